/*
 * Implements the locale, failure host and environment getters of BelmeTraAccessTokenRequestModel by
 * running small interpreted programs. Each getter decodes a target string and an argument string
 * with decodeBytes. It then calls methods found by reflection to break the target into parts and
 * turn each part into an Int opcode, and steps an Interpreter bound to this instance through those
 * opcodes. Negative results from Interpreter.execute drive jumps, private field reads, returns and
 * throws. Exceptions inside guarded pc ranges go back to the interpreter, while the companion
 * counters previousResult and cachedResult carry values from one getter call into later ones.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language
import device.Interpreter

// This file shows part 12 of 21 of the BelmeTraAccessTokenRequestModel class. This part holds the
// locale, failure host and environment accessors. Each one decodes an opcode list through
// reflection and runs it on an Interpreter bound to this instance.
// Members used here and declared in other parts:
//   private fun decodeBytes(first: Int, second: Int, third: Short, out: Array<Any?>)
//   override fun hashCode(): Int
//   private fun rethrow(thrown: Throwable): RuntimeException
class BelmeTraAccessTokenRequestModel {

    /**
     * Private backing fields with a null default, read only by the -2 handlers below through a
     * cast on the frame's object, so any instance the frame hands back is read, not only this one.
     */
    private var environment: Environment? = null
    private var failureHost: String? = null
    private var locale: Language? = null

    /**
     * Returns whatever object the program leaves at its -5 return, so a null from the interpreter
     * becomes a null Language.
     */
    fun getLocale(): Language? {
        try {
            // A fresh frame is made on every call, so no interpreter state survives between calls;
            // only the companion fields outlive it.
            val frame = Interpreter(this)
            val seed = decoderSeed
            val table = decoderTable
            // Negating a Byte yields an Int and toByte wraps it back, so a table value of -128
            // gives 128 and then -128 again, while 3 gives -3.
            val targetKey = (-table[1]).toByte()
            val targetOut = arrayOfNulls<Any>(1)
            // seed or 0x300 sets bits 8 and 9 before truncating to a Short, so a seed of 5 becomes
            // 0x305, which is 773; the other two getters pass fixed numbers here instead, so each
            // getter decodes its own target string.
            decodeBytes((seed or 0x300).toShort().toInt(), 4152, targetKey.toShort(), targetOut)
            val target = targetOut[0] as String
            val argumentOut = arrayOfNulls<Any>(1)
            // Masking with 0x1ca and then toByte drops bit 8, so a seed of 0xff gives 0xca, which
            // as a Byte is -54; all three getters decode the argument with the same inputs.
            decodeBytes(986, 7686, (seed and 0x1ca).toByte().toShort(), argumentOut)
            val argument = argumentOut[0] as String

            // Split the encoded program and turn every part into an opcode
            val opcodes: IntArray = try {
                // The decoded argument is the single parameter passed to the method that breaks
                // the target into parts.
                val splitArgs = arrayOf<Any?>(argument)
                val ownerOut = arrayOfNulls<Any>(1)
                // decoderTable must hold at least 8203 entries, because indices 7852 and 8202 are
                // read here and in the loop below.
                decodeBytes(971, 7686, table[7852].toShort(), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                val splitNameOut = arrayOfNulls<Any>(1)
                decodeBytes(982, 7671, table[11].toShort(), splitNameOut)
                val splitName = splitNameOut[0] as String
                val splitTypes = arrayOfNulls<Class<*>>(1)
                val splitTypeOut = arrayOfNulls<Any>(1)
                decodeBytes(971, 7686, table[7852].toShort(), splitTypeOut)
                splitTypes[0] = Class.forName(splitTypeOut[0] as String)
                // The method is looked up on the decoded owner class by its decoded name and
                // single decoded parameter type and invoked on target, and its result must be an
                // array or the cast throws.
                val parts = ownerClass.getMethod(splitName, *splitTypes).invoke(target, *splitArgs) as Array<*>
                // The opcode array has exactly one slot per part, so an empty part array gives an
                // empty program and the first fetch at pc 0 fails.
                val program = IntArray(parts.size)
                for (index in parts.indices) {
                    val parseArgs = arrayOf<Any?>(parts[index])
                    val parserOut = arrayOfNulls<Any>(1)
                    // Class and method names are decoded again on every iteration; nothing found
                    // by reflection is kept between elements or between calls.
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), parserOut)
                    val parserClass = Class.forName(parserOut[0] as String)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(980, 7651, decoderTable[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(971, 7686, decoderTable[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String)
                    // invoke with a null receiver means the parse method must be static on the
                    // decoded class.
                    val parsed = parserClass.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val valueClassOut = arrayOfNulls<Any>(1)
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), valueClassOut)
                    val valueClass = Class.forName(valueClassOut[0] as String)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(979, 7645, decoderTable[8202].toShort(), valueNameOut)
                    // The no-argument value method must return a boxed Int, otherwise the cast
                    // fails and the whole getter fails through the handler below.
                    program[index] = valueClass.getMethod(valueNameOut[0] as String).invoke(parsed) as Int
                }
                program
            } catch (failure: Throwable) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException, so rethrowing the cause surfaces the underlying
                // error; a failure with no cause, such as a missing class, is thrown as is.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }

            // Run the opcodes until one of them returns or throws
            var pc = 0
            while (true) {
                // next defaults to the following opcode; jump cases set pc and continue, which
                // skips the pc = next step.
                var next = pc + 1
                try {
                    // Any result not listed, including every non-negative one, just advances to
                    // next.
                    when (frame.execute(opcodes[pc])) {
                        -13 -> {
                            pc = 25
                            continue
                        }
                        -12 -> {
                            frame.execute(63)
                            val result = frame.intResult
                            pc = 19
                            // The branch goes to 1 only when intResult is exactly 1; a result of 0
                            // or 2 both land on 19.
                            if (result != 0 && result == 1) {
                                pc = 1
                            }
                            continue
                        }
                        -11 -> {
                            frame.execute(39)
                            // Whatever object the frame left is thrown; since this happens inside
                            // the try, a throw at a guarded pc is caught and routed to the handler
                            // like any other exception.
                            throw frame.objectResult as Throwable
                        }
                        -10 -> {
                            pc = 26
                            continue
                        }
                        -9 -> {
                            pc = 28
                            continue
                        }
                        -8 -> {
                            frame.execute(55)
                            // A zero result skips ahead to 17, any other value continues at pc +
                            // 1, so at pc 10 a zero goes to 17 and a one goes to 11.
                            if (frame.intResult == 0) {
                                next = 17
                            }
                        }
                        -7 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(49)
                            // The companion cachedResult is overwritten here and is read by
                            // getFailureHost and getEnvironment in their -6 handlers, so calling
                            // this getter can change what those later calls compute.
                            cachedResult = frame.intResult
                        }
                        -6 -> {
                            // Feeds the shared previousResult, last written by another getter's -7
                            // handler or still 0, back into the frame.
                            frame.intOperand = previousResult
                            frame.execute(46)
                        }
                        -5 -> {
                            frame.execute(39)
                            // The only normal exit of the method; the cast accepts null but fails
                            // if the frame left an object of another type.
                            return frame.objectResult as Language?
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
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(7)
                            // The frame's object must be a BelmeTraAccessTokenRequestModel or the
                            // cast throws ClassCastException; its locale is then handed to the
                            // frame as the object operand.
                            frame.objectOperand = (frame.objectResult as BelmeTraAccessTokenRequestModel).locale
                            frame.execute(8)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                    }
                    // Only reached when no jump case ran, so the value set by a conditional
                    // handler such as -8 takes effect here.
                    pc = next
                } catch (thrown: Throwable) {
                    // pc still indexes the opcode that threw, because it is only advanced after
                    // the when completes, so the range test checks where the failure happened:
                    // only pc 21 to 24 is guarded.
                    if (pc < 21 || pc >= 25) {
                        throw thrown
                    }
                    // The caught exception is given to the frame before opcode 67 runs, and
                    // execution resumes at 18 with next discarded.
                    frame.objectOperand = thrown
                    frame.execute(67)
                    pc = 18
                }
            }
        } catch (thrown: Throwable) {
            // Every failure leaving the getter, including fetching past the end of the opcode
            // array, goes through rethrow and is thrown as the RuntimeException it returns.
            throw rethrow(thrown)
        }
    }

    /**
     * Same pipeline as getLocale, but the program comes from a different target string and returns
     * the failureHost field's value.
     */
    fun getFailureHost(): String? {
        try {
            val frame = Interpreter(this)
            val table = decoderTable
            val targetKey = (-table[1]).toByte()
            val targetOut = arrayOfNulls<Any>(1)
            // Fixed inputs here, unlike getLocale's seed-derived first argument, select this
            // getter's own encoded program.
            decodeBytes(851, 4287, targetKey.toShort(), targetOut)
            val target = targetOut[0] as String
            // Same 0x1ca mask and Byte truncation as in getLocale, so the argument string is
            // identical across the getters.
            val argumentKey = (decoderSeed and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, 7686, argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String

            // Split the encoded program and turn every part into an opcode
            val opcodes: IntArray = try {
                val splitArgs = arrayOf<Any?>(argument)
                val ownerOut = arrayOfNulls<Any>(1)
                decodeBytes(971, 7686, table[7852].toShort(), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                val splitNameOut = arrayOfNulls<Any>(1)
                decodeBytes(982, 7671, table[11].toShort(), splitNameOut)
                val splitName = splitNameOut[0] as String
                val splitTypes = arrayOfNulls<Class<*>>(1)
                val splitTypeOut = arrayOfNulls<Any>(1)
                decodeBytes(971, 7686, table[7852].toShort(), splitTypeOut)
                splitTypes[0] = Class.forName(splitTypeOut[0] as String)
                val parts = ownerClass.getMethod(splitName, *splitTypes).invoke(target, *splitArgs) as Array<*>
                val program = IntArray(parts.size)
                for (index in parts.indices) {
                    val parseArgs = arrayOf<Any?>(parts[index])
                    val parserOut = arrayOfNulls<Any>(1)
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), parserOut)
                    val parserClass = Class.forName(parserOut[0] as String)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(980, 7651, decoderTable[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(971, 7686, decoderTable[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String)
                    val parsed = parserClass.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val valueClassOut = arrayOfNulls<Any>(1)
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), valueClassOut)
                    val valueClass = Class.forName(valueClassOut[0] as String)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(979, 7645, decoderTable[8202].toShort(), valueNameOut)
                    program[index] = valueClass.getMethod(valueNameOut[0] as String).invoke(parsed) as Int
                }
                program
            } catch (failure: Throwable) {
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }

            // Run the opcodes until one of them returns or throws
            var pc = 0
            while (true) {
                var next = pc + 1
                try {
                    // Jump targets differ from getLocale because each encoded program has its own
                    // layout, so case numbers here must match this getter's program only.
                    when (frame.execute(opcodes[pc])) {
                        -18 -> {
                            pc = 37
                            continue
                        }
                        -17 -> {
                            frame.execute(63)
                            // Any non-zero result goes to 30 and zero goes to 1; unlike getLocale,
                            // a result of 2 takes the same branch as 1.
                            if (frame.intResult != 0) {
                                pc = 30
                                continue
                            }
                            pc = 1
                            continue
                        }
                        -16 -> {
                            frame.execute(39)
                            throw frame.objectResult as Throwable
                        }
                        -15 -> {
                            pc = 38
                            continue
                        }
                        -14 -> {
                            pc = 40
                            continue
                        }
                        -13 -> {
                            frame.execute(55)
                            if (frame.intResult == 0) {
                                // A zero result skips to 28, anything else continues at pc + 1.
                                next = 28
                            }
                        }
                        -12 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(49)
                            // Writes the shared cachedResult, the same field getLocale's -7
                            // handler writes, so the last of these calls to run wins.
                            cachedResult = frame.intResult
                        }
                        -11 -> {
                            frame.intOperand = previousResult
                            frame.execute(46)
                        }
                        -10 -> {
                            pc = 7
                            continue
                        }
                        -9 -> {
                            pc = 19
                            continue
                        }
                        -8 -> {
                            frame.execute(3)
                            if (frame.intResult == 0) {
                                // Uses opcode 3 rather than 55 for the test, with a zero result
                                // jumping to 18.
                                next = 18
                            }
                        }
                        -7 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(49)
                            // Writes previousResult, which getLocale's -6 handler later feeds back
                            // into its own frame.
                            previousResult = frame.intResult
                        }
                        -6 -> {
                            // Reads back cachedResult, which may have been set by this call's -12
                            // handler or by an earlier call of any getter.
                            frame.intOperand = cachedResult
                            frame.execute(46)
                        }
                        -5 -> {
                            frame.execute(39)
                            // The normal exit; a null object from the frame gives a null failure
                            // host.
                            return frame.objectResult as String?
                        }
                        -4 -> {
                            pc = 20
                            continue
                        }
                        -3 -> {
                            pc = 9
                            continue
                        }
                        -2 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(7)
                            // Reads failureHost from whatever model instance the frame produced
                            // after opcode 7, not necessarily this one.
                            frame.objectOperand = (frame.objectResult as BelmeTraAccessTokenRequestModel).failureHost
                            frame.execute(8)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                    }
                    pc = next
                } catch (thrown: Throwable) {
                    // Only exceptions raised at pc 32 to 36 are handled; they resume at 29 after
                    // opcode 67 sees them.
                    if (pc < 32 || pc >= 37) {
                        throw thrown
                    }
                    frame.objectOperand = thrown
                    frame.execute(67)
                    pc = 29
                }
            }
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }

    /**
     * Same pipeline again for the environment field, with a handler that checks exception types as
     * well as pc ranges.
     */
    fun getEnvironment(): Environment? {
        try {
            val frame = Interpreter(this)
            val table = decoderTable
            val targetKey = (-table[1]).toByte()
            val targetOut = arrayOfNulls<Any>(1)
            // Another fixed pair of inputs selects this getter's program string.
            decodeBytes(853, 4420, targetKey.toShort(), targetOut)
            val target = targetOut[0] as String
            val argumentKey = (decoderSeed and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, 7686, argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String

            // Split the encoded program and turn every part into an opcode
            val opcodes: IntArray = try {
                val splitArgs = arrayOf<Any?>(argument)
                val ownerOut = arrayOfNulls<Any>(1)
                decodeBytes(971, 7686, table[7852].toShort(), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                val splitNameOut = arrayOfNulls<Any>(1)
                decodeBytes(982, 7671, table[11].toShort(), splitNameOut)
                val splitName = splitNameOut[0] as String
                val splitTypes = arrayOfNulls<Class<*>>(1)
                val splitTypeOut = arrayOfNulls<Any>(1)
                decodeBytes(971, 7686, table[7852].toShort(), splitTypeOut)
                splitTypes[0] = Class.forName(splitTypeOut[0] as String)
                val parts = ownerClass.getMethod(splitName, *splitTypes).invoke(target, *splitArgs) as Array<*>
                val program = IntArray(parts.size)
                for (index in parts.indices) {
                    val parseArgs = arrayOf<Any?>(parts[index])
                    val parserOut = arrayOfNulls<Any>(1)
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), parserOut)
                    val parserClass = Class.forName(parserOut[0] as String)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(980, 7651, decoderTable[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(971, 7686, decoderTable[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String)
                    val parsed = parserClass.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val valueClassOut = arrayOfNulls<Any>(1)
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), valueClassOut)
                    val valueClass = Class.forName(valueClassOut[0] as String)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(979, 7645, decoderTable[8202].toShort(), valueNameOut)
                    program[index] = valueClass.getMethod(valueNameOut[0] as String).invoke(parsed) as Int
                }
                program
            } catch (failure: Throwable) {
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }

            // Run the opcodes until one of them returns or throws
            var pc = 0
            while (true) {
                var next = pc + 1
                try {
                    when (frame.execute(opcodes[pc])) {
                        -17 -> {
                            pc = 34
                            continue
                        }
                        -16 -> {
                            frame.execute(63)
                            val result = frame.intResult
                            pc = 19
                            // Exactly 1 goes to 7; every other result, zero included, goes to 19.
                            if (result != 0 && result == 1) {
                                pc = 7
                            }
                            continue
                        }
                        -15 -> {
                            pc = 1
                            continue
                        }
                        -14 -> {
                            pc = 33
                            continue
                        }
                        -13 -> {
                            frame.execute(3)
                            if (frame.intResult == 0) {
                                next = 32
                            }
                        }
                        -12 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(7)
                            // The !! makes a null frame object throw NullPointerException;
                            // otherwise its hashCode, which is the overridden one when the object
                            // is this model, becomes the int operand.
                            frame.intOperand = frame.objectResult!!.hashCode()
                            frame.execute(46)
                        }
                        -11 -> {
                            frame.execute(39)
                            // A thrown object inside pc 9 to 17 or 20 to 23 is routed to the
                            // handler below rather than leaving the method.
                            throw frame.objectResult as Throwable
                        }
                        -10 -> {
                            pc = 35
                            continue
                        }
                        -9 -> {
                            pc = 37
                            continue
                        }
                        -8 -> {
                            frame.execute(3)
                            if (frame.intResult == 0) {
                                // A zero result from opcode 3 skips to 17; at pc 12, for instance,
                                // a non-zero result continues at 13.
                                next = 17
                            }
                        }
                        -7 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(49)
                            // Writes the shared previousResult, just as getFailureHost's -7
                            // handler does.
                            previousResult = frame.intResult
                        }
                        -6 -> {
                            frame.intOperand = cachedResult
                            frame.execute(46)
                        }
                        -5 -> {
                            frame.execute(39)
                            // The normal exit, returning the frame's object as a nullable
                            // Environment.
                            return frame.objectResult as Environment?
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
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(7)
                            // Reads the environment field of the model instance the frame
                            // produced; a different object type fails the cast.
                            frame.objectOperand = (frame.objectResult as BelmeTraAccessTokenRequestModel).environment
                            frame.execute(8)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                    }
                    pc = next
                } catch (thrown: Throwable) {
                    // Exceptions of the decoded type raised in the guarded ranges jump to the handler at 39
                    val firstTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(968, 7638, decoderTable[7852].toShort(), firstTypeOut)
                    // The class name is decoded on every catch; an instance of it thrown at pc 9
                    // to 17 goes to 39.
                    if (Class.forName(firstTypeOut[0] as String).isInstance(thrown) && pc >= 9 && pc < 18) {
                        pc = 39
                    } else {
                        val secondTypeOut = arrayOfNulls<Any>(1)
                        decodeBytes(968, 7638, decoderTable[7852].toShort(), secondTypeOut)
                        // Both decodes use identical inputs, so this checks the same class as the
                        // first test, limited to pc 13.
                        if (Class.forName(secondTypeOut[0] as String).isInstance(thrown) && pc >= 13 && pc < 14) {
                            pc = 39
                        } else {
                            // Exceptions of any other type are handled only at pc 20 to 23,
                            // resuming at 18; everything else is rethrown and ends up in rethrow.
                            if (pc < 20 || pc >= 24) {
                                throw thrown
                            }
                            pc = 18
                        }
                    }
                    // Both handled paths give the exception to the frame and run opcode 67 after
                    // pc is set, so the new pc is used on the next loop turn.
                    frame.objectOperand = thrown
                    frame.execute(67)
                }
            }
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }

    companion object {
        // Set by the static initializer in another part
        private val decoderTable: ByteArray
        /**
         * Feeds the key arithmetic for the target and argument strings, so changing it changes
         * which strings every getter decodes.
         */
        private val decoderSeed: Int
        /**
         * Companion state, shared by every instance and every getter; getFailureHost and
         * getEnvironment write it in their -7 handlers and getLocale reads it in its -6 handler.
         */
        private var previousResult: Int = 0
        /**
         * Written by getLocale's -7 handler and getFailureHost's -12 handler, and read by the -6
         * handlers of getFailureHost and getEnvironment.
         */
        private var cachedResult: Int = 0
        private var longState: Long = 0
    }
}
