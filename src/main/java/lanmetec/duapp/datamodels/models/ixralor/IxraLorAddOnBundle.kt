/*
 * Wraps a BririTraContractModel so it can pass through a Parcel: writing delegates to the model,
 * and Creator reads a model back and wraps it.
 */
package lanmetec.duapp.datamodels.models.ixralor

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.selfcare.newmodels.BririTraContractModel

data class IxraLorAddOnBundle(var contractModel: BririTraContractModel ): Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the wrapped model is written, so this parcel's layout is exactly
     * BririTraContractModel's.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        contractModel.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<IxraLorAddOnBundle> {
        override fun createFromParcel(parcelIn: Parcel): IxraLorAddOnBundle {
            // Reads with the model's own CREATOR, which matches the layout writeToParcel writes.
            return IxraLorAddOnBundle(BririTraContractModel.CREATOR.createFromParcel(parcelIn))
        }

        override fun newArray(size: Int): Array<IxraLorAddOnBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable unmarshalling looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IxraLorAddOnBundle> = Creator()
    }

}
