package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData

/**
 * Each concrete state supplies its own CREATOR. describeContents returns 0 because none of them
 * carries file descriptors.
 */
abstract class OttSpecialOffersState : Parcelable {

    abstract class AmazonSubscriptionFragmentState : OttSpecialOffersState() {

        object InitState : AmazonSubscriptionFragmentState() {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A single placeholder int is written so that createFromParcel has a matching
                // value to consume.
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<InitState> {

                // The singleton is returned as is; reading the int back keeps the parcel position
                // in step with writeToParcel, which wrote exactly one int.
                override fun createFromParcel(parcel: Parcel) = InitState.apply {
                    parcel.readInt()
                }

                override fun newArray(size: Int) = arrayOfNulls<InitState>(size)
            }
        }

        data class SubscribeToAmazon(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount,
            val ottContractInfo: OttSpecialOfferContractBundle
        ) : AmazonSubscriptionFragmentState() {

            override fun describeContents() = 0

            /**
             * Fields are written in constructor order, and createFromParcel reads them back in the
             * same order, so both must change together.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(data, flags)
                parcel.writeParcelable(customerAccount, flags)
                parcel.writeParcelable(ottContractInfo, flags)
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<SubscribeToAmazon> {

                    // The non-null assertions throw if a null was written; the properties are
                    // non-null, so writeToParcel never writes one.
                    override fun createFromParcel(parcel: Parcel) = SubscribeToAmazon(
                        parcel.readParcelable<OttSpecialOfferData>(SubscribeToAmazon::class.java.classLoader)!!,
                        parcel.readParcelable<CustomerAccount>(SubscribeToAmazon::class.java.classLoader)!!,
                        parcel.readParcelable<OttSpecialOfferContractBundle>(SubscribeToAmazon::class.java.classLoader)!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<SubscribeToAmazon>(size)
                }
            }
        }

        data class SubscribeToAmazonResponseState(
            val isSuccess: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String,
            val createAccountLink: String? = null
        ) : AmazonSubscriptionFragmentState() {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The Boolean is stored as an int, 1 for true and 0 for false, and read back as !=
                // 0.
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
                parcel.writeString(createAccountLink)
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<SubscribeToAmazonResponseState> {

                    // Only api is asserted non-null; code, message and createAccountLink may come
                    // back null, as they were written.
                    override fun createFromParcel(parcel: Parcel) = SubscribeToAmazonResponseState(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<SubscribeToAmazonResponseState>(size)
                }
            }
        }

        data class StartWebViewState(
            val url: String,
            val title: String
        ) : AmazonSubscriptionFragmentState() {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                parcel.writeString(title);
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<StartWebViewState> {

                    override fun createFromParcel(parcel: Parcel) = StartWebViewState(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<StartWebViewState>(size)
                }
            }
        }
    }

    object BackToDashboardState : OttSpecialOffersState() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This uses the same single-int scheme as InitState, so the read in createFromParcel
            // must stay paired with this write.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BackToDashboardState> {

            override fun createFromParcel(parcel: Parcel) = BackToDashboardState.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<BackToDashboardState>(size)
        }
    }
}
