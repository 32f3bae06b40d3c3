/*
 * Wraps one string read from the JSON key Balance and lets it move between Android components as a
 * Parcelable. writeToParcel writes that string, the Parcel constructor reads it back, and CREATOR
 * calls that constructor when Android rebuilds the object.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Balance implements Parcelable {

    @SerializedName("Balance")
    @Expose
    private String balance;

    /**
     * Used by Gson and by callers; the Parcel constructor is only for CREATOR.
     */
    public Balance() {
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(balance);
    }

    /**
     * Has to read exactly what writeToParcel wrote, in the same order; a null balance comes back
     * as null.
     */
    public Balance(Parcel in) {
        balance = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Balance> CREATOR=
            new Parcelable.Creator<Balance>(){
                public Balance createFromParcel(Parcel in){
                    return new Balance(in);
                }
                public Balance[] newArray(int size){
                    return new Balance[size];
                }
            };
}
