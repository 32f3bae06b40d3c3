package device

import android.view.View
import lanmetec.duapp.splash.views.setuphomewireless.speedcheck.SpeedCheckWebViewFragment

/** The speed check's header back button. */
class HeaderBackClickListener(private val fragment: SpeedCheckWebViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) = SpeedCheckWebViewFragment.navigateBack(fragment)
}

/** A click on the speed test's page: back through its pages. */
class NavBackClickListener(private val fragment: SpeedCheckWebViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) = SpeedCheckWebViewFragment.onNavBack(fragment)
}

/** Start speed test. */
class StartSpeedTestClickListener(private val fragment: SpeedCheckWebViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) = SpeedCheckWebViewFragment.startSpeedTest(fragment)
}

/** Save signal result: the result read from the page goes on to be saved. */
class ExtractResultsClickListener(private val fragment: SpeedCheckWebViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) = SpeedCheckWebViewFragment.trackSaveSignalClick(fragment)
}

/** Test again. */
class RefreshClickListener(private val fragment: SpeedCheckWebViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) = SpeedCheckWebViewFragment.retry(fragment)
}

/** A page of the speed test finished loading: the setup's views give it the screen. */
class HideSetupViewsRunnable(private val fragment: SpeedCheckWebViewFragment) : Runnable {
    override fun run() = SpeedCheckWebViewFragment.hideSetupViews(fragment)
}
