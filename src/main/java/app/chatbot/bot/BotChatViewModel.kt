/*
 * Runs a chat screen that mixes bot and live-agent replies. It connects the callbacks of a
 * WebChatSession to SingleLiveEvents the screen observes, and runs coroutine timers in
 * viewModelScope for rating, agent reply, customer reply, session length and a heartbeat. The
 * session settings from the RepositoryFactory hold the state these share: cache flags, cached
 * items and the last-active times each timer records when it starts. initBot must run before
 * bindBotCallbacks or any method that uses botHelper. Each start method cancels the previous job
 * of its kind first.
 */
package app.chatbot.bot

import androidx.lifecycle.viewModelScope
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.chat.message.ChatMessage
import app.resources.AppLog
import app.scenario.core.ChatBotClient
import app.scenario.core.ChatErrorType
import app.util2.AppConstants
import app.util2.SingleLiveEvent
import bot.ui.binding.BotItem
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.schedulers.Schedulers

class BotChatViewModel(val useCaseProvider: RepositoryFactory) : BaseViewModel<PaymentPresenterView>(useCaseProvider) {


    /**
     * Each job is null until its timer first starts; the cancel methods use ?. so they do nothing
     * before then.
     */
    private var rateTimeoutJob:Job? = null
    private var agentReplyJob:Job? = null
    private var customerReplyJob:Job? = null
    private var heartbeatJob: Job? = null
    private var sessionTimeoutJob:Job? = null

    /**
     * Set only in loadCustomerPayment's success callback; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentCustomer : Customer
    lateinit var lastSelectedContract: Contract

    /**
     * disableLastItem, enableAllItems and resumeLastSelection act on the last item or all items.
     */
    val items : MutableList<BotItem> = ArrayList()
    val rateEvent = SingleLiveEvent<Boolean>()
    val toastEvent = SingleLiveEvent<Any>()
    val alertEvent = SingleLiveEvent<ChatErrorType>()
    val errorEvent = SingleLiveEvent<ChatErrorType>()
    val timeoutEvent = SingleLiveEvent<Any>()


    /**
     * Assigned by initBot; every timer default value and callback reads it, so they throw until
     * initBot has run.
     */
    lateinit var botHelper : WebChatSession

    init {
        restoreSessionState()
    }

    /**
     * Runs once from init. When the force-clear flag is set, it marks the cache for clearing, sets
     * the watermark to 0 and empties the cached items, then resets the flag so later calls skip
     * this.
     */
    fun restoreSessionState() {
        if (getSessionStorage().botForceClearCacheR2) {
            getSessionStorage().botClearCache = true
            getSessionStorage().hasSwitchedAccount = true
            getSessionStorage().chatbotCachedWatermark = 0
            getSessionStorage().chatbotCachedItems = emptyList()
            getSessionStorage().botForceClearCacheR2 = false
        }
    }

    fun getSessionStorage() = useCaseProvider.session.settings

    /**
     * If the flag was set again after construction, this consumes it and returns an empty list.
     * Otherwise it returns the cached items filtered to BotItem; the !! throws if the cached list
     * is null.
     */
    fun fetchItems() : List<BotItem>{
        return if(getSessionStorage().botForceClearCacheR2){
            getSessionStorage().botForceClearCacheR2 = false
            getSessionStorage().botClearCache = true
            emptyList()
        }else getSessionStorage().chatbotCachedItems!!.filterIsInstance<BotItem>()
    }



    /**
     * Only agent messages restart the agent-reply timer, using the default idleTimeout.
     */
    fun onBotResult(result: ChatMessage) {
        if(botHelper.isAgentMessage(result)){
            startAgentReplyTimeout()
        }
    }

    fun extendCustomerReplyIfActive() {
        if (botHelper.agentActive) startCustomerReplyTimeout()
    }

    fun disableLastItem(){
        if (items.isNotEmpty()) {
            items.last().setEnabled(false)
        }
    }

    fun enableAllItems(){
        items.forEach{it.setEnabled(true)}
    }


