/*
 * Describes a tourist recharge bundle as a price string plus optional details of what the buyer
 * gets. The outer writeToParcel writes the price, then an int flag, then the nested details only
 * when present. The outer CREATOR reads the same sequence and hands the rest to
 * BundleDetails.CREATOR, so both classes' field orders must stay in step.
 */
package lanmetec.duapp.datamodels.models.prepaid

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TouristRechargeBundleModel(
    var price: String = "",
    var bundleDetails: BundleDetails? = null
) : Parcelable {
    @Keep
    data class BundleDetails(
        var youGetTitle: String = "",
        var youGetIndex1: String = "",
        var youGetValidity: String = "",
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BundleDetails> {
                // Reads the three strings in the order writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel) = BundleDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<BundleDetails>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(youGetTitle)
            parcel.writeString(youGetIndex1)
            parcel.writeString(youGetValidity)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TouristRechargeBundleModel> {
            override fun createFromParcel(parcel: Parcel) = TouristRechargeBundleModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null
                else BundleDetails.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<TouristRechargeBundleModel>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        // A leading flag tells the reader whether bundle details follow
        val bundleDetails = bundleDetails
        if (bundleDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bundleDetails.writeToParcel(parcel, flags)
        }
    }
}
