/*
 * Shows a dashboard list of PrisaVel notices plus at most one popup bottom sheet, and routes
 * clicks on them to detail lookups. The fragment's VoiceOfDuViewModel emits the notice list as a
 * pair, which this code splits into a horizontal RecyclerView and a popup. Clicks either request
 * details directly or go through the activity-scoped DashboardRevampViewModel, whose selected-item
 * LiveData is turned back into a detail request. Detail results come back as notificationEvent and
 * open a localized bottom dialog, or a chat fallback when no text matches. getViewModel must run
 * before onViewCreated, because it initializes both lateinit view models.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prisavel

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import app.base2.BaseViewModel
import device.CatalogResponseCallback
import device.ChatLauncher
import device.ColorResources
import device.DashboardRevampViewModel
import device.DashboardVoiceOfDuBinding
import device.DelegatingCallFactory
import device.EventParams
import device.FragmentRef
import device.LanguageUtils
import device.LogTag
import device.LoginTypes
import device.ReactSurfaces
import device.ResponseHandler
import device.TvApiClient
import device.ViewModelResolver
import device.VoiceOfDuAdapter
import device.VoiceOfDuContent
import device.VoiceOfDuDividerDecoration
import device.VoiceOfDuViewModel
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.dashboardrevamp.DashboardContractType
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel
import lanmetec.duapp.splash.DuApplication
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.PrisaVelNotificationLocal
import lanmetec.duapp.splash.data.remote.service.TvService
import lanmetec.duapp.splash.data.session.SessionStorage
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboard.viewholders.prisavel.SingleActionGenericBottomSDialog
import lanmetec.duapp.splash.views.dialogs.PrisaVelBottomSheet
import java.util.HashMap

class DashboardPrisaVelFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated by casting viewDataBinding, so it must not be read before the view
     * exists.
     */
    private lateinit var binding: DashboardVoiceOfDuBinding
    private lateinit var viewModel: VoiceOfDuViewModel
    /**
     * Resolved against the activity, so other dashboard parts share its state, contract, account
     * and selected notice.
     */
    private lateinit var dashboardViewModel: DashboardRevampViewModel
    /**
     * Replaced by a new adapter each time the list observer rebuilds, and stays null until the
     * first non-empty list arrives.
     */
    private var adapter: VoiceOfDuAdapter? = null

    override fun getViewModel(): BaseViewModel<*> {
        // The dashboard model uses the activity as owner, while the notice model uses this
        // fragment, so each fragment instance gets its own notice state.
        dashboardViewModel = ViewModelResolver(requireActivity(), viewModelFactory).resolve(DashboardRevampViewModel::class.java)
        viewModel = ViewModelResolver(this, viewModelFactory).resolve(VoiceOfDuViewModel::class.java)
        // The contract is copied only if the dashboard state already holds one; otherwise
        // viewModel.contract keeps its current value.
        dashboardViewModel.state.value?.contract?.let { viewModel.contract = it }
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = viewDataBinding as DashboardVoiceOfDuBinding

        DuLogs.v(LogTag.of(this), "Show Voice of du")

        // The pair carries the notices and a rebuild flag. Only emissions with true rebuild the
        // UI, so the removal path below can post with false to update the stored list without
        // reshowing the popup.
        viewModel.prisaVelList.observe(viewLifecycleOwner) {
            DuLogs.v(LogTag.of(this@DashboardPrisaVelFragment), "Voice of du list size: ${it.first.size}")
            if (it.second) {
                if (it.first.isNotEmpty()) {
                    // Unflagged notices go to the list, and only the first flagged one becomes the
                    // popup. For example, [A(false), B(true), C(true)] lists A, shows B and shows
                    // C nowhere.
                    val fullscreen = it.first.filter { du -> !du.flag }
                    val dialog = it.first.firstOrNull { du -> du.flag }
                    dialog?.let { vod ->
                        val isAr = "ar".equals(LanguageUtils.currentLanguage(context), ignoreCase = true)
                        val title = if (isAr) vod.titleAr else vod.titleEn
                        val description = if (isAr) vod.descriptionAr else vod.descriptionEn
                        val actionButton = if (isAr) vod.actionButtonTextAr else vod.actionButtonTextEn
                        val vodKey = vod.key

                        // Defined locally so that it captures vodKey, but the session and
                        // dashboard state are read again at click time.
                        fun trackPopupClick(clickText: String?) {
                            val session = SessionStorage.getInstance(DuApplication.getInstance())
                            val state = dashboardViewModel.state.value
                            trackEvent(
                                "click_dashboard_popup_services",
                                EventParams.of(
                                    "customer_segment" to session.customerType,
                                    "journey_name" to "dashboard_popup_services",
                                    "sub_journey_name" to vodKey,
                                    "screen_name" to "main_dashboard",
                                    "plan_name" to state?.contract?.rateplan,
                                    "plan_type" to state?.contract?.contractSubType,
                                    "click_cta_type" to "button",
                                    "click_text" to clickText,
                                    "event_name" to "click_dashboard_popup_services"
                                )
                            )
                        }

                        // The view event is sent every time a rebuilding emission contains a
                        // flagged notice.
                        val session = SessionStorage.getInstance(DuApplication.getInstance())
                        val state = dashboardViewModel.state.value
                        trackEvent(
                            "view_dashboard_popup_services",
                            EventParams.of(
                                "customer_segment" to session.customerType,
                                "journey_name" to "dashboard_popup_services",
                                "sub_journey_name" to vodKey,
                                "screen_name" to "main_dashboard",
                                "plan_name" to state?.contract?.rateplan,
                                "plan_type" to state?.contract?.contractSubType,
                                "event_name" to "view_dashboard_popup_services"
                            )
                        )

                        PrisaVelBottomSheet.newInstance(object : PrisaVelBottomSheet.Listener {
                            // Closing only calls viewModel.dismiss. Unlike the list's dismiss
                            // callback, it does not post to dismissedPrisaVel.
                            override fun onCloseClick(dialog: Dialog?) {
                                dialog?.dismiss()
                                viewModel.dismiss(vod)
                            }

                            override fun onActionClick(dialog: Dialog?) {
                                // The click is tracked with the localized button text before
                                // routing, and the sheet is dismissed last.
                                trackPopupClick(actionButton)
                                onPrisaVelClicked(vod)
                                dialog?.dismiss()
                            }
                        }, title, description, actionButton).show((context as FragmentActivity).supportFragmentManager, "Special offers")
                    }

                    binding.listContainer.visibility = View.VISIBLE
                    // List clicks share the popup's routing in onPrisaVelClicked. A dismiss first
                    // publishes the notice on dismissedPrisaVel, then asks the view model to
                    // dismiss it.
                    adapter = VoiceOfDuAdapter(
                        action = { prisaVel -> onPrisaVelClicked(prisaVel) },
                        onDismissClick = { prisaVel ->
                            viewModel.dismissedPrisaVel.postValue(prisaVel)
                            viewModel.dismiss(prisaVel)
                        },
                        context = requireContext()
                    )
                    binding.recyclerView.apply {
                        // Rebuilds reuse the same RecyclerView, so this guard keeps the divider
                        // from being added again on every emission.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(
                                VoiceOfDuDividerDecoration(
                                    context,
                                    ColorResources.getColor(context, R.color.duGrey2),
                                    ColorResources.getColor(context, R.color.duGrey)
                                )
                            )
                        }
                        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        adapter = this@DashboardPrisaVelFragment.adapter
                    }

                    // If every notice is flagged, an empty list is submitted here while the
                    // container stays visible.
                    adapter?.submitList(fullscreen)

                } else {
                    // An empty rebuilding emission hides the whole section, and no popup is shown.
                    binding.listContainer.visibility = View.GONE
                }
            }
        }

        // Both onPrisaVelClicked and the dialog's primary action set this LiveData, so both end
        // in a detail request.
        dashboardViewModel.selectedPrisaVel.observe(viewLifecycleOwner) { data ->
            viewModel.requestDetails(data)
        }

        viewModel.notificationEvent.observe(viewLifecycleOwner) {
            val vod = it.prisaVel
            val serviceNode = it.serviceNode

            // The work is posted to the RecyclerView's message queue. hideLoading clears the
            // strict loading shown for barring clicks before a dialog opens.
            binding.recyclerView.post {
                hideLoading(null)

                val listener = object : SingleActionGenericBottomSDialog.Listener {
                    override fun onPrimaryAction() {
                        // The tag is the notificationLocal stored just before this dialog was
                        // shown, which carries the notice's vodId and URLs to this action.
                        val notificationLocal = binding.recyclerView.tag as PrisaVelNotificationLocal
                        val contractType = vod.severity
                        // Maps the stored vodId to an action string; for example, "88" gives "cl".
                        // Any unlisted id gives an empty action.
                        val action = when(notificationLocal.vodId) {
                            "11" -> "Customers decision"
                            "88" -> "cl"
                            "86" -> "dunning no payment"
                            "90" -> "UL - Exceeded"
                            "103" -> "Outstanding ETC Debt"
                            "123" -> "renew_id"
                            else -> ""
                        }
                        // Builds a new PrisaVel from the notice's severity and msisdn with the
                        // mapped action and the localized URLs. setValue runs on the main thread
                        // and fires the selectedPrisaVel observer above.
                        val data = PrisaVel(contractType, action, vod.msisdn)
                        data.urlAr = notificationLocal.urlAr
                        data.urlEn = notificationLocal.urlEn
                        dashboardViewModel.mutableSelectedPrisaVel.setValue(data)
                    }

                    override fun onSecondaryAction() {}
                }

                fun show(msg: String?, buttonText: String?) {
                    SingleActionGenericBottomSDialog
                        .newInstance(listener, null, msg, buttonText, false)
                        .show((context as BaseActivity).supportFragmentManager, "PrisaVelViewHolder")
                }

                // Both strings are reassigned before use on every path that reaches show.
                var msg: String? = ""
                var buttonText: String? = ""
                // Falls back to showDetailsNotAvailable when the service node is null, when it has
                // no userReason, or when the local response or its map has no entry for that
                // reason.
                if (serviceNode != null) {
                    serviceNode.userReason?.let { userReason ->
                        viewModel.notificationLocalResponse?.vodNotificationLocalMap?.get(userReason)?.let { notificationLocal ->
                            val isAr = "ar".equals(LanguageUtils.currentLanguage(context), ignoreCase = true)
                            if (isAr) {
                                // VoiceOfDuContent.build fills the localized template with the
                                // notice's msisdn.
                                msg = VoiceOfDuContent.build(vod.msisdn, notificationLocal.contentAr)
                                buttonText = notificationLocal.buttonAr
                            } else {
                                msg = VoiceOfDuContent.build(vod.msisdn, notificationLocal.contentEn)
                                buttonText = notificationLocal.buttonEn
                            }
                            binding.recyclerView.tag = notificationLocal

                            // return@post leaves only the posted lambda, so the fallback calls
                            // below are skipped.
                            return@post show(msg, buttonText)
                        }
                        return@post showDetailsNotAvailable()
                    }
                    return@post showDetailsNotAvailable()
                }
                return@post showDetailsNotAvailable()
            }
        }

        // Runs only once the list adapter is attached. A notice whose id is not in the current
        // list gives index -1 and is ignored.
        viewModel.prisaVelRemoved.observe(viewLifecycleOwner) { vod ->
            if (binding.recyclerView.adapter is VoiceOfDuAdapter) {
                viewModel.prisaVelList.value?.first?.indexOfFirst { it.id == vod.id }?.let { index ->
                    if (index >= 0) {
                        // Works on a copy so that the LiveData's stored list is not changed in
                        // place. Removing the last notice hides the section instead of submitting
                        // an empty list.
                        viewModel.prisaVelList.value?.first?.toMutableList()?.let {
                            it.removeAt(index)
                            if (it.isEmpty()) {
                                binding.listContainer.visibility = View.GONE
                            } else {
                                adapter?.submitList(it)
                            }
                            // Posting with false keeps the stored list current for later removals
                            // without triggering a rebuild in the list observer.
                            viewModel.mutablePrisaVelList.postValue(it.toList() to false)
                        }
                    }
                }
            }
        }

        // The catalog is loaded only when the dashboard state and its contract are both present.
        dashboardViewModel.state.value?.let {
            it.contract?.let { contract ->
                val customerAccount = dashboardViewModel.customerAccount ?: return
                // Passed to CatalogResponseCallback along with the account, contract, view model
                // and gaTracker.
                val isZenreRix = it.contractType == DashboardContractType.ZenreRix
                // Loads the TV catalog and hands the response to the view model's wrapper
                val callArgs = arrayOfNulls<Any>(2)
                callArgs[0] = TvApiClient(viewModel.useCaseProvider.apiSource).client
                    .retrofit.create(TvService::class.java).getCatalog(HashMap(), false)
                callArgs[1] = ReactSurfaces.scheduler()
                val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                (DelegatingCallFactory.dispatch(
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, callArgs, firstToken, secondToken,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                ) as DelegatingCallFactory)
                    .observeWith(ReactSurfaces.scheduler())
                    .subscribeWith(
                        viewModel.getResponseWrapper(
                            CatalogResponseCallback(viewModel, customerAccount, contract, isZenreRix, gaTracker)
                        ) as ResponseHandler
                    )
            }
        }
    }

    /**
     * Fallback dialog for notices without matching local content. Its button opens chat through
     * ChatLauncher with a reference to this fragment.
     */
    private fun showDetailsNotAvailable() {
        val msg: String
        val buttonText: String
        // Uses the same case-insensitive "ar" check as the list, so any other language gets the
        // English text.
        if ("ar".equals(LanguageUtils.currentLanguage(context), ignoreCase = true)) {
            msg = "\u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629"
            buttonText = "\u062a\u062d\u062f\u062b \u0645\u0639\u0646\u0627"
        } else {
            msg = "Details Not Available"
            buttonText = "Chat with us"
        }
        val listener = object : SingleActionGenericBottomSDialog.Listener {
            override fun onPrimaryAction() {
                ChatLauncher.launch(requireContext(), FragmentRef(this@DashboardPrisaVelFragment))
            }

            override fun onSecondaryAction() {}
        }
        // Uses the same fragment tag as the detail dialog, and both are shown through the host
        // BaseActivity's fragment manager.
        SingleActionGenericBottomSDialog
            .newInstance(listener, null, msg, buttonText, false)
            .show((context as BaseActivity).supportFragmentManager, "PrisaVelViewHolder")
    }

    /**
     * Every click is logged and tracked before it is routed.
     */
    private fun onPrisaVelClicked(vod: PrisaVel) {
        DuLogs.v(
            LogTag.of(
                this@DashboardPrisaVelFragment,
            ),
            "Voice of Du Clicked: ${vod.titleEn} key: ${vod.key} msisdn: ${vod.msisdn}",
        )
        trackPrisaVelClick(vod.key, vod.titleEn)
        // Only the key "barring" is handled here: a blocking loader is shown and details are
        // requested directly. The loader is cleared when notificationEvent fires. Every other key
        // goes through the shared selected-notice LiveData.
        when (vod.key == "barring") {
            true -> {
                showStrictLoading()
                viewModel.requestDetails(vod)
            }

            else -> dashboardViewModel.mutableSelectedPrisaVel.value = vod
        }
    }

    private fun trackPrisaVelClick(key: String, titleEn: String) {
        // Removes every character that is neither a word character nor whitespace. For example,
        // title "Pay now!" with key "barring" gives the click text "voice of du barring Pay now".
        val cleanTitle = titleEn.replace(Regex("[^\\w\\s]"), "")
        val session = SessionStorage.getInstance(DuApplication.getInstance())
        val state = dashboardViewModel.state.value
        trackEvent(
            "click_cta",
            EventParams.of(
                "customer_segment" to session.customerType,
                "journey_name" to "click_services_voice_of_du",
                "sub_journey_name" to "voice_of_du",
                "screen_name" to "main_dashboard",
                "plan_name" to state?.contract?.rateplan,
                "plan_type" to state?.contract?.contractSubType,
                "click_cta_type" to "vod_banner",
                "click_text" to "voice of du $key $cleanTitle",
                "login_type" to LoginTypes.of(session),
                "pricegroup" to dashboardViewModel.customerAccount?.prgCode,
                "event_name" to "click_cta"
            )
        )
    }

    override fun getBindingVariable(): Int {
        return 21
    }

    override fun getLayoutId(): Int {
        return R.layout.dashboard_voice_of_du_view
    }

    companion object {
        /**
         * Takes no arguments, because all data comes from the two view models.
         */
        fun newInstance(): DashboardPrisaVelFragment {
            return DashboardPrisaVelFragment()
        }
    }
}
