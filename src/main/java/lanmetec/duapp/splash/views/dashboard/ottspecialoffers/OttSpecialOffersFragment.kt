/*
 * Shows the streaming (OTT) special offers for one contract and routes the user's taps on them
 * into states handled by an activity-scoped OttSpecialOffersViewModel. After the view is created,
 * the fragment stores the contract bundle from its arguments and asks for the customer account.
 * Once an account is selected, InitState builds the list and requests the streaming services.
 * Results come back through stateLiveData into handleState, which updates the adapter, shows
 * dialogs or errors, or opens a web view. Adapter taps arrive in onChildSelected, which picks the
 * next state from the offer's action.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.locale.LocaleHelper
import app.ui.checkbox.OttGroupAdapter
import app.utils.getTruncatedSimpleName
import app.utils.show
import app.prisavel.BottomSheetActionDialog
import duapp.ottpassword.OttResetPasswordFragment
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.databinding.FragmentMainOffersSpecialOttBinding

class OttSpecialOffersFragment : BaseFragment2(),
    OttGroupAdapter.OnChildActionListener {

    private lateinit var mViewBinding: FragmentMainOffersSpecialOttBinding
    private lateinit var mViewModel: OttSpecialOffersViewModel
    /**
     * Nullable because it is created only in loadContent, so updates that arrive before InitState
     * are dropped by the safe calls.
     */
    private var adapter: OttGroupAdapter? = null


    private fun setupHeader() {
        val toolbar = mViewBinding.toolbarInclude
        toolbar.title.isVisible = true
        toolbar.title.setText(R.string.streaming_offers)

        // The subtitle stays hidden unless the view model has a contract MSISDN.
        mViewModel.getContractMsisdn()?.let {
            toolbar.tvSubTitle.show()
            toolbar.tvSubTitle.text = getString(R.string.order_summary_title_mobile, it)
        }

        toolbar.backButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * The fetch is sent only when both the customer account and the contract bundle are present,
     * so it must run after onAccountSelected2 and onViewCreated have stored them.
     */
    private fun loadContent() {
        setupHeader()
        mViewBinding.itemsList.let {
            // A new adapter is created on every InitState, which discards any previously shown
            // data until the fetch response arrives.
            adapter = OttGroupAdapter(this, context = requireContext())
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }

        mViewModel.getCustomerAccount()?.let { customerAccount ->
            mViewModel.getContractBundle()?.let {
                sendState(
                    OttSpecialOffersState
                    .OttSpecialOffersMainFragmentState
                    .FetchOttStreamingServicesState(it, customerAccount)
                )
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_offers_special_ott

    override fun getBindingVariableId(): Int = 0

    /**
     * Every UI event goes to the view model this way, and results come back asynchronously through
     * stateLiveData into the private handleState.
     */
    fun sendState(state: OttSpecialOffersState) {
        mViewModel.handleState(state)
    }

    /**
     * Builds the same ErrorInfo as onResultIgnored but also controls whether the feedback button
     * is hidden.
     */
    private fun showError(error: String, hideFeedBackButton: Boolean, code: String?, apiEndPoint: String) {
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.code = code
        errorInfo.message = error
        errorInfo.hideFeedBackButton = hideFeedBackButton
        errorInfo.apiEndPoint = apiEndPoint
        showError2(errorInfo)
    }

    private fun subscribeDisney(bundle: OttSpecialOfferContractBundle) {
        // Progress is started here and reset by the OpenWebViewForDisneySubscription or
        // ShowCanNotSubscribeDisneyError state that the Disney handling emits.
        startProgress()
        mViewModel.handleDisneyMatrix(mViewModel.getDisneyMatrix(), bundle, LocaleHelper.isArabic(context))
    }


    /**
     * Receives states observed from the view model. States not matched here, such as
     * LoadCustomerAccountState or IdleState, fall through to the empty else branch.
     */
    private fun handleState(state: OttSpecialOffersState) {

        when (state) {
            OttSpecialOffersState
                .OttSpecialOffersMainFragmentState
                .InitState -> {
                startProgress()
                loadContent()
            }

            is OttSpecialOffersState
                    .OttSpecialOffersMainFragmentState
                    .RedeemVoucherFailed-> {
                resetProgress(null)
                // A null message falls back to a generic localized string, so the error sheet
                // always has text.
                onResultIgnored(state.code, state.message ?: requireActivity().getString(R.string.key729), state.api)
            }
            is OttSpecialOffersState.StartVoucherFragmentState -> resetProgress(null)

            is OttSpecialOffersState
                .OttSpecialOffersMainFragmentState
                .FetchOttStreamingServicesResponseState -> {
                resetProgress(null)
                if (state.isSuccess) adapter?.updateData(state.data)
                else onResultIgnored(
                    state.code, state.message ?: requireActivity().getString(R.string.key729), state.api
                )
            }

            is OttSpecialOffersState.OttSpecialOffersMainFragmentState
                .ConfirmRedeemVoucherState -> {
                // Confirming re-checks the bundle and account. If either is missing, the tap does
                // nothing and no progress is started.
                showRedeemVoucherDialog(requireActivity(), object: BottomSheetActionDialog.BottomSheetListener {
                    override fun onPrimaryAction() {
                        mViewModel.getContractBundle()?.let {
                            mViewModel.getCustomerAccount()?.let {customerAccount ->
                                startProgress()
                                sendState(OttSpecialOffersState.OttSpecialOffersMainFragmentState
                                    .RedeemVoucherConfirmedState(
                                        customerAccount = customerAccount,
                                        bundle = it,
                                        ottSpecialOfferData = state.ottSpecialOfferData
                                    ))
                            }
                        }
                    }

                    override fun onDismiss() {
                     // Dismissing resets the view model to IdleState so the confirm state is not
                     // acted on again.
                     sendState(OttSpecialOffersState.IdleState)
                    }
                })
            }

            is OttSpecialOffersState.StartBeInConnectChangePassFragmentState -> {
                val fragment = OttResetPasswordFragment.newInstance(state.data)
                // The dialog is attached to the child fragment manager, so it is tied to this
                // fragment's lifecycle.
                fragment.show(childFragmentManager, getTruncatedSimpleName(OttResetPasswordFragment))
            }

            is OttSpecialOffersState
                .OttSpecialOffersMainFragmentState
                .OpenWebViewForDisneySubscription ->
            {
                DuLogs.v(
                    getTruncatedSimpleName(this),
                    "Load WebView for Subscribe to Disney Journey"

                )
                resetProgress(null)
                openWebViewWithTitle(state.url, state.postData, getString(R.string.subscribe_to_disney_title))
            }

            is OttSpecialOffersState
                .OttSpecialOffersMainFragmentState
                .ShowCanNotSubscribeDisneyError -> {
                resetProgress(null)
                DuLogs.v(
                    getTruncatedSimpleName(this),
                    "Show Cannot Subscribe to Disney Dialog here......"

                )
                showBottomSheet2(
                    getString(R.string.key52), getString(R.string.subscribe_to_disney_error),
                    getString(R.string.key332), null
                )
            }
            else -> {}
        }
    }
    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so the view model outlives this fragment and may be shared with
        // other fragments in the same activity.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OttSpecialOffersViewModel::class.java)
        mViewModel.setView(this)
        // Observing with the fragment as owner routes every emitted state into handleState while
        // the fragment is at least started.
        mViewModel.stateLiveData.observe(this, Observer(::handleState))
        return mViewModel
    }

    companion object {
        @JvmStatic
        fun newInstance(contractInfo: OttSpecialOfferContractBundle): OttSpecialOffersFragment {
            return OttSpecialOffersFragment()
                .apply {
                    arguments = Bundle().apply {
                        // The key "contract" must match the one read in onViewCreated.
                        putParcelable("contract", contractInfo)
                    }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewBinding = getBinding() as FragmentMainOffersSpecialOttBinding
        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-registers this fragment with the shared view model, since another screen may have set
        // itself as the view while this one was paused.
        mViewModel.setView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on createViewModel having initialized mViewModel. A missing argument stores null,
        // which later stops loadContent from fetching.
        mViewModel.setContractBundle(
            arguments?.getParcelable("contract")
        )
        sendState(OttSpecialOffersState.LoadCustomerAccountState)
    }

    override fun onChildSelected(
        position: Int,
        groupData: OttGroupData,
        data: OttSpecialOfferData
    ) {

        // The Disney check runs before the action switch and ignores case, so "disney" or "DISNEY"
        // also goes through the Disney flow whatever the action is.
        if (data.ottId.equals("Disney", true)) {
            mViewModel.getContractBundle()?.let { subscribeDisney(it) }
            return
        }

        // EXTEND never enters the swap branch below and always continues to activation.
        when (data.action) {
            OttSpecialOfferData.OttClickAction.SUBSCRIBE,
            OttSpecialOfferData.OttClickAction.EXTEND,
            OttSpecialOfferData.OttClickAction.GET_VOUCHER -> {
                // All free selections used: only services that allow extension can be swapped
                if (
                    (data.action == OttSpecialOfferData.OttClickAction.SUBSCRIBE ||
                    data.action == OttSpecialOfferData.OttClickAction.GET_VOUCHER)
                    &&
                    data.numberOfFreeSelection == position)
                {
                    // Example: with numberOfFreeSelection 2 and a tap at position 2, only children
                    // with allowExtension are offered for swapping.
                    val list = groupData.childItems.filter { it.allowExtension }
                    if (list.isNotEmpty()) {
                        // This replaces the group's child list in place, so the deactivation state
                        // receives only the swappable services.
                        groupData.childItems = list
                        sendState(
                            OttSpecialOffersState
                                .StartOttDeactivationFragmentState(
                                    servicesData = groupData,
                                    ottSpecialOfferData = data
                                )
                        )
                    }
                    else showError(getString(R.string.redeemed_maximum_error), true, null, "")
                } else sendState(OttSpecialOffersState
                    .ContinueToOttActivationState(data))
            }
            // The final true is passed into StartVoucherFragmentState together with the subscribed
            // vouchers and OTT info.
            OttSpecialOfferData.OttClickAction.SHOW_VOUCHER -> sendState(
                OttSpecialOffersState
                    .StartVoucherFragmentState(data.subscribedVouchers, data.ottInfo, true)
            )

            OttSpecialOfferData.OttClickAction.CHANGE -> {
                // Only beIN Connect supports CHANGE, which leads to its password change. Other
                // services ignore the tap.
                when (data.streamingService) {
                    OttSpecialOfferData.StreamingService.BEIN_CONNECT ->
                        sendState(
                            OttSpecialOffersState
                            .OttSpecialOffersMainFragmentState
                            .OnClickChangePasswordState(data)
                        )
                    else -> {}
                }
            }

            else -> {}
        }
    }

    override fun onAccountSelected2(customerAccount: CustomerAccount?) {
        // Stores the account first, so loadContent can read it when InitState is handled.
        mViewModel.setCustomerAccount(customerAccount)
        sendState(OttSpecialOffersState.OttSpecialOffersMainFragmentState.InitState)
    }

    /**
     * Used for failed fetches and redemptions. The remote API name is recorded as the error's
     * endpoint.
     */
    override fun onResultIgnored(code: String?, message: String?, remoteApiName: String) {
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.code = code
        errorInfo.message = message
        errorInfo.apiEndPoint = remoteApiName
        showError2(errorInfo)
    }
}
