/*
 * Maps a flat JSON object of string attributes and seven nested lists onto one Java object through
 * Gson, and lets that object travel between Android components as a Parcelable. Gson fills the
 * fields by their capitalised serialized names, and each list field names its own adapter class
 * for that. Callers then read the values through getters, of which only getCosts, getDuration and
 * getEventCount turn null into an empty value. writeToParcel and the Parcel constructor share one
 * fixed field order, so any field added, removed or moved must change in both, in step.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import lanmetec.duapp.datamodels.datautils.convertors.BalanceTypeJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.BalanceTypesNamesJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.BalanceTypesUOMsJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.CostJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.DiscountJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.NewBalanceJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.OldBalanceJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Every field starts as an empty string or an empty ArrayList, so an object from the no-argument
 * constructor, or from Gson for JSON that omits a key, holds a non-null value for that key. A
 * string key given as an explicit JSON null makes Gson store null, which replaces the default.
 */
public class ExtraInformation implements Parcelable {

    /**
     * The parcel methods write and read the fields in exactly this declaration order, so a new
     * field placed anywhere here should take the matching slot in both methods.
     */
    @SerializedName("EventClass")
    @Expose
    private String eventClass = "";

    @SerializedName("EventName")
    @Expose
    private String eventName = "";

    @SerializedName("Nack")
    @Expose
    private String nack = "";

    @SerializedName("Tcs")
    @Expose
    private String tcs = "";

    @SerializedName("AccountType")
    @Expose
    private String accountType = "";

    @SerializedName("AcsCustId")
    @Expose
    private String acsCustId = "";

    @SerializedName("BalanceTypes")
    @JsonAdapter(BalanceTypeJsonAdapter.class)
    @Expose
    private List<BalanceType> balanceTypes = new ArrayList<>();

    @SerializedName("BonusType")
    @Expose
    private String bonusType = "";

    @SerializedName("Costs")
    @JsonAdapter(CostJsonAdapter.class)
    @Expose
    private List<Cost> costs = new ArrayList<>();

    @SerializedName("Cs")
    @Expose
    private String cs = "";

    @SerializedName("DiscountType")
    @Expose
    private String discountType = "";

    @SerializedName("Discounts")
    @JsonAdapter(DiscountJsonAdapter.class)
    @Expose
    private List<Discount> discounts = new ArrayList<>();

    @SerializedName("Duration")
    @Expose
    private String duration = "";

    @SerializedName("Tn")
    @Expose
    private String tn = "";

    @SerializedName("Host")
    @Expose
    private String host = "";

    @SerializedName("NewBalanceExpiries")
    @JsonAdapter(NewBalanceJsonAdapter.class)
    @Expose
    private List<NewBalanceExpiry> newBalanceExpiries = new ArrayList<>();

    @SerializedName("OldBalanceExpiries")
    @JsonAdapter(OldBalanceJsonAdapter.class)
    @Expose
    private List<OldBalanceExpiry> oldBalanceExpiries = new ArrayList<>();

    @SerializedName("NewAcctExpiry")
    @Expose
    private String newAcctExpiry = "";

    @SerializedName("NewAcctState")
    @Expose
    private String newAcctState = "";

    @SerializedName("OldAcctExpiry")
    @Expose
    private String oldAcctExpiry = "";

    @SerializedName("OldAcctState")
    @Expose
    private String oldAcctState = "";

    @SerializedName("Pi")
    @Expose
    private String pi = "";

    @SerializedName("Reference")
    @Expose
    private String reference = "";

    @SerializedName("Result")
    @Expose
    private String result = "";

    @SerializedName("User")
    @Expose
    private String user = "";

    @SerializedName("VoucherType")
    @Expose
    private String voucherType = "";

    @SerializedName("TypeDescription")
    @Expose
    private String typeDescription = "";

    @SerializedName("Voucher")
    @Expose
    private String voucher = "";


    @SerializedName("VoucherNumber")
    @Expose
    private String voucherNumber = "";

    @SerializedName("WalletType")
    @Expose
    private String walletType = "";

    @SerializedName("Fca")
    @Expose
    private String fca = "";

    @SerializedName("Channel")
    @Expose
    private String channel = "";

    @SerializedName("Imei")
    @Expose
    private String imei = "";

    @SerializedName("OrigValue")
    @Expose
    private String origValue = "";

    @SerializedName("EventCount")
    @Expose
    private String eventCount = "";


    @SerializedName("BalanceTypesNames")
    @JsonAdapter(BalanceTypesNamesJsonAdapter.class)
    @Expose
    private List<BalanceTypesNames> balanceTypesNames = new ArrayList<>();

    @SerializedName("BalanceTypesUOMs")
    @JsonAdapter(BalanceTypesUOMsJsonAdapter.class)
    @Expose
    private List<BalanceTypesUOMs> balanceTypesUOMs = new ArrayList<>();

