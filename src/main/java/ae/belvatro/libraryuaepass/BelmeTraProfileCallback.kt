/*
 * Declares a callback that receives a profile model, a state string and an error string, and a
 * holder object whose static entry point forwards a call to that callback through a table-driven
 * instruction loop. The entry point wraps its six arguments in an Interpreter, builds a program by
 * reflection from strings decoded out of encodedBytes, turns each program entry into an int
 * opcode, and then dispatches on whatever Interpreter.step returns for each opcode. Reflective
 * class and method names come from decodeString, while decodeChars produces strings for the -18
 * case using three methods fetched from MethodCache. The static fields stateA, stateB, callCounter
 * and callSeed keep their values from one call to the next.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.profile.model.ProfileModel
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import device.DecodeCursor
import device.Interpreter
import device.MethodCache
import java.lang.reflect.Method

/**
 * Implementers receive profile results through getProfile, and the instruction loop calls it in
 * the -13 case with four values taken from the interpreter.
 */
interface BelmeTraProfileCallback {
    /**
     * Any of the three arguments may be null, because the loop casts each one to a nullable type
     * before passing it in.
     */
    fun getProfile(profileModel: ProfileModel?, state: String?, error: String?)

    /**
     * As an object, this holder has a single instance per process, so its mutable fields are
     * shared by every call to the entry point.
     */
    object DefaultImpls {

        // Set to (callSeed + 95) % 128 once per character in decodeChars's second pass; with
        // callSeed at 1 this gives 96.
        private var callCounter = 0
        // Set to (callCounter + 73) % 128 after each decodeChars run; after the first run above,
        // (96 + 73) % 128 = 41.
        private var callSeed = 1

        // Encoded byte table read by decodeString
        private val encodedBytes: ByteArray = ByteArray(513).also { bytes ->
            System.arraycopy("".toByteArray(Charsets.ISO_8859_1), 0, bytes, 0, 513)
        }
        // Used both as a seed base (53 and 59 after the -1 and +5 adjustments) and as an offset
        // source: 54 or 0x109 gives 319.
        private val baseOffset = 54
        // stateA and stateB are written from the interpreter register in the -25 and -30 cases and
        // read back as argCount in the -29 and -24 cases, so a value stored by one call can affect
        // a later call.
        private var stateA = 0
        private var stateB = 1
        // decodeChars reads entries offset through offset + count - 1, so that range must lie
        // inside this array or the read throws ArrayIndexOutOfBoundsException.
        private val encodedChars: CharArray = "".toCharArray()
        // Passed as the third argument to the second resolved method for every character, so every
        // decoded character depends on it.
        private val seedLong = -6520943065738895074L

