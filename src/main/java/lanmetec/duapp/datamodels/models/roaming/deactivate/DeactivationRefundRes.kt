/*
 * Holds the JSON reply to a roaming deactivation refund request and lets it be passed between
 * Android components as a Parcelable. Gson fills the three nullable fields, and BaseResponse is
 * its parent type.
 */
package lanmetec.duapp.datamodels.models.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeactivationRefundRes(

    @Expose
    @SerializedName("code")
    var code: String?,

    @Expose
    @SerializedName("statusCode")
    var statusCode: String?,

    @Expose
    @SerializedName("ttReference")
    var ttReference: String?
) : BaseResponse(), Parcelable {

    /**
     * Only the three fields declared here go into the parcel, in the same order that
     * createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(statusCode)
        parcel.writeString(ttReference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeactivationRefundRes> {
        /**
         * A null that was written comes back as null, because every field is a nullable String.
         */
        override fun createFromParcel(parcel: Parcel): DeactivationRefundRes {
            return DeactivationRefundRes(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeactivationRefundRes?> {
            return arrayOfNulls(size)
        }
    }
}
