/*
 * Carries the one string found under the JSON key OldBalanceExpirie, so it can be flattened as an
 * element of a typed list inside another parcel. Its parcel form is exactly that string, written
 * and read back in one slot, and a null value survives as null.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OldBalanceExpiry implements Parcelable {

    @SerializedName("OldBalanceExpirie")
    @Expose
    private String oldBalanceExpirie;

    public String getOldBalanceExpirie() {
        return oldBalanceExpirie;
    }

    public void setOldBalanceExpirie(String oldBalanceExpirie) {
        this.oldBalanceExpirie = oldBalanceExpirie;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oldBalanceExpirie);
    }

    public OldBalanceExpiry() {
    }

    public OldBalanceExpiry(Parcel in) {
        this.oldBalanceExpirie = in.readString();
    }

    /**
     * The enclosing ExtraInformation hands this CREATOR to createTypedArrayList when it restores
     * its oldBalanceExpiries list.
     */
    public static final Creator<OldBalanceExpiry> CREATOR = new Creator<OldBalanceExpiry>() {
        @Override
        public OldBalanceExpiry createFromParcel(Parcel source) {
            return new OldBalanceExpiry(source);
        }

        @Override
        public OldBalanceExpiry[] newArray(int size) {
            return new OldBalanceExpiry[size];
        }
    };
}
