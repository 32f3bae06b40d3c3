/*
 * Holds one customer account record that Gson maps to and from JSON. Each field is bound to the
 * JSON key of the same name by @SerializedName and marked @Expose, so it is kept when Gson is set
 * to include only exposed fields. Plain getters and setters give access.
 */
package lanmetec.duapp.datamodels.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Account {
    @Expose
    @SerializedName("maskedMSISDN")
    private String maskedMSISDN;

    @Expose
    @SerializedName("customerCode")
    private String customerCode;

    @Expose
    @SerializedName("rateplan")
    private String rateplan;

    /**
     * This is a boxed Boolean, so it stays null rather than false when the JSON omits the key;
     * callers that unbox it must check for null first.
     */
    @Expose
    @SerializedName("accountVerificationStatus")
    private Boolean accountVerificationStatus;

    public Boolean getAccountVerificationStatus() {
        return accountVerificationStatus;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getMaskedMSISDN() {
        return maskedMSISDN;
    }

    public String getRateplan() {
        return rateplan;
    }

    public void setAccountVerificationStatus(Boolean accountVerificationStatus) {
        this.accountVerificationStatus = accountVerificationStatus;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setMaskedMSISDN(String maskedMSISDN) {
        this.maskedMSISDN = maskedMSISDN;
    }

    public void setRateplan(String rateplan) {
        this.rateplan = rateplan;
    }
}
