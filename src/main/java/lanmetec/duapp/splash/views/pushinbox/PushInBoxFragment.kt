/*
 * Shows an in-app notification inbox built on the WebEngage inbox SDK, and lets the user open or
 * swipe away its messages. getViewModel creates this screen's view model and the activity-wide
 * SharedViewModel. onViewCreated then wires the views, registers link and message listeners on the
 * SDK inbox, and posts LOADING. The view model's uiState decides whether the list or the empty
 * layout is visible, and fills the adapter on success. Taps route on the message's action data to
 * showUrl, while SwipeDeleteCallback removes a message, reports the deletion, and switches to the
 * empty layout when no message is left.
 */
package lanmetec.duapp.splash.views.pushinbox

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.webengage.notification.inbox.WENotificationInbox
import com.webengage.sdk.android.WebEngage
import app.base2.BaseViewModel
import device.CloseInboxClickListener
import device.FragmentPushInboxBinding
import device.InboxMessage
import device.InboxPayload
import device.PushInboxAdapter
import device.SharedViewModel
import device.SwipeActionCallback
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

class PushInBoxFragment : BaseFragment() {
    private lateinit var pushInboxViewModel: PushInBoxViewModel
    private lateinit var binding: FragmentPushInboxBinding
    private lateinit var adapter: PushInboxAdapter
    private lateinit var sharedViewModel: SharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only while getLayoutId names the layout that generates
        // FragmentPushInboxBinding.
        binding = viewDataBinding as FragmentPushInboxBinding
        // sharedViewModel is read here, so getViewModel must already have set it; plan_name is
        // null when nothing is selected or the selection has no contract.
        trackEvent(
                "view_services", "screen_view_services", "appinbox_screen_view", bundleOf(
                "customer_segment" to mSessionStorage.getCustomerType(),
                "journey_name" to "view_services", "sub_journey_name" to "appinbox_screen_view",
                "screen_name" to "app inbox",
                "plan_name" to sharedViewModel.select.value?.contract?.rateplan
        ))

