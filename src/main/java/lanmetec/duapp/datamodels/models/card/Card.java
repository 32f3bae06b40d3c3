/*
 * A payment card record that Gson fills from JSON and Android passes as a Parcelable, plus one
 * derived value: getExpiryDate joins the expiry month and year and parses them with the card's own
 * formatter into epoch milliseconds. The nine string fields go through a Parcel in a fixed order.
 * The formatter is not parceled or read from JSON; its field initializer creates a new one
 * whenever a card is constructed.
 */
package lanmetec.duapp.datamodels.models.card;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Card implements Parcelable {

    @Expose
    @SerializedName("cardholderName")
    private String cardholderName;

    @Expose
    @SerializedName("cardType")
    private String cardType;

    @Expose
    @SerializedName("pan")
    private String pan;

    /**
     * The JSON key is idNumber, spelled differently from the field and from the iDNumber key that
     * Bank uses.
     */
    @Expose
    @SerializedName("idNumber")
    private String iDNumber;

    @Expose
    @SerializedName("startYear")
    private String startYear;

    @Expose
    @SerializedName("startMonth")
    private String startMonth;

    @Expose
    @SerializedName("expYear")
    private String expYear;

    @Expose
    @SerializedName("expMonth")
    private String expMonth;

    @Expose
    @SerializedName("issue")
    private String issue;

    /**
     * Month and two-digit year, e.g. "03/27", using the default locale and time zone.
     * SimpleDateFormat is not thread-safe, and this one is public, so concurrent getExpiryDate
     * calls on one card can interfere. It is no part of the card's JSON (transient): Gson can't
     * read a formatter's fields, so a payment profile with cards failed to parse.
     */
    public transient SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yy");

    /**
     * Reads the nine strings in the same order writeToParcel writes them. A mismatch would
     * silently move values between fields, for example putting the PAN into cardType.
     */
    public Card(Parcel in) {
        cardholderName = in.readString();
        cardType = in.readString();
        pan = in.readString();
        iDNumber = in.readString();
        startYear = in.readString();
        startMonth = in.readString();
        expYear = in.readString();
        expMonth = in.readString();
        issue = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardholderName);
        dest.writeString(cardType);
        dest.writeString(pan);
        dest.writeString(iDNumber);
        dest.writeString(startYear);
        dest.writeString(startMonth);
        dest.writeString(expYear);
        dest.writeString(expMonth);
        dest.writeString(issue);
    }

    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    /**
     * Cards built here, like cards rebuilt from a Parcel, get a fresh dateFormat from its
     * initializer, which getExpiryDate needs.
     */
    public Card() {

    }

    public String getCardType() {
        return cardType;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    /**
     * Builds a month/year string and parses it as the first day of that month at local midnight.
     * For example, expMonth "03" and expYear "27" give "03/27", which yields the millis of 1 March
     * 2027 00:00 in the default time zone, taking the year from the formatter's two-digit year
     * window. A null expMonth or expYear makes concat throw NullPointerException, and text the
     * pattern can't match throws ParseException. The formatter is lenient by default, so a month
     * such as "13" rolls into January of the next year instead of failing.
     */
    public long getExpiryDate() throws ParseException {
        String string = expMonth.concat("/").concat(expYear);
        Date date = dateFormat.parse(string);
        return date.getTime();
    }

    public String getIDNumber() {
        return iDNumber;
    }

    public String getIssue() {
        return issue;
    }

    public String getPan() {
        return pan;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setCardType(String value) {
        this.cardType = value;
    }

    public void setCardholderName(String value) {
        this.cardholderName = value;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setIDNumber(String value) {
        this.iDNumber = value;
    }

    public void setIssue(String value) {
        this.issue = value;
    }

    public void setPan(String value) {
        this.pan = value;
    }

    public void setStartMonth(String value) {
        this.startMonth = value;
    }

    public void setStartYear(String value) {
        this.startYear = value;
    }

}
