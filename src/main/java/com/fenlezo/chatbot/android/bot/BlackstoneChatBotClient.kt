/*
 * Runs a chat-bot conversation over HTTP and a WebSocket. configure stores the app context and
 * access token in the companion and starts Koin. After that an instance can start or resume a
 * conversation through ConversationRepository, store the returned id, token and refresh time, and
 * open a socket to the returned stream URL. Incoming frames are parsed as JSON and either reported
 * as events or handed to ParsingEngine, while outgoing activities go through the repository. Once
 * the caller invokes cacheConversationId, timers refresh the token, ping the socket and reopen it
 * when it closes. Because the companion fields are shared, every instance works on the same
 * conversation.
 */
package com.fenlezo.chatbot.android.bot

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fenlezo.chatbot.android.cache.BlackStoneChatBotCache
import com.fenlezo.chatbot.android.data.conversation.ConversationRepository
import com.fenlezo.chatbot.android.data.model.activity.ChatActivity
import com.fenlezo.chatbot.android.data.model.activity.ChatActivityType
import com.fenlezo.chatbot.android.data.model.toRequest
import com.fenlezo.chatbot.android.di.botModule
import com.fenlezo.chatbot.android.di.dataModule
import com.fenlezo.chatbot.android.di.networkModule
import net.renladex.RetrofitClient
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.framing.Framedata
import org.java_websocket.framing.PingFrame
import org.java_websocket.handshake.ServerHandshake
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.io.StringReader
import java.net.URI
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.collections.first
import kotlin.text.equals

/**
 * Construction throws IllegalAccessException unless configure has already set both the access
 * token and the context, so configure must run first.
 */
class BlackstoneChatBotClient(private val parsingEngine: ParsingEngine) {

    private var chatClientCallback: BlackstoneChatBotClientCallback? = null
    private var websocket : WebSocketClient? = null
    /**
     * Send time, in epoch milliseconds, of the ping whose pong arrived most recently; it stays
     * null until the first pong, so the ping timer never closes a socket that has not yet
     * answered.
     */
    private var pingPongTimestamp : Long? = null
    /**
     * Time of the last successful start, reconnect or refresh; isTokenExpired measures the token's
     * age from it.
     */
    private var refreshTokenTimestamp: Long? = null
    private var lastReconnectTime : Long? = null
    /**
     * Tells onOpen to report a reconnection instead of a new conversation; onOpen resets it after
     * reporting.
     */
    private var isReconnectingToConversation : Boolean = false
    /**
     * Set only by cacheConversationId; the reconnection timer uses it to choose between resuming
     * the cached conversation and starting a fresh one.
     */
    private var isAuthenticated : Boolean = false
    /**
     * The Koin lookups are lazy, so they resolve on first use, after configure has started Koin.
     */
    private val conversationRepository by lazy {
        KoinJavaComponent.get<ConversationRepository>(ConversationRepository::class.java)
    }
    private val botCache by lazy {
        KoinJavaComponent.get<BlackStoneChatBotCache>(BlackStoneChatBotCache::class.java)
    }

    private val httpClient by lazy { KoinJavaComponent.get<RetrofitClient>(RetrofitClient::class.java).okHttpClient }

    /**
     * Fixed for the life of the instance: it is the sender id on outgoing activities and is used
     * to skip this client's own messages when the socket echoes them back.
     */
    private val fromUUID by lazy {
        UUID.randomUUID().toString()
    }
    private var compositeDisposable = CompositeDisposable()
    private var networkCompositeDisposable = CompositeDisposable()
    private var streamUrl : String? = null

    init {
        if (!isInitialized()) {
            throw IllegalAccessException("[BlackstoneChatBotClient] Failed to initalize, please make sure that `BlackstoneChatBot.configure(context:withAccessToken)` has been called")
        }
        // Loading the saved time from the cache keeps expiry checks working after a new instance
        // or process starts.
        refreshTokenTimestamp = botCache.getRefreshTokenTime()
    }

