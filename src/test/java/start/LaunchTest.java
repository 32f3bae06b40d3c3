package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import backend.Backend;
import java.time.Duration;
import java.util.List;
import lanmetec.duapp.splash.views.launch.LaunchActivity;
import lanmetec.duapp.splash.views.launch.changelanguage.ChangeLanguageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: on a first run the launch screen plays its intro, reveals itself, asks the backend for the app's configuration, syncs the content and opens the language choice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LaunchTest {
    @Test
    public void theFirstRunSyncsTheConfigurationAndOpensTheLanguageChoice() throws Exception {
        try (Backend backend = new Backend()) {
            System.setProperty("duapp.baseUrl", backend.url());
            StartApp.providers();
            StartApp.online();
            Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            StartApp.endVideos(launch.getWindow().getDecorView());
            for (int i = 0; i < 50 && backend.received.isEmpty(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(List.of("GET /v2/cms/content"), backend.received.subList(0, Math.min(1, backend.received.size())));
            for (int i = 0; i < 100 && shadowOf(launch).peekNextStartedActivity() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(ChangeLanguageActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
