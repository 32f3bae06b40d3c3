/*
 * Gson model of the parameter map that MigUrlResponse reads from its "map" key. It has nineteen
 * text fields, each bound to a JSON key by @SerializedName, with a plain getter and setter for
 * each. MigUrlResponse.getPostData calls these getters and writes the same key names as form
 * parameter names, so a key changed here must be changed there too. Values are kept exactly as
 * received: nothing is parsed, validated or defaulted, and a missing key leaves its field null.
 */
package lanmetec.duapp.datamodels.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MigMap {

    /**
     * Key spelling is not uniform: most keys use the vpc_ prefix in mixed case, while
     * account_number, transaction_type and contract_type are lowercase snake case, and vpc_card
     * and vpc_gateway are lowercase after the prefix. Fields are declared in the order getPostData
     * appends them, except vpcGateway.
     */
    @Expose
    @SerializedName("vpc_AccessCode")
    private String vpcAccessCode;

    @Expose
    @SerializedName("account_number")
    private String accountNumber;

    @Expose
    @SerializedName("vpc_Command")
    private String vpcCommand;

    @Expose
    @SerializedName("vpc_OrderInfo")
    private String vpcOrderInfo;

    @Expose
    @SerializedName("transaction_type")
    private String transactionType;

    @Expose
    @SerializedName("vpc_CardExp")
    private String vpcCardExp;

    @Expose
    @SerializedName("vpc_CardSecurityCode")
    private String vpcCardSecurityCode;

    @Expose
    @SerializedName("vpc_CardNum")
    private String vpcCardNum;

    @Expose
    @SerializedName("vpc_ReturnURL")
    private String vpcReturnURL;

    @Expose
    @SerializedName("vpc_Version")
    private String vpcVersion;

    @Expose
    @SerializedName("contract_type")
    private String contractType;

    @Expose
    @SerializedName("vpc_card")
    private String vpcCard;

    @Expose
    @SerializedName("vpc_Locale")
    private String vpcLocale;

    @Expose
    @SerializedName("vpc_Merchant")
    private String vpcMerchant;

    /**
     * Held as a string, so the amount is passed on in whatever format the server gave, with no
     * rounding or numeric conversion.
     */
    @Expose
    @SerializedName("vpc_Amount")
    private String vpcAmount;

    @Expose
    @SerializedName("vpc_SecureHash")
    private String vpcSecureHash;

    @Expose
    @SerializedName("vpc_SecureHashType")
    private String vpcSecureHashType;

    /**
     * Parsed and returned by its getter, but getPostData does not include it in the form body it
     * builds.
     */
    @Expose
    @SerializedName("vpc_gateway")
    private String vpcGateway;

    @Expose
    @SerializedName("vpc_MerchTxnRef")
    private String vpcMerchTxnRef;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getContractType() {
        return contractType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getVpcAccessCode() {
        return vpcAccessCode;
    }

    public String getVpcAmount() {
        return vpcAmount;
    }

    public String getVpcCard() {
        return vpcCard;
    }

    public String getVpcCardExp() {
        return vpcCardExp;
    }

    public String getVpcCardNum() {
        return vpcCardNum;
    }

    public String getVpcCardSecurityCode() {
        return vpcCardSecurityCode;
    }

    public String getVpcCommand() {
        return vpcCommand;
    }

    public String getVpcGateway() {
        return vpcGateway;
    }

    public String getVpcLocale() {
        return vpcLocale;
    }

    public String getVpcMerchTxnRef() {
        return vpcMerchTxnRef;
    }

    public String getVpcMerchant() {
        return vpcMerchant;
    }

    public String getVpcOrderInfo() {
        return vpcOrderInfo;
    }

    public String getVpcReturnURL() {
        return vpcReturnURL;
    }

    public String getVpcSecureHash() {
        return vpcSecureHash;
    }

    public String getVpcSecureHashType() {
        return vpcSecureHashType;
    }

    public String getVpcVersion() {
        return vpcVersion;
    }

    /**
     * The setters let a caller change a value before the body is built; getPostData reads the
     * current values on every call, so a change shows up on the next call.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setVpcAccessCode(String vpcAccessCode) {
        this.vpcAccessCode = vpcAccessCode;
    }

    public void setVpcAmount(String vpcAmount) {
        this.vpcAmount = vpcAmount;
    }

    public void setVpcCard(String vpcCard) {
        this.vpcCard = vpcCard;
    }

    public void setVpcCardExp(String vpcCardExp) {
        this.vpcCardExp = vpcCardExp;
    }

    public void setVpcCardNum(String vpcCardNum) {
        this.vpcCardNum = vpcCardNum;
    }

    public void setVpcCardSecurityCode(String vpcCardSecurityCode) {
        this.vpcCardSecurityCode = vpcCardSecurityCode;
    }

    public void setVpcCommand(String vpcCommand) {
        this.vpcCommand = vpcCommand;
    }

    public void setVpcGateway(String vpcGateway) {
        this.vpcGateway = vpcGateway;
    }

    public void setVpcLocale(String vpcLocale) {
        this.vpcLocale = vpcLocale;
    }

    public void setVpcMerchTxnRef(String vpcMerchTxnRef) {
        this.vpcMerchTxnRef = vpcMerchTxnRef;
    }

    public void setVpcMerchant(String vpcMerchant) {
        this.vpcMerchant = vpcMerchant;
    }

    public void setVpcOrderInfo(String vpcOrderInfo) {
        this.vpcOrderInfo = vpcOrderInfo;
    }

    public void setVpcReturnURL(String vpcReturnURL) {
        this.vpcReturnURL = vpcReturnURL;
    }

    public void setVpcSecureHash(String vpcSecureHash) {
        this.vpcSecureHash = vpcSecureHash;
    }

    public void setVpcSecureHashType(String vpcSecureHashType) {
        this.vpcSecureHashType = vpcSecureHashType;
    }

    public void setVpcVersion(String vpcVersion) {
        this.vpcVersion = vpcVersion;
    }
}
