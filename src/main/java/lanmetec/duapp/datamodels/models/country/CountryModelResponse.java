package lanmetec.duapp.datamodels.models.country;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the countries call. */
public class CountryModelResponse extends BaseResponse {
}
