/*
 * Defines the states of a roaming deactivation and refund flow as one sealed hierarchy, and every
 * concrete state can be written to an Android Parcel and restored from one. States that carry data
 * write their fields in a fixed order and read them back in that same order in a secondary
 * constructor that takes a Parcel. States without data write a single marker int, and their
 * creator hands back one shared instance. The Start...FragmentStates wrappers hold another state
 * of this hierarchy and parcel it polymorphically, so the inner state's own creator rebuilds it.
 * The nested sealed classes only group several InitState types that share the same simple name.
 */
package lanmetec.duapp.splash.views.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.roaming.deactivate.DuAccountRefundModel
import lanmetec.duapp.datamodels.models.roaming.deactivate.RoamingContractModel

/**
 * Root type of the flow. Each concrete subclass supplies writeToParcel, describeContents and a
 * companion named CREATOR, because Android restores a Parcelable by looking up the static CREATOR
 * field of the concrete class recorded in the parcel.
 */
sealed class DeactivateRoamingStates : Parcelable {

    /**
     * Result of a completed deactivation. referenceNo and targetAccountId may be null and stay
     * null across a parcel round trip, while mode must be present.
     */
    data class DeactivateRoamingSuccessState(
        val referenceNo: String?,
        val mode: ModeOfRefund,
        val targetAccountId: String?
    ): DeactivateRoamingStates(), Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them: string, parcelable,
         * string. Reordering either side shifts every later read. If mode comes back as null, the
         * !! throws NullPointerException instead of building the state.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(DeactivateRoamingSuccessState::class.java.classLoader)!!,
            parcel.readString()
        )

        /**
         * Write order here is the contract the Parcel constructor above depends on, so any field
         * added must be appended at the same position on both sides.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(referenceNo)
            // writeParcelable records the class name of mode before its contents, which lets
            // readParcelable in the constructor find the matching creator through this class's
            // loader.
            parcel.writeParcelable(mode, flags)
            parcel.writeString(targetAccountId)
        }

        /**
         * Zero means the parcel content holds no file descriptors, and every state in this
         * hierarchy returns 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that the
         * Android Parcelable machinery looks for.
         */
        companion object CREATOR : Parcelable.Creator<DeactivateRoamingSuccessState> {
            override fun createFromParcel(parcel: Parcel): DeactivateRoamingSuccessState {
                return DeactivateRoamingSuccessState(parcel)
            }

            /**
             * Only allocates an array of nulls of the given size, which the caller fills.
             */
            override fun newArray(size: Int): Array<DeactivateRoamingSuccessState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Marker state with no data. It is a plain class, not a data class or object, so two instances
     * are equal only by reference. The creator below always returns the companion's shared
     * instance.
     */
    class FetchRoamingStatusAPIState() : DeactivateRoamingStates(), Parcelable {

        /**
         * Writes one int only so that the entry is not empty. Its value is never inspected, but
         * createFromParcel must read exactly one int to keep later reads from the same parcel
         * aligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FetchRoamingStatusAPIState> {
            /**
             * Shared instance built when the companion is first used. Every
             * FetchRoamingStatusAPIState restored from a parcel is this same object.
             */
            val instance = FetchRoamingStatusAPIState()
            override fun createFromParcel(parcel: Parcel): FetchRoamingStatusAPIState {
                // Consumes the marker int written by writeToParcel and discards it. Skipping this
                // read would leave the int in place for whatever is read next from the same
                // parcel.
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<FetchRoamingStatusAPIState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries a refund amount as a Double, written with writeDouble and read with readDouble, so
     * zero and negative amounts round-trip unchanged.
     */
    data class InitOverpaymentState(val refundAmount:Double) : DeactivateRoamingStates(), Parcelable {
        /**
         * Must read the single double that writeToParcel writes, and nothing more.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(refundAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InitOverpaymentState> {
            override fun createFromParcel(parcel: Parcel): InitOverpaymentState {
                return InitOverpaymentState(parcel)
            }

            override fun newArray(size: Int): Array<InitOverpaymentState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Marker state using the same pattern as FetchRoamingStatusAPIState: one int written, one int
     * read and ignored, and the shared instance returned.
     */
    class FetchTTDetailsAPIState() : DeactivateRoamingStates(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FetchTTDetailsAPIState> {
            val instance = FetchTTDetailsAPIState()
            override fun createFromParcel(parcel: Parcel): FetchTTDetailsAPIState {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<FetchTTDetailsAPIState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps a RoamingContractModel, which is parcelled with its class name so readParcelable can
     * rebuild it. If it comes back null, the !! in the constructor throws.
     */
    data class InitDeactivationState(val roamingContractModel: RoamingContractModel) : DeactivateRoamingStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(InitDeactivationState::class.java.classLoader)!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(roamingContractModel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InitDeactivationState> {
            override fun createFromParcel(parcel: Parcel): InitDeactivationState {
                return InitDeactivationState(parcel)
            }

            override fun newArray(size: Int): Array<InitDeactivationState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Error state whose four strings are all non-null. They are written and read in the order
     * code, title, message, apiName.
     */
    data class ShowError(
        val code: String,
        val title: String,
        val message: String,
        val apiName: String
    ) : DeactivateRoamingStates(), Parcelable {
        /**
         * Each readString()!! pairs with the writeString in the same position in writeToParcel. A
         * null read for any of the four throws NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(apiName)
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
     * title is an Int rather than a String, so it is written with writeInt between the two
     * strings. The constructor must therefore read string, int, string in that order.
     */
    data class ShowSuccessMessageState(
        val referenceNo: String,
        val title: Int,
        val message: String
    ) : DeactivateRoamingStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(referenceNo)
            parcel.writeInt(title)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShowSuccessMessageState> {
            override fun createFromParcel(parcel: Parcel): ShowSuccessMessageState {
                return ShowSuccessMessageState(parcel)
            }

            override fun newArray(size: Int): Array<ShowSuccessMessageState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Marker state with the same single-int parcel format and shared instance as the other no-data
     * states.
     */
    class BackToDashboardState() : DeactivateRoamingStates(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BackToDashboardState> {
            val instance = BackToDashboardState()
            override fun createFromParcel(parcel: Parcel): BackToDashboardState {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<BackToDashboardState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Marker state, parcelled like the other no-data states. Restoring it always yields the
     * companion's instance.
     */
    class IdleState() : DeactivateRoamingStates(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IdleState> {
            val instance = IdleState()
            override fun createFromParcel(parcel: Parcel): IdleState {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<IdleState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only the refund mode, parcelled with its class name. A mode that comes back null
     * throws at the !! in the constructor.
     */
    data class FetchDeactivateRoamingServiceState(
        val mode: ModeOfRefund
    ) : DeactivateRoamingStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(FetchDeactivateRoamingServiceState::class.java.classLoader)!!
        ) {
        }

        /**
         * The single parcelable written here is the only thing the constructor reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(mode, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FetchDeactivateRoamingServiceState> {
            override fun createFromParcel(parcel: Parcel): FetchDeactivateRoamingServiceState {
                return FetchDeactivateRoamingServiceState(parcel)
            }

            override fun newArray(size: Int): Array<FetchDeactivateRoamingServiceState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Acts only as a namespace. It declares no subclass of its own, and its InitState extends
     * DeactivateRoamingStates, so code refers to TransferOptionState.InitState and matches it as a
     * member of the root hierarchy.
     */
    sealed class TransferOptionState : Parcelable {
        class InitState() : DeactivateRoamingStates(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Each same-named InitState has its own companion and instance. The parcel records the
             * nested class name, so restoring resolves to the right InitState and not to one from
             * another namespace.
             */
            companion object CREATOR : Parcelable.Creator<InitState> {
                val instance = InitState()
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same grouping pattern as TransferOptionState. CashOptionState.InitState is a distinct class
     * from the other InitState types despite the shared simple name.
     */
    sealed class CashOptionState : Parcelable {
        class InitState() : DeactivateRoamingStates(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<InitState> {
                val instance = InitState()
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Groups the refund summary step's InitState, which is parcelled with the marker int and
     * shared instance.
     */
    sealed class RefundSummeryState : Parcelable {
        class InitState() : DeactivateRoamingStates(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<InitState> {
                val instance = InitState()
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same grouping pattern: the nested InitState extends the root hierarchy and uses the
     * single-int parcel format.
     */
    sealed class CardOptionState : Parcelable {
        class InitState() : DeactivateRoamingStates(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<InitState> {
                val instance = InitState()
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same grouping pattern, holding the bank option step's marker InitState.
     */
    sealed class BankOptionState : Parcelable {
        class InitState() : DeactivateRoamingStates(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<InitState> {
                val instance = InitState()
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Groups three root states for the eligible-refund step: a marker InitState, a state carrying
     * an account list, and a marker state for fetching the accounts.
     */
    sealed class EligibleRefundState : Parcelable{
        class InitState() : DeactivateRoamingStates(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<InitState> {
                val instance = InitState()
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Carries a list of DuAccountRefundModel. Unlike the other data states, it has no Parcel
         * constructor and does the list encoding directly in writeToParcel and createFromParcel.
         */
        data class FetchDuAccountListState(val list: ArrayList<DuAccountRefundModel>) : DeactivateRoamingStates(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes the element count first so the reader knows how many parcelables follow.
                // A list of three accounts produces the int 3 followed by three parcelables, and
                // an empty list produces just 0.
                parcel.writeInt(list.size)
                list.forEach {
                    // Each element goes through writeParcelable, which records its class name, so
                    // createFromParcel can restore the elements one at a time.
                    parcel.writeParcelable(it,flags)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FetchDuAccountListState> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): FetchDuAccountListState {
                    // A count of zero gives an empty list and the loop does not run. A negative
                    // count makes the ArrayList constructor throw IllegalArgumentException.
                    val count = parcel.readInt()
                    // Declared with nullable items because readParcelable's return type is
                    // nullable.
                    val list = ArrayList<DuAccountRefundModel?>(count)
                    for (i in 0 until count) {
                        list.add(parcel.readParcelable<DuAccountRefundModel>(FetchDuAccountListState::class.java.classLoader))
                    }
                    // The cast only changes the list's static type for the constructor. Elements
                    // are passed through as read, without copying.
                    return FetchDuAccountListState(list as ArrayList<DuAccountRefundModel>)
                }

                override fun newArray(size: Int): Array<FetchDuAccountListState?> {
                    return arrayOfNulls(size)
                }
            }

        }
        /**
         * Marker state for the eligible-refund step, with the same single-int parcel format and
         * shared instance.
         */
        class FetchDuAccountServiceState() : DeactivateRoamingStates(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FetchDuAccountServiceState> {
                val instance = FetchDuAccountServiceState()
                override fun createFromParcel(parcel: Parcel): FetchDuAccountServiceState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<FetchDuAccountServiceState?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
    /**
     * Groups the confirm step's InitState in the same way as the option namespaces above.
     */
    sealed class DeactivateRoamingConfirmState : Parcelable{
        class InitState() : DeactivateRoamingStates(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<InitState> {
                val instance = InitState()
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Wraps any state of this hierarchy. writeParcelable stores the inner state's concrete class
     * name, and readParcelable uses it to call that class's own CREATOR. For a wrapped
     * FetchRoamingStatusAPIState, the parcel holds its class name and a 1, and reading it back
     * returns the shared instance.
     */
    data class StartTransferOptionFragmentStates(val state: DeactivateRoamingStates) : DeactivateRoamingStates(), Parcelable {
        /**
         * The !! throws if the inner state comes back null. The inner state can be any subclass,
         * including another wrapper.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<DeactivateRoamingStates>(StartTransferOptionFragmentStates::class.java.classLoader)!!
        ) {
        }

        /**
         * Delegates the inner state's contents to its own writeToParcel, so this wrapper adds
         * nothing beyond the class name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(state, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartTransferOptionFragmentStates> {
            override fun createFromParcel(parcel: Parcel): StartTransferOptionFragmentStates {
                return StartTransferOptionFragmentStates(parcel)
            }

            override fun newArray(size: Int): Array<StartTransferOptionFragmentStates?> {
                return arrayOfNulls(size)
            }
        }

    }
    /**
     * Same polymorphic wrapper format as StartTransferOptionFragmentStates.
     */
    data class StartCashOptionFragmentStates(val state: DeactivateRoamingStates) : DeactivateRoamingStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<DeactivateRoamingStates>(StartCashOptionFragmentStates::class.java.classLoader)!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(state, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartCashOptionFragmentStates> {
            override fun createFromParcel(parcel: Parcel): StartCashOptionFragmentStates {
                return StartCashOptionFragmentStates(parcel)
            }

            override fun newArray(size: Int): Array<StartCashOptionFragmentStates?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same polymorphic wrapper format, restored through the inner state's own creator.
     */
    data class StartBankOptionFragmentStates(val state: DeactivateRoamingStates) : DeactivateRoamingStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<DeactivateRoamingStates>(StartBankOptionFragmentStates::class.java.classLoader)!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(state, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartBankOptionFragmentStates> {
            override fun createFromParcel(parcel: Parcel): StartBankOptionFragmentStates {
                return StartBankOptionFragmentStates(parcel)
            }

            override fun newArray(size: Int): Array<StartBankOptionFragmentStates?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same polymorphic wrapper format. A null inner state on read throws at the !!.
     */
    data class StartCardOptionFragmentStates(val state: DeactivateRoamingStates) : DeactivateRoamingStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<DeactivateRoamingStates>(StartCardOptionFragmentStates::class.java.classLoader)!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(state, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartCardOptionFragmentStates> {
            override fun createFromParcel(parcel: Parcel): StartCardOptionFragmentStates {
                return StartCardOptionFragmentStates(parcel)
            }

            override fun newArray(size: Int): Array<StartCardOptionFragmentStates?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Marker state with no data, parcelled with the single int and restored as the shared
     * instance.
     */
    class StartConfirmFragmentStates() : DeactivateRoamingStates(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartConfirmFragmentStates> {
            val instance = StartConfirmFragmentStates()
            override fun createFromParcel(parcel: Parcel): StartConfirmFragmentStates {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<StartConfirmFragmentStates?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries the selected account and the refund amount, which is held as a String rather than a
     * number. They are written as parcelable then string, and the constructor reads them in that
     * order.
     */
    data class StartRefundSummeryFragmentStates(val selectedItem: DuAccountRefundModel, val refundAmount:String): DeactivateRoamingStates(), Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(StartRefundSummeryFragmentStates::class.java.classLoader)!!,
            parcel.readString()!!
        )

        /**
         * Pairs with the constructor's readParcelable and then readString. A null in either
         * position throws at its !!.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(selectedItem,flags)
            parcel.writeString(refundAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartRefundSummeryFragmentStates> {
            override fun createFromParcel(parcel: Parcel): StartRefundSummeryFragmentStates {
                return StartRefundSummeryFragmentStates(parcel)
            }

            override fun newArray(size: Int): Array<StartRefundSummeryFragmentStates?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * addToStack defaults to true. The Parcel constructor passes both values, so the default
     * applies only when the class is constructed directly.
     */
    data class StartEligibleRefundFragmentStates(val journeyType: String, val addToStack: Boolean = true) : DeactivateRoamingStates(), Parcelable {
        /**
         * Reads the journey type and then the int flag, matching the write order in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(journeyType)
            // The flag is stored as an int, 1 for true and 0 for false. The constructor treats any
            // non-zero int as true, so true writes 1 and reads back true, and false writes 0 and
            // reads back false.
            parcel.writeInt(if(addToStack) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartEligibleRefundFragmentStates> {
            override fun createFromParcel(parcel: Parcel): StartEligibleRefundFragmentStates {
                return StartEligibleRefundFragmentStates(parcel)
            }

            override fun newArray(size: Int): Array<StartEligibleRefundFragmentStates?> {
                return arrayOfNulls(size)
            }
        }

    }
}
