/*
 * Shows appointment time slots for booking a technician, lets the user pick them, and hands the
 * choice to the host screen. onAttach stores the host context as a SlotBookingListener,
 * getViewModel obtains the slot view model, and onViewCreated wires the binding, the adapter, the
 * buttons and the loading observer, then requests the slots unless they are already loaded. The
 * companion's onContinueClicked writes the first two selected slot names into formatterHolder's
 * orderRequest, and onSkipClicked clears all selections and marks the appointment as skipped; both
 * then call onSlotsBooked. Every read of the view model goes through requireSlotViewModel, which
 * compares two stored values first and throws when they differ. Most members also advance the
 * shared companion counters flowCounter and flowCounterShadow modulo 128.
 */
package lanmetec.duapp.splash.views.ixnotec.slot

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.FragmentActivity

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotsResponse
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.CmsService
import lanmetec.duapp.splash.views.base.BaseFragment

import java.lang.reflect.Field
import java.lang.reflect.Method

import shared.BackgroundSchedulers
import shared.BaseViewModel
import shared.DecoderCursor
import shared.DispatchSeeds
import shared.HomeRelocationSlotAdapter
import shared.HomeRelocationSlotFragmentBinding
import shared.HomeRelocationSlotNavigator
import shared.HomeRelocationSlotViewModel
import shared.MainSchedulers
import shared.MemberCache
import shared.ReactiveSource
import shared.RelocationOrderViewModel
import shared.ScopedViewModelProvider
import shared.ServiceFactory
import shared.SlotSelectionListener

/**
 * Serves as its own navigator for the slot view model and as the adapter's selection listener.
 * Call order matters: onAttach, then getViewModel, then onViewCreated. This is because each step
 * reads a lateinit field or a context that the previous step sets up.
 */
class IxnoTecSlotFragment : BaseFragment(), HomeRelocationSlotNavigator, SlotSelectionListener {
    /**
     * Holds the attached context, cast in onAttachImpl, so a host that does not implement
     * SlotBookingListener fails with ClassCastException at attach time. Both the continue and the
     * skip handlers report to it.
     */
    lateinit var navigatorHolder: SlotBookingListener
    /**
     * Assigned in onViewCreated from the base class's viewDataBinding, so it must not be read
     * before the view exists.
     */
    lateinit var viewDataBindingHolder: HomeRelocationSlotFragmentBinding
    /**
     * Created only on the first onViewCreated and kept afterwards, so its selectedSlots and
     * slotDays outlive a view recreation and are handed back to the new recycler.
     */
    lateinit var adapterHolder: HomeRelocationSlotAdapter
    /**
     * Its orderRequest receives skipAppoint and the time slot names, and it is the value passed to
     * onSlotsBooked. It must be assigned before either button handler runs, or the lateinit read
     * throws.
     */
    lateinit var formatterHolder: RelocationOrderViewModel
    /**
     * Set by onSlotsLoaded; while true, onViewCreated does not start a new slot request, so a
     * recreated view reuses the adapter's existing days.
     */
    var slotsLoaded = false
    /**
     * Assigned in getViewModel and read only through requireSlotViewModel, which returns it only
     * after its stored-state comparison passes.
     */
    private lateinit var slotViewModel: HomeRelocationSlotViewModel
    /**
     * Tracking label built by onContinueClicked: index 0 overwrites it with timeSlot1 and index 1
     * appends timeSlot2. When nothing is selected it keeps whatever value it last had.
     */
    var selectedSlotsLabel: String? = ""
    /**
     * Passed unchanged as the third argument of the HomeRelocationSlotAdapter constructor.
     */
    var slotPosition = 2

    /**
     * Forwards to the companion dispatch instead of calling super directly. dispatch picks
     * onAttachImpl or layoutIdImpl from the seven integers. Here the selector and the mask are
     * exact negatives of each other, while getLayoutId passes a pair that sums to one.
     */
    override fun onAttach(p0: Context) {
        // The order must match onAttachImpl, which casts args[0] to the fragment and args[1] to
        // the Context.
        val args = arrayOf<Any?>(this, p0)
        val first = DispatchSeeds.next()
        val fourth = DispatchSeeds.next()
        dispatch(first, DispatchSeeds.next(), 224285712, DispatchSeeds.next(), args, fourth, -224285712)
    }

    /**
     * Exposes the superclass onAttach to onAttachImpl, which runs in the companion and cannot make
     * a super call itself.
     */
    private fun superOnAttach(p0: Context) {
        super.onAttach(p0)
    }

    /**
     * Implemented by the hosting context; it receives formatterHolder once the user continues or
     * skips.
     */
    interface SlotBookingListener {
        fun onSlotsBooked(p0: RelocationOrderViewModel)
    }

    /**
     * Always returns 0; the counter arithmetic only moves flowCounterShadow and does not affect
     * the result.
     */
    override fun getBindingVariable(): Int {
        val counter = flowCounter
        val firstStep = counter + 21
        flowCounterShadow = firstStep % 128
        val secondStep = counter + 101
        flowCounterShadow = secondStep % 128
        return 0
    }

