/*
 * Subclass of BaseResponse whose only constructor calls the parent's no-argument constructor and
 * adds nothing.
 */
package lanmetec.duapp.datamodels.models.account.docvalid;

import lanmetec.duapp.datamodels.models.BaseResponse;

public class DocumentValidationResponse extends BaseResponse {
    public DocumentValidationResponse() {
        super();
    }
}
