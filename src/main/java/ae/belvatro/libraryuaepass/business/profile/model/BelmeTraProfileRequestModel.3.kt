package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language
import vm.Interpreter

class BelmeTraProfileRequestModel(
    private var environment: Environment?,
    private var clientId: String?,
    private var clientSecret: String?,
    private var scheme: String?,
    private var failureHost: String?,
    private var successHost: String?,
    private var redirectUrl: String?,
    private var scope: String?,
    private var responseType: String?,
    private var acrValues: String?,
    private var state: String?,
    private var locale: Language?,
) {
    // Decodes an instruction list at run time and runs it on the interpreter. The classes and
    // methods the instructions call are decoded as well and invoked by reflection; a failing
    // reflective call rethrows its cause when it has one.
    override fun toString(): String {
        val interpreter = Interpreter(this)
        val bytes = encodedBytes
        val programOut = arrayOfNulls<Any>(1)
        decodeString((decodeKey or 0x1ac2).toShort(), 983.toShort(), bytes[49], programOut)
        val program = programOut[0] as String?
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(724.toShort(), bytes[32].toShort(), bytes[32], separatorOut)
        val separator = separatorOut[0] as String?
        val tokens = try {
            val arguments = arrayOf<Any?>(separator)
            val ownerNameOut = arrayOfNulls<Any>(1)
            decodeString(724.toShort(), bytes[7883].toShort(), (decodeKey or 0x12).toByte(), ownerNameOut)
            val owner = Class.forName(ownerNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), bytes[80].toShort(), bytes[8166], methodNameOut)
            val methodName = methodNameOut[0] as String?
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val typeNameOut = arrayOfNulls<Any>(1)
            decodeString(724.toShort(), bytes[7883].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
            parameterTypes[0] = Class.forName(typeNameOut[0] as String)
            owner.getMethod(methodName, *parameterTypes).invoke(program, *arguments) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val instructions = IntArray(tokens.size)
        for (index in tokens.indices) {
            val token = tokens[index]
            instructions[index] = try {
                val arguments = arrayOf<Any?>(token)
                val ownerNameOut = arrayOfNulls<Any>(1)
                decodeString(743.toShort(), bytes[7911].toShort(), (bytes[7911].toInt() or 0x2e).toByte(), ownerNameOut)
                val owner = Class.forName(ownerNameOut[0] as String)
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), bytes[6].toShort(), bytes[8490], methodNameOut)
                val methodName = methodNameOut[0] as String?
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeNameOut = arrayOfNulls<Any>(1)
                decodeString(724.toShort(), bytes[7883].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
                parameterTypes[0] = Class.forName(typeNameOut[0] as String)
                val boxed = owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments)
                val valueOwnerNameOut = arrayOfNulls<Any>(1)
                decodeString(743.toShort(), bytes[7911].toShort(), (bytes[7911].toInt() or 0x2e).toByte(), valueOwnerNameOut)
                val valueOwner = Class.forName(valueOwnerNameOut[0] as String)
                val valueMethodNameOut = arrayOfNulls<Any>(1)
                decodeString((decodeKey or 0x2d1).toShort(), bytes[8].toShort(), (-bytes[8037]).toByte(), valueMethodNameOut)
                valueOwner.getMethod(valueMethodNameOut[0] as String?).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        var position = 0
        while (true) {
            var next = position + 1
            when (interpreter.execute(instructions[position])) {
                -68 -> next = 253
                -67 -> next = 267
                -66 -> {
                    interpreter.execute(54)
                    if (interpreter.intOperand == 0) {
                        next = 266
                    }
                }
                -65 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(48)
                    savedOperand = interpreter.intOperand
                }
                -64 -> {
                    interpreter.intRegister = sharedInt
                    interpreter.execute(44)
                }
                -63 -> {
                    interpreter.execute(39)
                    return interpreter.objectOperand as String
                }
                -62 -> {
                    position = 1
                    continue
                }
                -61 -> next = 255
                -60 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = interpreter.objectOperand!!.toString()
                    interpreter.execute(7)
                }
                -59 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val target = interpreter.objectOperand
                    interpreter.execute(48)
                    val charCode = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOf<Any?>(charCode.toChar())
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1f00).toShort(), bytes[729].toShort(), (bytes[729].toInt() or 0x28).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8002.toShort(), bytes[4].toShort(), (-bytes[7887]).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?, Char::class.javaPrimitiveType)
                            .invoke(target, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.objectRegister = result
                    interpreter.execute(7)
                }
                -58 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).locale
                    interpreter.execute(7)
                }
                -57 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val target = interpreter.objectOperand
                    val result = try {
                        val arguments = arrayOf<Any?>(target)
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8155.toShort(), bytes[7954].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8553.toShort(), bytes[7883].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        val methodName = methodNameOut[0] as String?
                        val parameterTypes = arrayOfNulls<Class<*>>(1)
                        val typeNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1fd1).toShort(), bytes[7954].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
                        parameterTypes[0] = Class.forName(typeNameOut[0] as String)
                        owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -56 -> {
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8298.toShort(), bytes[7894].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8541.toShort(), bytes[41].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -55 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -54 -> {
                    interpreter.intRegister = 3
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val target = interpreter.objectOperand
                    interpreter.execute(48)
                    val character = interpreter.intOperand.toChar()
                    interpreter.execute(48)
                    val number = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOfNulls<Any>(3)
                        arguments[2] = number
                        arguments[1] = character
                        arguments[0] = target
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8155.toShort(), bytes[7954].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8535.toShort(), bytes[6].toShort(), (-bytes[8037]).toByte(), methodNameOut)
                        val methodName = methodNameOut[0] as String?
                        val parameterTypes = arrayOfNulls<Class<*>>(3)
                        val typeNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1fd1).toShort(), bytes[7954].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
                        parameterTypes[0] = Class.forName(typeNameOut[0] as String)
                        parameterTypes[1] = Char::class.javaPrimitiveType
                        parameterTypes[2] = Int::class.javaPrimitiveType
                        owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -53 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).state
                    interpreter.execute(7)
                }
                -52 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val first = interpreter.objectOperand
                    interpreter.execute(6)
                    val second = interpreter.objectOperand
                    val result = try {
                        val arguments = arrayOf<Any?>(first, second)
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8155.toShort(), bytes[7954].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8535.toShort(), bytes[6].toShort(), (-bytes[8037]).toByte(), methodNameOut)
                        val methodName = methodNameOut[0] as String?
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        val typeNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1fd1).toShort(), bytes[7954].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
                        parameterTypes[0] = Class.forName(typeNameOut[0] as String)
                        val secondTypeNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1fd1).toShort(), bytes[7954].toShort(), (decodeKey or 0x12).toByte(), secondTypeNameOut)
                        parameterTypes[1] = Class.forName(secondTypeNameOut[0] as String)
                        owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -51 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -50 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(48)
                    val first = interpreter.intOperand
                    interpreter.execute(48)
                    val second = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = second
                        arguments[0] = first
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8479.toShort(), bytes[8134].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x2113).toShort(), bytes[768].toShort(), (bytes[768].toInt() or 0x23).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, *arguments) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.longRegister = result
                    interpreter.execute(217)
                }
                -49 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).acrValues
                    interpreter.execute(7)
                }
                -48 -> {
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(7877.toShort(), bytes[7913].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8461.toShort(), bytes[7959].toShort(), (bytes[7959].toInt() or 0x29).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -47 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(48)
                    val value = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOf<Any?>(value)
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8397.toShort(), bytes[737].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8435.toShort(), bytes[8156].toShort(), (bytes[8418] + 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?, Int::class.javaPrimitiveType)
                            .invoke(null, *arguments) as Double
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.doubleRegister = result
                    interpreter.execute(247)
                }
                -46 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -45 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).responseType
                    interpreter.execute(7)
                }
                -44 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(48)
                    val first = interpreter.intOperand
                    interpreter.execute(48)
                    val second = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = second
                        arguments[0] = first
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8298.toShort(), bytes[7894].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8387.toShort(), bytes[35].toShort(), (bytes[35].toInt() or 0x31).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -43 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -42 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val target = interpreter.objectOperand
                    interpreter.execute(48)
                    val value = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = value
                        arguments[0] = target
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8155.toShort(), bytes[7954].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8373.toShort(), bytes[29].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        val methodName = methodNameOut[0] as String?
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        val typeNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1fd1).toShort(), bytes[7954].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
                        parameterTypes[0] = Class.forName(typeNameOut[0] as String)
                        parameterTypes[1] = Int::class.javaPrimitiveType
                        owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -41 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).scope
                    interpreter.execute(7)
                }
                -40 -> {
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(7877.toShort(), bytes[7913].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8355.toShort(), bytes[7959].toShort(), (bytes[7959].toInt() or 0x29).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -39 -> {
                    interpreter.intRegister = 3
                    interpreter.execute(5)
                    interpreter.execute(48)
                    val first = interpreter.intOperand
                    interpreter.execute(48)
                    val second = interpreter.intOperand
                    interpreter.execute(48)
                    val third = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOfNulls<Any>(3)
                        arguments[2] = third
                        arguments[1] = second
                        arguments[0] = first
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8273.toShort(), bytes[7954].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8353.toShort(), bytes[10].toShort(), (bytes[10].toInt() or 0x44).toByte(), methodNameOut)
                        owner.getMethod(
                            methodNameOut[0] as String?,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        ).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -38 -> {
                    interpreter.intRegister = -16777211
                    interpreter.execute(44)
                }
                -37 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -36 -> {
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(7877.toShort(), bytes[7913].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8341.toShort(), bytes[41].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -35 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).redirectUrl
                    interpreter.execute(7)
                }
                -34 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -33 -> {
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8298.toShort(), bytes[7894].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x2052).toShort(), bytes[7958].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -32 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).successHost
                    interpreter.execute(7)
                }
                -31 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(48)
                    val value = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOf<Any?>(value)
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8273.toShort(), bytes[7954].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8294.toShort(), bytes[80].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?, Int::class.javaPrimitiveType)
                            .invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -30 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(233)
                    val first = interpreter.floatOperand
                    interpreter.execute(233)
                    val second = interpreter.floatOperand
                    val result = try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = second
                        arguments[0] = first
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8246.toShort(), bytes[729].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8268.toShort(), bytes[4].toShort(), (bytes[732] + 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType)
                            .invoke(null, *arguments) as Float
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.floatRegister = result
                    interpreter.execute(214)
                }
                -29 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -28 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(48)
                    val first = interpreter.intOperand
                    interpreter.execute(48)
                    val second = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = second
                        arguments[0] = first
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8210.toShort(), bytes[7891].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8229.toShort(), bytes[8128].toShort(), (bytes[8128].toInt() or 0x2a).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -27 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).failureHost
                    interpreter.execute(7)
                }
                -26 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val target = interpreter.objectOperand
                    interpreter.execute(48)
                    val value = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = value
                        arguments[0] = target
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8155.toShort(), bytes[7954].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8176.toShort(), bytes[24].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        val methodName = methodNameOut[0] as String?
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        val typeNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1fd1).toShort(), bytes[7954].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
                        parameterTypes[0] = Class.forName(typeNameOut[0] as String)
                        parameterTypes[1] = Int::class.javaPrimitiveType
                        owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -25 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -24 -> {
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(7877.toShort(), bytes[7913].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8144.toShort(), bytes[38].toShort(), (bytes[38].toInt() or 0x30).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -23 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).scheme
                    interpreter.execute(7)
                }
                -22 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -21 -> {
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(7877.toShort(), bytes[7913].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8121.toShort(), bytes[7958].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -20 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).clientSecret
                    interpreter.execute(7)
                }
                -19 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(48)
                    val value = interpreter.intOperand
                    interpreter.execute(6)
                    val chars = interpreter.objectOperand as CharArray?
                    val decodedOut = arrayOfNulls<Any>(1)
                    charsToString(value, chars, decodedOut)
                    interpreter.objectRegister = decodedOut[0] as String?
                    interpreter.execute(7)
                }
                -18 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -17 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).clientId
                    interpreter.execute(7)
                }
                -16 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val target = interpreter.objectOperand
                    interpreter.execute(6)
                    val argument = interpreter.objectOperand
                    val result = try {
                        val arguments = arrayOf<Any?>(argument)
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1f00).toShort(), bytes[729].toShort(), (bytes[729].toInt() or 0x28).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8002.toShort(), bytes[4].toShort(), (-bytes[7887]).toByte(), methodNameOut)
                        val methodName = methodNameOut[0] as String?
                        val parameterTypes = arrayOfNulls<Class<*>>(1)
                        val typeNameOut = arrayOfNulls<Any>(1)
                        decodeString(724.toShort(), bytes[7883].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
                        parameterTypes[0] = Class.forName(typeNameOut[0] as String)
                        owner.getMethod(methodName, *parameterTypes).invoke(target, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.objectRegister = result
                    interpreter.execute(7)
                }
                -15 -> {
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8086.toShort(), bytes[7954].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8107.toShort(), bytes[29].toShort(), (bytes[8257] - 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(null) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.longRegister = result
                    interpreter.execute(217)
                }
                -14 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val target = interpreter.objectOperand
                    val result = try {
                        val arguments = arrayOf<Any?>(target)
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8057.toShort(), bytes[8128].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8074.toShort(), bytes[41].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        val methodName = methodNameOut[0] as String?
                        val parameterTypes = arrayOfNulls<Class<*>>(1)
                        val typeNameOut = arrayOfNulls<Any>(1)
                        decodeString(724.toShort(), bytes[7883].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
                        parameterTypes[0] = Class.forName(typeNameOut[0] as String)
                        owner.getMethod(methodName, *parameterTypes).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -13 -> {
                    interpreter.objectRegister = ""
                    interpreter.execute(7)
                }
                -12 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -11 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(48)
                    val value = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOf<Any?>(value)
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(8022.toShort(), bytes[729].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1f40).toShort(), bytes[24].toShort(), (bytes[8418] + 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?, Int::class.javaPrimitiveType)
                            .invoke(null, *arguments) as Float
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.floatRegister = result
                    interpreter.execute(214)
                }
                -10 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val target = interpreter.objectOperand
                    interpreter.execute(6)
                    val argument = interpreter.objectOperand
                    val result = try {
                        val arguments = arrayOf<Any?>(argument)
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1f00).toShort(), bytes[729].toShort(), (bytes[729].toInt() or 0x28).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(8002.toShort(), bytes[4].toShort(), (-bytes[7887]).toByte(), methodNameOut)
                        val methodName = methodNameOut[0] as String?
                        val parameterTypes = arrayOfNulls<Class<*>>(1)
                        val typeNameOut = arrayOfNulls<Any>(1)
                        decodeString(8007.toShort(), bytes[7883].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
                        parameterTypes[0] = Class.forName(typeNameOut[0] as String)
                        owner.getMethod(methodName, *parameterTypes).invoke(target, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.objectRegister = result
                    interpreter.execute(7)
                }
                -9 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    interpreter.objectRegister = (interpreter.objectOperand as BelmeTraProfileRequestModel).environment
                    interpreter.execute(7)
                }
                -8 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val argument = interpreter.objectOperand
                    val result = try {
                        val arguments = arrayOf<Any?>(argument)
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString((decodeKey or 0x1f00).toShort(), bytes[729].toShort(), (bytes[729].toInt() or 0x28).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val parameterTypes = arrayOfNulls<Class<*>>(1)
                        val typeNameOut = arrayOfNulls<Any>(1)
                        decodeString(724.toShort(), bytes[7883].toShort(), (decodeKey or 0x12).toByte(), typeNameOut)
                        parameterTypes[0] = Class.forName(typeNameOut[0] as String)
                        owner.getDeclaredConstructor(*parameterTypes).newInstance(*arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.objectRegister = result
                    interpreter.execute(7)
                }
                -7 -> {
                    interpreter.intRegister = 1
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val target = interpreter.objectOperand
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(724.toShort(), bytes[7883].toShort(), (decodeKey or 0x12).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(7975.toShort(), bytes[4].toShort(), (-bytes[8037]).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(target)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.objectRegister = result
                    interpreter.execute(7)
                }
                -6 -> {
                    interpreter.intRegister = 5
                    interpreter.execute(5)
                    interpreter.execute(48)
                    val first = interpreter.intOperand
                    interpreter.execute(6)
                    val chars = interpreter.objectOperand as CharArray?
                    interpreter.execute(48)
                    val flag = interpreter.intOperand != 0
                    interpreter.execute(48)
                    val second = interpreter.intOperand
                    interpreter.execute(48)
                    val third = interpreter.intOperand
                    val decodedOut = arrayOfNulls<Any>(1)
                    charRangeToString(first, chars, flag, second, third, decodedOut)
                    interpreter.objectRegister = decodedOut[0] as String?
                    interpreter.execute(7)
                }
                -5 -> {
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(7877.toShort(), bytes[7913].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(7957.toShort(), bytes[7959].toShort(), (bytes[7959].toInt() or 0x29).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -4 -> {
                    interpreter.intRegister = 2
                    interpreter.execute(5)
                    interpreter.execute(48)
                    val first = interpreter.intOperand
                    interpreter.execute(48)
                    val second = interpreter.intOperand
                    val result = try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = second
                        arguments[0] = first
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(7928.toShort(), bytes[7911].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(7944.toShort(), bytes[24].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -3 -> {
                    interpreter.objectRegister = CharArray(0)
                    interpreter.execute(7)
                }
                -2 -> {
                    val result = try {
                        val ownerNameOut = arrayOfNulls<Any>(1)
                        decodeString(7877.toShort(), bytes[7913].toShort(), (-bytes[7887]).toByte(), ownerNameOut)
                        val owner = Class.forName(ownerNameOut[0] as String)
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(7906.toShort(), bytes[729].toShort(), (bytes[8257] + 1).toByte(), methodNameOut)
                        owner.getMethod(methodNameOut[0] as String?).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    interpreter.intRegister = result
                    interpreter.execute(44)
                }
                -1 -> {
                    position = 248
                    continue
                }
                else -> {}
            }
            position = next
        }
    }

    companion object {
        private val encodedBytes: ByteArray
        private val decodeKey: Int
        private var sharedInt = 0
        private var savedOperand = 0
        private var extraInt = 0
        private var extraLong = 0L
    }
}
