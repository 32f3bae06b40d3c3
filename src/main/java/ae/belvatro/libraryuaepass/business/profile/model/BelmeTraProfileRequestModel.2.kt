/*
 * Holds the settings for a profile request, mostly plain strings plus an Environment and a
 * Language. Its companion object rebuilds strings at run time in three ways: XOR mixing, char
 * shifting with optional rotation and reversal, and running sums over a byte table. The two
 * char-based decoders pass each char through static helpers that MethodResolver supplies and
 * Method.invoke calls. Every decoder returns its result by writing a String into out[0], so
 * callers must pass an array of at least one element.
 */
package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import runtime.MethodResolver
import runtime.ShiftCursor
import runtime.XorCursor

/**
 * Only environment has a default (PRODUCTION); every other value must be supplied, and all of them
 * stay mutable after construction.
 */
class BelmeTraProfileRequestModel(
    var environment: Environment = Environment.PRODUCTION,
    var clientId: String,
    var clientSecret: String,
    var scheme: String,
    var failureHost: String,
    var successHost: String,
    var redirectUrl: String,
    var scope: String,
    var responseType: String,
    var acrValues: String,
    var state: String,
    var locale: Language,
) {

    companion object {
        /**
         * Both counters are only ever reduced modulo 128, and neither is part of any char a
         * decoder writes.
         */
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        private val byteTable: ByteArray?
        private var defaultsCounter = 0
        private var defaultsCounterNext = 0
        /**
         * Keys handed to the per-char helpers: charShiftKey to the shift decoder and xorKey to the
         * XOR decoder.
         */
        private var charShiftKey = 0
        private var xorKey = 0L

        // Decodes a char sequence by XOR-mixing it with a key through reflectively loaded helpers;
        // the first four chars are only a header and are left out of the result.
        private fun decodeXor(length: Int, input: CharArray, out: Array<Any?>) {
            val cursor = XorCursor()
            // The first four chars of the returned array act as a header, and every later char is
            // mixed with one of them.
            val chars = XorCursor.initialChars(xorKey xor 0x8b78b43dfabc4e60uL.toLong(), input, length)
            cursor.index = 4
            while (cursor.index < chars.size) {
                val next = decodeCounterSeed + 11
                decodeCounter = next % 128
                // Position counts payload chars from zero, so the char at index 4 gets position 0.
                cursor.position = cursor.index - 4
                val target = cursor.index
                // The header char is picked by index % 4, so indexes 4, 5, 6, 7 and 8 use header
                // chars 0, 1, 2, 3 and 0.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val position = cursor.position.toLong()
                val key = xorKey
                val decoded: Char
                try {
                    // The helper is read from MethodResolver.cached first and resolved only when
                    // that returns null; the receiver passed to invoke is null, so it must be
                    // static.
                    var method = MethodResolver.cached(-384211744)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            35 - TextUtils.getOffsetAfter("", 0),
                            MotionEvent.axisFromString("") + 35806,
                            (View.MeasureSpec.getMode(0) + 55834).toChar(),
                            1738908902, false, "d",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    decoded = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // taking the cause rethrows the helper's own exception.
                    throw e.cause ?: e
                }
                // Nothing between here and the loop test changes cursor.index, so the loop ends
                // only if the next helper moves it forward.
                chars[target] = decoded
                try {
                    var method = MethodResolver.cached(-1590359587)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62,
                            33787 - Drawable.resolveOpacity(0, 0),
                            (37095 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            797559259, false, "c",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is skipped, so an array of 10 chars yields a 6-char string.
            val result = String(chars, 4, chars.size - 4)
            val next = decodeCounter + 97
            decodeCounterSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The string reaches out[0] only after the counter check just above.
            out[0] = result
        }

        // Decodes a char sequence by shifting each char, then optionally rotating and reversing it.
        private fun decodeShifted(
            shift: Int,
            input: CharArray,
            reverse: Boolean,
            rotation: Int,
            length: Int,
            out: Array<Any?>,
        ) {
            val cursor = ShiftCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = input[cursor.index]
                chars[cursor.index] = (shift + cursor.current.code).toChar()
                val target = cursor.index
                val current = chars[target]
                val key = charShiftKey
                val decoded: Char
                try {
                    var method = MethodResolver.cached(706178344)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = MethodResolver.resolve(
                            38 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 362,
                            (19976 - View.MeasureSpec.getSize(0)).toChar(),
                            -1532252882, false, "e",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // The shifted code and charShiftKey go to the helper, whose char replaces the
                    // shifted one in place.
                    decoded = (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method = MethodResolver.cached(1261868062)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            15957 - TextUtils.indexOf("", "", 0),
                            Color.alpha(0).toChar(),
                            -980790248, false, "f",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With a rotation of zero or less the chars stay in place; a rotation larger than
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                val next = decodeCounterSeed + 1
                decodeCounter = next % 128
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The two copies rotate left by rotation: with length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            // Reversal runs after any rotation, so "abcde" with rotation 2 and reverse set gives
            // "baedc".
            if (reverse) {
                val next = decodeCounterSeed + 125
                decodeCounter = next % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // The new index comes only from the helper call below, because this loop also
                    // never increments cursor.index itself.
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var method = MethodResolver.cached(1261868062)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                15 - Color.red(0),
                                15957 - Color.argb(0, 0, 0, 0),
                                TextUtils.indexOf("", "", 0).toChar(),
                                -980790248, false, "f",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decodeCounter + 19
                    decodeCounterSeed = step % 128
                }
                chars = reversed
            }
            // out[0] holds the rotated and reversed text when those steps ran, and the shifted
            // text otherwise.
            out[0] = String(chars)
        }

        // Rebuilds a string from running differences stored in the byte table.
        private fun decodeFromTable(offset: Short, length: Short, seed: Byte, out: Array<Any?>) {
            // The first byte is seed + 44, truncated to a byte later.
            val start = seed + 44
            val table = byteTable
            val size = length + 1
            val bytes = ByteArray(size)
            run fill@{
                // Reading starts four entries past offset, so offset 0 reads byteTable[4] first.
                var value = offset + 4
                var tableIndex: Int
                var step: Int
                var written: Int
                if (table == null) {
                    tableIndex = value
                    step = size
                    written = 0
                } else {
                    // Only a non-null table makes the first byte equal to start; a length of zero
                    // then ends with that one byte.
                    bytes[0] = start.toByte()
                    written = 1
                    if (written == size) {
                        return@fill
                    }
                    step = table[value].toInt()
                    tableIndex = value
                    value = start
                }
                while (true) {
                    tableIndex++
                    value = value + step - 1
                    bytes[written++] = value.toByte()
                    if (written == size) {
                        break
                    }
                    // tableIndex grows by one for every byte written, so length bytes after the
                    // first use table entries offset+4 through offset+3+length.
                    step = table!![tableIndex].toInt()
                }
            }
            // Each byte maps to the char with the same unsigned value.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
