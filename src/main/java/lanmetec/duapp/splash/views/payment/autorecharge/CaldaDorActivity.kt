/*
 * Runs the auto-recharge management screens for one contract. onCreate turns on FLAG_SECURE and
 * inflates the layout. It hands the contract from the intent bundle to the view model, then
 * registers this activity as the model's AutoRechargeView. initViews then shows the loader, starts
 * loadCaldaDor, fills the header and subscribes to the model's state. Each CaldaDorState the model
 * emits makes handleState show or hide the header bars and loader and add one fragment. API errors
 * arrive through onError, which opens the error screen and closes this activity. setContract must
 * run before initViews, because initViews reads the contract's msisdn for the subtitle.
 */
package lanmetec.duapp.splash.views.payment.autorecharge

import android.os.Bundle
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity

import app.databinding.FrameTextBinding as ActivityAutoRechargeBinding
import app.utils.hide as gone
import app.utils.show as visible
import app.core.shared.ui.base.AutoRechargeView
import lanmetec.duapp.splash.views.payment.caldador.fragments.CaldaDorSuccessFullFragment as AutoRechargeDialogs
import lanmetec.duapp.splash.views.payment.caldador.fragments.CaldaDorSuccessFullFragment.SuccessScreenType as CaldaDorDialogsState
import lanmetec.duapp.splash.views.payment.caldador.fragments.ManageVisaCaldaDorFragment as RechargeSettingsScreen
import lanmetec.duapp.splash.views.payment.caldador.fragments.ScheduleCaldaDorFragment as ManageRechargeScreen
import fenlelin.CaldaDorViewModel as AutoRechargeViewModel

class CaldaDorActivity : BaseActivity(), AutoRechargeView {

    /**
     * Scoped to this activity, so it lives through configuration changes, and it is built with the
     * viewModelFactory in scope.
     */
    val viewModel: AutoRechargeViewModel by viewModels { viewModelFactory }
    private lateinit var viewBinding: ActivityAutoRechargeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and hides its content in the recent-apps
        // preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_auto_recharge)
        setStatusBarTransparent(true, viewBinding.root)

