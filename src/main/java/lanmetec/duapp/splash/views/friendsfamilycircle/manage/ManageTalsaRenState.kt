/*
 * Defines the screen states for managing a friends-and-family circle as one sealed Parcelable
 * hierarchy, so any state can be written into a Parcel and rebuilt later. Flat cases sit at the
 * top level, and nested sealed groups hold the states of single screens such as the dashboard, app
 * usage limits, unsubscribe and stop flows. Data-free objects write a one-int marker, while data
 * classes write their fields in a fixed order that their Parcel constructor reads back in exactly
 * that order. Several classes nested in a group extend the root directly, so they fall outside
 * that group for when and is checks.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.manage

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFOContracts
import lanmetec.duapp.datamodels.models.talsaren.ennums.ManageTalsaRenOperations
import lanmetec.duapp.datamodels.models.talsaren.manage.AppUsageLimitModel
import lanmetec.duapp.datamodels.models.talsaren.manage.PoolUsage
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateFamilyDataModel
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountInfo

/**
 * Root of every state. It declares Parcelable but leaves writeToParcel and describeContents to
 * each case, so every concrete class must supply both plus a CREATOR. A when over this type must
 * cover the top-level cases, each nested sealed group, and the nested classes that extend this
 * root directly.
 */
sealed class ManageTalsaRenState : Parcelable {

