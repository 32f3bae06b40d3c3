/*
 * Shows the refund transfer options in a vertical list and sends the user's choice on to the
 * shared DeactivateRoamingViewModel. The options come from the view model's
 * getRefundTransferOptions, which is given the deposit amount as a string. onViewCreated has to
 * run setupViews before loadTransferOptions, because setupViews creates the adapter that the load
 * step fills. The action button is enabled only when there is at least one option. Pressing it
 * turns the adapter's selected option into a bank, card or cash start state and passes that state
 * to handleState.
 */
package app.refund2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.ui.refund.RefundTransferOptionAdapter
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.RefundTransferOption
import app.databinding.ListFooterBinding as FragmentRefundTransferOptionBinding
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingStates
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingViewModel

class RefundTransferOptionFragment : BaseFragment2() {

    /**
     * Fetched from the host activity's ViewModelProvider, so every fragment of that activity that
     * asks for this class gets the same instance.
     */
    lateinit var viewModel: DeactivateRoamingViewModel
    lateinit var viewBinding: FragmentRefundTransferOptionBinding
    lateinit var transferOptionsAdapter: RefundTransferOptionAdapter

    /**
     * Handles every state by doing nothing, so observing statesLiveData here has no visible effect
     * on this screen.
     */
    private object StateObserver : (DeactivateRoamingStates) -> Unit {
        override fun invoke(state: DeactivateRoamingStates) {
            // No state needs handling on this screen.
        }
    }

    fun setupViews() {
        // Tied to viewLifecycleOwner, so the observation ends when this fragment's view is
        // destroyed.
        viewModel.statesLiveData.observe(viewLifecycleOwner, Observer(StateObserver))
        viewBinding.toolbar.backButton.setOnClickListener(::handleBackClick)
        viewBinding.toolbar.titleText.isVisible = true
        viewBinding.toolbar.titleText.text = getString(R.string.refund_request)
        // This lateinit field must be set here, because loadTransferOptions reads it straight
        // after setupViews returns.
        transferOptionsAdapter = RefundTransferOptionAdapter()
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = transferOptionsAdapter
        }
        viewBinding.actionButton.setOnClickListener(::handleContinueClick)
    }

    fun loadTransferOptions() {
        // When the fragment is detached the context is null, so the list is not loaded and the
        // button keeps its current state.
        context?.also {
            val options =
                viewModel.getRefundTransferOptions(it, viewModel.depositAmount.toString())
            transferOptionsAdapter.options = options
            // With zero options, isNotEmpty() is false, so the button stays disabled.
            viewBinding.actionButton.isEnabled = options.isNotEmpty()
        }
    }

    fun dispatchState(state: DeactivateRoamingStates) {
        viewModel.handleState(state = state)
    }

    private fun handleBackClick(view: View) {
        hostActivity.onBackPressed()
    }

    private fun handleContinueClick(view: View) {
        val refundOption = transferOptionsAdapter.getSelectedOption()
        // Only BANK, CARD and CASH start another flow; any other value makes the click do nothing.
        when (refundOption.transferOption) {
            RefundTransferOption.TransferOption.BANK ->
                dispatchState(state = DeactivateRoamingStates.StartBankOptionFragmentStates(state = DeactivateRoamingStates.BankOptionState.InitState.instance))
            RefundTransferOption.TransferOption.CARD ->
                dispatchState(state = DeactivateRoamingStates.StartCardOptionFragmentStates(state = DeactivateRoamingStates.CardOptionState.InitState.instance))
            RefundTransferOption.TransferOption.CASH ->
                dispatchState(state = DeactivateRoamingStates.StartCashOptionFragmentStates(state = DeactivateRoamingStates.CashOptionState.InitState.instance))
            else -> Unit
        }
    }

    override fun getBindingVariableId() = 21

    override fun getLayoutId() = R.layout.fragment_refund_transfer_option

    override fun createViewModel(): BaseViewModel<*> {
        // requireActivity() throws if the fragment is not attached to an activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DeactivateRoamingViewModel::class.java)
        viewModel.setView(this)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This cast throws if the base class created a binding of any other type.
        viewBinding = binding as FragmentRefundTransferOptionBinding
        viewBinding.lifecycleOwner = this
        // Applies any pending binding values now, before setupViews changes the toolbar and the
        // list.
        viewBinding.executePendingBindings()
        viewModel.setView(this)
        setupViews()
        loadTransferOptions()
    }

    companion object {

        @JvmStatic
        fun newInstance(): RefundTransferOptionFragment {

            // The bundle is empty, so this fragment reads no arguments.
            val args = Bundle()

            val fragment = RefundTransferOptionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
