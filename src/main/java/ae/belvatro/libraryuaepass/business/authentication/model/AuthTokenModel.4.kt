/*
 * Stores a token's scope and token type, and each setter makes its assignment by running a
 * CodeInterpreter program rather than writing the field directly. Both setters take the same path:
 * they decode a target string and an argument string from the shared encodedBytes table, turn them
 * into an int array of opcodes through reflective calls, then feed each opcode to the interpreter
 * and act on the signal it returns. The companion object holds that byte table and two int
 * registers that every instance and both setters read and write. A field is written only on the -2
 * signal, which takes both the model and the value from the interpreter.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import device.CodeInterpreter
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Holds two nullable strings mapped to the JSON names in their JsonName annotations; both start
 * null.
 */
class AuthTokenModel {

    @field:JsonName(value = "scope")
    private var scope: String? = null

    @field:JsonName(value = "token_type")
    private var tokenType: String? = null

    /**
     * Builds an interpreter bound to this instance and the new value, then runs it. The method
     * ends only on the -5 signal or on an exception that no handler range below catches.
     */
    fun setTokenType(tokenType: String?) {
        // The interpreter keeps this instance and the incoming value; the -2 branch reads them
        // back later through two execute(5) calls, model first and value second.
        val machine = CodeInterpreter(this, tokenType)
        val bytes = encodedBytes
        val targetByte = bytes[34]
        val targetStart: Short = 2930
        val targetOut = arrayOfNulls<Any>(1)
        // decodeByteString takes a key, a start and an end, and leaves its result in targetOut[0];
        // here the end works out to 2930 and 0x5fc, which is 368.
        decodeByteString(targetByte.toInt(), targetStart.toInt(), (targetStart.toInt() and 0x5fc).toShort().toInt(), targetOut)
        val target = targetOut[0] as String?
        val argumentByte = bytes[51]
        // The start depends on the table byte: a byte of 5 gives 5 or 320, which is 325, and the
        // end is then 325 or 0xbd, which is 509; a negative byte sign-extends, so the start stays
        // negative.
        val argumentStart = (argumentByte.toInt() or 0x140).toShort()
        val argumentOut = arrayOfNulls<Any>(1)
        decodeByteString(argumentByte.toInt(), argumentStart.toInt(), (argumentStart.toInt() or 0xbd).toShort().toInt(), argumentOut)
        val argument = argumentOut[0] as String?

        // The opcodes are decoded by reflection; a failure is rethrown as its underlying cause.
        val opcodes = try {
            // Wraps the argument so it passes as the single vararg of Method.invoke.
            val splitArgs = arrayOf<Any?>(argument)
            val classByte = (-bytes[329]).toByte()
            val classStart: Short = 320
            val classEnd = (classStart.toInt() or 0xae).toShort()
            val classOut = arrayOfNulls<Any>(1)
            decodeByteString(classByte.toInt(), classStart.toInt(), classEnd.toInt(), classOut)
            // An unknown decoded name makes Class.forName throw, and the catch below rethrows that
            // exception.
            val splitClass = Class.forName(classOut[0] as String)
            val methodByte: Byte = 71
            val methodOut = arrayOfNulls<Any>(1)
            // The start is 71 or 0x108, which is 335, and the end is 505.
            decodeByteString(methodByte.toInt(), (methodByte.toInt() or 0x108).toShort().toInt(), 505, methodOut)
            val methodName = methodOut[0] as String
            val paramTypes = arrayOfNulls<Class<*>>(1)
            val paramByte = (-bytes[329]).toByte()
            val paramOut = arrayOfNulls<Any>(1)
            decodeByteString(paramByte.toInt(), classStart.toInt(), classEnd.toInt(), paramOut)
            paramTypes[0] = Class.forName(paramOut[0] as String)
            // Calls the named public method of splitClass on target, passing argument; the result
            // must be an array or the cast throws, and each element becomes one opcode.
            val parts = splitClass.getMethod(methodName, *paramTypes).invoke(target, *splitArgs) as Array<*>

            // One opcode per element. An empty array gives no opcodes, so opcodes[0] in the loop
            // throws at index 0, which no handler range covers, and the exception leaves the
            // method.
            val result = IntArray(parts.size)
            for (i in parts.indices) {
                val element = parts[i]
                val elementArgs = arrayOf<Any?>(element)
                // The class and method lookups below repeat for every element; nothing is kept
                // from one pass to the next.
                val innerBytes = encodedBytes
                val numberClassByte = (-innerBytes[329]).toByte()
                val numberClassStart: Short = 339
                val numberClassEnd: Short = 493
                val numberClassOut = arrayOfNulls<Any>(1)
                decodeByteString(numberClassByte.toInt(), numberClassStart.toInt(), numberClassEnd.toInt(), numberClassOut)
                val numberClass = Class.forName(numberClassOut[0] as String)
                // A Byte plus an Int gives an Int, so toByte wraps the sum: a byte of 127 gives
                // -128.
                val parseByte = (innerBytes[3435] + 1).toByte()
                val parseStart: Short = 355
                val parseOut = arrayOfNulls<Any>(1)
                // The start is 355 and the end is 355 or 0x94, which is 503.
                decodeByteString(parseByte.toInt(), parseStart.toInt(), (parseStart.toInt() or 0x94).toShort().toInt(), parseOut)
                val parseName = parseOut[0] as String
                val parseTypes = arrayOfNulls<Class<*>>(1)
                val parseParamByte = (-innerBytes[329]).toByte()
                val parseParamOut = arrayOfNulls<Any>(1)
                decodeByteString(parseParamByte.toInt(), classStart.toInt(), classEnd.toInt(), parseParamOut)
                parseTypes[0] = Class.forName(parseParamOut[0] as String)
                // The null receiver means the method must be static; it receives the one element.
                val parsed = numberClass.getMethod(parseName, *parseTypes).invoke(null, *elementArgs)
                val valueClassByte = (-innerBytes[329]).toByte()
                val valueClassOut = arrayOfNulls<Any>(1)
                // Uses the same key, start and end as the numberClass lookup above.
                decodeByteString(valueClassByte.toInt(), numberClassStart.toInt(), numberClassEnd.toInt(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueByte = (-innerBytes[3]).toByte()
                val valueOut = arrayOfNulls<Any>(1)
                decodeByteString(valueByte.toInt(), 361, 502, valueOut)
                // Calls a no-argument method on the parsed object and unboxes its result; a result
                // that is not an Int throws ClassCastException, which has no cause and is rethrown
                // as it is.
                val intValue = valueClass.getMethod(valueOut[0] as String).invoke(parsed) as Int
                result[i] = intValue
            }
            result
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, and rethrowing the cause brings that exception out; any
            // throwable with a cause is unwrapped the same way.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Runs the decoded opcodes; a failure jumps to its handler or is rethrown.
        var index = 0
        // Control leaves only through the -5 return or through an exception that is not handled.
        while (true) {
            var next = index + 1
            try {
                // Signals with no branch here, including every non-negative value, fall through to
                // next.
                when (machine.execute(opcodes[index])) {
                    -18 -> {
                        index = 36
                        continue
                    }
                    -17 -> {
                        machine.execute(37)
                        val result = machine.intResult
                        index = 7
                        if (result != 0 && result == 1) {
                            next = 31
                        } else {
                            continue
                        }
                    }
                    -16 -> {
                        // This throw is caught by the catch below, so it goes through the same
                        // handler ranges as any other failure.
                        machine.execute(23)
                        throw machine.value as Throwable
                    }
                    -15 -> {
                        index = 37
                        continue
                    }
                    -14 -> {
                        index = 39
                        continue
                    }
                    -13 -> {
                        // A zero result jumps to 29; any other result falls through to the next
                        // opcode.
                        machine.execute(3)
                        if (machine.intResult == 0) {
                            index = 29
                            continue
                        }
                    }
                    -12 -> {
                        // Signals -12 and -7 run the same sequence and differ only in the register
                        // that keeps the result; -6 and -11 later pass those registers back as
                        // intArgument to code 15.
                        machine.intArgument = 1
                        machine.execute(4)
                        machine.execute(20)
                        primaryRegister = machine.intResult
                    }
                    -11 -> {
                        machine.intArgument = secondaryRegister
                        machine.execute(15)
                    }
                    -10 -> {
                        index = 1
                        continue
                    }
                    -9 -> {
                        index = 19
                        continue
                    }
                    -8 -> {
                        // A zero result sets next to 18; any other value advances by one.
                        machine.execute(29)
                        if (machine.intResult == 0) {
                            next = 18
                        }
                    }
                    -7 -> {
                        machine.intArgument = 1
                        machine.execute(4)
                        machine.execute(20)
                        secondaryRegister = machine.intResult
                    }
                    -6 -> {
                        machine.intArgument = primaryRegister
                        machine.execute(15)
                    }
                    -5 -> return
                    -4 -> {
                        index = 9
                        continue
                    }
                    -3 -> {
                        index = 20
                        continue
                    }
                    -2 -> {
                        // The model comes from the interpreter, so the write lands on whichever
                        // AuthTokenModel it returns, which the code does not check is this one.
                        machine.intArgument = 2
                        machine.execute(4)
                        machine.execute(5)
                        val model = machine.value as AuthTokenModel
                        machine.execute(5)
                        model.tokenType = machine.value as String?
                    }
                    -1 -> {
                        index = 4
                        continue
                    }
                    else -> {
                    }
                }
                index = next
            } catch (e: Throwable) {
                // The handler class name is decoded on every failure with a start of 368 and an
                // end of 491.
                val handlerByte = (-encodedBytes[329]).toByte()
                val handlerOut = arrayOfNulls<Any>(1)
                decodeByteString(handlerByte.toInt(), 368, 491, handlerOut)
                // Only a failure of the decoded class at index 2 resumes at 41. Otherwise a
                // failure at index 32 to 35 resumes at 30, for example one at 33, and any other
                // failure is rethrown.
                if (Class.forName(handlerOut[0] as String).isInstance(e) && index >= 2 && index < 3) {
                    index = 41
                } else {
                    if (index < 32 || index >= 36) {
                        throw e
                    }
                    index = 30
                }
                // The caught throwable is handed to the interpreter, and code 42 runs before the
                // loop resumes at the new index.
                machine.pendingError = e
                machine.execute(42)
            }
        }
    }

    /**
     * Follows setTokenType step for step but with its own jump targets, signal meanings and
     * handler ranges, and it writes scope in the -2 branch.
     */
    fun setScope(scope: String?) {
        val machine = CodeInterpreter(this, scope)
        val bytes = encodedBytes
        val targetByte = bytes[34]
        val targetOut = arrayOfNulls<Any>(1)
        // Unlike setTokenType, the target here uses a start of 2752 and an end of 331.
        decodeByteString(targetByte.toInt(), 2752, 331, targetOut)
        val target = targetOut[0] as String?
        val argumentByte = bytes[51]
        val argumentStart = (argumentByte.toInt() or 0x140).toShort()
        val argumentOut = arrayOfNulls<Any>(1)
        decodeByteString(argumentByte.toInt(), argumentStart.toInt(), (argumentStart.toInt() or 0xbd).toShort().toInt(), argumentOut)
        val argument = argumentOut[0] as String?

        // The opcodes are decoded by reflection; a failure is rethrown as its underlying cause.
        val opcodes = try {
            val splitArgs = arrayOf<Any?>(argument)
            val classByte = (-bytes[329]).toByte()
            val classStart: Short = 320
            val classEnd = (classStart.toInt() or 0xae).toShort()
            val classOut = arrayOfNulls<Any>(1)
            decodeByteString(classByte.toInt(), classStart.toInt(), classEnd.toInt(), classOut)
            val splitClass = Class.forName(classOut[0] as String)
            val methodByte: Byte = 71
            val methodOut = arrayOfNulls<Any>(1)
            decodeByteString(methodByte.toInt(), (methodByte.toInt() or 0x108).toShort().toInt(), 505, methodOut)
            val methodName = methodOut[0] as String
            val paramTypes = arrayOfNulls<Class<*>>(1)
            val paramByte = (-bytes[329]).toByte()
            val paramOut = arrayOfNulls<Any>(1)
            decodeByteString(paramByte.toInt(), classStart.toInt(), classEnd.toInt(), paramOut)
            paramTypes[0] = Class.forName(paramOut[0] as String)
            // Same reflective call as in setTokenType, with the same class, method and argument
            // inputs.
            val parts = splitClass.getMethod(methodName, *paramTypes).invoke(target, *splitArgs) as Array<*>

            val result = IntArray(parts.size)
            for (i in parts.indices) {
                val element = parts[i]
                val elementArgs = arrayOf<Any?>(element)
                val innerBytes = encodedBytes
                val numberClassByte = (-innerBytes[329]).toByte()
                val numberClassStart: Short = 339
                val numberClassEnd: Short = 493
                val numberClassOut = arrayOfNulls<Any>(1)
                decodeByteString(numberClassByte.toInt(), numberClassStart.toInt(), numberClassEnd.toInt(), numberClassOut)
                val numberClass = Class.forName(numberClassOut[0] as String)
                val parseByte = (innerBytes[3435] + 1).toByte()
                val parseStart: Short = 355
                val parseOut = arrayOfNulls<Any>(1)
                decodeByteString(parseByte.toInt(), parseStart.toInt(), (parseStart.toInt() or 0x94).toShort().toInt(), parseOut)
                val parseName = parseOut[0] as String
                val parseTypes = arrayOfNulls<Class<*>>(1)
                val parseParamByte = (-innerBytes[329]).toByte()
                val parseParamOut = arrayOfNulls<Any>(1)
                decodeByteString(parseParamByte.toInt(), classStart.toInt(), classEnd.toInt(), parseParamOut)
                parseTypes[0] = Class.forName(parseParamOut[0] as String)
                val parsed = numberClass.getMethod(parseName, *parseTypes).invoke(null, *elementArgs)
                val valueClassByte = (-innerBytes[329]).toByte()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeByteString(valueClassByte.toInt(), numberClassStart.toInt(), numberClassEnd.toInt(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueByte = (-innerBytes[3]).toByte()
                val valueOut = arrayOfNulls<Any>(1)
                decodeByteString(valueByte.toInt(), 361, 502, valueOut)
                val intValue = valueClass.getMethod(valueOut[0] as String).invoke(parsed) as Int
                result[i] = intValue
            }
            result
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Runs the decoded opcodes; a failure jumps to its handler or is rethrown.
        var index = 0
        while (true) {
            var next = index + 1
            try {
                when (machine.execute(opcodes[index])) {
                    -20 -> {
                        index = 47
                        continue
                    }
                    -19 -> {
                        machine.execute(37)
                        val result = machine.intResult
                        if (result != 58 && result == 68) {
                            next = 38
                        } else {
                            index = 1
                            continue
                        }
                    }
                    -18 -> {
                        index = 42
                        continue
                    }
                    -17 -> {
                        // index is set to 9 first, so a result of 45 goes to 22 and any other
                        // result continues at 9.
                        machine.execute(37)
                        val result = machine.intResult
                        index = 9
                        if (result != 42 && result == 45) {
                            next = 22
                        } else {
                            continue
                        }
                    }
                    -16 -> {
                        index = 48
                        continue
                    }
                    -15 -> {
                        index = 50
                        continue
                    }
                    -14 -> {
                        // Here a zero result only sets next to 36, whereas signal -13 in
                        // setTokenType jumps directly.
                        machine.execute(3)
                        if (machine.intResult == 0) {
                            next = 36
                        }
                    }
                    -13 -> {
                        machine.intArgument = 1
                        machine.execute(4)
                        machine.execute(20)
                        primaryRegister = machine.intResult
                    }
                    -12 -> {
                        machine.intArgument = secondaryRegister
                        machine.execute(15)
                    }
                    -11 -> {
                        // This throw is caught below like any other failure.
                        machine.execute(23)
                        throw machine.value as Throwable
                    }
                    -10 -> {
                        index = 43
                        continue
                    }
                    -9 -> {
                        index = 45
                        continue
                    }
                    -8 -> {
                        // A zero result jumps to 20; any other result advances by one.
                        machine.execute(29)
                        if (machine.intResult == 0) {
                            index = 20
                            continue
                        }
                    }
                    -7 -> {
                        machine.intArgument = 1
                        machine.execute(4)
                        machine.execute(20)
                        secondaryRegister = machine.intResult
                    }
                    -6 -> {
                        machine.intArgument = primaryRegister
                        machine.execute(15)
                    }
                    -5 -> return
                    -4 -> {
                        index = 27
                        continue
                    }
                    -3 -> {
                        index = 11
                        continue
                    }
                    -2 -> {
                        // The model is read first and the value second, in the same order as the
                        // -2 branch of setTokenType.
                        machine.intArgument = 2
                        machine.execute(4)
                        machine.execute(5)
                        val model = machine.value as AuthTokenModel
                        machine.execute(5)
                        model.scope = machine.value as String?
                    }
                    -1 -> {
                        index = 5
                        continue
                    }
                    else -> {
                    }
                }
                index = next
            } catch (e: Throwable) {
                // Any failure at index 23 to 26 resumes at 21, and any at 40 or 41 resumes at 37,
                // whatever its type.
                if (index >= 23 && index < 27) {
                    index = 21
                } else if (index >= 40 && index < 42) {
                    index = 37
                } else {
                    val handlerByte = (-encodedBytes[329]).toByte()
                    val handlerOut = arrayOfNulls<Any>(1)
                    decodeByteString(handlerByte.toInt(), 368, 491, handlerOut)
                    // Because 40 and 41 are handled above, only a failure of the decoded class at
                    // index 39 reaches 52; everything else is rethrown.
                    if (!Class.forName(handlerOut[0] as String).isInstance(e) || index < 39 || index >= 42) {
                        throw e
                    }
                    index = 52
                }
                // As in setTokenType, the error goes to the interpreter and code 42 runs before
                // the loop resumes.
                machine.pendingError = e
                machine.execute(42)
            }
        }
    }

    companion object {
        /**
         * Both setters read indices up to 3435, so the table must hold at least 3436 bytes or the
         * reads throw.
         */
        private val encodedBytes: ByteArray
        /**
         * Both registers are shared across all instances and both setters, so calls on any model
         * read and overwrite the same two values.
         */
        private var primaryRegister = 0
        private var secondaryRegister = 0
        private var primaryKeyChar = '\u0000'
        private var secondaryKeyChar = '\u0000'
    }
}
