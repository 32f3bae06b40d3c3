/*
 * Bottom sheet that asks the user to confirm moving from one plan type to another, with both plan
 * types given as strings in the fragment arguments. newInstance stores the two strings.
 * createViewModel reads them back and fetches the view model scoped to the host activity.
 * onViewCreated then attaches the binding, fills the views according to the source plan type and
 * styles the terms link. The view model's contract decides which of two layouts is shown, and the
 * caller's onConfirm callback runs only when the primary button is tapped.
 */
package app.renmeria

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBottomSheetFragment
import androidx.core.content.ContextCompat
import app.databinding.ToggleListBinding as BottomsheetSwitchPlanConfirmationBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanViewModel
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.SimpleIconTextAdapter
import app.locale.LocaleHelper
import norrovan.NorroVanInfoProvider
import planlist.PlanListAdapter
import androidx.core.content.res.ResourcesCompat

class RenmeRiaConfirmationSheet : BaseBottomSheetFragment() {
    private lateinit var mViewModel: NorroVanViewModel
    private lateinit var viewBinding: BottomsheetSwitchPlanConfirmationBinding
    /**
     * The caller sets this after newInstance. It is a plain field, not stored in the arguments,
     * and when it is null a confirm tap only dismisses the sheet.
     */
    var onConfirm: (()->Unit)? = null

    private var migrateTo: String? = null
    private var migrateFrom: String? = null

    companion object {
        val TAG: String = RenmeRiaConfirmationSheet::class.java.simpleName
        /**
         * newInstance stores the target plan type under this key and createViewModel reads it back
         * with the same key, so both sides must stay in step.
         */
        private var migrateToKey: String = "BUNDLE_UNSUBSCRIBE_PLAN_TYPE_TO_MIGRATE"
        private var migrateFromKey: String = "BUNDLE_UNSUBSCRIBE_PLAN_TYPE_MIGRATE_FROM"

        fun getMigrateToKey(): String {
            return migrateToKey
        }

        fun getMigrateFromKey(): String {
            return migrateFromKey
        }

        /**
         * Both strings go into the arguments Bundle, so they survive fragment recreation, unlike
         * onConfirm.
         */
        @JvmStatic
        fun newInstance(migrateTo: String, migrateFrom: String): RenmeRiaConfirmationSheet {
            val sheet = RenmeRiaConfirmationSheet()
            val args = Bundle()
            args.putString(getMigrateToKey(), migrateTo)
            args.putString(getMigrateFromKey(), migrateFrom)
            sheet.arguments = args
            return sheet
        }
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.bottomsheet_switch_plan_confirmation
    }

    fun getViewBinding(): BottomsheetSwitchPlanConfirmationBinding {
        return viewBinding
    }

    fun setViewBinding(binding: BottomsheetSwitchPlanConfirmationBinding) {
        this.viewBinding = binding
    }

    /**
     * This is wired to the terms switch only in the flexi-prepaid branch, so there the primary
     * button is enabled exactly while the switch is on.
     */
    fun onAgreeCheckedChanged(button: CompoundButton?, checked: Boolean) {
        getViewBinding().btnPrimary.isEnabled = checked
    }

    fun onCloseClicked(view: View?) {
        dismiss()
    }

    fun onConfirmClicked(view: View?) {
        // The callback runs before dismiss, while the sheet is still shown.
        onConfirm?.invoke()
        dismiss()
    }

    fun onSecondaryClicked(view: View?) {
        dismiss()
    }

    /**
     * The view model comes from the activity's provider, so other fragments of the same activity
     * get the same instance. bindViews reads mViewModel and both plan strings, so this must run
     * first or the lateinit access throws.
     */
    override fun createViewModel(): NorroVanViewModel? {
        mViewModel =
            ViewModelProvider(requireActivity(), presenter).get(NorroVanViewModel::class.java)
        migrateTo = arguments?.getString(migrateToKey)
        migrateFrom = arguments?.getString(migrateFromKey)

        return mViewModel
    }

