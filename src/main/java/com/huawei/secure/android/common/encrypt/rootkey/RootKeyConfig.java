/*
 * Holds seven configuration values (three strings, a salt byte array, an iteration count, an
 * export length and a SHA-256 flag) behind getters and setters. Every accessor also advances two
 * shared static counters, sFlowSeed and sFlowCounter, and on some parities of those steps the call
 * throws instead of finishing. setExportLen does more before storing its value: it fetches or
 * rebuilds a five-slot state array through reflection, caches that array with a clock stamp in
 * static fields, and stores the length only if two of the array's integers match. The private
 * decoders turn stored char and byte data into the class, method and field names those reflective
 * calls need.
 */
package com.huawei.secure.android.common.encrypt.rootkey;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.CharDecoder;
import guard.ReflectionCache;

/**
 * Instances are mutable and have no synchronization, and the counters are static, so all instances
 * and threads share them and change them on every accessor call.
 */
public class RootKeyConfig {
    // Counters driving the branch checks of the string decoder.
    private static int sDecodeCounter;
    /**
     * Starts at 1. decodeString adds fixed steps to it and reduces it modulo 128.
     */
    private static int sDecodeSeed = 1;
    private static final byte[] sClassNameData = {};
    private static final int sClassNameKey;
    private static final byte[] sFieldNameData;
    private static final int sFieldNameKey;
    // Counters driving the branch checks of the accessors.
    private static int sFlowCounter;
    /**
     * Set to 1 in the static block. Accessors rebuild this field or sFlowCounter from the other by
     * adding a positive constant and reducing modulo 128, so both always stay in 0..127.
     */
    private static int sFlowSeed;
    /**
     * decodeString uses it twice: XORed with a fixed mask to unpack chars, and unchanged as the
     * third argument of each per-char reflective call.
     */
    private static long sCharKey;
    private String mFirst;
    private String mSecond;
    private String mThird;
    /**
     * Held by reference: the constructor, getSalt and setSalt all share the caller's array without
     * copying it.
     */
    private byte[] mSalt;
    /**
     * No range check is made here or in setIteration, so zero or negative counts are stored as
     * given.
     */
    private int mIteration;
    private int mExportLen;
    private boolean mSha256;

    static {
        // Sets the keys and the counters' starting values once, before any accessor can run.
        sClassNameKey = 122;
        sFieldNameData = new byte[]{};
        sFieldNameKey = 23;
        sFlowCounter = 0;
        sFlowSeed = 1;
        sCharKey = 5496561478994910941L;
    }

    /**
     * Assigns all seven fields directly, with no validation and no copying. Unlike the setters, it
     * does not touch the static counters.
     */
    public RootKeyConfig(String first, String second, String third, byte[] salt, int iteration, int exportLen, boolean sha256) {
        this.mFirst = first;
        this.mSecond = second;
        this.mThird = third;
        this.mSalt = salt;
        this.mIteration = iteration;
        this.mExportLen = exportLen;
        this.mSha256 = sha256;
    }

    /**
     * Two steps run from sFlowSeed. sFlowCounter becomes (sFlowSeed+41)%128, then sFlowSeed
     * becomes (that+85)%128, and an even second step throws. With sFlowSeed 1: step 42, then 127,
     * which is odd, so mIteration is returned and sFlowSeed ends at 127.
     */
    public int getIteration() {
        int i = 2 % 2;
        int step = sFlowSeed + 41;
        int counter = sFlowCounter = step % 128;
        int parity = step % 2;
        int iteration = this.mIteration;
        int next = counter + 85;
        sFlowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return iteration;
    }

    /**
     * Both checks start from the same sFlowSeed. seed+105 and seed+15 differ by 90, so they share
     * parity: the call returns only when sFlowSeed is odd. With seed 1: 106, then 16; sFlowCounter
     * ends at 16 and sFlowSeed is unchanged.
     */
    public int getExportLen() {
        int i = 2 % 2;
        int seed = sFlowSeed;
        int step = seed + 105;
        sFlowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        int exportLen = this.mExportLen;
        seed += 15;
        sFlowCounter = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return exportLen;
    }

