package app.scenario.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.chat.ChatActivityModel
import app.chat.ChatEvent
import app.chat.model.Conversation
import app.chat.model.toRequest
import app.preferences.AppPreferences
import app.repository.ApiRepository
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import di.modules.ApiModule
import di.modules.PreferencesModule
import di.modules.RetrofitModule
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import net.renladex.RetrofitClient
import okhttp3.OkHttpClient
import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.framing.Framedata
import org.java_websocket.framing.PingFrame
import org.java_websocket.handshake.ServerHandshake
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.net.URI
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

class BlackstoneChatBotClient(private val parsingEngine: ParsingEngine) {

    companion object {
        /*
         * Shared configuration and conversation state
         */

        lateinit var accessToken: String

        /// Application context set by configure
        lateinit var context: Context

        lateinit var conversationId: String

        lateinit var chatBotAccessToken: String

        /**
         * Get the access token that was used to initialze BlackstoneChatBot
         */
        fun requireAccessToken(): String {
            // Throws UninitializedPropertyAccessException when configure has not been called.
            return accessToken
        }

        /**
         * Get whether a conversationId has been set
         */
        fun hasConversationId(): Boolean {
            return ::conversationId.isInitialized
        }

        /**
         * Get whether or not BlackstoneChatBot has been configured
         */
        fun isConfigured(): Boolean {
            // Only checks that the values were assigned. An empty token passes here, and
            // verifyConfigured rejects it separately.
            return ::accessToken.isInitialized && ::context.isInitialized
        }

        /**
         * Configure BlackstoneChatBot to customer's configuration
         *
         * @param applicationContext The application context provided by your application.
         * @param withAccessToken Your Chatbot's token.
         */
        fun configure(applicationContext: Context, withAccessToken: String) {
            val koinStarted = isConfigured()
            accessToken = withAccessToken
            context = applicationContext

            // Core dependencies using Koin dependency injection, started on the first call only
            if (!koinStarted) startKoin {
                androidContext(applicationContext)
                modules(
                    listOf(
                        RetrofitModule.module,
                        ApiModule.module,
                        PreferencesModule.module
                    )
                )
            }

        }

    }

