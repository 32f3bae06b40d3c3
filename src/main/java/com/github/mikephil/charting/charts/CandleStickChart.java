/*
 * Sets up a candlestick chart and hands back its CandleData by running opcode programs through an
 * Interpreter bound to the chart, not through direct calls. init and getCandleData work the same
 * way. Each rebuilds strings from the static byte table with decodeString, then uses reflection to
 * turn one decoded string into an array of opcodes. It feeds those opcodes one by one to
 * interpreter.execute and runs the chart action picked by each negative result. Both methods share
 * the static key, savedState and flag fields. Any Throwable that ends a method is rethrown
 * unchecked through sneakyThrow.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import device.Interpreter;

/**
 * Financial chart type that draws candle-sticks (OHCL chart).
 */
public class CandleStickChart extends BarLineChartBase<CandleData> implements CandleDataProvider {

    // Encoded string table read by decodeString
    private static final byte[] encoded = {5, -70, 93, -40, -2, 7, -6, 10, 1, -3, 8, 1, -4, 9, 1, -5, 10, -7,
            11, -8, 12, 1, -6, 11, -9, 13, 1, -7, 12, 1, -8, 13, -3, 3, 6, -3, 2, 7, -3, 0, 9, 1, -9, 14, -7, 11, -3, 0,
            9, 1, -10, 15, 1, -2, 3, 6, 1, -2, 2, 7, 1, -2, 2, 7, 1, -8, 13, -3, -2, 11, -3, -3, 12, -3, -4, 13, -3, -5,
            14, 1, -9, 14, -3, -6, 15, 1, -2, 1, 8, 1, -2, 0, 9, 1, -2, -1, 10, 1, -2, -1, 10, 1, -2, -2, 11, 1, -2, -2,
            11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4, 11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13, -11, 9,
            59, -25, -35, -4, 17, 0, 4, -11, 23, -9, -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18, 11, -19, 23, 53, -60,
            13, -11, 9, 59, -21, -49, 23, 0, -9, -2, 13, -4, 3, -2, 7, -6, 10, 1, -3, 8, -6, 10, -6, 10, -4, 3, 7, 1,
            -4, 9, -6, 10, 1, -5, 10, 1, -6, 11, 1, -7, 12, -6, 10, 1, -8, 13, 1, -9, 14, 1, -10, 15, -6, 10, 1, -8, 13,
            1, -9, 14, 1, -2, 3, 6, 1, -2, 2, 7, -7, 11, -7, 11, -4, 0, 10, 1, -2, 1, 8, -9, 13, 1, -2, 0, 9, 1, -2, -1,
            10, -4, -1, 11, -4, -2, 12, 1, -2, -2, 11, -7, 11, -3, 0, 9, 1, -2, -3, 12, 1, -2, -4, 13, 1, -2, -5, 14, 1,
            -2, -6, 15, -9, 13, -4, -3, 13, -4, -4, 14, -4, -5, 15, 1, -2, 0, 9, 1, -3, 4, 6, -5, 4, 7, 1, -3, 3, 7, -5,
            3, 8, 1, -3, 3, 7, 1, -2, -6, 15, 1, -2, -6};
    /**
     * Mixed into the offsets, seeds and lengths passed to decodeString: for example key & 0x1ec is
     * 104, key - 3 is 119, key + 1 is 123 and key >>> 1 is 61.
     */
    private static final int key = 122;
    /**
     * Static and shared by every chart instance; the dispatch loops pass it to the interpreter as
     * intOperand before execute(9), and nothing in this class assigns it.
     */
    private static int savedState = 0;
    /**
     * Static and shared by every chart instance and by both init and getCandleData; the dispatch
     * loops overwrite it with interpreter.intResult after execute(12).
     */
    private static int flag = 1;

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Decodes length + 1 bytes of the table, starting after offset, into out[0]
    private static void decodeString(short offset, byte seed, int length, Object[] out) {
        // Reading begins four bytes past offset, so a call with offset 104 reads its first delta
        // from encoded[108]; offset + 4 + length must stay within the table or the read throws
        // ArrayIndexOutOfBoundsException.
        int index = offset + 4;
        int value = seed + 44;
        byte[] data = CandleStickChart.encoded;
        // The first byte is written from seed + 44 before any delta is read, so length deltas
        // yield length + 1 bytes.
        byte[] result = new byte[length + 1];
        int position;
        if (data == null) {
            position = 0;
            value = index++ + -value + 2;
        } else {
            position = 0;
        }
        while (true) {
            // Each pass stores the current value, truncated to a byte, and stops once position
            // reaches length, so a length of 0 reads no deltas and gives a one-character string.
            result[position] = (byte) value;
            if (position == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char whose high 8 bits are zero, with no charset lookup.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = data[index];
            index++;
            // Each byte is derived from the one before it: if the current value is 50 and the next
            // delta is 7, the next value is 50 - 7 + 2 = 45.
            value = value + -delta + 2;
        }
    }

    @Override
    protected void init() {
        // Runs in four stages: decode the program and argument strings, split the program into
        // opcodes through reflection, convert each element to an int, then dispatch until an
        // opcode returns -13.
        try {
            // The interpreter is built around this chart, and the chart objects the dispatch cases
            // read back from it are cast to Chart, BarLineChartBase or CandleDataProvider.
            Interpreter interpreter = new Interpreter(this);
            byte[] table = CandleStickChart.encoded;
            byte seed = (byte) table[8];
            Object[] out = new Object[1];
            // The program string takes its seed from encoded[8] and its length from that seed OR
            // 0x92, so changing either table byte changes both the text and how much of it is
            // read.
            decodeString((short) 170, seed, (short) (seed | 0x92), out);
            String program = (String) out[0];
            int keyValue = CandleStickChart.key;
            byte argumentSeed = (byte) table[39];
            Object[] argumentOut = new Object[1];
            // The same byte serves as seed and as length here, and the offset key & 0x1ec is 104,
            // shared with the class and parameter-type lookups below.
            decodeString((short) (keyValue & 0x1ec), argumentSeed, (short) argumentSeed, argumentOut);
            String argument = (String) argumentOut[0];
            byte classSeed;
            Object[] elements;
            try {
                Object[] arguments = {argument};
                // classSeed stays 62 for the rest of init; it seeds the per-element lookups and
                // the exception-class checks in the dispatch loop.
                classSeed = (byte) 62;
                short classLength = (short) table[51];
                Object[] classOut = new Object[1];
                decodeString((short) (keyValue & 0x1ec), classSeed, classLength, classOut);
                Class<?> type = Class.forName((String) classOut[0]);
                // nameOffset is 119, and its seed 119 & 0x1cf is 71.
                short nameOffset = (short) (keyValue - 3);
                short nameLength = (short) table[119];
                Object[] nameOut = new Object[1];
                decodeString(nameOffset, (byte) (nameOffset & 0x1cf), nameLength, nameOut);
                String methodName = (String) nameOut[0];
                Class[] parameterTypes = new Class[1];
                short parameterLength = (short) table[51];
                Object[] parameterOut = new Object[1];
                decodeString((short) (keyValue & 0x1ec), classSeed, parameterLength, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                // The decoded method is invoked with the program string as receiver and the
                // argument string as its only parameter, and must return an Object[] or the cast
                // fails.
                elements = (Object[]) type.getMethod(methodName, parameterTypes).invoke(program, arguments);
            } catch (Throwable e) {
                // Reflection wraps exceptions from the called method, so the cause is rethrown
                // when present so that callers see the original Throwable.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // One opcode per element, in order, so the program counter below indexes elements
            // directly.
            int[] opcodes = new int[elements.length];
            for (int i = 0; i < elements.length; i++) {
                Object element = elements[i];
                int keyCopy;
                short elementLength;
                byte[] tableCopy;
                Object converted;
                short valueClassOffset;
                try {
                    Object[] arguments = {element};
                    keyCopy = CandleStickChart.key;
                    // 62 & 0x50 is 16, so both class-name lookups in this loop decode 17 bytes
                    // from offset 123.
                    elementLength = (short) (classSeed & 0x50);
                    Object[] classOut = new Object[1];
                    decodeString((short) (keyCopy + 1), classSeed, elementLength, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    tableCopy = CandleStickChart.encoded;
                    short nameLength = (short) tableCopy[34];
                    Object[] nameOut = new Object[1];
                    decodeString((short) 139, (byte) (keyCopy & 0x1cf), nameLength, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) tableCopy[51];
                    Object[] parameterOut = new Object[1];
                    decodeString((short) (keyCopy & 0x1ec), classSeed, parameterLength, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // A null receiver means the decoded method is called as a static method that
                    // takes the element.
                    converted = type.getMethod(methodName, parameterTypes).invoke(null, arguments);
                    // The second lookup reuses offset 123 with the same seed and length, so it
                    // decodes the same class name as the one just used.
                    valueClassOffset = (short) (keyCopy + 1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    Object[] valueClassOut = new Object[1];
                    decodeString(valueClassOffset, classSeed, elementLength, valueClassOut);
                    Class<?> valueType = Class.forName((String) valueClassOut[0]);
                    short valueNameLength = (short) tableCopy[5];
                    Object[] valueNameOut = new Object[1];
                    // The accessor name is decoded from offset 145 with seed 122 >>> 1 = 61, and
                    // the method is called with no arguments on the converted value.
                    decodeString((short) 145, (byte) (keyCopy >>> 1), valueNameLength, valueNameOut);
                    // The result is unboxed to int, so a null return would throw
                    // NullPointerException here.
                    intValue = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(converted, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                opcodes[i] = intValue;
            }
            // Runs the decoded opcodes; negative results select the chart operation to perform
            int pc = 0;
            // Exits only through return on -13 or a Throwable that the handler below rethrows; any
            // non-negative result lands in default and simply advances.
            while (true) {
                // next defaults to the following opcode; cases that jump set pc and continue,
                // which skips the pc = next assignment at the bottom.
                int next = pc + 1;
                try {
                    switch (interpreter.execute(opcodes[pc])) {
                        case -21:
                            pc = 41;
                            continue;
                        case -20:
                            {
                                interpreter.execute(30);
                                int result = interpreter.intResult;
                                // The test passes only when intResult is 1, which then resumes at
                                // opcode 24; any other value jumps to 36.
                                if (result != 0 && result == 1) {
                                    next = 24;
                                    break;
                                }
                                pc = 36;
                                continue;
                            }
                        case -19:
                            {
                                interpreter.execute(8);
                                // Throws whatever object execute(8) leaves in objectResult, so
                                // that value must be a Throwable or the cast fails first.
                                throw (Throwable) interpreter.objectResult;
                            }
                        case -18:
                            pc = 42;
                            continue;
                        case -17:
                            pc = 44;
                            continue;
                        case -16:
                            {
                                interpreter.execute(14);
                                // A zero result jumps to opcode 34; any other value falls through
                                // to the next opcode.
                                if (interpreter.intResult == 0) {
                                    pc = 34;
                                    continue;
                                }
                                break;
                            }
                        case -15:
                            {
                                // Throughout the cases, intOperand is set before execute(1), and
                                // it matches the number of execute(2) calls that follow, each of
                                // which leaves one value in objectResult.
                                interpreter.intOperand = 1;
                                interpreter.execute(1);
                                interpreter.execute(12);
                                // Because flag is static, this write is visible to every chart
                                // instance and to getCandleData.
                                flag = interpreter.intResult;
                                break;
                            }
                        case -14:
                            {
                                interpreter.intOperand = savedState;
                                interpreter.execute(9);
                                break;
                            }
                        case -13:
                            // The only normal exit from init; everything before it must have run
                            // without an unhandled Throwable.
                            return;
                        case -12:
                            pc = 1;
                            continue;
                        case -11:
                            pc = 26;
                            continue;
                        case -10:
                            {
                                // Reads two values in order, the axis and then, through
                                // execute(23), a float that becomes its maximum space.
                                interpreter.intOperand = 2;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                AxisBase axis = (AxisBase) interpreter.objectResult;
                                interpreter.execute(23);
                                axis.setSpaceMax(interpreter.floatResult);
                                break;
                            }
                        case -9:
                            {
                                interpreter.intOperand = 2;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                AxisBase axis = (AxisBase) interpreter.objectResult;
                                interpreter.execute(23);
                                // Same sequence as case -10, applying the float as the axis
                                // minimum space instead.
                                axis.setSpaceMin(interpreter.floatResult);
                                break;
                            }
                        case -8:
                            {
                                // Supplies 0.5 as a float operand through execute(22).
                                interpreter.floatOperand = 0.5F;
                                interpreter.execute(22);
                                break;
                            }
                        case -7:
                            {
                                interpreter.intOperand = 1;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                // Hands the chart's x axis back to the interpreter through
                                // objectOperand and execute(3).
                                interpreter.objectOperand = ((Chart) interpreter.objectResult).getXAxis();
                                interpreter.execute(3);
                                break;
                            }
                        case -6:
                            {
                                interpreter.intOperand = 2;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                // The chart comes from the first execute(2) and the renderer from
                                // the second, so the program must supply them in that order.
                                Chart chart = (Chart) interpreter.objectResult;
                                interpreter.execute(2);
                                chart.mRenderer = (DataRenderer) interpreter.objectResult;
                                break;
                            }
                        case -5:
                            {
                                interpreter.intOperand = 3;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                // The three values must arrive as provider, animator and view-port
                                // handler, matching the CandleStickChartRenderer constructor
                                // order.
                                CandleDataProvider provider = (CandleDataProvider) interpreter.objectResult;
                                interpreter.execute(2);
                                ChartAnimator animator = (ChartAnimator) interpreter.objectResult;
                                interpreter.execute(2);
                                ViewPortHandler viewPortHandler = (ViewPortHandler) interpreter.objectResult;
                                interpreter.objectOperand = new CandleStickChartRenderer(provider, animator, viewPortHandler);
                                interpreter.execute(3);
                                break;
                            }
                        case -4:
                            {
                                interpreter.intOperand = 1;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                // Passes the chart's mViewPortHandler back through objectOperand
                                // and execute(3).
                                interpreter.objectOperand = ((Chart) interpreter.objectResult).mViewPortHandler;
                                interpreter.execute(3);
                                break;
                            }
                        case -3:
                            {
                                interpreter.intOperand = 1;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                // Passes the chart's mAnimator back the same way.
                                interpreter.objectOperand = ((Chart) interpreter.objectResult).mAnimator;
                                interpreter.execute(3);
                                break;
                            }
                        case -2:
                            {
                                // The value read here is cast to CandleStickChart, so the program
                                // must supply this chart type for the base init to run.
                                interpreter.intOperand = 1;
                                interpreter.execute(1);
                                interpreter.execute(2);
                                ((CandleStickChart) (BarLineChartBase) interpreter.objectResult).superInit();
                                break;
                            }
                        case -1:
                            pc = 20;
                            continue;
                        default:
                            break;
                    }
                    // Reached after a case that breaks or the default, including the -20 and -16
                    // cases, which may have changed next.
                    pc = next;
                } catch (Throwable e) {
                    // The exception class name is decoded again before each check, always from
                    // offset 152 with the length in encoded[146], so every branch compares against
                    // the same class.
                    short exceptionOffset = (short) 152;
                    byte[] exceptionTable = CandleStickChart.encoded;
                    short exceptionLength = (short) exceptionTable[146];
                    Object[] exceptionOut = new Object[1];
                    decodeString(exceptionOffset, classSeed, exceptionLength, exceptionOut);
                    // The chosen handler depends on the failing pc: the ranges 6 to 19 and 12 to
                    // 19 resume at 46, pcs 10 and 13 resume at 47, and 37 to 40 go to 35 whatever
                    // the type.
                    if (!Class.forName((String) exceptionOut[0]).isInstance(e) || pc < 6 || pc >= 20) {
                        short exceptionLength2 = (short) exceptionTable[146];
                        Object[] exceptionOut2 = new Object[1];
                        decodeString(exceptionOffset, classSeed, exceptionLength2, exceptionOut2);
                        if (!Class.forName((String) exceptionOut2[0]).isInstance(e) || pc < 8 || pc >= 9) {
                            short exceptionLength3 = (short) exceptionTable[146];
                            Object[] exceptionOut3 = new Object[1];
                            decodeString(exceptionOffset, classSeed, exceptionLength3, exceptionOut3);
                            if (Class.forName((String) exceptionOut3[0]).isInstance(e) && pc >= 10 && pc < 11) {
                                pc = 47;
                            } else {
                                short exceptionLength4 = (short) exceptionTable[146];
                                Object[] exceptionOut4 = new Object[1];
                                decodeString(exceptionOffset, classSeed, exceptionLength4, exceptionOut4);
                                if (!Class.forName((String) exceptionOut4[0]).isInstance(e) || pc < 12 || pc >= 20) {
                                    short exceptionLength5 = (short) exceptionTable[146];
                                    Object[] exceptionOut5 = new Object[1];
                                    decodeString(exceptionOffset, classSeed, exceptionLength5, exceptionOut5);
                                    if (Class.forName((String) exceptionOut5[0]).isInstance(e) && pc >= 13 && pc < 14) {
                                        pc = 47;
                                    } else {
                                        // A Throwable outside every listed range escapes to the
                                        // outer catch and leaves init.
                                        if (pc < 37 || pc >= 41) {
                                            throw e;
                                        }
                                        pc = 35;
                                    }
                                } else {
                                    pc = 46;
                                }
                            }
                        } else {
                            pc = 46;
                        }
                    } else {
                        pc = 46;
                    }
                    // The caught Throwable is handed to the interpreter before the loop resumes at
                    // the handler pc.
                    interpreter.objectOperand = e;
                    interpreter.execute(20);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only satisfies the compiler, and checked
            // exceptions leave init without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public CandleData getCandleData() {
        // Follows the same decode-then-dispatch pattern as init, with its own program and its own
        // case numbers.
        try {
            Interpreter interpreter = new Interpreter(this);
            byte[] table = CandleStickChart.encoded;
            // The program here uses encoded[39] as offset, encoded[8] as seed and 104 as length,
            // so it differs from the one init runs.
            short offset = (short) table[39];
            byte seed = (byte) table[8];
            int keyValue = CandleStickChart.key;
            Object[] out = new Object[1];
            decodeString(offset, seed, (short) (keyValue & 0x1ec), out);
            String program = (String) out[0];
            byte argumentSeed = (byte) table[39];
            Object[] argumentOut = new Object[1];
            decodeString((short) (keyValue & 0x1ec), argumentSeed, (short) argumentSeed, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // Both decode failures, from the program split and from an element conversion, leave
            // this block with failure set and are unwrapped after it.
            decode: {
                byte classSeed;
                Object[] elements;
                try {
                    Object[] arguments = {argument};
                    classSeed = (byte) 62;
                    short classLength = (short) table[51];
                    Object[] classOut = new Object[1];
                    decodeString((short) (keyValue & 0x1ec), classSeed, classLength, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short nameOffset = (short) (keyValue - 3);
                    short nameLength = (short) table[119];
                    Object[] nameOut = new Object[1];
                    decodeString(nameOffset, (byte) (nameOffset & 0x1cf), nameLength, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) table[51];
                    Object[] parameterOut = new Object[1];
                    decodeString((short) (keyValue & 0x1ec), classSeed, parameterLength, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    elements = (Object[]) type.getMethod(methodName, parameterTypes).invoke(program, arguments);
                } catch (Throwable e) {
                    // Storing the Throwable and breaking out lets the shared unwrap code below
                    // rethrow its cause.
                    failure = e;
                    break decode;
                }
                int[] opcodes = new int[elements.length];
                int i = 0;
                while (true) {
                    if (i < elements.length) {
                        Object element = elements[i];
                        int intValue;
                        try {
                            Object[] arguments = {element};
                            int keyCopy = CandleStickChart.key;
                            short elementLength = (short) (classSeed & 0x50);
                            Object[] classOut = new Object[1];
                            decodeString((short) (keyCopy + 1), classSeed, elementLength, classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            byte[] tableCopy = CandleStickChart.encoded;
                            short nameLength = (short) tableCopy[34];
                            Object[] nameOut = new Object[1];
                            decodeString((short) 139, (byte) (keyCopy & 0x1cf), nameLength, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) tableCopy[51];
                            Object[] parameterOut = new Object[1];
                            decodeString((short) (keyCopy & 0x1ec), classSeed, parameterLength, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = type.getMethod(methodName, parameterTypes).invoke(null, arguments);
                            Object[] valueClassOut = new Object[1];
                            decodeString((short) (keyCopy + 1), classSeed, elementLength, valueClassOut);
                            Class<?> valueType = Class.forName((String) valueClassOut[0]);
                            short valueNameLength = (short) tableCopy[5];
                            Object[] valueNameOut = new Object[1];
                            decodeString((short) 145, (byte) (keyCopy >>> 1), valueNameLength, valueNameOut);
                            intValue = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(converted, null);
                        } catch (Throwable e) {
                            failure = e;
                            // This break leaves the element loop, which is the last statement in
                            // the decode block, so control reaches the failure unwrap.
                            break;
                        }
                        opcodes[i] = intValue;
                        i++;
                        continue;
                    }
                    // Runs the decoded opcodes; negative results select the chart operation to perform
                    int pc = 0;
                    // Exits only by returning on -6 or by rethrowing from the handler.
                    while (true) {
                        int next = pc + 1;
                        try {
                            switch (interpreter.execute(opcodes[pc])) {
                                case -15:
                                    {
                                        interpreter.execute(8);
                                        throw (Throwable) interpreter.objectResult;
                                    }
                                case -14:
                                    pc = 8;
                                    continue;
                                case -13:
                                    pc = 31;
                                    continue;
                                case -12:
                                    {
                                        interpreter.execute(14);
                                        if (interpreter.intResult == 0) {
                                            // A zero result moves next to 30 rather than jumping
                                            // at once, so pc = next below applies it.
                                            next = 30;
                                        }
                                        break;
                                    }
                                case -11:
                                    pc = 1;
                                    continue;
                                case -10:
                                    pc = 20;
                                    continue;
                                case -9:
                                    {
                                        interpreter.execute(14);
                                        if (interpreter.intResult == 0) {
                                            // Same check as case -12, moving next to 19 when the
                                            // result is zero.
                                            next = 19;
                                        }
                                        break;
                                    }
                                case -8:
                                    {
                                        interpreter.intOperand = 1;
                                        interpreter.execute(1);
                                        interpreter.execute(12);
                                        // Writes the same static flag that init writes.
                                        flag = interpreter.intResult;
                                        break;
                                    }
                                case -7:
                                    {
                                        interpreter.intOperand = savedState;
                                        interpreter.execute(9);
                                        break;
                                    }
                                case -6:
                                    {
                                        interpreter.execute(8);
                                        // The value left by execute(8) is returned and must be
                                        // CandleData or the cast throws ClassCastException.
                                        return (CandleData) interpreter.objectResult;
                                    }
                                case -5:
                                    pc = 10;
                                    continue;
                                case -4:
                                    pc = 21;
                                    continue;
                                case -3:
                                    {
                                        interpreter.intOperand = 1;
                                        interpreter.execute(1);
                                        interpreter.execute(2);
                                        // The cast checks that the value read back is CandleData
                                        // before it is returned to the interpreter.
                                        interpreter.objectOperand = (CandleData) interpreter.objectResult;
                                        interpreter.execute(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        interpreter.intOperand = 1;
                                        interpreter.execute(1);
                                        interpreter.execute(2);
                                        // Passes the chart's mData to the interpreter; the -3 and
                                        // -6 cases later check and return it as CandleData.
                                        interpreter.objectOperand = ((Chart) interpreter.objectResult).mData;
                                        interpreter.execute(3);
                                        break;
                                    }
                                case -1:
                                    pc = 5;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable e) {
                            short exceptionOffset = (short) 152;
                            byte[] exceptionTable = CandleStickChart.encoded;
                            short exceptionLength = (short) exceptionTable[146];
                            Object[] exceptionOut = new Object[1];
                            decodeString(exceptionOffset, classSeed, exceptionLength, exceptionOut);
                            // Matching Throwables at pc 10 to 19 resume at 33, pc 14 is then also
                            // tested against 32, and any other is rethrown.
                            if (Class.forName((String) exceptionOut[0]).isInstance(e) && pc >= 10 && pc < 20) {
                                pc = 33;
                            } else {
                                short exceptionLength2 = (short) exceptionTable[146];
                                Object[] exceptionOut2 = new Object[1];
                                decodeString(exceptionOffset, classSeed, exceptionLength2, exceptionOut2);
                                if (!Class.forName((String) exceptionOut2[0]).isInstance(e) || pc < 14 || pc >= 15) {
                                    throw e;
                                }
                                pc = 32;
                            }
                            // The caught Throwable becomes the interpreter's operand before the
                            // loop resumes at the handler pc.
                            interpreter.objectOperand = e;
                            interpreter.execute(20);
                        }
                    }
                }
            }
            // The cause is preferred so that a Throwable wrapped by reflection surfaces as its
            // original.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown from a method that declares only
        // T, so callers need no throws clause.
        throw (T) thrown;
    }

    /**
     * super.init() can only be called on this, so the -2 dispatch case reaches
     * BarLineChartBase.init through this private method on the instance it reads back.
     */
    private void superInit() {
        super.init();
    }
}
