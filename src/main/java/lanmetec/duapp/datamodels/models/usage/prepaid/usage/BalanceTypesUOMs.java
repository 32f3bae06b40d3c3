/*
 * Holds one string from the JSON key UOM and implements Parcelable for it. writeToParcel and the
 * Parcel constructor move that one string in and out, and CREATOR is the entry Android uses to
 * rebuild instances, including arrays through newArray.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceTypesUOMs implements Parcelable {

    @SerializedName("UOM")
    @Expose
    private String UOM;

    public BalanceTypesUOMs() {
    }

    public String getUOM() {
        return UOM;
    }

    public void setUOM(String UOM) {
        this.UOM = UOM;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UOM);
    }

    /**
     * Reads the single string that writeToParcel wrote; the two must change together if a field is
     * added.
     */
    public BalanceTypesUOMs(Parcel in) {
        UOM = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BalanceTypesUOMs> CREATOR=
            new Parcelable.Creator<BalanceTypesUOMs>(){
                public BalanceTypesUOMs createFromParcel(Parcel in){
                    return new BalanceTypesUOMs(in);
                }
                public BalanceTypesUOMs[] newArray(int size){
                    return new BalanceTypesUOMs[size];
                }
            };
}
