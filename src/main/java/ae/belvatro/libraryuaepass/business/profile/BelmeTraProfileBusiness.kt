/*
 * Builds a requester for the profile service from the environment's base URL and an access token,
 * and `getProfile` fetches the user's profile asynchronously and passes it to a callback. The
 * companion holds two encoded tables and two decoders. `decodeString` rebuilds text from
 * `encodedChars` and supplies the constructor's error message; `decodeText` rebuilds text from
 * `encodedBytes` and names the classes and methods that `getProfile` resolves at run time.
 * `getProfile` turns a list obtained reflectively into int codes and drives `ProfileStateMachine`
 * with them. Each result selects a branch that either hands values to the machine (configuration,
 * endpoint, requester) or takes them back to build the request and enqueue it. The companion's
 * seed and state counters are plain static vars shared by every instance and rewritten as a side
 * effect of decoding, construction and `getProfile`.
 */
package ae.belvatro.libraryuaepass.business.profile

import ae.belvatro.libraryuaepass.Constants
import ae.belvatro.libraryuaepass.business.Environment
import belmetra.model.BelmeTraConfigurationModel
import ae.belvatro.libraryuaepass.business.configuration.ConfigurationHandler
import ae.belvatro.libraryuaepass.business.profile.model.ProfileModel
import ae.belvatro.libraryuaepass.network.business.AbstractLogicLayer
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.internal.Intrinsics

import runtime.DecodeQuery
import runtime.ReflectionCache
import runtime.ProfileStateMachine

import retrofit2.Call

/**
 * The access token goes only to the HTTP client and is not kept as a field. `client` and `enqueue`
 * come from `AbstractLogicLayer`: the constructor assigns the former, and branch -9 of
 * `getProfile` calls the latter.
 */
