/*
 * Carries a list of ProductDetail entries across a Parcel by writing a count followed by each
 * entry, then reading them back in that same order.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable

data class Products(val productDetails: List<ProductDetail>):Parcelable{
    companion object {
        @JvmField
        val CREATOR = creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productDetails.size)
        productDetails.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

}

private fun creator() = object : Parcelable.Creator<Products> {
    override fun newArray(size: Int) = arrayOfNulls<Products>(size)

    override fun createFromParcel(parcel: Parcel): Products {
        // The count written first sets how many entries to rebuild; a count of 0 skips the loop
        // and yields an empty list.
        val size = parcel.readInt()
        return Products(ArrayList<ProductDetail>(size).apply {
            for (i in 0 until size)
                this.add(ProductDetail.CREATOR.createFromParcel(parcel))
        })
    }
}
