package ae.belvatro.libraryuaepass.business.authentication.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language
import vm.Interpreter

// The string form of this model is produced by an interpreter that runs a decoded
// opcode list and reads the fields below through it.
class BelmeTraAccessTokenRequestModel {
    private var environment: Environment? = null
    private var clientId: String? = null
    private var clientSecret: String? = null
    private var scheme: String? = null
    private var failureHost: String? = null
    private var successHost: String? = null
    private var redirectUrl: String? = null
    private var scope: String? = null
    private var responseType: String? = null
    private var acrValues: String? = null
    private var state: String? = null
    private var locale: Language? = null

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

    companion object {
        private val byteTable: ByteArray
        private val baseValue: Int
        private var loadedValue = 0
        private var storedValue = 0
        private var charTable: CharArray? = null
        private var longSeed = 0L
        private var longFactor = 0L
    }
}
