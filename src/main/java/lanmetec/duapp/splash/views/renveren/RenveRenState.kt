/*
 * Defines every screen state of the flow as one sealed Parcelable hierarchy, grouped into nested
 * sealed classes for each screen. Each state is written by its writeToParcel and rebuilt by its
 * static CREATOR, which must read the same fields in the same order and with the same types.
 * Stateless states are singletons: they write a single marker int, and their creator reads it back
 * and returns the shared instance, so identity survives a round trip. States that carry data
 * handle nullable fields with Parcel's null markers, enums by constant name, and lists as a
 * presence flag, a size and then each Serializable entry. A few states are generated by the
 * Parcelize plugin instead of being written by hand.
 */
package lanmetec.duapp.splash.views.renveren

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.renveren.ListOfOrder
import android.net.Uri
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerMasked
import lanmetec.duapp.datamodels.models.payment.Customer
import kotlinx.parcelize.Parcelize
import lanmetec.duapp.datamodels.models.renveren.ListOfSimCards
import lanmetec.duapp.splash.views.renveren.RenveRenUtils.NotEligibleReasonCode as NotEligibilityCode

/**
 * Root of all states. Being a sealed class, it lets a when cover every direct subtype. The
 * compiler makes each concrete subtype implement describeContents and writeToParcel, but the
 * static CREATOR is only looked up at runtime by reflection when a state is unparceled. A subtype
 * without a public static CREATOR fails on read, not at compile time.
 */
sealed class RenveRenState : Parcelable {

    /**
     * Top-level start state. It carries no data, so its parcel form is only the marker int.
     */
    object InitState : RenveRenState() {

        @JvmField
        val CREATOR: Parcelable.Creator<InitState> = InitStateCreator()

        class InitStateCreator : Parcelable.Creator<InitState> {
            override fun createFromParcel(parcel: Parcel): InitState {
                // Consumes the marker written by writeToParcel. If this state is nested inside
                // another parcel, skipping this read would leave the next field's read starting at
                // the marker.
                parcel.readInt()
                // Returns the existing object instead of building a new one, so === and Any.equals
                // comparisons still match after unparceling.
                return InitState
            }

            // Used when an array of this type is unparceled. The array starts with every slot
            // null, and the platform fills it.
            override fun newArray(size: Int): Array<InitState?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero reports that the parcel holds no file descriptors; only a plain int is written.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value 1 is never checked by the reader; it only gives the parcel a fixed one-int
            // body for this state.
            parcel.writeInt(1)
        }
    }

    /**
     * Top-level idle state, separate from the IdleState objects declared in the nested groups.
     * Code outside this class must qualify the name to choose between them.
     */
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

    /**
     * Each type nested in this group extends RenveRenState directly, not
     * ESimConversionSuccessFragmentState. So none of them is an instance of this group, and the
     * group serves only to qualify their names.
     */
    sealed class ESimConversionSuccessFragmentState : RenveRenState() {
        /**
         * A different object from the top-level InitState. References written as
         * ESimConversionSuccessFragmentState.InitState reach this one.
         */
        object InitState : RenveRenState() {

            /**
             * Inside this object, InitState resolves to the nested object, so this creator
             * produces the nested singleton and not the top-level one.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = ESimConversionSuccessFragmentInitStateCreator()

            class ESimConversionSuccessFragmentInitStateCreator : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    // Discards the marker int so that reads following this state in the same
                    // parcel stay aligned.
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

        /**
         * Nested idle singleton with the same marker protocol. Unparceling returns this object,
         * not the top-level IdleState.
         */
        object IdleState : RenveRenState() {

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState> = ESimConversionSuccessFragmentIdleStateCreator()

            class ESimConversionSuccessFragmentIdleStateCreator : Parcelable.Creator<IdleState> {
                // Reads the marker and hands back the singleton, so equality by reference holds
                // across a round trip.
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

