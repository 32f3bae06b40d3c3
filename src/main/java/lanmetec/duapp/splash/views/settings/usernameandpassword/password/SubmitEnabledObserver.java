/*
 * Enables or disables the submit button to match the view model's submitEnabled value.
 */
package lanmetec.duapp.splash.views.settings.usernameandpassword.password;

import device.ValueObserver;

final class SubmitEnabledObserver implements ValueObserver {
    private UpdatePasswordFragment fragment;

    SubmitEnabledObserver(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // While disabled, the button cannot start the change-password request.
        fragment.updatePasswordFragmentBinding.submitButton
                .setEnabled((Boolean) obj);
    }
}
