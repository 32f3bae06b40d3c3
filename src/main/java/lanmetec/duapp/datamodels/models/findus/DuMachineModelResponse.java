package lanmetec.duapp.datamodels.models.findus;

import java.util.List;

import serialization.Expose;
import serialization.JsonKey;

public class DuMachineModelResponse extends FindUsBaseResponse {

    /**
     * Bound from the "Machines" JSON key. It is null until parsed or set.
     */
    @Expose
    @JsonKey(value = "Machines")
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
