/*
 * Holds a single Response under the JSON key RESPONSE and can be put in a Parcel by delegating to
 * Response's own Parcelable methods.
 */
package lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.roamingstatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquireRoamingStatusV1Response implements Parcelable {

    @SerializedName("RESPONSE")
    @Expose
    private Response RESPONSE;

    public Response getRESPONSE() {
        return this.RESPONSE;
    }

    public void setRESPONSE(Response rESPONSE) {
        this.RESPONSE = rESPONSE;
    }

    /**
     * Android needs a public static field named exactly CREATOR to rebuild instances from a
     * Parcel. Here it calls the Parcel constructor.
     */
    public static final Creator<InquireRoamingStatusV1Response> CREATOR = new Creator<InquireRoamingStatusV1Response>() {
        @Override
        public InquireRoamingStatusV1Response createFromParcel(Parcel source) {
            return new InquireRoamingStatusV1Response(source);
        }

        @Override
        public InquireRoamingStatusV1Response[] newArray(int size) {
            return new InquireRoamingStatusV1Response[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the data, and a null RESPONSE is written
        // as null and comes back as null.
        dest.writeParcelable(RESPONSE, flags);
    }

    public InquireRoamingStatusV1Response() {
    }

    public InquireRoamingStatusV1Response(Parcel in) {
        // Response's class loader is passed so that the class name recorded by writeParcelable can
        // be resolved when the data is read back.
        this.RESPONSE = in.readParcelable(Response.class.getClassLoader());
    }
}
