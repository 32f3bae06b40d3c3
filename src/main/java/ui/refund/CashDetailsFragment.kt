/*
 * Shows the cash refund screen: a back button, a titled top bar, a vertical list of refund steps,
 * a vertical list of stores, and a submit button. The view model is fetched from the activity's
 * ViewModelProvider, so every fragment of the same activity that asks for
 * DeactivateRoamingViewModel shares one instance and its state. The base class must call
 * createViewModel before onViewCreated, because onViewCreated reads mViewModel. Pressing submit
 * passes a deactivation state carrying the cash refund mode to that shared view model.
 */
package ui.refund

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.FragmentCashDetailsBinding
import app.roaming6.getCashRefundSteps
import app.roaming6.getDuStoreSteps
import app.ui.stringlist.StringListAdapter
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingStates
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingViewModel
import lanmetec.duapp.splash.views.roaming.deactivate.ModeOfRefund
import lanmetec.duapp.splash.views.roaming.deactivate.cashdetails.adapter.StepsAdapter

class CashDetailsFragment : BaseFragment2() {
    companion object FACTORY {
        @JvmStatic
        fun newInstance(): CashDetailsFragment {
            // The Bundle is empty, so the fragment carries no arguments and rebuilds all of its
            // content from context and the view model.
            val args = Bundle()
            val fragment = CashDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_cash_details

   override fun getBindingVariableId(): Int = 21

    lateinit var viewBinding: FragmentCashDetailsBinding
    /**
     * Set only in createViewModel; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: DeactivateRoamingViewModel
    private lateinit var stepsAdapter: StepsAdapter
    private lateinit var storesAdapter: StringListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only while getLayoutId points at the cash details layout; any other
        // binding type throws ClassCastException.
        viewBinding = getBinding() as FragmentCashDetailsBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // Registers this fragment as the view again, in addition to the call in createViewModel.
        mViewModel.setView(this)
        setupViews()
        // Must run after setupViews, which creates both lateinit adapters that this call fills.
        populateAdapters()
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, not to this fragment, so the instance outlives this fragment.
        mViewModel = ViewModelProvider(requireActivity(),
            viewModelFactory)
            .get(DeactivateRoamingViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    fun setupViews() {
        mViewModel.statesLiveData.observe(viewLifecycleOwner) {
        }

        viewBinding.topBar.backButton.setOnClickListener { onBackClicked(it) }
        viewBinding.topBar.titleText.visibility = View.VISIBLE
        viewBinding.topBar.titleText.setText(getString(R.string.refund_request))

        stepsAdapter = StepsAdapter()
        viewBinding.stepsRecycler.apply {
            layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false)
            setHasFixedSize(true)
            adapter = stepsAdapter
        }

        storesAdapter = StringListAdapter()
        viewBinding.storesRecycler.apply {
            layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false)
            setHasFixedSize(true)
            adapter = storesAdapter
        }

        viewBinding.submitButton.setOnClickListener { onRequestRefundClicked(it) }
    }

    fun populateAdapters() {
        // If the fragment is detached, context is null and both lists are cleared instead of
        // throwing.
        stepsAdapter.setItems(context?.getCashRefundSteps() ?: emptyList())
        storesAdapter.submitList(context?.getDuStoreSteps() ?: emptyList())
    }

    private fun onBackClicked(view: View) {
        hostActivity.onBackPressed()
    }

    private fun onRequestRefundClicked(view: View) {
        runWhenReadyClearingSession()
        // The view model decides what the cash mode state triggers; this fragment only forwards
        // it.
        submitState(DeactivateRoamingStates.FetchDeactivateRoamingServiceState(
            ModeOfRefund.CashMode.instance))
    }

    /**
     * Any DeactivateRoamingStates value goes straight to the shared view model, unchanged.
     */
    fun submitState(states: DeactivateRoamingStates) {
        mViewModel.handleState(states)
    }
}
