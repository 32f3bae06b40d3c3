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

/**
 * Keeps the request, context and download callback passed at construction as internal properties,
 * so code in the same module can read them.
 */
class `BelmeTraController$downloadDocument$2` internal constructor(
    internal val requestModel: BelmeTraDocumentDownloadRequestModel,
    internal val context: Context,
    internal val callback: BelmeTraDocumentDownloadCallback
) : BelmeTraAccessTokenCallback {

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
    }
}
