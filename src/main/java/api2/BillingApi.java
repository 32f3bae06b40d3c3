/*
 * Retrofit calls for billing. The balance, the list of documents and the bill XML come back
 * parsed, while the bill PDF and both interactive bill files come back as raw responses. Query
 * parameters arrive as a map, so the caller decides which keys go out.
 */
package api2;

import java.util.Map;

import lanmetec.duapp.datamodels.models.billing.BalanceResponse;
import lanmetec.duapp.datamodels.models.billing.DocumentResponse;
import lanmetec.duapp.datamodels.models.billing.analyze.BillXmlResponse;
import lanmetec.duapp.splash.data.remote.RemoteApiEndPoints;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * Balance, bill documents and bill files, on the paths of RemoteApiEndPoints.BillingApi.
 */
public interface BillingApi {

    @Streaming
    @GET(RemoteApiEndPoints.BillingApi.BILLINGS_BILL_PDF)
    io.reactivex.Single<Response<ResponseBody>> downloadFile(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    /**
     * Unlike the boolean flags elsewhere, Main is a String here and is sent exactly as the caller
     * passes it.
     */
    @GET(RemoteApiEndPoints.BillingApi.BILLINGS_BALANCE)
    io.reactivex.Single<BalanceResponse> getBalance(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth, @Header("Main") String isMain);

    @GET(RemoteApiEndPoints.BillingApi.BILLINGS_DOCUMENTS)
    io.reactivex.Single<DocumentResponse> getDocumentsList(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    @GET(RemoteApiEndPoints.BillingApi.BILLINGS_BILL_XML)
    io.reactivex.Single<BillXmlResponse> getBillXml(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    /**
     * The consumer and enterprise interactive bills use separate paths but the same streamed shape
     * and parameters.
     */
    @Streaming
    @GET(RemoteApiEndPoints.BillingApi.BILLINGS_INTERACTIVE_BILL)
    io.reactivex.Single<Response<ResponseBody>> getInvoiceFileConsumer(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);

    @Streaming
    @GET(RemoteApiEndPoints.BillingApi.BILLINGS_INTERACTIVE_BILL_ENT)
    io.reactivex.Single<Response<ResponseBody>> getInvoiceFile(@QueryMap Map<String, String> options, @Header("Access") boolean isAuth);
}
