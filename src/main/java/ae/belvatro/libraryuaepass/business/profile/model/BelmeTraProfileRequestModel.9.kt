/*
 * Holds a client id, client secret and ACR values in private fields and exposes each through a
 * getter that runs a small opcode program on an Interpreter instead of returning the field
 * directly. Every getter call rebuilds its program: it gets strings from decodeString and the
 * shared stringTable, reflectively splits one string into pieces, converts each piece to an Int,
 * and then steps through the resulting IntArray. At each step it dispatches on the negative codes
 * returned by Interpreter.execute. The getters share state through the companion: getClientSecret
 * and getClientId write clientState, which getAcrValues reads, and getAcrValues writes
 * acrValuesState, which the other two read. What a getter returns can therefore depend on which
 * getters ran earlier, on any instance.
 */
package ae.belvatro.libraryuaepass.business.profile.model

import vm.Interpreter

class BelmeTraProfileRequestModel {
    /**
     * Read only by the -2 branch of getClientId, through the model object the interpreter leaves
     * in objectResult rather than through this.
     */
    private var clientId: String? = null
    /**
     * Read only by the -2 branch of getClientSecret, through the model object the interpreter
     * leaves in objectResult.
     */
    private var clientSecret: String? = null
    /**
     * Read only by the -2 branch of getAcrValues, through the model object the interpreter leaves
     * in objectResult.
     */
    private var acrValues: String? = null

    // Decodes an opcode program from the string table and runs it on the interpreter;
    // the program reads the client secret of this instance.
    fun getClientSecret(): String? {
        // A fresh Interpreter bound to this model is made on every call, so no interpreter state
        // carries over between calls; only the companion fields do.
        val interpreter = Interpreter(this)
        val sourceKey: Short = 3577
        val table = stringTable
        val sourceSalt = table[49]
        val sourceOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into the one-element out array. The offset here is 3577
        // and 0x6f, which is 0xdf9 and 0x6f = 0x69, that is 105.
        decodeString(sourceKey, (sourceKey.toInt() and 0x6f).toShort(), sourceSalt, sourceOut)
        val encoded = sourceOut[0] as String
        val argumentKey: Short = 724
        val argumentOffset = table[32].toShort()
        val argumentOut = arrayOfNulls<Any>(1)
        // The same table[32] byte is both the offset and the salt for the argument string, and all
        // three getters build this argument the same way.
        decodeString(argumentKey, argumentOffset, argumentOffset.toByte(), argumentOut)
        val argument = argumentOut[0] as String

        // Reflective calls unwrap the cause of a failed invocation
        val pieces = try {
            val arguments = arrayOf<Any?>(argument)
            val classOffset = table[7883].toShort()
            val classOut = arrayOfNulls<Any>(1)
            decodeString(argumentKey, classOffset, (decodeKey or 0x12).toByte(), classOut)
            // The class name and the single parameter type come from identical decodeString calls
            // on table[7883]. The method looked up therefore takes one argument of the target
            // class's own type.
            val targetClass = Class.forName(classOut[0] as String)
            val methodOffset = table[80].toShort()
            val methodSalt = table[8166]
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739, methodOffset, methodSalt, methodOut)
            val methodName = methodOut[0] as String
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOffset = table[7883].toShort()
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(argumentKey, parameterOffset, (decodeKey or 0x12).toByte(), parameterOut)
            parameterTypes[0] = Class.forName(parameterOut[0] as String)
            // The method is invoked on encoded with argument, and its result must be an array.
            // Otherwise the ClassCastException is caught below and propagates as itself, because
            // it has no cause.
            targetClass.getMethod(methodName, *parameterTypes).invoke(encoded, *arguments) as Array<*>
        } catch (e: Throwable) {
            // When e carries no cause, e itself propagates, so lookup failures surface with their
            // own type.
            throw e.cause ?: e
        }

