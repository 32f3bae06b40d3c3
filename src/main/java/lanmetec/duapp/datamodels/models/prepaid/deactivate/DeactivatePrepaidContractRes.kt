/*
 * Carries a deactivation response as a BaseResponse plus an optional "return" object, and parcels
 * that object behind a presence flag.
 */
package lanmetec.duapp.datamodels.models.prepaid.deactivate

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "return" is a Kotlin keyword, so the property is named returnX while Gson still
 * maps it to "return".
 */
data class DeactivatePrepaidContractRes(

        @SerializedName("return")
        val returnX: Return? = null

) : BaseResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether returnX is present
        if (returnX == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnX.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeactivatePrepaidContractRes> = Creator()
    }

    class Creator : Parcelable.Creator<DeactivatePrepaidContractRes> {
        override fun createFromParcel(parcel: Parcel): DeactivatePrepaidContractRes {
            return DeactivatePrepaidContractRes(
                    if (parcel.readInt() == 0) null else Return.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DeactivatePrepaidContractRes?> {
            return arrayOfNulls(size)
        }
    }


}
