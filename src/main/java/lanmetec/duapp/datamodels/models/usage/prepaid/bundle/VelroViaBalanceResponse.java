/*
 * Holds a prepaid balance reply as Gson maps it from JSON, on top of whatever BaseResponse
 * carries, with each field tied to its JSON key by @SerializedName. Every scalar value is kept as
 * a String, so amounts and dates reach callers as raw text and any parsing has to happen in the
 * caller. The three lists Balances, FFN and CUG are read through their own JsonAdapter classes
 * instead of Gson's default list handling, while the bundle list uses the default. Getters and
 * setters only pass values through, with no checks, copies or conversions.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.bundle;

import lanmetec.duapp.datamodels.datautils.convertors.BalanceItemJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.CUGJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.FFNJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-arg one runs the field initializers below; that is
 * what gives the three adapter-backed lists their empty starting value when an instance is created
 * without them.
 */
public class VelroViaBalanceResponse extends BaseResponse {

    @Expose
    @SerializedName("Currency")
    private String Currency;
    @Expose
    @SerializedName("AccountNumber")
    private String AccountNumber;
    @Expose
    @SerializedName("CreationDate")
    private String CreationDate;
    @Expose
    @SerializedName("FirstActivationDate")
    private String FirstActivationDate;
    @Expose
    @SerializedName("InitialBalance")
    private String InitialBalance;
    @Expose
    @SerializedName("LastCCRechargeDate")
    private String LastCCRechargeDate;
    @Expose
    @SerializedName("ServiceProvider")
    private String ServiceProvider;
    @Expose
    @SerializedName("Language")
    private String Language;
    @Expose
    @SerializedName("LastExpCredit")
    private String LastExpCredit;
    @Expose
    @SerializedName("allStarRenewalDate")
    private String allStarRenewalDate;
    @Expose
    @SerializedName("CharginDomain")
    private String CharginDomain;
    @Expose
    @SerializedName("LastRpSwap")
    private String LastRpSwap;
    @Expose
    @SerializedName("TotalExpCredit")
    private String TotalExpCredit;
    @Expose
    @SerializedName("allStarRenewalState")
    private String allStarRenewalState;
    @Expose
    @SerializedName("allStarSubscriptionState")
    private String allStarSubscriptionState;
    @Expose
    @SerializedName("FFD")
    private String FFD;
    @Expose
    @SerializedName("PrevBalance")
    private String PrevBalance;
    @Expose
    @SerializedName("FDN")
    private String FDN;
    @Expose
    @SerializedName("LastRechargeAmount")
    private String LastRechargeAmount;
    @Expose
    @SerializedName("monthlyRenewalDate")
    private String monthlyRenewalDate;
    @Expose
    @SerializedName("LastExpDate")
    private String LastExpDate;
    @Expose
    @SerializedName("MsisDn")
    private String MsisDn;
    @Expose
    @SerializedName("LastUseDate")
    private String LastUseDate;
    @Expose
    @SerializedName("WalletExpiryDate")
    private String WalletExpiryDate;
    @Expose
    @SerializedName("allStarSubscriptionDate")
    private String allStarSubscriptionDate;
    @Expose
    @SerializedName("BalanceExpiryDate")
    private String BalanceExpiryDate;
    @Expose
    @SerializedName("LastRechargeDate")
    private String LastRechargeDate;
    @Expose
    @SerializedName("PrevBalanceExpiryDate")
    private String PrevBalanceExpiryDate;
    @Expose
    @SerializedName("LastStateChangeDate")
    private String LastStateChangeDate;
    @Expose
    @SerializedName("LastStateChangeReason")
    private String LastStateChangeReason;
    @Expose
    @SerializedName("BypassNumber")
    private String BypassNumber;
    @Expose
    @SerializedName("ActivationDate")
    private String ActivationDate;
    @Expose
    @SerializedName("Status")
    private String Status;
    @Expose
    @SerializedName("Product")
    private String Product;
    /**
     * This single Balance string is separate from the Balances list below; the two JSON keys
     * differ only by the trailing s, so mixing them up maps the wrong value.
     */
    @Expose
    @SerializedName("Balance")
    private String Balance;

    /**
     * Gson routes this field through BalanceItemJsonAdapter rather than its default collection
     * handling, so the JSON shape accepted here is decided by that adapter. The initial empty
     * ArrayList stays in place when the key is absent, so the getter is non-null in that case.
     */
    @Expose
    @JsonAdapter(BalanceItemJsonAdapter.class)
    @SerializedName("Balances")
    private List<Balance.BalanceItem> balanceItem = new ArrayList<>();
    @Expose
    @SerializedName("WalletID")
    private String WalletID;
    @Expose
    @SerializedName("WalletType")
    private String WalletType;
    /**
     * Follows the same pattern as Balances: its own adapter and an empty default list. The field
     * has the same name as its element type, which Java allows because it tells types and
     * variables apart by context.
     */
    @Expose
    @JsonAdapter(FFNJsonAdapter.class)
    @SerializedName("FFN")
    private List<FFN> FFN = new ArrayList<>();
    /**
     * Same arrangement as FFN, with CUGJsonAdapter and an empty default list; here too the field
     * and its element type share one name.
     */
    @Expose
    @JsonAdapter(CUGJsonAdapter.class)
    @SerializedName("CUG")
    private List<CUG> CUG = new ArrayList<>();

