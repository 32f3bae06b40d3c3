/*
 * Builds a request that pairs a resource_id string with a list of per-service allow or block
 * rules, for Gson and for Parcel transport. The outer writeToParcel writes the id, then the list
 * size, then each ServiceRules through its own writeToParcel. Creator reads the id and the size,
 * then calls ServiceRules.CREATOR that many times. ServiceRules keeps its status as a raw string
 * and exposes it only through getRestrictionStatus and setRestrictionStatus.
 */
package lanmetec.duapp.datamodels.models.talsaren.manageservicerules

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.talsaren.ennums.RestrictionStatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ManageServiceRulesRequest(
    @Expose
    @SerializedName("resource_id")
    var msisdn: String,
    @Expose
    @SerializedName("services")
    var listOfServices: MutableList<ServiceRules>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        // Size first, then each entry written inline
        parcel.writeInt(listOfServices.size)
        // For two rules the parcel holds id, 2, name1, status1, name2, status2, with no
        // separators, so the read side depends only on this order.
        for (rules in listOfServices) {
            rules.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageServiceRulesRequest> = Creator()
    }

    class Creator : Parcelable.Creator<ManageServiceRulesRequest> {
        override fun createFromParcel(parcel: Parcel): ManageServiceRulesRequest {
            val msisdn = parcel.readString()!!
            val size = parcel.readInt()
            // If size is 0, the loop below never runs and the request gets an empty list. A
            // negative size makes the ArrayList constructor throw.
            val listOfServices = ArrayList<ServiceRules>(size)
            for (index in 0 until size) {
                listOfServices.add(ServiceRules.CREATOR.createFromParcel(parcel))
            }
            return ManageServiceRulesRequest(msisdn, listOfServices)
        }

        override fun newArray(size: Int): Array<ManageServiceRulesRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * status is private, so callers can set it only to the ALLOW or BLOCK string through
     * setRestrictionStatus. Gson and the parcel Creator can still store any string in it.
     */
    @Keep
    data class ServiceRules (
        @Expose
        @SerializedName("service_name")
        var appName: String,
        @Expose
        @SerializedName("status")
        private var status: String = RestrictionStatus.ALLOW.status) : Parcelable {

        // Unknown statuses fall back to ALLOW
        fun getRestrictionStatus() = when(status) {
            RestrictionStatus.ALLOW.status -> RestrictionStatus.ALLOW
            RestrictionStatus.BLOCK.status -> RestrictionStatus.BLOCK
            else -> RestrictionStatus.ALLOW
        }

        fun setRestrictionStatus(isAllow: Boolean) {
            status = when (isAllow) {
                true -> RestrictionStatus.ALLOW.status
                false -> RestrictionStatus.BLOCK.status
            }
        }

        /**
         * No size prefix or marker is written, so the outer parcel relies on exactly these two
         * strings per rule.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appName)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ServiceRules> = Creator()
        }

        class Creator : Parcelable.Creator<ServiceRules> {
            override fun createFromParcel(parcel: Parcel): ServiceRules {
                // The first read fills appName and the second fills status, which replaces the
                // ALLOW default. A null in either slot throws at !!.
                return ServiceRules(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ServiceRules?> {
                return arrayOfNulls(size)
            }
        }
    }
}
