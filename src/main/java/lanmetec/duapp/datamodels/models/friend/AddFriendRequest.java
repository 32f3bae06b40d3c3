/*
 * Holds the five string values of an add-friend call and maps each one to a JSON key for Gson.
 * Callers fill it through the setters and pass it on as a single Serializable object.
 */
package lanmetec.duapp.datamodels.models.friend;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFriendRequest implements Serializable{

	/**
	 * The fixed serial version keeps Java-serialized instances readable after the class changes,
	 * as long as the field set stays compatible.
	 */
	private static final long serialVersionUID = -7611512215561336204L;

	@Expose
	@SerializedName("customerId")
	private String customerId;

	@Expose
	@SerializedName("agentUserName")
	private String agentUserName;

	/**
	 * The JSON key here is "nickName" with a capital N.
	 */
	@Expose
	@SerializedName("nickName")
	private String nickName;

	@Expose
	@SerializedName("accNum")
	private String accNum;

	@Expose
	@SerializedName("accType")
	private String accType;

	public AddFriendRequest() {

	}

    public String getAccNum() {
		return accNum;
	}

	public String getAccType() {
		return accType;
	}

	public String getAgentUserName() {
		return agentUserName;
	}

    public String getCustomerId() {
		return customerId;
	}

    public String getNickName() {
		return nickName;
	}

    public void setAccNum(String accNum) {
		this.accNum = accNum;
	}

	public void setAccType(String accType) {
		this.accType = accType;
	}

	public void setAgentUserName(String agentUserName) {
		this.agentUserName = agentUserName;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

		public void setNickName(String nickName) {
		this.nickName = nickName;
	}

}
