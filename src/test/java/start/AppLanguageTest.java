/*
 * Changes two languages from the settings screen of a signed-in account, against a local Backend.
 * Both go through LanguageFragment, where one of two radios is picked and continue is tapped. The
 * app language is checked through LocaleHelper and through the locale of a newly built activity.
 * The communication language is checked through the account's billLanguage and the InfoActivity
 * the settings start.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import app.language2.LanguageFragment;
import app.locale.LocaleHelper;
import app.settings.SettingsFragment;
import backend.Backend;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The settings' languages: the app's own (kept on the phone, applied to the screens opened next) and the one the operator writes in (kept by the backend). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AppLanguageTest {
    @Test
    public void arabicChosenAsTheAppLanguageIsTheLanguageOfTheNextScreens() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            AccountSettingsTest.tap(settings.getWindow().getDecorView(), "App language");
            LanguageFragment language = AccountSettingsTest.top(settings, LanguageFragment.class);
            // The second radio is the current choice before any change; the first is picked below.
            assertTrue(language.binding.secondContactRadio.isChecked());
            language.binding.firstContactRadio.performClick();
            // Continue is tapped only once it is enabled after the pick.
            StartApp.waitFor(() -> language.binding.continueButton.isEnabled());
            language.binding.continueButton.performClick();
            // Applying the app language finishes the settings screen.
            StartApp.waitFor(settings::isFinishing);
            assertTrue(settings.isFinishing());
            assertTrue(LocaleHelper.isArabic(settings));
            // A screen built afterwards takes the stored language, so the first locale of its
            // resources is ar.
            Activity next = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            assertEquals("ar", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        }
    }

    @Test
    public void arabicChosenAsTheCommunicationLanguageIsKeptByTheBackend() throws Exception {
        try (Backend backend = new Backend()) {
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            View root = settings.getWindow().getDecorView();
            // Cleared so the wait below sees only the activity this change starts.
            shadowOf(settings).clearNextStartedActivities();
            SettingsFragment rows = AccountSettingsTest.top(settings, SettingsFragment.class);
            // The communication language row sits near the list's end; scrolling there lets the
            // RecyclerView create it so it can be tapped.
            rows.binding.recyclerView.scrollToPosition(rows.adapter.getItemCount() - 1);
            StartApp.waitFor(() -> StartApp.withText(root, "Communication language") != null);
            AccountSettingsTest.tap(root, "Communication language");
            LanguageFragment language = AccountSettingsTest.top(settings, LanguageFragment.class);
            // The current choice is awaited, since this screen may check its radio only after it
            // opens.
            StartApp.waitFor(() -> language.binding.secondContactRadio.isChecked());
            assertTrue(language.binding.secondContactRadio.isChecked());
            language.binding.firstContactRadio.performClick();
            StartApp.waitFor(() -> language.binding.continueButton.isEnabled());
            language.binding.continueButton.performClick();
            StartApp.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            // The backend keeps the communication language as AR.
            assertEquals("AR", backend.account.billLanguage);
            assertEquals(InfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            // The app language is unchanged: the two choices are kept apart.
            assertFalse(LocaleHelper.isArabic(settings));
        }
    }
}
