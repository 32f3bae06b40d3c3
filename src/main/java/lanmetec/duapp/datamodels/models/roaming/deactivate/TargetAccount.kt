/*
 * Wraps the id of the account that receives the refund. Gson maps it from targetAccountId, and it
 * parcels as one nullable string.
 */
package lanmetec.duapp.datamodels.models.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TargetAccount(

    @Expose
    @SerializedName("targetAccountId")
    var targetAccountId: String?

) : Parcelable {

    /**
     * The id is the only value in the parcel, and a null id is written and later read back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetAccountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetAccount> {
        /**
         * A single readString restores the id, which matches the one string that writeToParcel
         * writes.
         */
        override fun createFromParcel(parcel: Parcel): TargetAccount {
            return TargetAccount(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TargetAccount?> {
            return arrayOfNulls(size)
        }
    }
}
