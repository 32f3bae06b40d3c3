/*
 * Holds a list of BillDocModelLocal records on top of BaseResponse; the list starts null, and
 * getDocumentsList returns null until setDocumentsList stores one.
 */
package lanmetec.duapp.datamodels.models.billing;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

public class DocumentResponseLocal extends BaseResponse {
    private List<BillDocModelLocal> documentsList = null;

    public List<BillDocModelLocal> getDocumentsList() {
        return documentsList;
    }

    public void setDocumentsList(List<BillDocModelLocal> documentsList) {
        this.documentsList = documentsList;
    }

}
