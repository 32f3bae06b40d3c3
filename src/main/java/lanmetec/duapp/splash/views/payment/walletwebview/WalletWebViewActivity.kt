/*
 * Shows a wallet payment web view inside a single-fragment screen. onCreate sets the status bar,
 * sets the layout and copies the WalletDataModel from the launching intent into the shared
 * WalletPaymentViewModel. Only after that does it put the fragment into the container, so the view
 * model is already filled when the fragment is attached.
 */
package lanmetec.duapp.splash.views.payment.walletwebview

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.PlaceholderFrameBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.payments.WalletDataModel
import lanmetec.duapp.splash.views.base.BaseActivity
import wallet.WalletWebViewFragment
import wallet3.WalletPaymentViewModel

class WalletWebViewActivity : BaseActivity() {

    /**
     * The view model is created lazily on first access through a factory built from
     * sessionManager.
     */
    private val viewModel by viewModels<WalletPaymentViewModel> { sessionManager }
    private lateinit var binding: PlaceholderFrameBinding
    private var fragment: WalletWebViewFragment? = null

    private fun loadWalletData() {
        // If the extra is absent, the view model's wallet data and payment method stay unchanged.
        intent.getParcelableExtra<WalletDataModel>("WALLET_DATA_MODEL")?.let {
            viewModel.walletDataModel = it
            viewModel.paymentMethod = it.cardPaymentType
        }
    }

    private fun setupStatusBar() {
        // Zero clears every system UI visibility flag before the status bar colour is applied.
        window.decorView.systemUiVisibility = 0
        window.statusBarColor = ContextCompat.getColor(this, R.color.du_icon_gradient_color1)
    }

    private fun showWalletFragment() {
        // The fragment is cached, so one activity instance creates it at most once.
        if (fragment == null) {
            fragment = WalletWebViewFragment.create()
        }
        fragment?.let {
            replaceFragment(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_webview)
        loadWalletData()
        showWalletFragment()
    }
}
