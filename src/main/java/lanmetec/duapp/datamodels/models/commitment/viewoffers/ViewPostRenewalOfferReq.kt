/*
 * Holds four nullable strings that Gson maps to the contractCode, msisdn, offerType and ratePlan
 * JSON keys. Android can also pass it between components as a Parcelable, which works only because
 * writeToParcel and createFromParcel handle the same fields in the same order.
 */
package lanmetec.duapp.datamodels.models.commitment.viewoffers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ViewPostRenewalOfferReq(

	@field:Expose @field:SerializedName("contractCode") var contractCode: String?,
	@field:Expose @field:SerializedName("msisdn") var msisdn: String?,
	@field:Expose @field:SerializedName("offerType") var offerType: String?,
	@field:Expose @field:SerializedName("ratePlan") var ratePlan: String?
) : Parcelable {

	/**
	 * Writes the strings in constructor order, and createFromParcel reads them back by position,
	 * so reordering either side silently swaps values such as msisdn and contractCode.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(contractCode)
		parcel.writeString(msisdn)
		parcel.writeString(offerType)
		parcel.writeString(ratePlan)
	}

	/**
	 * Zero because no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The name CREATOR is what the Android runtime looks up to rebuild instances from a parcel.
	 */
	companion object CREATOR : Parcelable.Creator<ViewPostRenewalOfferReq> {
		override fun createFromParcel(parcel: Parcel): ViewPostRenewalOfferReq {
			return ViewPostRenewalOfferReq(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ViewPostRenewalOfferReq?> {
			return arrayOfNulls(size)
		}
	}
}
