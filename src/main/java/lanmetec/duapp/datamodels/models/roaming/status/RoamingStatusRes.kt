/*
 * Holds a roaming status response that Gson fills through the exposed serialized names, and lets
 * it travel in an Android Parcel. writeToParcel and the Parcel constructor must read and write the
 * fields in the same order. Each nullable Boolean or Double is stored as a presence int followed
 * by the value only when it is present. The three strings are written directly, because
 * writeString and readString carry null themselves.
 */
package lanmetec.duapp.datamodels.models.roaming.status

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RoamingStatusRes(@Expose @SerializedName("canDeactivate")
                            var canDeactivate: Boolean?,
                            @Expose @SerializedName("deposit")
                            var deposit: Boolean?,
@Expose @SerializedName("depositAmount")
var depositAmount: Double?,
@Expose @SerializedName("eligibleRatePlan")
var eligibleRatePlan: Boolean?,
@Expose @SerializedName("hasActiveBundle")
var hasActiveBundle: Boolean?,
@Expose @SerializedName("newContract")
var newContract: Boolean?,
@Expose @SerializedName("status")
var status: String?,
@Expose @SerializedName("code")
var code: String?,
@Expose @SerializedName("statusCode")
var statusCode:String?): BaseResponse(), Parcelable {
    /**
     * Each flag read decides whether a value follows. For example, canDeactivate=false is written
     * as 1 then 0 and reads back as false, while null is written only as 0, so the next read is
     * already the next field's flag.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (canDeactivate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go in as ints 1 or 0, and any non-zero int reads back as true.
            parcel.writeInt(if (canDeactivate!!) 1 else 0)
        }
        if (deposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (deposit!!) 1 else 0)
        }
        if (depositAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Double takes a double slot, not an int, so the constructor must use readDouble for
            // this field alone.
            parcel.writeDouble(depositAmount!!)
        }
        if (eligibleRatePlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (eligibleRatePlan!!) 1 else 0)
        }
        if (hasActiveBundle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasActiveBundle!!) 1 else 0)
        }
        if (newContract == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newContract!!) 1 else 0)
        }
        // These strings have no presence flag, so a null string round-trips as null.
        parcel.writeString(status)
        parcel.writeString(code)
        parcel.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RoamingStatusRes> {
        override fun createFromParcel(parcel: Parcel): RoamingStatusRes {
            return RoamingStatusRes(parcel)
        }

        override fun newArray(size: Int): Array<RoamingStatusRes?> {
            return arrayOfNulls(size)
        }
    }
}
