/*
 * Shows the active value-added services of one contract, lets the user select one, and
 * unsubscribes it or opens deactivation, then reports the outcome. onViewCreated takes the
 * Contract from the arguments and asks the view model for the current customer. When the account
 * arrives, onLoadCustomerAccount stores it, observes vasList and wires the list and the buttons.
 * The button listeners call back into the static helpers in the companion object. onResume starts
 * a fetch of active services whose observer feeds the view model. vasViewModel is assigned only in
 * the viewModel getter, so that getter must run before any of these callbacks.
 */
package lanmetec.duapp.splash.views.recharge.managevas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import device.AnalyticsConstants
import device.BackClickListener
import device.BackgroundSchedulers
import device.BaseRepository
import device.ChatBotNavigator
import device.ChatClickListener
import device.DeactivateClickListener
import device.FragmentManageVasBinding
import device.GtmTag
import device.ListItemAnimator
import device.MainThreadSchedulers
import device.ManageVasAdapter
import device.ManageVasNavigator
import device.ManageVasViewModel
import device.ObservableCall
import device.OnShowHomeListener
import device.SpacingItemDecoration
import device.UnsubscribeClickListener
import device.VasRepository
import device.VasServicesObserver
import device.ViewModelFactoryProvider
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.optionadapter.OptionListAdapterModel
import lanmetec.duapp.datamodels.models.vas.type.UnsubscribingType
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.ServicesService
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.recharge.deactivate_subcription.DeactivateSubscriptionActivity
import lanmetec.duapp.splash.views.recharge.feedback.UnsubscribeVasFeedbackFragment
import lanmetec.duapp.splash.views.roamingcallmeback.picknumber.PickNumberFragment
import java.util.HashMap

