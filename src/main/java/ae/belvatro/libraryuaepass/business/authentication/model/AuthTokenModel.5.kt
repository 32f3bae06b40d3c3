/*
 * Holds the four values of a token response and gives the class an equals that compares two
 * instances by running a list of integer opcodes against an ExecutionFrame built from this and
 * other. The opcode list is built when equals runs. Strings produced by decodeByteString from
 * offsets into KEY_BYTES name classes and methods that are found by reflection, and the array one
 * of them returns is turned element by element into Int values. A dispatch loop then steps the
 * frame once per opcode: some handlers read a field of an AuthTokenModel and hand it to the frame,
 * some branch on frame.intResult, and one ends the call with the result. The two companion
 * registers live outside any instance, so every equals call on every AuthTokenModel reads and
 * writes the same pair.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import device.ExecutionFrame
import com.google.gson.annotations.SerializedName as FieldName

/**
 * The fields are private and are read only inside equals, where each handler casts
 * frame.objectResult back to AuthTokenModel before reading one of them.
 */
class AuthTokenModel {
    /**
     * The annotation value is the snake_case key paired with this property; the Kotlin property
     * names differ from those keys, so renaming a property leaves the key unchanged.
     */
    @FieldName("scope")
    private var scope: String? = null

    @FieldName("access_token")
    private var accessToken: String? = null

    @FieldName("token_type")
    private var tokenType: String? = null

    /**
     * A non-null Int that starts at 0. Opcode -25 hands it to the frame through intArgument and
     * step(15), while the three String fields go through objectArgument and step(6).
     */
    @FieldName("expires_in")
    private var expiresIn = 0

