/*
 * Delivers results to SDGResponseCallback listeners. Each sendSuccess overload rebuilds a program
 * string and helper names from the shared byte table with decodeBytes, turns the program's pieces
 * into an int array by reflection, and steps those ints through a CallSession that holds this
 * instance, the payload and the callback. The first overload builds an SDGResponse from values the
 * session yields and passes it to the second overload, which hands it to the callback's
 * onResponse. The two overloads exchange values through the static resultA and resultB fields.
 * decryptString is separate: it works in two-char blocks and needs initKeys to have set the key
 * characters first.
 */
package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.model.SDGResponse;
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CallSession;
import runtime.DecryptState;
import runtime.MethodResolver;

/**
 * All decoding and key state is static, so every instance and thread shares it.
 */
public abstract class AbstractLogicLayer {

    /**
     * Round keys for decryptString, which reads them as zero until initKeys runs. keyChar2 and
     * keyChar4 are XORed with a long constant and cut to their low 16 bits before use; keyChar1
     * and keyChar3 are passed to the round function as they are.
     */
    private static char keyChar4;
    private static char keyChar3;
    private static char keyChar2;
    private static char keyChar1;

    /**
     * Every decodeBytes call reads its deltas from this table. Single entries (0, 12, 21, 23, 117)
     * are also used directly as start offsets or base values.
     */
    static final byte[] table;
    /**
     * Combined by bitwise OR or subtraction to form decodeBytes offsets and sizes, such as
     * baseValue | 6 and baseValue | 0x6b in the exception handlers.
     */
    static final int baseValue;

    /**
     * One overload's opcode handlers write these and the other overload's handlers load them into
     * session.state. The first overload writes resultB and reads resultA; the second writes and
     * reads both.
     */
    static int resultA;
    static int resultB;
    private static int lastStatus;
    private static int cursor;
    /**
     * decryptString advances these. Once per call seedB = (seedA + 101) % 128, and every round
     * seedA = (seedB + 21) % 128. For example, seedA 0 gives seedB 101, and the first round then
     * sets seedA to (101 + 21) % 128 = 122.
     */
    private static int rotationSeedA = 0;
    private static int rotationSeedB = 1;

    // Rebuilds a string from the shared byte table, one delta per character.
    static void decodeBytes(int length, int sizeOffset, int base, Object[] out) {
        // The first output byte comes from base alone. Every later byte is derived from the one
        // before it.
        int value = 118 - base;

        byte[] data = table;
        // Despite its name, length is a start offset: the first delta is read from table[length +
        // 4].
        int index = length + 4;

        // Output size is 270 - sizeOffset and the last index is 269 - sizeOffset. For example,
        // sizeOffset 265 gives a 5-byte result at indices 0..4. A sizeOffset above 270 gives a
        // negative array size, which throws.
        byte[] decoded = new byte[270 - sizeOffset];
        int last = 269 - sizeOffset;

        fill: {
            int delta;
            int i;
            // With no table, nothing is written up front; the loop's first step derives byte 0
            // using last as the delta.
            if (data == null) {
                delta = last;
                i = 0;
            } else {
                decoded[0] = (byte) value;
                i = 1;
                // sizeOffset 269 yields a one-byte result and never touches the table.
                if (last == 0) {
                    break fill;
                }
                delta = data[index];
            }

            while (true) {
                // The table stores running differences: next = previous - delta + 1. For example,
                // a previous value of 100 and a delta of 3 give 98. The byte cast wraps values
                // outside -128..127.
                value = value - delta + 1;
                index++;

                int current = i;
                decoded[current] = (byte) value;
                i = current + 1;
                // Stops right after writing index last, so exactly 270 - sizeOffset bytes are
                // produced. The next delta is read only when another byte remains.
                if (current == last) {
                    break;
                }
                delta = data[index];
            }
        }

        // The two-argument String constructor with a high byte of 0 maps each byte to the char
        // with that low byte. The result goes into out[0] because the method returns nothing.
        out[0] = new String(decoded, 0);
    }

