/*
 * Holds the data of one service node parsed from JSON. Gson fills it by reflection, binding each
 * field to the key in its @SerializedName annotation. Apart from that binding there is no logic:
 * each getter returns its field and each setter stores its argument unchanged, with no validation,
 * conversion or copying. Fields are typed String, Boolean or Object. The Object fields receive
 * whatever generic structure Gson builds, so readers must check the runtime type. Keys missing
 * from the JSON leave their fields null.
 */
package lanmetec.duapp.datamodels.models.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceNode {

    /**
     * As an Object field, this receives Gson's generic form of the JSON value: a String for text,
     * a Double for any number, a Boolean, a Map for an object or a List for an array. For example,
     * a JSON value 30 reads back as 30.0, not the integer 30.
     */
    @Expose
    @SerializedName("AdvanceAccessOvw")
    private Object advanceAccessOvw;
    @Expose
    @SerializedName("AdvanceAccessOvwPrd")
    private Object advanceAccessOvwPrd;
    @Expose
    @SerializedName("AdvanceAccessOvwType")
    private Object advanceAccessOvwType;
    @Expose
    @SerializedName("AdvanceRecurringCharge")
    private Object advanceRecurringCharge;
    @Expose
    @SerializedName("AdvanceRecurringChargeInterval")
    private Object advanceRecurringChargeInterval;
    @Expose
    @SerializedName("CalcAcc")
    private String calcAcc;
    @Expose
    @SerializedName("CalcAdvanceAcc")
    private Object calcAdvanceAcc;
    @Expose
    @SerializedName("CalcSub")
    private String calcSub;
    @Expose
    @SerializedName("CoReqPending")
    private String coReqPending;
    /**
     * This is a boxed Boolean, so it is null when the key is missing. Unboxing it directly, as in
     * if (node.getCoreServiceIndicator()), throws NullPointerException in that case, whereas
     * Boolean.TRUE.equals(...) treats null as false.
     */
    @Expose
    @SerializedName("CoreServiceIndicator")
    private Boolean coreServiceIndicator;
    @Expose
    @SerializedName("CsPaymentConditionUsgInd")
    private String csPaymentConditionUsgInd;
    @Expose
    @SerializedName("CsPrepaidTpID")
    private Object csPrepaidTpID;
    @Expose
    @SerializedName("CsPrepaidTpIDPub")
    private Object csPrepaidTpIDPub;
    /**
     * Although the key names a list, the field is Object. A JSON array arrives as a List whose
     * nested objects are Maps rather than typed models, so each element needs a cast or a lookup
     * by key.
     */
    @Expose
    @SerializedName("DirectoryNumberList")
    private Object directoryNumberList;
    @Expose
    @SerializedName("DirnumNpCode")
    private Object dirnumNpCode;
    @Expose
    @SerializedName("DirnumNpCodePub")
    private Object dirnumNpCodePub;
    @Expose
    @SerializedName("EventCharge")
    private Object eventCharge;
    @Expose
    @SerializedName("OneTimeCharge")
    private String oneTimeCharge;
    @Expose
    @SerializedName("OrigAcc")
    private String origAcc;
    @Expose
    @SerializedName("PortsList")
    private Object portsList;
    @Expose
    @SerializedName("ProfileID")
    private String profileID;
    /**
     * Reason is typed String while UserReason is Object, so the two are read differently: only
     * this one can be used as text without a type check.
     */
    @Expose
    @SerializedName("Reason")
    private String reason;
    /**
     * Charge amounts such as this and OneTimeCharge are kept as String, and Gson reads a JSON
     * number here as its text. So 12.5 is held as "12.5", nothing checks that the text is numeric,
     * and any arithmetic or comparison must parse it first.
     */
    @Expose
    @SerializedName("RecurringCharge")
    private String recurringCharge;
    @Expose
    @SerializedName("RecurringChargeInterval")
    private String recurringChargeInterval;
    @Expose
    @SerializedName("ServiceAccfeeOvw")
    private Object serviceAccfeeOvw;
    @Expose
    @SerializedName("ServiceAccfeeOvwPrd")
    private Object serviceAccfeeOvwPrd;
    @Expose
    @SerializedName("ServiceAccfeeOvwType")
    private Object serviceAccfeeOvwType;
    @Expose
    @SerializedName("ServiceCode")
    private String serviceCode;
    @Expose
    @SerializedName("ServiceCodePub")
    private String serviceCodePub;
    @Expose
    @SerializedName("ServiceCurrency")
    private String serviceCurrency;
    @Expose
    @SerializedName("ServiceCurrencyPub")
    private String serviceCurrencyPub;
    /**
     * Dates such as this one, ServiceLastActDate and ServiceStatusDate are kept as the raw JSON
     * text with no parsing, so format handling and ordering are up to the caller.
     * ServicePendingStatusDate and ServiceTrailEndDate are Object instead and may arrive in any
     * JSON shape.
     */
    @Expose
    @SerializedName("ServiceDateBilled")
    private String serviceDateBilled;
    @Expose
    @SerializedName("ServiceDesc")
    private String serviceDesc;
    @Expose
    @SerializedName("ServiceLastActDate")
    private String serviceLastActDate;
    @Expose
    @SerializedName("ServicePackageCode")
    private String servicePackageCode;
    @Expose
    @SerializedName("ServicePackageCodePub")
    private String servicePackageCodePub;
    @Expose
    @SerializedName("ServicePackageDesc")
    private String servicePackageDesc;
    @Expose
    @SerializedName("ServiceParameterInd")
    private Object serviceParameterInd;
    @Expose
    @SerializedName("ServicePendingStatus")
    private String servicePendingStatus;
    @Expose
    @SerializedName("ServicePendingStatusDate")
    private Object servicePendingStatusDate;
    /**
     * The quantity is text as well: a JSON value 2 is stored as "2", and turning it into a number
     * is left to whoever reads it.
     */
    @Expose
    @SerializedName("ServiceQuantity")
    private String serviceQuantity;
    @Expose
    @SerializedName("ServiceStatus")
    private String serviceStatus;
    @Expose
    @SerializedName("ServiceStatusDate")
    private String serviceStatusDate;
    @Expose
    @SerializedName("ServiceSubFeeOvw")
    private Object serviceSubFeeOvw;
    @Expose
    @SerializedName("ServiceSubFeeOvwType")
    private String serviceSubFeeOvwType;
    @Expose
    @SerializedName("ServiceSubType")
    private Object serviceSubType;
    @Expose
    @SerializedName("ServiceTrailEndDate")
    private Object serviceTrailEndDate;
    @Expose
    @SerializedName("ServiceType")
    private String serviceType;
    @Expose
    @SerializedName("UsageCharge")
    private Object usageCharge;
    @Expose
    @SerializedName("UserReason")
    private Object userReason;

    /**
     * Each getter returns its field reference directly. The Object-typed ones hand back the
     * generic value Gson created, so a caller expecting a number must check for and cast to
     * Double.
     */
    public Object getAdvanceAccessOvw() {
        return advanceAccessOvw;
    }

    public Object getAdvanceAccessOvwPrd() {
        return advanceAccessOvwPrd;
    }

    public Object getAdvanceAccessOvwType() {
        return advanceAccessOvwType;
    }

    public Object getAdvanceRecurringCharge() {
        return advanceRecurringCharge;
    }

    public Object getAdvanceRecurringChargeInterval() {
        return advanceRecurringChargeInterval;
    }

    public String getCalcAcc() {
        return calcAcc;
    }

    public Object getCalcAdvanceAcc() {
        return calcAdvanceAcc;
    }

    public String getCalcSub() {
        return calcSub;
    }

    public String getCoReqPending() {
        return coReqPending;
    }

    /**
     * Can return null as well as true or false, depending on whether the key was present in the
     * JSON.
     */
    public Boolean getCoreServiceIndicator() {
        return coreServiceIndicator;
    }

    public String getCsPaymentConditionUsgInd() {
        return csPaymentConditionUsgInd;
    }

    public Object getCsPrepaidTpID() {
        return csPrepaidTpID;
    }

    public Object getCsPrepaidTpIDPub() {
        return csPrepaidTpIDPub;
    }

    /**
     * Returns the same List or Map instance Gson built, not a copy, so changes made through it
     * alter this node's data.
     */
    public Object getDirectoryNumberList() {
        return directoryNumberList;
    }

    public Object getDirnumNpCode() {
        return dirnumNpCode;
    }

    public Object getDirnumNpCodePub() {
        return dirnumNpCodePub;
    }

    public Object getEventCharge() {
        return eventCharge;
    }

    public String getOneTimeCharge() {
        return oneTimeCharge;
    }

    public String getOrigAcc() {
        return origAcc;
    }

    public Object getPortsList() {
        return portsList;
    }

    public String getProfileID() {
        return profileID;
    }

    public String getReason() {
        return reason;
    }

    public String getRecurringCharge() {
        return recurringCharge;
    }

    public String getRecurringChargeInterval() {
        return recurringChargeInterval;
    }

    public Object getServiceAccfeeOvw() {
        return serviceAccfeeOvw;
    }

    public Object getServiceAccfeeOvwPrd() {
        return serviceAccfeeOvwPrd;
    }

    public Object getServiceAccfeeOvwType() {
        return serviceAccfeeOvwType;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceCodePub() {
        return serviceCodePub;
    }

    public String getServiceCurrency() {
        return serviceCurrency;
    }

    public String getServiceCurrencyPub() {
        return serviceCurrencyPub;
    }

    public String getServiceDateBilled() {
        return serviceDateBilled;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceLastActDate() {
        return serviceLastActDate;
    }

    public String getServicePackageCode() {
        return servicePackageCode;
    }

    public String getServicePackageCodePub() {
        return servicePackageCodePub;
    }

    public String getServicePackageDesc() {
        return servicePackageDesc;
    }

    public Object getServiceParameterInd() {
        return serviceParameterInd;
    }

    public String getServicePendingStatus() {
        return servicePendingStatus;
    }

    public Object getServicePendingStatusDate() {
        return servicePendingStatusDate;
    }

    public String getServiceQuantity() {
        return serviceQuantity;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceStatusDate() {
        return serviceStatusDate;
    }

    public Object getServiceSubFeeOvw() {
        return serviceSubFeeOvw;
    }

    public String getServiceSubFeeOvwType() {
        return serviceSubFeeOvwType;
    }

    public Object getServiceSubType() {
        return serviceSubType;
    }

    public Object getServiceTrailEndDate() {
        return serviceTrailEndDate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public Object getUsageCharge() {
        return usageCharge;
    }

    public Object getUserReason() {
        return userReason;
    }

    /**
     * Setters accept any value without type checks. When this node is serialized back with Gson,
     * each Object field is written in whatever form its runtime type produces.
     */
    public void setAdvanceAccessOvw(Object advanceAccessOvw) {
        this.advanceAccessOvw = advanceAccessOvw;
    }

    public void setAdvanceAccessOvwPrd(Object advanceAccessOvwPrd) {
        this.advanceAccessOvwPrd = advanceAccessOvwPrd;
    }

    public void setAdvanceAccessOvwType(Object advanceAccessOvwType) {
        this.advanceAccessOvwType = advanceAccessOvwType;
    }

    public void setAdvanceRecurringCharge(Object advanceRecurringCharge) {
        this.advanceRecurringCharge = advanceRecurringCharge;
    }

    public void setAdvanceRecurringChargeInterval(Object advanceRecurringChargeInterval) {
        this.advanceRecurringChargeInterval = advanceRecurringChargeInterval;
    }

    public void setCalcAcc(String calcAcc) {
        this.calcAcc = calcAcc;
    }

    public void setCalcAdvanceAcc(Object calcAdvanceAcc) {
        this.calcAdvanceAcc = calcAdvanceAcc;
    }

    public void setCalcSub(String calcSub) {
        this.calcSub = calcSub;
    }

    public void setCoReqPending(String coReqPending) {
        this.coReqPending = coReqPending;
    }

    /**
     * Passing null restores the same state a missing key produces, which getCoreServiceIndicator
     * then reports as null.
     */
    public void setCoreServiceIndicator(Boolean coreServiceIndicator) {
        this.coreServiceIndicator = coreServiceIndicator;
    }

    public void setCsPaymentConditionUsgInd(String csPaymentConditionUsgInd) {
        this.csPaymentConditionUsgInd = csPaymentConditionUsgInd;
    }

    public void setCsPrepaidTpID(Object csPrepaidTpID) {
        this.csPrepaidTpID = csPrepaidTpID;
    }

    public void setCsPrepaidTpIDPub(Object csPrepaidTpIDPub) {
        this.csPrepaidTpIDPub = csPrepaidTpIDPub;
    }

    public void setDirectoryNumberList(Object directoryNumberList) {
        this.directoryNumberList = directoryNumberList;
    }

    public void setDirnumNpCode(Object dirnumNpCode) {
        this.dirnumNpCode = dirnumNpCode;
    }

    public void setDirnumNpCodePub(Object dirnumNpCodePub) {
        this.dirnumNpCodePub = dirnumNpCodePub;
    }

    public void setEventCharge(Object eventCharge) {
        this.eventCharge = eventCharge;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }

    public void setOrigAcc(String origAcc) {
        this.origAcc = origAcc;
    }

    public void setPortsList(Object portsList) {
        this.portsList = portsList;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecurringCharge(String recurringCharge) {
        this.recurringCharge = recurringCharge;
    }

    public void setRecurringChargeInterval(String recurringChargeInterval) {
        this.recurringChargeInterval = recurringChargeInterval;
    }

    public void setServiceAccfeeOvw(Object serviceAccfeeOvw) {
        this.serviceAccfeeOvw = serviceAccfeeOvw;
    }

    public void setServiceAccfeeOvwPrd(Object serviceAccfeeOvwPrd) {
        this.serviceAccfeeOvwPrd = serviceAccfeeOvwPrd;
    }

    public void setServiceAccfeeOvwType(Object serviceAccfeeOvwType) {
        this.serviceAccfeeOvwType = serviceAccfeeOvwType;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceCodePub(String serviceCodePub) {
        this.serviceCodePub = serviceCodePub;
    }

    public void setServiceCurrency(String serviceCurrency) {
        this.serviceCurrency = serviceCurrency;
    }

    public void setServiceCurrencyPub(String serviceCurrencyPub) {
        this.serviceCurrencyPub = serviceCurrencyPub;
    }

    public void setServiceDateBilled(String serviceDateBilled) {
        this.serviceDateBilled = serviceDateBilled;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceLastActDate(String serviceLastActDate) {
        this.serviceLastActDate = serviceLastActDate;
    }

    public void setServicePackageCode(String servicePackageCode) {
        this.servicePackageCode = servicePackageCode;
    }

    public void setServicePackageCodePub(String servicePackageCodePub) {
        this.servicePackageCodePub = servicePackageCodePub;
    }

    public void setServicePackageDesc(String servicePackageDesc) {
        this.servicePackageDesc = servicePackageDesc;
    }

    public void setServiceParameterInd(Object serviceParameterInd) {
        this.serviceParameterInd = serviceParameterInd;
    }

    public void setServicePendingStatus(String servicePendingStatus) {
        this.servicePendingStatus = servicePendingStatus;
    }

    /**
     * Unlike the String date setters, this one accepts any object, so a String, a Map or a number
     * can be stored and read back unchanged.
     */
    public void setServicePendingStatusDate(Object servicePendingStatusDate) {
        this.servicePendingStatusDate = servicePendingStatusDate;
    }

    public void setServiceQuantity(String serviceQuantity) {
        this.serviceQuantity = serviceQuantity;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceStatusDate(String serviceStatusDate) {
        this.serviceStatusDate = serviceStatusDate;
    }

    public void setServiceSubFeeOvw(Object serviceSubFeeOvw) {
        this.serviceSubFeeOvw = serviceSubFeeOvw;
    }

    public void setServiceSubFeeOvwType(String serviceSubFeeOvwType) {
        this.serviceSubFeeOvwType = serviceSubFeeOvwType;
    }

    public void setServiceSubType(Object serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    public void setServiceTrailEndDate(Object serviceTrailEndDate) {
        this.serviceTrailEndDate = serviceTrailEndDate;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUsageCharge(Object usageCharge) {
        this.usageCharge = usageCharge;
    }

    /**
     * None of the setters cross-check fields against each other, so pairs such as ServiceCode and
     * ServiceCodePub can hold unrelated values.
     */
    public void setUserReason(Object userReason) {
        this.userReason = userReason;
    }

}
