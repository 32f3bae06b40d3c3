package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable holder for one Cost string taken from the JSON.
 */
public class Cost implements Parcelable {

    /**
     * The field shares the class name. Inside this class a bare Cost in an expression is the
     * String field, while new Cost and Cost[] refer to the type.
     */
    @SerializedName("Cost")
    @Expose
    private String Cost;

    public Cost() {
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String Cost) {
        this.Cost = Cost;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Cost);
    }

    public Cost(Parcel in) {
        Cost = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Cost> CREATOR=
            new Parcelable.Creator<Cost>(){
                public Cost createFromParcel(Parcel in){
                    return new Cost(in);
                }
                public Cost[] newArray(int size){
                    return new Cost[size];
                }
            };
}
