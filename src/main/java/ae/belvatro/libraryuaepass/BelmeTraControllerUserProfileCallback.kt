/*
 * Turns a loaded configuration into a profile request. configurationLoaded wraps this callback and
 * the loaded flag in a DuCoexistenceBridge, then builds an int array of instruction codes from
 * text that decode rebuilds out of encodedBytes. It runs those codes in a loop, where the result
 * of each bridge.execute picks a handler. One handler reads a controller, a request model and a
 * callback back from the bridge and calls getUserProfileByAccessToken. cachedValue and cachedFlag
 * are companion state shared by every instance and every call, and a result of -10 is the only
 * normal return.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.profile.model.BelmeTraProfileRequestByAccessTokenModel
import device.DuCoexistenceBridge

/**
 * Callback called after the configuration is loaded. Its work runs as instruction codes
 * on a [DuCoexistenceBridge], which passes [requestModel] and [callback] on to
 * [BelmeTraController.getUserProfileByAccessToken].
 */
class BelmeTraControllerUserProfileCallback internal constructor(
    private val requestModel: BelmeTraProfileRequestByAccessTokenModel,
    private val callback: BelmeTraProfileCallback
) : BelmeTraConfigurationCallback {

    override fun configurationLoaded(loaded: Boolean) {
        // The bridge gets this callback, and the loaded flag as 1 or 0; loaded is not used
        // anywhere else in this method.
        val bridge = DuCoexistenceBridge(this, if (loaded) 1 else 0)
        val targetIndexKey: Short = 251
        val data = encodedBytes
        val targetLengthKey = data[61].toShort()
        val targetOut = arrayOfNulls<Any>(1)
        // The value key here is 251 and 0x14d = 73, while the length key comes from encodedBytes.
        decode(targetIndexKey.toInt(), (targetIndexKey.toInt() and 0x14d).toByte(), targetLengthKey, targetOut)
        val targetText = targetOut[0] as String
        val typeIndexKey: Short = 48
        val argumentValueKey: Byte = 74
        val argumentOut = arrayOfNulls<Any>(1)
        // The length key is 74 or 0x81 = 203, so decode builds 204 - 203 = 1 byte.
        decode(typeIndexKey.toInt(), argumentValueKey, (argumentValueKey.toInt() or 0x81).toShort(), argumentOut)
        val argumentText = argumentOut[0] as String
        // failure is set only on the setup break paths. The dispatch loop leaves only by return or
        // throw, so the rethrow after the do-while runs only after such a break.
        var failure: Throwable
        // The do-while(false) runs once, so break@setup jumps straight to the rethrow of failure.
        setup@ do {
            // Turns the decoded text into the instruction codes run on the bridge
            val parts = try {
                val invokeArguments = arrayOf<Any?>(argumentText)
                val ownerValueKey = data[21]
                val ownerOut = arrayOfNulls<Any>(1)
                // This decode call and the one for parameterOut use the same three keys, so owner
                // and the single parameter type are the same class.
                decode(typeIndexKey.toInt(), ownerValueKey, (ownerValueKey.toInt() or 0xb0).toShort(), ownerOut)
                val owner = Class.forName(ownerOut[0] as String)
                val nameIndexKey = (data[250] + 1).toShort()
                val nameValueKey = data[38]
                val nameOut = arrayOfNulls<Any>(1)
                decode(nameIndexKey.toInt(), nameValueKey, (nameValueKey.toInt() or 0xc4).toShort(), nameOut)
                val methodName = nameOut[0] as String
                val parameterValueKey = data[21]
                val parameterOut = arrayOfNulls<Any>(1)
                decode(typeIndexKey.toInt(), parameterValueKey, (parameterValueKey.toInt() or 0xb0).toShort(), parameterOut)
                val parameterTypes = arrayOf<Class<*>>(Class.forName(parameterOut[0] as String))
                // Calls the looked-up instance method on targetText with argumentText and requires
                // an Array result. A reflection failure, or a result that is not an array, ends
                // setup through failure.
                owner.getMethod(methodName, *parameterTypes).invoke(targetText, *invokeArguments) as Array<*>
            } catch (t: Throwable) {
                // Method.invoke wraps a throw from the target method in InvocationTargetException,
                // which is why the final rethrow prefers the cause.
                failure = t
                break@setup
            }
            // There is one code per part, in the same order, so pc indexes parts one to one. With
            // an empty parts array, the first execute(code[0]) throws inside the dispatch try, and
            // the catch rethrows it because position 0 lies in no handled range.
            val code = IntArray(parts.size)
            var i = 0
            while (i < parts.size) {
                val part = parts[i]
                val value = try {
                    val staticArguments = arrayOf<Any?>(part)
                    val ownerIndexKey: Short = 29
                    val ownerValueKey = data[21]
                    val ownerLengthKey: Short = 187
                    val ownerOut = arrayOfNulls<Any>(1)
                    decode(ownerIndexKey.toInt(), ownerValueKey, ownerLengthKey, ownerOut)
                    val owner = Class.forName(ownerOut[0] as String)
                    val nameIndexKey = data[29].toShort()
                    val nameValueKey = data[61]
                    val nameOut = arrayOfNulls<Any>(1)
                    decode(nameIndexKey.toInt(), nameValueKey, (nameValueKey.toInt() or 0xc5).toShort(), nameOut)
                    val staticMethodName = nameOut[0] as String
                    val parameterValueKey = data[21]
                    val parameterOut = arrayOfNulls<Any>(1)
                    decode(typeIndexKey.toInt(), parameterValueKey, (parameterValueKey.toInt() or 0xb0).toShort(), parameterOut)
                    val parameterTypes = arrayOf<Class<*>>(Class.forName(parameterOut[0] as String))
                    // The static method gets a null receiver and the current part. Its result is
                    // turned into an Int next.
                    val converted = owner.getMethod(staticMethodName, *parameterTypes).invoke(null, *staticArguments)
                    val resultOwnerValueKey = data[21]
                    val resultOwnerOut = arrayOfNulls<Any>(1)
                    // The keys are the same as for owner, so resultOwner is the same class.
                    decode(ownerIndexKey.toInt(), resultOwnerValueKey, ownerLengthKey, resultOwnerOut)
                    val resultOwner = Class.forName(resultOwnerOut[0] as String)
                    val intMethodIndexKey = bioMetricIndex.toShort()
                    val intMethodValueKey = data[29]
                    val intMethodOut = arrayOfNulls<Any>(1)
                    decode(intMethodIndexKey.toInt(), intMethodValueKey, 196.toShort(), intMethodOut)
                    // The no-arg method named by the key bioMetricIndex is called on converted and
                    // cast to Int. A null or non-Int result throws and ends setup through failure.
                    resultOwner.getMethod(intMethodOut[0] as String).invoke(converted) as Int
                } catch (t: Throwable) {
                    failure = t
                    break@setup
                }
                code[i] = value
                i++
            }
            // Runs the instruction codes; each handled result sets the next position
            var pc = 0
            dispatch@ while (true) {
                // next defaults to pc + 1, and only the -21 handler changes it.
                var next = pc + 1
                try {
                    // Results that are not listed advance by one. Results that leave the when
                    // without a continue (-12, or -24 when its test fails) fall through to pc =
                    // 12.
                    when (bridge.execute(code[pc])) {
                        -27 -> {
                            pc = 57
                            continue@dispatch
                        }
                        -26 -> {
                            bridge.execute(23)
                            val result = bridge.intResult
                            // Jumps to 31 only when the intResult after code 23 is 51. Any other
                            // value goes to 5.
                            if (result != 17 && result == 51) {
                                pc = 31
                                continue@dispatch
                            }
                            pc = 5
                            continue@dispatch
                        }
                        -25 -> {
                            pc = 52
                            continue@dispatch
                        }
                        -24 -> {
                            bridge.execute(23)
                            val result = bridge.intResult
                            // Jumps to 20 only when the intResult after code 23 is 1. Otherwise
                            // control falls through to pc = 12.
                            if (result != 0 && result == 1) {
                                pc = 20
                                continue@dispatch
                            }
                        }
                        -23 -> {
                            pc = 1
                            continue@dispatch
                        }
                        -22 -> {
                            pc = 51
                            continue@dispatch
                        }
                        -21 -> {
                            bridge.execute(2)
                            // A zero result after code 2 makes the next position 50. Any other
                            // result keeps pc + 1.
                            if (bridge.intResult == 0) {
                                next = 50
                            }
                            pc = next
                            continue@dispatch
                        }
                        -20 -> {
                            bridge.intOperand = 1
                            bridge.execute(4)
                            bridge.execute(14)
                            // The stored value outlives this call because it lives in the
                            // companion object. The -13 handler hands it back to the bridge.
                            cachedValue = bridge.intResult
                            pc = next
                            continue@dispatch
                        }
                        -19 -> {
                            // cachedFlag starts at 1 until a -14 handler overwrites it.
                            bridge.intOperand = cachedFlag
                            bridge.execute(11)
                            pc = next
                            continue@dispatch
                        }
                        -18 -> {
                            bridge.execute(17)
                            // The thrown object goes to the catch below with pc unchanged, so the
                            // handler lookup uses the position of this code.
                            throw bridge.objectResult as Throwable
                        }
                        -17 -> {
                            pc = 58
                            continue@dispatch
                        }
                        -16 -> {
                            pc = 60
                            continue@dispatch
                        }
                        -15 -> {
                            bridge.execute(16)
                            if (bridge.intResult == 0) {
                                pc = 29
                                continue@dispatch
                            }
                            pc = next
                            continue@dispatch
                        }
                        -14 -> {
                            bridge.intOperand = 1
                            bridge.execute(4)
                            bridge.execute(14)
                            cachedFlag = bridge.intResult
                            pc = next
                            continue@dispatch
                        }
                        -13 -> {
                            bridge.intOperand = cachedValue
                            bridge.execute(11)
                            pc = next
                            continue@dispatch
                        }
                        -12 -> {
                        }
                        -11 -> {
                            pc = 41
                            continue@dispatch
                        }
                        -10 -> return
                        -9 -> {
                            pc = 17
                            continue@dispatch
                        }
                        -8 -> {
                            // The three code-5 reads yield, in order, the controller, the request
                            // model and the callback. A value of the wrong type at any read throws
                            // ClassCastException into the catch below.
                            bridge.intOperand = 3
                            bridge.execute(4)
                            bridge.execute(5)
                            val controller = bridge.objectResult as BelmeTraController
                            bridge.execute(5)
                            val model = bridge.objectResult as BelmeTraProfileRequestByAccessTokenModel
                            bridge.execute(5)
                            controller.getUserProfileByAccessToken(
                                model,
                                bridge.objectResult as BelmeTraProfileCallback
                            )
                            pc = next
                            continue@dispatch
                        }
                        -7 -> {
                            bridge.intOperand = 1
                            bridge.execute(4)
                            bridge.execute(5)
                            // Reads callback off the BelmeTraControllerUserProfileCallback yielded
                            // by code 5 and hands it back through objectOperand and code 3.
                            bridge.objectOperand = (bridge.objectResult as BelmeTraControllerUserProfileCallback).callback
                            bridge.execute(3)
                            pc = next
                            continue@dispatch
                        }
                        -6 -> {
                            bridge.intOperand = 1
                            bridge.execute(4)
                            bridge.execute(5)
                            // Same pattern as the -7 handler, but it hands over requestModel.
                            bridge.objectOperand = (bridge.objectResult as BelmeTraControllerUserProfileCallback).requestModel
                            bridge.execute(3)
                            pc = next
                            continue@dispatch
                        }
                        -5 -> {
                            // BelmeTraController is used as a value here, so it names an object or
                            // a companion object.
                            bridge.objectOperand = BelmeTraController
                            bridge.execute(3)
                            pc = next
                            continue@dispatch
                        }
                        -4 -> {
                            pc = 53
                            continue@dispatch
                        }
                        -3 -> {
                            pc = 55
                            continue@dispatch
                        }
                        -2 -> {
                            bridge.execute(2)
                            if (bridge.intResult == 0) {
                                pc = 4
                                continue@dispatch
                            }
                            pc = next
                            continue@dispatch
                        }
                        -1 -> {
                            pc = 13
                            continue@dispatch
                        }
                        else -> {
                            pc = next
                            continue@dispatch
                        }
                    }
                    // Reached only after -12 or a failed -24 test.
                    pc = 12
                } catch (t: Throwable) {
                    // Picks the handler position from the caught type and the position it was thrown at
                    val handlerIndexKey = data[61].toShort()
                    val handlerValueKey = data[21]
                    val handlerLengthKey: Short = 185
                    val typeOut = arrayOfNulls<Any>(1)
                    decode(handlerIndexKey.toInt(), handlerValueKey, handlerLengthKey, typeOut)
                    if (Class.forName(typeOut[0] as String).isInstance(t) && pc >= 20 && pc < 21) {
                        pc = 63
                    } else if (pc >= 37 && pc < 41) {
                        pc = 30
                    } else {
                        val wideTypeOut = arrayOfNulls<Any>(1)
                        decode(handlerIndexKey.toInt(), handlerValueKey, handlerLengthKey, wideTypeOut)
                        if (!Class.forName(wideTypeOut[0] as String).isInstance(t) || pc < 31 || pc >= 41) {
                            val narrowTypeOut = arrayOfNulls<Any>(1)
                            decode(handlerIndexKey.toInt(), handlerValueKey, handlerLengthKey, narrowTypeOut)
                            if (!Class.forName(narrowTypeOut[0] as String).isInstance(t) || pc < 33 || pc >= 34) {
                                val innerTypeOut = arrayOfNulls<Any>(1)
                                decode(handlerIndexKey.toInt(), handlerValueKey, handlerLengthKey, innerTypeOut)
                                if (!Class.forName(innerTypeOut[0] as String).isInstance(t) || pc < 35 || pc >= 41) {
                                    val lastTypeOut = arrayOfNulls<Any>(1)
                                    decode(handlerIndexKey.toInt(), handlerValueKey, handlerLengthKey, lastTypeOut)
                                    if (!Class.forName(lastTypeOut[0] as String).isInstance(t) || pc < 36 || pc >= 37) {
                                        throw t
                                    }
                                    pc = 63
                                } else {
                                    pc = 63
                                }
                            } else {
                                pc = 63
                            }
                        } else {
                            pc = 63
                        }
                    }
                    // Once a position is chosen, t goes to the bridge through objectOperand and
                    // code 28 before the loop resumes there.
                    bridge.objectOperand = t
                    bridge.execute(28)
                }
            }
        } while (false)
        // A setup failure with a cause, such as a wrapped throw from a reflected call, is rethrown
        // as that cause. Otherwise failure itself is thrown.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    companion object {
        /**
         * Source table for decode, also read directly for several keys. Nothing shown here
         * modifies it.
         */
        private val encodedBytes = byteArrayOf(41, -78, 52, -27, -2, 7, -3, 7, 1, -3, 8, 1, -4, 9, 1, -5,
            10, 1, -6, 11, -8, 12, 1, -7, 12, -8, 12, 1, -8, 13, 1, -9, 14, 1, -10, 15, 1, -2, 3, 6, -9, 13, -9, 13,
            -10, 14, 1, -2, 2, 7, -11, 15, -3, 3, 6, 1, -2, 1, 8, 1, -2, 0, 9, -3, 1, 8, -3, 0, 9, -3, -2, 11, 1, -2,
            -1, 10, -9, 13, -3, -2, 11, 1, -2, -2, 11, 1, -2, -3, 12, 1, -2, -4, 13, 1, -2, -5, 14, 1, -6, 11, -8, 12,
            1, -7, 12, -8, 12, 1, -8, 13, 1, -9, 14, -3, -5, 14, -3, -6, 15, -3, 3, 6, 1, -10, 15, 1, -2, -6, 15, -4, 4,
            6, -4, 3, 7, -3, 0, 9, -3, -2, 11, 1, -3, 4, 6, -4, 2, 8, 1, -3, 3, 7, 1, -3, 2, 8, 1, -3, 1, 9, 1, -3, 1,
            9, 1, -3, 0, 10, -4, 0, 10, 1, -3, -1, 11, -4, -1, 11, 1, -3, -1, 11, 1, -3, -2, 12, -4, -2, 12, 1, -3, -3,
            13, -4, -3, 13, 1, -3, -3, 13, 1, -2, -5, 14, 1, -2, -5, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4,
            11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13, -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23, -9, -7, 18,
            24, -21, -3, -4, 32, -9, -9, -7, 18, 11, -19, 23, 53, -60, 13, -11, 9, 59, -21, -49, 23, 0, -9, -2, 13, -4,
            3)
        /**
         * Used only as the index key when decoding the name of the int-returning method.
         */
        private val bioMetricIndex = 7
        private var cachedValue: Int = 0
        /**
         * Both fields are companion state, so values written by one call are seen by later calls
         * on any instance.
         */
        private var cachedFlag: Int = 1

        // Decodes a string from encodedBytes; the keys select the start index, the first value and the length
        private fun decode(indexKey: Int, valueKey: Byte, lengthKey: Short, out: Array<Any?>) {
            val data = encodedBytes
            // For example, lengthKey 187 gives 204 - 187 = 17 bytes. A lengthKey of 204 gives an
            // empty array and the first write throws, and anything above 204 throws
            // NegativeArraySizeException.
            val length = 204 - lengthKey
            var value = 118 - valueKey
            // index is incremented before each read, so for indexKey 29 it starts at 225 and the
            // second byte reads encodedBytes[226]. An index past the end of the table throws.
            var index = 254 - indexKey
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                position = 0
                value = value + -index + 2
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == length) {
                    // Each byte maps to the char of the same unsigned value
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each byte is the previous value minus the next table entry plus 2, kept as an
                // Int and truncated by toByte when it is stored.
                value = value + -data[index] + 2
            }
        }
    }

}
