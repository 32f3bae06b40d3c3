/*
 * Gson fills this response from a balance JSON object. Account details arrive as strings, named
 * Balance entries come under "Balances", and PrepaidSubscribedBundle entries come under
 * "prepaidSubscribedBundles". The list fields start null and stay null when their key is absent,
 * so callers must check before iterating.
 */
package lanmetec.duapp.datamodels.models.bundle;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VelroViaBalanceResponse extends BaseResponse {

    /**
     * CUG and FFN are typed List<Object>, so Gson builds their elements from the JSON shape alone:
     * objects become maps, numbers become Double and text becomes String.
     */
    @Expose
    @SerializedName("CUG")
    private List<Object> cUG = null;
    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Product")
    private String product;
    @Expose
    @SerializedName("MSISDN")
    private String mSISDN;
    @Expose
    @SerializedName("Language")
    private String language;
    /**
     * The "Balance" key gives a single string, separate from the "Balances" list below. The two
     * keys differ only by the trailing s, and matching is case-sensitive.
     */
    @Expose
    @SerializedName("Balance")
    private String balance;
    @Expose
    @SerializedName("FFN")
    private List<Object> fFN = null;
    @Expose
    @SerializedName("Balances")
    private List<Balance> balances = null;
    @Expose
    @SerializedName("prepaidSubscribedBundles")
    private List<PrepaidSubscribedBundle> prepaidSubscribedBundles = null;

    public VelroViaBalanceResponse() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBalance() {
        return balance;
    }

    public List<Balance> getBalances() {
        return balances;
    }

    public List<Object> getCUG() {
        return cUG;
    }

    public List<Object> getFFN() {
        return fFN;
    }

    public String getLanguage() {
        return language;
    }

    public String getMSISDN() {
        return mSISDN;
    }

    /**
     * Returns the list itself or null; unlike PrepaidSubscribedBundle.getBenefits, it does not
     * substitute an empty list.
     */
    public List<PrepaidSubscribedBundle> getPrepaidSubscribedBundles() {
        return prepaidSubscribedBundles;
    }

    public String getProduct() {
        return product;
    }

    public String getStatus() {
        return status;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalances(List<Balance> balances) {
        this.balances = balances;
    }

    public void setCUG(List<Object> cUG) {
        this.cUG = cUG;
    }

    public void setFFN(List<Object> fFN) {
        this.fFN = fFN;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMSISDN(String mSISDN) {
        this.mSISDN = mSISDN;
    }

    public void setPrepaidSubscribedBundles(List<PrepaidSubscribedBundle> prepaidSubscribedBundles) {
        this.prepaidSubscribedBundles = prepaidSubscribedBundles;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
