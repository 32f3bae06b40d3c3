/*
 * Holds one price option of an add-on as Gson reads it: an id, two names, a numeric price, an
 * initial value and its type, and additional charges. It also implements Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor move the seven
 * fields in one fixed order, and CREATOR builds instances from a parcel.
 */
package lanmetec.duapp.datamodels.models.allstar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllStarAddOnPrices implements Parcelable {

    /**
     * No-argument constructor that gives Gson and plain callers a way to create instances, since a
     * Parcel constructor is also declared.
     */
    public AllStarAddOnPrices() {}

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("name_ar")
    @Expose
    private String nameAr;
    /**
     * Primitive, so it is 0.0 when "price" is missing, while the other fields stay null.
     */
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("initial_value")
    @Expose
    private String initialValue;
    @SerializedName("initial_value_type")
    @Expose
    private String initialValueType;
    @SerializedName("additional_charges")
    @Expose
    private String additionalCharges;

    public String getAdditionalCharges() {
        return additionalCharges;
    }

    public String getId() {
        return id;
    }

    public String getInitialValue() {
        return initialValue;
    }

    public String getInitialValueType() {
        return initialValueType;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public double getPrice() {
        return price;
    }

    public void setAdditionalCharges(String additionalCharges) {
        this.additionalCharges = additionalCharges;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    public void setInitialValueType(String initialValueType) {
        this.initialValueType = initialValueType;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in AllStarAddOnPrices(Parcel): id, nameEn, nameAr,
        // price, initialValue, initialValueType, additionalCharges. A new field must be added at
        // the same place in both.
        dest.writeString(id);
        dest.writeString(nameEn);
        dest.writeString(nameAr);
        dest.writeDouble(price);
        dest.writeString(initialValue);
        dest.writeString(initialValueType);
        dest.writeString(additionalCharges);
    }

    /**
     * Reads fields in exactly the write order; a mismatch would put values into the wrong fields
     * or misread the double.
     */
    public AllStarAddOnPrices(Parcel in) {
        id = in.readString();
        nameEn = in.readString();
        nameAr = in.readString();
        price = in.readDouble();
        initialValue = in.readString();
        initialValueType = in.readString();
        additionalCharges = in.readString();
    }

    public static final Parcelable.Creator<AllStarAddOnPrices> CREATOR = new Parcelable.Creator<AllStarAddOnPrices>() {
        public AllStarAddOnPrices createFromParcel(Parcel in) {
            return new AllStarAddOnPrices(in);
        }

        public AllStarAddOnPrices[] newArray(int size) {
            return new AllStarAddOnPrices[size];
        }
    };

}
