/*
 * Wraps the banner list of a reply in a BaseResponse subtype. Gson reads the list through
 * AdvertismentJsonAdapter instead of its default list handling.
 */
package lanmetec.duapp.datamodels.models.advertisement;

import lanmetec.duapp.datamodels.datautils.convertors.AdvertismentJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;

public class AdvertisementModelResponse extends BaseResponse {

    @JsonAdapter(AdvertismentJsonAdapter.class)
    private List<AdvertisementModel> Banner = null;

    public List<AdvertisementModel> getBanner() {
        return Banner;
    }

    public void setBanner(List<AdvertisementModel> banner) {
        Banner = banner;
    }

}
