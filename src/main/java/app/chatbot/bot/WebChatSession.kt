/*
 * Runs a chatbot conversation for a chat screen. On attach it decides whether to restore the
 * cached conversation or start a new one, tracks agent hand-over idle timers, and turns user
 * choices into named-event or text activities sent through the attached ChatBotClient. setChatView
 * installs a listener whose error, event and connect callbacks drive the rest of the flow, so
 * attachSession must run first to supply the SessionPreferences and locale those paths read. State
 * is split between in-memory flags and persisted timestamps and watermarks in SessionPreferences,
 * and results reach the host only through the nullable callback properties.
 */
package app.chatbot.bot

import app.chat.ChatActivityModel
import app.chat.ChatEvent
import app.chat.message.ChatMessage
import app.chatbot.ContractGroup
import app.chatbot.SuggestedAction
import app.event.AgentCustomerRespondEvent
import app.event.AgentRequestEvent
import app.event.AuthenticationEvent
import app.event.CreditIsHighEvent
import app.event.SelectAccountEvent
import app.event.SelectContractEvent
import app.event.SelectDecoderEvent
import app.event.SelectPackageEvent
import app.event.SubmitRateEvent
import app.event.TimeoutType
import app.event.UserExitEvent
import app.event.VasUnsubscribeEvent
import app.resources.AppLog
import app.resources.ValueCipher
import app.scenario.core.ChatBotClient
import app.scenario.core.ChatBotListener
import app.scenario.core.ChatErrorType
import app.session.SessionPreferences
import bot.ui.binding.BotItem
import com.google.gson.Gson
import com.google.gson.JsonObject

class WebChatSession {

    /**
     * Invoked only for RefreshToken, ConversationNotExist and ReconnectToConversation errors,
     * after the cached conversation has been wiped; errorCallback below receives every other error
     * type.
     */
    var authErrorCallback: ((error: Throwable, code: ChatErrorType, activity: ChatActivityModel?) -> Unit)? = null
    var errorCallback: ((error: Throwable, code: ChatErrorType, activity: ChatActivityModel?) -> Unit)? = null
    var initiateCallback: (() -> Unit)? = null
    var reconnectCallback: (() -> Unit)? = null
    var onNewMessage: (() -> Unit)? = null
    /**
     * Despite the parameter names, both values passed are remaining times in milliseconds: the
     * agent's allowance including the grace period first, then the customer's allowance.
     */
    var onTimingUpdate: ((elapsed: Long, idle: Long) -> Unit)? = null
    var onAgentEnd: (() -> Unit)? = null
    var onReset: (() -> Unit)? = null
    var onActiveChanged: ((active: Boolean) -> Unit)? = null
    var onRemainingTime: ((remaining: Long) -> Unit)? = null
    var onTimeout: (() -> Unit)? = null

    private val heartbeatEventName = "conversation/heartbeat"
    private val endJoinEventName = "webchat/end_join"
    private val userExitedEventName = "webchat/user_exited"
    private val userExitedByAgentEventName = "webchat/user_exited_by_x"
    private val agentStartEventName = "webchat/agent_start"
    private val agentEndEventName = "webchat/agent_end"
    private val agentConversationEventName = "webchat/agent_conversation"
    private val accessTokenEventName = "webchat/be_access_token_received"

    // Cached chatbot conversation lifetime
    val maxSessionDuration = 30 * 60 * 1000L
    // Allowed silence of either side during an agent chat
    val idleTimeout = 5 * 60 * 1000L
    /**
     * Extra allowance given to the agent side only, so the agent countdown starts at 305000 ms
     * while the customer's starts at 300000 ms.
     */
    private val gracePeriod = 5 * 1000L

    private var chatView: ChatBotClient? = null

