/*
 * Holds a record whose nullable string fields and voucher list Gson fills from the JSON keys named
 * in each @SerializedName, and lets Android pass it between components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in step: both handle the twelve fields in
 * the same order, so adding, removing or moving a field in one means changing the other. The
 * voucher list is the only field that is not a string, and each element is written and read by
 * Vouchers' own parcel code.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData.Vouchers

/**
 * Every property is nullable, so a record with missing or null JSON values can still be built and
 * parceled.
 */
data class Ott
    (
    @Expose
    @SerializedName("activationDate")
    var activationDate: String?,
    @Expose
    @SerializedName("free")
    var free: String?,
    @Expose
    @SerializedName("lstVoucherCode")
    var lstVoucherCode: List<Vouchers>?,
    @Expose
    @SerializedName("ottDescArabic")
    var ottDescArabic: String?,
    @Expose
    @SerializedName("ottDescEnglish")
    var ottDescEnglish: String?,
    @Expose
    @SerializedName("ottId")
    var ottId: String?,
    @Expose
    @SerializedName("ottService")
    var ottService: String?,
    @Expose
    @SerializedName("ottStatus")
    var ottStatus: String?,
    @Expose
    @SerializedName("ottUniqueId")
    var ottUniqueId: String?,
    @Expose
    @SerializedName("period")
    var period: String?,
    @Expose
    @SerializedName("resubmission")
    var resubmission: String?,
    @Expose
    @SerializedName("serviceType")
    var serviceType: String?

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activationDate)
        out.writeString(free)
        // A presence flag precedes the voucher list, followed by its size and items
        if (lstVoucherCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes right after the flag, so a list of 3 vouchers writes 1, then 3, then
            // the three vouchers' data. The !! is needed because a var property cannot be
            // smart-cast.
            out.writeInt(lstVoucherCode!!.size)
            for (i in lstVoucherCode!!) {
                i.writeToParcel(out, flags)
            }
        }
        out.writeString(ottDescArabic)
        out.writeString(ottDescEnglish)
        out.writeString(ottId)
        out.writeString(ottService)
        out.writeString(ottStatus)
        out.writeString(ottUniqueId)
        out.writeString(period)
        out.writeString(resubmission)
        out.writeString(serviceType)
    }

    // Returning 0 declares that the parceled contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ott> {

            override fun createFromParcel(parcel: Parcel): Ott {
                val activationDate: String? = parcel.readString()
                val free: String? = parcel.readString()
                val lstVoucherCode =
                    if (parcel.readInt() == 0) null else ArrayList<Vouchers>().apply {
                        repeat(parcel.readInt()) {
                            add(Vouchers.CREATOR.createFromParcel(parcel))
                        }
                    }
                val ottDescArabic: String? = parcel.readString()
                val ottDescEnglish: String? = parcel.readString()
                val ottId: String? = parcel.readString()
                val ottService: String? = parcel.readString()
                val ottStatus: String? = parcel.readString()
                val ottUniqueId: String? = parcel.readString()
                val period: String? = parcel.readString()
                val resubmission: String? = parcel.readString()
                val serviceType: String? = parcel.readString()
                return Ott(
                    activationDate,
                    free,
                    lstVoucherCode,
                    ottDescArabic,
                    ottDescEnglish,
                    ottId,
                    ottService,
                    ottStatus,
                    ottUniqueId,
                    period,
                    resubmission,
                    serviceType
                )
            }

            // Used by Android when it needs a typed array of this class; slots start as null.
            override fun newArray(size: Int): Array<Ott?> {
                return arrayOfNulls(size)
            }
        }
    }

}
