/*
 * Holds one record of six string fields, which Gson reads from JSON and which can pass between
 * Android components as a Parcelable. Getters and setters read and replace single fields without
 * checks. writeToParcel and the Parcel constructor move the six strings in declaration order.
 * PrisaVelWcs relies on CREATOR to rebuild each element of its list.
 */
package lanmetec.duapp.datamodels.models.prisavel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the PrisaVelWcs list. Every value, including eligible and update, is kept as the
 * string received, with no parsing.
 */
public class PrisaVelWcsItem implements Parcelable {

    private String eligible;

    private String id;

    private String key;

    private String msisdn;

    private String update;

    /**
     * This is the only field with an explicit JSON key, so the value under ent_seq_num in the JSON
     * lands in entSeqNum.
     */
    @Expose
    @SerializedName(value = "ent_seq_num")
    private String entSeqNum;

    public String getEligible() {
        return eligible;
    }

    public void setEligible(String eligible) {
        this.eligible = eligible;
    }

    public String getEntSeqNum() {
        return entSeqNum;
    }

    public void setEntSeqNum(String entSeqNum) {
        this.entSeqNum = entSeqNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public static final Parcelable.Creator<PrisaVelWcsItem> CREATOR = new Parcelable.Creator<PrisaVelWcsItem>() {
        @Override
        public PrisaVelWcsItem createFromParcel(Parcel in) {
            return new PrisaVelWcsItem(in);
        }

        @Override
        public PrisaVelWcsItem[] newArray(int size) {
            return new PrisaVelWcsItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eligible);
        dest.writeString(this.id);
        dest.writeString(this.key);
        dest.writeString(this.msisdn);
        dest.writeString(this.update);
        dest.writeString(this.entSeqNum);
    }

    public PrisaVelWcsItem() {
    }

    /**
     * Reads in the same order in which writeToParcel writes, with eligible first and entSeqNum
     * sixth. If the two orders differ, every later value shifts into the wrong field.
     */
    public PrisaVelWcsItem(Parcel in) {
        this.eligible = in.readString();
        this.id = in.readString();
        this.key = in.readString();
        this.msisdn = in.readString();
        this.update = in.readString();
        this.entSeqNum = in.readString();
    }
}
