package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Environment
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import protection.CipherState
import protection.MethodResolver

data class BelmeTraProfileRequestByAccessTokenModel(
    internal var environment: Environment = Environment.PRODUCTION,
    internal var clientId: String,
    internal var accessToken: String,
    internal var state: String
) {
        private set
        private set
        private set
        private set

    // Static data table and state set up when the class loads
    private     /*
     * Holds the data for a profile request made with an access token, and its companion object carries
     * private routines that turn char arrays and a byte table into strings. decryptChars walks the
     * input one character at a time. For each position it calls static methods that MethodResolver
     * either finds in its cache or resolves, and invokes them reflectively with a shared CipherState.
     * Their results choose table and key positions, update the working copies, and produce one output
     * character. decodeBytes builds a string from running byte sums instead. Both routines return
     * their string through out[0] rather than as a return value.
     */


    /**
     * These fields are static, so every call to the routines below shares them.
     */

    companion object {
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
    
        /**
         * Written as (branchCounterIn + n) % 128 at several points, which keeps it in the range 0
         * to 127.
         */
        private var branchCounterOut: Int = 0
        private var branchCounterIn: Int = 0
        private val encodedBytes: ByteArray?
        private var initCounterIn: Int = 0
        private var initCounterOut: Int = 0
        /**
         * longKey, intKey and charKey are each XORed with the same 64-bit constant before being
         * mixed into every output character.
         */
        private var longKey: Long = 0L
        private var intKey: Int = 0
        private var charKey: Char = '\u0000'

        // Decrypts the input characters with the key and table arrays and stores the result in out[0].
        @JvmStatic
        private fun decryptChars(
            key: CharArray,
            input: CharArray,
            table: CharArray,
            offset: Int,
            mask: Char,
            out: Array<Any?>
        ) {
            val parity = 2 % 2
            val cipherState = CipherState()
            val keyLength = key.size
            // The routine works on copies because it changes key and table entries in place, so
            // the caller's arrays are left untouched.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The mask changes only the first key character and the offset only table position 2,
            // so the table needs at least three entries.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            cipherState.index = 0
            // cipherState.index is both the loop position and state that the reflectively invoked
            // methods can read.
            while (cipherState.index < inputLength) {
                // For example, branchCounterIn = 0 gives 21 here, and branchCounterOut becomes 21.
                val loopCounter = branchCounterIn + 21
                branchCounterOut = loopCounter % 128
                val loopParity = loopCounter % 2
                val tableIndex: Int
                val keyIndex: Int
                try {
                    val firstArgs = arrayOf<Any?>(cipherState)
                    // A lookup by numeric id comes first. Only on a cache miss are the method's
                    // arguments computed from Android framework calls with fixed inputs and passed
                    // to resolveMethod.
                    var firstMethod = MethodResolver.findCachedMethod(-1612236504)
                    if (firstMethod == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        firstMethod = MethodResolver.resolveMethod(
                            22 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            28106 - ExpandableListView.getPackedPositionGroup(0L),
                            (View.MeasureSpec.getMode(0) + 35276).toChar(), 291240238, false, "k",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // A null receiver means a static method. It takes the CipherState and returns
                    // the table index as an Int.
                    tableIndex = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(cipherState)
                    var secondMethod = MethodResolver.findCachedMethod(-1865356704)
                    if (secondMethod == null) {
                        val first = -16777199 - Color.rgb(0, 0, 0)
                        val second = 8301 - KeyEvent.getModifierMetaStateMask().toByte()
                        val third = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 42585).toChar()
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        secondMethod = MethodResolver.resolveMethod(
                            first, second, third, 510405222, false,
                            decryptString(low.toShort(), high.toShort(), high), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    keyIndex = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the thrown exception, so its cause is rethrown when there
                    // is one, and callers see the original failure.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Taking index % 4 reads the first four key characters in turn, so the key needs
                // at least four entries.
                val keyProduct = keyCopy[cipherState.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    // Arguments go in the order state, key product, table char, matching the
                    // parameter types (Any, int, int). The return value is ignored.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = keyProduct
                    args[0] = cipherState
                    var method = MethodResolver.findCachedMethod(-1160944984)
                    if (method == null) {
                        val first = TextUtils.getOffsetBefore("", 0) + 34
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodResolver.resolveMethod(
                            first,
                            5097 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(), 879862446, false, "n",
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixedKey = keyCopy[keyIndex].code * 32718
                val mixedTableChar = tableCopy[tableIndex]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixedTableChar.code
                    args[0] = mixedKey
                    var method = MethodResolver.findCachedMethod(-431230779)
                    if (method == null) {
                        method = MethodResolver.resolveMethod(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18,
                            View.MeasureSpec.getMode(0) + 32940,
                            (39026 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(), 1761030339, false, "l",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    // A two-int method yields the char that replaces the table entry at keyIndex.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                tableCopy[keyIndex] = charValue
                // The key entry at keyIndex is overwritten with cipherState.current, so later
                // positions see the updated key.
                keyCopy[keyIndex] = cipherState.current
                val position = cipherState.index
                val inputChar = input[cipherState.index]
                // Each output char is the key char XOR the input char XOR the three key fields.
                // The intKey and charKey terms are cut to 32 and 16 bits first, and the final
                // toInt().toChar() keeps only the low 16 bits.
                result[position] = (keyCopy[keyIndex].code.toLong()
                        xor inputChar.code.toLong()
                        xor (longKey xor 0xd3399b992d84c342UL.toLong())
                        xor (intKey.toLong() xor 0xd3399b992d84c342UL.toLong()).toInt().toLong()
                        xor (charKey.code.toLong() xor 0xd3399b992d84c342UL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cipherState.index++
            }
            val decrypted = String(result)
            // When branchCounterIn + 75 is odd, a NullPointerException is thrown and out[0] is
            // left unset. For example, branchCounterIn = 0 gives 75, which is odd.
            val endCounter = branchCounterIn + 75
            branchCounterOut = endCounter % 128
            if (endCounter % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = decrypted
        }

        // Builds a string from running sums over the encoded byte table and stores it in out[0].
        @JvmStatic
        private fun decodeBytes(length: Int, base: Int, start: Int, out: Array<Any?>) {
            // Builds length + 1 bytes. For example, length = 0 gives size 1, so one byte is
            // written and the loop returns without reading the table.
            val size = length + 1
            var index = 3160 - start
            var value = 118 - base
            val bytes = encodedBytes
            val decoded = ByteArray(size)
            var position: Int
            // When the table is absent, the first byte is taken from index + size instead of 118 -
            // base.
            if (bytes == null) {
                value = index + size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // Each byte keeps only the low 8 bits of the running sum, so the sum wraps.
                decoded[position] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to one char from 0 to 255, so the string length
                    // equals size.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // The index is advanced before the read, so the first table byte used is at
                // position 3161 - start.
                index++
                value += bytes!![index]
                position = next
            }
        }
    }
}

/**
 * Environment defaults to PRODUCTION, and all four properties are internal vars, so code in the
 * same module can change them after construction. The generated equals, hashCode, copy and
 * toString cover all four values, accessToken included.
 */
