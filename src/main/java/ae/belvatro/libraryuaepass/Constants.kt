package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.configuration.ConfigurationHandler
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.graphics.ImageFormat
import android.media.AudioTrack
import java.lang.reflect.Method
import support.CipherState
import support.IndexHolder
import support.MethodCache
import android.graphics.PointF
import runtime.Interpreter
import runtime.MemberResolver
import java.lang.reflect.Field
import ae.belvatro.libraryuaepass.business.Environment
import kotlin.jvm.internal.Intrinsics
import vm.Interpreter
import device.Interpreter

// The string constants (URLs, links and action names) are decoded during static setup.
class Constants private constructor() {

        /*
     * Turns packed character and byte tables into strings, with every routine held in a companion of a
     * class that cannot be instantiated. initEncodedChars must run first, because it fills the shared
     * character table and the key fields that decodeChars and decodeSeededString read.
     * decodeSeededString sends the whole table through a reflected helper and cuts a slice from it,
     * then optionally chains a per-character transform, rotates, reverses and shifts. decodeChars runs
     * a keyed stream over an index array, and decodeByteString walks a byte table where each byte
     * depends on the one before it. Each routine hands back its text through result[0] instead of a
     * return value.
     */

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
            // encodedBytes3[1123]), so the looked-up method takes one parameter of its own
            // declaring class.
            val ownerOut = arrayOfNulls<Any>(1)
            decodeString(keyStart.toInt(), classKey, encodedBytes3[1123].toInt(), ownerOut)
            val ownerClass = Class.forName(ownerOut[0] as String?)
            val methodKey: Short = 1015
            val methodOut = arrayOfNulls<Any>(1)
            // 1015 and 0xfed is 997, so the method name is decoded from the arguments 1015 and
            // 997.
            decodeString(methodKey.toInt(), (methodKey.toInt() and 0xfed).toShort(), encodedBytes3[50].toInt(), methodOut)
            val methodName = methodOut[0] as String?
            val paramOut = arrayOfNulls<Any>(1)
            decodeString(keyStart.toInt(), classKey, encodedBytes3[1123].toInt(), paramOut)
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
                decodeString(converterKey.toInt(), converterLength, encodedBytes3[1123].toInt(), converterOut)
                val converterClass = Class.forName(converterOut[0] as String?)
                val parseOut = arrayOfNulls<Any>(1)
                decodeString(1035, 995.toShort(), encodedBytes3[5].toInt(), parseOut)
                val parseName = parseOut[0] as String?
                val paramOut = arrayOfNulls<Any>(1)
                decodeString(keyStart.toInt(), classKey, encodedBytes3[1123].toInt(), paramOut)
                val paramType = Class.forName(paramOut[0] as String?)
                // The parse method is called statically, with a null receiver and the element as
                // its only argument.
                val converted = converterClass.getMethod(parseName, paramType).invoke(null, element)
                val valueClassOut = arrayOfNulls<Any>(1)
                decodeString(converterKey.toInt(), converterLength, encodedBytes3[1123].toInt(), valueClassOut)
                val valueClass = Class.forName(valueClassOut[0] as String?)
                val valueOut = arrayOfNulls<Any>(1)
                decodeString(1041, 994.toShort(), encodedBytes3[0].toInt(), valueOut)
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
                    // serverType3 is lateinit, so reaching this case before it is assigned throws
                    // UninitializedPropertyAccessException.
                    machine.objectArgument = serverType3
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

        /*
     * Builds the server base URL for an Environment by running a small integer program on an
     * Interpreter. getServerBaseURL first turns decoded text into an IntArray through reflective
     * calls. It then loops: each instruction goes to interpreter.execute, and the negative code
     * returned picks host-side work in the when, such as jumps, conditional branches, handing
     * constants over, reflective calls and string decoding. Values pass back and forth through the
     * interpreter's intArgument/objectArgument and intResult/objectResult fields. The loop ends only
     * by returning a String or by throwing, and the companion object's state is shared by every call.
     */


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

        /*
     * Builds the OTHER_POSSIBLE_ACTIONS list on every read by turning an encoded string into an
     * integer program and running it on an Interpreter bound to this object. Class and method names
     * for the reflective conversion calls are decoded at run time. A program counter then steps
     * through the opcodes, where negative execute results pick jumps or special actions. The loop ends
     * only by returning the interpreter's object result or by throwing, and sharedInput and
     * sharedOutput pass values between the program and this object.
     */

