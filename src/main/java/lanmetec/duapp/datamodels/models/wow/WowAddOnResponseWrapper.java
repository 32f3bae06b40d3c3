/*
 * Extends BaseResponse with the "response" entry, read through WowAddOnJsonAdapter, which passes
 * an array through and turns a lone object into a one-element list.
 */
package lanmetec.duapp.datamodels.models.wow;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class WowAddOnResponseWrapper extends BaseResponse {

    @SerializedName("response")
    @Expose
    @JsonAdapter(WowAddOnJsonAdapter.class)
    private List<WowAddOnResponse> responseList = new ArrayList<>();

    public List<WowAddOnResponse> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<WowAddOnResponse> responseList) {
        this.responseList = responseList;
    }
}
