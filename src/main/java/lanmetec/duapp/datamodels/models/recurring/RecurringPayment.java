/*
 * Models one recurring payment that Gson can fill from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel writes the six strings in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * sequences must stay aligned: adding, dropping or reordering a field on one side only shifts
 * every later value into the wrong field on the other.
 */
package lanmetec.duapp.datamodels.models.recurring;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringPayment implements Parcelable {
	@Expose
	@SerializedName("dstNickname")
	private String dstNickname;
	@Expose
	@SerializedName("paymentMethod")
	private String paymentMethod;
	@Expose
	@SerializedName("frequency")
	private String frequency;
	@Expose
	@SerializedName("frequencyParameter")
	private String frequencyParameter;
	@Expose
	@SerializedName("amount")
	private String amount;
	@Expose
	@SerializedName("currency")
	private String currency;
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them; a null string survives the
	 * round trip because Parcel.writeString and readString both carry null.
	 */
	public RecurringPayment(Parcel in) {
		dstNickname = in.readString();
		paymentMethod = in.readString();
		frequency = in.readString();
		frequencyParameter = in.readString();
		amount = in.readString();
		currency = in.readString();
	}
	
	public String getAmount() {
		return amount;
	}
	public String getCurrency() {
		return currency;
	}

	public String getDstNickname() {
		return dstNickname;
	}
	public String getFrequency() {
		return frequency;
	}
	public String getFrequencyParameter() {
		return frequencyParameter;
	}
	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setDstNickname(String dstNickname) {
		this.dstNickname = dstNickname;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public void setFrequencyParameter(String frequencyParameter) {
		this.frequencyParameter = frequencyParameter;
	}
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}
	
	/**
	 * Returns 0 because only strings are written, with no file descriptors in the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android finds this field by the name CREATOR when rebuilding instances from a parcel, so it
	 * has to keep that name and stay public and static.
	 */
	public static final Creator<RecurringPayment> CREATOR = new Creator<RecurringPayment>() {
		@Override
		public RecurringPayment createFromParcel(Parcel in) {
			return new RecurringPayment(in);
		}

		@Override
		public RecurringPayment[] newArray(int size) {
			return new RecurringPayment[size];
		}
	};

	/**
	 * This write order is the contract the Parcel constructor depends on; flags are ignored
	 * because plain strings need no special handling.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(dstNickname);
		dest.writeString(paymentMethod);
		dest.writeString(frequency);
		dest.writeString(frequencyParameter);
		dest.writeString(amount);
		dest.writeString(currency);
	}
}
