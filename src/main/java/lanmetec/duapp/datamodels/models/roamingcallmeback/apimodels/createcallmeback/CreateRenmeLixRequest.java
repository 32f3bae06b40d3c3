/*
 * Request body that carries a customer code, a callback time, a phone number and an OS string,
 * each a String that Gson writes under the name given in @SerializedName.
 */
package lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.createcallmeback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateRenmeLixRequest {
    /**
     * This key starts with a capital C while the other three are lowercase. Gson matches names
     * exactly, so the JSON holds "CustCode" as written.
     */
    @SerializedName("CustCode")
    @Expose
    private String CustCode;
    /**
     * callbackTime is a free String, and no time format is checked here.
     */
    @SerializedName("callbackTime")
    @Expose
    private String callbackTime;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("os")
    @Expose
    private String os;

    public String getCallbackTime() {
        return this.callbackTime;
    }

    public String getCustCode() {
        return this.CustCode;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getOs() {
        return this.os;
    }

    public void setCallbackTime(String callbackTime) {
        this.callbackTime = callbackTime;
    }

    public void setCustCode(String custCode) {
        this.CustCode = custCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOs(String os) {
        this.os = os;
    }
}
