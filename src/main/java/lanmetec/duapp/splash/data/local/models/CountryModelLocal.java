/*
 * Carries a country's English and Arabic names, its codes (mcc, zone, countryCode, gcc, ICC,
 * mCCMNC), an operator, and a friendAndFamily number, and can be passed between Android components
 * as a Parcelable. Three constructors build instances: one sets only subHeader, one sets ICC and
 * countryCode, and one sets everything except countryId. getCountryString picks the name that
 * matches the current app language. equals matches on countryId alone.
 */
package lanmetec.duapp.splash.data.local.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.locale.LocaleHelper;

public class CountryModelLocal implements Parcelable {

    /**
     * The single-argument constructor sets only this field, so every other String stays null and
     * countryId stays 0.
     */
    public String subHeader = null;
    public long countryId;
    public String countryEnglish;
    public String countryArabic;
    public String mcc;
    public String zone;
    public String countryCode;
    public String gcc;
    public String operator;
    public String ICC;
    /**
     * A boxed Integer that defaults to 0. writeToParcel unboxes it through writeInt, so it must be
     * non-null whenever the object is parceled.
     */
    public Integer friendAndFamily = 0;
    public String mCCMNC;

    /**
     * Reads in the same sequence writeToParcel writes: countryId, the two names, the codes and
     * operator, then subHeader, friendAndFamily and mCCMNC. Both methods must change together.
     */
    protected CountryModelLocal(Parcel in) {
        countryId = in.readLong();
        countryEnglish = in.readString();
        countryArabic = in.readString();
        mcc = in.readString();
        zone = in.readString();
        countryCode = in.readString();
        gcc = in.readString();
        operator = in.readString();
        ICC = in.readString();
        subHeader = in.readString();
        // The int from readInt is autoboxed into the Integer field.
        friendAndFamily = in.readInt();
        mCCMNC = in.readString();
    }

    public static final Creator<CountryModelLocal> CREATOR = new Creator<CountryModelLocal>() {
        @Override
        public CountryModelLocal createFromParcel(Parcel in) {
            return new CountryModelLocal(in);
        }

        @Override
        public CountryModelLocal[] newArray(int size) {
            return new CountryModelLocal[size];
        }
    };

    public CountryModelLocal(String subHeader) {
        this.subHeader = subHeader;
    }

    public CountryModelLocal(String ICC, String countryCode) {
        this.ICC = ICC;
        this.countryCode = countryCode;
    }

    /**
     * countryId is not a parameter here; it stays 0 until setCountryId is called or the object is
     * rebuilt from a Parcel.
     */
    public CountryModelLocal(String countryEnglish, String countryArabic, String mcc, String zone, String countryCode, String gcc, String operator, String ICC, int friendAndFamily, String mCCMNC) {
        this.countryEnglish = countryEnglish;
        this.countryArabic = countryArabic;
        this.mcc = mcc;
        this.zone = zone;
        this.countryCode = countryCode;
        this.gcc = gcc;
        this.operator = operator;
        this.ICC = ICC;
        this.friendAndFamily = friendAndFamily;
        this.mCCMNC = mCCMNC;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public String getCountryEnglish() {
        return countryEnglish;
    }

    public void setCountryEnglish(String countryEnglish) {
        this.countryEnglish = countryEnglish;
    }

    public String getCountryArabic() {
        return countryArabic;
    }

    public void setCountryArabic(String countryArabic) {
        this.countryArabic = countryArabic;
    }

    public String getmCCMNC() {
        return mCCMNC;
    }

    public void setmCCMNC(String mCCMNC) {
        this.mCCMNC = mCCMNC;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getGcc() {
        return gcc;
    }

    public void setGcc(String gcc) {
        this.gcc = gcc;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getICC() {
        return ICC;
    }

    public void setICC(String ICC) {
        this.ICC = ICC;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public int getFriendAndFamily() {
        return friendAndFamily;
    }

    public void setFriendAndFamily(int friendAndFamily) {
        this.friendAndFamily = friendAndFamily;
    }

    @Override
    public boolean equals(Object other) {
        boolean sameCountry = false;

        if (!(other instanceof CountryModelLocal)) {
            return false;
        }

        CountryModelLocal otherCountry = (CountryModelLocal) other;

        // Only countryId decides equality. Two entries built by the constructors both hold 0 and
        // therefore compare equal until setCountryId gives them different ids.
        if (this.countryId == otherCountry.countryId) {
            return true;
        }

        return sameCountry;
    }

    @Override
    public int hashCode() {
        // The hash covers only countryId, matching equals.
        return Objects.hash(countryId);
    }

    public String getCountryString() {
        String country;
        // Any language value other than "en" selects the Arabic name; "ar" and "fr" both return
        // countryArabic.
        if (LocaleHelper.currentLanguage.equals("en")) {
            country = countryEnglish;
        } else {
            country = countryArabic;
        }
        return country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(countryId);
        dest.writeString(countryEnglish);
        dest.writeString(countryArabic);
        dest.writeString(mcc);
        dest.writeString(zone);
        dest.writeString(countryCode);
        dest.writeString(gcc);
        dest.writeString(operator);
        dest.writeString(ICC);
        dest.writeString(subHeader);
        // Unboxes friendAndFamily; a null assigned directly to the public field would fail here.
        dest.writeInt(friendAndFamily);
        dest.writeString(mCCMNC);
    }
}
