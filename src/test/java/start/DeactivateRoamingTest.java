/*
 * Drives roaming deactivation against a local Backend and checks both what the screens show and
 * what the backend recorded. Every test enters through openDeactivation. It pauses the
 * Choreographer, completes a real login with the backend's last one-time code, loads the home
 * accounts, and starts DeactivateRefundRoamingActivity from the login activity. The started intent
 * is then taken from the login's shadow and built into the activity under test. Each test seeds
 * the backend's account before opening, because the screen's first state follows from what the
 * backend holds at that point.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.datamodels.models.roaming.deactivate.RoamingContractModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRefundRoamingActivity;
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingStates;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Roaming turned off after login, from DeactivateRefundRoamingActivity.start as the code opens it for a line:
 * the roaming status, the confirmation, then the deposit refunded to a bank account; a line without roaming
 * ends on the error screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class DeactivateRoamingTest {
    @Test
    public void roamingTurnedOffAndTheDepositRefundedToABankAccount() throws Exception {
        // Try-with-resources closes the Backend when the test ends, pass or fail.
        try (Backend backend = new Backend()) {
            // Marks the customer's own line as roaming, with a 250.0 deposit held for it; the same
            // 250.0 is expected back as the refund amount at the end.
            backend.account.roamingLines.add(backend.account.msisdn);
            backend.account.roamingDeposits.put(backend.account.msisdn, 250.0);
            View root = openDeactivation(backend).getWindow().getDecorView();
            // The screen fills in only after its calls to the backend return, so the test waits
            // for btnContinue before clicking it.
            StartApp.waitFor(() -> root.findViewById(R.id.btnContinue) != null);
            root.findViewById(R.id.btnContinue).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Would you like to transfer the refund to another du account?") != null);
            // no du account: the ways to get the refund, the bank transfer chosen
            root.findViewById(R.id.btnNegative).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Bank transfer") != null);
            View option = StartApp.withText(root, "Bank transfer");
            while (!option.hasOnClickListeners()) option = (View) option.getParent();
            option.performClick();
            // Waits on a condition that never holds, so this wait gives queued work a chance to
            // run before Proceed is pressed; there is no state here to wait on.
            StartApp.waitFor(() -> false);
            root.findViewById(R.id.btnProcceed).performClick();
            // The IBAN field appearing marks the bank details form as shown.
            StartApp.waitFor(() -> root.findViewById(R.id.ibanInput) != null);
            type(root, R.id.accountHolderNameInput, "Test Customer");
            type(root, R.id.bankNameInput, "First Bank");
            type(root, R.id.accountNumberInput, "0123456789");
            // This IBAN is checked again in the refund the backend records.
            type(root, R.id.ibanInput, "AE070331234567890123456");
            type(root, R.id.branchNameInput, "Dubai Mall");
            root.findViewById(R.id.submitButton).performClick();
            // TT100001 is the reference shown once the backend accepts the request, so its
            // appearance marks the end of the submission.
            StartApp.waitFor(() -> StartApp.withText(root, "TT100001") != null);
            List<String> texts = new ArrayList<>();
            // Collects every text on screen, so a failed assertion prints what was actually shown.
            StartApp.texts(root, texts);
            assertTrue(texts.toString(), texts.contains("Roaming is now off. Your refund request for account 1.2003004 is on its way."));
            assertTrue(texts.toString(), texts.contains("TT100001"));
            // The deactivated line must be gone from the backend's roaming lines.
            assertFalse(backend.account.roamingLines.contains(backend.account.msisdn));
            // The first refund recorded by the backend is the one this flow created; its mode,
            // amount and nested bank details are checked in turn.
            Map<String, Object> refund = backend.account.refunds.get(0);
            assertEquals("BANK", refund.get("mode"));
            assertEquals(250.0, refund.get("amount"));
            assertEquals("AE070331234567890123456", ((Map<?, ?>) refund.get("bankDetails")).get("iban"));
        }
    }

    @Test
    public void aLineWithoutRoamingIsNotDeactivated() throws Exception {
        // No roaming line is seeded here, so the customer's line is not roaming when the screen
        // opens.
        try (Backend backend = new Backend()) {
            Activity deactivation = openDeactivation(backend);
            // Instead of showing Continue, the screen starts another activity, which must be the
            // error screen.
            StartApp.waitFor(() -> shadowOf(deactivation).peekNextStartedActivity() != null);
            assertEquals(ErrorActivity.class.getName(), shadowOf(deactivation).getNextStartedActivity().getComponent().getClassName());
            assertNull(deactivation.findViewById(R.id.btnContinue));
            // No deactivation request may reach the backend for a line without roaming.
            assertFalse(backend.received.stream().anyMatch(r -> r.startsWith("POST /roaming-and-refund/deactivateRoamingService")));
        }
    }

    @Test
    public void anOverpaymentOpensTheRefundQuestion() throws Exception {
        try (Backend backend = new Backend()) {
            // Starts directly in the overpayment state with 250.0, skipping the roaming status
            // step, and the refund question must appear on its own.
            View root = openDeactivation(backend, new DeactivateRoamingStates.InitOverpaymentState(250.0)).getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "Would you like to transfer the refund to another du account?") != null);
            assertNotNull(StartApp.withText(root, "Would you like to transfer the refund to another du account?"));
        }
    }

    /** Logs in (the home keeps the customer's accounts), then opens the deactivation for the customer's line, as its start does. */
    static Activity openDeactivation(Backend backend) throws Exception {
        // A null state picks the default, which is the deactivation of the customer's own line.
        return openDeactivation(backend, null);
    }

    /** As above, started with the given state instead (null: the deactivation of the customer's line). */
    static Activity openDeactivation(Backend backend, DeactivateRoamingStates state) throws Exception {
        // Paused before anything is built, so frame callbacks are not run as soon as they are
        // posted.
        ShadowChoreographer.setPaused(true);
        Activity login = LoginTest.toTheCodeScreen(backend);
        ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        // Entering the code makes login start the next screen; that intent is taken off the queue
        // so that the intent read from the login's shadow at the end is the deactivation's.
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
        CancelPlanTest.homeAccounts(backend);
        // The contract for the customer's line is built from the backend account's number and
        // customer id, with the id prefixed by "C" as the third value.
        RoamingContractModel line = new RoamingContractModel(backend.account.msisdn, backend.account.customerId, "C" + backend.account.customerId);
        // The login activity serves as the context, so the start is recorded on its shadow.
        DeactivateRefundRoamingActivity.start(login, state != null ? state : new DeactivateRoamingStates.InitDeactivationState(line));
        // Builds the activity from the captured intent and runs setup, which takes it through
        // create, start and resume.
        return Robolectric.buildActivity(DeactivateRefundRoamingActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }
}
