/*
 * Bubble chart view whose setup and data lookup run as code-driven dispatch loops, not
 * straight-line code. Both init and getBubbleData first rebuild class and method names from the
 * shared byte table through decodeString. They call those names reflectively to turn a string into
 * an array of int codes, then feed each code to a fresh ChartStateMachine and branch on the value
 * it returns. The machine's result and value fields carry objects between steps, such as this
 * chart, its animator and its view port handler, while the static savedMode and savedFlag persist
 * across calls and instances. Any failure is unwrapped to its cause and rethrown unchecked through
 * sneakyThrow.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.charting.renderer.BubbleChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import device.ChartStateMachine;

/**
 * The BubbleChart. Its data is drawn by a {@link BubbleChartRenderer}.
 */
public class BubbleChart extends BarLineChartBase<BubbleData> implements BubbleDataProvider {

    /**
     * Each constructor only forwards to BarLineChartBase; the chart's own setup is done by the
     * init override below.
     */
    public BubbleChart(Context context) {
        super(context);
    }

    public BubbleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Delta table the encoded strings are rebuilt from.
    private static final byte[] encodedTable = {5, -70, 93, -40, -2, 7, -6, 10, 1, -3, 8, 1, -4, 9, 1, -5,
            10, -7, 11, -8, 12, 1, -6, 11, -9, 13, 1, -7, 12, 1, -8, 13, -3, 3, 6, -3, 2, 7, -3, 1, 8, -3, 0, 9, 1, -9,
            14, -7, 11, -3, 0, 9, 1, -10, 15, 1, -2, 3, 6, 1, -2, 2, 7, 1, -2, 2, 7, 1, -8, 13, -3, -3, 12, -3, -4, 13,
            -3, 1, 8, -3, 0, 9, 1, -9, 14, -7, 11, -3, 0, 9, 1, -2, 1, 8, 1, -2, 0, 9, 1, -2, -1, 10, 1, -2, -1, 10, 1,
            -2, -2, 11, 1, -2, -2, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4, 11, -3, 9, 5, 6, 5, -9, 11, -19,
            23, 53, -60, 13, -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23, -9, -7, 18, 24, -21, -3, -4, 32, -9, -9, -7,
            18, 11, -19, 23, 53, -60, 13, -11, 9, 59, -21, -49, 23, 0, -9, -2, 13, -4, 3, -2, 7, -6, 10, 1, -3, 8, -6,
            10, -6, 10, -3, -6, 15, 1, -4, 9, -6, 10, 1, -5, 10, 1, -6, 11, 1, -7, 12, 1, -8, 13, -4, 4, 6, -4, 3, 7, 1,
            -9, 14, -9, 13, 1, -10, 15, 1, -2, 3, 6, -4, 2, 8, -4, 1, 9, 1, -2, 2, 7, -4, 0, 10, 1, -2, 1, 8, 1, -2, 0,
            9, 1, -2, -1, 10, 1, -2, -1, 10, 1, -2, -2, 11, 1, -2, -2};
    /**
     * Arithmetic on this value yields constants used below: seed + 2 is 124, seed & 0x1cf is 74
     * and seed >>> 1 is 61.
     */
    private static final int seed = 122;
    /**
     * Shared by every BubbleChart and by both dispatch methods; init case -10 and getBubbleData
     * case -7 reset the machine's mode from it.
     */
    private static int savedMode = 0;
    /**
     * Starts at 1 and is overwritten with the machine's flag by init case -11 and getBubbleData
     * case -8; being static, it carries over between calls and between chart instances.
     */
    private static int savedFlag = 1;