    /**
     * The cast to Int succeeds only when dispatch reaches layoutIdImpl, which returns
     * R.layout.home_relocation_slot_fragment; the other branch, onAttachImpl, returns null.
     */
    override fun getLayoutId(): Int {
        val args = arrayOf<Any?>(this)
        val first = DispatchSeeds.next()
        val fourth = DispatchSeeds.next()
        return dispatch(first, DispatchSeeds.next(), 1745008545, DispatchSeeds.next(), args, fourth, -1745008544) as Int
    }

    // Returns the view model only after the stored integrity state has been checked or refreshed.
    private fun requireSlotViewModel(): HomeRelocationSlotViewModel {
        // MemberCache maps the id to a reflected static Field holding a Long timestamp. On a miss,
        // the field name is decoded from fieldNameBytes and resolved once, so later calls skip the
        // decoding.
        var timestampField = MemberCache.lookup(347549183)
        if (timestampField == null) {
            val first = 36 - TextUtils.indexOf("", "")
            val second = 5762 - ImageFormat.getBitsPerPixel(0)
            val third = (12231 - TextUtils.getTrimmedLength("")).toChar()
            val seed = fieldNameBytes[14]
            val name = arrayOfNulls<Any>(1)
            decodeFieldName((seed + 1).toByte().toShort(), (-seed).toByte(), seed.toShort(), name)
            timestampField = MemberCache.resolve(first, second, third, -1710494215, false, name[0] as String, null)
        }
        // The value -1 means no state has been stored yet, which forces the refresh path below.
        val timestamp = (timestampField as Field).getLong(null)
        // Yields a four-slot state array laid out as [IntArray first, IntArray seed, String label,
        // IntArray last]. It comes either from a fresh copy of the cached array or from a freshly
        // computed one.
        val state: Array<Any?>? = run lookup@{
            if (timestamp != -1L) {
                val clockClassName = arrayOfNulls<Any>(1)
                decipher(charArrayOf(), 22 - ExpandableListView.getPackedPositionGroup(0L), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decipher(charArrayOf(), 15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), clockMethodName)
                // Reuses the cached state while the stored timestamp plus 1989 is at least the
                // current value of the reflected method. For example, a stored 10000 against a
                // current 11000 gives 11989 >= 11000, so the cache is used; against 12000 it is
                // not, and the method falls through to the refresh.
                if (timestamp + 1989L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                    // Same cache-then-resolve pattern as the timestamp field, here for the static
                    // field that holds the state array; the refresh path below writes to the same
                    // id.
                    var stateField = MemberCache.lookup(1160011847)
                    if (stateField == null) {
                        val first = 36 - (ViewConfiguration.getTapTimeout() shr 16)
                        val second = 5762 - ImageFormat.getBitsPerPixel(0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val third = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 12230).toChar()
                        val seed = (-fieldNameBytes[14]).toByte()
                        val nextSeed = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(seed.toShort(), nextSeed, (nextSeed.toInt() or 0xf).toByte().toShort(), name)
                        stateField = MemberCache.resolve(first, second, third, -879189951, false, name[0] as String, null)
                    }
                    // The cached array is only read. Slots 0, 2 and 3 are copied into a new array,
                    // so its contents do not change here.
                    val cached = (stateField as Field).get(null) as Array<Any?>
                    val copy = arrayOfNulls<Any>(4)
                    val copyFirst = IntArray(1)
                    copy[0] = copyFirst
                    copy[1] = IntArray(1)
                    val copyLast = IntArray(1)
                    copy[3] = copyLast
                    val cachedLast = (cached[3] as IntArray)[0]
                    val cachedFirst = (cached[0] as IntArray)[0]
                    val cachedLabel = cached[2] as String?
                    copyLast[0] = cachedLast
                    copyFirst[0] = cachedFirst
                    copy[2] = cachedLabel
                    // Slot 1 of the copy is recomputed from this instance's identity hash, not
                    // copied. The value goes through a fixed linear mix followed by xorshift
                    // steps: shl 13, ushr 17, shl 5.
                    val identity = System.identityHashCode(this)
                    val mixed = -866268908 +
                        ((identity.inv() or 0xf2c65feb.toInt()).inv() or (0x6ffffff7 or identity).inv()) * -302 +
                        (0xf2c65feb.toInt() or identity).inv() * -604 +
                        ((identity or 0x62c65fe3).inv() or 0x60005402) * 302 + 165108069
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (copy[1] as IntArray)[0] = folded xor (folded shl 5)
                    return@lookup copy
                }
            }
            // Refresh path: a reflected no-argument static method supplies a Context, which is
            // then narrowed to the application context.
            val contextClassName = arrayOfNulls<Any>(1)
            decipher(charArrayOf(), 26 - (ViewConfiguration.getScrollDefaultDelay() shr 16), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decipher(charArrayOf(), Process.getGidForName("") + 19, contextMethodName)
            var appContext = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            val currentContext = appContext
            if (currentContext != null) {
                if (currentContext is ContextWrapper) {
                    val wrapperStep = flowCounterShadow + 99
                    flowCounter = wrapperStep % 128
                }
                // A ContextWrapper with no base context is treated as no context at all. Otherwise
                // its applicationContext is used, which a null result from the reflected call
                // skips.
                if (currentContext is ContextWrapper && currentContext.baseContext == null) {
                    appContext = null
                } else {
                    appContext = currentContext.applicationContext
                    val appStep = flowCounter + 7
                    flowCounterShadow = appStep % 128
                }
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decipher(charArrayOf(), TextUtils.lastIndexOf("", '0') + 17, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decipher(charArrayOf(), 16 - (ViewConfiguration.getFadingEdgeLength() shr 16), hashMethodName)
            // A reflected static method that takes an Any is applied to this fragment to get the
            // Int passed as the second argument below.
            val instanceHash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val refreshed: Array<Any?>?
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 165108069
                args[2] = 1
                args[1] = instanceHash
                args[0] = appContext
                val table = reflectionNameBytes
                val classSeed = table[109]
                val classLength = table[57]
                val checkerClassName = arrayOfNulls<Any>(1)
                decodeReflectionName(classSeed, classSeed, classLength, checkerClassName)
                val checkerClass = Class.forName(checkerClassName[0] as String)
                val methodSeed = table[57]
                val methodLength = table[109]
                val checkerMethodName = arrayOfNulls<Any>(1)
                decodeReflectionName(methodSeed, methodSeed, methodLength, checkerMethodName)
                refreshed = checkerClass.getMethod(
                    checkerMethodName[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions, so the underlying cause is rethrown when
                // present, and the wrapper itself otherwise.
                throw e.cause ?: e
            }
            // Only with a non-null context are the new state and the current time stored. With a
            // null context, the refreshed array is still used for this call but not cached, so the
            // next call refreshes again.
            if (appContext != null) {
                val storeStep = flowCounterShadow + 57
                flowCounter = storeStep % 128
                var stateField = MemberCache.lookup(1160011847)
                if (stateField == null) {
                    val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 36
                    val second = KeyEvent.getDeadChar(0, 0) + 5763
                    val third = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12231).toChar()
                    val seed = (-fieldNameBytes[14]).toByte()
                    val nextSeed = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toShort(), nextSeed, (nextSeed.toInt() or 0xf).toByte().toShort(), name)
                    stateField = MemberCache.resolve(first, second, third, -879189951, false, name[0] as String, null)
                }
                (stateField as Field).set(null, refreshed)
                val now: Long
                try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decipher(charArrayOf(), 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decipher(charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15, clockMethodName)
                    now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure while reading the current time is replaced by a bare
                    // RuntimeException, and the caught exception is not kept.
                    throw RuntimeException()
                }
                var timestampSlot = MemberCache.lookup(347549183)
                if (timestampSlot == null) {
                    val first = 35 - TextUtils.indexOf("", '0')
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val second = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5763
                    val third = (12231 - (Process.myTid() shr 22)).toChar()
                    val seed = fieldNameBytes[14]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName((seed + 1).toByte().toShort(), (-seed).toByte(), seed.toShort(), name)
                    timestampSlot = MemberCache.resolve(first, second, third, -1710494215, false, name[0] as String, null)
                }
                (timestampSlot as Field).set(null, now)
            }
            // The refreshed array becomes the result of the lookup block; a null here fails at the
            // state!! dereference below.
            refreshed
        }
        // The state passes when the Ints in slot 0 and slot 3 are equal. Slot 1 and the label do
        // not take part in this comparison.
        val first = (state!![0] as IntArray)[0]
        val last = (state[3] as IntArray)[0]
        if (last == first) {
            val verifiedStep = flowCounterShadow + 117
            flowCounter = verifiedStep % 128
            val verified = arrayOfNulls<Any>(4)
            val verifiedFirst = IntArray(1)
            verified[0] = verifiedFirst
            verified[1] = IntArray(1)
            val verifiedLast = IntArray(1)
            verified[3] = verifiedLast
            val stateSeed = (state[1] as IntArray)[0]
            val stateLast = (state[3] as IntArray)[0]
            val stateFirst = (state[0] as IntArray)[0]
            val stateLabel = state[2] as String?
            verifiedLast[0] = stateLast
            verifiedFirst[0] = stateFirst
            verified[2] = stateLabel
            // Like the copy above, slot 1 is re-derived by mixing in this instance's identity hash
            // and then the xorshift steps.
            val identity = System.identityHashCode(this)
            val mixed = stateSeed + (((0x90e24177.toInt() or identity).inv() or 0x6cb5f3d8) * 398 - 1233047496 +
                ((identity.inv() or 0x90e24177.toInt()).inv() or 0x6cb5f3d8) * 398)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (verified[1] as IntArray)[0] = folded xor (folded shl 5)
            val confirmed = arrayOfNulls<Any>(4)
            val confirmedFirst = IntArray(1)
            confirmed[0] = confirmedFirst
            confirmed[1] = IntArray(1)
            val confirmedLast = IntArray(1)
            confirmed[3] = confirmedLast
            val verifiedSeed = (verified[1] as IntArray)[0]
            val verifiedLastValue = (verified[3] as IntArray)[0]
            val verifiedFirstValue = (verified[0] as IntArray)[0]
            val verifiedLabel = verified[2] as String?
            confirmedLast[0] = verifiedLastValue
            confirmedFirst[0] = verifiedFirstValue
            confirmed[2] = verifiedLabel
            // A second stage mixes in the inverted low 32 bits of the runtime's total memory with
            // the same xorshift steps.
            val memory = Runtime.getRuntime().totalMemory().toInt().inv()
            val memoryMixed = verifiedSeed + (810409862 + (0xdbdff6ef.toInt() or memory).inv() * -783 +
                ((memory or 0x4b9ff267).inv() or 0xd8d9e68e.toInt()) * 783)
            val memoryShifted = (memoryMixed shl 13) xor memoryMixed
            val memoryFolded = memoryShifted xor (memoryShifted ushr 17)
            (confirmed[1] as IntArray)[0] = memoryFolded xor (memoryFolded shl 5)
            // Only this equal-values branch returns the view model; every other path ends in a
            // throw.
            return slotViewModel
        }
        // Mismatch: report through the resolved reporter, then fail
        val lowMask = -1L
        // Packs the report code as (5L shl 32) or the low 32 bits of first xor last. lowMask works
        // out to 0xFFFFFFFF, because -1 minus (-1 shl 32) is 4294967295. For first = 3 and last =
        // 1 the xor is 2, giving 21474836482.
        val highMask = 0L
        val reportCode = (((0L shl 32) or (lowMask - ((lowMask shr 63) shl 32))) and (first xor last).toLong()) or
            ((highMask - ((highMask shr 63) shl 32)) or (5L shl 32))
        // Evaluates to a Throwable only when a reflective step fails; a fully successful run ends
        // in the NullPointerException thrown inside the block, which leaves this method directly.
        val failure: Throwable = run tamper@{
            val reporter: Any?
            try {
                // The reporter comes from a cached or freshly resolved no-argument static method,
                // invoked with a null receiver.
                val cachedMethod = MemberCache.lookup(1142692301)
                reporter = ((if (cachedMethod == null) MemberCache.resolve(
                    View.MeasureSpec.getSize(0) + 33,
                    11220 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (35480 - Color.alpha(0)).toChar(),
                    -895428149,
                    false,
                    "lambdashowAlertDialogDu0",
                    arrayOf<Class<*>>()
                ) else cachedMethod) as Method).invoke(null)
            } catch (e1: Throwable) {
                return@tamper e1
            }
            val list = ArrayList<Any?>()
            try {
                // The argument order must match the resolved signature (Int, Long, List, String,
                // Boolean): a fixed code, the packed report code, an empty list, null and false.
                val args = arrayOfNulls<Any>(5)
                args[4] = false
                args[3] = null
                args[2] = list
                args[1] = reportCode
                args[0] = 611445228
                val cachedMethod = MemberCache.lookup(232332787)
                ((if (cachedMethod == null) MemberCache.resolve(
                    34 - View.resolveSize(0, 0),
                    11187 - View.getDefaultSize(0, 0),
                    (View.MeasureSpec.getSize(0) + 20392).toChar(),
                    -2090476043,
                    false,
                    "lambdashowAlertDialogDu1",
                    arrayOf<Class<*>>(
                        Int::class.java,
                        Long::class.java,
                        List::class.java,
                        String::class.java,
                        Boolean::class.java
                    )
                ) else cachedMethod) as Method).invoke(reporter, *args)
            } catch (e1: Throwable) {
                return@tamper e1
            }
            // The mismatched state is rebuilt with slot 1 mixed with the process uid before the
            // block throws.
            val reported = arrayOfNulls<Any>(4)
            val reportedFirst = IntArray(1)
            reported[0] = reportedFirst
            reported[1] = IntArray(1)
            val reportedLast = IntArray(1)
            reported[3] = reportedLast
            val stateSeed = (state[1] as IntArray)[0]
            val stateLast = (state[3] as IntArray)[0]
            val stateFirst = (state[0] as IntArray)[0]
            val stateLabel = state[2] as String?
            reportedLast[0] = stateLast
            reportedFirst[0] = stateFirst
            reported[2] = stateLabel
            val uid = Process.myUid()
            val mixed = stateSeed + (-1643869870 + ((uid.inv() or 0x2897175e).inv() or 0x95400881.toInt()) * 529 +
                ((uid or 0x2897175e).inv() or 0xb5d10b85.toInt()) * 529)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            (reported[1] as IntArray)[0] = folded xor (folded shl 5)
            throw NullPointerException()
        }
        // Rethrows the failure's cause when it has one, so a caller sees the error from the
        // reflected call rather than its wrapper.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    /**
     * Requires the fragment to be attached to a FragmentActivity, since context is cast to it. It
     * also requires viewModelFactory to be a ScopedViewModelProvider.Factory.
     */
    override fun getViewModel(): BaseViewModel<*> {
        slotViewModel = ScopedViewModelProvider(
            context as FragmentActivity,
            viewModelFactory as ScopedViewModelProvider.Factory
        ).obtain(HomeRelocationSlotViewModel::class.java)
        // Each requireSlotViewModel call repeats the stored-state comparison, so this method runs
        // it twice.
        requireSlotViewModel().setNavigator(this)
        val viewModel = requireSlotViewModel() as BaseViewModel<HomeRelocationSlotNavigator>
        val step = flowCounterShadow + 101
        flowCounter = step % 128
        return viewModel
    }

    /**
     * The returned name identifies this screen to whatever consumes currentScreenName; the counter
     * update does not change it.
     */
    override fun currentScreenName(): String? {
        val step = flowCounterShadow + 21
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return "Home Relocation Book Technician"
    }

    /**
     * The days.day list must be present: the !! throws NullPointerException before the adapter is
     * touched, so the old slot list stays shown. slotsLoaded is already true at that point.
     */
    override fun onSlotsLoaded(p0: SlotsResponse) {
        val step = flowCounterShadow + 93
        flowCounter = step % 128
        slotsLoaded = true
        val adapter = adapterHolder
        val adapterStep = flowCounter + 111
        flowCounterShadow = adapterStep % 128
        val days = p0.days
        val day = days?.day
        val slotDays = day!!
        // The adapter's existing list instance is cleared and refilled rather than replaced, so
        // any holder of that list sees the new days.
        if (adapter.slotDays == null) {
            adapter.slotDays = ArrayList()
        } else {
            adapter.slotDays!!.clear()
        }
        val current = adapter.slotDays
        val listStep = flowCounterShadow + 87
        flowCounter = listStep % 128
        if (listStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        current!!.addAll(slotDays)
        adapter.notifyDataSetChanged()
    }

    /**
     * The adapter is refreshed first, then the continue button is enabled only while at least one
     * slot is selected.
     */
    override fun onSlotSelectionChanged() {
        adapterHolder.notifyDataSetChanged()
        val step = flowCounterShadow + 113
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val continueButton = viewDataBindingHolder.continueButton
        continueButton.isEnabled = adapterHolder.selectedSlots.size > 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class's binding must be of this layout's binding type, or the cast throws.
        viewDataBindingHolder = viewDataBinding as HomeRelocationSlotFragmentBinding
        viewDataBindingHolder.setLifecycleOwner(this)

        val bindingStep = flowCounter + 103
        flowCounterShadow = bindingStep % 128
        if (bindingStep % 2 == 0) {
            throw NullPointerException()
        }
        viewDataBindingHolder.executePendingBindings()
        // The adapter is built only once. A later view creation reuses it and instead restores the
        // continue button's enabled state from the surviving selections, because a new binding
        // starts without that state.
        if (!::adapterHolder.isInitialized) {
            adapterHolder =
                HomeRelocationSlotAdapter(
                    mContext,
                    this@IxnoTecSlotFragment,
                    slotPosition
                )
        } else {
            val continueButton = viewDataBindingHolder.continueButton
            val adapter = adapterHolder
            val adapterStep = flowCounter + 77
            flowCounterShadow = adapterStep % 128
            val enabled: Boolean
            if (adapter.selectedSlots.size <= 0) {
                val emptyStep = flowCounterShadow + 11
                flowCounter = emptyStep % 128
                enabled = false
            } else {
                enabled = true
            }
            continueButton.isEnabled = enabled
        }
        // Makes the toolbar title visible and sets its text from a string resource.
        viewDataBindingHolder.toolbarLayout.toolbarTitle.visibility = View.VISIBLE

        viewDataBindingHolder.toolbarLayout.toolbarTitle.setText(R.string.key951)

        // The click handlers go through companion functions that receive the fragment explicitly.
        viewDataBindingHolder.toolbarLayout.backButton.setOnClickListener {
            onBackClicked(this@IxnoTecSlotFragment)
        }

        val recyclerStep = flowCounter + 57
        flowCounterShadow = recyclerStep % 128
        // Attaches the adapter, new or reused, to the new recycler so the earlier days and
        // selections reappear.
        viewDataBindingHolder.slotsRecycler.adapter = adapterHolder

        val continueStep = flowCounterShadow + 23
        flowCounter = continueStep % 128
        viewDataBindingHolder.continueButton.setOnClickListener {
            onContinueClicked(this@IxnoTecSlotFragment)
        }
        val skipStep = flowCounter + 27
        flowCounterShadow = skipStep % 128
        viewDataBindingHolder.skipButton.setOnClickListener {
            onSkipClicked(this@IxnoTecSlotFragment)
        }
        // Observes with the view lifecycle owner, so the observer is removed when the view is
        // destroyed. true shows the coloured loading indicator, false hides it, and null does
        // neither.
        requireSlotViewModel().loading.observe(
            this@IxnoTecSlotFragment.viewLifecycleOwner
        ) { aBoolean ->
            var counter = flowCounter
            val observeStep = counter + 113
            flowCounterShadow = observeStep % 128
            if (aBoolean != null) {
                counter += 67
                flowCounterShadow = counter % 128
                if (aBoolean) {
                    val showStep = flowCounterShadow + 89
                    flowCounter = showStep % 128
                    if (showStep % 2 != 0) {
                        this@IxnoTecSlotFragment.showColoredLoading()
                        throw NullPointerException()
                    }
                    this@IxnoTecSlotFragment.showColoredLoading()
                    return@observe
                }
                this@IxnoTecSlotFragment.hideLoading(null)
            }
            val doneStep = flowCounterShadow + 23
            flowCounter = doneStep % 128
            if (doneStep % 2 != 0) {
                throw NullPointerException()
            }
        }
        // The request starts only before the first successful load. It sets loading to true first,
        // so the observer above shows the indicator.
        if (!slotsLoaded) {
            val args = arrayOfNulls<Any>(2)
            val slotModel = requireSlotViewModel()
            slotModel.loading.value = true
            val useCaseProvider = slotModel.useCaseProvider
            // Builds CmsService from the view model's retrofit provider and requests the
            // appointment time slots with false as the argument.
            args[0] = ServiceFactory(useCaseProvider.retrofitProvider).retrofitProvider
                .retrofit.create(CmsService::class.java).getAppointmentTimeSlots(false)
            // args[0] is the request and args[1] the background scheduler. ReactiveSource.dispatch
            // turns them into a ReactiveSource, whose results are then delivered on the main
            // thread.
            args[1] = BackgroundSchedulers.background()
            val second = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val third = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            (ReactiveSource.dispatch(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119,
                args,
                third,
                second,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                1812906120
            ) as ReactiveSource)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(slotModel.getResponseWrapper(HomeRelocationSlotViewModel.SlotsResponseCallback(slotModel)))
        }
    }

    companion object {

        // Counters of the string decoder
        private var decoderCounter = 0

        /**
         * Paired with decoderCounter; decipher's rounds update them alternately modulo 128.
         */
        private var decoderCounterShadow = 1

        // Round keys of the string decoder
        private var cipherKey0 = '\u0000'

        private var cipherKey1 = '\u0000'

        private var cipherKey2 = '\u0000'

        private var cipherKey3 = '\u0000'

        /**
         * Byte table read by decodeReflectionName, starting at an index derived from its start
         * argument.
         */
        private val reflectionNameBytes = byteArrayOf()

        private val reflectionNameSeed = 171

        /**
         * Byte table read by decodeFieldName; requireSlotViewModel reads its element 14 to derive
         * the decode arguments.
         */
        private val fieldNameBytes = byteArrayOf()

        private val fieldNameSeed = 17

        /**
         * Updated only by the companion init block.
         */
        private var initCounter = 0

        private var initCounterShadow = 1

        // Control-flow counters shared by the fragment's members
        private var flowCounter = 0

        /**
         * Paired with flowCounter; together they are the shared counter state that the fragment
         * and companion functions advance modulo 128.
         */
        private var flowCounterShadow = 1

        init {
            initCipherKeys()
            val step = initCounterShadow + 37
            initCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the four round keys that decipher reads. It must run before the first decipher
         * call, which the companion init guarantees.
         */
        @JvmStatic
        internal fun initCipherKeys() {
            cipherKey2 = '\u0371'
            cipherKey3 = '\u1036'
            cipherKey0 = '\u5ac7'
            cipherKey1 = '\u9f77'
        }

        // Routes to the onAttach body or the layout id body, depending on the mixed arguments
        @JvmStatic
        fun dispatch(
            first: Int,
            second: Int,
            selector: Int,
            third: Int,
            args: Array<Any?>,
            fourth: Int,
            selectorMask: Int
        ): Any? {
            // All arithmetic here is 32-bit Int and wraps on overflow. The result is a single
            // comparison: unless the final expression equals 1, onAttachImpl runs; otherwise
            // layoutIdImpl runs.
            val invertedMask = selectorMask.inv()
            val partial = first.inv() or invertedMask
            val termA = (selector.inv() or invertedMask or first).inv() or (partial or selector).inv() or
                (selectorMask or selector or first).inv()
            val invertedPartial = partial.inv()
            val termB = (first or selectorMask).inv() or (selector or invertedPartial)
            val termC = (invertedMask or selector).inv() or invertedPartial
            val sum = selectorMask + selector + fourth + 933655473 * second + -1037598838 * third
            val square = sum * sum
            val mixed = selectorMask * -727610197 - 1081761860 + selector * -727608285 + termA * 956 +
                termB * -956 + termC * 956 + fourth * -727609241 + second * 1532828727 +
                third * -747900794 + square * 556466176
            return if (-1556109539 * selectorMask - 925892608 + 470833381 * selector + termA * -1134012188 +
                1134012188 * termB + -1134012188 * termC + 1604845568 * fourth + -1691877376 * second +
                -393216000 * third + -1633878016 * square + mixed * mixed * -1911357440 != 1
            ) onAttachImpl(args) else layoutIdImpl(args)
        }

        /**
         * Both counter branches call the superclass onAttach and then store the context as the
         * listener, so a context without SlotBookingListener fails with ClassCastException.
         */
        private fun onAttachImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as IxnoTecSlotFragment
            val context = args[1] as Context
            val step = flowCounter + 63
            flowCounterShadow = step % 128
            if (step % 2 != 0) {
                fragment.superOnAttach(context)
                fragment.navigatorHolder = context as SlotBookingListener
                val next = flowCounter + 123
                flowCounterShadow = next % 128
                return null
            }
            fragment.superOnAttach(context)
            fragment.navigatorHolder = context as SlotBookingListener
            throw NullPointerException()
        }

        /**
         * Returns the layout resource id that getLayoutId casts to Int.
         */
        private fun layoutIdImpl(args: Array<Any?>): Any? {
            val step = flowCounter + 13
            var shadow = step % 128
            flowCounterShadow = shadow
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            shadow += 87
            flowCounter = shadow % 128
            if (shadow % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return R.layout.home_relocation_slot_fragment
        }

        /**
         * Creates the fragment without an arguments bundle; all its state comes from attach and
         * view creation.
         */
        @JvmStatic
        fun newInstance(): IxnoTecSlotFragment {
            val step = flowCounterShadow + 21
            flowCounter = step % 128
            val fragment = IxnoTecSlotFragment()
            val next = flowCounterShadow + 119
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return fragment
        }

        @JvmStatic
        fun onBackClicked(fragment: IxnoTecSlotFragment) {
            val step = flowCounterShadow + 55
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val activity = fragment.mActivity
            if (activity != null) {
                activity.onBackPressed()
                val next = flowCounter + 41
                flowCounterShadow = next % 128
            }
        }

        /**
         * Clears the selection and records the appointment as skipped before notifying the host.
         */
        @JvmStatic
        fun onSkipClicked(fragment: IxnoTecSlotFragment) {
            var shadow = flowCounterShadow
            val step = shadow + 87
            flowCounter = step % 128
            val adapter = fragment.adapterHolder
            val adapterStep = shadow + 3
            flowCounter = adapterStep % 128
            shadow += 53
            flowCounter = shadow % 128
            // Each slot's adapterItem is deselected before the list is cleared, since clearing
            // drops the only references this code holds to those items.
            for (slot in adapter.selectedSlots) {
                slot.adapterItem.setSelected(false)
                val next = flowCounter + 101
                flowCounterShadow = next % 128
            }
            adapter.selectedSlots.clear()
            adapter.notifyDataSetChanged()
            val orderViewModel = fragment.formatterHolder
            // Resets the order: no selected slots, skipAppoint "true", and both time slots set to
            // the empty string, so a later continue starts from a blank request.
            orderViewModel.selectedSlots.value = null
            orderViewModel.orderRequest.setSkipAppoint("true")
            orderViewModel.orderRequest.setTimeSlot1("")
            orderViewModel.orderRequest.setTimeSlot2("")
            fragment.trackEvent("Home Relocation Services", "Book Technician", "Skip Timing")
            val listener = fragment.navigatorHolder
            val counter = flowCounter
            val listenerStep = counter + 111
            flowCounterShadow = listenerStep % 128
            val finalStep = counter + 5
            flowCounterShadow = finalStep % 128
            // The host receives the same formatterHolder that was just reset.
            listener.onSlotsBooked(fragment.formatterHolder)
        }

        /**
         * Writes at most two selected slots into the order request. Index 0 goes to timeSlot1 and
         * index 1 to timeSlot2; any further selections are ignored.
         */
        @JvmStatic
        fun onContinueClicked(fragment: IxnoTecSlotFragment) {
            val adapter = fragment.adapterHolder
            // With no selection, only the tracking event and the listener call below run, so the
            // order request and label keep their previous values.
            if (adapter.selectedSlots.size > 0) {
                val orderViewModel = fragment.formatterHolder
                val orderStep = flowCounterShadow + 11
                flowCounter = orderStep % 128
                if (orderStep % 2 != 0) {
                    throw NullPointerException()
                }
                val slotsAdapter = fragment.adapterHolder
                val slotsStep = flowCounterShadow + 11
                flowCounter = slotsStep % 128
                val list = slotsAdapter.selectedSlots
                // timeSlot2 is cleared first so a single selection does not leave an older second
                // slot behind; timeSlot1 is always overwritten at index 0.
                orderViewModel.orderRequest.setSkipAppoint("false")
                orderViewModel.orderRequest.setTimeSlot2("")
                orderViewModel.selectedSlots.value = list
                val size = fragment.adapterHolder.selectedSlots.size
                for (index in 0 until size) {
                    var shadow = flowCounterShadow
                    val step = shadow + 63
                    flowCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (index != 0) {
                        if (index == 1) {
                            shadow += 71
                            flowCounter = shadow % 128
                            val request = fragment.formatterHolder.orderRequest
                            val secondAdapter = fragment.adapterHolder
                            val secondStep = flowCounterShadow + 59
                            flowCounter = secondStep % 128
                            if (secondStep % 2 != 0) {
                                throw NullPointerException()
                            }
                            // Appends the second name to the label with an empty separator. For
                            // example, names "10-12" and "14-16" give the label "10-1214-16".
                            request.setTimeSlot2(secondAdapter.selectedSlots[1].name)
                            val label = fragment.selectedSlotsLabel
                            val labelViewModel = fragment.formatterHolder
                            val labelStep = flowCounterShadow + 79
                            flowCounter = labelStep % 128
                            val timeSlot2 = labelViewModel.orderRequest.timeSlot2
                            fragment.selectedSlotsLabel =
                                StringBuilder().append(label).append("").append(timeSlot2).toString()
                            val doneStep = flowCounterShadow + 91
                            flowCounter = doneStep % 128
                        }
                    } else {
                        val firstViewModel = fragment.formatterHolder
                        shadow += 3
                        flowCounter = shadow % 128
                        val request = firstViewModel.orderRequest
                        val firstAdapter = fragment.adapterHolder
                        request.setTimeSlot1(firstAdapter.selectedSlots[0].name)
                        val labelViewModel = fragment.formatterHolder
                        val labelStep = flowCounter + 1
                        flowCounterShadow = labelStep % 128
                        if (labelStep % 2 == 0) {
                            throw NullPointerException()
                        }
                        fragment.selectedSlotsLabel = labelViewModel.orderRequest.timeSlot1
                    }
                }
            }
            // Tracks the label as the event value and then hands formatterHolder to the host,
            // whether or not any slot was selected.
            fragment.trackEvent("Home Relocation Services", "Book Technician", fragment.selectedSlotsLabel)
            val listener = fragment.navigatorHolder
            listener.onSlotsBooked(fragment.formatterHolder)
        }

        // Decodes a char table in pairs over 16 rounds, the round function resolved by reflection
        private fun decipher(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The loop reads two chars per step, so the input length must be even. Advancing
            // cursor.index is left to the reflected method called after each pair; the loop itself
            // never increments it.
            val cursor = DecoderCursor()
            val output = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // Runs 16 Feistel-style rounds over the pair, each round updating the right char
                // and then the left one through the reflected round function. sum starts at 58224
                // and drops by 40503 per round, ending at 58224 - 16 * 40503 = -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = decoderCounter + 17
                    decoderCounterShadow = step % 128
                    val right = pair[1]
                    val left = pair[0]
                    // The key term xors the round key with a fixed 64-bit constant and keeps only
                    // its low 16 bits, through toInt and then toChar.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                        (cipherKey0.code.toLong() xor 0xc2f5684bb63e5afbUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyOne = cipherKey1
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyOne.code)
                        var method = MemberCache.lookup(541374476)
                        if (method == null) {
                            val first = 34 - TextUtils.getTrimmedLength("")
                            val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5096
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = MemberCache.resolve(
                                first,
                                second,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                -1359448054,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        // Both half-rounds share cache id 541374476, so the round function is
                        // resolved at most once. Errors from invoke are unwrapped to their cause.
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                        (cipherKey2.code.toLong() xor 0xc2f5684bb63e5afbUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyThree = cipherKey3
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, keyThree.code)
                        var method = MemberCache.lookup(541374476)
                        if (method == null) {
                            val first = 34 - Color.blue(0)
                            val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5096
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = MemberCache.resolve(
                                first,
                                second,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                -1359448054,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                    val next = decoderCounterShadow + 15
                    decoderCounter = next % 128
                }
                // Writes the decoded pair back at the cursor's position before the cursor is
                // advanced.
                output[cursor.index] = pair[0]
                output[cursor.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MemberCache.lookup(-1759959319)
                    if (method == null) {
                        method = MemberCache.resolve(
                            View.resolveSizeAndState(0, 0, 0) + 19,
                            20995 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (Color.alpha(0) + 11153).toChar(),
                            430302959,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed the input size.
            out[0] = String(output, 0, length)
        }

        private fun decodeFieldName(start: Short, length: Byte, offset: Short, out: Array<Any?>) {
            // Output size is 24 - length * 7 and must be at least 1. The first byte is 115 - start
            // * 7, and each later byte is the previous one minus table[index] minus 9, with index
            // starting at offset + 5. For example, length 2 gives 10 bytes, and start 2 makes the
            // first byte 101.
            val size = 24 - length * 7
            var value = 115 - start * 7
            val table = fieldNameBytes
            var index = offset + 4
            val buffer = ByteArray(size)
            var position: Int
            if (table == null) {
                value = size + -value - 9
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                buffer[position] = value.toByte()
                // Stops after exactly size bytes, checked before the next table read, so the table
                // is read size - 1 times.
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // The byte arithmetic runs in Int and is truncated by toByte when stored, so
                // values wrap modulo 256.
                index++
                value = value + -table[index] - 9
                position = next
            }
        }

        private fun decodeReflectionName(start: Byte, seed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // The first byte is seed * 39 + 66 and each later byte subtracts table[index] and 2.
            // The buffer holds 70 - lengthSeed * 22 bytes, so lengthSeed 1 gives 48 bytes,
            // positions 0 through 47. The table index starts at 73 - start * 69.
            var value = seed * 39 + 66
            val lengthOffset = lengthSeed * 22
            val table = reflectionNameBytes
            var index = 73 - start * 69
            val buffer = ByteArray(70 - lengthOffset)
            val last = 69 - lengthOffset
            var position: Int
            if (table == null) {
                value = last + -value - 2
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                buffer[position] = value.toByte()
                // Returns once the byte at position last is written; last is one less than the
                // buffer size.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -table[index] - 2
                index++
            }
        }
    }
}
