/*
 * Holds the orders list Gson reads from key Orders, parsed through OrderStatusJsonAdapter instead
 * of Gson's default list handling. It carries that list through a Parcel as a typed list of
 * OrdersItem.
 */
package lanmetec.duapp.datamodels.models.pretopostmigration;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.OrderStatusJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class ListOfOrders extends BaseResponse implements Parcelable {

	@JsonAdapter(OrderStatusJsonAdapter.class)
	@SerializedName("Orders")
	private List<OrdersItem> orders;

	public List<OrdersItem> getOrders() {
		return orders;
	}

	public void setOrders(List<OrdersItem> orders) {
		this.orders = orders;
	}

	public ListOfOrders() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the list is written to the parcel; a null list reads back as null in the Parcel
		// constructor.
		dest.writeTypedList(this.orders);
	}

	public ListOfOrders(Parcel in) {
		// This pairs with writeTypedList above by rebuilding each element with OrdersItem.CREATOR.
		this.orders = in.createTypedArrayList(OrdersItem.CREATOR);
	}

	public static final Creator<ListOfOrders> CREATOR = new Creator<ListOfOrders>() {
		@Override
		public ListOfOrders createFromParcel(Parcel source) {
			return new ListOfOrders(source);
		}

		@Override
		public ListOfOrders[] newArray(int size) {
			return new ListOfOrders[size];
		}
	};
}