        /**
         * Parcel layout: an int flag for isSuccess, then orderId, activationCode and smdpAddress
         * as strings, then qrCode as a nullable Parcelable. For example, a success with no QR code
         * is written as 1, the three strings, and Parcel's null marker, and qrCode comes back as
         * null.
         */
        data class UpdateTaltaNorOrderStatusState(
            val isSuccess: Boolean,
            val orderId: String = "",
            val activationCode: String = "",
            val smdpAddress: String = "",
            val qrCode: Bitmap? = null,
        ) : RenveRenState(), Parcelable {

            /**
             * A companion object named CREATOR is exposed as a static field of that name on the
             * outer class, which is what the platform's reflective lookup needs. Each call creates
             * a new nested creator and delegates to it, so both paths share one reading routine.
             */
            companion object CREATOR: Parcelable.Creator<UpdateTaltaNorOrderStatusState> {
                class UpdateTaltaNorOrderStatusStateCreator : Parcelable.Creator<UpdateTaltaNorOrderStatusState> {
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

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The write order here is the contract the creator reads in: flag, three strings,
                // then the bitmap.
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeString(orderId)
                parcel.writeString(activationCode)
                parcel.writeString(smdpAddress)
                // The flags received from the caller are passed on to the nested Parcelable, so
                // return-value or similar write flags apply to the bitmap too.
                parcel.writeParcelable(qrCode, flags)
            }
        }

        /**
         * Response counterpart of the order-status update, carrying an optional QR bitmap, an
         * optional code and message, and the non-null api string.
         */
        data class UpdateTaltaNorOrderStatusResponseState(
            val isSuccess: Boolean,
            val qrCode: Bitmap?,
            val code: String?,
            val message: String?,
            val api:String,
        ) : RenveRenState() , Parcelable {
            companion object CREATOR : Parcelable.Creator<UpdateTaltaNorOrderStatusResponseState> {
                class UpdateTaltaNorOrderStatusResponseStateCreator : Parcelable.Creator<UpdateTaltaNorOrderStatusResponseState> {
                    /**
                     * Reads in this order: the int flag, the bitmap or its null marker, code,
                     * message, then api. The two middle strings come back null when null was
                     * written, because readString returns null for Parcel's null marker.
                     */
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

                /**
                 * The companion creator forwards to a new nested creator on each call; both
                 * produce the same result.
                 */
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

        /**
         * Layout: the reference number string, then apiPollingDelay as an 8-byte long, then
         * deviceId. For ("R1", 3000, "D1") the parcel holds "R1", 3000L and "D1", and the reader
         * must use readLong in the middle, or every later read is misaligned.
         */
        data class GetTaltaNorOrderStatusState(
            val esimConversionRequestRefNumber: String,
            val apiPollingDelay: Long,
            val deviceId: String,
        ) : RenveRenState(), Parcelable {

            companion object CREATOR : Parcelable.Creator<GetTaltaNorOrderStatusState> {
                class GetTaltaNorOrderStatusStateCreator : Parcelable.Creator<GetTaltaNorOrderStatusState> {
                    override fun createFromParcel(parcel: Parcel): GetTaltaNorOrderStatusState {
                        // Arguments are named but still evaluated top to bottom, so the reads
                        // happen in write order.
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
                // apply makes the parcel the receiver, so the three unqualified write calls go to
                // it in sequence.
                parcel.apply {
                    writeString(esimConversionRequestRefNumber)
                    writeLong(apiPollingDelay)
                    writeString(deviceId)
                }
            }
        }

        /**
         * Stateless singleton using the marker-int protocol; the creator returns this same object.
         */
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

        /**
         * Stateless singleton using the marker-int protocol; unparceling yields this same object.
         */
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


        /**
         * The order list is a nullable var with an empty default. The parcel form tells null apart
         * from empty: null is written as 0, an empty list as 1 then 0, and a list of three orders
         * as 1, 3 and three serialized entries, followed by code, message and api.
         */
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

                        // The flag is read first because it was written first; every later read
                        // depends on this position.
                        val isSuccess = parcel.readInt() != 0
                        val list: ArrayList<ListOfOrder>? =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                // The entry count written by writeToParcel; exactly this many
                                // serialized values follow.
                                val size = parcel.readInt()
                                // Entries are taken as read, without checking their type
                                ArrayList<Any?>(size).apply {
                                    for (i in 0..<size) {
                                        // Each entry comes back through Java deserialization as a
                                        // new object, not the instance that was written.
                                        add(parcel.readSerializable())
                                    }
                                } as ArrayList<ListOfOrder>
                            }
                        val code = parcel.readString()
                        val message = parcel.readString()
                        // api is non-null in the writer, so the !! holds when the layout matches.
                        val api = parcel.readString()!!
                        return GetTaltaNorOrderStatusResponseState(isSuccess, list, code, message, api)
                    }

                    override fun newArray(size: Int): Array<GetTaltaNorOrderStatusResponseState?> {
                        return arrayOfNulls(size)
                    }


                }

                /**
                 * Delegates to a new nested creator for each parcel.
                 */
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

            /**
             * Must stay in step with createFromParcel: flag, list marker, optional size and
             * entries, then the three strings.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                // list is a mutable property, so Kotlin cannot smart-cast it after this check, and
                // the branches below re-assert non-null with !!.
                if (list == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(list!!.size)
                    for (data in list!!){
                        // writeSerializable requires each ListOfOrder to be Serializable; each
                        // entry is serialized with Java serialization.
                        parcel.writeSerializable(data)
                    }
                }
                // These three strings follow the list section. code and message may be null, but
                // api is read back with !! and must not be.
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }
        }
    }

    /**
     * Sealed group for the authentication screen. Types in this block that extend
     * RenveRenFragmentState instead are fragment states placed under this name, and a when over
     * this group does not see them.
     */
    sealed class RenveRenAuthenticateFragmentState : RenveRenState() {
        /**
         * A class rather than an object. Unparceling always returns the shared instance below, but
         * since equals is not overridden, a separately constructed IdleState is not equal to it.
         */
        class IdleState : RenveRenAuthenticateFragmentState() {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            companion object {
                @JvmField
                val instance: IdleState = IdleState()
                @JvmField
                val CREATOR: Parcelable.Creator<IdleState> = AuthenticateIdleStateCreator()
            }

            class AuthenticateIdleStateCreator : Parcelable.Creator<IdleState> {
                override fun createFromParcel(parcel: Parcel): IdleState {
                    parcel.readInt()
                    // Returns the shared instance after consuming the marker, so every unparceled
                    // copy is the same reference.
                    return instance
                }

                override fun newArray(size: Int): Array<IdleState?> = arrayOfNulls(size)
            }
        }

        /**
         * Same pattern as the authenticate IdleState: a class with a shared instance that the
         * creator always returns.
         */
        class InitState : RenveRenAuthenticateFragmentState() {
            companion object {
                @JvmField
                val instance: InitState = InitState()
                @JvmField
                val CREATOR: Parcelable.Creator<InitState> = AuthenticateInitStateCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class AuthenticateInitStateCreator : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    // Consumes the marker and returns the shared instance, never a new InitState.
                    return instance
                }

                override fun newArray(size: Int): Array<InitState?> = arrayOfNulls(size)
            }
        }

        /**
         * Stateless class following the shared-instance pattern. Comparisons by equals are by
         * reference, so they match only the instance.
         */
        class HideTrialCountState : RenveRenAuthenticateFragmentState() {
            companion object {
                @JvmField
                val instance: HideTrialCountState = HideTrialCountState()
                @JvmField
                val CREATOR: Parcelable.Creator<HideTrialCountState> = HideTrialCountStateCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class HideTrialCountStateCreator : Parcelable.Creator<HideTrialCountState> {
                override fun createFromParcel(parcel: Parcel): HideTrialCountState {
                    parcel.readInt()
                    // Reads the one marker int written by writeToParcel before returning the
                    // shared instance.
                    return instance
                }

                override fun newArray(size: Int): Array<HideTrialCountState?> = arrayOfNulls(size)
            }
        }

        /**
         * Dialog content state. Layout: five strings in declaration order, then an int for
         * isCancelVisible. equals, hashCode and toString are written by hand and compare all six
         * fields.
         */
        class ShowAccountMismatchMessageState(val dialogTitle: String,
                                              val dialogDesc: String,
                                              val confirmQuest: String,
                                              val topBtnText: String,
                                              val bottomButtonText: String,
                                              val isCancelVisible: Boolean) : RenveRenAuthenticateFragmentState() {

            override fun describeContents(): Int = 0

            /**
             * The creator reads these back by position, so moving one string line without moving
             * its matching read silently swaps two dialog texts.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(dialogTitle)
                out.writeString(dialogDesc)
                out.writeString(confirmQuest)
                out.writeString(topBtnText)
                out.writeString(bottomButtonText)
                out.writeInt(if(isCancelVisible) 1 else 0)
            }

            /**
             * Only another ShowAccountMismatchMessageState can be equal, even if a different state
             * carries identical fields.
             */
            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is ShowAccountMismatchMessageState) return false

                val state = other
                if(dialogTitle != state.dialogTitle) return false
                if(dialogDesc != state.dialogDesc) return false
                if(confirmQuest != state.confirmQuest) return false
                if(topBtnText != state.topBtnText) return false
                if(bottomButtonText != state.bottomButtonText) return false
                if(isCancelVisible != state.isCancelVisible) return false
                return true
            }

            /**
             * Folds the fields as ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+b, where h1 to h5 are the
             * string hashes in declaration order and b is 1 when the cancel button is visible,
             * else 0. Equal objects therefore get equal hashes.
             */
            override fun hashCode(): Int {
                var result = dialogTitle.hashCode()
                result = 31 * result + dialogDesc.hashCode()
                result = 31 * result + confirmQuest.hashCode()
                result = 31 * result + topBtnText.hashCode()
                result = 31 * result + bottomButtonText.hashCode()
                result = 31 * result + if (isCancelVisible) 1 else 0
                return result
            }

            override fun toString(): String {
                return "ShowAccountMismatchMessageState(dialogTitle=$dialogTitle, dialogDesc=$dialogDesc, confirmQuest=$confirmQuest, topBtnText=$topBtnText, bottomButtonText=$bottomButtonText, isCancelVisible=$isCancelVisible)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ShowAccountMismatchMessageState> = ShowAccountMismatchMessageStateCreator()
            }

            class ShowAccountMismatchMessageStateCreator : Parcelable.Creator<ShowAccountMismatchMessageState> {
                /**
                 * The five strings are non-null when written, so each !! holds. Any nonzero final
                 * int reads as true.
                 */
                override fun createFromParcel(parcel: Parcel): ShowAccountMismatchMessageState = ShowAccountMismatchMessageState(
                        dialogTitle = parcel.readString()!!,
                        dialogDesc = parcel.readString()!!,
                        confirmQuest = parcel.readString()!!,
                        topBtnText = parcel.readString()!!,
                        bottomButtonText = parcel.readString()!!,
                        isCancelVisible = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowAccountMismatchMessageState?> = arrayOfNulls(size)
            }
        }

        /**
         * Extends RenveRenFragmentState, not RenveRenAuthenticateFragmentState, so a when over
         * the authenticate group does not include it.
         */
        class InitiateBelmeTraAuthState : RenveRenFragmentState() {
            /**
             * InitiateBelmeTraAuthState keeps the shared-instance pattern: a stateless class whose
             * creator returns the single instance after reading the marker.
             */
            companion object {
                @JvmField
                val instance: InitiateBelmeTraAuthState = InitiateBelmeTraAuthState()
                @JvmField
                val CREATOR: Parcelable.Creator<InitiateBelmeTraAuthState> = InitiateBelmeTraAuthStateCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class InitiateBelmeTraAuthStateCreator : Parcelable.Creator<InitiateBelmeTraAuthState> {
                override fun createFromParcel(parcel: Parcel): InitiateBelmeTraAuthState {
                    parcel.readInt()
                    // Returns the shared instance, so unparceled values compare equal only to it.
                    return instance
                }

                override fun newArray(size: Int): Array<InitiateBelmeTraAuthState?> = arrayOfNulls(size)
            }
        }

        /**
         * Carries only the OTP result, written as a single int of 1 or 0.
         */
        class OTPVerificationResponseState(val isSuccess: Boolean) : RenveRenFragmentState() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if(isSuccess) 1 else 0)
            }

            /**
             * Two values are equal when their isSuccess flags match, so a new object with the same
             * flag equals one read from a parcel.
             */
            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is OTPVerificationResponseState) return false

                val state = other
                if (isSuccess != state.isSuccess) return false
                return true
            }

