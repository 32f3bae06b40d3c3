/*
 * Fetches a customer's payment information and turns the reply into one-shot UI events.
 * fetchCustomerPayment fires loadingEvent, runs the repository call on the io scheduler and
 * delivers the result on the Android main thread through createResponseCallback. On success the
 * response's customer is stored in paymentCustomer, and the statusCode given by the caller decides
 * whether completedEvent, successEvent or neither fires.
 */
package app.chatbot.bot

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.session.SessionPreferences
import app.util2.AppConstants
import app.util2.SingleLiveEvent

import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PaymentPresenter(useCaseProvider: RepositoryFactory) : BaseViewModel<PaymentPresenterView?>(useCaseProvider) {
    private val useCases: RepositoryFactory = useCaseProvider
    lateinit var lastSelectedContract: Contract
    /**
     * Set only inside onSuccess2, so reading it before a successful response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentCustomer: Customer
    val loadingEvent = SingleLiveEvent<Unit>()
    val progressEvent = SingleLiveEvent<Unit>()
    val successEvent = SingleLiveEvent<Unit>()
    val completedEvent = SingleLiveEvent<Unit>()

    fun getSessionStorage3(): SessionPreferences {
        return useCases.getSession().getSettings()
    }

    fun fetchCustomerPayment(statusCode: Int, userId: String, agentUserName: String) {
        // Fires before the request is built, so the UI can show loading even if subscribing fails.
        loadingEvent.call()
        // The option sent is the agent name with ONLY_CC_OPTION appended.
        val selectedOption: String = agentUserName + AppConstants.ONLY_CC_OPTION
        useCases.getCachedRepository().getCustomerPayments(userId, selectedOption, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<CustomerPaymentResponse?>() {
                override fun getRequestName(): String {
                    // progressEvent fires each time the callback asks for the request name.
                    progressEvent.call()
                    return "GETCUSTOMERPAYMENTINFORMATION"
                }

                override fun getEndpointName(): String = "v2/payments/payment"

                override fun onSuccess2(customerPaymentResponse: CustomerPaymentResponse?) {
                    progressEvent.call()
                    // The !! throws NullPointerException if the response body is null.
                    val customer: Customer = customerPaymentResponse!!.customer
                    paymentCustomer = customer
                    // 632 fires completedEvent and 631 fires successEvent; any other code fires
                    // neither, though paymentCustomer is still replaced.
                    if (statusCode == 632) {
                        completedEvent.call()
                    } else if (statusCode == 631) {
                        successEvent.call()
                    }
                }
            }))
    }
}
