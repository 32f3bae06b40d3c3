package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import app.session.SessionPreferences;
import app.util2.AppUtils3;
import backend.Backend;
import java.util.ArrayList;
import java.util.List;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity;
import lanmetec.duapp.splash.views.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The settings after login: the customer's rows, and account management with the username it signs in with. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AccountSettingsTest {
    @Test
    public void accountManagementShowsTheUsernameAndOpensItsChange() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = loggedInSettings(backend);
            View root = settings.getWindow().getDecorView();
            assertNotNull(StartApp.withText(root, "Test Customer's profile"));
            tap(root, "Account management");
            assertNotNull(StartApp.withText(root, "Change password"));
            assertEquals(1, count(root, backend.account.msisdn));
            tap(root, "Change username");
            StartApp.waitFor(() -> StartApp.withText(root, "Enter the email address to use as your new username") != null);
            assertEquals(2, count(root, backend.account.msisdn));
        }
    }

    /** Logs in with the password and the code sent, keeps the accounts as the home leaves them, then opens the settings. */
    static Activity loggedInSettings(Backend backend) throws Exception {
        System.setProperty("duapp.baseUrl", backend.url());
        StartApp.providers();
        StartApp.online();
        Activity login = Robolectric.buildActivity(LoginTwoFaActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.username)).setText(backend.account.msisdn);
        ((EditText) root.findViewById(R.id.password)).setText(backend.account.password);
        StartApp.waitFor(() -> true);
        StartApp.withText(root, "Log in").performClick();
        StartApp.waitFor(() -> StartApp.withText(root, "Send code") != null);
        StartApp.withText(root, "05******67").performClick();
        StartApp.withText(root, "Send code").performClick();
        StartApp.waitFor(() -> backend.account.lastOtp != null && root.findViewById(R.id.pinview) != null);
        ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        SessionPreferences session = SessionPreferences.getInstance(login.getApplication());
        Customer c = (Customer) AppUtils3.deserializeFromBase64(session.getCustomer());
        CustomerAccount own = new CustomerAccount(c.getCustomerCode(), c.getCustomerId(), c.getCustomerType(), c.getFirstName(),
                c.getLastName(), c.getEmail(), c.getEmailVerificationStatus(), c.getContracts(), c.getAltContactNumber(),
                c.getContactNumber(), c.getPrgCode(), c.getAddress(), c.getIdExpDate(), c.getBirthDate(), c.getTitle(),
                c.getPaymentResponsible(), c.getDocumentType(), c.getDocumentId(), c.getNationality());
        session.saveCustomerAccounts(AppUtils3.serializeToBase64(new ArrayList<>(List.of(own))));
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        StartApp.waitFor(() -> StartApp.withText(settings.getWindow().getDecorView(), "Account management") != null);
        return settings;
    }

    /** Taps the row or button that shows the text (a row takes the tap, not its label). */
    static void tap(View root, String text) throws Exception {
        View v = StartApp.withText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        StartApp.waitFor(() -> false);
    }

    private static int count(View root, String text) {
        List<String> texts = new ArrayList<>();
        StartApp.texts(root, texts);
        return (int) texts.stream().filter(text::equals).count();
    }
}
