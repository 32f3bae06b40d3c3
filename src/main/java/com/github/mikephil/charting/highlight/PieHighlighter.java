/*
 * Computes the pie-chart Highlight for a touched index by running a small program of int opcodes
 * through an ExecutionRuler built from this highlighter and the call arguments. The method first
 * rebuilds strings from the shared byte table and uses reflection to turn one of them into an
 * array of tokens, then converts each token to an int. It then loops over that int program,
 * switching on the value ruler.step returns: some results jump to another program counter, others
 * run a fixed series of ruler.step calls that pass the chart, its PieData, the data set, an entry,
 * its y value and an axis dependency through the ruler's fields until a new Highlight is returned.
 * Static fields counter and lastValue are shared by every instance and call, and every failure
 * leaves the method unchecked.
 */
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import device.ExecutionRuler;

public class PieHighlighter extends PieRadarHighlighter<PieChart>
{
    /**
     * Read by decodeString; entries at indexes 3, 6, 9, 12, 21, 22, 33 and 44 are also read
     * directly as keys, lengths and offsets, so editing any byte changes every string built from
     * it.
     */
    private static final byte[] encodedBytes = {62, 18, 50, 13, 2, -7, 6, -10, -1, 3, -8, -1, 4, -9, -1, 5,
            -10, -1, 6, -11, -1, 7, -12, 7, -11, 9, -13, -1, 8, -13, 10, -14, 11, -15, 3, -3, -6, -1, 9, -14, 3, -1, -8,
            3, 0, -9, -1, 10, -15, -1, 2, -3, -6, -1, 2, -2, -7, 3, 2, -11, 3, 3, -12, -1, 2, -1, -8, 3, 5, -14, -1, 2,
            0, -9, -1, 2, 1, -10, 4, -4, -6, 4, -3, -7, 4, -2, -8, 4, -1, -9, 4, 0, -10, -1, 2, 2, -11, 4, 2, -12, -1,
            2, 3, -12, -1, 2, 4, -13, -1, 2, 5, -14, -1, 2, 6, -15, 3, 5, -14, 4, 3, -13, 4, 4, -14, -1, 2, 0, -9, -1,
            3, -4, -6, 5, -5, -6, -1, 3, -3, -7, 5, -4, -7, -1, 3, -3, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31,
            -4, -11, 3, -9, -5, -6, -5, 9, -11, 19, -23, -53, 60, -13, 11, -9, -59, 25, 35, 4, -17, 0, -4, 11, -23, 9,
            7, -18, -24, 21, 3, 4, -32, 9, 9, 7, -18};

    private static final int seed = 82;

    /**
     * Static and shared by all instances; case -14 copies it into ruler.argCount.
     */
    private static int counter = 0;

    /**
     * Static, so the value stored by case -15 is visible to every instance and later call.
     */
    private static int lastValue = 1;

    /**
     * The chart goes to PieRadarHighlighter, where case -2 reads it back as mChart.
     */
    public PieHighlighter(PieChart chart)
    {
        super(chart);
    }

    // Rebuilds a string of length + 1 characters from encodedBytes and stores it in out[0].
    private static void decodeString(int start, byte key, short length, Object[] out) {
        // The first output byte comes from the key, not the table; table reading starts four bytes
        // past start.
        int position = start + 4;
        int current = 118 - key;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[length + 1];
        decode: {
            int delta;
            int written;
            if (source == null) {
                delta = current;
                current = length;
                written = 0;
            } else {
                // The first byte is written before any table byte is read, so a length of 0 yields
                // a one-byte result.
                int slot = 0;
                decoded[slot] = (byte) current;
                written = slot + 1;
                if (slot == length) {
                    break decode;
                }
                delta = source[position];
            }
            // Each byte is the previous byte plus the current delta plus 2, kept to 8 bits by the
            // byte cast; for example a previous byte of 108 and a delta of -3 give 107. The loop
            // stops right after slot length is written, so exactly length table bytes are read.
            while (true) {
                position++;
                current = current + delta + 2;
                int slot = written;
                decoded[slot] = (byte) current;
                written = slot + 1;
                if (slot == length) {
                    break;
                }
                delta = source[position];
            }
        }
        // This String constructor takes a high byte of 0, so each char is the unsigned value of
        // its byte, from 0 to 255.
        out[0] = new String(decoded, 0);
    }

