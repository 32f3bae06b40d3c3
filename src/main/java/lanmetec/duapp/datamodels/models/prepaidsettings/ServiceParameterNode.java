/*
 * Wraps the list of ServiceParameter entries found under JSON key ServiceParameterNode and carries
 * it through a Parcel as a typed list. Each element is written by ServiceParameter.writeToParcel
 * and rebuilt with its CREATOR.
 */
package lanmetec.duapp.datamodels.models.prepaidsettings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceParameterNode implements Parcelable {

    @SerializedName("ServiceParameterNode")
    @Expose
    private List<ServiceParameter> ServiceParameterNode = new ArrayList<>();

    public ServiceParameterNode() {
    }

    public List<ServiceParameter> getServiceParameterNode() {
        return ServiceParameterNode;
    }

    public void setServiceParameterNode(List<ServiceParameter> serviceParameterNode) {
        ServiceParameterNode = serviceParameterNode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ServiceParameterNode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ServiceParameterNode(Parcel in) {
    	// A null list written as a typed list comes back null here, not empty.
    	ServiceParameterNode = in.createTypedArrayList(ServiceParameter.CREATOR);
    }

    public static final Creator<ServiceParameterNode> CREATOR = new Creator<ServiceParameterNode>() {
		@Override
		public ServiceParameterNode createFromParcel(Parcel in) {
			return new ServiceParameterNode(in);
		}

		@Override
		public ServiceParameterNode[] newArray(int size) {
			return new ServiceParameterNode[size];
		}
	};

}
