/*
 * Carries a session's status code, task and optional data string across Android Parcel boundaries,
 * writing both enums by their constant names.
 */
package io.talbevo.sdk.core

import android.os.Parcel
import android.os.Parcelable

data class SessionStatus(
    var sessionStatusCode: SessionStatusCode,
    var sessionTask: SessionTask,
    var data: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionStatusCode.name)
        parcel.writeString(sessionTask.name)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionStatus> {
        override fun createFromParcel(parcel: Parcel): SessionStatus {
            // Reads must follow writeToParcel's order; valueOf throws if a stored name matches no
            // enum constant.
            return SessionStatus(
                SessionStatusCode.valueOf(parcel.readString()!!),
                SessionTask.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SessionStatus?> {
            return arrayOfNulls(size)
        }
    }
}