            override fun hashCode(): Int {
                // Gives 1 for true and 0 for false, which matches equals, since the flag is the
                // only field.
                return if (isSuccess) 1 else 0
            }

            override fun toString(): String {
                return "OTPVerificationResponseState(isSuccess=$isSuccess)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OTPVerificationResponseState> = OTPVerificationResponseStateCreator()
            }

            class OTPVerificationResponseStateCreator : Parcelable.Creator<OTPVerificationResponseState> {
                /**
                 * Any nonzero int reads as success.
                 */
                override fun createFromParcel(parcel: Parcel): OTPVerificationResponseState = OTPVerificationResponseState( isSuccess = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<OTPVerificationResponseState?> = arrayOfNulls(size)
            }
        }

        /**
         * Carries one non-null error text, written as a single string.
         */
        class InitiateOTPFailureState(val errorMessage: String) : RenveRenFragmentState() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
               out.writeString(errorMessage)
            }

            /**
             * Compares by errorMessage, so two failures with the same text are equal.
             */
            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is InitiateOTPFailureState) return false

                val state = other
                if(errorMessage != state.errorMessage) return false
                return true
            }

            override fun hashCode(): Int {
                return errorMessage.hashCode()
            }

            override fun toString(): String {
                return "InitiateOTPFailureState(errorMessage=$errorMessage)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InitiateOTPFailureState> = InitiateOTPFailureStateCreator()
            }

            class InitiateOTPFailureStateCreator : Parcelable.Creator<InitiateOTPFailureState> {
                /**
                 * errorMessage is non-null in the writer, so the !! holds.
                 */
                override fun createFromParcel(parcel: Parcel): InitiateOTPFailureState = InitiateOTPFailureState(parcel.readString()!!)
                override fun newArray(size: Int): Array<InitiateOTPFailureState?> = arrayOfNulls(size)
            }
        }

