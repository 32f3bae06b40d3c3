/*
 * Carries a banner's heading, description and optional icon integer between Android components
 * through a Parcel. writeToParcel and the Parcel constructor must keep the same order (heading,
 * desc, then the icon's presence flag and value), or fields are read back shifted. CREATOR is a
 * static field through @JvmField, and the framework uses it to rebuild instances.
 */
package lanmetec.duapp.datamodels.models.talsaren.create

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TalsaRenBannersModel(
    var heading: String = "",
    var desc: String = "",
    var icon: Int? = null,
) :
    Parcelable {
    // The icon is preceded by a presence flag: 0 means null, anything else means a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(desc)
        // Copying the var into a local lets the compiler smart-cast icon to Int for writeInt.
        val icon = icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TalsaRenBannersModel> {
        override fun createFromParcel(parcel: Parcel): TalsaRenBannersModel {
            return TalsaRenBannersModel(parcel)
        }

        override fun newArray(size: Int): Array<TalsaRenBannersModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TalsaRenBannersModel> = Creator()
    }
}
