/*
 * Holds the four values of an authorization token response, each tied to a JSON key through
 * JsonName, and builds their string form in toString by driving a TokenHelper. toString first
 * resolves classes and methods by name through decodeByteString and reflection, and uses them to
 * turn one argument into an array of parts and then each part into an integer code. It then runs
 * those codes as a program: helper.step takes a code and returns a selector, and the matching
 * branch here reads a field, loads a char array, makes a reflective call or moves the position.
 * Branches pass values to one another through helper's state, counter, payload and buffer, and
 * companion fields carry values across instances and calls.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import com.google.gson.annotations.SerializedName as JsonName
import device.TokenHelper

/**
 * The fields are private and have no accessors here; only the toString branches read them, by
 * casting helper.payload to this class.
 */
class AuthTokenModel {

    @JsonName("access_token")
    private var accessToken: String? = null

    @JsonName("scope")
    private  var scope: String? = null

    @JsonName("token_type")
    private var tokenType: String? = null

    @JsonName("expires_in")
    private var expiresIn = 0

    // Builds the string form by running TokenHelper's step program: each step code picks a field read,
    // a constant, a reflective call or a jump.
    override fun toString(): String {
        val helper = TokenHelper(this)
        // Every seed below comes from a byte at a fixed index of this table, so changing its
        // contents changes every name that is resolved.
        val table = decodeTable
        val receiverSeed = table[34].toInt()
        // The OR forces bits 0xbfe on, and the AND with 0xe7 keeps only bits set in both; for a
        // seed of 1 the start is 0xbff and the end is 0xe7.
        val receiverStart = receiverSeed or 0xbfe
        // decodeByteString returns nothing and writes its string into slot 0 of this one-element
        // array; every lookup below repeats this pattern.
        val receiverOut = arrayOfNulls<Any>(1)
        decodeByteString(receiverSeed, receiverStart, receiverStart and 0xe7, receiverOut)
        // The cast is to String?, so a null in the slot is not rejected here.
        val receiver = receiverOut[0] as String?
        val argumentSeed = table[51].toInt()
        // For a seed of 3 the start is 0x143, and the end bound, 0x143 or 0xbd, is 0x1ff.
        val argumentStart = argumentSeed or 0x140
        val argumentOut = arrayOfNulls<Any>(1)
        decodeByteString(argumentSeed, argumentStart, argumentStart or 0xbd, argumentOut)
        val argument = argumentOut[0] as String?

        val typeOffset = 320
        val typeLimit = typeOffset or 0xae
        // Assigned only inside the try, and the catch always rethrows, so the loop below never
        // sees it unset.
        val parts: Array<*>
        try {
            val classOut = arrayOfNulls<Any>(1)
            // Negating the byte before narrowing it wraps at the edge: a byte of -128 becomes 128
            // and then -128 again.
            decodeByteString((-table[329]).toByte().toInt(), typeOffset, typeLimit, classOut)
            val cls: Class<*> = Class.forName(classOut[0] as String)
            val nameSeed = 71
            val nameOut = arrayOfNulls<Any>(1)
            // nameSeed or 0x108 is 0x14f (335), so the method name comes from the range 335 to
            // 505.
            decodeByteString(nameSeed, nameSeed or 0x108, 505, nameOut)
            val className = nameOut[0] as String
            val typeOut = arrayOfNulls<Any>(1)
            // Uses the same seed and bounds as the class lookup above, so the parameter type is
            // that same class.
            decodeByteString((-table[329]).toByte().toInt(), typeOffset, typeLimit, typeOut)
            val parameterType = Class.forName(typeOut[0] as String)
            // receiver is the instance and argument is the only parameter; a result that is not an
            // array fails the cast with a ClassCastException, which has no cause and so is
            // rethrown as it is.
            parts = cls.getMethod(className, parameterType).invoke(receiver, argument) as Array<*>
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the called method in
            // InvocationTargetException; rethrowing the cause surfaces the original error, and
            // errors with no cause, such as a missing class, pass through unchanged.
            throw e.cause ?: e
        }

        // One code per part, in the same order; position indexes this array, so jump targets such
        // as 69 or 82 must stay below parts.size.
        val codes = IntArray(parts.size)
        // Every iteration repeats the full lookup of the same classes and methods, and nothing is
        // cached between parts.
        for (index in parts.indices) {
            try {
                val ownerStart = 339
                val ownerEnd = 493
                val classOut = arrayOfNulls<Any>(1)
                decodeByteString((-table[329]).toByte().toInt(), ownerStart, ownerEnd, classOut)
                val cls: Class<*> = Class.forName(classOut[0] as String)
                val nameStart = 355
                val nameOut = arrayOfNulls<Any>(1)
                // The sum is narrowed to a Byte, so a table byte of 127 wraps to a seed of -128.
                decodeByteString((table[3435] + 1).toByte().toInt(), nameStart, nameStart or 0x94, nameOut)
                val className = nameOut[0] as String
                val typeOut = arrayOfNulls<Any>(1)
                decodeByteString((-table[329]).toByte().toInt(), typeOffset, typeLimit, typeOut)
                val parameterType = Class.forName(typeOut[0] as String)
                // The receiver is null, so the resolved method must be static; it takes one part
                // and returns an object.
                val invoke: Any? = cls.getMethod(className, parameterType).invoke(null, parts[index])
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeByteString((-table[329]).toByte().toInt(), ownerStart, ownerEnd, valueClassOut)
                val valueClass: Class<*> = Class.forName(valueClassOut[0] as String)
                val valueNameOut = arrayOfNulls<Any>(1)
                decodeByteString((-table[3]).toByte().toInt(), 361, 502, valueNameOut)
                // A no-argument method called on that object gives the code; a result that is not
                // an Int fails the cast and ends the whole toString with an exception.
                codes[index] = valueClass.getMethod(valueNameOut[0] as String).invoke(invoke) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The only normal exit is the return in the -25 branch; a position past the end of codes
        // throws ArrayIndexOutOfBoundsException.
        var position = 0
        while (true) {
            // By default control falls through to the next code; jump branches overwrite next, and
            // any selector that is not listed simply advances.
            var next = position + 1
            // Most branches follow one pattern: set helper.state to a count, call step 4, then
            // step 5 to expose helper.payload or step 20 to expose helper.counter, and finish with
            // step 6 after setting buffer or step 15 after setting state.
            when (helper.step(codes[position])) {
                -30 -> {
                    // -30, -29, -24, -23 and -1 only jump to fixed positions, so reordering the
                    // codes means updating these targets.
                    next = 69
                }
                -29 -> {
                    next = 82
                }
                -28 -> {
                    helper.step(3)
                    // Jumps to 81 only when the counter is zero after step 3; otherwise execution
                    // continues at position + 1.
                    if (helper.counter == 0) {
                        next = 81
                    }
                }
                -27 -> {
                    helper.state = 1
                    helper.step(4)
                    helper.step(20)
                    // savedCounter lives in the companion, so it is shared by every AuthTokenModel
                    // and keeps its value between toString calls.
                    savedCounter = helper.counter
                }
                -26 -> {
                    // Loads the companion's storedState, not savedCounter, into helper.state
                    // before step 15.
                    helper.state = storedState
                    helper.step(15)
                }
                -25 -> {
                    helper.step(23)
                    // The cast is to String, not String?, so a null or non-String payload throws
                    // here instead of returning.
                    return helper.payload as String
                }
                -24 -> {
                    next = 1
                }
                -23 -> {
                    next = 71
                }
                -22 -> {
                    helper.state = 1
                    helper.step(4)
                    helper.step(5)
                    // The !! throws NullPointerException when payload is null; otherwise its
                    // toString text is buffered.
                    helper.buffer = helper.payload!!.toString()
                    helper.step(6)
                }
                -21 -> {
                    // With state 2, step 5 and then step 20 yield a target object and an Int, and
                    // the Int goes as a Char to a one-parameter method of the resolved class.
                    helper.state = 2
                    helper.step(4)
                    helper.step(5)
                    val target = helper.payload
                    helper.step(20)
                    val counter: Int = helper.counter
                    val result = try {
                        val classOut = arrayOfNulls<Any>(1)
                        decodeByteString((-table[329]).toByte().toInt(), 3377, 487, classOut)
                        val cls: Class<*> = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString((table[3360] - 1).toByte().toInt(), 3399, 504, nameOut)
                        // counter.toChar() keeps only the low 16 bits, so both 65 and 65601 become
                        // 'A'.
                        cls.getMethod(nameOut[0] as String, Char::class.javaPrimitiveType)
                            .invoke(target, counter.toChar())
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    helper.buffer = result
                    helper.step(6)
                }
                -20 -> {
                    // The same lookup as -21, but it resolves the overload that takes an Int, so
                    // the counter is passed unchanged.
                    helper.state = 2
                    helper.step(4)
                    helper.step(5)
                    val target = helper.payload
                    helper.step(20)
                    val counter: Int = helper.counter
                    val result = try {
                        val classOut = arrayOfNulls<Any>(1)
                        decodeByteString((-table[329]).toByte().toInt(), 3377, 487, classOut)
                        val cls: Class<*> = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString((table[3360] - 1).toByte().toInt(), 3399, 504, nameOut)
                        cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            .invoke(target, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    helper.buffer = result
                    helper.step(6)
                }
                -19 -> {
                    helper.state = 1
                    helper.step(4)
                    helper.step(5)
                    // A direct read of the private field through the cast; this works because the
                    // code sits inside the class.
                    val value = (helper.payload as AuthTokenModel).expiresIn
                    helper.state = value
                    helper.step(15)
                }
                -18 -> {
                    // Raw char constants that are stored in buffer without change; -5 is the
                    // branch that passes a CharArray payload to decryptString.
                    helper.buffer = charArrayOf(
                        '\ua28d', '\ua60d', '\u3e5a', '\u6484', '\u661f', '\ud6d4', '\u3814',
                        '\u0ac1', '\u39bb', '\uf572', '\u150a', '\u1ba7'
                    )
                    helper.step(6)
                }
                -17 -> {
                    // Calls a static no-argument method returning Int and passes the value on
                    // through helper.state; -14 does the same with the name range 3448 to 497
                    // instead of 3460 to 491.
                    val result = try {
                        val classSeed = (table[3360] - 1).toByte().toInt()
                        val mask = decodeMask
                        val classOut = arrayOfNulls<Any>(1)
                        // mask or 0xd40 is cut to a Short, so only the low 16 bits of decodeMask
                        // affect this start index.
                        decodeByteString(classSeed, (mask or 0xd40).toShort().toInt(), 480, classOut)
                        val cls: Class<*> = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString((mask or 0x20).toByte().toInt(), 3460, 491, nameOut)
                        cls.getMethod(nameOut[0] as String).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    helper.state = result
                    helper.step(15)
                }
                -16 -> {
                    helper.state = 1
                    helper.step(4)
                    helper.step(5)
                    helper.buffer = (helper.payload as AuthTokenModel).tokenType
                    helper.step(6)
                }
                -15 -> {
                    helper.buffer = charArrayOf(
                        '\ua28d', '\ua60d', '\ucc2f', '\u12cb', '\ue3ea', '\u3c23', '\u8a8a',
                        '\ub093', '\ube7c', '\u5b92', '\u5f21', '\u5aa6'
                    )
                    helper.step(6)
                }
                -14 -> {
                    val result = try {
                        val classSeed = (table[3360] - 1).toByte().toInt()
                        val mask = decodeMask
                        val classOut = arrayOfNulls<Any>(1)
                        decodeByteString(classSeed, (mask or 0xd40).toShort().toInt(), 480, classOut)
                        val cls: Class<*> = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString((mask or 0x20).toByte().toInt(), 3448, 497, nameOut)
                        cls.getMethod(nameOut[0] as String).invoke(null) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    helper.state = result
                    helper.step(15)
                }
                -13 -> {
                    helper.state = 1
                    helper.step(4)
                    helper.step(5)
                    helper.buffer = (helper.payload as AuthTokenModel).accessToken
                    helper.step(6)
                }
                -12 -> {
                    // With state 2, two step 5 calls give a target and an argument for a
                    // one-parameter method; -9 is identical except that its parameter type comes
                    // from the range 3404 to 494.
                    helper.state = 2
                    helper.step(4)
                    helper.step(5)
                    val target = helper.payload
                    helper.step(5)
                    val payload: Any? = helper.payload
                    val result = try {
                        val classOut = arrayOfNulls<Any>(1)
                        decodeByteString((-table[329]).toByte().toInt(), 3377, 487, classOut)
                        val cls: Class<*> = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString((table[3360] - 1).toByte().toInt(), 3399, 504, nameOut)
                        val className = nameOut[0] as String
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeByteString((-table[329]).toByte().toInt(), typeOffset, typeLimit, typeOut)
                        val parameterType = Class.forName(typeOut[0] as String)
                        cls.getMethod(className, parameterType).invoke(target, payload)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    helper.buffer = result
                    helper.step(6)
                }
                -11 -> {
                    helper.buffer = charArrayOf(
                        '\ua28d', '\ua60d', '\u242f', '\u69c0', '\u367c', '\ud9b7', '\uaf2c',
                        '\u803f', '\u956b', '\ua41e', '\ue3ea', '\u3c23', '\u150a', '\u1ba7'
                    )
                    helper.step(6)
                }
                -10 -> {
                    // A fixed integer passed unchanged through state and step 15; -2 does the same
                    // with 16777237.
                    helper.state = 16777230
                    helper.step(15)
                }
                -9 -> {
                    helper.state = 2
                    helper.step(4)
                    helper.step(5)
                    val target = helper.payload
                    helper.step(5)
                    val payload: Any? = helper.payload
                    val result = try {
                        val classOut = arrayOfNulls<Any>(1)
                        decodeByteString((-table[329]).toByte().toInt(), 3377, 487, classOut)
                        val cls: Class<*> = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString((table[3360] - 1).toByte().toInt(), 3399, 504, nameOut)
                        val className = nameOut[0] as String
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeByteString((-table[329]).toByte().toInt(), 3404, 494, typeOut)
                        val parameterType = Class.forName(typeOut[0] as String)
                        cls.getMethod(className, parameterType).invoke(target, payload)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    helper.buffer = result
                    helper.step(6)
                }
                -8 -> {
                    helper.state = 1
                    helper.step(4)
                    helper.step(5)
                    helper.buffer = (helper.payload as AuthTokenModel).scope
                    helper.step(6)
                }
                -7 -> {
                    // Creates a new object through a one-parameter declared constructor, passing
                    // payload, and buffers the result.
                    helper.state = 1
                    helper.step(4)
                    helper.step(5)
                    val payload: Any? = helper.payload
                    val result = try {
                        val classOut = arrayOfNulls<Any>(1)
                        decodeByteString((-table[329]).toByte().toInt(), 3377, 487, classOut)
                        val cls: Class<*> = Class.forName(classOut[0] as String)
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeByteString((-table[329]).toByte().toInt(), typeOffset, typeLimit, typeOut)
                        val parameterType = Class.forName(typeOut[0] as String)
                        cls.getDeclaredConstructor(parameterType).newInstance(payload)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    helper.buffer = result
                    helper.step(6)
                }
                -6 -> {
                    // Calls a no-argument method on payload; its class is looked up with the same
                    // seed and bounds as the shared parameter type.
                    helper.state = 1
                    helper.step(4)
                    helper.step(5)
                    val target = helper.payload
                    val result = try {
                        val classOut = arrayOfNulls<Any>(1)
                        decodeByteString((-table[329]).toByte().toInt(), typeOffset, typeLimit, classOut)
                        val cls: Class<*> = Class.forName(classOut[0] as String)
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString((-table[3]).toByte().toInt(), 3372, 504, nameOut)
                        cls.getMethod(nameOut[0] as String).invoke(target)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    helper.buffer = result
                    helper.step(6)
                }
                -5 -> {
                    // Reads counter before payload, the reverse of -21's order; the order of steps
                    // decides which value each read sees.
                    helper.state = 2
                    helper.step(4)
                    helper.step(20)
                    val counter: Int = helper.counter
                    helper.step(5)
                    val chars = helper.payload as CharArray
                    val os2 = arrayOfNulls<Any>(1)
                    // Like decodeByteString, decryptString writes its result into slot 0; the cast
                    // is to String?, so a null there is kept.
                    decryptString(counter, chars, os2)
                    helper.buffer = os2[0] as String?
                    helper.step(6)
                }
                -4 -> {
                    helper.buffer = charArrayOf(
                        '\u8e3b', '\u07bb', '\u656a', '\u679f', '\u956b', '\ua41e', '\ue3ea',
                        '\u3c23', '\ue350', '\u02e6', '\u3f16', '\u2356', '\ufd0a',
                        '\u0fd2', '\u8bf9', '\u8ec4', '\u303a', '\u37bf', '\u420e',
                        '\u8f07', '\u1feb', '\u8219'
                    )
                    helper.step(6)
                }
                -3 -> {
                    // State 3 and three step 20 calls read three Ints in order, and they are
                    // passed by position to a static three-int method, so the read order matters.
                    helper.state = 3
                    helper.step(4)
                    helper.step(20)
                    val first: Int = helper.counter
                    helper.step(20)
                    val second: Int = helper.counter
                    helper.step(20)
                    val third: Int = helper.counter
                    val result = try {
                        val classOut = arrayOfNulls<Any>(1)
                        decodeByteString((table[3360] - 1).toByte().toInt(), 3349, 488, classOut)
                        val cls: Class<*> = Class.forName(classOut[0] as String)
                        // The OR is cut to a Short; for a decodeMask of 0x10 the end bound is
                        // 0x1f0 (496).
                        val nameEnd = (0x1e0 or decodeMask).toShort().toInt()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString((table[1] + 1).toByte().toInt(), 3370, nameEnd, nameOut)
                        val intType = Int::class.javaPrimitiveType
                        cls.getMethod(nameOut[0] as String, intType, intType, intType)
                            .invoke(null, first, second, third) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    helper.state = result
                    helper.step(15)
                }
                -2 -> {
                    helper.state = 16777237
                    helper.step(15)
                }
                -1 -> {
                    next = 64
                }
            }
            // next is committed only after the branch runs, so jump branches can replace the
            // default advance.
            position = next
        }
    }

    companion object {
        /**
         * Read at indexes 1, 3, 34, 51, 329, 3360 and 3435, so it must hold at least 3436 bytes or
         * toString throws ArrayIndexOutOfBoundsException.
         */
        private val decodeTable: ByteArray
        /**
         * Only its low bits matter: it is ORed with constants and narrowed to a Short or Byte
         * before use as an index or seed.
         */
        private val decodeMask: Int
        /**
         * Written by the -27 branch from helper.counter and shared by all instances.
         */
        private var savedCounter = 0
        /**
         * Read by the -26 branch into helper.state.
         */
        private var storedState = 0
        private var firstKeyChar = '\u0000'
        private var secondKeyChar = '\u0000'
    }
}
