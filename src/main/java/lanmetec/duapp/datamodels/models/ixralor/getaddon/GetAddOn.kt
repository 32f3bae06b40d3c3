/*
 * Groups add-ons, voice bundles, data bundles and a string list, and writes them to a Parcel in
 * that fixed order. createFromParcel reads them back in the same order. Each nested bundle object
 * writes and reads its own section, so the layout stays aligned only while both sides keep this
 * sequence.
 */
package lanmetec.duapp.datamodels.models.ixralor.getaddon

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.ixralor.addon.AddOnsItem

data class GetAddOn(val addons: ArrayList<AddOnsItem> = arrayListOf(), val voiceBundles: VoiceBundles = VoiceBundles(), val dataBundles: DataBundles = DataBundles(), var params: List<String>?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetAddOn> {
        override fun createFromParcel(parcel: Parcel): GetAddOn {
            // The add-on list has no presence flag, only a count and then the items, so it is
            // never null after reading.
            return GetAddOn(
                    (0 until parcel.readInt()).map { AddOnsItem.CREATOR.createFromParcel(parcel) }.let { arrayListOf<AddOnsItem>().apply { addAll(it) } },
                    VoiceBundles.CREATOR.createFromParcel(parcel),
                    DataBundles.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<GetAddOn?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        addons.let {
            parcel.writeInt(addons.size)
            it.forEach { addOnItem -> addOnItem.writeToParcel(parcel, flags) }
        }

        voiceBundles.writeToParcel(parcel, flags)
        dataBundles.writeToParcel(parcel, flags)
        // params may be null, and writeStringList and createStringArrayList carry that null
        // through the Parcel.
        parcel.writeStringList(params)
    }
}
