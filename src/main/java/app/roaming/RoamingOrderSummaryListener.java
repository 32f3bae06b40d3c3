/*
 * Callback the host activity implements to receive a finished purchase.
 */
package app.roaming;

public interface RoamingOrderSummaryListener {
    void showBundleSummary(String description, String msisdn, String amount);
}
