/*
 * Holds one record read from JSON, seven string fields plus a nested ExtraInformation object, and
 * can be passed between Android components as a Parcelable. Gson fills the fields by their keys.
 * writeToParcel and the Parcel constructor copy the same eight values in the same order, and
 * CREATOR rebuilds instances from that stream. Two getters shield callers from missing data, while
 * the rest return the stored values, which may be null.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Edr implements Parcelable {

    @Expose
    @SerializedName("RecordDate")
    private String recordDate;
    @Expose
    @SerializedName("WalletType")
    private String walletType;
    @Expose
    @SerializedName("EdrType")
    private String edrType;
    @Expose
    @SerializedName("ChargingDomainId")
    private String chargingDomainId;
    @Expose
    @SerializedName("CallId")
    private String callId;
    @Expose
    @SerializedName("ScpId")
    private String scpId;
    @Expose
    @SerializedName("SequenceNumber")
    private String sequenceNumber;
    @Expose
    @SerializedName("ExtraInformation")
    private ExtraInformation extraInformation;

    public Edr() {
    }

    public String getCallId() {
        return callId;
    }

    public String getChargingDomainId() {
        return chargingDomainId;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so this always yields a
     * non-null string: a null field comes back as an empty string.
     */
    public String getEdrType() {
        return TextUtils.isEmpty(edrType) ? "" : edrType;
    }

    public ExtraInformation getExtraInformation() {
        // When the field is null a new ExtraInformation is built on every call and never stored,
        // so changes made to that returned object are lost; setExtraInformation is the way to
        // attach one.
        return extraInformation == null ? new ExtraInformation() : extraInformation;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getScpId() {
        return scpId;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getWalletType() {
        return walletType;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setChargingDomainId(String chargingDomainId) {
        this.chargingDomainId = chargingDomainId;
    }

    public void setEdrType(String edrType) {
        this.edrType = edrType;
    }

    public void setExtraInformation(ExtraInformation extraInformation) {
        this.extraInformation = extraInformation;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setScpId(String scpId) {
        this.scpId = scpId;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }


    /**
     * The write order here is the read order in Edr(Parcel); adding or moving a value means
     * changing both places, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordDate);
        dest.writeString(walletType);
        dest.writeString(edrType);
        dest.writeString(chargingDomainId);
        dest.writeString(callId);
        dest.writeString(scpId);
        dest.writeString(sequenceNumber);
        // writeParcelable also records the object's class, and marks a null object as null, so a
        // missing extraInformation is read back as null rather than as an empty object.
        dest.writeParcelable(extraInformation, flags);
    }

    public Edr(Parcel in) {
        recordDate = in.readString();
        walletType = in.readString();
        edrType = in.readString();
        chargingDomainId = in.readString();
        callId = in.readString();
        scpId = in.readString();
        sequenceNumber = in.readString();
        // Passes ExtraInformation's class loader so that its class and CREATOR can be found when
        // reading.
        extraInformation = in.readParcelable(ExtraInformation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator here is Parcelable.Creator, usable without qualification because Edr implements
     * Parcelable.
     */
    public static final Creator<Edr> CREATOR=
            new Creator<Edr>(){
                public Edr createFromParcel(Parcel in){
                    return new Edr(in);
                }
                public Edr[] newArray(int size){
                    return new Edr[size];
                }
            };

}
