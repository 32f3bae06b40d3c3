/*
 * Records whether the new password passed the minimum-length check set up with 8.
 */
package lanmetec.duapp.splash.views.settings.usernameandpassword.password;

import device.ResultConsumer;
import device.ValidationResult;

final class MinLengthConsumer implements ResultConsumer {
    private UpdatePasswordFragment fragment;

    MinLengthConsumer(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ValidationResult min = (ValidationResult) obj;
        if (min.isValid()) {
            // True on a valid result and false otherwise; the checkbox observer mirrors it.
            fragment.updatePasswordViewModel.hasMinLength.setValue(Boolean.TRUE);
        } else {
            fragment.updatePasswordViewModel.hasMinLength.setValue(Boolean.FALSE);
        }
        // Submit state is recomputed after every length result.
        fragment.updatePasswordViewModel.updateSubmitState();
    }
}
