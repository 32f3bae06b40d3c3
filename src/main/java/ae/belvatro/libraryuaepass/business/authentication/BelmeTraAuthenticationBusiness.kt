/*
 * Authenticates a client against an identity service. The constructor builds an HTTP client and a
 * Retrofit requester from the environment and the client credentials. The public methods build an
 * authorization URL, request a sign token, return the environment, and exchange an authorization
 * code for a token. Each public method decodes an instruction string from an embedded byte table
 * and turns it into integer opcodes through methods named by decoded strings. It then steps
 * through those opcodes with an instruction frame and handles the negative result codes in a local
 * when block. The companion's tables and counters are shared by every instance and every call, so
 * the companion init must run before any decoder.
 */
package ae.belvatro.libraryuaepass.business.authentication

import ae.belvatro.libraryuaepass.Constants
import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language
import ae.belvatro.libraryuaepass.business.authentication.model.AuthTokenModel
import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraAccessTokenRequestModel
import belmetra.model.BelmeTraConfigurationModel
import ae.belvatro.libraryuaepass.business.configuration.ConfigurationHandler
import ae.belvatro.libraryuaepass.network.business.AbstractLogicLayer
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.Intrinsics

import retrofit2.Call

import runtime.InstructionFrame
import runtime.MethodCache
import runtime.MixCursor
import runtime.RotationCursor
import runtime.SubstitutionCursor
import runtime.UrlInstructionFrame
import runtime.XorCursor

/**
 * Per-instance state is only the requester and the environment; all decoding tables and counters
 * live in the companion. The constructor parameters clientId and clientSecret are not properties,
 * so they are used only by the init block at the end of the class, which passes them to the HTTP
 * client.
 */
