/*
 * Holds a customer-information reply as plain data bound from JSON by Gson, with no logic beyond
 * field access. Gson maps each key named in a @SerializedName onto the matching field, descending
 * into the nested types declared here for billing accounts, their versions, extended name/value
 * info and assignments. Four list-valued keys go through adapters named by @JsonAdapter, so their
 * shape on the wire is set by those adapter classes rather than by the declared Java type alone.
 * Getters hand back stored references directly and setters replace them without checks, so nothing
 * here enforces presence, format or consistency between fields.
 */
package lanmetec.duapp.datamodels.models.customerinfo;

import lanmetec.duapp.datamodels.datautils.convertors.CustomerAddressAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.CustomerContractAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.ExtendedInfoJsonConvertor;
import lanmetec.duapp.datamodels.datautils.convertors.ListOfAssignmentJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * All state is set either by Gson or by the setters, and no method derives, validates or
 * normalises a value, so a getter can return null whenever its key was missing from the reply; the
 * two top-level list fields are the exception while they keep their initial empty lists. Field
 * types follow the wire values loosely: amounts, dates and identifiers are mostly String, flags
 * are boxed Boolean, and keys with no fixed type are Object.
 */
public class CustomerInfoResponse extends BaseResponse{

    /**
     * Bound from the AdditionalInfo key into a type of this package; a missing key leaves it null
     * rather than an empty instance, so check before dereferencing.
     */
    @Expose
    @SerializedName("AdditionalInfo")
    private AdditionalInfo additionalInfo;
    /**
     * Despite its name this is a single object, not a list: the value under BillingAccountsList
     * must be a JSON object, and a JSON array there makes Gson's reflective binding fail with a
     * syntax exception instead of giving an empty or partial result.
     */
    @Expose
    @SerializedName("BillingAccountsList")
    private BillingAccountsList billingAccountsList;
    /**
     * Kept as raw text with no parsing. Gson's String binding also accepts a JSON number or
     * boolean here and stores its text, so a reply carrying 3 instead of "3" still binds, as "3".
     */
    @Expose
    @SerializedName("BillingCycle")
    private String billingCycle;
    /**
     * Boxed so that a missing key stays null, distinct from false; unboxing it into a boolean
     * without a null check throws NullPointerException. Gson also accepts a JSON string here,
     * reading "true" in any letter case as true and any other string, such as "yes", as false.
     */
    @Expose
    @SerializedName("BusinessPartnerInd")
    private Boolean businessPartnerInd;
    /**
     * Declared Object because the value has no fixed type, so with Gson's default handling the
     * Java type follows the JSON token: a string gives String, a number gives Double (12 arrives
     * as 12.0), an object gives a Map, an array gives a List and null gives null. Callers must
     * test the runtime type before casting.
     */
    @Expose
    @SerializedName("CategoryCode")
    private Object categoryCode;
    @Expose
    @SerializedName("CategoryCodePub")
    private Object categoryCodePub;
    @Expose
    @SerializedName("ContractCommitments")
    private Object contractCommitments;
    @Expose
    @SerializedName("ContractResponsible")
    private Boolean contractResponsible;
    @Expose
    @SerializedName("CostCenter")
    private String costCenter;
    @Expose
    @SerializedName("CostCodePub")
    private String costCodePub;
    /**
     * Dates are stored as the text that was sent, unparsed; converting to a date type and checking
     * the format are left to the caller.
     */
    @Expose
    @SerializedName("CreationDate")
    private String creationDate;
    @Expose
    @SerializedName("CreditCheckAgreed")
    private Boolean creditCheckAgreed;
    /**
     * Amounts arrive as text so nothing is rounded on binding: a JSON number 1500.50 is stored as
     * "1500.50", keeping the trailing zero a Double would drop. Parse with BigDecimal rather than
     * double when doing arithmetic to avoid binary rounding.
     */
    @Expose
    @SerializedName("CreditLimitAmount")
    private String creditLimitAmount;
    @Expose
    @SerializedName("CreditRemark")
    private Object creditRemark;
    @Expose
    @SerializedName("CreditScore")
    private Object creditScore;
    @Expose
    @SerializedName("CreditScoreDate")
    private Object creditScoreDate;
    @Expose
    @SerializedName("CreditStatus")
    private Object creditStatus;
    @Expose
    @SerializedName("CreditThreshold1")
    private Object creditThreshold1;
    @Expose
    @SerializedName("CreditThreshold1Pub")
    private Object creditThreshold1Pub;
    @Expose
    @SerializedName("CreditThreshold2")
    private Object creditThreshold2;
    @Expose
    @SerializedName("CreditThreshold2Pub")
    private Object creditThreshold2Pub;
    @Expose
    @SerializedName("CreditThreshold3")
    private Object creditThreshold3;
    @Expose
    @SerializedName("CreditThreshold3Pub")
    private Object creditThreshold3Pub;
    @Expose
    @SerializedName("CsReseller")
    private Boolean csReseller;
    @Expose
    @SerializedName("CurrencyId")
    private String currencyId;
    @Expose
    @SerializedName("CurrencyIdPub")
    private String currencyIdPub;
    @Expose
    @SerializedName("CustomerActivationDate")
    private String customerActivationDate;
    @Expose
    @SerializedName("CustomerBillInformation")
    private Boolean customerBillInformation;
    @Expose
    @SerializedName("CustomerCode")
    private String customerCode;
    @Expose
    @SerializedName("CustomerCollector")
    private Object customerCollector;
    @Expose
    @SerializedName("CustomerGroup")
    private String customerGroup;
    @Expose
    @SerializedName("CustomerId")
    private String customerId;
    @Expose
    @SerializedName("CustomerIdHigh")
    private Object customerIdHigh;
    @Expose
    @SerializedName("CustomerIdHighPub")
    private Object customerIdHighPub;
    @Expose
    @SerializedName("CustomerIdPub")
    private String customerIdPub;
    @Expose
    @SerializedName("CustomerStatus")
    private String customerStatus;
    @Expose
    @SerializedName("CustomerStatusDate")
    private String customerStatusDate;
    @Expose
    @SerializedName("DeactivationDate")
    private Object deactivationDate;
    @Expose
    @SerializedName("DealerId")
    private String dealerId;
    /**
     * Typed independently of DealerId above: a JSON number under DealerIdPub becomes a Double such
     * as 7.0, while the same number under DealerId is stored as the text "7", so the two values
     * cannot be compared with equals directly.
     */
    @Expose
    @SerializedName("DealerIdPub")
    private Object dealerIdPub;
    @Expose
    @SerializedName("DepositAmount")
    private String depositAmount;
    @Expose
    @SerializedName("DummyCustomer")
    private Boolean dummyCustomer;
    @Expose
    @SerializedName("DunningEnabled")
    private Boolean dunningEnabled;
    @Expose
    @SerializedName("ExpectPayCurrencyId")
    private String expectPayCurrencyId;
    @Expose
    @SerializedName("ExpectPayCurrencyIdPub")
    private String expectPayCurrencyIdPub;
    /**
     * A wrapper object, not a list: the reply nests the entries one level down, under
     * ExtendedInfoList and then ExtendedInfo. A missing outer key leaves this null, so
     * getExtendedInfoList().getExtendedInfo() needs a null check on the first call.
     */
    @Expose
    @SerializedName("ExtendedInfoList")
    private ExtendedInfoList extendedInfoList;
    @Expose
    @SerializedName("FamilyId")
    private String familyId;
    @Expose
    @SerializedName("IncorporatedInd")
    private Boolean incorporatedInd;
    /**
     * Object rather than String like CreationDate, so a date under this key may arrive as a
     * String, or as a Double if the server sends a number.
     */
    @Expose
    @SerializedName("LastBilledDate")
    private Object lastBilledDate;
    @Expose
    @SerializedName("LastModificationUser")
    private String lastModificationUser;
    @Expose
    @SerializedName("LevelCode")
    private String levelCode;
    /**
     * Also a wrapper: the JSON repeats the key, so the entries sit at ListOfAssignments inside
     * ListOfAssignments, and the inner value is read by the adapter declared on the wrapper's own
     * field.
     */
    @Expose
    @SerializedName("ListOfAssignments")
    private ListOfAssignments listOfAssignments;
    @Expose
    @SerializedName("NatureOfBusiness")
    private Object natureOfBusiness;
    @Expose
    @SerializedName("OccRatePlan")
    private String occRatePlan;
    @Expose
    @SerializedName("OccRatePlanPub")
    private String occRatePlanPub;
    /**
     * Text like the other amounts; an empty string or non-numeric text reaches callers unchanged,
     * so any parsing must handle both.
     */
    @Expose
    @SerializedName("OutstandingAmount")
    private String outstandingAmount;
    @Expose
    @SerializedName("Password")
    private Object password;
    @Expose
    @SerializedName("PayBehaviour")
    private Object payBehaviour;
    @Expose
    @SerializedName("PaymentConvertRatetype")
    private String paymentConvertRatetype;
    @Expose
    @SerializedName("PaymentConvertRatetypePub")
    private String paymentConvertRatetypePub;
    @Expose
    @SerializedName("PaymentResponsible")
    private Boolean paymentResponsible;
    @Expose
    @SerializedName("PaymentResponsibleCode")
    private String paymentResponsibleCode;
    @Expose
    @SerializedName("PaymentResponsibleId")
    private Object paymentResponsibleId;
    @Expose
    @SerializedName("Prepayment")
    private Boolean prepayment;
    @Expose
    @SerializedName("PreviousBalance")
    private String previousBalance;
    @Expose
    @SerializedName("ReactivationDate")
    private Object reactivationDate;
    @Expose
    @SerializedName("ReasonForStatusChange")
    private String reasonForStatusChange;
    @Expose
    @SerializedName("RefundConvertRatetype")
    private String refundConvertRatetype;
    @Expose
    @SerializedName("RefundConvertRatetypePub")
    private String refundConvertRatetypePub;
    @Expose
    @SerializedName("RefundCurrencyId")
    private String refundCurrencyId;
    @Expose
    @SerializedName("RefundCurrencyIdPub")
    private String refundCurrencyIdPub;
    @Expose
    @SerializedName("Remark1")
    private Object remark1;
    @Expose
    @SerializedName("Remark2")
    private Object remark2;
    @Expose
    @SerializedName("SubscriptionReduction")
    private Object subscriptionReduction;
    @Expose
    @SerializedName("SuspensionDate")
    private Object suspensionDate;
    @Expose
    @SerializedName("UnbilledAmount")
    private String unbilledAmount;
    @Expose
    @SerializedName("WpCode")
    private String wpCode;
    /**
     * Read through CustomerAddressAdapter instead of Gson's default list binding, so the JSON
     * shapes that adapter accepts decide what lands here. The empty ArrayList initializer only
     * matters when this object is built through its constructor and the key is absent; a bound
     * value replaces the field outright rather than being appended to the initial list.
     */
    @Expose
    @JsonAdapter(CustomerAddressAdapter.class)
    @SerializedName("AddressesList")
    private List<AddressesList> addressesList = new ArrayList<>();
    /**
     * Same arrangement as the address list, with CustomerContractAdapter deciding how the
     * ContractsList value becomes a list of ContractsList elements.
     */
    @Expose
    @JsonAdapter(CustomerContractAdapter.class)
    @SerializedName("ContractsList")
    private List<ContractsList> contractsList = new ArrayList<>();

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Returns the stored list itself, not a copy: adding to or clearing the result changes this
     * response, and any other holder of the list sees the change.
     */
    public List<AddressesList> getAddressesList() {
        return addressesList;
    }

