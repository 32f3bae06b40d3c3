/*
 * Looks up a contact's display name by phone number and sorts a customer account's contracts by
 * their flags. Two account checks count the account's contracts that are postpaid mobile and not
 * isZenreRixContract, and require a customer type of "consumer" in any letter case.
 * qualifiesForTalsaRen needs at least two such lines and no family-head contract.
 * isSingleLineConsumer needs exactly one. The helpers keep no state between calls. The nested
 * FOChildLockFlow enum crosses a Parcel as its constant name.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.ContactsContract

import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.customer.isZenreRixContract

import kotlin.jvm.JvmStatic

class TalsaRenUtils {
    companion object Helper {

        /**
         * Returns the DISPLAY_NAME of the first PhoneLookup row for the number. It returns an
         * empty string when the query returns null, throws, or matches no row. Uri.encode escapes
         * reserved characters so the number fits in the filter path as a single segment.
         */
        fun getContactName(context: Context, phoneNumber: String): String {
            val cr: ContentResolver = context.getContentResolver()
            val uri: Uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
            )
            var cursor: Cursor? = null

            // Any exception from query is swallowed and leaves cursor null, so the method falls
            // through and returns "".
            try {
                cursor = cr.query(
                    uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null
                ) ?: return ""
            } catch (e: Exception) {
            }
            var contactName = ""
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    contactName =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                }

                if (!cursor.isClosed) {
                    cursor.close()
                }
            }

            return contactName
        }

        /**
         * Returns a new list of the contracts whose isFamilyMember is true, in input order. A null
         * input gives an empty list, never null.
         */
        fun getFamilyMembers(contractsList: List<Contract>?): List<Contract> {
            val familyMembers: MutableList<Contract> = ArrayList<Contract>()
            contractsList?.iterator()?.forEach { contract ->
                if (contract.isFamilyMember) {
                    familyMembers.add(contract)
                }
            }
            return familyMembers
        }


        @JvmStatic
        fun qualifiesForTalsaRen(customerAccount: CustomerAccount): Boolean {
            var postpaidLinesCount = 0
            customerAccount.contractsList.forEach { contract ->
                if (contract.isFamilyHead) return false
                if (contract.isPostpaidMobile && !contract.isZenreRixContract) {
                    postpaidLinesCount++
                }
            }

            return postpaidLinesCount >= 2 && customerAccount.customerType.equals("consumer", true)
        }

        @JvmStatic
        fun isSingleLineConsumer(customerAccount: CustomerAccount): Boolean {
            var postpaidLinesCount = 0
            customerAccount.contractsList.forEach { contract ->
                if (contract.isPostpaidMobile && !contract.isZenreRixContract) {
                    postpaidLinesCount++
                }
            }

            // Exactly one counted line. Unlike qualifiesForTalsaRen, a family-head contract
            // does not rule the account out here.
            return postpaidLinesCount == 1 && customerAccount.customerType.equals("consumer", true)
        }

    }

    /**
     * Each constant is written as its name. createFromParcel turns it back with valueOf, which
     * throws IllegalArgumentException for a name no constant has.
     */
    enum class FOChildLockFlow : Parcelable {
        MANEGE_ADDONS, CHANGE_MY_PLAN, MANAGE_ROAMING, NATIONAL_DATA_ADDONS, MANAGE_AUTO_PAYMENTS, CHANGE_CREDIT_CARD;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(name)
        }

        class ParcelCreator : Parcelable.Creator<FOChildLockFlow> {
            override fun createFromParcel(source: Parcel): FOChildLockFlow {
                return FOChildLockFlow.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<FOChildLockFlow?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FOChildLockFlow> = ParcelCreator()
        }
    }

}
