/*
 * Handles the contact validator results that ProfileFragment subscribes in onProfileLoaded. It
 * keeps the view model's contactError and the tilContact layout error in step.
 */
package lanmetec.duapp.splash.views.settings.profile;

import common.ValidationResult;
import common.ValidationResultHandler;

// Shows the contact number validation error and re-checks the form.
final class ProfileFragment$2 implements ValidationResultHandler {
    private ProfileFragment fragment;
    ProfileFragment$2(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }
    @Override
    public final void accept(Object value) throws Exception {
        ValidationResult validationResult = (ValidationResult) value;
        // A valid result maps to null, which clears the error in both places.
        String str = validationResult.isValid() ? null : validationResult.getErrorMessage();
        fragment.viewModel.contactError.setValue(str);
        fragment.binding.tilContact.setError(str);
        fragment.viewModel.validateForm();
    }
}
