/*
 * Presents a bottom sheet that opens fully expanded, shows an HTML-formatted info text and asks
 * the user to confirm or cancel. The caller must assign confirmAction before the confirm button is
 * tapped. Confirming runs that action and then dismisses the sheet, while cancelling only
 * dismisses it. In onStart the root view's height is capped at the screen height.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid.tourist.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import device.ButtonAction
import device.TouristPerfectPlanBinding
import app.base2.BaseViewModel as ViewModelType
import lanmetec.duapp.datamodels.models.prepaid.tourist.TouristRechargeBundleList
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

class TouristPerfectPlanBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var binding: TouristPerfectPlanBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the style set in onCreate, which runs before the dialog is created.
        return BottomSheetDialog(requireContext(), theme).apply {
            // The expanded state makes the sheet open at full height instead of at its collapsed
            // peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun getLayoutId() = R.layout.bottom_sheet_perfect_plan

    override fun getBindingVariable() = 0

    override fun createViewModel(): ViewModelType<*>? = null

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Cap the sheet height at the screen height
        val height = binding.root.layoutParams.height
        // A negative height, which is match or wrap, never exceeds the screen height, so only a
        // fixed pixel size is capped.
        binding.root.layoutParams.height = if (height > displayMetrics.heightPixels) displayMetrics.heightPixels else height
        binding.root.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as TouristPerfectPlanBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.confirmButton.setOnClickListener {
            confirm()
        }
        // Legacy mode turns the markup in the string resource into styled text.
        binding.amountInfo.text =
            HtmlCompat.fromHtml(getString(R.string.tourist_other_amount_info_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun confirm() {
        // The action runs before the sheet is dismissed. Reading confirmAction before it is
        // assigned throws UninitializedPropertyAccessException.
        confirmAction.onAction()
        dismiss()
    }

    private val white: Int by lazy { ContextCompat.getColor(requireContext(), R.color.duWhite) }
    private val pink: Int by lazy { ContextCompat.getColor(requireContext(), R.color.duPink) }
    private val turquoise: Int by lazy { ContextCompat.getColor(requireContext(), R.color.duTurquoiseBlue) }

    companion object {
        @JvmStatic
        fun newInstance(bundleDetails: TouristRechargeBundleList.BundleDetails): TouristPerfectPlanBottomSheet {
            return TouristPerfectPlanBottomSheet()
        }
    }

    lateinit var confirmAction: ButtonAction

}