class ManageVasFragment : BaseFragment<FragmentManageVasBinding, ManageVasViewModel>(),
    ManageVasNavigator, ManageVasAdapter.OnItemClickListener {

    /**
     * Set in onAttach from the host context, and dereferenced with !! when an unsubscribe
     * succeeds.
     */
    private var listener: OnShowHomeListener? = null
    private var binding: FragmentManageVasBinding? = null
    private lateinit var vasViewModel: ManageVasViewModel
    /**
     * Replaced with a new instance on every vasList emission, so the row selection held in it
     * starts over after each reload.
     */
    private var adapter: ManageVasAdapter? = null

    /**
     * Callers must put a Contract under contractDataKey in the arguments before the view is
     * created, because arguments is dereferenced with !!. binding is set here, so the later
     * binding!! calls in onLoadCustomerAccount and onResume depend on this running first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vasViewModel.contract =
            arguments!!.getParcelable<Contract>(contractDataKey)
        binding = viewDataBinding
        vasViewModel.loadCurrentCustomer()
    }

    /**
     * The vasList observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
     * Each emission hides the loader, rebuilds the adapter and shows either the list with the
     * unsubscribe button or the empty message. contentLayout is made visible in both cases.
     */
    override fun onLoadCustomerAccount(accountDetails: CustomerAccount?) {
        super.onLoadCustomerAccount(accountDetails)
        vasViewModel.customerAccount = accountDetails
        vasViewModel.vasList
            .observe(viewLifecycleOwner, Observer { items ->
                hideLoading(null)
                adapter = ManageVasAdapter(items, context)
                adapter?.onItemClickListener = this@ManageVasFragment
                binding?.vasRecyclerView?.adapter = adapter
                if (!items.isNullOrEmpty() && items.size > 0) {
                    binding!!.emptyLayout.root.visibility = View.GONE
                    binding!!.unsubscribeButton.visibility = View.VISIBLE
                    binding!!.vasRecyclerView.visibility = View.VISIBLE
                } else {
                    binding!!.unsubscribeButton.visibility = View.GONE
                    binding!!.vasRecyclerView.visibility = View.GONE
                    binding!!.emptyLayout.messageText.setText(R.string.key533)
                    binding!!.emptyLayout.root.visibility = View.VISIBLE
                }
                binding!!.contentLayout.visibility = View.VISIBLE
            })

        // The layout manager, spacing, animator and click listeners are set here rather than in
        // onViewCreated, so the buttons do nothing until the customer account has loaded.
        binding!!.vasRecyclerView.layoutManager = LinearLayoutManager(mActivity as Context?)
        binding!!.vasRecyclerView.addItemDecoration(SpacingItemDecoration(16))
        binding!!.vasRecyclerView.itemAnimator = ListItemAnimator()
        binding!!.unsubscribeButton.setOnClickListener(
            UnsubscribeClickListener(this)
        )
        binding!!.toolbar.backButton.setOnClickListener(
            BackClickListener(this)
        )
        binding!!.toolbar.titleText.visibility = View.VISIBLE
        binding!!.toolbar.titleText.setText(R.string.key273)
        binding!!.deactivateButton.setOnClickListener(DeactivateClickListener(this))
        binding!!.chatButton.setOnClickListener(ChatClickListener(this))
    }

    /**
     * The work runs in the hideLoading callback, so the result appears only after the loader is
     * gone. It is skipped when the fragment is detached. The host is asked to show home before the
     * info is built.
     */
    override fun onUnsubscribeSuccess(unsubscribingType: UnsubscribingType) {
        hideLoading {
            if (mActivity == null) return@hideLoading

            listener!!.onShowHome()

            var title = ""
            var desc = ""
            var action = ""
            var gtmTag: GtmTag? = null

            // WITH_REFUND and UNSUBSCRIBE_ONLY set an action label and a GTM tag. DEFAULT sets
            // neither, so no action is added and showInfo is used instead of showInfoWithGtmTag.
            // The refund branch puts the R.string.option4en text into its tracked label.
            when (unsubscribingType) {
                UnsubscribingType.WITH_REFUND -> {
                    title = getString(R.string.refund_vas_service_success_title) ?: ""
                    desc = getString(R.string.refund_vas_service_success_desc) ?: ""
                    action = getString(R.string.back_to_dashboard) ?: ""
                    gtmTag = GtmTag(
                        "Manage Third Party Services",
                        "Manage Third Party",
                        "Unsubscribe Success – Back to Dashboard"

                    )
                    trackEvent(
                        "Manage Third Party Services",
                        "Manage Third Party",
                        vasViewModel.getSelectedVas()!!.name + " - " + getString(
                            R.string.option4en
                        ) + " - Unsubscribe Success"
                    )
                }
                UnsubscribingType.UNSUBSCRIBE_ONLY -> {
                    title = getString(
                        R.string.unsubscribed_vas_service_desc,
                        vasViewModel.getSelectedVas()!!.name
                    )
                    desc = getString(R.string.thank_you_for_your_feedback) ?: ""
                    action = getString(R.string.back_to_dashboard) ?: ""
                    gtmTag = GtmTag(
                        "Manage Third Party Services",
                        "Manage Third Party",
                        "Unsubscribe Success – Back to Dashboard"
                    )
                    trackEvent(
                        "Manage Third Party Services",
                        "Manage Third Party",
                        vasViewModel.getSelectedVas()!!.name + " - Unsubscribe Success"
                    )
                }
                UnsubscribingType.DEFAULT -> {
                    title = getString(R.string.key633)
                    desc = getString(R.string.key283)
                }
            }
            trackScreenName("ThirdPartyUnsubSuccess")
            val infoObj = ErrorInfo(2).apply {
                setTitle(title)
                setMessage(desc)
                if (action.isNotEmpty()) {
                    setAction(action)
                }
            }
            gtmTag?.let {
                showInfoWithGtmTag(infoObj, it)
            } ?: kotlin.run {
                showInfo(infoObj)
            }
        }
    }
    /**
     * The message goes into the tracked event label. actionTitle is stored as the API end point of
     * the ErrorInfo, not as an action.
     */
    override fun showError(title: String?, message: String?, actionTitle: String?) {
        trackEvent(
            "Manage Third Party Services",
            "Manage Third Party", "Error – $message"
        )
        hideLoading(null)
        val info = ErrorInfo(1)
        info.setMessage(message)
        info.setApiEndPoint(actionTitle)
        showError(info)
    }

    /**
     * Shows the same empty state as an empty vasList emission.
     */
    override fun onNoDataAvailable() {
        hideLoading(null)
        // no data available
        binding!!.vasRecyclerView.visibility = View.GONE
        binding!!.emptyLayout.messageText.setText(R.string.key533)
        binding!!.emptyLayout.root.visibility = View.VISIBLE
        binding!!.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Tapping the selected row clears the selection, and tapping any other row selects it. The
     * adapter and the view model track this separately. Example: current is -1 and row 2 is
     * tapped, so selected is 2, manageVasSelectable is true and current becomes 2. Row 2 is tapped
     * again, so selected equals current, manageVasSelectable is false, both are reset to -1 and
     * the adapter position also returns to -1.
     */
    override fun onItemClick(position: Int) {
        adapter!!.apply {
            this.selectedPosition =
                if (this.selectedPosition == position) -1 else position
            notifyDataSetChanged()
        }
        vasViewModel.apply {
            selectedIdItemState.value =
                position
            // notifyChange is called after set so bound views refresh even when the value has not
            // changed.
            manageVasSelectable.set(selectedIdItemState.value!!.toInt() >= 0 && selectedIdItemState.value != currentVasIdState.value)
            manageVasSelectable.notifyChange()
            if (!manageVasSelectable.get()!!) {
                selectedIdItemState.value = -1
                currentVasIdState.value = -1
            }
            currentVasIdState.value =
                selectedIdItemState.value
        }
    }

    override val bindingVariable: Int
        get() = 23
    override val layoutId: Int
        get() = R.layout.fragment_manage_vas
    /**
     * Every read of this property fetches the view model from the view-model store, reassigns
     * vasViewModel and registers this fragment again as its navigator.
     */
    override val viewModel: ManageVasViewModel
        get() {
            val factory = viewModelFactory
            vasViewModel = ViewModelFactoryProvider(
                getViewModelStore(), factory
            ).get(ManageVasViewModel::class.java)
            vasViewModel.setNavigator(this)
            return vasViewModel
        }

    /**
     * The error callback shows the ErrorInfo on this fragment and returns null.
     */
    override fun openChatBot() {
        DuLogs.v(TAG, "Navigate to ChatBot....")
        ChatBotNavigator.open(
            requireContext(),
            { info ->
                showError(info)
                null
            }, null, false)
    }

    override fun currentScreenName(): String {
        return "Manage entertainment Services"
    }

    /**
     * A host that does not implement OnShowHomeListener fails at attach time with a clearer
     * message, not later in onUnsubscribeSuccess.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try{
            listener = context as OnShowHomeListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement OnShowHomeListener")
        }

    }

    /**
     * This runs on every resume, so the list reloads after returning from the deactivation screen.
     * The work is posted to the unsubscribe button, so it runs on the main thread after the
     * current frame, when binding, contract and mContext are set.
     */
    override fun onResume() {
        super.onResume()
        binding!!.unsubscribeButton.post {
            showColoredLoading()
            val args = arrayOfNulls<Any>(2)
            val manageVasViewModel = vasViewModel
            val context = mContext
            val useCaseProvider = manageVasViewModel.useCaseProvider
            val repository: BaseRepository = VasRepository(useCaseProvider.apiClient)
            // The contract's MSISDN, a fixed CountryId and activeOnly=Yes make up the query, so
            // only active services are requested.
            val msisdn = manageVasViewModel.contract!!.getMSISDN()
            val params: MutableMap<String, String> = HashMap()
            params["Msisdn"] = msisdn
            params["CountryId"] = "971"
            params["activeOnly"] = "Yes"
            // args carries the service call at index 0 and the io scheduler at index 1 into the
            // dispatch below.
            args[0] = repository.apiClient.retrofit.create(ServicesService::class.java)
                .getVasServices(params, true)
            args[1] = BackgroundSchedulers.io()
            val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            // Loads the active VAS services of the contract and delivers them to the view model
            (ObservableCall.dispatch(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondToken, firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
            ) as ObservableCall)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(
                    manageVasViewModel.getResponseWrapperCustomError(
                        VasServicesObserver(manageVasViewModel, context)
                    )
                )
        }
    }
    companion object {

        private val TAG: String = "ManageVasFragment"

        /**
         * The same key is used to read the Contract in onViewCreated and to pass it to
         * DeactivateSubscriptionActivity.
         */
        @JvmField
        var contractDataKey = "contractData"

        /**
         * The instance has no arguments, so the caller must add the contract bundle before the
         * fragment is shown.
         */
        @JvmStatic
        fun newInstance(): ManageVasFragment {
            return ManageVasFragment()
        }
        @JvmStatic
        fun navigateToChatBot(manageVasFragment: ManageVasFragment) {
            manageVasFragment.trackForAnalytics(
                AnalyticsConstants.MANAGE_VAS_CATEGORY,
                AnalyticsConstants.MANAGE_VAS_ACTION,
                AnalyticsConstants.CHAT_BOT_LABEL
            )
            DuLogs.v(TAG, "Navigate to ChatBot....")
            ChatBotNavigator.open(
                manageVasFragment.requireContext(),
                { info ->
                    manageVasFragment.showError(info)
                    null
                }, null, false)
        }
        @JvmStatic
        fun goBack(manageVasFragment: ManageVasFragment) {
            if (manageVasFragment.mActivity != null) {
                manageVasFragment.mActivity!!.onBackPressed()
            }
        }
        @JvmStatic
        fun onUnsubscribeClick(manageVasFragment: ManageVasFragment) {
            val selectedVasModel = manageVasFragment.vasViewModel.getSelectedVas()
            manageVasFragment.trackEvent(
                "Manage Third Party Services",
                "Manage Third Party", selectedVasModel!!.name + "  - Unsubscribe"
            )
            if (manageVasFragment.vasViewModel.customerAccount!!.customerType.equals("consumer", ignoreCase = true)
                || manageVasFragment.vasViewModel.customerAccount!!.prgCode.equals(
                    "Business-MPR",
                    ignoreCase = true
                )
            ) {
                if (selectedVasModel != null && selectedVasModel.name.isNotEmpty()) {
                    UnsubscribeVasFeedbackFragment.newInstance(selectedVasModel.name)
                        .apply {
                            this.optionSelectedListener =
                                UnsubscribeVasFeedbackFragment.OnOptionSelectedListener {
                                    // The loader is shown before the request and is hidden by
                                    // onUnsubscribeSuccess or showError. A Refund option maps to
                                    // WITH_REFUND, and any other option maps to UNSUBSCRIBE_ONLY.
                                    manageVasFragment.showColoredLoading()
                                    val isRefundAction =
                                        it.action == OptionListAdapterModel.ActionType.Refund
                                    manageVasFragment.vasViewModel.unsubscribe(
                                        if (isRefundAction) UnsubscribingType.WITH_REFUND else UnsubscribingType.UNSUBSCRIBE_ONLY
                                    )
                                }
                        }.show(manageVasFragment.childFragmentManager, PickNumberFragment.TAG)
                }
            } else {
                manageVasFragment.showColoredLoading()
                manageVasFragment.vasViewModel.unsubscribe(UnsubscribingType.DEFAULT)
            }
        }

        @JvmStatic
        fun openDeactivate(manageVasFragment: ManageVasFragment) {
            manageVasFragment.trackForAnalytics(
                AnalyticsConstants.MANAGE_VAS_CATEGORY,
                AnalyticsConstants.MANAGE_VAS_ACTION,
                AnalyticsConstants.DEACTIVATE_LABEL
            )
            val bundle = Bundle()
            bundle.putParcelable(contractDataKey, manageVasFragment.vasViewModel.contract)
            manageVasFragment.startActivity(
                Intent(
                    manageVasFragment.requireContext(),
                    DeactivateSubscriptionActivity::class.java
                ).putExtras(bundle)
            )
        }
    }
}
