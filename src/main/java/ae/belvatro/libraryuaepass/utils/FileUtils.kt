/*
 * Saves a byte array under a file name by running a program of integer opcodes against a
 * ThreatmetrixModule built from the two arguments. Class, method and field names for reflective
 * calls, and the program text, are rebuilt at run time by decode from the shared encodedBytes
 * table. saveToExternalStorage decodes the program, splits it into tokens and converts each token
 * to an int opcode. It then loops: the code returned by module.execute for each opcode selects a
 * jump, a reflective call fed by module.operand and stored into module.result, or the return.
 * Exceptions are routed by program position to handler positions.
 */
package ae.belvatro.libraryuaepass.utils

import device.ThreatmetrixModule
import kotlin.jvm.internal.Intrinsics

object FileUtils {

    /**
     * Serves both as the delta source read by decode and as a pool of single bytes used as seeds,
     * offsets and sizes; the largest direct index used below is 562, within its 690 bytes.
     */
    private val encodedBytes: ByteArray
    /**
     * Mixed into seeds and offsets with bit operations, for example keyMask and 0x15f gives 74,
     * keyMask ushr 1 gives 117, keyMask and 0x15c gives 72, and keyMask and 0x17f gives 106.
     */
    private const val keyMask: Int = 0b11101010
    /**
     * Read only by opcode code -32, where it becomes module.operandCount; init sets it to 0 and no
     * shown code changes it.
     */
    private var stateFlag: Int
    /**
     * Object-wide state: code -33 overwrites it with module.intResult, so the value persists
     * across calls to saveToExternalStorage.
     */
    private var stepA: Int
    private var stepB: Int
    private var stepC: Int
    /**
     * Holds the fully qualified name of this object's class.
     */
    private val TAG: String

    init {
        val bytes = ByteArray(690)
        System.arraycopy("".toByteArray(Charsets.ISO_8859_1), 0, bytes, 0, 690)
        encodedBytes = bytes
        stateFlag = 0
        stepA = 1
        stepB = 0
        stepC = 1
        TAG = FileUtils::class.java.name
        // With stepC at 1 this gives 62, and 62 % 128 stores 62 in stepB; the parity value is
        // computed but not kept.
        val next = stepC + 61
        stepB = next % 128
        val parity = next % 2
    }

    /** Rebuilds a string from a slice of [encodedBytes]. */
    private fun decode(seed: Short, offset: Short, size: Short): String {
        // Starting character value; for example seed 75 starts at 44.
        var current = 119 - seed
        // Read position before the first increment, so the first delta comes from encodedBytes[672
        // - offset]; offset 258 reads from index 414 onward.
        var index = 671 - offset
        val table: ByteArray? = encodedBytes
        // Output length is 411 - size, so size 406 gives 5 characters, size 410 gives 1 and size
        // 395 gives 16.
        val bytes = ByteArray(411 - size)
        val last = 410 - size
        var position = -1
        if (table == null) {
            current = current + index - 2
            position = -1
        }
        // Each pass writes the current value, advances the read index, stops after the last slot,
        // and otherwise adds the next table byte minus 2; with size 406 and offset 258 the loop
        // writes 5 bytes and reads deltas from indices 414 to 417.
        while (true) {
            position++
            bytes[position] = current.toByte()
            index++
            if (position == last) {
                // ISO_8859_1 maps each byte to one character, so negative byte values become
                // character codes 128 to 255.
                return String(bytes, Charsets.ISO_8859_1)
            }
            current = current + table!![index] - 2
        }
    }

