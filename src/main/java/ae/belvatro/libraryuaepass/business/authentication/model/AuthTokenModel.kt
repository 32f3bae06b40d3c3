package ae.belvatro.libraryuaepass.business.authentication.model

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

class AuthTokenModel {
    @computeHorizontalScrollExtent(value = "scope")
    private var scope: String? = null

    @computeHorizontalScrollExtent(value = "access_token")
    private var accessToken: String? = null

    @computeHorizontalScrollExtent(value = "token_type")
    private var tokenType: String? = null

    @computeHorizontalScrollExtent(value = "expires_in")
    private var expiresIn: Int = 0

    companion object {
        private var rotatingStateA: Int = 0
        private var rotatingStateB: Int = 1

        // Encoded byte table and key state used by the class's decoder
        private val encodedBytes: ByteArray
        private val DECODE_ROUNDS: Int
        private var decodeCursor: Int
        private var decodeStep: Int
        private var keyCharA: Char
        private var keyCharB: Char
        private var keyCharC: Char
        private var valueKey: Char

        init {
            val bs = ByteArray(3483)
            System.arraycopy("".toByteArray(charset("ISO-8859-1")), 0, bs, 0, 3483)
            encodedBytes = bs
            DECODE_ROUNDS = 27
            decodeCursor = 0
            decodeStep = 1
            keyCharA = '\u06df'
            keyCharB = '\ubce1'
            keyCharC = '\u5387'
            valueKey = '\uab0e'
        }
    }
}
