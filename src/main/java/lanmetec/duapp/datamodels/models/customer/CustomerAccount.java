/*
 * Holds a customer account, with its contracts and addresses, and carries it between Android
 * components as a Parcelable, through Java serialization, and to and from JSON via Gson. Contracts
 * sit in two separate lists: customerAccountsContracts, which is filled from either of two JSON
 * keys, and contractsList, which is the list getApplicablePaymentType classifies. The
 * contact-number getters fall back on each other, and getContactNumber finally falls back on
 * DEFAULT_MSISDN, so it never returns null or an empty string. toString builds JSON from Gson
 * output and re-serializes the three lists with plain Gson. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lanmetec.duapp.datamodels.datautils.convertors.ContractJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.CustomerAddressJsonAdapter;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class CustomerAccount implements Parcelable, Serializable {

    /**
     * The BILL_ forms and the plain forms differ in case and wording, so a case-sensitive
     * comparison treats them as different values.
     */
    public static final String BILL_CONSUMER = "Consumer";
    public static final String BILL_ENTERPRISE = "Enterprise";
    public static final String BUSINESS_MPR = "Business-MPR";
    public static final String CONSUMER = "consumer";
    /**
     * Returned by getContactNumber only when both contactNumber and altContactNumber are null or
     * empty.
     */
    public static final String DEFAULT_MSISDN = "971550000000";
    public static final String ENTERPRISE = "enterprise";
    private static final long serialVersionUID = -7349313412110702313L;

    /**
     * On output Gson writes only the primary key "customerAccountsContracts"; the "contracts" key
     * is accepted on input only.
     */
    @JsonAdapter(ContractJsonAdapter.class)
    @SerializedName(value = "customerAccountsContracts", alternate = {"contracts"})
    private List<Contract> customerAccountsContracts = new ArrayList<Contract>();//Parse contracts and customerAccountsContracts in both case.

    @JsonAdapter(ContractJsonAdapter.class)
    private List<Contract> contractsList = new ArrayList<Contract>();

    /**
     * These fields have no annotations, so their JSON keys equal the field names; note that
     * userName uses the key "userName", not "username".
     */
    private String outstandingBalance;
    private String customerCode, customerId, customerType;
    private String firstName, lastName, email, altContactNumber, contactNumber, documentId, documentType, preferredLanguage;
    private String nationality;

    private String prgCode;

    private String idExpDate;
    private String birthDate;
    private String userName;

    private String title;

    /**
     * Starts as an empty list, so JSON without "address" still yields an empty list, because Gson
     * uses the no-arg constructor.
     */
    @JsonAdapter(CustomerAddressJsonAdapter.class)
    private List<Address> address = new ArrayList<>();

    public List<Address> getAddress() {
        return address;
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPaymentResponsible() {
        return paymentResponsible;
    }

    public void setPaymentResponsible(boolean paymentResponsible) {
        this.paymentResponsible = paymentResponsible;
    }

    private boolean paymentResponsible;

    /**
     * Primitives default to false when missing from JSON; emailSent is set by no constructor, only
     * by its setter, Gson or the parcel.
     */
    private boolean emailVerificationStatus, emailSent;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Falls back to contactNumber when altContactNumber is null or empty, and to "" when both are;
     * it never returns null. Example: alt = null and contact = "123" gives "123".
     */
    public String getAltContactNumber() {
        if (TextUtils.isEmpty(altContactNumber)) {
            return TextUtils.isEmpty(contactNumber) ? "" : contactNumber;
        } else {
            return altContactNumber;
        }
    }

    public void setAltContactNumber(String altContactNumber) {
        this.altContactNumber = altContactNumber;
    }

    /**
     * Mirrors getAltContactNumber but ends at DEFAULT_MSISDN: if both fields are empty, this
     * returns DEFAULT_MSISDN while getAltContactNumber returns "". The fallbacks exist only in the
     * getters; Gson and the parcel write the stored values.
     */
    public String getContactNumber() {
        if (TextUtils.isEmpty(contactNumber)) {
            return TextUtils.isEmpty(altContactNumber) ? DEFAULT_MSISDN : altContactNumber; // If both contact and altContact are empty then return default value
        } else {
            return contactNumber;
        }
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public CustomerAccount() {
    }

    /**
     * Fills contractsList but leaves customerAccountsContracts empty and outstandingBalance,
     * preferredLanguage and userName null.
     */
    public CustomerAccount(String customerCode, String customerId, String customerType, String firstName,
                           String lastName, String email, boolean emailVerificationStatus, List<Contract> contractsList,
                           String altContactNumber, String contactNumber, String prgCode, List<Address> address, String idExpDate,
                           String birthDate, String title, Boolean paymentResponsible, String documentType, String documentId, String nationality) {
        this.customerCode = customerCode;
        this.customerId = customerId;
        this.customerType = customerType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.emailVerificationStatus = emailVerificationStatus;
        this.contractsList = contractsList;
        this.altContactNumber = altContactNumber;
        this.contactNumber = contactNumber;
        this.prgCode = prgCode;
        this.idExpDate = idExpDate;
        this.address = address;
        this.birthDate = birthDate;
        this.title = title;
        // The Boolean argument is unboxed into a primitive here, so it must not be null.
        this.paymentResponsible = paymentResponsible;
        this.documentType = documentType;
        this.documentId = documentId;
        this.nationality = nationality;
    }

    /**
     * Fills customerAccountsContracts rather than contractsList. An object built this way keeps
     * the empty default contractsList, so getApplicablePaymentType returns "unknown" until
     * setContractsList is called.
     */
    public CustomerAccount(String customerCode, String customerType, String outstandingBalance,
                           List<Contract> customerAccountsContracts, String altContactNumber, String contactNumber) {
        this.customerCode = customerCode;
        this.customerType = customerType;
        this.outstandingBalance = outstandingBalance;
        this.customerAccountsContracts = customerAccountsContracts;
        this.altContactNumber = altContactNumber;
        this.contactNumber = contactNumber;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public List<Contract> getContractsList() {
        return contractsList;
    }

    public void setContractsList(List<Contract> contractsList) {
        this.contractsList = contractsList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOutstandingBalance() {
        return outstandingBalance;
    }

    public void setOutstandingBalance(String outstandingBalance) {
        this.outstandingBalance = outstandingBalance;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public List<Contract> getCustomerAccountsContracts() {
        return customerAccountsContracts;
    }

    public void setCustomerAccountsContracts(List<Contract> customerAccountsContracts) {
        this.customerAccountsContracts = customerAccountsContracts;
    }

    public boolean isEmailSent() {
        return emailSent;
    }

    public void setEmailSent(boolean emailSent) {
        this.emailSent = emailSent;
    }

    public boolean isEmailVerificationStatus() {
        return emailVerificationStatus;
    }

    public void setEmailVerificationStatus(boolean emailVerificationStatus) {
        this.emailVerificationStatus = emailVerificationStatus;
    }

    public String getPrgCode() {
        return prgCode;
    }

    public void setPrgCode(String prgCode) {
        this.prgCode = prgCode;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public String getIdExpDate() {
        return idExpDate;
    }

    public void setIdExpDate(String idExpDate) {
        this.idExpDate = idExpDate;
    }

    public boolean isVVIP() {
        // Matches "VVIP" in any case, so "vvip" also gives true; a null prgCode gives false.
        return (prgCode != null && prgCode.equalsIgnoreCase("VVIP")) ? true : false;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public String toString() {
        // Starts Gson's default serialization of the whole object, which skips static fields and
        // null values. The three list keys are then overwritten with Gson's own serialization of
        // each list, so those arrays bypass the field-level @JsonAdapter classes.
        String json = "";

        Gson gson = new GsonBuilder().create();
        json = gson.toJson(this);

        try {
            JSONObject jo = new JSONObject(json);
            json = gson.toJson(customerAccountsContracts);
            // Reuses the key that Gson already emitted for this field, so the entry is replaced
            // rather than duplicated.
            jo.put("customerAccountsContracts", new JSONArray(json));

            json = gson.toJson(contractsList);
            jo.put("contractsList", new JSONArray(json));

            json = gson.toJson(address);
            jo.put("address", new JSONArray(json));

            json = jo.toString();

        } catch (JSONException e) {
            e.printStackTrace();
            json = "";
        }

        return json;
    }

    /**
     * An annotation used only to hold string constants. Its members are implicitly public static
     * final, and any use of it as an annotation is discarded at compile time because of SOURCE
     * retention.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PAYMENT_TYPE {
        String PAYMENT_TYPE_PREPAID_CONTRACTS = "prepaid";
        String PAYMENT_TYPE_POSTPAID_CONTRACTS = "postpaid";
        String PAYMENT_TYPE_FIXED_CONTRACTS = "fixed";
        String PAYMENT_TYPE_MIXED_CONTRACTS = "mixed";
        String PAYMENT_TYPE_UNKNOWN = "unknown";
    }

    public String getApplicablePaymentType() {


        boolean hasFixed = false;
        boolean hasPrepaid = false;
        boolean hasPostpaid = false;


        // A single contract can set more than one flag if several of its checks are true.
        for (Contract customerContract : getContractsList()) {

            if (customerContract.isFixed()) {
                hasFixed = true;
            }

            if (customerContract.isPrepaidMobile()) {
                hasPrepaid = true;
            }

            if (customerContract.isPostpaidMobile()) {
                hasPostpaid = true;
            }
        }


        // This condition is true exactly when at least two of the three flags are set, which gives
        // "mixed"; otherwise at most one flag is set and the branches below pick it. Examples: one
        // postpaid and two fixed contracts give "mixed"; three prepaid give "prepaid"; an empty
        // list, or contracts matching none of the checks, give "unknown".
        if ((hasFixed && hasPrepaid && hasPostpaid) || (hasFixed && hasPostpaid) || (hasFixed && hasPrepaid) || (hasPrepaid && hasPostpaid)) {

            return PAYMENT_TYPE.PAYMENT_TYPE_MIXED_CONTRACTS;

        } else if (hasPostpaid) {

            return PAYMENT_TYPE.PAYMENT_TYPE_POSTPAID_CONTRACTS;

        } else if (hasPrepaid) {

            return PAYMENT_TYPE.PAYMENT_TYPE_PREPAID_CONTRACTS;

        } else if (hasFixed) {

            return PAYMENT_TYPE.PAYMENT_TYPE_FIXED_CONTRACTS;

        } else {

            return PAYMENT_TYPE.PAYMENT_TYPE_UNKNOWN;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as single bytes, 1 for true and 0 for false. The two contract lists are
     * written separately so each keeps its own contents. Any change in order must be repeated in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(customerCode);
        dest.writeString(customerId);
        dest.writeString(customerType);
        dest.writeString(outstandingBalance);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeByte(this.emailVerificationStatus ? (byte) 1 : (byte) 0);
        dest.writeString(altContactNumber);
        dest.writeString(contactNumber);
        dest.writeString(documentId);
        dest.writeString(documentType);
        dest.writeString(preferredLanguage);
        dest.writeByte(this.paymentResponsible ? (byte) 1 : (byte) 0);
        dest.writeString(title);
        dest.writeString(nationality);
        dest.writeByte(this.emailSent ? (byte) 1 : (byte) 0);

        dest.writeTypedList(customerAccountsContracts);
        dest.writeTypedList(contractsList);

        dest.writeString(prgCode);
        dest.writeString(idExpDate);
        dest.writeString(birthDate);

        dest.writeTypedList(address);

        dest.writeString(userName);


    }

    /**
     * Reads in writeToParcel's exact sequence; a mismatch would shift every later field. Any
     * non-zero byte reads as true, and createTypedArrayList returns null for a list that was
     * written as null.
     */
    public CustomerAccount(Parcel in) {
        this.customerCode = in.readString();
        this.customerId = in.readString();
        this.customerType = in.readString();
        this.outstandingBalance = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.emailVerificationStatus = in.readByte() != 0;
        this.altContactNumber = in.readString();
        this.contactNumber = in.readString();
        this.documentId = in.readString();
        this.documentType = in.readString();
        this.preferredLanguage = in.readString();
        this.paymentResponsible = in.readByte() != 0;
        this.title = in.readString();
        this.nationality = in.readString();
        this.emailSent = in.readByte() != 0;

        this.customerAccountsContracts = in.createTypedArrayList(Contract.CREATOR);
        this.contractsList = in.createTypedArrayList(Contract.CREATOR);

        this.prgCode = in.readString();
        this.idExpDate = in.readString();
        this.birthDate = in.readString();

        this.address = in.createTypedArrayList(Address.CREATOR);

        this.userName = in.readString();

    }

    /**
     * Android looks up this static CREATOR to rebuild accounts from a Parcel, for example when
     * Customer reads its linked-account lists.
     */
    public static final Creator<CustomerAccount> CREATOR = new Creator<CustomerAccount>() {
        @Override
        public CustomerAccount createFromParcel(Parcel source) {
            return new CustomerAccount(source);
        }

        @Override
        public CustomerAccount[] newArray(int size) {
            return new CustomerAccount[size];
        }
    };
}