        /**
         * Carries an optional Uri. A null uri is written as Parcel's null marker and reads back as
         * null.
         */
        class InitateEsimDataSharingState(val uri: Uri? = null) : RenveRenFragmentState() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes the Uri's class name and content, which the creator resolves with this
                // class's loader.
                out.writeParcelable(uri, flags)
            }

            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is InitateEsimDataSharingState) return false

                val state = other
                if(uri != state.uri) return false
                return true
            }

            override fun hashCode(): Int {
                // A null uri hashes to 0, in line with equals treating two null uris as equal.
                return uri?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "InitateEsimDataSharingState(uri=$uri)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InitateEsimDataSharingState> = InitateEsimDataSharingStateCreator()
            }

            class InitateEsimDataSharingStateCreator : Parcelable.Creator<InitateEsimDataSharingState> {
                /**
                 * The type argument fixes the result as Uri?, which feeds straight into the
                 * nullable constructor parameter.
                 */
                override fun createFromParcel(parcel: Parcel): InitateEsimDataSharingState = InitateEsimDataSharingState(parcel.readParcelable<Uri>(InitateEsimDataSharingState::class.java.classLoader))
                override fun newArray(size: Int): Array<InitateEsimDataSharingState?> = arrayOfNulls(size)
            }
        }

        /**
         * InitiateCredentialsOTPVerification is a stateless class using the shared-instance
         * pattern; it is not a member of the authenticate group.
         */
        class InitiateCredentialsOTPVerification : RenveRenFragmentState() {
            companion object {
                @JvmField
                val instance: InitiateCredentialsOTPVerification = InitiateCredentialsOTPVerification()
                @JvmField
                val CREATOR: Parcelable.Creator<InitiateCredentialsOTPVerification> = InitiateCredentialsOTPVerificationCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class InitiateCredentialsOTPVerificationCreator : Parcelable.Creator<InitiateCredentialsOTPVerification> {
                override fun createFromParcel(parcel: Parcel): InitiateCredentialsOTPVerification {
                    parcel.readInt()
                    // Consumes the marker and returns the shared instance.
                    return instance
                }

                override fun newArray(size: Int): Array<InitiateCredentialsOTPVerification?> = arrayOfNulls(size)
            }
        }

        /**
         * Member of the authenticate group, stateless, and following the shared-instance pattern.
         */
        class ForgotPasswordState : RenveRenAuthenticateFragmentState() {
            companion object {
                @JvmField
                val instance: ForgotPasswordState = ForgotPasswordState()
                @JvmField
                val CREATOR: Parcelable.Creator<ForgotPasswordState> = ForgotPasswordStateCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class ForgotPasswordStateCreator : Parcelable.Creator<ForgotPasswordState> {
                override fun createFromParcel(parcel: Parcel): ForgotPasswordState {
                    parcel.readInt()
                    // Returns the same instance for every parcel read.
                    return instance
                }

                override fun newArray(size: Int): Array<ForgotPasswordState?> = arrayOfNulls(size)
            }
        }

        /**
         * Carries two strings, both defaulting to empty. The parcel holds username first and
         * password second.
         */
        class InitiateCredentialsAuthState(val username: String = "", val password: String = "") : RenveRenFragmentState() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(username)
                out.writeString(password)
            }

            /**
             * Equal when both strings match; the hash below folds the same two fields, so it
             * agrees with this.
             */
            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is InitiateCredentialsAuthState) return false

                val state = other
                if(username != state.username) return false
                if(password != state.password) return false
                return true
            }

            override fun hashCode(): Int {
                // Computed as username.hashCode()*31 + password.hashCode().
                var result = username.hashCode()
                result = 31 * result + password.hashCode()
                return result
            }

            override fun toString(): String {
                return "InitiateCredentialsAuthState(username=$username, password=$password)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InitiateCredentialsAuthState> = InitiateCredentialsAuthStateCreator()
            }

            class InitiateCredentialsAuthStateCreator : Parcelable.Creator<InitiateCredentialsAuthState> {
                /**
                 * The named arguments keep the two reads bound to the right fields, and they still
                 * run in write order.
                 */
                override fun createFromParcel(parcel: Parcel): InitiateCredentialsAuthState = InitiateCredentialsAuthState(
                        username = parcel.readString()!!,
                        password = parcel.readString()!!)

                override fun newArray(size: Int): Array<InitiateCredentialsAuthState?> = arrayOfNulls(size)
            }
        }

        /**
         * A data class, so equals, hashCode and toString come from the two constructor properties.
         * Both properties are written as Parcelables, so CustomerMasked and Contract must
         * implement Parcelable.
         */
        data class ShowOtpVerificationCredentialsAuthFragment(
            val customerMasked: CustomerMasked,
            val contract: Contract
        ) :
            RenveRenFragmentState() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                // customerMasked must be written first; the creator's first read fills the first
                // constructor parameter.
                out.writeParcelable(customerMasked, flags)
                out.writeParcelable(contract, flags)
            }

            override fun describeContents(): Int = 0

            /**
             * Here the companion itself is the creator, with no nested creator class.
             */
            companion object CREATOR : Parcelable.Creator<ShowOtpVerificationCredentialsAuthFragment> {

                override fun createFromParcel(parcel: Parcel): ShowOtpVerificationCredentialsAuthFragment {
                    // Both reads use this class's loader to find the nested creators. The target
                    // types come from the constructor parameters, and !! holds because the
                    // writer's properties are non-null.
                    return ShowOtpVerificationCredentialsAuthFragment(
                        parcel.readParcelable(ShowOtpVerificationCredentialsAuthFragment::class.java.classLoader)!!,
                        parcel.readParcelable(ShowOtpVerificationCredentialsAuthFragment::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<ShowOtpVerificationCredentialsAuthFragment?> {
                    return arrayOfNulls(size)
                }

            }
        }

        /**
         * Two strings, accessCode then state. Both are Strings, so swapping the creator's reads
         * would compile and silently exchange the values.
         */
        data class BelmeTraAuthSuccessResponseState(
            val accessCode: String = "",
            val state: String = ""
        ) :
            RenveRenFragmentState() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(accessCode)
                out.writeString(state)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<BelmeTraAuthSuccessResponseState> {

                /**
                 * Positional arguments: the first read becomes accessCode and the second becomes
                 * state, matching the write order.
                 */
                override fun createFromParcel(parcel: Parcel): BelmeTraAuthSuccessResponseState {
                    return BelmeTraAuthSuccessResponseState(
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<BelmeTraAuthSuccessResponseState?> {
                    return arrayOfNulls(size)
                }

            }

        }

        /**
         * Layout: an int flag, the nullable code and message, then the non-null api string.
         */
        data class BelmeTraAuthAPIResponseState(
            val isSuccess: Boolean,
            val code: String?= null,
            val message: String?= null,
            val api: String,
        ) :
            RenveRenFragmentState() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (isSuccess) 1 else 0)
                out.writeString(code)
                out.writeString(message)
                out.writeString(api)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<BelmeTraAuthAPIResponseState> {

                override fun createFromParcel(parcel: Parcel): BelmeTraAuthAPIResponseState {
                    // Read positionally in write order. Only api is asserted non-null; code and
                    // message may come back null.
                    return BelmeTraAuthAPIResponseState(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<BelmeTraAuthAPIResponseState?> {
                    return arrayOfNulls(size)
                }

            }

        }

        // Stateless singletons write a marker int and read it back before returning the instance.
        object BelmeTraAuthFailureResponseState : RenveRenFragmentState() {
            /**
             * The creator is an anonymous object held in a static field. It consumes the marker
             * and returns the singleton.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<BelmeTraAuthFailureResponseState> = object : Parcelable.Creator<BelmeTraAuthFailureResponseState> {

                override fun createFromParcel(parcel: Parcel): BelmeTraAuthFailureResponseState {
                    parcel.readInt()
                    return BelmeTraAuthFailureResponseState
                }

                override fun newArray(size: Int): Array<BelmeTraAuthFailureResponseState?> {
                    return arrayOfNulls(size)
                }

            }

            /**
             * Zero, as the state writes only a plain int.
             */
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Authentication-group singleton using the marker protocol, with its creator held in a
         * static field.
         */
        object ShowPendingBelmeTraErrorState : RenveRenAuthenticateFragmentState() {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowPendingBelmeTraErrorState> = object : Parcelable.Creator<ShowPendingBelmeTraErrorState> {

                override fun createFromParcel(parcel: Parcel): ShowPendingBelmeTraErrorState {
                    // Consumes the marker written by writeToParcel and returns the singleton.
                    parcel.readInt()
                    return ShowPendingBelmeTraErrorState
                }

                override fun newArray(size: Int): Array<ShowPendingBelmeTraErrorState?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * Stateless fragment-state singleton; the creator reads the marker and returns this
         * object.
         */
        object ShowFindUsFragmentState: RenveRenFragmentState() {

            @JvmField
            val CREATOR: Parcelable.Creator<ShowFindUsFragmentState> = object : Parcelable.Creator<ShowFindUsFragmentState> {

                override fun createFromParcel(parcel: Parcel): ShowFindUsFragmentState {
                    parcel.readInt()
                    return ShowFindUsFragmentState
                }

                override fun newArray(size: Int): Array<ShowFindUsFragmentState?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

        }

        /**
         * Authentication-group data class holding one message string, written and read as a single
         * non-null string.
         */
        data class ShowInlineMessageState(
            val message: String = ""
        ): RenveRenAuthenticateFragmentState() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(message)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<ShowInlineMessageState> {

                /**
                 * The single read fills message; !! holds because the property is non-null when
                 * written.
                 */
                override fun createFromParcel(parcel: Parcel): ShowInlineMessageState {
                    return ShowInlineMessageState(
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ShowInlineMessageState?> {
                    return arrayOfNulls(size)
                }

            }

        }

        /**
         * Same parcel layout as ShowAccountMismatchMessageState: five strings, then the cancel
         * flag. As a data class, its equals and hashCode come from the compiler, and it never
         * equals the mismatch state.
         */
        data class ShowInvalidAccountMessageState(
            val dialogTitle: String,
            val dialogDesc: String,
            val confirmQuest: String,
            val topBtnText: String,
            val bottomButtonText: String,
            val isCancelVisible: Boolean
        ) :
            RenveRenAuthenticateFragmentState() {

            /**
             * The write order must match the creator's positional reads. All five strings share a
             * type, so a reordering compiles but mixes up the texts.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(dialogTitle)
                out.writeString(dialogDesc)
                out.writeString(confirmQuest)
                out.writeString(topBtnText)
                out.writeString(bottomButtonText)
                out.writeInt(if (isCancelVisible) 1 else 0)
            }

            override fun describeContents(): Int = 0


            companion object CREATOR : Parcelable.Creator<ShowInvalidAccountMessageState> {

                override fun createFromParcel(parcel: Parcel): ShowInvalidAccountMessageState {
                    // Positional arguments map the reads to dialogTitle, dialogDesc, confirmQuest,
                    // topBtnText and bottomButtonText in that order, then the flag.
                    return ShowInvalidAccountMessageState(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ShowInvalidAccountMessageState?> {
                    return arrayOfNulls(size)
                }

            }

        }

        /**
         * Authentication-group singleton using the marker protocol.
         */
        object ShowAccountNotSupportedState : RenveRenAuthenticateFragmentState() {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowAccountNotSupportedState> = object : Parcelable.Creator<ShowAccountNotSupportedState> {

                override fun createFromParcel(parcel: Parcel): ShowAccountNotSupportedState {
                    // Consumes the marker and returns the singleton.
                    parcel.readInt()
                    return ShowAccountNotSupportedState
                }

                override fun newArray(size: Int): Array<ShowAccountNotSupportedState?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        /**
         * The Parcelize plugin generates the parcel methods and CREATOR for this object, so
         * nothing is written by hand here.
         */
        @Parcelize
        object ShowErrorFragmentState : RenveRenAuthenticateFragmentState()

        /**
         * Plugin-generated singleton, distinct from the fragment-group ShowFindStoreNearMeFragment
         * declared further down.
         */
        @Parcelize
        object ShowFindStoreNearMeFragmentState : RenveRenAuthenticateFragmentState()

        // Declared under the authentication states but handled as a fragment state.
        class BelmeTraEsimConsentResponseState(
            val isSuccess: Boolean,
            val uri: Uri? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : RenveRenFragmentState() {
            /**
             * Reads in write order: the int flag, the optional Uri, code, message, then api. This
             * class writes isSuccess as an int, while the RenveRenFragmentState class of the same
             * name uses a byte. Each reads only its own layout, because the creator is chosen by
             * the class name stored in the parcel.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readParcelable(BelmeTraEsimConsentResponseState::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeParcelable(uri, flags)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Compares all five fields. A same-named state declared elsewhere is a different class
             * and never matches.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BelmeTraEsimConsentResponseState) return false

                if (isSuccess != other.isSuccess) return false
                if (uri != other.uri) return false
                if (code != other.code) return false
                if (message != other.message) return false
                if (api != other.api) return false

                return true
            }

            override fun hashCode(): Int {
                // Starts from 1 or 0 for the flag, then folds uri, code, message and api with the
                // factor 31, counting a null as 0.
                var result = if (isSuccess) 1 else 0
                result = 31 * result + (uri?.hashCode() ?: 0)
                result = 31 * result + (code?.hashCode() ?: 0)
                result = 31 * result + (message?.hashCode() ?: 0)
                result = 31 * result + api.hashCode()
                return result
            }

            override fun toString(): String {
                return "BelmeTraEsimConsentResponseState(isSuccess=$isSuccess, uri=$uri, code=$code, message=$message" +
                        ", api=$api)"
            }

            /**
             * The companion creator delegates to the parcel-reading secondary constructor.
             */
            companion object CREATOR : Parcelable.Creator<BelmeTraEsimConsentResponseState> {
                override fun createFromParcel(parcel: Parcel): BelmeTraEsimConsentResponseState {
                    return BelmeTraEsimConsentResponseState(parcel)
                }

                override fun newArray(size: Int): Array<BelmeTraEsimConsentResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Sealed group for the main fragment's states. Several types declared in the other groups also
     * extend it.
     */
    sealed class RenveRenFragmentState : RenveRenState() {
        /**
         * Plugin-generated singleton. It has the same simple name as an error-group object but is
         * a different class.
         */
        @Parcelize
        object ShowFindStoreNearMeFragment : RenveRenFragmentState()

        /**
         * Layout: isSuccess as a single byte, then the optional Customer Parcelable, six nullable
         * strings in declaration order, and finally the non-null api. The error group declares
         * another class with this simple name that writes the flag as an int instead.
         */
        class InitiatePaymentResponseState(
            val isSuccess: Boolean,
            var customer: Customer? = null,
            val billAmount: String? = null,
            val minAmount: String? = null,
            val dueDate: String? = null,
            val unBilledAmount: String? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : RenveRenFragmentState() {
            constructor(parcel: Parcel) : this(
                parcel.readByte() != 0.toByte(),
                parcel.readParcelable(Customer::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A byte, not an int. The secondary constructor's readByte depends on this width.
                parcel.writeByte(if (isSuccess) 1 else 0)
                parcel.writeParcelable(customer, flags)
                parcel.writeString(billAmount)
                parcel.writeString(minAmount)
                parcel.writeString(dueDate)
                parcel.writeString(unBilledAmount)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Compares every field. customer uses Customer's own equals, so it is equal only as
             * far as that class defines.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InitiatePaymentResponseState) return false

                if (isSuccess != other.isSuccess) return false
                if (customer != other.customer) return false
                if (billAmount != other.billAmount) return false
                if (minAmount != other.minAmount) return false
                if (dueDate != other.dueDate) return false
                if (unBilledAmount != other.unBilledAmount) return false
                if (code != other.code) return false
                if (message != other.message) return false
                if (api != other.api) return false

                return true
            }

            override fun hashCode(): Int {
                // Boolean.hashCode gives 1231 for true and 1237 for false, so the seed here
                // differs from the error-group class, which starts from 1 or 0.
                var result = isSuccess.hashCode()
                result = 31 * result + (customer?.hashCode() ?: 0)
                result = 31 * result + (billAmount?.hashCode() ?: 0)
                result = 31 * result + (minAmount?.hashCode() ?: 0)
                result = 31 * result + (dueDate?.hashCode() ?: 0)
                result = 31 * result + (unBilledAmount?.hashCode() ?: 0)
                result = 31 * result + (code?.hashCode() ?: 0)
                result = 31 * result + (message?.hashCode() ?: 0)
                result = 31 * result + api.hashCode()
                return result
            }

            /**
             * Delegates to the secondary constructor, which runs the reads in argument order.
             */
            companion object CREATOR : Parcelable.Creator<InitiatePaymentResponseState> {
                override fun createFromParcel(parcel: Parcel): InitiatePaymentResponseState {
                    return InitiatePaymentResponseState(parcel)
                }

                override fun newArray(size: Int): Array<InitiatePaymentResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Plugin-generated singleton with no fields.
         */
        @Parcelize
        object CallTaltaNorEligibilityApiState : RenveRenFragmentState()

        /**
         * Layout: isSuccess as a byte, then the optional Uri, code, message and api. It carries
         * the same fields as the authenticate-block class of the same name, but it is a separate
         * class with a byte flag.
         */
        class BelmeTraEsimConsentResponseState(
            val isSuccess: Boolean,
            val uri: Uri? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : RenveRenFragmentState() {
            constructor(parcel: Parcel) : this(
                parcel.readByte() != 0.toByte(),
                parcel.readParcelable(Uri::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeByte(if (isSuccess) 1 else 0)
                parcel.writeParcelable(uri, flags)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BelmeTraEsimConsentResponseState) return false

                if (isSuccess != other.isSuccess) return false
                if (uri != other.uri) return false
                if (code != other.code) return false
                if (message != other.message) return false
                if (api != other.api) return false

                return true
            }

            override fun hashCode(): Int {
                // Seeds with Boolean.hashCode, which is 1231 or 1237, then folds the other fields
                // by 31, treating nulls as 0.
                var result = isSuccess.hashCode()
                result = 31 * result + (uri?.hashCode() ?: 0)
                result = 31 * result + (code?.hashCode() ?: 0)
                result = 31 * result + (message?.hashCode() ?: 0)
                result = 31 * result + api.hashCode()
                return result
            }

            /**
             * Creator for this fragment-group class only; the authenticate-block class of the same
             * name has its own.
             */
            companion object CREATOR : Parcelable.Creator<BelmeTraEsimConsentResponseState> {
                override fun createFromParcel(parcel: Parcel): BelmeTraEsimConsentResponseState {
                    return BelmeTraEsimConsentResponseState(parcel)
                }

                override fun newArray(size: Int): Array<BelmeTraEsimConsentResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Carries only a device id, written as one string. Its layout matches
         * FetchInitialTaltaNorOrderStatus, but each class is read by its own creator.
         */
        data class FetchTaltaNorOrderStatus(val deviceId: String) :
            RenveRenState.RenveRenFragmentState(), Parcelable {
            /**
             * The secondary constructor reads the single string. !! holds because deviceId is
             * non-null when written.
             */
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

            companion object CREATOR : Parcelable.Creator<FetchTaltaNorOrderStatus> {
                /**
                 * Delegates to the parcel constructor, so reading logic lives in one place.
                 */
                override fun createFromParcel(parcel: Parcel) =
                    FetchTaltaNorOrderStatus(
                        parcel
                    )

                override fun newArray(size: Int) =
                    kotlin.arrayOfNulls<FetchTaltaNorOrderStatus>(size)
            }
        }

        /**
         * Same one-string layout as FetchTaltaNorOrderStatus, but a different class with its own
         * creator.
         */
        data class FetchInitialTaltaNorOrderStatus(val deviceId: String) :
            RenveRenState.RenveRenFragmentState(), Parcelable {
            /**
             * Reads the device id. A null there would throw, but the writer only writes the
             * non-null property.
             */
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

        /**
         * Layout: the int flag, a list marker (0 for null, 1 for present), then when present the
         * size and that many serialized ListOfOrder entries, followed by code, message and api.
         * With two orders and no code, it is 1, 1, 2, two entries, null, message, api.
         */
        data class FetchInitialTaltaNorOrderStatusResponseState(
            val isSuccess: Boolean,
           var list: ArrayList<ListOfOrder>? = ArrayList(),
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) :
            RenveRenState.RenveRenFragmentState(), Parcelable {

            /**
             * Kotlin evaluates constructor arguments left to right, so the reads inside this
             * argument list happen in the same order as the writes.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // Number of entries that follow; repeat does nothing when it is 0.
                    val size = parcel.readInt()
                    val list = arrayListOf<ListOfOrder>()
                    repeat(size) {
                        // Each entry is cast as soon as it is read, so an entry of the wrong type
                        // fails here with ClassCastException.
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
                // A null list writes only the 0 marker, and the reader then skips straight to the
                // strings.
                if(list == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    // list is a mutable property, so it is re-asserted with !! instead of being
                    // smart-cast after the null check.
                    parcel.writeInt(list!!.size)
                    // Writes the entries by index in list order, which is the order the reader
                    // appends them.
                    repeat(list!!.size) { index ->
                        parcel.writeSerializable(list!![index])
                    }
                }

                // The trailing strings come after the list section. Only api must be non-null for
                // the reader's !!.
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR :
                Parcelable.Creator<FetchInitialTaltaNorOrderStatusResponseState> {
                /**
                 * Delegates to the secondary constructor, which consumes the whole layout.
                 */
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
                    // Entry count, read only when the presence marker was nonzero.
                    val size = parcel.readInt()
                    val list = arrayListOf<ListOfOrder>()
                    repeat(size) {
                        // The entry is cast right away, so a mismatched type throws while reading,
                        // not later when the list is used.
                        val listOfOrder = parcel.readSerializable() as ListOfOrder
                        list.add(listOfOrder)
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )


            /**
             * Writes the same sequence the secondary constructor reads: flag, list marker,
             * optional size and entries, then three strings.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                // Distinguishes a null list (one 0) from an empty one (1 then 0), so the reader
                // restores exactly which one it was.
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

        /**
         * Layout: isSuccess int, list size, each ListOfSimCards serialized, eligible int, api
         * code, api name, the enum's constant name, the reason description, the nullable code and
         * message, then api. The list is non-null, so unlike the order lists there is no presence
         * marker.
         */
        data class TaltaNorEligiblityApiResponseState(
            val isSuccess: Boolean,
            val listOfSimCards: ArrayList<ListOfSimCards> = arrayListOf(),
            val eligible: Boolean = false,
            val notEligibilityApiCode: String = "",
            val notEligibilityApiName: String = "",
            val notEligibilityEnumCode: NotEligibilityCode = NotEligibilityCode.OTHERS,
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
                            // Each entry is cast immediately, so a wrong type fails during
                            // reading.
                            add(parcel.readSerializable() as ListOfSimCards)
                        }
                    }
                },
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                NotEligibilityCode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                // Only the size is written before the entries, with no null marker, because
                // listOfSimCards can never be null.
                parcel.writeInt(listOfSimCards.size)
                listOfSimCards.forEach {
                    parcel.writeSerializable(it)
                }
                parcel.writeInt(if (eligible) 1 else 0)
                parcel.writeString(notEligibilityApiCode)
                parcel.writeString(notEligibilityApiName)
                // The constant's name is stored, not its ordinal, so reordering the enum keeps
                // parcels readable but renaming a constant does not.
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
        /**
         * Stateless fragment-state singleton; its creator consumes the marker and returns this
         * object.
         */
        object ProceedForTaltaNorState : RenveRenFragmentState() {

            @JvmField
            val CREATOR: Parcelable.Creator<ProceedForTaltaNorState> =
                object : Parcelable.Creator<ProceedForTaltaNorState> {
                    override fun createFromParcel(parcel: Parcel): ProceedForTaltaNorState {
                        // Reads the marker so that later reads in the same parcel start at the
                        // right place.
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

        /**
         * Stateless singleton using the marker protocol.
         */
        object ShowDeviceNotEsimCompatibleFragmentState : RenveRenFragmentState() {

            @JvmField
            val CREATOR: Parcelable.Creator<ShowDeviceNotEsimCompatibleFragmentState> =
                object : Parcelable.Creator<ShowDeviceNotEsimCompatibleFragmentState> {
                    override fun createFromParcel(parcel: Parcel): ShowDeviceNotEsimCompatibleFragmentState {
                        // Consumes the marker and returns the singleton.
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
                        override fun createFromParcel(parcel: Parcel) =
                            ProceedForAuthenticationState(parcel.readParcelable(ProceedForAuthenticationState::class.java.classLoader)!!)

                        override fun newArray(size: Int) = arrayOfNulls<ProceedForAuthenticationState>(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // writeParcelable stores the nested state's class name before its fields; that
                // name is what lets the reader pick the matching creator.
                out.writeParcelable(afterAuthState, flags)
            }
        }

        /**
         * Three strings in the order referenceNumber, matchingId, smdpAddress. They share a type,
         * so the reads in the creator must follow the same order or the values swap without a
         * compile error.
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

        /**
         * Three strings in the order referenceNumber, orderType, orderStatus, and the creator
         * reads them positionally in that order.
         */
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

        /**
         * Carries only a reference number, written as one non-null string.
         */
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
         * Layout: api code, the enum's constant name, api name, then description. This order
         * differs from TaltaNorEligiblityApiResponseState, which writes the api name before the
         * enum.
         */
        data class MapErrorWithWCSError(
            val notEligibilityApiCode: String = "",
            val notEligibilityEnumCode: NotEligibilityCode = NotEligibilityCode.OTHERS,
            val notEligibilityApiName: String = "",
            val notEligibleReasonDescription: String = ""
        ) : RenveRenFragmentState() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MapErrorWithWCSError> =
                    object : Parcelable.Creator<MapErrorWithWCSError> {
                        override fun createFromParcel(parcel: Parcel) =
                            MapErrorWithWCSError(
                                parcel.readString()!!,
                                NotEligibilityCode.valueOf(parcel.readString()!!),
                                parcel.readString()!!,
                                parcel.readString()!!
                            )

                        override fun newArray(size: Int) = arrayOfNulls<MapErrorWithWCSError>(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(notEligibilityApiCode)
                // Stored by name, so the reader's valueOf depends on constant names staying
                // unchanged.
                out.writeString(notEligibilityEnumCode.name)
                out.writeString(notEligibilityApiName)
                out.writeString(notEligibleReasonDescription)
            }
        }

        /**
         * The fragment group's own idle singleton, distinct from the others named IdleState; it
         * uses the marker protocol.
         */
        object IdleState : RenveRenFragmentState() {

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState> = object : Parcelable.Creator<IdleState> {
                override fun createFromParcel(parcel: Parcel): IdleState {
                    // Consumes the marker and returns this singleton.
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
         * The fragment group's own start singleton; its creator consumes the marker and returns
         * it.
         */
        object InitState : RenveRenFragmentState() {
            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    // Reads the one marker int before returning, so the parcel position stays
                    // aligned.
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

        /**
         * Layout: the enum's constant name, then the description string. Both default to OTHERS
         * and an empty text when constructed without arguments.
         */
        data class ShowUserNotEligibleForTaltaNorFragmentState(
            val noEligibilityReasonCode: NotEligibilityCode = NotEligibilityCode.OTHERS,
            val notEligibleReasonDescription: String = ""
        ) : RenveRenFragmentState() {

            /**
             * A named creator class; the companion below exposes one instance of it as the static
             * CREATOR.
             */
            class ShowUserNotEligibleForTaltaNorFragmentStateCreator :
                Parcelable.Creator<ShowUserNotEligibleForTaltaNorFragmentState> {
                override fun createFromParcel(source: Parcel): ShowUserNotEligibleForTaltaNorFragmentState {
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
                // Written first, so the creator must restore the enum before the description.
                parcel.writeString(noEligibilityReasonCode.name)
                parcel.writeString(notEligibleReasonDescription)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR =
                    ShowUserNotEligibleForTaltaNorFragmentStateCreator()
            }
        }
    }

    /**
     * Sealed group for the error screen. Most members are Parcelize singletons; the one class with
     * fields extends RenveRenFragmentState.
     */
    sealed class RenveRenErrorFragmentState : RenveRenState() {
        /**
         * Plugin-generated idle singleton, separate from the other IdleState declarations.
         */
        @Parcelize
        object IdleState : RenveRenErrorFragmentState()

        @Parcelize
        object ShowSupportedDeviceState : RenveRenErrorFragmentState()

        @Parcelize
        object InitState : RenveRenErrorFragmentState()

        /**
         * Plugin-generated singleton with no fields.
         */
        @Parcelize
        object InitiatePaymentState : RenveRenErrorFragmentState()

        /**
         * Same simple name as the fragment-group object but a different class, so the two are
         * never equal.
         */
        @Parcelize
        object ShowFindStoreNearMeFragment : RenveRenErrorFragmentState()

        @Parcelize
        object InitiateIdRenewalFragmentState : RenveRenErrorFragmentState()

        @Parcelize
        object InitiateChatWithUsState : RenveRenErrorFragmentState()

        // Declared under the error states but handled as a fragment state.
        class InitiatePaymentResponseState(
            val isSuccess: Boolean,
            var customer: Customer? = null,
            val billAmount: String? = null,
            val minAmount: String? = null,
            val dueDate: String? = null,
            val unBilledAmount: String? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : RenveRenFragmentState() {
            /**
             * Reads isSuccess as an int, matching this class's writeInt, while the fragment-group
             * class of the same name uses a byte. Customer's creator is resolved through this
             * class's loader.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readParcelable(InitiatePaymentResponseState::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The int width here must match the secondary constructor's readInt.
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeParcelable(customer, flags)
                parcel.writeString(billAmount)
                parcel.writeString(minAmount)
                parcel.writeString(dueDate)
                parcel.writeString(unBilledAmount)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InitiatePaymentResponseState) return false

                if (isSuccess != other.isSuccess) return false
                if (customer != other.customer) return false
                if (billAmount != other.billAmount) return false
                if (minAmount != other.minAmount) return false
                if (dueDate != other.dueDate) return false
                if (unBilledAmount != other.unBilledAmount) return false
                if (code != other.code) return false
                if (message != other.message) return false
                if (api != other.api) return false

                return true
            }

            override fun hashCode(): Int {
                // Starts from 1 or 0 for the flag, unlike the fragment-group class, which starts
                // from Boolean.hashCode.
                var result = if (isSuccess) 1 else 0
                result = 31 * result + (customer?.hashCode() ?: 0)
                result = 31 * result + (billAmount?.hashCode() ?: 0)
                result = 31 * result + (minAmount?.hashCode() ?: 0)
                result = 31 * result + (dueDate?.hashCode() ?: 0)
                result = 31 * result + (unBilledAmount?.hashCode() ?: 0)
                result = 31 * result + (code?.hashCode() ?: 0)
                result = 31 * result + (message?.hashCode() ?: 0)
                result = 31 * result + api.hashCode()
                return result
            }

            /**
             * Lists every field, including the nullable ones, which print as null when absent.
             */
            override fun toString(): String {
                return "InitiatePaymentResponseState(isSuccess=$isSuccess, customer=$customer, billAmount=$billAmount" +
                        ", minAmount=$minAmount, dueDate=$dueDate, unBilledAmount=$unBilledAmount, code=$code" +
                        ", message=$message, api=$api)"
            }

            /**
             * Delegates to the secondary constructor, so the read order is defined in one place.
             */
            companion object CREATOR : Parcelable.Creator<InitiatePaymentResponseState> {
                override fun createFromParcel(parcel: Parcel): InitiatePaymentResponseState {
                    return InitiatePaymentResponseState(parcel)
                }

                override fun newArray(size: Int): Array<InitiatePaymentResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /** The UAE PASS data sharing screen's states (ui.esim.EsimPresentationPollingFragment). */
    sealed class EsimPresentationPollingFragment : RenveRenState() {
        /**
         * Parcelize generates this object's parcel code. The instance getter returns the object
         * itself, so InitState.instance === InitState.
         */
        @Parcelize
        object InitState : EsimPresentationPollingFragment() { val instance get() = this }

        /**
         * Plugin-generated singleton; instance returns the same object.
         */
        @Parcelize
        object EsimPresentmentDoPollingState : EsimPresentationPollingFragment() { val instance get() = this }

        /**
         * Parcelize generates writeToParcel and CREATOR from the four constructor properties, so
         * adding a property includes it in the parcel automatically.
         */
        @Parcelize
        data class EsimPresentmentDoPollingResponseState(
            val isSuccess: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : EsimPresentationPollingFragment()
    }

    /** The e-mail confirmation sheet's states (RenveRenEmailDialogFragment). */
    sealed class EmailConfirmationFragmentState : RenveRenState() {
        /**
         * Plugin-generated singleton, the only state in this group.
         */
        @Parcelize
        object InitState : EmailConfirmationFragmentState()
    }

    /**
     * Sealed group whose two singletons declare their creators as nested classes and expose one
     * instance of each as a static field.
     */
    sealed class MoveEsimToNewDeviceFragmentState : RenveRenState() {

        /**
         * This is a separate class from the outer RenveRenState.IdleState, with its own creator.
         */
        object IdleState: MoveEsimToNewDeviceFragmentState() {

            /**
             * Reads the marker int and returns the singleton.
             */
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

            /**
             * Reads the marker and returns this group's InitState singleton.
             */
            class InitStateCreator: Parcelable.Creator<InitState> {
                override fun createFromParcel(source: Parcel): InitState {
                    source.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
            /**
             * Exposed as a public static field so that unparceling can locate the creator.
             */
            @JvmField
            val CREATOR = InitStateCreator()
            override fun describeContents(): Int  = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }
}
