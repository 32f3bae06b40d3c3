/*
 * Forwards card and wallet payment requests to the PaymentService API obtained from the holder's
 * active repository, with one method per endpoint and true passed as the second argument each
 * time. Every method returns the Single as it is, so no request starts until the caller
 * subscribes. Threading, retries and error handling are left to that caller. Nothing is kept
 * between calls apart from the API instance.
 */
package payments

import api2.PaymentService
import app.account.BaseCustomerAction
import app.datasource.DataSourceHolder
import io.reactivex.Single
import lanmetec.duapp.datamodels.models.payment.card.AuthenticationSetupResponse
import lanmetec.duapp.datamodels.models.payment.card.CardInputDataModelClass
import lanmetec.duapp.datamodels.models.payment.card.CardInputDataModelClassWalletPayments
import lanmetec.duapp.datamodels.models.payment.card.CardPaymentInputModel
import lanmetec.duapp.datamodels.models.payment.card.DeleteCardInputModel
import lanmetec.duapp.datamodels.models.payment.card.DeleteCardResponseModel
import lanmetec.duapp.datamodels.models.payment.card.GatewayMerchantDetailsInput
import lanmetec.duapp.datamodels.models.payment.card.GatewayMerchantResponseModel
import lanmetec.duapp.datamodels.models.payment.card.PaymentResponseModel
import lanmetec.duapp.datamodels.models.payment.wallet.ProcessWalletRes

class CardPaymentService(repository: DataSourceHolder) : BaseCustomerAction(repository) {

    /**
     * Built once per instance from the repository that is active at construction.
     */
    val api = repository.getActiveRepo().create(PaymentService::class.java)
    fun setupAuthentication(request: CardInputDataModelClass): Single<AuthenticationSetupResponse> {
        return api.setupAuthentication(request, true)
    }

    /**
     * Takes the same input model as makePayment but routes it to makePaymentAfterStepUp rather
     * than makePayment.
     */
    fun confirmOtpPayment(request: CardPaymentInputModel): Single<PaymentResponseModel> {
        return api.makePaymentAfterStepUp(request, true)
    }

    fun makePayment(request: CardPaymentInputModel): Single<PaymentResponseModel> {
        return api.makePayment(request, true)
    }

    fun deleteCard(request: DeleteCardInputModel): Single<DeleteCardResponseModel> {
        return api.deleteCard(request, true)
    }

    fun fetchGatewayMerchantDetails(request: GatewayMerchantDetailsInput): Single<GatewayMerchantResponseModel> {
        return api.getGatewayMerchantDetails(request, true)
    }

    /**
     * Wallet payments use their own input model and response type, unlike the card methods above.
     */
    fun processWalletPayment2(request: CardInputDataModelClassWalletPayments): Single<ProcessWalletRes> {
        return api.processWalletPayment(request, true)
    }

}
