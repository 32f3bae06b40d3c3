package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import app.prepaid.recharge.PrepaidRechargeFragment;
import app.session.SessionPreferences;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.chatbotnative.BotActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The chat's recharge: the bot's recharge card opens the choice of the customer's prepaid numbers,
 * and the chosen number's recharge screen opens with the customer's payment profile; a voucher redeemed there tops it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChatAccountTest {
    @Before
    @After
    public void newChatProcess() throws Exception {
        ChatWidgetsTest.clearChatProcess();
    }

    @Test
    public void theChosenNumberOpensItsRecharge() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.vouchers.put("123456789012345", 25.0);
            BotActivity bot = loggedInChat(backend);
            View root = bot.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "Recharge") != null);
            AccountSettingsTest.tap(root, "Recharge");
            StartApp.waitFor(() -> StartApp.withText(root, "Recharge now") != null);
            AccountSettingsTest.tap(root, "Recharge now");
            StartApp.waitFor(() -> StartApp.withText(root, backend.account.msisdn) != null);
            AccountSettingsTest.tap(root, backend.account.msisdn);
            root.findViewById(R.id.next_btn).performClick();
            StartApp.waitFor(() -> root.findViewById(R.id.edtVoucherCode) != null && root.findViewById(R.id.edtVoucherCode).isShown());
            // the recharge screen of the chosen number, with the customer's payment profile from the backend
            assertNotNull(AccountSettingsTest.top(bot, PrepaidRechargeFragment.class));
            assertTrue(root.findViewById(R.id.edtVoucherCode).isShown());
            assertTrue(backend.received.contains("GET /v2/payments/payment"));
            // the voucher redeemed there tops the chosen number up
            ((EditText) root.findViewById(R.id.edtVoucherCode)).setText("123456789012345");
            root.findViewById(R.id.btnRedeem).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Voucher recharge successful") != null);
            assertNotNull(StartApp.withText(root, "Voucher recharge successful"));
            assertEquals(75.0, backend.account.balance, 0.001);
        }
    }

    /** The chat, opened from the home once logged in from the launcher. */
    static BotActivity loggedInChat(Backend backend) throws Exception {
        // from the launcher (its configuration sync fills what the recharge screen reads), logged in to the home
        VoucherRechargeTest.sync(backend);
        // the home, once it has kept the customer's accounts, then the chat
        // the home reads the customer once, from the cache the login fills on another thread: it opens once that is kept
        Activity login = LoginTest.toTheCodeScreen(backend);
        ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        SessionPreferences session = SessionPreferences.getInstance(login);
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null && !session.getCustomer().isEmpty());
        DashActivity home = Robolectric.buildActivity(DashActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 3 && session.getCustomerAccounts().isEmpty(); i++) StartApp.waitFor(() -> !session.getCustomerAccounts().isEmpty());
        return ChatTest.liveChat(home);
    }
}