        // Resolves the base URL by running an encoded opcode program on an interpreter.
    fun getBaseURL(env: Environment, serverType: ConfigurationHandler.ServerType): String {
        fun decode(first: Int, second: Short, key: Byte): String {
            val out = arrayOfNulls<Any>(1)
            decodeByteString(first, second, key.toInt(), out)
            return out[0] as String
        }

        val interpreter = Interpreter(this, env, serverType)
        val mask = seed
        val target = decode(1618, (mask and 0x3d).toShort(), 73)
        val encoded = decode(1000, 1001, (mask and 0x14b).toByte())

        // Split the encoded program into its chunks.
        val chunks: Array<*>
        try {
            val ownerClass = Class.forName(decode(1000, 986, decodeKeys[1123]))
            val methodName = decode(1015, (1015 and 0xfed).toShort(), decodeKeys[50])
            val argClass = Class.forName(decode(1000, 986, decodeKeys[1123]))
            chunks = ownerClass.getMethod(methodName, argClass).invoke(target, encoded) as Array<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Convert every chunk into an opcode.
        val program = IntArray(chunks.size)
        for (index in chunks.indices) {
            val chunk = chunks[index]
            val value: Int
            try {
                val ownerClass = Class.forName(decode(1019, (1019 and 0xfdd).toShort(), decodeKeys[1123]))
                val methodName = decode(1035, 995, decodeKeys[5])
                val argClass = Class.forName(decode(1000, 986, decodeKeys[1123]))
                val converted = ownerClass.getMethod(methodName, argClass).invoke(null, chunk)
                val valueClass = Class.forName(decode(1019, (1019 and 0xfdd).toShort(), decodeKeys[1123]))
                value = valueClass.getMethod(decode(1041, 994, decodeKeys[0])).invoke(converted) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            program[index] = value
        }

        var pc = 0
        while (true) {
            val next = pc + 1
            try {
                pc = when (interpreter.execute(program[pc])) {
                    -110 -> 260
                    -109 -> {
                        interpreter.execute(68)
                        if (interpreter.intRegister != 0) 90 else 12
                    }
                    -108 -> 255
                    -107 -> {
                        interpreter.execute(68)
                        val value = interpreter.intRegister
                        if (value != 51 && value == 71) 143 else 152
                    }
                    -106 -> 250
                    -105 -> {
                        interpreter.execute(68)
                        if (interpreter.intRegister != 49) 108 else 167
                    }
                    -104 -> 245
                    -103 -> {
                        interpreter.execute(68)
                        val value = interpreter.intRegister
                        if (value != 0 && value == 1) 164 else 187
                    }
                    -102 -> 240
                    -101 -> {
                        interpreter.execute(68)
                        val value = interpreter.intRegister
                        if (value != 0 && value == 1) 53 else 68
                    }
                    -100 -> 113
                    -99 -> 233
                    -98 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 232 else next
                    }
                    -97 -> 17
                    -96 -> 222
                    -95 -> {
                        interpreter.execute(64)
                        if (interpreter.intRegister == 0) 221 else next
                    }
                    -94 -> 261
                    -93 -> 263
                    -92 -> {
                        interpreter.execute(71)
                        if (interpreter.intRegister == 0) 212 else next
                    }
                    -91 -> 1
                    -90 -> 199
                    -89 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 197 else next
                    }
                    -88 -> 246
                    -87 -> 248
                    -86 -> {
                        interpreter.execute(64)
                        if (interpreter.intRegister == 0) 186 else next
                    }
                    -85 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(15)
                        secondaryCache = interpreter.intRegister
                        next
                    }
                    -84 -> {
                        interpreter.operand = primaryCache
                        interpreter.execute(17)
                        next
                    }
                    -83 -> 95
                    -82 -> 177
                    -81 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 176 else next
                    }
                    -80 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(15)
                        primaryCache = interpreter.intRegister
                        next
                    }
                    -79 -> {
                        interpreter.operand = secondaryCache
                        interpreter.execute(17)
                        next
                    }
                    -78 -> 190
                    -77 -> {
                        interpreter.execute(57)
                        return interpreter.objectRegister as String
                    }
                    -76, -62 -> {
                        interpreter.pendingObject = ByteArray(0)
                        interpreter.execute(2)
                        next
                    }
                    -75, -61, -12 -> {
                        interpreter.pendingObject = IntArray(0)
                        interpreter.execute(2)
                        next
                    }
                    -74 -> 256
                    -73 -> 258
                    -72 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 142 else next
                    }
                    -71 -> 178
                    -70 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(15)
                        val argument = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(1109, 980, decodeKeys[3602]))
                            owner.getMethod(decode(2735, 998, decodeKeys[1594]), Int::class.javaPrimitiveType)
                                .invoke(null, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -69, -68, -67, -55, -54, -53, -43, -42, -41, -33, -32, -31, -23, -22, -21 -> {
                        interpreter.pendingObject = CharArray(0)
                        interpreter.execute(2)
                        next
                    }
                    -66 -> 138
                    -65 -> 125
                    -64 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 124 else next
                    }
                    -63 -> 161
                    -60 -> 120
                    -59 -> 223
                    -58 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 112 else next
                    }
                    -57 -> {
                        val result = try {
                            val owner = Class.forName(decode(1331, 972, decodeKeys[3602]))
                            owner.getMethod(decode(2710, 976, decodeKeys[1106])).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -56 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(15)
                        val argument = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(2676, 973, decodeKeys[3602]))
                            owner.getMethod(decode(2704, 995, decodeKeys[1106]), Int::class.javaPrimitiveType)
                                .invoke(null, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -52 -> 251
                    -51 -> 253
                    -50 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 94 else next
                    }
                    -49 -> {
                        interpreter.execute(57)
                        throw interpreter.objectRegister as Throwable
                    }
                    -48 -> {
                        interpreter.pendingObject = NoWhenBranchMatchedException()
                        interpreter.execute(2)
                        next
                    }
                    -47 -> 157
                    -46 -> {
                        interpreter.operand = 3
                        interpreter.execute(3)
                        interpreter.execute(15)
                        val first = interpreter.intRegister
                        interpreter.execute(15)
                        val second = interpreter.intRegister
                        interpreter.execute(15)
                        val third = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(1176, 985, decodeKeys[3602]))
                            owner.getMethod(
                                decode(2658, 983, decodeKeys[15]),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, first, second, third) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -45 -> {
                        interpreter.operand = 2
                        interpreter.execute(3)
                        interpreter.execute(15)
                        val first = interpreter.intRegister
                        interpreter.execute(15)
                        val second = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(2612, 968, decodeKeys[3602]))
                            owner.getMethod(
                                decode(2645, 988, decodeKeys[15]),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, first, second) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -44 -> {
                        interpreter.operand = -921887442
                        interpreter.execute(17)
                        next
                    }
                    -40 -> 88
                    -39 -> 73
                    -38 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 72 else next
                    }
                    -37 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.operand = if (interpreter.objectRegister is Environment.PRODUCTION) 1 else 0
                        interpreter.execute(17)
                        next
                    }
                    -36 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(55)
                        val argument = interpreter.longRegister
                        val result = try {
                            val owner = Class.forName(decode(1565, 969, decodeKeys[3602]))
                            owner.getMethod(decode(2591, 980, decodeKeys[1106]), Long::class.javaPrimitiveType)
                                .invoke(null, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -35 -> {
                        interpreter.operand = 2
                        interpreter.execute(3)
                        interpreter.execute(15)
                        val first = interpreter.intRegister
                        interpreter.execute(15)
                        val second = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(1294, 981, decodeKeys[3602]))
                            owner.getMethod(
                                decode(2581, 991, decodeKeys[1106]),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, first, second) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -34 -> {
                        interpreter.operand = -745318177
                        interpreter.execute(17)
                        next
                    }
                    -30 -> 241
                    -29 -> 243
                    -28 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 52 else next
                    }
                    -27 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.operand = if (interpreter.objectRegister is Environment.STAGING) 1 else 0
                        interpreter.execute(17)
                        next
                    }
                    -26 -> {
                        interpreter.operand = 5
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val first = interpreter.objectRegister as CharArray
                        interpreter.execute(4)
                        val second = interpreter.objectRegister as CharArray
                        interpreter.execute(4)
                        val third = interpreter.objectRegister as CharArray
                        interpreter.execute(15)
                        val count = interpreter.intRegister
                        interpreter.execute(15)
                        val key = interpreter.intRegister.toChar()
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(first, second, third, count, key, out)
                        interpreter.pendingObject = out[0] as String
                        interpreter.execute(2)
                        next
                    }
                    -25 -> {
                        val result = try {
                            val owner = Class.forName(decode(1331, 972, decodeKeys[3602]))
                            val first = (seed or 0x901).toShort().toInt()
                            owner.getMethod(decode(first, 979, decodeKeys[1106])).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -24 -> {
                        interpreter.operand = 3
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val receiver = interpreter.objectRegister
                        interpreter.execute(15)
                        val character = interpreter.intRegister.toChar()
                        interpreter.execute(15)
                        val argument = interpreter.intRegister
                        val result = try {
                            val owner = Class.forName(decode(1246, 980, decodeKeys[3602]))
                            val methodName = decode(1477, 991, decodeKeys[1036])
                            val firstType = Class.forName(decode(1273, 980, decodeKeys[1123]))
                            owner.getMethod(
                                methodName,
                                firstType,
                                Char::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ).invoke(null, receiver, character, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.operand = result
                        interpreter.execute(17)
                        next
                    }
                    -20 -> 48
                    -19 -> 29
                    -18 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 28 else next
                    }
                    -17 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.operand = if (interpreter.objectRegister is Environment.QA) 1 else 0
                        interpreter.execute(17)
                        next
                    }
                    -16 -> 150
                    -15 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val receiver = interpreter.objectRegister
                        val result = try {
                            val owner = Class.forName(decode(1000, 986, decodeKeys[1123]))
                            owner.getMethod(decode(1133, 996, decodeKeys[0])).invoke(receiver)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        interpreter.pendingObject = result
                        interpreter.execute(2)
                        next
                    }
                    -14 -> {
                        interpreter.operand = 3
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val values = interpreter.objectRegister as IntArray
                        interpreter.execute(15)
                        val flag = interpreter.intRegister != 0
                        interpreter.execute(4)
                        val bytes = interpreter.objectRegister as ByteArray
                        val out = arrayOfNulls<Any>(1)
                        decodeSeededString(values, flag, bytes, out)
                        interpreter.pendingObject = out[0] as String
                        interpreter.execute(2)
                        next
                    }
                    -13 -> {
                        interpreter.pendingObject = byteArrayOf(
                            1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 0, 1,
                            1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1
                        )
                        interpreter.execute(2)
                        next
                    }
                    -11 -> 24
                    -10 -> 213
                    -9 -> {
                        interpreter.execute(18)
                        if (interpreter.intRegister == 0) 16 else next
                    }
                    -8 -> {
                        interpreter.operand = 1
                        interpreter.execute(3)
                        interpreter.execute(4)
                        interpreter.operand = if (interpreter.objectRegister is Environment.DEV) 1 else 0
                        interpreter.execute(17)
                        next
                    }
                    -7 -> 90
                    -6 -> 12
                    -5 -> {
                        interpreter.execute(71)
                        if (interpreter.intRegister == 0) 11 else next
                    }
                    -4 -> {
                        interpreter.pendingObject = ConfigurationHandler.ServerType.N6
                        interpreter.execute(2)
                        next
                    }
                    -3 -> {
                        interpreter.operand = 2
                        interpreter.execute(3)
                        interpreter.execute(4)
                        val value = interpreter.objectRegister
                        interpreter.execute(4)
                        Intrinsics.checkNotNullParameter(value, interpreter.objectRegister as String?)
                        next
                    }
                    -2 -> {
                        interpreter.pendingObject = ""
                        interpreter.execute(2)
                        next
                    }
                    -1 -> 154
                    else -> next
                }
            } catch (t: Throwable) {
                // Only instructions 207 until 213 have an exception handler.
                if (pc < 207 || pc >= 213) {
                    throw t
                }
                interpreter.pendingObject = t
                interpreter.execute(96)
                pc = 198
            }
        }
    }

    companion object {
        @JvmField
        val UAE_PASS_BUNDLE_ID: String

        @JvmField
        val SUCCESS_URL_URI: String

        private val STG_SERVER_BASE_URL: String

        private val STG_IDS_BASE_URL: String

        private val STG_BASE_URL: String

        private val SIGN_UP_PARTIAL_LINK: String

        private val QA_SERVER_BASE_URL: String

        private val QA_IDS_BASE_URL: String

        private val QA_BASE_URL: String

        private val PROD_SERVER_BASE_URL: String

        private val PROD_IDS_BASE_URL: String

        private val PROD_BASE_URL: String

        @JvmField
        val PLAY_STORE_LINK: String

        @JvmField
        val FAILURE_URL_URI: String

        private val DEV_SERVER_BASE_URL: String

        private val DEV_IDS_BASE_URL: String

        private val DEV_BASE_URL: String

        private val CUSTOM_STG_URI: String

        private val CUSTOM_QA_URI: String

        @JvmField
        val CUSTOM_PROD_URI: String

        private val CUSTOM_DEV_URI: String

        private val ACCOUNT_RECOVERY_PARTIAL_LINK: String

        @JvmField
        val INSTANCE: Constants

        private val serverType: ConfigurationHandler.ServerType

        private val OTHER_POSSIBLE_ACTIONS: List<String>
        private var bioMetricChars: CharArray? = null
        private var bioMetricLong = 0L
        private var alertChar = '\u0000'
        private var alertIndex = 0
        private val encodedBytes = byteArrayOf()
        private val byteBias = 2
        private var decodeCounter = 0
        private var decodeParity = 1
        private val byteTable: ByteArray
        private val byteMask = 254
        private var positiveButtonAction = 0
        private var negativeButtonAction = 1
        private var alertCounter = 0
        private var clickState = 1

        init {
            val bytes = ByteArray(4109)
            System.arraycopy("".toByteArray(charset("ISO-8859-1")), 0, bytes, 0, 4109)
            byteTable = bytes
            loadDecodeKeys()

            val bundleId = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), false, byteArrayOf(), bundleId)
            UAE_PASS_BUNDLE_ID = (bundleId[0] as String).intern()

            val successUrl = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                -1 - ExpandableListView.getPackedPositionChild(0L),
                Gravity.getAbsoluteGravity(0, 0).toChar(),
                successUrl,
            )
            SUCCESS_URL_URI = (successUrl[0] as String).intern()

            val stgServer = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), true, byteArrayOf(), stgServer)
            STG_SERVER_BASE_URL = (stgServer[0] as String).intern()

            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val stgIds = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.getOffsetAfter("", 0) - 745318177,
                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1453).toChar(),
                stgIds,
            )
            STG_IDS_BASE_URL = (stgIds[0] as String).intern()

            val stgBase = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.getCapsMode("", 0, 0),
                (KeyEvent.keyCodeFromString("") + 26669).toChar(),
                stgBase,
            )
            STG_BASE_URL = (stgBase[0] as String).intern()

            val signUpLink = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                1345954729 - TextUtils.lastIndexOf("", '0'),
                (1214 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                signUpLink,
            )
            SIGN_UP_PARTIAL_LINK = (signUpLink[0] as String).intern()

            val qaServer = arrayOfNulls<Any>(1)
            decodeSeededString(
                intArrayOf(),
                false,
                byteArrayOf(0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0),
                qaServer,
            )
            QA_SERVER_BASE_URL = (qaServer[0] as String).intern()

            val qaIds = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                KeyEvent.normalizeMetaState(0),
                (Color.green(0) + 11890).toChar(),
                qaIds,
            )
            QA_IDS_BASE_URL = (qaIds[0] as String).intern()

            val qaBase = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), true, byteArrayOf(), qaBase)
            QA_BASE_URL = (qaBase[0] as String).intern()

            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val prodServer = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                -208552405 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                prodServer,
            )
            PROD_SERVER_BASE_URL = (prodServer[0] as String).intern()

            val prodIds = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                -921887442 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                prodIds,
            )
            PROD_IDS_BASE_URL = (prodIds[0] as String).intern()

            val prodBase = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), false, byteArrayOf(), prodBase)
            PROD_BASE_URL = (prodBase[0] as String).intern()

            val playStore = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), true, byteArrayOf(), playStore)
            PLAY_STORE_LINK = (playStore[0] as String).intern()

            val failureUrl = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), true, byteArrayOf(), failureUrl)
            FAILURE_URL_URI = (failureUrl[0] as String).intern()

            val devServer = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                Gravity.getAbsoluteGravity(0, 0) + 11925186,
                (Gravity.getAbsoluteGravity(0, 0) + 17302).toChar(),
                devServer,
            )
            DEV_SERVER_BASE_URL = (devServer[0] as String).intern()

            val devIds = arrayOfNulls<Any>(1)
            decodeSeededString(
                intArrayOf(),
                true,
                byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1),
                devIds,
            )
            DEV_IDS_BASE_URL = (devIds[0] as String).intern()

            val devBase = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.getTrimmedLength(""),
                (TextUtils.lastIndexOf("", '0', 0, 0) + 20482).toChar(),
                devBase,
            )
            DEV_BASE_URL = (devBase[0] as String).intern()

            val customStg = arrayOfNulls<Any>(1)
            decodeSeededString(
                intArrayOf(),
                false,
                byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1),
                customStg,
            )
            CUSTOM_STG_URI = (customStg[0] as String).intern()

            val customQa = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.lastIndexOf("", '0') + 785321358,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                customQa,
            )
            CUSTOM_QA_URI = (customQa[0] as String).intern()

            val customProd = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1840871223,
                (48221 - View.combineMeasuredStates(0, 0)).toChar(),
                customProd,
            )
            CUSTOM_PROD_URI = (customProd[0] as String).intern()

            val customDev = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), true, byteArrayOf(), customDev)
            CUSTOM_DEV_URI = (customDev[0] as String).intern()

            val scrollFriction = ViewConfiguration.getScrollFriction()
            val accountRecovery = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                -1428197059 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 31987).toChar(),
                accountRecovery,
            )
            ACCOUNT_RECOVERY_PARTIAL_LINK = (accountRecovery[0] as String).intern()

            INSTANCE = Constants()
            serverType = ConfigurationHandler.ServerType.IDS_HUB

            val complexToFloat = TypedValue.complexToFloat(0)
            val actions = arrayOfNulls<String>(2)
            val firstAction = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 1345954730,
                (1214 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                firstAction,
            )
            actions[0] = (firstAction[0] as String).intern()

            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val secondAction = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                KeyEvent.getModifierMetaStateMask().toByte() - 1428197059,
                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 31987).toChar(),
                secondAction,
            )
            actions[1] = (secondAction[0] as String).intern()
            OTHER_POSSIBLE_ACTIONS = listOf(*actions) as List<String>

            // Counter check: an even value aborts the setup.
            val nextCounter = alertCounter + 59
            clickState = nextCounter % 128
            if (nextCounter % 2 == 0) {
                throw NullPointerException()
            }
        }
    

        // Encoded character table, filled by initEncodedChars()
        private var encodedChars: CharArray? = null

        // Key fields (values set by initEncodedChars())
        private var keyLong: Long = 0L
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0

        /**
         * Read by decodeChars, which passes (byteBias2 - 2) as a Byte to the helper it resolves
         * there; decodeByteString has a parameter with the same name that shadows this field.
         */
        private val byteBias2: Int

        // Opaque counters that only feed dead parity checks
        private var opaqueSeed = 0
        private var opaqueState = 0

        /**
         * Source bytes for decodeByteString; each decoded byte is derived from the previous one
         * minus an entry from this table.
         */
        private val byteTable2: ByteArray?

        /**
         * Decodes [index] with a key stream built from [encodedChars] and [decodedChars],
         * using reflectively resolved helpers, and stores the text in result[0].
         */
        private fun decodeChars(
            encodedChars: CharArray,
            index:        CharArray,
            decodedChars: CharArray,
            byteBiasParam: Int,
            keyCharParam:  Char,
            result:       Array<Any?>
        ) {
            val parityCheck = 2 % 2
            val localIdx = CipherState()
            // The inputs are copied before use, so the caller's arrays are never modified and the
            // same tables can be decoded again.
            val encLen   = encodedChars.size
            val encCopy  = CharArray(encLen)

            val decLen   = decodedChars.size
            val decCopy  = CharArray(decLen)

            System.arraycopy(encodedChars, 0, encCopy, 0, encLen)
            System.arraycopy(decodedChars, 0, decCopy, 0, decLen)

            // Needs encodedChars to hold at least one element and decodedChars at least three, or
            // these writes throw ArrayIndexOutOfBoundsException.
            encCopy[0] = (encCopy[0].code xor keyCharParam.code).toChar()
            decCopy[2] = (decCopy[2].code + byteBiasParam).toChar()

            val idxLen  = index.size
            val builder = CharArray(idxLen)

            // The loop runs once per index character, so an empty index yields an empty string
            // without calling any helper.
            localIdx.index = 0
            while (localIdx.index < idxLen) {
                val seedNext = opaqueSeed + 63
                opaqueState = seedNext % 128
                val toggle = seedNext % 2

                val valA: Int
                val valB: Int
                try {
                    // Each helper is fetched from MethodCache by a fixed integer key; on a miss
                    // MethodCache.resolve is called with arguments computed from Android framework
                    // calls, and the returned Method is invoked statically with a null receiver.
                    var method = MethodCache.lookup(-1612236504)
                    if (method == null) {
                        val argCount = (ViewConfiguration.getTouchSlop() shr 8) + 23
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodCache.resolve(
                            argCount,
                            28105 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (35275 - TextUtils.lastIndexOf("", '0')).toChar(), 291240238, false, "k",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // valA and valB come from helpers that read the shared CipherState; they are
                    // used directly as array positions, so they must fall inside decCopy and
                    // encCopy.
                    valA = (method as Method).invoke(null, localIdx) as Int

                    var methodB = MethodCache.lookup(-1865356704)
                    if (methodB == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val argCount = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 16
                        val offset = 8302 - View.getDefaultSize(0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val seedChar = (42586
                                - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                        val b = (byteBias2 - 2).toByte()
                        val b1 = b
                        methodB = MethodCache.resolve(
                            argCount, offset, seedChar, 510405222, false,
                            decodeString(b.toInt(), b1.toShort(), b1), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    valB = (methodB as Method).invoke(null, localIdx) as Int
                } catch (t: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException,
                    // so the cause is rethrown to surface the helper's own exception; every
                    // reflected call below follows the same pattern.
                    throw t.cause ?: t
                }

                // encCopy is read at index % 4, so it must hold at least four characters once the
                // index passes 3; with a 4-character table, position 5 reads encCopy[1].
                val base  = encCopy[localIdx.index % 4].code * 32718
                val temp1 = decCopy[valA]
                try {
                    var method = MethodCache.lookup(-1160944984)
                    if (method == null) {
                        method = MethodCache.resolve(
                            ImageFormat.getBitsPerPixel(0) + 35,
                            View.getDefaultSize(0, 0) + 5096,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), 879862446, false,
                            "n", arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, localIdx, base, temp1.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                val mix   = encCopy[valB].code * 32718
                val temp2 = decCopy[valA]
                val charValue: Char
                try {
                    var method = MethodCache.lookup(-431230779)
                    if (method == null) {
                        method = MethodCache.resolve(
                            18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 32940 - Color.alpha(0),
                            ((android.os.Process.myPid() shr 22) + 39026).toChar(), 1761030339, false, "l",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    charValue = (method as Method).invoke(null, mix, temp2.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                // Both working copies are overwritten at valB, so later iterations see state left
                // by earlier ones, and each output depends on the characters before it, not just
                // its own.
                decCopy[valB] = charValue
                encCopy[valB] = localIdx.value

                val pos = localIdx.index
                val source = index[localIdx.index]
                // The output is the updated encCopy[valB] XOR the input char XOR three key-derived
                // terms that are the same on every pass; the keyInt term is cut to 32 bits and
                // sign-extended, and the keyChar term is cut to 16 bits and zero-extended before
                // joining the Long XOR.
                val xorSource = (encCopy[valB].code xor source.code).toLong() xor
                        (keyLong xor 0xd3399b992d84c342uL.toLong()) xor
                        (keyInt.toLong() xor 0xd3399b992d84c342uL.toLong()).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0xd3399b992d84c342uL.toLong()).toInt().toChar().code.toLong()

                // toInt().toChar() keeps only the low 16 bits of the combined value as the output
                // character.
                builder[pos] = xorSource.toInt().toChar()
                localIdx.index++

                val stateNext = opaqueSeed + 15
                opaqueState = stateNext % 128
                val unused = stateNext % 2
            }

            // The result goes out through the caller's array rather than a return value, matching
            // the other decoders.
            result[0] = String(builder)
        }

        /**
         * Decodes a slice of the encoded character table described by [seedParams]
         * (offset, count, shift, rotation) and stores the text in result[0].
         */
        private fun decodeSeededString(
            seedParams:   IntArray,
            reverseFlag:  Boolean,
            maskArray:    ByteArray?,
            result:       Array<Any?>
        ) {
            val parityCheck = 2 % 2
            val localIdx = IndexHolder()
            val offset   = seedParams[0]
            val count    = seedParams[1]
            val shift    = seedParams[2]
            val scramble = seedParams[3]
            // Reads the shared table, so initEncodedChars must have run; if it is still null the
            // mapping is skipped and the arraycopy below throws NullPointerException.
            var decoded  = encodedChars

            if (decoded != null) {
                val innerLen      = decoded.size
                val innerScramble = CharArray(innerLen)

                // The whole table is mapped through the helper on every call, even though only
                // count characters starting at offset are kept.
                for (decIdx in 0..< innerLen) {
                    val ch = decoded[decIdx]
                    val charValue: Char
                    try {
                        var method = MethodCache.lookup(-1751273183)
                        if (method == null) {
                            method = MethodCache.resolve(
                                56 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                TextUtils.getTrimmedLength("") + 31792,
                                (6041 - KeyEvent.normalizeMetaState(0)).toChar(), 421622055, false, "r",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        charValue = (method as Method).invoke(null, ch.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    innerScramble[decIdx] = charValue
                }
                decoded = innerScramble
            }

            var diffusion = CharArray(count)
            // The slice offset until offset + count must lie inside the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(decoded, offset, diffusion, 0, count)

            if (maskArray != null) {
                val seedNext = opaqueState + 101
                opaqueSeed = seedNext % 128
                val ignore = seedNext % 2

                val builder = CharArray(count)
                localIdx.index = 0
                var previous = '\u0000'

                while (localIdx.index < count) {
                    val stateNext = opaqueSeed + 89
                    opaqueState = stateNext % 128

                    val b: Boolean
                    if ((stateNext % 2) == 0)
                        // A mask byte of exactly 1 selects the helper keyed 2120280750; any other
                        // value, including 0 or 2, selects the one keyed -1530682135.
                        b = maskArray[localIdx.index].toInt() == 1
                    else
                        b = maskArray[localIdx.index].toInt() == 1

                    if (b) {
                        val innerNext = opaqueSeed + 117
                        opaqueState = innerNext % 128

                        if ((innerNext % 2) == 0) {
                            val pos = localIdx.index
                            val src = diffusion[localIdx.index]
                            val charValue: Char
                            try {
                                val method = MethodCache.lookup(2120280750)
                                charValue = ((if (method == null)
                                    MethodCache.resolve(
                                        Color.blue(0) + 29,
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 25480,
                                        ((android.os.Process.myTid() shr 22) + 39516).toChar(), -254006616, false,
                                        "q", arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                    ) else method) as Method).invoke(null, src.code, previous.code) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            builder[pos] = charValue
                            throw NullPointerException()
                        }

                        val pos = localIdx.index
                        val src = diffusion[localIdx.index]
                        val charValue: Char
                        try {
                            var method = MethodCache.lookup(2120280750)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = MethodCache.resolve(
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 28,
                                    Color.blue(0) + 25480,
                                    (39516 - View.getDefaultSize(0, 0)).toChar(), -254006616, false, "q",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            charValue = (method as Method).invoke(null, src.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        builder[pos] = charValue

                    } else {
                        val pos = localIdx.index
                        val src = diffusion[localIdx.index]
                        val charValue: Char
                        try {
                            var method = MethodCache.lookup(-1530682135)
                            if (method == null) {
                                val argCount = View.getDefaultSize(0, 0) + 53
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = MethodCache.resolve(
                                    argCount,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 27344,
                                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(), 712991983, false, "v",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            charValue = (method as Method).invoke(null, src.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        builder[pos] = charValue
                    }

                    // The character just written becomes the chaining input for the next position.
                    previous = builder[localIdx.index]
                    try {
                        // Nothing else in this loop changes localIdx.index, so ending the loop
                        // relies on this helper moving it forward.
                        var method = MethodCache.lookup(560183307)
                        if (method == null) {
                            method = MethodCache.resolve(
                                63 - View.resolveSize(0, 0),
                                32851 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (TextUtils.getTrimmedLength("") + 31171).toChar(), -1344309235, false, "u",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, localIdx, localIdx)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }

                diffusion = builder
            }

            // Rotates left by scramble places: for count 5 and "abcde", tail is 3, "ab" moves to
            // positions 3..4 and "cde" to 0..2, giving "cdeab"; scramble must not exceed count.
            if (scramble > 0) {
                val swapTemp = CharArray(count)
                System.arraycopy(diffusion, 0, swapTemp, 0, count)
                val tail = count - scramble
                System.arraycopy(swapTemp, 0, diffusion, tail, scramble)
                System.arraycopy(swapTemp, scramble, diffusion, 0, tail)
            }

            // Reversal runs after rotation, and the two do not commute: "cdeab" becomes "baedc",
            // whereas reversing first and then rotating would give "cbaed".
            if (reverseFlag) {
                val reversed = CharArray(count)
                localIdx.index = 0

                while (localIdx.index < count) {
                    val seedNext = opaqueState + 15
                    opaqueSeed = seedNext % 128
                    val ignore = seedNext % 2

                    reversed[localIdx.index] = diffusion[count - localIdx.index - 1]
                    localIdx.index++
                }

                diffusion = reversed
            }

            // The shift is applied last and subtracts from each char code, so 'd' (100) with shift
            // 3 becomes 'a' (97); zero or negative shifts are ignored.
            if (shift > 0) {
                localIdx.index = 0
                val seedNext = opaqueState + 5
                opaqueSeed = seedNext % 128
                val ignore = seedNext % 2

                while (localIdx.index < count) {
                    diffusion[localIdx.index] =
                        (diffusion[localIdx.index].code - shift).toChar()
                    localIdx.index++
                }
            }

            // Each step replaces diffusion or edits it in place, so the string reflects every
            // enabled step in the order mapping, slice, mask chain, rotate, reverse, shift.
            result[0] = String(diffusion)
        }

        /**
         * Decodes a string from [byteTable2], each byte derived from the previous one,
         * and stores it in result[0].
         */
        private fun decodeByteString(
            startIndex: Int,
            stringKey:  Short,
            byteBias2:   Int,
            result:     Array<Any?>
        ) {
            // The Short key is widened to Int; a key of 1000 gives an output of 2 bytes, and a key
            // of 1002 or more leaves a length of zero or below, which fails on allocation or on
            // the first write.
            val encLen = 1002 - stringKey
            // The first output byte comes only from byteBias2: a bias of 10 makes it 108, stored as
            // a byte.
            var lastByte = 118 - byteBias2

            val keyBytes     = byteTable2
            // keyIndex is incremented before each byte is written, so the first table entry read
            // is startIndex + 5.
            var keyIndex     = startIndex + 4
            val decodedBytes = ByteArray(encLen)
            var decodeIndex  = 0

            // Without a table, the first byte comes from the length and start position instead; a
            // 1-byte result then returns before the table is touched, while longer ones throw
            // NullPointerException at the !! below.
            if (keyBytes == null) {
                lastByte = encLen + -keyIndex - 5
            }

            while (true) {
                keyIndex++
                decodedBytes[decodeIndex] = lastByte.toByte()
                if (++decodeIndex == encLen) {
                    // ISO_8859_1 maps each byte to one character from 0 to 255, so the string
                    // length always equals encLen.
                    result[0] = String(decodedBytes, Charsets.ISO_8859_1)
                    return
                }
                // Each next value is the previous one minus the table entry minus 5: from 108 with
                // an entry of 3 it becomes 100. The running Int is not reduced, but toByte keeps
                // only its low 8 bits.
                lastByte = lastByte + -keyBytes!![keyIndex] - 5
            }
        }

        internal fun initEncodedChars() {
            // Fills the shared table read by decodeSeededString; decodeChars is handed its arrays
            // by the caller but reads the key fields set below.
            encodedChars = charArrayOf(
                '\u7227', '\u7274', '\u725e', '\u7246', '\u727c', '\u7274', '\u727d', '\u727f', '\u727d', '\u7264', '\u7247', '\u725a', '\u7270', '\u7272', '\u727c', '\u7270', '\u727f', '\u7267', '\u727a', '\u72e1', '\u7318', '\u72e4', '\u72eb', '\u7308', '\u7301', '\u7303', '\u7301', '\u7318', '\u7300', '\u72ea', '\u72e0', '\u730f', '\u7303', '\u72e4', '\u72e1', '\u730e', '\u7308', '\u72ea', '\u72cc', '\u72f7', '\u7315', '\u730a', '\u7309', '\u7337', '\u730d', '\u7223', '\u7279', '\u7263', '\u7265', '\u7266', '\u7241', '\u7223', '\u7238', '\u7247', '\u727e', '\u7250', '\u7250', '\u727f', '\u727b', '\u725c', '\u7246', '\u727c', '\u7274', '\u727d', '\u727f', '\u727d', '\u7264', '\u7247', '\u7250', '\u7274', '\u725d', '\u7266', '\u72cb', '\u72c2', '\u72ca', '\u72d4', '\u72ac', '\u72cf', '\u72aa', '\u72ae', '\u72cc', '\u72d5', '\u72b6', '\u72b1', '\u72df', '\u72f4', '\u72f3', '\u72f1', '\u72f7', '\u72aa', '\u72ab', '\u72c2', '\u72ae', '\u72d5', '\u72f2', '\u72cb', '\u724c', '\u728e', '\u7260', '\u7265', '\u7298', '\u72be', '\u729b', '\u7283', '\u72b9', '\u72b1', '\u72ba', '\u72bc', '\u72ba', '\u72a1', '\u7284', '\u729d', '\u72b1', '\u729a', '\u7299', '\u72a6', '\u72a0', '\u72a2', '\u729e', '\u7305', '\u731d', '\u731e', '\u731a', '\u7310', '\u731e', '\u72f8', '\u72e5', '\u7302', '\u731b', '\u731d', '\u731b', '\u7312', '\u731a', '\u72e4', '\u72fc', '\u7312', '\u72e6', '\u72e5', '\u731f', '\u72e1', '\u72ec', '\u7306', '\u731b', '\u7310', '\u731b', '\u7319', '\u7311', '\u72fc', '\u72e4', '\u7304', '\u7305', '\u731d', '\u72fd', '\u72fb', '\u731a', '\u7305', '\u7304', '\u7302', '\u72e4', '\u72e7', '\u7307', '\u731c', '\u72fd', '\u72fc', '\u731d', '\u731c', '\u731a', '\u7306', '\u731a', '\u72fb', '\u72e2', '\u7318', '\u731f', '\u7307', '\u72e6', '\u72c6', '\u72c1', '\u72ef', '\u7304', '\u7303', '\u7301', '\u7307', '\u7221', '\u7278', '\u7264', '\u727a', '\u727c', '\u7264', '\u7267', '\u727d', '\u7272', '\u7274', '\u7201', '\u7246', '\u727a', '\u7273', '\u725e', '\u7238', '\u7223', '\u7241', '\u7266', '\u7265', '\u7263', '\u7279', '\u725c', '\u725d', '\u7274', '\u7250', '\u7247', '\u7264', '\u727d', '\u727f', '\u727d', '\u7274', '\u727c', '\u7246', '\u7247', '\u727c', '\u7271', '\u7257', '\u7296', '\u728c', '\u72af', '\u72ad', '\u72ad', '\u72d7', '\u72ab', '\u72af', '\u72ab', '\u72af', '\u72a9', '\u72aa', '\u72a2', '\u72ab', '\u72ad', '\u72ab', '\u72d2', '\u72d2', '\u72d2', '\u72a8', '\u72b5', '\u722e', '\u7264', '\u727d', '\u727f', '\u727d', '\u7274', '\u727c', '\u727b', '\u7271', '\u727d', '\u7271', '\u727d', '\u7279', '\u727f', '\u727f', '\u7271', '\u725e', '\u7238', '\u7223', '\u724f', '\u727a', '\u7273'
            )

            // The three keys are fixed per process and enter decodeChars only through the XOR
            // terms that are constant across its loop.
            keyLong  = -4029409597147936685L
            keyInt   = 763675458
            keyChar  = '\uc342'

        }
    
        private lateinit var charTable: CharArray
        private var BioMetricAlertDialogueDuExternalSyntheticLambda0: Long = 0L
        private var lambdashowAlertDialogDu0: Char = '\u0000'
        /**
         * It is indexed at 0, 5, 50 and 1123, so it must be assigned before getServerType runs and
         * must hold at least 1124 bytes.
         */
        private lateinit var encodedBytes3: ByteArray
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
        private lateinit var serverType3: ConfigurationHandler.ServerType
    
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
    

    private var charSeed: Char = '\u0000'
    /**
     * Read at fixed indices 0, 5, 50 and 1123 as decode keys, so it must hold at least 1124 bytes.
     */
    private val decodeTable: ByteArray
    private val decodeSeed5: Int
    private var sharedInput = 0
    /**
     * Written by the -7 branch with the interpreter's int result.
     */
    private var sharedOutput = 0
    private var sharedState = 0

    val OTHER_POSSIBLE_ACTIONS5: List<String>
        get() {
            // A fresh interpreter on each read, so only this object's fields persist between
            // reads.
            val interpreter = Interpreter(this)

            // Decodes one string through the class's string table
            fun decode(seed: Int, offset: Short, key: Int): String {
                // One-slot array used as an out parameter; the cast throws if the slot is not a
                // String.
                val out = arrayOfNulls<Any>(1)
                decodeString(seed, offset, key, out)
                return out[0] as String
            }

            val encodedProgram = decode(2738, 841, (841 and 0xff).toByte().toInt())
            val argument = decode(1000, 1001, (decodeSeed5 and 0x14b).toByte().toInt())
            val items: Array<Any?>
            try {
                val targetClass = Class.forName(decode(1000, 986, decodeTable[1123].toInt()))
                // Offset is 1015 and 0xfed, which is 997.
                val methodName = decode(1015, (1015 and 0xfed).toShort(), decodeTable[50].toInt())
                val parameterType = Class.forName(decode(1000, 986, decodeTable[1123].toInt()))
                @Suppress("UNCHECKED_CAST")
                items = targetClass.getMethod(methodName, parameterType).invoke(encodedProgram, argument) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the cause is rethrown to surface
                // the original one.
                throw e.cause ?: e
            }

            // One opcode per decoded item; pc must stay inside this array or indexing throws.
            val program = IntArray(items.size)
            for (index in items.indices) {
                val item = items[index]
                try {
                    val targetClass = Class.forName(decode(1019, (1019 and 0xfdd).toShort(), decodeTable[1123].toInt()))
                    val methodName = decode(1035, 995, decodeTable[5].toInt())
                    val parameterType = Class.forName(decode(1000, 986, decodeTable[1123].toInt()))
                    // A static call converts the item, then an instance call on the result yields
                    // the Int opcode.
                    val converted = targetClass.getMethod(methodName, parameterType).invoke(null, item)
                    val valueClass = Class.forName(decode(1019, (1019 and 0xfdd).toShort(), decodeTable[1123].toInt()))
                    program[index] = valueClass.getMethod(decode(1041, 994, decodeTable[0].toInt())).invoke(converted) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Runs the opcode program; negative results of execute are control-flow instructions
            var pc = 0
            while (true) {
                // Falls through to the next opcode unless a branch sets another target.
                var next = pc + 1
                try {
                    when (interpreter.execute(program[pc])) {
                        -18 -> next = 43
                        -17 -> {
                            interpreter.execute(68)
                            val result = interpreter.intResult
                            // The condition reduces to result == 39: 39 jumps to 1, anything else
                            // to 34.
                            next = if (result != 3 && result == 39) 1 else 34
                        }
                        -16 -> next = 38
                        -15 -> {
                            interpreter.execute(68)
                            val result = interpreter.intResult
                            // Reduces to result == 79: 79 jumps to 20, anything else to 8.
                            next = if (result != 12 && result == 79) 20 else 8
                        }
                        -4 -> next = 24
                        -14 -> next = 44
                        -13 -> next = 46
                        -12 -> {
                            interpreter.execute(64)
                            // A zero result jumps to 32; otherwise execution falls through.
                            if (interpreter.intResult == 0) {
                                next = 32
                            }
                        }
                        -11 -> {
                            interpreter.execute(57)
                            throw interpreter.objectResult as Throwable
                        }
                        -10 -> next = 39
                        -9 -> next = 41
                        -8 -> {
                            interpreter.execute(64)
                            if (interpreter.intResult == 0) {
                                next = 18
                            }
                        }
                        -7 -> {
                            interpreter.intOperand = 1
                            interpreter.execute(3)
                            interpreter.execute(15)
                            sharedOutput = interpreter.intResult
                        }
                        -6 -> {
                            interpreter.intOperand = sharedInput
                            interpreter.execute(17)
                        }
                        -5 -> {
                            interpreter.execute(57)
                            @Suppress("UNCHECKED_CAST")
                            return interpreter.objectResult as List<String>
                        }
                        -3 -> next = 10
                        -2 -> {
                            interpreter.objectOperand = field
                            interpreter.execute(2)
                        }
                        -1 -> next = 3
                    }
                } catch (e: Throwable) {
                    // Only failures at pc 21 to 23 or 35 to 37 are handled, resuming at 19 or 33;
                    // any other pc rethrows.
                    next = when (pc) {
                        in 21 until 24 -> 19
                        in 35 until 38 -> 33
                        else -> throw e
                    }
                    // The caught exception goes to the interpreter through opcode 96 before
                    // resuming at the handler.
                    interpreter.objectOperand = e
                    interpreter.execute(96)
                }
                pc = next
            }
        }
    
        private lateinit var charTable6: CharArray
        private var charKey: Char = '\u0000'
        private val decodeKeys: ByteArray
        private val seed: Int
        private var primaryCache: Int = 0
        private var secondaryCache: Int = 0
        private var decodeCounter6: Int = 0
    }
}

/**
 * The private constructor means no instances can be made, so all state and behaviour live in the
 * companion and are shared process-wide.
 */

/**
 * Instances hold no state of their own; all of them share the companion fields, so every call to
 * getServerType reads and writes the same registers.
 */

/**
 * Holds no instance state of its own; getServerBaseURL passes the instance itself to the
 * Interpreter, and every value that outlives a step sits in the companion object.
 */

// Members used here, declared elsewhere in the class:
//   private fun decodeChars(cs: CharArray, cs1: CharArray, cs2: CharArray, i: Int, c: Char, os: Array<Any?>)
//   private fun decodeSeededString(isArr: IntArray, z: Boolean, bs: ByteArray, os: Array<Any?>)
//   private fun decodeByteString(i: Int, s: Short, i1: Int, os: Array<Any?>)
