package lanmetec.duapp.datamodels.models.config;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the app configuration call. */
public class ConfigRemoteResponse extends BaseResponse {
}
