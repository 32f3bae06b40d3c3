/*
 * Parcelable state of one settings switch, comparing its starting value defValue with the user's
 * newValue. The getters turn that comparison into request codes defined in SwitchDataModelKt.
 * CREATOR rebuilds the switch by reading fields in the order writeToParcel wrote them.
 */
package lanmetec.duapp.datamodels.models.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * newValue defaults to defValue, so a newly built switch reports no change.
 */
data class SwitchDataModel(
    val type: String,
    var resId: Int,
    var title: Int?,
    var defValue: Boolean = false,
    var newValue: Boolean = defValue
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 and title as a presence flag plus value; createFromParcel
     * relies on this exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeInt(resId)
        if (title == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(title!!)
        }
        out.writeInt(if (defValue) 1 else 0)
        out.writeInt(if (newValue) 1 else 0)
    }

    /**
     * Yields null when the value is unchanged. For example, defValue false and newValue true
     * returns "U", and the reverse returns "B".
     */
    fun getStatusByValue(): String? {
        when {
            newValue == defValue -> return null
            newValue -> return ENABLE_CONSENT
            !newValue -> return DISABLE_CONSENT
        }
        return null
    }


    /**
     * Reports only the current state, whether or not it changed.
     */
    fun getYNByValue(): String {
        return if (newValue) "Y" else "N"
    }

    /**
     * Same change test as getStatusByValue, but yields UALL or BALL.
     */
    fun getUALLBALLStatusByValue(): String? {
        when {
            newValue == defValue -> return null
            newValue -> return UALL
            !newValue -> return BALL
        }
        return null
    }

    companion object CREATOR : Parcelable.Creator<SwitchDataModel> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order. A null
         * type string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): SwitchDataModel {
            return SwitchDataModel(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SwitchDataModel?> {
            return arrayOfNulls(size)
        }
    }


}
