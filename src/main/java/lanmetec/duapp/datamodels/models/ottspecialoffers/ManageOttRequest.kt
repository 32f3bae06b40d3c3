/*
 * Holds the fields of a request that manages an OTT subscription, named for JSON through Gson's
 * @Expose and @SerializedName, so the JSON keys are fixed no matter how the properties are named.
 * It is also Parcelable, so it can pass between Android components. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back positionally into the
 * constructor, so both sides must list the fields in the same order. The one nullable field,
 * packageInfo, carries a presence marker ahead of its items.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.dutvott.PackageInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ManageOttRequest(
    @Expose
    @SerializedName("ottId")
    var ottId: String = "",

    @Expose
    @SerializedName("password")
    var password: String = "",

    @Expose
    @SerializedName("actionCode")
    var actionCode: String = "",

    @Expose
    @SerializedName("contractCode")
    var contractCode: String = "",

    @Expose
    @SerializedName("accountCode")
    var accountCode: String = "",

    @Expose
    @SerializedName("planShdes")
    var planShortDes: String = "",

    @Expose
    @SerializedName("ratePlanDescription")
    var ratePlanDescription: String = "",

    @Expose
    @SerializedName("ottUniqueId")
    var ottUniqueId: String = "",

    @Expose
    @SerializedName("msisdn")
    var msisdn: String = "",

    @Expose
    @SerializedName("language")
    var language: String = "",

    @Expose
    @SerializedName("customerType")
    var customerType: String = "",

    @Expose
    @SerializedName("channel")
    val channel: String = "DuApp",

    @Expose
    @SerializedName("ottName")
    var ottName: String = "",

    @Expose
    @SerializedName("contractType")
    var contractType: String = "",

    @Expose
    @SerializedName("firstName")
    var firstName: String = "",

    @Expose
    @SerializedName("lastName")
    var lastName: String = "",

    @Expose
    @SerializedName("serviceType")
    var serviceType: String = "",

    @Expose
    @SerializedName("packageInfo")
    val packageInfo: List<PackageInfo>? = null,

    @Expose
    @SerializedName("period")
    var period: String = "",

    @Expose
    @SerializedName("customerEmail")
    var customerEmail: String = "",

    @Expose
    @SerializedName("activationChargeType")
    var activationChargeType: String = "",

    @Expose
    @SerializedName("free")
    var free: String = "",

    @Expose
    @SerializedName("paid")
    var paid: String = "",

    @Expose
    @SerializedName("default")
    var default: String = ""
) : Parcelable {
    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<ManageOttRequest> {
        /**
         * Each argument is taken in the same order writeToParcel writes it. Every string property
         * is non-null, so a parcel written by writeToParcel never holds a null string and the !!
         * checks pass.
         */
        override fun createFromParcel(parcel: Parcel): ManageOttRequest {
            return ManageOttRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // a leading 0 marks a null list, otherwise the size and the items follow
                if (parcel.readInt() == 0)
                    null
                else ArrayList<PackageInfo>().apply {
                    // Each item is read through PackageInfo's own creator, mirroring the writes at
                    // 178. For a two-item list the stream holds 1, 2 and then two items, so this
                    // loop runs twice. An empty list is written as 1, 0, so it comes back as an
                    // empty list, not null.
                    repeat(parcel.readInt()){add(PackageInfo.CREATOR.createFromParcel(parcel))}
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Lets the framework allocate typed arrays when it reads arrays of these objects.
         */
        override fun newArray(size: Int): Array<ManageOttRequest?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ottId)
        dest.writeString(password)
        dest.writeString(actionCode)
        dest.writeString(contractCode)
        dest.writeString(accountCode)
        dest.writeString(planShortDes)
        dest.writeString(ratePlanDescription)
        dest.writeString(ottUniqueId)
        dest.writeString(msisdn)
        dest.writeString(language)
        dest.writeString(customerType)
        // channel is a val with a default, but it is still written and read in position, so a
        // value other than the default survives the round trip.
        dest.writeString(channel)
        dest.writeString(ottName)
        dest.writeString(contractType)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(serviceType)
        // The 1/0 marker tells the reader whether a size and items follow, which keeps null apart
        // from an empty list.
        packageInfo?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeString(period)
        dest.writeString(customerEmail)
        dest.writeString(activationChargeType)
        dest.writeString(free)
        dest.writeString(paid)
        // default is written last and read last, so any new field must go at the same point on
        // both sides.
        dest.writeString(default)
    }
}
