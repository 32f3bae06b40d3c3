package lanmetec.duapp.datamodels.models.advertisement;

import lanmetec.duapp.datamodels.datautils.convertors.AdvertismentJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import wb.b_2;

public class AdvertisementModelResponse extends BaseResponse {

    /**
     * Starts as null rather than empty; the setter stores whatever list it is given, null
     * included.
     */
    @b_2(AdvertismentJsonAdapter.class)
    private List<AdvertisementModel> Banner = null;

    public List<AdvertisementModel> getBanner() {
        return Banner;
    }

    public void setBanner(List<AdvertisementModel> banner) {
        Banner = banner;
    }

}
