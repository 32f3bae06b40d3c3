/*
 * Holds one selectable option (a display title, an English title, an action kind and a selected
 * flag) and makes it Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. ActionType travels as
 * its enum name.
 */
package lanmetec.duapp.datamodels.models.optionadapter

import android.os.Parcel
import android.os.Parcelable

data class OptionListAdapterModel(
    val title: String, val action: ActionType, val englishTitle: String,
    var isSelected: Boolean = false) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. valueOf throws if the stored name
     * matches no ActionType constant, and !! throws on a null string.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        ActionType.valueOf(source.readString()!!),
        source.readString()!!,
        source.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(title)
        out.writeString(action.name)
        out.writeString(englishTitle)
        // The flag is stored as 1 or 0. On reading, any nonzero int becomes true.
        out.writeInt((if (isSelected) 1 else 0).toInt())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionListAdapterModel> = object : Parcelable.Creator<OptionListAdapterModel> {
            override fun createFromParcel(source: Parcel): OptionListAdapterModel {
                return OptionListAdapterModel(source)
            }

            override fun newArray(size: Int): Array<OptionListAdapterModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class ActionType (val id: Int) {
        Unsubscribed(id = 1),
        Refund(id = 2),
    }
}
