/*
 * Shows a full-screen loading fragment on the main thread, tagged "loading" so navigateToPayNow
 * can remove it.
 */
package ae.du.cxapp.ignite.payhub

import androidx.appcompat.app.AppCompatActivity
import lanmetec.duapp.splash.views.loading.GenericLoadingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showLoadingFragment(activity: AppCompatActivity) =
    withContext(Dispatchers.Main) {
        activity.supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, GenericLoadingFragment.newInstance(), "loading")
            .commit()
    }
