/*
 * Stores each edit into the second text slot of the view model's UiState, but runs a check on
 * every pass of a do-while loop first. The check reads a timestamp and a result array from static
 * fields found through ReflectionCache. A result younger than 1975 ms is reused; otherwise a
 * reflectively loaded static method is called, and its result and the time are stored back. When
 * result slots 1 and 2 differ, the names it carries and a packed value go to a reflectively
 * resolved method. A failed compareAndSet repeats the whole check.
 */
package lanmetec.duapp.splash.views.ramadan.wishes

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.ReflectionCache
import common.WishesViewModel
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The fragment supplies the view model, and the watcher keeps no other per-instance state. Its
 * identity hash feeds the token built when the check passes.
 */
class SecondStateFieldWatcher(private val fragment: RamadanWishesFragment) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    /**
     * These are shared tables read by the two decoders. afterTextChanged takes index 16 of
     * encodedStrings, and indices 16 and 40 of encodedNames, as decoder arguments.
     */
    companion object {
        private val encodedNames: ByteArray = byteArrayOf()
        private val encodedStrings: ByteArray = byteArrayOf()
        private val seedShift: Int = 9
        private val seedValue: Int = 226
    }

    // Decodes a lookup name from the encoded string table into y[0]
    private fun decodeLookupString(b: Byte, i: Int, s: Byte, y: Array<Any?>) {
        // Output length is 48 - b*24 bytes, so b = 0 gives 48 bytes and b = 1 gives 24. The table
        // cursor starts at 51 - i*47, and the first byte is 66 - s*2.
        val t = b * 24
        val bArr: ByteArray = encodedStrings
        var p = 51 - i * 47
        var n = 66 - s * 2
        val br = ByteArray(48 - t)
        val last = 47 - t
        var z = 0
        if (bArr == null) {
            p++
            n = last + n + 1
        }
        // Each next byte is the previous value plus the table byte at the cursor plus 1, truncated
        // to a byte. The loop stops after writing index last, and ISO-8859-1 turns every byte into
        // exactly one char.
        while (true) {
            br[z] = n.toByte()
            if (z == last) {
                y[0] = String(br, Charsets.ISO_8859_1)
                return
            }
            z++
            val q = n + bArr[p]
            p++
            n = q + 1
        }
    }

    // Decodes a class or method name from the encoded name table into y[0]
    private fun decodeLookupStringAlt(s: Short, i: Int, s2: Short, y: Array<Any?>) {
        // This uses the same scheme as decodeLookupString with other constants: length i*19 + 48,
        // first byte 99 - s2*33, and a cursor starting at 70 - s*66.
        val names = encodedNames
        val scaled = i * 19
        var currentDynamicValue = 99 - s2 * 33
        var baseKey = 70 - s * 66
        val decodedBytes = ByteArray(scaled + 48)
        val lastIndex = scaled + 47
        var byteIndex = 0
        if (names == null) {
            val difference = currentDynamicValue + -baseKey
            baseKey++
            currentDynamicValue = difference - 10
        }
        // Each next byte is the previous value minus the table byte minus 10. With i = 0 the loop
        // writes indices 0 through 47 and then stops.
        while (true) {
            decodedBytes[byteIndex] = currentDynamicValue.toByte()
            if (byteIndex == lastIndex) {
                y[0] = String(decodedBytes, Charsets.ISO_8859_1)
                return
            }
            byteIndex++
            val currentEncodedValue = names[baseKey]
            baseKey++
            currentDynamicValue = currentDynamicValue + -currentEncodedValue - 10
        }
    }

    override fun afterTextChanged(t: Editable?) {
        val viewModel = fragment.viewModel
        val text = t.toString()
        val uiState = viewModel.uiState
        // Everything down to the state update sits inside the do-while, so a lost compareAndSet
        // race reruns the check and may repeat the report.
        do {
            // Integrity check whose result is cached in reflectively resolved fields
            var timeField = ReflectionCache.lookup(-1658315947)
            // On a cache miss the field is resolved by a name decoded from encodedStrings, seeded
            // from index 16. The numeric arguments to resolveMember are computed from platform
            // calls.
            if (timeField == null) {
                val first = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 36
                val second = ExpandableListView.getPackedPositionForGroup(0).sign + 5414
                val key = ExpandableListView.getPackedPositionGroup(0L).toChar()
                val seed = encodedStrings[16]
                val name = arrayOfNulls<Any>(1)
                decodeLookupString((seed - 1).toByte(), seed.toInt(), (seed - 1).toByte(), name)
                timeField = ReflectionCache.resolveMember(first, second, key, 328522579, false, name[0] as String, null)
            }
            // The field is static, hence the null receiver. A value of -1 marks no stored check;
            // otherwise the cached result is reused while lastCheck + 1975 is at least the current
            // elapsedRealtime. For example, lastCheck 10000 is reused at 11500 but not at 12000.
            val lastCheck = (timeField as Field).getLong(null)
            val result: Array<Any?>
            if (lastCheck != -1L && lastCheck + 1975L >= (Class.forName("android.os.SystemClock")
                    .getDeclaredMethod("elapsedRealtime").invoke(null) as Long)) {
                var resultField = ReflectionCache.lookup(-1949678714)
                if (resultField == null) {
                    val first = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 36
                    val second = 5414 - Color.green(0)
                    val key = View.resolveSize(0, 0).toChar()
                    val seed = encodedStrings[16]
                    val next = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupString(seed, next.toInt(), next, name)
                    resultField = ReflectionCache.resolveMember(first, second, key, 91652992, false, name[0] as String, null)
                }
                // The cached array is not handed on directly. Slots 1 and 2 are copied into a
                // fresh four-slot array, slot 3 shares the cached names array, and slot 0 gets a
                // new token.
                val cached = (resultField as Field).get(null) as Array<Any?>
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                val lowSlot = IntArray(1)
                result[1] = lowSlot
                val highSlot = IntArray(1)
                result[2] = highSlot
                val cachedLow = (cached[1] as IntArray)[0]
                val cachedHigh = (cached[2] as IntArray)[0]
                val names = cached[3] as Array<String?>?
                lowSlot[0] = cachedLow
                highSlot[0] = cachedHigh
                // The token mixes the process id with constants, then applies the shift-xor steps
                // 13, 17 and 5 to the 32-bit value.
                val pid = Process.myPid()
                val notPid = pid.inv()
                val mixed = 34511287 + (pid or 0x2786c464) * 140 + ((0x2786c464 or notPid).inv() or 0x48001b) * -280 +
                        ((pid or 0xffb7ffe4.toInt()).inv() or ((0x2648803f or notPid).inv() or 0x1864440)) * 140 + 2031142965
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (result[0] as IntArray)[0] = folded xor (folded shl 5)
                result[3] = names
            } else {
                // The application comes from ActivityThread reflectively. A ContextWrapper without
                // a base context yields null; otherwise its applicationContext is used.
                var context = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) {
                        null
                    } else {
                        context.applicationContext
                    }
                }
                val length = if (text != null) text.length else 0
                val out = arrayOf("")
                // The checker is a static method whose class and method names are decoded from
                // encodedNames. It takes the context, a one-element String array, the text length
                // and two ints. Its return is cast to an Object array whose slots 1 and 2 are read
                // as IntArrays.
                result = try {
                    val args = arrayOfNulls<Any>(5)
                    args[4] = 2031142965
                    args[3] = 1
                    args[2] = length
                    args[1] = out
                    args[0] = context
                    val table = encodedNames
                    val first = table[40]
                    val second = table[16]
                    val className = arrayOfNulls<Any>(1)
                    decodeLookupStringAlt(first.toShort(), first.toInt(), second.toShort(), className)
                    val checker = Class.forName(className[0] as String)
                    val third = table[16]
                    val fourth = table[40]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeLookupStringAlt(third.toShort(), third.toInt(), fourth.toShort(), methodName)
                    checker.getMethod(methodName[0] as String, Context::class.java, Array<String>::class.java,
                        Int::class.java, Int::class.java, Int::class.java).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so the cause is rethrown when present,
                    // surfacing the checker's own error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val checkedHigh = (result[2] as IntArray)[0]
                val checkedLow = (result[1] as IntArray)[0]
                // The result and timestamp are stored only when a context was found. With a null
                // context nothing is cached, and the next edit calls the checker again.
                if (context != null) {
                    var resultField = ReflectionCache.lookup(-1949678714)
                    if (resultField == null) {
                        val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 36
                        val second = KeyEvent.getDeadChar(0, 0) + 5414
                        val key = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val seed = encodedStrings[16]
                        val next = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupString(seed, next.toInt(), next, name)
                        resultField = ReflectionCache.resolveMember(first, second, key, 91652992, false, name[0] as String, null)
                    }
                    (resultField as Field).set(null, result)
                    // Any failure reading the clock is replaced by a bare RuntimeException.
                    val now = try {
                        Class.forName("android.os.SystemClock").getDeclaredMethod("elapsedRealtime").invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    var storedTimeField = ReflectionCache.lookup(-1658315947)
                    if (storedTimeField == null) {
                        val first = 36 - (Process.myTid() shr 22)
                        val second = Color.red(0) + 5414
                        val key = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val seed = encodedStrings[16]
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupString((seed - 1).toByte(), seed.toInt(), (seed - 1).toByte(), name)
                        storedTimeField = ReflectionCache.resolveMember(first, second, key, 328522579, false, name[0] as String, null)
                    }
                    (storedTimeField as Field).set(null, now)
                }
            }
            // Both branches leave result with IntArrays in slots 0 to 2 and a possibly null String
            // array in slot 3. Equal slots 1 and 2 mean no report; the array built here takes a
            // token mixed from this watcher's identity hash code.
            val high = (result[2] as IntArray)[0]
            val low = (result[1] as IntArray)[0]
            if (low == high) {
                val check = arrayOfNulls<Any>(4)
                check[0] = IntArray(1)
                val lowSlot = IntArray(1)
                check[1] = lowSlot
                val highSlot = IntArray(1)
                check[2] = highSlot
                val token = (result[0] as IntArray)[0]
                val lowValue = (result[1] as IntArray)[0]
                val highValue = (result[2] as IntArray)[0]
                val names = result[3] as Array<String?>?
                lowSlot[0] = lowValue
                highSlot[0] = highValue
                val hash = System.identityHashCode(this)
                val notHash = hash.inv()
                val mixed = token + (-758859604 +
                        ((0xc6575d6e.toInt() or notHash).inv() or (0xebd95ded.toInt() or notHash).inv()) * -867 +
                        ((0xc6575d6e.toInt() or hash).inv() or 0x1020a210 or (0xebd95ded.toInt() or hash).inv()) * -1734 +
                        ((hash or 0xfbf9fffd.toInt()).inv() or
                                ((notHash or 0xefdf5def.toInt()).inv() or (0xd677ff7e.toInt() or hash).inv())) * 867)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (check[0] as IntArray)[0] = folded xor (folded shl 5)
                check[3] = names
            } else {
                // Mismatch: report the result through reflectively resolved methods
                val list = ArrayList<String?>()
                // The names from slot 3 are copied into a list, null entries included; a null
                // array gives an empty list.
                val names = result[3] as Array<String?>?
                if (names != null) {
                    for (index in names.indices) {
                        list.add(names[index])
                    }
                }
                // The mask arithmetic reduces to the low 32 bits of high xor low, with 8 in the
                // upper half. For example, high 5 and low 3 give xor 6, so packed is 8 * 2^32 + 6
                // = 34359738374.
                val allBits = -1L
                val noBits = 0L
                val packed = ((high xor low).toLong() and ((allBits - ((allBits shr 63) shl 32)) or (0L shl 32))) or
                        ((8L shl 32) or (noBits - ((noBits shr 63) shl 32)))
                try {
                    // The reporter object comes from a static no-argument method resolved by name.
                    // It then receives four arguments matching the parameter types Int, Long, List
                    // and String, with null as the String.
                    var instanceGetter = ReflectionCache.lookup(1142692301)
                    if (instanceGetter == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        instanceGetter = ReflectionCache.resolveMember(timeout.sign + 32,
                            11221 - KeyEvent.keyCodeFromString(""),
                            (TextUtils.getOffsetBefore("", 0) + 35480).toChar(), -895428149, false,
                            "lambdashowAlertDialogDu0", arrayOf<Class<*>>())
                    }
                    val reporter = (instanceGetter as Method).invoke(null)
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = list
                    args[1] = packed
                    args[0] = 962115660
                    var reportMethod = ReflectionCache.lookup(1275014432)
                    if (reportMethod == null) {
                        val first = (ViewConfiguration.getTapTimeout() shr 16) + 34
                        val second = 11187 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val uptime = SystemClock.uptimeMillis()
                        reportMethod = ReflectionCache.resolveMember(first, second,
                            (uptime.sign + 20391).toChar(), -985404122,
                            false, "lambdashowAlertDialogDu0",
                            arrayOf<Class<*>>(Int::class.java, Long::class.java, List::class.java, String::class.java))
                    }
                    (reportMethod as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    // As with the checker, a failed invocation rethrows its cause, so a failing
                    // report ends afterTextChanged before the state update.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // After reporting, a fresh four-slot array is built again, its token mixed from
                // the process's elapsed CPU time.
                val check = arrayOfNulls<Any>(4)
                check[0] = IntArray(1)
                val lowSlot = IntArray(1)
                check[1] = lowSlot
                val highSlot = IntArray(1)
                check[2] = highSlot
                val token = (result[0] as IntArray)[0]
                val lowValue = (result[1] as IntArray)[0]
                val highValue = (result[2] as IntArray)[0]
                val storedNames = result[3] as Array<String?>?
                lowSlot[0] = lowValue
                highSlot[0] = highValue
                val cpu = Process.getElapsedCpuTime().toInt()
                val notCpu = cpu.inv()
                val mixed = token + (1972450198 + (0x4dbefa9b or notCpu) * -369 +
                        ((0xfb4bb577.toInt() or notCpu).inv() or 0x491afa1b) * -369 +
                        ((cpu or 0x4b44a88).inv() or 0x490ab013 or (notCpu or 0xfb5bff7f.toInt()).inv()) * 369)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (check[0] as IntArray)[0] = folded xor (folded shl 5)
                check[3] = storedNames
            }
            // The new text goes into the second slot of copyWith with the other slots null.
            // Comparing against the value just read keeps a concurrent update from being
            // overwritten.
            val current = uiState.value
        } while (!uiState.compareAndSet(current, WishesViewModel.UiState.copyWith(current as WishesViewModel.UiState,
                null, text, null, null, null, null, 61)))
    }
}
