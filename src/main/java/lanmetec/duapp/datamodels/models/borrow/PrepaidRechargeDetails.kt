/*
 * Holds the state a prepaid recharge flow needs across screens, such as the contract, customer,
 * chosen bundle, offer and summary, along with flags saying which journey started it. It is
 * Parcelable so it can be passed in Intents. The four constructor values are fixed at creation,
 * while the other properties are set afterwards by the caller. writeToParcel and the Parcel
 * constructor must stay in lockstep, because each value is read back in the order it was written,
 * so any change to one needs the same change to the other.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.recurring.AddRecurringRechargeRequest
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails
import lanmetec.duapp.datamodels.models.summary.SummaryModel

class PrepaidRechargeDetails(
    var contract: Contract?,
    var customer: Customer?,
    var continueFlowAfterPayment: Boolean,
    var calledFromBorrowFromDu: Boolean) : Parcelable{

    var addRecurringRechargeRequest: AddRecurringRechargeRequest? = null
    var mPrepaidDataBundle: PrepaidDataBundle? = null
    var continueFlowType: Int? = null
    var customValue: Int? = null
    var mVelroVia: VelroVia? = null
    var mVelroViaType: VelroViaType? = null
    var bririTraBundle: BririTraBundle? = null
    var selectedSpecialOfferDetails: SelectedSpecialOfferDetails? = null
    var isAccountInactive: Boolean? = null
    var summaryModel: SummaryModel? = null
    var isFromBorrowJourney: Boolean = false
    var mHideBackBtn: Boolean = false
    var showPegaBundle:Boolean = false
    var isFromRechargeForFriendJourney: Boolean = false

    /**
     * Restores the four constructor values first, matching the first four writes, then fills the
     * properties in the remaining write order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<Contract>(Contract::class.java.classLoader),
            parcel.readParcelable<Customer>(Customer::class.java.classLoader),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()) {
        continueFlowType = parcel.readValue(Int::class.java.classLoader) as? Int
        customValue = parcel.readValue(Int::class.java.classLoader) as? Int
        mVelroVia = parcel.readParcelable(VelroVia::class.java.classLoader)
        mVelroViaType = parcel.readParcelable(VelroViaType::class.java.classLoader)
        bririTraBundle = parcel.readParcelable(BririTraBundle::class.java.classLoader)
        selectedSpecialOfferDetails = parcel.readParcelable(SelectedSpecialOfferDetails::class.java.classLoader)
        // Left nullable, so a null written by writeValue comes back as null.
        isAccountInactive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        summaryModel = parcel.readParcelable(SummaryModel::class.java.classLoader)
        // The == true comparison maps a null or non-Boolean value to false, which keeps these
        // flags non-null; a written true reads back as true.
        isFromBorrowJourney = parcel.readValue(Boolean::class.java.classLoader) as? Boolean == true
        mHideBackBtn = parcel.readValue(Boolean::class.java.classLoader) as? Boolean == true
        showPegaBundle = parcel.readValue(Boolean::class.java.classLoader) as? Boolean == true
        isFromRechargeForFriendJourney = parcel.readValue(Boolean::class.java.classLoader) as? Boolean == true
        addRecurringRechargeRequest = parcel.readValue(AddRecurringRechargeRequest::class.java.classLoader) as? AddRecurringRechargeRequest
        mPrepaidDataBundle = parcel.readValue(PrepaidDataBundle::class.java.classLoader) as? PrepaidDataBundle
    }

    /**
     * Kotlin names the setter of an is-prefixed property setFromBorrowJourney, so this method also
     * gives callers the setIsFromBorrowJourney name; the next method does the same.
     */
    fun setIsFromBorrowJourney(fromBorrowJourney: Boolean) {
        this.isFromBorrowJourney = fromBorrowJourney
    }

    fun setIsFromRechargeForFriendJourney(fromRechargeForFriendJourney: Boolean) {
        this.isFromRechargeForFriendJourney = fromRechargeForFriendJourney
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(contract, flags)
        parcel.writeParcelable(customer, flags)
        // Booleans go out as the bytes 1 or 0, and the reader treats any non-zero byte as true.
        parcel.writeByte(if (continueFlowAfterPayment) 1 else 0)
        parcel.writeByte(if (calledFromBorrowFromDu) 1 else 0)
        // writeValue tags each value with its type, which lets nullable Ints and Booleans
        // round-trip, unlike writeInt.
        parcel.writeValue(continueFlowType)
        parcel.writeValue(customValue)
        parcel.writeParcelable(mVelroVia, flags)
        parcel.writeParcelable(mVelroViaType, flags)
        parcel.writeParcelable(bririTraBundle, flags)
        parcel.writeParcelable(selectedSpecialOfferDetails, flags)
        parcel.writeValue(isAccountInactive)
        parcel.writeParcelable(summaryModel, flags)
        parcel.writeValue(isFromBorrowJourney)
        parcel.writeValue(mHideBackBtn)
        parcel.writeValue(showPegaBundle)
        parcel.writeValue(isFromRechargeForFriendJourney)
        parcel.writeValue(addRecurringRechargeRequest)
        parcel.writeValue(mPrepaidDataBundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances; newArray returns an array of
     * nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<PrepaidRechargeDetails> {
        override fun createFromParcel(parcel: Parcel): PrepaidRechargeDetails {
            return PrepaidRechargeDetails(parcel)
        }

        override fun newArray(size: Int): Array<PrepaidRechargeDetails?> {
            return arrayOfNulls(size)
        }
    }
}
