/*
 * Describes one bundle as delivered in JSON, with every value kept as a String, and carries it
 * between Android components through a Parcel. Gson fills the annotated fields by their serialized
 * names. A few getters replace null with an empty string, and getCountryList splits the
 * comma-separated country value into an array. writeToParcel and the Parcel constructor handle the
 * same 26 strings in the same order, so adding a field means changing both in step.
 */
package lanmetec.duapp.datamodels.models.eligiblebundles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundleModel implements Parcelable {
    /**
     * Expose only takes effect when Gson is built to exclude unannotated fields. SerializedName
     * ties each field to its exact JSON key, so renaming a Java field does not change the key it
     * reads.
     */
    @Expose
    @SerializedName("bundleName")
    private String bundleName;

    @Expose
    @SerializedName("entSeqNum")
    private String entSeqNum;

    @Expose
    @SerializedName("minutesBalanceType")
    private String minutesBalanceType;

    @Expose
    @SerializedName("uom1")
    private String uom1;

    @Expose
    @SerializedName("periodicCharge")
    private String periodicCharge;


    @Expose
    @SerializedName("balanceTypeName")
    private String balanceTypeName;

    @Expose
    @SerializedName("balanceTypeValue")
    private String balanceTypeValue;

    @Expose
    @SerializedName("feeType")
    private String feeType;


    @Expose
    @SerializedName("chargedValue")
    private String chargedValue;



    @Expose
    @SerializedName("bpl")
    private String bpl;


    @Expose
    @SerializedName("bplExt4")
    private String bplExt4;


    @Expose
    @SerializedName("bplExt5")
    private String bplExt5;


    @Expose
    @SerializedName("deactBpl")
    private String deactBpl;


    @Expose
    @SerializedName("deacBplExt1")
    private String deacBplExt1;


    @Expose
    @SerializedName("deactBplExt2")
    private String deactBplExt2;

    @Expose
    @SerializedName("voiceCategory")
    private String voiceCategory;

    @Expose
    @SerializedName("displayChannel")
    private String displayChannel;

    /**
     * Price is text, like the quotas and charges, so callers that need a number must parse it and
     * handle null or non-numeric values themselves.
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("dataQuota")
    private String dataQuota;

    @Expose
    @SerializedName("bundleType")
    private String bundleType;

    /**
     * Can hold several values separated by commas, which getCountryList turns into an array.
     */
    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("voiceQuota")
    private String voiceQuota;

    @Expose
    @SerializedName("bundleOrder")
    private String bundleOrder;

    @Expose
    @SerializedName("dataBalanceType")
    private String dataBalanceType;

    /**
     * A missing key in the JSON leaves any of these fields null, and the plain getters pass that
     * null straight through.
     */
    @Expose
    @SerializedName("trafficCategories")
    private String trafficCategories;


    public String getBalanceTypeName() {
        return balanceTypeName;
    }

    public String getBalanceTypeValue() {
        return balanceTypeValue;
    }

    public String getBpl() {
        return bpl;
    }

    public String getBplExt4() {
        return bplExt4;
    }

    public String getBplExt5() {
        return bplExt5;
    }

    public String getBundleName() {
        return bundleName;
    }

    /**
     * Null becomes an empty string so callers can compare the order without a null check. An empty
     * value from the JSON is returned unchanged.
     */
    public String getBundleOrder() {
        if(bundleOrder == null){
            return "";
        }
        return bundleOrder;
    }

    /**
     * Follows the same null-to-empty rule as getBundleOrder, so a bundle with no type yields ""
     * rather than null.
     */
    public String getBundleType() {

        if(bundleType == null){
            return "";
        }
        return bundleType;
    }

    public String getChargedValue() {
        return chargedValue;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Splits country on commas without trimming. "AE,IN" gives ["AE", "IN"], while "AE, IN" keeps
     * the leading space in " IN". String.split drops trailing empty pieces, so "AE," gives ["AE"].
     * Text without a comma, including an empty string, comes back as a one-element array, and null
     * gives an empty array.
     */
    public String[] getCountryList() {
        if (country != null){
            if(country.contains(","))
                return country.split(",");
            else {
                String[] result = new String[1];
                result[0] = country;
                return result;
            }

        }
        else
            return new String[0];
    }

    /**
     * Also maps null to an empty string, unlike the plain getters in this class, which may return
     * null.
     */
    public String getDataBalanceType() {
        if(dataBalanceType == null){
            return "";
        }
        return dataBalanceType;
    }

    /**
     * Unlike the three defaulted getters, this returns null when the JSON had no dataQuota.
     */
    public String getDataQuota() {
        return dataQuota;
    }

    public String getDeacBplExt1() {
        return deacBplExt1;
    }

    public String getDeactBpl() {
        return deactBpl;
    }

    public String getDeactBplExt2() {
        return deactBplExt2;
    }

    public String getDisplayChannel() {
        return displayChannel;
    }

    public String getDuration() {
        return duration;
    }

    public String getEntSeqNum() {
        return entSeqNum;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getMinutesBalanceType() {
        return minutesBalanceType;
    }

    public String getPeriodicCharge() {
        return periodicCharge;
    }

    public String getPrice() {
        return price;
    }

    public String getTrafficCategories() {
        return trafficCategories;
    }

    public String getUom1() {
        return uom1;
    }

    public String getVoiceCategory() {
        return voiceCategory;
    }

    public String getVoiceQuota() {
        return voiceQuota;
    }

    public void setBalanceTypeName(String balanceTypeName) {
        this.balanceTypeName = balanceTypeName;
    }

    public void setBalanceTypeValue(String balanceTypeValue) {
        this.balanceTypeValue = balanceTypeValue;
    }

    public void setBpl(String bpl) {
        this.bpl = bpl;
    }

    public void setBplExt4(String bplExt4) {
        this.bplExt4 = bplExt4;
    }

    public void setBplExt5(String bplExt5) {
        this.bplExt5 = bplExt5;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    /**
     * Storing null here is allowed; getBundleOrder still reports it as an empty string.
     */
    public void setBundleOrder(String bundleOrder) {
        this.bundleOrder = bundleOrder;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public void setChargedValue(String chargedValue) {
        this.chargedValue = chargedValue;
    }

    /**
     * The stored text is what getCountryList splits, so a comma-separated value yields several
     * entries.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setDataBalanceType(String dataBalanceType) {
        this.dataBalanceType = dataBalanceType;
    }

    public void setDataQuota(String dataQuota) {
        this.dataQuota = dataQuota;
    }

    public void setDeacBplExt1(String deacBplExt1) {
        this.deacBplExt1 = deacBplExt1;
    }

    public void setDeactBpl(String deactBpl) {
        this.deactBpl = deactBpl;
    }

    public void setDeactBplExt2(String deactBplExt2) {
        this.deactBplExt2 = deactBplExt2;
    }

    public void setDisplayChannel(String displayChannel) {
        this.displayChannel = displayChannel;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEntSeqNum(String entSeqNum) {
        this.entSeqNum = entSeqNum;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setMinutesBalanceType(String minutesBalanceType) {
        this.minutesBalanceType = minutesBalanceType;
    }

    public void setPeriodicCharge(String periodicCharge) {
        this.periodicCharge = periodicCharge;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTrafficCategories(String trafficCategories) {
        this.trafficCategories = trafficCategories;
    }

    public void setUom1(String uom1) {
        this.uom1 = uom1;
    }

    public void setVoiceCategory(String voiceCategory) {
        this.voiceCategory = voiceCategory;
    }

    public void setVoiceQuota(String voiceQuota) {
        this.voiceQuota = voiceQuota;
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<BundleModel> CREATOR = new Creator<BundleModel>() {
        @Override
        public BundleModel createFromParcel(Parcel in) {
            return new BundleModel(in);
        }

        @Override
        public BundleModel[] newArray(int size) {
            return new BundleModel[size];
        }
    };

    /**
     * Returns zero because only strings are written and no file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bundleName);
        dest.writeString(entSeqNum);
        dest.writeString(minutesBalanceType);
        dest.writeString(uom1);
        dest.writeString(periodicCharge);
        dest.writeString(balanceTypeName);
        dest.writeString(balanceTypeValue);
        dest.writeString(feeType);
        dest.writeString(chargedValue);
        dest.writeString(bpl);
        dest.writeString(bplExt4);
        dest.writeString(bplExt5);
        dest.writeString(deactBpl);
        dest.writeString(deacBplExt1);
        dest.writeString(deactBplExt2);
        dest.writeString(voiceCategory);
        dest.writeString(displayChannel);
        dest.writeString(price);
        dest.writeString(dataQuota);
        dest.writeString(bundleType);
        dest.writeString(country);
        dest.writeString(duration);
        dest.writeString(voiceQuota);
        dest.writeString(bundleOrder);
        dest.writeString(dataBalanceType);
        dest.writeString(trafficCategories);

    }

    /**
     * Reads the 26 strings in exactly the order writeToParcel wrote them. Null values survive the
     * round trip because writeString and readString both handle null.
     */
    public BundleModel(Parcel in) {
        bundleName = in.readString();
        entSeqNum = in.readString();
        minutesBalanceType = in.readString();
        uom1 = in.readString();
        periodicCharge = in.readString();
        balanceTypeName = in.readString();
        balanceTypeValue= in.readString();
        feeType = in.readString();
        chargedValue = in.readString();
        bpl = in.readString();
        bplExt4 = in.readString();
        bplExt5 = in.readString();
        deactBpl = in.readString();
        deacBplExt1 = in.readString();
        deactBplExt2 = in.readString();
        voiceCategory = in.readString();
        displayChannel = in.readString();
        price = in.readString();
        dataQuota = in.readString();
        bundleType = in.readString();
        country = in.readString();
        duration = in.readString();
        voiceQuota = in.readString();
        bundleOrder = in.readString();
        dataBalanceType = in.readString();
        trafficCategories = in.readString();


    }
    /**
     * Lets Gson or callers create an empty bundle, with every field starting as null.
     */
    public BundleModel() {
    }
}
