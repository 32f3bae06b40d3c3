/*
 * Shows a bottom sheet that asks the user to confirm a plan switch, setting up its text, plan list
 * and confirm button from the plan type being left. newInstance stores both plan types in the
 * arguments bundle. createViewModel fetches the activity-scoped SwitchPlanViewModel and reads
 * those arguments back. onViewCreated then picks one of three layouts: in the PAYG one the confirm
 * button is enabled at once, while in the other two the terms checkbox controls it. Confirming
 * runs the optional onConfirm callback and then dismisses the sheet, while closing or dismissing
 * only dismisses it.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.bottomsheet

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

import device.BaseViewModel
import device.ContextColors
import device.LocaleHelper
import device.PlanAdapter
import device.PlanItemsFactory
import device.PlanRowAdapter
import device.ResourceUtils
import device.StoreOwner
import device.SwitchPlanConfirmationBinding
import device.SwitchPlanViewModel
import device.ViewModelLoader

class RenmeRiaConfirmationBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Assigned only in createViewModel; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SwitchPlanViewModel
    /**
     * Stays null if the sheet was built without arguments or the key is absent; it is only passed
     * through to PlanItemsFactory.buildDetailItems.
     */
    private var planTypeToMigrate: String? = null
    /**
     * Drives which layout branch onViewCreated picks; null when arguments are missing.
     */
    private var planTypeMigrateFrom: String? = null
    /**
     * Set by the caller to act on confirmation; if left null, confirming only dismisses the sheet.
     */
    var onConfirm: (() -> Unit)? = null

    override val layoutId: Int = R.layout.bottomsheet_switch_plan_confirmation
    override val themeRes: Int = 0
    override fun createViewModel(): BaseViewModel {
        // The activity is cast to StoreOwner with "as", so a host activity of any other type
        // throws ClassCastException here.
        viewModel = ViewModelLoader(
            requireActivity() as StoreOwner,
            viewModelFactory
        )[SwitchPlanViewModel::class.java]

        this.planTypeToMigrate = arguments?.getString(ARG_PLAN_TYPE_TO_MIGRATE)
        this.planTypeMigrateFrom = arguments?.getString(ARG_PLAN_TYPE_MIGRATE_FROM)

        return viewModel
    }

    /**
     * Assigned in onViewCreated; loadPlanList and setConfirmButtonEnabled read it, so they must
     * not run before that assignment.
     */
    lateinit var binding: SwitchPlanConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies setStyle only if it is called before the dialog is created, which
        // is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = createBinding() as SwitchPlanConfirmationBinding
        binding.apply {
            lifecycleOwner = this@RenmeRiaConfirmationBottomSheet
            executePendingBindings()

            // Conditions are tried in order and the first match wins, so a type that passes both
            // isPAYG and isFlexiPrepaid gets the PAYG layout. If none matches, the views keep
            // their layout defaults and no checkbox listener is attached.
            when {
                viewModel.contract.isPAYG(planTypeMigrateFrom) -> {
                    titleText.text = getString(R.string.switch_from_payg_screen_title)
                    infoText1.text = getString(R.string.switch_from_payg_screen_info1)
                    infoText1.visibility = View.VISIBLE
                    infoText2.visibility = View.GONE
                    closeIcon.visibility = View.GONE
                    dismissButton.visibility = View.VISIBLE
                    planInfoView.visibility = View.VISIBLE
                    planInfoGroup.visibility = View.GONE
                    planList.visibility = View.VISIBLE

                    // The PAYG layout shows the fixed rows from buildPlanItems with black
                    // dividers, not the per-plan detail items that loadPlanList builds.
                    planList.adapter =
                        PlanRowAdapter(requireContext(), true).apply {
                            dividerColor =
                                ResourceUtils.getColor(resources, R.color.duBlack, null)
                            setRows(PlanItemsFactory.buildPlanItems(requireContext()))
                        }

                    // No terms gating in this branch: the user can confirm straight away.
                    confirmButton.isEnabled = true
                }
                viewModel.contract.isFlexiPrepaid(planTypeMigrateFrom) -> {
                    titleText.text = getString(R.string.are_you_sure)
                    infoText2.text =
                        getString(R.string.to_easy_switch_unsub_desc)
                    planList.visibility = View.VISIBLE

                    // Safe to call here because binding was assigned just above; it replaces the
                    // list adapter with detail items built from both plan types.
                    loadPlanList()

                    // From here on the confirm button follows the checkbox; its state before the
                    // first tick is whatever the layout declares.
                    termsCheckBox.setOnCheckedChangeListener(
                        FlexiTermsCheckListener(this@RenmeRiaConfirmationBottomSheet)
                    )
                }
                viewModel.allStarPlan.isCareem -> {
                    titleText.text = getString(R.string.are_you_sure)
                    infoText2.text = getString(R.string.careem_switch_desc)
                    planList.visibility = View.VISIBLE

                    loadPlanList()

                    termsCheckBox.setOnCheckedChangeListener(
                        CareemTermsCheckListener(this@RenmeRiaConfirmationBottomSheet)
                    )
                }
            }

            // The close and dismiss listeners both end in dismiss() without invoking onConfirm;
            // only the confirm button runs the callback.
            closeIcon.setOnClickListener(CloseClickListener(this@RenmeRiaConfirmationBottomSheet))
            confirmButton.setOnClickListener(ConfirmClickListener(this@RenmeRiaConfirmationBottomSheet))
            dismissButton.setOnClickListener(DismissClickListener(this@RenmeRiaConfirmationBottomSheet))


            val agreePart = getString(R.string.agree_terms_n_condition)
            val spannableString = SpannableString(agreePart)

            // Picks the Arabic or default terms page when clicked, comparing the current language
            // to "ar" case-insensitively.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val language = LocaleHelper.getLanguage(context)
                    val url = if ("ar".equals(language, ignoreCase = true))
                        "https://www.telecom.example/ar/terms-and-conditions?app=yes"
                    else
                        "https://www.telecom.example/terms-and-conditions?app=yes"
                    openWebPage(url, "")

                }
            }

            // The clickable part of the text starts at a fixed offset per language
            val startIndex: Int = if ("ar".equals(LocaleHelper.getLanguage(context), ignoreCase = true)) 9 else 15
            val color = ContextColors.getColor(requireContext(), R.color.duPink)
            // Both the colour span and the click span run from startIndex to the end of the
            // string. For example, a 40-character non-Arabic string is styled from index 15 to 40.
            // A string shorter than startIndex makes setSpan throw IndexOutOfBoundsException.
            spannableString.setSpan(ForegroundColorSpan(color), startIndex, spannableString.length, 0)
            spannableString.setSpan(clickableSpan, startIndex, spannableString.length, 0)
            termsText.text = spannableString
            termsText.setClickable(true)
            // LinkMovementMethod is what forwards touches on termsText to the ClickableSpan;
            // without it the span would not respond.
            termsText.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    /**
     * Builds detail rows from both plan types, the contract, the trial-period flag and the All
     * Star plan, and shows them in a PlanAdapter.
     */
    private fun loadPlanList() {
        val planAdapter =
            PlanAdapter(requireContext(), 1)
        planAdapter.setItems(
            PlanItemsFactory.buildDetailItems(
                planTypeMigrateFrom,
                planTypeToMigrate,
                requireContext(),
                viewModel.contract,
                viewModel.allStarPlan.allStarBalanceModel.isInTrialPeriod,
                viewModel.allStarPlan
            )
        )
        binding.planList.adapter = planAdapter
    }

    /**
     * Called only by the two checkbox listeners, each passing the new checked state straight
     * through.
     */
    private fun setConfirmButtonEnabled(isEnabled: Boolean) {
        binding.confirmButton.isEnabled = isEnabled
    }

    private fun dismissSheet() {
        dismiss()
    }


    /**
     * The listeners are nested rather than inner classes, so each one holds the sheet through an
     * explicit constructor reference and calls its private members.
     */
    class DismissClickListener(private val sheet: RenmeRiaConfirmationBottomSheet) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            sheet.dismissSheet()
        }
    }

    class FlexiTermsCheckListener(private val sheet: RenmeRiaConfirmationBottomSheet) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            sheet.setConfirmButtonEnabled(isChecked)
        }
    }

    class CareemTermsCheckListener(private val sheet: RenmeRiaConfirmationBottomSheet) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            sheet.setConfirmButtonEnabled(isChecked)
        }
    }

    class CloseClickListener(private val sheet: RenmeRiaConfirmationBottomSheet) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            sheet.closeSheet()
        }
    }

    private fun closeSheet() {
        dismiss()
    }

    class ConfirmClickListener(private val sheet: RenmeRiaConfirmationBottomSheet) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            sheet.onConfirm()
        }
    }

    /**
     * Invokes the callback first, if one was set, and then dismisses; a null callback still leads
     * to dismissal.
     */
    private fun onConfirm() {
        onConfirm?.invoke()
        dismiss()
    }

    companion object {
        val ARG_PLAN_TYPE_TO_MIGRATE =
            "BUNDLE_UNSUBSCRIBE_PLAN_TYPE_TO_MIGRATE"
        val ARG_PLAN_TYPE_MIGRATE_FROM =
            "BUNDLE_UNSUBSCRIBE_PLAN_TYPE_MIGRATE_FROM"

        /**
         * The preferred way to create the sheet, since createViewModel reads both plan types back
         * from this bundle under the companion keys.
         */
        @JvmStatic
        fun newInstance(planTypeToMigrate: String, planTypeMigrateFrom: String) =
            RenmeRiaConfirmationBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_PLAN_TYPE_TO_MIGRATE, planTypeToMigrate)
                    putString(ARG_PLAN_TYPE_MIGRATE_FROM, planTypeMigrateFrom)
                }
            }
    }
}
