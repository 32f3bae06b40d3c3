/*
 * Runs a scatter shape renderer as a small interpreter. renderShape rebuilds a program string from
 * the DATA byte table, splits it into tokens and parses each token into an int, all through
 * reflection on names that decodeString rebuilds at run time. executeCrazy then feeds those ints
 * one at a time to a RendererState built from the render arguments. Each negative result of
 * state.step selects a handler that jumps, branches, moves values through the state or
 * reflectively invokes a method on an object the state supplies. flagValue and engineValue are
 * static, so every instance and every call shares and overwrites them. Failures are unwrapped to
 * their cause and rethrown unchecked through sneakyThrow.
 */
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.reflect.Field;

import device.RendererState;

public class ChevronUpShapeRenderer implements IShapeRenderer
{
    /**
     * Read only by decodeString, and as numeric offsets, lengths and seeds passed to it, so
     * changing any byte shifts every string rebuilt after that position.
     */
    private static final byte[] DATA = {92, 36, 102, 86, -13, -4, -14, -4, -10, -14, -3, -18, 0,
            -19, 1, -20, 2, -21, 3, -10, -15, -2, -10, -16, -1, -14, -8, -5, -10, -17, 0, -10, -18, 1, -14, -10, -3,
            -18, 0, -14, -11, -2, -14, -12, -1, -14, -13, 0, -14, -14, 1, -14, -15, 2, -14, -16, 3, -10, -19, 2, -14,
            -17, 4, -15, -7, -5, -15, -8, -4, -15, -9, -3, -10, -19, 2, -10, -20, 3, -15, -10, -2, -15, -10, -2, -15,
            -11, -1, -10, -21, 4, -15, -12, 0, -10, -13, -8, -5, -10, -13, -9, -4, -15, -14, 2, -15, -15, 3, -15, -16,
            4, -10, -13, -10, -3, -15, -10, -2, -16, -7, -4, -10, -13, -11, -2, -10, -13, -12, -1, -10, -13, -13, 0,
            -10, -13, -13, 0, -10, -13, -14, 1, -16, -9, -2, -16, -10, -1, -16, -7, -4, -10, -13, -15, 2, -15, -10, -2,
            -16, -7, -4, -10, -13, -16, 3, -10, -13, -17, 4, -10, -14, -7, -5, -10, -14, -7, -5, -10, -14, -8, -4, -10,
            -14, -8, 0, -30, 12, 42, -71, 2, -22, -2, 48, -46, -42, -7, 0, -14, -2, -6, -5, -6, -20, 0, -30, 12, 42,
            -71, 2, -22, -2, 48, -36, -46, -15, 6, -11, -7, -22, 12, -20, -18, 7, 13, -32, -14, -15, 21, -20, -20, -18,
            7, -22, 1, -23, -6, -3, -4, 45, -66, -20, 8, -24, -1, -10, -3, -25, 60, -43, -26, -17, -14, -15, 71, -56,
            -42, -14, 4, -2, -10, -7, -6, -5, -3, -22, 1, -23, -6, -3, -4, 45, -66, -20, 8, -24, -1, -10, -3, -25, 60,
            -43, -26, -17, -14, -15, 5, -24, 24, -42, -14, 4, -2, 5, -24, 24, -42, -7, -6, -5, -3, 5, -27, -4, -25, 3,
            -22, 1, -23, -6, -3, -4, 45, -66, -20, 8, -24, -1, -10, -3, -25, 60, -30, -39, -22, -17, 12, -27, -23, 8,
            -31, 34, -38, -14, 0, 0, -30, 12, 42, -71, 2, -22, -2, 48, -32, -60, 12, -11, -20, -13, 2, -15, -8};
    /**
     * Combined with small constants, by OR or addition, into decodeString start offsets rather
     * than used on its own.
     */
    private static final int RUNTIME_VALUE = 66;
    /**
     * Written by opcode -17 and read by -11, with no synchronization, so a value set during one
     * render carries into later renders on any thread.
     */
    private static int flagValue = 0;
    /**
     * Written by opcode -12 and read by -16, with the same sharing across instances and calls as
     * flagValue.
     */
    private static int engineValue = 1;