    /**
     * There is only one way to return: opcode -5 steps the frame with 56 and returns true when
     * frame.intResult is nonzero. Every other way out of this method throws, and each throwable is
     * passed to rethrow before being thrown again.
     */
    override fun equals(other: Any?): Boolean {
        try {
            // The frame is created from this and other, and the handlers read them back through
            // frame.objectResult after setting intArgument and stepping it with 4 and 5.
            val frame = ExecutionFrame(this, other)
            val receiverOut = arrayOfNulls<Any>(1)
            // decodeByteString hands back its string in slot 0 of the one-element array passed
            // last. The cast to String on the next line throws if that slot holds anything else,
            // and the outer catch takes that throwable.
            decodeByteString(KEY_BYTES[34].toInt(), 986, KEY_BYTES[18].toShort().toInt(), receiverOut)
            val receiver = receiverOut[0] as String
            val argumentKey = KEY_BYTES[51]
            // The start offset is derived from the key byte. With a key of 5 it is 5 or 320 = 325.
            // A negative key byte keeps its sign bits after toInt, so the start stays negative.
            val argumentStart = (argumentKey.toInt() or 0x140).toShort()
            val argumentOut = arrayOfNulls<Any>(1)
            // The end offset is start or 0xbd. Continuing the example, 325 or 189 = 509.
            decodeByteString(
                argumentKey.toInt(),
                argumentStart.toInt(),
                (argumentStart.toInt() or 0xbd).toShort().toInt(),
                argumentOut
            )
            val argument = argumentOut[0] as String
            lateinit var failure: Throwable
            // A labelled block that runs once, so that break@decode can leave every lookup and the
            // loop and go straight to throwing failure.
            decode@ do {
                val classNameStart: Short = 320
                val classNameEnd = (classNameStart.toInt() or 0xae).toShort()
                // Any failure here goes to failure and ends the method with a throw: a class that
                // is not found, a method that is not found, an exception inside invoke, or a
                // result that is not an Array.
                val parts = try {
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeByteString(
                        (-KEY_BYTES[329]).toByte().toInt(),
                        classNameStart.toInt(),
                        classNameEnd.toInt(),
                        ownerOut
                    )
                    val ownerClass = Class.forName(ownerOut[0] as String)
                    val methodKey: Byte = 71
                    val methodOut = arrayOfNulls<Any>(1)
                    // The start is 71 or 0x108 = 335, and the end is fixed at 505.
                    decodeByteString(methodKey.toInt(), (methodKey.toInt() or 0x108).toShort().toInt(), 505, methodOut)
                    val methodName = methodOut[0] as String
                    val parameterOut = arrayOfNulls<Any>(1)
                    decodeByteString(
                        (-KEY_BYTES[329]).toByte().toInt(),
                        classNameStart.toInt(),
                        classNameEnd.toInt(),
                        parameterOut
                    )
                    // The parameter type is looked up from the same decoded name as ownerClass, so
                    // the method takes an argument of the owner's own class. It is invoked on
                    // receiver with argument.
                    ownerClass.getMethod(methodName, Class.forName(parameterOut[0] as String))
                        .invoke(receiver, argument) as Array<Any?>
                } catch (thrown: Throwable) {
                    failure = thrown
                    break@decode
                }
                // The array has one slot per returned part. An empty result leaves it empty, so
                // opcodes[0] throws at pc 0, that pc falls outside every handler range below, and
                // the exception leaves the loop.
                val opcodes = IntArray(parts.size)
                for (index in parts.indices) {
                    val part = parts[index]
                    // Each part goes through a static method looked up on converterClass (invoke
                    // with a null receiver). A no-argument method on the class decoded from the
                    // same 339 to 493 offsets then turns the result into an Int.
                    val opcode = try {
                        val converterClassStart: Short = 339
                        val converterClassEnd: Short = 493
                        val converterClassOut = arrayOfNulls<Any>(1)
                        decodeByteString(
                            (-KEY_BYTES[329]).toByte().toInt(),
                            converterClassStart.toInt(),
                            converterClassEnd.toInt(),
                            converterClassOut
                        )
                        val converterClass = Class.forName(converterClassOut[0] as String)
                        val converterStart: Short = 355
                        val converterOut = arrayOfNulls<Any>(1)
                        decodeByteString(
                            (KEY_BYTES[3435] + 1).toByte().toInt(),
                            converterStart.toInt(),
                            (converterStart.toInt() or 0x94).toShort().toInt(),
                            converterOut
                        )
                        val converterName = converterOut[0] as String
                        val converterParameterOut = arrayOfNulls<Any>(1)
                        decodeByteString(
                            (-KEY_BYTES[329]).toByte().toInt(),
                            classNameStart.toInt(),
                            classNameEnd.toInt(),
                            converterParameterOut
                        )
                        val converted = converterClass
                            .getMethod(converterName, Class.forName(converterParameterOut[0] as String))
                            .invoke(null, part)
                        val valueClassOut = arrayOfNulls<Any>(1)
                        decodeByteString(
                            (-KEY_BYTES[329]).toByte().toInt(),
                            converterClassStart.toInt(),
                            converterClassEnd.toInt(),
                            valueClassOut
                        )
                        val valueClass = Class.forName(valueClassOut[0] as String)
                        val valueMethodOut = arrayOfNulls<Any>(1)
                        decodeByteString((-KEY_BYTES[3]).toByte().toInt(), 361, 502, valueMethodOut)
                        // A result that is not an Int throws ClassCastException here, which is
                        // stored in failure like any lookup failure.
                        valueClass.getMethod(valueMethodOut[0] as String).invoke(converted) as Int
                    } catch (thrown: Throwable) {
                        failure = thrown
                        break@decode
                    }
                    opcodes[index] = opcode
                }
                // Runs the decoded opcodes against this and other; pc is the index of the next opcode
                var pc = 0
                while (true) {
                    // By default the next opcode is the one after pc. Handlers replace it with a
                    // fixed target, a branch target, or both.
                    var next = pc + 1
                    try {
                        // The value step returns chooses the handler. Non-negative values and
                        // negatives below -59 fall to the else branch and simply advance, and a pc
                        // past the end of opcodes throws ArrayIndexOutOfBoundsException.
                        when (frame.step(opcodes[pc])) {
                            -59 -> {
                                pc = 140
                                continue
                            }
                            -58 -> {
                                frame.step(37)
                                val popped = frame.intResult
                                if (popped != 0 && popped == 1) {
                                    pc = 99
                                    continue
                                }
                            }
                            -57 -> {
                                pc = 135
                                continue
                            }
                            -56 -> {
                                frame.step(37)
                                val popped = frame.intResult
                                // Only a popped value of 1 goes to 38; every other value goes to
                                // 36.
                                if (popped != 0 && popped == 1) {
                                    next = 38
                                    pc = next
                                    continue
                                }
                                pc = 36
                                continue
                            }
                            -55 -> {
                                pc = 130
                                continue
                            }
                            -54 -> {
                                frame.step(37)
                                val popped = frame.intResult
                                // The condition reduces to popped == 75, which goes to 78; every
                                // other value, 22 included, goes to 15.
                                if (popped != 22 && popped == 75) {
                                    next = 78
                                    pc = next
                                    continue
                                }
                                pc = 15
                                continue
                            }
                            -53 -> {
                                pc = 141
                                continue
                            }
                            -52 -> {
                                pc = 143
                                continue
                            }
                            -51 -> {
                                frame.step(66)
                                // A zero result branches to 129, and anything else runs the next
                                // opcode. The other single-test handlers below follow the same
                                // pattern with their own step argument and target.
                                if (frame.intResult == 0) {
                                    next = 129
                                }
                                pc = next
                                continue
                            }
                            -50 -> {
                                frame.step(23)
                                // The thrown object passes through the catch below with the
                                // current pc. If objectResult is not a Throwable, the cast throws
                                // ClassCastException instead.
                                throw frame.objectResult as Throwable
                            }
                            -49 -> {
                                pc = 1
                                continue
                            }
                            -48 -> {
                                pc = 123
                                continue
                            }
                            -47 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 121
                                }
                                pc = next
                                continue
                            }
                            -46 -> {
                                pc = 6
                                continue
                            }
                            -45 -> {
                                pc = 109
                                continue
                            }
                            -44 -> {
                                frame.step(3)
                                if (frame.intResult == 0) {
                                    next = 108
                                }
                                pc = next
                                continue
                            }
                            -43 -> {
                                pc = 65
                                continue
                            }
                            -42 -> {
                                pc = 98
                                continue
                            }
                            -41 -> {
                                frame.step(3)
                                if (frame.intResult == 0) {
                                    next = 97
                                }
                                pc = next
                                continue
                            }
                            -40 -> {
                                pc = 13
                                continue
                            }
                            -39 -> {
                                pc = 86
                                continue
                            }
                            -38 -> {
                                frame.step(3)
                                if (frame.intResult == 0) {
                                    next = 85
                                }
                                pc = next
                                continue
                            }
                            -37 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(20)
                                // Stored in the companion, so the value outlives this call and is
                                // visible to every other equals call.
                                firstRegister = frame.intResult
                                pc = next
                                continue
                            }
                            -36 -> {
                                // The second register goes to the frame here. Opcode -31 does the
                                // same for the first register, so the opcodes that store and load
                                // the two registers are paired crosswise.
                                frame.intArgument = secondRegister
                                frame.step(15)
                                pc = next
                                continue
                            }
                            -35 -> {
                                pc = 55
                                continue
                            }
                            -34 -> {
                                pc = 77
                                continue
                            }
                            -33 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 76
                                }
                                pc = next
                                continue
                            }
                            -32 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(20)
                                secondRegister = frame.intResult
                                pc = next
                                continue
                            }
                            -31 -> {
                                frame.intArgument = firstRegister
                                frame.step(15)
                                pc = next
                                continue
                            }
                            -30 -> {
                                pc = 111
                                continue
                            }
                            -29 -> {
                                pc = 63
                                continue
                            }
                            -28 -> {
                                pc = 57
                                continue
                            }
                            -27 -> {
                                pc = 67
                                continue
                            }
                            -26 -> {
                                frame.step(67)
                                if (frame.intResult == 0) {
                                    next = 54
                                }
                                pc = next
                                continue
                            }
                            -25 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                // The cast throws ClassCastException if the frame's object is not
                                // an AuthTokenModel, and a null object throws as well. The catch
                                // below then applies its pc ranges.
                                frame.intArgument = (frame.objectResult as AuthTokenModel).expiresIn
                                frame.step(15)
                                pc = next
                                continue
                            }
                            -24 -> {
                                pc = 87
                                continue
                            }
                            -23 -> {
                                pc = 48
                                continue
                            }
                            -22 -> {
                                pc = 46
                                continue
                            }
                            -21 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 45
                                }
                                pc = next
                                continue
                            }
                            -20 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                // Object values go through objectArgument and step(6), whereas Int
                                // values such as expiresIn go through intArgument and step(15).
                                frame.objectArgument = (frame.objectResult as AuthTokenModel).tokenType
                                frame.step(6)
                                pc = next
                                continue
                            }
                            -19 -> {
                                pc = 136
                                continue
                            }
                            -18 -> {
                                pc = 138
                                continue
                            }
                            -17 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 35
                                }
                                pc = next
                                continue
                            }
                            -16 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                frame.objectArgument = (frame.objectResult as AuthTokenModel).accessToken
                                frame.step(6)
                                pc = next
                                continue
                            }
                            -15 -> {
                                pc = 28
                                continue
                            }
                            -14 -> {
                                pc = 26
                                continue
                            }
                            -13 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 25
                                }
                                pc = next
                                continue
                            }
                            -12 -> {
                                frame.intArgument = 2
                                frame.step(4)
                                frame.step(5)
                                val first = frame.objectResult
                                frame.step(5)
                                // == on Any? checks for null and then calls equals, so this is 1
                                // when both values are null or when first.equals(second) is true,
                                // and 0 otherwise.
                                frame.intArgument = if (first == frame.objectResult) 1 else 0
                                frame.step(15)
                                pc = next
                                continue
                            }
                            -11 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                frame.objectArgument = (frame.objectResult as AuthTokenModel).scope
                                frame.step(6)
                                pc = next
                                continue
                            }
                            -10 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                // The safe cast type lets null through but throws for any other
                                // class, so a non-null object of another type fails here.
                                frame.objectArgument = frame.objectResult as AuthTokenModel?
                                frame.step(6)
                                pc = next
                                continue
                            }
                            -9 -> {
                                pc = 131
                                continue
                            }
                            -8 -> {
                                pc = 133
                                continue
                            }
                            -7 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 12
                                }
                                pc = next
                                continue
                            }
                            -6 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                // A null object or an object of another class gives 0, and an
                                // AuthTokenModel gives 1.
                                frame.intArgument = if (frame.objectResult is AuthTokenModel) 1 else 0
                                frame.step(15)
                                pc = next
                                continue
                            }
                            -5 -> {
                                frame.step(56)
                                // The only normal exit from equals: step(56) supplies the flag,
                                // and any nonzero value means equal.
                                return frame.intResult != 0
                            }
                            -4 -> {
                            }
                            -3 -> {
                                pc = 99
                                continue
                            }
                            -2 -> {
                                frame.step(66)
                                if (frame.intResult == 0) {
                                    // A zero result jumps back to opcode 5; any other result runs
                                    // the next opcode.
                                    pc = 5
                                    continue
                                }
                                pc = next
                                continue
                            }
                            -1 -> {
                                pc = 59
                                continue
                            }
                            else -> {
                                pc = next
                                continue
                            }
                        }
                        // Reached only from -4 and from -58 when the popped value is not 1, and
                        // both resume at opcode 8.
                        pc = 8
                    } catch (thrown: Throwable) {
                        // A matching exception inside a guarded opcode range resumes at its handler
                        val handlerStart: Short = 368
                        // Each test below decodes the class name again with the 368 to 491 offsets
                        // and checks the throwable against it. The arms are tested top to bottom,
                        // so the first range containing pc wins.
                        val handlerEnd: Short = 491
                        pc = when {
                            Class.forName(arrayOfNulls<Any>(1).also {
                                decodeByteString((-KEY_BYTES[329]).toByte().toInt(), handlerStart.toInt(), handlerEnd.toInt(), it)
                            }[0] as String).isInstance(thrown) && pc >= 29 && pc < 30 -> 146
                            Class.forName(arrayOfNulls<Any>(1).also {
                                decodeByteString((-KEY_BYTES[329]).toByte().toInt(), handlerStart.toInt(), handlerEnd.toInt(), it)
                            }[0] as String).isInstance(thrown) && pc >= 31 && pc < 32 -> 146
                            Class.forName(arrayOfNulls<Any>(1).also {
                                decodeByteString((-KEY_BYTES[329]).toByte().toInt(), handlerStart.toInt(), handlerEnd.toInt(), it)
                            }[0] as String).isInstance(thrown) && pc >= 32 && pc < 36 -> 146
                            Class.forName(arrayOfNulls<Any>(1).also {
                                decodeByteString((-KEY_BYTES[329]).toByte().toInt(), handlerStart.toInt(), handlerEnd.toInt(), it)
                            }[0] as String).isInstance(thrown) && pc >= 99 && pc < 109 -> 146
                            Class.forName(arrayOfNulls<Any>(1).also {
                                decodeByteString((-KEY_BYTES[329]).toByte().toInt(), handlerStart.toInt(), handlerEnd.toInt(), it)
                            }[0] as String).isInstance(thrown) && pc >= 104 && pc < 109 -> 146
                            // In opcodes 124 to 129, any throwable, whatever its class, resumes at
                            // 122.
                            pc >= 124 && pc < 130 -> 122
                            else -> throw thrown
                        }
                        // The caught throwable goes to the frame and step(42) runs before the loop
                        // continues at the handler's pc. A throwable with no matching arm leaves
                        // the loop at the else branch.
                        frame.objectArgument = thrown
                        frame.step(42)
                    }
                }
            } while (false)
            // Reflective invoke wraps an exception thrown by the called method in an
            // InvocationTargetException whose cause is the original, so that cause is thrown when
            // present. Otherwise failure itself is thrown.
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
     * State shared by all AuthTokenModel instances and by every equals call.
     */
    companion object {
        /**
         * The source for every decodeByteString call. equals reads indexes 3, 18, 34, 51, 329 and
         * 3435, so the array must hold at least 3436 bytes or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private val KEY_BYTES: ByteArray
        /**
         * Written by opcodes -37 and -32 and read by -31 and -36. Equals calls running at the same
         * time use the same two registers.
         */
        private var firstRegister = 0
        private var secondRegister = 0
        private var firstChar = '\u0000'
        private var secondChar = '\u0000'
    }
}
