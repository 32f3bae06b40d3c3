/*
 * Holds one customer's additional details as a Gson data model, with each private field bound to a
 * JSON key through @SerializedName and read or replaced only through its plain getter and setter.
 * Gson fills the fields directly when parsing and reads them directly when writing, so the
 * accessors are only for application code. @Expose marks every field, so a Gson instance built
 * with excludeFieldsWithoutExposeAnnotation still reads and writes all of them, while a default
 * Gson instance ignores the annotation. No field has an initializer, so anything missing from the
 * JSON stays null.
 */
package lanmetec.duapp.datamodels.models.customerinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson builds instances through the implicit no-argument one,
 * and a newly created object has every field null until set or parsed.
 */
public class AdditionalInfo {
    /**
     * Typed String, unlike most fields here, so Gson accepts a JSON string, number or boolean and
     * keeps its text, but throws JsonSyntaxException if this key holds a JSON object or array.
     */
    @Expose
    @SerializedName("AlternateContactNo1")
    private String alternateContactNo1;
    /**
     * Declared as Object, so Gson does not coerce the value: a JSON string becomes String, a
     * number becomes Double by default, true or false becomes Boolean, an object becomes a map and
     * an array becomes a list, and null stays null.
     */
    @Expose
    @SerializedName("AlternateContactNo2")
    private Object alternateContactNo2;
    /**
     * A JSON number arrives as Double by default, so 250000 in the payload reads back as 250000.0
     * and callers must cast or convert it, never assume Integer or Long.
     */
    @Expose
    @SerializedName("AnnualProfit")
    private Object annualProfit;
    @Expose
    @SerializedName("AnnualSales")
    private Object annualSales;
    @Expose
    @SerializedName("BankGuaranteeAmount")
    private Object bankGuaranteeAmount;
    /**
     * Boolean wrapper rather than boolean, so a key that is absent or JSON null leaves this null
     * and an unboxing test such as if (getBlacklist()) throws NullPointerException, while
     * Boolean.TRUE.equals(getBlacklist()) treats null as false.
     */
    @Expose
    @SerializedName("Blacklist")
    private Boolean blacklist;
    @Expose
    @SerializedName("ChannelCode")
    private Object channelCode;
    @Expose
    @SerializedName("ClManualManagement")
    private Boolean clManualManagement;
    @Expose
    @SerializedName("CompanyWebAddress")
    private Object companyWebAddress;
    /**
     * Like the other Boolean fields, this holds three states, true, false or null, and null is
     * distinct from false when the object is written back out.
     */
    @Expose
    @SerializedName("CopyOfContractSubscriptionForm")
    private Boolean copyOfContractSubscriptionForm;
    @Expose
    @SerializedName("CopyOfCreditLimitApplicationForm")
    private Boolean copyOfCreditLimitApplicationForm;
    @Expose
    @SerializedName("CopyOfEnterpriseRegistrationCertificate")
    private Boolean copyOfEnterpriseRegistrationCertificate;
    @Expose
    @SerializedName("CustomerCategories")
    private Object customerCategories;
    /**
     * Stored as Object with no date adapter, so whatever JSON form the date has, usually a String,
     * is kept exactly as received and any parsing must happen in the caller.
     */
    @Expose
    @SerializedName("DateOfRegistration")
    private Object dateOfRegistration;
    @Expose
    @SerializedName("DebtLevel")
    private Object debtLevel;
    @Expose
    @SerializedName("Department")
    private Object department;
    @Expose
    @SerializedName("DirectDebitForm")
    private Boolean directDebitForm;
    @Expose
    @SerializedName("DirectMarketingByDu")
    private Boolean directMarketingByDu;
    /**
     * Gson stores this text as received, with no format check and no trimming, so an empty string
     * and null are both possible results.
     */
    @Expose
    @SerializedName("EmailAddress")
    private String emailAddress;
    @Expose
    @SerializedName("FaxNo")
    private Object faxNo;
    @Expose
    @SerializedName("IntlZipCode")
    private Object intlZipCode;
    @Expose
    @SerializedName("ItemizedBill")
    private Boolean itemizedBill;
    @Expose
    @SerializedName("LetterOfAuthority")
    private Boolean letterOfAuthority;
    @Expose
    @SerializedName("MarketCode")
    private Object marketCode;
    @Expose
    @SerializedName("MobileTelNo")
    private Object mobileTelNo;
    @Expose
    @SerializedName("NameOfAccountManager1")
    private Object nameOfAccountManager1;
    @Expose
    @SerializedName("NameOfAccountManager2")
    private Object nameOfAccountManager2;
    @Expose
    @SerializedName("NetWorth")
    private Object netWorth;
    @Expose
    @SerializedName("NoOfEmployee")
    private Object noOfEmployee;
    @Expose
    @SerializedName("OutletCode")
    private Object outletCode;
    @Expose
    @SerializedName("ParentEnterpriseName")
    private Object parentEnterpriseName;
    @Expose
    @SerializedName("PassportCopyOfAccountAuthContact")
    private Boolean passportCopyOfAccountAuthContact;
    @Expose
    @SerializedName("PassportId")
    private Object passportId;
    @Expose
    @SerializedName("PaymentTerm")
    private Object paymentTerm;
    @Expose
    @SerializedName("PersonToContact")
    private Object personToContact;
    /**
     * Kept as a String like the two other String fields, so a numeric JSON value here is read as
     * its text, for example 2 becomes "2" and not a number.
     */
    @Expose
    @SerializedName("PreferredIxviBex")
    private String preferredIxviBex;
    @Expose
    @SerializedName("PreferredBillFormat")
    private Object preferredBillFormat;
    @Expose
    @SerializedName("SalesAgentCode")
    private Object salesAgentCode;
    @Expose
    @SerializedName("SalesAgentName")
    private Object salesAgentName;
    @Expose
    @SerializedName("TypeOfOrganization")
    private Object typeOfOrganization;
    @Expose
    @SerializedName("UserLimit")
    private Object userLimit;
    @Expose
    @SerializedName("VisaType")
    private Object visaType;

