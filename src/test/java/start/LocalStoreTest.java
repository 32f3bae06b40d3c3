/*
 * Checks that banners fetched during one start still show after a simulated process restart. The
 * first backend serves a banner under "banners/consumer"; start runs a later-run launch to the
 * main activity and waits for the banner's title. The local repository is then closed, a second
 * backend without banners starts, and the app's components are rebuilt against its URL. The same
 * start must still show the banner, while the second backend logs only the content request.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.session.SessionPreferences;
import backend.Backend;
import device.ApiClient;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.views.launch.LaunchActivity;
import lanmetec.duapp.splash.views.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The local store: what the start's configuration sync saves (the sync state, the banners) is read back after the app starts again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LocalStoreTest {
    @Test
    public void theBannersSavedAtOneStartShowOnTheWelcomeScreenAfterARestart() throws Exception {
        try (Backend backend = new Backend()) {
            // One active banner whose English title is the text both starts wait for.
            backend.account.content.put("banners/consumer", Map.of("Banner", List.of(Map.of("id", 1, "title_en", "Double data weekend",
                    "subtitle_en", "Twice the data from Friday to Sunday", "tile_position", 1, "is_Active", true))));
            Activity welcome = start(backend);
            assertNotNull(StartApp.withText(welcome.getWindow().getDecorView(), "Double data weekend"));
        }
        // the process ends (its database closed) and starts again, with a backend that has no banners to give
        ApiClient.getLocalRepository().close();
        try (Backend backend = new Backend()) {
            backend.account.content.remove("banners");
            // Set before initDagger is called, so the rebuilt components use the second backend's
            // URL.
            System.setProperty("duapp.baseUrl", backend.url());
            ((DuApplication) RuntimeEnvironment.getApplication()).initDagger();
            Activity welcome = start(backend);
            assertNotNull(StartApp.withText(welcome.getWindow().getDecorView(), "Double data weekend"));
            // Only the content request reached the second backend, so the banner text came from
            // what the first start stored.
            assertEquals(List.of("GET /v2/cms/content"), backend.received);
        }
    }

    /** A later run's start, from the launcher to the welcome screen once it shows its banners. */
    private static Activity start(Backend backend) throws Exception {
        System.setProperty("duapp.baseUrl", backend.url());
        StartApp.providers();
        StartApp.online();
        // With first load off, the launch goes straight to the main activity, which the assertion
        // below checks.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).setFirstLoad(false);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The same bounded poll as in LaunchTest: at most 100 rounds, each sleeping 100 ms and
        // advancing the looper 100 ms.
        for (int i = 0; i < 100 && shadowOf(launch).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent main = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Both starts return only once the welcome screen shows the banner title.
        StartApp.waitFor(() -> StartApp.withText(welcome.getWindow().getDecorView(), "Double data weekend") != null);
        return welcome;
    }
}
