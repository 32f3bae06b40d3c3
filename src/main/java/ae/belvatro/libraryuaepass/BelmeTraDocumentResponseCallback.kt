/*
 * Declares a three-string status callback and a DefaultImpls object whose getStatus$default runs a
 * small interpreter that can end by calling that callback. The interpreter's state lives in a
 * StatusHistory built from the entry arguments. The code hands it numeric codes through shift and
 * reads back intResult or objectResult. Names of classes and methods are rebuilt as text at run
 * time, either by getWithRound from the withoutRound bytes or by decodePairs from char arrays, and
 * are then used through reflection. The private fields of DefaultImpls are shared by every call,
 * so values stored by one instruction remain for later instructions and later calls.
 */
package ae.belvatro.libraryuaepass

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.DecodeState
import support.DrawerStateSaver
import support.StatusHistory
import java.lang.reflect.Method

/**
 * Receives a status, a signer process id and an error text. In the shown code it is called only
 * from the -15 branch of getStatus$default, with four objects taken from StatusHistory.
 */
interface BelmeTraDocumentResponseCallback {
    fun getStatus(status: String, signerProcessId: String, error: String)

    /**
     * Holds the text-rebuilding helpers, the interpreter entry point and mutable fields that all
     * calls share.
     */
    object DefaultImpls {
        private var statusHumanly: Int = 0
        // Set to (statusHumanly + 117) % 128 or (statusHumanly + 121) % 128 inside decodePairs.
        // statusHumanly is private and never written here, so those writes store 117 or 121.
        private var status: Int = 1
        // Source bytes for getWithRound, and for the keys, offsets and lengths that
        // getStatus$default reads at fixed positions.
        private val withoutRound: ByteArray = byteArrayOf()
        // Used minus one, so the two getWithRound calls that use it get the key 53.
        private const val defaultLatestSubfeatures: Int = 54
        // Written by the -32 branch from intResult and handed back to StatusHistory through intArg
        // by -26, so the value survives between instructions.
        private var alphaBlue: Int = 0
        // Same role as alphaBlue, but written by -27 and handed back by -31. It starts at 1 until
        // -27 stores a value.
        private var green: Int = 1
        // Each char is mapped through a reflected one-Int method to build the lookup square in
        // decodePairs. Its length is the square's size.
        private var yellow: CharArray = charArrayOf()
        // Mapped through the same reflected method as yellow. The code of the resulting char is
        // the row length of the square.
        private var red: Char = '\u33a8'

