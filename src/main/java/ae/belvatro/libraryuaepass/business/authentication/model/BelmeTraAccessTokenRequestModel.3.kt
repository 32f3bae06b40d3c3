/*
 * Holds three optional strings for a token request and sets each one by running a small
 * instruction program rather than by a direct assignment. Every setter decodes its own program
 * text from the shared byte table through decodeString, splits it into tokens and turns each token
 * into an integer opcode. Both of those steps use reflective calls whose class and method names
 * are decoded the same way. The opcodes then drive an InstructionInterpreter built over this
 * instance and the incoming value, and negative codes returned by the interpreter make the setter
 * jump, branch, store the field, check for null or return. Two companion counters carry values
 * between calls and between setters, and any failure while preparing a program is rethrown,
 * unwrapped to its cause when it has one.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import device.InstructionInterpreter
import kotlin.jvm.internal.Intrinsics

/**
 * Takes no constructor parameters, and its three fields start null; each changes only when the
 * matching setter's program reaches its store case.
 */
class BelmeTraAccessTokenRequestModel() {

    companion object {
        /**
         * Lookup table read by every setter at the fixed offsets 1, 5, 11, 7852 and 8202 to derive
         * decode keys, so it must hold at least 8203 bytes or a setter fails with an index error
         * before its program runs.
         */
        private val encodedBytes: ByteArray

        /**
         * Masked with 0x1ca to form the key that decodes the token separator, and this key is the
         * same in all three setters.
         */
        private val keySeed: Int

        /**
         * Companion-wide value written when setSuccessHost's program returns -9 or setState's
         * returns -14, and passed back to the interpreter as its argument on -8 in setState and
         * setScope. Because it lives in the companion, every instance shares it, and a later call
         * reads what an earlier one left.
         */
        private var branchState: Int = 0

        /**
         * Starts at 0, is written by setState and setScope on their -9 code and is read by
         * setSuccessHost on -8, so the value setSuccessHost sees depends on which of the other
         * setters ran before it.
         */
        private var dispatchState: Int = 0

        private var stringSeed: Long = 0L
    }

    /**
     * Assigned only in the -4 case of setSuccessHost, from the second of two results that
     * instruction 7 yields.
     */
    private var successHost: String? = null

    /**
     * Assigned only in the -4 case of setScope.
     */
    private var scope: String? = null

    /**
     * Assigned only in the -4 case of setState.
     */
    private var state: String? = null

