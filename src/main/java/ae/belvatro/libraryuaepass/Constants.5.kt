/*
 * Builds the OTHER_POSSIBLE_ACTIONS list on every read by turning an encoded string into an
 * integer program and running it on an Interpreter bound to this object. Class and method names
 * for the reflective conversion calls are decoded at run time. A program counter then steps
 * through the opcodes, where negative execute results pick jumps or special actions. The loop ends
 * only by returning the interpreter's object result or by throwing, and sharedInput and
 * sharedOutput pass values between the program and this object.
 */
package ae.belvatro.libraryuaepass

import device.Interpreter

object Constants {

    private var charSeed: Char = '\u0000'
    /**
     * Read at fixed indices 0, 5, 50 and 1123 as decode keys, so it must hold at least 1124 bytes.
     */
    private val decodeTable: ByteArray
    private val decodeSeed: Int
    private var sharedInput = 0
    /**
     * Written by the -7 branch with the interpreter's int result.
     */
    private var sharedOutput = 0
    private var sharedState = 0

    val OTHER_POSSIBLE_ACTIONS: List<String>
        get() {
            // A fresh interpreter on each read, so only this object's fields persist between
            // reads.
            val interpreter = Interpreter(this)

            // Decodes one string through the class's string table
            fun decode(seed: Int, offset: Short, key: Int): String {
                // One-slot array used as an out parameter; the cast throws if the slot is not a
                // String.
                val out = arrayOfNulls<Any>(1)
                decodeString(seed, offset, key, out)
                return out[0] as String
            }

            val encodedProgram = decode(2738, 841, (841 and 0xff).toByte().toInt())
            val argument = decode(1000, 1001, (decodeSeed and 0x14b).toByte().toInt())
            val items: Array<Any?>
            try {
                val targetClass = Class.forName(decode(1000, 986, decodeTable[1123].toInt()))
                // Offset is 1015 and 0xfed, which is 997.
                val methodName = decode(1015, (1015 and 0xfed).toShort(), decodeTable[50].toInt())
                val parameterType = Class.forName(decode(1000, 986, decodeTable[1123].toInt()))
                @Suppress("UNCHECKED_CAST")
                items = targetClass.getMethod(methodName, parameterType).invoke(encodedProgram, argument) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the cause is rethrown to surface
                // the original one.
                throw e.cause ?: e
            }

            // One opcode per decoded item; pc must stay inside this array or indexing throws.
            val program = IntArray(items.size)
            for (index in items.indices) {
                val item = items[index]
                try {
                    val targetClass = Class.forName(decode(1019, (1019 and 0xfdd).toShort(), decodeTable[1123].toInt()))
                    val methodName = decode(1035, 995, decodeTable[5].toInt())
                    val parameterType = Class.forName(decode(1000, 986, decodeTable[1123].toInt()))
                    // A static call converts the item, then an instance call on the result yields
                    // the Int opcode.
                    val converted = targetClass.getMethod(methodName, parameterType).invoke(null, item)
                    val valueClass = Class.forName(decode(1019, (1019 and 0xfdd).toShort(), decodeTable[1123].toInt()))
                    program[index] = valueClass.getMethod(decode(1041, 994, decodeTable[0].toInt())).invoke(converted) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Runs the opcode program; negative results of execute are control-flow instructions
            var pc = 0
            while (true) {
                // Falls through to the next opcode unless a branch sets another target.
                var next = pc + 1
                try {
                    when (interpreter.execute(program[pc])) {
                        -18 -> next = 43
                        -17 -> {
                            interpreter.execute(68)
                            val result = interpreter.intResult
                            // The condition reduces to result == 39: 39 jumps to 1, anything else
                            // to 34.
                            next = if (result != 3 && result == 39) 1 else 34
                        }
                        -16 -> next = 38
                        -15 -> {
                            interpreter.execute(68)
                            val result = interpreter.intResult
                            // Reduces to result == 79: 79 jumps to 20, anything else to 8.
                            next = if (result != 12 && result == 79) 20 else 8
                        }
                        -4 -> next = 24
                        -14 -> next = 44
                        -13 -> next = 46
                        -12 -> {
                            interpreter.execute(64)
                            // A zero result jumps to 32; otherwise execution falls through.
                            if (interpreter.intResult == 0) {
                                next = 32
                            }
                        }
                        -11 -> {
                            interpreter.execute(57)
                            throw interpreter.objectResult as Throwable
                        }
                        -10 -> next = 39
                        -9 -> next = 41
                        -8 -> {
                            interpreter.execute(64)
                            if (interpreter.intResult == 0) {
                                next = 18
                            }
                        }
                        -7 -> {
                            interpreter.intOperand = 1
                            interpreter.execute(3)
                            interpreter.execute(15)
                            sharedOutput = interpreter.intResult
                        }
                        -6 -> {
                            interpreter.intOperand = sharedInput
                            interpreter.execute(17)
                        }
                        -5 -> {
                            interpreter.execute(57)
                            @Suppress("UNCHECKED_CAST")
                            return interpreter.objectResult as List<String>
                        }
                        -3 -> next = 10
                        -2 -> {
                            interpreter.objectOperand = field
                            interpreter.execute(2)
                        }
                        -1 -> next = 3
                    }
                } catch (e: Throwable) {
                    // Only failures at pc 21 to 23 or 35 to 37 are handled, resuming at 19 or 33;
                    // any other pc rethrows.
                    next = when (pc) {
                        in 21 until 24 -> 19
                        in 35 until 38 -> 33
                        else -> throw e
                    }
                    // The caught exception goes to the interpreter through opcode 96 before
                    // resuming at the handler.
                    interpreter.objectOperand = e
                    interpreter.execute(96)
                }
                pc = next
            }
        }
}