        // Decodes count chars of encodedChars from offset through key routines resolved at run time
        private fun decodeChars(offset: Int, count: Int, seed: Char, result: Array<Any?>) {
            // The loop index lives in cursor.index rather than in a local variable, and both
            // passes advance it only through a reflective call that receives the cursor.
            val cursor = DecodeCursor()
            // Holds the transformed value of each character as a long until the second pass
            // narrows it to a char.
            val buffer = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val position = cursor.index
                val encoded = encodedChars[offset + position]
                val mixed: Long
                try {
                    // A null lookup means the method is not cached yet, so resolve builds it from
                    // a mix of literal numbers and framework call results; later calls with the
                    // same key reuse the cached result.
                    var method = MethodCache.lookup(-1653441917)
                    if (method == null) {
                        method = MethodCache.resolve(
                            47 - View.MeasureSpec.getSize(0),
                            28419 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 2549).toChar(),
                            332315269, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    // Takes the character's code as an int and returns a long, which then becomes
                    // the first input to the four-argument transform below.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (exception: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause passes on the original
                    // exception, and the throwable itself is rethrown when it has no cause.
                    throw exception.cause ?: exception
                }
                val decoded: Long
                try {
                    var method = MethodCache.lookup(1346286360)
                    if (method == null) {
                        method = MethodCache.resolve(
                            63 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 24206,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            -561876194, false, "",
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    // Combines the value from the first transform with the position, seedLong and
                    // the seed char, so identical characters at different positions can decode to
                    // different values.
                    decoded = (method as Method).invoke(null, mixed, position.toLong(), seedLong, seed.code) as Long
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                buffer[position] = decoded
                try {
                    // The loop condition reads only cursor.index and nothing else in this loop
                    // writes it, so the loop only progresses if this call changes the index.
                    var method = MethodCache.lookup(156103703)
                    if (method == null) {
                        method = MethodCache.resolve(
                            76 - android.os.Process.getGidForName(""),
                            117 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            -2014235631, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
            }
            // The second pass is kept separate so that every long is computed before any narrowing
            // happens.
            val charArray = CharArray(count)
            // The first pass exits only when cursor.index is at least count, so the index must go
            // back to zero here.
            cursor.index = 0
            while (cursor.index < count) {
                // Narrowing keeps the low 16 bits: a decoded long 0x10041 becomes the int 65601
                // and then the char 0x0041.
                charArray[cursor.index] = buffer[cursor.index].toInt().toChar()
                try {
                    var method = MethodCache.lookup(156103703)
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = MethodCache.resolve(
                            77 - ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 117,
                            ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar(),
                            -2014235631, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                // This runs once per character and nothing in this method reads the value back, so
                // only the last update remains when the loop ends.
                callCounter = (callSeed + 95) % 128
            }
            // A count of zero skips both loops and produces an empty string.
            val decodedString = String(charArray)
            callSeed = (callCounter + 73) % 128
            // The result is returned through the one-element array, and callers read slot 0 and
            // cast it.
            result[0] = decodedString
        }

        // Decodes length + 1 chars from encodedBytes, walking the table from offset
        private fun decodeString(seed: Byte, offset: Int, length: Int, result: Array<Any?>) {
            // Produces length + 1 bytes: the first comes from the seed alone, and each later one
            // is derived from the previous byte and one table entry.
            val bytes = encodedBytes
            // Position starts four past offset and is incremented before each read, so the first
            // table byte read is bytes[offset + 5] and the last is bytes[offset + 4 + length].
            var position = offset + 4
            // Seed 10, for example, makes the first output byte 54.
            var value = seed + 44
            // If length is below -1 this constructor throws NegativeArraySizeException, and if it
            // is exactly -1 the first write below fails on an empty array.
            val buffer = ByteArray(length + 1)
            var index: Int
            if (bytes == null) {
                value = position + -length - 5
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // value is an Int that can drift outside byte range; toByte keeps only its low 8
                // bits, so 300 is stored as 44.
                buffer[index] = value.toByte()
                position++
                val nextIndex = index + 1
                // The check comes after the write, so the byte at index length is stored before
                // the method returns and the next table entry is never read.
                if (index == length) {
                    // The hibyte constructor with 0 maps each byte b to the char b and 0xff, so
                    // negative bytes become chars 128 through 255.
                    result[0] = java.lang.String(buffer, 0)
                    return
                }
                // For example, a current value of 54 and a table byte of 3 give 54 - 3 - 5 = 46 as
                // the next byte.
                value = value + -bytes[position] - 5
                index = nextIndex
            }
        }

        // Runs the encoded instruction program that forwards the call to getProfile
        @JvmStatic
        fun `getProfile$default`(
            callback: BelmeTraProfileCallback?,
            profile: ProfileModel?,
            followUrl: String?,
            error: String?,
            mask: Int,
            `object`: Any?
        ) {
            // The parameter list follows Kotlin's default-argument bridge form, with a mask and a
            // marker object; all six values are handed to the Interpreter, and the -13 case later
            // takes four of them back as payloads.
            val instance = Interpreter(callback, profile, followUrl, error, mask, `object`)
            val bytes = encodedBytes
            // The seeds and offsets used below are read from fixed positions in the table, so
            // changing those entries changes every name decoded from them.
            val receiverSeed = bytes[7]
            val receiverOffset = bytes[3].toInt()
            val receiverOut = arrayOfNulls<Any>(1)
            // The length argument is the offset masked with 0x131, so only the bits the two values
            // share remain.
            decodeString(receiverSeed, receiverOffset, receiverOffset and 0x131, receiverOut)
            val programSource = receiverOut[0] as String
            val argumentSeed = bytes[5]
            val argumentOut = arrayOfNulls<Any>(1)
            // The offset is the seed ORed with 0x130, so a seed from 0 to 127 gives an offset
            // between 304 and 431.
            decodeString(argumentSeed, argumentSeed.toInt() or 0x130, argumentSeed.toInt(), argumentOut)
            val programArgument = argumentOut[0] as String
            // Offset 304 appears with the same seed and length expressions in several places
            // below, and every such call yields the same class name.
            val classNameOffset = 304
            val rawProgram: Array<Any?>
            try {
                val classOut = arrayOfNulls<Any>(1)
                // This call and the one for paramOut use identical arguments, and decodeString is
                // deterministic over a table this code never writes, so the declaring class and
                // the parameter type are the same class.
                decodeString((-bytes[398]).toByte(), classNameOffset, -bytes[26], classOut)
                val sourceClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(71, baseOffset or 0x109, bytes[21].toInt(), methodOut)
                val methodName = methodOut[0] as String
                val paramOut = arrayOfNulls<Any>(1)
                decodeString((-bytes[398]).toByte(), classNameOffset, -bytes[26], paramOut)
                val paramType = Class.forName(paramOut[0] as String)
                // The decoded source string is the receiver and the decoded argument string is the
                // single parameter; a result that is not an array makes the cast throw
                // ClassCastException, which the catch rethrows.
                rawProgram = sourceClass.getMethod(methodName, paramType)
                    .invoke(programSource, programArgument) as Array<Any?>
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }

            // Converts each program entry to its opcode
            val opcodes = IntArray(rawProgram.size)
            // Each entry goes through a static converter on valueClass and then a no-argument
            // accessor whose result is cast to Int; every lookup and decode is repeated for each
            // entry, and nothing is cached between iterations.
            var entryIndex = 0
            while (entryIndex < rawProgram.size) {
                val entry = rawProgram[entryIndex]
                val opcode: Int
                try {
                    val table = encodedBytes
                    val valueClassOut = arrayOfNulls<Any>(1)
                    decodeString((-table[398]).toByte(), 323, table[311].toInt(), valueClassOut)
                    val valueClass = Class.forName(valueClassOut[0] as String)
                    val converterOut = arrayOfNulls<Any>(1)
                    decodeString(74, 339, table[27].toInt(), converterOut)
                    val converterName = converterOut[0] as String
                    val paramOut = arrayOfNulls<Any>(1)
                    decodeString((-table[398]).toByte(), classNameOffset, -table[26], paramOut)
                    val paramType = Class.forName(paramOut[0] as String)
                    val converted = valueClass.getMethod(converterName, paramType).invoke(null, entry)
                    val unboxClassOut = arrayOfNulls<Any>(1)
                    decodeString((-table[398]).toByte(), 323, table[311].toInt(), unboxClassOut)
                    val unboxClass = Class.forName(unboxClassOut[0] as String)
                    val unboxOut = arrayOfNulls<Any>(1)
                    decodeString(61, 345, table[34].toInt(), unboxOut)
                    opcode = unboxClass.getMethod(unboxOut[0] as String).invoke(converted) as Int
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                opcodes[entryIndex] = opcode
                entryIndex++
            }

            // stepIndex indexes opcodes. Each pass runs one opcode and branches on the value step
            // returns; returning -14 is the only normal exit, and the catch block below can resume
            // the loop.
            var stepIndex = 0
            while (true) {
                // Defaults to the next entry, so an unmatched return value falls through to
                // stepIndex + 1; cases that set instructionStart change only where the loop goes
                // next.
                var instructionStart = stepIndex + 1
                try {
                    // stepIndex is reassigned only after the when completes, so if an exception is
                    // thrown here it still holds the index of the failing instruction, which the
                    // catch block relies on.
                    when (instance.step(opcodes[stepIndex])) {
                        -41 -> {
                            // Each case of this shape jumps straight to a fixed index and skips
                            // the shared assignment at the bottom of the loop.
                            stepIndex = 85
                            continue
                        }

                        -40 -> {
                            instance.step(43)
                            // Register 48 continues at 65, and every other value continues at 9.
                            instructionStart = if (instance.register != 48) 9 else 65
                        }

                        -39 -> {
                            stepIndex = 80
                            continue
                        }

                        -38 -> {
                            instance.step(43)
                            // Register 15 continues at 18; any other value jumps to 21.
                            if (instance.register != 15) {
                                stepIndex = 21
                                continue
                            }
                            instructionStart = 18
                        }

                        -37 -> {
                            stepIndex = 75
                            continue
                        }

                        -36 -> {
                            instance.step(43)
                            val register = instance.register
                            // Only register 73 jumps to 5; 51 and every other value jump to 25.
                            if (register != 51 && register == 73) {
                                stepIndex = 5
                                continue
                            }
                            stepIndex = 25
                            continue
                        }

                        -35 -> {
                            stepIndex = 70
                            continue
                        }

                        -34 -> {
                            instance.step(43)
                            val register = instance.register
                            // Only register 1 jumps to 12; any other value, including 0, continues
                            // at 55.
                            if (register != 0 && register == 1) {
                                stepIndex = 12
                                continue
                            }
                            instructionStart = 55
                        }

                        -33 -> {
                            stepIndex = 86
                            continue
                        }

                        -32 -> {
                            stepIndex = 88
                            continue
                        }

                        -31 -> {
                            instance.step(39)
                            // Register zero redirects to 63; otherwise execution moves to the next
                            // entry.
                            if (instance.register == 0) {
                                instructionStart = 63
                            }
                        }

                        -30 -> {
                            // One argument is read as a register and saved in stateB, and the -24
                            // case later uses it as its argCount.
                            instance.argCount = 1
                            instance.step(13)
                            instance.step(15)
                            stateB = instance.register
                        }

                        -29 -> {
                            // Uses the count saved by the -25 case, so calling this case before
                            // -25 has ever run uses the initial value 0.
                            instance.argCount = stateA
                            instance.step(16)
                        }

                        -28 -> {
                            stepIndex = 42
                            continue
                        }

                        -27 -> {
                            stepIndex = 54
                            continue
                        }

                        -26 -> {
                            instance.step(4)
                            if (instance.register == 0) {
                                instructionStart = 53
                            }
                        }

                        -25 -> {
                            instance.argCount = 1
                            instance.step(13)
                            instance.step(15)
                            stateA = instance.register
                        }

                        -24 -> {
                            instance.argCount = stateB
                            instance.step(16)
                        }

                        -23 -> {
                            stepIndex = 21
                            continue
                        }

                        -22 -> {
                            stepIndex = 1
                            continue
                        }

                        -21 -> {
                            instance.step(27)
                            // This throw is inside the try, so the payload goes to the catch below
                            // and is rethrown unless stepIndex falls in one of the handler ranges.
                            throw instance.payload as Throwable
                        }

                        -20 -> {
                            // Reads one payload, passes it to the single-argument declared
                            // constructor of a decoded type, stores the new object as result and
                            // then runs step 25.
                            instance.argCount = 1
                            instance.step(13)
                            instance.step(14)
                            val argument = instance.payload
                            val created: Any?
                            try {
                                val table = encodedBytes
                                val typeOut = arrayOfNulls<Any>(1)
                                decodeString((-table[398]).toByte(), 452, -table[319], typeOut)
                                val type = Class.forName(typeOut[0] as String)
                                val paramOut = arrayOfNulls<Any>(1)
                                decodeString((-table[398]).toByte(), classNameOffset, -table[26], paramOut)
                                val paramType = Class.forName(paramOut[0] as String)
                                created = type.getDeclaredConstructor(paramType).newInstance(argument)
                            } catch (exception: Throwable) {
                                throw exception.cause ?: exception
                            }
                            instance.result = created
                            instance.step(25)
                        }

                        -19 -> {
                            // Reads one payload, calls a decoded no-argument method on it, stores
                            // the return value as result and then runs step 25.
                            instance.argCount = 1
                            instance.step(13)
                            instance.step(14)
                            val target = instance.payload
                            val converted: Any?
                            try {
                                val table = encodedBytes
                                val typeOut = arrayOfNulls<Any>(1)
                                decodeString((-table[398]).toByte(), classNameOffset, -table[26], typeOut)
                                val type = Class.forName(typeOut[0] as String)
                                val nameSeed: Byte = 61
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString(nameSeed, nameSeed.toInt() or 0x182, table[24].toInt(), nameOut)
                                converted = type.getMethod(nameOut[0] as String).invoke(target)
                            } catch (exception: Throwable) {
                                throw exception.cause ?: exception
                            }
                            instance.result = converted
                            instance.step(25)
                        }

                        -18 -> {
                            // Three registers are read in order as offset, count and seed, then
                            // passed to decodeChars; count must lie within encodedChars from that
                            // offset.
                            instance.argCount = 3
                            instance.step(13)
                            instance.step(15)
                            val charOffset = instance.register
                            instance.step(15)
                            val charCount = instance.register
                            instance.step(15)
                            val charSeed = instance.register.toChar()
                            val decodedOut = arrayOfNulls<Any>(1)
                            decodeChars(charOffset, charCount, charSeed, decodedOut)
                            instance.result = decodedOut[0] as String
                            instance.step(25)
                        }

                        -17 -> {
                            // A decoded static no-argument method supplies a float, which is
                            // stored in ratio before step 21.
                            val floatValue: Float
                            try {
                                val seed = baseOffset
                                val table = encodedBytes
                                val typeOut = arrayOfNulls<Any>(1)
                                decodeString((seed - 1).toByte(), 413, -table[367], typeOut)
                                val type = Class.forName(typeOut[0] as String)
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString((seed + 5).toByte(), 436, table[347].toInt(), nameOut)
                                floatValue = type.getMethod(nameOut[0] as String).invoke(null) as Float
                            } catch (exception: Throwable) {
                                throw exception.cause ?: exception
                            }
                            instance.ratio = floatValue
                            instance.step(21)
                        }

                        -16 -> {
                            // Two float operands are read in order and passed to a decoded static
                            // two-float method, whose result is stored in ratio.
                            instance.argCount = 2
                            instance.step(13)
                            instance.step(20)
                            val first = instance.floatOperand
                            instance.step(20)
                            val second = instance.floatOperand
                            val floatValue: Float
                            try {
                                val table = encodedBytes
                                val typeOut = arrayOfNulls<Any>(1)
                                decodeString((baseOffset - 1).toByte(), 386, table[436].toInt(), typeOut)
                                val type = Class.forName(typeOut[0] as String)
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString(table[406], 408, table[24].toInt(), nameOut)
                                floatValue = type.getMethod(
                                    nameOut[0] as String,
                                    Float::class.javaPrimitiveType,
                                    Float::class.javaPrimitiveType
                                ).invoke(null, first, second) as Float
                            } catch (exception: Throwable) {
                                throw exception.cause ?: exception
                            }
                            instance.ratio = floatValue
                            instance.step(21)
                        }

                        -15 -> {
                            // A register value goes through a decoded static int-to-int method,
                            // and the result becomes argCount for step 16.
                            instance.argCount = 1
                            instance.step(13)
                            instance.step(15)
                            val register = instance.register
                            val intValue: Int
                            try {
                                val seed = baseOffset
                                val table = encodedBytes
                                val typeOut = arrayOfNulls<Any>(1)
                                decodeString((seed - 1).toByte(), 352, table[387].toInt(), typeOut)
                                val type = Class.forName(typeOut[0] as String)
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString((seed + 5).toByte(), 380, table[27].toInt(), nameOut)
                                intValue = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    .invoke(null, register) as Int
                            } catch (exception: Throwable) {
                                throw exception.cause ?: exception
                            }
                            instance.argCount = intValue
                            instance.step(16)
                        }

                        -14 -> return

                        -13 -> {
                            // Four payloads are read in the order the callback needs them: target,
                            // profile model, state and error.
                            instance.argCount = 4
                            instance.step(13)
                            instance.step(14)
                            val target = instance.payload as BelmeTraProfileCallback?
                            instance.step(14)
                            val profileModel = instance.payload as ProfileModel?
                            instance.step(14)
                            val state = instance.payload as String?
                            instance.step(14)
                            // A null target makes !! throw NullPointerException, which the catch
                            // below handles like any other failure.
                            target!!.getProfile(profileModel, state, instance.payload as String?)
                        }

                        -12 -> {
                            stepIndex = 45
                            continue
                        }

                        -11 -> {
                            stepIndex = 81
                            continue
                        }

                        -10 -> {
                            stepIndex = 83
                            continue
                        }

                        -9 -> {
                            instance.step(4)
                            if (instance.register == 0) {
                                instructionStart = 17
                            }
                        }

                        -8 -> {
                            stepIndex = 12
                            continue
                        }

                        -7 -> {
                            stepIndex = 71
                            continue
                        }

                        -6 -> {
                            stepIndex = 73
                            continue
                        }

                        -5 -> {
                            instance.step(4)
                            if (instance.register == 0) {
                                instructionStart = 8
                            }
                        }

                        -4 -> {
                            stepIndex = 76
                            continue
                        }

                        -3 -> {
                            stepIndex = 78
                            continue
                        }

                        -2 -> {
                            // A zero register jumps to 4; any other value moves to the next entry.
                            instance.step(1)
                            if (instance.register == 0) {
                                stepIndex = 4
                                continue
                            }
                        }

                        -1 -> {
                            stepIndex = 39
                            continue
                        }

                        else -> {
                        }
                    }
                    // Only cases that do not use continue reach this line, either with the default
                    // next index or with an index they chose.
                    stepIndex = instructionStart
                    continue
                } catch (throwable: Throwable) {
                    // Hands the failure to the program's handler ranges or rethrows it
                    val table = encodedBytes
                    // The decoded class name chooses which throwables the first handler range
                    // accepts.
                    val typeOut = arrayOfNulls<Any>(1)
                    decodeString((-table[398]).toByte(), 490, -table[39], typeOut)
                    // A throwable of that class raised while stepIndex is 23 or 24 resumes at 90.
                    if (Class.forName(typeOut[0] as String).isInstance(throwable) && stepIndex >= 23 && stepIndex < 25) {
                        stepIndex = 90
                    } else {
                        // Any other throwable raised while stepIndex is between 66 and 69 resumes
                        // at 64; every other case leaves the method.
                        if (stepIndex < 66 || stepIndex >= 70) {
                            throw throwable
                        }
                        stepIndex = 64
                    }
                    // The caught throwable is stored as result and step 51 runs before the loop
                    // resumes at the handler index.
                    instance.result = throwable
                    instance.step(51)
                }
            }
        }
    }
}
