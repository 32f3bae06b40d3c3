package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import com.fenlezo.chatbot.android.bot.BlackstoneChatBotClient;
import java.lang.reflect.Field;
import android.widget.SeekBar;
import backend.Backend;
import java.util.List;
import lanmetec.duapp.splash.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The bot's widgets, answered by the person: the line picked in the list of lines brings that
 * line's balance, the yes of the yes/no question brings the rating, and the rating given is kept.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChatWidgetsTest {
    /**
     * Each test's app is a new process, but the chat engine's client keeps its configuration (the
     * application, Koin with the bot server's client at that test's backend) in statics of the test
     * JVM: they are cleared before and after, as a new process has them.
     */
    @Before
    @After
    public void newChatProcess() throws Exception {
        clearChatProcess();
    }

    static void clearChatProcess() throws Exception {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
        for (String name : new String[] {"context", "conversationId", "accessToken", "chatBotAccessToken"}) {
            Field field = BlackstoneChatBotClient.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void thePickedLineAndTheRatingGoBackToTheBot() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.hybridLine = true;
            View root = ChatAgentTest.openChat(backend);
            StartApp.withText(root, "My balance").performClick();
            // the list of the customer's lines: the hybrid line, then Confirm
            StartApp.waitFor(() -> StartApp.withText(root, backend.account.hybridMsisdn) != null);
            AccountSettingsTest.tap(root, backend.account.hybridMsisdn);
            AccountSettingsTest.tap(root, "Confirm");
            StartApp.waitFor(() -> StartApp.withText(root, "Yes") != null);
            assertNotNull(StartApp.withText(root, "Your balance on 0557654321 is AED 35.00"));
            AccountSettingsTest.tap(root, "Yes");
            // the rating: 8 of 10
            StartApp.waitFor(() -> root.findViewById(R.id.rate_widget) != null);
            View rate = root.findViewById(R.id.rate_widget);
            ((SeekBar) rate.findViewById(R.id.seek_bar)).setProgress(80);
            rate.findViewById(R.id.confirm_btn).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Thank you, your opinion is important to us") != null);
            assertNotNull(StartApp.withText(root, "Thank you, your opinion is important to us"));
            assertEquals(List.of(8), backend.account.chatRatings);
        }
    }
}