    /**
     * Unlike the other lists this one starts as null and has no custom adapter.
     * getPrepaidSubscribedBundles therefore returns null whenever the key is missing, and callers
     * must check before iterating.
     */
    @Expose
    @SerializedName("prepaidSubscribedBundles")
    private List<PrepaidSubscribedBundle> prepaidSubscribedBundles = null;

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getActivationDate() {
        return ActivationDate;
    }

    public String getAllStarRenewalDate() {
        return allStarRenewalDate;
    }

    public String getAllStarRenewalState() {
        return allStarRenewalState;
    }

    public String getAllStarSubscriptionDate() {
        return allStarSubscriptionDate;
    }

    public String getAllStarSubscriptionState() {
        return allStarSubscriptionState;
    }

    public String getBalance() {
        return Balance;
    }

    public String getBalanceExpiryDate() {
        return BalanceExpiryDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * response. The accessor says Balances to match the JSON key, while the field is named
     * balanceItem.
     */
    public List<Balance.BalanceItem> getBalances() {
        return balanceItem;
    }

    public String getBypassNumber() {
        return BypassNumber;
    }

    /**
     * Hands out the live list, as with getBalances, so changes through the result are visible on
     * this object.
     */
    public List<CUG> getCUG() {
        return CUG;
    }

    public String getCharginDomain() {
        return CharginDomain;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getFDN() {
        return FDN;
    }

    public String getFFD() {
        return FFD;
    }

    public List<FFN> getFFN() {
        return FFN;
    }

    public String getFirstActivationDate() {
        return FirstActivationDate;
    }

    public String getInitialBalance() {
        return InitialBalance;
    }

    public String getLanguage() {
        return Language;
    }

    public String getLastCCRechargeDate() {
        return LastCCRechargeDate;
    }

    public String getLastExpCredit() {
        return LastExpCredit;
    }

    public String getLastExpDate() {
        return LastExpDate;
    }

    public String getLastRechargeAmount() {
        return LastRechargeAmount;
    }

    public String getLastRechargeDate() {
        return LastRechargeDate;
    }

    public String getLastRpSwap() {
        return LastRpSwap;
    }

    public String getLastStateChangeDate() {
        return LastStateChangeDate;
    }

    public String getLastStateChangeReason() {
        return LastStateChangeReason;
    }

    public String getLastUseDate() {
        return LastUseDate;
    }

    /**
     * The accessors say MSISDN in capitals while the field and JSON key are MsisDn. Gson reads
     * only the field and its annotation, so the accessor names play no part in parsing.
     */
    public String getMSISDN() {
        return MsisDn;
    }

    public String getMonthlyRenewalDate() {
        return monthlyRenewalDate;
    }

    /**
     * May return null, because the field starts as null and nothing replaces it when the key is
     * missing.
     */
    public List<PrepaidSubscribedBundle> getPrepaidSubscribedBundles() {
        return prepaidSubscribedBundles;
    }

    public String getPrevBalance() {
        return PrevBalance;
    }

    public String getPrevBalanceExpiryDate() {
        return PrevBalanceExpiryDate;
    }

    /**
     * Reads a field declared further down. Java allows a method to use a field declared later, and
     * Gson maps fields by annotation, not by where they are declared.
     */
    public String getPrevWalletExpiryDate() {
        return PrevWalletExpiryDate;
    }

    public String getProduct() {
        return Product;
    }

    public String getServiceProvider() {
        return ServiceProvider;
    }

    public String getStatus() {
        return Status;
    }

    public String getTotalExpCredit() {
        return TotalExpCredit;
    }

    /**
     * Sits among the accessors but is mapped from the PrevWalletExpiryDate key like every other
     * field.
     */
    @Expose
    @SerializedName("PrevWalletExpiryDate")
    private String PrevWalletExpiryDate;

    public String getWalletExpiryDate() {
        return WalletExpiryDate;
    }

    public String getWalletID() {
        return WalletID;
    }

    public String getWalletType() {
        return WalletType;
    }

    public void setAccountNumber(String AccountNumber) {
        this.AccountNumber = AccountNumber;
    }

    public void setActivationDate(String ActivationDate) {
        this.ActivationDate = ActivationDate;
    }

    public void setAllStarRenewalDate(String allStarRenewalDate) {
        this.allStarRenewalDate = allStarRenewalDate;
    }

    public void setAllStarRenewalState(String allStarRenewalState) {
        this.allStarRenewalState = allStarRenewalState;
    }

    public void setAllStarSubscriptionDate(String allStarSubscriptionDate) {
        this.allStarSubscriptionDate = allStarSubscriptionDate;
    }

    public void setAllStarSubscriptionState(String allStarSubscriptionState) {
        this.allStarSubscriptionState = allStarSubscriptionState;
    }

    public void setBalance(String Balance) {
        this.Balance = Balance;
    }

    public void setBalanceExpiryDate(String BalanceExpiryDate) {
        this.BalanceExpiryDate = BalanceExpiryDate;
    }

    /**
     * Stores the given reference as is; passing null makes getBalances return null, since nothing
     * restores the empty default.
     */
    public void setBalances(List<Balance.BalanceItem> Balances) {
        this.balanceItem = Balances;
    }

    public void setBypassNumber(String BypassNumber) {
        this.BypassNumber = BypassNumber;
    }

    /**
     * Replaces the list reference directly; a null argument removes the empty-list default.
     */
    public void setCUG(List<CUG> CUG) {
        this.CUG = CUG;
    }

    public void setCharginDomain(String CharginDomain) {
        this.CharginDomain = CharginDomain;
    }

    public void setCreationDate(String CreationDate) {
        this.CreationDate = CreationDate;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public void setFDN(String FDN) {
        this.FDN = FDN;
    }

    public void setFFD(String FFD) {
        this.FFD = FFD;
    }

    /**
     * Same as setCUG: the reference is kept, so later changes to the caller's list show through
     * getFFN.
     */
    public void setFFN(List<FFN> FFN) {
        this.FFN = FFN;
    }

    public void setFirstActivationDate(String FirstActivationDate) {
        this.FirstActivationDate = FirstActivationDate;
    }

    public void setInitialBalance(String InitialBalance) {
        this.InitialBalance = InitialBalance;
    }

    public void setLanguage(String Language) {
        this.Language = Language;
    }

    public void setLastCCRechargeDate(String LastCCRechargeDate) {
        this.LastCCRechargeDate = LastCCRechargeDate;
    }

    public void setLastExpCredit(String LastExpCredit) {
        this.LastExpCredit = LastExpCredit;
    }

    public void setLastExpDate(String LastExpDate) {
        this.LastExpDate = LastExpDate;
    }

    public void setLastRechargeAmount(String LastRechargeAmount) {
        this.LastRechargeAmount = LastRechargeAmount;
    }

    public void setLastRechargeDate(String LastRechargeDate) {
        this.LastRechargeDate = LastRechargeDate;
    }

    public void setLastRpSwap(String LastRpSwap) {
        this.LastRpSwap = LastRpSwap;
    }

    public void setLastStateChangeDate(String LastStateChangeDate) {
        this.LastStateChangeDate = LastStateChangeDate;
    }

    public void setLastStateChangeReason(String LastStateChangeReason) {
        this.LastStateChangeReason = LastStateChangeReason;
    }

    public void setLastUseDate(String LastUseDate) {
        this.LastUseDate = LastUseDate;
    }

    public void setMSISDN(String MsisDn) {
        this.MsisDn = MsisDn;
    }

    public void setMonthlyRenewalDate(String monthlyRenewalDate) {
        this.monthlyRenewalDate = monthlyRenewalDate;
    }

    /**
     * Assigns the list without copying it, so the response and the caller share it from then on.
     */
    public void setPrepaidSubscribedBundles(List<PrepaidSubscribedBundle> prepaidSubscribedBundles) {
        this.prepaidSubscribedBundles = prepaidSubscribedBundles;
    }

    public void setPrevBalance(String PrevBalance) {
        this.PrevBalance = PrevBalance;
    }

    public void setPrevBalanceExpiryDate(String PrevBalanceExpiryDate) {
        this.PrevBalanceExpiryDate = PrevBalanceExpiryDate;
    }

    public void setPrevWalletExpiryDate(String PrevWalletExpiryDate) {
        this.PrevWalletExpiryDate = PrevWalletExpiryDate;
    }

    public void setProduct(String Product) {
        this.Product = Product;
    }

    public void setServiceProvider(String ServiceProvider) {
        this.ServiceProvider = ServiceProvider;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setTotalExpCredit(String TotalExpCredit) {
        this.TotalExpCredit = TotalExpCredit;
    }

    public void setWalletExpiryDate(String WalletExpiryDate) {
        this.WalletExpiryDate = WalletExpiryDate;
    }

    public void setWalletID(String WalletID) {
        this.WalletID = WalletID;
    }

    public void setWalletType(String WalletType) {
        this.WalletType = WalletType;
    }

}
