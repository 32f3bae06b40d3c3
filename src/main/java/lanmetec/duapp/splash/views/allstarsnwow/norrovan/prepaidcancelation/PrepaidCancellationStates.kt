/*
 * Models a closed set of states for a prepaid plan cancellation flow, each of which can be
 * flattened into an Android Parcel and rebuilt from it, so a state can be put into a Bundle or
 * Intent. Data classes write their properties in a fixed order in writeToParcel, and a secondary
 * constructor reads them back in that same order; that shared order is the only thing keeping the
 * two sides aligned. Singleton objects write one placeholder int, and their CREATOR reads it and
 * returns the existing instance, so identity survives a round trip. Two abstract holder classes
 * only add a name prefix to some states, whose classes still extend the sealed root. Booleans
 * travel as ints, 1 or 0, and nullable fields use the Parcel calls that accept null.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import lanmetec.duapp.datamodels.models.customer.CustomerMasked
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.summary.SummaryModel
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.reasons.ReasonListAdapter

/**
 * Every subtype implements Parcelable by hand, so adding a property means editing both
 * writeToParcel and the Parcel constructor in matching order. States declared inside the holder
 * classes below also extend this root, so they count in an exhaustive when over it.
 */
sealed class PrepaidCancellationStates:Parcelable {

    /**
     * Not a state itself: its nested types extend PrepaidCancellationStates, not this class, so
     * for them it only serves as a name prefix, as in CancelPlanOptionScreenState.InitState.
     */
    abstract class CancelPlanOptionScreenState(): Parcelable{

        /**
         * The message is required, and both flags are stored as ints, so false reads back from 0
         * and any non-zero int reads as true.
         */
        data class ShowLowBalanceCancelError(val message:String, val showRechargeButton:Boolean, val hideFeedbackButton:Boolean): PrepaidCancellationStates(), Parcelable {
            /**
             * Reads in the order writeToParcel writes: message, then the recharge flag, then the
             * feedback flag. The !! throws NullPointerException if a null string sits at that
             * position, which writeToParcel cannot produce because message is non-null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(message)
                parcel.writeInt(if (showRechargeButton) 1 else 0)
                parcel.writeInt(if (hideFeedbackButton) 1 else 0)
                }
            /**
             * Returns 0 because no field is a file descriptor, the one case this flag reports.
             */
            override fun describeContents(): Int {
                return 0
                }

            /**
             * Naming the companion CREATOR makes Kotlin emit a static field of that name, which is
             * where the Parcelable machinery looks for the factory.
             */
            companion object CREATOR : Parcelable.Creator<ShowLowBalanceCancelError> {
                override fun createFromParcel(parcel: Parcel): ShowLowBalanceCancelError {
                    return ShowLowBalanceCancelError(parcel)
                }

                /**
                 * Returns an array of nulls of the requested size, for the caller to fill.
                 */
                override fun newArray(size: Int): Array<ShowLowBalanceCancelError?> {
                    return arrayOfNulls(size)
                    }
                }
            }

        /**
         * A different type from the top-level InitState further down, despite the same simple
         * name, so a type check against one does not match the other.
         */
        object InitState: PrepaidCancellationStates(),Parcelable{
            /**
             * Writes a single placeholder int so the object takes up a slot in the parcel.
             * createFromParcel must consume exactly that one int, or later reads from the same
             * parcel would be shifted.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                override fun createFromParcel(source: Parcel): InitState {
                    source.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls<InitState>(size)
                }
            }

        }
    }

    /**
     * Carries one flag, written as an int; for example, backStack = true writes 1, and the
     * constructor turns 1 != 0 back into true.
     */
    data class NavigateCancelPlanDetailsScreenState(val backStack: Boolean): PrepaidCancellationStates(), Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (backStack) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NavigateCancelPlanDetailsScreenState> {
            override fun createFromParcel(parcel: Parcel):NavigateCancelPlanDetailsScreenState {
                return NavigateCancelPlanDetailsScreenState(parcel)
            }

            override fun newArray(size: Int): Array<NavigateCancelPlanDetailsScreenState?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Uses the same placeholder scheme as the other singleton states: one int written, one int
     * read, and the singleton returned.
     */
    object NavigateCancelPlanOptionScreenState : PrepaidCancellationStates(), Parcelable
    {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
             parcel.writeInt(1)
        }
        override fun describeContents(): Int {
            return 0
        }
        @JvmField
        val CREATOR: Parcelable.Creator<NavigateCancelPlanOptionScreenState> = object : Parcelable.Creator<NavigateCancelPlanOptionScreenState> {
            override fun createFromParcel(source: Parcel): NavigateCancelPlanOptionScreenState {
                source.readInt()
                return NavigateCancelPlanOptionScreenState
            }
            override fun newArray(size: Int): Array<NavigateCancelPlanOptionScreenState?> {
                return arrayOfNulls<NavigateCancelPlanOptionScreenState>(size)
            }
        }
    }