        // LiveData delivers values only once the view lifecycle is started, which happens after
        // this method returns, so the adapter assigned further down exists before the SUCCESS
        // branch writes to it.
        pushInboxViewModel.result.observe(viewLifecycleOwner, { inboxState ->
            when (inboxState.state) {
                PushInBoxViewModel.State.LOADING -> {
                    showColoredLoading()
                }
                // Any failure hides the list entirely and shows the empty layout; the error code
                // and map are only logged.
                PushInBoxViewModel.State.ERROR -> {
                    hideLoading(null)
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    DuLogs.v("Web Engage", "Error Code: ${inboxState.code}Error map: ${inboxState.params}")

                }
                PushInBoxViewModel.State.SUCCESS -> {
                    hideLoading(null)
                    when (val result = inboxState.listener) {
                        null -> {
                        }
                        else -> {
                            // A non-empty result replaces the adapter's whole list with a mutable
                            // copy, which the swipe callback later removes items from.
                            if (!result.messages.isEmpty()) {
                                binding.emptyLayout.visibility = View.GONE
                                binding.recyclerView.visibility = View.VISIBLE
                                adapter.messages = result.messages.toMutableList()
                                adapter.notifyDataSetChanged()
                            } else {
                                //show empty msg screen
                                binding.emptyLayout.visibility = View.VISIBLE
                                binding.recyclerView.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })
        // The body text of the empty state comes from the view model, while the title, icon and
        // button are fixed below.
        pushInboxViewModel.message.observe(viewLifecycleOwner, { message ->
            binding.emptyState.messageText.text = message
        })

        binding.emptyState.actionButton.visibility = View.VISIBLE
        binding.emptyState.titleText.visibility = View.VISIBLE
        // INVISIBLE hides the icon but keeps its space in the layout.
        binding.emptyState.icon.visibility = View.INVISIBLE
        binding.emptyState.icon.setImageResource(R.drawable.ic_notification)
        binding.emptyState.titleText.setText(R.string.key410)
        binding.emptyState.actionButton.setOnClickListener(CloseInboxClickListener(this));

        binding.recyclerView.layoutManager = LinearLayoutManager(context);
        // The click handler routes on the payload map, and a "type" key takes precedence over
        // "action". For example, {type: "Offer", url: u} falls to the else branch and opens u.
        // {action: "Browse", url: u} with no type also opens u. {action: "Share"} does nothing.
        adapter = PushInboxAdapter(mutableListOf<InboxMessage>()) { message ->
            DuLogs.v("Web Engage", "Notification clicked")
            val inboxPayload = message.action as InboxPayload
            val messageActionData = inboxPayload.data

            if (messageActionData.containsKey("type")) {
                when (messageActionData.get("type")) {
                    "DeepLink" -> {
                        DuLogs.v("Web Engage", "Deeplink is not handled yet")
                    }
                    "Browse" -> {
                        if (messageActionData.containsKey("url")) {
                            val url = messageActionData.get("url")
                            showUrl(url)
                        }
                    }
                    else -> {
                        if (messageActionData.containsKey("url")) {
                            val url = messageActionData.get("url")
                            showUrl(url)
                        }
                    }
                }
            } else if (messageActionData.containsKey("action")) {


                when (messageActionData.get("action")) {
                    "Browse" -> {
                        if (messageActionData.containsKey("url")) {
                            val url = messageActionData.get("url")
                            showUrl(url)
                        }
                    }
                }
            }

        }
        binding.recyclerView.adapter = adapter
        // The callback reads fragment.adapter and fragment.binding only when a swipe happens, by
        // which time both are assigned.
        val swipeCallback = SwipeDeleteCallback(this, mContext)
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView);
        WENotificationInbox.lambdashowAlertDialogDu0(pushInboxViewModel.context2).setLinkListener(pushInboxViewModel.context2, PushInBoxStateCallback(pushInboxViewModel))
        // postValue hands the update to the main thread, so LOADING reaches the observer only
        // after this method finishes, not immediately.
        pushInboxViewModel.mutableResult.postValue(PushInBoxViewModel.ResultState(null, PushInBoxViewModel.State.LOADING))

        WENotificationInbox.lambdashowAlertDialogDu0(pushInboxViewModel.context2).setMessageListener(pushInboxViewModel.context2, PushInBoxMessageCallback(pushInboxViewModel))
    }

    /**
     * SharedViewModel is scoped to the activity, so its selection is shared with other fragments
     * of that activity, while PushInBoxViewModel is scoped to this fragment.
     */
    override fun getViewModel(): BaseViewModel<*> {
        sharedViewModel = ViewModelProvider(
                requireActivity(),
                viewModelFactory
        ).get(SharedViewModel::class.java)
        pushInboxViewModel = ViewModelProvider(this, viewModelFactory).get(PushInBoxViewModel::class.java)
        return pushInboxViewModel
    }

    override fun getBindingVariable(): Int {
        return 21
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_push_inbox
    }

    companion object {
        fun newInstance(): PushInBoxFragment {
            return PushInBoxFragment()
        }

        @JvmStatic
        fun closeInbox(fragment: PushInBoxFragment?) {
            if (fragment!!.mActivity != null) {
                fragment.sharedViewModel.clearSelection()
                fragment.mActivity.onBackPressed()
            }
        }
    }


    /** Deletes a swiped message, reports the deletion to WebEngage and shows the empty state when no message is left. */
    class SwipeDeleteCallback(
        private val fragment: PushInBoxFragment,
        context: Context
    ) : SwipeActionCallback(context) {

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder) {
            val position = viewHolder.adapterPosition
            val adapter = fragment.adapter
            // adapterPosition indexes adapter.messages directly, so the list and the displayed
            // rows must stay in step, which the removal below preserves.
            val message = adapter.messages[position]

            var expId = message.primaryExperimentId
            var messageId = message.messageId

            val ict = message.ict
            val altExpId = message.fallbackExperimentId //Optional
            val altMsgId = message.fallbackMessageId // Optional
            val channelType = message.channelType
            // The fallback ids replace the primary ones only when both are present
            if (!TextUtils.isEmpty(altExpId) && !TextUtils.isEmpty(altMsgId)) {
                // For example, altExpId "e2" with altMsgId "m2" reports e2 and m2, but altExpId
                // "e2" with an empty altMsgId keeps the primary pair.
                expId = altExpId!!
                messageId = altMsgId!!
            }

            // LinkedHashMap keeps the keys in the order they are inserted.
            val additionParams: MutableMap<String, String?> = LinkedHashMap()
            additionParams["experiment_id"] = expId
            additionParams["id"] = messageId

            val systemParams: MutableMap<String, String?> = LinkedHashMap()
            systemParams["ict"] = ict
            systemParams["channel_type"] = channelType

            // The deletion is reported before the item leaves the list, using the ids chosen above
            // and the message's ict and channel type.
            WebEngage.get().analytics().trackSystem("inbox_notification_delete", additionParams, systemParams)

            // The data is removed before notifying, so the RecyclerView's item count matches the
            // list when it animates the removal.
            adapter.messages.removeAt(position)
            adapter.notifyItemRemoved(position)

            // Swiping away the last message switches to the same empty layout the observer shows
            // for an empty result.
            if (adapter.messages.isEmpty()) {
                fragment.binding.emptyLayout.visibility = View.VISIBLE
                fragment.binding.recyclerView.visibility = View.GONE
            }
        }

    }

}