    /**
     * Also gates isAgentMessage, sendDeviceRegistration and detachView, so it changes how
     * detaching and token refresh behave, not just the timers.
     */
    var agentActive: Boolean = false
    /**
     * Set when detachView is called during an agent chat; completeTokenRefresh performs the
     * postponed detach once the user-exited round trip finishes.
     */
    private var deferredDetach: Boolean = false
    /**
     * True between sending the user-exited event and receiving its echo; completeTokenRefresh does
     * nothing unless it is set, so stray user-exited events are ignored.
     */
    private var tokenRefreshPending: Boolean = false
    /**
     * Set true at the end of setChatView and back to false by disconnect, reconnect and initiate
     * callbacks; checkSessionExpiry returns early while it is true.
     */
    var initialized: Boolean = false

    /**
     * Must be called before setChatView or any sender, because sessionStorage and localization are
     * lateinit and reading them earlier throws UninitializedPropertyAccessException.
     */
    fun attachSession(sessionStorage: SessionPreferences, language: String) {
        this.sessionStorage = sessionStorage
        applyRegionLocale(language)
    }

    private fun applyRegionLocale(language: String) {
        // Any code other than "ar" gets the US region, e.g. "en" becomes "en-us" and "ar" becomes
        // "ar-jo".
        localization = if (language == "ar") "$language-jo" else "$language-us"
    }

    fun updateLocalization(language: String) {
        // Stores the value as given, with no region suffix added, unlike attachSession.
        localization = language
    }

    fun checkSessionExpiry() {
        // Skips the check between setChatView and the next connect, initiate or disconnect
        // callback, since setChatView already ran evaluateSessionState.
        if (initialized) return
        val currentTime = now()
        if (isTimedOut(currentTime, sessionStorage.chatbotLastActiveTime)) {
            clearSessionData()
            onTimeout?.invoke()
            startNewSession()
        } else {
            onActiveChanged?.invoke(true)
            chatView?.restoreCachedConversation()
            notifyRemainingTime()
        }
    }

    /**
     * Setting hasSwitchedAccount makes the next sendAuthentication report a switch, and a zero
     * watermark makes any positive message count count as unseen.
     */
    fun clearSessionData() {
        sessionStorage.hasSwitchedAccount = true
        sessionStorage.chatbotCachedWatermark = 0
        sessionStorage.chatbotCachedItems = emptyList()
    }

    fun now(): Long = System.currentTimeMillis()

    private fun isTimedOut(currentTime: Long, lastActiveTime: Long): Boolean {
        // Strictly greater, so a gap of exactly 1800000 ms still counts as active.
        return currentTime - lastActiveTime > maxSessionDuration
    }

    private fun notifyRemainingTime() {
        val remaining = computeRemainingTime(now(), sessionStorage.chatbotLastActiveTime)
        onRemainingTime?.invoke(remaining)
    }

    private fun computeRemainingTime(currentTime: Long, lastActiveTime: Long): Long {
        // Only reached when isTimedOut was false, so the result is non-negative for a normal
        // clock; e.g. last activity 10 minutes ago gives 1800000 - 600000 = 1200000 ms.
        return maxSessionDuration - (currentTime - lastActiveTime)
    }

    fun evaluateSessionState() {
        // Checked first: an auth-type error in onError sets this flag, so the next evaluation
        // wipes the cache and starts a conversation without consulting timers.
        if (sessionStorage.botClearCache) {
            sessionStorage.botClearCache = false
            clearSessionData()
            chatView?.startConversation()
        } else if (sessionStorage.isChatbotStartNewSession) {
            startNewSession()
            // Cleared only after startNewSession returns, so the request is consumed once.
            sessionStorage.isChatbotStartNewSession = false
        } else {
            val currentTime = now()
            if (isTimedOut(currentTime, sessionStorage.chatbotLastActiveTime)) {
                clearSessionData()
                onTimeout?.invoke()
                startNewSession()
            } else {
                chatView?.restoreCachedConversation()
                notifyRemainingTime()
            }
        }
    }

    fun isAgentStartEvent(eventName: String): Boolean =
        eventName.equals(agentStartEventName, ignoreCase = true)

