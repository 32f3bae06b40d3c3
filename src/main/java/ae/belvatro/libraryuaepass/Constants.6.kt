package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.configuration.ConfigurationHandler
import kotlin.jvm.internal.Intrinsics
import vm.Interpreter

// Members used here, declared elsewhere in the class:
//   private fun decodeChars(cs: CharArray, cs1: CharArray, cs2: CharArray, i: Int, c: Char, os: Array<Any?>)
//   private fun decodeSeededString(isArr: IntArray, z: Boolean, bs: ByteArray, os: Array<Any?>)
//   private fun decodeByteString(i: Int, s: Short, i1: Int, os: Array<Any?>)

class Constants {

    // Resolves the base URL by running an encoded opcode program on an interpreter.
    fun getBaseURL(env: Environment, serverType: ConfigurationHandler.ServerType): String {
        fun decode(first: Int, second: Short, key: Byte): String {
            val out = arrayOfNulls<Any>(1)
            decodeByteString(first, second, key.toInt(), out)
            return out[0] as String
        }

        val interpreter = Interpreter(this, env, serverType)
        val mask = seed
        val target = decode(1618, (mask and 0x3d).toShort(), 73)
        val encoded = decode(1000, 1001, (mask and 0x14b).toByte())

        // Split the encoded program into its chunks.
        val chunks: Array<*>
        try {
            val ownerClass = Class.forName(decode(1000, 986, decodeKeys[1123]))
            val methodName = decode(1015, (1015 and 0xfed).toShort(), decodeKeys[50])
            val argClass = Class.forName(decode(1000, 986, decodeKeys[1123]))
            chunks = ownerClass.getMethod(methodName, argClass).invoke(target, encoded) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Convert every chunk into an opcode.
        val program = IntArray(chunks.size)
        for (index in chunks.indices) {
            val chunk = chunks[index]
            val value: Int
            try {
                val ownerClass = Class.forName(decode(1019, (1019 and 0xfdd).toShort(), decodeKeys[1123]))
                val methodName = decode(1035, 995, decodeKeys[5])
                val argClass = Class.forName(decode(1000, 986, decodeKeys[1123]))
                val converted = ownerClass.getMethod(methodName, argClass).invoke(null, chunk)
                val valueClass = Class.forName(decode(1019, (1019 and 0xfdd).toShort(), decodeKeys[1123]))
                value = valueClass.getMethod(decode(1041, 994, decodeKeys[0])).invoke(converted) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            program[index] = value
        }

        var pc = 0
        while (true) {
            val next = pc + 1
            try {
                pc = when (interpreter.execute(program[pc])) {
                    -110 -> 260
                    -109 -> {
                        interpreter.execute(68)
                        if (interpreter.intRegister != 0) 90 else 12
                    }
                    -108 -> 255
                    -107 -> {
                        interpreter.execute(68)
                        val value = interpreter.intRegister
                        if (value != 51 && value == 71) 143 else 152
                    }
                    -106 -> 250
                    -105 -> {
                        interpreter.execute(68)
                        if (interpreter.intRegister != 49) 108 else 167
                    }
                    -104 -> 245
                    -103 -> {
                        interpreter.execute(68)
                        val value = interpreter.intRegister
                        if (value != 0 && value == 1) 164 else 187
                    }
                    -102 -> 240
                    -101 -> {
                        interpreter.execute(68)
                        val value = interpreter.intRegister
                        if (value != 0 && value == 1) 53 else 68
                    }
                    -100 -> 113
                    -99 -> 233
                    -98 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 232 else next
                    }
                    -97 -> 17
                    -96 -> 222
                    -95 -> {
                        interpreter.execute(64)
                        if (interpreter.intRegister == 0) 221 else next
                    }
                    -94 -> 261
                    -93 -> 263
                    -92 -> {
                        interpreter.execute(71)
                        if (interpreter.intRegister == 0) 212 else next
                    }
                    -91 -> 1
                    -90 -> 199
                    -89 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 197 else next
                    }
                    -88 -> 246
                    -87 -> 248
                    -86 -> {
                        interpreter.execute(64)
                        if (interpreter.intRegister == 0) 186 else next
                    }
                    -85 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(15)
                        secondaryCache = interpreter.intRegister
                        next
                    }
                    -84 -> {
                        interpreter.operand = primaryCache
                        interpreter.execute(17)
                        next
                    }
                    -83 -> 95
                    -82 -> 177
                    -81 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 176 else next
                    }
                    -80 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(15)
                        primaryCache = interpreter.intRegister
                        next
                    }
                    -79 -> {
                        interpreter.operand = secondaryCache
                        interpreter.execute(17)
                        next
                    }
                    -78 -> 190
                    -77 -> {
                        interpreter.execute(57)
                        return interpreter.objectRegister as String
                    }
                    -76, -62 -> {
                        interpreter.pendingObject = ByteArray(0)
                        interpreter.execute(2)
                        next
                    }
                    -75, -61, -12 -> {
                        interpreter.pendingObject = IntArray(0)
                        interpreter.execute(2)
                        next
                    }
                    -74 -> 256
                    -73 -> 258
                    -72 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 142 else next
                    }
                    -71 -> 178
                    -70 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(15)
                        val argument = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(1109, 980, decodeKeys[3602]))
                            owner.getMethod(decode(2735, 998, decodeKeys[1594]), Int::class.javaPrimitiveType)
                                .invoke(null, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -69, -68, -67, -55, -54, -53, -43, -42, -41, -33, -32, -31, -23, -22, -21 -> {
                        interpreter.pendingObject = CharArray(0)
                        interpreter.execute(2)
                        next
                    }
                    -66 -> 138
                    -65 -> 125
                    -64 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 124 else next
                    }
                    -63 -> 161
                    -60 -> 120
                    -59 -> 223
                    -58 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 112 else next
                    }
                    -57 -> {
                        val result = try {
                            val owner = Class.forName(decode(1331, 972, decodeKeys[3602]))
                            owner.getMethod(decode(2710, 976, decodeKeys[1106])).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -56 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(15)
                        val argument = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(2676, 973, decodeKeys[3602]))
                            owner.getMethod(decode(2704, 995, decodeKeys[1106]), Int::class.javaPrimitiveType)
                                .invoke(null, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -52 -> 251
                    -51 -> 253
                    -50 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 94 else next
                    }
                    -49 -> {
                        interpreter.execute(57)
                        throw interpreter.objectRegister as Throwable
                    }
                    -48 -> {
                        interpreter.pendingObject = NoWhenBranchMatchedException()
                        interpreter.execute(2)
                        next
                    }
                    -47 -> 157
                    -46 -> {
                        interpreter.operand = 3
                        interpreter.execute(3)
                        interpreter.execute(15)
                        val first = interpreter.intRegister
                        interpreter.execute(15)
                        val second = interpreter.intRegister
                        interpreter.execute(15)
                        val third = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(1176, 985, decodeKeys[3602]))
                            owner.getMethod(
                                decode(2658, 983, decodeKeys[15]),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, first, second, third) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -45 -> {
                        interpreter.operand = 2
                        interpreter.execute(3)
                        interpreter.execute(15)
                        val first = interpreter.intRegister
                        interpreter.execute(15)
                        val second = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(2612, 968, decodeKeys[3602]))
                            owner.getMethod(
                                decode(2645, 988, decodeKeys[15]),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, first, second) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -44 -> {
                        interpreter.operand = -921887442
                        interpreter.execute(17)
                        next
                    }
                    -40 -> 88
                    -39 -> 73
                    -38 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 72 else next
                    }
                    -37 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.operand = if (interpreter.objectRegister is Environment.PRODUCTION) 1 else 0
                        interpreter.execute(17)
                        next
                    }
                    -36 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(55)
                        val argument = interpreter.longRegister
                        val result = try {
                            val owner = Class.forName(decode(1565, 969, decodeKeys[3602]))
                            owner.getMethod(decode(2591, 980, decodeKeys[1106]), Long::class.javaPrimitiveType)
                                .invoke(null, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -35 -> {
                        interpreter.operand = 2
                        interpreter.execute(3)
                        interpreter.execute(15)
                        val first = interpreter.intRegister
                        interpreter.execute(15)
                        val second = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(1294, 981, decodeKeys[3602]))
                            owner.getMethod(
                                decode(2581, 991, decodeKeys[1106]),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, first, second) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -34 -> {
                        interpreter.operand = -745318177
                        interpreter.execute(17)
                        next
                    }
                    -30 -> 241
                    -29 -> 243
                    -28 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 52 else next
                    }
                    -27 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.operand = if (interpreter.objectRegister is Environment.STAGING) 1 else 0
                        interpreter.execute(17)
                        next
                    }
                    -26 -> {
                        interpreter.operand = 5
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val first = interpreter.objectRegister as CharArray
                        interpreter.execute(4)
                        val second = interpreter.objectRegister as CharArray
                        interpreter.execute(4)
                        val third = interpreter.objectRegister as CharArray
                        interpreter.execute(15)
                        val count = interpreter.intRegister
                        interpreter.execute(15)
                        val key = interpreter.intRegister.toChar()
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(first, second, third, count, key, out)
                        interpreter.pendingObject = out[0] as String
                        interpreter.execute(2)
                        next
                    }
                    -25 -> {
                        val result = try {
                            val owner = Class.forName(decode(1331, 972, decodeKeys[3602]))
                            val first = (seed or 0x901).toShort().toInt()
                            owner.getMethod(decode(first, 979, decodeKeys[1106])).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -24 -> {
                        interpreter.operand = 3
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val receiver = interpreter.objectRegister
                        interpreter.execute(15)
                        val character = interpreter.intRegister.toChar()
                        interpreter.execute(15)
                        val argument = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(1246, 980, decodeKeys[3602]))
                            val methodName = decode(1477, 991, decodeKeys[1036])
                            val firstType = Class.forName(decode(1273, 980, decodeKeys[1123]))
                            owner.getMethod(
                                methodName,
                                firstType,
                                Char::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, receiver, character, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -20 -> 48
                    -19 -> 29
                    -18 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 28 else next
                    }
                    -17 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.operand = if (interpreter.objectRegister is Environment.QA) 1 else 0
                        interpreter.execute(17)
                        next
                    }
                    -16 -> 150
                    -15 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val receiver = interpreter.objectRegister
                        val result = try {
                            val owner = Class.forName(decode(1000, 986, decodeKeys[1123]))
                            owner.getMethod(decode(1133, 996, decodeKeys[0])).invoke(receiver)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.pendingObject = result
                        interpreter.execute(2)
                        next
                    }
                    -14 -> {
                        interpreter.operand = 3
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val values = interpreter.objectRegister as IntArray
                        interpreter.execute(15)
                        val flag = interpreter.intRegister != 0
                        interpreter.execute(4)
                        val bytes = interpreter.objectRegister as ByteArray
                        val out = arrayOfNulls<Any>(1)
                        decodeSeededString(values, flag, bytes, out)
                        interpreter.pendingObject = out[0] as String
                        interpreter.execute(2)
                        next
                    }
                    -13 -> {
                        interpreter.pendingObject = byteArrayOf(
                            1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 0, 1,
                            1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1
                        )
                        interpreter.execute(2)
                        next
                    }
                    -11 -> 24
                    -10 -> 213
                    -9 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 16 else next
                    }
                    -8 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.operand = if (interpreter.objectRegister is Environment.DEV) 1 else 0
                        interpreter.execute(17)
                        next
                    }
                    -7 -> 90
                    -6 -> 12
                    -5 -> {
                        interpreter.execute(71)
                        if (interpreter.intRegister == 0) 11 else next
                    }
                    -4 -> {
                        interpreter.pendingObject = ConfigurationHandler.ServerType.N6
                        interpreter.execute(2)
                        next
                    }
                    -3 -> {
                        interpreter.operand = 2
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val value = interpreter.objectRegister
                        interpreter.execute(4)
                        Intrinsics.checkNotNullParameter(value, interpreter.objectRegister as String?)
                        next
                    }
                    -2 -> {
                        interpreter.pendingObject = ""
                        interpreter.execute(2)
                        next
                    }
                    -1 -> 154
                    else -> next
                }
            } catch (t: Throwable) {
                // Only instructions 207 until 213 have an exception handler.
                if (pc < 207 || pc >= 213) {
                    throw t
                }
                interpreter.pendingObject = t
                interpreter.execute(96)
                pc = 198
            }
        }
    }

    companion object {
        private lateinit var charTable: CharArray
        private var charKey: Char = '\u0000'
        private val decodeKeys: ByteArray
        private val seed: Int
        private var primaryCache: Int = 0
        private var secondaryCache: Int = 0
        private var decodeCounter: Int = 0
    }
}
