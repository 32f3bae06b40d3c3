/*
 * Keeps three string fields of a token request and exposes them through three accessors that each
 * compute their result by running a sequence of integer codes on a fresh Interpreter. Every
 * accessor follows the same path. It builds a string with decodeBytes, turns it into an array
 * through reflective calls whose class and method names also come from decodeBytes, and converts
 * each element into an Int opcode. It then loops, passing opcodes to Interpreter.execute and
 * branching on the returned code. The companion fields primaryState and secondaryState are shared
 * by all instances and all three accessors, so one call can see values another call wrote.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import device.Interpreter

/**
 * Instances carry no logic of their own beyond the accessors; the fields are read only inside
 * interpreter branches, where the interpreter's objectResult is cast back to this class.
 */
class BelmeTraAccessTokenRequestModel {
    /**
     * Read only by component6, in its -2 branch, where it is handed to the interpreter as
     * objectOperand.
     */
    private var successHost: String? = null
    /**
     * Read only by component7, in its -2 branch, which passes it to the interpreter as
     * objectOperand before execute(8).
     */
    private var redirectUrl: String? = null
    /**
     * Read only by component8, in its -2 branch; nothing shown ever assigns it, so it stays null
     * unless other code sets it.
     */
    private var scope: String? = null

    // Each accessor decodes its opcode table through reflection and runs it on the interpreter.
    fun component8(): String? {
        // A new Interpreter is built for every call around this instance, so no interpreter state
        // carries over between calls; only the companion fields do.
        val fingerprint = Interpreter(this)
        val bs = decodeKeys
        val b = (-bs[1]).toByte()
        val os = arrayOfNulls<Any>(1)
        // decodeBytes writes its result into the one-slot array rather than returning it, so each
        // call needs its own fresh os array and a cast of slot 0 afterwards.
        decodeBytes(894, 6305, b.toShort(), os)
        var i = 0
        val s = os[0] as String
        val s1 = 7686.toShort()
        // The key byte for this decode is derived by masking decodeMask, while the other decodes
        // index into decodeKeys; these values must match what decodeBytes expects, or the class or
        // method lookups below fail with reflection errors.
        val b1 = (decodeMask and 0x1ca).toByte()
        val os1 = arrayOfNulls<Any>(1)
        decodeBytes(986, s1.toInt(), b1.toShort(), os1)
        val s2 = os1[0] as String
        val s3: Short
        val os2: Array<*>
        // One decoded method is looked up by name on one decoded class and invoked on the string s
        // with s2 as its single argument; the result must be an Array, or the cast throws
        // ClassCastException.
        try {
            val os3 = arrayOf<Any?>(s2)
            s3 = 971.toShort()
            val b2 = bs[7852]
            val os4 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b2.toShort(), os4)
            val c = Class.forName(os4[0] as String)
            val b3 = bs[11]
            val os5 = arrayOfNulls<Any>(1)
            decodeBytes(982, 7671, b3.toShort(), os5)
            val s4 = os5[0] as String
            val cs = arrayOfNulls<Class<*>>(1)
            val b4 = bs[7852]
            val os6 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
            cs[0] = Class.forName(os6[0] as String)
            os2 = c.getMethod(s4, *cs).invoke(s, *os3) as Array<*>
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // The opcode array has exactly one slot per element of os2, so an empty os2 gives an empty
        // array and the first opcodes[0] read in the loop throws ArrayIndexOutOfBoundsException.
        val opcodes = IntArray(os2.size)
        for (index in os2.indices) {
            val o1 = os2[index]
            val intValue: Int
            try {
                // Each element goes through two reflective calls: a static method of a decoded
                // class that takes the element, then a no-argument method on that result that must
                // return an Int.
                val os3 = arrayOf(o1)
                val s4 = 970.toShort()
                val s5 = 7667.toShort()
                val bs1 = decodeKeys
                val b2 = bs1[7852]
                val os4 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b2.toShort(), os4)
                val c = Class.forName(os4[0] as String)
                val b3 = bs1[5]
                val os5 = arrayOfNulls<Any>(1)
                decodeBytes(980, 7651, b3.toShort(), os5)
                val s6 = os5[0] as String
                val cs = arrayOfNulls<Class<*>>(1)
                val b4 = bs1[7852]
                val os6 = arrayOfNulls<Any>(1)
                decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
                cs[0] = Class.forName(os6[0] as String)
                val o2 = c.getMethod(s6, *cs).invoke(null, *os3)
                val b5 = bs1[7852]
                val os7 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b5.toShort(), os7)
                val c1 = Class.forName(os7[0] as String)
                val b6 = bs1[8202]
                val os8 = arrayOfNulls<Any>(1)
                decodeBytes(979, 7645, b6.toShort(), os8)
                // If the second method returns anything other than a boxed Int, the cast throws
                // and the catch below rethrows it, stopping the accessor before the loop starts.
                intValue = c1.getMethod(os8[0] as String).invoke(o2) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            opcodes[index] = intValue
        }
        // The loop runs until a branch returns. Negative codes either jump by assigning i and
        // continuing, or do work and then fall through to i = next. Codes that match no branch
        // just advance one slot, so i = 5 moves to 6.
        while (true) {
            var next = i + 1
            // execute's return value selects the branch; any opcode index outside the array
            // throws, so every jump target such as 7, 28 or 27 must be valid for the decoded
            // sequence.
            when (fingerprint.execute(opcodes[i])) {
                -13 -> {
                    i = 7
                    continue
                }
                -12 -> {
                    i = 28
                    continue
                }
                -11 -> {
                    // This is a conditional jump: after execute(3), an intResult of 0 overrides
                    // next, so at i = 12 with intResult 0 execution resumes at opcodes[27] instead
                    // of opcodes[13].
                    fingerprint.execute(3)
                    if (fingerprint.intResult == 0) {
                        next = 27
                    }
                }
                -10 -> {
                    i = 1
                    continue
                }
                -9 -> {
                    i = 17
                    continue
                }
                -8 -> {
                    fingerprint.execute(3)
                    if (fingerprint.intResult == 0) {
                        next = 16
                    }
                }
                -7 -> {
                    // Sets intOperand to 1 and runs two more codes, then stores intResult into the
                    // shared primaryState, which component7 and component6 later read.
                    fingerprint.intOperand = 1
                    fingerprint.execute(6)
                    fingerprint.execute(49)
                    primaryState = fingerprint.intResult
                }
                -6 -> {
                    // Feeds the shared secondaryState, last written by component7's -12 branch,
                    // back into the interpreter.
                    fingerprint.intOperand = secondaryState
                    fingerprint.execute(46)
                }
                -5 -> {
                    // The only exit from component8: after execute(39), objectResult is returned
                    // as the accessor's value and must be a String or null, or the cast throws.
                    fingerprint.execute(39)
                    return fingerprint.objectResult as String?
                }
                -4 -> {
                    i = 9
                    continue
                }
                -3 -> {
                    i = 18
                    continue
                }
                -2 -> {
                    // Reads scope from the interpreter's objectResult after execute(6) and
                    // execute(7). That result must be an instance of this class, or the cast
                    // throws ClassCastException.
                    fingerprint.intOperand = 1
                    fingerprint.execute(6)
                    fingerprint.execute(7)
                    fingerprint.objectOperand = (fingerprint.objectResult as BelmeTraAccessTokenRequestModel).scope
                    fingerprint.execute(8)
                }
                -1 -> {
                    i = 4
                    continue
                }
                else -> {
                }
            }
            i = next
        }
    }

    fun component7(): String? {
        // Builds its code array the same way as component8, but from different decodeBytes
        // arguments, so it runs a different opcode sequence.
        val fingerprint = Interpreter(this)
        val bs = decodeKeys
        val b = (-bs[1]).toByte()
        val os = arrayOfNulls<Any>(1)
        decodeBytes(843, 6448, b.toShort(), os)
        val s = os[0] as String
        val s1 = 7686.toShort()
        val b1 = (decodeMask and 0x1ca).toByte()
        val os1 = arrayOfNulls<Any>(1)
        decodeBytes(986, s1.toInt(), b1.toShort(), os1)
        val s2 = os1[0] as String
        val s3: Short
        val os2: Array<*>
        try {
            val os3 = arrayOf<Any?>(s2)
            s3 = 971.toShort()
            val b2 = bs[7852]
            val os4 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b2.toShort(), os4)
            val c = Class.forName(os4[0] as String)
            val b3 = bs[11]
            val os5 = arrayOfNulls<Any>(1)
            decodeBytes(982, 7671, b3.toShort(), os5)
            val s4 = os5[0] as String
            val cs = arrayOfNulls<Class<*>>(1)
            val b4 = bs[7852]
            val os6 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
            cs[0] = Class.forName(os6[0] as String)
            os2 = c.getMethod(s4, *cs).invoke(s, *os3) as Array<*>
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Unlike component8, the two reflective steps per element sit in separate try blocks,
        // which is why s4, s5, bs1 and o2 are declared outside the first block.
        val opcodes = IntArray(os2.size)
        for (index in os2.indices) {
            val o1 = os2[index]
            val s4: Short
            val s5: Short
            val bs1: ByteArray
            val o2: Any?
            try {
                val os3 = arrayOf(o1)
                s4 = 970.toShort()
                s5 = 7667.toShort()
                bs1 = decodeKeys
                val b2 = bs1[7852]
                val os4 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b2.toShort(), os4)
                val c = Class.forName(os4[0] as String)
                val b3 = bs1[5]
                val os5 = arrayOfNulls<Any>(1)
                decodeBytes(980, 7651, b3.toShort(), os5)
                val s6 = os5[0] as String
                val cs = arrayOfNulls<Class<*>>(1)
                val b4 = bs1[7852]
                val os6 = arrayOfNulls<Any>(1)
                decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
                cs[0] = Class.forName(os6[0] as String)
                o2 = c.getMethod(s6, *cs).invoke(null, *os3)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The second step reuses bs1, s4 and s5 from the first block, so the first block must
            // complete before this one runs.
            val intValue: Int
            try {
                val b2 = bs1[7852]
                val os3 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b2.toShort(), os3)
                val c = Class.forName(os3[0] as String)
                val b3 = bs1[8202]
                val os4 = arrayOfNulls<Any>(1)
                decodeBytes(979, 7645, b3.toShort(), os4)
                intValue = c.getMethod(os4[0] as String).invoke(o2) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            opcodes[index] = intValue
        }
        // The whole dispatch sits inside a try, so an exception raised while running an opcode is
        // caught below and may resume execution at a handler index rather than leaving the method.
        var i = 0
        while (true) {
            var next = i + 1
            try {
                when (fingerprint.execute(opcodes[i])) {
                    -19 -> {
                        i = 36
                        continue
                    }
                    -18 -> {
                        fingerprint.execute(63)
                        val state = fingerprint.intResult
                        // The first test is redundant, so only state 74 takes this path. For
                        // example, 74 sets next to 31, while 25 or any other value jumps straight
                        // to opcodes[7].
                        if (state != 25 && state == 74) {
                            next = 31
                        } else {
                            i = 7
                            continue
                        }
                    }
                    -17 -> {
                        fingerprint.intOperand = 1
                        fingerprint.execute(6)
                        fingerprint.execute(7)
                        // Passes the hash code of the interpreter's objectResult as intOperand; if
                        // objectResult is null, hashCode() returns 0 for Kotlin's nullable
                        // receiver rather than throwing.
                        fingerprint.intOperand = fingerprint.objectResult.hashCode()
                        fingerprint.execute(46)
                    }
                    -16 -> {
                        fingerprint.execute(39)
                        // Throws the interpreter's objectResult. It is then caught by the handler
                        // below like any other opcode failure, so it leaves the method only if no
                        // index range matches.
                        throw fingerprint.objectResult as Throwable
                    }
                    -15 -> {
                        i = 37
                        continue
                    }
                    -14 -> {
                        i = 39
                        continue
                    }
                    -13 -> {
                        // Same conditional-jump pattern as -8, but it tests the result of
                        // execute(55) and on 0 resumes at opcodes[29].
                        fingerprint.execute(55)
                        if (fingerprint.intResult == 0) {
                            next = 29
                        }
                    }
                    -12 -> {
                        fingerprint.intOperand = 1
                        fingerprint.execute(6)
                        fingerprint.execute(49)
                        // Writes the shared secondaryState that component8 and component6 read in
                        // their -6 branches.
                        secondaryState = fingerprint.intResult
                    }
                    -11 -> {
                        fingerprint.intOperand = primaryState
                        fingerprint.execute(46)
                    }
                    -10 -> {
                        i = 1
                        continue
                    }
                    -9 -> {
                        i = 20
                        continue
                    }
                    -8 -> {
                        fingerprint.execute(3)
                        if (fingerprint.intResult == 0) {
                            next = 19
                        }
                    }
                    -7 -> {
                        fingerprint.intOperand = 1
                        fingerprint.execute(6)
                        fingerprint.execute(49)
                        primaryState = fingerprint.intResult
                    }
                    -6 -> {
                        fingerprint.intOperand = secondaryState
                        fingerprint.execute(46)
                    }
                    -5 -> {
                        fingerprint.execute(39)
                        // Normal exit: objectResult after execute(39) becomes the return value, so
                        // a non-String result throws ClassCastException here.
                        return fingerprint.objectResult as String?
                    }
                    -4 -> {
                        i = 9
                        continue
                    }
                    -3 -> {
                        i = 21
                        continue
                    }
                    -2 -> {
                        fingerprint.intOperand = 1
                        fingerprint.execute(6)
                        fingerprint.execute(7)
                        // Same as component8's -2 branch but hands over redirectUrl.
                        fingerprint.objectOperand = (fingerprint.objectResult as BelmeTraAccessTokenRequestModel).redirectUrl
                        fingerprint.execute(8)
                    }
                    -1 -> {
                        i = 4
                        continue
                    }
                    else -> {
                    }
                }
                i = next
            } catch (e: Throwable) {
                // Map the failing opcode range to its handler entry point.
                val s4 = 968.toShort()
                val s5 = 7638.toShort()
                val bs1 = decodeKeys
                val b2 = bs1[7852]
                val os3 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b2.toShort(), os3)
                // The handler checks both the throwable's type, against a decoded class, and the
                // failing index i. Failures at i = 9 or i in 14..19 jump to 42; failures at i = 21
                // or i = 25 jump to 41. All of these need a matching type.
                if (!Class.forName(os3[0] as String).isInstance(e) || i < 9 || i >= 10) {
                    val b3 = bs1[7852]
                    val os4 = arrayOfNulls<Any>(1)
                    decodeBytes(s4.toInt(), s5.toInt(), b3.toShort(), os4)
                    if (!Class.forName(os4[0] as String).isInstance(e) || i < 14 || i >= 20) {
                        val b4 = bs1[7852]
                        val os5 = arrayOfNulls<Any>(1)
                        decodeBytes(s4.toInt(), s5.toInt(), b4.toShort(), os5)
                        if (Class.forName(os5[0] as String).isInstance(e) && i >= 21 && i < 22) {
                            i = 41
                        } else {
                            val b5 = bs1[7852]
                            val os6 = arrayOfNulls<Any>(1)
                            decodeBytes(s4.toInt(), s5.toInt(), b5.toShort(), os6)
                            if (Class.forName(os6[0] as String).isInstance(e) && i >= 25 && i < 26) {
                                i = 41
                            } else {
                                // Failures at i in 32..35 are handled whatever their type and
                                // resume at 30; every other combination rethrows the original
                                // throwable out of component7.
                                if (i < 32 || i >= 36) {
                                    throw e
                                }
                                i = 30
                            }
                        }
                    } else {
                        i = 42
                    }
                } else {
                    i = 42
                }
                // The caught throwable is handed to the interpreter through objectOperand and
                // execute(67) before the loop resumes at the chosen index.
                fingerprint.objectOperand = e
                fingerprint.execute(67)
            }
        }
    }

    fun component6(): String? {
        // Builds its codes like the other accessors but dispatches with two nested loops, where i
        // holds the fallthrough position and i2 the opcode being run.
        val fingerprint = Interpreter(this)
        val bs = decodeKeys
        val b = (-bs[1]).toByte()
        val os = arrayOfNulls<Any>(1)
        decodeBytes(826, 6608, b.toShort(), os)
        var i = 0
        val s = os[0] as String
        val s1 = 7686.toShort()
        val b1 = (decodeMask and 0x1ca).toByte()
        val os1 = arrayOfNulls<Any>(1)
        decodeBytes(986, s1.toInt(), b1.toShort(), os1)
        val s2 = os1[0] as String
        val s3: Short
        val os2: Array<*>
        try {
            val os3 = arrayOf<Any?>(s2)
            s3 = 971.toShort()
            val b2 = bs[7852]
            val os4 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b2.toShort(), os4)
            val c = Class.forName(os4[0] as String)
            val b3 = bs[11]
            val os5 = arrayOfNulls<Any>(1)
            decodeBytes(982, 7671, b3.toShort(), os5)
            val s4 = os5[0] as String
            val cs = arrayOfNulls<Class<*>>(1)
            val b4 = bs[7852]
            val os6 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
            cs[0] = Class.forName(os6[0] as String)
            os2 = c.getMethod(s4, *cs).invoke(s, *os3) as Array<*>
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val opcodes = IntArray(os2.size)
        for (index in os2.indices) {
            val o1 = os2[index]
            val intValue: Int
            try {
                val os3 = arrayOf(o1)
                val s4 = 970.toShort()
                val s5 = 7667.toShort()
                val bs1 = decodeKeys
                val b2 = bs1[7852]
                val os4 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b2.toShort(), os4)
                val c = Class.forName(os4[0] as String)
                val b3 = bs1[5]
                val os5 = arrayOfNulls<Any>(1)
                decodeBytes(980, 7651, b3.toShort(), os5)
                val s6 = os5[0] as String
                val cs = arrayOfNulls<Class<*>>(1)
                val b4 = bs1[7852]
                val os6 = arrayOfNulls<Any>(1)
                decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
                cs[0] = Class.forName(os6[0] as String)
                val o2 = c.getMethod(s6, *cs).invoke(null, *os3)
                val b5 = bs1[7852]
                val os7 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b5.toShort(), os7)
                val c1 = Class.forName(os7[0] as String)
                val b6 = bs1[8202]
                val os8 = arrayOfNulls<Any>(1)
                decodeBytes(979, 7645, b6.toShort(), os8)
                intValue = c1.getMethod(os8[0] as String).invoke(o2) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            opcodes[index] = intValue
        }
        // Each pass of the outer loop restarts the inner loop at i2 = i. So continue@outer means
        // resume at i, which is i2 + 1 unless a branch reassigned it.
        outer@ while (true) {
            var i2 = i
            while (true) {
                // i is set to the next slot before dispatch, so branches that continue@outer
                // without touching i advance by one; for example, running opcodes[10] then
                // continuing outer resumes at 11.
                i = i2 + 1
                try {
                    when (fingerprint.execute(opcodes[i2])) {
                        -19 -> {
                            i2 = 46
                            continue
                        }
                        -18 -> {
                            fingerprint.execute(63)
                            val state = fingerprint.intResult
                            // Reduces to state == 1. State 1 jumps through the outer loop to
                            // opcodes[19]; any other value, such as 0, goes to opcodes[7] via the
                            // inner loop.
                            if (state != 0 && state == 1) {
                                i = 19
                                continue@outer
                            }
                            i2 = 7
                            continue
                        }
                        -17 -> {
                            i2 = 41
                            continue
                        }
                        -16 -> {
                            fingerprint.execute(63)
                            val state = fingerprint.intResult
                            if (state != 0 && state == 1) {
                                i = 35
                                continue@outer
                            }
                            i2 = 1
                            continue
                        }
                        -15 -> {
                            fingerprint.intOperand = 1
                            fingerprint.execute(6)
                            fingerprint.execute(7)
                            fingerprint.intOperand = fingerprint.objectResult.hashCode()
                        }
                        -14 -> {
                            i2 = 42
                            continue
                        }
                        -13 -> {
                            i2 = 44
                            continue
                        }
                        -12 -> {
                            // When intResult is 0, i becomes 33 and the outer loop resumes there;
                            // otherwise i keeps i2 + 1.
                            fingerprint.execute(3)
                            if (fingerprint.intResult == 0) {
                                i = 33
                            }
                            continue@outer
                        }
                        -11 -> {
                            fingerprint.execute(39)
                            throw fingerprint.objectResult as Throwable
                        }
                        -10 -> {
                            i2 = 47
                            continue
                        }
                        -9 -> {
                            i2 = 49
                            continue
                        }
                        -8 -> {
                            fingerprint.execute(3)
                            if (fingerprint.intResult == 0) {
                                i = 17
                            }
                            continue@outer
                        }
                        -7 -> {
                            fingerprint.intOperand = 1
                            fingerprint.execute(6)
                            fingerprint.execute(49)
                            // Stores into the shared primaryState and moves on to the next opcode
                            // through the outer loop.
                            primaryState = fingerprint.intResult
                            continue@outer
                        }
                        -6 -> {
                            // This branch and -15 end without continue, so they fall through to
                            // execute(46) and break. The outer loop then resumes at i, one slot
                            // past the opcode that ran.
                            fingerprint.intOperand = secondaryState
                        }
                        -5 -> {
                            fingerprint.execute(39)
                            return fingerprint.objectResult as String?
                        }
                        -4 -> {
                            i2 = 24
                            continue
                        }
                        -3 -> {
                            i2 = 9
                            continue
                        }
                        -2 -> {
                            fingerprint.intOperand = 1
                            fingerprint.execute(6)
                            fingerprint.execute(7)
                            // Same as the other accessors' -2 branch but hands over successHost,
                            // then moves to the next opcode.
                            fingerprint.objectOperand = (fingerprint.objectResult as BelmeTraAccessTokenRequestModel).successHost
                            fingerprint.execute(8)
                            continue@outer
                        }
                        -1 -> {
                            i2 = 4
                            continue
                        }
                        else -> continue@outer
                    }
                    // Reached only from -15 and -6, which set intOperand just before, so
                    // execute(46) always consumes the operand those branches prepared.
                    fingerprint.execute(46)
                    break
                } catch (e1: Throwable) {
                    // Map the failing opcode range to its handler entry point.
                    if (i2 >= 20 && i2 < 24) {
                        i2 = 18
                    } else {
                        if (i2 < 37 || i2 >= 41) {
                            throw e1
                        }
                        i2 = 34
                    }
                    // After the handler runs, the inner loop continues with the new i2, so i is
                    // recomputed from it, and the stale i from the failing opcode is never used.
                    fingerprint.objectOperand = e1
                    fingerprint.execute(67)
                }
            }
        }
    }

    companion object {
        /**
         * Key bytes indexed by every decodeBytes call site, at positions such as 1, 5, 11, 7852
         * and 8202, so the array must be longer than 8202 or those reads throw.
         */
        private val decodeKeys: ByteArray
        private val decodeMask: Int
        /**
         * primaryState and secondaryState live in the companion object, so every instance and
         * every accessor call reads and writes the same two values.
         */
        private var primaryState = 0
        private var secondaryState = 0
        private var decodeSeed: Long = 0
    }
}