    fun isAgentEndEvent(eventName: String): Boolean =
        eventName.equals(agentEndEventName, ignoreCase = true)

    fun isUserExitedEvent(eventName: String): Boolean =
        eventName.equals(userExitedEventName, ignoreCase = true)

    fun isFlagEndEvent(eventName: String): Boolean =
        eventName.equals(endJoinEventName, ignoreCase = true)

    /**
     * Only counts as an agent message while an agent chat is active; the same scenario id outside
     * one is treated as ordinary.
     */
    fun isAgentMessage(duParseResult: ChatMessage): Boolean =
        agentActive && duParseResult.scenarioId.equals("FromAgent", ignoreCase = true)

    fun isInactiveSession(duParseResult: ChatMessage): Boolean =
        duParseResult.scenarioId.equals("inactive_session", ignoreCase = true)

    fun isOpinionImportant(duParseResult: ChatMessage): Boolean =
        duParseResult.scenarioId.equals("OpinionIsImportant", ignoreCase = true)

    fun isInteractiveChoice(duParseResult: ChatMessage): Boolean =
        duParseResult.scenarioId.equals("RateChoice", ignoreCase = true) ||
                duParseResult.scenarioId.equals("ConfirmationYesNo", ignoreCase = true) ||
                duParseResult.scenarioId.equals("InputFeedback", ignoreCase = true)

    fun isEventActivity(activity: ChatActivityModel): Boolean {
        return activity.type is ChatEvent.ChatEventNamed
    }

    fun isOpenUrlAction(action: String?): Boolean =
        action == "Action.OpenUrl"

    private fun startAgentChat() {
        agentActive = true
        val agentTime = sessionStorage.agentLastActiveTime
        val customerTime = sessionStorage.customerLastActiveTime
        // Both timestamps are zero only after resetConversationState, so this marks the first
        // agent start and seeds full countdowns of 305000 and 300000 ms.
        if (agentTime == 0L && customerTime == 0L) {
            sessionStorage.agentLastActiveTime = now()
            sessionStorage.customerLastActiveTime = now()
            onTimingUpdate?.invoke(idleTimeout + gracePeriod, idleTimeout)
        } else {
            // Adding gracePeriod here and comparing with idleTimeout + gracePeriod makes the test
            // equivalent to the agent being silent longer than idleTimeout. For example, with the
            // agent active 2 minutes ago, agentElapsed is 125000 ms and the remaining agent time
            // becomes 180000 ms.
            val agentElapsed = now() + gracePeriod - agentTime
            val customerElapsed = now() - customerTime
            // The customer is checked first, so if both sides are over their limits only the
            // client-not-respond status is sent before the timers are reset.
            if (customerElapsed > idleTimeout) {
                sendClientNotRespond()
                resetConversationState()
            } else if (agentElapsed > idleTimeout + gracePeriod) {
                sendAgentNotRespond()
                resetConversationState()
            } else {
                onTimingUpdate?.invoke(idleTimeout + gracePeriod - agentElapsed, idleTimeout - customerElapsed)
            }
        }
    }

    private fun endAgentChat() {
        agentActive = false
        onAgentEnd?.invoke()
        resetConversationState()
    }

    /**
     * Zeroing both timestamps is what lets the next startAgentChat treat the chat as fresh.
     */
    private fun resetConversationState() {
        sessionStorage.agentLastActiveTime = 0L
        sessionStorage.customerLastActiveTime = 0L
        onReset?.invoke()
    }

    /**
     * Unlike clearSessionData this leaves the cached items in place; it relies on clearSession and
     * startConversation on the client to replace the conversation.
     */
    fun startNewSession() {
        onActiveChanged?.invoke(true)
        chatView?.disconnectSocket()
        chatView?.clearSession()
        sessionStorage.hasSwitchedAccount = true
        sessionStorage.chatbotCachedWatermark = 0
        resetConversationState()
        chatView?.startConversation()
    }

