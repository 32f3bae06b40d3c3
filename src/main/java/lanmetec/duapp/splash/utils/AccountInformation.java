/*
 * Carries a customer's number lookup, registration and OTP verification state from screen to
 * screen as a Parcelable. Screens fill it through setters as the flow moves on, and later screens
 * read it through getters. The object can be passed in an Intent or Bundle through writeToParcel
 * and the Parcel constructor. Those two must handle the same fields in the same order with
 * matching types, because a Parcel stores no field names, so any new field must be added at the
 * same position in both.
 */
package lanmetec.duapp.splash.utils;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.mnmi.MnmiCheckStatusResponse;
import lanmetec.duapp.datamodels.models.mnmi.OTPList;
import lanmetec.duapp.datamodels.models.mnmi.RatePlan;
import lanmetec.duapp.datamodels.models.mnmi.ValidateMnmiMsisdnResponse;

import java.util.ArrayList;
import java.util.List;

public class AccountInformation implements Parcelable {
    public String customerNumber;
    public int statusCode;
    /**
     * Defaults to false and is parcelled as one byte, 1 for true.
     */
    public boolean verified = false;
    public MnmiCheckStatusResponse checkStatusResponse;
    /**
     * These lists start empty but come back null after unparcelling if null lists were written,
     * because createTypedArrayList returns null for a list written as null.
     */
    public List<OTPList> otpList = new ArrayList<>();
    public List<RatePlan> ratePlans = new ArrayList<>();
    public CustomerMasked customer;
    public String transactionId;

    public String msisdn;
    public String accountName;
    public String tariffName;
    public ValidateMnmiMsisdnResponse validateResponse;

    // What the verification screen reads of the registration: the number the code goes to, the
    // contract, how the customer registers, the customer found and whether the code goes by email.
    public String alternateNumber;
    public String contractCode;
    public int registrationType;
    public CustomerMasked verifiedCustomer;
    public boolean emailOtp;
    public String username;
    // What the first registration step records: the number looked up (kept as msisdn, where the
    // verification screen reads it) and its type (also the registration type), and the number and
    // account picked after the lookup.
    public int numberType;
    public String selectedNumber;
    public String selectedAccount;

    /**
     * Sets the same field as setMsisdn, so the lookup step and the verification screen share
     * msisdn.
     */
    public void setNumber(String number) {
        this.msisdn = number;
    }

    /**
     * Keeps registrationType equal to the number type, so setting the type here also sets what
     * getRegistrationType() returns.
     */
    public void setNumberType(int numberType) {
        this.numberType = numberType;
        this.registrationType = numberType;
    }

    public void setSelectedNumber(String selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    public void setSelectedAccount(String selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    public String getAlternateNumber() {
        return alternateNumber;
    }

    public String getContractCode() {
        return contractCode;
    }

    /**
     * Boxes the int, so it never returns null and gives 0 when unset.
     */
    public Integer getRegistrationType() {
        return registrationType;
    }

    public CustomerMasked getVerifiedCustomer() {
        return verifiedCustomer;
    }

    public boolean isEmailOtp() {
        return emailOtp;
    }

    /** The email the code went to, which the registration form offers as the username. */
    public String getEmail() {
        // alternateNumber holds an email only when the code went by email; otherwise this returns
        // an empty string, not null.
        return emailOtp ? alternateNumber : "";
    }

    /**
     * The chosen contact becomes alternateNumber, which getEmail() returns when emailOtp is true.
     */
    public void setSelectedContact(String selectedContact) {
        this.alternateNumber = selectedContact;
    }

    public void setSelectedContractCode(String selectedContractCode) {
        this.contractCode = selectedContractCode;
    }

    public void setEmailSelected(boolean emailSelected) {
        this.emailOtp = emailSelected;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public MnmiCheckStatusResponse getCheckStatusResponse() {
        return checkStatusResponse;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getTariffName() {
        return tariffName;
    }

    public ValidateMnmiMsisdnResponse getValidateResponse() {
        return validateResponse;
    }

    public CustomerMasked getCustomer() {
        return customer;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    /**
     * The value is unboxed into an int field, so passing null throws NullPointerException.
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setCheckStatusResponse(MnmiCheckStatusResponse checkStatusResponse) {
        this.checkStatusResponse = checkStatusResponse;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /** The number a code goes to, masked for showing (the home cancellation's other contact number). */
    public String maskedMsisdn;

    public void setMaskedMsisdn(String maskedMsisdn) {
        this.maskedMsisdn = maskedMsisdn;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public void setCustomer(CustomerMasked customer) {
        this.customer = customer;
    }

    public AccountInformation() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, and each readParcelable uses the field
     * type's class loader to find its CREATOR.
     */
    public AccountInformation(Parcel in) {
        msisdn = in.readString();
        accountName = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that is written.
        verified = in.readByte() != 0;
        customer = in.readParcelable(CustomerMasked.class.getClassLoader());
        customerNumber = in.readString();
        statusCode = in.readInt();
        tariffName = in.readString();
        validateResponse = in.readParcelable(ValidateMnmiMsisdnResponse.class.getClassLoader());
        otpList = in.createTypedArrayList(OTPList.CREATOR);
        ratePlans = in.createTypedArrayList(RatePlan.CREATOR);
        transactionId = in.readString();
        checkStatusResponse = in.readParcelable(MnmiCheckStatusResponse.class.getClassLoader());
        alternateNumber = in.readString();
        contractCode = in.readString();
        registrationType = in.readInt();
        verifiedCustomer = in.readParcelable(CustomerMasked.class.getClassLoader());
        emailOtp = in.readByte() != 0;
        username = in.readString();
        numberType = in.readInt();
        selectedNumber = in.readString();
        selectedAccount = in.readString();
        maskedMsisdn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msisdn);
        dest.writeString(accountName);
        dest.writeByte((byte) (verified ? 1 : 0));
        // Null parcelables may be written, and readParcelable returns null for them.
        dest.writeParcelable(customer, flags);
        dest.writeString(customerNumber);
        // Written as a plain int so that readInt() in the constructor reads it back
        dest.writeInt(statusCode);
        dest.writeString(tariffName);
        dest.writeParcelable(validateResponse, flags);
        dest.writeTypedList(otpList);
        dest.writeTypedList(ratePlans);
        dest.writeString(transactionId);
        dest.writeParcelable(checkStatusResponse, flags);
        dest.writeString(alternateNumber);
        dest.writeString(contractCode);
        dest.writeInt(registrationType);
        dest.writeParcelable(verifiedCustomer, flags);
        dest.writeByte((byte) (emailOtp ? 1 : 0));
        dest.writeString(username);
        dest.writeInt(numberType);
        dest.writeString(selectedNumber);
        dest.writeString(selectedAccount);
        dest.writeString(maskedMsisdn);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object from a Parcel.
     */
    public static final Creator<AccountInformation> CREATOR = new Creator<AccountInformation>() {
        @Override
        public AccountInformation createFromParcel(Parcel in) {
            return new AccountInformation(in);
        }

        @Override
        public AccountInformation[] newArray(int size) {
            return new AccountInformation[size];
        }
    };
}
