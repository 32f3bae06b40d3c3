/*
 * Holds the request body for a family-circle operation. Gson serializes it to JSON under the
 * annotated keys, and Android components pass it between each other as a Parcelable. Channel,
 * username, language and platform default to fixed values, while customer type, code and id must
 * be supplied. The operation string comes from a ManageTalsaRenOperations entry, starts as
 * CREATE_CIRCLE, and is changed through setOperation. Writing to and reading from a Parcel follow
 * one field order, with contracts sent as a count followed by each contract.
 */
package lanmetec.duapp.datamodels.models.talsaren.managefamilycircle

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.talsaren.ennums.ManageTalsaRenOperations
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ManageTalsaRenRequest(
    @Expose @SerializedName("channel") val channelName: String = "Du-App",
    @Expose @SerializedName("username") val customerAccountUsername: String = "du app",
    @Expose @SerializedName("customerType") var customerType: String,
    @Expose @SerializedName("custLanguage") var customerLanguage: String = "en",
    @Expose @SerializedName("customerCode") var customerCode: String,
    @Expose @SerializedName("customerId") var customerId: String,
    @Expose @SerializedName("operation") private var operation: String = ManageTalsaRenOperations.CREATE_CIRCLE.operation,
    @Expose @SerializedName("os") var platform: String = "Android",
    @Expose @SerializedName("contracts") var contracts: MutableList<ManageFamilyContract> = mutableListOf()

) : Parcelable {
    /**
     * Since operation is private, callers choose it here by enum entry, and only that entry's
     * operation string is stored and serialized.
     */
    fun setOperation(circleOperations: ManageTalsaRenOperations) {
        operation = circleOperations.operation
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelName)
        out.writeString(customerAccountUsername)
        out.writeString(customerType)
        out.writeString(customerLanguage)
        out.writeString(customerCode)
        out.writeString(customerId)
        out.writeString(operation)
        out.writeString(platform)
        // The count goes first so createFromParcel knows how many contracts to read back, and
        // writing them in list order keeps their order on the other side.
        out.writeInt(contracts.size)
        for (contract in contracts) {
            contract.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ManageTalsaRenRequest> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, so any change to either side
         * must be mirrored or values land in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): ManageTalsaRenRequest {
            val channelName = parcel.readString()
            val customerAccountUsername = parcel.readString()
            val customerType = parcel.readString()
            val customerLanguage = parcel.readString()
            val customerCode = parcel.readString()!!

            val customerId = parcel.readString()!!

            val operation = parcel.readString()!!

            val platform = parcel.readString()!!
            val size = parcel.readInt()
            val list = mutableListOf<ManageFamilyContract>()
            for (i in 0 until size) {

                val element = ManageFamilyContract.CREATOR.createFromParcel(parcel)
                list.add(element)
            }
            return ManageTalsaRenRequest(channelName!!,customerAccountUsername!!,customerType!!,customerLanguage!!,customerCode,
            customerId,operation,platform, list)
        }

        override fun newArray(size: Int): Array<ManageTalsaRenRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageTalsaRenRequest> = Creator()
    }
}
