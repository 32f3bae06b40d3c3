/*
 * Makes a timeline entry Parcelable by writing its three fields as strings and reading them back
 * in the same order.
 */
package lanmetec.duapp.splash.views.homeservicerequest.requesttracking.viewholder

import android.os.Parcel
import android.os.Parcelable
import orderstatus.RequestStatus

/**
 * Data Class for Order Status Timeline
 */
data class RequestTimeLineItem(var orderStatusText: String, var status: RequestStatus, var date: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderStatusText)
        // The status is stored by its enum name.
        out.writeString(status.name)
        out.writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<RequestTimeLineItem> {
        override fun createFromParcel(parcel: Parcel): RequestTimeLineItem {
            // The fields are read in write order. enumValueOf throws if the name matches no
            // RequestStatus constant, and !! throws on a null string.
            return RequestTimeLineItem(parcel.readString()!!, enumValueOf(parcel.readString()!!), parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RequestTimeLineItem?> {
            return arrayOfNulls(size)
        }
    }
}
