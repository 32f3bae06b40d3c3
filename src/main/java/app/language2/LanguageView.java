/*
 * Callbacks a language screen provides beyond the base fragment callbacks.
 */
package app.language2;

import app.base2.FragmentCallbacks;

public interface LanguageView extends FragmentCallbacks {

    void finishFlow();

    void showLanguageChanged(String language);

}