    fun hasUnseenMessages(messageCount: Int): Boolean =
        messageCount > sessionStorage.chatbotCachedWatermark

    fun updateCachedWatermark(messageCount: Int) {
        sessionStorage.chatbotCachedWatermark = messageCount
    }

    private fun sendConversationStatus(state: TimeoutType) {
        val agentConversationEvent = AgentCustomerRespondEvent(state)
        val jsonEvent = Gson().toJson(agentConversationEvent)
        sendEventActivity(agentConversationEventName, jsonEvent)
    }

    fun sendAgentNotRespond() {
        sendConversationStatus(TimeoutType.AgentNotRespond)
    }

    fun sendClientNotRespond() {
        sendConversationStatus(TimeoutType.ClientNotRespond)
    }

    fun sendHeartbeat() {
        sendEventActivity(heartbeatEventName, "")
    }

    fun sendUserExitedByAgent() {
        sendEventActivity(userExitedByAgentEventName, "")
    }

    private fun sendDeviceRegistration() {
        // Only sent during an agent chat; setting tokenRefreshPending before sending arms
        // completeTokenRefresh for the echoed user-exited event.
        if (!agentActive) return
        val gson = Gson()
        val deviceId = sessionStorage.deviceUUID
        val pushToken = sessionStorage.pushToken
        val event = UserExitEvent(deviceId, pushToken)
        val text = gson.toJson(event)
        tokenRefreshPending = true
        sendEventActivity(userExitedEventName, text)
    }

    val accountAvatar2: String
        get() = sessionStorage.getAccountAvatar(sessionStorage.currentUserId)

    private lateinit var sessionStorage: SessionPreferences
    lateinit var localization: String

    private fun sendEventActivity(eventName: String, plainText: String) {
        // With no attached client the event is dropped silently.
        val client = chatView ?: return
        // An empty payload becomes an empty JSON object; any other text must be valid JSON, or
        // Gson throws while parsing.
        val formattedValue = if (plainText.isEmpty()) JsonObject() else Gson().fromJson(
            plainText, JsonObject::class.java
        )
        val chatEvent = ChatEvent.ChatEventNamed(eventName, formattedValue)
        val activity = ChatActivityModel(localization, chatEvent)
        client.sendActivity(activity)
    }

    private fun sendRawMessage(json: String) {
        val client = chatView ?: return
        // Unlike sendTextMessage, the structured selection JSON is carried as the value of a
        // text-type event with no plain text.
        val formattedValue: JsonObject = Gson().fromJson(json, JsonObject::class.java)
        val chatEvent = ChatEvent.ChatEventText(null, formattedValue)
        val activity = ChatActivityModel(localization, chatEvent)
        client.sendActivity(activity)
    }

    /**
     * Default arguments are read from sessionStorage at call time, so the connect callbacks always
     * send the current codes and switch flag.
     */
    fun sendAuthentication(
        mainContractCode: String? = sessionStorage.mainCustomerCode,
        currentUserCode: String = sessionStorage.currentUserCode,
        isAccountSwitched: Boolean = sessionStorage.hasSwitchedAccount,
        isMemberLogin: Boolean = true
    ) {
        AppLog.info("Send Authentication, $isAccountSwitched")
        val encryptAES = ValueCipher(
            "YOUR_AES_KEY_HERE",
            { },
            { }
        )
        val gson = Gson()
        // Codes are sent encrypted for member logins, in plain text otherwise
        val authenticationEvent: AuthenticationEvent = if (mainContractCode.isNullOrEmpty()) {
            AuthenticationEvent(isAccountSwitched, "", "")
        } else {
            if (mainContractCode != currentUserCode) {
                if (isMemberLogin) {
                    val encryptedId = encryptAES.encrypt(mainContractCode)
                    val encryptedAcc = encryptAES.encrypt(currentUserCode)
                    AuthenticationEvent(isAccountSwitched, encryptedId!!, encryptedAcc!!)
                } else {
                    AuthenticationEvent(isAccountSwitched, mainContractCode, currentUserCode)
                }
            } else {
                if (isMemberLogin) {
                    val encryptedId = encryptAES.encrypt(mainContractCode)
                    AuthenticationEvent(isAccountSwitched, encryptedId!!, "")
                } else {
                    AuthenticationEvent(isAccountSwitched, mainContractCode, "")
                }
            }
        }
        val text: String = gson.toJson(authenticationEvent)
        sendEventActivity(accessTokenEventName, text)
    }

