/*
 * Looks up the signed-in account's customer payment record for the confirmation sheet.
 * fetchCustomerPaymentInfo reads the current user code from the session and runs the
 * cached-repository request on an IO thread. The result is delivered on the main thread through a
 * callback built by createResponseCallback. That callback passes either the customer or a failure
 * to the attached view.
 */
package app.creditlimit.ui

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.util2.AppConstants
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse

class ConfirmationViewModel(factory: RepositoryFactory) : BaseViewModel<ConfirmationView?>(factory) {
    fun fetchCustomerPaymentInfo() {
        val accountCode: String = apiClient.getSession().getSettings().getCurrentUserCode()
        // The second request argument is the account code with ONLY_CC_OPTION appended; the first
        // argument stays the bare code.
        val accountCodeParams: String = accountCode + AppConstants.ONLY_CC_OPTION
        apiClient.getCachedRepository().getCustomerPayments(accountCode, accountCodeParams, false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(object : ResponseCallback<CustomerPaymentResponse?>() {
            override fun getRequestName(): String {
                return "GETCUSTOMERPAYMENTINFORMATION"
            }

            override fun getEndpointName(): String {
                return "v2/payments/payment"
            }

            // The view gets the customer, or, when the response has none, onResultIgnored as for a
            // failed request.
            public override fun onSuccess2(response: CustomerPaymentResponse?) {
                response?.customer?.let{
                    (view2 as ConfirmationView).onCustomerFetched(it)
                } ?: view2?.onResultIgnored("", null, getEndpointName())
            }
        }))
    }
}
