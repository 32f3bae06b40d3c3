/*
 * Gson model for a request body: it serializes to a JSON object with keys CustomerIDPUB, MSISDN
 * and payload, where payload is a nested object holding only smsBody. Nothing here checks the
 * values, and by default Gson leaves out any field still null.
 */
package lanmetec.duapp.datamodels.models.quickaccess;

import com.google.gson.annotations.SerializedName;

public class GenerateQuickAccess {

    @SerializedName("CustomerIDPUB")
    private String CustomerIDPUB;

    @SerializedName("MSISDN")
    private String MSISDN;

    @SerializedName("payload")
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

    public void setCustomerIDPUB(String customerIDPUB) {
        // The parameter differs from the field only in case, so the bare name already refers to
        // the field.
        CustomerIDPUB = customerIDPUB;
    }

    public void setMSISDN(String MSISDN) {
        this.MSISDN = MSISDN;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public static class Payload{

        @SerializedName("smsBody")
        private String smsBody;


        public String getSmsBody() {
            return smsBody;
        }

        public void setSmsBody(String smsBody) {
            this.smsBody = smsBody;
        }
    }

}
