/*
 * Wraps a reply whose "response" value may be one add-on object or an array of them, and exposes
 * it as a list of AllStarAddOnResponse.
 */
package lanmetec.duapp.datamodels.models.allstar;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class AllStarAddOnResponseWrapper extends BaseResponse {

    /**
     * Starts as an empty list, which stays in place if the reply has no "response" key.
     */
    @JsonAdapter(AllStarAddOnJsonAdapter.class)
    @SerializedName("response")
    @Expose
    private List<AllStarAddOnResponse> responseList = new ArrayList<>();

    public List<AllStarAddOnResponse> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<AllStarAddOnResponse> responseList) {
        this.responseList = responseList;
    }

}
