/*
 * Plain data holder pairing one main customer code with a list of customer codes, each wrapped in
 * a one-field nested object, plus a language string that starts as "EN". The constructor fills
 * only the main code and the list, so the language changes only through its setter.
 */
package lanmetec.duapp.datamodels.models.account.delink;

import java.util.List;

public class AccountDelinkRequest {

	private List<CustomerCodesToDelink> customerCodesToDelink;
	private String customerLanguage = "EN";
	private String mainCustomerCode;

	public AccountDelinkRequest(String mainCustomerCode, List<CustomerCodesToDelink> customerCodesToDelink) {
		this.mainCustomerCode = mainCustomerCode;
		// Keeps the caller's list itself rather than a copy, so later edits to that list show up
		// here.
		this.customerCodesToDelink = customerCodesToDelink;
	}

	public List<CustomerCodesToDelink> getCustomerCodesToDelink() {
		return customerCodesToDelink;
	}

	public String getCustomerLanguage() {
		return customerLanguage;
	}

	public String getMainCustomerCode() {
		return mainCustomerCode;
	}

	public void setCustomerCodesToDelink(List<CustomerCodesToDelink> customerCodesToDelink) {
		this.customerCodesToDelink = customerCodesToDelink;
	}

	public void setCustomerLanguage(String customerLanguage) {
		this.customerLanguage = customerLanguage;
	}

	public void setMainCustomerCode(String mainCustomerCode) {
		this.mainCustomerCode = mainCustomerCode;
	}

	public static class CustomerCodesToDelink {

		private String customerCode;

		public CustomerCodesToDelink(String customerCode) {
			this.customerCode = customerCode;
		}

		public String getCustomerCode() {
			return customerCode;
		}

		public void setCustomerCode(String customerCode) {
			this.customerCode = customerCode;
		}
	}

}
