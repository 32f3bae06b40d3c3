package lanmetec.duapp.datamodels.models.quickaccess;

import wb.c_2;

/**
 * Request body holding a customer ID, an MSISDN and an SMS payload. No field is checked, so unset
 * values stay null.
 */
public class GenerateQuickAccess {

    @c_2("CustomerIDPUB")
    private String CustomerIDPUB;

    @c_2("MSISDN")
    private String MSISDN;

    @c_2("payload")
    private Payload payload;


    public String getCustomerIDPUB() {
        return CustomerIDPUB;
    }

    public String getMSISDN() {
        return MSISDN;
    }

    public Payload getPayload() {
        return payload;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so no this
     * qualifier is needed.
     */
    public void setCustomerIDPUB(String customerIDPUB) {
        CustomerIDPUB = customerIDPUB;
    }

    public void setMSISDN(String MSISDN) {
        this.MSISDN = MSISDN;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public static class Payload{

        @c_2("smsBody")
        private String smsBody;


        public String getSmsBody() {
            return smsBody;
        }

        public void setSmsBody(String smsBody) {
            this.smsBody = smsBody;
        }
    }

}
