/*
 * Carries the two bundle lists of an eligible-bundles reply on top of the shared BaseResponse
 * fields. Gson fills both lists from the matching JSON arrays.
 */
package lanmetec.duapp.datamodels.models.eligiblebundles;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEligibleBundlesResponse extends BaseResponse {

    /**
     * This is null, not empty, when the reply has no activeBundles key, and the same holds for
     * availableBundles.
     */
    @Expose
    @SerializedName("activeBundles")
    private List<BundleModel> activeBundles;


    @Expose
    @SerializedName("availableBundles")
    private List<BundleModel> availableBundles;

    public List<BundleModel> getActiveBundles() {
        return activeBundles;
    }

    public void setActiveBundles(List<BundleModel> activeBundles) {
        this.activeBundles = activeBundles;
    }

    public List<BundleModel> getAvailableBundles() {
        return availableBundles;
    }

    public void setAvailableBundles(List<BundleModel> availableBundles) {
        this.availableBundles = availableBundles;
    }




}
