/*
 * Holds four response strings plus a nested Products and moves them through a Parcel.
 * writeToParcel and the creator must handle the fields in the same order, and the Products block
 * goes last and is read by its own creator.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable

data class ResponseData(val responseType:String,val action:String,val inputCode:String,val circleCode:String,val products: Products):Parcelable  {
    companion object {
        @JvmField
        val CREATOR = creator()
    }

    override fun describeContents() =  0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseType)
        parcel.writeString(action)
        parcel.writeString(inputCode)
        parcel.writeString(circleCode)
        products.writeToParcel(parcel,flags)

    }
}

private fun creator() = object : Parcelable.Creator<ResponseData> {
    override fun newArray(size: Int) = arrayOfNulls<ResponseData>(size)
    // Each read uses !!, so a null string in the Parcel throws here instead of producing a
    // ResponseData.
    override fun createFromParcel(parcel: Parcel): ResponseData = ResponseData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Products.CREATOR.createFromParcel(parcel)
            )
}
