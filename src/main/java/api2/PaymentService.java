/*
 * Declares the payment endpoints: subscribed and recurring payments, friends, credit cards, card
 * payment with authentication setup and step-up, wallet payment, card deletion, gateway details
 * and history. Every call takes a boolean that Retrofit sends as the Access header text and
 * returns an RxJava Single of one response. The paths mix v2, v3 and v4 groups, and slash-led
 * paths resolve from the host root while the others resolve under the base URL's path. The
 * interface holds no state; which call follows which is left to the caller.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.biometric.BiometricTransactionRequest;
import lanmetec.duapp.datamodels.models.biometric.MultiContractResponse;
import lanmetec.duapp.datamodels.models.card.CreditCardRequest;
import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.friend.RemoveFriendRequest;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.payment.MigsUrlRequest;
import lanmetec.duapp.datamodels.models.payment.Vpc3DsPaymentResponse;
import lanmetec.duapp.datamodels.models.payment.card.AuthenticationSetupResponse;
import lanmetec.duapp.datamodels.models.payment.card.CardInputDataModelClass;
import lanmetec.duapp.datamodels.models.payment.card.CardInputDataModelClassWalletPayments;
import lanmetec.duapp.datamodels.models.payment.card.CardPaymentInputModel;
import lanmetec.duapp.datamodels.models.payment.card.DeleteCardInputModel;
import lanmetec.duapp.datamodels.models.payment.card.DeleteCardResponseModel;
import lanmetec.duapp.datamodels.models.payment.card.GatewayMerchantDetailsInput;
import lanmetec.duapp.datamodels.models.payment.card.GatewayMerchantResponseModel;
import lanmetec.duapp.datamodels.models.payment.card.PaymentResponseModel;
import lanmetec.duapp.datamodels.models.payment.history.PaymentHistoryResponse;
import lanmetec.duapp.datamodels.models.payment.wallet.ProcessWalletRes;
import lanmetec.duapp.datamodels.models.recurring.AddRecurringRechargeRequest;
import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest;
import lanmetec.duapp.datamodels.models.subscribe.DeleteSubscribedRequest;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface PaymentService {

    @POST("v2/payments/subscribed")
    io.reactivex.Single<EmptyResponse> addSubscribedPayment(@Body AddSubscribedPayRequest request, @Header("Access") boolean isAuth);

    /**
     * Retrofit's plain DELETE annotation allows no body, so the generic HTTP annotation with
     * hasBody set is what lets the request model travel in a DELETE.
     */
    @HTTP(method = "DELETE", path = "v2/payments/subscribed", hasBody = true)
    io.reactivex.Single<EmptyResponse> deleteSubscribedPayment(@Body DeleteSubscribedRequest model, @Header("Access") boolean isAuth);

    /**
     * The string map is serialized as the POST body, not as query parameters.
     */
    @POST("v3/payments/getvpcmerchantid")
    io.reactivex.Single<Vpc3DsPaymentResponse> getVpcMerchantId(@Body Map<String, String> options, @Header("Access") boolean isAuth);

    @GET("v2/payments/payment")
    io.reactivex.Single<CustomerPaymentResponse> getPayment(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    /**
     * Both this call and processWalletPayment use card input models; authentication setup takes
     * CardInputDataModelClass and wallet payment its wallet-specific variant.
     */
    @POST("/v4/payments/authenticationSetup")
    io.reactivex.Single<AuthenticationSetupResponse> setupAuthentication(@Body CardInputDataModelClass model, @Header("Access") boolean isAuth);

    @POST("/v4/payments/gatewayMerchantDetails")
    io.reactivex.Single<GatewayMerchantResponseModel> getGatewayMerchantDetails(@Body GatewayMerchantDetailsInput model, @Header("Access") boolean isAuth);

    /**
     * The masked number is sent as the transaction header and is dropped by Retrofit when null.
     */
    @POST("v2/payments/biometric")
    io.reactivex.Single<MultiContractResponse> submitBiometricPayment(@Body BiometricTransactionRequest request, @Header("Access") boolean isAuth, @Header("transaction") String maskedMsisdn);

    /**
     * The response is left as a raw Gson JsonObject, so callers must read fields by name and check
     * for missing ones themselves.
     */
    @POST("v2/payments/migsurl")
    io.reactivex.Single<com.google.gson.JsonObject> getMigsUrl(@Body MigsUrlRequest request, @Header("Access") boolean isAuth);

    @POST("v2/payments/addFriend_v2")
    io.reactivex.Single<EmptyResponse> addFriend(@Body AddFriendRequest request, @Header("Access") boolean isAuth);

    @POST("/v4/payments/processWalletPayment")
    io.reactivex.Single<ProcessWalletRes> processWalletPayment(@Body CardInputDataModelClassWalletPayments model, @Header("Access") boolean isAuth);

    @POST("v2/payments/creditcard")
    io.reactivex.Single<EmptyResponse> createCreditCardPayment(@Body CreditCardRequest request, @Header("Access") boolean isAuth);

    /**
     * Takes the same model and returns the same response type as makePaymentAfterStepUp. Only the
     * path tells the server whether this is a first payment attempt or one made after step-up.
     */
    @POST("/v4/payments/payment")
    io.reactivex.Single<PaymentResponseModel> makePayment(@Body CardPaymentInputModel model, @Header("Access") boolean isAuth);

    @POST("v2/payments/recurring")
    io.reactivex.Single<EmptyResponse> addRecurringRecharge(@Body AddRecurringRechargeRequest request, @Header("Access") boolean isAuth);

    @POST("/v4/payments/paymentAfterStepUp")
    io.reactivex.Single<PaymentResponseModel> makePaymentAfterStepUp(@Body CardPaymentInputModel model, @Header("Access") boolean isAuth);

    /**
     * Uses the same path as addFriend. The DELETE verb with a body chooses removal instead of
     * addition.
     */
    @HTTP(method = "DELETE", path = "v2/payments/addFriend_v2", hasBody = true)
    io.reactivex.Single<EmptyResponse> removeFriend(@Body RemoveFriendRequest request, @Header("Access") boolean isAuth);

    @POST("/v4/payments//deleteCard")
    io.reactivex.Single<DeleteCardResponseModel> deleteCard(@Body DeleteCardInputModel model, @Header("Access") boolean isAuth);

    /**
     * History filters travel only as query parameters; a null map, key or value makes Retrofit
     * throw while building the request.
     */
    @GET("v2/payments/history")
    io.reactivex.Single<PaymentHistoryResponse> getPaymentHistory(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);
}
