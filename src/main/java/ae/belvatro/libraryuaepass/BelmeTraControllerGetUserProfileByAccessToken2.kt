/*
 * Receives the outcome of a profile request made with an access token and reports it to a
 * BelmeTraProfileCallback. Both onResponse and onFailure build a ProfileResponseRunner around this
 * controller and the response or error. Each then decodes an instruction array from strings packed
 * in ENCODED and loops: the runner's step result for the current instruction picks a branch. A
 * branch either moves the program counter or fetches a value, such as the callback, the body, the
 * request model, its state or the error message, and passes it back through the runner. The
 * success path ends by calling getProfile through its default-arguments helper with a mask, while
 * the failure path calls getProfile directly with three values. savedRegister and resumeState live
 * in the companion object, so every instance and both paths share them.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.profile.model.ProfileModel
import ae.belvatro.libraryuaepass.business.profile.model.BelmeTraProfileRequestByAccessTokenModel
import ae.belvatro.libraryuaepass.network.model.SDGResponse
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback
import ae.belvatro.libraryuaepass.network.model.SDGResponseError
import device.ProfileResponseRunner
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Intrinsics

/**
 * Holds the callback to notify and the request model whose state is forwarded. Branches reach both
 * by casting runner.value back to this class, so the runner must have been given this instance.
 */
