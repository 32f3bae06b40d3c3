package ae.belvatro.libraryuaepass.business.authentication.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language

class BelmeTraAccessTokenRequestModel {
    private lateinit var environment: Environment
    private lateinit var clientId: String
    private lateinit var clientSecret: String
    private lateinit var scheme: String
    private lateinit var failureHost: String
    private lateinit var successHost: String
    private lateinit var redirectUrl: String
    private lateinit var scope: String
    private var responseType: String? = null
    private var acrValues: String? = null
    private var state: String? = null
    private lateinit var locale: Language

    companion object {
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private val encodedData: ByteArray
        private val dataKey: Int
        private var callCounter: Int = 0
        private var callState: Int = 0
        private var charTable: CharArray
        private var charKey: Long = 0L
        private var charSeed: Long = 0L

        // Static lookup tables shared by all instances, set up once when the class loads.
        init {
            val bs = ByteArray(8424)
            System.arraycopy(""
                    .toByteArray(Charsets.ISO_8859_1), 0, bs, 0, 8424)
            encodedData = bs
            dataKey = 127
            callCounter = 0
            callState = 1
            charTable = charArrayOf()
            charKey = 9142081385036635299L
            charSeed = 5313850933127354530L
        }
    }
}
