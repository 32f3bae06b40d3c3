/*
 * Offer is one offer entry holding three strings that Gson reads from the Shdes, OfferType and
 * Price keys. It can be flattened into a Parcel and rebuilt through CREATOR.
 */
package lanmetec.duapp.datamodels.models.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offer implements Parcelable {


    @SerializedName("Shdes")
    @Expose
    private String shdes;


    @SerializedName("OfferType")
    @Expose
    private String offerType;


    /**
     * The price stays a String as received, and nothing in this class parses it into a number.
     */
    @SerializedName("Price")
    @Expose
    private String price;

    public Offer() {

    }

    public String getOfferType() {
        return offerType;
    }

    public String getPrice() {
        return price;
    }

    public String getShdes() {
        return shdes;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShdes(String shdes) {
        this.shdes = shdes;
    }

    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shdes);
        dest.writeString(offerType);
        dest.writeString(price);
    }

    public Offer(Parcel in) {
        shdes = in.readString();
        offerType = in.readString();
        price = in.readString();
    }
}
