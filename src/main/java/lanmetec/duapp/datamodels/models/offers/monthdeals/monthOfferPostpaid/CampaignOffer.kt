/*
 * One postpaid monthly offer: its service id, quota name, fee, labels and validity, parcelled as
 * six strings in declaration order.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals.monthOfferPostpaid

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CampaignOffer(
    @SerializedName(value = "ServiceId")
    var serviceId: String? = null,
    @SerializedName(value = "FuLongName")
    var fuLongName: String? = null,
    @SerializedName(value = "SubscriberFee")
    var subscriberFee: String? = null,
    @SerializedName(value = "EnglishLabel")
    var englishLabel: String? = null,
    @SerializedName(value = "ArabicLabel")
    var arabicLabel: String? = null,
    @SerializedName(value = "ValidPeriod")
    var validPeriod: String? = null
) : Parcelable {

    /**
     * Writes the six strings in declaration order. createFromParcel reads them back by position,
     * so adding or moving a field means changing both places the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(fuLongName)
        parcel.writeString(subscriberFee)
        parcel.writeString(englishLabel)
        parcel.writeString(arabicLabel)
        parcel.writeString(validPeriod)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so the class carries the static CREATOR field that the
     * platform uses to rebuild offers.
     */
    companion object CREATOR : Parcelable.Creator<CampaignOffer> {
        override fun createFromParcel(parcel: Parcel): CampaignOffer {
            // The arguments follow the write order: serviceId, fuLongName, subscriberFee,
            // englishLabel, arabicLabel, validPeriod. Any of them may be null.
            return CampaignOffer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CampaignOffer?> {
            return arrayOfNulls(size)
        }
    }
}
