/*
 * Holds a data pool's bundle options and its national and roaming allotments, and passes them
 * between Android components as a Parcelable. The two allotments are stored in bytes. The InBytes
 * properties read and write the stored value directly, while the InGb getters and setters convert
 * through fromBytesToGb and fromGbToBytes on every call. writeToParcel and
 * Creator.createFromParcel must handle the seven fields in the same order and with the same types,
 * or a restored object gets its values shifted into the wrong fields.
 */
package lanmetec.duapp.datamodels.models.talsaren.manage

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.extension.fromBytesToGb
import lanmetec.duapp.datamodels.extension.fromGbToBytes

@Keep
data class PoolUsage(
        var isBuyBundleAllowed: Boolean = true,
        var isAllowUnlimited: Boolean = false,
        private var allottedNationalData: Double = 0.0,
        private var allottedRoamingData: Double = 0.0,
        private val maxSliderLimit: Int = 200,
        private val totalAvailableUom: String = "GB",
        private val allottedUom: String = "GB"
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android Parcelable
         * mechanism finds it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PoolUsage> = Creator()
    }

    class Creator : Parcelable.Creator<PoolUsage> {
        override fun createFromParcel(parcel: Parcel): PoolUsage {
            // Reads the fields back in the order writeToParcel writes them: the two flags as ints,
            // then the two doubles, the slider limit and the two unit strings. A flag is true for
            // any non-zero int, so the 1 or 0 written for it restores the same value.
            return PoolUsage(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PoolUsage?> {
            return arrayOfNulls(size)
        }
    }

    fun getMaxSliderLimit(): Int = maxSliderLimit

    fun getTotalAvailableUom(): String = totalAvailableUom

    fun getAllottedUom(): String = allottedUom

    var allottedNationalDataInBytes: Double
        get() = allottedNationalData
        set(value) {
            allottedNationalData = value
        }

    val allottedNationalDataInGb: Double
        get() = fromBytesToGb(allottedNationalData)

    /**
     * The GB value is converted once and only the byte value is stored, so later reads through
     * allottedNationalDataInGb convert it back again.
     */
    fun setAllottedNationalDataInGB(value: Double) {
        allottedNationalData = fromGbToBytes(value).toDouble()
    }

    var allottedRoamingDataInBytes: Double
        get() = allottedRoamingData
        set(value) {
            allottedRoamingData = value
        }

    val allottedRoamingDataInGb: Double
        get() = fromBytesToGb(allottedRoamingData)

    fun setAllottedRoamingDataInGB(value: Double) {
        allottedRoamingData = fromGbToBytes(value).toDouble()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBuyBundleAllowed) 1 else 0)
        parcel.writeInt(if (isAllowUnlimited) 1 else 0)
        parcel.writeDouble(allottedNationalData)
        parcel.writeDouble(allottedRoamingData)
        parcel.writeInt(maxSliderLimit)
        parcel.writeString(totalAvailableUom)
        parcel.writeString(allottedUom)
    }
}
