/*
 * Serves two nullable fields of this instance through getters that never read the field directly.
 * Each getter decodes a source string and a separator from the shared companion table, splits the
 * source through a reflectively found method, and parses every part into an int to form a program.
 * It then steps a program counter through that program on an Interpreter bound to this instance.
 * Result codes from the interpreter drive jumps, register loads and writes to companion state, and
 * the loop ends only by returning the object register or throwing. encodedTable must be set before
 * either getter runs, or the lateinit read fails.
 */
package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Environment
import device.Interpreter

// Profile request model. Its getters build an opcode program reflectively from encoded data
// and run it on an interpreter bound to this instance.
class BelmeTraProfileRequestModel {

    /**
     * Read only by getEnvironment's -2 branch, which reaches it through the interpreter's object
     * register cast back to this class rather than through this.
     */
    private var environment: Environment? = null
    /**
     * Read only by getFailureHost's -2 branch, by the same route through the object register as
     * environment.
     */
    private var failureHost: String? = null

    /**
     * Companion state is shared by every instance and by both getters, so a value one call saves
     * into savedInt or savedState is what a later call's reload branch sees.
     */
    companion object {
        // Encoded constant pool read by the string decoder and by the program setup
        private lateinit var encodedTable: ByteArray
        /**
         * Combined by OR with 0x12 or 0x2d1 to form decode arguments, so changing it changes every
         * class and method name those decodes produce.
         */
        private var decodeKey: Int = 0
        /**
         * Written by the branch that runs opcodes 5 and 48 and stores intRegister, and pushed back
         * into longRegister by the branch that then runs opcode 44.
         */
        private var savedInt: Int = 0
        /**
         * Paired like savedInt but by the opposite pair of branches, so the saved and reloaded
         * slots cross over between the two save and reload branches.
         */
        private var savedState: Int = 0
        private var savedLong: Long = 0L
    }

