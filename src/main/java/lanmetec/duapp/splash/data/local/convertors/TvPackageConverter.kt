/*
 * Stores a string list in a Room column as one comma-joined string.
 */
package lanmetec.duapp.splash.data.local.convertors

import androidx.room.TypeConverter

class TvPackageConverter {

    /**
     * Items that contain commas split into extra entries, and an empty string comes back as a
     * single empty item.
     */
    @TypeConverter
    fun fromString(stringListString: String?): List<String>? {
        return stringListString?.split(",")?.map { it }
    }

    @TypeConverter
    fun toString(stringList: List<String>?): String? {
        return stringList?.joinToString(",")
    }
}
