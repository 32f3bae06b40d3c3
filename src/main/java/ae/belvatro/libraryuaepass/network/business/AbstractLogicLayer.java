package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient;
import android.view.ViewConfiguration;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import ae.belvatro.libraryuaepass.network.model.SDGResponse;
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import runtime.CallSession;
import runtime.DecryptState;
import runtime.MethodResolver;
import ae.belvatro.libraryuaepass.network.model.SDGResponseError;
import device.VmFrame;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import ae.belvatro.libraryuaepass.network.model.SDGError;
import java.io.IOException;
import device.ExecutionFrame;
import okhttp3.Headers;
import retrofit2.Callback;
import retrofit2.Response;
import vm.faceSession;
import okhttp3.ResponseBody;
import vm.VirtualMachine;
import runtime.Interpreter;

public abstract class AbstractLogicLayer {

    private static int rotationSeedA;

    private static int rotationSeedB = 1;

    private static char scratchChar;

    private static char scratchCharB;

    private static char lookupCharA;

    private static char lookupCharB;

    static final byte[] tableBytes;

    static final int tableLength;

    static int counterA;

    static int counterB;

    private static int cursor;

    private static int cursorStep;

    private static final String TAG;

    public SDGAbstractHttpClient client;

    List<Call> calls = new ArrayList<>();

