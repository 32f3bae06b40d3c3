package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.adapter.CheckboxAdapterData

// Parcelable states for the OTT deactivation and OTT special offers main fragment flows.
// Each state keeps its values, equality, string form and parcel reading and writing,
// and each has its own creator.
sealed class OttSpecialOffersState : Parcelable {

    sealed class OttDeactivationFragmentState : OttSpecialOffersState() {
        object InitState : OttDeactivationFragmentState() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes a single marker int so the parcel is not empty. The reader at
                // createFromParcel must consume exactly this one int to keep later reads aligned.
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    // The value is read only to consume it. The singleton is returned, so identity
                    // checks on InitState still hold after restore.
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class FetchDeactivationServiceState(val data: OttGroupData) :
            OttDeactivationFragmentState() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The group data is written inline, with no class name or null marker. The reader
                // therefore calls OttGroupData.CREATOR directly and must stay in step with this
                // layout.
                data.writeToParcel(parcel, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FetchDeactivationServiceState> =
                    object : Parcelable.Creator<FetchDeactivationServiceState> {
                        override fun createFromParcel(parcel: Parcel): FetchDeactivationServiceState {
                            return FetchDeactivationServiceState(
                                OttGroupData.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }

                        override fun newArray(size: Int): Array<FetchDeactivationServiceState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        data class FetchDeactivationServiceReadyState(val data: List<CheckboxAdapterData>) :
            OttDeactivationFragmentState() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A count prefix is written, then each item inline. An empty list writes just 0
                // and reads back as an empty list.
                parcel.writeInt(data.size)
                for (checkboxAdapterData in data) {
                    checkboxAdapterData.writeToParcel(parcel, flags)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FetchDeactivationServiceReadyState> =
                    object : Parcelable.Creator<FetchDeactivationServiceReadyState> {
                        override fun createFromParcel(parcel: Parcel): FetchDeactivationServiceReadyState {
                            val size = parcel.readInt()
                            val list = ArrayList<CheckboxAdapterData>(size)
                            for (i in 0 until size) {
                                // Items carry no per-item class name, so every element is rebuilt
                                // as CheckboxAdapterData itself.
                                list.add(CheckboxAdapterData.CREATOR.createFromParcel(parcel))
                            }
                            return FetchDeactivationServiceReadyState(list)
                        }

                        override fun newArray(size: Int): Array<FetchDeactivationServiceReadyState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }


        data class UnSubscribeServiceState(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount,
            val ottContractInfo: OttSpecialOfferContractBundle
        ) :
            OttDeactivationFragmentState() {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Each writeParcelable stores the class name and then the contents. The reads
                // below must follow the same order: data, customerAccount, ottContractInfo.
                parcel.writeParcelable(data, flags)
                parcel.writeParcelable(customerAccount, flags)
                parcel.writeParcelable(ottContractInfo, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UnSubscribeServiceState> =
                    object : Parcelable.Creator<UnSubscribeServiceState> {
                        override fun createFromParcel(parcel: Parcel): UnSubscribeServiceState {
                            // Each read is forced non-null with !!. A missing or null entry fails
                            // here with a NullPointerException.
                            return UnSubscribeServiceState(
                                parcel.readParcelable(
                                    UnSubscribeServiceState::class.java.classLoader
                                )!!,
                                parcel.readParcelable(
                                    UnSubscribeServiceState::class.java.classLoader
                                )!!,
                                parcel.readParcelable(
                                    UnSubscribeServiceState::class.java.classLoader
                                )!!

                            )
                        }

                        override fun newArray(size: Int): Array<UnSubscribeServiceState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        data class UnSubscribeServiceResponseState(
            val isSuccess: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String,
            val data: OttSpecialOfferData? = null
        ) :
            OttDeactivationFragmentState() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The boolean is stored as an int. On read, any non-zero value becomes true.
                parcel.writeInt(if (isSuccess) 1 else 0)
                // code and message may be null. writeString and readString carry null through
                // unchanged.
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
                // data may be null. writeParcelable records a null marker, and readParcelable then
                // returns null, matching the default.
                parcel.writeParcelable(data, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UnSubscribeServiceResponseState> =
                    object : Parcelable.Creator<UnSubscribeServiceResponseState> {
                        override fun createFromParcel(parcel: Parcel): UnSubscribeServiceResponseState {
                            // Named arguments are read in the exact order they were written. api
                            // is non-null by type, so it is asserted with !!.
                            return UnSubscribeServiceResponseState(
                                isSuccess = parcel.readInt() != 0,
                                code = parcel.readString(),
                                message = parcel.readString(),
                                api = parcel.readString()!!,
                                data = parcel.readParcelable(
                                    UnSubscribeServiceResponseState::class.java.classLoader
                                )
                            )
                        }

                        override fun newArray(size: Int): Array<UnSubscribeServiceResponseState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }
    }
    sealed class OttSpecialOffersMainFragmentState : OttSpecialOffersState() {
        data class ConfirmRedeemVoucherState(val ottSpecialOfferData: OttSpecialOfferData) :
            OttSpecialOffersMainFragmentState() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(ottSpecialOfferData, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ConfirmRedeemVoucherState> =
                    object : Parcelable.Creator<ConfirmRedeemVoucherState> {
                        override fun createFromParcel(parcel: Parcel): ConfirmRedeemVoucherState {
                            // A null payload here throws on restore, since the constructor takes a
                            // non-null OttSpecialOfferData.
                            return ConfirmRedeemVoucherState(
                                parcel.readParcelable(
                                    ConfirmRedeemVoucherState::class.java.classLoader
                                )!!
                            )
                        }

                        override fun newArray(size: Int): Array<ConfirmRedeemVoucherState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }
    }
}
