/*
 * Declares billing read endpoints, all GETs built from the caller's query map plus headers. The
 * three document calls return Response<ResponseBody>, so callers get the raw bytes together with
 * the status and headers instead of a converted model.
 */
package lanmetec.duapp.splash.data.remote.service;

import lanmetec.duapp.datamodels.models.billing.BalanceResponse;
import lanmetec.duapp.datamodels.models.billing.DocumentResponse;
import lanmetec.duapp.datamodels.models.billing.analyze.BillXmlResponse;

import java.util.Map;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface BillingService {

    /**
     * This is the only call here that sends no customerCode header.
     */
    @GET("/v2/billings/billxml")
    Single<BillXmlResponse> getBillXmlDetail(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader
    );


    @GET("/v2/billings/documents")
    Single<DocumentResponse> getDocumentInfo(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader,
            @Header("customerCode") String customerCode
    );

    /**
     * Retrofit leaves out a header whose argument is null, so a null bypassCache sends no
     * bypass-cache header at all.
     */
    @GET("/v2/billings/balance")
    Single<BalanceResponse> getBalanceInfo(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader,
            @Header("bypass-cache") String bypassCache,
            @Header("customerCode") String customerCode
    );

    /**
     * The body is left unconverted, and the caller reads the file bytes from the ResponseBody
     * itself.
     */
    @GET("/v2/billings/billpdf")
    Single<Response<ResponseBody>> dowloadBillPdf(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader,
            @Header("customerCode") String customerCode
    );

    @GET("/v2/billings/getibbill")
    Single<Response<ResponseBody>> interactiveBill(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader,
            @Header("customerCode") String customerCode
    );

    /**
     * Same shape as interactiveBill; only the path differs.
     */
    @GET("/v2/billings/getibentbill")
    Single<Response<ResponseBody>> interactiveBillForEnt(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader,
            @Header("customerCode") String customerCode
    );

}
