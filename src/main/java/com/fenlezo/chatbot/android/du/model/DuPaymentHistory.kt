/*
 * Holds one payment record made of three nullable strings (date, source and amount), with the
 * members a data class would have: copy and its default-argument form, component functions,
 * equality, hashing and text. Most members also read one companion counter, add a constant and
 * store the sum modulo 128 in its partner; the parity of that sum picks the code path. getAmount
 * does more before it returns. It reads a static timestamp field and a cached state array through
 * reflection, refreshes both when the timestamp is -1 or too old, and, depending on two ints in
 * that state, hands the stored strings to a method resolved at runtime. Class and member names for
 * that reflection come from the companion's decode helpers, and resolved members are memoized
 * through MemberCache ids.
 */
package com.fenlezo.chatbot.android.du.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.DecodeState
import guard.MemberCache
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The no-argument primary constructor leaves all three fields null, and the secondary constructor
 * fills them. copy builds its instances only through the secondary constructor.
 */
class DuPaymentHistory() {
    @JvmField
    var date: String? = null

    @JvmField
    var source: String? = null

    @JvmField
    var amount: String? = null

    /**
     * The parameters are non-null even though the fields accept null, so a record built here
     * starts with all three values set.
     */
    constructor(date: String, source: String, amount: String) : this() {
        this.date = date
        this.source = source
        this.amount = amount
    }

