/*
 * Wraps one nullable string, which Gson maps from the JSON key MSISDN, and passes it through a
 * Parcel as a single string.
 */
package lanmetec.duapp.datamodels.models.ixralor.getaddon

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Param(@SerializedName("MSISDN") var mSISDN: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Param> {
        override fun createFromParcel(parcel: Parcel): Param {
            return Param(parcel.readString())
        }

        override fun newArray(size: Int): Array<Param?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This must stay the only write, because createFromParcel reads exactly one string.
        parcel.writeString(mSISDN)
    }
}
