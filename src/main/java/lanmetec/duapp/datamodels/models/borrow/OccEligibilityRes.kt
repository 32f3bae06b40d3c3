/*
 * Describes an eligibility result made of an optional list of Band items, a status string and an
 * optional Response, and extends BaseResponse. writeToParcel writes an int flag before each
 * nullable object part, and CREATOR reads the same sequence back. Each Band and the Response are
 * passed to their own parcel code.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

data class OccEligibilityRes(
    @field:SerializedName("bands")
    val bands: List<Band>? = null,
    @field:SerializedName("eligibilityStatus")
    val eligibilityStatus: String? = "",
    @field:SerializedName("response")
    val response: Response? = null
) : BaseResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 means a null list. Flag 1 is followed by the count and then each Band, so an
        // empty list writes 1 then 0 and reads back as an empty list, not null.
        if (bands == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.bands.size)
            for (b in bands) b.writeToParcel(dest, flags)
        }
        dest.writeString(this.eligibilityStatus)

        if (response == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            response.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OccEligibilityRes> {
        override fun createFromParcel(parcel: Parcel): OccEligibilityRes {
            val bandsInt = parcel.readInt()
            var bands: ArrayList<Band>? = null
            if(bandsInt != 0){
                val size = parcel.readInt()
                bands = ArrayList(size)
                for (item in 0 until size){
                    bands.add(Band.CREATOR.createFromParcel(parcel))
                }
            }

            val eligibilityStatus = parcel.readString()

            var response: Response? = null
            // A flag of 0 leaves response null; any other value reads one Response.
            val responseInt = parcel.readInt()
            if(responseInt != 0){
                response = Response.CREATOR.createFromParcel(parcel)
            }

            return OccEligibilityRes(bands, eligibilityStatus, response)
        }

        override fun newArray(size: Int): Array<OccEligibilityRes?> {
            return arrayOfNulls(size)
        }
    }
}