    private fun addTokenRefresher() {
        // Refresh the token every 15 minutes
        addToNetworkDisposableBag(Observable.interval(15, TimeUnit.MINUTES, Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each scheduled refresh starts a new retry chain at count 1; errors from the
                // interval itself are ignored.
                refreshToken(1)
            }, {}))
    }

    private fun isTokenExpired(): Boolean {
        // With no saved timestamp the token counts as valid. Example: a timestamp saved 60 minutes
        // ago gives diff 3600000, which is greater than 3540000, so it returns true.
        refreshTokenTimestamp?.let { timestamp ->
            val currentTime = Date().time
            val lastSavedTime = timestamp
            val diff = currentTime - lastSavedTime // 59 minutes = 3540000 ms
            if (diff > 3540000L) { // Token expired
                return true
            }
        }
        return false
    }

    private fun addReconnectionTimer() {
        // Checking every 10 seconds, if disconnected, connect again
        addToNetworkDisposableBag(Observable.interval(10, TimeUnit.SECONDS, Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Does nothing while no socket exists, so it cannot start the first connection.
                websocket?.let{ socket ->
                    if (socket.isClosed) {
                        if (isAuthenticated) {
                            if (isTokenExpired()) {
                                // An expired token is not refreshed here; the callback is told the
                                // conversation is gone and the closed socket stays closed.
                                chatClientCallback?.onError(Throwable(), BlackstoneChatBotErrorType.ConversationNotExist, null)
                            } else {
                                isReconnectingToConversation = true
                                // This calls the public overload, which checks the cache and the
                                // token again before any network call.
                                reconnectToConversation()
                            }
                        } else {
                            isReconnectingToConversation = false
                            startConversation()
                        }
                    }
                }
                BlackstoneLogger.log("Chatbot reconnect timer")
            }, {}))
    }

    private fun addNetworkConnectionDetector() {
        addToNetworkDisposableBag(ReactiveNetwork.observeNetworkConnectivity(context)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
            }))
    }

    fun disconnect() {
        BlackstoneLogger.log("Chatbot Disconnected")
        // The timer bag is disposed and not replaced, so the timers stop and the closed socket is
        // not reopened; the request bag is only cleared so later requests still run.
        // startTimersAndChecks creates new bags.
        compositeDisposable.clear()
        networkCompositeDisposable.dispose()
        pingPongTimestamp = null
        // Closing the socket fires its onClose, which reports onClientDisconnected on the main
        // thread.
        websocket?.close()
        lastReconnectTime = null
    }

    private fun addPingPongTimer() {
        // Ping every second, and check if pong received within 15 seconds
        addToNetworkDisposableBag(Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // While the token is expired, neither pings nor the stale-pong check run.
                if (!isTokenExpired()) {
                    val currentTime = System.currentTimeMillis()
                    // The timestamp comes back from the pong payload, so this measures time since
                    // the latest answered ping. Example: last pong carried 10000 and now is 25001,
                    // so the gap is 15001, more than 15000, and the open socket is closed.
                    pingPongTimestamp?.let { timestamp ->
                        if (currentTime - timestamp > 15000 && websocket?.isClosed == false) {
                            // pingPongTimestamp is cleared so the new socket gets a fresh grace
                            // period until its first pong.
                            websocket?.close() // should trigger reconnection timer after this
                            pingPongTimestamp = null
                            BlackstoneLogger.log("Chatbot ping pong timer")
                            return@subscribe
                        }
                    }
                    if (websocket?.isOpen == true) {
                        websocket?.sendPing()
                    }
                }
                BlackstoneLogger.log("Chatbot ping pong timer")
            }, {
                chatClientCallback?.run {
                    onError(it, BlackstoneChatBotErrorType.WebSocket, null)
                }
            }))
    }

    private fun refreshToken(refreshCount: Int) {
        // Success stores the new id, token and refresh time in memory, and the time also in the
        // cache.
        addToDisposableBag(conversationRepository.refreshConversation(chatBotAccessToken)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { conversation ->
            refreshTokenTimestamp = System.currentTimeMillis()
            botCache.setRefreshTokenTime(refreshTokenTimestamp!!)
            conversationId = conversation.id
            chatBotAccessToken = conversation.token
            BlackstoneLogger.log("refresh token")
        }, onError = { throwable ->
            when (throwable) {
                is HttpException -> {
                    // A 403 or 404 ends the chain at once with ConversationNotExist and no retry;
                    // other failures fall through to the retry logic.
                    when(throwable.code()) {
                        403 -> { // chatbot not exists
                            chatClientCallback?.onError(Throwable(), BlackstoneChatBotErrorType.ConversationNotExist, null)
                            return@subscribeBy
                        }
                        404 -> { // chatbot not exists
                            chatClientCallback?.onError(Throwable(), BlackstoneChatBotErrorType.ConversationNotExist, null)
                            return@subscribeBy
                        }
                    }
                }
            }
            if (refreshCount > 5) {
                // Retries are immediate. A chain started at 1 makes at most six attempts; the
                // failure at count 6 clears all conversation state before reporting RefreshToken.
                clear()
                chatClientCallback?.onError(throwable, BlackstoneChatBotErrorType.RefreshToken, null)
            } else {
                // Each retry adds a new subscription to the same bag.
                refreshToken(refreshCount + 1)
            }
        }))
    }

    fun startConversation() {
        // Throws IllegalAccessError, not a callback error, when configure has not run or the token
        // is empty.
        accessTokenChecker()
        // Cancels every queued and running call on the shared OkHttp dispatcher before the new
        // conversation request is made.
        httpClient.dispatcher.cancelAll()
        addToDisposableBag(conversationRepository.startConversation()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { conversation ->
            botCache.clear()
            refreshTokenTimestamp = System.currentTimeMillis()
            botCache.setRefreshTokenTime(refreshTokenTimestamp!!)
            BlackstoneChatBotClient.conversationId = conversation.id
            BlackstoneChatBotClient.chatBotAccessToken = conversation.token
            conversation.streamUrl?.let {
                // Passing false for reconnectSilent makes onOpen report a new conversation, or a
                // reconnection if the flag is set. With no stream URL, no socket is opened and no
                // callback fires.
                connectToSocket(it, false)
            }
        }, onError = { error ->
            chatClientCallback?.onError(error, BlackstoneChatBotErrorType.InitiateConversation, null)
            BlackstoneLogger.logError(error.toString())
        }))
    }

    fun send(activity: ChatActivity) {
        conversationIdChecker()
        accessTokenChecker()
        if (!BlackstoneChatBotClient.isConversationIdInitialized() || conversationId.isEmpty()) {
            return
        }
        // fromUUID becomes the sender id, which lets incoming echoes of this message be recognised
        // and skipped.
        addToDisposableBag(conversationRepository.sendMessage(conversationId, activity.toRequest(fromUUID))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onComplete = {
            chatClientCallback?.onActivitySent(activity)
            BlackstoneLogger.log("sent message completed")
        }, onError = {
            when (activity.type) {
                is ChatActivityType.Event -> {
                    // The failed activity is passed back with an error type chosen from its type:
                    // Event, Message, or SendActivity for any other type.
                    chatClientCallback?.onError(it, BlackstoneChatBotErrorType.EventActivity, activity)
                }
                is ChatActivityType.Message -> {
                    chatClientCallback?.onError(it, BlackstoneChatBotErrorType.MessageActivity, activity)
                }
                else -> {
                    chatClientCallback?.onError(it, BlackstoneChatBotErrorType.SendActivity, activity)
                }
            }
            BlackstoneLogger.logError("Error while sending message")
        }))
    }

    fun setChatActivitiesListener(listener: BlackstoneChatBotClientCallback) {
        this.chatClientCallback = listener
    }

    private fun accessTokenChecker() {
        if (!isInitialized()) {
            throw IllegalAccessError("[BlackstoneChatBotClient] Failed to initalize, please make sure that `BlackstoneChatBot.configure(context:withAccessToken)` has been called")
        }
        // The token is checked as well as initialization, so configure with an empty token fails
        // here.
        if (accessToken.isEmpty()) {
            throw IllegalAccessError("[BlackstoneChatBotClient] Failed to initalize, please make sure that `BlackstoneChatBot.configure(context:withAccessToken)` has been called")
        }
    }

    private fun conversationIdChecker() {
        if (!isInitialized()) {
            // Unlike accessTokenChecker, these checks report through the callback instead of
            // throwing. An id emptied by clear is also caught.
            chatClientCallback?.onError(IllegalAccessError("[BlackstoneChatBotClient] Failed to send message, please makre sure that `BlackstoneChatBot.startConversation()` has been called"), BlackstoneChatBotErrorType.InitiateConversation, null)
            return
        }

        if (!BlackstoneChatBotClient.isConversationIdInitialized()) {
            chatClientCallback?.onError(IllegalAccessError("[BlackstoneChatBotClient] Failed to send message, please makre sure that `BlackstoneChatBot.startConversation()` has been called"), BlackstoneChatBotErrorType.InitiateConversation, null)
            return
        }

        if (conversationId.isEmpty()) {
            chatClientCallback?.onError(IllegalAccessError("[BlackstoneChatBotClient] Failed to send message, please makre sure that `BlackstoneChatBot.startConversation()` has been called"), BlackstoneChatBotErrorType.InitiateConversation, null)
            return
        }
    }

    /**
     * Closes and replaces the current socket and remembers the URL so reconnectToWebSockets can
     * reuse it.
     */
    private fun connectToSocket(streamUrl: String, reconnectSilent: Boolean) {
        this.streamUrl = streamUrl
        websocket?.close()
        websocket = object : WebSocketClient(URI(streamUrl)) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                // The socket library calls these handlers on its own thread, so each one posts its
                // work to the main thread before touching state or callbacks.
                executeOnMain {
                    // A silent reconnect reports nothing and leaves isReconnectingToConversation
                    // as it is.
                    if (reconnectSilent) {
                        return@executeOnMain
                    }
                    if (isReconnectingToConversation) {
                        chatClientCallback?.onClientReconnectedToConversation()
                        isReconnectingToConversation = false
                        return@executeOnMain
                    }
                    chatClientCallback?.onClientDidInitiateConversation()
                }
            }

            override fun onMessage(message: String?) {
                executeOnMain {
                    if (!message.isNullOrEmpty()) {
                        onSocketMessageReceived(message)
                        BlackstoneLogger.log(message)
                    }
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                executeOnMain {
                    chatClientCallback?.onClientDisconnected()
                }
            }

            override fun onError(ex: Exception?) {
                executeOnMain {
                    chatClientCallback?.onError(Throwable(ex), BlackstoneChatBotErrorType.WebSocket, null)
                }
            }

            // The ping carries the send time, so the pong echoes it back
            override fun onPreparePing(conn: WebSocket?): PingFrame {
                val frame = PingFrame()
                // The payload is the send time as UTF-8 decimal text; onWebsocketPong reads it
                // back with toLong.
                frame.setPayload(ByteBuffer.wrap(System.currentTimeMillis().toString().toByteArray(StandardCharsets.UTF_8)))
                return frame
            }

            override fun onWebsocketPong(conn: WebSocket?, f: Framedata?) {
                executeOnMain {
                    if (f != null && f.payloadData != null) {
                        // Overwrites the timestamp with the echoed send time; a non-numeric
                        // payload throws on the main thread.
                        pingPongTimestamp = String(f.payloadData.array(), StandardCharsets.UTF_8).toLong()
                    }
                }
            }
        }
        websocket?.connect()
    }

    fun reconnectToWebSockets() {
        // Does nothing if no socket was ever opened or the stored URL is empty.
        streamUrl?.let {
            if (it.isEmpty()) {
                return
            }
            connectToSocket(it, true)
        }
    }

    fun executeOnMain(blockCode: () -> Unit) {
        // The block is always posted, so it runs later even when the caller is already on the main
        // thread.
        val uiHandler = Handler(Looper.getMainLooper())
        uiHandler.post {
            blockCode()
        }
    }

    private fun onSocketMessageReceived(message: String) {
        if (message.isEmpty()) {
            return
        }
        // Missing keys, wrong JSON shapes, an empty activities array or a non-numeric watermark
        // all throw and are reported as ParseMessage.
        try {
            val parser = JsonParser()
            val jsonElement = parser.parse(StringReader(message))
            val jsonObject = jsonElement.asJsonObject
            val activities = jsonObject["activities"] as JsonArray
            // Only the first activity in a frame is read.
            val activity = activities.first()
            val from = activity.asJsonObject["from"] as JsonElement
            val fromId = from.asJsonObject["id"] as JsonElement
            val id = fromId.asString
            val value = activity.asJsonObject["value"]
            val type = activity.asJsonObject["type"]
            var watermark:Int? = null
            if (jsonObject.has("watermark")) {
                // The watermark is read as a string, so a value of "3" becomes 3.
                watermark = jsonObject["watermark"].asString.toInt()
            }

            // If event, handle and notify callback
            type?.let {
                if (it.asString is String) {
                    // Events are matched without regard to case and reported by name with the
                    // watermark; the checks below still run for them.
                    if (it.asString.equals("event", true)) {
                        val eventName = activity.asJsonObject["name"]
                        eventName?.let {
                            if (eventName.asString is String) {
                                executeOnMain {
                                    chatClientCallback?.onEventReceived(eventName.asString, watermark)
                                }
                            }
                        }
                    }
                }
            }

            value?.let {
                if (it is JsonObject) {
                    // An object value with an id goes to ParsingEngine with that id and ends
                    // handling, so the text branch is skipped even for this client's own messages.
                    it.asJsonObject["id"]?.let { valueID ->
                        val messageValueID = valueID.asString
                        parsingEngine.parse(activity.asJsonObject, messageValueID, watermark)
                        return
                    }
                }
            }

            // Plain text is parsed with an empty id unless the sender is this client. Example:
            // text "hi" from an id that differs from fromUUID, with watermark "3", leads to
            // parse(activity, "", 3).
            activity.asJsonObject["text"]?.let {
                if (it.asString!= null && !id.equals(fromUUID, true)) {
                    parsingEngine.parse(activity.asJsonObject, "", watermark)
                    return
                }
            }
        } catch (e: Throwable) {
            this.chatClientCallback?.run {
                onError(e, BlackstoneChatBotErrorType.ParseMessage, null)
            }
        }
    }

    fun canDebug(isDebugMode: Boolean) {
        BlackstoneLogger.setDebuggable(isDebugMode)
    }

    /**
     * The timers start only here, so a caller that never calls this gets no token refresh, ping or
     * auto-reconnect.
     */
    fun cacheConversationId() {
        BlackstoneLogger.log("Chatbot Cached ID: $conversationId")
        isAuthenticated = true
        botCache.setConversationId(conversationId)
        startTimersAndChecks()
    }

    private fun startTimersAndChecks() {
        // A disposed CompositeDisposable disposes anything added later, so both bags are replaced
        // before the timers are added.
        networkCompositeDisposable.dispose()
        networkCompositeDisposable = CompositeDisposable()
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
        addTokenRefresher()
        addPingPongTimer()
        addReconnectionTimer()
        addNetworkConnectionDetector()
    }

    fun reconnectToConversation() {
        accessTokenChecker()
        val cachedConversationID = botCache.getConversationId()
        val isTokenExpired = isTokenExpired()
        // Resumes only with a cached id and an unexpired token; otherwise it reports
        // ConversationNotExist and makes no request.
        if (!cachedConversationID.isNullOrEmpty() && !isTokenExpired) {
            conversationId = cachedConversationID
            isReconnectingToConversation = true
            reconnectToConversation(cachedConversationID)
        } else {
            chatClientCallback?.onError(Throwable(), BlackstoneChatBotErrorType.ConversationNotExist, null)
        }
    }

    private fun reconnectToConversation(cachedConversationId: String) {
        // Cancels in-flight HTTP calls as startConversation does. On success it does not clear the
        // cache, so the cached id is kept.
        httpClient.dispatcher.cancelAll()
        addToDisposableBag(conversationRepository.reconnectToConversation(cachedConversationId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { conversation ->
            refreshTokenTimestamp = System.currentTimeMillis()
            botCache.setRefreshTokenTime(refreshTokenTimestamp!!)
            BlackstoneChatBotClient.conversationId = conversation.id
            BlackstoneChatBotClient.chatBotAccessToken = conversation.token
            conversation.streamUrl?.let {
                connectToSocket(it, false)
            }
        }, onError = { error ->
            chatClientCallback?.onError(error, BlackstoneChatBotErrorType.ReconnectToConversation, null)
            BlackstoneLogger.logError(error.toString())
        }))
    }

    private fun addToDisposableBag(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun addToNetworkDisposableBag(disposable: Disposable) {
        networkCompositeDisposable.add(disposable)
    }

    fun clear() {
        // Empty strings, not unset fields, so isConversationIdInitialized stays true and the
        // isEmpty checks take over.
        conversationId = ""
        refreshTokenTimestamp = null
        pingPongTimestamp = null
        chatBotAccessToken = ""
        botCache.clear()
    }

    companion object {
        /**
         * Companion state is shared by every instance; configure sets context and accessToken, and
         * conversation start, reconnect and refresh set the other two.
         */
        internal lateinit var context: Context
        internal lateinit var conversationId: String
        internal lateinit var accessToken: String
        internal lateinit var chatBotAccessToken: String

        internal fun isInitialized(): Boolean {
            return ::accessToken.isInitialized && ::context.isInitialized
        }

        internal fun isConversationIdInitialized(): Boolean {
            return ::conversationId.isInitialized
        }

        /**
         * Must run before any instance is built; it also starts Koin with the modules the lazy
         * fields resolve from.
         */
        fun configure(applicationContext: Context, withAccessToken: String) {
            accessToken = withAccessToken
            context = applicationContext
            startKoin {
                androidContext(applicationContext)
                modules(listOf(networkModule, dataModule, botModule))
            }
        }

    }

}
