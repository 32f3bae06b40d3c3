/*
 * Shows a bottom sheet with two alternative login choices. newInstance packs a contract, screen
 * name and price group into the arguments bundle, and onCreate reads them back into fields.
 * onViewCreated fills the title and description from the shared content store in Arabic or
 * English, wires the three buttons and logs a view event. Each choice button logs a click event
 * built from the same contract and session data, then calls its callback with the button label and
 * dismisses the sheet. The callbacks are not in the bundle, so a sheet the system recreates has
 * both callbacks null, and its clicks only log and dismiss.
 */
package lanmetec.duapp.splash.views.dialogs

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.View

import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.DuApplication
import lanmetec.duapp.splash.R
import app.session.SessionPreferences as SessionStorage
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

import java.util.Locale

import androidx.core.os.bundleOf
import common.AppContentStore
import app.base2.BaseViewModel
import app.locale.LocaleHelper
import common.LoginOptionBottomSheetBinding
import common.LoginTypeHelper
import device.BottomSheetHostDialog as SheetDialog

/**
 * A bottom sheet dialog shown when OTP login is restricted, letting the user choose another login
 * method (UAE Pass or username and password).
 * This sheet logs analytics events when it is shown and when the user selects an option.
 *
 * It extends [BaseBottomSheetDialogFragment] and integrates with the app's analytics and session storage.
 *
 */
class LoginOptionsBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Receives the positive button's label after the click event is logged; when null, the click
     * only logs and dismisses.
     */
    @JvmField
    var onClick: ((String?) -> Unit)? = null
    /**
     * Receives the negative button's label after its click event is logged; when null, the click
     * only logs and dismisses.
     */
    @JvmField
    var onNegativeAction: ((String?) -> Unit)? = null

    /**
     * Filled from the arguments in onCreate; without arguments all three stay null and the
     * analytics maps carry null plan, screen and price group values.
     */
    private var contract: Contract? = null
    private var screenName: String? = null
    private var priceGroup: String? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginOptionBottomSheetBinding

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.login_option_bottom_sheet

    override fun createViewModel(): BaseViewModel<*>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, because onCreateDialog later builds the dialog from theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        contract = arguments?.getParcelable(CONTRACT_KEY)
        screenName = arguments?.getString(SCREEN_NAME_KEY)
        priceGroup = arguments?.getString(PRG_CODE_KEY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = SheetDialog(requireContext(), theme)
        // The sheet behaviour is created lazily, so make sure it exists before configuring it
        if (dialog.behavior == null) {
            dialog.setupBehavior()
        }
        dialog.behavior.setState(3)
        if (dialog.behavior == null) {
            dialog.setupBehavior()
        }
        dialog.behavior.setPeekHeight(-1)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as LoginOptionBottomSheetBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Takes the first content entry whose keyValue equals the heading key; when none matches,
        // the title keeps its layout text.
        val appContent =
            AppContentStore.getAppContentValues().find { it.keyValue == HEADING_KEY }
        appContent?.let {
            // Arabic text is chosen only when the language equals "ar", ignoring case, so "AR"
            // also counts; any other value, including null, shows English.
            if ("ar".equals(LocaleHelper.loadLanguage(context), ignoreCase = true)) {
                binding.tvTitle.text = it.ar
            } else {
                binding.tvTitle.text = it.en
            }
        }

        // Uses the same first-match lookup and language rule as the heading, for the description.
        val descriptionContent =
            AppContentStore.getAppContentValues().find { it.keyValue == DESCRIPTION_KEY }
        descriptionContent?.let {
            if ("ar".equals(LocaleHelper.loadLanguage(context), ignoreCase = true)) {
                binding.tvDescription.text = it.ar
            } else {
                binding.tvDescription.text = it.en
            }
        }

        // Each handler gets this sheet and the binding passed in, and dismisses the sheet through
        // that reference.
        binding.btnPositive.setOnClickListener { onPositiveButtonClick(this, binding) }
        binding.btnNegative.setOnClickListener { onNegativeButtonClick(this, binding) }
        binding.btnClose.setOnClickListener { dismissSheet(this) }
        val sessionStorage =
            SessionStorage.getInstance(DuApplication.getInstance() as Application)
        // Runs on every view creation, so a recreated sheet logs the view event again; lowercasing
        // with Locale.ROOT turns e.g. "Active" into "active" whatever the device language.
        trackEvent(
            "view_otp_login_restriction_popup",
            bundleOf(
                "journey_name" to "otp_login_restriction",
                "sub_journey_name" to "otp_login",
                SCREEN_NAME_KEY to screenName,
                "login_type" to LoginTypeHelper.getLoginType(
                    sessionStorage
                ),
                "customer_segment" to sessionStorage.customerType,
                "pricegroup" to priceGroup,
                "plan_name" to contract?.rateplan,
                "plan_status" to contract?.contractStatus?.lowercase(Locale.ROOT),
                "plan_type" to contract?.contractSubType,
                "event_name" to "view_otp_login_restriction_popup"
            )
        )
    }

    private fun onNegativeButtonClick(it: LoginOptionsBottomSheet, binding: LoginOptionBottomSheetBinding) {
        // The label becomes click_cta_text and is also the value later passed to onNegativeAction.
        val clickCtaText = binding.btnNegative.text as String
        val sessionStorage =
            SessionStorage.getInstance(DuApplication.getInstance() as Application)
        // Differs from the positive event only in addon_type and label; screen_name is a fixed
        // value here, not the screen name passed in, which only the view event uses.
        trackEvent(
            "click_preferred_login_method",
            bundleOf(
                "journey_name" to "otp_login_restriction",
                "sub_journey_name" to "otp_login",
                "screen_name" to "main_dashboard_otp_login_restriction_popup",
                "login_type" to LoginTypeHelper.getLoginType(
                    sessionStorage
                ),
                "customer_segment" to sessionStorage.customerType,
                "pricegroup" to priceGroup,
                "plan_name" to contract?.rateplan,
                "plan_status" to contract?.contractStatus?.lowercase(Locale.ROOT),
                "plan_type" to contract?.contractSubType,
                "addon_type" to "Login using username and password",
                "click_cta_type" to "button",
                "click_cta_text" to clickCtaText,
                "event_name" to "click_preferred_login_method"
            )
        )
        // The callback runs before dismiss, so the caller acts while the sheet is still attached.
        onNegativeAction?.invoke(binding.btnNegative.text as String)
        it.dismiss()
    }

    private fun onPositiveButtonClick(it: LoginOptionsBottomSheet, binding: LoginOptionBottomSheetBinding) {
        // The label becomes click_cta_text and is also the value passed to onClick.
        val clickCtaText = binding.btnPositive.text as String
        val sessionStorage =
            SessionStorage.getInstance(DuApplication.getInstance() as Application)
        trackEvent(
            "click_preferred_login_method",
            bundleOf(
                "journey_name" to "otp_login_restriction",
                "sub_journey_name" to "otp_login",
                "screen_name" to "main_dashboard_otp_login_restriction_popup",
                "login_type" to LoginTypeHelper.getLoginType(
                    sessionStorage
                ),
                "customer_segment" to sessionStorage.customerType,
                "pricegroup" to priceGroup,
                "plan_name" to contract?.rateplan,
                "plan_status" to contract?.contractStatus?.lowercase(Locale.ROOT),
                "plan_type" to contract?.contractSubType,
                "addon_type" to "sign in with UAE Pass",
                "click_cta_type" to "button",
                "click_cta_text" to clickCtaText,
                "event_name" to "click_preferred_login_method"
            )
        )
        // As with the negative button, the callback runs before the sheet is dismissed.
        onClick?.invoke(binding.btnPositive.text as String)
        it.dismiss()
    }

    /**
     * Closing logs no event and calls neither callback.
     */
    private fun dismissSheet(it: LoginOptionsBottomSheet) {
        it.dismiss()
    }


    companion object {
        /**
         * CONTRACT_KEY, SCREEN_NAME_KEY and PRG_CODE_KEY link newInstance to onCreate;
         * SCREEN_NAME_KEY also names the screen parameter in the view event.
         */
        const val CONTRACT_KEY = "contract"
        const val SCREEN_NAME_KEY = "screen_name"
        const val PRG_CODE_KEY = "prg_code"
        /**
         * Matched against each content entry's keyValue when the title and description are filled.
         */
        private const val HEADING_KEY = "OTPLogin_lock_popup_heading"
        private const val DESCRIPTION_KEY = "OTPLogin_lock_popup_description"

        /**
         * All three arguments are non-null here, so the fields are null only for a sheet built
         * without this method.
         */
        @JvmStatic
        fun newInstance(
            contract: Contract,
            screenName: String,
            prgCode: String
        ): LoginOptionsBottomSheet {
            val instance = LoginOptionsBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(CONTRACT_KEY, contract)
            bundle.putString(SCREEN_NAME_KEY, screenName)
            bundle.putString(PRG_CODE_KEY, prgCode)
            instance.arguments = bundle

            return instance

        }
    }
}
