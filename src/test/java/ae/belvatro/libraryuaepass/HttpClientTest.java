/*
 * Builds a client and uses only its retrofit's response-body converter, so no request is sent; the
 * second test checks that construction with an empty base URL throws.
 */
package ae.belvatro.libraryuaepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ae.belvatro.libraryuaepass.business.configuration.BelmeTraConfigurationHttpClient;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in library's HTTP client: answers are read through the Gson that its Retrofit is built
 * with, and a client without a base URL is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    /**
     * Minimal model types that give the converter a number, a boolean and a list to read.
     */
    static class Item {
        String name;
    }

    static class Answer {
        Integer count;
        Boolean active;
        List<Item> items;
    }

    @Test
    public void answersReadLeniently() throws Exception {
        // Any well-formed base URL serves, since nothing connects.
        BelmeTraConfigurationHttpClient client = new BelmeTraConfigurationHttpClient("http://127.0.0.1/");
        Answer answer = (Answer) client.retrofit.responseBodyConverter(Answer.class, new Annotation[0])
                .convert(ResponseBody.create(MediaType.parse("application/json"),
                        "{\"count\":\"\",\"active\":\"1\",\"items\":{\"name\":\"one\"}}"));
        // An empty string for an Integer field is read as null.
        assertNull(answer.count);
        // The string "1" is read as true.
        assertTrue(answer.active);
        // A lone object where a list is declared is read as a one-element list.
        assertEquals(1, answer.items.size());
        assertEquals("one", answer.items.get(0).name);
    }

    @Test
    public void emptyBaseUrlIsRefused() {
        assertThrows(RuntimeException.class, () -> new BelmeTraConfigurationHttpClient(""));
    }
}
