/*
 * Hosts the shop web fragment in a full-screen activity and returns to the dashboard as a fresh
 * task when the fragment reports completion through the action callback. onCreate styles the
 * status bar, sets the layout and then attaches the fragment, while onActivityResult closes the
 * screen depending on which info or error screen returned and with what result.
 */
package lanmetec.duapp.splash.views.eshop.eshopweb

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import app.callbacks.ActionCallback
import androidx.core.content.ContextCompat
import app.databinding.ContainerFrameBinding as ActivityEshopWebviewBinding
import app.eshop.webview.EShopWebViewFragment

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.dashboard.DashActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity
import lanmetec.duapp.splash.views.errororinfo.InfoActivity

/**
 * This is main screen in which shop webView is showing.
 */
class EShopWebViewActivity : BaseActivity(), ActionCallback {
    private lateinit var binding: ActivityEshopWebviewBinding
    /**
     * Holds the created fragment so that repeated calls to initWebFragment reuse it instead of
     * building a new one.
     */
    private var webViewModel: EShopWebViewFragment? = null

    companion object {
    }

    private fun applyStatusBarStyle() {
        val window: Window = window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_VISIBLE
        window.statusBarColor = ContextCompat.getColor(
            this@EShopWebViewActivity,
            R.color.du_icon_gradient_color1
        )

    }

    private fun initWebFragment() {
        val shopMainFragment =
            webViewModel ?: EShopWebViewFragment.newInstance().apply {
                webViewModel = this
            }
        replaceFragment(shopMainFragment)
    }

    override fun onCompleted() {
        val intentToDashboard = Intent(this, DashActivity::class.java)
        // Clearing the task leaves the dashboard as the only activity, so pressing back does not
        // return to the shop.
        intentToDashboard.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intentToDashboard)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == InfoActivity.CODE_1025) {
            finish()
        } else {
            // An OK result from the error screen finishes only when its returned string equals the
            // fixed value, ignoring case. A non-OK result from that screen always finishes, and
            // results for any other request code keep the activity open.
            if ((resultCode == Activity.RESULT_OK && requestCode == ErrorActivity.CODE_1024) && data!!.getStringExtra(
                    ErrorActivity.REQUEST_DATA_KEY
                ).equals("1111", ignoreCase = true)
            ) {
                finish()
            } else if (resultCode != Activity.RESULT_OK && requestCode == ErrorActivity.CODE_1024) {
                finish()
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarStyle()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eshop_webview)

        initWebFragment()
    }
}
