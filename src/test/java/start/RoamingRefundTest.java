package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.splash.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Roaming turned off with its deposit refunded to the card it was paid with, or in cash at a store: the other two ways of the refund options. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RoamingRefundTest {
    @Test
    public void theDepositIsRefundedToTheCard() throws Exception {
        try (Backend backend = new Backend()) {
            View root = toRefundOption(backend, "Credit card");
            StartApp.waitFor(() -> root.findViewById(R.id.first4) != null);
            View proceed = root.findViewById(R.id.btnProceed);
            ((EditText) root.findViewById(R.id.first4)).setText("4111");
            assertFalse(proceed.isEnabled());
            ((EditText) root.findViewById(R.id.last4)).setText("2222");
            proceed.performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "TT100001") != null);
            assertNotNull(StartApp.withText(root, "TT100001"));
            assertFalse(backend.account.roamingLines.contains(backend.account.msisdn));
            Map<String, Object> refund = backend.account.refunds.get(0);
            assertEquals("CREDIT_CARD", refund.get("mode"));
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

    /**
     * Logs in, opens the deactivation of the roaming line with a deposit (DeactivateRoamingTest.openDeactivation),
     * confirms, declines a transfer to another du account and takes the refund option shown with that title.
     */
    private static View toRefundOption(Backend backend, String option) throws Exception {
        backend.account.roamingLines.add(backend.account.msisdn);
        backend.account.roamingDeposits.put(backend.account.msisdn, 250.0);
        View root = DeactivateRoamingTest.openDeactivation(backend).getWindow().getDecorView();
        StartApp.waitFor(() -> root.findViewById(R.id.btnContinue) != null);
        root.findViewById(R.id.btnContinue).performClick();
        StartApp.waitFor(() -> StartApp.withText(root, "Would you like to transfer the refund to another du account?") != null);
        root.findViewById(R.id.btnNegative).performClick();
        StartApp.waitFor(() -> StartApp.withText(root, option) != null);
        View choice = StartApp.withText(root, option);
        while (!choice.hasOnClickListeners()) choice = (View) choice.getParent();
        choice.performClick();
        StartApp.waitFor(() -> false);
        root.findViewById(R.id.btnProcceed).performClick();
        StartApp.waitFor(() -> false);
        return root;
    }
}