    @Override
    public void renderShape(Canvas canvas,
                            IScatterDataSet scatterDataSet,
                            ViewPortHandler viewPortHandler,
                            float posX, float posY,
                            Paint renderPaint)
    {
        try {
            // The state holds this renderer and every render argument, so the opcodes reach the
            // canvas, data set, view port and paint only through it.
            RendererState state = new RendererState(this, canvas, scatterDataSet, viewPortHandler, posX, posY, renderPaint);
            Object[] programResult = new Object[1];
            // The first rebuilt string is the whole program text that the later steps split and
            // parse.
            decodeString((short) 328, (short) 178, (byte) 73, programResult);
            String program = (String) programResult[0];
            short offset = (short) 150;
            short keyLen = (short) DATA[12];
            Object[] separatorResult = new Object[1];
            // The seed is keyLen combined with 0x4a by OR, so this string and the class and
            // parameter names at the same offset differ only in their length and seed.
            decodeString(offset, keyLen, (byte) (keyLen | 0x4a), separatorResult);
            String separator = (String) separatorResult[0];
            Throwable failure;
            // The labeled block lets any parse failure break out to the shared unwrap-and-rethrow
            // code below, while a clean parse reaches the early return.
            parse:
            {
                Object[] tokens;
                try {
                    Object[] args = {separator};
                    Object[] className = new Object[1];
                    decodeString(offset, (short) -DATA[20], (byte) DATA[184], className);
                    Class<?> cls = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString((short) 135, (short) DATA[62], (byte) DATA[18], methodName);
                    Object[] paramName = new Object[1];
                    decodeString(offset, (short) -DATA[20], (byte) DATA[184], paramName);
                    // Invokes the rebuilt method on the program string with the separator as its
                    // only argument, and treats the result as an Object[] of tokens in program
                    // order.
                    tokens = (Object[]) cls.getMethod((String) methodName[0], Class.forName((String) paramName[0]))
                            .invoke(program, args);
                } catch (Throwable e) {
                    failure = e;
                    break parse;
                }
                // codes keeps the token order, so codes[i] is the opcode at program counter i in
                // executeCrazy.
                int[] codes = new int[tokens.length];
                for (int i = 0; i < tokens.length; i++) {
                    int code;
                    try {
                        Object[] args = {tokens[i]};
                        Object[] className = new Object[1];
                        decodeString((short) 131, (short) -DATA[23], (byte) DATA[184], className);
                        Class<?> parserClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeString((short) (RUNTIME_VALUE | 0x31), (short) DATA[213], (byte) DATA[12], methodName);
                        Object[] paramName = new Object[1];
                        decodeString(offset, (short) -DATA[20], (byte) DATA[184], paramName);
                        // Called with a null receiver, so the rebuilt method must be static; it
                        // turns one token into a boxed value.
                        Object boxed = parserClass.getMethod((String) methodName[0], Class.forName((String) paramName[0]))
                                .invoke(null, args);
                        Object[] valueClassName = new Object[1];
                        decodeString((short) 131, (short) -DATA[23], (byte) DATA[184], valueClassName);
                        Class<?> valueClass = Class.forName((String) valueClassName[0]);
                        Object[] valueMethodName = new Object[1];
                        decodeString((short) 109, (short) DATA[220], (byte) DATA[221], valueMethodName);
                        // Calls a no-argument method on the boxed value and unboxes the Integer it
                        // returns into the opcode.
                        code = (Integer) valueClass.getMethod((String) valueMethodName[0], (Class<?>[]) null)
                                .invoke(boxed, (Object[]) null);
                    } catch (Throwable e) {
                        failure = e;
                        break parse;
                    }
                    codes[i] = code;
                }
                // Runs only after every token parsed; a single bad token skips execution entirely
                // and reaches the rethrow below.
                executeCrazy(state, codes);
                return;
            }
            // Reflective calls wrap the callee's exception, so the cause is thrown when there is
            // one; otherwise the failure itself, such as a missing class, is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same object unchecked, so checked exceptions leave
            // renderShape even though its signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the op codes against the renderer state until one of them returns.
    private static void executeCrazy(RendererState state, int[] codes) throws Throwable {
        // pc indexes codes, starting at 0. A pc past the end throws
        // ArrayIndexOutOfBoundsException, which the catch below handles like any other failure.
        int pc = 0;
        while (true) {
            Throwable failure;
            try {
                while (true) {
                    int next = pc + 1;
                    // Each opcode goes to state.step first. Only the negative results listed here
                    // have handlers; any other result falls to default and advances to pc + 1.
                    switch (state.step(codes[pc])) {
                        // step(36) leaves a Throwable in state.target, and throwing it sends
                        // control to the failure handling below rather than straight out of the
                        // method.
                        case -21: {
                            state.step(36);
                            throw (Throwable) state.target;
                        }
                        // Jump cases set pc and use continue, which skips the pc = next assignment
                        // at the bottom of the loop.
                        case -20:
                            pc = 1;
                            continue;
                        case -19:
                            pc = 54;
                            continue;
                        // A conditional branch: when step(35) gives intResult 0, control moves to
                        // 53, otherwise to pc + 1. For example, at pc 10 a nonzero result moves to
                        // 11.
                        case -18: {
                            state.step(35);
                            if (state.intResult == 0) {
                                next = 53;
                            }
                            break;
                        }
                        case -17: {
                            // In every handler, mode is set to the number of values the case then
                            // reads from the state; here step(2) is followed by a single read.
                            state.mode = 1;
                            state.step(2);
                            state.step(30);
                            flagValue = state.intResult;
                            break;
                        }
                        case -16: {
                            state.mode = engineValue;
                            state.step(26);
                            break;
                        }
                        case -15:
                            pc = 31;
                            continue;
                        case -14:
                            pc = 43;
                            continue;
                        // Same branch form as -18: zero from step(32) jumps to 42, anything else
                        // continues at pc + 1.
                        case -13: {
                            state.step(32);
                            if (state.intResult == 0) {
                                next = 42;
                            }
                            break;
                        }
                        case -12: {
                            state.mode = 1;
                            state.step(2);
                            state.step(30);
                            engineValue = state.intResult;
                            break;
                        }
                        case -11: {
                            state.mode = flagValue;
                            state.step(26);
                            break;
                        }
                        // The only normal exit from the interpreter; every other path either loops
                        // or throws.
                        case -10:
                            return;
                        case -9:
                            pc = 44;
                            continue;
                        case -8:
                            pc = 33;
                            continue;
                        // Six values are read in a fixed order: the receiver, four floats and one
                        // object argument. They are passed in that order to a rebuilt method whose
                        // signature is four floats plus a rebuilt class.
                        case -7: {
                            state.mode = 6;
                            state.step(2);
                            state.step(3);
                            Object receiver = state.target;
                            state.step(11);
                            float x1 = state.layerValue;
                            state.step(11);
                            float y1 = state.layerValue;
                            state.step(11);
                            float x2 = state.layerValue;
                            state.step(11);
                            float y2 = state.layerValue;
                            state.step(3);
                            Object argument = state.target;
                            try {
                                Object[] args = {x1, y1, x2, y2, argument};
                                Object[] className = new Object[1];
                                decodeString((short) 29, (short) -DATA[188], (byte) DATA[225], className);
                                Class<?> cls = Class.forName((String) className[0]);
                                short nameOffset = (short) DATA[220];
                                Object[] methodName = new Object[1];
                                decodeString(nameOffset, (short) nameOffset, (byte) -DATA[11], methodName);
                                Class<?>[] params = new Class<?>[5];
                                params[0] = float.class;
                                params[1] = float.class;
                                params[2] = float.class;
                                params[3] = float.class;
                                short paramKeyLen = (short) DATA[225];
                                Object[] paramName = new Object[1];
                                decodeString((short) (RUNTIME_VALUE + 4), paramKeyLen, (byte) paramKeyLen, paramName);
                                params[4] = Class.forName((String) paramName[0]);
                                cls.getMethod((String) methodName[0], params).invoke(receiver, args);
                                break;
                            } catch (Throwable e) {
                                // Unwraps the exception thrown by the invoked method so the
                                // failure handling below sees the callee's own exception type.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Reads a receiver and one float, then invokes a rebuilt single-float
                        // method on that receiver.
                        case -6: {
                            state.mode = 2;
                            state.step(2);
                            state.step(3);
                            Object receiver = state.target;
                            state.step(11);
                            float value = state.layerValue;
                            try {
                                Object[] args = {value};
                                short classKeyLen = (short) DATA[225];
                                Object[] className = new Object[1];
                                decodeString((short) (RUNTIME_VALUE + 4), classKeyLen, (byte) classKeyLen, className);
                                Class<?> cls = Class.forName((String) className[0]);
                                Object[] methodName = new Object[1];
                                decodeString((short) DATA[185], (short) DATA[221], (byte) DATA[18], methodName);
                                cls.getMethod((String) methodName[0], float.class).invoke(receiver, args);
                                break;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Converts the float read from the state from dp to pixels through Utils
                        // before step(4) consumes sizeValue.
                        case -5: {
                            state.mode = 1;
                            state.step(2);
                            state.step(11);
                            state.sizeValue = Utils.convertDpToPixel(state.layerValue);
                            state.step(4);
                            break;
                        }
                        // Reads a receiver and then one object argument, and invokes a rebuilt
                        // one-parameter method whose parameter class is also rebuilt from DATA.
                        case -4: {
                            state.mode = 2;
                            state.step(2);
                            state.step(3);
                            Object receiver = state.target;
                            state.step(3);
                            Object argument = state.target;
                            try {
                                Object[] args = {argument};
                                short classKeyLen = (short) DATA[225];
                                Object[] className = new Object[1];
                                decodeString((short) (RUNTIME_VALUE + 4), classKeyLen, (byte) classKeyLen, className);
                                Class<?> cls = Class.forName((String) className[0]);
                                Object[] methodName = new Object[1];
                                decodeString((short) (DATA[190] + 1), (short) DATA[220], (byte) DATA[18], methodName);
                                Object[] paramName = new Object[1];
                                decodeString((short) DATA[2], (short) -DATA[299], (byte) DATA[225], paramName);
                                cls.getMethod((String) methodName[0], Class.forName((String) paramName[0]))
                                        .invoke(receiver, args);
                                break;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // field.get(null) only works for a static field, so this pushes a public
                        // static constant of the rebuilt class into operand for step(9).
                        case -3: {
                            Object[] className = new Object[1];
                            decodeString((short) DATA[2], (short) -DATA[299], (byte) DATA[225], className);
                            Class<?> cls = Class.forName((String) className[0]);
                            Object[] fieldName = new Object[1];
                            decodeString((short) (RUNTIME_VALUE | 9), (short) DATA[283], (byte) (DATA[1] - 1), fieldName);
                            Field field = cls.getField((String) fieldName[0]);
                            state.operand = field.get(null);
                            state.step(9);
                            break;
                        }
                        // The cast throws ClassCastException when target is not an
                        // IScatterDataSet; the shape size read from it is handed to step(4)
                        // through sizeValue.
                        case -2: {
                            state.mode = 1;
                            state.step(2);
                            state.step(3);
                            state.sizeValue = ((IScatterDataSet) state.target).getScatterShapeSize();
                            state.step(4);
                            break;
                        }
                        case -1:
                            pc = 27;
                            continue;
                        default:
                            break;
                    }
                    // Reached only after a handler used break, so a failing opcode leaves pc at
                    // its own index for the range checks below.
                    pc = next;
                }
            } catch (Throwable e) {
                failure = e;
            }
            Object[] handledName = new Object[1];
            decodeString((short) DATA[12], (short) -DATA[11], (byte) DATA[184], handledName);
            // A failure is kept only when it is an instance of the rebuilt class and pc is in 44
            // to 53. The second test covers 48 to 53, which lies inside that range, so it never
            // changes the outcome. For example, a matching failure at pc 45 is handled, while one
            // at pc 40 or 54 is rethrown.
            if (!Class.forName((String) handledName[0]).isInstance(failure) || pc < 44 || pc >= 54) {
                Object[] handledNameAgain = new Object[1];
                decodeString((short) DATA[12], (short) -DATA[11], (byte) DATA[184], handledNameAgain);
                if (!Class.forName((String) handledNameAgain[0]).isInstance(failure) || pc < 48 || pc >= 54) {
                    throw failure;
                }
            }
            // The caught failure is handed to the state through operand, and execution resumes at
            // 56, outside the guarded range.
            state.operand = failure;
            state.step(37);
            pc = 56;
        }
    }

    // Decodes a string from DATA and stores it in result[0].
    private static void decodeString(int start, short length, short seed, Object[] result) {
        // The result has length + 1 characters. The first is the seed-derived value and each later
        // one subtracts the next DATA byte plus 9 from the previous value. For example, seed 100
        // starts at 18, and start 300 begins reading at index 32.
        byte[] data = DATA;
        int value = 118 - seed;
        int index = 332 - start;
        byte[] out = new byte[length + 1];
        int pos;
        if (data == null) {
            value = length + -value - 9;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == length) {
                // The hibyte constructor with 0 widens each byte without sign, so a byte of -1
                // becomes character 255, and the truncation to byte at each step keeps values in
                // that range.
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            value = value + -data[index] - 9;
            index++;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown without a checked declaration.
     * The method never returns normally; its RuntimeException return type only lets callers write
     * throw sneakyThrow(...) so flow analysis sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
