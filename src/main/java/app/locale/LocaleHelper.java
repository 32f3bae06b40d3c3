/*
 * Keeps the app language in the private preference file under one key, defaulting to "en". It
 * toggles between "en" and "ar", reports the language, and applies it as the default locale and a
 * configured context. Reads also refresh the static currentLanguage cache.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleHelper {


    public static boolean initialized = false;

    public static String currentLanguage = "en";

    public static boolean toggleLanguage(Context context) {

        try {
            if (context != null) {
                SharedPreferences sh = context.getSharedPreferences("duLangFile", Context.MODE_PRIVATE);
                // Any stored value other than "en" flips to "en"; only "en" becomes "ar".
                String value = loadLanguage(context).equals("en") ? "ar" : "en";



                SharedPreferences.Editor editor = sh.edit();
                editor.putString("duLang", value);
                // apply() updates the in-memory preferences at once, so the applyLocale call below
                // already reads the new value.
                editor.apply();

                // The context returned here is not used; its Locale.setDefault call still changes
                // the process default locale.
                applyLocale(context);


            }

            // The flag is set even when context is null; false is returned only when an exception
            // was thrown.
            LocaleHelper.initialized = true; // Flag true.
        } catch (Exception e) {
            return false;

        }

        return true;
    }

    public static String loadLanguage(Context context) {
        SharedPreferences sh = context.getSharedPreferences("duLangFile", Context.MODE_PRIVATE);
        // The assignment also caches the loaded value in currentLanguage.
        return currentLanguage = sh.getString("duLang", "en");
    }

    public static String getLanguageName(Context context) {
        SharedPreferences sh = context.getSharedPreferences("duLangFile", Context.MODE_PRIVATE);
        currentLanguage = sh.getString("duLang", "en");
        // Any value other than "en", compared without case, is reported as "Arabic".
        if (LocaleHelper.currentLanguage.equalsIgnoreCase("en"))
            return "English";
        else
            return "Arabic";
    }

    public static boolean containsArabic(String str) {
        for (char c : str.toCharArray()) {
            // Only the basic ARABIC block counts, and the first match returns. An empty string
            // gives false.
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }
        return false;
    }

    public static Context applyLocale(Context context) {

        String languageToLoad = LocaleHelper.loadLanguage(context);

        // The country part is always "EN", whichever language is loaded.
        Locale locale = new Locale(languageToLoad, "EN");
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The configuration is copied, so the existing resources stay unchanged; only the returned
        // context uses the new locale.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    public static boolean isArabic(Context context) {

        if ("ar".equalsIgnoreCase(loadLanguage(context)))
            return true;

        return false;
    }


}
