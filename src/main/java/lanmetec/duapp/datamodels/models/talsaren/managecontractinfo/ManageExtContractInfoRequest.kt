/*
 * Carries one contract information update, made of a contract id, an msisdn, an info name, a short
 * description and a status value. Gson serializes it under the SerializedName keys, and Android
 * can pass it as a Parcelable. The status string is private: callers read it as a ManageExtStatus
 * through restrictionStatus and set it from a checkbox state through setRestrictionStatus.
 * writeToParcel and Creator.createFromParcel handle the five strings in the same order.
 */
package lanmetec.duapp.datamodels.models.talsaren.managecontractinfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.talsaren.ennums.ManageExtStatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ManageExtContractInfoRequest(
        @SerializedName("co_id") @Expose var coId: String,
        @SerializedName("msisdn") @Expose var msisdn: String,
        @SerializedName("info_name") @Expose var infoName: String = "",
        @SerializedName("info_shdes") @Expose var serviceShdes: String = "",
        @SerializedName("info_value") @Expose private var status: String = ManageExtStatus.YES.status

        ): Parcelable{

        /**
         * Any status string other than YES's or NO's reads as YES, including one set through the
         * constructor, Gson or a parcel.
         */
        val restrictionStatus
        get() = when(status) {
            ManageExtStatus.YES.status -> ManageExtStatus.YES
            ManageExtStatus.NO.status -> ManageExtStatus.NO
            else -> ManageExtStatus.YES

        }
        /**
         * A checked box stores NO's status string, and an unchecked box stores YES's.
         */
        fun setRestrictionStatus(isChecked: Boolean) {
            status = if (isChecked)  ManageExtStatus.NO.status  else  ManageExtStatus.YES.status
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(coId)
                parcel.writeString(msisdn)
                parcel.writeString(infoName)
                parcel.writeString(serviceShdes)
                parcel.writeString(status)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ManageExtContractInfoRequest> = Creator()
        }

        class Creator : Parcelable.Creator<ManageExtContractInfoRequest> {
                override fun createFromParcel(parcel: Parcel): ManageExtContractInfoRequest {
                        // The !! assertions depend on each written field being a non-null String,
                        // read back in the order coId, msisdn, infoName, serviceShdes, status.
                        return ManageExtContractInfoRequest(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ManageExtContractInfoRequest?> {
                        return arrayOfNulls(size)
                }
        }
}
