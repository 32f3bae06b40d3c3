/*
 * Carries a credit-limit profile response, with its balance items and message resource, and moves
 * it between Android components through a Parcel. writeToParcel and CREATOR.createFromParcel must
 * keep exactly the same field order: availableCreditLimit, balanceItems, code, messageResource,
 * statusCode, totalCreditLimit. A change to one side must be mirrored on the other, since reads
 * are purely positional.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.payment.wallet.MessageResource
import lanmetec.duapp.datamodels.models.BaseResponse

data class OccProfileRes(
        @field:SerializedName("availableCreditLimit")
        val availableCreditLimit: String? = "",
        @field:SerializedName("balanceItems")
        val balanceItems: List<OccBalanceItem>? = listOf(),
        @field:SerializedName("code")
        val code: String? = "",
        @field:SerializedName("messageResource")
        val messageResource: MessageResource? = MessageResource(),
        @field:SerializedName("statusCode")
        val statusCode: String? = "",
        @field:SerializedName("totalCreditLimit")
        val totalCreditLimit: String? = ""
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(availableCreditLimit)
        // A 0 marks a null list. An empty list writes 1 then a count of 0 and reads back as an
        // empty list, so null and empty stay distinct across the parcel.
        if (balanceItems == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // For two items the layout is 1, 2, item, item; each item writes its own fields inline
            // with no separator, so OccBalanceItem's reader must consume exactly what its writer
            // produced.
            parcel.writeInt(balanceItems.size)
            balanceItems.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(code)
        if (messageResource == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            messageResource.writeToParcel(parcel, flags)
        }
        parcel.writeString(statusCode)
        parcel.writeString(totalCreditLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OccProfileRes> {
        override fun createFromParcel(parcel: Parcel): OccProfileRes {
            return OccProfileRes(
                parcel.readString(),
                // a presence flag precedes the item count
                if (parcel.readInt() == 0) null
                else {
                    val itemCount = parcel.readInt()
                    ArrayList<OccBalanceItem>(itemCount).apply {
                        repeat(itemCount) {
                            add(OccBalanceItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                if(parcel.readInt() != 0) MessageResource.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OccProfileRes?> {
            return arrayOfNulls(size)
        }
    }
}
