/*
 * Carries the three values of a report request: the reporting customer's code, the code of the
 * customer being reported, and the reason. The constructor sets all three, and the setters can
 * replace them.
 */
package lanmetec.duapp.datamodels.models.account.report;

public class ReportAccountRequest {

    private String mainCustomerCode;
    private String customerCodeToBeReported;
    private String reason;

    /**
     * Stores the arguments as given, without checks, so null or empty values pass through
     * unchanged.
     */
    public ReportAccountRequest(String mainCustomerCode, String customerCodeToBeReported, String reason) {
        this.mainCustomerCode = mainCustomerCode;
        this.customerCodeToBeReported = customerCodeToBeReported;
        this.reason = reason;
    }

    public String getCustomerCodeToBeReported() {
        return customerCodeToBeReported;
    }

    public String getMainCustomerCode() {
        return mainCustomerCode;
    }

    public String getReason() {
        return reason;
    }

    public void setCustomerCodeToBeReported(String customerCodeToBeReported) {
        this.customerCodeToBeReported = customerCodeToBeReported;
    }

    public void setMainCustomerCode(String mainCustomerCode) {
        this.mainCustomerCode = mainCustomerCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