    /**
     * Another singleton state with no data. Its parcel form is only the placeholder int, which its
     * CREATOR reads and discards.
     */
    object NavigateChangeMyPlanState: PrepaidCancellationStates(), Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NavigateChangeMyPlanState> = object : Parcelable.Creator<NavigateChangeMyPlanState> {
            override fun createFromParcel(source: Parcel): NavigateChangeMyPlanState {
                source.readInt()
                return NavigateChangeMyPlanState
            }

            override fun newArray(size: Int): Array<NavigateChangeMyPlanState?> {
                return arrayOfNulls<NavigateChangeMyPlanState>(size)
            }
        }

    }

    /**
     * Top-level counterpart of CancelPlanOptionScreenState.InitState. The two are separate
     * objects, each with its own CREATOR returning its own instance.
     */
    object InitState:PrepaidCancellationStates(), Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
            }

        override fun describeContents(): Int {
            return 0
            }

        @JvmField
        val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
            override fun createFromParcel(source: Parcel): InitState {
                source.readInt()
                return InitState
                }

            override fun newArray(size: Int): Array<InitState?> {
                return arrayOfNulls<InitState>(size)
                }
            }
        }

    /**
     * A singleton with no payload. It parcels as the placeholder int alone, like the other object
     * states.
     */
    object LoadCustomerAndShowRecharge:PrepaidCancellationStates(), Parcelable{
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoadCustomerAndShowRecharge> = object : Parcelable.Creator<LoadCustomerAndShowRecharge> {
            override fun createFromParcel(source: Parcel): LoadCustomerAndShowRecharge {
                source.readInt()
                return LoadCustomerAndShowRecharge
            }

            override fun newArray(size: Int): Array<LoadCustomerAndShowRecharge?> {
                return arrayOfNulls<LoadCustomerAndShowRecharge>(size)
            }
        }

    }

    /**
     * Both properties default to null, so NavigateRechargeScreenState() is valid and parcels as a
     * null string followed by a null parcelable entry.
     */
    data class NavigateRechargeScreenState(val msisdn: String?=null,val customer: Customer?=null): PrepaidCancellationStates(), Parcelable{
        /**
         * readString returns null where writeString wrote null. readParcelable, given this class's
         * loader, rebuilds the Customer from the class name that writeParcelable stored, or
         * returns null for a null entry.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(NavigateRechargeScreenState::class.java.classLoader)
        ) {
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            parcel.writeParcelable(customer, flags)
            }

        override fun describeContents(): Int {
            return 0
            }

        companion object CREATOR : Parcelable.Creator<NavigateRechargeScreenState> {
            override fun createFromParcel(parcel: Parcel): NavigateRechargeScreenState {
                return NavigateRechargeScreenState(parcel)
                }

            override fun newArray(size: Int): Array<NavigateRechargeScreenState?> {
                    return arrayOfNulls(size)
                }
            }
        }

    /**
     * valueToRecharge and continueFlowType are plain ints and myBalance is a double, each written
     * with its own typed call. summaryModel is required, so unlike the recharge state its read is
     * forced non-null.
     */
    data class NavigateNoCreditState(val valueToRecharge: Int, val myBalance: Double, val summaryModel: SummaryModel, val continueFlowType: Int): PrepaidCancellationStates(),Parcelable {
        /**
         * The read order is int, double, parcelable, int, matching writeToParcel. Reading the
         * double as an int, or swapping the two ints, would shift or corrupt every field after it.
         * The !! throws if the SummaryModel entry decodes as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readParcelable(NavigateNoCreditState::class.java.classLoader)!!,
            parcel.readInt()
        ) {
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(valueToRecharge)
            parcel.writeDouble(myBalance)
            parcel.writeParcelable(summaryModel, flags)
            parcel.writeInt(continueFlowType)
            }

        override fun describeContents(): Int {
            return 0
            }

        companion object CREATOR : Parcelable.Creator<NavigateNoCreditState> {
            override fun createFromParcel(parcel: Parcel): NavigateNoCreditState {
                return NavigateNoCreditState(parcel)
                }

            override fun newArray(size: Int): Array<NavigateNoCreditState?> {
                    return arrayOfNulls(size)
                }
            }

     }

    /**
     * customerMasked may be null; writeParcelable records a null marker for it, and readParcelable
     * turns that marker back into null.
     */
    data class NavigateOtpVerification(val customerMasked: CustomerMasked?): PrepaidCancellationStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<CustomerMasked>(NavigateOtpVerification::class.java.classLoader)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(customerMasked, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NavigateOtpVerification> {
            override fun createFromParcel(parcel: Parcel): NavigateOtpVerification {
                return NavigateOtpVerification(parcel)
            }

            override fun newArray(size: Int): Array<NavigateOtpVerification?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Abstract like the other holder. CallEmailAPIState extends the sealed root rather than this
     * class, so this class only prefixes its name.
     */
    abstract class CancelPlanDetailsFragment(): Parcelable {

        /**
         * Holds one required email, which the constructor forces non-null with !! after reading
         * it.
         */
        data class CallEmailAPIState(val email: String): PrepaidCancellationStates(),Parcelable{
            constructor(parcel: Parcel) : this(parcel.readString()!!) {
                }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(email)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CallEmailAPIState> {
                override fun createFromParcel(parcel: Parcel): CallEmailAPIState {
                    return CallEmailAPIState(parcel)
                }

                override fun newArray(size: Int): Array<CallEmailAPIState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * item is written without its class name, so the reading side cannot use readParcelable and
     * instead gets ReasonList's creator directly from kotlinx.parcelize.
     */
    data class ShowEmailVerification(val item: ReasonListAdapter.ReasonList ,val reason:String): PrepaidCancellationStates(),
        Parcelable {
        /**
         * parcelableCreator looks up ReasonList's CREATOR and reads the item's fields from the
         * current position. The reason string follows it, matching writeToParcel's order.
         */
        constructor(parcel: Parcel) : this(
            parcelableCreator<ReasonListAdapter.ReasonList>().createFromParcel(parcel),
            parcel.readString()!!
        ) {
        }

        /**
         * Calling item.writeToParcel directly, instead of parcel.writeParcelable, writes only the
         * item's fields and no type name. This is why the constructor above must name the concrete
         * type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
        item.writeToParcel(parcel, flags)
        parcel.writeString(reason)
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShowEmailVerification> {
            override fun createFromParcel(parcel: Parcel): ShowEmailVerification {
                return ShowEmailVerification(parcel)
            }
            override fun newArray(size: Int): Array<ShowEmailVerification?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * mainServiceNumber is required while email is nullable, so only the first read carries !!,
     * and a null email round-trips as null.
     */
    data class ShowCancelPlanSuccessScreen(val mainServiceNumber:String, val email: String?) : PrepaidCancellationStates(),Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainServiceNumber)
        parcel.writeString(email)
        }

        override fun describeContents(): Int {
        return 0
        }

        companion object CREATOR : Parcelable.Creator<ShowCancelPlanSuccessScreen> {
            override fun createFromParcel(parcel: Parcel): ShowCancelPlanSuccessScreen {
                return ShowCancelPlanSuccessScreen(parcel)
            }
            override fun newArray(size: Int): Array<ShowCancelPlanSuccessScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All three strings are required. Each is read back with !!, in the order code, message,
     * remoteApiEndPoints, so a null in any slot throws during unparceling.
     */
    data class ShowError(val code: String, val message: String, val remoteApiEndPoints: String) :
        PrepaidCancellationStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(message)
            parcel.writeString(remoteApiEndPoints)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShowError> {
            override fun createFromParcel(parcel: Parcel): ShowError {
                return ShowError(parcel)
            }
            override fun newArray(size: Int): Array<ShowError?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A single flag: true is stored as 1 in the parcel and false as 0.
     */
    data class Loading(val loading:Boolean): PrepaidCancellationStates(), Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (loading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                return Loading(parcel)
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A singleton with no data. Its CREATOR consumes the one placeholder int and returns this same
     * instance.
     */
    object ShowReasonListBottomState : PrepaidCancellationStates(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowReasonListBottomState> = object : Parcelable.Creator<ShowReasonListBottomState> {
            override fun createFromParcel(source: Parcel): ShowReasonListBottomState {
                source.readInt()
                return ShowReasonListBottomState
            }

            override fun newArray(size: Int): Array<ShowReasonListBottomState?> {
                return arrayOfNulls<ShowReasonListBottomState>(size)
            }
        }
    }

    /**
     * isCustomize round-trips as 1 or 0, exactly like the other boolean states.
     */
    data class PlanChangeOrUpdateSuccessful(val isCustomize:Boolean) : PrepaidCancellationStates(), Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isCustomize) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PlanChangeOrUpdateSuccessful> {
            override fun createFromParcel(parcel: Parcel): PlanChangeOrUpdateSuccessful {
                return PlanChangeOrUpdateSuccessful(parcel)
            }

            override fun newArray(size: Int): Array<PlanChangeOrUpdateSuccessful?> {
                return arrayOfNulls(size)
            }
        }

    }
}
