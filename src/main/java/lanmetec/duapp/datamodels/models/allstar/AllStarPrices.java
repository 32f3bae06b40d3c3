/*
 * Describes one price option of a package: an id, English and Arabic names and seek labels, an
 * integer price and a monthly flag, parsed by Gson from the key on each field. Instances are
 * written to a Parcel and rebuilt from it field by field. AllStarPackagesResponse relies on the
 * CREATOR here to rebuild its prices list.
 */
package lanmetec.duapp.datamodels.models.allstar;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllStarPrices implements Parcelable {
    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "name_en")
    private String nameEn;

    @Expose
    @SerializedName(value = "name_ar")
    private String nameAr;

    @Expose
    @SerializedName(value = "seek_label_ar")
    private String seekLabelAr;

    @Expose
    @SerializedName(value = "seek_label_en")
    private String seekLabelEn;

    /**
     * The price is kept as the int that was parsed. This class applies no scaling or currency.
     */
    @Expose
    @SerializedName(value = "price")
    private int price;

    /**
     * If the JSON has no monthly key, the flag keeps its default of false.
     */
    @Expose
    @SerializedName(value = "monthly")
    private boolean monthly;

    public String getId() {
        return id;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getPrice() {
        return price;
    }

    public String getSeekLabelAr() {
        return seekLabelAr;
    }

    public String getSeekLabelEn() {
        return seekLabelEn;
    }

    public boolean isMonthly() {
        return monthly;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSeekLabelAr(String seekLabelAr) {
        this.seekLabelAr = seekLabelAr;
    }

    public void setSeekLabelEn(String seekLabelEn) {
        this.seekLabelEn = seekLabelEn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nameEn);
        dest.writeString(this.nameAr);
        // seekLabelAr is written before seekLabelEn, the reverse of how the fields are declared.
        // The constructor reads them in the same reversed order, so both sides must change
        // together.
        dest.writeString(this.seekLabelAr);
        dest.writeString(this.seekLabelEn);
        dest.writeInt(this.price);
        // The flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.monthly ? (byte) 1 : (byte) 0);
    }

    public AllStarPrices() {
    }

    public AllStarPrices(android.os.Parcel in) {
        this.id = in.readString();
        this.nameEn = in.readString();
        this.nameAr = in.readString();
        this.seekLabelAr = in.readString();
        this.seekLabelEn = in.readString();
        this.price = in.readInt();
        // Any nonzero byte reads as true, so the 1 written above maps back to true and 0 maps back
        // to false.
        this.monthly = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AllStarPrices> CREATOR = new Parcelable.Creator<AllStarPrices>() {
        @Override
        public AllStarPrices createFromParcel(android.os.Parcel source) {
            return new AllStarPrices(source);
        }

        @Override
        public AllStarPrices[] newArray(int size) {
            return new AllStarPrices[size];
        }
    };
}
