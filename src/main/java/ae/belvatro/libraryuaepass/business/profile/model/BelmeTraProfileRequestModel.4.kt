/*
 * Stores a success host, a state and a scope on a profile request model, each through a setter
 * that never assigns its field directly but builds a small list of opcodes and runs it on an
 * InterpreterFrame created from the model and the new value. Every setter first gets its strings
 * from decodeString, calls a reflectively resolved method that yields an array, turns each element
 * into an Int code, and then steps through those codes with frame.execute, where negative results
 * pick jumps, returns or field writes. The field is written only in the branch for result -4,
 * which reads the model and the value back from frame.top. The companion's scopeFlag and
 * setterFlag are shared across calls: setSuccessHost and setState write setterFlag and read
 * scopeFlag, while setScope writes scopeFlag and reads setterFlag, so the order in which the
 * setters run changes what later ones see. Any throwable that leaves a setter passes through
 * rethrow.
 */
package ae.belvatro.libraryuaepass.business.profile.model

import device.InterpreterFrame

// Setters for the success host, state and scope. Each one runs its assignment through an
// interpreter whose opcodes are looked up reflectively with names decoded from a byte table.
// Members used here, declared in other parts of the class:
// private fun decodeString(seed: Short, key: Short, mask: Byte, out: Array<Any?>)
// private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException
class BelmeTraProfileRequestModel {

    /**
     * Static state shared by every instance and by all three setters; the shown code writes the
     * two flags only from -9 branches, so their values carry over from one setter call to the
     * next.
     */
    companion object {
        // Byte table the string decoder reads its keys from
        private val codeTable: ByteArray
        /**
         * Combined by bitwise or with 0x12, or with 0x2d1 for a seed, to build decodeString
         * arguments; for example a codeMask of 0x01 gives the mask byte 0x13 and the seed 0x2d1.
         */
        private val codeMask: Int
        /**
         * Written by setScope's -9 branch from frame.intResult and read by the -8 branches of
         * setSuccessHost and setState, where it becomes frame.operand before opcode 44.
         */
        private var scopeFlag: Int = 0
        /**
         * Written by the -9 branches of setSuccessHost and setState and read by setScope's -8
         * branch, so whichever of the first two ran its -9 branch last decides what setScope
         * passes on.
         */
        private var setterFlag: Int = 0
        private var flagSeed: Long = 0L
    }

    /**
     * Assigned only inside setSuccessHost's -4 branch, from the value the frame hands back; the
     * nullable cast there means it can end up null even though the setter takes a non-null String.
     */
    private var successHost: String? = null
    /**
     * Assigned only inside setScope's -4 branch, from frame.top after the second opcode 6.
     */
    private var scope: String? = null
    /**
     * Assigned only inside setState's -4 branch, from frame.top after the second opcode 6.
     */
    private var state: String? = null

