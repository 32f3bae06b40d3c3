/*
 * Wraps the list found under the Offer key so that Gson routes that field through
 * OffersJsonAdapter, and parcels the list as a typed list of Offer objects.
 */
package lanmetec.duapp.datamodels.models.offers;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.OffersJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class ListOfOffersWrapper implements Parcelable {

    @SerializedName("Offer")
    @JsonAdapter(OffersJsonAdapter.class)
    @Expose
    private List<Offer> offerList = new ArrayList<>();

    public ListOfOffersWrapper() {
    }

    public List<Offer> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<Offer> offerList) {
        this.offerList = offerList;
    }

    public static final Creator<ListOfOffersWrapper> CREATOR = new Creator<ListOfOffersWrapper>() {
        @Override
        public ListOfOffersWrapper createFromParcel(Parcel in) {
            return new ListOfOffersWrapper(in);
        }

        @Override
        public ListOfOffersWrapper[] newArray(int size) {
            return new ListOfOffersWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(offerList);
    }

    public ListOfOffersWrapper(Parcel in) {
        // The field initializer runs first, but this assignment overwrites it. If a null list was
        // written, the result here is null rather than empty.
        offerList = in.createTypedArrayList(Offer.CREATOR);

    }
}
