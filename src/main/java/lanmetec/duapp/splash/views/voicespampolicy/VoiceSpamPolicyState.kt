/*
 * A sealed set of Android Parcelable states for a voice spam policy screen, split into
 * activity-level states and fragment-level states nested under VoiceSpamPolicyFragmentState. Each
 * concrete state writes its own fields to a Parcel in a fixed order, and its companion CREATOR
 * reads them back in that same order, because a Parcel stores bare values with no field names.
 * Four states carry no data: the two InitState classes, IdleState and QueryStatus. Each of these
 * writes one placeholder int and, when read, consumes that int and returns a shared companion
 * instance. The data states store each Boolean as an int, 1 or 0, and store strings with
 * writeString, so null strings come back as null.
 */
package lanmetec.duapp.splash.views.voicespampolicy

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.CustomerAccount

sealed class VoiceSpamPolicyState : Parcelable {

    class InitState constructor() : VoiceSpamPolicyState() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The 1 carries no meaning; it only gives the entry a fixed size that createFromParcel
            // reads and discards.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            /**
             * This is not a data class, so equality is by reference: a restored state equals this
             * instance but not a freshly constructed InitState().
             */
            @JvmField
            val instance = InitState()

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                override fun createFromParcel(source: Parcel): InitState {
                    // The placeholder must be read even though it is ignored, so that the parcel
                    // position stays aligned with what writeToParcel wrote.
                    source.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same placeholder-and-singleton scheme as InitState, with its own CREATOR and its own
     * instance.
     */
    class IdleState constructor() : VoiceSpamPolicyState() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val instance = IdleState()

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState> = object : Parcelable.Creator<IdleState> {
                override fun createFromParcel(source: Parcel): IdleState {
                    source.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<IdleState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Abstract and sealed, so it is never parcelled itself; only its concrete subclasses below
     * are.
     */
    sealed class VoiceSpamPolicyFragmentState : VoiceSpamPolicyState() {

        // Nested here but derives directly from VoiceSpamPolicyState
        class InitState constructor() : VoiceSpamPolicyState() {

            /**
             * Because this class extends VoiceSpamPolicyState directly, an `is
             * VoiceSpamPolicyFragmentState` check on it returns false, and a `when` over the
             * fragment states does not cover it.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            // Inside this class a bare InitState names the supertype's VoiceSpamPolicyState.InitState
            // (the activity's state), so this one is named in full.
            companion object {

                @JvmField
                val instance = VoiceSpamPolicyFragmentState.InitState()

                @JvmField
                val CREATOR: Parcelable.Creator<VoiceSpamPolicyFragmentState.InitState> =
                    object : Parcelable.Creator<VoiceSpamPolicyFragmentState.InitState> {
                        override fun createFromParcel(source: Parcel): VoiceSpamPolicyFragmentState.InitState {
                            // Consumes the single placeholder int written by writeToParcel before
                            // returning the shared instance.
                            source.readInt()
                            return instance
                        }

                        override fun newArray(size: Int): Array<VoiceSpamPolicyFragmentState.InitState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Holds the loaded account, which may be null, for the fragment to use.
         */
        data class OnLoadCustomerAccount(val customerAccount: CustomerAccount?) :
            VoiceSpamPolicyFragmentState() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeParcelable writes the account's class name and then its contents, or a null
                // marker when customerAccount is null. The matching readParcelable therefore needs
                // a class loader and can return null.
                dest.writeParcelable(customerAccount, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OnLoadCustomerAccount> =
                    object : Parcelable.Creator<OnLoadCustomerAccount> {
                        // The class loader lets readParcelable resolve CustomerAccount from the
                        // class name stored in the parcel.
                        override fun createFromParcel(source: Parcel): OnLoadCustomerAccount =
                            OnLoadCustomerAccount(source.readParcelable<CustomerAccount>(OnLoadCustomerAccount::class.java!!.getClassLoader()))

                        override fun newArray(size: Int): Array<OnLoadCustomerAccount?> =
                            arrayOfNulls(size)
                    }
            }
        }

        /**
         * Result of a status query: isSuccess plus four flags that default to false, an optional
         * code and message, and a required api string.
         */
        data class QueryStatusResponseState(
            val isSuccess: Boolean,
            val isDNCRAdded: Boolean = false,
            val isSMSAdded: Boolean = false,
            val isEmailAdded: Boolean = false,
            val isDuPromoCallAdded: Boolean = false,
            val code: String? = null,
            val message: String? = null,
            val api:String
        ) : VoiceSpamPolicyFragmentState() {
            /**
             * The layout is five ints followed by three strings. For isSuccess=true with the other
             * flags false, the ints are 1,0,0,0,0. The CREATOR below reads in exactly this order,
             * so reordering either side changes every field read after the swap.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (isSuccess)1 else 0)
                dest.writeInt(if (isDNCRAdded) 1 else 0)
                dest.writeInt(if (isSMSAdded) 1 else 0)
                dest.writeInt(if (isEmailAdded) 1 else 0)
                dest.writeInt(if (isDuPromoCallAdded) 1 else 0)
                dest.writeString(code)
                dest.writeString(message)
                dest.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<QueryStatusResponseState> =
                    object : Parcelable.Creator<QueryStatusResponseState> {
                        // Any nonzero int reads back as true. api is read with `!!`, so if the
                        // parcel holds a null string in that slot, reading throws
                        // NullPointerException; writeToParcel never writes a null there, because
                        // api is non-null.
                        override fun createFromParcel(source: Parcel): QueryStatusResponseState {
                            return QueryStatusResponseState(
                                isSuccess = source.readInt()!=0,
                                isDNCRAdded = source.readInt()!=0,
                                isSMSAdded = source.readInt()!=0,
                                isEmailAdded = source.readInt()!=0,
                                isDuPromoCallAdded = source.readInt()!=0,
                                code = source.readString(),
                                message = source.readString(),
                                api = source.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<QueryStatusResponseState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Result of a manage request. Despite the "is" prefix, the four action fields are nullable
         * strings, not Booleans, and they are parcelled as strings.
         */
        data class ManageStatusResponseState(
            val isSuccess: Boolean,
            val isSMSaction: String?=null,
            val isEmailaction: String?=null,
            val isDuPromoCallaction: String?=null,
            val isDNCRction: String?=null,
            val code: String?=null,
            val message: String?=null,
            val api:String
        ) : VoiceSpamPolicyFragmentState() {
            /**
             * The layout is one int followed by seven strings. The order of the four action
             * strings (SMS, email, DuPromo call, DNCR) must match the CREATOR's reads, because all
             * seven are strings and a swap would not be caught by type.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (isSuccess)1 else 0)
                dest.writeString(isSMSaction)
                dest.writeString(isEmailaction)
                dest.writeString(isDuPromoCallaction)
                dest.writeString(isDNCRction)
                dest.writeString(code)
                dest.writeString(message)
                dest.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ManageStatusResponseState> =
                    object : Parcelable.Creator<ManageStatusResponseState> {
                        override fun createFromParcel(source: Parcel): ManageStatusResponseState {
                            // Reads in write order. Absent optional strings come back as null
                            // because writeString stored them as null. api again relies on `!!`.
                            return ManageStatusResponseState(
                                isSuccess = source.readInt()!=0,
                                isSMSaction = source.readString(),
                                isEmailaction = source.readString(),
                                isDuPromoCallaction = source.readString(),
                                isDNCRction = source.readString(),
                                code = source.readString(),
                                message = source.readString(),
                                api = source.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<ManageStatusResponseState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Carries only the DNCR checkbox state, stored as a single int.
         */
        data class ManageDNCRStatus(
            val isDNCRChecked: Boolean
        ) :
            VoiceSpamPolicyFragmentState() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (isDNCRChecked)1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ManageDNCRStatus> =
                    object : Parcelable.Creator<ManageDNCRStatus> {
                        // A nonzero int gives true; the 1 written for true maps back to true.
                        override fun createFromParcel(source: Parcel): ManageDNCRStatus =
                            ManageDNCRStatus(
                                isDNCRChecked = source.readInt()!=0
                            )

                        override fun newArray(size: Int): Array<ManageDNCRStatus?> =
                            arrayOfNulls(size)
                    }
            }
        }

        /**
         * Carries the three marketing checkbox states without the DNCR one.
         */
        data class ManageMarketingPrefStatus(
            val isSMSChecked: Boolean,
            val isEmailChecked: Boolean,
            val isDuPromoCallsChecked: Boolean
        ) : VoiceSpamPolicyFragmentState() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The order is SMS, email, DuPromo calls. The CREATOR reads three ints in that
                // order, so swapping lines here would swap the restored flags.
                dest.writeInt(if (isSMSChecked)1 else 0)
                dest.writeInt(if (isEmailChecked)1 else 0)
                dest.writeInt(if (isDuPromoCallsChecked)1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ManageMarketingPrefStatus> =
                    object : Parcelable.Creator<ManageMarketingPrefStatus> {
                        override fun createFromParcel(source: Parcel): ManageMarketingPrefStatus =
                            ManageMarketingPrefStatus(
                                isSMSChecked = source.readInt()!=0,
                                isEmailChecked = source.readInt()!=0,
                                isDuPromoCallsChecked = source.readInt()!=0
                            )

                        override fun newArray(size: Int): Array<ManageMarketingPrefStatus?> =
                            arrayOfNulls(size)
                    }
            }
        }

        /**
         * Carries all four checkboxes together. It uses the same first three fields as
         * ManageMarketingPrefStatus, with DNCR added last.
         */
        data class ManageDNCRAndMarketingStatus(
            val isSMSChecked: Boolean,
            val isEmailChecked: Boolean,
            val isDuPromoCallsChecked: Boolean,
            val isDNCRChecked: Boolean
        ) : VoiceSpamPolicyFragmentState() {
            /**
             * Four ints in SMS, email, DuPromo calls, DNCR order. For example, only SMS and DNCR
             * checked gives 1,0,0,1.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (isSMSChecked)1 else 0)
                dest.writeInt(if (isEmailChecked)1 else 0)
                dest.writeInt(if (isDuPromoCallsChecked)1 else 0)
                dest.writeInt(if (isDNCRChecked)1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ManageDNCRAndMarketingStatus> =
                    object : Parcelable.Creator<ManageDNCRAndMarketingStatus> {
                        // Reads the four ints back in write order. The trailing comma after the
                        // last argument is allowed by Kotlin.
                        override fun createFromParcel(source: Parcel): ManageDNCRAndMarketingStatus =
                            ManageDNCRAndMarketingStatus(
                                isSMSChecked = source.readInt()!=0,
                                isEmailChecked = source.readInt()!=0,
                                isDuPromoCallsChecked = source.readInt()!=0,
                                isDNCRChecked = source.readInt()!=0,
                            )

                        override fun newArray(size: Int): Array<ManageDNCRAndMarketingStatus?> =
                            arrayOfNulls(size)
                    }
            }
        }


        /**
         * Stateless fragment state with no fields, using the same placeholder-and-singleton scheme
         * as the InitState classes.
         */
        class QueryStatus constructor() : VoiceSpamPolicyFragmentState() {

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                /**
                 * Returned by every createFromParcel call. Because equality is by reference, a
                 * `==` comparison matches only this instance, not a newly constructed
                 * QueryStatus().
                 */
                @JvmField
                val instance = QueryStatus()

                @JvmField
                val CREATOR: Parcelable.Creator<QueryStatus> =
                    object : Parcelable.Creator<QueryStatus> {
                        override fun createFromParcel(source: Parcel): QueryStatus {
                            // Reads and drops the placeholder so that the read position matches
                            // the single int written above.
                            source.readInt()
                            return instance
                        }

                        override fun newArray(size: Int): Array<QueryStatus?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }
    }
}
