package lanmetec.duapp.datamodels.models.billing;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the bill document lookup. */
public class DocumentResponse extends BaseResponse {
}
