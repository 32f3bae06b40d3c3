/*
 * Wraps the single string read from the JSON key NewBalanceExpirie, so that values of this kind
 * can be parcelled as elements of a typed list. writeToParcel and the Parcel constructor move that
 * one string, null included, as a single slot in the parcel.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewBalanceExpiry implements Parcelable {

    @SerializedName("NewBalanceExpirie")
    @Expose
    private String newBalanceExpirie;

    public String getNewBalanceExpirie() {
        return newBalanceExpirie;
    }

    public void setNewBalanceExpirie(String newBalanceExpirie) {
        this.newBalanceExpirie = newBalanceExpirie;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newBalanceExpirie);
    }

    public NewBalanceExpiry() {
    }

    public NewBalanceExpiry(Parcel in) {
        this.newBalanceExpirie = in.readString();
    }

    /**
     * ExtraInformation passes this CREATOR to createTypedArrayList to rebuild each element of its
     * newBalanceExpiries list.
     */
    public static final Creator<NewBalanceExpiry> CREATOR = new Creator<NewBalanceExpiry>() {
        @Override
        public NewBalanceExpiry createFromParcel(Parcel source) {
            return new NewBalanceExpiry(source);
        }

        @Override
        public NewBalanceExpiry[] newArray(int size) {
            return new NewBalanceExpiry[size];
        }
    };
}
