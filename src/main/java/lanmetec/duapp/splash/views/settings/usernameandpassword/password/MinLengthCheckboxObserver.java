/*
 * Keeps the minimum-length checkbox in step with the view model's hasMinLength value.
 */
package lanmetec.duapp.splash.views.settings.usernameandpassword.password;

import device.ValueObserver;

final class MinLengthCheckboxObserver implements ValueObserver {
    private UpdatePasswordFragment fragment;

    MinLengthCheckboxObserver(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed value is a non-null Boolean.
        fragment.updatePasswordFragmentBinding.minLengthCheckbox
                .setChecked((Boolean) obj);
    }
}
