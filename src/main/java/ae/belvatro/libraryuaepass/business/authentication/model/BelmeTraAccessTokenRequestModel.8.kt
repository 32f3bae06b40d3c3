/*
 * Each accessor rebuilds an integer instruction list and steps it through an Interpreter bound to
 * this instance, instead of reading its field directly. The accessors expose the client id, state
 * and locale. Each one decodes a source string and an argument string with decodeBytes. It then
 * reflectively calls a decoded method on the source, which returns an array of parts, and turns
 * every part into an Int through two more reflective calls. A program counter walks the resulting
 * codes, and the value returned by Interpreter.execute picks a jump, a conditional branch, a field
 * load, a return or a throw. Throwables raised at certain counters resume at fixed counters. The
 * static savedFirst and savedSecond carry values from one accessor's run into another's, so a
 * result can depend on which accessor ran before it.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import ae.belvatro.libraryuaepass.business.Language
import device.Interpreter

/**
 * The three fields are read only by the -2 handler of the matching accessor. That handler reaches
 * this instance through the interpreter's objectResult, cast back to this class. No shown code
 * writes the fields.
 */
class BelmeTraAccessTokenRequestModel {

    /**
     * Read only by component2, which loads it into objectOperand inside its -2 handler.
     */
    private var clientId: String?
    private var state: String?
    private var locale: Language?

    private companion object {
        // Indexed at 1, 5, 11, 7852 and 8202 to derive decode keys, so it must hold at least 8203
        // bytes. A shorter table makes the first decode throw ArrayIndexOutOfBoundsException,
        // which goes to rethrow before any code is interpreted.
        private val encodedBytes: ByteArray
        // Only the bits under 0x1ca (458) survive into the argument key. For example, with every
        // bit set, 458 keeps its low byte 0xCA after toByte, which is -54.
        private val keyMask: Int
        // Static, so all instances and threads share one value with no locking. It is written by
        // the -7 handlers of component2 and component12. It is read by the -11 handler of
        // component12 and the -6 handler of component11, so those see whatever the last writer
        // stored.
        private var savedFirst: Int
        // Written by the -12 handler of component12 and the -7 handler of component11. Read by the
        // -6 handlers of component2 and component12, so one accessor's result can depend on
        // another's earlier call.
        private var savedSecond: Int
        private var savedTimestamp: Long
    }

