/*
 * Passes the values a BelmeTraAccessTokenCallback receives on to a BelmeTraAccessCodeCallback by
 * running a short program of int codes through a TrustedAgent built from those values. getToken
 * first builds text from the encodedData table with decodeString, turns it into an int array
 * through reflective calls and then dispatches each code in a loop. Each code either drives tracer
 * steps, chooses a jump target or returns. Opcodes read and write primaryState and secondaryState
 * in the companion, which every instance and call shares. If building the program fails, the error
 * is rethrown with its cause unwrapped.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.network.Utils
import device.TrustedAgent
import kotlin.jvm.internal.Intrinsics

/**
 * Holds the wrapped callback, which only the -8 opcode reads, handing it to the tracer as
 * objectArg.
 */
class BelmeTraAccessCodeCallbackImpl internal constructor(
    private val callback: BelmeTraAccessCodeCallback
) : BelmeTraAccessTokenCallback {
    /**
     * Finishes normally only through the -14 opcode; every other exit is a throw, either from the
     * failed setup after the loop or from an exception the handler does not map to a new pc.
     */
    override fun getToken(accessToken: String, state: String, error: String) {
        // The tracer gets this instance and all three arguments up front; opcodes later set
        // intArg, call step(3) and step(4) and read objectResult, which with intArg 1 is cast to
        // this class and with 3 to BelmeTraAccessCodeCallback.
        val tracer = TrustedAgent(this, accessToken, state, error)
        // Bytes at fixed indices of this table (63, 296, 15, 9, 23, 27) feed the seeds and bases
        // of every decodeString call, so editing the table changes every decoded string.
        val trace = encodedData
        val first = trace[63].toShort()
        val source = decodeString(282, first.toInt(), (first.toInt() or 0x49).toByte().toInt())
        // separatorEnd 234 gives decodeString a length of 235 - 234 = 1, so separator is a single
        // character, which is just the starting value and reads no table byte.
        val separatorSeed = (trace[296] - 1).toShort()
        val separatorEnd: Short = 234
        val separator = decodeString(
            separatorSeed.toInt(),
            separatorEnd.toInt(),
            (separatorEnd.toInt() and 0x15f).toByte().toInt()
        )
        // Records the first setup error and also serves as the flag that keeps the interpreter
        // from running.
        var failure: Throwable? = null
        val nameEnd: Short = 219
        var parts: Array<*>? = null
        // Splits the decoded source into instruction codes through reflection
        try {
            val args = arrayOf<Any?>(separator)
            // With nameEnd 219 the decoded class name has 235 - 219 = 16 characters; the same name
            // is decoded again as the only parameter type, so the method looked up takes one
            // argument of the owner class's own type.
            val ownerClass = Class.forName(
                decodeString((trace[296] - 1).toShort().toInt(), nameEnd.toInt(), (-trace[15]).toByte().toInt())
            )
            val methodName = decodeString(33, 230, trace[9].toInt())
            val paramTypes = arrayOf<Class<*>>(
                Class.forName(
                    decodeString((trace[296] - 1).toShort().toInt(), nameEnd.toInt(), (-trace[15]).toByte().toInt())
                )
            )
            // Invoked with source as the receiver and separator as the argument; the array it
            // returns becomes one program code per element, in the same order.
            parts = ownerClass.getMethod(methodName, *paramTypes).invoke(source, *args) as Array<*>?
        } catch (e1: Throwable) {
            failure = e1
        }
        if (failure == null) {
            val items = parts!!
            val program = IntArray(items.size)
            var i = 0
            while (i < items.size) {
                val item = items[i]
                val value = try {
                    val args = arrayOf(item)
                    // End 218 yields a 17-character name; the method found on it is called with a
                    // null receiver, so it must be static, and a second no-argument method called
                    // on its result produces the Int.
                    val boxClass = Class.forName(decodeString(29, 218, (-trace[15]).toByte().toInt()))
                    val parseName = decodeString((-trace[27]).toShort().toInt(), 228, trace[63].toInt())
                    val paramTypes = arrayOf<Class<*>>(
                        Class.forName(
                            decodeString((trace[296] - 1).toShort().toInt(), nameEnd.toInt(), (-trace[15]).toByte().toInt())
                        )
                    )
                    val boxed = boxClass.getMethod(parseName, *paramTypes).invoke(null, *args)
                    val unboxClass = Class.forName(decodeString(29, 218, (-trace[15]).toByte().toInt()))
                    unboxClass.getMethod(
                        decodeString(trace[23].toShort().toInt(), 227, (-trace[27]).toByte().toInt())
                    ).invoke(boxed) as Int
                } catch (e1: Throwable) {
                    // Stopping here leaves program partly filled, but failure is now set, so the
                    // loop below never runs on it.
                    failure = e1
                    break
                }
                program[i] = value
                i++
            }
            if (failure == null) {
                // Runs the instruction codes on the interpreter until it returns or throws
                var pc = 0
                while (true) {
                    // Defaults to falling through to the next code; conditional opcodes overwrite
                    // next before it is copied into pc.
                    var next = pc + 1
                    try {
                        // The branch is chosen by the value step returns, not by the raw code; any
                        // value not listed simply advances to next.
                        when (tracer.step(program[pc])) {
                            -33 -> pc = 64
                            -32 -> {
                                tracer.step(26)
                                // Two-way branch on the tracer's result after step(26): nonzero
                                // goes to 9, zero to 14.
                                pc = if (tracer.intResult != 0) 9 else 14
                            }
                            -31 -> pc = 59
                            -30 -> {
                                tracer.step(26)
                                val result = tracer.intResult
                                // The test reduces to result == 1, so a result of 1 jumps to 1 and
                                // any other value, such as 0 or 2, jumps to 39.
                                pc = if (result != 0 && result == 1) 1 else 39
                            }
                            -29 -> pc = 25
                            -28 -> pc = 58
                            -27 -> {
                                // Skips to 57 when step(25) yields zero; otherwise it falls
                                // through.
                                tracer.step(25)
                                if (tracer.intResult == 0) {
                                    next = 57
                                }
                                pc = next
                            }
                            -26 -> {
                                // Fetches a value through steps 3 and 17 into primaryState; -17
                                // does the same for secondaryState, and -16 and -25 hand them back
                                // through step(5), so these values persist across calls.
                                tracer.intArg = 1
                                tracer.step(3)
                                tracer.step(17)
                                primaryState = tracer.intResult
                                pc = next
                            }
                            -25 -> {
                                tracer.intArg = secondaryState
                                tracer.step(5)
                                pc = next
                            }
                            -24 -> pc = 65
                            -23 -> pc = 67
                            -22 -> {
                                tracer.step(7)
                                if (tracer.intResult == 0) {
                                    next = 49
                                }
                                pc = next
                            }
                            -21 -> {
                                tracer.step(19)
                                // The thrown object goes to the handler below with pc still at
                                // this instruction.
                                throw tracer.objectResult as Throwable
                            }
                            -20 -> pc = 60
                            -19 -> pc = 62
                            -18 -> {
                                tracer.step(7)
                                if (tracer.intResult == 0) {
                                    next = 37
                                }
                                pc = next
                            }
                            -17 -> {
                                tracer.intArg = 1
                                tracer.step(3)
                                tracer.step(17)
                                secondaryState = tracer.intResult
                                pc = next
                            }
                            -16 -> {
                                tracer.intArg = primaryState
                                tracer.step(5)
                                pc = next
                            }
                            -15 -> pc = 28
                            -14 -> return
                            -13 -> {
                                // Obtains a BelmeTraController through step(4) and clears it.
                                tracer.intArg = 1
                                tracer.step(3)
                                tracer.step(4)
                                (tracer.objectResult as BelmeTraController).clear()
                                pc = next
                            }
                            -12 -> {
                                tracer.objectArg = BelmeTraController
                                tracer.step(1)
                                pc = next
                            }
                            -11 -> pc = 50
                            -10 -> pc = 19
                            -9 -> {
                                // Reads three objects in order: the target callback, then the two
                                // strings passed as the first and second getAccessCode arguments.
                                tracer.intArg = 3
                                tracer.step(3)
                                tracer.step(4)
                                val target = tracer.objectResult as BelmeTraAccessCodeCallback
                                tracer.step(4)
                                val code = tracer.objectResult as String?
                                tracer.step(4)
                                target.getAccessCode(code, tracer.objectResult as String?)
                                pc = next
                            }
                            -8 -> {
                                tracer.intArg = 1
                                tracer.step(3)
                                tracer.step(4)
                                tracer.objectArg = (tracer.objectResult as BelmeTraAccessCodeCallbackImpl).callback
                                tracer.step(1)
                                pc = next
                            }
                            -7 -> pc = 14
                            -6 -> pc = 9
                            -5 -> {
                                tracer.step(7)
                                if (tracer.intResult == 0) {
                                    next = 8
                                }
                                pc = next
                            }
                            -4 -> {
                                tracer.intArg = 1
                                tracer.step(3)
                                tracer.step(4)
                                // Maps Utils.isEmpty to 1 when it reports true and 0 otherwise, so
                                // step(5) receives an int flag.
                                tracer.intArg = if (Utils.isEmpty(tracer.objectResult as String?)) 1 else 0
                                tracer.step(5)
                                pc = next
                            }
                            -3 -> {
                                tracer.intArg = 2
                                tracer.step(3)
                                tracer.step(4)
                                val checked = tracer.objectResult
                                tracer.step(4)
                                // The Kotlin intrinsic throws when checked is null, naming the
                                // parameter with the second string; that exception is routed by
                                // the handler below.
                                Intrinsics.checkNotNullParameter(checked, tracer.objectResult as String?)
                                pc = next
                            }
                            -2 -> {
                                tracer.objectArg = ""
                                tracer.step(1)
                                pc = next
                            }
                            -1 -> pc = 22
                            else -> pc = next
                        }
                    } catch (e1: Throwable) {
                        // Each check pairs a class-instance test, using the same decoded name each
                        // time, with a pc range: [28,29), [32,38), [50,58) and [53,54) jump to 69,
                        // and any exception in [44,50) jumps to 38 whatever its type. For example,
                        // a matching exception at pc 30 fits no range and is rethrown.
                        val probe = trace[63].toShort()
                        val handledName = decodeString(
                            probe.toInt(),
                            (probe.toInt() or 0xd8).toShort().toInt(),
                            (-trace[15]).toByte().toInt()
                        )
                        if (!Class.forName(handledName).isInstance(e1) || pc < 28 || pc >= 29) {
                            val secondProbe = trace[63].toShort()
                            val secondName = decodeString(
                                secondProbe.toInt(),
                                (secondProbe.toInt() or 0xd8).toShort().toInt(),
                                (-trace[15]).toByte().toInt()
                            )
                            if (!Class.forName(secondName).isInstance(e1) || pc < 32 || pc >= 38) {
                                if (pc >= 44 && pc < 50) {
                                    pc = 38
                                } else {
                                    val thirdProbe = trace[63].toShort()
                                    val thirdName = decodeString(
                                        thirdProbe.toInt(),
                                        (thirdProbe.toInt() or 0xd8).toShort().toInt(),
                                        (-trace[15]).toByte().toInt()
                                    )
                                    if (!Class.forName(thirdName).isInstance(e1) || pc < 50 || pc >= 58) {
                                        val fourthProbe = trace[63].toShort()
                                        val fourthName = decodeString(
                                            fourthProbe.toInt(),
                                            (fourthProbe.toInt() or 0xd8).toShort().toInt(),
                                            (-trace[15]).toByte().toInt()
                                        )
                                        if (!Class.forName(fourthName).isInstance(e1) || pc < 53 || pc >= 54) {
                                            throw e1
                                        }
                                        pc = 69
                                    } else {
                                        pc = 69
                                    }
                                }
                            } else {
                                pc = 69
                            }
                        } else {
                            pc = 69
                        }
                        // Hands the caught exception to the tracer through step(29) before the
                        // loop resumes at the chosen pc.
                        tracer.objectArg = e1
                        tracer.step(29)
                    }
                }
            }
        }
        // Reached only when setup failed; Method.invoke wraps errors from the called method in
        // InvocationTargetException, so throwing the cause surfaces the original error.
        val cause = failure!!.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    private companion object {
        private const val MARKER = 158
        /**
         * Shared by every instance and call, starting at 0 and 1; only the -26/-17 opcodes write
         * them and the -16/-25 opcodes read them.
         */
        private var primaryState = 0
        private var secondaryState = 1

        // Builds a string from the running sum of the encoded data, one byte per char
        fun decodeString(seed: Int, end: Int, base: Int): String {
            // Starts reading at index 285 - seed, with a first character of 118 - base and a
            // length of 235 - end. For example, decodeString(29, 218, b) produces 17 characters:
            // the first is 118 - b, and each later one adds data[index] + 2 after index moves
            // forward.
            var index = 285 - seed
            val data = encodedData
            var value = 118 - base
            val length = 235 - end
            val output = ByteArray(length)
            if (data == null) {
                value = index + value + 2
            }
            var count = 0
            while (true) {
                val nextCount = count + 1
                index++
                output[count] = value.toByte()
                // The check comes after the write, so a length of 1 returns the starting value
                // without reading the table.
                if (nextCount == length) {
                    return String(output, Charsets.ISO_8859_1)
                }
                value = value + data[index] + 2
                count = nextCount
            }
        }

        /**
         * Serves both as decodeString's input stream and as a source of fixed-index seeds in
         * getToken.
         */
        private val encodedData = byteArrayOf(
            57, -3, -81, -41, 2, -7, 4, -8, -1, 3, -8, -1, 4, -9, 8,
            -12, -1, 5, -10, -1, 6, -11, -1, 7, -12, -1, 8, -13, 10, -14, -1, 9, -14, 11, -15, -1, 10, -15, -1, 2, -3,
            -6, 10, -14, -1, 9, -14, 3, -3, -6, -1, 10, -15, -1, 2, -2, -7, -1, 2, -1, -8, -1, 2, 0, -9, -1, 2, 1, -10,
            3, -2, -7, 3, -1, -8, -1, 2, 2, -11, 3, 0, -9, 3, 1, -10, -1, 2, -3, -6, -1, 2, 3, -12, 3, 2, -11, 3, 3,
            -12, 3, 5, -14, -1, 2, 4, -13, 3, 0, -9, 3, 5, -14, -1, 2, 5, -14, -1, 2, 6, -15, -1, 3, -4, -6, -1, 3, -3,
            -7, 4, -8, -1, 3, -8, -1, 4, -9, 8, -12, -1, 5, -10, 4, -4, -6, 4, -3, -7, 3, -1, -8, -1, 3, -2, -8, -1, 3,
            -1, -9, -1, 3, 0, -10, -1, 3, 1, -11, 4, -2, -8, 4, -1, -9, -1, 3, 2, -12, 4, 0, -10, -1, 3, 3, -13, -1, 3,
            4, -14, -1, 3, 5, -15, -1, 3, 5, -15, -1, 4, -5, -6, 4, 3, -13, -1, 4, -4, -7, 4, 4, -14, -1, 4, -4, -7, -1,
            4, -3, -8, 4, 4, -14, -1, 4, -2, -9, 4, 3, -13, -1, 4, -2, -9, -1, 3, -3, -7, -1, 3, -3, -11, 19, -23, -53,
            60, -13, 11, -9, -59, 35, 31, -4, -11, 3, -9, -5, -6, -5, 9, -11, 19, -23, -53, 60, -13, 11, -9, -59, 25,
            35, 4, -17, 0, -4, 11, -23, 9, 7, -18, -24, 21, 3, 4, -32, 9, 9, 7, -18, -11, 19, -23, -53, 60, -13, 11, -9,
            -59, 21, 49, -23, 0, 9, 2, -13, 4, -3,
        )
    }
}
