package lanmetec.duapp.datamodels.models.customer;

import json.Expose;
import json.JsonKey;

/**
 * JSON-bound customer account; each field is filled from the key named in its JsonKey annotation.
 */
public class Account {
    @Expose
    @JsonKey("maskedMSISDN")
    private String maskedMSISDN;

    @Expose
    @JsonKey("customerCode")
    private String customerCode;

    @Expose
    @JsonKey("rateplan")
    private String rateplan;

    /**
     * Boxed Boolean, so the getter can return null, and unboxing it directly would throw a
     * NullPointerException.
     */
    @Expose
    @JsonKey("accountVerificationStatus")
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
