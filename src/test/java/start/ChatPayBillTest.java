/*
 * Logs in from the launcher, opens the chat, asks the bot to pay the bill and taps its Pay now. It
 * then checks that the payment profile was fetched from the backend and that the pay-now fragment
 * shows the bill's amount. The fragment's continue button must start the card screen with that
 * same amount in a CardDataModelLocal extra.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.payment.PayNowFragment;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.payments.CardDataModelLocal;
import lanmetec.duapp.splash.views.chatbotnative.BotActivity;
import lanmetec.duapp.splash.views.payment.card.CardActivityNew;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The bot's bill card: its Pay now loads the payment profile of the customer's number and opens the pay-now screen with the bill's amount, whose pay button goes on to the card payment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChatPayBillTest {
    /**
     * Runs both before and after each test, so chat state kept outside the screen cannot carry
     * from one test into another.
     */
    @Before
    @After
    public void newChatProcess() throws Exception {
        ChatWidgetsTest.clearChatProcess();
    }

    @Test
    public void payNowOpensThePaymentOfTheBill() throws Exception {
        try (Backend backend = new Backend()) {
            BotActivity bot = ChatAccountTest.loggedInChat(backend);
            View root = bot.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "My balance") != null);
            ChatAgentTest.say(root, "Pay my bill");
            StartApp.waitFor(() -> StartApp.withText(root, "Pay now") != null);
            AccountSettingsTest.tap(root, "Pay now");
            // Waits on the exact amount text, since the field can exist before the profile has
            // been loaded into it.
            StartApp.waitFor(() -> root.findViewById(R.id.payInput) != null && "AED 120.5".equals(((TextView) root.findViewById(R.id.payInput)).getText().toString()));
            assertTrue(backend.received.contains("GET /v2/payments/payment"));
            assertNotNull(AccountSettingsTest.top(bot, PayNowFragment.class));
            assertEquals("AED 120.5", ((TextView) root.findViewById(R.id.payInput)).getText().toString());
            // its pay button goes on to the card payment, for the bill's amount
            AccountSettingsTest.top(bot, PayNowFragment.class).binding181.continueButton.performClick();
            Intent card = shadowOf(bot).getNextStartedActivity();
            assertEquals(CardActivityNew.class.getName(), card.getComponent().getClassName());
            // The card extra carries the bare number "120.5", while the field shows it as "AED
            // 120.5".
            assertEquals("120.5", card.<CardDataModelLocal>getParcelableExtra("CARD_DATA_MODEL_LOCAL").getAmount());
        }
    }
}
