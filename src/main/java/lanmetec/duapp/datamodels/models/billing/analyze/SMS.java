/*
 * Records one SMS with its number, subtype and cost, and moves through an Android Parcel as
 * msisdn, subtype, then cost. Only setCost accumulates: each call adds to the stored cost, so a
 * new SMS given setCost(0.25) twice reports 0.5. The string setters replace their values.
 */
package lanmetec.duapp.datamodels.models.billing.analyze;

import android.os.Parcel;
import android.os.Parcelable;

public class SMS implements Parcelable {
    private String msisdn;
    private String subtype;
    private double cost;

    public double getCost() {
        return cost;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setCost(double cost) {
        this.cost += cost;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msisdn);
        dest.writeString(this.subtype);
        dest.writeDouble(this.cost);
    }

    public SMS() {
    }

    /**
     * Reads fields in write order and assigns cost directly, bypassing the accumulating setter.
     */
    public SMS(Parcel in) {
        this.msisdn = in.readString();
        this.subtype = in.readString();
        this.cost = in.readDouble();
    }

    public static final Creator<SMS> CREATOR = new Creator<SMS>() {
        @Override
        public SMS createFromParcel(Parcel source) {
            return new SMS(source);
        }

        @Override
        public SMS[] newArray(int size) {
            return new SMS[size];
        }
    };
}
