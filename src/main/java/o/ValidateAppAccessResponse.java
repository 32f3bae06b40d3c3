package o;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the app-access validation call. */
public class ValidateAppAccessResponse extends BaseResponse {
}
