package app.resources

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES encryption of the values the chat sends (customer codes), Base64 text out. The AES key is
 * the first 16 bytes of the SHA-256 of the given key text. A failure is handed to onError and
 * gives null; a success is reported to onSuccess.
 */
class ValueCipher(
    key: String,
    private val onError: (Exception) -> Unit,
    private val onSuccess: (String) -> Unit
) {
    private val secretKey = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)).copyOf(16), "AES"
    )

    fun encrypt(value: String): String? =
        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
                .also(onSuccess)
        } catch (e: Exception) {
            onError(e)
            null
        }
}
