/*
 * Maps two device-state flags onto what KeyGuardView shows. If the key guard is off or no
 * fingerprint is registered, the view gets a prompt built from a title and a description string
 * resource. If both hold, it gets the completed state. The caller supplies the flags through
 * updateKeyGuardState, and the view is reached through getView2 from BaseViewModel, so a view must
 * be attached before that call.
 */
package app.keyguard;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import lanmetec.duapp.splash.R;

public class KeyGuardPresenter extends BaseViewModel<KeyGuardView> {

    public MutableLiveData<Boolean> enabledState = new MutableLiveData<>();

    public KeyGuardPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void updateKeyGuardState(boolean keyGuardEnabled, boolean fingerPrintRegistered) {
        // Both ids stay 0 only when both flags are true, and that case skips showPrompt, so the
        // zeros are never passed on.
        int titleResId = 0;
        int descriptionResId = 0;
        // Checked first so the combined message wins when both are missing; key guard off with a
        // fingerprint registered falls to the next branch and gets the enable-key-guard pair.
        if (!fingerPrintRegistered && !keyGuardEnabled) {
            titleResId = R.string.add_fingerprint_and_enable_key_guard_title;
            descriptionResId = R.string.add_fingerprint_and_enable_key_guard_description;
        } else if (!keyGuardEnabled) {
            titleResId = R.string.enable_key_guard_title;
            descriptionResId = R.string.enable_key_guard_description;
        } else if (!fingerPrintRegistered) {
            titleResId = R.string.key387;
            descriptionResId = R.string.fingerprint_register;
        }

        if (keyGuardEnabled && fingerPrintRegistered) {
            getView2().showComplete(true);
        } else {
            getView2().showPrompt(titleResId, descriptionResId);
        }
    }
}
