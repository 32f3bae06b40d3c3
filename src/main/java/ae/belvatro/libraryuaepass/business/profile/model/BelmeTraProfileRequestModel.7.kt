/*
 * Holds three nullable text values and returns each one through a small instruction loop rather
 * than reading the field directly. Each getter creates a fresh RequestInterpreter bound to this
 * instance and decodes a program string and a separator from the shared payload bytes. It splits
 * the program into tokens with a reflectively loaded method, turns each token into an int opcode
 * with two more reflective calls, then steps the interpreter through those opcodes until an action
 * returns the value. The companion counters schemeState and scopeState are written by one getter
 * and read by another, so they carry state across calls and across every instance.
 */
package ae.belvatro.libraryuaepass.business.profile.model

import device.RequestInterpreter

/**
 * Instances own only the three text fields, while the decode tables and counters live in the
 * companion and are shared by all instances and threads.
 */
class BelmeTraProfileRequestModel {

    /**
     * The payload is indexed as high as 8490 in the getters, so it must hold at least 8491 bytes,
     * or every getter fails with an index error before its loop starts.
     */
    private companion object {
        // Assigned by the class initializer.
        private val payload: ByteArray
        /**
         * The mask is combined by bitwise or with constants such as 0x12, 0x2d1, 0x1150 and 0x10d3
         * to form decode keys and arguments, so changing it changes every string that depends on
         * it.
         */
        private val mask: Int
        /**
         * The -7 action in getScheme and getResponseType writes this value, and the -6 action in
         * getScope reads it; it stays 0 until one of those writers has run.
         */
        private var schemeState: Int = 0
        /**
         * The -7 action in getScope writes this value, and the -6 actions in getScheme and
         * getResponseType read it, so the order of getter calls changes what they see.
         */
        private var scopeState: Int = 0
        private var longState: Long = 0L
    }

    /**
     * No setter is shown; these fields are read only inside the getters' -2 actions, after the
     * interpreter's object register has been cast to this class.
     */
    private var scheme: String? = null
    private var scope: String? = null
    private var responseType: String? = null

