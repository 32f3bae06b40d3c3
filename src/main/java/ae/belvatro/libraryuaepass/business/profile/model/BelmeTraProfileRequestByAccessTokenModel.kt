package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Environment

class BelmeTraProfileRequestByAccessTokenModel {
    var environment: Environment? = null
        private set
    var clientId: String? = null
        private set
    var accessToken: String? = null
        private set
    var state: String? = null
        private set

    // Static data table and state set up when the class loads
    private companion object {
        private val emptyData = byteArrayOf()
        private val baseShift: Int = 159
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        // Packed bytes copied out of an ISO-8859-1 string literal
        private val encodedData: ByteArray = ByteArray(3165).also {
            System.arraycopy(
                "".toByteArray(charset("ISO-8859-1")), 0, it, 0, 3165
            )
        }
        private val dataShift: Int = 154
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        private var decodeSeed: Long = -1965838281672789216L
        private var decodeKeyValue: Int = 763675458
        private var decodeChar: Char = '\uc342'
    }
}
