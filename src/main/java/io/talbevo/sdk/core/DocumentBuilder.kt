/*
 * Collects document scan options into one mutable Document through chained setters, each of which
 * returns the builder so calls can be strung together. Setters may be called in any order, and
 * later calls overwrite earlier ones; only build validates the combination. build checks that a
 * type was set, that reading is allowed for that type and that a forced reading has an NFC
 * adapter. It then drops the reading configuration when upload is enabled.
 */
package io.talbevo.sdk.core

import android.content.Context
import android.nfc.NfcAdapter
import lanmetec.duapp.splash.R
import device.ReadingConfiguration
import io.talbevo.sdk.core.builder.ReadingConfigurationBuilder
import io.talbevo.sdk.core.domain.model.Document
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.exceptions.UnsupportedDeviceException
import io.talbevo.sdk.core.specifications.ReadingSpecification

/**
 * Builder class for [Document]
 */
class DocumentBuilder(private val context: Context) {

    /**
     * One instance is created per builder and build returns it directly, so setter calls made
     * after build change the Document already handed out.
     */
    private var document = Document()

    /**
     * Set document type
     * @param type document type, see [DocumentType]
     */
    fun setDocumentType(type: DocumentType): DocumentBuilder {
        document.documentType = type
        return this
    }

    /**
     * Enable reading of document with default configuration
     */
    fun enableReading(): DocumentBuilder {
        // Replaces any earlier reading configuration with a default one from
        // ReadingConfigurationBuilder.
        document.readingConfiguration = ReadingConfigurationBuilder().build()
        return this
    }

    /**
     * Enable and set NFC reading configuration for specific document
     */
    fun enableReading(configuration: ReadingSpecification): DocumentBuilder {
        document.readingConfiguration = configuration
        return this
    }

    /**
     * Enable and set NFC reading configuration for specific document
     */
    @Deprecated("Use enableReading(configuration: ReadingSpecification)")
    fun enableReading(configuration: ReadingConfiguration): DocumentBuilder {
        // Only forceReading and acceptableMrtdGroups are carried over into the new
        // ReadingSpecification.
        document.readingConfiguration =
            ReadingSpecification(configuration.forceReading, configuration.acceptableMrtdGroups)
        return this
    }

    /**
     * Enable age verification with specified minimum age
     * @param minAge minimal age required for successful verification
     */
    fun enableAgeVerification(minAge: Int): DocumentBuilder {
        // Zero or negative ages are ignored silently, leaving whatever minimum age was set before;
        // for example, 18 is stored and 0 is not.
        if (minAge > 0) {
            document.minimumAge = minAge
        }
        return this
    }

    /**
     * Disable expiry date check
     */
    fun disableExpiryValidation(): DocumentBuilder {
        document.isExpiredDocumentAllowed = true
        return this
    }

    /**
     * Hide the help page
     */
    fun disableHelpPage(): DocumentBuilder {
        document.isHelpPageVisible = false
        return this
    }

    /**
     * Enable scan review on front and back side
     * Default is enabled
     * @param frontSide scan review enabled on front side
     * @param backSide scan review enabled on back side
     */
    fun enableScanReview(frontSide: Boolean = true, backSide: Boolean = true): DocumentBuilder {
        document.isFrontSideReviewEnabled = frontSide
        document.isBackSideReviewEnabled = backSide
        return this
    }

    /**
     * Enable document upload
     */
    fun enableUpload(): DocumentBuilder {
        document.isUploadEnabled = true
        return this
    }

    /**
     * Specify the minimum match level for face recognition during NFC reading
     */
    fun setFaceReadMinimumMatchLevel(value: Int): DocumentBuilder {
        // Unlike the age setter, a non-positive level throws instead of being skipped.
        if (value > 0) {
            document.faceReadMinimumMatchLevel = value
        } else {
            throw IllegalStateException("Face Match level Value must be greater than 0")
        }
        return this
    }

    /**
     * Specify the minimum match level for face recognition during scanning
     */
    fun setFaceScanMinimumMatchLevel(value: Int): DocumentBuilder {
        if (value > 0) {
            document.faceScanMinimumMatchLevel = value
        } else {
            throw IllegalStateException("Face Match level Value must be greater than 0")
        }
        return this
    }

    /**
     * Build [Document] object
     */
    fun build(): Document {
        // The type is checked first because the reading checks below dereference it with !!.
        if (document.documentType == null) {
            throw IllegalStateException("Document type not defined")
        }
        if (document.readingConfiguration != null) {
            if (!document.documentType!!.readingSupported) {
                throw IllegalStateException("Reading not supported for document type " + document.documentType)
            } else if (document.readingConfiguration!!.forceReading && NfcAdapter.getDefaultAdapter(context) == null) {
                throw UnsupportedDeviceException(context.getString(R.string.uq_error_nfc_not_found))
            }
        }
        // This runs after the reading checks, so an upload build still fails if reading was
        // enabled for an unsupported type or forced without NFC, and only then loses the
        // configuration.
        if (document.isUploadEnabled) {
            document.readingConfiguration = null
        }

        return document
    }

    /*******************
     * Deprecated methods
     */

    /**
     * Enable photo quality detection
     */
    @Deprecated(message = "Enabled by default")
    fun enablePhotoQualityDetection(): DocumentBuilder {
        return this
    }

    /**
     * User data review has been removed
     */
    @Deprecated(message = "User data review has been removed")
    fun disableUserDataReview(): DocumentBuilder {
        return this
    }
}
