/*
 * Turns each new-password validation result into the view model's newPasswordError.
 */
package lanmetec.duapp.splash.views.settings.usernameandpassword.password;

import device.ResultConsumer;
import device.ValidationResult;

final class NewPasswordErrorConsumer implements ResultConsumer {
    private UpdatePasswordFragment fragment;

    NewPasswordErrorConsumer(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ValidationResult combinedResult = (ValidationResult) obj;
        // A valid result sets null; an invalid one sets a non-null value.
        if (combinedResult.isValid()) {
            fragment.updatePasswordViewModel.newPasswordError.setValue(null);
        } else {
            fragment.updatePasswordViewModel.newPasswordError.setValue("");
        }
        // Runs on every result, so submit state follows each edit.
        fragment.updatePasswordViewModel.updateSubmitState();
    }
}
