/*
 * All four tests reach the same question through toTheTransferQuestion, which seeds the customer's
 * line as roaming with a 250.0 deposit before opening the deactivation. Answering no goes through
 * toRefundOption to the card or cash form. Answering yes lists the accounts tied to the customer's
 * document. Each test checks the screen and what the backend recorded: whether the line left
 * roamingLines, and the refund's mode, amount and target. The last test checks that nothing
 * changes when no account qualifies.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import backend.Backend;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Roaming turned off with its deposit refunded to the card it was paid with, in cash at a store, or to another du
 * account of the customer's document through the refund summary, offered only for an account with a postpaid line.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RoamingRefundTest {
    @Test
    public void theDepositIsRefundedToTheCard() throws Exception {
        try (Backend backend = new Backend()) {
            View root = toRefundOption(backend, "Credit card");
            // The wait on first4 makes sure the card form is shown before the digits are typed.
            StartApp.waitFor(() -> root.findViewById(R.id.first4) != null);
            View proceed = root.findViewById(R.id.btnProceed);
            ((EditText) root.findViewById(R.id.first4)).setText("4111");
            // With only the first four digits entered, Proceed must still be disabled.
            assertFalse(proceed.isEnabled());
            ((EditText) root.findViewById(R.id.last4)).setText("2222");
            proceed.performClick();
            // The reference TT100001 from the backend showing on screen marks the submission as
            // finished before the backend's records are read.
            StartApp.waitFor(() -> StartApp.withText(root, "TT100001") != null);
            assertNotNull(StartApp.withText(root, "TT100001"));
            assertFalse(backend.account.roamingLines.contains(backend.account.msisdn));
            Map<String, Object> refund = backend.account.refunds.get(0);
            assertEquals("CREDIT_CARD", refund.get("mode"));
            // 250.0 is the deposit seeded in toTheTransferQuestion. The expected value is a
            // Double, so a recorded Integer 250 would not be equal.
            assertEquals(250.0, refund.get("amount"));
            assertEquals(Map.of("firstDigit", "4111", "lastDigit", "2222"), refund.get("creditCardDetails"));
        }
    }

    @Test
    public void theDepositIsRefundedInCashAtAStore() throws Exception {
        try (Backend backend = new Backend()) {
            View root = toRefundOption(backend, "Cash");
            StartApp.waitFor(() -> StartApp.withText(root, "Visit any du store with your Emirates ID") != null);
            root.findViewById(R.id.btnSubmit).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "TT100001") != null);
            assertNotNull(StartApp.withText(root, "TT100001"));
            assertEquals("CASH", backend.account.refunds.get(0).get("mode"));
            assertEquals(250.0, backend.account.refunds.get(0).get("amount"));
        }
    }

    @Test
    public void theDepositGoesToAnotherDuAccountOfTheCustomersDocument() throws Exception {
        try (Backend backend = new Backend()) {
            // The added account has one active postpaid contract; the last test leaves it out and
            // gets no eligible account.
            backend.account.documentAccounts.add(Map.of("customerCode", "1.5006007", "customerId", "500600700", "contracts",
                    List.of(Map.of("MSISDN", "0557654321", "contractCode", "C500600700", "contractType", "PostPaid", "contractStatus", "Active"))));
            View root = toTheTransferQuestion(backend);
            root.findViewById(R.id.btnPositive).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "1.5006007") != null);
            View account = StartApp.withText(root, "1.5006007");
            while (!account.hasOnClickListeners()) account = (View) account.getParent();
            account.performClick();
            StartApp.withText(root, "Proceed").performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Refund to 1.5006007") != null);
            StartApp.withText(root, "Request refund").performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Roaming is now off. Your refund goes to your du account.") != null);
            assertFalse(backend.account.roamingLines.contains(backend.account.msisdn));
            Map<String, Object> refund = backend.account.refunds.get(0);
            assertEquals("ACCOUNT", refund.get("mode"));
            assertEquals(250.0, refund.get("amount"));
            // The target is recorded as a nested map, so the cast reads targetAccountId out of it.
            assertEquals("1.5006007", ((Map<?, ?>) refund.get("targetAccount")).get("targetAccountId"));
        }
    }

    @Test
    public void onlyAnAccountWithAPostpaidLineCanTakeTheRefund() throws Exception {
        try (Backend backend = new Backend()) {
            View root = toTheTransferQuestion(backend);
            root.findViewById(R.id.btnPositive).performClick();
            // the customer's own account holds only its prepaid line
            StartApp.waitFor(() -> StartApp.withText(root, "No eligible account found") != null);
            // With no eligible account, Proceed is absent; the checks below show the line is still
            // roaming and no refund was recorded.
            assertNull(StartApp.withText(root, "Proceed"));
            assertTrue(backend.account.roamingLines.contains(backend.account.msisdn));
            assertTrue(backend.account.refunds.isEmpty());
        }
    }

    /**
     * Logs in, opens the deactivation of the roaming line with a deposit (DeactivateRoamingTest.openDeactivation)
     * and confirms, up to the question of a transfer to another du account.
     */
    private static View toTheTransferQuestion(Backend backend) throws Exception {
        // The roaming line and its deposit are keyed by the same msisdn and are set before the
        // deactivation screen opens.
        backend.account.roamingLines.add(backend.account.msisdn);
        backend.account.roamingDeposits.put(backend.account.msisdn, 250.0);
        View root = DeactivateRoamingTest.openDeactivation(backend).getWindow().getDecorView();
        // Continue confirms the deactivation. The root returned is this screen's decor view, which
        // all later steps in the callers search.
        StartApp.waitFor(() -> root.findViewById(R.id.btnContinue) != null);
        root.findViewById(R.id.btnContinue).performClick();
        StartApp.waitFor(() -> StartApp.withText(root, "Would you like to transfer the refund to another du account?") != null);
        return root;
    }

    /** No transfer to a du account: takes the refund option shown with that title. */
    private static View toRefundOption(Backend backend, String option) throws Exception {
        View root = toTheTransferQuestion(backend);
        // btnNegative answers no to the transfer, which leads to the other refund options.
        root.findViewById(R.id.btnNegative).performClick();
        StartApp.waitFor(() -> StartApp.withText(root, option) != null);
        View choice = StartApp.withText(root, option);
        while (!choice.hasOnClickListeners()) choice = (View) choice.getParent();
        choice.performClick();
        // Each never-true wait gives the selection, and then the proceed step, time to settle.
        StartApp.waitFor(() -> false);
        // btnProcceed is a different id from the btnProceed used on the card form.
        root.findViewById(R.id.btnProcceed).performClick();
        StartApp.waitFor(() -> false);
        return root;
    }
}
