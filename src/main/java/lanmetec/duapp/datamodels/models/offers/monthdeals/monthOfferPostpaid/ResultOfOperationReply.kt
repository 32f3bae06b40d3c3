/*
 * Carries the status part of an operation reply: five optional strings, including a result code
 * and message. It moves them through a Parcel with no field names, so only position links each
 * written value to its reader. The writer and the creator must both handle the fields in
 * declaration order.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals.monthOfferPostpaid

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so ResultOfOperationReply() is the empty placeholder that
 * MonthOfferPostpaidListRes uses by default.
 */
data class ResultOfOperationReply(
    @SerializedName(value = "resultCode")
    var resultCode: String? = null,
    @SerializedName(value = "resultMessage")
    var resultMessage: String? = null,
    @SerializedName(value = "beId")
    var beId: String? = null,
    @SerializedName(value = "version")
    var version: String? = null,
    @SerializedName(value = "transactionId")
    var transactionId: String? = null
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null distinctly, so absent fields come back as null rather than as
        // empty strings.
        parcel.writeString(resultCode)
        parcel.writeString(resultMessage)
        parcel.writeString(beId)
        parcel.writeString(version)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultOfOperationReply> {
        override fun createFromParcel(parcel: Parcel): ResultOfOperationReply {
            // The five reads map by position onto resultCode, resultMessage, beId, version and
            // transactionId; reordering either side silently swaps values.
            return ResultOfOperationReply(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ResultOfOperationReply?> {
            return arrayOfNulls(size)
        }
    }
}
