/*
 * Assembles the launch Intents for three SDK flows: document enrollment, account recovery and a
 * standalone face session. Each nested builder collects settings through chained setters that
 * return the builder itself. Then build(context) checks that the SDK is initialized, a token is
 * present and the device is not rooted, and packs a configuration object under the "data" extra.
 * Enrollment also derives the facial match-level string and fills in a default session ID, while
 * the other two flows send the Bearer token and the inverted secure-window flag as separate
 * extras. Every Intent is bound to the caller's own package and the matching SDK activity.
 */
package io.talbevo.sdk.core

import android.content.Context
import android.content.Intent
import device.BackgroundCheckConfiguration
import device.FacialRecognitionConfiguration
import device.R
import device.RootDetector
import io.talbevo.sdk.AccountRecoveryData
import io.talbevo.sdk.FaceSessionData
import io.talbevo.sdk.SessionConfig
import io.talbevo.sdk.core.builder.BackgroundCheckConfigurationBuilder
import io.talbevo.sdk.core.builder.FacialRecognitionConfigurationBuilder
import io.talbevo.sdk.core.domain.model.Document
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.domain.model.ObfuscationType
import io.talbevo.sdk.core.exceptions.UnsupportedDeviceException
import io.talbevo.sdk.core.specifications.BackgroundCheckSpecification
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification
import io.talbevo.sdk.core.specifications.LookupSpecification
import java.util.UUID

/**
 * Entry point for building the [Intent]s that start the enrollment, account recovery and face sessions.
 * @see TalbevoSDK
 * @see BackgroundCheckConfigurationBuilder
 * @see FacialRecognitionConfigurationBuilder
 */
class TalbevoBuilder {
    /**
     * Builds [SessionConfig] for eKYC enrollment process.
     * @see SessionConfig
     * @see EnrollmentActivity
     * @see BackgroundCheckConfigurationBuilder
     * @see FacialRecognitionConfigurationBuilder
     */
    class Enrollment {
        /**
         * Null until one of the enableFacialRecognition overloads runs; build treats a non-null
         * value as facial recognition requested and writes its matchLevels.
         */
        private var facialRecognitionSpecification: FacialRecognitionSpecification? = null
        /**
         * Null unless an enableBackgroundCheck overload runs; build passes it to SessionConfig
         * unchanged, so null means no background check.
         */
        private var backgroundCheckSpecification: BackgroundCheckSpecification? = null
        /**
         * Null unless enableLookup is called; passed through to SessionConfig as is.
         */
        private var lookupSpecification: LookupSpecification? = null
        private var secureWindowDisabled = false
        /**
         * Kept in insertion order; build rejects an empty list and walks it in this order when
         * composing the per-document match levels. Adding the same document twice keeps both
         * entries.
         */
        private var documents = ArrayList<Document>()
        /**
         * Empty means unset, which build rejects; build hands on the Bearer-prefixed value and
         * keeps this field raw.
         */
        private var token: String = ""
        private var nonce: String = ""
        /**
         * A blank value is replaced by a random UUID in build, so the caller may leave it unset.
         */
        private var sessionId: String = ""
        /**
         * Stays empty unless setUserIdentifier is called, and is passed to SessionConfig even when
         * empty.
         */
        private var userIdentifier: String = ""
        private var returnDataForIncompleteSession: Boolean = false
        /**
         * build fills and returns this same instance, so setIntent decides which Intent object is
         * sent out.
         */
        private var intent: Intent = Intent()

        /**
         * Adds Document into the enrollment workflow to be used with document authentication
         * and facial and background check if enabled (ONLY if [DocumentType.facialRecognitionSupported]
         * is supported by document)
         * @see Document
         */
        fun add(document: Document): Enrollment {
            // No duplicate or type check here; whether any document supports facial recognition is
            // only checked in build.
            documents.add(document)
            return this
        }

        /**
         * Initializes BackgroundCheckSpecification to be used for background checks
         * @deprecated Use [enableBackgroundCheck] instead. Default Background Check Type is set to [BackgroundCheckType.RDC]
         * @see BackgroundCheckSpecification
         */
        @Deprecated("Use enableBackgroundCheck(backgroundCheckSpecification: BackgroundCheckSpecification). Default Background Check Type is RDC")
        fun enableBackgroundCheck(): Enrollment {
            // Uses whatever defaults BackgroundCheckConfigurationBuilder produces, replacing any
            // earlier background-check setting.
            this.backgroundCheckSpecification = BackgroundCheckConfigurationBuilder().build()
            return this
        }