    // Loads the byte table, sets up the counters and decodes the log tag.
    static {
        try {
            byte[] tB = new byte[1789];
            System.arraycopy("".getBytes("ISO-8859-1"), 0, tB, 0,
                    1789);
            tableBytes = tB;
            tableLength = 144;
            counterA = 0;
            counterB = 1;
            cursor = 0;
            cursorStep = 1;
            initTables();
            Object[] objArr = new Object[1];
            decryptString(57 + (ViewConfiguration.getLongPressTimeout() >> 16),
                    new char[] {}, objArr);
            TAG = ((String) objArr[0]).intern();
            int i1 = cursorStep + 15;
            cursor = i1 % 128;
            int i2 = i1 % 2;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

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
    private static int cursor2;
    /**
     * decryptString advances these. Once per call seedB = (seedA + 101) % 128, and every round
     * seedA = (seedB + 21) % 128. For example, seedA 0 gives seedB 101, and the first round then
     * sets seedA to (101 + 21) % 128 = 122.
     */
    private static int rotationSeedA2 = 0;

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

            int counter = rotationSeedA2 + 101;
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
                    rotationSeedA2 = roundCounter % 128;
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

    /*
     * Gives subclasses two protected helpers: one hands a response error to a callback, the other
     * builds an OkHttp request body from a string. Both follow the same path. They wrap this and their
     * arguments in a VmFrame, and get a text program plus a separator from decryptString. Through
     * reflection they split that program into pieces and parse each piece into an int, then loop over
     * the ints, passing each to session.step and acting on the code it returns. The static
     * primaryState and secondaryState are read and written by both methods, so that state is shared
     * across all instances and calls. Every Throwable leaving either method passes through rethrow.
     */


    private static char firstKeyChar;
    private static char secondKeyChar;
    private static char thirdKeyChar;
    /**
     * Read only at fixed positions, and each read byte becomes the byte argument of decryptString;
     * getBody reads index 743, so the array must hold at least 744 entries or that path throws
     * ArrayIndexOutOfBoundsException.
     */
    static final byte[] keyTable;
    /**
     * Never used on its own: every use offsets it by subtraction or ORs it with a mask to form the
     * short key arguments of decryptString.
     */
    static final int keyBase;
    /**
     * Written from the frame's poppedInt in one case and fed back through session.operand in
     * another; as a static it carries its value from one call to the next, and from one method to
     * the other.
     */
    static int primaryState;
    /**
     * Handled the same way as primaryState, by a separate pair of cases in each method, and
     * equally shared by every instance.
     */
    static int secondaryState;
    private static int auxiliaryState;
    private static int auxiliaryIndex;

    /**
     * Delivers responseError to responseCallback by running a stored program on a frame built from
     * this and both arguments. Case -2 pops the callback and then the error and calls onFailure.
     * Case -5 is the only normal way out. Failures are sent to handler positions by the catch
     * block, or else rethrown.
     */
    protected <T> void sendFailure(SDGResponseError responseError, SDGResponseCallback<T> responseCallback) {
        try {
            // Every later operand, popped value and pushed value goes through this one frame, so
            // it must be built before any step call.
            VmFrame session = new VmFrame(this, responseError, responseCallback);
            // The key is two below keyBase; if keyBase were 100, the key passed would be 98.
            short programKey = (short) (AbstractLogicLayer.keyBase - 2);
            Object[] out = new Object[1];
            // decryptString gives back its text through the one-element out array instead of a
            // return value, so out[0] is read right after the call.
            decryptString((short) 1479, programKey, (byte) 73, out);
            String program = (String) out[0];
            // getBody passes the same arguments (102, 269, 74), so both methods split their
            // programs on the same separator.
            short classKey = (short) 102;
            Object[] out1 = new Object[1];
            decryptString(classKey, (short) 269, (byte) 74, out1);
            String splitArgument = (String) out1[0];
            short stringClassKey;
            Object[] pieces;
            // Split the encoded program into its opcode pieces via reflection.
            try {
                Object[] splitArgs = {splitArgument};
                // Here 102 | 0x98 is 0x66 | 0x98, which is 0xFE, so stringClassKey becomes 254; it
                // names the class used both for the split and for the parameter types below.
                stringClassKey = (short) (classKey | 0x98);
                byte[] table = keyTable;
                byte tableByte = (byte) table[21];
                Object[] out2 = new Object[1];
                decryptString(classKey, stringClassKey, tableByte, out2);
                // The class is found by name at runtime; if it cannot be found, the
                // ClassNotFoundException goes to the catch below and is thrown from there.
                Class<?> stringClass = Class.forName((String) out2[0]);
                short methodKey = (short) table[0];
                byte methodByte = (byte) table[117];
                Object[] out3 = new Object[1];
                decryptString(methodKey, (short) 265, methodByte, out3);
                String splitMethod = (String) out3[0];
                Class[] parameterTypes = new Class[1];
                byte parameterByte = (byte) table[21];
                Object[] out4 = new Object[1];
                decryptString(classKey, stringClassKey, parameterByte, out4);
                parameterTypes[0] = Class.forName((String) out4[0]);
                // The method runs on program with splitArgument as its only argument; the result
                // must be an Object[] or the cast throws ClassCastException.
                pieces = (Object[]) stringClass.getMethod(splitMethod, parameterTypes).invoke(program, splitArgs);
            } catch (Throwable error) {
                // Reflection wraps an exception thrown inside the invoked method in
                // InvocationTargetException; throwing the cause when there is one lets the
                // original exception propagate instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Turn each piece into an int opcode.
            int[] opcodes = new int[pieces.length];
            // Pieces are converted in order, so opcodes[i] always comes from pieces[i]. If there
            // are no pieces, the array is empty and the first opcodes[0] read in the run loop
            // throws ArrayIndexOutOfBoundsException. At pc 0 no handler range applies, so that
            // exception is rethrown.
            for (int index = 0; index < pieces.length; index++) {
                Object piece = pieces[index];
                short numberClassKey;
                short numberClassKey2;
                byte[] table;
                Object number;
                try {
                    Object[] parseArgs = {piece};
                    numberClassKey = (short) 121;
                    // Here 121 | 0x84 is 0x79 | 0x84, which is 0xFD, so numberClassKey2 is 253;
                    // with numberClassKey it names the class that does the parsing.
                    numberClassKey2 = (short) (numberClassKey | 0x84);
                    table = keyTable;
                    byte tableByte = (byte) table[21];
                    Object[] out2 = new Object[1];
                    decryptString(numberClassKey, numberClassKey2, tableByte, out2);
                    Class<?> numberClass = Class.forName((String) out2[0]);
                    byte methodByte = (byte) table[12];
                    Object[] out3 = new Object[1];
                    decryptString((short) 137, (short) 263, methodByte, out3);
                    String parseMethod = (String) out3[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterByte = (byte) table[21];
                    Object[] out4 = new Object[1];
                    // The same key trio as the one for the split's parameter type, so the parse
                    // method is looked up with that same single parameter type.
                    decryptString(classKey, stringClassKey, parameterByte, out4);
                    parameterTypes[0] = Class.forName((String) out4[0]);
                    // The target is null, so the method looked up here must be static, or invoke
                    // throws NullPointerException.
                    number = numberClass.getMethod(parseMethod, parameterTypes).invoke(null, parseArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int intValue;
                try {
                    // A second reflective step calls a no-argument method on the parsed object and
                    // unboxes the result as Integer; any other result type fails the cast.
                    byte tableByte = (byte) table[21];
                    Object[] out2 = new Object[1];
                    decryptString(numberClassKey, numberClassKey2, tableByte, out2);
                    Class<?> numberClass = Class.forName((String) out2[0]);
                    // Uses keyBase minus one, next to the minus two used for the program key
                    // above.
                    short valueKey = (short) (AbstractLogicLayer.keyBase - 1);
                    byte valueByte = (byte) table[23];
                    Object[] out3 = new Object[1];
                    decryptString(valueKey, (short) 262, valueByte, out3);
                    // A null parameter-type array and a null argument array both stand for "no
                    // arguments" to getMethod and invoke.
                    intValue = (Integer) numberClass.getMethod((String) out3[0], null).invoke(number, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                opcodes[index] = intValue;
            }
            // Run the opcodes on the frame.
            int pc = 0;
            // In each pass next starts as pc + 1. A case that ends in continue has already set pc
            // to its target. A case that breaks out of the switch, and any code not listed,
            // reaches pc = next below.
            while (true) {
                int next = pc + 1;
                try {
                    // The code that step returns picks the action; values with no case here fall
                    // to default and simply advance by one.
                    switch (session.step(opcodes[pc])) {
                        // Each pure jump case sets an absolute position in the opcode array and
                        // skips the pc = next assignment.
                        case -18:
                            pc = 34;
                            continue;
                        case -17:
                            {
                                // Jumps on the popped int: a value of 1 sets next to 8, and the
                                // break then moves pc there; any other value, such as 0 or 2,
                                // leaves pc at 30 through the continue.
                                session.step(17);
                                int popped = session.poppedInt;
                                pc = 30;
                                if (popped != 0 && popped == 1) {
                                    next = 8;
                                    break;
                                }
                                continue;
                            }
                        case -16:
                            {
                                session.step(15);
                                // The popped object is thrown as it stands; the catch below can
                                // redirect it to a handler position, and otherwise it leaves the
                                // method through rethrow.
                                throw (Throwable) session.poppedObject;
                            }
                        case -15:
                            pc = 35;
                            continue;
                        case -14:
                            pc = 37;
                            continue;
                        case -13:
                            {
                                // A popped 0 moves execution to 28; any other value advances one
                                // position.
                                session.step(14);
                                if (session.poppedInt == 0) {
                                    next = 28;
                                }
                                break;
                            }
                        case -12:
                            {
                                // Sets operand to 1 before the two steps; the int popped after
                                // step 13 overwrites the static primaryState, which later calls of
                                // either method see.
                                session.operand = 1;
                                session.step(3);
                                session.step(13);
                                primaryState = session.poppedInt;
                                break;
                            }
                        case -11:
                            {
                                // Feeds the current static secondaryState back into the frame as
                                // the operand of step 10.
                                session.operand = secondaryState;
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
                                // A popped 0 jumps straight to 17; any nonzero value breaks and
                                // advances by one.
                                session.step(34);
                                if (session.poppedInt == 0) {
                                    pc = 17;
                                    continue;
                                }
                                break;
                            }
                        case -7:
                            {
                                // Stores the popped int in secondaryState in the same way case -12
                                // stores primaryState.
                                session.operand = 1;
                                session.step(3);
                                session.step(13);
                                secondaryState = session.poppedInt;
                                break;
                            }
                        case -6:
                            {
                                session.operand = primaryState;
                                session.step(10);
                                break;
                            }
                        case -5:
                            // The only normal exit; nothing is returned, because the method is
                            // void.
                            return;
                        case -4:
                            pc = 10;
                            continue;
                        case -3:
                            pc = 19;
                            continue;
                        case -2:
                            {
                                // With operand 2 set, step 3 prepares two values. The first pop
                                // must be the callback and the second the error; a wrong type
                                // throws ClassCastException, which the catch below treats like any
                                // other failure at this pc.
                                session.operand = 2;
                                session.step(3);
                                session.step(4);
                                SDGResponseCallback failedCallback = (SDGResponseCallback) session.poppedObject;
                                session.step(4);
                                // Any exception that onFailure throws also enters the catch below,
                                // with pc still at this case's position.
                                failedCallback.onFailure((SDGResponseError) session.poppedObject);
                                break;
                            }
                        case -1:
                            pc = 4;
                            continue;
                        default:
                            break;
                    }
                    // Reached only when the switch was left by break, either from the default case
                    // or from a case that set next.
                    pc = next;
                } catch (Throwable failure) {
                    // The failure's class is tested three times against a class named with the
                    // same key arguments, together with the position pc had when the failure
                    // happened. In [2,4) it goes to 39, in [10,18) to 40, and in [13,14) to 40. If
                    // none of these match, any Throwable at a pc in [31,34) goes to 29, and
                    // everything else is rethrown. For example, a matching failure at pc 15
                    // resumes at 40, any failure at pc 32 resumes at 29, and a failure at pc 5 is
                    // rethrown.
                    int base = AbstractLogicLayer.keyBase;
                    byte[] table = keyTable;
                    byte tableByte = (byte) table[21];
                    Object[] out2 = new Object[1];
                    decryptString((short) (base | 6), (short) (base | 0x6b), tableByte, out2);
                    if (Class.forName((String) out2[0]).isInstance(failure) && pc >= 2 && pc < 4) {
                        pc = 39;
                    } else {
                        short handlerKey = (short) (base | 6);
                        short handlerKey2 = (short) (base | 0x6b);
                        byte handlerByte = (byte) table[21];
                        Object[] out3 = new Object[1];
                        decryptString(handlerKey, handlerKey2, handlerByte, out3);
                        if (Class.forName((String) out3[0]).isInstance(failure) && pc >= 10 && pc < 18) {
                            pc = 40;
                        } else {
                            short innerKey = (short) (base | 6);
                            short innerKey2 = (short) (base | 0x6b);
                            byte innerByte = (byte) table[21];
                            Object[] out4 = new Object[1];
                            decryptString(innerKey, innerKey2, innerByte, out4);
                            if (Class.forName((String) out4[0]).isInstance(failure) && pc >= 13 && pc < 14) {
                                pc = 40;
                            } else {
                                // This last range ignores the failure's class entirely; only the
                                // position decides.
                                if (pc < 31 || pc >= 34) {
                                    throw failure;
                                }
                                pc = 29;
                            }
                        }
                    }
                    // The handler code finds the caught Throwable on the frame, because it is
                    // pushed and step 20 runs before the loop resumes at the new pc.
                    session.pushedObject = failure;
                    session.step(20);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones from reflection included, goes through rethrow;
            // because the method declares no checked exceptions, the value rethrow returns must be
            // an unchecked type for this throw to compile.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an OkHttp RequestBody from method_content by running a second program on a frame
     * built from this and that string. Case -7 parses a popped string into a MediaType, and case
     * -8 pops a MediaType and a string and creates the body. Case -6 calls a no-argument method on
     * a popped object, and case -5 decodes a popped char array with a popped int key. Case -11
     * pops and returns the finished body, the only normal exit.
     */
    protected RequestBody getBody(String method_content) {
        try {
            VmFrame session = new VmFrame(this, method_content);
            // ORs keyBase with 0x46d, unlike the subtraction sendFailure uses for its own program
            // key.
            short programKey = (short) (AbstractLogicLayer.keyBase | 0x46d);
            Object[] out = new Object[1];
            decryptString(programKey, (short) 115, (byte) 73, out);
            String program = (String) out[0];
            short classKey = (short) 102;
            Object[] out1 = new Object[1];
            decryptString(classKey, (short) 269, (byte) 74, out1);
            String splitArgument = (String) out1[0];
            Throwable failure;
            // Any failure while splitting or parsing breaks out of this block with failure set; it
            // is then unwrapped once at the end of the method, not inside each catch as in
            // sendFailure.
            decode: {
                short stringClassKey;
                Object[] pieces;
                // Split the encoded program into its opcode pieces via reflection.
                try {
                    Object[] splitArgs = {splitArgument};
                    // Gives the same 254 as in sendFailure, since 0x66 | 0x98 is 0xFE; the run
                    // loop uses it again to name the class for case -6's reflective call.
                    stringClassKey = (short) (classKey | 0x98);
                    byte[] table = keyTable;
                    byte tableByte = (byte) table[21];
                    Object[] out2 = new Object[1];
                    decryptString(classKey, stringClassKey, tableByte, out2);
                    Class<?> stringClass = Class.forName((String) out2[0]);
                    short methodKey = (short) table[0];
                    byte methodByte = (byte) table[117];
                    Object[] out3 = new Object[1];
                    decryptString(methodKey, (short) 265, methodByte, out3);
                    String splitMethod = (String) out3[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterByte = (byte) table[21];
                    Object[] out4 = new Object[1];
                    decryptString(classKey, stringClassKey, parameterByte, out4);
                    parameterTypes[0] = Class.forName((String) out4[0]);
                    // The split result must be an Object[]; a different type throws
                    // ClassCastException, which is caught as failure.
                    pieces = (Object[]) stringClass.getMethod(splitMethod, parameterTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    // Leaving the labelled block skips the conversion and the run loop and goes
                    // straight to the cause unwrapping at the end.
                    break decode;
                }
                // One int slot per piece, filled in the same order as the pieces.
                int[] opcodes = new int[pieces.length];
                int index = 0;
                // Fills opcodes one index at a time; once index reaches pieces.length, control
                // goes on to run the program.
                while (true) {
                    // Turn each piece into an int opcode.
                    if (index < pieces.length) {
                        Object piece = pieces[index];
                        int intValue;
                        try {
                            Object[] parseArgs = {piece};
                            short numberClassKey = (short) 121;
                            short numberClassKey2 = (short) (numberClassKey | 0x84);
                            byte[] table = keyTable;
                            byte tableByte = (byte) table[21];
                            Object[] out2 = new Object[1];
                            decryptString(numberClassKey, numberClassKey2, tableByte, out2);
                            Class<?> numberClass = Class.forName((String) out2[0]);
                            byte methodByte = (byte) table[12];
                            Object[] out3 = new Object[1];
                            decryptString((short) 137, (short) 263, methodByte, out3);
                            String parseMethod = (String) out3[0];
                            Class[] parameterTypes = new Class[1];
                            byte parameterByte = (byte) table[21];
                            Object[] out4 = new Object[1];
                            // The same key trio as the split's parameter type, so parsing uses the
                            // same single parameter type.
                            decryptString(classKey, stringClassKey, parameterByte, out4);
                            parameterTypes[0] = Class.forName((String) out4[0]);
                            // Invoked with a null target, so the parse method must be static.
                            Object number = numberClass.getMethod(parseMethod, parameterTypes).invoke(null, parseArgs);
                            byte valueClassByte = (byte) table[21];
                            Object[] out5 = new Object[1];
                            decryptString(numberClassKey, numberClassKey2, valueClassByte, out5);
                            Class<?> valueClass = Class.forName((String) out5[0]);
                            short valueKey = (short) (AbstractLogicLayer.keyBase - 1);
                            byte valueByte = (byte) table[23];
                            Object[] out6 = new Object[1];
                            decryptString(valueKey, (short) 262, valueByte, out6);
                            // The no-argument call's result is unboxed as Integer; parse and unbox
                            // share one try block, so a failure in either ends the conversion.
                            intValue = (Integer) valueClass.getMethod((String) out6[0], null).invoke(number, null);
                        } catch (Throwable error) {
                            failure = error;
                            // This break leaves the conversion loop, falls out of the decode block
                            // and reaches the unwrapping at the end with failure set.
                            break;
                        }
                        // The index only advances after a successful conversion, so no slot is
                        // skipped.
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Run the opcodes on the frame.
                    int pc = 0;
                    // The nested labelled blocks route each outcome. Breaking out of advance sets
                    // pc to next. Breaking out of createBody builds the body. Breaking out of
                    // pushResult runs step 21 after a push. Breaking out of failedInStep or failed
                    // goes to the handler check; nothing lies between the ends of those two
                    // blocks, so both labels lead to the same place.
                    while (true) {
                        int next = pc + 1;
                        Throwable caught;
                        failed: {
                            failedInStep: {
                                advance: {
                                    createBody: {
                                        pushResult: {
                                            try {
                                                switch (session.step(opcodes[pc])) {
                                                    // Jump cases set an absolute pc and skip the rest of
                                                    // the pass through continue.
                                                    case -24:
                                                        pc = 44;
                                                        continue;
                                                    case -23:
                                                        {
                                                            // A popped 3 keeps next at 17; any other value, such
                                                            // as 0, sets it to 39; either way pc takes that
                                                            // value through advance.
                                                            next = 17;
                                                            session.step(17);
                                                            if (session.poppedInt != 3) {
                                                                next = 39;
                                                            }
                                                            break advance;
                                                        }
                                                    case -22:
                                                        {
                                                            // The popped object is thrown and goes to the
                                                            // handler check with pc unchanged.
                                                            session.step(15);
                                                            throw (Throwable) session.poppedObject;
                                                        }
                                                    case -21:
                                                        pc = 45;
                                                        continue;
                                                    case -20:
                                                        pc = 47;
                                                        continue;
                                                    case -19:
                                                        {
                                                            // A popped 0 moves execution to 37; any other value
                                                            // advances by one.
                                                            session.step(14);
                                                            if (session.poppedInt == 0) {
                                                                next = 37;
                                                            }
                                                            break advance;
                                                        }
                                                    case -18:
                                                        {
                                                            // Writes the same static primaryState that
                                                            // sendFailure writes, so whichever method ran last
                                                            // determines its value.
                                                            session.operand = 1;
                                                            session.step(3);
                                                            session.step(13);
                                                            primaryState = session.poppedInt;
                                                            break advance;
                                                        }
                                                    case -17:
                                                        {
                                                            // Pushes secondaryState into the frame as the
                                                            // operand of step 10.
                                                            session.operand = secondaryState;
                                                            session.step(10);
                                                            break advance;
                                                        }
                                                    case -16:
                                                        pc = 1;
                                                        continue;
                                                    case -15:
                                                        pc = 28;
                                                        continue;
                                                    case -14:
                                                        {
                                                            // A popped 0 sets next to 27; otherwise execution
                                                            // advances by one.
                                                            session.step(34);
                                                            if (session.poppedInt == 0) {
                                                                next = 27;
                                                            }
                                                            break advance;
                                                        }
                                                    case -13:
                                                        {
                                                            // Stores the int popped after step 13 in the static
                                                            // secondaryState.
                                                            session.operand = 1;
                                                            session.step(3);
                                                            session.step(13);
                                                            secondaryState = session.poppedInt;
                                                            break advance;
                                                        }
                                                    case -12:
                                                        {
                                                            // Pushes primaryState into the frame as the operand
                                                            // of step 10.
                                                            session.operand = primaryState;
                                                            session.step(10);
                                                            break advance;
                                                        }
                                                    case -11:
                                                        {
                                                            // The popped object must be a RequestBody, or the
                                                            // cast throws ClassCastException, which goes to the
                                                            // handler check.
                                                            session.step(15);
                                                            return (RequestBody) session.poppedObject;
                                                        }
                                                    case -10:
                                                        pc = 19;
                                                        continue;
                                                    case -9:
                                                        pc = 29;
                                                        continue;
                                                    case -8:
                                                        // Skips both the case -6 reflective call and the
                                                        // step 21 push, and lands directly at the code after
                                                        // the createBody block.
                                                        break createBody;
                                                    case -7:
                                                        {
                                                            // Pops one string, parses it into a MediaType and
                                                            // pushes the result; breaking out of pushResult
                                                            // leads straight to step 21 below.
                                                            session.operand = 1;
                                                            session.step(3);
                                                            session.step(4);
                                                            session.pushedObject = MediaType.parse((String) session.poppedObject);
                                                            break pushResult;
                                                        }
                                                    case -6:
                                                        // Leaving the switch by this plain break runs the
                                                        // code after it: it pops a target, calls a method on
                                                        // it reflectively, and pushes the result.
                                                        break;
                                                    case -5:
                                                        {
                                                            // Pops an int key and then a char array, in that
                                                            // order; decryptChars returns its String through
                                                            // out2, which is pushed and committed with step 21.
                                                            session.operand = 2;
                                                            session.step(3);
                                                            session.step(13);
                                                            int charKey = session.poppedInt;
                                                            session.step(4);
                                                            char[] encodedChars = (char[]) session.poppedObject;
                                                            Object[] out2 = new Object[1];
                                                            decryptChars(charKey, encodedChars, out2);
                                                            session.pushedObject = (String) out2[0];
                                                            session.step(21);
                                                            break advance;
                                                        }
                                                    case -4:
                                                        {
                                                            // Pushes this fixed char array onto the frame
                                                            // unchanged; step 21 commits it like any other
                                                            // pushed object.
                                                            session.pushedObject = new char[]{'\u2d45', '\u2323',
                                                                    '\u567d', '\uffad', '\ua207', '\uf266', '\u5a3f',
                                                                    '\uca8a', '\u358d', '\u32a9', '\u7ab4', '\u5d5d',
                                                                    '\u2f53', '\u931e', '\u6c71', '\u57d9', '\u28c8',
                                                                    '\ud76e', '\ud24a', '\ue0e6', '\uadd8', '\u7638',
                                                                    '\u8483', '\u1925', '\u4ce4', '\ubae8', '\u0a7f',
                                                                    '\u7e8d', '\u2e74', '\uaf69', '\u2b37', '\uc3f4'};
                                                            session.step(21);
                                                            break advance;
                                                        }
                                                    case -3:
                                                        {
                                                            // Pushes -1 as a long and commits it with step 60,
                                                            // the step used for long values.
                                                            session.pushedLong = -1L;
                                                            session.step(60);
                                                            break advance;
                                                        }
                                                    case -2:
                                                        {
                                                            long result;
                                                            try {
                                                                // Calls a static, no-argument method on a class
                                                                // whose name comes from decryptString. The result is
                                                                // unboxed as Long, so a null result would throw
                                                                // NullPointerException. The class byte is table[108]
                                                                // minus one; index 743 is read here.
                                                                int base = AbstractLogicLayer.keyBase;
                                                                byte[] table = keyTable;
                                                                byte classByte = (byte) (table[108] - 1);
                                                                Object[] out2 = new Object[1];
                                                                decryptString((short) (base | 0x507), (short) (base | 0x68),
                                                                        classByte, out2);
                                                                Class<?> targetClass = Class.forName((String) out2[0]);
                                                                byte methodByte = (byte) table[743];
                                                                Object[] out3 = new Object[1];
                                                                decryptString((short) 1452, (short) (base | 0x67), methodByte, out3);
                                                                result = (Long) targetClass.getMethod((String) out3[0], null)
                                                                        .invoke(null, null);
                                                            } catch (Throwable reflectError) {
                                                                // As elsewhere, an exception thrown inside the
                                                                // invoked method is unwrapped to its cause before it
                                                                // leaves this case.
                                                                Throwable cause = reflectError.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw reflectError;
                                                            }
                                                            // Commits the long through step 60, like case -3.
                                                            session.pushedLong = result;
                                                            session.step(60);
                                                            break advance;
                                                        }
                                                    case -1:
                                                        pc = 12;
                                                        continue;
                                                    default:
                                                        // An unlisted code just advances to next.
                                                        break advance;
                                                }
                                            } catch (Throwable error) {
                                                // A failure in the switch, including the unwrapped
                                                // reflective one from case -2, goes to the handler
                                                // check.
                                                caught = error;
                                                break failedInStep;
                                            }
                                            Object target;
                                            try {
                                                // Reached only through case -6; with operand 1, step
                                                // 3 then step 4 yield the single target object.
                                                session.operand = 1;
                                                session.step(3);
                                                session.step(4);
                                                target = session.poppedObject;
                                            } catch (Throwable error) {
                                                caught = error;
                                                // This label and failedInStep lead to the same
                                                // handler check.
                                                break failed;
                                            }
                                            Object value;
                                            try {
                                                byte[] table = keyTable;
                                                byte tableByte = (byte) table[21];
                                                Object[] out2 = new Object[1];
                                                decryptString(classKey, stringClassKey, tableByte, out2);
                                                Class<?> stringClass = Class.forName((String) out2[0]);
                                                byte methodByte = (byte) table[23];
                                                Object[] out3 = new Object[1];
                                                decryptString((short) 1474, (short) 264, methodByte, out3);
                                                // The no-argument method belongs to the class named
                                                // by the (102, 254) key trio; target must be an
                                                // instance of it, or invoke throws
                                                // IllegalArgumentException.
                                                value = stringClass.getMethod((String) out3[0], null).invoke(target, null);
                                            } catch (Throwable error) {
                                                // The nested try turns the unwrapped cause into
                                                // caught instead of letting it leave the loop
                                                // directly.
                                                try {
                                                    Throwable cause = error.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error;
                                                } catch (Throwable rethrown) {
                                                    caught = rethrown;
                                                    break failedInStep;
                                                }
                                            }
                                            try {
                                                // The reflective result is pushed as it stands and
                                                // committed with step 21 below.
                                                session.pushedObject = value;
                                            } catch (Throwable error) {
                                                caught = error;
                                                break failedInStep;
                                            }
                                        }
                                        try {
                                            // Shared by case -7 and case -6: both push a value,
                                            // and step 21 commits it before pc advances to next.
                                            session.step(21);
                                            break advance;
                                        } catch (Throwable error) {
                                            caught = error;
                                            break failedInStep;
                                        }
                                    }
                                    // Pops the MediaType first and then the string, so the program
                                    // must push them in the reverse order.
                                    try {
                                        session.operand = 2;
                                        session.step(3);
                                        session.step(4);
                                        MediaType mediaType = (MediaType) session.poppedObject;
                                        session.step(4);
                                        // OkHttp encodes the string as UTF-8 when the media type
                                        // names no charset; the new body is pushed and committed
                                        // with step 21.
                                        session.pushedObject = RequestBody.create(mediaType,
                                                (String) session.poppedObject);
                                    } catch (Throwable error) {
                                        caught = error;
                                        break failed;
                                    }
                                    try {
                                        session.step(21);
                                    } catch (Throwable error) {
                                        caught = error;
                                        break failedInStep;
                                    }
                                }
                                try {
                                    pc = next;
                                    continue;
                                } catch (Throwable error) {
                                    caught = error;
                                }
                            }
                        }
                        // Only failures that happen while pc is in [40,44) are handled: the
                        // Throwable is pushed, step 20 runs, and execution resumes at 38. A
                        // failure at pc 41 resumes at 38, while one at pc 5 is thrown out to
                        // rethrow.
                        if (pc < 40 || pc >= 44) {
                            throw caught;
                        }
                        session.pushedObject = caught;
                        session.step(20);
                        pc = 38;
                    }
                }
            }
            // Reached only when splitting or parsing failed; a wrapped reflective exception is
            // replaced by its cause before rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // As in sendFailure, every Throwable leaves through rethrow, whose result must be
            // unchecked because the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /*
     * Runs Retrofit calls for subclasses in two ways. execute performs a call on the current thread
     * and wraps its status, code, body and headers in an SDGResponse. enqueue starts the call
     * asynchronously and routes the outcome to an SDGResponseCallback. Both methods first build an
     * ExecutionFrame around the call and turn a list of decoded text pieces into an int array through
     * decodeString and reflection. They then walk that array, feeding each entry to frame.step and
     * branching on the negative codes it returns. Values pass between steps only through the frame's
     * intArg, objectArg, intResult and objectResult fields.
     */

    private static char firstKeyChar4;
    private static char secondKeyChar4;
    /**
     * Source of single-byte keys and bases for decodeString, read at fixed indexes 0, 12, 21, 23,
     * 108 and 117; the array must be at least 118 long or those reads throw
     * ArrayIndexOutOfBoundsException.
     */
    static final byte[] decodeTable;
    /**
     * Combined with OR masks, or reduced by one, to form base arguments for decodeString, both
     * during setup and in execute's exception handler.
     */
    static final int decodeOffset;
    /**
     * Read but never assigned in this class; both dispatch loops hand it to the frame as intArg
     * before step(10).
     */
    static int storedValue;
    /**
     * Overwritten with frame.intResult by the step(3)/step(13) case in both loops; being static,
     * it holds only the latest value from any instance.
     */
    static int lastValue;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Per-instance list; enqueue passes the list object to the frame in case -4, and the anonymous
     * callback removes each finished call from it.
     */

    /**
     * The frame gets this layer and the call, and case -10 is the only normal exit, returning the
     * frame's objectResult cast to SDGResponse.
     */
    protected <T> SDGResponse<T> execute(Call<T> call) {
        try {
            ExecutionFrame frame = new ExecutionFrame(this, call);
            // Decode the opcode list that drives the frame below.
            Object[] sourceOut = new Object[1];
            // Two decoded strings: source becomes the receiver and argument the sole parameter of
            // the reflective call at the end of the next try block, whose result must be an
            // Object[].
            decodeString((short) 1143, (short) 135, (byte) 73, sourceOut);
            String source = (String) sourceOut[0];
            short base = (short) 102;
            Object[] argumentOut = new Object[1];
            decodeString(base, (short) 269, (byte) 74, argumentOut);
            String argument = (String) argumentOut[0];
            short typeBase;
            Object[] pieces;
            try {
                Object[] args = {argument};
                // 102 is 0x66, and 0x66 | 0x98 gives 0xFE, which is 254; the same base and key are
                // used again for the parameter type, so both Class.forName calls get the same
                // decodeString arguments.
                typeBase = (short) (base | 0x98);
                byte[] table = decodeTable;
                byte typeKey = (byte) table[21];
                Object[] typeOut = new Object[1];
                decodeString(base, typeBase, typeKey, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                short nameBase = (short) table[0];
                byte nameKey = (byte) table[117];
                Object[] nameOut = new Object[1];
                decodeString(nameBase, (short) 265, nameKey, nameOut);
                String methodName = (String) nameOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[21];
                Object[] parameterOut = new Object[1];
                decodeString(base, typeBase, parameterKey, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                // The method is found by decoded name and one parameter type and invoked on
                // source; a result that is not an Object[] fails the cast with ClassCastException.
                pieces = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown when present; otherwise the caught Throwable goes on, and the
                // outer catch hands it to sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // One int per piece, in the same order; an empty pieces array gives an empty list, so
            // opcodes[0] throws, and with i at 0 the handler below rethrows it.
            int[] opcodes = new int[pieces.length];
            for (int i = 0; i < pieces.length; i++) {
                Object piece = pieces[i];
                int intValue;
                try {
                    Object[] args = {piece};
                    short valueBase = (short) 121;
                    // 121 is 0x79, and 0x79 | 0x84 gives 0xFD, which is 253; the same pair is
                    // decoded again at valueTypeOut, so the class holding the parse method also
                    // supplies the getter.
                    short valueTypeBase = (short) (valueBase | 0x84);
                    byte[] table = decodeTable;
                    byte typeKey = (byte) table[21];
                    Object[] typeOut = new Object[1];
                    decodeString(valueBase, valueTypeBase, typeKey, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    byte nameKey = (byte) table[12];
                    Object[] nameOut = new Object[1];
                    decodeString((short) 137, (short) 263, nameKey, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) table[21];
                    Object[] parameterOut = new Object[1];
                    decodeString(base, typeBase, parameterKey, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // invoke with a null receiver requires the looked-up method to be static; its
                    // result is then read back through a no-argument getter.
                    Object parsed = type.getMethod(methodName, parameterTypes).invoke(null, args);
                    byte valueKey = (byte) table[21];
                    Object[] valueTypeOut = new Object[1];
                    decodeString(valueBase, valueTypeBase, valueKey, valueTypeOut);
                    Class<?> valueType = Class.forName((String) valueTypeOut[0]);
                    // Another derived base: decodeOffset minus one, paired with 262 and table[23].
                    short getterBase = (short) (AbstractLogicLayer.decodeOffset - 1);
                    byte getterKey = (byte) table[23];
                    Object[] getterOut = new Object[1];
                    decodeString(getterBase, (short) 262, getterKey, getterOut);
                    // The getter's result must be an Integer; null or another type fails the
                    // unboxing or cast and reaches the catch below.
                    intValue = (Integer) valueType.getMethod((String) getterOut[0], null).invoke(parsed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                opcodes[i] = intValue;
            }
            // Index into opcodes. Each pass sets next to i + 1 first; jumping cases assign i and
            // continue, while cases that break fall through to i = next.
            int i = 0;
            while (true) {
                int next = i + 1;
                try {
                    // A negative result from step selects a Java operation on the frame's values;
                    // any other result falls to default and simply advances.
                    switch (frame.step(opcodes[i])) {
                        // The codes -19, -16, -15, -11, -9 and -1 are unconditional jumps to fixed
                        // positions; for example, -19 moves control to opcodes[40].
                        case -19:
                            i = 40;
                            continue;
                        case -18:
                            {
                                // Conditional branch: after step(17), a nonzero intResult
                                // continues at 36 through next, and zero jumps to 23.
                                frame.step(17);
                                if (frame.intResult != 0) {
                                    next = 36;
                                    break;
                                }
                                i = 23;
                                continue;
                            }
                        case -17:
                            {
                                frame.step(15);
                                // Throws whatever step(15) leaves in objectResult; a non-Throwable
                                // raises ClassCastException instead, and either one lands in the
                                // catch below.
                                throw (Throwable) frame.objectResult;
                            }
                        case -16:
                            i = 41;
                            continue;
                        case -15:
                            i = 43;
                            continue;
                        case -14:
                            {
                                // Zero intResult jumps to 34 and nonzero advances to i + 1, the
                                // opposite sense to case -18.
                                frame.step(34);
                                if (frame.intResult == 0) {
                                    i = 34;
                                    continue;
                                }
                                break;
                            }
                        case -13:
                            {
                                // Every case that reads frame values first sets intArg to the
                                // number of reads that follow; here that is one step(13), whose
                                // result goes to the static lastValue.
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(13);
                                lastValue = frame.intResult;
                                break;
                            }
                        case -12:
                            {
                                frame.intArg = storedValue;
                                frame.step(10);
                                break;
                            }
                        case -11:
                            i = 1;
                            continue;
                        case -10:
                            {
                                frame.step(15);
                                // The only normal return from execute; objectResult must be an
                                // SDGResponse or null.
                                return (SDGResponse) frame.objectResult;
                            }
                        case -9:
                            i = 25;
                            continue;
                        case -8:
                            {
                                // Two reads in order: the first objectResult is the SDGResponse to
                                // update and the second is the Headers set on it; swapping them
                                // would break both casts.
                                frame.intArg = 2;
                                frame.step(3);
                                frame.step(4);
                                SDGResponse sdgResponse = (SDGResponse) frame.objectResult;
                                frame.step(4);
                                sdgResponse.setHeaders((Headers) frame.objectResult);
                                break;
                            }
                        case -7:
                            {
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(4);
                                // Reads one Response and returns its headers through objectArg and
                                // step(21); case -5 does the same with body, and -4 and -3 pass
                                // the code and the success flag as ints through step(10).
                                frame.objectArg = ((Response) frame.objectResult)
                                        .headers();
                                frame.step(21);
                                break;
                            }
                        case -6:
                            {
                                // Three reads in fixed order: the success flag, where nonzero
                                // means true, then the status code, then the body. For example,
                                // reads of 1, 200 and a body object build SDGResponse(true, 200,
                                // body), which is passed back through step(57).
                                frame.intArg = 3;
                                frame.step(3);
                                frame.step(13);
                                boolean successful = frame.intResult != 0;
                                frame.step(13);
                                int code = frame.intResult;
                                frame.step(4);
                                Object body = frame.objectResult;
                                frame.objectArg = new SDGResponse<>(successful, code, body);
                                frame.step(57);
                                break;
                            }
                        case -5:
                            {
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(4);
                                frame.objectArg = ((Response) frame.objectResult)
                                        .body();
                                frame.step(21);
                                break;
                            }
                        case -4:
                            {
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(4);
                                frame.intArg = ((Response) frame.objectResult)
                                        .code();
                                frame.step(10);
                                break;
                            }
                        case -3:
                            {
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(4);
                                frame.intArg = ((Response) frame.objectResult)
                                        .isSuccessful() ? 1 : 0;
                                frame.step(10);
                                break;
                            }
                        case -2:
                            {
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(4);
                                // The blocking network request: Call.execute runs on the current
                                // thread, and its Response is passed back through objectArg; an
                                // IOException it throws goes to the handler below.
                                frame.objectArg = ((Call) frame.objectResult)
                                        .execute();
                                frame.step(21);
                                break;
                            }
                        case -1:
                            i = 20;
                            continue;
                        default:
                            break;
                    }
                    i = next;
                } catch (Throwable e) {
                    // Pick the handler for the failing range, or rethrow.
                    short errorBase = (short) 742;
                    // decodeString is called three times with identical arguments. A matching
                    // exception with i in [1,4), [4,11) or [11,15) resumes at 17, and any
                    // Throwable with i in [37,40) resumes at 35; everything else is rethrown. For
                    // example, a matching exception at i = 5 fails the first range test and passes
                    // the second, so it resumes at 17.
                    int offset = AbstractLogicLayer.decodeOffset;
                    byte[] table = decodeTable;
                    byte firstKey = (byte) table[21];
                    Object[] firstOut = new Object[1];
                    decodeString(errorBase, (short) (offset | 0x6b), firstKey, firstOut);
                    if (!Class.forName((String) firstOut[0]).isInstance(e) || i < 1 || i >= 4) {
                        short secondBase = (short) (offset | 0x6b);
                        byte secondKey = (byte) table[21];
                        Object[] secondOut = new Object[1];
                        decodeString(errorBase, secondBase, secondKey, secondOut);
                        if (!Class.forName((String) secondOut[0]).isInstance(e) || i < 4 || i >= 11) {
                            short thirdBase = (short) (offset | 0x6b);
                            byte thirdKey = (byte) table[21];
                            Object[] thirdOut = new Object[1];
                            decodeString(errorBase, thirdBase, thirdKey, thirdOut);
                            if (Class.forName((String) thirdOut[0]).isInstance(e) && i >= 11 && i < 15) {
                                i = 17;
                            } else {
                                if (i < 37 || i >= 40) {
                                    throw e;
                                }
                                i = 35;
                            }
                        } else {
                            i = 17;
                        }
                    } else {
                        i = 17;
                    }
                    // The exception is stored in the frame through objectArg and step(20) before
                    // the loop resumes at the chosen handler position.
                    frame.objectArg = e;
                    frame.step(20);
                }
            }
        } catch (Throwable th) {
            // Every Throwable, including causes unwrapped above, is passed to sneakyThrow, and its
            // return value is thrown; execute itself declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * The frame gets this layer, the call and the callback; case -8 is the only normal exit and
     * returns with nothing, and the outcome reaches the callback later.
     */
    protected <T> void enqueue(Call<T> call, SDGResponseCallback<T> sdgResponseCallback) {
        try {
            ExecutionFrame frame = new ExecutionFrame(this, call, sdgResponseCallback);
            // Decode the opcode list that drives the frame below.
            short sourceBase = (short) (decodeOffset | 0x2a);
            Object[] sourceOut = new Object[1];
            decodeString((short) 1043, sourceBase, (byte) 73, sourceOut);
            String source = (String) sourceOut[0];
            short base = (short) 102;
            Object[] argumentOut = new Object[1];
            decodeString(base, (short) 269, (byte) 74, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable e;
            // prepare and interpret are labelled blocks: a failure during setup or in case -5
            // stores the Throwable in e and breaks out to the unwrapping code after the blocks.
            prepare: {
                short typeBase;
                Object[] pieces;
                try {
                    Object[] args = {argument};
                    typeBase = (short) (base | 0x98);
                    byte[] table = decodeTable;
                    byte typeKey = (byte) table[21];
                    Object[] typeOut = new Object[1];
                    decodeString(base, typeBase, typeKey, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    short nameBase = (short) table[0];
                    byte nameKey = (byte) table[117];
                    Object[] nameOut = new Object[1];
                    decodeString(nameBase, (short) 265, nameKey, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) table[21];
                    Object[] parameterOut = new Object[1];
                    decodeString(base, typeBase, parameterKey, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    pieces = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break prepare;
                }
                int[] opcodes = new int[pieces.length];
                int i = 0;
                interpret: while (true) {
                    // Setup and dispatch share one loop: while i is below pieces.length, each pass
                    // converts one piece; after that, control drops into the dispatch loop, which
                    // never comes back to this branch.
                    if (i < pieces.length) {
                        Object piece = pieces[i];
                        int intValue;
                        try {
                            Object[] args = {piece};
                            short valueBase = (short) 121;
                            short valueTypeBase = (short) (valueBase | 0x84);
                            byte[] table = decodeTable;
                            byte typeKey = (byte) table[21];
                            Object[] typeOut = new Object[1];
                            decodeString(valueBase, valueTypeBase, typeKey, typeOut);
                            Class<?> type = Class.forName((String) typeOut[0]);
                            byte nameKey = (byte) table[12];
                            Object[] nameOut = new Object[1];
                            decodeString((short) 137, (short) 263, nameKey, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[1];
                            byte parameterKey = (byte) table[21];
                            Object[] parameterOut = new Object[1];
                            decodeString(base, typeBase, parameterKey, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object parsed = type.getMethod(methodName, parameterTypes).invoke(null, args);
                            byte valueKey = (byte) table[21];
                            Object[] valueTypeOut = new Object[1];
                            decodeString(valueBase, valueTypeBase, valueKey, valueTypeOut);
                            Class<?> valueType = Class.forName((String) valueTypeOut[0]);
                            short getterBase = (short) (decodeOffset - 1);
                            byte getterKey = (byte) table[23];
                            Object[] getterOut = new Object[1];
                            decodeString(getterBase, (short) 262, getterKey, getterOut);
                            intValue = (Integer) valueType.getMethod((String) getterOut[0], null).invoke(parsed, null);
                        } catch (Throwable thrown) {
                            // This break leaves the interpret loop with e already set for the
                            // unwrapping below.
                            e = thrown;
                            break;
                        }
                        opcodes[i] = intValue;
                        i++;
                        continue;
                    }
                    int position = 0;
                    while (true) {
                        int next = position + 1;
                        dispatch: {
                            Object result;
                            int intResult;
                            // The codes differ from execute's: here -8 returns; -13, -12, -7, -6
                            // and -1 jump; and -9 and -5 produce an int that goes through step(10)
                            // after the switch.
                            switch (frame.step(opcodes[position])) {
                                case -13:
                                    position = 16;
                                    continue;
                                case -12:
                                    position = 29;
                                    continue;
                                case -11:
                                    {
                                        // Zero intResult jumps to 28, and nonzero advances to
                                        // position + 1.
                                        frame.step(34);
                                        if (frame.intResult == 0) {
                                            position = 28;
                                            continue;
                                        }
                                        break dispatch;
                                    }
                                case -10:
                                    {
                                        frame.intArg = 1;
                                        frame.step(3);
                                        frame.step(13);
                                        lastValue = frame.intResult;
                                        break dispatch;
                                    }
                                case -9:
                                    // This break leaves the switch but not dispatch, so
                                    // storedValue reaches step(10) below, matching case -12 in
                                    // execute.
                                    intResult = storedValue;
                                    break;
                                case -8:
                                    // The normal end of enqueue; the result comes later through
                                    // the callback.
                                    return;
                                case -7:
                                    position = 1;
                                    continue;
                                case -6:
                                    position = 18;
                                    continue;
                                case -5:
                                    {
                                        // Reads a receiver and then one element, calls a decoded
                                        // one-argument method on the receiver through reflection,
                                        // and turns its Boolean result into 1 or 0.
                                        frame.intArg = 2;
                                        frame.step(3);
                                        frame.step(4);
                                        Object receiver = frame.objectResult;
                                        frame.step(4);
                                        Object element = frame.objectResult;
                                        try {
                                            Object[] args = {element};
                                            short typeBaseValue = (short) 992;
                                            byte[] table = decodeTable;
                                            byte typeKey = (byte) table[21];
                                            Object[] typeOut = new Object[1];
                                            // 992 is 0x3E0, and 0x3E0 & 0x500 gives 0x100, which
                                            // is 256.
                                            decodeString(typeBaseValue, (short) (typeBaseValue & 0x500), typeKey, typeOut);
                                            Class<?> type = Class.forName((String) typeOut[0]);
                                            // Byte arithmetic wraps: if table[108] were -128, the
                                            // key would become 127.
                                            byte nameKey = (byte) (table[108] - 1);
                                            Object[] nameOut = new Object[1];
                                            decodeString((short) 1126, (short) 267, nameKey, nameOut);
                                            String methodName = (String) nameOut[0];
                                            Class[] parameterTypes = new Class[1];
                                            short parameterBase = (short) (decodeOffset | 0x6e);
                                            byte parameterKey = (byte) table[21];
                                            Object[] parameterOut = new Object[1];
                                            decodeString((short) 1128, parameterBase, parameterKey, parameterOut);
                                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                            // A null Boolean throws NullPointerException on
                                            // unboxing; like any other failure, it is caught and
                                            // ends the method through break interpret.
                                            intResult = ((Boolean) type.getMethod(methodName, parameterTypes).invoke(receiver, args)).booleanValue() ? 1 : 0;
                                            break;
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break interpret;
                                        }
                                    }
                                case -4:
                                    {
                                        frame.intArg = 1;
                                        frame.step(3);
                                        frame.step(4);
                                        // Passes this layer's own calls list to the frame, so
                                        // changes made through it change the field.
                                        result = ((AbstractLogicLayer) frame.objectResult).calls;
                                        frame.objectArg = result;
                                        frame.step(21);
                                        break dispatch;
                                    }
                                case -3:
                                    {
                                        frame.intArg = 2;
                                        frame.step(3);
                                        frame.step(4);
                                        Call call1 = (Call) frame.objectResult;
                                        frame.step(4);
                                        // Reads the Call and then the Callback, in that order, and
                                        // starts the request; enqueue returns at once, and the
                                        // Callback runs when the request completes.
                                        call1.enqueue((Callback) frame.objectResult);
                                        break dispatch;
                                    }
                                case -2:
                                    {
                                        frame.intArg = 2;
                                        frame.step(3);
                                        frame.step(4);
                                        AbstractLogicLayer layer = (AbstractLogicLayer) frame.objectResult;
                                        frame.step(4);
                                        SDGResponseCallback callback1 = (SDGResponseCallback) frame.objectResult;
                                        // Adapts Retrofit's Callback to SDGResponseCallback; both
                                        // paths first remove the call from the layer's calls list.
                                        result = new Callback<T>() {
                                            @Override
                                            public void onResponse(Call<T> call, Response<T> response) {
                                                layer.calls.remove(call);
                                                // A 2xx response is passed on with a null error.
                                                // Otherwise the error body is parsed by
                                                // SDGError.view and passed as the third argument,
                                                // and an IOException while reading it sends the
                                                // caller onError instead of onResponse.
                                                if (response.isSuccessful()) {
                                                    callback1.onResponse(call, response, null);
                                                } else {
                                                    try {
                                                        SDGError error = SDGError.view(response.errorBody());
                                                        callback1.onResponse(call, response, error);
                                                    } catch (IOException io) {
                                                        callback1.onError(call, io);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<T> call, Throwable t) {
                                                layer.calls.remove(call);
                                                // A non-IO failure is wrapped in a new IOException
                                                // with the original as its cause, so onError always
                                                // receives an IOException.
                                                if (t instanceof IOException) {
                                                    callback1.onError(call, (IOException) t);
                                                } else {
                                                    callback1.onError(call, new IOException(t));
                                                }
                                            }
                                        };
                                        // The adapter goes back to the frame, ready to be read by
                                        // case -3.
                                        frame.objectArg = result;
                                        frame.step(21);
                                        break dispatch;
                                    }
                                case -1:
                                    position = 12;
                                    continue;
                                default:
                                    break dispatch;
                            }
                            // Reached only from cases -9 and -5, which break the switch rather
                            // than dispatch; both assign intResult first.
                            frame.intArg = intResult;
                            frame.step(10);
                        }
                        position = next;
                    }
                }
            }
            // Reached only through the labelled breaks after a failure; a reflection wrapper is
            // replaced by its cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable th) {
            // As in execute, every Throwable leaves through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /*
     * Delivers a retrofit Response to an SDGResponseCallback by running a small opcode program.
     * sendSuccess uses decodeString to pull the program text and several class and method names out of
     * the static encodedData table, turns the text into an int array, and steps through it with a
     * faceSession built from this object, the response and the callback. For each opcode, the session
     * runs it and returns a dispatch code. The switch then jumps, branches on the session's intResult,
     * or runs a host step: these steps read the Response (success flag, code, body, headers, message,
     * errorBody), build an SDGResponse or SDGResponseError, and call onResponse or onFailure. Values
     * pass between the session and the host steps through argCount, operand, intResult and
     * objectResult. An exception raised by a step goes to a recovery pc chosen from the failing pc and
     * the exception's type, or is rethrown through rethrow$.
     */

    private static char firstSeedChar;
    private static char secondSeedChar;
    /**
     * Byte table read in two ways: as input to decodeString, and as a source of single-byte keys
     * and lengths. sendSuccess reads entries 0, 12, 21, 23, 117 and 137 directly. A negative entry
     * stays negative after the cast to short, so it yields a negative length or offset.
     */
    static final byte[] encodedData;
    /**
     * Base value from which several decodeString offsets and lengths are derived, by OR-ing in a
     * constant (for example decodeBase | 0x6b or decodeBase | 6) or by subtracting one. Changing
     * it shifts every such offset and length at once.
     */
    static final int decodeBase;
    /**
     * Written by opcode case -26 with an int read from the session. Because it is static, the
     * value left behind is whatever any instance or thread wrote last. Nothing in sendSuccess
     * reads it back.
     */
    static int lastResult;
    /**
     * Static count that case -25 copies into session.argCount before session step 10. sendSuccess
     * only reads it and never assigns it.
     */
    static int defaultArgCount;
    private static int sequenceValue;
    private static int sequenceIndex;

    // Decodes an instruction list at runtime and runs it step by step on a faceSession.
    private <T> void sendSuccess(Response<T> response, SDGResponseCallback<T> callback) {
        // The whole body sits in one try, so every Throwable, checked or not, leaves through
        // rethrow$ at the end. The method runs in three phases. First it decodes the program text
        // and the argument used to turn that text into an array of parts. Then it converts each
        // part into an int opcode. Finally it interprets the opcodes from pc 0 until case -23
        // returns or an unmatched exception escapes.
        try {
            // The session receives this object, the response and the callback up front. The host
            // steps never use the response or callback parameters directly; they fetch them back
            // from the session through execute(4), so the program decides which value each step
            // works on.
            faceSession session = new faceSession(this, response, callback);
            short programOffset = (short) (AbstractLogicLayer.decodeBase | 0x12e);
            byte[] data = encodedData;
            // The program length comes from table entry 12, and the decode key is that same length
            // OR 0x49, so both change together if entry 12 changes.
            short programLength = (short) data[12];
            Object[] decodedProgram = new Object[1];
            // decodeString writes its result into element 0 of the one-slot array instead of
            // returning it. Every decoded name below uses the same out-parameter pattern, and each
            // result is cast to String, so the slot must hold a String afterwards.
            decodeString(programOffset, programLength, (byte) (programLength | 0x49), decodedProgram);
            String programText = (String) decodedProgram[0];
            short typeOffset = (short) 102;
            Object[] decodedArgument = new Object[1];
            // This second decoded string is the single argument passed to the reflected method
            // that is invoked on programText to produce the parts array.
            decodeString(typeOffset, (short) 269, (byte) 74, decodedArgument);
            String programArgument = (String) decodedArgument[0];
            Throwable failure;
            // Any failure while decoding names or converting the program breaks out of this block
            // with failure set. That skips the interpreter entirely and reaches the rethrow near
            // the end of the method.
            decodeFailed: {
                short typeLength;
                Object[] parts;
                try {
                    Object[] splitArgs = {programArgument};
                    // typeLength is computed once here. Together with typeOffset and the key at
                    // encodedData[21], it is reused by every later decode of a parameter type: in
                    // the parsing loop, in the wrapper constructor step and here.
                    typeLength = (short) (typeOffset | 0x98);
                    byte typeKey = (byte) data[21];
                    Object[] decodedType = new Object[1];
                    decodeString(typeOffset, typeLength, typeKey, decodedType);
                    // The receiver class here and the parameter class decoded just below use the
                    // same offset, length and key. The method looked up therefore takes one
                    // argument of the class decoded from those three values.
                    Class<?> programClass = Class.forName((String) decodedType[0]);
                    short nameOffset = (short) data[0];
                    // The method name is decoded with its offset taken from table entry 0 and its
                    // key from entry 117, whereas the class names use typeOffset and entry 21.
                    byte nameKey = (byte) data[117];
                    Object[] decodedName = new Object[1];
                    decodeString(nameOffset, (short) 265, nameKey, decodedName);
                    String splitName = (String) decodedName[0];
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) data[21];
                    Object[] decodedParam = new Object[1];
                    decodeString(typeOffset, typeLength, paramKey, decodedParam);
                    paramTypes[0] = Class.forName((String) decodedParam[0]);
                    // The decoded method is invoked on programText with programArgument, and its
                    // result is cast to Object[]. Reflection wraps any exception thrown inside
                    // that method, which is why the end of sendSuccess unwraps getCause before
                    // rethrowing.
                    parts = (Object[]) programClass.getMethod(splitName, paramTypes).invoke(programText, splitArgs);
                } catch (Throwable thrown) {
                    // Class lookup, method lookup, invocation and cast errors all land here, and
                    // the labelled break bypasses the interpreter.
                    failure = thrown;
                    break decodeFailed;
                }
                // Turn each decoded part into an opcode
                int[] opcodes = new int[parts.length];
                // opcodes has the same length as parts, so index i always pairs opcode i with part
                // i. An empty parts array gives an empty program: the first opcodes[0] read then
                // throws ArrayIndexOutOfBoundsException at pc 0. No handler rule covers pc 0, so
                // that exception is rethrown.
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {part};
                            short parserOffset = (short) 121;
                            short parserLength = (short) (parserOffset | 0x84);
                            byte[] table = encodedData;
                            byte parserKey = (byte) table[21];
                            Object[] decodedParser = new Object[1];
                            // Each part is parsed by a method whose class name, method name and
                            // parameter type are all decoded on every iteration. A program of n
                            // parts therefore repeats these decodes and Class.forName lookups n
                            // times.
                            decodeString(parserOffset, parserLength, parserKey, decodedParser);
                            Class<?> parserClass = Class.forName((String) decodedParser[0]);
                            byte parseNameKey = (byte) table[12];
                            Object[] decodedParseName = new Object[1];
                            decodeString((short) 137, (short) 263, parseNameKey, decodedParseName);
                            String parseName = (String) decodedParseName[0];
                            Class[] paramTypes = new Class[1];
                            byte paramKey = (byte) table[21];
                            Object[] decodedParam = new Object[1];
                            decodeString(typeOffset, typeLength, paramKey, decodedParam);
                            paramTypes[0] = Class.forName((String) decodedParam[0]);
                            // The parse method is invoked with a null receiver, so it must be
                            // static. Invoking an instance method with a null receiver throws
                            // NullPointerException, which then becomes the failure rethrown at the
                            // end.
                            Object parsed = parserClass.getMethod(parseName, paramTypes).invoke(null, parseArgs);
                            byte valueClassKey = (byte) table[21];
                            Object[] decodedValueClass = new Object[1];
                            decodeString(parserOffset, parserLength, valueClassKey, decodedValueClass);
                            // The class for the value method is decoded with the same offset,
                            // length and key as the parser class. The int is read from the parsed
                            // object through a method of that class.
                            Class<?> valueClass = Class.forName((String) decodedValueClass[0]);
                            short valueNameOffset = (short) (AbstractLogicLayer.decodeBase - 1);
                            byte valueNameKey = (byte) table[23];
                            Object[] decodedValueName = new Object[1];
                            decodeString(valueNameOffset, (short) 262, valueNameKey, decodedValueName);
                            // The value method is looked up and invoked with no arguments, and its
                            // result is cast to Integer and unboxed into opcode.
                            opcode = (Integer) valueClass.getMethod((String) decodedValueName[0], null).invoke(parsed, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // A failure on one part stops conversion there. The plain break leaves
                            // the enclosing loop, which also skips the interpreter, and falls
                            // through to the common rethrow with failure set.
                            break;
                        }
                        // An opcode is stored only after its part converts without error. After a
                        // failure the array is left partly filled, but it is never run.
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // Run the opcodes; each case either jumps, performs one step or ends the sequence
                    int pc = 0;
                    while (true) {
                        // nextPc defaults to the following instruction. Conditional cases may
                        // overwrite it and then break to nextStep, whose exit copies it into pc.
                        // Unconditional jumps instead assign pc directly and continue, so nextPc
                        // is ignored for them.
                        int nextPc = pc + 1;
                        nextStep: {
                            Throwable stepError;
                            // Both caught and caughtInStep close right before the exception
                            // handler, so a step that sets stepError and breaks to either label
                            // reaches the same recovery code.
                            caught: {
                                caughtInStep: {
                                    // The labels from here inward form a jump table. Each switch
                                    // case breaks out of one label, and control resumes just after
                                    // that label's closing brace, where the matching host step
                                    // lives. The innermost label closes first, so the steps appear
                                    // in reverse label order: break opCheckResult resumes right
                                    // after the case -2 code, and break opInvokeOnWrapper resumes
                                    // at the last step before the handler.
                                    opInvokeOnWrapper: {
                                        opJumpTo67: {
                                            opSetErrorMessage: {
                                                // Value-producing steps put their result in
                                                // session.operand and break storeOperand, which
                                                // resumes at session.execute(21). The
                                                // response-body-text step reaches the same point by
                                                // falling off its end.
                                                storeOperand: {
                                                    opErrorBodyString: {
                                                        opErrorBody: {
                                                            opNewError: {
                                                                opWrapValue: {
                                                                    opMessage: {
                                                                        opJumpTo48: {
                                                                            opOnResponse: {
                                                                                opSetHeaders: {
                                                                                    opHeaders: {
                                                                                        opNewResponse: {
                                                                                            opBody: {
                                                                                                // Breaking finishStep resumes at
                                                                                                // session.execute(10), followed by a move to pc + 1.
                                                                                                // The success-flag step and the status-code step
                                                                                                // both finish there after putting their value in
                                                                                                // argCount.
                                                                                                finishStep: {
                                                                                                opCode: {
                                                                                                opJumpTo21: {
                                                                                                opJumpTo6: {
                                                                                                opCheckResult: {
                                                                                                try {
                                                                                                // session.execute runs the opcode itself and returns
                                                                                                // a dispatch code. Only codes -36 to -1 need host
                                                                                                // work here. Any other code takes the default
                                                                                                // branch, which simply advances to pc + 1.
                                                                                                switch (session.execute(opcodes[pc])) {
                                                                                                case -36:
                                                                                                // Unconditional jumps like this one set pc and
                                                                                                // continue. For example, a dispatch code of -36
                                                                                                // returned at pc 12 resumes at instruction 77.
                                                                                                pc = 77;
                                                                                                continue;
                                                                                                case -35:
                                                                                                {
                                                                                                // Two-way branch on session step 17: a flag of 1 in
                                                                                                // intResult sets nextPc to 60 and leaves through
                                                                                                // nextStep. Any other value, 0 included, jumps back
                                                                                                // to instruction 1.
                                                                                                session.execute(17);
                                                                                                int flag = session.intResult;
                                                                                                if (flag != 0 && flag == 1) {
                                                                                                nextPc = 60;
                                                                                                break nextStep;
                                                                                                }
                                                                                                pc = 1;
                                                                                                continue;
                                                                                                }
                                                                                                case -34:
                                                                                                pc = 45;
                                                                                                continue;
                                                                                                case -33:
                                                                                                pc = 76;
                                                                                                continue;
                                                                                                case -32:
                                                                                                {
                                                                                                session.execute(14);
                                                                                                // Conditional branch: session step 14 leaves a test
                                                                                                // result in intResult. Zero jumps to 75; any other
                                                                                                // value continues at pc + 1. For example, at pc 40 a
                                                                                                // result of 0 resumes at 75, and a result of 1
                                                                                                // resumes at 41.
                                                                                                if (session.intResult == 0) {
                                                                                                nextPc = 75;
                                                                                                }
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -31:
                                                                                                {
                                                                                                session.execute(14);
                                                                                                if (session.intResult == 0) {
                                                                                                // Same zero test as case -32, with 66 as the target.
                                                                                                nextPc = 66;
                                                                                                }
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -30:
                                                                                                {
                                                                                                session.execute(15);
                                                                                                // Session step 15 supplies an exception object,
                                                                                                // which is thrown here. It is caught just below and
                                                                                                // goes through the recovery handler like any other
                                                                                                // step failure. A non-Throwable object would raise
                                                                                                // ClassCastException instead, which is handled the
                                                                                                // same way.
                                                                                                throw (Throwable) session.objectResult;
                                                                                                }
                                                                                                case -29:
                                                                                                pc = 78;
                                                                                                continue;
                                                                                                case -28:
                                                                                                pc = 80;
                                                                                                continue;
                                                                                                case -27:
                                                                                                {
                                                                                                session.execute(14);
                                                                                                if (session.intResult == 0) {
                                                                                                nextPc = 58;
                                                                                                }
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -26:
                                                                                                {
                                                                                                // argCount is set before step 3 to the number of
                                                                                                // values the following reads take. Here one int is
                                                                                                // read with step 13 and saved in the static
                                                                                                // lastResult. Every host step keeps this rule: the
                                                                                                // count always equals the number of execute(4) reads
                                                                                                // for objects and execute(13) reads for ints that
                                                                                                // come after it.
                                                                                                session.argCount = 1;
                                                                                                session.execute(3);
                                                                                                session.execute(13);
                                                                                                lastResult = session.intResult;
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -25:
                                                                                                {
                                                                                                // Passes defaultArgCount to session step 10 through
                                                                                                // argCount. The success-flag and status-code steps
                                                                                                // use the same hand-off.
                                                                                                session.argCount = defaultArgCount;
                                                                                                session.execute(10);
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -24:
                                                                                                pc = 50;
                                                                                                continue;
                                                                                                case -23:
                                                                                                // The only normal exit from the interpreter: the
                                                                                                // program ends when session.execute returns a
                                                                                                // dispatch code of -23.
                                                                                                return;
                                                                                                case -22:
                                                                                                {
                                                                                                // Reads two objects in order, the callback first and
                                                                                                // then the error, and reports the failure. If the
                                                                                                // program supplied them the other way round, the
                                                                                                // callback cast would fail and the handler would
                                                                                                // receive a ClassCastException.
                                                                                                session.argCount = 2;
                                                                                                session.execute(3);
                                                                                                session.execute(4);
                                                                                                SDGResponseCallback failureCallback = (SDGResponseCallback) session.objectResult;
                                                                                                session.execute(4);
                                                                                                failureCallback.onFailure((SDGResponseError) session.objectResult);
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -21:
                                                                                                pc = 37;
                                                                                                continue;
                                                                                                case -20:
                                                                                                // Codes -20 to -3 each select one host step by
                                                                                                // breaking out of the label with the matching name.
                                                                                                // The step sits after that label's closing brace.
                                                                                                break opInvokeOnWrapper;
                                                                                                case -19:
                                                                                                break opJumpTo67;
                                                                                                case -18:
                                                                                                break opSetErrorMessage;
                                                                                                case -17:
                                                                                                break opErrorBodyString;
                                                                                                case -16:
                                                                                                break opErrorBody;
                                                                                                case -15:
                                                                                                break opNewError;
                                                                                                case -14:
                                                                                                break opWrapValue;
                                                                                                case -13:
                                                                                                break opMessage;
                                                                                                case -12:
                                                                                                break opJumpTo48;
                                                                                                case -11:
                                                                                                break opOnResponse;
                                                                                                case -10:
                                                                                                break opSetHeaders;
                                                                                                case -9:
                                                                                                break opHeaders;
                                                                                                case -8:
                                                                                                break opNewResponse;
                                                                                                case -7:
                                                                                                break opBody;
                                                                                                case -6:
                                                                                                break opCode;
                                                                                                case -5:
                                                                                                break opJumpTo21;
                                                                                                case -4:
                                                                                                break opJumpTo6;
                                                                                                case -3:
                                                                                                break opCheckResult;
                                                                                                case -2:
                                                                                                // Code -2 leaves only the switch, so control runs
                                                                                                // the code directly after this try block, which
                                                                                                // reads the response's success flag.
                                                                                                break;
                                                                                                case -1:
                                                                                                pc = 40;
                                                                                                continue;
                                                                                                default:
                                                                                                // Codes the session fully handled need no host
                                                                                                // action; breaking nextStep sets pc to pc + 1.
                                                                                                break nextStep;
                                                                                                }
                                                                                                } catch (Throwable thrown) {
                                                                                                // Any exception from session.execute or from a case
                                                                                                // body, including the one thrown for -30, goes to
                                                                                                // the handler with pc still at the failing
                                                                                                // instruction. The handler's ranges are measured
                                                                                                // against that pc.
                                                                                                stepError = thrown;
                                                                                                break caught;
                                                                                                }
                                                                                                try {
                                                                                                // Success-flag step: fetches the Response from the
                                                                                                // session and passes 1 for a successful response or
                                                                                                // 0 otherwise through argCount. finishStep then
                                                                                                // hands that value to session step 10.
                                                                                                session.argCount = 1;
                                                                                                session.execute(3);
                                                                                                session.execute(4);
                                                                                                session.argCount = ((Response) session.objectResult)
                                                                                                        .isSuccessful() ? 1 : 0;
                                                                                                break finishStep;
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Code -3: another zero test on session step 14.
                                                                                                // Zero jumps to instruction 5 and anything else
                                                                                                // moves to pc + 1; this step assigns pc itself and
                                                                                                // continues instead of breaking to nextStep.
                                                                                                session.execute(14);
                                                                                                if (session.intResult == 0) {
                                                                                                nextPc = 5;
                                                                                                }
                                                                                                pc = nextPc;
                                                                                                continue;
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Code -4: fixed jump to instruction 6.
                                                                                                pc = 6;
                                                                                                continue;
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Code -5: fixed jump to instruction 21.
                                                                                                pc = 21;
                                                                                                continue;
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Code -6: the status code of the response goes into
                                                                                                // argCount, for example 404 for a not-found reply.
                                                                                                // Because there is no break, control then falls past
                                                                                                // the finishStep brace into session step 10.
                                                                                                session.argCount = 1;
                                                                                                session.execute(3);
                                                                                                session.execute(4);
                                                                                                session.argCount = ((Response) session.objectResult)
                                                                                                        .code();
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Shared exit of finishStep: session step 10
                                                                                                // receives the value left in argCount, and the
                                                                                                // interpreter moves on to pc + 1.
                                                                                                session.execute(10);
                                                                                                break nextStep;
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                            }
                                                                                            try {
                                                                                                // Code -7: stores the response body through session
                                                                                                // step 21. Retrofit gives null here for an
                                                                                                // unsuccessful response, and that null is stored as
                                                                                                // it is.
                                                                                                session.argCount = 1;
                                                                                                session.execute(3);
                                                                                                session.execute(4);
                                                                                                session.operand = ((Response) session.objectResult)
                                                                                                        .body();
                                                                                                break storeOperand;
                                                                                            } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                            }
                                                                                        }
                                                                                        try {
                                                                                            // Code -8: reads three values in this order: the
                                                                                            // success int (any non-zero value means true), the
                                                                                            // status code int and the payload object. It builds
                                                                                            // an SDGResponse from them, so the program must
                                                                                            // supply the values in exactly that order.
                                                                                            session.argCount = 3;
                                                                                            session.execute(3);
                                                                                            session.execute(13);
                                                                                            boolean successful = session.intResult
                                                                                                    != 0;
                                                                                            session.execute(13);
                                                                                            int statusCode = session.intResult;
                                                                                            session.execute(4);
                                                                                            Object payload = session.objectResult;
                                                                                            session.operand = new SDGResponse<>(successful,
                                                                                                    statusCode, payload);
                                                                                            break storeOperand;
                                                                                        } catch (Throwable thrown) {
                                                                                            stepError = thrown;
                                                                                            break caughtInStep;
                                                                                        }
                                                                                    }
                                                                                    try {
                                                                                        // Code -9: stores the response headers through
                                                                                        // session step 21.
                                                                                        session.argCount = 1;
                                                                                        session.execute(3);
                                                                                        session.execute(4);
                                                                                        session.operand = ((Response) session.objectResult)
                                                                                                .headers();
                                                                                        break storeOperand;
                                                                                    } catch (Throwable thrown) {
                                                                                        stepError = thrown;
                                                                                        break caughtInStep;
                                                                                    }
                                                                                }
                                                                                try {
                                                                                    // Code -10: reads the SDGResponse and then the
                                                                                    // Headers, and attaches the headers to that response
                                                                                    // object in place. It stores no new value and moves
                                                                                    // to pc + 1.
                                                                                    session.argCount = 2;
                                                                                    session.execute(3);
                                                                                    session.execute(4);
                                                                                    SDGResponse sdgResponse = (SDGResponse) session.objectResult;
                                                                                    session.execute(4);
                                                                                    sdgResponse.setHeaders((Headers) session.objectResult);
                                                                                    break nextStep;
                                                                                } catch (Throwable thrown) {
                                                                                    stepError = thrown;
                                                                                    break caughtInStep;
                                                                                }
                                                                            }
                                                                            try {
                                                                                // Code -11: reads the callback and then the
                                                                                // SDGResponse, and delivers the response through
                                                                                // onResponse. An exception thrown by the callback is
                                                                                // caught like any step failure and offered to the
                                                                                // handler.
                                                                                session.argCount = 2;
                                                                                session.execute(3);
                                                                                session.execute(4);
                                                                                SDGResponseCallback responseCallback = (SDGResponseCallback) session.objectResult;
                                                                                session.execute(4);
                                                                                responseCallback.onResponse((SDGResponse) session.objectResult);
                                                                                break nextStep;
                                                                            } catch (Throwable thrown) {
                                                                                stepError = thrown;
                                                                                break caughtInStep;
                                                                            }
                                                                        }
                                                                        try {
                                                                            // Code -12: fixed jump to instruction 48.
                                                                            pc = 48;
                                                                            continue;
                                                                        } catch (Throwable thrown) {
                                                                            stepError = thrown;
                                                                            break caughtInStep;
                                                                        }
                                                                    }
                                                                    try {
                                                                        // Code -13: stores the response's status message
                                                                        // through session step 21.
                                                                        session.argCount = 1;
                                                                        session.execute(3);
                                                                        session.execute(4);
                                                                        session.operand = ((Response) session.objectResult)
                                                                                .message();
                                                                        break storeOperand;
                                                                    } catch (Throwable thrown) {
                                                                        stepError = thrown;
                                                                        break caughtInStep;
                                                                    }
                                                                }
                                                                try {
                                                                    // Code -14: wraps one value read from the session in
                                                                    // a new instance of the class decoded from offset
                                                                    // 715. It uses that class's one-argument
                                                                    // constructor, whose parameter type is the type
                                                                    // decoded from typeOffset, typeLength and entry 21,
                                                                    // as in the parsing steps.
                                                                    session.argCount = 1;
                                                                    session.execute(3);
                                                                    session.execute(4);
                                                                    Object value = session.objectResult;
                                                                    Object wrapped;
                                                                    try {
                                                                        Object[] constructorArgs = {value};
                                                                        short wrapperLength = (short) (AbstractLogicLayer.decodeBase
                                                                                | 0x6b);
                                                                        byte[] table = encodedData;
                                                                        byte wrapperKey = (byte) table[21];
                                                                        Object[] decodedWrapper = new Object[1];
                                                                        decodeString((short) 715, wrapperLength, wrapperKey, decodedWrapper);
                                                                        Class<?> wrapperClass = Class.forName((String) decodedWrapper[0]);
                                                                        Class[] paramTypes = new Class[1];
                                                                        byte paramKey = (byte) table[21];
                                                                        Object[] decodedParam = new Object[1];
                                                                        decodeString(typeOffset, typeLength, paramKey, decodedParam);
                                                                        paramTypes[0] = Class.forName((String) decodedParam[0]);
                                                                        wrapped = wrapperClass.getDeclaredConstructor(paramTypes)
                                                                                .newInstance(constructorArgs);
                                                                    } catch (Throwable thrown) {
                                                                        // Reflection wraps constructor failures. Rethrowing
                                                                        // the cause lets the handler match the constructor's
                                                                        // own exception type instead of the reflective
                                                                        // wrapper.
                                                                        Throwable cause = thrown.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw thrown;
                                                                    }
                                                                    session.operand = wrapped;
                                                                    break storeOperand;
                                                                } catch (Throwable thrown) {
                                                                    stepError = thrown;
                                                                    break caughtInStep;
                                                                }
                                                            }
                                                            try {
                                                                // Code -15: reads an int error code and then a
                                                                // Throwable cause, in that order, and stores a new
                                                                // SDGResponseError built from them.
                                                                session.argCount = 2;
                                                                session.execute(3);
                                                                session.execute(13);
                                                                int errorCode = session.intResult;
                                                                session.execute(4);
                                                                Throwable errorCause = (Throwable) session.objectResult;
                                                                session.operand = new SDGResponseError(errorCode, errorCause);
                                                                break storeOperand;
                                                            } catch (Throwable thrown) {
                                                                stepError = thrown;
                                                                break caughtInStep;
                                                            }
                                                        }
                                                        try {
                                                            // Code -16: stores the response's errorBody through
                                                            // session step 21.
                                                            session.argCount = 1;
                                                            session.execute(3);
                                                            session.execute(4);
                                                            session.operand = ((Response) session.objectResult)
                                                                    .errorBody();
                                                            break storeOperand;
                                                        } catch (Throwable thrown) {
                                                            stepError = thrown;
                                                            break caughtInStep;
                                                        }
                                                    }
                                                    try {
                                                        // Code -17: reads a ResponseBody and stores its full
                                                        // text. OkHttp's string() consumes the body, so this
                                                        // step can succeed only once per body. Control then
                                                        // falls through to the storeOperand exit.
                                                        session.argCount = 1;
                                                        session.execute(3);
                                                        session.execute(4);
                                                        session.operand = ((ResponseBody) session.objectResult)
                                                                .string();
                                                    } catch (Throwable thrown) {
                                                        stepError = thrown;
                                                        break caughtInStep;
                                                    }
                                                }
                                                try {
                                                    // Exit of storeOperand: session step 21 takes
                                                    // session.operand, which every value-producing step
                                                    // sets just before arriving here.
                                                    session.execute(21);
                                                    break nextStep;
                                                } catch (Throwable thrown) {
                                                    stepError = thrown;
                                                    break caughtInStep;
                                                }
                                            }
                                            try {
                                                // Code -18: reads the SDGResponseError and then a
                                                // String, and sets that string as the error's
                                                // message.
                                                session.argCount = 2;
                                                session.execute(3);
                                                session.execute(4);
                                                SDGResponseError error = (SDGResponseError) session.objectResult;
                                                session.execute(4);
                                                error.setErrorMessage((String) session.objectResult);
                                                break nextStep;
                                            } catch (Throwable thrown) {
                                                stepError = thrown;
                                                break caughtInStep;
                                            }
                                        }
                                        try {
                                            // Code -19: fixed jump to instruction 67.
                                            pc = 67;
                                            continue;
                                        } catch (Throwable thrown) {
                                            stepError = thrown;
                                            break caughtInStep;
                                        }
                                    }
                                    Object target;
                                    short wrapperOffset;
                                    try {
                                        // Code -20: reads one object and invokes a no-argument
                                        // method of the class decoded from offset 715 on it. That
                                        // is the same class the wrapping step constructs. The
                                        // result is stored through session step 21.
                                        session.argCount = 1;
                                        session.execute(3);
                                        session.execute(4);
                                        target = session.objectResult;
                                        wrapperOffset = (short) 715;
                                    } catch (Throwable thrown) {
                                        stepError = thrown;
                                        break caughtInStep;
                                    }
                                    Object invoked;
                                    try {
                                        int base = AbstractLogicLayer.decodeBase;
                                        byte[] table = encodedData;
                                        byte wrapperKey = (byte) table[21];
                                        Object[] decodedWrapper = new Object[1];
                                        decodeString(wrapperOffset, (short) (base | 0x6b), wrapperKey, decodedWrapper);
                                        Class<?> wrapperClass = Class.forName((String) decodedWrapper[0]);
                                        // The key for the method name is a table entry minus one,
                                        // whereas the other keys use table entries directly.
                                        byte methodKey = (byte) (table[137] - 1);
                                        Object[] decodedMethod = new Object[1];
                                        decodeString((short) (base | 0x24d), (short) 260, methodKey, decodedMethod);
                                        invoked = wrapperClass.getMethod((String) decodedMethod[0], null).invoke(target, null);
                                    } catch (Throwable thrown) {
                                        try {
                                            // Failures of the reflective call are unwrapped to
                                            // their cause as well. This path breaks to caught
                                            // rather than caughtInStep, but both lead to the same
                                            // handler.
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Throwable rethrown) {
                                            stepError = rethrown;
                                            break caught;
                                        }
                                    }
                                    try {
                                        session.operand = invoked;
                                        session.execute(21);
                                        break nextStep;
                                    } catch (Throwable thrown) {
                                        // A failure in session step 21 falls out of the nested
                                        // blocks straight into the handler.
                                        stepError = thrown;
                                    }
                                }
                            }
                            // Pick the recovery step for the failed instruction, or rethrow
                            short errorTypeOffset = (short) 742;
                            // The handler tests stepError against decoded exception classes
                            // together with the range that holds the failing pc. The first rule
                            // that matches picks the resume pc; if none matches, stepError is
                            // rethrown out of the method.
                            int base = AbstractLogicLayer.decodeBase;
                            byte[] table = encodedData;
                            byte errorTypeKey = (byte) table[21];
                            Object[] decodedErrorType = new Object[1];
                            decodeString(errorTypeOffset, (short) (base | 0x6b), errorTypeKey, decodedErrorType);
                            handlerChosen: {
                                int handlerPc;
                                // First rule: an exception of the class decoded from offset 742,
                                // raised at pc 29 to 33, resumes at 34. For example, such a
                                // failure at pc 31 continues at 34, while the same failure at pc
                                // 40 falls through to the later rules.
                                if (Class.forName((String) decodedErrorType[0]).isInstance(stepError) && pc >= 29) {
                                    handlerPc = 34;
                                    if (pc < 34) {
                                        pc = handlerPc;
                                        break handlerChosen;
                                    }
                                }
                                short firstCheckOffset = (short) (base | 6);
                                short firstCheckLength = (short) (base | 0x6b);
                                byte firstCheckKey = (byte) table[21];
                                Object[] firstCheckType = new Object[1];
                                decodeString(firstCheckOffset, firstCheckLength, firstCheckKey, firstCheckType);
                                // Second rule: an exception of the class decoded from base | 6,
                                // raised at exactly pc 50, resumes at 82. The remaining typed
                                // rules test that same class, decoded again for each test.
                                if (!Class.forName((String) firstCheckType[0]).isInstance(stepError) || pc < 50 || pc >= 51) {
                                    short secondCheckOffset = (short) (base | 6);
                                    short secondCheckLength = (short) (base | 0x6b);
                                    byte secondCheckKey = (byte) table[21];
                                    Object[] secondCheckType = new Object[1];
                                    decodeString(secondCheckOffset, secondCheckLength, secondCheckKey, secondCheckType);
                                    // Third rule: that class raised at pc 54 to 58 resumes at 83.
                                    if (Class.forName((String) secondCheckType[0]).isInstance(stepError) && pc >= 54 && pc < 59) {
                                        pc = 83;
                                    } else if (pc >= 62 && pc < 67) {
                                        pc = 59;
                                    } else {
                                        short thirdCheckOffset = (short) (base | 6);
                                        short thirdCheckLength = (short) (base | 0x6b);
                                        byte thirdCheckKey = (byte) table[21];
                                        Object[] thirdCheckType = new Object[1];
                                        decodeString(thirdCheckOffset, thirdCheckLength, thirdCheckKey, thirdCheckType);
                                        // Last rule: that class raised at exactly pc 61 resumes at
                                        // 83. Anything else is rethrown and leaves through
                                        // rethrow$, for example any exception at pc 0 or a failure
                                        // of the wrong type at pc 50.
                                        if (!Class.forName((String) thirdCheckType[0]).isInstance(stepError) || pc < 61 || pc >= 62) {
                                            throw stepError;
                                        }
                                        pc = 83;
                                    }
                                } else {
                                    handlerPc = 82;
                                    pc = handlerPc;
                                }
                            }
                            // Before resuming, the exception is handed to the session as the
                            // operand of step 20, so the recovery instructions can use it. The
                            // continue skips the nextPc assignment, so pc stays at the chosen
                            // recovery point.
                            session.operand = stepError;
                            session.execute(20);
                            continue;
                        }
                        // Normal exit from nextStep: zero-test branches, completed host steps and
                        // default codes land here, and pc becomes either pc + 1 or the branch
                        // target.
                        pc = nextPc;
                    }
                }
            }
            // Reached only from decoding or conversion failures, because the interpreter loop
            // never ends normally. An exception that reflection wrapped is replaced by its cause;
            // one without a cause is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable that leaves the method, including the handler's rethrow and the
            // unwrapped decoding failure, is passed to rethrow$, and whatever that call returns is
            // thrown.
            throw rethrow$(undeclared);
        }
    }

    /*
     * Routes a network call's failure to its response callback by running a small opcode program on a
     * VirtualMachine session built from the layer, the Call, the Throwable and the callback. Each
     * method first turns decoded text into an int array through reflection. It then steps a program
     * counter over that array, letting session.execute handle each opcode and handling the listed
     * negative results itself as jumps, returns, throws or calls into library types. The static
     * dispatchFailure reaches the instance method sendFailure through one of its handlers. The static
     * flowStateA and flowStateB are written by some handlers and read by others, so values pass
     * between the two methods and between calls on any instance.
     */

    private static char keyCharA;
    private static char keyCharB;
    /**
     * Bytes read by fixed index and passed to decodeKey, mostly as its third argument and once
     * (index 0) as its first. The same indices (0, 12, 21, 23, 117) recur in both methods, so
     * changing one entry changes every string decoded with it.
     */
    static final byte[] keyTable6;
    /**
     * Combined by OR with small constants, or lowered by one, to form decodeKey offsets and salts.
     * For example keyBase6 | 6 and keyBase6 | 0x6b select the exception type checked by both handler
     * tables.
     */
    static final int keyBase6;
    /**
     * Set from session.intRegister by dispatchFailure's -12 handler, and loaded into
     * session.intArgument by its -6 handler and by sendFailure's -9 handler. Being static, the
     * value outlives a single call and is shared by all instances and threads.
     */
    static int flowStateA;
    /**
     * Set by sendFailure's -10 handler and dispatchFailure's -7 handler, and read into intArgument
     * by dispatchFailure's -11 handler, with the same static sharing as flowStateA.
     */
    static int flowStateB;
    private static int keyCountA;
    private static int keyCountB;

    /**
     * Decodes an opcode program and runs it on a session holding this layer, the call, the error
     * and the callback. It returns normally only when a handler yields -8. Otherwise it leaves by
     * throwing, and every Throwable is passed through rethrow before it escapes.
     */
    final <T> void sendFailure(Call<T> call, Throwable e, SDGResponseCallback<T> callback) {
        try {
            VirtualMachine session = new VirtualMachine(this, call, e, callback);
            // The salt keyBase6 | 0x2c and offset 365 pick this method's program text, which
            // differs from the one decoded by dispatchFailure.
            short programSalt = (short) (AbstractLogicLayer.keyBase6 | 0x2c);
            Object[] programOut = new Object[1];
            // decodeKey puts its String result into slot 0 of the one-element array passed last,
            // and every decode below follows this out-parameter pattern.
            decodeKey((short) 365, programSalt, (byte) 73, programOut);
            String programText = (String) programOut[0];
            short classOffset = (short) 102;
            Object[] argumentOut = new Object[1];
            decodeKey(classOffset, (short) 269, (byte) 74, argumentOut);
            String programArgument = (String) argumentOut[0];
            Throwable failure;
            // The labelled block lets a failure while building the opcode array skip the
            // interpreter and go straight to the cause-unwrapping code after the block.
            decode: {
                short classSalt;
                Object[] tokens;
                try {
                    Object[] splitArgs = {programArgument};
                    // classSalt must stay in scope after this try because the parse loop below
                    // decodes its parameter type name with the same offset, salt and key.
                    classSalt = (short) (classOffset | 0x98);
                    byte[] table = keyTable6;
                    byte classKey = (byte) table[21];
                    Object[] classNameOut = new Object[1];
                    decodeKey(classOffset, classSalt, classKey, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    short methodOffset = (short) table[0];
                    byte methodKey = (byte) table[117];
                    Object[] methodNameOut = new Object[1];
                    decodeKey(methodOffset, (short) 265, methodKey, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) table[21];
                    Object[] parameterNameOut = new Object[1];
                    decodeKey(classOffset, classSalt, parameterKey, parameterNameOut);
                    parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                    // Invokes a one-argument method, found by decoded class and method names, on
                    // the program text with the decoded argument. The result must be an Object
                    // array with one element per opcode, or the cast throws and control goes to
                    // the catch.
                    tokens = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(programText, splitArgs);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, which is why the code after the block throws
                    // getCause() when one is present.
                    failure = thrown;
                    break decode;
                }
                // There is exactly one slot per token. An empty token array gives a zero-length
                // program, so the first read of opcodes[0] throws ArrayIndexOutOfBoundsException
                // into the handler table below.
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int intValue;
                        try {
                            Object[] parseArgs = {token};
                            short numberOffset = (short) 121;
                            short numberSalt = (short) (numberOffset | 0x84);
                            byte[] table = keyTable6;
                            byte numberKey = (byte) table[21];
                            Object[] numberClassOut = new Object[1];
                            decodeKey(numberOffset, numberSalt, numberKey, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            byte parseKey = (byte) table[12];
                            Object[] parseNameOut = new Object[1];
                            decodeKey((short) 137, (short) 263, parseKey, parseNameOut);
                            String parseName = (String) parseNameOut[0];
                            Class[] parameterTypes = new Class[1];
                            byte parameterKey = (byte) table[21];
                            Object[] parameterNameOut = new Object[1];
                            decodeKey(classOffset, classSalt, parameterKey, parameterNameOut);
                            parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                            // A static method of the decoded number class turns the token into an
                            // object, looked up with the same parameter type as the reflective
                            // call above.
                            Object parsed = numberClass.getMethod(parseName, parameterTypes).invoke(null, parseArgs);
                            byte valueClassKey = (byte) table[21];
                            Object[] valueClassOut = new Object[1];
                            decodeKey(numberOffset, numberSalt, valueClassKey, valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            short valueOffset = (short) (AbstractLogicLayer.keyBase6 - 1);
                            byte valueKey = (byte) table[23];
                            Object[] valueNameOut = new Object[1];
                            decodeKey(valueOffset, (short) 262, valueKey, valueNameOut);
                            // A decoded no-argument method on the parsed object must return an
                            // Integer, which is unboxed here. A null result makes the unboxing
                            // throw, which ends the parse like any other failure.
                            intValue = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // This break leaves the whole token loop, not just this iteration, so
                            // one bad token abandons the program and the stored failure is thrown.
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Runs the decoded opcodes on the session interpreter
                    int pc = 0;
                    while (true) {
                        // next is fixed before executing, so a plain step advances by one, while
                        // cases that assign pc and continue skip the pc = next below. For example,
                        // a -13 result at pc 4 moves to 14, not 5.
                        int next = pc + 1;
                        try {
                            // Results not listed fall to default and simply advance. Each listed
                            // negative result asks this method to act, talking to the session
                            // through intArgument and objectArgument and reading intRegister and
                            // objectRegister after further execute calls.
                            switch (session.execute(opcodes[pc])) {
                                case -14:
                                    {
                                        // Opcode 15 leaves a Throwable in objectRegister, and
                                        // throwing it sends control into the handler table in the
                                        // catch below.
                                        session.execute(15);
                                        throw (Throwable) session.objectRegister;
                                    }
                                case -13:
                                    pc = 14;
                                    continue;
                                case -12:
                                    pc = 24;
                                    continue;
                                case -11:
                                    {
                                        // A conditional jump: a zero in intRegister after opcode
                                        // 34 moves to pc 23, and any other value falls through to
                                        // the next opcode.
                                        session.execute(34);
                                        if (session.intRegister == 0) {
                                            pc = 23;
                                            continue;
                                        }
                                        break;
                                    }
                                case -10:
                                    {
                                        // One value is requested from opcode 3, and opcode 13's
                                        // int result is then kept in the shared flowStateB.
                                        session.intArgument = 1;
                                        session.execute(3);
                                        session.execute(13);
                                        flowStateB = session.intRegister;
                                        break;
                                    }
                                case -9:
                                    {
                                        // Opcode 10 receives whatever flowStateA last held, which
                                        // may have been set by an earlier dispatchFailure run.
                                        session.intArgument = flowStateA;
                                        session.execute(10);
                                        break;
                                    }
                                case -8:
                                    // The only normal exit from the interpreter.
                                    return;
                                case -7:
                                    pc = 1;
                                    continue;
                                case -6:
                                    pc = 16;
                                    continue;
                                case -5:
                                    {
                                        // Opcode 3 is asked for three values, which are then read
                                        // one per opcode 4, in order: the layer, the
                                        // SDGResponseError and the callback. If the program
                                        // supplies them in another order, the casts throw
                                        // ClassCastException.
                                        session.intArgument = 3;
                                        session.execute(3);
                                        session.execute(4);
                                        AbstractLogicLayer layer = (AbstractLogicLayer) session.objectRegister;
                                        session.execute(4);
                                        SDGResponseError error = (SDGResponseError) session.objectRegister;
                                        session.execute(4);
                                        // Forwards to the sendFailure overload that takes an
                                        // SDGResponseError and a callback.
                                        layer.sendFailure(error,
                                                (SDGResponseCallback) session.objectRegister);
                                        break;
                                    }
                                case -4:
                                    {
                                        // After one SDGResponseError is pulled, opcode 13's int is
                                        // used as a boolean: any non-zero value marks the error
                                        // cancelled, and zero marks it not cancelled.
                                        session.intArgument = 2;
                                        session.execute(3);
                                        session.execute(4);
                                        SDGResponseError error = (SDGResponseError) session.objectRegister;
                                        session.execute(13);
                                        error.setCancelled(session.intRegister != 0);
                                        break;
                                    }
                                case -3:
                                    {
                                        session.intArgument = 1;
                                        session.execute(3);
                                        session.execute(4);
                                        // The Call's isCanceled() state is encoded as 1 or 0 and
                                        // handed to opcode 10.
                                        session.intArgument = ((Call) session.objectRegister)
                                                .isCanceled() ? 1 : 0;
                                        session.execute(10);
                                        break;
                                    }
                                case -2:
                                    {
                                        session.intArgument = 1;
                                        session.execute(3);
                                        session.execute(4);
                                        Throwable error = (Throwable) session.objectRegister;
                                        // The Throwable taken from the session is wrapped in a new
                                        // SDGResponseError, which opcode 21 receives as
                                        // objectArgument.
                                        session.objectArgument = new SDGResponseError(error);
                                        session.execute(21);
                                        break;
                                    }
                                case -1:
                                    pc = 11;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable thrown) {
                            // A throwable of the decoded type raised inside a covered pc range
                            // resumes the program at a handler pc, and anything else leaves the
                            // loop. For example, a matching throwable at pc 6 makes the first
                            // negated test false, so pc becomes 25.
                            int base = AbstractLogicLayer.keyBase6;
                            byte[] table = keyTable6;
                            byte typeKey = (byte) table[21];
                            Object[] typeOut = new Object[1];
                            decodeKey((short) (base | 6), (short) (base | 0x6b), typeKey, typeOut);
                            // The first range covers pc 6 only. The negated test moves on to the
                            // next range when the type does not match or pc lies outside [6, 7).
                            if (!Class.forName((String) typeOut[0]).isInstance(thrown) || pc < 6 || pc >= 7) {
                                short secondOffset = (short) (base | 6);
                                short secondSalt = (short) (base | 0x6b);
                                byte secondKey = (byte) table[21];
                                Object[] secondTypeOut = new Object[1];
                                decodeKey(secondOffset, secondSalt, secondKey, secondTypeOut);
                                // The second range covers pc 7 through 10. A matching throwable at
                                // pc 8 passes the first test, fails this one, and resumes at 25.
                                if (!Class.forName((String) secondTypeOut[0]).isInstance(thrown) || pc < 7 || pc >= 11) {
                                    short thirdOffset = (short) (base | 6);
                                    short thirdSalt = (short) (base | 0x6b);
                                    byte thirdKey = (byte) table[21];
                                    Object[] thirdTypeOut = new Object[1];
                                    decodeKey(thirdOffset, thirdSalt, thirdKey, thirdTypeOut);
                                    if (!Class.forName((String) thirdTypeOut[0]).isInstance(thrown) || pc < 9 || pc >= 10) {
                                        // A throwable matching no range is thrown out of the loop
                                        // to the outer catch, bypassing the cause-unwrapping code
                                        // after the block.
                                        throw thrown;
                                    }
                                    pc = 26;
                                } else {
                                    pc = 25;
                                }
                            } else {
                                pc = 25;
                            }
                            // The caught throwable goes to opcode 20 as objectArgument, so the
                            // resumed code can read it. If opcode 20 itself throws, that exception
                            // escapes the loop.
                            session.objectArgument = thrown;
                            session.execute(20);
                        }
                    }
                }
            }
            // Reached only when building the opcode array failed. The wrapped cause is preferred,
            // so reflective wrapping does not hide the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, is handed to rethrow and the result thrown,
            // which lets the method declare no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Static counterpart that builds a session from the given layer, call, error and callback and
     * runs its own program. Unlike sendFailure, a failure while building the opcode array is
     * thrown at once, cause first, instead of being stored.
     */
    static void dispatchFailure(AbstractLogicLayer layer, Call call, Throwable e, SDGResponseCallback callback) {
        try {
            VirtualMachine session = new VirtualMachine(layer, call, e, callback);
            Object[] programOut = new Object[1];
            // The program decode uses different constants from sendFailure's, while the argument
            // decode with 102 and 269 is identical, so both methods pass the same argument to the
            // same reflective call.
            decodeKey((short) 257, (short) 161, (byte) 73, programOut);
            String programText = (String) programOut[0];
            short classOffset = (short) 102;
            Object[] argumentOut = new Object[1];
            decodeKey(classOffset, (short) 269, (byte) 74, argumentOut);
            String programArgument = (String) argumentOut[0];
            short classSalt;
            Object[] tokens;
            try {
                Object[] splitArgs = {programArgument};
                // classSalt is assigned inside the try but read in the loop below. This compiles
                // because the catch always throws.
                classSalt = (short) (classOffset | 0x98);
                byte[] table = keyTable6;
                byte classKey = (byte) table[21];
                Object[] classNameOut = new Object[1];
                decodeKey(classOffset, classSalt, classKey, classNameOut);
                Class<?> targetClass = Class.forName((String) classNameOut[0]);
                short methodOffset = (short) table[0];
                byte methodKey = (byte) table[117];
                Object[] methodNameOut = new Object[1];
                decodeKey(methodOffset, (short) 265, methodKey, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[21];
                Object[] parameterNameOut = new Object[1];
                decodeKey(classOffset, classSalt, parameterKey, parameterNameOut);
                parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                tokens = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(programText, splitArgs);
            } catch (Throwable thrown) {
                // Method.invoke wraps target exceptions, so the cause is thrown when present.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int[] opcodes = new int[tokens.length];
            // Each token is converted in two separately guarded steps, parse and then unbox. Both
            // rethrow the underlying cause, so a bad token ends the call at once.
            for (int index = 0; index < tokens.length; index++) {
                Object token = tokens[index];
                short numberOffset;
                short numberSalt;
                byte[] table;
                Object parsed;
                try {
                    Object[] parseArgs = {token};
                    numberOffset = (short) 121;
                    // numberOffset, numberSalt and table are declared outside the try because the
                    // unboxing step below reuses them.
                    numberSalt = (short) (numberOffset | 0x84);
                    table = keyTable6;
                    byte numberKey = (byte) table[21];
                    Object[] numberClassOut = new Object[1];
                    decodeKey(numberOffset, numberSalt, numberKey, numberClassOut);
                    Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                    byte parseKey = (byte) table[12];
                    Object[] parseNameOut = new Object[1];
                    decodeKey((short) 137, (short) 263, parseKey, parseNameOut);
                    String parseName = (String) parseNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) table[21];
                    Object[] parameterNameOut = new Object[1];
                    decodeKey(classOffset, classSalt, parameterKey, parameterNameOut);
                    parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                    parsed = numberClass.getMethod(parseName, parameterTypes).invoke(null, parseArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int intValue;
                try {
                    byte valueClassKey = (byte) table[21];
                    Object[] valueClassOut = new Object[1];
                    decodeKey(numberOffset, numberSalt, valueClassKey, valueClassOut);
                    Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                    short valueOffset = (short) (AbstractLogicLayer.keyBase6 - 1);
                    byte valueKey = (byte) table[23];
                    Object[] valueNameOut = new Object[1];
                    decodeKey(valueOffset, (short) 262, valueKey, valueNameOut);
                    // Unboxing a null result throws NullPointerException, which the catch
                    // rethrows, since it has no cause.
                    intValue = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                opcodes[index] = intValue;
            }
            // Runs the decoded opcodes on the session interpreter
            int pc = 0;
            while (true) {
                // As in sendFailure, jumps that assign pc and continue skip this preset next
                // value.
                int next = pc + 1;
                try {
                    switch (session.execute(opcodes[pc])) {
                        case -16:
                            {
                                session.execute(15);
                                // The Throwable left by opcode 15 is thrown into the handler table
                                // below.
                                throw (Throwable) session.objectRegister;
                            }
                        case -15:
                            pc = 9;
                            continue;
                        case -14:
                            pc = 32;
                            continue;
                        case -13:
                            {
                                // This case changes next rather than pc. A zero from opcode 14
                                // still goes through pc = next and lands on 31, and any other
                                // value advances by one.
                                session.execute(14);
                                if (session.intRegister == 0) {
                                    next = 31;
                                }
                                break;
                            }
                        case -12:
                            {
                                // Opcode 13's result after a one-value opcode 3 request is kept in
                                // flowStateA, which sendFailure's -9 handler and this method's -6
                                // handler later read.
                                session.intArgument = 1;
                                session.execute(3);
                                session.execute(13);
                                flowStateA = session.intRegister;
                                break;
                            }
                        case -11:
                            {
                                // Opcode 10 receives flowStateB, which may have been set by
                                // sendFailure's -10 handler or this method's -7 handler.
                                session.intArgument = flowStateB;
                                session.execute(10);
                                break;
                            }
                        case -10:
                            pc = 1;
                            continue;
                        case -9:
                            pc = 21;
                            continue;
                        case -8:
                            {
                                // A conditional jump to pc 20 when opcode 34 leaves zero in
                                // intRegister.
                                session.execute(34);
                                if (session.intRegister == 0) {
                                    pc = 20;
                                    continue;
                                }
                                break;
                            }
                        case -7:
                            {
                                session.intArgument = 1;
                                session.execute(3);
                                session.execute(13);
                                // Same steps as -12, but the result goes to flowStateB.
                                flowStateB = session.intRegister;
                                break;
                            }
                        case -6:
                            {
                                session.intArgument = flowStateA;
                                session.execute(10);
                                break;
                            }
                        case -5:
                            // The only normal exit from this interpreter.
                            return;
                        case -4:
                            pc = 11;
                            continue;
                        case -3:
                            pc = 22;
                            continue;
                        case -2:
                            {
                                // Four values are requested and read in order with opcode 4: the
                                // layer, the call, the throwable and the callback. Anything thrown
                                // by the called sendFailure comes back through rethrow and enters
                                // the handler table below.
                                session.intArgument = 4;
                                session.execute(3);
                                session.execute(4);
                                AbstractLogicLayer targetLayer = (AbstractLogicLayer) session.objectRegister;
                                session.execute(4);
                                Call targetCall = (Call) session.objectRegister;
                                session.execute(4);
                                Throwable error = (Throwable) session.objectRegister;
                                session.execute(4);
                                // Starts a fresh session and program on the target layer, which
                                // does not share this session.
                                targetLayer.sendFailure(targetCall, error,
                                        (SDGResponseCallback) session.objectRegister);
                                break;
                            }
                        case -1:
                            pc = 6;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable thrown) {
                    // Two ranges are covered: pc 11, and pc 16 through 20, both resuming at 34.
                    // For example, a matching throwable at pc 18 fails the first range, passes the
                    // second, and resumes at 34.
                    int base = AbstractLogicLayer.keyBase6;
                    byte[] table = keyTable6;
                    byte typeKey = (byte) table[21];
                    Object[] typeOut = new Object[1];
                    decodeKey((short) (base | 6), (short) (base | 0x6b), typeKey, typeOut);
                    if (!Class.forName((String) typeOut[0]).isInstance(thrown) || pc < 11 || pc >= 12) {
                        short secondOffset = (short) (base | 6);
                        short secondSalt = (short) (base | 0x6b);
                        byte secondKey = (byte) table[21];
                        Object[] secondTypeOut = new Object[1];
                        decodeKey(secondOffset, secondSalt, secondKey, secondTypeOut);
                        if (!Class.forName((String) secondTypeOut[0]).isInstance(thrown) || pc < 16 || pc >= 21) {
                            throw thrown;
                        }
                    }
                    session.objectArgument = thrown;
                    session.execute(20);
                    // Here pc is set after opcode 20 runs, the reverse of sendFailure. This is
                    // harmless because pc is local, and a throw from opcode 20 leaves the loop
                    // either way.
                    pc = 34;
                }
            }
        } catch (Throwable undeclared) {
            // Wraps every escaping Throwable through rethrow, as sendFailure does, so no checked
            // exception needs declaring.
            throw rethrow(undeclared);
        }
    }

    /*
     * Provides two static accessors that reach an AbstractLogicLayer's calls list and its sendSuccess
     * method by running a small opcode program on an Interpreter instead of touching the members
     * directly. Each accessor decodes a program string and an argument string and turns the program
     * into an array of parts through reflection. It then converts each part to an int opcode and steps
     * a program counter through the opcodes, letting the negative values returned by execute drive
     * jumps, conditional branches and the final action. The static fields savedFlag and savedCount are
     * shared by both accessors and every instance, so concurrent runs see each other's writes. Any
     * failure leaves through sneakyThrow as an unchecked throw, and the reflective wrapper is replaced
     * by its cause when one exists.
     */


    /**
     * Created empty for every instance and package-private, so accessCalls can hand this exact
     * list object to opcode 21 rather than a copy made here.
     */

    private static int stateValue;
    private static int stateObject;
    private static char keyChar;
    private static char flagChar;
    /**
     * Shared lookup bytes read at indexes 0, 12, 21, 23 and 117 to supply start positions and keys
     * for decodeString; every decode in this class depends on these entries staying in place.
     */
    static final byte[] encodedTable;

    /**
     * Written by case -7 of either accessor with the interpreter's intResult, so the last program
     * to reach that case wins.
     */
    static int savedFlag;
    /**
     * Base for derived decode offsets, used both ORed with small masks and reduced by one.
     */
    static final int keyBase7;
    /**
     * Loaded into intArgument before opcode 10 in case -6 of both programs.
     */
    static int savedCount;

    // Decodes the opcode list for this accessor and runs it on the interpreter; the program yields the calls list.
    static List accessCalls(AbstractLogicLayer layer) {
        try {
            // The interpreter receives only the layer, so its registers intArgument, intResult,
            // objectArgument and objectResult are the sole channel between the opcodes and this
            // method.
            Interpreter vm = new Interpreter(layer);
            // ORing with 0x24 sets those bits on top of keyBase7, so the offset is at least keyBase7
            // and never smaller.
            short programOffset = (short) (keyBase7 | 0x24);
            Object[] programOut = new Object[1];
            // decodeString reports its result through the single slot of the out array, which is
            // read back and cast to String just after.
            decodeString((short) 168, programOffset, (byte) 73, programOut);
            int pc = 0;
            String program = (String) programOut[0];
            short typeStart = (short) 102;
            Object[] argumentOut = new Object[1];
            // This decoded text becomes the only argument of the reflective call that splits the
            // program into parts.
            decodeString(typeStart, (short) 269, (byte) 74, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable e;
            // The labeled block lets a failure in either reflective stage record the throwable in
            // e and jump straight to the rethrow code after the block.
            decode: {
                short typeEnd;
                Object[] parts;
                try {
                    Object[] args = {argument};
                    // With typeStart 102 (0x66), ORing 0x98 gives 0xFE, so typeEnd is 254; the
                    // same start, end and table[21] key are reused for the parameter type below
                    // and in the conversion loop.
                    typeEnd = (short) (typeStart | 0x98);
                    byte[] table = encodedTable;
                    byte typeKey = (byte) table[21];
                    Object[] typeOut = new Object[1];
                    decodeString(typeStart, typeEnd, typeKey, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    short methodStart = (short) table[0];
                    byte methodKey = (byte) table[117];
                    Object[] methodOut = new Object[1];
                    decodeString(methodStart, (short) 265, methodKey, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) table[21];
                    Object[] paramOut = new Object[1];
                    decodeString(typeStart, typeEnd, paramKey, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // The program string is the receiver and the argument string the only
                    // parameter, and the result must be an Object array or the cast throws and is
                    // recorded in e.
                    parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                // One opcode per part; an empty parts array leaves opcodes empty and the first
                // execute then reads past its end.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    // Conversion phase: while parts remain, each is turned into an int; once index
                    // reaches the length the code falls into the execution loop below.
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            Object[] args = {part};
                            short boxStart = (short) 121;
                            // 121 is 0x79, and ORing 0x84 gives 0xFD, so boxEnd is 253 for both
                            // the parse class and the unboxing class decodes.
                            short boxEnd = (short) (boxStart | 0x84);
                            byte[] table = encodedTable;
                            byte boxKey = (byte) table[21];
                            Object[] boxOut = new Object[1];
                            decodeString(boxStart, boxEnd, boxKey, boxOut);
                            Class<?> boxType = Class.forName((String) boxOut[0]);
                            byte parseKey = (byte) table[12];
                            Object[] parseOut = new Object[1];
                            decodeString((short) 137, (short) 263, parseKey, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] paramTypes = new Class[1];
                            byte paramKey = (byte) table[21];
                            Object[] paramOut = new Object[1];
                            decodeString(typeStart, typeEnd, paramKey, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            // Invoked with a null receiver, so the decoded method must be static;
                            // it takes the part and returns a boxed value that is unboxed next.
                            Object boxed = boxType.getMethod(parseName, paramTypes).invoke(null, args);
                            byte unboxTypeKey = (byte) table[21];
                            Object[] unboxTypeOut = new Object[1];
                            decodeString(boxStart, boxEnd, unboxTypeKey, unboxTypeOut);
                            Class<?> unboxType = Class.forName((String) unboxTypeOut[0]);
                            // One below keyBase7, the only offset here derived by subtraction
                            // rather than OR.
                            short unboxStart = (short) (keyBase7 - 1);
                            byte unboxKey = (byte) table[23];
                            Object[] unboxOut = new Object[1];
                            decodeString(unboxStart, (short) 262, unboxKey, unboxOut);
                            // The no-argument method's result is cast to Integer, so a part that
                            // cannot be parsed fails here and ends the run through e.
                            intValue = (Integer) unboxType.getMethod((String) unboxOut[0], null).invoke(boxed, null);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        // Resetting pc on every converted part guarantees execution starts at
                        // opcode 0 once conversion finishes.
                        pc = 0;
                        continue;
                    }
                    // Execution phase: next defaults to pc + 1; cases ending in continue set pc
                    // themselves and skip the assignment at the bottom, while cases ending in
                    // break take next.
                    while (true) {
                        int next = pc + 1;
                        // Any value without a case label, including non-negative results, takes
                        // the default path and simply advances one step.
                        switch (vm.execute(opcodes[pc])) {
                            case -13:
                                pc = 1;
                                continue;
                            case -12:
                                next = 29;
                                break;
                            // Conditional branch: opcode 14 sets intResult, and a zero result
                            // jumps to 28 while any other value goes to pc + 1, for example from 7
                            // to 8.
                            case -11:
                                {
                                    vm.execute(14);
                                    if (vm.intResult == 0) {
                                        next = 28;
                                    }
                                    break;
                                }
                            case -10:
                                next = 8;
                                break;
                            case -9:
                                next = 19;
                                break;
                            // Same test as case -11 but the zero branch targets 18.
                            case -8:
                                {
                                    vm.execute(14);
                                    if (vm.intResult == 0) {
                                        next = 18;
                                    }
                                    break;
                                }
                            case -7:
                                {
                                    // Pushes a count of 1 before opcode 3, then opcode 13 produces
                                    // the int that is copied into the shared savedFlag.
                                    vm.intArgument = 1;
                                    vm.execute(3);
                                    vm.execute(13);
                                    savedFlag = vm.intResult;
                                    break;
                                }
                            case -6:
                                {
                                    // Feeds the shared savedCount to opcode 10, so this program
                                    // depends on whatever value an earlier run or other code
                                    // stored there.
                                    vm.intArgument = savedCount;
                                    vm.execute(10);
                                    break;
                                }
                            case -5:
                                {
                                    // The only normal exit: opcode 15 leaves the list in
                                    // objectResult, and a non-List value would throw
                                    // ClassCastException to the outer catch.
                                    vm.execute(15);
                                    return (List) vm.objectResult;
                                }
                            case -4:
                                next = 20;
                                break;
                            case -3:
                                pc = 10;
                                continue;
                            case -2:
                                {
                                    // Opcodes 3 and 4 load the first interpreter operand, which
                                    // must be an AbstractLogicLayer; its calls list is then handed
                                    // to opcode 21 through objectArgument.
                                    vm.intArgument = 1;
                                    vm.execute(3);
                                    vm.execute(4);
                                    vm.objectArgument = ((AbstractLogicLayer) vm.objectResult).calls;
                                    vm.execute(21);
                                    break;
                                }
                            case -1:
                                pc = 4;
                                continue;
                            default:
                                break;
                        }
                        pc = next;
                    }
                }
            }
            // Reached only through the breaks above; a reflective wrapper is discarded in favour
            // of its cause, otherwise the throwable itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs but lets the method compile
            // without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the opcode list for this accessor and runs it on the interpreter; the program forwards to sendSuccess.
    static void accessSendSuccess(AbstractLogicLayer layer, Response response, SDGResponseCallback callback) {
        try {
            // This interpreter holds the layer, response and callback, which case -2 later reads
            // back in that order.
            Interpreter vm = new Interpreter(layer, response, callback);
            byte[] table = encodedTable;
            // The program start comes from table[12] and its end from that start ORed with 0xa7,
            // unlike accessCalls, which uses constants.
            short programStart = (short) table[12];
            Object[] programOut = new Object[1];
            decodeString(programStart, (short) (programStart | 0xa7), (byte) 73, programOut);
            String program = (String) programOut[0];
            short typeStart = (short) 102;
            Object[] argumentOut = new Object[1];
            decodeString(typeStart, (short) 269, (byte) 74, argumentOut);
            String argument = (String) argumentOut[0];
            short typeEnd;
            Object[] parts;
            // Unlike accessCalls, each reflective stage here rethrows at once, unwrapping the
            // cause when present, instead of breaking out to shared code.
            try {
                Object[] args = {argument};
                typeEnd = (short) (typeStart | 0x98);
                byte typeKey = (byte) table[21];
                Object[] typeOut = new Object[1];
                decodeString(typeStart, typeEnd, typeKey, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                short methodStart = (short) table[0];
                byte methodKey = (byte) table[117];
                Object[] methodOut = new Object[1];
                decodeString(methodStart, (short) 265, methodKey, methodOut);
                String methodName = (String) methodOut[0];
                Class[] paramTypes = new Class[1];
                byte paramKey = (byte) table[21];
                Object[] paramOut = new Object[1];
                decodeString(typeStart, typeEnd, paramKey, paramOut);
                paramTypes[0] = Class.forName((String) paramOut[0]);
                parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int[] opcodes = new int[parts.length];
            for (int index = 0; index < parts.length; index++) {
                Object part = parts[index];
                short boxStart;
                short boxEnd;
                byte[] boxTable;
                Object boxed;
                try {
                    Object[] args = {part};
                    boxStart = (short) 121;
                    boxEnd = (short) (boxStart | 0x84);
                    boxTable = encodedTable;
                    byte boxKey = (byte) boxTable[21];
                    Object[] boxOut = new Object[1];
                    decodeString(boxStart, boxEnd, boxKey, boxOut);
                    Class<?> boxType = Class.forName((String) boxOut[0]);
                    byte parseKey = (byte) boxTable[12];
                    Object[] parseOut = new Object[1];
                    decodeString((short) 137, (short) 263, parseKey, parseOut);
                    String parseName = (String) parseOut[0];
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) boxTable[21];
                    Object[] paramOut = new Object[1];
                    decodeString(typeStart, typeEnd, paramKey, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    boxed = boxType.getMethod(parseName, paramTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                // Split from the parse stage, so boxStart, boxEnd, boxTable and boxed are
                // definitely assigned only when parsing succeeded.
                try {
                    byte unboxTypeKey = (byte) boxTable[21];
                    Object[] unboxTypeOut = new Object[1];
                    decodeString(boxStart, boxEnd, unboxTypeKey, unboxTypeOut);
                    Class<?> unboxType = Class.forName((String) unboxTypeOut[0]);
                    short unboxStart = (short) (AbstractLogicLayer.keyBase7 - 1);
                    byte unboxKey = (byte) boxTable[23];
                    Object[] unboxOut = new Object[1];
                    decodeString(unboxStart, (short) 262, unboxKey, unboxOut);
                    intValue = (Integer) unboxType.getMethod((String) unboxOut[0], null).invoke(boxed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                opcodes[index] = intValue;
            }
            // Execution starts at the first opcode; each step sits in its own try so the handler
            // below can resume the loop at a new pc.
            int pc = 0;
            while (true) {
                int next = pc + 1;
                try {
                    switch (vm.execute(opcodes[pc])) {
                        case -14:
                            pc = 29;
                            continue;
                        // Opcode 17 sets intResult: nonzero jumps to 21, zero jumps to 1, and
                        // neither path uses next.
                        case -13:
                            {
                                vm.execute(17);
                                if (vm.intResult != 0) {
                                    pc = 21;
                                    continue;
                                }
                                pc = 1;
                                continue;
                            }
                        case -12:
                            {
                                // Loads one operand and passes its hashCode to opcode 10; a null
                                // operand throws NullPointerException, which the step's catch then
                                // maps like any other throwable.
                                vm.intArgument = 1;
                                vm.execute(3);
                                vm.execute(4);
                                vm.intArgument = vm.objectResult.hashCode();
                                vm.execute(10);
                                break;
                            }
                        case -11:
                            {
                                // Opcode 15 supplies the throwable, which is thrown inside the
                                // step's try and so goes through the same range mapping as any
                                // other failure.
                                vm.execute(15);
                                throw (Throwable) vm.objectResult;
                            }
                        case -10:
                            pc = 30;
                            continue;
                        case -9:
                            pc = 32;
                            continue;
                        case -8:
                            {
                                vm.execute(14);
                                if (vm.intResult == 0) {
                                    next = 19;
                                }
                                break;
                            }
                        case -7:
                            {
                                vm.intArgument = 1;
                                vm.execute(3);
                                vm.execute(13);
                                savedFlag = vm.intResult;
                                break;
                            }
                        case -6:
                            {
                                vm.intArgument = savedCount;
                                vm.execute(10);
                                break;
                            }
                        // The only normal exit; the method returns nothing.
                        case -5:
                            return;
                        case -4:
                            pc = 12;
                            continue;
                        case -3:
                            pc = 10;
                            continue;
                        case -2:
                            {
                                // A count of 3 before opcode 3, then three opcode 4 reads in fixed
                                // order yield the layer, the response and the callback; reordering
                                // the reads would break the casts.
                                vm.intArgument = 3;
                                vm.execute(3);
                                vm.execute(4);
                                AbstractLogicLayer target = (AbstractLogicLayer) vm.objectResult;
                                vm.execute(4);
                                Response targetResponse = (Response) vm.objectResult;
                                vm.execute(4);
                                // The forwarded call itself, and any exception it throws is caught
                                // below and mapped by the current pc.
                                target.sendSuccess(targetResponse,
                                        (SDGResponseCallback) vm.objectResult);
                                break;
                            }
                        case -1:
                            pc = 6;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable e) {
                    // Maps the thrown exception to the handler opcode for the current range
                    int base = AbstractLogicLayer.keyBase7;
                    byte[] handlerTable = encodedTable;
                    byte handlerKey = (byte) handlerTable[21];
                    Object[] handlerOut = new Object[1];
                    decodeString((short) (base | 6), (short) (base | 0x6b), handlerKey, handlerOut);
                    // A matching throwable at pc 12, the only value in the range 12 to 12, resumes
                    // at 34.
                    if (Class.forName((String) handlerOut[0]).isInstance(e) && pc >= 12 && pc < 13) {
                        pc = 34;
                    } else {
                        short handlerStart = (short) (base | 6);
                        short handlerEnd = (short) (base | 0x6b);
                        byte otherKey = (byte) handlerTable[21];
                        Object[] otherOut = new Object[1];
                        // Decoded with the same arguments as the first check, so both tests use
                        // one class name but guard different pc ranges.
                        decodeString(handlerStart, handlerEnd, otherKey, otherOut);
                        // A matching throwable raised at pc 15 through 19 resumes at 35.
                        if (Class.forName((String) otherOut[0]).isInstance(e) && pc >= 15 && pc < 20) {
                            pc = 35;
                        } else {
                            // Any other throwable is handled only when pc is 25 to 28, resuming at
                            // 20; for example a failure at 26 continues at 20, while one at 30 is
                            // rethrown to the outer catch.
                            if (pc < 25 || pc >= 29) {
                                throw e;
                            }
                            pc = 20;
                        }
                    }
                    // The caught throwable is handed to opcode 20 before the loop resumes at the
                    // chosen pc, which is used as is rather than advanced.
                    vm.objectArgument = e;
                    vm.execute(20);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from sendSuccess or the interpreter leave this void method
            // unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable is thrown as is;
        // the method never returns normally.
        throw (T) thrown;
    }
}

/**
 * All decoding and key state is static, so every instance and thread shares it.
 */

/**
 * Keeps the decode inputs as static fields shared by all instances, plus one list of calls per
 * instance; subclasses pass a Retrofit Call to execute or enqueue.
 */

/**
 * Abstract base whose shown method, sendSuccess, is a private instance method, so the concrete
 * subclass object is what the faceSession receives as its owner. All decoding input it reads sits
 * in static fields, so every instance sees the same program and names.
 */

/**
 * An abstract layer for business logic management
 */

/**
     * Base type whose per-instance calls list and sendSuccess method are what the interpreter
     * programs below ultimately read or invoke; sendSuccess takes a Response and an
     * SDGResponseCallback.
     */
