/*
 * Defines a callback that reports a signed-document URL or an error for an spId, plus a static
 * helper object whose default-argument entry point forwards a call through an instruction-driven
 * interpreter. The entry point decodes text from a shared byte table, splits it into pieces and
 * turns each piece into an int through reflectively found methods. It then steps a program counter
 * through those ints, and certain returned codes jump, branch on the interpreter's int register,
 * or do reflective work such as constructing objects, reading a long, decrypting int arrays into
 * strings or calling getDocumentUrl. The object's fields are shared by every call and are read and
 * written as the loop runs.
 */
package ae.belvatro.libraryuaepass

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.BytecodeInterpreter
import runtime.FeistelState
import runtime.ReflectionCache
import java.lang.reflect.Method

/**
 * Callback interface for Document Signing
 */
interface BelmeTraDocumentSigningCallback {
    /**
     * Callback when document URL is ready or failed
     * @param documentURL Signed document URL
     * @param error error if any
     */
    fun getDocumentUrl(spId: String?, documentURL: String?, error: String?)

    /**
     * As a Kotlin object this is a single process-wide instance, so its mutable fields carry over
     * from one call of the entry point to the next.
     */
    object DefaultImpls {
        // Written modulo 128 inside decryptToString; for example, with branchSeed at its starting
        // value 1, the first pass sets this to (1 + 23) % 128 = 24.
        private var branchCounter = 0
        // Updated as (branchCounter + 83) % 128 after each second-pass key; both branches of the
        // parity test on these counters allocate arrays of the same size, so their values do not
        // change what decryptToString builds.
        private var branchSeed = 1

        // Bytes from which class and method names are decoded
        private val encodedBytes: ByteArray = ByteArray(513).also {
            // ISO-8859-1 encodes each char below 256 as exactly one byte, so the copy takes raw
            // byte values; arraycopy needs at least 513 source bytes or object initialization
            // fails with an index exception.
            System.arraycopy("".toByteArray(Charsets.ISO_8859_1), 0, it, 0, 513)
        }

        // Base for several decode seeds: 76 - 5 = 71 for one method name, 76 - 2 = 74 for another,
        // and 76 or 0x123 = 367 as a size offset.
        private val seedValue = 76

        // Read only by opcode -26, which hands it to the interpreter as its argument count.
        private var savedArgumentCount = 0

        // Holds the int register left by opcode -27; the shown code only writes it.
        private var savedIntValue = 1

        // Source of the round keys; the Feistel rounds index keys 0 to 17, so this needs at least
        // 18 entries, and a null here makes the later non-null assertion throw.
        private var keyWords: IntArray? = intArrayOf()

