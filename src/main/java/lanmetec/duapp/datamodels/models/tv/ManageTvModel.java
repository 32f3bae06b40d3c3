/*
 * Carries seven string identifiers for one TV contract and lets Android pass them between
 * components as a Parcel. Fields are filled through setters or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must walk the fields in the same order, because a
 * Parcel holds no field names and each read takes the next value written.
 */
package lanmetec.duapp.datamodels.models.tv;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageTvModel implements Parcelable {

    private String contractCode;
    private String contractType;
    private String msisdn;
    private String customerEmail;
    private String siid;
    private String guid;
    private String shortDecoderId;

    /**
     * Leaves every field null until the setters fill it.
     */
    public ManageTvModel() {
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractType() {
        return contractType;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getGuid() {
        return guid;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getShortDecoderId() {
        return shortDecoderId;
    }

    public String getSiid() {
        return siid;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setShortDecoderId(String shortDecoderId) {
        this.shortDecoderId = shortDecoderId;
    }

    public void setSiid(String siid) {
        this.siid = siid;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contractCode);
        dest.writeString(this.contractType);
        dest.writeString(this.msisdn);
        dest.writeString(this.customerEmail);
        dest.writeString(this.siid);
        dest.writeString(this.guid);
        dest.writeString(this.shortDecoderId);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so a field added to one method must be added
     * at the same position in the other.
     */
    public ManageTvModel(Parcel in) {
        this.contractCode = in.readString();
        this.contractType = in.readString();
        this.msisdn = in.readString();
        this.customerEmail = in.readString();
        this.siid = in.readString();
        this.guid = in.readString();
        this.shortDecoderId = in.readString();
    }

    public static final Creator<ManageTvModel> CREATOR = new Creator<ManageTvModel>() {
        @Override
        public ManageTvModel createFromParcel(Parcel source) {
            return new ManageTvModel(source);
        }

        @Override
        public ManageTvModel[] newArray(int size) {
            return new ManageTvModel[size];
        }
    };
}
