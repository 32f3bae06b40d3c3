/*
 * Shows the plan picked on the previous screen, read from the activity-scoped
 * UpgradeFenriNoViewModel that both screens share, and works out its monthly charge, VAT and
 * total. Continue stays disabled until the terms switch is on; a tap then hands control back to
 * the host activity.
 */
package app.fenrino

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.databinding.FragmentFenriNoChangeSummaryBinding
import app.dornefen.PlanCountListener
import app.dornefen.PlanSuccessListener
import app.dornefen.UpgradeFenriNoViewModel
import lanmetec.duapp.splash.R
import java.text.DecimalFormat

/**
 * The order summary of the home plan chosen: its name, its monthly charge, the 5% VAT and the
 * total. Continue, once the terms are accepted, goes to the installation address
 * (PlanSuccessListener.onDismiss).
 */
class FenriNoChangeSummaryFragment : BaseFragment2(), PlanCountListener {

    lateinit var mViewModel: UpgradeFenriNoViewModel
    lateinit var viewBinding: FragmentFenriNoChangeSummaryBinding

    override fun createViewModel(): UpgradeFenriNoViewModel {
        // Scoping the view model to the activity keeps the selectedPlan that
        // UpgradeFenriNoFragment stored; a fragment-scoped model would start out empty.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UpgradeFenriNoViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_plan_change_summary

    override fun getBindingVariableId(): Int = 0

    override fun onCountChanged(count: Int?) {
        resetProgress(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as FragmentFenriNoChangeSummaryBinding
        val plan = mViewModel.selectedPlan
        viewBinding.topBar.tvTitle.text = getString(R.string.change_my_plan)
        viewBinding.topBar.backButton.setOnClickListener { requireActivity().onBackPressed() }
        viewBinding.tvPlanNameValue.text = plan?.planNameEN
        // the discounted price when there is one, else the original price; 5% VAT on top
        val price = (plan?.discountedPrice?.toDoubleOrNull() ?: 0.0).takeIf { it > 0.0 } ?: plan?.originalPrice?.toDoubleOrNull() ?: 0.0
        // Shows up to two decimals, drops trailing zeros and groups thousands: a price of 1200
        // shows as 1,200, with VAT 60 and a total of 1,260. With no plan, all three show 0.
        val format = DecimalFormat("#,###.##")
        viewBinding.tvMonthlyRecChargeValue.text = getString(R.string.aed_value, format.format(price))
        viewBinding.tvVatValue.text = getString(R.string.aed_value, format.format(price * 0.05))
        viewBinding.tvTotalCost.text = getString(R.string.aed_value, format.format(price * 1.05))
        // Disabled at first so that Continue needs the switch; the listener disables it again if
        // the switch is turned off.
        viewBinding.btnContinue.isEnabled = false
        viewBinding.swtchTerms.setOnCheckedChangeListener { _, checked -> viewBinding.btnContinue.isEnabled = checked }
        // The cast assumes the host activity implements PlanSuccessListener; any other host throws
        // ClassCastException on the tap.
        viewBinding.btnContinue.setOnClickListener { (requireActivity() as PlanSuccessListener).onDismiss() }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FenriNoChangeSummaryFragment()
    }
}