    /**
     * Builds the program, then runs it until a -5 result returns the object register as a String,
     * or a thrown error finds no handler range.
     */
    fun getFailureHost(): String? {
        try {
            val interpreter = Interpreter(this)
            // The decode's second argument is derived from this key: 3828 is 0xEF4, and 0xEF4 and
            // 0x1B8 gives 0xB0, which is 176.
            val sourceKey: Short = 3828
            val table = encodedTable
            val sourceSeed = table[49]
            val sourceOut = arrayOfNulls<Any>(1)
            // decodeString writes its result into slot 0 of the one-element out array, and that
            // slot is read and cast right after each call.
            decodeString(sourceKey, (sourceKey.toInt() and 0x1b8).toShort(), sourceSeed, sourceOut)
            val source = sourceOut[0] as String
            val separatorKey: Short = 724
            val separatorSeed = table[32].toShort()
            val separatorOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, separatorSeed, separatorSeed.toByte(), separatorOut)
            val separator = separatorOut[0] as String
            // Resolves a class and a one-parameter method by decoded names and invokes that method
            // on source with the separator; the result must be an array, or the cast throws.
            val parts = try {
                val splitArgs = arrayOf<Any?>(separator)
                val ownerSeed = table[7883].toShort()
                val key = decodeKey
                val ownerOut = arrayOfNulls<Any>(1)
                // The owner class and the parameter type below are decoded from identical
                // arguments, so they always resolve to the same class name.
                decodeString(separatorKey, ownerSeed, (key or 0x12).toByte(), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                val methodSeed = table[80].toShort()
                val methodSalt = table[8166]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(739, methodSeed, methodSalt, methodOut)
                val methodName = methodOut[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterSeed = table[7883].toShort()
                val parameterOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, parameterSeed, (key or 0x12).toByte(), parameterOut)
                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                ownerClass.getMethod(methodName, *parameterTypes).invoke(source, *splitArgs) as Array<*>
            } catch (e: Throwable) {
                // Reflective calls wrap failures of the called method, so the cause is rethrown
                // when present and the caller sees the original error.
                throw e.cause ?: e
            }
            // One program slot per part; an empty array makes the first program[0] read throw, and
            // pc 0 lies in no handler range, so that error leaves the getter.
            val program = IntArray(parts.size)
            for (index in parts.indices) {
                val part = parts[index]
                // Each part goes through a static method (invoked with a null receiver) and then a
                // no-argument instance method on the boxed result, whose value must cast to Int.
                program[index] = try {
                    val parseArgs = arrayOf<Any?>(part)
                    val boxKey: Short = 743
                    val boxSeed = table[7911].toShort()
                    val boxOut = arrayOfNulls<Any>(1)
                    decodeString(boxKey, boxSeed, (boxSeed.toInt() or 0x2e).toByte(), boxOut)
                    val boxClass = Class.forName(boxOut[0] as String)
                    val parseSeed = table[6].toShort()
                    val parseSalt = table[8490]
                    val parseOut = arrayOfNulls<Any>(1)
                    decodeString(759, parseSeed, parseSalt, parseOut)
                    val parseName = parseOut[0] as String
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeSeed = table[7883].toShort()
                    val key = decodeKey
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeString(separatorKey, parseTypeSeed, (key or 0x12).toByte(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String)
                    val boxed = boxClass.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val unboxSeed = table[7911].toShort()
                    val unboxClassOut = arrayOfNulls<Any>(1)
                    decodeString(boxKey, unboxSeed, (unboxSeed.toInt() or 0x2e).toByte(), unboxClassOut)
                    val unboxClass = Class.forName(unboxClassOut[0] as String)
                    val unboxNameSeed = table[8].toShort()
                    // Negating a Byte yields an Int, so it is narrowed back; a table byte of -128
                    // negates to 128, which wraps to -128 again.
                    val unboxNameSalt = (-table[8037]).toByte()
                    val unboxNameOut = arrayOfNulls<Any>(1)
                    // The decode key comes from decodeKey ORed with 0x2d1, not from boxKey.
                    decodeString((key or 0x2d1).toShort(), unboxNameSeed, unboxNameSalt, unboxNameOut)
                    unboxClass.getMethod(unboxNameOut[0] as String).invoke(boxed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var pc = 0
            while (true) {
                // next defaults to the following slot; branches that set next fall through to pc =
                // next, while branches that set pc and continue skip that assignment.
                var next = pc + 1
                try {
                    // Only negative result codes need host action; any other value falls through
                    // to the else branch and the counter moves on to next.
                    when (interpreter.execute(program[pc])) {
                        -20 -> {
                            pc = 45
                            continue
                        }
                        -19 -> {
                            // Runs opcode 63 and tests intRegister: any value but 4 jumps to slot
                            // 1, and 4 resumes at slot 36.
                            interpreter.execute(63)
                            if (interpreter.intRegister != 4) {
                                pc = 1
                                continue
                            }
                            next = 36
                        }
                        -18 -> {
                            pc = 40
                            continue
                        }
                        -17 -> {
                            interpreter.execute(63)
                            val state = interpreter.intRegister
                            // The test reduces to state == 63, because 63 already differs from 38;
                            // only 63 resumes at slot 21, and every other value jumps to slot 8.
                            if (state != 38 && state == 63) {
                                next = 21
                            } else {
                                pc = 8
                                continue
                            }
                        }
                        -16 -> {
                            pc = 46
                            continue
                        }
                        -15 -> {
                            pc = 48
                            continue
                        }
                        -14 -> {
                            interpreter.execute(3)
                            if (interpreter.intRegister == 0) {
                                next = 34
                            }
                        }
                        -13 -> {
                            // Loads 1 into longRegister before opcodes 5 and 48, then keeps
                            // intRegister in savedInt for the -6 branch to push back through
                            // opcode 44.
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(48)
                            savedInt = interpreter.intRegister
                        }
                        -12 -> {
                            interpreter.longRegister = savedState.toLong()
                            interpreter.execute(44)
                        }
                        -11 -> {
                            interpreter.execute(39)
                            // The thrown object passes through this loop's own catch block, so it
                            // is routed by pc like any other error; a non-Throwable value makes
                            // the cast itself throw.
                            throw interpreter.objectRegister as Throwable
                        }
                        -10 -> {
                            pc = 41
                            continue
                        }
                        -9 -> {
                            pc = 43
                            continue
                        }
                        -8 -> {
                            interpreter.execute(54)
                            if (interpreter.intRegister == 0) {
                                next = 19
                            }
                        }
                        -7 -> {
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(48)
                            savedState = interpreter.intRegister
                        }
                        -6 -> {
                            interpreter.longRegister = savedInt.toLong()
                            interpreter.execute(44)
                        }
                        -5 -> {
                            interpreter.execute(39)
                            // The only normal exit; the cast allows null, so a null object
                            // register returns null.
                            return interpreter.objectRegister as String?
                        }
                        -4 -> {
                            pc = 26
                            continue
                        }
                        -3 -> {
                            pc = 10
                            continue
                        }
                        -2 -> {
                            // Opcodes 5 and 6 must leave this class's instance in the object
                            // register, or the cast throws; the field value then goes to
                            // operandRegister for opcode 7.
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(6)
                            interpreter.operandRegister = (interpreter.objectRegister as BelmeTraProfileRequestModel).failureHost
                            interpreter.execute(7)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                        else -> {
                        }
                    }
                    // Reached by the else branch and by branches that only change next, which
                    // leaves pc at the slot after this one unless next was reassigned.
                    pc = next
                } catch (e: Throwable) {
                    // pc still holds the failing slot here. A matching error in slots 2 to 3 goes
                    // to 50, any error in slots 22 to 25 goes to 20, and any error in slots 38 to
                    // 39 goes to 35; anything else is rethrown. Example: an error at slot 23
                    // resumes at 20.
                    val errorSeed = encodedTable[7959].toShort()
                    val errorOut = arrayOfNulls<Any>(1)
                    decodeString(772, errorSeed, (errorSeed.toInt() or 0x2c).toByte(), errorOut)
                    if (Class.forName(errorOut[0] as String).isInstance(e) && pc >= 2 && pc < 4) {
                        pc = 50
                    } else if (pc >= 22 && pc < 26) {
                        pc = 20
                    } else {
                        if (pc < 38 || pc >= 40) {
                            throw e
                        }
                        pc = 35
                    }
                    // The caught error is handed to the interpreter through operandRegister and
                    // opcode 68 before the loop resumes at the chosen slot.
                    interpreter.operandRegister = e
                    interpreter.execute(68)
                }
            }
        } catch (undeclared: Throwable) {
            // Every escaping throwable, including ones the loop's handler rethrows, goes through
            // rethrow, and its result is thrown.
            throw rethrow<Throwable>(undeclared)
        }
    }

    /**
     * Works like getFailureHost but returns an Environment on a -5 result and uses its own branch
     * map and handler ranges.
     */
    fun getEnvironment(): Environment? {
        try {
            val interpreter = Interpreter(this)
            val table = encodedTable
            val sourceSeed = table[49]
            val sourceOut = arrayOfNulls<Any>(1)
            // Unlike getFailureHost, both leading decode arguments here are fixed values rather
            // than derived from a key.
            decodeString(3682, 146, sourceSeed, sourceOut)
            val source = sourceOut[0] as String
            val separatorKey: Short = 724
            val separatorSeed = table[32].toShort()
            val separatorOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, separatorSeed, separatorSeed.toByte(), separatorOut)
            val separator = separatorOut[0] as String
            val parts = try {
                val splitArgs = arrayOf<Any?>(separator)
                val ownerSeed = table[7883].toShort()
                val key = decodeKey
                val ownerOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, ownerSeed, (key or 0x12).toByte(), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                val methodSeed = table[80].toShort()
                val methodSalt = table[8166]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(739, methodSeed, methodSalt, methodOut)
                val methodName = methodOut[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterSeed = table[7883].toShort()
                val parameterOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, parameterSeed, (key or 0x12).toByte(), parameterOut)
                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                ownerClass.getMethod(methodName, *parameterTypes).invoke(source, *splitArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val program = IntArray(parts.size)
            for (index in parts.indices) {
                val part = parts[index]
                program[index] = try {
                    val parseArgs = arrayOf<Any?>(part)
                    val boxKey: Short = 743
                    val boxSeed = table[7911].toShort()
                    val boxOut = arrayOfNulls<Any>(1)
                    decodeString(boxKey, boxSeed, (boxSeed.toInt() or 0x2e).toByte(), boxOut)
                    val boxClass = Class.forName(boxOut[0] as String)
                    val parseSeed = table[6].toShort()
                    val parseSalt = table[8490]
                    val parseOut = arrayOfNulls<Any>(1)
                    decodeString(759, parseSeed, parseSalt, parseOut)
                    val parseName = parseOut[0] as String
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeSeed = table[7883].toShort()
                    val key = decodeKey
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeString(separatorKey, parseTypeSeed, (key or 0x12).toByte(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String)
                    val boxed = boxClass.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val unboxSeed = table[7911].toShort()
                    val unboxClassOut = arrayOfNulls<Any>(1)
                    decodeString(boxKey, unboxSeed, (unboxSeed.toInt() or 0x2e).toByte(), unboxClassOut)
                    val unboxClass = Class.forName(unboxClassOut[0] as String)
                    val unboxNameSeed = table[8].toShort()
                    val unboxNameSalt = (-table[8037]).toByte()
                    val unboxNameOut = arrayOfNulls<Any>(1)
                    decodeString((key or 0x2d1).toShort(), unboxNameSeed, unboxNameSalt, unboxNameOut)
                    unboxClass.getMethod(unboxNameOut[0] as String).invoke(boxed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var pc = 0
            while (true) {
                var next = pc + 1
                try {
                    when (interpreter.execute(program[pc])) {
                        -19 -> {
                            pc = 38
                            continue
                        }
                        -18 -> {
                            // Never falls through: a nonzero intRegister after opcode 63 jumps to
                            // slot 32, and zero jumps to slot 1.
                            interpreter.execute(63)
                            if (interpreter.intRegister != 0) {
                                pc = 32
                                continue
                            }
                            pc = 1
                            continue
                        }
                        -17 -> {
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(6)
                            // The object register must be non-null, or the !! throws into the
                            // handler; its hashCode, widened to Long, is what opcode 44 receives.
                            interpreter.longRegister = interpreter.objectRegister!!.hashCode().toLong()
                            interpreter.execute(44)
                        }
                        -16 -> {
                            interpreter.execute(39)
                            throw interpreter.objectRegister as Throwable
                        }
                        -15 -> {
                            pc = 39
                            continue
                        }
                        -14 -> {
                            pc = 41
                            continue
                        }
                        -13 -> {
                            // A zero intRegister after opcode 3 resumes at slot 30; any other
                            // value continues to the next slot.
                            interpreter.execute(3)
                            if (interpreter.intRegister == 0) {
                                next = 30
                            }
                        }
                        -12 -> {
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(48)
                            savedInt = interpreter.intRegister
                        }
                        -11 -> {
                            interpreter.longRegister = savedState.toLong()
                            interpreter.execute(44)
                        }
                        -10 -> {
                            pc = 8
                            continue
                        }
                        -9 -> {
                            pc = 19
                            continue
                        }
                        -8 -> {
                            // Jumps straight to slot 18 on zero, skipping pc = next; a nonzero
                            // value falls through to the following slot.
                            interpreter.execute(54)
                            if (interpreter.intRegister == 0) {
                                pc = 18
                                continue
                            }
                        }
                        -7 -> {
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(48)
                            savedState = interpreter.intRegister
                        }
                        -6 -> {
                            interpreter.longRegister = savedInt.toLong()
                            interpreter.execute(44)
                        }
                        -5 -> {
                            interpreter.execute(39)
                            // Like getFailureHost's -5 branch, the only normal exit, and a null
                            // object register returns null.
                            return interpreter.objectRegister as Environment?
                        }
                        -4 -> {
                            pc = 20
                            continue
                        }
                        -3 -> {
                            pc = 10
                            continue
                        }
                        -2 -> {
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(6)
                            // Same field load as getFailureHost's -2 branch, but reads
                            // environment; opcodes 5 and 6 must leave this class's instance in the
                            // object register.
                            interpreter.operandRegister = (interpreter.objectRegister as BelmeTraProfileRequestModel).environment
                            interpreter.execute(7)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                        else -> {
                        }
                    }
                    pc = next
                } catch (e: Throwable) {
                    // Each test decodes the same class name again. Each single-slot range such as
                    // pc >= 2 && pc < 3 means pc == 2. A matching error at slot 2, 10 or 20, or in
                    // slots 26 to 30, goes to 43; one at slot 14 goes to 44; any error in slots 34
                    // to 37 goes to 31. Example: a matching error at 27 resumes at 43.
                    val errorKey: Short = 772
                    val firstSeed = table[7959].toShort()
                    val firstOut = arrayOfNulls<Any>(1)
                    decodeString(errorKey, firstSeed, (firstSeed.toInt() or 0x2c).toByte(), firstOut)
                    if (!Class.forName(firstOut[0] as String).isInstance(e) || pc < 2 || pc >= 3) {
                        val secondSeed = table[7959].toShort()
                        val secondOut = arrayOfNulls<Any>(1)
                        decodeString(errorKey, secondSeed, (secondSeed.toInt() or 0x2c).toByte(), secondOut)
                        if (!Class.forName(secondOut[0] as String).isInstance(e) || pc < 10 || pc >= 11) {
                            val thirdSeed = table[7959].toShort()
                            val thirdOut = arrayOfNulls<Any>(1)
                            decodeString(errorKey, thirdSeed, (thirdSeed.toInt() or 0x2c).toByte(), thirdOut)
                            if (Class.forName(thirdOut[0] as String).isInstance(e) && pc >= 14 && pc < 15) {
                                pc = 44
                            } else {
                                val fourthSeed = table[7959].toShort()
                                val fourthOut = arrayOfNulls<Any>(1)
                                decodeString(errorKey, fourthSeed, (fourthSeed.toInt() or 0x2c).toByte(), fourthOut)
                                if (!Class.forName(fourthOut[0] as String).isInstance(e) || pc < 20 || pc >= 21) {
                                    val fifthSeed = table[7959].toShort()
                                    val fifthOut = arrayOfNulls<Any>(1)
                                    decodeString(errorKey, fifthSeed, (fifthSeed.toInt() or 0x2c).toByte(), fifthOut)
                                    if (Class.forName(fifthOut[0] as String).isInstance(e) && pc >= 26 && pc < 31) {
                                        pc = 43
                                    } else {
                                        if (pc < 34 || pc >= 38) {
                                            // Reached for errors outside every handled range, or
                                            // for a non-matching type outside slots 34 to 37, and
                                            // leaves through the outer catch block.
                                            throw e
                                        }
                                        pc = 31
                                    }
                                } else {
                                    pc = 43
                                }
                            }
                        } else {
                            pc = 43
                        }
                    } else {
                        pc = 43
                    }
                    // As in getFailureHost, opcode 68 receives the error through operandRegister
                    // before execution resumes at the handler slot.
                    interpreter.operandRegister = e
                    interpreter.execute(68)
                }
            }
        } catch (undeclared: Throwable) {
            // Errors escaping the loop here also pass through rethrow before leaving the getter.
            throw rethrow<Throwable>(undeclared)
        }
    }
}
