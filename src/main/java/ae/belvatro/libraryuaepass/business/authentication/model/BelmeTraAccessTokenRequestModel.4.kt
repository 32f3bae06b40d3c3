/*
 * Holds a redirect URL and a Language for an access token request, and makes both setters run a
 * small opcode program rather than assign directly. Each setter first builds an int opcode array:
 * it gets class and method names from decodeBytes, keyed by bytes from the shared encodedData
 * table, calls those methods reflectively to get an array of elements, and turns each element into
 * an Int. It then steps through the opcodes with an Interpreter built from this model and the new
 * value. Negative results from execute are handled on the host side, which is where the field
 * assignment, the null check and the jumps happen. The two setters share the companion's
 * localeState and redirectUrlState: each stores an int into its own field and hands the other's
 * field to the interpreter.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import ae.belvatro.libraryuaepass.business.Language
import kotlin.jvm.internal.Intrinsics
import vm.Interpreter

/**
 * Both properties are private vars in the primary constructor, so the generated equals, hashCode,
 * toString and copy include them and change whenever a setter reassigns them. Only the -4
 * interpreter branches below assign them.
 */
data class BelmeTraAccessTokenRequestModel(

    private var redirectUrl: String,
    private var locale: Language,
) {
    // Decodes the opcode table reflectively and runs it through the interpreter;
    // a failure while decoding is rethrown as its cause when it has one.
    fun setRedirectUrl(redirectUrl: String) {
        // Everything in the body is caught by the outer handler and passed to rethrow, including
        // the exceptions the body throws on purpose.
        try {
            // The interpreter is seeded with this instance and the new value. Later branches read
            // objects back through execute(7) and cast them to this class and to String.
            val interpreter = Interpreter(this, redirectUrl)
            val data = encodedData
            // Unary minus on a Byte yields an Int, so the result is narrowed back: a data[1] of 5
            // gives -5, and -128 gives 128, which toByte wraps to -128.
            val receiverKey = (-data[1]).toByte()
            val receiverOut = arrayOfNulls<Any>(1)
            decodeBytes(855, 2230, receiverKey.toShort(), receiverOut)
            val receiver = receiverOut[0] as String
            val nameKey = 7686
            // toByte keeps only the low eight bits, so the 0x100 bit of the mask is dropped. For
            // example, a keyMask of 0x1ff gives 0x1ca, which narrows to 0xca, or -54.
            val argumentKey = (keyMask and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, nameKey, argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String
            // Every path that leaves the do-block by break sets this first. The inner loops
            // otherwise end only through return or throw, so failure is always initialized by the
            // time the code below reads it.
            lateinit var failure: Throwable
            // do { } while (false) runs exactly once and gives break@decoding a target, so any
            // failure while building the opcodes skips straight to the rethrow at the end.
            decoding@ do {
                val typeId: Int
                val results: Array<*>
                try {
                    val invokeArgs = arrayOf<Any?>(argument)
                    // typeId and nameKey are reused below for the converter's parameter type, with
                    // the same third argument from data[7852], so that lookup repeats this one.
                    typeId = 971
                    val ownerKey = data[7852]
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeBytes(typeId, nameKey, ownerKey.toShort(), ownerOut)
                    // Class.forName throws ClassNotFoundException when the name does not resolve.
                    // That exception is caught and ends opcode building.
                    val ownerClass = Class.forName(ownerOut[0] as String)
                    val methodKey = data[11]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeBytes(982, 7671, methodKey.toShort(), methodOut)
                    val methodName = methodOut[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val parameterKey = data[7852]
                    val parameterOut = arrayOfNulls<Any>(1)
                    decodeBytes(typeId, nameKey, parameterKey.toShort(), parameterOut)
                    parameterTypes[0] = Class.forName(parameterOut[0] as String)
                    // The method is invoked on the string receiver from decodeBytes, not on this
                    // model, with the string argument. The result must be an array, or the cast
                    // throws and opcode building stops.
                    results = ownerClass.getMethod(methodName, *parameterTypes).invoke(receiver, *invokeArgs) as Array<*>
                } catch (e1: Throwable) {
                    failure = e1
                    break@decoding
                }
                // The array holds one opcode per result element, filled in order. An empty result
                // gives an empty array, so opcodes[0] throws on the first step; at pc 0 no handler
                // range matches, and the exception is rethrown.
                val opcodes = IntArray(results.size)
                var index = 0
                // Every element is converted before any opcode runs, so a bad element anywhere
                // stops the setter before a single step executes.
                while (true) {
                    if (index < results.size) {
                        val element = results[index]
                        val opcode: Int
                        try {
                            val convertArgs = arrayOf<Any?>(element)
                            val converterId = 970
                            val converterKey = 7667
                            val table = encodedData
                            val converterClassKey = table[7852]
                            val converterClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(converterId, converterKey, converterClassKey.toShort(), converterClassOut)
                            // The converter is resolved the same way for every element. It is a
                            // static method, invoked with a null receiver and the element as its
                            // only argument.
                            val converterClass = Class.forName(converterClassOut[0] as String)
                            val converterNameKey = table[5]
                            val converterNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(980, 7651, converterNameKey.toShort(), converterNameOut)
                            val converterName = converterNameOut[0] as String
                            val converterTypes = arrayOfNulls<Class<*>>(1)
                            val converterTypeKey = table[7852]
                            val converterTypeOut = arrayOfNulls<Any>(1)
                            decodeBytes(typeId, nameKey, converterTypeKey.toShort(), converterTypeOut)
                            converterTypes[0] = Class.forName(converterTypeOut[0] as String)
                            val converted = converterClass.getMethod(converterName, *converterTypes).invoke(null, *convertArgs)
                            val convertedClassKey = table[7852]
                            val convertedClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(converterId, converterKey, convertedClassKey.toShort(), convertedClassOut)
                            val convertedClass = Class.forName(convertedClassOut[0] as String)
                            val accessorKey = table[8202]
                            val accessorOut = arrayOfNulls<Any>(1)
                            decodeBytes(979, 7645, accessorKey.toShort(), accessorOut)
                            // A no-argument accessor on the converted value gives the opcode. A
                            // null or non-Int result makes the cast throw, which also ends opcode
                            // building.
                            opcode = convertedClass.getMethod(accessorOut[0] as String).invoke(converted) as Int
                        } catch (e1: Throwable) {
                            failure = e1
                            break@decoding
                        }
                        opcodes[index] = opcode
                        index++
                        continue
                    }
                    // pc indexes opcodes. Each step runs opcodes[pc] and moves to pc + 1 by
                    // default, unless a branch changes next or jumps.
                    var pc = 0
                    while (true) {
                        // next is reset at the start of every step, so a branch that changes it
                        // only redirects the step after the current one.
                        var next = pc + 1
                        try {
                            // execute returns an Int. Negative values ask this loop to act on the
                            // host side, while any other value falls to else and advances. An
                            // index past the end throws inside this try and goes through the same
                            // handler.
                            when (interpreter.execute(opcodes[pc])) {
                                -16 -> {
                                    // Jumps set pc and continue, which skips the pc = next at the
                                    // end of the try.
                                    pc = 33
                                    continue
                                }
                                -15 -> {
                                    // Unless execute(63) leaves intResult equal to 29, control
                                    // restarts at index 1. On a match it finishes this step and
                                    // resumes at 23.
                                    interpreter.execute(63)
                                    if (interpreter.intResult != 29) {
                                        pc = 1
                                        continue
                                    }
                                    next = 23
                                }
                                -14 -> {
                                    // The hashCode of the object read by execute(7) becomes the
                                    // int argument for execute(46).
                                    interpreter.intArgument = 1
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    interpreter.intArgument = interpreter.objectResult.hashCode()
                                    interpreter.execute(46)
                                }
                                -13 -> {
                                    // This throws whatever object execute(39) leaves in
                                    // objectResult; the step handler below then decides whether
                                    // the loop resumes or the exception escapes.
                                    interpreter.execute(39)
                                    throw interpreter.objectResult as Throwable
                                }
                                -12 -> {
                                    pc = 34
                                    continue
                                }
                                -11 -> {
                                    pc = 36
                                    continue
                                }
                                -10 -> {
                                    // A zero intResult from execute(55) sends the loop to 21 after
                                    // this step; any other value continues at pc + 1.
                                    interpreter.execute(55)
                                    if (interpreter.intResult == 0) {
                                        next = 21
                                    }
                                }
                                -9 -> {
                                    interpreter.intArgument = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    // The int from execute(49) goes into the shared
                                    // redirectUrlState, which setLocale passes to its interpreter
                                    // in its -8 branch.
                                    redirectUrlState = interpreter.intResult
                                }
                                -8 -> {
                                    // Passes the value setLocale last stored in localeState.
                                    interpreter.intArgument = localeState
                                    interpreter.execute(46)
                                }
                                -7 -> return
                                -6 -> {
                                    pc = 12
                                    continue
                                }
                                -5 -> {
                                    pc = 10
                                    continue
                                }
                                -4 -> {
                                    // This is the only place that writes redirectUrl. It reads two
                                    // objects, casts the first to this class and the second to
                                    // String, and assigns the field on that first object.
                                    interpreter.intArgument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val target = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                                    interpreter.execute(7)
                                    target.redirectUrl = interpreter.objectResult as String
                                }
                                -3 -> {
                                    interpreter.intArgument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val value = interpreter.objectResult
                                    interpreter.execute(7)
                                    // checkNotNullParameter throws when value is null and uses the
                                    // second string as the parameter name in its message. The
                                    // exception goes to the step handler.
                                    Intrinsics.checkNotNullParameter(value,
                                        interpreter.objectResult as String)
                                }
                                -2 -> {
                                    interpreter.objectArgument = ""
                                    interpreter.execute(8)
                                }
                                -1 -> {
                                    pc = 7
                                    continue
                                }
                                else -> {}
                            }
                            pc = next
                        } catch (e1: Throwable) {
                            // Exceptions at steps 29 to 32 resume at 22. Other exceptions resume
                            // at 39 only if they are instances of the resolved class and pc is in
                            // 24..32, 25..32 or 28..32; anything else escapes. For example, a
                            // failure at 30 goes to 22, a matching one at 26 goes to 39, and any
                            // failure at 10 is rethrown.
                            if (pc >= 29 && pc < 33) {
                                pc = 22
                            } else {
                                // The three class checks below call decodeBytes with identical
                                // arguments.
                                val exceptionTypeId = 968
                                val exceptionTypeKey = 7638
                                val table = encodedData
                                val firstKey = table[7852]
                                val firstOut = arrayOfNulls<Any>(1)
                                decodeBytes(exceptionTypeId, exceptionTypeKey, firstKey.toShort(), firstOut)
                                if (!Class.forName(firstOut[0] as String).isInstance(e1) || pc < 24 || pc >= 33) {
                                    val secondKey = table[7852]
                                    val secondOut = arrayOfNulls<Any>(1)
                                    decodeBytes(exceptionTypeId, exceptionTypeKey, secondKey.toShort(), secondOut)
                                    if (!Class.forName(secondOut[0] as String).isInstance(e1) || pc < 25 || pc >= 33) {
                                        val thirdKey = table[7852]
                                        val thirdOut = arrayOfNulls<Any>(1)
                                        decodeBytes(exceptionTypeId, exceptionTypeKey, thirdKey.toShort(), thirdOut)
                                        if (!Class.forName(thirdOut[0] as String).isInstance(e1) || pc < 28 || pc >= 33) {
                                            // Unmatched exceptions leave the step loop and reach
                                            // the outer catch, not the failure rethrow after the
                                            // do-block.
                                            throw e1
                                        }
                                        pc = 39
                                    } else {
                                        pc = 39
                                    }
                                } else {
                                    pc = 39
                                }
                            }
                            // Whichever resume point was chosen, the caught exception is handed to
                            // execute(67) before the loop runs that step.
                            interpreter.objectArgument = e1
                            interpreter.execute(67)
                        }
                    }
                }
            } while (false)
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause is thrown when there is one; a failure with no cause is thrown as it
            // is.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        } catch (undeclared: Throwable) {
            // Normal completion happens only through the -7 branch. Every throwable from the body,
            // including opcode-building failures and exceptions escaping the step loop, is passed
            // to rethrow, and its result is thrown.
            throw rethrow<RuntimeException>(undeclared)
        }
    }

    /**
     * This uses the same build-then-run scheme as setRedirectUrl, but with its own receiver key,
     * branch codes and resume points. It is the only place that assigns locale and writes
     * localeState.
     */
    fun setLocale(language: Language) {
        try {
            // The interpreter is seeded with this instance and the new language; the -4 branch
            // reads them back as its target and value.
            val interpreter = Interpreter(this, language)
            val data = encodedData
            val receiverKey = (-data[1]).toByte()
            val receiverOut = arrayOfNulls<Any>(1)
            // The narrowing is the same as in setRedirectUrl; only the decodeBytes arguments for
            // the receiver differ.
            decodeBytes(857, 2359, receiverKey.toShort(), receiverOut)
            val receiver = receiverOut[0] as String
            val nameKey = 7686
            val argumentKey = (keyMask and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, nameKey, argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String
            lateinit var failure: Throwable
            decoding@ do {
                val typeId: Int
                val results: Array<*>
                try {
                    val invokeArgs = arrayOf<Any?>(argument)
                    typeId = 971
                    val ownerKey = data[7852]
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeBytes(typeId, nameKey, ownerKey.toShort(), ownerOut)
                    val ownerClass = Class.forName(ownerOut[0] as String)
                    val methodKey = data[11]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeBytes(982, 7671, methodKey.toShort(), methodOut)
                    val methodName = methodOut[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val parameterKey = data[7852]
                    val parameterOut = arrayOfNulls<Any>(1)
                    decodeBytes(typeId, nameKey, parameterKey.toShort(), parameterOut)
                    parameterTypes[0] = Class.forName(parameterOut[0] as String)
                    // Only the receiver differs from setRedirectUrl. The method, argument and
                    // converter lookups are identical, so a change to them affects both setters.
                    results = ownerClass.getMethod(methodName, *parameterTypes).invoke(receiver, *invokeArgs) as Array<*>
                } catch (e1: Throwable) {
                    failure = e1
                    break@decoding
                }
                // An empty result again makes the first step throw; at pc 0 no handler range
                // matches, so the exception is rethrown.
                val opcodes = IntArray(results.size)
                var index = 0
                while (true) {
                    if (index < results.size) {
                        val element = results[index]
                        val opcode: Int
                        try {
                            val convertArgs = arrayOf<Any?>(element)
                            val converterId = 970
                            val converterKey = 7667
                            val table = encodedData
                            val converterClassKey = table[7852]
                            val converterClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(converterId, converterKey, converterClassKey.toShort(), converterClassOut)
                            val converterClass = Class.forName(converterClassOut[0] as String)
                            val converterNameKey = table[5]
                            val converterNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(980, 7651, converterNameKey.toShort(), converterNameOut)
                            val converterName = converterNameOut[0] as String
                            val converterTypes = arrayOfNulls<Class<*>>(1)
                            val converterTypeKey = table[7852]
                            val converterTypeOut = arrayOfNulls<Any>(1)
                            decodeBytes(typeId, nameKey, converterTypeKey.toShort(), converterTypeOut)
                            converterTypes[0] = Class.forName(converterTypeOut[0] as String)
                            val converted = converterClass.getMethod(converterName, *converterTypes).invoke(null, *convertArgs)
                            val convertedClassKey = table[7852]
                            val convertedClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(converterId, converterKey, convertedClassKey.toShort(), convertedClassOut)
                            val convertedClass = Class.forName(convertedClassOut[0] as String)
                            val accessorKey = table[8202]
                            val accessorOut = arrayOfNulls<Any>(1)
                            decodeBytes(979, 7645, accessorKey.toShort(), accessorOut)
                            opcode = convertedClass.getMethod(accessorOut[0] as String).invoke(converted) as Int
                        } catch (e1: Throwable) {
                            failure = e1
                            break@decoding
                        }
                        opcodes[index] = opcode
                        index++
                        continue
                    }
                    var pc = 0
                    while (true) {
                        var next = pc + 1
                        try {
                            // The negative codes are shifted by one from setRedirectUrl: here -15
                            // jumps to 33 and -14 is the comparison, and there is no -16 or
                            // hashCode branch.
                            when (interpreter.execute(opcodes[pc])) {
                                -15 -> {
                                    pc = 33
                                    continue
                                }
                                -14 -> {
                                    // Restarts at 1 unless execute(63) leaves intResult equal to
                                    // 19; on a match, the step after this one is 24.
                                    interpreter.execute(63)
                                    if (interpreter.intResult != 19) {
                                        pc = 1
                                        continue
                                    }
                                    next = 24
                                }
                                -13 -> {
                                    interpreter.execute(39)
                                    throw interpreter.objectResult as Throwable
                                }
                                -12 -> {
                                    pc = 34
                                    continue
                                }
                                -11 -> {
                                    pc = 36
                                    continue
                                }
                                -10 -> {
                                    // execute(3) is the test here; a zero intResult sends the loop
                                    // to 22 after this step.
                                    interpreter.execute(3)
                                    if (interpreter.intResult == 0) {
                                        next = 22
                                    }
                                }
                                -9 -> {
                                    interpreter.intArgument = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    // This is the write that setRedirectUrl reads in its -8
                                    // branch.
                                    localeState = interpreter.intResult
                                }
                                -8 -> {
                                    // Passes redirectUrlState as stored by the last setRedirectUrl
                                    // run.
                                    interpreter.intArgument = redirectUrlState
                                    interpreter.execute(46)
                                }
                                -7 -> return
                                -6 -> {
                                    // These jump targets are one higher than the matching ones in
                                    // setRedirectUrl.
                                    pc = 13
                                    continue
                                }
                                -5 -> {
                                    pc = 11
                                    continue
                                }
                                -4 -> {
                                    // This is the only place that writes locale. The second object
                                    // must be a Language, or the cast throws into the step
                                    // handler.
                                    interpreter.intArgument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val target = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                                    interpreter.execute(7)
                                    target.locale = interpreter.objectResult as Language
                                }
                                -3 -> {
                                    interpreter.intArgument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val value = interpreter.objectResult
                                    interpreter.execute(7)
                                    // This is the same null check as in setRedirectUrl. A null
                                    // value throws at the current pc, so the resume point follows
                                    // this method's handler ranges.
                                    Intrinsics.checkNotNullParameter(value,
                                        interpreter.objectResult as String)
                                }
                                -2 -> {
                                    interpreter.objectArgument = ""
                                    interpreter.execute(8)
                                }
                                -1 -> {
                                    pc = 8
                                    continue
                                }
                                else -> {}
                            }
                            pc = next
                        } catch (e1: Throwable) {
                            // The resume rules differ from setRedirectUrl: steps 30 to 32 go to
                            // 23, and a matching exception goes to 39 at 25..32, at 26, or at 29;
                            // anything else escapes. For example, a matching exception at 27
                            // reaches 39 through the first test, while any exception at 24 is
                            // rethrown.
                            if (pc >= 30 && pc < 33) {
                                pc = 23
                            } else {
                                val exceptionTypeId = 968
                                val exceptionTypeKey = 7638
                                val table = encodedData
                                val firstKey = table[7852]
                                val firstOut = arrayOfNulls<Any>(1)
                                decodeBytes(exceptionTypeId, exceptionTypeKey, firstKey.toShort(), firstOut)
                                if (!Class.forName(firstOut[0] as String).isInstance(e1) || pc < 25 || pc >= 33) {
                                    val secondKey = table[7852]
                                    val secondOut = arrayOfNulls<Any>(1)
                                    decodeBytes(exceptionTypeId, exceptionTypeKey, secondKey.toShort(), secondOut)
                                    if (!Class.forName(secondOut[0] as String).isInstance(e1) || pc < 26 || pc >= 27) {
                                        val thirdKey = table[7852]
                                        val thirdOut = arrayOfNulls<Any>(1)
                                        decodeBytes(exceptionTypeId, exceptionTypeKey, thirdKey.toShort(), thirdOut)
                                        if (!Class.forName(thirdOut[0] as String).isInstance(e1) || pc < 29 || pc >= 30) {
                                            throw e1
                                        }
                                        pc = 39
                                    } else {
                                        pc = 39
                                    }
                                } else {
                                    pc = 39
                                }
                            }
                            // As in setRedirectUrl, the exception is handed to execute(67) before
                            // resuming.
                            interpreter.objectArgument = e1
                            interpreter.execute(67)
                        }
                    }
                }
            } while (false)
            // The failure's cause is unwrapped the same way as in setRedirectUrl.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        } catch (undeclared: Throwable) {
            throw rethrow<RuntimeException>(undeclared)
        }
    }

    /**
     * This state is shared by every instance of the class and is read and written by both setters.
     */
    companion object {
        /**
         * This is the key source for decodeBytes. Indexes up to 8202 are read, so the array must
         * hold at least 8203 bytes, or setup throws before any opcode runs.
         */
        private val encodedData: ByteArray
        /**
         * Only its bits within 0x1ca feed the argument key.
         */
        private val keyMask: Int
        /**
         * setLocale's -9 branch writes this, and setRedirectUrl's -8 branch reads it.
         */
        private var localeState: Int
        /**
         * setRedirectUrl's -9 branch writes this, and setLocale's -8 branch reads it.
         */
        private var redirectUrlState: Int
        private var decodeSeed: Long
    }
}
