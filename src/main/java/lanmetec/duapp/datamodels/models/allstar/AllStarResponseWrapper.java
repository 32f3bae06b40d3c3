/*
 * Holds the monthly and yearly package lists of a response, on top of whatever BaseResponse
 * carries. Gson fills each list through AllStarJsonAdapter instead of its default list handling.
 */
package lanmetec.duapp.datamodels.models.allstar;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class AllStarResponseWrapper extends BaseResponse {

    @Expose
    @SerializedName(value = "monthly")
    @JsonAdapter(AllStarJsonAdapter.class)
    private List<AllStarPackagesResponse> monthly = new ArrayList<>();

    @Expose
    @SerializedName(value = "yearly")
    @JsonAdapter(AllStarJsonAdapter.class)
    private List<AllStarPackagesResponse> yearly = new ArrayList<>();

    public List<AllStarPackagesResponse> getMonthly() {
        return monthly;
    }

    public List<AllStarPackagesResponse> getYearly() {
        return yearly;
    }

    public void setMonthly(List<AllStarPackagesResponse> monthly) {
        this.monthly = monthly;
    }

    public void setYearly(List<AllStarPackagesResponse> yearly) {
        this.yearly = yearly;
    }
}
