/*
 * Holds one unit-of-measure entry that Gson reads from a bundle's "benefits" array. The four UOM
 * values arrive as strings, while a separate numeric balance is left for callers to fill.
 */
package lanmetec.duapp.datamodels.models.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Benefit {

    @Expose
    @SerializedName("UOM_Category")
    private String uOMCategory;
    @Expose
    @SerializedName("UOM")
    private String uOM;
    @Expose
    @SerializedName("UOM_Balance")
    private String uOMBalance;
    @Expose
    @SerializedName("UOM_Expiry")
    private String uOMExpiry;
    private double balance;

    public double getBalance() {
        return balance;
    }

    public String getUOM() {
        return uOM;
    }

    public String getUOMBalance() {
        return uOMBalance;
    }

    public String getUOMCategory() {
        return uOMCategory;
    }

    public String getUOMExpiry() {
        return uOMExpiry;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setUOM(String uOM) {
        this.uOM = uOM;
    }

    public void setUOMBalance(String uOMBalance) {
        this.uOMBalance = uOMBalance;
    }

    public void setUOMCategory(String uOMCategory) {
        this.uOMCategory = uOMCategory;
    }

    public void setUOMExpiry(String uOMExpiry) {
        this.uOMExpiry = uOMExpiry;
    }

}
