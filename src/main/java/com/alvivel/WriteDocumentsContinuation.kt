// SuspendLambda, BaseContinuationImpl and Result internals are only reachable with these suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package com.alvivel

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics
import runtime.InterpreterFrame
import runtime.LaunchScope
import runtime.ReflectionCache

/**
 * Coroutine body of writeDocuments. Each member runs an interpreter over an encoded
 * instruction stream; the negative results of [InterpreterFrame.execute] select the
 * operations that are carried out here.
 */
internal class WriteDocumentsContinuation(
    private val options: ReadableMap?,
    private val module: RNDocumentPickerModule?,
    private val promise: Promise?,
    completion: Continuation<in WriteDocumentsContinuation>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Coroutine state index; case -3 of invokeSuspend pushes it as an integer so the instruction
     * stream can branch on it. It starts at 0 for every new instance, including each one built by
     * create.
     */
    private var label = 0

    /**
     * Resumes the coroutine by running the instruction stream decoded from the shared table. Each
     * pass runs one opcode through the frame, and the negative codes it returns pick the Android,
     * React Native or coroutine operation carried out below. The method returns only through case
     * -40, whose value is either a final result or COROUTINE_SUSPENDED. It leaves by exception
     * through case -38, through an error that no handler range covers, or through an exception
     * raised outside the try.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw result.value is handed to the frame rather than getOrNull(), so a failed
        // resumption stays wrapped; case -7 later rebuilds a Result from it and rethrows the
        // failure through throwOnFailure.
        val content = InterpreterFrame(this, result.value)
        // A single table byte serves as the key: it is both the start offset for decode and, ORed
        // with 0x49, the seed of the running sum.
        val key = encodedBytes[43]
        val opcodes = readOpcodes(decode(471, key.toShort(), (key.toInt() or 0x49).toByte().toInt()))
        var pc = 0
        // Each pass defaults to the next instruction; jump cases overwrite next, and the loop is
        // left only by return or by an exception.
        while (true) {
            var next = pc + 1
            try {
                // Codes that no branch lists, including zero and positive values, fall through to
                // the else branch and continue at pc + 1.
                when (content.execute(opcodes[pc])) {
                    -52 -> next = 116
                    -51 -> {
                        // Conditional jump: the comparison value comes from execute(21). A result
                        // of 28 continues at 8; any other value continues at 80.
                        content.execute(21)
                        next = if (content.intResult != 28) 80 else 8
                    }
                    -50 -> next = 111
                    -49 -> {
                        content.execute(21)
                        // A result of 44 goes to 17 and any other value to 23, the same two-way
                        // pattern as case -51.
                        next = if (content.intResult != 44) 23 else 17
                    }
                    -48 -> next = 86
                    -47 -> next = 110
                    -46 -> {
                        content.execute(28)
                        // Only a zero intResult from execute(28) takes the jump to 109; any
                        // non-zero value falls through to pc + 1.
                        if (content.intResult == 0) next = 109
                    }
                    -45 -> next = 1
                    -44 -> next = 98
                    -43 -> {
                        content.execute(28)
                        if (content.intResult == 0) next = 97
                    }
                    -42 -> {
                        // The count written to intRegister before execute(2) matches the number of
                        // operand reads that follow. Here it is one value, read through
                        // execute(15) as an integer and stored in the shared branchState.
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(15)
                        branchState = content.intResult
                    }
                    -41 -> {
                        // Makes branchToggle available to the frame through execute(11). Because
                        // branchToggle lives in the companion, a value written by another method
                        // or another instance is what gets read here.
                        content.intRegister = branchToggle
                        content.execute(11)
                    }
                    -40 -> {
                        content.execute(9)
                        // Normal exit: the value popped here is what the coroutine machinery
                        // receives, either the final result or the suspension marker.
                        return content.popped
                    }
                    -39 -> next = 88
                    -38 -> {
                        content.execute(9)
                        // The popped value must be a Throwable; anything else fails the cast with
                        // ClassCastException instead.
                        throw content.popped as Throwable
                    }
                    -37 -> {
                        content.intRegister = 1
                        content.execute(2)
                        // Pops the constructor argument, then builds an object of a class resolved
                        // by decoded name through its one-parameter constructor and pushes the new
                        // instance.
                        content.execute(3)
                        val argument = content.popped
                        val created = try {
                            val type = Class.forName(
                                decode(
                                    (-encodedBytes[864]).toShort(),
                                    (decodeSeed or 0x140).toShort(),
                                    encodedBytes[24].toInt()
                                )
                            )
                            val parameterType = Class.forName(decode(783, 387, encodedBytes[24].toInt()))
                            type.getDeclaredConstructor(parameterType).newInstance(argument)
                        } catch (e: Throwable) {
                            // Reflection wraps failures thrown inside the invoked code in
                            // InvocationTargetException; rethrowing the cause lets the handler
                            // ranges and callers see the original exception type.
                            throw e.cause ?: e
                        }
                        content.pushed = created
                        content.execute(4)
                    }
                    -36 -> {
                        // Pushes the standard coroutine error text, ready for case -37 to wrap
                        // into an exception that case -38 can throw.
                        content.pushed = "call to 'resume' before 'invoke' with coroutine"
                        content.execute(4)
                    }
                    -35 -> next = 99
                    -34 -> {
                        // Unit is pushed as the success value for completions that carry no
                        // result.
                        content.pushed = Unit
                        content.execute(4)
                    }
                    -33 -> {
                        // Two operands: the promise first, then the Throwable it is rejected with.
                        // A null promise fails at the !! with NullPointerException.
                        content.intRegister = 2
                        content.execute(2)
                        content.execute(3)
                        val pendingPromise = content.popped as Promise?
                        content.execute(3)
                        pendingPromise!!.reject(content.popped as Throwable)
                    }
                    -32 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // Pops one value and pushes it straight back.
                        content.pushed = content.popped
                        content.execute(4)
                    }
                    -31 -> next = 78
                    -30 -> {
                        // Two operands: the promise, then the value it is resolved with. The value
                        // is passed through uncast, so it may be null or a WritableArray.
                        content.intRegister = 2
                        content.execute(2)
                        content.execute(3)
                        val pendingPromise = content.popped as Promise?
                        content.execute(3)
                        pendingPromise!!.resolve(content.popped)
                    }
                    -29 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // Reads the promise captured when this continuation was built; the popped
                        // receiver must be a WriteDocumentsContinuation, or the cast fails.
                        content.pushed = (content.popped as WriteDocumentsContinuation).promise
                        content.execute(4)
                    }
                    -28 -> {
                        content.intRegister = 2
                        content.execute(2)
                        content.execute(3)
                        // Two operands: the array, then the map appended to it. A null map is
                        // passed through to pushMap unchanged.
                        val array = content.popped as WritableArray?
                        content.execute(3)
                        array!!.pushMap(content.popped as ReadableMap?)
                    }
                    -27 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        val receiver = content.popped
                        val value = try {
                            // Uses a Method already held by ReflectionCache under this id. A null
                            // means it has not been cached, and the method is resolved through
                            // findMethod from the computed arguments and the given name with no
                            // parameter types.
                            var method = ReflectionCache.cached(1689446623)
                            if (method == null) {
                                val first = 24 - KeyEvent.keyCodeFromString("")
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = ReflectionCache.findMethod(
                                    first,
                                    16734 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    (54395 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    -368170791, false, "BioMetricAlertDialogueDu", arrayOf<Class<*>?>()
                                )
                            }
                            (method as Method).invoke(receiver)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        content.pushed = value
                        content.execute(4)
                    }
                    -26 -> {
                        // Pushes a fresh, empty WritableArray that later pushMap calls (case -28)
                        // fill with one map per entry.
                        content.pushed = Arguments.createArray()
                        content.execute(4)
                    }
                    -25 -> {
                        // Four operands: the receiver, the ContentResolver, one more argument, and
                        // an integer read through execute(15) that becomes a Boolean, where any
                        // non-zero value means true.
                        content.intRegister = 4
                        content.execute(2)
                        content.execute(3)
                        val receiver = content.popped
                        content.execute(3)
                        val resolver = content.popped as ContentResolver?
                        content.execute(3)
                        val argument = content.popped
                        content.execute(15)
                        val flag = content.intResult != 0
                        try {
                            val arguments = arrayOf<Any?>(resolver, argument, flag)
                            // The parameter types are ContentResolver, a class resolved through
                            // ReflectionCache.findClass, and the primitive boolean type. The
                            // call's return value is discarded and nothing is pushed.
                            var method = ReflectionCache.cached(-1544790400)
                            if (method == null) {
                                val first = 24 - (KeyEvent.getMaxKeyCode() shr 16)
                                val second = 16917 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val third = (1773 - Drawable.resolveOpacity(0, 0)).toChar()
                                val types = arrayOf<Class<*>?>(
                                    ContentResolver::class.java,
                                    ReflectionCache.findClass(
                                        KeyEvent.getDeadChar(0, 0) + 24,
                                        TextUtils.indexOf("", '0', 0) + 16734,
                                        (TextUtils.lastIndexOf("", '0', 0) + 54396).toChar()
                                    ) as Class<*>?,
                                    java.lang.Boolean.TYPE
                                )
                                method = ReflectionCache.findMethod(
                                    first, second, third, 760258182, false,
                                    "lambdashowAlertDialogDu0", types
                                )
                            }
                            (method as Method).invoke(receiver, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    -24 -> {
                        // Pops a receiver and calls a no-argument method on it; both the class and
                        // the method name are decoded from the shared table. The call's result is
                        // pushed.
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        val receiver = content.popped
                        val start: Short = 69
                        val value = try {
                            val length = (decodeSeed or 0x148).toShort()
                            val type = Class.forName(decode(start, length, (-encodedBytes[888]).toByte().toInt()))
                            val nameStart = (-encodedBytes[122]).toShort()
                            type.getMethod(decode(nameStart, 385, encodedBytes[34].toInt())).invoke(receiver)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        content.pushed = value
                        content.execute(4)
                    }
                    -23 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // Pushes the module's metadataGetter, for use as the receiver of a later
                        // reflective call.
                        content.pushed = (content.popped as RNDocumentPickerModule).metadataGetter
                        content.execute(4)
                    }
                    -22 -> {
                        // Four operands in order: the receiver, the Uri, the String name and the
                        // ReactApplicationContext. They are passed to the method resolved with
                        // exactly those three parameter types, and its return value is pushed.
                        content.intRegister = 4
                        content.execute(2)
                        content.execute(3)
                        val receiver = content.popped
                        content.execute(3)
                        val uri = content.popped as Uri?
                        content.execute(3)
                        val name = content.popped as String?
                        content.execute(3)
                        val context = content.popped as ReactApplicationContext?
                        val value = try {
                            val arguments = arrayOf<Any?>(uri, name, context)
                            // Looked up under its own cache id, so this Method is stored
                            // separately from the ones used by cases -27 and -25.
                            var method = ReflectionCache.cached(1447703666)
                            if (method == null) {
                                method = ReflectionCache.findMethod(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 23,
                                    -16760459 - Color.rgb(0, 0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    -654904204, false, "showAlertDialogDu",
                                    arrayOf<Class<*>?>(
                                        Uri::class.java, String::class.java,
                                        ReactApplicationContext::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(receiver, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        content.pushed = value
                        content.execute(4)
                    }
                    -21 -> {
                        // Two operands: the value to check, then the message string.
                        // Intrinsics.checkNotNullExpressionValue throws NullPointerException when
                        // the value is null and does nothing otherwise.
                        content.intRegister = 2
                        content.execute(2)
                        content.execute(3)
                        val value = content.popped
                        content.execute(3)
                        Intrinsics.checkNotNullExpressionValue(value, content.popped as String?)
                    }
                    -20 -> {
                        // The empty string pushed here serves as an operand for a later operation,
                        // for example as a name or message.
                        content.pushed = ""
                        content.execute(4)
                    }
                    -19 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // Reads the module's React context, which case -22 expects as its last
                        // operand.
                        content.pushed = (content.popped as RNDocumentPickerModule).reactApplicationContext
                        content.execute(4)
                    }
                    -18 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // Reads the Uri the module currently holds for the file being exported; it
                        // may be null, and no operation here checks it.
                        content.pushed = (content.popped as RNDocumentPickerModule).currentUriOfFileBeingExported
                        content.execute(4)
                    }
                    -17 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // Pushes the module's fileOps object, for use as a receiver by a later
                        // reflective call.
                        content.pushed = (content.popped as RNDocumentPickerModule).fileOps
                        content.execute(4)
                    }
                    -16 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // The module captured at construction; create copies it into each new
                        // continuation, as it does the options and the promise.
                        content.pushed = (content.popped as WriteDocumentsContinuation).module
                        content.execute(4)
                    }
                    -15 -> next = 26
                    -14 -> {
                        content.intRegister = 2
                        content.execute(2)
                        content.execute(3)
                        // Two operands: the map, then the key. A null map throws at !!, and the
                        // string read for a key that is absent is pushed as is.
                        val map = content.popped as ReadableMap?
                        content.execute(3)
                        content.pushed = map!!.getString(content.popped as String)
                        content.execute(4)
                    }
                    -13 -> next = 112
                    -12 -> next = 114
                    -11 -> {
                        content.execute(28)
                        // Branches past the next instruction to 16 only when execute(28) reports
                        // zero.
                        if (content.intResult == 0) next = 16
                    }
                    -10 -> {
                        content.intRegister = 2
                        content.execute(2)
                        content.execute(3)
                        val map = content.popped as ReadableMap?
                        content.execute(3)
                        // Turns hasKey into 1 or 0 so the instruction stream can test it as an
                        // integer; for example, options without the key push 0.
                        content.intRegister = if (map!!.hasKey(content.popped as String)) 1 else 0
                        content.execute(11)
                    }
                    -9 -> {
                        // Key looked up in the options map, read with hasKey in case -10 and
                        // getString in case -14.
                        content.pushed = "uri"
                        content.execute(4)
                    }
                    -8 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // Pushes the options map given to writeDocuments; it may be null, and
                        // cases -10 and -14 throw at !! if it is.
                        content.pushed = (content.popped as WriteDocumentsContinuation).options
                        content.execute(4)
                    }
                    -7 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // Rebuilds a Result from the raw resumption value. throwOnFailure rethrows
                        // the stored exception when the coroutine was resumed with a failure, and
                        // otherwise does nothing.
                        Result<Any?>(content.popped).throwOnFailure()
                    }
                    -6 -> next = 117
                    -5 -> next = 119
                    -4 -> {
                        content.execute(17)
                        // Only a zero result from execute(17) redirects to instruction 7.
                        if (content.intResult == 0) next = 7
                    }
                    -3 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // The popped receiver must be this continuation type. Its label is exposed
                        // as an integer so the stream can choose where to resume.
                        content.intRegister = (content.popped as WriteDocumentsContinuation).label
                        content.execute(11)
                    }
                    -2 -> {
                        // Returning this marker through case -40 tells the caller that the
                        // coroutine has suspended and will be resumed later through invokeSuspend.
                        content.pushed = COROUTINE_SUSPENDED
                        content.execute(4)
                    }
                    -1 -> next = 83
                    else -> {}
                }
            } catch (error: Throwable) {
                // Handler table: each range is half-open and also requires the error to be an
                // instance of the class that handles resolves. For example, a matching error
                // raised at pc 20 falls in 17..23 and is caught, while one raised at pc 5 or at pc
                // 71 is rethrown.
                if (!handles(error, pc, 10, 17) && !handles(error, pc, 17, 23) &&
                    !handles(error, pc, 26, 44) && !handles(error, pc, 44, 58) &&
                    !handles(error, pc, 58, 60) && !handles(error, pc, 60, 63) &&
                    !handles(error, pc, 63, 66) && !handles(error, pc, 66, 71)
                ) {
                    throw error
                }
                // The caught error is pushed so the handler code at instruction 71 can read it;
                // execute(24) passes it to the frame before the jump.
                content.pushed = error
                content.execute(24)
                next = 71
            }
            pc = next
        }
    }

    /**
     * Typed coroutine entry. It runs its own decoded stream, and the operations it offers are
     * create on a BaseContinuationImpl (case -2) and invokeSuspend on a continuation (case -5).
     * Its frame holds this, the LaunchScope and the completion continuation.
     */
    fun invoke(child: LaunchScope?, continuation: Continuation<in Unit>?): Any? {
        val content = InterpreterFrame(this, child, continuation)
        // Every program here is decoded with seed 73 except invokeSuspend's, which derives its
        // seed from a table byte.
        val opcodes = readOpcodes(decode(604, 269, 73))
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (content.execute(opcodes[pc])) {
                    -20 -> next = 36
                    -19 -> {
                        content.execute(21)
                        val flag = content.intResult
                        next = 22
                        // The first test does not change the result: 88 goes to 10, while 7 or any
                        // other value goes to 22.
                        if (flag != 7 && flag == 88) next = 10
                    }
                    -18 -> next = 1
                    -17 -> next = 35
                    -16 -> {
                        content.execute(28)
                        if (content.intResult == 0) next = 34
                    }
                    -15 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // Pushes the hash code of the popped value; a null value throws at !!
                        // before hashCode is called.
                        content.intRegister = content.popped!!.hashCode()
                        content.execute(11)
                    }
                    -14 -> {
                        content.execute(9)
                        throw content.popped as Throwable
                    }
                    -13 -> next = 37
                    -12 -> next = 39
                    -11 -> {
                        content.execute(28)
                        if (content.intResult == 0) next = 20
                    }
                    -10 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(15)
                        branchState = content.intResult
                    }
                    -9 -> {
                        content.intRegister = branchToggle
                        content.execute(11)
                    }
                    -8 -> {
                        content.execute(9)
                        return content.popped
                    }
                    -7 -> next = 27
                    -6 -> next = 12
                    -5 -> {
                        content.intRegister = 2
                        content.execute(2)
                        content.execute(3)
                        val target = content.popped as WriteDocumentsContinuation?
                        content.execute(3)
                        // Two operands: the continuation, then the value wrapped as a successful
                        // Result before resuming it. Its return value, which may be
                        // COROUTINE_SUSPENDED, is pushed.
                        content.pushed = target!!.invokeSuspend(Result<Any?>(content.popped))
                        content.execute(4)
                    }
                    -4 -> {
                        content.pushed = Unit
                        content.execute(4)
                    }
                    -3 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        // Pops a value and pushes it back after a cast to
                        // WriteDocumentsContinuation; a value of another type fails with
                        // ClassCastException.
                        content.pushed = content.popped as WriteDocumentsContinuation?
                        content.execute(4)
                    }
                    -2 -> {
                        // Three operands in order: the BaseContinuationImpl, the value, and the
                        // completion. create builds the fresh continuation that later receives
                        // invokeSuspend.
                        content.intRegister = 3
                        content.execute(2)
                        content.execute(3)
                        val impl = content.popped as BaseContinuationImpl?
                        content.execute(3)
                        val value = content.popped
                        content.execute(3)
                        content.pushed = impl!!.create(value, content.popped as Continuation<*>)
                        content.execute(4)
                    }
                    -1 -> next = 7
                    else -> {}
                }
            } catch (error: Throwable) {
                // Only errors raised at instructions 23 to 26 are handled here, and any Throwable
                // type qualifies; they are pushed, passed to execute(24), and execution continues
                // at 21.
                if (pc < 23 || pc >= 27) {
                    throw error
                }
                content.pushed = error
                content.execute(24)
                next = 21
            }
            pc = next
        }
    }

    /**
     * Untyped Function2 entry used by the coroutine machinery. Cases -2 and -3 cast the arguments
     * to LaunchScope and Continuation, and case -4 forwards them to the typed invoke above. Its
     * branches also write branchToggle (case -15) and branchState (case -9), the companion fields
     * that the other methods read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content = InterpreterFrame(this, p1, p2)
        val opcodes = readOpcodes(decode(735, 271, 73))
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (content.execute(opcodes[pc])) {
                    -20 -> next = 37
                    -19 -> {
                        content.execute(21)
                        val flag = content.intResult
                        next = 10
                        // Only 10 leads to 23; every other comparison result continues at 10.
                        if (flag == 10) next = 23
                    }
                    -18 -> next = 1
                    -17 -> next = 36
                    -16 -> {
                        content.execute(17)
                        if (content.intResult == 0) next = 35
                    }
                    -15 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(15)
                        // Writes the shared toggle that invokeSuspend and the typed invoke push
                        // through execute(11); the write is visible to every instance.
                        branchToggle = content.intResult
                    }
                    -14 -> {
                        content.intRegister = branchState
                        content.execute(11)
                    }
                    -13 -> {
                        content.execute(9)
                        throw content.popped as Throwable
                    }
                    -12 -> next = 38
                    -11 -> next = 40
                    -10 -> {
                        content.execute(28)
                        if (content.intResult == 0) next = 21
                    }
                    -9 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(15)
                        branchState = content.intResult
                    }
                    -8 -> {
                        content.intRegister = branchToggle
                        content.execute(11)
                    }
                    -7 -> {
                        content.execute(9)
                        return content.popped
                    }
                    -6 -> next = 27
                    -5 -> next = 12
                    -4 -> {
                        content.intRegister = 3
                        content.execute(2)
                        content.execute(3)
                        val target = content.popped as WriteDocumentsContinuation?
                        content.execute(3)
                        val child = content.popped as LaunchScope?
                        content.execute(3)
                        // Three operands: the target continuation, the scope and the completion. A
                        // null target throws at !! before the typed invoke runs.
                        content.pushed = target!!.invoke(child, content.popped as Continuation<in Unit>?)
                        content.execute(4)
                    }
                    -3 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        content.pushed = content.popped as Continuation<*>?
                        content.execute(4)
                    }
                    -2 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        content.pushed = content.popped as LaunchScope?
                        content.execute(4)
                    }
                    -1 -> next = 7
                    else -> {}
                }
            } catch (error: Throwable) {
                // Handles only errors raised at instructions 24 to 26, resuming at 22; errors
                // raised anywhere else are rethrown.
                if (pc < 24 || pc >= 27) {
                    throw error
                }
                content.pushed = error
                content.execute(24)
                next = 22
            }
            pc = next
        }
    }

    /**
     * Builds the continuation that actually runs. Cases -2, -3 and -4 push this instance's
     * options, module and promise, case -6 pushes the completion, and case -5 passes those four to
     * the constructor. The result must be a Continuation, or the cast at return fails.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val content = InterpreterFrame(this, value, completion)
        val opcodes = readOpcodes(decode(898, 287, 73))
        var pc = 0
        while (true) {
            var next = pc + 1
            try {
                when (content.execute(opcodes[pc])) {
                    -17 -> next = 34
                    -16 -> {
                        content.execute(21)
                        // Any non-zero result goes to 15; zero goes to 29.
                        next = if (content.intResult != 0) 15 else 29
                    }
                    -15 -> {
                        content.execute(9)
                        throw content.popped as Throwable
                    }
                    -14 -> next = 35
                    -13 -> next = 37
                    -12 -> {
                        content.execute(17)
                        if (content.intResult == 0) next = 27
                    }
                    -11 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(15)
                        branchToggle = content.intResult
                    }
                    -10 -> {
                        content.intRegister = branchState
                        content.execute(11)
                    }
                    -9 -> {
                        content.execute(9)
                        return content.popped as Continuation<Unit>
                    }
                    -8 -> next = 1
                    -7 -> next = 17
                    -6 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        content.pushed = content.popped as Continuation<*>?
                        content.execute(4)
                    }
                    -5 -> {
                        // Four operands in constructor order: the options map, the module, the
                        // promise and the completion. The new instance starts with label 0.
                        content.intRegister = 4
                        content.execute(2)
                        content.execute(3)
                        val map = content.popped as ReadableMap?
                        content.execute(3)
                        val owner = content.popped as RNDocumentPickerModule?
                        content.execute(3)
                        val pendingPromise = content.popped as Promise?
                        content.execute(3)
                        content.pushed = WriteDocumentsContinuation(
                            map, owner, pendingPromise,
                            content.popped as Continuation<in WriteDocumentsContinuation>?
                        )
                        content.execute(4)
                    }
                    -4 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        content.pushed = (content.popped as WriteDocumentsContinuation).promise
                        content.execute(4)
                    }
                    -3 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        content.pushed = (content.popped as WriteDocumentsContinuation).module
                        content.execute(4)
                    }
                    -2 -> {
                        content.intRegister = 1
                        content.execute(2)
                        content.execute(3)
                        content.pushed = (content.popped as WriteDocumentsContinuation).options
                        content.execute(4)
                    }
                    -1 -> next = 11
                    else -> {}
                }
            } catch (error: Throwable) {
                // The handled range is 30 to 33, resuming at 28; an error raised outside it
                // reaches the caller of create.
                if (pc < 30 || pc >= 34) {
                    throw error
                }
                content.pushed = error
                content.execute(24)
                next = 28
            }
            pc = next
        }
    }

    /**
     * State shared by every instance: the byte table read by decode and handles, the seed mixed
     * into several offsets, and the two branch registers that the interpreter loops write and read
     * across methods.
     */
    companion object {
        /**
         * Source bytes for every decoded class name, method name and instruction program. Single
         * entries are also read directly as start offsets and seeds.
         */
        private val encodedBytes: ByteArray
        /**
         * ORed into start and length arguments at several decode call sites, so changing it shifts
         * every one of those lookups.
         */
        private val decodeSeed: Int
        /**
         * Written from execute(15) results in invokeSuspend, the typed invoke and the untyped
         * invoke, and pushed back in the untyped invoke and in create.
         */
        private var branchState: Int
        /**
         * Starts at 1. The untyped invoke and create write it, and invokeSuspend, the typed invoke
         * and the untyped invoke read it.
         */
        private var branchToggle: Int

        init {
            val bytes = ByteArray(920)
            System.arraycopy("".toByteArray(charset("ISO-8859-1")), 0, bytes, 0, 920)
            encodedBytes = bytes
            decodeSeed = 52
            branchState = 0
            branchToggle = 1
        }

        /** Rebuilds a string from the encoded table and stores it in `out[0]`. */
        private fun decode(start: Short, length: Short, seed: Int, out: Array<Any?>) {
            // Reads start at table index 902 - start, because index is incremented before each
            // use. The output holds 403 - length bytes, so length 400 yields three bytes.
            var index = 901 - start
            var value = 118 - seed
            val data: ByteArray? = encodedBytes
            val result = ByteArray(403 - length)
            val last = 402 - length
            var position = -1
            if (data == null) {
                value = value + last - 4
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Decoded as ISO-8859-1, so each byte becomes exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + data!![index] - 4
            }
        }

        private fun decode(start: Short, length: Short, seed: Int): String {
            // One-slot array for the overload above, which reports its result only through out[0].
            val out = arrayOfNulls<Any?>(1)
            decode(start, length, seed, out)
            return out[0] as String
        }

        /** Turns the encoded program text into the instruction stream run by the interpreter. */
        private fun readOpcodes(program: String): IntArray {
            // Passes length 402, so decode returns a one-character string; it is used as the
            // delimiter between encoded instructions.
            val separator = decode(783, 402, 74)
            val parts = try {
                val type = Class.forName(decode(783, 387, encodedBytes[24].toInt()))
                val methodName = decode(768, 398, encodedBytes[42].toInt())
                val parameterType = Class.forName(decode(783, 387, encodedBytes[24].toInt()))
                // Splits the program by calling a method resolved by decoded names on the program
                // with the separator; the result must be an array, one element per instruction.
                type.getMethod(methodName, parameterType).invoke(program, separator) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val opcodes = IntArray(parts.size)
            for (index in parts.indices) {
                // Each piece goes through a static factory on a class resolved by name, then a
                // no-argument method whose result is cast to Int. A piece that cannot be converted
                // surfaces as the original exception rather than a reflection wrapper.
                opcodes[index] = try {
                    val elementType = Class.forName(
                        decode((decodeSeed or 0x2c8).toShort(), 386, encodedBytes[24].toInt())
                    )
                    val factoryName = decode(748, 396, encodedBytes[43].toInt())
                    val parameterType = Class.forName(decode(783, 387, encodedBytes[24].toInt()))
                    val element = elementType.getMethod(factoryName, parameterType).invoke(null, parts[index])
                    val valueType = Class.forName(
                        decode((decodeSeed or 0x2c8).toShort(), 386, encodedBytes[24].toInt())
                    )
                    valueType.getMethod(decode(742, 395, encodedBytes[21].toInt())).invoke(element) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The array is indexed directly by pc in every interpreter loop, and a pc past its end
            // throws ArrayIndexOutOfBoundsException.
            return opcodes
        }

        /** Whether the handler covering instructions `from until until` takes [error] raised at [pc]. */
        private fun handles(error: Throwable, pc: Int, from: Int, until: Int): Boolean {
            // The exception class is resolved by name again on every call, so each handler check
            // in invokeSuspend performs a Class.forName lookup.
            val start = encodedBytes[43].toShort()
            val type = Class.forName(
                decode(start, (start.toInt() or 0x180).toShort(), encodedBytes[24].toInt())
            )
            // Both conditions must hold: an error of another type, or one raised outside from
            // until until, is not taken.
            return type.isInstance(error) && pc >= from && pc < until
        }
    }
}
