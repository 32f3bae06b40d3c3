/*
 * Models the states of a multi-screen flow as one sealed Parcelable hierarchy, with nested sealed
 * groups whose members are also states of the root type. Every variant hand-writes its parcel
 * form: writeToParcel stores its fields in a fixed order, and the matching CREATOR reads them back
 * in exactly that order, so the two must change together. Payload-free variants are singleton
 * objects that write one placeholder int and return the same instance on read. Data-carrying
 * variants store lists as a count followed by entries, nested models through writeParcelable or
 * writeSerializable, and booleans as ints.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.create

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.talsaren.create.TalsaRenBannersModel
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFOContracts
import splash.duapp.lanmetec.customviews.multiaccountselectionview.MultiSelectionAccountInfo
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountInfo

/**
 * Root of every state. Because it is sealed, a when over it is exhaustive across the subclasses
 * declared here, including the nested sealed groups. The root implements none of the Parcelable
 * members, so each concrete subclass supplies its own describeContents, writeToParcel and static
 * CREATOR.
 */
sealed class CreateTalsaRenState : Parcelable {

    /**
     * Singleton with no payload. Its parcel form is one placeholder int, and reading returns this
     * same instance, so identity checks with === and object branches in a when still match after a
     * round trip.
     */
    object IdleState : CreateTalsaRenState() {

