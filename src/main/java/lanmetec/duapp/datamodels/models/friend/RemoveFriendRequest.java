/*
 * Carries the customer, the agent and the target nickname of a remove-friend call as a Gson-mapped
 * request body; unlike the add request, it is neither Serializable nor Parcelable.
 */
package lanmetec.duapp.datamodels.models.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveFriendRequest {

	@Expose
	@SerializedName("customerId")
	private String customerId;

	@Expose
	@SerializedName("agentUserName")
	private String agentUserName;

	/**
	 * The Java field is dstNickname, but its JSON key is "nickName".
	 */
	@Expose
	@SerializedName("nickName")
	private String dstNickname;

	public RemoveFriendRequest() {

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
