/*
 * Handles the configuration-loaded event by running a small instruction program that ends in a
 * call to BelmeTraController.getAccessToken with this object's context, request model and callback.
 * configurationLoaded builds a BytecodeInterpreter around this instance and the success flag. It
 * then uses reflection to obtain an array, with class and method names decoded from
 * ENCRYPTED_STRINGS by decrypt, and converts each element to an Int instruction. A dispatch loop
 * feeds those instructions to the interpreter and handles negative results locally as jumps, field
 * reads, the token call, throws or a return. guardState and guardNextState live in the companion
 * object, so every instance shares them across calls.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraAccessTokenRequestModel
import android.content.Context
import interpreter.BytecodeInterpreter

/**
 * A callback implementation to get the access token.
 */
class GetAccessTokenCallback internal constructor(private val context: Context, private val requestModel: BelmeTraAccessTokenRequestModel, private val callback: BelmeTraAccessTokenCallback) : BelmeTraConfigurationCallback {

    /**
     * Holds the encoded string table, the decoding routine and the two guard values that the
     * dispatch loop saves and reloads.
     */
    companion object {
        /**
         * The table does two jobs: decrypt reads delta bytes from it, and configurationLoaded also
         * reads single entries (indices 21, 29, 40, 41, 58 and 212) as lengths, keys and offsets.
         * Changing any byte alters every string that overlaps it.
         */
        private val ENCRYPTED_STRINGS = byteArrayOf(
        7,
        -116,
        1,
        36,
        -2,
        7,
        -3,
        7,
        1,
        -3,
        8,
        1,
        -4,
        9,
        1,
        -5,
        10,
        1,
        -6,
        11,
        -8,
        12,
        1,
        -7,
        12,
        -8,
        12,
        1,
        -8,
        13,
        -8,
        12,
        1,
        -9,
        14,
        1,
        -10,
        15,
        1,
        -2,
        3,
        6,
        1,
        -2,
        2,
        7,
        -9,
        13,
        -10,
        14,
        1,
        -2,
        1,
        8,
        -11,
        15,
        1,
        -2,
        0,
        9,
        1,
        -2,
        -1,
        10,
        -3,
        2,
        7,
        -3,
        1,
        8,
        -3,
        0,
        9,
        -3,
        -2,
        11,
        1,
        -2,
        -2,
        11,
        -3,
        -3,
        12,
        -3,
        -4,
        13,
        1,
        -2,
        -3,
        12,
        1,
        -2,
        -4,
        13,
        1,
        -2,
        -5,
        14,
        1,
        -2,
        -6,
        15,
        1,
        -6,
        11,
        -8,
        12,
        1,
        -7,
        12,
        -8,
        12,
        1,
        -8,
        13,
        -8,
        12,
        1,
        -9,
        14,
        1,
        -10,
        15,
        -3,
        -6,
        15,
        1,
        -3,
        4,
        6,
        -10,
        14,
        1,
        -2,
        3,
        6,
        1,
        -3,
        3,
        7,
        -4,
        4,
        6,
        -4,
        3,
        7,
        -3,
        -4,
        13,
        1,
        -3,
        2,
        8,
        -3,
        -3,
        12,
        -3,
        -4,
        13,
        1,
        -3,
        1,
        9,
        1,
        -3,
        0,
        10,
        1,
        -3,
        -1,
        11,
        1,
        -3,
        -1,
        11,
        1,
        -3,
        -2,
        12,
        -4,
        0,
        10,
        1,
        -3,
        -3,
        13,
        -4,
        -1,
        11,
        1,
        -3,
        -3,
        13,
        1,
        -3,
        -4,
        14,
        -4,
        0,
        10,
        1,
        -3,
        -5,
        15,
        -4,
        -1,
        11,
        1,
        -3,
        -5,
        11,
        -19,
        23,
        53,
        -60,
        13,
        -11,
        9,
        59,
        -35,
        -31,
        4,
        11,
        -3,
        9,
        5,
        6,
        5,
        -9,
        11,
        -19,
        23,
        53,
        -60,
        13,
        -11,
        9,
        59,
        -25,
        -35,
        -4,
        17,
        0,
        4,
        -11,
        23,
        -9,
        -7,
        18,
        24,
        -21,
        -3,
        -4,
        32,
        -9,
        -9,
        -7,
        18
        )
        /**
         * Used as a decrypt key directly and, combined by OR with 0x84 and 0x80, as decrypt
         * lengths.
         */
        private const val STRING_KEY : Int = 74
        /**
         * Shared across all instances; the -15 result stores into it and the -21 result hands it
         * back to the interpreter through execute(10).
         */
        private var guardState: Int = 0
        /**
         * Shared across all instances; the -22 result stores into it and the -14 result hands it
         * back through execute(10).
         */
        private var guardNextState: Int = 1


        // Decodes one string from ENCRYPTED_STRINGS and stores it in out[0].
        private fun decrypt(length: Short, key: Byte, offset: Int, out: Array<Any?>) {
            val data: ByteArray? = ENCRYPTED_STRINGS
            // The first output byte is 118 - key, and every later byte is derived from the one
            // before it.
            var value = 118 - key
            // The read position counts down from 251, so offset 247 starts at ENCRYPTED_STRINGS[4]
            // and offset 41 starts at index 210.
            var index = 251 - offset
            // The output length is 207 - length: 206 gives 1 char, 202 gives 5, 191 gives 16, 190
            // gives 17 and 200 gives 7.
            val bytes = ByteArray(207 - length)
            // last is the index of the final output byte, so the loop stops after exactly 207 -
            // length bytes.
            val last = 206 - length
            var delta = 0
            var pos: Int
            var finished = false
            if (data == null) {
                delta = last
                pos = 0
            } else {
                pos = 0
                // When length is 206 the single byte written here is the whole result, and the
                // loop below is skipped.
                bytes[pos] = value.toByte()
                if (pos == last) {
                    finished = true
                } else {
                    pos++
                    delta = data[index].toInt()
                }
            }
            if (!finished) {
                while (true) {
                    // Each further byte is the previous value minus the next table byte plus 2,
                    // truncated to a byte. Reading past the table end throws
                    // ArrayIndexOutOfBoundsException.
                    index++
                    value = value - delta + 2
                    bytes[pos] = value.toByte()
                    if (pos == last) {
                        break
                    }
                    pos++
                    delta = data!![index].toInt()
                }
            }

            // Each byte becomes one char with a zero high byte
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        }
    }