class BelmeTraProfileBusiness constructor(
    private val environment: Environment,
    accessToken: String
) : AbstractLogicLayer() {
    /**
     * Everything here is shared mutable static state. Its initializers run in declaration order,
     * so `encodedChars` is filled before the second `init` block and before any instance exists.
     */
    companion object {
        /**
         * `decodeString` rewrites this pair as `(seed + k) % 128`, and the parity of the sum picks
         * a branch. With `opaqueSeed` at 0, the first step is 0 + 71 = 71, which is odd, so the
         * per-character path at 288 runs.
         */
        private var opaqueSeed = 0
        private var opaqueState = 1
        /**
         * Null until `initEncodedChars` runs from the companion `init`. `decodeString` reads it
         * but never writes it; the mapped copy it builds is local to each call.
         */
        private var encodedChars: CharArray? = null

        /**
         * Read two ways: `decodeText` walks it as running deltas from a start position, and
         * `getProfile` reads single entries as seeds and keys for `decodeText`.
         */
        private val encodedBytes = byteArrayOf(
            0x61,
            -0x49,
            0x3D,
            -0x3D,
            2,
            -7,
            4,
            -8,
            -1,
            3,
            -8,
            -1,
            4,
            -9,
            7,
            -11,
            -1,
            5,
            -10,
            -1,
            6,
            -11,
            -1,
            7,
            -12,
            -1,
            8,
            -13,
            -1,
            9,
            -14,
            8,
            -12,
            4,
            -8,
            -1,
            10,
            -15,
            -1,
            2,
            -3,
            -6,
            9,
            -13,
            10,
            -14,
            -1,
            2,
            -2,
            -7,
            11,
            -15,
            -1,
            2,
            -1,
            -8,
            -1,
            2,
            0,
            -9,
            3,
            -2,
            -7,
            3,
            -1,
            -8,
            3,
            0,
            -9,
            3,
            1,
            -10,
            3,
            3,
            -12,
            -1,
            2,
            1,
            -10,
            9,
            -13,
            3,
            3,
            -12,
            -1,
            2,
            2,
            -11,
            -1,
            2,
            3,
            -12,
            -1,
            2,
            4,
            -13,
            -1,
            2,
            4,
            -13,
            -1,
            2,
            5,
            -14,
            3,
            5,
            -14,
            3,
            6,
            -15,
            3,
            3,
            -12,
            -1,
            2,
            6,
            -15,
            4,
            -3,
            -7,
            -1,
            3,
            -4,
            -6,
            -1,
            3,
            -3,
            -7,
            -1,
            3,
            -2,
            -8,
            -1,
            3,
            -2,
            -11,
            0x13,
            -0x17,
            -0x35,
            0x3C,
            -0xD,
            0x0B,
            -9,
            -0x3B,
            0x23,
            0x1F,
            -4,
            -11,
            3,
            -9,
            -5,
            -6,
            -5,
            9,
            -11,
            0x13,
            -0x17,
            -0x35,
            0x3C,
            -0xD,
            0x0B,
            -9,
            -0x3B,
            0x19,
            0x23,
            4,
            -17,
            0,
            -4,
            0x0B,
            -0x17,
            9,
            7,
            -0x12,
            -0x18,
            0x15,
            3,
            4,
            -0x20,
            9,
            9,
            7,
            -0x12
        )

        private const val RESERVED_KEY = 211
        /**
         * `getProfile` branch -19 writes `flowSeed` and branch -13 reads it back as
         * `operandCount`. Branch -14 writes `flowState` and branch -18 reads it. These statics
         * therefore carry values between codes, and across instances too.
         */
        private var flowSeed = 0
        private var flowState = 1
        /**
         * Written only by the companion `init`: 0 + 115 = 115, and 115 % 128 leaves `staticState`
         * at 115.
         */
        private var staticSeed = 0
        private var staticState = 1

        /**
         * This block must precede any use of `decodeString`, because that method slices
         * `encodedChars` with `System.arraycopy`.
         */
        init {
            initEncodedChars()
        }

        private val TAG: String = BelmeTraProfileBusiness::class.java.name

        init {
            val step = staticSeed + 115
            staticState = step % 128
        }

        /**
         * Decodes a string from [encodedChars] using the offset, length, shift and rotation
         * given in [params]; the result is written to out[0].
         */
        private fun decodeString(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // `query` holds the loop index as an object so that the reflective call at 367 can
            // advance it; the mask loop never increments the index itself.
            val query = DecodeQuery()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // First pass: every char of the whole table, not just the requested slice, is mapped
            // through a single-int method resolved by reflection. The mapped array then replaces
            // `source` for the rest of this call only.
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val step = opaqueSeed + 71
                    opaqueState = step % 128
                    if (step % 2 == 0) {
                        val original = source[position]
                        mapped[position] = try {
                            // The method is looked up in `ReflectionCache` by its id. Only on a
                            // miss is it resolved from arguments computed with Android calls on
                            // constant inputs.
                            var method = ReflectionCache.findCachedMethod(-1751273183)
                            if (method == null) {
                                val first = 56 - TextUtils.indexOf("", "", 0, 0)
                                val second = 31792 - Color.alpha(0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = ReflectionCache.resolveMethod(
                                    first,
                                    second,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 6040).toChar(),
                                    421622055,
                                    false,
                                    "r",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, original.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps anything the target throws. Rethrowing the cause
                            // lets callers see the original exception rather than the wrapper.
                            throw e.cause ?: e
                        }
                        continue
                    }
                    // This path maps one char and advances `position`; it is the path taken
                    // whenever `opaqueSeed + 71` is odd.
                    val original = source[position]
                    mapped[position] = try {
                        var method = ReflectionCache.findCachedMethod(-1751273183)
                        if (method == null) {
                            val first = 55 - ImageFormat.getBitsPerPixel(0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = ReflectionCache.resolveMethod(
                                first,
                                31793 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (6041 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                421622055,
                                false,
                                "r",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                }
                source = mapped
            }
            // Takes the slice [offset, offset + length). A range past the end of the table makes
            // `arraycopy` throw `IndexOutOfBoundsException`. The constructor passes offset 0 and
            // length 100, which is the table's full size.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // The mask pass runs only when a mask is given; the constructor passes null and skips
            // it.
            if (mask != null) {
                val decoded = CharArray(length)
                query.index = 0
                var previous = '\u0000'
                while (query.index < length) {
                    val step = opaqueSeed + 35
                    opaqueState = step % 128
                    // A mask entry of 1 selects the "q" method and any other value selects "v".
                    // Both take the current char and the previously decoded char, so each output
                    // depends on the one before it.
                    if (mask[query.index].toInt() == 1) {
                        val current = query.index
                        val original = chars[query.index]
                        decoded[current] = try {
                            var method = ReflectionCache.findCachedMethod(2120280750)
                            if (method == null) {
                                val first = 29 - View.combineMeasuredStates(0, 0)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = ReflectionCache.resolveMethod(
                                    first,
                                    25480 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (39516 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    -254006616,
                                    false,
                                    "q",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, original.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = query.index
                        val original = chars[query.index]
                        decoded[current] = try {
                            var method = ReflectionCache.findCachedMethod(-1530682135)
                            if (method == null) {
                                method = ReflectionCache.resolveMethod(
                                    53 - Color.blue(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 27346,
                                    Drawable.resolveOpacity(0, 0).toChar(),
                                    712991983,
                                    false,
                                    "v",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, original.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[query.index]
                    // advances query.index
                    try {
                        var method = ReflectionCache.findCachedMethod(560183307)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = ReflectionCache.resolveMethod(
                                64 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                32851 - View.MeasureSpec.getSize(0),
                                (31171 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                -1344309235,
                                false,
                                "u",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, query, query)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotation moves the first `rotation` chars to the end. With `opaqueSeed` at 0, 0 +
            // 103 is odd and the else branch runs. For the constructor's call (length 100,
            // rotation 52), `splitIndex` is 48: old indices 52..99 land at 0..47 and old 0..51
            // land at 48..99.
            if (rotation > 0) {
                val step = opaqueSeed + 103
                opaqueState = step % 128
                if (step % 2 == 0) {
                    val swapBuffer = CharArray(length)
                    System.arraycopy(chars, 0, swapBuffer, 1, length)
                    System.arraycopy(swapBuffer, 0, chars, length - rotation, rotation)
                    System.arraycopy(swapBuffer, rotation, chars, 1, length shl rotation)
                } else {
                    val swapBuffer = CharArray(length)
                    System.arraycopy(chars, 0, swapBuffer, 0, length)
                    val splitIndex = length - rotation
                    System.arraycopy(swapBuffer, 0, chars, splitIndex, rotation)
                    System.arraycopy(swapBuffer, rotation, chars, 0, splitIndex)
                }
                val after = opaqueSeed + 97
                opaqueState = after % 128
            }
            // Reversal maps output index i to input index length − 1 − i. Each iteration also
            // rewrites `opaqueSeed`, which changes the parity choices seen by later calls.
            if (reverse) {
                val step = opaqueSeed + 47
                opaqueState = step % 128
                val reversed = CharArray(length)
                query.index = 0
                while (query.index < length) {
                    val inner = opaqueState + 85
                    opaqueSeed = inner % 128
                    reversed[query.index] = chars[length - query.index - 1]
                    query.index++
                }
                chars = reversed
            }
            // Lowers every char code by `params[2]`, the same value as `shift`. `toChar` keeps
            // only the low 16 bits, so a negative result wraps around.
            if (shift > 0) {
                query.index = 0
                while (query.index < length) {
                    chars[query.index] = (chars[query.index].code - params[2]).toChar()
                    query.index++
                }
            }
            // Callers read the result from `out[0]` and cast it to `String`.
            out[0] = String(chars)
        }

        /**
         * Decodes a string from [encodedBytes] by running sums starting at [seed];
         * the result is written to out[0].
         */
        private fun decodeText(seed: Byte, sizeKey: Int, offsetKey: Short, out: Array<Any?>) {
            // The output length is 132 − `sizeKey` and reading starts at 176 − `offsetKey`. For
            // example, `sizeKey` 116 and `offsetKey` 41 yield 16 bytes read from index 135 onward.
            // The first byte is `seed` + 44 alone, and each later byte adds `data[position]` + 2
            // to the running Int.
            var value = seed + 44
            var position = 176 - offsetKey
            val size = 132 - sizeKey
            val data = encodedBytes
            // A negative size throws `NegativeArraySizeException` here. A size of 0 fails at the
            // first write to `bytes[0]`, so `sizeKey` must stay below 132.
            val bytes = ByteArray(size)
            var count = 0
            if (data == null) {
                value = position + value + 2
                position++
            }
            while (true) {
                // Only the low 8 bits of the running value are stored, so the sum may grow past a
                // byte without affecting later steps beyond that truncation.
                bytes[count] = value.toByte()
                if (++count == size) {
                    // ISO-8859-1 maps each byte to exactly one char in 0..255, so negative bytes
                    // become chars 128..255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + data[position] + 2
                position++
            }
        }

        @JvmStatic
        fun initEncodedChars() {
            encodedChars = charArrayOf(
                '\u731a', '\u7306', '\u731d', '\u72ee', '\u731d', '\u72ed', '\u7316',
                '\u7313', '\u72d1', '\u72e8', '\u72eb', '\u731c', '\u72d1', '\u72ea', '\u72ee', '\u72af', '\u72ea',
                '\u731f', '\u7306', '\u731b', '\u72af', '\u7313', '\u7313', '\u731a', '\u7311', '\u72d2', '\u7311',
                '\u7310', '\u7311', '\u72af', '\u7310', '\u731b', '\u72af', '\u731b', '\u731c', '\u72ee', '\u72ec',
                '\u72af', '\u72ea', '\u72ed', '\u72af', '\u731b', '\u7310', '\u7311', '\u7311', '\u72ee', '\u72ec',
                '\u72af', '\u7313', '\u7313', '\u731a', '\u7311', '\u731b', '\u7311', '\u72ea', '\u7316', '\u7313',
                '\u72cc', '\u731f', '\u731b', '\u731b', '\u72f7', '\u72ea', '\u7313', '\u7316', '\u72e9', '\u7310',
                '\u731d', '\u72ff', '\u731c', '\u731c', '\u72ee', '\u72ff', '\u72ca', '\u72ce', '\u72fa', '\u72d1',
                '\u72ea', '\u7313', '\u7316', '\u72e9', '\u7310', '\u731d', '\u731f', '\u72d1', '\u731c', '\u731c',
                '\u72ea', '\u7311', '\u7316', '\u731c', '\u731a', '\u72ed', '\u72d1', '\u731c', '\u731c', '\u72ee',
                '\u731f', '\u72ea', '\u72ee'
            )
        }
    }

    /**
     * Created once per instance from the HTTP client. `getProfile` reaches it through branch -4
     * rather than directly.
     */
    private val detailInterface: BelmeTraProfileInterface

    init {
        // The URL depends on both the passed environment and the global `Constants.serverType`.
        val baseURL = Constants.getBaseURL(environment, Constants.serverType)
        client = BelmeTraProfileHttpClient(baseURL, accessToken)
        val httpClient = client
        // When no client was produced, the exception message is decoded from the whole char table.
        // The call uses offset 0, length 100, shift 152 and rotation 52, reverses the result and
        // applies no mask; the message is then interned.
        if (httpClient == null) {
            val out = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(0, 100, 152, 52), true, null, out)
            throw NullPointerException((out[0] as String).intern())
        }
        // `createRequester` is cast to `BelmeTraProfileInterface`; a different returned type would
        // throw `ClassCastException` here.
        detailInterface = (httpClient as BelmeTraProfileHttpClient)
            .createRequester(BelmeTraProfileInterface::class.java) as BelmeTraProfileInterface
        // The parity of `flowSeed` + 31 decides the branch. With `flowSeed` at 0 the sum is 31,
        // which is odd, so the exception at 488 is not thrown. `getProfile` can change `flowSeed`
        // afterwards.
        val step = flowSeed + 31
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Loads an opcode list reflectively and runs it on [ProfileStateMachine],
     * which issues the profile request and hands the result to [callback].
     */
    @Suppress("UNCHECKED_CAST")
    fun getProfile(callback: SDGResponseCallback<ProfileModel>) {
        // The machine receives this instance and the callback. The branches below pass values
        // through it: `pending` followed by `execute(1)` hands one value in, and `operandCount`
        // followed by `execute(3)` and then `execute(4)` reads values back one at a time through
        // `operand`.
        val machine = ProfileStateMachine(this, callback)
        val data = encodedBytes

        // Wraps `decodeText`'s out-array convention so each decoded name is a plain `String`.
        fun decoded(seed: Byte, sizeKey: Int, offsetKey: Short): String {
            val out = arrayOfNulls<Any>(1)
            decodeText(seed, sizeKey, offsetKey, out)
            return out[0] as String
        }

        // The code list comes from a method whose owner class, name and parameter type are all
        // decoded at run time. That method is invoked on `codeSource` with `codeArgument`. The
        // same seed, size and offset name both the owner and the parameter class.
        val codeSource = decoded(data[70], data[58].toInt(), (data[58].toInt() or 0xac).toShort())
        val sharedOffset: Short = 41
        val codeArgument = decoded(data[58], data[58].toInt() or 0x83, sharedOffset)
        val sharedSize = 116
        val rawCodes = try {
            val ownerClass = Class.forName(decoded((data[2] + 1).toByte(), sharedSize, sharedOffset))
            val nameSize = (71 or 0x38).toShort()
            val methodName = decoded(71, nameSize.toInt(), (nameSize.toInt() and 0x1a).toShort())
            val parameterType = Class.forName(decoded((data[2] + 1).toByte(), sharedSize, sharedOffset))
            // Any result that is not an array throws `ClassCastException`. Failures inside the
            // target are unwrapped as in `decodeString`.
            ownerClass.getMethod(methodName, parameterType).invoke(codeSource, codeArgument) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Each element becomes an Int in two reflective steps: a static converter call on the
        // element, then a no-argument getter on the converted value. Both classes are looked up
        // again for every element.
        val codes = IntArray(rawCodes.size)
        for (position in rawCodes.indices) {
            val element = rawCodes[position]
            codes[position] = try {
                val converterClass = Class.forName(decoded((data[2] + 1).toByte(), 115, (data[175] + 1).toShort()))
                val converterName = decoded(74, 125, data[20].toShort())
                val converterParameter = Class.forName(decoded((data[2] + 1).toByte(), sharedSize, sharedOffset))
                val converted = converterClass.getMethod(converterName, converterParameter).invoke(null, element)
                val valueClass = Class.forName(decoded((data[2] + 1).toByte(), 115, (data[175] + 1).toShort()))
                valueClass.getMethod(decoded(data[2], 124, data[58].toShort())).invoke(converted) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Dispatch loop. `execute` runs the code at `index`, and its negative results pick a
        // branch. Branches that assign `index` and `continue` jump straight there. Branches that
        // assign `next` choose the index after the current one. Any unlisted result just advances
        // by one. The only exit is -12; an index past the end of `codes` throws.
        var index = 0
        while (true) {
            var next = index + 1
            when (machine.execute(codes[index])) {
                -22 -> {
                    index = 1
                    continue
                }
                -21 -> {
                    index = 41
                    continue
                }
                -20 -> {
                    // Conditional jump: if code 20 leaves `intResult` at 0, execution continues at
                    // 40; otherwise it falls through to `index` + 1.
                    machine.execute(20)
                    if (machine.intResult == 0) {
                        next = 40
                    }
                }
                -19 -> {
                    // Reads one value back and stores it in `flowSeed`; branch -13 later loads it
                    // as the operand count.
                    machine.operandCount = 1
                    machine.execute(3)
                    machine.execute(15)
                    flowSeed = machine.intResult
                }
                -18 -> {
                    // Uses the value saved by branch -14 as the number of operands for code 10.
                    machine.operandCount = flowState
                    machine.execute(10)
                }
                -17 -> {
                    index = 17
                    continue
                }
                -16 -> next = 31
                -15 -> {
                    // Same pattern as -20, with code 17 deciding a jump to 30.
                    machine.execute(17)
                    if (machine.intResult == 0) {
                        next = 30
                    }
                }
                -14 -> {
                    machine.operandCount = 1
                    machine.execute(3)
                    machine.execute(15)
                    flowState = machine.intResult
                }
                -13 -> {
                    machine.operandCount = flowSeed
                    machine.execute(10)
                }
                -12 -> return
                -11 -> next = 32
                -10 -> next = 19
                -9 -> {
                    // Reads three values in a fixed order: the business, the call, then the
                    // callback. Earlier codes must have handed them in so that they come back in
                    // this order. `enqueue` then issues the request asynchronously and reports to
                    // the callback.
                    machine.operandCount = 3
                    machine.execute(3)
                    machine.execute(4)
                    val business = machine.operand as BelmeTraProfileBusiness
                    machine.execute(4)
                    val call = machine.operand as Call<Any?>
                    machine.execute(4)
                    business.enqueue(call, machine.operand as SDGResponseCallback<Any?>)
                }
                -8 -> {
                    // Reads the requester and then a string argument, builds the `getProfile`
                    // call, and hands the resulting `Call` back to the machine for branch -9.
                    machine.operandCount = 2
                    machine.execute(3)
                    machine.execute(4)
                    val profileInterface = machine.operand as BelmeTraProfileInterface
                    machine.execute(4)
                    machine.pending = profileInterface.getProfile(machine.operand as String)
                    machine.execute(1)
                }
                -7 -> {
                    // Reads a configuration model and hands in its `userInfoEndpoint`, which
                    // branch -8 can later receive as its string argument.
                    machine.operandCount = 1
                    machine.execute(3)
                    machine.execute(4)
                    machine.pending = (machine.operand as BelmeTraConfigurationModel).userInfoEndpoint
                    machine.execute(1)
                }
                -6 -> {
                    // Reads the handler and hands in its current `configurationModel`, which feeds
                    // branch -7.
                    machine.operandCount = 1
                    machine.execute(3)
                    machine.execute(4)
                    machine.pending = (machine.operand as ConfigurationHandler).configurationModel
                    machine.execute(1)
                }
                -5 -> {
                    // Hands in the `ConfigurationHandler` object itself, so that branch -6 can
                    // read its model.
                    machine.pending = ConfigurationHandler
                    machine.execute(1)
                }
                -4 -> {
                    machine.operandCount = 1
                    machine.execute(3)
                    machine.execute(4)
                    // Reads a business instance and hands in its `detailInterface`, which is the
                    // requester that branch -8 uses.
                    machine.pending = (machine.operand as BelmeTraProfileBusiness).detailInterface
                    machine.execute(1)
                }
                -3 -> {
                    // Reads a value and then a parameter name. `checkNotNullParameter` throws when
                    // the value is null, with a message that includes that name.
                    machine.operandCount = 2
                    machine.execute(3)
                    machine.execute(4)
                    val value = machine.operand
                    machine.execute(4)
                    Intrinsics.checkNotNullParameter(value, machine.operand as String)
                }
                -2 -> {
                    // Hands an empty string to the machine.
                    machine.pending = ""
                    machine.execute(1)
                }
                -1 -> {
                    index = 14
                    continue
                }
                else -> {
                }
            }
            // Reached by every branch that does not `continue`. It moves to `index` + 1, or to the
            // `next` chosen above.
            index = next
        }
    }
}
