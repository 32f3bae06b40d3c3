package lanmetec.duapp.splash.views.renveren

import android.os.Parcel
import android.os.Parcelable

// States of the manage SIM flow: the idle and init states, plus the fragment states for showing
// errors and proceeding to eSIM and authentication steps.
sealed class RenveRenState : Parcelable {
    /**
     * Singleton states write one placeholder int and read it back unused, which keeps the parcel
     * in step. Returning the object itself keeps identity, so `==` and `is` checks still match
     * after a restore.
     */
    object InitState : RenveRenState() {

        @JvmField
        val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
            override fun createFromParcel(parcel: Parcel): InitState {
                // This consumes the int written by writeToParcel. Removing only one side would
                // shift every value read after this state.
                parcel.readInt()
                return InitState
            }

            override fun newArray(size: Int) = arrayOfNulls<InitState>(size)
        }

        /**
         * 0 means no file descriptors are held in the parcelled contents.
         */
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object IdleState : RenveRenState() {

        @JvmField
        val CREATOR: Parcelable.Creator<IdleState> = object : Parcelable.Creator<IdleState> {
            override fun createFromParcel(parcel: Parcel): IdleState {
                parcel.readInt()
                return IdleState
            }

            override fun newArray(size: Int) = arrayOfNulls<IdleState>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * The IdleState and InitState below are separate objects from the outer ones of the same name,
     * so RenveRenState.IdleState never equals RenveRenFragmentState.IdleState.
     */
    sealed class RenveRenFragmentState : RenveRenState() {
        object ProceedForTaltaNorState : RenveRenFragmentState() {

            @JvmField
            val CREATOR: Parcelable.Creator<ProceedForTaltaNorState> =
                object : Parcelable.Creator<ProceedForTaltaNorState> {
                    override fun createFromParcel(parcel: Parcel): ProceedForTaltaNorState {
                        parcel.readInt()
                        return ProceedForTaltaNorState
                    }

                    override fun newArray(size: Int) = arrayOfNulls<ProceedForTaltaNorState>(size)
                }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        object ShowDeviceNotEsimCompatibleFragmentState : RenveRenFragmentState() {

            @JvmField
            val CREATOR: Parcelable.Creator<ShowDeviceNotEsimCompatibleFragmentState> =
                object : Parcelable.Creator<ShowDeviceNotEsimCompatibleFragmentState> {
                    override fun createFromParcel(parcel: Parcel): ShowDeviceNotEsimCompatibleFragmentState {
                        parcel.readInt()
                        return ShowDeviceNotEsimCompatibleFragmentState
                    }

                    override fun newArray(size: Int) = arrayOfNulls<ShowDeviceNotEsimCompatibleFragmentState>(size)
                }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Holds the state to continue with after authentication. The nested state is written with
         * its class name, so any RenveRenState round-trips, including another
         * ProceedForAuthenticationState.
         */
        data class ProceedForAuthenticationState(
            val afterAuthState: RenveRenState
        ) : RenveRenFragmentState() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProceedForAuthenticationState> =
                    object : Parcelable.Creator<ProceedForAuthenticationState> {
                        // The class loader resolves the nested state's class name. The !! holds
                        // because afterAuthState is non-null, so writeToParcel never writes null.
                        override fun createFromParcel(parcel: Parcel) =
                            ProceedForAuthenticationState(parcel.readParcelable(ProceedForAuthenticationState::class.java.classLoader)!!)

                        override fun newArray(size: Int) = arrayOfNulls<ProceedForAuthenticationState>(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(afterAuthState, flags)
            }
        }

        /**
         * All three fields are strings, so reordering the reads or the writes without the other
         * swaps values silently instead of failing.
         */
        data class ProceedESimInstallFragment(
            val referenceNumber: String = "",
            val matchingId: String = "",
            val smdpAddress: String = ""
        ) : RenveRenFragmentState() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProceedESimInstallFragment> =
                    object : Parcelable.Creator<ProceedESimInstallFragment> {
                        // The !! holds because every field is a non-null String. The "" defaults
                        // apply only to direct construction, never to parcel reads.
                        override fun createFromParcel(parcel: Parcel) =
                            ProceedESimInstallFragment(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

                        override fun newArray(size: Int) = arrayOfNulls<ProceedESimInstallFragment>(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(referenceNumber)
                out.writeString(matchingId)
                out.writeString(smdpAddress)
            }
        }

        data class ProceedESimPendingOrderFragment(
            val referenceNumber: String = "",
            val orderType: String = "",
            val orderStatus: String = ""
        ) : RenveRenFragmentState() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProceedESimPendingOrderFragment> =
                    object : Parcelable.Creator<ProceedESimPendingOrderFragment> {
                        override fun createFromParcel(parcel: Parcel) =
                            ProceedESimPendingOrderFragment(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

                        override fun newArray(size: Int) = arrayOfNulls<ProceedESimPendingOrderFragment>(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(referenceNumber)
                out.writeString(orderType)
                out.writeString(orderStatus)
            }
        }

        data class ProceedESimPoolingFragment(
            val referenceNumber: String = ""
        ) : RenveRenFragmentState() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProceedESimPoolingFragment> =
                    object : Parcelable.Creator<ProceedESimPoolingFragment> {
                        override fun createFromParcel(parcel: Parcel) =
                            ProceedESimPoolingFragment(parcel.readString()!!)

                        override fun newArray(size: Int) = arrayOfNulls<ProceedESimPoolingFragment>(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(referenceNumber)
            }
        }

        /**
         * The enum is parcelled by name and rebuilt with valueOf. valueOf throws
         * IllegalArgumentException if that constant was renamed or removed after the state was
         * written.
         */
        data class MapErrorWithWCSError(
            val notEligibilityApiCode: String = "",
            val notEligibilityEnumCode: RenveRenConstants.NotEligibilityCode = RenveRenConstants.NotEligibilityCode.OTHERS,
            val notEligibilityApiName: String = "",
            val notEligibleReasonDescription: String = ""
        ) : RenveRenFragmentState() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MapErrorWithWCSError> =
                    object : Parcelable.Creator<MapErrorWithWCSError> {
                        // The read order (api code, enum name, api name, description) must match
                        // writeToParcel exactly.
                        override fun createFromParcel(parcel: Parcel) =
                            MapErrorWithWCSError(
                                parcel.readString()!!,
                                RenveRenConstants.NotEligibilityCode.valueOf(parcel.readString()!!),
                                parcel.readString()!!,
                                parcel.readString()!!
                            )

                        override fun newArray(size: Int) = arrayOfNulls<MapErrorWithWCSError>(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(notEligibilityApiCode)
                out.writeString(notEligibilityEnumCode.name)
                out.writeString(notEligibilityApiName)
                out.writeString(notEligibleReasonDescription)
            }
        }

        object IdleState : RenveRenFragmentState() {

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState> = object : Parcelable.Creator<IdleState> {
                override fun createFromParcel(parcel: Parcel): IdleState {
                    parcel.readInt()
                    return IdleState
                }

                override fun newArray(size: Int) = arrayOfNulls<IdleState>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        object InitState : RenveRenFragmentState() {
            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int) = arrayOfNulls<InitState>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }
}