        //Get the transferred contract from the intent
        intent?.getBundleExtra("BUNDLE_CONTRACT")?.apply {
            // If the bundle extra or the parcelable is missing, setContract is not called and the
            // model keeps whatever contract it already had.
            getParcelable<Contract>("BUNDLE_CONTRACT")?.let {
                viewModel.setContract(it)
            }
        }
        // attach runs before initViews starts the load, so the activity is already registered when
        // the load begins.
        viewModel.attach(this@CaldaDorActivity)
        initViews()

    }

    private fun initViews() {
        setupView()
        viewModel.updateVirtualToken(false)
        viewBinding.includedBar.tvTitle.visible()
        viewBinding.includedBar.tvTitle.text = getString(R.string.manage_auto_recharge)

        viewBinding.includedBar.tvSubTitle.visible()
        viewBinding.includedBar.tvSubTitle.text = getString(R.string.key221, viewModel.getContract().msisdn)

        // The resource entries are appended to whatever the lists already hold, unless the lists
        // already contain them; they do not replace it.
        val daysEntries = resources.getStringArray(R.array.auto_recharge_days_array)
        // Example: if monthlyDaysList holds ["A"] and the resource array is ["A","B"], not all
        // entries are present. The list becomes ["A","A","B"], since all resource entries are
        // added. Once every entry is present, a later initViews adds nothing.
        if (!daysEntries.all { it in viewModel.monthlyDaysList }) {
            viewModel.updateMonthlyDaysList(viewModel.monthlyDaysList + daysEntries)
        }

        val datesEntries = resources.getStringArray(R.array.auto_recharge_month_dates)
        if (!datesEntries.all { it in viewModel.monthDatesList }) {
            viewModel.updateMonthDatesList(viewModel.monthDatesList + datesEntries)
        }

        setupBackButton()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.caldaDorState().observe(this) { caldaDorState ->
            caldaDorState?.let {
                handleState(it)
            }
        }
    }
    private fun handleState(caldaDorState: CaldaDorState) {
        // AUTO_RECHARGE_SUCCESS and AUTO_RECHARGE_DEACTIVATED hide the bars for full-screen result
        // fragments; the other states show them. All states except AUTO_RECHARGE_SUCCESS and
        // EDIT_AUTO_RECHARGE dismiss the loader.
        when (caldaDorState) {
            CaldaDorState.SCHEDULE_AUTO_RECHARGE -> {
                hideLoading(null)
                showBars()
                addFragment(ManageRechargeScreen.newInstance(), false)
            }

            CaldaDorState.AUTO_RECHARGE_SUCCESS -> {
                hideBars()
                addFragment(AutoRechargeDialogs.newInstance(CaldaDorDialogsState.AUTO_RECHARGE_ACTIVATED), false)
            }

            CaldaDorState.AUTO_RECHARGE_DEACTIVATED -> {
                hideLoading(null)
                hideBars()
                // subtitleText is hidden only here and shown again only by
                // AUTO_RECHARGE_SUCCESSFULLY_UPDATED. Every other state leaves it as it was.
                viewBinding.subtitleText.gone()
                addFragment(AutoRechargeDialogs.newInstance(CaldaDorDialogsState.AUTO_RECHARGE_DEACTIVATED), false)
            }

            CaldaDorState.MANAGE_AUTO_RECHARGE -> {
                hideLoading(null)
                showBars()
                addFragment(RechargeSettingsScreen.newInstance(), false)
            }

            CaldaDorState.EDIT_AUTO_RECHARGE -> {
                showBars()
                addFragment(ManageRechargeScreen.newInstance(), false)
            }

            CaldaDorState.AUTO_RECHARGE_SUCCESSFULLY_UPDATED -> {
                hideLoading(null)
                viewBinding.subtitleText.visible()
                showBars()
                addFragment(RechargeSettingsScreen.newInstance(), false)
            }
        }
    }

    /** Shows the loader while the view model finds out which screen the contract opens on. */
    private fun setupView() {
        // The loader stays up until handleState or onError calls hideLoading.
        showLoadingDialog()
        viewModel.loadCaldaDor()
    }

    private fun setupBackButton() {
        // The whole container of the included bar acts as the back button, not only an icon.
        viewBinding.includedBar.containerLayout.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showBars() {
        viewBinding.titleText.visible()
        viewBinding.includedBar.containerLayout.visible()
    }

    private fun hideBars() {
        viewBinding.titleText.gone()
        viewBinding.includedBar.containerLayout.gone()
    }

    /**
     * Empty: in this activity the loader and screens are driven by handleState and onError, not by
     * these callbacks.
     */
    override fun onCustomerLoaded(customer: Customer?) {
    }

    override fun onAccountLoaded(account: CustomerAccount?) {
    }

    override fun onEmpty() {
    }

    /**
     * Builds a TYPE_ERR ErrorInfo from the code, message and API name, opens the error screen and
     * finishes. Pressing back on the error screen therefore does not come back here.
     */
    override fun onError(errorCode: String?, errorMessage: String?, apiName: String?) {
        hideLoading(null)
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.message = errorMessage
        errorInfo.code = errorCode
        errorInfo.apiEndPoint = apiName
        startErrorActivity(errorInfo)
        finish()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }


    /**
     * Values the view model emits through caldaDorState(). Each one maps to a single branch of
     * handleState.
     */
    enum class CaldaDorState {
        SCHEDULE_AUTO_RECHARGE,
        AUTO_RECHARGE_SUCCESS,
        MANAGE_AUTO_RECHARGE,
        EDIT_AUTO_RECHARGE,
        AUTO_RECHARGE_DEACTIVATED,
        AUTO_RECHARGE_SUCCESSFULLY_UPDATED
    }


}
