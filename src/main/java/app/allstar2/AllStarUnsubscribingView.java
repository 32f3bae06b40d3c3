/*
 * Callbacks the view model uses to report the plan-change request's outcome to the screen.
 */
package app.allstar2;

import app.base2.FragmentCallbacks;

public interface AllStarUnsubscribingView extends FragmentCallbacks {
    void onUnsubscribeSuccess();
    void onUnsubscribeError(String code, String errorMessage, int errorType, String endPointName);
}