    /**
     * Top-level InitState; the groups below declare their own InitState objects, and each is a
     * different type from this one.
     */
    object InitState : ManageTalsaRenState(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A Parcel carries no field names or type tags, so this marker int 1 exists only for
            // the matching createFromParcel to read past; the value itself is never checked.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
            override fun createFromParcel(parcel: Parcel): InitState {
                // Consumes the four bytes written by writeToParcel so that whatever follows in the
                // same Parcel is read from the right position; the value is discarded.
                parcel.readInt()
                // Returns the existing singleton instead of building a new instance, so after a
                // round trip `===` and when branches that name this object still match.
                return InitState
            }

            override fun newArray(size: Int): Array<InitState?> {
                // Called by Parcel when it needs a typed array of this class; it returns a
                // nulls-only array of the requested size for the caller to fill.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Data-free state with the same marker scheme as InitState: one int written, one int read and
     * dropped, singleton returned.
     */
    object IdleState : ManageTalsaRenState(), Parcelable {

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
     * Carries no data, so restoring it costs one int and always yields the same singleton.
     */
    object WhatIsHeadOfFamilyState : ManageTalsaRenState(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WhatIsHeadOfFamilyState> = object : Parcelable.Creator<WhatIsHeadOfFamilyState> {
            override fun createFromParcel(parcel: Parcel): WhatIsHeadOfFamilyState {
                parcel.readInt()
                return WhatIsHeadOfFamilyState
            }

            override fun newArray(size: Int): Array<WhatIsHeadOfFamilyState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Another marker-only singleton; its CREATOR follows the same write-one-int, read-and-drop
     * pattern.
     */
    object BackToDashboardState : ManageTalsaRenState(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BackToDashboardState> = object : Parcelable.Creator<BackToDashboardState> {
            override fun createFromParcel(parcel: Parcel): BackToDashboardState {
                parcel.readInt()
                return BackToDashboardState
            }

            override fun newArray(size: Int): Array<BackToDashboardState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a member's display name, msisdn and a TalsaRenUtils.FOChildLockFlow value; all three
     * are non-null, so the writer never puts a null into the Parcel for them.
     */
    data class StartFamilyMemberAddonsBlockedFragmentState(
        val memberName: String, val msisdn: String,
        val flowType: TalsaRenUtils.FOChildLockFlow
    ) :
        ManageTalsaRenState(), Parcelable{
        /**
         * Reads in the writer's order: memberName, msisdn, then flowType. The !! on each string
         * throws NullPointerException if the Parcel holds a null there, which the writer of this
         * class never produces.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            TalsaRenUtils.FOChildLockFlow.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(memberName)
            parcel.writeString(msisdn)
            // flowType writes its own fields inline, with no class name in front, so the
            // constructor must read it with FOChildLockFlow.CREATOR directly; switching one side
            // to writeParcelable without the other shifts every later read.
            flowType.writeToParcel(parcel,flags)
        }

        /**
         * Zero means no special objects such as file descriptors are flattened into this state's
         * Parcel data.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartFamilyMemberAddonsBlockedFragmentState> {
            override fun createFromParcel(parcel: Parcel): StartFamilyMemberAddonsBlockedFragmentState {
                return StartFamilyMemberAddonsBlockedFragmentState(parcel)
            }

            override fun newArray(size: Int): Array<StartFamilyMemberAddonsBlockedFragmentState?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Carries a CreateFamilyDataModel through the Parcel by delegating to that model's own writer
     * and CREATOR.
     */
    data class StartAddMembersToCircleState(val data: CreateFamilyDataModel) : ManageTalsaRenState(), Parcelable {
        constructor(parcel: Parcel) : this(
            CreateFamilyDataModel.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The model is flattened inline with no class name, so it is only readable through
            // CreateFamilyDataModel.CREATOR, as the constructor above does.
            data.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartAddMembersToCircleState> {
            override fun createFromParcel(parcel: Parcel): StartAddMembersToCircleState {
                return StartAddMembersToCircleState(parcel)
            }

            override fun newArray(size: Int): Array<StartAddMembersToCircleState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a member's name and msisdn, written and read as two non-null strings.
     */
    data class StartStopFriendsAndTalsaRenState(val memberName: String, val msisdn: String) :
        ManageTalsaRenState(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Order here is memberName then msisdn; the constructor reads the same order, and any
            // new field must be appended to both sides at the same position.
            parcel.writeString(memberName)
            parcel.writeString(msisdn)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StartStopFriendsAndTalsaRenState> {
            override fun createFromParcel(parcel: Parcel): StartStopFriendsAndTalsaRenState {
                return StartStopFriendsAndTalsaRenState(parcel)
            }

            override fun newArray(size: Int): Array<StartStopFriendsAndTalsaRenState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same two strings as StartStopFriendsAndTalsaRenState but a separate type, so a when on the
     * root tells the two screens apart.
     */
    data class SetMemberAppUsageState(val msisdn: String, val memberName: String) : ManageTalsaRenState(),
        Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * msisdn comes before memberName here, the reverse of
         * StartStopFriendsAndTalsaRenState. Each class reads its own order, so keep writer and
         * constructor of this class paired.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            parcel.writeString(memberName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SetMemberAppUsageState> {
            override fun createFromParcel(parcel: Parcel): SetMemberAppUsageState {
                return SetMemberAppUsageState(parcel)
            }

            override fun newArray(size: Int): Array<SetMemberAppUsageState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a member's msisdn and a customerId as two non-null strings.
     */
    data class DeleteMemberFromCircleState(val msisdn: String, val customerId: String) :
        ManageTalsaRenState(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * msisdn is written first and customerId second, matching the constructor's reads; both
         * are plain strings, so swapping them on one side would not fail but would silently
         * exchange the values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            parcel.writeString(customerId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeleteMemberFromCircleState> {
            override fun createFromParcel(parcel: Parcel): DeleteMemberFromCircleState {
                return DeleteMemberFromCircleState(parcel)
            }

            override fun newArray(size: Int): Array<DeleteMemberFromCircleState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Error result of a circle operation: code and message default to null, api is required, and
     * circleOperations records which ManageTalsaRenOperations value the error belongs to.
     */
    data class ManageTalsaRenOperationsErrorState(
        val code: String? = null,
        val message: String? = null,
        val api: String,
        val circleOperations: ManageTalsaRenOperations
    ) :
        ManageTalsaRenState(), Parcelable {
        /**
         * Reads code and message without !!, so a null written for them comes back as null; api is
         * forced non-null, and the enum is rebuilt from its name with valueOf.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            ManageTalsaRenOperations.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(message)
            parcel.writeString(api!!)
            // The enum goes in by name, not ordinal. Reordering ManageTalsaRenOperations constants
            // keeps old Parcels readable, but renaming one makes valueOf throw
            // IllegalArgumentException for a Parcel holding the old name.
            parcel.writeString(circleOperations.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ManageTalsaRenOperationsErrorState> {
            override fun createFromParcel(parcel: Parcel): ManageTalsaRenOperationsErrorState {
                return ManageTalsaRenOperationsErrorState(parcel)
            }

            override fun newArray(size: Int): Array<ManageTalsaRenOperationsErrorState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Sealed group for the dashboard screen. It inherits Parcelable from ManageTalsaRenState,
     * so each concrete case supplies its own CREATOR.
     */
    sealed class TalsaRenDashboardFragmentState : ManageTalsaRenState() {

        /**
         * A separate type from ManageTalsaRenState.InitState and the other InitState objects,
         * each with its own CREATOR, so `is` checks must name the enclosing group.
         */
        object InitState : TalsaRenDashboardFragmentState(), Parcelable {

            /**
             * Dashboard InitState uses the same one-int marker; its CREATOR rebuilds only this
             * nested singleton, never the top-level InitState.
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
         * Dashboard variant; StopFriendsAndFamilyFragmentState declares another
         * LoadCustomerAccountState object, which is a separate type with a separate CREATOR.
         */
        object LoadCustomerAccountState : TalsaRenDashboardFragmentState(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<LoadCustomerAccountState> = object : Parcelable.Creator<LoadCustomerAccountState> {
                override fun createFromParcel(parcel: Parcel): LoadCustomerAccountState {
                    parcel.readInt()
                    return LoadCustomerAccountState
                }

                override fun newArray(size: Int): Array<LoadCustomerAccountState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries the AccountInfo of the member picked on the dashboard.
         */
        data class FamilyMembersSelectedState(val selectedMember: AccountInfo) : TalsaRenDashboardFragmentState(),
            Parcelable {
            /**
             * writeParcelable stores the class name before the contents; readParcelable resolves
             * that name through AccountInfo's class loader, returns null only when null was
             * written, and the !! turns that case into NullPointerException.
             */
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(AccountInfo::class.java.classLoader)!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Unlike the inline delegation used for CreateFamilyDataModel, writeParcelable
                // prefixes the class name, so reading needs a class loader rather than a specific
                // CREATOR.
                parcel.writeParcelable(selectedMember, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FamilyMembersSelectedState> {
                override fun createFromParcel(parcel: Parcel): FamilyMembersSelectedState {
                    return FamilyMembersSelectedState(parcel)
                }

                override fun newArray(size: Int): Array<FamilyMembersSelectedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries the CustomerAccount whose family members are to be fetched.
         */
        data class FetchFamilyMembersState(val customerAccount: CustomerAccount) : TalsaRenDashboardFragmentState(),
            Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(CustomerAccount::class.java.classLoader)!!
            )

            /**
             * One Parcelable field, written with its class name and read back through
             * CustomerAccount's class loader.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(customerAccount, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FetchFamilyMembersState> {
                override fun createFromParcel(parcel: Parcel): FetchFamilyMembersState {
                    return FetchFamilyMembersState(parcel)
                }

                override fun newArray(size: Int): Array<FetchFamilyMembersState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Result of a member-list request: isSuccess, an optional list of AccountInfo, optional
         * code and message, and the api string. Only api is required besides isSuccess.
         */
        data class FamilyMembersListResponseState(
            val isSuccess: Boolean,
            val dataList: List<AccountInfo>? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) :
            TalsaRenDashboardFragmentState(), Parcelable {
            /**
             * Reads isSuccess, then the list block, then code, message and api, the same order as
             * writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // The count is read only after a presence flag of 1; with a flag of 0 nothing
                    // else of the list is in the Parcel and dataList becomes null.
                    val count = parcel.readInt()
                    val list = mutableListOf<AccountInfo>()
                    // Reads exactly count elements, each through the class loader; a null element
                    // would fail on the !! because the list holds non-null AccountInfo.
                    repeat(count) {
                        list.add(parcel.readParcelable(AccountInfo::class.java.classLoader)!!)
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Boolean stored as int 1 or 0; the reader treats any non-zero int as true.
                parcel.writeInt(if (isSuccess) 1 else 0)
                // A presence flag keeps null and empty apart. Example: null writes [0]; an empty
                // list writes [1, 0]; two accounts write [1, 2, first, second], and the reader
                // rebuilds each of these exactly.
                if (dataList == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The size goes before the elements so the reader knows how many
                    // readParcelable calls to make.
                    parcel.writeInt(dataList.size)
                    dataList.forEach {
                        parcel.writeParcelable(it, flags)
                    }
                }
                // code and message may be null; writeString records that, and the reader's
                // readString returns null for them.
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FamilyMembersListResponseState> {
                override fun createFromParcel(parcel: Parcel): FamilyMembersListResponseState {
                    return FamilyMembersListResponseState(parcel)
                }

                override fun newArray(size: Int): Array<FamilyMembersListResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Pairs the account owner with the member chosen for deletion.
         */
        data class DeleteMemberConfirmState(val customerAccount: CustomerAccount, val selectedMember: AccountInfo) :
            TalsaRenDashboardFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(CustomerAccount::class.java.classLoader)!!,
                parcel.readParcelable(AccountInfo::class.java.classLoader)!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // customerAccount first, selectedMember second, matching the two readParcelable
                // calls in the constructor.
                parcel.writeParcelable(customerAccount, flags)
                parcel.writeParcelable(selectedMember, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<DeleteMemberConfirmState> {
                override fun createFromParcel(parcel: Parcel): DeleteMemberConfirmState {
                    return DeleteMemberConfirmState(parcel)
                }

                override fun newArray(size: Int): Array<DeleteMemberConfirmState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Marker-only singleton with no data of its own.
         */
        object DeleteMemberState : TalsaRenDashboardFragmentState(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<DeleteMemberState> = object : Parcelable.Creator<DeleteMemberState> {
                override fun createFromParcel(parcel: Parcel): DeleteMemberState {
                    parcel.readInt()
                    return DeleteMemberState
                }

                override fun newArray(size: Int): Array<DeleteMemberState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries the AccountInfo of the member that was removed.
         */
        data class DeleteMemberSuccessState(val selectedMember: AccountInfo) :
            TalsaRenDashboardFragmentState(), Parcelable {
            /**
             * Single read of the one Parcelable field, forced non-null like the other AccountInfo
             * fields.
             */
            constructor(parcel: Parcel) : this(parcel.readParcelable(AccountInfo::class.java.classLoader)!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(selectedMember, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<DeleteMemberSuccessState> {
                override fun createFromParcel(parcel: Parcel): DeleteMemberSuccessState {
                    return DeleteMemberSuccessState(parcel)
                }

                override fun newArray(size: Int): Array<DeleteMemberSuccessState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Pairs an on or off flag with the member it applies to.
         */
        data class ToggleUnlimitedUsageState(val isAllowed: Boolean, val selectedMember: AccountInfo) :
            TalsaRenDashboardFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readParcelable(AccountInfo::class.java.classLoader)!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The flag goes first as an int, then the member with its class name; the
                // constructor reads in that order.
                parcel.writeInt(if (isAllowed) 1 else 0)
                parcel.writeParcelable(selectedMember, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ToggleUnlimitedUsageState> {
                override fun createFromParcel(parcel: Parcel): ToggleUnlimitedUsageState {
                    return ToggleUnlimitedUsageState(parcel)
                }

                override fun newArray(size: Int): Array<ToggleUnlimitedUsageState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Four required fields: the new allowed flag, the member, serviceShdes and the account.
         * None has a default, so every field is always written.
         */
        data class ToggleBuyBundlesState(
            val isAllowed: Boolean,
            val selectedMember: AccountInfo,
            val serviceShdes: String,
            val customerAccount : CustomerAccount
        ) : TalsaRenDashboardFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readParcelable(AccountInfo::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readParcelable(CustomerAccount::class.java.classLoader)!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Order is isAllowed, selectedMember, serviceShdes, customerAccount; the
                // constructor reads the same four in that sequence.
                parcel.writeInt(if (isAllowed) 1 else 0)
                parcel.writeParcelable(selectedMember, flags)
                parcel.writeString(serviceShdes)
                parcel.writeParcelable(customerAccount, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ToggleBuyBundlesState> {
                override fun createFromParcel(parcel: Parcel): ToggleBuyBundlesState {
                    return ToggleBuyBundlesState(parcel)
                }

                override fun newArray(size: Int): Array<ToggleBuyBundlesState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries only the member whose pool allocation is to be set.
         */
        data class SetPoolAllocationState(val selectedMember: AccountInfo) : TalsaRenDashboardFragmentState(),
            Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(AccountInfo::class.java.classLoader)!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(selectedMember, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SetPoolAllocationState> {
                override fun createFromParcel(parcel: Parcel): SetPoolAllocationState {
                    return SetPoolAllocationState(parcel)
                }

                override fun newArray(size: Int): Array<SetPoolAllocationState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Pairs the member with the PoolUsage to save; both must be non-null.
         */
        data class SavePoolAllocationState(val selectedMember: AccountInfo, val poolUsage: PoolUsage) :
            TalsaRenDashboardFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(AccountInfo::class.java.classLoader)!!,
                parcel.readParcelable(PoolUsage::class.java.classLoader)!!
            )

            /**
             * PoolUsage is written with its class name, so it is read back through PoolUsage's
             * class loader rather than a specific CREATOR.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(selectedMember, flags)
                parcel.writeParcelable(poolUsage, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SavePoolAllocationState> {
                override fun createFromParcel(parcel: Parcel): SavePoolAllocationState {
                    return SavePoolAllocationState(parcel)
                }

                override fun newArray(size: Int): Array<SavePoolAllocationState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Result of saving a pool allocation. Unlike the list responses, poolUsage here is
         * non-null even when isSuccess is false, while code and message may be null.
         */
        data class SavePoolAllocationResponseState(
            val isSuccess: Boolean,
            val poolUsage: PoolUsage,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) :
            TalsaRenDashboardFragmentState(), Parcelable {
            /**
             * Reads isSuccess, the PoolUsage, then code, message and api, in the writer's order.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readParcelable(PoolUsage::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeParcelable(poolUsage, flags)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SavePoolAllocationResponseState> {
                override fun createFromParcel(parcel: Parcel): SavePoolAllocationResponseState {
                    return SavePoolAllocationResponseState(parcel)
                }

                override fun newArray(size: Int): Array<SavePoolAllocationResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Result of a buy-bundle toggle with two separate booleans: isSuccess for the call and
         * isAllowed for the resulting permission.
         */
        data class ToggleBuyBundleResponseState(
            val isSuccess: Boolean,
            val isAllowed : Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) :
            TalsaRenDashboardFragmentState(), Parcelable {
            /**
             * Both booleans are plain ints in the Parcel, so the first read is isSuccess and the
             * second isAllowed; swapping the order on one side would exchange their meaning
             * without any error.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeInt(if (isAllowed) 1 else 0)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ToggleBuyBundleResponseState> {
                override fun createFromParcel(parcel: Parcel): ToggleBuyBundleResponseState {
                    return ToggleBuyBundleResponseState(parcel)
                }

                override fun newArray(size: Int): Array<ToggleBuyBundleResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Pairs the account owner with the member an invite is sent to.
         */
        data class SendInviteClickState(val customerAccount: CustomerAccount, val selectedMember: AccountInfo) :
            TalsaRenDashboardFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(CustomerAccount::class.java.classLoader)!!,
                parcel.readParcelable(AccountInfo::class.java.classLoader)!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // customerAccount then selectedMember, the same order the constructor reads.
                parcel.writeParcelable(customerAccount, flags)
                parcel.writeParcelable(selectedMember, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SendInviteClickState> {
                override fun createFromParcel(parcel: Parcel): SendInviteClickState {
                    return SendInviteClickState(parcel)
                }

                override fun newArray(size: Int): Array<SendInviteClickState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries the account for which members are to be added.
         */
        data class AddMemberClickState(val customerAccount: CustomerAccount) :
            TalsaRenDashboardFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(CustomerAccount::class.java.classLoader)!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(customerAccount, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AddMemberClickState> {
                override fun createFromParcel(parcel: Parcel): AddMemberClickState {
                    return AddMemberClickState(parcel)
                }

                override fun newArray(size: Int): Array<AddMemberClickState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Result of fetching contracts eligible to be added. Its list holds EligibleFOContracts,
         * which goes through Java serialization rather than Parcelable.
         */
        data class AddMembersResponseState(
            val isSuccess: Boolean,
            val dataList: List<EligibleFOContracts>? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) :
            TalsaRenDashboardFragmentState(), Parcelable {
            /**
             * Same layout as the member-list response: isSuccess, presence flag, optional count
             * and items, then code, message and api.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val dataList = mutableListOf<EligibleFOContracts>()
                    repeat(size) {
                        // readSerializable returns a Serializable that is cast to
                        // EligibleFOContracts; a different or null object makes the cast throw
                        // instead of adding a wrong element.
                        dataList.add(parcel.readSerializable() as EligibleFOContracts)
                    }
                    dataList
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)

                // The flag is written apart from the list block, so a null list leaves only this 0
                // and the reader skips straight to the strings.
                parcel.writeInt(if (dataList == null) 0 else 1)
                // run executes only when dataList is non-null, writing the size and then each
                // element.
                dataList?.run {
                    parcel.writeInt(this.size)
                    dataList.forEach {
                        // writeSerializable compiles here because EligibleFOContracts is
                        // Serializable; each element is written with Java serialization, not
                        // through a Parcelable CREATOR.
                        parcel.writeSerializable(it)
                    }
                }
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AddMembersResponseState> {
                override fun createFromParcel(parcel: Parcel): AddMembersResponseState {
                    return AddMembersResponseState(parcel)
                }

                override fun newArray(size: Int): Array<AddMembersResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Marker-only singleton with the standard one-int write and read.
         */
        object SendInviteSuccessState : TalsaRenDashboardFragmentState(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<SendInviteSuccessState> = object : Parcelable.Creator<SendInviteSuccessState> {
                override fun createFromParcel(parcel: Parcel): SendInviteSuccessState {
                    parcel.readInt()
                    return SendInviteSuccessState
                }

                override fun newArray(size: Int): Array<SendInviteSuccessState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Declared inside TalsaRenDashboardFragmentState but extends ManageTalsaRenState
         * directly, so it is not a TalsaRenDashboardFragmentState. A when over that sealed
         * group does not cover it; match it against ManageTalsaRenState instead.
         */
        data class MemberUsageDataResponseState(
            val poolUsage: PoolUsage? = null,
            val isSuccess: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) :
            ManageTalsaRenState(), Parcelable {
            /**
             * poolUsage is read without !!, so a null written for it comes back as null; it is
             * first in the Parcel, before isSuccess.
             */
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(PoolUsage::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeParcelable accepts null and records it, which is how a missing PoolUsage
                // survives the round trip.
                parcel.writeParcelable(poolUsage, flags)
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<MemberUsageDataResponseState> {
                override fun createFromParcel(parcel: Parcel): MemberUsageDataResponseState {
                    return MemberUsageDataResponseState(parcel)
                }

                override fun newArray(size: Int): Array<MemberUsageDataResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Like MemberUsageDataResponseState, this nests in TalsaRenDashboardFragmentState but
         * is a direct ManageTalsaRenState subtype, so an exhaustive when over the dashboard
         * group never sees it.
         */
        data class MemberInvitationAcceptedState(val accountInfo: AccountInfo, val customerAccount: CustomerAccount) :
            ManageTalsaRenState(), Parcelable {
            /**
             * Reads accountInfo then customerAccount, matching the writer below; both are forced
             * non-null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(AccountInfo::class.java.classLoader)!!,
                parcel.readParcelable(CustomerAccount::class.java.classLoader)!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(accountInfo, flags)
                parcel.writeParcelable(customerAccount, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<MemberInvitationAcceptedState> {
                override fun createFromParcel(parcel: Parcel): MemberInvitationAcceptedState {
                    return MemberInvitationAcceptedState(parcel)
                }

                override fun newArray(size: Int): Array<MemberInvitationAcceptedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Sealed group for the app-usage-limit screen. Of the classes nested here, six extend it,
     * while FetchMemberWcsAppUsageLimitResponseState and FetchMemberWcsAppUsageLimitState extend
     * the root instead.
     */
    sealed class AppUsageLimitFragmentState : ManageTalsaRenState() {

        /**
         * Nested in AppUsageLimitFragmentState but extends ManageTalsaRenState directly, so it
         * is outside that sealed group for when and is checks.
         */
        data class FetchMemberWcsAppUsageLimitResponseState(
            val appUsageLimitList: List<AppUsageLimitModel>? = null,
            val isSuccess: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : ManageTalsaRenState(), Parcelable {
            /**
             * Unlike the other response classes, the list comes first here, before isSuccess, and
             * the reads follow that order.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = mutableListOf<AppUsageLimitModel>()
                    repeat(count) {
                        list.add(parcel.readParcelable(AppUsageLimitModel::class.java.classLoader)!!)
                    }
                    list
                },
                parcel.readByte() != 0.toByte(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            /**
             * Writes the optional list with the same presence flag and count used elsewhere, then
             * the boolean and the three strings.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (appUsageLimitList == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(appUsageLimitList.size)
                    appUsageLimitList.forEach {
                        parcel.writeParcelable(it, flags)
                    }
                }
                // isSuccess is a single byte here, not an int as in the other states; the
                // constructor reads a byte, and changing only one side would misalign everything
                // after it.
                parcel.writeByte(if (isSuccess) 1 else 0)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FetchMemberWcsAppUsageLimitResponseState> {
                override fun createFromParcel(parcel: Parcel): FetchMemberWcsAppUsageLimitResponseState {
                    return FetchMemberWcsAppUsageLimitResponseState(parcel)
                }

                override fun newArray(size: Int): Array<FetchMemberWcsAppUsageLimitResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Also a direct ManageTalsaRenState subtype despite its nesting, so `is
         * AppUsageLimitFragmentState` is false for it.
         */
        data class FetchMemberWcsAppUsageLimitState(val msisdn: String) : ManageTalsaRenState(), Parcelable {
            /**
             * Carries the msisdn whose app limits are to be fetched; the one string is read back
             * non-null.
             */
            constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(msisdn)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FetchMemberWcsAppUsageLimitState> {
                override fun createFromParcel(parcel: Parcel): FetchMemberWcsAppUsageLimitState {
                    return FetchMemberWcsAppUsageLimitState(parcel)
                }

                override fun newArray(size: Int): Array<FetchMemberWcsAppUsageLimitState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Result of saving app limits. dataList defaults to an empty list, not null, dataItem to
         * null, position to -1 and isChecked to false, so a caller can pass only isSuccess and
         * api.
         */
        data class SaveAppsUsageLimitResponseState(
            val isSuccess: Boolean, val api: String, val dataList: List<AppUsageLimitModel>? = emptyList(),
            val dataItem: AppUsageLimitModel? = null, val position: Int = -1,
            val isChecked: Boolean = false
        ) : AppUsageLimitFragmentState(),
            Parcelable {
            /**
             * Reads isSuccess and api first, then the optional list, then dataItem, position and
             * isChecked, all in writer order.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = mutableListOf<AppUsageLimitModel>()
                    repeat(count) {
                        list.add(parcel.readParcelable(AppUsageLimitModel::class.java.classLoader)!!)
                    }
                    list
                },
                parcel.readParcelable(AppUsageLimitModel::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeString(api)
                // Only an explicit null writes flag 0; the empty default writes [1, 0] and is
                // restored as an empty list, not null.
                if (dataList == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(dataList.size)
                    dataList.forEach {
                        parcel.writeParcelable(it, flags)
                    }
                }
                // dataItem may be null, and writeParcelable records that so the constructor's
                // readParcelable returns null for it.
                parcel.writeParcelable(dataItem, flags)
                // position is stored raw, so the default -1 comes back as -1.
                parcel.writeInt(position)
                parcel.writeInt(if (isChecked) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SaveAppsUsageLimitResponseState> {
                override fun createFromParcel(parcel: Parcel): SaveAppsUsageLimitResponseState {
                    return SaveAppsUsageLimitResponseState(parcel)
                }

                override fun newArray(size: Int): Array<SaveAppsUsageLimitResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same layout as SaveAppsUsageLimitResponseState without isSuccess and api: optional list,
         * optional item, position and isChecked, with the same defaults.
         */
        data class SaveAppsToUsageLimitState(
            val dataList: List<AppUsageLimitModel>? = emptyList(),
            val dataItem: AppUsageLimitModel? = null, val position: Int = -1,
            val isChecked: Boolean = false
        ) : AppUsageLimitFragmentState(),
            Parcelable {
            /**
             * Reads the optional list, then dataItem, position and isChecked, in the writer's
             * order.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = mutableListOf<AppUsageLimitModel>()
                    repeat(count) {
                        list.add(parcel.readParcelable(AppUsageLimitModel::class.java.classLoader)!!)
                    }
                    list
                },
                parcel.readParcelable(AppUsageLimitModel::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            /**
             * The writer mirrors the response class minus the leading boolean and string, so the
             * two layouts are not interchangeable.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (dataList == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(dataList.size)
                    dataList.forEach {
                        parcel.writeParcelable(it, flags)
                    }
                }
                parcel.writeParcelable(dataItem, flags)
                parcel.writeInt(position)
                parcel.writeInt(if (isChecked) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SaveAppsToUsageLimitState> {
                override fun createFromParcel(parcel: Parcel): SaveAppsToUsageLimitState {
                    return SaveAppsToUsageLimitState(parcel)
                }

                override fun newArray(size: Int): Array<SaveAppsToUsageLimitState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * isLimited is a var, so it can change after construction; as a data class property it
         * takes part in equals and hashCode, so a changed instance no longer equals its former
         * copy.
         */
        data class EnableAllState(var isLimited: Boolean) :
            AppUsageLimitFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isLimited) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<EnableAllState> {
                override fun createFromParcel(parcel: Parcel): EnableAllState {
                    return EnableAllState(parcel)
                }

                override fun newArray(size: Int): Array<EnableAllState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds a non-null list, so the Parcel carries no presence flag, only a count and the
         * elements.
         */
        data class AppListReadyState(val dataList: List<AppUsageLimitModel>) : AppUsageLimitFragmentState(),
            Parcelable {
            /**
             * Builds a mutable list in place with apply and hands it to the primary constructor as
             * a List.
             */
            constructor(parcel: Parcel) : this(
                mutableListOf<AppUsageLimitModel>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        // Elements are read through AppListReadyState's class loader, and a null
                        // read is skipped by let. Example: count 3 with one null element restores
                        // a list of two.
                        parcel.readParcelable<AppUsageLimitModel>(AppListReadyState::class.java.classLoader)?.let { add(it) }
                    }
                }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Count first with no presence flag; the reader expects an int count as the very
                // first value.
                parcel.writeInt(dataList.size)
                dataList.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AppListReadyState> {
                override fun createFromParcel(parcel: Parcel): AppListReadyState {
                    return AppListReadyState(parcel)
                }

                override fun newArray(size: Int): Array<AppListReadyState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Marker-only singleton; restoring it reads and drops one int.
         */
        object FetchAppListState : AppUsageLimitFragmentState(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FetchAppListState> = object : Parcelable.Creator<FetchAppListState> {
                override fun createFromParcel(parcel: Parcel): FetchAppListState {
                    parcel.readInt()
                    return FetchAppListState
                }

                override fun newArray(size: Int): Array<FetchAppListState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * InitState of the app-usage-limit group, another distinct singleton with its own CREATOR.
         */
        object InitState : AppUsageLimitFragmentState(), Parcelable {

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
    }

    /**
     * Sealed group for the screen shown after the circle is stopped; all four of its nested cases
     * extend it.
     */
    sealed class TalsaRenStoppedSuccessFragmentState : ManageTalsaRenState() {

        /**
         * Group-specific InitState, restored as this nested singleton only.
         */
        object InitState : TalsaRenStoppedSuccessFragmentState(), Parcelable {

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
         * Shares its name with MemberAddonsBlockedFragmentState.NoDoItLaterState but is a separate
         * type, so a when branch must name the right group.
         */
        object NoDoItLaterState : TalsaRenStoppedSuccessFragmentState(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<NoDoItLaterState> = object : Parcelable.Creator<NoDoItLaterState> {
                override fun createFromParcel(parcel: Parcel): NoDoItLaterState {
                    parcel.readInt()
                    return NoDoItLaterState
                }

                override fun newArray(size: Int): Array<NoDoItLaterState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries the CustomerAccount tied to a yes answer on this screen.
         */
        data class YesFeedbackState(val customerAccount: CustomerAccount) :
            TalsaRenStoppedSuccessFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(CustomerAccount::class.java.classLoader)!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(customerAccount, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<YesFeedbackState> {
                override fun createFromParcel(parcel: Parcel): YesFeedbackState {
                    return YesFeedbackState(parcel)
                }

                override fun newArray(size: Int): Array<YesFeedbackState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds the tnpsUrl string, written and read back as non-null.
         */
        data class ShowFeedBackViewState(val tnpsUrl: String) : TalsaRenStoppedSuccessFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(tnpsUrl)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ShowFeedBackViewState> {
                override fun createFromParcel(parcel: Parcel): ShowFeedBackViewState {
                    return ShowFeedBackViewState(parcel)
                }

                override fun newArray(size: Int): Array<ShowFeedBackViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // family circle unsubscribe state
    sealed class TalsaRenUnsubscribeConfirmFragmentState : ManageTalsaRenState() {

        /**
         * InitState of the unsubscribe group with the usual one-int marker.
         */
        object InitState : TalsaRenUnsubscribeConfirmFragmentState(), Parcelable {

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
         * Marker-only singleton in the unsubscribe group; restoring it returns this same instance.
         */
        object ConfirmUnsubscribeClickState : TalsaRenUnsubscribeConfirmFragmentState(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ConfirmUnsubscribeClickState> = object : Parcelable.Creator<ConfirmUnsubscribeClickState> {
                override fun createFromParcel(parcel: Parcel): ConfirmUnsubscribeClickState {
                    parcel.readInt()
                    return ConfirmUnsubscribeClickState
                }

                override fun newArray(size: Int): Array<ConfirmUnsubscribeClickState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Sealed group for the blocked-addons screen; all three of its nested cases are data-free
     * singletons.
     */
    sealed class MemberAddonsBlockedFragmentState : ManageTalsaRenState() {

        /**
         * Group-specific InitState, separate from every other InitState in the hierarchy.
         */
        object InitState : MemberAddonsBlockedFragmentState(), Parcelable {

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
         * Data-free state; its CREATOR reads and drops the one-int marker.
         */
        object RequestAddonsAccessState : MemberAddonsBlockedFragmentState(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<RequestAddonsAccessState> = object : Parcelable.Creator<RequestAddonsAccessState> {
                override fun createFromParcel(parcel: Parcel): RequestAddonsAccessState {
                    parcel.readInt()
                    return RequestAddonsAccessState
                }

                override fun newArray(size: Int): Array<RequestAddonsAccessState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Marker-only singleton of this group, distinct from the stopped-success group's
         * NoDoItLaterState.
         */
        object NoDoItLaterState : MemberAddonsBlockedFragmentState(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<NoDoItLaterState> = object : Parcelable.Creator<NoDoItLaterState> {
                override fun createFromParcel(parcel: Parcel): NoDoItLaterState {
                    parcel.readInt()
                    return NoDoItLaterState
                }

                override fun newArray(size: Int): Array<NoDoItLaterState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Sealed group for the stop flow. LoadCustomerAccountState and YesStopCircleState extend it,
     * while StopTalsaRenSuccessState extends the root.
     */
    sealed class StopFriendsAndFamilyFragmentState : ManageTalsaRenState() {

        /**
         * Not the dashboard's LoadCustomerAccountState; the two are unrelated types with separate
         * CREATOR fields.
         */
        object LoadCustomerAccountState : StopFriendsAndFamilyFragmentState(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<LoadCustomerAccountState> = object : Parcelable.Creator<LoadCustomerAccountState> {
                override fun createFromParcel(parcel: Parcel): LoadCustomerAccountState {
                    parcel.readInt()
                    return LoadCustomerAccountState
                }

                override fun newArray(size: Int): Array<LoadCustomerAccountState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Carries the CustomerAccount for the circle to be stopped.
         */
        data class YesStopCircleState(val customerAccount: CustomerAccount) :
            StopFriendsAndFamilyFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readParcelable(CustomerAccount::class.java.classLoader)!!
            )

            /**
             * Single Parcelable field written with its class name and read back through
             * CustomerAccount's class loader.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(customerAccount, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<YesStopCircleState> {
                override fun createFromParcel(parcel: Parcel): YesStopCircleState {
                    return YesStopCircleState(parcel)
                }

                override fun newArray(size: Int): Array<YesStopCircleState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Nested in StopFriendsAndFamilyFragmentState but extends ManageTalsaRenState
         * directly, so a when over StopFriendsAndFamilyFragmentState does not include it.
         */
        object StopTalsaRenSuccessState : ManageTalsaRenState(), Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<StopTalsaRenSuccessState> = object : Parcelable.Creator<StopTalsaRenSuccessState> {
                override fun createFromParcel(parcel: Parcel): StopTalsaRenSuccessState {
                    parcel.readInt()
                    return StopTalsaRenSuccessState
                }

                override fun newArray(size: Int): Array<StopTalsaRenSuccessState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Top-level singleton despite its name; it extends the root directly and is not part of
     * TalsaRenStoppedSuccessFragmentState.
     */
    object StartTalsaRenStoppedSuccessFragmentState : ManageTalsaRenState(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StartTalsaRenStoppedSuccessFragmentState> = object : Parcelable.Creator<StartTalsaRenStoppedSuccessFragmentState> {
            override fun createFromParcel(parcel: Parcel): StartTalsaRenStoppedSuccessFragmentState {
                parcel.readInt()
                return StartTalsaRenStoppedSuccessFragmentState
            }

            override fun newArray(size: Int): Array<StartTalsaRenStoppedSuccessFragmentState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Top-level state holding one boolean, a separate type from the dashboard's
     * ToggleBuyBundlesState and ToggleBuyBundleResponseState.
     */
    data class AllowMemberToBuyBundleState(val isAllowed : Boolean) : ManageTalsaRenState(), Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt() != 0)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The boolean is stored as int 1 or 0, and the constructor maps any non-zero int back
            // to true.
            parcel.writeInt(if (isAllowed) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AllowMemberToBuyBundleState> {
            override fun createFromParcel(parcel: Parcel): AllowMemberToBuyBundleState {
                return AllowMemberToBuyBundleState(parcel)
            }

            override fun newArray(size: Int): Array<AllowMemberToBuyBundleState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
