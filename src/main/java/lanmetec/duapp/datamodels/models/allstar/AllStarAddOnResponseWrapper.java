package lanmetec.duapp.datamodels.models.allstar;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import wb.a_2;
import wb.b_2;
import wb.c_2;

public class AllStarAddOnResponseWrapper extends BaseResponse {

    /**
     * Starts as an empty list, unlike the other list fields here, though setResponseList can still
     * store null.
     */
    @b_2(AllStarAddOnJsonAdapter.class)
    @c_2("response")
    @a_2
    private List<AllStarAddOnResponse> responseList = new ArrayList<>();

    public List<AllStarAddOnResponse> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<AllStarAddOnResponse> responseList) {
        this.responseList = responseList;
    }

}
