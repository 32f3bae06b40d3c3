/*
 * Shows an error dialog whose icon, title, message and two buttons are filled from an ErrorInfo,
 * hiding each view whose value is null, empty or zero. Button taps go through the companion's
 * onPrimaryClick and onSecondaryClick to an IgniteErrorListener. Before those click listeners are
 * attached, onViewCreated reads a stored time and a cached five-slot array through fields that
 * ReflectionCache finds. It reuses the array while the time is recent and otherwise asks a
 * reflectively loaded class for a new one. When slots 0 and 3 of the array differ, it sends a
 * report through a reflectively found method, and the companion counters, shared by every
 * instance, are stepped along the way.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R

import java.lang.reflect.Field
import java.lang.reflect.Method

import device.CipherState
import device.ReflectionCache

/**
 * errorInfo and listener live only in this instance and are not put in the fragment's arguments,
 * so they are lost whenever the framework rebuilds the fragment.
 */
class IgniteErrorDialogFragment (private val errorInfo: ErrorInfo?, private val listener: IgniteErrorListener?): DialogFragment() {
    /**
     * The framework uses this no-argument constructor when it recreates the fragment, which leaves
     * both values null.
     */
    constructor() : this(null, null)

    companion object {
        // Key words for decipherString. They are set once by initCipherKeys from the companion
        // init, and both key passes read them before every decode.
        private var cipherKeys: IntArray? = null
        // phaseCounterA and phaseCounterB feed each other. decipherString sets B from A plus 105
        // and A from B plus 29, and the % 128 keeps each one below 128.
        private var phaseCounterA = 0

        private var phaseCounterB = 1

        // Each step keeps these counters in 0 to 127 through % 128. Callbacks of every instance
        // update them, and the parity of some steps picks a branch.
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        // encodedDataA is the step table for decodeWithTableA. Its byte at index 3 also seeds
        // every field-name decode in onViewCreated.
        private val encodedDataA = byteArrayOf()
        private val encodedLengthB = 182
        // encodedDataD is the step table for decodeWithTableD. Its bytes 53, 14 and 34 supply the
        // seeds and lengths for the checker class and method names.
        private val encodedDataD = byteArrayOf()
        private val encodedLengthE = 78

        // Runs once, when the companion is first used, so cipherKeys is set before any call to
        // decipherString reads it.
        init {
            initCipherKeys()
            // stateB starts at 1, so step is 50. stateA becomes 50, and because the step is even
            // the throw is skipped.
            val step = stateB + 49
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Sets both values, so only an instance made this way has data for onViewCreated to show.
        fun newInstance(errorInfo: ErrorInfo, listener: IgniteErrorListener): IgniteErrorDialogFragment {
            return IgniteErrorDialogFragment(errorInfo, listener)
        }

        @JvmStatic
        fun onPrimaryClick(fragment: IgniteErrorDialogFragment) {
            stateD = (stateC + 9) % 128
            fragment.listener!!.onPrimary(fragment)
            // The parity of this step decides whether the call ends in a throw, and the listener
            // has already run by then.
            val step = stateC + 7
            stateD = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun onSecondaryClick(fragment: IgniteErrorDialogFragment) {
            stateD = (stateC + 121) % 128
            fragment.listener!!.onSecondary(fragment)
            stateC = (stateD + 53) % 128
        }

        // Gives cipherKeys its array. It is called only from the companion init.
        private fun initCipherKeys() {
            cipherKeys = intArrayOf()
        }

        // Decodes a string from pairs of ints with a 16-round Feistel network
        private fun decipherString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // state carries the left and right halves and the block index through every round and
            // helper call below.
            val state = CipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // First pass: each key goes through a static method found by ReflectionCache under id
            // -1572697106. Of the results, only the array's length is used later.
            var keys = cipherKeys
            if (keys != null) {
                val step = phaseCounterA + 105
                phaseCounterB = step % 128
                val count = keys.size
                val transformed = IntArray(count)
                // The parity of step picks the start index. An even step starts at 1, so slot 0 of
                // transformed stays 0.
                var position = if (step % 2 == 0) 1 else 0
                while (position < count) {
                    val key = keys[position]
                    val value = try {
                        var transform = ReflectionCache.lookup(-1572697106)
                        if (transform == null) {
                            transform = ReflectionCache.resolve(
                                69 - AndroidCharacter.getMirror('0').code,
                                TextUtils.lastIndexOf("", '0', 0) + 33012,
                                (61996 - View.combineMeasuredStates(0, 0)).toChar(),
                                754863080,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (transform as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause of the reflective call's wrapper exception, so
                        // callers see the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                    position++
                }
                keys = transformed
            }
            // size comes from the first pass. keys starts as cipherKeys, which init sets, so it is
            // non-null here.
            val size = keys!!.size
            val working = IntArray(size)
            // The second pass runs the same transform over every key from index 0. These values
            // are the ones copied into working.
            var source = cipherKeys
            if (source != null) {
                val count = source.size
                val transformed = IntArray(count)
                for (position in 0 until count) {
                    // Each iteration moves phaseCounterA, so its value after a decode depends on
                    // how many keys there are.
                    val step = phaseCounterB + 29
                    phaseCounterA = step % 128
                    val key = source[position]
                    val value = try {
                        var transform = ReflectionCache.lookup(-1572697106)
                        if (transform == null) {
                            transform = ReflectionCache.resolve(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 21,
                                View.getDefaultSize(0, 0) + 33011,
                                (61996 - KeyEvent.normalizeMetaState(0)).toChar(),
                                754863080,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (transform as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = value
                }
                source = transformed
            }
            // working is a separate array, so the permutations below change only this copy and
            // never cipherKeys.
            System.arraycopy(source, 0, working, 0, size)
            state.index = 0
            // Each block reads encoded at index and index + 1 and writes four chars starting at
            // index * 2. The index is moved by the method called at the end of the loop body.
            while (state.index < encoded.size) {
                // Each int is split into its high and low 16-bit halves as chars and then
                // rejoined. For example, 0x00010002 gives the chars 0x0001 and 0x0002, and left
                // becomes 0x00010002 again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are permuted before and after every block, so the round keys differ from
                // block to block.
                CipherState.permuteKeys(working)
                // The sixteen rounds use working[0] to working[15], and working[16] and
                // working[17] are mixed in after the swap, so working needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor working[round]
                    val mixed = CipherState.roundFunction(state.left)
                    // The new right half comes from a method found under id -392703398, which is
                    // given the state and the round function's output.
                    val next = try {
                        var roundStep = ReflectionCache.lookup(-392703398)
                        if (roundStep == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            roundStep = ReflectionCache.resolve(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                                32994 - TextUtils.indexOf("", '0', 0, 0),
                                (-1 - TextUtils.indexOf("", '0')).toChar(),
                                1714098780,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (roundStep as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the half swap of the last round before the final two key words are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor working[16]
                state.left = state.left xor working[17]
                // ushr brings in zero bits from the left, so a negative half gives a clean 16-bit
                // high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(working)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // Moves state on to the next block through a method found under id 1360541177. The
                // loop ends only once that call brings state.index to encoded.size or beyond.
                try {
                    var advance = ReflectionCache.lookup(1360541177)
                    if (advance == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        advance = ReflectionCache.resolve(
                            16 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 19383,
                            (TextUtils.indexOf("", '0', 0) + 55723).toChar(),
                            -542837249,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars and drops the rest of the last block. length must
            // not exceed the size of decoded.
            out[0] = String(decoded, 0, length)
        }

        // Builds an ISO-8859-1 string one byte at a time. The first byte is 115 - first * 49, and
        // each later byte adds the next table entry minus 1 to the one before it, with the first
        // read at index 20 - second * 16. The length is 48 - third * 31, so third = 1 gives 17
        // bytes.
        private fun decodeWithTableA(first: Int, second: Short, third: Int, out: Array<Any?>) {
            var index = 19 - second * 16
            var value = 115 - first * 49
            val table = encodedDataA
            val length = 48 - third * 31
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                // next is tested before the table is read, so the table is read length - 1 times
                // and no read happens after the last byte.
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + table[index] - 1
                position = next
            }
        }

        // Works like decodeWithTableA but with no minus 1 on each step. The first byte is third *
        // 8 + 100, table reads start at index first + 5, and the length is 89 - second * 65, so
        // second = 1 gives 24 bytes.
        private fun decodeWithTableD(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            var value = third * 8 + 100
            var index = first + 4
            val offset = second * 65
            val table = encodedDataD
            val bytes = ByteArray(89 - offset)
            val last = 88 - offset
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                // Stops once position last is written, so exactly 89 - offset bytes are filled.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[index]
                position++
                value += step
            }
        }
    }

    /**
     * These view fields stay null until onViewCreated looks them up in the inflated layout.
     */
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var primaryButton: Button? = null
    private var secondaryButton: Button? = null

    /**
     * Inflates with attachToRoot set to false, because the fragment framework attaches the
     * returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        stateD = (stateC + 61) % 128
        return inflater.inflate(R.layout.ignite_error_dialog_fragment, container, false).let {
            // An even step throws here instead of returning the view.
            val step = stateC + 45
            stateD = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            it
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Only the shared counters move here, before the superclass call.
        stateC = (stateD + 103) % 128
        super.onViewCreated(view, savedInstanceState)
        // A recreated dialog has no error to show nor listener to report to, so it closes itself.
        if (errorInfo == null) {
            dismiss()
            return
        }

        // A missing id leaves its field null, and the matching with block below then throws
        // UninitializedPropertyAccessException.
        this.iconView = view.findViewById(R.id.icon)
        this.titleView = view.findViewById(R.id.titleText)
        this.descriptionView = view.findViewById(R.id.descriptionText)
        this.primaryButton = view.findViewById(R.id.primaryButton)
        this.secondaryButton = view.findViewById(R.id.secondaryButton)

        with(this.titleView ?: run {
            stateC = (stateD + 51) % 128
            throw UninitializedPropertyAccessException("")
        }) {
            // A null or empty title uses GONE, so the text view takes no space in the layout.
            if (errorInfo.title.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                stateC = (stateD + 91) % 128
                visibility = View.VISIBLE
                text = errorInfo.title
            }

        }
        with(this.descriptionView ?: throw UninitializedPropertyAccessException("")) {
            // The message is read once as a CharSequence. Null and zero length both hide the view.
            val message: CharSequence? = errorInfo.message
            if (message != null) {
                val step = stateC + 41
                stateD = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (message.length != 0) {
                    text = errorInfo.message
                    visibility = View.VISIBLE
                    stateC = (stateD + 113) % 128
                } else {
                    visibility = View.GONE
                }
            } else {
                visibility = View.GONE
            }
        }
        with(this.iconView ?: throw UninitializedPropertyAccessException("")) {
            // A logo of 0 means no resource, because 0 is never a valid resource id.
            if (errorInfo.logo != 0) {
                visibility = View.VISIBLE
                setImageResource(errorInfo.logo)
            } else {
                visibility = View.GONE
            }

        }
        with(
            this.primaryButton ?: throw UninitializedPropertyAccessException(
                ""
            )
        ) {
            // The button is shown only when its label is non-empty, but the click listener is
            // attached at the end either way.
            if (errorInfo.action.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = errorInfo.action
            }
        }
        with(
            this.secondaryButton
                ?: throw UninitializedPropertyAccessException("")
        ) {
            if (errorInfo.secondAction.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                val step = stateD + 65
                stateC = step % 128
                text = errorInfo.secondAction
                visibility = if (step % 2 != 0) 1 else View.VISIBLE
            }
        }

        // Integrity check: reuses the cached values while they are recent, otherwise recomputes and caches them
        var timeField = ReflectionCache.lookup(2069026864)
        // Field id 2069026864 holds the time of the last check. When it is not yet cached, its
        // name is decoded from encodedDataA and passed to resolve.
        if (timeField == null) {
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val first = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 14
            val second = 6933 - Color.green(0)
            val third = Color.argb(0, 0, 0, 0).toChar()
            val seed = encodedDataA[3]
            val name = arrayOfNulls<Any>(1)
            // The seed minus one gives the start value, and the seed itself gives both the table
            // offset and the length of the decoded name.
            decodeWithTableA((seed - 1).toByte().toInt(), seed.toShort(), seed.toInt(), name)
            timeField = ReflectionCache.resolve(first, second, third, -168945610, false, name[0] as String, null)
        }
        // The field is read as a static long. -1 means no time is stored, which forces the rebuild
        // path below.
        val lastCheck = (timeField as Field).getLong(null)
        var parts: Array<Any?>? = null
        if (lastCheck != -1L) {
            val clockClassName = arrayOfNulls<Any>(1)
            // Decodes a class name and a method name, then calls that static method. Its long
            // result is the current time compared below.
            decipherString(intArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22, clockClassName)
            val clockClass = Class.forName(clockClassName[0] as String)
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val clockMethodName = arrayOfNulls<Any>(1)
            decipherString(intArrayOf(), (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 14, clockMethodName)
            // The cache is reused only while it is at most 1885 units old. With a stored 10000, a
            // current 11885 passes and 11886 does not.
            if (lastCheck + 1885L >= clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long) {
                var cacheField = ReflectionCache.lookup(1571972274)
                if (cacheField == null) {
                    val first = 15 - TextUtils.indexOf("", "", 0, 0)
                    val second = TextUtils.lastIndexOf("", '0', 0) + 6934
                    val third = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                    val seed = encodedDataA[3]
                    val name = arrayOfNulls<Any>(1)
                    decodeWithTableA(seed.toInt(), (seed - 1).toByte().toShort(), (seed - 1).toByte().toInt(), name)
                    cacheField = ReflectionCache.resolve(first, second, third, -754015052, false, name[0] as String, null)
                }
                // Field id 1571972274 holds the five-slot array. Slots 0, 1 and 3 are one-int
                // arrays, and slots 2 and 4 are strings.
                val cached = (cacheField as Field).get(null) as Array<Any?>
                // A new array copies the values of slots 0 and 3 and the strings of slots 2 and 4,
                // so setting slot 1 leaves the cached array as it is.
                val refreshed = arrayOfNulls<Any>(5)
                val expected = IntArray(1)
                refreshed[0] = expected
                refreshed[1] = IntArray(1)
                val actual = IntArray(1)
                refreshed[3] = actual
                val expectedValue = (cached[0] as IntArray)[0]
                val actualValue = (cached[3] as IntArray)[0]
                val firstText = cached[2] as String?
                val secondText = cached[4] as String?
                expected[0] = expectedValue
                actual[0] = actualValue
                refreshed[2] = firstText
                refreshed[4] = secondText
                // Slot 1 is derived from this fragment's identity hash through the mixed
                // expression, followed by the shift steps below.
                val identityHashCode = System.identityHashCode(this)
                val inverted = identityHashCode.inv()
                val mixed = -708973806 + ((0xd56f432b.toInt() or identityHashCode).inv() or 0x12687cdd) * -318 +
                    ((0x12687cdd or identityHashCode).inv() or (0xef97bff6.toInt() or inverted).inv()) * 318 +
                    ((identityHashCode or 0xef97bff6.toInt()).inv() or (0x3af8fcdd or inverted).inv()) * 318 - 1742870272
                // Three shift-and-xor steps spread the bits of mixed: left by 13, unsigned right
                // by 17, then left by 5.
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (refreshed[1] as IntArray)[0] = folded xor (folded shl 5)
                // parts stays null when the time was -1 or stale, and that null selects the
                // rebuild path.
                parts = refreshed
            }
        }
        if (parts == null) {
            // Rebuild: a static method of a decoded class returns a Context, which is then reduced
            // to its application context.
            val providerClassName = arrayOfNulls<Any>(1)
            decipherString(intArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 26, providerClassName)
            val providerClass = Class.forName(providerClassName[0] as String)
            val providerMethodName = arrayOfNulls<Any>(1)
            decipherString(intArrayOf(), 18 - KeyEvent.normalizeMetaState(0), providerMethodName)
            var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper with no base context cannot give an application context, so it
                // counts as absent. A null context also skips the cache writes below.
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decipherString(intArrayOf(), 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val hashMethodName = arrayOfNulls<Any>(1)
            decipherString(
                intArrayOf(),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                hashMethodName
            )
            // hash comes from a decoded static method given this fragment, and it becomes the
            // checker's second argument.
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            stateD = (stateC + 71) % 128
            parts = try {
                // The arguments fill the checker's (Context, Int, Int, Int) parameters in order:
                // context, hash, 0 and -1742870272.
                val args = arrayOfNulls<Any>(4)
                args[3] = -1742870272
                args[2] = 0
                args[1] = hash
                args[0] = context
                val table = encodedDataD
                val classSeed = table[53]
                val classLength = table[14]
                val checkerClassName = arrayOfNulls<Any>(1)
                // The class name is seeded from bytes 53 and 14 of encodedDataD. The method name
                // is seeded from 87 and byte 34.
                decodeWithTableD(classSeed, classLength.toShort(), classLength, checkerClassName)
                val checkerClass = Class.forName(checkerClassName[0] as String)
                val methodLength = table[34]
                val checkerMethodName = arrayOfNulls<Any>(1)
                decodeWithTableD(87.toByte(), methodLength.toShort(), methodLength, checkerMethodName)
                // getMethod finds only public methods, inherited ones included, and the result is
                // cast to a nullable array.
                checkerClass.getMethod(
                    checkerMethodName[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new array and the current time are stored only when there is a context, so
            // without one the next call rebuilds again.
            if (context != null) {
                var cacheField = ReflectionCache.lookup(1571972274)
                if (cacheField == null) {
                    val first = TextUtils.lastIndexOf("", '0', 0) + 16
                    val second = TextUtils.indexOf("", "", 0, 0) + 6933
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val third = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    val seed = encodedDataA[3]
                    val name = arrayOfNulls<Any>(1)
                    decodeWithTableA(seed.toInt(), (seed - 1).toByte().toShort(), (seed - 1).toByte().toInt(), name)
                    cacheField = ReflectionCache.resolve(first, second, third, -754015052, false, name[0] as String, null)
                }
                (cacheField as Field).set(null, parts)
                // Gets the current time from a decoded class and method. Any Exception during the
                // lookup or the call becomes a plain RuntimeException without its cause.
                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decipherString(intArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 22, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decipherString(intArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 15, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Uses the same field id as the read above, so the next check measures its age
                // from this value.
                var storedTimeField = ReflectionCache.lookup(2069026864)
                if (storedTimeField == null) {
                    val first = 15 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val second = 6933 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val third = TextUtils.getOffsetAfter("", 0).toChar()
                    val seed = encodedDataA[3]
                    val name = arrayOfNulls<Any>(1)
                    decodeWithTableA((seed - 1).toByte().toInt(), seed.toShort(), seed.toInt(), name)
                    storedTimeField = ReflectionCache.resolve(first, second, third, -168945610, false, name[0] as String, null)
                }
                (storedTimeField as Field).set(null, now)
            }
        }
        // Slot 3 holds the actual value and slot 0 the expected one. When they are equal, the
        // branch sends no report.
        val actualValue = (parts!![3] as IntArray)[0]
        val expectedValue = (parts[0] as IntArray)[0]
        if (expectedValue == actualValue) {
            stateC = (stateD + 73) % 128
            // Builds a copy of parts whose slot 1 is the previous slot 1 plus a term from the
            // identity hash, put through the same shift steps.
            val refreshed = arrayOfNulls<Any>(5)
            val expected = IntArray(1)
            refreshed[0] = expected
            refreshed[1] = IntArray(1)
            val actual = IntArray(1)
            refreshed[3] = actual
            val previous = (parts[1] as IntArray)[0]
            val expectedCopy = (parts[0] as IntArray)[0]
            val actualCopy = (parts[3] as IntArray)[0]
            val firstText = parts[2] as String?
            val secondText = parts[4] as String?
            expected[0] = expectedCopy
            actual[0] = actualCopy
            refreshed[2] = firstText
            refreshed[4] = secondText
            val identityHashCode = System.identityHashCode(this)
            val mixed = previous + (222629102 + ((identityHashCode or 0xe2eb378).inv() or 0xf6067381.toInt()) * -668 +
                (0xe2eb378 or (0xf6067381.toInt() or identityHashCode).inv()) * 1336 +
                (identityHashCode or 0xfe2ef3f9.toInt()) * 668)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (refreshed[1] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            // Reports the mismatch of the two check values
            val list = ArrayList<String?>()
            // The strings of slots 2 and 4 go into the report list, and either may be null.
            list.add(parts[2] as String?)
            list.add(parts[4] as String?)
            val lowBits = -1L
            val highBits = 0L
            // With lowBits -1 and highBits 0, this keeps the low 32 bits of actual xor expected
            // and sets the high word to 3. For example, an xor of 5 gives 0x0000000300000005.
            val report = ((actualValue xor expectedValue).toLong() and ((0L shl 32) or (lowBits - ((lowBits shr 63) shl 32)))) or
                ((3L shl 32) or (highBits - ((highBits shr 63) shl 32)))
            try {
                val reporterGetter = ReflectionCache.lookup(1142692301)
                // Gets the reporter from a static no-argument method found under id 1142692301,
                // then calls its method found under id 1275014432 with (Int, Long, List, String).
                val reporter = ((if (reporterGetter == null) {
                    ReflectionCache.resolve(
                        81 - AndroidCharacter.getMirror('0').code,
                        -16765995 - Color.rgb(0, 0, 0),
                        (35480 - KeyEvent.keyCodeFromString("")).toChar(),
                        -895428149,
                        false,
                        "lambdashowAlertDialogDu0",
                        arrayOf<Class<*>>()
                    )
                } else {
                    reporterGetter
                }) as Method).invoke(null)
                // The arguments follow that parameter order: a fixed int code, the report, the
                // list, and null for the string.
                val args = arrayOfNulls<Any>(4)
                args[3] = null
                args[2] = list
                args[1] = report
                args[0] = 1326405546
                val sendMethod = ReflectionCache.lookup(1275014432)
                ((if (sendMethod == null) {
                    ReflectionCache.resolve(
                        34 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 11187,
                        (20392 - View.MeasureSpec.getMode(0)).toChar(),
                        -985404122,
                        false,
                        "lambdashowAlertDialogDu0",
                        arrayOf<Class<*>>(Int::class.java, Long::class.java, List::class.java, String::class.java)
                    )
                } else {
                    sendMethod
                }) as Method).invoke(reporter, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Repeats the rebuild of the equal branch, with other constants in the slot 1 term.
            val refreshed = arrayOfNulls<Any>(5)
            val expected = IntArray(1)
            refreshed[0] = expected
            refreshed[1] = IntArray(1)
            val actual = IntArray(1)
            refreshed[3] = actual
            val previous = (parts[1] as IntArray)[0]
            val expectedCopy = (parts[0] as IntArray)[0]
            val actualCopy = (parts[3] as IntArray)[0]
            val firstText = parts[2] as String?
            val secondText = parts[4] as String?
            expected[0] = expectedCopy
            actual[0] = actualCopy
            refreshed[2] = firstText
            refreshed[4] = secondText
            val identityHashCode = System.identityHashCode(this)
            val inverted = identityHashCode.inv()
            val masked = (0x15a07633 or identityHashCode).inv()
            val mixed = previous + (-708798868 + ((0xd23749d5.toInt() or inverted).inv() or masked) * 1150 +
                ((0xea5f89cc.toInt() or inverted).inv() or masked) * -575 +
                ((identityHashCode or 0xd23749d5.toInt()).inv() or (inverted or 0x2dc8b62a).inv()) * 575)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (refreshed[1] as IntArray)[0] = folded xor (folded shl 5)
        }

        (primaryButton ?: run {
            // Click listeners are set only at the end, so a throw anywhere above leaves both
            // buttons without handlers.
            stateC = (stateD + 39) % 128
            throw UninitializedPropertyAccessException("")
        }).setOnClickListener { onPrimaryClick(this) }
        (secondaryButton ?: run {
            stateC = (stateD + 35) % 128
            throw UninitializedPropertyAccessException("")
        }).setOnClickListener { onSecondaryClick(this) }
    }

    /**
     * The host implements this to receive button taps, and each call passes the fragment itself.
     */
    interface IgniteErrorListener {
        fun onPrimary(fragment: IgniteErrorDialogFragment)
        fun onSecondary(fragment: IgniteErrorDialogFragment)
    }
}
