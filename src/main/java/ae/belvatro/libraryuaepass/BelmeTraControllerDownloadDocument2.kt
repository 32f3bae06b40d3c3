/*
 * Holds a document download request, a context and a download callback for an access-token
 * callback, and adds companion helpers that build strings from stored arrays. decodeChars takes a
 * span of encodedChars and passes each char through two static methods found by reflection: one
 * takes the char code, and the other mixes that result with the position, charKey and the key
 * char. Each result is then cut down to a char. decodeBytes rebuilds a byte run in which each
 * value comes from the previous one and the next source byte. Both helpers return through slot 0
 * of a caller-supplied array, and both rely on companion fields that must be set first.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.documentsigning.model.BelmeTraDocumentDownloadRequestModel
import android.content.Context
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import device.MethodResolver
import o.StaggeredGridLayoutManager
import java.lang.reflect.Method
import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.documentsigning.BelmeTraDocumentSigningBusiness
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Field
import kotlin.jvm.internal.Intrinsics
import runtime.InterpreterFrame
import runtime.MemberCache

/**
 * Keeps the request, context and download callback passed at construction as internal properties,
 * so code in the same module can read them.
 */
class `BelmeTraController$downloadDocument$2` internal constructor(
    internal val requestModel: BelmeTraDocumentDownloadRequestModel,
    internal val context: Context,
    internal val callback: BelmeTraDocumentDownloadCallback
) : BelmeTraAccessTokenCallback {

        /*
     * Implements the access-token callback for a document download. getToken wraps this instance and
     * its three arguments in an InterpreterFrame, builds an IntArray program from a decoded string,
     * and then feeds that frame one opcode at a time. The return value of each frame.step selects a
     * handler in a large when block. A handler either jumps, pushes a value back into the frame, or
     * makes a real call, such as building BelmeTraDocumentSigningBusiness, calling downloadDocument or
     * delivering bytes through getDocument. Handlers trade values with the frame only through its
     * input and output properties, so the order of step calls inside each handler matters. The
     * companion holds byte tables and two ints that every instance shares, plus decoders that rebuild
     * Latin-1 strings from running sums and differences.
     */


    /**
     * Runs the program until the -126 handler returns, or until an exception escapes both the
     * handlers and the guarded-range check at the bottom of the loop. The token, state and error
     * never appear by name after the frame is built. They reach the handlers only through the
     * frame, so each downstream call sees them in the order the program reads them back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getToken(accessToken: String, state: String, error: String?) {
        // The frame receives this instance first and then the three callback arguments. Handlers
        // -118, -115 and -112 cast a value read from the frame back to
        // `BelmeTraController$downloadDocument$2`, which relies on this instance having been placed
        // there.
        val frame = InterpreterFrame(this, accessToken, state, error)
        // Nearly every decode seed below is read from this one table by a fixed index. The highest
        // index used is 3432, so encodedBytes2 must hold at least 3433 bytes, or the first
        // out-of-range read throws ArrayIndexOutOfBoundsException.
        val table = encodedBytes2
        // Decoders hand back their string through a one-element out array instead of a return
        // value. Each call therefore allocates its own array and reads slot 0 afterwards.
        val programOut = arrayOfNulls<Any>(1)
        // Negating a byte gives an Int, and toByte wraps it back: a stored -5 becomes 5, while
        // -128 becomes 128 and then -128 again. The third seed ORs fixed bits into decodeOffset
        // before toShort keeps the low 16 bits, so a decodeOffset of 0x1000 would give 0x1d98.
        decodeStringA(2569.toShort(), (-table[2628]).toByte().toInt(), (decodeOffset or 0xd98).toShort(), programOut)
        // This cast runs before any reflective work starts, so a missing or non-String result
        // fails here and not inside the try below.
        val program = programOut[0] as String
        val separatorOut = arrayOfNulls<Any>(1)
        // The separator is decoded separately and is the single argument given to the reflective
        // call that turns program into parts.
        decodeStringA(table[40].toShort(), table[3081].toInt(), (decodeOffset or 0x38f).toShort(), separatorOut)
        val separator = separatorOut[0] as String

        // The opcode list is one string, split into parts that are parsed to ints.
        val parts: Array<*>
        // Reflective failures arrive wrapped. Every catch of this form rethrows the cause when one
        // exists, so callers see the underlying exception; otherwise it rethrows the exception
        // itself.
        try {
            val stringKey = table[47]
            val classOut = arrayOfNulls<Any>(1)
            // The classOut and paramOut decodes pass identical seeds, so the receiver class and
            // the single parameter type come from the same decoded name.
            decodeStringA(table[2611].toShort(), stringKey.toInt(), (stringKey.toInt() or 0x3a3).toShort(), classOut)
            val type = Class.forName(classOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeStringA(table[5].toShort(), table[41].toInt(), (decodeOffset or 0x380).toShort(), methodOut)
            val paramOut = arrayOfNulls<Any>(1)
            decodeStringA(table[2611].toShort(), stringKey.toInt(), (stringKey.toInt() or 0x3a3).toShort(), paramOut)
            // The method is looked up as a public method with one parameter and invoked on program
            // with separator. A result that is not an Array fails the cast inside the try, and
            // since that exception has no cause it is rethrown as is.
            parts = type.getMethod(methodOut[0] as String, Class.forName(paramOut[0] as String))
                .invoke(program, separator) as Array<*>
        } catch (e: Throwable) {
            // Throwing from this catch leaves getToken at once. The dispatch loop has not started
            // yet, so no guarded range can absorb these failures.
            throw e.cause ?: e
        }

        // Holds one int per part, in the same order, so the index of a part is the pc value that
        // later addresses it.
        val code = IntArray(parts.size)
        var index = 0
        // Each part goes through two reflective calls: a static call that takes the part, then a
        // no-argument call on its result, whose value is cast to Int.
        while (index < parts.size) {
            val part = parts[index]
            val value = try {
                val classKey = table[47]
                val classOut = arrayOfNulls<Any>(1)
                // These seeds match the boxedClassOut decode below, so the static method and the
                // unboxing method are looked up on the same class.
                decodeStringA(table[2645].toShort(), classKey.toInt(), (classKey.toInt() or 0x390).toShort(), classOut)
                val type = Class.forName(classOut[0] as String)
                val methodKey = table[40]
                val methodOut = arrayOfNulls<Any>(1)
                decodeStringA(table[12].toShort(), methodKey.toInt(), (methodKey.toInt() or 0x38c).toShort(), methodOut)
                val paramKey = table[47]
                val paramOut = arrayOfNulls<Any>(1)
                // These are the same seeds as the paramOut decodes at the top of getToken, so the
                // parameter type matches the class used there.
                decodeStringA(table[2611].toShort(), paramKey.toInt(), (paramKey.toInt() or 0x3a3).toShort(), paramOut)
                // The null receiver means the method must be static. A part the method rejects
                // throws, and the catch rethrows the underlying cause, ending getToken before any
                // opcode runs.
                val boxed = type.getMethod(methodOut[0] as String, Class.forName(paramOut[0] as String))
                    .invoke(null, part)
                val boxedClassOut = arrayOfNulls<Any>(1)
                decodeStringA(table[2645].toShort(), classKey.toInt(), (classKey.toInt() or 0x390).toShort(), boxedClassOut)
                val boxedType = Class.forName(boxedClassOut[0] as String)
                val unboxOut = arrayOfNulls<Any>(1)
                decodeStringA(table[14].toShort(), table[2947].toInt(), 902.toShort(), unboxOut)
                // The unboxing method takes no parameters and is invoked on the boxed value. A
                // result that is not an Int fails the cast and is rethrown through the catch.
                boxedType.getMethod(unboxOut[0] as String).invoke(boxed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Fills by index, so code ends up the same length as parts, and valid pc values run
            // from 0 to parts.size - 1.
            code[index] = value
            index++
        }

        // Execution always starts at the first opcode.
        var pc = 0
        // The only normal exit is the return in the -126 handler. Every other path either
        // continues with a new pc or ends in a thrown exception.
        while (true) {
            // Captured before the step, so fall-through handlers and conditional handlers with a
            // nonzero test both move to the opcode after the one just dispatched.
            val next = pc + 1
            // Every normal path inside the try leaves through continue or return. The try
            // therefore yields a value only when something throws, and failure always holds the
            // caught Throwable.
            val failure = try {
                // frame.step takes the current opcode, and its return value picks a handler. A
                // selector the when does not list falls through to pc = next. A pc outside 0 until
                // code.size throws ArrayIndexOutOfBoundsException here, which the catch treats
                // like any other failure.
                when (frame.step(code[pc])) {
                    -158 -> { pc = 681; continue }
                    -157 -> {
                        // This is a two-way branch: a second step(241) sets intOutput, which then
                        // picks one of two fixed targets.
                        frame.step(241)
                        val flag = frame.intOutput
                        // The first test is implied by the second, so the jump to 335 happens
                        // exactly when intOutput is 91. A value of 90, and every other value, goes
                        // to 288.
                        if (flag != 90 && flag == 91) {
                            pc = 335
                            continue
                        }
                        pc = 288
                        continue
                    }
                    -156 -> { pc = 676; continue }
                    -155 -> {
                        frame.step(241)
                        // Any value other than 14 jumps to 440; only 14 goes to 653.
                        if (frame.intOutput != 14) {
                            pc = 440
                            continue
                        }
                        pc = 653
                        continue
                    }
                    -154 -> { pc = 671; continue }
                    -153 -> {
                        frame.step(241)
                        val flag = frame.intOutput
                        // Taken only when intOutput is 1; 0 and every other value go to 631.
                        if (flag != 0 && flag == 1) {
                            pc = 184
                            continue
                        }
                        pc = 631
                        continue
                    }
                    -152 -> { pc = 666; continue }
                    -151 -> {
                        frame.step(241)
                        val flag = frame.intOutput
                        // Taken only when intOutput is 1; every other value goes to 350.
                        if (flag != 0 && flag == 1) {
                            pc = 421
                            continue
                        }
                        pc = 350
                        continue
                    }
                    -150 -> { pc = 661; continue }
                    -149 -> {
                        frame.step(241)
                        // A nonzero value goes to 591 and zero goes to 129, the same target as the
                        // -27 handler.
                        if (frame.intOutput != 0) {
                            pc = 591
                            continue
                        }
                        pc = 129
                        continue
                    }
                    -148 -> { pc = 677; continue }
                    -147 -> { pc = 679; continue }
                    -146 -> {
                        // This is a conditional skip: step(227) sets intOutput, zero jumps to a
                        // fixed target, and nonzero continues with the next opcode. The -143,
                        // -140, -137, -134 and -131 handlers repeat this shape with different
                        // targets.
                        frame.step(227)
                        if (frame.intOutput == 0) {
                            pc = 652
                            continue
                        }
                        pc = next
                        continue
                    }
                    -145 -> { pc = 167; continue }
                    -144 -> { pc = 641; continue }
                    -143 -> {
                        frame.step(227)
                        if (frame.intOutput == 0) {
                            pc = 640
                            continue
                        }
                        pc = next
                        continue
                    }
                    -142 -> { pc = 578; continue }
                    -141 -> { pc = 630; continue }
                    -140 -> {
                        frame.step(227)
                        if (frame.intOutput == 0) {
                            pc = 629
                            continue
                        }
                        pc = next
                        continue
                    }
                    -139 -> { pc = 1; continue }
                    -138 -> { pc = 621; continue }
                    -137 -> {
                        frame.step(227)
                        if (frame.intOutput == 0) {
                            pc = 620
                            continue
                        }
                        pc = next
                        continue
                    }
                    -136 -> { pc = 588; continue }
                    -135 -> { pc = 610; continue }
                    -134 -> {
                        frame.step(227)
                        if (frame.intOutput == 0) {
                            pc = 609
                            continue
                        }
                        pc = next
                        continue
                    }
                    -133 -> { pc = 10; continue }
                    -132 -> { pc = 599; continue }
                    -131 -> {
                        frame.step(227)
                        if (frame.intOutput == 0) {
                            pc = 598
                            continue
                        }
                        pc = next
                        continue
                    }
                    -130 -> {
                        // The 1 written to intInput before step(15) matches the single step(16)
                        // read that follows, and later handlers keep that pairing: -125 writes 3
                        // and reads three values. The int read here goes into the companion's
                        // storedInt, which every instance and every call shares.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(16)
                        storedInt = frame.intOutput
                    }
                    -129 -> {
                        // Pushes the companion's loadedInt through step(9). Because the value is
                        // static, all instances push the same number.
                        frame.intInput = loadedInt
                        frame.step(9)
                    }
                    -128 -> { pc = 224; continue }
                    -127 -> { pc = 613; continue }
                    -126 -> return
                    -125 -> {
                        // Reads three values in order: the callback, nullable document bytes, and
                        // a nullable String. A first value that is not a
                        // BelmeTraDocumentDownloadCallback fails the cast, and that failure goes
                        // through the guarded-range check below.
                        frame.intInput = 3
                        frame.step(15)
                        frame.step(20)
                        val documentCallback = frame.objectOutput as BelmeTraDocumentDownloadCallback
                        frame.step(20)
                        val document = frame.objectOutput as ByteArray?
                        frame.step(20)
                        // The third value is read inline as the second argument, so the bytes
                        // always come from the second read and the String from the third.
                        documentCallback.getDocument(document, frame.objectOutput as String?)
                    }
                    -124 -> {
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(16)
                        val argument = frame.intOutput
                        // Calls a static method that takes one int, found by decoded class and
                        // method names, and pushes its int result through step(9).
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2997].toShort(), table[2612].toInt(), table[2752].toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodKey = table[2645]
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(methodKey.toShort(), table[2611].toInt(), methodKey.toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java).invoke(null, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -123 -> {
                        // Pushes a fixed int through step(9) and reads nothing from the frame;
                        // -105, -85, -29 and -17 work the same way with other constants.
                        frame.intInput = 60981
                        frame.step(9)
                    }
                    -122 -> {
                        // Calls a no-argument static method and hands its long result to the
                        // frame. In this method longInput is always followed by step(1), just as
                        // int results always go through intInput and step(9).
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2616].toShort(), classKey.toInt(), (classKey.toInt() or 0x36a).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2963].toShort(), table[2611].toInt(), (decodeOffset or 0x19).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(null) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.longInput = result
                        frame.step(1)
                    }
                    -121 -> {
                        // Reads one int and pushes the int returned by a static one-int method.
                        // The class seeds match the -86 handler, which calls a three-int method on
                        // the same class.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(16)
                        val argument = frame.intOutput
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(classKey.toShort(), classKey.toInt(), 156.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[196].toShort(), table[5].toInt(), (decodeOffset or 0x1b).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java).invoke(null, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -120 -> { pc = 586; continue }
                    -119 -> {
                        // Reads five values in a fixed order: the business object, a Context, two
                        // Strings, and the callback. downloadDocument receives them in that read
                        // order, so changing the program's push order changes which String lands
                        // in which parameter.
                        frame.intInput = 5
                        frame.step(15)
                        frame.step(20)
                        val business = frame.objectOutput as BelmeTraDocumentSigningBusiness
                        frame.step(20)
                        val downloadContext = frame.objectOutput as Context
                        frame.step(20)
                        val firstString = frame.objectOutput as String
                        frame.step(20)
                        val secondString = frame.objectOutput as String
                        frame.step(20)
                        // The handler falls through to the next opcode as soon as downloadDocument
                        // returns, and nothing from the call is pushed.
                        business.downloadDocument(
                            downloadContext, firstString,
                            secondString,
                            frame.objectOutput as BelmeTraDocumentDownloadCallback
                        )
                    }
                    -118 -> {
                        // Reads one object, casts it to this class, and pushes its callback field.
                        // A value of any other type throws ClassCastException, which the catch
                        // turns into a failure.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        frame.objectInput = (frame.objectOutput as `BelmeTraController$downloadDocument$2`).callback
                        frame.step(19)
                    }
                    -117 -> {
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        // Pushes documentURL from the model object read out of the frame, not from
                        // this.requestModel directly; -112 is what places that model in the frame.
                        frame.objectInput = (frame.objectOutput as BelmeTraDocumentDownloadRequestModel).documentURL
                        frame.step(19)
                    }
                    -116 -> {
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        // Intrinsics.checkNotNull throws a NullPointerException when the value is
                        // null. Otherwise nothing is pushed and execution moves on.
                        Intrinsics.checkNotNull(frame.objectOutput)
                    }
                    -115 -> {
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        // Pushes the Context held by the instance read from the frame, which is
                        // the value -119 later passes to downloadDocument when the program orders
                        // it so.
                        frame.objectInput = (frame.objectOutput as `BelmeTraController$downloadDocument$2`).context
                        frame.step(19)
                    }
                    -114 -> {
                        // Reads an Environment and two Strings and builds a
                        // BelmeTraDocumentSigningBusiness from them in that order. The new object
                        // is pushed so that a later -119 can read it back.
                        frame.intInput = 3
                        frame.step(15)
                        frame.step(20)
                        val environment = frame.objectOutput as Environment
                        frame.step(20)
                        val firstString = frame.objectOutput as String
                        frame.step(20)
                        val secondString = frame.objectOutput as String
                        frame.objectInput = BelmeTraDocumentSigningBusiness(environment, firstString, secondString)
                        frame.step(19)
                    }
                    -113 -> {
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        // Pushes the model's environment, giving -114 the Environment it reads
                        // first.
                        frame.objectInput = (frame.objectOutput as BelmeTraDocumentDownloadRequestModel).environment
                        frame.step(19)
                    }
                    -112 -> {
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        // Pushes requestModel from the instance read from the frame. Handlers -117
                        // and -113 cast their input to BelmeTraDocumentDownloadRequestModel and so
                        // depend on a push like this one.
                        frame.objectInput = (frame.objectOutput as `BelmeTraController$downloadDocument$2`).requestModel
                        frame.step(19)
                    }
                    -111 -> { pc = 557; continue }
                    -110 -> { pc = 535; continue }
                    -109 -> {
                        // Zero jumps to 534 and nonzero moves on. The -99, -95, -90, -77, -66,
                        // -56, -51 and -42 handlers use the same shape with other step numbers or
                        // targets.
                        frame.step(205)
                        if (frame.intOutput == 0) {
                            pc = 534
                            continue
                        }
                        pc = next
                        continue
                    }
                    -108 -> {
                        // Reads a value and then a name. Intrinsics.checkNotNullParameter throws
                        // when the value is null, naming the parameter in its message, and does
                        // nothing otherwise.
                        frame.intInput = 2
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        frame.step(20)
                        Intrinsics.checkNotNullParameter(value, frame.objectOutput as String?)
                    }
                    -107 -> { pc = 528; continue }
                    -106 -> {
                        // Reads a receiver object, then an int, a long, a List and a String, in
                        // that order. The last four become the arguments of the resolved method,
                        // in the same order.
                        frame.intInput = 5
                        frame.step(15)
                        frame.step(20)
                        val receiver = frame.objectOutput
                        frame.step(16)
                        val intArgument = frame.intOutput
                        frame.step(76)
                        val longArgument = frame.longOutput
                        frame.step(20)
                        val listArgument = frame.objectOutput as List<*>?
                        frame.step(20)
                        val stringArgument = frame.objectOutput as String?
                        try {
                            val args = arrayOf<Any?>(intArgument, longArgument, listArgument, stringArgument)
                            // lookup is tried first, and resolve runs only when lookup returns
                            // null. The parameter-type array passed to resolve lists Int, Long,
                            // List and String, which must line up with args.
                            var member = MemberCache.lookup(1275014432)
                            if (member == null) {
                                member = MemberCache.resolve(
                                    MotionEvent.axisFromString("") + 35,
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 11187,
                                    (20392 - TextUtils.getTrimmedLength("")).toChar(),
                                    -985404122, false,
                                    "lambdashowAlertDialogDu0",
                                    arrayOf<Class<*>>(Int::class.java, Long::class.java, List::class.java, String::class.java)
                                )
                            }
                            (member as Method).invoke(receiver, *args)
                        } catch (e: Throwable) {
                            // Exceptions from resolve, from invoke, or from a resolved member that
                            // is not a Method all arrive here, and the cause is rethrown when one
                            // exists.
                            throw e.cause ?: e
                        }
                    }
                    -105 -> {
                        frame.intInput = 550737948
                        frame.step(9)
                    }
                    -104 -> {
                        val result = try {
                            // Uses the same lookup-then-resolve pattern as -106, but with an empty
                            // parameter-type array. The method is invoked with a null receiver, so
                            // it must be static, and its result is pushed as an object.
                            var member = MemberCache.lookup(1142692301)
                            if (member == null) {
                                member = MemberCache.resolve(
                                    33 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    KeyEvent.normalizeMetaState(0) + 11221,
                                    (35480 - Color.alpha(0)).toChar(), -895428149, false,
                                    "lambdashowAlertDialogDu0", arrayOf<Class<*>>()
                                )
                            }
                            (member as Method).invoke(null)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.objectInput = result
                        frame.step(19)
                    }
                    -103 -> {
                        // Packs a high word of 8 with a low word of 0, so the pushed long is 8 shl
                        // 32, which is 34359738368.
                        val low = 0L
                        // Subtracting (low shr 63) shl 32 removes the sign extension of a negative
                        // low word. For a low word of 0 that term is 0, so nothing changes.
                        frame.longInput = (8L shl 32) or (low - ((low shr 63) shl 32))
                        frame.step(1)
                    }
                    -102 -> {
                        // Uses the same packing with a high word of 0 and a low word of -1. Here
                        // low shr 63 is -1, shifting it left by 32 gives -4294967296, and -1 minus
                        // that is 4294967295. The pushed long is therefore 0xFFFFFFFF, not -1.
                        val low = -1L
                        frame.longInput = (0L shl 32) or (low - ((low shr 63) shl 32))
                        frame.step(1)
                    }
                    -101 -> {
                        // Reads two objects and calls a one-parameter instance method on the
                        // first, passing the second. The Boolean result is pushed as 1 for true
                        // and 0 for false.
                        frame.intInput = 2
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        frame.step(20)
                        val other = frame.objectOutput
                        val matches = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2947].toShort(), table[47].toInt(), table[3081].toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[196].toShort(), table[2612].toInt(), table[3432].toShort(), methodOut)
                            val paramOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2611].toShort(), table[47].toInt(), 661.toShort(), paramOut)
                            type.getMethod(methodOut[0] as String, Class.forName(paramOut[0] as String))
                                .invoke(value, other) as Boolean
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = if (matches) 1 else 0
                        frame.step(9)
                    }
                    -100 -> { pc = 642; continue }
                    -99 -> {
                        // Zero jumps to 439 and nonzero moves on to the next opcode.
                        frame.step(170)
                        if (frame.intOutput == 0) {
                            pc = 439
                            continue
                        }
                        pc = next
                        continue
                    }
                    -98 -> { pc = 435; continue }
                    -97 -> { pc = 446; continue }
                    -96 -> { pc = 433; continue }
                    -95 -> {
                        frame.step(88)
                        if (frame.intOutput == 0) {
                            pc = 432
                            continue
                        }
                        pc = next
                        continue
                    }
                    -94 -> {
                        // Creates an instance of a decoded class through its no-argument declared
                        // constructor and pushes it. newInstance throws if that constructor is not
                        // accessible or if the class is abstract.
                        val result = try {
                            val classKey = table[47]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2755].toShort(), classKey.toInt(), (classKey.toInt() or 0x50).toShort(), classOut)
                            Class.forName(classOut[0] as String)
                                .getDeclaredConstructor()
                                .newInstance()
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.objectInput = result
                        frame.step(19)
                    }
                    -93 -> { pc = 583; continue }
                    -92 -> { pc = 667; continue }
                    -91 -> { pc = 669; continue }
                    -90 -> {
                        // Zero jumps to 349 and nonzero moves on to the next opcode.
                        frame.step(132)
                        if (frame.intOutput == 0) {
                            pc = 349
                            continue
                        }
                        pc = next
                        continue
                    }
                    -89 -> {
                        // Builds an object the same way as -94, but for a different decoded class.
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[3393].toShort(), table[47].toInt(), (decodeOffset or 0x55).toShort(), classOut)
                            Class.forName(classOut[0] as String)
                                .getDeclaredConstructor()
                                .newInstance()
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.objectInput = result
                        frame.step(19)
                    }
                    -88 -> {
                        // Reads one long and stores it, boxed, in a static field found through
                        // MemberCache. The null receiver means the field must be static. -2 reads
                        // the same field back with getLong.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(76)
                        val boxedLong: Any = frame.longOutput
                        // The lookup id -1658315947 and the resolve id 328522579 also appear in
                        // -2, so both handlers name one field.
                        var member = MemberCache.lookup(-1658315947)
                        if (member == null) {
                            // The sign of PointF.length(0, 0) is subtracted from 36. A zero vector
                            // has length 0, so first stays 36.
                            val length = PointF.length(0.0f, 0.0f)
                            val first = 36 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                            val second = 5414 - (ViewConfiguration.getTouchSlop() shr 8)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val key = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            // nameBytes[2] seeds the name decode: it serves as both the length
                            // seed and the offset seed, and the value one below it serves as the
                            // value seed.
                            val nameKey = nameBytes[2]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringB(nameKey.toShort(), (nameKey - 1).toByte().toInt(), nameKey.toShort(), nameOut)
                            member = MemberCache.resolve(first, second, key, 328522579, false, nameOut[0] as String, null)
                        }
                        val field = member as Field
                        // set unboxes the Long for a long field and throws
                        // IllegalArgumentException when the field's type cannot accept it.
                        field.set(null, boxedLong)
                    }
                    -87 -> {
                        // Reads one object and pushes the int from a static one-parameter method.
                        // The parameter type uses the same seeds as the paramOut decodes at the
                        // top of getToken.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2575].toShort(), table[2612].toInt(), 835.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2645].toShort(), table[35].toInt(), 133.toShort(), methodOut)
                            val paramKey = table[47]
                            val paramOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2611].toShort(), paramKey.toInt(), (paramKey.toInt() or 0x3a3).toShort(), paramOut)
                            type.getMethod(methodOut[0] as String, Class.forName(paramOut[0] as String))
                                .invoke(null, value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -86 -> {
                        // Reads three ints in order and passes them as the three int arguments of
                        // a static method, then pushes the int result.
                        frame.intInput = 3
                        frame.step(15)
                        frame.step(16)
                        val first = frame.intOutput
                        frame.step(16)
                        val second = frame.intOutput
                        frame.step(16)
                        val third = frame.intOutput
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(classKey.toShort(), classKey.toInt(), 156.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodKey = table[5]
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[196].toShort(), methodKey.toInt(), (methodKey.toInt() or 0x83).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java, Int::class.java, Int::class.java)
                                .invoke(null, first, second, third) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -85 -> {
                        frame.intInput = -16777201
                        frame.step(9)
                    }
                    -84 -> {
                        // Calls a no-argument static method and pushes its int result. The -83,
                        // -38, -35, -9 and -8 handlers have the same shape, with other decoded
                        // names.
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2575].toShort(), table[2612].toInt(), 835.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[3035].toShort(), table[2611].toInt(), (decodeOffset or 0x93).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -83 -> {
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2616].toShort(), classKey.toInt(), (classKey.toInt() or 0x36a).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA((-table[2574]).toShort(), table[2611].toInt(), 201.toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -82 -> {
                        // Reads two objects and calls a static method whose two parameters share
                        // one decoded type. Both parameter decodes pass identical seeds, so the
                        // two types are the same.
                        frame.intInput = 2
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        frame.step(20)
                        val other = frame.objectOutput
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(classKey.toShort(), classKey.toInt(), (classKey.toInt() or 0x2e2).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[12].toShort(), table[2947].toInt(), 277.toShort(), methodOut)
                            val paramOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2612].toShort(), table[47].toInt(), 728.toShort(), paramOut)
                            val firstParam = Class.forName(paramOut[0] as String)
                            val secondParamOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2612].toShort(), table[47].toInt(), 728.toShort(), secondParamOut)
                            val secondParam = Class.forName(secondParamOut[0] as String)
                            type.getMethod(methodOut[0] as String, firstParam, secondParam)
                                .invoke(null, value, other) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -81 -> {
                        // Reads two ints and pushes the long result of a static two-int method
                        // through longInput and step(1).
                        frame.intInput = 2
                        frame.step(15)
                        frame.step(16)
                        val first = frame.intOutput
                        frame.step(16)
                        val second = frame.intOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(decodeOffset.toShort(), table[2612].toInt(), 577.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2963].toShort(), table[2611].toInt(), (decodeOffset or 0xc1).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java, Int::class.java)
                                .invoke(null, first, second) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.longInput = result
                        frame.step(1)
                    }
                    -80 -> {
                        // Reads one nullable array and stores it in a static field found through
                        // MemberCache. -28 reads that field back, using the same lookup id
                        // -1949678714 and resolve id 91652992.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        val array = frame.objectOutput as Array<*>?
                        var member = MemberCache.lookup(-1949678714)
                        if (member == null) {
                            val first = Color.alpha(0) + 36
                            val second = MotionEvent.axisFromString("") + 5415
                            // elapsedRealtimeNanos is positive once the device has booted, so 1
                            // minus its sign makes the key char 0.
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val key = (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                            // All three name seeds here use nameBytes[2] - 1. In -88, by contrast,
                            // the length and offset seeds use nameBytes[2] itself.
                            val nameKey = (nameBytes[2] - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringB(nameKey.toShort(), nameKey.toInt(), nameKey.toShort(), nameOut)
                            member = MemberCache.resolve(first, second, key, 91652992, false, nameOut[0] as String, null)
                        }
                        val field = member as Field
                        field.set(null, array)
                    }
                    -79 -> { pc = 682; continue }
                    -78 -> { pc = 684; continue }
                    -77 -> {
                        // Zero jumps to 287 and nonzero moves on to the next opcode.
                        frame.step(88)
                        if (frame.intOutput == 0) {
                            pc = 287
                            continue
                        }
                        pc = next
                        continue
                    }
                    -76 -> {
                        // Reads one object and pushes it back unchanged. The -49, -41, -31 and -23
                        // handlers do the same, and -30 adds an IntArray cast.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        frame.objectInput = frame.objectOutput
                        frame.step(19)
                    }
                    -75 -> {
                        // Pushes the value of a public static field found with getField on a
                        // decoded class. No inner try surrounds these reflective calls, so their
                        // exceptions reach the outer catch without unwrapping.
                        val classKey = table[47]
                        val classOut = arrayOfNulls<Any>(1)
                        decodeStringA(table[2645].toShort(), classKey.toInt(), (classKey.toInt() or 0x390).toShort(), classOut)
                        val type = Class.forName(classOut[0] as String)
                        val fieldOut = arrayOfNulls<Any>(1)
                        decodeStringA(table[41].toShort(), table[2749].toInt(), (decodeOffset or 0xc4).toShort(), fieldOut)
                        frame.objectInput = type.getField(fieldOut[0] as String).get(null)
                        frame.step(19)
                    }
                    -74 -> {
                        // Pushes the Class for a decoded name. Class.forName throws
                        // ClassNotFoundException directly when the name does not resolve.
                        val classOut = arrayOfNulls<Any>(1)
                        decodeStringA(table[2755].toShort(), table[3055].toInt(), (decodeOffset or 0xd6).toShort(), classOut)
                        frame.objectInput = Class.forName(classOut[0] as String)
                        frame.step(19)
                    }
                    -73 -> {
                        val classOut = arrayOfNulls<Any>(1)
                        decodeStringA((-table[2574]).toShort(), table[2612].toInt(), 345.toShort(), classOut)
                        frame.objectInput = Class.forName(classOut[0] as String)
                        frame.step(19)
                    }
                    -72 -> {
                        // Uses stringDataD[24] as the offset seed and the byte one below it as
                        // both the value seed and the length seed. -71 swaps which seeds get the
                        // smaller value.
                        val first = stringDataD[24]
                        val second = (first - 1).toByte()
                        val textOut = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second, second, textOut)
                        frame.objectInput = textOut[0] as String
                        frame.step(19)
                    }
                    -71 -> {
                        val first = stringDataD[24]
                        val textOut = arrayOfNulls<Any>(1)
                        decodeBytes((first - 1).toByte().toInt(), first, first, textOut)
                        frame.objectInput = textOut[0] as String
                        frame.step(19)
                    }
                    -70 -> {
                        // The class and method seeds match the static call in the code-building
                        // loop, but here the single parameter type is int. The object returned is
                        // pushed as is.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(16)
                        val argument = frame.intOutput
                        val result = try {
                            val classKey = table[47]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2645].toShort(), classKey.toInt(), (classKey.toInt() or 0x390).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodKey = table[40]
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[12].toShort(), methodKey.toInt(), (methodKey.toInt() or 0x38c).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java).invoke(null, argument)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.objectInput = result
                        frame.step(19)
                    }
                    -69 -> {
                        // The value read after step(100) is cast to Throwable and thrown. Because
                        // the throw sits inside the try, it lands in the catch below and goes
                        // through the guarded-range check like any other failure.
                        frame.step(100)
                        throw frame.objectOutput as Throwable
                    }
                    -68 -> { pc = 222; continue }
                    -67 -> { pc = 220; continue }
                    -66 -> {
                        // Zero jumps to 219 and nonzero moves on to the next opcode.
                        frame.step(88)
                        if (frame.intOutput == 0) {
                            pc = 219
                            continue
                        }
                        pc = next
                        continue
                    }
                    -65 -> {
                        // Reads one object and pushes the result of a no-argument instance method
                        // called on it.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        val result = try {
                            val classKey = table[47]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2755].toShort(), classKey.toInt(), (classKey.toInt() or 0x103).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[14].toShort(), table[2611].toInt(), (decodeOffset or 0xdd).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(value)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.objectInput = result
                        frame.step(19)
                    }
                    -64 -> { pc = 600; continue }
                    -63 -> {
                        // Reads an object, an int turned into a Char, and another int, then calls
                        // a static three-parameter method. The class and method seeds match -82,
                        // so the method shares its name while taking Char and Int after the first
                        // parameter.
                        frame.intInput = 3
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        frame.step(16)
                        val ch = frame.intOutput.toChar()
                        frame.step(16)
                        val number = frame.intOutput
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(classKey.toShort(), classKey.toInt(), (classKey.toInt() or 0x2e2).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[12].toShort(), table[2947].toInt(), 277.toShort(), methodOut)
                            val paramOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2612].toShort(), table[47].toInt(), 728.toShort(), paramOut)
                            val firstParam = Class.forName(paramOut[0] as String)
                            type.getMethod(methodOut[0] as String, firstParam, Char::class.java, Int::class.java)
                                .invoke(null, value, ch, number) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -62 -> {
                        // Reads one long and pushes the int result of a static one-long method.
                        // -34 uses the same class with a different method name.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(76)
                        val number = frame.longOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(decodeOffset.toShort(), table[2612].toInt(), 577.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2612].toShort(), table[2611].toInt(), (decodeOffset or 0x10a).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Long::class.java).invoke(null, number) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -61 -> {
                        // Creates an array of the decoded class, with the length read from the
                        // frame. A negative length throws NegativeArraySizeException, which the
                        // outer catch receives directly.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(16)
                        val length = frame.intOutput
                        val classKey = table[47]
                        val classOut = arrayOfNulls<Any>(1)
                        decodeStringA(table[2611].toShort(), classKey.toInt(), (classKey.toInt() or 0x3a3).toShort(), classOut)
                        frame.objectInput = java.lang.reflect.Array.newInstance(Class.forName(classOut[0] as String), length)
                        frame.step(19)
                    }
                    -60 -> { pc = 193; continue }
                    -59 -> {
                        // Reads one object and pushes the int from a no-argument instance method
                        // called on it.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        val result = try {
                            val classKey = table[47]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2611].toShort(), classKey.toInt(), (classKey.toInt() or 0x3a3).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodKey = table[30]
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[7].toShort(), methodKey.toInt(), (methodKey.toInt() or 0x125).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(value) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -58 -> { pc = 191; continue }
                    -57 -> { pc = 188; continue }
                    -56 -> {
                        frame.step(88)
                        if (frame.intOutput == 0) {
                            pc = 187
                            continue
                        }
                        pc = next
                        continue
                    }
                    -55 -> { pc = 622; continue }
                    -54 -> { pc = 184; continue }
                    -53 -> {
                        // Reads one object and pushes the result of a no-argument instance method.
                        // The class uses the same seeds as the Class that -73 pushes.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA((-table[2574]).toShort(), table[2612].toInt(), 345.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2575].toShort(), table[2611].toInt(), 323.toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(value)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.objectInput = result
                        frame.step(19)
                    }
                    -52 -> { pc = 182; continue }
                    -51 -> {
                        frame.step(88)
                        if (frame.intOutput == 0) {
                            pc = 177
                            continue
                        }
                        pc = next
                        continue
                    }
                    -50 -> {
                        // Has the same shape as -53, with a different class and method. -45 tests
                        // membership in the class decoded from these same seeds.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2616].toShort(), table[2612].toInt(), 387.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2947].toShort(), table[2611].toInt(), (decodeOffset or 0x146).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(value)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.objectInput = result
                        frame.step(19)
                    }
                    -49 -> {
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        frame.objectInput = frame.objectOutput
                        frame.step(19)
                    }
                    -48 -> { pc = 178; continue }
                    -47 -> { pc = 172; continue }
                    -46 -> {
                        // Branches on step(6), as -4 does, but a nonzero result moves on
                        // explicitly here.
                        frame.step(6)
                        if (frame.intOutput == 0) {
                            pc = 171
                            continue
                        }
                        pc = next
                        continue
                    }
                    -45 -> {
                        // Pushes 1 when the value is an instance of the decoded class and 0
                        // otherwise. isInstance returns false for null, so a null value pushes 0.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        val classOut = arrayOfNulls<Any>(1)
                        decodeStringA(table[2616].toShort(), table[2612].toInt(), 387.toShort(), classOut)
                        frame.intInput = if (Class.forName(classOut[0] as String).isInstance(value)) 1 else 0
                        frame.step(9)
                    }
                    -44 -> { pc = 672; continue }
                    -43 -> { pc = 674; continue }
                    -42 -> {
                        frame.step(88)
                        if (frame.intOutput == 0) {
                            pc = 166
                            continue
                        }
                        pc = next
                        continue
                    }
                    -41 -> {
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        frame.objectInput = frame.objectOutput
                        frame.step(19)
                    }
                    -40 -> {
                        // Reads a Class, a method name, and a parameter-type array, then pushes
                        // the public Method found by getMethod, which also searches inherited
                        // members. NoSuchMethodException reaches the outer catch unwrapped.
                        frame.intInput = 3
                        frame.step(15)
                        frame.step(20)
                        val type = frame.objectOutput as Class<*>
                        frame.step(20)
                        val name = frame.objectOutput as String
                        frame.step(20)
                        // A null parameter array means no parameters.
                        val parameterTypes = frame.objectOutput as Array<Class<*>?>?
                        frame.objectInput = type.getMethod(name, *(parameterTypes ?: arrayOf()))
                        frame.step(19)
                    }
                    -39 -> {
                        // Reads one int and pushes the double result of a static method through
                        // doubleInput and step(85).
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(16)
                        val argument = frame.intOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2670].toShort(), table[2612].toInt(), 451.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA((-table[2753]).toShort(), table[2979].toInt(), 413.toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java).invoke(null, argument) as Double
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.doubleInput = result
                        frame.step(85)
                    }
                    -38 -> {
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2616].toShort(), classKey.toInt(), (classKey.toInt() or 0x36a).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2645].toShort(), table[2611].toInt(), 467.toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -37 -> {
                        // Reads two ints and pushes the int result of a static two-int method. -36
                        // uses the same class with another method name.
                        frame.intInput = 2
                        frame.step(15)
                        frame.step(16)
                        val first = frame.intOutput
                        frame.step(16)
                        val second = frame.intOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2645].toShort(), table[2612].toInt(), 513.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2575].toShort(), table[2979].toInt(), (decodeOffset or 0x1c7).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java, Int::class.java)
                                .invoke(null, first, second) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -36 -> {
                        frame.intInput = 2
                        frame.step(15)
                        frame.step(16)
                        val first = frame.intOutput
                        frame.step(16)
                        val second = frame.intOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2645].toShort(), table[2612].toInt(), 513.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[30].toShort(), table[5].toInt(), (decodeOffset or 0x1d1).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java, Int::class.java)
                                .invoke(null, first, second) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -35 -> {
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2616].toShort(), classKey.toInt(), (classKey.toInt() or 0x36a).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[35].toShort(), table[2611].toInt(), 524.toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -34 -> {
                        // Uses the same class as -62 but a different method name; the long is read
                        // with step(76), as in -62.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(76)
                        val number = frame.longOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(decodeOffset.toShort(), table[2612].toInt(), 577.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2612].toShort(), table[2611].toInt(), (decodeOffset or 0x201).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Long::class.java).invoke(null, number) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -33 -> { pc = 335; continue }
                    -32 -> {
                        // Pushes an int derived from Process.myUid() by bitwise mixing with fixed
                        // masks and by multiplying by plus or minus 859. Int arithmetic wraps, so
                        // the result depends only on the uid and is the same on every call within
                        // one process.
                        val myUid = Process.myUid()
                        val inverted = myUid.inv()
                        frame.intInput = -1580717754 +
                            (myUid or 0x29a2c97e) * -859 +
                            ((myUid or 0xdfdfb6db.toInt()).inv() or (0x29a2c97e or inverted).inv()) * 859 +
                            ((0xdbd384da.toInt() or inverted).inv() or 0x40c3201) * 859
                        frame.step(9)
                    }
                    -31 -> {
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        frame.objectInput = frame.objectOutput
                        frame.step(19)
                    }
                    -30 -> {
                        // Works like the other pass-through handlers, except the cast makes any
                        // value that is neither an IntArray nor null fail here.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        frame.objectInput = frame.objectOutput as IntArray?
                        frame.step(19)
                    }
                    -29 -> {
                        frame.intInput = -1392318590
                        frame.step(9)
                    }
                    -28 -> {
                        // Reads the static field that -80 writes and pushes its value. The resolve
                        // arguments are computed differently from -80, but the lookup id, resolve
                        // id and name seeds are identical.
                        var member = MemberCache.lookup(-1949678714)
                        if (member == null) {
                            val first = View.MeasureSpec.getMode(0) + 36
                            val second = Color.red(0) + 5414
                            val key = ExpandableListView.getPackedPositionGroup(0L).toChar()
                            val nameKey = (nameBytes[2] - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringB(nameKey.toShort(), nameKey.toInt(), nameKey.toShort(), nameOut)
                            member = MemberCache.resolve(first, second, key, 91652992, false, nameOut[0] as String, null)
                        }
                        frame.objectInput = (member as Field).get(null)
                        frame.step(19)
                    }
                    -27 -> { pc = 129; continue }
                    -26 -> { pc = 55; continue }
                    -25 -> {
                        // Branches on step(27): zero jumps to 54, and nonzero moves on to the next
                        // opcode.
                        frame.step(27)
                        if (frame.intOutput == 0) {
                            pc = 54
                            continue
                        }
                        pc = next
                        continue
                    }
                    -24 -> {
                        // Reads one object and pushes the long result of a no-argument instance
                        // method through longInput and step(1).
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2611].toShort(), table[47].toInt(), 600.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[19].toShort(), table[30].toInt(), 585.toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(value) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.longInput = result
                        frame.step(1)
                    }
                    -23 -> {
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        frame.objectInput = frame.objectOutput
                        frame.step(19)
                    }
                    -22 -> {
                        // Reads a receiver and two arguments and pushes the result of a
                        // two-parameter instance method. The first parameter type uses the same
                        // seeds as the parameter decode in -101 and the array component class in
                        // -21.
                        frame.intInput = 3
                        frame.step(15)
                        frame.step(20)
                        val receiver = frame.objectOutput
                        frame.step(20)
                        val first = frame.objectOutput
                        frame.step(20)
                        val second = frame.objectOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[3035].toShort(), table[47].toInt(), 646.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodKey = table[2947]
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[7].toShort(), methodKey.toInt(), (methodKey.toInt() or 0x262).toShort(), methodOut)
                            val paramOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2611].toShort(), table[47].toInt(), 661.toShort(), paramOut)
                            val firstParam = Class.forName(paramOut[0] as String)
                            val secondParamOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2755].toShort(), table[3055].toInt(), (decodeOffset or 0x24a).toShort(), secondParamOut)
                            val secondParam = Class.forName(secondParamOut[0] as String)
                            type.getMethod(methodOut[0] as String, firstParam, secondParam).invoke(receiver, first, second)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.objectInput = result
                        frame.step(19)
                    }
                    -21 -> {
                        // Creates an array whose component class uses the same seeds as the first
                        // parameter type in -22. The length comes from the frame, and a negative
                        // length throws.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(16)
                        val length = frame.intOutput
                        val classOut = arrayOfNulls<Any>(1)
                        decodeStringA(table[2611].toShort(), table[47].toInt(), 661.toShort(), classOut)
                        frame.objectInput = java.lang.reflect.Array.newInstance(Class.forName(classOut[0] as String), length)
                        frame.step(19)
                    }
                    -20 -> {
                        // Works like -40 but uses getDeclaredMethod, which finds methods declared
                        // on that class at any visibility and ignores inherited ones.
                        frame.intInput = 3
                        frame.step(15)
                        frame.step(20)
                        val type = frame.objectOutput as Class<*>
                        frame.step(20)
                        val name = frame.objectOutput as String
                        frame.step(20)
                        // A null parameter array means no parameters.
                        val parameterTypes = frame.objectOutput as Array<Class<*>?>?
                        frame.objectInput = type.getDeclaredMethod(name, *(parameterTypes ?: arrayOf()))
                        frame.step(19)
                    }
                    -19 -> {
                        // Pushes a new Class array of the requested size, with every slot null
                        // until filled. A negative size throws NegativeArraySizeException.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(16)
                        frame.objectInput = arrayOfNulls<Class<*>>(frame.intOutput)
                        frame.step(19)
                    }
                    -18 -> {
                        // Reads two ints and pushes the int result of a static two-int method.
                        frame.intInput = 2
                        frame.step(15)
                        frame.step(16)
                        val first = frame.intOutput
                        frame.step(16)
                        val second = frame.intOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2752].toShort(), table[2612].toInt(), 707.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2947].toShort(), table[5].toInt(), (decodeOffset or 0x282).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java, Int::class.java)
                                .invoke(null, first, second) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -17 -> {
                        frame.intInput = 39062
                        frame.step(9)
                    }
                    -16 -> {
                        // Reads an object, a char and two ints, then calls a four-parameter static
                        // method on the class used by -82 and -63, under a different method name.
                        frame.intInput = 4
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        frame.step(16)
                        val ch = frame.intOutput.toChar()
                        frame.step(16)
                        val first = frame.intOutput
                        frame.step(16)
                        val second = frame.intOutput
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(classKey.toShort(), classKey.toInt(), (classKey.toInt() or 0x2e2).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodKey = table[30]
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(methodKey.toShort(), methodKey.toInt(), (decodeOffset or 0x2c2).toShort(), methodOut)
                            val paramOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2612].toShort(), table[47].toInt(), 728.toShort(), paramOut)
                            val firstParam = Class.forName(paramOut[0] as String)
                            type.getMethod(methodOut[0] as String, firstParam, Char::class.java, Int::class.java, Int::class.java)
                                .invoke(null, value, ch, first, second) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -15 -> {
                        frame.objectInput = ""
                        frame.step(19)
                    }
                    -14 -> {
                        // Reads one int and pushes the int result of a static one-int method.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(16)
                        val argument = frame.intOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[3055].toShort(), table[2612].toInt(), (decodeOffset or 0x300).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2604].toShort(), table[2611].toInt(), 773.toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java).invoke(null, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -13 -> {
                        // Reads a class name and pushes the Class from Class.forName. The cast
                        // throws if the value is not a String.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        frame.objectInput = Class.forName(frame.objectOutput as String)
                        frame.step(19)
                    }
                    -12 -> {
                        // Reads one object and pushes the result of a no-argument instance method.
                        // The class uses the seeds of the paramOut decodes at the top of getToken.
                        frame.intInput = 1
                        frame.step(15)
                        frame.step(20)
                        val value = frame.objectOutput
                        val result = try {
                            val classKey = table[47]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2611].toShort(), classKey.toInt(), (classKey.toInt() or 0x3a3).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[7].toShort(), table[2947].toInt(), (decodeOffset or 0x305).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(value)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.objectInput = result
                        frame.step(19)
                    }
                    -11 -> {
                        // Reads two ints and then a char, in that order, and pushes the String
                        // that decodeChars builds from them.
                        frame.intInput = 3
                        frame.step(15)
                        frame.step(16)
                        val first = frame.intOutput
                        frame.step(16)
                        val second = frame.intOutput
                        frame.step(16)
                        val ch = frame.intOutput.toChar()
                        val textOut = arrayOfNulls<Any>(1)
                        decodeChars(first, second, ch, textOut)
                        frame.objectInput = textOut[0] as String
                        frame.step(19)
                    }
                    -10 -> {
                        // Reads two ints and pushes the int result of a static two-int method on
                        // the class used by -87 and -84.
                        frame.intInput = 2
                        frame.step(15)
                        frame.step(16)
                        val first = frame.intOutput
                        frame.step(16)
                        val second = frame.intOutput
                        val result = try {
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2575].toShort(), table[2612].toInt(), 835.toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodKey = table[2611]
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[30].toShort(), methodKey.toInt(), (methodKey.toInt() or 0x320).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String, Int::class.java, Int::class.java)
                                .invoke(null, first, second) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -9 -> {
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2616].toShort(), classKey.toInt(), (classKey.toInt() or 0x36a).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2645].toShort(), table[2611].toInt(), 851.toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -8 -> {
                        val result = try {
                            val classKey = table[2612]
                            val classOut = arrayOfNulls<Any>(1)
                            decodeStringA(table[2616].toShort(), classKey.toInt(), (classKey.toInt() or 0x36a).toShort(), classOut)
                            val type = Class.forName(classOut[0] as String)
                            val methodKey = table[2611]
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeStringA(methodKey.toShort(), methodKey.toInt(), (decodeOffset or 0x342).toShort(), methodOut)
                            type.getMethod(methodOut[0] as String).invoke(null) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        frame.intInput = result
                        frame.step(9)
                    }
                    -7 -> {
                        frame.longInput = 2018L
                        frame.step(1)
                    }
                    -6 -> { pc = 662; continue }
                    -5 -> { pc = 664; continue }
                    -4 -> {
                        // Unlike the other conditional handlers, a nonzero result has no explicit
                        // jump here and reaches the pc = next after the when.
                        frame.step(6)
                        if (frame.intOutput == 0) {
                            pc = 9
                            continue
                        }
                    }
                    -3 -> {
                        // Pushes -1 as a long. Compare -102, which pushes 4294967295 because of
                        // the low-word masking.
                        frame.longInput = -1L
                        frame.step(1)
                    }
                    -2 -> {
                        // Reads the static long field that -88 writes, using the same lookup id,
                        // resolve id and name seeds. getLong throws IllegalArgumentException when
                        // the field's type cannot widen to long.
                        var member = MemberCache.lookup(-1658315947)
                        if (member == null) {
                            val first = 36 - (Process.myTid() shr 22)
                            val second = TextUtils.lastIndexOf("", '0', 0, 0) + 5415
                            val key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val nameKey = nameBytes[2]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringB(nameKey.toShort(), (nameKey - 1).toByte().toInt(), nameKey.toShort(), nameOut)
                            member = MemberCache.resolve(first, second, key, 328522579, false, nameOut[0] as String, null)
                        }
                        frame.longInput = (member as Field).getLong(null)
                        frame.step(1)
                    }
                    -1 -> { pc = 575; continue }
                }
                // Reached by every selector the when does not list, including all non-negative
                // values, and by handlers that do not set pc themselves.
                pc = next
                continue
            } catch (e2: Throwable) {
                // Catches every Throwable from the dispatched opcode, including explicit throws
                // from -69, failed casts and reflective errors. The range check below then decides
                // whether execution resumes.
                e2
            }

            // Errors inside the guarded opcode ranges resume at their handler entry; others propagate.
            if (pc >= 224 && pc < 272) {
                // A failure of any type from pc 224 through 271 resumes at 214. For example, a
                // failure at pc 230 sets pc to 214 before the frame receives the exception.
                pc = 214
            } else {
                val classOut = arrayOfNulls<Any>(1)
                // The second range also filters by type: the failure must be an instance of the
                // decoded class.
                decodeStringA(table[2755].toShort(), table[47].toInt(), table[40].toShort(), classOut)
                // Rethrows unless both conditions hold: the type test passes and pc lies between
                // 290 and 330. The range is half-open, so a matching failure at pc 331 is still
                // rethrown.
                if (!Class.forName(classOut[0] as String).isInstance(failure) || pc < 290 || pc >= 331) {
                    throw failure
                }
                pc = 333
            }
            // pc still named the failing opcode when the ranges were tested. The caught exception
            // then goes to the frame through objectInput and step(245), and the loop resumes at
            // the handler pc.
            frame.objectInput = failure
            frame.step(245)
        }
    }

    /**
     * Companion members are static, so every instance and every getToken call reads the same
     * tables and the same storedInt and loadedInt.
     */

    companion object {
        /**
         * stepCounter and stepToggle stay below 128 because of the modulo in decodeChars. Each
         * update adds a constant to one of them and stores the remainder in the other.
         */
        private var stepCounter = 0
        private var stepToggle = 1
        /**
         * decodeBytes reads this array starting at 3516 minus its position argument.
         */
        private var encodedBytes: ByteArray? = null
        private var cachedState = 0
        private var cachedStep = 0
        /**
         * decodeChars reads this array from offset through offset + length - 1. charKey goes
         * unchanged into the mixing call for every char.
         */
        private var encodedChars: CharArray? = null
        private var charKey = 0L

        // Decodes `length` chars of encodedChars starting at `offset`; each value is mixed
        // through reflectively resolved methods and the result is stored in out[0].
        private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            val manager = StaggeredGridLayoutManager()
            // Holds one long per output char. The first loop fills it and the second loop narrows
            // each value to a char.
            val values = LongArray(length)
            // The manager's field is the loop index. It is reset here and only moves forward
            // through the reflective call at the end of each pass.
            manager.BioMetricAlertDialogueDuExternalSyntheticLambda0 = 0
            while (manager.BioMetricAlertDialogueDuExternalSyntheticLambda0 < length) {
                // For example, with stepToggle at 1 the step is 110, so stepCounter becomes 110.
                val step = stepToggle + 109
                stepCounter = step % 128
                val stepParity = step % 2
                val index = manager.BioMetricAlertDialogueDuExternalSyntheticLambda0
                // encodedChars must be assigned before this runs, or the !! throws.
                val encoded = encodedChars!![offset + index]
                val mixed = try {
                    // Each method is looked up in a cache by id first. resolve runs only on a
                    // cache miss, with arguments computed from framework calls on fixed inputs.
                    var method = MethodResolver.findCached(-1653441917)
                    if (method == null) {
                        val nameLength = 47 - Gravity.getAbsoluteGravity(0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodResolver.resolve(
                            nameLength,
                            28419 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (2547 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            332315269, false, "D",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps an error from the invoked method in an
                    // InvocationTargetException. Rethrowing its cause passes the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
                val position = index.toLong()
                val currentKey = charKey
                // The mix gets the char's index within the span, not within the whole array, along
                // with the shared charKey and the key argument.
                val result = try {
                    var method = MethodResolver.findCached(1346286360)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            TextUtils.getOffsetAfter("", 0) + 63,
                            24206 - View.MeasureSpec.getMode(0),
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            -561876194, false, "A",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixed, position, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = result
                // Advances the manager's index
                try {
                    var method = MethodResolver.findCached(156103703)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            125 - AndroidCharacter.getMirror('0').code,
                            117 - ExpandableListView.getPackedPositionType(0L),
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            -2014235631, false, "G",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, manager, manager)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt().toChar() keeps the low 16 bits of each long. For example, 0x10041 becomes
            // 0x0041.
            val chars = CharArray(length)
            manager.BioMetricAlertDialogueDuExternalSyntheticLambda0 = 0
            while (manager.BioMetricAlertDialogueDuExternalSyntheticLambda0 < length) {
                chars[manager.BioMetricAlertDialogueDuExternalSyntheticLambda0] =
                    values[manager.BioMetricAlertDialogueDuExternalSyntheticLambda0].toInt().toChar()
                // Advances the manager's index
                try {
                    var method = MethodResolver.findCached(156103703)
                    if (method == null) {
                        val nameLength = TextUtils.indexOf("", "", 0) + 77
                        val nameOffset = (KeyEvent.getMaxKeyCode() shr 16) + 117
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = MethodResolver.resolve(
                            nameLength, nameOffset,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            -2014235631, false, "G",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, manager, manager)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = String(chars)
            // For example, stepCounter at 110 gives a step of 129, so stepToggle becomes 1.
            val step = stepCounter + 19
            stepToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = decoded
        }

        // Decodes length + 1 bytes from encodedBytes, each derived from the previous value,
        // and stores them as a string in out[0].
        private fun decodeBytes(length: Short, seed: Int, position: Short, out: Array<Any?>) {
            val source = encodedBytes
            // The first value and the read index come from seed and position. A seed of 100 gives
            // a first byte of 18, and a position of 16 starts reads at index 3500.
            var value = 118 - seed
            var index = 3516 - position
            // The output needs length + 1 slots because the first byte is written from value
            // before any source byte is read.
            val size = length + 1
            val bytes = ByteArray(size)
            var written: Int
            if (source == null) {
                val previous = index
                index++
                value = previous - value - 1
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                // toByte keeps the low 8 bits, so values that drift below -128 wrap around.
                bytes[written] = value.toByte()
                if (next == size) {
                    // This String constructor uses 0 as the high byte of each char, so a byte of
                    // -1 becomes the char 0x00FF.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = source!![index]
                index++
                value = value - b - 1
                written = next
            }
        }
    

        // Assigned by the class's static initializer.
        private val nameBytes: ByteArray
        /**
         * Supplies nearly every decode seed in getToken, each read at a fixed index.
         */
        private val encodedBytes2: ByteArray
        /**
         * ORed with small constants to form third seeds. OR only sets bits, so for non-negative
         * values the result is never smaller than either operand.
         */
        private val decodeOffset: Int
        /**
         * Pushed into the frame by the -129 handler.
         */
        private var loadedInt = 0
        /**
         * Overwritten by every run of the -130 handler, so the last run wins.
         */
        private var storedInt = 0
        private var charTable: CharArray? = null
        private var charSeed = 0L

        // Builds a string from a running sum over nameBytes; each byte becomes one Latin-1 char.
        private fun decodeStringB(lengthSeed: Short, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            // offset starts at 50 - 47 * offsetSeed and is incremented before each write, so the
            // first nameBytes index read is one past that start.
            var offset = 50 - offsetSeed * 47
            // The output always holds lengthSeed * 24 + 24 bytes, so a lengthSeed of 2 gives 72
            // chars. A seed negative enough to make that size negative throws when the array is
            // created.
            val length = lengthSeed * 24
            // The first byte is 66 - 2 * valueSeed, truncated to 8 bits on store; a valueSeed of
            // 10 gives 46.
            var value = 66 - valueSeed * 2
            val source = nameBytes
            val bytes = ByteArray(length + 24)
            val last = length + 23
            var position: Int
            if (source == null) {
                position = 0
                value = value + -last + 1
            } else {
                position = 0
            }
            // Each later byte is the previous running value minus nameBytes[offset] plus 1,
            // truncated on store. For example, a previous value of 46 and a source byte of 3 give
            // 44.
            while (true) {
                offset++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char with the same unsigned value, so a
                    // stored byte of -1 becomes char 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -source[offset] + 1
            }
        }

        // Builds a string from a running difference over stringDataD; each byte becomes one Latin-1 char.
        private fun decodeBytes(offsetSeed: Int, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // The first stringDataD index read is offsetSeed * 35 + 4 itself, not one past it as
            // in decodeStringB.
            val source = stringDataD
            // The first byte is valueSeed * 3 + 108 before truncation; a valueSeed of 2 gives 114.
            var value = valueSeed * 3 + 108
            var offset = offsetSeed * 35 + 4
            // The output length is lengthSeed * 12 + 24 bytes, so a lengthSeed of 1 yields 36
            // chars.
            val length = lengthSeed * 12
            val bytes = ByteArray(length + 24)
            val last = length + 23
            run block@{
                var step: Int
                var position: Int
                if (source == null) {
                    step = last
                    position = 0
                } else {
                    val current = 0
                    bytes[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        return@block
                    }
                    step = source[offset].toInt()
                }
                while (true) {
                    // Each new byte is the previous value minus the current source byte minus 10.
                    // For a previous value of 114 and a source byte of 4, the next is 100.
                    value = value + -step - 10
                    // offset advances after the subtraction, so the next round reads the following
                    // source byte.
                    offset++
                    val current = position
                    bytes[current] = value.toByte()
                    position = current + 1
                    // Stops right after writing index last, so exactly last + 1 bytes are filled.
                    if (current == last) {
                        break
                    }
                    step = source[offset].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}

// Access-token callback for a document download. getToken runs a table-driven
// sequence of reflective calls; the private helpers decode obfuscated strings.
