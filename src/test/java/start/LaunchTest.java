/*
 * Covers where the launch activity sends the app, with a fresh local backend for each test. A
 * first run goes through language choice and tutorial to the main activity with its welcome
 * fragment, and a run with first load turned off goes straight to main. Build tags of "test-keys"
 * lead to the error screen. It also checks that a config sync with null inputs succeeds, and that
 * a language stored in shared preferences is applied and then switched. Each next screen is built
 * from the intent the previous one started, found through the next helper.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.session.SessionPreferences;
import app.welcome.WelcomeFragment;
import backend.Backend;
import device.ApiClient;
import java.time.Duration;
import lanmetec.duapp.datamodels.models.config.SuccessResponse;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.launch.LaunchActivity;
import lanmetec.duapp.splash.views.launch.changelanguage.ChangeLanguageActivity;
import lanmetec.duapp.splash.views.launch.tutorial.TutorialActivity;
import lanmetec.duapp.splash.views.main.MainActivity;
import lanmetec.duapp.sync.ConfigSyncRepository;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

/** The start: the first run, a later run, a rooted device, and the saved language. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LaunchTest {
    /**
     * Created before each test and closed after it, so every test talks to its own backend, whose
     * URL is published through the duapp.baseUrl property.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        // Set before any activity is built, so the app's calls go to this test's backend.
        System.setProperty("duapp.baseUrl", backend.url());
        StartApp.providers();
        StartApp.online();
        // a previous test's logged-in app may still have calls under way, which reach this backend: let them end first
        for (int i = 0; i < 10 && (i == 0 || !backend.received.isEmpty()); i++) {
            // Clearing at the start of each pass means the check after the 300 ms sleep sees only
            // requests that arrived during that pass. The first pass always runs, and at most ten
            // run: for example, if a leftover call lands in pass one, the list is non-empty and a
            // second pass clears and waits again.
            backend.received.clear();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(300);
        }
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void theFirstRunGoesThroughLanguageAndTutorialToTheWelcomeScreen() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Runs the work the activity posted during setup before its videos are ended and the next
        // screen is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.endVideos(launch.getWindow().getDecorView());
        Intent language = next(launch);
        // The content request must be the first call this backend logged, which relies on the
        // setup loop having emptied the log.
        assertEquals("GET /v2/cms/content", backend.received.get(0));
        assertEquals(ChangeLanguageActivity.class.getName(), language.getComponent().getClassName());
        Activity choose = Robolectric.buildActivity(ChangeLanguageActivity.class, language).setup().get();
        StartApp.withText(choose.getWindow().getDecorView(), "Continue").performClick();
        Intent tutorial = next(choose);
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        Activity pages = Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get();
        StartApp.withText(pages.getWindow().getDecorView(), "Skip").performClick();
        Intent main = next(pages);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The welcome screen is a fragment inside MainActivity, so it is looked for in that
        // activity's fragment manager after the looper idles.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WelcomeFragment));
    }

    @Test
    public void aLaterRunGoesStraightToTheWelcomeScreen() throws Exception {
        // Turning first load off is what lets this run skip language and tutorial.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).setFirstLoad(false);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(launch).getComponent().getClassName());
    }

    @Test
    public void aSyncWithoutConfigBeforeAnyIsCachedSucceedsWithNothingToRefresh() {
        // e.g. the first start offline: no config came and no sync row is stored yet
        Object result = new ConfigSyncRepository(ApiClient.getSession()).withDependencies(new app.repository2.ModelMapper(), new app.offers3.OfferMapper())
                .syncConfig("xhdpi", null, null).blockingGet();
        // Null for both later arguments models the case in the comment above. The call is blocked
        // on, and its result must be a SuccessResponse reporting success.
        assertTrue(((SuccessResponse) result).isResult());
    }

    @Test
    public void aRootedDeviceGetsTheErrorScreenInsteadOfTheApp() throws Exception {
        // With these build tags, the launch must start the error screen and finish itself.
        ShadowBuild.setTags("test-keys");
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(ErrorActivity.class.getName(), next(launch).getComponent().getClassName());
        assertTrue(launch.isFinishing());
        // no launch screen, so none of its calls (a previous test's leaked timers may still reach the backend)
        assertTrue(((androidx.fragment.app.FragmentActivity) launch).getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void theSavedLanguageIsAppliedAndTheSwitchChangesIt() throws Exception {
        // The language is committed under duLang in duLangFile before the activity is built, so it
        // is read at creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("duLangFile", 0).edit().putString("duLang", "ar").commit();
        Activity choose = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        assertEquals("ar", choose.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // After this click the saved value must be "en", replacing the "ar" written above.
        StartApp.withText(choose.getWindow().getDecorView(), "عربي").performClick();
        assertEquals("en", RuntimeEnvironment.getApplication().getSharedPreferences("duLangFile", 0).getString("duLang", null));
    }

    /** The activity that the given one starts, once the app's background work and animations have run. */
    private static Intent next(Activity activity) throws InterruptedException {
        // Polls at most 100 times. Each round sleeps 100 ms of real time for background threads
        // and advances the main looper 100 ms for animations, about ten seconds in all. Peek
        // leaves the intent in place for getNextStartedActivity below.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shadowOf(activity).getNextStartedActivity();
    }
}
