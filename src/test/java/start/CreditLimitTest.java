package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import app.creditlimit.ui.CreditLimitConfirmationSheet;
import app.creditlimit.ui.ManageCreditLimitFragment;
import backend.Backend;
import creditlimit.CreditLimitSuccessFragment;
import lanmetec.duapp.splash.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Manage credit limit (settings, postpaid customer): the screen shows the postpaid line's limit; a new limit below what is
 * owed asks in the sheet first, Update limit there sends it, and the success screen shows the new limit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CreditLimitTest {
    @Test
    public void aLimitBelowTheBillIsConfirmedInTheSheetThenSet() throws Exception {
        try (Backend backend = new Backend()) {
            ManageCreditLimitFragment manage = openManage(backend);
            Activity settings = manage.requireActivity();
            View screen = manage.requireView();
            EditText amount = screen.findViewById(R.id.etAmount);
            assertEquals("500.0", amount.getText().toString());
            amount.setText("100");
            screen.findViewById(R.id.buttonUpdate).performClick();
            StartApp.waitFor(() -> AccountSettingsTest.top(settings, androidx.fragment.app.Fragment.class) instanceof CreditLimitConfirmationSheet);
            CreditLimitConfirmationSheet sheet = AccountSettingsTest.top(settings, CreditLimitConfirmationSheet.class);
            StartApp.waitFor(() -> sheet.getView() != null);
            assertNotNull(StartApp.withText(sheet.requireView(), "AED 120.5"));
            sheet.requireView().findViewById(R.id.buttonUpdateCreditLimit).performClick();
            StartApp.waitFor(() -> AccountSettingsTest.top(settings, androidx.fragment.app.Fragment.class) instanceof CreditLimitSuccessFragment);
            StartApp.waitFor(() -> StartApp.withText(settings.getWindow().getDecorView(), "Your credit limit is now AED 100") != null);
            assertEquals(100.0, backend.account.creditLimit, 0);
        }
    }

    @Test
    public void aLimitOutsideTheRangeIsNotSent() throws Exception {
        try (Backend backend = new Backend()) {
            ManageCreditLimitFragment manage = openManage(backend);
            EditText amount = manage.requireView().findViewById(R.id.etAmount);
            amount.setText("3001");
            assertFalse(manage.requireView().findViewById(R.id.buttonUpdate).isEnabled());
            manage.requireView().findViewById(R.id.buttonUpdate).performClick();
            StartApp.waitFor(() -> false);
            assertEquals(500.0, backend.account.creditLimit, 0);
        }
    }

    /** A postpaid customer's Settings row opens the credit limit screen, once it holds the line's range. */
    private static ManageCreditLimitFragment openManage(Backend backend) throws Exception {
        backend.account.postpaidLine = true;
        Activity settings = AccountSettingsTest.loggedInSettings(backend);
        AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Manage credit limit");
        ManageCreditLimitFragment manage = AccountSettingsTest.top(settings, ManageCreditLimitFragment.class);
        StartApp.waitFor(() -> manage.getView() != null && manage.mViewModel.getMaxCreditLimit() == 3000.0);
        return manage;
    }
}
