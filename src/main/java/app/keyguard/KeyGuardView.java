/*
 * Callbacks that KeyGuardPresenter drives: a prompt from two string resource ids, or the completed
 * state.
 */
package app.keyguard;

import app.base2.FragmentCallbacks;

public interface KeyGuardView extends FragmentCallbacks {

    void showPrompt(int titleResId, int descriptionResId);
    void showComplete(boolean fingerPrintRegistered);
}
