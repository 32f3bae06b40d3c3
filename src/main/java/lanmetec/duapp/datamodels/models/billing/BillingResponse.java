/*
 * Gson target for a billing reply: the "CustomerBalance" object plus a "DocumentsList" whose JSON
 * is turned into Document objects by BillDocumentJsonAdapter instead of Gson's default list
 * handling.
 */
package lanmetec.duapp.datamodels.models.billing;

import lanmetec.duapp.datamodels.datautils.convertors.BillDocumentJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class BillingResponse extends BaseResponse {

    public CustomerBalance getCustomerBalance() {
        return customerBalance;
    }

    public List<Document> getDocumentsList() {
        return documentsList;
    }

    @SerializedName("CustomerBalance")
    @Expose
    private CustomerBalance customerBalance;

    /**
     * Starts as an empty list, so if the key is absent getDocumentsList returns an empty list
     * rather than null; a setter call with null undoes that.
     */
    @SerializedName("DocumentsList")
    @JsonAdapter(BillDocumentJsonAdapter.class)
    @Expose
    private List<Document> documentsList = new ArrayList<>();

    public void setCustomerBalance(CustomerBalance customerBalance) {
        this.customerBalance = customerBalance;
    }

    public void setDocumentsList(List<Document> documentsList) {
        this.documentsList = documentsList;
    }


}
