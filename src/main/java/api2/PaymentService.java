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

/**
 * Paths mix v2, v3 and v4 versions; the v4 paths start with a slash and resolve from the host
 * root, the rest append to the base URL path.
 */
public interface PaymentService {

    @POST("v2/payments/subscribed")
    b10.o_2<EmptyResponse> addSubscribedPayment(@Body AddSubscribedPayRequest request, @Header("Access") boolean isAuth);

    /**
     * Retrofit's plain DELETE annotation forbids a body, so the generic HTTP annotation with
     * hasBody set is needed to send the request model.
     */
    @HTTP(method = "DELETE", path = "v2/payments/subscribed", hasBody = true)
    b10.o_2<EmptyResponse> deleteSubscribedPayment(@Body DeleteSubscribedRequest model, @Header("Access") boolean isAuth);

    /**
     * Sends the map as the request body, not as query parameters.
     */
    @POST("v3/payments/getvpcmerchantid")
    b10.o_2<Vpc3DsPaymentResponse> getVpcMerchantId(@Body Map<String, String> options, @Header("Access") boolean isAuth);

    @GET("v2/payments/payment")
    b10.o_2<CustomerPaymentResponse> getPayment(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    @POST("/v4/payments/authenticationSetup")
    b10.o_2<AuthenticationSetupResponse> setupAuthentication(@Body CardInputDataModelClass model, @Header("Access") boolean isAuth);

    @POST("/v4/payments/gatewayMerchantDetails")
    b10.o_2<GatewayMerchantResponseModel> getGatewayMerchantDetails(@Body GatewayMerchantDetailsInput model, @Header("Access") boolean isAuth);

    /**
     * The transaction header carries the masked number string; a null value omits the header
     * entirely.
     */
    @POST("v2/payments/biometric")
    b10.o_2<MultiContractResponse> submitBiometricPayment(@Body BiometricTransactionRequest request, @Header("Access") boolean isAuth, @Header("transaction") String maskedMsisdn);

    @POST("v2/payments/migsurl")
    b10.o_2<com.google.gson.JsonObject> getMigsUrl(@Body MigsUrlRequest request, @Header("Access") boolean isAuth);

    @POST("v2/payments/addFriend_v2")
    b10.o_2<EmptyResponse> addFriend(@Body AddFriendRequest request, @Header("Access") boolean isAuth);

    @POST("/v4/payments/processWalletPayment")
    b10.o_2<ProcessWalletRes> processWalletPayment(@Body CardInputDataModelClassWalletPayments model, @Header("Access") boolean isAuth);

    @POST("v2/payments/creditcard")
    b10.o_2<EmptyResponse> createCreditCardPayment(@Body CreditCardRequest request, @Header("Access") boolean isAuth);

    @POST("/v4/payments/payment")
    b10.o_2<PaymentResponseModel> makePayment(@Body CardPaymentInputModel model, @Header("Access") boolean isAuth);

    @POST("v2/payments/recurring")
    b10.o_2<EmptyResponse> addRecurringRecharge(@Body AddRecurringRechargeRequest request, @Header("Access") boolean isAuth);

    /**
     * Same request and response models as makePayment; only the path differs.
     */
    @POST("/v4/payments/paymentAfterStepUp")
    b10.o_2<PaymentResponseModel> makePaymentAfterStepUp(@Body CardPaymentInputModel model, @Header("Access") boolean isAuth);

    /**
     * Same pattern as deleteSubscribedPayment: a DELETE with a body on the path addFriend uses,
     * told apart from addFriend only by method.
     */
    @HTTP(method = "DELETE", path = "v2/payments/addFriend_v2", hasBody = true)
    b10.o_2<EmptyResponse> removeFriend(@Body RemoveFriendRequest request, @Header("Access") boolean isAuth);

    @POST("/v4/payments//deleteCard")
    b10.o_2<DeleteCardResponseModel> deleteCard(@Body DeleteCardInputModel model, @Header("Access") boolean isAuth);

    @GET("v2/payments/history")
    b10.o_2<PaymentHistoryResponse> getPaymentHistory(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);
}
