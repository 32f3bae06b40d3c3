/*
 * Models how a refund is paid out when a roaming service is deactivated. The modes form a closed
 * set of Parcelable subclasses, so a chosen mode can be passed between Android components. Each
 * subclass writes its fields to a Parcel in a fixed order, and its CREATOR must read them back in
 * that same order, so the two sides have to change together. The bank, card and account modes
 * carry data and compare by value. The cash and no-refund modes carry no data and are rebuilt as
 * one shared instance.
 */
package lanmetec.duapp.splash.views.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable

sealed class ModeOfRefund : Parcelable {
    /**
     * swiftCode is the only optional field and the only mutable one. Because equals and hashCode
     * read it, changing it while the object is a key in a hash-based collection breaks lookups for
     * that entry.
     */
    class BankTransferMode(
        val holderName: String,
        val bankName: String,
        val accountNo: String,
        val iBan: String,
        val branchName: String,
        var swiftCode: String? = null
    ) : ModeOfRefund() {
        val typeCode = "BANK"

        /**
         * The write order is holderName, bankName, accountNo, iBan, branchName, swiftCode, and
         * createFromParcel reads in that same order. Only swiftCode may be null here.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(holderName)
            parcel.writeString(bankName)
            parcel.writeString(accountNo)
            parcel.writeString(iBan)
            parcel.writeString(branchName)
            parcel.writeString(swiftCode)
        }

        /**
         * Returns 0 because no subclass writes file descriptors into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BankTransferMode) return false

            if (holderName != other.holderName) return false
            if (bankName != other.bankName) return false
            if (accountNo != other.accountNo) return false
            if (iBan != other.iBan) return false
            if (branchName != other.branchName) return false
            if (swiftCode != other.swiftCode) return false

            return true
        }

        /**
         * Combines the field hashes by multiplying by 31 at each step. A null swiftCode
         * contributes 0, which keeps the hash consistent with equals, where two null swiftCodes
         * count as equal.
         */
        override fun hashCode(): Int {
            var result = holderName.hashCode()
            result = 31 * result + bankName.hashCode()
            result = 31 * result + accountNo.hashCode()
            result = 31 * result + iBan.hashCode()
            result = 31 * result + branchName.hashCode()
            result = 31 * result + (swiftCode?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every field in full, including accountNo and iBan.
         */
        override fun toString(): String {
            return "BankTransferMode(holderName=$holderName, bankName=$bankName, accountNo=$accountNo, iBan=$iBan, branchName=$branchName, swiftCode=$swiftCode)"
        }

        /**
         * Naming the companion CREATOR exposes it as the static field that Android looks up when
         * it unparcels this class. A null in any of the first five strings makes the !! throw a
         * NullPointerException instead of building the object.
         */
        companion object CREATOR : Parcelable.Creator<BankTransferMode> {
            override fun createFromParcel(parcel: Parcel): BankTransferMode {
                return BankTransferMode(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            /**
             * Parcel uses this to allocate typed arrays. Each slot starts as null.
             */
            override fun newArray(size: Int): Array<BankTransferMode?> {
                return arrayOfNulls(size)
            }
        }


    }

    class CreditCardMode(
        val firstFourDigit: String,
        val lastFourDigit: String
    ) : ModeOfRefund() {
        val typeCode = "CREDIT_CARD"

        /**
         * Writes firstFourDigit and then lastFourDigit. The CREATOR reads them as the
         * constructor's first and second arguments, and Kotlin evaluates arguments left to right,
         * so the order matches.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstFourDigit)
            parcel.writeString(lastFourDigit)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreditCardMode) return false

            if (firstFourDigit != other.firstFourDigit) return false
            if (lastFourDigit != other.lastFourDigit) return false

            return true
        }

        override fun hashCode(): Int {
            var result = firstFourDigit.hashCode()
            result = 31 * result + lastFourDigit.hashCode()
            return result
        }

        override fun toString(): String {
            return "CreditCardMode(firstFourDigit=$firstFourDigit, lastFourDigit=$lastFourDigit)"
        }

        companion object CREATOR : Parcelable.Creator<CreditCardMode> {
            override fun createFromParcel(parcel: Parcel): CreditCardMode {
                return CreditCardMode(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CreditCardMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Equality and the hash depend on accountId alone.
     */
    class DUAccountMode(val accountId: String) : ModeOfRefund() {
        val typeCode = "ACCOUNT"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accountId)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DUAccountMode) return false

            if (accountId != other.accountId) return false

            return true
        }

        override fun hashCode(): Int {
            return accountId.hashCode()
        }

        override fun toString(): String {
            return "DUAccountMode(accountId=$accountId)"
        }

        companion object CREATOR : Parcelable.Creator<DUAccountMode> {
            override fun createFromParcel(parcel: Parcel): DUAccountMode {
                return DUAccountMode(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DUAccountMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries no data. Equality is by reference because equals is not overridden, so an unparceled
     * CashMode equals instance but not a separately constructed CashMode().
     */
    class CashMode : ModeOfRefund() {
        val typeCode = "CASH"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int of 1 so the parcel has one value to read for this mode.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance = CashMode()

            @JvmField
            val CREATOR = object : Parcelable.Creator<CashMode> {
                override fun createFromParcel(parcel: Parcel): CashMode {
                    // The value is discarded. Reading it still moves the parcel position past the
                    // placeholder, so data written after this mode is read from the right offset.
                    parcel.readInt()

                    return instance
                }

                override fun newArray(size: Int): Array<CashMode?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Follows the same placeholder-int and shared-instance pattern as CashMode, but has no
     * typeCode.
     */
    class DeactivationWithoutRefund : ModeOfRefund() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            val instance = DeactivationWithoutRefund()

            @JvmField
            val CREATOR = object : Parcelable.Creator<DeactivationWithoutRefund> {
                override fun createFromParcel(parcel: Parcel): DeactivationWithoutRefund {
                    // Consumes the placeholder int written by writeToParcel before returning the
                    // shared instance.
                    parcel.readInt()

                    return instance
                }

                override fun newArray(size: Int): Array<DeactivationWithoutRefund?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
