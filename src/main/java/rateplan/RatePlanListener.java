/*
 * Callback for reporting a chosen plan's position and its label.
 */
package rateplan;

public interface RatePlanListener {
    void onPlanSelected(int position, String ratePlanName);
}