    /// Cached repository for accessing sharedPreferences etc.
    private val cacheRepository: AppPreferences by lazy {
        // Lazy, so the Koin lookup waits until first use. The init check ensures configure has
        // already started Koin.
        KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java)
    }

    /// Chatbot API repository
    private val conversationRepository: ApiRepository by lazy {
        KoinJavaComponent.get<ApiRepository>(ApiRepository::class.java)
    }

    /// Backend suppoeted Socket
    private var socket: WebSocketClient? = null

    /// ChatBotListener
    private var listener: ChatBotListener? = null

    /// http client whose pending requests are cancelled before a conversation is started
    private val httpClient: OkHttpClient by lazy {
        KoinJavaComponent.get<RetrofitClient>(RetrofitClient::class.java).okHttpClient
    }

    /// CompositeDisposable created for chatbot requests
    private var conversationDisposables: CompositeDisposable = CompositeDisposable()

    /// CompositeDisposable created for socket requests
    private var socketDisposables: CompositeDisposable = CompositeDisposable()

    /// Whether the current conversation id has been cached
    private var hasCachedConversation: Boolean = false

    /// User id for sending activities
    private val fromUUID: String by lazy { UUID.randomUUID().toString() }

    /// Whether the next socket open is a reconnect of a restored conversation
    private var isReconnecting: Boolean = false

    /// Stream url the socket was last connected to
    var streamUrl: String? = null

    /// Keep track of the token issued time to monitor when to refresh the token
    private var tokenIssuedTime: Long? = null

    /// Last ping time, reset on disconnect
    private var lastPingTime: Long? = null

    /// Keep track of Pong messages and the last pong time using the following property
    private var lastPongTime: Long? = null


    //region Initializer

    init {
        if (!isConfigured()) {
            throw IllegalAccessException("[BlackstoneChatBotClient] Failed to initalize, please make sure that `BlackstoneChatBot.configure(context:withAccessToken)` has been called")
        }

        // This is the first use of cacheRepository. It runs only after the configuration check
        // above.
        tokenIssuedTime = cacheRepository.getSavedTokenTime()
    }

    //endregion

    //region Private Functions

    /**
     * Start token refresh timer
     * Refresh access token every 15 minutes
     * Using the computation thread for scheduling tasks
     */
    private fun startTokenRefreshTimer() {
        // Fires every 15 minutes, well inside the 59-minute expiry window used by isTokenExpired.
        // Errors from the timer are ignored.
        val refreshTokenTimer = Flowable.interval(15, TimeUnit.MINUTES, Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ retryRefreshToken(1) }, { })

        this.addSocketSubscription(refreshTokenTimer)
    }

    /// Cache the current conversation id and restart the connection timers
    fun cacheConversation() {
        // Throws UninitializedPropertyAccessException if conversationId was never set.
        Logger.log("Chatbot Cached ID: $conversationId")

        this.hasCachedConversation = true
        cacheRepository.saveConversationId(conversationId)

        // Starting the refresh, ping, reconnect and network timers happens only here.
        this.resetConnection()
    }

    /**
     * Set debug mode to show print chatbot logs if true
     * @param isDebugMode pass true to show logs, false otherwise
     */
    fun setDebugMode(isDebugMode: Boolean) {
        Logger.setDebugMode(isDebugMode)
    }

    /**
     * Clear chatbot session
     */
    fun clearSession() {
        // Empty strings rather than uninitialized values, so hasConversationId stays true.
        // ensureConversationStarted and verifyConfigured rely on the isNotEmpty and isEmpty checks
        // instead.
        conversationId = ""
        this.tokenIssuedTime = null
        this.lastPongTime = null
        chatBotAccessToken = ""

        cacheRepository.clear()
    }

    /**
     * Connect/reconnect socket with given streamUrl, this streamUrl is coming from Chatbot server
     * @param streamUrl socket server url
     * @param reconnectSilent pass true to skip notifying the listener when the socket opens
     */
    fun connectSocket(streamUrl: String, reconnectSilent: Boolean = false) {
        this.streamUrl = streamUrl
        // A closed WebSocketClient cannot be reconnected, so every call builds a new ChatSocket
        // and replaces the reference.
        this.socket?.close()
        this.socket = ChatSocket(reconnectSilent, streamUrl, URI(streamUrl))
        this.socket?.connect()
    }

    /**
     * Ensure conversation is started before sending any message,activity or event
     */
    private fun ensureConversationStarted() {
        if (isConfigured() && hasConversationId() && conversationId.isNotEmpty()) {
            return
        }

        // This only reports through the listener. It neither throws nor returns a result, so the
        // caller checks the conversation id itself.
        listener?.onError(
            IllegalAccessError("[BlackstoneChatBotClient] Failed to send message, please makre sure that `BlackstoneChatBot.startConversation()` has been called"),
            ChatErrorType.InitiateConversation,
            null
        )
    }

    fun disconnectSocket() {
        Logger.log("Chatbot Disconnected")

        // These containers are cleared rather than disposed, so subscriptions added afterwards
        // still run.
        this.conversationDisposables.clear()
        this.socketDisposables.clear()

        this.lastPongTime = null
        this.socket?.close()

        this.lastPingTime = null
    }


    /**
     * Run code on Mainthread
     */
    fun runOnMainThread(blockCode: () -> Unit) {
        // post always queues the block, even from the main thread, so it runs after the current
        // message finishes.
        Handler(Looper.getMainLooper()).post { blockCode() }
    }

    /**
     * Get status of the token whether its expired or not
     */
    fun isTokenExpired(): Boolean {
        val issuedTime = this.tokenIssuedTime ?: return false

        // 59 * 60 * 1000 = 3,540,000 ms. With no issued time recorded, the token counts as not
        // expired.
        return Date().time - issuedTime > 59 * 60 * 1000
    }

    /**
     * Parse message form the Chatbot
     * @param message string parameter sent from server
     */
    fun handleMessage(message: String) {
        if (message.isEmpty()) {
            return
        }

        try {
            val parser = JsonParser()
            val json = parser.parse(message)

            val messageJson = json.asJsonObject
            val activitiesArray = messageJson["activities"].asJsonArray
            // Only the first activity is handled. An empty array makes first() throw, which is
            // reported as ParseMessage.
            val activity = activitiesArray.first()
            val from = activity.asJsonObject["from"].asJsonObject["id"].asString
            val activityValue = activity.asJsonObject["value"]
            val activityType = activity.asJsonObject["type"]

            val watermark = if (messageJson.has("watermark")) {
                messageJson["watermark"].asString
            } else {
                null
            }

            // A watermark that is not an integer string throws NumberFormatException, which is
            // reported as ParseMessage.
            val wmString = watermark?.toInt()

            // The type is compared case-insensitively. A named event still falls through to the
            // value and text handling below.
            if (activityType != null && activityType.asString.equals("event", true)) {
                //for the type of `event`, it is `named event`

                val eventName = activity.asJsonObject["name"]

                if (eventName != null && eventName.asString is String)

                    runOnMainThread {
                        listener?.onEvent(eventName.asString, wmString)
                    }
            }

            // An activity whose value carries an id is parsed with that id even when it was sent
            // by this client.
            if (activityValue != null && activityValue is JsonObject && activityValue["id"] != null) {
                val resumeJsonObject = activityValue.get("id")
                val resumeStr = resumeJsonObject.asString
                parsingEngine.parse(activity.asJsonObject, resumeStr, wmString)

            } else {
                if (activity.asJsonObject["text"] != null) {
                    val textJSON = activity.asJsonObject["text"]

                    // Plain text activities sent from this client's own fromUUID are skipped,
                    // compared case-insensitively.
                    if (textJSON.asString != null && !from.equals(fromUUID, true)) {
                        parsingEngine.parse(activity.asJsonObject, "", wmString)
                    }
                }
            }
        } catch (exception: Throwable) {
            listener?.onError(exception, ChatErrorType.ParseMessage, null)
        }
    }

    /**
     * Restore cached conversation with keeping stream connection also
     */
    fun restoreCachedConversation() {
        // The access token isn't configured yet, preventing conversation restore
        this.verifyConfigured()

        val cachedConversationId = cacheRepository.getSavedConversationId()

        // A missing, empty or expired cached conversation is reported as ConversationNotExist with
        // an empty Throwable. The conversation id is left as it was.
        if (cachedConversationId == null || cachedConversationId.isEmpty() || this.isTokenExpired()) {

            listener?.onError(Throwable(), ChatErrorType.ConversationNotExist, null)
            return
        }

        conversationId = cachedConversationId
        // Set before the request so the socket opened on success reports onReconnected.
        this.isReconnecting = true

        this.resumeConversation(cachedConversationId)
    }

    /**
     * resume API request using network
     * @param cachedConversationId pass conversation id
     */
    fun resumeConversation(cachedConversationId: String) {
        // Cancel any existing conversations
        this.httpClient.dispatcher().cancelAll()

        val conversation: Single<Conversation> =
            conversationRepository.getConversation(cachedConversationId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retry(5)

        this.addConversationSubscription(
            conversation.subscribeBy(
                {
                    listener?.onError(it, ChatErrorType.ReconnectToConversation, null)
                    Logger.error("$it")
                },

                {
                    // Stored in epoch milliseconds, the same unit isTokenExpired compares against.
                    this.tokenIssuedTime = System.currentTimeMillis()
                    cacheRepository.saveTokenTime(this.tokenIssuedTime!!)
                    conversationId = it.conversationId
                    chatBotAccessToken = it.token

                    if (it.streamUrl != null) {
                        this.connectSocket(it.streamUrl)
                    }
                }
            )
        )
    }

    /**
     * Token Refresh Timer
     */
    fun retryRefreshToken(recursionCount: Int) {

        val token = chatBotAccessToken

        val conversation: Single<Conversation> =
            conversationRepository.refreshToken(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).retry(5)

        this.addConversationSubscription(
            conversation.subscribeBy(
                {
                    // In case of 404 and 403 do not do any recursion calls
                    if (it is HttpException) {
                        val status = it.code()

                        when (status) {
                            403, 404 -> {
                                listener?.onError(Throwable(), ChatErrorType.ConversationNotExist, null)
                                return@subscribeBy
                            }
                        }
                    }

                    // Recursion count
                    if (recursionCount > 5) {
                        //If it refreshed five times, consider as conversation ends
                        this.clearSession()
                        listener?.onError(it, ChatErrorType.RefreshToken, null)
                        return@subscribeBy
                    }
                    // Each round gets its own retry(5), so one round makes up to 6 requests.
                    // Starting from 1, rounds 1 to 6 run, and the sixth failure clears the
                    // session: up to 36 requests in all. A 403 or 404 stops at once without
                    // clearing the session.
                    retryRefreshToken(recursionCount + 1)
                }, {
                    this.tokenIssuedTime = System.currentTimeMillis()
                    cacheRepository.saveTokenTime(this.tokenIssuedTime!!)
                    conversationId = it.conversationId
                    chatBotAccessToken = it.token

                    Logger.log("refresh token")
                }
            )
        )
    }

    //endregion

    //region Public Functions
    /**
     * Send the given activity to the current conversation
     *
     * @param activity The activity type to be sent.
     *
     * @exception IllegalAccessError Thrown when BlackstoneChatBot has not been configured.
     */
    fun sendActivity(activity: ChatActivityModel) {

        this.ensureConversationStarted()

        // The access token isn't configured yet, Do not process Activity
        this.verifyConfigured()

        if (!hasConversationId() || conversationId.isEmpty()) {
            return
        }

        val observable = conversationRepository.sendActivity(
            conversationId, activity.toRequest(this.fromUUID)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        addConversationSubscription(
            observable.subscribeBy(
                {

                    // Handle custom event 'Sending failed'
                    var errorType: ChatErrorType = ChatErrorType.SendActivity

                    // Text and Named sends get their own error types. Any other type keeps
                    // SendActivity.
                    when (activity.type) {
                        is ChatEvent.Text -> errorType = ChatErrorType.MessageActivity
                        is ChatEvent.Named -> errorType = ChatErrorType.EventActivity
                    }

                    listener?.onError(it, errorType, activity)
                    Logger.error("Error while sending message")
                }, {
                    listener?.onActivitySent(activity)
                    Logger.log("sent message completed")
                }

            ))


    }

    /**
     * Set the listener to be used internally by Chatbot on this chat.
     * @param listener ChatBotListener
     */
    fun setListener(listener: ChatBotListener) {
        this.listener = listener;
    }

    /**
     * Start a new conversation without any conversation check,
     * don't reuse last conversation if exist
     */
    fun startConversation() {
        // The access token isn't configured yet, preventing start a new conversation
        this.verifyConfigured()

        // Cancel any existing conversations
        this.httpClient.dispatcher().cancelAll()

        val conversation: Single<Conversation> =
            this.conversationRepository.startConversation().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).retry(5)

        this.addConversationSubscription(
            conversation.subscribeBy(
                {
                    listener?.onError(it, ChatErrorType.InitiateConversation, null)
                    Logger.error("$it")
                },

                {
                    // Clearing the preferences drops any cached conversation id before the new
                    // token time is saved.
                    cacheRepository.clear()
                    this.tokenIssuedTime = System.currentTimeMillis()
                    cacheRepository.saveTokenTime(this.tokenIssuedTime!!)
                    conversationId = it.conversationId
                    chatBotAccessToken = it.token

                    if (it.streamUrl != null) {
                        this.connectSocket(it.streamUrl)
                    }
                }
            )
        )
    }

    private fun resetConnection() {
        // A disposed CompositeDisposable immediately disposes anything added later, so both
        // containers are replaced before the timers are added again.
        this.socketDisposables.dispose()
        this.socketDisposables = CompositeDisposable()

        this.conversationDisposables.dispose()
        this.conversationDisposables = CompositeDisposable()

        this.startTokenRefreshTimer()

        this.startPingPongTimer()
        this.startReconnectTimer()

        this.startNetworkMonitor()
    }

    /**
     * Verify if the access token has been configured
     */
    private fun verifyConfigured() {

        if (!isConfigured() || accessToken.isEmpty()) {
            throw IllegalAccessError("[BlackstoneChatBotClient] Failed to initalize, please make sure that `BlackstoneChatBot.configure(context:withAccessToken)` has been called")
        }
    }

    /**
     * monitoring network connection, If network not connected close socket
     */
    private fun startNetworkMonitor() {

        // ReactiveNetwork emits the current state on subscribe, so an offline start closes the
        // socket at once. The reconnect timer reopens it later.
        val networkSubscription = ReactiveNetwork
            .observeNetworkConnectivity(context)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ connectivity ->

                if (!connectivity.available()) {
                    // Clearing lastPongTime keeps a pong recorded for the old socket from closing
                    // the next one.
                    lastPongTime = null
                    socket?.close()
                }
                Logger.log("Chatbot network connectivity detector")

            }, { })

        this.addSocketSubscription(networkSubscription)
    }

    /**
     * Start a ping pong timer that pings the socket every 5 seconds,
     * Close socket if no pong message was received within 15 seconds
     */
    private fun startPingPongTimer() {

        val chatPingPongTimer = Flowable.interval(5L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // No need to perform any pings on token expired conversations
                if (!this.isTokenExpired()) {

                    // Check for ping pongs
                    val currentTime = System.currentTimeMillis()

                    if (lastPongTime != null) {

                        // 15000 ms is measured from the last answered ping's send time. While
                        // lastPongTime is null, no pong has been seen since the last reset and the
                        // socket is never closed on this basis.
                        if ((currentTime - this.lastPongTime!!) > 15000 && this.socket != null && !this.socket!!.isClosed) {

                            this.socket?.close()
                            this.lastPongTime = null
                            Logger.log("Chatbot ping pong timer")

                            // Skips sendPing on the socket just closed. The reconnect timer picks
                            // up the closed socket on a later tick.
                            return@subscribe
                        }
                    }


                    if (this.socket?.isOpen == true) {
                        this.socket?.sendPing()
                    }
                }

                Logger.log("Chatbot ping pong timer")

            }, {
                listener?.onError(it, ChatErrorType.WebSocket, null)
            })

        this.addSocketSubscription(chatPingPongTimer)
    }

    /**
     * Start the reconnect timer, reconnecting every 10 seconds while the socket is closed
     */
    private fun startReconnectTimer() {


        val chatReconnectTimer =
            Flowable.interval(10, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Only reconnect when the socket has been closed
                    if (this.socket != null && this.socket!!.isClosed) {

                        // Reconnect checks for the previous cached Conversation
                        if (this.hasCachedConversation) {

                            // While the socket stays closed, an expired cached conversation
                            // reports ConversationNotExist on every 10-second tick.
                            if (this.isTokenExpired()) {

                                listener?.onError(Throwable(), ChatErrorType.ConversationNotExist, null)
                            } else {
                                this.isReconnecting = true
                                this.restoreCachedConversation()
                            }
                        } else {
                            this.isReconnecting = false
                            this.startConversation()
                        }
                    }

                    Logger.log("Chatbot reconnect timer")

                }, { })

        this.addSocketSubscription(chatReconnectTimer)
    }

    private fun addConversationSubscription(d: Disposable) {
        conversationDisposables.add(d)
    }

    private fun addSocketSubscription(d: Disposable) {
        socketDisposables.add(d)
    }

    //endregion

    //region Socket Initializer
    private inner class ChatSocket(
        val reconnectSilent: Boolean,
        val streamUrl: String , serverUrl: URI
    ) : WebSocketClient(serverUrl) {

        override fun onOpen(handShakeData: ServerHandshake?) {
            // Socket callbacks arrive on the socket's own thread. Posting to the main thread keeps
            // listener calls and field writes on the same thread as the Rx timers.
            runOnMainThread {
                // A silent connect reports neither onOpened nor onReconnected, and leaves
                // isReconnecting unchanged for the next open.
                if (reconnectSilent) {
                    return@runOnMainThread
                }

                // isReconnecting is set by restoreCachedConversation before the socket is built,
                // so the first open after a restore reports onReconnected and clears the flag.
                if (isReconnecting) {
                    listener?.onReconnected()
                    isReconnecting = false
                } else {
                    listener?.onOpened()
                }
            }

        }

        override fun onMessage(message: String?) {
            runOnMainThread {

                if (!message.isNullOrEmpty()) {
                    handleMessage(message)
                    Logger.log(message)
                }
            }
        }

        override fun onPreparePing(conn: WebSocket?): PingFrame {
            val frame = PingFrame()
            // The payload is the send time as a decimal millisecond string so that onWebsocketPong
            // can read it back with toLong. Any other payload would make that parse throw.
            frame.setPayload(ByteBuffer.wrap(System.currentTimeMillis().toString().toByteArray()))
            return frame
        }

        override fun onWebsocketClosing(ws: WebSocket?, code: Int, reason: String?, remote: Boolean) {
            super.onWebsocketClosing(ws, code, reason, remote)
        }


        override fun onWebsocketPong(conn: WebSocket?, f: Framedata?) {
            super.onWebsocketPong(conn, f)
            runOnMainThread {
                if (f != null && f.payloadData != null)
                    // The pong echoes the ping's payload, so this stores the time the answered
                    // ping was sent, not the time the pong arrived. For example, a ping sent at
                    // 1000 and answered at 1200 sets 1000; at 16001 the gap is 15001 ms and the
                    // socket is closed.
                    lastPongTime = String(f.payloadData.array(), StandardCharsets.UTF_8).toLong()
            }
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {

            runOnMainThread {
                listener?.onClosed()
            }
        }


        override fun onError(ex: Exception?) {
            runOnMainThread {
                listener?.onError(
                    Throwable(
                        ex
                    ), ChatErrorType.WebSocket, null
                )
            }
        }
    }
    //endregion
}
