/*
 * Holds seven nullable strings for a monthly-offer subscription request: action, contract code and
 * id, customer type, offer id, rate plan id and customer code. writeToParcel writes them in
 * constructor order, and the file-level creator reads them back by position. Both lists must stay
 * aligned, so adding or moving a field means changing both together.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscribeMonthOfferReq(
                                  @field:SerializedName("action")var action:String? =null,
                                  @field:SerializedName("contractCode")var contractCode:String? =null,

                                  @field:SerializedName("contractId") var contractId:String? =null,
                                  @field:SerializedName("customerType")var customerType:String? =null,
                                  @field:SerializedName("offerId")var offerId:String? =null,
                                  @field:SerializedName("ratePlanId")var ratePlanId:String? =null,
                                  @field:SerializedName("customerCode")var customerCode:String? =null): Parcelable {


companion object {
    @JvmField
    val CREATOR = creator()
}

    override fun describeContents() =  0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings are written in the exact order of the constructor parameters, which
        // createFromParcel relies on.
        parcel.writeString(action)
        parcel.writeString(contractCode)
        parcel.writeString(contractId)
        parcel.writeString(customerType)
        parcel.writeString(offerId)
        parcel.writeString(ratePlanId)
        parcel.writeString(customerCode)
    }
}



private fun creator() = object : Parcelable.Creator<SubscribeMonthOfferReq> {
    override fun newArray(size: Int) = arrayOfNulls<SubscribeMonthOfferReq>(size)
    // The arguments are positional, so the first readString fills action and the seventh fills
    // customerCode. Any field left null when written is read back as null.
    override fun createFromParcel(parcel: Parcel): SubscribeMonthOfferReq = SubscribeMonthOfferReq(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
}
