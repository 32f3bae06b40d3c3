package lanmetec.duapp.splash.views.chatbotnative

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.chat.ChatActivityModel
import app.chat.ChatEvent
import app.chat.message.ChatMessage
import app.chat.message.ResultCallback
import app.chat.message.ScenarioResponseHandler
import app.chatbot.bot.BotChatViewModel
import app.chatbot.bot.ChatPridaTec
import app.chatbot.bot.PaymentPresenterView
import app.chatbot.bot.PaymentView
import app.databinding.ChatBinding
import app.resources.AppLog
import app.scenario.core.ChatBotClient
import app.scenario.core.ChatBotListener
import app.scenario.core.ChatErrorInfo
import app.scenario.core.ChatErrorType
import bot.ui.binding.BotItem
import com.dorvevia.bot.BOT_SECRET
import com.dorvevia.bot.ui.BotMarkdown
import com.fenlezo.chatbot.android.bot.BlackstoneChatBotClient
import com.fenlezo.chatbot.android.bot.BlackstoneChatBotClientCallback
import com.fenlezo.chatbot.android.bot.BlackstoneChatBotErrorType
import com.fenlezo.chatbot.android.data.model.activity.ChatActivity
import com.fenlezo.chatbot.android.data.model.activity.ChatActivityType
import lanmetec.duapp.splash.BR
import lanmetec.duapp.splash.DuApplication
import lanmetec.duapp.splash.R
import java.util.Locale

/**
 * BotActivity's root screen: the conversation with the bot. Each reply the bot client reads is
 * parsed into a ChatMessage and shown as a row of the chat list (ChatPridaTec's adapter); the
 * person's own answers are added as send bubbles. The screen is the session's ChatBotClient: it
 * hands the session's activities to the bot server's client (com.fenlezo's BlackstoneChatBotClient,
 * which reads replies through ScenarioResponseHandler) and reports the client's events back.
 */
class ChatBotFragment : BaseFragment2(), PaymentPresenterView, ChatBotClient, ResultCallback {

    /** What the chat asks of its host screen. */
    interface BotFragmentListener {
        fun openRecharge()
    }

    lateinit var botFragmentListener: BotFragmentListener
    private lateinit var botViewModel: BotChatViewModel
    private lateinit var chatList: ChatPridaTec
    private var listener: ChatBotListener? = null

    private var clientCallback: BlackstoneChatBotClientCallback? = null
    private var connectedClient: BlackstoneChatBotClient? = null

    /**
     * The bot server's client of the current conversation. A disconnected client has stopped its
     * timers for good, so the next conversation gets a new client (the conversation state is
     * shared by all of them).
     */
    private val botClient: BlackstoneChatBotClient
        get() = connectedClient ?: run {
            if (!BlackstoneChatBotClient.isInitialized()) {
                BlackstoneChatBotClient.configure(requireContext().applicationContext, BOT_SECRET)
            }
            BlackstoneChatBotClient(ScenarioResponseHandler(this)).also { client ->
                clientCallback?.let { client.setChatActivitiesListener(it) }
                connectedClient = client
            }
        }

    private val chatBinding: ChatBinding
        get() = binding as ChatBinding

    override fun getLayoutId() = R.layout.fragment_bot

    override fun getBindingVariableId() = BR.vm

    override fun createViewModel(): BaseViewModel<*> {
        botViewModel = ViewModelProvider(this, viewModelFactory).get(BotChatViewModel::class.java)
        botViewModel.setView(this)
        return botViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        botFragmentListener = context as BotFragmentListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the bot's texts are shown as markdown
        BotMarkdown.init(requireContext())
        chatList = ChatPridaTec(this, botViewModel, repository,
            { chatBinding.messageInput.requestFocus() },
            { chatBinding.suggestList.visibility = View.GONE })
        chatBinding.messageList.layoutManager = LinearLayoutManager(requireContext())
        chatBinding.messageList.adapter = chatList.chatBot
        // an answered row is rebound in place: a change animation would keep the row's old view
        // beside the new one, as the row's holder is not recyclable (MessageViewHolder.bind)
        (chatBinding.messageList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        chatBinding.sendButton.setOnClickListener {
            val text = chatBinding.messageInput.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                botViewModel.botHelper.sendTextMessage(text)
                addUserMessage(text)
                chatBinding.messageInput.setText("")
            }
        }
        // the Application's session (DuApplication.appSession), which outlives the screen with the cached conversation
        botViewModel.initBot(DuApplication.fromContext(requireContext()).appSession, Locale.getDefault().language)
        botViewModel.bindBotCallbacks(this)
    }

