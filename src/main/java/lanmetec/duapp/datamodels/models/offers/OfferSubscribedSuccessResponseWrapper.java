/*
 * Holds the single Status string from a join-campaign reply, which Gson maps from the Status key.
 * It parcels that one string so the object can be passed between Android components.
 */
package lanmetec.duapp.datamodels.models.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferSubscribedSuccessResponseWrapper implements Parcelable {

    @Expose
    @SerializedName("Status")
    private String status;

    public OfferSubscribedSuccessResponseWrapper() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Parcel calls createFromParcel to rebuild one wrapper and newArray to size typed arrays.
     */
    public static final Creator<OfferSubscribedSuccessResponseWrapper> CREATOR = new Creator<OfferSubscribedSuccessResponseWrapper>() {
        @Override
        public OfferSubscribedSuccessResponseWrapper createFromParcel(Parcel in) {
            return new OfferSubscribedSuccessResponseWrapper(in);
        }

        @Override
        public OfferSubscribedSuccessResponseWrapper[] newArray(int size) {
            return new OfferSubscribedSuccessResponseWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only status is written, and the Parcel constructor reads exactly one string back. Any
        // field added later must be written and read at the same position.
        dest.writeString(status);
    }

    public OfferSubscribedSuccessResponseWrapper(Parcel in) {
        status = in.readString();
    }
}
