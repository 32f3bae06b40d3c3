/*
 * Holds the fields of a request that sets up a recurring recharge, as a mutable bean that Gson
 * turns into JSON. Each field carries @Expose and a @SerializedName equal to its own name, so the
 * JSON keys stay fixed even if a Java field is renamed, and the field is kept when Gson is built
 * to drop unexposed fields. Callers fill it through the setters before serialization, and no step
 * here checks a value, so nulls and empty strings are stored as given.
 */
package lanmetec.duapp.datamodels.models.recurring;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddRecurringRechargeRequest implements Serializable {

	/**
	 * Fixed version id for Java serialization, which the class takes part in through Serializable;
	 * keeping it unchanged lets compatible field changes still read older streams, while changing
	 * it makes previously serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 6234071416835288670L;
	@Expose
    @SerializedName("agentUserName")
    private String agentUserName;

    /**
     * The amount travels as text, so this class does no numeric parsing or range check; whatever
     * string the caller sets is what goes into the JSON.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("customerCode")
    private String customerCode;

    @Expose
    @SerializedName("customerId")
    private String customerId;

    @Expose
    @SerializedName("customerLanguage")
    private String customerLanguage;

    @Expose
    @SerializedName("dstNickname")
    private String dstNickname;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * frequency and frequencyParameter are set separately and nothing here checks that they agree,
     * so a caller has to keep the pair consistent itself.
     */
    @Expose
    @SerializedName("frequency")
    private String frequency;

    @Expose
    @SerializedName("frequencyParameter")
    private String frequencyParameter;

    @Expose
    @SerializedName("msisdn")
    private String msisdn;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("paymentMethod")
    private String paymentMethod;

    public String getAgentUserName() {
        return this.agentUserName;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getCustomerLanguage() {
        return this.customerLanguage;
    }

    public String getDstNickname() {
        return this.dstNickname;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public String getFrequencyParameter() {
        return this.frequencyParameter;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getName() {
        return this.name;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    /**
     * Each setter stores its argument unchanged, with no null, empty or format check, and each
     * getter hands back that same reference.
     */
    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLanguage(String customerLanguage) {
        this.customerLanguage = customerLanguage;
    }

    public void setDstNickname(String dstNickname) {
        this.dstNickname = dstNickname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyParameter(String frequencyParameter) {
        this.frequencyParameter = frequencyParameter;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
