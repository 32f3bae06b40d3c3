/*
 * Shows a confirmation screen before an add-on bundle is unsubscribed, with its texts and
 * analytics chosen by the bundle's type. getViewModel obtains the view model and copies the
 * BririTraBundle from the fragment arguments into it. onViewCreated binds the layout, asks the
 * view model to load the current customer and shows a loader. When the account arrives,
 * onLoadCustomerAccount fills the texts, wires both buttons and hides the loader.
 * showConfirmDialog passes dialog data to the host activity, and showError records analytics
 * before showing the error. Both binding and the bundle must be set before the account callback or
 * an error callback reads them.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.selfcare.fragments.confirmation

import android.content.Context
import android.os.Bundle
import android.view.View

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle.BundleType
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

import o.AnalyticsCategory
import o.BackClickListener
import o.BaseViewModel
import o.ConfirmClickListener
import o.ConfirmationManager
import o.ErrorDisplay
import o.Navigator
import o.SelfcareConfirmationBinding
import o.SelfcareConfirmationListener
import o.SelfcareConfirmationViewModel
import androidx.lifecycle.ViewModelProvider

class SelfcareConfirmationFragment : BaseFragment(), ErrorDisplay {
    lateinit var selfcareViewModel: SelfcareConfirmationViewModel
    lateinit var binding: SelfcareConfirmationBinding
    lateinit var listener: SelfcareConfirmationListener


    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.selfcare_confrmation_fragment

    override fun getViewModel(): BaseViewModel<*> {
        // The view model is taken from this fragment's own viewModelStore, so it lives as long as
        // the fragment and not the activity.
        selfcareViewModel = ViewModelProvider(
                viewModelStore,
                viewModelFactory
        ).get(SelfcareConfirmationViewModel::class.java)
        // The cast throws at runtime unless this fragment also implements Navigator.
        selfcareViewModel.setNavigator(this as Navigator)
        // With no arguments or no parcelable under the key, bririTraBundle keeps the value the
        // view model already had, and later code still reads its bundleType.
        arguments?.let { bundle ->
            bundle.getParcelable<BririTraBundle>(BUNDLE_KEY)?.let {
                selfcareViewModel.bririTraBundle = it
            }
        }
        return selfcareViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SelfcareConfirmationListener, and showConfirmDialog
        // later sends its dialog through it. Otherwise the cast error is rethrown with a message
        // that says so.
        try {
            listener = context as SelfcareConfirmationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement SelfcareConfirmationListener listener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is first assigned here, so any callback that touches binding must not run before
        // onViewCreated.
        binding = getViewDataBinding() as SelfcareConfirmationBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // The loader shown here is hidden when onLoadCustomerAccount finishes, or by
        // showConfirmDialog.
        selfcareViewModel.loadCurrentCustomer()
        showColoredLoading()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        selfcareViewModel.customerAccount = customerAccount
        // The positive button gets BackClickListener and the negative button gets
        // ConfirmClickListener.
        binding.positiveButton.setOnClickListener(BackClickListener(this))
        binding.negativeButton.setOnClickListener(ConfirmClickListener(this))

        // Each type shows only the point rows it fills. For example, WCP shows three rows and
        // FIVE_G shows one. Any other type keeps the layout's default texts and visibility.
        when (selfcareViewModel.bririTraBundle.bundleType) {
            BundleType.FIVE_G -> {
                binding.title.text = getString(R.string.five_g_de_activation_alert_title)
                binding.point1.text = getString(R.string.five_g_de_activation_alert_sub_title)
                binding.point1.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE

                val buttonText = getString(R.string.key27)
                binding.positiveButton.text = buttonText
            }
            BundleType.ICP -> {
                binding.title.text = getString(R.string.key460)
                binding.point1.text = getString(R.string.icp_unsubs_point_1)
                binding.point2.text = getString(R.string.icp_unsubs_point_2)
                binding.point1.visibility = View.VISIBLE
                binding.point2.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE

                val buttonText = getString(R.string.key27)
                binding.positiveButton.text = buttonText
            }

            BundleType.OTHER -> {
                binding.title.text = getString(R.string.key460)
                binding.point1.text = getString(R.string.unsubs_bundle)
                binding.point1.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE

                val buttonText = getString(R.string.key27)
                binding.positiveButton.text = buttonText
            }

            BundleType.WCP -> {
                binding.title.text = getString(R.string.key460)
                binding.point1.text = getString(R.string.wcp_unsubs_point_1)
                binding.point2.text = getString(R.string.wcp_unsubs_point_2)
                binding.point3.text = getString(R.string.wcp_unsubs_point_3)
                binding.point1.visibility = View.VISIBLE
                binding.point2.visibility = View.VISIBLE
                binding.point3.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE

                val buttonText = getString(R.string.key27)
                binding.positiveButton.text = buttonText
            }
            else -> {
            }
        }

        // Only OTHER and ICP log a screen view, and both use the same screen name.
        when (selfcareViewModel.bririTraBundle.bundleType) {
            BundleType.OTHER -> {
                trackScreenName(ANALYTICS_SCREEN_NAME)

            }
            BundleType.ICP -> {
                trackScreenName(ANALYTICS_SCREEN_NAME)

            }
        }

        // When the arguments hold key_icp set to true, the positive button is clicked in code with
        // the loader showing. hideLoading below runs once performClick returns.
        if (arguments != null && requireArguments().getBoolean("key_icp")) {
            showColoredLoading()
            binding.positiveButton.performClick()

        }

        hideLoading(null)
    }


    override fun showConfirmDialog() {
        hideLoading(null)
        // If listener has not been assigned, no dialog is shown, but the loader is still hidden.
        if (::listener.isInitialized) {
            listener.showDialog(
                ConfirmationManager.buildDialogData(
                    this.requireContext(),
                    selfcareViewModel.bririTraBundle))
        }
    }

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "ICPAddOnUnsubscription"
        /**
         * Callers should read this key through getBundleKey, so the parcelable is stored under the
         * same key that getViewModel reads.
         */
        private var BUNDLE_KEY = "BUNDLE_MANAGE_ADD_ON"

        fun getBundleKey(): String {
            return BUNDLE_KEY
        }

        @JvmStatic
        fun goBack(fragment: SelfcareConfirmationFragment) {
            fragment.activity?.onBackPressed()
        }

        @JvmStatic
        fun trackUnsubscriptionConfirm(fragment: SelfcareConfirmationFragment) {
            // The view model state is reset before the confirm event is tracked.
            fragment.selfcareViewModel.resetState()

            when (fragment.selfcareViewModel.bririTraBundle.bundleType) {
                BundleType.OTHER -> {
                    fragment.trackForAnalytics(AnalyticsCategory.ADD_ON, "Add-On New UnSubscription", "Unsubscription Confirm")
                }
                BundleType.ICP -> {
                    // A null contractSubType is treated as an empty string, so the category
                    // becomes "Manage_AddOns_" with nothing after it.
                    val prefix = prefixFor(fragment.selfcareViewModel.bririTraBundle.contract.contractSubType ?: "")
                    fragment.trackEvent("Manage_AddOns_${prefix}", "Add-On_UnsubConfirmation", "Unsubscription_Confirm")
                }
            }
        }

        /**
         * "prepaid" gives "Prepaid" and "fixlineBroadband" gives "Fixed", so "prepaid" yields the
         * category "Manage_AddOns_Prepaid". Any other value, including an empty one, gives "".
         */
        private fun prefixFor(contractSubType: String): String {
            return when (contractSubType) {
                "prepaid" -> "Prepaid"
                "fixlineBroadband" -> "Fixed"
                else -> ""
            }
        }
    }

    /**
     * Every bundle type reports this one screen name.
     */
    override fun currentScreenName(): String {
        return ANALYTICS_SCREEN_NAME
    }

    /**
     * For ICP and OTHER, the error message goes into the event label. A null message becomes the
     * text "null" in the Kotlin string template, for example "Error_null".
     */
    override fun showError(title: String, message: String?, apiEndPoint: String?) {
        when (selfcareViewModel.bririTraBundle.bundleType) {
            BundleType.ICP -> {
                val prefix = prefixFor(selfcareViewModel.bririTraBundle.contract.contractSubType
                    ?: "")
                trackEvent("Manage_AddOns_$prefix",
                    "Add-On_UnsubConfirmation",
                    "Error_$message")
            }
        }

        when (selfcareViewModel.bririTraBundle.bundleType) {
            BundleType.OTHER -> {
                trackForAnalytics(AnalyticsCategory.ADD_ON,
                    "Add-On New UnSubscription",
                    "Error - $message")

            }
        }

        // The positive button state is reset before the error is shown. The ErrorInfo carries the
        // message and endpoint, with the feedback button hidden.
        binding.positiveButton.resetState()
        showError(ErrorInfo(1).apply {
            this.message = message
            this.apiEndPoint = apiEndPoint
            this.setHideFeedBackButton(true)
        })
    }
}
