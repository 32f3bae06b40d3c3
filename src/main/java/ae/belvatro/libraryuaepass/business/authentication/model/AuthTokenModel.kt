package ae.belvatro.libraryuaepass.business.authentication.model

import com.google.gson.annotations.SerializedName
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.DefaultConstructorMarker
import o.DecryptCursor
import o.MethodCache
import device.TokenHelper
import device.CodeInterpreter
import device.ExecutionFrame
import device.VirtualMachine

data class AuthTokenModel(

    @SerializedName(value = "scope")
    val scope: String? = null,

    @SerializedName(value = "access_token")
    val accessToken: String? = null,

    @SerializedName(value = "token_type")
    val tokenType: String? = null,

    @SerializedName(value = "expires_in")
    val expiresIn: Int = 0
) {




        /*
     * Holds the four values of a token response (scope, access token, token type and expiry in
     * seconds), with each property tagged by the annotation's key string. The mask constructor sends
     * every masked argument to a companion default function, and those functions also step two shared
     * counters. The companion's two private routines rebuild strings. decryptChars runs 16 mixing
     * rounds on each pair of chars, using methods fetched through MethodCache. decodeBytes builds a
     * string from encodedBytes by running subtraction. All counters live in the companion, so every
     * instance and call reads and writes the same values.
     */


    // Bits set in mask replace the matching argument with its default value.
    constructor(
        scope: String?,
        accessToken: String?,
        tokenType: String?,
        expiresIn: Int,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        if ((mask and 1) != 0) defaultScope() else scope,
        if ((mask and 2) != 0) defaultAccessToken() else accessToken,
        if ((mask and 4) != 0) defaultTokenType() else tokenType,
        if ((mask and 8) != 0) defaultExpiresIn() else expiresIn
    )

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

        /*
     * Stores a token's scope and token type, and each setter makes its assignment by running a
     * CodeInterpreter program rather than writing the field directly. Both setters take the same path:
     * they decode a target string and an argument string from the shared encodedBytes table, turn them
     * into an int array of opcodes through reflective calls, then feed each opcode to the interpreter
     * and act on the signal it returns. The companion object holds that byte table and two int
     * registers that every instance and both setters read and write. A field is written only on the -2
     * signal, which takes both the model and the value from the interpreter.
     */




    /**
     * Builds an interpreter bound to this instance and the new value, then runs it. The method
     * ends only on the -5 signal or on an exception that no handler range below catches.
     */
    fun setTokenType(tokenType: String?) {
        // The interpreter keeps this instance and the incoming value; the -2 branch reads them
        // back later through two execute(5) calls, model first and value second.
        val machine = CodeInterpreter(this, tokenType)
        val bytes = encodedBytes4
        val targetByte = bytes[34]
        val targetStart: Short = 2930
        val targetOut = arrayOfNulls<Any>(1)
        // decodeByteString takes a key, a start and an end, and leaves its result in targetOut[0];
        // here the end works out to 2930 and 0x5fc, which is 368.
        decodeByteString(targetByte.toInt(), targetStart.toInt(), (targetStart.toInt() and 0x5fc).toShort().toInt(), targetOut)
        val target = targetOut[0] as String?
        val argumentByte = bytes[51]
        // The start depends on the table byte: a byte of 5 gives 5 or 320, which is 325, and the
        // end is then 325 or 0xbd, which is 509; a negative byte sign-extends, so the start stays
        // negative.
        val argumentStart = (argumentByte.toInt() or 0x140).toShort()
        val argumentOut = arrayOfNulls<Any>(1)
        decodeByteString(argumentByte.toInt(), argumentStart.toInt(), (argumentStart.toInt() or 0xbd).toShort().toInt(), argumentOut)
        val argument = argumentOut[0] as String?

        // The opcodes are decoded by reflection; a failure is rethrown as its underlying cause.
        val opcodes = try {
            // Wraps the argument so it passes as the single vararg of Method.invoke.
            val splitArgs = arrayOf<Any?>(argument)
            val classByte = (-bytes[329]).toByte()
            val classStart: Short = 320
            val classEnd = (classStart.toInt() or 0xae).toShort()
            val classOut = arrayOfNulls<Any>(1)
            decodeByteString(classByte.toInt(), classStart.toInt(), classEnd.toInt(), classOut)
            // An unknown decoded name makes Class.forName throw, and the catch below rethrows that
            // exception.
            val splitClass = Class.forName(classOut[0] as String)
            val methodByte: Byte = 71
            val methodOut = arrayOfNulls<Any>(1)
            // The start is 71 or 0x108, which is 335, and the end is 505.
            decodeByteString(methodByte.toInt(), (methodByte.toInt() or 0x108).toShort().toInt(), 505, methodOut)
            val methodName = methodOut[0] as String
            val paramTypes = arrayOfNulls<Class<*>>(1)
            val paramByte = (-bytes[329]).toByte()
            val paramOut = arrayOfNulls<Any>(1)
            decodeByteString(paramByte.toInt(), classStart.toInt(), classEnd.toInt(), paramOut)
            paramTypes[0] = Class.forName(paramOut[0] as String)
            // Calls the named public method of splitClass on target, passing argument; the result
            // must be an array or the cast throws, and each element becomes one opcode.
            val parts = splitClass.getMethod(methodName, *paramTypes).invoke(target, *splitArgs) as Array<*>

            // One opcode per element. An empty array gives no opcodes, so opcodes[0] in the loop
            // throws at index 0, which no handler range covers, and the exception leaves the
            // method.
            val result = IntArray(parts.size)
            for (i in parts.indices) {
                val element = parts[i]
                val elementArgs = arrayOf<Any?>(element)
                // The class and method lookups below repeat for every element; nothing is kept
                // from one pass to the next.
                val innerBytes = encodedBytes4
                val numberClassByte = (-innerBytes[329]).toByte()
                val numberClassStart: Short = 339
                val numberClassEnd: Short = 493
                val numberClassOut = arrayOfNulls<Any>(1)
                decodeByteString(numberClassByte.toInt(), numberClassStart.toInt(), numberClassEnd.toInt(), numberClassOut)
                val numberClass = Class.forName(numberClassOut[0] as String)
                // A Byte plus an Int gives an Int, so toByte wraps the sum: a byte of 127 gives
                // -128.
                val parseByte = (innerBytes[3435] + 1).toByte()
                val parseStart: Short = 355
                val parseOut = arrayOfNulls<Any>(1)
                // The start is 355 and the end is 355 or 0x94, which is 503.
                decodeByteString(parseByte.toInt(), parseStart.toInt(), (parseStart.toInt() or 0x94).toShort().toInt(), parseOut)
                val parseName = parseOut[0] as String
                val parseTypes = arrayOfNulls<Class<*>>(1)
                val parseParamByte = (-innerBytes[329]).toByte()
                val parseParamOut = arrayOfNulls<Any>(1)
                decodeByteString(parseParamByte.toInt(), classStart.toInt(), classEnd.toInt(), parseParamOut)
                parseTypes[0] = Class.forName(parseParamOut[0] as String)
                // The null receiver means the method must be static; it receives the one element.
                val parsed = numberClass.getMethod(parseName, *parseTypes).invoke(null, *elementArgs)
                val valueClassByte = (-innerBytes[329]).toByte()
                val valueClassOut = arrayOfNulls<Any>(1)
                // Uses the same key, start and end as the numberClass lookup above.
                decodeByteString(valueClassByte.toInt(), numberClassStart.toInt(), numberClassEnd.toInt(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueByte = (-innerBytes[3]).toByte()
                val valueOut = arrayOfNulls<Any>(1)
                decodeByteString(valueByte.toInt(), 361, 502, valueOut)
                // Calls a no-argument method on the parsed object and unboxes its result; a result
                // that is not an Int throws ClassCastException, which has no cause and is rethrown
                // as it is.
                val intValue = valueClass.getMethod(valueOut[0] as String).invoke(parsed) as Int
                result[i] = intValue
            }
            result
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, and rethrowing the cause brings that exception out; any
            // throwable with a cause is unwrapped the same way.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Runs the decoded opcodes; a failure jumps to its handler or is rethrown.
        var index = 0
        // Control leaves only through the -5 return or through an exception that is not handled.
        while (true) {
            var next = index + 1
            try {
                // Signals with no branch here, including every non-negative value, fall through to
                // next.
                when (machine.execute(opcodes[index])) {
                    -18 -> {
                        index = 36
                        continue
                    }
                    -17 -> {
                        machine.execute(37)
                        val result = machine.intResult
                        index = 7
                        if (result != 0 && result == 1) {
                            next = 31
                        } else {
                            continue
                        }
                    }
                    -16 -> {
                        // This throw is caught by the catch below, so it goes through the same
                        // handler ranges as any other failure.
                        machine.execute(23)
                        throw machine.value as Throwable
                    }
                    -15 -> {
                        index = 37
                        continue
                    }
                    -14 -> {
                        index = 39
                        continue
                    }
                    -13 -> {
                        // A zero result jumps to 29; any other result falls through to the next
                        // opcode.
                        machine.execute(3)
                        if (machine.intResult == 0) {
                            index = 29
                            continue
                        }
                    }
                    -12 -> {
                        // Signals -12 and -7 run the same sequence and differ only in the register
                        // that keeps the result; -6 and -11 later pass those registers back as
                        // intArgument to code 15.
                        machine.intArgument = 1
                        machine.execute(4)
                        machine.execute(20)
                        primaryRegister = machine.intResult
                    }
                    -11 -> {
                        machine.intArgument = secondaryRegister
                        machine.execute(15)
                    }
                    -10 -> {
                        index = 1
                        continue
                    }
                    -9 -> {
                        index = 19
                        continue
                    }
                    -8 -> {
                        // A zero result sets next to 18; any other value advances by one.
                        machine.execute(29)
                        if (machine.intResult == 0) {
                            next = 18
                        }
                    }
                    -7 -> {
                        machine.intArgument = 1
                        machine.execute(4)
                        machine.execute(20)
                        secondaryRegister = machine.intResult
                    }
                    -6 -> {
                        machine.intArgument = primaryRegister
                        machine.execute(15)
                    }
                    -5 -> return
                    -4 -> {
                        index = 9
                        continue
                    }
                    -3 -> {
                        index = 20
                        continue
                    }
                    -2 -> {
                        // The model comes from the interpreter, so the write lands on whichever
                        // AuthTokenModel it returns, which the code does not check is this one.
                        machine.intArgument = 2
                        machine.execute(4)
                        machine.execute(5)
                        val model = machine.value as AuthTokenModel
                        machine.execute(5)
                        model.tokenType = machine.value as String?
                    }
                    -1 -> {
                        index = 4
                        continue
                    }
                    else -> {
                    }
                }
                index = next
            } catch (e: Throwable) {
                // The handler class name is decoded on every failure with a start of 368 and an
                // end of 491.
                val handlerByte = (-encodedBytes4[329]).toByte()
                val handlerOut = arrayOfNulls<Any>(1)
                decodeByteString(handlerByte.toInt(), 368, 491, handlerOut)
                // Only a failure of the decoded class at index 2 resumes at 41. Otherwise a
                // failure at index 32 to 35 resumes at 30, for example one at 33, and any other
                // failure is rethrown.
                if (Class.forName(handlerOut[0] as String).isInstance(e) && index >= 2 && index < 3) {
                    index = 41
                } else {
                    if (index < 32 || index >= 36) {
                        throw e
                    }
                    index = 30
                }
                // The caught throwable is handed to the interpreter, and code 42 runs before the
                // loop resumes at the new index.
                machine.pendingError = e
                machine.execute(42)
            }
        }
    }

    /**
     * Follows setTokenType step for step but with its own jump targets, signal meanings and
     * handler ranges, and it writes scope in the -2 branch.
     */
    fun setScope(scope: String?) {
        val machine = CodeInterpreter(this, scope)
        val bytes = encodedBytes4
        val targetByte = bytes[34]
        val targetOut = arrayOfNulls<Any>(1)
        // Unlike setTokenType, the target here uses a start of 2752 and an end of 331.
        decodeByteString(targetByte.toInt(), 2752, 331, targetOut)
        val target = targetOut[0] as String?
        val argumentByte = bytes[51]
        val argumentStart = (argumentByte.toInt() or 0x140).toShort()
        val argumentOut = arrayOfNulls<Any>(1)
        decodeByteString(argumentByte.toInt(), argumentStart.toInt(), (argumentStart.toInt() or 0xbd).toShort().toInt(), argumentOut)
        val argument = argumentOut[0] as String?

        // The opcodes are decoded by reflection; a failure is rethrown as its underlying cause.
        val opcodes = try {
            val splitArgs = arrayOf<Any?>(argument)
            val classByte = (-bytes[329]).toByte()
            val classStart: Short = 320
            val classEnd = (classStart.toInt() or 0xae).toShort()
            val classOut = arrayOfNulls<Any>(1)
            decodeByteString(classByte.toInt(), classStart.toInt(), classEnd.toInt(), classOut)
            val splitClass = Class.forName(classOut[0] as String)
            val methodByte: Byte = 71
            val methodOut = arrayOfNulls<Any>(1)
            decodeByteString(methodByte.toInt(), (methodByte.toInt() or 0x108).toShort().toInt(), 505, methodOut)
            val methodName = methodOut[0] as String
            val paramTypes = arrayOfNulls<Class<*>>(1)
            val paramByte = (-bytes[329]).toByte()
            val paramOut = arrayOfNulls<Any>(1)
            decodeByteString(paramByte.toInt(), classStart.toInt(), classEnd.toInt(), paramOut)
            paramTypes[0] = Class.forName(paramOut[0] as String)
            // Same reflective call as in setTokenType, with the same class, method and argument
            // inputs.
            val parts = splitClass.getMethod(methodName, *paramTypes).invoke(target, *splitArgs) as Array<*>

            val result = IntArray(parts.size)
            for (i in parts.indices) {
                val element = parts[i]
                val elementArgs = arrayOf<Any?>(element)
                val innerBytes = encodedBytes4
                val numberClassByte = (-innerBytes[329]).toByte()
                val numberClassStart: Short = 339
                val numberClassEnd: Short = 493
                val numberClassOut = arrayOfNulls<Any>(1)
                decodeByteString(numberClassByte.toInt(), numberClassStart.toInt(), numberClassEnd.toInt(), numberClassOut)
                val numberClass = Class.forName(numberClassOut[0] as String)
                val parseByte = (innerBytes[3435] + 1).toByte()
                val parseStart: Short = 355
                val parseOut = arrayOfNulls<Any>(1)
                decodeByteString(parseByte.toInt(), parseStart.toInt(), (parseStart.toInt() or 0x94).toShort().toInt(), parseOut)
                val parseName = parseOut[0] as String
                val parseTypes = arrayOfNulls<Class<*>>(1)
                val parseParamByte = (-innerBytes[329]).toByte()
                val parseParamOut = arrayOfNulls<Any>(1)
                decodeByteString(parseParamByte.toInt(), classStart.toInt(), classEnd.toInt(), parseParamOut)
                parseTypes[0] = Class.forName(parseParamOut[0] as String)
                val parsed = numberClass.getMethod(parseName, *parseTypes).invoke(null, *elementArgs)
                val valueClassByte = (-innerBytes[329]).toByte()
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeByteString(valueClassByte.toInt(), numberClassStart.toInt(), numberClassEnd.toInt(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String)
                val valueByte = (-innerBytes[3]).toByte()
                val valueOut = arrayOfNulls<Any>(1)
                decodeByteString(valueByte.toInt(), 361, 502, valueOut)
                val intValue = valueClass.getMethod(valueOut[0] as String).invoke(parsed) as Int
                result[i] = intValue
            }
            result
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Runs the decoded opcodes; a failure jumps to its handler or is rethrown.
        var index = 0
        while (true) {
            var next = index + 1
            try {
                when (machine.execute(opcodes[index])) {
                    -20 -> {
                        index = 47
                        continue
                    }
                    -19 -> {
                        machine.execute(37)
                        val result = machine.intResult
                        if (result != 58 && result == 68) {
                            next = 38
                        } else {
                            index = 1
                            continue
                        }
                    }
                    -18 -> {
                        index = 42
                        continue
                    }
                    -17 -> {
                        // index is set to 9 first, so a result of 45 goes to 22 and any other
                        // result continues at 9.
                        machine.execute(37)
                        val result = machine.intResult
                        index = 9
                        if (result != 42 && result == 45) {
                            next = 22
                        } else {
                            continue
                        }
                    }
                    -16 -> {
                        index = 48
                        continue
                    }
                    -15 -> {
                        index = 50
                        continue
                    }
                    -14 -> {
                        // Here a zero result only sets next to 36, whereas signal -13 in
                        // setTokenType jumps directly.
                        machine.execute(3)
                        if (machine.intResult == 0) {
                            next = 36
                        }
                    }
                    -13 -> {
                        machine.intArgument = 1
                        machine.execute(4)
                        machine.execute(20)
                        primaryRegister = machine.intResult
                    }
                    -12 -> {
                        machine.intArgument = secondaryRegister
                        machine.execute(15)
                    }
                    -11 -> {
                        // This throw is caught below like any other failure.
                        machine.execute(23)
                        throw machine.value as Throwable
                    }
                    -10 -> {
                        index = 43
                        continue
                    }
                    -9 -> {
                        index = 45
                        continue
                    }
                    -8 -> {
                        // A zero result jumps to 20; any other result advances by one.
                        machine.execute(29)
                        if (machine.intResult == 0) {
                            index = 20
                            continue
                        }
                    }
                    -7 -> {
                        machine.intArgument = 1
                        machine.execute(4)
                        machine.execute(20)
                        secondaryRegister = machine.intResult
                    }
                    -6 -> {
                        machine.intArgument = primaryRegister
                        machine.execute(15)
                    }
                    -5 -> return
                    -4 -> {
                        index = 27
                        continue
                    }
                    -3 -> {
                        index = 11
                        continue
                    }
                    -2 -> {
                        // The model is read first and the value second, in the same order as the
                        // -2 branch of setTokenType.
                        machine.intArgument = 2
                        machine.execute(4)
                        machine.execute(5)
                        val model = machine.value as AuthTokenModel
                        machine.execute(5)
                        model.scope = machine.value as String?
                    }
                    -1 -> {
                        index = 5
                        continue
                    }
                    else -> {
                    }
                }
                index = next
            } catch (e: Throwable) {
                // Any failure at index 23 to 26 resumes at 21, and any at 40 or 41 resumes at 37,
                // whatever its type.
                if (index >= 23 && index < 27) {
                    index = 21
                } else if (index >= 40 && index < 42) {
                    index = 37
                } else {
                    val handlerByte = (-encodedBytes4[329]).toByte()
                    val handlerOut = arrayOfNulls<Any>(1)
                    decodeByteString(handlerByte.toInt(), 368, 491, handlerOut)
                    // Because 40 and 41 are handled above, only a failure of the decoded class at
                    // index 39 reaches 52; everything else is rethrown.
                    if (!Class.forName(handlerOut[0] as String).isInstance(e) || index < 39 || index >= 42) {
                        throw e
                    }
                    index = 52
                }
                // As in setTokenType, the error goes to the interpreter and code 42 runs before
                // the loop resumes.
                machine.pendingError = e
                machine.execute(42)
            }
        }
    }

        /*
     * Holds the four values of a token response and gives the class an equals that compares two
     * instances by running a list of integer opcodes against an ExecutionFrame built from this and
     * other. The opcode list is built when equals runs. Strings produced by decodeByteString from
     * offsets into KEY_BYTES name classes and methods that are found by reflection, and the array one
     * of them returns is turned element by element into Int values. A dispatch loop then steps the
     * frame once per opcode: some handlers read a field of an AuthTokenModel and hand it to the frame,
     * some branch on frame.intResult, and one ends the call with the result. The two companion
     * registers live outside any instance, so every equals call on every AuthTokenModel reads and
     * writes the same pair.
     */

    /**
     * The annotation value is the snake_case key paired with this property; the Kotlin property
     * names differ from those keys, so renaming a property leaves the key unchanged.
     */



    /**
     * A non-null Int that starts at 0. Opcode -25 hands it to the frame through intArgument and
     * step(15), while the three String fields go through objectArgument and step(6).
     */

    /**
     * There is only one way to return: opcode -5 steps the frame with 56 and returns true when
     * frame.intResult is nonzero. Every other way out of this method throws, and each throwable is
     * passed to rethrow before being thrown again.
     */
    override fun equals(other: Any?): Boolean {
        try {
            // The frame is created from this and other, and the handlers read them back through
            // frame.objectResult after setting intArgument and stepping it with 4 and 5.
            val frame = ExecutionFrame(this, other)
            val receiverOut = arrayOfNulls<Any>(1)
            // decodeByteString hands back its string in slot 0 of the one-element array passed
            // last. The cast to String on the next line throws if that slot holds anything else,
            // and the outer catch takes that throwable.
            decodeByteString(KEY_BYTES[34].toInt(), 986, KEY_BYTES[18].toShort().toInt(), receiverOut)
            val receiver = receiverOut[0] as String
            val argumentKey = KEY_BYTES[51]
            // The start offset is derived from the key byte. With a key of 5 it is 5 or 320 = 325.
            // A negative key byte keeps its sign bits after toInt, so the start stays negative.
            val argumentStart = (argumentKey.toInt() or 0x140).toShort()
            val argumentOut = arrayOfNulls<Any>(1)
            // The end offset is start or 0xbd. Continuing the example, 325 or 189 = 509.
            decodeByteString(
                argumentKey.toInt(),
                argumentStart.toInt(),
                (argumentStart.toInt() or 0xbd).toShort().toInt(),
                argumentOut
            )
            val argument = argumentOut[0] as String
            lateinit var failure: Throwable
            // A labelled block that runs once, so that break@decode can leave every lookup and the
            // loop and go straight to throwing failure.
            decode@ do {
                val classNameStart: Short = 320
                val classNameEnd = (classNameStart.toInt() or 0xae).toShort()
                // Any failure here goes to failure and ends the method with a throw: a class that
                // is not found, a method that is not found, an exception inside invoke, or a
                // result that is not an Array.
                val parts = try {
                    val ownerOut = arrayOfNulls<Any>(1)
                    decodeByteString(
                        (-KEY_BYTES[329]).toByte().toInt(),
                        classNameStart.toInt(),
                        classNameEnd.toInt(),
                        ownerOut
                    )
                    val ownerClass = Class.forName(ownerOut[0] as String)
                    val methodKey: Byte = 71
                    val methodOut = arrayOfNulls<Any>(1)
                    // The start is 71 or 0x108 = 335, and the end is fixed at 505.
                    decodeByteString(methodKey.toInt(), (methodKey.toInt() or 0x108).toShort().toInt(), 505, methodOut)
                    val methodName = methodOut[0] as String
                    val parameterOut = arrayOfNulls<Any>(1)
                    decodeByteString(
                        (-KEY_BYTES[329]).toByte().toInt(),
                        classNameStart.toInt(),
                        classNameEnd.toInt(),
                        parameterOut
                    )
                    // The parameter type is looked up from the same decoded name as ownerClass, so
                    // the method takes an argument of the owner's own class. It is invoked on
                    // receiver with argument.
                    ownerClass.getMethod(methodName, Class.forName(parameterOut[0] as String))
                        .invoke(receiver, argument) as Array<Any?>
                } catch (thrown: Throwable) {
                    failure = thrown
                    break@decode
                }
                // The array has one slot per returned part. An empty result leaves it empty, so
                // opcodes[0] throws at pc 0, that pc falls outside every handler range below, and
                // the exception leaves the loop.
                val opcodes = IntArray(parts.size)
                for (index in parts.indices) {
                    val part = parts[index]
                    // Each part goes through a static method looked up on converterClass (invoke
                    // with a null receiver). A no-argument method on the class decoded from the
                    // same 339 to 493 offsets then turns the result into an Int.
                    val opcode = try {
                        val converterClassStart: Short = 339
                        val converterClassEnd: Short = 493
                        val converterClassOut = arrayOfNulls<Any>(1)
                        decodeByteString(
                            (-KEY_BYTES[329]).toByte().toInt(),
                            converterClassStart.toInt(),
                            converterClassEnd.toInt(),
                            converterClassOut
                        )
                        val converterClass = Class.forName(converterClassOut[0] as String)
                        val converterStart: Short = 355
                        val converterOut = arrayOfNulls<Any>(1)
                        decodeByteString(
                            (KEY_BYTES[3435] + 1).toByte().toInt(),
                            converterStart.toInt(),
                            (converterStart.toInt() or 0x94).toShort().toInt(),
                            converterOut
                        )
                        val converterName = converterOut[0] as String
                        val converterParameterOut = arrayOfNulls<Any>(1)
                        decodeByteString(
                            (-KEY_BYTES[329]).toByte().toInt(),
                            classNameStart.toInt(),
                            classNameEnd.toInt(),
                            converterParameterOut
                        )
                        val converted = converterClass
                            .getMethod(converterName, Class.forName(converterParameterOut[0] as String))
                            .invoke(null, part)
                        val valueClassOut = arrayOfNulls<Any>(1)
                        decodeByteString(
                            (-KEY_BYTES[329]).toByte().toInt(),
                            converterClassStart.toInt(),
                            converterClassEnd.toInt(),
                            valueClassOut
                        )
                        val valueClass = Class.forName(valueClassOut[0] as String)
                        val valueMethodOut = arrayOfNulls<Any>(1)
                        decodeByteString((-KEY_BYTES[3]).toByte().toInt(), 361, 502, valueMethodOut)
                        // A result that is not an Int throws ClassCastException here, which is
                        // stored in failure like any lookup failure.
                        valueClass.getMethod(valueMethodOut[0] as String).invoke(converted) as Int
                    } catch (thrown: Throwable) {
                        failure = thrown
                        break@decode
                    }
                    opcodes[index] = opcode
                }
                // Runs the decoded opcodes against this and other; pc is the index of the next opcode
                var pc = 0
                while (true) {
                    // By default the next opcode is the one after pc. Handlers replace it with a
                    // fixed target, a branch target, or both.
                    var next = pc + 1
                    try {
                        // The value step returns chooses the handler. Non-negative values and
                        // negatives below -59 fall to the else branch and simply advance, and a pc
                        // past the end of opcodes throws ArrayIndexOutOfBoundsException.
                        when (frame.step(opcodes[pc])) {
                            -59 -> {
                                pc = 140
                                continue
                            }
                            -58 -> {
                                frame.step(37)
                                val popped = frame.intResult
                                if (popped != 0 && popped == 1) {
                                    pc = 99
                                    continue
                                }
                            }
                            -57 -> {
                                pc = 135
                                continue
                            }
                            -56 -> {
                                frame.step(37)
                                val popped = frame.intResult
                                // Only a popped value of 1 goes to 38; every other value goes to
                                // 36.
                                if (popped != 0 && popped == 1) {
                                    next = 38
                                    pc = next
                                    continue
                                }
                                pc = 36
                                continue
                            }
                            -55 -> {
                                pc = 130
                                continue
                            }
                            -54 -> {
                                frame.step(37)
                                val popped = frame.intResult
                                // The condition reduces to popped == 75, which goes to 78; every
                                // other value, 22 included, goes to 15.
                                if (popped != 22 && popped == 75) {
                                    next = 78
                                    pc = next
                                    continue
                                }
                                pc = 15
                                continue
                            }
                            -53 -> {
                                pc = 141
                                continue
                            }
                            -52 -> {
                                pc = 143
                                continue
                            }
                            -51 -> {
                                frame.step(66)
                                // A zero result branches to 129, and anything else runs the next
                                // opcode. The other single-test handlers below follow the same
                                // pattern with their own step argument and target.
                                if (frame.intResult == 0) {
                                    next = 129
                                }
                                pc = next
                                continue
                            }
                            -50 -> {
                                frame.step(23)
                                // The thrown object passes through the catch below with the
                                // current pc. If objectResult is not a Throwable, the cast throws
                                // ClassCastException instead.
                                throw frame.objectResult as Throwable
                            }
                            -49 -> {
                                pc = 1
                                continue
                            }
                            -48 -> {
                                pc = 123
                                continue
                            }
                            -47 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 121
                                }
                                pc = next
                                continue
                            }
                            -46 -> {
                                pc = 6
                                continue
                            }
                            -45 -> {
                                pc = 109
                                continue
                            }
                            -44 -> {
                                frame.step(3)
                                if (frame.intResult == 0) {
                                    next = 108
                                }
                                pc = next
                                continue
                            }
                            -43 -> {
                                pc = 65
                                continue
                            }
                            -42 -> {
                                pc = 98
                                continue
                            }
                            -41 -> {
                                frame.step(3)
                                if (frame.intResult == 0) {
                                    next = 97
                                }
                                pc = next
                                continue
                            }
                            -40 -> {
                                pc = 13
                                continue
                            }
                            -39 -> {
                                pc = 86
                                continue
                            }
                            -38 -> {
                                frame.step(3)
                                if (frame.intResult == 0) {
                                    next = 85
                                }
                                pc = next
                                continue
                            }
                            -37 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(20)
                                // Stored in the companion, so the value outlives this call and is
                                // visible to every other equals call.
                                firstRegister = frame.intResult
                                pc = next
                                continue
                            }
                            -36 -> {
                                // The second register goes to the frame here. Opcode -31 does the
                                // same for the first register, so the opcodes that store and load
                                // the two registers are paired crosswise.
                                frame.intArgument = secondRegister
                                frame.step(15)
                                pc = next
                                continue
                            }
                            -35 -> {
                                pc = 55
                                continue
                            }
                            -34 -> {
                                pc = 77
                                continue
                            }
                            -33 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 76
                                }
                                pc = next
                                continue
                            }
                            -32 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(20)
                                secondRegister = frame.intResult
                                pc = next
                                continue
                            }
                            -31 -> {
                                frame.intArgument = firstRegister
                                frame.step(15)
                                pc = next
                                continue
                            }
                            -30 -> {
                                pc = 111
                                continue
                            }
                            -29 -> {
                                pc = 63
                                continue
                            }
                            -28 -> {
                                pc = 57
                                continue
                            }
                            -27 -> {
                                pc = 67
                                continue
                            }
                            -26 -> {
                                frame.step(67)
                                if (frame.intResult == 0) {
                                    next = 54
                                }
                                pc = next
                                continue
                            }
                            -25 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                // The cast throws ClassCastException if the frame's object is not
                                // an AuthTokenModel, and a null object throws as well. The catch
                                // below then applies its pc ranges.
                                frame.intArgument = (frame.objectResult as AuthTokenModel).expiresIn
                                frame.step(15)
                                pc = next
                                continue
                            }
                            -24 -> {
                                pc = 87
                                continue
                            }
                            -23 -> {
                                pc = 48
                                continue
                            }
                            -22 -> {
                                pc = 46
                                continue
                            }
                            -21 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 45
                                }
                                pc = next
                                continue
                            }
                            -20 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                // Object values go through objectArgument and step(6), whereas Int
                                // values such as expiresIn go through intArgument and step(15).
                                frame.objectArgument = (frame.objectResult as AuthTokenModel).tokenType
                                frame.step(6)
                                pc = next
                                continue
                            }
                            -19 -> {
                                pc = 136
                                continue
                            }
                            -18 -> {
                                pc = 138
                                continue
                            }
                            -17 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 35
                                }
                                pc = next
                                continue
                            }
                            -16 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                frame.objectArgument = (frame.objectResult as AuthTokenModel).accessToken
                                frame.step(6)
                                pc = next
                                continue
                            }
                            -15 -> {
                                pc = 28
                                continue
                            }
                            -14 -> {
                                pc = 26
                                continue
                            }
                            -13 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 25
                                }
                                pc = next
                                continue
                            }
                            -12 -> {
                                frame.intArgument = 2
                                frame.step(4)
                                frame.step(5)
                                val first = frame.objectResult
                                frame.step(5)
                                // == on Any? checks for null and then calls equals, so this is 1
                                // when both values are null or when first.equals(second) is true,
                                // and 0 otherwise.
                                frame.intArgument = if (first == frame.objectResult) 1 else 0
                                frame.step(15)
                                pc = next
                                continue
                            }
                            -11 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                frame.objectArgument = (frame.objectResult as AuthTokenModel).scope
                                frame.step(6)
                                pc = next
                                continue
                            }
                            -10 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                // The safe cast type lets null through but throws for any other
                                // class, so a non-null object of another type fails here.
                                frame.objectArgument = frame.objectResult as AuthTokenModel?
                                frame.step(6)
                                pc = next
                                continue
                            }
                            -9 -> {
                                pc = 131
                                continue
                            }
                            -8 -> {
                                pc = 133
                                continue
                            }
                            -7 -> {
                                frame.step(29)
                                if (frame.intResult == 0) {
                                    next = 12
                                }
                                pc = next
                                continue
                            }
                            -6 -> {
                                frame.intArgument = 1
                                frame.step(4)
                                frame.step(5)
                                // A null object or an object of another class gives 0, and an
                                // AuthTokenModel gives 1.
                                frame.intArgument = if (frame.objectResult is AuthTokenModel) 1 else 0
                                frame.step(15)
                                pc = next
                                continue
                            }
                            -5 -> {
                                frame.step(56)
                                // The only normal exit from equals: step(56) supplies the flag,
                                // and any nonzero value means equal.
                                return frame.intResult != 0
                            }
                            -4 -> {
                            }
                            -3 -> {
                                pc = 99
                                continue
                            }
                            -2 -> {
                                frame.step(66)
                                if (frame.intResult == 0) {
                                    // A zero result jumps back to opcode 5; any other result runs
                                    // the next opcode.
                                    pc = 5
                                    continue
                                }
                                pc = next
                                continue
                            }
                            -1 -> {
                                pc = 59
                                continue
                            }
                            else -> {
                                pc = next
                                continue
                            }
                        }
                        // Reached only from -4 and from -58 when the popped value is not 1, and
                        // both resume at opcode 8.
                        pc = 8
                    } catch (thrown: Throwable) {
                        // A matching exception inside a guarded opcode range resumes at its handler
                        val handlerStart: Short = 368
                        // Each test below decodes the class name again with the 368 to 491 offsets
                        // and checks the throwable against it. The arms are tested top to bottom,
                        // so the first range containing pc wins.
                        val handlerEnd: Short = 491
                        pc = when {
                            Class.forName(arrayOfNulls<Any>(1).also {
                                decodeByteString((-KEY_BYTES[329]).toByte().toInt(), handlerStart.toInt(), handlerEnd.toInt(), it)
                            }[0] as String).isInstance(thrown) && pc >= 29 && pc < 30 -> 146
                            Class.forName(arrayOfNulls<Any>(1).also {
                                decodeByteString((-KEY_BYTES[329]).toByte().toInt(), handlerStart.toInt(), handlerEnd.toInt(), it)
                            }[0] as String).isInstance(thrown) && pc >= 31 && pc < 32 -> 146
                            Class.forName(arrayOfNulls<Any>(1).also {
                                decodeByteString((-KEY_BYTES[329]).toByte().toInt(), handlerStart.toInt(), handlerEnd.toInt(), it)
                            }[0] as String).isInstance(thrown) && pc >= 32 && pc < 36 -> 146
                            Class.forName(arrayOfNulls<Any>(1).also {
                                decodeByteString((-KEY_BYTES[329]).toByte().toInt(), handlerStart.toInt(), handlerEnd.toInt(), it)
                            }[0] as String).isInstance(thrown) && pc >= 99 && pc < 109 -> 146
                            Class.forName(arrayOfNulls<Any>(1).also {
                                decodeByteString((-KEY_BYTES[329]).toByte().toInt(), handlerStart.toInt(), handlerEnd.toInt(), it)
                            }[0] as String).isInstance(thrown) && pc >= 104 && pc < 109 -> 146
                            // In opcodes 124 to 129, any throwable, whatever its class, resumes at
                            // 122.
                            pc >= 124 && pc < 130 -> 122
                            else -> throw thrown
                        }
                        // The caught throwable goes to the frame and step(42) runs before the loop
                        // continues at the handler's pc. A throwable with no matching arm leaves
                        // the loop at the else branch.
                        frame.objectArgument = thrown
                        frame.step(42)
                    }
                }
            } while (false)
            // Reflective invoke wraps an exception thrown by the called method in an
            // InvocationTargetException whose cause is the original, so that cause is thrown when
            // present. Otherwise failure itself is thrown.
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
     * State shared by all AuthTokenModel instances and by every equals call.
     */

        /*
     * Two getters, component3 and component2, each build an int program at call time and run it
     * against a VirtualMachine bound to this model, returning the String the machine leaves behind.
     * Both follow the same order. decodeByteString fills one-slot holders with text taken from
     * encodedBytes. A reflectively found method splits the program text into parts, and a second
     * reflective pair turns each part into an Int opcode. A while loop then feeds the opcodes to
     * vm.execute and acts on the negative codes it returns. encodedBytes must be assigned before
     * either getter runs.
     */


    /**
     * Shared by every instance and by both getters: encodedBytes6 and seedValue are read here, and
     * lastResult is overwritten by any call.
     */
    

    /**
     * The annotation records the JSON key access_token; component2's -2 arm hands this field to
     * the machine as objectOperand.
     */

    /**
     * The annotation records the JSON key token_type; component3's -2 arm hands this field to the
     * machine as objectOperand.
     */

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
            val bytes = encodedBytes6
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
                    val table = encodedBytes6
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
            val bytes = encodedBytes6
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
                    val table = encodedBytes6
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
                        val errorTypeSeed = (-encodedBytes6[329]).toByte()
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

    companion object {
        private var rotatingStateA: Int = 0
        private var rotatingStateB: Int = 1

        // Encoded byte table and key state used by the class's decoder
        private val encodedBytes: ByteArray
        private val DECODE_ROUNDS: Int
        private var decodeCursor: Int
        private var decodeStep: Int
        private var keyCharA: Char
        private var keyCharB: Char
        private var keyCharC: Char
        private var valueKey: Char

        init {
            val bs = ByteArray(3483)
            System.arraycopy("".toByteArray(charset("ISO-8859-1")), 0, bs, 0, 3483)
            encodedBytes = bs
            DECODE_ROUNDS = 27
            decodeCursor = 0
            decodeStep = 1
            keyCharA = '\u06df'
            keyCharB = '\ubce1'
            keyCharC = '\u5387'
            valueKey = '\uab0e'
        }
    
        // decryptChars alternates between these two counters, each time adding a constant to one
        // and storing the result mod 128 in the other; the parity of a sum picks how a char pair
        // is loaded.
        private var decryptCounter = 0
        private var decryptCounterNext = 1
        // Only decodeBytes reads this table, starting at index offset + 5.
        private val encodedBytes2: ByteArray?
        private var defaultsCounter = 0
        // The default functions hand this counter back and forth with defaultsCounter, each
        // storing (other + constant) % 128.
        private var defaultsCounterNext = 0
        // These four chars feed the round arithmetic in decryptChars; the two round keys are XORed
        // with a fixed 64-bit constant and cut to a char before use.
        private var secondRoundKey: Char = '\u0000'
        private var secondMixKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private var firstMixKey: Char = '\u0000'

        private fun defaultScope(): String? {
            2 % 2
            return null
        }

        // Adds 67 to defaultsCounter. With defaultsCounter = 0, next is 67, which is odd, so
        // defaultsCounterNext becomes 67 and null is returned. With defaultsCounter = 1, next is
        // 68, which is even, so the call throws NullPointerException and the mask constructor
        // fails.
        private fun defaultAccessToken(): String? {
            val next = defaultsCounter + 67
            defaultsCounterNext = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun defaultTokenType(): String? {
            // Reads the counter that defaultAccessToken writes. For example, 67 + 109 = 176 gives
            // defaultsCounter = 48. The parity is computed but not used.
            val next = defaultsCounterNext + 109
            defaultsCounter = next % 128
            next % 2
            2 % 2
            return null
        }

        private fun defaultExpiresIn(): Int {
            val next = defaultsCounterNext + 31
            defaultsCounter = next % 128
            next % 2
            2 % 2
            return 0
        }

        // Decrypts a char-encoded string constant, one pair of chars at a time in 16 rounds.
        @JvmStatic
        private fun decryptChars(length: Int, encrypted: CharArray, out: Array<Any?>) {
            2 % 2
            val cursor = DecryptCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val pair = CharArray(2)
            val start = decryptCounter + 27
            decryptCounterNext = start % 128
            start % 2
            while (cursor.position < encrypted.size) {
                val next = decryptCounterNext + 75
                decryptCounter = next % 128
                // sum starts at 58224 and drops by 40503 after each round: 58224, 17721, -22782,
                // and so on, ending at -589824 after 16 rounds.
                var sum = 58224
                // On an odd counter sum both halves take the same char; on an even sum they take
                // two neighbouring chars.
                if (next % 2 != 0) {
                    pair[1] = encrypted[cursor.position]
                    pair[0] = encrypted[cursor.position]
                } else {
                    pair[0] = encrypted[cursor.position]
                    pair[1] = encrypted[cursor.position + 1]
                }
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Left half mix: (left + sum) XOR ((left shl 4) + key char). Together with
                    // left ushr 5, it goes to the fetched method, which returns the new right
                    // half.
                    val firstMixed = (left.code + sum) xor ((left.code shl 4)
                            + (firstRoundKey.code.toLong() xor 0xc2f5684bb63e5afbuL.toLong()).toInt().toChar().code)
                    val firstShifted = left.code ushr 5
                    val updatedRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstMixKey.code
                        args[2] = firstShifted
                        args[1] = firstMixed
                        args[0] = right.code
                        var method = MethodCache.find(541374476)
                        if (method == null) {
                            // getMode(0) is 0, so this is 34. getPackedPositionForGroup(0) is 0,
                            // so the sign term adds 0 and gives 5096.
                            val loaderOffset = View.MeasureSpec.getMode(0) + 34
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodCache.load(
                                loaderOffset,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5096,
                                Drawable.resolveOpacity(0, 0).toChar(),
                                -1359448054,
                                false,
                                "b",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; throwing the cause passes the target's own
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    // The right half must be stored before the second mix, because secondMixed is
                    // computed from updatedRight; swapping the two steps changes every result.
                    pair[1] = updatedRight
                    val currentLeft = pair[0]
                    val secondMixed = (updatedRight.code + sum) xor ((updatedRight.code shl 4)
                            + (secondRoundKey.code.toLong() xor 0xc2f5684bb63e5afbuL.toLong()).toInt().toChar().code)
                    val secondShifted = updatedRight.code ushr 5
                    val updatedLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondMixKey.code
                        args[2] = secondShifted
                        args[1] = secondMixed
                        args[0] = currentLeft.code
                        var method = MethodCache.find(541374476)
                        if (method == null) {
                            // getMinVolume() returns 0.0f, so the first argument is again 34, the
                            // same as the first half's call.
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = MethodCache.load(
                                34 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 5096,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                -1359448054,
                                false,
                                "b",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = updatedLeft
                    // sum changes only after both halves are updated, so both mixes in one round
                    // share the same sum.
                    sum -= 40503
                }
                decrypted[cursor.position] = pair[0]
                // Always writes position + 1, so encrypted is expected to hold an even number of
                // chars.
                decrypted[cursor.position + 1] = pair[1]
                try {
                    // The same cursor is passed as both arguments.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.find(-1759959319)
                    if (method == null) {
                        val loaderOffset = (ViewConfiguration.getTouchSlop() shr 8) + 19
                        val loaderIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 20995
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodCache.load(
                            loaderOffset,
                            loaderIndex,
                            (11153 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            430302959,
                            false,
                            "a",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decryptCounter + 23
                decryptCounterNext = step % 128
                step % 2
            }
            // Only the first length decrypted chars become the string, so any trailing chars are
            // dropped.
            out[0] = String(decrypted, 0, length)
        }

        // Decodes a byte-encoded string constant from the shared byte table.
        @JvmStatic
        private fun decodeBytes(start: Int, offset: Int, lengthBase: Int, out: Array<Any?>) {
            // index runs one step ahead of the table read, so the first subtraction reads
            // encodedBytes2[offset + 5].
            var index = offset + 4
            var value = start + 44
            val source = encodedBytes2
            // The output holds 510 - lengthBase bytes. With lengthBase = 508: bytes[0] = start +
            // 44, then value -= encodedBytes2[offset + 5] gives bytes[1], and position 1 equals
            // last, so the method returns.
            val bytes = ByteArray(510 - lengthBase)
            val last = 509 - lengthBase
            var position = -1
            if (source == null) {
                value = index + -last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the array length.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
            }
        }
    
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
    
        /**
         * Both setters read indices up to 3435, so the table must hold at least 3436 bytes or the
         * reads throw.
         */
        private val encodedBytes4: ByteArray
        /**
         * Both registers are shared across all instances and both setters, so calls on any model
         * read and overwrite the same two values.
         */
        private var primaryRegister = 0
        private var secondaryRegister = 0
        private var primaryKeyChar = '\u0000'
        private var secondaryKeyChar = '\u0000'
    
        /**
         * The source for every decodeByteString call. equals reads indexes 3, 18, 34, 51, 329 and
         * 3435, so the array must hold at least 3436 bytes or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private val KEY_BYTES: ByteArray
        /**
         * Written by opcodes -37 and -32 and read by -31 and -36. Equals calls running at the same
         * time use the same two registers.
         */
        private var firstRegister = 0
        private var secondRegister = 0
        private var firstChar = '\u0000'
        private var secondChar = '\u0000'
    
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
        private lateinit var encodedBytes6: ByteArray
        private var primaryChar: Char = '\u0000'
    }

    /*
     * Holds token details as plain values, each tagged with a snake_case key through its annotation;
     * every field has a default, so an instance can be created empty.
     */
}

/**
 * Every property is a mutable var; only expiresIn is non-null, and it holds 0 when built through
 * the mask constructor with bit 8 set.
 */

/**
 * The fields are private and have no accessors here; only the toString branches read them, by
 * casting helper.payload to this class.
 */

/**
 * Holds two nullable strings mapped to the JSON names in their JsonName annotations; both start
 * null.
 */

/**
 * The fields are private and are read only inside equals, where each handler casts
 * frame.objectResult back to AuthTokenModel before reading one of them.
 */

// Two accessors that read the token type and the access token through reflective lookups
// and a small interpreter loop. Members used here and declared elsewhere in this class:
// private fun decodeByteString(i: Int, i1: Int, i2: Int, os: Array<Any?>)
// private fun rethrow(thrown: Throwable): RuntimeException
