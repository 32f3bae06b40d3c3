/*
 * Defines the states a SIM management flow can be in, as one sealed hierarchy whose leaves are
 * either singleton objects or data classes holding an API result. Leaves are grouped under plain
 * container classes, which hold no state and are not states themselves. Every leaf implements
 * Parcelable so it can be written into a Parcel and restored. Each singleton object writes one
 * int, and its creator reads that int back and returns the same instance. The two data classes
 * write their fields in declaration order and read them back in that same order.
 */
package lanmetec.duapp.splash.views.renveren

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so every direct subtype is declared in this file. The container classes below are not
 * subtypes, so a when over this type has to list each nested object and data class. Same-named
 * leaves such as InitState or IdleState are told apart only by their container.
 */
sealed class ManageNortaTorSimState {

    /**
     * Top-level InitState. Inside each container, an unqualified InitState resolves to that
     * container's own nested InitState, so this one is reached by that name only outside those
     * containers.
     */
    object InitState : ManageNortaTorSimState(), Parcelable {
        /**
         * Returns 0 because the written data holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The object has no fields, so this single int 1 is its whole payload.
            // createFromParcel must read exactly one int to keep the parcel position in step with
            // what was written.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InitState?> =
            object : Parcelable.Creator<InitState?> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    // The value is read and ignored. Reading it still moves the parcel past this
                    // object's data, so any value written after it is read from the right
                    // position.
                    parcel.readInt()
                    // Returns the existing singleton rather than a new instance, so a restored
                    // state is identical (===) to InitState.
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    // Array slots start null, hence the nullable element type.
                    return arrayOfNulls(size)
                }
            }
    }


    /**
     * Same one-int layout as InitState. The written int is identical, so the bytes alone do not
     * tell the two apart; which creator reads them decides the result.
     */
    object IdleState : ManageNortaTorSimState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IdleState?> =
            object : Parcelable.Creator<IdleState?> {
                override fun createFromParcel(parcel: Parcel): IdleState {
                    // Consumes the int written by writeToParcel and returns the shared instance.
                    parcel.readInt()
                    return IdleState
                }

                override fun newArray(size: Int): Array<IdleState?> {
                    return arrayOfNulls(size)
                }
            }
    }


    /**
     * Plain container with no supertype and no members of its own. It only scopes the state
     * objects nested in it and is never a ManageNortaTorSimState itself.
     */
    class ManageNortaTorSimFragmentState {

        /**
         * Same placeholder-int layout as the top-level objects. Reference it qualified, as
         * ManageNortaTorSimFragmentState.InitState, to avoid picking up the top-level InitState.
         */
        object InitState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState?> =
                object : Parcelable.Creator<InitState?> {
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
         * Distinct from the top-level IdleState. Code outside this container reaches it as
         * ManageNortaTorSimFragmentState.IdleState.
         */
        object IdleState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState?> =
                object : Parcelable.Creator<IdleState?> {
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
         * A state with no payload, serialized like the others as a single int 1.
         */
        object GetFiveGEligibility : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<GetFiveGEligibility?> =
                object : Parcelable.Creator<GetFiveGEligibility?> {
                    override fun createFromParcel(parcel: Parcel): GetFiveGEligibility {
                        parcel.readInt()
                        return GetFiveGEligibility
                    }

                    override fun newArray(size: Int): Array<GetFiveGEligibility?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Its creator below returns the shared instance, so equality checks against this object
         * still hold after restoring.
         */
        object StartReplaceSimJourney : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<StartReplaceSimJourney?> =
                object : Parcelable.Creator<StartReplaceSimJourney?> {
                    override fun createFromParcel(parcel: Parcel): StartReplaceSimJourney {
                        parcel.readInt()
                        return StartReplaceSimJourney
                    }

                    override fun newArray(size: Int): Array<StartReplaceSimJourney?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Result state with two flags and three strings. code and message may be null, while api
         * may not. eligible is a var, and data class equals and hashCode read it, so changing it
         * alters comparisons and hash lookups that involve this object.
         */
        data class GetFiveGEligibilityResponseState(
            val success: Boolean,
            var eligible: Boolean,
            val code: String?,
            val message: String?,
            val api: String
        ) : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Labels success as isSuccess, which is the only difference from the text a data class
             * would generate by default. The field order matches the constructor.
             */
            override fun toString(): String {
                return "GetFiveGEligibilityResponseState(isSuccess=$success, eligible=$eligible, code=$code, message=$message, api=$api)"
            }

