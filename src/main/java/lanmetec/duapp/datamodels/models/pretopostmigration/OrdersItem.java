/*
 * Holds one order record from the orders list, all as strings: status, creation and update
 * details, user, account, service and dealer IDs, customer and order type, client system, comments
 * and an error message. There are getters but no setters, so fields are set only by Gson from the
 * JSON keys or by the Parcel constructor. The record goes through a Parcel as sixteen strings in a
 * fixed order.
 */
package lanmetec.duapp.datamodels.models.pretopostmigration;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class OrdersItem extends BaseResponse implements Parcelable  {

	/**
	 * Dates and IDs stay as raw JSON strings; nothing here parses creationDate or lastUpdateDate,
	 * so callers get the text exactly as received.
	 */
	@SerializedName("Status")
	private String status;

	@SerializedName("CreationDate")
	private String creationDate;

	@SerializedName("LastUpdateBy")
	private String lastUpdateBy;

	@SerializedName("User")
	private String user;

	@SerializedName("AccountId")
	private String accountId;

	@SerializedName("Comments")
	private String comments;

	@SerializedName("PartnerDealerId")
	private String partnerDealerId;

	@SerializedName("CustomerType")
	private String customerType;

	@SerializedName("ServiceId")
	private String serviceId;

	@SerializedName("PublicId")
	private String publicId;

	@SerializedName("Type")
	private String type;

	@SerializedName("SiebelOrder")
	private String siebelOrder;

	@SerializedName("ClientSystem")
	private String clientSystem;

	@SerializedName("DealerId")
	private String dealerId;

	@SerializedName("ErrorMessage")
	private String errorMessage;

	@SerializedName("LastUpdateDate")
	private String lastUpdateDate;

	public String getAccountId() {
		return accountId;
	}

	public String getClientSystem() {
		return clientSystem;
	}

	public String getComments() {
		return comments;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public String getCustomerType() {
		return customerType;
	}

	public String getDealerId() {
		return dealerId;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getLastUpdateBy() {
		return lastUpdateBy;
	}

	public String getLastUpdateDate() {
		return lastUpdateDate;
	}

	public String getPartnerDealerId() {
		return partnerDealerId;
	}

	public String getPublicId() {
		return publicId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getSiebelOrder() {
		return siebelOrder;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public String getUser() {
		return user;
	}

	/**
	 * Gson uses this constructor and then sets the fields by reflection; every field starts null.
	 */
	public OrdersItem() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes sixteen strings in the order the Parcel constructor reads them, so a field added here
	 * must be read at the same position there.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.status);
		dest.writeString(this.creationDate);
		dest.writeString(this.lastUpdateBy);
		dest.writeString(this.user);
		dest.writeString(this.accountId);
		dest.writeString(this.comments);
		dest.writeString(this.partnerDealerId);
		dest.writeString(this.customerType);
		dest.writeString(this.serviceId);
		dest.writeString(this.publicId);
		dest.writeString(this.type);
		dest.writeString(this.siebelOrder);
		dest.writeString(this.clientSystem);
		dest.writeString(this.dealerId);
		dest.writeString(this.errorMessage);
		dest.writeString(this.lastUpdateDate);
	}

	/**
	 * Reads in writeToParcel's order. Because every value is a String, a mismatch fails silently.
	 * For example, dropping the comments read would put partnerDealerId's value into comments and
	 * shift every later field by one, leaving lastUpdateDate to read whatever follows in the
	 * parcel.
	 */
	public OrdersItem(Parcel in) {
		this.status = in.readString();
		this.creationDate = in.readString();
		this.lastUpdateBy = in.readString();
		this.user = in.readString();
		this.accountId = in.readString();
		this.comments = in.readString();
		this.partnerDealerId = in.readString();
		this.customerType = in.readString();
		this.serviceId = in.readString();
		this.publicId = in.readString();
		this.type = in.readString();
		this.siebelOrder = in.readString();
		this.clientSystem = in.readString();
		this.dealerId = in.readString();
		this.errorMessage = in.readString();
		this.lastUpdateDate = in.readString();
	}

	/**
	 * ListOfOrders uses this to rebuild each element of its typed list.
	 */
	public static final Creator<OrdersItem> CREATOR = new Creator<OrdersItem>() {
		@Override
		public OrdersItem createFromParcel(Parcel source) {
			return new OrdersItem(source);
		}

		@Override
		public OrdersItem[] newArray(int size) {
			return new OrdersItem[size];
		}
	};
}
