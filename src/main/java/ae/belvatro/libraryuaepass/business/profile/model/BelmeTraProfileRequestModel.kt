package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language
import java.util.UUID

class BelmeTraProfileRequestModel private constructor() {

    private lateinit var environment: Environment
    private lateinit var clientId: String
    private lateinit var clientSecret: String
    private lateinit var scheme: String
    private lateinit var failureHost: String
    private lateinit var successHost: String
    private lateinit var redirectUrl: String
    private lateinit var scope: String
    private lateinit var responseType: String
    private lateinit var acrValues: String
    private lateinit var state: String
    private lateinit var locale: Language

    companion object {
        private var callCount: Int = 0
        private var callParity: Int = 1
        private val stringTable: ByteArray
        private val tableKey: Int
        private var lookupCount: Int = 0
        private var lookupStep: Int = 0
        private var cipherSeed: Int = 0
        private var cipherKey: Long = 0L

        // Loads the encoded byte table and the values used to decode it.
        init {
            val bs = ByteArray(8572)
            System.arraycopy(""
                    .toByteArray(charset("ISO-8859-1")), 0, bs, 0, 8572)
            stringTable = bs
            tableKey = 44
            lookupCount = 0
            lookupStep = 1
            cipherSeed = -202346388
            cipherKey = 5400605855769211261L
        }
    }

    /** Builds a [BelmeTraProfileRequestModel]; the environment defaults to [Environment.SANDBOX]. */
    data class Builder(
        private var environment: Environment? = Environment.SANDBOX,
        private var clientId: String? = "",
        private var clientSecret: String? = "",
    ) {
        private var scheme: String = ""
        private var failureHost: String = ""
        private var successHost: String = ""
        private var redirectUrl: String = ""
        private var scope: String = "urn:uae:digitalid:profile:general"
        private var responseType: String = "code"
        private var acrValues: String = "urn:digitalid:authentication:flow:mobileondevice"


        private var state: String = UUID.randomUUID().toString()
        private var locale: Language? = Language.ENGLISH

        fun build(): BelmeTraProfileRequestModel {
            val builderModel = BelmeTraProfileRequestModel()
            builderModel.environment = this.environment!!
            builderModel.clientId = this.clientId!!
            builderModel.clientSecret = this.clientSecret!!
            builderModel.scheme = this.scheme
            builderModel.failureHost = this.failureHost
            builderModel.successHost = this.successHost
            builderModel.redirectUrl = this.redirectUrl
            builderModel.scope = this.scope
            builderModel.responseType = this.responseType
            builderModel.acrValues = this.acrValues
            builderModel.state = this.state
            builderModel.locale = this.locale!!
            return builderModel
        }
    }
}
