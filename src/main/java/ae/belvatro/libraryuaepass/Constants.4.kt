/*
 * Builds the server base URL for an Environment by running a small integer program on an
 * Interpreter. getServerBaseURL first turns decoded text into an IntArray through reflective
 * calls. It then loops: each instruction goes to interpreter.execute, and the negative code
 * returned picks host-side work in the when, such as jumps, conditional branches, handing
 * constants over, reflective calls and string decoding. Values pass back and forth through the
 * interpreter's intArgument/objectArgument and intResult/objectResult fields. The loop ends only
 * by returning a String or by throwing, and the companion object's state is shared by every call.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.Environment
import kotlin.jvm.internal.Intrinsics
import vm.Interpreter

/**
 * Holds no instance state of its own; getServerBaseURL passes the instance itself to the
 * Interpreter, and every value that outlives a step sits in the companion object.
 */
class Constants {

    // Decodes an integer program and runs it on the interpreter; the program yields the
    // base URL for the given environment.
    fun getServerBaseURL(env: Environment): String {
        // A new interpreter is made on every call from this instance and env, so nothing in it
        // carries over between calls. The four Environment branches below test an object taken
        // back from it.
        val interpreter = Interpreter(this, env)
        // decodeByteString answers through a one-element array: the array is passed in, and the
        // result is read from slot 0 and cast. Every decode call in this method follows that
        // pattern.
        val sourceOut = arrayOfNulls<Any>(1)
        decodeByteString(2898, 355.toShort(), 73, sourceOut)
        val source = sourceOut[0] as String
        val base: Short = 1000
        // toByte keeps only the low byte of the masked value, and toInt sign-extends it, so the
        // key passed on always lies in -128..127.
        val argumentKey = (keyMask and 0x14b).toByte().toInt()
        val argumentOut = arrayOfNulls<Any>(1)
        decodeByteString(base.toInt(), (base + 1).toShort(), argumentKey, argumentOut)
        val argument = argumentOut[0] as String
        val typeKey: Short = 986
        // The method is looked up by its decoded name and one parameter type, then invoked on
        // source with argument. Its result must be an Array, and each element becomes one
        // instruction, so the program's length equals the number of elements.
        val pieces = try {
            val ownerOut = arrayOfNulls<Any>(1)
            // The inputs base, typeKey and keyBytes[1123] are passed here and wherever a single
            // parameter type is decoded below. The decoder therefore gets identical input each
            // time.
            decodeByteString(base.toInt(), typeKey, keyBytes[1123].toInt(), ownerOut)
            val ownerClass = Class.forName(ownerOut[0] as String)
            val nameKey: Short = 1015
            val nameOut = arrayOfNulls<Any>(1)
            decodeByteString(nameKey.toInt(), (nameKey.toInt() and 0xfed).toShort(), keyBytes[50].toInt(), nameOut)
            val methodName = nameOut[0] as String
            val paramOut = arrayOfNulls<Any>(1)
            decodeByteString(base.toInt(), typeKey, keyBytes[1123].toInt(), paramOut)
            val paramTypes = arrayOf<Class<*>>(Class.forName(paramOut[0] as String))
            ownerClass.getMethod(methodName, *paramTypes).invoke(source, argument) as Array<*>
        } catch (e: Throwable) {
            // Reflective invoke wraps an exception thrown by the called method in
            // InvocationTargetException. Rethrowing the cause lets that method's own exception
            // reach the caller, while an exception with no cause is rethrown as is.
            throw e.cause ?: e
        }

        // Each piece of the decoded text is one instruction of the program.
        val program = IntArray(pieces.size)
        for (i in pieces.indices) {
            val piece = pieces[i]
            // Each piece becomes an Int in two reflective steps. First a static method taking the
            // piece yields an object, then a no-argument method on that object yields the Int that
            // is stored. Any failure stops the whole call before a single instruction runs.
            program[i] = try {
                val numberKey: Short = 1019
                val numberSecond = (numberKey.toInt() and 0xfdd).toShort()
                val numberOut = arrayOfNulls<Any>(1)
                decodeByteString(numberKey.toInt(), numberSecond, keyBytes[1123].toInt(), numberOut)
                val numberClass = Class.forName(numberOut[0] as String)
                val parseOut = arrayOfNulls<Any>(1)
                decodeByteString(1035, 995.toShort(), keyBytes[5].toInt(), parseOut)
                val parseName = parseOut[0] as String
                val parseParamOut = arrayOfNulls<Any>(1)
                decodeByteString(base.toInt(), typeKey, keyBytes[1123].toInt(), parseParamOut)
                val parseParams = arrayOf<Class<*>>(Class.forName(parseParamOut[0] as String))
                val parsed = numberClass.getMethod(parseName, *parseParams).invoke(null, piece)
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeByteString(numberKey.toInt(), numberSecond, keyBytes[1123].toInt(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeByteString(1041, 994.toShort(), keyBytes[0].toInt(), valueNameOut)
                valueClass.getMethod(valueNameOut[0] as String).invoke(parsed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // pc indexes program, and next defaults to pc + 1. Branches that set next make a
        // conditional jump. Branches ending in continue set pc directly and skip the assignment at
        // the end. Codes with no branch fall into else and simply advance.
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (interpreter.execute(program[pc])) {
                    -74 -> { pc = 175; continue }
                    -73 -> {
                        interpreter.execute(68)
                        // Opcode 68 followed by a test of intResult forms a two-way branch: a
                        // nonzero result goes to 86 and zero goes to 132.
                        next = if (interpreter.intResult != 0) 86 else 132
                    }
                    -72 -> { pc = 170; continue }
                    -71 -> {
                        interpreter.execute(68)
                        val result = interpreter.intResult
                        // next is 36 only when the result equals 65; every other value, 64
                        // included, leads to 89.
                        next = if (result != 64 && result == 65) 36 else 89
                    }
                    -70 -> { pc = 165; continue }
                    -69 -> {
                        interpreter.execute(68)
                        next = if (interpreter.intResult != 0) 53 else 71
                    }
                    -68 -> { pc = 160; continue }
                    -67 -> {
                        interpreter.execute(68)
                        // Here the test is against 57 rather than zero: exactly 57 goes to 135,
                        // and any other result goes to 24.
                        next = if (interpreter.intResult != 57) 24 else 135
                    }
                    -66 -> { pc = 9; continue }
                    -65 -> { pc = 144; continue }
                    -64 -> {
                        // A one-sided jump: a zero intResult after opcode 18 sends pc to 143, and
                        // anything else keeps pc + 1. The other opcode-18 branches follow the same
                        // shape with their own targets.
                        interpreter.execute(18)
                        if (interpreter.intResult == 0) {
                            next = 143
                        }
                    }
                    -63 -> { pc = 176; continue }
                    -62 -> { pc = 178; continue }
                    -61 -> {
                        interpreter.execute(18)
                        if (interpreter.intResult == 0) {
                            next = 131
                        }
                    }
                    -60 -> { pc = 77; continue }
                    -59 -> { pc = 119; continue }
                    -58 -> {
                        interpreter.execute(18)
                        if (interpreter.intResult == 0) {
                            next = 117
                        }
                    }
                    -57 -> {
                        // Takes one int from the interpreter and keeps it in firstRegister.
                        // Because that field is in the companion, the value outlives this step and
                        // this call until the -48 branch hands it back.
                        interpreter.intArgument = 1
                        interpreter.execute(3)
                        interpreter.execute(15)
                        firstRegister = interpreter.intResult
                    }
                    -56 -> {
                        // Hands back whatever the -49 branch last stored, or 0 if no call in this
                        // process has run that branch yet.
                        interpreter.intArgument = secondRegister
                        interpreter.execute(17)
                    }
                    -55 -> { pc = 1; continue }
                    -54 -> { pc = 108; continue }
                    -53 -> {
                        // Same shape as the opcode-18 tests but with opcode 64; a zero result
                        // redirects to 107.
                        interpreter.execute(64)
                        if (interpreter.intResult == 0) {
                            next = 107
                        }
                    }
                    -52 -> { pc = 29; continue }
                    -51 -> { pc = 97; continue }
                    -50 -> {
                        // Written as a direct jump to 96 instead of going through next, and the
                        // effect on pc is the same.
                        interpreter.execute(64)
                        if (interpreter.intResult == 0) {
                            pc = 96
                            continue
                        }
                    }
                    -49 -> {
                        interpreter.intArgument = 1
                        interpreter.execute(3)
                        interpreter.execute(15)
                        secondRegister = interpreter.intResult
                    }
                    -48 -> {
                        interpreter.intArgument = firstRegister
                        interpreter.execute(17)
                    }
                    -47 -> {
                        interpreter.execute(57)
                        // The only normal exit. Opcode 57 yields the object returned as the base
                        // URL, and the cast throws ClassCastException if that object is not a
                        // String.
                        return interpreter.objectResult as String
                    }
                    -46 -> { pc = 98; continue }
                    -45 -> {
                        interpreter.execute(57)
                        // The program's own error exit: the object from opcode 57 is thrown. The
                        // catch below still checks pc, so inside the handled range the object is
                        // fed back into the program.
                        throw interpreter.objectResult as Throwable
                    }
                    -44 -> {
                        // The exception object is only passed to the interpreter here; nothing is
                        // thrown at this point.
                        interpreter.objectArgument = NoWhenBranchMatchedException()
                        interpreter.execute(2)
                    }
                    -43 -> { pc = 109; continue }
                    -42 -> { pc = 83; continue }
                    -41 -> {
                        // Takes three values in order: an object, an int narrowed to a Char, then
                        // an int. That order matches the parameter list (decoded type, Char, Int)
                        // of the static method called below.
                        interpreter.intArgument = 3
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val target = interpreter.objectResult
                        interpreter.execute(15)
                        val charArgument = interpreter.intResult.toChar()
                        interpreter.execute(15)
                        val intArgument = interpreter.intResult
                        val value = try {
                            val second: Short = 980
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeByteString(1246, second, keyBytes[3602].toInt(), ownerOut)
                            val ownerClass = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeByteString(1477, 991.toShort(), keyBytes[1036].toInt(), nameOut)
                            val methodName = nameOut[0] as String
                            val paramOut = arrayOfNulls<Any>(1)
                            decodeByteString(1273, second, keyBytes[1123].toInt(), paramOut)
                            val paramTypes = arrayOf<Class<*>>(
                                Class.forName(paramOut[0] as String),
                                Char::class.java,
                                Int::class.java
                            )
                            // Passing null as the receiver means a static method. Its result must
                            // be an Int, which goes back through execute(17).
                            ownerClass.getMethod(methodName, *paramTypes)
                                .invoke(null, target, charArgument, intArgument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.intArgument = value
                        interpreter.execute(17)
                    }
                    -40 -> {
                        // A static method with no parameters supplies an Int that is handed
                        // straight to the interpreter.
                        val value = try {
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeByteString(1331, 972.toShort(), keyBytes[3602].toInt(), ownerOut)
                            val ownerClass = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeByteString(1439, 978.toShort(), keyBytes[1106].toInt(), nameOut)
                            ownerClass.getMethod(nameOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.intArgument = value
                        interpreter.execute(17)
                    }
                    -39 -> {
                        interpreter.intArgument = -208552406
                        interpreter.execute(17)
                    }
                    -38 -> {
                        // Literal arrays go to the interpreter as plain objects through execute(2)
                        // and are not touched on this side.
                        interpreter.objectArgument = charArrayOf('\u4b11', '\udef6', '\u32c8', '\u1b2d')
                        interpreter.execute(2)
                    }
                    -37 -> {
                        interpreter.objectArgument = charArrayOf(
                            '\u9afe', '\u0fee', '\u1209', '\u0f9e', '\u2399', '\u5503', '\u01e2',
                            '\u2b39', '\u06c0', '\uf1b1', '\ub6d8', '\u54f7', '\u5bf1',
                            '\u5758', '\u7366', '\u82ad', '\ud56c', '\u7ba3', '\u4397',
                            '\uc24a', '\u3c14', '\u58fa', '\u4f23'
                        )
                        interpreter.execute(2)
                    }
                    -36 -> {
                        interpreter.objectArgument = charArrayOf('\u2a02', '\u91be', '\u53f3', '\ue621')
                        interpreter.execute(2)
                    }
                    -35 -> { pc = 166; continue }
                    -34 -> { pc = 168; continue }
                    -33 -> {
                        interpreter.execute(18)
                        if (interpreter.intResult == 0) {
                            next = 52
                        }
                    }
                    -32 -> {
                        // Hands back 1 when the object taken from the interpreter is
                        // Environment.PRODUCTION and 0 otherwise. The -25, -17 and -4 branches do
                        // the same for STAGING, QA and DEV.
                        interpreter.intArgument = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.intArgument = if (interpreter.objectResult is Environment.PRODUCTION) 1 else 0
                        interpreter.execute(17)
                    }
                    -31 -> { pc = 79; continue }
                    -30 -> {
                        interpreter.objectArgument = byteArrayOf(
                            1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0,
                            1, 1, 1, 0, 0, 0
                        )
                        interpreter.execute(2)
                    }
                    -29 -> {
                        interpreter.objectArgument = intArrayOf(18, 27, 172, 0)
                        interpreter.execute(2)
                    }
                    -28 -> { pc = 48; continue }
                    -27 -> { pc = 41; continue }
                    -26 -> {
                        interpreter.execute(18)
                        if (interpreter.intResult == 0) {
                            next = 40
                        }
                    }
                    -25 -> {
                        interpreter.intArgument = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.intArgument = if (interpreter.objectResult is Environment.STAGING) 1 else 0
                        interpreter.execute(17)
                    }
                    -24 -> { pc = 69; continue }
                    -23 -> {
                        interpreter.intArgument = 3
                        interpreter.execute(3)
                        interpreter.execute(4)
                        // Takes three values: an IntArray, an int read as a Boolean where nonzero
                        // means true, and a ByteArray. The casts throw ClassCastException if the
                        // program supplies them in another order. decodeBitString answers through
                        // a one-element array just as decodeByteString does.
                        val ints = interpreter.objectResult as IntArray
                        interpreter.execute(15)
                        val flag = interpreter.intResult != 0
                        interpreter.execute(4)
                        val bytes = interpreter.objectResult as ByteArray
                        val decodedOut = arrayOfNulls<Any>(1)
                        decodeBitString(ints, flag, bytes, decodedOut)
                        interpreter.objectArgument = decodedOut[0] as String
                        interpreter.execute(2)
                    }
                    -22 -> {
                        interpreter.objectArgument = byteArrayOf(
                            0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0,
                            0, 1, 1, 0, 0
                        )
                        interpreter.execute(2)
                    }
                    -21 -> {
                        interpreter.objectArgument = intArrayOf(45, 26, 0, 0)
                        interpreter.execute(2)
                    }
                    -20 -> { pc = 171; continue }
                    -19 -> { pc = 173; continue }
                    -18 -> {
                        interpreter.execute(18)
                        if (interpreter.intResult == 0) {
                            next = 28
                        }
                    }
                    -17 -> {
                        interpreter.intArgument = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.intArgument = if (interpreter.objectResult is Environment.QA) 1 else 0
                        interpreter.execute(17)
                    }
                    -16 -> { pc = 123; continue }
                    -15 -> {
                        interpreter.intArgument = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        // Calls a no-argument instance method on the object taken from the
                        // interpreter and hands the result back as an object.
                        val receiver = interpreter.objectResult
                        val result = try {
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeByteString(base.toInt(), typeKey, keyBytes[1123].toInt(), ownerOut)
                            val ownerClass = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeByteString(1133, 996.toShort(), keyBytes[0].toInt(), nameOut)
                            ownerClass.getMethod(nameOut[0] as String).invoke(receiver)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.objectArgument = result
                        interpreter.execute(2)
                    }
                    -14 -> {
                        interpreter.intArgument = 5
                        interpreter.execute(3)
                        interpreter.execute(4)
                        // Takes five values in order: three CharArrays, an int offset, and an int
                        // narrowed to a Char seed. All five go to decodeChars, and the decoded
                        // String goes back through execute(2).
                        val firstChars = interpreter.objectResult as CharArray
                        interpreter.execute(4)
                        val secondChars = interpreter.objectResult as CharArray
                        interpreter.execute(4)
                        val thirdChars = interpreter.objectResult as CharArray
                        interpreter.execute(15)
                        val offset = interpreter.intResult
                        interpreter.execute(15)
                        val seed = interpreter.intResult.toChar()
                        val decodedOut = arrayOfNulls<Any>(1)
                        decodeChars(firstChars, secondChars, thirdChars, offset, seed, decodedOut)
                        interpreter.objectArgument = decodedOut[0] as String
                        interpreter.execute(2)
                    }
                    -13 -> {
                        interpreter.intArgument = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        // Passes one object to a static method whose single parameter type comes
                        // from the shared decode inputs, then hands its Int result back.
                        val argumentValue = interpreter.objectResult
                        val value = try {
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeByteString(3567, 978.toShort(), keyBytes[3602].toInt(), ownerOut)
                            val ownerClass = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeByteString(3590, 988.toShort(), keyBytes[3602].toInt(), nameOut)
                            val methodName = nameOut[0] as String
                            val paramOut = arrayOfNulls<Any>(1)
                            decodeByteString(base.toInt(), typeKey, keyBytes[1123].toInt(), paramOut)
                            val paramTypes = arrayOf<Class<*>>(Class.forName(paramOut[0] as String))
                            ownerClass.getMethod(methodName, *paramTypes).invoke(null, argumentValue) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.intArgument = value
                        interpreter.execute(17)
                    }
                    -12 -> {
                        val value = try {
                            val ownerOut = arrayOfNulls<Any>(1)
                            decodeByteString(1294, 981.toShort(), keyBytes[3602].toInt(), ownerOut)
                            val ownerClass = Class.forName(ownerOut[0] as String)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeByteString(3544, 978.toShort(), keyBytes[1106].toInt(), nameOut)
                            ownerClass.getMethod(nameOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.intArgument = value
                        interpreter.execute(17)
                    }
                    -11 -> {
                        interpreter.intArgument = 11925187
                        interpreter.execute(17)
                    }
                    -10 -> {
                        interpreter.objectArgument = charArrayOf('\u4b11', '\udef6', '\u32c8', '\u1b2d')
                        interpreter.execute(2)
                    }
                    -9 -> {
                        interpreter.objectArgument = charArrayOf(
                            '\u78c9', '\u4fbc', '\u7430', '\u1727', '\u918e', '\u11f9', '\u61ee',
                            '\u81ef', '\ud511', '\u6d7f', '\u3ea1', '\u3fd6', '\uc169',
                            '\uc252', '\u3cd0', '\u4de3', '\u7983', '\u6aaf', '\ubb87',
                            '\uaf69', '\ubdb6', '\u495c', '\ub252', '\u8bee', '\u49ab',
                            '\u074f', '\u73ae'
                        )
                        interpreter.execute(2)
                    }
                    -8 -> {
                        interpreter.objectArgument = charArrayOf('\uc280', '\ub5f6', '\u9600', '\u6843')
                        interpreter.execute(2)
                    }
                    -7 -> { pc = 161; continue }
                    -6 -> { pc = 163; continue }
                    -5 -> {
                        interpreter.execute(18)
                        if (interpreter.intResult == 0) {
                            next = 8
                        }
                    }
                    -4 -> {
                        interpreter.intArgument = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.intArgument = if (interpreter.objectResult is Environment.DEV) 1 else 0
                        interpreter.execute(17)
                    }
                    -3 -> {
                        interpreter.intArgument = 2
                        interpreter.execute(3)
                        interpreter.execute(4)
                        // Takes two objects: the value to check, then a String used as the
                        // parameter name. checkNotNullParameter throws when the value is null, and
                        // that exception leaves the method unless pc is in the handled range.
                        val checked = interpreter.objectResult
                        interpreter.execute(4)
                        Intrinsics.checkNotNullParameter(checked, interpreter.objectResult as String)
                    }
                    -2 -> {
                        interpreter.objectArgument = ""
                        interpreter.execute(2)
                    }
                    -1 -> { pc = 73; continue }
                    else -> {}
                }
                // Reached by every branch that neither continues, returns nor throws.
                pc = next
            } catch (e: Throwable) {
                // Only instructions 120..122 are covered by the program's exception handler.
                if (pc < 120 || pc >= 123) {
                    // Outside the covered range the exception leaves getServerBaseURL as it is,
                    // with no unwrapping of its cause.
                    throw e
                }
                // Inside the range the exception is handed over as an object, opcode 96 runs, and
                // execution resumes at 118. This lets the program deal with errors raised in those
                // three instructions and carry on.
                interpreter.objectArgument = e
                interpreter.execute(96)
                pc = 118
            }
        }
    }

    /**
     * Companion state is shared by all instances and all calls, so register values written during
     * one call are still there in the next.
     */
    companion object {
        private var charState = '\u0000'
        /**
         * Indexed up to 3602 in this class, so it must hold at least 3603 bytes. Entries are
         * signed bytes widened to Int before use as decode keys.
         */
        private val keyBytes: ByteArray
        private val keyMask: Int
        /**
         * Written by the -57 and -49 branches and read back by -48 and -56; both start at 0.
         */
        private var firstRegister = 0
        private var secondRegister = 0
        private var stateValue = 0
    }
}
