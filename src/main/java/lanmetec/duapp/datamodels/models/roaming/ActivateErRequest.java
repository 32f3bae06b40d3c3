package lanmetec.duapp.datamodels.models.roaming;

import wb.Expose;
import wb.JsonKey;

public class ActivateErRequest {

	@JsonKey("msisdn")
	@Expose
	private  String  msisdn ;
	@JsonKey("customerId")
	@Expose
	private  String  customerId ;
	@JsonKey("contractCode")
	@Expose
	private  String  contractCode ;
	@JsonKey("customerCode")
	@Expose
	private  String  customerCode ;
	@JsonKey("customerType")
	@Expose
	private  String  customerType ;
	@JsonKey("agentUserName")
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
