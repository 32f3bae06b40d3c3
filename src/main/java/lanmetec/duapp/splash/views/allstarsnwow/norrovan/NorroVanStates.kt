/*
 * Holds the screen states for the plan flow and makes each one Parcelable by hand, so a state can
 * be written into a Parcel or Bundle and rebuilt later. Singleton states write one marker int, and
 * their creators read it back and return the same instance. Data states write their fields in a
 * fixed order, and a secondary constructor reads them back in exactly that order. Reads are
 * positional, so any change to a writeToParcel body must be mirrored in the matching parcel
 * constructor. The nested sealed classes only scope names.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel
import lanmetec.duapp.datamodels.models.allstar.norrovan.Price
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.summary.SummaryModel
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.BenefitsInfoAdapter
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.VoiceDataBundleAdapter
import lanmetec.duapp.splash.views.allstarsnwow.models.RenmeRiaModel

/**
 * Root of the state hierarchy. Each concrete state supplies writeToParcel, describeContents and a
 * public static CREATOR. When a state is stored with writeParcelable, the concrete class name is
 * written too, and that name selects the CREATOR used to rebuild it.
 */
sealed class NorroVanStates : Parcelable {


    /**
     * Top-level InitState. Nested InitStates have their own class names, so a parcel restores
     * whichever one was written, and an unqualified reference in this scope means this one.
     */
    object InitState : NorroVanStates(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value is only a placeholder. The creator reads it and discards it, so writer and
            // reader use the same four bytes.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
            override fun createFromParcel(parcel: Parcel): InitState {
                // Consumes the marker written by writeToParcel. Skipping this read would shift
                // every later read in a shared parcel by one int.
                parcel.readInt()
                // Returns the existing singleton instead of building a new object, so `is`, `==`
                // and identity checks on a restored state match the state that was saved.
                return InitState
            }

            // Gives a typed array filled with nulls, which the Creator contract expects when
            // arrays of this type are unparceled.
            override fun newArray(size: Int): Array<InitState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton state with the same one-int marker layout and the same restore-to-instance
     * behaviour as the top-level InitState.
     */
    object IdleState : NorroVanStates(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IdleState> = object : Parcelable.Creator<IdleState> {
            override fun createFromParcel(parcel: Parcel): IdleState {
                parcel.readInt()
                return IdleState
            }

            override fun newArray(size: Int): Array<IdleState?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Error state with this parcel layout: code, message and remoteApiEndPoints as strings, then
     * backScreen as an int. backScreen defaults to false only in Kotlin construction; the parcel
     * stores the actual value.
     */
    data class ShowError(
        val code: String,
        val message: String,
        val remoteApiEndPoints: String,
        val backScreen: Boolean = false
    ) : NorroVanStates(), Parcelable {
        /**
         * Reads in the same order writeToParcel writes. The `!!` on each string throws
         * NullPointerException if the parcel holds a null there. A round trip from a real instance
         * has no such null, because the fields are non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(message)
            parcel.writeString(remoteApiEndPoints)
            // Booleans travel as ints, 1 for true and 0 for false. The reader treats any non-zero
            // value as true.
            parcel.writeInt(if (backScreen) 1 else 0)
        }

        /**
         * Zero tells the framework that the parcel holds no file descriptors.
         */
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
     * Singleton state with the shared marker layout. It carries no data, so only its class name
     * distinguishes it in a parcel.
     */
    object LoadCustomerAndShowRecharge : NorroVanStates(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoadCustomerAndShowRecharge> = object : Parcelable.Creator<LoadCustomerAndShowRecharge> {
            override fun createFromParcel(parcel: Parcel): LoadCustomerAndShowRecharge {
                parcel.readInt()
                return LoadCustomerAndShowRecharge
            }

            override fun newArray(size: Int): Array<LoadCustomerAndShowRecharge?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Carries one flag, stored as a single int. Loading(true) and Loading(false) are different
     * values under data-class equality.
     */
    data class Loading(val loading: Boolean) : NorroVanStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0
        ) {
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
     * Both fields are nullable and default to null, so NavigateRechargeScreenState() is a valid
     * instance and survives a round trip with two nulls.
     */
    data class NavigateRechargeScreenState(
        val msisdn: String? = null,
        val customer: Customer? = null
    ) : NorroVanStates(), Parcelable {
        /**
         * readParcelable uses this class's loader to resolve the class name that writeParcelable
         * stored for customer. A null customer comes back as null, so there is no `!!` here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(NavigateRechargeScreenState::class.java.classLoader)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            // writeParcelable writes the customer's class name before its contents, or just a null
            // marker when customer is null. That lets the reader above handle both cases.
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
     * Layout: valueToRecharge as int, myBalance as double, summaryModel as class name plus
     * contents, then continueFlowType as int.
     */
    data class NavigateNoCreditState(
        val valueToRecharge: Int,
        val myBalance: Double,
        val summaryModel: SummaryModel,
        val continueFlowType: Int
    ) : NorroVanStates(), Parcelable {
        /**
         * Mirrors the write order field by field. The `!!` throws if the parcel holds a null
         * SummaryModel; summaryModel is non-null, so a round trip from an instance does not hit
         * that.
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
            // For valueToRecharge 50 and myBalance 12.5, the parcel holds int 50, double 12.5,
            // then the summary model. Because that model is a nested parcelable of variable
            // length, continueFlowType is found only by reading it in full first.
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
     * Acts only as a name group. Its members extend NorroVanStates directly, not this sealed
     * class, so they are matched and emitted as NorroVanStates.
     */
    sealed class CalriTixScreenState : Parcelable {
        /**
         * This InitState is a different class from the top-level NorroVanStates.InitState and
         * from the other nested InitStates. Refer to it qualified, or the wrong one may be
         * matched.
         */
        object InitState : NorroVanStates(), Parcelable {
            /**
             * Same marker layout as the top-level InitState. Its class name is distinct, so a
             * parcel brings back this object and not the top-level one.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries one button-enable flag as a 1 or 0 int.
         */
        data class ValidateButton(val enable: Boolean) : NorroVanStates(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (enable) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ValidateButton> {
                override fun createFromParcel(parcel: Parcel): ValidateButton {
                    return ValidateButton(parcel)
                }

                override fun newArray(size: Int): Array<ValidateButton?> {
                    return arrayOfNulls(size)
                }
            }

        }


        /**
         * Each nullable bundle is stored as a presence int followed, only when present, by the
         * model's own fields. No class name is written, so the reader must call PlanBundleModel's
         * creator directly.
         */
        data class UpdateCurrentDataVoiceState(
            val data: VoiceDataBundleAdapter.PlanBundleModel?,
            val voice: VoiceDataBundleAdapter.PlanBundleModel?
        ) : NorroVanStates(), Parcelable {
            /**
             * Reads the data presence flag and, only if it is non-zero, the data body. Only then
             * does it read the voice flag. Reading the voice flag before the data body is consumed
             * would misalign every later read.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) VoiceDataBundleAdapter.PlanBundleModel.CREATOR.createFromParcel(
                    parcel
                ) else null,
                if (parcel.readInt() != 0) VoiceDataBundleAdapter.PlanBundleModel.CREATOR.createFromParcel(
                    parcel
                ) else null
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The run branch runs only when data is null, because the let block ends in
                // writeToParcel, which returns Unit and not null. For data present and voice null
                // the parcel holds 1, the data fields, then 0.
                data?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: kotlin.run {
                    parcel.writeInt(0)
                }
                // Same presence-flag pattern for voice, written after data's flag and body have
                // finished.
                voice?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: kotlin.run {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<UpdateCurrentDataVoiceState> {
                override fun createFromParcel(parcel: Parcel): UpdateCurrentDataVoiceState {
                    return UpdateCurrentDataVoiceState(parcel)
                }

                override fun newArray(size: Int): Array<UpdateCurrentDataVoiceState?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Each list is stored as its size followed by every model's fields inline. The data list
         * comes first, then the voice list.
         */
        data class PostBundleData(
            val dataBundle: List<VoiceDataBundleAdapter.PlanBundleModel>,
            val voiceBundle: List<VoiceDataBundleAdapter.PlanBundleModel>
        ) : NorroVanStates(), Parcelable {
            /**
             * List(n) calls the creator n times in order, each call consuming one model. The voice
             * count is read only after all data models. For two data bundles and no voice the
             * parcel is 2, d1, d2, 0, which restores an empty voice list.
             */
            constructor(parcel: Parcel) : this(
                List(parcel.readInt()) { VoiceDataBundleAdapter.PlanBundleModel.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { VoiceDataBundleAdapter.PlanBundleModel.CREATOR.createFromParcel(parcel) }
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The size must be written before the items, because the constructor uses it to
                // know how many models to read.
                parcel.writeInt(dataBundle.size)
                for (model in dataBundle) {
                    model.writeToParcel(parcel, flags)
                }
                parcel.writeInt(voiceBundle.size)
                for (model in voiceBundle) {
                    model.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PostBundleData> {
                override fun createFromParcel(parcel: Parcel): PostBundleData {
                    return PostBundleData(parcel)
                }

                override fun newArray(size: Int): Array<PostBundleData?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Two flags stored in the order isMonthly, then isYearly. The constructor reads them in
         * the same order, so swapping either side swaps the values.
         */
        data class EnableDisablePlansState(val isMonthly: Boolean, val isYearly: Boolean) : NorroVanStates(),
            Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isMonthly) 1 else 0)
                parcel.writeInt(if (isYearly) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<EnableDisablePlansState> {
                override fun createFromParcel(parcel: Parcel): EnableDisablePlansState {
                    return EnableDisablePlansState(parcel)
                }

                override fun newArray(size: Int): Array<EnableDisablePlansState?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Carries a single total price, stored as one double.
         */
        data class UpdateTotalPlanPriceState(val totalPrice: Double) : NorroVanStates(),
            Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readDouble()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(totalPrice)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<UpdateTotalPlanPriceState> {
                override fun createFromParcel(parcel: Parcel): UpdateTotalPlanPriceState {
                    return UpdateTotalPlanPriceState(parcel)
                }

                override fun newArray(size: Int): Array<UpdateTotalPlanPriceState?> {
                    return arrayOfNulls(size)
                }
            }

        }


        /**
         * Four flags written as ints in declaration order. For (true, false, true, false) the
         * parcel holds 1, 0, 1, 0, and the constructor assigns them back by position.
         */
        data class ShowMonthlyYearlyPlanState(val isMonthly: Boolean, val isYearly: Boolean, val currentPlan: Boolean,val isEntFlexiPrepaid: Boolean) :
            NorroVanStates(),
            Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isMonthly) 1 else 0)
                parcel.writeInt(if (isYearly) 1 else 0)
                parcel.writeInt(if (currentPlan ) 1 else 0)
                parcel.writeInt(if (isEntFlexiPrepaid) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ShowMonthlyYearlyPlanState> {
                override fun createFromParcel(parcel: Parcel): ShowMonthlyYearlyPlanState {
                    return ShowMonthlyYearlyPlanState(parcel)
                }

                override fun newArray(size: Int): Array<ShowMonthlyYearlyPlanState?> {
                    return arrayOfNulls(size)
                }
            }

        }



        /**
         * Carries one flag saying whether the yearly option is selected, stored as a 1 or 0 int.
         */
        data class OnPlanChangedClicked(val isYearlySelected: Boolean) : NorroVanStates(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isYearlySelected) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<OnPlanChangedClicked> {
                override fun createFromParcel(parcel: Parcel): OnPlanChangedClicked {
                    return OnPlanChangedClicked(parcel)
                }

                override fun newArray(size: Int): Array<OnPlanChangedClicked?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Benefit items are stored as a count followed by each item's fields inline, with no class
         * names.
         */
        data class BenefitDataState(val benefitsList: ArrayList<BenefitsInfoAdapter.BenefitsItems>) : NorroVanStates(),
            Parcelable {
            /**
             * parcelableCreator from kotlinx.parcelize finds the CREATOR of BenefitsItems at
             * runtime. The count from the first readInt decides how many items are read. The
             * result is wrapped in ArrayList because the field is declared as ArrayList, not List.
             */
            constructor(parcel: Parcel) : this(
                ArrayList(List(parcel.readInt()) { parcelableCreator<BenefitsInfoAdapter.BenefitsItems>().createFromParcel(parcel) })
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(benefitsList.size)
                for (items in benefitsList) {
                    // Writes each item with its own writeToParcel and no class name. This is why
                    // the reader calls the creator directly instead of readParcelable.
                    items.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<BenefitDataState> {
                override fun createFromParcel(parcel: Parcel): BenefitDataState {
                    return BenefitDataState(parcel)
                }

                override fun newArray(size: Int): Array<BenefitDataState?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }


    /**
     * Defaults of false and true apply only to Kotlin construction. Both flags are written to the
     * parcel, so a restored instance keeps whatever values were set.
     */
    data class NavigateCustomizeScreenState(
        val isCustomize: Boolean = false, val addToBackStack: Boolean = true
    ) : NorroVanStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isCustomize) 1 else 0)
            parcel.writeInt(if (addToBackStack) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NavigateCustomizeScreenState> {
            override fun createFromParcel(parcel: Parcel): NavigateCustomizeScreenState {
                return NavigateCustomizeScreenState(parcel)
            }

            override fun newArray(size: Int): Array<NavigateCustomizeScreenState?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * The contract is written with writeParcelable and read back with this class's loader. The
     * `!!` turns a null in the parcel into a NullPointerException.
     */
    data class ShowBestYearlyPlanScreenState(val contract: Contract) : NorroVanStates(),
        Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(ShowBestYearlyPlanScreenState::class.java.classLoader)!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(contract, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShowBestYearlyPlanScreenState> {
            override fun createFromParcel(parcel: Parcel): ShowBestYearlyPlanScreenState {
                return ShowBestYearlyPlanScreenState(parcel)
            }

            override fun newArray(size: Int): Array<ShowBestYearlyPlanScreenState?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Carries a deep-link type string. The `!!` on read throws if the parcel holds a null there.
     */
    data class NavigateDeeplinkTypeState(val deepLinkType: String) : NorroVanStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deepLinkType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NavigateDeeplinkTypeState> {
            override fun createFromParcel(parcel: Parcel): NavigateDeeplinkTypeState {
                return NavigateDeeplinkTypeState(parcel)
            }

            override fun newArray(size: Int): Array<NavigateDeeplinkTypeState?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Three flags stored in the order isCustomize, eligibleForIcp, enterpriseFlexiPrepaid. The
     * constructor reads them back in that same order.
     */
    data class PlanChangeOrUpdateSuccessful(val isCustomize: Boolean, val eligibleForIcp: Boolean, val enterpriseFlexiPrepaid: Boolean) : NorroVanStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isCustomize) 1 else 0)
            parcel.writeInt(if (eligibleForIcp) 1 else 0)
            parcel.writeInt(if (enterpriseFlexiPrepaid) 1 else 0)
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

    /**
     * Singleton state with the shared one-int marker layout.
     */
    object NavigatePlanSummeryScreenState : NorroVanStates(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NavigatePlanSummeryScreenState> = object : Parcelable.Creator<NavigatePlanSummeryScreenState> {
            override fun createFromParcel(parcel: Parcel): NavigatePlanSummeryScreenState {
                parcel.readInt()
                return NavigatePlanSummeryScreenState
            }

            override fun newArray(size: Int): Array<NavigatePlanSummeryScreenState?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Singleton state with the shared one-int marker layout. The creator returns the same
     * instance.
     */
    object NavigatePlanOptionSelectorScreenState : NorroVanStates(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NavigatePlanOptionSelectorScreenState> = object : Parcelable.Creator<NavigatePlanOptionSelectorScreenState> {
            override fun createFromParcel(parcel: Parcel): NavigatePlanOptionSelectorScreenState {
                parcel.readInt()
                return NavigatePlanOptionSelectorScreenState
            }

            override fun newArray(size: Int): Array<NavigatePlanOptionSelectorScreenState?> {
                return arrayOfNulls(size)
            }
        }

    }
    /**
     * Name group only. Its members extend NorroVanStates directly.
     */
    sealed class SummeryScreenState : Parcelable {
        /**
         * A third InitState, distinct from the top-level one and the one in
         * CalriTixScreenState.
         */
        object InitState : NorroVanStates(), Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Singleton state with the shared marker layout, grouped under the summary screen names.
         */
        object LoadPriceDetailsState : NorroVanStates(), Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<LoadPriceDetailsState> = object : Parcelable.Creator<LoadPriceDetailsState> {
                override fun createFromParcel(parcel: Parcel): LoadPriceDetailsState {
                    parcel.readInt()
                    return LoadPriceDetailsState
                }

                override fun newArray(size: Int): Array<LoadPriceDetailsState?> {
                    return arrayOfNulls(size)
                }
            }

        }
        /**
         * flexiPlan and totalToPay are required strings; discountedPrice and dummyCash may be
         * null.
         */
        data class PlanSummeryPriceState(val flexiPlan: String,val discountedPrice: String?,
                                              val totalToPay: String,
                                              val dummyCash: String?) : NorroVanStates(), Parcelable {
            /**
             * writeString(null) on a nullable field comes back as null from readString, so only
             * the two required strings carry `!!`. The order matches writeToParcel: flexiPlan,
             * discountedPrice, totalToPay, dummyCash.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(flexiPlan)
                parcel.writeString(discountedPrice)
                parcel.writeString(totalToPay)
                parcel.writeString(dummyCash)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PlanSummeryPriceState> {
                override fun createFromParcel(parcel: Parcel): PlanSummeryPriceState {
                    return PlanSummeryPriceState(parcel)
                }

                override fun newArray(size: Int): Array<PlanSummeryPriceState?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * Name group only. Its members extend NorroVanStates directly.
     */
    sealed class PlanOptionScreenState : Parcelable {
        /**
         * A fourth InitState, distinct from the top-level one and from the ones in
         * CalriTixScreenState and SummeryScreenState. Qualify it as
         * PlanOptionScreenState.InitState when matching.
         */
        object InitState : NorroVanStates(), Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Singleton state with the shared marker layout.
         */
        object LoadFlexiCurrentDetails : NorroVanStates(), Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<LoadFlexiCurrentDetails> = object : Parcelable.Creator<LoadFlexiCurrentDetails> {
                override fun createFromParcel(parcel: Parcel): LoadFlexiCurrentDetails {
                    parcel.readInt()
                    return LoadFlexiCurrentDetails
                }

                override fun newArray(size: Int): Array<LoadFlexiCurrentDetails?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Singleton state with the shared marker layout.
         */
        object OnCurrentPlanBtnClicked : NorroVanStates(), Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<OnCurrentPlanBtnClicked> = object : Parcelable.Creator<OnCurrentPlanBtnClicked> {
                override fun createFromParcel(parcel: Parcel): OnCurrentPlanBtnClicked {
                    parcel.readInt()
                    return OnCurrentPlanBtnClicked
                }

                override fun newArray(size: Int): Array<OnCurrentPlanBtnClicked?> {
                    return arrayOfNulls(size)
                }
            }

        }
        /**
         * Singleton state with the shared marker layout. The name is used as it stands by anything
         * matching on it.
         */
        object OnCancelMyPlanCLicked : NorroVanStates(), Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<OnCancelMyPlanCLicked> = object : Parcelable.Creator<OnCancelMyPlanCLicked> {
                override fun createFromParcel(parcel: Parcel): OnCancelMyPlanCLicked {
                    parcel.readInt()
                    return OnCancelMyPlanCLicked
                }

                override fun newArray(size: Int): Array<OnCancelMyPlanCLicked?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Both Price values are nullable and are written with writeParcelable. A null is restored
         * as null, and a non-null value is rebuilt through the class name stored before it.
         */
        data class ShowFlexiCurrentPlanDetailsState(val data: Price?, val voice: Price?) :
            NorroVanStates(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(ShowFlexiCurrentPlanDetailsState::class.java.classLoader),
                parcel.readParcelable(ShowFlexiCurrentPlanDetailsState::class.java.classLoader)
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(data, flags)
                parcel.writeParcelable(voice, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ShowFlexiCurrentPlanDetailsState> {
                override fun createFromParcel(parcel: Parcel): ShowFlexiCurrentPlanDetailsState {
                    return ShowFlexiCurrentPlanDetailsState(parcel)
                }

                override fun newArray(size: Int): Array<ShowFlexiCurrentPlanDetailsState?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Layout: message as a string, then showRechargeButton and hideFeedbackButton as ints in
         * that order.
         */
        data class ShowLowBalanceCancelError(
            val message: String,
            val showRechargeButton: Boolean, val hideFeedbackButton: Boolean
        ) : NorroVanStates(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(message)
                parcel.writeInt(if (showRechargeButton) 1 else 0)
                parcel.writeInt(if (hideFeedbackButton) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ShowLowBalanceCancelError> {
                override fun createFromParcel(parcel: Parcel): ShowLowBalanceCancelError {
                    return ShowLowBalanceCancelError(parcel)
                }

                override fun newArray(size: Int): Array<ShowLowBalanceCancelError?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * isCustomize defaults to false only when constructed in Kotlin; the parcel stores its
         * actual value as a 1 or 0 int.
         */
        data class GetEligibleFlexiPlanAPIState(val isCustomize: Boolean = false) : NorroVanStates(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isCustomize) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<GetEligibleFlexiPlanAPIState> {
                override fun createFromParcel(parcel: Parcel): GetEligibleFlexiPlanAPIState {
                    return GetEligibleFlexiPlanAPIState(parcel)
                }

                override fun newArray(size: Int): Array<GetEligibleFlexiPlanAPIState?> {
                    return arrayOfNulls(size)
                }
            }

        }


        /**
         * Layout: plan count, each RenmeRiaModel written in place, then currentPlanDetails last.
         */
        data class RenmeRiaDetails(
            val renmeRiaList: ArrayList<RenmeRiaModel>,
            val currentPlanDetails: RenmeRiaModel
        ) : NorroVanStates(), Parcelable {
            /**
             * Reads the list size first, then calls the RenmeRiaModel creator that many times,
             * then once more for currentPlanDetails. With three plans the creator runs four times
             * in total, and the fourth result becomes the current plan.
             */
            constructor(parcel: Parcel) : this(
                ArrayList(List(parcel.readInt()) { RenmeRiaModel.CREATOR.createFromParcel(parcel) }),
                RenmeRiaModel.CREATOR.createFromParcel(parcel)
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(renmeRiaList.size)
                for (model in renmeRiaList) {
                    model.writeToParcel(parcel, flags)
                }
                // Written last, after the whole list, so the reader finds it only after consuming
                // every list entry.
                currentPlanDetails.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<RenmeRiaDetails> {
                override fun createFromParcel(parcel: Parcel): RenmeRiaDetails {
                    return RenmeRiaDetails(parcel)
                }

                override fun newArray(size: Int): Array<RenmeRiaDetails?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * Carries the selected plan type string. The `!!` on read throws if the parcel holds a null
     * there.
     */
    data class RenmeRiaSelected(val planType: String) : NorroVanStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(planType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RenmeRiaSelected> {
            override fun createFromParcel(parcel: Parcel): RenmeRiaSelected {
                return RenmeRiaSelected(parcel)
            }

            override fun newArray(size: Int): Array<RenmeRiaSelected?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Layout: contract and allStarCustomisePlanModel as class name plus contents, then
     * prepaidBalance as a double.
     */
    data class NavigatePrepaidCancellationScreenState(
        val contract: Contract,
        val allStarCustomisePlanModel: AllStarCustomisePlanModel,
        val prepaidBalance: Double
    ) : NorroVanStates(), Parcelable {
        /**
         * Each readParcelable resolves the stored class name with this class's loader. The `!!`
         * throws if either model was stored as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(NavigatePrepaidCancellationScreenState::class.java.classLoader)!!,
            parcel.readParcelable(NavigatePrepaidCancellationScreenState::class.java.classLoader)!!,
            parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(contract, flags)
            parcel.writeParcelable(allStarCustomisePlanModel, flags)
            parcel.writeDouble(prepaidBalance)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NavigatePrepaidCancellationScreenState> {
            override fun createFromParcel(parcel: Parcel): NavigatePrepaidCancellationScreenState {
                return NavigatePrepaidCancellationScreenState(parcel)
            }

            override fun newArray(size: Int): Array<NavigatePrepaidCancellationScreenState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton state with the shared one-int marker layout.
     */
    object UnsubscribedSuccessState : NorroVanStates(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UnsubscribedSuccessState> = object : Parcelable.Creator<UnsubscribedSuccessState> {
            override fun createFromParcel(parcel: Parcel): UnsubscribedSuccessState {
                parcel.readInt()
                return UnsubscribedSuccessState
            }

            override fun newArray(size: Int): Array<UnsubscribedSuccessState?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Two required strings, selectedPlanType then migrateFrom. Both are read back with `!!` in
     * that same order.
     */
    data class ShowUnsubscribedPlanScreenState(
        val selectedPlanType: String,
        val migrateFrom: String
    ) : NorroVanStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(selectedPlanType)
            parcel.writeString(migrateFrom)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShowUnsubscribedPlanScreenState> {
            override fun createFromParcel(parcel: Parcel): ShowUnsubscribedPlanScreenState {
                return ShowUnsubscribedPlanScreenState(parcel)
            }

            override fun newArray(size: Int): Array<ShowUnsubscribedPlanScreenState?> {
                return arrayOfNulls(size)
            }
        }

    }
}
