package ae.belvatro.libraryuaepass.business.authentication.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language
import vm.Interpreter
import device.InstructionInterpreter
import kotlin.jvm.internal.Intrinsics
import device.Interpreter

data class BelmeTraAccessTokenRequestModel(
    val environment: Environment,
    val clientId: String,
    val clientSecret: String,
    val scheme: String,
    val failureHost: String,
    val successHost: String,
    val redirectUrl: String,
    val scope: String,
    val responseType: String,
    val acrValues: String,
    val state: String,
    val locale: Language
) {

        override fun toString(): String {
        try {
            val interpreter = Interpreter(this)
            val mask = baseValue
            val table = byteTable
            val textKey = (-table[1]).toByte()
            val textHolder = arrayOfNulls<Any>(1)
            decodeBytes(mask and 0x1ee, 1452, textKey.toShort(), textHolder)
            val text = textHolder[0] as String
            val typeIndex = 7686
            val argumentHolder = arrayOfNulls<Any>(1)
            decodeBytes(986, typeIndex, (mask and 0x1ca).toByte().toShort(), argumentHolder)
            val argument = argumentHolder[0] as String
            val typeOffset = 971

            // Split the decoded text into the parts that make up the opcode list.
            val parts = try {
                val arguments = arrayOf<Any?>(argument)
                val ownerHolder = arrayOfNulls<Any>(1)
                decodeBytes(typeOffset, typeIndex, table[7852].toShort(), ownerHolder)
                val owner = Class.forName(ownerHolder[0] as String)
                val nameHolder = arrayOfNulls<Any>(1)
                decodeBytes(982, 7671, table[11].toShort(), nameHolder)
                val methodName = nameHolder[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeHolder = arrayOfNulls<Any>(1)
                decodeBytes(typeOffset, typeIndex, table[7852].toShort(), typeHolder)
                parameterTypes[0] = Class.forName(typeHolder[0] as String)
                owner.getMethod(methodName, *parameterTypes).invoke(text, *arguments) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Turn every part into an integer opcode.
            val opcodes = IntArray(parts.size)
            for (index in parts.indices) {
                val part = parts[index]
                val opcode = try {
                    val arguments = arrayOf<Any?>(part)
                    val ownerOffset = 970
                    val ownerIndex = 7667
                    val ownerHolder = arrayOfNulls<Any>(1)
                    decodeBytes(ownerOffset, ownerIndex, byteTable[7852].toShort(), ownerHolder)
                    val owner = Class.forName(ownerHolder[0] as String)
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(980, 7651, byteTable[5].toShort(), nameHolder)
                    val methodName = nameHolder[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val typeHolder = arrayOfNulls<Any>(1)
                    decodeBytes(typeOffset, typeIndex, byteTable[7852].toShort(), typeHolder)
                    parameterTypes[0] = Class.forName(typeHolder[0] as String)
                    val converted = owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments)
                    val valueOwnerHolder = arrayOfNulls<Any>(1)
                    decodeBytes(ownerOffset, ownerIndex, byteTable[7852].toShort(), valueOwnerHolder)
                    val valueOwner = Class.forName(valueOwnerHolder[0] as String)
                    val valueNameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(979, 7645, byteTable[8202].toShort(), valueNameHolder)
                    valueOwner.getMethod(valueNameHolder[0] as String).invoke(converted) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                opcodes[index] = opcode
            }

            // Run the opcodes; a failure at positions 235 to 238 is handed to the handler at 233.
            var position = 0
            while (true) {
                val next = position + 1
                try {
                    when (interpreter.step(opcodes[position])) {
                        -67 -> {
                            position = 239
                            continue
                        }
                        -66 -> {
                            interpreter.step(63)
                            position = if (interpreter.poppedInt != 0) 220 else 234
                            continue
                        }
                        -65 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.intRegister = interpreter.poppedObject!!.hashCode()
                            interpreter.step(46)
                        }
                        -64 -> {
                            interpreter.step(39)
                            throw interpreter.poppedObject as Throwable
                        }
                        -63 -> {
                            position = 240
                            continue
                        }
                        -62 -> {
                            position = 242
                            continue
                        }
                        -61 -> {
                            interpreter.step(55)
                            if (interpreter.poppedInt == 0) {
                                position = 232
                                continue
                            }
                        }
                        -60 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(49)
                            storedValue = interpreter.poppedInt
                        }
                        -59 -> {
                            interpreter.intRegister = loadedValue
                            interpreter.step(46)
                        }
                        -58 -> {
                            interpreter.step(39)
                            return interpreter.poppedObject as String
                        }
                        -57 -> {
                            position = 1
                            continue
                        }
                        -56 -> {
                            position = 222
                            continue
                        }
                        -55 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = interpreter.poppedObject!!.toString()
                            interpreter.step(8)
                        }
                        -54 -> {
                            interpreter.intRegister = 2
                            interpreter.step(6)
                            interpreter.step(7)
                            val target = interpreter.poppedObject
                            interpreter.step(49)
                            val character = interpreter.poppedInt.toChar()
                            val result = try {
                                val arguments = arrayOf<Any?>(character)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(964, 444, byteTable[7852].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(981, 422, byteTable[8368].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String, Char::class.javaPrimitiveType)
                                    .invoke(target, *arguments)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.objectRegister = result
                            interpreter.step(8)
                        }
                        -53 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).locale
                            interpreter.step(8)
                        }
                        -52 -> {
                            interpreter.intRegister = 39579
                            interpreter.step(46)
                        }
                        -51 -> {
                            val result = try {
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(957, 402, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(975, byteTable[5].toInt(), byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String).invoke(null) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -50 -> {
                            interpreter.intRegister = 2
                            interpreter.step(6)
                            interpreter.step(49)
                            val first = interpreter.poppedInt
                            interpreter.step(49)
                            val second = interpreter.poppedInt
                            val result = try {
                                val arguments = arrayOf<Any?>(first, second)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(970, byteTable[7924].toInt(), byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(976, byteTable[758].toInt(), byteTable[22].toShort(), nameHolder)
                                owner.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                ).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -49 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).state
                            interpreter.step(8)
                        }
                        -48 -> {
                            interpreter.objectRegister = CharArray(0)
                            interpreter.step(8)
                        }
                        -47 -> {
                            val result = try {
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(957, 402, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(965, byteTable[7886].toInt(), byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String).invoke(null) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.longRegister = result
                            interpreter.step(194)
                        }
                        -46 -> {
                            interpreter.intRegister = 44640
                            interpreter.step(46)
                        }
                        -45 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).acrValues
                            interpreter.step(8)
                        }
                        -44 -> {
                            interpreter.objectRegister = CharArray(0)
                            interpreter.step(8)
                        }
                        -43 -> {
                            val result = try {
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(957, 402, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(962, baseValue and 0x1c7, byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String).invoke(null) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.longRegister = result
                            interpreter.step(194)
                        }
                        -42 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).responseType
                            interpreter.step(8)
                        }
                        -41 -> {
                            interpreter.objectRegister = CharArray(0)
                            interpreter.step(8)
                        }
                        -40 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(49)
                            val value = interpreter.poppedInt
                            val result = try {
                                val arguments = arrayOf<Any?>(value)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(958, 235, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(980, -byteTable[7878], byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    .invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -39 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).scope
                            interpreter.step(8)
                        }
                        -38 -> {
                            interpreter.objectRegister = CharArray(0)
                            interpreter.step(8)
                        }
                        -37 -> {
                            interpreter.intRegister = 3
                            interpreter.step(6)
                            interpreter.step(49)
                            val first = interpreter.poppedInt
                            interpreter.step(49)
                            val second = interpreter.poppedInt
                            interpreter.step(49)
                            val third = interpreter.poppedInt
                            val result = try {
                                val arguments = arrayOf<Any?>(first, second, third)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(965, baseValue and 0x1e4, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(984, baseValue and 0x1cf, byteTable[22].toShort(), nameHolder)
                                owner.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                ).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -36 -> {
                            interpreter.intRegister = 16796247
                            interpreter.step(46)
                        }
                        -35 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).redirectUrl
                            interpreter.step(8)
                        }
                        -34 -> {
                            interpreter.objectRegister = CharArray(0)
                            interpreter.step(8)
                        }
                        -33 -> {
                            interpreter.intRegister = 35491
                            interpreter.step(46)
                        }
                        -32 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).successHost
                            interpreter.step(8)
                        }
                        -31 -> {
                            interpreter.intRegister = 3
                            interpreter.step(6)
                            interpreter.step(49)
                            val first = interpreter.poppedInt
                            interpreter.step(201)
                            val second = interpreter.poppedFloat
                            interpreter.step(201)
                            val third = interpreter.poppedFloat
                            val result = try {
                                val arguments = arrayOf<Any?>(first, second, third)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(964, 138, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(970, baseValue and 0x1f4, byteTable[7899].toShort(), nameHolder)
                                owner.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType
                                ).invoke(null, *arguments) as Float
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.floatRegister = result
                            interpreter.step(187)
                        }
                        -30 -> {
                            interpreter.intRegister = 4
                            interpreter.step(6)
                            interpreter.step(7)
                            val target = interpreter.poppedObject
                            interpreter.step(49)
                            val character = interpreter.poppedInt.toChar()
                            interpreter.step(49)
                            val second = interpreter.poppedInt
                            interpreter.step(49)
                            val third = interpreter.poppedInt
                            val result = try {
                                val arguments = arrayOf<Any?>(target, character, second, third)
                                val ownerOffset = 965
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(ownerOffset, 505, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(980, 274, byteTable[8202].toShort(), nameHolder)
                                val methodName = nameHolder[0] as String
                                val parameterTypes = arrayOfNulls<Class<*>>(4)
                                val typeHolder = arrayOfNulls<Any>(1)
                                decodeBytes(ownerOffset, 470, byteTable[7852].toShort(), typeHolder)
                                parameterTypes[0] = Class.forName(typeHolder[0] as String)
                                parameterTypes[1] = Char::class.javaPrimitiveType
                                parameterTypes[2] = Int::class.javaPrimitiveType
                                parameterTypes[3] = Int::class.javaPrimitiveType
                                owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -29 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).failureHost
                            interpreter.step(8)
                        }
                        -28 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(209)
                            val value = interpreter.poppedLong
                            val result = try {
                                val arguments = arrayOf<Any?>(value)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(954, 191, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(965, 159, byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String, Long::class.javaPrimitiveType)
                                    .invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -27 -> {
                            interpreter.intRegister = 48875
                            interpreter.step(46)
                        }
                        -26 -> {
                            val result = try {
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(957, 402, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(976, 201, byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String).invoke(null) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -25 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).scheme
                            interpreter.step(8)
                        }
                        -24 -> {
                            interpreter.intRegister = 2
                            interpreter.step(6)
                            interpreter.step(49)
                            val value = interpreter.poppedInt
                            interpreter.step(7)
                            val chars = interpreter.poppedObject as CharArray
                            val holder = arrayOfNulls<Any>(1)
                            decodeChars(value, chars, holder)
                            interpreter.objectRegister = holder[0] as String?
                            interpreter.step(8)
                        }
                        -23 -> {
                            interpreter.objectRegister = CharArray(0)
                            interpreter.step(8)
                        }
                        -22 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(49)
                            val value = interpreter.poppedInt
                            val result = try {
                                val arguments = arrayOf<Any?>(value)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(958, 235, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(980, 207, byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    .invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -21 -> {
                            interpreter.intRegister = 45631
                            interpreter.step(46)
                        }
                        -20 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).clientSecret
                            interpreter.step(8)
                        }
                        -19 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(49)
                            val value = interpreter.poppedInt
                            val result = try {
                                val arguments = arrayOf<Any?>(value)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(969, 268, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(970, 251, byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    .invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -18 -> {
                            interpreter.intRegister = 2
                            interpreter.step(6)
                            interpreter.step(7)
                            val first = interpreter.poppedObject
                            interpreter.step(7)
                            val second = interpreter.poppedObject
                            val result = try {
                                val arguments = arrayOf<Any?>(first, second)
                                val ownerOffset = 965
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(ownerOffset, 505, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(980, 274, byteTable[8202].toShort(), nameHolder)
                                val methodName = nameHolder[0] as String
                                val parameterTypes = arrayOfNulls<Class<*>>(2)
                                val parameterIndex = 470
                                val firstTypeHolder = arrayOfNulls<Any>(1)
                                decodeBytes(ownerOffset, parameterIndex, byteTable[7852].toShort(), firstTypeHolder)
                                parameterTypes[0] = Class.forName(firstTypeHolder[0] as String)
                                val secondTypeHolder = arrayOfNulls<Any>(1)
                                decodeBytes(ownerOffset, parameterIndex, byteTable[7852].toShort(), secondTypeHolder)
                                parameterTypes[1] = Class.forName(secondTypeHolder[0] as String)
                                owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -17 -> {
                            interpreter.intRegister = 2
                            interpreter.step(6)
                            interpreter.step(201)
                            val first = interpreter.poppedFloat
                            interpreter.step(201)
                            val second = interpreter.poppedFloat
                            val result = try {
                                val arguments = arrayOf<Any?>(first, second)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(964, 301, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(981, 279, byteTable[758].toShort(), nameHolder)
                                owner.getMethod(
                                    nameHolder[0] as String,
                                    Float::class.javaPrimitiveType, Float::class.javaPrimitiveType
                                ).invoke(null, *arguments) as Float
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.floatRegister = result
                            interpreter.step(187)
                        }
                        -16 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).clientId
                            interpreter.step(8)
                        }
                        -15 -> {
                            interpreter.intRegister = 2
                            interpreter.step(6)
                            interpreter.step(7)
                            val target = interpreter.poppedObject
                            interpreter.step(7)
                            val value = interpreter.poppedObject
                            val result = try {
                                val arguments = arrayOf<Any?>(value)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(964, 444, byteTable[7852].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(981, 422, byteTable[8368].toShort(), nameHolder)
                                val methodName = nameHolder[0] as String
                                val parameterTypes = arrayOfNulls<Class<*>>(1)
                                val typeHolder = arrayOfNulls<Any>(1)
                                decodeBytes(typeOffset, typeIndex, byteTable[7852].toShort(), typeHolder)
                                parameterTypes[0] = Class.forName(typeHolder[0] as String)
                                owner.getMethod(methodName, *parameterTypes).invoke(target, *arguments)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.objectRegister = result
                            interpreter.step(8)
                        }
                        -14 -> {
                            val result = try {
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(957, 402, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(964, 323, byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String).invoke(null) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -13 -> {
                            interpreter.intRegister = 57121
                            interpreter.step(46)
                        }
                        -12 -> {
                            val result = try {
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(965, 355, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameOffset = 975
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(nameOffset, nameOffset and 0x57e, byteTable[9].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String).invoke(null) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.longRegister = result
                            interpreter.step(194)
                        }
                        -11 -> {
                            val result = try {
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(957, 402, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(968, 373, byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String).invoke(null) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -10 -> {
                            interpreter.intRegister = 2
                            interpreter.step(6)
                            interpreter.step(7)
                            val target = interpreter.poppedObject
                            interpreter.step(7)
                            val value = interpreter.poppedObject
                            val result = try {
                                val arguments = arrayOf<Any?>(value)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(964, 444, byteTable[7852].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(981, 422, byteTable[8368].toShort(), nameHolder)
                                val methodName = nameHolder[0] as String
                                val parameterTypes = arrayOfNulls<Class<*>>(1)
                                val typeHolder = arrayOfNulls<Any>(1)
                                decodeBytes(typeOffset, 417, byteTable[7852].toShort(), typeHolder)
                                parameterTypes[0] = Class.forName(typeHolder[0] as String)
                                owner.getMethod(methodName, *parameterTypes).invoke(target, *arguments)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.objectRegister = result
                            interpreter.step(8)
                        }
                        -9 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            interpreter.objectRegister = (interpreter.poppedObject as BelmeTraAccessTokenRequestModel).environment
                            interpreter.step(8)
                        }
                        -8 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            val value = interpreter.poppedObject
                            val result = try {
                                val arguments = arrayOf<Any?>(value)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(964, 444, byteTable[7852].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val parameterTypes = arrayOfNulls<Class<*>>(1)
                                val typeHolder = arrayOfNulls<Any>(1)
                                decodeBytes(typeOffset, typeIndex, byteTable[7852].toShort(), typeHolder)
                                parameterTypes[0] = Class.forName(typeHolder[0] as String)
                                owner.getDeclaredConstructor(*parameterTypes).newInstance(*arguments)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.objectRegister = result
                            interpreter.step(8)
                        }
                        -7 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(7)
                            val target = interpreter.poppedObject
                            val result = try {
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(typeOffset, typeIndex, byteTable[7852].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameOffset = 981
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(nameOffset, nameOffset and 0x5e3, byteTable[8202].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String).invoke(target)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.objectRegister = result
                            interpreter.step(8)
                        }
                        -6 -> {
                            interpreter.intRegister = 3
                            interpreter.step(6)
                            interpreter.step(49)
                            val first = interpreter.poppedInt
                            interpreter.step(49)
                            val second = interpreter.poppedInt
                            interpreter.step(49)
                            val character = interpreter.poppedInt.toChar()
                            val holder = arrayOfNulls<Any>(1)
                            decodeSegment(first, second, character, holder)
                            interpreter.objectRegister = holder[0] as String?
                            interpreter.step(8)
                        }
                        -5 -> {
                            interpreter.intRegister = 2
                            interpreter.step(6)
                            interpreter.step(7)
                            val target = interpreter.poppedObject
                            interpreter.step(49)
                            val value = interpreter.poppedInt
                            val result = try {
                                val arguments = arrayOf<Any?>(target, value)
                                val ownerOffset = 965
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(ownerOffset, 505, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(972, 484, byteTable[8170].toShort(), nameHolder)
                                val methodName = nameHolder[0] as String
                                val parameterTypes = arrayOfNulls<Class<*>>(2)
                                val typeHolder = arrayOfNulls<Any>(1)
                                decodeBytes(ownerOffset, 470, byteTable[7852].toShort(), typeHolder)
                                parameterTypes[0] = Class.forName(typeHolder[0] as String)
                                parameterTypes[1] = Int::class.javaPrimitiveType
                                owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -4 -> {
                            interpreter.objectRegister = ""
                            interpreter.step(8)
                        }
                        -3 -> {
                            interpreter.intRegister = 1
                            interpreter.step(6)
                            interpreter.step(49)
                            val value = interpreter.poppedInt
                            val result = try {
                                val arguments = arrayOf<Any?>(value)
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(966, 542, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(969, 522, byteTable[27].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    .invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.intRegister = result
                            interpreter.step(46)
                        }
                        -2 -> {
                            val result = try {
                                val ownerOffset = 963
                                val ownerHolder = arrayOfNulls<Any>(1)
                                decodeBytes(ownerOffset, ownerOffset and 0xe70, byteTable[8368].toShort(), ownerHolder)
                                val owner = Class.forName(ownerHolder[0] as String)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(975, 553, byteTable[8170].toShort(), nameHolder)
                                owner.getMethod(nameHolder[0] as String).invoke(null) as Float
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            interpreter.floatRegister = result
                            interpreter.step(187)
                        }
                        -1 -> {
                            position = 216
                            continue
                        }
                        else -> {
                        }
                    }
                    position = next
                } catch (e1: Throwable) {
                    if (position < 235 || position >= 239) {
                        throw e1
                    }
                    interpreter.objectRegister = e1
                    interpreter.step(67)
                    position = 233
                }
            }
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

        /*
     * Holds three optional strings for a token request and sets each one by running a small
     * instruction program rather than by a direct assignment. Every setter decodes its own program
     * text from the shared byte table through decodeString, splits it into tokens and turns each token
     * into an integer opcode. Both of those steps use reflective calls whose class and method names
     * are decoded the same way. The opcodes then drive an InstructionInterpreter built over this
     * instance and the incoming value, and negative codes returned by the interpreter make the setter
     * jump, branch, store the field, check for null or return. Two companion counters carry values
     * between calls and between setters, and any failure while preparing a program is rethrown,
     * unwrapped to its cause when it has one.
     */


    

    /**
     * Assigned only in the -4 case of setSuccessHost, from the second of two results that
     * instruction 7 yields.
     */

    /**
     * Assigned only in the -4 case of setScope.
     */

    /**
     * Assigned only in the -4 case of setState.
     */

    /**
     * Sets successHost only if the interpreted program reaches code -4; otherwise the method
     * returns on -7 or ends by throwing.
     */
    fun setSuccessHost(pSuccessHost: String?) {
        // The interpreter is built over this instance and the raw value, and the -4 and -3 cases
        // later read a model object and a string back from it.
        val interpreter = InstructionInterpreter(this, pSuccessHost)
        val bytes = encodedBytes
        // decodeString hands back its result through slot 0 of a one-element array, which is why
        // every decode allocates an out array and casts element 0.
        val programOut = arrayOfNulls<Any>(1)
        // The index and key differ per setter (878 and 1560 here), so each setter runs its own
        // program, while the separator and class names use keys shared by all three.
        decodeString(878, 1560, (-bytes[1]).toByte().toShort(), programOut)
        var pc = 0
        val program = programOut[0] as String?
        val nameKey = 7686
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(986, nameKey, (keySeed and 0x1ca).toByte().toShort(), separatorOut)
        val separator = separatorOut[0] as String?
        var failure: Throwable? = null
        val typeNameIndex = 971
        // Stays null if the split throws, in which case the opcode and interpreter stages are
        // skipped entirely.
        var parts: Array<*>? = null
        // The encoded program is split into its opcode tokens by reflection.
        try {
            val splitArgs = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), typeOut)
            val splitOwner = Class.forName(typeOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(982, 7671, bytes[11].toShort(), nameOut)
            val splitName = nameOut[0] as String?
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), parameterOut)
            parameterTypes[0] = Class.forName(parameterOut[0] as String?)
            // The split method is looked up by name with one parameter and invoked on the program
            // string with the separator. A null result fails the cast to Array and is recorded
            // like any other failure.
            parts = splitOwner.getMethod(splitName, *parameterTypes).invoke(program, *splitArgs) as Array<*>
        } catch (e: Throwable) {
            failure = e
        }
        if (parts != null) {
            // Holds one integer per token, filled in order. On a parse error the loop stops and
            // later slots stay 0, but they are never run because failure is then set.
            val opcodes = IntArray(parts.size)
            var index = 0
            // Each token is turned into an integer opcode by reflection.
            while (index < parts.size) {
                val part = parts[index]
                val value: Int = try {
                    val parseArgs = arrayOf<Any?>(part)
                    val ownerIndex = 970
                    val ownerKey = 7667
                    val table = encodedBytes
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), ownerOut)
                    val parseOwner = Class.forName(ownerOut[0] as String?)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeString(980, 7651, table[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String?
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeString(typeNameIndex, nameKey, table[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String?)
                    // invoke with a null receiver means the parse method is static; its boxed
                    // result is then unboxed through a no-argument method on the decoded box type.
                    val parsed = parseOwner.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val boxOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), boxOut)
                    val boxType = Class.forName(boxOut[0] as String?)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeString(979, 7645, table[8202].toShort(), valueNameOut)
                    boxType.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                opcodes[index] = value
                index++
                pc = 0
            }
            if (failure == null) {
                // This loop is left only by return on -7 or by an exception from the interpreter,
                // a cast or the null check. Such exceptions escape directly, without the cause
                // unwrapping at the end.
                while (true) {
                    // By default the following index runs next. Non-negative codes and the handled
                    // cases that do not jump take this path.
                    var next = pc + 1
                    when (interpreter.execute(opcodes[pc])) {
                        -15 -> {
                            // Unconditional jumps set pc and skip the default advance. For
                            // example, -15 always resumes at opcode 1, and -14 always resumes at
                            // opcode 32.
                            pc = 1
                            continue
                        }
                        -14 -> {
                            pc = 32
                            continue
                        }
                        -13 -> {
                            // Conditional branch that runs instruction 3 as a test. From pc 5, a
                            // zero result goes to 31 and any other result goes to 6.
                            interpreter.execute(3)
                            if (interpreter.result == 0) {
                                next = 31
                            }
                        }
                        -12 -> {
                            pc = 11
                            continue
                        }
                        -11 -> {
                            pc = 22
                            continue
                        }
                        -10 -> {
                            // Same test as -13, but a zero result leads to 21 instead.
                            interpreter.execute(3)
                            if (interpreter.result == 0) {
                                next = 21
                            }
                        }
                        -9 -> {
                            // Argument 1 is passed into instruction 6, and the result of
                            // instruction 49 is then kept in the shared branchState.
                            interpreter.argument = 1
                            interpreter.execute(6)
                            interpreter.execute(49)
                            branchState = interpreter.result
                        }
                        -8 -> {
                            // Feeds dispatchState, last written by setState or setScope, into
                            // instruction 46.
                            interpreter.argument = dispatchState
                            interpreter.execute(46)
                        }
                        -7 -> return
                        -6 -> {
                            pc = 23
                            continue
                        }
                        -5 -> {
                            pc = 13
                            continue
                        }
                        -4 -> {
                            // Store step: after instruction 6 runs with argument 2, two runs of
                            // instruction 7 yield first the target model and then the string. The
                            // cast throws if the first result is not of this class.
                            interpreter.argument = 2
                            interpreter.execute(6)
                            interpreter.execute(7)
                            val target = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                            interpreter.execute(7)
                            target.successHost = interpreter.objectResult as String?
                        }
                        -3 -> {
                            interpreter.argument = 2
                            interpreter.execute(6)
                            interpreter.execute(7)
                            val checkedValue = interpreter.objectResult
                            interpreter.execute(7)
                            // Kotlin's checkNotNullParameter throws a NullPointerException naming
                            // the parameter when the checked value is null, so this step can
                            // reject a null input even though the setter accepts String?.
                            Intrinsics.checkNotNullParameter(checkedValue, interpreter.objectResult as String?)
                        }
                        -2 -> {
                            // An object is placed in pendingObject before instruction 8 runs.
                            interpreter.pendingObject = ""
                            interpreter.execute(8)
                        }
                        -1 -> {
                            pc = 7
                            continue
                        }
                    }
                    // Reached only by cases that did not jump, and applies either the following
                    // index or a branch target.
                    pc = next
                }
            }
        }
        // Reaching this line means preparation failed, since the loop above never falls through.
        // When the failure carries a cause, as reflective invocation errors do, that underlying
        // exception is thrown instead of the wrapper.
        val error = failure!!
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }

    /**
     * Runs the same pipeline as setSuccessHost with its own program (874 and 1672) and its own
     * table of codes, ending in a store to state on -4.
     */
    fun setState(pState: String?) {
        val interpreter = InstructionInterpreter(this, pState)
        val bytes = encodedBytes
        val programOut = arrayOfNulls<Any>(1)
        // Only the index and key of the program text differ from the other setters; the separator,
        // split and parse lookups below are identical.
        decodeString(874, 1672, (-bytes[1]).toByte().toShort(), programOut)
        var pc = 0
        val program = programOut[0] as String?
        val nameKey = 7686
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(986, nameKey, (keySeed and 0x1ca).toByte().toShort(), separatorOut)
        val separator = separatorOut[0] as String?
        var failure: Throwable? = null
        val typeNameIndex = 971
        var parts: Array<*>? = null
        // The encoded program is split into its opcode tokens by reflection.
        try {
            val splitArgs = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), typeOut)
            val splitOwner = Class.forName(typeOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(982, 7671, bytes[11].toShort(), nameOut)
            val splitName = nameOut[0] as String?
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), parameterOut)
            parameterTypes[0] = Class.forName(parameterOut[0] as String?)
            parts = splitOwner.getMethod(splitName, *parameterTypes).invoke(program, *splitArgs) as Array<*>
        } catch (e: Throwable) {
            failure = e
        }
        // As in setSuccessHost, a failed split leaves parts null and skips straight to the
        // rethrow.
        if (parts != null) {
            val opcodes = IntArray(parts.size)
            var index = 0
            // Each token is turned into an integer opcode by reflection.
            while (index < parts.size) {
                val part = parts[index]
                val value: Int = try {
                    val parseArgs = arrayOf<Any?>(part)
                    val ownerIndex = 970
                    val ownerKey = 7667
                    val table = encodedBytes
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), ownerOut)
                    val parseOwner = Class.forName(ownerOut[0] as String?)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeString(980, 7651, table[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String?
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeString(typeNameIndex, nameKey, table[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String?)
                    val parsed = parseOwner.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val boxOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), boxOut)
                    val boxType = Class.forName(boxOut[0] as String?)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeString(979, 7645, table[8202].toShort(), valueNameOut)
                    boxType.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                opcodes[index] = value
                index++
                pc = 0
            }
            if (failure == null) {
                while (true) {
                    var next = pc + 1
                    // Codes are numbered differently from setSuccessHost: here -17, -16, -12, -11,
                    // -6, -5 and -1 jump to 11, 33, 1, 23, 13, 24 and 7.
                    when (interpreter.execute(opcodes[pc])) {
                        -17 -> {
                            pc = 11
                            continue
                        }
                        -16 -> {
                            pc = 33
                            continue
                        }
                        -15 -> {
                            // Branch on instruction 3, where zero goes to 32 and anything else
                            // falls through.
                            interpreter.execute(3)
                            if (interpreter.result == 0) {
                                next = 32
                            }
                        }
                        -14 -> {
                            interpreter.argument = 1
                            interpreter.execute(6)
                            interpreter.execute(49)
                            // -14 writes branchState and -9 below writes dispatchState, so
                            // setState is the only setter that updates both counters.
                            branchState = interpreter.result
                        }
                        -13 -> {
                            interpreter.argument = dispatchState
                            interpreter.execute(46)
                        }
                        -12 -> {
                            pc = 1
                            continue
                        }
                        -11 -> {
                            pc = 23
                            continue
                        }
                        -10 -> {
                            // This branch tests with instruction 55 instead of 3, and zero leads
                            // to 22.
                            interpreter.execute(55)
                            if (interpreter.result == 0) {
                                next = 22
                            }
                        }
                        -9 -> {
                            interpreter.argument = 1
                            interpreter.execute(6)
                            interpreter.execute(49)
                            dispatchState = interpreter.result
                        }
                        -8 -> {
                            // Reads branchState, which this same call may already have set through
                            // -14.
                            interpreter.argument = branchState
                            interpreter.execute(46)
                        }
                        -7 -> return
                        -6 -> {
                            pc = 13
                            continue
                        }
                        -5 -> {
                            pc = 24
                            continue
                        }
                        -4 -> {
                            interpreter.argument = 2
                            interpreter.execute(6)
                            interpreter.execute(7)
                            val target = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                            interpreter.execute(7)
                            // The only assignment of state, reached only when the program returns
                            // -4.
                            target.state = interpreter.objectResult as String?
                        }
                        -3 -> {
                            interpreter.argument = 2
                            interpreter.execute(6)
                            interpreter.execute(7)
                            val checkedValue = interpreter.objectResult
                            interpreter.execute(7)
                            Intrinsics.checkNotNullParameter(checkedValue, interpreter.objectResult as String?)
                        }
                        -2 -> {
                            interpreter.pendingObject = ""
                            interpreter.execute(8)
                        }
                        -1 -> {
                            pc = 7
                            continue
                        }
                    }
                    pc = next
                }
            }
        }
        // As in setSuccessHost, only a preparation failure arrives here, and its cause is
        // preferred over the exception itself.
        val error = failure!!
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }

    /**
     * Uses the same preparation with program 848 and 1810, but its interpreter loop adds an
     * exception handler and dispatches on two levels.
     */
    fun setScope(pScope: String?) {
        val interpreter = InstructionInterpreter(this, pScope)
        val bytes = encodedBytes
        val programOut = arrayOfNulls<Any>(1)
        decodeString(848, 1810, (-bytes[1]).toByte().toShort(), programOut)
        var pc = 0
        val program = programOut[0] as String?
        val nameKey = 7686
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(986, nameKey, (keySeed and 0x1ca).toByte().toShort(), separatorOut)
        val separator = separatorOut[0] as String?
        var failure: Throwable? = null
        val typeNameIndex = 971
        var parts: Array<*>? = null
        // The encoded program is split into its opcode tokens by reflection.
        try {
            val splitArgs = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), typeOut)
            val splitOwner = Class.forName(typeOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(982, 7671, bytes[11].toShort(), nameOut)
            val splitName = nameOut[0] as String?
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(typeNameIndex, nameKey, bytes[7852].toShort(), parameterOut)
            parameterTypes[0] = Class.forName(parameterOut[0] as String?)
            parts = splitOwner.getMethod(splitName, *parameterTypes).invoke(program, *splitArgs) as Array<*>
        } catch (e: Throwable) {
            failure = e
        }
        if (parts != null) {
            val opcodes = IntArray(parts.size)
            var index = 0
            // Each token is turned into an integer opcode by reflection.
            while (index < parts.size) {
                val part = parts[index]
                val value: Int = try {
                    val parseArgs = arrayOf<Any?>(part)
                    val ownerIndex = 970
                    val ownerKey = 7667
                    val table = encodedBytes
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), ownerOut)
                    val parseOwner = Class.forName(ownerOut[0] as String?)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeString(980, 7651, table[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String?
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeString(typeNameIndex, nameKey, table[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String?)
                    val parsed = parseOwner.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val boxOut = arrayOfNulls<Any>(1)
                    decodeString(ownerIndex, ownerKey, table[7852].toShort(), boxOut)
                    val boxType = Class.forName(boxOut[0] as String?)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeString(979, 7645, table[8202].toShort(), valueNameOut)
                    boxType.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                opcodes[index] = value
                index++
                pc = 0
            }
            if (failure == null) {
                // The outer loop restarts from pc, and labelled continues return here, so pc must
                // already hold the next index when they run.
                dispatch@ while (true) {
                    var current = pc
                    // The inner loop runs from current, and local jumps set current directly
                    // instead of pc.
                    while (true) {
                        // pc is set to the following index before the instruction runs, so a
                        // continue@dispatch that does not change it simply advances by one.
                        pc = current + 1
                        // Fallback destination for -18 and for -17 when its flag is not 1; the -18
                        // case is empty, so it resumes at 38.
                        var target = 38
                        try {
                            when (interpreter.execute(opcodes[current])) {
                                -18 -> {
                                }
                                -17 -> {
                                    interpreter.execute(63)
                                    val flag = interpreter.result
                                    target = 35
                                    // Only flag == 1 matters: 1 jumps to 11, and any other value,
                                    // including 0, goes to 35.
                                    if (flag != 0 && flag == 1) {
                                        current = 11
                                        continue
                                    }
                                }
                                -16 -> {
                                    interpreter.execute(39)
                                    // The program raises its own exception here. Instruction 39
                                    // supplies a Throwable, and the catch below treats it like one
                                    // thrown during any instruction.
                                    throw interpreter.objectResult as Throwable
                                }
                                -15 -> {
                                    current = 39
                                    continue
                                }
                                -14 -> {
                                    current = 41
                                    continue
                                }
                                -13 -> {
                                    // A zero from instruction 55 replaces pc with 33, while any
                                    // other result keeps pc at current + 1.
                                    interpreter.execute(55)
                                    if (interpreter.result == 0) {
                                        pc = 33
                                    }
                                    continue@dispatch
                                }
                                -12 -> {
                                    current = 1
                                    continue
                                }
                                -11 -> {
                                    current = 23
                                    continue
                                }
                                -10 -> {
                                    // Same branch shape as -13, but a zero result redirects to 22.
                                    interpreter.execute(55)
                                    if (interpreter.result == 0) {
                                        pc = 22
                                    }
                                    continue@dispatch
                                }
                                -9 -> {
                                    interpreter.argument = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    // Only dispatchState is written in setScope; it reads
                                    // branchState on -8 but never sets it.
                                    dispatchState = interpreter.result
                                    continue@dispatch
                                }
                                -8 -> {
                                    interpreter.argument = branchState
                                    interpreter.execute(46)
                                    continue@dispatch
                                }
                                -7 -> return
                                -6 -> {
                                    current = 13
                                    continue
                                }
                                -5 -> {
                                    current = 24
                                    continue
                                }
                                -4 -> {
                                    interpreter.argument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val model = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                                    interpreter.execute(7)
                                    // The only assignment of scope, using the model and string
                                    // yielded by the two runs of instruction 7.
                                    model.scope = interpreter.objectResult as String?
                                    continue@dispatch
                                }
                                -3 -> {
                                    interpreter.argument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val checkedValue = interpreter.objectResult
                                    interpreter.execute(7)
                                    Intrinsics.checkNotNullParameter(checkedValue, interpreter.objectResult as String?)
                                    continue@dispatch
                                }
                                -2 -> {
                                    interpreter.pendingObject = ""
                                    interpreter.execute(8)
                                    continue@dispatch
                                }
                                -1 -> {
                                    current = 8
                                    continue
                                }
                                else -> continue@dispatch
                            }
                            // Reached only by -18 and by -17 when it does not jump, and it moves
                            // current to target without touching pc.
                            current = target
                        } catch (e: Throwable) {
                            // Only instructions 36 and 37 are covered by the program's exception handler.
                            if (current < 36 || current >= 38) {
                                throw e
                            }
                            // The caught exception is handed to instruction 67 through
                            // pendingObject, and execution resumes at 34. A failure at instruction
                            // 36 or 37 lands at 34, while one at 35 or 38 reaches the caller
                            // unchanged.
                            interpreter.pendingObject = e
                            interpreter.execute(67)
                            current = 34
                        }
                    }
                }
            }
        }
        // As in the other setters, only a preparation failure reaches this point, because the
        // dispatch loops exit only by return or by a thrown exception.
        val error = failure!!
        val cause = error.cause
        if (cause != null) {
            throw cause
        }
        throw error
    }

        /*
     * Holds a redirect URL and a Language for an access token request, and makes both setters run a
     * small opcode program rather than assign directly. Each setter first builds an int opcode array:
     * it gets class and method names from decodeBytes, keyed by bytes from the shared encodedData
     * table, calls those methods reflectively to get an array of elements, and turns each element into
     * an Int. It then steps through the opcodes with an Interpreter built from this model and the new
     * value. Negative results from execute are handled on the host side, which is where the field
     * assignment, the null check and the jumps happen. The two setters share the companion's
     * localeState and redirectUrlState: each stores an int into its own field and hands the other's
     * field to the interpreter.
     */

    // Decodes the opcode table reflectively and runs it through the interpreter;
    // a failure while decoding is rethrown as its cause when it has one.
    fun setRedirectUrl(redirectUrl: String) {
        // Everything in the body is caught by the outer handler and passed to rethrow, including
        // the exceptions the body throws on purpose.
        try {
            // The interpreter is seeded with this instance and the new value. Later branches read
            // objects back through execute(7) and cast them to this class and to String.
            val interpreter = Interpreter(this, redirectUrl)
            val data = encodedData4
            // Unary minus on a Byte yields an Int, so the result is narrowed back: a data[1] of 5
            // gives -5, and -128 gives 128, which toByte wraps to -128.
            val receiverKey = (-data[1]).toByte()
            val receiverOut = arrayOfNulls<Any>(1)
            decodeBytes(855, 2230, receiverKey.toShort(), receiverOut)
            val receiver = receiverOut[0] as String
            val nameKey = 7686
            // toByte keeps only the low eight bits, so the 0x100 bit of the mask is dropped. For
            // example, a keyMask of 0x1ff gives 0x1ca, which narrows to 0xca, or -54.
            val argumentKey = (keyMask and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, nameKey, argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String
            // Every path that leaves the do-block by break sets this first. The inner loops
            // otherwise end only through return or throw, so failure is always initialized by the
            // time the code below reads it.
            lateinit var failure: Throwable
            // do { } while (false) runs exactly once and gives break@decoding a target, so any
            // failure while building the opcodes skips straight to the rethrow at the end.
            decoding@ do {
                val typeId: Int
                val results: Array<*>
                try {
                    val invokeArgs = arrayOf<Any?>(argument)
                    // typeId and nameKey are reused below for the converter's parameter type, with
                    // the same third argument from data[7852], so that lookup repeats this one.
                    typeId = 971
                    val ownerKey = data[7852]
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeBytes(typeId, nameKey, ownerKey.toShort(), ownerOut)
                    // Class.forName throws ClassNotFoundException when the name does not resolve.
                    // That exception is caught and ends opcode building.
                    val ownerClass = Class.forName(ownerOut[0] as String)
                    val methodKey = data[11]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeBytes(982, 7671, methodKey.toShort(), methodOut)
                    val methodName = methodOut[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val parameterKey = data[7852]
                    val parameterOut = arrayOfNulls<Any>(1)
                    decodeBytes(typeId, nameKey, parameterKey.toShort(), parameterOut)
                    parameterTypes[0] = Class.forName(parameterOut[0] as String)
                    // The method is invoked on the string receiver from decodeBytes, not on this
                    // model, with the string argument. The result must be an array, or the cast
                    // throws and opcode building stops.
                    results = ownerClass.getMethod(methodName, *parameterTypes).invoke(receiver, *invokeArgs) as Array<*>
                } catch (e1: Throwable) {
                    failure = e1
                    break@decoding
                }
                // The array holds one opcode per result element, filled in order. An empty result
                // gives an empty array, so opcodes[0] throws on the first step; at pc 0 no handler
                // range matches, and the exception is rethrown.
                val opcodes = IntArray(results.size)
                var index = 0
                // Every element is converted before any opcode runs, so a bad element anywhere
                // stops the setter before a single step executes.
                while (true) {
                    if (index < results.size) {
                        val element = results[index]
                        val opcode: Int
                        try {
                            val convertArgs = arrayOf<Any?>(element)
                            val converterId = 970
                            val converterKey = 7667
                            val table = encodedData4
                            val converterClassKey = table[7852]
                            val converterClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(converterId, converterKey, converterClassKey.toShort(), converterClassOut)
                            // The converter is resolved the same way for every element. It is a
                            // static method, invoked with a null receiver and the element as its
                            // only argument.
                            val converterClass = Class.forName(converterClassOut[0] as String)
                            val converterNameKey = table[5]
                            val converterNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(980, 7651, converterNameKey.toShort(), converterNameOut)
                            val converterName = converterNameOut[0] as String
                            val converterTypes = arrayOfNulls<Class<*>>(1)
                            val converterTypeKey = table[7852]
                            val converterTypeOut = arrayOfNulls<Any>(1)
                            decodeBytes(typeId, nameKey, converterTypeKey.toShort(), converterTypeOut)
                            converterTypes[0] = Class.forName(converterTypeOut[0] as String)
                            val converted = converterClass.getMethod(converterName, *converterTypes).invoke(null, *convertArgs)
                            val convertedClassKey = table[7852]
                            val convertedClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(converterId, converterKey, convertedClassKey.toShort(), convertedClassOut)
                            val convertedClass = Class.forName(convertedClassOut[0] as String)
                            val accessorKey = table[8202]
                            val accessorOut = arrayOfNulls<Any>(1)
                            decodeBytes(979, 7645, accessorKey.toShort(), accessorOut)
                            // A no-argument accessor on the converted value gives the opcode. A
                            // null or non-Int result makes the cast throw, which also ends opcode
                            // building.
                            opcode = convertedClass.getMethod(accessorOut[0] as String).invoke(converted) as Int
                        } catch (e1: Throwable) {
                            failure = e1
                            break@decoding
                        }
                        opcodes[index] = opcode
                        index++
                        continue
                    }
                    // pc indexes opcodes. Each step runs opcodes[pc] and moves to pc + 1 by
                    // default, unless a branch changes next or jumps.
                    var pc = 0
                    while (true) {
                        // next is reset at the start of every step, so a branch that changes it
                        // only redirects the step after the current one.
                        var next = pc + 1
                        try {
                            // execute returns an Int. Negative values ask this loop to act on the
                            // host side, while any other value falls to else and advances. An
                            // index past the end throws inside this try and goes through the same
                            // handler.
                            when (interpreter.execute(opcodes[pc])) {
                                -16 -> {
                                    // Jumps set pc and continue, which skips the pc = next at the
                                    // end of the try.
                                    pc = 33
                                    continue
                                }
                                -15 -> {
                                    // Unless execute(63) leaves intResult equal to 29, control
                                    // restarts at index 1. On a match it finishes this step and
                                    // resumes at 23.
                                    interpreter.execute(63)
                                    if (interpreter.intResult != 29) {
                                        pc = 1
                                        continue
                                    }
                                    next = 23
                                }
                                -14 -> {
                                    // The hashCode of the object read by execute(7) becomes the
                                    // int argument for execute(46).
                                    interpreter.intArgument = 1
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    interpreter.intArgument = interpreter.objectResult.hashCode()
                                    interpreter.execute(46)
                                }
                                -13 -> {
                                    // This throws whatever object execute(39) leaves in
                                    // objectResult; the step handler below then decides whether
                                    // the loop resumes or the exception escapes.
                                    interpreter.execute(39)
                                    throw interpreter.objectResult as Throwable
                                }
                                -12 -> {
                                    pc = 34
                                    continue
                                }
                                -11 -> {
                                    pc = 36
                                    continue
                                }
                                -10 -> {
                                    // A zero intResult from execute(55) sends the loop to 21 after
                                    // this step; any other value continues at pc + 1.
                                    interpreter.execute(55)
                                    if (interpreter.intResult == 0) {
                                        next = 21
                                    }
                                }
                                -9 -> {
                                    interpreter.intArgument = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    // The int from execute(49) goes into the shared
                                    // redirectUrlState, which setLocale passes to its interpreter
                                    // in its -8 branch.
                                    redirectUrlState = interpreter.intResult
                                }
                                -8 -> {
                                    // Passes the value setLocale last stored in localeState.
                                    interpreter.intArgument = localeState
                                    interpreter.execute(46)
                                }
                                -7 -> return
                                -6 -> {
                                    pc = 12
                                    continue
                                }
                                -5 -> {
                                    pc = 10
                                    continue
                                }
                                -4 -> {
                                    // This is the only place that writes redirectUrl. It reads two
                                    // objects, casts the first to this class and the second to
                                    // String, and assigns the field on that first object.
                                    interpreter.intArgument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val target = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                                    interpreter.execute(7)
                                    target.redirectUrl = interpreter.objectResult as String
                                }
                                -3 -> {
                                    interpreter.intArgument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val value = interpreter.objectResult
                                    interpreter.execute(7)
                                    // checkNotNullParameter throws when value is null and uses the
                                    // second string as the parameter name in its message. The
                                    // exception goes to the step handler.
                                    Intrinsics.checkNotNullParameter(value,
                                        interpreter.objectResult as String)
                                }
                                -2 -> {
                                    interpreter.objectArgument = ""
                                    interpreter.execute(8)
                                }
                                -1 -> {
                                    pc = 7
                                    continue
                                }
                                else -> {}
                            }
                            pc = next
                        } catch (e1: Throwable) {
                            // Exceptions at steps 29 to 32 resume at 22. Other exceptions resume
                            // at 39 only if they are instances of the resolved class and pc is in
                            // 24..32, 25..32 or 28..32; anything else escapes. For example, a
                            // failure at 30 goes to 22, a matching one at 26 goes to 39, and any
                            // failure at 10 is rethrown.
                            if (pc >= 29 && pc < 33) {
                                pc = 22
                            } else {
                                // The three class checks below call decodeBytes with identical
                                // arguments.
                                val exceptionTypeId = 968
                                val exceptionTypeKey = 7638
                                val table = encodedData4
                                val firstKey = table[7852]
                                val firstOut = arrayOfNulls<Any>(1)
                                decodeBytes(exceptionTypeId, exceptionTypeKey, firstKey.toShort(), firstOut)
                                if (!Class.forName(firstOut[0] as String).isInstance(e1) || pc < 24 || pc >= 33) {
                                    val secondKey = table[7852]
                                    val secondOut = arrayOfNulls<Any>(1)
                                    decodeBytes(exceptionTypeId, exceptionTypeKey, secondKey.toShort(), secondOut)
                                    if (!Class.forName(secondOut[0] as String).isInstance(e1) || pc < 25 || pc >= 33) {
                                        val thirdKey = table[7852]
                                        val thirdOut = arrayOfNulls<Any>(1)
                                        decodeBytes(exceptionTypeId, exceptionTypeKey, thirdKey.toShort(), thirdOut)
                                        if (!Class.forName(thirdOut[0] as String).isInstance(e1) || pc < 28 || pc >= 33) {
                                            // Unmatched exceptions leave the step loop and reach
                                            // the outer catch, not the failure rethrow after the
                                            // do-block.
                                            throw e1
                                        }
                                        pc = 39
                                    } else {
                                        pc = 39
                                    }
                                } else {
                                    pc = 39
                                }
                            }
                            // Whichever resume point was chosen, the caught exception is handed to
                            // execute(67) before the loop runs that step.
                            interpreter.objectArgument = e1
                            interpreter.execute(67)
                        }
                    }
                }
            } while (false)
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause is thrown when there is one; a failure with no cause is thrown as it
            // is.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        } catch (undeclared: Throwable) {
            // Normal completion happens only through the -7 branch. Every throwable from the body,
            // including opcode-building failures and exceptions escaping the step loop, is passed
            // to rethrow, and its result is thrown.
            throw rethrow<RuntimeException>(undeclared)
        }
    }

    /**
     * This uses the same build-then-run scheme as setRedirectUrl, but with its own receiver key,
     * branch codes and resume points. It is the only place that assigns locale and writes
     * localeState.
     */
    fun setLocale(language: Language) {
        try {
            // The interpreter is seeded with this instance and the new language; the -4 branch
            // reads them back as its target and value.
            val interpreter = Interpreter(this, language)
            val data = encodedData4
            val receiverKey = (-data[1]).toByte()
            val receiverOut = arrayOfNulls<Any>(1)
            // The narrowing is the same as in setRedirectUrl; only the decodeBytes arguments for
            // the receiver differ.
            decodeBytes(857, 2359, receiverKey.toShort(), receiverOut)
            val receiver = receiverOut[0] as String
            val nameKey = 7686
            val argumentKey = (keyMask and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, nameKey, argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String
            lateinit var failure: Throwable
            decoding@ do {
                val typeId: Int
                val results: Array<*>
                try {
                    val invokeArgs = arrayOf<Any?>(argument)
                    typeId = 971
                    val ownerKey = data[7852]
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeBytes(typeId, nameKey, ownerKey.toShort(), ownerOut)
                    val ownerClass = Class.forName(ownerOut[0] as String)
                    val methodKey = data[11]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeBytes(982, 7671, methodKey.toShort(), methodOut)
                    val methodName = methodOut[0] as String
                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                    val parameterKey = data[7852]
                    val parameterOut = arrayOfNulls<Any>(1)
                    decodeBytes(typeId, nameKey, parameterKey.toShort(), parameterOut)
                    parameterTypes[0] = Class.forName(parameterOut[0] as String)
                    // Only the receiver differs from setRedirectUrl. The method, argument and
                    // converter lookups are identical, so a change to them affects both setters.
                    results = ownerClass.getMethod(methodName, *parameterTypes).invoke(receiver, *invokeArgs) as Array<*>
                } catch (e1: Throwable) {
                    failure = e1
                    break@decoding
                }
                // An empty result again makes the first step throw; at pc 0 no handler range
                // matches, so the exception is rethrown.
                val opcodes = IntArray(results.size)
                var index = 0
                while (true) {
                    if (index < results.size) {
                        val element = results[index]
                        val opcode: Int
                        try {
                            val convertArgs = arrayOf<Any?>(element)
                            val converterId = 970
                            val converterKey = 7667
                            val table = encodedData4
                            val converterClassKey = table[7852]
                            val converterClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(converterId, converterKey, converterClassKey.toShort(), converterClassOut)
                            val converterClass = Class.forName(converterClassOut[0] as String)
                            val converterNameKey = table[5]
                            val converterNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(980, 7651, converterNameKey.toShort(), converterNameOut)
                            val converterName = converterNameOut[0] as String
                            val converterTypes = arrayOfNulls<Class<*>>(1)
                            val converterTypeKey = table[7852]
                            val converterTypeOut = arrayOfNulls<Any>(1)
                            decodeBytes(typeId, nameKey, converterTypeKey.toShort(), converterTypeOut)
                            converterTypes[0] = Class.forName(converterTypeOut[0] as String)
                            val converted = converterClass.getMethod(converterName, *converterTypes).invoke(null, *convertArgs)
                            val convertedClassKey = table[7852]
                            val convertedClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(converterId, converterKey, convertedClassKey.toShort(), convertedClassOut)
                            val convertedClass = Class.forName(convertedClassOut[0] as String)
                            val accessorKey = table[8202]
                            val accessorOut = arrayOfNulls<Any>(1)
                            decodeBytes(979, 7645, accessorKey.toShort(), accessorOut)
                            opcode = convertedClass.getMethod(accessorOut[0] as String).invoke(converted) as Int
                        } catch (e1: Throwable) {
                            failure = e1
                            break@decoding
                        }
                        opcodes[index] = opcode
                        index++
                        continue
                    }
                    var pc = 0
                    while (true) {
                        var next = pc + 1
                        try {
                            // The negative codes are shifted by one from setRedirectUrl: here -15
                            // jumps to 33 and -14 is the comparison, and there is no -16 or
                            // hashCode branch.
                            when (interpreter.execute(opcodes[pc])) {
                                -15 -> {
                                    pc = 33
                                    continue
                                }
                                -14 -> {
                                    // Restarts at 1 unless execute(63) leaves intResult equal to
                                    // 19; on a match, the step after this one is 24.
                                    interpreter.execute(63)
                                    if (interpreter.intResult != 19) {
                                        pc = 1
                                        continue
                                    }
                                    next = 24
                                }
                                -13 -> {
                                    interpreter.execute(39)
                                    throw interpreter.objectResult as Throwable
                                }
                                -12 -> {
                                    pc = 34
                                    continue
                                }
                                -11 -> {
                                    pc = 36
                                    continue
                                }
                                -10 -> {
                                    // execute(3) is the test here; a zero intResult sends the loop
                                    // to 22 after this step.
                                    interpreter.execute(3)
                                    if (interpreter.intResult == 0) {
                                        next = 22
                                    }
                                }
                                -9 -> {
                                    interpreter.intArgument = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    // This is the write that setRedirectUrl reads in its -8
                                    // branch.
                                    localeState = interpreter.intResult
                                }
                                -8 -> {
                                    // Passes redirectUrlState as stored by the last setRedirectUrl
                                    // run.
                                    interpreter.intArgument = redirectUrlState
                                    interpreter.execute(46)
                                }
                                -7 -> return
                                -6 -> {
                                    // These jump targets are one higher than the matching ones in
                                    // setRedirectUrl.
                                    pc = 13
                                    continue
                                }
                                -5 -> {
                                    pc = 11
                                    continue
                                }
                                -4 -> {
                                    // This is the only place that writes locale. The second object
                                    // must be a Language, or the cast throws into the step
                                    // handler.
                                    interpreter.intArgument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val target = interpreter.objectResult as BelmeTraAccessTokenRequestModel
                                    interpreter.execute(7)
                                    target.locale = interpreter.objectResult as Language
                                }
                                -3 -> {
                                    interpreter.intArgument = 2
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    val value = interpreter.objectResult
                                    interpreter.execute(7)
                                    // This is the same null check as in setRedirectUrl. A null
                                    // value throws at the current pc, so the resume point follows
                                    // this method's handler ranges.
                                    Intrinsics.checkNotNullParameter(value,
                                        interpreter.objectResult as String)
                                }
                                -2 -> {
                                    interpreter.objectArgument = ""
                                    interpreter.execute(8)
                                }
                                -1 -> {
                                    pc = 8
                                    continue
                                }
                                else -> {}
                            }
                            pc = next
                        } catch (e1: Throwable) {
                            // The resume rules differ from setRedirectUrl: steps 30 to 32 go to
                            // 23, and a matching exception goes to 39 at 25..32, at 26, or at 29;
                            // anything else escapes. For example, a matching exception at 27
                            // reaches 39 through the first test, while any exception at 24 is
                            // rethrown.
                            if (pc >= 30 && pc < 33) {
                                pc = 23
                            } else {
                                val exceptionTypeId = 968
                                val exceptionTypeKey = 7638
                                val table = encodedData4
                                val firstKey = table[7852]
                                val firstOut = arrayOfNulls<Any>(1)
                                decodeBytes(exceptionTypeId, exceptionTypeKey, firstKey.toShort(), firstOut)
                                if (!Class.forName(firstOut[0] as String).isInstance(e1) || pc < 25 || pc >= 33) {
                                    val secondKey = table[7852]
                                    val secondOut = arrayOfNulls<Any>(1)
                                    decodeBytes(exceptionTypeId, exceptionTypeKey, secondKey.toShort(), secondOut)
                                    if (!Class.forName(secondOut[0] as String).isInstance(e1) || pc < 26 || pc >= 27) {
                                        val thirdKey = table[7852]
                                        val thirdOut = arrayOfNulls<Any>(1)
                                        decodeBytes(exceptionTypeId, exceptionTypeKey, thirdKey.toShort(), thirdOut)
                                        if (!Class.forName(thirdOut[0] as String).isInstance(e1) || pc < 29 || pc >= 30) {
                                            throw e1
                                        }
                                        pc = 39
                                    } else {
                                        pc = 39
                                    }
                                } else {
                                    pc = 39
                                }
                            }
                            // As in setRedirectUrl, the exception is handed to execute(67) before
                            // resuming.
                            interpreter.objectArgument = e1
                            interpreter.execute(67)
                        }
                    }
                }
            } while (false)
            // The failure's cause is unwrapped the same way as in setRedirectUrl.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        } catch (undeclared: Throwable) {
            throw rethrow<RuntimeException>(undeclared)
        }
    }

    /**
     * This state is shared by every instance of the class and is read and written by both setters.
     */

        /*
     * Implements the locale, failure host and environment getters of BelmeTraAccessTokenRequestModel by
     * running small interpreted programs. Each getter decodes a target string and an argument string
     * with decodeBytes. It then calls methods found by reflection to break the target into parts and
     * turn each part into an Int opcode, and steps an Interpreter bound to this instance through those
     * opcodes. Negative results from Interpreter.execute drive jumps, private field reads, returns and
     * throws. Exceptions inside guarded pc ranges go back to the interpreter, while the companion
     * counters previousResult and cachedResult carry values from one getter call into later ones.
     */


    /**
     * Private backing fields with a null default, read only by the -2 handlers below through a
     * cast on the frame's object, so any instance the frame hands back is read, not only this one.
     */

    /**
     * Returns whatever object the program leaves at its -5 return, so a null from the interpreter
     * becomes a null Language.
     */
    fun getLocale(): Language? {
        try {
            // A fresh frame is made on every call, so no interpreter state survives between calls;
            // only the companion fields outlive it.
            val frame = Interpreter(this)
            val seed = decoderSeed
            val table = decoderTable
            // Negating a Byte yields an Int and toByte wraps it back, so a table value of -128
            // gives 128 and then -128 again, while 3 gives -3.
            val targetKey = (-table[1]).toByte()
            val targetOut = arrayOfNulls<Any>(1)
            // seed or 0x300 sets bits 8 and 9 before truncating to a Short, so a seed of 5 becomes
            // 0x305, which is 773; the other two getters pass fixed numbers here instead, so each
            // getter decodes its own target string.
            decodeBytes((seed or 0x300).toShort().toInt(), 4152, targetKey.toShort(), targetOut)
            val target = targetOut[0] as String
            val argumentOut = arrayOfNulls<Any>(1)
            // Masking with 0x1ca and then toByte drops bit 8, so a seed of 0xff gives 0xca, which
            // as a Byte is -54; all three getters decode the argument with the same inputs.
            decodeBytes(986, 7686, (seed and 0x1ca).toByte().toShort(), argumentOut)
            val argument = argumentOut[0] as String

            // Split the encoded program and turn every part into an opcode
            val opcodes: IntArray = try {
                // The decoded argument is the single parameter passed to the method that breaks
                // the target into parts.
                val splitArgs = arrayOf<Any?>(argument)
                val ownerOut = arrayOfNulls<Any>(1)
                // decoderTable must hold at least 8203 entries, because indices 7852 and 8202 are
                // read here and in the loop below.
                decodeBytes(971, 7686, table[7852].toShort(), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                val splitNameOut = arrayOfNulls<Any>(1)
                decodeBytes(982, 7671, table[11].toShort(), splitNameOut)
                val splitName = splitNameOut[0] as String
                val splitTypes = arrayOfNulls<Class<*>>(1)
                val splitTypeOut = arrayOfNulls<Any>(1)
                decodeBytes(971, 7686, table[7852].toShort(), splitTypeOut)
                splitTypes[0] = Class.forName(splitTypeOut[0] as String)
                // The method is looked up on the decoded owner class by its decoded name and
                // single decoded parameter type and invoked on target, and its result must be an
                // array or the cast throws.
                val parts = ownerClass.getMethod(splitName, *splitTypes).invoke(target, *splitArgs) as Array<*>
                // The opcode array has exactly one slot per part, so an empty part array gives an
                // empty program and the first fetch at pc 0 fails.
                val program = IntArray(parts.size)
                for (index in parts.indices) {
                    val parseArgs = arrayOf<Any?>(parts[index])
                    val parserOut = arrayOfNulls<Any>(1)
                    // Class and method names are decoded again on every iteration; nothing found
                    // by reflection is kept between elements or between calls.
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), parserOut)
                    val parserClass = Class.forName(parserOut[0] as String)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(980, 7651, decoderTable[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(971, 7686, decoderTable[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String)
                    // invoke with a null receiver means the parse method must be static on the
                    // decoded class.
                    val parsed = parserClass.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val valueClassOut = arrayOfNulls<Any>(1)
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), valueClassOut)
                    val valueClass = Class.forName(valueClassOut[0] as String)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(979, 7645, decoderTable[8202].toShort(), valueNameOut)
                    // The no-argument value method must return a boxed Int, otherwise the cast
                    // fails and the whole getter fails through the handler below.
                    program[index] = valueClass.getMethod(valueNameOut[0] as String).invoke(parsed) as Int
                }
                program
            } catch (failure: Throwable) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException, so rethrowing the cause surfaces the underlying
                // error; a failure with no cause, such as a missing class, is thrown as is.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }

            // Run the opcodes until one of them returns or throws
            var pc = 0
            while (true) {
                // next defaults to the following opcode; jump cases set pc and continue, which
                // skips the pc = next step.
                var next = pc + 1
                try {
                    // Any result not listed, including every non-negative one, just advances to
                    // next.
                    when (frame.execute(opcodes[pc])) {
                        -13 -> {
                            pc = 25
                            continue
                        }
                        -12 -> {
                            frame.execute(63)
                            val result = frame.intResult
                            pc = 19
                            // The branch goes to 1 only when intResult is exactly 1; a result of 0
                            // or 2 both land on 19.
                            if (result != 0 && result == 1) {
                                pc = 1
                            }
                            continue
                        }
                        -11 -> {
                            frame.execute(39)
                            // Whatever object the frame left is thrown; since this happens inside
                            // the try, a throw at a guarded pc is caught and routed to the handler
                            // like any other exception.
                            throw frame.objectResult as Throwable
                        }
                        -10 -> {
                            pc = 26
                            continue
                        }
                        -9 -> {
                            pc = 28
                            continue
                        }
                        -8 -> {
                            frame.execute(55)
                            // A zero result skips ahead to 17, any other value continues at pc +
                            // 1, so at pc 10 a zero goes to 17 and a one goes to 11.
                            if (frame.intResult == 0) {
                                next = 17
                            }
                        }
                        -7 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(49)
                            // The companion cachedResult is overwritten here and is read by
                            // getFailureHost and getEnvironment in their -6 handlers, so calling
                            // this getter can change what those later calls compute.
                            cachedResult = frame.intResult
                        }
                        -6 -> {
                            // Feeds the shared previousResult, last written by another getter's -7
                            // handler or still 0, back into the frame.
                            frame.intOperand = previousResult
                            frame.execute(46)
                        }
                        -5 -> {
                            frame.execute(39)
                            // The only normal exit of the method; the cast accepts null but fails
                            // if the frame left an object of another type.
                            return frame.objectResult as Language?
                        }
                        -4 -> {
                            pc = 9
                            continue
                        }
                        -3 -> {
                            pc = 7
                            continue
                        }
                        -2 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(7)
                            // The frame's object must be a BelmeTraAccessTokenRequestModel or the
                            // cast throws ClassCastException; its locale is then handed to the
                            // frame as the object operand.
                            frame.objectOperand = (frame.objectResult as BelmeTraAccessTokenRequestModel).locale
                            frame.execute(8)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                    }
                    // Only reached when no jump case ran, so the value set by a conditional
                    // handler such as -8 takes effect here.
                    pc = next
                } catch (thrown: Throwable) {
                    // pc still indexes the opcode that threw, because it is only advanced after
                    // the when completes, so the range test checks where the failure happened:
                    // only pc 21 to 24 is guarded.
                    if (pc < 21 || pc >= 25) {
                        throw thrown
                    }
                    // The caught exception is given to the frame before opcode 67 runs, and
                    // execution resumes at 18 with next discarded.
                    frame.objectOperand = thrown
                    frame.execute(67)
                    pc = 18
                }
            }
        } catch (thrown: Throwable) {
            // Every failure leaving the getter, including fetching past the end of the opcode
            // array, goes through rethrow and is thrown as the RuntimeException it returns.
            throw rethrow(thrown)
        }
    }

    /**
     * Same pipeline as getLocale, but the program comes from a different target string and returns
     * the failureHost field's value.
     */
    fun getFailureHost(): String? {
        try {
            val frame = Interpreter(this)
            val table = decoderTable
            val targetKey = (-table[1]).toByte()
            val targetOut = arrayOfNulls<Any>(1)
            // Fixed inputs here, unlike getLocale's seed-derived first argument, select this
            // getter's own encoded program.
            decodeBytes(851, 4287, targetKey.toShort(), targetOut)
            val target = targetOut[0] as String
            // Same 0x1ca mask and Byte truncation as in getLocale, so the argument string is
            // identical across the getters.
            val argumentKey = (decoderSeed and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, 7686, argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String

            // Split the encoded program and turn every part into an opcode
            val opcodes: IntArray = try {
                val splitArgs = arrayOf<Any?>(argument)
                val ownerOut = arrayOfNulls<Any>(1)
                decodeBytes(971, 7686, table[7852].toShort(), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                val splitNameOut = arrayOfNulls<Any>(1)
                decodeBytes(982, 7671, table[11].toShort(), splitNameOut)
                val splitName = splitNameOut[0] as String
                val splitTypes = arrayOfNulls<Class<*>>(1)
                val splitTypeOut = arrayOfNulls<Any>(1)
                decodeBytes(971, 7686, table[7852].toShort(), splitTypeOut)
                splitTypes[0] = Class.forName(splitTypeOut[0] as String)
                val parts = ownerClass.getMethod(splitName, *splitTypes).invoke(target, *splitArgs) as Array<*>
                val program = IntArray(parts.size)
                for (index in parts.indices) {
                    val parseArgs = arrayOf<Any?>(parts[index])
                    val parserOut = arrayOfNulls<Any>(1)
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), parserOut)
                    val parserClass = Class.forName(parserOut[0] as String)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(980, 7651, decoderTable[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(971, 7686, decoderTable[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String)
                    val parsed = parserClass.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val valueClassOut = arrayOfNulls<Any>(1)
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), valueClassOut)
                    val valueClass = Class.forName(valueClassOut[0] as String)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(979, 7645, decoderTable[8202].toShort(), valueNameOut)
                    program[index] = valueClass.getMethod(valueNameOut[0] as String).invoke(parsed) as Int
                }
                program
            } catch (failure: Throwable) {
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }

            // Run the opcodes until one of them returns or throws
            var pc = 0
            while (true) {
                var next = pc + 1
                try {
                    // Jump targets differ from getLocale because each encoded program has its own
                    // layout, so case numbers here must match this getter's program only.
                    when (frame.execute(opcodes[pc])) {
                        -18 -> {
                            pc = 37
                            continue
                        }
                        -17 -> {
                            frame.execute(63)
                            // Any non-zero result goes to 30 and zero goes to 1; unlike getLocale,
                            // a result of 2 takes the same branch as 1.
                            if (frame.intResult != 0) {
                                pc = 30
                                continue
                            }
                            pc = 1
                            continue
                        }
                        -16 -> {
                            frame.execute(39)
                            throw frame.objectResult as Throwable
                        }
                        -15 -> {
                            pc = 38
                            continue
                        }
                        -14 -> {
                            pc = 40
                            continue
                        }
                        -13 -> {
                            frame.execute(55)
                            if (frame.intResult == 0) {
                                // A zero result skips to 28, anything else continues at pc + 1.
                                next = 28
                            }
                        }
                        -12 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(49)
                            // Writes the shared cachedResult, the same field getLocale's -7
                            // handler writes, so the last of these calls to run wins.
                            cachedResult = frame.intResult
                        }
                        -11 -> {
                            frame.intOperand = previousResult
                            frame.execute(46)
                        }
                        -10 -> {
                            pc = 7
                            continue
                        }
                        -9 -> {
                            pc = 19
                            continue
                        }
                        -8 -> {
                            frame.execute(3)
                            if (frame.intResult == 0) {
                                // Uses opcode 3 rather than 55 for the test, with a zero result
                                // jumping to 18.
                                next = 18
                            }
                        }
                        -7 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(49)
                            // Writes previousResult, which getLocale's -6 handler later feeds back
                            // into its own frame.
                            previousResult = frame.intResult
                        }
                        -6 -> {
                            // Reads back cachedResult, which may have been set by this call's -12
                            // handler or by an earlier call of any getter.
                            frame.intOperand = cachedResult
                            frame.execute(46)
                        }
                        -5 -> {
                            frame.execute(39)
                            // The normal exit; a null object from the frame gives a null failure
                            // host.
                            return frame.objectResult as String?
                        }
                        -4 -> {
                            pc = 20
                            continue
                        }
                        -3 -> {
                            pc = 9
                            continue
                        }
                        -2 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(7)
                            // Reads failureHost from whatever model instance the frame produced
                            // after opcode 7, not necessarily this one.
                            frame.objectOperand = (frame.objectResult as BelmeTraAccessTokenRequestModel).failureHost
                            frame.execute(8)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                    }
                    pc = next
                } catch (thrown: Throwable) {
                    // Only exceptions raised at pc 32 to 36 are handled; they resume at 29 after
                    // opcode 67 sees them.
                    if (pc < 32 || pc >= 37) {
                        throw thrown
                    }
                    frame.objectOperand = thrown
                    frame.execute(67)
                    pc = 29
                }
            }
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }

    /**
     * Same pipeline again for the environment field, with a handler that checks exception types as
     * well as pc ranges.
     */
    fun getEnvironment(): Environment? {
        try {
            val frame = Interpreter(this)
            val table = decoderTable
            val targetKey = (-table[1]).toByte()
            val targetOut = arrayOfNulls<Any>(1)
            // Another fixed pair of inputs selects this getter's program string.
            decodeBytes(853, 4420, targetKey.toShort(), targetOut)
            val target = targetOut[0] as String
            val argumentKey = (decoderSeed and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, 7686, argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String

            // Split the encoded program and turn every part into an opcode
            val opcodes: IntArray = try {
                val splitArgs = arrayOf<Any?>(argument)
                val ownerOut = arrayOfNulls<Any>(1)
                decodeBytes(971, 7686, table[7852].toShort(), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                val splitNameOut = arrayOfNulls<Any>(1)
                decodeBytes(982, 7671, table[11].toShort(), splitNameOut)
                val splitName = splitNameOut[0] as String
                val splitTypes = arrayOfNulls<Class<*>>(1)
                val splitTypeOut = arrayOfNulls<Any>(1)
                decodeBytes(971, 7686, table[7852].toShort(), splitTypeOut)
                splitTypes[0] = Class.forName(splitTypeOut[0] as String)
                val parts = ownerClass.getMethod(splitName, *splitTypes).invoke(target, *splitArgs) as Array<*>
                val program = IntArray(parts.size)
                for (index in parts.indices) {
                    val parseArgs = arrayOf<Any?>(parts[index])
                    val parserOut = arrayOfNulls<Any>(1)
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), parserOut)
                    val parserClass = Class.forName(parserOut[0] as String)
                    val parseNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(980, 7651, decoderTable[5].toShort(), parseNameOut)
                    val parseName = parseNameOut[0] as String
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(971, 7686, decoderTable[7852].toShort(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String)
                    val parsed = parserClass.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val valueClassOut = arrayOfNulls<Any>(1)
                    decodeBytes(970, 7667, decoderTable[7852].toShort(), valueClassOut)
                    val valueClass = Class.forName(valueClassOut[0] as String)
                    val valueNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(979, 7645, decoderTable[8202].toShort(), valueNameOut)
                    program[index] = valueClass.getMethod(valueNameOut[0] as String).invoke(parsed) as Int
                }
                program
            } catch (failure: Throwable) {
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }

            // Run the opcodes until one of them returns or throws
            var pc = 0
            while (true) {
                var next = pc + 1
                try {
                    when (frame.execute(opcodes[pc])) {
                        -17 -> {
                            pc = 34
                            continue
                        }
                        -16 -> {
                            frame.execute(63)
                            val result = frame.intResult
                            pc = 19
                            // Exactly 1 goes to 7; every other result, zero included, goes to 19.
                            if (result != 0 && result == 1) {
                                pc = 7
                            }
                            continue
                        }
                        -15 -> {
                            pc = 1
                            continue
                        }
                        -14 -> {
                            pc = 33
                            continue
                        }
                        -13 -> {
                            frame.execute(3)
                            if (frame.intResult == 0) {
                                next = 32
                            }
                        }
                        -12 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(7)
                            // The !! makes a null frame object throw NullPointerException;
                            // otherwise its hashCode, which is the overridden one when the object
                            // is this model, becomes the int operand.
                            frame.intOperand = frame.objectResult!!.hashCode()
                            frame.execute(46)
                        }
                        -11 -> {
                            frame.execute(39)
                            // A thrown object inside pc 9 to 17 or 20 to 23 is routed to the
                            // handler below rather than leaving the method.
                            throw frame.objectResult as Throwable
                        }
                        -10 -> {
                            pc = 35
                            continue
                        }
                        -9 -> {
                            pc = 37
                            continue
                        }
                        -8 -> {
                            frame.execute(3)
                            if (frame.intResult == 0) {
                                // A zero result from opcode 3 skips to 17; at pc 12, for instance,
                                // a non-zero result continues at 13.
                                next = 17
                            }
                        }
                        -7 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(49)
                            // Writes the shared previousResult, just as getFailureHost's -7
                            // handler does.
                            previousResult = frame.intResult
                        }
                        -6 -> {
                            frame.intOperand = cachedResult
                            frame.execute(46)
                        }
                        -5 -> {
                            frame.execute(39)
                            // The normal exit, returning the frame's object as a nullable
                            // Environment.
                            return frame.objectResult as Environment?
                        }
                        -4 -> {
                            pc = 24
                            continue
                        }
                        -3 -> {
                            pc = 9
                            continue
                        }
                        -2 -> {
                            frame.intOperand = 1
                            frame.execute(6)
                            frame.execute(7)
                            // Reads the environment field of the model instance the frame
                            // produced; a different object type fails the cast.
                            frame.objectOperand = (frame.objectResult as BelmeTraAccessTokenRequestModel).environment
                            frame.execute(8)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                    }
                    pc = next
                } catch (thrown: Throwable) {
                    // Exceptions of the decoded type raised in the guarded ranges jump to the handler at 39
                    val firstTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(968, 7638, decoderTable[7852].toShort(), firstTypeOut)
                    // The class name is decoded on every catch; an instance of it thrown at pc 9
                    // to 17 goes to 39.
                    if (Class.forName(firstTypeOut[0] as String).isInstance(thrown) && pc >= 9 && pc < 18) {
                        pc = 39
                    } else {
                        val secondTypeOut = arrayOfNulls<Any>(1)
                        decodeBytes(968, 7638, decoderTable[7852].toShort(), secondTypeOut)
                        // Both decodes use identical inputs, so this checks the same class as the
                        // first test, limited to pc 13.
                        if (Class.forName(secondTypeOut[0] as String).isInstance(thrown) && pc >= 13 && pc < 14) {
                            pc = 39
                        } else {
                            // Exceptions of any other type are handled only at pc 20 to 23,
                            // resuming at 18; everything else is rethrown and ends up in rethrow.
                            if (pc < 20 || pc >= 24) {
                                throw thrown
                            }
                            pc = 18
                        }
                    }
                    // Both handled paths give the exception to the frame and run opcode 67 after
                    // pc is set, so the new pc is used on the next loop turn.
                    frame.objectOperand = thrown
                    frame.execute(67)
                }
            }
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }

        /*
     * Keeps three string fields of a token request and exposes them through three accessors that each
     * compute their result by running a sequence of integer codes on a fresh Interpreter. Every
     * accessor follows the same path. It builds a string with decodeBytes, turns it into an array
     * through reflective calls whose class and method names also come from decodeBytes, and converts
     * each element into an Int opcode. It then loops, passing opcodes to Interpreter.execute and
     * branching on the returned code. The companion fields primaryState and secondaryState are shared
     * by all instances and all three accessors, so one call can see values another call wrote.
     */

    /**
     * Read only by component6, in its -2 branch, where it is handed to the interpreter as
     * objectOperand.
     */
    /**
     * Read only by component7, in its -2 branch, which passes it to the interpreter as
     * objectOperand before execute(8).
     */
    /**
     * Read only by component8, in its -2 branch; nothing shown ever assigns it, so it stays null
     * unless other code sets it.
     */

    // Each accessor decodes its opcode table through reflection and runs it on the interpreter.
    fun component8(): String? {
        // A new Interpreter is built for every call around this instance, so no interpreter state
        // carries over between calls; only the companion fields do.
        val fingerprint = Interpreter(this)
        val bs = decodeKeys
        val b = (-bs[1]).toByte()
        val os = arrayOfNulls<Any>(1)
        // decodeBytes writes its result into the one-slot array rather than returning it, so each
        // call needs its own fresh os array and a cast of slot 0 afterwards.
        decodeBytes(894, 6305, b.toShort(), os)
        var i = 0
        val s = os[0] as String
        val s1 = 7686.toShort()
        // The key byte for this decode is derived by masking decodeMask, while the other decodes
        // index into decodeKeys; these values must match what decodeBytes expects, or the class or
        // method lookups below fail with reflection errors.
        val b1 = (decodeMask and 0x1ca).toByte()
        val os1 = arrayOfNulls<Any>(1)
        decodeBytes(986, s1.toInt(), b1.toShort(), os1)
        val s2 = os1[0] as String
        val s3: Short
        val os2: Array<*>
        // One decoded method is looked up by name on one decoded class and invoked on the string s
        // with s2 as its single argument; the result must be an Array, or the cast throws
        // ClassCastException.
        try {
            val os3 = arrayOf<Any?>(s2)
            s3 = 971.toShort()
            val b2 = bs[7852]
            val os4 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b2.toShort(), os4)
            val c = Class.forName(os4[0] as String)
            val b3 = bs[11]
            val os5 = arrayOfNulls<Any>(1)
            decodeBytes(982, 7671, b3.toShort(), os5)
            val s4 = os5[0] as String
            val cs = arrayOfNulls<Class<*>>(1)
            val b4 = bs[7852]
            val os6 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
            cs[0] = Class.forName(os6[0] as String)
            os2 = c.getMethod(s4, *cs).invoke(s, *os3) as Array<*>
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // The opcode array has exactly one slot per element of os2, so an empty os2 gives an empty
        // array and the first opcodes[0] read in the loop throws ArrayIndexOutOfBoundsException.
        val opcodes = IntArray(os2.size)
        for (index in os2.indices) {
            val o1 = os2[index]
            val intValue: Int
            try {
                // Each element goes through two reflective calls: a static method of a decoded
                // class that takes the element, then a no-argument method on that result that must
                // return an Int.
                val os3 = arrayOf(o1)
                val s4 = 970.toShort()
                val s5 = 7667.toShort()
                val bs1 = decodeKeys
                val b2 = bs1[7852]
                val os4 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b2.toShort(), os4)
                val c = Class.forName(os4[0] as String)
                val b3 = bs1[5]
                val os5 = arrayOfNulls<Any>(1)
                decodeBytes(980, 7651, b3.toShort(), os5)
                val s6 = os5[0] as String
                val cs = arrayOfNulls<Class<*>>(1)
                val b4 = bs1[7852]
                val os6 = arrayOfNulls<Any>(1)
                decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
                cs[0] = Class.forName(os6[0] as String)
                val o2 = c.getMethod(s6, *cs).invoke(null, *os3)
                val b5 = bs1[7852]
                val os7 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b5.toShort(), os7)
                val c1 = Class.forName(os7[0] as String)
                val b6 = bs1[8202]
                val os8 = arrayOfNulls<Any>(1)
                decodeBytes(979, 7645, b6.toShort(), os8)
                // If the second method returns anything other than a boxed Int, the cast throws
                // and the catch below rethrows it, stopping the accessor before the loop starts.
                intValue = c1.getMethod(os8[0] as String).invoke(o2) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            opcodes[index] = intValue
        }
        // The loop runs until a branch returns. Negative codes either jump by assigning i and
        // continuing, or do work and then fall through to i = next. Codes that match no branch
        // just advance one slot, so i = 5 moves to 6.
        while (true) {
            var next = i + 1
            // execute's return value selects the branch; any opcode index outside the array
            // throws, so every jump target such as 7, 28 or 27 must be valid for the decoded
            // sequence.
            when (fingerprint.execute(opcodes[i])) {
                -13 -> {
                    i = 7
                    continue
                }
                -12 -> {
                    i = 28
                    continue
                }
                -11 -> {
                    // This is a conditional jump: after execute(3), an intResult of 0 overrides
                    // next, so at i = 12 with intResult 0 execution resumes at opcodes[27] instead
                    // of opcodes[13].
                    fingerprint.execute(3)
                    if (fingerprint.intResult == 0) {
                        next = 27
                    }
                }
                -10 -> {
                    i = 1
                    continue
                }
                -9 -> {
                    i = 17
                    continue
                }
                -8 -> {
                    fingerprint.execute(3)
                    if (fingerprint.intResult == 0) {
                        next = 16
                    }
                }
                -7 -> {
                    // Sets intOperand to 1 and runs two more codes, then stores intResult into the
                    // shared primaryState, which component7 and component6 later read.
                    fingerprint.intOperand = 1
                    fingerprint.execute(6)
                    fingerprint.execute(49)
                    primaryState = fingerprint.intResult
                }
                -6 -> {
                    // Feeds the shared secondaryState, last written by component7's -12 branch,
                    // back into the interpreter.
                    fingerprint.intOperand = secondaryState
                    fingerprint.execute(46)
                }
                -5 -> {
                    // The only exit from component8: after execute(39), objectResult is returned
                    // as the accessor's value and must be a String or null, or the cast throws.
                    fingerprint.execute(39)
                    return fingerprint.objectResult as String?
                }
                -4 -> {
                    i = 9
                    continue
                }
                -3 -> {
                    i = 18
                    continue
                }
                -2 -> {
                    // Reads scope from the interpreter's objectResult after execute(6) and
                    // execute(7). That result must be an instance of this class, or the cast
                    // throws ClassCastException.
                    fingerprint.intOperand = 1
                    fingerprint.execute(6)
                    fingerprint.execute(7)
                    fingerprint.objectOperand = (fingerprint.objectResult as BelmeTraAccessTokenRequestModel).scope
                    fingerprint.execute(8)
                }
                -1 -> {
                    i = 4
                    continue
                }
                else -> {
                }
            }
            i = next
        }
    }

    fun component7(): String? {
        // Builds its code array the same way as component8, but from different decodeBytes
        // arguments, so it runs a different opcode sequence.
        val fingerprint = Interpreter(this)
        val bs = decodeKeys
        val b = (-bs[1]).toByte()
        val os = arrayOfNulls<Any>(1)
        decodeBytes(843, 6448, b.toShort(), os)
        val s = os[0] as String
        val s1 = 7686.toShort()
        val b1 = (decodeMask and 0x1ca).toByte()
        val os1 = arrayOfNulls<Any>(1)
        decodeBytes(986, s1.toInt(), b1.toShort(), os1)
        val s2 = os1[0] as String
        val s3: Short
        val os2: Array<*>
        try {
            val os3 = arrayOf<Any?>(s2)
            s3 = 971.toShort()
            val b2 = bs[7852]
            val os4 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b2.toShort(), os4)
            val c = Class.forName(os4[0] as String)
            val b3 = bs[11]
            val os5 = arrayOfNulls<Any>(1)
            decodeBytes(982, 7671, b3.toShort(), os5)
            val s4 = os5[0] as String
            val cs = arrayOfNulls<Class<*>>(1)
            val b4 = bs[7852]
            val os6 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
            cs[0] = Class.forName(os6[0] as String)
            os2 = c.getMethod(s4, *cs).invoke(s, *os3) as Array<*>
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Unlike component8, the two reflective steps per element sit in separate try blocks,
        // which is why s4, s5, bs1 and o2 are declared outside the first block.
        val opcodes = IntArray(os2.size)
        for (index in os2.indices) {
            val o1 = os2[index]
            val s4: Short
            val s5: Short
            val bs1: ByteArray
            val o2: Any?
            try {
                val os3 = arrayOf(o1)
                s4 = 970.toShort()
                s5 = 7667.toShort()
                bs1 = decodeKeys
                val b2 = bs1[7852]
                val os4 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b2.toShort(), os4)
                val c = Class.forName(os4[0] as String)
                val b3 = bs1[5]
                val os5 = arrayOfNulls<Any>(1)
                decodeBytes(980, 7651, b3.toShort(), os5)
                val s6 = os5[0] as String
                val cs = arrayOfNulls<Class<*>>(1)
                val b4 = bs1[7852]
                val os6 = arrayOfNulls<Any>(1)
                decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
                cs[0] = Class.forName(os6[0] as String)
                o2 = c.getMethod(s6, *cs).invoke(null, *os3)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The second step reuses bs1, s4 and s5 from the first block, so the first block must
            // complete before this one runs.
            val intValue: Int
            try {
                val b2 = bs1[7852]
                val os3 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b2.toShort(), os3)
                val c = Class.forName(os3[0] as String)
                val b3 = bs1[8202]
                val os4 = arrayOfNulls<Any>(1)
                decodeBytes(979, 7645, b3.toShort(), os4)
                intValue = c.getMethod(os4[0] as String).invoke(o2) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            opcodes[index] = intValue
        }
        // The whole dispatch sits inside a try, so an exception raised while running an opcode is
        // caught below and may resume execution at a handler index rather than leaving the method.
        var i = 0
        while (true) {
            var next = i + 1
            try {
                when (fingerprint.execute(opcodes[i])) {
                    -19 -> {
                        i = 36
                        continue
                    }
                    -18 -> {
                        fingerprint.execute(63)
                        val state = fingerprint.intResult
                        // The first test is redundant, so only state 74 takes this path. For
                        // example, 74 sets next to 31, while 25 or any other value jumps straight
                        // to opcodes[7].
                        if (state != 25 && state == 74) {
                            next = 31
                        } else {
                            i = 7
                            continue
                        }
                    }
                    -17 -> {
                        fingerprint.intOperand = 1
                        fingerprint.execute(6)
                        fingerprint.execute(7)
                        // Passes the hash code of the interpreter's objectResult as intOperand; if
                        // objectResult is null, hashCode() returns 0 for Kotlin's nullable
                        // receiver rather than throwing.
                        fingerprint.intOperand = fingerprint.objectResult.hashCode()
                        fingerprint.execute(46)
                    }
                    -16 -> {
                        fingerprint.execute(39)
                        // Throws the interpreter's objectResult. It is then caught by the handler
                        // below like any other opcode failure, so it leaves the method only if no
                        // index range matches.
                        throw fingerprint.objectResult as Throwable
                    }
                    -15 -> {
                        i = 37
                        continue
                    }
                    -14 -> {
                        i = 39
                        continue
                    }
                    -13 -> {
                        // Same conditional-jump pattern as -8, but it tests the result of
                        // execute(55) and on 0 resumes at opcodes[29].
                        fingerprint.execute(55)
                        if (fingerprint.intResult == 0) {
                            next = 29
                        }
                    }
                    -12 -> {
                        fingerprint.intOperand = 1
                        fingerprint.execute(6)
                        fingerprint.execute(49)
                        // Writes the shared secondaryState that component8 and component6 read in
                        // their -6 branches.
                        secondaryState = fingerprint.intResult
                    }
                    -11 -> {
                        fingerprint.intOperand = primaryState
                        fingerprint.execute(46)
                    }
                    -10 -> {
                        i = 1
                        continue
                    }
                    -9 -> {
                        i = 20
                        continue
                    }
                    -8 -> {
                        fingerprint.execute(3)
                        if (fingerprint.intResult == 0) {
                            next = 19
                        }
                    }
                    -7 -> {
                        fingerprint.intOperand = 1
                        fingerprint.execute(6)
                        fingerprint.execute(49)
                        primaryState = fingerprint.intResult
                    }
                    -6 -> {
                        fingerprint.intOperand = secondaryState
                        fingerprint.execute(46)
                    }
                    -5 -> {
                        fingerprint.execute(39)
                        // Normal exit: objectResult after execute(39) becomes the return value, so
                        // a non-String result throws ClassCastException here.
                        return fingerprint.objectResult as String?
                    }
                    -4 -> {
                        i = 9
                        continue
                    }
                    -3 -> {
                        i = 21
                        continue
                    }
                    -2 -> {
                        fingerprint.intOperand = 1
                        fingerprint.execute(6)
                        fingerprint.execute(7)
                        // Same as component8's -2 branch but hands over redirectUrl.
                        fingerprint.objectOperand = (fingerprint.objectResult as BelmeTraAccessTokenRequestModel).redirectUrl
                        fingerprint.execute(8)
                    }
                    -1 -> {
                        i = 4
                        continue
                    }
                    else -> {
                    }
                }
                i = next
            } catch (e: Throwable) {
                // Map the failing opcode range to its handler entry point.
                val s4 = 968.toShort()
                val s5 = 7638.toShort()
                val bs1 = decodeKeys
                val b2 = bs1[7852]
                val os3 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b2.toShort(), os3)
                // The handler checks both the throwable's type, against a decoded class, and the
                // failing index i. Failures at i = 9 or i in 14..19 jump to 42; failures at i = 21
                // or i = 25 jump to 41. All of these need a matching type.
                if (!Class.forName(os3[0] as String).isInstance(e) || i < 9 || i >= 10) {
                    val b3 = bs1[7852]
                    val os4 = arrayOfNulls<Any>(1)
                    decodeBytes(s4.toInt(), s5.toInt(), b3.toShort(), os4)
                    if (!Class.forName(os4[0] as String).isInstance(e) || i < 14 || i >= 20) {
                        val b4 = bs1[7852]
                        val os5 = arrayOfNulls<Any>(1)
                        decodeBytes(s4.toInt(), s5.toInt(), b4.toShort(), os5)
                        if (Class.forName(os5[0] as String).isInstance(e) && i >= 21 && i < 22) {
                            i = 41
                        } else {
                            val b5 = bs1[7852]
                            val os6 = arrayOfNulls<Any>(1)
                            decodeBytes(s4.toInt(), s5.toInt(), b5.toShort(), os6)
                            if (Class.forName(os6[0] as String).isInstance(e) && i >= 25 && i < 26) {
                                i = 41
                            } else {
                                // Failures at i in 32..35 are handled whatever their type and
                                // resume at 30; every other combination rethrows the original
                                // throwable out of component7.
                                if (i < 32 || i >= 36) {
                                    throw e
                                }
                                i = 30
                            }
                        }
                    } else {
                        i = 42
                    }
                } else {
                    i = 42
                }
                // The caught throwable is handed to the interpreter through objectOperand and
                // execute(67) before the loop resumes at the chosen index.
                fingerprint.objectOperand = e
                fingerprint.execute(67)
            }
        }
    }

    fun component6(): String? {
        // Builds its codes like the other accessors but dispatches with two nested loops, where i
        // holds the fallthrough position and i2 the opcode being run.
        val fingerprint = Interpreter(this)
        val bs = decodeKeys
        val b = (-bs[1]).toByte()
        val os = arrayOfNulls<Any>(1)
        decodeBytes(826, 6608, b.toShort(), os)
        var i = 0
        val s = os[0] as String
        val s1 = 7686.toShort()
        val b1 = (decodeMask and 0x1ca).toByte()
        val os1 = arrayOfNulls<Any>(1)
        decodeBytes(986, s1.toInt(), b1.toShort(), os1)
        val s2 = os1[0] as String
        val s3: Short
        val os2: Array<*>
        try {
            val os3 = arrayOf<Any?>(s2)
            s3 = 971.toShort()
            val b2 = bs[7852]
            val os4 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b2.toShort(), os4)
            val c = Class.forName(os4[0] as String)
            val b3 = bs[11]
            val os5 = arrayOfNulls<Any>(1)
            decodeBytes(982, 7671, b3.toShort(), os5)
            val s4 = os5[0] as String
            val cs = arrayOfNulls<Class<*>>(1)
            val b4 = bs[7852]
            val os6 = arrayOfNulls<Any>(1)
            decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
            cs[0] = Class.forName(os6[0] as String)
            os2 = c.getMethod(s4, *cs).invoke(s, *os3) as Array<*>
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val opcodes = IntArray(os2.size)
        for (index in os2.indices) {
            val o1 = os2[index]
            val intValue: Int
            try {
                val os3 = arrayOf(o1)
                val s4 = 970.toShort()
                val s5 = 7667.toShort()
                val bs1 = decodeKeys
                val b2 = bs1[7852]
                val os4 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b2.toShort(), os4)
                val c = Class.forName(os4[0] as String)
                val b3 = bs1[5]
                val os5 = arrayOfNulls<Any>(1)
                decodeBytes(980, 7651, b3.toShort(), os5)
                val s6 = os5[0] as String
                val cs = arrayOfNulls<Class<*>>(1)
                val b4 = bs1[7852]
                val os6 = arrayOfNulls<Any>(1)
                decodeBytes(s3.toInt(), s1.toInt(), b4.toShort(), os6)
                cs[0] = Class.forName(os6[0] as String)
                val o2 = c.getMethod(s6, *cs).invoke(null, *os3)
                val b5 = bs1[7852]
                val os7 = arrayOfNulls<Any>(1)
                decodeBytes(s4.toInt(), s5.toInt(), b5.toShort(), os7)
                val c1 = Class.forName(os7[0] as String)
                val b6 = bs1[8202]
                val os8 = arrayOfNulls<Any>(1)
                decodeBytes(979, 7645, b6.toShort(), os8)
                intValue = c1.getMethod(os8[0] as String).invoke(o2) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            opcodes[index] = intValue
        }
        // Each pass of the outer loop restarts the inner loop at i2 = i. So continue@outer means
        // resume at i, which is i2 + 1 unless a branch reassigned it.
        outer@ while (true) {
            var i2 = i
            while (true) {
                // i is set to the next slot before dispatch, so branches that continue@outer
                // without touching i advance by one; for example, running opcodes[10] then
                // continuing outer resumes at 11.
                i = i2 + 1
                try {
                    when (fingerprint.execute(opcodes[i2])) {
                        -19 -> {
                            i2 = 46
                            continue
                        }
                        -18 -> {
                            fingerprint.execute(63)
                            val state = fingerprint.intResult
                            // Reduces to state == 1. State 1 jumps through the outer loop to
                            // opcodes[19]; any other value, such as 0, goes to opcodes[7] via the
                            // inner loop.
                            if (state != 0 && state == 1) {
                                i = 19
                                continue@outer
                            }
                            i2 = 7
                            continue
                        }
                        -17 -> {
                            i2 = 41
                            continue
                        }
                        -16 -> {
                            fingerprint.execute(63)
                            val state = fingerprint.intResult
                            if (state != 0 && state == 1) {
                                i = 35
                                continue@outer
                            }
                            i2 = 1
                            continue
                        }
                        -15 -> {
                            fingerprint.intOperand = 1
                            fingerprint.execute(6)
                            fingerprint.execute(7)
                            fingerprint.intOperand = fingerprint.objectResult.hashCode()
                        }
                        -14 -> {
                            i2 = 42
                            continue
                        }
                        -13 -> {
                            i2 = 44
                            continue
                        }
                        -12 -> {
                            // When intResult is 0, i becomes 33 and the outer loop resumes there;
                            // otherwise i keeps i2 + 1.
                            fingerprint.execute(3)
                            if (fingerprint.intResult == 0) {
                                i = 33
                            }
                            continue@outer
                        }
                        -11 -> {
                            fingerprint.execute(39)
                            throw fingerprint.objectResult as Throwable
                        }
                        -10 -> {
                            i2 = 47
                            continue
                        }
                        -9 -> {
                            i2 = 49
                            continue
                        }
                        -8 -> {
                            fingerprint.execute(3)
                            if (fingerprint.intResult == 0) {
                                i = 17
                            }
                            continue@outer
                        }
                        -7 -> {
                            fingerprint.intOperand = 1
                            fingerprint.execute(6)
                            fingerprint.execute(49)
                            // Stores into the shared primaryState and moves on to the next opcode
                            // through the outer loop.
                            primaryState = fingerprint.intResult
                            continue@outer
                        }
                        -6 -> {
                            // This branch and -15 end without continue, so they fall through to
                            // execute(46) and break. The outer loop then resumes at i, one slot
                            // past the opcode that ran.
                            fingerprint.intOperand = secondaryState
                        }
                        -5 -> {
                            fingerprint.execute(39)
                            return fingerprint.objectResult as String?
                        }
                        -4 -> {
                            i2 = 24
                            continue
                        }
                        -3 -> {
                            i2 = 9
                            continue
                        }
                        -2 -> {
                            fingerprint.intOperand = 1
                            fingerprint.execute(6)
                            fingerprint.execute(7)
                            // Same as the other accessors' -2 branch but hands over successHost,
                            // then moves to the next opcode.
                            fingerprint.objectOperand = (fingerprint.objectResult as BelmeTraAccessTokenRequestModel).successHost
                            fingerprint.execute(8)
                            continue@outer
                        }
                        -1 -> {
                            i2 = 4
                            continue
                        }
                        else -> continue@outer
                    }
                    // Reached only from -15 and -6, which set intOperand just before, so
                    // execute(46) always consumes the operand those branches prepared.
                    fingerprint.execute(46)
                    break
                } catch (e1: Throwable) {
                    // Map the failing opcode range to its handler entry point.
                    if (i2 >= 20 && i2 < 24) {
                        i2 = 18
                    } else {
                        if (i2 < 37 || i2 >= 41) {
                            throw e1
                        }
                        i2 = 34
                    }
                    // After the handler runs, the inner loop continues with the new i2, so i is
                    // recomputed from it, and the stale i from the failing opcode is never used.
                    fingerprint.objectOperand = e1
                    fingerprint.execute(67)
                }
            }
        }
    }

        /*
     * Each accessor rebuilds an integer instruction list and steps it through an Interpreter bound to
     * this instance, instead of reading its field directly. The accessors expose the client id, state
     * and locale. Each one decodes a source string and an argument string with decodeBytes. It then
     * reflectively calls a decoded method on the source, which returns an array of parts, and turns
     * every part into an Int through two more reflective calls. A program counter walks the resulting
     * codes, and the value returned by Interpreter.execute picks a jump, a conditional branch, a field
     * load, a return or a throw. Throwables raised at certain counters resume at fixed counters. The
     * static savedFirst and savedSecond carry values from one accessor's run into another's, so a
     * result can depend on which accessor ran before it.
     */


    /**
     * Read only by component2, which loads it into objectOperand inside its -2 handler.
     */

    private 

    // Decodes the instruction list through reflection, then runs it on the interpreter.
    fun component2(): String? {
        // Setup, interpretation and the closing throws all sit in this one try. Every Throwable
        // leaving the method, including the ones thrown deliberately at the end, is passed to
        // rethrow first.
        try {
            // Binding the interpreter to this instance is what lets the -2 handler recover this
            // object from objectResult and read clientId.
            val interpreter = Interpreter(this)
            // The byte is negated as an Int and then narrowed. A stored 5 gives -5, and a stored
            // -128 becomes 128, which wraps back to -128.
            val sourceKey = (-encodedBytes8[1]).toByte()
            val sourceOut = arrayOfNulls<Any>(1)
            // decodeBytes returns nothing and places its result in slot 0 of the one-element
            // array, which is then cast to String. The pair 823/7130 is unique to this accessor,
            // so it gets its own source and therefore its own instruction list.
            decodeBytes(823, 7130, sourceKey.toShort(), sourceOut)
            // Holds the counter the l3 loop resumes from. It starts at 0, so execution begins with
            // codes[0].
            var next = 0
            val source = sourceOut[0] as String
            val classKey: Short = 7686
            val argumentKey = (keyMask8 and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            // All three accessors decode the argument with the same seed 986 and key 7686. Their
            // sources are therefore broken up with the same argument.
            decodeBytes(986, classKey.toInt(), argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String
            // Assigned only in the two catch blocks of the setup. The interpreter loop leaves only
            // by return or throw, so the tail that reads e runs only after a setup failure.
            lateinit var e: Throwable
            // The do-while(false) runs once. It exists so that break@l1 can skip straight to the
            // error tail.
            l1@ do {
                val classSeed: Short
                val parts: Array<Any?>
                try {
                    val splitArgs = arrayOf<Any?>(argument)
                    classSeed = 971
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes8[7852].toShort(), ownerOut)
                    val owner = Class.forName(ownerOut[0] as String)
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(982, 7671, encodedBytes8[11].toShort(), methodNameOut)
                    val methodName = methodNameOut[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val paramTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes8[7852].toShort(), paramTypeOut)
                    paramTypes[0] = Class.forName(paramTypeOut[0] as String)
                    // The method is invoked with source as receiver and argument as its only
                    // parameter. A non-array result fails the cast, and that failure is caught
                    // below like any lookup error.
                    parts = owner.getMethod(methodName, *paramTypes).invoke(source, *splitArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    // Method.invoke wraps an exception raised inside the called method in
                    // InvocationTargetException. The tail unwraps that through cause.
                    e = e1
                    break@l1
                }
                // There is one code per part. With no parts, codes is empty, and the first fetch
                // of codes[0] throws at pc 0, outside every handler range, so the exception
                // propagates.
                val codes = IntArray(parts.size)
                var index = 0
                while (true) {
                    if (index < parts.size) {
                        val part = parts[index]
                        val code: Int
                        try {
                            val convertArgs = arrayOf<Any?>(part)
                            val valueSeed: Short = 970
                            val valueKey: Short = 7667
                            val valueClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes8[7852].toShort(), valueClassOut)
                            val valueClass = Class.forName(valueClassOut[0] as String)
                            val convertNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(980, 7651, encodedBytes8[5].toShort(), convertNameOut)
                            val convertName = convertNameOut[0] as String
                            val convertTypes = arrayOfNulls<Class<*>>(1)
                            val convertTypeOut = arrayOfNulls<Any>(1)
                            decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes8[7852].toShort(), convertTypeOut)
                            convertTypes[0] = Class.forName(convertTypeOut[0] as String)
                            val converted = valueClass.getMethod(convertName, *convertTypes).invoke(null, *convertArgs)
                            val unboxClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes8[7852].toShort(), unboxClassOut)
                            val unboxClass = Class.forName(unboxClassOut[0] as String)
                            val unboxNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(979, 7645, encodedBytes8[8202].toShort(), unboxNameOut)
                            // A no-argument method is called on the converted object. Its result
                            // must be an Int, or the cast throws.
                            code = unboxClass.getMethod(unboxNameOut[0] as String).invoke(converted) as Int
                        } catch (e1: Throwable) {
                            // One part that fails to convert ends the run. Codes already filled
                            // are discarded and the error goes to the tail.
                            e = e1
                            break
                        }
                        codes[index] = code
                        index++
                        next = 0
                        continue
                    }
                    l3@ while (true) {
                        var pc = next
                        while (true) {
                            // next is set before executing, so a plain instruction advances by one
                            // unless its handler overwrites next.
                            next = pc + 1
                            try {
                                // The Int returned by execute selects the control action. Unlisted
                                // values fall to else and just advance to next.
                                when (interpreter.execute(codes[pc])) {
                                    -19 -> {
                                        // Direct jumps set pc and continue the inner loop, which
                                        // recomputes next from the new pc. For example, -19
                                        // resumes at codes[46] with next 47.
                                        pc = 46
                                        continue
                                    }
                                    -18 -> {
                                        // When intResult is 25, execution continues at 7. Any
                                        // other value resumes at 19.
                                        interpreter.execute(63)
                                        if (interpreter.intResult != 25) {
                                            next = 19
                                            continue@l3
                                        }
                                        pc = 7
                                        continue
                                    }
                                    -17 -> {
                                        pc = 41
                                        continue
                                    }
                                    -16 -> {
                                        interpreter.execute(63)
                                        val result = interpreter.intResult
                                        // Only a result of 47 branches to 35. Every other value, 5
                                        // included, continues at 1.
                                        if (result != 5 && result == 47) {
                                            next = 35
                                            continue@l3
                                        }
                                        pc = 1
                                        continue
                                    }
                                    -15 -> {
                                        pc = 42
                                        continue
                                    }
                                    -14 -> {
                                        pc = 44
                                        continue
                                    }
                                    -13 -> {
                                        // A zero intResult branches to 33. A non-zero one resumes
                                        // at pc + 1, because next still holds that value.
                                        interpreter.execute(3)
                                        if (interpreter.intResult == 0) {
                                            next = 33
                                        }
                                        continue@l3
                                    }
                                    -12 -> {
                                        // Cases -12 and -6 end without continue. They reach
                                        // execute(46) and break, and l3 then resumes at pc + 1.
                                        interpreter.intOperand = 1
                                        interpreter.execute(6)
                                        interpreter.execute(7)
                                        // The hash of the object produced by execute(7) becomes
                                        // the next integer operand.
                                        interpreter.intOperand = interpreter.objectResult.hashCode()
                                    }
                                    -11 -> {
                                        interpreter.execute(39)
                                        // This throw is caught below with pc unchanged. Inside a
                                        // covered range it acts as a jump into that range's
                                        // handler; otherwise it leaves the method.
                                        throw interpreter.objectResult as Throwable
                                    }
                                    -10 -> {
                                        pc = 47
                                        continue
                                    }
                                    -9 -> {
                                        pc = 49
                                        continue
                                    }
                                    -8 -> {
                                        // Same shape as -13, except that a zero intResult branches
                                        // to 17.
                                        interpreter.execute(3)
                                        if (interpreter.intResult == 0) {
                                            next = 17
                                        }
                                        continue@l3
                                    }
                                    -7 -> {
                                        interpreter.intOperand = 1
                                        interpreter.execute(6)
                                        interpreter.execute(49)
                                        // The stored value outlives this call and is read by
                                        // component12 and component11.
                                        savedFirst = interpreter.intResult
                                        continue@l3
                                    }
                                    -6 -> interpreter.intOperand = savedSecond
                                    -5 -> {
                                        interpreter.execute(39)
                                        // This is the only normal exit. A non-String objectResult
                                        // throws ClassCastException, which goes through rethrow.
                                        return interpreter.objectResult as String?
                                    }
                                    -4 -> {
                                        pc = 24
                                        continue
                                    }
                                    -3 -> {
                                        pc = 9
                                        continue
                                    }
                                    -2 -> {
                                        interpreter.intOperand = 1
                                        interpreter.execute(6)
                                        interpreter.execute(7)
                                        // execute(6) with operand 1, then execute(7), must leave
                                        // this instance in objectResult, or the cast fails.
                                        // clientId is then handed to execute(8).
                                        interpreter.objectOperand = (interpreter.objectResult as BelmeTraAccessTokenRequestModel).clientId
                                        interpreter.execute(8)
                                        continue@l3
                                    }
                                    -1 -> {
                                        pc = 4
                                        continue
                                    }
                                    else -> continue@l3
                                }
                                interpreter.execute(46)
                                break
                            } catch (e1: Throwable) {
                                // Covered ranges: pc 20–23 resumes at 18, and pc 37–40 resumes at
                                // 34. For example, a throw at 38 resumes at 34, while one at 24
                                // propagates.
                                if (pc >= 20 && pc < 24) {
                                    pc = 18
                                } else {
                                    if (pc < 37 || pc >= 41) {
                                        throw e1
                                    }
                                    pc = 34
                                }
                                // The throwable is handed to execute(67) before the loop continues
                                // from the new pc with next recomputed.
                                interpreter.objectOperand = e1
                                interpreter.execute(67)
                            }
                        }
                    }
                }
            } while (false)
            // A cause, when present, is thrown in place of the wrapper, so an error raised inside
            // a reflectively called method surfaces directly. Both throws are still caught below.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        } catch (undeclared: Throwable) {
            // Whatever rethrow returns is what the caller sees.
            throw rethrow(undeclared)
        }
    }

    // Decodes the instruction list through reflection, then runs it on the interpreter.
    fun component12(): Language? {
        // The setup matches component2 apart from the source pair. The interpreter loop differs:
        // it keeps no resume variable across passes and uses its own handler table.
        try {
            val interpreter = Interpreter(this)
            val sourceKey = (-encodedBytes8[1]).toByte()
            val sourceOut = arrayOfNulls<Any>(1)
            // The pair 880/7236 gives this accessor its own source and so its own instruction
            // list.
            decodeBytes(880, 7236, sourceKey.toShort(), sourceOut)
            val source = sourceOut[0] as String
            val classKey: Short = 7686
            val argumentKey = (keyMask8 and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, classKey.toInt(), argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String
            lateinit var e: Throwable
            l1@ do {
                val classSeed: Short
                val parts: Array<Any?>
                try {
                    val splitArgs = arrayOf<Any?>(argument)
                    classSeed = 971
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes8[7852].toShort(), ownerOut)
                    val owner = Class.forName(ownerOut[0] as String)
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(982, 7671, encodedBytes8[11].toShort(), methodNameOut)
                    val methodName = methodNameOut[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val paramTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes8[7852].toShort(), paramTypeOut)
                    paramTypes[0] = Class.forName(paramTypeOut[0] as String)
                    parts = owner.getMethod(methodName, *paramTypes).invoke(source, *splitArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    e = e1
                    break@l1
                }
                val codes = IntArray(parts.size)
                var index = 0
                while (true) {
                    if (index < parts.size) {
                        val part = parts[index]
                        val code: Int
                        try {
                            val convertArgs = arrayOf<Any?>(part)
                            val valueSeed: Short = 970
                            val valueKey: Short = 7667
                            val valueClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes8[7852].toShort(), valueClassOut)
                            val valueClass = Class.forName(valueClassOut[0] as String)
                            val convertNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(980, 7651, encodedBytes8[5].toShort(), convertNameOut)
                            val convertName = convertNameOut[0] as String
                            val convertTypes = arrayOfNulls<Class<*>>(1)
                            val convertTypeOut = arrayOfNulls<Any>(1)
                            decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes8[7852].toShort(), convertTypeOut)
                            convertTypes[0] = Class.forName(convertTypeOut[0] as String)
                            val converted = valueClass.getMethod(convertName, *convertTypes).invoke(null, *convertArgs)
                            val unboxClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes8[7852].toShort(), unboxClassOut)
                            val unboxClass = Class.forName(unboxClassOut[0] as String)
                            val unboxNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(979, 7645, encodedBytes8[8202].toShort(), unboxNameOut)
                            code = unboxClass.getMethod(unboxNameOut[0] as String).invoke(converted) as Int
                        } catch (e1: Throwable) {
                            e = e1
                            break
                        }
                        codes[index] = code
                        index++
                        continue
                    }
                    // Execution starts at 0 on every call. following defaults to pc + 1, is
                    // overridden by conditional cases, and is applied after any case that does not
                    // jump.
                    var pc = 0
                    while (true) {
                        var following = pc + 1
                        try {
                            when (interpreter.execute(codes[pc])) {
                                -16 -> {
                                    interpreter.execute(39)
                                    // Caught below with pc unchanged. It propagates unless the
                                    // throwable matches the decoded class at a covered counter.
                                    throw interpreter.objectResult as Throwable
                                }
                                -15 -> {
                                    pc = 7
                                    continue
                                }
                                -14 -> {
                                    pc = 30
                                    continue
                                }
                                -13 -> {
                                    // A zero intResult from execute(55) makes the next counter 29.
                                    // Otherwise execution moves to pc + 1.
                                    interpreter.execute(55)
                                    if (interpreter.intResult == 0) {
                                        following = 29
                                    }
                                }
                                -12 -> {
                                    interpreter.intOperand = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    // Read later by -6 here and in component2, including on later
                                    // calls to either accessor.
                                    savedSecond = interpreter.intResult
                                }
                                -11 -> {
                                    // Supplies the savedFirst last stored by any -7 handler. On a
                                    // first call that is the field's starting value.
                                    interpreter.intOperand = savedFirst
                                    interpreter.execute(46)
                                }
                                -10 -> {
                                    pc = 1
                                    continue
                                }
                                -9 -> {
                                    pc = 19
                                    continue
                                }
                                -8 -> {
                                    // A zero intResult from execute(3) makes the next counter 18.
                                    interpreter.execute(3)
                                    if (interpreter.intResult == 0) {
                                        following = 18
                                    }
                                }
                                -7 -> {
                                    interpreter.intOperand = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    savedFirst = interpreter.intResult
                                }
                                -6 -> {
                                    interpreter.intOperand = savedSecond
                                    interpreter.execute(46)
                                }
                                -5 -> {
                                    interpreter.execute(39)
                                    // The only normal exit. An objectResult that is not a Language
                                    // throws ClassCastException.
                                    return interpreter.objectResult as Language?
                                }
                                -4 -> {
                                    pc = 9
                                    continue
                                }
                                -3 -> {
                                    pc = 20
                                    continue
                                }
                                -2 -> {
                                    interpreter.intOperand = 1
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    // Same load sequence as in component2, but locale is pushed to
                                    // execute(8).
                                    interpreter.objectOperand = (interpreter.objectResult as BelmeTraAccessTokenRequestModel).locale
                                    interpreter.execute(8)
                                }
                                -1 -> {
                                    pc = 4
                                    continue
                                }
                                else -> {
                                }
                            }
                            pc = following
                        } catch (e1: Throwable) {
                            val errorSeed: Short = 968
                            val errorKey: Short = 7638
                            val errorClassOut = arrayOfNulls<Any>(1)
                            // Both class decodes here use identical arguments, so both tests check
                            // the same class. Only throwables of that class are handled.
                            decodeBytes(errorSeed.toInt(), errorKey.toInt(), encodedBytes8[7852].toShort(), errorClassOut)
                            // A match at pc 20 resumes at 31. A match at pc 25–29 resumes at 32,
                            // so a match at 27 goes to 32. A match at 21, or any other class,
                            // propagates.
                            if (Class.forName(errorClassOut[0] as String).isInstance(e1) && pc >= 20 && pc < 21) {
                                pc = 31
                            } else {
                                val otherErrorClassOut = arrayOfNulls<Any>(1)
                                decodeBytes(errorSeed.toInt(), errorKey.toInt(), encodedBytes8[7852].toShort(), otherErrorClassOut)
                                if (!Class.forName(otherErrorClassOut[0] as String).isInstance(e1) || pc < 25 || pc >= 30) {
                                    throw e1
                                }
                                pc = 32
                            }
                            interpreter.objectOperand = e1
                            // After execute(67) receives the throwable, the loop continues from
                            // the new pc.
                            interpreter.execute(67)
                        }
                    }
                }
            } while (false)
            // Reached only after setup or conversion failed. The cause, if present, is thrown
            // first, and both throws still pass through rethrow.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    // Decodes the instruction list through reflection, then runs it on the interpreter.
    fun component11(): String? {
        try {
            val interpreter = Interpreter(this)
            val sourceKey = (-encodedBytes8[1]).toByte()
            val sourceOut = arrayOfNulls<Any>(1)
            // The pair 884/7338 selects this accessor's own source.
            decodeBytes(884, 7338, sourceKey.toShort(), sourceOut)
            val source = sourceOut[0] as String
            val classKey: Short = 7686
            val argumentKey = (keyMask8 and 0x1ca).toByte()
            val argumentOut = arrayOfNulls<Any>(1)
            decodeBytes(986, classKey.toInt(), argumentKey.toShort(), argumentOut)
            val argument = argumentOut[0] as String
            lateinit var e: Throwable
            l1@ do {
                val classSeed: Short
                val parts: Array<Any?>
                try {
                    val splitArgs = arrayOf<Any?>(argument)
                    classSeed = 971
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes8[7852].toShort(), ownerOut)
                    val owner = Class.forName(ownerOut[0] as String)
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeBytes(982, 7671, encodedBytes8[11].toShort(), methodNameOut)
                    val methodName = methodNameOut[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val paramTypeOut = arrayOfNulls<Any>(1)
                    decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes8[7852].toShort(), paramTypeOut)
                    paramTypes[0] = Class.forName(paramTypeOut[0] as String)
                    parts = owner.getMethod(methodName, *paramTypes).invoke(source, *splitArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    e = e1
                    break@l1
                }
                val codes = IntArray(parts.size)
                var index = 0
                while (true) {
                    if (index < parts.size) {
                        val part = parts[index]
                        val code: Int
                        try {
                            val convertArgs = arrayOf<Any?>(part)
                            val valueSeed: Short = 970
                            val valueKey: Short = 7667
                            val valueClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes8[7852].toShort(), valueClassOut)
                            val valueClass = Class.forName(valueClassOut[0] as String)
                            val convertNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(980, 7651, encodedBytes8[5].toShort(), convertNameOut)
                            val convertName = convertNameOut[0] as String
                            val convertTypes = arrayOfNulls<Class<*>>(1)
                            val convertTypeOut = arrayOfNulls<Any>(1)
                            decodeBytes(classSeed.toInt(), classKey.toInt(), encodedBytes8[7852].toShort(), convertTypeOut)
                            convertTypes[0] = Class.forName(convertTypeOut[0] as String)
                            val converted = valueClass.getMethod(convertName, *convertTypes).invoke(null, *convertArgs)
                            val unboxClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(valueSeed.toInt(), valueKey.toInt(), encodedBytes8[7852].toShort(), unboxClassOut)
                            val unboxClass = Class.forName(unboxClassOut[0] as String)
                            val unboxNameOut = arrayOfNulls<Any>(1)
                            decodeBytes(979, 7645, encodedBytes8[8202].toShort(), unboxNameOut)
                            code = unboxClass.getMethod(unboxNameOut[0] as String).invoke(converted) as Int
                        } catch (e1: Throwable) {
                            e = e1
                            break
                        }
                        codes[index] = code
                        index++
                        continue
                    }
                    // The loop has the same shape as in component12: jumps continue at once, and
                    // other cases apply following.
                    var pc = 0
                    while (true) {
                        var following = pc + 1
                        try {
                            when (interpreter.execute(codes[pc])) {
                                -13 -> {
                                    pc = 26
                                    continue
                                }
                                -12 -> {
                                    // An intResult of 7 jumps to 1 immediately. Any other value
                                    // makes the next counter 20.
                                    interpreter.execute(63)
                                    if (interpreter.intResult != 7) {
                                        following = 20
                                    } else {
                                        pc = 1
                                        continue
                                    }
                                }
                                -11 -> {
                                    interpreter.execute(39)
                                    throw interpreter.objectResult as Throwable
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
                                    // A zero intResult from execute(55) makes the next counter 18.
                                    interpreter.execute(55)
                                    if (interpreter.intResult == 0) {
                                        following = 18
                                    }
                                }
                                -7 -> {
                                    interpreter.intOperand = 1
                                    interpreter.execute(6)
                                    interpreter.execute(49)
                                    // Overwrites the value that component2's and component12's -6
                                    // handlers will read.
                                    savedSecond = interpreter.intResult
                                }
                                -6 -> {
                                    interpreter.intOperand = savedFirst
                                    // Pushes the savedFirst left by the most recent -7 handler in
                                    // another accessor.
                                    interpreter.execute(46)
                                }
                                -5 -> {
                                    interpreter.execute(39)
                                    // The only normal exit. A non-String objectResult throws
                                    // ClassCastException, which goes through rethrow.
                                    return interpreter.objectResult as String?
                                }
                                -4 -> {
                                    pc = 9
                                    continue
                                }
                                -3 -> {
                                    pc = 7
                                    continue
                                }
                                -2 -> {
                                    interpreter.intOperand = 1
                                    interpreter.execute(6)
                                    interpreter.execute(7)
                                    // Same load sequence as the other accessors, but state is
                                    // pushed to execute(8).
                                    interpreter.objectOperand = (interpreter.objectResult as BelmeTraAccessTokenRequestModel).state
                                    interpreter.execute(8)
                                }
                                -1 -> {
                                    pc = 4
                                    continue
                                }
                                else -> {
                                }
                            }
                            pc = following
                        } catch (e1: Throwable) {
                            val errorSeed: Short = 968
                            val errorKey: Short = 7638
                            val errorClassOut = arrayOfNulls<Any>(1)
                            decodeBytes(errorSeed.toInt(), errorKey.toInt(), encodedBytes8[7852].toShort(), errorClassOut)
                            // A throwable of the decoded class at pc 2–3, 9 or 13 resumes at 31.
                            // For example, such a throwable at pc 9 goes to 31, while another
                            // class at pc 9 reaches the last test.
                            if (!Class.forName(errorClassOut[0] as String).isInstance(e1) || pc < 2 || pc >= 4) {
                                val secondErrorClassOut = arrayOfNulls<Any>(1)
                                decodeBytes(errorSeed.toInt(), errorKey.toInt(), encodedBytes8[7852].toShort(), secondErrorClassOut)
                                if (!Class.forName(secondErrorClassOut[0] as String).isInstance(e1) || pc < 9 || pc >= 10) {
                                    val thirdErrorClassOut = arrayOfNulls<Any>(1)
                                    decodeBytes(errorSeed.toInt(), errorKey.toInt(), encodedBytes8[7852].toShort(), thirdErrorClassOut)
                                    if (Class.forName(thirdErrorClassOut[0] as String).isInstance(e1) && pc >= 13 && pc < 14) {
                                        pc = 31
                                    } else {
                                        // This last range test ignores the class. Any throwable at
                                        // pc 22–25 resumes at 19, and every other case propagates.
                                        if (pc < 22 || pc >= 26) {
                                            throw e1
                                        }
                                        pc = 19
                                    }
                                } else {
                                    pc = 31
                                }
                            } else {
                                pc = 31
                            }
                            interpreter.objectOperand = e1
                            // The throwable is handed to execute(67), and the loop resumes from
                            // the chosen pc.
                            interpreter.execute(67)
                        }
                    }
                }
            } while (false)
            // Reached only after the setup or code conversion failed. The cause is preferred over
            // the wrapper, and both throws are passed through rethrow.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

        /*
     * Holds the fields needed to exchange an authorization code for an access token, plus a private
     * helper that rethrows throwables unchanged.
     */

    lateinit var code: String
    lateinit var redirectUri: String
    var grantType: String = "authorization_code"

    companion object {
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private val encodedData: ByteArray
        private val dataKey: Int
        private var callCounter: Int = 0
        private var callState: Int = 0
        private var charTable: CharArray
        private var charKey: Long = 0L
        private var charSeed: Long = 0L

        // Static lookup tables shared by all instances, set up once when the class loads.
        init {
            val bs = ByteArray(8424)
            System.arraycopy(""
                    .toByteArray(Charsets.ISO_8859_1), 0, bs, 0, 8424)
            encodedData = bs
            dataKey = 127
            callCounter = 0
            callState = 1
            charTable = charArrayOf()
            charKey = 9142081385036635299L
            charSeed = 5313850933127354530L
        }
    
        private val byteTable: ByteArray
        private val baseValue: Int
        private var loadedValue = 0
        private var storedValue = 0
        private var charTable2: CharArray? = null
        private var longSeed = 0L
        private var longFactor = 0L
    
        /**
         * Lookup table read by every setter at the fixed offsets 1, 5, 11, 7852 and 8202 to derive
         * decode keys, so it must hold at least 8203 bytes or a setter fails with an index error
         * before its program runs.
         */
        private val encodedBytes: ByteArray

        /**
         * Masked with 0x1ca to form the key that decodes the token separator, and this key is the
         * same in all three setters.
         */
        private val keySeed: Int

        /**
         * Companion-wide value written when setSuccessHost's program returns -9 or setState's
         * returns -14, and passed back to the interpreter as its argument on -8 in setState and
         * setScope. Because it lives in the companion, every instance shares it, and a later call
         * reads what an earlier one left.
         */
        private var branchState: Int = 0

        /**
         * Starts at 0, is written by setState and setScope on their -9 code and is read by
         * setSuccessHost on -8, so the value setSuccessHost sees depends on which of the other
         * setters ran before it.
         */
        private var dispatchState: Int = 0

        private var stringSeed: Long = 0L
    
        /**
         * This is the key source for decodeBytes. Indexes up to 8202 are read, so the array must
         * hold at least 8203 bytes, or setup throws before any opcode runs.
         */
        private val encodedData4: ByteArray
        /**
         * Only its bits within 0x1ca feed the argument key.
         */
        private val keyMask: Int
        /**
         * setLocale's -9 branch writes this, and setRedirectUrl's -8 branch reads it.
         */
        private var localeState: Int
        /**
         * setRedirectUrl's -9 branch writes this, and setLocale's -8 branch reads it.
         */
        private var redirectUrlState: Int
        private var decodeSeed: Long
    
        // Set by the static initializer in another part
        private val decoderTable: ByteArray
        /**
         * Feeds the key arithmetic for the target and argument strings, so changing it changes
         * which strings every getter decodes.
         */
        private val decoderSeed: Int
        /**
         * Companion state, shared by every instance and every getter; getFailureHost and
         * getEnvironment write it in their -7 handlers and getLocale reads it in its -6 handler.
         */
        private var previousResult: Int = 0
        /**
         * Written by getLocale's -7 handler and getFailureHost's -12 handler, and read by the -6
         * handlers of getFailureHost and getEnvironment.
         */
        private var cachedResult: Int = 0
        private var longState: Long = 0
    
        /**
         * Key bytes indexed by every decodeBytes call site, at positions such as 1, 5, 11, 7852
         * and 8202, so the array must be longer than 8202 or those reads throw.
         */
        private val decodeKeys: ByteArray
        private val decodeMask: Int
        /**
         * primaryState and secondaryState live in the companion object, so every instance and
         * every accessor call reads and writes the same two values.
         */
        private var primaryState = 0
        private var secondaryState = 0
        private var decodeSeed7: Long = 0
    
        // Indexed at 1, 5, 11, 7852 and 8202 to derive decode keys, so it must hold at least 8203
        // bytes. A shorter table makes the first decode throw ArrayIndexOutOfBoundsException,
        // which goes to rethrow before any code is interpreted.
        private val encodedBytes8: ByteArray
        // Only the bits under 0x1ca (458) survive into the argument key. For example, with every
        // bit set, 458 keeps its low byte 0xCA after toByte, which is -54.
        private val keyMask8: Int
        // Static, so all instances and threads share one value with no locking. It is written by
        // the -7 handlers of component2 and component12. It is read by the -11 handler of
        // component12 and the -6 handler of component11, so those see whatever the last writer
        // stored.
        private var savedFirst: Int
        // Written by the -12 handler of component12 and the -7 handler of component11. Read by the
        // -6 handlers of component2 and component12, so one accessor's result can depend on
        // another's earlier call.
        private var savedSecond: Int
        private var savedTimestamp: Long
    
        // Throws the given throwable as it is, without wrapping it.
        @Suppress("UNCHECKED_CAST", "unused")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast to T is erased at runtime and never fails, and the RuntimeException return
            // type lets callers write throw rethrow(e).
            throw thrown as T
        }
    }

    /*
     * Bundles twelve read-only settings, from environment and client credentials through redirect
     * hosts to locale, into one immutable value.
     */
}

// The string form of this model is produced by an interpreter that runs a decoded
// opcode list and reads the fields below through it.

/**
 * Takes no constructor parameters, and its three fields start null; each changes only when the
 * matching setter's program reaches its store case.
 */

/**
 * Both properties are private vars in the primary constructor, so the generated equals, hashCode,
 * toString and copy include them and change whenever a setter reassigns them. Only the -4
 * interpreter branches below assign them.
 */

// This file shows part 12 of 21 of the BelmeTraAccessTokenRequestModel class. This part holds the
// locale, failure host and environment accessors. Each one decodes an opcode list through
// reflection and runs it on an Interpreter bound to this instance.
// Members used here and declared in other parts:
//   private fun decodeBytes(first: Int, second: Int, third: Short, out: Array<Any?>)
//   override fun hashCode(): Int
//   private fun rethrow(thrown: Throwable): RuntimeException

/**
 * Instances carry no logic of their own beyond the accessors; the fields are read only inside
 * interpreter branches, where the interpreter's objectResult is cast back to this class.
 */

/**
 * The three fields are read only by the -2 handler of the matching accessor. That handler reaches
 * this instance through the interpreter's objectResult, cast back to this class. No shown code
 * writes the fields.
 */

/**
 * As a data class, it gets equals, hashCode, copy and toString built from all twelve properties,
 * so toString prints clientSecret too.
 */