    /**
     * Each getter returns the field reference itself, so when an Object field holds a parsed map
     * or list, changing that collection changes this instance as well.
     */
    public String getAlternateContactNo1() {
        return alternateContactNo1;
    }

    public Object getAlternateContactNo2() {
        return alternateContactNo2;
    }

    public Object getAnnualProfit() {
        return annualProfit;
    }

    public Object getAnnualSales() {
        return annualSales;
    }

    public Object getBankGuaranteeAmount() {
        return bankGuaranteeAmount;
    }

    /**
     * Can return null as well as true or false; see the field note on unboxing before using this
     * in a condition.
     */
    public Boolean getBlacklist() {
        return blacklist;
    }

    public Object getChannelCode() {
        return channelCode;
    }

    public Boolean getClManualManagement() {
        return clManualManagement;
    }

    public Object getCompanyWebAddress() {
        return companyWebAddress;
    }

    public Boolean getCopyOfContractSubscriptionForm() {
        return copyOfContractSubscriptionForm;
    }

    public Boolean getCopyOfCreditLimitApplicationForm() {
        return copyOfCreditLimitApplicationForm;
    }

    public Boolean getCopyOfEnterpriseRegistrationCertificate() {
        return copyOfEnterpriseRegistrationCertificate;
    }

    public Object getCustomerCategories() {
        return customerCategories;
    }

    /**
     * Returns the raw parsed value, typically a String, with no date conversion applied.
     */
    public Object getDateOfRegistration() {
        return dateOfRegistration;
    }

    public Object getDebtLevel() {
        return debtLevel;
    }

    public Object getDepartment() {
        return department;
    }

