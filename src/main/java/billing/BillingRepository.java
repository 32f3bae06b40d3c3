package billing;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.billing.BalanceResponse;
import lanmetec.duapp.datamodels.models.billing.Document;
import lanmetec.duapp.datamodels.models.billing.DocumentResponse;
import lanmetec.duapp.datamodels.models.billing.DocumentResponseLocal;
import lanmetec.duapp.datamodels.models.billing.analyze.BillXmlResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.BaseCustomerAction;

import app.datasource.DataSourceHolder;

import app.util2.AppConstants2;
import util.CustomerUtils;
import app.util2.AppUtils3;

import okhttp3.ResponseBody;

import retrofit2.Response;

import api2.BillingApi;

public class BillingRepository extends BaseCustomerAction {
    public BillingRepository(DataSourceHolder dataSourceHolder) {
        super(dataSourceHolder);
    }

    public Single<Response<ResponseBody>> downloadDocument(String custCode,
                                                                String docReferenceNo,
                                                                String billDate,
                                                                String segment) {

        Map<String, String> param = new HashMap<>();

        param.put("customerCode", custCode);
        // The document key sent is the customer code, an underscore and the reference, so "C1" and
        // "77" give "C1_77"; docReferenceNo is never sent alone.
        param.put("documentRefNumber", custCode.concat("_").concat(docReferenceNo));
        param.put("BillDate", billDate);
        param.put("CustomerSegment", segment);
        return client.getActiveRepo().create(BillingApi.class)
                .downloadFile(param, true);
    }

    public final Single<BalanceResponse> getBalanceWithFriend(String custCode,
                                                               String friendCustomerId) {
        Map<String, String> param = new HashMap<>();
        param.put("CustomerId", custCode);
        // With a null friend id the key is left out rather than sent empty, which is how
        // getBalance asks for the customer's own balance.
        if (friendCustomerId != null) {
            param.put("FriendCustomerId", friendCustomerId);
        }

        // updateLastBilledDate runs on each reply before subscribers see it and returns the same
        // object, so this map only adds its side effect.
        return client.getActiveRepo().create(BillingApi.class)
                .getBalance(param, true, "false")
                .map(this::updateLastBilledDate);
    }

    public Single<BalanceResponse> getBalance(String custCode) {
        return getBalanceWithFriend(custCode, null);
    }

    /**
     * Stores the reply's last billed date only when the reply has no error, settings report no
     * billed date through hasBilledDate, and the reply carries a date. It then saves the date if
     * the saved string is empty, or otherwise only if AppUtils3.isDateAfter puts the reply's date
     * after the saved one. A reply with an error skips all of this and is passed on unchanged.
     */
    private BalanceResponse updateLastBilledDate(BalanceResponse balResp) throws Exception {
        if (balResp.getError() == null) {
            final String saveBalDate = client.getSettings().getSavedBilledDate();
            final String balResponseDate = balResp.getCustomerBalance().getLastBilledDate();

            if (!client.getSettings().hasBilledDate() && balResponseDate != null) {
                if (saveBalDate.length() == 0) {
                    client.getSettings().setLastBilledDate(balResponseDate);
                } else {
                    if(AppUtils3.isDateAfter(balResponseDate, saveBalDate)){
                        client.getSettings().setLastBilledDate(balResponseDate);
                    }
                }
            }
        }
        return balResp;
    }

    //Documents
    public Single<DocumentResponseLocal> getDocuments(String custCode) {
        Map<String, String> param = new HashMap<>();
        // The window runs from AppUtils3.sixMonthsAgo() to AppUtils3.today(), both computed when
        // this method is called, not when the Single is subscribed.
        param.put("StartDate", AppUtils3.sixMonthsAgo());
        param.put("EndDate", AppUtils3.today());
        param.put("CustomerId", custCode);
        return client.getActiveRepo().create(BillingApi.class)
                .getDocumentsList(param, true)
                .map(doc -> toDocumentResponse(custCode, doc));
    }


    /**
     * Any reply that is not a DocumentResponse, null included, yields a result holding only an
     * error with code AppConstants2.negativeElevenCode. A DocumentResponse with a null or empty
     * list gets neither a list nor an error set here, so callers must handle an unset list.
     */
    public static DocumentResponseLocal toDocumentResponse(String custCode,
                                                           BaseResponse baseResponse) throws Exception {
        DocumentResponseLocal documentResponseLocal = new DocumentResponseLocal();

        if (baseResponse instanceof DocumentResponse) {
            DocumentResponse documentResponse = (DocumentResponse) baseResponse;
            List<Document> itemsResponse = documentResponse.getDocumentsList();

            if (itemsResponse != null && itemsResponse.size() > 0) {
                documentResponseLocal.setDocumentsList(
                        new BillDocumentMapper().toBillDocModels(itemsResponse, custCode));
            }
        } else {
            lanmetec.duapp.datamodels.models.Error error=new lanmetec.duapp.datamodels.models.Error();
            error.setCode(AppConstants2.negativeElevenCode);
            documentResponseLocal.setError(error);
        }

        return documentResponseLocal;
    }
    //Bill Xml
    public Single<BillXmlResponse> getBillXml(String custCode, String docRefNo) {
        Map<String, String> param = new HashMap<>();
        param.put("customerCode", custCode);
        param.put("documentRefNumber", docRefNo);
        return client.getActiveRepo().create(BillingApi.class)
                .getBillXml(param, true);
    }

    //Invoice file
    public Single<Response<ResponseBody>> getInvoiceFile(String customerId,
                                                              String invId,
                                                              String docType, String number) {
        Map<String, String> param = new HashMap<>();
        param.put("customerCode", customerId);
        param.put("InvoiceId", invId);
        param.put("DocType", docType);
        param.put("id", number);

        // Customers whose segment is "consumer", matched ignoring case, get
        // getInvoiceFileConsumer; every other segment gets getInvoiceFile with the same
        // parameters.
        if(CustomerUtils.getCustomerSegment(customerId).equalsIgnoreCase("consumer")) return
                client.getActiveRepo().create(BillingApi.class)
                        .getInvoiceFileConsumer(param, true);
        else return client.getActiveRepo().create(BillingApi.class)
                .getInvoiceFile(param, true);
    }

}