    /**
     * Plain getters such as this one return the stored reference unchanged, so they give null when
     * a setter was passed null or a parcel carried null for the field.
     */
    public String getAccountType() {
        return accountType;
    }

    public String getAcsCustId() {
        return acsCustId;
    }

    /**
     * Returns the live list, not a copy, so adding to or removing from it changes this object.
     */
    public List<BalanceType> getBalanceTypes() {
        return balanceTypes;
    }

    public List<BalanceTypesNames> getBalanceTypesNames() {
        return balanceTypesNames;
    }

    public List<BalanceTypesUOMs> getBalanceTypesUOMs() {
        return balanceTypesUOMs;
    }

    public String getBonusType() {
        return bonusType;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Lazily replaces a null list with an empty one, so callers can iterate or add without a null
     * check. For example, after setCosts(null) the first call creates the list and later calls
     * return that same list.
     */
    public List<Cost> getCosts() {

        // The new list is stored back into the field, so repeated calls share one list and items
        // added through the returned list stay on this object.
        if (costs == null) {
            costs = new ArrayList<>();
        }

        return costs;
    }

    public String getCs() {
        return cs;
    }

    public String getDiscountType() {
        return discountType;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so null comes back as ""
     * here. Any other value, even a single space, is returned unchanged.
     */
    public String getDuration() {

        if (TextUtils.isEmpty(duration)) {
            return "";
        }

        return duration;
    }

    public String getEventClass() {
        return eventClass;
    }

    /**
     * Same null-to-empty rule as getDuration; the count stays a string and is never parsed here.
     */
    public String getEventCount() {

        if (TextUtils.isEmpty(eventCount)) {
            return "";
        }

        return eventCount;
    }

    public String getEventName() {
        return eventName;
    }

    public String getFca() {
        return fca;
    }

    public String getHost() {

        return host;
    }

    public String getImei() {
        return imei;
    }

    public String getNack() {
        return nack;
    }

    public String getNewAcctExpiry() {
        return newAcctExpiry;
    }

    public String getNewAcctState() {
        return newAcctState;
    }

    public List<NewBalanceExpiry> getNewBalanceExpiries() {
        return newBalanceExpiries;
    }

    public String getOldAcctExpiry() {
        return oldAcctExpiry;
    }

    public String getOldAcctState() {
        return oldAcctState;
    }

    public List<OldBalanceExpiry> getOldBalanceExpiries() {
        return oldBalanceExpiries;
    }

    public String getOrigValue() {
        return origValue;
    }

    public String getPi() {
        return pi;
    }

    public String getReference() {
        return reference;
    }

    public String getResult() {
        return result;
    }

    public String getTcs() {
        return tcs;
    }

    public String getTn() {
        return tn;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public String getUser() {
        return user;
    }

    public String getVoucher() {
        return voucher;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public String getWalletType() {
        return walletType;
    }

    /**
     * Setters store the argument exactly as given, with no check, so passing null replaces the
     * empty default.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAcsCustId(String acsCustId) {
        this.acsCustId = acsCustId;
    }

    /**
     * Keeps the caller's own list rather than a copy, so later changes the caller makes to it show
     * through getBalanceTypes.
     */
    public void setBalanceTypes(List<BalanceType> balanceTypes) {
        this.balanceTypes = balanceTypes;
    }

    public void setBalanceTypesNames(List<BalanceTypesNames> balanceTypesNames) {
        this.balanceTypesNames = balanceTypesNames;
    }

    public void setBalanceTypesUOMs(List<BalanceTypesUOMs> balanceTypesUOMs) {
        this.balanceTypesUOMs = balanceTypesUOMs;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * A null passed here is tolerated by getCosts, which creates a fresh empty list on its next
     * call.
     */
    public void setCosts(List<Cost> costs) {
        this.costs = costs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEventClass(String eventClass) {
        this.eventClass = eventClass;
    }

    public void setEventCount(String eventCount) {
        this.eventCount = eventCount;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setFca(String fca) {
        this.fca = fca;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setNack(String nack) {
        this.nack = nack;
    }

    public void setNewAcctExpiry(String newAcctExpiry) {
        this.newAcctExpiry = newAcctExpiry;
    }

    public void setNewAcctState(String newAcctState) {
        this.newAcctState = newAcctState;
    }

    public void setNewBalanceExpiries(List<NewBalanceExpiry> newBalanceExpiries) {
        this.newBalanceExpiries = newBalanceExpiries;
    }

    public void setOldAcctExpiry(String oldAcctExpiry) {
        this.oldAcctExpiry = oldAcctExpiry;
    }

    public void setOldAcctState(String oldAcctState) {
        this.oldAcctState = oldAcctState;
    }

    public void setOldBalanceExpiries(List<OldBalanceExpiry> oldBalanceExpiries) {
        this.oldBalanceExpiries = oldBalanceExpiries;
    }

    public void setOrigValue(String origValue) {
        this.origValue = origValue;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTcs(String tcs) {
        this.tcs = tcs;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    /**
     * Zero declares that the flattened form holds no file descriptors; only strings and nested
     * parcelables are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 37 fields in declaration order, strings with writeString and lists with
     * writeTypedList, which flattens each element through its own writeToParcel. A parcel stores
     * no field names, so the Parcel constructor must read in this same order or values land in the
     * wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventClass);
        dest.writeString(this.eventName);
        dest.writeString(this.nack);
        dest.writeString(this.tcs);
        dest.writeString(this.accountType);
        dest.writeString(this.acsCustId);
        // writeTypedList marks a null list differently from an empty one, and createTypedArrayList
        // gives null back for that mark, so a null list comes back null rather than empty.
        dest.writeTypedList(this.balanceTypes);
        dest.writeString(this.bonusType);
        dest.writeTypedList(this.costs);
        dest.writeString(this.cs);
        dest.writeString(this.discountType);
        dest.writeTypedList(this.discounts);
        dest.writeString(this.duration);
        dest.writeString(this.tn);
        dest.writeString(this.host);
        dest.writeTypedList(this.newBalanceExpiries);
        dest.writeTypedList(this.oldBalanceExpiries);
        dest.writeString(this.newAcctExpiry);
        dest.writeString(this.newAcctState);
        dest.writeString(this.oldAcctExpiry);
        dest.writeString(this.oldAcctState);
        dest.writeString(this.pi);
        dest.writeString(this.reference);
        dest.writeString(this.result);
        dest.writeString(this.user);
        dest.writeString(this.voucherType);
        dest.writeString(this.typeDescription);
        dest.writeString(this.voucher);
        dest.writeString(this.voucherNumber);
        dest.writeString(this.walletType);
        dest.writeString(this.fca);
        dest.writeString(this.channel);
        dest.writeString(this.imei);
        dest.writeString(this.origValue);
        dest.writeString(this.eventCount);
        dest.writeTypedList(this.balanceTypesNames);
        dest.writeTypedList(this.balanceTypesUOMs);
    }

    /**
     * Gson builds instances through this constructor, so the field initializers supply the
     * defaults for any key the JSON leaves out.
     */
    public ExtraInformation() {
    }

    /**
     * Field initializers run before this body, and then each read overwrites its field, so a null
     * that was written comes back as null, not as the empty default.
     */
    public ExtraInformation(Parcel in) {
        this.eventClass = in.readString();
        this.eventName = in.readString();
        this.nack = in.readString();
        this.tcs = in.readString();
        this.accountType = in.readString();
        this.acsCustId = in.readString();
        // Rebuilds each element through BalanceType.CREATOR into a new ArrayList sized by the
        // count that writeTypedList recorded.
        this.balanceTypes = in.createTypedArrayList(BalanceType.CREATOR);
        this.bonusType = in.readString();
        this.costs = in.createTypedArrayList(Cost.CREATOR);
        this.cs = in.readString();
        this.discountType = in.readString();
        this.discounts = in.createTypedArrayList(Discount.CREATOR);
        this.duration = in.readString();
        this.tn = in.readString();
        this.host = in.readString();
        this.newBalanceExpiries = in.createTypedArrayList(NewBalanceExpiry.CREATOR);
        this.oldBalanceExpiries = in.createTypedArrayList(OldBalanceExpiry.CREATOR);
        this.newAcctExpiry = in.readString();
        this.newAcctState = in.readString();
        this.oldAcctExpiry = in.readString();
        this.oldAcctState = in.readString();
        this.pi = in.readString();
        this.reference = in.readString();
        this.result = in.readString();
        this.user = in.readString();
        this.voucherType = in.readString();
        this.typeDescription = in.readString();
        this.voucher = in.readString();
        this.voucherNumber = in.readString();
        this.walletType = in.readString();
        this.fca = in.readString();
        this.channel = in.readString();
        this.imei = in.readString();
        this.origValue = in.readString();
        this.eventCount = in.readString();
        this.balanceTypesNames = in.createTypedArrayList(BalanceTypesNames.CREATOR);
        this.balanceTypesUOMs = in.createTypedArrayList(BalanceTypesUOMs.CREATOR);
    }

    /**
     * Android finds this field by name to recreate instances from a parcel, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<ExtraInformation> CREATOR = new Creator<ExtraInformation>() {
        @Override
        public ExtraInformation createFromParcel(Parcel source) {
            return new ExtraInformation(source);
        }

        @Override
        public ExtraInformation[] newArray(int size) {
            return new ExtraInformation[size];
        }
    };
}
