/*
 * Holds the pair of contract ids and the list of extended info entries from the contract-info
 * reply, and parcels them. The list is written as a presence flag, then a count, then each entry's
 * own parcel data. The Parcel constructor reads these in the same sequence.
 */
package lanmetec.duapp.datamodels.models.market.senders

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(

    @SerializedName("CO_ID")
    @Expose
    var coId: String?,

    @SerializedName("CO_ID_PUB")
    @Expose
    var coIdPub: String?,

    @SerializedName("EXTENDED_INFO")
    @Expose
    var extendedInfo: List<ExtendedInfo>?

) : Parcelable {
    // The list is preceded by a presence flag (0 = null) and its size
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // For example, a two-entry list is stored as 1, 2, then two entry payloads. An empty
            // list is stored as 1, 0 and comes back empty rather than null.
            val size = parcel.readInt()
            val list = ArrayList<ExtendedInfo>(size)
            for (i in 0 until size) {
                // parcelableCreator looks up the Parcelable creator for ExtendedInfo by its
                // reified type.
                list.add(parcelableCreator<ExtendedInfo>().createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coId)
        parcel.writeString(coIdPub)
        if (extendedInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extendedInfo!!.size)
            for (i in 0 until extendedInfo!!.size) {
                extendedInfo!![i].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(parcel)
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}
