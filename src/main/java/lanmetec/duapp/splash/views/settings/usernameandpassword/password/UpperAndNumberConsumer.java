/*
 * Records whether the new password passes the capital-letter-and-number pattern check.
 */
package lanmetec.duapp.splash.views.settings.usernameandpassword.password;

import device.ResultConsumer;
import device.ValidationResult;

final class UpperAndNumberConsumer implements ResultConsumer {
    private UpdatePasswordFragment fragment;

    UpperAndNumberConsumer(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ValidationResult combinedResult = (ValidationResult) obj;
        if (combinedResult.isValid()) {
            // True on a valid result and false otherwise, which the checkbox observer then
            // mirrors.
            fragment.updatePasswordViewModel.hasUpperAndNumber.setValue(Boolean.TRUE);
        } else {
            fragment.updatePasswordViewModel.hasUpperAndNumber.setValue(Boolean.FALSE);
        }
        // Recomputes submit state after each result, so the button tracks this rule too.
        fragment.updatePasswordViewModel.updateSubmitState();
    }
}
