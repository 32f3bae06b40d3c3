/*
 * Holds the settings for scanning one document and carries them between Android components as a
 * Parcel, or through Java serialization. writeToParcel writes every field in one fixed order, and
 * the CREATOR companion's createFromParcel reads them back in that same order to build a new
 * instance, so the two methods must always change together. Each nullable field is preceded by a
 * presence flag, and booleans are written as 1 or 0 ints.
 */
package io.talbevo.sdk.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import io.talbevo.sdk.core.specifications.ReadingSpecification
import java.io.Serializable

class Document(
    var documentType: DocumentType? = null,
    var isHelpPageVisible: Boolean = true,
    var readingConfiguration: ReadingSpecification? = null,
    var faceScanMinimumMatchLevel: Int = 0,
    var faceReadMinimumMatchLevel: Int = 0,
    var isExpiredDocumentAllowed: Boolean = false,
    var isFrontSideReviewEnabled: Boolean = false,
    var isBackSideReviewEnabled: Boolean = false,
    var isUploadEnabled: Boolean = false,
    var isQualityPhotoDetectionEnabled: Boolean = true,
    var minimumAge: Int = -1
) : Parcelable, Serializable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A mutable property cannot be smart-cast, so it is copied to a local first, letting the else
    // branch use it as non-null.
    val documentType = documentType
    if (documentType == null) {
      // The 0 or 1 marker tells createFromParcel whether a value follows: a null type writes only
      // 0, while a set type writes 1 and then its enum name.
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(documentType.name)
    }
    dest.writeInt(if (isHelpPageVisible) 1 else 0)
    val readingConfiguration = readingConfiguration
    if (readingConfiguration == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The nested fields are written inline into this same parcel, so
      // ReadingSpecification.CREATOR must read exactly what this call writes, or every field after
      // it shifts.
      readingConfiguration.writeToParcel(dest, flags)
    }
    dest.writeInt(faceScanMinimumMatchLevel)
    dest.writeInt(faceReadMinimumMatchLevel)
    dest.writeInt(if (isExpiredDocumentAllowed) 1 else 0)
    dest.writeInt(if (isFrontSideReviewEnabled) 1 else 0)
    dest.writeInt(if (isBackSideReviewEnabled) 1 else 0)
    dest.writeInt(if (isUploadEnabled) 1 else 0)
    dest.writeInt(if (isQualityPhotoDetectionEnabled) 1 else 0)
    dest.writeInt(minimumAge)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Document> {
    override fun createFromParcel(parcel: Parcel): Document {
      val documentType: DocumentType?
      val isDocumentTypeEnabled = parcel.readInt() != 0
      // valueOf throws IllegalArgumentException if the stored name matches no DocumentType
      // constant.
      documentType =
        if (isDocumentTypeEnabled) DocumentType.valueOf(parcel.readString()!!) else null
      val isHelpPageVisible = parcel.readInt() != 0
      val readingConfiguration: ReadingSpecification?
      val isReadingConfiguration = parcel.readInt() != 0
      readingConfiguration =
        if (isReadingConfiguration) ReadingSpecification.CREATOR.createFromParcel(parcel) else null
      // A Parcel stores no field names, so these reads must follow writeToParcel's order exactly.
      val faceScanMinimumMatchLevel = parcel.readInt()
      val faceReadMinimumMatchLevel = parcel.readInt()
      // Any nonzero int reads as true, which matches the 1 that writeToParcel writes for true.
      val isExpiredDocumentAllowed = parcel.readInt() != 0
      val isFrontSideReviewEnabled = parcel.readInt() != 0
      val isBackSideReviewEnabled = parcel.readInt() != 0
      val isUploadEnabled = parcel.readInt() != 0
      val isQualityPhotoDetectionEnabled = parcel.readInt() != 0
      val minimumAge = parcel.readInt()
      return Document(
        documentType,
        isHelpPageVisible,
        readingConfiguration,
        faceScanMinimumMatchLevel,
        faceReadMinimumMatchLevel,
        isExpiredDocumentAllowed,
        isFrontSideReviewEnabled,
        isBackSideReviewEnabled,
        isUploadEnabled,
        isQualityPhotoDetectionEnabled,
        minimumAge
      )
    }

    /**
     * Android uses this to allocate arrays when unmarshalling Document arrays. Each slot starts
     * null.
     */
    override fun newArray(size: Int): Array<Document?> {
      return arrayOfNulls(size)
    }
  }
}
