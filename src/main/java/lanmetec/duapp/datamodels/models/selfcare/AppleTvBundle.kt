/*
 * Holds a selfcare bundle's description, pricing and addon strings plus its active status, and
 * flattens them into an Android Parcel and back. writeToParcel writes all sixteen values in
 * declaration order, storing the status as its enum constant name. Creator reads them back
 * positionally in that same order, so any change to one sequence must be mirrored in the other.
 */
package lanmetec.duapp.datamodels.models.selfcare

import android.os.Parcel
import android.os.Parcelable

data class AppleTvBundle(

    var descriptionAR: String?,
    var descriptionEN: String?,
    var bundlePeId: String?,
    var bundleSeqNum: String?,
    var id: String?,
    var initialValue: String?,
    var initialValueType: String?,
    var name: String?,
    var price: String?,
    var productOfferCode: String?,
    var productOfferDescription: String?,
    var recurringType: String?,
    var addonCode: String?,
    var addonId: String?,
    var addonType: String?,
    var packActive: BririTraBundle.BundleStatus

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nullable strings are written unchanged, so a null field comes back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(descriptionAR)
        out.writeString(descriptionEN)
        out.writeString(bundlePeId)
        out.writeString(bundleSeqNum)
        out.writeString(id)
        out.writeString(initialValue)
        out.writeString(initialValueType)
        out.writeString(name)
        out.writeString(price)
        out.writeString(productOfferCode)
        out.writeString(productOfferDescription)
        out.writeString(recurringType)
        out.writeString(addonCode)
        out.writeString(addonId)
        out.writeString(addonType)
        // The status is stored as its constant name text rather than an ordinal.
        out.writeString(packActive.name)
    }

    class Creator : Parcelable.Creator<AppleTvBundle> {
        override fun createFromParcel(parcel: Parcel): AppleTvBundle {
            return with(parcel) {
                // Arguments are positional, so each readString fills the field at the same place
                // as the matching write. valueOf throws if the stored name is null or matches no
                // BundleStatus constant.
                AppleTvBundle(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    BririTraBundle.BundleStatus.valueOf(readString()!!)
                )
            }
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<AppleTvBundle?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppleTvBundle> = Creator()
    }

}
