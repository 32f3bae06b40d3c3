/*
 * Holds the OTT service list reply: codes, an optional message, available and selected counts as
 * strings, and an optional list of Ott entries. It can be passed as a Parcelable. Nested objects
 * are written with a leading int flag, 0 for null and 1 for present. CREATOR reads that flag
 * before deciding whether to decode the object.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OTTServiceRes(
    @Expose
    @SerializedName("code")
    var code: String?,
    @Expose
    @SerializedName("messageResource")
    var messageResource: MessageResource?,
    @Expose
    @SerializedName("numOTTAvailable")
    var numOTTAvailable: String?,
    @Expose
    @SerializedName("numOTTSelect")
    var numOTTSelect: String?,
    @Expose
    @SerializedName("otts")
    var otts: List<Ott>?,
    @Expose
    @SerializedName("statusCode")
    var statusCode: String?
) : BaseResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OTTServiceRes> {
            // Each nullable nested value is decoded only when its flag is not 0. For otts, a flag
            // of 1 is followed by a count and then that many Ott records, which are collected into
            // an ArrayList.
            override fun createFromParcel(parcel: Parcel) = OTTServiceRes(
                code = parcel.readString(),
                messageResource = parcel.readInt().let { if (it == 0) null else MessageResource.CREATOR.createFromParcel(parcel) },
                numOTTAvailable = parcel.readString(),
                numOTTSelect = parcel.readString(),
                otts = parcel.readInt().let { if (it == 0) null else arrayListOf<Ott>().apply { repeat(parcel.readInt()) { add(Ott.CREATOR.createFromParcel(parcel)) } } },
                statusCode = parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<OTTServiceRes>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in CREATOR exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(code)
        if (messageResource == null) writeInt(0)
        else {
            writeInt(1)
            messageResource!!.writeToParcel(out, flags)
        }
        writeString(numOTTAvailable)
        writeString(numOTTSelect)
        // A null list writes only 0. An empty list writes 1 then 0 and reads back as an empty
        // list, not null. Two items write 1, 2, then both Ott records.
        if (otts == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(otts!!.size)
            otts!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        writeString(statusCode)
    }
}
