/*
 * Holds the six string fields of an ActivateIrRequest, exposed to Gson under keys equal to the
 * field names and set through unchecked setters. It matches ActivateErRequest field for field and
 * key for key, so the JSON body looks the same whichever of the two is sent.
 */
package lanmetec.duapp.datamodels.models.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateIrRequest {

	@SerializedName("msisdn")
	@Expose
	private  String  msisdn ;
	@SerializedName("customerId")
	@Expose
	private  String  customerId ;
	@SerializedName("contractCode")
	@Expose
	private  String  contractCode ;
	@SerializedName("customerCode")
	@Expose
	private  String  customerCode ;
	@SerializedName("customerType")
	@Expose
	private  String  customerType ;
	@SerializedName("agentUserName")
	@Expose
	private  String  agentUserName ;

	public String getAgentUserName() {
		return  agentUserName ;	}

	public String getContractCode() {
		return  contractCode ;	}

	public String getCustomerCode() {
		return  customerCode ;	}

	public String getCustomerId() {
		return  customerId ;	}

	public String getCustomerType() {
		return  customerType ;	}

	public String getMsisdn() {
		return  msisdn ;	}

	/**
	 * Values are stored as given, with no check for null, empty strings or agreement between
	 * customerId, customerCode and contractCode.
	 */
	public void setAgentUserName(String  agentUserName) {
		this.agentUserName = agentUserName ;	}

	public void setContractCode(String  contractCode) {
		this.contractCode = contractCode ;	}

	public void setCustomerCode(String  customerCode) {
		this.customerCode = customerCode ;	}

	public void setCustomerId(String  customerId) {
		this.customerId = customerId ;	}

	public void setCustomerType(String  customerType) {
		this.customerType = customerType ;	}

	public void setMsisdn(String  msisdn) {
		this.msisdn = msisdn ;	}

}
