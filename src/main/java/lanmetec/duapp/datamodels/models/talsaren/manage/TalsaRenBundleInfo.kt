/*
 * Holds remaining and total roaming and national data amounts, each with its own unit string,
 * which defaults to "GB". It implements Parcelable by hand so instances can be passed between
 * Android components.
 */
package lanmetec.duapp.datamodels.models.talsaren.manage

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TalsaRenBundleInfo(
    var remainingRoamingData: Double = 0.0,
    var remainingRoamingDataUom: String = "GB",
    var totalRoamingAvailableData: Double = -1.0,
    var totalRoamingAvailableUom: String = "GB",
    var remainingNationalData: Double = 0.0,
    var remainingNationalDataUom: String = "GB",
    var totalNationalAvailableData: Double = -1.0,
    var totalNationalAvailableUom: String = "GB"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, alternating double and string. createFromParcel
     * reads them back positionally in exactly this order, so reordering or adding a field means
     * changing both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(remainingRoamingData)
        out.writeString(remainingRoamingDataUom)
        out.writeDouble(totalRoamingAvailableData)
        out.writeString(totalRoamingAvailableUom)
        out.writeDouble(remainingNationalData)
        out.writeString(remainingNationalDataUom)
        out.writeDouble(totalNationalAvailableData)
        out.writeString(totalNationalAvailableUom)
    }

    companion object CREATOR : Parcelable.Creator<TalsaRenBundleInfo> {
        /**
         * Each readString is forced non-null with !!. A parcel holding a null where a unit string
         * is expected throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): TalsaRenBundleInfo {
            return TalsaRenBundleInfo(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TalsaRenBundleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
