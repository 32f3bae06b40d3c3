/*
 * Holds the fields of a relocation order as strings plus a list of FileInformationList entries,
 * each annotated for Gson with @Expose and a @SerializedName equal to its field name. Most fields
 * start at "" or "NA" rather than null, so a fresh instance already carries values for them;
 * skipAppoint and fileInformationList start as null. Getters and setters read and write the fields
 * directly with no validation, so a setter can put null back into any field.
 */
package lanmetec.duapp.datamodels.models.ixnotec;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, so Gson runs the field initializers when reading
 * JSON, and any key missing from the input keeps its default below.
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

    /**
     * Returns null until a list is set, so callers must check before iterating.
     */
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

    /**
     * Returns null for a new instance, unlike most getters here, which return "" or "NA" until
     * set.
     */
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
     * Stores the caller's list itself, so later changes to that list show up when this request is
     * serialized.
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
     * Has no initializer, so it is null until set; Gson's default serializer omits null fields, so
     * a request where it is never set sends no skipAppoint key at all.
     */
    @Expose
    @SerializedName("skipAppoint")
    private String skipAppoint;
    @Expose
    @SerializedName("channel")
    private String channel = "";
    @Expose
    @SerializedName("customerId")
    private String customerId = "";

    @Expose
    @SerializedName("customerCode")
    private String customerCode = "";

    @Expose
    @SerializedName("contractId")
    private String contractId = "";

    @Expose
    @SerializedName("applicationId")
    private String applicationId = "";

    @Expose
    @SerializedName("destAddZoneType")
    private String destAddZoneType = "";

    @Expose
    @SerializedName("addressType")
    private String addressType = "";

    @Expose
    @SerializedName("emirate")
    private String emirate="";

    /**
     * The fields from area through buildingName default to "NA" instead of "", so an address part
     * never set is sent as "NA". For example, an order that sets only villaNumber still sends
     * apartmentNumber and floor as "NA".
     */
    @Expose
    @SerializedName("area")
    private String area = "NA";

    @Expose
    @SerializedName("subArea")
    private String subArea = "NA";

    @Expose
    @SerializedName("villaNumber")
    private String villaNumber = "NA";

    @Expose
    @SerializedName("apartmentNumber")
    private String apartmentNumber = "NA";

    @Expose
    @SerializedName("stName")
    private String stName = "NA";

    @Expose
    @SerializedName("landmark")
    private String landmark = "NA";

    @Expose
    @SerializedName("floor")
    private String floor = "NA";


    @Expose
    @SerializedName("buildingName")
    private String buildingName = "NA";

    @Expose
    @SerializedName("currentAddZoneType")
    private String currentAddZoneType = "";

    @Expose
    @SerializedName("installationDate")
    private String installationDate = "";

    @Expose
    @SerializedName("alternativeContactNumber")
    private String alternativeContactNumber = "";

    @Expose
    @SerializedName("emailAddress")
    private String emailAddress = "";

    /**
     * Explicitly null, so under default Gson settings no fileInformationList key is written until
     * a list is set; an empty list would instead be written as [].
     */
    @Expose
    @SerializedName("fileInformationList")
    private List<FileInformationList> fileInformationList = null;

    @Expose
    @SerializedName("timeSlot1")
    private String timeSlot1 = "";

    /**
     * Defaults to "NA", while timeSlot1 and timeSlot2 default to "", so the three slot fields do
     * not share one empty value.
     */
    @Expose
    @SerializedName("timeSlot")
    private String timeSlot = "NA";

    @Expose
    @SerializedName("timeSlot2")
    private String timeSlot2 = "";



}
