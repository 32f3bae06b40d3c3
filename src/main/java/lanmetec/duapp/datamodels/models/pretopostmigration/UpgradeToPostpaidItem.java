/*
 * Holds one plan record that Gson fills from JSON and that Android components can pass to each
 * other as a Parcelable. Every field is a String or a list of Strings, including prices, durations
 * and allowance values, so callers parse them themselves, and most text comes in paired _ar and
 * _en fields. Nineteen fields carry @SerializedName keys and four rely on their own field names.
 * writeToParcel and the Parcel constructor walk the same fixed order of twenty-three fields, and
 * CREATOR routes unparcelling through that constructor. isMostPopular is the only method that
 * interprets a value rather than just returning or storing it.
 */
package lanmetec.duapp.datamodels.models.pretopostmigration;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseResponse, so Gson also reads and writes any fields declared there, but the Parcel
 * methods below copy only the fields declared in this class.
 */
public class UpgradeToPostpaidItem extends BaseResponse implements Parcelable {
    @SerializedName("ActivationFee")
    private String activationFee;
    @SerializedName("AssetId")
    private String assetId;
    /**
     * Gson fills this from a JSON array of strings; like benefitsEn, it stays null when the key is
     * absent.
     */
    @SerializedName("benefits_ar")
    private List<String> benefitsAr;
    @SerializedName("benefits_en")
    private List<String> benefitsEn;
    @SerializedName("contractDuration")
    private String contractDuration;
    @SerializedName("dataType")
    private String dataType;
    @SerializedName("dataValue")
    private String dataValue;

    private String discountedPrice;
    private String favouriteID;
    @SerializedName("id")
    private String id;
    @SerializedName("minsType")
    private String minsType;
    @SerializedName("minsValue")
    private String minsValue;
    /**
     * Kept as raw text; isMostPopular turns it into a boolean.
     */
    @SerializedName("mostPopular")
    private String mostPopular;
    @SerializedName("planSummary_ar")
    private String planSummaryAr;
    @SerializedName("planSummary_en")
    private String planSummaryEn;
    @SerializedName("planType")
    private String planType;
    @SerializedName("planname_ar")
    private String plannameAr;
    @SerializedName("planname_en")
    private String plannameEn;
    @SerializedName("price")
    private String price;
    private String ratePlanCategory;
    @SerializedName("smsType")
    private String smsType;

    @SerializedName("smsValue")
    private String smsValue;
    private String upClassification;

    /**
     * Gson and callers use this no-argument constructor, and every field starts null until it is
     * set or deserialized.
     */
    public UpgradeToPostpaidItem() {
    }

    public String getActivationFee() {
        return this.activationFee;
    }

    public String getAssetId() {
        return this.assetId;
    }

    public List<String> getBenefitsAr() {
        return this.benefitsAr;
    }

    public List<String> getBenefitsEn() {
        return this.benefitsEn;
    }

    public String getContractDuration() {
        return this.contractDuration;
    }

    public String getDataType() {
        return this.dataType;
    }

    public String getDataValue() {
        return this.dataValue;
    }

    public String getDiscountedPrice() {
        return this.discountedPrice;
    }

    public String getFavouriteID() {
        return this.favouriteID;
    }

    public String getId() {
        return this.id;
    }

    public String getMinsType() {
        return this.minsType;
    }

    public String getMinsValue() {
        return this.minsValue;
    }

    public String getMostPopular() {
        return this.mostPopular;
    }

    public String getPlanSummaryAr() {
        return this.planSummaryAr;
    }

    public String getPlanSummaryEn() {
        return this.planSummaryEn;
    }

    public String getPlanType() {
        return this.planType;
    }

    public String getPlannameAr() {
        return this.plannameAr;
    }

    public String getPlannameEn() {
        return this.plannameEn;
    }

    public String getPrice() {
        return this.price;
    }

    public String getRatePlanCategory() {
        return this.ratePlanCategory;
    }

    public String getSmsType() {
        return this.smsType;
    }

    public String getSmsValue() {
        return this.smsValue;
    }

    public String getUpClassification() {
        return this.upClassification;
    }

    /**
     * Returns true only when mostPopular equals "true" or "y" ignoring case, so "TRUE" and "Y"
     * give true while "yes", "1" or "false" give false.
     */
    public boolean isMostPopular() {
        if (this.mostPopular.equalsIgnoreCase("true") || this.mostPopular.equalsIgnoreCase("y")) {
            return true;
        }
        return false;
    }

