package lanmetec.duapp.splash.views.renveren

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.renveren.ListOfOrder

/**
 * Every state is Parcelable, and each type's writeToParcel and its creator must read and write the
 * same values in the same order and with the same types; otherwise later fields are read from the
 * wrong offsets.
 */
sealed class RenveRenState : Parcelable {

    object InitState : RenveRenState() {

        @JvmField
        val CREATOR: Parcelable.Creator<InitState> = InitStateCreator()

        class InitStateCreator : Parcelable.Creator<InitState> {
            override fun createFromParcel(parcel: Parcel): InitState {
                // The single int written by writeToParcel is read and dropped so the parcel
                // position stays in step; the singleton is returned so identity checks still hold
                // after unparcelling.
                parcel.readInt()
                return InitState
            }

            override fun newArray(size: Int): Array<InitState?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value carries no meaning, but it must be paired with exactly one readInt in the
            // creator.
            parcel.writeInt(1)
        }
    }

    object IdleState : RenveRenState() {

        @JvmField
        val CREATOR: Parcelable.Creator<IdleState> = IdleStateCreator()

        class IdleStateCreator : Parcelable.Creator<IdleState> {
            override fun createFromParcel(parcel: Parcel): IdleState {
                parcel.readInt()
                return IdleState
            }

            override fun newArray(size: Int): Array<IdleState?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    sealed class ESimConversionSuccessFragmentState : RenveRenState() {
        object InitState : RenveRenState() {

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = ESimConversionSuccessFragmentInitStateCreator()

            class ESimConversionSuccessFragmentInitStateCreator : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        object IdleState : RenveRenState() {

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState> = ESimConversionSuccessFragmentIdleStateCreator()

            class ESimConversionSuccessFragmentIdleStateCreator : Parcelable.Creator<IdleState> {
                override fun createFromParcel(parcel: Parcel): IdleState {
                    parcel.readInt()
                    return IdleState
                }

                override fun newArray(size: Int): Array<IdleState?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        data class UpdateTaltaNorOrderStatusState(
            val isSuccess: Boolean,
            val orderId: String = "",
            val activationCode: String = "",
            val smdpAddress: String = "",
            val qrCode: Bitmap? = null,
        ) : RenveRenState(), Parcelable {

            /**
             * A companion object named CREATOR is compiled to a static CREATOR field, so it can
             * serve as the creator itself. Each call builds a new nested creator and delegates to
             * it.
             */
            companion object CREATOR: Parcelable.Creator<UpdateTaltaNorOrderStatusState> {
                class UpdateTaltaNorOrderStatusStateCreator : Parcelable.Creator<UpdateTaltaNorOrderStatusState> {
                    /**
                     * The read order matches writeToParcel: flag, orderId, activationCode,
                     * smdpAddress, then qrCode. The three strings are non-nullable and default to
                     * "", so a parcel written by this class never holds null there.
                     */
                    override fun createFromParcel(parcel: Parcel): UpdateTaltaNorOrderStatusState {
                        return UpdateTaltaNorOrderStatusState(
                            isSuccess = parcel.readInt() != 0,
                            orderId = parcel.readString()!!,
                            activationCode = parcel.readString()!!,
                            smdpAddress = parcel.readString()!!,
                            qrCode = parcel.readParcelable<Bitmap>(UpdateTaltaNorOrderStatusState::class.java.classLoader),
                        )
                    }

                    override fun newArray(size: Int): Array<UpdateTaltaNorOrderStatusState?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun createFromParcel(parcel: Parcel): UpdateTaltaNorOrderStatusState {
                    return UpdateTaltaNorOrderStatusStateCreator().createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<UpdateTaltaNorOrderStatusState?> {
                    return UpdateTaltaNorOrderStatusStateCreator().newArray(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * isSuccess is stored as 1 or 0, and any non-zero value reads back as true.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeString(orderId)
                parcel.writeString(activationCode)
                parcel.writeString(smdpAddress)
                // writeParcelable records a null marker when qrCode is null, so readParcelable
                // returns null instead of failing.
                parcel.writeParcelable(qrCode, flags)
            }
        }

        data class UpdateTaltaNorOrderStatusResponseState(
            val isSuccess: Boolean,
            val qrCode: Bitmap?,
            val code: String?,
            val message: String?,
            val api:String,
        ) : RenveRenState() , Parcelable {
            companion object CREATOR : Parcelable.Creator<UpdateTaltaNorOrderStatusResponseState> {
                class UpdateTaltaNorOrderStatusResponseStateCreator : Parcelable.Creator<UpdateTaltaNorOrderStatusResponseState> {
                    override fun createFromParcel(parcel: Parcel): UpdateTaltaNorOrderStatusResponseState {
                        return UpdateTaltaNorOrderStatusResponseState(
                            isSuccess = parcel.readInt() != 0,
                            qrCode = parcel.readParcelable(UpdateTaltaNorOrderStatusResponseState::class.java.classLoader),
                            code = parcel.readString(),
                            message = parcel.readString(),
                            api = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<UpdateTaltaNorOrderStatusResponseState?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun createFromParcel(parcel: Parcel): UpdateTaltaNorOrderStatusResponseState {
                    return UpdateTaltaNorOrderStatusResponseStateCreator().createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<UpdateTaltaNorOrderStatusResponseState?> {
                    return UpdateTaltaNorOrderStatusResponseStateCreator().newArray(size)
                }
            }

            override fun describeContents(): Int {
               return 0
            }

            /**
             * The order here differs from UpdateTaltaNorOrderStatusState (qrCode comes before the
             * strings), so the two creators are not interchangeable. code and message may be null,
             * but api must not be, because the creator reads it with !!.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeParcelable(qrCode, flags)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }
        }

        data class GetTaltaNorOrderStatusState(
            val esimConversionRequestRefNumber: String,
            val apiPollingDelay: Long,
            val deviceId: String,
        ) : RenveRenState(), Parcelable {

            /**
             * The read order is string, long, string, as written in writeToParcel. A null string
             * read here throws at the !!.
             */
            companion object CREATOR : Parcelable.Creator<GetTaltaNorOrderStatusState> {
                class GetTaltaNorOrderStatusStateCreator : Parcelable.Creator<GetTaltaNorOrderStatusState> {
                    override fun createFromParcel(parcel: Parcel): GetTaltaNorOrderStatusState {
                        return GetTaltaNorOrderStatusState(
                            esimConversionRequestRefNumber = parcel.readString()!!,
                            apiPollingDelay = parcel.readLong(),
                            deviceId = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<GetTaltaNorOrderStatusState?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun createFromParcel(parcel: Parcel): GetTaltaNorOrderStatusState {
                    return GetTaltaNorOrderStatusStateCreator().createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<GetTaltaNorOrderStatusState?> {
                    return GetTaltaNorOrderStatusStateCreator().newArray(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeString(esimConversionRequestRefNumber)
                    writeLong(apiPollingDelay)
                    writeString(deviceId)
                }
            }
        }

        object InstallEsimState : RenveRenState() {

            @JvmField
            val CREATOR: Parcelable.Creator<InstallEsimState> = InstallEsimStateCreator()

            class InstallEsimStateCreator : Parcelable.Creator<InstallEsimState> {
                override fun createFromParcel(parcel: Parcel): InstallEsimState {
                    parcel.readInt()
                    return InstallEsimState
                }

                override fun newArray(size: Int): Array<InstallEsimState?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        object SaveEsimQRCodeToFilesState : RenveRenState() {

            @JvmField
            val CREATOR: Parcelable.Creator<SaveEsimQRCodeToFilesState> = SaveEsimQRCodeToFilesStateCreator()

            class SaveEsimQRCodeToFilesStateCreator : Parcelable.Creator<SaveEsimQRCodeToFilesState> {
                override fun createFromParcel(parcel: Parcel): SaveEsimQRCodeToFilesState {
                    parcel.readInt()
                    return SaveEsimQRCodeToFilesState
                }

                override fun newArray(size: Int): Array<SaveEsimQRCodeToFilesState?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }


        data class GetTaltaNorOrderStatusResponseState(
            val isSuccess: Boolean,
            var list: ArrayList<ListOfOrder>? = arrayListOf(),
            val code: String? = null,
            val message: String? = null,
            val api:String,
        ) : RenveRenState() , Parcelable {
            companion object CREATOR : Parcelable.Creator<GetTaltaNorOrderStatusResponseState> {

                class GetTaltaNorOrderStatusResponseStateCreator : Parcelable.Creator<GetTaltaNorOrderStatusResponseState> {
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(parcel: Parcel): GetTaltaNorOrderStatusResponseState {

                        val isSuccess = parcel.readInt() != 0
                        // The leading int is a presence flag: 0 means null, and anything else
                        // means a size and the entries follow.
                        val list: ArrayList<ListOfOrder>? =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                // A negative size from a malformed parcel makes the ArrayList
                                // constructor throw.
                                val size = parcel.readInt()
                                // Entries are taken as read, without checking their type
                                ArrayList<Any?>(size).apply {
                                    for (i in 0..<size) {
                                        add(parcel.readSerializable())
                                    }
                                } as ArrayList<ListOfOrder>
                            }
                        val code = parcel.readString()
                        val message = parcel.readString()
                        val api = parcel.readString()!!
                        return GetTaltaNorOrderStatusResponseState(isSuccess, list, code, message, api)
                    }

                    override fun newArray(size: Int): Array<GetTaltaNorOrderStatusResponseState?> {
                        return arrayOfNulls(size)
                    }


                }

                override fun createFromParcel(parcel: Parcel): GetTaltaNorOrderStatusResponseState {
                    return GetTaltaNorOrderStatusResponseStateCreator().createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<GetTaltaNorOrderStatusResponseState?> {
                    return GetTaltaNorOrderStatusResponseStateCreator().newArray(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                // Layout example: a list of two orders is written as 1, 2, then two serialized
                // entries. An empty list is written as 1, 0, and null as just 0.
                if (list == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // list is a var, so it is not smart-cast after the null check and needs !! at
                    // each use.
                    parcel.writeInt(list!!.size)
                    for (data in list!!){
                        // writeSerializable takes a Serializable, so ListOfOrder must implement it
                        // for this to compile. Each entry is read back with readSerializable in
                        // the same order.
                        parcel.writeSerializable(data)
                    }
                }
                // These three strings follow the list block, so the list encoding must be consumed
                // exactly for them to read correctly.
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }
        }

    }


}
