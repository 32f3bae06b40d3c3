/*
 * Wraps the list of Service entries found under the JSON key "service". The list is parcelled with
 * writeList and restored with readList. It can also go through Java serialization, since Service
 * is Serializable too.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Services implements Parcelable, Serializable {
    /**
     * Starts null, so getService returns null until Gson, the setter or the Parcel constructor
     * assigns a list.
     */
    @Expose
    @SerializedName("service")
    private List<Service> service;

    public List<Service> getService() {
        return service;
    }


    public void setService(List<Service> service) {
        this.service = service;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.service);
    }

    public Services() {
    }

    /**
     * readList fills this new list and uses the Service class loader to resolve each element's
     * recorded class name.
     */
    public Services(Parcel in) {
        this.service = new ArrayList<Service>();
        in.readList(this.service, Service.class.getClassLoader());
    }

    public static final Parcelable.Creator<Services> CREATOR = new Parcelable.Creator<Services>() {
        @Override
        public Services createFromParcel(Parcel source) {
            return new Services(source);
        }

        @Override
        public Services[] newArray(int size) {
            return new Services[size];
        }
    };
}
