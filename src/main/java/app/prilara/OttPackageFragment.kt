/*
 * Shows a list of OTT contract offers in a two-page pager whose content follows the view model's
 * state, and starts the OTT service screen when contracts are picked. onViewCreated reads the
 * contract list and prepaid balance that newInstance stores in the arguments, passes them to the
 * view model, starts the account fetch, observes state and then builds the pager. Success and
 * error states reach the adapter only once the pager has been built. The result of the service
 * screen either reloads the list, reports a cancel, or is forwarded to the host activity, which
 * onAttach requires to implement ActivityResultCallback.
 */
package app.prilara

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.contracts.ActivityResultCallback
import app.contracts.ContractsListener
import app.databinding.TabPagerBinding4 as FragmentOttPackageContainerBinding
import app.ott.adapter.OrderCardBindingBase
import app.util2.AppUtils3
import app.session.SessionPreferences
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.ottservice.DuTvOttServiceActivity
import lanmetec.duapp.splash.views.ottservice.LoadGetOttList
import lanmetec.duapp.splash.views.ottservice.OttServiceErrorState
import lanmetec.duapp.splash.views.ottservice.OttServiceSuccessState
import lanmetec.duapp.splash.views.ottservice.ServiceState2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class OttPackageFragment : BaseFragment<FragmentOttPackageContainerBinding, OttServicesViewModel>(),
        ContractsListener {

    lateinit var viewBinding: FragmentOttPackageContainerBinding
    private lateinit var mViewModel: OttServicesViewModel
    private lateinit var pagerAdapter: OrderCardBindingBase

    /**
     * Set in onAttach, so it is null before attach; the safe calls below then drop cancel and
     * forward events.
     */
    private var listener: ActivityResultCallback? = null

    /**
     * Registered in a field initializer so that registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) { result ->
        onOttServiceResult(result)
    }

    override fun getBindingVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_ott_package_container

    /**
     * mViewModel is lateinit and read in onViewCreated, so this must have run before the view is
     * created.
     */
    override fun createViewModel(): OttServicesViewModel
    {
        val factory = viewModelFactory
        val viewModel = ViewModelProvider(viewModelStore, factory)
            .get(OttServicesViewModel::class.java)

        mViewModel = viewModel
        viewModel.setView(this)
        return viewModel
    }

    private fun setupPager() {

        // When the view model has no contract list, no adapter is built and pagerAdapter stays
        // uninitialised, which is why dispatchState checks it before each use.
        mViewModel.getContractInfos()?.let { infos ->

            pagerAdapter = OrderCardBindingBase(childFragmentManager, lifecycle, infos, this)
            viewBinding.pager.adapter = pagerAdapter
            viewBinding.pager.offscreenPageLimit = 2

            viewBinding.secondRadio.isChecked = true

            viewBinding.secondRadio.setOnClickListener( this::onFirstTabClick)
            viewBinding.firstRadio.setOnClickListener( this::onSecondTabClick)

        }
    }

    private  fun onFirstTabClick(v: View?){
        viewBinding.pager.setCurrentItem(0, true)
    }

    private  fun onSecondTabClick(v: View?){
        viewBinding.pager.setCurrentItem(1, true)
    }

    private fun observeViewModel() {
        mViewModel.getState().observe(viewLifecycleOwner) { t -> dispatchState(t) }
    }

    /**
     * Null and any other state are ignored; both handled states clear the progress before updating
     * the pager.
     */
    private fun dispatchState(state: ServiceState2?) {
        if (state is OttServiceSuccessState) {
            resetProgress(null)
            if (::pagerAdapter.isInitialized) pagerAdapter.setContracts(state.contracts)
        } else if (state is OttServiceErrorState) {
            resetProgress(null)
            if (::pagerAdapter.isInitialized) pagerAdapter.showErrorMessage(state.error.message)
        }
    }

    /**
     * The picked contracts and service model travel as extras, and the screen's answer comes back
     * through resultLauncher to onOttServiceResult.
     */
    override fun onContractsLoaded(model: DTServiceUIModel?, contracts: ArrayList<OttContractInfo>?) {

        resultLauncher.launch(
            Intent(
                requireContext(),
                DuTvOttServiceActivity::class.java
            ).putParcelableArrayListExtra("BUNDLE_CONTRACT", contracts)
                .putExtra("BUNDLE_OTT_SERVICE_MODEL", model)
        )
    }

    private fun onOttServiceResult( result: ActivityResult)
    {
        DuLogs.v(tag, "result code  - "+ result.resultCode )
        when( result.resultCode )
        {
            // Reload the OTT list
            666 ->
            {
                resetAfterPause()

                val dpi = AppUtils3.densityBucketFromDisplay(hostActivity )
                val isTVUpdated = SessionPreferences.getInstance(hostActivity.application).isTvPackagesUpdated
                mViewModel.handleState(LoadGetOttList(dpi, isTVUpdated))
            }

            850 -> listener?.onCancelled()

            else ->
                listener?.onActivityResult(858, result.resultCode, result.data )
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A context that does not implement ActivityResultCallback makes attach fail with a
            // ClassCastException.
            listener = context as ActivityResultCallback
        } catch (e: Exception) {
            throw ClassCastException("Activity should implement DuTvOttPackageListener interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = getBinding() as FragmentOttPackageContainerBinding

        // With no arguments both values are null; a bundle without the balance key yields 0.0 from
        // getDouble.
        mViewModel.setContractInfos(arguments?.getParcelableArrayList("BUNDLE_CONTRACT_LIST"))
        mViewModel.setPrice(arguments?.getDouble("BUNDLE_PREPAID_BALANCE"))

        // The contract list is stored above before setupPager runs, because setupPager reads it
        // back from the view model.
        mViewModel.fetchAccounts()
        observeViewModel()
        setupPager()

        runWhenReadyClearingSession()
    }

    /**
     * Stores the chosen account, then requests the OTT list with the display density bucket and
     * the saved TV-packages flag, like the reload path but without resetAfterPause.
     */
    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        mViewModel.setCustomerAccount(currentCustomerAccount)
        val dpi = AppUtils3.densityBucketFromDisplay(hostActivity )
        val isTVUpdated = SessionPreferences.getInstance(hostActivity.application).isTvPackagesUpdated
        mViewModel.handleState(LoadGetOttList(dpi, isTVUpdated))
    }

    companion object {
        @JvmStatic
        fun newInstance(price: Double, contractInfo: ArrayList<OttContractInfo>?) =
                OttPackageFragment().apply {
                    arguments = Bundle().apply {
                            // These keys must match the ones read back in onViewCreated.
                            putParcelableArrayList("BUNDLE_CONTRACT_LIST", contractInfo)
                            putDouble("BUNDLE_PREPAID_BALANCE", price)
                    }
                }
    }

}
