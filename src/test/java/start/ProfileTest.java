/*
 * Drives the settings' profile screen end to end under Robolectric against a local Backend stub,
 * and checks both what the screen shows and what the Backend's account ends up holding. Each test
 * logs in through AccountSettingsTest.loggedInSettings, reaches the form through openProfile's
 * code-choice and code-entry screens, then edits and submits through save. save works on the
 * ProfileFragment that openProfile returns, so the two run in that order. Because the app answers
 * asynchronously, every step that waits on it polls with StartApp.waitFor instead of asserting at
 * once.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.otp.VerificationFragment;
import android.app.Activity;
import app.profile.ProfileFragment;
import app.verification.VerificationCodeFragment;
import backend.Backend;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The profile in the settings: opened with a code sent to the phone or the e-mail picked, it shows the contact number and e-mail the backend holds and changes them; the customer's own line and a malformed number are no contact number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ProfileTest {
    @Test
    public void aNewContactNumberAndEmailAreKeptByTheBackend() throws Exception {
        // Backend is used as a resource, so it is closed when the test ends, even when an
        // assertion fails.
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            // Activities started during login are dropped, so the later peek can only see what the
            // submit starts.
            shadowOf(settings).clearNextStartedActivities();
            // The masked phone, as the choice screen shows it, picks delivery of the code by
            // phone.
            ProfileFragment profile = openProfile(backend, settings, "05******67");
            // openProfile returns only once secondInput has text, so the e-mail loaded from the
            // backend is already in place here.
            assertEquals("customer@example.com", profile.binding.secondInput.getText().toString());
            assertEquals("Test Customer", profile.binding.labelText.getText().toString());
            save(profile, "+971509876543", "new.mail@example.com");
            // Success shows up as a started activity, not as a change on the form, so the test
            // waits for one to appear.
            StartApp.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            assertEquals(InfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            // Both values are read from the Backend's account, which shows the request reached the
            // server and was stored, not just typed.
            assertEquals("new.mail@example.com", backend.account.email);
            assertEquals("+971509876543", backend.account.contactNumber);
        }
    }

    @Test
    public void anEmailAloneIsSavedWithTheContactNumberOnFileButNotWithAMalformedOne() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            shadowOf(settings).clearNextStartedActivities();
            // The masked e-mail is picked this time, so the code should go by mail.
            ProfileFragment profile = openProfile(backend, settings, "cu****er@example.com");
            // Of the recorded requests, the code request must carry "emailOTP":true in its body,
            // which tells the mail route apart from the phone route.
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v2/users/otpsend") && r.contains("\"emailOTP\":true")));
            // firstInput is prefilled with the contact number the backend holds, and that number
            // is reused for the save below.
            String onFile = profile.binding.firstInput.getText().toString();
            assertEquals("+971521234567", onFile);
            // A number this short fails validation while it is typed, with no submit needed.
            profile.binding.firstInput.setText("+9715212");
            // The error arrives through the field's listeners, so the test waits for it instead of
            // reading it right away.
            StartApp.waitFor(() -> profile.binding.firstLayout.getError() != null);
            assertEquals(settings.getString(lanmetec.duapp.splash.R.string.invalid_contact_error), String.valueOf(profile.binding.firstLayout.getError()));
            assertFalse(profile.binding.submitButton.isEnabled());
            // Typing the number on file over the malformed one lets save's wait for an enabled
            // submit pass, and only the e-mail differs from what the backend holds.
            save(profile, onFile, "layla.new@example.org");
            StartApp.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            assertEquals(InfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            assertEquals("layla.new@example.org", backend.account.email);
        }
    }

    @Test
    public void theCustomersOwnLineIsRefusedAsContactNumber() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            shadowOf(settings).clearNextStartedActivities();
            ProfileFragment profile = openProfile(backend, settings, "05******67");
            // This is the customer's own line in international form. Per the test's name, it must
            // be rejected as a contact number.
            save(profile, "+971501234567", "new.mail@example.com");
            // The rejection comes from the backend's contactnumbervalidate endpoint, so the test
            // first waits for that request.
            StartApp.waitFor(() -> backend.received.stream().anyMatch(r -> r.startsWith("GET /v2/services/contactnumbervalidate")));
            // This condition never holds, so the app's queued work gets waitFor's whole wait to
            // start an activity or save. Only then are the absence checks run.
            StartApp.waitFor(() -> false);
            assertNull(shadowOf(settings).peekNextStartedActivity());
            // The e-mail is unchanged because nothing was saved, even though save filled in a new
            // one.
            assertEquals("customer@example.com", backend.account.email);
            assertEquals(settings.getString(lanmetec.duapp.splash.R.string.invalid_contact_error), String.valueOf(profile.binding.firstLayout.getError()));
        }
    }

    @Test
    public void withoutABillingAddressTheFormOpensEmptyToBeFilled() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            // The customer info is overridden with an empty AddressesList while keeping the id and
            // code, so the form has no billing data to prefill.
            backend.on("GET", "/v2/customers/info", (request, account) -> Backend.json(200, java.util.Map.of(
                    "CustomerId", account.customerId, "CustomerCode", account.customerCode, "AddressesList", java.util.List.of())));
            // These steps repeat openProfile by hand. openProfile waits for secondInput to have
            // text, which never happens when the form opens empty.
            AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Profile");
            VerificationCodeFragment choice = AccountSettingsTest.top(settings, VerificationCodeFragment.class);
            AccountSettingsTest.tap(choice.getView(), "05******67");
            // OTPs are counted before Confirm, so the wait below sees a new code even if the
            // account already holds older ones.
            int sent = backend.account.otps.size();
            choice.binding.confirmButton.performClick();
            StartApp.waitFor(() -> backend.account.otps.size() > sent);
            VerificationFragment code = AccountSettingsTest.top(settings, VerificationFragment.class);
            // The countdown appearing marks the code screen as ready for input. Typing earlier
            // could reach the field before it listens.
            StartApp.waitFor(() -> StartApp.countdownShown(code.getView()));
            code.binding.otpInput.setText(backend.account.lastOtp);
            // The load is detected through labelText, the name, which is filled even when the
            // address fields stay empty.
            StartApp.waitFor(() -> AccountSettingsTest.top(settings, androidx.fragment.app.Fragment.class) instanceof ProfileFragment
                    && AccountSettingsTest.top(settings, ProfileFragment.class).binding.labelText.length() > 0);
            ProfileFragment profile = AccountSettingsTest.top(settings, ProfileFragment.class);
            assertEquals("Test Customer", profile.binding.labelText.getText().toString());
            assertEquals("", profile.binding.secondInput.getText().toString());
            save(profile, "+971509876543", "new.mail@example.com");
            // No InfoActivity check is made here. The test waits for the backend's stored e-mail
            // to change instead.
            StartApp.waitFor(() -> "new.mail@example.com".equals(backend.account.email));
            assertEquals("new.mail@example.com", backend.account.email);
        }
    }

    /** Profile row, the masked phone or e-mail picked for the code, the code the backend sent, then the profile form once loaded. */
    static ProfileFragment openProfile(Backend backend, Activity settings, String contact) throws Exception {
        // The first tap opens the code-choice screen, and the second picks which masked contact
        // receives the code.
        AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Profile");
        VerificationCodeFragment choice = AccountSettingsTest.top(settings, VerificationCodeFragment.class);
        AccountSettingsTest.tap(choice.getView(), contact);
        // The OTP count is taken before Confirm, so waiting for it to grow proves that this click
        // sent a new code.
        int sent = backend.account.otps.size();
        choice.binding.confirmButton.performClick();
        StartApp.waitFor(() -> backend.account.otps.size() > sent);
        VerificationFragment code = AccountSettingsTest.top(settings, VerificationFragment.class);
        // The code is typed only after the countdown shows, which marks the code screen as ready.
        StartApp.waitFor(() -> StartApp.countdownShown(code.getView()));
        // lastOtp is the code the Backend generated for this request, so verification succeeds.
        code.binding.otpInput.setText(backend.account.lastOtp);
        // The top fragment must be the profile, and its e-mail field must be filled. The second
        // part proves that the backend's data has been loaded into the form.
        StartApp.waitFor(() -> AccountSettingsTest.top(settings, androidx.fragment.app.Fragment.class) instanceof ProfileFragment
                && ((ProfileFragment) AccountSettingsTest.top(settings, ProfileFragment.class)).binding.secondInput.length() > 0);
        return AccountSettingsTest.top(settings, ProfileFragment.class);
    }

    /**
     * Finds the two inputs by view id and checks their hints, types both values, turns on
     * enableSwitch, then waits for the submit button to enable before clicking it. Callers wait
     * for the result themselves.
     */
    static void save(ProfileFragment profile, String contactNumber, String email) throws Exception {
        // the fields as a person finds them: by their ids and hints
        android.widget.EditText number = profile.getView().findViewById(lanmetec.duapp.splash.R.id.etContact);
        android.widget.EditText mail = profile.getView().findViewById(lanmetec.duapp.splash.R.id.etEmail);
        // Both hints are checked in one comparison, joined with " / ", so a wrong hint on either
        // field fails here.
        assertEquals("Contact number / E-mail", number.getHint() + " / " + mail.getHint());
        number.setText(contactNumber);
        mail.setText(email);
        // The switch is set after the text, and the wait that follows keeps the click back until
        // the form shows it accepts the inputs.
        profile.binding.enableSwitch.setChecked(true);
        StartApp.waitFor(() -> profile.binding.submitButton.isEnabled());
        profile.binding.submitButton.performClick();
    }
}
