/*
 * Maps customer profile, contract, identification, credit limit, trouble ticket and email
 * verification endpoints onto Retrofit calls that each return a single-response RxJava Single.
 * Reads take a string map that Retrofit appends as query parameters, so every key and value must
 * be non-null or building the request throws. Writes send a model or map as the body. Several
 * methods share one path and differ only in HTTP verb or body type, so the annotation, not the
 * method name, decides which server operation runs.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.creditlimit.CustomerCreditLimitInfoResponse;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.datamodels.models.customer.EmailVerificationRequest;
import lanmetec.duapp.datamodels.models.customer.GetCustomerContractsInfoResponse;
import lanmetec.duapp.datamodels.models.customer.GetCustomerInfoByDocResponse;
import lanmetec.duapp.datamodels.models.customer.RegisterCustomerRequest;
import lanmetec.duapp.datamodels.models.customer.RegisterCustomerResponse;
import lanmetec.duapp.datamodels.models.customerinfo.CustomerInfoResponse;
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketApiResponse;
import lanmetec.duapp.datamodels.models.mnmi.MnmiCheckStatusResponse;
import lanmetec.duapp.datamodels.models.profile.ManageCustomerProfileInfoReq;
import lanmetec.duapp.datamodels.models.users.ManageCustomerProfileInfoRequest;
import lanmetec.duapp.datamodels.models.users.UpdateCustomerInfoRequest;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface CustomerService {

    /**
     * Same path and verb as updateCustomerProfileInfo; only the serialized body model differs, so
     * the two methods produce different JSON for one endpoint.
     */
    @POST("/v2/customers/manageCustomerProfileInfo")
    io.reactivex.Single<EmptyResponse> manageCustomerProfileInfo(@Body ManageCustomerProfileInfoReq model, @Header("Access") boolean isAuth);

    /**
     * This path is also used by the GET in getCustomerContractsInfo and the POST in
     * registerCustomer, so the verb alone selects update, read or registration.
     */
    @PUT("/v2/customers/customer")
    io.reactivex.Single<EmptyResponse> updateCustomer(@Body UpdateCustomerInfoRequest model, @Header("Access") boolean isAuth);

    /**
     * Besides Access, the Main boolean is sent as its own header with the value "true" or "false".
     * The path is under customerinfo, not customers.
     */
    @GET("/v2/customerinfo/customer")
    io.reactivex.Single<GetCustomerInfoByDocResponse> getCustomerInfoByDoc(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth, @Header("Main") boolean isMain);

    @GET("/v2/trouble-tickets/getTTInfo")
    io.reactivex.Single<TroubleTicketApiResponse> getTroubleTicketInfo(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    /**
     * Shares the path of updateCustomer and registerCustomer; as a GET it carries its inputs only
     * in the query map and the Access and Main headers.
     */
    @GET("/v2/customers/customer")
    io.reactivex.Single<GetCustomerContractsInfoResponse> getCustomerContractsInfo(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth, @Header("Main") boolean isMain);

    @POST("/v2/customers/customer")
    io.reactivex.Single<RegisterCustomerResponse> registerCustomer(@Body RegisterCustomerRequest model, @Header("Access") boolean isAuth);

    @GET("/v2/customers/loadCustomerMasked_v2")
    io.reactivex.Single<CustomerMaskedResponse> loadCustomerMasked(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    @GET("/v2/customers/identification-status")
    io.reactivex.Single<MnmiCheckStatusResponse> getIdentificationStatus(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    @GET("/v2/customers/customerCreditLimitInfo")
    io.reactivex.Single<CustomerCreditLimitInfoResponse> getCustomerCreditLimitInfo(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    /**
     * This path has no leading slash, so it is resolved under the base URL's path, unlike the
     * absolute paths beside it.
     */
    @GET("v2/customers/info")
    io.reactivex.Single<CustomerInfoResponse> getCustomerInfo(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    @POST("/v2/customers/email-verification")
    io.reactivex.Single<EmptyResponse> verifyCustomerEmail(@Body EmailVerificationRequest model, @Header("Access") boolean isAuth);

    /**
     * The plain string map is serialized as the request body, not as query parameters, so its keys
     * become body fields.
     */
    @POST("/v2/customers/creditLimitUpdateReq")
    io.reactivex.Single<EmptyResponse> requestCreditLimitUpdate(@Body Map<String, String> options, @Header("Access") boolean isAuth);

    @POST("/v2/customers/manageCustomerProfileInfo")
    io.reactivex.Single<EmptyResponse> updateCustomerProfileInfo(@Body ManageCustomerProfileInfoRequest model, @Header("Access") boolean isAuth);
}