    public Boolean getDirectDebitForm() {
        return directDebitForm;
    }

    public Boolean getDirectMarketingByDu() {
        return directMarketingByDu;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Object getFaxNo() {
        return faxNo;
    }

    public Object getIntlZipCode() {
        return intlZipCode;
    }

    public Boolean getItemizedBill() {
        return itemizedBill;
    }

    public Boolean getLetterOfAuthority() {
        return letterOfAuthority;
    }

    public Object getMarketCode() {
        return marketCode;
    }

    public Object getMobileTelNo() {
        return mobileTelNo;
    }

    public Object getNameOfAccountManager1() {
        return nameOfAccountManager1;
    }

    public Object getNameOfAccountManager2() {
        return nameOfAccountManager2;
    }

    public Object getNetWorth() {
        return netWorth;
    }

    public Object getNoOfEmployee() {
        return noOfEmployee;
    }

    public Object getOutletCode() {
        return outletCode;
    }

    public Object getParentEnterpriseName() {
        return parentEnterpriseName;
    }

    public Boolean getPassportCopyOfAccountAuthContact() {
        return passportCopyOfAccountAuthContact;
    }

    public Object getPassportId() {
        return passportId;
    }

    public Object getPaymentTerm() {
        return paymentTerm;
    }

    public Object getPersonToContact() {
        return personToContact;
    }

    public String getPreferredIxviBex() {
        return preferredIxviBex;
    }

    public Object getPreferredBillFormat() {
        return preferredBillFormat;
    }

    public Object getSalesAgentCode() {
        return salesAgentCode;
    }

    public Object getSalesAgentName() {
        return salesAgentName;
    }

    public Object getTypeOfOrganization() {
        return typeOfOrganization;
    }

    public Object getUserLimit() {
        return userLimit;
    }

    public Object getVisaType() {
        return visaType;
    }

    /**
     * Setters only assign: they accept null and do no validation, and a default Gson instance
     * omits null fields when writing unless it was built with serializeNulls, so setting null
     * removes the key from the output.
     */
    public void setAlternateContactNo1(String alternateContactNo1) {
        this.alternateContactNo1 = alternateContactNo1;
    }

    /**
     * An Object setter accepts any type, and the written JSON follows that runtime type; for
     * example setting Integer 5 writes 5, but parsing that JSON back yields Double 5.0, so a round
     * trip can change the value's class.
     */
    public void setAlternateContactNo2(Object alternateContactNo2) {
        this.alternateContactNo2 = alternateContactNo2;
    }

    public void setAnnualProfit(Object annualProfit) {
        this.annualProfit = annualProfit;
    }

    public void setAnnualSales(Object annualSales) {
        this.annualSales = annualSales;
    }

    public void setBankGuaranteeAmount(Object bankGuaranteeAmount) {
        this.bankGuaranteeAmount = bankGuaranteeAmount;
    }

    /**
     * Passing null here is allowed and differs from false: false is written as false, while null
     * is written only when serializeNulls is on.
     */
    public void setBlacklist(Boolean blacklist) {
        this.blacklist = blacklist;
    }

    public void setChannelCode(Object channelCode) {
        this.channelCode = channelCode;
    }

    public void setClManualManagement(Boolean clManualManagement) {
        this.clManualManagement = clManualManagement;
    }

    public void setCompanyWebAddress(Object companyWebAddress) {
        this.companyWebAddress = companyWebAddress;
    }

    public void setCopyOfContractSubscriptionForm(Boolean copyOfContractSubscriptionForm) {
        this.copyOfContractSubscriptionForm = copyOfContractSubscriptionForm;
    }

    public void setCopyOfCreditLimitApplicationForm(Boolean copyOfCreditLimitApplicationForm) {
        this.copyOfCreditLimitApplicationForm = copyOfCreditLimitApplicationForm;
    }

    public void setCopyOfEnterpriseRegistrationCertificate(Boolean copyOfEnterpriseRegistrationCertificate) {
        this.copyOfEnterpriseRegistrationCertificate = copyOfEnterpriseRegistrationCertificate;
    }

    public void setCustomerCategories(Object customerCategories) {
        this.customerCategories = customerCategories;
    }

    /**
     * Whatever object is passed is written using Gson's rules for its runtime type, so a
     * java.util.Date here would be formatted by Gson's date adapter and not kept in the string
     * form that was received.
     */
    public void setDateOfRegistration(Object dateOfRegistration) {
        this.dateOfRegistration = dateOfRegistration;
    }

    public void setDebtLevel(Object debtLevel) {
        this.debtLevel = debtLevel;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public void setDirectDebitForm(Boolean directDebitForm) {
        this.directDebitForm = directDebitForm;
    }

    public void setDirectMarketingByDu(Boolean directMarketingByDu) {
        this.directMarketingByDu = directMarketingByDu;
    }

    /**
     * No check is made that the value looks like an email address; the string is stored and later
     * written exactly as given.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFaxNo(Object faxNo) {
        this.faxNo = faxNo;
    }

    public void setIntlZipCode(Object intlZipCode) {
        this.intlZipCode = intlZipCode;
    }

    public void setItemizedBill(Boolean itemizedBill) {
        this.itemizedBill = itemizedBill;
    }

    public void setLetterOfAuthority(Boolean letterOfAuthority) {
        this.letterOfAuthority = letterOfAuthority;
    }

    public void setMarketCode(Object marketCode) {
        this.marketCode = marketCode;
    }

    public void setMobileTelNo(Object mobileTelNo) {
        this.mobileTelNo = mobileTelNo;
    }

    public void setNameOfAccountManager1(Object nameOfAccountManager1) {
        this.nameOfAccountManager1 = nameOfAccountManager1;
    }

    public void setNameOfAccountManager2(Object nameOfAccountManager2) {
        this.nameOfAccountManager2 = nameOfAccountManager2;
    }

    public void setNetWorth(Object netWorth) {
        this.netWorth = netWorth;
    }

    public void setNoOfEmployee(Object noOfEmployee) {
        this.noOfEmployee = noOfEmployee;
    }

    public void setOutletCode(Object outletCode) {
        this.outletCode = outletCode;
    }

    public void setParentEnterpriseName(Object parentEnterpriseName) {
        this.parentEnterpriseName = parentEnterpriseName;
    }

    public void setPassportCopyOfAccountAuthContact(Boolean passportCopyOfAccountAuthContact) {
        this.passportCopyOfAccountAuthContact = passportCopyOfAccountAuthContact;
    }

    public void setPassportId(Object passportId) {
        this.passportId = passportId;
    }

    public void setPaymentTerm(Object paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public void setPersonToContact(Object personToContact) {
        this.personToContact = personToContact;
    }

    /**
     * Stores the string as given; like the other String setters it does not convert or check the
     * value.
     */
    public void setPreferredIxviBex(String preferredIxviBex) {
        this.preferredIxviBex = preferredIxviBex;
    }

    public void setPreferredBillFormat(Object preferredBillFormat) {
        this.preferredBillFormat = preferredBillFormat;
    }

    public void setSalesAgentCode(Object salesAgentCode) {
        this.salesAgentCode = salesAgentCode;
    }

    public void setSalesAgentName(Object salesAgentName) {
        this.salesAgentName = salesAgentName;
    }

    public void setTypeOfOrganization(Object typeOfOrganization) {
        this.typeOfOrganization = typeOfOrganization;
    }

    public void setUserLimit(Object userLimit) {
        this.userLimit = userLimit;
    }

    /**
     * Like every setter in the class, this replaces the field with no side effects, so values can
     * be set in any order and the object's state is just the sum of its field values.
     */
    public void setVisaType(Object visaType) {
        this.visaType = visaType;
    }
}
