/*
 * Gson model for one entry of a billing reply's "DocumentsList": thirty-two fields, each bound to
 * the JSON key in its @SerializedName, with getters and setters and no other logic. Only
 * invoiceAmount is numeric and details is a nested list; every other value, including
 * currentOpenAmount and all the dates, stays a String. Gson maps by key, so the fields being split
 * into two groups around the getters does not affect parsing. The class overrides neither equals
 * nor hashCode and is not Parcelable, so collections compare Documents by object reference.
 */
package lanmetec.duapp.datamodels.models.billing;

import lanmetec.duapp.datamodels.datautils.convertors.DocumentDetailJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * I am imagining the main object of the documentList aray to be a document
 */
public class Document {
    /**
     * Each String field is filled from its key, and a key absent from the JSON leaves the field
     * null.
     */
    @SerializedName("TransactionID")
    @Expose
    private String transactionID;
    @SerializedName("BtCseq")
    @Expose
    private String btCseq;
    @SerializedName("CurrencyID")
    @Expose
    private String currencyID;
    @SerializedName("InvoiceType")
    @Expose
    private String invoiceType;
    @SerializedName("PrimaryDocumentCurrencyIDPub")
    @Expose
    private String primaryDocumentCurrencyIDPub;
    /**
     * An amount kept as text, unlike invoiceAmount, so open and invoiced amounts need parsing
     * before they can be compared or summed.
     */
    @SerializedName("CurrentOpenAmount")
    @Expose
    private String currentOpenAmount;
    /**
     * Date fields such as this one, entryDate and dueDate are raw strings; nothing here checks or
     * parses their format.
     */
    @SerializedName("BtOhshpdate")
    @Expose
    private String btOhshpdate;
    @SerializedName("BillingAccountCode")
    @Expose
    private String billingAccountCode;
    @SerializedName("GLCurrencyID")
    @Expose
    private String gLCurrencyID;
    @SerializedName("BtOhmod")
    @Expose
    private String btOhmod;
    /**
     * Built by DocumentDetailJsonAdapter instead of Gson's default collection adapter. The empty
     * initial list means a document whose JSON has no "Details" key still returns a non-null list
     * from getDetails.
     */
    @SerializedName("Details")
    @JsonAdapter(DocumentDetailJsonAdapter.class)
    @Expose
    private List<Detail> details = new ArrayList<>();
    @SerializedName("EntryDate")
    @Expose
    private String entryDate;

    public String getTransactionID() {
        return transactionID;
    }

    public String getBtCseq() {
        return btCseq;
    }

