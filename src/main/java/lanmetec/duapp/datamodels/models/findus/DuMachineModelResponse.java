/*
 * Holds a Find-Us reply whose location list sits under the JSON key "Machines". The overrides
 * expose it through FindUsBaseResponse so callers handle every list alike.
 */
package lanmetec.duapp.datamodels.models.findus;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DuMachineModelResponse extends FindUsBaseResponse {

    @Expose
    @SerializedName(value = "Machines")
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
