package lanmetec.duapp.datamodels.models.ixnotec;

import java.util.List;

import wb.a_2;
import wb.c_2;

/**
 * Request body for a relocation order. Fields start at one of three defaults: an empty string, the
 * text "NA", or null (skipAppoint, fileInformationList). A fresh instance holds these until a
 * setter replaces them.
 */
public class RelocationOrderRequest {

    public String getAddressType() {
        return addressType;
    }

    public String getAlternativeContactNumber() {
        return alternativeContactNumber;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getArea() {
        return area;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getChannel() {
        return channel;
    }

    public String getContractId() {
        return contractId;
    }

    public String getCurrentAddZoneType() {
        return currentAddZoneType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDestAddZoneType() {
        return destAddZoneType;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmirate() {
        return emirate;
    }

    public List<FileInformationList> getFileInformationList() {
        return fileInformationList;
    }

    public String getFloor() {
        return floor;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getSkipAppoint() {
        return skipAppoint;
    }

    public String getStName() {
        return stName;
    }

    public String getSubArea() {
        return subArea;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public String getTimeSlot1() {
        return timeSlot1;
    }

    public String getTimeSlot2() {
        return timeSlot2;
    }

    public String getVillaNumber() {return villaNumber;}

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setAlternativeContactNumber(String alternativeContactNumber) {
        this.alternativeContactNumber = alternativeContactNumber;
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setCurrentAddZoneType(String currentAddZoneType) {
        this.currentAddZoneType = currentAddZoneType;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDestAddZoneType(String destAddZoneType) {
        this.destAddZoneType = destAddZoneType;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmirate(String emirate) {
        this.emirate = emirate;
    }

    /**
     * Stores the given list itself, so later changes to that list show through
     * getFileInformationList.
     */
    public void setFileInformationList(List<FileInformationList> fileInformationList) {
        this.fileInformationList = fileInformationList;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setSkipAppoint(String skipAppoint) {
        this.skipAppoint = skipAppoint;
    }

    public void setStName(String stName) {
        this.stName = stName;
    }

    public void setSubArea(String subArea) {
        this.subArea = subArea;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setTimeSlot1(String timeSlot1) {
        this.timeSlot1 = timeSlot1;
    }

    public void setTimeSlot2(String timeSlot2) {
        this.timeSlot2 = timeSlot2;
    }

    public void setVillaNumber(String villaNumber){this.villaNumber=villaNumber;}

    /**
     * skipAppoint has no initializer, so it starts as null, unlike the other strings here.
     */
    @a_2
    @c_2("skipAppoint")
    private String skipAppoint;
    /**
     * Each c_2 string here repeats its field name exactly; RelocationOrderResponse shows a case
     * where the two differ.
     */
    @a_2
    @c_2("channel")
    private String channel = "";
    @a_2
    @c_2("customerId")
    private String customerId = "";

    @a_2
    @c_2("customerCode")
    private String customerCode = "";

    @a_2
    @c_2("contractId")
    private String contractId = "";

    @a_2
    @c_2("applicationId")
    private String applicationId = "";

    @a_2
    @c_2("destAddZoneType")
    private String destAddZoneType = "";

    @a_2
    @c_2("addressType")
    private String addressType = "";

    /**
     * emirate and the fields above it default to an empty string, not "NA".
     */
    @a_2
    @c_2("emirate")
    private String emirate="";

    /**
     * Address fields from area to buildingName default to "NA" rather than an empty string.
     * Setters do no checks, so null or "" replaces that default as is.
     */
    @a_2
    @c_2("area")
    private String area = "NA";

    @a_2
    @c_2("subArea")
    private String subArea = "NA";

    @a_2
    @c_2("villaNumber")
    private String villaNumber = "NA";

    @a_2
    @c_2("apartmentNumber")
    private String apartmentNumber = "NA";

    @a_2
    @c_2("stName")
    private String stName = "NA";

    @a_2
    @c_2("landmark")
    private String landmark = "NA";

    @a_2
    @c_2("floor")
    private String floor = "NA";


    @a_2
    @c_2("buildingName")
    private String buildingName = "NA";

    @a_2
    @c_2("currentAddZoneType")
    private String currentAddZoneType = "";

    @a_2
    @c_2("installationDate")
    private String installationDate = "";

    @a_2
    @c_2("alternativeContactNumber")
    private String alternativeContactNumber = "";

    @a_2
    @c_2("emailAddress")
    private String emailAddress = "";

    /**
     * Null until set; the getter returns this list itself, so callers share it with the request.
     */
    @a_2
    @c_2("fileInformationList")
    private List<FileInformationList> fileInformationList = null;

    @a_2
    @c_2("timeSlot1")
    private String timeSlot1 = "";

    /**
     * timeSlot defaults to "NA" while timeSlot1 and timeSlot2 default to an empty string, so an
     * unset slot holds different text depending on which one it is.
     */
    @a_2
    @c_2("timeSlot")
    private String timeSlot = "NA";

    @a_2
    @c_2("timeSlot2")
    private String timeSlot2 = "";



}
