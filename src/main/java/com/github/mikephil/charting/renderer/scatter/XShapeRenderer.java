/*
 * Draws one scatter-chart point by running an instruction program through a ShapeInterpreter that
 * is built around this renderer, the canvas, the data set, the view port, the point position and
 * the paint. renderShape first rebuilds the program on every call: decodeString turns slices of
 * encodedBytes into a source string and into class and method names, and reflection splits that
 * string and converts each piece to an int. A dispatch loop then passes each instruction to the
 * interpreter and handles the negative codes it returns itself, as jumps or as host calls such as
 * reflective method calls, dp-to-pixel conversion and reading the data set's shape size. Values
 * move between the loop and the interpreter only through the interpreter's register and result
 * fields, and the two static flags carry state across calls.
 */
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.reflect.Field;

import device.ShapeInterpreter;

public class XShapeRenderer implements IShapeRenderer {

    /**
     * Encoded source for every string renderShape needs; offsets, lengths and keys passed to
     * decodeString are often read out of this same array.
     */
    private static final byte[] encodedBytes = {92, 36, 102, 86, -13, -4, -17, -1, -10, -14, -3, -18, 0, -19, 1, -20, 2, -10, -15, -2, -10, -16, -1, -14, -8, -5, -10, -17, 0, -10, -18, 1, -14, -9, -4, -14, -10, -3, -14, -11, -2, -14, -12, -1, -14, -13, 0, -14, -14, 1, -14, -15, 2, -14, -16, 3, -14, -17, 4, -15, -7, -5, -10, -19, 2, -15, -8, -4, -15, -9, -3, -15, -10, -2, -15, -11, -1, -10, -19, 2, -10, -20, 3, -15, -12, 0, -15, -13, 1, -15, -14, 2, -10, -21, 4, -15, -15, 3, -10, -13, -8, -5, -10, -13, -9, -4, -16, -6, -5, -16, -7, -4, -16, -8, -3, -16, -9, -2, -10, -13, -10, -3, -16, -11, 0, -15, -13, 1, -10, -13, -11, -2, -10, -13, -12, -1, -10, -13, -13, 0, -10, -13, -13, 0, -10, -13, -14, 1, -16, -13, 2, -16, -14, 3, -15, -13, 1, -10, -13, -15, 2, -16, -11, 0, -15, -13, 1, -10, -13, -16, 3, -10, -13, -17, 4, -10, -14, -7, -5, -10, -14, -8, -4, -15, -15, 3, -17, -6, -4, -10, -14, -9, -3, -15, -14, 2, -10, -13, -8, -5, -10, -14, -10, -2, -17, -8, -2, -10, -14, -11, -1, -17, -9, -1, -10, -14, -11, 0, -30, 12, 42, -71, 2, -22, -2, 48, -46, -42, -7, 0, -14, -2, -6, -5, -6, -20, 0, -30, 12, 42, -71, 2, -22, -2, 48, -36, -46, -15, 6, -11, -7, -22, 12, -20, -18, 7, 13, -32, -14, -15, 21, -20, -20, -18, 7, -22, 1, -23, -6, -3, -4, 45, -66, -20, 8, -24, -1, -10, -3, -25, 60, -43, -26, -17, -14, -15, 71, -56, -42, -14, 4, -2, -10, -7, -6, -5, -3, -22, 1, -23, -6, -3, -4, 45, -66, -20, 8, -24, -1, -10, -3, -25, 60, -43, -26, -17, -14, -15, 5, -24, 24, -42, -14, 4, -2, 5, -24, 24, -42, -7, -6, -5, -3, 5, -27, -4, -25, 3, -22, 1, -23, -6, -3, -4, 45, -66, -20, 8, -24, -1, -10, -3, -25, 60, -30, -39, -22, -17, 12, -27, -23, 8, -31, 34, -38, -14, 0};
    /**
     * Base from which several decode offsets are computed, either by subtraction or by OR-ing in a
     * constant.
     */
    private static final int stateBase = 66;
    /**
     * Static slot written by dispatch code -12 and read back by -16; being static, it is shared by
     * every renderer instance and keeps its value between renderShape calls.
     */
    private static int flagA = 0;
    /**
     * Static slot written by dispatch code -17 and read back by -11, shared the same way as flagA.
     */
    private static int flagB = 1;