    fun getScope(): String? {
        // A new interpreter per call means no register state survives between calls; only the
        // companion counters do.
        val interp = RequestInterpreter(this)
        val programOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array, which is then cast
        // to String?. Key 4579 and seed 178 differ from the other getters' arguments, which
        // selects this getter's own program.
        decodeString(4579.toShort(), 178.toShort(), payload[49], programOut)
        val program = programOut[0] as String?
        val separatorKey = 724.toShort()
        val separatorSeed = payload[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        // The same seed is passed both as the short seed and, narrowed to a byte, as the third
        // argument.
        decodeString(separatorKey, separatorSeed, separatorSeed.toByte(), separatorOut)
        val separator = separatorOut[0] as String?
        // The decoded program is split into tokens, each parsed into an opcode.
        val tokens = try {
            val classOut = arrayOfNulls<Any>(1)
            // The class and the parameter class are decoded with identical arguments, so the split
            // method is looked up on the same type it takes as its parameter, then invoked on
            // program with separator as the argument.
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), classOut)
            val targetClass = Class.forName(classOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), payload[80].toShort(), payload[8166], nameOut)
            val methodName = nameOut[0] as String?
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
            val paramClass = Class.forName(paramOut[0] as String?)
            targetClass.getMethod(methodName, paramClass).invoke(program, separator) as Array<*>
        } catch (e: Throwable) {
            // Reflective calls wrap the real error in an InvocationTargetException, so the cause
            // is rethrown when one exists and the original error otherwise.
            throw e.cause ?: e
        }
        // There is one opcode slot per token. If the token array is empty, ops[0] fails at pc 0,
        // and because that pc lies in no handled range, the error is rethrown.
        val ops = IntArray(tokens.size)
        for (index in tokens.indices) {
            val token = tokens[index]
            ops[index] = try {
                val parserKey = 743.toShort()
                val parserSeed = payload[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                // The third argument is the seed or'd with 0x2e and narrowed to a byte.
                decodeString(parserKey, parserSeed, (parserSeed.toInt() or 0x2e).toByte(), parserOut)
                val parserClass = Class.forName(parserOut[0] as String?)
                val parseNameOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), payload[6].toShort(), payload[8490], parseNameOut)
                val parseName = parseNameOut[0] as String?
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
                // Invoking with a null receiver requires a static method; the token is its only
                // argument.
                val parsed = parserClass.getMethod(parseName, Class.forName(paramOut[0] as String?)).invoke(null, token)
                val valueSeed = payload[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(parserKey, valueSeed, (valueSeed.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString((mask or 0x2d1).toShort(), payload[8].toShort(), (-payload[8037]).toByte(), valueNameOut)
                // A no-argument instance method on the parsed object yields the opcode. A result
                // that is not an Int throws ClassCastException, which has no cause and so is
                // rethrown as is.
                valueClass.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Runs the opcodes; negative results of a step are jumps or actions.
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (interp.step(ops[pc])) {
                    -19 -> next = 47
                    -18 -> {
                        // The -18 action runs step 63 and tests the int register: 1 jumps to op 1,
                        // and any other value jumps to op 37.
                        interp.step(63)
                        val flag = interp.intRegister
                        next = 37
                        if (flag != 0 && flag == 1) {
                            next = 1
                        }
                    }
                    -17 -> next = 42
                    -16 -> {
                        interp.step(63)
                        val flag = interp.intRegister
                        // For example, a register value of 1 resumes at op 21, while 0 or 2
                        // resumes at op 7.
                        next = if (flag != 0 && flag == 1) 21 else 7
                    }
                    -15 -> next = 48
                    -14 -> next = 50
                    -13 -> {
                        // The jump to 35 is taken only when step 54 leaves 0 in the int register;
                        // otherwise execution continues at pc + 1.
                        interp.step(54)
                        if (interp.intRegister == 0) {
                            next = 35
                        }
                    }
                    -12 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(6)
                        // The non-null assertion throws if the object register is null, and that
                        // error goes to the catch below with pc still at this op.
                        interp.intOperand = interp.objectRegister!!.hashCode()
                        interp.step(44)
                    }
                    -11 -> {
                        interp.step(39)
                        // This throw is caught by the same loop's handler, which routes it by the
                        // current pc like any other failure.
                        throw interp.objectRegister as Throwable
                    }
                    -10 -> next = 43
                    -9 -> next = 45
                    -8 -> {
                        interp.step(54)
                        if (interp.intRegister == 0) {
                            next = 19
                        }
                    }
                    -7 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(48)
                        // The register value is stored where getScheme and getResponseType's -6
                        // actions will read it.
                        scopeState = interp.intRegister
                    }
                    -6 -> {
                        // This passes the value last stored by getScheme or getResponseType, or 0
                        // if neither has run.
                        interp.intOperand = schemeState
                        interp.step(44)
                    }
                    -5 -> {
                        interp.step(39)
                        // This is the only normal exit from the loop; every other way out is a
                        // thrown error.
                        return interp.objectRegister as String?
                    }
                    -4 -> next = 26
                    -3 -> next = 9
                    -2 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(6)
                        // The scope field is read from whatever instance is in the object
                        // register, which must be of this class or the cast throws.
                        interp.objectOperand = (interp.objectRegister as BelmeTraProfileRequestModel).scope
                        interp.step(7)
                    }
                    -1 -> next = 4
                    else -> {}
                }
                // pc advances only after a step succeeds, so on failure pc still names the failing
                // op, and the handler relies on that.
                pc = next
            } catch (failure: Throwable) {
                // Ranges select a resume point. A failure at op 23 resumes at 20, and one at op 40
                // resumes at 36. A failure at op 26 or 31 resumes at 52 only if it matches the
                // decoded type. A failure at op 5 is rethrown.
                if (pc >= 22 && pc < 26) {
                    pc = 20
                } else {
                    val errorKey = 772.toShort()
                    val errorSeed = payload[7959].toShort()
                    val errorOut = arrayOfNulls<Any>(1)
                    decodeString(errorKey, errorSeed, (errorSeed.toInt() or 0x2c).toByte(), errorOut)
                    // The failure counts only if it is an instance of the class whose name is
                    // decoded here, and only at op 26.
                    if (Class.forName(errorOut[0] as String?).isInstance(failure) && pc >= 26 && pc < 27) {
                        pc = 52
                    } else {
                        val retrySeed = payload[7959].toShort()
                        val retryOut = arrayOfNulls<Any>(1)
                        decodeString(errorKey, retrySeed, (retrySeed.toInt() or 0x2c).toByte(), retryOut)
                        // The same type name is decoded again with the same arguments, so the same
                        // check applies, this time to op 31.
                        if (Class.forName(retryOut[0] as String?).isInstance(failure) && pc >= 31 && pc < 32) {
                            pc = 52
                        } else {
                            if (pc < 39 || pc >= 42) {
                                throw failure
                            }
                            pc = 36
                        }
                    }
                }
                // Every handled failure is passed to the interpreter through step 68 before the
                // loop resumes at the new pc. If step 68 itself throws, the error leaves the
                // method.
                interp.objectOperand = failure
                interp.step(68)
            }
        }
    }

    fun getScheme(): String? {
        val interp = RequestInterpreter(this)
        val programOut = arrayOfNulls<Any>(1)
        // The key is mask or 0x1150 with seed 103, which selects this getter's program; the rest
        // of the pipeline matches getScope.
        decodeString((mask or 0x1150).toShort(), 103.toShort(), payload[49], programOut)
        val program = programOut[0] as String?
        val separatorKey = 724.toShort()
        val separatorSeed = payload[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorKey, separatorSeed, separatorSeed.toByte(), separatorOut)
        val separator = separatorOut[0] as String?
        // The decoded program is split into tokens, each parsed into an opcode.
        val tokens = try {
            val classOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), classOut)
            val targetClass = Class.forName(classOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), payload[80].toShort(), payload[8166], nameOut)
            val methodName = nameOut[0] as String?
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
            val paramClass = Class.forName(paramOut[0] as String?)
            targetClass.getMethod(methodName, paramClass).invoke(program, separator) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val ops = IntArray(tokens.size)
        for (index in tokens.indices) {
            val token = tokens[index]
            ops[index] = try {
                val parserKey = 743.toShort()
                val parserSeed = payload[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(parserKey, parserSeed, (parserSeed.toInt() or 0x2e).toByte(), parserOut)
                val parserClass = Class.forName(parserOut[0] as String?)
                val parseNameOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), payload[6].toShort(), payload[8490], parseNameOut)
                val parseName = parseNameOut[0] as String?
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
                val parsed = parserClass.getMethod(parseName, Class.forName(paramOut[0] as String?)).invoke(null, token)
                val valueSeed = payload[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(parserKey, valueSeed, (valueSeed.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString((mask or 0x2d1).toShort(), payload[8].toShort(), (-payload[8037]).toByte(), valueNameOut)
                valueClass.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Runs the opcodes; negative results of a step are jumps or actions.
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (interp.step(ops[pc])) {
                    -14 -> {
                        interp.step(39)
                        throw interp.objectRegister as Throwable
                    }
                    -13 -> next = 7
                    -12 -> next = 29
                    -11 -> {
                        // The jump to 28 is taken only when step 3 leaves 0 in the int register.
                        interp.step(3)
                        if (interp.intRegister == 0) {
                            next = 28
                        }
                    }
                    -10 -> next = 1
                    -9 -> next = 18
                    -8 -> {
                        interp.step(3)
                        if (interp.intRegister == 0) {
                            next = 17
                        }
                    }
                    -7 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(48)
                        // This shares the counter with getResponseType's -7 action, so whichever
                        // of the two ran last decides what getScope reads.
                        schemeState = interp.intRegister
                    }
                    -6 -> {
                        // This passes the value stored by getScope's -7 action, or 0 if getScope
                        // has not yet reached it.
                        interp.intOperand = scopeState
                        interp.step(44)
                    }
                    -5 -> {
                        interp.step(39)
                        return interp.objectRegister as String?
                    }
                    -4 -> next = 9
                    -3 -> next = 19
                    -2 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(6)
                        // The scheme field is read from the instance held in the object register.
                        interp.objectOperand = (interp.objectRegister as BelmeTraProfileRequestModel).scheme
                        interp.step(7)
                    }
                    -1 -> next = 4
                    else -> {}
                }
                pc = next
            } catch (failure: Throwable) {
                val errorSeed = payload[7959].toShort()
                val errorOut = arrayOfNulls<Any>(1)
                decodeString(772.toShort(), errorSeed, (errorSeed.toInt() or 0x2c).toByte(), errorOut)
                // Only a failure at op 2 that matches the decoded type is absorbed; for example,
                // the same failure at op 3 is rethrown.
                if (!Class.forName(errorOut[0] as String?).isInstance(failure) || pc < 2 || pc >= 3) {
                    throw failure
                }
                interp.objectOperand = failure
                interp.step(68)
                // The failure is passed to the interpreter first, and execution then resumes at op
                // 31.
                pc = 31
            }
        }
    }

    fun getResponseType(): String? {
        val interp = RequestInterpreter(this)
        val programKey = (mask or 0x10d3).toShort()
        val programOut = arrayOfNulls<Any>(1)
        // The seed keeps only the bits of the key that are also set in 0x17d, so it never exceeds
        // 381.
        decodeString(programKey, (programKey.toInt() and 0x17d).toShort(), payload[49], programOut)
        val program = programOut[0] as String?
        val separatorKey = 724.toShort()
        val separatorSeed = payload[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorKey, separatorSeed, separatorSeed.toByte(), separatorOut)
        val separator = separatorOut[0] as String?
        // The decoded program is split into tokens, each parsed into an opcode.
        val tokens = try {
            val classOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), classOut)
            val targetClass = Class.forName(classOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), payload[80].toShort(), payload[8166], nameOut)
            val methodName = nameOut[0] as String?
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
            val paramClass = Class.forName(paramOut[0] as String?)
            targetClass.getMethod(methodName, paramClass).invoke(program, separator) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val ops = IntArray(tokens.size)
        for (index in tokens.indices) {
            val token = tokens[index]
            ops[index] = try {
                val parserKey = 743.toShort()
                val parserSeed = payload[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(parserKey, parserSeed, (parserSeed.toInt() or 0x2e).toByte(), parserOut)
                val parserClass = Class.forName(parserOut[0] as String?)
                val parseNameOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), payload[6].toShort(), payload[8490], parseNameOut)
                val parseName = parseNameOut[0] as String?
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
                val parsed = parserClass.getMethod(parseName, Class.forName(paramOut[0] as String?)).invoke(null, token)
                val valueSeed = payload[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(parserKey, valueSeed, (valueSeed.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString((mask or 0x2d1).toShort(), payload[8].toShort(), (-payload[8037]).toByte(), valueNameOut)
                valueClass.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Runs the opcodes; negative results of a step are jumps or actions.
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (interp.step(ops[pc])) {
                    -16 -> next = 34
                    -15 -> {
                        interp.step(63)
                        // Unlike getScope's check for exactly 1, any non-zero register value here
                        // jumps to op 29, and only 0 goes to op 1.
                        next = if (interp.intRegister != 0) 29 else 1
                    }
                    -14 -> {
                        interp.step(39)
                        throw interp.objectRegister as Throwable
                    }
                    -13 -> next = 35
                    -12 -> next = 37
                    -11 -> {
                        interp.step(3)
                        if (interp.intRegister == 0) {
                            next = 27
                        }
                    }
                    -10 -> next = 7
                    -9 -> next = 18
                    -8 -> {
                        interp.step(3)
                        if (interp.intRegister == 0) {
                            next = 17
                        }
                    }
                    -7 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(48)
                        // This writes the same counter as getScheme's -7 action, so the last
                        // writer of the two wins.
                        schemeState = interp.intRegister
                    }
                    -6 -> {
                        // This passes scopeState, which getScope sets; it is 0 before getScope has
                        // stored anything.
                        interp.intOperand = scopeState
                        interp.step(44)
                    }
                    -5 -> {
                        interp.step(39)
                        return interp.objectRegister as String?
                    }
                    -4 -> next = 19
                    -3 -> next = 9
                    -2 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(6)
                        // The responseType field is read from the instance held in the object
                        // register.
                        interp.objectOperand = (interp.objectRegister as BelmeTraProfileRequestModel).responseType
                        interp.step(7)
                    }
                    -1 -> next = 4
                    else -> {}
                }
                pc = next
            } catch (failure: Throwable) {
                // Any failure type raised at ops 31 to 33 is absorbed and resumes at op 28, and
                // everything else is rethrown; for example, a failure at op 34 escapes.
                if (pc < 31 || pc >= 34) {
                    throw failure
                }
                interp.objectOperand = failure
                interp.step(68)
                pc = 28
            }
        }
    }
}
