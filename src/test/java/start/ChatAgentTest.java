package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import java.time.Duration;
import java.util.List;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.main.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The hand-over to a live agent: asked for an agent, the bot offers it; yes brings the agent, who
 * gets what the person writes; when no answer comes within the chat's idle time, the app reports
 * it and the agent's chat ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChatAgentTest {
    @Before
    @After
    public void newChatProcess() throws Exception {
        ChatWidgetsTest.clearChatProcess();
    }

    @Test
    public void theAgentGetsTheMessagesUntilNoAnswerComes() throws Exception {
        try (Backend backend = new Backend()) {
            View root = openChat(backend);
            say(root, "I want to talk to an agent");
            StartApp.waitFor(() -> StartApp.withText(root, "Yes") != null);
            AccountSettingsTest.tap(root, "Yes");
            StartApp.waitFor(() -> StartApp.withText(root, "You are chatting with Sara from customer care. How can I help you?") != null);
            // the agent's chat is held by the Application's session, which outlives the chat screen
            assertTrue(DuApplication.fromContext(root.getContext()).appSession.getAgentActive());
            say(root, "My bill is wrong");
            StartApp.waitFor(() -> !backend.account.agentMessages.isEmpty());
            assertEquals(List.of("My bill is wrong"), backend.account.agentMessages);
            // five minutes with no answer: the app's reply timer reports it, and the agent's chat ends
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
            StartApp.waitFor(() -> StartApp.withText(root, "The chat with our agent has ended as no answer came in time.") != null);
            assertNotNull(StartApp.withText(root, "The chat with our agent has ended as no answer came in time."));
        }
    }

    /** The chat as a customer not logged in opens it: the welcome screen's help tab, its Live chat row. */
    static View openChat(Backend backend) throws Exception {
        Activity welcome = Robolectric.buildActivity(MainActivity.class, VoucherRechargeTest.sync(backend)).setup().get();
        View root = ChatTest.liveChat(welcome).getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, "My balance") != null);
        return root;
    }

    /** The person's own message, typed and sent. */
    static void say(View root, String text) {
        ((EditText) root.findViewById(R.id.et)).setText(text);
        root.findViewById(R.id.send_btn).performClick();
    }
}
