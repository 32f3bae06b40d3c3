package com.fenlezo.chatbot.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvevia.bot.ui.BotUiModel;
import com.fenlezo.chatbot.android.bot.BlackstoneChatBotClient;
import com.fenlezo.chatbot.android.bot.BlackstoneChatBotClientCallback;
import com.fenlezo.chatbot.android.bot.BlackstoneChatBotErrorType;
import com.fenlezo.chatbot.android.bot.BlackstoneParsingError;
import com.fenlezo.chatbot.android.data.model.activity.ChatActivity;
import com.fenlezo.chatbot.android.data.model.activity.ChatActivityType;
import com.fenlezo.chatbot.android.du.DuParseResult;
import com.fenlezo.chatbot.android.du.DuParsingEngine;
import com.fenlezo.chatbot.android.du.DuParsingEngineCallback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The chat job: the person's message goes to the bot server, and the bot's reply is read into a widget. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {

    private final List<DuParseResult> results = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private Backend backend;
    private BlackstoneChatBotClient client;

    @After
    public void tearDown() {
        if (client != null) client.disconnect();
        if (backend != null) backend.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aQuestionAboutTheBalanceIsAnsweredWithTheAccountsBalanceAndAnythingElseWithTheMenu() throws Exception {
        backend = new Backend();
        backend.account.balance = 72.5;
        System.setProperty("duapp.baseUrl", backend.url());
        BlackstoneChatBotClient.Companion.configure(RuntimeEnvironment.getApplication(), "app-token");
        client = new BlackstoneChatBotClient(new DuParsingEngine(new DuParsingEngineCallback() {
            @Override
            public void onParse(DuParseResult result) {
                results.add(result);
            }

            @Override
            public void onError(BlackstoneParsingError error) {
                errors.add(error);
            }
        }));
        boolean[] opened = {false};
        client.setChatActivitiesListener(new Listener() {
            @Override
            public void onClientDidInitiateConversation() {
                opened[0] = true;
            }
        });

        client.startConversation();
        waitFor(() -> opened[0]);
        client.send(new ChatActivity("en", new ChatActivityType.Message("What is my balance?", null)));
        // the balance, then whether that answered the question
        waitFor(() -> results.size() == 2);
        client.send(new ChatActivity("en", new ChatActivityType.Message("Hello", null)));
        waitFor(() -> results.size() == 3);

        assertEquals("[]", errors.toString());
        assertEquals("Your balance is AED 72.50", ((DuParseResult.Text) results.get(0)).getText());
        DuParseResult.Menu menu = (DuParseResult.Menu) results.get(2);
        assertEquals("Menu", menu.getScenarioId());
        assertEquals("My balance", menu.getButtons().get(0).getTitle());
        // each reply is shown as the widget of its kind
        assertEquals(BotUiModel.COMPONENT_TXT_RECEIVE, BotUiModel.Companion.mapper(results.get(0)).getViewType());
        assertEquals(BotUiModel.LIST_OF_ACTIONS, BotUiModel.Companion.mapper(menu).getViewType());
        assertEquals("Menu", BotUiModel.Companion.mapper(menu).getTag());
        assertTrue(backend.received.toString(), backend.received.stream()
                .anyMatch(r -> r.startsWith("POST /conversations/") && r.contains("\"text\":\"What is my balance?\"")));
    }

    @Test
    public void aReplyLackingWhatItsScenarioNeedsIsAnErrorAndAnUnknownScenarioIsNotShown() {
        DuParsingEngine engine = new DuParsingEngine(new DuParsingEngineCallback() {
            @Override
            public void onParse(DuParseResult result) {
                results.add(result);
            }

            @Override
            public void onError(BlackstoneParsingError error) {
                errors.add(error);
            }
        });
        JsonObject menuWithoutCard = JsonParser.parseString("{\"text\":\"Choose\",\"locale\":\"ar\"}").getAsJsonObject();

        engine.parse(menuWithoutCard, "Menu", 3);
        engine.parse(menuWithoutCard, "NoSuchScenario", 4);
        engine.parse(JsonParser.parseString("{\"text\":\"Hi\"}").getAsJsonObject(), " Anything Else ", 5);

        assertEquals(1, errors.size());
        assertTrue(errors.get(0).getMessage(), errors.get(0).getMessage().contains("Unable to find attachments"));
        assertEquals(1, results.size());
        DuParseResult.Text text = (DuParseResult.Text) results.get(0);
        assertEquals("Hi", text.getText());
        assertEquals("AnythingElse", text.getScenarioId());
        // a reply without a locale keeps the last one seen
        assertEquals("ar", text.getLocale());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private abstract static class Listener implements BlackstoneChatBotClientCallback {
        @Override
        public void onClientDidInitiateConversation() {
        }

        @Override
        public void onClientReconnectedToConversation() {
        }

        @Override
        public void onClientDisconnected() {
        }

        @Override
        public void onActivitySent(ChatActivity activity) {
        }

        @Override
        public void onEventReceived(String name, Integer watermark) {
        }

        @Override
        public void onError(Throwable error, BlackstoneChatBotErrorType type, ChatActivity activity) {
        }
    }
}