        /**
         * Enables facial recognition with the default specification from [FacialRecognitionConfigurationBuilder]
         * @see FacialRecognitionSpecification
         */
        fun enableFacialRecognition(): Enrollment {
            this.facialRecognitionSpecification = FacialRecognitionConfigurationBuilder().build()
            return this
        }

        /**
         * Initializes BackgroundCheckSpecification from the given configuration
         * @deprecated Use [enableBackgroundCheck] instead
         * @see BackgroundCheckSpecification
         */
        @Deprecated("Use enableBackgroundCheck(backgroundCheckSpecification: BackgroundCheckSpecification)")
        fun enableBackgroundCheck(backgroundCheckConfiguration: BackgroundCheckConfiguration): Enrollment {
            // Only the disableConsent flag is carried over from the older configuration type.
            this.backgroundCheckSpecification = BackgroundCheckSpecification(backgroundCheckConfiguration.disableConsent)
            return this
        }

        /**
         * Initializes FacialRecognitionConfiguration to be used for both document and face biometric verifications
         * @deprecated Use [enableFacialRecognition] instead
         * @see FacialRecognitionSpecification
         */
        @Deprecated("Use enableFacialRecognition(specification: FacialRecognitionSpecification)")
        fun enableFacialRecognition(configuration: FacialRecognitionConfiguration): Enrollment {
            // Only enrollFace is read from the older configuration type.
            this.facialRecognitionSpecification = FacialRecognitionSpecification(configuration.enrollFace)
            return this
        }

        /**
         * Has no effect.
         */
        @Deprecated("Deprecated as of no use, will be removed in future release.")
        fun enableRootedDeviceUsage(): Enrollment {
            return this
        }

        fun returnDataForIncompleteSession(): Enrollment {
            // One-way switch: this builder has no call that turns it back off.
            this.returnDataForIncompleteSession = true
            return this
        }

        internal fun setIntent(intentMock: Intent) {
            // Replaces the Intent that build fills in, letting code in this module supply its own
            // instance.
            this.intent = intentMock
        }

        fun setNonce(nonce: String): Enrollment {
            // Passed through untouched; build accepts an empty nonce.
            this.nonce = nonce
            return this
        }

        fun setSessionId(sessionId: String): Enrollment {
            // Only a blank value triggers the random UUID in build; any other text is used
            // verbatim.
            this.sessionId = sessionId
            return this
        }

        /**
         * Sets the session authorization token; it is passed on as a Bearer token
         */
        fun setToken(token: String): Enrollment {
            this.token = token
            return this
        }

        fun setUserIdentifier(userIdentifier: UUID): Enrollment {
            // Stored as the UUID's standard string form.
            this.userIdentifier = userIdentifier.toString()
            return this
        }

        /**
         * Enables lookup with the default [LookupSpecification]
         * @see LookupSpecification
         */
        fun enableLookup(): Enrollment {
            // Replaces any previous lookup setting, including one restricted to document types.
            this.lookupSpecification = LookupSpecification()
            return this
        }

        /**
         * Enables lookup for the given document types
         * @see LookupSpecification
         */
        fun enableLookup(vararg documents: DocumentType): Enrollment {
            // The vararg is copied into a list; calling with no arguments gives an empty list
            // rather than the no-argument default specification.
            this.lookupSpecification = LookupSpecification(documents.toList())
            return this
        }

        /**
         * Disables secure window used by Android to avoid screen capture functionality
         */
        fun disableSecureWindow(): Enrollment {
            this.secureWindowDisabled = true
            return this
        }

        /**
         * Initializes BackgroundCheckSpecification to be used for background checks
         * @see BackgroundCheckSpecification
         */
        fun enableBackgroundCheck(backgroundCheckSpecification: BackgroundCheckSpecification): Enrollment {
            // Whichever enableBackgroundCheck overload is called last wins, since all of them
            // assign the same field.
            this.backgroundCheckSpecification = backgroundCheckSpecification
            return this
        }

        /**
         * Initializes FacialRecognitionConfiguration to be used for both document and face biometric verifications
         * @see FacialRecognitionSpecification
         */
        fun enableFacialRecognition(specification: FacialRecognitionSpecification): Enrollment {
            // Stores the caller's object itself, so build's later write to matchLevels is visible
            // on that object.
            this.facialRecognitionSpecification = specification
            return this
        }

