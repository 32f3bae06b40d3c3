/*
 * Callbacks the launch view model uses to drive navigation, animations, plan loading and error
 * screens.
 */
package launch;

import app.base2.FragmentCallbacks;

public interface LaunchView extends FragmentCallbacks {
    void onNavigateNext();
    void startFadeAnimation();
    void loadPostpaidPlan();
    void showDialog();
    void showServiceUnavailable();
    void onContinue();
}
