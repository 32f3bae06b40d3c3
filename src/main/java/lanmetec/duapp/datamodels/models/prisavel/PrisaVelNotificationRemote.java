/*
 * Holds fourteen string fields that Gson fills from the JSON keys named by @SerializedName: a key,
 * header, content, button, cta and url, each in an English and an Arabic variant, plus segment,
 * image and discount. No value is parsed. Getters and setters only read and replace single fields.
 * writeToParcel and the Parcel constructor move all fourteen strings in one fixed sequence, and
 * that is how each element of the list in PrisaVelNotificationContentResponse crosses a parcel.
 */
package lanmetec.duapp.datamodels.models.prisavel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PrisaVelNotificationRemote implements Parcelable{

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "header_en")
    private String headerEn;

    @SerializedName(value = "header_ar")
    private String headerAr;

    @SerializedName(value = "content_en")
    private String contentEn;

    @SerializedName(value = "content_ar")
    private String contentAr;

    @SerializedName(value = "button_en")
    private String buttonEn;

    @SerializedName(value = "button_ar")
    private String buttonAr;

    @SerializedName(value = "cta_en")
    private String ctaEn;

    @SerializedName(value = "cta_ar")
    private String ctaAr;

    @SerializedName(value = "url_en")
    private String urlEn;

    @SerializedName(value = "url_ar")
    private String urlAr;

    @SerializedName(value = "segment")
    private String segment;

    @SerializedName(value = "image")
    private String image;

    /**
     * Starts as "0", so an instance built with the no-arg constructor keeps "0" when the JSON has
     * no discount key, as Gson uses that constructor when it exists. The Parcel constructor
     * overwrites it with whatever string was written, which may be null.
     */
    @SerializedName(value = "discount")
    private String discount = "0";

    public String getButtonAr() {
        return buttonAr;
    }

    public String getButtonEn() {
        return buttonEn;
    }

    public String getContentAr() {
        return contentAr;
    }

    public String getContentEn() {
        return contentEn;
    }

    public String getCtaAr() {
        return ctaAr;
    }

    public String getCtaEn() {
        return ctaEn;
    }

    public String getDiscount() {
        return discount;
    }

    public String getHeaderAr() {
        return headerAr;
    }

    public String getHeaderEn() {
        return headerEn;
    }

    public String getImage() {
        return image;
    }

    public String getKey() {
        return key;
    }

    public String getSegment() {
        return segment;
    }

    public String getUrlAr() {
        return urlAr;
    }

    public String getUrlEn() {
        return urlEn;
    }

    public void setButtonAr(String buttonAr) {
        this.buttonAr = buttonAr;
    }

    public void setButtonEn(String buttonEn) {
        this.buttonEn = buttonEn;
    }

    public void setContentAr(String contentAr) {
        this.contentAr = contentAr;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public void setCtaAr(String ctaAr) {
        this.ctaAr = ctaAr;
    }

    public void setCtaEn(String ctaEn) {
        this.ctaEn = ctaEn;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setHeaderAr(String headerAr) {
        this.headerAr = headerAr;
    }

    public void setHeaderEn(String headerEn) {
        this.headerEn = headerEn;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setUrlAr(String urlAr) {
        this.urlAr = urlAr;
    }

    public void setUrlEn(String urlEn) {
        this.urlEn = urlEn;
    }

    /**
     * Parcel.createTypedArrayList in PrisaVelNotificationContentResponse calls this once per list
     * element.
     */
    public static final Parcelable.Creator<PrisaVelNotificationRemote> CREATOR = new Parcelable.Creator<PrisaVelNotificationRemote>() {
        @Override
        public PrisaVelNotificationRemote createFromParcel(Parcel in) {
            return new PrisaVelNotificationRemote(in);
        }

        @Override
        public PrisaVelNotificationRemote[] newArray(int size) {
            return new PrisaVelNotificationRemote[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field that is declared first is not written first: key is the twelfth string
        // written, and the Parcel constructor must read it twelfth as well. The order here is
        // headers, contents, buttons, ctas, urls, then segment, key, image and discount.
        dest.writeString(this.headerEn);
        dest.writeString(this.headerAr);
        dest.writeString(this.contentEn);
        dest.writeString(this.contentAr);
        dest.writeString(this.buttonEn);
        dest.writeString(this.buttonAr);
        dest.writeString(this.ctaEn);
        dest.writeString(this.ctaAr);
        dest.writeString(this.urlEn);
        dest.writeString(this.urlAr);
        dest.writeString(this.segment);
        dest.writeString(this.key);
        dest.writeString(this.image);
        dest.writeString(this.discount);
    }

    /**
     * Gson and callers can create an empty instance with this constructor, and every field then
     * stays null except discount.
     */
    public PrisaVelNotificationRemote() {
    }

    /**
     * Reads by position only, since a Parcel carries no field names. Swapping two reads, for
     * example headerEn and headerAr, would silently swap the two values rather than fail. Any new
     * field must be read here at the same position at which writeToParcel writes it.
     */
    public PrisaVelNotificationRemote(Parcel in) {
        this.headerEn = in.readString();
        this.headerAr = in.readString();
        this.contentEn = in.readString();
        this.contentAr = in.readString();
        this.buttonEn = in.readString();
        this.buttonAr = in.readString();
        this.ctaEn = in.readString();
        this.ctaAr = in.readString();
        this.urlEn = in.readString();
        this.urlAr = in.readString();
        this.segment = in.readString();
        this.key = in.readString();
        this.image = in.readString();
        this.discount = in.readString();
    }
}
