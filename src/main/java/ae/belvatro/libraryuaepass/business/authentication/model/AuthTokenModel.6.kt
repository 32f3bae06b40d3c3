/*
 * Two getters, component3 and component2, each build an int program at call time and run it
 * against a VirtualMachine bound to this model, returning the String the machine leaves behind.
 * Both follow the same order. decodeByteString fills one-slot holders with text taken from
 * encodedBytes. A reflectively found method splits the program text into parts, and a second
 * reflective pair turns each part into an Int opcode. A while loop then feeds the opcodes to
 * vm.execute and acts on the negative codes it returns. encodedBytes must be assigned before
 * either getter runs.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import com.google.gson.annotations.SerializedName as JsonKey
import device.VirtualMachine

// Two accessors that read the token type and the access token through reflective lookups
// and a small interpreter loop. Members used here and declared elsewhere in this class:
// private fun decodeByteString(i: Int, i1: Int, i2: Int, os: Array<Any?>)
// private fun rethrow(thrown: Throwable): RuntimeException
class AuthTokenModel() {

    /**
     * Shared by every instance and by both getters: encodedBytes and seedValue are read here, and
     * lastResult is overwritten by any call.
     */
    companion object {
        private var secondaryChar: Char = '\u0000'
        /**
         * Passed as vm.intOperand before execute(15) in the -6 arm of both getters; neither getter
         * assigns it.
         */
        private var seedValue: Int = 0
        /**
         * Written by the -7 arm of either getter from vm.intResult after execute(20).
         */
        private var lastResult: Int = 0
        /**
         * Reading this lateinit before assignment throws UninitializedPropertyAccessException,
         * which the outer catch sends through rethrow. Index 3435 is read, so it must hold at
         * least 3436 bytes, or ArrayIndexOutOfBoundsException follows.
         */
        private lateinit var encodedBytes: ByteArray
        private var primaryChar: Char = '\u0000'
    }

    /**
     * The annotation records the JSON key access_token; component2's -2 arm hands this field to
     * the machine as objectOperand.
     */
    @field:JsonKey(value = "access_token")
    private var accessToken: String? = null

    /**
     * The annotation records the JSON key token_type; component3's -2 arm hands this field to the
     * machine as objectOperand.
     */
    @field:JsonKey(value = "token_type")
    private var tokenType: String? = null

    /**
     * Returns the objectResult present when the loop meets code -5. tokenType is the only field it
     * reads, in the -2 arm. Any Throwable, including one raised by the program through -11, leaves
     * through rethrow.
     */
    fun component3(): String? {
        try {
            // The machine is bound to this model; the -2 arm later casts vm.objectResult back to
            // AuthTokenModel.
            val vm = VirtualMachine(this)
            val bytes = encodedBytes
            // Byte.toInt sign-extends, so the start index depends on this byte's sign: a seed of 5
            // gives 5 or 0x290 = 661, while any negative seed stays negative after the or.
            val programSeed = bytes[34]
            val programHolder = arrayOfNulls<Any>(1)
            // decodeByteString writes its result into slot 0 of the one-element holder, which is
            // then cast to String.
            decodeByteString(programSeed.toInt(), (programSeed.toInt() or 0x290).toShort().toInt(), 416, programHolder)
            var pc = 0
            val programText = programHolder[0] as String
            val argumentSeed = bytes[51]
            // With a seed of 3, the start is 3 or 0x140 = 323 and the end is 323 or 0xbd = 511.
            val argumentStart = (argumentSeed.toInt() or 0x140).toShort()
            val argumentHolder = arrayOfNulls<Any>(1)
            decodeByteString(argumentSeed.toInt(), argumentStart.toInt(), (argumentStart.toInt() or 0xbd).toShort().toInt(), argumentHolder)
            val argumentText = argumentHolder[0] as String
            val typeNameStart: Short = 320
            // 320 or 0xae is 494, so every class-name lookup in this getter passes the pair 320,
            // 494.
            val typeNameEnd = (typeNameStart.toInt() or 0xae).toShort()
            val parts = try {
                val arguments = arrayOf<Any?>(argumentText)
                // Negating a Byte yields an Int and toByte wraps it, so a stored -128 becomes 128
                // and then -128 again.
                val typeSeed = (-bytes[329]).toByte()
                val typeHolder = arrayOfNulls<Any>(1)
                decodeByteString(typeSeed.toInt(), typeNameStart.toInt(), typeNameEnd.toInt(), typeHolder)
                val receiverType = Class.forName(typeHolder[0] as String)
                val methodSeed: Byte = 71
                val methodHolder = arrayOfNulls<Any>(1)
                // 71 or 0x108 gives 335 as the start argument.
                decodeByteString(methodSeed.toInt(), (methodSeed.toInt() or 0x108).toShort().toInt(), 505, methodHolder)
                val methodName = methodHolder[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterSeed = (-bytes[329]).toByte()
                val parameterHolder = arrayOfNulls<Any>(1)
                decodeByteString(parameterSeed.toInt(), typeNameStart.toInt(), typeNameEnd.toInt(), parameterHolder)
                // The parameter type uses the same seed and index pair as receiverType, so both
                // resolve the same class name.
                parameterTypes[0] = Class.forName(parameterHolder[0] as String)
                // programText is the receiver and argumentText the single argument. A non-array
                // result fails the cast with ClassCastException, whose null cause makes the catch
                // rethrow it unchanged.
                receiverType.getMethod(methodName, *parameterTypes).invoke(programText, *arguments) as Array<*>
            } catch (e1: Throwable) {
                // Reflection failures are rethrown as their cause when there is one
                throw e1.cause ?: e1
            }
            // Turn each part of the program into an opcode
            val opcodes = IntArray(parts.size)
            // The pass maps parts[i] to opcodes[i], so pc indexes opcodes directly. A part that
            // cannot be converted aborts the whole getter.
            var index = 0
            while (index < parts.size) {
                val part = parts[index]
                val opcode = try {
                    val arguments = arrayOf<Any?>(part)
                    val table = encodedBytes
                    val converterSeed = (-table[329]).toByte()
                    val converterStart: Short = 339
                    val converterEnd: Short = 493
                    val converterHolder = arrayOfNulls<Any>(1)
                    // The boxed class below is resolved from the same seed and indexes, so the
                    // static conversion and the no-argument call run on one type.
                    decodeByteString(converterSeed.toInt(), converterStart.toInt(), converterEnd.toInt(), converterHolder)
                    val converterType = Class.forName(converterHolder[0] as String)
                    // table[3435] + 1 is an Int before toByte, so a stored 127 wraps to -128.
                    val parseSeed = (table[3435] + 1).toByte()
                    val parseStart: Short = 355
                    val parseHolder = arrayOfNulls<Any>(1)
                    // 355 or 0x94 is 503, the end argument for the method name.
                    decodeByteString(parseSeed.toInt(), parseStart.toInt(), (parseStart.toInt() or 0x94).toShort().toInt(), parseHolder)
                    val parseName = parseHolder[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val parameterSeed = (-table[329]).toByte()
                    val parameterHolder = arrayOfNulls<Any>(1)
                    decodeByteString(parameterSeed.toInt(), typeNameStart.toInt(), typeNameEnd.toInt(), parameterHolder)
                    parameterTypes[0] = Class.forName(parameterHolder[0] as String)
                    // The receiver is null, so the looked-up method has to be static; the part is
                    // its only argument.
                    val boxed = converterType.getMethod(parseName, *parameterTypes).invoke(null, *arguments)
                    val boxedSeed = (-table[329]).toByte()
                    val boxedHolder = arrayOfNulls<Any>(1)
                    decodeByteString(boxedSeed.toInt(), converterStart.toInt(), converterEnd.toInt(), boxedHolder)
                    val boxedType = Class.forName(boxedHolder[0] as String)
                    val unboxSeed = (-table[3]).toByte()
                    val unboxHolder = arrayOfNulls<Any>(1)
                    decodeByteString(unboxSeed.toInt(), 361, 502, unboxHolder)
                    // A no-argument method on the converted value yields the opcode. A null or
                    // non-Int result throws, and the build stops.
                    boxedType.getMethod(unboxHolder[0] as String).invoke(boxed) as Int
                } catch (e1: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so taking the cause surfaces the target's own exception.
                    throw e1.cause ?: e1
                }
                opcodes[index] = opcode
                index++
                pc = 0
            }
            // Each step runs opcodes[pc]. Negative returns select a host action, and every other
            // value advances pc by one. The loop ends only through the return at -5 or a throw.
            while (true) {
                // next defaults to pc + 1. Only the -8 arm redirects it, to 18, when execute(29)
                // leaves intResult at 0.
                var next = pc + 1
                try {
                    when (vm.execute(opcodes[pc])) {
                        -13 -> {
                            pc = 26
                            continue
                        }
                        -12 -> {
                            // After execute(37), an intResult of 1 jumps to 1, and any other value
                            // jumps to 20.
                            vm.execute(37)
                            val result = vm.intResult
                            if (result != 0 && result == 1) {
                                pc = 1
                                continue
                            }
                            pc = 20
                            continue
                        }
                        -11 -> {
                            vm.execute(23)
                            // Throws whatever execute(23) left in objectResult. A non-Throwable
                            // there raises ClassCastException, which the handler below treats like
                            // any other exception.
                            throw vm.objectResult as Throwable
                        }
                        -10 -> {
                            pc = 27
                            continue
                        }
                        -9 -> {
                            pc = 29
                            continue
                        }
                        -8 -> {
                            vm.execute(29)
                            if (vm.intResult == 0) {
                                next = 18
                            }
                        }
                        -7 -> {
                            vm.intOperand = 1
                            vm.execute(4)
                            vm.execute(20)
                            // Writes to shared companion state, so another instance's call can
                            // overwrite this value.
                            lastResult = vm.intResult
                        }
                        -6 -> {
                            vm.intOperand = seedValue
                            vm.execute(15)
                        }
                        -5 -> {
                            vm.execute(23)
                            // The getter's only return: the objectResult from execute(23), cast to
                            // String?, where null passes the cast.
                            return vm.objectResult as String?
                        }
                        -4 -> {
                            pc = 10
                            continue
                        }
                        -3 -> {
                            pc = 8
                            continue
                        }
                        -2 -> {
                            vm.intOperand = 1
                            vm.execute(4)
                            vm.execute(5)
                            // The cast throws if execute(5) left a different type. A null
                            // tokenType is passed on as it is.
                            vm.objectOperand = (vm.objectResult as AuthTokenModel).tokenType
                            vm.execute(6)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                        else -> {}
                    }
                    pc = next
                } catch (e1: Throwable) {
                    // Only exceptions raised while pc is 22 through 25 go back to the program,
                    // through objectOperand and execute(42), and it resumes at 19. A failure at pc
                    // 24 resumes at 19; one at pc 26 is rethrown.
                    if (pc < 22 || pc >= 26) {
                        throw e1
                    }
                    vm.objectOperand = e1
                    vm.execute(42)
                    pc = 19
                }
            }
        } catch (thrown: Throwable) {
            // Everything that escapes, from setup or from the loop, goes through rethrow, and the
            // RuntimeException it returns is thrown to the caller.
            throw rethrow(thrown)
        }
    }

    /**
     * Uses the same setup and conversion as component3 but its own program and jump table. It
     * reads accessToken in the -2 arm and returns the String present at -5.
     */
    fun component2(): String? {
        try {
            val vm = VirtualMachine(this)
            val bytes = encodedBytes
            val programSeed = bytes[34]
            val programHolder = arrayOfNulls<Any>(1)
            // The mask 0x204 and the end 369 are the only setup values that differ from
            // component3. A seed of 5 gives a start of 0x205 = 517.
            decodeByteString(programSeed.toInt(), (programSeed.toInt() or 0x204).toShort().toInt(), 369, programHolder)
            val programText = programHolder[0] as String
            val argumentSeed = bytes[51]
            val argumentStart = (argumentSeed.toInt() or 0x140).toShort()
            val argumentHolder = arrayOfNulls<Any>(1)
            decodeByteString(argumentSeed.toInt(), argumentStart.toInt(), (argumentStart.toInt() or 0xbd).toShort().toInt(), argumentHolder)
            val argumentText = argumentHolder[0] as String
            val typeNameStart: Short = 320
            val typeNameEnd = (typeNameStart.toInt() or 0xae).toShort()
            val parts = try {
                val arguments = arrayOf<Any?>(argumentText)
                val typeSeed = (-bytes[329]).toByte()
                val typeHolder = arrayOfNulls<Any>(1)
                decodeByteString(typeSeed.toInt(), typeNameStart.toInt(), typeNameEnd.toInt(), typeHolder)
                val receiverType = Class.forName(typeHolder[0] as String)
                val methodSeed: Byte = 71
                val methodHolder = arrayOfNulls<Any>(1)
                decodeByteString(methodSeed.toInt(), (methodSeed.toInt() or 0x108).toShort().toInt(), 505, methodHolder)
                val methodName = methodHolder[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterSeed = (-bytes[329]).toByte()
                val parameterHolder = arrayOfNulls<Any>(1)
                decodeByteString(parameterSeed.toInt(), typeNameStart.toInt(), typeNameEnd.toInt(), parameterHolder)
                parameterTypes[0] = Class.forName(parameterHolder[0] as String)
                receiverType.getMethod(methodName, *parameterTypes).invoke(programText, *arguments) as Array<*>
            } catch (e1: Throwable) {
                // Reflection failures are rethrown as their cause when there is one
                throw e1.cause ?: e1
            }
            // Turn each part of the program into an opcode
            val opcodes = IntArray(parts.size)
            // Conversion mirrors component3, with the same seeds and index pairs and one opcode
            // per part.
            var index = 0
            while (index < parts.size) {
                val part = parts[index]
                val opcode = try {
                    val arguments = arrayOf<Any?>(part)
                    val table = encodedBytes
                    val converterSeed = (-table[329]).toByte()
                    val converterStart: Short = 339
                    val converterEnd: Short = 493
                    val converterHolder = arrayOfNulls<Any>(1)
                    decodeByteString(converterSeed.toInt(), converterStart.toInt(), converterEnd.toInt(), converterHolder)
                    val converterType = Class.forName(converterHolder[0] as String)
                    val parseSeed = (table[3435] + 1).toByte()
                    val parseStart: Short = 355
                    val parseHolder = arrayOfNulls<Any>(1)
                    decodeByteString(parseSeed.toInt(), parseStart.toInt(), (parseStart.toInt() or 0x94).toShort().toInt(), parseHolder)
                    val parseName = parseHolder[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val parameterSeed = (-table[329]).toByte()
                    val parameterHolder = arrayOfNulls<Any>(1)
                    decodeByteString(parameterSeed.toInt(), typeNameStart.toInt(), typeNameEnd.toInt(), parameterHolder)
                    parameterTypes[0] = Class.forName(parameterHolder[0] as String)
                    val boxed = converterType.getMethod(parseName, *parameterTypes).invoke(null, *arguments)
                    val boxedSeed = (-table[329]).toByte()
                    val boxedHolder = arrayOfNulls<Any>(1)
                    decodeByteString(boxedSeed.toInt(), converterStart.toInt(), converterEnd.toInt(), boxedHolder)
                    val boxedType = Class.forName(boxedHolder[0] as String)
                    val unboxSeed = (-table[3]).toByte()
                    val unboxHolder = arrayOfNulls<Any>(1)
                    decodeByteString(unboxSeed.toInt(), 361, 502, unboxHolder)
                    boxedType.getMethod(unboxHolder[0] as String).invoke(boxed) as Int
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                opcodes[index] = opcode
                index++
            }
            var pc = 0
            while (true) {
                var next = pc + 1
                // target is where pc lands when an arm ends without continue: 38 after -17, and 32
                // after -16 when intResult is not 1. Every other arm sets pc itself.
                var target = 38
                try {
                    when (vm.execute(opcodes[pc])) {
                        -17 -> {}
                        -16 -> {
                            vm.execute(37)
                            val result = vm.intResult
                            target = 32
                            if (result != 0 && result == 1) {
                                pc = 1
                                continue
                            }
                        }
                        -15 -> {
                            vm.intOperand = 1
                            vm.execute(4)
                            vm.execute(5)
                            // objectResult!! throws NullPointerException when execute(5) left
                            // null. Otherwise its hashCode becomes the operand for execute(15).
                            vm.intOperand = vm.objectResult!!.hashCode()
                            vm.execute(15)
                            pc = next
                            continue
                        }
                        -14 -> {
                            vm.execute(23)
                            throw vm.objectResult as Throwable
                        }
                        -13 -> {
                            pc = 39
                            continue
                        }
                        -12 -> {
                            pc = 41
                            continue
                        }
                        -11 -> {
                            vm.execute(29)
                            if (vm.intResult == 0) {
                                // Code -11 branches on intResult: 0 sends it to 30, and anything
                                // else falls through to pc + 1.
                                next = 30
                            }
                            pc = next
                            continue
                        }
                        -10 -> {
                            pc = 8
                            continue
                        }
                        -9 -> {
                            pc = 19
                            continue
                        }
                        -8 -> {
                            vm.execute(29)
                            if (vm.intResult == 0) {
                                // When intResult is 0, -8 goes to 18; otherwise it continues at pc
                                // + 1.
                                next = 18
                            }
                            pc = next
                            continue
                        }
                        -7 -> {
                            vm.intOperand = 1
                            vm.execute(4)
                            vm.execute(20)
                            lastResult = vm.intResult
                            pc = next
                            continue
                        }
                        -6 -> {
                            vm.intOperand = seedValue
                            vm.execute(15)
                            pc = next
                            continue
                        }
                        -5 -> {
                            vm.execute(23)
                            return vm.objectResult as String?
                        }
                        -4 -> {
                            pc = 20
                            continue
                        }
                        -3 -> {
                            pc = 10
                            continue
                        }
                        -2 -> {
                            vm.intOperand = 1
                            vm.execute(4)
                            vm.execute(5)
                            // The cast throws if execute(5) left a different type. A null
                            // accessToken is handed on unchanged.
                            vm.objectOperand = (vm.objectResult as AuthTokenModel).accessToken
                            vm.execute(6)
                            pc = next
                            continue
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                        else -> {
                            // Opcodes whose result has no arm simply advance to the next step.
                            pc = next
                            continue
                        }
                    }
                    pc = target
                } catch (e1: Throwable) {
                    // Exceptions at pc 34 through 37 resume at 31 whatever their type. At pc 33,
                    // only an exception that is an instance of the class decoded from 368, 491
                    // resumes at 44. Anything else is rethrown, such as a non-matching exception
                    // at 33.
                    if (pc >= 34 && pc < 38) {
                        pc = 31
                    } else {
                        val errorTypeSeed = (-encodedBytes[329]).toByte()
                        val errorTypeHolder = arrayOfNulls<Any>(1)
                        decodeByteString(errorTypeSeed.toInt(), 368, 491, errorTypeHolder)
                        if (!Class.forName(errorTypeHolder[0] as String).isInstance(e1) || pc < 33 || pc >= 38) {
                            throw e1
                        }
                        pc = 44
                    }
                    // Both resuming paths hand the exception to the program as objectOperand
                    // before execute(42).
                    vm.objectOperand = e1
                    vm.execute(42)
                }
            }
        } catch (thrown: Throwable) {
            // Failures from setup or from the loop go through rethrow, and the RuntimeException it
            // returns is thrown to the caller.
            throw rethrow(thrown)
        }
    }

}
