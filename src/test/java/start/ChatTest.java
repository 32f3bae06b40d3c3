package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import backend.Backend;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.chatbotnative.BotActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The chat, opened from the home's help tab: the bot's menu comes up as rows, and a tapped choice brings the bot's answer from the account; the menu shows once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChatTest {
    @Test
    public void theMenuChoiceBringsTheBotsAnswer() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.balance = 72.5;
            View root = liveChat(ComplaintTest.loggedInHome(backend).get()).getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "My balance") != null);
            StartApp.withText(root, "My balance").performClick();
            StartApp.waitFor(() -> shows(root, "Your balance is AED 72.50"));
            assertTrue(shows(root, "Your balance is AED 72.50"));
            // the answered menu card is drawn again in its place, once
            List<String> texts = new ArrayList<>();
            StartApp.texts(root, texts);
            assertEquals(1, Collections.frequency(texts, "How can I help you?"));
        }
    }

    /** The home's help tab: its Live chat row opens the chat. */
    static BotActivity liveChat(Activity home) throws Exception {
        View root = home.getWindow().getDecorView();
        root.findViewById(R.id.action_help).performClick();
        StartApp.waitFor(() -> StartApp.scrolledTo(root, "Live chat") != null);
        PrepaidBundlesTest.click(StartApp.scrolledTo(root, "Live chat"));
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(BotActivity.class.getName(), chat.getComponent().getClassName());
        return Robolectric.buildActivity(BotActivity.class, chat).setup().get();
    }

    private static boolean shows(View root, String text) {
        List<String> texts = new ArrayList<>();
        StartApp.texts(root, texts);
        return texts.contains(text);
    }
}
