/*
 * Holds one subscriber bundle, with its contract, status, category, type, text fields and optional
 * lists, and carries it between Android components as a Parcelable. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order. A field added, removed or reordered must change both methods
 * together, or later reads shift and fail or return wrong values. Enums travel by constant name,
 * lists travel as a count followed by their items, and the two nullable lists also get a presence
 * flag.
 */
package lanmetec.duapp.datamodels.models.selfcare

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails.AddOnOffersItem
import lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails.TalsaRenAddonItem

/**
 * validFor defaults to null and countriesList to an empty list, so callers may leave them out, but
 * the parcel path still passes every argument.
 */
data class BririTraBundle (
    var contract: Contract,
    var packActive: BundleStatus,
    var packCategory: BundleCategory,
    var isNprCustomer: Boolean,
    var descriptionAR: String?,
    var descriptionEN: String?,
    var validFor: String ?= null,
    var bundlePeId: String?,
    var entitySeqNumber: String?,
    var initialValue: String?,
    var initialValueType: String?,
    var name: String?,
    var price: String?,
    var addonCode: String?,
    var addonId: String?,
    var addonType: String?,
    var bundleType: BundleType,
    var appleTvBundleList: ArrayList<AppleTvBundle>?,
    var countriesList: ArrayList<CountriesItem> = ArrayList<CountriesItem>(),
    var addOnOffers: ArrayList<AddOnOffersItem>? = null,
    var talsaRenAddonItem: TalsaRenAddonItem? = null,
    var volume: String?) : Parcelable {

    /**
     * For all three enums only the constant name is parceled, not TYPE, so renaming a constant
     * breaks reading any parcel written under the old name.
     */
    enum class BundleStatus (val TYPE:Int) {
        ACTIVE(0),
        DEACTIVE(1)
    }

    enum class BundleCategory (val TYPE:Int) {
        DATA(0),
        VOICE(1),
        ICP(2),
        ADD_ON(3),
        FAMILY_SHARING(4)
    }

    enum class BundleType (val TYPE:Int) {
        ICP(0),
        FIVE_G(1),
        OTHER(2),
        APPLE_TV(3),
        WCP(4),
        FRIENDS_FAMILY(5),
        BUY_ONLY(6)
    }

    /**
     * The contract and the three enum names must be present: a null trips the not-null assertion,
     * and an unknown name makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BririTraBundle::class.java.classLoader)!!,
        BundleStatus.valueOf(parcel.readString()!!),
        BundleCategory.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        BundleType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0)
            null
        else ArrayList<AppleTvBundle>().apply {
            val size = parcel.readInt()
            for (index in 0 until size) {
                add(AppleTvBundle.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            ArrayList<CountriesItem>(this).apply {
                for (index in 0 until this@run) {
                    add(CountriesItem.CREATOR.createFromParcel(parcel))
                }
            }
        } ?: ArrayList(),
        if (parcel.readInt() == 0)
            null
        else ArrayList<AddOnOffersItem>().apply {
            val size = parcel.readInt()
            for (index in 0 until size) {
                // Each offer is read with Java serialization and then cast, so an object of
                // another type throws ClassCastException.
                add(parcel.readSerializable() as AddOnOffersItem)
            }
        },
        parcel.readSerializable() as TalsaRenAddonItem?,
        parcel.readString()

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(contract, flags)
        parcel.writeString(packActive.name)
        parcel.writeString(packCategory.name)
        parcel.writeInt(if (isNprCustomer) 1 else 0)
        parcel.writeString(descriptionAR)
        parcel.writeString(descriptionEN)
        parcel.writeString(validFor)
        parcel.writeString(bundlePeId)
        parcel.writeString(entitySeqNumber)
        parcel.writeString(initialValue)
        parcel.writeString(initialValueType)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(addonCode)
        parcel.writeString(addonId)
        parcel.writeString(addonType)
        parcel.writeString(bundleType.name)
        // Writes 0 for null, or else 1, the size and each item. An empty non-null list writes 1
        // then 0, so it reads back as empty, not null.
        if (appleTvBundleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appleTvBundleList!!.size)
            appleTvBundleList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // There is no presence flag here because the field is non-null, and the constructor treats
        // the count alone as the marker.
        parcel.writeInt(countriesList.size)
        countriesList.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (addOnOffers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addOnOffers!!.size)
            addOnOffers?.forEach {
                parcel.writeSerializable(it)
            }
        }
        // A null item is written as null, and the nullable cast in the constructor turns it back
        // into null.
        parcel.writeSerializable(talsaRenAddonItem)
        parcel.writeString(volume)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework can find it. newArray returns an
     * array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<BririTraBundle> {
        override fun createFromParcel(parcel: Parcel): BririTraBundle {
            return BririTraBundle(parcel)
        }

        override fun newArray(size: Int): Array<BririTraBundle?> {
            return arrayOfNulls(size)
        }
    }
}
