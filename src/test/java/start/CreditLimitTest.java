/*
 * Tests the postpaid credit limit screen that opens from settings. openManage marks the account
 * postpaid, logs in to settings and waits until the screen's view model holds a maximum of 3000.
 * belowTheBill types 100, which is under the 120.5 owed, so the confirmation sheet opens. From the
 * sheet the tests update the limit, pay the bill or recreate the activity, while other tests use
 * the amount field directly. The account's creditLimit on the Backend shows whether a limit was
 * sent: tests that must send nothing assert that it is still 500.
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
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.creditlimit.ui.CreditLimitConfirmationSheet;
import app.creditlimit.ui.ManageCreditLimitFragment;
import app.payment.PayNowFragment;
import backend.Backend;
import backend.SessionEndpoints;
import creditlimit.CreditLimitSuccessFragment;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Manage credit limit (settings, postpaid customer): the screen shows the postpaid line's limit; a new limit below what is
 * owed asks in the sheet first, Update limit there sends it, and the success screen shows the new limit; Pay there opens the
 * payment of what is owed instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CreditLimitTest {
    @Test
    public void aLimitBelowTheBillIsConfirmedInTheSheetThenSet() throws Exception {
        try (Backend backend = new Backend()) {
            ManageCreditLimitFragment manage = openManage(backend);
            Activity settings = manage.requireActivity();
            // The field starts from the current limit, shown as "500.0", the same value that the
            // unchanged-limit tests later assert on the backend.
            assertEquals("500.0", ((EditText) manage.requireView().findViewById(R.id.etAmount)).getText().toString());
            CreditLimitConfirmationSheet sheet = belowTheBill(manage);
            sheet.requireView().findViewById(R.id.buttonUpdateCreditLimit).performClick();
            // Success is awaited in two steps, first the success fragment on top and then its text
            // with the new limit, because the fragment's content can render after it is added.
            StartApp.waitFor(() -> AccountSettingsTest.top(settings, Fragment.class) instanceof CreditLimitSuccessFragment);
            StartApp.waitFor(() -> StartApp.withText(settings.getWindow().getDecorView(), "Your credit limit is now AED 100") != null);
            // The backend now holds 100, the value typed in belowTheBill.
            assertEquals(100.0, backend.account.creditLimit, 0);
        }
    }

    @Test
    public void payInTheSheetOpensThePaymentOfTheBill() throws Exception {
        try (Backend backend = new Backend()) {
            ManageCreditLimitFragment manage = openManage(backend);
            Activity settings = manage.requireActivity();
            CreditLimitConfirmationSheet sheet = belowTheBill(manage);
            // the pay button's loading arc draws frames only as time passes, as on a device
            ShadowChoreographer.setPaused(true);
            sheet.requireView().findViewById(R.id.buttonPayBill).performClick();
            // Pay leads to the payment fragment instead of an update, and the wait ends once that
            // fragment is on top.
            StartApp.waitFor(() -> AccountSettingsTest.top(settings, Fragment.class) instanceof PayNowFragment);
            View pay = AccountSettingsTest.top(settings, PayNowFragment.class).requireView();
            // The payment is prefilled with the 120.5 owed that the sheet showed.
            StartApp.waitFor(() -> "AED 120.5".equals(((TextView) pay.findViewById(R.id.payInput)).getText().toString()));
            // The recorded request shows that the payment lookup was called.
            assertTrue(backend.received.contains("GET /v2/payments/payment"));
            // The limit stays at 500 because paying sends no update.
            assertEquals(500.0, backend.account.creditLimit, 0);
        }
    }

    /** Pay in the sheet when the payment lookup fails: the pay button's spinner stops and the error shows. */
    @Test
    public void aFailedPaymentLookupInTheSheetShowsTheError() throws Exception {
        // The lookup answers with an error status of 500 and a message.
        payWithTheLookupAnswering((request, account) -> SessionEndpoints.error("500", "Payments are not available now."));
    }

    /** Pay in the sheet when the payment lookup answers without the customer: the spinner stops and the error shows. */
    @Test
    public void aPaymentLookupWithoutTheCustomerShowsTheError() throws Exception {
        // A 200 answer with an empty JSON object names no customer, and the test expects the same
        // error screen as for a failure.
        payWithTheLookupAnswering((request, account) -> Backend.json(200, Map.of()));
    }

    /**
     * Shared body of the two failing-lookup tests. The sheet is opened with the default backend
     * first, and only then is the lookup's answer replaced, so the screens before it load their
     * usual data.
     */
    private static void payWithTheLookupAnswering(Backend.Endpoint answer) throws Exception {
        try (Backend backend = new Backend()) {
            ManageCreditLimitFragment manage = openManage(backend);
            Activity settings = manage.requireActivity();
            CreditLimitConfirmationSheet sheet = belowTheBill(manage);
            backend.on("GET", "/v2/payments/payment", answer);
            ShadowChoreographer.setPaused(true);
            DuButton pay = sheet.requireView().findViewById(R.id.buttonPayBill);
            pay.performClick();
            // The error appears as a started activity, so waiting for any next started activity
            // marks the end of the attempt.
            StartApp.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            // The button's loading state must be off once the failure has arrived.
            assertFalse(pay.isLoading());
            assertEquals(ErrorActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Turning the phone while the sheet shows: the settings come back, the sheet (its listener gone) closed, nothing sent. */
    @Test
    public void aRotationWhileTheSheetShowsClosesIt() throws Exception {
        try (Backend backend = new Backend()) {
            ManageCreditLimitFragment manage = openManage(backend);
            belowTheBill(manage);
            // The controller that built the settings activity is read from the activity's shadow
            // by reflection, so the test can recreate that same activity, as a rotation does.
            ActivityController<?> settings = ReflectionHelpers.getField(org.robolectric.Shadows.shadowOf(manage.requireActivity()), "controller");
            // recreate destroys the activity and builds a new one that restores its saved
            // fragments; settings.get() afterwards returns the new instance.
            settings.recreate();
            // The condition never holds, so the call serves only to let queued work run before the
            // asserts.
            StartApp.waitFor(() -> false);
            // The sheet is looked up by its tag in the new activity; null means it was dismissed
            // and not restored.
            assertNull(((FragmentActivity) settings.get()).getSupportFragmentManager().findFragmentByTag("CreditLimitConfirmationSheet"));
            // The limit is still 500, so the recreation sent nothing.
            assertEquals(500.0, backend.account.creditLimit, 0);
        }
    }

    /** Turning the phone on the success screen: the settings come back, the screen (its limit gone) closed. */
    @Test
    public void aRotationOnTheSuccessScreenClosesIt() throws Exception {
        try (Backend backend = new Backend()) {
            ManageCreditLimitFragment manage = openManage(backend);
            Activity shown = manage.requireActivity();
            belowTheBill(manage).requireView().findViewById(R.id.buttonUpdateCreditLimit).performClick();
            StartApp.waitFor(() -> AccountSettingsTest.top(shown, Fragment.class) instanceof CreditLimitSuccessFragment);
            ActivityController<?> settings = ReflectionHelpers.getField(org.robolectric.Shadows.shadowOf(shown), "controller");
            settings.recreate();
            StartApp.waitFor(() -> false);
            // The recreated activity's fragments are searched for the success screen, and none may
            // be left.
            assertTrue(((FragmentActivity) settings.get()).getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof CreditLimitSuccessFragment));
        }
    }

    @Test
    public void aLimitOutsideTheRangeIsNotSent() throws Exception {
        try (Backend backend = new Backend()) {
            ManageCreditLimitFragment manage = openManage(backend);
            EditText amount = manage.requireView().findViewById(R.id.etAmount);
            // 3001 is one above the 3000 maximum that openManage waits for, so the update button
            // turns disabled.
            amount.setText("3001");
            assertFalse(manage.requireView().findViewById(R.id.buttonUpdate).isEnabled());
            // The disabled button is clicked anyway, and the wait gives a request time to arrive,
            // so the unchanged 500 shows that nothing went out.
            manage.requireView().findViewById(R.id.buttonUpdate).performClick();
            StartApp.waitFor(() -> false);
            assertEquals(500.0, backend.account.creditLimit, 0);
        }
    }

    @Test
    public void aLimitRaisedWithThePlusButtonIsSet() throws Exception {
        try (Backend backend = new Backend()) {
            ManageCreditLimitFragment manage = openManage(backend);
            // The plus icon raises the amount by one, from 500 to 501. That is above the 120.5
            // owed, so Update sends it with no step through the sheet.
            manage.getViewBinding().cardContainer.rightIcon.performClick();
            manage.requireView().findViewById(R.id.buttonUpdate).performClick();
            StartApp.waitFor(() -> backend.account.creditLimit == 501.0);
            assertEquals(501.0, backend.account.creditLimit, 0);
        }
    }

    /** A limit of 100, below the 120.5 owed, asks in the sheet, which shows what is owed. */
    private static CreditLimitConfirmationSheet belowTheBill(ManageCreditLimitFragment manage) throws Exception {
        Activity settings = manage.requireActivity();
        ((EditText) manage.requireView().findViewById(R.id.etAmount)).setText("100");
        manage.requireView().findViewById(R.id.buttonUpdate).performClick();
        StartApp.waitFor(() -> AccountSettingsTest.top(settings, Fragment.class) instanceof CreditLimitConfirmationSheet);
        CreditLimitConfirmationSheet sheet = AccountSettingsTest.top(settings, CreditLimitConfirmationSheet.class);
        // The sheet's view is created after the fragment reaches the top, so it is awaited
        // separately before it is read.
        StartApp.waitFor(() -> sheet.getView() != null);
        assertNotNull(StartApp.withText(sheet.requireView(), "AED 120.5"));
        return sheet;
    }

    /** A postpaid customer's Settings row opens the credit limit screen, once it holds the line's range. */
    private static ManageCreditLimitFragment openManage(Backend backend) throws Exception {
        // The flag is set before login because the settings list this row for a postpaid customer.
        backend.account.postpaidLine = true;
        Activity settings = AccountSettingsTest.loggedInSettings(backend);
        AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Manage credit limit");
        ManageCreditLimitFragment manage = AccountSettingsTest.top(settings, ManageCreditLimitFragment.class);
        // Waiting for the 3000 maximum makes sure the range has loaded before any test types an
        // amount that is checked against it.
        StartApp.waitFor(() -> manage.getView() != null && manage.mViewModel.getMaxCreditLimit() == 3000.0);
        return manage;
    }
}
