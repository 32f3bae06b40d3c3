/*
 * Moves the UI from the loading screen to the pay-now screen once payment details are loaded, and
 * wires the pay-now completion back to the bridge's success screen.
 */
package ae.du.cxapp.ignite.payhub

import androidx.appcompat.app.AppCompatActivity
import lanmetec.duapp.datamodels.models.billing.CustomerBalance
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.vouchers.Voucher
import lanmetec.duapp.splash.views.payment.paynow.PayNowFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Triple

internal suspend fun navigateToPayNow(
    bridge: PayHubIgniteBridge,
    activity: AppCompatActivity,
    customerCode: String,
    result: Triple<CustomerAccount, Customer, CustomerBalance>
) = withContext(Dispatchers.Main) {
    // The loading fragment is removed with commitNow before the replace below, so it is gone at
    // once and never becomes part of the "payNow" back stack entry. Otherwise, popping that entry
    // would bring it back.
    val loadingFragment = activity.supportFragmentManager.findFragmentByTag("loading")
    loadingFragment?.let {
        activity.supportFragmentManager
            .beginTransaction()
            .remove(it)
            .commitNow()
    }
    // Replace swaps the content for PayNowFragment, and addToBackStack lets Back undo it. The
    // completion lambda passes its values to showPaySuccessFul with hideDescription false and no
    // contract, and uses the CustomerAccount from the result. Its message argument is not used.
    activity.supportFragmentManager
        .beginTransaction()
        .replace(
            android.R.id.content,
            PayNowFragment.newInstance(
                result.first, result.second, result.third
            ) { voucher: Voucher?, typeOfTask: Int, amountData: String?, timeData: String?, transactionData: String?, msisdnData: String?, email: String?, billDueDate: String?, message: String?, saveMyCard: Boolean ->
                bridge.showPaySuccessFul(
                    activity,
                    voucher,
                    typeOfTask,
                    amountData,
                    timeData,
                    transactionData,
                    msisdnData,
                    email,
                    billDueDate,
                    saveMyCard,
                    false, null,
                    customerCode,
                    result.first,
                )
            }, "")
        .addToBackStack("payNow")
        .commit()
}
