/*
 * Bundles a contract, the plans offered for a postpaid plan change, the current plan, a customer
 * account and text fields so they can pass between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so a field added or moved must change in both
 * places.
 */
package lanmetec.duapp.datamodels.models.pretopostmigration

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount

class PostpaidChangePlanData(
    var contract: Contract,
    var filteredPlansList: List<UpgradeToPostpaidItem>,
    var currentPlan: UpgradeToPostpaidItem? = null,
    var customerAccount: CustomerAccount,
    var onlyForUpgrade: Boolean = false,
    var upsellAction: String = "",
    var vodDiscount: String = "0",
    var desEn: String,
    var desAr: String,
) : Parcelable {
    /**
     * Neither written nor read by the parcel code, so after recreation from a parcel it must be
     * assigned again before it is read.
     */
    lateinit var customer: Customer

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PostpaidChangePlanData::class.java.classLoader)!!,
        // Items are added as read, without dropping or rejecting null entries
        parcel.readInt().let { count ->
            ArrayList<UpgradeToPostpaidItem?>(count).apply {
                repeat(count) {
                    add(parcel.readParcelable(PostpaidChangePlanData::class.java.classLoader))
                }
            }
        } as List<UpgradeToPostpaidItem>,
        parcel.readParcelable(PostpaidChangePlanData::class.java.classLoader),
        parcel.readParcelable(PostpaidChangePlanData::class.java.classLoader)!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(contract, flags)

        // The count goes first so the constructor knows how many items to read: three plans give
        // the int 3 followed by three parcelables.
        parcel.writeInt(filteredPlansList.size)
        filteredPlansList.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeParcelable(currentPlan, flags)
        parcel.writeParcelable(customerAccount, flags)
        // Stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (onlyForUpgrade) 1 else 0)
        parcel.writeString(upsellAction)
        parcel.writeString(vodDiscount)
        parcel.writeString(desEn)
        parcel.writeString(desAr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery can find it and rebuild instances through the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PostpaidChangePlanData> {
        override fun createFromParcel(parcel: Parcel): PostpaidChangePlanData {
            return PostpaidChangePlanData(parcel)
        }

        override fun newArray(size: Int): Array<PostpaidChangePlanData?> {
            return arrayOfNulls(size)
        }
    }
}