        // Decodes keyInPx chars of str through the pair table built from yellow; the text is put into decodedStr[0].
        private fun decodePairs(str: CharArray, keyInDp: Byte, keyInPx: Int, decodedStr: Array<Any?>) {
            // Carries the pair position (index), the two input chars, and the row and column
            // fields read by the branches below.
            val ids = DecodeState()
            // The lookup square is stored flat: the char at row r and column c sits at r *
            // rowLength + c.
            val encodedTable = yellow
            val someCharArray1 = CharArray(encodedTable.size)
            var index = 0
            while (index < someCharArray1.size) {
                val charValue = try {
                    // The method is looked up by id. Only when that yields null is resolveMethod
                    // asked for it, with a single Int parameter type. The arguments built from
                    // platform calls on empty or zero inputs only shape that request.
                    var method = DrawerStateSaver.findMethod(1028772693)
                    if (method == null) {
                        val position = ExpandableListView.getPackedPositionChild(0L) + 25
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        // For a positive elapsedRealtimeNanos the second argument is 1 + 3513 =
                        // 3514, the same value the rowLength lookup passes.
                        method = DrawerStateSaver.resolveMethod(
                            position,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 3513,
                            TextUtils.indexOf("", "", 0).toChar(), -1276308653, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encodedTable[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                someCharArray1[index] = charValue
                index++
            }

            // Side length of the pair table
            val rowLength = try {
                // Uses the same method id as the table loop, so red is mapped the same way as each
                // char of yellow.
                val method = DrawerStateSaver.findMethod(1028772693)
                ((if (method == null) DrawerStateSaver.resolveMethod(
                    24 - TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3514,
                    (TextUtils.lastIndexOf("", '0') + 1).toChar(), -1276308653, false, "",
                    arrayOf<Class<*>>(Int::class.java)
                ) else method) as Method).invoke(null, red.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output holds exactly keyInPx chars, however long str is. str must have at least
            // keyInPx chars.
            val decodedEncodedStr2 = CharArray(keyInPx)
            val pairsEnd: Int
            // With an odd length the last char has no partner, so only the key is subtracted from
            // it. For keyInPx = 5, pairsEnd is 4, index 4 is shifted alone, and the pairs are
            // (0,1) and (2,3).
            if (keyInPx % 2 != 0) {
                pairsEnd = keyInPx - 1
                decodedEncodedStr2[pairsEnd] = (str[pairsEnd].code - keyInDp).toChar()
            } else {
                pairsEnd = keyInPx
            }
            // With zero or one char there is no pair, and only the final XOR pass runs.
            if (pairsEnd > 1) {
                ids.index = 0
                while (ids.index < pairsEnd) {
                    ids.first = str[ids.index]
                    ids.second = str[ids.index + 1]
                    // Two equal chars in a pair bypass the square, and each has only the key
                    // subtracted.
                    if (ids.first == ids.second) {
                        decodedEncodedStr2[ids.index] = (ids.first.code - keyInDp).toChar()
                        decodedEncodedStr2[ids.index + 1] = (ids.second.code - keyInDp).toChar()
                    } else {
                        // The thirteen-argument reflected call gets ids and rowLength. The
                        // branches after it read firstRow, secondRow, lambdaState and secondColumn
                        // from ids and compare the call's result with secondColumn.
                        val singleIndex = try {
                            val arguments = arrayOf<Any?>(
                                ids, ids, rowLength.code, ids, ids, rowLength.code, ids,
                                ids, rowLength.code, ids, ids, rowLength.code, ids
                            )
                            var method = DrawerStateSaver.findMethod(-590801724)
                            if (method == null) {
                                val position = (ViewConfiguration.getWindowTouchSlop() shr 8) + 28
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = DrawerStateSaver.resolveMethod(
                                    position,
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 33580,
                                    (24665 - View.resolveSize(0, 0)).toChar(), 1383453890, false, "",
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result equals secondColumn, the first char's index comes from
                        // another reflected call. The second char is read at secondRow * rowLength
                        // + secondColumn.
                        if (singleIndex == ids.secondColumn) {
                            val counter = statusHumanly + 117
                            status = counter % 128
                            val pairIndex = try {
                                val arguments = arrayOf<Any?>(
                                    ids, ids, rowLength.code, rowLength.code, ids, ids,
                                    rowLength.code, rowLength.code, ids, rowLength.code, ids
                                )
                                var method = DrawerStateSaver.findMethod(1467495335)
                                if (method == null) {
                                    method = DrawerStateSaver.resolveMethod(
                                        12 - (KeyEvent.getMaxKeyCode() shr 16),
                                        (android.os.Process.myTid() shr 22) + 28595,
                                        (-1 - MotionEvent.axisFromString("")).toChar(), -641403999, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Flat index of the second char at its row and its possibly updated
                            // column.
                            val secondIndex = ids.secondRow * rowLength.code + ids.secondColumn
                            decodedEncodedStr2[ids.index] = someCharArray1[pairIndex]
                            decodedEncodedStr2[ids.index + 1] = someCharArray1[secondIndex]
                        } else if (ids.firstRow == ids.secondRow) {
                            // On the same row both columns move one step left and wrap. Adding
                            // rowLength - 1 keeps the value non-negative: with rowLength 5, column
                            // 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            ids.lambdaState = (ids.lambdaState + rowLength.code - 1) % rowLength.code
                            ids.secondColumn = (ids.secondColumn + rowLength.code - 1) % rowLength.code
                            val firstIndex = ids.firstRow * rowLength.code + ids.lambdaState
                            val secondIndex = ids.secondRow * rowLength.code + ids.secondColumn
                            decodedEncodedStr2[ids.index] = someCharArray1[firstIndex]
                            decodedEncodedStr2[ids.index + 1] = someCharArray1[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns. The first keeps its row and
                            // takes secondColumn, the second keeps its row and takes lambdaState.
                            val firstIndex = ids.firstRow * rowLength.code + ids.secondColumn
                            val secondIndex = ids.secondRow * rowLength.code + ids.lambdaState
                            decodedEncodedStr2[ids.index] = someCharArray1[firstIndex]
                            decodedEncodedStr2[ids.index + 1] = someCharArray1[secondIndex]
                        }
                    }
                    // Pairs advance two at a time, so ids.index stays even and ids.index + 1 <
                    // pairsEnd.
                    ids.index += 2
                }
            }
            var i = 0
            while (i < keyInPx) {
                // A last pass XORs every char, including the odd one, with 0x359a. Any change to
                // the earlier steps must keep this pass as the final step.
                decodedEncodedStr2[i] = (decodedEncodedStr2[i].code xor 0x359a).toChar()
                i++
                val counter = statusHumanly + 121
                status = counter % 128
            }
            decodedStr[0] = String(decodedEncodedStr2)
        }

        // Builds size + 1 chars from withoutRound starting at keyInPx; the text is put into decodedStr[0].
        private fun getWithRound(keyInDp: Byte, keyInPx: Int, size: Int, decodedStr: Array<Any?>) {
            // Byte k + 1 of the output is byte k minus withoutRound[keyInPx + 5 + k]. Byte 0 is
            // keyInDp + 44. For keyInDp = 10 and size = 1, the result is 54 followed by 54 -
            // withoutRound[keyInPx + 5].
            val currentItemIndex = withoutRound
            var i = keyInPx + 4
            var currentItemIndex2 = keyInDp + 44
            // size + 1 output bytes, so size is the index of the last byte, not a count.
            val uniqueSubfeatures = ByteArray(size + 1)
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits, so the running value wraps modulo 256.
                uniqueSubfeatures[index] = currentItemIndex2.toByte()
                i++
                val nextIndex = index + 1
                // The check comes after the store and before the next subtraction. That is why
                // exactly size table bytes are read.
                if (index == size) {
                    // Each byte becomes one char with a zero high byte
                    decodedStr[0] = String(uniqueSubfeatures, Charsets.ISO_8859_1)
                    return
                }
                currentItemIndex2 += -currentItemIndex[i]
                index = nextIndex
            }
        }

        // Stores all arguments in a StatusHistory, builds an int instruction list through
        // reflection, then interprets it. It returns only through the -25 instruction, or ends by
        // throwing.
        @JvmStatic
        fun `getStatus$default`(
            belmeTraDocumentResponseCallback: BelmeTraDocumentResponseCallback,
            respectNoHistory: String?,
            country_code: String?,
            scope: String?,
            ifDebugV6OfAtLeastApi30300: Int,
            lang: Any?
        ) {
            // Holds the interpreter's state. Values go in through intArg, longArg and
            // positionalButtonAction, each shift(n) acts on them, and results come back in
            // intResult or objectResult.
            val involved = StatusHistory(belmeTraDocumentResponseCallback, respectNoHistory, country_code, scope, ifDebugV6OfAtLeastApi30300, lang)
            val bytes = withoutRound
            val receiverKey = bytes[46]
            val receiverStart = bytes[3].toInt()
            val characters = arrayOfNulls<Any>(1)
            // The size is start and 0x12b. If start were 3, the size would be 3, since 0x12b has
            // its two low bits set, and four chars would be built.
            getWithRound(receiverKey, receiverStart, receiverStart and 0x12b, characters)
            val E = characters[0] as String
            val argumentKey = bytes[50]
            val characters1 = arrayOfNulls<Any>(1)
            // The same byte serves as key and size, and the start is that byte with bits 0x12a
            // set.
            getWithRound(argumentKey, argumentKey.toInt() or 0x12a, argumentKey.toInt(), characters1)
            val booleanProcy = characters1[0] as String
            val typeOffset = 298
            // The type name and the parameter type name are built with identical arguments, so
            // they give the same text. The named method is looked up on that type with one
            // parameter of that type, called on E with booleanProcy, and its result must be an
            // array.
            val someArray = try {
                val typeName = arrayOfNulls<Any>(1)
                getWithRound((-bytes[307]).toByte(), typeOffset, bytes[334].toInt(), typeName)
                val type = Class.forName(typeName[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                getWithRound(71, 313, bytes[47].toInt(), methodName)
                val parameterName = arrayOfNulls<Any>(1)
                getWithRound((-bytes[307]).toByte(), typeOffset, bytes[334].toInt(), parameterName)
                type.getMethod(methodName[0] as String, Class.forName(parameterName[0] as String))
                    .invoke(E, booleanProcy) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Each array element passes through a static one-argument method, then a no-argument
            // method on the returned object. The Int from that second call becomes the instruction
            // at the same index.
            val decodedData = IntArray(someArray.size)
            var index = 0
            while (index < someArray.size) {
                val code = someArray[index]
                val value = try {
                    val bs = withoutRound
                    val typeName = arrayOfNulls<Any>(1)
                    getWithRound((-bs[307]).toByte(), 317, bs[341].toInt(), typeName)
                    val type = Class.forName(typeName[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    getWithRound((bs[362] + 1).toByte(), 333, bs[10].toInt(), methodName)
                    val parameterName = arrayOfNulls<Any>(1)
                    getWithRound((-bs[307]).toByte(), typeOffset, bs[334].toInt(), parameterName)
                    val boxed = type.getMethod(methodName[0] as String, Class.forName(parameterName[0] as String))
                        .invoke(null, code)
                    val valueTypeName = arrayOfNulls<Any>(1)
                    getWithRound((-bs[307]).toByte(), 317, bs[341].toInt(), valueTypeName)
                    val valueType = Class.forName(valueTypeName[0] as String)
                    val valueMethodName = arrayOfNulls<Any>(1)
                    getWithRound(61, 339, bs[13].toInt(), valueMethodName)
                    valueType.getMethod(valueMethodName[0] as String).invoke(boxed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedData[index] = value
                index++
            }

            // Runs the decoded instruction list; failures at positions 75 until 81 are handed on to position 73
            var pc = 0
            // next defaults to pc + 1. Jump instructions overwrite it, and any code the when does
            // not list just falls through. A pc past the end of decodedData throws, and outside 75
            // until 81 that exception leaves the method.
            while (true) {
                var next = pc + 1
                try {
                    // Dispatch uses the value shift returns for the instruction, not the raw
                    // instruction value.
                    when (involved.shift(decodedData[pc])) {
                        -42 -> next = 86
                        -41 -> {
                            involved.shift(43)
                            // A conditional jump: another shift, then a branch on intResult. A
                            // non-zero result goes to 13, a zero result to 10.
                            next = if (involved.intResult != 10) 13 else 10
                        }
                        -40 -> next = 81
                        -39 -> {
                            involved.shift(43)
                            next = if (involved.intResult != 0) 34 else 51
                        }
                        -38 -> next = 34
                        -37 -> next = 51
                        -36 -> {
                            // Skips to 80 only when intResult is zero, otherwise the next
                            // instruction runs. The -33, -28, -12, -9 and -5 branches follow the
                            // same pattern with their own codes and targets.
                            involved.shift(2)
                            if (involved.intResult == 0) {
                                next = 80
                            }
                        }
                        -35 -> next = 1
                        -34 -> next = 74
                        -33 -> {
                            involved.shift(4)
                            if (involved.intResult == 0) {
                                next = 72
                            }
                        }
                        -32 -> {
                            // intArg tells StatusHistory how many values to hand back. Each
                            // following shift(17) reads an object and each shift(21) reads an int,
                            // in the order expected.
                            involved.intArg = 1
                            involved.shift(16)
                            involved.shift(21)
                            alphaBlue = involved.intResult
                        }
                        -31 -> {
                            involved.intArg = green
                            involved.shift(22)
                        }
                        -30 -> next = 5
                        -29 -> next = 63
                        -28 -> {
                            involved.shift(37)
                            if (involved.intResult == 0) {
                                next = 62
                            }
                        }
                        -27 -> {
                            involved.intArg = 1
                            involved.shift(16)
                            involved.shift(21)
                            green = involved.intResult
                        }
                        -26 -> {
                            involved.intArg = alphaBlue
                            involved.shift(22)
                        }
                        -25 -> return
                        -24 -> next = 64
                        -23 -> {
                            involved.shift(27)
                            // The throw lands in the handler below, so a thrown object is caught
                            // again only when pc is from 75 to 80.
                            throw involved.objectResult as Throwable
                        }
                        -22 -> {
                            // Reads one object and passes it to a reflectively found one-argument
                            // constructor. The new instance is handed back through
                            // positionalButtonAction and shift(18).
                            involved.intArg = 1
                            involved.shift(16)
                            involved.shift(17)
                            val argument = involved.objectResult
                            val instance = try {
                                val bs = withoutRound
                                val typeName = arrayOfNulls<Any>(1)
                                // Unary minus on a Byte gives an Int, so the size is the negated
                                // table byte.
                                getWithRound((-bs[307]).toByte(), 425, -bs[396], typeName)
                                val type = Class.forName(typeName[0] as String)
                                val parameterName = arrayOfNulls<Any>(1)
                                getWithRound((-bs[307]).toByte(), typeOffset, bs[334].toInt(), parameterName)
                                type.getDeclaredConstructor(Class.forName(parameterName[0] as String))
                                    .newInstance(argument)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            involved.positionalButtonAction = instance
                            involved.shift(18)
                        }
                        -21 -> {
                            // Reads one object and calls a reflected no-argument method on it,
                            // handing the result back the same way as -22.
                            involved.intArg = 1
                            involved.shift(16)
                            involved.shift(17)
                            val target = involved.objectResult
                            val result = try {
                                val bs = withoutRound
                                val typeName = arrayOfNulls<Any>(1)
                                getWithRound((-bs[307]).toByte(), typeOffset, bs[334].toInt(), typeName)
                                val type = Class.forName(typeName[0] as String)
                                val methodName = arrayOfNulls<Any>(1)
                                getWithRound(61, 420, bs[5].toInt(), methodName)
                                type.getMethod(methodName[0] as String).invoke(target)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            involved.positionalButtonAction = result
                            involved.shift(18)
                        }
                        -20 -> {
                            // Reads a char array, a key and a length in that order, decodes them
                            // with decodePairs and hands back the resulting String.
                            involved.intArg = 3
                            involved.shift(16)
                            involved.shift(17)
                            val encoded = involved.objectResult as CharArray
                            involved.shift(21)
                            // Only the low 8 bits of the int become the key byte.
                            val key = involved.intResult.toByte()
                            involved.shift(21)
                            val length = involved.intResult
                            val decoded = arrayOfNulls<Any>(1)
                            decodePairs(encoded, key, length, decoded)
                            involved.positionalButtonAction = decoded[0] as String
                            involved.shift(18)
                        }
                        -19 -> {
                            // Calls a static no-argument method that returns Long and hands the
                            // value back through longArg and shift(24).
                            val longValue = try {
                                val bs = withoutRound
                                val typeName = arrayOfNulls<Any>(1)
                                getWithRound((defaultLatestSubfeatures - 1).toByte(), 380, bs[305].toInt(), typeName)
                                val type = Class.forName(typeName[0] as String)
                                val methodName = arrayOfNulls<Any>(1)
                                getWithRound(bs[311], 401, bs[382].toInt(), methodName)
                                type.getMethod(methodName[0] as String).invoke(null) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            involved.longArg = longValue
                            involved.shift(24)
                        }
                        -18 -> {
                            // Reads three ints in order and passes them to a static three-Int
                            // method. The Int result returns through intArg and shift(22).
                            involved.intArg = 3
                            involved.shift(16)
                            involved.shift(21)
                            val firstArgument = involved.intResult
                            involved.shift(21)
                            val secondArgument = involved.intResult
                            involved.shift(21)
                            val thirdArgument = involved.intResult
                            val intValue = try {
                                val bs = withoutRound
                                val typeName = arrayOfNulls<Any>(1)
                                getWithRound((defaultLatestSubfeatures - 1).toByte(), 346, bs[341].toInt(), typeName)
                                val type = Class.forName(typeName[0] as String)
                                val methodName = arrayOfNulls<Any>(1)
                                getWithRound((bs[394] + 1).toByte(), 362, bs[373].toInt(), methodName)
                                type.getMethod(methodName[0] as String, Int::class.java, Int::class.java, Int::class.java)
                                    .invoke(null, firstArgument, secondArgument, thirdArgument) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            involved.intArg = intValue
                            involved.shift(22)
                        }
                        -17 -> {
                            // Hands back an empty char array through the same shift(18) route used
                            // for objects.
                            involved.positionalButtonAction = charArrayOf()
                            involved.shift(18)
                        }
                        -16 -> next = 49
                        -15 -> {
                            // Reads four objects in order: the callback, the status, the signer
                            // process id and the error. Each cast throws ClassCastException if the
                            // value is of another type.
                            involved.intArg = 4
                            involved.shift(16)
                            involved.shift(17)
                            val callback = involved.objectResult as BelmeTraDocumentResponseCallback
                            involved.shift(17)
                            val status = involved.objectResult as String
                            involved.shift(17)
                            val signerProcessId = involved.objectResult as String
                            involved.shift(17)
                            callback.getStatus(status, signerProcessId, involved.objectResult as String)
                        }
                        -14 -> next = 29
                        -13 -> next = 26
                        -12 -> {
                            involved.shift(4)
                            if (involved.intResult == 0) {
                                next = 25
                            }
                        }
                        -11 -> next = 20
                        -10 -> next = 18
                        -9 -> {
                            involved.shift(4)
                            if (involved.intResult == 0) {
                                next = 17
                            }
                        }
                        -8 -> next = 13
                        -7 -> next = 87
                        -6 -> next = 89
                        -5 -> {
                            involved.shift(4)
                            if (involved.intResult == 0) {
                                next = 9
                            }
                        }
                        -4 -> next = 82
                        -3 -> next = 84
                        -2 -> {
                            involved.shift(2)
                            if (involved.intResult == 0) {
                                next = 4
                            }
                        }
                        -1 -> next = 46
                    }
                } catch (e: Throwable) {
                    // Only instructions at pc 75 to 80 are covered. Such a failure is stored in
                    // positionalButtonAction, passed on with shift(47), and control jumps to 73.
                    // For example, a failure at pc 78 resumes at 73, while one at pc 81 is
                    // rethrown.
                    if (pc < 75 || pc >= 81) {
                        throw e
                    }
                    involved.positionalButtonAction = e
                    involved.shift(47)
                    next = 73
                }
                // Updated only after the try block, so a caught failure at a covered pc uses the
                // handler's target instead of pc + 1.
                pc = next
            }
        }
    }
}
