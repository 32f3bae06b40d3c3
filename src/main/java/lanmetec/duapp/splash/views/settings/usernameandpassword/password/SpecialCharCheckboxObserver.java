/*
 * Keeps the special-character checkbox in step with the view model's hasSpecialChar value.
 */
package lanmetec.duapp.splash.views.settings.usernameandpassword.password;

import device.ValueObserver;

final class SpecialCharCheckboxObserver implements ValueObserver {
    private UpdatePasswordFragment fragment;

    SpecialCharCheckboxObserver(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed value is a non-null Boolean.
        fragment.updatePasswordFragmentBinding.specialCharCheckbox
                .setChecked((Boolean) obj);
    }
}
