/*
 * Builds the registration request that Gson turns into JSON: customer id, credentials, language,
 * OTPId and the referral key, which goes under "regRef". MSISDN and landlineNumber have no
 * @Expose. A Gson instance that excludes unannotated fields therefore leaves them out, and they
 * remain only values held on the object.
 */
package lanmetec.duapp.datamodels.models.customer;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterCustomerRequest extends BaseResponse {

    @Expose
    @SerializedName("customerId")
    private String customerId;

    private String MSISDN;
    private String landlineNumber;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("customerLanguage")
    private String customerLanguage;


    @Expose
    @SerializedName("OTPId")
    private String OTPId;

    /**
     * Sent under "regRef". It can only be set, since the class has no getter for it.
     */
    @Expose
    @SerializedName("regRef")
    private String referralKey;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerLanguage() {
        return customerLanguage;
    }

    public String getLandlineNumber() {
        return landlineNumber;
    }

    public String getMSISDN() {
        return MSISDN;
    }

    /**
     * Gives callers an empty string in place of null. Gson reads the field directly, so this
     * substitution does not change the JSON.
     */
    public String getOTPId() {
        return OTPId == null ? "" : OTPId;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLanguage(String customerLanguage) {
        this.customerLanguage = customerLanguage;
    }

    public void setLandlineNumber(String landlineNumber) {
        this.landlineNumber = landlineNumber;
    }

    public void setMSISDN(String MSISDN) {
        this.MSISDN = MSISDN;
    }

    public void setOTPId(String OTPId) {
        this.OTPId = OTPId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReferralKey(String referralKey) {
        this.referralKey = referralKey;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Leaves every field null for Gson or the setters to fill.
     */
    public RegisterCustomerRequest() {
    }

    /**
     * Fills every field except OTPId and referralKey, which stay null until their setters run.
     */
    public RegisterCustomerRequest(String customerId, String MSISDN, String landlineNumber, String username, String password, String customerLanguage) {
        this.customerId = customerId;
        this.MSISDN = MSISDN;
        this.landlineNumber = landlineNumber;
        this.username = username;
        this.password = password;
        this.customerLanguage = customerLanguage;
    }
}