    fun sendContractSelection(contract: String) {
        val newEvent = SelectContractEvent(contract)
        val text: String = Gson().toJson(newEvent)
        sendRawMessage(text)
    }

    fun sendPackageSelection(packageName: String) {
        // Selections are serialised with Gson and sent as raw text activities, like the other
        // selection senders below.
        val boleh = SelectPackageEvent(packageName)
        val gson = Gson().toJson(boleh)
        sendRawMessage(gson)
    }

    fun sendAccountSelection(account: String) {
        val newEvent = SelectAccountEvent(account)
        val text: String = Gson().toJson(newEvent)
        sendRawMessage(text)
    }

    fun sendTypeSelection(type: String) {
        val text: String = Gson().toJson(CreditIsHighEvent(type))
        sendRawMessage(text)
    }

    fun getContractName(selectedContract: ContractGroup): String {
        // Case-sensitive match, so only the exact type "Mobile" uses the parent contract's
        // mobileName.
        return if (selectedContract.type == "Mobile") {
            selectedContract.parentContract.mobileName
        } else {
            selectedContract.parentContract.name
        }
    }

    fun sendTextMessage(txtMessage: String) {
        val client = chatView ?: return

        val formattedValue = txtMessage

        val chatEvent = ChatEvent.ChatEventText(formattedValue)
        val activity = ChatActivityModel(localization, chatEvent)

        client.sendActivity(activity)
    }

    fun sendRatingSubmission(rate: String) {
        val text: String = Gson().toJson(SubmitRateEvent(rate))
        sendRawMessage(text)
    }

    fun sendVasSelection(vas: String) {
        val text: String = Gson().toJson(VasUnsubscribeEvent(vas))
        sendRawMessage(text)
    }

    fun sendDecoderSelection(decoder: String) {
        val text: String = Gson().toJson(SelectDecoderEvent(decoder))
        sendRawMessage(text)
    }

    fun sendContactDetails(name: String, email: String, contactNum: String) {
        val text: String = Gson().toJson(AgentRequestEvent(name, email, contactNum))
        sendRawMessage(text)
    }

    private fun resetSwitchedAccount() {
        sessionStorage.hasSwitchedAccount = false
    }

    private fun completeTokenRefresh() {
        // Second half of the agent-exit handshake: agentActive is cleared first, so
        // refreshAccessToken now disconnects the socket instead of sending another device
        // registration.
        if (tokenRefreshPending) {
            tokenRefreshPending = false
            agentActive = false
            refreshAccessToken()
            if (deferredDetach) {
                // agentActive is already false here, so this call actually clears chatView instead
                // of deferring again.
                detachView()
                deferredDetach = false
            }
        }
    }

    private fun handleMessageCountEvent(messageCount: Int?) {
        // A missing count is treated as 0, which never exceeds a non-negative watermark.
        val count = messageCount ?: 0
        if (hasUnseenMessages(count)) {
            onNewMessage?.invoke()
            updateCachedWatermark(count)
            // The watermark is stored before caching the conversation, so the cached state matches
            // the count just reported, and the chat is then marked inactive.
            chatView?.cacheConversation()
            onActiveChanged?.invoke(false)
        }
    }

    fun refreshAccessToken() {
        // During an agent chat the socket stays open until the user-exited event comes back
        // through onEventReceived; otherwise it is closed at once.
        if (agentActive) {
            sendDeviceRegistration()
        } else {
            chatView?.disconnectSocket()
        }
    }

