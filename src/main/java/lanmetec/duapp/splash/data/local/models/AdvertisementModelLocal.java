/*
 * Holds one advertisement's data in public fields, with English and Arabic variants of its text
 * and links, and can be passed between Android components as a Parcelable. The full constructor
 * fills every field. writeToParcel and the Parcel constructor move the same fields in one fixed
 * sequence. CREATOR is the hook Android uses to rebuild single instances and arrays from a Parcel.
 * equals treats two ads as the same when their advertisementId values match.
 */
package lanmetec.duapp.splash.data.local.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class AdvertisementModelLocal implements Parcelable {

    /**
     * Declaration order has no effect on parceling: rowId travels after isActive because
     * writeToParcel and the Parcel constructor both put it there.
     */
    public int rowId;

    public long advertisementId;

    public String title;

    public String titleArabic;

    public String subTitle;

    public String subTitleArabic;

    public String imagePath;

    public int position;

    /**
     * validityDate, createdDate and updatedDate are boxed Long, so they may be null; they go
     * through writeValue/readValue, which tag the value's type and can carry null, unlike
     * writeLong.
     */
    public Long validityDate;

    public boolean isActive;

    public Long createdDate;

    public Long updatedDate;

    public int sectionId;

    public String externalLink;
    public String externalLinkArabic;

    public String customerType;
    public String segment;
    public String deeplink;
    public String titleColor;
    public String tvpackagedeskimgEn;
    public String tvpackagedeskimgAr;

    // Constructor

    public AdvertisementModelLocal(long advertisementId, String title, String titleArabic, String subTitle, String subTitleArabic, String imagePath, int position, Long validityDate, boolean isActive, int rowId, Long createdDate, Long updatedDate, int sectionId, String externalLink, String externalLinkArabic, String customerType, String segment, String deepLink, String titleColor, String tvpackagedeskimgEn, String tvpackagedeskimgAr) {
        this.advertisementId = advertisementId;
        this.title = title;
        this.titleArabic = titleArabic;
        this.subTitle = subTitle;
        this.subTitleArabic = subTitleArabic;
        this.imagePath = imagePath;
        this.position = position;
        this.validityDate = validityDate;
        this.isActive = isActive;
        this.rowId = rowId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.sectionId = sectionId;
        this.externalLink = externalLink;
        this.externalLinkArabic = externalLinkArabic;
        this.customerType = customerType;
        this.segment = segment;
        // The parameter is spelled deepLink but is stored in the field deeplink.
        this.deeplink = deepLink;
        this.titleColor = titleColor;
        this.tvpackagedeskimgEn = tvpackagedeskimgEn;
        this.tvpackagedeskimgAr = tvpackagedeskimgAr;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel carries no
     * field names. If one sequence changes without the other, every later value shifts; for
     * example, swapping the reads of title and titleArabic would put the Arabic text into title.
     */
    protected AdvertisementModelLocal(Parcel in) {
        advertisementId = in.readLong();
        title = in.readString();
        titleArabic = in.readString();
        subTitle = in.readString();
        subTitleArabic = in.readString();
        imagePath = in.readString();
        position = in.readInt();
        // A null that was written comes back as null through the cast. A class loader is not
        // needed for a Long.
        validityDate = (Long) in.readValue(null);
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isActive = in.readByte() != 0;
        rowId = in.readInt();
        createdDate = (Long) in.readValue(null);
        updatedDate = (Long) in.readValue(null);
        sectionId = in.readInt();
        externalLink = in.readString();
        externalLinkArabic = in.readString();
        customerType = in.readString();
        segment = in.readString();
        deeplink = in.readString();
        titleColor = in.readString();
        tvpackagedeskimgEn = in.readString();
        tvpackagedeskimgAr = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when it unparcels the
     * class.
     */
    public static final Creator<AdvertisementModelLocal> CREATOR = new Creator<AdvertisementModelLocal>() {
        @Override
        public AdvertisementModelLocal createFromParcel(Parcel in) {
            return new AdvertisementModelLocal(in);
        }

        @Override
        public AdvertisementModelLocal[] newArray(int size) {
            return new AdvertisementModelLocal[size];
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object other) {
        boolean sameAd = false;

        if (!(other instanceof AdvertisementModelLocal)) {
            return false;
        }

        AdvertisementModelLocal otherAd = (AdvertisementModelLocal) other;

        // Only advertisementId decides equality, so an ad with id 7 equals another ad with id 7
        // even if their titles or images differ.
        if (this.advertisementId == otherAd.advertisementId) {
            return true;
        }

        return sameAd;
    }

    @Override
    public int hashCode() {
        // The hash covers only advertisementId, the same field that equals compares.
        return Objects.hash(advertisementId);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(advertisementId);
        dest.writeString(title);
        dest.writeString(titleArabic);
        dest.writeString(subTitle);
        dest.writeString(subTitleArabic);
        dest.writeString(imagePath);
        dest.writeInt(position);
        dest.writeValue(validityDate);
        // Stores the boolean as a single byte, 1 for true and 0 for false, which the Parcel
        // constructor decodes.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeInt(rowId);
        dest.writeValue(createdDate);
        dest.writeValue(updatedDate);
        dest.writeInt(sectionId);
        dest.writeString(externalLink);
        dest.writeString(externalLinkArabic);
        dest.writeString(customerType);
        dest.writeString(segment);
        dest.writeString(deeplink);
        dest.writeString(titleColor);
        dest.writeString(tvpackagedeskimgEn);
        dest.writeString(tvpackagedeskimgAr);

    }
}
