package lanmetec.duapp.splash.views.renveren

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.renveren.ListOfOrder
import lanmetec.duapp.datamodels.models.renveren.ListOfSimCards

// The eSIM swap fragment states of RenveRenState: the eligibility check response and
// the order status fetch requests and responses, each with its Parcelable support.
sealed class RenveRenState : Parcelable {
    sealed class RenveRenFragmentState :
        RenveRenState() {
        data class FetchTaltaNorOrderStatus(val deviceId: String) :
            RenveRenState.RenveRenFragmentState(), Parcelable {
            /**
             * deviceId is non-null, so the string written by writeToParcel is never null and the
             * !! holds for parcels created by this class.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(deviceId)
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The companion object is named CREATOR so it becomes the static field that Parcelable
             * requires for rebuilding instances.
             */
            companion object CREATOR : Parcelable.Creator<FetchTaltaNorOrderStatus> {
                override fun createFromParcel(parcel: Parcel) =
                    FetchTaltaNorOrderStatus(
                        parcel
                    )

                override fun newArray(size: Int) =
                    kotlin.arrayOfNulls<FetchTaltaNorOrderStatus>(size)
            }
        }

        data class FetchInitialTaltaNorOrderStatus(val deviceId: String) :
            RenveRenState.RenveRenFragmentState(), Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(deviceId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FetchInitialTaltaNorOrderStatus> {
                override fun createFromParcel(parcel: Parcel) =
                    FetchInitialTaltaNorOrderStatus(parcel)

                override fun newArray(size: Int) =
                    kotlin.arrayOfNulls<FetchInitialTaltaNorOrderStatus>(size)
            }
        }

        data class FetchInitialTaltaNorOrderStatusResponseState(
            val isSuccess: Boolean,
           var list: ArrayList<ListOfOrder>? = ArrayList(),
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) :
            RenveRenState.RenveRenFragmentState(), Parcelable {

            /**
             * The fields must be read in the same order writeToParcel writes them: isSuccess, the
             * list flag, the size and items, then code, message and api. Any mismatch shifts every
             * later read.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // This runs only when the flag read just before it was non-zero. Each element
                    // is read back as a Serializable and cast, so every entry must have been
                    // written as a ListOfOrder.
                    val size = parcel.readInt()
                    val list = arrayListOf<ListOfOrder>()
                    repeat(size) {
                        val listOfOrder = parcel.readSerializable() as ListOfOrder
                        list.add(listOfOrder)
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )


            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Booleans travel as ints, 1 for true and 0 for false, and are restored with != 0.
                parcel.writeInt(if (isSuccess) 1 else 0)
                // A presence flag comes first: 0 means a null list, and 1 means a size and that
                // many elements follow. This keeps a null list distinct from an empty one after a
                // round trip. The constructor above reads these fields in exactly this order.
                if(list == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    // The !! is needed because list is a mutable property, which Kotlin cannot
                    // smart-cast after the null check.
                    parcel.writeInt(list!!.size)
                    repeat(list!!.size) { index ->
                        parcel.writeSerializable(list!![index])
                    }
                }

                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR :
                Parcelable.Creator<FetchInitialTaltaNorOrderStatusResponseState> {
                override fun createFromParcel(parcel: Parcel) =
                    FetchInitialTaltaNorOrderStatusResponseState(parcel)

                override fun newArray(size: Int) =
                    kotlin.arrayOfNulls<FetchInitialTaltaNorOrderStatusResponseState>(size)
            }
        }


        data class FetchTaltaNorOrderStatusResponseState(
            val isSuccess: Boolean,
           var list: ArrayList<ListOfOrder>? = ArrayList(),
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) :
            RenveRenState.RenveRenFragmentState(), Parcelable {

            /**
             * This uses the same layout as FetchInitialTaltaNorOrderStatusResponseState. Changes
             * to one should be mirrored in the other.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = arrayListOf<ListOfOrder>()
                    repeat(size) {
                        val listOfOrder = parcel.readSerializable() as ListOfOrder
                        list.add(listOfOrder)
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )


            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                if(list == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(list!!.size)
                    repeat(list!!.size) { index ->
                        parcel.writeSerializable(list!![index])
                    }
                }

                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR :
                Parcelable.Creator<FetchTaltaNorOrderStatusResponseState> {
                override fun createFromParcel(parcel: Parcel) =
                    FetchTaltaNorOrderStatusResponseState(parcel)

                override fun newArray(size: Int) =
                    kotlin.arrayOfNulls<FetchTaltaNorOrderStatusResponseState>(size)
            }
        }

        data class TaltaNorEligiblityApiResponseState(
            val isSuccess: Boolean,
            val listOfSimCards: ArrayList<ListOfSimCards> = arrayListOf(),
            val eligible: Boolean = false,
            val notEligibilityApiCode: String = "",
            val notEligibilityApiName: String = "",
            val notEligibilityEnumCode: RenveRenConstants.NotEligibilityCode = RenveRenConstants.NotEligibilityCode.OTHERS,
            val notEligibleReasonDescription: String = "",
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : RenveRenState.RenveRenFragmentState(), Parcelable {

            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    ArrayList<ListOfSimCards>(size).apply {
                        repeat(size) {
                            add(parcel.readSerializable() as ListOfSimCards)
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                RenveRenConstants.NotEligibilityCode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                // The list is never null here, so only its size is written, with no presence flag.
                // An empty list writes just 0.
                parcel.writeInt(listOfSimCards.size)
                listOfSimCards.forEach {
                    parcel.writeSerializable(it)
                }
                parcel.writeInt(if (eligible) 1 else 0)
                parcel.writeString(notEligibilityApiCode)
                parcel.writeString(notEligibilityApiName)
                parcel.writeString(notEligibilityEnumCode.name)
                parcel.writeString(notEligibleReasonDescription)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR :
                Parcelable.Creator<TaltaNorEligiblityApiResponseState> {
                override fun createFromParcel(parcel: Parcel) =
                    TaltaNorEligiblityApiResponseState(
                        parcel
                    )

                override fun newArray(size: Int) =
                    kotlin.arrayOfNulls<TaltaNorEligiblityApiResponseState>(size)
            }
        }

    }
}
