/*
 * Models one contract entry of a billing response as read by Gson, including identifiers, product
 * type, status, capping, a Calls block and a list of Service records. It can also travel in an
 * Android Parcel. SerializedName maps the JSON keys, and both Service lists go through named Gson
 * adapters instead of Gson's default list handling. writeToParcel and the Parcel constructor move
 * the fields in the same order: six strings, then the Calls block, then the service list.
 */
package lanmetec.duapp.datamodels.models.billing.analyze;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.CallsServiceJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.ServiceJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class ContractBeanX implements Parcelable {

    /**
     * Field names mirror the JSON keys, except serviceId, which SerializedName binds to the
     * Service_ID key.
     */
    @SerializedName("ID")
    private String ID;
    @SerializedName("ProdType")
    private String ProdType;
    @SerializedName("DNnum")
    private String DNnum;
    @SerializedName("Service_ID")
    private String serviceId;
    @SerializedName("Status")
    private String Status;
    @SerializedName("Capping")
    private String Capping;
    @SerializedName("Calls")
    private CallsBean Calls;
    /**
     * Gson builds this field with ServiceJsonAdapter instead of its reflective list handling.
     */
    @JsonAdapter(ServiceJsonAdapter.class)
    @SerializedName("Service")
    private List<Service> Service;

    public CallsBean getCalls() {
        return Calls;
    }

    public String getCapping() {
        return Capping;
    }

    public String getDNnum() {
        return DNnum;
    }

    public String getID() {
        return ID;
    }

    public String getProdType() {
        return ProdType;
    }

    public List<Service> getService() {
        return Service;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStatus() {
        return Status;
    }

    public void setCalls(CallsBean Calls) {
        this.Calls = Calls;
    }

    public void setCapping(String Capping) {
        this.Capping = Capping;
    }

    public void setDNnum(String DNnum) {
        this.DNnum = DNnum;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setProdType(String ProdType) {
        this.ProdType = ProdType;
    }

    public void setService(List<Service> Service) {
        this.Service = Service;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.ProdType);
        dest.writeString(this.DNnum);
        dest.writeString(this.serviceId);
        dest.writeString(this.Status);
        dest.writeString(this.Capping);
        // writeParcelable accepts a null Calls block, and the constructor then reads it back as
        // null.
        dest.writeParcelable(this.Calls, flags);
        // The service list comes last, and the constructor reads it with readList at the same
        // position.
        dest.writeList(this.Service);
    }

    public ContractBeanX() {
    }

    public ContractBeanX(Parcel in) {
        this.ID = in.readString();
        this.ProdType = in.readString();
        this.DNnum = in.readString();
        this.serviceId = in.readString();
        this.Status = in.readString();
        this.Capping = in.readString();
        this.Calls = in.readParcelable(CallsBean.class.getClassLoader());
        // readList fills an existing list rather than creating one, so the list has to be
        // allocated first.
        this.Service = new ArrayList<Service>();
        in.readList(this.Service, Service.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContractBeanX> CREATOR = new Parcelable.Creator<ContractBeanX>() {
        @Override
        public ContractBeanX createFromParcel(Parcel source) {
            return new ContractBeanX(source);
        }

        @Override
        public ContractBeanX[] newArray(int size) {
            return new ContractBeanX[size];
        }
    };

    /**
     * Holds the Service list found under the Calls object; that list uses its own adapter,
     * CallsServiceJsonAdapter, separate from the one on the outer Service field.
     */
    public static class CallsBean implements Parcelable {

        @JsonAdapter(CallsServiceJsonAdapter.class)
        @SerializedName("Service")
        private List<Service> Service = new ArrayList<>();

        public List<Service> getService() {
            return Service;
        }

        public void setService(List<Service> Service) {
            this.Service = Service;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.Service);
        }

        public CallsBean() {
        }

        /**
         * Mirrors writeToParcel, where the list is the only content; readList needs the list
         * allocated first.
         */
        public CallsBean(Parcel in) {
            this.Service = new ArrayList<Service>();
            in.readList(this.Service, Service.class.getClassLoader());
        }

        public static final Parcelable.Creator<CallsBean> CREATOR = new Parcelable.Creator<CallsBean>() {
            @Override
            public CallsBean createFromParcel(Parcel source) {
                return new CallsBean(source);
            }

            @Override
            public CallsBean[] newArray(int size) {
                return new CallsBean[size];
            }
        };
    }
}
