package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData

/**
 * Every state returns 0 from describeContents because none of them writes file descriptors.
 */
sealed class OttSpecialOffersState: Parcelable {

    sealed class VoucherFragmentState: OttSpecialOffersState() {
        object InitState: VoucherFragmentState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // createFromParcel reads this one int back and ignores it, so writer and reader
                // must both keep exactly one int here.
                parcel.writeInt(1)
            }

            // An object cannot hold a companion, so the creator is exposed as a static field
            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    // The int is only consumed to keep the parcel position in step; the same
                    // singleton InitState is always returned, whatever value was written.
                    return parcel.readInt().run {
                        InitState
                    }
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class StartWebViewState(val url: String, val title: String): VoucherFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                parcel.writeString(title)
            }

            companion object CREATOR : Parcelable.Creator<StartWebViewState> {
                override fun createFromParcel(parcel: Parcel): StartWebViewState {
                    // Both fields are non-null Strings, so the two reads never see null. The order
                    // is url, then title.
                    return StartWebViewState(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<StartWebViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class SubscribeToBeInResponseState(val data: OttSpecialOfferData?): VoucherFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(data, flags)
            }

            companion object CREATOR : Parcelable.Creator<SubscribeToBeInResponseState> {
                override fun createFromParcel(parcel: Parcel): SubscribeToBeInResponseState {
                    // data is nullable here, so no !! is applied and a null written by
                    // writeParcelable comes back as null.
                    return SubscribeToBeInResponseState(parcel.readParcelable(SubscribeToBeInResponseState::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<SubscribeToBeInResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class SubscribeToBeInState(val data: OttSpecialOfferData): VoucherFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(data, flags)
            }

            companion object CREATOR : Parcelable.Creator<SubscribeToBeInState> {
                override fun createFromParcel(parcel: Parcel): SubscribeToBeInState {
                    // Unlike the response state, a null read back throws here, because data is
                    // non-null.
                    return SubscribeToBeInState(parcel.readParcelable(SubscribeToBeInState::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<SubscribeToBeInState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class SubscribeToBeinConnectState(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount,
            val ottContractInfo: OttSpecialOfferContractBundle
        ): VoucherFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(data, flags)
                parcel.writeParcelable(customerAccount, flags)
                parcel.writeParcelable(ottContractInfo, flags)
            }

            companion object CREATOR : Parcelable.Creator<SubscribeToBeinConnectState> {
                override fun createFromParcel(parcel: Parcel): SubscribeToBeinConnectState {
                    // Reads must follow the write order: data, then customerAccount, then
                    // ottContractInfo. Each !! throws if that value was written as null.
                    return SubscribeToBeinConnectState(
                        parcel.readParcelable(SubscribeToBeinConnectState::class.java.classLoader)!!,
                        parcel.readParcelable(SubscribeToBeinConnectState::class.java.classLoader)!!,
                        parcel.readParcelable(SubscribeToBeinConnectState::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<SubscribeToBeinConnectState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class StartVoucherFragmentState(
        val vouchers: List<OttSpecialOfferData.Vouchers>,
        var ottInfo: OttSpecialOfferData.OttInfo? = null,
        val isShowOnly: Boolean = false
    ): OttSpecialOffersState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                // Layout is a voucher count, each voucher, the nullable ottInfo, then the flag as
                // an int. Two vouchers give int 2, two parcelables, ottInfo, int 0 or 1.
                writeInt(vouchers.size)
                for (item in vouchers) {
                    writeParcelable(item, flags)
                }
                writeParcelable(ottInfo, flags)
                // The Boolean goes out as 1 or 0. The reader treats any nonzero int as true.
                writeInt(if (isShowOnly) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<StartVoucherFragmentState> {
            /**
             * readParcelable returns a nullable value, so the list is built with nullable elements
             * and cast to the declared element type.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StartVoucherFragmentState {
                return parcel.run {
                    val vouchers = mutableListOf<OttSpecialOfferData.Vouchers?>()
                    // The count written first sets how many parcelables are read before ottInfo.
                    // It must match the writer's loop.
                    val vouchersLength = readInt()
                    for (i in 0 until vouchersLength) {
                        vouchers.add(readParcelable(StartVoucherFragmentState::class.java.classLoader))
                    }
                    StartVoucherFragmentState(
                        vouchers as List<OttSpecialOfferData.Vouchers>,
                        readParcelable(StartVoucherFragmentState::class.java.classLoader),
                        readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<StartVoucherFragmentState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
