/*
 * Holds the same top-level fields and uses the same Parcel order as AccountLinkingRequest, but its
 * list holds its own nested entry type, which adds a customer id between the customer code and the
 * document id. Constructors fill different subsets of fields, leaving unset strings null, OTPId 0
 * and the language "EN". Both the outer class and the entry are Parcelable, and each writeToParcel
 * must match its Parcel constructor field for field.
 */
package lanmetec.duapp.datamodels.models.account.linking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ManualAccountLinkingRequest implements Parcelable {

	private List<CustomerCodesToLink> customerCodesToLink;
	/**
	 * Only the four-argument constructor taking a language, setCustomerLanguage or a Parcel read
	 * replace this default.
	 */
	private String customerLanguage = "EN";
	private String mainCustomerCode;
	private boolean automaticVerification;
	private int OTPId;
	private String operationName;
	private String OTP;

	/**
	 * Leaves every field at its default: null list and strings, false flag, OTPId 0, language
	 * "EN".
	 */
	public ManualAccountLinkingRequest() {
	}


	public boolean getAutomaticVerification() {
		return automaticVerification;
	}

	public List<CustomerCodesToLink> getCustomerCodesToLink() {
		return customerCodesToLink;
	}

	public String getCustomerLanguage() {
		return customerLanguage;
	}

	public String getMainCustomerCode() {
		return mainCustomerCode;
	}

	public String getOTP() {
		return OTP;
	}

	public int getOTPId() {
		return OTPId;
	}

	public String getOperationName() {
		return operationName;
	}

	public boolean isAutomaticVerification() {
		return automaticVerification;
	}

	public void setAutomaticVerification(boolean automaticVerification) {
		this.automaticVerification = automaticVerification;
	}

	public void setCustomerCodesToLink(List<CustomerCodesToLink> customerCodesToLink) {
		this.customerCodesToLink = customerCodesToLink;
	}

	public void setCustomerLanguage(String customerLanguage) {
		this.customerLanguage = customerLanguage;
	}

	public void setMainCustomerCode(String mainCustomerCode) {
		this.mainCustomerCode = mainCustomerCode;
	}

	public void setOTP(String OTP) {
		this.OTP = OTP;
	}

	public void setOTPId(int OTPId) {
		this.OTPId = OTPId;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	/**
	 * A separate type from AccountLinkingRequest's nested class of the same name; its Parcel form
	 * holds three strings instead of two.
	 */
	public static class CustomerCodesToLink implements Parcelable {

		public static final Parcelable.Creator<CustomerCodesToLink> CREATOR = new Parcelable.Creator<CustomerCodesToLink>() {

			@Override
			public CustomerCodesToLink createFromParcel(Parcel source) {
				return new CustomerCodesToLink(source);
			}

			@Override
			public CustomerCodesToLink[] newArray(int size) {
				return new CustomerCodesToLink[size];
			}
		};
		private String customerCode;
		/**
		 * Set by the two- and three-argument constructors or read from a Parcel, and written
		 * between the customer code and the document id.
		 */
		private String customerId;
		private String documentId;

		/**
		 * Leaves documentId null.
		 */
		public CustomerCodesToLink(String customerCode, String customerId) {
			this.customerCode = customerCode;
			this.customerId = customerId;
		}

		public CustomerCodesToLink(String customerCode, String customerId, String documentId) {
			this.customerCode = customerCode;
			this.customerId = customerId;
			this.documentId = documentId;
		}

		public CustomerCodesToLink() {
		}

		/**
		 * Reads customer code, customer id, then document id, in the order writeToParcel writes them.
		 */
		public CustomerCodesToLink(Parcel in) {
			this.customerCode = in.readString();
			this.customerId = in.readString();
			this.documentId = in.readString();
		}

		public String getCustomerCode() {
			return customerCode;
		}

		public String getDocumentId() {
			return documentId;
		}

		public void setCustomerCode(String customerCode) {
			this.customerCode = customerCode;
		}

		public void setDocumentId(String documentId) {
			this.documentId = documentId;
		}

		/**
		 * Returning 0 declares that no file descriptors are written into the Parcel.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Adding a field means adding it at the same position here and in the Parcel constructor,
		 * or every later string is read into the wrong field.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.customerCode);
			dest.writeString(this.customerId);
			dest.writeString(this.documentId);
		}
	}

	/**
	 * Lets Android recreate this request through the Parcel constructor and build typed arrays of
	 * it.
	 */
	public static final Creator<ManualAccountLinkingRequest> CREATOR = new Creator<ManualAccountLinkingRequest>() {

		@Override
		public ManualAccountLinkingRequest createFromParcel(Parcel source) {
			return new ManualAccountLinkingRequest(source);
		}

		@Override
		public ManualAccountLinkingRequest[] newArray(int size) {
			return new ManualAccountLinkingRequest[size];
		}
	};

	public ManualAccountLinkingRequest(String mainCustomerCode, boolean automaticVerification, List<CustomerCodesToLink> customerCodesToLink, String operationName, int OTPId, String OTP) {
		this.mainCustomerCode = mainCustomerCode;
		this.automaticVerification = automaticVerification;
		this.customerCodesToLink = customerCodesToLink;
		this.OTPId = OTPId;
		this.operationName = operationName;
		this.OTP = OTP;
	}

	/**
	 * OTPId stays 0 and operationName and OTP stay null.
	 */
	public ManualAccountLinkingRequest(String mainCustomerCode, boolean automaticVerification, List<CustomerCodesToLink> customerCodesToLink) {
		this.mainCustomerCode = mainCustomerCode;
		this.automaticVerification = automaticVerification;
		this.customerCodesToLink = customerCodesToLink;
	}

	public ManualAccountLinkingRequest(String mainCustomerCode, String customerLanguage, boolean automaticVerification,
									   List<CustomerCodesToLink> customerCodesToLink) {
		this.mainCustomerCode = mainCustomerCode;
		this.customerLanguage = customerLanguage;
		this.automaticVerification = automaticVerification;
		this.customerCodesToLink = customerCodesToLink;
	}

	/**
	 * Reads in the same order the writer below uses; the list is replaced by a new ArrayList
	 * before readList fills it, so it is never null after unparceling.
	 */
	public ManualAccountLinkingRequest(Parcel in) {
		this.customerCodesToLink = null;
		this.mainCustomerCode = in.readString();
		this.customerLanguage = in.readString();
		this.automaticVerification = in.readByte() != 0;
		this.customerCodesToLink = new ArrayList<CustomerCodesToLink>();
		// The nested class's loader is passed so each entry's CREATOR can be found while the list
		// is rebuilt.
		in.readList(this.customerCodesToLink, CustomerCodesToLink.class.getClassLoader());
		this.OTPId = in.readInt();
		this.operationName = in.readString();
		this.OTP = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mainCustomerCode);
		dest.writeString(this.customerLanguage);
		// The boolean travels as a byte, 1 or 0; reading maps any nonzero byte back to true.
		dest.writeByte(this.automaticVerification ? (byte) 1 : (byte) 0);
		// Each entry is written through its own writeToParcel, three strings apiece.
		dest.writeList(this.customerCodesToLink);
		dest.writeInt(this.OTPId);
		dest.writeString(this.operationName);
		dest.writeString(this.OTP);
	}
}
