/*
 * Holds one service parameter as three strings read from the upper-case JSON keys PRM_DES,
 * PRM_ID_PUB and VALUE. It is the element type of the Params list, which is why it is both
 * Parcelable and Serializable. writeToParcel and the Parcel constructor share one order:
 * description, public id, value.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceParams implements Parcelable, Serializable {
    @Expose
    @SerializedName("PRM_DES")
    private String prmDescription;
    @Expose
    @SerializedName("PRM_ID_PUB")
    private String prmIdPub;
    @Expose
    @SerializedName("VALUE")
    private String value;


    public String getPrmDescription() {
        return prmDescription;
    }

    public String getPrmIdPub() {
        return prmIdPub;
    }

    public String getValue() {
        return value;
    }

    public void setPrmDescription(String prmDescription) {
        this.prmDescription = prmDescription;
    }

    public void setPrmIdPub(String prmIdPub) {
        this.prmIdPub = prmIdPub;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only flat strings are written, so reading needs no class loader. All three values are
        // strings, so swapping two writes would silently swap the values on the reading side.
        dest.writeString(this.prmDescription);
        dest.writeString(this.prmIdPub);
        dest.writeString(this.value);
    }

    public ServiceParams() {
    }

    public ServiceParams(Parcel in) {
        this.prmDescription = in.readString();
        this.prmIdPub = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<ServiceParams> CREATOR = new Parcelable.Creator<ServiceParams>() {
        @Override
        public ServiceParams createFromParcel(Parcel source) {
            return new ServiceParams(source);
        }

        @Override
        public ServiceParams[] newArray(int size) {
            return new ServiceParams[size];
        }
    };
}
