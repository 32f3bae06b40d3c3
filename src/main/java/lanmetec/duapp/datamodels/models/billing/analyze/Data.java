/*
 * Accumulates a cost and a size for one category of data usage. Both setters add the given amount
 * to the stored total instead of replacing it, so setCost(1.5) followed by setCost(2.0) leaves a
 * cost of 3.5. The parcel holds cost, then size.
 */
package lanmetec.duapp.datamodels.models.billing.analyze;

import android.os.Parcel;
import android.os.Parcelable;

public class Data implements Parcelable{

    private double cost;
    private double size;

    public double getCost() {
        return cost;
    }

    public double getSize() {
        return size;
    }

    public void setCost(double cost) {
        this.cost += cost;
    }

    public void setSize(double size) {
        this.size += size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.cost);
        dest.writeDouble(this.size);
    }

    public Data() {
    }

    /**
     * Assigns the fields directly, so restored totals are exact rather than added to anything.
     */
    public Data(Parcel in) {
        this.cost = in.readDouble();
        this.size = in.readDouble();
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel source) {
            return new Data(source);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
