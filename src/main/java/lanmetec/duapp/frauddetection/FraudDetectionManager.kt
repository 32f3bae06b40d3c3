/*
 * Wraps a device-profiling library so callers can profile a session and get the outcome through a
 * listener. The constructor builds connection and timeout settings and posts library
 * initialization to the main looper, which sets a flag once done. startProfiling re-posts itself
 * every 300 ms until that flag is set, then builds a session id and starts profiling. The returned
 * handle is kept so cancelUserProfiling can stop it, and it does nothing before any profile has
 * started.
 */
package lanmetec.duapp.frauddetection

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface
import com.dalsalio.TrustDefender.RL.TMXStatusCode
import device.Profiling
import device.ProfilingConfig
import device.ProfilingConnections
import device.ProfilingHandle
import device.ProfilingOptions
import java.util.concurrent.TimeUnit

class FraudDetectionManager(val mContext: Context, private val fraudDetectionListener: FraudDetectionListener, private val accessToken: String,
    private val ORG_ID: String,
    private val FP_SERVER: String) {

    lateinit var profilingHandle: ProfilingHandle
    /**
     * Stays false until the posted init block runs on the main looper.
     */
    private var initialized = false

    init {
        val options = ProfilingConnections()

        // Connection timeout in milliseconds
        options.connectionTimeout = TimeUnit.SECONDS.toMillis(20).toInt()

        options.retryCount = 0

        val config = ProfilingConfig()

        // This will pass in your org id
        config.orgId = ORG_ID

        // This will pass your fp server
        config.fpServer = FP_SERVER

        // Set the context
        config.context = mContext

        // attach connections
        config.profilingConnections = options as TMXProfilingConnectionsInterface

        // 20 seconds converts to 20000 ms, the same value as the connection timeout.
        config.profileTimeout = TimeUnit.SECONDS.toMillis(20).toInt()

        Handler(Looper.getMainLooper()).post {
            // initializes profiling with the configuration; profiling waits for this
            Profiling.getInstance().init(config)
            initialized = true
        }
    }

    fun startProfiling(gatewayID: String) {
        if (!initialized) {
            // retry until initialization on the main thread has finished
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    startProfiling(gatewayID)
                }, 300)
        } else {
            // With accessToken "abc", time 1000 and gatewayID "g1", the token is "abc1000" and the
            // sessionId is "g1abc1000".
            val time = System.currentTimeMillis() / 1000
            val token = "$accessToken${time}"
            val sessionId = "$gatewayID${token}"
            val inputOptions = ProfilingOptions()
            inputOptions.sessionId = sessionId
            inputOptions.extraOptions = null

            profilingHandle = Profiling.getInstance().profile(inputOptions) { result ->
                result?.let {
                    // Status is matched against TMX_OK by string form, ignoring case; a null
                    // result calls neither listener method.
                    if (result.status.toString().equals(TMXStatusCode.TMX_OK.toString(), true)) {
                        fraudDetectionListener.secureSession(token)
                    } else {
                        fraudDetectionListener.secureSessionError("${result.status?.desc}")
                    }
                }
            }
        }
    }

    fun cancelUserProfiling() {
        if (::profilingHandle.isInitialized) {
            profilingHandle.cancel()
        }
    }
}
