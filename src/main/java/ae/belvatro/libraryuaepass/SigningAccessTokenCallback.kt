/*
 * Hands the outcome of a UAE Pass signing token request to a BelmeTraAccessTokenCallback, using an
 * instruction loop instead of straight-line code. onResponse and onFailure each wrap this object
 * and the incoming value in an Interpreter, rebuild a list of opcodes from the ENCODED table
 * through decode and parseOpcodes, and then step through that list. When execute returns a
 * negative result, the when block handles it: it may jump, load state, callback, the response
 * body, accessToken or errorMessage into the interpreter, null-check a value, call getToken with
 * three string values, or return. The companion flags are shared by every instance and both
 * methods, so values set in one call carry into later calls.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.authentication.model.AuthTokenModel
import ae.belvatro.libraryuaepass.network.model.SDGResponse
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback
import ae.belvatro.libraryuaepass.network.model.SDGResponseError
import device.Interpreter
import kotlin.jvm.internal.Intrinsics

/**
 * SigningAccessTokenCallback to be used to handle the response received
 * from BelmeTra for Digital signing
 */
class SigningAccessTokenCallback(
    private val callback: BelmeTraAccessTokenCallback,
    private val state: String
) : SDGResponseCallback<AuthTokenModel> {
    /**
     * Result codes are private to each method, and the same number means something else in
     * onFailure: -10 calls getToken here but returns there. Only -13 leaves normally; an exception
     * leaves unless the catch below absorbs it.
     */
    override fun onResponse(response: SDGResponse<AuthTokenModel>) {
        val machine = Interpreter(this, response)
        val programKey = ENCODED[59].toShort()
        // The program string and its separator are both needed by parseOpcodes before the loop can
        // start. The seed is the key byte with 0x49 ORed in.
        val program = decode(programKey, programKey, (programKey.toInt() or 0x49).toByte())
        // Built from the same three keys as in onFailure, so both methods split their programs on
        // the same separator.
        val separator = decode(181, (181 and 0x78).toShort(), (-ENCODED[2]).toByte())
        val opcodes = parseOpcodes(program, separator)

        // Runs the encoded instruction stream; some results redirect the program counter.
        var pc = 0
        while (true) {
            // next defaults to pc + 1 and jump cases overwrite it. pc only takes the new value
            // after the when finishes, so during a throw pc still points at the failing
            // instruction. Running past the last opcode throws ArrayIndexOutOfBoundsException.
            var next = pc + 1
            try {
                when (machine.execute(opcodes[pc])) {
                    -26 -> next = 52
                    -25 -> {
                        machine.execute(23)
                        val flag = machine.intResult
                        // The condition reduces to flag == 1. A result of 1 jumps to 37, while 0,
                        // 2 or any other value jumps to 24.
                        next = if (flag != 0 && flag == 1) 37 else 24
                    }
                    -24 -> next = 1
                    -23 -> next = 51
                    -22 -> {
                        machine.execute(34)
                        // Zero jumps to 50; any other value falls through to the next instruction.
                        if (machine.intResult == 0) {
                            next = 50
                        }
                    }
                    -21 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(14)
                        // Stores into the shared companion field, so later calls on any instance
                        // see this value.
                        secondaryFlag = machine.intResult
                    }
                    -20 -> {
                        // Passes primaryFlag, as last written by -15 here or by -12 in onFailure,
                        // into execute(10).
                        machine.intOperand = primaryFlag
                        machine.execute(10)
                    }
                    -19 -> {
                        machine.execute(21)
                        // The thrown value goes through the catch below like any other exception,
                        // so it is absorbed only when pc is 38 to 40.
                        throw machine.objectResult as Throwable
                    }
                    -18 -> next = 53
                    -17 -> next = 55
                    -16 -> {
                        machine.execute(17)
                        if (machine.intResult == 0) {
                            next = 35
                        }
                    }
                    -15 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(14)
                        primaryFlag = machine.intResult
                    }
                    -14 -> {
                        machine.intOperand = secondaryFlag
                        machine.execute(10)
                    }
                    -13 -> return
                    -12 -> next = 41
                    -11 -> next = 26
                    -10 -> {
                        // Four values are read in order by repeated execute(4): the receiver
                        // first, then the three strings passed to getToken in that order. A null
                        // receiver makes !! throw NullPointerException.
                        machine.intOperand = 4
                        machine.execute(3)
                        machine.execute(4)
                        val target = machine.objectResult as BelmeTraAccessTokenCallback?
                        machine.execute(4)
                        val first = machine.objectResult as String?
                        machine.execute(4)
                        val second = machine.objectResult as String?
                        machine.execute(4)
                        target!!.getToken(first, second, machine.objectResult as String?)
                    }
                    -9 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(4)
                        // Reads the private state of whatever SigningAccessTokenCallback the
                        // interpreter yields; the cast fails if that value has another type.
                        machine.pushValue = (machine.objectResult as SigningAccessTokenCallback).state
                        machine.execute(2)
                    }
                    -8 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(4)
                        machine.pushValue = (machine.objectResult as SigningAccessTokenCallback).callback
                        machine.execute(2)
                    }
                    -7 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(4)
                        // This non-null cast fails on a null value, unlike -6, which passes a null
                        // AuthTokenModel through.
                        machine.pushValue = (machine.objectResult as AuthTokenModel).accessToken
                        machine.execute(2)
                    }
                    -6 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(4)
                        machine.pushValue = machine.objectResult as AuthTokenModel?
                        machine.execute(2)
                    }
                    -5 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(4)
                        // Throws NullPointerException when the value is null, which ends the loop
                        // at this step unless pc is 38 to 40.
                        Intrinsics.checkNotNull(machine.objectResult)
                    }
                    -4 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(4)
                        machine.pushValue = (machine.objectResult as SDGResponse<*>).body()
                        machine.execute(2)
                    }
                    -3 -> {
                        machine.intOperand = 2
                        machine.execute(3)
                        machine.execute(4)
                        val checked = machine.objectResult
                        machine.execute(4)
                        // Kotlin's parameter check throws when checked is null, using the second
                        // value as the parameter name in the message.
                        Intrinsics.checkNotNullParameter(checked, machine.objectResult as String?)
                    }
                    -2 -> {
                        machine.pushValue = ""
                        machine.execute(2)
                    }
                    -1 -> next = 20
                    else -> {}
                }
                pc = next
            } catch (t: Throwable) {
                // Only instructions 38, 39 and 40 are guarded. An exception there goes to the
                // interpreter through pushValue and execute(26), and the loop resumes at 36. For
                // example, a failure at pc 39 continues at 36, while one at pc 41 leaves
                // onResponse.
                if (pc < 38 || pc >= 41) {
                    throw t
                }
                machine.pushValue = t
                machine.execute(26)
                pc = 36
            }
        }
    }

    override fun onFailure(error: SDGResponseError) {
        val machine = Interpreter(this, error)
        // Builds a program different from onResponse's, while the separator matches.
        val program = decode((ENCODED[0] + 1).toShort(), 196, 73)
        val separator = decode(181, (181 and 0x78).toShort(), (-ENCODED[2]).toByte())
        val opcodes = parseOpcodes(program, separator)

        // Runs the encoded instruction stream; some results redirect the program counter.
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (machine.execute(opcodes[pc])) {
                    -21 -> next = 42
                    -20 -> {
                        machine.execute(23)
                        // Any nonzero result jumps to 39 here, unlike onResponse's -25, which
                        // jumps only on exactly 1.
                        next = if (machine.intResult != 0) 39 else 15
                    }
                    -19 -> {
                        machine.execute(21)
                        throw machine.objectResult as Throwable
                    }
                    -18 -> next = 43
                    -17 -> next = 45
                    -16 -> {
                        machine.execute(17)
                        // Zero jumps to 37; nonzero continues with the next instruction.
                        if (machine.intResult == 0) {
                            next = 37
                        }
                    }
                    -15 -> next = 1
                    -14 -> next = 28
                    -13 -> {
                        machine.execute(17)
                        // Zero jumps to 27; nonzero continues with the next instruction.
                        if (machine.intResult == 0) {
                            next = 27
                        }
                    }
                    -12 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(14)
                        // Writes the same companion primaryFlag that onResponse's -15 writes and
                        // its -20 reads.
                        primaryFlag = machine.intResult
                    }
                    -11 -> {
                        // secondaryFlag starts at 1 and is written only by onResponse's -21.
                        machine.intOperand = secondaryFlag
                        machine.execute(10)
                    }
                    -10 -> return
                    -9 -> next = 17
                    -8 -> next = 29
                    -7 -> {
                        machine.intOperand = 4
                        machine.execute(3)
                        machine.execute(4)
                        // Same order as in onResponse: the receiver first, then three strings; a
                        // null receiver throws at !!.
                        val target = machine.objectResult as BelmeTraAccessTokenCallback?
                        machine.execute(4)
                        val first = machine.objectResult as String?
                        machine.execute(4)
                        val second = machine.objectResult as String?
                        machine.execute(4)
                        target!!.getToken(first, second, machine.objectResult as String?)
                    }
                    -6 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(4)
                        // Takes errorMessage from the SDGResponseError the interpreter yields; the
                        // cast fails on any other type.
                        machine.pushValue = (machine.objectResult as SDGResponseError).errorMessage
                        machine.execute(2)
                    }
                    -5 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(4)
                        machine.pushValue = (machine.objectResult as SigningAccessTokenCallback).state
                        machine.execute(2)
                    }
                    -4 -> {
                        machine.intOperand = 1
                        machine.execute(3)
                        machine.execute(4)
                        machine.pushValue = (machine.objectResult as SigningAccessTokenCallback).callback
                        machine.execute(2)
                    }
                    -3 -> {
                        machine.intOperand = 2
                        machine.execute(3)
                        machine.execute(4)
                        val checked = machine.objectResult
                        machine.execute(4)
                        Intrinsics.checkNotNullParameter(checked, machine.objectResult as String?)
                    }
                    -2 -> {
                        machine.pushValue = ""
                        machine.execute(2)
                    }
                    -1 -> next = 12
                    else -> {}
                }
                pc = next
            } catch (t: Throwable) {
                // The guarded window here is pc 40 and 41, and the loop resumes at 38. A throw at
                // pc 41 continues at 38, while one at pc 42 leaves onFailure.
                if (pc < 40 || pc >= 42) {
                    throw t
                }
                machine.pushValue = t
                machine.execute(26)
                pc = 38
            }
        }
    }

    companion object {
        /**
         * The table has two roles. decodeString reads a run of it as differences starting at 200 -
         * offsetKey, and single entries (indices 0, 2, 5, 20, 31, 46, 59) serve as keys for decode
         * calls. Editing any entry therefore changes both the program strings and the reflective
         * names built from it.
         */
        private val ENCODED = byteArrayOf(
            32, -56, -74, 95, -2, 7, -3, 7, 1, -3, 8, 1, -4, 9, -7, 11,
            1, -5, 10, -8, 12, 1, -6, 11, -3, 7, 1, -7, 12, 1, -8, 13, 1, -9, 14, -9, 13, -10, 14, 1, -10, 15, -11, 15,
            1, -2, 3, 6, 1, -2, 2, 7, -3, 2, 7, -3, 1, 8, -3, 0, 9, -3, -2, 11, 1, -2, 1, 8, -3, -3, 12, -3, -2, 11, 1,
            -2, 0, 9, 1, -2, -1, 10, 1, -2, -2, 11, 1, -2, -2, 11, 1, -2, 2, 7, -3, -5, 14, -3, 1, 8, -3, -6, 15, 1, -2,
            1, 8, -4, 4, 6, 1, -2, -3, 12, 1, -2, -4, 13, 1, -2, -5, 14, 1, -2, -6, 15, -11, 15, -4, 2, 8, 1, -2, 3, 6,
            1, -3, 4, 6, -4, 0, 10, 1, -3, 3, 7, -4, -1, 11, 1, -3, 3, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31,
            4, 11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13, -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23, -9, -7,
            18, 24, -21, -3, -4, 32, -9, -9, -7, 18, -2, 7, -3, 7, 1, -3, 8, 1, -4, 9, -3, 7, 1, -5, 10, -4, -3, 13, -4,
            -4, 14, 1, -6, 11, -3, 7, 1, -7, 12, 1, -8, 13, -4, -4, 14, -7, 11, 1, -9, 14, -4, -5, 15, 1, -10, 15, -5,
            5, 6, 1, -2, 3, 6, 1, -2, 2, 7, -5, 4, 7, -3, -2, 11, -10, 14, 1, -2, 1, 8, -11, 15, 1, -2, 0, 9, 1, -2, -1,
            10, -3, 2, 7, -3, 1, 8, -3, 0, 9, -3, -2, 11, 1, -2, -2, 11, -4, 4, 6, 1, -2, -3, 12, 1, -2, -4, 13, 1, -2,
            -5, 14, 1, -2, -6, 15, -11, 15, -5, 3, 8, -10, 14, 1, -2, 0, 9, 1, -3, 4, 6, -5, 2, 9, -3, 1, 8, -3, -6, 15,
            1, -3, 3, 7, -3, -3, 12, -3, -2, 11, 1, -3, 2, 8, 1, -3, 1, 9, 1, -3, 0, 10, 1, -3, 0, 10, 1, -3, -1, 11,
            -4, 0, 10, 1, -3, -2, 12, -4, -1, 11, 1, -3, -2
        )

        @Suppress("unused")
        private const val RESERVED_VALUE = 108

        /**
         * Companion fields keep one copy for all instances and both methods.
         */
        private var primaryFlag: Int = 0
        private var secondaryFlag: Int = 1

        /**
         * Splits the encoded program through reflection and converts every part to an opcode.
         * A failing reflective call rethrows its cause when there is one.
         */
        private fun parseOpcodes(program: String, separator: String): IntArray {
            try {
                // Every class and method name here comes from decode; a wrong key makes
                // Class.forName or getMethod throw, and the catch below rethrows that.
                val sourceClass = Class.forName(decode(166, 48, ENCODED[20]))
                val partsMethod = sourceClass.getMethod(
                    decode(177, (177 and 0x6f).toShort(), ENCODED[46]),
                    Class.forName(decode(166, 48, ENCODED[20]))
                )
                // program is the receiver, so the looked-up method must belong to program's class.
                // The result must be an array, or the cast throws.
                val parts = partsMethod.invoke(program, separator) as Array<*>
                val opcodes = IntArray(parts.size)
                for (index in parts.indices) {
                    val numberClass = Class.forName(decode(165, 29, ENCODED[20]))
                    val parseMethod = numberClass.getMethod(
                        decode(175, ENCODED[31].toShort(), ENCODED[59]),
                        Class.forName(decode(166, 48, ENCODED[20]))
                    )
                    // Invoked with a null receiver, so the looked-up method must be static; each
                    // part is its only argument.
                    val parsed = parseMethod.invoke(null, parts[index])
                    val valueClass = Class.forName(decode(165, 29, ENCODED[20]))
                    // The last call takes no arguments and its result is unboxed to Int. A part
                    // that cannot be converted fails the whole parse through the catch.
                    opcodes[index] = valueClass.getMethod(
                        decode(174, ENCODED[5].toShort(), ENCODED[31])
                    ).invoke(parsed) as Int
                }
                return opcodes
            } catch (e: Throwable) {
                // Reflection wraps a failure of the invoked method in an
                // InvocationTargetException. Unwrapping it lets callers see the underlying
                // exception, while throwables without a cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun decode(lengthKey: Short, offsetKey: Short, seedKey: Byte): String {
            // A one-element array serves as the out parameter for decodeString.
            val result = arrayOfNulls<Any>(1)
            decodeString(lengthKey, offsetKey, seedKey, result)
            return result[0] as String
        }

        private fun decodeString(
            lengthKey: Short, offsetKey: Short, seedKey: Byte,
            output: Array<Any?>
        ) {
            // With lengthKey 179, the array holds 3 bytes and last is 2. Byte 0 is 118 - seedKey,
            // byte 1 subtracts ENCODED[200 - offsetKey] from that and adds 2, and byte 2 subtracts
            // the next entry and adds 2. lengthKey must be at most 181: 182 gives an empty array
            // that the first write overruns, and larger values give a negative size.
            var index = 200 - offsetKey
            var value = 118 - seedKey
            val result = ByteArray(182 - lengthKey)
            val last = 181 - lengthKey
            var position = 0
            while (true) {
                // value is an Int, and toByte keeps only its low eight bits, so the running value
                // may leave the byte range without error.
                result[position] = value.toByte()
                if (position == last) {
                    break
                }
                position++
                val delta = ENCODED[index]
                index++
                value = value - delta + 2
            }
            // ISO 8859-1 maps every byte to exactly one character, so the string length always
            // equals 182 - lengthKey.
            output[0] = result.toString(Charsets.ISO_8859_1)
        }
    }
}
