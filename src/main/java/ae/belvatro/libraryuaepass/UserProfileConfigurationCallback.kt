/*
 * Handles the configuration-loaded event by running a small opcode program that ends in a profile
 * request. The opcode list is rebuilt at run time. decodeString restores strings from a shared
 * byte table, a reflective call splits one of them into tokens, and each token is reflectively
 * turned into an Int. A dispatch loop then feeds each opcode to an Interpreter, and the value it
 * returns picks the next position. Several cases move this instance's context, request model and
 * callback into the interpreter before BelmeTraController.getUserProfile is called with them.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.profile.model.BelmeTraProfileRequestModel
import android.content.Context
import device.Interpreter

/**
 * Holds the three values the profile request needs. The dispatch loop reads them back by casting
 * the interpreter's pending value to this class, so they must remain fields of this type.
 */
class UserProfileConfigurationCallback internal constructor(
    private val context: Context,
    private val requestModel: BelmeTraProfileRequestModel,
    private val callback: BelmeTraProfileCallback
) : BelmeTraConfigurationCallback {

    companion object {
        /**
         * Shared by every instance. It is written from the interpreter's register in the -15 case
         * and keeps its value across calls.
         */
        private var savedFlag = 0
        /**
         * Used as the interpreter mode in the -14 case and only read in the code shown.
         */
        private var flagOn = 1
        /**
         * Shared source for every decoded string. decodeString reads deltas from it, and
         * configurationLoaded also takes single bytes from it as keys, lengths and offsets, so
         * changing one byte can alter several strings at once.
         */
        private val encoded = byteArrayOf(7, -116, 1, 36, -2, 7, -3, 7, 1, -3, 8, 1, -4, 9, 1, -5, 10, 1, -6,
            11, -6, 10, 1, -7, 12, -6, 10, 1, -8, 13, -6, 10, 1, -9, 14, 1, -10, 15, 1, -2, 3, 6, 1, -2, 2, 7, -9, 13,
            -10, 14, -11, 15, 1, -2, 1, 8, -3, 3, 6, -3, 2, 7, 1, -2, 0, 9, 1, -2, -1, 10, -3, 0, 9, -3, -1, 10, -3, -2,
            11, -10, 14, 1, -2, -2, 11, -3, 3, 6, -10, 14, 1, -2, -3, 12, 1, -2, -4, 13, 1, -2, -5, 14, 1, -2, -5, 14,
            1, -2, -1, 10, -3, -4, 13, -3, -2, 11, -10, 14, 1, -2, -2, 11, -3, 3, 6, -10, 14, 1, -2, -6, 15, 1, -3, 4,
            6, 1, -3, 3, 7, 1, -3, 3, 7, 1, -3, 2, 8, -3, -6, 15, 1, -3, 1, 9, -4, 4, 6, 1, -3, 1, 9, 1, -3, 0, 10, 1,
            -3, 0, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4, 11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13,
            -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23, -9, -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18, 11, -19, 23,
            53, -60, 13, -11, 9, 59, -21, -49, 23, 0, -9, -2, 13, -4, 3)
        /**
         * Serves as a decoding skew and, shifted left once, as a length parameter: 74 shl 1 = 148,
         * which gives a 17-byte buffer.
         */
        private val rootKey = 74

        // Rebuilds a string from the delta-encoded table, starting at 216 - pos
        private fun decodeString(off: Short, skew: Byte, pos: Int, out: Array<Any?>) {
            val ba: ByteArray? = encoded
            // The first output byte is 118 - skew. Every later byte is the previous byte minus the
            // next table entry plus 2, so one wrong entry corrupts the rest of the string.
            var key = 118 - skew
            var idx = 216 - pos
            // Buffer length is 165 - off, so off 149 gives 16 bytes, and off 164 gives a single
            // byte that holds only the seed.
            val buf = ByteArray(165 - off)
            val end = 164 - off
            var j = 0
            var delta: Int
            if (ba == null) {
                delta = end
            } else {
                buf[j] = key.toByte()
                if (j == end) {
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                j++
                delta = ba[idx].toInt()
            }
            // For example, seed 100 with deltas 3 and 5 yields the bytes 100, 99 and 96.
            while (true) {
                idx++
                key = key - delta + 2
                buf[j] = key.toByte()
                if (j == end) break
                j++
                delta = ba!![idx].toInt()
            }
            // ISO-8859-1 maps each byte to one char, so the string length equals the buffer
            // length.
            out[0] = String(buf, Charsets.ISO_8859_1)
        }
    }

    override fun configurationLoaded(loaded: Boolean) {
        // The interpreter receives this instance and 1 or 0 for the loaded flag. Later steps read
        // this instance back through its pending value.
        val interp = Interpreter(this, if (loaded) 1 else 0)
        val data = encoded
        val first = data[64].toShort()
        // Both strings are decoded before tokenizing. The first is the receiver and the second the
        // argument of the reflective call below.
        val a1 = arrayOfNulls<Any>(1); decodeString(first, (first.toInt() or 0x49).toByte(), 212, a1)
        val source = a1[0] as String
        val a2 = arrayOfNulls<Any>(1); decodeString(164.toShort(), rootKey.toByte(), 48, a2)
        val argument = a2[0] as String

        // Splits the encoded program text into its tokens
        val tokens: Array<*> = try {
            val key24 = data[24]
            val a3 = arrayOfNulls<Any>(1); decodeString(149.toShort(), key24, key24.toInt() shl 2, a3)
            val sourceClass = Class.forName(a3[0] as String)
            val a4 = arrayOfNulls<Any>(1); decodeString(160.toShort(), data[40], data[211] + 1, a4)
            val methodName = a4[0] as String
            val paramKey = data[24]
            val a5 = arrayOfNulls<Any>(1); decodeString(149.toShort(), paramKey, paramKey.toInt() shl 2, a5)
            val paramType = Class.forName(a5[0] as String)
            // The invoked method must return an array, and its elements become the tokens in
            // order.
            sourceClass.getMethod(methodName, paramType).invoke(source, argument) as Array<*>
        } catch (t: Throwable) {
            // Reflective calls wrap failures in InvocationTargetException, so the underlying cause
            // is rethrown instead of the wrapper.
            throw t.cause ?: t
        }

        // Turns every token into an opcode
        val opcodes = IntArray(tokens.size)
        var i = 0
        while (i < tokens.size) {
            val token = tokens[i]
            val value: Int = try {
                val doubled = rootKey shl 1
                val table = encoded
                val classKey = table[24]
                val a6 = arrayOfNulls<Any>(1); decodeString(doubled.toShort(), classKey, classKey.toInt() or 0x11, a6)
                val parserClass = Class.forName(a6[0] as String)
                val a7 = arrayOfNulls<Any>(1); decodeString(158.toShort(), table[64], table[29].toInt(), a7)
                val parseName = a7[0] as String
                val typeKey = table[24]
                val a8 = arrayOfNulls<Any>(1); decodeString(149.toShort(), typeKey, typeKey.toInt() shl 2, a8)
                val tokenType = Class.forName(a8[0] as String)
                // invoke(null, ...) requires a static method. Its result is then passed to a
                // no-argument method that must return an Int.
                val parsed = parserClass.getMethod(parseName, tokenType).invoke(null, token)
                val valueKey = table[24]
                val a9 = arrayOfNulls<Any>(1); decodeString(doubled.toShort(), valueKey, valueKey.toInt() or 0x11, a9)
                val valueClass = Class.forName(a9[0] as String)
                val a10 = arrayOfNulls<Any>(1); decodeString(157.toShort(), table[29], table[0].toInt(), a10)
                valueClass.getMethod(a10[0] as String).invoke(parsed) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            opcodes[i] = value
            i++
        }

        // Runs the opcodes; the result of each step selects the next position
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (interp.execute(opcodes[pc])) {
                    -24 -> {
                        interp.execute(21)
                        throw interp.pending as Throwable
                    }
                    -23 -> { pc = 45; continue }
                    -22 -> {
                        interp.execute(18)
                        // A nonzero register jumps to 5. Zero leaves the when and falls through to
                        // pc = 14, as the -13 case always does.
                        if (interp.register != 0) {
                            pc = 5
                            continue
                        }
                    }
                    -21 -> { pc = 19; continue }
                    -20 -> { pc = 44; continue }
                    -19 -> {
                        // Conditional branch: a zero register jumps to 43, and otherwise execution
                        // continues at pc + 1.
                        interp.execute(2)
                        if (interp.register == 0) {
                            next = 43
                        }
                        pc = next
                        continue
                    }
                    -18 -> { pc = 1; continue }
                    -17 -> { pc = 33; continue }
                    -16 -> {
                        interp.execute(2)
                        if (interp.register == 0) {
                            next = 32
                        }
                        pc = next
                        continue
                    }
                    -15 -> {
                        interp.mode = 1
                        interp.execute(5)
                        interp.execute(16)
                        // Stores the register in the shared savedFlag, so the value outlives this
                        // call and is visible to other instances.
                        savedFlag = interp.register
                        pc = next
                        continue
                    }
                    -14 -> {
                        interp.mode = flagOn
                        interp.execute(12)
                        pc = next
                        continue
                    }
                    -13 -> {}
                    -12 -> { pc = 22; continue }
                    -11 -> return
                    -10 -> { pc = 34; continue }
                    -9 -> {
                        // Pulls four pending values in order: controller, context, request model
                        // and callback. If the program left them in another order, a cast throws
                        // ClassCastException, which goes to the catch below.
                        interp.mode = 4
                        interp.execute(5)
                        interp.execute(6)
                        val controller = interp.pending as BelmeTraController
                        interp.execute(6)
                        val targetContext = interp.pending as Context
                        interp.execute(6)
                        val model = interp.pending as BelmeTraProfileRequestModel
                        interp.execute(6)
                        controller.getUserProfile(targetContext, model, interp.pending as BelmeTraProfileCallback)
                        pc = next
                        continue
                    }
                    -8 -> {
                        interp.mode = 1
                        interp.execute(5)
                        interp.execute(6)
                        // Cases -8, -7 and -6 each read this instance back from the interpreter
                        // and pass one field through operand before step 3. This prepares the
                        // values that the -9 case later pulls.
                        interp.operand = (interp.pending as UserProfileConfigurationCallback).callback
                        interp.execute(3)
                        pc = next
                        continue
                    }
                    -7 -> {
                        interp.mode = 1
                        interp.execute(5)
                        interp.execute(6)
                        interp.operand = (interp.pending as UserProfileConfigurationCallback).requestModel
                        interp.execute(3)
                        pc = next
                        continue
                    }
                    -6 -> {
                        interp.mode = 1
                        interp.execute(5)
                        interp.execute(6)
                        interp.operand = (interp.pending as UserProfileConfigurationCallback).context
                        interp.execute(3)
                        pc = next
                        continue
                    }
                    -5 -> {
                        // Passes the BelmeTraController object itself as the operand.
                        interp.operand = BelmeTraController
                        interp.execute(3)
                        pc = next
                        continue
                    }
                    -4 -> { pc = 46; continue }
                    -3 -> { pc = 48; continue }
                    -2 -> {
                        interp.execute(2)
                        if (interp.register == 0) {
                            pc = 4
                            continue
                        }
                        pc = next
                        continue
                    }
                    -1 -> { pc = 15; continue }
                    else -> { pc = next; continue }
                }
                // Only the -13 case and the -22 case with a zero register reach this line.
                pc = 14
            } catch (e: Throwable) {
                // Whether the failure is of the type that the guarded ranges handle
                fun handled(): Boolean {
                    // The handled exception type is named by a decoded string, so this test also
                    // depends on the table bytes.
                    val table = encoded
                    val a = arrayOfNulls<Any>(1); decodeString(146.toShort(), table[24], table[64].toInt(), a)
                    return Class.forName(a[0] as String).isInstance(e)
                }
                // Maps the failing pc to a handler position: 5 and 11 through 13 go to 50, while 7
                // and 9 go to 51. Any other pc, or an exception of another type, propagates to the
                // caller.
                pc = if (handled() && pc >= 5 && pc < 6) 50
                else if (handled() && pc >= 7 && pc < 8) 51
                else if (handled() && pc >= 9 && pc < 10) 51
                else if (handled() && pc >= 11 && pc < 14) 50
                else if (handled() && pc >= 12 && pc < 13) 51
                else throw e
                // The caught exception is handed to the interpreter before the loop resumes at the
                // handler position.
                interp.operand = e
                interp.execute(22)
            }
        }
    }
}
