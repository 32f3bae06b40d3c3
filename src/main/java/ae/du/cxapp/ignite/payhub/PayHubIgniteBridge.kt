/*
 * Exposes a React Native module named PayHub that lets JavaScript load bill details, open the
 * pay-now flow and show billing history for a customer. Each method first requires the current
 * activity to be an AppCompatActivity, then runs PayHubService calls in a coroutine on the IO
 * dispatcher and switches to the main thread for fragment work. All coroutines share one
 * SupervisorJob, which invalidate cancels, and cancelled work never settles its promise. The
 * payment path continues in navigateToPayNow and comes back into this class through
 * showPaySuccessFul.
 */
package ae.du.cxapp.ignite.payhub

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dashboardrevamp.PostpaidType
import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest
import lanmetec.duapp.datamodels.models.vouchers.Voucher
import lanmetec.duapp.splash.DuApplication
import lanmetec.duapp.splash.data.session.SessionStorage
import lanmetec.duapp.splash.views.dashboardrevamp.billing.BillingHistoryBottomSheet
import lanmetec.duapp.splash.views.payment.successfull.PaymentSuccessFulFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import services.PayHubService

@ReactModule(name = "PayHub")
class PayHubIgniteBridge(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), CoroutineScope, PaymentSuccessFulFragment.PaymentListener {

    /**
     * A SupervisorJob lets one failed launch end without cancelling the other calls running in
     * this scope.
     */
    private val job = SupervisorJob()
    /**
     * Every launch in this class starts on the IO dispatcher, so UI steps must switch to
     * Dispatchers.Main themselves.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO
    private val payHubService: PayHubService = DuApplication.getInstance().appComponent.getPayHubService()
    val sessionStorage: SessionStorage = SessionStorage.getInstance(DuApplication.getInstance())

    override fun getName(): String {
        return "PayHub"
    }

    @ReactMethod
    fun fetchBillDetails(customerCode: String, ciamSessionToken: String, isLinkedCustomer: Boolean, refreshToken: String, xBssCookie: String, cookieSessionToken: String, promise: Promise) {
        // The activity is captured before launching, because the service calls and the fragment
        // managers below need this exact instance.
        val activity = currentActivity as? AppCompatActivity

        if (activity == null) {
            promise.reject("E_ACTIVITY_ERROR", "Current Activity is not an AppCompatActivity or is detached.")
            return
        }

        launch {
            try {
                // The first element of the pair holds the bill details and the second the postpaid
                // type, which feeds the flag below.
                val billDetailsPair = payHubService.getBillDetails(activity, customerCode, ciamSessionToken, isLinkedCustomer, refreshToken, xBssCookie, cookieSessionToken)
                if (billDetailsPair.first == null) {
                    throw Exception("Bill Details null")
                }

                // 1. Serialize the data class using Gson
                val gson = Gson()

                // 2. Convert the bill details object to a JSON Tree (JsonObject)
                val responseJsonObject = gson.toJsonTree(billDetailsPair.first, billDetailsPair.first!!::class.java).asJsonObject

                // 3. Determine the boolean flag and add it to the JsonObject
                val isNPRCustomer = billDetailsPair.second == PostpaidType.NPR
                // For example, if the second element is PostpaidType.NPR, the resolved JSON gets
                // "isNPRCustomer": true next to the bill fields. Any other type, or null, gives
                // false.
                responseJsonObject.add("isNPRCustomer", JsonPrimitive(isNPRCustomer))


                // 4. Convert the modified JsonObject back to a String for the promise
                promise.resolve(responseJsonObject.toString())
            } catch (e: Exception) {
                // Cancellation from invalidate is swallowed here, so a promise whose coroutine was
                // cancelled is neither resolved nor rejected.
                if (e !is CancellationException) {
                    promise.reject("E_PAYHUB_FAILED", e.message, e)
                }
            }
        }
    }

    @ReactMethod
    fun bauPayment(customerCode: String, ciamSessionToken: String, isLinkedCustomer: Boolean, refreshToken: String, xBssCookie: String, cookieSessionToken: String, promise: Promise) {
        val activity = currentActivity as? AppCompatActivity
            ?: run {
                promise.reject("E_ACTIVITY_ERROR", "Current Activity is not an AppCompatActivity or is detached.")
                return
            }

        launch {
            try {
                // The loading fragment is added with the tag "loading", which navigateToPayNow
                // uses to find and remove it once the service call returns.
                showLoadingFragment(activity)
                val paymentResult = payHubService.getPaymentDetails(activity, customerCode, ciamSessionToken, isLinkedCustomer, refreshToken, xBssCookie, cookieSessionToken)
                // The bridge itself is passed on so the PayNow completion callback can call
                // showPaySuccessFul.
                navigateToPayNow(this@PayHubIgniteBridge, activity, customerCode, paymentResult)
                promise.resolve(null)
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    withContext(Dispatchers.Main) {
                        activity.supportFragmentManager.findFragmentByTag("loading")?.let {
                            activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                        }
                    }
                    promise.reject("E_PAYHUB_FAILED", e.message, e)
                }
            }
        }
    }



    @ReactMethod
    fun bauBillHistory(customerCode: String, ciamSessionToken: String, isLinkedCustomer: Boolean, refreshToken: String, xBssCookie: String, cookieSessionToken: String, promise: Promise) {
        val activity = currentActivity as? AppCompatActivity

        if (activity != null) {
            launch {
                try {
                    val billHistoryPair = payHubService.getBillHistory(activity, customerCode, ciamSessionToken, isLinkedCustomer, refreshToken, xBssCookie, cookieSessionToken)
                    // Both parts are required because the bottom sheet below is built from both.
                    if (billHistoryPair.first == null || billHistoryPair.second == null)  {
                        throw Exception("Bill History null")
                    }

                    withContext(Dispatchers.Main) {
                        // newInstance takes the pair in reverse order, second element first.
                        val historyFragment = BillingHistoryBottomSheet.newInstance(billHistoryPair.second!!, billHistoryPair.first!!)
                        historyFragment.show(activity.supportFragmentManager, historyFragment.getTag())
                    }

                    val gson = Gson()
                    // The whole Pair is serialized, so the JavaScript side receives an object with
                    // "first" and "second" fields. This happens only after the sheet has been
                    // shown.
                    val resultJsonString: String = gson.toJson(billHistoryPair)
                    promise.resolve(resultJsonString)
                } catch (e: Exception) {
                    if (e !is CancellationException) {
                        promise.reject("E_PAYHUB_FAILED", e.message, e)
                    }
                }
            }
        } else {
            promise.reject("E_ACTIVITY_ERROR", "Current Activity is not an AppCompatActivity or is detached.")
        }
    }

    fun showCaldaDor(contract: Contract) {

    }

    override fun forceDashboardUpdate(forcePage: Int) {

    }

    override fun showAutoPayment(autoPayRequest: AddSubscribedPayRequest) {

    }

    /**
     * Cancelling the shared job stops every coroutine still running in this module.
     */
    override fun invalidate() {
        job.cancel()
    }

