package lanmetec.duapp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import app.locale.LocaleHelper;
import app.util2.SecurityUtils;

/** The rules the start rests on: the saved language's locale, and the root check. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    @Test
    public void theSavedLanguageIsTheLocaleOfTheContextTheAppRunsIn() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("duLangFile", 0).edit().putString("duLang", "ar").commit();

        Context localized = LocaleHelper.applyLocale(context);

        assertEquals("ar", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(LocaleHelper.isArabic(context));
    }

    @Test
    public void withNoSavedLanguageTheAppRunsInEnglish() {
        Context localized = LocaleHelper.applyLocale(RuntimeEnvironment.getApplication());

        assertEquals("en", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aDeviceBuiltWithTestKeysIsCompromisedAndACleanOneIsNot() {
        assertFalse(SecurityUtils.isDeviceCompromised());

        ShadowBuild.setTags("test-keys");

        assertTrue(SecurityUtils.isDeviceCompromised());
    }
}
