/*
 * Wraps the list found under the JSON key "serviceParam". It can travel as either a Parcelable or
 * a Serializable, so a Service can carry it either way.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params implements Parcelable, Serializable {
    @Expose
    @SerializedName("serviceParam")
    private List<ServiceParams> serviceParams;

    public List<ServiceParams> getServiceParams() {
        return serviceParams;
    }


    public void setServiceParams(List<ServiceParams> serviceParams) {
        this.serviceParams = serviceParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element as a tagged value, which for a ServiceParams means its
        // class name followed by its own writeToParcel output.
        dest.writeList(this.serviceParams);
    }

    public Params() {
    }

    public Params(Parcel in) {
        // readList appends into the list it is given, so a fresh list is created first. The
        // ServiceParams class loader lets the parcel resolve each element's recorded class name.
        this.serviceParams = new ArrayList<ServiceParams>();
        in.readList(this.serviceParams, ServiceParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
        @Override
        public Params createFromParcel(Parcel source) {
            return new Params(source);
        }

        @Override
        public Params[] newArray(int size) {
            return new Params[size];
        }
    };
}
