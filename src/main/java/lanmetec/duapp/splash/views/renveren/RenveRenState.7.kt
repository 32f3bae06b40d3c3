package lanmetec.duapp.splash.views.renveren

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.splash.views.renveren.TaltaNorEligibility.NotEligibilityCode

// Parcelable states of the manage-SIM screen: the idle and init states, the fragment state that
// carries a not-eligible reason, and the move-eSIM-to-new-device states, each with its parcel creator.
sealed class RenveRenState : Parcelable {

    object IdleState: RenveRenState() {

        class IdleStateCreator: Parcelable.Creator<IdleState> {
            override fun createFromParcel(source: Parcel): IdleState {
                // Consumes the marker int that writeToParcel wrote, so the parcel position stays
                // aligned for any value read after this state.
                source.readInt()
                // Returns the existing singleton rather than a new instance, so identity checks
                // against IdleState still hold after restore.
                return IdleState
            }

            override fun newArray(size: Int): Array<IdleState?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR = IdleStateCreator()
        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // An object has no fields, so this single int is written only as a marker to pair with
            // the read in createFromParcel.
            dest.writeInt(1)
        }
    }

    object InitState : RenveRenState() {

        class InitStateCreator: Parcelable.Creator<InitState> {
            override fun createFromParcel(source: Parcel): InitState {
                source.readInt()
                return InitState
            }

            override fun newArray(size: Int): Array<InitState?> {
                return arrayOfNulls(size)
            }
        }
        @JvmField
        val CREATOR = InitStateCreator()
        override fun describeContents(): Int  = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    sealed class RenveRenFragmentState: RenveRenState() {

        data class ShowUserNotEligibleForTaltaNorFragmentState(
            val noEligibilityReasonCode: NotEligibilityCode = NotEligibilityCode.OTHERS,
            val notEligibleReasonDescription: String = ""
        ) : RenveRenFragmentState() {

            class ShowUserNotEligibleForTaltaNorFragmentStateCreator :
                Parcelable.Creator<ShowUserNotEligibleForTaltaNorFragmentState> {
                override fun createFromParcel(source: Parcel): ShowUserNotEligibleForTaltaNorFragmentState {
                    // Reads must follow the write order in writeToParcel: the enum name first,
                    // then the description. valueOf throws if the stored name is not a
                    // NotEligibilityCode constant.
                    return ShowUserNotEligibleForTaltaNorFragmentState(
                        NotEligibilityCode.valueOf(source.readString()!!),
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ShowUserNotEligibleForTaltaNorFragmentState?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(noEligibilityReasonCode.name)
                parcel.writeString(notEligibleReasonDescription)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                /**
                 * A data class has no static members, so the creator sits in the companion to
                 * become a static field.
                 */
                @JvmField
                val CREATOR =
                    ShowUserNotEligibleForTaltaNorFragmentStateCreator()
            }
        }
    }

    sealed class MoveEsimToNewDeviceFragmentState : RenveRenState() {

        /**
         * This is a separate class from the outer RenveRenState.IdleState, with its own creator.
         */
        object IdleState: MoveEsimToNewDeviceFragmentState() {

            class IdleStateCreator: Parcelable.Creator<IdleState> {
                override fun createFromParcel(source: Parcel): IdleState {
                    source.readInt()
                    return IdleState
                }

                override fun newArray(size: Int): Array<IdleState?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR = IdleStateCreator()
            override fun describeContents(): Int  = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        object InitState : MoveEsimToNewDeviceFragmentState() {

            class InitStateCreator: Parcelable.Creator<InitState> {
                override fun createFromParcel(source: Parcel): InitState {
                    source.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
            @JvmField
            val CREATOR = InitStateCreator()
            override fun describeContents(): Int  = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }
}
