/*
 * Holds the add-on list and the voice and data bundles, and moves them through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order. Any field added, removed or reordered on one side must be changed on the
 * other too, or every later read would be misaligned.
 */
package lanmetec.duapp.datamodels.models.selfcare

import android.os.Parcel
import android.os.Parcelable

data class GetAddOn(
    val addons: ArrayList<AddOnsItem>?=ArrayList<AddOnsItem>(),
    val voiceBundles : VoiceBundles = VoiceBundles(),
    val dataBundles : DataBundles= DataBundles(),
    var params : List<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetAddOn> = Creator()
    }

    class Creator : Parcelable.Creator<GetAddOn> {
        override fun createFromParcel(parcel: Parcel): GetAddOn {
            // A leading 0 marks a null addons list, otherwise the size and items follow
            val addons: ArrayList<AddOnsItem>?
            if (parcel.readInt() == 0) {
                addons = null
            } else {
                val size = parcel.readInt()
                addons = ArrayList(size)
                for (i in 0 until size) {
                    addons.add(AddOnsItem.CREATOR.createFromParcel(parcel))
                }
            }
            // The voice and data bundles are never null, so they are written and read with no
            // marker.
            val voiceBundles = VoiceBundles.CREATOR.createFromParcel(parcel)
            val dataBundles = DataBundles.CREATOR.createFromParcel(parcel)
            // params has no marker of its own, because writeStringList records a null list and
            // createStringArrayList returns null for it.
            val params = parcel.createStringArrayList()
            return GetAddOn(addons, voiceBundles, dataBundles, params)
        }

        override fun newArray(size: Int): Array<GetAddOn?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (addons == null) {
            parcel.writeInt(0)
        } else {
            // Two items, for example, are written as 1, then 2, then each item's own fields.
            parcel.writeInt(1)
            parcel.writeInt(addons!!.size)
            for (item in addons!!) {
                item.writeToParcel(parcel,flags)
            }
        }
        voiceBundles.writeToParcel(parcel,flags)
        dataBundles.writeToParcel(parcel,flags)
        parcel.writeStringList(params)
    }
}