class BelmeTraControllerGetUserProfileByAccessToken internal constructor(
    internal val callback: BelmeTraProfileCallback, internal val requestModel: BelmeTraProfileRequestByAccessTokenModel
) : SDGResponseCallback<ProfileModel> {

    /**
     * Runs the decoded program until a branch returns. pc indexes program and is the only control
     * state kept here, while the runner keeps operand values, result and opcode between steps.
     */
    override fun onResponse(response: SDGResponse<ProfileModel>) {
        val runner = ProfileResponseRunner(this, response)
        // One byte of ENCODED serves as length key, offset key and, ORed with 0x49, as seed.
        // Changing that byte changes which string is decoded and so the whole instruction array.
        val key = ENCODED[69].toShort()
        val program = decodeProgram(decodeString(key, key, (key.toInt() or 0x49).toByte()))
        var pc = 0
        while (true) {
            // next is computed before dispatch so that branches which neither set pc nor continue
            // fall through to the following instruction. Branch -15 overrides it to 32 when the
            // opcode is 0.
            var next = pc + 1
            val op = runner.step(program[pc])
            // pc is overwritten with 16 before the branch runs. A branch that continues without
            // assigning pc, as -1 does, resumes at 16. Every other branch either assigns pc itself
            // or reaches pc = next at the bottom.
            pc = 16
            when (op) {
                -1 -> continue
                -2 -> {
                    runner.result = ""
                    runner.step(1)
                }
                -3 -> {
                    // runner.state is set to the number of operands the branch goes on to read. It
                    // is two here, one in the single-value branches, and six for the call in -9:
                    // five values plus the mask.
                    runner.state = 2
                    runner.step(3)
                    runner.step(4)
                    val checked: Any? = runner.value
                    runner.step(4)
                    // checkNotNullParameter throws a NullPointerException when checked is null,
                    // naming the parameter with the second operand. Otherwise the loop simply
                    // moves on.
                    Intrinsics.checkNotNullParameter(checked, runner.value as String?)
                }
                -4 -> {
                    runner.state = 1
                    runner.step(3)
                    runner.step(4)
                    // Branches -4 to -8 share one shape: one operand is read, a member of it
                    // becomes runner.result, and step(1) hands that result on. Here the operand
                    // must be this controller, or the cast fails with ClassCastException.
                    runner.result = (runner.value as BelmeTraControllerGetUserProfileByAccessToken).callback
                    runner.step(1)
                }
                -5 -> {
                    runner.state = 1
                    runner.step(3)
                    runner.step(4)
                    // The operand must be an SDGResponse, and its body becomes the result passed
                    // on by step(1).
                    runner.result = (runner.value as SDGResponse<*>).body()
                    runner.step(1)
                }
                -6 -> {
                    runner.state = 1
                    runner.step(3)
                    runner.step(4)
                    // The cast accepts null, so an absent profile travels on as a null result
                    // instead of failing.
                    runner.result = runner.value as ProfileModel?
                    runner.step(1)
                }
                -7 -> {
                    runner.state = 1
                    runner.step(3)
                    runner.step(4)
                    runner.result =
                        (runner.value as BelmeTraControllerGetUserProfileByAccessToken).requestModel
                    runner.step(1)
                }
                -8 -> {
                    runner.state = 1
                    runner.step(3)
                    runner.step(4)
                    // Reads the state field of the request model so that it can be passed to the
                    // callback together with the profile.
                    runner.result =
                        (runner.value as BelmeTraProfileRequestByAccessTokenModel).state
                    runner.step(1)
                }
                -9 -> {
                    runner.state = 6
                    runner.step(3)
                    runner.step(4)
                    // Operands arrive in the order callback, profile, then two strings. After
                    // step(13) the opcode is taken as the default-arguments mask, and a last
                    // step(4) supplies the marker object.
                    val profileCallback = runner.value as BelmeTraProfileCallback?
                    runner.step(4)
                    val model = runner.value as ProfileModel?
                    runner.step(4)
                    val firstText = runner.value as String?
                    runner.step(4)
                    val secondText = runner.value as String?
                    runner.step(13)

                    val mask = runner.opcode
                    runner.step(4)
                    getProfileWithDefaults(profileCallback, model, firstText, secondText, mask, runner.value)
                }
                -10 -> {
                    pc = 21
                    continue
                }
                -11 -> {
                    pc = 23
                    continue
                }
                -12 -> return
                -13 -> {
                    // The state comes from the shared resumeState, so a value left there by an
                    // earlier run or another instance affects this one.
                    runner.state = resumeState
                    runner.step(10)
                }
                -14 -> {
                    runner.state = 1
                    runner.step(3)
                    runner.step(13)

                    // The opcode is kept in the companion object, where it outlives this call and
                    // is visible to onFailure and to every other controller.
                    savedRegister = runner.opcode
                }
                -15 -> {
                    runner.step(16)
                    // Only an opcode of 0 skips ahead to 32. Any other value continues at the next
                    // instruction.
                    if (runner.opcode == 0) {
                        next = 32
                    }
                }
                -16 -> {
                    pc = 51
                    continue
                }
                -17 -> {
                    pc = 49
                    continue
                }
                -18 -> {
                    runner.step(20)
                    val flag = runner.opcode
                    // Only a flag of 20 jumps to 33. Every other value restarts the program at
                    // instruction 1.
                    if (flag != 3 && flag == 20) {
                        pc = 33
                        continue
                    }
                    pc = 1
                    continue
                }
                -19 -> {
                    pc = 48
                    continue
                }
                else -> {}
            }
            // Reached by every branch that did not continue, including unknown opcodes in else,
            // which simply advance.
            pc = next
        }
    }

    /**
     * Mirrors onResponse with the error in place of the response. Its branches take the error
     * message instead of the body, branch -17 throws the value read by step(17), and a catch can
     * send exceptions back into the program.
     */
    override fun onFailure(error: SDGResponseError) {
        val runner = ProfileResponseRunner(this, error)
        val program = decodeProgram(decodeString(ENCODED[7].toShort(), 213, 73))
        var pc = 0
        while (true) {
            // pc is only replaced by next after the when completes, so inside catch pc still names
            // the failing instruction. The range checks below rely on this.
            val next = pc + 1
            try {
                when (runner.step(program[pc])) {
                    -1 -> {
                        pc = 14
                        continue
                    }
                    -2 -> {
                        runner.result = ""
                        runner.step(1)
                    }
                    -3 -> {
                        runner.state = 2
                        runner.step(3)
                        runner.step(4)
                        val checked: Any? = runner.value
                        runner.step(4)
                        Intrinsics.checkNotNullParameter(checked, runner.value as String?)
                    }
                    -4 -> {
                        runner.state = 1
                        runner.step(3)
                        runner.step(4)
                        runner.result = (runner.value as BelmeTraControllerGetUserProfileByAccessToken).callback
                        runner.step(1)
                    }
                    -5 -> {
                        runner.state = 1
                        runner.step(3)
                        runner.step(4)
                        runner.result =
                            (runner.value as BelmeTraControllerGetUserProfileByAccessToken).requestModel
                        runner.step(1)
                    }
                    -6 -> {
                        runner.state = 1
                        runner.step(3)
                        runner.step(4)
                        runner.result =
                            (runner.value as BelmeTraProfileRequestByAccessTokenModel).state
                        runner.step(1)
                    }
                    -7 -> {
                        runner.state = 1
                        runner.step(3)
                        runner.step(4)
                        runner.result = (runner.value as SDGResponseError).errorMessage
                        runner.step(1)
                    }
                    -8 -> {
                        runner.state = 4
                        runner.step(3)
                        runner.step(4)
                        val profileCallback = runner.value as BelmeTraProfileCallback?
                        runner.step(4)
                        val model = runner.value as ProfileModel?
                        runner.step(4)
                        val firstText = runner.value as String?
                        runner.step(4)
                        // Calls getProfile directly with three values. The !! throws a
                        // NullPointerException if the callback operand is null, and that exception
                        // then goes through the catch below like any other.
                        profileCallback!!.getProfile(model, firstText, runner.value as String?)
                    }
                    -9 -> {
                        pc = 17
                        continue
                    }
                    -10 -> {
                        pc = 19
                        continue
                    }
                    -11 -> return
                    -12 -> {
                        runner.state = resumeState
                        runner.step(10)
                    }
                    -13 -> {
                        runner.state = 1
                        runner.step(3)
                        runner.step(13)

                        savedRegister = runner.opcode
                    }
                    -14 -> {
                        runner.step(16)
                        if (runner.opcode == 0) {
                            // Unlike onResponse, an opcode of 0 jumps straight to 27 here. Any
                            // other value falls through to the next instruction.
                            pc = 27
                            continue
                        }
                    }
                    -15 -> {
                        pc = 45
                        continue
                    }
                    -16 -> {
                        pc = 43
                        continue
                    }
                    -17 -> {
                        runner.step(17)
                        // Throws the operand read by step(17). The cast fails with
                        // ClassCastException if it is not a Throwable, and either exception enters
                        // the catch with pc still at this instruction.
                        throw runner.value as Throwable
                    }
                    -18 -> {
                        runner.step(20)
                        // Any non-zero opcode jumps to 29, and zero restarts the program at
                        // instruction 1.
                        if (runner.opcode != 0) {
                            pc = 29
                            continue
                        }
                        pc = 1
                        continue
                    }
                    -19 -> {
                        pc = 42
                        continue
                    }
                    else -> {}
                }
                pc = next
            } catch (e: Throwable) {
                // Hand the exception to the program's handler when it was raised inside a guarded range
                if (Class.forName(decodeString(137, ENCODED[189].toShort(), ENCODED[20])).isInstance(e) && pc >= 19 && pc < 20) {
                    // Instructions 19 and 23 to 27 share the handler at 47. For example, an
                    // exception of the decoded class raised at instruction 24 resumes there, while
                    // the same exception at instruction 30 is not caught by these ranges.
                    pc = 47
                } else if (Class.forName(decodeString(137, ENCODED[189].toShort(), ENCODED[20])).isInstance(e) && pc >= 23 && pc < 28) {
                    pc = 47
                } else {
                    // An exception of any class is caught at instructions 40 and 41 and resumes at
                    // 28. Anywhere else it propagates to the caller of onFailure.
                    if (pc < 40 || pc >= 42) {
                        throw e
                    }
                    pc = 28
                }
                // The exception becomes the result, and step(23) passes it in before the loop
                // continues at the handler.
                runner.result = e
                runner.step(23)
            }
        }
    }

    // Splits the encoded program and converts every part into an instruction
    private fun decodeProgram(encoded: String): IntArray {
        // A lengthKey of 155 makes decodeString produce a single character without reading any
        // delta.
        val separator = decodeString(155, 66, (-ENCODED[2]).toByte())
        val parts: Array<*>
        try {
            // The class, method name and parameter type are resolved by decoded names, and the
            // method is invoked on encoded with the separator. Its return value must be an array,
            // or the cast fails.
            val ownerClass = Class.forName(decodeString(140, 66, ENCODED[20]))
            val splitName = decodeString(151, 51, ENCODED[46])
            val parameterType = Class.forName(decodeString(140, 66, ENCODED[20]))
            parts = ownerClass.getMethod(splitName, parameterType).invoke(encoded, separator) as Array<*>
        } catch (e: Throwable) {
            // Reflection wraps errors in InvocationTargetException. Rethrowing the cause, when
            // there is one, lets the underlying error reach the caller unwrapped.
            throw e.cause ?: e
        }
        // The array holds one instruction per part, so the program counter in both callers must
        // stay below parts.size.
        val program = IntArray(parts.size)
        for (index in parts.indices) {
            try {
                val conversionClass = Class.forName(decodeString(139, 47, ENCODED[20]))
                val conversionName = decodeString(149, (-ENCODED[161]).toShort(), ENCODED[69])
                val parameterType = Class.forName(decodeString(140, 66, ENCODED[20]))
                // Each part goes through a static method, invoked with a null receiver, and then a
                // no-argument method on its result, which must yield an Int. A part that cannot be
                // converted ends decoding with the unwrapped error.
                val converted = conversionClass.getMethod(conversionName, parameterType).invoke(null, parts[index])
                val valueClass = Class.forName(decodeString(139, 47, ENCODED[20]))
                val valueName = decodeString(148, (-ENCODED[179]).toShort(), ENCODED[33])
                program[index] = valueClass.getMethod(valueName).invoke(converted) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return program
    }

    // Calls getProfile through its default-arguments bridge with the given mask
    private fun getProfileWithDefaults(
        profileCallback: BelmeTraProfileCallback?,
        model: ProfileModel?,
        firstText: String?,
        secondText: String?,
        mask: Int,
        marker: Any?
    ) {
        // Resolves the static getProfile$default helper of BelmeTraProfileCallback, which takes the
        // receiver first, then the three arguments, then the mask and marker. Each set bit in the
        // mask lets the matching argument fall back to its declared default, counting model as bit
        // 0, so a mask of 4 replaces only secondText. Lookup throws ClassNotFoundException or
        // NoSuchMethodException if no such helper exists.
        val bridge = Class.forName(BelmeTraProfileCallback::class.java.name + "\$DefaultImpls").getMethod(
            "getProfile\$default",
            BelmeTraProfileCallback::class.java,
            ProfileModel::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Any::class.java
        )
        try {
            bridge.invoke(null, profileCallback, model, firstText, secondText, mask, marker)
        } catch (e: InvocationTargetException) {
            // Unwrapping targetException lets errors thrown by getProfile reach onResponse as they
            // were thrown, not wrapped.
            throw e.targetException
        }
    }

    private companion object {
        /**
         * Serves as a shared byte table. Single entries are read directly as keys and seeds, and
         * runs of it are read by decodeString as deltas starting at 217 minus offsetKey.
         */
        val ENCODED = byteArrayOf(
            32, -56, -74, 95, -2, 7, -4, 8, 1, -3, 8, 1, -4, 9, -7, 11,
            1, -5, 10, -8, 12, -7, 11, 1, -6, 11, 1, -7, 12, -4, 8, 1, -8, 13, 1, -9, 14, 1, -10, 15, -9, 13, -10, 14,
            1, -2, 3, 6, -11, 15, 1, -2, 2, 7, 1, -2, 1, 8, -3, 2, 7, -3, 1, 8, -3, -1, 10, 1, -2, 0, 9, -3, -2, 11, 1,
            -2, -1, 10, 1, -2, -2, 11, 1, -2, -3, 12, 1, -2, -4, 13, -4, 8, 1, -3, 8, 1, -4, 9, -7, 11, 1, -5, 10, -3,
            -5, 14, 1, -6, 11, 1, -7, 12, -4, 8, 1, -8, 13, 1, -9, 14, -3, -6, 15, 1, -10, 15, 1, -2, -5, 14, -4, 3, 7,
            1, -2, -6, 15, -4, 2, 8, 1, -2, -6, 15, 1, -2, -4, 13, 1, -2, -4, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35,
            -31, 4, 11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13, -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23, -9,
            -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18, 11, -19, 23, 53, -60, 13, -11, 9, 59, -21, -49, 23, 0, -9, -2,
            13, -4, 3, -2, 7, -4, 8, 1, -3, 8, 1, -4, 9, -7, 11, 1, -5, 10, -4, 8, 1, -6, 11, 1, -7, 12, -7, 11, 1, -8,
            13, 1, -9, 14, -4, 0, 10, -8, 12, 1, -10, 15, 1, -2, 3, 6, -9, 13, -9, 13, -3, -1, 10, -4, -1, 11, 1, -2, 2,
            7, -11, 15, 1, -2, 1, 8, 1, -2, 0, 9, -4, -2, 12, -3, 1, 8, -3, -1, 10, 1, -2, -1, 10, -9, 13, -3, -1, 10,
            1, -2, -2, 11, 1, -2, -3, 12, 1, -2, -4, 13, -4, 8, 1, -3, 8, 1, -4, 9, -7, 11, 1, -5, 10, -4, 8, 1, -6, 11,
            1, -7, 12, -7, 11, 1, -8, 13, 1, -9, 14, -4, -3, 13, -8, 12, 1, -10, 15, 1, -2, 3, 6, 1, -2, -5, 14, -4, -4,
            14, 1, -2, -6, 15, -4, -5, 15, 1, -2, -6
        )
        const val RESERVED = 108
        /**
         * Both variables belong to the companion object, so one value is shared by all controllers
         * and both callback paths.
         */
        var savedRegister = 0
        var resumeState = 1

        // Decodes one of the strings packed into ENCODED as running differences
        fun decodeString(lengthKey: Short, offsetKey: Short, seed: Byte): String {
            // For example, decodeString(140, 66, s) makes a 16-byte output, starts at 118 - s, and
            // applies the deltas ENCODED[151] through ENCODED[165], one per later byte. A
            // lengthKey above 155 gives a negative size and throws NegativeArraySizeException, and
            // offsetKey must keep every delta read inside ENCODED.
            var index = 217 - offsetKey
            var value = 118 - seed
            val data = ENCODED
            val out = ByteArray(156 - lengthKey)
            val last = 155 - lengthKey
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    break
                }
                // Each later byte is the previous value minus the next delta plus 2, so a value of
                // 50 and a delta of -19 give 71. The value stays an Int and is only truncated when
                // stored.
                position++
                val delta = data[index]
                index++
                value = value - delta + 2
            }
            // Each byte is read as unsigned, 0 to 255, and mapped to the char with that code, so
            // no charset is involved.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
