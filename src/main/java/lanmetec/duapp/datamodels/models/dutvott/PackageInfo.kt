/*
 * Holds a package's flags and details as nullable strings. Gson fills them from JSON under the
 * serialized names, and the object is passed between components as a Parcelable. Flags are read by
 * comparing against "y" without regard to case. Writing and reading the parcel both handle all
 * eight fields positionally in constructor order.
 */
package lanmetec.duapp.datamodels.models.dutvott

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PackageInfo(
    @SerializedName("Default") val default: String? = null,
    @SerializedName("paid") val paid: String? = null,
    @SerializedName("free") val free: String? = null,
    @SerializedName("OTTService") val  oTTService: String? = null,

    @SerializedName("offerPeriod") val offerPeriod: String? = null,
    @SerializedName("serviceId") val serviceId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("activationDate") val activationDate: String? = null
) : Parcelable {
    /**
     * Kotlin's nullable equals returns false for a null receiver here. So null, "n" or "" give
     * false, while "Y" or "y" give true.
     */
    fun isDefault() = default.equals("y", true)
    fun isFree() = free.equals("y", true)
    fun isPaid() = paid.equals("y", true)


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageInfo> {
            override fun createFromParcel(source: Parcel): PackageInfo {
                // Arguments are read positionally and must follow the exact write order in
                // writeToParcel. A string written as null reads back as null, which the nullable
                // fields accept.
                return PackageInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }
            override fun newArray(size: Int): Array<PackageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A field added to the constructor must be written here and read in the creator at the same
     * position, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(default)
            writeString(paid)
            writeString(free)
            writeString(oTTService)
            writeString(offerPeriod)
            writeString(serviceId)
            writeString(status)
            writeString(activationDate)
        }
    }
}
