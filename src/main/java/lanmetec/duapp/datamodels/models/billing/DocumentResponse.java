package lanmetec.duapp.datamodels.models.billing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the bill document lookup: the customer's bill documents. */
public class DocumentResponse extends BaseResponse {

    @SerializedName("Documents")
    private List<Document> documentsList;

    public List<Document> getDocumentsList() {
        return documentsList;
    }
}
