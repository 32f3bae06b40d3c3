package lanmetec.duapp.splash.views.voicespampolicy

import app.base2.BaseFragment2

/**
 * Logs a screen view for a fragment each time it is called (the voice-spam screen calls it from
 * onResume), under the fragment's screen name, or its class name when it gives none.
 */
object ScreenTracker {
    fun trackScreen(fragment: BaseFragment2) {
        fragment.logScreenView(fragment.screenName ?: fragment.javaClass.simpleName)
    }
}
