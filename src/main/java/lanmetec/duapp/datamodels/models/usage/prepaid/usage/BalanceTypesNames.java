/*
 * Keeps one string mapped from the BalanceTypeName key; the class name is plural but each instance
 * holds a single name. The value is made Parcelable by writing just that string and reading it
 * back in the Parcel constructor, and CREATOR is how Android builds new instances from a Parcel.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceTypesNames implements Parcelable {

    @SerializedName("BalanceTypeName")
    @Expose
    private String BalanceTypeName;

    public BalanceTypesNames() {
    }

    public String getBalanceTypeName() {
        return BalanceTypeName;
    }

    public void setBalanceTypeName(String BalanceTypeName) {
        this.BalanceTypeName = BalanceTypeName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string written here is the whole parceled form; a null name is written and
        // read back as null.
        dest.writeString(BalanceTypeName);
    }

    public BalanceTypesNames(Parcel in) {
        BalanceTypeName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by its name CREATOR when unparcelling; newArray
     * supplies typed arrays of this class.
     */
    public static final Parcelable.Creator<BalanceTypesNames> CREATOR=
            new Parcelable.Creator<BalanceTypesNames>(){
                public BalanceTypesNames createFromParcel(Parcel in){
                    return new BalanceTypesNames(in);
                }
                public BalanceTypesNames[] newArray(int size){
                    return new BalanceTypesNames[size];
                }
            };
}
