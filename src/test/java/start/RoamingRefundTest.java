package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRefundRoamingActivity;
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingStates;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The roaming deposit refunded to the customer's credit card when roaming is turned off after login: the
 * confirmation, no du account, the card option, the card's first and last four digits (the submit waits
 * for both), then the success with the refund's reference; or to another du account of the customer's
 * document through the refund summary, offered only for an account with a postpaid line.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RoamingRefundTest {
    @Test
    public void theDepositIsRefundedToACreditCard() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.roamingLines.add(backend.account.msisdn);
            backend.account.roamingDeposits.put(backend.account.msisdn, 250.0);
            View root = openDeactivation(backend).getWindow().getDecorView();
            StartApp.waitFor(() -> root.findViewById(R.id.btnContinue) != null);
            root.findViewById(R.id.btnContinue).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Would you like to transfer the refund to another du account?") != null);
            root.findViewById(R.id.btnNegative).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Credit card") != null);
            View option = StartApp.withText(root, "Credit card");
            while (!option.hasOnClickListeners()) option = (View) option.getParent();
            option.performClick();
            StartApp.waitFor(() -> false);
            root.findViewById(R.id.btnProcceed).performClick();
            StartApp.waitFor(() -> root.findViewById(R.id.last4) != null);
            ((EditText) root.findViewById(R.id.first4)).setText("4111");
            assertFalse(root.findViewById(R.id.btnProceed).isEnabled());
            ((EditText) root.findViewById(R.id.last4)).setText("1111");
            root.findViewById(R.id.btnProceed).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "TT100001") != null);
            List<String> texts = new ArrayList<>();
            StartApp.texts(root, texts);
            assertTrue(texts.toString(), texts.contains("TT100001"));
            assertFalse(backend.account.roamingLines.contains(backend.account.msisdn));
            Map<String, Object> refund = backend.account.refunds.get(0);
            assertEquals("CREDIT_CARD", refund.get("mode"));
            assertEquals(250.0, refund.get("amount"));
            assertEquals("1111", ((Map<?, ?>) refund.get("creditCardDetails")).get("lastDigit"));
        }
    }

    @Test
    public void theDepositGoesToAnotherDuAccountOfTheCustomersDocument() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.roamingLines.add(backend.account.msisdn);
            backend.account.roamingDeposits.put(backend.account.msisdn, 250.0);
            backend.account.documentAccounts.add(Map.of("customerCode", "1.5006007", "customerId", "500600700", "contracts",
                    List.of(Map.of("MSISDN", "0557654321", "contractCode", "C500600700", "contractType", "PostPaid", "contractStatus", "Active"))));
            View root = openDeactivation(backend).getWindow().getDecorView();
            StartApp.waitFor(() -> root.findViewById(R.id.btnContinue) != null);
            root.findViewById(R.id.btnContinue).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Would you like to transfer the refund to another du account?") != null);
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
            assertEquals("1.5006007", ((Map<?, ?>) refund.get("targetAccount")).get("targetAccountId"));
        }
    }

    @Test
    public void onlyAnAccountWithAPostpaidLineCanTakeTheRefund() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.roamingLines.add(backend.account.msisdn);
            backend.account.roamingDeposits.put(backend.account.msisdn, 250.0);
            View root = openDeactivation(backend).getWindow().getDecorView();
            StartApp.waitFor(() -> root.findViewById(R.id.btnContinue) != null);
            root.findViewById(R.id.btnContinue).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Would you like to transfer the refund to another du account?") != null);
            root.findViewById(R.id.btnPositive).performClick();
            // the customer's own account holds only its prepaid line
            StartApp.waitFor(() -> StartApp.withText(root, "No eligible account found") != null);
            assertNull(StartApp.withText(root, "Proceed"));
            assertTrue(backend.account.roamingLines.contains(backend.account.msisdn));
            assertTrue(backend.account.refunds.isEmpty());
        }
    }

    /** Logs in, then opens the deactivation for the customer's line, as its start does (DeactivateRoamingTest's shape). */
    private static Activity openDeactivation(Backend backend) throws Exception {
        ShadowChoreographer.setPaused(true);
        Activity login = LoginTest.toTheCodeScreen(backend);
        ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
        CancelPlanTest.homeAccounts(backend);
        RoamingContractModel line = new RoamingContractModel(backend.account.msisdn, backend.account.customerId, "C" + backend.account.customerId);
        DeactivateRefundRoamingActivity.start(login, new DeactivateRoamingStates.InitDeactivationState(line));
        return Robolectric.buildActivity(DeactivateRefundRoamingActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }
}