            /**
             * The order here is the wire format: success, eligible, code, message, api.
             * createFromParcel reads in exactly this order, so adding or moving a field means
             * changing both methods. For example, success=true and eligible=false writes the ints
             * 1 then 0 before the three strings.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (success) 1 else 0)
                out.writeInt(if (eligible) 1 else 0)
                // writeString accepts null, so a null code or message is written and read back as
                // null.
                out.writeString(code)
                out.writeString(message)
                out.writeString(api)
            }

            companion object CREATOR : Parcelable.Creator<GetFiveGEligibilityResponseState> {
                override fun createFromParcel(parcel: Parcel): GetFiveGEligibilityResponseState {
                    // Arguments are evaluated left to right, so the reads follow the write order,
                    // and any nonzero int becomes true. The !! on api throws NullPointerException
                    // if a null string is read. writeToParcel always writes the non-null api, so a
                    // parcel written by this class has a value there.
                    return GetFiveGEligibilityResponseState(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                /**
                 * Used when an array of this type is unparceled; its slots start null.
                 */
                override fun newArray(size: Int): Array<GetFiveGEligibilityResponseState?> {
                    return arrayOfNulls(size)
                }
            }


        }

    }


    /**
     * Another stateless container that scopes the states below, including its own InitState and
     * IdleState.
     */
    class NortaTorReplaceSimSummaryFragmentState {

        /**
         * Inside this container, this declaration is the one an unqualified InitState resolves to,
         * ahead of the top-level InitState.
         */
        object InitState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState?> =
                object : Parcelable.Creator<InitState?> {
                    override fun createFromParcel(parcel: Parcel): InitState {
                        parcel.readInt()
                        return InitState
                    }

                    override fun newArray(size: Int): Array<InitState?> {
                        return arrayOfNulls(size)
                    }
                }
        }


        object IdleState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState?> =
                object : Parcelable.Creator<IdleState?> {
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
         * Has no payload like the other objects. Its single int cannot be told apart from any
         * other object's int in the parcel.
         */
        object CallNortaTorSimSwapApi : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CallNortaTorSimSwapApi?> =
                object : Parcelable.Creator<CallNortaTorSimSwapApi?> {
                    override fun createFromParcel(parcel: Parcel): CallNortaTorSimSwapApi {
                        parcel.readInt()
                        return CallNortaTorSimSwapApi
                    }

                    override fun newArray(size: Int): Array<CallNortaTorSimSwapApi?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Its creator below reads and drops the int, then hands back this singleton.
         */
        object ShowSimSwapSuccess : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ShowSimSwapSuccess?> =
                object : Parcelable.Creator<ShowSimSwapSuccess?> {
                    override fun createFromParcel(parcel: Parcel): ShowSimSwapSuccess {
                        parcel.readInt()
                        return ShowSimSwapSuccess
                    }

                    override fun newArray(size: Int): Array<ShowSimSwapSuccess?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Same layout as GetFiveGEligibilityResponseState without the eligible flag: one int for
         * success, then code, message and api as strings. api is non-null, while code and message
         * may be null. All properties are val, so equals and hashCode cannot change after
         * construction.
         */
        data class NortaTorSimSwapResponseState(
            val success: Boolean,
            val code: String?,
            val message: String?,
            val api: String
        ) : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun toString(): String {
                return "NortaTorSimSwapResponseState(isSuccess=$success, code=$code, message=$message, api=$api)"
            }

