/*
 * Records one voice call: the number, cost, duration, time, type, subtype and date. setCost and
 * setDuration add to the stored values instead of replacing them, so repeated calls build totals;
 * for example, setDuration(60) followed by setDuration(30) gives 90. The other setters replace
 * their values. The ranking helpers in AnalyzedContract sort on cost and duration. The Parcel form
 * writes fields in declaration order, and the Parcel constructor reads them back in that order.
 */
package lanmetec.duapp.datamodels.models.billing.analyze;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceCall implements Parcelable {
    private String msisdn;
    private double cost;
    private long duration;
    private String time;
    private String type;
    private String subtype;
    private String date;

    public double getCost() {
        return cost;
    }

    public String getDate() {
        return date;
    }

    public long getDuration() {
        return duration;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setCost(double cost) {
        this.cost += cost;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration += duration;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor field by field; that constructor assigns cost
        // and duration directly, so restored values are not added to anything.
        dest.writeString(this.msisdn);
        dest.writeDouble(this.cost);
        dest.writeLong(this.duration);
        dest.writeString(this.time);
        dest.writeString(this.type);
        dest.writeString(this.subtype);
        dest.writeString(this.date);
    }

    public VoiceCall() {
    }

    public VoiceCall(Parcel in) {
        this.msisdn = in.readString();
        this.cost = in.readDouble();
        this.duration = in.readLong();
        this.time = in.readString();
        this.type = in.readString();
        this.subtype = in.readString();
        this.date = in.readString();
    }

    public static final Parcelable.Creator<VoiceCall> CREATOR = new Parcelable.Creator<VoiceCall>() {
        @Override
        public VoiceCall createFromParcel(Parcel source) {
            return new VoiceCall(source);
        }

        @Override
        public VoiceCall[] newArray(int size) {
            return new VoiceCall[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
