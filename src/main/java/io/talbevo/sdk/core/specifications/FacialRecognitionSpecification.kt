package io.talbevo.sdk.core.specifications

import android.os.Parcel
import android.os.Parcelable
import io.talbevo.sdk.core.domain.model.ObfuscationType
import java.io.Serializable

class FacialRecognitionSpecification @JvmOverloads constructor(
    enrollFace: Boolean = false,
    scanMinimumMatchLevel: Int = 0,
    readMinimumMatchLevel: Int = 0,
    minimumMatchLevel: Int = 0,
    maxAttempts: Int = 3,
    matchLevels: String = "",
    auditTrailImageObfuscationType: ObfuscationType? = null
) : Parcelable, Serializable {

    var enrollFace: Boolean = enrollFace
    var scanMinimumMatchLevel: Int = scanMinimumMatchLevel
    var readMinimumMatchLevel: Int = readMinimumMatchLevel
    var minimumMatchLevel: Int = minimumMatchLevel
    var maxAttempts: Int = maxAttempts
    var matchLevels: String = matchLevels
    var auditTrailImageObfuscationType: ObfuscationType? = auditTrailImageObfuscationType

    class Creator : Parcelable.Creator<FacialRecognitionSpecification> {

        override fun newArray(size: Int): Array<FacialRecognitionSpecification?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): FacialRecognitionSpecification {
            val enrollFace = parcel.readInt() != 0
            val scanMinimumMatchLevel = parcel.readInt()
            val readMinimumMatchLevel = parcel.readInt()
            val minimumMatchLevel = parcel.readInt()
            val maxAttempts = parcel.readInt()
            // matchLevels is a non-null String when written, so a null here means the stream is
            // misaligned, and the `!!` throws.
            val matchLevels = parcel.readString()!!
            // A leading flag marks whether an obfuscation type follows
            val obfuscationType = if (parcel.readInt() != 0)
                ObfuscationType.valueOf(parcel.readString()!!) else null

            return FacialRecognitionSpecification(
                enrollFace,
                scanMinimumMatchLevel,
                readMinimumMatchLevel,
                minimumMatchLevel,
                maxAttempts,
                matchLevels,
                obfuscationType
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacialRecognitionSpecification> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean travels as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (enrollFace) 1 else 0)
        dest.writeInt(scanMinimumMatchLevel)
        dest.writeInt(readMinimumMatchLevel)
        dest.writeInt(minimumMatchLevel)
        dest.writeInt(maxAttempts)
        dest.writeString(matchLevels)
        // Writes 0 alone for null, or 1 followed by the enum name, matching the flag check in
        // createFromParcel.
        auditTrailImageObfuscationType.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
    }

}