    public BillingAccountsList getBillingAccountsList() {
        return billingAccountsList;
    }

    public String getBillingCycle() {
        return billingCycle;
    }

    public Boolean getBusinessPartnerInd() {
        return businessPartnerInd;
    }

    public Object getCategoryCode() {
        return categoryCode;
    }

    public Object getCategoryCodePub() {
        return categoryCodePub;
    }

    public Object getContractCommitments() {
        return contractCommitments;
    }

    public Boolean getContractResponsible() {
        return contractResponsible;
    }

    /**
     * Like getAddressesList, hands out the live list; it is null only if a setter or the adapter
     * stored null.
     */
    public List<ContractsList> getContractsList() {
        return contractsList;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public String getCostCodePub() {
        return costCodePub;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Boolean getCreditCheckAgreed() {
        return creditCheckAgreed;
    }

    public String getCreditLimitAmount() {
        return creditLimitAmount;
    }

    public Object getCreditRemark() {
        return creditRemark;
    }

    public Object getCreditScore() {
        return creditScore;
    }

    public Object getCreditScoreDate() {
        return creditScoreDate;
    }

    public Object getCreditStatus() {
        return creditStatus;
    }

    public Object getCreditThreshold1() {
        return creditThreshold1;
    }

    public Object getCreditThreshold1Pub() {
        return creditThreshold1Pub;
    }

    public Object getCreditThreshold2() {
        return creditThreshold2;
    }

    public Object getCreditThreshold2Pub() {
        return creditThreshold2Pub;
    }

    public Object getCreditThreshold3() {
        return creditThreshold3;
    }

    public Object getCreditThreshold3Pub() {
        return creditThreshold3Pub;
    }

    public Boolean getCsReseller() {
        return csReseller;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyIdPub() {
        return currencyIdPub;
    }

    public String getCustomerActivationDate() {
        return customerActivationDate;
    }

    public Boolean getCustomerBillInformation() {
        return customerBillInformation;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public Object getCustomerCollector() {
        return customerCollector;
    }

    public String getCustomerGroup() {
        return customerGroup;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Object getCustomerIdHigh() {
        return customerIdHigh;
    }

    public Object getCustomerIdHighPub() {
        return customerIdHighPub;
    }

    public String getCustomerIdPub() {
        return customerIdPub;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public String getCustomerStatusDate() {
        return customerStatusDate;
    }

    public Object getDeactivationDate() {
        return deactivationDate;
    }

    public String getDealerId() {
        return dealerId;
    }

    public Object getDealerIdPub() {
        return dealerIdPub;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public Boolean getDummyCustomer() {
        return dummyCustomer;
    }

    public Boolean getDunningEnabled() {
        return dunningEnabled;
    }

    public String getExpectPayCurrencyId() {
        return expectPayCurrencyId;
    }

    public String getExpectPayCurrencyIdPub() {
        return expectPayCurrencyIdPub;
    }

    public ExtendedInfoList getExtendedInfoList() {
        return extendedInfoList;
    }

    public String getFamilyId() {
        return familyId;
    }

    public Boolean getIncorporatedInd() {
        return incorporatedInd;
    }

    public Object getLastBilledDate() {
        return lastBilledDate;
    }

    public String getLastModificationUser() {
        return lastModificationUser;
    }

    public String getLevelCode() {
        return levelCode;
    }

    /**
     * Returns the outer wrapper; the entries are one more call down, through the wrapper's own
     * getListOfAssignments(), and either step can yield null.
     */
    public ListOfAssignments getListOfAssignments() {
        return listOfAssignments;
    }

    public Object getNatureOfBusiness() {
        return natureOfBusiness;
    }

    public String getOccRatePlan() {
        return occRatePlan;
    }

    public String getOccRatePlanPub() {
        return occRatePlanPub;
    }

    public String getOutstandingAmount() {
        return outstandingAmount;
    }

    public Object getPassword() {
        return password;
    }

    public Object getPayBehaviour() {
        return payBehaviour;
    }

    public String getPaymentConvertRatetype() {
        return paymentConvertRatetype;
    }

    public String getPaymentConvertRatetypePub() {
        return paymentConvertRatetypePub;
    }

    public Boolean getPaymentResponsible() {
        return paymentResponsible;
    }

    public String getPaymentResponsibleCode() {
        return paymentResponsibleCode;
    }

    public Object getPaymentResponsibleId() {
        return paymentResponsibleId;
    }

    public Boolean getPrepayment() {
        return prepayment;
    }

    public String getPreviousBalance() {
        return previousBalance;
    }

    public Object getReactivationDate() {
        return reactivationDate;
    }

    public String getReasonForStatusChange() {
        return reasonForStatusChange;
    }

    public String getRefundConvertRatetype() {
        return refundConvertRatetype;
    }

    public String getRefundConvertRatetypePub() {
        return refundConvertRatetypePub;
    }

    public String getRefundCurrencyId() {
        return refundCurrencyId;
    }

    public String getRefundCurrencyIdPub() {
        return refundCurrencyIdPub;
    }

    public Object getRemark1() {
        return remark1;
    }

    public Object getRemark2() {
        return remark2;
    }

    public Object getSubscriptionReduction() {
        return subscriptionReduction;
    }

    public Object getSuspensionDate() {
        return suspensionDate;
    }

    public String getUnbilledAmount() {
        return unbilledAmount;
    }

    public String getWpCode() {
        return wpCode;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Stores the given reference as is, with no copy and no null check; passing null replaces the
     * empty default, so later callers of getAddressesList must cope with null.
     */
    public void setAddressesList(List<AddressesList> addressesList) {
        this.addressesList = addressesList;
    }

    public void setBillingAccountsList(BillingAccountsList billingAccountsList) {
        this.billingAccountsList = billingAccountsList;
    }

    public void setBillingCycle(String billingCycle) {
        this.billingCycle = billingCycle;
    }

    public void setBusinessPartnerInd(Boolean businessPartnerInd) {
        this.businessPartnerInd = businessPartnerInd;
    }

    public void setCategoryCode(Object categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryCodePub(Object categoryCodePub) {
        this.categoryCodePub = categoryCodePub;
    }

    public void setContractCommitments(Object contractCommitments) {
        this.contractCommitments = contractCommitments;
    }

    public void setContractResponsible(Boolean contractResponsible) {
        this.contractResponsible = contractResponsible;
    }

    public void setContractsList(List<ContractsList> contractsList) {
        this.contractsList = contractsList;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public void setCostCodePub(String costCodePub) {
        this.costCodePub = costCodePub;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreditCheckAgreed(Boolean creditCheckAgreed) {
        this.creditCheckAgreed = creditCheckAgreed;
    }

    public void setCreditLimitAmount(String creditLimitAmount) {
        this.creditLimitAmount = creditLimitAmount;
    }

    public void setCreditRemark(Object creditRemark) {
        this.creditRemark = creditRemark;
    }

    public void setCreditScore(Object creditScore) {
        this.creditScore = creditScore;
    }

    public void setCreditScoreDate(Object creditScoreDate) {
        this.creditScoreDate = creditScoreDate;
    }

    public void setCreditStatus(Object creditStatus) {
        this.creditStatus = creditStatus;
    }

    public void setCreditThreshold1(Object creditThreshold1) {
        this.creditThreshold1 = creditThreshold1;
    }

    public void setCreditThreshold1Pub(Object creditThreshold1Pub) {
        this.creditThreshold1Pub = creditThreshold1Pub;
    }

    public void setCreditThreshold2(Object creditThreshold2) {
        this.creditThreshold2 = creditThreshold2;
    }

    public void setCreditThreshold2Pub(Object creditThreshold2Pub) {
        this.creditThreshold2Pub = creditThreshold2Pub;
    }

    public void setCreditThreshold3(Object creditThreshold3) {
        this.creditThreshold3 = creditThreshold3;
    }

    public void setCreditThreshold3Pub(Object creditThreshold3Pub) {
        this.creditThreshold3Pub = creditThreshold3Pub;
    }

    public void setCsReseller(Boolean csReseller) {
        this.csReseller = csReseller;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencyIdPub(String currencyIdPub) {
        this.currencyIdPub = currencyIdPub;
    }

    public void setCustomerActivationDate(String customerActivationDate) {
        this.customerActivationDate = customerActivationDate;
    }

    public void setCustomerBillInformation(Boolean customerBillInformation) {
        this.customerBillInformation = customerBillInformation;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerCollector(Object customerCollector) {
        this.customerCollector = customerCollector;
    }

    public void setCustomerGroup(String customerGroup) {
        this.customerGroup = customerGroup;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerIdHigh(Object customerIdHigh) {
        this.customerIdHigh = customerIdHigh;
    }

    public void setCustomerIdHighPub(Object customerIdHighPub) {
        this.customerIdHighPub = customerIdHighPub;
    }

    public void setCustomerIdPub(String customerIdPub) {
        this.customerIdPub = customerIdPub;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public void setCustomerStatusDate(String customerStatusDate) {
        this.customerStatusDate = customerStatusDate;
    }

    public void setDeactivationDate(Object deactivationDate) {
        this.deactivationDate = deactivationDate;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public void setDealerIdPub(Object dealerIdPub) {
        this.dealerIdPub = dealerIdPub;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDummyCustomer(Boolean dummyCustomer) {
        this.dummyCustomer = dummyCustomer;
    }

    public void setDunningEnabled(Boolean dunningEnabled) {
        this.dunningEnabled = dunningEnabled;
    }

    public void setExpectPayCurrencyId(String expectPayCurrencyId) {
        this.expectPayCurrencyId = expectPayCurrencyId;
    }

    public void setExpectPayCurrencyIdPub(String expectPayCurrencyIdPub) {
        this.expectPayCurrencyIdPub = expectPayCurrencyIdPub;
    }

    public void setExtendedInfoList(ExtendedInfoList extendedInfoList) {
        this.extendedInfoList = extendedInfoList;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setIncorporatedInd(Boolean incorporatedInd) {
        this.incorporatedInd = incorporatedInd;
    }

    public void setLastBilledDate(Object lastBilledDate) {
        this.lastBilledDate = lastBilledDate;
    }

    public void setLastModificationUser(String lastModificationUser) {
        this.lastModificationUser = lastModificationUser;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setListOfAssignments(ListOfAssignments listOfAssignments) {
        this.listOfAssignments = listOfAssignments;
    }

    public void setNatureOfBusiness(Object natureOfBusiness) {
        this.natureOfBusiness = natureOfBusiness;
    }

    public void setOccRatePlan(String occRatePlan) {
        this.occRatePlan = occRatePlan;
    }

    public void setOccRatePlanPub(String occRatePlanPub) {
        this.occRatePlanPub = occRatePlanPub;
    }

    public void setOutstandingAmount(String outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public void setPayBehaviour(Object payBehaviour) {
        this.payBehaviour = payBehaviour;
    }

    public void setPaymentConvertRatetype(String paymentConvertRatetype) {
        this.paymentConvertRatetype = paymentConvertRatetype;
    }

    public void setPaymentConvertRatetypePub(String paymentConvertRatetypePub) {
        this.paymentConvertRatetypePub = paymentConvertRatetypePub;
    }

    public void setPaymentResponsible(Boolean paymentResponsible) {
        this.paymentResponsible = paymentResponsible;
    }

    public void setPaymentResponsibleCode(String paymentResponsibleCode) {
        this.paymentResponsibleCode = paymentResponsibleCode;
    }

    public void setPaymentResponsibleId(Object paymentResponsibleId) {
        this.paymentResponsibleId = paymentResponsibleId;
    }

    public void setPrepayment(Boolean prepayment) {
        this.prepayment = prepayment;
    }

    public void setPreviousBalance(String previousBalance) {
        this.previousBalance = previousBalance;
    }

    public void setReactivationDate(Object reactivationDate) {
        this.reactivationDate = reactivationDate;
    }

    public void setReasonForStatusChange(String reasonForStatusChange) {
        this.reasonForStatusChange = reasonForStatusChange;
    }

    public void setRefundConvertRatetype(String refundConvertRatetype) {
        this.refundConvertRatetype = refundConvertRatetype;
    }

    public void setRefundConvertRatetypePub(String refundConvertRatetypePub) {
        this.refundConvertRatetypePub = refundConvertRatetypePub;
    }

    public void setRefundCurrencyId(String refundCurrencyId) {
        this.refundCurrencyId = refundCurrencyId;
    }

    public void setRefundCurrencyIdPub(String refundCurrencyIdPub) {
        this.refundCurrencyIdPub = refundCurrencyIdPub;
    }

    public void setRemark1(Object remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(Object remark2) {
        this.remark2 = remark2;
    }

    public void setSubscriptionReduction(Object subscriptionReduction) {
        this.subscriptionReduction = subscriptionReduction;
    }

    public void setSuspensionDate(Object suspensionDate) {
        this.suspensionDate = suspensionDate;
    }

    public void setUnbilledAmount(String unbilledAmount) {
        this.unbilledAmount = unbilledAmount;
    }

    public void setWpCode(String wpCode) {
        this.wpCode = wpCode;
    }


    /**
     * Non-static inner class, so each instance is tied to an enclosing CustomerInfoResponse and it
     * has no no-argument constructor; Gson therefore creates instances without running a
     * constructor, leaving every field unset until JSON fills it. Code creating one by hand needs
     * an outer instance, as in response.new BillingAccountsList().
     */
    public class BillingAccountsList {

        @Expose
        @SerializedName("BillMedium")
        private String billMedium;
        @Expose
        @SerializedName("BillMediumpub")
        private String billMediumpub;
        @Expose
        @SerializedName("BillingAccount")
        private String billingAccount;
        @Expose
        @SerializedName("BillingAccountId")
        private String billingAccountId;
        @Expose
        @SerializedName("BillingAccountstatus")
        private String billingAccountstatus;
        @Expose
        @SerializedName("CsId")
        private String csId;
        @Expose
        @SerializedName("DocumentAddress")
        private String documentAddress;
        @Expose
        @SerializedName("ForeignCurcyLvl")
        private String foreignCurcyLvl;
        @Expose
        @SerializedName("GenerateCallDetails")
        private Boolean generateCallDetails;
        /**
         * Object here although the top-level IncorporatedInd is Boolean: a JSON true still arrives
         * as java.lang.Boolean, but a string "true" stays a String, so the two flags can differ in
         * type for the same wire text.
         */
        @Expose
        @SerializedName("IncorporatedInd")
        private Object incorporatedInd;
        @Expose
        @SerializedName("InvoicingIndicator")
        private String invoicingIndicator;
        @Expose
        @SerializedName("JurisdictionId")
        private Object jurisdictionId;
        @Expose
        @SerializedName("LastBilledDate")
        private Object lastBilledDate;
        @Expose
        @SerializedName("LegalAddress")
        private String legalAddress;
        /**
         * Held as one object, not a list, despite the name; a JSON array under this key fails
         * binding the same way as BillingAccountsList does at the top level.
         */
        @Expose
        @SerializedName("ListofBillingAccountVersions")
        private ListofBillingAccountVersions listofBillingAccountVersions;
        /**
         * Counts are text: a JSON 2 is stored as "2" and must be parsed before use as a number,
         * and parsing non-numeric text throws NumberFormatException.
         */
        @Expose
        @SerializedName("NoOfCopies")
        private String noOfCopies;
        @Expose
        @SerializedName("PaymentSeqno")
        private String paymentSeqno;
        @Expose
        @SerializedName("PaymentTerms")
        private String paymentTerms;
        /**
         * Boxed flag that is null when absent, so test it with Boolean.TRUE.equals rather than
         * unboxing.
         */
        @Expose
        @SerializedName("PrimaryBillingAccount")
        private Boolean primaryBillingAccount;
        @Expose
        @SerializedName("PrimaryBillingCurrency")
        private String primaryBillingCurrency;
        @Expose
        @SerializedName("PrimaryDocumentCurrencyIdPub")
        private String primaryDocumentCurrencyIdPub;
        @Expose
        @SerializedName("PrimaryExchangeRateType")
        private String primaryExchangeRateType;
        @Expose
        @SerializedName("SecondaryBillingCurrency")
        private Object secondaryBillingCurrency;
        @Expose
        @SerializedName("SecondaryBillingCurrencyPub")
        private Object secondaryBillingCurrencyPub;
        @Expose
        @SerializedName("SecondaryExchangeRateType")
        private Object secondaryExchangeRateType;

        public String getBillMedium() {
            return billMedium;
        }

        public String getBillMediumpub() {
            return billMediumpub;
        }

        public String getBillingAccount() {
            return billingAccount;
        }

        public String getBillingAccountId() {
            return billingAccountId;
        }

        public String getBillingAccountstatus() {
            return billingAccountstatus;
        }

        public String getCsId() {
            return csId;
        }

        public String getDocumentAddress() {
            return documentAddress;
        }

        public String getForeignCurcyLvl() {
            return foreignCurcyLvl;
        }

        /**
         * Returns the boxed flag unchanged; null means the key was absent.
         */
        public Boolean getGenerateCallDetails() {
            return generateCallDetails;
        }

        public Object getIncorporatedInd() {
            return incorporatedInd;
        }

        public String getInvoicingIndicator() {
            return invoicingIndicator;
        }

        public Object getJurisdictionId() {
            return jurisdictionId;
        }

        public Object getLastBilledDate() {
            return lastBilledDate;
        }

        public String getLegalAddress() {
            return legalAddress;
        }

        public ListofBillingAccountVersions getListofBillingAccountVersions() {
            return listofBillingAccountVersions;
        }

        public String getNoOfCopies() {
            return noOfCopies;
        }

        public String getPaymentSeqno() {
            return paymentSeqno;
        }

        public String getPaymentTerms() {
            return paymentTerms;
        }

        public Boolean getPrimaryBillingAccount() {
            return primaryBillingAccount;
        }

        public String getPrimaryBillingCurrency() {
            return primaryBillingCurrency;
        }

        public String getPrimaryDocumentCurrencyIdPub() {
            return primaryDocumentCurrencyIdPub;
        }

        public String getPrimaryExchangeRateType() {
            return primaryExchangeRateType;
        }

        public Object getSecondaryBillingCurrency() {
            return secondaryBillingCurrency;
        }

        public Object getSecondaryBillingCurrencyPub() {
            return secondaryBillingCurrencyPub;
        }

        public Object getSecondaryExchangeRateType() {
            return secondaryExchangeRateType;
        }

        public void setBillMedium(String billMedium) {
            this.billMedium = billMedium;
        }

        public void setBillMediumpub(String billMediumpub) {
            this.billMediumpub = billMediumpub;
        }

        public void setBillingAccount(String billingAccount) {
            this.billingAccount = billingAccount;
        }

        public void setBillingAccountId(String billingAccountId) {
            this.billingAccountId = billingAccountId;
        }

        public void setBillingAccountstatus(String billingAccountstatus) {
            this.billingAccountstatus = billingAccountstatus;
        }

        public void setCsId(String csId) {
            this.csId = csId;
        }

        public void setDocumentAddress(String documentAddress) {
            this.documentAddress = documentAddress;
        }

        public void setForeignCurcyLvl(String foreignCurcyLvl) {
            this.foreignCurcyLvl = foreignCurcyLvl;
        }

        public void setGenerateCallDetails(Boolean generateCallDetails) {
            this.generateCallDetails = generateCallDetails;
        }

        public void setIncorporatedInd(Object incorporatedInd) {
            this.incorporatedInd = incorporatedInd;
        }

        public void setInvoicingIndicator(String invoicingIndicator) {
            this.invoicingIndicator = invoicingIndicator;
        }

        public void setJurisdictionId(Object jurisdictionId) {
            this.jurisdictionId = jurisdictionId;
        }

        public void setLastBilledDate(Object lastBilledDate) {
            this.lastBilledDate = lastBilledDate;
        }

        public void setLegalAddress(String legalAddress) {
            this.legalAddress = legalAddress;
        }

        /**
         * Replaces the single version object; there is no list to append to, so setting a second
         * version discards the first.
         */
        public void setListofBillingAccountVersions(ListofBillingAccountVersions listofBillingAccountVersions) {
            this.listofBillingAccountVersions = listofBillingAccountVersions;
        }

        public void setNoOfCopies(String noOfCopies) {
            this.noOfCopies = noOfCopies;
        }

        public void setPaymentSeqno(String paymentSeqno) {
            this.paymentSeqno = paymentSeqno;
        }

        public void setPaymentTerms(String paymentTerms) {
            this.paymentTerms = paymentTerms;
        }

        public void setPrimaryBillingAccount(Boolean primaryBillingAccount) {
            this.primaryBillingAccount = primaryBillingAccount;
        }

        public void setPrimaryBillingCurrency(String primaryBillingCurrency) {
            this.primaryBillingCurrency = primaryBillingCurrency;
        }

        public void setPrimaryDocumentCurrencyIdPub(String primaryDocumentCurrencyIdPub) {
            this.primaryDocumentCurrencyIdPub = primaryDocumentCurrencyIdPub;
        }

        public void setPrimaryExchangeRateType(String primaryExchangeRateType) {
            this.primaryExchangeRateType = primaryExchangeRateType;
        }

        public void setSecondaryBillingCurrency(Object secondaryBillingCurrency) {
            this.secondaryBillingCurrency = secondaryBillingCurrency;
        }

        public void setSecondaryBillingCurrencyPub(Object secondaryBillingCurrencyPub) {
            this.secondaryBillingCurrencyPub = secondaryBillingCurrencyPub;
        }

        public void setSecondaryExchangeRateType(Object secondaryExchangeRateType) {
            this.secondaryExchangeRateType = secondaryExchangeRateType;
        }

    }

    /**
     * Another non-static inner class, under the same constructor rules as BillingAccountsList. It
     * is reached only through that class's single versions field, so only one version per billing
     * account is held.
     */
    public class ListofBillingAccountVersions {

        @Expose
        @SerializedName("BillingAccountStatus")
        private String billingAccountStatus;
        @Expose
        @SerializedName("BillingAccountVersion")
        private String billingAccountVersion;
        /**
         * Indicators are strings, not Booleans, so a JSON true binds as "true" and an absent key
         * as null; compare the text instead of treating it as a flag.
         */
        @Expose
        @SerializedName("IndividualtaxFromInd")
        private String individualtaxFromInd;
        @Expose
        @SerializedName("TaxExemptionFromInd")
        private String taxExemptionFromInd;
        /**
         * Kept as String here, while ListOfAssignments_ declares its ValidFrom as Object, so the
         * same JSON value binds to different Java types in the two places.
         */
        @Expose
        @SerializedName("ValidFrom")
        private String validFrom;

        /**
         * Status here is per version, separate from BillingAccountstatus on the account itself;
         * nothing in this code keeps the two in step.
         */
        public String getBillingAccountStatus() {
            return billingAccountStatus;
        }

        public String getBillingAccountVersion() {
            return billingAccountVersion;
        }

        public String getIndividualtaxFromInd() {
            return individualtaxFromInd;
        }

        public String getTaxExemptionFromInd() {
            return taxExemptionFromInd;
        }

        public String getValidFrom() {
            return validFrom;
        }

        public void setBillingAccountStatus(String billingAccountStatus) {
            this.billingAccountStatus = billingAccountStatus;
        }

        public void setBillingAccountVersion(String billingAccountVersion) {
            this.billingAccountVersion = billingAccountVersion;
        }

        public void setIndividualtaxFromInd(String individualtaxFromInd) {
            this.individualtaxFromInd = individualtaxFromInd;
        }

        public void setTaxExemptionFromInd(String taxExemptionFromInd) {
            this.taxExemptionFromInd = taxExemptionFromInd;
        }

        public void setValidFrom(String validFrom) {
            this.validFrom = validFrom;
        }

    }

    /**
     * Inner wrapper whose only job is to host the adapted list under the ExtendedInfo key. Being
     * non-static, it has no no-argument constructor; when Gson allocates it without running a
     * constructor, the empty-list initializer below does not run and the list stays null if the
     * key is missing.
     */
    public class ExtendedInfoList {

        /**
         * Read through ExtendedInfoJsonConvertor rather than default binding, so the JSON shape
         * accepted under ExtendedInfo is set by that converter.
         */
        @Expose
        @JsonAdapter(ExtendedInfoJsonConvertor.class)
        @SerializedName("ExtendedInfo")
        private List<ExtendedInfo> extendedInfo = new ArrayList<>();

        /**
         * Returns the live list. Nothing here merges entries that share an InfoName, so a lookup
         * by name has to choose among them.
         */
        public List<ExtendedInfo> getExtendedInfo() {
            return extendedInfo;
        }

        public void setExtendedInfo(List<ExtendedInfo> extendedInfo) {
            this.extendedInfo = extendedInfo;
        }

    }
    /**
     * Static nested element type for the assignment list; being static, it has an implicit
     * no-argument constructor and needs no enclosing instance, unlike the inner classes above.
     */
    public static class ListOfAssignments_ {

        @Expose
        @SerializedName("CompletionStatus")
        private String completionStatus;
        /**
         * The key is spelled FamilyID here but FamilyId at the top level; Gson matches names
         * exactly, so each class reads only its own spelling.
         */
        @Expose
        @SerializedName("FamilyID")
        private String familyID;
        /**
         * Object, so the Java type depends on the JSON token: text stays a String, a number
         * becomes Double under Gson's default handling, and null stays null.
         */
        @Expose
        @SerializedName("ValidFrom")
        private Object validFrom;

        public String getCompletionStatus() {
            return completionStatus;
        }

        public String getFamilyID() {
            return familyID;
        }

        public Object getValidFrom() {
            return validFrom;
        }

        public void setCompletionStatus(String completionStatus) {
            this.completionStatus = completionStatus;
        }

        public void setFamilyID(String familyID) {
            this.familyID = familyID;
        }

        public void setValidFrom(Object validFrom) {
            this.validFrom = validFrom;
        }

    }
    /**
     * Static wrapper matching the doubled ListOfAssignments key. Unlike the other list fields, its
     * list has no initializer, so a missing inner key leaves getListOfAssignments() returning null
     * rather than an empty list.
     */
    public static class ListOfAssignments {

        /**
         * Bound through ListOfAssignmentJsonAdapter, which decides how the JSON under this key
         * becomes a list of ListOfAssignments_.
         */
        @Expose
        @JsonAdapter(ListOfAssignmentJsonAdapter.class)
        @SerializedName("ListOfAssignments")
        private List<ListOfAssignments_> listOfAssignments;

        /**
         * Returns the stored list, or null when nothing was bound or set.
         */
        public List<ListOfAssignments_> getListOfAssignments() {
            return listOfAssignments;
        }

        /**
         * Stores the reference without copying, so later changes through the caller's list show up
         * here.
         */
        public void setListOfAssignments(List<ListOfAssignments_> listOfAssignments) {
            this.listOfAssignments = listOfAssignments;
        }

    }
    /**
     * Static name/value pair; both parts are text, and either can be null when its key is missing
     * from the entry.
     */
    public static class ExtendedInfo {
        @Expose
        @SerializedName("InfoName")
        private String infoName;
        @Expose
        @SerializedName("InfoValue")
        private String infoValue;
        /**
         * Returns the name exactly as sent, with no trimming or case folding, so comparisons must
         * match the server's spelling.
         */
        public String getInfoName() {
            return infoName;
        }
        /**
         * The value as text; a JSON number under InfoValue binds as its text, such as "10".
         */
        public String getInfoValue() {
            return infoValue;
        }
        public void setInfoName(String infoName) {
            this.infoName = infoName;
        }
        public void setInfoValue(String infoValue) {
            this.infoValue = infoValue;
        }

    }

}
