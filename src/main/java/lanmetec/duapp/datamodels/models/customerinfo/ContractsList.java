/*
 * Holds one customer contract entry as Gson parses it from JSON, keyed by the underscore-style
 * names in the @SerializedName annotations. Most fields are Strings, two are Booleans and five are
 * declared as Object. The getters and setters read and assign them without checks. Unlike
 * AddressesList it does not implement Parcelable, so it cannot go into an Intent or Bundle as it
 * stands.
 */
package lanmetec.duapp.datamodels.models.customerinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Gson creates instances
 * through it, and fields whose keys are absent from the JSON stay null.
 */
public class ContractsList {
    /**
     * The activation date is kept as raw text; nothing in this class parses or checks it.
     */
    @Expose
    @SerializedName("ACTIVATION_Date")
    private String aCTIVATIONDate;
    @Expose
    @SerializedName("Adr_City")
    private String adrCity;
    @Expose
    @SerializedName("Adr_Fname")
    private String adrFname;
    @Expose
    @SerializedName("Adr_Lname")
    private String adrLname;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string becomes a String, a
     * number a Double, true or false a Boolean, an object a map and an array a list. Example:
     * "Adr_name": 12 yields the Double 12.0, not the text "12". Callers must check the runtime
     * type before casting.
     */
    @Expose
    @SerializedName("Adr_name")
    private Object adrName;
    @Expose
    @SerializedName("Adr_Street")
    private String adrStreet;
    @Expose
    @SerializedName("Adr_StreetNo")
    private String adrStreetNo;
    @Expose
    @SerializedName("Adr_Zip")
    private String adrZip;
    @Expose
    @SerializedName("Business_Unit_ID")
    private String businessUnitID;
    @Expose
    @SerializedName("Contract_Description")
    private String contractDescription;
    @Expose
    @SerializedName("Contract_ID")
    private String contractID;
    @Expose
    @SerializedName("Contract_ID_Pub")
    private String contractIDPub;
    @Expose
    @SerializedName("Contract_Status")
    private String contractStatus;
    /**
     * Parsed the same way as adrName, so its runtime type depends on the JSON value.
     */
    @Expose
    @SerializedName("Contract_Type")
    private Object contractType;
    @Expose
    @SerializedName("Customer_Code")
    private String customerCode;
    @Expose
    @SerializedName("Customer_ID")
    private String customerID;
    /**
     * A boxed Boolean, so a missing or null key leaves null. Unboxing it in a condition such as if
     * (getExternalInd()) then throws NullPointerException. Gson parses a JSON string here with
     * Boolean.parseBoolean, so any text other than "true", ignoring case, becomes false.
     */
    @Expose
    @SerializedName("External_Ind")
    private Boolean externalInd;
    /**
     * Has the same null and string handling as externalInd.
     */
    @Expose
    @SerializedName("Main_Contract")
    private Boolean mainContract;
    @Expose
    @SerializedName("MsisDn")
    private String msisDn;
    @Expose
    @SerializedName("Network_Code")
    private String networkCode;
    /**
     * Typed Object like adrName, so a numeric value arrives as a Double and may print with a
     * trailing ".0".
     */
    @Expose
    @SerializedName("Port_Number")
    private Object portNumber;
    @Expose
    @SerializedName("Rateplan")
    private String rateplan;
    @Expose
    @SerializedName("RateplanPub")
    private String rateplanPub;
    @Expose
    @SerializedName("Serial_Num_Sim")
    private Object serialNumSim;
    @Expose
    @SerializedName("Sub_Market_ID")
    private String subMarketID;
    @Expose
    @SerializedName("Vpn_ID")
    private Object vpnID;

    public String getACTIVATIONDate() {
        return aCTIVATIONDate;
    }

    public String getAdrCity() {
        return adrCity;
    }

    public String getAdrFname() {
        return adrFname;
    }

    public String getAdrLname() {
        return adrLname;
    }

    public Object getAdrName() {
        return adrName;
    }

    public String getAdrStreet() {
        return adrStreet;
    }

    public String getAdrStreetNo() {
        return adrStreetNo;
    }

    public String getAdrZip() {
        return adrZip;
    }

    public String getBusinessUnitID() {
        return businessUnitID;
    }

    public String getContractDescription() {
        return contractDescription;
    }

    public String getContractID() {
        return contractID;
    }

    public String getContractIDPub() {
        return contractIDPub;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public Object getContractType() {
        return contractType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerID() {
        return customerID;
    }

    /**
     * Returns null, not false, when the key was absent or null in the JSON.
     */
    public Boolean getExternalInd() {
        return externalInd;
    }

    public Boolean getMainContract() {
        return mainContract;
    }

    public String getMsisDn() {
        return msisDn;
    }

    public String getNetworkCode() {
        return networkCode;
    }

    public Object getPortNumber() {
        return portNumber;
    }

    public String getRateplan() {
        return rateplan;
    }

    public String getRateplanPub() {
        return rateplanPub;
    }

    public Object getSerialNumSim() {
        return serialNumSim;
    }

    public String getSubMarketID() {
        return subMarketID;
    }

    public Object getVpnID() {
        return vpnID;
    }

    public void setACTIVATIONDate(String aCTIVATIONDate) {
        this.aCTIVATIONDate = aCTIVATIONDate;
    }

    public void setAdrCity(String adrCity) {
        this.adrCity = adrCity;
    }

    public void setAdrFname(String adrFname) {
        this.adrFname = adrFname;
    }

    public void setAdrLname(String adrLname) {
        this.adrLname = adrLname;
    }

    /**
     * Accepts any object and stores it as given; getAdrName returns that same object, so the
     * caller decides its runtime type.
     */
    public void setAdrName(Object adrName) {
        this.adrName = adrName;
    }

    public void setAdrStreet(String adrStreet) {
        this.adrStreet = adrStreet;
    }

    public void setAdrStreetNo(String adrStreetNo) {
        this.adrStreetNo = adrStreetNo;
    }

    public void setAdrZip(String adrZip) {
        this.adrZip = adrZip;
    }

    public void setBusinessUnitID(String businessUnitID) {
        this.businessUnitID = businessUnitID;
    }

    public void setContractDescription(String contractDescription) {
        this.contractDescription = contractDescription;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public void setContractIDPub(String contractIDPub) {
        this.contractIDPub = contractIDPub;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setContractType(Object contractType) {
        this.contractType = contractType;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setExternalInd(Boolean externalInd) {
        this.externalInd = externalInd;
    }

    /**
     * Takes a boxed Boolean, so null can be stored and is returned unchanged by getMainContract.
     */
    public void setMainContract(Boolean mainContract) {
        this.mainContract = mainContract;
    }

    public void setMsisDn(String msisDn) {
        this.msisDn = msisDn;
    }

    public void setNetworkCode(String networkCode) {
        this.networkCode = networkCode;
    }

    public void setPortNumber(Object portNumber) {
        this.portNumber = portNumber;
    }

    public void setRateplan(String rateplan) {
        this.rateplan = rateplan;
    }

    public void setRateplanPub(String rateplanPub) {
        this.rateplanPub = rateplanPub;
    }

    public void setSerialNumSim(Object serialNumSim) {
        this.serialNumSim = serialNumSim;
    }

    public void setSubMarketID(String subMarketID) {
        this.subMarketID = subMarketID;
    }

    /**
     * Like the other Object setters, it stores whatever it receives without conversion.
     */
    public void setVpnID(Object vpnID) {
        this.vpnID = vpnID;
    }

}
