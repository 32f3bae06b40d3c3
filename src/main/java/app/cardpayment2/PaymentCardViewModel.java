/*
 * Loads a customer's saved payment cards and deletes a card by token, reporting results to a
 * CardListView. fetchPaymentInfo passes the response to showFirstCard, which shows only the first
 * card or reports that there are none. deleteCard treats return code "200" as success. Any other
 * code, and any remote error, goes to the view's onResultIgnored together with the endpoint name.
 * Requests subscribe on the computation scheduler and deliver results on the Android main thread.
 */
package app.cardpayment2;

import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.payment.card.DeleteCardInputModel;
import lanmetec.duapp.datamodels.models.payment.card.DeleteCardResponseModel;

import java.util.List;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import io.reactivex.schedulers.Schedulers;

public class PaymentCardViewModel extends BaseViewModel<CardListView> {

    public PaymentCardViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * customerId, requestFilter and type are passed unchanged to getCustomerPayments.
     */
    public void fetchPaymentInfo(String customerId, String requestFilter, boolean type) {
        apiClient.getCachedRepository().getCustomerPayments(customerId, requestFilter, type)
                .subscribeOn(Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {
                    @Override
                    public void onSuccess2(CustomerPaymentResponse customerPaymentResponse) {
                        showFirstCard(customerPaymentResponse);
                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERPAYMENTINFORMATION";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/payment";
                    }
                }));
    }

    /**
     * Only index 0 is shown, even when several cards come back; an empty list leads to onNoCards.
     */
    public final void showFirstCard(CustomerPaymentResponse customerPaymentResponse) {
        List<Card> cardsList = customerPaymentResponse.getCustomer().getCardsList();
        if (cardsList.size() > 0)
            getView2().onCardLoaded(cardsList.get(0));
        else
            getView2().onNoCards();
    }

    public void deleteCard(String cardToken) {
        // The card token fills both constructor arguments of DeleteCardInputModel.
        DeleteCardInputModel model = new DeleteCardInputModel(cardToken, cardToken);

        apiClient.getDeviceRepository().deleteCard(model)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(createResponseCallback(new ResponseCallback<DeleteCardResponseModel>() {

                    @Override
                    public void onSuccess2(DeleteCardResponseModel model) {
                        String code = model.getReturnX().getCode();
                        // Success is decided by the return code in the response body, compared to
                        // "200" ignoring case, not by the call completing.
                        if (code.equalsIgnoreCase("200")) {
                            getView2().onCardDeleted();
                        } else {
                            // A completed call with a non-200 code is shown with the server's
                            // message value, the same way as a remote error.
                            getView2().onResultIgnored(code, model.getReturnX().getMessageResource().getMessageValue(), getEndpointName());
                        }
                    }

                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        // Remote errors follow the same view path as non-200 return codes.
                        getView2().onResultIgnored(errorCode, errorMessage, getEndpointName());
                    }

                    @Override
                    public String getRequestName() {
                        return "DELETECARD";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v4/payments//deleteCard";
                    }
                }));
    }
}
