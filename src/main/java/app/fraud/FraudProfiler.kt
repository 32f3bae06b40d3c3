/*
 * Configures a profiling request once per instance, with the organisation ID, server, context and
 * a client set to a 10-second timeout and no retries. Each startProfiling call then submits
 * attributes carrying a generated ID through c_2.M().H with a callback, and keeps the returned
 * handle for cancelProfiling. The callback's result reaches the listener either as a success with
 * the session ID or as an error with the result code.
 */
package app.fraud

import android.content.Context
import app.params2.ProfileRequestBuilder
import app.params2.ProfileResultCode
import app.profiling.ProfilingClient
import com.dalsalio.TrustDefender.RL.c_2
import com.dalsalio.TrustDefender.RL.e_2
import com.dalsalio.TrustDefender.RL.f_2
import java.util.concurrent.TimeUnit

class FraudProfiler(
    private val mContext: Context,
    private val fraudDetectionListener: FraudProfilingListener,
    private val accessToken: String,
    private val orgId: String,
    private val fpServer: String
) {
    /**
     * Assigned only by startProfiling, so calling cancelProfiling first throws
     * UninitializedPropertyAccessException; each new start replaces it, so cancel reaches only the
     * latest run.
     */
    lateinit var profilingHandle: e_2

    init {
        val profilingClient = ProfilingClient().setTimeout(10, TimeUnit.SECONDS).setRetryCount(0)
        val profileRequestBuilder =
            ProfileRequestBuilder().setOrgId(orgId).setFpServer(fpServer).setContext(mContext)
                .setProfilingClient(profilingClient).setProfileTimeout(10, TimeUnit.SECONDS)

        c_2.M().G(profileRequestBuilder)
    }

    fun cancelProfiling(){
        profilingHandle.cancel()
    }


    fun startProfiling(gatewayID: String) {
        // session id is the access token followed by the current time in seconds
        val fingerprintSessionId =
            (accessToken + System.currentTimeMillis() / 1000L).toString()
        // For example, accessToken "abc" at 5000 ms gives session ID "abc5" and, with gatewayID
        // "gw", the submitted ID "gwabc5"; the listener receives only "abc5".
        val uniqueID = gatewayID + fingerprintSessionId

        val attributes = f_2().d(null)
        attributes.e(uniqueID)

        profilingHandle = c_2.M().H(attributes) { result ->
            onProfilingResult(this, fingerprintSessionId, result)
        }
    }

    private fun onProfilingResult(
        th: FraudProfiler,
        fingerprintSessionId: String,
        profileResult: e_2.a_2?
    ) {
        // A null result calls neither listener method; a null code is compared and reported as the
        // text "null".
        if (profileResult != null) {
            if (profileResult.a().toString().equals(ProfileResultCode.TMX_OK.toString(), true)) {
                th.fraudDetectionListener.onProfilingSuccess(fingerprintSessionId)
            } else {
                th.fraudDetectionListener.onProfilingError(profileResult.a()?.code.toString())
            }
        }
    }
}