    /**
     * Sets successHost only if the interpreted program reaches code -4; otherwise the method
     * returns on -7 or ends by throwing.
     */
    fun setSuccessHost(pSuccessHost: String?) {
        // The interpreter is built over this instance and the raw value, and the -4 and -3 cases
        // later read a model object and a string back from it.
        val interpreter = InstructionInterpreter(this, pSuccessHost)
        val bytes = encodedBytes
        // decodeString hands back its result through slot 0 of a one-element array, which is why
        // every decode allocates an out array and casts element 0.
        val programOut = arrayOfNulls<Any>(1)
        // The index and key differ per setter (878 and 1560 here), so each setter runs its own
        // program, while the separator and class names use keys shared by all three.
        decodeString(878, 1560, (-bytes[1]).toByte().toShort(), programOut)
        var pc = 0
        val program = programOut[0] as String?
        val nameKey = 7686
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(986, nameKey, (keySeed and 0x1ca).toByte().toShort(), separatorOut)
        val separator = separatorOut[0] as String?
        var failure: Throwable? = null
        val typeNameIndex = 971
        // Stays null if the split throws, in which case the opcode and interpreter stages are
        // skipped entirely.
        var parts: Array<*>? = null
        // The encoded program is split into its opcode tokens by reflection.
        try {
            val splitArgs = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), typeOut)
            val splitOwner = Class.forName(typeOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(982, 7671, bytes[11].toShort(), nameOut)
            val splitName = nameOut[0] as String?
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), parameterOut)
            parameterTypes[0] = Class.forName(parameterOut[0] as String?)
            // The split method is looked up by name with one parameter and invoked on the program
            // string with the separator. A null result fails the cast to Array and is recorded
            // like any other failure.
            parts = splitOwner.getMethod(splitName, *parameterTypes).invoke(program, *splitArgs) as Array<*>
        } catch (e: Throwable) {
            failure = e
        }
        if (parts != null) {
            // Holds one integer per token, filled in order. On a parse error the loop stops and
            // later slots stay 0, but they are never run because failure is then set.
            val opcodes = IntArray(parts.size)
            var index = 0
            // Each token is turned into an integer opcode by reflection.
            while (index < parts.size) {
                val part = parts[index]
                val value: Int = try {
                    val parseArgs = arrayOf<Any?>(part)
                    val ownerIndex = 970
                    val ownerKey = 7667
                    val table = encodedBytes
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), ownerOut)
                    val parseOwner = Class.forName(ownerOut[0] as String?)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeString(980, 7651, table[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String?
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeString(typeNameIndex, nameKey, table[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String?)
                    // invoke with a null receiver means the parse method is static; its boxed
                    // result is then unboxed through a no-argument method on the decoded box type.
                    val parsed = parseOwner.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val boxOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), boxOut)
                    val boxType = Class.forName(boxOut[0] as String?)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeString(979, 7645, table[8202].toShort(), valueNameOut)
                    boxType.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                opcodes[index] = value
                index++
                pc = 0
            }
            if (failure == null) {
                // This loop is left only by return on -7 or by an exception from the interpreter,
                // a cast or the null check. Such exceptions escape directly, without the cause
                // unwrapping at the end.
                while (true) {
                    // By default the following index runs next. Non-negative codes and the handled
                    // cases that do not jump take this path.
                    var next = pc + 1
                    when (interpreter.execute(opcodes[pc])) {
                        -15 -> {
                            // Unconditional jumps set pc and skip the default advance. For
                            // example, -15 always resumes at opcode 1, and -14 always resumes at
                            // opcode 32.
                            pc = 1
                            continue
                        }
                        -14 -> {
                            pc = 32
                            continue
                        }
                        -13 -> {
                            // Conditional branch that runs instruction 3 as a test. From pc 5, a
                            // zero result goes to 31 and any other result goes to 6.
                            interpreter.execute(3)
                            if (interpreter.result == 0) {
                                next = 31
                            }
                        }
                        -12 -> {
                            pc = 11
                            continue
                        }
                        -11 -> {
                            pc = 22
                            continue
                        }
                        -10 -> {
                            // Same test as -13, but a zero result leads to 21 instead.
                            interpreter.execute(3)
                            if (interpreter.result == 0) {
                                next = 21
                            }
                        }
                        -9 -> {
                            // Argument 1 is passed into instruction 6, and the result of
                            // instruction 49 is then kept in the shared branchState.
                            interpreter.argument = 1
                            interpreter.execute(6)
                            interpreter.execute(49)
                            branchState = interpreter.result
                        }
                        -8 -> {
                            // Feeds dispatchState, last written by setState or setScope, into
                            // instruction 46.
                            interpreter.argument = dispatchState
                            interpreter.execute(46)
                        }
                        -7 -> return
                        -6 -> {
                            pc = 23
                            continue
                        }
                        -5 -> {
                            pc = 13
                            continue
                        }
                        -4 -> {
                            // Store step: after instruction 6 runs with argument 2, two runs of
                            // instruction 7 yield first the target model and then the string. The
                            // cast throws if the first result is not of this class.
                            interpreter.argument = 2
                            interpreter.execute(6)
                            interpreter.execute(7)
                            val target = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                            interpreter.execute(7)
                            target.successHost = interpreter.objectResult as String?
                        }
                        -3 -> {
                            interpreter.argument = 2
                            interpreter.execute(6)
                            interpreter.execute(7)
                            val checkedValue = interpreter.objectResult
                            interpreter.execute(7)
                            // Kotlin's checkNotNullParameter throws a NullPointerException naming
                            // the parameter when the checked value is null, so this step can
                            // reject a null input even though the setter accepts String?.
                            Intrinsics.checkNotNullParameter(checkedValue, interpreter.objectResult as String?)
                        }
                        -2 -> {
                            // An object is placed in pendingObject before instruction 8 runs.
                            interpreter.pendingObject = ""
                            interpreter.execute(8)
                        }
                        -1 -> {
                            pc = 7
                            continue
                        }
                    }
                    // Reached only by cases that did not jump, and applies either the following
                    // index or a branch target.
                    pc = next
                }
            }
        }
        // Reaching this line means preparation failed, since the loop above never falls through.
        // When the failure carries a cause, as reflective invocation errors do, that underlying
        // exception is thrown instead of the wrapper.
        val error = failure!!
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }

    /**
     * Runs the same pipeline as setSuccessHost with its own program (874 and 1672) and its own
     * table of codes, ending in a store to state on -4.
     */
    fun setState(pState: String?) {
        val interpreter = InstructionInterpreter(this, pState)
        val bytes = encodedBytes
        val programOut = arrayOfNulls<Any>(1)
        // Only the index and key of the program text differ from the other setters; the separator,
        // split and parse lookups below are identical.
        decodeString(874, 1672, (-bytes[1]).toByte().toShort(), programOut)
        var pc = 0
        val program = programOut[0] as String?
        val nameKey = 7686
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(986, nameKey, (keySeed and 0x1ca).toByte().toShort(), separatorOut)
        val separator = separatorOut[0] as String?
        var failure: Throwable? = null
        val typeNameIndex = 971
        var parts: Array<*>? = null
        // The encoded program is split into its opcode tokens by reflection.
        try {
            val splitArgs = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), typeOut)
            val splitOwner = Class.forName(typeOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(982, 7671, bytes[11].toShort(), nameOut)
            val splitName = nameOut[0] as String?
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), parameterOut)
            parameterTypes[0] = Class.forName(parameterOut[0] as String?)
            parts = splitOwner.getMethod(splitName, *parameterTypes).invoke(program, *splitArgs) as Array<*>
        } catch (e: Throwable) {
            failure = e
        }
        // As in setSuccessHost, a failed split leaves parts null and skips straight to the
        // rethrow.
        if (parts != null) {
            val opcodes = IntArray(parts.size)
            var index = 0
            // Each token is turned into an integer opcode by reflection.
            while (index < parts.size) {
                val part = parts[index]
                val value: Int = try {
                    val parseArgs = arrayOf<Any?>(part)
                    val ownerIndex = 970
                    val ownerKey = 7667
                    val table = encodedBytes
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), ownerOut)
                    val parseOwner = Class.forName(ownerOut[0] as String?)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeString(980, 7651, table[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String?
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeString(typeNameIndex, nameKey, table[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String?)
                    val parsed = parseOwner.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val boxOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), boxOut)
                    val boxType = Class.forName(boxOut[0] as String?)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeString(979, 7645, table[8202].toShort(), valueNameOut)
                    boxType.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                opcodes[index] = value
                index++
                pc = 0
            }
            if (failure == null) {
                while (true) {
                    var next = pc + 1
                    // Codes are numbered differently from setSuccessHost: here -17, -16, -12, -11,
                    // -6, -5 and -1 jump to 11, 33, 1, 23, 13, 24 and 7.
                    when (interpreter.execute(opcodes[pc])) {
                        -17 -> {
                            pc = 11
                            continue
                        }
                        -16 -> {
                            pc = 33
                            continue
                        }
                        -15 -> {
                            // Branch on instruction 3, where zero goes to 32 and anything else
                            // falls through.
                            interpreter.execute(3)
                            if (interpreter.result == 0) {
                                next = 32
                            }
                        }
                        -14 -> {
                            interpreter.argument = 1
                            interpreter.execute(6)
                            interpreter.execute(49)
                            // -14 writes branchState and -9 below writes dispatchState, so
                            // setState is the only setter that updates both counters.
                            branchState = interpreter.result
                        }
                        -13 -> {
                            interpreter.argument = dispatchState
                            interpreter.execute(46)
                        }
                        -12 -> {
                            pc = 1
                            continue
                        }
                        -11 -> {
                            pc = 23
                            continue
                        }
                        -10 -> {
                            // This branch tests with instruction 55 instead of 3, and zero leads
                            // to 22.
                            interpreter.execute(55)
                            if (interpreter.result == 0) {
                                next = 22
                            }
                        }
                        -9 -> {
                            interpreter.argument = 1
                            interpreter.execute(6)
                            interpreter.execute(49)
                            dispatchState = interpreter.result
                        }
                        -8 -> {
                            // Reads branchState, which this same call may already have set through
                            // -14.
                            interpreter.argument = branchState
                            interpreter.execute(46)
                        }
                        -7 -> return
                        -6 -> {
                            pc = 13
                            continue
                        }
                        -5 -> {
                            pc = 24
                            continue
                        }
                        -4 -> {
                            interpreter.argument = 2
                            interpreter.execute(6)
                            interpreter.execute(7)
                            val target = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                            interpreter.execute(7)
                            // The only assignment of state, reached only when the program returns
                            // -4.
                            target.state = interpreter.objectResult as String?
                        }
                        -3 -> {
                            interpreter.argument = 2
                            interpreter.execute(6)
                            interpreter.execute(7)
                            val checkedValue = interpreter.objectResult
                            interpreter.execute(7)
                            Intrinsics.checkNotNullParameter(checkedValue, interpreter.objectResult as String?)
                        }
                        -2 -> {
                            interpreter.pendingObject = ""
                            interpreter.execute(8)
                        }
                        -1 -> {
                            pc = 7
                            continue
                        }
                    }
                    pc = next
                }
            }
        }
        // As in setSuccessHost, only a preparation failure arrives here, and its cause is
        // preferred over the exception itself.
        val error = failure!!
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }

    /**
     * Uses the same preparation with program 848 and 1810, but its interpreter loop adds an
     * exception handler and dispatches on two levels.
     */
    fun setScope(pScope: String?) {
        val interpreter = InstructionInterpreter(this, pScope)
        val bytes = encodedBytes
        val programOut = arrayOfNulls<Any>(1)
        decodeString(848, 1810, (-bytes[1]).toByte().toShort(), programOut)
        var pc = 0
        val program = programOut[0] as String?
        val nameKey = 7686
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(986, nameKey, (keySeed and 0x1ca).toByte().toShort(), separatorOut)
        val separator = separatorOut[0] as String?
        var failure: Throwable? = null
        val typeNameIndex = 971
        var parts: Array<*>? = null
        // The encoded program is split into its opcode tokens by reflection.
        try {
            val splitArgs = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), typeOut)
            val splitOwner = Class.forName(typeOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(982, 7671, bytes[11].toShort(), nameOut)
            val splitName = nameOut[0] as String?
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), parameterOut)
            parameterTypes[0] = Class.forName(parameterOut[0] as String?)
            parts = splitOwner.getMethod(splitName, *parameterTypes).invoke(program, *splitArgs) as Array<*>
        } catch (e: Throwable) {
            failure = e
        }
        if (parts != null) {
            val opcodes = IntArray(parts.size)
            var index = 0
            // Each token is turned into an integer opcode by reflection.
            while (index < parts.size) {
                val part = parts[index]
                val value: Int = try {
                    val parseArgs = arrayOf<Any?>(part)
                    val ownerIndex = 970
                    val ownerKey = 7667
                    val table = encodedBytes
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), ownerOut)
                    val parseOwner = Class.forName(ownerOut[0] as String?)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeString(980, 7651, table[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String?
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeString(typeNameIndex, nameKey, table[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String?)
                    val parsed = parseOwner.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val boxOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), boxOut)
                    val boxType = Class.forName(boxOut[0] as String?)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeString(979, 7645, table[8202].toShort(), valueNameOut)
                    boxType.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                opcodes[index] = value
                index++
                pc = 0
            }
            if (failure == null) {
                // The outer loop restarts from pc, and labelled continues return here, so pc must
                // already hold the next index when they run.
                dispatch@ while (true) {
                    var current = pc
                    // The inner loop runs from current, and local jumps set current directly
                    // instead of pc.
                    while (true) {
                        // pc is set to the following index before the instruction runs, so a
                        // continue@dispatch that does not change it simply advances by one.
                        pc = current + 1
                        // Fallback destination for -18 and for -17 when its flag is not 1; the -18
                        // case is empty, so it resumes at 38.
                        var target = 38
                        try {
                            when (interpreter.execute(opcodes[current])) {
                                -18 -> {
                                }
                                -17 -> {
                                    interpreter.execute(63)
                                    val flag = interpreter.result
                                    target = 35
                                    // Only flag == 1 matters: 1 jumps to 11, and any other value,
                                    // including 0, goes to 35.
                                    if (flag != 0 && flag == 1) {
                                        current = 11
                                        continue
                                    }
                                }
                                -16 -> {
                                    interpreter.execute(39)
                                    // The program raises its own exception here. Instruction 39
                                    // supplies a Throwable, and the catch below treats it like one
                                    // thrown during any instruction.
                                    throw interpreter.objectResult as Throwable
                                }
                                -15 -> {
                                    current = 39
                                    continue
                                }
                                -14 -> {
                                    current = 41
                                    continue
                                }
                                -13 -> {
                                    // A zero from instruction 55 replaces pc with 33, while any
                                    // other result keeps pc at current + 1.
                                    interpreter.execute(55)
                                    if (interpreter.result == 0) {
                                        pc = 33
                                    }
                                    continue@dispatch
                                }
                                -12 -> {
                                    current = 1
                                    continue
                                }
                                -11 -> {
                                    current = 23
                                    continue
                                }
                                -10 -> {
                                    // Same branch shape as -13, but a zero result redirects to 22.
                                    interpreter.execute(55)
                                    if (interpreter.result == 0) {
                                        pc = 22
                                    }
                                    continue@dispatch
                                }
                                -9 -> {
                                    interpreter.argument = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    // Only dispatchState is written in setScope; it reads
                                    // branchState on -8 but never sets it.
                                    dispatchState = interpreter.result
                                    continue@dispatch
                                }
                                -8 -> {
                                    interpreter.argument = branchState
                                    interpreter.execute(46)
                                    continue@dispatch
                                }
                                -7 -> return
                                -6 -> {
                                    current = 13
                                    continue
                                }
                                -5 -> {
                                    current = 24
                                    continue
                                }
                                -4 -> {
                                    interpreter.argument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val model = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                                    interpreter.execute(7)
                                    // The only assignment of scope, using the model and string
                                    // yielded by the two runs of instruction 7.
                                    model.scope = interpreter.objectResult as String?
                                    continue@dispatch
                                }
                                -3 -> {
                                    interpreter.argument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val checkedValue = interpreter.objectResult
                                    interpreter.execute(7)
                                    Intrinsics.checkNotNullParameter(checkedValue, interpreter.objectResult as String?)
                                    continue@dispatch
                                }
                                -2 -> {
                                    interpreter.pendingObject = ""
                                    interpreter.execute(8)
                                    continue@dispatch
                                }
                                -1 -> {
                                    current = 8
                                    continue
                                }
                                else -> continue@dispatch
                            }
                            // Reached only by -18 and by -17 when it does not jump, and it moves
                            // current to target without touching pc.
                            current = target
                        } catch (e: Throwable) {
                            // Only instructions 36 and 37 are covered by the program's exception handler.
                            if (current < 36 || current >= 38) {
                                throw e
                            }
                            // The caught exception is handed to instruction 67 through
                            // pendingObject, and execution resumes at 34. A failure at instruction
                            // 36 or 37 lands at 34, while one at 35 or 38 reaches the caller
                            // unchanged.
                            interpreter.pendingObject = e
                            interpreter.execute(67)
                            current = 34
                        }
                    }
                }
            }
        }
        // As in the other setters, only a preparation failure reaches this point, because the
        // dispatch loops exit only by return or by a thrown exception.
        val error = failure!!
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }
}
