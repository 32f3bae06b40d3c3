/*
 * Holds one streaming-service offer and carries it between Android components as a Parcel.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must always change together. The nested Vouchers and OttInfo classes
 * parcel themselves and are written inline inside this parcel. Enums are written by constant name
 * and rebuilt with valueOf, so their value strings never enter the parcel.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OttSpecialOfferData(
    var streamingService: StreamingService = StreamingService.UNKNOWN,
    var titleAr: String,
    // English Title
    var titleEn: String,
    var bulletPoints: Pair<List<String>?, List<String>?>? = null,
    var serviceType: String? = null,
    var userName: String? = null,
    var password: String? = null,
    var numberOfFreeSelection: Int,
    var isFree: Boolean = true,
    var allowExtension: Boolean = false,
     var isExtending: Boolean = false,
    var expiryDate: String? = null,
    var subscriptionStatus: SubscriptionStatus = SubscriptionStatus.NONE,
    var subscribedVouchers: List<Vouchers> = emptyList(),
    var urlCreateAmazonAccount: String? = null,
    var period: String? = null,

    var ottId:String = "",
    var ottUniqueId:String? = null,
    var action: OttClickAction? = null,
    var ottInfo: OttInfo? = null,
    var ottService: String? = null

):Parcelable {
  /**
   * Reads fields in exactly the order writeToParcel wrote them. The !! on the service name, both
   * titles and the status name throws if the parcel holds null there. valueOf throws if a written
   * name no longer matches a constant.
   */
  constructor(parcel: Parcel) : this(
    StreamingService.valueOf(parcel.readString()!!),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readSerializable() as Pair<List<String>?, List<String>?>?,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readString(),
    SubscriptionStatus.valueOf(parcel.readString()!!),

    mutableListOf<Vouchers>().apply {
      // The list is preceded by its count. For a count of 2, two number and end-date string pairs
      // follow, each read by the Vouchers creator.
      val size = parcel.readInt()
      for (i in 0 until size) {
        add(Vouchers.CREATOR.createFromParcel(parcel))
      }
    },
    parcel.readString(),
    parcel.readString(),

    parcel.readString() as String,
    parcel.readString(),
    if(parcel.readInt() == 0) null else OttClickAction.valueOf(parcel.readString()!!),
    if(parcel.readInt() == 0) null else OttInfo.createFromParcel(parcel),
    parcel.readString()

  )
  /**
   * value is a display label only; the parcel stores the constant's name, so renaming a constant
   * breaks parcels written with the old name.
   */
  enum class StreamingService (val value: String){
    AMAZON("Amazon Prime"),
    OSN ("OSN Streaming for Home"),
    BEIN ("BeIN Voucher for Home"),
    BEIN_CONNECT ("BeIN Connect for Home"),
    UNKNOWN("Unknown")
  }


  enum class ServiceType (val value: String){
    INTEGRATION("Integration"),
    VOUCHER("Voucher")
  }
  enum class SubscriptionStatus (val value: String){
    SUBSCRIPTION_IN_PROGRESS("Subscription In Progress"),
    ACTIVATED("Activated"),
    IN_ACTIVE("InActivated"),
    COMPLETED("Completed"),
    EXPIRED("Expired"),
    ABOUT_TO_EXPIRY(""),
    SUSPENDED("Suspended"),
    NONE("")
  }

  /**
   * SUBSCRIBE and GET_BEIN_VOUCHERS share the value "Activation", so a lookup by value cannot tell
   * them apart.
   */
  enum class ManageOttAction(val value: String) {
    SUBSCRIBE("Activation"),
    DEACTIVATE("Deactivate"),
    GET_BEIN_VOUCHERS("Activation"),
    RESET_PASSWORD("ResetPassword"),
    EXTENSION("Extension")
  }
  enum class ManageOttSuccessAction(val value: String){
    BEIN_CONNECT_RESET_PASSWORD_SUCCESS("BeInResetPassword"),
    BEIN_CONNECT_SUBSCRIPTION_SUCCESS("BeInSubscription"),
    OSN_SUBSCRIPTION_SUCCESS("OSNSubscription")
  }

  /**
   * The int value is not parcelled; writeToParcel stores the constant name instead.
   */
  enum class OttClickAction(val value: Int) {
    SUBSCRIBE(0),
    EXTEND(1),
    GET_VOUCHER(2),
    SHOW_VOUCHER(3),
    CHANGE(4)
  }

  @Keep
  data class Vouchers(
    var voucherNumber: String,
    var voucherEndDate: String
  ) : Parcelable {
    /**
     * Reads the voucher number, then the end date, matching writeToParcel; both must be non-null
     * or the !! throws.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(voucherNumber)
      parcel.writeString(voucherEndDate)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Vouchers> {
      override fun createFromParcel(parcel: Parcel): Vouchers {
        return Vouchers(parcel)
      }

      override fun newArray(size: Int): Array<Vouchers?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The booleans go out as 1 or 0 ints, and the reader turns any non-zero int back into true.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(streamingService.name!!)
    parcel.writeString(titleAr!!)
    parcel.writeString(titleEn!!)
    parcel.writeSerializable(bulletPoints)
    parcel.writeString(serviceType)
    parcel.writeString(userName)
    parcel.writeString(password)
    parcel.writeInt(numberOfFreeSelection)
    parcel.writeInt(if (isFree) 1 else 0)
    parcel.writeInt(if (allowExtension) 1 else 0)
    parcel.writeInt(if (isExtending) 1 else 0)
    parcel.writeString(expiryDate)
    parcel.writeString(subscriptionStatus.name!!)
    // The count comes first so the reader knows how many voucher records follow before
    // urlCreateAmazonAccount.
    parcel.writeInt(subscribedVouchers!!.size)
    for (voucher in subscribedVouchers) {
      voucher.writeToParcel(parcel, flags)
    }
    parcel.writeString(urlCreateAmazonAccount)
    parcel.writeString(period)
    parcel.writeString(ottId)
    parcel.writeString(ottUniqueId)
    // A 0 flag marks a null action. A 1 flag is followed by the constant name, and the reader
    // checks the flag before reading that name.
    if(action == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeString(action!!.name!!)
    }

    // OttInfo is written inline without a class name, so the reader must call
    // OttInfo.createFromParcel directly, after the same 0 or 1 flag.
    if(ottInfo == null) parcel.writeInt(0) else{
      parcel.writeInt(1)
      ottInfo!!.writeToParcel(parcel, flags)
    }

    parcel.writeString(ottService)
  }





  @Keep
  data class OttInfo(
      var usageInstruction: Pair<List<String>?, List<String>?>? = null,
      var usageTitleEn: String? = null,
      var usageTitleAr: String? = null,
      var OTTImageEn: String? = null,
      var OTTImageAr: String? = null,
      var OTTWebsiteUrlEn: String? = null,
      var OTTWebsiteUrlAr: String? = null,
      var OTTVendorEn: String? = null,
      var OTTVendorAr: String? = null
  ): Parcelable {
     /**
      * usageInstruction comes back through Java serialization, so the Pair and its lists must be
      * serializable. The eight strings that follow are read in write order and may be null.
      */
     constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Pair<List<String>?, List<String>?>?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
     }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(usageInstruction)
        parcel.writeString(usageTitleEn)
        parcel.writeString(usageTitleAr)
        parcel.writeString(OTTImageEn)
        parcel.writeString(OTTImageAr)
        parcel.writeString(OTTWebsiteUrlEn)
        parcel.writeString(OTTWebsiteUrlAr)
        parcel.writeString(OTTVendorEn)
        parcel.writeString(OTTVendorAr)
     }

     override fun describeContents(): Int {
        return 0
     }

     companion object CREATOR : Parcelable.Creator<OttInfo> {
        override fun createFromParcel(parcel: Parcel): OttInfo {
           return OttInfo(parcel)
        }

        override fun newArray(size: Int): Array<OttInfo?> {
           return arrayOfNulls(size)
        }
     }
  }

  /**
   * Android uses this creator to rebuild instances from a Parcel. newArray returns an array of the
   * requested size filled with nulls.
   */
  companion object CREATOR : Parcelable.Creator<OttSpecialOfferData> {
    override fun createFromParcel(parcel: Parcel): OttSpecialOfferData {
      return OttSpecialOfferData(parcel)
    }

    override fun newArray(size: Int): Array<OttSpecialOfferData?> {
      return arrayOfNulls(size)
    }
  }
}