    public void setActivationFee(String activationFee) {
        this.activationFee = activationFee;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setBenefitsAr(List<String> benefitsAr) {
        this.benefitsAr = benefitsAr;
    }

    public void setBenefitsEn(List<String> benefitsEn) {
        this.benefitsEn = benefitsEn;
    }

    public void setContractDuration(String contractDuration) {
        this.contractDuration = contractDuration;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setFavouriteID(String favouriteID) {
        this.favouriteID = favouriteID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinsType(String minsType) {
        this.minsType = minsType;
    }

    public void setMinsValue(String minsValue) {
        this.minsValue = minsValue;
    }

    public void setMostPopular(String mostPopular) {
        this.mostPopular = mostPopular;
    }

    public void setPlanSummaryAr(String planSummaryAr) {
        this.planSummaryAr = planSummaryAr;
    }

    public void setPlanSummaryEn(String planSummaryEn) {
        this.planSummaryEn = planSummaryEn;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPlannameAr(String plannameAr) {
        this.plannameAr = plannameAr;
    }

    public void setPlannameEn(String plannameEn) {
        this.plannameEn = plannameEn;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRatePlanCategory(String ratePlanCategory) {
        this.ratePlanCategory = ratePlanCategory;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public void setSmsValue(String smsValue) {
        this.smsValue = smsValue;
    }

    public void setUpClassification(String upClassification) {
        this.upClassification = upClassification;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * value into the wrong field. The flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.plannameAr);
        parcel.writeString(this.planType);
        parcel.writeString(this.minsValue);
        parcel.writeString(this.contractDuration);
        parcel.writeString(this.dataType);
        parcel.writeString(this.plannameEn);
        parcel.writeString(this.dataValue);
        // Writes the list with its length first so the constructor can rebuild it with
        // createStringArrayList; a null list comes back as null.
        parcel.writeStringList(this.benefitsEn);
        parcel.writeString(this.planSummaryEn);
        parcel.writeString(this.smsValue);
        parcel.writeString(this.mostPopular);
        parcel.writeStringList(this.benefitsAr);
        parcel.writeString(this.activationFee);
        parcel.writeString(this.planSummaryAr);
        parcel.writeString(this.price);
        parcel.writeString(this.smsType);
        parcel.writeString(this.id);
        parcel.writeString(this.minsType);
        parcel.writeString(this.assetId);
        parcel.writeString(this.upClassification);
        parcel.writeString(this.favouriteID);
        parcel.writeString(this.ratePlanCategory);
        parcel.writeString(this.discountedPrice);
    }

    /**
     * Rebuilds an item from a Parcel in exactly the order writeToParcel used, and the two string
     * lists come back as new ArrayList instances.
     */
    public UpgradeToPostpaidItem(Parcel parcel) {
        this.plannameAr = parcel.readString();
        this.planType = parcel.readString();
        this.minsValue = parcel.readString();
        this.contractDuration = parcel.readString();
        this.dataType = parcel.readString();
        this.plannameEn = parcel.readString();
        this.dataValue = parcel.readString();
        this.benefitsEn = parcel.createStringArrayList();
        this.planSummaryEn = parcel.readString();
        this.smsValue = parcel.readString();
        this.mostPopular = parcel.readString();
        this.benefitsAr = parcel.createStringArrayList();
        this.activationFee = parcel.readString();
        this.planSummaryAr = parcel.readString();
        this.price = parcel.readString();
        this.smsType = parcel.readString();
        this.id = parcel.readString();
        this.minsType = parcel.readString();
        this.assetId = parcel.readString();
        this.upClassification = parcel.readString();
        this.favouriteID = parcel.readString();
        this.ratePlanCategory = parcel.readString();
        this.discountedPrice = parcel.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to unparcel the class. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the requested length.
     */
    public static final Creator<UpgradeToPostpaidItem> CREATOR = new Creator<UpgradeToPostpaidItem>() {
        public UpgradeToPostpaidItem createFromParcel(Parcel parcel) {
            return new UpgradeToPostpaidItem(parcel);
        }

        public UpgradeToPostpaidItem[] newArray(int i) {
            return new UpgradeToPostpaidItem[i];
        }
    };
}
