/*
 * Confirms a roaming deactivation and hands the choice to a view model scoped to the activity.
 * Because of that scope, the same instance and its state are shared with the other fragments of
 * the activity. The lateinit field is set only in createViewModel, which also registers this
 * fragment as the view model's view, and the click handler reads that field. The button picks the
 * next state from the view model's deposit flag.
 */
package roamingconfirm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.ButtonContainerBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingStates
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingViewModel
import lanmetec.duapp.splash.views.roaming.deactivate.ModeOfRefund

/**
 * The first step of the roaming deactivation that DeactivateRefundRoamingActivity shows once the
 * roaming status allows it: the customer confirms. A line that holds a deposit goes on to the
 * refund steps; any other line is deactivated at once, without a refund.
 */
class DeactivationConfirmFragment : BaseFragment2() {

    private lateinit var viewModel: DeactivateRoamingViewModel

    override fun getLayoutId() = R.layout.fragment_deactivate_roaming_confirm

    override fun getBindingVariableId() = 0

    override fun createViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DeactivateRoamingViewModel::class.java]
        viewModel.view = this
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's binding must be a ButtonContainerBinding, or this cast throws.
        val viewBinding = binding as ButtonContainerBinding
        viewBinding.toolbar.backButton.setOnClickListener { requireActivity().onBackPressed() }
        viewBinding.toolbar.titleText.visibility = View.VISIBLE
        viewBinding.toolbar.titleText.text = getString(R.string.deactivate_roaming)
        viewBinding.title.text = getString(R.string.deactivate_roaming_confirm_title)
        viewBinding.button.text = getString(R.string.deactivate_roaming)
        viewBinding.button.setOnClickListener {
            if (viewModel.deposit) {
                viewModel.handleState(DeactivateRoamingStates.StartEligibleRefundFragmentStates("SELECTION_TYPE"))
            } else {
                // Only this branch shows the loading indicator; the deposit branch moves to the
                // refund selection without one.
                showColoredLoading()
                viewModel.handleState(DeactivateRoamingStates.FetchDeactivateRoamingServiceState(ModeOfRefund.DeactivationWithoutRefund.instance))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = DeactivationConfirmFragment()
    }
}
