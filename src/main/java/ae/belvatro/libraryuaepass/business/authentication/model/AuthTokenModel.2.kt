/*
 * Holds the four values of a token response (scope, access token, token type and expiry in
 * seconds), with each property tagged by the annotation's key string. The mask constructor sends
 * every masked argument to a companion default function, and those functions also step two shared
 * counters. The companion's two private routines rebuild strings. decryptChars runs 16 mixing
 * rounds on each pair of chars, using methods fetched through MethodCache. decodeBytes builds a
 * string from encodedBytes by running subtraction. All counters live in the companion, so every
 * instance and call reads and writes the same values.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.DefaultConstructorMarker
import o.DecryptCursor
import o.MethodCache
import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

/**
 * Every property is a mutable var; only expiresIn is non-null, and it holds 0 when built through
 * the mask constructor with bit 8 set.
 */
data class AuthTokenModel(

    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "scope")
    var scope: String?,

    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "access_token")
    var accessToken: String?,

    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "token_type")
    var tokenType: String?,

    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "expires_in")
    var expiresIn: Int

) {

    // Bits set in mask replace the matching argument with its default value.
    constructor(
        scope: String?,
        accessToken: String?,
        tokenType: String?,
        expiresIn: Int,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        if ((mask and 1) != 0) defaultScope() else scope,
        if ((mask and 2) != 0) defaultAccessToken() else accessToken,
        if ((mask and 4) != 0) defaultTokenType() else tokenType,
        if ((mask and 8) != 0) defaultExpiresIn() else expiresIn
    )

    companion object {
        // decryptChars alternates between these two counters, each time adding a constant to one
        // and storing the result mod 128 in the other; the parity of a sum picks how a char pair
        // is loaded.
        private var decryptCounter = 0
        private var decryptCounterNext = 1
        // Only decodeBytes reads this table, starting at index offset + 5.
        private val encodedBytes: ByteArray?
        private var defaultsCounter = 0
        // The default functions hand this counter back and forth with defaultsCounter, each
        // storing (other + constant) % 128.
        private var defaultsCounterNext = 0
        // These four chars feed the round arithmetic in decryptChars; the two round keys are XORed
        // with a fixed 64-bit constant and cut to a char before use.
        private var secondRoundKey: Char = '\u0000'
        private var secondMixKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private var firstMixKey: Char = '\u0000'

        private fun defaultScope(): String? {
            2 % 2
            return null
        }

        // Adds 67 to defaultsCounter. With defaultsCounter = 0, next is 67, which is odd, so
        // defaultsCounterNext becomes 67 and null is returned. With defaultsCounter = 1, next is
        // 68, which is even, so the call throws NullPointerException and the mask constructor
        // fails.
        private fun defaultAccessToken(): String? {
            val next = defaultsCounter + 67
            defaultsCounterNext = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun defaultTokenType(): String? {
            // Reads the counter that defaultAccessToken writes. For example, 67 + 109 = 176 gives
            // defaultsCounter = 48. The parity is computed but not used.
            val next = defaultsCounterNext + 109
            defaultsCounter = next % 128
            next % 2
            2 % 2
            return null
        }

        private fun defaultExpiresIn(): Int {
            val next = defaultsCounterNext + 31
            defaultsCounter = next % 128
            next % 2
            2 % 2
            return 0
        }

        // Decrypts a char-encoded string constant, one pair of chars at a time in 16 rounds.
        @JvmStatic
        private fun decryptChars(length: Int, encrypted: CharArray, out: Array<Any?>) {
            2 % 2
            val cursor = DecryptCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val pair = CharArray(2)
            val start = decryptCounter + 27
            decryptCounterNext = start % 128
            start % 2
            while (cursor.position < encrypted.size) {
                val next = decryptCounterNext + 75
                decryptCounter = next % 128
                // sum starts at 58224 and drops by 40503 after each round: 58224, 17721, -22782,
                // and so on, ending at -589824 after 16 rounds.
                var sum = 58224
                // On an odd counter sum both halves take the same char; on an even sum they take
                // two neighbouring chars.
                if (next % 2 != 0) {
                    pair[1] = encrypted[cursor.position]
                    pair[0] = encrypted[cursor.position]
                } else {
                    pair[0] = encrypted[cursor.position]
                    pair[1] = encrypted[cursor.position + 1]
                }
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Left half mix: (left + sum) XOR ((left shl 4) + key char). Together with
                    // left ushr 5, it goes to the fetched method, which returns the new right
                    // half.
                    val firstMixed = (left.code + sum) xor ((left.code shl 4)
                            + (firstRoundKey.code.toLong() xor 0xc2f5684bb63e5afbuL.toLong()).toInt().toChar().code)
                    val firstShifted = left.code ushr 5
                    val updatedRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstMixKey.code
                        args[2] = firstShifted
                        args[1] = firstMixed
                        args[0] = right.code
                        var method = MethodCache.find(541374476)
                        if (method == null) {
                            // getMode(0) is 0, so this is 34. getPackedPositionForGroup(0) is 0,
                            // so the sign term adds 0 and gives 5096.
                            val loaderOffset = View.MeasureSpec.getMode(0) + 34
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodCache.load(
                                loaderOffset,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5096,
                                Drawable.resolveOpacity(0, 0).toChar(),
                                -1359448054,
                                false,
                                "b",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; throwing the cause passes the target's own
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    // The right half must be stored before the second mix, because secondMixed is
                    // computed from updatedRight; swapping the two steps changes every result.
                    pair[1] = updatedRight
                    val currentLeft = pair[0]
                    val secondMixed = (updatedRight.code + sum) xor ((updatedRight.code shl 4)
                            + (secondRoundKey.code.toLong() xor 0xc2f5684bb63e5afbuL.toLong()).toInt().toChar().code)
                    val secondShifted = updatedRight.code ushr 5
                    val updatedLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondMixKey.code
                        args[2] = secondShifted
                        args[1] = secondMixed
                        args[0] = currentLeft.code
                        var method = MethodCache.find(541374476)
                        if (method == null) {
                            // getMinVolume() returns 0.0f, so the first argument is again 34, the
                            // same as the first half's call.
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodCache.load(
                                34 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5096,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                -1359448054,
                                false,
                                "b",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = updatedLeft
                    // sum changes only after both halves are updated, so both mixes in one round
                    // share the same sum.
                    sum -= 40503
                }
                decrypted[cursor.position] = pair[0]
                // Always writes position + 1, so encrypted is expected to hold an even number of
                // chars.
                decrypted[cursor.position + 1] = pair[1]
                try {
                    // The same cursor is passed as both arguments.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.find(-1759959319)
                    if (method == null) {
                        val loaderOffset = (ViewConfiguration.getTouchSlop() shr 8) + 19
                        val loaderIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 20995
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodCache.load(
                            loaderOffset,
                            loaderIndex,
                            (11153 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            430302959,
                            false,
                            "a",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decryptCounter + 23
                decryptCounterNext = step % 128
                step % 2
            }
            // Only the first length decrypted chars become the string, so any trailing chars are
            // dropped.
            out[0] = String(decrypted, 0, length)
        }

        // Decodes a byte-encoded string constant from the shared byte table.
        @JvmStatic
        private fun decodeBytes(start: Int, offset: Int, lengthBase: Int, out: Array<Any?>) {
            // index runs one step ahead of the table read, so the first subtraction reads
            // encodedBytes[offset + 5].
            var index = offset + 4
            var value = start + 44
            val source = encodedBytes
            // The output holds 510 - lengthBase bytes. With lengthBase = 508: bytes[0] = start +
            // 44, then value -= encodedBytes[offset + 5] gives bytes[1], and position 1 equals
            // last, so the method returns.
            val bytes = ByteArray(510 - lengthBase)
            val last = 509 - lengthBase
            var position = -1
            if (source == null) {
                value = index + -last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the array length.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
            }
        }
    }

}
