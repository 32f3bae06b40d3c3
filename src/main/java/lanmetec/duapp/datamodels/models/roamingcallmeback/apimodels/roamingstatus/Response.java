/*
 * Carries six string fields of a roaming status reply (timestamp, IMSI, MSISDN, MCC, MNC, status),
 * which Gson fills from the upper-case JSON keys. The object moves between components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in one fixed order, and
 * that order is the only contract between them.
 */
package lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.roamingstatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response implements Parcelable {
    @SerializedName("TIMESTAMP")
    @Expose
    private String TIMESTAMP;
    @SerializedName("IMSI")
    @Expose
    private String IMSI;
    @SerializedName("MSISDN")
    @Expose
    private String MSISDN;
    @SerializedName("MCC")
    @Expose
    private String MCC;
    @SerializedName("MNC")
    @Expose
    private String MNC;
    /**
     * STATUS is a raw string, and no values are decoded or checked here.
     */
    @SerializedName("STATUS")
    @Expose
    private String STATUS;

    public String getIMSI() {
        return IMSI;
    }

    public String getMCC() {
        return MCC;
    }

    public String getMNC() {
        return MNC;
    }

    public String getMSISDN() {
        return MSISDN;
    }

    public String getSTATUS() {
        return this.STATUS;
    }

    public String getTIMESTAMP() {
        return this.TIMESTAMP;
    }

    public void setIMSI(String iMSI) {
        this.IMSI = iMSI;
    }

    public void setMCC(String mCC) {
        this.MCC = mCC;
    }

    public void setMNC(String mNC) {
        this.MNC = mNC;
    }

    public void setMSISDN(String mSISDN) {
        this.MSISDN = mSISDN;
    }

    public void setSTATUS(String sTATUS) {
        this.STATUS = sTATUS;
    }

    public void setTIMESTAMP(String tIMESTAMP) {
        this.TIMESTAMP = tIMESTAMP;
    }

    /**
     * Android finds this field by name when rebuilding a Response, both directly and through
     * readParcelable in InquireRoamingStatusV1Response.
     */
    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel source) {
            return new Response(source);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is TIMESTAMP, IMSI, MSISDN, MCC, MNC, STATUS. Adding or moving a field
        // means changing the constructor below in the same way, or values land in the wrong
        // fields. writeString accepts null.
        dest.writeString(this.TIMESTAMP);
        dest.writeString(this.IMSI);
        dest.writeString(this.MSISDN);
        dest.writeString(this.MCC);
        dest.writeString(this.MNC);
        dest.writeString(this.STATUS);
    }

    public Response() {
    }

    public Response(Parcel in) {
        // Reads must mirror writeToParcel exactly. For example, reading MCC before MSISDN would
        // put the phone number into MCC.
        this.TIMESTAMP = in.readString();
        this.IMSI = in.readString();
        this.MSISDN = in.readString();
        this.MCC = in.readString();
        this.MNC = in.readString();
        this.STATUS = in.readString();
    }
}
