package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language
import java.util.UUID
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.MethodResolver
import runtime.ShiftCursor
import runtime.XorCursor
import vm.Interpreter
import device.InterpreterFrame
import device.Interpreter
import kotlin.jvm.internal.Intrinsics
import device.RequestInterpreter
import interpreter.Interpreter

class BelmeTraProfileRequestModel(
    var environment: Environment = Environment.PRODUCTION,
    var clientId: String,
    var clientSecret: String,
    var scheme: String,
    var failureHost: String,
    var successHost: String,
    var redirectUrl: String,
    var scope: String,
    var responseType: String,
    var acrValues: String,
    var state: String,
    var locale: Language,
) {


        /*
     * Holds the settings for a profile request, mostly plain strings plus an Environment and a
     * Language. Its companion object rebuilds strings at run time in three ways: XOR mixing, char
     * shifting with optional rotation and reversal, and running sums over a byte table. The two
     * char-based decoders pass each char through static helpers that MethodResolver supplies and
     * Method.invoke calls. Every decoder returns its result by writing a String into out[0], so
     * callers must pass an array of at least one element.
     */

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

        /*
     * Stores a success host, a state and a scope on a profile request model, each through a setter
     * that never assigns its field directly but builds a small list of opcodes and runs it on an
     * InterpreterFrame created from the model and the new value. Every setter first gets its strings
     * from decodeString, calls a reflectively resolved method that yields an array, turns each element
     * into an Int code, and then steps through those codes with frame.execute, where negative results
     * pick jumps, returns or field writes. The field is written only in the branch for result -4,
     * which reads the model and the value back from frame.top. The companion's scopeFlag and
     * setterFlag are shared across calls: setSuccessHost and setState write setterFlag and read
     * scopeFlag, while setScope writes scopeFlag and reads setterFlag, so the order in which the
     * setters run changes what later ones see. Any throwable that leaves a setter passes through
     * rethrow.
     */


    /**
     * Static state shared by every instance and by all three setters; the shown code writes the
     * two flags only from -9 branches, so their values carry over from one setter call to the
     * next.
     */
    

    /**
     * Assigned only inside setSuccessHost's -4 branch, from the value the frame hands back; the
     * nullable cast there means it can end up null even though the setter takes a non-null String.
     */
    /**
     * Assigned only inside setScope's -4 branch, from frame.top after the second opcode 6.
     */
    /**
     * Assigned only inside setState's -4 branch, from frame.top after the second opcode 6.
     */

    /**
     * Sets successHost by running opcodes derived at call time, in three stages: decode strings,
     * call the reflective method and convert its array into codes, then interpret the codes until
     * a -7 result returns. The frame gets this model and the value, and the -4 branch reads both
     * back. Exceptions from reflective calls are unwrapped to their cause, and anything that
     * escapes the whole body goes through rethrow, so callers see whatever exception that helper
     * builds.
     */
    fun setSuccessHost(value: String) {
        try {
            // Created once per call; every opcode below, including those run from the exception
            // handler, is executed on this one frame object.
            val frame = InterpreterFrame(this, value)
            val table = codeTable
            val keyA = table[3].toShort()
            val keyB = table[49]
            val outA = arrayOfNulls<Any?>(1)
            // decodeString returns nothing; it puts its result into outA[0], which must be a
            // String or the cast that follows throws ClassCastException.
            decodeString(6770.toShort(), keyA, keyB, outA)
            val receiver = outA[0] as String
            val keyC: Short = 724
            val keyD = table[32].toShort()
            val outB = arrayOfNulls<Any?>(1)
            // The seed 724 and table[32] are used the same way in all three setters to produce the
            // argument passed to the reflective call.
            decodeString(keyC, keyD, keyD.toByte(), outB)
            val argument = outB[0] as String
            // A class and a one-parameter method are resolved from decoded names and called on
            // receiver with argument; the result must be an array, and its length becomes the
            // number of codes.
            val result: Array<*> = try {
                val invokeArgs = arrayOf<Any?>(argument)
                val keyE = table[7883].toShort()
                val mask = BelmeTraProfileRequestModel.codeMask
                val outC = arrayOfNulls<Any?>(1)
                decodeString(keyC, keyE, (mask or 0x12).toByte(), outC)
                val clazz = Class.forName(outC[0] as String)
                val keyF = table[80].toShort()
                val keyG = table[8166]
                val outD = arrayOfNulls<Any?>(1)
                decodeString(739.toShort(), keyF, keyG, outD)
                val methodName = outD[0] as String
                val paramTypes = arrayOfNulls<Class<*>>(1)
                val keyH = table[7883].toShort()
                val outE = arrayOfNulls<Any?>(1)
                decodeString(keyC, keyH, (mask or 0x12).toByte(), outE)
                paramTypes[0] = Class.forName(outE[0] as String)
                // Class.getMethod finds only public methods; a class or method that cannot be
                // resolved throws here and falls into the catch below.
                clazz.getMethod(methodName, *paramTypes).invoke(receiver, *invokeArgs) as Array<*>
            } catch (e: Throwable) {
                // Method.invoke wraps anything the called method throws in
                // InvocationTargetException, so the cause is thrown to surface the original error;
                // an exception with no cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // One Int per array element; the interpreter reads this array directly by position, so
            // every jump target used below must be smaller than its size or the access throws.
            val codes = IntArray(result.size)
            for (i in result.indices) {
                val element = result[i]
                // Declared outside the try so that the second conversion step can reuse the seed,
                // table and mask read during the first.
                var nameKey: Short = 0
                var loopTable = ByteArray(0)
                var loopMask = 0
                // First conversion step: a one-argument method resolved from decoded names is
                // invoked with a null receiver to turn the element into an object.
                val boxed: Any? = try {
                    val invokeArgs = arrayOf<Any?>(element)
                    nameKey = 743.toShort()
                    loopTable = codeTable
                    val keyI = loopTable[7911].toShort()
                    val outF = arrayOfNulls<Any?>(1)
                    decodeString(nameKey, keyI, (keyI.toInt() or 0x2e).toByte(), outF)
                    val clazz = Class.forName(outF[0] as String)
                    val keyJ = loopTable[6].toShort()
                    val keyK = loopTable[8490]
                    val outG = arrayOfNulls<Any?>(1)
                    decodeString(759.toShort(), keyJ, keyK, outG)
                    val methodName = outG[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val keyL = loopTable[7883].toShort()
                    loopMask = BelmeTraProfileRequestModel.codeMask
                    val outH = arrayOfNulls<Any?>(1)
                    decodeString(keyC, keyL, (loopMask or 0x12).toByte(), outH)
                    paramTypes[0] = Class.forName(outH[0] as String)
                    // A null receiver works only if the resolved method is static; otherwise
                    // Method.invoke throws NullPointerException, which the catch rethrows since it
                    // has no cause.
                    clazz.getMethod(methodName, *paramTypes).invoke(null, *invokeArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // Second conversion step: a no-argument method is called on the boxed object and
                // its result is cast to Int, which becomes the code for this position.
                val intValue = try {
                    val keyM = loopTable[7911].toShort()
                    val outI = arrayOfNulls<Any?>(1)
                    decodeString(nameKey, keyM, (keyM.toInt() or 0x2e).toByte(), outI)
                    val clazz2 = Class.forName(outI[0] as String)
                    val keyN = loopTable[8].toShort()
                    val keyO = (-loopTable[8037]).toByte()
                    val outJ = arrayOfNulls<Any?>(1)
                    // The seed is loopMask or 0x2d1, so it depends on the codeMask value read
                    // during the first step.
                    decodeString((loopMask or 0x2d1).toShort(), keyN, keyO, outJ)
                    clazz2.getMethod(outJ[0] as String, *emptyArray<Class<*>>())
                        .invoke(boxed, *emptyArray<Any?>()) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                codes[i] = intValue
            }
            // Runs the decoded opcodes; negative results steer the control flow
            var i = 0
            // The loop is left only by returning on -7 or by a throw the handler does not absorb;
            // i is the current position and next defaults to i + 1.
            while (true) {
                var next = i + 1
                try {
                    // Results -15, -14, -12, -11, -6, -5 and -1 jump to fixed positions with
                    // continue, skipping the update to next; for example -14 moves to position 35.
                    // Results of zero or above, and any other values, fall to else and advance by
                    // one.
                    when (frame.execute(codes[i])) {
                        -16 -> {
                            // Opcode 39 runs first, then whatever frame.top holds is thrown; if it
                            // is not a Throwable the cast throws ClassCastException instead, and
                            // either way the handler below receives it.
                            frame.execute(39)
                            throw frame.top as Throwable
                        }

                        -15 -> {
                            i = 1
                            continue
                        }

                        -14 -> {
                            i = 35
                            continue
                        }

                        -13 -> {
                            frame.execute(54)
                            // Conditional branch: after opcode 54, an intResult of zero sends next
                            // to 34, any other value keeps i + 1; at position 10 that means 34 or
                            // 11.
                            if (frame.intResult == 0) {
                                next = 34
                            }
                        }

                        -12 -> {
                            i = 12
                            continue
                        }

                        -11 -> {
                            i = 24
                            continue
                        }

                        -10 -> {
                            frame.execute(54)
                            // Same test as for -13, but a zero intResult sends next to 23.
                            if (frame.intResult == 0) {
                                next = 23
                            }
                        }

                        -9 -> {
                            // Operand 1 is set before opcodes 5 and 48, and the resulting
                            // intResult is stored in the shared setterFlag that setScope reads
                            // later.
                            frame.operand = 1L
                            frame.execute(5)
                            frame.execute(48)
                            BelmeTraProfileRequestModel.setterFlag =
                                frame.intResult
                        }

                        -8 -> {
                            // Feeds scopeFlag into the frame before opcode 44; it holds the last
                            // value setScope's -9 branch stored, or the initial 0 if that branch
                            // has not run yet.
                            frame.operand =
                                BelmeTraProfileRequestModel.scopeFlag.toLong()
                            frame.execute(44)
                        }

                        -7 -> {
                            // The only normal exit; successHost has changed only if a -4 result
                            // came up earlier in this run.
                            return
                        }

                        -6 -> {
                            i = 25
                            continue
                        }

                        -5 -> {
                            i = 14
                            continue
                        }

                        -4 -> {
                            // The casts depend on this order: after operand 2, opcode 5 and the
                            // first opcode 6, frame.top must hold a BelmeTraProfileRequestModel,
                            // and after the second opcode 6 it must hold a String or null.
                            frame.operand = 2L
                            frame.execute(5)
                            frame.execute(6)
                            val model = frame.top as BelmeTraProfileRequestModel
                            frame.execute(6)
                            // Writes to the model read from the frame, not to this by name.
                            model.successHost = frame.top as String?
                        }

                        -3 -> {
                            // Same opcode sequence as -4, but the value read from frame.top is
                            // only held in a local and dropped, and no field changes.
                            frame.operand = 2L
                            frame.execute(5)
                            frame.execute(6)
                            val checked: Any = frame.top
                            frame.execute(6)
                        }

                        -2 -> {
                            // An empty string is handed to the frame as input before opcode 7.
                            frame.input = ""
                            frame.execute(7)
                        }

                        -1 -> {
                            // Position 8 is just past the range from 2 to 7 that the handler below
                            // treats specially.
                            i = 8
                            continue
                        }

                        else -> {}
                    }
                    // Reached for every result that did not continue, return or throw, including
                    // -13 and -10 when they changed next.
                    i = next
                } catch (e: Throwable) {
                    // A throwable from an opcode is tested against one decoded class name and the
                    // position i where it occurred. A match at positions 2 to 7 resumes at 36, a
                    // match at 14 to 23 resumes at 37, and anything else is rethrown. For example,
                    // a matching throw at position 20 resumes at 37, while one at position 10 goes
                    // on to the outer catch.
                    val keyP: Short = 772
                    val table2 = codeTable
                    val keyQ = table2[7959].toShort()
                    val outK = arrayOfNulls<Any?>(1)
                    decodeString(keyP, keyQ, (keyQ.toInt() or 0x2c).toByte(), outK)
                    val instance = Class.forName(outK[0] as String).isInstance(e)
                    var resume = 36
                    if (instance && i >= 2 && i < 8) {
                        i = 36
                    } else {
                        val keyR = table2[7959].toShort()
                        val outL = arrayOfNulls<Any?>(1)
                        decodeString(keyP, keyR, (keyR.toInt() or 0x2c).toByte(), outL)
                        if (!Class.forName(outL[0] as String).isInstance(e) || i < 3 || i >= 4) {
                            val keyS = table2[7959].toShort()
                            val outM = arrayOfNulls<Any?>(1)
                            decodeString(keyP, keyS, (keyS.toInt() or 0x2c).toByte(), outM)
                            val instance1 = Class.forName(outM[0] as String).isInstance(e)
                            resume = 37
                            if (!instance1 || i < 6 || i >= 7) {
                                val keyT = table2[7959].toShort()
                                val outN = arrayOfNulls<Any?>(1)
                                decodeString(keyP, keyT, (keyT.toInt() or 0x2c).toByte(), outN)
                                if (!Class.forName(outN[0] as String).isInstance(e) || i < 14 || i >= 24) {
                                    val keyU = table2[7959].toShort()
                                    val outO = arrayOfNulls<Any?>(1)
                                    decodeString(keyP, keyU, (keyU.toInt() or 0x2c).toByte(), outO)
                                    if (!Class.forName(outO[0] as String).isInstance(e) || i < 18 || i >= 19) {
                                        // A throwable that is not an instance of the decoded class
                                        // always ends up here, whatever i is.
                                        throw e
                                    }
                                    i = 37
                                } else {
                                    i = resume
                                }
                            } else {
                                i = resume
                            }
                        } else {
                            i = resume
                        }
                    }
                    // After i is chosen, the caught throwable becomes frame.input and opcode 68
                    // runs; if that opcode throws, the new throwable leaves the loop and reaches
                    // rethrow.
                    frame.input = e
                    frame.execute(68)
                }
            }
        } catch (undeclared: Throwable) {
            // Every failure of the setter, including causes unwrapped above, ends here; the
            // RuntimeException returned by rethrow is what the caller receives.
            throw rethrow(undeclared)
        }
    }


    /**
     * Sets state with the same decode, convert and interpret scheme as setSuccessHost, but with
     * different seeds for the receiver and its own jump targets. Failures during lookup or code
     * conversion are stored in e and thrown after the run block, unwrapped to their cause, while
     * opcode failures are handled inside the interpreter loop.
     */
    fun setState(value: String) {
        try {
            val frame = InterpreterFrame(this, value)
            val table = codeTable
            val keyB = table[49]
            val outA = arrayOfNulls<Any?>(1)
            // Here the receiver's seed and key are literals and only the mask byte comes from the
            // table.
            decodeString(6656.toShort(), 114.toShort(), keyB, outA)
            val receiver = outA[0] as String
            val keyC: Short = 724
            val keyD = table[32].toShort()
            val outB = arrayOfNulls<Any?>(1)
            decodeString(keyC, keyD, keyD.toByte(), outB)
            val argument = outB[0] as String
            // Holds the failure from the reflective steps; it is set before each way out of the
            // run block, so checkNotNull at the end never sees null.
            var e: Throwable? = null
            // The label l1 lets a failed lookup leave the block through return@l1 while staying
            // inside the setter's outer try.
            run l1@{
                val results: Array<*> = try {
                    val invokeArgs = arrayOf<Any?>(argument)
                    val keyE = table[7883].toShort()
                    val mask = BelmeTraProfileRequestModel.codeMask
                    val outC = arrayOfNulls<Any?>(1)
                    decodeString(keyC, keyE, (mask or 0x12).toByte(), outC)
                    val clazz = Class.forName(outC[0] as String)
                    val keyF = table[80].toShort()
                    val keyG = table[8166]
                    val outD = arrayOfNulls<Any?>(1)
                    decodeString(739.toShort(), keyF, keyG, outD)
                    val methodName = outD[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val keyH = table[7883].toShort()
                    val outE = arrayOfNulls<Any?>(1)
                    decodeString(keyC, keyH, (mask or 0x12).toByte(), outE)
                    paramTypes[0] = Class.forName(outE[0] as String)
                    clazz.getMethod(methodName, *paramTypes).invoke(receiver, *invokeArgs) as Array<*>
                } catch (e1: Throwable) {
                    // Saved rather than thrown, so the cause unwrapping after the run block
                    // applies to it.
                    e = e1
                    return@l1
                }
                val codes = IntArray(results.size)
                var pos = 0
                var index = 0
                // This loop converts one element per pass while pos is below results.size; once
                // all are converted it enters the interpreter loop, which never hands control
                // back.
                while (true) {
                    if (pos < results.size) {
                        val element = results[pos]
                        // Both conversion steps share one try here: a static one-argument method
                        // turns the element into an object, then a no-argument method on that
                        // object yields the Int code.
                        val intValue = try {
                            val invokeArgs = arrayOf<Any?>(element)
                            val keyI: Short = 743
                            val table1 = codeTable
                            val keyJ = table1[7911].toShort()
                            val outF = arrayOfNulls<Any?>(1)
                            decodeString(keyI, keyJ, (keyJ.toInt() or 0x2e).toByte(), outF)
                            val clazz = Class.forName(outF[0] as String)
                            val keyK = table1[6].toShort()
                            val keyL = table1[8490]
                            val outG = arrayOfNulls<Any?>(1)
                            decodeString(759.toShort(), keyK, keyL, outG)
                            val methodName = outG[0] as String
                            val paramTypes = arrayOfNulls<Class<*>>(1)
                            val keyM = table1[7883].toShort()
                            val mask = BelmeTraProfileRequestModel.codeMask
                            val outH = arrayOfNulls<Any?>(1)
                            decodeString(keyC, keyM, (mask or 0x12).toByte(), outH)
                            paramTypes[0] = Class.forName(outH[0] as String)
                            val boxed =
                                clazz.getMethod(methodName, *paramTypes).invoke(null, *invokeArgs)
                            val keyN = table1[7911].toShort()
                            val outI = arrayOfNulls<Any?>(1)
                            decodeString(keyI, keyN, (keyN.toInt() or 0x2e).toByte(), outI)
                            val clazz1 = Class.forName(outI[0] as String)
                            val keyO = table1[8].toShort()
                            val keyP = (-table1[8037]).toByte()
                            val outJ = arrayOfNulls<Any?>(1)
                            decodeString((mask or 0x2d1).toShort(), keyO, keyP, outJ)
                            clazz1.getMethod(outJ[0] as String, *emptyArray<Class<*>>())
                                .invoke(boxed, *emptyArray<Any?>()) as Int
                        } catch (e1: Throwable) {
                            e = e1
                            // break leaves the outer while loop and so the run block, so a
                            // conversion failure skips the interpreter entirely.
                            break
                        }

                        codes[pos] = intValue
                        pos++
                        continue
                    }
                    // Runs the decoded opcodes; negative results steer the control flow
                    while (true) {
                        // Targets differ from setSuccessHost: for example -14 goes to 31, -12 to
                        // 10, and -13 with a zero intResult sends next to 30.
                        var next = index + 1
                        try {
                            when (frame.execute(codes[index])) {
                                -16 -> {
                                    frame.execute(39)
                                    throw frame.top as Throwable
                                }
                                -15 -> {
                                    index = 1
                                    continue
                                }
                                -14 -> {
                                    index = 31
                                    continue
                                }
                                -13 -> {
                                    frame.execute(54)
                                    if (frame.intResult == 0) {
                                        next = 30
                                    }
                                }
                                -12 -> {
                                    index = 10
                                    continue
                                }
                                -11 -> {
                                    index = 21
                                    continue
                                }
                                -10 -> {
                                    frame.execute(54)
                                    if (frame.intResult == 0) {
                                        next = 20
                                    }
                                }
                                -9 -> {
                                    frame.operand = 1
                                    frame.execute(5)
                                    frame.execute(48)
                                    // Like setSuccessHost, this writes setterFlag, so setScope
                                    // later reads whichever of the two setters reached this branch
                                    // last.
                                    BelmeTraProfileRequestModel.setterFlag =
                                        frame.intResult
                                }
                                -8 -> {
                                    // Reads scopeFlag as setScope last left it, or 0 if setScope
                                    // has not yet run its -9 branch.
                                    frame.operand =
                                        BelmeTraProfileRequestModel.scopeFlag.toLong()
                                    frame.execute(44)
                                }
                                -7 -> {
                                    // Normal exit; state has changed only if a -4 result came up
                                    // earlier in this run.
                                    return
                                }
                                -6 -> {
                                    index = 22
                                    continue
                                }
                                -5 -> {
                                    index = 12
                                    continue
                                }
                                -4 -> {
                                    frame.operand = 2
                                    frame.execute(5)
                                    frame.execute(6)
                                    val model = frame.top as BelmeTraProfileRequestModel
                                    frame.execute(6)
                                    // The only place state is written; as in setSuccessHost, the
                                    // frame must yield a model and then a String or null.
                                    model.state = frame.top as String?
                                }
                                -3 -> {
                                    frame.operand = 2
                                    frame.execute(5)
                                    frame.execute(6)
                                    val checked: Any = frame.top
                                    frame.execute(6)
                                }
                                -2 -> {
                                    frame.input = ""
                                    frame.execute(7)
                                }
                                -1 -> {
                                    index = 7
                                    continue
                                }
                                else -> {}
                            }
                            index = next
                        } catch (e1: Throwable) {
                            // Only a throwable matching the decoded class at positions 22 to 30 is
                            // handled: it goes to the frame and execution resumes at 32. Anything
                            // else goes on to the outer catch. For example, a match at index 25
                            // resumes at 32, and one at index 10 is rethrown.
                            val keyQ: Short = 772
                            val table2 = codeTable
                            val keyR = table2[7959].toShort()
                            val outK = arrayOfNulls<Any?>(1)
                            decodeString(keyQ, keyR, (keyR.toInt() or 0x2c).toByte(), outK)
                            if (!Class.forName(outK[0] as String).isInstance(e1) || index < 22 || index >= 31) {
                                val keyS = table2[7959].toShort()
                                val outL = arrayOfNulls<Any?>(1)
                                decodeString(keyQ, keyS, (keyS.toInt() or 0x2c).toByte(), outL)
                                if (!Class.forName(outL[0] as String).isInstance(e1) || index < 25 || index >= 31) {
                                    throw e1
                                }
                            }
                            frame.input = e1
                            frame.execute(68)
                            // Set only after opcode 68 returns; if that opcode throws, index is
                            // not updated and the throwable leaves through rethrow.
                            index = 32
                        }
                    }
                }
            }
            // Reached only after a lookup or conversion failure: the stored throwable's cause is
            // thrown if it has one, otherwise the throwable itself, and the outer catch passes it
            // to rethrow.
            throw checkNotNull(e).let {
                it.cause?.also {
                    throw it
                } ?: it
            }
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    /**
     * Sets scope with the same scheme as the other two setters, but its interpreter loop has no
     * handler, so any throwable from an opcode, an out-of-range position or a failed cast ends the
     * call through rethrow. It is the setter that writes scopeFlag and reads setterFlag, the
     * mirror image of the other two.
     */
    fun setScope(value: String) {
        try {
            val frame = InterpreterFrame(this, value)
            val table = codeTable
            val keyB = table[49]
            val outA = arrayOfNulls<Any?>(1)
            decodeString(6543.toShort(), 113.toShort(), keyB, outA)
            // index starts at 0 and is set to 0 again after each converted element, so the
            // interpreter always begins at the first code.
            var index = 0
            val receiver = outA[0] as String
            val keyC: Short = 724
            val keyD = table[32].toShort()
            val outB = arrayOfNulls<Any?>(1)
            decodeString(keyC, keyD, keyD.toByte(), outB)
            val argument = outB[0] as String
            var e: Throwable? = null
            run l1@{
                // Identical to the lookup in setState: a failure is kept in e and the block is
                // left through return@l1.
                val results: Array<*> = try {
                    val invokeArgs = arrayOf<Any?>(argument)
                    val keyE = table[7883].toShort()
                    val mask = BelmeTraProfileRequestModel.codeMask
                    val outC = arrayOfNulls<Any?>(1)
                    decodeString(keyC, keyE, (mask or 0x12).toByte(), outC)
                    val clazz = Class.forName(outC[0] as String)
                    val keyF = table[80].toShort()
                    val keyG = table[8166]
                    val outD = arrayOfNulls<Any?>(1)
                    decodeString(739.toShort(), keyF, keyG, outD)
                    val methodName = outD[0] as String
                    val paramTypes = arrayOfNulls<Class<*>>(1)
                    val keyH = table[7883].toShort()
                    val outE = arrayOfNulls<Any?>(1)
                    decodeString(keyC, keyH, (mask or 0x12).toByte(), outE)
                    paramTypes[0] = Class.forName(outE[0] as String)
                    clazz.getMethod(methodName, *paramTypes).invoke(receiver, *invokeArgs) as Array<*>
                } catch (e1: Throwable) {
                    e = e1
                    return@l1
                }
                val codes = IntArray(results.size)
                var pos = 0
                while (true) {
                    if (pos < results.size) {
                        val element = results[pos]
                        val intValue = try {
                            val invokeArgs = arrayOf<Any?>(element)
                            val keyI: Short = 743
                            val table1 = codeTable
                            val keyJ = table1[7911].toShort()
                            val outF = arrayOfNulls<Any?>(1)
                            decodeString(keyI, keyJ, (keyJ.toInt() or 0x2e).toByte(), outF)
                            val clazz = Class.forName(outF[0] as String)
                            val keyK = table1[6].toShort()
                            val keyL = table1[8490]
                            val outG = arrayOfNulls<Any?>(1)
                            decodeString(759.toShort(), keyK, keyL, outG)
                            val methodName = outG[0] as String
                            val paramTypes = arrayOfNulls<Class<*>>(1)
                            val keyM = table1[7883].toShort()
                            val mask = BelmeTraProfileRequestModel.codeMask
                            val outH = arrayOfNulls<Any?>(1)
                            decodeString(keyC, keyM, (mask or 0x12).toByte(), outH)
                            paramTypes[0] = Class.forName(outH[0] as String)
                            val boxed =
                                clazz.getMethod(methodName, *paramTypes).invoke(null, *invokeArgs)
                            val keyN = table1[7911].toShort()
                            val outI = arrayOfNulls<Any?>(1)
                            decodeString(keyI, keyN, (keyN.toInt() or 0x2e).toByte(), outI)
                            val clazz1 = Class.forName(outI[0] as String)
                            val keyO = table1[8].toShort()
                            val keyP = (-table1[8037]).toByte()
                            val outJ = arrayOfNulls<Any?>(1)
                            decodeString((mask or 0x2d1).toShort(), keyO, keyP, outJ)
                            clazz1.getMethod(outJ[0] as String, *emptyArray<Class<*>>())
                                .invoke(boxed, *emptyArray<Any?>()) as Int
                        } catch (e1: Throwable) {
                            e = e1
                            // Leaves the outer loop and the run block, so the interpreter never
                            // starts after a conversion failure.
                            break
                        }

                        codes[pos] = intValue
                        pos++
                        index = 0
                        continue
                    }
                    // Runs the decoded opcodes; negative results steer the control flow
                    while (true) {
                        // A -16 result has no case here and simply advances. -13 and -10 test
                        // intResult after opcode 3 rather than 54: a zero after -13 jumps straight
                        // to 32, and a zero after -10 sends next to 21.
                        var next = index + 1
                        when (frame.execute(codes[index])) {
                            -15 -> {
                                index = 10
                                continue
                            }
                            -14 -> {
                                index = 33
                                continue
                            }
                            -13 -> {
                                frame.execute(3)
                                if (frame.intResult == 0) {
                                    index = 32
                                    continue
                                }
                            }
                            -12 -> {
                                index = 1
                                continue
                            }
                            -11 -> {
                                index = 22
                                continue
                            }
                            -10 -> {
                                frame.execute(3)
                                if (frame.intResult == 0) {
                                    next = 21
                                }
                            }
                            -9 -> {
                                frame.operand = 1
                                frame.execute(5)
                                frame.execute(48)
                                // scopeFlag is written here and is read by the -8 branches of
                                // setSuccessHost and setState.
                                BelmeTraProfileRequestModel.scopeFlag =
                                    frame.intResult
                            }
                            -8 -> {
                                frame.operand =
                                    BelmeTraProfileRequestModel.setterFlag.toLong()
                                frame.execute(44)
                            }
                            -7 -> {
                                // Normal exit; scope has changed only if a -4 result came up
                                // earlier in this run.
                                return
                            }
                            -6 -> {
                                index = 12
                                continue
                            }
                            -5 -> {
                                index = 23
                                continue
                            }
                            -4 -> {
                                frame.operand = 2
                                frame.execute(5)
                                frame.execute(6)
                                val model = frame.top as BelmeTraProfileRequestModel
                                frame.execute(6)
                                // The only place scope is written; frame.top must hold a String or
                                // null after the second opcode 6 or the cast throws.
                                model.scope = frame.top as String?
                            }
                            -3 -> {
                                frame.operand = 2
                                frame.execute(5)
                                frame.execute(6)
                                val checked: Any = frame.top
                                frame.execute(6)
                            }
                            -2 -> {
                                frame.input = ""
                                frame.execute(7)
                            }
                            -1 -> {
                                index = 7
                                continue
                            }
                            else -> {}
                        }
                        // With no try in this loop, a throwable never resumes at another position;
                        // it propagates straight to the outer catch.
                        index = next
                    }
                }
            }
            // As in setState, this is reached only after a lookup or conversion failure, and the
            // cause is thrown in place of the wrapper when present.
            throw checkNotNull(e).let {
                it.cause?.also {
                    throw it
                } ?: it
            }
        } catch (undeclared: Throwable) {
            // Every failure of setScope, whether from reflection, conversion or an opcode, leaves
            // through this rethrow.
            throw rethrow(undeclared)
        }
    }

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

    /**
     * Written only by the -4 branch of setFailureHost, which casts the interpreter's result to
     * String; it stays null until that branch runs.
     */
    /**
     * Written only by the -4 branch of setLocale; no getter is shown, so code outside this class
     * never reads it.
     */

    fun setLocale(language: Language) {
        // The interpreter holds this model and the language, and the -4 branch reads both back
        // with two execute(6) calls, so the argument reaches the field through the interpreter.
        val interpreter = Interpreter(this, language)
        val table = stringTable5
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
            val handledCode = stringTable5[7959].toShort()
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
        val table = stringTable5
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

        /*
     * Stores an environment, a client id and a client secret for a profile request, but none of the
     * setters assigns its field directly. Each setter decodes a program string and a separator from
     * the shared encodedData table through decodeString. It splits the program with a reflectively
     * found method and converts every part to an Int through two more reflective calls. It then steps
     * an Interpreter over the resulting codes, and negative results select jumps, conditional
     * branches, null checks, stores into the fields, or a return. setEnvironment and setClientId write
     * primaryState and read secondaryState, while setClientSecret does the reverse, so what one setter
     * pushes depends on which setters ran earlier on any instance.
     */


    /**
     * Assigned only by case -4 of setEnvironment, from the second of two successive interpreter
     * object results; null is accepted.
     */
    /**
     * Assigned only by case -4 of setClientId; null passes the cast to String?.
     */
    /**
     * Assigned only by case -4 of setClientSecret; null passes the cast to String?.
     */

    /**
     * environment.
     *
     * @param environment environment to use.
     */
    fun setEnvironment(environment: Environment?) {
        // The interpreter is given this model and the raw argument. Case -4 later reads two
        // successive object results, casts the first to this class and the second to Environment?,
        // and stores the second into the first's field.
        val interpreter = Interpreter(this, environment)
        // The index reads below go up to data[8490], so the table must hold at least 8491 bytes or
        // this throws ArrayIndexOutOfBoundsException.
        val data = encodedData
        val programKey = data[49]
        val programOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array, which is read back
        // and cast, so a non-String there fails with ClassCastException. Only the program
        // arguments (5739 and 133 here) differ between the setters; the separator decode is
        // identical in all three.
        decodeString(5739.toShort(), 133.toShort(), programKey, programOut)
        val program = programOut[0] as String
        val typeCode: Short = 724
        val separatorCode = data[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        // The same data[32] value serves both as the short argument and, narrowed, as the byte
        // argument.
        decodeString(typeCode, separatorCode, separatorCode.toByte(), separatorOut)
        val separator = separatorOut[0] as String

        // Split the decoded program into its parts through reflection
        val parts: Array<*>
        // Reflection wraps a thrown exception; the catch rethrows its cause so callers see the
        // underlying error, or the exception itself when there is no cause.
        try {
            val args = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            // The receiver class and the parameter class are decoded from identical arguments, so
            // both name the same class; keyMask or 0x12 forces bits 1 and 4 on in the byte key.
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), typeOut)
            val type = Class.forName(typeOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), data[80].toShort(), data[8166], methodOut)
            val methodName = methodOut[0] as String
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), paramOut)
            val paramType = Class.forName(paramOut[0] as String)
            // The method runs on the program string with the separator as its single argument and
            // must return an array, otherwise ClassCastException. Each element becomes exactly one
            // code, in order.
            parts = type.getMethod(methodName, paramType).invoke(program, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Turn every part into an opcode
        val codes = IntArray(parts.size)
        for (index in parts.indices) {
            val part = parts[index]
            val code: Int
            try {
                val args = arrayOf<Any?>(part)
                val parserCode: Short = 743
                // parserType and valueType come from identical decode arguments, so both calls use
                // one class. The first call is static (receiver null) and takes the part; the
                // second is a no-argument instance method on the boxed result that must return
                // Int.
                val parserKey = data[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, parserKey, (parserKey.toInt() or 0x2e).toByte(), parserOut)
                val parserType = Class.forName(parserOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), data[6].toShort(), data[8490], parseOut)
                val parseName = parseOut[0] as String
                val argOut = arrayOfNulls<Any>(1)
                decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), argOut)
                val argType = Class.forName(argOut[0] as String)
                val boxed = parserType.getMethod(parseName, argType).invoke(null, *args)
                val valueKey = data[7911].toShort()
                val valueTypeOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, valueKey, (valueKey.toInt() or 0x2e).toByte(), valueTypeOut)
                val valueType = Class.forName(valueTypeOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                // The byte is negated as an Int before narrowing, so the value wraps: data[8037]
                // of -128 gives 128, which toByte turns back into -128.
                decodeString((keyMask or 0x2d1).toShort(), data[8].toShort(), (-data[8037]).toByte(), valueNameOut)
                // A non-Int return fails the cast, and the catch below rethrows the cause, so one
                // bad part aborts the whole setter before anything runs.
                code = valueType.getMethod(valueNameOut[0] as String).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            codes[index] = code
        }

        // Run the opcodes
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                // Any result not listed, including every non-negative value, falls to else and
                // simply advances to next.
                when (interpreter.execute(codes[pc])) {
                    -16 -> {
                        // The throw is inside the try, so the handler below can still redirect it
                        // by class and pc instead of letting it escape.
                        interpreter.execute(39)
                        throw interpreter.objectResult as Throwable
                    }
                    -15 -> {
                        pc = 1
                        continue
                    }
                    -14 -> {
                        pc = 37
                        continue
                    }
                    -13 -> {
                        // Code 3's intResult picks the branch: 0 continues at 36 after this step,
                        // and any other value continues at pc + 1.
                        interpreter.execute(3)
                        if (interpreter.intResult == 0) {
                            next = 36
                        }
                    }
                    -12 -> {
                        pc = 13
                        continue
                    }
                    -11 -> {
                        pc = 25
                        continue
                    }
                    -10 -> {
                        interpreter.execute(3)
                        if (interpreter.intResult == 0) {
                            next = 24
                        }
                    }
                    -9 -> {
                        // primaryState is shared by every instance and is read back by case -8 of
                        // setClientSecret.
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(48)
                        primaryState = interpreter.intResult
                    }
                    -8 -> {
                        // Pushes the value that case -9 of setClientSecret last stored, or 0 if it
                        // never ran.
                        interpreter.operand = secondaryState
                        interpreter.execute(44)
                    }
                    -7 -> return
                    -6 -> {
                        pc = 26
                        continue
                    }
                    -5 -> {
                        pc = 15
                        continue
                    }
                    -4 -> {
                        // Operand 2 followed by code 5 comes before two code 6 steps, which yield
                        // the target model and then the value; a value that is not an Environment
                        // fails the cast.
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val model = interpreter.objectResult as BelmeTraProfileRequestModel
                        interpreter.execute(6)
                        model.environment = interpreter.objectResult as Environment?
                    }
                    -3 -> {
                        // Same two-object fetch as -4, but the second result is used as the
                        // parameter name, and checkNotNullParameter throws when the first is null.
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val value = interpreter.objectResult
                        interpreter.execute(6)
                        Intrinsics.checkNotNullParameter(value, interpreter.objectResult as String?)
                    }
                    -2 -> {
                        interpreter.input = ""
                        interpreter.execute(7)
                    }
                    -1 -> {
                        pc = 8
                        continue
                    }
                    else -> {}
                }
                // Reached only when no jump case continued; this commits either the default pc + 1
                // or an overridden branch target.
                pc = next
            } catch (e: Throwable) {
                // pc still points at the step that threw, because pc = next was skipped. Both
                // decodes produce the same class name, so the tests differ only in the pc range
                // they accept.
                val handlerCode: Short = 772
                val handlerKey = data[7959].toShort()
                val handlerOut = arrayOfNulls<Any>(1)
                decodeString(handlerCode, handlerKey, (handlerKey.toInt() or 0x2c).toByte(), handlerOut)
                // Only a matching exception thrown at pc 15 resumes at 39; one thrown at pc 20
                // resumes at 38, and anything else is rethrown to the caller.
                if (Class.forName(handlerOut[0] as String).isInstance(e) && pc >= 15 && pc < 16) {
                    pc = 39
                } else {
                    val retryKey = data[7959].toShort()
                    val retryOut = arrayOfNulls<Any>(1)
                    decodeString(handlerCode, retryKey, (retryKey.toInt() or 0x2c).toByte(), retryOut)
                    if (!Class.forName(retryOut[0] as String).isInstance(e) || pc < 20 || pc >= 21) {
                        throw e
                    }
                    pc = 38
                }
                // The caught exception becomes interpreter input and code 68 runs before the loop
                // resumes at the chosen pc, for example at 38 after a match at pc 20.
                interpreter.input = e
                interpreter.execute(68)
            }
        }
    }

    /**
     * clientSecret.
     *
     * @param clientSecret secret key of the client.
     */
    fun setClientSecret(clientSecret: String?) {
        // Built the same way as in setEnvironment, with the secret as the argument that case -4
        // later stores.
        val interpreter = Interpreter(this, clientSecret)
        val programCode: Short = 5607
        val data = encodedData
        val programKey = data[49]
        val programOut = arrayOfNulls<Any>(1)
        // The second short is computed, not a literal: 5607 and 0x29c is 0x15E7 and 0x029C, which
        // is 0x84, or 132.
        decodeString(programCode, (programCode.toInt() and 0x29c).toShort(), programKey, programOut)
        val program = programOut[0] as String
        val typeCode: Short = 724
        val separatorCode = data[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(typeCode, separatorCode, separatorCode.toByte(), separatorOut)
        val separator = separatorOut[0] as String

        // Split the decoded program into its parts through reflection
        val parts: Array<*>
        try {
            val args = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), typeOut)
            val type = Class.forName(typeOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), data[80].toShort(), data[8166], methodOut)
            val methodName = methodOut[0] as String
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), paramOut)
            val paramType = Class.forName(paramOut[0] as String)
            parts = type.getMethod(methodName, paramType).invoke(program, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Turn every part into an opcode
        val codes = IntArray(parts.size)
        for (index in parts.indices) {
            val part = parts[index]
            val code: Int
            try {
                val args = arrayOf<Any?>(part)
                val parserCode: Short = 743
                val parserKey = data[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, parserKey, (parserKey.toInt() or 0x2e).toByte(), parserOut)
                val parserType = Class.forName(parserOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), data[6].toShort(), data[8490], parseOut)
                val parseName = parseOut[0] as String
                val argOut = arrayOfNulls<Any>(1)
                decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), argOut)
                val argType = Class.forName(argOut[0] as String)
                val boxed = parserType.getMethod(parseName, argType).invoke(null, *args)
                val valueKey = data[7911].toShort()
                val valueTypeOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, valueKey, (valueKey.toInt() or 0x2e).toByte(), valueTypeOut)
                val valueType = Class.forName(valueTypeOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString((keyMask or 0x2d1).toShort(), data[8].toShort(), (-data[8037]).toByte(), valueNameOut)
                code = valueType.getMethod(valueNameOut[0] as String).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            codes[index] = code
        }

        // Run the opcodes
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                // The case numbers match those in setEnvironment, but their targets differ, so a
                // code sequence is tied to the setter that runs it.
                when (interpreter.execute(codes[pc])) {
                    -15 -> {
                        pc = 32
                        continue
                    }
                    -14 -> {
                        // The test status != 71 && status == 79 holds only for 79, which continues
                        // at 23 after this step; every other status jumps straight to 1.
                        interpreter.execute(63)
                        val status = interpreter.intResult
                        if (status != 71 && status == 79) {
                            next = 23
                        } else {
                            pc = 1
                            continue
                        }
                    }
                    -13 -> {
                        // As in setEnvironment, this throw is caught below and is either
                        // redirected by pc or rethrown.
                        interpreter.execute(39)
                        throw interpreter.objectResult as Throwable
                    }
                    -12 -> {
                        pc = 33
                        continue
                    }
                    -11 -> {
                        pc = 35
                        continue
                    }
                    -10 -> {
                        // Branches on code 54 rather than 3: an intResult of 0 continues at 21
                        // after this step.
                        interpreter.execute(54)
                        if (interpreter.intResult == 0) {
                            next = 21
                        }
                    }
                    -9 -> {
                        // Stores into secondaryState, which case -8 of setEnvironment and
                        // setClientId pushes later.
                        interpreter.operand = 1
                        interpreter.execute(5)
                        interpreter.execute(48)
                        secondaryState = interpreter.intResult
                    }
                    -8 -> {
                        // Pushes primaryState as last stored by setEnvironment or setClientId, or
                        // 0 if neither ran.
                        interpreter.operand = primaryState
                        interpreter.execute(44)
                    }
                    -7 -> return
                    -6 -> {
                        pc = 13
                        continue
                    }
                    -5 -> {
                        pc = 11
                        continue
                    }
                    -4 -> {
                        // Same fetch pattern as in setEnvironment, ending in a String? cast of the
                        // secret.
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val model = interpreter.objectResult as BelmeTraProfileRequestModel
                        interpreter.execute(6)
                        model.clientSecret = interpreter.objectResult as String?
                    }
                    -3 -> {
                        interpreter.operand = 2
                        interpreter.execute(5)
                        interpreter.execute(6)
                        val value = interpreter.objectResult
                        interpreter.execute(6)
                        Intrinsics.checkNotNullParameter(value, interpreter.objectResult as String?)
                    }
                    -2 -> {
                        interpreter.input = ""
                        interpreter.execute(7)
                    }
                    -1 -> {
                        pc = 7
                        continue
                    }
                    else -> {}
                }
                pc = next
            } catch (e: Throwable) {
                // The nested tests give this mapping for an exception of the decoded class: pc 2
                // resumes at 38, pc 3 to 6 at 37, pc 13 at 37, and pc 17 at 38. For example, a
                // match at pc 4 fails the first test and passes the second.
                val handlerCode: Short = 772
                val firstKey = data[7959].toShort()
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(handlerCode, firstKey, (firstKey.toInt() or 0x2c).toByte(), firstOut)
                if (!Class.forName(firstOut[0] as String).isInstance(e) || pc < 2 || pc >= 3) {
                    val secondKey = data[7959].toShort()
                    val secondOut = arrayOfNulls<Any>(1)
                    decodeString(handlerCode, secondKey, (secondKey.toInt() or 0x2c).toByte(), secondOut)
                    if (!Class.forName(secondOut[0] as String).isInstance(e) || pc < 3 || pc >= 7) {
                        val thirdKey = data[7959].toShort()
                        val thirdOut = arrayOfNulls<Any>(1)
                        decodeString(handlerCode, thirdKey, (thirdKey.toInt() or 0x2c).toByte(), thirdOut)
                        if (Class.forName(thirdOut[0] as String).isInstance(e) && pc >= 5 && pc < 7) {
                            pc = 38
                        } else {
                            val fourthKey = data[7959].toShort()
                            val fourthOut = arrayOfNulls<Any>(1)
                            decodeString(handlerCode, fourthKey, (fourthKey.toInt() or 0x2c).toByte(), fourthOut)
                            if (!Class.forName(fourthOut[0] as String).isInstance(e) || pc < 13 || pc >= 14) {
                                val fifthKey = data[7959].toShort()
                                val fifthOut = arrayOfNulls<Any>(1)
                                decodeString(handlerCode, fifthKey, (fifthKey.toInt() or 0x2c).toByte(), fifthOut)
                                if (Class.forName(fifthOut[0] as String).isInstance(e) && pc >= 17 && pc < 18) {
                                    pc = 38
                                } else {
                                    // This last range has no class test, so any Throwable thrown
                                    // at pc 28 to 31 resumes at 22; everything else is rethrown.
                                    if (pc < 28 || pc >= 32) {
                                        throw e
                                    }
                                    pc = 22
                                }
                            } else {
                                pc = 37
                            }
                        }
                    } else {
                        pc = 37
                    }
                } else {
                    pc = 38
                }
                // As in setEnvironment, the exception is handed to the interpreter and code 68
                // runs before execution resumes.
                interpreter.input = e
                interpreter.execute(68)
            }
        }
    }

    /**
     * clientId.
     *
     * @param clientId id of the client.
     */
    fun setClientId(clientId: String?) {
        // Same setup as the other setters with the client id as the argument, but the dispatch
        // below has no try/catch and no throwing case.
        val interpreter = Interpreter(this, clientId)
        val data = encodedData
        val programKey = data[49]
        val programOut = arrayOfNulls<Any>(1)
        // Program arguments 5489 and 118 select this setter's code sequence; the split and the
        // conversion that follow are identical to the other setters.
        decodeString(5489.toShort(), 118.toShort(), programKey, programOut)
        val program = programOut[0] as String
        val typeCode: Short = 724
        val separatorCode = data[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(typeCode, separatorCode, separatorCode.toByte(), separatorOut)
        val separator = separatorOut[0] as String

        // Split the decoded program into its parts through reflection
        val parts: Array<*>
        try {
            val args = arrayOf<Any?>(separator)
            val typeOut = arrayOfNulls<Any>(1)
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), typeOut)
            val type = Class.forName(typeOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), data[80].toShort(), data[8166], methodOut)
            val methodName = methodOut[0] as String
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), paramOut)
            val paramType = Class.forName(paramOut[0] as String)
            parts = type.getMethod(methodName, paramType).invoke(program, *args) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Turn every part into an opcode
        val codes = IntArray(parts.size)
        for (index in parts.indices) {
            val part = parts[index]
            val code: Int
            try {
                val args = arrayOf<Any?>(part)
                val parserCode: Short = 743
                val parserKey = data[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, parserKey, (parserKey.toInt() or 0x2e).toByte(), parserOut)
                val parserType = Class.forName(parserOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), data[6].toShort(), data[8490], parseOut)
                val parseName = parseOut[0] as String
                val argOut = arrayOfNulls<Any>(1)
                decodeString(typeCode, data[7883].toShort(), (keyMask or 0x12).toByte(), argOut)
                val argType = Class.forName(argOut[0] as String)
                val boxed = parserType.getMethod(parseName, argType).invoke(null, *args)
                val valueKey = data[7911].toShort()
                val valueTypeOut = arrayOfNulls<Any>(1)
                decodeString(parserCode, valueKey, (valueKey.toInt() or 0x2e).toByte(), valueTypeOut)
                val valueType = Class.forName(valueTypeOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString((keyMask or 0x2d1).toShort(), data[8].toShort(), (-data[8037]).toByte(), valueNameOut)
                code = valueType.getMethod(valueNameOut[0] as String).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            codes[index] = code
        }

        // Run the opcodes
        var pc = 0
        while (true) {
            var next = pc + 1
            // With no handler, any exception from execute, a cast, or the null check in -3 reaches
            // the caller directly.
            when (interpreter.execute(codes[pc])) {
                -15 -> {
                    pc = 1
                    continue
                }
                -14 -> {
                    pc = 35
                    continue
                }
                -13 -> {
                    // intResult 0 from code 3 continues at 34 after this step; any other value
                    // continues at pc + 1.
                    interpreter.execute(3)
                    if (interpreter.intResult == 0) {
                        next = 34
                    }
                }
                -12 -> {
                    pc = 11
                    continue
                }
                -11 -> {
                    pc = 24
                    continue
                }
                -10 -> {
                    // intResult 0 continues at 23 after this step; any other value continues at pc
                    // + 1.
                    interpreter.execute(3)
                    if (interpreter.intResult == 0) {
                        next = 23
                    }
                }
                -9 -> {
                    interpreter.operand = 1
                    interpreter.execute(5)
                    interpreter.execute(48)
                    // Overwrites the same shared primaryState that setEnvironment writes, so the
                    // later of the two calls wins.
                    primaryState = interpreter.intResult
                }
                -8 -> {
                    // Pushes the secondaryState left by setClientSecret.
                    interpreter.operand = secondaryState
                    interpreter.execute(44)
                }
                -7 -> return
                -6 -> {
                    pc = 25
                    continue
                }
                -5 -> {
                    pc = 13
                    continue
                }
                -4 -> {
                    interpreter.operand = 2
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val model = interpreter.objectResult as BelmeTraProfileRequestModel
                    interpreter.execute(6)
                    // A value that is not a String fails the cast with ClassCastException.
                    model.clientId = interpreter.objectResult as String?
                }
                -3 -> {
                    interpreter.operand = 2
                    interpreter.execute(5)
                    interpreter.execute(6)
                    val value = interpreter.objectResult
                    interpreter.execute(6)
                    Intrinsics.checkNotNullParameter(value, interpreter.objectResult as String?)
                }
                -2 -> {
                    interpreter.input = ""
                    interpreter.execute(7)
                }
                -1 -> {
                    pc = 8
                    continue
                }
                else -> {}
            }
            // Reached only by non-jump cases, committing pc + 1 or a branch target.
            pc = next
        }
    }

    /**
     * Because these live in the companion, the state is per class, not per instance: a setter on
     * one model changes what another model's setters push.
     */
    private

        /*
     * Holds three nullable text values and returns each one through a small instruction loop rather
     * than reading the field directly. Each getter creates a fresh RequestInterpreter bound to this
     * instance and decodes a program string and a separator from the shared payload bytes. It splits
     * the program into tokens with a reflectively loaded method, turns each token into an int opcode
     * with two more reflective calls, then steps the interpreter through those opcodes until an action
     * returns the value. The companion counters schemeState and scopeState are written by one getter
     * and read by another, so they carry state across calls and across every instance.
     */


    /**
     * The payload is indexed as high as 8490 in the getters, so it must hold at least 8491 bytes,
     * or every getter fails with an index error before its loop starts.
     */
    private 

    /**
     * No setter is shown; these fields are read only inside the getters' -2 actions, after the
     * interpreter's object register has been cast to this class.
     */

    fun getScope(): String? {
        // A new interpreter per call means no register state survives between calls; only the
        // companion counters do.
        val interp = RequestInterpreter(this)
        val programOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array, which is then cast
        // to String?. Key 4579 and seed 178 differ from the other getters' arguments, which
        // selects this getter's own program.
        decodeString(4579.toShort(), 178.toShort(), payload[49], programOut)
        val program = programOut[0] as String?
        val separatorKey = 724.toShort()
        val separatorSeed = payload[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        // The same seed is passed both as the short seed and, narrowed to a byte, as the third
        // argument.
        decodeString(separatorKey, separatorSeed, separatorSeed.toByte(), separatorOut)
        val separator = separatorOut[0] as String?
        // The decoded program is split into tokens, each parsed into an opcode.
        val tokens = try {
            val classOut = arrayOfNulls<Any>(1)
            // The class and the parameter class are decoded with identical arguments, so the split
            // method is looked up on the same type it takes as its parameter, then invoked on
            // program with separator as the argument.
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), classOut)
            val targetClass = Class.forName(classOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), payload[80].toShort(), payload[8166], nameOut)
            val methodName = nameOut[0] as String?
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
            val paramClass = Class.forName(paramOut[0] as String?)
            targetClass.getMethod(methodName, paramClass).invoke(program, separator) as Array<*>
        } catch (e: Throwable) {
            // Reflective calls wrap the real error in an InvocationTargetException, so the cause
            // is rethrown when one exists and the original error otherwise.
            throw e.cause ?: e
        }
        // There is one opcode slot per token. If the token array is empty, ops[0] fails at pc 0,
        // and because that pc lies in no handled range, the error is rethrown.
        val ops = IntArray(tokens.size)
        for (index in tokens.indices) {
            val token = tokens[index]
            ops[index] = try {
                val parserKey = 743.toShort()
                val parserSeed = payload[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                // The third argument is the seed or'd with 0x2e and narrowed to a byte.
                decodeString(parserKey, parserSeed, (parserSeed.toInt() or 0x2e).toByte(), parserOut)
                val parserClass = Class.forName(parserOut[0] as String?)
                val parseNameOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), payload[6].toShort(), payload[8490], parseNameOut)
                val parseName = parseNameOut[0] as String?
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
                // Invoking with a null receiver requires a static method; the token is its only
                // argument.
                val parsed = parserClass.getMethod(parseName, Class.forName(paramOut[0] as String?)).invoke(null, token)
                val valueSeed = payload[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(parserKey, valueSeed, (valueSeed.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString((mask or 0x2d1).toShort(), payload[8].toShort(), (-payload[8037]).toByte(), valueNameOut)
                // A no-argument instance method on the parsed object yields the opcode. A result
                // that is not an Int throws ClassCastException, which has no cause and so is
                // rethrown as is.
                valueClass.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Runs the opcodes; negative results of a step are jumps or actions.
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (interp.step(ops[pc])) {
                    -19 -> next = 47
                    -18 -> {
                        // The -18 action runs step 63 and tests the int register: 1 jumps to op 1,
                        // and any other value jumps to op 37.
                        interp.step(63)
                        val flag = interp.intRegister
                        next = 37
                        if (flag != 0 && flag == 1) {
                            next = 1
                        }
                    }
                    -17 -> next = 42
                    -16 -> {
                        interp.step(63)
                        val flag = interp.intRegister
                        // For example, a register value of 1 resumes at op 21, while 0 or 2
                        // resumes at op 7.
                        next = if (flag != 0 && flag == 1) 21 else 7
                    }
                    -15 -> next = 48
                    -14 -> next = 50
                    -13 -> {
                        // The jump to 35 is taken only when step 54 leaves 0 in the int register;
                        // otherwise execution continues at pc + 1.
                        interp.step(54)
                        if (interp.intRegister == 0) {
                            next = 35
                        }
                    }
                    -12 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(6)
                        // The non-null assertion throws if the object register is null, and that
                        // error goes to the catch below with pc still at this op.
                        interp.intOperand = interp.objectRegister!!.hashCode()
                        interp.step(44)
                    }
                    -11 -> {
                        interp.step(39)
                        // This throw is caught by the same loop's handler, which routes it by the
                        // current pc like any other failure.
                        throw interp.objectRegister as Throwable
                    }
                    -10 -> next = 43
                    -9 -> next = 45
                    -8 -> {
                        interp.step(54)
                        if (interp.intRegister == 0) {
                            next = 19
                        }
                    }
                    -7 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(48)
                        // The register value is stored where getScheme and getResponseType's -6
                        // actions will read it.
                        scopeState = interp.intRegister
                    }
                    -6 -> {
                        // This passes the value last stored by getScheme or getResponseType, or 0
                        // if neither has run.
                        interp.intOperand = schemeState
                        interp.step(44)
                    }
                    -5 -> {
                        interp.step(39)
                        // This is the only normal exit from the loop; every other way out is a
                        // thrown error.
                        return interp.objectRegister as String?
                    }
                    -4 -> next = 26
                    -3 -> next = 9
                    -2 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(6)
                        // The scope field is read from whatever instance is in the object
                        // register, which must be of this class or the cast throws.
                        interp.objectOperand = (interp.objectRegister as BelmeTraProfileRequestModel).scope
                        interp.step(7)
                    }
                    -1 -> next = 4
                    else -> {}
                }
                // pc advances only after a step succeeds, so on failure pc still names the failing
                // op, and the handler relies on that.
                pc = next
            } catch (failure: Throwable) {
                // Ranges select a resume point. A failure at op 23 resumes at 20, and one at op 40
                // resumes at 36. A failure at op 26 or 31 resumes at 52 only if it matches the
                // decoded type. A failure at op 5 is rethrown.
                if (pc >= 22 && pc < 26) {
                    pc = 20
                } else {
                    val errorKey = 772.toShort()
                    val errorSeed = payload[7959].toShort()
                    val errorOut = arrayOfNulls<Any>(1)
                    decodeString(errorKey, errorSeed, (errorSeed.toInt() or 0x2c).toByte(), errorOut)
                    // The failure counts only if it is an instance of the class whose name is
                    // decoded here, and only at op 26.
                    if (Class.forName(errorOut[0] as String?).isInstance(failure) && pc >= 26 && pc < 27) {
                        pc = 52
                    } else {
                        val retrySeed = payload[7959].toShort()
                        val retryOut = arrayOfNulls<Any>(1)
                        decodeString(errorKey, retrySeed, (retrySeed.toInt() or 0x2c).toByte(), retryOut)
                        // The same type name is decoded again with the same arguments, so the same
                        // check applies, this time to op 31.
                        if (Class.forName(retryOut[0] as String?).isInstance(failure) && pc >= 31 && pc < 32) {
                            pc = 52
                        } else {
                            if (pc < 39 || pc >= 42) {
                                throw failure
                            }
                            pc = 36
                        }
                    }
                }
                // Every handled failure is passed to the interpreter through step 68 before the
                // loop resumes at the new pc. If step 68 itself throws, the error leaves the
                // method.
                interp.objectOperand = failure
                interp.step(68)
            }
        }
    }

    fun getScheme(): String? {
        val interp = RequestInterpreter(this)
        val programOut = arrayOfNulls<Any>(1)
        // The key is mask or 0x1150 with seed 103, which selects this getter's program; the rest
        // of the pipeline matches getScope.
        decodeString((mask or 0x1150).toShort(), 103.toShort(), payload[49], programOut)
        val program = programOut[0] as String?
        val separatorKey = 724.toShort()
        val separatorSeed = payload[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorKey, separatorSeed, separatorSeed.toByte(), separatorOut)
        val separator = separatorOut[0] as String?
        // The decoded program is split into tokens, each parsed into an opcode.
        val tokens = try {
            val classOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), classOut)
            val targetClass = Class.forName(classOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), payload[80].toShort(), payload[8166], nameOut)
            val methodName = nameOut[0] as String?
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
            val paramClass = Class.forName(paramOut[0] as String?)
            targetClass.getMethod(methodName, paramClass).invoke(program, separator) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val ops = IntArray(tokens.size)
        for (index in tokens.indices) {
            val token = tokens[index]
            ops[index] = try {
                val parserKey = 743.toShort()
                val parserSeed = payload[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(parserKey, parserSeed, (parserSeed.toInt() or 0x2e).toByte(), parserOut)
                val parserClass = Class.forName(parserOut[0] as String?)
                val parseNameOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), payload[6].toShort(), payload[8490], parseNameOut)
                val parseName = parseNameOut[0] as String?
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
                val parsed = parserClass.getMethod(parseName, Class.forName(paramOut[0] as String?)).invoke(null, token)
                val valueSeed = payload[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(parserKey, valueSeed, (valueSeed.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString((mask or 0x2d1).toShort(), payload[8].toShort(), (-payload[8037]).toByte(), valueNameOut)
                valueClass.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Runs the opcodes; negative results of a step are jumps or actions.
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (interp.step(ops[pc])) {
                    -14 -> {
                        interp.step(39)
                        throw interp.objectRegister as Throwable
                    }
                    -13 -> next = 7
                    -12 -> next = 29
                    -11 -> {
                        // The jump to 28 is taken only when step 3 leaves 0 in the int register.
                        interp.step(3)
                        if (interp.intRegister == 0) {
                            next = 28
                        }
                    }
                    -10 -> next = 1
                    -9 -> next = 18
                    -8 -> {
                        interp.step(3)
                        if (interp.intRegister == 0) {
                            next = 17
                        }
                    }
                    -7 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(48)
                        // This shares the counter with getResponseType's -7 action, so whichever
                        // of the two ran last decides what getScope reads.
                        schemeState = interp.intRegister
                    }
                    -6 -> {
                        // This passes the value stored by getScope's -7 action, or 0 if getScope
                        // has not yet reached it.
                        interp.intOperand = scopeState
                        interp.step(44)
                    }
                    -5 -> {
                        interp.step(39)
                        return interp.objectRegister as String?
                    }
                    -4 -> next = 9
                    -3 -> next = 19
                    -2 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(6)
                        // The scheme field is read from the instance held in the object register.
                        interp.objectOperand = (interp.objectRegister as BelmeTraProfileRequestModel).scheme
                        interp.step(7)
                    }
                    -1 -> next = 4
                    else -> {}
                }
                pc = next
            } catch (failure: Throwable) {
                val errorSeed = payload[7959].toShort()
                val errorOut = arrayOfNulls<Any>(1)
                decodeString(772.toShort(), errorSeed, (errorSeed.toInt() or 0x2c).toByte(), errorOut)
                // Only a failure at op 2 that matches the decoded type is absorbed; for example,
                // the same failure at op 3 is rethrown.
                if (!Class.forName(errorOut[0] as String?).isInstance(failure) || pc < 2 || pc >= 3) {
                    throw failure
                }
                interp.objectOperand = failure
                interp.step(68)
                // The failure is passed to the interpreter first, and execution then resumes at op
                // 31.
                pc = 31
            }
        }
    }

    fun getResponseType(): String? {
        val interp = RequestInterpreter(this)
        val programKey = (mask or 0x10d3).toShort()
        val programOut = arrayOfNulls<Any>(1)
        // The seed keeps only the bits of the key that are also set in 0x17d, so it never exceeds
        // 381.
        decodeString(programKey, (programKey.toInt() and 0x17d).toShort(), payload[49], programOut)
        val program = programOut[0] as String?
        val separatorKey = 724.toShort()
        val separatorSeed = payload[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorKey, separatorSeed, separatorSeed.toByte(), separatorOut)
        val separator = separatorOut[0] as String?
        // The decoded program is split into tokens, each parsed into an opcode.
        val tokens = try {
            val classOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), classOut)
            val targetClass = Class.forName(classOut[0] as String?)
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), payload[80].toShort(), payload[8166], nameOut)
            val methodName = nameOut[0] as String?
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
            val paramClass = Class.forName(paramOut[0] as String?)
            targetClass.getMethod(methodName, paramClass).invoke(program, separator) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val ops = IntArray(tokens.size)
        for (index in tokens.indices) {
            val token = tokens[index]
            ops[index] = try {
                val parserKey = 743.toShort()
                val parserSeed = payload[7911].toShort()
                val parserOut = arrayOfNulls<Any>(1)
                decodeString(parserKey, parserSeed, (parserSeed.toInt() or 0x2e).toByte(), parserOut)
                val parserClass = Class.forName(parserOut[0] as String?)
                val parseNameOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), payload[6].toShort(), payload[8490], parseNameOut)
                val parseName = parseNameOut[0] as String?
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, payload[7883].toShort(), (mask or 0x12).toByte(), paramOut)
                val parsed = parserClass.getMethod(parseName, Class.forName(paramOut[0] as String?)).invoke(null, token)
                val valueSeed = payload[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(parserKey, valueSeed, (valueSeed.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeString((mask or 0x2d1).toShort(), payload[8].toShort(), (-payload[8037]).toByte(), valueNameOut)
                valueClass.getMethod(valueNameOut[0] as String?).invoke(parsed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Runs the opcodes; negative results of a step are jumps or actions.
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (interp.step(ops[pc])) {
                    -16 -> next = 34
                    -15 -> {
                        interp.step(63)
                        // Unlike getScope's check for exactly 1, any non-zero register value here
                        // jumps to op 29, and only 0 goes to op 1.
                        next = if (interp.intRegister != 0) 29 else 1
                    }
                    -14 -> {
                        interp.step(39)
                        throw interp.objectRegister as Throwable
                    }
                    -13 -> next = 35
                    -12 -> next = 37
                    -11 -> {
                        interp.step(3)
                        if (interp.intRegister == 0) {
                            next = 27
                        }
                    }
                    -10 -> next = 7
                    -9 -> next = 18
                    -8 -> {
                        interp.step(3)
                        if (interp.intRegister == 0) {
                            next = 17
                        }
                    }
                    -7 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(48)
                        // This writes the same counter as getScheme's -7 action, so the last
                        // writer of the two wins.
                        schemeState = interp.intRegister
                    }
                    -6 -> {
                        // This passes scopeState, which getScope sets; it is 0 before getScope has
                        // stored anything.
                        interp.intOperand = scopeState
                        interp.step(44)
                    }
                    -5 -> {
                        interp.step(39)
                        return interp.objectRegister as String?
                    }
                    -4 -> next = 19
                    -3 -> next = 9
                    -2 -> {
                        interp.intOperand = 1
                        interp.step(5)
                        interp.step(6)
                        // The responseType field is read from the instance held in the object
                        // register.
                        interp.objectOperand = (interp.objectRegister as BelmeTraProfileRequestModel).responseType
                        interp.step(7)
                    }
                    -1 -> next = 4
                    else -> {}
                }
                pc = next
            } catch (failure: Throwable) {
                // Any failure type raised at ops 31 to 33 is absorbed and resumes at op 28, and
                // everything else is rethrown; for example, a failure at op 34 escapes.
                if (pc < 31 || pc >= 34) {
                    throw failure
                }
                interp.objectOperand = failure
                interp.step(68)
                pc = 28
            }
        }
    }

        /*
     * Serves two nullable fields of this instance through getters that never read the field directly.
     * Each getter decodes a source string and a separator from the shared companion table, splits the
     * source through a reflectively found method, and parses every part into an int to form a program.
     * It then steps a program counter through that program on an Interpreter bound to this instance.
     * Result codes from the interpreter drive jumps, register loads and writes to companion state, and
     * the loop ends only by returning the object register or throwing. encodedTable must be set before
     * either getter runs, or the lateinit read fails.
     */


    /**
     * Read only by getEnvironment's -2 branch, which reaches it through the interpreter's object
     * register cast back to this class rather than through this.
     */
    /**
     * Read only by getFailureHost's -2 branch, by the same route through the object register as
     * environment.
     */

    /**
     * Companion state is shared by every instance and by both getters, so a value one call saves
     * into savedInt or savedState is what a later call's reload branch sees.
     */
    

    /**
     * Builds the program, then runs it until a -5 result returns the object register as a String,
     * or a thrown error finds no handler range.
     */
    fun getFailureHost(): String? {
        try {
            val interpreter = Interpreter(this)
            // The decode's second argument is derived from this key: 3828 is 0xEF4, and 0xEF4 and
            // 0x1B8 gives 0xB0, which is 176.
            val sourceKey: Short = 3828
            val table = encodedTable
            val sourceSeed = table[49]
            val sourceOut = arrayOfNulls<Any>(1)
            // decodeString writes its result into slot 0 of the one-element out array, and that
            // slot is read and cast right after each call.
            decodeString(sourceKey, (sourceKey.toInt() and 0x1b8).toShort(), sourceSeed, sourceOut)
            val source = sourceOut[0] as String
            val separatorKey: Short = 724
            val separatorSeed = table[32].toShort()
            val separatorOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, separatorSeed, separatorSeed.toByte(), separatorOut)
            val separator = separatorOut[0] as String
            // Resolves a class and a one-parameter method by decoded names and invokes that method
            // on source with the separator; the result must be an array, or the cast throws.
            val parts = try {
                val splitArgs = arrayOf<Any?>(separator)
                val ownerSeed = table[7883].toShort()
                val key = decodeKey8
                val ownerOut = arrayOfNulls<Any>(1)
                // The owner class and the parameter type below are decoded from identical
                // arguments, so they always resolve to the same class name.
                decodeString(separatorKey, ownerSeed, (key or 0x12).toByte(), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                val methodSeed = table[80].toShort()
                val methodSalt = table[8166]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(739, methodSeed, methodSalt, methodOut)
                val methodName = methodOut[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterSeed = table[7883].toShort()
                val parameterOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, parameterSeed, (key or 0x12).toByte(), parameterOut)
                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                ownerClass.getMethod(methodName, *parameterTypes).invoke(source, *splitArgs) as Array<*>
            } catch (e: Throwable) {
                // Reflective calls wrap failures of the called method, so the cause is rethrown
                // when present and the caller sees the original error.
                throw e.cause ?: e
            }
            // One program slot per part; an empty array makes the first program[0] read throw, and
            // pc 0 lies in no handler range, so that error leaves the getter.
            val program = IntArray(parts.size)
            for (index in parts.indices) {
                val part = parts[index]
                // Each part goes through a static method (invoked with a null receiver) and then a
                // no-argument instance method on the boxed result, whose value must cast to Int.
                program[index] = try {
                    val parseArgs = arrayOf<Any?>(part)
                    val boxKey: Short = 743
                    val boxSeed = table[7911].toShort()
                    val boxOut = arrayOfNulls<Any>(1)
                    decodeString(boxKey, boxSeed, (boxSeed.toInt() or 0x2e).toByte(), boxOut)
                    val boxClass = Class.forName(boxOut[0] as String)
                    val parseSeed = table[6].toShort()
                    val parseSalt = table[8490]
                    val parseOut = arrayOfNulls<Any>(1)
                    decodeString(759, parseSeed, parseSalt, parseOut)
                    val parseName = parseOut[0] as String
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeSeed = table[7883].toShort()
                    val key = decodeKey8
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeString(separatorKey, parseTypeSeed, (key or 0x12).toByte(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String)
                    val boxed = boxClass.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val unboxSeed = table[7911].toShort()
                    val unboxClassOut = arrayOfNulls<Any>(1)
                    decodeString(boxKey, unboxSeed, (unboxSeed.toInt() or 0x2e).toByte(), unboxClassOut)
                    val unboxClass = Class.forName(unboxClassOut[0] as String)
                    val unboxNameSeed = table[8].toShort()
                    // Negating a Byte yields an Int, so it is narrowed back; a table byte of -128
                    // negates to 128, which wraps to -128 again.
                    val unboxNameSalt = (-table[8037]).toByte()
                    val unboxNameOut = arrayOfNulls<Any>(1)
                    // The decode key comes from decodeKey8 ORed with 0x2d1, not from boxKey.
                    decodeString((key or 0x2d1).toShort(), unboxNameSeed, unboxNameSalt, unboxNameOut)
                    unboxClass.getMethod(unboxNameOut[0] as String).invoke(boxed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var pc = 0
            while (true) {
                // next defaults to the following slot; branches that set next fall through to pc =
                // next, while branches that set pc and continue skip that assignment.
                var next = pc + 1
                try {
                    // Only negative result codes need host action; any other value falls through
                    // to the else branch and the counter moves on to next.
                    when (interpreter.execute(program[pc])) {
                        -20 -> {
                            pc = 45
                            continue
                        }
                        -19 -> {
                            // Runs opcode 63 and tests intRegister: any value but 4 jumps to slot
                            // 1, and 4 resumes at slot 36.
                            interpreter.execute(63)
                            if (interpreter.intRegister != 4) {
                                pc = 1
                                continue
                            }
                            next = 36
                        }
                        -18 -> {
                            pc = 40
                            continue
                        }
                        -17 -> {
                            interpreter.execute(63)
                            val state = interpreter.intRegister
                            // The test reduces to state == 63, because 63 already differs from 38;
                            // only 63 resumes at slot 21, and every other value jumps to slot 8.
                            if (state != 38 && state == 63) {
                                next = 21
                            } else {
                                pc = 8
                                continue
                            }
                        }
                        -16 -> {
                            pc = 46
                            continue
                        }
                        -15 -> {
                            pc = 48
                            continue
                        }
                        -14 -> {
                            interpreter.execute(3)
                            if (interpreter.intRegister == 0) {
                                next = 34
                            }
                        }
                        -13 -> {
                            // Loads 1 into longRegister before opcodes 5 and 48, then keeps
                            // intRegister in savedInt for the -6 branch to push back through
                            // opcode 44.
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(48)
                            savedInt = interpreter.intRegister
                        }
                        -12 -> {
                            interpreter.longRegister = savedState.toLong()
                            interpreter.execute(44)
                        }
                        -11 -> {
                            interpreter.execute(39)
                            // The thrown object passes through this loop's own catch block, so it
                            // is routed by pc like any other error; a non-Throwable value makes
                            // the cast itself throw.
                            throw interpreter.objectRegister as Throwable
                        }
                        -10 -> {
                            pc = 41
                            continue
                        }
                        -9 -> {
                            pc = 43
                            continue
                        }
                        -8 -> {
                            interpreter.execute(54)
                            if (interpreter.intRegister == 0) {
                                next = 19
                            }
                        }
                        -7 -> {
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(48)
                            savedState = interpreter.intRegister
                        }
                        -6 -> {
                            interpreter.longRegister = savedInt.toLong()
                            interpreter.execute(44)
                        }
                        -5 -> {
                            interpreter.execute(39)
                            // The only normal exit; the cast allows null, so a null object
                            // register returns null.
                            return interpreter.objectRegister as String?
                        }
                        -4 -> {
                            pc = 26
                            continue
                        }
                        -3 -> {
                            pc = 10
                            continue
                        }
                        -2 -> {
                            // Opcodes 5 and 6 must leave this class's instance in the object
                            // register, or the cast throws; the field value then goes to
                            // operandRegister for opcode 7.
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(6)
                            interpreter.operandRegister = (interpreter.objectRegister as BelmeTraProfileRequestModel).failureHost
                            interpreter.execute(7)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                        else -> {
                        }
                    }
                    // Reached by the else branch and by branches that only change next, which
                    // leaves pc at the slot after this one unless next was reassigned.
                    pc = next
                } catch (e: Throwable) {
                    // pc still holds the failing slot here. A matching error in slots 2 to 3 goes
                    // to 50, any error in slots 22 to 25 goes to 20, and any error in slots 38 to
                    // 39 goes to 35; anything else is rethrown. Example: an error at slot 23
                    // resumes at 20.
                    val errorSeed = encodedTable[7959].toShort()
                    val errorOut = arrayOfNulls<Any>(1)
                    decodeString(772, errorSeed, (errorSeed.toInt() or 0x2c).toByte(), errorOut)
                    if (Class.forName(errorOut[0] as String).isInstance(e) && pc >= 2 && pc < 4) {
                        pc = 50
                    } else if (pc >= 22 && pc < 26) {
                        pc = 20
                    } else {
                        if (pc < 38 || pc >= 40) {
                            throw e
                        }
                        pc = 35
                    }
                    // The caught error is handed to the interpreter through operandRegister and
                    // opcode 68 before the loop resumes at the chosen slot.
                    interpreter.operandRegister = e
                    interpreter.execute(68)
                }
            }
        } catch (undeclared: Throwable) {
            // Every escaping throwable, including ones the loop's handler rethrows, goes through
            // rethrow, and its result is thrown.
            throw rethrow<Throwable>(undeclared)
        }
    }

    /**
     * Works like getFailureHost but returns an Environment on a -5 result and uses its own branch
     * map and handler ranges.
     */
    fun getEnvironment(): Environment? {
        try {
            val interpreter = Interpreter(this)
            val table = encodedTable
            val sourceSeed = table[49]
            val sourceOut = arrayOfNulls<Any>(1)
            // Unlike getFailureHost, both leading decode arguments here are fixed values rather
            // than derived from a key.
            decodeString(3682, 146, sourceSeed, sourceOut)
            val source = sourceOut[0] as String
            val separatorKey: Short = 724
            val separatorSeed = table[32].toShort()
            val separatorOut = arrayOfNulls<Any>(1)
            decodeString(separatorKey, separatorSeed, separatorSeed.toByte(), separatorOut)
            val separator = separatorOut[0] as String
            val parts = try {
                val splitArgs = arrayOf<Any?>(separator)
                val ownerSeed = table[7883].toShort()
                val key = decodeKey8
                val ownerOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, ownerSeed, (key or 0x12).toByte(), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                val methodSeed = table[80].toShort()
                val methodSalt = table[8166]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(739, methodSeed, methodSalt, methodOut)
                val methodName = methodOut[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterSeed = table[7883].toShort()
                val parameterOut = arrayOfNulls<Any>(1)
                decodeString(separatorKey, parameterSeed, (key or 0x12).toByte(), parameterOut)
                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                ownerClass.getMethod(methodName, *parameterTypes).invoke(source, *splitArgs) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val program = IntArray(parts.size)
            for (index in parts.indices) {
                val part = parts[index]
                program[index] = try {
                    val parseArgs = arrayOf<Any?>(part)
                    val boxKey: Short = 743
                    val boxSeed = table[7911].toShort()
                    val boxOut = arrayOfNulls<Any>(1)
                    decodeString(boxKey, boxSeed, (boxSeed.toInt() or 0x2e).toByte(), boxOut)
                    val boxClass = Class.forName(boxOut[0] as String)
                    val parseSeed = table[6].toShort()
                    val parseSalt = table[8490]
                    val parseOut = arrayOfNulls<Any>(1)
                    decodeString(759, parseSeed, parseSalt, parseOut)
                    val parseName = parseOut[0] as String
                    val parseTypes = arrayOfNulls<Class<*>>(1)
                    val parseTypeSeed = table[7883].toShort()
                    val key = decodeKey8
                    val parseTypeOut = arrayOfNulls<Any>(1)
                    decodeString(separatorKey, parseTypeSeed, (key or 0x12).toByte(), parseTypeOut)
                    parseTypes[0] = Class.forName(parseTypeOut[0] as String)
                    val boxed = boxClass.getMethod(parseName, *parseTypes).invoke(null, *parseArgs)
                    val unboxSeed = table[7911].toShort()
                    val unboxClassOut = arrayOfNulls<Any>(1)
                    decodeString(boxKey, unboxSeed, (unboxSeed.toInt() or 0x2e).toByte(), unboxClassOut)
                    val unboxClass = Class.forName(unboxClassOut[0] as String)
                    val unboxNameSeed = table[8].toShort()
                    val unboxNameSalt = (-table[8037]).toByte()
                    val unboxNameOut = arrayOfNulls<Any>(1)
                    decodeString((key or 0x2d1).toShort(), unboxNameSeed, unboxNameSalt, unboxNameOut)
                    unboxClass.getMethod(unboxNameOut[0] as String).invoke(boxed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var pc = 0
            while (true) {
                var next = pc + 1
                try {
                    when (interpreter.execute(program[pc])) {
                        -19 -> {
                            pc = 38
                            continue
                        }
                        -18 -> {
                            // Never falls through: a nonzero intRegister after opcode 63 jumps to
                            // slot 32, and zero jumps to slot 1.
                            interpreter.execute(63)
                            if (interpreter.intRegister != 0) {
                                pc = 32
                                continue
                            }
                            pc = 1
                            continue
                        }
                        -17 -> {
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(6)
                            // The object register must be non-null, or the !! throws into the
                            // handler; its hashCode, widened to Long, is what opcode 44 receives.
                            interpreter.longRegister = interpreter.objectRegister!!.hashCode().toLong()
                            interpreter.execute(44)
                        }
                        -16 -> {
                            interpreter.execute(39)
                            throw interpreter.objectRegister as Throwable
                        }
                        -15 -> {
                            pc = 39
                            continue
                        }
                        -14 -> {
                            pc = 41
                            continue
                        }
                        -13 -> {
                            // A zero intRegister after opcode 3 resumes at slot 30; any other
                            // value continues to the next slot.
                            interpreter.execute(3)
                            if (interpreter.intRegister == 0) {
                                next = 30
                            }
                        }
                        -12 -> {
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(48)
                            savedInt = interpreter.intRegister
                        }
                        -11 -> {
                            interpreter.longRegister = savedState.toLong()
                            interpreter.execute(44)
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
                            // Jumps straight to slot 18 on zero, skipping pc = next; a nonzero
                            // value falls through to the following slot.
                            interpreter.execute(54)
                            if (interpreter.intRegister == 0) {
                                pc = 18
                                continue
                            }
                        }
                        -7 -> {
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(48)
                            savedState = interpreter.intRegister
                        }
                        -6 -> {
                            interpreter.longRegister = savedInt.toLong()
                            interpreter.execute(44)
                        }
                        -5 -> {
                            interpreter.execute(39)
                            // Like getFailureHost's -5 branch, the only normal exit, and a null
                            // object register returns null.
                            return interpreter.objectRegister as Environment?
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
                            interpreter.longRegister = 1
                            interpreter.execute(5)
                            interpreter.execute(6)
                            // Same field load as getFailureHost's -2 branch, but reads
                            // environment; opcodes 5 and 6 must leave this class's instance in the
                            // object register.
                            interpreter.operandRegister = (interpreter.objectRegister as BelmeTraProfileRequestModel).environment
                            interpreter.execute(7)
                        }
                        -1 -> {
                            pc = 4
                            continue
                        }
                        else -> {
                        }
                    }
                    pc = next
                } catch (e: Throwable) {
                    // Each test decodes the same class name again. Each single-slot range such as
                    // pc >= 2 && pc < 3 means pc == 2. A matching error at slot 2, 10 or 20, or in
                    // slots 26 to 30, goes to 43; one at slot 14 goes to 44; any error in slots 34
                    // to 37 goes to 31. Example: a matching error at 27 resumes at 43.
                    val errorKey: Short = 772
                    val firstSeed = table[7959].toShort()
                    val firstOut = arrayOfNulls<Any>(1)
                    decodeString(errorKey, firstSeed, (firstSeed.toInt() or 0x2c).toByte(), firstOut)
                    if (!Class.forName(firstOut[0] as String).isInstance(e) || pc < 2 || pc >= 3) {
                        val secondSeed = table[7959].toShort()
                        val secondOut = arrayOfNulls<Any>(1)
                        decodeString(errorKey, secondSeed, (secondSeed.toInt() or 0x2c).toByte(), secondOut)
                        if (!Class.forName(secondOut[0] as String).isInstance(e) || pc < 10 || pc >= 11) {
                            val thirdSeed = table[7959].toShort()
                            val thirdOut = arrayOfNulls<Any>(1)
                            decodeString(errorKey, thirdSeed, (thirdSeed.toInt() or 0x2c).toByte(), thirdOut)
                            if (Class.forName(thirdOut[0] as String).isInstance(e) && pc >= 14 && pc < 15) {
                                pc = 44
                            } else {
                                val fourthSeed = table[7959].toShort()
                                val fourthOut = arrayOfNulls<Any>(1)
                                decodeString(errorKey, fourthSeed, (fourthSeed.toInt() or 0x2c).toByte(), fourthOut)
                                if (!Class.forName(fourthOut[0] as String).isInstance(e) || pc < 20 || pc >= 21) {
                                    val fifthSeed = table[7959].toShort()
                                    val fifthOut = arrayOfNulls<Any>(1)
                                    decodeString(errorKey, fifthSeed, (fifthSeed.toInt() or 0x2c).toByte(), fifthOut)
                                    if (Class.forName(fifthOut[0] as String).isInstance(e) && pc >= 26 && pc < 31) {
                                        pc = 43
                                    } else {
                                        if (pc < 34 || pc >= 38) {
                                            // Reached for errors outside every handled range, or
                                            // for a non-matching type outside slots 34 to 37, and
                                            // leaves through the outer catch block.
                                            throw e
                                        }
                                        pc = 31
                                    }
                                } else {
                                    pc = 43
                                }
                            }
                        } else {
                            pc = 43
                        }
                    } else {
                        pc = 43
                    }
                    // As in getFailureHost, opcode 68 receives the error through operandRegister
                    // before execution resumes at the handler slot.
                    interpreter.operandRegister = e
                    interpreter.execute(68)
                }
            }
        } catch (undeclared: Throwable) {
            // Errors escaping the loop here also pass through rethrow before leaving the getter.
            throw rethrow<Throwable>(undeclared)
        }
    }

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

    /**
     * Read only by the -2 branch of getClientId, through the model object the interpreter leaves
     * in objectResult rather than through this.
     */
    /**
     * Read only by the -2 branch of getClientSecret, through the model object the interpreter
     * leaves in objectResult.
     */
    /**
     * Read only by the -2 branch of getAcrValues, through the model object the interpreter leaves
     * in objectResult.
     */

    // Decodes an opcode program from the string table and runs it on the interpreter;
    // the program reads the client secret of this instance.
    fun getClientSecret(): String? {
        // A fresh Interpreter bound to this model is made on every call, so no interpreter state
        // carries over between calls; only the companion fields do.
        val interpreter = Interpreter(this)
        val sourceKey: Short = 3577
        val table = stringTable9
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
            decodeString(argumentKey, classOffset, (decodeKey9 or 0x12).toByte(), classOut)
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
            decodeString(argumentKey, parameterOffset, (decodeKey9 or 0x12).toByte(), parameterOut)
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
                decodeString(argumentKey, parameterOffset, (decodeKey9 or 0x12).toByte(), parameterOut)
                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                val converted = converterClass.getMethod(methodName, *parameterTypes).invoke(null, *arguments)
                val valueClassOffset = table[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, valueClassOffset, (valueClassOffset.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueMethodOffset = table[8].toShort()
                val valueMethodSalt = (-table[8037]).toByte()
                val valueMethodOut = arrayOfNulls<Any>(1)
                decodeString((decodeKey9 or 0x2d1).toShort(), valueMethodOffset, valueMethodSalt, valueMethodOut)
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
        val table = stringTable9
        val sourceSalt = table[49]
        val sourceOut = arrayOfNulls<Any>(1)
        // The source string uses key decodeKey9 or 0xd40 and the constant offset 141. The rest of
        // the setup matches getClientSecret.
        decodeString((decodeKey9 or 0xd40).toShort(), 141, sourceSalt, sourceOut)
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
            decodeString(argumentKey, classOffset, (decodeKey9 or 0x12).toByte(), classOut)
            val targetClass = Class.forName(classOut[0] as String)
            val methodOffset = table[80].toShort()
            val methodSalt = table[8166]
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739, methodOffset, methodSalt, methodOut)
            val methodName = methodOut[0] as String
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOffset = table[7883].toShort()
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(argumentKey, parameterOffset, (decodeKey9 or 0x12).toByte(), parameterOut)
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
                decodeString(argumentKey, parameterOffset, (decodeKey9 or 0x12).toByte(), parameterOut)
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
                decodeString((decodeKey9 or 0x2d1).toShort(), valueMethodOffset, valueMethodSalt, valueMethodOut)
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
        val table = stringTable9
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
            decodeString(argumentKey, classOffset, (decodeKey9 or 0x12).toByte(), classOut)
            val targetClass = Class.forName(classOut[0] as String)
            val methodOffset = table[80].toShort()
            val methodSalt = table[8166]
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739, methodOffset, methodSalt, methodOut)
            val methodName = methodOut[0] as String
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterOffset = table[7883].toShort()
            val parameterOut = arrayOfNulls<Any>(1)
            decodeString(argumentKey, parameterOffset, (decodeKey9 or 0x12).toByte(), parameterOut)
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
                decodeString(argumentKey, parameterOffset, (decodeKey9 or 0x12).toByte(), parameterOut)
                parameterTypes[0] = Class.forName(parameterOut[0] as String)
                val converted = converterClass.getMethod(methodName, *parameterTypes).invoke(null, *arguments)
                val valueClassOffset = table[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, valueClassOffset, (valueClassOffset.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueMethodOffset = table[8].toShort()
                val valueMethodSalt = (-table[8037]).toByte()
                val valueMethodOut = arrayOfNulls<Any>(1)
                decodeString((decodeKey9 or 0x2d1).toShort(), valueMethodOffset, valueMethodSalt, valueMethodOut)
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

        /*
     * Returns the two private string fields through small opcode programs run on an Interpreter bound
     * to this instance: component11 ends up reading state and component10 reads acrValues. Each method
     * first decodes a program string and a separator with decodeString, using bytes from encodedData
     * and keySeed. It then splits the program and turns each part into an int opcode, both by
     * reflection, and loops over the opcodes with vm.execute. Negative results pick a jump, a field
     * read, a cache update, a return or a throw. The companion fields cachedResult and cachedCheck are
     * shared by both methods and by every instance.
     */

    /**
     * Neither field is read directly by other code here. A -2 result copies the field into
     * vm.objectArgument before opcode 7 runs: acrValues in component10 and state in component11.
     */

    fun component11(): String? {
        // A new Interpreter is made per call. Its intArgument, objectArgument, intResult and
        // objectResult slots are the only channel between this loop and the opcodes, so calls
        // never see each other's slots.
        val vm = Interpreter(this)
        val data = encodedData10
        // decodeString writes its result into slot 0 of the one-element out array instead of
        // returning it, and every decode below follows that pattern. Indices into encodedData10 go
        // up to 8490, so the table must hold at least 8491 bytes or an
        // ArrayIndexOutOfBoundsException is thrown.
        val programSalt = data[49]
        val programOut = arrayOfNulls<Any>(1)
        decodeString(1059.toShort(), 129.toShort(), programSalt, programOut)
        // next is the index the outer dispatch loop restarts from. It starts at 0, so the program
        // always begins with its first opcode.
        var next = 0
        val program = programOut[0] as String?
        val baseKey: Short = 724
        val separatorKey = data[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        // The same byte serves as the key (widened to Short) and, truncated back to Byte, as the
        // salt.
        decodeString(baseKey, separatorKey, separatorKey.toByte(), separatorOut)
        val separator = separatorOut[0] as String?
        // The opcode list is kept as one encoded string that is split reflectively
        val parts: Array<*>
        // The class name and the parameter type come from identical inputs (data[7883] and keySeed
        // or 0x12), so both decode to the same name. The decoded method is invoked on program with
        // the separator as its only argument, and a result that is not an array fails the Array
        // cast.
        try {
            val callArgs = arrayOf<Any?>(separator)
            val classNameKey = data[7883].toShort()
            val seed = keySeed
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(baseKey, classNameKey, (seed or 0x12).toByte(), classNameOut)
            val targetClass = Class.forName(classNameOut[0] as String?)
            val methodKey = data[80].toShort()
            val methodSalt = data[8166]
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), methodKey, methodSalt, methodOut)
            val methodName = methodOut[0] as String?
            val paramTypes = arrayOfNulls<Class<*>>(1)
            val paramKey = data[7883].toShort()
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(baseKey, paramKey, (seed or 0x12).toByte(), paramOut)
            paramTypes[0] = Class.forName(paramOut[0] as String?)
            parts = targetClass.getMethod(methodName, *paramTypes).invoke(program, *callArgs) as Array<*>
        } catch (e: Throwable) {
            // Reflective calls wrap the callee's exception, so the cause is rethrown to surface
            // the original error; an exception with no cause is rethrown as it is.
            throw e.cause ?: e
        }
        // Each part is converted reflectively into an opcode
        val opcodes = IntArray(parts.size)
        // Each part goes through a static method (invoked with a null receiver) and then a
        // no-argument getter on the returned object, whose result is cast to Int. opcodes keeps
        // the same order as parts.
        for (index in parts.indices) {
            val part = parts[index]
            val value: Int
            try {
                val callArgs = arrayOf<Any?>(part)
                val converterKey: Short = 743
                val bytes = encodedData10
                val converterClassKey = bytes[7911].toShort()
                val converterClassOut = arrayOfNulls<Any>(1)
                // The salt is the key byte with bits 0x2e forced on, for example key 0x01 gives
                // salt 0x2f. The value-class lookup below repeats this exact decode.
                decodeString(converterKey, converterClassKey, (converterClassKey.toInt() or 0x2e).toByte(), converterClassOut)
                val converterClass = Class.forName(converterClassOut[0] as String?)
                val methodKey = bytes[6].toShort()
                val methodSalt = bytes[8490]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), methodKey, methodSalt, methodOut)
                val methodName = methodOut[0] as String?
                val paramTypes = arrayOfNulls<Class<*>>(1)
                val paramKey = bytes[7883].toShort()
                val seed = keySeed
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(baseKey, paramKey, (seed or 0x12).toByte(), paramOut)
                paramTypes[0] = Class.forName(paramOut[0] as String?)
                val boxed = converterClass.getMethod(methodName, *paramTypes).invoke(null, *callArgs)
                val valueClassKey = bytes[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, valueClassKey, (valueClassKey.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val getterKey = bytes[8].toShort()
                // Negating a byte gives an Int, and toByte wraps it back: 5 becomes -5, while -128
                // becomes 128 and wraps back to -128.
                val getterSalt = (-bytes[8037]).toByte()
                val getterOut = arrayOfNulls<Any>(1)
                // The key is keySeed with bits 0x2d1 forced on, so a seed of 0 gives 721 and a
                // seed of 2 gives 723.
                decodeString((seed or 0x2d1).toShort(), getterKey, getterSalt, getterOut)
                value = valueClass.getMethod(getterOut[0] as String?).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            opcodes[index] = value
        }
        // Runs the opcode program; negative results of the interpreter are jumps and actions
        dispatch@ while (true) {
            var pc = next
            step@ while (true) {
                next = pc + 1
                try {
                    // An opcode index outside the array throws here and is treated like any other
                    // error by the catch below.
                    when (vm.execute(opcodes[pc])) {
                        -19 -> {
                            pc = 35
                            continue@step
                        }
                        -18 -> {
                            // Opcode 63 leaves a value in intResult. Anything other than 42
                            // resumes at index 19 through the outer loop, and 42 jumps to index 7.
                            vm.execute(63)
                            if (vm.intResult != 42) {
                                next = 19
                                continue@dispatch
                            }
                            pc = 7
                            continue@step
                        }
                        -17 -> {
                            pc = 1
                            continue@step
                        }
                        -16 -> {
                            pc = 34
                            continue@step
                        }
                        -15 -> {
                            // A zero from opcode 54 resumes at index 33; any other value falls
                            // through to the next opcode.
                            vm.execute(54)
                            if (vm.intResult == 0) {
                                next = 33
                            }
                            continue@dispatch
                        }
                        -14 -> {
                            // Opcodes 5 and 48 run with intArgument 1, and the result is stored in
                            // the companion, where it outlives this call and is later read back by
                            // a -6 result.
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(48)
                            cachedCheck = vm.intResult
                            continue@dispatch
                        }
                        -13 -> {
                            // There is no jump here: control leaves the when, runs opcode 44 and
                            // then resumes at pc + 1.
                            vm.intArgument = cachedResult
                        }
                        -12 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(6)
                            // The !! throws NullPointerException when opcode 6 leaves no object.
                            // That error is handled by the VM only if pc is in the guarded range.
                            vm.intArgument = vm.objectResult!!.hashCode()
                        }
                        -11 -> {
                            vm.execute(39)
                            // The thrown value lands in the catch below, so a throw at pc 20 to 23
                            // is handed back to the VM rather than leaving the method.
                            throw vm.objectResult as Throwable
                        }
                        -10 -> {
                            pc = 36
                            continue@step
                        }
                        -9 -> {
                            pc = 38
                            continue@step
                        }
                        -8 -> {
                            // A zero from opcode 3 resumes at index 17; otherwise execution
                            // continues at pc + 1.
                            vm.execute(3)
                            if (vm.intResult == 0) {
                                next = 17
                            }
                            continue@dispatch
                        }
                        -7 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(48)
                            // The result is stored in cachedResult, shared by every instance, and
                            // a later -13 result reads it back.
                            cachedResult = vm.intResult
                            continue@dispatch
                        }
                        -6 -> {
                            vm.intArgument = cachedCheck
                        }
                        -5 -> {
                            vm.execute(39)
                            // This is the only normal exit. The returned string is whatever opcode
                            // 39 leaves in objectResult, and a non-string value fails the cast.
                            return vm.objectResult as String?
                        }
                        -4 -> {
                            pc = 24
                            continue@step
                        }
                        -3 -> {
                            pc = 9
                            continue@step
                        }
                        -2 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(6)
                            // Opcodes 5 and 6 must leave a BelmeTraProfileRequestModel in
                            // objectResult, or the cast throws. Opcode 7 then consumes the copied
                            // field.
                            vm.objectArgument = (vm.objectResult as BelmeTraProfileRequestModel).state
                            vm.execute(7)
                            continue@dispatch
                        }
                        -1 -> {
                            pc = 4
                            continue@step
                        }
                        else -> continue@dispatch
                    }
                    // Only results -13, -12 and -6 reach this line. Opcode 44 runs, the inner loop
                    // breaks, and the outer loop restarts at next; for example a -13 at pc 10
                    // resumes at 11.
                    vm.execute(44)
                    break@step
                } catch (t: Throwable) {
                    // Only the guarded range of the program handles its own errors
                    if (pc < 20 || pc >= 24) {
                        throw t
                    }
                    vm.objectArgument = t
                    vm.execute(68)
                    // After this, the inner loop continues at 18 and sets next to 19 before
                    // executing.
                    pc = 18
                }
            }
        }
    }

    fun component10(): String? {
        // The flow mirrors component11, but with its own program key, branch targets, guarded
        // range and field.
        val vm = Interpreter(this)
        val seed = keySeed
        val data = encodedData10
        val programSalt = data[49]
        val programOut = arrayOfNulls<Any>(1)
        // The program key is keySeed with bits 0x52 forced on, so a seed of 0 gives 82, unlike the
        // fixed 1059 used in component11.
        decodeString(933.toShort(), (seed or 0x52).toShort(), programSalt, programOut)
        var next = 0
        val program = programOut[0] as String?
        val baseKey: Short = 724
        val separatorKey = data[32].toShort()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(baseKey, separatorKey, separatorKey.toByte(), separatorOut)
        val separator = separatorOut[0] as String?
        // The opcode list is kept as one encoded string that is split reflectively
        val parts: Array<*>
        try {
            val callArgs = arrayOf<Any?>(separator)
            val classNameKey = data[7883].toShort()
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(baseKey, classNameKey, (seed or 0x12).toByte(), classNameOut)
            val targetClass = Class.forName(classNameOut[0] as String?)
            val methodKey = data[80].toShort()
            val methodSalt = data[8166]
            val methodOut = arrayOfNulls<Any>(1)
            decodeString(739.toShort(), methodKey, methodSalt, methodOut)
            val methodName = methodOut[0] as String?
            val paramTypes = arrayOfNulls<Class<*>>(1)
            val paramKey = data[7883].toShort()
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(baseKey, paramKey, (seed or 0x12).toByte(), paramOut)
            paramTypes[0] = Class.forName(paramOut[0] as String?)
            // Same split as in component11: class and parameter type share one decode, and a
            // non-array result fails the cast.
            parts = targetClass.getMethod(methodName, *paramTypes).invoke(program, *callArgs) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Each part is converted reflectively into an opcode
        val opcodes = IntArray(parts.size)
        // Converts each part exactly as component11 does, through the static method and then the
        // no-argument getter returning Int.
        for (index in parts.indices) {
            val part = parts[index]
            val value: Int
            try {
                val callArgs = arrayOf<Any?>(part)
                val converterKey: Short = 743
                val bytes = encodedData10
                val converterClassKey = bytes[7911].toShort()
                val converterClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, converterClassKey, (converterClassKey.toInt() or 0x2e).toByte(), converterClassOut)
                val converterClass = Class.forName(converterClassOut[0] as String?)
                val methodKey = bytes[6].toShort()
                val methodSalt = bytes[8490]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(759.toShort(), methodKey, methodSalt, methodOut)
                val methodName = methodOut[0] as String?
                val paramTypes = arrayOfNulls<Class<*>>(1)
                val paramKey = bytes[7883].toShort()
                val currentSeed = keySeed
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(baseKey, paramKey, (currentSeed or 0x12).toByte(), paramOut)
                paramTypes[0] = Class.forName(paramOut[0] as String?)
                val boxed = converterClass.getMethod(methodName, *paramTypes).invoke(null, *callArgs)
                val valueClassKey = bytes[7911].toShort()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey, valueClassKey, (valueClassKey.toInt() or 0x2e).toByte(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val getterKey = bytes[8].toShort()
                val getterSalt = (-bytes[8037]).toByte()
                val getterOut = arrayOfNulls<Any>(1)
                decodeString((currentSeed or 0x2d1).toShort(), getterKey, getterSalt, getterOut)
                value = valueClass.getMethod(getterOut[0] as String?).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            opcodes[index] = value
        }
        // Runs the opcode program; negative results of the interpreter are jumps and actions
        dispatch@ while (true) {
            var pc = next
            step@ while (true) {
                next = pc + 1
                try {
                    // The step before this call sets next to pc + 1, so branches that only
                    // continue@dispatch resume at the following opcode.
                    when (vm.execute(opcodes[pc])) {
                        -19 -> {
                            pc = 34
                            continue@step
                        }
                        -18 -> {
                            vm.execute(63)
                            // Unlike component11, both outcomes stay in the inner loop: any value
                            // other than 10 jumps to index 7, and 10 jumps to index 18.
                            if (vm.intResult != 10) {
                                pc = 7
                                continue@step
                            }
                            pc = 18
                            continue@step
                        }
                        -17 -> {
                            pc = 1
                            continue@step
                        }
                        -16 -> {
                            pc = 33
                            continue@step
                        }
                        -15 -> {
                            vm.execute(54)
                            // A zero jumps directly to index 32 without passing through the outer
                            // loop. Any other value resumes at pc + 1.
                            if (vm.intResult == 0) {
                                pc = 32
                                continue@step
                            }
                            continue@dispatch
                        }
                        -14 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(48)
                            cachedCheck = vm.intResult
                            continue@dispatch
                        }
                        -13 -> {
                            vm.intArgument = cachedResult
                        }
                        -12 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(6)
                            vm.intArgument = vm.objectResult!!.hashCode()
                        }
                        -11 -> {
                            vm.execute(39)
                            throw vm.objectResult as Throwable
                        }
                        -10 -> {
                            pc = 35
                            continue@step
                        }
                        -9 -> {
                            pc = 37
                            continue@step
                        }
                        -8 -> {
                            vm.execute(3)
                            if (vm.intResult == 0) {
                                // A zero from opcode 3 resumes at index 16; otherwise execution
                                // continues at pc + 1.
                                next = 16
                            }
                            continue@dispatch
                        }
                        -7 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(48)
                            cachedResult = vm.intResult
                            continue@dispatch
                        }
                        -6 -> {
                            vm.intArgument = cachedCheck
                        }
                        -5 -> {
                            vm.execute(39)
                            return vm.objectResult as String?
                        }
                        -4 -> {
                            pc = 23
                            continue@step
                        }
                        -3 -> {
                            pc = 9
                            continue@step
                        }
                        -2 -> {
                            vm.intArgument = 1
                            vm.execute(5)
                            vm.execute(6)
                            // Reads acrValues instead of state, and the receiver must again be a
                            // BelmeTraProfileRequestModel left by opcodes 5 and 6.
                            vm.objectArgument = (vm.objectResult as BelmeTraProfileRequestModel).acrValues
                            vm.execute(7)
                            continue@dispatch
                        }
                        -1 -> {
                            pc = 4
                            continue@step
                        }
                        else -> continue@dispatch
                    }
                    // Reached only after -13, -12 or -6: opcode 44 runs, then the outer loop
                    // resumes at pc + 1.
                    vm.execute(44)
                    break@step
                } catch (t: Throwable) {
                    // Only the guarded range of the program handles its own errors
                    if (pc < 19 || pc >= 23) {
                        throw t
                    }
                    vm.objectArgument = t
                    vm.execute(68)
                    pc = 17
                }
            }
        }
    }

    private

        /*
     * Bundles a profile request URL, access token and environment, each nullable and defaulting to
     * null.
     */

    var profileRequestUrl: String? = null
    var accessToken: String? = null

    class UserProfileRequestModelBuilder() {

    }

    companion object {
        private var callCount: Int = 0
        private var callParity: Int = 1
        private val stringTable: ByteArray
        private val tableKey: Int
        private var lookupCount: Int = 0
        private var lookupStep: Int = 0
        private var cipherSeed: Int = 0
        private var cipherKey: Long = 0L

        // Loads the encoded byte table and the values used to decode it.
        init {
            val bs = ByteArray(8572)
            System.arraycopy(""
                    .toByteArray(charset("ISO-8859-1")), 0, bs, 0, 8572)
            stringTable = bs
            tableKey = 44
            lookupCount = 0
            lookupStep = 1
            cipherSeed = -202346388
            cipherKey = 5400605855769211261L
        }
    
        /**
         * Both counters are only ever reduced modulo 128, and neither is part of any char a
         * decoder writes.
         */
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        private val byteTable: ByteArray?
        private var defaultsCounter = 0
        private var defaultsCounterNext = 0
        /**
         * Keys handed to the per-char helpers: charShiftKey to the shift decoder and xorKey to the
         * XOR decoder.
         */
        private var charShiftKey = 0
        private var xorKey = 0L

        // Decodes a char sequence by XOR-mixing it with a key through reflectively loaded helpers;
        // the first four chars are only a header and are left out of the result.
        private fun decodeXor(length: Int, input: CharArray, out: Array<Any?>) {
            val cursor = XorCursor()
            // The first four chars of the returned array act as a header, and every later char is
            // mixed with one of them.
            val chars = XorCursor.initialChars(xorKey xor 0x8b78b43dfabc4e60uL.toLong(), input, length)
            cursor.index = 4
            while (cursor.index < chars.size) {
                val next = decodeCounterSeed + 11
                decodeCounter = next % 128
                // Position counts payload chars from zero, so the char at index 4 gets position 0.
                cursor.position = cursor.index - 4
                val target = cursor.index
                // The header char is picked by index % 4, so indexes 4, 5, 6, 7 and 8 use header
                // chars 0, 1, 2, 3 and 0.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val position = cursor.position.toLong()
                val key = xorKey
                val decoded: Char
                try {
                    // The helper is read from MethodResolver.cached first and resolved only when
                    // that returns null; the receiver passed to invoke is null, so it must be
                    // static.
                    var method = MethodResolver.cached(-384211744)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            35 - TextUtils.getOffsetAfter("", 0),
                            MotionEvent.axisFromString("") + 35806,
                            (View.MeasureSpec.getMode(0) + 55834).toChar(),
                            1738908902, false, "d",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    decoded = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // taking the cause rethrows the helper's own exception.
                    throw e.cause ?: e
                }
                // Nothing between here and the loop test changes cursor.index, so the loop ends
                // only if the next helper moves it forward.
                chars[target] = decoded
                try {
                    var method = MethodResolver.cached(-1590359587)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62,
                            33787 - Drawable.resolveOpacity(0, 0),
                            (37095 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            797559259, false, "c",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is skipped, so an array of 10 chars yields a 6-char string.
            val result = String(chars, 4, chars.size - 4)
            val next = decodeCounter + 97
            decodeCounterSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The string reaches out[0] only after the counter check just above.
            out[0] = result
        }

        // Decodes a char sequence by shifting each char, then optionally rotating and reversing it.
        private fun decodeShifted(
            shift: Int,
            input: CharArray,
            reverse: Boolean,
            rotation: Int,
            length: Int,
            out: Array<Any?>,
        ) {
            val cursor = ShiftCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = input[cursor.index]
                chars[cursor.index] = (shift + cursor.current.code).toChar()
                val target = cursor.index
                val current = chars[target]
                val key = charShiftKey
                val decoded: Char
                try {
                    var method = MethodResolver.cached(706178344)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = MethodResolver.resolve(
                            38 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 362,
                            (19976 - View.MeasureSpec.getSize(0)).toChar(),
                            -1532252882, false, "e",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // The shifted code and charShiftKey go to the helper, whose char replaces the
                    // shifted one in place.
                    decoded = (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method = MethodResolver.cached(1261868062)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            15957 - TextUtils.indexOf("", "", 0),
                            Color.alpha(0).toChar(),
                            -980790248, false, "f",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With a rotation of zero or less the chars stay in place; a rotation larger than
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                val next = decodeCounterSeed + 1
                decodeCounter = next % 128
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The two copies rotate left by rotation: with length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            // Reversal runs after any rotation, so "abcde" with rotation 2 and reverse set gives
            // "baedc".
            if (reverse) {
                val next = decodeCounterSeed + 125
                decodeCounter = next % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // The new index comes only from the helper call below, because this loop also
                    // never increments cursor.index itself.
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var method = MethodResolver.cached(1261868062)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                15 - Color.red(0),
                                15957 - Color.argb(0, 0, 0, 0),
                                TextUtils.indexOf("", "", 0).toChar(),
                                -980790248, false, "f",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decodeCounter + 19
                    decodeCounterSeed = step % 128
                }
                chars = reversed
            }
            // out[0] holds the rotated and reversed text when those steps ran, and the shifted
            // text otherwise.
            out[0] = String(chars)
        }

        // Rebuilds a string from running differences stored in the byte table.
        private fun decodeFromTable(offset: Short, length: Short, seed: Byte, out: Array<Any?>) {
            // The first byte is seed + 44, truncated to a byte later.
            val start = seed + 44
            val table = byteTable
            val size = length + 1
            val bytes = ByteArray(size)
            run fill@{
                // Reading starts four entries past offset, so offset 0 reads byteTable[4] first.
                var value = offset + 4
                var tableIndex: Int
                var step: Int
                var written: Int
                if (table == null) {
                    tableIndex = value
                    step = size
                    written = 0
                } else {
                    // Only a non-null table makes the first byte equal to start; a length of zero
                    // then ends with that one byte.
                    bytes[0] = start.toByte()
                    written = 1
                    if (written == size) {
                        return@fill
                    }
                    step = table[value].toInt()
                    tableIndex = value
                    value = start
                }
                while (true) {
                    tableIndex++
                    value = value + step - 1
                    bytes[written++] = value.toByte()
                    if (written == size) {
                        break
                    }
                    // tableIndex grows by one for every byte written, so length bytes after the
                    // first use table entries offset+4 through offset+3+length.
                    step = table!![tableIndex].toInt()
                }
            }
            // Each byte maps to the char with the same unsigned value.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    
        private val encodedBytes: ByteArray
        private val decodeKey: Int
        private var sharedInt = 0
        private var savedOperand = 0
        private var extraInt = 0
        private var extraLong = 0L
    
        // Byte table the string decoder reads its keys from
        private val codeTable: ByteArray
        /**
         * Combined by bitwise or with 0x12, or with 0x2d1 for a seed, to build decodeString
         * arguments; for example a codeMask of 0x01 gives the mask byte 0x13 and the seed 0x2d1.
         */
        private val codeMask: Int
        /**
         * Written by setScope's -9 branch from frame.intResult and read by the -8 branches of
         * setSuccessHost and setState, where it becomes frame.operand before opcode 44.
         */
        private var scopeFlag: Int = 0
        /**
         * Written by the -9 branches of setSuccessHost and setState and read by setScope's -8
         * branch, so whichever of the first two ran its -9 branch last decides what setScope
         * passes on.
         */
        private var setterFlag: Int = 0
        private var flagSeed: Long = 0L
    
        /**
         * This byte table is shared by both setters; its entries supply decode arguments, and
         * several of them are narrowed to Short or Byte before use.
         */
        private val stringTable5: ByteArray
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
    
        // Encoded constants and key mask, set up in the class initializer
        private val encodedData: ByteArray
        /**
         * Combined with fixed bits, as in keyMask or 0x12 and keyMask or 0x2d1, to form decode
         * keys.
         */
        private val keyMask: Int
        /**
         * Written by case -9 of setEnvironment and setClientId, and read by case -8 of
         * setClientSecret; it starts at 0.
         */
        private var primaryState = 0
        /**
         * Written by case -9 of setClientSecret, and read by case -8 of setEnvironment and
         * setClientId; it starts at 0.
         */
        private var secondaryState = 0
        private var longState = 0L
    
        // Assigned by the class initializer.
        private val payload: ByteArray
        /**
         * The mask is combined by bitwise or with constants such as 0x12, 0x2d1, 0x1150 and 0x10d3
         * to form decode keys and arguments, so changing it changes every string that depends on
         * it.
         */
        private val mask: Int
        /**
         * The -7 action in getScheme and getResponseType writes this value, and the -6 action in
         * getScope reads it; it stays 0 until one of those writers has run.
         */
        private var schemeState: Int = 0
        /**
         * The -7 action in getScope writes this value, and the -6 actions in getScheme and
         * getResponseType read it, so the order of getter calls changes what they see.
         */
        private var scopeState: Int = 0
        private var longState7: Long = 0L
    
        // Encoded constant pool read by the string decoder and by the program setup
        private lateinit var encodedTable: ByteArray
        /**
         * Combined by OR with 0x12 or 0x2d1 to form decode arguments, so changing it changes every
         * class and method name those decodes produce.
         */
        private var decodeKey8: Int = 0
        /**
         * Written by the branch that runs opcodes 5 and 48 and stores intRegister, and pushed back
         * into longRegister by the branch that then runs opcode 44.
         */
        private var savedInt: Int = 0
        /**
         * Paired like savedInt but by the opposite pair of branches, so the saved and reloaded
         * slots cross over between the two save and reload branches.
         */
        private var savedState: Int = 0
        private var savedLong: Long = 0L
    
        /**
         * A byte table read by index in every getter. Its bytes serve as offsets and salts for
         * decodeString, so every index used must exist in it.
         */
        private val stringTable9: ByteArray
        /**
         * Combined by or with constants to form decodeString keys and salts.
         */
        private val decodeKey9: Int
        /**
         * Starts at 0, is written by getAcrValues, and is read by the other two getters.
         */
        private var acrValuesState = 0
        /**
         * Starts at 0, is written by getClientSecret and getClientId, and is read by getAcrValues.
         */
        private var clientState = 0
    
        /**
         * Read at indices up to 8490 by both methods, so it must hold at least 8491 bytes.
         */
        private val encodedData10: ByteArray
        /**
         * Always combined with a constant through or, so the bits of that constant are set
         * whatever the seed is. For example, or 0x12 on a seed of 1 gives 0x13.
         */
        private val keySeed: Int
        /**
         * Written after a -7 result and read by a -13 result. It is shared across instances and
         * both methods, so concurrent calls can overwrite each other's value.
         */
        private var cachedResult: Int
        /**
         * Written after a -14 result and read by a -6 result, with the same sharing as
         * cachedResult.
         */
        private var cachedCheck: Int
        private var cachedLong: Long
    }

    /** Builds a [BelmeTraProfileRequestModel]; the environment defaults to [Environment.SANDBOX]. */
    data class Builder(
        private var environment: Environment? = Environment.SANDBOX,
        private var clientId: String? = "",
        private var clientSecret: String? = "",
    ) {
        private var scheme: String = ""
        private var failureHost: String = ""
        private var successHost: String = ""
        private var redirectUrl: String = ""
        private var scope: String = "urn:uae:digitalid:profile:general"
        private var responseType: String = "code"
        private var acrValues: String = "urn:digitalid:authentication:flow:mobileondevice"


        private var state: String = UUID.randomUUID().toString()
        private var locale: Language? = Language.ENGLISH

        fun build(): BelmeTraProfileRequestModel {
            val builderModel = BelmeTraProfileRequestModel()
            builderModel.environment = this.environment!!
            builderModel.clientId = this.clientId!!
            builderModel.clientSecret = this.clientSecret!!
            builderModel.scheme = this.scheme
            builderModel.failureHost = this.failureHost
            builderModel.successHost = this.successHost
            builderModel.redirectUrl = this.redirectUrl
            builderModel.scope = this.scope
            builderModel.responseType = this.responseType
            builderModel.acrValues = this.acrValues
            builderModel.state = this.state
            builderModel.locale = this.locale!!
            return builderModel
        }
    }
}

/**
 * Only environment has a default (PRODUCTION); every other value must be supplied, and all of them
 * stay mutable after construction.
 */

// Setters for the success host, state and scope. Each one runs its assignment through an
// interpreter whose opcodes are looked up reflectively with names decoded from a byte table.
// Members used here, declared in other parts of the class:
// private fun decodeString(seed: Short, key: Short, mask: Byte, out: Array<Any?>)
// private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException

/**
 * Its three fields are private, have no getters here, and are assigned only inside the -4 dispatch
 * case of the matching setter.
 */

/**
 * Instances own only the three text fields, while the decode tables and counters live in the
 * companion and are shared by all instances and threads.
 */

// Profile request model. Its getters build an opcode program reflectively from encoded data
// and run it on an interpreter bound to this instance.
