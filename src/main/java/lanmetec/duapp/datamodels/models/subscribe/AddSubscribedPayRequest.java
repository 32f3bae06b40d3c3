/*
 * Request body of twelve string fields that Gson maps to and from the JSON keys named in each
 * @SerializedName. It is also Parcelable, so a filled request can be handed between Android
 * components. The Parcel constructor and writeToParcel move the twelve strings in one fixed order,
 * and matching that order is the only thing that keeps each value in its own field.
 */
package lanmetec.duapp.datamodels.models.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddSubscribedPayRequest implements Parcelable {

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<AddSubscribedPayRequest> CREATOR = new Parcelable.Creator<AddSubscribedPayRequest>() {
        @Override
        public AddSubscribedPayRequest createFromParcel(Parcel source) {
            return new AddSubscribedPayRequest(source);
        }

        @Override
        public AddSubscribedPayRequest[] newArray(int size) {
            return new AddSubscribedPayRequest[size];
        }
    };
    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("customerCode")
    @Expose
    private String customerCode;

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("agentUserName")
    @Expose
    private String agentUserName;

    @SerializedName("dstNickname")
    @Expose
    private String dstNickname;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;

    /**
     * The amount is kept as a string, and whatever text is set is sent unchanged, with no numeric
     * parsing here.
     */
    @SerializedName("maxAmount")
    @Expose
    private String maxAmount;

    @SerializedName("customerLanguage")
    @Expose
    private String customerLanguage;

    @SerializedName("autoPaymentType")
    @Expose
    private String autoPaymentType;

    /**
     * Builds an empty request for the setters to fill. Fields left unset stay null, and Gson by
     * default leaves null fields out of the JSON it writes.
     */
    public AddSubscribedPayRequest() {
    }

    /**
     * Reads the twelve strings in the same order writeToParcel writes them. A new field must go at
     * the same position in both, or every later value shifts into the wrong field. Null strings
     * come back as null.
     */
    public AddSubscribedPayRequest(Parcel in) {
        this.customerId = in.readString();
        this.customerCode = in.readString();
        this.msisdn = in.readString();
        this.email = in.readString();
        this.agentUserName = in.readString();
        this.dstNickname = in.readString();
        this.name = in.readString();
        this.cardNumber = in.readString();
        this.paymentMethod = in.readString();
        this.maxAmount = in.readString();
        this.customerLanguage = in.readString();
        this.autoPaymentType = in.readString();
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getAutoPaymentType() {
        return autoPaymentType;
    }

    public String getCardNumber() {
        return cardNumber;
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

    public String getDstNickname() {
        return dstNickname;
    }

    public String getEmail() {
        return email;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAutoPaymentType(String autoPaymentType) {
        this.autoPaymentType = autoPaymentType;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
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

    public void setDstNickname(String dstNickname) {
        this.dstNickname = dstNickname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes customerId first and autoPaymentType last, matching the Parcel constructor. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerId);
        dest.writeString(this.customerCode);
        dest.writeString(this.msisdn);
        dest.writeString(this.email);
        dest.writeString(this.agentUserName);
        dest.writeString(this.dstNickname);
        dest.writeString(this.name);
        dest.writeString(this.cardNumber);
        dest.writeString(this.paymentMethod);
        dest.writeString(this.maxAmount);
        dest.writeString(this.customerLanguage);
        dest.writeString(this.autoPaymentType);
    }
}
