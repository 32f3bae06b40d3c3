package lanmetec.duapp.datamodels.models.bundle;

import wb.a_2;
import wb.c_2;

/**
 * One benefit of a subscribed bundle. Its keys use the "UOM_" prefix; the Java names drop the
 * underscores.
 */
public class Benefit {

    @a_2
    @c_2("UOM_Category")
    private String uOMCategory;
    @a_2
    @c_2("UOM")
    private String uOM;
    @a_2
    @c_2("UOM_Balance")
    private String uOMBalance;
    @a_2
    @c_2("UOM_Expiry")
    private String uOMExpiry;
    /**
     * This field has no c_2 key, unlike the others. It starts at 0.0, and nothing in this class
     * derives it from the uOMBalance string, so it stays 0.0 until setBalance is called.
     */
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
