/*
 * Turns each old-password validation result into the view model's oldPasswordError.
 */
package lanmetec.duapp.splash.views.settings.usernameandpassword.password;

import device.ResultConsumer;
import device.ValidationResult;

final class OldPasswordErrorConsumer implements ResultConsumer {
    private UpdatePasswordFragment fragment;

    OldPasswordErrorConsumer(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ValidationResult combinedResult = (ValidationResult) obj;
        // A valid result sets null; an invalid one sets a non-null value.
        if (combinedResult.isValid()) {
            fragment.updatePasswordViewModel.oldPasswordError.setValue(null);
        } else {
            fragment.updatePasswordViewModel.oldPasswordError.setValue("");
        }
        // Runs on every result, so submit state follows edits to the old password as well.
        fragment.updatePasswordViewModel.updateSubmitState();
    }
}
