/*
 * Drives the home service cancellation from the home card against a local Backend. form opens
 * HomeServiceCancellationActivity from the card's menu, picks a reason and returns the enabled
 * Continue button. confirm waits for the summary, checks it and confirms it. The tests vary what
 * happens between the two: nothing owed, a bill paid through PayNowFragment and a payment result,
 * a payment with an empty voucher list, and another contact number that needs an OTP. Each test
 * then reads the request the backend stored in homeCancellations.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import app.payment.PayNowFragment;
import app.zenrerix.cancel.CancelZenreRixSummaryFragment;
import backend.Backend;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.homeServiceCancellation.HomeServiceCancellationActivity;
import lanmetec.duapp.splash.views.payment.card.CardActivityNew;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

/** The home card's Cancel your service: the reason and the account's own contact number, the amounts' summary, then the request the backend keeps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HomeCancellationTest {
    /** From the home plan card's options to the cancellation form, a reason (Service quality) chosen: the form's Continue. */
    static View form(Backend backend, HomeServiceCancellationActivity[] opened) throws Exception {
        // The bill is reset to 0 here, so confirm's AED 0.00 holds. Tests that want a bill set it
        // after form returns.
        backend.account.billDue = 0;
        DashActivity home = HomeCardTest.homeCard(backend);
        HomeCardTest.card(home.getWindow().getDecorView(), backend).findViewById(R.id.ic_more_menu).performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel your service");
        // The home's started intent is built into the cancellation activity, since Robolectric
        // doesn't start it.
        HomeServiceCancellationActivity activity = Robolectric.buildActivity(HomeServiceCancellationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The activity is handed back through the caller's one-slot array, because the method's
        // return value is the Continue button.
        opened[0] = activity;
        // The form is ready once it shows the account's own number as the contact.
        StartApp.waitFor(() -> StartApp.withText(activity.getWindow().getDecorView(), "Number " + backend.account.msisdn) != null);
        ShadowChoreographer.setPaused(true);
        View submit = activity.formFragment.binding.submitButton;
        // Continue starts disabled and must stay so until a reason is chosen.
        assertFalse(submit.isEnabled());
        DropDownTextInput reason = activity.formFragment.binding.dropDownInput;
        reason.performClick();
        // Idling lets the drop-down's popup window show before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((AdapterView<?>) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 2, 2);
        StartApp.waitFor(submit::isEnabled);
        return submit;
    }

    /** The amounts' summary, confirmed. */
    static void confirm(HomeServiceCancellationActivity activity) throws Exception {
        // The summary is a fragment added after Continue, so it is waited for among the activity's
        // fragments.
        StartApp.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CancelZenreRixSummaryFragment));
        CancelZenreRixSummaryFragment summary = (CancelZenreRixSummaryFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CancelZenreRixSummaryFragment).findFirst().get();
        // AED 0.00 holds only because form set the bill to 0.
        assertNotNull(StartApp.withText(summary.getView(), "AED 0.00"));
        // The terms switch is checked before the action button is pressed.
        summary.binding.swtchTerms.setChecked(true);
        summary.binding.actionButton.performClick();
    }

    @Test
    public void aCancellationWithNothingOwedIsRequested() throws Exception {
        try (Backend backend = new Backend()) {
            HomeServiceCancellationActivity[] activity = new HomeServiceCancellationActivity[1];
            // Continue is tapped as soon as form returns, and the summary is confirmed right
            // after.
            form(backend, activity).performClick();
            confirm(activity[0]);
            StartApp.waitFor(() -> !backend.account.homeCancellations.isEmpty());
            Map<String, String> request = backend.account.homeCancellations.get(0);
            // The stored request must carry the type Cancellation, the chosen reason, and the
            // account's own number as contact.
            assertEquals("Cancellation", request.get("cancellationType"));
            assertEquals("SERVICE_QUALITY", request.get("cancellationReason"));
            assertEquals(backend.account.msisdn, request.get("contactNumber"));
            // After the request, the flow must start InfoActivity.
            StartApp.waitFor(() -> shadowOf(activity[0]).peekNextStartedActivity() != null);
            assertEquals(InfoActivity.class.getName(), shadowOf(activity[0]).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** An unpaid bill: the summary shows it owed, and its confirmation loads the customer's payment options (HomeCancellationViewModel.fetchPaymentInfo)
     *  instead of sending the cancellation; the pay-now screen takes the amount owed, its pay button goes on to the card payment; once paid, the request is sent. */
    @Test
    public void aCancellationWithABillOwedIsRequestedOncePaid() throws Exception {
        try (Backend backend = new Backend()) {
            HomeServiceCancellationActivity[] activity = new HomeServiceCancellationActivity[1];
            View submit = form(backend, activity);
            // The bill is set after form but before Continue, so it is the summary that shows it
            // owed.
            backend.account.billDue = 120.5;
            submit.performClick();
            StartApp.waitFor(() -> activity[0].getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CancelZenreRixSummaryFragment));
            CancelZenreRixSummaryFragment summary = (CancelZenreRixSummaryFragment) activity[0].getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CancelZenreRixSummaryFragment).findFirst().get();
            // The summary pads the amount to two decimals, AED 120.50. The pay-now field below
            // shows it unpadded, AED 120.5.
            assertEquals("AED 120.50", summary.binding.outstandingAmountText.getText().toString());
            summary.binding.swtchTerms.setChecked(true);
            summary.binding.actionButton.performClick();
            View root = activity[0].getWindow().getDecorView();
            StartApp.waitFor(() -> root.findViewById(R.id.payInput) != null && "AED 120.5".equals(((TextView) root.findViewById(R.id.payInput)).getText().toString()));
            // The payment options are fetched, but no cancellation is stored yet.
            assertTrue(backend.received.contains("GET /v2/payments/payment"));
            assertTrue(backend.account.homeCancellations.isEmpty());
            // The PayNowFragment on top of the activity is found through AccountSettingsTest.top,
            // and its continue button must start CardActivityNew.
            AccountSettingsTest.top(activity[0], PayNowFragment.class).binding181.continueButton.performClick();
            assertEquals(CardActivityNew.class.getName(), shadowOf(activity[0]).getNextStartedActivity().getComponent().getClassName());
            // the card's result as the card screen hands it back (CardRechargeTest goes through the gateway's pages)
            backend.account.content.put("vouchers", Map.of("Vouchers", List.of(Map.of())));
            // The payment result is delivered straight to the fragment, with transaction T1,
            // reference REF1 and 120.5 AED. The voucher content set just above holds one empty
            // voucher.
            AccountSettingsTest.top(activity[0], PayNowFragment.class).onPaymentResult("v2/payments/payment", null, "T1", "REF1", "AED", "120.5", null, null, false);
            StartApp.waitFor(() -> !backend.account.homeCancellations.isEmpty());
            // Once paid, the stored request keeps the reason chosen on the form.
            assertEquals("SERVICE_QUALITY", backend.account.homeCancellations.get(0).get("cancellationReason"));
        }
    }

    /** Paid, but the voucher lookup finds no voucher at all: the request is still sent. */
    @Test
    public void aBillPaidWithNoVoucherFoundIsStillRequested() throws Exception {
        try (Backend backend = new Backend()) {
            HomeServiceCancellationActivity[] activity = new HomeServiceCancellationActivity[1];
            View submit = form(backend, activity);
            backend.account.billDue = 120.5;
            submit.performClick();
            StartApp.waitFor(() -> activity[0].getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CancelZenreRixSummaryFragment));
            CancelZenreRixSummaryFragment summary = (CancelZenreRixSummaryFragment) activity[0].getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CancelZenreRixSummaryFragment).findFirst().get();
            summary.binding.swtchTerms.setChecked(true);
            summary.binding.actionButton.performClick();
            View root = activity[0].getWindow().getDecorView();
            StartApp.waitFor(() -> root.findViewById(R.id.payInput) != null && "AED 120.5".equals(((TextView) root.findViewById(R.id.payInput)).getText().toString()));
            // This time the voucher content holds an empty list, instead of the single empty
            // voucher of the test above.
            backend.account.content.put("vouchers", Map.of("Vouchers", List.of()));
            AccountSettingsTest.top(activity[0], PayNowFragment.class).onPaymentResult("v2/payments/payment", null, "T1", "REF1", "AED", "120.5", null, null, false);
            StartApp.waitFor(() -> !backend.account.homeCancellations.isEmpty());
            assertEquals("SERVICE_QUALITY", backend.account.homeCancellations.get(0).get("cancellationReason"));
        }
    }

    /** Another contact number than the account's gets a code first (HomeCancellationFragment.verifyContactAndProceed); the code entered, the cancellation goes on. */
    @Test
    public void anotherContactNumberIsVerifiedByACodeFirst() throws Exception {
        try (Backend backend = new Backend()) {
            HomeServiceCancellationActivity[] activity = new HomeServiceCancellationActivity[1];
            View submit = form(backend, activity);
            // The contact field is changed to another number, and Continue is waited on until it
            // is enabled again.
            activity[0].formFragment.binding.inputOne.setText("0509876543");
            StartApp.waitFor(submit::isEnabled);
            submit.performClick();
            View root = activity[0].getWindow().getDecorView();
            // The code screen is known to be up once its resend countdown shows.
            StartApp.waitFor(() -> StartApp.countdownShown(root));
            // An OTP send request for serviceCancellationRequest must have reached the backend.
            assertTrue(backend.received.stream().anyMatch(r -> r.contains("otpsend") && r.contains("serviceCancellationRequest")));
            ((EditText) root.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            // After the code, the same summary confirmation follows as for the account's own
            // number.
            confirm(activity[0]);
            StartApp.waitFor(() -> !backend.account.homeCancellations.isEmpty());
            // The stored request must carry the number that the code verified, not the account's
            // own.
            assertEquals("0509876543", backend.account.homeCancellations.get(0).get("contactNumber"));
        }
    }
}