    override fun onDestroyView() {
        botViewModel.stopAllTimers()
        botViewModel.botHelper.detachView()
        super.onDestroyView()
    }

    /** Shows the rows of the conversation as they now stand and scrolls to the newest. */
    private fun showItems() {
        chatList.chatBot.submitList(botViewModel.items.toList()) {
            if (botViewModel.items.isNotEmpty()) chatBinding.messageList.scrollToPosition(botViewModel.items.size - 1)
        }
    }

    /** The person's answer, shown as their own bubble. */
    fun addUserMessage(text: String) {
        botViewModel.items.add(BotItem.sent(text))
        showItems()
    }

    /** A row that was answered: it takes no more taps and is drawn again. */
    fun markMessageChanged(botItem: BotItem, messageIndex: Int) {
        botItem.setEnabled(false)
        chatList.chatBot.notifyItemChanged(messageIndex)
    }

    // ResultCallback: the bot's replies, as ScenarioResponseHandler parses them.

    override fun onSuccess(message: ChatMessage) {
        activity?.runOnUiThread {
            if (view == null) return@runOnUiThread
            botViewModel.disableLastItem()
            botViewModel.items.add(BotItem.received(message, message.locale ?: Locale.getDefault().language))
            showItems()
            botViewModel.onBotResult(message)
            botViewModel.handleBotResult(message)
            botViewModel.checkInactiveSession(message)
        }
    }

    override fun onError(error: ChatErrorInfo) {
        AppLog.debug("Bot reply not parsed: $error")
    }

    // ChatBotClient: the session's calls, handed to the bot server's client.

    override fun setListener(listener: ChatBotListener) {
        this.listener = listener
        clientCallback = object : BlackstoneChatBotClientCallback {
            override fun onClientDidInitiateConversation() = listener.onClientDidInitiateConversation()
            override fun onClientReconnectedToConversation() = listener.onClientReconnectedToConversation()
            override fun onClientDisconnected() = listener.onClientDisconnected()
            override fun onActivitySent(activity: ChatActivity) = listener.onActivitySent(toModel(activity))
            override fun onEventReceived(name: String, watermark: Int?) = listener.onEventReceived(name, watermark)
            override fun onError(error: Throwable, type: BlackstoneChatBotErrorType, activity: ChatActivity?) =
                listener.onError(error, ChatErrorType.valueOf(type.name), activity?.let { toModel(it) })
        }
        botClient.setChatActivitiesListener(clientCallback!!)
    }

    override fun startConversation() = botClient.startConversation()

    override fun restoreCachedConversation() {
        botViewModel.items.addAll(botViewModel.fetchItems())
        showItems()
        botClient.reconnectToConversation()
    }

    override fun cacheConversation() = botClient.cacheConversationId()

    override fun sendActivity(activity: ChatActivityModel) {
        val type = when (val event = activity.type) {
            is ChatEvent.ChatEventText -> ChatActivityType.Message(event.text, event.data)
            is ChatEvent.ChatEventNamed -> ChatActivityType.Event(event.name, event.data)
        }
        botClient.send(ChatActivity(activity.locale, type))
    }

    override fun disconnectSocket() {
        connectedClient?.disconnect()
        connectedClient = null
    }

    override fun clearSession() = botClient.clear()

    private fun toModel(activity: ChatActivity): ChatActivityModel {
        val type = when (val event = activity.type) {
            is ChatActivityType.Message -> ChatEvent.ChatEventText(event.text, event.data)
            is ChatActivityType.Event -> ChatEvent.ChatEventNamed(event.name, event.data)
        }
        return ChatActivityModel(activity.locale, type)
    }

    // PaymentPresenterView: while the bot or an agent is busy the progress view shows (the
    // binding's headerLayout is the layout's progress_view); the bill's payment profile, loaded for
    // the Pay now of the bill card (result 631), opens the host's pay-now screen with it.

    override fun showLoading() {
        (activity as? PaymentView)?.showCustomerDetails(botViewModel.paymentCustomer)
    }

    override fun hideLoading() {
        chatBinding.headerLayout.visibility = View.GONE
    }

    override fun showError() {
        chatBinding.headerLayout.visibility = View.GONE
    }

    override fun showRetry() {
        chatBinding.headerLayout.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance() = ChatBotFragment()
    }
}