        /**
         * Builds [SessionConfig] for eKYC enrollment process
         * to be passed into [Intent] when starting [EnrollmentActivity].
         * @see SessionConfig
         * @see EnrollmentActivity
         * @throws UnsupportedDeviceException if the device is detected as rooted
         * @throws IllegalStateException if the SDK is not initialized or required data is missing
         */
        fun build(context: Context): Intent {
            // Checks run in this order: SDK state, documents, token, rooted device, then facial
            // support. The first failure throws, so later conditions are not evaluated.
            if (!TalbevoSDK.isSDKInitialized()) {
                throw IllegalStateException(context.getString(R.string.uq_error_sdk_init))
            }

            if (documents.size == 0) {
                throw IllegalStateException(context.getString(R.string.uq_error_document_missing))
            }

            if (token.isEmpty()) {
                throw IllegalStateException(context.getString(R.string.uq_error_auth_token_missing))
            }

            // The root check comes after the cheap field checks; a rooted device raises
            // UnsupportedDeviceException instead of IllegalStateException.
            if (RootDetector(context).isRooted()) {
                throw UnsupportedDeviceException(context.getString(R.string.uq_error_rooted_device_found))
            }

            // Throws only when every document reports facialRecognitionSupported as false. A
            // document whose documentType is null yields null, not false, so it counts as
            // supporting. For example, one unsupported and one supported document pass the check.
            if (documents.filter { it.documentType?.facialRecognitionSupported == false }.size == documents.size && facialRecognitionSpecification != null) {
                throw IllegalStateException(context.getString(R.string.uq_error_enrollment_facial_recognition_not_supported))
            }

            facialRecognitionSpecification?.let { specification ->
                if (specification.scanMinimumMatchLevel < 0 || specification.readMinimumMatchLevel < 0) {
                    throw IllegalStateException("Face Match level Value must be greater than 0")
                } else {
                    // matchLevels is built as ampersand-separated key=value pairs. Each
                    // per-document value is the document type's string form, a semicolon, and the
                    // level.
                    val matchLevels = StringBuffer()
                    // All scan entries are written before any read entries, each in document
                    // order, and levels of zero are skipped.
                    for (document in documents) {
                        if (document.faceScanMinimumMatchLevel > 0) {
                            matchLevels.append("&scanMinimumMatchLevel=").append(document.documentType)
                                    .append(";")
                                    .append(document.faceScanMinimumMatchLevel)
                        }
                    }
                    for (document in documents) {
                        if (document.faceReadMinimumMatchLevel > 0) {
                            matchLevels.append("&readMinimumMatchLevel=").append(document.documentType)
                                    .append(";")
                                    .append(document.faceReadMinimumMatchLevel)
                        }
                    }
                    // Refers to the same object as specification, so the default levels are
                    // appended after all per-document entries.
                    facialRecognitionSpecification?.let {
                        if (it.scanMinimumMatchLevel > 0) {
                            matchLevels.append("&")
                                    .append("scanDefaultMinimumMatchLevel=${it.scanMinimumMatchLevel}")
                        }
                        if (it.readMinimumMatchLevel > 0) {
                            matchLevels.append("&")
                                    .append("readDefaultMinimumMatchLevel=${it.readMinimumMatchLevel}")
                        }
                    }
                    // substring(1) drops the leading ampersand. Example: one document of type A
                    // with scan level 3 and read level 0, plus defaults scan 2 and read 4, gives
                    // scanMinimumMatchLevel=A;3&scanDefaultMinimumMatchLevel=2&readDefaultMinimumMatchLevel=4.
                    specification.matchLevels = if (matchLevels.isEmpty()) "" else matchLevels.substring(1)
                }
            }

            if (sessionId.isBlank()) {
                // Generated only when blank and stored back into the builder's field.
                sessionId = UUID.randomUUID().toString()
            }

            // SessionConfig receives "Bearer " followed by the raw token.
            val bearerToken = "Bearer $token"

            // Arguments follow SessionConfig's constructor order. Here the token travels inside
            // this object, whereas the other two flows send it as a separate extra.
            val sessionConfig = SessionConfig(
                documents,
                bearerToken,
                nonce,
                secureWindowDisabled,
                facialRecognitionSpecification,
                backgroundCheckSpecification,
                lookupSpecification,
                sessionId,
                userIdentifier,
                returnDataForIncompleteSession
            )
            // Setting both package and class makes the Intent explicit, so it resolves only to
            // EnrollmentActivity in the caller's own app.
            intent.setPackage(context.packageName)
            // The whole enrollment configuration travels under the single "data" key.
            intent.putExtra("data", sessionConfig)
            intent.setClass(context, EnrollmentActivity::class.java)

            return intent
        }
    }

