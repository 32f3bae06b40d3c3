/*
 * Runs two bot flows in a chat opened while logged out. Each seeds an order or a recharge in the
 * backend, types the request and reads the texts of the widget that comes back. Each assert
 * searches only inside the widget's view, so matching text elsewhere in the chat does not count.
 */
package start;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.splash.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The bot's order status list (an order found by the number the person gives) and its list of the account's payments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChatStatusTest {
    /**
     * Clears the chat process around each test so that one conversation's state cannot leak into
     * the next.
     */
    @Before
    @After
    public void newChatProcess() throws Exception {
        ChatWidgetsTest.clearChatProcess();
    }

    @Test
    public void theOrderOfTheGivenNumberIsListed() throws Exception {
        try (Backend backend = new Backend()) {
            // The number typed below matches this orderReferenceNumber, and the date is expected
            // back on the list exactly as stored.
            backend.account.orders.add(Map.of("type", "deactivatePrepaidContract", "orderReferenceNumber", "PC1001", "date", "2026-12-01"));
            View root = ChatAgentTest.openChat(backend);
            ChatAgentTest.say(root, "Where is my order?");
            StartApp.waitFor(() -> StartApp.withText(root, "Please enter your order number") != null);
            ChatAgentTest.say(root, "PC1001");
            StartApp.waitFor(() -> root.findViewById(R.id.order_status_widget) != null);
            View list = root.findViewById(R.id.order_status_widget);
            // The status text is awaited before the asserts, because the widget can appear before
            // its rows are filled.
            StartApp.waitFor(() -> StartApp.withText(list, "In progress") != null);
            assertNotNull(StartApp.withText(list, "PC1001"));
            assertNotNull(StartApp.withText(list, "2026-12-01"));
            assertNotNull(StartApp.withText(list, "In progress"));
        }
    }

    @Test
    public void theAccountsPaymentsAreListed() throws Exception {
        try (Backend backend = new Backend()) {
            // The amount 25.0 is expected back with the currency and two decimals, as "AED 25.00".
            backend.account.recharges.add(Map.of("method", "Voucher", "amount", 25.0, "date", "2026-12-02"));
            View root = ChatAgentTest.openChat(backend);
            ChatAgentTest.say(root, "My payments");
            StartApp.waitFor(() -> root.findViewById(R.id.payment_widget) != null);
            View list = root.findViewById(R.id.payment_widget);
            StartApp.waitFor(() -> StartApp.withText(list, "2026-12-02") != null);
            assertNotNull(StartApp.withText(list, "2026-12-02"));
            assertNotNull(StartApp.withText(list, "AED 25.00"));
        }
    }
}
