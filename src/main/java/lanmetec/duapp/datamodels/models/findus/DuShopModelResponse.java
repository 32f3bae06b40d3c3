/*
 * Same as the machine reply, except that the location list is read from the JSON key "Shops". The
 * list stays null when that key is absent.
 */
package lanmetec.duapp.datamodels.models.findus;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DuShopModelResponse extends FindUsBaseResponse {

    @Expose
    @SerializedName(value = "Shops")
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
