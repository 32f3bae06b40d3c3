package lanmetec.duapp.datamodels.models.bundle;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Bundle list response. The "entities" key fills bundles and the "entityTypes" key fills
 * velroViaTypes. Either list is null when never set.
 */
public class VelroViaResponse extends BaseResponse {

    @SerializedName("entities")
    private List<VelroVia> bundles;
    @SerializedName("entityTypes")
    private List<VelroViaType> velroViaTypes;

    public VelroViaResponse() {
    }

    public List<VelroVia> getBundles() {
        return bundles;
    }

    public List<VelroViaType> getVelroViaTypes() {
        return velroViaTypes;
    }

    public void setBundles(List<VelroVia> bundles) {
        this.bundles = bundles;
    }

    public void setVelroViaTypes(List<VelroViaType> velroViaTypes) {
        this.velroViaTypes = velroViaTypes;
    }


}