    /**
     * Returns only when sFlowSeed is odd (so that step is even). The second test then always
     * passes, because an even counter plus 75 is odd. With seed 1: counter 96, then 171%128 = 43
     * becomes sFlowSeed.
     */
    public String getThird() {
        int i = 2 % 2;
        int step = sFlowSeed + 95;
        int counter = step % 128;
        sFlowCounter = counter;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String third = this.mThird;
        counter += 75;
        sFlowSeed = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return third;
    }

    /**
     * mFirst is read before the parity test. When sFlowSeed is even, the step sFlowSeed+67 is odd
     * and the integer division by zero throws ArithmeticException, so a value comes back only for
     * odd sFlowSeed. sFlowSeed itself is not written.
     */
    public String getFirst() {
        int i = 2 % 2;
        int step = sFlowSeed + 67;
        sFlowCounter = step % 128;
        int parity = step % 2;
        String first = this.mFirst;
        if (parity != 0) {
            int trap = 10 / 0;
        }
        return first;
    }

    /**
     * Unlike most getters, this one starts from sFlowCounter. It returns only when sFlowCounter is
     * even; an odd counter makes the step even and hits the division by zero. With counter 0: step
     * 63, which is stored in sFlowSeed.
     */
    public String getSecond() {
        int i = 2 % 2;
        int step = sFlowCounter + 63;
        sFlowSeed = step % 128;
        int parity = step % 2;
        String second = this.mSecond;
        if (parity == 0) {
            int trap = 23 / 0;
        }
        return second;
    }

    /**
     * Returns only when sFlowSeed is odd, since sFlowSeed+111 must be even. Only sFlowCounter is
     * updated.
     */
    public boolean isSha256() {
        int i = 2 % 2;
        int step = sFlowSeed + 111;
        sFlowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return mSha256;
    }

    /**
     * seed keeps the parity of the step, and adding 69 flips it, so the call returns only when
     * sFlowCounter starts even. With counter 0: 57 goes to sFlowSeed, 126 goes to sFlowCounter,
     * and the shared salt array is returned.
     */
    public byte[] getSalt() {
        int i = 2 % 2;
        int step = sFlowCounter + 57;
        int seed = sFlowSeed = step % 128;
        int parity = step % 2;
        byte[] salt = this.mSalt;
        int next = seed + 69;
        sFlowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return salt;
    }

