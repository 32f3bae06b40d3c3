/*
 * Handles the access-token result for document signing by running a small integer program against
 * a DeviceDashboard built from the token, state and error. getToken first rebuilds a program text
 * and a separator from the byte table through decode. It then splits the text and turns every part
 * into an int, using methods found by reflection. Each int goes to dashboard.runOp, and the
 * returned code selects a jump, a fall-through or an action that reads operands from
 * dashboard.register, such as starting the signing process on BelmeTraController, reporting a
 * document URL to the callback or clearing the controller. The dashboard's mode, flag, register
 * and value fields carry data between steps, and two companion fields keep flags that later steps
 * read back.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.documentsigning.model.BelmeTraDocumentSigningRequestModel
import ae.belvatro.libraryuaepass.network.Utils
import android.content.Context
import device.DeviceDashboard
import kotlin.jvm.internal.Intrinsics

/**
 * Holds the context, request model and signing callback that the -12, -13 and -14 steps read back
 * by casting dashboard.register to this class and placing the matching field in value.
 */
class SignDocumentTokenCallback internal constructor(private val context: Context, private val requestModel: BelmeTraDocumentSigningRequestModel, private val callback: BelmeTraDocumentSigningCallback) :
    BelmeTraAccessTokenCallback {

    /**
     * Returns only through the -16 code; a Throwable from any step either jumps to a handler
     * position or leaves this method, and the -26 code throws whatever register holds after
     * runOp(23).
     */
    override fun getToken(accessToken: String?, state: String?, error: String?) {
        // The dashboard is built from this instance and all three arguments, and every later step
        // works only through it.
        val dashboard = DeviceDashboard(this, accessToken, state, error)
        val data = ENCODED_STRINGS
        // The byte at table index 59 seeds both the length key and the start byte of the program
        // text; OR-ing with 0x49 forces those bits on in the start byte.
        val firstSeed = data[59].toShort()
        // With offset 414, decode starts reading differences at table index 418 - 414 = 4.
        val encodedProgram = decode(firstSeed, (firstSeed.toInt() or 0x49).toByte(), 414)
        // With lengthKey 373 the result is 374 - 373 = 1 byte long, so the separator is a single
        // character built from the start byte alone.
        val separator = decode(373, DECODE_SEED.toByte(), 41)

        // Splits the encoded program into its parts through reflection
        val parts = try {
            // Class, method name and argument class are all rebuilt by decode before the lookup,
            // and the argument class comes from the same decode call as the receiver class.
            val splitClass = Class.forName(decode(358, data[24], 41))
            val splitName = decode(369, data[41], 26)
            val splitArgType = Class.forName(decode(358, data[24], 41))
            // The result is cast to Array<*>, so each part keeps whatever element type it has and
            // is passed on unchanged.
            splitClass.getMethod(splitName, splitArgType).invoke(encodedProgram, separator) as Array<*>
        } catch (failure: Throwable) {
            // Reflection wraps a failure thrown by the invoked method, so its cause is rethrown
            // when present and the failure itself otherwise.
            throw failure.cause ?: failure
        }

        // Converts every part into an opcode through reflection
        val program = IntArray(parts.size)
        // program holds one int per part in the same order, so a part's index is its position in
        // the run loop below.
        for (partIndex in parts.indices) {
            val part = parts[partIndex]
            val opcode = try {
                // These names are decoded again for every part, so a program of n parts repeats
                // the lookups n times.
                val parseClass = Class.forName(decode(357, data[24], data[379] - 1))
                val parseName = decode((DECODE_SEED or 0x125).toShort(), data[59], data[42].toInt())
                val parseArgType = Class.forName(decode(358, data[24], 41))
                // The lookup is invoked with a null receiver and the part as its only argument;
                // its boxed result is unboxed by a second lookup below.
                val boxed = parseClass.getMethod(parseName, parseArgType).invoke(null, part)
                val unboxClass = Class.forName(decode(357, data[24], data[379] - 1))
                val unboxName = decode((DECODE_SEED or 0x124).toShort(), data[27], data[59].toInt())
                // If the unboxing call returns anything other than an Int, the cast throws
                // ClassCastException, which has no cause and so is rethrown unchanged.
                unboxClass.getMethod(unboxName).invoke(boxed) as Int
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            program[partIndex] = opcode
        }

        // Runs the program; each result either jumps to another position or falls through to the next one
        var position = 0
        // The loop ends only by return from the -16 code or by a Throwable leaving the catch; a
        // position past program's end throws ArrayIndexOutOfBoundsException, which reaches a
        // handler only inside a guarded range.
        while (true) {
            // Cases that only set next still reach the final position = next assignment, while
            // cases that set position use continue to skip it.
            var next = position + 1
            try {
                // Any code not listed falls through to the next position.
                when (dashboard.runOp(program[position])) {
                    -43 -> {
                        position = 105
                        continue
                    }
                    -42 -> {
                        // After runOp(34), a non-zero flag returns to position 1 and zero
                        // continues at 85.
                        dashboard.runOp(34)
                        if (dashboard.flag != 0) {
                            position = 1
                            continue
                        }
                        next = 85
                    }
                    -41 -> {
                        position = 100
                        continue
                    }
                    -40 -> {
                        dashboard.runOp(34)
                        val currentFlag = dashboard.flag
                        // Flag 1 jumps to 23; any other flag goes to 52.
                        if (currentFlag != 0 && currentFlag == 1) {
                            position = 23
                            continue
                        }
                        position = 52
                        continue
                    }
                    -39 -> {
                        position = 95
                        continue
                    }
                    -38 -> {
                        dashboard.runOp(34)
                        val currentFlag = dashboard.flag
                        // Flag 1 jumps to 23; any other flag goes to 9.
                        if (currentFlag != 0 && currentFlag == 1) {
                            position = 23
                            continue
                        }
                        position = 9
                        continue
                    }
                    -37 -> {
                        position = 23
                        continue
                    }
                    -36 -> {
                        position = 9
                        continue
                    }
                    -35 -> {
                        // Codes -35, -32, -27, -23, -8 and -5 are conditional branches: each runs
                        // a test op (7 or 9) and jumps to its target only when flag is zero,
                        // otherwise falling through.
                        dashboard.runOp(7)
                        if (dashboard.flag == 0) {
                            next = 94
                        }
                    }
                    -34 -> {
                        position = 106
                        continue
                    }
                    -33 -> {
                        position = 108
                        continue
                    }
                    -32 -> {
                        dashboard.runOp(7)
                        if (dashboard.flag == 0) {
                            next = 83
                        }
                    }
                    -31 -> {
                        dashboard.mode = 1
                        dashboard.runOp(3)
                        dashboard.runOp(20)
                        // The companion fields are shared by every instance, so a flag saved here
                        // is seen by any later call on any SignDocumentTokenCallback.
                        secondSavedFlag = dashboard.flag
                    }
                    -30 -> {
                        // Mode gets the flag saved by -22 before runOp(6); -21 does the same with
                        // the flag saved by -31.
                        dashboard.mode = firstSavedFlag
                        dashboard.runOp(6)
                    }
                    -29 -> {
                        position = 14
                        continue
                    }
                    -28 -> {
                        position = 62
                        continue
                    }
                    -27 -> {
                        dashboard.runOp(9)
                        if (dashboard.flag == 0) {
                            next = 60
                        }
                    }
                    -26 -> {
                        dashboard.runOp(23)
                        // The thrown value passes through the catch below like any other failure,
                        // so it jumps to a handler only inside a guarded range.
                        throw dashboard.register as Throwable
                    }
                    -25 -> {
                        position = 35
                        continue
                    }
                    -24 -> {
                        position = 47
                        continue
                    }
                    -23 -> {
                        dashboard.runOp(9)
                        if (dashboard.flag == 0) {
                            next = 45
                        }
                    }
                    -22 -> {
                        dashboard.mode = 1
                        dashboard.runOp(3)
                        dashboard.runOp(20)
                        firstSavedFlag = dashboard.flag
                    }
                    -21 -> {
                        dashboard.mode = secondSavedFlag
                        dashboard.runOp(6)
                    }
                    -20 -> {
                        position = 74
                        continue
                    }
                    -19 -> {
                        position = 37
                        continue
                    }
                    -18 -> {
                        dashboard.mode = 1
                        dashboard.runOp(3)
                        // In every action step mode equals the number of runOp(4) reads that
                        // follow: one here and for -4, two for -3, four for -17 and five for -15.
                        dashboard.runOp(4)
                        (dashboard.register as BelmeTraController).clear()
                    }
                    -17 -> {
                        dashboard.mode = 4
                        dashboard.runOp(3)
                        dashboard.runOp(4)
                        // Operands are read in order: the callback first, then three strings
                        // passed to getDocumentUrl in the same order.
                        val documentCallback = dashboard.register as BelmeTraDocumentSigningCallback
                        dashboard.runOp(4)
                        val firstArgument = dashboard.register as String?
                        dashboard.runOp(4)
                        val secondArgument = dashboard.register as String?
                        dashboard.runOp(4)
                        documentCallback.getDocumentUrl(firstArgument, secondArgument, dashboard.register as String?)
                    }
                    -16 -> return
                    -15 -> {
                        dashboard.mode = 5
                        dashboard.runOp(3)
                        dashboard.runOp(4)
                        // The five operands are read in the parameter order of
                        // createDocSignProcess: controller, context, token, request model,
                        // callback.
                        val controller = dashboard.register as BelmeTraController
                        dashboard.runOp(4)
                        val signContext = dashboard.register as Context
                        dashboard.runOp(4)
                        val token = dashboard.register as String?
                        dashboard.runOp(4)
                        val signRequestModel = dashboard.register as BelmeTraDocumentSigningRequestModel
                        dashboard.runOp(4)
                        controller.createDocSignProcess(signContext, token, signRequestModel, dashboard.register as BelmeTraDocumentSigningCallback)
                    }
                    -14 -> {
                        dashboard.mode = 1
                        dashboard.runOp(3)
                        dashboard.runOp(4)
                        // The instance is cast from register, one of its fields goes into value,
                        // and runOp(1) is called with value set; -12 and -13 do the same for the
                        // other two fields.
                        dashboard.value = (dashboard.register as SignDocumentTokenCallback).callback
                        dashboard.runOp(1)
                    }
                    -13 -> {
                        dashboard.mode = 1
                        dashboard.runOp(3)
                        dashboard.runOp(4)
                        dashboard.value = (dashboard.register as SignDocumentTokenCallback).requestModel
                        dashboard.runOp(1)
                    }
                    -12 -> {
                        dashboard.mode = 1
                        dashboard.runOp(3)
                        dashboard.runOp(4)
                        dashboard.value = (dashboard.register as SignDocumentTokenCallback).context
                        dashboard.runOp(1)
                    }
                    -11 -> {
                        // The BelmeTraController object itself goes into value; the -15 and -18
                        // steps later cast register back to that type.
                        dashboard.value = BelmeTraController
                        dashboard.runOp(1)
                    }
                    -10 -> {
                        position = 101
                        continue
                    }
                    -9 -> {
                        position = 103
                        continue
                    }
                    -8 -> {
                        dashboard.runOp(9)
                        if (dashboard.flag == 0) {
                            next = 13
                        }
                    }
                    -7 -> {
                        position = 96
                        continue
                    }
                    -6 -> {
                        position = 98
                        continue
                    }
                    -5 -> {
                        dashboard.runOp(7)
                        if (dashboard.flag == 0) {
                            next = 8
                        }
                    }
                    -4 -> {
                        dashboard.mode = 1
                        dashboard.runOp(3)
                        dashboard.runOp(4)
                        // Mode becomes 1 when Utils.isEmpty reports the string as empty and 0
                        // otherwise, and runOp(6) is called with that mode.
                        dashboard.mode = if (Utils.isEmpty(dashboard.register as String?)) 1 else 0
                        dashboard.runOp(6)
                    }
                    -3 -> {
                        dashboard.mode = 2
                        dashboard.runOp(3)
                        dashboard.runOp(4)
                        val checkedValue = dashboard.register
                        dashboard.runOp(4)
                        // The first operand is checked against null, with the second as the
                        // parameter name; a null value throws, and the catch turns that into a
                        // handler jump only inside a guarded range.
                        Intrinsics.checkNotNullParameter(checkedValue, dashboard.register as String?)
                    }
                    -2 -> {
                        dashboard.value = ""
                        dashboard.runOp(1)
                    }
                    -1 -> {
                        position = 31
                        continue
                    }
                    else -> {
                    }
                }
                position = next
            } catch (failure: Throwable) {
                // Failures inside guarded ranges jump to their handler, all others propagate
                position = when (position) {
                    in 48..51 -> 46
                    in 71..73 -> 61
                    in 90..94 -> 84
                    else -> throw failure
                }
                // The failure goes into value and runOp(37) is called before the loop resumes at
                // the handler, so a failure at position 92 resumes at 84.
                dashboard.value = failure
                dashboard.runOp(37)
            }
        }
    }

    private companion object {
        /**
         * Entries serve both as the running differences read by decode and as bytes read directly
         * for seeds and offsets, so changing one entry can alter both decoded names and lookup
         * arguments.
         */
        private val ENCODED_STRINGS = byteArrayOf(7, -116, 1, 36, -2, 7, -4, 8, 1, -3, 8, 1, -4, 9, -7, 11, 1,
            -5, 10, 1, -6, 11, 1, -7, 12, 1, -8, 13, -10, 14, 1, -5, 10, 1, -9, 14, 1, -10, 15, 1, -2, 3, 6, 1, -2, 2,
            7, -3, 3, 6, 1, -2, 1, 8, -3, 2, 7, 1, -2, 0, 9, -3, 3, 6, 1, -2, -1, 10, 1, -2, -2, 11, 1, -2, -3, 12, -3,
            3, 6, 1, -2, -1, 10, -3, 1, 8, -3, 0, 9, 1, -2, -4, 13, 1, -2, 2, 7, 1, -2, -5, 14, 1, -2, -6, 15, -3, -1,
            10, -3, -2, 11, -3, -3, 12, 1, -3, 4, 6, -3, -4, 13, 1, -2, -3, 12, 1, -3, 3, 7, -3, -5, 14, -3, -6, 15, -4,
            3, 7, 1, -3, 2, 8, -4, 2, 8, 1, -3, 1, 9, 1, -3, 0, 10, 1, -3, -1, 11, 1, -3, -2, 12, -3, -4, 13, -4, 0, 10,
            -4, -1, 11, -4, -2, 12, 1, -2, -3, 12, 1, -3, 3, 7, -4, -3, 13, -4, 3, 7, 1, -3, 2, 8, -4, -4, 14, -3, -2,
            11, 1, -3, -3, 13, 1, -3, -4, 14, 1, -3, -5, 15, 1, -3, -2, 12, 1, -2, 2, 7, -3, 3, 6, 1, -2, 1, 8, -7, 11,
            -3, 3, 6, 1, -2, 0, 9, -3, 3, 6, 1, -2, -1, 10, 1, -2, -2, 11, -3, 1, 8, -4, -5, 15, 1, -2, -3, 12, 1, -4,
            5, 6, -5, 5, 6, -5, 4, 7, -5, 3, 8, 1, -4, 4, 7, -4, -4, 14, -3, -2, 11, 1, -4, 3, 8, 1, -4, 2, 9, 1, -4, 1,
            10, 1, -3, -2, 12, -4, 8, 1, -3, 8, 1, -4, 9, -7, 11, 1, -5, 10, -5, 2, 9, -3, -3, 12, 1, -4, 0, 11, 1, -4,
            -1, 12, 1, -4, -2, 13, 1, -4, -3, 14, -5, 0, 11, 1, -4, -4, 15, -5, -1, 12, 1, -4, -4, 15, 1, -5, 6, 6, -5,
            0, 11, 1, -5, 5, 7, -5, -1, 12, 1, -5, 5, 7, 1, -5, 4, 8, -5, 0, 11, 1, -5, 3, 9, -5, -1, 12, 1, -5, 3, 11,
            -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4, 11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13, -11, 9, 59,
            -25, -35, -4, 17, 0, 4, -11, 23, -9, -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18)
        /**
         * Used directly as a start byte and, OR-ed with 0x125 or 0x124, as a length key.
         */
        private const val DECODE_SEED = 74
        /**
         * Written by the -22 step and read by the -30 step.
         */
        private var firstSavedFlag = 0
        /**
         * Written by the -31 step and read by the -21 step; it starts at 1, unlike firstSavedFlag.
         */
        private var secondSavedFlag = 1

        // Rebuilds a string from the running differences stored in ENCODED_STRINGS
        private fun decode(lengthKey: Short, start: Byte, offset: Int): String {
            val source: ByteArray? = ENCODED_STRINGS
            // The first byte is 118 - start and each later byte is the previous one minus the next
            // table byte plus 2, so start 10 with table bytes 3 and 1 gives 108, 107, 108.
            var current = 118 - start
            // Reading starts at table index 418 - offset, so offset 41 starts at index 377.
            var sourcePosition = 418 - offset
            // The length is 374 - lengthKey, so lengthKey must be at most 373: 373 gives 1 byte
            // and 358 gives 16.
            val result = ByteArray(374 - lengthKey)
            val last = 373 - lengthKey
            var delta: Int
            var index: Int
            if (source == null) {
                delta = last
                index = 0
            } else {
                index = 0
                result[index] = current.toByte()
                // A one-byte result returns here before any table byte is read.
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                delta = source[sourcePosition].toInt()
            }
            while (true) {
                sourcePosition++
                current = current - delta + 2
                // toByte keeps only the low 8 bits, so a running value outside -128..127 wraps.
                result[index] = current.toByte()
                // The loop stops once the last index has been written, so it reads exactly length
                // - 1 table bytes.
                if (index == last) {
                    break
                }
                index++
                delta = source!![sourcePosition].toInt()
            }
            // Each byte becomes the char with the same unsigned value
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