    // Decodes the instruction list through reflection, then runs it on the interpreter.
    fun component2(): String? {
        // Setup, interpretation and the closing throws all sit in this one try. Every Throwable
        // leaving the method, including the ones thrown deliberately at the end, is passed to
        // rethrow first.
        try {
            // Binding the interpreter to this instance is what lets the -2 handler recover this
            // object from objectResult and read clientId.
            val interpreter = Interpreter(this)
            // The byte is negated as an Int and then narrowed. A stored 5 gives -5, and a stored
            // -128 becomes 128, which wraps back to -128.
            val sourceKey = (-encodedBytes[1]).toByte()
            val sourceOut = arrayOfNulls<Any>(1)
            // decodeBytes returns nothing and places its result in slot 0 of the one-element
            // array, which is then cast to String. The pair 823/7130 is unique to this accessor,
            // so it gets its own source and therefore its own instruction list.
            decodeBytes(823, 7130, sourceKey.toShort(), sourceOut)
            // Holds the counter the l3 loop resumes from. It starts at 0, so execution begins with
            // codes[0].
            var next = 0
            val source = sourceOut[0] as String
            val classKey: Short = 7686
            val argumentKey = (keyMask and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            // All three accessors decode the argument with the same seed 986 and key 7686. Their
            // sources are therefore broken up with the same argument.
            decodeBytes(986, classKey.toInt(), argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String
            // Assigned only in the two catch blocks of the setup. The interpreter loop leaves only
            // by return or throw, so the tail that reads e runs only after a setup failure.
            lateinit var e: Throwable
            // The do-while(false) runs once. It exists so that break@l1 can skip straight to the
            // error tail.
            l1@ do {
                val classSeed: Short
                val parts: Array<Any?>
                try {
                    val splitArgs = arrayOf<Any?>(argument)
                    classSeed = 971
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes[7852].toShort(), ownerOut)
                    val owner = Class.forName(ownerOut[0] as String)
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(982, 7671, encodedBytes[11].toShort(), methodNameOut)
                    val methodName = methodNameOut[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val paramTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes[7852].toShort(), paramTypeOut)
                    paramTypes[0] = Class.forName(paramTypeOut[0] as String)
                    // The method is invoked with source as receiver and argument as its only
                    // parameter. A non-array result fails the cast, and that failure is caught
                    // below like any lookup error.
                    parts = owner.getMethod(methodName, *paramTypes).invoke(source, *splitArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    // Method.invoke wraps an exception raised inside the called method in
                    // InvocationTargetException. The tail unwraps that through cause.
                    e = e1
                    break@l1
                }
                // There is one code per part. With no parts, codes is empty, and the first fetch
                // of codes[0] throws at pc 0, outside every handler range, so the exception
                // propagates.
                val codes = IntArray(parts.size)
                var index = 0
                while (true) {
                    if (index < parts.size) {
                        val part = parts[index]
                        val code: Int
                        try {
                            val convertArgs = arrayOf<Any?>(part)
                            val valueSeed: Short = 970
                            val valueKey: Short = 7667
                            val valueClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes[7852].toShort(), valueClassOut)
                            val valueClass = Class.forName(valueClassOut[0] as String)
                            val convertNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(980, 7651, encodedBytes[5].toShort(), convertNameOut)
                            val convertName = convertNameOut[0] as String
                            val convertTypes = arrayOfNulls<Class<*>>(1)
                            val convertTypeOut = arrayOfNulls<Any>(1)
                            decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes[7852].toShort(), convertTypeOut)
                            convertTypes[0] = Class.forName(convertTypeOut[0] as String)
                            val converted = valueClass.getMethod(convertName, *convertTypes).invoke(null, *convertArgs)
                            val unboxClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes[7852].toShort(), unboxClassOut)
                            val unboxClass = Class.forName(unboxClassOut[0] as String)
                            val unboxNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(979, 7645, encodedBytes[8202].toShort(), unboxNameOut)
                            // A no-argument method is called on the converted object. Its result
                            // must be an Int, or the cast throws.
                            code = unboxClass.getMethod(unboxNameOut[0] as String).invoke(converted) as Int
                        } catch (e1: Throwable) {
                            // One part that fails to convert ends the run. Codes already filled
                            // are discarded and the error goes to the tail.
                            e = e1
                            break
                        }
                        codes[index] = code
                        index++
                        next = 0
                        continue
                    }
                    l3@ while (true) {
                        var pc = next
                        while (true) {
                            // next is set before executing, so a plain instruction advances by one
                            // unless its handler overwrites next.
                            next = pc + 1
                            try {
                                // The Int returned by execute selects the control action. Unlisted
                                // values fall to else and just advance to next.
                                when (interpreter.execute(codes[pc])) {
                                    -19 -> {
                                        // Direct jumps set pc and continue the inner loop, which
                                        // recomputes next from the new pc. For example, -19
                                        // resumes at codes[46] with next 47.
                                        pc = 46
                                        continue
                                    }
                                    -18 -> {
                                        // When intResult is 25, execution continues at 7. Any
                                        // other value resumes at 19.
                                        interpreter.execute(63)
                                        if (interpreter.intResult != 25) {
                                            next = 19
                                            continue@l3
                                        }
                                        pc = 7
                                        continue
                                    }
                                    -17 -> {
                                        pc = 41
                                        continue
                                    }
                                    -16 -> {
                                        interpreter.execute(63)
                                        val result = interpreter.intResult
                                        // Only a result of 47 branches to 35. Every other value, 5
                                        // included, continues at 1.
                                        if (result != 5 && result == 47) {
                                            next = 35
                                            continue@l3
                                        }
                                        pc = 1
                                        continue
                                    }
                                    -15 -> {
                                        pc = 42
                                        continue
                                    }
                                    -14 -> {
                                        pc = 44
                                        continue
                                    }
                                    -13 -> {
                                        // A zero intResult branches to 33. A non-zero one resumes
                                        // at pc + 1, because next still holds that value.
                                        interpreter.execute(3)
                                        if (interpreter.intResult == 0) {
                                            next = 33
                                        }
                                        continue@l3
                                    }
                                    -12 -> {
                                        // Cases -12 and -6 end without continue. They reach
                                        // execute(46) and break, and l3 then resumes at pc + 1.
                                        interpreter.intOperand = 1
                                        interpreter.execute(6)
                                        interpreter.execute(7)
                                        // The hash of the object produced by execute(7) becomes
                                        // the next integer operand.
                                        interpreter.intOperand = interpreter.objectResult.hashCode()
                                    }
                                    -11 -> {
                                        interpreter.execute(39)
                                        // This throw is caught below with pc unchanged. Inside a
                                        // covered range it acts as a jump into that range's
                                        // handler; otherwise it leaves the method.
                                        throw interpreter.objectResult as Throwable
                                    }
                                    -10 -> {
                                        pc = 47
                                        continue
                                    }
                                    -9 -> {
                                        pc = 49
                                        continue
                                    }
                                    -8 -> {
                                        // Same shape as -13, except that a zero intResult branches
                                        // to 17.
                                        interpreter.execute(3)
                                        if (interpreter.intResult == 0) {
                                            next = 17
                                        }
                                        continue@l3
                                    }
                                    -7 -> {
                                        interpreter.intOperand = 1
                                        interpreter.execute(6)
                                        interpreter.execute(49)
                                        // The stored value outlives this call and is read by
                                        // component12 and component11.
                                        savedFirst = interpreter.intResult
                                        continue@l3
                                    }
                                    -6 -> interpreter.intOperand = savedSecond
                                    -5 -> {
                                        interpreter.execute(39)
                                        // This is the only normal exit. A non-String objectResult
                                        // throws ClassCastException, which goes through rethrow.
                                        return interpreter.objectResult as String?
                                    }
                                    -4 -> {
                                        pc = 24
                                        continue
                                    }
                                    -3 -> {
                                        pc = 9
                                        continue
                                    }
                                    -2 -> {
                                        interpreter.intOperand = 1
                                        interpreter.execute(6)
                                        interpreter.execute(7)
                                        // execute(6) with operand 1, then execute(7), must leave
                                        // this instance in objectResult, or the cast fails.
                                        // clientId is then handed to execute(8).
                                        interpreter.objectOperand = (interpreter.objectResult as BelmeTraAccessTokenRequestModel).clientId
                                        interpreter.execute(8)
                                        continue@l3
                                    }
                                    -1 -> {
                                        pc = 4
                                        continue
                                    }
                                    else -> continue@l3
                                }
                                interpreter.execute(46)
                                break
                            } catch (e1: Throwable) {
                                // Covered ranges: pc 20–23 resumes at 18, and pc 37–40 resumes at
                                // 34. For example, a throw at 38 resumes at 34, while one at 24
                                // propagates.
                                if (pc >= 20 && pc < 24) {
                                    pc = 18
                                } else {
                                    if (pc < 37 || pc >= 41) {
                                        throw e1
                                    }
                                    pc = 34
                                }
                                // The throwable is handed to execute(67) before the loop continues
                                // from the new pc with next recomputed.
                                interpreter.objectOperand = e1
                                interpreter.execute(67)
                            }
                        }
                    }
                }
            } while (false)
            // A cause, when present, is thrown in place of the wrapper, so an error raised inside
            // a reflectively called method surfaces directly. Both throws are still caught below.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        } catch (undeclared: Throwable) {
            // Whatever rethrow returns is what the caller sees.
            throw rethrow(undeclared)
        }
    }

    // Decodes the instruction list through reflection, then runs it on the interpreter.
    fun component12(): Language? {
        // The setup matches component2 apart from the source pair. The interpreter loop differs:
        // it keeps no resume variable across passes and uses its own handler table.
        try {
            val interpreter = Interpreter(this)
            val sourceKey = (-encodedBytes[1]).toByte()
            val sourceOut = arrayOfNulls<Any>(1)
            // The pair 880/7236 gives this accessor its own source and so its own instruction
            // list.
            decodeBytes(880, 7236, sourceKey.toShort(), sourceOut)
            val source = sourceOut[0] as String
            val classKey: Short = 7686
            val argumentKey = (keyMask and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, classKey.toInt(), argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String
            lateinit var e: Throwable
            l1@ do {
                val classSeed: Short
                val parts: Array<Any?>
                try {
                    val splitArgs = arrayOf<Any?>(argument)
                    classSeed = 971
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes[7852].toShort(), ownerOut)
                    val owner = Class.forName(ownerOut[0] as String)
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(982, 7671, encodedBytes[11].toShort(), methodNameOut)
                    val methodName = methodNameOut[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val paramTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes[7852].toShort(), paramTypeOut)
                    paramTypes[0] = Class.forName(paramTypeOut[0] as String)
                    parts = owner.getMethod(methodName, *paramTypes).invoke(source, *splitArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    e = e1
                    break@l1
                }
                val codes = IntArray(parts.size)
                var index = 0
                while (true) {
                    if (index < parts.size) {
                        val part = parts[index]
                        val code: Int
                        try {
                            val convertArgs = arrayOf<Any?>(part)
                            val valueSeed: Short = 970
                            val valueKey: Short = 7667
                            val valueClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes[7852].toShort(), valueClassOut)
                            val valueClass = Class.forName(valueClassOut[0] as String)
                            val convertNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(980, 7651, encodedBytes[5].toShort(), convertNameOut)
                            val convertName = convertNameOut[0] as String
                            val convertTypes = arrayOfNulls<Class<*>>(1)
                            val convertTypeOut = arrayOfNulls<Any>(1)
                            decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes[7852].toShort(), convertTypeOut)
                            convertTypes[0] = Class.forName(convertTypeOut[0] as String)
                            val converted = valueClass.getMethod(convertName, *convertTypes).invoke(null, *convertArgs)
                            val unboxClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes[7852].toShort(), unboxClassOut)
                            val unboxClass = Class.forName(unboxClassOut[0] as String)
                            val unboxNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(979, 7645, encodedBytes[8202].toShort(), unboxNameOut)
                            code = unboxClass.getMethod(unboxNameOut[0] as String).invoke(converted) as Int
                        } catch (e1: Throwable) {
                            e = e1
                            break
                        }
                        codes[index] = code
                        index++
                        continue
                    }
                    // Execution starts at 0 on every call. following defaults to pc + 1, is
                    // overridden by conditional cases, and is applied after any case that does not
                    // jump.
                    var pc = 0
                    while (true) {
                        var following = pc + 1
                        try {
                            when (interpreter.execute(codes[pc])) {
                                -16 -> {
                                    interpreter.execute(39)
                                    // Caught below with pc unchanged. It propagates unless the
                                    // throwable matches the decoded class at a covered counter.
                                    throw interpreter.objectResult as Throwable
                                }
                                -15 -> {
                                    pc = 7
                                    continue
                                }
                                -14 -> {
                                    pc = 30
                                    continue
                                }
                                -13 -> {
                                    // A zero intResult from execute(55) makes the next counter 29.
                                    // Otherwise execution moves to pc + 1.
                                    interpreter.execute(55)
                                    if (interpreter.intResult == 0) {
                                        following = 29
                                    }
                                }
                                -12 -> {
                                    interpreter.intOperand = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    // Read later by -6 here and in component2, including on later
                                    // calls to either accessor.
                                    savedSecond = interpreter.intResult
                                }
                                -11 -> {
                                    // Supplies the savedFirst last stored by any -7 handler. On a
                                    // first call that is the field's starting value.
                                    interpreter.intOperand = savedFirst
                                    interpreter.execute(46)
                                }
                                -10 -> {
                                    pc = 1
                                    continue
                                }
                                -9 -> {
                                    pc = 19
                                    continue
                                }
                                -8 -> {
                                    // A zero intResult from execute(3) makes the next counter 18.
                                    interpreter.execute(3)
                                    if (interpreter.intResult == 0) {
                                        following = 18
                                    }
                                }
                                -7 -> {
                                    interpreter.intOperand = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    savedFirst = interpreter.intResult
                                }
                                -6 -> {
                                    interpreter.intOperand = savedSecond
                                    interpreter.execute(46)
                                }
                                -5 -> {
                                    interpreter.execute(39)
                                    // The only normal exit. An objectResult that is not a Language
                                    // throws ClassCastException.
                                    return interpreter.objectResult as Language?
                                }
                                -4 -> {
                                    pc = 9
                                    continue
                                }
                                -3 -> {
                                    pc = 20
                                    continue
                                }
                                -2 -> {
                                    interpreter.intOperand = 1
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    // Same load sequence as in component2, but locale is pushed to
                                    // execute(8).
                                    interpreter.objectOperand = (interpreter.objectResult as BelmeTraAccessTokenRequestModel).locale
                                    interpreter.execute(8)
                                }
                                -1 -> {
                                    pc = 4
                                    continue
                                }
                                else -> {
                                }
                            }
                            pc = following
                        } catch (e1: Throwable) {
                            val errorSeed: Short = 968
                            val errorKey: Short = 7638
                            val errorClassOut = arrayOfNulls<Any>(1)
                            // Both class decodes here use identical arguments, so both tests check
                            // the same class. Only throwables of that class are handled.
                            decodeBytes(errorSeed.toInt(), errorKey.toInt(), encodedBytes[7852].toShort(), errorClassOut)
                            // A match at pc 20 resumes at 31. A match at pc 25–29 resumes at 32,
                            // so a match at 27 goes to 32. A match at 21, or any other class,
                            // propagates.
                            if (Class.forName(errorClassOut[0] as String).isInstance(e1) && pc >= 20 && pc < 21) {
                                pc = 31
                            } else {
                                val otherErrorClassOut = arrayOfNulls<Any>(1)
                                decodeBytes(errorSeed.toInt(), errorKey.toInt(), encodedBytes[7852].toShort(), otherErrorClassOut)
                                if (!Class.forName(otherErrorClassOut[0] as String).isInstance(e1) || pc < 25 || pc >= 30) {
                                    throw e1
                                }
                                pc = 32
                            }
                            interpreter.objectOperand = e1
                            // After execute(67) receives the throwable, the loop continues from
                            // the new pc.
                            interpreter.execute(67)
                        }
                    }
                }
            } while (false)
            // Reached only after setup or conversion failed. The cause, if present, is thrown
            // first, and both throws still pass through rethrow.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    // Decodes the instruction list through reflection, then runs it on the interpreter.
    fun component11(): String? {
        try {
            val interpreter = Interpreter(this)
            val sourceKey = (-encodedBytes[1]).toByte()
            val sourceOut = arrayOfNulls<Any>(1)
            // The pair 884/7338 selects this accessor's own source.
            decodeBytes(884, 7338, sourceKey.toShort(), sourceOut)
            val source = sourceOut[0] as String
            val classKey: Short = 7686
            val argumentKey = (keyMask and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, classKey.toInt(), argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String
            lateinit var e: Throwable
            l1@ do {
                val classSeed: Short
                val parts: Array<Any?>
                try {
                    val splitArgs = arrayOf<Any?>(argument)
                    classSeed = 971
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes[7852].toShort(), ownerOut)
                    val owner = Class.forName(ownerOut[0] as String)
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(982, 7671, encodedBytes[11].toShort(), methodNameOut)
                    val methodName = methodNameOut[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val paramTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes[7852].toShort(), paramTypeOut)
                    paramTypes[0] = Class.forName(paramTypeOut[0] as String)
                    parts = owner.getMethod(methodName, *paramTypes).invoke(source, *splitArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    e = e1
                    break@l1
                }
                val codes = IntArray(parts.size)
                var index = 0
                while (true) {
                    if (index < parts.size) {
                        val part = parts[index]
                        val code: Int
                        try {
                            val convertArgs = arrayOf<Any?>(part)
                            val valueSeed: Short = 970
                            val valueKey: Short = 7667
                            val valueClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes[7852].toShort(), valueClassOut)
                            val valueClass = Class.forName(valueClassOut[0] as String)
                            val convertNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(980, 7651, encodedBytes[5].toShort(), convertNameOut)
                            val convertName = convertNameOut[0] as String
                            val convertTypes = arrayOfNulls<Class<*>>(1)
                            val convertTypeOut = arrayOfNulls<Any>(1)
                            decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes[7852].toShort(), convertTypeOut)
                            convertTypes[0] = Class.forName(convertTypeOut[0] as String)
                            val converted = valueClass.getMethod(convertName, *convertTypes).invoke(null, *convertArgs)
                            val unboxClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes[7852].toShort(), unboxClassOut)
                            val unboxClass = Class.forName(unboxClassOut[0] as String)
                            val unboxNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(979, 7645, encodedBytes[8202].toShort(), unboxNameOut)
                            code = unboxClass.getMethod(unboxNameOut[0] as String).invoke(converted) as Int
                        } catch (e1: Throwable) {
                            e = e1
                            break
                        }
                        codes[index] = code
                        index++
                        continue
                    }
                    // The loop has the same shape as in component12: jumps continue at once, and
                    // other cases apply following.
                    var pc = 0
                    while (true) {
                        var following = pc + 1
                        try {
                            when (interpreter.execute(codes[pc])) {
                                -13 -> {
                                    pc = 26
                                    continue
                                }
                                -12 -> {
                                    // An intResult of 7 jumps to 1 immediately. Any other value
                                    // makes the next counter 20.
                                    interpreter.execute(63)
                                    if (interpreter.intResult != 7) {
                                        following = 20
                                    } else {
                                        pc = 1
                                        continue
                                    }
                                }
                                -11 -> {
                                    interpreter.execute(39)
                                    throw interpreter.objectResult as Throwable
                                }
                                -10 -> {
                                    pc = 27
                                    continue
                                }
                                -9 -> {
                                    pc = 29
                                    continue
                                }
                                -8 -> {
                                    // A zero intResult from execute(55) makes the next counter 18.
                                    interpreter.execute(55)
                                    if (interpreter.intResult == 0) {
                                        following = 18
                                    }
                                }
                                -7 -> {
                                    interpreter.intOperand = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    // Overwrites the value that component2's and component12's -6
                                    // handlers will read.
                                    savedSecond = interpreter.intResult
                                }
                                -6 -> {
                                    interpreter.intOperand = savedFirst
                                    // Pushes the savedFirst left by the most recent -7 handler in
                                    // another accessor.
                                    interpreter.execute(46)
                                }
                                -5 -> {
                                    interpreter.execute(39)
                                    // The only normal exit. A non-String objectResult throws
                                    // ClassCastException, which goes through rethrow.
                                    return interpreter.objectResult as String?
                                }
                                -4 -> {
                                    pc = 9
                                    continue
                                }
                                -3 -> {
                                    pc = 7
                                    continue
                                }
                                -2 -> {
                                    interpreter.intOperand = 1
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    // Same load sequence as the other accessors, but state is
                                    // pushed to execute(8).
                                    interpreter.objectOperand = (interpreter.objectResult as BelmeTraAccessTokenRequestModel).state
                                    interpreter.execute(8)
                                }
                                -1 -> {
                                    pc = 4
                                    continue
                                }
                                else -> {
                                }
                            }
                            pc = following
                        } catch (e1: Throwable) {
                            val errorSeed: Short = 968
                            val errorKey: Short = 7638
                            val errorClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(errorSeed.toInt(), errorKey.toInt(), encodedBytes[7852].toShort(), errorClassOut)
                            // A throwable of the decoded class at pc 2–3, 9 or 13 resumes at 31.
                            // For example, such a throwable at pc 9 goes to 31, while another
                            // class at pc 9 reaches the last test.
                            if (!Class.forName(errorClassOut[0] as String).isInstance(e1) || pc < 2 || pc >= 4) {
                                val secondErrorClassOut = arrayOfNulls<Any>(1)
                                decodeBytes(errorSeed.toInt(), errorKey.toInt(), encodedBytes[7852].toShort(), secondErrorClassOut)
                                if (!Class.forName(secondErrorClassOut[0] as String).isInstance(e1) || pc < 9 || pc >= 10) {
                                    val thirdErrorClassOut = arrayOfNulls<Any>(1)
                                    decodeBytes(errorSeed.toInt(), errorKey.toInt(), encodedBytes[7852].toShort(), thirdErrorClassOut)
                                    if (Class.forName(thirdErrorClassOut[0] as String).isInstance(e1) && pc >= 13 && pc < 14) {
                                        pc = 31
                                    } else {
                                        // This last range test ignores the class. Any throwable at
                                        // pc 22–25 resumes at 19, and every other case propagates.
                                        if (pc < 22 || pc >= 26) {
                                            throw e1
                                        }
                                        pc = 19
                                    }
                                } else {
                                    pc = 31
                                }
                            } else {
                                pc = 31
                            }
                            interpreter.objectOperand = e1
                            // The throwable is handed to execute(67), and the loop resumes from
                            // the chosen pc.
                            interpreter.execute(67)
                        }
                    }
                }
            } while (false)
            // Reached only after the setup or code conversion failed. The cause is preferred over
            // the wrapper, and both throws are passed through rethrow.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }
}