            /**
             * Writes in the order success, code, message, api, which must stay in step with
             * createFromParcel. With success=false and code=null, it writes 0, then a null string,
             * then message and api.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (success) 1 else 0)
                out.writeString(code)
                out.writeString(message)
                out.writeString(api)
            }

            companion object CREATOR : Parcelable.Creator<NortaTorSimSwapResponseState> {
                /**
                 * Reads one int, then three strings, in write order; a nonzero int means success.
                 * The !! on the last read enforces the non-null api and throws if the parcel holds
                 * null there.
                 */
                override fun createFromParcel(parcel: Parcel): NortaTorSimSwapResponseState {
                    return NortaTorSimSwapResponseState(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<NortaTorSimSwapResponseState?> {
                    return arrayOfNulls(size)
                }
            }


        }

    }


    /**
     * Container holding only the two baseline states, InitState and IdleState.
     */
    class NortaTorReplaceSimFragmentState {

        object InitState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState?> =
                object : Parcelable.Creator<InitState?> {
                    override fun createFromParcel(parcel: Parcel): InitState {
                        parcel.readInt()
                        return InitState
                    }

                    override fun newArray(size: Int): Array<InitState?> {
                        return arrayOfNulls(size)
                    }
                }
        }


        object IdleState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState?> =
                object : Parcelable.Creator<IdleState?> {
                    override fun createFromParcel(parcel: Parcel): IdleState {
                        parcel.readInt()
                        return IdleState
                    }

                    override fun newArray(size: Int): Array<IdleState?> {
                        return arrayOfNulls(size)
                    }
                }
        }


    }


    /**
     * Container with only InitState and IdleState, each parceled as one int.
     */
    class NortaTorReplaceSimSuccessFragmentState {

        object InitState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState?> =
                object : Parcelable.Creator<InitState?> {
                    override fun createFromParcel(parcel: Parcel): InitState {
                        parcel.readInt()
                        return InitState
                    }

                    override fun newArray(size: Int): Array<InitState?> {
                        return arrayOfNulls(size)
                    }
                }
        }


        object IdleState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState?> =
                object : Parcelable.Creator<IdleState?> {
                    override fun createFromParcel(parcel: Parcel): IdleState {
                        parcel.readInt()
                        return IdleState
                    }

                    override fun newArray(size: Int): Array<IdleState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }


    /**
     * Container with InitState, IdleState and GoToSummaryScreen, all singletons with the same
     * one-int parcel form.
     */
    class NortaTorReplaceSimDeliveryFragmentState {

        object InitState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState?> =
                object : Parcelable.Creator<InitState?> {
                    override fun createFromParcel(parcel: Parcel): InitState {
                        parcel.readInt()
                        return InitState
                    }

                    override fun newArray(size: Int): Array<InitState?> {
                        return arrayOfNulls(size)
                    }
                }
        }


        object IdleState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState?> =
                object : Parcelable.Creator<IdleState?> {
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
         * Written and read as a single int like the other singletons, so it carries nothing in the
         * parcel beyond that int.
         */
        object GoToSummaryScreen : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<GoToSummaryScreen?> =
                object : Parcelable.Creator<GoToSummaryScreen?> {
                    override fun createFromParcel(parcel: Parcel): GoToSummaryScreen {
                        parcel.readInt()
                        return GoToSummaryScreen
                    }

                    override fun newArray(size: Int): Array<GoToSummaryScreen?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    /**
     * Container with InitState, IdleState and GoToAddressDetailsScreen, all singletons.
     */
    class NortaTorReplaceSimConfirmationFragmentState {

        object InitState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState?> =
                object : Parcelable.Creator<InitState?> {
                    override fun createFromParcel(parcel: Parcel): InitState {
                        parcel.readInt()
                        return InitState
                    }

                    override fun newArray(size: Int): Array<InitState?> {
                        return arrayOfNulls(size)
                    }
                }
        }


        object IdleState : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState?> =
                object : Parcelable.Creator<IdleState?> {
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
         * The last singleton of the hierarchy. It uses the same one-int parcel form, and its
         * creator returns this shared instance.
         */
        object GoToAddressDetailsScreen : ManageNortaTorSimState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<GoToAddressDetailsScreen?> =
                object : Parcelable.Creator<GoToAddressDetailsScreen?> {
                    override fun createFromParcel(parcel: Parcel): GoToAddressDetailsScreen {
                        parcel.readInt()
                        return GoToAddressDetailsScreen
                    }

                    override fun newArray(size: Int): Array<GoToAddressDetailsScreen?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

}
