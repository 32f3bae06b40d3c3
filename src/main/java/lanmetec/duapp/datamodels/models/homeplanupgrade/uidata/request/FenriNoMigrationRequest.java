/*
 * Holds the mutable body of the home plan migration call. Each of its eleven string fields has a
 * plain getter and setter, and nothing is set or checked at construction, so every field stays
 * null until its setter runs. No field carries a SerializedName, so with Gson each JSON key is
 * simply the field's name.
 */
package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.request;

/** Body of the home plan migration call: the line, the plan it moves to and the installation address. */
public class FenriNoMigrationRequest {
    private String msisdn;
    private String customerId;
    private String operation;
    /**
     * Note the casing: currentPlanID ends in a capital ID while targetPlanId does not. Any code
     * that reads or maps these keys by name must match each spelling exactly.
     */
    private String currentPlanID;
    private String targetPlanId;
    private String targetPlanName;
    private String emirate;
    private String area;
    private String flatType;
    private String timeSlot;
    private String mrc;

    public String getMsisdn() { return msisdn; }
    public void setMsisdn(String msisdn) { this.msisdn = msisdn; }
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getOperation() { return operation; }
    public void setOperation(String operation) { this.operation = operation; }
    public String getCurrentPlanID() { return currentPlanID; }
    public void setCurrentPlanID(String currentPlanID) { this.currentPlanID = currentPlanID; }
    public String getTargetPlanId() { return targetPlanId; }
    public void setTargetPlanId(String targetPlanId) { this.targetPlanId = targetPlanId; }
    public String getTargetPlanName() { return targetPlanName; }
    public void setTargetPlanName(String targetPlanName) { this.targetPlanName = targetPlanName; }
    public String getEmirate() { return emirate; }
    public void setEmirate(String emirate) { this.emirate = emirate; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getFlatType() { return flatType; }
    public void setFlatType(String flatType) { this.flatType = flatType; }
    public String getTimeSlot() { return timeSlot; }
    public void setTimeSlot(String timeSlot) { this.timeSlot = timeSlot; }
    public String getMrc() { return mrc; }
    public void setMrc(String mrc) { this.mrc = mrc; }
}