    // Decrypts the character pairs in sixteen rounds each, using reflectively resolved round functions.
    private static void decryptString(int length, char[] encrypted, Object[] out) {
        try {
            int zero = 2 % 2;

            DecryptState state = new DecryptState();

            // Blocks are read two chars at a time, so an odd-length input throws at
            // encrypted[state.index + 1]. Only the first length chars are returned.
            char[] decrypted = new char[encrypted.length];
            state.index = 0;

            char[] block = new char[2];

            int counter = rotationSeedA + 101;
            rotationSeedB = counter % 128;
            int parity = counter % 2;

            while (state.index < encrypted.length) {
                block[0] = encrypted[state.index];
                block[1] = encrypted[state.index + 1];

                // delta starts at 58224 and drops by 40503 after each of the 16 rounds, reaching
                // 58224 - 16 * 40503 = -589824. Every block restarts from 58224.
                int delta = 58224;
                int i = 0;

                while (i < 16) {
                    int roundCounter = rotationSeedB + 21;
                    rotationSeedA = roundCounter % 128;
                    int roundParity = roundCounter % 2;

                    char right = block[1];
                    char left = block[0];
                    // Java precedence makes this (left + delta) ^ ((left << 4) + k), where k is
                    // the low 16 bits of keyChar2 XOR the constant. The XOR is applied last.
                    int shift = left + delta ^ (left << 4) + (char) (int) (keyChar2 ^ 0xc2f5684bb63e5afbL);
                    int mix = left >>> 5;
                    char key = keyChar1;

                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mix;
                        args[1] = shift;
                        args[0] = (int) right;
                        // The round function is looked up by a cached id and resolved only on a
                        // miss. With the platform calls returning zero here, the arguments are 34
                        // and 5096, and the method is "b" taking four ints.
                        Object method = MethodResolver.findCached(541374476);
                        if (method == null) {
                            method = MethodResolver.resolve(View.resolveSize(0, 0) + 34,
                                    TextUtils.getOffsetBefore("", 0) + 5096,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1359448054,
                                    false, "b", new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The null receiver means a static method. Its boxed Character result
                        // becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The new right half must be stored before the second half-round, because that
                    // half-round mixes newRight into the left half.
                    block[1] = newRight;

                    char nextLeft = block[0];
                    int shift2 = newRight + delta
                            ^ (newRight << 4) + (char) (int) (keyChar4 ^ 0xc2f5684bb63e5afbL);
                    int mix2 = newRight >>> 5;
                    char key2 = keyChar3;

                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = mix2;
                        args[1] = shift2;
                        args[0] = (int) nextLeft;
                        Object method = MethodResolver.findCached(541374476);
                        if (method == null) {
                            // getPackedPositionChild(0) returns -1 for a group position, and a
                            // packed child position has its top bit set, so it is negative. That
                            // gives 34 and 5096, the same target the first lookup resolves.
                            int firstArg = 33 - ExpandableListView.getPackedPositionChild(0L);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodResolver.resolve(firstArg,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 5097, (char) TextUtils.getOffsetAfter("", 0), -1359448054, false, "b",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    block[0] = newLeft;

                    // Changing delta per round makes each of the 16 rounds mix differently.
                    delta -= 40503;
                    i++;
                }

                decrypted[state.index] = block[0];
                decrypted[state.index + 1] = block[1];

                // The loop never advances state.index itself. Moving to the next block depends on
                // this call, which receives the state object in both argument slots.
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.findCached(-1759959319);
                    if (method == null) {
                        int firstArg = TextUtils.indexOf("", "", 0, 0) + 19;
                        int secondArg = 20995 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        // elapsedRealtimeNanos is positive once the device is running, so its sign
                        // adds 1 to 11152.
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodResolver.resolve(firstArg, secondArg,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                + 11152), 430302959, false, "a", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // Truncating to length drops padding chars; a length larger than the input throws.
            out[0] = new String(decrypted, 0, length);
        } catch (Throwable undeclared) {
            // Checked throwables from reflection are passed through sneakyThrow, so the method
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Must run before decryptString; otherwise every round uses zero keys.
     */
    static void initKeys() {
        keyChar4 = '\u7a63';
        keyChar3 = '\ub03f';
        keyChar2 = '\u3f6e';
        keyChar1 = '\u4855';
    }

    protected <T> void sendSuccess(T data, SDGResponseCallback<T> callback) {
        try {
            // The session holds this, data and callback. Opcode handlers later pull them back with
            // step(4) in that order, as the -3 case shows.
            CallSession session = new CallSession(this, data, callback);
            short sourceSize = (short) (AbstractLogicLayer.baseValue | 0x2e);
            Object[] sourceOut = new Object[1];
            // source is the program text that gets cut into opcodes. argument comes from
            // sizeOffset 269, so it is a single character.
            decodeBytes((short) 1706, sourceSize, (byte) 73, sourceOut);
            String source = (String) sourceOut[0];
            short argOffset = (short) 102;
            Object[] argOut = new Object[1];
            decodeBytes(argOffset, (short) 269, (byte) 74, argOut);
            String argument = (String) argOut[0];

            // The opcode list is decoded from an embedded string and turned into ints reflectively.
            short classSize;
            Object[] parts;
            try {
                Object[] args = {argument};
                // 102 | 0x98 = 254, so the class name decoded with it is 270 - 254 = 16 chars
                // long. The same decode supplies the method's parameter type.
                classSize = (short) (argOffset | 0x98);
                byte[] bs = table;
                byte b = bs[21];
                Object[] classOut = new Object[1];
                decodeBytes(argOffset, classSize, b, classOut);
                Class<?> targetClass = Class.forName((String) classOut[0]);
                short nameOffset = (short) bs[0];
                byte b1 = bs[117];
                Object[] nameOut = new Object[1];
                // sizeOffset 265 gives a 5-char method name.
                decodeBytes(nameOffset, (short) 265, b1, nameOut);
                String methodName = (String) nameOut[0];
                Class[] paramTypes = new Class[1];
                byte b2 = bs[21];
                Object[] paramOut = new Object[1];
                decodeBytes(argOffset, classSize, b2, paramOut);
                paramTypes[0] = Class.forName((String) paramOut[0]);
                // An instance method is called on source with the one-char argument; it must
                // return an Object[] of pieces.
                parts = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(source, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // Each piece is turned into an int by a static call on a decoded 17-char class (121 |
            // 0x84 = 253), followed by a no-arg call on the result. The names are decoded again
            // for every piece, so the cost grows with the piece count.
            int[] opcodes = new int[parts.length];
            int i = 0;
            while (i < parts.length) {
                Object part = parts[i];
                int intValue;
                try {
                    Object[] args = {part};
                    short parseOffset = (short) 121;
                    short parseSize = (short) (parseOffset | 0x84);
                    byte[] bs = table;
                    byte b = bs[21];
                    Object[] classOut = new Object[1];
                    decodeBytes(parseOffset, parseSize, b, classOut);
                    Class<?> parseClass = Class.forName((String) classOut[0]);
                    byte b1 = bs[12];
                    Object[] nameOut = new Object[1];
                    decodeBytes((short) 137, (short) 263, b1, nameOut);
                    String parseName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    byte b2 = bs[21];
                    Object[] paramOut = new Object[1];
                    decodeBytes(argOffset, classSize, b2, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    Object parsed = parseClass.getMethod(parseName, paramTypes).invoke(null, args);
                    byte b3 = bs[21];
                    Object[] valueClassOut = new Object[1];
                    decodeBytes(parseOffset, parseSize, b3, valueClassOut);
                    Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                    short valueOffset = (short) (AbstractLogicLayer.baseValue - 1);
                    byte b4 = bs[23];
                    Object[] valueNameOut = new Object[1];
                    decodeBytes(valueOffset, (short) 262, b4, valueNameOut);
                    // The no-arg method name decoded with size 262 is 8 chars long. Its result
                    // must unbox as an Integer, or the cast throws.
                    intValue = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                opcodes[i] = intValue;
                i++;
            }

            // Runs the opcodes one at a time through the session.
            int pc = 0;
            // Each opcode is passed to session.step, and the returned code picks an action.
            // Unlisted codes fall to default and move to pc + 1. Jump cases set pc and continue,
            // which skips the increment, so pc at a throw always names the opcode that threw.
            while (true) {
                int next = pc + 1;
                try {
                    switch (session.step(opcodes[pc])) {
                        case -12:
                            {
                                // step(15) loads the throwable to raise into session.value.
                                session.step(15);
                                throw (Throwable) session.value;
                            }
                        case -11:
                            pc = 12;
                            continue;
                        case -10:
                            pc = 24;
                            continue;
                        case -9:
                            {
                                // A zero flag after step(34) jumps to 23; otherwise execution
                                // falls through to pc + 1.
                                session.step(34);
                                if (session.flag == 0) {
                                    pc = 23;
                                    continue;
                                }
                                break;
                            }
                        case -8:
                            {
                                // Setting state before step(3) selects what the following steps
                                // read; here the flag from step(13) is kept in resultB for the
                                // other overload.
                                session.state = 1;
                                session.step(3);
                                session.step(13);
                                resultB = session.flag;
                                break;
                            }
                        case -7:
                            {
                                session.state = resultA;
                                session.step(10);
                                break;
                            }
                        case -6:
                            return;
                        case -5:
                            pc = 1;
                            continue;
                        case -4:
                            pc = 14;
                            continue;
                        case -3:
                            {
                                // The three step(4) calls must run in this order: they yield the
                                // layer, then the response, then the callback, which are passed to
                                // the SDGResponse overload.
                                session.state = 3;
                                session.step(3);
                                session.step(4);
                                AbstractLogicLayer layer = (AbstractLogicLayer) session.value;
                                session.step(4);
                                SDGResponse response = (SDGResponse) session.value;
                                session.step(4);
                                layer.sendSuccess(response, (SDGResponseCallback) session.value);
                                break;
                            }
                        case -2:
                            {
                                session.state = 3;
                                session.step(3);
                                session.step(13);
                                // The flag is read twice, once as the success boolean (nonzero
                                // means true) and once as the code, before the value.
                                boolean success = session.flag != 0;
                                session.step(13);
                                int code = session.flag;
                                session.step(4);
                                Object value = session.value;
                                // The built response is left in session.result for step(21) to
                                // consume.
                                session.result = new SDGResponse<>(success, code, value);
                                session.step(21);
                                break;
                            }
                        case -1:
                            pc = 9;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable t) {
                    int base = AbstractLogicLayer.baseValue;
                    byte b = table[21];
                    Object[] classOut = new Object[1];
                    decodeBytes((short) (base | 6), (short) (base | 0x6b), b, classOut);
                    if (!Class.forName((String) classOut[0]).isInstance(t) || pc < 7 || pc >= 8) {
                        throw t;
                    }
                    session.result = t;
                    session.step(20);
                    pc = 25;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Opcodes come from a 101-char program (270 - 169); they fetch the callback and response from
     * the session and call onResponse.
     */
    protected <T> void sendSuccess(SDGResponse<T> response, SDGResponseCallback<T> callback) {
        try {
            CallSession session = new CallSession(this, response, callback);
            Object[] sourceOut = new Object[1];
            decodeBytes((short) 1606, (short) 169, (byte) 73, sourceOut);
            String source = (String) sourceOut[0];
            short argOffset = (short) 102;
            Object[] argOut = new Object[1];
            decodeBytes(argOffset, (short) 269, (byte) 74, argOut);
            String argument = (String) argOut[0];

            // The opcode list is decoded from an embedded string and turned into ints reflectively.
            short classSize;
            Object[] parts;
            try {
                Object[] args = {argument};
                classSize = (short) (argOffset | 0x98);
                byte[] bs = table;
                byte b = bs[21];
                Object[] classOut = new Object[1];
                decodeBytes(argOffset, classSize, b, classOut);
                Class<?> targetClass = Class.forName((String) classOut[0]);
                short nameOffset = (short) bs[0];
                byte b1 = bs[117];
                Object[] nameOut = new Object[1];
                decodeBytes(nameOffset, (short) 265, b1, nameOut);
                String methodName = (String) nameOut[0];
                Class[] paramTypes = new Class[1];
                byte b2 = bs[21];
                Object[] paramOut = new Object[1];
                decodeBytes(argOffset, classSize, b2, paramOut);
                paramTypes[0] = Class.forName((String) paramOut[0]);
                parts = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(source, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            int[] opcodes = new int[parts.length];
            int i = 0;
            while (i < parts.length) {
                Object part = parts[i];
                int intValue;
                try {
                    Object[] args = {part};
                    short parseOffset = (short) 121;
                    short parseSize = (short) (parseOffset | 0x84);
                    byte[] bs = table;
                    byte b = bs[21];
                    Object[] classOut = new Object[1];
                    decodeBytes(parseOffset, parseSize, b, classOut);
                    Class<?> parseClass = Class.forName((String) classOut[0]);
                    byte b1 = bs[12];
                    Object[] nameOut = new Object[1];
                    decodeBytes((short) 137, (short) 263, b1, nameOut);
                    String parseName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    byte b2 = bs[21];
                    Object[] paramOut = new Object[1];
                    decodeBytes(argOffset, classSize, b2, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    Object parsed = parseClass.getMethod(parseName, paramTypes).invoke(null, args);
                    byte b3 = bs[21];
                    Object[] valueClassOut = new Object[1];
                    decodeBytes(parseOffset, parseSize, b3, valueClassOut);
                    Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                    short valueOffset = (short) (AbstractLogicLayer.baseValue - 1);
                    byte b4 = bs[23];
                    Object[] valueNameOut = new Object[1];
                    decodeBytes(valueOffset, (short) 262, b4, valueNameOut);
                    intValue = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                opcodes[i] = intValue;
                i++;
            }

            // Runs the opcodes one at a time through the session.
            int pc = 0;
            while (true) {
                int next = pc + 1;
                try {
                    switch (session.step(opcodes[pc])) {
                        case -16:
                            {
                                session.step(15);
                                throw (Throwable) session.value;
                            }
                        case -15:
                            pc = 7;
                            continue;
                        case -14:
                            pc = 29;
                            continue;
                        case -13:
                            {
                                // Here a zero flag changes next rather than pc, so the current
                                // opcode completes and execution continues at 28 instead of pc +
                                // 1.
                                session.step(14);
                                if (session.flag == 0) {
                                    next = 28;
                                }
                                break;
                            }
                        case -12:
                            {
                                // Stores the flag in resultA, which the first overload reads.
                                session.state = 1;
                                session.step(3);
                                session.step(13);
                                resultA = session.flag;
                                break;
                            }
                        case -11:
                            {
                                session.state = resultB;
                                session.step(10);
                                break;
                            }
                        case -10:
                            pc = 1;
                            continue;
                        case -9:
                            pc = 18;
                            continue;
                        case -8:
                            {
                                session.step(34);
                                // A zero flag after step(34) makes 17 the next instruction.
                                if (session.flag == 0) {
                                    next = 17;
                                }
                                break;
                            }
                        case -7:
                            {
                                session.state = 1;
                                session.step(3);
                                session.step(13);
                                resultB = session.flag;
                                break;
                            }
                        case -6:
                            {
                                session.state = resultA;
                                session.step(10);
                                break;
                            }
                        case -5:
                            return;
                        case -4:
                            pc = 9;
                            continue;
                        case -3:
                            pc = 19;
                            continue;
                        case -2:
                            {
                                // With state 2 the values come out callback first, then response,
                                // unlike the first overload's order.
                                session.state = 2;
                                session.step(3);
                                session.step(4);
                                SDGResponseCallback callback1 = (SDGResponseCallback) session.value;
                                session.step(4);
                                // The callback is invoked directly; anything it throws reaches the
                                // handler below with pc at this opcode.
                                callback1.onResponse((SDGResponse) session.value);
                                break;
                            }
                        case -1:
                            pc = 4;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable t) {
                    int base = AbstractLogicLayer.baseValue;
                    byte[] bs = table;
                    byte b = bs[21];
                    Object[] classOut = new Object[1];
                    decodeBytes((short) (base | 6), (short) (base | 0x6b), b, classOut);
                    // An exception of the decoded class thrown between pc 19 and 28 resumes at 31.
                    if (Class.forName((String) classOut[0]).isInstance(t) && pc >= 19 && pc < 29) {
                        pc = 31;
                    } else {
                        short nameOffset = (short) (base | 6);
                        short nameSize = (short) (base | 0x6b);
                        byte b1 = bs[21];
                        Object[] classOut2 = new Object[1];
                        decodeBytes(nameOffset, nameSize, b1, classOut2);
                        // Otherwise the same class test is applied to pc 23 to 28, resuming at 30.
                        // Anything unmatched is rethrown.
                        if (!Class.forName((String) classOut2[0]).isInstance(t) || pc < 23 || pc >= 29) {
                            throw t;
                        }
                        pc = 30;
                    }
                    // The caught exception is left in session.result for step(20) before execution
                    // resumes at the chosen pc.
                    session.result = t;
                    session.step(20);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

}
