/*
 * Feeds JSON replies to the chat's parsing engine, each with a scenario name and a number, and
 * collects what the engine reports through its callback. Parsed results and errors land in two
 * lists that each test's callback fills. The tests then check which replies became errors, which
 * were dropped, and how the fields of a result were derived.
 */
package com.fenlezo.chatbot.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError;
import com.fenlezo.chatbot.android.du.DuParseResult;
import com.fenlezo.chatbot.android.du.DuParsingEngine;
import com.fenlezo.chatbot.android.du.DuParsingEngineCallback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat's parsing engine: a reply lacking what its scenario needs is an error, an unknown scenario is not shown. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {

    /**
     * JUnit creates a new instance for each test method, so both lists start empty in every test.
     */
    private final List<DuParseResult> results = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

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
        // A reply with text and locale but no attachments.
        JsonObject menuWithoutCard = JsonParser.parseString("{\"text\":\"Choose\",\"locale\":\"ar\"}").getAsJsonObject();

        // The "Menu" scenario needs attachments, so this reply produces the only error.
        engine.parse(menuWithoutCard, "Menu", 3);
        // An unknown scenario produces neither a result nor an error, which keeps both counts at
        // one.
        engine.parse(menuWithoutCard, "NoSuchScenario", 4);
        // The scenario name is trimmed and its inner space dropped, giving "AnythingElse" in the
        // result.
        engine.parse(JsonParser.parseString("{\"text\":\"Hi\"}").getAsJsonObject(), " Anything Else ", 5);

        assertEquals(1, errors.size());
        // Passes the actual message as the assertion message, so a failure shows what the engine
        // reported.
        assertTrue(errors.get(0).getMessage(), errors.get(0).getMessage().contains("Unable to find attachments"));
        assertEquals(1, results.size());
        DuParseResult.Text text = (DuParseResult.Text) results.get(0);
        assertEquals("Hi", text.getText());
        assertEquals("AnythingElse", text.getScenarioId());
        // a reply without a locale keeps the last one seen
        assertEquals("ar", text.getLocale());
    }

    @Test
    public void anOfferLineWithoutAColonIsKeptAsAKeyWithoutAValue() {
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
        // One attachment whose body holds two text lines: one without a colon and one of the form
        // "Data: 5 GB".
        JsonObject offers = JsonParser.parseString("{\"text\":\"\",\"attachments\":[{\"content\":{\"body\":"
                + "[{\"text\":\"Weekend offer\"},{\"text\":\"Data: 5 GB\"}]}}]}").getAsJsonObject();

        // "OfferList2" yields a CreditUsage result holding key/value pairs for each body line.
        engine.parse(offers, "OfferList2", 6);

        assertEquals(0, errors.size());
        DuParseResult.CreditUsage usage = (DuParseResult.CreditUsage) results.get(0);
        assertEquals("Weekend offer", usage.getValues().get(0).getPairs().get(0).getKey());
        // The line without a colon becomes a key with an empty value.
        assertEquals("", usage.getValues().get(0).getPairs().get(0).getValue());
        // The line with a colon is split at it, and the value keeps the space after the colon:
        // "Data: 5 GB" gives " 5 GB".
        assertEquals(" 5 GB", usage.getValues().get(0).getPairs().get(1).getValue());
    }
}
