/*
 * Holds one customer record that Gson decodes from JSON and that is passed between Android
 * components as a Parcelable or through Java serialization. Each scalar field maps one-to-one onto
 * a JSON key of the same name. The address, contracts and two linked-account lists are each read
 * through a dedicated Gson adapter. A Parcel carries no field names, so the Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. getMainContract is the only
 * accessor with logic: it scans the contract list for the entry flagged as main.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.CustomerAccountJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.CustomerAddressJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.CustomerContractJsonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer implements Parcelable, Serializable
{

    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("customerCode")
    private String customerCode;
    @Expose
    @SerializedName("customerType")
    private String customerType;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * A primitive, so an absent JSON key or a fresh object leaves it false rather than null;
     * paymentResponsible behaves the same way.
     */
    @Expose
    @SerializedName("emailVerificationStatus")
    private boolean emailVerificationStatus;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;
    @Expose
    @SerializedName("altContactNumber")
    private String altContactNumber;
    @Expose
    @SerializedName("documentId")
    private String documentId;
    @Expose
    @SerializedName("documentType")
    private String documentType;
    @Expose
    @SerializedName("preferredLanguage")
    private String preferredLanguage;
    @Expose
    @SerializedName("paymentResponsible")
    private boolean paymentResponsible;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    @Expose
    @SerializedName("nationalityId")
    private String nationalityId;
    /**
     * Starts as an empty list, and Gson runs the public no-arg constructor, so JSON without this
     * key still yields an empty list rather than null; only setAddress(null) or the Parcel path
     * can leave it null.
     */
    @Expose
    @SerializedName("address")
    @JsonAdapter(CustomerAddressJsonAdapter.class)
    private List<Address> address = new ArrayList<>();
    @Expose
    @SerializedName("contracts")
    @JsonAdapter(CustomerContractJsonAdapter.class)
    private List<Contract> contracts = new ArrayList<>();
    @Expose
    @SerializedName("linkedAccounts")
    @JsonAdapter(CustomerAccountJsonAdapter.class)
    private List<CustomerAccount> linkedAccounts = new ArrayList<>();
    /**
     * Same adapter and element type as linkedAccounts; the two lists differ only in their JSON
     * key.
     */
    @Expose
    @SerializedName("linkedByAccounts")
    @JsonAdapter(CustomerAccountJsonAdapter.class)
    private List<CustomerAccount> linkedByAccounts = new ArrayList<>();
    @Expose
    @SerializedName("prgCode")
    private String prgCode;

    /**
     * Dates are kept as the raw strings from JSON; nothing here parses or checks their format.
     */
    @Expose
    @SerializedName("idExpDate")
    private String idExpDate;

    @Expose
    @SerializedName("birthDate")
    private String birthDate;

    /**
     * Gson needs this no-arg constructor so that the list initializers above run during decoding.
     */
    public Customer() {
    }

    /**
     * Returns the live list, not a copy, so edits by the caller change this customer directly.
     */
    public List<Address> getAddress() {
        return address;
    }

    public String getAltContactNumber() {
        return altContactNumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public List<Contract> getContracts() {
        return contracts;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getEmail() {
        return email;
    }

    public boolean getEmailVerificationStatus() {
        return emailVerificationStatus;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdExpDate() {
        return idExpDate;
    }

    public String getLastName() {
        return lastName;
    }

    public List<CustomerAccount> getLinkedAccounts() {
        return linkedAccounts;
    }

    public List<CustomerAccount> getLinkedByAccounts() {
        return linkedByAccounts;
    }

    /**
     * Returns the first contract in list order whose getMainContract() is true. Example:
     * [A(false), B(true), C(true)] gives B. It returns null when contracts is null, empty or has
     * no flagged entry.
     */
    public Contract getMainContract(){
        if(contracts == null)
            return null;

        for(Contract contract : contracts){
            if(contract.getMainContract())
                return contract;
        }

        return null;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public boolean getPaymentResponsible() {
        return paymentResponsible;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public String getPrgCode() {
        return prgCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Stores the reference as given; a null list is written to the parcel as null and read back as
     * null.
     */
    public void setAddress(List<Address> address) {
        this.address = address;
    }

    public void setAltContactNumber(String altContactNumber) {
        this.altContactNumber = altContactNumber;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * After setContracts(null), getMainContract returns null without scanning.
     */
    public void setContracts(List<Contract> contracts) {
        this.contracts = contracts;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerificationStatus(boolean emailVerificationStatus) {
        this.emailVerificationStatus = emailVerificationStatus;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdExpDate(String idExpDate) {
        this.idExpDate = idExpDate;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLinkedAccounts(List<CustomerAccount> linkedAccounts) {
        this.linkedAccounts = linkedAccounts;
    }

    public void setLinkedByAccounts(List<CustomerAccount> linkedByAccounts) {
        this.linkedByAccounts = linkedByAccounts;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setPaymentResponsible(boolean paymentResponsible) {
        this.paymentResponsible = paymentResponsible;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public void setPrgCode(String prgCode) {
        this.prgCode = prgCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor mirrors, so adding or
     * reordering a field means changing both methods. The flags argument is ignored. Booleans go
     * through writeValue, which boxes them and writes a type tag before the value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.customerId);
        parcel.writeString(this.customerCode);
        parcel.writeString(this.customerType);
        parcel.writeString(this.email);
        parcel.writeValue(this.emailVerificationStatus);
        parcel.writeString(this.username);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.contactNumber);
        parcel.writeString(this.altContactNumber);
        parcel.writeString(this.documentId);
        parcel.writeString(this.documentType);
        parcel.writeString(this.preferredLanguage);
        parcel.writeValue(this.paymentResponsible);
        parcel.writeString(this.title);
        parcel.writeString(this.nationality);
        parcel.writeString(this.nationalityId);
        parcel.writeTypedList(this.address);
        parcel.writeTypedList(this.contracts);
        parcel.writeTypedList(this.linkedAccounts);
        parcel.writeTypedList(this.linkedByAccounts);
        parcel.writeString(this.prgCode);
        parcel.writeString(this.idExpDate);
        parcel.writeString(this.birthDate);
    }

    /**
     * readValue(null) returns the Boolean that writeValue stored, and the cast unboxes it; no
     * class loader is needed because Boolean is a platform type.
     */
    public Customer(Parcel in) {
        this.customerId = in.readString();
        this.customerCode = in.readString();
        this.customerType = in.readString();
        this.email = in.readString();
        this.emailVerificationStatus = (boolean) in.readValue(null);
        this.username = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.contactNumber = in.readString();
        this.altContactNumber = in.readString();
        this.documentId = in.readString();
        this.documentType = in.readString();
        this.preferredLanguage = in.readString();
        this.paymentResponsible = (boolean) in.readValue(null);
        this.title = in.readString();
        this.nationality = in.readString();
        this.nationalityId = in.readString();
        // createTypedArrayList builds each element through its CREATOR and returns null when a
        // null list was written, so a null list stays null instead of becoming empty.
        this.address = in.createTypedArrayList(Address.CREATOR);
        this.contracts = in.createTypedArrayList(Contract.CREATOR);
        this.linkedAccounts = in.createTypedArrayList(CustomerAccount.CREATOR);
        this.linkedByAccounts = in.createTypedArrayList(CustomerAccount.CREATOR);
        this.prgCode = in.readString();
        this.idExpDate = in.readString();
        this.birthDate = in.readString();
    }

    /**
     * Zero declares that the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild Customer objects from a Parcel; newArray
     * only allocates an array of the requested size.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    /**
     * A fixed serialVersionUID keeps Java-serialized streams readable across compatible changes to
     * the class.
     */
    private static final long serialVersionUID = -3135879854650841092L;
}
