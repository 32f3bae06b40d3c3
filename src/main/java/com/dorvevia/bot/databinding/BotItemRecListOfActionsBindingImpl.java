/*
 * Binds one action-list row: a root ConstraintLayout, an action-list widget and an included
 * text-receive binding, with a dirty-flag bitmask that decides when the included binding runs
 * again. The constructor maps the views, registers the included binding as contained and marks
 * everything dirty. A change reported by the included binding reaches onFieldChange, which first
 * runs a check through reflectively loaded classes, methods and fields, and forwards the change to
 * onChangeLayoutTxt only when the check values agree. Static decoder routines build the names for
 * those reflective calls from byte and char tables, using static counters and keys set up in the
 * static initializer.
 */
package com.dorvevia.bot.databinding;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import protection.CipherState;
import protection.ReflectionCache;

/**
 * Concrete binding for the row layout; its only own bound state is the dirty-flag mask, and all
 * expression work is delegated to the included text binding.
 */
public class BotItemRecListOfActionsBindingImpl extends BotItemRecListOfActionsBinding  {

    /**
     * Set by initDecodeKeys; decodeChars XORs this key and the two below with one fixed 64-bit
     * constant and folds all three into every output char.
     */
    private static long decodeKeyLong;
    private static int decodeKeyInt;
    private static char decodeKeyChar;
    /**
     * Source table read by decodeNameG; each step subtracts one byte from the running value.
     */
    private static final byte[] nameBytesG = {};
    private static final int nameSeedG;
    /**
     * Updated inside decodeChars as a sum modulo 128, so for non-negative sums it stays within
     * 0..127.
     */
    private static int cipherCounterA;
    private static int cipherCounterB;
    private static final byte[] nameBytesC;
    private static final int nameSeedC;
    private static final byte[] nameBytesA;
    private static final int nameSeedA;
    /**
     * Updated as sums modulo 128 in onFieldChange, setLifecycleOwner and setVariable, so for
     * non-negative sums they stay within 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int staticCounterA;
    private static int staticCounterB;
    /**
     * One include slot, describing the text-receive layout that mapBindings places at bindings[1].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the actions widget id to index 2, so mapBindings puts that view at bindings[2].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        nameSeedG = 226;
        cipherCounterA = 0;
        cipherCounterB = 1;
        nameBytesC = new byte[]{};
        nameSeedC = 87;
        nameBytesA = new byte[]{};
        nameSeedA = 230;
        counterA = 0;
        counterB = 1;
        staticCounterA = 0;
        staticCounterB = 1;
        // Must run before any decodeChars call, because that method reads the three decode keys.
        initDecodeKeys();
        // The 3 is the size of the bindings array: the root at 0, the include at 1 and the widget
        // at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.layouts[0] = new String[] { "bot_item_rec_txt_receive"};
        sIncludes.indexes[0] = new int[] { 1};
        sIncludes.layoutIds[0] = new int[] { R.layout.bot_item_rec_txt_receive};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actions_widget, 2);
        // staticCounterA is 0 at this point, so step is 119, which is odd; the branch below is not
        // taken, staticCounterB becomes 119, and initialization goes on.
        int step = staticCounterA + 119;
        staticCounterB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Bit 0x1 marks a change in the included layout and bit 0x2 marks a full invalidation;
     * starting at -1 sets every bit before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BotItemRecListOfActionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 3-slot array using sIncludes and
        // sViewsWithIds; that array is passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BotItemRecListOfActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included text binding is local field
        // 0, which is the id onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dorvevia.bot.ui.widgets.actions.list.BotActionListWidget) bindings[2]
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            );
        // Registering the include as contained routes its change notifications back into this
        // binding's onFieldChange.
        setContainedBinding(this.layoutTxt);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag after mapping keeps the root from being looked up again as a bound
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass also runs the include's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so bit 0x1 is cleared; the include is invalidated on
                // its own on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutTxt.invalidateAll();
        // Schedules executeBindings; without it the invalidation would wait for some other
        // trigger.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads this binding's own flags under the lock, then asks the include outside the
            // lock, so either source of pending work reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Integrity check guarding the forwarding of field changes to the included layout.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any throwable from the body, checked or not, goes through rethrow and leaves this method
        // unchanged.
        try {
            int remainder = 2 % 2;
            // Only local field 0, the included text binding, is handled; any other id returns
            // false without running the check, so nothing is rebound.
            if (localFieldId != 0) {
                int step = counterB + 29;
                counterA = step % 128;
                int stepParity = step % 2;
                return false;
            }
            // The cache is keyed by an int; on a miss the static field is loaded by name and that
            // result is used in place of the cache entry.
            Object stampField = ReflectionCache.get(1159088326);
            if (stampField == null) {
                int lengthArg = 36 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int offsetArg = View.resolveSizeAndState(0, 0, 0) + 5763;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char keyChar = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12231);
                byte[] source = nameBytesA;
                byte lengthByte = source[33];
                byte startByte = (byte) source[20];
                Object[] nameOut = new Object[1];
                decodeNameA((byte) lengthByte, startByte, (byte) lengthByte, nameOut);
                stampField = ReflectionCache.load(lengthArg, offsetArg, keyChar, -878016320, false, (String) nameOut[0],
                        null);
            }
            // Read with a null receiver, so the field is static; it holds the stamp saved after
            // the last full check.
            long stamp = ((Field) stampField).getLong(null);
            Object[] checkResult;
            check: {
                // A stamp of -1 means no earlier full check was stored, so control goes straight
                // to the full check below.
                if (stamp != -1L) {
                    // A stored result counts as fresh for 1929 units after its stamp: with a stamp
                    // of 10000, the cached result is reused while the invoked method returns at
                    // most 11929.
                    long expiry = stamp + 1929L;
                    int shift = ViewConfiguration.getScrollBarSize() >> 8;
                    char[] table = {};
                    char xorKey = (char) View.MeasureSpec.getMode(0);
                    char[] seed = {};
                    char[] input = {};
                    Object[] classNameOut = new Object[1];
                    decodeChars(shift, table, xorKey, seed, input, classNameOut);
                    Class<?> stampClass = Class.forName((String) classNameOut[0]);
                    int methodShift = TextUtils.lastIndexOf("", '0', 0) - 2051778597;
                    char[] methodTable = {};
                    char methodKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 17605);
                    char[] methodSeed = {};
                    char[] methodInput = {};
                    Object[] methodNameOut = new Object[1];
                    decodeChars(methodShift, methodTable, methodKey, methodSeed, methodInput, methodNameOut);
                    // The current value comes from a static no-argument method on a class, both
                    // named by decodeChars output, and is unboxed from a Long.
                    if (expiry >= ((Long) stampClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                        int step = counterA + 23;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        Object resultField = ReflectionCache.get(540105009);
                        if (resultField == null) {
                            int lengthArg = TextUtils.indexOf("", '0') + 37;
                            int offsetArg = 5763 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char keyChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12230);
                            byte[] source = nameBytesA;
                            byte lengthByte = source[20];
                            byte startByte = (byte) -source[16];
                            Object[] nameOut = new Object[1];
                            decodeNameA((byte) -lengthByte, startByte, (byte) -lengthByte, nameOut);
                            resultField = ReflectionCache.load(lengthArg, offsetArg, keyChar, -1366451913, false,
                                    (String) nameOut[0], null);
                        }
                        // The cached result has four slots: 0 the expected value, 1 a hash, 2 a
                        // tag string and 3 the check value; they are copied into a fresh array.
                        Object[] cached = (Object[]) ((Field) resultField).get(null);
                        checkResult = new Object[4];
                        int[] expectedSlot = (int[]) (checkResult[0] = new int[1]);
                        checkResult[1] = new int[1];
                        int[] checkSlot = (int[]) (checkResult[3] = new int[1]);
                        int cachedCheck = ((int[]) cached[3])[0];
                        int cachedExpected = ((int[]) cached[0])[0];
                        String tag = (String) cached[2];
                        checkSlot[0] = cachedCheck;
                        expectedSlot[0] = cachedExpected;
                        checkResult[2] = tag;
                        // Slot 1 is rebuilt from this instance's identity hash with a fixed mix,
                        // followed by xorshift steps of 13, 17 and 5.
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~identityHashCode;
                        int mixed = -1969820998 + (identityHashCode | 0x36de140f) * -859
                                + (~(identityHashCode | 0xcd39ebf6) | ~(0x36de140f | inverted)) * 859
                                + (~(0xc4180836 | inverted) | 0x921e3c0) * 859 + 1346407506;
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) checkResult[1])[0] = folded ^ folded << 5;
                        // Leaves the check block with the cached values, so the full check below
                        // is skipped.
                        break check;
                    }
                }
                // Full check path: a Context is fetched from a static no-argument method on a
                // class whose name is decoded here.
                int shift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                char[] table = {};
                char xorKey = (char) (7139 - (ViewConfiguration.getTouchSlop() >> 8));
                char[] seed = {};
                char[] input = {};
                Object[] classNameOut = new Object[1];
                decodeChars(shift, table, xorKey, seed, input, classNameOut);
                Class<?> contextClass = Class.forName((String) classNameOut[0]);
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                char[] methodTable = {};
                char methodKey = (char) ((android.os.Process.myTid() >> 22) + 38084);
                char[] methodSeed = {};
                char[] methodInput = {};
                Object[] methodNameOut = new Object[1];
                decodeChars(absoluteGravity, methodTable, methodKey, methodSeed, methodInput, methodNameOut);
                Context context = (Context) contextClass.getMethod((String) methodNameOut[0]).invoke(null, null);
                unwrap: {
                    // A non-wrapper context becomes its application context; a wrapper with a null
                    // base context becomes null; any other wrapper becomes its application
                    // context.
                    if (context != null) {
                        int step = counterB + 11;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            boolean isWrapper = context instanceof ContextWrapper;
                            int crash = 4 / 0;
                            if (!isWrapper) {
                                context = context.getApplicationContext();
                                break unwrap;
                            }
                        } else if (!(context instanceof ContextWrapper)) {
                            context = context.getApplicationContext();
                            break unwrap;
                        }
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            int nextStep = counterA + 89;
                            counterB = nextStep % 128;
                            if (nextStep % 2 == 0) {
                                int remainderFour = 5 % 4;
                            }
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                }
                try {
                    // The checker receives the context, the local field id and a fixed int, and
                    // returns the same four-slot result layout.
                    Object[] arguments = new Object[3];
                    arguments[2] = 1346407506;
                    arguments[1] = localFieldId;
                    arguments[0] = context;
                    byte[] source = nameBytesC;
                    byte lengthByte = (byte) source[87];
                    byte startByte = (byte) source[8];
                    byte baseByte = (byte) source[118];
                    Object[] checkerNameOut = new Object[1];
                    decodeNameC(lengthByte, startByte, baseByte, checkerNameOut);
                    Class<?> checkerClass = Class.forName((String) checkerNameOut[0]);
                    byte methodLength = (byte) source[118];
                    byte methodBase = (byte) source[87];
                    Object[] checkerMethodOut = new Object[1];
                    decodeNameC(methodLength, (byte) (methodLength | 0x4d), methodBase, checkerMethodOut);
                    checkResult = (Object[]) checkerClass.getMethod((String) checkerMethodOut[0], Context.class, int.class, int.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective invoke wraps a thrown exception, so its cause is rethrown when
                    // there is one, and the exception itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only with a non-null context is the result stored and the stamp refreshed; with
                // a null context every call runs the full check again.
                if (context != null) {
                    int step = counterB + 19;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    Object resultField = ReflectionCache.get(540105009);
                    if (resultField == null) {
                        int lengthArg = TextUtils.indexOf("", "", 0) + 36;
                        int offsetArg = 5763 - Color.blue(0);
                        char keyChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 12232);
                        byte[] source = nameBytesA;
                        byte lengthByte = source[20];
                        byte startByte = (byte) -source[16];
                        Object[] nameOut = new Object[1];
                        decodeNameA((byte) -lengthByte, startByte, (byte) -lengthByte, nameOut);
                        resultField = ReflectionCache.load(lengthArg, offsetArg, keyChar, -1366451913, false,
                                (String) nameOut[0], null);
                    }
                    ((Field) resultField).set(null, checkResult);
                    long now;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int stampShift = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                        char[] stampTable = {};
                        char stampKey = (char) Color.red(0);
                        char[] stampSeed = {};
                        char[] stampInput = {};
                        Object[] stampClassOut = new Object[1];
                        decodeChars(stampShift, stampTable, stampKey, stampSeed, stampInput, stampClassOut);
                        Class<?> stampClass = Class.forName((String) stampClassOut[0]);
                        int stampMethodShift = -2051778598 - (ViewConfiguration.getTouchSlop() >> 8);
                        char[] stampMethodTable = {};
                        char stampMethodKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17605);
                        char[] stampMethodSeed = {};
                        char[] stampMethodInput = {};
                        Object[] stampMethodOut = new Object[1];
                        decodeChars(stampMethodShift, stampMethodTable, stampMethodKey, stampMethodSeed, stampMethodInput, stampMethodOut);
                        // The current value is read the same way as on the fast path, so the stamp
                        // and the expiry comparison use the same clock source.
                        now = ((Long) stampClass.getDeclaredMethod((String) stampMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Object storedStampField = ReflectionCache.get(1159088326);
                    if (storedStampField == null) {
                        int lengthArg = 36 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int offsetArg = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5762;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char keyChar = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12231);
                        byte[] source = nameBytesA;
                        byte lengthByte = source[33];
                        byte startByte = (byte) source[20];
                        Object[] nameOut = new Object[1];
                        decodeNameA((byte) lengthByte, startByte, (byte) lengthByte, nameOut);
                        storedStampField = ReflectionCache.load(lengthArg, offsetArg, keyChar, -878016320, false,
                                (String) nameOut[0], null);
                    }
                    ((Field) storedStampField).set(null, boxedNow);
                }
            }
            // The check passes when slot 3 equals slot 0, whether the result came from the cache
            // or from the checker.
            int expectedValue = ((int[]) checkResult[0])[0];
            int checkValue = ((int[]) checkResult[3])[0];
            if (checkValue == expectedValue) {
                int step = counterB + 11;
                counterA = step % 128;
                int stepParity = step % 2;
                Object[] nextResult = new Object[4];
                int[] expectedSlot = (int[]) (nextResult[0] = new int[1]);
                nextResult[1] = new int[1];
                int[] checkSlot = (int[]) (nextResult[3] = new int[1]);
                // Chains the previous hash from slot 1 into a new mix of the identity hash, again
                // folded by xorshift steps of 13, 17 and 5.
                int previousHash = ((int[]) checkResult[1])[0];
                int checkCopy = ((int[]) checkResult[3])[0];
                int expectedCopy = ((int[]) checkResult[0])[0];
                String tag = (String) checkResult[2];
                checkSlot[0] = checkCopy;
                expectedSlot[0] = expectedCopy;
                nextResult[2] = tag;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = previousHash + (2019500660 + (~(0xcdd9841a | identityHashCode) | 0xbf60700c) * -318
                        + (~(0xbf60700c | identityHashCode) | ~(0x72bffff7 | inverted)) * 318
                        + (~(identityHashCode | 0x72bffff7) | ~(0xbf667bed | inverted)) * 318);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextResult[1])[0] = folded ^ folded << 5;
                int[] finalExpected = new int[1];
                int[] finalHash = new int[1];
                int[] finalCheck = new int[1];
                int hash = ((int[]) nextResult[1])[0];
                int nextCheck = ((int[]) nextResult[3])[0];
                int nextExpected = ((int[]) nextResult[0])[0];
                String nextTag = (String) nextResult[2];
                finalCheck[0] = nextCheck;
                finalExpected[0] = nextExpected;
                // Mixes the field id into the chained hash with the same xorshift fold.
                int fieldMixed = hash
                        + (1292058968 + (~(0xdc6a5819 | localFieldId) | 0x31023e2) * 1504 + ~(0xdf7a7bfb | localFieldId) * -1504 + 653261504);
                int fieldShifted = fieldMixed << 13 ^ fieldMixed;
                int fieldFolded = fieldShifted ^ fieldShifted >>> 17;
                finalHash[0] = fieldFolded ^ fieldFolded << 5;
                int nextStep = counterA + 43;
                counterB = nextStep % 128;
                // On both branches the value that leaves this method is what onChangeLayoutTxt
                // returns for the forwarded change.
                if (nextStep % 2 == 0) {
                    boolean changed = onChangeLayoutTxt((com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) object, fieldId);
                    int crash = 4 / 0;
                    return changed;
                }
                return onChangeLayoutTxt((com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) object, fieldId);
            }
            long minusOne = -1;
            long zero = 0;
            // Packs 7 into the upper 32 bits and the XOR of the two check values into the lower 32
            // bits; for check 5 and expected 3 the XOR is 6, giving 0x700000006.
            long errorCode = (long) 7 << 32 | zero - (zero >> 63 << 32) | (minusOne - (minusOne >> 63 << 32) | (long) 0 << 32) & (checkValue ^ expectedValue);
            Throwable failure;
            report: {
                Object reporter;
                try {
                    // Gets a reporter object from a static no-argument method, loaded by plain
                    // name on a cache miss.
                    Object cached = ReflectionCache.get(1142692301);
                    reporter = ((Method) (cached == null
                            ? ReflectionCache.load((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 33, TextUtils.indexOf("", '0', 0) + 11222,
                            (char) (35480 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), -895428149, false,
                            "lambdashowAlertDialogDu0", new Class[0]) : cached)).invoke(null, null);
                } catch (Throwable e) {
                    failure = e;
                    break report;
                }
                // Calls the reporter with a fixed code, the packed error code, an empty list, a
                // null string and false.
                ArrayList list = new ArrayList<>();
                try {
                    Object[] arguments = new Object[5];
                    arguments[4] = false;
                    arguments[3] = null;
                    arguments[2] = list;
                    arguments[1] = errorCode;
                    arguments[0] = -1121047479;
                    Object cached = ReflectionCache.get(232332787);
                    ((Method) (cached == null
                            ? ReflectionCache.load(34 - Color.argb(0, 0, 0, 0),
                            11187 - Color.argb(0, 0, 0, 0), (char) (TextUtils.indexOf("", '0') + 20393), -2090476043,
                            false, "lambdashowAlertDialogDu1",
                            new Class[]{int.class, long.class, List.class, String.class, boolean.class}) : cached))
                            .invoke(reporter, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break report;
                }
                // Builds one more four-slot result whose hash chains the process id into the
                // previous hash.
                Object[] failedResult = new Object[4];
                int[] expectedSlot = (int[]) (failedResult[0] = new int[1]);
                failedResult[1] = new int[1];
                int[] checkSlot = (int[]) (failedResult[3] = new int[1]);
                int previousHash = ((int[]) checkResult[1])[0];
                int checkCopy = ((int[]) checkResult[3])[0];
                int expectedCopy = ((int[]) checkResult[0])[0];
                String tag = (String) checkResult[2];
                checkSlot[0] = checkCopy;
                expectedSlot[0] = expectedCopy;
                failedResult[2] = tag;
                int myPid = android.os.Process.myPid();
                int invertedPid = ~myPid;
                int maskedPid = ~(myPid | 0x3e73ebb8);
                int mixed = previousHash
                        + (198249112 + (~(0xc3add45f | invertedPid) | 0x34522020 | maskedPid) * -502 + (maskedPid | ~(invertedPid | 0xf7fff47f)) * 502);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) failedResult[1])[0] = folded ^ folded << 5;
                // After reporting, fails with the check value in decimal as the message.
                throw new RuntimeException(String.valueOf(checkValue));
            }
            // Reached only when obtaining or calling the reporter threw; the cause is rethrown
            // when present, and the throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    private boolean onChangeLayoutTxt(BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Only BR._all marks bit 0x1 and asks for a rebind; any other field id of the include
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Apart from the counter updates, this passes the owner to the superclass and then to the
        // include, so both bindings use the same lifecycle.
        int remainder = 2 % 2;
        int step = counterA + 51;
        counterB = step % 128;
        int stepParity = step % 2;
        super.setLifecycleOwner(lifecycleOwner);
        layoutTxt.setLifecycleOwner(lifecycleOwner);
        int nextStep = counterA + 29;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id; when the method returns, it returns true.
        int remainder = 2 % 2;
        int step = counterB + 19;
        int next = counterA = step % 128;
        int stepParity = step % 2;
        int nextStep = next + 95;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 21 / 0;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Clears all flags under the lock before executing, so changes that arrive during
        // execution set fresh bits.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; executing it only runs the pending bindings
        // of the included text layout.
        executeBindingsOn(layoutTxt);
    }

    static void initDecodeKeys() {
        // Fixed key values; decodeChars XORs each of them with the same 64-bit constant before
        // use.
        decodeKeyLong = -5885747987804754009L;
        decodeKeyInt = 763675458;
        decodeKeyChar = '\uc342';
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decodeChars(int shift, char[] table, char xorKey, char[] seed, char[] input, Object[] out) {
        // Works on copies of seed and table, so the caller's arrays stay unchanged; the copies
        // need at least four seed chars and three table chars for the indexing below.
        try {
            int remainder = 2 % 2;
            CipherState state = new CipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Applies the per-call key and shift before decoding starts, so the same tables with a
            // different key or shift give different output.
            seedCopy[0] ^= xorKey;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            int step = cipherCounterB + 17;
            cipherCounterA = step % 128;
            int stepParity = step % 2;
            // Each input char gets two indices from the shared CipherState, an update of that
            // state, and a combined table char; all of them come from reflectively loaded static
            // methods.
            while (state.index < inputLength) {
                int loopStep = cipherCounterA + 121;
                cipherCounterB = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                round: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        Object first = ReflectionCache.get(-1612236504);
                        if (first == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            first = ReflectionCache.load((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 22,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 28106,
                                    (char) (35276 - TextUtils.getOffsetAfter("", 0)), 291240238, false, "",
                                    new Class[]{Object.class});
                        }
                        firstIndex = (Integer) ((Method) first).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object second = ReflectionCache.get(-1865356704);
                        if (second == null) {
                            int lengthArg = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
                            int offsetArg = 8302 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char keyChar = (char) (42584 - ExpandableListView.getPackedPositionChild(0L));
                            byte zeroByte = (byte) 0;
                            byte minusOneByte = (byte) (zeroByte - 1);
                            second = ReflectionCache.load(lengthArg, offsetArg, keyChar, 510405222, false,
                                    decodeNameG(zeroByte, minusOneByte, (byte) (minusOneByte + 1)), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) second).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // The seed is indexed by position modulo 4, so it repeats every four output
                    // chars.
                    int seedMixed = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = seedMixed;
                        updateArgs[0] = state;
                        Object update = ReflectionCache.get(-1160944984);
                        if (update == null) {
                            int lengthArg = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34;
                            float maxVolume = AudioTrack.getMaxVolume();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            update = ReflectionCache.load(lengthArg,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5095,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 879862446, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) update).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    int secondMixed = seedCopy[secondIndex] * 32718;
                    char nextTableChar = tableCopy[firstIndex];
                    char combined;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) nextTableChar;
                        combineArgs[0] = secondMixed;
                        Object combine = ReflectionCache.get(-431230779);
                        if (combine == null) {
                            int lengthArg = Color.rgb(0, 0, 0) + 16777234;
                            float minVolume = AudioTrack.getMinVolume();
                            combine = ReflectionCache.load(lengthArg,
                                    32940 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (39026 - TextUtils.getTrimmedLength("")), 1761030339, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        combined = (Character) ((Method) combine).invoke(null, combineArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // Writing the combined char and the state value back means each later char
                    // depends on the chars decoded before it.
                    tableCopy[secondIndex] = combined;
                    seedCopy[secondIndex] = state.value;
                    int outIndex = state.index;
                    char inputChar = input[state.index];
                    // The output char is the updated seed char XOR the input char XOR the three
                    // key terms, truncated to 16 bits.
                    output[outIndex] = (char) (int) (seedCopy[secondIndex] ^ inputChar
                            ^ (decodeKeyLong ^ 0xd3399b992d84c342L)
                            ^ (int) (decodeKeyInt ^ 0xd3399b992d84c342L)
                            ^ (char) (int) (decodeKeyChar ^ 0xd3399b992d84c342L));
                    state.index++;
                    continue;
                }
                // Reached only when a reflective call failed; the cause is rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output has the same length as the input; an empty input gives an empty string
            // without calling any reflected method.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeNameG(byte length, int start, int base) {
        // The first byte is 109 minus three times base; each later byte subtracts the next source
        // byte, first reading index start + 5.
        int value = 109 - base * 3;
        int last = length * 2;
        int position = start + 4;
        byte[] source = nameBytesG;
        // Builds length * 2 + 1 bytes, so a length of 2 gives 5 bytes.
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte constructor sets each char's high 8 bits to 0, so each byte maps to
                // one char in 0..255.
                return new String(result, 0);
            }
            index++;
            value = -source[position] + value;
        }
    }

    private static void decodeNameA(byte length, short start, int base, Object[] out) {
        // The first byte is 108 minus 42 times base; each later byte subtracts the next source
        // byte and 9.
        int value = 108 - base * 42;
        int scaled = length * 20;
        byte[] source = nameBytesA;
        int position = start + 4;
        // Builds length * 20 + 24 bytes, so a length of 1 gives 44 bytes; position is incremented
        // before each read, so the first byte read is at start + 5.
        byte[] result = new byte[scaled + 24];
        int last = scaled + 23;
        int index;
        if (source == null) {
            value = last + -value - 9;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte next = source[position];
            index++;
            value = value + -next - 9;
        }
    }

    private static void decodeNameC(byte length, int start, short base, Object[] out) {
        byte[] source = nameBytesC;
        // The first byte is 105 minus 39 times base; each later byte adds the next source byte and
        // subtracts 3.
        int value = 105 - base * 39;
        int scaled = length * 31;
        int position = start + 4;
        // Builds length * 31 + 48 bytes, so a length of 1 gives 79 bytes; index starts at -1 and
        // is incremented before each write.
        byte[] result = new byte[scaled + 48];
        int last = scaled + 47;
        int index = -1;
        if (source == null) {
            index = -1;
            value = last + position - 3;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + source[position] - 3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes through; the
        // RuntimeException return type only lets callers write throw rethrow(e), since this method
        // never returns normally.
        throw (T) thrown;
    }
}
