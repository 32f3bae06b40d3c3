/*
 * Keeps the capital-letter-and-number checkbox in step with the view model's hasUpperAndNumber
 * value.
 */
package lanmetec.duapp.splash.views.settings.usernameandpassword.password;

import device.ValueObserver;

final class UpperAndNumberCheckboxObserver implements ValueObserver {
    private UpdatePasswordFragment fragment;

    UpperAndNumberCheckboxObserver(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed value is a non-null Boolean.
        fragment.updatePasswordFragmentBinding.upperAndNumberCheckbox
                .setChecked((Boolean) obj);
    }
}
