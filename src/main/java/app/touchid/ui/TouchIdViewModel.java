package app.touchid.ui;

import lanmetec.duapp.splash.R;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

public class TouchIdViewModel extends BaseViewModel<TouchIdView> {
    public TouchIdViewModel(RepositoryFactory repository) {
        super(repository);
    }

    /**
     * A missing secure lock, missing biometrics or both missing each get their own title and
     * description. Enabling happens only when both are present; otherwise the chosen ones are shown.
     */
    public void validateBiometricSetup(boolean hasSecureLock, boolean hasBiometrics) {
        int title = 0;
        int desc = 0;
        if (!hasSecureLock && hasBiometrics) {
            title = R.string.enable_key_guard_title;
            desc = R.string.enable_key_guard_description;
        } else if (!hasBiometrics && hasSecureLock) {
            title = R.string.key387;
            desc = R.string.key388;
        } else if (!hasBiometrics && !hasSecureLock) {
            title = R.string.add_fingerprint_and_enable_key_guard_title;
            desc = R.string.add_fingerprint_and_enable_key_guard_description;

        }

        if (hasSecureLock && hasBiometrics) {
            getView2().setTouchIdEnabled(true);
        } else {
            getView2().showMessage(title, desc);
        }
    }
}
