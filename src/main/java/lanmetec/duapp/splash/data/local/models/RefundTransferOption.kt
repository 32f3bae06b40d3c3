/*
 * Holds one refund transfer choice (a TransferOption kind plus a title and description) and lets
 * it travel through a Parcel. writeToParcel stores the enum by its name and then the two strings,
 * and the nested creator reads them back in that same order, so both sides must change together.
 */
package lanmetec.duapp.splash.data.local.models

import android.os.Parcel
import android.os.Parcelable

class RefundTransferOption(
    val transferOption: TransferOption,
    val title: String,
    val description: String
) : Parcelable {

    enum class TransferOption {
        BANK,
        CARD,
        CASH
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefundTransferOption) return false

        if (transferOption != other.transferOption) return false
        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, each step multiplying by 31, so equal
     * objects always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = transferOption.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String = "RefundTransferOption(" +
            "transferOption=$transferOption, " +
            "title=$title, " +
            "description=$description)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transferOption.name)
        dest.writeString(title)
        dest.writeString(description)
    }

    class RefundTransferOptionCreator : Parcelable.Creator<RefundTransferOption> {
        override fun createFromParcel(source: Parcel): RefundTransferOption {
            // valueOf throws IllegalArgumentException when the stored name is not a TransferOption
            // constant, and each !! throws if the parcel holds a null string.
            return RefundTransferOption(
                TransferOption.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RefundTransferOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundTransferOption> = RefundTransferOptionCreator()
    }
}
