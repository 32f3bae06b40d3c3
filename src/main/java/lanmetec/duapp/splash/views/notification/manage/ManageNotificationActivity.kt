package lanmetec.duapp.splash.views.notification.manage

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ContainerLayoutBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity
import lanmetec.duapp.splash.views.errororinfo.InfoActivity

/**
 * Hosts the notification management fragment and closes itself when an info or error screen
 * returns to it.
 */
class ManageNotificationActivity : BaseActivity() {
    var binding: ContainerLayoutBinding?=null

    fun loadFragmentFromIntent() {
        // The intent extras become the fragment's arguments, so the launching intent must carry
        // the journey and contract keys the fragment reads.
        val fragment = ManageNotificationFragment.newInstance(intent.extras)
        replaceFragment(fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either request code ends this activity, whatever resultCode or data come back.
        if (requestCode == InfoActivity.REQUEST_CODE) {
            finish()
        } else if ((ErrorActivity.REQUEST_CODE == requestCode) ) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout)
        // Uses the root of the binding just inflated, which is why setContentView must run first.
        setStatusBarTransparent(true, binding?.root)
        loadFragmentFromIntent()
    }


}
