/*
 * Carries two lists of service UI models, one free and one paid, across Android Parcels using
 * hand-written serialization. writeToParcel writes each list as its size followed by its elements,
 * free list first. createFromParcel reads them back in exactly that order, so the two methods must
 * change together. @Keep keeps the class intact when code shrinking runs.
 */
package lanmetec.duapp.datamodels.models.dutvott

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel

@Keep
data class FreePaidOttModel(
    var freeOtt :MutableList<DTServiceUIModel>,
    var paidOtt : MutableList<DTServiceUIModel>
): Parcelable {
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<FreePaidOttModel>{
            override fun createFromParcel(source: Parcel): FreePaidOttModel {
                // The count comes before the elements. For example, 2 free and 1 paid services
                // give the layout: int 2, two elements, int 1, one element.
                val freeSize = source.readInt()
                val freeOtt = ArrayList<DTServiceUIModel>(freeSize)
                // Each element is rebuilt by looking up the element type's CREATOR. This works
                // only because the writer emitted the elements with no type marker.
                repeat(freeSize) { freeOtt.add(parcelableCreator<DTServiceUIModel>().createFromParcel(source)) }
                val paidSize = source.readInt()
                val paidOtt = ArrayList<DTServiceUIModel>(paidSize)
                repeat(paidSize) { paidOtt.add(parcelableCreator<DTServiceUIModel>().createFromParcel(source)) }
                return FreePaidOttModel(freeOtt, paidOtt)
            }

            override fun newArray(size: Int): Array<FreePaidOttModel?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(freeOtt.size)
            // Elements write straight into the shared parcel with no per-item length, so the
            // reader must consume every element in order.
            freeOtt.forEach { it.writeToParcel(this, flags) }
            writeInt(paidOtt.size)
            paidOtt.forEach { it.writeToParcel(this, flags) }
        }
    }
}