    /**
     * The field is assigned before the parity test, so a call that throws (when sFlowCounter is
     * odd) has still stored the new value.
     */
    public void setFirst(String str) {
        int i = 2 % 2;
        int step = sFlowCounter + 7;
        sFlowSeed = step % 128;
        int parity = step % 2;
        this.mFirst = str;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * As in setFirst, the store happens first. The division by zero fires when sFlowSeed is even.
     */
    public void setSecond(String str) {
        int i = 2 % 2;
        int step = sFlowSeed + 29;
        sFlowCounter = step % 128;
        int parity = step % 2;
        this.mSecond = str;
        if (parity != 0) {
            int trap = 71 / 0;
        }
    }

    /**
     * This setter has no throwing path; it only updates both counters. With sFlowCounter 0:
     * sFlowSeed becomes 29 and sFlowCounter becomes 46.
     */
    public void setThird(String str) {
        int i = 2 % 2;
        int step = sFlowCounter + 29;
        int seed = sFlowSeed = step % 128;
        int parity = step % 2;
        this.mThird = str;
        int next = seed + 17;
        sFlowCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Both writes to sFlowCounter start from the same sFlowSeed, so the second one wins:
     * sFlowCounter ends as (sFlowSeed+79)%128, and sFlowSeed is not changed.
     */
    public void setSalt(byte[] salt) {
        int i = 2 % 2;
        int seed = sFlowSeed;
        int step = seed + 59;
        sFlowCounter = step % 128;
        int parity = step % 2;
        this.mSalt = salt;
        int next = seed + 79;
        sFlowCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * seed+1 and seed+57 differ by 56 and share parity, so both tests fail exactly when sFlowSeed
     * is even. Either way, mIteration is already stored, and sFlowCounter ends as
     * (sFlowSeed+57)%128.
     */
    public void setIteration(int iteration) {
        int i = 2 % 2;
        int seed = sFlowSeed;
        int step = seed + 1;
        sFlowCounter = step % 128;
        int parity = step % 2;
        this.mIteration = iteration;
        if (parity != 0) {
            throw null;
        }
        seed += 57;
        sFlowCounter = seed % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The store comes before the division-by-zero test, which fires for even sFlowSeed. With seed
     * 1: counter 126, then (126+23)%128 = 21 becomes sFlowSeed.
     */
    public void setSha256(boolean sha256) {
        int i = 2 % 2;
        int step = sFlowSeed + 125;
        int counter = step % 128;
        sFlowCounter = counter;
        int parity = step % 2;
        this.mSha256 = sha256;
        if (parity != 0) {
            int trap = 59 / 0;
        }
        counter += 23;
        sFlowSeed = counter % 128;
        int nextParity = counter % 2;
    }

    /**
     * This is the only setter whose store is gated. mExportLen is written only after slot 2 and
     * slot 4 of the state array hold equal ints. A mismatch reports the state and then throws,
     * leaving the field unchanged.
     */
    public void setExportLen(int exportLen) {
        try {
            int i = 2 % 2;
            int step = sFlowSeed + 69;
            sFlowCounter = step % 128;
            int parity = step % 2;
            // The id 742439533 pairs with -1560511893 for the stamp field, and 741516012 pairs
            // with -1567726870 for the state field. When lookup returns null, the Field is
            // resolved by a name built by decodeFieldName.
            Object stampField = ReflectionCache.lookup(742439533);
            if (stampField == null) {
                int length = 16 - TextUtils.indexOf("", "", 0, 0);
                int offset = View.getDefaultSize(0, 0) + 5879;
                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                byte first = (byte) (sFieldNameData[4] - 1);
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeFieldName(first, second, (byte) second, name);
                stampField = ReflectionCache.resolve(length, offset, key, -1560511893, false, (String) name[0],
                        null);
            }
            // The stamp is read as a static long. A value of -1 skips the age test and goes
            // straight to rebuilding.
            long stamp = ((Field) stampField).getLong(null);
            Object[] state;
            // Leaving this block normally means the state was rebuilt and stored, while break
            // refresh means a cached copy was reused. Both ways assign state before the equality
            // check below.
            refresh: {
                if (stamp != -1L) {
                    int check = sFlowSeed + 101;
                    sFlowCounter = check % 128;
                    int checkParity = check % 2;
                    char[] classChars = {};
                    int classLength = -android.os.Process.getGidForName("");
                    Object[] className = new Object[1];
                    decodeString(classChars, classLength, className);
                    // Class and method names come from decodeString. The no-argument static
                    // method's Long result is compared with the stamp plus 1862.
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    int methodLength = (ViewConfiguration.getTouchSlop() >> 8) + 1;
                    Object[] methodName = new Object[1];
                    decodeString(methodChars, methodLength, methodName);
                    // A cached state younger than the threshold is reused.
                    if (stamp + 1862L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                        Object stateField = ReflectionCache.lookup(741516012);
                        if (stateField == null) {
                            int length = View.MeasureSpec.getMode(0) + 16;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int offset = 5879 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte first = (byte) sFieldNameData[4];
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeFieldName(first, second, (byte) second, name);
                            stateField = ReflectionCache.resolve(length, offset, key, -1567726870, false,
                                    (String) name[0], null);
                        }
                        // The cached array itself is not modified. A new five-slot array takes the
                        // same two list references (slots 0 and 1) and the ints of slots 2 and 4,
                        // while slot 3 is recomputed from exportLen.
                        Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                        state = new Object[5];
                        int[] low = (int[]) (state[2] = new int[1]);
                        int[] mixed = (int[]) (state[3] = new int[1]);
                        int[] high = (int[]) (state[4] = new int[1]);
                        int lowValue = ((int[]) cachedState[2])[0];
                        int highValue = ((int[]) cachedState[4])[0];
                        List secondList = (List) cachedState[1];
                        List firstList = (List) cachedState[0];
                        ((int[]) low)[0] = lowValue;
                        ((int[]) high)[0] = highValue;
                        state[1] = secondList;
                        state[0] = firstList;
                        int inverted = ~exportLen;
                        // This value depends only on exportLen and fixed constants, so equal
                        // lengths give equal slot-3 values on this path.
                        int mixedSeed = -815949817 + (~(0xfdff7aef | exportLen) | ~(0xfb7fe7f1 | inverted)) * 920
                                + (~(0xd4dd7a2e | inverted) | 0x2008510) * 920
                                + (~(0xfdff7aef | inverted) | ~(0xd6ddff3e | exportLen) | ~(0xfb7fe7f1 | exportLen)) * 920 + 564415996;
                        // xorshift scramble of the mixed seed
                        int shifted = mixedSeed << 13 ^ mixedSeed;
                        // Worked example for a mixedSeed of 1: shifted is 8193, folded stays 8193
                        // because 8193>>>17 is 0, and slot 3 becomes 8193^262176 = 270369.
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) mixed)[0] = folded ^ folded << 5;
                        break refresh;
                    }
                }
                // Rebuild path. A Context is obtained from a static no-argument method found by
                // decoded names.
                char[] classChars = {};
                int classLength = TextUtils.getCapsMode("", 0, 0) + 1;
                Object[] className = new Object[1];
                decodeString(classChars, classLength, className);
                Class<?> appClass = Class.forName((String) className[0]);
                char[] methodChars = {};
                int methodLength = TextUtils.indexOf("", "", 0, 0) + 1;
                Object[] methodName = new Object[1];
                decodeString(methodChars, methodLength, methodName);
                Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, null);
                // A null context stays null. A ContextWrapper without a base context is also
                // turned into null, because its getApplicationContext delegates to that missing
                // base; otherwise the application context is used.
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int check = sFlowCounter + 89;
                        sFlowSeed = check % 128;
                        if (check % 2 == 0) {
                            ((ContextWrapper) context).getBaseContext();
                            throw null;
                        }
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int check = sFlowCounter + 43;
                sFlowSeed = check % 128;
                int checkParity = check % 2;
                try {
                    // The arguments follow the reflective signature (Context, int, int, int):
                    // context, exportLen, 0 and 564415996. That last constant is also added into
                    // mixedSeed on the cache path.
                    Object[] args = new Object[4];
                    args[3] = 564415996;
                    args[2] = 0;
                    args[1] = exportLen;
                    args[0] = context;
                    byte[] data = sClassNameData;
                    byte first = data[27];
                    byte second = (byte) data[59];
                    Object[] name = new Object[1];
                    decodeClassName((byte) -first, (byte) first, second, name);
                    Class<?> builderClass = Class.forName((String) name[0]);
                    byte methodFirst = (byte) data[59];
                    byte methodLast = (byte) -data[27];
                    Object[] builderMethodName = new Object[1];
                    decodeClassName(methodFirst, (byte) (methodFirst | 0x58), methodLast, builderMethodName);
                    state = (Object[]) builderClass.getMethod((String) builderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown when present, surfacing the builder's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state is written before the clock is read and the stamp is written. If
                // either of those later steps fails, the fresh state stays stored with the old
                // stamp.
                Object stateField = ReflectionCache.lookup(741516012);
                if (stateField == null) {
                    int length = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                    int offset = TextUtils.indexOf("", "", 0) + 5879;
                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte first = (byte) sFieldNameData[4];
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeFieldName(first, second, (byte) second, name);
                    stateField = ReflectionCache.resolve(length, offset, key, -1567726870, false,
                            (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long now;
                try {
                    char[] clockChars = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int clockLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
                    Object[] clockName = new Object[1];
                    decodeString(clockChars, clockLength, clockName);
                    Class<?> clockClass = Class.forName((String) clockName[0]);
                    char[] nowChars = {};
                    int nowLength = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] nowName = new Object[1];
                    decodeString(nowChars, nowLength, nowName);
                    now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any clock failure becomes a RuntimeException with no message and no cause.
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; reflection unboxes it into the long
                // field.
                Long boxedNow = now;
                Object stampSlot = ReflectionCache.lookup(742439533);
                if (stampSlot == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15;
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5879;
                    char key = (char) (android.os.Process.myTid() >> 22);
                    byte first = (byte) (sFieldNameData[4] - 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeFieldName(first, second, (byte) second, name);
                    stampSlot = ReflectionCache.resolve(length, offset, key, -1560511893, false,
                            (String) name[0], null);
                }
                ((Field) stampSlot).set(null, boxedNow);
            }
            // The integrity check compares slot 4 with slot 2. On the cache path both ints come
            // from the cached array; on the rebuild path they come from the builder's result.
            int expected = ((int[]) state[4])[0];
            int actual = ((int[]) state[2])[0];
            if (actual == expected) {
                int check = sFlowSeed + 53;
                sFlowCounter = check % 128;
                int checkParity = check % 2;
                // Slot 3 is re-mixed in two stages. First an exportLen-derived term is added to
                // the previous slot-3 value and scrambled with the same shifts; then the result is
                // combined with uptime.
                Object[] nextState = new Object[5];
                int[] low = (int[]) (nextState[2] = new int[1]);
                int[] mixed = (int[]) (nextState[3] = new int[1]);
                int[] high = (int[]) (nextState[4] = new int[1]);
                int mixedValue = ((int[]) state[3])[0];
                int lowValue = ((int[]) state[2])[0];
                int highValue = ((int[]) state[4])[0];
                List secondList = (List) state[1];
                List firstList = (List) state[0];
                ((int[]) low)[0] = lowValue;
                ((int[]) high)[0] = highValue;
                nextState[1] = secondList;
                nextState[0] = firstList;
                int inverted = ~exportLen;
                int mixedSeed = mixedValue + (-815949817 + (~(0xfe4fb7ef | exportLen) | ~(0xf5bf7df3 | inverted)) * 920
                        + (~(0xda4da72c | inverted) | 0x1b04810) * 920
                        + (~(0xfe4fb7ef | inverted) | ~(0xdbfdef3c | exportLen) | ~(0xf5bf7df3 | exportLen)) * 920);
                int shifted = mixedSeed << 13 ^ mixedSeed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) mixed)[0] = folded ^ folded << 5;
                Object[] finalState = new Object[5];
                int[] finalLow = (int[]) (finalState[2] = new int[1]);
                finalState[3] = new int[1];
                int[] finalHigh = (int[]) (finalState[4] = new int[1]);
                int nextMixed = ((int[]) nextState[3])[0];
                int nextLow = ((int[]) nextState[2])[0];
                int nextHigh = ((int[]) nextState[4])[0];
                List secondCopy = (List) secondList;
                List firstCopy = (List) firstList;
                ((int[]) finalLow)[0] = nextLow;
                ((int[]) finalHigh)[0] = nextHigh;
                finalState[1] = secondList;
                finalState[0] = firstList;
                // The cast keeps only the low 32 bits of the milliseconds since boot.
                int uptime = (int) SystemClock.elapsedRealtime();
                int timeSeed = nextMixed + (-276456361 + (~(0x3f3a2544 | uptime) | 0x850210 | ~(0xf268fdab | uptime)) * -744
                        + (~uptime | 0x32282500) * 744 + (uptime | 0xff7afdef) * 744);
                int timeShifted = timeSeed << 13 ^ timeSeed;
                int timeFolded = timeShifted ^ timeShifted >>> 17;
                ((int[]) finalState[3])[0] = timeFolded ^ timeFolded << 5;
                int exit = sFlowCounter + 21;
                sFlowSeed = exit % 128;
                int exitParity = exit % 2;
                // This is the only write of mExportLen. Every path through the reporting branch
                // below ends in a throw.
                this.mExportLen = exportLen;
                return;
            }
            // The integrity check failed: report it before giving up.
            List reports = new ArrayList<>();
            Throwable error;
            // Each reflective step that fails breaks out with its throwable. Its cause, if any, is
            // rethrown after the block.
            report: {
                Object firstReport;
                try {
                    // Both report objects come from static methods called with the whole state
                    // array, and they are appended to reports in this order.
                    Object[] args = {state};
                    Object cached = ReflectionCache.lookup(133901975);
                    firstReport = ((Method) (cached == null
                            ? ReflectionCache.resolve(Color.alpha(0) + 52,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10564,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16), -1991774575, false,
                            "lambdashowAlertDialogDu1", new Class[]{Object[].class}) : cached)).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break report;
                }
                reports.add(firstReport);
                Object secondReport;
                try {
                    Object[] args = {state};
                    Object cached = ReflectionCache.lookup(-2123009032);
                    secondReport = ((Method) (cached == null
                            ? ReflectionCache.resolve(52 - Drawable.resolveOpacity(0, 0),
                            10564 - Color.red(0), (char) ExpandableListView.getPackedPositionGroup(0L), 264877054,
                            false, "lambdashowAlertDialogDu0", new Class[]{Object[].class}) : cached)).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break report;
                }
                reports.add(secondReport);
                long allBits = -1;
                long noBits = 0;
                // The first term is 0xFFFFFFFF, since -1 - (-1<<32) leaves the low word. It keeps
                // the low 32 bits of expected^actual and drops sign extension, and 4 goes into the
                // high word. With expected 5 and actual 3 the XOR is 6, so packed is
                // 0x0000000400000006.
                long packed = (allBits - (allBits >> 63 << 32) | (long) 0 << 32) & (expected ^ actual)
                        | ((long) 4 << 32 | noBits - (noBits >> 63 << 32));
                try {
                    Object reporterSlot = ReflectionCache.lookup(1142692301);
                    // The reporter instance comes from a static no-argument method. The submit
                    // method is then invoked on it with 1022139997, packed, reports, null and
                    // false, matching its (int, long, List, String, boolean) parameters.
                    Object reporter = ((Method) (reporterSlot == null
                            ? ReflectionCache.resolve((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 33, android.os.Process.getGidForName("") + 11222,
                            (char) (35480 - TextUtils.indexOf("", "", 0, 0)), -895428149, false,
                            "lambdashowAlertDialogDu0", new Class[0]) : reporterSlot)).invoke(null, null);
                    Object[] args = new Object[5];
                    args[4] = false;
                    args[3] = null;
                    args[2] = reports;
                    args[1] = packed;
                    args[0] = 1022139997;
                    Object submitSlot = ReflectionCache.lookup(232332787);
                    ((Method) (submitSlot == null
                            ? ReflectionCache.resolve(34
                            - (ViewConfiguration.getTouchSlop() >> 8), android.os.Process.getGidForName("") + 11188,
                            (char) (20392 - (ViewConfiguration.getFadingEdgeLength() >> 16)), -2090476043, false,
                            "lambdashowAlertDialogDu1",
                            new Class[]{int.class, long.class, List.class, String.class, boolean.class}) : submitSlot))
                            .invoke(reporter, args);
                } catch (Throwable caught) {
                    error = caught;
                    break report;
                }
                // After a successful report, the state is copied with slot 3 mixed from this
                // object's identity hash. The method then throws a NullPointerException, so a
                // failed check never returns normally.
                Object[] failedState = new Object[5];
                int[] failedLow = (int[]) (failedState[2] = new int[1]);
                failedState[3] = new int[1];
                int[] failedHigh = (int[]) (failedState[4] = new int[1]);
                int stateMixed = ((int[]) state[3])[0];
                int stateLow = ((int[]) state[2])[0];
                int stateHigh = ((int[]) state[4])[0];
                List stateSecond = (List) state[1];
                List stateFirst = (List) state[0];
                ((int[]) failedLow)[0] = stateLow;
                ((int[]) failedHigh)[0] = stateHigh;
                failedState[1] = stateSecond;
                failedState[0] = stateFirst;
                int identity = ~System.identityHashCode(this);
                int identitySeed = stateMixed + (2097215783 + (0xd9ff7f34 | identity) * 184 + (~(identity | 0x9fa5d14) | 0xd1ad6730) * 184);
                int identityShifted = identitySeed << 13 ^ identitySeed;
                int identityFolded = identityShifted ^ identityShifted >>> 17;
                ((int[]) failedState[3])[0] = identityFolded ^ identityFolded << 5;
                throw null;
            }
            // Same unwrapping as above: a wrapped cause is preferred over the
            // InvocationTargetException itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Checked throwables pass through sneakyThrow unchanged, so callers can receive them
            // even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unpacks chars with CharDecoder using sCharKey XORed with a fixed mask. From index 4 on, each
     * char is replaced in place by a reflective (long, long, long) call, and a second reflective
     * call steps the decoder.
     */
    private static void decodeString(char[] chars, int length, Object[] out) {
        try {
            int i = 2 % 2;
            CharDecoder decoder = new CharDecoder();
            char[] decoded = CharDecoder.unpack(RootKeyConfig.sCharKey
                    ^ 0x8b78b43dfabc4e60L, chars, length);
            decoder.position = 4;
            int step = sDecodeSeed + 93;
            int counter = step % 128;
            // decoder.position is changed only by the second reflective call inside this loop. The
            // loop therefore ends only once that call moves position to decoded.length or past it.
            while (true) {
                sDecodeCounter = counter;
                int parity = step % 2;
                if (decoder.position >= decoded.length) {
                    break;
                }
                int inner = sDecodeCounter + 3;
                sDecodeSeed = inner % 128;
                int innerParity = inner % 2;
                decoder.offset = decoder.position - 4;
                int index = decoder.position;
                // Each char is XORed with one of the four header chars, chosen by position%4:
                // position 4 uses index 0, 5 uses 1, and 8 uses 0 again. offset counts from 0 at
                // the first text char.
                long mixed = decoded[decoder.position]
                        ^ decoded[decoder.position % 4];
                long offset = decoder.offset;
                long key = RootKeyConfig.sCharKey;
                Throwable error;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectionCache.lookup(-384211744);
                        if (method == null) {
                            method = ReflectionCache.resolve(35 - KeyEvent.keyCodeFromString(""),
                                    ExpandableListView.getPackedPositionType(0L) + 35805,
                                    (char) (TextUtils.lastIndexOf("", '0') + 55835), 1738908902, false, "",
                                    new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break decode;
                    }
                    // The decoded char is written back at its own index. Later steps read only
                    // header slots 0..3 as mix sources, so they never see it.
                    decoded[index] = charValue;
                    try {
                        Object[] args = {decoder, decoder};
                        Object method = ReflectionCache.lookup(-1590359587);
                        if (method == null) {
                            method = ReflectionCache.resolve(MotionEvent.axisFromString("") + 63,
                                    View.resolveSize(0, 0) + 33787,
                                    (char) (android.os.Process.getGidForName("") + 37096), 797559259, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break decode;
                    }
                    step = sDecodeSeed + 105;
                    counter = step % 128;
                    continue;
                }
                // Unwraps a reflective failure so the caller sees the underlying error rather than
                // InvocationTargetException.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The first four chars are a header, not part of the text.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds count*3+24 bytes. The first byte is seed*3+108, and each next one is the previous
     * minus the next data byte minus 10, with data read from index start*23+4 onward. For count 0
     * there are 24 bytes; with seed 0 the first is 108, and a data byte of 2 makes the next 96.
     */
    private static void decodeFieldName(int start, int count, byte seed, Object[] out) {
        int delta = start * 23 + 4;
        int length = count * 3 + 24;
        int value = seed * 3 + 108;
        byte[] data = sFieldNameData;
        byte[] result = new byte[length];
        fill: {
            int position;
            int written;
            if (data == null) {
                position = delta;
                value = length;
                written = 0;
            } else {
                int first = 0;
                written = first + 1;
                result[first] = (byte) value;
                if (written == length) {
                    break fill;
                }
                byte nextDelta = data[delta];
                position = delta;
                delta = nextDelta;
            }
            while (true) {
                position++;
                int slot = written;
                // value is kept as an int and cut to a byte on each store, so results wrap modulo
                // 256.
                value = value + -delta - 10;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = data[position];
            }
        }
        // The String(byte[], int) constructor with high byte 0 maps each byte to a char in 0..255.
        out[0] = new String(result, 0);
    }

    /**
     * Produces count*66+24 bytes. The first byte is seed+107, and each next byte subtracts
     * data[position]+5, starting at data[start+5] because position is incremented before each
     * read. A count of 0 gives 24 bytes.
     */
    private static void decodeClassName(byte count, short start, byte seed, Object[] out) {
        int position = start + 4;
        byte[] data = sClassNameData;
        int value = seed + 107;
        int scaled = count * 66;
        byte[] result = new byte[scaled + 24];
        int last = scaled + 23;
        int written;
        if (data == null) {
            value = value + -last - 5;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            position++;
            int next = written + 1;
            // The byte at index last (count*66+23) is written before this test, so the array is
            // full when the String is built.
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[position] - 5;
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // declared RuntimeException is never returned; callers write throw sneakyThrow(...) only
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
