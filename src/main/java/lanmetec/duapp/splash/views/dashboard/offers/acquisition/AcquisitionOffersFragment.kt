/*
 * Shows the acquisition offers for one contract, which is passed in the fragment arguments, once
 * the customer's account is known. newInstance stores the contract in a bundle. The viewModel
 * getter then fetches the view model, copies the contract into it and registers this fragment as
 * its navigator. onViewCreated asks the view model to load the customer, which leads to
 * onLoadCustomerAccount. That method wires the list and its observer, builds the query from the
 * contract and account, and subscribes to the offers request with a callback built around the view
 * model. The host activity must implement AcquisitionOffersNavigator, because tapped offers are
 * forwarded to it.
 */
package lanmetec.duapp.splash.views.dashboard.offers.acquisition

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import device.AcquisitionOffersCallback
import device.AcquisitionOffersNavigator
import device.AcquisitionOffersViewModel
import device.ApiClient
import device.BaseOffersViewModel
import device.FragmentAcquisitionOffersBinding
import device.IoSchedulerProvider
import device.OffersAdapter
import device.SchedulerProvider
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.offers.acquisition.AcquisitionOffersReq
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.OffersService
import lanmetec.duapp.splash.views.base.BaseFragment
import kotlin.jvm.JvmStatic

class AcquisitionOffersFragment : BaseFragment() {

    lateinit var acquisitionOffersViewModel: AcquisitionOffersViewModel
    lateinit var binding: FragmentAcquisitionOffersBinding
    private var offersAdapter: OffersAdapter? = null
    private var navigator: AcquisitionOffersNavigator? = null

    companion object {
        @JvmStatic
        fun newInstance(contract: Contract): AcquisitionOffersFragment {
            val instance = AcquisitionOffersFragment()
            val args = Bundle()
            // This key must match the one read back in the viewModel getter.
            args.putParcelable("BUNDLE_CONTRACT", contract)
            instance.arguments = args
            return instance
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_acquisition_offers

    override val viewModel: BaseOffersViewModel<*>
        get() {
            val factory = viewModelFactory
            // This is the only place the lateinit field is assigned, so the getter must run before
            // onViewCreated or onResume use it. Repeated reads return the same model from this
            // store and just set the contract and navigator again.
            acquisitionOffersViewModel =
                ViewModelProvider(viewModelStore, factory).get(AcquisitionOffersViewModel::class.java)
            // If the arguments or the contract are missing, the contract is null and the request
            // sends null contract fields.
            acquisitionOffersViewModel.contract = arguments?.getParcelable("BUNDLE_CONTRACT")
            acquisitionOffersViewModel.setNavigator(this)
            return acquisitionOffersViewModel
        }

    override val bindingVariable: Int
        get() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast only holds while layoutId points to the acquisition offers layout.
        binding = viewDataBinding as FragmentAcquisitionOffersBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        acquisitionOffersViewModel.loadCurrentCustomer()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        // A tapped offer goes to the host activity together with the current contract.
        offersAdapter = OffersAdapter(requireContext()) { offer ->
            navigator?.openAcquisitionOfferScreen(acquisitionOffersViewModel.contract, offer)
        }
        binding.recyclerView.adapter = offersAdapter
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. An
        // empty list shows the message but leaves the adapter's old items in place.
        acquisitionOffersViewModel.offers.observe(viewLifecycleOwner) { offers ->
            if (offers.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.messageText.text =
                    getString(R.string.no_offers_available)
            } else {
                binding.emptyView.visibility = View.GONE
                // Clearing first makes each emission replace the list instead of adding to it.
                offersAdapter?.items?.clear()
                offersAdapter?.items?.addAll(offers)
                offersAdapter?.notifyDataSetChanged()
            }
        }
        // The account is stored on the view model before the request starts, so the callback can
        // rely on it.
        acquisitionOffersViewModel.customerAccount = customerAccount
        val createRequest = ApiClient(acquisitionOffersViewModel.useCaseProvider.retrofitProvider)
        val request = AcquisitionOffersReq()
        request.customerType = customerAccount.customerType
        request.contractCode = acquisitionOffersViewModel.contract?.contractCode
        request.contractId = acquisitionOffersViewModel.contract?.contractId
        request.rateplanId = acquisitionOffersViewModel.contract?.rateplanId
        request.customerCode = customerAccount.customerCode
        // Request fields are sent as query parameters
        val params = HashMap<String, String?>()
        params["contractId"] = request.contractId
        params["contractCode"] = request.contractCode
        params["rateplanId"] = request.rateplanId
        params["customerType"] = request.customerType
        params["customerCode"] = request.customerCode
        params["channel"] = "3"
        // The request runs on the IO scheduler and its results arrive on the UI thread, where the
        // callback and observer can update views.
        createRequest.retrofitProvider.retrofit.create(
            OffersService::class.java
        )
            .getAcquisitionOffers(params, true)
            .subscribeOn(IoSchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe(
                acquisitionOffersViewModel.getResponseWrapperCustomError(
                    AcquisitionOffersCallback(
                        acquisitionOffersViewModel
                    )
                )
            )
    }

    override fun showError(errorCode: String?, errorMessage: String?, contextType: String?) {
        binding.emptyView.visibility = View.VISIBLE
        // Errors hide the list, and the service's message replaces the text.
        binding.recyclerView.visibility = View.GONE
        binding.messageText.text = errorMessage
    }

    override fun onResume() {
        super.onResume()
        // The navigator is set again on every resume, so the view model always points at the live
        // fragment.
        acquisitionOffersViewModel.setNavigator(this)
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails at attach time with a clearer
        // message.
        navigator = try {
            context as AcquisitionOffersNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement AcquisitionOffersNavigator interface")
        }
    }
}