    /**
     * Sets successHost by running opcodes derived at call time, in three stages: decode strings,
     * call the reflective method and convert its array into codes, then interpret the codes until
     * a -7 result returns. The frame gets this model and the value, and the -4 branch reads both
     * back. Exceptions from reflective calls are unwrapped to their cause, and anything that
     * escapes the whole body goes through rethrow, so callers see whatever exception that helper
     * builds.
     */
    fun setSuccessHost(value: String) {
        try {
            // Created once per call; every opcode below, including those run from the exception
            // handler, is executed on this one frame object.
            val frame = InterpreterFrame(this, value)
            val table = codeTable
            val keyA = table[3].toShort()
            val keyB = table[49]
            val outA = arrayOfNulls<Any?>(1)
            // decodeString returns nothing; it puts its result into outA[0], which must be a
            // String or the cast that follows throws ClassCastException.
            decodeString(6770.toShort(), keyA, keyB, outA)
            val receiver = outA[0] as String
            val keyC: Short = 724
            val keyD = table[32].toShort()
            val outB = arrayOfNulls<Any?>(1)
            // The seed 724 and table[32] are used the same way in all three setters to produce the
            // argument passed to the reflective call.
            decodeString(keyC, keyD, keyD.toByte(), outB)
            val argument = outB[0] as String
            // A class and a one-parameter method are resolved from decoded names and called on
            // receiver with argument; the result must be an array, and its length becomes the
            // number of codes.
            val result: Array<*> = try {
                val invokeArgs = arrayOf<Any?>(argument)
                val keyE = table[7883].toShort()
                val mask = BelmeTraProfileRequestModel.codeMask
                val outC = arrayOfNulls<Any?>(1)
                decodeString(keyC, keyE, (mask or 0x12).toByte(), outC)
                val clazz = Class.forName(outC[0] as String)
                val keyF = table[80].toShort()
                val keyG = table[8166]
                val outD = arrayOfNulls<Any?>(1)
                decodeString(739.toShort(), keyF, keyG, outD)
                val methodName = outD[0] as String
                val paramTypes = arrayOfNulls<Class<*>>(1)
                val keyH = table[7883].toShort()
                val outE = arrayOfNulls<Any?>(1)
                decodeString(keyC, keyH, (mask or 0x12).toByte(), outE)
                paramTypes[0] = Class.forName(outE[0] as String)
                // Class.getMethod finds only public methods; a class or method that cannot be
                // resolved throws here and falls into the catch below.
                clazz.getMethod(methodName, *paramTypes).invoke(receiver, *invokeArgs) as Array<*>
            } catch (e: Throwable) {
                // Method.invoke wraps anything the called method throws in
                // InvocationTargetException, so the cause is thrown to surface the original error;
                // an exception with no cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // One Int per array element; the interpreter reads this array directly by position, so
            // every jump target used below must be smaller than its size or the access throws.
            val codes = IntArray(result.size)
            for (i in result.indices) {
                val element = result[i]
                // Declared outside the try so that the second conversion step can reuse the seed,
                // table and mask read during the first.
                var nameKey: Short = 0
                var loopTable = ByteArray(0)
                var loopMask = 0
                // First conversion step: a one-argument method resolved from decoded names is
                // invoked with a null receiver to turn the element into an object.
                val boxed: Any? = try {
                    val invokeArgs = arrayOf<Any?>(element)
                    nameKey = 743.toShort()
                    loopTable = codeTable
                    val keyI = loopTable[7911].toShort()
                    val outF = arrayOfNulls<Any?>(1)
                    decodeString(nameKey, keyI, (keyI.toInt() or 0x2e).toByte(), outF)
                    val clazz = Class.forName(outF[0] as String)
                    val keyJ = loopTable[6].toShort()
                    val keyK = loopTable[8490]
                    val outG = arrayOfNulls<Any?>(1)
                    decodeString(759.toShort(), keyJ, keyK, outG)
                    val methodName = outG[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val keyL = loopTable[7883].toShort()
                    loopMask = BelmeTraProfileRequestModel.codeMask
                    val outH = arrayOfNulls<Any?>(1)
                    decodeString(keyC, keyL, (loopMask or 0x12).toByte(), outH)
                    paramTypes[0] = Class.forName(outH[0] as String)
                    // A null receiver works only if the resolved method is static; otherwise
                    // Method.invoke throws NullPointerException, which the catch rethrows since it
                    // has no cause.
                    clazz.getMethod(methodName, *paramTypes).invoke(null, *invokeArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // Second conversion step: a no-argument method is called on the boxed object and
                // its result is cast to Int, which becomes the code for this position.
                val intValue = try {
                    val keyM = loopTable[7911].toShort()
                    val outI = arrayOfNulls<Any?>(1)
                    decodeString(nameKey, keyM, (keyM.toInt() or 0x2e).toByte(), outI)
                    val clazz2 = Class.forName(outI[0] as String)
                    val keyN = loopTable[8].toShort()
                    val keyO = (-loopTable[8037]).toByte()
                    val outJ = arrayOfNulls<Any?>(1)
                    // The seed is loopMask or 0x2d1, so it depends on the codeMask value read
                    // during the first step.
                    decodeString((loopMask or 0x2d1).toShort(), keyN, keyO, outJ)
                    clazz2.getMethod(outJ[0] as String, *emptyArray<Class<*>>())
                        .invoke(boxed, *emptyArray<Any?>()) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                codes[i] = intValue
            }
            // Runs the decoded opcodes; negative results steer the control flow
            var i = 0
            // The loop is left only by returning on -7 or by a throw the handler does not absorb;
            // i is the current position and next defaults to i + 1.
            while (true) {
                var next = i + 1
                try {
                    // Results -15, -14, -12, -11, -6, -5 and -1 jump to fixed positions with
                    // continue, skipping the update to next; for example -14 moves to position 35.
                    // Results of zero or above, and any other values, fall to else and advance by
                    // one.
                    when (frame.execute(codes[i])) {
                        -16 -> {
                            // Opcode 39 runs first, then whatever frame.top holds is thrown; if it
                            // is not a Throwable the cast throws ClassCastException instead, and
                            // either way the handler below receives it.
                            frame.execute(39)
                            throw frame.top as Throwable
                        }

                        -15 -> {
                            i = 1
                            continue
                        }

                        -14 -> {
                            i = 35
                            continue
                        }

                        -13 -> {
                            frame.execute(54)
                            // Conditional branch: after opcode 54, an intResult of zero sends next
                            // to 34, any other value keeps i + 1; at position 10 that means 34 or
                            // 11.
                            if (frame.intResult == 0) {
                                next = 34
                            }
                        }

                        -12 -> {
                            i = 12
                            continue
                        }

                        -11 -> {
                            i = 24
                            continue
                        }

                        -10 -> {
                            frame.execute(54)
                            // Same test as for -13, but a zero intResult sends next to 23.
                            if (frame.intResult == 0) {
                                next = 23
                            }
                        }

                        -9 -> {
                            // Operand 1 is set before opcodes 5 and 48, and the resulting
                            // intResult is stored in the shared setterFlag that setScope reads
                            // later.
                            frame.operand = 1L
                            frame.execute(5)
                            frame.execute(48)
                            BelmeTraProfileRequestModel.setterFlag =
                                frame.intResult
                        }

                        -8 -> {
                            // Feeds scopeFlag into the frame before opcode 44; it holds the last
                            // value setScope's -9 branch stored, or the initial 0 if that branch
                            // has not run yet.
                            frame.operand =
                                BelmeTraProfileRequestModel.scopeFlag.toLong()
                            frame.execute(44)
                        }

                        -7 -> {
                            // The only normal exit; successHost has changed only if a -4 result
                            // came up earlier in this run.
                            return
                        }

                        -6 -> {
                            i = 25
                            continue
                        }

                        -5 -> {
                            i = 14
                            continue
                        }

                        -4 -> {
                            // The casts depend on this order: after operand 2, opcode 5 and the
                            // first opcode 6, frame.top must hold a BelmeTraProfileRequestModel,
                            // and after the second opcode 6 it must hold a String or null.
                            frame.operand = 2L
                            frame.execute(5)
                            frame.execute(6)
                            val model = frame.top as BelmeTraProfileRequestModel
                            frame.execute(6)
                            // Writes to the model read from the frame, not to this by name.
                            model.successHost = frame.top as String?
                        }

                        -3 -> {
                            // Same opcode sequence as -4, but the value read from frame.top is
                            // only held in a local and dropped, and no field changes.
                            frame.operand = 2L
                            frame.execute(5)
                            frame.execute(6)
                            val checked: Any = frame.top
                            frame.execute(6)
                        }

                        -2 -> {
                            // An empty string is handed to the frame as input before opcode 7.
                            frame.input = ""
                            frame.execute(7)
                        }

                        -1 -> {
                            // Position 8 is just past the range from 2 to 7 that the handler below
                            // treats specially.
                            i = 8
                            continue
                        }

                        else -> {}
                    }
                    // Reached for every result that did not continue, return or throw, including
                    // -13 and -10 when they changed next.
                    i = next
                } catch (e: Throwable) {
                    // A throwable from an opcode is tested against one decoded class name and the
                    // position i where it occurred. A match at positions 2 to 7 resumes at 36, a
                    // match at 14 to 23 resumes at 37, and anything else is rethrown. For example,
                    // a matching throw at position 20 resumes at 37, while one at position 10 goes
                    // on to the outer catch.
                    val keyP: Short = 772
                    val table2 = codeTable
                    val keyQ = table2[7959].toShort()
                    val outK = arrayOfNulls<Any?>(1)
                    decodeString(keyP, keyQ, (keyQ.toInt() or 0x2c).toByte(), outK)
                    val instance = Class.forName(outK[0] as String).isInstance(e)
                    var resume = 36
                    if (instance && i >= 2 && i < 8) {
                        i = 36
                    } else {
                        val keyR = table2[7959].toShort()
                        val outL = arrayOfNulls<Any?>(1)
                        decodeString(keyP, keyR, (keyR.toInt() or 0x2c).toByte(), outL)
                        if (!Class.forName(outL[0] as String).isInstance(e) || i < 3 || i >= 4) {
                            val keyS = table2[7959].toShort()
                            val outM = arrayOfNulls<Any?>(1)
                            decodeString(keyP, keyS, (keyS.toInt() or 0x2c).toByte(), outM)
                            val instance1 = Class.forName(outM[0] as String).isInstance(e)
                            resume = 37
                            if (!instance1 || i < 6 || i >= 7) {
                                val keyT = table2[7959].toShort()
                                val outN = arrayOfNulls<Any?>(1)
                                decodeString(keyP, keyT, (keyT.toInt() or 0x2c).toByte(), outN)
                                if (!Class.forName(outN[0] as String).isInstance(e) || i < 14 || i >= 24) {
                                    val keyU = table2[7959].toShort()
                                    val outO = arrayOfNulls<Any?>(1)
                                    decodeString(keyP, keyU, (keyU.toInt() or 0x2c).toByte(), outO)
                                    if (!Class.forName(outO[0] as String).isInstance(e) || i < 18 || i >= 19) {
                                        // A throwable that is not an instance of the decoded class
                                        // always ends up here, whatever i is.
                                        throw e
                                    }
                                    i = 37
                                } else {
                                    i = resume
                                }
                            } else {
                                i = resume
                            }
                        } else {
                            i = resume
                        }
                    }
                    // After i is chosen, the caught throwable becomes frame.input and opcode 68
                    // runs; if that opcode throws, the new throwable leaves the loop and reaches
                    // rethrow.
                    frame.input = e
                    frame.execute(68)
                }
            }
        } catch (undeclared: Throwable) {
            // Every failure of the setter, including causes unwrapped above, ends here; the
            // RuntimeException returned by rethrow is what the caller receives.
            throw rethrow(undeclared)
        }
    }


    /**
     * Sets state with the same decode, convert and interpret scheme as setSuccessHost, but with
     * different seeds for the receiver and its own jump targets. Failures during lookup or code
     * conversion are stored in e and thrown after the run block, unwrapped to their cause, while
     * opcode failures are handled inside the interpreter loop.
     */
    fun setState(value: String) {
        try {
            val frame = InterpreterFrame(this, value)
            val table = codeTable
            val keyB = table[49]
            val outA = arrayOfNulls<Any?>(1)
            // Here the receiver's seed and key are literals and only the mask byte comes from the
            // table.
            decodeString(6656.toShort(), 114.toShort(), keyB, outA)
            val receiver = outA[0] as String
            val keyC: Short = 724
            val keyD = table[32].toShort()
            val outB = arrayOfNulls<Any?>(1)
            decodeString(keyC, keyD, keyD.toByte(), outB)
            val argument = outB[0] as String
            // Holds the failure from the reflective steps; it is set before each way out of the
            // run block, so checkNotNull at the end never sees null.
            var e: Throwable? = null
            // The label l1 lets a failed lookup leave the block through return@l1 while staying
            // inside the setter's outer try.
            run l1@{
                val results: Array<*> = try {
                    val invokeArgs = arrayOf<Any?>(argument)
                    val keyE = table[7883].toShort()
                    val mask = BelmeTraProfileRequestModel.codeMask
                    val outC = arrayOfNulls<Any?>(1)
                    decodeString(keyC, keyE, (mask or 0x12).toByte(), outC)
                    val clazz = Class.forName(outC[0] as String)
                    val keyF = table[80].toShort()
                    val keyG = table[8166]
                    val outD = arrayOfNulls<Any?>(1)
                    decodeString(739.toShort(), keyF, keyG, outD)
                    val methodName = outD[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val keyH = table[7883].toShort()
                    val outE = arrayOfNulls<Any?>(1)
                    decodeString(keyC, keyH, (mask or 0x12).toByte(), outE)
                    paramTypes[0] = Class.forName(outE[0] as String)
                    clazz.getMethod(methodName, *paramTypes).invoke(receiver, *invokeArgs) as Array<*>
                } catch (e1: Throwable) {
                    // Saved rather than thrown, so the cause unwrapping after the run block
                    // applies to it.
                    e = e1
                    return@l1
                }
                val codes = IntArray(results.size)
                var pos = 0
                var index = 0
                // This loop converts one element per pass while pos is below results.size; once
                // all are converted it enters the interpreter loop, which never hands control
                // back.
                while (true) {
                    if (pos < results.size) {
                        val element = results[pos]
                        // Both conversion steps share one try here: a static one-argument method
                        // turns the element into an object, then a no-argument method on that
                        // object yields the Int code.
                        val intValue = try {
                            val invokeArgs = arrayOf<Any?>(element)
                            val keyI: Short = 743
                            val table1 = codeTable
                            val keyJ = table1[7911].toShort()
                            val outF = arrayOfNulls<Any?>(1)
                            decodeString(keyI, keyJ, (keyJ.toInt() or 0x2e).toByte(), outF)
                            val clazz = Class.forName(outF[0] as String)
                            val keyK = table1[6].toShort()
                            val keyL = table1[8490]
                            val outG = arrayOfNulls<Any?>(1)
                            decodeString(759.toShort(), keyK, keyL, outG)
                            val methodName = outG[0] as String
                            val paramTypes = arrayOfNulls<Class<*>>(1)
                            val keyM = table1[7883].toShort()
                            val mask = BelmeTraProfileRequestModel.codeMask
                            val outH = arrayOfNulls<Any?>(1)
                            decodeString(keyC, keyM, (mask or 0x12).toByte(), outH)
                            paramTypes[0] = Class.forName(outH[0] as String)
                            val boxed =
                                clazz.getMethod(methodName, *paramTypes).invoke(null, *invokeArgs)
                            val keyN = table1[7911].toShort()
                            val outI = arrayOfNulls<Any?>(1)
                            decodeString(keyI, keyN, (keyN.toInt() or 0x2e).toByte(), outI)
                            val clazz1 = Class.forName(outI[0] as String)
                            val keyO = table1[8].toShort()
                            val keyP = (-table1[8037]).toByte()
                            val outJ = arrayOfNulls<Any?>(1)
                            decodeString((mask or 0x2d1).toShort(), keyO, keyP, outJ)
                            clazz1.getMethod(outJ[0] as String, *emptyArray<Class<*>>())
                                .invoke(boxed, *emptyArray<Any?>()) as Int
                        } catch (e1: Throwable) {
                            e = e1
                            // break leaves the outer while loop and so the run block, so a
                            // conversion failure skips the interpreter entirely.
                            break
                        }

                        codes[pos] = intValue
                        pos++
                        continue
                    }
                    // Runs the decoded opcodes; negative results steer the control flow
                    while (true) {
                        // Targets differ from setSuccessHost: for example -14 goes to 31, -12 to
                        // 10, and -13 with a zero intResult sends next to 30.
                        var next = index + 1
                        try {
                            when (frame.execute(codes[index])) {
                                -16 -> {
                                    frame.execute(39)
                                    throw frame.top as Throwable
                                }
                                -15 -> {
                                    index = 1
                                    continue
                                }
                                -14 -> {
                                    index = 31
                                    continue
                                }
                                -13 -> {
                                    frame.execute(54)
                                    if (frame.intResult == 0) {
                                        next = 30
                                    }
                                }
                                -12 -> {
                                    index = 10
                                    continue
                                }
                                -11 -> {
                                    index = 21
                                    continue
                                }
                                -10 -> {
                                    frame.execute(54)
                                    if (frame.intResult == 0) {
                                        next = 20
                                    }
                                }
                                -9 -> {
                                    frame.operand = 1
                                    frame.execute(5)
                                    frame.execute(48)
                                    // Like setSuccessHost, this writes setterFlag, so setScope
                                    // later reads whichever of the two setters reached this branch
                                    // last.
                                    BelmeTraProfileRequestModel.setterFlag =
                                        frame.intResult
                                }
                                -8 -> {
                                    // Reads scopeFlag as setScope last left it, or 0 if setScope
                                    // has not yet run its -9 branch.
                                    frame.operand =
                                        BelmeTraProfileRequestModel.scopeFlag.toLong()
                                    frame.execute(44)
                                }
                                -7 -> {
                                    // Normal exit; state has changed only if a -4 result came up
                                    // earlier in this run.
                                    return
                                }
                                -6 -> {
                                    index = 22
                                    continue
                                }
                                -5 -> {
                                    index = 12
                                    continue
                                }
                                -4 -> {
                                    frame.operand = 2
                                    frame.execute(5)
                                    frame.execute(6)
                                    val model = frame.top as BelmeTraProfileRequestModel
                                    frame.execute(6)
                                    // The only place state is written; as in setSuccessHost, the
                                    // frame must yield a model and then a String or null.
                                    model.state = frame.top as String?
                                }
                                -3 -> {
                                    frame.operand = 2
                                    frame.execute(5)
                                    frame.execute(6)
                                    val checked: Any = frame.top
                                    frame.execute(6)
                                }
                                -2 -> {
                                    frame.input = ""
                                    frame.execute(7)
                                }
                                -1 -> {
                                    index = 7
                                    continue
                                }
                                else -> {}
                            }
                            index = next
                        } catch (e1: Throwable) {
                            // Only a throwable matching the decoded class at positions 22 to 30 is
                            // handled: it goes to the frame and execution resumes at 32. Anything
                            // else goes on to the outer catch. For example, a match at index 25
                            // resumes at 32, and one at index 10 is rethrown.
                            val keyQ: Short = 772
                            val table2 = codeTable
                            val keyR = table2[7959].toShort()
                            val outK = arrayOfNulls<Any?>(1)
                            decodeString(keyQ, keyR, (keyR.toInt() or 0x2c).toByte(), outK)
                            if (!Class.forName(outK[0] as String).isInstance(e1) || index < 22 || index >= 31) {
                                val keyS = table2[7959].toShort()
                                val outL = arrayOfNulls<Any?>(1)
                                decodeString(keyQ, keyS, (keyS.toInt() or 0x2c).toByte(), outL)
                                if (!Class.forName(outL[0] as String).isInstance(e1) || index < 25 || index >= 31) {
                                    throw e1
                                }
                            }
                            frame.input = e1
                            frame.execute(68)
                            // Set only after opcode 68 returns; if that opcode throws, index is
                            // not updated and the throwable leaves through rethrow.
                            index = 32
                        }
                    }
                }
            }
            // Reached only after a lookup or conversion failure: the stored throwable's cause is
            // thrown if it has one, otherwise the throwable itself, and the outer catch passes it
            // to rethrow.
            throw checkNotNull(e).let {
                it.cause?.also {
                    throw it
                } ?: it
            }
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    /**
     * Sets scope with the same scheme as the other two setters, but its interpreter loop has no
     * handler, so any throwable from an opcode, an out-of-range position or a failed cast ends the
     * call through rethrow. It is the setter that writes scopeFlag and reads setterFlag, the
     * mirror image of the other two.
     */
    fun setScope(value: String) {
        try {
            val frame = InterpreterFrame(this, value)
            val table = codeTable
            val keyB = table[49]
            val outA = arrayOfNulls<Any?>(1)
            decodeString(6543.toShort(), 113.toShort(), keyB, outA)
            // index starts at 0 and is set to 0 again after each converted element, so the
            // interpreter always begins at the first code.
            var index = 0
            val receiver = outA[0] as String
            val keyC: Short = 724
            val keyD = table[32].toShort()
            val outB = arrayOfNulls<Any?>(1)
            decodeString(keyC, keyD, keyD.toByte(), outB)
            val argument = outB[0] as String
            var e: Throwable? = null
            run l1@{
                // Identical to the lookup in setState: a failure is kept in e and the block is
                // left through return@l1.
                val results: Array<*> = try {
                    val invokeArgs = arrayOf<Any?>(argument)
                    val keyE = table[7883].toShort()
                    val mask = BelmeTraProfileRequestModel.codeMask
                    val outC = arrayOfNulls<Any?>(1)
                    decodeString(keyC, keyE, (mask or 0x12).toByte(), outC)
                    val clazz = Class.forName(outC[0] as String)
                    val keyF = table[80].toShort()
                    val keyG = table[8166]
                    val outD = arrayOfNulls<Any?>(1)
                    decodeString(739.toShort(), keyF, keyG, outD)
                    val methodName = outD[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val keyH = table[7883].toShort()
                    val outE = arrayOfNulls<Any?>(1)
                    decodeString(keyC, keyH, (mask or 0x12).toByte(), outE)
                    paramTypes[0] = Class.forName(outE[0] as String)
                    clazz.getMethod(methodName, *paramTypes).invoke(receiver, *invokeArgs) as Array<*>
                } catch (e1: Throwable) {
                    e = e1
                    return@l1
                }
                val codes = IntArray(results.size)
                var pos = 0
                while (true) {
                    if (pos < results.size) {
                        val element = results[pos]
                        val intValue = try {
                            val invokeArgs = arrayOf<Any?>(element)
                            val keyI: Short = 743
                            val table1 = codeTable
                            val keyJ = table1[7911].toShort()
                            val outF = arrayOfNulls<Any?>(1)
                            decodeString(keyI, keyJ, (keyJ.toInt() or 0x2e).toByte(), outF)
                            val clazz = Class.forName(outF[0] as String)
                            val keyK = table1[6].toShort()
                            val keyL = table1[8490]
                            val outG = arrayOfNulls<Any?>(1)
                            decodeString(759.toShort(), keyK, keyL, outG)
                            val methodName = outG[0] as String
                            val paramTypes = arrayOfNulls<Class<*>>(1)
                            val keyM = table1[7883].toShort()
                            val mask = BelmeTraProfileRequestModel.codeMask
                            val outH = arrayOfNulls<Any?>(1)
                            decodeString(keyC, keyM, (mask or 0x12).toByte(), outH)
                            paramTypes[0] = Class.forName(outH[0] as String)
                            val boxed =
                                clazz.getMethod(methodName, *paramTypes).invoke(null, *invokeArgs)
                            val keyN = table1[7911].toShort()
                            val outI = arrayOfNulls<Any?>(1)
                            decodeString(keyI, keyN, (keyN.toInt() or 0x2e).toByte(), outI)
                            val clazz1 = Class.forName(outI[0] as String)
                            val keyO = table1[8].toShort()
                            val keyP = (-table1[8037]).toByte()
                            val outJ = arrayOfNulls<Any?>(1)
                            decodeString((mask or 0x2d1).toShort(), keyO, keyP, outJ)
                            clazz1.getMethod(outJ[0] as String, *emptyArray<Class<*>>())
                                .invoke(boxed, *emptyArray<Any?>()) as Int
                        } catch (e1: Throwable) {
                            e = e1
                            // Leaves the outer loop and the run block, so the interpreter never
                            // starts after a conversion failure.
                            break
                        }

                        codes[pos] = intValue
                        pos++
                        index = 0
                        continue
                    }
                    // Runs the decoded opcodes; negative results steer the control flow
                    while (true) {
                        // A -16 result has no case here and simply advances. -13 and -10 test
                        // intResult after opcode 3 rather than 54: a zero after -13 jumps straight
                        // to 32, and a zero after -10 sends next to 21.
                        var next = index + 1
                        when (frame.execute(codes[index])) {
                            -15 -> {
                                index = 10
                                continue
                            }
                            -14 -> {
                                index = 33
                                continue
                            }
                            -13 -> {
                                frame.execute(3)
                                if (frame.intResult == 0) {
                                    index = 32
                                    continue
                                }
                            }
                            -12 -> {
                                index = 1
                                continue
                            }
                            -11 -> {
                                index = 22
                                continue
                            }
                            -10 -> {
                                frame.execute(3)
                                if (frame.intResult == 0) {
                                    next = 21
                                }
                            }
                            -9 -> {
                                frame.operand = 1
                                frame.execute(5)
                                frame.execute(48)
                                // scopeFlag is written here and is read by the -8 branches of
                                // setSuccessHost and setState.
                                BelmeTraProfileRequestModel.scopeFlag =
                                    frame.intResult
                            }
                            -8 -> {
                                frame.operand =
                                    BelmeTraProfileRequestModel.setterFlag.toLong()
                                frame.execute(44)
                            }
                            -7 -> {
                                // Normal exit; scope has changed only if a -4 result came up
                                // earlier in this run.
                                return
                            }
                            -6 -> {
                                index = 12
                                continue
                            }
                            -5 -> {
                                index = 23
                                continue
                            }
                            -4 -> {
                                frame.operand = 2
                                frame.execute(5)
                                frame.execute(6)
                                val model = frame.top as BelmeTraProfileRequestModel
                                frame.execute(6)
                                // The only place scope is written; frame.top must hold a String or
                                // null after the second opcode 6 or the cast throws.
                                model.scope = frame.top as String?
                            }
                            -3 -> {
                                frame.operand = 2
                                frame.execute(5)
                                frame.execute(6)
                                val checked: Any = frame.top
                                frame.execute(6)
                            }
                            -2 -> {
                                frame.input = ""
                                frame.execute(7)
                            }
                            -1 -> {
                                index = 7
                                continue
                            }
                            else -> {}
                        }
                        // With no try in this loop, a throwable never resumes at another position;
                        // it propagates straight to the outer catch.
                        index = next
                    }
                }
            }
            // As in setState, this is reached only after a lookup or conversion failure, and the
            // cause is thrown in place of the wrapper when present.
            throw checkNotNull(e).let {
                it.cause?.also {
                    throw it
                } ?: it
            }
        } catch (undeclared: Throwable) {
            // Every failure of setScope, whether from reflection, conversion or an opcode, leaves
            // through this rethrow.
            throw rethrow(undeclared)
        }
    }
}