        // Decrypts pairs of ints with a 16-round Feistel network into chars
        private fun decryptToString(length: Int, encoded: IntArray, result: Array<Any?>) {
            // The state object carries index, left and right, and is passed to the reflective
            // round and block-end calls, which can read or change it.
            val state = FeistelState()
            val block = CharArray(4)
            // Two chars per int, so four encoded ints give an eight-char buffer.
            val chars = CharArray(encoded.size * 2)
            var keys = keyWords
            if (keys != null) {
                val counter = branchSeed + 23
                branchCounter = counter % 128
                val mapped = if (counter % 2 != 0) IntArray(keys.size) else IntArray(keys.size)
                for (index in keys.indices) {
                    val key = keys[index]
                    val value: Int
                    try {
                        // Methods are cached under an integer key; on a miss they are loaded once
                        // with computed arguments and then invoked statically with one int.
                        var method = ReflectionCache.getCached(-1572697106)
                        if (method == null) {
                            method = ReflectionCache.load(
                                21 - TextUtils.indexOf("", "", 0),
                                ExpandableListView.getPackedPositionType(0L) + 33011,
                                (61995 - TextUtils.lastIndexOf("", '0', 0)).toChar(), 754863080, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        value = (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException that Method.invoke raises, so the
                        // invoked method's own exception propagates; a throwable without a cause
                        // is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                keys = mapped
            }
            // Only the length of this first mapped array is used; roundKeys is filled from the
            // second pass below.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            var sourceKeys = keyWords
            if (sourceKeys != null) {
                val mapped = IntArray(sourceKeys.size)
                var index = 0
                while (index < sourceKeys.size) {
                    val counter = branchSeed + 63
                    branchCounter = counter % 128
                    val key = sourceKeys[index]
                    val value: Int
                    try {
                        var method = ReflectionCache.getCached(-1572697106)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = ReflectionCache.load(
                                21 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 33011,
                                (KeyEvent.normalizeMetaState(0) + 61996).toChar(), 754863080, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        value = (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                    val nextCounter = branchCounter + 83
                    branchSeed = nextCounter % 128
                }
                sourceKeys = mapped
            }
            // Copies exactly size entries; both mapped arrays have the length of keyWords, so the
            // copy fits.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
            state.index = 0
            while (state.index < encoded.size) {
                // Splits each int into its high and low 16-bit halves; for 0x00410042 the two
                // chars are 0x0041 and 0x0042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Rebuilding (high shl 16) + low gives back the original int, so 0x0041 and 0x0042
                // yield 0x00410042 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // No result is kept, so any effect of this key transform lands on the roundKeys
                // array itself; it runs once before and once after every block.
                FeistelState.transformKeys(roundKeys)
                // Each of the 16 rounds XORs left with one key, mixes it, combines it reflectively
                // into a new right half, and moves the old right to left.
                for (round in 0..15) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.roundFunction(state.left)
                    val value: Int
                    try {
                        var method = ReflectionCache.getCached(-392703398)
                        if (method == null) {
                            val first = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16
                            val second = 32995 - View.MeasureSpec.getMode(0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = ReflectionCache.load(
                                first, second,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                1714098780, false, "",
                                arrayOf<Class<*>>(
                                    Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java
                                )
                            )
                        }
                        // The reflective call receives the state three times plus the mixed value,
                        // and its int result becomes the new right half.
                        value = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the last round's swap and then whitens the halves with keys 16 and 17,
                // which is why roundKeys must hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // Unsigned shift keeps the high half free of sign bits; toChar keeps only the low
                // 16 bits in either case.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.transformKeys(roundKeys)
                // Writes four chars at index * 2; blocks do not overlap only if index grows by 2
                // per pair, which is left to the reflective call below, since nothing else in this
                // method advances index.
                chars[state.index * 2] = block[0]
                chars[(state.index * 2) + 1] = block[1]
                chars[(state.index * 2) + 2] = block[2]
                chars[(state.index * 2) + 3] = block[3]
                try {
                    var method = ReflectionCache.getCached(1360541177)
                    if (method == null) {
                        method = ReflectionCache.load(
                            Gravity.getAbsoluteGravity(0, 0) + 15, Color.blue(0) + 19384,
                            (55770 - AndroidCharacter.getMirror('0').code).toChar(), -542837249, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed chars.size, or the String constructor throws an index
            // exception.
            result[0] = String(chars, 0, length)
        }

        // Produces 384 - sizeOffset bytes: the first is seed + 44 and each next one adds
        // data[position] - 2, with reads starting at offset + 4. For example, seed 10 gives a
        // first byte of 54, and a table byte of 5 then gives 57.
        private fun decodeString(seed: Int, sizeOffset: Short, offset: Int, out: Array<Any?>) {
            var value = seed + 44
            val data = encodedBytes
            var position = offset + 4
            // A sizeOffset of 384 makes an empty array that the first store overflows, and a
            // larger one gives a negative size, so usable values are 383 or less.
            val decoded = ByteArray(384 - sizeOffset)
            val last = 383 - sizeOffset
            var index = -1
            if (data == null) {
                value = value + position - 2
                position++
                index = -1
            }
            while (true) {
                index++
                decoded[index] = value.toByte()
                if (index == last) {
                    break
                }
                // Reads last table bytes starting at offset + 4; table bytes are signed, so values
                // above 127 subtract.
                value = value + data[position] - 2
                position++
            }
            // ISO-8859-1 maps each byte to one char, so the string length equals the decoded byte
            // count.
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }

        // JvmStatic exposes this as a static method on the nested class; mask and marker are only
        // passed on to the interpreter.
        @JvmStatic
        fun `getDocumentUrl$default`(
            callback: BelmeTraDocumentSigningCallback,
            spId: String?,
            documentURL: String?,
            error: String?,
            mask: Int,
            marker: Any?
        ) {
            // The interpreter gets every argument, and later opcodes read them back from its
            // object register.
            val interpreter = BytecodeInterpreter(callback, spId, documentURL, error, mask, marker)
            val data = encodedBytes
            // Table byte 119 serves as both the size offset and the read offset for the program
            // text.
            val programSeed = data[48]
            val programSize = data[119].toShort()
            val programOut = arrayOfNulls<Any>(1)
            decodeString(programSeed.toInt(), programSize, programSize.toInt(), programOut)
            val program = programOut[0] as String
            val separatorSeed = data[119]
            // For any table byte from 0 to 127, or-ing with 0x17f gives 383, so the separator
            // decodes to exactly one char; a negative byte sign-extends and gives a much larger
            // size.
            val separatorSize = (separatorSeed.toInt() or 0x17f).toShort()
            val separatorOut = arrayOfNulls<Any>(1)
            decodeString(separatorSeed.toInt(), separatorSize, separatorSize.toInt(), separatorOut)
            val separator = separatorOut[0] as String
            val typeNameSeed: Byte = 62
            val typeNameSize: Short = 368
            // 368 or 15 = 383, so the 16-byte type name is read from table positions 387 to 401.
            val typeNameOffset = (typeNameSize.toInt() or 0xf).toShort()
            val parts: Array<*>
            try {
                val splitArgs = arrayOf<Any?>(separator)
                val typeOut = arrayOfNulls<Any>(1)
                decodeString(typeNameSeed.toInt(), typeNameSize, typeNameOffset.toInt(), typeOut)
                val type = Class.forName(typeOut[0] as String)
                val methodSeed = (seedValue - 5).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                // Size offset 379 gives a five-char name, read from positions 402 to 405.
                decodeString(methodSeed.toInt(), 379, 398, methodOut)
                val methodName = methodOut[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterOut = arrayOfNulls<Any>(1)
                // The parameter class is decoded with the same arguments as the receiver class, so
                // the looked-up method takes one argument of its own receiver's type.
                decodeString(typeNameSeed.toInt(), typeNameSize, typeNameOffset.toInt(), parameterOut)
                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                // Invoked on the program text with the separator as its only argument, and the
                // result must be an array, or the cast throws.
                parts = type.getMethod(methodName, *parameterTypes).invoke(program, *splitArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // One instruction per piece, so pieces and instructions share indexes.
            val instructions = IntArray(parts.size)
            var partIndex = 0
            while (partIndex < parts.size) {
                val part = parts[partIndex]
                val value: Int
                try {
                    val valueArgs = arrayOf(part)
                    val base = seedValue
                    val wrapperOffset: Short = 402
                    val wrapperOut = arrayOfNulls<Any>(1)
                    // Size 367 gives a 17-char class name read from position 406; it is decoded
                    // again on every piece.
                    decodeString(typeNameSeed.toInt(), (base or 0x123).toShort(), wrapperOffset.toInt(), wrapperOut)
                    val wrapperType = Class.forName(wrapperOut[0] as String)
                    val parseOut = arrayOfNulls<Any>(1)
                    // Seed 74 and size 377 give a seven-char method name read from positions 422
                    // to 428.
                    decodeString((base - 2).toByte().toInt(), 377, 418, parseOut)
                    val parseName = parseOut[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val parameterOut = arrayOfNulls<Any>(1)
                    decodeString(typeNameSeed.toInt(), typeNameSize, typeNameOffset.toInt(), parameterOut)
                    parameterTypes[0] = Class.forName(parameterOut[0] as String)
                    // The static method receives the piece itself, and an instance method with no
                    // arguments (from the eight-char name decoded at 268) turns its result into an
                    // Int.
                    val parsed = wrapperType.getMethod(parseName, *parameterTypes).invoke(null, *valueArgs)
                    val unwrapOut = arrayOfNulls<Any>(1)
                    decodeString(typeNameSeed.toInt(), (base or 0x123).toShort(), wrapperOffset.toInt(), unwrapOut)
                    val unwrapType = Class.forName(unwrapOut[0] as String)
                    val unwrapNameOut = arrayOfNulls<Any>(1)
                    decodeString(61, 376, 424, unwrapNameOut)
                    value = unwrapType.getMethod(unwrapNameOut[0] as String).invoke(parsed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                instructions[partIndex] = value
                partIndex++
            }
            // Runs the decoded instruction stream; failures at 65..69 are handed to the handler at 63
            var pc = 0
            // The loop ends only by the return on code -17 or by an exception that escapes the
            // catch below.
            while (true) {
                val next = pc + 1
                try {
                    // Codes -47 to -1 pick a target index or a branch, and any other code moves to
                    // next; a target outside the instruction array throws and is handled like any
                    // other failure.
                    pc = when (interpreter.execute(instructions[pc])) {
                        -47 -> 112
                        -46 -> {
                            interpreter.execute(42)
                            // Instruction 42 runs first, and the branch then tests the int
                            // register it leaves: 48 goes to 52, anything else to 14.
                            if (interpreter.intRegister != 48) 14 else 52
                        }
                        -45 -> 107
                        -44 -> {
                            interpreter.execute(42)
                            if (interpreter.intRegister != 0) 11 else 64
                        }
                        -43 -> 102
                        -42 -> {
                            interpreter.execute(42)
                            if (interpreter.intRegister != 0) 14 else 52
                        }
                        -41 -> 97
                        -40 -> {
                            interpreter.execute(42)
                            val register = interpreter.intRegister
                            // The test reduces to register == 75: 75 goes to 79, and every other
                            // value, 36 included, goes to 48.
                            if (register != 36 && register == 75) 79 else 48
                        }
                        -39 -> 103
                        -38 -> 105
                        -37 -> {
                            interpreter.execute(5)
                            // This and the other single-test cases below jump when the register is
                            // zero and otherwise fall through to next.
                            if (interpreter.intRegister == 0) 96 else next
                        }
                        -36 -> 5
                        -35 -> 91
                        -34 -> {
                            interpreter.execute(33)
                            if (interpreter.intRegister == 0) 90 else next
                        }
                        -33 -> 98
                        -32 -> 100
                        -31 -> {
                            interpreter.execute(33)
                            if (interpreter.intRegister == 0) 78 else next
                        }
                        -30 -> 108
                        -29 -> 110
                        -28 -> {
                            interpreter.execute(33)
                            if (interpreter.intRegister == 0) 62 else next
                        }
                        -27 -> {
                            // The argument count is set before instruction 15 runs, and the int
                            // produced after 21 is kept in savedIntValue.
                            interpreter.argumentCount = 1
                            interpreter.execute(15)
                            interpreter.execute(21)
                            savedIntValue = interpreter.intRegister
                            next
                        }
                        -26 -> {
                            interpreter.argumentCount = savedArgumentCount
                            interpreter.execute(27)
                            next
                        }
                        -25 -> 14
                        -24 -> 1
                        -23 -> {
                            interpreter.execute(22)
                            // This throw happens inside the try, so when pc is 65 to 69 it is
                            // caught and routed to the handler; an object that is not a Throwable
                            // makes the cast throw instead.
                            throw interpreter.objectRegister as Throwable
                        }
                        -22 -> {
                            interpreter.argumentCount = 1
                            interpreter.execute(15)
                            interpreter.execute(16)
                            val argument = interpreter.objectRegister
                            val created: Any?
                            try {
                                val constructorArgs = arrayOf(argument)
                                val typeOut = arrayOfNulls<Any>(1)
                                // Size 345 gives a 39-byte name whose reads run from position 475
                                // up to 512, the table's last index.
                                decodeString(typeNameSeed.toInt(), 345, 471, typeOut)
                                val type = Class.forName(typeOut[0] as String)
                                val parameterTypes = arrayOfNulls<Class<*>>(1)
                                val parameterOut = arrayOfNulls<Any>(1)
                                decodeString(typeNameSeed.toInt(), typeNameSize, typeNameOffset.toInt(), parameterOut)
                                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                                // Builds the object through a declared constructor that takes one
                                // argument of the class decoded at 358, then hands it back through
                                // pendingValue and instruction 20.
                                created = type.getDeclaredConstructor(*parameterTypes).newInstance(*constructorArgs)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.pendingValue = created
                            interpreter.execute(20)
                            next
                        }
                        -21 -> {
                            interpreter.argumentCount = 1
                            interpreter.execute(15)
                            interpreter.execute(16)
                            val target = interpreter.objectRegister
                            val converted: Any?
                            try {
                                val typeOut = arrayOfNulls<Any>(1)
                                decodeString(typeNameSeed.toInt(), typeNameSize, typeNameOffset.toInt(), typeOut)
                                val type = Class.forName(typeOut[0] as String)
                                val nameOut = arrayOfNulls<Any>(1)
                                // A six-char no-argument method name, read from position 470 and
                                // invoked on the popped object.
                                decodeString(61, 378, 466, nameOut)
                                converted = type.getMethod(nameOut[0] as String).invoke(target)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.pendingValue = converted
                            interpreter.execute(20)
                            next
                        }
                        -20 -> {
                            interpreter.argumentCount = 2
                            interpreter.execute(15)
                            interpreter.execute(21)
                            // Two arguments are taken in order: first the decoded length as an
                            // int, then the encoded IntArray, which decryptToString turns into the
                            // string handed back.
                            val decodedLength = interpreter.intRegister
                            interpreter.execute(16)
                            val encoded = interpreter.objectRegister as IntArray
                            val decodedOut = arrayOfNulls<Any>(1)
                            decryptToString(decodedLength, encoded, decodedOut)
                            interpreter.pendingValue = decodedOut[0] as String
                            interpreter.execute(20)
                            next
                        }
                        -19 -> {
                            // Hands an empty int array back to the interpreter.
                            interpreter.pendingValue = intArrayOf()
                            interpreter.execute(20)
                            next
                        }
                        -18 -> {
                            val longResult: Long
                            try {
                                // Table byte 505 seeds a 22-char class name; the 15-char method
                                // name from 414 must be static, take no arguments and return a
                                // Long.
                                val seed = encodedBytes[505]
                                val typeOut = arrayOfNulls<Any>(1)
                                decodeString(seed.toInt(), 362, 431, typeOut)
                                val type = Class.forName(typeOut[0] as String)
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString(57, 369, 452, nameOut)
                                longResult = type.getMethod(nameOut[0] as String).invoke(null) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.longRegister = longResult
                            interpreter.execute(18)
                            next
                        }
                        -17 -> return
                        -16 -> {
                            // The four reads are assigned in order to receiver, spId, URL and
                            // error, so reordering the execute(16) calls would swap the arguments;
                            // a null receiver makes the cast throw.
                            interpreter.argumentCount = 4
                            interpreter.execute(15)
                            interpreter.execute(16)
                            val target = interpreter.objectRegister as BelmeTraDocumentSigningCallback
                            interpreter.execute(16)
                            val spIdArgument = interpreter.objectRegister as String?
                            interpreter.execute(16)
                            val urlArgument = interpreter.objectRegister as String?
                            interpreter.execute(16)
                            target.getDocumentUrl(spIdArgument, urlArgument, interpreter.objectRegister as String?)
                            next
                        }
                        -15 -> 30
                        -14 -> 28
                        -13 -> {
                            interpreter.execute(5)
                            if (interpreter.intRegister == 0) 27 else next
                        }
                        -12 -> 70
                        -11 -> 22
                        -10 -> 19
                        -9 -> {
                            interpreter.execute(5)
                            if (interpreter.intRegister == 0) 18 else next
                        }
                        -8 -> 45
                        -7 -> 113
                        -6 -> 115
                        -5 -> {
                            interpreter.execute(5)
                            if (interpreter.intRegister == 0) 10 else next
                        }
                        -4 -> 34
                        -3 -> 82
                        -2 -> {
                            interpreter.execute(2)
                            if (interpreter.intRegister == 0) 4 else next
                        }
                        -1 -> 42
                        else -> next
                    }
                } catch (e: Throwable) {
                    // pc still names the instruction whose dispatch failed, because it is
                    // reassigned only after the when returns, so only failures at indexes 65 to 69
                    // are recovered.
                    if (pc < 65 || pc >= 70) {
                        throw e
                    }
                    // The caught exception is passed to the interpreter before instruction 48
                    // runs, and dispatch then resumes at index 63.
                    interpreter.pendingValue = e
                    interpreter.execute(48)
                    pc = 63
                }
            }
        }
    }
}
