/*
 * Wraps an order-status reply: a ListOfOrders under key ListOfOrders, and a result count kept as
 * the raw string from NumberOfResults. Neither field has a setter, so values come only from Gson
 * or the Parcel constructor.
 */
package lanmetec.duapp.datamodels.models.pretopostmigration;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class OrderStatusResponse extends BaseResponse implements Parcelable {

	@SerializedName("ListOfOrders")
	private ListOfOrders listOfOrders;

	@SerializedName("NumberOfResults")
	private String numberOfResults;

	public ListOfOrders getListOfOrders() {
		return listOfOrders;
	}

	public String getNumberOfResults() {
		return numberOfResults;
	}

	public OrderStatusResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable stores the class name before the object, so the read side resolves
		// ListOfOrders through its class loader. The count string follows and must be read second.
		dest.writeParcelable(this.listOfOrders, flags);
		dest.writeString(this.numberOfResults);
	}

	public OrderStatusResponse(Parcel in) {
		this.listOfOrders = in.readParcelable(ListOfOrders.class.getClassLoader());
		this.numberOfResults = in.readString();
	}

	public static final Creator<OrderStatusResponse> CREATOR = new Creator<OrderStatusResponse>() {
		@Override
		public OrderStatusResponse createFromParcel(Parcel source) {
			return new OrderStatusResponse(source);
		}

		@Override
		public OrderStatusResponse[] newArray(int size) {
			return new OrderStatusResponse[size];
		}
	};
}
