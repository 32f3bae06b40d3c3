/*
 * Wraps one optional MSISDN string, which Gson fills from the JSON key MSISDN, and passes it
 * through a Parcel as a single string.
 */
package lanmetec.duapp.datamodels.models.ixralor.addon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Param(
    @field:SerializedName("MSISDN") var mSISDN: String?
) : Parcelable {
    /**
     * readString can return null, which matches writeString of a null mSISDN, so the value
     * round-trips unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mSISDN)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Param> {
        override fun createFromParcel(parcel: Parcel): Param {
            return Param(parcel)
        }

        override fun newArray(size: Int): Array<Param?> {
            return arrayOfNulls(size)
        }
    }
}
