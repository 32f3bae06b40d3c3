/*
 * Handles the e-mail validator results that ProfileFragment subscribes in onProfileLoaded. It
 * keeps the view model's emailError and the tilEmail layout error in step.
 */
package lanmetec.duapp.splash.views.settings.profile;

import common.ValidationResult;
import common.ValidationResultHandler;

// Shows the e-mail validation error and re-checks the form.
final class ProfileFragment$5 implements ValidationResultHandler {
    private ProfileFragment fragment;
    ProfileFragment$5(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }
    @Override
    public final void accept(Object value) throws Exception {
        ValidationResult validationResult = (ValidationResult) value;
        // A valid result maps to null, which clears both errors.
        String str = validationResult.isValid() ? null : validationResult.getErrorMessage();
        fragment.viewModel.emailError.setValue(str);
        fragment.binding.tilEmail.setError(str);
        fragment.viewModel.validateForm();
    }
}