    public String getCurrencyID() {
        return currencyID;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getPrimaryDocumentCurrencyIDPub() {
        return primaryDocumentCurrencyIDPub;
    }

    public String getCurrentOpenAmount() {
        return currentOpenAmount;
    }

    public String getBtOhshpdate() {
        return btOhshpdate;
    }

    public String getBillingAccountCode() {
        return billingAccountCode;
    }

    public String getGLCurrencyID() {
        return gLCurrencyID;
    }

    public String getBtOhmod() {
        return btOhmod;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this document.
     */
    public List<Detail> getDetails() {
        return details;
    }

    public String getEntryDate() {
        return entryDate;
    }

    /**
     * Returns 0.0 when "InvoiceAmount" was missing, the same value as a genuine zero invoice.
     */
    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getBtOhfulfildate() {
        return btOhfulfildate;
    }

    public String getBtOhinvtype() {
        return btOhinvtype;
    }

    public String getContractIDPub() {
        return contractIDPub;
    }

    public String getBtOhdisamtDoc() {
        return btOhdisamtDoc;
    }

    public String getGLCurrencyIDPub() {
        return gLCurrencyIDPub;
    }

    public String getPrimaryDocumentCurrencyID() {
        return primaryDocumentCurrencyID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getContractID() {
        return contractID;
    }

    public String getBillingAccountID() {
        return billingAccountID;
    }

    public String getDocumentReferenceNumber() {
        return documentReferenceNumber;
    }

    public String getPaymentFlag() {
        return paymentFlag;
    }

    public String getReferenceDate() {
        return referenceDate;
    }

    public String getCurrencyIDPub() {
        return currencyIDPub;
    }

    public String getCustomerIDPub() {
        return customerIDPub;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public String getBillingAccountName() {
        return billingAccountName;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    /**
     * The one double field; a missing key leaves it at 0.0 rather than null.
     */
    @SerializedName("InvoiceAmount")
    @Expose
    private double invoiceAmount;
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    @SerializedName("BtOhfulfildate")
    @Expose
    private String btOhfulfildate;
    @SerializedName("BtOhinvtype")
    @Expose
    private String btOhinvtype;
    @SerializedName("ContractIDPub")
    @Expose
    private String contractIDPub;
    @SerializedName("BtOhdisamtDoc")
    @Expose
    private String btOhdisamtDoc;
    @SerializedName("GLCurrencyIDPub")
    @Expose
    private String gLCurrencyIDPub;
    @SerializedName("PrimaryDocumentCurrencyID")
    @Expose
    private String primaryDocumentCurrencyID;
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    @SerializedName("ContractID")
    @Expose
    private String contractID;
    @SerializedName("BillingAccountID")
    @Expose
    private String billingAccountID;
    /**
     * BillDocModelLocal bases equals and hashCode on a field of this name, but Document itself
     * does not, so two Documents with the same reference number remain distinct in sets and
     * lookups.
     */
    @SerializedName("DocumentReferenceNumber")
    @Expose
    private String documentReferenceNumber;
    /**
     * Flag and status values such as this one, complaintStatus and documentStatus stay plain
     * strings with no enum mapping, so checks against them are exact, case-sensitive text
     * comparisons.
     */
    @SerializedName("PaymentFlag")
    @Expose
    private String paymentFlag;
    @SerializedName("ReferenceDate")
    @Expose
    private String referenceDate;
    @SerializedName("CurrencyIDPub")
    @Expose
    private String currencyIDPub;
    @SerializedName("CustomerIDPub")
    @Expose
    private String customerIDPub;
    @SerializedName("ComplaintDate")
    @Expose
    private String complaintDate;
    @SerializedName("ComplaintStatus")
    @Expose
    private String complaintStatus;
    @SerializedName("BillingAccountName")
    @Expose
    private String billingAccountName;
    @SerializedName("DocumentStatus")
    @Expose
    private String documentStatus;

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setBtCseq(String btCseq) {
        this.btCseq = btCseq;
    }

    public void setCurrencyID(String currencyID) {
        this.currencyID = currencyID;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setPrimaryDocumentCurrencyIDPub(String primaryDocumentCurrencyIDPub) {
        this.primaryDocumentCurrencyIDPub = primaryDocumentCurrencyIDPub;
    }

    public void setCurrentOpenAmount(String currentOpenAmount) {
        this.currentOpenAmount = currentOpenAmount;
    }

    public void setBtOhshpdate(String btOhshpdate) {
        this.btOhshpdate = btOhshpdate;
    }

    public void setBillingAccountCode(String billingAccountCode) {
        this.billingAccountCode = billingAccountCode;
    }

    public void setGLCurrencyID(String gLCurrencyID) {
        this.gLCurrencyID = gLCurrencyID;
    }

    public void setBtOhmod(String btOhmod) {
        this.btOhmod = btOhmod;
    }

    /**
     * Stores the given list as is, so passing null makes getDetails return null and undoes the
     * empty-list default.
     */
    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setBtOhfulfildate(String btOhfulfildate) {
        this.btOhfulfildate = btOhfulfildate;
    }

    public void setBtOhinvtype(String btOhinvtype) {
        this.btOhinvtype = btOhinvtype;
    }

    public void setContractIDPub(String contractIDPub) {
        this.contractIDPub = contractIDPub;
    }

    public void setBtOhdisamtDoc(String btOhdisamtDoc) {
        this.btOhdisamtDoc = btOhdisamtDoc;
    }

    public void setGLCurrencyIDPub(String gLCurrencyIDPub) {
        this.gLCurrencyIDPub = gLCurrencyIDPub;
    }

    public void setPrimaryDocumentCurrencyID(String primaryDocumentCurrencyID) {
        this.primaryDocumentCurrencyID = primaryDocumentCurrencyID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public void setBillingAccountID(String billingAccountID) {
        this.billingAccountID = billingAccountID;
    }

    public void setDocumentReferenceNumber(String documentReferenceNumber) {
        this.documentReferenceNumber = documentReferenceNumber;
    }

    public void setPaymentFlag(String paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    public void setReferenceDate(String referenceDate) {
        this.referenceDate = referenceDate;
    }

    public void setCurrencyIDPub(String currencyIDPub) {
        this.currencyIDPub = currencyIDPub;
    }

    public void setCustomerIDPub(String customerIDPub) {
        this.customerIDPub = customerIDPub;
    }

    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public void setBillingAccountName(String billingAccountName) {
        this.billingAccountName = billingAccountName;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }
}