        /**
         * Zero means the parcel holds no special objects such as file descriptors. Every variant
         * in this file returns 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value 1 is only a placeholder that createFromParcel reads and discards. Writing
            // it and reading it back keeps the read position in step with the write position.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IdleState> = object : Parcelable.Creator<IdleState> {
            override fun createFromParcel(parcel: Parcel): IdleState {
                // Consumes the placeholder int written by writeToParcel. Without this read, any
                // data that follows in the same parcel would be read four bytes early.
                parcel.readInt()
                return IdleState
            }

            // Parcelable.Creator requires this to build typed arrays. The slots start null and are
            // filled by the caller.
            override fun newArray(size: Int): Array<IdleState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same placeholder encoding as IdleState. Several nested groups below declare their
     * own InitState, and each of those is a separate type from this one.
     */
    object InitState : CreateTalsaRenState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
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
     * Its parcel form is exactly what CreateFamilyDataModel writes, with no tag or length of its
     * own. Reading therefore depends on that model's CREATOR consuming exactly the same bytes.
     */
    data class StartSelectMemberState(val data: CreateFamilyDataModel) : CreateTalsaRenState(

    ) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Delegating keeps the model's own field order. createFromParcel below must go through
            // CreateFamilyDataModel.CREATOR rather than a separate reader to stay in step with
            // this write.
            data.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<StartSelectMemberState> {
            override fun createFromParcel(parcel: Parcel): StartSelectMemberState {
                return StartSelectMemberState(CreateFamilyDataModel.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<StartSelectMemberState?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * A payload-free step that shares the placeholder-int encoding of the other singletons.
     */
    object LoadCustomerAccountState : CreateTalsaRenState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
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
     * The single nullable string is the whole parcel form. writeString accepts null and readString
     * returns null for it, so a null value survives the round trip.
     */
    data class StartChooseBundleState(val any: String?) : CreateTalsaRenState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(any)
        }

        companion object CREATOR : Parcelable.Creator<StartChooseBundleState> {
            override fun createFromParcel(parcel: Parcel): StartChooseBundleState {
                return StartChooseBundleState(parcel.readString())
            }

            override fun newArray(size: Int): Array<StartChooseBundleState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Another payload-free singleton. Its write and read are a matched pair of one int each.
     */
    object StartTalsaRenState : CreateTalsaRenState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StartTalsaRenState> = object : Parcelable.Creator<StartTalsaRenState> {
            override fun createFromParcel(parcel: Parcel): StartTalsaRenState {
                parcel.readInt()
                return StartTalsaRenState
            }

            override fun newArray(size: Int): Array<StartTalsaRenState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-nullable-string layout as StartChooseBundleState, but it is a separate
     * type, so a when can tell the two apart even when both carry the same value.
     */
    data class SubscribeToBundleState(val any: String?) : CreateTalsaRenState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(any)
        }

        companion object CREATOR : Parcelable.Creator<SubscribeToBundleState> {
            override fun createFromParcel(parcel: Parcel): SubscribeToBundleState {
                return SubscribeToBundleState(parcel.readString())
            }

            override fun newArray(size: Int): Array<SubscribeToBundleState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Payload-free singleton encoded like IdleState. Because the instance is shared, it carries no
     * per-use data.
     */
    object BackToDashboardState : CreateTalsaRenState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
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

    object StartInvitationSentToMemberState : CreateTalsaRenState() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The written int is ignored on read. Only the class recorded by the caller and this
         * matching readInt matter for decoding.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StartInvitationSentToMemberState> = object : Parcelable.Creator<StartInvitationSentToMemberState> {
            override fun createFromParcel(parcel: Parcel): StartInvitationSentToMemberState {
                parcel.readInt()
                return StartInvitationSentToMemberState
            }

            override fun newArray(size: Int): Array<StartInvitationSentToMemberState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gathers states under one sealed parent, so a when over this type only needs to cover its own
     * members. It currently has one member, InitState.
     */
    sealed class CreateTalsaRenParentFragmentState : CreateTalsaRenState() {
        /**
         * Inside this nested class, InitState refers to this nested object, not to the outer
         * CreateTalsaRenState.InitState. The other nested InitState types resolve the same
         * way.
         */
        object InitState : CreateTalsaRenParentFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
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
     * Contains four states. Only BannerItemsReadyState carries data; InitState,
     * FetchBannerItemsState and OpenFaqItemsState are placeholder-int singletons.
     */
    sealed class CreateTalsaRenTourFragmentState : CreateTalsaRenState() {
        object InitState : CreateTalsaRenTourFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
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
         * Payload-free singleton using the same placeholder-int encoding as the others.
         */
        object FetchBannerItemsState : CreateTalsaRenTourFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FetchBannerItemsState> = object : Parcelable.Creator<FetchBannerItemsState> {
                override fun createFromParcel(parcel: Parcel): FetchBannerItemsState {
                    parcel.readInt()
                    return FetchBannerItemsState
                }

                override fun newArray(size: Int): Array<FetchBannerItemsState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The layout is a count followed by one writeParcelable entry per banner. For example, two
         * banners produce int 2 and then two entries, while an empty list produces just int 0,
         * which the reader turns back into an empty list.
         */
        data class BannerItemsReadyState(
            val dataList: List<TalsaRenBannersModel>
        ) : CreateTalsaRenTourFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The count must come first because createFromParcel uses it to decide how many
                // entries to read.
                parcel.writeInt(dataList.size)
                dataList.forEach {
                    // writeParcelable records each entry's class name before its fields, which is
                    // why the reader has to be given a class loader that can find
                    // TalsaRenBannersModel.
                    parcel.writeParcelable(it, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<BannerItemsReadyState> {
                override fun createFromParcel(parcel: Parcel): BannerItemsReadyState {
                    val dataList: ArrayList<TalsaRenBannersModel> = ArrayList()
                    // readParcelable is given this class's loader so it can resolve
                    // TalsaRenBannersModel. Entries are cast to the non-null type, which
                    // matches the non-null element type on the write side.
                    repeat(parcel.readInt()) {
                        dataList.add(
                            parcel.readParcelable(
                                BannerItemsReadyState::class.java.classLoader
                            ) as TalsaRenBannersModel
                        )
                    }
                    return BannerItemsReadyState(
                        dataList
                    )
                }

                override fun newArray(size: Int): Array<BannerItemsReadyState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Payload-free singleton. It is the last member of this group and is encoded like the
         * others.
         */
        object OpenFaqItemsState : CreateTalsaRenTourFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<OpenFaqItemsState> = object : Parcelable.Creator<OpenFaqItemsState> {
                override fun createFromParcel(parcel: Parcel): OpenFaqItemsState {
                    parcel.readInt()
                    return OpenFaqItemsState
                }

                override fun newArray(size: Int): Array<OpenFaqItemsState?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Contains six states: one singleton, plus five data classes that carry account models,
     * validation inputs or response details.
     */
    sealed class SelectFamilyHeadFragmentState : CreateTalsaRenState() {
        object InitState : SelectFamilyHeadFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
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
         * The parcel form is a single writeParcelable of the AccountInfo. On read it is cast to
         * the non-null type, which matches the non-null field on the write side.
         */
        data class AccountSelectedState(val accountInfo: AccountInfo) :
            SelectFamilyHeadFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(accountInfo, flags)
            }

            companion object CREATOR : Parcelable.Creator<AccountSelectedState> {
                override fun createFromParcel(parcel: Parcel): AccountSelectedState {
                    return AccountSelectedState(
                        parcel.readParcelable(
                            AccountSelectedState::class.java.classLoader
                        ) as AccountInfo
                    )
                }

                override fun newArray(size: Int): Array<AccountSelectedState?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * This is a different type from SelectFamilyMembersFragmentState.FetchAccountsListState,
         * which carries a CreateFamilyDataModel instead of a CustomerAccount. Code has to name the
         * enclosing group to choose between them.
         */
        data class FetchAccountsListState(val customerAccount: CustomerAccount) :
            SelectFamilyHeadFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(customerAccount, flags)
            }

            companion object CREATOR : Parcelable.Creator<FetchAccountsListState> {
                override fun createFromParcel(parcel: Parcel): FetchAccountsListState {
                    return FetchAccountsListState(
                        parcel.readParcelable(
                            FetchAccountsListState::class.java.classLoader
                        ) as CustomerAccount
                    )
                }

                override fun newArray(size: Int): Array<FetchAccountsListState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The defaults let a caller pass only the fields that apply, for example code and message
         * without a list. isSuccess and api have no default, so they must always be given.
         */
        data class AccountListResponseState(
            val isSuccess: Boolean,
            val dataList: List<AccountInfo>? = null,
            val allowedGroupSize: String? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : SelectFamilyHeadFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any
                // nonzero value as true.
                parcel.writeInt(if (isSuccess) 1 else 0)
                // A presence flag comes before the list so that a null list and an empty list stay
                // distinct. A null list writes just 0, an empty list writes 1 and then a size of
                // 0, and a list of three writes 1, 3 and three entries.
                if (null == dataList) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(dataList.size)
                    dataList.forEach {
                        parcel.writeParcelable(it, flags)
                    }
                }
                // The four strings follow in field order, and the reader pulls them in the same
                // order. Swapping any two here would, for example, put the code into message on
                // read.
                parcel.writeString(allowedGroupSize)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            companion object CREATOR : Parcelable.Creator<AccountListResponseState> {
                override fun createFromParcel(parcel: Parcel): AccountListResponseState {
                    val isSuccess = parcel.readInt() != 0
                    // Reads the presence flag first. A 0 rebuilds null; any other value leads to
                    // reading a size and then that many entries, mirroring writeToParcel.
                    val dataList: ArrayList<AccountInfo>? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ArrayList<AccountInfo>().apply {
                            repeat(parcel.readInt()) {
                                add(
                                    parcel.readParcelable(AccountListResponseState::class.java.classLoader) as AccountInfo
                                )
                            }
                        }
                    }
                    // Kotlin evaluates these arguments left to right, so the four readString calls
                    // fill allowedGroupSize, code, message and api in the order they were written.
                    // api is a non-null field, so the string written for it is not null, and !!
                    // gives the non-null type.
                    return AccountListResponseState(
                        isSuccess,
                        dataList,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<AccountListResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The layout is the success int, then the AccountInfo as a Parcelable, then code, message
         * and api as strings.
         */
        data class ValidateHeadResponseState(
            val isSuccess: Boolean,
            val accountInfo: AccountInfo,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : SelectFamilyHeadFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeParcelable(accountInfo, flags)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            companion object CREATOR : Parcelable.Creator<ValidateHeadResponseState> {
                override fun createFromParcel(parcel: Parcel): ValidateHeadResponseState {
                    // Argument order is read order and matches writeToParcel field by field. The
                    // boolean is rebuilt by testing the int against zero.
                    return ValidateHeadResponseState(
                        parcel.readInt() != 0,
                        parcel.readParcelable(ValidateHeadResponseState::class.java.classLoader) as AccountInfo,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ValidateHeadResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Uses two encodings. Both account objects go through writeParcelable, while the eligible
         * contracts go through writeSerializable, which compiles only because EligibleFOContracts
         * is Serializable.
         */
        data class ValidateHeadState(
            val accountInfo: AccountInfo,
            val customerAccount: CustomerAccount,
            val eligibleMemberList: List<EligibleFOContracts>
        ) : SelectFamilyHeadFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(accountInfo, flags)
                parcel.writeParcelable(customerAccount, flags)
                // The count is written before the entries so the reader's repeat loop knows how
                // many readSerializable calls to make. An empty list writes just 0.
                parcel.writeInt(eligibleMemberList.size)
                eligibleMemberList.forEach {
                    // Each entry is stored with Java serialization rather than as a Parcelable, so
                    // the read side must use readSerializable, not readParcelable, for these
                    // entries.
                    parcel.writeSerializable(it)
                }
            }

            companion object CREATOR : Parcelable.Creator<ValidateHeadState> {
                override fun createFromParcel(parcel: Parcel): ValidateHeadState {
                    // Reads in write order: account info, customer account, then the count and the
                    // contracts. The contract list is rebuilt as a new ArrayList, filled inside
                    // apply before it is passed to the constructor.
                    return ValidateHeadState(
                        parcel.readParcelable(ValidateHeadState::class.java.classLoader) as AccountInfo,
                        parcel.readParcelable(ValidateHeadState::class.java.classLoader) as CustomerAccount,
                        ArrayList<EligibleFOContracts>().apply {
                            repeat(parcel.readInt()) {
                                add(parcel.readSerializable() as EligibleFOContracts)
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<ValidateHeadState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Contains five subclasses: an accounts fetch request, a ready list, an add request, and that
     * request's success and failure results. The nested InitState is declared here but belongs to
     * the root instead.
     */
    sealed class SelectFamilyMembersFragmentState : CreateTalsaRenState() {

        /**
         * This class extends CreateTalsaRenState directly, so a when over
         * SelectFamilyMembersFragmentState does not include it.
         */
        data class InitState(
            val data: CreateFamilyDataModel
        ) : CreateTalsaRenState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                data.writeToParcel(parcel, flags)
            }

            /**
             * The qualified name here and the unqualified InitState call below refer to the same
             * class, the one enclosing this companion.
             */
            companion object CREATOR : Parcelable.Creator<SelectFamilyMembersFragmentState.InitState> {
                override fun createFromParcel(parcel: Parcel): SelectFamilyMembersFragmentState.InitState {
                    // As with StartSelectMemberState, the whole parcel form is what
                    // CreateFamilyDataModel writes. The two states therefore store identical
                    // bytes, and only the creator used tells them apart.
                    return InitState(
                        CreateFamilyDataModel.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<SelectFamilyMembersFragmentState.InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Encoded by delegating to CreateFamilyDataModel, like InitState above, so its bytes are
         * the model's bytes.
         */
        data class FetchAccountsListState(val data: CreateFamilyDataModel) :
            SelectFamilyMembersFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                data.writeToParcel(parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<FetchAccountsListState> {
                override fun createFromParcel(parcel: Parcel): FetchAccountsListState {
                    return FetchAccountsListState(
                        CreateFamilyDataModel.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<FetchAccountsListState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * headMember may be null. writeParcelable accepts null, readParcelable then returns null,
         * and the cast to AccountInfo? keeps that null.
         */
        data class AccountListReadyState(
            val headMember: AccountInfo?,
            val dataList: List<MultiSelectionAccountInfo>
        ) : SelectFamilyMembersFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(headMember, flags)
                // Count then entries, as in BannerItemsReadyState; the reader's repeat loop uses
                // this count.
                parcel.writeInt(dataList.size)
                dataList.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<AccountListReadyState> {
                override fun createFromParcel(parcel: Parcel): AccountListReadyState {
                    return AccountListReadyState(
                        parcel.readParcelable(AccountListReadyState::class.java.classLoader) as AccountInfo?,
                        ArrayList<MultiSelectionAccountInfo>().apply {
                            repeat(parcel.readInt()) {
                                add(
                                    parcel.readParcelable(AccountListReadyState::class.java.classLoader) as MultiSelectionAccountInfo
                                )
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<AccountListReadyState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The layout, in order, is customer account, head, member count and member Parcelables,
         * then contract count and serialized contracts. For one member and two contracts, the
         * parcel holds the account, the head, 1, one entry, 2 and two serialized entries.
         */
        data class AddMembersToCircleState(
            val customerAccount: CustomerAccount,
            val head: AccountInfo,
            val dataList: List<MultiSelectionAccountInfo>,
            val eligibleMemberList: List<EligibleFOContracts>
        ) : SelectFamilyMembersFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(customerAccount, flags)
                parcel.writeParcelable(head, flags)
                parcel.writeInt(dataList.size)
                dataList.forEach {
                    parcel.writeParcelable(it, flags)
                }
                // The second list's count comes after every entry of the first list. The reader
                // must therefore finish the member loop before reading it, which the two apply
                // blocks do because arguments are evaluated in order.
                parcel.writeInt(eligibleMemberList.size)
                eligibleMemberList.forEach {
                    parcel.writeSerializable(it)
                }
            }

            companion object CREATOR : Parcelable.Creator<AddMembersToCircleState> {
                override fun createFromParcel(parcel: Parcel): AddMembersToCircleState {
                    return AddMembersToCircleState(
                        parcel.readParcelable(AddMembersToCircleState::class.java.classLoader) as CustomerAccount,
                        parcel.readParcelable(AddMembersToCircleState::class.java.classLoader) as AccountInfo,
                        ArrayList<MultiSelectionAccountInfo>().apply {
                            repeat(parcel.readInt()) {
                                add(
                                    parcel.readParcelable(AddMembersToCircleState::class.java.classLoader) as MultiSelectionAccountInfo
                                )
                            }
                        },
                        ArrayList<EligibleFOContracts>().apply {
                            repeat(parcel.readInt()) {
                                add(
                                    parcel.readSerializable() as EligibleFOContracts
                                )
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<AddMembersToCircleState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Payload-free result singleton, encoded with one placeholder int.
         */
        object AddMemberToCircleSuccessState : SelectFamilyMembersFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<AddMemberToCircleSuccessState> = object : Parcelable.Creator<AddMemberToCircleSuccessState> {
                override fun createFromParcel(parcel: Parcel): AddMemberToCircleSuccessState {
                    parcel.readInt()
                    return AddMemberToCircleSuccessState
                }

                override fun newArray(size: Int): Array<AddMemberToCircleSuccessState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Shares the three-string tail of the response states above: code and message may be null,
         * but api may not.
         */
        data class AddMemberToCircleFailureState(
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : SelectFamilyMembersFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            companion object CREATOR : Parcelable.Creator<AddMemberToCircleFailureState> {
                override fun createFromParcel(parcel: Parcel): AddMemberToCircleFailureState {
                    // Reads code, message and then api in write order. The !! on the last read
                    // matches the non-null api field.
                    return AddMemberToCircleFailureState(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                /**
                 * Like every creator here, it returns an all-null array of the requested size.
                 */
                override fun newArray(size: Int): Array<AddMemberToCircleFailureState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
