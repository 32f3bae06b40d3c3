/*
 * Models the postpaid monthly offer reply: an operation result, a campaign offer list and a
 * SumNumber string, all carried through a Parcel. Each nullable nested object is written as an int
 * flag (0 for absent, 1 for present), followed by its own encoding only when present. SumNumber
 * comes last as a nullable string. createFromParcel reads each flag and body in the same order,
 * then passes them positionally to the constructor.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals.monthOfferPostpaid

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * Both nested members default to empty instances rather than null, so a default-built reply writes
 * both presence flags as 1.
 */
data class MonthOfferPostpaidListRes(
    @SerializedName(value = "resultOfOperationReply")
    var resultOfOperationReply: ResultOfOperationReply? = ResultOfOperationReply(),
    @SerializedName(value = "CampaignOfferList")
    var CampaignOfferList: CampaignOfferList? = CampaignOfferList(),
    @SerializedName(value = "SumNumber")
    var SumNumber: String? = null
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable member is preceded by a presence flag
        val reply = resultOfOperationReply
        if (reply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reply.writeToParcel(parcel, flags)
        }
        val list = CampaignOfferList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            list.writeToParcel(parcel, flags)
        }
        // writeString encodes null itself, so SumNumber needs no separate flag.
        parcel.writeString(SumNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MonthOfferPostpaidListRes> {
        override fun createFromParcel(parcel: Parcel): MonthOfferPostpaidListRes {
            val reply = if (parcel.readInt() == 0) null else ResultOfOperationReply.CREATOR.createFromParcel(parcel)
            // Any nonzero flag counts as present, which matches the 1 written above; the reply
            // line tests == 0 instead, with the same outcome.
            val list = if (parcel.readInt() != 0) CampaignOfferList.CREATOR.createFromParcel(parcel) else null
            // readString runs after both nested reads because SumNumber was written last.
            return MonthOfferPostpaidListRes(reply, list, parcel.readString())
        }

        override fun newArray(size: Int): Array<MonthOfferPostpaidListRes?> {
            return arrayOfNulls(size)
        }
    }
}
