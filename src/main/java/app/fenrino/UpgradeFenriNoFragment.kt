/*
 * Lists the home plans and records the user's pick. onViewCreated stores the contract from the
 * arguments in the shared activity-scoped view model, observes its plans and then calls loadPlans.
 * Each list published replaces the adapter. Choosing a plan saves it as selectedPlan before the
 * host is told, and that is the value the summary screen reads.
 */
package app.fenrino

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.databinding.WirelessPlanBinding
import app.dornefen.PlanCountListener
import app.dornefen.PlanSuccessListener
import app.dornefen.UpgradeFenriNoViewModel
import app.fenrino.upgrade.PlanActionListener
import app.fenrino.upgrade.PlanUpgradeAdapter
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.ZenreRixPlanItem
import lanmetec.duapp.splash.R

/**
 * The first screen of the home plan upgrade: a card for each home plan the contract may move to.
 * The plan chosen goes to the host, which shows its order summary (PlanSuccessListener.onCancel).
 */
class UpgradeFenriNoFragment : BaseFragment2(), PlanCountListener, PlanActionListener {

    lateinit var mViewModel: UpgradeFenriNoViewModel
    lateinit var viewBinding: WirelessPlanBinding

    override fun createViewModel(): UpgradeFenriNoViewModel {
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UpgradeFenriNoViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    override fun getLayoutId(): Int = R.layout.upgrade_home_plan_fragment

    override fun getBindingVariableId(): Int = 0

    override fun onCountChanged(count: Int?) {
        resetProgress(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as WirelessPlanBinding
        // Null unless the arguments carry BUNDLE_CONTRACT, which newInstance puts there.
        mViewModel.contract = arguments?.getParcelable("BUNDLE_CONTRACT")
        viewBinding.emptyState.tvTitle.text = getString(R.string.change_my_plan)
        viewBinding.emptyState.backButton.setOnClickListener { requireActivity().onBackPressed() }
        // LiveData hands a new observer the latest list, so a list held from an earlier visit
        // shows at once and is replaced when loadPlans publishes a new one.
        mViewModel.plans.observe(viewLifecycleOwner, Observer {
            viewBinding.itemList.adapter = PlanUpgradeAdapter(requireActivity(), it, this)
        })
        mViewModel.loadPlans()
    }

    override fun onSelectPlan(data: ZenreRixPlanItem) {
        // Must run before onCancel, because the summary screen shown next reads selectedPlan from
        // the same view model.
        mViewModel.selectedPlan = data
        (requireActivity() as PlanSuccessListener).onCancel()
    }

    /**
     * Viewing details, comparing and sharing a plan do nothing on this screen.
     */
    override fun onViewDetails(data: ZenreRixPlanItem) {
    }

    override fun onComparePlan(data: ZenreRixPlanItem) {
    }

    override fun onSharePlan(data: ZenreRixPlanItem) {
    }

    companion object {
        @JvmStatic
        fun newInstance(contract: Contract) = UpgradeFenriNoFragment().apply {
            arguments = Bundle().apply { putParcelable("BUNDLE_CONTRACT", contract) }
        }
    }
}
