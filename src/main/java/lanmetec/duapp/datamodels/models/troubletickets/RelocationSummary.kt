/*
 * Carries a download speed and a TV decoder count between Android components through a Parcel.
 * writeToParcel and the nested Creator must keep the same field order, or values are read into the
 * wrong fields.
 */
package lanmetec.duapp.datamodels.models.troubletickets

import android.os.Parcel
import android.os.Parcelable

data class RelocationSummary(
    var downloadSpeed: String = "",
    var tvDecoderCount: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(downloadSpeed)
            writeInt(tvDecoderCount)
        }
    }

    class Creator : Parcelable.Creator<RelocationSummary> {
        /**
         * Reads the string and then the int, matching the write order; the !! throws if the parcel
         * yields a null string.
         */
        override fun createFromParcel(parcel: Parcel): RelocationSummary {
            return RelocationSummary(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RelocationSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelocationSummary> = Creator()
    }
}
