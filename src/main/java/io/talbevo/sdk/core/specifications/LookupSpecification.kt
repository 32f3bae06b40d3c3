/*
 * Holds a list of DocumentType values and parcels it as a count followed by one enum constant name
 * per entry. Creator reads the count and rebuilds the list in the same order. For example, two
 * entries write 2 and then their two names.
 */
package io.talbevo.sdk.core.specifications

import android.os.Parcel
import android.os.Parcelable
import io.talbevo.sdk.core.domain.model.DocumentType
import java.io.Serializable

class LookupSpecification @JvmOverloads constructor(documents: List<DocumentType> = emptyList()) : Parcelable, Serializable {


    var documents: List<DocumentType> = documents
    get() {
        return field
    }
        set(value) {
            field = value
        }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LookupSpecification> {

        override fun newArray(size: Int): Array<LookupSpecification?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): LookupSpecification {
            val documentTypeListSize = parcel.readInt()
            // The list is presized to the count, and a negative count would make the ArrayList
            // constructor throw.
            val documentTypeList: MutableList<DocumentType> = ArrayList(documentTypeListSize)
            for (index in 0 until documentTypeListSize) {
                // valueOf throws IllegalArgumentException for a name that matches no DocumentType
                // constant.
                val documentType = DocumentType.valueOf(parcel.readString()!!)
                documentTypeList.add(documentType)
            }
            return LookupSpecification(documentTypeList)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LookupSpecification> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many strings follow, and an empty list
        // writes only 0.
        dest.writeInt(documents.size)
        for (documentType in documents) {
            dest.writeString(documentType.name)
        }
    }


}
