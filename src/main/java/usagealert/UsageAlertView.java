/*
 * Callbacks the usage alert view model makes after successful requests.
 */
package usagealert;

import app.base2.FragmentCallbacks;

public interface UsageAlertView extends FragmentCallbacks {

    void showAlertSettings();

    void showSaveSuccess();
}