    @Override
    protected Highlight getClosestHighlight(int index, float x, float y)
    {
        try {
            ExecutionRuler ruler = new ExecutionRuler(this, index, x, y);
            byte[] data = encodedBytes;
            // The same table entry serves as this start offset and as the argument's length below.
            short baseOffset = (short) data[44];
            short split = (short) 142;
            Object[] decoded = new Object[1];
            // The key is the offset with bits 0x49 set.
            decodeString(baseOffset, (byte) (baseOffset | 0x49), split, decoded);
            int pc = 0;
            String encoded = (String) decoded[0];
            short argumentLength = (short) data[44];
            Object[] argumentOut = new Object[1];
            // Decodes the argument for the reflective call below, starting at offset 142.
            decodeString(split, (byte) 74, argumentLength, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // Leaving this block with break sets failure, which is thrown after the block.
            load: {
                Object[] tokens;
                try {
                    Object[] callArgs = {argument};
                    // The owner class and the parameter type below are decoded from the same
                    // start, key and length, so they name the same class.
                    byte ownerKey = (byte) -data[22];
                    short ownerLength = (short) -data[33];
                    Object[] ownerName = new Object[1];
                    decodeString(split, ownerKey, ownerLength, ownerName);
                    Class<?> ownerClass = Class.forName((String) ownerName[0]);
                    byte nameKey = (byte) data[9];
                    short nameLength = (short) data[12];
                    Object[] methodNameOut = new Object[1];
                    decodeString((short) 157, nameKey, nameLength, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class<?>[] parameterTypes = new Class<?>[1];
                    byte typeKey = (byte) -data[22];
                    short typeLength = (short) -data[33];
                    Object[] typeName = new Object[1];
                    decodeString(split, typeKey, typeLength, typeName);
                    parameterTypes[0] = Class.forName((String) typeName[0]);
                    // The call runs on the decoded string with the decoded argument; a result that
                    // is not an Object[] throws ClassCastException, which the catch below records
                    // as failure.
                    tokens = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(encoded, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break load;
                }
                // One int slot per token, filled in token order.
                int[] program = new int[tokens.length];
                int position = 0;
                while (true) {
                    if (position < tokens.length) {
                        Object token = tokens[position];
                        int opcode;
                        try {
                            Object[] callArgs = {token};
                            short classStart = (short) 161;
                            byte[] table = encodedBytes;
                            byte classKey = (byte) -table[22];
                            Object[] className = new Object[1];
                            // The name length is derived from the key itself, as key + 4.
                            decodeString(classStart, classKey, (short) (classKey + 4), className);
                            Class<?> ownerClass = Class.forName((String) className[0]);
                            byte nameKey = (byte) table[44];
                            short nameLength = (short) table[6];
                            Object[] methodNameOut = new Object[1];
                            decodeString((short) 177, nameKey, nameLength, methodNameOut);
                            String methodName = (String) methodNameOut[0];
                            Class<?>[] parameterTypes = new Class<?>[1];
                            byte typeKey = (byte) -table[22];
                            short typeLength = (short) -table[33];
                            Object[] typeName = new Object[1];
                            decodeString(split, typeKey, typeLength, typeName);
                            parameterTypes[0] = Class.forName((String) typeName[0]);
                            // The null receiver means the looked-up method is called as a static
                            // method with the token as its only argument.
                            Object boxed = ownerClass.getMethod(methodName, parameterTypes).invoke(null, callArgs);
                            byte valueClassKey = (byte) -table[22];
                            Object[] valueClassName = new Object[1];
                            // Decoded with the same inputs as the class above, so the value method
                            // is looked up on that same class.
                            decodeString(classStart, valueClassKey, (short) (valueClassKey + 4), valueClassName);
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            byte valueKey = (byte) table[3];
                            short valueLength = (short) table[21];
                            Object[] valueMethodName = new Object[1];
                            decodeString((short) 183, valueKey, valueLength, valueMethodName);
                            // A null parameter-type array selects the no-argument method; a null
                            // result fails when unboxed, and that error is kept as failure.
                            opcode = (Integer) valueClass.getMethod((String) valueMethodName[0], null).invoke(boxed, null);
                        } catch (Throwable error) {
                            failure = error;
                            // Leaves the token loop, so control reaches the code after the labeled
                            // block with failure set.
                            break;
                        }
                        program[position] = opcode;
                        position++;
                        // Once the last token is stored, interpretation starts at pc 0.
                        pc = 0;
                        continue;
                    }
                    // Runs the decoded program; each step result selects the action below.
                    while (true) {
                        // Cases that end in break advance to next, normally pc + 1; cases that end
                        // in continue have already set pc.
                        int next = pc + 1;
                        try {
                            // Any step result without a case just moves on to the next opcode.
                            switch (ruler.step(program[pc])) {
                                case -21:
                                    pc = 40;
                                    continue;
                                case -20:
                                    {
                                        ruler.step(29);
                                        int checked = ruler.value;
                                        pc = 36;
                                        // The test reduces to checked == 53: 53 goes to pc 22, any
                                        // other value, 15 included, goes to pc 36.
                                        if (checked != 15 && checked == 53) {
                                            pc = 22;
                                        }
                                        continue;
                                    }
                                case -19:
                                    {
                                        ruler.step(17);
                                        // This throw is caught below; it is only handled when pc
                                        // is from 37 to 39 and is otherwise passed on.
                                        throw (Throwable) ruler.target;
                                    }
                                case -18:
                                    pc = 41;
                                    continue;
                                case -17:
                                    pc = 43;
                                    continue;
                                case -16:
                                    {
                                        ruler.step(25);
                                        // A value of 0 skips ahead to pc 34 instead of pc + 1.
                                        if (ruler.value == 0) {
                                            next = 34;
                                        }
                                        break;
                                    }
                                case -15:
                                    {
                                        // Like the cases below, this sets argCount before step(1);
                                        // this one keeps the int from step(6) in the shared
                                        // lastValue.
                                        ruler.argCount = 1;
                                        ruler.step(1);
                                        ruler.step(6);
                                        lastValue = ruler.value;
                                        break;
                                    }
                                case -14:
                                    {
                                        ruler.argCount = counter;
                                        ruler.step(19);
                                        break;
                                    }
                                case -13:
                                    {
                                        ruler.step(17);
                                        // The only normal exit: the Highlight built by case -10 is
                                        // expected in ruler.target.
                                        return (Highlight) ruler.target;
                                    }
                                case -12:
                                    pc = 1;
                                    continue;
                                case -11:
                                    pc = 24;
                                    continue;
                                case -10:
                                    {
                                        // The six Highlight arguments are read in order: four
                                        // floats from step(14), the data set index from step(6)
                                        // and the axis from step(2).
                                        ruler.argCount = 6;
                                        ruler.step(1);
                                        ruler.step(14);
                                        float xValue = ruler.distance;
                                        ruler.step(14);
                                        float yValue = ruler.distance;
                                        ruler.step(14);
                                        float xPx = ruler.distance;
                                        ruler.step(14);
                                        float yPx = ruler.distance;
                                        ruler.step(6);
                                        int dataIndex = ruler.value;
                                        ruler.step(2);
                                        YAxis.AxisDependency axis = (YAxis.AxisDependency) ruler.target;
                                        // Highlight takes x value, y value, x and y pixel
                                        // positions, data set index and axis dependency in that
                                        // order.
                                        ruler.result = new Highlight(xValue, yValue, xPx, yPx, dataIndex, axis);
                                        ruler.step(3);
                                        break;
                                    }
                                case -9:
                                    {
                                        ruler.argCount = 1;
                                        ruler.step(1);
                                        ruler.step(2);
                                        // Each of these cases reads its input with step(2) from
                                        // ruler.target, stores one derived object or float in a
                                        // result field, then calls step(3) or step(11).
                                        ruler.result = ((IPieDataSet) ruler.target).getAxisDependency();
                                        ruler.step(3);
                                        break;
                                    }
                                case -8:
                                    {
                                        ruler.argCount = 1;
                                        ruler.step(1);
                                        ruler.step(2);
                                        // The entry's y value goes to floatResult, the float
                                        // result field, and is followed by step(11).
                                        ruler.floatResult = ((BaseEntry) ruler.target).getY();
                                        ruler.step(11);
                                        break;
                                    }
                                case -7:
                                    {
                                        ruler.argCount = 2;
                                        ruler.step(1);
                                        ruler.step(2);
                                        IPieDataSet set = (IPieDataSet) ruler.target;
                                        ruler.step(6);
                                        // The entry index comes from ruler.value after step(6),
                                        // read after the data set is taken from target.
                                        ruler.result = set.getEntryForIndex(ruler.value);
                                        ruler.step(3);
                                        break;
                                    }
                                case -6:
                                    {
                                        ruler.argCount = 1;
                                        ruler.step(1);
                                        ruler.step(2);
                                        // PieData has a single data set, so getDataSet takes no
                                        // index.
                                        ruler.result = ((PieData) ruler.target).getDataSet();
                                        ruler.step(3);
                                        break;
                                    }
                                case -5:
                                    {
                                        ruler.argCount = 1;
                                        ruler.step(1);
                                        ruler.step(2);
                                        ruler.result = (PieData) ruler.target;
                                        ruler.step(3);
                                        break;
                                    }
                                case -4:
                                    {
                                        ruler.argCount = 1;
                                        ruler.step(1);
                                        ruler.step(2);
                                        ruler.result = ((Chart) ruler.target).getData();
                                        ruler.step(3);
                                        break;
                                    }
                                case -3:
                                    {
                                        ruler.argCount = 1;
                                        ruler.step(1);
                                        ruler.step(2);
                                        ruler.result = (PieChart) ruler.target;
                                        ruler.step(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        ruler.argCount = 1;
                                        ruler.step(1);
                                        ruler.step(2);
                                        // Reads the chart kept by the superclass, the one given to
                                        // the constructor.
                                        ruler.result = ((PieRadarHighlighter) ruler.target).mChart;
                                        ruler.step(3);
                                        break;
                                    }
                                case -1:
                                    pc = 19;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable err) {
                            // Only a failure at pc 37, 38 or 39 is handled; for example an error
                            // at pc 38 is stored in ruler.result, step(32) runs, and execution
                            // resumes at pc 35, while any other pc rethrows.
                            if (pc < 37 || pc >= 40) {
                                throw err;
                            }
                            ruler.result = err;
                            ruler.step(32);
                            pc = 35;
                        }
                    }
                }
            }
            // Reflective invoke wraps errors from the called method, so the underlying cause is
            // thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw here only lets the compiler accept a Throwable
            // leaving a method that declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
