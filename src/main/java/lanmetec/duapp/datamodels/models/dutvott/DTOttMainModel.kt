/*
 * Groups free and paid service models under a title resource and a free count, and flattens them
 * to a Parcel by hand. The writer and Creator must agree on one field order. Each list is stored
 * as its size followed by its items, so the reader knows how many items to read.
 */
package lanmetec.duapp.datamodels.models.dutvott

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel

@Keep
data class DTOttMainModel(
    var groupTitleResId: Int,
    var freeCount: Int,
    var freeOTT: List<DTServiceUIModel>,
    var paidOTT: List<DTServiceUIModel>
) : Parcelable {

    /**
     * Counts free entries whose status is SUBSCRIPTION_IN_PROGRESS or ACTIVATED, ignoring paidOTT
     * and freeCount; e.g. [ACTIVATED, IN_PROGRESS, other] gives 2.
     */
    fun getAvailOrInProgressCount() = freeOTT.count { it.subscriptionStatus ==  DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS || it.subscriptionStatus ==  DTSubscriptionStatus.ACTIVATED }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DTOttMainModel> = Creator()
    }

    class Creator : Parcelable.Creator<DTOttMainModel> {
        /**
         * Reads in writeToParcel's order: title, freeCount, free size and items, paid size and
         * items; one mismatch misaligns every later read.
         */
        override fun createFromParcel(parcel: Parcel): DTOttMainModel {
            val groupTitleResId = parcel.readInt()
            val freeCount = parcel.readInt()
            val size = parcel.readInt()
            val models = ArrayList<DTServiceUIModel>(size)
            for (i in 0 until size) {
                models.add(parcelableCreator<DTServiceUIModel>().createFromParcel(parcel))
            }
            val paidCount = parcel.readInt()
            val paidModels = ArrayList<DTServiceUIModel>(paidCount)
            for (i in 0 until paidCount){
                paidModels.add(parcelableCreator<DTServiceUIModel>().createFromParcel(parcel))
            }
            return DTOttMainModel(groupTitleResId, freeCount, models, paidModels)
        }

        override fun newArray(size: Int): Array<DTOttMainModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(groupTitleResId)
        out.writeInt(freeCount)
        out.writeInt(freeOTT.size)
        freeOTT.forEach {
            it.writeToParcel(out,flags)
        }

        out.writeInt(paidOTT.size)
        paidOTT.forEach {
            it.writeToParcel(out,flags)
        }
    }
}
