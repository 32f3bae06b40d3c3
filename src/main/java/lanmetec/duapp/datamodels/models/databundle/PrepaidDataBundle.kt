/*
 * Holds one prepaid data bundle's fields as mostly nullable strings, plus a nullable Boolean and a
 * non-null offerId. The helper methods classify the bundle by bundleSeqNum and turn monthFee into
 * a number. For Parcelable support, writeToParcel flattens the fields in declaration order, and
 * the nested Creator rebuilds the object by reading them back in that same order. Android finds
 * that Creator through the static CREATOR field.
 */
package lanmetec.duapp.datamodels.models.databundle

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.datautils.DuLogs

data class PrepaidDataBundle(var descriptionEN: String?, var descriptionAR: String?, var bundlePeId: String?,
                             var bundleSeqNum: String?, var id: String?, var initialValue: String?, var initialValueType: String?, var name: String?,
                             var monthFee: String?, var productOfferCode: String?, var productOfferDescription: String?, var recurringType: String?, var countryCode: String?,
                             var isRecurring:Boolean?, var offerId: String, var offerCate: String?, var validFlag: String?, var validUnit: String?,
                             var quotaVolume: String?, var defaultValidDuration: String?, var bundleOrder: String?):Parcelable {


    /**
     * Log tag used when monthFee cannot be parsed.
     */
    private val TAG:String = PrepaidDataBundle::class.java.name


    fun isFIFABundle():Boolean {
        // Compares against two literal codes, so a null bundleSeqNum gives false.
        return (bundleSeqNum == "5410" || bundleSeqNum == "5411")
    }

    fun isCrazyBundle():Boolean {
        return ("5231" == bundleSeqNum)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Return monthly Fee in double
     */
    fun getMonthFeeInDouble():Double{
        // Defaults to 0.0 when monthFee is null or not numeric: "12.5" gives 12.5, while "abc" is
        // logged and gives 0.0.
        var monthFee = 0.0
        try {
            this.monthFee?.let { monthFee = it.toDouble() }

        } catch (e: NumberFormatException) {
            // The exception is only logged at verbose level and never rethrown.
            DuLogs.v(TAG, e.message)
        }

        return monthFee
    }



    //
    // Writes the Parcel values
    //
    override fun writeToParcel(out: Parcel, i: Int) {
        // The write order must match the read order in Creator.createFromParcel exactly, so any
        // new field needs a write and a read at the same position.
        out.writeString(descriptionEN)
        out.writeString(descriptionAR)
        out.writeString(bundlePeId)
        out.writeString(bundleSeqNum)
        out.writeString(id)
        out.writeString(initialValue)
        out.writeString(initialValueType)
        out.writeString(name)
        out.writeString(monthFee)
        out.writeString(productOfferCode)
        out.writeString(productOfferDescription)
        out.writeString(recurringType)
        out.writeString(countryCode)
        // The nullable Boolean is written as a presence flag and then its value: null writes 0,
        // true writes 1,1 and false writes 1,0.
        if (isRecurring == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRecurring!!) 1 else 0)
        }
        out.writeString(offerId)
        out.writeString(offerCate)
        out.writeString(validFlag)
        out.writeString(validUnit)
        out.writeString(quotaVolume)
        out.writeString(defaultValidDuration)
        out.writeString(bundleOrder)

    }


    class Creator: Parcelable.Creator<PrepaidDataBundle> {
        override fun createFromParcel(parcel: Parcel): PrepaidDataBundle {
            // Constructor arguments are read in writeToParcel order; offerId, the fifteenth
            // argument, is non-null and is asserted with !! on read.
            val prepaidDataBundle = PrepaidDataBundle(parcel.readString(), parcel.readString()
                    , parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                    , parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                    , parcel.readString(), parcel.readString(), parcel.readString()
                    , if (parcel.readInt() == 0) {
                null
            } else {
                // The second int exists only when the presence flag was nonzero, so it is read
                // only in that case.
                parcel.readInt() != 0
            }, parcel.readString()!!
                    , parcel.readString(), parcel.readString(), parcel.readString()
                    , parcel.readString(), parcel.readString(), parcel.readString())


            return prepaidDataBundle
        }

        override fun newArray(size: Int) = arrayOfNulls<PrepaidDataBundle>(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PrepaidDataBundle> = Creator()
    }

}