    /**
     * Builds [AccountRecoveryData] for account recovery process.
     * @see AccountRecoveryData
     * @see AccountRecoveryActivity
     */
    class AccountRecovery {
        /**
         * Starts from a default specification that the setters below change in place, so this flow
         * always carries a facial recognition specification.
         */
        private var facialRecognitionSpecification: FacialRecognitionSpecification =
            FacialRecognitionSpecification()
        private var secureWindowDisabled = false
        private var token: String = ""
        private var nonce: String = ""
        private var enrollmentIdentifier: String = ""
        private var returnDataForIncompleteSession: Boolean = false

        /**
         * Sets the session authorization token; it is passed on as a Bearer token
         */
        fun setToken(token: String): AccountRecovery {
            this.token = token
            return this
        }

        fun setNonce(nonce: String): AccountRecovery {
            this.nonce = nonce
            return this
        }

        fun setMaxAttempts(maxAttempts: Int): AccountRecovery {
            // Values outside 1 to 3 are ignored without error, leaving the earlier or default
            // maxAttempts. Example: setMaxAttempts(5) changes nothing, while setMaxAttempts(2)
            // stores 2.
            if (maxAttempts > 0 && maxAttempts <= 3) {
                this.facialRecognitionSpecification.maxAttempts = maxAttempts
            }
            return this
        }

        /**
         * Disables secure window used by android to avoid screen capture functionality
         */
        fun disableSecureWindow(): AccountRecovery {
            this.secureWindowDisabled = true
            return this
        }

        fun returnDataForIncompleteSession(): AccountRecovery {
            this.returnDataForIncompleteSession = true
            return this
        }

        /**
         * Has no effect.
         */
        @Deprecated("Deprecated as of no use, will be removed in future release.")
        fun enableRootedDeviceUsage(): AccountRecovery {
            return this
        }

        /**
         * Has no effect.
         */
        @Deprecated("Deprecated as of no use, will be removed in future release.")
        fun disableHelpPage(): AccountRecovery {
            return this
        }

        fun setEnrollmentIdentifier(identifier: String): AccountRecovery {
            this.enrollmentIdentifier = identifier
            return this
        }

        fun enableAuditTrailImageObfuscation(obfuscationType: ObfuscationType): AccountRecovery {
            // Written into the same specification object that build places in AccountRecoveryData.
            this.facialRecognitionSpecification.auditTrailImageObfuscationType = obfuscationType
            return this
        }

        fun setMinimumMatchLevel(value: Int): AccountRecovery {
            // Unlike setMaxAttempts, an out-of-range value here throws, so 0 or a negative value
            // fails at the call rather than in build.
            if (value > 0) {
                this.facialRecognitionSpecification.minimumMatchLevel = value
            } else {
                throw IllegalStateException("Match value must be greater than 0")
            }
            return this
        }

        /**
         * Builds [AccountRecoveryData] for account recovery process to be passed into [Intent] when starting
         * [AccountRecoveryActivity].
         * @see AccountRecoveryActivity
         * @throws UnsupportedDeviceException if the device is detected as rooted
         * @throws IllegalStateException if the SDK is not initialized or required data is missing
         */
        fun build(context: Context): Intent {

            // Check order: SDK state, token, rooted device, then enrollment identifier; the first
            // failure throws.
            if (!TalbevoSDK.isSDKInitialized()) {
                throw IllegalStateException(context.getString(R.string.uq_error_sdk_init))
            }

            if (token.isEmpty()) {
                throw IllegalStateException(context.getString(R.string.uq_error_auth_token_missing))
            }

            if (RootDetector(context).isRooted()) {
                throw UnsupportedDeviceException(context.getString(R.string.uq_error_rooted_device_found))
            }

            if (enrollmentIdentifier.isEmpty()) {
                throw IllegalStateException(context.getString(R.string.uq_error_enrollment_identifier_missing))
            }

            // A fresh random session ID is made on every build, because this builder has no setter
            // for one.
            val sessionId = UUID.randomUUID().toString()

            val bearerToken = "Bearer $token"
            // The token is not part of AccountRecoveryData; it is sent as its own extra below.
            val accountData = AccountRecoveryData(
                nonce,
                sessionId,
                secureWindowDisabled,
                facialRecognitionSpecification,
                enrollmentIdentifier,
                returnDataForIncompleteSession
            )
            // A new Intent on each call, unlike Enrollment, which fills its stored instance.
            val intent = Intent()
            intent.setPackage(context.packageName)
            intent.setClass(context, AccountRecoveryActivity::class.java)
            intent.putExtra("data", accountData)
            // The activity gets the prefixed token under key_token rather than inside the data
            // object.
            intent.putExtra("key_token", bearerToken)
            // Carries the inverse of secureWindowDisabled, so true means the secure window stays
            // on.
            intent.putExtra("key_secure_window_enabled", !secureWindowDisabled)
            return intent
        }
    }