        // There is one opcode per piece, in the same order. Every jump target used by the loop
        // below must therefore be smaller than pieces.size.
        val program = IntArray(pieces.size)
        for (index in pieces.indices) {
            val piece = pieces[index]
            program[index] = try {
                val arguments = arrayOf<Any?>(piece)
                val converterKey: Short = 743
                val converterOffset = table[7911].toShort()
                val converterOut = arrayOfNulls<Any>(1)
                // Each piece goes to a static method of the converter class, called with a null
                // receiver. A no-argument method of that same class, decoded from identical inputs
                // below, is then called on the result to give the Int opcode.
                decodeString(converterKey, converterOffset, (converterOffset.toInt() or 0x2e).toByte(), converterOut)
                val converterClass = Class.forName(converterOut[0] as String)
                val methodOffset = table[6].toShort()
                val methodSalt = table[8490]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(759, methodOffset, methodSalt, methodOut)
                val methodName = methodOut[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterOffset = table[7883].toShort()
                val parameterOut = arrayOfNulls<Any>(1)
                decodeString(argumentKey, parameterOffset, (decodeKey or 0x12).toByte(), parameterOut)
                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                val converted = converterClass.getMethod(methodName, *parameterTypes).invoke(null, *arguments)
                val valueClassOffset = table[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, valueClassOffset, (valueClassOffset.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueMethodOffset = table[8].toShort()
                val valueMethodSalt = (-table[8037]).toByte()
                val valueMethodOut = arrayOfNulls<Any>(1)
                decodeString((decodeKey or 0x2d1).toShort(), valueMethodOffset, valueMethodSalt, valueMethodOut)
                // The boxed result must be an Int. If it is not, the whole getter aborts before
                // any opcode runs.
                valueClass.getMethod(valueMethodOut[0] as String).invoke(converted) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // position indexes program. Each pass runs one opcode and moves to next unless a branch
        // jumps.
        var position = 0
        while (true) {
            var next = position + 1
            try {
                // Non-negative return codes hit the empty else branch and just advance. Only the
                // negative codes below change flow or touch fields.
                when (interpreter.execute(program[position])) {
                    -13 -> {
                        position = 26
                        continue
                    }
                    -12 -> {
                        interpreter.execute(63)
                        // Opcode 63 is run and its intResult picks the branch: any value other
                        // than 67 continues at 21, while 67 restarts at position 1.
                        if (interpreter.intResult != 67) {
                            next = 21
                        } else {
                            position = 1
                            continue
                        }
                    }
                    -11 -> {
                        interpreter.execute(39)
                        // The object left by opcode 39 is thrown. The throw is inside the try, so
                        // it reaches the catch below and may be redirected rather than escape.
                        throw interpreter.objectResult as Throwable
                    }
                    -10 -> {
                        position = 27
                        continue
                    }
                    -9 -> {
                        position = 29
                        continue
                    }
                    -8 -> {
                        interpreter.execute(54)
                        // A zero result from opcode 54 skips to 19; any other value moves on to
                        // the following position.
                        if (interpreter.intResult == 0) {
                            next = 19
                        }
                    }
                    -7 -> {
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(48)
                        // The result is stored in the companion's clientState, where getAcrValues
                        // later passes it to opcode 44.
                        clientState = interpreter.intResult
                    }
                    -6 -> {
                        // Passes the acrValuesState last written by getAcrValues, or 0 if that
                        // branch never ran, into opcode 44.
                        interpreter.operand = acrValuesState
                        interpreter.execute(44)
                    }
                    -5 -> {
                        interpreter.execute(39)
                        // This is the only normal exit: the object left by opcode 39 is returned,
                        // and the nullable cast also accepts null.
                        return interpreter.objectResult as String?
                    }
                    -4 -> {
                        position = 10
                        continue
                    }
                    -3 -> {
                        position = 8
                        continue
                    }
                    -2 -> {
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(6)
                        // Opcodes 5 and 6 must leave a BelmeTraProfileRequestModel as objectResult,
                        // and its clientSecret is handed to opcode 7. This is the only place the
                        // field is read.
                        interpreter.objectOperand = (interpreter.objectResult as BelmeTraProfileRequestModel).clientSecret
                        interpreter.execute(7)
                    }
                    -1 -> {
                        position = 4
                        continue
                    }
                    else -> {}
                }
                // Reached by the else branch and by -12, -8, -7, -6 and -2. Each of them steps to
                // next unless it changed next first.
                position = next
            } catch (e: Throwable) {
                val typeOffset = table[7959].toShort()
                val typeOut = arrayOfNulls<Any>(1)
                decodeString(772, typeOffset, (typeOffset.toInt() or 0x2c).toByte(), typeOut)
                // A throwable of the decoded type at position 2 or 3 resumes at 31. Any other
                // throwable resumes at 20, but only from positions 23 to 25; from every other
                // position it propagates.
                if (Class.forName(typeOut[0] as String).isInstance(e) && position >= 2 && position < 4) {
                    position = 31
                } else {
                    if (position < 23 || position >= 26) {
                        throw e
                    }
                    position = 20
                }
                // The caught throwable is handed to opcode 68 before the loop resumes at the
                // position chosen above.
                interpreter.objectOperand = e
                interpreter.execute(68)
            }
        }
    }

    // Decodes an opcode program from the string table and runs it on the interpreter;
    // the program reads the client id of this instance.
    fun getClientId(): String? {
        val interpreter = Interpreter(this)
        val table = stringTable
        val sourceSalt = table[49]
        val sourceOut = arrayOfNulls<Any>(1)
        // The source string uses key decodeKey or 0xd40 and the constant offset 141. The rest of
        // the setup matches getClientSecret.
        decodeString((decodeKey or 0xd40).toShort(), 141, sourceSalt, sourceOut)
        val encoded = sourceOut[0] as String
        val argumentKey: Short = 724
        val argumentOffset = table[32].toShort()
        val argumentOut = arrayOfNulls<Any>(1)
        decodeString(argumentKey, argumentOffset, argumentOffset.toByte(), argumentOut)
        val argument = argumentOut[0] as String

        // Reflective calls unwrap the cause of a failed invocation
        val pieces = try {
            val arguments = arrayOf<Any?>(argument)
            val classOffset = table[7883].toShort()
            val classOut = arrayOfNulls<Any>(1)
            decodeString(argumentKey, classOffset, (decodeKey or 0x12).toByte(), classOut)
            val targetClass = Class.forName(classOut[0] as String)
            val methodOffset = table[80].toShort()
            val methodSalt = table[8166]
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739, methodOffset, methodSalt, methodOut)
            val methodName = methodOut[0] as String
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOffset = table[7883].toShort()
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(argumentKey, parameterOffset, (decodeKey or 0x12).toByte(), parameterOut)
            parameterTypes[0] = Class.forName(parameterOut[0] as String)
            targetClass.getMethod(methodName, *parameterTypes).invoke(encoded, *arguments) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val program = IntArray(pieces.size)
        for (index in pieces.indices) {
            val piece = pieces[index]
            val converterKey: Short = 743
            // Conversion is split into two steps, each with its own cause-unwrapping catch. Each
            // piece still ends up as one Int opcode in program, just as in the other getters.
            val converted = try {
                val arguments = arrayOf<Any?>(piece)
                val converterOffset = table[7911].toShort()
                val converterOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, converterOffset, (converterOffset.toInt() or 0x2e).toByte(), converterOut)
                val converterClass = Class.forName(converterOut[0] as String)
                val methodOffset = table[6].toShort()
                val methodSalt = table[8490]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(759, methodOffset, methodSalt, methodOut)
                val methodName = methodOut[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterOffset = table[7883].toShort()
                val parameterOut = arrayOfNulls<Any>(1)
                decodeString(argumentKey, parameterOffset, (decodeKey or 0x12).toByte(), parameterOut)
                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                converterClass.getMethod(methodName, *parameterTypes).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            program[index] = try {
                val valueClassOffset = table[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, valueClassOffset, (valueClassOffset.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueMethodOffset = table[8].toShort()
                val valueMethodSalt = (-table[8037]).toByte()
                val valueMethodOut = arrayOfNulls<Any>(1)
                decodeString((decodeKey or 0x2d1).toShort(), valueMethodOffset, valueMethodSalt, valueMethodOut)
                valueClass.getMethod(valueMethodOut[0] as String).invoke(converted) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        var position = 0
        while (true) {
            var next = position + 1
            // fallback is where the loop goes when a case falls out of the when. It is 26 unless
            // case -15 lowers it to 23.
            var fallback = 26
            try {
                when (interpreter.execute(program[position])) {
                    -16 -> {
                        position = 36
                        continue
                    }
                    -15 -> {
                        interpreter.execute(63)
                        val result = interpreter.intResult
                        fallback = 23
                        // Only an intResult of 60 passes both tests and jumps to 9. Every other
                        // value leaves the when and lands on fallback 23.
                        if (result != 58 && result == 60) {
                            next = 9
                            position = next
                            continue
                        }
                    }
                    -14 -> {
                        position = 1
                        continue
                    }
                    -13 -> {
                        position = 35
                        continue
                    }
                    -12 -> {
                        interpreter.execute(54)
                        if (interpreter.intResult == 0) {
                            // -12 and -8 both run opcode 54 and test for zero. They differ only in
                            // the target, 34 here and 21 below.
                            next = 34
                        }
                        position = next
                        continue
                    }
                    -11 -> {
                        interpreter.execute(39)
                        throw interpreter.objectResult as Throwable
                    }
                    -10 -> {
                        position = 37
                        continue
                    }
                    -9 -> {
                        position = 39
                        continue
                    }
                    -8 -> {
                        interpreter.execute(54)
                        if (interpreter.intResult == 0) {
                            next = 21
                        }
                        position = next
                        continue
                    }
                    -7 -> {
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(48)
                        // clientState is written here as well, so whichever of getClientSecret or
                        // getClientId ran its -7 branch last decides what getAcrValues reads.
                        clientState = interpreter.intResult
                        position = next
                        continue
                    }
                    -6 -> {
                        // Passes the acrValuesState left by getAcrValues, or 0 if that branch
                        // never ran, into opcode 44.
                        interpreter.operand = acrValuesState
                        interpreter.execute(44)
                        position = next
                        continue
                    }
                    -5 -> {
                        interpreter.execute(39)
                        // This is the only normal exit; the object left by opcode 39 is returned,
                        // and the cast accepts null.
                        return interpreter.objectResult as String?
                    }
                    -4 -> {}
                    -3 -> {
                        position = 11
                        continue
                    }
                    -2 -> {
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(6)
                        // Opcodes 5 and 6 must leave a BelmeTraProfileRequestModel as objectResult,
                        // and its clientId is passed to opcode 7.
                        interpreter.objectOperand = (interpreter.objectResult as BelmeTraProfileRequestModel).clientId
                        interpreter.execute(7)
                        position = next
                        continue
                    }
                    -1 -> {
                        position = 4
                        continue
                    }
                    else -> {
                        position = next
                        continue
                    }
                }
                // Only -4 and the -15 case that did not jump get here, because every other case
                // continues, returns or throws. So -4 lands on 26, and the -15 case lands on 23.
                position = fallback
            } catch (e: Throwable) {
                val typeKey: Short = 772
                val typeOffset = table[7959].toShort()
                val typeOut = arrayOfNulls<Any>(1)
                decodeString(typeKey, typeOffset, (typeOffset.toInt() or 0x2c).toByte(), typeOut)
                // A throwable of the decoded type at positions 11 to 21 resumes at 41. Otherwise,
                // positions 24 and 25 resume at 22, and all other positions rethrow.
                if (Class.forName(typeOut[0] as String).isInstance(e) && position >= 11 && position < 22) {
                    position = 41
                } else {
                    val retryOffset = table[7959].toShort()
                    val retryOut = arrayOfNulls<Any>(1)
                    decodeString(typeKey, retryOffset, (retryOffset.toInt() or 0x2c).toByte(), retryOut)
                    if (Class.forName(retryOut[0] as String).isInstance(e) && position >= 16 && position < 22) {
                        position = 42
                    } else {
                        if (position < 24 || position >= 26) {
                            throw e
                        }
                        position = 22
                    }
                }
                // Whichever target was chosen, the throwable is handed to opcode 68 before the
                // loop continues.
                interpreter.objectOperand = e
                interpreter.execute(68)
            }
        }
    }

    // Decodes an opcode program from the string table and runs it on the interpreter;
    // the program reads the ACR values of this instance.
    fun getAcrValues(): String? {
        val interpreter = Interpreter(this)
        val table = stringTable
        val sourceSalt = table[49]
        val sourceOut = arrayOfNulls<Any>(1)
        // The source string uses key 3336 and offset 100. The rest of the setup matches the other
        // two getters.
        decodeString(3336, 100, sourceSalt, sourceOut)
        val encoded = sourceOut[0] as String
        val argumentKey: Short = 724
        val argumentOffset = table[32].toShort()
        val argumentOut = arrayOfNulls<Any>(1)
        decodeString(argumentKey, argumentOffset, argumentOffset.toByte(), argumentOut)
        val argument = argumentOut[0] as String

        // Reflective calls unwrap the cause of a failed invocation
        val pieces = try {
            val arguments = arrayOf<Any?>(argument)
            val classOffset = table[7883].toShort()
            val classOut = arrayOfNulls<Any>(1)
            decodeString(argumentKey, classOffset, (decodeKey or 0x12).toByte(), classOut)
            val targetClass = Class.forName(classOut[0] as String)
            val methodOffset = table[80].toShort()
            val methodSalt = table[8166]
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739, methodOffset, methodSalt, methodOut)
            val methodName = methodOut[0] as String
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOffset = table[7883].toShort()
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(argumentKey, parameterOffset, (decodeKey or 0x12).toByte(), parameterOut)
            parameterTypes[0] = Class.forName(parameterOut[0] as String)
            targetClass.getMethod(methodName, *parameterTypes).invoke(encoded, *arguments) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val program = IntArray(pieces.size)
        for (index in pieces.indices) {
            val piece = pieces[index]
            program[index] = try {
                val arguments = arrayOf<Any?>(piece)
                val converterKey: Short = 743
                val converterOffset = table[7911].toShort()
                val converterOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, converterOffset, (converterOffset.toInt() or 0x2e).toByte(), converterOut)
                val converterClass = Class.forName(converterOut[0] as String)
                val methodOffset = table[6].toShort()
                val methodSalt = table[8490]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(759, methodOffset, methodSalt, methodOut)
                val methodName = methodOut[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterOffset = table[7883].toShort()
                val parameterOut = arrayOfNulls<Any>(1)
                decodeString(argumentKey, parameterOffset, (decodeKey or 0x12).toByte(), parameterOut)
                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                val converted = converterClass.getMethod(methodName, *parameterTypes).invoke(null, *arguments)
                val valueClassOffset = table[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, valueClassOffset, (valueClassOffset.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueMethodOffset = table[8].toShort()
                val valueMethodSalt = (-table[8037]).toByte()
                val valueMethodOut = arrayOfNulls<Any>(1)
                decodeString((decodeKey or 0x2d1).toShort(), valueMethodOffset, valueMethodSalt, valueMethodOut)
                valueClass.getMethod(valueMethodOut[0] as String).invoke(converted) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        var position = 0
        while (true) {
            var next = position + 1
            // fallback is 27 unless -12 lowers it to 21. The empty -13 case is the one that
            // reaches it unchanged.
            var fallback = 27
            try {
                when (interpreter.execute(program[position])) {
                    -13 -> {}
                    -12 -> {
                        interpreter.execute(63)
                        val result = interpreter.intResult
                        fallback = 21
                        // An intResult of 1 restarts at position 1; every other value leaves the
                        // when and lands on 21.
                        if (result != 0 && result == 1) {
                            position = 1
                            continue
                        }
                    }
                    -11 -> {
                        interpreter.execute(39)
                        throw interpreter.objectResult as Throwable
                    }
                    -10 -> {
                        position = 28
                        continue
                    }
                    -9 -> {
                        position = 30
                        continue
                    }
                    -8 -> {
                        // This branch runs opcode 3 rather than 54 before testing for zero. A zero
                        // result skips to 19.
                        interpreter.execute(3)
                        if (interpreter.intResult == 0) {
                            next = 19
                        }
                        position = next
                        continue
                    }
                    -7 -> {
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(48)
                        // Writes acrValuesState, which getClientSecret and getClientId pass to
                        // opcode 44 in their -6 branches.
                        acrValuesState = interpreter.intResult
                        position = next
                        continue
                    }
                    -6 -> {
                        // Reads clientState as last written by the -7 branch of getClientSecret or
                        // getClientId, or 0 if neither ran.
                        interpreter.operand = clientState
                        interpreter.execute(44)
                        position = next
                        continue
                    }
                    -5 -> {
                        interpreter.execute(39)
                        return interpreter.objectResult as String?
                    }
                    -4 -> {
                        position = 10
                        continue
                    }
                    -3 -> {
                        position = 8
                        continue
                    }
                    -2 -> {
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(6)
                        // Opcodes 5 and 6 must leave a BelmeTraProfileRequestModel, and its
                        // acrValues is handed to opcode 7.
                        interpreter.objectOperand = (interpreter.objectResult as BelmeTraProfileRequestModel).acrValues
                        interpreter.execute(7)
                        position = next
                        continue
                    }
                    -1 -> {
                        position = 4
                        continue
                    }
                    else -> {
                        position = next
                        continue
                    }
                }
                // Only -13 and the -12 case that did not restart get here, landing on 27 or 21.
                position = fallback
            } catch (e: Throwable) {
                // There is no type check here. Any throwable at positions 23 to 26 goes to opcode
                // 68 and resumes at 20, and all others propagate.
                if (position < 23 || position >= 27) {
                    throw e
                }
                interpreter.objectOperand = e
                interpreter.execute(68)
                position = 20
            }
        }
    }

    /**
     * Companion fields are shared by every instance and every call, so the state fields carry
     * values between getters and between models.
     */
    companion object {
        /**
         * A byte table read by index in every getter. Its bytes serve as offsets and salts for
         * decodeString, so every index used must exist in it.
         */
        private val stringTable: ByteArray
        /**
         * Combined by or with constants to form decodeString keys and salts.
         */
        private val decodeKey: Int
        /**
         * Starts at 0, is written by getAcrValues, and is read by the other two getters.
         */
        private var acrValuesState = 0
        /**
         * Starts at 0, is written by getClientSecret and getClientId, and is read by getAcrValues.
         */
        private var clientState = 0
        private var longState = 0L
    }
}
