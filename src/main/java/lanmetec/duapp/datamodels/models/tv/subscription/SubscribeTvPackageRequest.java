/*
 * Plain holder of contract, customer, contact and id strings plus a list of PackageInformation
 * entries, all marked @Expose for Gson. It has no Parcelable support.
 */
package lanmetec.duapp.datamodels.models.tv.subscription;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class SubscribeTvPackageRequest {


    @Expose
    private String contractCode;
    @Expose
    private String contractType;

    /**
     * Accessors for siid, which is declared further down with the other fields.
     */
    public String getSiid() {
        return siid;
    }

    public void setSiid(String siid) {
        this.siid = siid;
    }

    @Expose
    private String customerCode;



    @Expose
    private String email;
    @Expose
    private String guid;
    @Expose
    private String msisdn;

    @Expose
    private List<PackageInformation> packageInformation;
    @Expose
    private String siid;

    /**
     * Starts the package list empty so callers can add entries through getPackageInformation
     * without a null check, though setPackageInformation can still replace it with null.
     */
    public SubscribeTvPackageRequest() {
        packageInformation = new ArrayList<>();
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public List<PackageInformation> getPackageInformation() {
        return packageInformation;
    }

    public void setPackageInformation(List<PackageInformation> packageInformation) {
        this.packageInformation = packageInformation;
    }
}
