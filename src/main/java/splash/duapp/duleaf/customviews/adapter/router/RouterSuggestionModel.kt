/*
 * Holds one router suggestion's texts, animation name, type and optional reason list, and writes
 * them to and rebuilds them from a Parcel. writeToParcel and CREATOR must keep one field order:
 * three strings, the type's name, then the list.
 */
package splash.duapp.duleaf.customviews.adapter.router

import android.os.Parcel
import android.os.Parcelable

data class RouterSuggestionModel(
    val heading: String? = null,
    val subTitle: String? = null,
    val lottiImage: String? = null,
    val routerType: RouterAdapterType,
    val affectReasonList: ArrayList<String>? = null
) : Parcelable {


    /**
     * Each constant has a distinct viewType, but crosses a Parcel by its name, so renaming a
     * constant breaks reading data written under the old name.
     */
    enum class RouterAdapterType(val viewType: Int) {
        ROUTER_POSITIONS(1),
        BETTER_SUGGESTIONS(2),
        AFFECT_REASONS(3),
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(subTitle)
        parcel.writeString(lottiImage)
        parcel.writeString(routerType.name)
        parcel.writeStringList(affectReasonList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouterSuggestionModel> {
            // Reads in the order writeToParcel wrote; valueOf throws when no constant has the
            // stored name, and !! throws if that name is null.
            override fun createFromParcel(parcel: Parcel): RouterSuggestionModel {
                return RouterSuggestionModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    RouterAdapterType.valueOf(parcel.readString()!!),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<RouterSuggestionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
