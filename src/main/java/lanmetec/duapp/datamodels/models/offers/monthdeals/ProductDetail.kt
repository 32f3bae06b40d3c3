/*
 * One prepaid monthly product: name, category, price and validity, parcelled as four strings.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable

data class ProductDetail(val productName: String, val productCategory: String, val price: String, val productValidity: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = creator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(productCategory)
        parcel.writeString(price)
        parcel.writeString(productValidity)
    }
}

private fun creator() = object : Parcelable.Creator<ProductDetail> {
    override fun newArray(size: Int) = arrayOfNulls<ProductDetail>(size)
    // Reads the four strings in writeToParcel's order. Each !! throws a NullPointerException if
    // the parcel holds null at that spot. A parcel written by ProductDetail never does, because
    // all four of its properties are non-null.
    override fun createFromParcel(parcel: Parcel): ProductDetail = ProductDetail(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
}
