/*
 * Computes a ConfigurationHandler.ServerType by running a small integer program through an
 * Interpreter. getServerType first builds strings with decodeString and uses reflection to split a
 * decoded source string into elements, converting each element into an int to form the program
 * array. It then steps a program counter over that array. Each opcode is passed to the
 * interpreter, and the code that call returns selects a jump, a conditional branch, a move between
 * the interpreter and the companion registers, or a reflective field read or method call located
 * through MemberResolver. The loop ends only when code -26 returns the interpreter's object
 * result.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.configuration.ConfigurationHandler
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.Interpreter
import runtime.MemberResolver
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Instances hold no state of their own; all of them share the companion fields, so every call to
 * getServerType reads and writes the same registers.
 */
class Constants {

    /**
     * Resolves the configured server type through reflection and a small
     * interpreter that runs a decoded opcode program.
     */
    fun getServerType(): ConfigurationHandler.ServerType? {
        // Each call constructs its own Interpreter from this instance, while the companion
        // registers persist between calls.
        val machine = Interpreter(this)
        // Every decodeString call follows the same pattern: a one-element array goes in, and slot
        // 0 is read afterwards as a nullable String.
        val sourceOut = arrayOfNulls<Any>(1)
        decodeString(3603, 500.toShort(), 73, sourceOut)
        val source = sourceOut[0] as String?
        val keyStart: Short = 1000
        // The 0x14b mask keeps only bits 0, 1, 3, 6 and 8 of decodeSeed, and toByte drops bit 8,
        // so the value passed on lies in 0..75.
        val seedByte = (decodeSeed and 0x14b).toByte()
        val argumentOut = arrayOfNulls<Any>(1)
        // With keyStart at 1000, the second argument is 1001.
        decodeString(keyStart.toInt(), (keyStart + 1).toShort(), seedByte.toInt(), argumentOut)
        val argument = argumentOut[0] as String?
        val classKey: Short = 986

        // Splits the decoded source into its encoded opcode elements.
        @Suppress("UNCHECKED_CAST")
        val elements = try {
            // ownerClass and paramType are decoded with identical arguments (1000, 986,
            // encodedBytes[1123]), so the looked-up method takes one parameter of its own
            // declaring class.
            val ownerOut = arrayOfNulls<Any>(1)
            decodeString(keyStart.toInt(), classKey, encodedBytes[1123].toInt(), ownerOut)
            val ownerClass = Class.forName(ownerOut[0] as String?)
            val methodKey: Short = 1015
            val methodOut = arrayOfNulls<Any>(1)
            // 1015 and 0xfed is 997, so the method name is decoded from the arguments 1015 and
            // 997.
            decodeString(methodKey.toInt(), (methodKey.toInt() and 0xfed).toShort(), encodedBytes[50].toInt(), methodOut)
            val methodName = methodOut[0] as String?
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(keyStart.toInt(), classKey, encodedBytes[1123].toInt(), paramOut)
            val paramType = Class.forName(paramOut[0] as String?)
            // The method runs on the decoded source with the decoded argument. Its result must be
            // an array, or the cast throws ClassCastException.
            ownerClass.getMethod(methodName, paramType).invoke(source, argument) as Array<Any?>
        } catch (t: Throwable) {
            // Reflection wraps a target's exception in InvocationTargetException, so rethrowing
            // the cause surfaces the original. An exception with no cause is rethrown as is.
            throw t.cause ?: t
        }

        // Converts each element into its integer opcode.
        val program = IntArray(elements.size)
        // One opcode is produced per element, in order, so an empty element array yields an empty
        // program.
        for (index in elements.indices) {
            val element = elements[index]
            // Every class and method lookup is repeated for each element, and nothing is reused
            // from the previous iteration.
            val opcode = try {
                val converterKey: Short = 1019
                // 1019 and 0xfdd is 985. converterClass and valueClass are decoded with identical
                // arguments, so the int is read back through the same class that produced the
                // converted value.
                val converterLength = (converterKey.toInt() and 0xfdd).toShort()
                val converterOut = arrayOfNulls<Any>(1)
                decodeString(converterKey.toInt(), converterLength, encodedBytes[1123].toInt(), converterOut)
                val converterClass = Class.forName(converterOut[0] as String?)
                val parseOut = arrayOfNulls<Any>(1)
                decodeString(1035, 995.toShort(), encodedBytes[5].toInt(), parseOut)
                val parseName = parseOut[0] as String?
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(keyStart.toInt(), classKey, encodedBytes[1123].toInt(), paramOut)
                val paramType = Class.forName(paramOut[0] as String?)
                // The parse method is called statically, with a null receiver and the element as
                // its only argument.
                val converted = converterClass.getMethod(parseName, paramType).invoke(null, element)
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey.toInt(), converterLength, encodedBytes[1123].toInt(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val valueOut = arrayOfNulls<Any>(1)
                decodeString(1041, 994.toShort(), encodedBytes[0].toInt(), valueOut)
                // A no-argument method on the converted object supplies the opcode. A non-Int
                // result throws ClassCastException, which the catch rethrows unchanged.
                valueClass.getMethod(valueOut[0] as String?).invoke(converted) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            program[index] = opcode
        }

        // The loop exits only through the return in case -26 or a thrown exception. A pc at or
        // beyond program.size throws ArrayIndexOutOfBoundsException when program[pc] is read.
        var pc = 0
        while (true) {
            // next defaults to the following slot. Branch cases overwrite next, while jump cases
            // assign pc and continue, which skips the assignment at the bottom.
            var next = pc + 1
            // The case is chosen by the Int the interpreter returns for the opcode, not by the
            // opcode itself. Codes outside -43..-1 reach the empty else and advance by one.
            when (machine.lambdashowAlertDialogDu0(program[pc])) {
                -43 -> {
                    // This is an unconditional jump to an absolute index in program; every case
                    // that only sets pc and continues works the same way.
                    pc = 130
                    continue
                }
                -42 -> {
                    machine.lambdashowAlertDialogDu0(68)
                    // After call 68, a nonzero result field leads to 36 and zero leads to 74.
                    next = if (machine.lambdashowAlertDialogDu0 != 0) 36 else 74
                }
                -41 -> {
                    pc = 125
                    continue
                }
                -40 -> {
                    machine.lambdashowAlertDialogDu0(68)
                    val result = machine.lambdashowAlertDialogDu0
                    // result == 88 already implies result != 32, so only 88 picks 22; for example,
                    // 32 and 50 both go to 86.
                    next = if (result != 32 && result == 88) 22 else 86
                }
                -39 -> {
                    pc = 120
                    continue
                }
                -38 -> {
                    machine.lambdashowAlertDialogDu0(68)
                    val result = machine.lambdashowAlertDialogDu0
                    // Likewise, only a result of 84 picks 64, and every other value, including 41,
                    // goes to 96.
                    next = if (result != 41 && result == 84) 64 else 96
                }
                -37 -> {
                    pc = 47
                    continue
                }
                -36 -> {
                    pc = 105
                    continue
                }
                -35 -> {
                    machine.lambdashowAlertDialogDu0(64)
                    // next becomes 104 only when the result after call 64 is zero, and otherwise
                    // stays pc + 1. Case -30 has the same shape, with call 18 and target 85.
                    if (machine.lambdashowAlertDialogDu0 == 0) {
                        next = 104
                    }
                }
                -34 -> {
                    // Cases -34 and -29 run the same sequence (value 1, then calls 3 and 15) and
                    // differ only in which register receives the result.
                    machine.showAlertDialogDu = 1
                    machine.lambdashowAlertDialogDu0(3)
                    machine.lambdashowAlertDialogDu0(15)
                    secondaryRegister = machine.lambdashowAlertDialogDu0
                }
                -33 -> {
                    // -33 hands back the value -29 stored, and -28 the value -34 stored. A
                    // register that has never been written still holds 0.
                    machine.showAlertDialogDu = primaryRegister
                    machine.lambdashowAlertDialogDu0(17)
                }
                -32 -> {
                    pc = 126
                    continue
                }
                -31 -> {
                    pc = 128
                    continue
                }
                -30 -> {
                    machine.lambdashowAlertDialogDu0(18)
                    if (machine.lambdashowAlertDialogDu0 == 0) {
                        next = 85
                    }
                }
                -29 -> {
                    machine.showAlertDialogDu = 1
                    machine.lambdashowAlertDialogDu0(3)
                    machine.lambdashowAlertDialogDu0(15)
                    primaryRegister = machine.lambdashowAlertDialogDu0
                }
                -28 -> {
                    machine.showAlertDialogDu = secondaryRegister
                    machine.lambdashowAlertDialogDu0(17)
                }
                -27 -> {
                    pc = 1
                    continue
                }
                -26 -> {
                    machine.lambdashowAlertDialogDu0(57)
                    // This is the only normal exit. A null objectResult is returned as null, and
                    // any object that is not a ServerType throws ClassCastException.
                    return machine.objectResult as ConfigurationHandler.ServerType?
                }
                -25 -> {
                    // serverType is lateinit, so reaching this case before it is assigned throws
                    // UninitializedPropertyAccessException.
                    machine.objectArgument = serverType
                    machine.lambdashowAlertDialogDu0(2)
                }
                -24 -> {
                    pc = 64
                    continue
                }
                -23 -> {
                    // After setting 5 and calling 3, the values are read in a fixed order: target,
                    // Int, Long, List and String. Reordering these calls changes which value lands
                    // in which argument of the invoke below.
                    machine.showAlertDialogDu = 5
                    machine.lambdashowAlertDialogDu0(3)
                    machine.lambdashowAlertDialogDu0(4)
                    val target = machine.objectResult
                    machine.lambdashowAlertDialogDu0(15)
                    val intArgument = machine.lambdashowAlertDialogDu0
                    machine.lambdashowAlertDialogDu0(55)
                    val longArgument = machine.longResult
                    machine.lambdashowAlertDialogDu0(4)
                    val listArgument = machine.objectResult as List<*>?
                    machine.lambdashowAlertDialogDu0(4)
                    val stringArgument = machine.objectResult as String?
                    try {
                        // The method is first looked up by integer. Only when that returns null is
                        // it resolved through the longer overload, which takes a name and
                        // parameter types. Cases -21, -18, -4, -3 and -2 use the same two-step
                        // lookup.
                        var method: Any? = MemberResolver.showAlertDialogDu(1275014432)
                        if (method == null) {
                            // View.combineMeasuredStates(0, 0), Color.green(0) and Color.argb(0,
                            // 0, 0, 0) are all 0, so the first three arguments are 34, 11187 and
                            // the char 20392.
                            method = MemberResolver.lambdashowAlertDialogDu0(
                                View.combineMeasuredStates(0, 0) + 34,
                                Color.green(0) + 11187,
                                (20392 - Color.argb(0, 0, 0, 0)).toChar(),
                                -985404122,
                                false,
                                "lambdashowAlertDialogDu0",
                                arrayOf(
                                    Int::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    List::class.java,
                                    String::class.java
                                )
                            )
                        }
                        (method as Method).invoke(target, intArgument, longArgument, listArgument, stringArgument)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                -22 -> {
                    // Call 17 follows every assignment to showAlertDialogDu except those in -34,
                    // -29 and -23, which call 3 instead.
                    machine.showAlertDialogDu = -1767654686
                    machine.lambdashowAlertDialogDu0(17)
                }
                -21 -> {
                    // The return value of a static no-argument method goes to the interpreter
                    // through objectArgument and call 2, the same hand-off that -25 and -18 use.
                    val result = try {
                        var method: Any? = MemberResolver.showAlertDialogDu(1142692301)
                        if (method == null) {
                            val start = TextUtils.lastIndexOf("", '0', 0) + 34
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MemberResolver.lambdashowAlertDialogDu0(
                                start,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 11220,
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 35480).toChar(),
                                -895428149,
                                false,
                                "lambdashowAlertDialogDu0",
                                arrayOf<Class<*>>()
                            )
                        }
                        (method as Method).invoke(null)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    machine.objectArgument = result
                    machine.lambdashowAlertDialogDu0(2)
                }
                -20 -> {
                    // The high int is shifted into the top 32 bits, and the low int is masked to
                    // 32 bits by subtracting (low shr 63) shl 32. Here high 1 and low 0 give
                    // 4294967296.
                    val low = 0L
                    machine.BioMetricAlertDialogueDuExternalSyntheticLambda0 =
                        (1L shl 32) or (low - (low shr 63 shl 32))
                    machine.lambdashowAlertDialogDu0(38)
                }
                -19 -> {
                    // With low -1, low shr 63 shl 32 is -4294967296, so the low word becomes
                    // 4294967295 (0xFFFFFFFF), and that is the packed value.
                    val low = -1L
                    machine.BioMetricAlertDialogueDuExternalSyntheticLambda0 =
                        (0L shl 32) or (low - (low shr 63 shl 32))
                    machine.lambdashowAlertDialogDu0(38)
                }
                -18 -> {
                    // This case reads a static field with get(null) and passes it on through
                    // objectArgument and call 2.
                    var resolvedField: Any? = MemberResolver.showAlertDialogDu(1057567812)
                    if (resolvedField == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val start = 17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val offset = 4791 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        resolvedField = MemberResolver.lambdashowAlertDialogDu0(
                            start,
                            offset,
                            (62206 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            -1313475518,
                            false,
                            "lambdashowAlertDialogDu1",
                            null
                        )
                    }
                    machine.objectArgument = (resolvedField as Field).get(null)
                    machine.lambdashowAlertDialogDu0(2)
                }
                -17 -> {
                    pc = 121
                    continue
                }
                -16 -> {
                    pc = 123
                    continue
                }
                -15 -> {
                    // Unlike -35 and -30, a zero result here jumps at once with continue. Case -8
                    // does the same with target 21, and case -12 does it with call 64 and target
                    // 39.
                    machine.lambdashowAlertDialogDu0(130)
                    if (machine.lambdashowAlertDialogDu0 == 0) {
                        pc = 46
                        continue
                    }
                }
                -14 -> {
                    pc = 43
                    continue
                }
                -13 -> {
                    pc = 40
                    continue
                }
                -12 -> {
                    machine.lambdashowAlertDialogDu0(64)
                    if (machine.lambdashowAlertDialogDu0 == 0) {
                        pc = 39
                        continue
                    }
                }
                -11 -> {
                    pc = 71
                    continue
                }
                -10 -> {
                    pc = 131
                    continue
                }
                -9 -> {
                    pc = 133
                    continue
                }
                -8 -> {
                    machine.lambdashowAlertDialogDu0(130)
                    if (machine.lambdashowAlertDialogDu0 == 0) {
                        pc = 21
                        continue
                    }
                }
                -7 -> {
                    pc = 17
                    continue
                }
                -6 -> {
                    pc = 14
                    continue
                }
                -5 -> {
                    // Truncating to Int and widening again means only the low 32 bits of the
                    // clock, sign-extended, enter the arithmetic.
                    val elapsed = SystemClock.elapsedRealtime().toInt()
                    val factor = 220L
                    val allBits = -1L
                    val widened = elapsed.toLong()
                    val inverted = widened xor allBits
                    // Long arithmetic wraps on overflow without error. The result is stored in the
                    // packed field before call 38, as in cases -20 and -19.
                    machine.BioMetricAlertDialogueDuExternalSyntheticLambda0 =
                        221 * 3378888607553496970L + -219 * 445832454130883791L +
                            ((((allBits xor 0x2ee4394954d7278aL) or (allBits xor 0x62fea4141cfdccfL)) xor allBits) or
                                ((inverted or 0x2eeffb4955dfffcfL) xor allBits)) * factor +
                            -440 * ((allBits xor (inverted or 0x62fea4141cfdccfL)) or 0x2ee4394954d7278aL) +
                            factor * (0x2eeffb4955dfffcfL or widened)
                    machine.lambdashowAlertDialogDu0(38)
                }
                -4 -> {
                    // Cases -4, -3 and -2 each read a static int with getInt(null) and pass it to
                    // the interpreter through showAlertDialogDu and call 17. They differ only in
                    // their lookup arguments.
                    var resolvedField: Any? = MemberResolver.showAlertDialogDu(-51927189)
                    if (resolvedField == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        // PointF.length(0, 0) is 0, so the sign term is 0 and start is 17.
                        val start = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 17
                        val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4807
                        val key = ((ViewConfiguration.getPressedStateDuration() shr 16) + 45428).toChar()
                        val hash = 1918592877
                        val memberName = "BioMetricAlertDialogueDuExternalSyntheticLambda0"
                        resolvedField = MemberResolver.lambdashowAlertDialogDu0(start, offset, key, hash, false, memberName, null)
                    }
                    machine.showAlertDialogDu = (resolvedField as Field).getInt(null)
                    machine.lambdashowAlertDialogDu0(17)
                }
                -3 -> {
                    var resolvedField: Any? = MemberResolver.showAlertDialogDu(-692500329)
                    if (resolvedField == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        // TypedValue.complexToFloat(0) is 0, so start is again 17.
                        val start = 17 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val offset = (android.os.Process.myTid() shr 22) + 4807
                        val key = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45428).toChar()
                        val hash = 1476757649
                        val memberName = "showAlertDialogDu"
                        resolvedField = MemberResolver.lambdashowAlertDialogDu0(start, offset, key, hash, false, memberName, null)
                    }
                    machine.showAlertDialogDu = (resolvedField as Field).getInt(null)
                    machine.lambdashowAlertDialogDu0(17)
                }
                -2 -> {
                    var resolvedField: Any? = MemberResolver.showAlertDialogDu(-1122041344)
                    if (resolvedField == null) {
                        val start = ExpandableListView.getPackedPositionChild(0L) + 17
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        // TypedValue.complexToFraction(0, 0, 0) is 0, so offset is 4791.
                        val offset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 4791
                        val key = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 62205).toChar()
                        val hash = 866370054
                        val memberName = "BioMetricAlertDialogueDuExternalSyntheticLambda0"
                        resolvedField = MemberResolver.lambdashowAlertDialogDu0(start, offset, key, hash, false, memberName, null)
                    }
                    machine.showAlertDialogDu = (resolvedField as Field).getInt(null)
                    machine.lambdashowAlertDialogDu0(17)
                }
                -1 -> {
                    pc = 66
                    continue
                }
                else -> {
                }
            }
            // Only cases that did not continue reach this step; it advances to pc + 1 unless a
            // branch replaced next.
            pc = next
        }
    }

    companion object {
        private lateinit var charTable: CharArray
        private var BioMetricAlertDialogueDuExternalSyntheticLambda0: Long = 0L
        private var lambdashowAlertDialogDu0: Char = '\u0000'
        /**
         * It is indexed at 0, 5, 50 and 1123, so it must be assigned before getServerType runs and
         * must hold at least 1124 bytes.
         */
        private lateinit var encodedBytes: ByteArray
        private var decodeSeed: Int = 0
        /**
         * It is written only by case -29 and read only by case -33, and its value is shared across
         * every instance and call.
         */
        private var primaryRegister: Int = 0
        /**
         * It is written only by case -34 and read only by case -28.
         */
        private var secondaryRegister: Int = 0
        private var showAlertDialogDu: Int = 0
        private lateinit var serverType: ConfigurationHandler.ServerType
    }
}
