/*
 * Reads the location list from the JSON key "Wifi" and returns it through the shared
 * FindUsBaseResponse accessors. The list is null if the key is missing.
 */
package lanmetec.duapp.datamodels.models.findus;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DuWifiModelResponse extends FindUsBaseResponse {

    @Expose
    @SerializedName(value = "Wifi")
    private List<DuLocationModel> payLoad = null;

    @Override
    public List<DuLocationModel> getPayLoad() {
        return payLoad;
    }

    @Override
    public void setPayLoad(List<DuLocationModel> payLoad) {
        this.payLoad = payLoad;
    }
}
