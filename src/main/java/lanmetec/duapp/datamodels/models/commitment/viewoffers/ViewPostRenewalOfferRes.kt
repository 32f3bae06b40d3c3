/*
 * Adds one optional nested response, read from the ViewPostRenewableOffers_v1Response key, on top
 * of BaseResponse. Parcelling writes an int presence flag and then, only when it is 1, the nested
 * object's own parcel data. The creator reads the flag first and delegates to the nested type's
 * creator only when the flag says data follows.
 */
package lanmetec.duapp.datamodels.models.commitment.viewoffers

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class ViewPostRenewalOfferRes(

	@field:SerializedName("ViewPostRenewableOffers_v1Response")
	var viewPostRenewableOffersRes: ViewPostRenewableOffersV1Response? = null
) : BaseResponse(), Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0/1 marks whether the nested response is present
		val offersRes = viewPostRenewableOffersRes
		if (offersRes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			offersRes.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ViewPostRenewalOfferRes> {
		/**
		 * For example, a leading 0 gives an instance with a null nested response and reads nothing
		 * further, while any other int, not just 1, hands the rest of the parcel to the nested
		 * creator.
		 */
		override fun createFromParcel(parcel: Parcel): ViewPostRenewalOfferRes {
			return ViewPostRenewalOfferRes(
				if (parcel.readInt() == 0) null
				else ViewPostRenewableOffersV1Response.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<ViewPostRenewalOfferRes?> {
			return arrayOfNulls(size)
		}
	}
}
