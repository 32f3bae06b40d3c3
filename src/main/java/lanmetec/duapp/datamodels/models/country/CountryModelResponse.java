package lanmetec.duapp.datamodels.models.country;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the countries call: the countries the local store keeps. */
public class CountryModelResponse extends BaseResponse {

    @SerializedName("countries")
    private List<CountryModel> countries;

    public List<CountryModel> getCountries() {
        return countries;
    }
}
