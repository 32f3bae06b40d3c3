package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData

sealed class OttSpecialOffersState : Parcelable {

    /**
     * Empty state, does nothing
     */
    class IdleState : OttSpecialOffersState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The 1 is only a placeholder; createFromParcel must read back exactly one int, or
            // every value written after this state in the same parcel shifts.
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0
        }

        companion object {

            @JvmField
            val instance = IdleState()

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState> = object : Parcelable.Creator<IdleState> {

                override fun createFromParcel(parcel: Parcel): IdleState {
                    // Drops the placeholder and returns the shared instance. The class has no
                    // equals, so a freshly built IdleState() would not compare equal to instance.
                    parcel.readInt()
                    return instance
                }


                override fun newArray(size: Int): Array<IdleState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Initial state
     */
    class InitState : OttSpecialOffersState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val instance = InitState()

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {

                override fun createFromParcel(parcel: Parcel): InitState {
                    // Same pairing as IdleState: one placeholder int in, one out, shared instance
                    // returned.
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
     * State to start loading customer account
     */
    class LoadCustomerAccountState : OttSpecialOffersState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val instance = LoadCustomerAccountState()

            @JvmField
            val CREATOR: Parcelable.Creator<LoadCustomerAccountState> = object : Parcelable.Creator<LoadCustomerAccountState> {

                override fun createFromParcel(parcel: Parcel): LoadCustomerAccountState {
                    // Same pairing as IdleState: one placeholder int in, one out, shared instance
                    // returned.
                    parcel.readInt()
                    return instance
                }


                override fun newArray(size: Int): Array<LoadCustomerAccountState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Fragment states related to the BeInConnect Fragment
     */
    sealed class BeInConnectFragmentState : OttSpecialOffersState() {

        class InitState : BeInConnectFragmentState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val instance = InitState()

                @JvmField
                val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {

                    override fun createFromParcel(parcel: Parcel): InitState {
                        // Same pairing as IdleState: one placeholder int in, one out, shared
                        // instance returned.
                        parcel.readInt()
                        return instance
                    }


                    override fun newArray(size: Int): Array<InitState?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class SubscribeToBeinConnectState(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount,
            val ottContractInfo: OttSpecialOfferContractBundle
        ) : BeInConnectFragmentState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                // The write order here must match the read order in createFromParcel: data,
                // customerAccount, then ottContractInfo.
                out.writeParcelable(data, flags)
                out.writeParcelable(customerAccount, flags)
                out.writeParcelable(ottContractInfo, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<SubscribeToBeinConnectState> =
                    object : Parcelable.Creator<SubscribeToBeinConnectState> {

                        override fun createFromParcel(parcel: Parcel): SubscribeToBeinConnectState {
                            // This class's loader is passed so readParcelable can load the app's
                            // model classes. Each !! holds because the constructor only accepts
                            // non-null values, so a null is never written here.
                            return SubscribeToBeinConnectState(
                                parcel.readParcelable<OttSpecialOfferData>(SubscribeToBeinConnectState::class.java.classLoader)!!,
                                parcel.readParcelable<CustomerAccount>(SubscribeToBeinConnectState::class.java.classLoader)!!,
                                parcel.readParcelable<OttSpecialOfferContractBundle>(SubscribeToBeinConnectState::class.java.classLoader)!!
                            )
                        }

                        override fun newArray(size: Int): Array<SubscribeToBeinConnectState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        data class OnClickBeinConnectSubscribe(val emailId: String, val password: String) : BeInConnectFragmentState() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The read order must match, with emailId first. Both fields are non-null, so the
                // !! in createFromParcel holds for parcels written by this method.
                out.writeString(emailId)
                out.writeString(password)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<OnClickBeinConnectSubscribe> = object : Parcelable.Creator<OnClickBeinConnectSubscribe> {
                    override fun createFromParcel(parcel: Parcel): OnClickBeinConnectSubscribe {
                        return OnClickBeinConnectSubscribe(parcel.readString()!!, parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<OnClickBeinConnectSubscribe?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class SubscribeToBeinConnectResponseState(
            val isSuccess: Boolean,
            val isEmailIssue: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String,
            val data: OttSpecialOfferData? = null
        ) : OsnSubscriptionFragmentState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                // Booleans are stored as 1 or 0, and createFromParcel turns any non-zero value
                // back into true.
                out.writeInt(if (isSuccess) 1 else 0)
                out.writeInt(if (isEmailIssue) 1 else 0)
                // code and message may be null and come back as null. api is read with !!, so it
                // must stay non-null.
                out.writeString(code)
                out.writeString(message)
                out.writeString(api)
                // When data is null, only a null marker is written, and readParcelable returns
                // null for it.
                out.writeParcelable(data, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SubscribeToBeinConnectResponseState> =
                    object : Parcelable.Creator<SubscribeToBeinConnectResponseState> {
                        override fun createFromParcel(parcel: Parcel): SubscribeToBeinConnectResponseState {
                            return SubscribeToBeinConnectResponseState(
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readParcelable(SubscribeToBeinConnectResponseState::class.java.classLoader)
                            )
                        }

                        override fun newArray(size: Int): Array<SubscribeToBeinConnectResponseState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        class UserIdAlreadyRegisteredState : OsnSubscriptionFragmentState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val instance = UserIdAlreadyRegisteredState()

                @JvmField
                val CREATOR: Parcelable.Creator<UserIdAlreadyRegisteredState> = object : Parcelable.Creator<UserIdAlreadyRegisteredState> {
                    override fun createFromParcel(parcel: Parcel): UserIdAlreadyRegisteredState {
                        // Same pairing as IdleState: one placeholder int in, one out, shared
                        // instance returned.
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int): Array<UserIdAlreadyRegisteredState?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Go to OTT sign in state
     * */
    data class ContinueToOttActivationState(val data: OttSpecialOfferData) : OttDeactivationFragmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This is read back with !!, which holds because data is non-null.
            out.writeParcelable(data, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ContinueToOttActivationState> = object : Parcelable.Creator<ContinueToOttActivationState> {

                override fun createFromParcel(parcel: Parcel): ContinueToOttActivationState {
                    return ContinueToOttActivationState(parcel.readParcelable<OttSpecialOfferData>(ContinueToOttActivationState::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<ContinueToOttActivationState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