    private fun bindViews() {
        val binding = getViewBinding()

        // The first branch wins if both checks are true. If the contract matches neither, the
        // layout keeps its default texts and visibility and only the click listeners below are
        // set.
        if(mViewModel.contract.isPAYG(migrateFrom)) {
            binding.tvDialogTitle.text = getString(R.string.switch_from_payg_screen_title)
            binding.tvDesc2.text = getString(R.string.switch_from_payg_screen_info1)
            binding.tvDesc2.visibility = View.VISIBLE
            binding.tvDialogDesc.visibility = View.GONE
            binding.ivClose.visibility = View.GONE
            binding.btnSecondary.visibility = View.VISIBLE
            binding.divider1.visibility = View.VISIBLE
            binding.bottomContainer.visibility = View.GONE

            showBenefits()

            // No agreement is asked for in this branch, so the primary button is usable at once.
            getViewBinding().btnPrimary.isEnabled = true
        } else if(mViewModel.contract.isFlexiPrepaid(migrateFrom)) {
            binding.tvDialogTitle.text = getString(R.string.are_you_sure)
            binding.tvDialogDesc.text = getString(R.string.to_easy_switch_unsub_desc)
            binding.rvBenefits.visibility = View.VISIBLE
            showFlexiBenefits()
            // The button starts in the switch's current state, and the listener then keeps it in
            // step with later toggles.
            binding.btnPrimary.isEnabled = binding.swtchTerms.isChecked
            binding.swtchTerms.setOnCheckedChangeListener { button, checked ->  onAgreeCheckedChanged(button, checked) }
        }

        // These listeners are attached whichever branch ran, including when neither did.
        binding.ivClose.setOnClickListener { view -> onCloseClicked(view) }
        binding.btnPrimary.setOnClickListener { view -> onConfirmClicked(view) }
        binding.btnSecondary.setOnClickListener { view -> onSecondaryClicked(view) }
    }

    private fun showBenefits() {
        getViewBinding().rvBenefits.visibility = View.VISIBLE
        val adapter = PlanListAdapter(requireContext(), true)
        adapter.setTextColor(ResourcesCompat.getColor(resources, R.color.duBlack, null))
        adapter.setPlans(NorroVanInfoProvider.switchFromPaygRules(requireContext()))
        getViewBinding().rvBenefits.adapter = adapter
    }

    private fun showFlexiBenefits() {
        val adapter = SimpleIconTextAdapter(requireContext(), 1)

        // Null plan strings are passed as empty strings, so the provider always receives non-null
        // values.
        adapter.resetItems(
            NorroVanInfoProvider.simpleIconItems(
            migrateFrom.orEmpty(),
            migrateTo.orEmpty(),
            requireContext(),
            mViewModel.contract
        ))

        getViewBinding().rvBenefits.adapter = adapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The style has to be in place before the dialog is built, so it is set here right after
        // super.onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding inflated by the base class is stored first because bindViews and
        // setupTermsLink both read it through getViewBinding.
        setViewBinding(binding as BottomsheetSwitchPlanConfirmationBinding)
        getViewBinding().lifecycleOwner = this
        // Pending data-binding updates run now, before bindViews sets views by hand.
        getViewBinding().executePendingBindings()
        bindViews()

        setupTermsLink()
    }

    private fun setupTermsLink() {
        val text = SpannableString(getString(R.string.agree_terms_n_condition))

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The language is checked at tap time, not when the span is built, and picks the
                // Arabic or the default page.
                val url: String = if (LocaleHelper.isArabic(context)){
                   "https://www.carrier.example/ar/terms-and-conditions?app=yes"
                } else {
                    "https://www.carrier.example/terms-and-conditions?app=yes"
                }
                openWebView(url, "")
            }
        }

        // The link part of the text starts at a different offset per language
        val clickableIndex = if (LocaleHelper.isArabic(context)) {
            9
        } else {
            15
        }
        // The colour span and the click span cover the same range, from clickableIndex to the end,
        // so the localized text must be at least that long or setSpan throws.
        text.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.duPink)
            ), clickableIndex, text.length, 0
        )
        text.setSpan(clickableSpan, clickableIndex, text.length, 0)

        getViewBinding().terms.text = text
        getViewBinding().terms.isClickable = true
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        getViewBinding().terms.movementMethod = LinkMovementMethod.getInstance()
    }
}