    /**
     * Called when the configuration is loaded.
     *
     * @param success true if the configuration is successfully loaded, false otherwise
     */
    override fun configurationLoaded(success: Boolean) {
        // The interpreter receives this instance, which later results read fields from, and the
        // success flag as 1 or 0.
        val interpreter = BytecodeInterpreter(this, if (success) 1 else 0)
        val data = ENCRYPTED_STRINGS
        // Both the length and the key of the first string are derived from the table byte at index
        // 58; the key is that byte ORed with 0x49.
        val receiverLength = data[58].toShort()
        val os = arrayOfNulls<Any>(1)
        decrypt(receiverLength, (receiverLength.toInt() or 0x49).toByte(), 247, os)
        var pc = 0
        val receiver = os[0] as String
        val key = STRING_KEY
        val typeOffset: Short = 41
        val os1 = arrayOfNulls<Any>(1)
        // STRING_KEY ORed with 0x84 is 206, so this decodes a one-char string.
        decrypt((key or 0x84).toShort(), key.toByte(), typeOffset.toInt(), os1)
        val argument = os1[0] as String
        var failure: Throwable? = null
        var values: Array<Any?>? = null
        // Lengths 191 and 190 decode a 16-char and a 17-char class name.
        val typeLength: Short = 191

        // Load the instruction list through reflection
        try {
            // The decoded argument is the single value passed to the reflective call below.
            val os3 = arrayOf<Any?>(argument)
            val os4 = arrayOfNulls<Any>(1)
            // The same length, key and offset are used here and at the parameter type, so the
            // target class and the parameter class are decoded from the same bytes.
            decrypt(typeLength, data[21], typeOffset.toInt(), os4)
            val targetClass = Class.forName(os4[0] as String)
            val os5 = arrayOfNulls<Any>(1)
            // STRING_KEY ORed with 0x80 is 202, so the method name is 5 chars long, read from
            // index 225 onward.
            decrypt((key or 0x80).toShort(), data[40], 26, os5)
            val methodName = os5[0] as String
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val os6 = arrayOfNulls<Any>(1)
            decrypt(typeLength, data[21], typeOffset.toInt(), os6)
            parameterTypes[0] = Class.forName(os6[0] as String)
            // Invoked on the decoded receiver string. Any lookup failure, invocation failure or
            // failed cast to Array is caught and kept in failure instead of being thrown here.
            values = targetClass.getMethod(methodName, *parameterTypes).invoke(receiver, *os3) as Array<Any?>
        } catch (e: Throwable) {
            failure = e
        }

        // failure is null only if the instruction array was obtained.
        if (failure == null) {
            // One Int instruction is produced per array element, in the same order.
            val code = IntArray(values!!.size)
            for (index in values.indices) {
                val element = values[index]
                val intValue: Int
                try {
                    val os3 = arrayOf<Any?>(element)
                    val helperLength: Short = 190
                    val os4 = arrayOfNulls<Any>(1)
                    // The class offset comes from the table byte at 212 minus 1, so editing that
                    // byte moves the string.
                    decrypt(helperLength, data[21], data[212] - 1, os4)
                    val wrapperClass = Class.forName(os4[0] as String)
                    val os5 = arrayOfNulls<Any>(1)
                    decrypt(200, data[58], data[41].toInt(), os5)
                    val converterName = os5[0] as String
                    val converterTypes = arrayOfNulls<Class<*>>(1)
                    val os6 = arrayOfNulls<Any>(1)
                    decrypt(typeLength, data[21], typeOffset.toInt(), os6)
                    converterTypes[0] = Class.forName(os6[0] as String)
                    // The converter is called statically on the element, and its result is then
                    // unwrapped by a no-argument method into an Int.
                    val wrapped = wrapperClass.getMethod(converterName, *converterTypes).invoke(null, *os3)
                    val os7 = arrayOfNulls<Any>(1)
                    decrypt(helperLength, data[21], data[212] - 1, os7)
                    val unwrapClass = Class.forName(os7[0] as String)
                    val os8 = arrayOfNulls<Any>(1)
                    decrypt(199, data[29], data[58].toInt(), os8)
                    // A result that is not an Int fails the cast, and that failure is caught like
                    // any other.
                    intValue = unwrapClass.getMethod(os8[0] as String).invoke(wrapped) as Int
                } catch (e: Throwable) {
                    failure = e
                    // The first element that fails stops conversion, and the loop is skipped
                    // because failure is now set.
                    break
                }
                code[index] = intValue
                // Reset on every element, so dispatch always starts at instruction 0.
                pc = 0
            }

            if (failure == null) {
                // Run the decoded instructions on the interpreter
                dispatch@ while (true) {
                    // By default control falls through to the next instruction; results that
                    // branch set pc and continue, or override next.
                    var next = pc + 1
                    try {
                        // A negative result asks the loop itself to act; any other result just
                        // advances pc.
                        when (interpreter.execute(code[pc])) {
                            -29 -> {
                                pc = 60
                                continue@dispatch
                            }
                            -28 -> {
                                // A conditional jump: when execute(23) leaves a non-zero
                                // intResult, control goes to 5, otherwise to 32. Result -26 works
                                // the same way with 14 and 20.
                                interpreter.execute(23)
                                if (interpreter.intResult != 0) {
                                    pc = 5
                                    continue@dispatch
                                }
                                next = 32
                            }
                            -27 -> {
                                pc = 55
                                continue@dispatch
                            }
                            -26 -> {
                                interpreter.execute(23)
                                if (interpreter.intResult != 0) {
                                    pc = 14
                                    continue@dispatch
                                }
                                next = 20
                            }
                            -25 -> {
                                pc = 1
                                continue@dispatch
                            }
                            -24 -> {
                                pc = 54
                                continue@dispatch
                            }
                            -23 -> {
                                // If execute(22) leaves zero, control jumps to 53; otherwise it
                                // falls through.
                                interpreter.execute(22)
                                if (interpreter.intResult == 0) {
                                    next = 53
                                }
                            }
                            -22 -> {
                                // Stores the interpreter's int result into the shared
                                // guardNextState. Result -15 does the same for guardState.
                                interpreter.intArgument = 1
                                interpreter.execute(4)
                                interpreter.execute(14)
                                guardNextState = interpreter.intResult
                            }
                            -21 -> {
                                interpreter.intArgument = guardState
                                interpreter.execute(10)
                            }
                            -20 -> {
                                // The hash code of the object read through execute(4) and
                                // execute(5) becomes the int argument of execute(10).
                                interpreter.intArgument = 1
                                interpreter.execute(4)
                                interpreter.execute(5)
                                interpreter.intArgument = interpreter.objectResult.hashCode()
                                interpreter.execute(10)
                            }
                            -19 -> {
                                // The thrown value goes to the catch below, so it is handled there
                                // only when pc is between 40 and 43.
                                interpreter.execute(18)
                                throw interpreter.objectResult as Throwable
                            }
                            -18 -> {
                                pc = 61
                                continue@dispatch
                            }
                            -17 -> {
                                pc = 63
                                continue@dispatch
                            }
                            -16 -> {
                                interpreter.execute(2)
                                if (interpreter.intResult == 0) {
                                    next = 30
                                }
                            }
                            -15 -> {
                                interpreter.intArgument = 1
                                interpreter.execute(4)
                                interpreter.execute(14)
                                guardState = interpreter.intResult
                            }
                            -14 -> {
                                interpreter.intArgument = guardNextState
                                interpreter.execute(10)
                            }
                            -13 -> return
                            -12 -> {
                                pc = 44
                                continue@dispatch
                            }
                            -11 -> {
                                pc = 18
                                continue@dispatch
                            }
                            -10 -> {
                                pc = 14
                                continue@dispatch
                            }
                            -9 -> {
                                // With intArgument 4, the four execute(5) reads must come back in
                                // the order controller, context, request model, callback, matching
                                // getAccessToken's parameters.
                                interpreter.intArgument = 4
                                interpreter.execute(4)
                                interpreter.execute(5)
                                val controller = interpreter.objectResult as BelmeTraController
                                interpreter.execute(5)
                                val targetContext = interpreter.objectResult as Context
                                interpreter.execute(5)
                                val model = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                                interpreter.execute(5)
                                controller.getAccessToken(targetContext, model,
                                        interpreter.objectResult as BelmeTraAccessTokenCallback)
                            }
                            -8 -> {
                                interpreter.intArgument = 1
                                interpreter.execute(4)
                                interpreter.execute(5)
                                // Results -6, -7 and -8 each read one constructor field and hand
                                // it over through objectArgument and execute(3); the order they
                                // run in sets the order the -9 call reads them back.
                                interpreter.objectArgument = (interpreter.objectResult as GetAccessTokenCallback).callback
                                interpreter.execute(3)
                            }
                            -7 -> {
                                interpreter.intArgument = 1
                                interpreter.execute(4)
                                interpreter.execute(5)
                                interpreter.objectArgument = (interpreter.objectResult as GetAccessTokenCallback).requestModel
                                interpreter.execute(3)
                            }
                            -6 -> {
                                interpreter.intArgument = 1
                                interpreter.execute(4)
                                interpreter.execute(5)
                                interpreter.objectArgument = (interpreter.objectResult as GetAccessTokenCallback).context
                                interpreter.execute(3)
                            }
                            -5 -> {
                                // Hands the BelmeTraController companion object to the interpreter;
                                // it is later read back as the controller.
                                interpreter.objectArgument = BelmeTraController
                                interpreter.execute(3)
                            }
                            -4 -> {
                                pc = 56
                                continue@dispatch
                            }
                            -3 -> {
                                pc = 58
                                continue@dispatch
                            }
                            -2 -> {
                                // A zero intResult after execute(2) jumps to 4; otherwise control
                                // falls through. Result -16 instead sends a zero result to 30.
                                interpreter.execute(2)
                                if (interpreter.intResult == 0) {
                                    pc = 4
                                    continue@dispatch
                                }
                            }
                            -1 -> {
                                pc = 15
                                continue@dispatch
                            }
                            else -> {
                            }
                        }
                        // Only reached when the result did not continue the loop, so next holds
                        // either pc + 1 or an overridden target.
                        pc = next
                    } catch (e: Throwable) {
                        // Only instructions 40 to 43 have a handler; a throwable anywhere else
                        // leaves configurationLoaded unchanged.
                        if (pc < 40 || pc >= 44) {
                            throw e
                        }
                        // The caught throwable is passed to execute(26), and execution resumes at
                        // 31.
                        interpreter.objectArgument = e
                        interpreter.execute(26)
                        pc = 31
                    }
                }
            }
        }

        // Only reached when the reflective setup failed, because the dispatch loop exits only by
        // returning or throwing. Method.invoke wraps exceptions in InvocationTargetException, so
        // the underlying cause is rethrown when there is one.
        val cause = failure!!.cause
        if (cause != null) {
            throw cause
        }
        // With no cause, such as a missing class or a failed cast, the stored throwable itself is
        // thrown.
        throw failure
    }
}