    companion object {
        // Counters driving the opaque branches of the string decoder.
        private var decodeToggle = 0
        /**
         * Only decodeToggle is written in decodeChars, so decodeCounter keeps its value of 1
         * there. For example, 1 + 61 = 62 is even, so each character takes the xor branch, and 1 +
         * 75 = 76 sends the second pass down its ordinary path.
         */
        private var decodeCounter = 1

        private val classNameBytes: ByteArray = byteArrayOf()
        private val classNameSeed: Int = 3
        private val fieldNameBytes: ByteArray = byteArrayOf()
        private val fieldNameSeed: Int = 78

        // Counters driving the opaque branches of the accessors.
        private var branchCounter = 0
        /**
         * Each member reads one of this pair, adds an odd constant and stores the sum modulo 128
         * in the other, which keeps both values within 0..127. The parity of the sum decides
         * whether the normal return path runs.
         */
        private var branchToggle = 1

        // Key mixed into every decoded character.
        private var decodeKey: Long = 7336636732275416079L

        /**
         * Default-argument entry for copy. Bit 1 of i keeps this record's date, bit 2 its source
         * and bit 4 its amount; a cleared bit takes the matching s, s1 or s2 instead. For example,
         * i = 5 keeps date and amount and takes s1 as the source. All three chosen values must be
         * non-null because copy declares non-null parameters. o1 is not read.
         */
        @JvmStatic
        fun `copy$default`(
            history: DuPaymentHistory,
            s: String?,
            s1: String?,
            s2: String?,
            i: Int,
            o1: Any?
        ): DuPaymentHistory {
            val i1 = 2 % 2
            var newDate = s
            if ((i and 1) != 0) {
                newDate = history.date
            }
            var newSource = s1
            if ((i and 2) != 0) {
                // With branchCounter at 0 the sum is 95, which is odd, so the record's own source
                // is taken and no exception is thrown.
                val i2 = branchCounter + 95
                branchToggle = i2 % 128
                if (i2 % 2 == 0) {
                    val source = history.source
                    throw NullPointerException()
                }
                newSource = history.source
            }
            // The amount choice is made inline: bit 4 selects history.amount, otherwise s2 is
            // used.
            val history1 = history.copy(newDate!!, newSource!!, (if ((i and 4) != 0) history.amount else s2)!!)
            val i2 = branchCounter + 55
            branchToggle = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return history1
        }

        // Decodes a name from the per-character values returned by reflective helpers.
        private fun decodeChars(cs: CharArray, i: Int, os: Array<Any?>) {
            val i1 = 2 % 2
            // A fresh DecodeState per call keeps the index and key of separate decodes apart, even
            // while the counters are shared.
            val state = DecodeState()
            state.key = i
            val length = cs.size
            // ls carries one long per input char from the first pass to the second.
            val ls = LongArray(length)
            state.index = 0
            // The loop runs the first pass until state.index reaches cs.size, then runs the second
            // pass and returns from inside. Nothing in this method increments state.index, so both
            // passes depend on the (state, state) helper call to move it forward.
            while (true) {
                if (state.index >= cs.size) {
                    val cs1 = CharArray(length)
                    // state.index is reset so that the second pass starts again at slot 0.
                    state.index = 0
                    val i2 = decodeCounter + 9
                    decodeToggle = i2 % 128
                    val i3 = i2 % 2
                    while (state.index < cs.size) {
                        val i4 = decodeCounter + 75
                        decodeToggle = i4 % 128
                        if (i4 % 2 != 0) {
                            cs1[state.index] = ls[state.index].toInt().toChar()
                            try {
                                val os1 = arrayOf<Any?>(state, state)
                                // MemberCache.cached returns the member stored under this id, or
                                // null. Only on null is MemberCache.resolve asked for it, so later
                                // characters reuse the first lookup.
                                val o1 = MemberCache.cached(-21457795)
                                ((if (o1 == null)
                                    MemberCache.resolve(
                                        25 - KeyEvent.normalizeMetaState(0),
                                        33360 - TextUtils.lastIndexOf("", '0', 0, 0), Color.green(0).toChar(),
                                        1879331963, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    ) else o1) as Method).invoke(null, *os1)
                            } catch (e: Throwable) {
                                // Method.invoke wraps anything the target throws in
                                // InvocationTargetException. Rethrowing the cause hands the caller
                                // the helper's own exception, and a throwable without a cause is
                                // rethrown unchanged.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            throw NullPointerException()
                        }
                        // toInt().toChar() keeps only the low 16 bits of the long as the output
                        // character.
                        cs1[state.index] = ls[state.index].toInt().toChar()
                        try {
                            val os1 = arrayOf<Any?>(state, state)
                            var o1 = MemberCache.cached(-21457795)
                            if (o1 == null) {
                                val i5 = 25 - (Process.myTid() shr 22)
                                val i6 = (ViewConfiguration.getLongPressTimeout() shr 16) + 33361
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                o1 = MemberCache.resolve(
                                    i5, i6,
                                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    1879331963, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val i5 = decodeCounter + 105
                        decodeToggle = i5 % 128
                        val i6 = i5 % 2
                    }
                    // The finished characters become the result string, the single value written
                    // to os.
                    val s = String(cs1)
                    val i4 = decodeCounter + 41
                    decodeToggle = i4 % 128
                    if (i4 % 2 != 0) {
                        throw NullPointerException()
                    }
                    os[0] = s
                    return
                }
                val i2 = decodeCounter + 61
                decodeToggle = i2 % 128
                if (i2 % 2 == 0) {
                    // The index is captured before the helpers run, so the long lands in the slot
                    // of the char just read even if a helper moves state.index.
                    val i3 = state.index
                    val c = cs[state.index]
                    val longValue = try {
                        val os1 = arrayOfNulls<Any>(3)
                        os1[2] = state
                        os1[1] = state
                        // Arguments go in as (char code, state, state) to match the (int, Object,
                        // Object) signature requested from MemberCache.resolve. The helper's
                        // result is cast to Long.
                        os1[0] = c.code
                        var o1 = MemberCache.cached(1353904147)
                        if (o1 == null) {
                            o1 = MemberCache.resolve(
                                34 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 4990,
                                Drawable.resolveOpacity(0, 0).toChar(), -569495531, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            )
                        }
                        (o1 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // In this branch the helper's value is xored with decodeKey xor a fixed
                    // constant. The branch below combines the same two values with and/or, so
                    // which branch runs changes the stored long.
                    ls[i3] = longValue xor (decodeKey xor 0x3acb4765cba0b303L)
                    try {
                        val os1 = arrayOf<Any?>(state, state)
                        // This call is the only step in this branch that can move state.index
                        // forward; continue then restarts the loop with the new index.
                        var o1 = MemberCache.cached(-21457795)
                        if (o1 == null) {
                            o1 = MemberCache.resolve(
                                Color.blue(0) + 25,
                                33360 - TextUtils.indexOf("", '0'), (Process.myPid() shr 22).toChar(),
                                1879331963, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    continue
                }
                val i3 = state.index
                val c = cs[state.index]
                val longValue = try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = state
                    os1[1] = state
                    os1[0] = c.code
                    var o1 = MemberCache.cached(1353904147)
                    if (o1 == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        o1 = MemberCache.resolve(
                            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 34,
                            4990 - (ViewConfiguration.getTapTimeout() shr 16), Color.alpha(0).toChar(), -569495531,
                            false, "", arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                ls[i3] = longValue and (decodeKey or 0x3acb4765cba0b303L)
                try {
                    val os1 = arrayOf<Any?>(state, state)
                    var o1 = MemberCache.cached(-21457795)
                    if (o1 == null) {
                        o1 = MemberCache.resolve(
                            24 - TextUtils.indexOf("", '0'),
                            33361 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), 1879331963, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        // Builds a name from the field name table.
        private fun decodeFieldName(b: Byte, i: Int, i1: Int, os: Array<Any?>) {
            var i2 = 26 - i1 * 23
            var i3 = 108 - i * 4
            val bs: ByteArray? = fieldNameBytes
            val i4 = b * 4
            val bs1 = ByteArray(i4 + 24)
            val i5 = i4 + 23
            var i6: Int
            if (bs == null) {
                i3 = i2 + -i3 - 10
                i6 = 0
            } else {
                i6 = 0
            }
            while (true) {
                bs1[i6] = i3.toByte()
                i2++
                if (i6 == i5) {
                    // ISO-8859-1 maps each byte to one char, so the string length equals the array
                    // length.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i6++
                i3 = i3 + -bs!![i2] - 10
            }
        }

        // Builds a name from the class name table.
        private fun decodeClassName(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
            var i = 45 - b1 * 42
            val bs: ByteArray? = classNameBytes
            var i1 = 99 - b * 33
            val i2 = b2 * 5
            val bs1 = ByteArray(i2 + 43)
            val i3 = i2 + 42
            var i4: Int
            if (bs == null) {
                i1 = i1 + i + 3
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i1.toByte()
                if (i4 == i3) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i++
                val b3 = bs!![i]
                i4++
                i1 = i1 + b3 + 3
            }
        }
    }

    fun getDate(): String? {
        val i = 2 % 2
        val i1 = branchCounter + 71
        branchToggle = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return date
    }

    /**
     * With branchCounter at 0 the sum is 33, which is odd, so source is returned.
     */
    fun getSource(): String? {
        val i = 2 % 2
        val i1 = branchCounter + 33
        branchToggle = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return source
    }

    /**
     * Always returns amount if nothing throws, but first runs a check on shared state reached
     * through two static fields resolved via MemberCache. One field holds a long timestamp. The
     * other holds an Object array whose slot 0 is a String array and whose slots 1 to 3 are
     * one-element IntArrays. The ints in slots 2 and 3 then decide whether the strings are passed
     * on to a runtime-resolved method.
     */
    fun getAmount(): String? {
        val i = 2 % 2
        var o1 = MemberCache.cached(-1207037553)
        if (o1 == null) {
            val i1 = 36 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val i2 = View.MeasureSpec.getMode(0) + 7390
            val c = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
            val b = fieldNameBytes[4]
            val b1 = (b - 1).toByte()
            val os = arrayOfNulls<Any>(1)
            decodeFieldName(b1, b1.toInt(), b.toInt(), os)
            o1 = MemberCache.resolve(i1, i2, c, 917688713, false, os[0] as String, null)
        }
        // getLong(null) reads a static field. A value of -1 skips the reuse test and forces the
        // refresh path.
        val l = (o1 as Field).getLong(null)
        var os: Array<Any?>? = null
        // Reuse the stored state while its timestamp is recent enough.
        if (l != -1L) {
            val cs = charArrayOf()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val i1 = 48450 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(cs, i1, os1)
            val c = Class.forName(os1[0] as String)
            val cs1 = charArrayOf()
            val complexToFloat = TypedValue.complexToFloat(0)
            val i2 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 44249
            val os2 = arrayOfNulls<Any>(1)
            decodeChars(cs1, i2, os2)
            // Worked example of the reuse window: with a stored value of 10000, a current value up
            // to 11925 keeps the cached array (10000 + 1925), while 12000 leaves os null and falls
            // through to the refresh path.
            if (l + 1925L >= (c.getDeclaredMethod(os2[0] as String).invoke(null) as Long)) {
                val i3 = branchToggle + 95
                branchCounter = i3 % 128
                val i4 = i3 % 2
                var o2 = MemberCache.cached(-1207961074)
                if (o2 == null) {
                    val i5 = 36 - KeyEvent.normalizeMetaState(0)
                    val i6 = 7390 - (ViewConfiguration.getTouchSlop() shr 8)
                    val c1 = Color.blue(0).toChar()
                    val b = (fieldNameBytes[4] - 1).toByte()
                    val b1 = b
                    val os3 = arrayOfNulls<Any>(1)
                    decodeFieldName(b, b1.toInt(), b1.toInt(), os3)
                    o2 = MemberCache.resolve(i5, i6, c1, 960707080, false, os3[0] as String, null)
                }
                // The cached array itself is not modified. Slot 0 is shared by reference, the ints
                // from slots 2 and 3 are copied into new IntArrays, and only slot 1 gets a new
                // number.
                val os3 = (o2 as Field).get(null) as Array<Any?>
                val restored = arrayOfNulls<Any>(4)
                restored[1] = IntArray(1)
                val ints = IntArray(1)
                restored[2] = ints
                val ints1 = IntArray(1)
                restored[3] = ints1
                val i5 = (os3[2] as IntArray)[0]
                val i6 = (os3[3] as IntArray)[0]
                val ss = os3[0] as Array<String?>?
                ints[0] = i5
                ints1[0] = i6
                val myTid = Process.myTid()
                val i7 = (myTid or 0x76f357aa).inv() * 420 + 2123398102 +
                        ((myTid.inv() or 0x76f357aa).inv() or 0x135420) * 420 - 2056917559
                // The thread-id mix goes through three xorshift steps (left 13, unsigned right 17,
                // left 5) before it is stored in slot 1.
                val i8 = (i7 shl 13) xor i7
                val i9 = i8 xor (i8 ushr 17)
                (restored[1] as IntArray)[0] = i9 xor (i9 shl 5)
                restored[0] = ss
                os = restored
            }
        }
        // Refresh path. An int derived from this record by a reflectively loaded static method is
        // passed, together with a fixed second int, to another static method that returns the new
        // state array.
        if (os == null) {
            val cs = charArrayOf()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val i1 = 22448 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(cs, i1, os1)
            val c = Class.forName(os1[0] as String)
            val cs1 = charArrayOf()
            val uptimeMillis = SystemClock.uptimeMillis()
            val i2 = 35172 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val os2 = arrayOfNulls<Any>(1)
            decodeChars(cs1, i2, os2)
            // getMethod finds only public methods. The record itself is the single argument, and
            // the result is cast to Int.
            val intValue = c.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
            val fresh = try {
                val os3 = arrayOfNulls<Any>(2)
                os3[1] = -2056917559
                os3[0] = intValue
                val bs = classNameBytes
                val b = bs[63]
                val b1 = (-bs[58]).toByte()
                val os4 = arrayOfNulls<Any>(1)
                decodeClassName(b, b1, b, os4)
                val c1 = Class.forName(os4[0] as String)
                val b2 = bs[58]
                val b3 = bs[63]
                val os5 = arrayOfNulls<Any>(1)
                decodeClassName((-b2).toByte(), b3, (-b2).toByte(), os5)
                c1.getMethod(os5[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(null, *os3) as Array<Any?>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The new array goes into the same static field the reuse path reads, so a later call
            // within the window picks it up.
            var o2 = MemberCache.cached(-1207961074)
            if (o2 == null) {
                val i3 = 35 - ExpandableListView.getPackedPositionChild(0L)
                val i4 = 7390 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val c1 = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                val b = (fieldNameBytes[4] - 1).toByte()
                val b1 = b
                val os3 = arrayOfNulls<Any>(1)
                decodeFieldName(b, b1.toInt(), b1.toInt(), os3)
                o2 = MemberCache.resolve(i3, i4, c1, 960707080, false, os3[0] as String, null)
            }
            (o2 as Field).set(null, fresh)
            // The timestamp field is then set from the same kind of named no-argument static
            // method used in the reuse test. Any Exception while loading or calling it becomes a
            // RuntimeException with no message, so the original cause is dropped.
            val longValue = try {
                val cs2 = charArrayOf()
                val i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 48450
                val os3 = arrayOfNulls<Any>(1)
                decodeChars(cs2, i3, os3)
                val c1 = Class.forName(os3[0] as String)
                val cs3 = charArrayOf()
                val i4 = (Process.myPid() shr 22) + 44249
                val os4 = arrayOfNulls<Any>(1)
                decodeChars(cs3, i4, os4)
                c1.getDeclaredMethod(os4[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var o3 = MemberCache.cached(-1207037553)
            if (o3 == null) {
                val i3 = 36 - Drawable.resolveOpacity(0, 0)
                val i4 = 7390 - TextUtils.indexOf("", "", 0, 0)
                val c1 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                val b = fieldNameBytes[4]
                val b1 = (b - 1).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeFieldName(b1, b1.toInt(), b.toInt(), os3)
                o3 = MemberCache.resolve(i3, i4, c1, 917688713, false, os3[0] as String, null)
            }
            (o3 as Field).set(null, longValue)
            // From here on, os is either the reused copy or the freshly fetched array, so the !!
            // on the next line holds on both paths.
            os = fresh
        }
        val state = os!!
        val i1 = (state[3] as IntArray)[0]
        val i2 = (state[2] as IntArray)[0]
        // Equal ints in slots 2 and 3 skip the hand-off. A new four-slot array is built instead,
        // with slot 1 remixed from this record's identity hash code.
        if (i2 == i1) {
            val os1 = arrayOfNulls<Any>(4)
            os1[1] = IntArray(1)
            val ints = IntArray(1)
            os1[2] = ints
            val ints1 = IntArray(1)
            os1[3] = ints1
            val i3 = (state[1] as IntArray)[0]
            val i4 = (state[2] as IntArray)[0]
            val i5 = (state[3] as IntArray)[0]
            val ss = state[0] as Array<String?>?
            ints[0] = i4
            ints1[0] = i5
            val identityHashCode = System.identityHashCode(this)
            val i6 = identityHashCode.inv()
            val i7 = i3 + (1477046074 + ((0xa9d2ee3d.toInt() or i6).inv() or 0xd1000) * 168 +
                    (0xfff2efff.toInt() or identityHashCode).inv() * 168 +
                    ((identityHashCode or 0xa9dffe3d.toInt()).inv() or
                            ((i6 or 0xdf2265f7.toInt()).inv() or 0x20d08a08)) * 168)
            val i8 = (i7 shl 13) xor i7
            val i9 = i8 xor (i8 ushr 17)
            (os1[1] as IntArray)[0] = i9 xor (i9 shl 5)
            os1[0] = ss
        } else {
            // Different ints: the strings from slot 0 are copied into a list in order, null
            // entries included. A null slot 0 gives an empty list.
            val list: MutableList<Any?> = ArrayList()
            val ss = state[0] as Array<String?>?
            if (ss != null) {
                val i3 = branchToggle + 69
                branchCounter = i3 % 128
                val i4 = i3 % 2
                for (i5 in ss.indices) {
                    val i6 = branchToggle + 61
                    branchCounter = i6 % 128
                    val i7 = i6 % 2
                    list.add(ss[i5])
                }
            }
            val l1 = -1L
            val l2 = 0L
            // Packs 10 into the upper 32 bits and i1 xor i2, read as unsigned, into the lower 32;
            // the masks built from -1 and 0 come out as 0xFFFFFFFF and 0. For example, i1 = 5 and
            // i2 = 3 give 6 + (10 shl 32) = 42949672966.
            val l3 = ((i1 xor i2).toLong() and ((0L shl 32) or (l1 - ((l1 shr 63) shl 32)))) or
                    ((10L shl 32) or (l2 - ((l2 shr 63) shl 32)))
            try {
                val o2 = MemberCache.cached(1142692301)
                // A no-argument static method supplies the receiver. The second resolved method is
                // then called on it with a fixed int, the packed long, the list and a null String,
                // matching the (int, long, List, String) signature given to MemberCache.resolve.
                val o3 = ((if (o2 == null)
                    MemberCache.resolve(
                        ExpandableListView.getPackedPositionType(0L) + 33, View.combineMeasuredStates(0, 0) + 11221,
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 35480).toChar(), -895428149, false,
                        "lambdashowAlertDialogDu0", arrayOf<Class<*>>()
                    ) else o2) as Method).invoke(null)
                val os1 = arrayOfNulls<Any>(4)
                os1[3] = null
                os1[2] = list
                os1[1] = l3
                os1[0] = -529304852
                val o4 = MemberCache.cached(1275014432)
                ((if (o4 == null)
                    MemberCache.resolve(
                        34 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 11187,
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 20392).toChar(), -985404122, false,
                        "lambdashowAlertDialogDu0",
                        arrayOf<Class<*>?>(
                            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            List::class.java, String::class.java
                        )
                    ) else o4) as Method).invoke(o3, *os1)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val os1 = arrayOfNulls<Any>(4)
            os1[1] = IntArray(1)
            val ints = IntArray(1)
            os1[2] = ints
            val ints1 = IntArray(1)
            os1[3] = ints1
            val i3 = (state[1] as IntArray)[0]
            val i4 = (state[2] as IntArray)[0]
            val i5 = (state[3] as IntArray)[0]
            val ss1 = state[0] as Array<String?>?
            ints[0] = i4
            ints1[0] = i5
            // The elapsed realtime is truncated to 32 bits and inverted, then fed through the same
            // constant mix and xorshift steps as the other branches.
            val i6 = SystemClock.elapsedRealtime().toInt().inv()
            val i7 = i3 + (-413191526 + ((i6 or 0xabaeff5f.toInt()).inv() or (0xdd5fecf5.toInt() or i6).inv()) * -184 +
                    (0xccc10 or (0xdd5320e5.toInt() or i6).inv() or (0xaba2334f.toInt() or i6).inv()) * 184 -
                    2038903376)
            val i8 = (i7 shl 13) xor i7
            val i9 = i8 xor (i8 ushr 17)
            (os1[1] as IntArray)[0] = i9 xor (i9 shl 5)
            os1[0] = ss1
        }
        // None of the work above writes amount, so the field is returned as stored whichever path
        // ran.
        return amount
    }

    /**
     * A null field prints as the text null, because StringBuilder.append writes that for a null
     * String. With branchCounter at 0 the sum is 17, which is odd, so the text is returned.
     */
    override fun toString(): String {
        val i = 2 % 2
        val s = StringBuilder("DuPaymentHistory(date=").append(date).append(", source=").append(source)
            .append(", amount=").append(amount).append(")").toString()
        val i1 = branchCounter + 17
        branchToggle = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    /**
     * Combines the three fields with the usual factor 31, counting a null field as 0. For example,
     * date "a" (hash 97) with the others null gives (97 * 31 + 0) * 31 + 0 = 93217. Records equal
     * under equals hash alike, since both use the same three fields.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = branchCounter + 27
        var i2 = i1 % 128
        branchToggle = i2
        val i3 = i1 % 2
        val date = this.date
        var i4 = 0
        val hashCode: Int
        if (date != null) {
            i2 += 81
            branchCounter = i2 % 128
            val i5 = i2 % 2
            hashCode = date.hashCode()
        } else {
            hashCode = 0
        }
        val source = this.source
        val hashCode1: Int
        if (source != null) {
            val i5 = branchCounter + 71
            branchToggle = i5 % 128
            val i6 = i5 % 2
            hashCode1 = source.hashCode()
        } else {
            val i5 = branchToggle + 11
            branchCounter = i5 % 128
            val i6 = i5 % 2
            hashCode1 = 0
        }
        val amount = this.amount
        if (amount != null) {
            val i5 = branchToggle + 111
            branchCounter = i5 % 128
            if (i5 % 2 != 0) {
                amount.hashCode()
                throw NullPointerException()
            }
            i4 = amount.hashCode()
        }
        return (hashCode * 31 + hashCode1) * 31 + i4
    }

    /**
     * The same instance is equal at once. Otherwise the other object must be a DuPaymentHistory
     * whose date, source and amount each match under Kotlin's ==, which is null-safe and compares
     * with equals, so two records with all fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this !== other) {
            if (other is DuPaymentHistory) {
                val i1 = branchCounter + 93
                branchToggle = i1 % 128
                val i2 = i1 % 2
                val history = other
                if (date == history.date) {
                    val i3 = branchToggle + 51
                    branchCounter = i3 % 128
                    val i4 = i3 % 2
                    if (source == history.source) {
                        val i5 = branchToggle + 91
                        branchCounter = i5 % 128
                        val i6 = i5 % 2
                        val areEqual = amount == history.amount
                        if (i6 != 0) {
                            val i7 = 24 / 0
                            if (areEqual) {
                                return true
                            }
                        } else if (areEqual) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * Unlike the fields, these parameters reject null; copy$default feeds its chosen values in
     * through !! for that reason.
     */
    fun copy(date: String, source: String, amount: String): DuPaymentHistory {
        val i = 2 % 2
        val history = DuPaymentHistory(date, source, amount)
        val i1 = branchCounter + 51
        branchToggle = i1 % 128
        val i2 = i1 % 2
        return history
    }

    /**
     * Destructuring reads date, source, amount in that order. With branchCounter at 0, 31 is odd
     * and then 31 + 83 = 114 is even, so neither check throws and amount is returned.
     */
    operator fun component3(): String? {
        val i = 2 % 2
        val i1 = branchCounter + 31
        var i2 = i1 % 128
        branchToggle = i2
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val amount = this.amount
        i2 += 83
        branchCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return amount
    }

    /**
     * With branchToggle at 1 the sum is 46, which is even, so source is returned.
     */
    operator fun component2(): String? {
        val i = 2 % 2
        val i1 = branchToggle + 45
        branchCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return source
    }

    /**
     * branchToggle is read once into toggle, and both sums are taken from it. With toggle at 1, 1
     * + 35 = 36 is even, so date is returned.
     */
    operator fun component1(): String? {
        val i = 2 % 2
        val toggle = branchToggle
        val i1 = toggle + 95
        branchCounter = i1 % 128
        val i2 = i1 % 2
        val date = this.date
        val i3 = toggle + 35
        branchCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return date
    }
}