    // Rebuilds a string of length + 1 characters from the table, starting at offset + 4.
    private static void decodeString(final short offset, final byte key0, final int length, final Object[] out) {
        // Decoding starts four bytes past offset, and the table must hold at least length bytes
        // from there, or table[index] throws ArrayIndexOutOfBoundsException.
        int index = offset + 4;
        // The first character comes from the key alone: key0 + 44, truncated to a byte when
        // stored, so a key0 of 10 gives 54.
        int lastKey = key0 + 44;
        byte[] table = encodedTable;
        // There are length + 1 slots because the first character needs no table byte and each
        // later one consumes exactly one; length must be at least 0.
        byte[] result = new byte[length + 1];
        int l;
        if (table == null) {
            l = 0;
            lastKey = index++ + -lastKey + 2;
        } else {
            l = 0;
        }
        while (true) {
            result[l] = (byte) lastKey;
            if (l == length) {
                // The hibyte form of the String constructor makes each char the byte's unsigned
                // value, so every character falls in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            l++;
            byte delta = table[index];
            index++;
            // Each character is the previous one minus the next table byte plus 2, kept as an int
            // and truncated only on store; for example, a previous 54 and a delta of 5 give 51.
            lastKey = lastKey + -delta + 2;
        }
    }

    /**
     * Replaces the base init with a dispatch run that reflectively turns a decoded string into int
     * codes, then steps through them with a ChartStateMachine bound to this chart. The cases shown
     * can call the base init through superInit, copy the animator and view port handler into the
     * machine, build a BubbleChartRenderer and store a renderer in mRenderer. The method returns
     * only when the machine answers -9 and otherwise ends by throwing.
     */
    @Override
    protected void init() {
        try {
            // The machine is created per call with this chart, so the objects it hands back
            // through result start from this instance; only savedMode and savedFlag outlive the
            // call.
            ChartStateMachine instance = new ChartStateMachine(this);
            byte[] table = encodedTable;
            byte key0 = table[8];
            Object[] out = new Object[1];
            // (byte) (key0 | 0x54) is passed as the length, so the string has that value plus one
            // characters; changing any table byte changes every string that reads it.
            decodeString((short) 175, key0, (byte) (key0 | 0x54), out);
            String _this = (String) out[0];
            short offset = (short) 109;
            byte key1 = table[42];
            Object[] out1 = new Object[1];
            // key1 serves both as the first-character key and as the length of the string.
            decodeString(offset, key1, key1, out1);
            String _iRef = (String) out1[0];
            Throwable error;
            // Setup failures inside this labeled block break out with error set, skip the dispatch
            // and reach the unwrap-and-rethrow at the end of the method.
            decoded: {
                byte key0copy7;
                Object[] returnedArray;
                try {
                    // The class name, the parameter type and, further down, the per-element
                    // parameter type are decoded with the same offset, key 62 and length
                    // table[54], so they all resolve to one class.
                    Object[] args = {_iRef};
                    key0copy7 = (byte) 62;
                    byte classKey = table[54];
                    Object[] classOut = new Object[1];
                    decodeString(offset, key0copy7, classKey, classOut);
                    // Class.forName throws ClassNotFoundException if the name does not resolve;
                    // the catch below records it in error.
                    Class<?> _c = Class.forName((String) classOut[0]);
                    short methodOffset = (short) (seed + 2);
                    byte methodKey = table[124];
                    Object[] methodOut = new Object[1];
                    decodeString(methodOffset, (byte) 71, methodKey, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] _p = new Class[1];
                    byte paramKey = table[54];
                    Object[] _vs0 = new Object[1];
                    decodeString(offset, key0copy7, paramKey, _vs0);
                    _p[0] = Class.forName((String) _vs0[0]);
                    // getMethod finds only public methods, and the call runs on the decoded _this
                    // string with _iRef as its argument; its return value must be an Object[] or
                    // the cast fails.
                    returnedArray = (Object[]) _c.getMethod(methodName, _p).invoke(_this, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decoded;
                }
                // One int code is produced per returned element, in order; with an empty array the
                // dispatch reads result[0] at position 0, and the handler below rethrows that
                // exception because no range starts at 0.
                int[] result = new int[returnedArray.length];
                int i4 = 0;
                while (true) {
                    if (i4 < returnedArray.length) {
                        Object _obj = returnedArray[i4];
                        short parserOffset;
                        byte parserKey;
                        int seedValue;
                        byte[] table_20;
                        Object result0;
                        try {
                            Object[] args = {_obj};
                            // parserKey is 62 & 0x50, that is 16, so the class name decoded here
                            // has 17 characters; the second step decodes it again with the same
                            // values.
                            parserOffset = (short) 128;
                            parserKey = (byte) (key0copy7 & 0x50);
                            Object[] classOut = new Object[1];
                            decodeString(parserOffset, key0copy7, parserKey, classOut);
                            Class<?> c = Class.forName((String) classOut[0]);
                            // seed & 0x1cf gives 74, the first-character key of the static
                            // method's name, and table_20[34] gives its length.
                            seedValue = seed;
                            table_20 = encodedTable;
                            byte methodKey = table_20[34];
                            Object[] methodOut = new Object[1];
                            decodeString((short) 144, (byte) (seedValue & 0x1cf), methodKey, methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] p = new Class[1];
                            byte paramKey = table_20[54];
                            Object[] _vs = new Object[1];
                            decodeString(offset, key0copy7, paramKey, _vs);
                            p[0] = Class.forName((String) _vs[0]);
                            // Called with a null receiver, so it must be a static method; it takes
                            // the element and returns the object whose no-argument method yields
                            // the code.
                            result0 = c.getMethod(methodName, p).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        int string;
                        // Unlike the first step, a failure here does not set error; it throws the
                        // cause when there is one, otherwise the exception itself, straight to the
                        // outer catch.
                        try {
                            Object[] classOut = new Object[1];
                            decodeString(parserOffset, key0copy7, parserKey, classOut);
                            Class<?> c = Class.forName((String) classOut[0]);
                            byte methodKey = table_20[5];
                            Object[] methodOut = new Object[1];
                            decodeString((short) 150, (byte) (seedValue >>> 1), methodKey, methodOut);
                            // The unboxing cast requires an Integer; a null return would raise
                            // NullPointerException here.
                            string = (Integer) c.getMethod((String) methodOut[0], null).invoke(result0, null);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        result[i4] = string;
                        i4++;
                        continue;
                    }
                    // i is a position in result, not a code. Each pass advances the machine with
                    // result[i] and branches on what it returns: cases that break move on to next,
                    // i + 1, and cases that continue jump to a fixed position, so a -14 jumps to
                    // 15.
                    int i = 0;
                    while (true) {
                        int next = i + 1;
                        try {
                            switch (instance.advance(result[i])) {
                                // Advancing with 8 leaves the throwable to raise in result; it is
                                // thrown inside the try, so it goes through the handler below like
                                // any other failure.
                                case -15: {
                                    instance.advance(8);
                                    throw (Throwable) instance.result;
                                }
                                case -14:
                                    i = 15;
                                    continue;
                                case -13:
                                    i = 25;
                                    continue;
                                // After advancing with 15, a zero flag makes the next position 24
                                // instead of i + 1.
                                case -12: {
                                    instance.advance(15);
                                    if (instance.flag == 0) {
                                        next = 24;
                                    }
                                    break;
                                }
                                // Uses mode 1, advances with 1 and then 14, and copies the
                                // resulting flag into the static savedFlag, where it stays for
                                // every chart instance.
                                case -11: {
                                    instance.mode = 1;
                                    instance.advance(1);
                                    instance.advance(14);
                                    savedFlag = instance.flag;
                                    break;
                                }
                                case -10: {
                                    instance.mode = savedMode;
                                    instance.advance(9);
                                    break;
                                }
                                case -9:
                                    return;
                                case -8:
                                    i = 1;
                                    continue;
                                case -7:
                                    i = 17;
                                    continue;
                                // Mode 2, then advancing with 1 and 2, yields the chart in result;
                                // one more advance with 2 yields the object stored as its
                                // mRenderer, and that cast fails if it is not a DataRenderer.
                                case -6: {
                                    instance.mode = 2;
                                    instance.advance(1);
                                    instance.advance(2);
                                    Chart chart = (Chart) instance.result;
                                    instance.advance(2);
                                    chart.mRenderer = (DataRenderer) instance.result;
                                    break;
                                }
                                // Mode 3 and repeated advances with 2 yield the data provider, the
                                // animator and the view port handler, in that order, as the casts
                                // require; the renderer built from them goes into value, and
                                // advance(3) hands it to the machine.
                                case -5: {
                                    instance.mode = 3;
                                    instance.advance(1);
                                    instance.advance(2);
                                    BubbleDataProvider provider = (BubbleDataProvider) instance.result;
                                    instance.advance(2);
                                    ChartAnimator animator = (ChartAnimator) instance.result;
                                    instance.advance(2);
                                    ViewPortHandler viewPortHandler = (ViewPortHandler) instance.result;
                                    instance.value = new BubbleChartRenderer(provider,
                                            animator, viewPortHandler);
                                    instance.advance(3);
                                    break;
                                }
                                // Copies this chart's mViewPortHandler into value; case -3 does
                                // the same with mAnimator, using the same pattern: mode 1, advance
                                // 1 and 2, store, then advance 3.
                                case -4: {
                                    instance.mode = 1;
                                    instance.advance(1);
                                    instance.advance(2);
                                    instance.value = ((Chart) instance.result).mViewPortHandler;
                                    instance.advance(3);
                                    break;
                                }
                                case -3: {
                                    instance.mode = 1;
                                    instance.advance(1);
                                    instance.advance(2);
                                    instance.value = ((Chart) instance.result).mAnimator;
                                    instance.advance(3);
                                    break;
                                }
                                // Runs the base init through superInit, because calling init here
                                // would re-enter this override; the cast requires result to be a
                                // BubbleChart.
                                case -2: {
                                    instance.mode = 1;
                                    instance.advance(1);
                                    instance.advance(2);
                                    ((BubbleChart) instance.result).superInit();
                                    break;
                                }
                                case -1:
                                    i = 12;
                                    continue;
                                // Codes not listed, including zero and positive values, do nothing
                                // here beyond moving on to i + 1.
                                default:
                                    break;
                            }
                            // Only cases that break reach this point; cases that continue have
                            // already set i.
                            i = next;
                        } catch (Throwable e1) {
                            // Every test decodes the same throwable class name, so they differ
                            // only in their position ranges. In effect, a match at positions 6 to
                            // 11 resumes at 27, a match at 17 to 24 resumes at 26, and any other
                            // position or exception type is rethrown.
                            short handlerOffset = (short) 157;
                            byte[] handlerTable = encodedTable;
                            byte handlerKey = handlerTable[151];
                            Object[] handlerOut = new Object[1];
                            decodeString(handlerOffset, key0copy7, handlerKey, handlerOut);
                            if (!Class.forName((String) handlerOut[0]).isInstance(e1) || i < 6 || i >= 12) {
                                byte handlerKey2 = handlerTable[151];
                                Object[] handlerOut2 = new Object[1];
                                decodeString(handlerOffset, key0copy7, handlerKey2, handlerOut2);
                                if (!Class.forName((String) handlerOut2[0]).isInstance(e1) || i < 8 || i >= 12) {
                                    byte handlerKey3 = handlerTable[151];
                                    Object[] handlerOut3 = new Object[1];
                                    decodeString(handlerOffset, key0copy7, handlerKey3, handlerOut3);
                                    if (!Class.forName((String) handlerOut3[0]).isInstance(e1) || i < 10 || i >= 11) {
                                        byte handlerKey4 = handlerTable[151];
                                        Object[] handlerOut4 = new Object[1];
                                        decodeString(handlerOffset, key0copy7, handlerKey4, handlerOut4);
                                        if (!Class.forName((String) handlerOut4[0]).isInstance(e1) || i < 17 || i >= 25) {
                                            byte handlerKey5 = handlerTable[151];
                                            Object[] handlerOut5 = new Object[1];
                                            decodeString(handlerOffset, key0copy7, handlerKey5, handlerOut5);
                                            if (!Class.forName((String) handlerOut5[0]).isInstance(e1) || i < 20 || i >= 25) {
                                                throw e1;
                                            }
                                            i = 27;
                                        } else {
                                            i = 26;
                                        }
                                    } else {
                                        i = 26;
                                    }
                                } else {
                                    i = 27;
                                }
                            } else {
                                i = 27;
                            }
                            // The caught throwable is handed to the machine as value before it
                            // advances with 18, so the step at the resume position can reach it.
                            instance.value = e1;
                            instance.advance(18);
                        }
                    }
                }
            }
            // Reflective calls wrap exceptions thrown by their target, so the cause is thrown when
            // one is present.
            Throwable ee = error.getCause();
            if (ee != null) {
                throw ee;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave an override that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the chart data using the same decode, convert and dispatch scheme as init, with its
     * own jump targets. Among the cases shown, one copies this chart's mData into value, and code
     * -6 returns whatever BubbleData the machine then leaves in result.
     */
    @Override
    public BubbleData getBubbleData() {
        try {
            ChartStateMachine _chartStateMachine = new ChartStateMachine(this);
            byte[] table = encodedTable;
            // Here the first string's offset comes from table[42] instead of a constant, and its
            // length is key0 | 0x6c.
            short firstOffset = (short) table[42];
            byte key0 = table[8];
            Object[] out = new Object[1];
            decodeString(firstOffset, key0, (byte) (key0 | 0x6c), out);
            String _this = (String) out[0];
            short offset = (short) 109;
            byte key1 = table[42];
            Object[] out1 = new Object[1];
            decodeString(offset, key1, key1, out1);
            String _iRef = (String) out1[0];
            Throwable error;
            decoded: {
                byte key0copy7;
                Object[] returnedArray;
                try {
                    Object[] args = {_iRef};
                    key0copy7 = (byte) 62;
                    byte classKey = table[54];
                    Object[] classOut = new Object[1];
                    decodeString(offset, key0copy7, classKey, classOut);
                    Class<?> _sCopy = Class.forName((String) classOut[0]);
                    short methodOffset = (short) (seed + 2);
                    byte methodKey = table[124];
                    Object[] methodOut = new Object[1];
                    decodeString(methodOffset, (byte) 71, methodKey, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] _pCopy = new Class[1];
                    byte paramKey = table[54];
                    Object[] paramOut = new Object[1];
                    decodeString(offset, key0copy7, paramKey, paramOut);
                    _pCopy[0] = Class.forName((String) paramOut[0]);
                    returnedArray = (Object[]) _sCopy.getMethod(methodName, _pCopy).invoke(_this, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decoded;
                }
                int[] result = new int[returnedArray.length];
                int i4 = 0;
                while (true) {
                    if (i4 < returnedArray.length) {
                        Object _objCopy = returnedArray[i4];
                        int string;
                        // Both reflective steps share one try, so a failure in either records
                        // error and ends the run, whereas init throws second-step failures
                        // directly.
                        try {
                            Object[] args = {_objCopy};
                            short parserOffset = (short) 128;
                            byte parserKey = (byte) (key0copy7 & 0x50);
                            Object[] classOut = new Object[1];
                            decodeString(parserOffset, key0copy7, parserKey, classOut);
                            Class<?> c = Class.forName((String) classOut[0]);
                            int seedValue = seed;
                            byte[] table_20 = encodedTable;
                            byte methodKey = table_20[34];
                            Object[] methodOut = new Object[1];
                            decodeString((short) 144, (byte) (seedValue & 0x1cf), methodKey, methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] p = new Class[1];
                            byte paramKey = table_20[54];
                            Object[] paramOut = new Object[1];
                            decodeString(offset, key0copy7, paramKey, paramOut);
                            p[0] = Class.forName((String) paramOut[0]);
                            Object _sm = c.getMethod(methodName, p).invoke(null, args);
                            Object[] classOut2 = new Object[1];
                            decodeString(parserOffset, key0copy7, parserKey, classOut2);
                            Class<?> c2 = Class.forName((String) classOut2[0]);
                            byte valueKey = table_20[5];
                            Object[] valueOut = new Object[1];
                            decodeString((short) 150, (byte) (seedValue >>> 1), valueKey, valueOut);
                            string = (Integer) c2.getMethod((String) valueOut[0], null).invoke(_sm, null);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        result[i4] = string;
                        i4++;
                        continue;
                    }
                    // Same position scheme as init, with different targets: -14 jumps to 8, -13 to
                    // 33 and -1 to 5.
                    int i = 0;
                    while (true) {
                        int next = i + 1;
                        try {
                            switch (_chartStateMachine.advance(result[i])) {
                                case -15: {
                                    _chartStateMachine.advance(8);
                                    throw (Throwable) _chartStateMachine.result;
                                }
                                case -14:
                                    i = 8;
                                    continue;
                                case -13:
                                    i = 33;
                                    continue;
                                // Both -12 and -9 advance with 15 and branch on flag: a zero flag
                                // sends -12 to position 32 and -9 to position 20.
                                case -12: {
                                    _chartStateMachine.advance(15);
                                    if (_chartStateMachine.flag == 0) {
                                        next = 32;
                                    }
                                    break;
                                }
                                case -11:
                                    i = 1;
                                    continue;
                                case -10:
                                    i = 21;
                                    continue;
                                case -9: {
                                    _chartStateMachine.advance(15);
                                    if (_chartStateMachine.flag == 0) {
                                        next = 20;
                                    }
                                    break;
                                }
                                case -8: {
                                    _chartStateMachine.mode = 1;
                                    _chartStateMachine.advance(1);
                                    _chartStateMachine.advance(14);
                                    savedFlag = _chartStateMachine.flag;
                                    break;
                                }
                                case -7: {
                                    _chartStateMachine.mode = savedMode;
                                    _chartStateMachine.advance(9);
                                    break;
                                }
                                // The only normal return; the cast fails for any type other than
                                // BubbleData, and a null result is returned as null.
                                case -6: {
                                    _chartStateMachine.advance(8);
                                    return (BubbleData) _chartStateMachine.result;
                                }
                                case -5:
                                    i = 10;
                                    continue;
                                case -4:
                                    i = 22;
                                    continue;
                                // Casts result to BubbleData before storing it back into value;
                                // case -2 stores the chart's mData instead.
                                case -3: {
                                    _chartStateMachine.mode = 1;
                                    _chartStateMachine.advance(1);
                                    _chartStateMachine.advance(2);
                                    _chartStateMachine.value = (BubbleData) _chartStateMachine.result;
                                    _chartStateMachine.advance(3);
                                    break;
                                }
                                case -2: {
                                    _chartStateMachine.mode = 1;
                                    _chartStateMachine.advance(1);
                                    _chartStateMachine.advance(2);
                                    _chartStateMachine.value = ((Chart) _chartStateMachine.result).mData;
                                    _chartStateMachine.advance(3);
                                    break;
                                }
                                case -1:
                                    i = 5;
                                    continue;
                                default:
                                    break;
                            }
                            i = next;
                        } catch (Throwable e1) {
                            short handlerOffset = (short) 157;
                            byte[] handlerTable = encodedTable;
                            byte handlerKey = handlerTable[151];
                            Object[] handlerOut = new Object[1];
                            decodeString(handlerOffset, key0copy7, handlerKey, handlerOut);
                            // A matching throwable at position 2 resumes at 35 and one at position
                            // 3 resumes at 34; everything else is rethrown.
                            if (Class.forName((String) handlerOut[0]).isInstance(e1) && i >= 2 && i < 3) {
                                i = 35;
                            } else {
                                byte handlerKey2 = handlerTable[151];
                                Object[] handlerOut2 = new Object[1];
                                decodeString(handlerOffset, key0copy7, handlerKey2, handlerOut2);
                                if (!Class.forName((String) handlerOut2[0]).isInstance(e1) || i < 3 || i >= 4) {
                                    throw e1;
                                }
                                i = 34;
                            }
                            // Same hand-off as in init: the throwable goes into value and the
                            // machine advances with 18.
                            _chartStateMachine.value = e1;
                            _chartStateMachine.advance(18);
                        }
                    }
                }
            }
            // Throws the wrapped cause when there is one, as init does.
            Throwable chartStateMachineTest = error.getCause();
            if (chartStateMachineTest != null) {
                throw chartStateMachineTest;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at runtime,
        // so the original throwable propagates unchanged; the method never returns, and the throw
        // at the call site only satisfies the compiler.
        throw (T) thrown;
    }

    /**
     * Gives case -2 in init a way to reach BarLineChartBase.init, which the override otherwise
     * hides.
     */
    private void superInit() {
        super.init();
    }
}