class BelmeTraAuthenticationBusiness(
    env: Environment,
    clientId: String,
    clientSecret: String
) : AbstractLogicLayer() {

    /**
     * Assigned once in init from createRequester. Handler -16 of getSignAuthToken and handler -18
     * of getAccessToken push it onto the frame, and a later handler calls getAuthToken on it.
     */
    private val detailInterface: BelmeTraAuthenticationInterface
    /**
     * Copied from the constructor argument in init. It is read back by handler -2 of getEnv and
     * handler -19 of getSignAuthToken, which push it as a frame value.
     */
    private val env: Environment

    /**
     * Static state for the decoders and the instruction loops. The counters are rewritten on most
     * decoder steps and the state flags by the public methods, so every instance and every call
     * reads and changes the same values.
     */
    companion object {
        /**
         * Chooses the char-array source in decodeSubstituted, but only when useByteSource is
         * false, because the byte branch is tested first.
         */
        private var useCharSource = false
        /**
         * When true, decodeSubstituted reads its entries from the byte array and returns before
         * the char and int branches are reached; initTables sets it to true.
         */
        private var useByteSource = false
        /**
         * Passed to a cached method in decodeSubstituted whose Int result is subtracted from every
         * output char of that call.
         */
        private var substitutionSeed = 0
        /**
         * When non-null, each entry is remapped through a cached method at the start of every
         * decodeSubstituted call; the mapped copy is local, so this field keeps its stored values.
         */
        private var substitutionTable: CharArray? = null
        /**
         * The source chars for decodeRotated; like substitutionTable, it is remapped into a local
         * copy on every call and never overwritten.
         */
        private var rotationTable: CharArray? = null
        /**
         * Delta table read by decodeName from index offset + 5 onward; a result longer than one
         * char needs as many deltas as it has extra chars.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int
        /**
         * counterLow and counterHigh are updated as (other counter + constant) % 128, so both stay
         * in 0..127. The parity of the sum chooses a branch in decodeSubstituted and
         * decodeRotated.
         */
        private var counterLow = 0
        private var counterHigh = 0
        /**
         * Delta table for decodeBytes. Single entries at fixed indexes (6, 30, 35, 55, 79, 267,
         * 328, 329, 375) also act as seeds and keys in the public methods, so moving any byte
         * changes both the decoded text and those keys.
         */
        private val stringData: ByteArray
        /**
         * ORed with constants to form offsets and length keys for decodeBytes. For example, 36 or
         * 0x10b is 303, the offset of the unboxing name in each public method, so changing this
         * value shifts every derived position.
         */
        private val stringDataMask: Int
        /**
         * stateFlagA and stateFlagB pass values between the instruction loops. getEnv writes A and
         * reads B, while getSignAuthToken and getAccessToken write B and read A.
         */
        private var stateFlagA = 0
        private var stateFlagB = 0
        /**
         * Written only in the companion init, where initCounterLow ends as (initCounterHigh + 13)
         * % 128.
         */
        private var initCounterLow = 0
        private var initCounterHigh = 0

        /**
         * The pair for decodeXor and decodeMixed, kept apart from counterLow and counterHigh. Each
         * update is a sum modulo 128, so both values stay in 0..127.
         */
        private var companionCounterLow = 0
        private var companionCounterHigh = 1
        /**
         * Delta table for decodeCompanionBytes. Single entries at indexes 4, 31, 41, 43, 55, 63,
         * 451, 520, 611, 641 and 798 serve createURL as keys, so the table layout and those
         * indexes must change together.
         */
        private val companionStringData: ByteArray
        /**
         * ORed with constants in createURL to form length keys and offsets. For example, 152 or
         * 0x126 is 446, which leaves 447 - 446 = 1 byte for the decoded argument.
         */
        private val companionStringDataMask: Int
        /**
         * createURL writes companionStateA from handler -42 and pushes companionStateB in handler
         * -41, so their values carry from one createURL call to the next.
         */
        private var companionStateA = 0
        private var companionStateB = 0
        /**
         * Combined with a constant in decodeXor: ANDed to form the divisor in the odd-tick arm,
         * and XORed to form the mask in the even-tick arm.
         */
        private var xorKey = 0L
        /**
         * Source chars for decodeMixed, indexed from the start argument; start plus count must
         * stay within its size, or the read throws ArrayIndexOutOfBoundsException.
         */
        private var companionCharTable = charArrayOf()
        /**
         * Passed unchanged as the third argument of the mixing method in decodeMixed for every
         * char.
         */
        private var mixKey = 0L

        /**
         * The order of steps matters: the byte tables and counters are set first, then initTables
         * fills the lookup tables and source flags that decodeSubstituted and decodeRotated read,
         * and only then are the companion fields set.
         */
        init {
            nameSeed = 97
            counterLow = 0
            counterHigh = 1
            // ISO-8859-1 maps every char to exactly one byte, so the copied bytes keep their char
            // codes 0..255. The copy is exactly 877 bytes, which fixes the size of stringData.
            val bytes = ByteArray(877)
            System.arraycopy(
                "".toByteArray(charset("ISO-8859-1")), 0, bytes, 0, 877
            )
            stringData = bytes
            stringDataMask = 36
            stateFlagA = 0
            stateFlagB = 1
            initCounterLow = 0
            initCounterHigh = 1
            initTables()

            // Same copy step for the companion table, sized at 806 bytes; the highest index
            // createURL reads directly from it is 798.
            val companionBytes = ByteArray(806)
            System.arraycopy(
                "".toByteArray(charset("ISO-8859-1")), 0, companionBytes, 0, 806
            )
            companionStringData = companionBytes
            companionStringDataMask = 152
            companionStateA = 0
            companionStateB = 1
            xorKey = -4495727721839481742L
            companionCharTable = charArrayOf()
            mixKey = -4032869446737615040L

            // initCounterHigh is still 1 here, so tick is 14 and initCounterLow becomes 14.
            val tick = initCounterHigh + 13
            initCounterLow = tick % 128
            val tickParity = tick % 2
        }

        private val TAG = BelmeTraAuthenticationBusiness::class.java.name

        /**
         * Called from the companion init. It replaces both lookup tables, sets the seed that
         * decodeSubstituted turns into its offset, and sets both source flags to true, so
         * decodeSubstituted uses its byte-array branch.
         */
        @JvmStatic
        internal fun initTables() {
            rotationTable = charArrayOf()
            substitutionTable = charArrayOf()
            substitutionSeed = 185586759
            useCharSource = true
            useByteSource = true
        }

        // Maps every entry through a substitution table, reading the codes back to front.
        private fun decodeSubstituted(
            bytes: ByteArray?,
            chars: CharArray?,
            shift: Int,
            codes: IntArray?,
            out: Array<Any?>
        ) {
            // Writes to out[0] one char per source entry, read from last to first. Each char is
            // table[entry ± shift] minus an offset, where the table is substitutionTable after a
            // per-entry remap and the offset comes from substitutionSeed. For example, in the byte
            // branch, bytes [2, 5] with shift 1 give table[6] - offset followed by table[3] -
            // offset. The caller must pass a non-null array for the branch the flags select; the
            // other arrays may be null.
            val parity = 2 % 2
            // The cursor holds index and length so that the cached advance method, which receives
            // it as both arguments, can move the loop forward.
            val cursor = SubstitutionCursor()
            var table = substitutionTable
            if (table != null) {
                val tick = counterLow + 27
                counterHigh = tick % 128
                val length: Int
                val decoded: CharArray
                var index: Int
                if (tick % 2 == 0) {
                    length = table.size
                    decoded = CharArray(length)
                    index = 1
                } else {
                    length = table.size
                    decoded = CharArray(length)
                    index = 0
                }
                while (index < length) {
                    val ch = table[index]
                    val mapped = try {
                        // The cached method is looked up by id first, so the load arguments below
                        // are computed only when lookup returns null. The loaded method is then
                        // invoked with a null receiver, so it must be static.
                        var method: Any? = MethodCache.lookup(-533908251)
                        if (method == null) {
                            // Each load argument is a literal adjusted by a platform call on a
                            // zero or empty input; load receives the computed value, so changing
                            // either part changes what is loaded.
                            val first = 51 - TextUtils.getOffsetAfter("", 0)
                            val second = 7730 - Color.green(0)
                            val key = (Gravity.getAbsoluteGravity(0, 0) + 49410).toChar()
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.load(
                                first, second, key, 1855059171, false,
                                decodeName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, while an error with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    decoded[index] = mapped
                    index++
                }
                // Only the local reference changes, so the next call starts again from the stored
                // unmapped table.
                table = decoded
            }
            val seed = substitutionSeed
            // The offset depends only on substitutionSeed, so every char of one call has the same
            // amount subtracted.
            val offset = try {
                var method: Any? = MethodCache.lookup(-2059417659)
                if (method == null) {
                    method = MethodCache.load(
                        ((Process.getThreadPriority(0) + 20) shr 6) + 16,
                        TextUtils.lastIndexOf("", '0') + 29033,
                        (TextUtils.indexOf("", "") + 9867).toChar(), 193136579, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The branches are tested in a fixed order: bytes first, then chars, then int codes.
            // The int-code path is reached only when both flags are false.
            if (useByteSource) {
                // The !! throws NullPointerException if the byte branch is selected but no byte
                // array was passed.
                val source = bytes!!
                cursor.length = source.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                var tick = counterLow + 79
                while (true) {
                    counterHigh = tick % 128
                    val tickParity = tick % 2
                    if (cursor.index >= cursor.length) {
                        break
                    }
                    // The entry is read from the end: with length 4, index 0 takes source[3]. A
                    // signed byte is added to shift before indexing, so a negative byte that
                    // brings the sum below zero throws ArrayIndexOutOfBoundsException.
                    decoded[cursor.index] =
                        (table!![source[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                    // Nothing in this loop increments cursor.index itself, so the loop ends only
                    // because the cached method, which receives the cursor twice, moves the index
                    // forward.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.lookup(-2131965390)
                        if (method == null) {
                            method = MethodCache.load(
                                28 - Color.alpha(0),
                                800 - ExpandableListView.getPackedPositionType(0L),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 49802).toChar(), 240126516,
                                false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // counterLow does not change inside this loop, so every pass computes the same
                    // tick and writes the same counterHigh.
                    tick = counterLow + 95
                }
                out[0] = String(decoded)
                return
            }
            // This branch subtracts shift from the char code, where the byte branch adds it. For
            // example, chars with codes [70, 80] and shift 5 read table[75] and then table[65].
            if (useCharSource) {
                val tick = counterHigh + 15
                counterLow = tick % 128
                val tickParity = tick % 2
                val source = chars!!
                cursor.length = source.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![source[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.lookup(-2131965390)
                        if (method == null) {
                            val first = 28 - Color.alpha(0)
                            val second = 800 - (Process.myTid() shr 22)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = MethodCache.load(
                                first, second,
                                (49802 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                240126516, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The int-code path moves its index itself through next instead of calling the cached
            // advance method, and it also subtracts shift.
            var next = 0
            val source = codes!!
            cursor.length = source.size
            val decoded = CharArray(cursor.length)
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                val tick = counterLow + 125
                counterHigh = tick % 128
                val tickParity = tick % 2
                // For example, codes [10, 20] with shift 3 give table[17] - offset first and
                // table[7] - offset second.
                decoded[cursor.index] =
                    (table!![source[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                next = cursor.index + 1
            }
            out[0] = String(decoded)
        }

        // Takes a slice of the rotation table, optionally mixes, rotates, reverses and shifts it.
        private fun decodeRotated(layout: IntArray?, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
            // Writes the result to out[0]. layout must hold at least four ints: start, count, step
            // and rotation, and start + count must lie within the table or arraycopy throws. The
            // steps run in a fixed order: remap the table, take the slice, apply the optional
            // per-char flag mapping, rotate left, reverse, and finally adjust by step.
            val parity = 2 % 2
            val cursor = RotationCursor()
            val start = layout!![0]
            val count = layout[1]
            val step = layout[2]
            val rotation = layout[3]
            var table = rotationTable
            if (table != null) {
                val tick = counterLow + 109
                counterHigh = tick % 128
                val tickParity = tick % 2
                val length = table.size
                val decoded = CharArray(length)
                // Every entry goes through the cached one-int method, including entries outside
                // the slice that is taken later.
                for (index in 0 until length) {
                    val ch = table[index]
                    val mapped = try {
                        var method: Any? = MethodCache.lookup(-1751273183)
                        if (method == null) {
                            val first = TextUtils.indexOf("", '0', 0) + 57
                            val minVolume = AudioTrack.getMinVolume()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = MethodCache.load(
                                first,
                                (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 31792,
                                (6042 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                421622055, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = mapped
                }
                val endTick = counterLow + 29
                counterHigh = endTick % 128
                if (endTick % 2 == 0) {
                    val remainder = 4 % 3
                }
                // As in decodeSubstituted, only the local copy holds the mapped chars.
                table = decoded
            }
            // A count of 0 yields an empty string, and a negative count throws
            // NegativeArraySizeException. The !! on the table throws NullPointerException if
            // rotationTable is null.
            var chars = CharArray(count)
            System.arraycopy(table!!, start, chars, 0, count)
            // flags is read at each output position, so it needs at least count entries. For
            // example, flags [1, 1, 0] send chars 0 and 1 through the first mapping method and
            // char 2 through the second.
            if (flags != null) {
                val tick = counterHigh + 105
                counterLow = tick % 128
                val tickParity = tick % 2
                val decoded = CharArray(count)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < count) {
                    val loopTick = counterHigh + 85
                    counterLow = loopTick % 128
                    // Both arms of the parity test check the same condition, so the method is
                    // chosen only by whether flags[i] equals 1.
                    if (if (loopTick % 2 != 0) flags[cursor.index].toInt() == 1 else flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val ch = chars[cursor.index]
                        val mapped = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = ch.code
                            var method: Any? = MethodCache.lookup(2120280750)
                            if (method == null) {
                                val first = (ViewConfiguration.getTouchSlop() shr 8) + 29
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = MethodCache.load(
                                    first,
                                    (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 25480,
                                    (39515 - ExpandableListView.getPackedPositionChild(0L)).toChar(), -254006616,
                                    false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mapped
                    } else {
                        val position = cursor.index
                        val ch = chars[cursor.index]
                        val mapped = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = ch.code
                            var method: Any? = MethodCache.lookup(-1530682135)
                            if (method == null) {
                                val first = 53 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                val second = 27345 - View.resolveSizeAndState(0, 0, 0)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = MethodCache.load(
                                    first, second,
                                    (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1).toChar(),
                                    712991983, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mapped
                    }
                    // previous is taken from the mapped output rather than from the input slice,
                    // which is what chains each char to the one before it.
                    previous = decoded[cursor.index]
                    // The loop does not increment cursor.index itself; the cached advance method
                    // called with the cursor moves it.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.lookup(560183307)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.load(
                                (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 62,
                                32850 - ImageFormat.getBitsPerPixel(0),
                                (Gravity.getAbsoluteGravity(0, 0) + 31171).toChar(), -1344309235, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // This is a left rotation. For example, "abcde" with rotation 2 gives split 3; "ab"
            // moves to positions 3..4 and "cde" to 0..2, which yields "cdeab". A rotation larger
            // than count makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Runs after the rotation. For example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    reversed[cursor.index] = chars[count - cursor.index - 1]
                    cursor.index++
                    val tick = counterLow + 1
                    counterHigh = tick % 128
                    val tickParity = tick % 2
                }
                chars = reversed
            }
            // The tick is derived from counterLow, which does not change in this loop, so one
            // branch serves the whole string. In the odd branch, each char code drops by step and
            // the index moves to the next position.
            if (step > 0) {
                cursor.index = 0
                while (cursor.index < count) {
                    val tick = counterLow + 95
                    counterHigh = tick % 128
                    val next: Int
                    if (tick % 2 == 0) {
                        chars[cursor.index] = (chars[cursor.index].code / layout[2]).toChar()
                        next = cursor.index ushr 1
                    } else {
                        chars[cursor.index] = (chars[cursor.index].code - layout[2]).toChar()
                        next = cursor.index + 1
                    }
                    cursor.index = next
                }
            }
            out[0] = String(chars)
        }

        // Builds a string from running sums over the embedded byte data.
        private fun decodeBytes(lengthKey: Short, offset: Int, seed: Short, out: Array<Any?>) {
            // The output length is 283 - lengthKey and the first byte is 118 - seed. Each later
            // byte adds the next signed delta from stringData, starting at offset + 4. The bytes
            // become chars one to one through ISO-8859-1. For example, lengthKey 280 with seed 18
            // and deltas 3 and -2 gives byte values 100, 103 and 101.
            var value = 118 - seed
            var position = offset + 4
            val data = stringData
            // A lengthKey above 283 throws NegativeArraySizeException. A lengthKey of exactly 283
            // gives an empty array, and the first store then throws
            // ArrayIndexOutOfBoundsException.
            val decoded = ByteArray(283 - lengthKey)
            val last = 282 - lengthKey
            var index: Int
            if (data == null) {
                var next = position
                index = 0
                next++
                value = position + last
                position = next
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                // The method returns right after storing at index last, so it fills last + 1 bytes
                // and reads exactly last deltas.
                if (index == last) {
                    out[0] = String(decoded, charset("ISO-8859-1"))
                    return
                }
                index++
                val delta = data[position]
                position++
                value += delta
            }
        }

        /**
         * Uses the same running-sum scheme as decodeBytes, but with a length of 1 - 3 * lengthKey
         * and a first byte of 2 * base + 122 truncated to 8 bits. Deltas come from nameBytes
         * starting at offset + 5, because position is incremented before each read. lengthKey -1
         * gives four bytes, and any lengthKey of 1 or more gives a negative size and throws.
         */
        private fun decodeName(base: Int, offset: Short, lengthKey: Int): String {
            val scaled = lengthKey * 3
            val data = nameBytes
            var value = base * 2 + 122
            var position = offset + 4
            val decoded = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (data == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                position++
                if (index == last) {
                    return String(decoded, charset("ISO-8859-1"))
                }
                // The delta is read only after the last-index check, so a one-char result reads
                // nothing from nameBytes.
                val delta = data[position]
                index++
                value = delta + value
            }
        }

        // Decodes characters with a long key, dividing or xoring depending on the counter parity.
        private fun decodeXor(key: Int, chars: CharArray?, out: Array<Any?>) {
            // Works in two passes. The first turns each char into a Long through a cached method
            // that also receives the cursor twice, then divides that Long by, or XORs it with, a
            // value derived from xorKey. The second pass keeps the low 16 bits of each Long as the
            // output char. The key argument is stored on the cursor, so the cached methods can
            // reach it. chars must not be null.
            val parity = 2 % 2
            val cursor = XorCursor()
            cursor.key = key
            val source = chars!!
            val length = source.size
            val values = LongArray(length)
            cursor.index = 0
            // Each pass adds 106 to companionCounterHigh modulo 128, which never changes its
            // parity. For example, starting from 1 the tick is 12 (even, XOR arm), the counter
            // becomes 107, and the next tick is 118, still even. So one arm serves the whole
            // string unless decodeMixed moves the counters between calls.
            while (cursor.index < source.size) {
                val tick = companionCounterHigh + 11
                companionCounterLow = tick % 128
                if (tick % 2 != 0) {
                    val position = cursor.index
                    val ch = source[cursor.index]
                    val mixed = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = cursor
                        args[1] = cursor
                        args[0] = ch.code
                        var method: Any? = MethodCache.lookup(1353904147)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodCache.load(
                                (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 33,
                                4990 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                TextUtils.getOffsetAfter("", 0).toChar(), -569495531, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The divisor is xorKey masked by the constant; if the mask left zero, the
                    // division would throw ArithmeticException.
                    values[position] = mixed / (xorKey and 0x3acb4765cba0b303L)
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.lookup(-21457795)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 25, Color.blue(0) + 33361,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), 1879331963, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    val ch = source[cursor.index]
                    val mixed = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = cursor
                        args[1] = cursor
                        args[0] = ch.code
                        var method: Any? = MethodCache.lookup(1353904147)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = MethodCache.load(
                                35 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                4990 - (Process.myPid() shr 22),
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(), -569495531, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // XOR with xorKey XOR the constant. Unlike the division arm, this cannot
                    // throw, and it can be undone by applying the same mask again.
                    values[position] = mixed xor (xorKey xor 0x3acb4765cba0b303L)
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.lookup(-21457795)
                        if (method == null) {
                            method = MethodCache.load(
                                Color.argb(0, 0, 0, 0) + 25, 33361 - Drawable.resolveOpacity(0, 0),
                                (AndroidCharacter.getMirror('0').code - 48).toChar(), 1879331963, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val endTick = companionCounterLow + 95
                companionCounterHigh = endTick % 128
                val endParity = endTick % 2
            }
            val decoded = CharArray(length)
            cursor.index = 0
            // Second pass: each Long is narrowed to Int and then to Char, keeping the low 16 bits.
            // For example, 0x10041 becomes the char 0x0041.
            while (true) {
                if (cursor.index >= source.size) {
                    out[0] = String(decoded)
                    return
                }
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.lookup(-21457795)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = MethodCache.load(
                            26 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            33361 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(), 1879331963, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decodes a slice of the companion character table with a position-dependent long key.
        private fun decodeMixed(start: Int, count: Int, salt: Char, out: Array<Any?>) {
            // Produces count chars from companionCharTable. Each table char goes through a cached
            // method to get a Long base. A second cached method combines that base with the char's
            // position, mixKey and salt, and the low 16 bits of its result form the output char.
            // The outer loop fills values; out[0] is written and the method returns only when the
            // cursor reaches count.
            val parity = 2 % 2
            val cursor = MixCursor()
            val values = LongArray(count)
            cursor.index = 0
            // Advances companionCounterLow once per call. Together with the per-step updates
            // below, this can change the parity that decodeXor reads on its next call.
            val tick = companionCounterHigh + 77
            companionCounterLow = tick % 128
            val tickParity = tick % 2
            while (true) {
                if (cursor.index >= count) {
                    val decoded = CharArray(count)
                    cursor.index = 0
                    // Conversion pass: it narrows each stored Long to a char and uses the cached
                    // advance method to move the cursor.
                    while (cursor.index < count) {
                        decoded[cursor.index] = values[cursor.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = MethodCache.lookup(156103703)
                            if (method == null) {
                                method = MethodCache.load(
                                    77 - KeyEvent.normalizeMetaState(0), 16777333 + Color.rgb(0, 0, 0),
                                    Drawable.resolveOpacity(0, 0).toChar(), -2014235631, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val loopTick = companionCounterHigh + 55
                        companionCounterLow = loopTick % 128
                        val loopParity = loopTick % 2
                    }
                    out[0] = String(decoded)
                    return
                }
                // The step parity selects the arm. In the odd arm the char is read at start +
                // position, so the slice covers start until start + count.
                val stepTick = companionCounterLow + 5
                companionCounterHigh = stepTick % 128
                if (stepTick % 2 != 0) {
                    val position = cursor.index
                    val ch = companionCharTable[start + position]
                    val base = try {
                        var method: Any? = MethodCache.lookup(-1653441917)
                        if (method == null) {
                            val first = 47 - ExpandableListView.getPackedPositionGroup(0L)
                            val second = 28419 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = MethodCache.load(
                                first, second,
                                (2549 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                332315269, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, ch.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The position is passed as a Long, so the same table char at two different
                    // positions can mix to different values.
                    val index = position.toLong()
                    val key = mixKey
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = salt.code
                        args[2] = key
                        args[1] = index
                        args[0] = base
                        var method: Any? = MethodCache.lookup(1346286360)
                        if (method == null) {
                            method = MethodCache.load(
                                63 - (ViewConfiguration.getTapTimeout() shr 16),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 24206,
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), -561876194, false, "",
                                arrayOf<Class<*>>(
                                    Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                    Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.lookup(156103703)
                        if (method == null) {
                            val first = ExpandableListView.getPackedPositionType(0L) + 77
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodCache.load(
                                first,
                                (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 117,
                                Color.green(0).toChar(), -2014235631, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Skips the even-arm code; the next pass starts again at the end-of-input
                    // check.
                    continue
                }
                val position = cursor.index
                val ch = companionCharTable[start shl position]
                val base = try {
                    var method: Any? = MethodCache.lookup(-1653441917)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = 46 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        val second = 28419 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                        method = MethodCache.load(
                            first, second,
                            ((if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 2548).toChar(),
                            332315269, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = position.toLong()
                val key = mixKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = salt.code
                    args[2] = key
                    args[1] = index
                    args[0] = base
                    var method: Any? = MethodCache.lookup(1346286360)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getTouchSlop() shr 8) + 63, Drawable.resolveOpacity(0, 0) + 24206,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(), -561876194, false, "",
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = MethodCache.lookup(156103703)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodCache.load(
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 77,
                            View.MeasureSpec.getSize(0) + 117,
                            TextUtils.indexOf("", "", 0, 0).toChar(), -2014235631, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * A running-sum decoder over companionStringData. It produces 447 - lengthKey bytes, the
         * first being 118 - valueKey. Position is incremented before each store, so the deltas
         * come from offset + 5 onward. The loop stops after the increment once index equals
         * length. For example, lengthKey 445 with deltas 2 and -1 gives v, v + 2 and v + 1, where
         * v = 118 - valueKey.
         */
        private fun decodeCompanionBytes(valueKey: Int, lengthKey: Int, offset: Short, out: Array<Any?>) {
            val length = 447 - lengthKey
            var value = 118 - valueKey
            val data = companionStringData
            var position = offset + 4
            val decoded = ByteArray(length)
            var index: Int
            if (data == null) {
                index = 0
                value = length + value
            } else {
                index = 0
            }
            while (true) {
                position++
                decoded[index] = value.toByte()
                index++
                if (index == length) {
                    out[0] = String(decoded, charset("ISO-8859-1"))
                    return
                }
                value += data[position]
            }
        }

        /**
         * Builds the authorization URL string. The frame starts with this companion, the
         * environment and the request model. Handlers read the model's clientId, redirectUrl,
         * responseType, state, scope, acrValues and locale, a Language code, and the configuration
         * model's authorizationEndpoint, and handler -40 returns the frame's operand as the String
         * result. There is no catch around the dispatch, so every exception, including the null
         * checks of handlers -3 and -37, reaches the caller.
         */
        fun createURL(environment: Environment, requestModel: BelmeTraAccessTokenRequestModel): String {
            val frame = UrlInstructionFrame(this, environment, requestModel)
            val data = companionStringData
            // The negated byte is narrowed back to a Byte, so it wraps: negating -128 gives 128 as
            // an Int, which becomes -128 again.
            val programValueKey = (-data[611]).toByte()
            val programLengthKey = data[63].toShort()
            val programOffset = data[46].toShort()
            val programOut = arrayOfNulls<Any>(1)
            decodeCompanionBytes(programValueKey.toInt(), programLengthKey.toInt(), programOffset, programOut)
            val program = programOut[0] as String
            val mask = companionStringDataMask
            val argumentLengthKey = (mask or 0x126).toShort()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeCompanionBytes(74, argumentLengthKey.toInt(), (argumentLengthKey - 1).toShort(), argumentOut)
            val programArgument = argumentOut[0] as String
            // The owner class, method name and parameter type all come from decoded strings. The
            // method is invoked on the decoded program with the decoded argument, and its result
            // must be an array, or the cast throws ClassCastException.
            val pieces = try {
                val args = arrayOf<Any?>(programArgument)
                val ownerKey = data[41]
                val ownerOut = arrayOfNulls<Any>(1)
                decodeCompanionBytes(
                    ownerKey.toInt(), (ownerKey.toInt() or 0x1a3).toShort().toInt(), (mask or 0x125).toShort(), ownerOut
                )
                val owner = Class.forName(ownerOut[0] as String)
                val nameKey = data[55]
                val nameOut = arrayOfNulls<Any>(1)
                decodeCompanionBytes(nameKey.toInt(), (mask or 0x122).toShort().toInt(), 460, nameOut)
                val methodName = nameOut[0] as String
                val parameterKey = data[41]
                val parameterOut = arrayOfNulls<Any>(1)
                decodeCompanionBytes(
                    parameterKey.toInt(), (parameterKey.toInt() or 0x1a3).toShort().toInt(),
                    (mask or 0x125).toShort(), parameterOut
                )
                owner.getMethod(methodName, Class.forName(parameterOut[0] as String))
                    .invoke(program, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Produces one opcode per piece. A static method on a decoded wrapper class parses the
            // piece into a boxed value, and a no-argument method on that value yields the Int. A
            // piece that fails to parse throws out of createURL with the parser's own exception.
            val opcodes = IntArray(pieces.size)
            var pieceIndex = 0
            while (pieceIndex < pieces.size) {
                val piece = pieces[pieceIndex]
                val opcode = try {
                    val args = arrayOf<Any?>(piece)
                    val pieceData = companionStringData
                    val wrapperKey = pieceData[41]
                    val wrapperOffset: Short = 464
                    val wrapperOut = arrayOfNulls<Any>(1)
                    decodeCompanionBytes(
                        wrapperKey.toInt(), (wrapperKey.toInt() or 0x1a2).toShort().toInt(), wrapperOffset, wrapperOut
                    )
                    val wrapper = Class.forName(wrapperOut[0] as String)
                    val parseKey = pieceData[63]
                    val parseOut = arrayOfNulls<Any>(1)
                    decodeCompanionBytes(parseKey.toInt(), (parseKey.toInt() or 0x1b8).toShort().toInt(), 480, parseOut)
                    val parseName = parseOut[0] as String
                    val parameterKey = pieceData[41]
                    val parameterOffset = (companionStringDataMask or 0x125).toShort()
                    val parameterOut = arrayOfNulls<Any>(1)
                    decodeCompanionBytes(
                        parameterKey.toInt(), (parameterKey.toInt() or 0x1a3).toShort().toInt(),
                        parameterOffset, parameterOut
                    )
                    val boxed = wrapper.getMethod(parseName, Class.forName(parameterOut[0] as String))
                        .invoke(null, *args)
                    val unboxOwnerKey = pieceData[41]
                    val unboxOwnerOut = arrayOfNulls<Any>(1)
                    decodeCompanionBytes(
                        unboxOwnerKey.toInt(), (unboxOwnerKey.toInt() or 0x1a2).toShort().toInt(),
                        wrapperOffset, unboxOwnerOut
                    )
                    val unboxOwner = Class.forName(unboxOwnerOut[0] as String)
                    val unboxKey = pieceData[43]
                    val unboxOut = arrayOfNulls<Any>(1)
                    decodeCompanionBytes(unboxKey.toInt(), 439, 486, unboxOut)
                    unboxOwner.getMethod(unboxOut[0] as String).invoke(boxed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                opcodes[pieceIndex] = opcode
                pieceIndex++
            }
            // position indexes opcodes, and execute returns a code. A code not listed below just
            // moves to position + 1. Jumps either set next, which falls through to the final
            // assignment, or set position and continue, which skips it. Running past the end of
            // opcodes throws ArrayIndexOutOfBoundsException, so the list must reach -40 first.
            var position = 0
            while (true) {
                var next = position + 1
                when (frame.execute(opcodes[position])) {
                    -45 -> next = 130
                    -44 -> next = 142
                    -43 -> {
                        // execute(46) leaves a test result in intOperand. Zero jumps to 141; any
                        // other value goes on to the next position.
                        frame.execute(46)
                        if (frame.intOperand == 0) {
                            next = 141
                        }
                    }
                    -42 -> {
                        // Handlers that set intRegister to n then read back n values, one per
                        // execute(4), execute(11) or execute(24) call, in the order shown. Here a
                        // single int is read and stored in companionStateA, so it persists after
                        // the call.
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(11)
                        companionStateA = frame.intOperand
                    }
                    -41 -> {
                        // Pushes the value kept in companionStateB with execute(12), the int
                        // counterpart of setting result and calling execute(1).
                        frame.intRegister = companionStateB
                        frame.execute(12)
                    }
                    -40 -> {
                        frame.execute(42)
                        return frame.operand as String
                    }
                    -39 -> {
                        position = 1
                        continue
                    }
                    -38 -> next = 132
                    -37 -> {
                        // Reads a value and then a message. Intrinsics.checkNotNullExpressionValue
                        // throws NullPointerException with that message when the value is null.
                        frame.intRegister = 2
                        frame.execute(3)
                        frame.execute(4)
                        val value = frame.operand
                        frame.execute(4)
                        Intrinsics.checkNotNullExpressionValue(value, frame.operand as String?)
                    }
                    -36 -> {
                        // Pushes the operand's toString; the !! throws NullPointerException for a
                        // null operand.
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = frame.operand!!.toString()
                        frame.execute(1)
                    }
                    -35 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        // The operand must be a Language, or the cast throws ClassCastException;
                        // its code is pushed as a frame value.
                        frame.result = (frame.operand as Language).code
                        frame.execute(1)
                    }
                    -34 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraAccessTokenRequestModel).locale
                        frame.execute(1)
                    }
                    -33 -> {
                        frame.result = charArrayOf()
                        frame.execute(1)
                    }
                    -32 -> {
                        // Calls a no-argument static method named by decoded bytes and pushes its
                        // Int result. Handler -29 uses the same owner name with a different method
                        // name.
                        val value = try {
                            val caseData = companionStringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[451].toInt(), 417, 595, ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[520].toInt(), 426, 781, nameOut)
                            owner.getMethod(nameOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intRegister = value
                        frame.execute(12)
                    }
                    -31 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraAccessTokenRequestModel).acrValues
                        frame.execute(1)
                    }
                    -30 -> {
                        // Reads three ints: the start index, the count and a salt narrowed to a
                        // Char. It then pushes the string decodeMixed builds from them.
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(11)
                        val start = frame.intOperand
                        frame.execute(11)
                        val count = frame.intOperand
                        frame.execute(11)
                        val salt = frame.intOperand.toChar()
                        val out = arrayOfNulls<Any>(1)
                        decodeMixed(start, count, salt, out)
                        frame.result = out[0] as String
                        frame.execute(1)
                    }
                    -29 -> {
                        val value = try {
                            val caseData = companionStringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[451].toInt(), 417, 595, ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[520].toInt(), 435, 770, nameOut)
                            owner.getMethod(nameOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intRegister = value
                        frame.execute(12)
                    }
                    -28 -> {
                        // Same pattern as -32, but the static method returns a Long, which is
                        // pushed through longRegister and execute(29).
                        val value = try {
                            val caseData = companionStringData
                            val ownerOffset = (companionStringDataMask or 0x247).toShort()
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[451].toInt(), 425, ownerOffset, ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[641].toInt(), 432, 756, nameOut)
                            owner.getMethod(nameOut[0] as String).invoke(null) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.longRegister = value
                        frame.execute(29)
                    }
                    -27 -> {
                        // Float variant: the result goes through floatRegister and execute(18).
                        val value = try {
                            val caseData = companionStringData
                            val ownerOffset = (companionStringDataMask or 0x225).toShort()
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[451].toInt(), 423, ownerOffset, ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[520].toInt(), 435, 724, nameOut)
                            owner.getMethod(nameOut[0] as String).invoke(null) as Float
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.floatRegister = value
                        frame.execute(18)
                    }
                    -26 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraAccessTokenRequestModel).scope
                        frame.execute(1)
                    }
                    -25 -> {
                        frame.result = charArrayOf()
                        frame.execute(1)
                    }
                    -24 -> {
                        // Reads three ints and passes them, in the order read, to a static method
                        // named by decoded bytes that takes three int parameters. It pushes the
                        // Int result.
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(11)
                        val first = frame.intOperand
                        frame.execute(11)
                        val second = frame.intOperand
                        frame.execute(11)
                        val third = frame.intOperand
                        val value = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = third
                            args[1] = second
                            args[0] = first
                            val caseData = companionStringData
                            val ownerOffset = (companionStringDataMask or 0x203).toShort()
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[451].toInt(), 430, ownerOffset, ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameKey = caseData[4]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(
                                nameKey.toInt(), (nameKey.toInt() or 0x1a8).toShort().toInt(), 683, nameOut
                            )
                            owner.getMethod(
                                nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            ).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intRegister = value
                        frame.execute(12)
                    }
                    -23 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraAccessTokenRequestModel).state
                        frame.execute(1)
                    }
                    -22 -> {
                        frame.result = charArrayOf()
                        frame.execute(1)
                    }
                    -21 -> {
                        // Reads two floats with execute(24) and passes them to a static method
                        // that takes two float parameters; the Float result is pushed with
                        // execute(18).
                        frame.intRegister = 2
                        frame.execute(3)
                        frame.execute(24)
                        val first = frame.floatOperand
                        frame.execute(24)
                        val second = frame.floatOperand
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = second
                            args[0] = first
                            val caseData = companionStringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[451].toInt(), 424, 640, ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameLengthKey = (companionStringDataMask or 0x121).toShort()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[31].toInt(), nameLengthKey.toInt(), 662, nameOut)
                            owner.getMethod(
                                nameOut[0] as String, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType
                            ).invoke(null, *args) as Float
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.floatRegister = value
                        frame.execute(18)
                    }
                    -20 -> {
                        frame.intRegister = 45817
                        frame.execute(12)
                    }
                    -19 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraAccessTokenRequestModel).responseType
                        frame.execute(1)
                    }
                    -18 -> {
                        frame.result = charArrayOf()
                        frame.execute(1)
                    }
                    -17 -> {
                        // The same owner lookup as -32 and -29, but the method name comes from
                        // offset 624 and returns a Float.
                        val value = try {
                            val caseData = companionStringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[451].toInt(), 417, 595, ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[520].toInt(), 430, 624, nameOut)
                            owner.getMethod(nameOut[0] as String).invoke(null) as Float
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.floatRegister = value
                        frame.execute(18)
                    }
                    -16 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraAccessTokenRequestModel).clientId
                        frame.execute(1)
                    }
                    -15 -> {
                        frame.result = charArrayOf()
                        frame.execute(1)
                    }
                    -14 -> {
                        // Two ints go to a static method taking two int parameters, whose owner
                        // name uses a length key derived from the byte at index 451.
                        frame.intRegister = 2
                        frame.execute(3)
                        frame.execute(11)
                        val first = frame.intOperand
                        frame.execute(11)
                        val second = frame.intOperand
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = second
                            args[0] = first
                            val caseData = companionStringData
                            val ownerKey = caseData[451]
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(
                                ownerKey.toInt(), (ownerKey.toInt() or 0x188).toShort().toInt(), 549, ownerOut
                            )
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[4].toInt(), 433, 582, nameOut)
                            owner.getMethod(
                                nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            ).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intRegister = value
                        frame.execute(12)
                    }
                    -13 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraAccessTokenRequestModel).redirectUrl
                        frame.execute(1)
                    }
                    -12 -> {
                        // Calls a no-argument instance method, named by decoded bytes, on the
                        // operand read just before, and pushes whatever it returns, which may be
                        // null.
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        val receiver = frame.operand
                        val value = try {
                            val caseData = companionStringData
                            val ownerKey = caseData[41]
                            val caseMask = companionStringDataMask
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(
                                ownerKey.toInt(), (ownerKey.toInt() or 0x1a3).toShort().toInt(),
                                (caseMask or 0x125).toShort(), ownerOut
                            )
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(
                                caseData[43].toInt(), (caseMask or 0x121).toShort().toInt(), 544, nameOut
                            )
                            owner.getMethod(nameOut[0] as String).invoke(receiver)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.result = value
                        frame.execute(1)
                    }
                    -11 -> {
                        // Reads the key first and then the char array, passes them to decodeXor,
                        // and pushes the resulting String.
                        frame.intRegister = 2
                        frame.execute(3)
                        frame.execute(11)
                        val key = frame.intOperand
                        frame.execute(4)
                        val chars = frame.operand as CharArray?
                        val out = arrayOfNulls<Any>(1)
                        decodeXor(key, chars, out)
                        frame.result = out[0] as String
                        frame.execute(1)
                    }
                    -10 -> {
                        frame.result = charArrayOf()
                        frame.execute(1)
                    }
                    -9 -> {
                        // Passes one int to a static method with an int parameter and pushes its
                        // Int result.
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(11)
                        val argument = frame.intOperand
                        val value = try {
                            val args = arrayOf<Any?>(argument)
                            val caseData = companionStringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[451].toInt(), 425, 520, ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameLengthKey = (companionStringDataMask or 0x123).toShort()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(caseData[798].toInt(), nameLengthKey.toInt(), 541, nameOut)
                            owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                .invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intRegister = value
                        frame.execute(12)
                    }
                    -8 -> {
                        // Reads a receiver and then an argument, and calls a one-parameter
                        // instance method whose parameter type is a class named by decoded bytes.
                        // The result is pushed unchanged.
                        frame.intRegister = 2
                        frame.execute(3)
                        frame.execute(4)
                        val receiver = frame.operand
                        frame.execute(4)
                        val argument = frame.operand
                        val value = try {
                            val args = arrayOf<Any?>(argument)
                            val caseData = companionStringData
                            val ownerLengthKey: Short = 424
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(
                                caseData[41].toInt(), ownerLengthKey.toInt(),
                                (ownerLengthKey.toInt() or 0x45).toShort(), ownerOut
                            )
                            val owner = Class.forName(ownerOut[0] as String)
                            val caseMask = companionStringDataMask
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(
                                caseData[451].toInt(), (caseMask or 0x121).toShort().toInt(), 515, nameOut
                            )
                            val methodName = nameOut[0] as String
                            val parameterKey = caseData[41]
                            val parameterOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(
                                parameterKey.toInt(), (parameterKey.toInt() or 0x1a3).toShort().toInt(),
                                (caseMask or 0x125).toShort(), parameterOut
                            )
                            owner.getMethod(methodName, Class.forName(parameterOut[0] as String))
                                .invoke(receiver, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.result = value
                        frame.execute(1)
                    }
                    -7 -> {
                        // Creates an instance of a class named by decoded bytes through its
                        // no-argument constructor; a missing constructor throws
                        // NoSuchMethodException.
                        val value = try {
                            val ownerLengthKey: Short = 424
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeCompanionBytes(
                                companionStringData[41].toInt(), ownerLengthKey.toInt(),
                                (ownerLengthKey.toInt() or 0x45).toShort(), ownerOut
                            )
                            Class.forName(ownerOut[0] as String).getDeclaredConstructor().newInstance()
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.result = value
                        frame.execute(1)
                    }
                    -6 -> {
                        // The operand must be the configuration model; its authorizationEndpoint
                        // is pushed for the handlers that follow.
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraConfigurationModel).authorizationEndpoint
                        frame.execute(1)
                    }
                    -5 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as ConfigurationHandler).configurationModel
                        frame.execute(1)
                    }
                    -4 -> {
                        // Pushes the ConfigurationHandler object itself, so handler -5 can read
                        // configurationModel from it.
                        frame.result = ConfigurationHandler
                        frame.execute(1)
                    }
                    -3 -> {
                        frame.intRegister = 2
                        frame.execute(3)
                        frame.execute(4)
                        val value = frame.operand
                        frame.execute(4)
                        // Intrinsics.checkNotNullParameter throws NullPointerException naming the
                        // parameter when the value is null, which is how the non-null parameters
                        // are checked here.
                        Intrinsics.checkNotNullParameter(value, frame.operand as String?)
                    }
                    -2 -> {
                        frame.result = ""
                        frame.execute(1)
                    }
                    -1 -> {
                        position = 127
                        continue
                    }
                }
                position = next
            }
        }
    }

    /**
     * The base URL comes from Constants for this environment and the current server type. The
     * client property must be assigned before createRequester is called on it, and detailInterface
     * is only usable after this block.
     */
    init {
        val url = Constants.getBaseURL(env, Constants.getServerType())
        client = BelmeTraAuthenticationHttpClient(url, clientId, clientSecret)
        detailInterface = client.createRequester(BelmeTraAuthenticationInterface::class.java)
        this.env = env
    }

    /**
     * Requests a sign token for scope and reports through callback; the frame starts with this
     * instance, scope and callback. Handlers get the base URL from Constants and the token
     * endpoint from ConfigurationHandler.getTokenEndPoint with ServerType.TX. They then build a
     * Call through detailInterface.getAuthToken with a URL and a String map, and pass it with the
     * callback to enqueue. So the result arrives later, and the method returns on handler -28
     * before it does. The suppression covers the unchecked casts to Call, Map and the callback
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSignAuthToken(
        scope: String,
        callback: SDGResponseCallback<AuthTokenModel?>?
    ) {
        val frame = InstructionFrame(this, scope, callback)
        val data = stringData
        // The program's length key and offset both come from the byte at index 55, the offset
        // being that value ORed with 0x211. Its seed is the negated byte at 375, narrowed back to
        // a Byte.
        val programKey = data[55].toShort()
        val programSeed = (-data[375]).toByte()
        val programOut = arrayOfNulls<Any>(1)
        decodeBytes(programKey, (programKey.toInt() or 0x211).toShort().toInt(), programSeed.toShort(), programOut)
        val program = programOut[0] as String
        val argumentOut = arrayOfNulls<Any>(1)
        // The same fixed arguments produce the method argument here and in getEnv and
        // getAccessToken.
        decodeBytes(282, 262, 74, argumentOut)
        val programArgument = argumentOut[0] as String
        val classKey: Short = 267
        // classOffset is 262, and classKey 267 gives 283 - 267 = 16 bytes. This pair names the
        // owner and the parameter type of the split step, and it appears again in handlers -9 and
        // -13.
        val classOffset = (classKey - 5).toShort()
        val pieces = try {
            val args = arrayOf<Any?>(programArgument)
            val ownerOut = arrayOfNulls<Any>(1)
            decodeBytes(classKey, classOffset.toInt(), data[30].toShort(), ownerOut)
            val owner = Class.forName(ownerOut[0] as String)
            // nameKey 278 gives a five-byte method name read with offset 277.
            val nameKey: Short = 278
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(nameKey, (nameKey - 1).toShort().toInt(), data[79].toShort(), nameOut)
            val methodName = nameOut[0] as String
            val parameterOut = arrayOfNulls<Any>(1)
            decodeBytes(classKey, classOffset.toInt(), data[30].toShort(), parameterOut)
            owner.getMethod(methodName, Class.forName(parameterOut[0] as String)).invoke(program, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val opcodes = IntArray(pieces.size)
        var pieceIndex = 0
        while (pieceIndex < pieces.size) {
            val piece = pieces[pieceIndex]
            val opcode = try {
                val args = arrayOf<Any?>(piece)
                // wrapperKey 266 gives a 17-byte class name at offset 281. The parse name uses 276
                // for seven bytes, and the unboxing name uses 275 for eight bytes at offset 303.
                val wrapperKey: Short = 266
                val wrapperOffset: Short = 281
                val pieceData = stringData
                val wrapperOut = arrayOfNulls<Any>(1)
                decodeBytes(wrapperKey, wrapperOffset.toInt(), pieceData[30].toShort(), wrapperOut)
                val wrapper = Class.forName(wrapperOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeBytes(276, 297, pieceData[55].toShort(), parseOut)
                val parseName = parseOut[0] as String
                val parameterOut = arrayOfNulls<Any>(1)
                decodeBytes(classKey, classOffset.toInt(), pieceData[30].toShort(), parameterOut)
                val boxed = wrapper.getMethod(parseName, Class.forName(parameterOut[0] as String)).invoke(null, *args)
                val unboxOwnerOut = arrayOfNulls<Any>(1)
                decodeBytes(wrapperKey, wrapperOffset.toInt(), pieceData[30].toShort(), unboxOwnerOut)
                val unboxOwner = Class.forName(unboxOwnerOut[0] as String)
                val unboxOffset = (stringDataMask or 0x10b).toShort()
                val unboxOut = arrayOfNulls<Any>(1)
                decodeBytes(275, unboxOffset.toInt(), pieceData[35].toShort(), unboxOut)
                unboxOwner.getMethod(unboxOut[0] as String).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            opcodes[pieceIndex] = opcode
            pieceIndex++
        }
        // Same stepping rules as in createURL, but the whole dispatch sits inside a try, so a
        // failure at certain positions is passed back into the frame instead of escaping.
        var position = 0
        while (true) {
            val next = position + 1
            try {
                when (frame.execute(opcodes[position])) {
                    -37 -> {
                        position = 81
                        continue
                    }
                    -36 -> {
                        // execute(34) leaves a test result in intOperand: non-zero jumps to 76,
                        // zero jumps to 64.
                        frame.execute(34)
                        position = if (frame.intOperand != 0) 76 else 64
                        continue
                    }
                    -35 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        // Pushes the operand's hashCode as an int; the !! throws
                        // NullPointerException for a null operand.
                        frame.intRegister = frame.operand!!.hashCode()
                        frame.execute(12)
                    }
                    -34 -> {
                        frame.execute(31)
                        // execute(31) loads the value to throw. If it is not a Throwable, the cast
                        // fails with ClassCastException instead.
                        throw frame.operand as Throwable
                    }
                    -33 -> {
                        position = 82
                        continue
                    }
                    -32 -> {
                        position = 84
                        continue
                    }
                    -31 -> {
                        // A zero result from execute(30) jumps to 74; otherwise execution moves on
                        // to the next position.
                        frame.execute(30)
                        if (frame.intOperand == 0) {
                            position = 74
                            continue
                        }
                        position = next
                        continue
                    }
                    -30 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(7)
                        // Reads one int through execute(7) into stateFlagB, which getEnv reads
                        // later.
                        stateFlagB = frame.intOperand
                    }
                    -29 -> {
                        frame.intRegister = stateFlagA
                        frame.execute(12)
                    }
                    -28 -> return
                    -27 -> {
                        position = 1
                        continue
                    }
                    -26 -> {
                        position = 66
                        continue
                    }
                    -25 -> {
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(4)
                        // Reads the business instance, the Call and the callback in that order and
                        // passes the last two to enqueue. The casts are unchecked, so a mismatched
                        // body type is not detected here.
                        val business = frame.operand as BelmeTraAuthenticationBusiness
                        frame.execute(4)
                        val call = frame.operand as Call<Any?>
                        frame.execute(4)
                        business.enqueue(call, frame.operand as SDGResponseCallback<Any?>?)
                    }
                    -24 -> {
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(4)
                        // Reads the requester, the URL and the field map in that order. It pushes
                        // the Call that getAuthToken returns; the call is not sent until handler
                        // -25 enqueues it.
                        val api = frame.operand as BelmeTraAuthenticationInterface
                        frame.execute(4)
                        val url = frame.operand as String
                        frame.execute(4)
                        frame.result = api.getAuthToken(url, frame.operand as Map<String, String>)
                        frame.execute(1)
                    }
                    -23 -> {
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(4)
                        // Reads the handler, the base URL and a server type in that order, and
                        // pushes the token endpoint that getTokenEndPoint returns.
                        val handler = frame.operand as ConfigurationHandler
                        frame.execute(4)
                        val baseUrl = frame.operand as String
                        frame.execute(4)
                        frame.result = handler.getTokenEndPoint(
                            baseUrl, frame.operand as ConfigurationHandler.ServerType
                        )
                        frame.execute(1)
                    }
                    -22 -> {
                        // Pushes ServerType.TX, the server type read by the following
                        // getTokenEndPoint call.
                        frame.result = ConfigurationHandler.ServerType.TX
                        frame.execute(1)
                    }
                    -21 -> {
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(4)
                        // Reads the Constants object, an environment and a server type, and pushes
                        // the base URL built from them.
                        val constants = frame.operand as Constants
                        frame.execute(4)
                        val environment = frame.operand as Environment
                        frame.execute(4)
                        frame.result = constants.getBaseURL(
                            environment, frame.operand as ConfigurationHandler.ServerType
                        )
                        frame.execute(1)
                    }
                    -20 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as Constants).getServerType()
                        frame.execute(1)
                    }
                    -19 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        // Reads this class's private env through the business instance taken from
                        // the frame.
                        frame.result = (frame.operand as BelmeTraAuthenticationBusiness).env
                        frame.execute(1)
                    }
                    -18 -> {
                        frame.result = Constants
                        frame.execute(1)
                    }
                    -17 -> {
                        frame.result = ConfigurationHandler
                        frame.execute(1)
                    }
                    -16 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraAuthenticationBusiness).detailInterface
                        frame.execute(1)
                    }
                    -15 -> {
                        // Static no-argument Int method. The owner name's length key is 36 or
                        // 0xd9, which is 253, so it gives 30 bytes read at offset 811.
                        val value = try {
                            val ownerKey = (stringDataMask or 0xd9).toShort()
                            val caseData = stringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeBytes(ownerKey, 811, caseData[267].toShort(), ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(271, 862, caseData[329].toShort(), nameOut)
                            owner.getMethod(nameOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intRegister = value
                        frame.execute(12)
                    }
                    -14 -> {
                        frame.result = byteArrayOf()
                        frame.execute(1)
                    }
                    -13 -> {
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(4)
                        val receiver = frame.operand
                        frame.execute(4)
                        val firstArgument = frame.operand
                        frame.execute(4)
                        val secondArgument = frame.operand
                        // Both parameter types decode from the same arguments (classKey, offset
                        // 345 and byte 30), so they name the same class. The two values are passed
                        // in the order they were read.
                        val value = try {
                            val args = arrayOf<Any?>(firstArgument, secondArgument)
                            val caseData = stringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeBytes(270, 331, caseData[30].toShort(), ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(280, 343, caseData[6].toShort(), nameOut)
                            val methodName = nameOut[0] as String
                            val parameterOffset: Short = 345
                            val firstOut = arrayOfNulls<Any>(1)
                            decodeBytes(classKey, parameterOffset.toInt(), caseData[30].toShort(), firstOut)
                            val firstType = Class.forName(firstOut[0] as String)
                            val secondOut = arrayOfNulls<Any>(1)
                            decodeBytes(classKey, parameterOffset.toInt(), caseData[30].toShort(), secondOut)
                            val secondType = Class.forName(secondOut[0] as String)
                            owner.getMethod(methodName, firstType, secondType).invoke(receiver, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.result = value
                        frame.execute(1)
                    }
                    -12 -> {
                        // Reads four values in order: the byte array, the char array, an int shift
                        // and the int codes. It then pushes the string decodeSubstituted returns.
                        // After initTables, only the byte array must be non-null.
                        frame.intRegister = 4
                        frame.execute(3)
                        frame.execute(4)
                        val bytes = frame.operand as ByteArray?
                        frame.execute(4)
                        val chars = frame.operand as CharArray?
                        frame.execute(7)
                        val shift = frame.intOperand
                        frame.execute(4)
                        val codes = frame.operand as IntArray?
                        val out = arrayOfNulls<Any>(1)
                        decodeSubstituted(bytes, chars, shift, codes, out)
                        frame.result = out[0] as String
                        frame.execute(1)
                    }
                    -11 -> {
                        val value = try {
                            val ownerKey = (stringDataMask or 0xd9).toShort()
                            val caseData = stringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeBytes(ownerKey, 811, caseData[267].toShort(), ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(260, 840, caseData[329].toShort(), nameOut)
                            owner.getMethod(nameOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intRegister = value
                        frame.execute(12)
                    }
                    -10 -> {
                        frame.result = byteArrayOf()
                        frame.execute(1)
                    }
                    -9 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        val receiver = frame.operand
                        val value = try {
                            val caseData = stringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeBytes(classKey, classOffset.toInt(), caseData[30].toShort(), ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(277, 326, caseData[35].toShort(), nameOut)
                            owner.getMethod(nameOut[0] as String).invoke(receiver)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.result = value
                        frame.execute(1)
                    }
                    -8 -> {
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(4)
                        // Reads the layout array, an int that becomes reverse when non-zero, and
                        // the flag bytes, and passes them to decodeRotated.
                        val layout = frame.operand as IntArray?
                        frame.execute(7)
                        val reverse = frame.intOperand != 0
                        frame.execute(4)
                        val flags = frame.operand as ByteArray?
                        val out = arrayOfNulls<Any>(1)
                        decodeRotated(layout, reverse, flags, out)
                        frame.result = out[0] as String
                        frame.execute(1)
                    }
                    -7 -> {
                        frame.result = byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1, 1, 1)
                        frame.execute(1)
                    }
                    -6 -> {
                        frame.result = intArrayOf()
                        frame.execute(1)
                    }
                    -5 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = frame.operand
                        frame.execute(1)
                    }
                    -4 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(7)
                        // Reads an int and passes it to the one-int constructor of a class named
                        // by decoded bytes, then pushes the new instance.
                        val capacity = frame.intOperand
                        val value = try {
                            val args = arrayOf<Any?>(capacity)
                            val ownerOffset = (stringDataMask or 0x112).toShort()
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeBytes(266, ownerOffset.toInt(), stringData[30].toShort(), ownerOut)
                            Class.forName(ownerOut[0] as String)
                                .getDeclaredConstructor(Int::class.javaPrimitiveType).newInstance(*args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.result = value
                        frame.execute(1)
                    }
                    -3 -> {
                        frame.intRegister = 2
                        frame.execute(3)
                        frame.execute(4)
                        val value = frame.operand
                        frame.execute(4)
                        Intrinsics.checkNotNullParameter(value, frame.operand as String?)
                    }
                    -2 -> {
                        frame.result = ""
                        frame.execute(1)
                    }
                    -1 -> {
                        position = 59
                        continue
                    }
                }
                position = next
            } catch (e: Throwable) {
                if (position < 77 || position >= 81) {
                    throw e
                }
                frame.result = e
                frame.execute(35)
                position = 75
            }
        }
    }

    /**
     * Returns the environment given to the constructor by running its own instruction list:
     * handler -2 pushes env and handler -5 returns the operand cast to Environment. It writes
     * stateFlagA in handler -7 and reads stateFlagB in handler -6, the opposite of
     * getSignAuthToken and getAccessToken.
     */
    fun getEnv(): Environment {
        val frame = InstructionFrame(this)
        // 36 or 0x8a is 174, so the program is 283 - 174 = 109 bytes decoded from offset 403.
        val programKey = (stringDataMask or 0x8a).toShort()
        val data = stringData
        val programSeed = (-data[375]).toByte()
        val programOut = arrayOfNulls<Any>(1)
        decodeBytes(programKey, 403, programSeed.toShort(), programOut)
        val program = programOut[0] as String
        val argumentOut = arrayOfNulls<Any>(1)
        decodeBytes(282, 262, 74, argumentOut)
        val programArgument = argumentOut[0] as String
        val classKey: Short = 267
        val classOffset = (classKey - 5).toShort()
        val pieces = try {
            val args = arrayOf<Any?>(programArgument)
            val ownerOut = arrayOfNulls<Any>(1)
            decodeBytes(classKey, classOffset.toInt(), data[30].toShort(), ownerOut)
            val owner = Class.forName(ownerOut[0] as String)
            val nameKey: Short = 278
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(nameKey, (nameKey - 1).toShort().toInt(), data[79].toShort(), nameOut)
            val methodName = nameOut[0] as String
            val parameterOut = arrayOfNulls<Any>(1)
            decodeBytes(classKey, classOffset.toInt(), data[30].toShort(), parameterOut)
            owner.getMethod(methodName, Class.forName(parameterOut[0] as String)).invoke(program, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val opcodes = IntArray(pieces.size)
        var pieceIndex = 0
        while (pieceIndex < pieces.size) {
            val piece = pieces[pieceIndex]
            val opcode = try {
                val args = arrayOf<Any?>(piece)
                val wrapperKey: Short = 266
                val wrapperOffset: Short = 281
                val pieceData = stringData
                val wrapperOut = arrayOfNulls<Any>(1)
                decodeBytes(wrapperKey, wrapperOffset.toInt(), pieceData[30].toShort(), wrapperOut)
                val wrapper = Class.forName(wrapperOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeBytes(276, 297, pieceData[55].toShort(), parseOut)
                val parseName = parseOut[0] as String
                val parameterOut = arrayOfNulls<Any>(1)
                decodeBytes(classKey, classOffset.toInt(), pieceData[30].toShort(), parameterOut)
                val boxed = wrapper.getMethod(parseName, Class.forName(parameterOut[0] as String)).invoke(null, *args)
                val unboxOwnerOut = arrayOfNulls<Any>(1)
                decodeBytes(wrapperKey, wrapperOffset.toInt(), pieceData[30].toShort(), unboxOwnerOut)
                val unboxOwner = Class.forName(unboxOwnerOut[0] as String)
                val unboxOffset = (stringDataMask or 0x10b).toShort()
                val unboxOut = arrayOfNulls<Any>(1)
                decodeBytes(275, unboxOffset.toInt(), pieceData[35].toShort(), unboxOut)
                unboxOwner.getMethod(unboxOut[0] as String).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            opcodes[pieceIndex] = opcode
            pieceIndex++
        }
        var position = 0
        while (true) {
            // next is a var here because handler -8 and the catch block change it and then reach
            // the final assignment.
            var next = position + 1
            try {
                when (frame.execute(opcodes[position])) {
                    -14 -> {
                        frame.execute(31)
                        throw frame.operand as Throwable
                    }
                    -13 -> {
                        position = 1
                        continue
                    }
                    -12 -> {
                        position = 31
                        continue
                    }
                    -11 -> {
                        // A zero result from execute(39) jumps to 30 immediately. Handler -8 tests
                        // the same way but sets next to 19, so the jump still happens through the
                        // final assignment.
                        frame.execute(39)
                        if (frame.intOperand == 0) {
                            position = 30
                            continue
                        }
                    }
                    -10 -> {
                        position = 9
                        continue
                    }
                    -9 -> {
                        position = 20
                        continue
                    }
                    -8 -> {
                        frame.execute(39)
                        if (frame.intOperand == 0) {
                            next = 19
                        }
                    }
                    -7 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(7)
                        stateFlagA = frame.intOperand
                    }
                    -6 -> {
                        frame.intRegister = stateFlagB
                        frame.execute(12)
                    }
                    -5 -> {
                        frame.execute(31)
                        return frame.operand as Environment
                    }
                    -4 -> {
                        position = 21
                        continue
                    }
                    -3 -> {
                        position = 11
                        continue
                    }
                    -2 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraAuthenticationBusiness).env
                        frame.execute(1)
                    }
                    -1 -> {
                        position = 4
                        continue
                    }
                }
            } catch (e: Throwable) {
                // 264 or 0xf7 is 511, and the handled class name is 283 - 264 = 19 bytes decoded
                // from that offset.
                val handledKey: Short = 264
                val handledOut = arrayOfNulls<Any>(1)
                decodeBytes(
                    handledKey, (handledKey.toInt() or 0xf7).toShort().toInt(), stringData[30].toShort(), handledOut
                )
                // An exception is handled only when it is an instance of the decoded class and
                // position is 2 or 3. It is then handed to the frame with execute(35) and
                // execution resumes at 32; anything else is rethrown.
                if (!Class.forName(handledOut[0] as String).isInstance(e) || position < 2 || position >= 4) {
                    throw e
                }
                frame.result = e
                frame.execute(35)
                next = 32
            }
            position = next
        }
    }

    /**
     * Exchanges code and redirectUrl for a token; the frame starts with this instance, code,
     * redirectUrl and callback. Handler -21 reads tokenEndpoint from the configuration model
     * reached through ConfigurationHandler. Handler -22 builds the Call with
     * detailInterface.getAuthToken, and handler -23 enqueues it with the callback. The method
     * returns on handler -26 without waiting for the response.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAccessToken(
        code: String,
        redirectUrl: String,
        callback: SDGResponseCallback<AuthTokenModel?>?
    ) {
        val frame = InstructionFrame(this, code, redirectUrl, callback)
        val data = stringData
        // The program's length key is the byte at 328 and its offset the byte at 55, so the
        // program is 283 minus that byte long.
        val programKey = data[328].toShort()
        val programOffset = data[55].toShort()
        val programSeed = (-data[375]).toByte()
        val programOut = arrayOfNulls<Any>(1)
        decodeBytes(programKey, programOffset.toInt(), programSeed.toShort(), programOut)
        val program = programOut[0] as String
        // 262 also serves as handler -16's length key, giving 283 - 262 = 21 bytes for its owner
        // name.
        val argumentOffset: Short = 262
        val argumentOut = arrayOfNulls<Any>(1)
        decodeBytes(282, argumentOffset.toInt(), 74, argumentOut)
        val programArgument = argumentOut[0] as String
        val classKey: Short = 267
        val classOffset = (classKey - 5).toShort()
        val pieces = try {
            val args = arrayOf<Any?>(programArgument)
            val ownerOut = arrayOfNulls<Any>(1)
            decodeBytes(classKey, classOffset.toInt(), data[30].toShort(), ownerOut)
            val owner = Class.forName(ownerOut[0] as String)
            val nameKey: Short = 278
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(nameKey, (nameKey - 1).toShort().toInt(), data[79].toShort(), nameOut)
            val methodName = nameOut[0] as String
            val parameterOut = arrayOfNulls<Any>(1)
            decodeBytes(classKey, classOffset.toInt(), data[30].toShort(), parameterOut)
            owner.getMethod(methodName, Class.forName(parameterOut[0] as String)).invoke(program, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val opcodes = IntArray(pieces.size)
        var pieceIndex = 0
        while (pieceIndex < pieces.size) {
            val piece = pieces[pieceIndex]
            val opcode = try {
                val args = arrayOf<Any?>(piece)
                val wrapperKey: Short = 266
                val wrapperOffset: Short = 281
                val pieceData = stringData
                val wrapperOut = arrayOfNulls<Any>(1)
                decodeBytes(wrapperKey, wrapperOffset.toInt(), pieceData[30].toShort(), wrapperOut)
                val wrapper = Class.forName(wrapperOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeBytes(276, 297, pieceData[55].toShort(), parseOut)
                val parseName = parseOut[0] as String
                val parameterOut = arrayOfNulls<Any>(1)
                decodeBytes(classKey, classOffset.toInt(), pieceData[30].toShort(), parameterOut)
                val boxed = wrapper.getMethod(parseName, Class.forName(parameterOut[0] as String)).invoke(null, *args)
                val unboxOwnerOut = arrayOfNulls<Any>(1)
                decodeBytes(wrapperKey, wrapperOffset.toInt(), pieceData[30].toShort(), unboxOwnerOut)
                val unboxOwner = Class.forName(unboxOwnerOut[0] as String)
                val unboxOffset = (stringDataMask or 0x10b).toShort()
                val unboxOut = arrayOfNulls<Any>(1)
                decodeBytes(275, unboxOffset.toInt(), pieceData[35].toShort(), unboxOut)
                unboxOwner.getMethod(unboxOut[0] as String).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            opcodes[pieceIndex] = opcode
            pieceIndex++
        }
        var position = 0
        while (true) {
            val next = position + 1
            try {
                when (frame.execute(opcodes[position])) {
                    -34 -> {
                        position = 76
                        continue
                    }
                    -33 -> {
                        frame.execute(34)
                        val flag = frame.intOperand
                        position = 71
                        // Only a flag of exactly 1 jumps to 56; 0 and any other value go to 71.
                        if (flag != 0 && flag == 1) {
                            position = 56
                        }
                        continue
                    }
                    -32 -> {
                        frame.execute(31)
                        throw frame.operand as Throwable
                    }
                    -31 -> {
                        position = 77
                        continue
                    }
                    -30 -> {
                        position = 79
                        continue
                    }
                    -29 -> {
                        frame.execute(30)
                        if (frame.intOperand == 0) {
                            position = 69
                            continue
                        }
                        position = next
                        continue
                    }
                    -28 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(7)
                        stateFlagB = frame.intOperand
                    }
                    -27 -> {
                        frame.intRegister = stateFlagA
                        frame.execute(12)
                    }
                    -26 -> return
                    -25 -> {
                        position = 1
                        continue
                    }
                    -24 -> {
                        position = 58
                        continue
                    }
                    -23 -> {
                        // Reads the business instance, the Call and the callback and passes the
                        // last two to enqueue, as handler -25 does in getSignAuthToken.
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(4)
                        val business = frame.operand as BelmeTraAuthenticationBusiness
                        frame.execute(4)
                        val call = frame.operand as Call<Any?>
                        frame.execute(4)
                        business.enqueue(call, frame.operand as SDGResponseCallback<Any?>?)
                    }
                    -22 -> {
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(4)
                        val api = frame.operand as BelmeTraAuthenticationInterface
                        frame.execute(4)
                        val url = frame.operand as String
                        frame.execute(4)
                        frame.result = api.getAuthToken(url, frame.operand as Map<String, String>)
                        frame.execute(1)
                    }
                    -21 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        // The operand must be the configuration model; its tokenEndpoint becomes
                        // the URL that handler -22 passes to getAuthToken.
                        frame.result = (frame.operand as BelmeTraConfigurationModel).tokenEndpoint
                        frame.execute(1)
                    }
                    -20 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as ConfigurationHandler).configurationModel
                        frame.execute(1)
                    }
                    -19 -> {
                        frame.result = ConfigurationHandler
                        frame.execute(1)
                    }
                    -18 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = (frame.operand as BelmeTraAuthenticationBusiness).detailInterface
                        frame.execute(1)
                    }
                    -17 -> {
                        frame.intRegister = 4
                        frame.execute(3)
                        frame.execute(4)
                        val bytes = frame.operand as ByteArray?
                        frame.execute(4)
                        val chars = frame.operand as CharArray?
                        frame.execute(7)
                        val shift = frame.intOperand
                        frame.execute(4)
                        val codes = frame.operand as IntArray?
                        val out = arrayOfNulls<Any>(1)
                        decodeSubstituted(bytes, chars, shift, codes, out)
                        frame.result = out[0] as String
                        frame.execute(1)
                    }
                    -16 -> {
                        val ownerOffset: Short = 360
                        val value = try {
                            val caseData = stringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeBytes(argumentOffset, ownerOffset.toInt(), caseData[267].toShort(), ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            // 36 or 0x158 is 380, the offset for a 24-byte method name, since 283
                            // - 259 = 24.
                            val nameOffset = (stringDataMask or 0x158).toShort()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(259, nameOffset.toInt(), caseData[329].toShort(), nameOut)
                            owner.getMethod(nameOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intRegister = value
                        frame.execute(12)
                    }
                    -15 -> {
                        frame.result = byteArrayOf()
                        frame.execute(1)
                    }
                    -14 -> {
                        frame.result = byteArrayOf(0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1)
                        frame.execute(1)
                    }
                    -13 -> {
                        frame.result = intArrayOf()
                        frame.execute(1)
                    }
                    -12 -> {
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(4)
                        val receiver = frame.operand
                        frame.execute(4)
                        val firstArgument = frame.operand
                        frame.execute(4)
                        val secondArgument = frame.operand
                        val value = try {
                            val args = arrayOf<Any?>(firstArgument, secondArgument)
                            val caseData = stringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeBytes(270, 331, caseData[30].toShort(), ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(280, 343, caseData[6].toShort(), nameOut)
                            val methodName = nameOut[0] as String
                            val parameterOffset: Short = 345
                            val firstOut = arrayOfNulls<Any>(1)
                            decodeBytes(classKey, parameterOffset.toInt(), caseData[30].toShort(), firstOut)
                            val firstType = Class.forName(firstOut[0] as String)
                            val secondOut = arrayOfNulls<Any>(1)
                            decodeBytes(classKey, parameterOffset.toInt(), caseData[30].toShort(), secondOut)
                            val secondType = Class.forName(secondOut[0] as String)
                            owner.getMethod(methodName, firstType, secondType).invoke(receiver, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.result = value
                        frame.execute(1)
                    }
                    -11 -> {
                        frame.result = byteArrayOf()
                        frame.execute(1)
                    }
                    -10 -> {
                        frame.result = intArrayOf()
                        frame.execute(1)
                    }
                    -9 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        val receiver = frame.operand
                        val value = try {
                            val caseData = stringData
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeBytes(classKey, classOffset.toInt(), caseData[30].toShort(), ownerOut)
                            val owner = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(277, 326, caseData[35].toShort(), nameOut)
                            owner.getMethod(nameOut[0] as String).invoke(receiver)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.result = value
                        frame.execute(1)
                    }
                    -8 -> {
                        frame.intRegister = 3
                        frame.execute(3)
                        frame.execute(4)
                        val layout = frame.operand as IntArray?
                        frame.execute(7)
                        val reverse = frame.intOperand != 0
                        frame.execute(4)
                        val flags = frame.operand as ByteArray?
                        val out = arrayOfNulls<Any>(1)
                        decodeRotated(layout, reverse, flags, out)
                        frame.result = out[0] as String
                        frame.execute(1)
                    }
                    -7 -> {
                        frame.result = byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1, 1, 1)
                        frame.execute(1)
                    }
                    -6 -> {
                        frame.result = intArrayOf()
                        frame.execute(1)
                    }
                    -5 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(4)
                        frame.result = frame.operand
                        frame.execute(1)
                    }
                    -4 -> {
                        frame.intRegister = 1
                        frame.execute(3)
                        frame.execute(7)
                        val capacity = frame.intOperand
                        val value = try {
                            val args = arrayOf<Any?>(capacity)
                            val ownerOffset = (stringDataMask or 0x112).toShort()
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeBytes(266, ownerOffset.toInt(), stringData[30].toShort(), ownerOut)
                            Class.forName(ownerOut[0] as String)
                                .getDeclaredConstructor(Int::class.javaPrimitiveType).newInstance(*args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.result = value
                        frame.execute(1)
                    }
                    -3 -> {
                        frame.intRegister = 2
                        frame.execute(3)
                        frame.execute(4)
                        val value = frame.operand
                        frame.execute(4)
                        Intrinsics.checkNotNullParameter(value, frame.operand as String?)
                    }
                    -2 -> {
                        frame.result = ""
                        frame.execute(1)
                    }
                    -1 -> {
                        position = 53
                        continue
                    }
                }
                position = next
            } catch (e: Throwable) {
                if (position < 72 || position >= 76) {
                    throw e
                }
                frame.result = e
                frame.execute(35)
                position = 70
            }
        }
    }
}