    /**
     * The agent panel is shown before the request. The call runs on the io scheduler and delivers
     * on the main thread. The agent name has ONLY_CC_OPTION appended to it.
     */
    fun loadCustomerPayment(resultCode: Int, userId : String, agentUserName : String) {
        showAgentPanel()

        useCaseProvider.cachedRepository.getCustomerPayments(userId, "$agentUserName${AppConstants.ONLY_CC_OPTION}", false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createResponseCallback(object : ResponseCallback<CustomerPaymentResponse>() {
                    override fun getEndpointName() = "v2/payments/payment"

                    override fun getRequestName() = "GETCUSTOMERPAYMENTINFORMATION"

                    override fun onSuccess2(result: CustomerPaymentResponse?) {
                        hideProgress()
                        // A null response throws here on the !!.
                        paymentCustomer = result!!.customer
                        // Only 632 and 631 change the view; any other code leaves it as
                        // hideProgress set it.
                        when (resultCode) {
                            632 -> showCustomerTyping()
                            631 -> showAgentTyping()
                        }
                    }

                })
            )

    }



    fun initBot(botHelper: WebChatSession, local: String) {
        this.botHelper = botHelper
        botHelper.attachSession(getSessionStorage(), local)
    }

    /**
     * New, reconnected and initiated chats all post rateEvent true, and a new message also
     * restarts the heartbeat. Timing updates restart both reply timers with the durations the
     * session supplies. Reset and agent end cancel only the two reply timers.
     */
    fun bindBotCallbacks(botChatActivity: ChatBotClient) {
        botHelper.initiateCallback = {
            rateEvent.postValue(true)
        }
        botHelper.reconnectCallback = {
            rateEvent.postValue(true)
        }
        botHelper.authErrorCallback = { _,it,_ ->
            toastEvent.postValue(Any())
            errorEvent.postValue(it)
        }

        botHelper.errorCallback = { _,it,_ ->
            alertEvent.value = it
        }

        botHelper.onNewMessage = {
            rateEvent.postValue(true)
            startHeartbeat()
        }
        botHelper.onTimeout = {
            timeoutEvent.postValue(Any())
        }
        botHelper.onActiveChanged = {
            if (it) showAgentPanel() else hideProgress()
        }
        botHelper.onRemainingTime = {
            startSessionTimeout(it)
        }
        botHelper.onTimingUpdate = { assignedTime, idleTime ->

            startAgentReplyTimeout(assignedTime)
            startCustomerReplyTimeout(idleTime)
        }
        botHelper.onReset = {
            cancelAgentReplyTimeout()
            cancelCustomerReplyTimeout()
        }
        botHelper.onAgentEnd = {
            cancelAgentReplyTimeout()
            cancelCustomerReplyTimeout()
        }

        botHelper.setChatView(botChatActivity)

    }



    /**
     * Re-arms isChatbotStartNewSession after telling the session that the user exited.
     */
    fun resetSession() {
        botHelper.sendUserExitedByAgent()
        botHelper.agentActive = false
        enableBotForceClear()

    }

    /**
     * Calls the view's showError; onActiveChanged(false) and a successful payment load both go
     * through here.
     */
    fun hideProgress() {
        view.showError()
    }

    fun showAgentTyping() {
        view.showLoading()
    }

    fun showCustomerTyping() {
        view.hideLoading()
    }

    fun showAgentPanel() {

        view.showRetry()
    }

    /**
     * Hides rating, then starts a new session after 1.5 s. The job is not kept, so the stop
     * methods cannot cancel it.
     */
    fun checkInactiveSession(result: ChatMessage) {
        if (botHelper.isInactiveSession(result)) {
            rateEvent.postValue(false)
            viewModelScope.launch {
                delay(1500)
                botHelper.startNewSession()
            }
        }
    }

    /**
     * Interactive choices start the rate timer and set the new-session flag. Any other result
     * stops the rate timer and clears the flag. An important-opinion result also hides rating and
     * starts a new session after 3 s.
     */
    fun handleBotResult(result: ChatMessage) {
        if (botHelper.isInteractiveChoice(result)) {
            startRateTimeout()
            enableBotForceClear()
        } else if (botHelper.isOpinionImportant(result)) {
            cancelRateTimeout()
            markSessionInactive()
            rateEvent.postValue(false)
            viewModelScope.launch {
                delay(3000)

                botHelper.startNewSession()
            }
        } else {
            cancelRateTimeout()
            markSessionInactive()
        }
    }

