/*
 * Holds ten string fields that Gson fills from JSON keys named by @SerializedName. They are a
 * code, an image path, titles and descriptions in English and Arabic variants, a customer name,
 * email and contact number, and an error text. Getters and setters read and replace one field
 * each, with no checks. As a Parcelable it writes and reads all ten strings in declaration order,
 * and VoucherResponse uses CREATOR to rebuild each voucher in its list.
 */
package lanmetec.duapp.datamodels.models.vouchers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Voucher implements Parcelable {

    /**
     * Gson can build instances through this no-arg constructor. Every field then starts null,
     * since none has an initializer.
     */
    public Voucher(){

    }

    @Expose
    @SerializedName(value="code")
    private String code;

    @Expose
    @SerializedName(value="image_path")
    private String imagePath;

    @Expose
    @SerializedName(value="title_en")
    private String titleEn;

    @Expose
    @SerializedName(value="title_ar")
    private String titleAr;

    @Expose
    @SerializedName(value="desc_en")
    private String descEn;

    @Expose
    @SerializedName(value="desc_ar")
    private String descAr;

    @Expose
    @SerializedName(value="customerName")
    private String customerName;

    @Expose
    @SerializedName(value="customerEmail")
    private String customerEmail;

    @Expose
    @SerializedName(value="customerContactNo")
    private String customerContactNo;

    /**
     * Held as a plain string beside the data fields, so one voucher can carry both data and an
     * error text. Nothing in this class checks which of them is set.
     */
    @Expose
    @SerializedName(value="error")
    private String error;

    public String getCode() {
        return code;
    }

    public String getCustomerContactNo() {
        return customerContactNo;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDescAr() {
        return descAr;
    }

    public String getDescEn() {
        return descEn;
    }

    public String getError() {
        return error;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomerContactNo(String customerContactNo) {
        this.customerContactNo = customerContactNo;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDescAr(String descAr) {
        this.descAr = descAr;
    }

    public void setDescEn(String descEn) {
        this.descEn = descEn;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }


    /**
     * Each call to createFromParcel consumes exactly ten strings. When a list of vouchers is read,
     * the next voucher therefore starts right after the previous voucher's error string.
     */
    public static final Parcelable.Creator<Voucher> CREATOR = new Parcelable.Creator<Voucher>() {
        @Override
        public Voucher createFromParcel(Parcel in) {
            return new Voucher(in);
        }

        @Override
        public Voucher[] newArray(int size) {
            return new Voucher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format, because the Parcel constructor reads by position. A new
        // field must go at the same place in both methods; for example, one added after titleAr
        // becomes the fifth string in each.
        dest.writeString(this.code);
        dest.writeString(this.imagePath);
        dest.writeString(this.titleEn);
        dest.writeString(this.titleAr);
        dest.writeString(this.descEn);
        dest.writeString(this.descAr);
        dest.writeString(this.customerName);
        dest.writeString(this.customerEmail);
        dest.writeString(this.customerContactNo);
        dest.writeString(this.error);
    }

    public Voucher(Parcel in) {
        this.code = in.readString();
        this.imagePath = in.readString();
        this.titleEn = in.readString();
        this.titleAr = in.readString();
        this.descEn = in.readString();
        this.descAr = in.readString();
        this.customerName = in.readString();
        this.customerEmail = in.readString();
        this.customerContactNo = in.readString();
        this.error = in.readString();
    }
}
