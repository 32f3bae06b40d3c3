/*
 * Holds usage instructions as a string map plus English and Arabic title, image, website URL and
 * vendor strings, and copies them to and from an Android Parcel by hand. A Parcel carries no field
 * names, so writeToParcel and CREATOR.createFromParcel must keep the same order: first the map's
 * size, then its key/value pairs, then the eight nullable strings in constructor order.
 */
package lanmetec.duapp.datamodels.models.dutvott.uimodel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DTOttContentInfo(
    var usageInstruction: HashMap<String, String>,
    var usageTitleEn: String? = null,
    var usageTitleAr: String? = null,
    var OTTImageEn: String? = null,
    var OTTImageAr: String? = null,
    var OTTWebsiteUrlEn: String? = null,
    var OTTWebsiteUrlAr: String? = null,
    var OTTVendorEn: String? = null,
    var OTTVendorAr: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many key/value pairs follow; an empty
        // map writes only 0.
        out.writeInt(usageInstruction.size)
        usageInstruction.entries.forEach { entry ->
            out.writeString(entry.key)
            out.writeString(entry.value)
        }
        out.writeString(usageTitleEn)
        out.writeString(usageTitleAr)
        out.writeString(OTTImageEn)
        out.writeString(OTTImageAr)
        out.writeString(OTTWebsiteUrlEn)
        out.writeString(OTTWebsiteUrlAr)
        out.writeString(OTTVendorEn)
        out.writeString(OTTVendorAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DTOttContentInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DTOttContentInfo {
            val usageInstructionSize = parcel.readInt()
            // Entries are stored as read, without rejecting null keys or values
            val usageInstruction = HashMap<String?, String?>(usageInstructionSize)
            repeat(usageInstructionSize) {
                val key = parcel.readString()
                // The key is read before its value to match the key-then-value order in
                // writeToParcel; a repeated key keeps the later value.
                usageInstruction[key] = parcel.readString()
            }
            // The eight strings are read in the order writeToParcel wrote them, so reordering
            // either side shifts every later field.
            return DTOttContentInfo(
                usageInstruction as HashMap<String, String>,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DTOttContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