    fun setChatView(chatBot: ChatBotClient?) {
        chatView = chatBot
        chatView?.setListener(object : ChatBotListener {

            override fun onError(
                throwable: Throwable, error: ChatErrorType, activity: ChatActivityModel?
            ) {
                // These three errors mean the conversation cannot be resumed, so the cache is
                // cleared now and botClearCache makes the next evaluateSessionState start a fresh
                // conversation.
                if (error == ChatErrorType.RefreshToken || error == ChatErrorType.ConversationNotExist || error == ChatErrorType.ReconnectToConversation) {
                    sessionStorage.botClearCache = true
                    clearSessionData()
                    authErrorCallback?.invoke(throwable, error, activity)
                } else {
                    errorCallback?.invoke(throwable, error, activity)
                    if (activity != null && isEventActivity(activity)) {
                        val eventType = activity.type as ChatEvent.ChatEventNamed
                        AppLog.debug("ErrorSendingEvent: name: ${eventType.name}, ${throwable.cause}")
                    }
                }
                AppLog.debug("onError: ${error.name}")
            }

            override fun onEventReceived(event: String, value: Int?) {
                AppLog.debug("onEventReceived")
                AppLog.debug("onEventReceived: $event")
                // Names match case-insensitively and unknown events are ignored; the value is used
                // only by the end-join event as a message count.
                if (isFlagEndEvent(event)) {
                    handleMessageCountEvent(value)
                } else if (isAgentStartEvent(event)) {
                    startAgentChat()
                } else if (isAgentEndEvent(event)) {
                    endAgentChat()
                } else if (isUserExitedEvent(event)) {
                    completeTokenRefresh()
                }
            }

            override fun onClientDisconnected() {
                AppLog.debug("onClientDisconnected")
                initialized = false
            }

            override fun onActivitySent(activity: ChatActivityModel) {
                AppLog.debug("onActivitySent")
                if (isEventActivity(activity)) {
                    val eventType = activity.type as ChatEvent.ChatEventNamed
                    AppLog.debug("SentTypeEvent: name: ${eventType.name}")
                } else {
                    AppLog.debug("SentTypeMessage:")
                }
            }

            override fun onClientReconnectedToConversation() {
                AppLog.debug("onClientReconnectedToConversation")
                initialized = false
                // Authenticates with the current switch flag before clearing it, so later
                // authentications report no switch until clearSessionData or startNewSession sets
                // it again.
                sendAuthentication()
                resetSwitchedAccount()
                reconnectCallback?.invoke()
            }

            override fun onClientDidInitiateConversation() {
                AppLog.debug("onClientDidInitiateConversation")
                initialized = false
                sendAuthentication()
                resetSwitchedAccount()
                initiateCallback?.invoke()
            }
        })
        onActiveChanged?.invoke(true)
        // Set before evaluateSessionState so that a checkSessionExpiry call before the client
        // connects returns early.
        initialized = true
        evaluateSessionState()
    }

    fun detachView() {
        if (agentActive) {
            deferredDetach = true
        } else {
            // During an agent chat the client is kept until completeTokenRefresh runs the deferred
            // detach, so the user-exited echo can still be received.
            chatView = null
        }
    }

    fun getActivities(result: ChatMessage): List<SuggestedAction> {
        // Feedback input messages never offer suggested actions; other messages return their
        // actions, or an empty list when those are null.
        val suggestedActions = when (result) {
            is ChatMessage.InputFeedbackMessage -> ArrayList<SuggestedAction>()
            else -> result.actions ?: ArrayList()
        }
        return suggestedActions
    }

    fun getLastActivities(botUiList: List<BotItem>): List<SuggestedAction> {
        // Only the newest item's actions are used, and an empty list yields no actions.
        val activities = if (botUiList.isNotEmpty()) {
            getActivities(botUiList.last().message)
        } else {
            ArrayList<SuggestedAction>()
        }
        return activities
    }
}