    /**
     * Builds the success screen from the payment outcome. Every value is passed to the fragment
     * through the Bundle, using the fixed keys below.
     */
    fun showPaySuccessFul(activity: AppCompatActivity, voucher: Voucher?, typeOfTask: Int, amountData: String?, timeData: String?, transactionData: String?, msisdnData: String?, email: String?, billDueDate: String?, saveMyCard: Boolean, hideDescription: Boolean, contract: Contract?, customerCode: String?, customerAccount: CustomerAccount?) {

        val bundle = Bundle()
        bundle.putInt("typeOfTask", typeOfTask)
        bundle.putString("emailData", email)
        bundle.putString("amountData", amountData)
        bundle.putString("timeData", timeData)
        bundle.putString("transData", transactionData)
        bundle.putString("msisdnData", msisdnData)
        bundle.putString("billDueDate", billDueDate)
        bundle.putParcelable("voucherKey", voucher)
        bundle.putBoolean("saveMyCard", saveMyCard)
        bundle.putBoolean("hide_description", hideDescription)
        bundle.putParcelable("CONTRACT", contract)
        bundle.putParcelable("CUSTOMER_ACCOUNT", customerAccount)
        bundle.putString("CUSTOMER_CODE", customerCode)
        val paymentSuccessFulFragment = PaymentSuccessFulFragment.newInstance(bundle)

        // The fragment is added on top of the content container rather than replacing it, and no
        // back stack entry is recorded.
        activity
            .supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, paymentSuccessFulFragment)
            .commit()
    }
}
