/*
 * Gson maps one entry of the "Balances" array onto this bean: a name string plus the Bucket
 * objects under its "Bucket" key.
 */
package lanmetec.duapp.datamodels.models.bundle;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One named balance entry, read under the "Balances" key of VelroViaBalanceResponse.
 */
public class Balance {

    @Expose
    @SerializedName("BalanceName")
    private String balanceName;
    /**
     * Stays null when the JSON entry has no "Bucket" key, so callers must check before iterating.
     */
    @Expose
    @SerializedName("Bucket")
    private List<Bucket> bucket = null;

    public Balance() {
    }

    public String getBalanceName() {
        return balanceName;
    }

    public List<Bucket> getBucket() {
        return bucket;
    }

    public void setBalanceName(String balanceName) {
        this.balanceName = balanceName;
    }

    public void setBucket(List<Bucket> bucket) {
        this.bucket = bucket;
    }

}
