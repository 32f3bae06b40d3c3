package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData

sealed class OttSpecialOffersState : Parcelable {

    sealed class OttChangePasswordFragmentState : OttSpecialOffersState(), Parcelable {

        // Nested here, but part of the OSN subscription flow
        data class OttUpdatePasswordResponseState(
            val isSuccess: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String,
            val data: OttSpecialOfferData? = null
        ) : OsnSubscriptionFragmentState() {
            /**
             * Field order in writeToParcel must match the read order in createFromParcel:
             * isSuccess, code, message, api, data.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Boolean is stored as an int, and any non-zero value reads back as true.
                out.writeInt(if (isSuccess) 1 else 0)
                out.writeString(code)
                out.writeString(message)
                out.writeString(api)
                out.writeParcelable(data, flags)
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that Parcel
             * looks up; each call delegates to a fresh nested creator.
             */
            companion object CREATOR : Parcelable.Creator<OttUpdatePasswordResponseState> {
                class OttUpdatePasswordResponseStateCreator : Parcelable.Creator<OttUpdatePasswordResponseState> {
                    override fun createFromParcel(parcel: Parcel): OttUpdatePasswordResponseState {
                        // api is non-null, so a parcel written by this class always carries it; a
                        // null here would throw from the !! operator.
                        return OttUpdatePasswordResponseState(
                            isSuccess = (parcel.readInt() != 0),
                            code = parcel.readString(),
                            message = parcel.readString(),
                            api = parcel.readString()!!,
                            data = parcel.readParcelable<OttSpecialOfferData>(OttUpdatePasswordResponseState::class.java.classLoader)
                        )
                    }

                    override fun newArray(size: Int): Array<OttUpdatePasswordResponseState?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun createFromParcel(parcel: Parcel): OttUpdatePasswordResponseState {
                    return OttUpdatePasswordResponseStateCreator().createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<OttUpdatePasswordResponseState?> {
                    return OttUpdatePasswordResponseStateCreator().newArray(size)
                }
            }
        }

        /**
         * Restoring returns the same singleton, so identity checks and `is` matches on InitState
         * keep working after a parcel round trip.
         */
        object InitState : OttChangePasswordFragmentState(), Parcelable {
            class InitStateCreator : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    // Consumes the int written by writeToParcel, so the parcel position moves past
                    // this entry.
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = InitStateCreator()
        }
        /**
         * This extends OttSpecialOffersState directly, so it is not one of the
         * OttChangePasswordFragmentState subtypes in a `when` over that type.
         */
        data class OttUpdatePasswordSuccessFragmentState(
            val emailId: String,
            val expiryDate: String
        ) : OttSpecialOffersState(){
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(emailId)
                out.writeString(expiryDate)
            }

            companion object CREATOR : Parcelable.Creator<OttUpdatePasswordSuccessFragmentState> {
                class OttUpdatePasswordSuccessFragmentStateCreator : Parcelable.Creator<OttUpdatePasswordSuccessFragmentState> {
                    override fun createFromParcel(parcel: Parcel): OttUpdatePasswordSuccessFragmentState {
                        // emailId is read first and expiryDate second, matching writeToParcel, and
                        // both must be non-null.
                        return OttUpdatePasswordSuccessFragmentState(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<OttUpdatePasswordSuccessFragmentState?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun createFromParcel(parcel: Parcel): OttUpdatePasswordSuccessFragmentState {
                    return OttUpdatePasswordSuccessFragmentStateCreator().createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<OttUpdatePasswordSuccessFragmentState?> {
                    return OttUpdatePasswordSuccessFragmentStateCreator().newArray(size)
                }
            }
        }

        data class OttUpdateNewPasswordApiState(val data: OttSpecialOfferData, val customerAccount: CustomerAccount, val ottContractInfo: OttSpecialOfferContractBundle) : OttChangePasswordFragmentState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * All three values are non-null, and createFromParcel reads them back in this same
             * order, asserting that each is present.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(data, flags)
                out.writeParcelable(customerAccount, flags)
                out.writeParcelable(ottContractInfo, flags)
            }

            companion object CREATOR : Parcelable.Creator<OttUpdateNewPasswordApiState> {
                class OttUpdateNewPasswordApiStateCreator : Parcelable.Creator<OttUpdateNewPasswordApiState> {
                    override fun createFromParcel(parcel: Parcel): OttUpdateNewPasswordApiState {
                        return OttUpdateNewPasswordApiState(
                            parcel.readParcelable<OttSpecialOfferData>(OttUpdateNewPasswordApiState::class.java.classLoader)!!,
                            parcel.readParcelable<CustomerAccount>(OttUpdateNewPasswordApiState::class.java.classLoader)!!,
                            parcel.readParcelable<OttSpecialOfferContractBundle>(OttUpdateNewPasswordApiState::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<OttUpdateNewPasswordApiState?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun createFromParcel(parcel: Parcel): OttUpdateNewPasswordApiState {
                    return OttUpdateNewPasswordApiStateCreator().createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<OttUpdateNewPasswordApiState?> {
                    return OttUpdateNewPasswordApiStateCreator().newArray(size)
                }
            }
        }
    }
}
