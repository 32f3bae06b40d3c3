/*
 * Holds two private settings, a failure host string and a Language locale, and each is written
 * only through a setter that runs an integer instruction stream on a device.Interpreter instead of
 * assigning it directly. Each setter first builds its program: it decodes an encoded string and a
 * separator from the shared companion byte table, splits the string through reflectively resolved
 * methods, and turns each piece into an Int. A loop then passes program[pc] to the interpreter and
 * acts on the negative codes it returns. Those actions are jumps, conditional branches, a null
 * check, the field write, updates to the shared companion counters, or return. An exception thrown
 * at one of the chosen pc values goes back to the interpreter, and every other exception
 * propagates to the caller.
 */
package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Language
import device.Interpreter
import kotlin.jvm.internal.Intrinsics

class BelmeTraProfileRequestModel {
    /**
     * Written only by the -4 branch of setFailureHost, which casts the interpreter's result to
     * String; it stays null until that branch runs.
     */
    private var failureHost: String? = null
    /**
     * Written only by the -4 branch of setLocale; no getter is shown, so code outside this class
     * never reads it.
     */
    private var locale: Language? = null

    fun setLocale(language: Language) {
        // The interpreter holds this model and the language, and the -4 branch reads both back
        // with two execute(6) calls, so the argument reaches the field through the interpreter.
        val interpreter = Interpreter(this, language)
        val table = stringTable
        // The byte at index 49 is the third decode argument for the program text; setFailureHost
        // uses the same index with different first two arguments, so the two setters get different
        // programs.
        val keyByte = table[49]
        val encodedOut = arrayOfNulls<Any>(1)
        // decodeString puts its String in slot 0 of a one-element array rather than returning it;
        // every decode below uses this out-parameter pattern.
        decodeString(6002.toShort(), 116.toShort(), keyByte, encodedOut)
        val encoded = encodedOut[0] as String
        val separatorKey = 724.toShort()
        val separatorCode = table[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        // The same table value is passed as both the second and third argument, narrowed once to
        // Short and once to Byte.
        decodeString(separatorKey, separatorCode, separatorCode.toByte(), separatorOut)
        val separator = separatorOut[0] as String
        // The instruction stream is decoded reflectively; a failure there surfaces as its cause.
        val program = try {
            val typeOut = arrayOfNulls<Any>(1)
            // The arguments here match those at the parameter and argument decodes below, so all
            // three Class.forName calls resolve the same class name.
            decodeString(separatorKey, table[7883].toShort(), (flags or 0x12).toByte(), typeOut)
            val targetType = Class.forName(typeOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), table[80].toShort(), table[8166], methodOut)
            val methodName = methodOut[0] as String
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, table[7883].toShort(), (flags or 0x12).toByte(), paramOut)
            val paramType = Class.forName(paramOut[0] as String)
            // The decoded method runs with encoded as its receiver and separator as its only
            // argument, and must return an array; otherwise the cast throws, and that exception
            // has no cause, so it is rethrown unchanged.
            val parts = targetType.getMethod(methodName, paramType).invoke(encoded, separator) as Array<*>
            // The program has one Int per piece, so three pieces give indexes 0 to 2, and any pc
            // outside that range makes program[pc] throw inside the loop's try.
            val codes = IntArray(parts.size)
            for (index in parts.indices) {
                val part = parts[index]
                val parserCode = table[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(743.toShort(), parserCode, (parserCode.toInt() or 0x2e).toByte(), parserOut)
                val parserType = Class.forName(parserOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), table[6].toShort(), table[8490], parseOut)
                val parseName = parseOut[0] as String
                val argOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, table[7883].toShort(), (flags or 0x12).toByte(), argOut)
                val argType = Class.forName(argOut[0] as String)
                // The null receiver makes this a static call on the piece, and the no-argument
                // getter at the end of the loop turns its result into the Int that is stored.
                val parsed = parserType.getMethod(parseName, argType).invoke(null, part)
                val boxCode = table[7911].toShort()
                val boxOut = arrayOfNulls<Any>(1)
                decodeString(743.toShort(), boxCode, (boxCode.toInt() or 0x2e).toByte(), boxOut)
                val boxType = Class.forName(boxOut[0] as String)
                val getterOut = arrayOfNulls<Any>(1)
                decodeString((flags or 0x2d1).toShort(), table[8].toShort(), (-table[8037]).toByte(), getterOut)
                codes[index] = boxType.getMethod(getterOut[0] as String).invoke(parsed) as Int
            }
            codes
        } catch (e: Throwable) {
            // Reflective calls wrap the real failure as a cause, and unwrapping it lets callers
            // see the original exception.
            throw e.cause ?: e
        }

        // Resolves the exception type accepted by the handlers of the instruction stream.
        fun handledType(): Class<*> {
            val handledCode = stringTable[7959].toShort()
            val handledOut = arrayOfNulls<Any>(1)
            decodeString(772.toShort(), handledCode, (handledCode.toInt() or 0x2c).toByte(), handledOut)
            return Class.forName(handledOut[0] as String)
        }

        // next defaults to pc + 1, so branches that only set next, or fall through, advance by
        // one; branches that use continue skip pc = next and land on a fixed index.
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                // Non-negative codes reach the else branch and just advance to the next
                // instruction.
                when (interpreter.execute(program[pc])) {
                    -16 -> {
                        interpreter.execute(39)
                        // The thrown value goes through the catch below like any other exception,
                        // so it is handled only at the listed pc values.
                        throw interpreter.result as Throwable
                    }
                    -15 -> {
                        pc = 10
                        continue
                    }
                    -14 -> {
                        pc = 32
                        continue
                    }
                    -13 -> {
                        interpreter.execute(3)
                        // When the result is zero, execution goes to 31 instead of the next index;
                        // for example, at pc 5 zero leads to 31 and nonzero leads to 6.
                        if (interpreter.intResult == 0) {
                            next = 31
                        }
                    }
                    -12 -> {
                        pc = 1
                        continue
                    }
                    -11 -> {
                        pc = 21
                        continue
                    }
                    -10 -> {
                        interpreter.execute(3)
                        if (interpreter.intResult == 0) {
                            next = 20
                        }
                    }
                    -9 -> {
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(48)
                        // lastResult is a companion field, so this write is seen by every instance
                        // and by both setters.
                        lastResult = interpreter.intResult
                    }
                    -8 -> {
                        // The -8 branch passes the shared seed to the same opcode that
                        // setFailureHost's -14 branch feeds with a hash code.
                        interpreter.operand = seed
                        interpreter.execute(44)
                    }
                    -7 -> return
                    -6 -> {
                        pc = 12
                        continue
                    }
                    -5 -> {
                        pc = 22
                        continue
                    }
                    -4 -> {
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        // The object written to is whatever the interpreter returns, not
                        // necessarily this, and a value of another type makes the cast throw.
                        val target = interpreter.result as BelmeTraProfileRequestModel
                        interpreter.execute(6)
                        target.locale = interpreter.result as Language
                    }
                    -3 -> {
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val value = interpreter.result
                        interpreter.execute(6)
                        // Throws when value is null, and the second interpreter result becomes the
                        // parameter name in the error message.
                        Intrinsics.checkNotNullParameter(value, interpreter.result as String)
                    }
                    -2 -> {
                        interpreter.input = ""
                        interpreter.execute(7)
                    }
                    -1 -> {
                        pc = 7
                        continue
                    }
                    else -> {
                    }
                }
                pc = next
            } catch (e: Throwable) {
                // An exception of the accepted type at pc 2, 3 or 15 resumes at 33, and at pc 5 or
                // 12 resumes at 34; any other pc or type is rethrown.
                pc = when {
                    handledType().isInstance(e) && pc >= 2 && pc < 3 -> 33
                    handledType().isInstance(e) && pc >= 3 && pc < 4 -> 33
                    handledType().isInstance(e) && pc >= 5 && pc < 6 -> 34
                    handledType().isInstance(e) && pc >= 12 && pc < 13 -> 34
                    handledType().isInstance(e) && pc >= 15 && pc < 16 -> 33
                    else -> throw e
                }
                // The exception is handed to the interpreter before opcode 68 runs, so the handler
                // code at the new pc can use it.
                interpreter.input = e
                interpreter.execute(68)
            }
        }
    }

    fun setFailureHost(host: String) {
        // Same structure as setLocale, but different constants decode the program, so the
        // instruction stream, jump targets and handler ranges differ.
        val interpreter = Interpreter(this, host)
        val table = stringTable
        val keyByte = table[49]
        val encodedOut = arrayOfNulls<Any>(1)
        // Only the first two arguments differ from setLocale's program decode; everything after
        // this is decoded identically.
        decodeString(5872.toShort(), 130.toShort(), keyByte, encodedOut)
        val encoded = encodedOut[0] as String
        val separatorKey = 724.toShort()
        val separatorCode = table[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorKey, separatorCode, separatorCode.toByte(), separatorOut)
        val separator = separatorOut[0] as String
        // The instruction stream is decoded reflectively; a failure there surfaces as its cause.
        val program = try {
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, table[7883].toShort(), (flags or 0x12).toByte(), typeOut)
            val targetType = Class.forName(typeOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), table[80].toShort(), table[8166], methodOut)
            val methodName = methodOut[0] as String
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, table[7883].toShort(), (flags or 0x12).toByte(), paramOut)
            val paramType = Class.forName(paramOut[0] as String)
            val parts = targetType.getMethod(methodName, paramType).invoke(encoded, separator) as Array<*>
            val codes = IntArray(parts.size)
            for (index in parts.indices) {
                val part = parts[index]
                val parserCode = table[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(743.toShort(), parserCode, (parserCode.toInt() or 0x2e).toByte(), parserOut)
                val parserType = Class.forName(parserOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), table[6].toShort(), table[8490], parseOut)
                val parseName = parseOut[0] as String
                val argOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, table[7883].toShort(), (flags or 0x12).toByte(), argOut)
                val argType = Class.forName(argOut[0] as String)
                val parsed = parserType.getMethod(parseName, argType).invoke(null, part)
                val boxCode = table[7911].toShort()
                val boxOut = arrayOfNulls<Any>(1)
                decodeString(743.toShort(), boxCode, (boxCode.toInt() or 0x2e).toByte(), boxOut)
                val boxType = Class.forName(boxOut[0] as String)
                val getterOut = arrayOfNulls<Any>(1)
                decodeString((flags or 0x2d1).toShort(), table[8].toShort(), (-table[8037]).toByte(), getterOut)
                codes[index] = boxType.getMethod(getterOut[0] as String).invoke(parsed) as Int
            }
            codes
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (interpreter.execute(program[pc])) {
                    -16 -> {
                        pc = 35
                        continue
                    }
                    -15 -> {
                        interpreter.execute(63)
                        val status = interpreter.intResult
                        // A status of 44 jumps to 1, and any other value jumps to 25; for example,
                        // 26 goes to 25.
                        if (status != 26 && status == 44) {
                            pc = 1
                            continue
                        }
                        pc = 25
                        continue
                    }
                    -14 -> {
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(6)
                        // The !! throws when the result is null; otherwise the result's hash code
                        // becomes the operand for opcode 44.
                        interpreter.operand = interpreter.result!!.hashCode()
                        interpreter.execute(44)
                    }
                    -13 -> {
                        interpreter.execute(39)
                        // The thrown value is caught below, and it is handled only while pc is
                        // between 31 and 34.
                        throw interpreter.result as Throwable
                    }
                    -12 -> {
                        pc = 36
                        continue
                    }
                    -11 -> {
                        pc = 38
                        continue
                    }
                    -10 -> {
                        interpreter.execute(3)
                        if (interpreter.intResult == 0) {
                            next = 23
                        }
                    }
                    -9 -> {
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(48)
                        lastResult = interpreter.intResult
                    }
                    -8 -> {
                        interpreter.operand = seed
                        interpreter.execute(44)
                    }
                    -7 -> return
                    -6 -> {
                        pc = 14
                        continue
                    }
                    -5 -> {
                        pc = 12
                        continue
                    }
                    -4 -> {
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val target = interpreter.result as BelmeTraProfileRequestModel
                        interpreter.execute(6)
                        // The write targets the object cast above, with the value the interpreter
                        // returns second.
                        target.failureHost = interpreter.result as String
                    }
                    -3 -> {
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val value = interpreter.result
                        interpreter.execute(6)
                        // A null value fails here before the -4 branch ever stores it.
                        Intrinsics.checkNotNullParameter(value, interpreter.result as String)
                    }
                    -2 -> {
                        interpreter.input = ""
                        interpreter.execute(7)
                    }
                    -1 -> {
                        pc = 8
                        continue
                    }
                    else -> {
                    }
                }
                pc = next
            } catch (e: Throwable) {
                // Unlike setLocale, any Throwable at pc 31 through 34 is handled with no type
                // test, and execution always resumes at 24; for example, a failure at pc 33 goes
                // to 24, and one at pc 35 is rethrown.
                if (pc < 31 || pc >= 35) {
                    throw e
                }
                interpreter.input = e
                interpreter.execute(68)
                pc = 24
            }
        }
    }

    companion object {
        /**
         * This byte table is shared by both setters; its entries supply decode arguments, and
         * several of them are narrowed to Short or Byte before use.
         */
        private val stringTable: ByteArray
        /**
         * flags is OR-ed into several decode arguments, so the decoded type and method names
         * depend on its value.
         */
        private val flags: Int
        /**
         * lastResult is written by the -9 branches of both setters, so the last setter to reach
         * that branch wins, across all instances.
         */
        private var lastResult: Int = 0
        private var seed: Int = 0
        private var longSeed: Long = 0L
    }
}
