package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import backend.Backend;
import backend.QuickpayEndpoints;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.main.MainActivity;
import lanmetec.duapp.splash.views.quickaccess.QucikAccessActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

/** Quick access: the SMS that the phone sends to the operator names its number, which then opens the home without a password; with no SMS received, the error shows instead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class QuickAccessTest {
    @Test
    public void theSmsFromThePhoneOpensTheHomeForItsNumber() throws Exception {
        try (Backend backend = new Backend()) {
            Activity quick = loggedIn(backend);
            assertEquals(DashActivity.class.getName(), shadowOf(quick).getNextStartedActivity().getComponent().getClassName());
            assertTrue(backend.account.tokens.containsValue(backend.account.msisdn));
            assertTrue(backend.account.quickAccessIds.isEmpty());
        }
    }

    @Test
    public void withoutTheSmsTheCustomerStaysOut() throws Exception {
        try (Backend backend = new Backend()) {
            Activity quick = toQuickAccess(backend);
            shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDeliveryIntent().send();
            for (int i = 0; i < 3 && !backend.received.stream().anyMatch(r -> r.startsWith("POST /v1/quickaccess/validate")); i++) {
                StartApp.waitFor(() -> backend.received.stream().anyMatch(r -> r.startsWith("POST /v1/quickaccess/validate")));
            }
            StartApp.waitFor(() -> false);
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v1/quickaccess/validate")));
            assertEquals(ErrorActivity.class.getName(), shadowOf(quick).getNextStartedActivity().getComponent().getClassName());
            assertTrue(backend.account.tokens.isEmpty());
        }
    }

    /** Quick access from the phone whose SIM holds the account's number: the SMS, its delivery, then the login (returns the quick access screen). */
    static Activity loggedIn(Backend backend) throws Exception {
        Activity quick = toQuickAccess(backend);
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // the network carries the text from the customer's SIM to the short code, and reports it delivered
        QuickpayEndpoints.smsReceived(backend, backend.account.msisdn, sms.getDestinationAddress(), sms.getText());
        sms.getDeliveryIntent().send();
        for (int i = 0; i < 3 && shadowOf(quick).peekNextStartedActivity() == null; i++) {
            StartApp.waitFor(() -> shadowOf(quick).peekNextStartedActivity() != null);
        }
        return quick;
    }

    /** The screen that Proceed on the welcome screen's quick access question opens; the phone may send SMS. */
    private static Activity toQuickAccess(Backend backend) throws Exception {
        System.setProperty("duapp.baseUrl", backend.url());
        StartApp.providers();
        StartApp.online();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        Activity welcome = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.waitFor(() -> StartApp.withText(welcome.getWindow().getDecorView(), "Quick access") != null);
        StartApp.withText(welcome.getWindow().getDecorView(), "Quick access").performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        StartApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Proceed").performClick();
        Intent open = shadowOf(welcome).getNextStartedActivity();
        assertEquals(QucikAccessActivity.class.getName(), open.getComponent().getClassName());
        Activity quick = Robolectric.buildActivity(QucikAccessActivity.class, open).setup().get();
        StartApp.waitFor(() -> true);
        assertEquals("0000", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        return quick;
    }
}
