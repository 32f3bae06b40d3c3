/*
 * Returns the two private string fields through small opcode programs run on an Interpreter bound
 * to this instance: component11 ends up reading state and component10 reads acrValues. Each method
 * first decodes a program string and a separator with decodeString, using bytes from encodedData
 * and keySeed. It then splits the program and turns each part into an int opcode, both by
 * reflection, and loops over the opcodes with vm.execute. Negative results pick a jump, a field
 * read, a cache update, a return or a throw. The companion fields cachedResult and cachedCheck are
 * shared by both methods and by every instance.
 */
package ae.belvatro.libraryuaepass.business.profile.model

import interpreter.Interpreter

class BelmeTraProfileRequestModel {
    /**
     * Neither field is read directly by other code here. A -2 result copies the field into
     * vm.objectArgument before opcode 7 runs: acrValues in component10 and state in component11.
     */
    private var acrValues: String?
    private var state: String?

    fun component11(): String? {
        // A new Interpreter is made per call. Its intArgument, objectArgument, intResult and
        // objectResult slots are the only channel between this loop and the opcodes, so calls
        // never see each other's slots.
        val vm = Interpreter(this)
        val data = encodedData
        // decodeString writes its result into slot 0 of the one-element out array instead of
        // returning it, and every decode below follows that pattern. Indices into encodedData go
        // up to 8490, so the table must hold at least 8491 bytes or an
        // ArrayIndexOutOfBoundsException is thrown.
        val programSalt = data[49]
        val programOut = arrayOfNulls<Any>(1)
        decodeString(1059.toShort(), 129.toShort(), programSalt, programOut)
        // next is the index the outer dispatch loop restarts from. It starts at 0, so the program
        // always begins with its first opcode.
        var next = 0
        val program = programOut[0] as String?
        val baseKey: Short = 724
        val separatorKey = data[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        // The same byte serves as the key (widened to Short) and, truncated back to Byte, as the
        // salt.
        decodeString(baseKey, separatorKey, separatorKey.toByte(), separatorOut)
        val separator = separatorOut[0] as String?
        // The opcode list is kept as one encoded string that is split reflectively
        val parts: Array<*>
        // The class name and the parameter type come from identical inputs (data[7883] and keySeed
        // or 0x12), so both decode to the same name. The decoded method is invoked on program with
        // the separator as its only argument, and a result that is not an array fails the Array
        // cast.
        try {
            val callArgs = arrayOf<Any?>(separator)
            val classNameKey = data[7883].toShort()
            val seed = keySeed
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(baseKey, classNameKey, (seed or 0x12).toByte(), classNameOut)
            val targetClass = Class.forName(classNameOut[0] as String?)
            val methodKey = data[80].toShort()
            val methodSalt = data[8166]
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), methodKey, methodSalt, methodOut)
            val methodName = methodOut[0] as String?
            val paramTypes = arrayOfNulls<Class<*>>(1)
            val paramKey = data[7883].toShort()
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(baseKey, paramKey, (seed or 0x12).toByte(), paramOut)
            paramTypes[0] = Class.forName(paramOut[0] as String?)
            parts = targetClass.getMethod(methodName, *paramTypes).invoke(program, *callArgs) as Array<*>
        } catch (e: Throwable) {
            // Reflective calls wrap the callee's exception, so the cause is rethrown to surface
            // the original error; an exception with no cause is rethrown as it is.
            throw e.cause ?: e
        }
        // Each part is converted reflectively into an opcode
        val opcodes = IntArray(parts.size)
        // Each part goes through a static method (invoked with a null receiver) and then a
        // no-argument getter on the returned object, whose result is cast to Int. opcodes keeps
        // the same order as parts.
        for (index in parts.indices) {
            val part = parts[index]
            val value: Int
            try {
                val callArgs = arrayOf<Any?>(part)
                val converterKey: Short = 743
                val bytes = encodedData
                val converterClassKey = bytes[7911].toShort()
                val converterClassOut = arrayOfNulls<Any>(1)
                // The salt is the key byte with bits 0x2e forced on, for example key 0x01 gives
                // salt 0x2f. The value-class lookup below repeats this exact decode.
                decodeString(converterKey, converterClassKey, (converterClassKey.toInt() or 0x2e).toByte(), converterClassOut)
                val converterClass = Class.forName(converterClassOut[0] as String?)
                val methodKey = bytes[6].toShort()
                val methodSalt = bytes[8490]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), methodKey, methodSalt, methodOut)
                val methodName = methodOut[0] as String?
                val paramTypes = arrayOfNulls<Class<*>>(1)
                val paramKey = bytes[7883].toShort()
                val seed = keySeed
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(baseKey, paramKey, (seed or 0x12).toByte(), paramOut)
                paramTypes[0] = Class.forName(paramOut[0] as String?)
                val boxed = converterClass.getMethod(methodName, *paramTypes).invoke(null, *callArgs)
                val valueClassKey = bytes[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, valueClassKey, (valueClassKey.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val getterKey = bytes[8].toShort()
                // Negating a byte gives an Int, and toByte wraps it back: 5 becomes -5, while -128
                // becomes 128 and wraps back to -128.
                val getterSalt = (-bytes[8037]).toByte()
                val getterOut = arrayOfNulls<Any>(1)
                // The key is keySeed with bits 0x2d1 forced on, so a seed of 0 gives 721 and a
                // seed of 2 gives 723.
                decodeString((seed or 0x2d1).toShort(), getterKey, getterSalt, getterOut)
                value = valueClass.getMethod(getterOut[0] as String?).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            opcodes[index] = value
        }
        // Runs the opcode program; negative results of the interpreter are jumps and actions
        dispatch@ while (true) {
            var pc = next
            step@ while (true) {
                next = pc + 1
                try {
                    // An opcode index outside the array throws here and is treated like any other
                    // error by the catch below.
                    when (vm.execute(opcodes[pc])) {
                        -19 -> {
                            pc = 35
                            continue@step
                        }
                        -18 -> {
                            // Opcode 63 leaves a value in intResult. Anything other than 42
                            // resumes at index 19 through the outer loop, and 42 jumps to index 7.
                            vm.execute(63)
                            if (vm.intResult != 42) {
                                next = 19
                                continue@dispatch
                            }
                            pc = 7
                            continue@step
                        }
                        -17 -> {
                            pc = 1
                            continue@step
                        }
                        -16 -> {
                            pc = 34
                            continue@step
                        }
                        -15 -> {
                            // A zero from opcode 54 resumes at index 33; any other value falls
                            // through to the next opcode.
                            vm.execute(54)
                            if (vm.intResult == 0) {
                                next = 33
                            }
                            continue@dispatch
                        }
                        -14 -> {
                            // Opcodes 5 and 48 run with intArgument 1, and the result is stored in
                            // the companion, where it outlives this call and is later read back by
                            // a -6 result.
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(48)
                            cachedCheck = vm.intResult
                            continue@dispatch
                        }
                        -13 -> {
                            // There is no jump here: control leaves the when, runs opcode 44 and
                            // then resumes at pc + 1.
                            vm.intArgument = cachedResult
                        }
                        -12 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(6)
                            // The !! throws NullPointerException when opcode 6 leaves no object.
                            // That error is handled by the VM only if pc is in the guarded range.
                            vm.intArgument = vm.objectResult!!.hashCode()
                        }
                        -11 -> {
                            vm.execute(39)
                            // The thrown value lands in the catch below, so a throw at pc 20 to 23
                            // is handed back to the VM rather than leaving the method.
                            throw vm.objectResult as Throwable
                        }
                        -10 -> {
                            pc = 36
                            continue@step
                        }
                        -9 -> {
                            pc = 38
                            continue@step
                        }
                        -8 -> {
                            // A zero from opcode 3 resumes at index 17; otherwise execution
                            // continues at pc + 1.
                            vm.execute(3)
                            if (vm.intResult == 0) {
                                next = 17
                            }
                            continue@dispatch
                        }
                        -7 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(48)
                            // The result is stored in cachedResult, shared by every instance, and
                            // a later -13 result reads it back.
                            cachedResult = vm.intResult
                            continue@dispatch
                        }
                        -6 -> {
                            vm.intArgument = cachedCheck
                        }
                        -5 -> {
                            vm.execute(39)
                            // This is the only normal exit. The returned string is whatever opcode
                            // 39 leaves in objectResult, and a non-string value fails the cast.
                            return vm.objectResult as String?
                        }
                        -4 -> {
                            pc = 24
                            continue@step
                        }
                        -3 -> {
                            pc = 9
                            continue@step
                        }
                        -2 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(6)
                            // Opcodes 5 and 6 must leave a BelmeTraProfileRequestModel in
                            // objectResult, or the cast throws. Opcode 7 then consumes the copied
                            // field.
                            vm.objectArgument = (vm.objectResult as BelmeTraProfileRequestModel).state
                            vm.execute(7)
                            continue@dispatch
                        }
                        -1 -> {
                            pc = 4
                            continue@step
                        }
                        else -> continue@dispatch
                    }
                    // Only results -13, -12 and -6 reach this line. Opcode 44 runs, the inner loop
                    // breaks, and the outer loop restarts at next; for example a -13 at pc 10
                    // resumes at 11.
                    vm.execute(44)
                    break@step
                } catch (t: Throwable) {
                    // Only the guarded range of the program handles its own errors
                    if (pc < 20 || pc >= 24) {
                        throw t
                    }
                    vm.objectArgument = t
                    vm.execute(68)
                    // After this, the inner loop continues at 18 and sets next to 19 before
                    // executing.
                    pc = 18
                }
            }
        }
    }

    fun component10(): String? {
        // The flow mirrors component11, but with its own program key, branch targets, guarded
        // range and field.
        val vm = Interpreter(this)
        val seed = keySeed
        val data = encodedData
        val programSalt = data[49]
        val programOut = arrayOfNulls<Any>(1)
        // The program key is keySeed with bits 0x52 forced on, so a seed of 0 gives 82, unlike the
        // fixed 1059 used in component11.
        decodeString(933.toShort(), (seed or 0x52).toShort(), programSalt, programOut)
        var next = 0
        val program = programOut[0] as String?
        val baseKey: Short = 724
        val separatorKey = data[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(baseKey, separatorKey, separatorKey.toByte(), separatorOut)
        val separator = separatorOut[0] as String?
        // The opcode list is kept as one encoded string that is split reflectively
        val parts: Array<*>
        try {
            val callArgs = arrayOf<Any?>(separator)
            val classNameKey = data[7883].toShort()
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(baseKey, classNameKey, (seed or 0x12).toByte(), classNameOut)
            val targetClass = Class.forName(classNameOut[0] as String?)
            val methodKey = data[80].toShort()
            val methodSalt = data[8166]
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), methodKey, methodSalt, methodOut)
            val methodName = methodOut[0] as String?
            val paramTypes = arrayOfNulls<Class<*>>(1)
            val paramKey = data[7883].toShort()
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(baseKey, paramKey, (seed or 0x12).toByte(), paramOut)
            paramTypes[0] = Class.forName(paramOut[0] as String?)
            // Same split as in component11: class and parameter type share one decode, and a
            // non-array result fails the cast.
            parts = targetClass.getMethod(methodName, *paramTypes).invoke(program, *callArgs) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Each part is converted reflectively into an opcode
        val opcodes = IntArray(parts.size)
        // Converts each part exactly as component11 does, through the static method and then the
        // no-argument getter returning Int.
        for (index in parts.indices) {
            val part = parts[index]
            val value: Int
            try {
                val callArgs = arrayOf<Any?>(part)
                val converterKey: Short = 743
                val bytes = encodedData
                val converterClassKey = bytes[7911].toShort()
                val converterClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, converterClassKey, (converterClassKey.toInt() or 0x2e).toByte(), converterClassOut)
                val converterClass = Class.forName(converterClassOut[0] as String?)
                val methodKey = bytes[6].toShort()
                val methodSalt = bytes[8490]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), methodKey, methodSalt, methodOut)
                val methodName = methodOut[0] as String?
                val paramTypes = arrayOfNulls<Class<*>>(1)
                val paramKey = bytes[7883].toShort()
                val currentSeed = keySeed
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(baseKey, paramKey, (currentSeed or 0x12).toByte(), paramOut)
                paramTypes[0] = Class.forName(paramOut[0] as String?)
                val boxed = converterClass.getMethod(methodName, *paramTypes).invoke(null, *callArgs)
                val valueClassKey = bytes[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, valueClassKey, (valueClassKey.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val getterKey = bytes[8].toShort()
                val getterSalt = (-bytes[8037]).toByte()
                val getterOut = arrayOfNulls<Any>(1)
                decodeString((currentSeed or 0x2d1).toShort(), getterKey, getterSalt, getterOut)
                value = valueClass.getMethod(getterOut[0] as String?).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            opcodes[index] = value
        }
        // Runs the opcode program; negative results of the interpreter are jumps and actions
        dispatch@ while (true) {
            var pc = next
            step@ while (true) {
                next = pc + 1
                try {
                    // The step before this call sets next to pc + 1, so branches that only
                    // continue@dispatch resume at the following opcode.
                    when (vm.execute(opcodes[pc])) {
                        -19 -> {
                            pc = 34
                            continue@step
                        }
                        -18 -> {
                            vm.execute(63)
                            // Unlike component11, both outcomes stay in the inner loop: any value
                            // other than 10 jumps to index 7, and 10 jumps to index 18.
                            if (vm.intResult != 10) {
                                pc = 7
                                continue@step
                            }
                            pc = 18
                            continue@step
                        }
                        -17 -> {
                            pc = 1
                            continue@step
                        }
                        -16 -> {
                            pc = 33
                            continue@step
                        }
                        -15 -> {
                            vm.execute(54)
                            // A zero jumps directly to index 32 without passing through the outer
                            // loop. Any other value resumes at pc + 1.
                            if (vm.intResult == 0) {
                                pc = 32
                                continue@step
                            }
                            continue@dispatch
                        }
                        -14 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(48)
                            cachedCheck = vm.intResult
                            continue@dispatch
                        }
                        -13 -> {
                            vm.intArgument = cachedResult
                        }
                        -12 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(6)
                            vm.intArgument = vm.objectResult!!.hashCode()
                        }
                        -11 -> {
                            vm.execute(39)
                            throw vm.objectResult as Throwable
                        }
                        -10 -> {
                            pc = 35
                            continue@step
                        }
                        -9 -> {
                            pc = 37
                            continue@step
                        }
                        -8 -> {
                            vm.execute(3)
                            if (vm.intResult == 0) {
                                // A zero from opcode 3 resumes at index 16; otherwise execution
                                // continues at pc + 1.
                                next = 16
                            }
                            continue@dispatch
                        }
                        -7 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(48)
                            cachedResult = vm.intResult
                            continue@dispatch
                        }
                        -6 -> {
                            vm.intArgument = cachedCheck
                        }
                        -5 -> {
                            vm.execute(39)
                            return vm.objectResult as String?
                        }
                        -4 -> {
                            pc = 23
                            continue@step
                        }
                        -3 -> {
                            pc = 9
                            continue@step
                        }
                        -2 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(6)
                            // Reads acrValues instead of state, and the receiver must again be a
                            // BelmeTraProfileRequestModel left by opcodes 5 and 6.
                            vm.objectArgument = (vm.objectResult as BelmeTraProfileRequestModel).acrValues
                            vm.execute(7)
                            continue@dispatch
                        }
                        -1 -> {
                            pc = 4
                            continue@step
                        }
                        else -> continue@dispatch
                    }
                    // Reached only after -13, -12 or -6: opcode 44 runs, then the outer loop
                    // resumes at pc + 1.
                    vm.execute(44)
                    break@step
                } catch (t: Throwable) {
                    // Only the guarded range of the program handles its own errors
                    if (pc < 19 || pc >= 23) {
                        throw t
                    }
                    vm.objectArgument = t
                    vm.execute(68)
                    pc = 17
                }
            }
        }
    }

    private companion object {
        /**
         * Read at indices up to 8490 by both methods, so it must hold at least 8491 bytes.
         */
        private val encodedData: ByteArray
        /**
         * Always combined with a constant through or, so the bits of that constant are set
         * whatever the seed is. For example, or 0x12 on a seed of 1 gives 0x13.
         */
        private val keySeed: Int
        /**
         * Written after a -7 result and read by a -13 result. It is shared across instances and
         * both methods, so concurrent calls can overwrite each other's value.
         */
        private var cachedResult: Int
        /**
         * Written after a -14 result and read by a -6 result, with the same sharing as
         * cachedResult.
         */
        private var cachedCheck: Int
        private var cachedLong: Long
    }
}
