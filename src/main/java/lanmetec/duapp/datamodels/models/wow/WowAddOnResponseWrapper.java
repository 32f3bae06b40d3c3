package lanmetec.duapp.datamodels.models.wow;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import wb.Expose;
import wb.JsonConverter;
import wb.JsonKey;

public class WowAddOnResponseWrapper extends BaseResponse {

    /**
     * Parsed through WowAddOnJsonAdapter, so "response" may arrive as an array or as a single
     * object.
     */
    @JsonKey("response")
    @Expose
    @JsonConverter(WowAddOnJsonAdapter.class)
    private List<WowAddOnResponse> responseList = new ArrayList<>();

    public List<WowAddOnResponse> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<WowAddOnResponse> responseList) {
        this.responseList = responseList;
    }
}
