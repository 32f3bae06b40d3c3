/*
 * Request body of three strings that Gson maps to the JSON keys customerId, dstNickname and
 * agentUserName.
 */
package lanmetec.duapp.datamodels.models.subscribe;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteSubscribedRequest {

    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("dstNickname")
    @Expose
    private String dstNickname;

    @SerializedName("agentUserName")
    @Expose
    private String agentUserName;

    /**
     * Leaves all three fields null until their setters run, and Gson by default drops null fields
     * from the JSON it writes.
     */
    public DeleteSubscribedRequest() {
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDstNickname() {
        return dstNickname;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDstNickname(String dstNickname) {
        this.dstNickname = dstNickname;
    }
}
