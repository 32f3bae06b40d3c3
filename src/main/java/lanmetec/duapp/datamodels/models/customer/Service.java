/*
 * Describes one service entry from JSON: a code, a directory number, and a status with its date,
 * all as plain strings, plus a nested Params holding the parameter list. It is Parcelable for
 * Android components and Serializable for Java serialization. Params implements both as well, so
 * the nested object goes along either way. The two parcel methods handle the fields in one shared
 * order.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service implements Parcelable, Serializable {
    @Expose
    @SerializedName("serviceCode")
    private String serviceCode;
    @Expose
    @SerializedName("serviceDirNum")
    private String serviceDirNum;
    @Expose
    @SerializedName("serviceStatus")
    private String serviceStatus;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @Expose
    @SerializedName("serviceStatusDate")
    private String serviceStatusDate;
    @Expose
    @SerializedName("params")
    private Params params;

    public Params getParams() {
        return params;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDirNum() {
        return serviceDirNum;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceStatusDate() {
        return serviceStatusDate;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceDirNum(String serviceDirNum) {
        this.serviceDirNum = serviceDirNum;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceStatusDate(String serviceStatusDate) {
        this.serviceStatusDate = serviceStatusDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceCode);
        dest.writeString(this.serviceDirNum);
        dest.writeString(this.serviceStatus);
        dest.writeString(this.serviceStatusDate);
        // writeParcelable stores the Params class name ahead of its data. A null params is written
        // as a null marker and read back as null.
        dest.writeParcelable(this.params, flags);
    }

    public Service() {
    }

    public Service(Parcel in) {
        this.serviceCode = in.readString();
        this.serviceDirNum = in.readString();
        this.serviceStatus = in.readString();
        this.serviceStatusDate = in.readString();
        // The Params class loader is used so that the class name written by writeParcelable can be
        // resolved.
        this.params = in.readParcelable(Params.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel when rebuilding a Service, and it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Service> CREATOR = new Parcelable.Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel source) {
            return new Service(source);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
}
