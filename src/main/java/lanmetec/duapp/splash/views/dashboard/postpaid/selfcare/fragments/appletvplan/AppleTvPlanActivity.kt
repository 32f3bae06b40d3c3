/*
 * Shows the self-care bundles layout for the Apple TV plan flow. Pressing back while an
 * AppleTvBuyFragment is in R.id.container finishes the activity with RESULT_OK. In every other
 * case, back is handled as usual.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.selfcare.fragments.appletvplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import appletv.AppleTvBuyFragment
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity

class AppleTvPlanActivity : BaseActivity() {

    override fun onBackPressed() {
        /* Leaving the Apple TV buying screen closes this activity with an OK result */
        if(supportFragmentManager.findFragmentById(R.id.container) !=
            null && supportFragmentManager.findFragmentById(R.id.container) is AppleTvBuyFragment){
            // The result intent has no extras, so only the OK code reaches the caller.
            val intent = Intent()
            setResult(Activity.RESULT_OK,intent)
            finish()
        }else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selfcare_bundles)

    }
}
