/*
 * Stores an environment, a client id and a client secret for a profile request, but none of the
 * setters assigns its field directly. Each setter decodes a program string and a separator from
 * the shared encodedData table through decodeString. It splits the program with a reflectively
 * found method and converts every part to an Int through two more reflective calls. It then steps
 * an Interpreter over the resulting codes, and negative results select jumps, conditional
 * branches, null checks, stores into the fields, or a return. setEnvironment and setClientId write
 * primaryState and read secondaryState, while setClientSecret does the reverse, so what one setter
 * pushes depends on which setters ran earlier on any instance.
 */
package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Environment
import kotlin.jvm.internal.Intrinsics
import vm.Interpreter

/**
 * Its three fields are private, have no getters here, and are assigned only inside the -4 dispatch
 * case of the matching setter.
 */
class BelmeTraProfileRequestModel {

    /**
     * Assigned only by case -4 of setEnvironment, from the second of two successive interpreter
     * object results; null is accepted.
     */
    private var environment: Environment? = null
    /**
     * Assigned only by case -4 of setClientId; null passes the cast to String?.
     */
    private var clientId: String? = null
    /**
     * Assigned only by case -4 of setClientSecret; null passes the cast to String?.
     */
    private var clientSecret: String? = null

    /**
     * environment.
     *
     * @param environment environment to use.
     */
    fun setEnvironment(environment: Environment?) {
        // The interpreter is given this model and the raw argument. Case -4 later reads two
        // successive object results, casts the first to this class and the second to Environment?,
        // and stores the second into the first's field.
        val interpreter = Interpreter(this, environment)
        // The index reads below go up to data[8490], so the table must hold at least 8491 bytes or
        // this throws ArrayIndexOutOfBoundsException.
        val data = encodedData
        val programKey = data[49]
        val programOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array, which is read back
        // and cast, so a non-String there fails with ClassCastException. Only the program
        // arguments (5739 and 133 here) differ between the setters; the separator decode is
        // identical in all three.
        decodeString(5739.toShort(), 133.toShort(), programKey, programOut)
        val program = programOut[0] as String
        val typeCode: Short = 724
        val separatorCode = data[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        // The same data[32] value serves both as the short argument and, narrowed, as the byte
        // argument.
        decodeString(typeCode, separatorCode, separatorCode.toByte(), separatorOut)
        val separator = separatorOut[0] as String

        // Split the decoded program into its parts through reflection
        val parts: Array<*>
        // Reflection wraps a thrown exception; the catch rethrows its cause so callers see the
        // underlying error, or the exception itself when there is no cause.
        try {
            val args = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            // The receiver class and the parameter class are decoded from identical arguments, so
            // both name the same class; keyMask or 0x12 forces bits 1 and 4 on in the byte key.
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), typeOut)
            val type = Class.forName(typeOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), data[80].toShort(), data[8166], methodOut)
            val methodName = methodOut[0] as String
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), paramOut)
            val paramType = Class.forName(paramOut[0] as String)
            // The method runs on the program string with the separator as its single argument and
            // must return an array, otherwise ClassCastException. Each element becomes exactly one
            // code, in order.
            parts = type.getMethod(methodName, paramType).invoke(program, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Turn every part into an opcode
        val codes = IntArray(parts.size)
        for (index in parts.indices) {
            val part = parts[index]
            val code: Int
            try {
                val args = arrayOf<Any?>(part)
                val parserCode: Short = 743
                // parserType and valueType come from identical decode arguments, so both calls use
                // one class. The first call is static (receiver null) and takes the part; the
                // second is a no-argument instance method on the boxed result that must return
                // Int.
                val parserKey = data[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, parserKey, (parserKey.toInt() or 0x2e).toByte(), parserOut)
                val parserType = Class.forName(parserOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), data[6].toShort(), data[8490], parseOut)
                val parseName = parseOut[0] as String
                val argOut = arrayOfNulls<Any>(1)
                decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), argOut)
                val argType = Class.forName(argOut[0] as String)
                val boxed = parserType.getMethod(parseName, argType).invoke(null, *args)
                val valueKey = data[7911].toShort()
                val valueTypeOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, valueKey, (valueKey.toInt() or 0x2e).toByte(), valueTypeOut)
                val valueType = Class.forName(valueTypeOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                // The byte is negated as an Int before narrowing, so the value wraps: data[8037]
                // of -128 gives 128, which toByte turns back into -128.
                decodeString((keyMask or 0x2d1).toShort(), data[8].toShort(), (-data[8037]).toByte(), valueNameOut)
                // A non-Int return fails the cast, and the catch below rethrows the cause, so one
                // bad part aborts the whole setter before anything runs.
                code = valueType.getMethod(valueNameOut[0] as String).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            codes[index] = code
        }

        // Run the opcodes
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                // Any result not listed, including every non-negative value, falls to else and
                // simply advances to next.
                when (interpreter.execute(codes[pc])) {
                    -16 -> {
                        // The throw is inside the try, so the handler below can still redirect it
                        // by class and pc instead of letting it escape.
                        interpreter.execute(39)
                        throw interpreter.objectResult as Throwable
                    }
                    -15 -> {
                        pc = 1
                        continue
                    }
                    -14 -> {
                        pc = 37
                        continue
                    }
                    -13 -> {
                        // Code 3's intResult picks the branch: 0 continues at 36 after this step,
                        // and any other value continues at pc + 1.
                        interpreter.execute(3)
                        if (interpreter.intResult == 0) {
                            next = 36
                        }
                    }
                    -12 -> {
                        pc = 13
                        continue
                    }
                    -11 -> {
                        pc = 25
                        continue
                    }
                    -10 -> {
                        interpreter.execute(3)
                        if (interpreter.intResult == 0) {
                            next = 24
                        }
                    }
                    -9 -> {
                        // primaryState is shared by every instance and is read back by case -8 of
                        // setClientSecret.
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(48)
                        primaryState = interpreter.intResult
                    }
                    -8 -> {
                        // Pushes the value that case -9 of setClientSecret last stored, or 0 if it
                        // never ran.
                        interpreter.operand = secondaryState
                        interpreter.execute(44)
                    }
                    -7 -> return
                    -6 -> {
                        pc = 26
                        continue
                    }
                    -5 -> {
                        pc = 15
                        continue
                    }
                    -4 -> {
                        // Operand 2 followed by code 5 comes before two code 6 steps, which yield
                        // the target model and then the value; a value that is not an Environment
                        // fails the cast.
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val model = interpreter.objectResult as BelmeTraProfileRequestModel
                        interpreter.execute(6)
                        model.environment = interpreter.objectResult as Environment?
                    }
                    -3 -> {
                        // Same two-object fetch as -4, but the second result is used as the
                        // parameter name, and checkNotNullParameter throws when the first is null.
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val value = interpreter.objectResult
                        interpreter.execute(6)
                        Intrinsics.checkNotNullParameter(value, interpreter.objectResult as String?)
                    }
                    -2 -> {
                        interpreter.input = ""
                        interpreter.execute(7)
                    }
                    -1 -> {
                        pc = 8
                        continue
                    }
                    else -> {}
                }
                // Reached only when no jump case continued; this commits either the default pc + 1
                // or an overridden branch target.
                pc = next
            } catch (e: Throwable) {
                // pc still points at the step that threw, because pc = next was skipped. Both
                // decodes produce the same class name, so the tests differ only in the pc range
                // they accept.
                val handlerCode: Short = 772
                val handlerKey = data[7959].toShort()
                val handlerOut = arrayOfNulls<Any>(1)
                decodeString(handlerCode, handlerKey, (handlerKey.toInt() or 0x2c).toByte(), handlerOut)
                // Only a matching exception thrown at pc 15 resumes at 39; one thrown at pc 20
                // resumes at 38, and anything else is rethrown to the caller.
                if (Class.forName(handlerOut[0] as String).isInstance(e) && pc >= 15 && pc < 16) {
                    pc = 39
                } else {
                    val retryKey = data[7959].toShort()
                    val retryOut = arrayOfNulls<Any>(1)
                    decodeString(handlerCode, retryKey, (retryKey.toInt() or 0x2c).toByte(), retryOut)
                    if (!Class.forName(retryOut[0] as String).isInstance(e) || pc < 20 || pc >= 21) {
                        throw e
                    }
                    pc = 38
                }
                // The caught exception becomes interpreter input and code 68 runs before the loop
                // resumes at the chosen pc, for example at 38 after a match at pc 20.
                interpreter.input = e
                interpreter.execute(68)
            }
        }
    }

    /**
     * clientSecret.
     *
     * @param clientSecret secret key of the client.
     */
    fun setClientSecret(clientSecret: String?) {
        // Built the same way as in setEnvironment, with the secret as the argument that case -4
        // later stores.
        val interpreter = Interpreter(this, clientSecret)
        val programCode: Short = 5607
        val data = encodedData
        val programKey = data[49]
        val programOut = arrayOfNulls<Any>(1)
        // The second short is computed, not a literal: 5607 and 0x29c is 0x15E7 and 0x029C, which
        // is 0x84, or 132.
        decodeString(programCode, (programCode.toInt() and 0x29c).toShort(), programKey, programOut)
        val program = programOut[0] as String
        val typeCode: Short = 724
        val separatorCode = data[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(typeCode, separatorCode, separatorCode.toByte(), separatorOut)
        val separator = separatorOut[0] as String

        // Split the decoded program into its parts through reflection
        val parts: Array<*>
        try {
            val args = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), typeOut)
            val type = Class.forName(typeOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), data[80].toShort(), data[8166], methodOut)
            val methodName = methodOut[0] as String
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), paramOut)
            val paramType = Class.forName(paramOut[0] as String)
            parts = type.getMethod(methodName, paramType).invoke(program, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Turn every part into an opcode
        val codes = IntArray(parts.size)
        for (index in parts.indices) {
            val part = parts[index]
            val code: Int
            try {
                val args = arrayOf<Any?>(part)
                val parserCode: Short = 743
                val parserKey = data[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, parserKey, (parserKey.toInt() or 0x2e).toByte(), parserOut)
                val parserType = Class.forName(parserOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), data[6].toShort(), data[8490], parseOut)
                val parseName = parseOut[0] as String
                val argOut = arrayOfNulls<Any>(1)
                decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), argOut)
                val argType = Class.forName(argOut[0] as String)
                val boxed = parserType.getMethod(parseName, argType).invoke(null, *args)
                val valueKey = data[7911].toShort()
                val valueTypeOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, valueKey, (valueKey.toInt() or 0x2e).toByte(), valueTypeOut)
                val valueType = Class.forName(valueTypeOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString((keyMask or 0x2d1).toShort(), data[8].toShort(), (-data[8037]).toByte(), valueNameOut)
                code = valueType.getMethod(valueNameOut[0] as String).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            codes[index] = code
        }

        // Run the opcodes
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                // The case numbers match those in setEnvironment, but their targets differ, so a
                // code sequence is tied to the setter that runs it.
                when (interpreter.execute(codes[pc])) {
                    -15 -> {
                        pc = 32
                        continue
                    }
                    -14 -> {
                        // The test status != 71 && status == 79 holds only for 79, which continues
                        // at 23 after this step; every other status jumps straight to 1.
                        interpreter.execute(63)
                        val status = interpreter.intResult
                        if (status != 71 && status == 79) {
                            next = 23
                        } else {
                            pc = 1
                            continue
                        }
                    }
                    -13 -> {
                        // As in setEnvironment, this throw is caught below and is either
                        // redirected by pc or rethrown.
                        interpreter.execute(39)
                        throw interpreter.objectResult as Throwable
                    }
                    -12 -> {
                        pc = 33
                        continue
                    }
                    -11 -> {
                        pc = 35
                        continue
                    }
                    -10 -> {
                        // Branches on code 54 rather than 3: an intResult of 0 continues at 21
                        // after this step.
                        interpreter.execute(54)
                        if (interpreter.intResult == 0) {
                            next = 21
                        }
                    }
                    -9 -> {
                        // Stores into secondaryState, which case -8 of setEnvironment and
                        // setClientId pushes later.
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(48)
                        secondaryState = interpreter.intResult
                    }
                    -8 -> {
                        // Pushes primaryState as last stored by setEnvironment or setClientId, or
                        // 0 if neither ran.
                        interpreter.operand = primaryState
                        interpreter.execute(44)
                    }
                    -7 -> return
                    -6 -> {
                        pc = 13
                        continue
                    }
                    -5 -> {
                        pc = 11
                        continue
                    }
                    -4 -> {
                        // Same fetch pattern as in setEnvironment, ending in a String? cast of the
                        // secret.
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val model = interpreter.objectResult as BelmeTraProfileRequestModel
                        interpreter.execute(6)
                        model.clientSecret = interpreter.objectResult as String?
                    }
                    -3 -> {
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val value = interpreter.objectResult
                        interpreter.execute(6)
                        Intrinsics.checkNotNullParameter(value, interpreter.objectResult as String?)
                    }
                    -2 -> {
                        interpreter.input = ""
                        interpreter.execute(7)
                    }
                    -1 -> {
                        pc = 7
                        continue
                    }
                    else -> {}
                }
                pc = next
            } catch (e: Throwable) {
                // The nested tests give this mapping for an exception of the decoded class: pc 2
                // resumes at 38, pc 3 to 6 at 37, pc 13 at 37, and pc 17 at 38. For example, a
                // match at pc 4 fails the first test and passes the second.
                val handlerCode: Short = 772
                val firstKey = data[7959].toShort()
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(handlerCode, firstKey, (firstKey.toInt() or 0x2c).toByte(), firstOut)
                if (!Class.forName(firstOut[0] as String).isInstance(e) || pc < 2 || pc >= 3) {
                    val secondKey = data[7959].toShort()
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeString(handlerCode, secondKey, (secondKey.toInt() or 0x2c).toByte(), secondOut)
                    if (!Class.forName(secondOut[0] as String).isInstance(e) || pc < 3 || pc >= 7) {
                        val thirdKey = data[7959].toShort()
                        val thirdOut = arrayOfNulls<Any>(1)
                        decodeString(handlerCode, thirdKey, (thirdKey.toInt() or 0x2c).toByte(), thirdOut)
                        if (Class.forName(thirdOut[0] as String).isInstance(e) && pc >= 5 && pc < 7) {
                            pc = 38
                        } else {
                            val fourthKey = data[7959].toShort()
                            val fourthOut = arrayOfNulls<Any>(1)
                            decodeString(handlerCode, fourthKey, (fourthKey.toInt() or 0x2c).toByte(), fourthOut)
                            if (!Class.forName(fourthOut[0] as String).isInstance(e) || pc < 13 || pc >= 14) {
                                val fifthKey = data[7959].toShort()
                                val fifthOut = arrayOfNulls<Any>(1)
                                decodeString(handlerCode, fifthKey, (fifthKey.toInt() or 0x2c).toByte(), fifthOut)
                                if (Class.forName(fifthOut[0] as String).isInstance(e) && pc >= 17 && pc < 18) {
                                    pc = 38
                                } else {
                                    // This last range has no class test, so any Throwable thrown
                                    // at pc 28 to 31 resumes at 22; everything else is rethrown.
                                    if (pc < 28 || pc >= 32) {
                                        throw e
                                    }
                                    pc = 22
                                }
                            } else {
                                pc = 37
                            }
                        }
                    } else {
                        pc = 37
                    }
                } else {
                    pc = 38
                }
                // As in setEnvironment, the exception is handed to the interpreter and code 68
                // runs before execution resumes.
                interpreter.input = e
                interpreter.execute(68)
            }
        }
    }

    /**
     * clientId.
     *
     * @param clientId id of the client.
     */
    fun setClientId(clientId: String?) {
        // Same setup as the other setters with the client id as the argument, but the dispatch
        // below has no try/catch and no throwing case.
        val interpreter = Interpreter(this, clientId)
        val data = encodedData
        val programKey = data[49]
        val programOut = arrayOfNulls<Any>(1)
        // Program arguments 5489 and 118 select this setter's code sequence; the split and the
        // conversion that follow are identical to the other setters.
        decodeString(5489.toShort(), 118.toShort(), programKey, programOut)
        val program = programOut[0] as String
        val typeCode: Short = 724
        val separatorCode = data[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(typeCode, separatorCode, separatorCode.toByte(), separatorOut)
        val separator = separatorOut[0] as String

        // Split the decoded program into its parts through reflection
        val parts: Array<*>
        try {
            val args = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), typeOut)
            val type = Class.forName(typeOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), data[80].toShort(), data[8166], methodOut)
            val methodName = methodOut[0] as String
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), paramOut)
            val paramType = Class.forName(paramOut[0] as String)
            parts = type.getMethod(methodName, paramType).invoke(program, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Turn every part into an opcode
        val codes = IntArray(parts.size)
        for (index in parts.indices) {
            val part = parts[index]
            val code: Int
            try {
                val args = arrayOf<Any?>(part)
                val parserCode: Short = 743
                val parserKey = data[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, parserKey, (parserKey.toInt() or 0x2e).toByte(), parserOut)
                val parserType = Class.forName(parserOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), data[6].toShort(), data[8490], parseOut)
                val parseName = parseOut[0] as String
                val argOut = arrayOfNulls<Any>(1)
                decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), argOut)
                val argType = Class.forName(argOut[0] as String)
                val boxed = parserType.getMethod(parseName, argType).invoke(null, *args)
                val valueKey = data[7911].toShort()
                val valueTypeOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, valueKey, (valueKey.toInt() or 0x2e).toByte(), valueTypeOut)
                val valueType = Class.forName(valueTypeOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString((keyMask or 0x2d1).toShort(), data[8].toShort(), (-data[8037]).toByte(), valueNameOut)
                code = valueType.getMethod(valueNameOut[0] as String).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            codes[index] = code
        }

        // Run the opcodes
        var pc = 0
        while (true) {
            var next = pc + 1
            // With no handler, any exception from execute, a cast, or the null check in -3 reaches
            // the caller directly.
            when (interpreter.execute(codes[pc])) {
                -15 -> {
                    pc = 1
                    continue
                }
                -14 -> {
                    pc = 35
                    continue
                }
                -13 -> {
                    // intResult 0 from code 3 continues at 34 after this step; any other value
                    // continues at pc + 1.
                    interpreter.execute(3)
                    if (interpreter.intResult == 0) {
                        next = 34
                    }
                }
                -12 -> {
                    pc = 11
                    continue
                }
                -11 -> {
                    pc = 24
                    continue
                }
                -10 -> {
                    // intResult 0 continues at 23 after this step; any other value continues at pc
                    // + 1.
                    interpreter.execute(3)
                    if (interpreter.intResult == 0) {
                        next = 23
                    }
                }
                -9 -> {
                    interpreter.operand = 1
                    interpreter.execute(5)
                    interpreter.execute(48)
                    // Overwrites the same shared primaryState that setEnvironment writes, so the
                    // later of the two calls wins.
                    primaryState = interpreter.intResult
                }
                -8 -> {
                    // Pushes the secondaryState left by setClientSecret.
                    interpreter.operand = secondaryState
                    interpreter.execute(44)
                }
                -7 -> return
                -6 -> {
                    pc = 25
                    continue
                }
                -5 -> {
                    pc = 13
                    continue
                }
                -4 -> {
                    interpreter.operand = 2
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val model = interpreter.objectResult as BelmeTraProfileRequestModel
                    interpreter.execute(6)
                    // A value that is not a String fails the cast with ClassCastException.
                    model.clientId = interpreter.objectResult as String?
                }
                -3 -> {
                    interpreter.operand = 2
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val value = interpreter.objectResult
                    interpreter.execute(6)
                    Intrinsics.checkNotNullParameter(value, interpreter.objectResult as String?)
                }
                -2 -> {
                    interpreter.input = ""
                    interpreter.execute(7)
                }
                -1 -> {
                    pc = 8
                    continue
                }
                else -> {}
            }
            // Reached only by non-jump cases, committing pc + 1 or a branch target.
            pc = next
        }
    }

    /**
     * Because these live in the companion, the state is per class, not per instance: a setter on
     * one model changes what another model's setters push.
     */
    private companion object {
        // Encoded constants and key mask, set up in the class initializer
        private val encodedData: ByteArray
        /**
         * Combined with fixed bits, as in keyMask or 0x12 and keyMask or 0x2d1, to form decode
         * keys.
         */
        private val keyMask: Int
        /**
         * Written by case -9 of setEnvironment and setClientId, and read by case -8 of
         * setClientSecret; it starts at 0.
         */
        private var primaryState = 0
        /**
         * Written by case -9 of setClientSecret, and read by case -8 of setEnvironment and
         * setClientId; it starts at 0.
         */
        private var secondaryState = 0
        private var longState = 0L
    }
}
