/*
 * Carries the three identifying fields of a request that removes a recurring entry, each pinned by
 * @SerializedName to a JSON key equal to its name. Unlike AddRecurringRechargeRequest it does not
 * implement Serializable, so Java serialization of it fails with NotSerializableException.
 */
package lanmetec.duapp.datamodels.models.recurring;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteRecurringRequest {
    @Expose
    @SerializedName("agentUserName")
    private String agentUserName;

    @Expose
    @SerializedName("customerId")
    private String customerId;

    @Expose
    @SerializedName("dstNickname")
    private String dstNickname;

    public String getAgentUserName() {
        return this.agentUserName;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getDstNickname() {
        return this.dstNickname;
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
