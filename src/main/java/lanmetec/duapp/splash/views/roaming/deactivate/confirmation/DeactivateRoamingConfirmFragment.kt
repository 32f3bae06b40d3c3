/*
 * Shows the confirmation step for ending roaming. It uses a DeactivateRoamingViewModel taken from
 * the host activity's ViewModelProvider, so other fragments of that activity share the same
 * instance. The view model is obtained in getViewModel, and onViewCreated then binds the layout
 * and asks it to load the main customer. Once a customer arrives, the fragment observes the
 * Refresh screen action and emits one itself, which runs updateButtons to set the header and
 * confirm-button text and click handling from the journey type and pending-payment fields. Errors
 * are shown only after the loading indicator is hidden.
 */
package lanmetec.duapp.splash.views.roaming.deactivate.confirmation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.roaming.deactivate.RoamingJourneyType
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import device.BaseViewModel
import device.DeactivateRoamingAction
import device.DeactivateRoamingState
import device.DeactivateRoamingViewModel
import device.FragmentDeactivateRoamingConfirmBinding

class DeactivateRoamingConfirmFragment : BaseFragment() {
    private lateinit var binding: FragmentDeactivateRoamingConfirmBinding
    private lateinit var deactivateViewModel: DeactivateRoamingViewModel

    override fun getViewModel(): BaseViewModel<*> {
        val activity: FragmentActivity = requireActivity()
        deactivateViewModel = ViewModelProvider(
            activity,
            viewModelFactory
        )[DeactivateRoamingViewModel::class.java]
        deactivateViewModel.navigator = this

        // Any Refresh action emitted while this fragment's lifecycle is active redraws the
        // buttons.
        deactivateViewModel.actionSource.observe(this) {
            if (it == DeactivateRoamingAction.Screen.Refresh) {
                updateButtons()
            }
        }
        return deactivateViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentDeactivateRoamingConfirmBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Set again right before loadMainCustomer so that the view model's callbacks reach this
        // fragment.
        deactivateViewModel.navigator = this
        deactivateViewModel.loadMainCustomer()
    }

    override fun onLoadMainCustomer(customer: Customer?) {
        super.onLoadMainCustomer(customer)

        deactivateViewModel.actionSource.observe(viewLifecycleOwner) {
            if (it == DeactivateRoamingAction.Screen.Refresh) {
                updateButtons()
            }
        }

        // Emitting Refresh here makes the observers above call updateButtons.
        deactivateViewModel.onAction(DeactivateRoamingAction.Screen.Refresh)
    }

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.fragment_deactivate_roaming_confirm

    override fun currentScreenName(): String {

        return ""
    }

    /**
     * Reads the lateinit binding, so it may only run after onViewCreated has assigned it.
     */
    private fun updateButtons() {
        binding.header.backButton.setOnClickListener {
            baseActivity.onBackPressed()
        }

        binding.header.positiveButton.visibility = View.VISIBLE
        if (deactivateViewModel.journeyType == RoamingJourneyType.DEACTIVATION) {
            binding.header.positiveButton.text = getString(R.string.deactivate_roaming)
        } else {
            binding.header.positiveButton.text = getString(R.string.refund_request)
        }

        binding.confirmButton.setOnClickListener {
            // Both conditions must hold: a pendingAmount of 0.0 with hasPendingPayment true still
            // takes the Process path with the loading state.
            if (deactivateViewModel.pendingAmount > 0.0 && deactivateViewModel.hasPendingPayment) {
                deactivateViewModel.onAction(
                    DeactivateRoamingAction.Submit("SELECTION_TYPE")
                )
            } else {
                showColoredLoading()
                val state =  DeactivateRoamingState.Loading
                deactivateViewModel.onAction(
                    DeactivateRoamingAction.Process(state)
                )
            }
        }

        // Uses the same test as the click handler, so the label always matches the action the
        // button performs.
        if (deactivateViewModel.pendingAmount > 0.0 && deactivateViewModel.hasPendingPayment) {
            binding.confirmButton.text = getString(R.string.continue_deactivation)
        } else {
            binding.confirmButton.text = getString(R.string.confirm_deactivation)
        }
    }

    override fun showError(code: String?, msg: String?, endPoint: String?) {
        // The error is built and shown inside the hideLoading callback, after the loading view has
        // gone.
        hideLoading {
            val errorInfo = ErrorInfo(1)
            errorInfo.code = code
            errorInfo.message = msg
            errorInfo.apiEndPoint = endPoint
            showError(errorInfo)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = DeactivateRoamingConfirmFragment().apply {
            arguments = Bundle()
        }
    }
}
