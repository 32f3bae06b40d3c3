/*
 * Wraps one nullable customer code that Gson maps to the "customerCode" key, and lets it pass
 * between Android components as a Parcelable.
 */
package lanmetec.duapp.datamodels.models.users.management

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LinkedAccountCode(@Expose @SerializedName("customerCode") var customerCode: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) { writeString(customerCode) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedAccountCode> = object : Parcelable.Creator<LinkedAccountCode> {
            // Reads back the single string that writeToParcel wrote, so a null code stays null
            // after the round trip.
            override fun createFromParcel(parcel: Parcel) = LinkedAccountCode(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<LinkedAccountCode?>(size)
        }
    }
}
