/*
 * Describes one priced option of an add-on, read by Gson from JSON and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor flatten and rebuild the
 * same seven fields, and must keep the same order because a Parcel carries no field names, so one
 * mismatch shifts every later value.
 */
package lanmetec.duapp.datamodels.models.wow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WowAddOnPrices  implements Parcelable {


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
     * A primitive double, so a missing "price" key leaves it at 0.0 and it can never be null,
     * unlike the string fields.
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


    /**
     * Lets Gson and callers create an empty instance; every field starts null except price, which
     * starts at 0.0.
     */
    public WowAddOnPrices() {
    }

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
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nameEn);
        dest.writeString(this.nameAr);
        dest.writeDouble(this.price);
        dest.writeString(this.initialValue);
        dest.writeString(this.initialValueType);
        dest.writeString(this.additionalCharges);
    }

    public WowAddOnPrices(Parcel in) {
        this.id = in.readString();
        this.nameEn = in.readString();
        this.nameAr = in.readString();
        // Read as a double to match writeDouble; reading it with any other call would misalign the
        // strings that follow.
        this.price = in.readDouble();
        this.initialValue = in.readString();
        this.initialValueType = in.readString();
        this.additionalCharges = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, including inside WowAddOnResponse's
     * typed list of prices.
     */
    public static final Parcelable.Creator<WowAddOnPrices> CREATOR = new Parcelable.Creator<WowAddOnPrices>() {
        public WowAddOnPrices createFromParcel(Parcel source) {
            return new WowAddOnPrices(source);
        }

        public WowAddOnPrices[] newArray(int size) {
            return new WowAddOnPrices[size];
        }
    };
}
