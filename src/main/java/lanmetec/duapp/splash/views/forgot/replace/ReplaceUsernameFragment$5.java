/*
 * Turns a validation result for the replace-username input into view-model state: an invalid
 * result's message becomes inputError, and a valid one clears it to null. inputValid is then
 * derived from that error.
 */
package lanmetec.duapp.splash.views.forgot.replace;

import device.ReplaceUsernameViewModel;
import device.ValidationResult;
import device.DataConsumer;

final class ReplaceUsernameFragment$5 implements DataConsumer {
    private ReplaceUsernameFragment fragment;

    ReplaceUsernameFragment$5(ReplaceUsernameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) throws Exception {
        ValidationResult result = (ValidationResult)value;
        boolean isValid = result.isValid();
        String error = null;
        if (!isValid) {
            error = result.getMessage();
        }

        ReplaceUsernameFragment.accessViewModel(this.fragment).inputError.set(error);
        ReplaceUsernameViewModel viewModel = ReplaceUsernameFragment.accessViewModel(this.fragment);
        // inputValid is read back from inputError after it is set, so the two fields cannot
        // disagree. notifyChange then signals observers explicitly.
        viewModel.inputValid.set(viewModel.inputError.get() == null);
        viewModel.inputValid.notifyChange();
    }
}
