/*
 * Collects the customer, contract, contact, reason and one-time-password values of a home service
 * cancellation as twelve public strings. No field has @SerializedName, so Gson maps each one under
 * its own Java name, and keys such as "OTP" and "OTPId" keep their capitals. The Parcelable
 * methods copy all twelve strings in a fixed order so the request can be passed between Android
 * components.
 */
package lanmetec.duapp.datamodels.models.homeService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class HomeServiceCancellationRequest implements Parcelable {

	@Expose public String customerCode;
	@Expose public String contractName;
	@Expose public String altContactNumber;
	@Expose public String email;
	@Expose public String contactNumber;
	@Expose public String cancellationReason;
	@Expose public String cancellationType;
	/**
	 * Nothing here checks OTP or OTPId or relates one to the other; both are copied as given into
	 * JSON and into parcels.
	 */
	@Expose public String OTP;
	@Expose public String OTPId;
	@Expose public String operationName;

	/**
	 * customerLanguage and contractCode come after the first ten fields and are also written and
	 * read last in the parcel, keeping the declaration order.
	 */
	@Expose public String customerLanguage;
	@Expose public String contractCode;

	/**
	 * The empty constructor leaves all twelve fields null; callers fill them through the setters
	 * or by assigning the public fields directly.
	 */
	public HomeServiceCancellationRequest(){
	}

	public String getAltContactNumber() {
		return altContactNumber;
	}

	public String getCancellationReason() {
		return cancellationReason;
	}

	public String getCancellationType() {
		return cancellationType;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public String getContractCode() {
		return contractCode;
	}

	public String getContractName() {
		return contractName;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getCustomerLanguage() {
		return customerLanguage;
	}

	public String getEmail() {
		return email;
	}

	public String getOTP() {
		return OTP;
	}

	public String getOTPId() {
		return OTPId;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setAltContactNumber(String altContactNumber) {
		this.altContactNumber = altContactNumber;
	}

	public void setCancellationReason(String cancellationReason) {
		this.cancellationReason = cancellationReason;
	}

	public void setCancellationType(String cancellationType) {
		this.cancellationType = cancellationType;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public void setCustomerLanguage(String customerLanguage) {
		this.customerLanguage = customerLanguage;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setOTP(String OTP) {
		this.OTP = OTP;
	}

	public void setOTPId(String OTPId) {
		this.OTPId = OTPId;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	@Override
	public int describeContents() {
		// Zero says the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A Parcel stores values by position only, so this write order has to match the reads in
		// the Parcel constructor one for one. Swapping two lines in either place moves values into
		// the wrong fields without any error.
		dest.writeString(customerCode);
		dest.writeString(contractName);
		dest.writeString(altContactNumber);
		dest.writeString(email);
		dest.writeString(contactNumber);
		dest.writeString(cancellationReason);
		dest.writeString(cancellationType);
		dest.writeString(OTP);
		dest.writeString(OTPId);
		dest.writeString(operationName);
		dest.writeString(customerLanguage);
		dest.writeString(contractCode);
	}

	/**
	 * Android finds this public static CREATOR by name when it rebuilds the object from a parcel.
	 */
	public static final Creator<HomeServiceCancellationRequest> CREATOR = new Creator<HomeServiceCancellationRequest>() {
		@Override
		public HomeServiceCancellationRequest createFromParcel(Parcel parcel) {
			return new HomeServiceCancellationRequest(parcel);
		}

		@Override
		public HomeServiceCancellationRequest[] newArray(int size) {
			return new HomeServiceCancellationRequest[size];
		}
	};

	/**
	 * Reads the twelve strings back in the order writeToParcel wrote them; a null that was written
	 * comes back as null.
	 */
	public HomeServiceCancellationRequest(Parcel parcel) {
		this.customerCode = parcel.readString();
		this.contractName = parcel.readString();
		this.altContactNumber = parcel.readString();
		this.email = parcel.readString();
		this.contactNumber = parcel.readString();
		this.cancellationReason = parcel.readString();
		this.cancellationType = parcel.readString();
		this.OTP = parcel.readString();
		this.OTPId = parcel.readString();
		this.operationName = parcel.readString();
		this.customerLanguage = parcel.readString();
		this.contractCode = parcel.readString();
	}
}
