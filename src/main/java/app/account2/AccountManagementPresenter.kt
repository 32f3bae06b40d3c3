/*
 * Drives account deletion and the linked-account list for an AccountDeletionView. setCustomer must
 * come before deleteAccount, because the deletion request is built entirely from that stored
 * customer and its linked accounts. Both network calls are made on the IO scheduler and their
 * results are handled on the main thread. A successful deletion notifies the view first, then
 * clears the session and resets the chatbot and account-switch flags. fetchLinkedAccounts strips
 * "fix bundle" contracts from each returned account before passing the list to the view.
 */
package app.account2

import android.annotation.SuppressLint
import android.content.Context

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.customer.GetCustomerContractsInfoResponse
import lanmetec.duapp.datamodels.models.users.management.AccountDeletionReq
import lanmetec.duapp.datamodels.models.users.management.LinkedAccountCode
import lanmetec.duapp.splash.R

import java.util.Locale

import io.reactivex.schedulers.Schedulers
import app.base2.BaseViewModel
import app.locale.LocaleHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import app.account.RepositoryFactory
import app.util2.AppConstants2

class AccountManagementPresenter(factory: RepositoryFactory) :
    BaseViewModel<AccountDeletionView>(factory) {

    /**
     * Set only through setCustomer. While it is null, deleteAccount still sends a request, but
     * every customer field is null and the linked list is empty.
     */
    private var customer: Customer? = null
    var linkedAccounts: List<CustomerAccount>? = null

    fun setCustomer(customer: Customer?) {
        this.customer = customer
    }

    @SuppressLint("CheckResult")
    fun deleteAccount() {
        val accountDeletionReq = AccountDeletionReq()
        accountDeletionReq.mainAccountCode = customer?.customerCode
        accountDeletionReq.email = customer?.email
        accountDeletionReq.accountSegment = customer?.prgCode
        accountDeletionReq.accountType = customer?.customerType
        accountDeletionReq.custFirstName = customer?.firstName
        accountDeletionReq.customerLanguage = LocaleHelper.loadLanguage(context2)

        // Holds one LinkedAccountCode per linked account, in the customer's order. It stays empty
        // when the customer or its linked accounts are null.
        val accountCodeList: MutableList<LinkedAccountCode> = arrayListOf()
        customer?.linkedAccounts?.forEach {
            accountCodeList.add(LinkedAccountCode(it.customerCode))
        }
        accountDeletionReq.linkedAccountCode = accountCodeList
        accountDeletionReq.mainAccountId = customer?.customerId
        // The call runs on the IO scheduler and the callbacks run on the Android main thread, so
        // the view methods below are called on the UI thread.
        apiClient.notificationRepository.deleteAccount(accountDeletionReq).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<BaseResponse>() {
                override fun getEndpointName(): String {
                    return "/v2/users/deleteUserAccount"
                }

                override fun getRequestName(): String {
                    return ""
                }

                override fun onSuccess2(baseResponse: BaseResponse) {
                    // Success means either no error object at all or an error whose code equals
                    // AppConstants2.successCode. Any other error goes to the view with its code,
                    // message and endpoint, and a null code or message becomes an empty string.
                    if (baseResponse.error == null || baseResponse.error?.code == AppConstants2.successCode) {
                        // The view is told before the session is cleared, then clearAccountState
                        // resets the cached chatbot and account state.
                        getView2()?.onAccountDeleted()

                        apiClient.session.settings.clearSession()
                        clearAccountState()
                    } else {
                        baseResponse.error?.let {
                            getView2().onResultIgnored(
                                it.code ?: "",
                                it.message ?: "",
                                getEndpointName()
                            )
                        }
                    }
                }
            }))
    }

    @SuppressLint("CheckResult")
    fun fetchLinkedAccounts(mainCustomerCode: String) {
        val andQueryValues: MutableMap<String, String> = HashMap()
        andQueryValues["customerCode"] = mainCustomerCode
        andQueryValues["fullInfo"] = "true"
        apiClient.paymentRepository.fetchCustomerContracts(andQueryValues)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<GetCustomerContractsInfoResponse>() {
                override fun getEndpointName(): String {
                    return "/v2/customers/customer"
                }

                override fun getRequestName(): String {
                    return "GETCUSTOMERCONTRACTSINFO"
                }

                override fun onSuccess2(getCustomerContractsInfoResponse: GetCustomerContractsInfoResponse) {
                    // The accounts in the response are edited in place, so the view receives the
                    // lists with the matching contracts already removed.
                    val linkedAccounts: List<CustomerAccount> = getCustomerContractsInfoResponse.customer.linkedAccounts
                    linkedAccounts.forEach {
                        removeFixBundleContracts(it)
                    }
                    view2.showLinkedAccounts(linkedAccounts)
                }
            }))
    }

    /**
     * Returns six paragraphs in a fixed order. The first five end with a newline so that joined
     * text shows each on its own line; the last has none.
     */
    fun getDeleteAccountContent(mContext: Context): ArrayList<String> {
        val contentList: ArrayList<String> = ArrayList()
        contentList.add(mContext.getString(R.string.delete_acc_content1) + "\n")
        contentList.add(mContext.getString(R.string.delete_acc_content2) + "\n")
        contentList.add(mContext.getString(R.string.delete_acc_content3) + "\n")
        contentList.add(mContext.getString(R.string.delete_acc_content4) + "\n")
        contentList.add(mContext.getString(R.string.delete_acc_content5) + "\n")
        contentList.add(mContext.getString(R.string.delete_acc_content6))
        return contentList
    }

    /**
     * Also called after a successful deletion. It flags the bot cache for clearing, clears the
     * chatbot cache and marks the account as switched.
     */
    fun clearAccountState() {
        with(apiClient.session.settings) {
            setBotClearCache(true)
            clearChatbotCache()
            setHasSwitchedAccount(true)
        }
    }

    /**
     * Removes matches through the iterator, because removing from the list while looping over it
     * would throw ConcurrentModificationException. The rate plan is lowercased first, so "Fix
     * Bundle 20" becomes "fix bundle 20" and is removed. "Fixed Bundle" is kept, because "fixed
     * bundle" does not contain "fix bundle".
     */
    private fun removeFixBundleContracts(it: CustomerAccount) {
        val iterator: MutableListIterator<Contract> = it.contractsList.listIterator()
        while (iterator.hasNext()) {
            val rateplan = iterator.next().rateplan.lowercase(Locale.getDefault())
            if (rateplan.contains("fix bundle")) {
                iterator.remove()
            }
        }
    }
}