    fun markSessionInactive() {
        getSessionStorage().isChatbotStartNewSession = false
    }



    /**
     * The last-active time is written when the job starts, not when it expires. When the delay
     * ends, the session data is cleared, timeoutEvent fires and a new session begins. For example,
     * onRemainingTime(60000) ends the session after 60 s.
     */
    fun startSessionTimeout(duration: Long = botHelper.maxSessionDuration) {
        cancelSessionTimeout()
        sessionTimeoutJob =  viewModelScope.launch {
            getSessionStorage().chatbotLastActiveTime = botHelper.now()

            delay(duration)
            AppLog.debug("Start Session Timeout")
            botHelper.clearSessionData()

            timeoutEvent.postValue(Any())
            botHelper.startNewSession()
        }
    }

    fun cancelRateTimeout(){
        rateTimeoutJob?.cancel()
        AppLog.debug("Stop Rate Timeout")
    }

    fun cancelSessionTimeout() {
        AppLog.debug("Stop Session Timeout")
        sessionTimeoutJob?.cancel()
    }

    /**
     * The start time is saved so the elapsed wait can be worked out later. On expiry, the session
     * is told that the agent did not respond.
     */
    fun startAgentReplyTimeout(duration: Long = botHelper.idleTimeout) {
        cancelAgentReplyTimeout()  // Prevent overlapping
        AppLog.debug("Time for agent to reply is extended")
        agentReplyJob = viewModelScope.launch {

            getSessionStorage().agentLastActiveTime = botHelper.now()

            delay(duration)
            AppLog.debug("Time for agent to reply is ended")
            botHelper.sendAgentNotRespond()
        }
    }

    fun cancelAgentReplyTimeout(){
        AppLog.debug("Time for agent to reply is cancelled")
        agentReplyJob?.cancel()
    }


    /**
     * Same pattern as the agent timer, but on expiry it reports that the client did not respond.
     */
    fun startCustomerReplyTimeout(duration: Long = botHelper.idleTimeout) {
        cancelCustomerReplyTimeout() // Prevent overlapping
        AppLog.debug("Time for customer to reply is extended")
        customerReplyJob = viewModelScope.launch {
            getSessionStorage().customerLastActiveTime = botHelper.now()
            delay(duration)
            AppLog.debug("Time for customer to reply is ended")
            botHelper.sendClientNotRespond()
        }
    }

    fun cancelCustomerReplyTimeout() {
        AppLog.debug("Time for customer to reply is cancelled")
        customerReplyJob?.cancel()
    }

    /**
     * The first heartbeat goes out 30 s after the start, not at once. The loop runs until it is
     * cancelled or the view model is cleared.
     */
    fun startHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = viewModelScope.launch {
            repeat(Int.MAX_VALUE) {
                delay(30_000) // Every 30 seconds
                AppLog.debug("Send Heartbeat")
                botHelper.sendHeartbeat()
            }
        }
    }

    fun stopHeartbeat(){
        heartbeatJob?.cancel()
        AppLog.debug("Stop Sending Heartbeat")
    }

    /**
     * The rate timer is separate from these and needs cancelRateTimeout.
     */
    fun stopAllTimers() {
            stopHeartbeat()
            cancelSessionTimeout()
            cancelAgentReplyTimeout()
            cancelCustomerReplyTimeout()
    }

    fun clearBotState() {
        botHelper.checkSessionExpiry()
    }

    /**
     * If no cancel arrives within the duration, a new chat starts.
     */
    fun startRateTimeout(duration: Long = botHelper.idleTimeout) {
        cancelRateTimeout()
        AppLog.debug("Start Rate Timeout")
        rateTimeoutJob = viewModelScope.launch {
            delay(duration)
            botHelper.startNewSession() // restart a new chat
        }
    }

    fun enableBotForceClear() {
        getSessionStorage().isChatbotStartNewSession = true
    }

    /**
     * Passes the last item's data to updateLocalization; the !! throws if that data holds null.
     */
    fun resumeLastSelection(){
        if(items.isNotEmpty()){
            botHelper.updateLocalization(items.last().data.value!!)
        }

    }

}
