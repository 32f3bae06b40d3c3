/*
 * Holds the list of entries that Gson fills from the "Notification" key of a response, on top of
 * whatever BaseResponse defines, and lets the result pass between Android components as a
 * Parcelable. writeToParcel stores only that list, as a typed list. The Parcel constructor,
 * reached through CREATOR, reads the list back. Both sides depend on PrisaVelNotificationRemote
 * keeping its own write and read order in step.
 */
package lanmetec.duapp.datamodels.models.prisavel;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrisaVelNotificationContentResponse extends BaseResponse implements Parcelable {


    public PrisaVelNotificationContentResponse(){

    }

    @Expose
    @SerializedName(value = "Notification")
    private List<PrisaVelNotificationRemote> vodNotification = null;

    public List<PrisaVelNotificationRemote> getVodNotification() {
        return vodNotification;
    }

    public void setVodNotification(List<PrisaVelNotificationRemote> vodNotification) {
        this.vodNotification = vodNotification;
    }


    public static final Parcelable.Creator<PrisaVelNotificationContentResponse> CREATOR = new Parcelable.Creator<PrisaVelNotificationContentResponse>() {
        @Override
        public PrisaVelNotificationContentResponse createFromParcel(Parcel in) {
            return new PrisaVelNotificationContentResponse(in);
        }

        @Override
        public PrisaVelNotificationContentResponse[] newArray(int size) {
            return new PrisaVelNotificationContentResponse[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back as null rather than as an empty list,
        // while an empty list comes back empty.
        dest.writeTypedList(vodNotification);
    }

    public PrisaVelNotificationContentResponse(Parcel in) {
        // This must read exactly what writeToParcel wrote, and it rebuilds each element with
        // PrisaVelNotificationRemote.CREATOR.
        this.vodNotification = in.createTypedArrayList(PrisaVelNotificationRemote.CREATOR);
    }

}
