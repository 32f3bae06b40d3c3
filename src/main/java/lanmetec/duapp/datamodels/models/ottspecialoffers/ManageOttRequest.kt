package lanmetec.duapp.datamodels.models.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.dutvott.PackageInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ManageOttRequest(
    @Expose
    @JsonKey("ottId")
    var ottId: String = "",

    @Expose
    @JsonKey("password")
    var password: String = "",

    @Expose
    @JsonKey("actionCode")
    var actionCode: String = "",

    @Expose
    @JsonKey("contractCode")
    var contractCode: String = "",

    @Expose
    @JsonKey("accountCode")
    var accountCode: String = "",

    @Expose
    @JsonKey("planShdes")
    var planShortDes: String = "",

    @Expose
    @JsonKey("ratePlanDescription")
    var ratePlanDescription: String = "",

    @Expose
    @JsonKey("ottUniqueId")
    var ottUniqueId: String = "",

    @Expose
    @JsonKey("msisdn")
    var msisdn: String = "",

    @Expose
    @JsonKey("language")
    var language: String = "",

    @Expose
    @JsonKey("customerType")
    var customerType: String = "",

    @Expose
    @JsonKey("channel")
    val channel: String = "DuApp",

    @Expose
    @JsonKey("ottName")
    var ottName: String = "",

    @Expose
    @JsonKey("contractType")
    var contractType: String = "",

    @Expose
    @JsonKey("firstName")
    var firstName: String = "",

    @Expose
    @JsonKey("lastName")
    var lastName: String = "",

    @Expose
    @JsonKey("serviceType")
    var serviceType: String = "",

    @Expose
    @JsonKey("packageInfo")
    val packageInfo: List<PackageInfo>? = null,

    @Expose
    @JsonKey("period")
    var period: String = "",

    @Expose
    @JsonKey("customerEmail")
    var customerEmail: String = "",

    @Expose
    @JsonKey("activationChargeType")
    var activationChargeType: String = "",

    @Expose
    @JsonKey("free")
    var free: String = "",

    @Expose
    @JsonKey("paid")
    var paid: String = "",

    @Expose
    @JsonKey("default")
    var default: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ManageOttRequest> {
        override fun createFromParcel(parcel: Parcel): ManageOttRequest {
            // Arguments are read positionally, so this order must match writeToParcel exactly;
            // adding, removing or reordering a field in one place without the other shifts every
            // later value. The !! holds because every String field is non-null and is always
            // written as a non-null string.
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
                    // The size is read only after the non-zero marker, matching the 1, size, items
                    // sequence written in writeToParcel; a list of size 0 comes back as an empty
                    // list rather than null.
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
         * Slots start as null and are filled by the framework.
         */
        override fun newArray(size: Int): Array<ManageOttRequest?> {
            return arrayOfNulls(size)
        }
    }

    // 0 means no file descriptors are written into the parcel.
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
        // channel is a val defaulting to "DuApp", but it is still parcelled so a restored copy
        // keeps whatever value the original held.
        dest.writeString(channel)
        dest.writeString(ottName)
        dest.writeString(contractType)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(serviceType)
        // Writes 1, the list size, then each item; a null list writes only 0, so the reader must
        // not expect a size after it.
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
        dest.writeString(default)
    }
}