    /**
     * Decodes a string of {@code length + 1} characters from {@link #encodedBytes} and stores it in {@code result[0]}.
     */
    private static void decodeString(int offset, short length, short key, Object[] result) {
        // The first character comes only from the key; every later character is the previous
        // character minus the table byte at i, minus 9, with i walking forward one byte at a time
        // from 360 - offset.
        byte[] data = encodedBytes;
        int k = 118 - key;
        // Reads start at 360 - offset, so a larger offset reads from earlier in the table and
        // offset must stay within 360 - table length + 1 through 360.
        int i = 360 - offset;
        byte[] temp = new byte[length + 1];
        int j = 0;
        if (data == null) {
            k = length - k - 9;
            i++;
        }
        while (true) {
            // Each value is truncated to a byte; for example, if the table byte read were 0, each
            // character would be 9 below the one before it.
            temp[j] = (byte) k;
            // Testing before advancing makes the loop write exactly length + 1 characters and read
            // exactly length table bytes.
            if (j == length) break;
            j++;
            k = k - data[i] - 9;
            i++;
        }
        // This String constructor uses 0 as the high byte of every char, so each byte maps to a
        // char from 0 to 255 and the result has length + 1 chars.
        result[0] = new String(temp, 0);
    }

    @Override
    public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY, Paint renderPaint) {
        try {
            // Created per call, so the interpreter's registers start fresh for each point while
            // flagA and flagB do not.
            ShapeInterpreter interpreter = new ShapeInterpreter(this, c, dataSet, viewPortHandler, posX, posY, renderPaint);
            Object[] decoded = new Object[1];
            // Decodes the program source string; the instruction list is rebuilt from it on every
            // renderShape call, without caching.
            decodeString((short) 356, (short) 213, (byte) 73, decoded);
            String source = (String) decoded[0];
            short typeOffset = (short) 143;
            short length = (short) encodedBytes[12];
            // The length read from the table also supplies the key, OR-ed with 0x4a, so both
            // change together if that byte changes.
            decodeString(typeOffset, length, (byte) (length | 0x4a), decoded);
            String argument = (String) decoded[0];

            Object[] elements;
            try {
                Object[] invokeArgs = {argument};
                // The same decode arguments are used again for the parameter type, so the split
                // method is looked up on the source string's class and takes an argument of that
                // same class.
                decodeString(typeOffset, (short) -encodedBytes[18], (byte) encodedBytes[219], decoded);
                Class<?> targetClass = Class.forName((String) decoded[0]);
                decodeString((short) 128, (short) encodedBytes[58], (byte) encodedBytes[55], decoded);
                String methodName = (String) decoded[0];
                Class<?>[] paramTypes = new Class[1];
                decodeString(typeOffset, (short) -encodedBytes[18], (byte) encodedBytes[219], decoded);
                paramTypes[0] = Class.forName((String) decoded[0]);
                // Invokes the split method on the source with the decoded argument; each returned
                // element becomes one instruction.
                elements = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(source, invokeArgs);
            } catch (Throwable e) {
                // Reflection wraps failures of the called method, so the cause is rethrown to make
                // the method's own exception reach the caller; failures without a cause, such as a
                // missing class, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }

            // One int per element, in the same order; pc indexes this array.
            int[] instructions = new int[elements.length];
            for (int i = 0; i < elements.length; i++) {
                Object element = elements[i];
                int value;
                try {
                    Object[] invokeArgs = {element};
                    short classOffset = (short) 124;
                    decodeString(classOffset, (short) -encodedBytes[21], (byte) encodedBytes[219], decoded);
                    // A static conversion method on this class turns each element into an object,
                    // and the same class's no-argument method then yields an Integer that is
                    // unboxed into the instruction.
                    Class<?> converterClass = Class.forName((String) decoded[0]);
                    decodeString((short) 108, (short) encodedBytes[248], (byte) encodedBytes[12], decoded);
                    String methodName = (String) decoded[0];
                    Class<?>[] paramTypes = new Class[1];
                    decodeString(typeOffset, (short) -encodedBytes[18], (byte) encodedBytes[219], decoded);
                    paramTypes[0] = Class.forName((String) decoded[0]);
                    Object converted = converterClass.getMethod(methodName, paramTypes).invoke(null, invokeArgs);
                    decodeString(classOffset, (short) -encodedBytes[21], (byte) encodedBytes[219], decoded);
                    Class<?> convertedClass = Class.forName((String) decoded[0]);
                    decodeString((short) encodedBytes[2], (short) encodedBytes[255], (byte) encodedBytes[256], decoded);
                    // Unboxing fails with a NullPointerException if the method returns null, which
                    // aborts rendering through the outer catch.
                    value = (Integer) convertedClass.getMethod((String) decoded[0], (Class<?>[]) null).invoke(converted, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                instructions[i] = value;
            }

            // Runs the instruction list; failures at instructions 58 to 61 resume at instruction 56.
            int pc = 0;
            // A case that ends in continue has already set pc to its target and skips the pc =
            // next at the end; a case that ends in break, including default, moves to next, which
            // is pc + 1 unless the case changed it. Jump targets go up to 65, so the list needs
            // more than 65 entries for those jumps to land.
            while (true) {
                int next = pc + 1;
                try {
                    // Non-negative results and any value not listed fall through to default and
                    // simply advance to the next instruction.
                    switch (interpreter.execute(instructions[pc])) {
                        case -24:
                            pc = 62;
                            continue;
                        case -23: {
                            interpreter.execute(42);
                            int status = interpreter.intResult;
                            // Only a status of exactly 88 sends control to 57; every other status
                            // jumps to 32.
                            if (status != 26 && status == 88) {
                                next = 57;
                                break;
                            }
                            pc = 32;
                            continue;
                        }
                        case -22:
                            // Each host-call case sets intRegister to the number of values it then
                            // reads before calling execute(1); here one object is read and its
                            // hashCode is handed back through intRegister and execute(29).
                            interpreter.intRegister = 1;
                            interpreter.execute(1);
                            interpreter.execute(2);
                            interpreter.intRegister = interpreter.objectRegister.hashCode();
                            interpreter.execute(29);
                            break;
                        case -21:
                            interpreter.execute(40);
                            // Throws whatever object the interpreter left in objectRegister after
                            // execute(40); a ClassCastException results if it is not a Throwable.
                            throw (Throwable) interpreter.objectRegister;
                        case -20:
                            pc = 63;
                            continue;
                        case -19:
                            pc = 65;
                            continue;
                        case -18:
                            interpreter.execute(39);
                            // A zero result jumps to 55; any other result continues with the next
                            // instruction.
                            if (interpreter.intResult == 0) {
                                pc = 55;
                                continue;
                            }
                            break;
                        case -17:
                            interpreter.intRegister = 1;
                            interpreter.execute(1);
                            interpreter.execute(34);
                            // Saves the interpreter's int result in the static flagB, where it
                            // survives this call and is visible to other renderers.
                            flagB = interpreter.intResult;
                            break;
                        case -16:
                            interpreter.intRegister = flagA;
                            interpreter.execute(29);
                            break;
                        case -15:
                            pc = 1;
                            continue;
                        case -14:
                            pc = 45;
                            continue;
                        case -13:
                            interpreter.execute(36);
                            // Zero skips ahead to 44; any other result continues at pc + 1.
                            if (interpreter.intResult == 0) {
                                next = 44;
                            }
                            break;
                        case -12:
                            interpreter.intRegister = 1;
                            interpreter.execute(1);
                            interpreter.execute(34);
                            flagA = interpreter.intResult;
                            break;
                        case -11:
                            interpreter.intRegister = flagB;
                            interpreter.execute(29);
                            break;
                        case -10:
                            // The only normal exit from the loop and from renderShape.
                            return;
                        case -9:
                            pc = 34;
                            continue;
                        case -8:
                            pc = 46;
                            continue;
                        case -7: {
                            // Six values are read: the target object, four floats and one more
                            // object, matching the count set here.
                            interpreter.intRegister = 6;
                            interpreter.execute(1);
                            interpreter.execute(2);
                            Object target = interpreter.objectRegister;
                            interpreter.execute(9);
                            float value1 = interpreter.floatRegister;
                            interpreter.execute(9);
                            float value2 = interpreter.floatRegister;
                            interpreter.execute(9);
                            float value3 = interpreter.floatRegister;
                            interpreter.execute(9);
                            float value4 = interpreter.floatRegister;
                            interpreter.execute(2);
                            Object lastArgument = interpreter.objectRegister;
                            try {
                                Object[] invokeArgs = new Object[5];
                                invokeArgs[4] = lastArgument;
                                invokeArgs[3] = value4;
                                invokeArgs[2] = value3;
                                invokeArgs[1] = value2;
                                invokeArgs[0] = value1;
                                // The same value serves as both the decode offset and the length.
                                short classOffset = (short) -encodedBytes[223];
                                decodeString(classOffset, classOffset, (byte) encodedBytes[260], decoded);
                                Class<?> targetClass = Class.forName((String) decoded[0]);
                                decodeString((short) encodedBytes[12], (short) encodedBytes[255], (byte) -encodedBytes[11], decoded);
                                String methodName = (String) decoded[0];
                                Class<?>[] paramTypes = new Class[5];
                                paramTypes[0] = float.class;
                                paramTypes[1] = float.class;
                                paramTypes[2] = float.class;
                                paramTypes[3] = float.class;
                                // These decode arguments are also used by cases -6 and -4 for
                                // their target class, so the fifth parameter here has the class of
                                // those targets.
                                decodeString((short) (stateBase - 3), (short) encodedBytes[260], (byte) encodedBytes[260], decoded);
                                paramTypes[4] = Class.forName((String) decoded[0]);
                                // The four floats are passed in the order they were read, followed
                                // by the last object.
                                targetClass.getMethod(methodName, paramTypes).invoke(target, invokeArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) throw cause;
                                throw e;
                            }
                            break;
                        }
                        case -6: {
                            // Reads a target object and one float, then calls a one-float method
                            // on the target.
                            interpreter.intRegister = 2;
                            interpreter.execute(1);
                            interpreter.execute(2);
                            Object target = interpreter.objectRegister;
                            interpreter.execute(9);
                            float value = interpreter.floatRegister;
                            try {
                                Object[] invokeArgs = {value};
                                decodeString((short) (stateBase - 3), (short) encodedBytes[260], (byte) encodedBytes[260], decoded);
                                Class<?> targetClass = Class.forName((String) decoded[0]);
                                decodeString((short) (encodedBytes[1] - 1), (short) encodedBytes[256], (byte) encodedBytes[55], decoded);
                                targetClass.getMethod((String) decoded[0], float.class).invoke(target, invokeArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) throw cause;
                                throw e;
                            }
                            break;
                        }
                        case -5:
                            interpreter.intRegister = 1;
                            interpreter.execute(1);
                            interpreter.execute(9);
                            // Converts the float just read from dp to pixels and returns it
                            // through floatResult and execute(3).
                            interpreter.floatResult = Utils.convertDpToPixel(interpreter.floatRegister);
                            interpreter.execute(3);
                            break;
                        case -4: {
                            // Reads a target and an argument object, then calls a one-parameter
                            // method on the target.
                            interpreter.intRegister = 2;
                            interpreter.execute(1);
                            interpreter.execute(2);
                            Object target = interpreter.objectRegister;
                            interpreter.execute(2);
                            Object argumentValue = interpreter.objectRegister;
                            try {
                                Object[] invokeArgs = {argumentValue};
                                decodeString((short) (stateBase - 3), (short) encodedBytes[260], (byte) encodedBytes[260], decoded);
                                Class<?> targetClass = Class.forName((String) decoded[0]);
                                decodeString((short) encodedBytes[220], (short) encodedBytes[255], (byte) encodedBytes[55], decoded);
                                String methodName = (String) decoded[0];
                                Class<?>[] paramTypes = new Class[1];
                                // Same decode arguments as the field-owner class in case -3, so
                                // the static field read there has the type this method accepts.
                                decodeString((short) (stateBase | 0x1d), (short) -encodedBytes[334], (byte) encodedBytes[260], decoded);
                                paramTypes[0] = Class.forName((String) decoded[0]);
                                targetClass.getMethod(methodName, paramTypes).invoke(target, invokeArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) throw cause;
                                throw e;
                            }
                            break;
                        }
                        case -3: {
                            decodeString((short) (stateBase | 0x1d), (short) -encodedBytes[334], (byte) encodedBytes[260], decoded);
                            Class<?> fieldOwner = Class.forName((String) decoded[0]);
                            decodeString((short) (stateBase + 2), (short) encodedBytes[318], (byte) (encodedBytes[1] - 1), decoded);
                            // getField finds only public fields, and get(null) requires the field
                            // to be static.
                            Field field = fieldOwner.getField((String) decoded[0]);
                            interpreter.objectResult = field.get(null);
                            // The field value is handed to the interpreter through objectResult
                            // and execute(8).
                            interpreter.execute(8);
                            break;
                        }
                        case -2:
                            interpreter.intRegister = 1;
                            interpreter.execute(1);
                            interpreter.execute(2);
                            // Reads the data set's scatter shape size and returns it through
                            // floatResult and execute(3); the object read must be an
                            // IScatterDataSet, otherwise a ClassCastException is thrown.
                            interpreter.floatResult = ((IScatterDataSet) interpreter.objectRegister).getScatterShapeSize();
                            interpreter.execute(3);
                            break;
                        case -1:
                            pc = 28;
                            continue;
                        default:
                            break;
                    }
                } catch (Throwable t) {
                    // Only failures while pc is 58 to 61 are handed to the interpreter; any other
                    // failure leaves the loop and reaches the outer catch.
                    if (pc < 58 || pc >= 62) {
                        throw t;
                    }
                    // The caught throwable goes into objectResult before execute(45), so the code
                    // resumed at 56 can read it.
                    interpreter.objectResult = t;
                    interpreter.execute(45);
                    pc = 56;
                    continue;
                }
                pc = next;
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown as is; the throw keyword is there only
            // because the helper's return type requires it.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of generic erasure the cast to T is not checked at run time, so any Throwable,
        // checked ones included, leaves renderShape without being declared or wrapped; the method
        // never returns normally.
        throw (T) thrown;
    }
}
