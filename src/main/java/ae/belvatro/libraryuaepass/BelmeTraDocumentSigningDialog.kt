/*
 * Handles cancellation of a BelmeTraDocumentSigningDialog by rebuilding and running a small program
 * of integer instruction codes. onCancel first rebuilds strings from the byte table in the
 * companion object using decode. Through reflection it uses those strings to call a method that
 * yields an array, and it turns each element into one Int code. It then steps through the codes
 * with an Interpreter built from this listener and the cancelled DialogInterface. The numbers the
 * interpreter returns pick jumps, counter updates, exception handling, and the calls that reach
 * BelmeTraDocumentSigningDialog.confirmCancel. The counters and the table live in the companion
 * object, so every listener instance shares them.
 */
package ae.belvatro.libraryuaepass

import android.content.DialogInterface
import runtime.Interpreter

/**
 * Holds the dialog it was created for; the -2 instruction reads this dialog back through the
 * interpreter and hands it on as an object operand.
 */
class CancelListener(val dialog: BelmeTraDocumentSigningDialog) :
    DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface?) {
        try {
            // The interpreter is built from this listener and the cancelled DialogInterface, and
            // it is the only state the instruction codes below act on.
            val interpreter = Interpreter(this, di)
            val table = encodedTable
            // The byte read here is used as decode's size key, so the decoded string has 182 minus
            // this value characters.
            val targetSize = table[83].toShort()
            val targetKey = table[44]
            val targetOut = arrayOfNulls<Any>(1)
            // decode starts reading step bytes at index 233 minus the offset, so an offset of 229
            // starts the walk at index 4 of the table.
            decode(229, targetSize.toInt(), targetKey.toInt(), targetOut)
            val target = targetOut[0] as String
            // The same offset expression is reused below for the parameter type, so those two
            // decodes start from the same point in the table.
            val argumentOffset = (table[243] - 1).toShort()
            val argumentKey = table[83]
            val argumentOut = arrayOfNulls<Any>(1)
            decode(
                argumentOffset.toInt(),
                (argumentOffset.toInt() or 0x85).toShort().toInt(),
                argumentKey.toInt(),
                argumentOut
            )
            val argument = argumentOut[0] as String
            // Set only just before each break@block, so it is always initialized by the time the
            // code after the do-while reads it.
            lateinit var error: Throwable
            // The do-while(false) runs once and exists only as a target for break@block. Any
            // reflection failure jumps straight to the code that rethrows the stored error.
            block@ do {
                // A size key of 166 gives 182 - 166 = 16 characters for every decode that uses it.
                // Key 62 is passed as the initial value, so the first character code is 62 + 44 =
                // 106.
                val typeSize: Short = 166
                val typeKey: Byte = 62
                val values = try {
                    val arguments = arrayOf<Any?>(argument)
                    val ownerOffset = (table[243] - 1).toShort()
                    val ownerOut = arrayOfNulls<Any>(1)
                    // The owner class name and the parameter type name below use the same offset,
                    // size and key, so both decodes yield the same class name.
                    decode(ownerOffset.toInt(), typeSize.toInt(), typeKey.toInt(), ownerOut)
                    val owner = Class.forName(ownerOut[0] as String)
                    val nameOffset: Short = 33
                    // decodeSeed is 143, and shifting it right by one gives 71, which becomes the
                    // initial value for the method name.
                    val nameKey = (decodeSeed ushr 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decode(
                        nameOffset.toInt(),
                        (nameOffset.toInt() or 0x90).toShort().toInt(),
                        nameKey.toInt(),
                        nameOut
                    )
                    val methodName = nameOut[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val parameterOffset = (table[243] - 1).toShort()
                    val parameterOut = arrayOfNulls<Any>(1)
                    decode(parameterOffset.toInt(), typeSize.toInt(), typeKey.toInt(), parameterOut)
                    parameterTypes[0] = Class.forName(parameterOut[0] as String)
                    // Invokes the named one-argument method on the first decoded string and
                    // requires the result to be an array. A non-array result fails the cast and
                    // lands in the catch below.
                    owner.getMethod(methodName, *parameterTypes).invoke(target, *arguments) as Array<Any?>
                } catch (e1: Throwable) {
                    error = e1
                    // Leaving the block here skips the interpreter entirely, so no instruction
                    // runs once any reflection step has failed.
                    break@block
                }
                // One instruction code per array element, in the same order, so the program
                // counter below indexes these codes directly.
                val codes = IntArray(values.size)
                var index = 0
                while (index < values.size) {
                    val element = values[index]
                    val code = try {
                        val elementArguments = arrayOf<Any?>(element)
                        val classOffset: Short = 29
                        val classSize: Short = 165
                        val converterOut = arrayOfNulls<Any>(1)
                        decode(classOffset.toInt(), classSize.toInt(), typeKey.toInt(), converterOut)
                        val converter = Class.forName(converterOut[0] as String)
                        val data = encodedTable
                        // The negated table byte serves as the offset, so decode starts at index
                        // 233 plus the stored byte.
                        val converterNameOffset = (-data[22]).toShort()
                        val converterNameOut = arrayOfNulls<Any>(1)
                        decode(
                            converterNameOffset.toInt(),
                            (converterNameOffset.toInt() or 0xa2).toShort().toInt(),
                            74,
                            converterNameOut
                        )
                        val converterName = converterNameOut[0] as String
                        val converterTypes = arrayOfNulls<Class<*>>(1)
                        val converterTypeOffset = (data[243] - 1).toShort()
                        val converterTypeOut = arrayOfNulls<Any>(1)
                        decode(converterTypeOffset.toInt(), typeSize.toInt(), typeKey.toInt(), converterTypeOut)
                        converterTypes[0] = Class.forName(converterTypeOut[0] as String)
                        // Invoked with a null receiver, so the converter method is static; its
                        // result is the object whose getter supplies the code.
                        val converted = converter.getMethod(converterName, *converterTypes).invoke(null, *elementArguments)
                        val valueClassOut = arrayOfNulls<Any>(1)
                        decode(classOffset.toInt(), classSize.toInt(), typeKey.toInt(), valueClassOut)
                        val valueClass = Class.forName(valueClassOut[0] as String)
                        val getterOffset = data[11].toShort()
                        val getterKey = (data[189] + 1).toByte()
                        val getterOut = arrayOfNulls<Any>(1)
                        // A size key of 174 gives a name of 182 - 174 = 8 characters.
                        decode(getterOffset.toInt(), 174, getterKey.toInt(), getterOut)
                        // The getter takes no arguments and must return an Int; anything else
                        // fails the cast and aborts through the catch.
                        valueClass.getMethod(getterOut[0] as String).invoke(converted) as Int
                    } catch (e1: Throwable) {
                        error = e1
                        break@block
                    }
                    codes[index] = code
                    index++
                }
                // Runs the decoded instruction codes until one of them returns.
                var pc = 0
                while (true) {
                    // The default successor is the next code; cases that set pc and continue
                    // bypass the assignment at the end of the try.
                    var next = pc + 1
                    try {
                        // Non-negative results fall through the else branch, so only negative
                        // results change control flow. A pc past the end of codes throws, and that
                        // is handled by the catch below like any other failure.
                        when (interpreter.execute(codes[pc])) {
                            -21 -> {
                                pc = 51
                                continue
                            }

                            -20 -> {
                                interpreter.execute(27)
                                val result = interpreter.intResult
                                // The first test is implied by the second, so only a result of
                                // exactly 1 jumps to 9; every other result jumps to 22.
                                if (result != 0 && result == 1) {
                                    pc = 9
                                    continue
                                }
                                pc = 22
                                continue
                            }

                            -19 -> {
                                pc = 46
                                continue
                            }

                            -18 -> {
                                interpreter.execute(27)
                                if (interpreter.intResult != 31) {
                                    // Unlike the direct jumps, this sets next, so the shared pc =
                                    // next assignment after the when moves to 38.
                                    next = 38
                                } else {
                                    pc = 1
                                    continue
                                }
                            }

                            -17 -> {
                                pc = 47
                                continue
                            }

                            -16 -> {
                                pc = 49
                                continue
                            }

                            -15 -> {
                                interpreter.execute(24)
                                if (interpreter.intResult == 0) {
                                    next = 36
                                }
                            }

                            -14 -> {
                                // The -14 and -8 cases share the same sequence and differ only in
                                // which shared counter receives the result.
                                interpreter.intOperand = 1
                                interpreter.execute(1)
                                interpreter.execute(13)
                                // Stored in the companion object, so the value carries over to the
                                // next cancellation on any instance.
                                secondCounter = interpreter.intResult
                            }

                            -13 -> {
                                // Feeds the counter saved by the -8 case back to the interpreter;
                                // -7 does the same with the -14 counter.
                                interpreter.intOperand = firstCounter
                                interpreter.execute(9)
                            }

                            -12 -> {
                                interpreter.execute(17)
                                // The interpreter's object result must be a Throwable; it is
                                // thrown inside the try, so the catch below routes it like any
                                // other failure.
                                throw interpreter.objectResult as Throwable
                            }

                            -11 -> {
                                pc = 52
                                continue
                            }

                            -10 -> {
                                pc = 54
                                continue
                            }

                            -9 -> {
                                interpreter.execute(16)
                                if (interpreter.intResult == 0) {
                                    next = 20
                                }
                            }

                            -8 -> {
                                interpreter.intOperand = 1
                                interpreter.execute(1)
                                interpreter.execute(13)
                                firstCounter = interpreter.intResult
                            }

                            -7 -> {
                                interpreter.intOperand = secondCounter
                                interpreter.execute(9)
                            }

                            -6 -> return

                            -5 -> {
                                pc = 27
                                continue
                            }

                            -4 -> {
                                pc = 11
                                continue
                            }

                            -3 -> {
                                // Operand 2 here differs from the 1 used by the -2 case before the
                                // same executes. The two object results then become the dialog and
                                // the DialogInterface passed to confirmCancel.
                                interpreter.intOperand = 2
                                interpreter.execute(1)
                                interpreter.execute(2)
                                val belmeTraDocumentSigningDialog =
                                    interpreter.objectResult as BelmeTraDocumentSigningDialog
                                interpreter.execute(2)
                                // The second object result may be null, matching the nullable
                                // DialogInterface this listener was cancelled with.
                                BelmeTraDocumentSigningDialog.confirmCancel(
                                    belmeTraDocumentSigningDialog,
                                    interpreter.objectResult as DialogInterface?
                                )
                            }

                            -2 -> {
                                interpreter.intOperand = 1
                                interpreter.execute(1)
                                interpreter.execute(2)
                                interpreter.objectOperand =
                                    (interpreter.objectResult as CancelListener).dialog
                                interpreter.execute(3)
                            }

                            -1 -> {
                                pc = 6
                                continue
                            }

                            else -> {
                            }
                        }
                        // Reached only by cases that did not continue, so it applies either pc + 1
                        // or the next chosen by -18, -15 or -9.
                        pc = next
                    } catch (e1: Throwable) {
                        // Failures at pc 23 to 26 resume at 21 and those at 42 to 45 at 37,
                        // whatever the exception type. For example, a throw while pc is 44 sets pc
                        // to 37.
                        if (pc >= 23 && pc < 27) {
                            pc = 21
                        } else if (pc >= 42 && pc < 46) {
                            pc = 37
                        } else {
                            val data = encodedTable
                            val handlerOffset = data[83].toShort()
                            val handlerOut = arrayOfNulls<Any>(1)
                            // The exception class tested at 259 and the one tested at 270 are
                            // decoded with identical arguments, so both checks use the same class.
                            decode(
                                handlerOffset.toInt(),
                                (handlerOffset.toInt() or 0xa3).toShort().toInt(),
                                typeKey.toInt(),
                                handlerOut
                            )
                            // Only failures at pc 39 to 45 can reach here with that class, and
                            // since 42 to 45 were already taken above, in practice this covers 39
                            // to 41.
                            if (Class.forName(handlerOut[0] as String).isInstance(e1) && pc >= 39 && pc < 46) {
                                pc = 56
                            } else {
                                val fallbackOffset = data[83].toShort()
                                val fallbackOut = arrayOfNulls<Any>(1)
                                decode(
                                    fallbackOffset.toInt(),
                                    (fallbackOffset.toInt() or 0xa3).toShort().toInt(),
                                    typeKey.toInt(),
                                    fallbackOut
                                )
                                // Any failure outside the handled ranges, or of another exception
                                // type, leaves the loop and onCancel unchanged.
                                if (!Class.forName(fallbackOut[0] as String).isInstance(e1) || pc < 41 || pc >= 46) {
                                    throw e1
                                }
                                // Reached only for a matching exception at pc 41, because 39 and
                                // 40 go to 56 and 42 to 45 are taken earlier.
                                pc = 57
                            }
                        }
                        // Every handled failure is handed to the interpreter as an object before
                        // execution resumes at the new pc, so the program can act on the caught
                        // exception.
                        interpreter.objectOperand = e1
                        interpreter.execute(32)
                    }
                }
            } while (false)
            // A failure inside a reflective call arrives wrapped, so its cause is thrown when
            // present; otherwise the stored failure itself is thrown.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        } catch (undeclared: Throwable) {
            // rethrow throws its argument itself, so the original exception leaves onCancel
            // unchanged and the outer throw is never reached.
            throw rethrow(undeclared)
        }
    }

    companion object {
        /**
         * Shared by all listener instances and written only by the -8 and -14 instructions.
         */
        private var firstCounter = 0
        private var secondCounter = 1
        /**
         * Read by index from onCancel and by decode. Decode treats each byte as a signed step, so
         * a byte written as 250.toByte() contributes -6.
         */
        private val encodedTable =
            byteArrayOf(
                84,
                250.toByte(),
                83,
                247.toByte(),
                2,
                249.toByte(),
                6,
                246.toByte(),
                255.toByte(),
                3,
                248.toByte(),
                7,
                245.toByte(),
                255.toByte(),
                4,
                247.toByte(),
                255.toByte(),
                5,
                246.toByte(),
                8,
                244.toByte(),
                9,
                243.toByte(),
                255.toByte(),
                6,
                245.toByte(),
                10,
                242.toByte(),
                255.toByte(),
                7,
                244.toByte(),
                255.toByte(),
                8,
                243.toByte(),
                3,
                253.toByte(),
                250.toByte(),
                3,
                254.toByte(),
                249.toByte(),
                3,
                255.toByte(),
                248.toByte(),
                3,
                1,
                246.toByte(),
                255.toByte(),
                9,
                242.toByte(),
                3,
                2,
                245.toByte(),
                255.toByte(),
                10,
                241.toByte(),
                255.toByte(),
                2,
                253.toByte(),
                250.toByte(),
                255.toByte(),
                2,
                254.toByte(),
                249.toByte(),
                255.toByte(),
                2,
                255.toByte(),
                248.toByte(),
                10,
                242.toByte(),
                3,
                5,
                242.toByte(),
                3,
                6,
                241.toByte(),
                4,
                252.toByte(),
                250.toByte(),
                255.toByte(),
                7,
                244.toByte(),
                255.toByte(),
                2,
                0,
                247.toByte(),
                4,
                253.toByte(),
                249.toByte(),
                3,
                255.toByte(),
                248.toByte(),
                4,
                254.toByte(),
                248.toByte(),
                4,
                255.toByte(),
                247.toByte(),
                255.toByte(),
                2,
                1,
                246.toByte(),
                3,
                2,
                245.toByte(),
                255.toByte(),
                2,
                2,
                245.toByte(),
                255.toByte(),
                2,
                3,
                244.toByte(),
                255.toByte(),
                2,
                4,
                243.toByte(),
                255.toByte(),
                2,
                255.toByte(),
                248.toByte(),
                6,
                246.toByte(),
                255.toByte(),
                3,
                248.toByte(),
                7,
                245.toByte(),
                255.toByte(),
                4,
                247.toByte(),
                4,
                1,
                245.toByte(),
                4,
                2,
                244.toByte(),
                4,
                252.toByte(),
                250.toByte(),
                255.toByte(),
                5,
                246.toByte(),
                255.toByte(),
                2,
                5,
                242.toByte(),
                4,
                4,
                242.toByte(),
                255.toByte(),
                2,
                6,
                241.toByte(),
                4,
                5,
                241.toByte(),
                255.toByte(),
                2,
                6,
                241.toByte(),
                255.toByte(),
                3,
                252.toByte(),
                250.toByte(),
                5,
                251.toByte(),
                250.toByte(),
                255.toByte(),
                3,
                253.toByte(),
                249.toByte(),
                5,
                252.toByte(),
                249.toByte(),
                255.toByte(),
                3,
                253.toByte(),
                249.toByte(),
                255.toByte(),
                2,
                255.toByte(),
                248.toByte(),
                255.toByte(),
                2,
                255.toByte(),
                245.toByte(),
                19,
                233.toByte(),
                203.toByte(),
                60,
                243.toByte(),
                11,
                247.toByte(),
                197.toByte(),
                35,
                31,
                252.toByte(),
                245.toByte(),
                3,
                247.toByte(),
                251.toByte(),
                250.toByte(),
                251.toByte(),
                9,
                245.toByte(),
                19,
                233.toByte(),
                203.toByte(),
                60,
                243.toByte(),
                11,
                247.toByte(),
                197.toByte(),
                25,
                35,
                4,
                239.toByte(),
                0,
                252.toByte(),
                11,
                233.toByte(),
                9,
                7,
                238.toByte(),
                232.toByte(),
                21,
                3,
                4,
                224.toByte(),
                9,
                9,
                7,
                238.toByte(),
                245.toByte(),
                19,
                233.toByte(),
                203.toByte(),
                60,
                243.toByte(),
                11,
                247.toByte(),
                197.toByte(),
                21,
                49,
                233.toByte(),
                0,
                9,
                2,
                243.toByte(),
                4,
                253.toByte()
            )
        /**
         * Shifted right by one in onCancel to form an initial value.
         */
        private val decodeSeed = 143

        // Decodes a string from the encoded table into out[0].
        private fun decode(
            offset: Int,
            sizeKey: Int,
            initial: Int,
            out: Array<Any?>
        ) {
            // Each result character is the previous one plus the table step plus 2, starting from
            // initial + 44 and reading steps forward from index 233 - offset.
            val table = encodedTable
            var index = 233 - offset
            var value = initial + 44
            // The length is 182 - sizeKey and last is its final index, so a size key of 166 gives
            // 16 bytes, filled at positions 0 to 15.
            val bytes = ByteArray(182 - sizeKey)
            val last = 181 - sizeKey
            var step: Int
            var position: Int
            if (table == null) {
                step = last
                position = 0
            } else {
                // The first character does not use the table; for example, an initial value of 62
                // yields a first byte of 106.
                bytes[0] = value.toByte()
                position = 1
                // A size key of 181 gives a one-byte result, which is emitted without reading the
                // table.
                if (0 == last) {
                    // The deprecated String(ascii, hibyte) constructor with hibyte 0 maps each
                    // byte to one char from 0 to 255, so a byte stored as negative still becomes a
                    // char above 127.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                step = table[index].toInt()
            }
            while (true) {
                // With a step byte of -6 the next character is the previous one minus 4, since
                // each step is offset by 2. Values wrap when converted to a byte.
                value = value + step + 2
                index++
                val current = position
                bytes[current] = value.toByte()
                position = current + 1
                // Stops right after writing the final index, so no table byte is read beyond what
                // the string needs.
                if (current == last) {
                    break
                }
                step = table[index].toInt()
            }
            out[0] = java.lang.String(bytes, 0).toString()
        }

        /**
         * The declared RuntimeException return lets callers write throw rethrow(e) as an
         * expression while the body throws the original Throwable unchanged.
         */
        private fun rethrow(
            th: Throwable
        ): RuntimeException {
            throw th
        }
    }
}
