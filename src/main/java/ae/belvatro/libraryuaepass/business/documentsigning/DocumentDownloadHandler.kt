/*
 * Turns a downloaded byte array or a download failure into calls on a
 * BelmeTraDocumentDownloadCallback by running a sequence of instruction codes on an
 * InterpreterFrame. Each handler method first rebuilds its text with decodeString. It then turns
 * that text into an IntArray of codes through reflection and steps through them, and negative
 * results from frame.execute drive host-side actions and jumps. The companion fields lastValue and
 * savedFlag are shared by both methods and every instance, so a value stored in one call is what
 * the next call reads. An exception inside the loop is either passed into the frame at a fixed new
 * position or rethrown, depending on the position and the exception's type.
 */
package ae.belvatro.libraryuaepass.business.documentsigning

import ae.belvatro.libraryuaepass.BelmeTraDocumentDownloadCallback
import device.InterpreterFrame

/**
 * The callback is held privately and reaches the frame only through instruction -2, which pushes
 * it in with execute(3).
 */
class DocumentDownloadHandler internal constructor(private val callback: BelmeTraDocumentDownloadCallback) :
    ByteResponseHandler {
    /**
     * The frame is built from this handler and the image, so instructions can load either one. The
     * method ends only through the -6 return or a thrown exception.
     */
    override fun handleSuccessResponse(image: ByteArray) {
        val frame = InterpreterFrame(this, image)
        val table = encodedTable
        // table[51] supplies both the start position and the length. ORing with 0x9c forces those
        // bits on before the value is narrowed to Short.
        val receiverSeed = table[51].toInt()
        val receiverOut = arrayOfNulls<Any>(1)
        // decodeString starts reading at table index 267 - seed and always yields length + 1
        // characters, so the seed and length together must stay within encodedTable.
        decodeString(receiverSeed, (receiverSeed or 0x9c).toShort().toInt(), 73, receiverOut)
        val receiverText = receiverOut[0] as String
        val argumentSeed = table[51].toInt()
        val argumentOut = arrayOfNulls<Any>(1)
        // The fixed seed 93 makes reading start at table index 174. The key has the 0x4a bits
        // forced on and is then narrowed to Byte.
        decodeString(93, argumentSeed, (argumentSeed or 0x4a).toByte(), argumentOut)
        val argumentText = argumentOut[0] as String

        // Resolves the instruction codes reflectively; reflection failures are rethrown as their cause
        val codes: IntArray = try {
            // The single argument is wrapped in an array so it can be spread into the varargs
            // invoke call below.
            val splitArgs = arrayOf<Any?>(argumentText)
            val receiverTypeOut = arrayOfNulls<Any>(1)
            decodeString(93, table[34].toInt(), table[14], receiverTypeOut)
            // receiverType and paramType are decoded with identical arguments (93, table[34],
            // table[14]), so both name the same class.
            val receiverType = Class.forName(receiverTypeOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(78, table[89].toInt(), table[36], methodOut)
            val methodName = methodOut[0] as String
            val paramTypeOut = arrayOfNulls<Any>(1)
            decodeString(93, table[34].toInt(), table[14], paramTypeOut)
            val paramType = Class.forName(paramTypeOut[0] as String)
            // An instance method is invoked on receiverText with argumentText. Its result must be
            // an array, or the cast fails with a ClassCastException that the catch rethrows
            // unchanged.
            val parts = receiverType.getMethod(methodName, paramType).invoke(receiverText, *splitArgs) as Array<*>
            // codes has one entry per array element. Each element goes through a static
            // one-argument method, and that result's no-argument method must return an Int.
            IntArray(parts.size) { index ->
                val element = parts[index]
                val parserTypeOut = arrayOfNulls<Any>(1)
                // maskBits and 0x1c is 113 & 28 = 16, so this decoded name always has 17
                // characters.
                decodeString(74, maskBits and 0x1c, table[14], parserTypeOut)
                val parserType = Class.forName(parserTypeOut[0] as String)
                val parserNameOut = arrayOfNulls<Any>(1)
                decodeString(table[0].toInt(), table[37].toInt(), table[51], parserNameOut)
                val parserName = parserNameOut[0] as String
                val parserParamOut = arrayOfNulls<Any>(1)
                decodeString(93, table[34].toInt(), table[14], parserParamOut)
                val parserParam = Class.forName(parserParamOut[0] as String)
                // invoke is called with a null receiver, so the resolved method must be static.
                val parsed = parserType.getMethod(parserName, parserParam).invoke(null, element)
                val valueTypeOut = arrayOfNulls<Any>(1)
                decodeString(74, maskBits and 0x1c, table[14], valueTypeOut)
                val valueType = Class.forName(valueTypeOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString(table[177] - 1, table[5].toInt(), table[19], valueNameOut)
                valueType.getMethod(valueNameOut[0] as String).invoke(parsed) as Int
            }
        } catch (e: Throwable) {
            // A reflected call wraps the callee's failure as the cause of an
            // InvocationTargetException, so the cause is unwrapped. Lookup or cast failures carry
            // no cause and are rethrown as they are.
            throw e.cause ?: e
        }

        // Runs the instruction sequence on the interpreter frame
        var pc = 0
        while (true) {
            // next defaults to pc + 1. Cases that set pc and continue skip the assignment at the
            // bottom, and some cases replace next with a fixed target.
            var next = pc + 1
            try {
                // execute returns an Int, and only the negative values listed start host actions
                // or jumps; any other value just advances. A pc past the end of codes throws
                // ArrayIndexOutOfBoundsException, which goes to the catch below.
                when (frame.execute(codes[pc])) {
                    -20 -> {
                        pc = 42
                        continue
                    }
                    -19 -> {
                        // execute(25) leaves a test in intResult: nonzero continues at 37, zero
                        // continues at 12.
                        frame.execute(25)
                        pc = if (frame.intResult != 0) 37 else 12
                        continue
                    }
                    -18 -> {
                        // Loading follows a fixed pattern: set intArgument to a count N, call
                        // execute(1), then call execute(2) once per value to read. Here one object
                        // is read, and its hashCode is passed back with execute(12); a null object
                        // throws NullPointerException into the catch.
                        frame.intArgument = 1
                        frame.execute(1)
                        frame.execute(2)
                        frame.intArgument = frame.objectResult!!.hashCode()
                        frame.execute(12)
                    }
                    -17 -> {
                        frame.execute(22)
                        // The frame's object is thrown as a Throwable, so it enters the catch with
                        // the current pc. If the object is not a Throwable, the failed cast also
                        // lands in the catch.
                        throw frame.objectResult as Throwable
                    }
                    -16 -> {
                        pc = 43
                        continue
                    }
                    -15 -> {
                        pc = 45
                        continue
                    }
                    -14 -> {
                        // When execute(34) leaves zero, the next step is 35 instead of pc + 1.
                        frame.execute(34)
                        if (frame.intResult == 0) {
                            next = 35
                        }
                    }
                    -13 -> {
                        frame.intArgument = 1
                        frame.execute(1)
                        frame.execute(14)
                        // savedFlag is companion state, read back by -7 here and by -9 in
                        // handleFailedResponse.
                        savedFlag = frame.intResult
                    }
                    -12 -> {
                        // lastValue goes into the frame as an int argument. Before any -8 store it
                        // is 0, the value set by the companion init.
                        frame.intArgument = lastValue
                        frame.execute(12)
                    }
                    -11 -> {
                        pc = 1
                        continue
                    }
                    -10 -> {
                        pc = 24
                        continue
                    }
                    -9 -> {
                        // When execute(17) leaves zero, the next step is 23 instead of pc + 1.
                        frame.execute(17)
                        if (frame.intResult == 0) {
                            next = 23
                        }
                    }
                    -8 -> {
                        frame.intArgument = 1
                        frame.execute(1)
                        frame.execute(14)
                        // The stored value is shared through the companion with the failure
                        // handler's -10, which overwrites the same field.
                        lastValue = frame.intResult
                    }
                    -7 -> {
                        frame.intArgument = savedFlag
                        frame.execute(12)
                    }
                    -6 -> return
                    -5 -> {
                        pc = 14
                        continue
                    }
                    -4 -> {
                        pc = 25
                        continue
                    }
                    -3 -> {
                        // Three values are read in order: the callback, the document bytes, and a
                        // String. getDocument receives them, and a null callback or document
                        // throws NullPointerException through the !! operators.
                        frame.intArgument = 3
                        frame.execute(1)
                        frame.execute(2)
                        val target = frame.objectResult as BelmeTraDocumentDownloadCallback?
                        frame.execute(2)
                        val document = frame.objectResult as ByteArray?
                        frame.execute(2)
                        target!!.getDocument(document!!, frame.objectResult as String)
                    }
                    -2 -> {
                        frame.intArgument = 1
                        frame.execute(1)
                        frame.execute(2)
                        // One object is loaded and must be a DocumentDownloadHandler; its callback
                        // is handed to the frame with execute(3).
                        frame.objectArgument = (frame.objectResult as DocumentDownloadHandler).callback
                        frame.execute(3)
                    }
                    -1 -> {
                        pc = 7
                        continue
                    }
                    else -> {
                    }
                }
                // This line is reached only by cases that neither continue, return nor throw, so
                // it applies either pc + 1 or the overridden next.
                pc = next
            } catch (e1: Throwable) {
                val handlerTable = encodedTable
                val firstSeed = handlerTable[212].toInt()
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(firstSeed, firstSeed, handlerTable[14], firstOut)
                // Rules are checked in order and the first match wins. An exception of the decoded
                // type raised at pc 25 resumes at 47.
                if (Class.forName(firstOut[0] as String).isInstance(e1) && pc >= 25 && pc < 26) {
                    pc = 47
                } else {
                    val secondSeed = handlerTable[212].toInt()
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeString(secondSeed, secondSeed, handlerTable[14], secondOut)
                    // The type name is decoded with the same arguments as above. A match raised at
                    // pc 30 resumes at 48.
                    if (Class.forName(secondOut[0] as String).isInstance(e1) && pc >= 30 && pc < 31) {
                        pc = 48
                    } else {
                        // Any exception raised at pc 38 to 41 resumes at 36 whatever its type;
                        // everything else leaves the method.
                        if (pc < 38 || pc >= 42) {
                            throw e1
                        }
                        pc = 36
                    }
                }
                // The caught exception is given to the frame with execute(28) before the loop
                // resumes at the chosen pc.
                frame.objectArgument = e1
                frame.execute(28)
            }
        }
    }

    /**
     * This handler follows the same plan as handleSuccessResponse, but its frame is seeded with
     * the throwable and its case numbers differ; for example, return is -8 here.
     */
    override fun handleFailedResponse(throwable: Throwable) {
        val frame = InterpreterFrame(this, throwable)
        val receiverOut = arrayOfNulls<Any>(1)
        // The fixed seed 263 makes reading start at table index 4. The length of 170 yields a
        // 171-character string.
        decodeString(263, 170, 73, receiverOut)
        val receiverText = receiverOut[0] as String
        val table = encodedTable
        val argumentSeed = table[51].toInt()
        val argumentOut = arrayOfNulls<Any>(1)
        decodeString(93, argumentSeed, (argumentSeed or 0x4a).toByte(), argumentOut)
        val argumentText = argumentOut[0] as String

        // Resolves the instruction codes reflectively; reflection failures are rethrown as their cause
        val codes: IntArray = try {
            val splitArgs = arrayOf<Any?>(argumentText)
            val receiverTypeOut = arrayOfNulls<Any>(1)
            decodeString(93, table[34].toInt(), table[14], receiverTypeOut)
            val receiverType = Class.forName(receiverTypeOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(78, table[89].toInt(), table[36], methodOut)
            val methodName = methodOut[0] as String
            val paramTypeOut = arrayOfNulls<Any>(1)
            decodeString(93, table[34].toInt(), table[14], paramTypeOut)
            val paramType = Class.forName(paramTypeOut[0] as String)
            val parts = receiverType.getMethod(methodName, paramType).invoke(receiverText, *splitArgs) as Array<*>
            IntArray(parts.size) { index ->
                val element = parts[index]
                val parserTypeOut = arrayOfNulls<Any>(1)
                decodeString(74, maskBits and 0x1c, table[14], parserTypeOut)
                val parserType = Class.forName(parserTypeOut[0] as String)
                val parserNameOut = arrayOfNulls<Any>(1)
                decodeString(table[0].toInt(), table[37].toInt(), table[51], parserNameOut)
                val parserName = parserNameOut[0] as String
                val parserParamOut = arrayOfNulls<Any>(1)
                decodeString(93, table[34].toInt(), table[14], parserParamOut)
                val parserParam = Class.forName(parserParamOut[0] as String)
                val parsed = parserType.getMethod(parserName, parserParam).invoke(null, element)
                val valueTypeOut = arrayOfNulls<Any>(1)
                decodeString(74, maskBits and 0x1c, table[14], valueTypeOut)
                val valueType = Class.forName(valueTypeOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString(table[177] - 1, table[5].toInt(), table[19], valueNameOut)
                valueType.getMethod(valueNameOut[0] as String).invoke(parsed) as Int
            }
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Runs the instruction sequence on the interpreter frame
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                // pc runs against this method's own codes array. The same negative value can mean
                // a different action here than in the success handler.
                when (frame.execute(codes[pc])) {
                    -19 -> {
                        pc = 49
                        continue
                    }
                    -18 -> {
                        frame.execute(25)
                        val result = frame.intResult
                        // The two tests reduce to result == 66. For example, 66 continues at 37,
                        // while 26 or any other value continues at 1.
                        pc = if (result != 26 && result == 66) 37 else 1
                        continue
                    }
                    -17 -> {
                        frame.execute(22)
                        throw frame.objectResult as Throwable
                    }
                    -16 -> {
                        pc = 50
                        continue
                    }
                    -15 -> {
                        pc = 52
                        continue
                    }
                    -14 -> {
                        // When execute(17) leaves zero, the next step is 35.
                        frame.execute(17)
                        if (frame.intResult == 0) {
                            next = 35
                        }
                    }
                    -13 -> {
                        pc = 15
                        continue
                    }
                    -12 -> {
                        pc = 26
                        continue
                    }
                    -11 -> {
                        // Unlike -14, a zero result here jumps straight to 25, and a nonzero
                        // result falls through to pc + 1.
                        frame.execute(17)
                        if (frame.intResult == 0) {
                            pc = 25
                            continue
                        }
                    }
                    -10 -> {
                        frame.intArgument = 1
                        frame.execute(1)
                        frame.execute(14)
                        // This overwrites the same lastValue that the success handler pushes with
                        // -12.
                        lastValue = frame.intResult
                    }
                    -9 -> {
                        frame.intArgument = savedFlag
                        // savedFlag is read here but written only by the success handler's -13, so
                        // it stays 1 until that runs.
                        frame.execute(12)
                    }
                    -8 -> return
                    -7 -> {
                        pc = 27
                        continue
                    }
                    -6 -> {
                        pc = 17
                        continue
                    }
                    -5 -> {
                        frame.intArgument = 3
                        frame.execute(1)
                        frame.execute(2)
                        val target = frame.objectResult as BelmeTraDocumentDownloadCallback?
                        frame.execute(2)
                        val document = frame.objectResult as ByteArray?
                        frame.execute(2)
                        // The reading order is the same as in the success handler: callback,
                        // bytes, String.
                        target!!.getDocument(document!!, frame.objectResult as String)
                    }
                    -4 -> {
                        frame.intArgument = 1
                        frame.execute(1)
                        frame.execute(2)
                        val receiver = frame.objectResult
                        // A no-argument method of a decoded type is invoked reflectively on the
                        // loaded object, and its failure is unwrapped from
                        // InvocationTargetException as at the top.
                        val resolved = try {
                            val lookupTable = encodedTable
                            val typeOut = arrayOfNulls<Any>(1)
                            decodeString(45, lookupTable[212].toInt(), lookupTable[14], typeOut)
                            val type = Class.forName(typeOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeString(27, lookupTable[17].toInt(), lookupTable[34], nameOut)
                            type.getMethod(nameOut[0] as String).invoke(receiver)
                        } catch (e2: Throwable) {
                            throw e2.cause ?: e2
                        }
                        frame.objectArgument = resolved
                        frame.execute(3)
                    }
                    -3 -> {
                        frame.intArgument = 1
                        frame.execute(1)
                        frame.execute(2)
                        // The loaded object is only checked for null. A null value raises
                        // NullPointerException, which the catch below routes by pc.
                        frame.objectResult!!
                    }
                    -2 -> {
                        frame.intArgument = 1
                        frame.execute(1)
                        frame.execute(2)
                        // One object is loaded and must be a DocumentDownloadHandler; its callback
                        // is handed to the frame with execute(3).
                        frame.objectArgument = (frame.objectResult as DocumentDownloadHandler).callback
                        frame.execute(3)
                    }
                    -1 -> {
                        pc = 12
                        continue
                    }
                    else -> {
                    }
                }
                pc = next
            } catch (e1: Throwable) {
                val handlerTable = encodedTable
                val firstSeed = handlerTable[212].toInt()
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(firstSeed, firstSeed, handlerTable[14], firstOut)
                // Rules are checked in order and the first match wins. An exception of the decoded
                // type raised at pc 27 to 35 resumes at 54.
                if (!Class.forName(firstOut[0] as String).isInstance(e1) || pc < 27 || pc >= 36) {
                    val secondSeed = handlerTable[212].toInt()
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeString(secondSeed, secondSeed, handlerTable[14], secondOut)
                    // A type match at pc 31 to 35 resumes at 55, and any exception at pc 46 to 48
                    // resumes at 36.
                    if (Class.forName(secondOut[0] as String).isInstance(e1) && pc >= 31 && pc < 36) {
                        pc = 55
                    } else if (pc >= 46 && pc < 49) {
                        pc = 36
                    } else {
                        val thirdSeed = handlerTable[212].toInt()
                        val thirdOut = arrayOfNulls<Any>(1)
                        decodeString(thirdSeed, thirdSeed, handlerTable[14], thirdOut)
                        // The remaining checks send a type match at pc 38, or at pc 41 to 48, to
                        // 54; a match at pc 44 to 48 leads to 55, and anything left is rethrown.
                        if (!Class.forName(thirdOut[0] as String).isInstance(e1) || pc < 38 || pc >= 39) {
                            val fourthSeed = handlerTable[212].toInt()
                            val fourthOut = arrayOfNulls<Any>(1)
                            decodeString(fourthSeed, fourthSeed, handlerTable[14], fourthOut)
                            if (!Class.forName(fourthOut[0] as String).isInstance(e1) || pc < 41 || pc >= 49) {
                                val fifthSeed = handlerTable[212].toInt()
                                val fifthOut = arrayOfNulls<Any>(1)
                                decodeString(fifthSeed, fifthSeed, handlerTable[14], fifthOut)
                                if (!Class.forName(fifthOut[0] as String).isInstance(e1) || pc < 44 || pc >= 49) {
                                    throw e1
                                }
                                pc = 55
                            } else {
                                pc = 54
                            }
                        } else {
                            pc = 54
                        }
                    }
                } else {
                    pc = 54
                }
                // The caught exception is given to the frame with execute(28) before the loop
                // resumes at the chosen pc.
                frame.objectArgument = e1
                frame.execute(28)
            }
        }
    }

    companion object {
        /**
         * This holds the source bytes that every decodeString call reads from; the init block
         * fills it.
         */
        private val encodedTable: ByteArray
        /**
         * maskBits is used only masked with 0x1c, which gives 16.
         */
        private const val maskBits: Int = 113

        /**
         * lastValue belongs to the companion object, so every handler instance reads and writes
         * this one value.
         */
        private var lastValue: Int
        /**
         * savedFlag is likewise one value for all instances; it starts at 1.
         */
        private var savedFlag: Int

        // Decodes a string from encodedTable into out[0]
        private fun decodeString(seed: Int, length: Int, key: Byte, out: Array<Any?>) {
            var idx = 0
            // pos is incremented before each read, so the first byte read is table[267 - seed].
            var pos = 266 - seed
            // The starting acc becomes the first output byte, which makes the key alone decide the
            // first character.
            var acc = 118 - key
            // The buffer holds length + 1 bytes, and a length below -1 throws
            // NegativeArraySizeException.
            val buf = ByteArray(length + 1)
            if (encodedTable == null) {
                acc = acc - pos + 2
            }
            while (true) {
                val b = acc.toByte()
                buf[idx] = b
                val next = idx + 1
                // The loop breaks right after writing index length, so the table is read exactly
                // length times.
                if (idx == length) break
                pos++
                val enc = -encodedTable[pos]
                // Each next byte equals the previous one plus 2 minus table[pos]. An entry of 2
                // repeats the previous byte and an entry of 0 raises it by 2, and toByte keeps
                // only the low 8 bits.
                acc = acc + 2 + enc
                idx = next
            }
            // ISO_8859_1 maps each byte to exactly one char, so the string length always equals
            // length + 1.
            out[0] = String(buf, Charsets.ISO_8859_1)
        }

        init {
            // Entries act only as difference steps for decodeString, read from positions that
            // depend on each call's seed.
            encodedTable = byteArrayOf(
                58, -39, -91, 113, -2, 7, -6, 10, 1, -3, 8, -7, 11, -8, 12, 1, -4, 9, -9, 13,
                -10, 14, -8, 12, 1, -5, 10, 1, -6, 11, 1, -7, 12, -11, 15, -3, 3, 6, 1, -8, 13,
                -3, 2, 7, 1, -9, 14, 1, -10, 15, -3, 0, 9, -3, -2, 11, 1, -2, 3, 6, -3, -3, 12,
                -3, -5, 14, 1, -2, 2, 7, 1, -2, 1, 8, 1, -2, 0, 9, 1, -2, 0, 9, 1, -10, 15, -3,
                -6, 15, -4, 4, 6, -3, -2, 11, 1, -2, 3, 6, -4, 3, 7, 1, -2, -1, 10, 1, -2, -2,
                11, 1, -2, -3, 12, 1, -2, -4, 13, -6, 10, 1, -3, 8, -7, 11, -8, 12, 1, -4, 9,
                -9, 13, -4, 1, 9, 1, -5, 10, 1, -6, 11, -4, 0, 10, -3, 3, 6, 1, -7, 12, 1, -2,
                -5, 14, -4, -2, 12, 1, -2, -6, 15, -4, -3, 13, 1, -2, -6, 15, 1, -2, -4, 13, 1,
                -2, -4, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4, 11, -3, 9, 5, 6, 5,
                -9, 11, -19, 23, 53, -60, 13, -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23, -9,
                -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18, 11, -19, 23, 53, -60, 13, -11, 9,
                59, -36, -18, -8, 5, -6, 24, 1, -8, 9, 4, -13, 41, -22, -12, 2, 20, -4, 4, 11,
                -19, 23, 53, -60, 13, -11, 9, 59, -21, -49, 23, 0, -9, -2, 13, -4, 3, -2, 7,
                -6, 10, 1, -3, 8, -8, 12, -10, 14, 1, -4, 9, 1, -5, 10, -3, -3, 12, -3, -3, 12,
                -3, -5, 14, -3, 3, 6, 1, -6, 11, -3, 2, 7, 1, -7, 12, 1, -8, 13, -4, -5, 15,
                -5, 5, 6, -5, 4, 7, 1, -9, 14, -3, -3, 12, -3, -5, 14, 1, -10, 15, 1, -2, 3, 6,
                1, -2, 2, 7, 1, -2, 2, 7, 1, -2, 1, 8, -5, 3, 8, -5, 5, 6, -5, 2, 9, -3, -5, 14,
                1, -2, 0, 9, -3, -3, 12, -3, -5, 14, 1, -2, -1, 10, 1, -2, -2, 11, 1, -2, -3,
                12, 1, -2, -4, 13, -3, 2, 7, -10, 14, 1, -2, -5, 14, -3, 3, 6, 1, -7, 12, 1,
                -2, -6, 15, -5, 0, 11, 1, -3, 4, 6, -5, -1, 12, 1, -3, 4, 6, 1, -2, -4, 13, 1,
                -2, -4
            )
            // These starting values are what -12, -7 and -9 push before any instruction has stored
            // into the fields.
            lastValue = 0
            savedFlag = 1
        }
    }
}
