/*
 * Builds the profile HTTP client: its init clears the inherited headers, then adds one header
 * whose name and value prefix come from the private decode routine, with the access token appended
 * to the prefix. decode first maps ALPHABET through a reflectively loaded method, then gets a key
 * from KEY_SEED through a second one. It then reads indices from bytes, chars or ints in reverse
 * order, and each output char is the indexed alphabet char minus the key. USE_BYTE_INDICES and
 * USE_CHAR_INDICES choose the branch, and methodName supplies the name used to load the
 * alphabet-mapping method.
 */
package ae.belvatro.libraryuaepass.business.profile

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoding.DecodeState
import decoding.MethodCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Class ini digunakan sebagai HTTP client untuk pengelolaan profil di UAE Pass.
 *
 * Class ini mengimplementasikan [SDGAbstractHttpClient] dan menggunakan URL endpoint serta
 * akses token yang diberikan pada constructor untuk melakukan operasi terkait pengelolaan profil.
 *
 * Di dalam initializer, headers yang ada dihapus dan kemudian satu header ditambahkan
 * yang nilainya dibentuk dari [accessToken] yang diberikan.
 *
 * @param url URL endpoint untuk pengelolaan profil.
 * @param accessToken Akses token yang digunakan untuk otentikasi.
 */
internal class BelmeTraProfileHttpClient(
    url: String,
    accessToken: String,
) : SDGAbstractHttpClient(
    url,
    null,
    null,
) {

    init {
        // Clearing first means the profile header is the only header this client sends, whatever
        // the base constructor set up.
        removeAllHeaders()
        val headerName = decode(byteArrayOf(), null, 127 - Gravity.getAbsoluteGravity(0, 0), null).intern()
        val headerPrefix = decode(byteArrayOf(), null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, null).intern()
        // Both decode calls must finish before this line, and the token is concatenated unchanged
        // after the decoded prefix.
        addHeader(headerName, headerPrefix + accessToken)
    }

    /**
     * All fields are private state that decode and methodName share; the vars can change between
     * calls only through code inside this object.
     */
    private companion object {
        private val METHOD_NAME_DATA = byteArrayOf()
        private var ALPHABET: CharArray? = charArrayOf()
        /**
         * Passed to the loaded key method on every decode call, so the key is recomputed each time
         * rather than cached.
         */
        private var KEY_SEED = 185587037
        private var USE_CHAR_INDICES = true
        private var USE_BYTE_INDICES = true

        /**
         * Menyusun string tersandi dari indeks [bytes], [chars] atau [ints] terhadap alfabet
         * yang dipetakan melalui metode yang dimuat secara reflektif.
         */
        private fun decode(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?): String {
            // The loaded stepping methods receive this object and advance state.index, so the byte
            // and char loops below end only if that call moves the index.
            val state = DecodeState()
            var alphabet = ALPHABET
            // When ALPHABET is null the mapping is skipped, but the index branches below still
            // force it with !!, so a null alphabet ends in a NullPointerException.
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val source = alphabet[position]
                    mapped[position] = try {
                        // A cached Method is reused when the lookup id hits; otherwise it is
                        // loaded with a name from methodName and one Int parameter.
                        val method = MethodCache.lookup(-533908251) ?: MethodCache.load(
                            ExpandableListView.getPackedPositionForChild(0, 0).sign + 52,
                            7730 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (49411 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(),
                            1855059171,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java),
                        )
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the underlying cause is rethrown when
                        // there is one, keeping the original exception type for callers.
                        throw e.cause ?: e
                    }
                }
                // The mapped copy is local; ALPHABET itself is never overwritten, so every call
                // maps the same source again.
                alphabet = mapped
            }

            // The key is an Int, and subtracting it from a Char later yields a Char shifted down
            // by that amount.
            val key = try {
                val method = MethodCache.lookup(-2059417659) ?: MethodCache.load(
                    16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 29032,
                    (9867 - TextUtils.getOffsetAfter("", 0)).toChar(),
                    193136579,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java),
                )
                (method as Method).invoke(null, KEY_SEED) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Checked before USE_CHAR_INDICES, so when both flags are true, chars and ints are
            // never read.
            if (USE_BYTE_INDICES) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads from the end: with length 3, result[0] uses bytes[2] and result[2]
                    // uses bytes[0]; the byte value plus offset must fall within the alphabet or
                    // an index exception is thrown.
                    result[state.index] = alphabet!![bytes[state.length - 1 - state.index] + offset] - key
                    // state.index dilanjutkan oleh metode yang dimuat
                    try {
                        // Same lookup id as the char branch, so whichever branch loads it first
                        // fills the cache for the other.
                        val method = MethodCache.lookup(-2131965390) ?: run {
                            val minVolume = AudioTrack.getMinVolume()
                            MethodCache.load(
                                View.getDefaultSize(0, 0) + 28,
                                Gravity.getAbsoluteGravity(0, 0) + 800,
                                (49802 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                240126516,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            if (USE_CHAR_INDICES) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Here the offset is subtracted from the char code, whereas the byte branch
                    // adds it.
                    result[state.index] = alphabet!![chars[state.length - 1 - state.index].code - offset] - key
                    // state.index dilanjutkan oleh metode yang dimuat
                    try {
                        val method = MethodCache.lookup(-2131965390) ?: MethodCache.load(
                            View.MeasureSpec.getSize(0) + 28,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 800,
                            (49802 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            240126516,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            // Reached only when both flags are false; ints must then be non-null.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = alphabet!![ints[state.length - 1 - state.index] - offset] - key
                // Unlike the other branches, this loop advances the index itself instead of
                // calling a loaded method.
                state.index++
            }
            return String(result)
        }

        /**
         * Membentuk nama metode dari [METHOD_NAME_DATA]; setiap byte menjadi satu karakter.
         */
        private fun methodName(first: Short, second: Short, third: Byte): String {
            // With the call methodName(0, 0, 0), step starts at 3, last is 0 and value is 122.
            var step = 3 - third * 2
            val last = second * 3
            var value = first * 4 + 122
            val source = METHOD_NAME_DATA
            // The buffer holds last + 1 bytes, one per loop pass, and the loop returns once
            // position reaches last.
            val buffer = ByteArray(last + 1)
            var position = 0
            while (true) {
                // With last equal to 0, this stores the starting value and the check below returns
                // at once, so METHOD_NAME_DATA is never read.
                buffer[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char in 0..255 instead of
                    // sign-extending negative bytes.
                    return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                }
                // The step index is advanced before reading, so the first byte read is source[4]
                // when third is 0.
                step++
                position++
                value += -source[step]
            }
        }
    }
}
