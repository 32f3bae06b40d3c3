/*
 * Gathers the values of an email built from a template: sender, recipient, subject, template name,
 * ten numbered tags, and a block of complaint details such as the account, the customer and the
 * issue. The fields are public and also have getters and setters, so both kinds of access reach
 * the same state. Gson maps every field, and the Parcelable methods copy all twenty-three strings
 * so the request can be handed between Android components.
 */
package lanmetec.duapp.datamodels.models.homeService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonEmailRequest implements Parcelable {

	@Expose
	public String from;

	@Expose
	public String to;

	@Expose
	public String subject;

	@Expose
	public String wcsTemplateName;

	/**
	 * tag1 to tag10 are free slots whose meaning this class does not fix; the caller decides what
	 * each one carries.
	 */
	@Expose
	public String tag1;

	@Expose
	public String tag2;

	@Expose
	public String tag3;

	@Expose
	public String tag4;

	@Expose
	public String tag5;

	@Expose
	public String tag6;

	@Expose
	public String tag7;

	@Expose
	public String tag8;

	@Expose
	public String tag9;

	@Expose
	public String tag10;

	/**
	 * From here on the JSON keys are set explicitly, and two differ from the field name: accountId
	 * is sent as "accountID" and submissionDateAndTime as "submissionDateTime".
	 */
	@Expose
	@SerializedName("accountID")
	public String accountId;

	@Expose
	@SerializedName("source")
	public String source;

	/**
	 * The date and time is kept as a plain string, so its format is whatever the caller sets; this
	 * class does no parsing or checking.
	 */
	@Expose
	@SerializedName("submissionDateTime")
	public String submissionDateAndTime;

	@Expose
	@SerializedName("customerName")
	public String customerName;

	@Expose
	@SerializedName("customerEmailAddress")
	public String customerEmailAddress;

	@Expose
	@SerializedName("problematicNumber")
	public String problematicNumber;

	@Expose
	@SerializedName("alternativeNumber")
	public String alternativeNumber;

	@Expose
	@SerializedName("complaintType")
	public String complaintType;

	@Expose
	@SerializedName("issueDescription")
	public String issueDescription;

	/**
	 * The empty constructor leaves every field null, and Gson then writes or skips those nulls
	 * depending on how it is configured.
	 */
	public CommonEmailRequest() {
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAlternativeNumber() {
		return alternativeNumber;
	}

	public String getComplaintType() {
		return complaintType;
	}

	public String getCustomerEmailAddress() {
		return customerEmailAddress;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getFrom() {
		return from;
	}

	public String getIssueDescription() {
		return issueDescription;
	}

	public String getProblematicNumber() {
		return problematicNumber;
	}

	public String getSource() {
		return source;
	}

	public String getSubject() {
		return subject;
	}

	public String getSubmissionDateAndTime() {
		return submissionDateAndTime;
	}

	public String getTag1() {
		return tag1;
	}

	public String getTag10() {
		return tag10;
	}

	public String getTag2() {
		return tag2;
	}

	public String getTag3() {
		return tag3;
	}

	public String getTag4() {
		return tag4;
	}

	public String getTag5() {
		return tag5;
	}

	public String getTag6() {
		return tag6;
	}

	public String getTag7() {
		return tag7;
	}

	public String getTag8() {
		return tag8;
	}

	public String getTag9() {
		return tag9;
	}

	public String getTo() {
		return to;
	}

	public String getWcsTemplateName() {
		return wcsTemplateName;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAlternativeNumber(String alternativeNumber) {
		this.alternativeNumber = alternativeNumber;
	}

	public void setComplaintType(String complaintType) {
		this.complaintType = complaintType;
	}

	public void setCustomerEmailAddress(String customerEmailAddress) {
		this.customerEmailAddress = customerEmailAddress;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setIssueDescription(String issueDescription) {
		this.issueDescription = issueDescription;
	}

	public void setProblematicNumber(String problematicNumber) {
		this.problematicNumber = problematicNumber;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setSubmissionDateAndTime(String submissionDateAndTime) {
		this.submissionDateAndTime = submissionDateAndTime;
	}

	public void setTag1(String tag1) {
		this.tag1 = tag1;
	}

	public void setTag10(String tag10) {
		this.tag10 = tag10;
	}

	public void setTag2(String tag2) {
		this.tag2 = tag2;
	}

	public void setTag3(String tag3) {
		this.tag3 = tag3;
	}

	public void setTag4(String tag4) {
		this.tag4 = tag4;
	}

	public void setTag5(String tag5) {
		this.tag5 = tag5;
	}

	public void setTag6(String tag6) {
		this.tag6 = tag6;
	}

	public void setTag7(String tag7) {
		this.tag7 = tag7;
	}

	public void setTag8(String tag8) {
		this.tag8 = tag8;
	}

	public void setTag9(String tag9) {
		this.tag9 = tag9;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public void setWcsTemplateName(String wcsTemplateName) {
		this.wcsTemplateName = wcsTemplateName;
	}

	@Override
	public int describeContents() {
		// Zero says the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// All twenty-three fields are written in declaration order. A Parcel carries no field
		// names, so the Parcel constructor must read them back in exactly this order, and a new
		// field has to be added at the same position in both places.
		dest.writeString(from);
		dest.writeString(to);
		dest.writeString(subject);
		dest.writeString(wcsTemplateName);
		dest.writeString(tag1);
		dest.writeString(tag2);
		dest.writeString(tag3);
		dest.writeString(tag4);
		dest.writeString(tag5);
		dest.writeString(tag6);
		dest.writeString(tag7);
		dest.writeString(tag8);
		dest.writeString(tag9);
		dest.writeString(tag10);
		dest.writeString(accountId);
		dest.writeString(source);
		dest.writeString(submissionDateAndTime);
		dest.writeString(customerName);
		dest.writeString(customerEmailAddress);
		dest.writeString(problematicNumber);
		dest.writeString(alternativeNumber);
		dest.writeString(complaintType);
		dest.writeString(issueDescription);
	}

	/**
	 * Android uses this CREATOR to rebuild instances from a parcel, and it must stay a public
	 * static field with this name.
	 */
	public static final Creator<CommonEmailRequest> CREATOR = new Creator<CommonEmailRequest>() {
		@Override
		public CommonEmailRequest createFromParcel(Parcel parcel) {
			return new CommonEmailRequest(parcel);
		}

		@Override
		public CommonEmailRequest[] newArray(int size) {
			// The returned array has every slot null.
			return new CommonEmailRequest[size];
		}
	};

	/**
	 * Reads the strings back in the order writeToParcel wrote them; a mismatch would shift every
	 * later value into the wrong field without raising any error.
	 */
	public CommonEmailRequest(Parcel parcel) {
		this.from = parcel.readString();
		this.to = parcel.readString();
		this.subject = parcel.readString();
		this.wcsTemplateName = parcel.readString();
		this.tag1 = parcel.readString();
		this.tag2 = parcel.readString();
		this.tag3 = parcel.readString();
		this.tag4 = parcel.readString();
		this.tag5 = parcel.readString();
		this.tag6 = parcel.readString();
		this.tag7 = parcel.readString();
		this.tag8 = parcel.readString();
		this.tag9 = parcel.readString();
		this.tag10 = parcel.readString();
		this.accountId = parcel.readString();
		this.source = parcel.readString();
		this.submissionDateAndTime = parcel.readString();
		this.customerName = parcel.readString();
		this.customerEmailAddress = parcel.readString();
		this.problematicNumber = parcel.readString();
		this.alternativeNumber = parcel.readString();
		this.complaintType = parcel.readString();
		this.issueDescription = parcel.readString();

	}
}
