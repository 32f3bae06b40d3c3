/*
 * Parcelable model of one app's usage-limit row: its id, two names, an icon given as a string or a
 * resource id, and three UI flags. writeToParcel and the Parcel constructor must handle fields in
 * the same order, because CREATOR rebuilds each instance by reading the values back in sequence.
 */
package lanmetec.duapp.datamodels.models.talsaren.manage

import android.os.Parcel
import android.os.Parcelable

data class AppUsageLimitModel(

        var appId: String,

        var appNameEn: String,

        var appNameAr: String,

        var appIcon: String? = null,

        var appIconResId : Int? = null,

        var isUsageAllowed: Boolean = true,

        var isLoading: Boolean = false,

        var isShowOnDashboard: Boolean = false,

) : Parcelable {
        /**
         * Reads the fields in the order they were written, and the three name strings use !! so a
         * null read throws. For the icon id, a flag of 0 gives null and any other flag reads the
         * next int, so 1 then 42 gives 42.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(appId)
                parcel.writeString(appNameEn)
                parcel.writeString(appNameAr)
                parcel.writeString(appIcon)
                // presence flag, then the value when present
                val resId = appIconResId
                if (resId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(resId)
                }
                // Booleans are written as 1 or 0 and read back as true for any non-zero int.
                parcel.writeInt(if (isUsageAllowed) 1 else 0)
                parcel.writeInt(if (isLoading) 1 else 0)
                parcel.writeInt(if (isShowOnDashboard) 1 else 0)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AppUsageLimitModel> {
                        override fun createFromParcel(parcel: Parcel): AppUsageLimitModel {
                                return AppUsageLimitModel(parcel)
                        }

                        // Builds arrays of this type for the framework, with every slot starting
                        // as null.
                        override fun newArray(size: Int): Array<AppUsageLimitModel?> {
                                return arrayOfNulls(size)
                        }
                }
        }

}