    /**
     * Builds FaceSessionData to be passed into FaceSessionActivity
     * @see FaceSessionData
     * @see FaceSessionActivity
     */
    class FaceSession {
        private var facialRecognitionSpecification: FacialRecognitionSpecification =
            FacialRecognitionSpecification()
        private var secureWindowDisabled = false
        private var token: String = ""
        private var nonce: String = ""
        private var sessionId: String = ""
        private var returnDataForIncompleteSession: Boolean = false

        /**
         * Sets the session authorization token; it is passed on as a Bearer token
         */
        fun setToken(authorizationToken: String): FaceSession {
            this.token = authorizationToken
            return this
        }

        fun setNonce(nonce: String): FaceSession {
            this.nonce = nonce
            return this
        }

        /**
         * Required: build rejects a blank value instead of generating one.
         */
        fun setSessionId(sessionId: String): FaceSession {
            this.sessionId = sessionId
            return this
        }

        fun setMaxAttempts(maxAttempts: Int): FaceSession {
            // Values outside 1 to 3 are ignored silently, keeping the previous or default
            // maxAttempts.
            if (maxAttempts > 0 && maxAttempts <= 3) {
                this.facialRecognitionSpecification.maxAttempts = maxAttempts
            }
            return this
        }

        fun setMinimumMatchLevel(value: Int): FaceSession {
            // Zero or negative throws immediately instead of being ignored.
            if (value > 0) {
                this.facialRecognitionSpecification.minimumMatchLevel = value
            } else {
                throw IllegalStateException("Match value must be greater than 0")
            }
            return this
        }

        fun enableAuditTrailImageObfuscation(obfuscationType: ObfuscationType): FaceSession {
            this.facialRecognitionSpecification.auditTrailImageObfuscationType = obfuscationType
            return this
        }

        /**
         * Has no effect.
         */
        @Deprecated("Deprecated as of no use, will be removed in future release.")
        fun enableRootedDeviceUsage(): FaceSession {
            return this
        }

        /**
         * Disables secure window used by android to avoid screen capture functionality
         */
        fun disableSecureWindow(): FaceSession {
            this.secureWindowDisabled = true
            return this
        }

        fun returnDataForIncompleteSession(): FaceSession {
            this.returnDataForIncompleteSession = true
            return this
        }

        /**
         * Builds [FaceSessionData] for face session without document scanning to be passed into
         * [FaceSessionActivity].
         * @see FaceSessionActivity
         * @throws UnsupportedDeviceException if the device is detected as rooted
         * @throws IllegalStateException if the SDK is not initialized or required data is missing
         */
        @Throws(UnsupportedDeviceException::class)
        fun build(context: Context): Intent {

            // Uses isBlank for the token, so a whitespace-only token is rejected here, while the
            // other two builders reject only an empty one.
            if (!TalbevoSDK.isSDKInitialized()) {
                throw IllegalStateException(context.getString(R.string.uq_error_sdk_init))
            }

            if (token.isBlank()) {
                throw IllegalStateException(context.getString(R.string.uq_error_auth_token_missing))
            }

            // The session ID must come from the caller, and it is checked before the root check.
            if (this.sessionId.isBlank()) {
                throw IllegalStateException(context.getString(R.string.uq_error_enrollment_session_id_missing))
            }

            if (RootDetector(context).isRooted()) {
                throw UnsupportedDeviceException(context.getString(R.string.uq_error_rooted_device_found))
            }

            // As in account recovery, the data object carries no token.
            val faceSessionData = FaceSessionData(
                nonce,
                sessionId,
                secureWindowDisabled,
                facialRecognitionSpecification,
                returnDataForIncompleteSession
            )
            val intent = Intent()
            intent.setPackage(context.packageName)
            intent.setClass(context, FaceSessionActivity::class.java)
            intent.putExtra("data", faceSessionData)
            // The prefix is added only in the extra, so the builder's token field keeps the raw
            // value.
            intent.putExtra("key_token", "Bearer $token")
            // True means the secure window is on, the inverse of secureWindowDisabled.
            intent.putExtra("key_secure_window_enabled", !secureWindowDisabled)
            return intent
        }
    }
}
