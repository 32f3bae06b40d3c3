/*
 * Holds one customer address and contact record as it comes from JSON, and carries it between
 * Android components. Gson fills the private String fields from the JSON keys named in their
 * @SerializedName annotations, using the no-argument constructor. The getters and setters only
 * read and assign those fields. To pass a record through an Intent or Bundle, writeToParcel writes
 * every field as a string in a fixed order. The Parcel constructor, reached through CREATOR, then
 * reads the strings back in that same order. No method checks, trims or converts values, so a
 * field the JSON lacked stays null through parsing, the getters and a Parcel round trip.
 */
package lanmetec.duapp.datamodels.models.customerinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, including ones keyed AddressSeqno, CreationDate or AddressDeleted, so
 * callers parse and compare values themselves. Gson's String reading also accepts JSON numbers and
 * booleans and stores their text. A JSON object or array under one of these keys makes
 * deserialization fail.
 */
public class AddressesList implements Parcelable{

    @Expose
    @SerializedName("AddressDetails3")
    private String addressDetails3;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("MiddleName1")
    private String middleName1;
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    @Expose
    @SerializedName("NationalityPub")
    private String nationalityPub;
    @Expose
    @SerializedName("AddressDetails1")
    private String addressDetails1;
    @Expose
    @SerializedName("AddressSeqno")
    private String addressSeqno;
    @Expose
    @SerializedName("IdNumber")
    private String idNumber;
    @Expose
    @SerializedName("EmailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("FaxFo")
    private String faxFo;
    @Expose
    @SerializedName("PoBox")
    private String poBox;
    @Expose
    @SerializedName("AdrForward")
    private String adrForward;
    @Expose
    @SerializedName("Nationality")
    private String nationality;
    @Expose
    @SerializedName("UnitNo")
    private String unitNo;
    @Expose
    @SerializedName("PhoneNumber2")
    private String phoneNumber2;
    @Expose
    @SerializedName("Country")
    private String country;
    @Expose
    @SerializedName("PhoneNumber1")
    private String phoneNumber1;
    @Expose
    @SerializedName("Street")
    private String street;
    @Expose
    @SerializedName("JobDescription")
    private String jobDescription;
    @Expose
    @SerializedName("AdrEmployee")
    private String adrEmployee;
    @Expose
    @SerializedName("BillLanguage")
    private String billLanguage;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("AdrUrgent")
    private String adrUrgent;
    /**
     * Held as text, not a number; code that converts it must handle both null and non-numeric
     * content.
     */
    @Expose
    @SerializedName("YearsAtThisAddress")
    private String yearsAtThisAddress;
    @Expose
    @SerializedName("CustomerServiceLanguage")
    private String customerServiceLanguage;
    @Expose
    @SerializedName("AdrRoles")
    private String adrRoles;
    @Expose
    @SerializedName("MonthlyHouseholdIncome")
    private String monthlyHouseholdIncome;
    @Expose
    @SerializedName("Capital")
    private String capital;
    @Expose
    @SerializedName("IdType")
    private String idType;
    /**
     * Kept as the raw text from the JSON; nothing in this class parses it into a date or checks
     * its format.
     */
    @Expose
    @SerializedName("CreationDate")
    private String creationDate;
    @Expose
    @SerializedName("AddressDetails2")
    private String addressDetails2;
    @Expose
    @SerializedName("BillLanguagePub")
    private String billLanguagePub;
    @Expose
    @SerializedName("CountryPub")
    private String countryPub;
    @Expose
    @SerializedName("Emirate")
    private String emirate;
    @Expose
    @SerializedName("SubscriberNumber")
    private String subscriberNumber;
    @Expose
    @SerializedName("AccountType")
    private String accountType;
    @Expose
    @SerializedName("City")
    private String city;
    @Expose
    @SerializedName("MaritalStatus")
    private String maritalStatus;
    @Expose
    @SerializedName("MaritalStatusPub")
    private String maritalStatusPub;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("TitlePub")
    private String titlePub;
    /**
     * Stays a string; no code here turns it into a boolean, so tests on it must match the exact
     * text the JSON carried.
     */
    @Expose
    @SerializedName("AddressDeleted")
    private String addressDeleted;
    @Expose
    @SerializedName("DriverLicenceNo")
    private String driverLicenceNo;
    @Expose
    @SerializedName("FaxAreacode")
    private String faxAreacode;
    @Expose
    @SerializedName("AdrLocation1")
    private String adrLocation1;
    @Expose
    @SerializedName("AdrLocation2")
    private String adrLocation2;
    @Expose
    @SerializedName("AreacodePhoneNumber1")
    private String areacodePhoneNumber1;
    @Expose
    @SerializedName("AreacodePhoneNumber2")
    private String areacodePhoneNumber2;
    @Expose
    @SerializedName("AdrRemark")
    private String adrRemark;
    @Expose
    @SerializedName("Gender")
    private String gender;
    @Expose
    @SerializedName("SmsNo")
    private String smsNo;
    @Expose
    @SerializedName("AdrValiddate")
    private String adrValiddate;
    /**
     * The field name starts with a lower-case p, which gives the accessors the names getPOBox2 and
     * setPOBox2. The JSON key POBox2 comes only from the annotation, so field name and key need
     * not match.
     */
    @Expose
    @SerializedName("POBox2")
    private String pOBox2;
    /**
     * A new field added after this one must also be added to writeToParcel and to the Parcel
     * constructor at matching positions. Otherwise it is dropped whenever the object crosses a
     * Parcel, even though Gson still fills it.
     */
    @Expose
    @SerializedName("IdTypeName")
    private String idTypeName;

    /**
     * Each getter returns the stored reference unchanged, which is null for a key missing from the
     * JSON or a field never set; none supplies a default value.
     */
    public String getAccountType() {
        return accountType;
    }

    public String getAddressDeleted() {
        return addressDeleted;
    }

    public String getAddressDetails1() {
        return addressDetails1;
    }

    public String getAddressDetails2() {
        return addressDetails2;
    }

    public String getAddressDetails3() {
        return addressDetails3;
    }

    public String getAddressSeqno() {
        return addressSeqno;
    }

    public String getAdrEmployee() {
        return adrEmployee;
    }

    public String getAdrForward() {
        return adrForward;
    }

    public String getAdrLocation1() {
        return adrLocation1;
    }

    public String getAdrLocation2() {
        return adrLocation2;
    }

    /**
     * The declared return type is Object although the field is a String, so callers need a cast or
     * toString() to use the value as text. The matching setter still takes a String.
     */
    public Object getAdrRemark() {
        return adrRemark;
    }

    public String getAdrRoles() {
        return adrRoles;
    }

    public String getAdrUrgent() {
        return adrUrgent;
    }

    public String getAdrValiddate() {
        return adrValiddate;
    }

    public String getAreacodePhoneNumber1() {
        return areacodePhoneNumber1;
    }

    public String getAreacodePhoneNumber2() {
        return areacodePhoneNumber2;
    }

    public String getBillLanguage() {
        return billLanguage;
    }

    public String getBillLanguagePub() {
        return billLanguagePub;
    }

    public String getCapital() {
        return capital;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryPub() {
        return countryPub;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getCustomerServiceLanguage() {
        return customerServiceLanguage;
    }

    public String getDriverLicenceNo() {
        return driverLicenceNo;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmirate() {
        return emirate;
    }

    public String getFaxAreacode() {
        return faxAreacode;
    }

    public String getFaxFo() {
        return faxFo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMaritalStatusPub() {
        return maritalStatusPub;
    }

    public String getMiddleName1() {
        return middleName1;
    }

    public String getMonthlyHouseholdIncome() {
        return monthlyHouseholdIncome;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityPub() {
        return nationalityPub;
    }

    public String getPOBox2() {
        return pOBox2;
    }

    public String getPhoneNumber1() {
        return phoneNumber1;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public String getPoBox() {
        return poBox;
    }

    public String getSmsNo() {
        return smsNo;
    }

    public String getStreet() {
        return street;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlePub() {
        return titlePub;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public String getYearsAtThisAddress() {
        return yearsAtThisAddress;
    }

    /**
     * Each setter assigns its argument as given, null included, with no validation. The value
     * stored is what writeToParcel later writes and what Gson would output under the field's key.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddressDeleted(String addressDeleted) {
        this.addressDeleted = addressDeleted;
    }

    public void setAddressDetails1(String addressDetails1) {
        this.addressDetails1 = addressDetails1;
    }

    public void setAddressDetails2(String addressDetails2) {
        this.addressDetails2 = addressDetails2;
    }

    public void setAddressDetails3(String addressDetails3) {
        this.addressDetails3 = addressDetails3;
    }

    public void setAddressSeqno(String addressSeqno) {
        this.addressSeqno = addressSeqno;
    }

    public void setAdrEmployee(String adrEmployee) {
        this.adrEmployee = adrEmployee;
    }

    public void setAdrForward(String adrForward) {
        this.adrForward = adrForward;
    }

    public void setAdrLocation1(String adrLocation1) {
        this.adrLocation1 = adrLocation1;
    }

    public void setAdrLocation2(String adrLocation2) {
        this.adrLocation2 = adrLocation2;
    }

    public void setAdrRemark(String adrRemark) {
        this.adrRemark = adrRemark;
    }

    public void setAdrRoles(String adrRoles) {
        this.adrRoles = adrRoles;
    }

    public void setAdrUrgent(String adrUrgent) {
        this.adrUrgent = adrUrgent;
    }

    public void setAdrValiddate(String adrValiddate) {
        this.adrValiddate = adrValiddate;
    }

    public void setAreacodePhoneNumber1(String areacodePhoneNumber1) {
        this.areacodePhoneNumber1 = areacodePhoneNumber1;
    }

    public void setAreacodePhoneNumber2(String areacodePhoneNumber2) {
        this.areacodePhoneNumber2 = areacodePhoneNumber2;
    }

    public void setBillLanguage(String billLanguage) {
        this.billLanguage = billLanguage;
    }

    public void setBillLanguagePub(String billLanguagePub) {
        this.billLanguagePub = billLanguagePub;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryPub(String countryPub) {
        this.countryPub = countryPub;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCustomerServiceLanguage(String customerServiceLanguage) {
        this.customerServiceLanguage = customerServiceLanguage;
    }

    public void setDriverLicenceNo(String driverLicenceNo) {
        this.driverLicenceNo = driverLicenceNo;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmirate(String emirate) {
        this.emirate = emirate;
    }

    public void setFaxAreacode(String faxAreacode) {
        this.faxAreacode = faxAreacode;
    }

    public void setFaxFo(String faxFo) {
        this.faxFo = faxFo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMaritalStatusPub(String maritalStatusPub) {
        this.maritalStatusPub = maritalStatusPub;
    }

    public void setMiddleName1(String middleName1) {
        this.middleName1 = middleName1;
    }

    public void setMonthlyHouseholdIncome(String monthlyHouseholdIncome) {
        this.monthlyHouseholdIncome = monthlyHouseholdIncome;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNationalityPub(String nationalityPub) {
        this.nationalityPub = nationalityPub;
    }

    public void setPOBox2(String pOBox2) {
        this.pOBox2 = pOBox2;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public void setSmsNo(String smsNo) {
        this.smsNo = smsNo;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlePub(String titlePub) {
        this.titlePub = titlePub;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public void setYearsAtThisAddress(String yearsAtThisAddress) {
        this.yearsAtThisAddress = yearsAtThisAddress;
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels an
     * AddressesList, for example from an Intent extra or a Bundle. Renaming it or making it
     * non-static breaks that lookup at runtime.
     */
    public static final Parcelable.Creator<AddressesList> CREATOR = new Parcelable.Creator<AddressesList>() {
        @Override
        public AddressesList createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the strings in the order
            // writeToParcel produced them.
            return new AddressesList(source);
        }

        @Override
        public AddressesList[] newArray(int i) {
            // Returns an array of i null slots, which the framework fills when it reads a typed
            // array of these records.
            return new AddressesList[i];
        }
    };

    /**
     * Because this constructor exists, Gson creates instances through it. Every field starts null
     * and only the keys present in the JSON assign values. Callers can also build a record here
     * and fill it with setters.
     */
    public AddressesList() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are flattened into
        // the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format, because a Parcel stores values without
        // keys; the constructor must read the same 54 strings in exactly this sequence. Example:
        // for a record with only firstName "A" set, three nulls are written (addressDetails3,
        // lastName, middleName1) and then "A" fourth. The constructor's fourth readString then
        // lands in firstName. Swapping two writes without swapping the matching reads would put
        // each value into the other field.
        dest.writeString(this.addressDetails3);
        dest.writeString(this.lastName);
        dest.writeString(this.middleName1);
        dest.writeString(this.firstName);
        dest.writeString(this.nationalityPub);
        dest.writeString(this.addressDetails1);
        dest.writeString(this.addressSeqno);
        dest.writeString(this.idNumber);
        dest.writeString(this.emailAddress);
        dest.writeString(this.faxFo);
        dest.writeString(this.poBox);
        dest.writeString(this.adrForward);
        dest.writeString(this.nationality);
        dest.writeString(this.unitNo);
        dest.writeString(this.phoneNumber2);
        dest.writeString(this.country);
        dest.writeString(this.phoneNumber1);
        dest.writeString(this.street);
        dest.writeString(this.jobDescription);
        dest.writeString(this.adrEmployee);
        dest.writeString(this.billLanguage);
        dest.writeString(this.name);
        dest.writeString(this.adrUrgent);
        dest.writeString(this.yearsAtThisAddress);
        dest.writeString(this.customerServiceLanguage);
        dest.writeString(this.adrRoles);
        dest.writeString(this.monthlyHouseholdIncome);
        dest.writeString(this.capital);
        dest.writeString(this.idType);
        dest.writeString(this.creationDate);
        dest.writeString(this.addressDetails2);
        dest.writeString(this.billLanguagePub);
        dest.writeString(this.countryPub);
        dest.writeString(this.emirate);
        dest.writeString(this.subscriberNumber);
        dest.writeString(this.accountType);
        dest.writeString(this.city);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.maritalStatusPub);
        dest.writeString(this.title);
        dest.writeString(this.titlePub);
        dest.writeString(this.addressDeleted);
        dest.writeString(this.driverLicenceNo);
        dest.writeString(this.faxAreacode);
        dest.writeString(this.adrLocation1);
        dest.writeString(this.adrLocation2);
        dest.writeString(this.areacodePhoneNumber1);
        dest.writeString(this.areacodePhoneNumber2);
        // The field is written as a String here whatever type getAdrRemark declares, so it reads
        // back as a String.
        dest.writeString(this.adrRemark);
        dest.writeString(this.gender);
        dest.writeString(this.smsNo);
        dest.writeString(this.adrValiddate);
        dest.writeString(this.pOBox2);
        // Written last, and read last by the constructor; the two lists must stay the same length,
        // or later reads from the same Parcel start at the wrong position.
        dest.writeString(this.idTypeName);
    }

    /**
     * Rebuilds a record from a Parcel positioned at the start of the data writeToParcel produced.
     * It reads exactly 54 strings and does not check that the data really came from an
     * AddressesList.
     */
    public AddressesList(Parcel in) {
        // Each readString mirrors the writeString at the same position, and writeString accepts
        // null, so a field that was null before parcelling is null afterwards.
        this.addressDetails3 = in.readString();
        this.lastName = in.readString();
        this.middleName1 = in.readString();
        this.firstName = in.readString();
        this.nationalityPub = in.readString();
        this.addressDetails1 = in.readString();
        this.addressSeqno = in.readString();
        this.idNumber = in.readString();
        this.emailAddress = in.readString();
        this.faxFo = in.readString();
        this.poBox = in.readString();
        this.adrForward = in.readString();
        this.nationality = in.readString();
        this.unitNo = in.readString();
        this.phoneNumber2 = in.readString();
        this.country = in.readString();
        this.phoneNumber1 = in.readString();
        this.street = in.readString();
        this.jobDescription = in.readString();
        this.adrEmployee = in.readString();
        this.billLanguage = in.readString();
        this.name = in.readString();
        this.adrUrgent = in.readString();
        this.yearsAtThisAddress = in.readString();
        this.customerServiceLanguage = in.readString();
        this.adrRoles = in.readString();
        this.monthlyHouseholdIncome = in.readString();
        this.capital = in.readString();
        this.idType = in.readString();
        this.creationDate = in.readString();
        this.addressDetails2 = in.readString();
        this.billLanguagePub = in.readString();
        this.countryPub = in.readString();
        this.emirate = in.readString();
        this.subscriberNumber = in.readString();
        this.accountType = in.readString();
        this.city = in.readString();
        this.maritalStatus = in.readString();
        this.maritalStatusPub = in.readString();
        this.title = in.readString();
        this.titlePub = in.readString();
        this.addressDeleted = in.readString();
        this.driverLicenceNo = in.readString();
        this.faxAreacode = in.readString();
        this.adrLocation1 = in.readString();
        this.adrLocation2 = in.readString();
        this.areacodePhoneNumber1 = in.readString();
        this.areacodePhoneNumber2 = in.readString();
        this.adrRemark = in.readString();
        this.gender = in.readString();
        this.smsNo = in.readString();
        this.adrValiddate = in.readString();
        this.pOBox2 = in.readString();
        this.idTypeName = in.readString();
    }
}
