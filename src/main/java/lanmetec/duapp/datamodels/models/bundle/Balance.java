package lanmetec.duapp.datamodels.models.bundle;

import java.util.List;

import wb.a_2;
import wb.c_2;

/**
 * One named balance entry, read under the "Balances" key of VelroViaBalanceResponse.
 */
public class Balance {

    @a_2
    @c_2("BalanceName")
    private String balanceName;
    /**
     * Starts null and stays null if no buckets are set, so callers must null-check getBucket.
     */
    @a_2
    @c_2("Bucket")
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