    /**
     * Saves a file to the external storage.
     *
     * @param fileName name of the file to save
     * @param inputStream bytes to write into the file
     * @return false if the final status reported by the module is 0, true otherwise.
     */
    @JvmStatic
    fun saveToExternalStorage(fileName: String?, inputStream: ByteArray?): Boolean {
        // All operands, results and status values used by the opcode loop pass through this one
        // module instance.
        val module = ThreatmetrixModule(fileName, inputStream)
        val seed = (keyMask and 0x15f).toByte()
        val table = encodedBytes
        // Table byte 137 is reused as a size at 113 and as a name seed in code -16.
        val sourceSize = table[137].toShort()
        var isSaved = true
        // Program text: offset 668 starts the read index at 3, so deltas come from index 4 onward.
        val programSource = decode(seed.toShort(), 668, sourceSize)
        val baseOffset: Short = 258
        // 258 or 0x98 is 410, so the separator is a single character.
        val separator = decode(75, baseOffset, (baseOffset.toInt() or 0x98).toShort())
        // 258 or 0x89 is 395, giving a 16-character class name that is reused as a parameter type
        // in several calls below.
        val paramTypeSize = (baseOffset.toInt() or 0x89).toShort()
        val nameSize: Short = 406
        val tokens = try {
            val splitterClass = Class.forName(decode(table[24].toShort(), baseOffset, paramTypeSize))
            val methodName = decode(table[70].toShort(), 243, nameSize)
            val paramType = Class.forName(decode(table[24].toShort(), baseOffset, paramTypeSize))
            // The same decoded class serves as both receiver type and parameter type; the call
            // runs on programSource with the separator and must return an array, whose length sets
            // the opcode count.
            splitterClass.getMethod(methodName, paramType).invoke(programSource, separator) as Array<*>
        } catch (e: Throwable) {
            // Reflection wraps failures of the invoked method, so the cause is rethrown to surface
            // the method's own exception; every catch of this shape below does the same.
            throw e.cause ?: e
        }

        // Converts every token into an opcode for the module.
        val opcodes = IntArray(tokens.size)
        for (index in tokens.indices) {
            val token = tokens[index]
            val boxed = try {
                val seedByte = table[24]
                val converterClass = Class.forName(decode(seedByte.toShort(), (seedByte.toInt() or 0xe2).toShort(), 394))
                val nameSeed = table[38]
                val methodName = decode(nameSeed.toShort(), (nameSeed.toInt() or 0xde).toShort(), 404)
                val paramType = Class.forName(decode(table[24].toShort(), baseOffset, paramTypeSize))
                // Static conversion (invoked with a null receiver) of the token; the next step
                // unboxes the result with a no-argument method that must return Int.
                converterClass.getMethod(methodName, paramType).invoke(null, token)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val value = try {
                val seedByte = table[24]
                val boxedClass = Class.forName(decode(seedByte.toShort(), (seedByte.toInt() or 0xe2).toShort(), 394))
                boxedClass.getMethod(decode(table[55].toShort(), 217, 403)).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            opcodes[index] = value
        }

        // Re-decodes and reloads the class on each call and tests whether the exception is an
        // instance of it; used only by the handler table.
        fun isPrimaryCaughtType(thrown: Throwable): Boolean {
            val seedByte = table[24]
            return Class.forName(decode(seedByte.toShort(), (seedByte + 5).toShort(), 392)).isInstance(thrown)
        }

        // Same test against a second class whose offset and size both derive from table byte 137.
        fun isSecondaryCaughtType(thrown: Throwable): Boolean {
            val seedByte = table[24]
            val size = table[137].toShort()
            return Class.forName(decode(seedByte.toShort(), size, (size.toInt() or 0x188).toShort())).isInstance(thrown)
        }

        // Runs the opcode program; failures are routed to handler offsets by program position.
        var pc = 0
        while (true) {
            // Captured before the step runs so that a step which neither jumps nor fails moves on
            // by exactly one position.
            val nextPc = pc + 1
            var error: Throwable? = null
            var closeTarget: Any? = null
            var closePending = false
            try {
                // The returned code picks the action; codes not matched fall out of the when and
                // advance to nextPc, while jump codes set pc and continue, skipping the close step
                // and the handler table.
                when (module.execute(opcodes[pc])) {
                    -43 -> {
                        pc = 119
                        continue
                    }
                    -42 -> {
                        module.execute(41)
                        val flag = module.intResult
                        // The condition reduces to flag == 74, which jumps to 66; any other value
                        // jumps to 109.
                        if (flag != 1 && flag == 74) {
                            pc = 66
                            continue
                        }
                        pc = 109
                        continue
                    }
                    -41 -> {
                        pc = 114
                        continue
                    }
                    -40 -> {
                        module.execute(41)
                        val flag = module.intResult
                        // The condition reduces to flag == 1, which jumps to 84; any other value
                        // jumps to 60.
                        if (flag != 0 && flag == 1) {
                            pc = 84
                            continue
                        }
                        pc = 60
                        continue
                    }
                    -39 -> {
                        pc = 120
                        continue
                    }
                    -38 -> {
                        pc = 122
                        continue
                    }
                    -37 -> {
                        module.execute(35)
                        // Only a zero status jumps to 107; otherwise the step falls through to
                        // nextPc, and codes -34, -27 and -22 follow the same pattern with their
                        // own targets.
                        if (module.intResult == 0) {
                            pc = 107
                            continue
                        }
                    }
                    -36 -> {
                        pc = 57
                        continue
                    }
                    -35 -> {
                        pc = 94
                        continue
                    }
                    -34 -> {
                        module.execute(35)
                        if (module.intResult == 0) {
                            pc = 92
                            continue
                        }
                    }
                    -33 -> {
                        module.operandCount = 1
                        module.execute(3)
                        module.execute(33)
                        // Writes into the object-wide stepA, not a local.
                        stepA = module.intResult
                    }
                    -32 -> {
                        module.operandCount = stateFlag
                        module.execute(30)
                    }
                    -31 -> {
                        pc = 1
                        continue
                    }
                    -30 -> {
                        module.execute(25)
                        if (module.intResult == 0) {
                            isSaved = false
                        }
                        // This is the only return; the result is false when execute(25) reports 0
                        // and true otherwise, since isSaved starts true and is changed nowhere
                        // else.
                        return isSaved
                    }
                    -29 -> {
                        pc = 69
                        continue
                    }
                    -28 -> {
                        pc = 99
                        continue
                    }
                    -27 -> {
                        module.execute(23)
                        if (module.intResult == 0) {
                            pc = 65
                            continue
                        }
                    }
                    -26 -> {
                        module.execute(24)
                        // Thrown inside the try, so it goes through the handler table like any
                        // other failure rather than leaving directly.
                        throw module.operand as Throwable
                    }
                    -25 -> {
                        pc = 60
                        continue
                    }
                    -24 -> {
                        pc = 115
                        continue
                    }
                    -23 -> {
                        pc = 117
                        continue
                    }
                    -22 -> {
                        module.execute(23)
                        if (module.intResult == 0) {
                            pc = 56
                            continue
                        }
                    }
                    -21 -> {
                        pc = 62
                        continue
                    }
                    -20 -> {
                        pc = 53
                        continue
                    }
                    -19 -> {
                        pc = 80
                        continue
                    }
                    -18 -> {
                        module.operandCount = 1
                        module.execute(3)
                        module.execute(4)
                        // Recorded for the call after the try, which runs once for this step
                        // whether or not anything else in the step throws afterwards.
                        closeTarget = module.operand
                        closePending = true
                    }
                    -17 -> {
                        module.operandCount = 1
                        module.execute(3)
                        module.execute(4)
                        val target = module.operand
                        try {
                            val receiverClass = Class.forName(decode(table[24].toShort(), (-table[417]).toShort(), 391))
                            val nameOffset = table[562].toShort()
                            // Calls a no-argument method on the single operand.
                            receiverClass.getMethod(decode(table[522].toShort(), nameOffset, nameSize)).invoke(target)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    -16 -> {
                        module.operandCount = 2
                        module.execute(3)
                        module.execute(4)
                        val target = module.operand
                        module.execute(4)
                        // Operands are fetched in order, first the receiver and then the byte
                        // data, the latter passed to a one-argument method taking ByteArray.
                        val data = module.operand as ByteArray?
                        try {
                            val receiverClass = Class.forName(decode(table[24].toShort(), (-table[417]).toShort(), 391))
                            val nameSeed = table[137]
                            receiverClass.getMethod(
                                decode(nameSeed.toShort(), (nameSeed.toInt() or 0x1e).toShort(), nameSize),
                                ByteArray::class.java
                            ).invoke(target, data)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    -15 -> {
                        module.operandCount = 1
                        module.execute(3)
                        module.execute(4)
                        // Codes -15 and -14 do the same thing: copy the one operand into
                        // module.result and run execute(2).
                        module.result = module.operand
                        module.execute(2)
                    }
                    -14 -> {
                        module.operandCount = 1
                        module.execute(3)
                        module.execute(4)
                        module.result = module.operand
                        module.execute(2)
                    }
                    -13 -> {
                        module.operandCount = 1
                        module.execute(3)
                        module.execute(4)
                        val argument = module.operand
                        val created = try {
                            val createdClass = Class.forName(decode(table[24].toShort(), (keyMask and 0x15c).toShort(), 387))
                            val paramType = Class.forName(decode(table[24].toShort(), (keyMask ushr 1).toShort(), 399))
                            // Builds an instance through a one-argument constructor; the new
                            // object is stored as result and passed on with execute(18), while
                            // code -12 uses execute(16).
                            createdClass.getDeclaredConstructor(paramType).newInstance(argument)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        module.result = created
                        module.execute(18)
                    }
                    -12 -> {
                        module.operandCount = 1
                        module.execute(3)
                        module.execute(4)
                        val argument = module.operand
                        val created = try {
                            val createdClass = Class.forName(decode(table[24].toShort(), (keyMask ushr 1).toShort(), 399))
                            val paramType = Class.forName(decode(table[24].toShort(), baseOffset, paramTypeSize))
                            createdClass.getDeclaredConstructor(paramType).newInstance(argument)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        module.result = created
                        module.execute(16)
                    }
                    -11 -> {
                        module.operandCount = 1
                        module.execute(3)
                        module.execute(4)
                        // A null operand throws here, and that exception then goes through the
                        // handler table.
                        module.result = module.operand!!.toString()
                        module.execute(2)
                    }
                    -10 -> {
                        module.operandCount = 2
                        module.execute(3)
                        module.execute(4)
                        val receiver = module.operand
                        module.execute(4)
                        val argument = module.operand
                        val returned = try {
                            val ownerClass = Class.forName(decode(table[24].toShort(), 210, 388))
                            val methodName = decode(table[2].toShort(), 100, 405)
                            val paramType = Class.forName(decode(table[24].toShort(), 87, 395))
                            // Codes -10 and -8 call the same decoded owner and method name with
                            // two operands, receiver first; only the parameter type differs,
                            // decoded from offset 87 here and from 258 in code -8.
                            ownerClass.getMethod(methodName, paramType).invoke(receiver, argument)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        module.result = returned
                        module.execute(2)
                    }
                    -9 -> {
                        val ownerClass = Class.forName(decode(table[24].toShort(), (keyMask ushr 1).toShort(), 399))
                        val fieldSeed = table[70]
                        // Reads a static field, so get receives null.
                        module.result = ownerClass.getField(
                            decode(fieldSeed.toShort(), (fieldSeed.toInt() or 0x5b).toShort(), 402)
                        ).get(null)
                        module.execute(2)
                    }
                    -8 -> {
                        module.operandCount = 2
                        module.execute(3)
                        module.execute(4)
                        val receiver = module.operand
                        module.execute(4)
                        val argument = module.operand
                        val returned = try {
                            val ownerClass = Class.forName(decode(table[24].toShort(), 210, 388))
                            val methodName = decode(table[2].toShort(), 100, 405)
                            val paramType = Class.forName(decode(table[24].toShort(), baseOffset, paramTypeSize))
                            ownerClass.getMethod(methodName, paramType).invoke(receiver, argument)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        module.result = returned
                        module.execute(2)
                    }
                    -7 -> {
                        module.operandCount = 1
                        module.execute(3)
                        module.execute(4)
                        val target = module.operand
                        val returned = try {
                            val ownerClass = Class.forName(decode(table[24].toShort(), (keyMask ushr 1).toShort(), 399))
                            ownerClass.getMethod(
                                decode(table[486].toShort(), (keyMask and 0x17f).toShort(), 404)
                            ).invoke(target)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        module.result = returned
                        module.execute(2)
                    }
                    -6 -> {
                        module.operandCount = 1
                        module.execute(3)
                        module.execute(4)
                        val argument = module.operand
                        val returned = try {
                            val ownerClass = Class.forName(decode(table[2].toShort(), 188, 389))
                            val nameSeed = table[486]
                            val methodName = decode(nameSeed.toShort(), (nameSeed.toInt() or 0x85).toShort(), 378)
                            val paramType = Class.forName(decode(table[24].toShort(), baseOffset, paramTypeSize))
                            // Static call with one argument, so the receiver is null.
                            ownerClass.getMethod(methodName, paramType).invoke(null, argument)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        module.result = returned
                        module.execute(2)
                    }
                    -5 -> {
                        val ownerClass = Class.forName(decode(table[2].toShort(), 188, 389))
                        // Static field on the same class as code -6, with its name decoded from
                        // the constant seed 51.
                        module.result = ownerClass.getField(decode(51, 167, 392)).get(null)
                        module.execute(2)
                    }
                    -4 -> {
                        val created = try {
                            Class.forName(decode(table[24].toShort(), 210, 388)).getDeclaredConstructor().newInstance()
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        module.result = created
                        // Builds an instance through the no-argument constructor and hands it on
                        // with execute(8) rather than execute(2).
                        module.execute(8)
                    }
                    -3 -> {
                        module.operandCount = 2
                        module.execute(3)
                        module.execute(4)
                        val value = module.operand
                        module.execute(4)
                        // Kotlin's parameter check throws a NullPointerException when the first
                        // operand is null, using the second operand as the reported parameter
                        // name.
                        Intrinsics.checkNotNullParameter(value, module.operand as String?)
                    }
                    -2 -> {
                        module.result = ""
                        module.execute(2)
                    }
                    -1 -> {
                        pc = 76
                        continue
                    }
                }
            } catch (e: Throwable) {
                // Held rather than rethrown so the pending close call and the handler table can
                // still run.
                error = e
            }
            if (closePending) {
                try {
                    val receiverClass = Class.forName(decode(table[24].toShort(), (-table[417]).toShort(), 391))
                    val nameSeed = (-table[453]).toByte()
                    val nameOffset = table[2].toShort()
                    receiverClass.getMethod(
                        decode(nameSeed.toShort(), nameOffset, (nameOffset.toInt() or 0x180).toShort())
                    ).invoke(closeTarget)
                } catch (e: Throwable) {
                    // A failure here replaces any error from the step itself.
                    error = e.cause ?: e
                }
            }
            if (error == null) {
                pc = nextPc
                continue
            }
            val thrown: Throwable = error
            // Rows are checked in order and the first match wins; ranges include the low bound and
            // exclude the high one, and pc still holds the failing position, for example a
            // second-type exception at 33 goes to 73, any other exception at 33 goes to 51, and an
            // exception at 10 that is neither type is rethrown.
            pc = when {
                isPrimaryCaughtType(thrown) && pc >= 9 && pc < 13 -> 71
                isPrimaryCaughtType(thrown) && pc >= 13 && pc < 16 -> 71
                isPrimaryCaughtType(thrown) && pc >= 16 && pc < 19 -> 71
                isPrimaryCaughtType(thrown) && pc >= 19 && pc < 21 -> 71
                isPrimaryCaughtType(thrown) && pc >= 21 && pc < 29 -> 71
                isPrimaryCaughtType(thrown) && pc >= 29 && pc < 31 -> 71
                isSecondaryCaughtType(thrown) && pc >= 31 && pc < 36 -> 73
                // Rows without a type check catch every exception in their range.
                pc >= 31 && pc < 36 -> 51
                isSecondaryCaughtType(thrown) && pc >= 36 && pc < 40 -> 49
                pc >= 36 && pc < 40 -> 47
                isSecondaryCaughtType(thrown) && pc >= 40 && pc < 43 -> 49
                pc >= 40 && pc < 43 -> 47
                isPrimaryCaughtType(thrown) && pc >= 43 && pc < 45 -> 71
                isSecondaryCaughtType(thrown) && pc >= 2 && pc < 47 -> 124
                isSecondaryCaughtType(thrown) && pc >= 3 && pc < 4 -> 125
                isSecondaryCaughtType(thrown) && pc >= 5 && pc < 6 -> 124
                isPrimaryCaughtType(thrown) && pc >= 57 && pc < 60 -> 71
                isPrimaryCaughtType(thrown) && pc >= 60 && pc < 62 -> 71
                isPrimaryCaughtType(thrown) && pc >= 66 && pc < 69 -> 71
                isSecondaryCaughtType(thrown) && pc >= 84 && pc < 93 -> 124
                isSecondaryCaughtType(thrown) && pc >= 88 && pc < 89 -> 124
                isPrimaryCaughtType(thrown) && pc >= 94 && pc < 99 -> 71
                pc >= 96 && pc < 99 -> 93
                isPrimaryCaughtType(thrown) && pc >= 109 && pc < 114 -> 71
                pc >= 111 && pc < 114 -> 108
                else -> throw thrown
            }
            // The caught exception is passed to the module as its result, and the loop resumes at
            // the handler position without adding one.
            module.result = thrown
            module.execute(45)
        }
    }
}
