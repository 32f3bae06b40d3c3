/*
 * Carries the offer list of a response, which Gson reads from the key ListOfOffers, and passes it
 * through a Parcel. Only listOfOffers is written; fields inherited from BaseResponse are not part
 * of the parcel.
 */
package lanmetec.duapp.datamodels.models.beinott;

import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BeINVoucherResponse extends BaseResponse implements Parcelable {

    @SerializedName(value = "ListOfOffers")
    private List<ListOfOffersItem> listOfOffers;

    public List<ListOfOffersItem> getListOfOffers() {
        return listOfOffers;
    }

    public void setListOfOffers(List<ListOfOffersItem> listOfOffers) {
        this.listOfOffers = listOfOffers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // writeList writes each element as a tagged value, so ListOfOffersItem must stay
        // Parcelable for this call to work.
        dest.writeList(this.listOfOffers);
    }

    public BeINVoucherResponse() {
    }

    public BeINVoucherResponse(android.os.Parcel in) {
        // readList adds into the list it is given, so a new ArrayList is made first, and a list
        // written as null comes back empty.
        this.listOfOffers = new ArrayList<ListOfOffersItem>();
        in.readList(this.listOfOffers, ListOfOffersItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<BeINVoucherResponse> CREATOR = new Parcelable.Creator<BeINVoucherResponse>() {
        @Override
        public BeINVoucherResponse createFromParcel(android.os.Parcel source) {
            return new BeINVoucherResponse(source);
        }

        @Override
        public BeINVoucherResponse[] newArray(int size) {
            return new BeINVoucherResponse[size];
        }
    };
}
