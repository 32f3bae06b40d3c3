/*
 * One validated entry inside MnmiCheckStatusResponse. It holds a list of msisdn values plus a rate
 * plan, customer, document, card, contract, status and reference fields, mapped to JSON by
 * JsonName. As a Parcelable it writes one String list followed by ten Strings in a fixed order,
 * and the Parcel constructor reads them back in that same order.
 */
package lanmetec.duapp.datamodels.models.mnmi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Validated implements Parcelable{
    /**
     * msisdn is a list of numbers, not a single String like the other fields, and it starts as
     * null rather than empty.
     */
    @SerializedName(value = "msisdn")
    private List<String> msisdn = null;
    @SerializedName(value = "ratePlan")
    private String ratePlan;
    @SerializedName(value = "customerId")
    private String customerId;
    @SerializedName(value = "docType")
    private String docType;
    @SerializedName(value = "docExpireDate")
    private String docExpireDate;
    @SerializedName(value = "docNumber")
    private String docNumber;
    @SerializedName(value = "cardNumber")
    private String cardNumber;
    @SerializedName(value = "contractCode")
    private String contractCode;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "statusReason")
    private String statusReason;
    @SerializedName(value = "refNumber")
    private String refNumber;

    public Validated() {
    }

    public List<String> getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(List<String> msisdn) {
        this.msisdn = msisdn;
    }

    public String getRatePlan() {
        return ratePlan;
    }

    public void setRatePlan(String ratePlan) {
        this.ratePlan = ratePlan;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocExpireDate() {
        return docExpireDate;
    }

    public void setDocExpireDate(String docExpireDate) {
        this.docExpireDate = docExpireDate;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    /**
     * Reads the string list and then the ten Strings in write order. If a new field were written
     * after ratePlan but read elsewhere, customerId would receive the new value and every later
     * field would shift by one.
     */
    protected Validated(Parcel in) {
        // A null list written by writeStringList comes back as null here, so the null default
        // survives a round trip.
        msisdn = in.createStringArrayList();
        ratePlan = in.readString();
        customerId = in.readString();
        docType = in.readString();
        docExpireDate = in.readString();
        docNumber = in.readString();
        cardNumber = in.readString();
        contractCode = in.readString();
        status = in.readString();
        statusReason = in.readString();
        refNumber = in.readString();
    }

    /**
     * MnmiCheckStatusResponse uses this CREATOR through createTypedArrayList to rebuild each entry
     * of its list.
     */
    public static final Creator<Validated> CREATOR = new Creator<Validated>() {
        @Override
        public Validated createFromParcel(Parcel in) {
            return new Validated(in);
        }

        @Override
        public Validated[] newArray(int size) {
            return new Validated[size];
        }
    };

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list goes first, then ten Strings from ratePlan to refNumber. This order is the whole
     * contract with the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(msisdn);
        dest.writeString(ratePlan);
        dest.writeString(customerId);
        dest.writeString(docType);
        dest.writeString(docExpireDate);
        dest.writeString(docNumber);
        dest.writeString(cardNumber);
        dest.writeString(contractCode);
        dest.writeString(status);
        dest.writeString(statusReason);
        dest.writeString(refNumber);
    }
}
