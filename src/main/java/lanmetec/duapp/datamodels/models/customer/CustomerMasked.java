/*
 * Holds a customer record whose identifying fields arrive already masked. Gson fills it from the
 * JSON keys named in the annotations, and the contracts array is read through
 * CustomerContractJsonAdapter. Android components pass it around as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in one shared sequence, and Android rebuilds
 * instances through CREATOR. The getters and setters only read and replace fields, with no checks.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.CustomerContractJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class CustomerMasked implements Parcelable {
    @Expose
    @SerializedName("operationId")
    private String operationId;
    @Expose
    @SerializedName("registeredFlag")
    private boolean registeredFlag;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("customerCode")
    private String customerCode;
    @Expose
    @SerializedName("maskedDocumentId")
    private String maskedDocumentId;
    @Expose
    @SerializedName("documentType")
    private String documentType;
    @Expose
    @SerializedName("maskedEmail")
    private String maskedEmail;
    @Expose
    @SerializedName("maskedUsername")
    private String maskedUsername;
    @Expose
    @SerializedName("maskedAltContactNumber")
    private String maskedAltContactNumber;
    @Expose
    @SerializedName("customerLanguage")
    private String customerLanguage;


    @Expose
    @SerializedName("maskedContactNumber")
    private String maskedContactNumber;
    /**
     * Parsed by CustomerContractJsonAdapter instead of Gson's default list handling. It starts as
     * an empty list, so an instance made with the no-arg constructor has a non-null list until
     * setContractsList or the Parcel constructor replaces it.
     */
    @Expose
    @JsonAdapter(CustomerContractJsonAdapter.class)
    @SerializedName("contractsList")
    private List<Contract> contractsList = new ArrayList<>();

    /**
     * Returns the stored list itself, so a caller that adds or removes contracts changes this
     * object.
     */
    public List<Contract> getContractsList() {
        return contractsList;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerLanguage() {
        return customerLanguage;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getMaskedAltContactNumber() {
        return maskedAltContactNumber;
    }

    public String getMaskedContactNumber() {
        return maskedContactNumber;
    }

    public String getMaskedDocumentId() {
        return maskedDocumentId;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getMaskedUsername() {
        return maskedUsername;
    }

    public String getOperationId() {
        return operationId;
    }

    public boolean getRegisteredFlag() {
        return registeredFlag;
    }

    public void setContractsList(List<Contract> contractsList) {
        this.contractsList = contractsList;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLanguage(String customerLanguage) {
        this.customerLanguage = customerLanguage;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setMaskedAltContactNumber(String maskedAltContactNumber) {
        this.maskedAltContactNumber = maskedAltContactNumber;
    }

    public void setMaskedContactNumber(String maskedContactNumber) {
        this.maskedContactNumber = maskedContactNumber;
    }

    public void setMaskedDocumentId(String maskedDocumentId) {
        this.maskedDocumentId = maskedDocumentId;
    }

    public void setMaskedEmail(String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }

    public void setMaskedUsername(String maskedUsername) {
        this.maskedUsername = maskedUsername;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setRegisteredFlag(boolean registeredFlag) {
        this.registeredFlag = registeredFlag;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. maskedContactNumber goes after the contract list rather
        // than in declaration order, and the Parcel constructor reads in exactly this sequence.
        // Adding or moving a field means changing both methods.
        dest.writeString(this.operationId);
        // The boolean is boxed and written as a tagged value, so the reader gets back a Boolean,
        // which it then unboxes.
        dest.writeValue(this.registeredFlag);
        dest.writeString(this.customerId);
        dest.writeString(this.customerCode);
        dest.writeString(this.maskedDocumentId);
        dest.writeString(this.documentType);
        dest.writeString(this.maskedEmail);
        dest.writeString(this.maskedUsername);
        dest.writeString(this.maskedAltContactNumber);
        dest.writeString(this.customerLanguage);
        // writeTypedList writes a count and then each Contract's own fields, without class names.
        // A null list is written as -1 and comes back as null.
        dest.writeTypedList(this.contractsList);
        dest.writeString(this.maskedContactNumber);
    }

    public CustomerMasked() {
    }

    public CustomerMasked(Parcel in) {
        this.operationId = in.readString();
        // readValue returns Object. The cast and the unboxing work because the writer always
        // stores a non-null Boolean here.
        this.registeredFlag = (Boolean) in.readValue(null);
        this.customerId = in.readString();
        this.customerCode = in.readString();
        this.maskedDocumentId = in.readString();
        this.documentType = in.readString();
        this.maskedEmail = in.readString();
        this.maskedUsername = in.readString();
        this.maskedAltContactNumber = in.readString();
        this.customerLanguage = in.readString();
        // Rebuilds each Contract through Contract.CREATOR, matching writeTypedList on the writing
        // side.
        this.contractsList = in.createTypedArrayList(Contract.CREATOR);
        this.maskedContactNumber = in.readString();
    }

    /**
     * Android calls this to recreate instances from a parcel, and calls newArray to allocate
     * arrays of them.
     */
    public static final Creator<CustomerMasked> CREATOR = new Creator<CustomerMasked>() {
        @Override
        public CustomerMasked createFromParcel(Parcel source) {
            return new CustomerMasked(source);
        }

        @Override
        public CustomerMasked[] newArray(int size) {
            return new CustomerMasked[size];
        }
    };
}
