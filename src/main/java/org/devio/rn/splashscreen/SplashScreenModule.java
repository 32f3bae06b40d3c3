/*
 * Exposes show, hide and getName to React Native; each one rebuilds its own list of opcodes when
 * called and then drives a StateMachine with it, rather than running straight-line code. Every
 * method first builds strings from the shared byte table through initDecode. It uses them with
 * Java reflection to split one string into parts and turn each part into an int, then loops over
 * those ints and dispatches on what state.step returns. Negative dispatch codes jump, branch on
 * state.result, move values through state.mode, state.value and state.pending, call a reflected
 * static method with the current Activity, or return. Errors are caught per step, unwrapped from
 * reflection wrappers, and sent to a handler chosen by exception type and program counter, while
 * the static fields savedResult and savedFlag carry values from one method to another.
 */
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;

import device.MethodLookup;
import device.StateMachine;

/**
 * A React Native module with no instance fields: each call builds a fresh StateMachine around this
 * module, so calls share no machine state, only the two static ints below.
 */
public class SplashScreenModule extends ReactContextBaseJavaModule {

    /**
     * Passing the context to the base class is what lets the -2 opcode in show and hide ask
     * getCurrentActivity for an Activity later.
     */
    public SplashScreenModule(ReactApplicationContext reactContext) {
        super(reactContext);

    }

    /**
     * Shared source for every rebuilt string; initDecode reads a run of it as signed steps, and
     * the three methods also read single entries (indices 3, 6, 10, 19, 22, 40, 47, 86, 128 and
     * 162) as keys, lengths or a start. Changing any entry alters every string whose range covers
     * it and every value taken from that index.
     */
    private static final byte[] encoded = {107, 79, -72, 70, 2, -7, -1, 3, -8, -1, 4, -9, 4, -8, 5, -9, -1, 5, -10, 7, -11, -1, 6, -11, -1, 7, -12, 9, -13, 10, -14, 3, -2, -7, -1, 8, -13, 4, -8, 3, 0, -9, -1, 9, -14, -1, 10, -15, -1, 2, -3, -6, -1, 2, -2, -7, 7, -11, 3, 2, -11, -1, 2, -1, -8, 3, 3, -12, -1, 6, -11, -1, 2, 0, -9, 3, 4, -13, 3, 5, -14, 3, 0, -9, -1, 2, 1, -10, 3, 6, -15, -1, 2, 2, -11, -1, 2, 3, -12, -1, 2, 4, -13, -1, 2, 4, -13, -1, 2, 5, -14, 4, -2, -8, -1, 2, 6, -15, 4, -1, -9, -1, 2, 6, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -4, -11, 3, -9, -5, -6, -5, 9, -11, 19, -23, -53, 60, -13, 11, -9, -59, 25, 35, 4, -17, 0, -4, 11, -23, 9, 7, -18, -24, 21, 3, 4, -32, 9, 9, 7, -18, 2, -7, 4, 1, -11, -1, 3, -8, -1, 4, -9, -1, 5, -10, 4, 2, -12, 3, 3, -12, -1, 6, -11, 7, -11, -1, 7, -12, -1, 8, -13, 4, 3, -13, 4, 4, -14, 3, 5, -14, 3, 0, -9, -1, 9, -14, 4, -8, 3, 0, -9, -1, 10, -15, -1, 2, -3, -6, -1, 2, -2, -7, -1, 2, -1, -8, 7, -11, 4, 5, -15, -1, 7, -12, -1, 8, -13, 5, -5, -6, 3, 5, -14, 3, 0, -9, -1, 9, -14, 4, -8, 3, 0, -9, -1, 2, 0, -9, -1, 2, 1, -10, -1, 2, 2, -11, -1, 2, -1, -8, 4, 1, -11, -1, 3, -8, -1, 4, -9, 3, 2, -11, -1, 2, 3, -12, 3, 3, -12, -1, 5, -10, -1, 2, 4, -13, 5, -4, -7, -1, 2, 5, -14, 5, -3, -8, -1, 2, 5, -14, -1, 2, 6, -15, 5, -2, -9, -1, 3, -4, -6, 5, -1, -10, -1, 3, -4, -6, -1, 2, -1, -8, -1, 2, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 21, 49, -23, 0, 9, 2, -13, 4, -3, 2, -7, 4, 1, -11, -1, 3, -8, -1, 4, -9, -1, 5, -10, 4, -8, 5, -9, -1, 6, -11, 7, -11, -1, 7, -12, -1, 8, -13, 5, 0, -11, 5, 1, -12, 4, 4, -14, 3, 5, -14, 3, 0, -9, -1, 9, -14, 3, 6, -15, -1, 10, -15, -1, 2, -3, -6, -1, 2, -2, -7, -1, 2, -1, -8, 7, -11, 3, 2, -11, -1, 2, 0, -9, 3, 3, -12, -1, 7, -12, -1, 8, -13, 5, 2, -13, 3, -2, -7, -1, 9, -14, 4, -8, 3, 0, -9, -1, 2, 1, -10, -1, 2, 2, -11, -1, 2, 3, -12, -1, 2, 3, -12, -1, 2, 4, -13, 5, 3, -14, -1, 2, 5, -14, 5, 4, -15, -1, 2, 5, -14, -1, 2, -1, -8, -1, 2, -1};
    /**
     * Callers AND this with constants to get starts, lengths and a key: 222 & 0x3ab = 138, 222 &
     * 0x3a7 = 134, 222 & 0x3bb = 154 and 222 & 0x16b = 74, so changing it moves all of those at
     * once.
     */
    private static final int baseKey = 222;

    // Rebuilds a string from running byte offsets stored in the encoded table.
    private static void initDecode(int start, int keyAdj, int dataLen, Object[] result) {
        // The first output code is 44 plus the caller's adjustment and takes no table byte; a byte
        // key passed in is sign-extended first, so for example a key of 10 gives a first code of
        // 54 and a key of -10 gives 34.
        int currentKey = 44 + keyAdj;
        byte[] src = encoded;
        // The cursor starts four past start and is incremented before each read, so indices start
        // + 5 through start + 4 + dataLen are used; for start 138 and dataLen 16 that is indices
        // 143 to 158.
        int srcIndex = 4 + start;
        // One more byte than dataLen because the first code comes from the key; dataLen must be at
        // least 0, since -1 gives an empty array whose first store fails and anything lower fails
        // at allocation.
        byte[] target = new byte[dataLen + 1];
        int index = 0;
        if (src == null) {
            currentKey = srcIndex + (dataLen + 1) + 2;
        }
        while (true) {
            // Only the low eight bits are stored, so the running int can grow past the byte range
            // without changing later characters, which depend only on the sum's low bits.
            target[index] = (byte) currentKey;
            index++;
            // The loop stops after exactly dataLen + 1 stores, so dataLen 0 yields a one-character
            // string and reads nothing from the table.
            if (index != dataLen + 1) {
                srcIndex++;
                // Each code is the previous one plus the table byte plus 2, so a byte of -2
                // repeats the previous character and -1 advances it by one; a code of 54 followed
                // by a byte of 3 gives 59.
                currentKey = currentKey + src[srcIndex] + 2;
            } else {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte, taken
                // unsigned, to the char with the same code from 0 to 255, so no charset takes
                // part; the result goes out through result[0] because the method returns nothing.
                result[0] = new String(target, 0);
                return;
            }
        }
    }
    /**
     * Written only by getName's -14 path, from state.result after step 10, and read into
     * state.mode by the -7 opcode of show and hide and the -6 opcode of getName; it stays 0 until
     * getName has taken that path.
     */
    private static int savedResult = 0;
    /**
     * Written by the -8 opcode of show and hide and the -7 opcode of getName, from state.result
     * after step 10, and read only by getName's -13 opcode; it starts at 1.
     */
    private static int savedFlag = 1;

    /**
     * Returns only when an opcode's step yields -6; errors the handler does not claim leave
     * through rethrow with their original type.
     */
    @ReactMethod
    public void show() {
        try {
            // A fresh machine per call means only savedResult and savedFlag carry anything over
            // from earlier calls.
            StateMachine state = new StateMachine(this);
            byte[] data = encoded;
            // The receiver's key is a table entry, its start is 360 and its length is 222 & 0x3ab
            // = 138, so it is 139 characters built from indices 365 to 502.
            byte receiverKey = (byte) data[86];
            int key = SplashScreenModule.baseKey;
            Object[] receiverOut = new Object[1];
            initDecode((short) 360, receiverKey, (short) (key & 0x3ab), receiverOut);
            String receiver = (String) receiverOut[0];
            // Start 119 is shared by the argument and, under key 62, by the class names decoded
            // below; only key and length tell them apart.
            short argumentStart = (short) 119;
            byte argumentKey = (byte) data[40];
            Object[] argumentOut = new Object[1];
            // The length is the same table byte as the key, so that one entry fixes both.
            initDecode(argumentStart, argumentKey, (short) argumentKey, argumentOut);
            String argument = (String) argumentOut[0];
            byte typeKey;
            Object[] parts;
            try {
                // The decoded argument is the single parameter and receiver is the invoke target;
                // the result must be an Object[], and its element count becomes the number of
                // opcodes.
                Object[] callArgs = {argument};
                typeKey = (byte) 62;
                // The length is the negated entry at index 47, so that entry has to be negative;
                // the parameter type below uses the same start, key and length, so it names the
                // same class as receiverClass.
                short typeLength = (short) -data[47];
                Object[] typeOut = new Object[1];
                initDecode(argumentStart, typeKey, typeLength, typeOut);
                Class<?> receiverClass = Class.forName((String) typeOut[0]);
                // Key is the entry at index 3 plus one, length the entry at index 10, start 222 &
                // 0x3a7 = 134.
                byte nameKey = (byte) (data[3] + 1);
                short nameLength = (short) data[10];
                Object[] nameOut = new Object[1];
                initDecode((short) (key & 0x3a7), nameKey, nameLength, nameOut);
                String methodName = (String) nameOut[0];
                Class[] parameterTypes = new Class[1];
                short parameterLength = (short) -data[47];
                Object[] parameterOut = new Object[1];
                initDecode(argumentStart, typeKey, parameterLength, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                // A result that is not an Object[] fails the cast; any failure in this block
                // reaches the catch below and never the opcode handler.
                parts = (Object[]) receiverClass.getMethod(methodName, parameterTypes).invoke(receiver, callArgs);
            } catch (Throwable e) {
                // Reflection wraps errors thrown by the target in InvocationTargetException, so
                // the cause is rethrown to surface the real error; errors with no cause, such as a
                // failed lookup, pass on as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // One int per part, in the same order, so ops[pc] addresses this array and a jump past
            // parts.length - 1 ends in ArrayIndexOutOfBoundsException.
            int[] ops = new int[parts.length];
            for (int index = 0; index < parts.length; index++) {
                Object part = parts[index];
                short typeLength;
                byte[] table;
                Object converted;
                short typeStart;
                try {
                    // Each part alone is passed to a static method (invoke with a null target) of
                    // a class built from start 138, key 62 and length 62 & 0x50 = 16, so the class
                    // name is 17 characters.
                    Object[] convertArgs = {part};
                    int localKey = SplashScreenModule.baseKey;
                    typeLength = (short) (typeKey & 0x50);
                    Object[] classOut = new Object[1];
                    initDecode((short) (localKey & 0x3ab), typeKey, typeLength, classOut);
                    Class<?> converterClass = Class.forName((String) classOut[0]);
                    table = encoded;
                    short nameLength = (short) table[22];
                    Object[] nameOut = new Object[1];
                    // The method name starts at 222 & 0x3bb = 154 with key adjustment 222 & 0x16b
                    // = 74 and its length is the entry at index 22.
                    initDecode((short) (localKey & 0x3bb), (byte) (localKey & 0x16b), nameLength, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -table[47];
                    Object[] parameterOut = new Object[1];
                    initDecode(argumentStart, typeKey, parameterLength, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // The converted object is kept only so the next block can read an int from it.
                    converted = converterClass.getMethod(methodName, parameterTypes).invoke(null, convertArgs);
                    // Start stays at 138, so the value class below uses the same start, key 62 and
                    // length 16 as the converter class and names the same type.
                    typeStart = (short) (localKey & 0x3ab);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    Object[] classOut = new Object[1];
                    initDecode(typeStart, typeKey, typeLength, classOut);
                    Class<?> valueClass = Class.forName((String) classOut[0]);
                    // A no-argument method named from start 160, key taken from index 128 plus one
                    // and length from index 19.
                    byte nameKey = (byte) (table[128] + 1);
                    short nameLength = (short) table[19];
                    Object[] nameOut = new Object[1];
                    initDecode((short) 160, nameKey, nameLength, nameOut);
                    // The Integer cast unboxes the reply, so a null return gives
                    // NullPointerException and any other type gives ClassCastException; both go to
                    // the catch below, not to the opcode handler.
                    intValue = (Integer) valueClass.getMethod((String) nameOut[0], null).invoke(converted, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The opcodes are all built before any runs, so a bad part stops show before the
                // machine takes a single step.
                ops[index] = intValue;
            }
            // Runs the decoded opcodes against the state machine.
            int pc = 0;
            // pc indexes ops; next holds pc + 1 unless a case changes it and is used only when a
            // case exits through break advance, whereas continue keeps the pc that the case set.
            while (true) {
                int next = pc + 1;
                // Leaving this block normally moves pc to next; the error path sets pc on its own
                // and continues, bypassing that assignment.
                advance: {
                    Throwable error;
                    failed: {
                        Activity activity;
                        try {
                            // Dispatch follows step's return, not the raw opcode; any return
                            // without a case, non-negative ones included, simply moves on to the
                            // next opcode.
                            switch (state.step(ops[pc])) {
                                // Cases that only assign pc are plain jumps; -18, for example,
                                // resumes at ops[37].
                                case -18:
                                    pc = 37;
                                    continue;
                                // Runs step 21, then resumes at 22 only when the result is exactly
                                // 48 and at 8 for any other result, such as 6 or 0.
                                case -17:
                                    {
                                        state.step(21);
                                        int result = state.result;
                                        pc = 8;
                                        if (result != 6 && result == 48) {
                                            pc = 22;
                                        }
                                        continue;
                                    }
                                case -16:
                                    pc = 1;
                                    continue;
                                case -15:
                                    pc = 36;
                                    continue;
                                // -14 and -9 skip on zero: after step 12 a zero result sets next
                                // to 35 (or to 20 for -9), and any other result goes on to pc + 1.
                                case -14:
                                    {
                                        state.step(12);
                                        if (state.result == 0) {
                                            next = 35;
                                        }
                                        break advance;
                                    }
                                // Sets mode 1, runs steps 9 and 14, and feeds the hashCode of
                                // state.value back in as the mode for step 6; a null value there
                                // throws NullPointerException into the handler.
                                case -13:
                                    {
                                        state.mode = 1;
                                        state.step(9);
                                        state.step(14);
                                        state.mode = state.value.hashCode();
                                        state.step(6);
                                        break advance;
                                    }
                                // Throws whatever step 4 leaves in state.value; a non-Throwable
                                // gives ClassCastException and a null gives NullPointerException,
                                // and all of them reach the handler with pc at this opcode.
                                case -12:
                                    {
                                        state.step(4);
                                        throw (Throwable) state.value;
                                    }
                                case -11:
                                    pc = 38;
                                    continue;
                                case -10:
                                    pc = 40;
                                    continue;
                                case -9:
                                    {
                                        state.step(12);
                                        if (state.result == 0) {
                                            next = 20;
                                        }
                                        break advance;
                                    }
                                // The only place show writes savedFlag, which getName's -13 opcode
                                // later reads back.
                                case -8:
                                    {
                                        state.mode = 1;
                                        state.step(9);
                                        state.step(10);
                                        savedFlag = state.result;
                                        break advance;
                                    }
                                // Reads savedResult as the mode for step 6, so its effect depends
                                // on whether getName has already stored a value.
                                case -7:
                                    {
                                        state.mode = savedResult;
                                        state.step(6);
                                        break advance;
                                    }
                                // The only normal exit from show.
                                case -6:
                                    return;
                                case -5:
                                    pc = 27;
                                    continue;
                                case -4:
                                    pc = 10;
                                    continue;
                                // The only case that reaches the reflected call: it breaks out of
                                // the switch carrying an Activity cast from state.value, and a
                                // null there is passed along as it is.
                                case -3:
                                    {
                                        state.mode = 1;
                                        state.step(9);
                                        state.step(14);
                                        activity = (Activity) state.value;
                                        break;
                                    }
                                // getCurrentActivity returns null when no Activity is attached;
                                // whatever it returns goes to step 1 through state.pending.
                                case -2:
                                    {
                                        state.mode = 1;
                                        state.step(9);
                                        state.step(14);
                                        state.pending = ((ReactContextBaseJavaModule) state.value)
                                                .getCurrentActivity();
                                        state.step(1);
                                        break advance;
                                    }
                                case -1:
                                    pc = 5;
                                    continue;
                                // Unlisted returns do nothing here but move on to the next opcode.
                                default:
                                    break advance;
                            }
                        } catch (Throwable caught) {
                            // Any step failure, including the value thrown by -12, skips the
                            // reflected call and goes to the handler with pc still on the failing
                            // opcode.
                            error = caught;
                            break failed;
                        }
                        try {
                            Object[] callArgs = {activity};
                            // A cached handle is tried first; on a miss, MethodLookup.resolve
                            // receives integers from platform calls, a constant, the name string
                            // as written and Activity as the only parameter type, and its result
                            // is cast to Method and invoked with a null target.
                            Object method = MethodLookup.getCached(-92410547);
                            if (method == null) {
                                method = MethodLookup.resolve(KeyEvent.getDeadChar(0, 0) + 24,
                                        Drawable.resolveOpacity(0, 0) + 45695,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 8828), 1958817099, false,
                                        "lambdashowAlertDialogDu0", new Class[]{Activity.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                            // A successful call continues at the next opcode like any other case.
                            break advance;
                        } catch (Throwable caught) {
                            // The nested try makes the unwrapped cause land in error, so it
                            // reaches the handler instead of leaving show directly.
                            try {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                            }
                        }
                    }
                    // Picks the handler for the error by its type and the current position.
                    short errorTypeStart = (short) 342;
                    // All four class checks below decode from start 342 with key 62 and the same
                    // length, so they test one exception class and differ only in their pc
                    // windows.
                    byte[] table = encoded;
                    // The length is the negated entry at index 162, so that entry has to be
                    // negative; a failed Class.forName here is not caught by the handler and
                    // leaves show through rethrow.
                    short firstLength = (short) -table[162];
                    Object[] firstOut = new Object[1];
                    initDecode(errorTypeStart, typeKey, firstLength, firstOut);
                    // Traced: a matching error at pc 12 or 18 resumes at 42, any error at pc 23 to
                    // 26 resumes at 21 whatever its type, a matching error at pc 31 resumes at 42,
                    // and any other case is rethrown.
                    if (!Class.forName((String) firstOut[0]).isInstance(error) || pc < 10 || pc >= 21) {
                        short secondLength = (short) -table[162];
                        Object[] secondOut = new Object[1];
                        initDecode(errorTypeStart, typeKey, secondLength, secondOut);
                        if (!Class.forName((String) secondOut[0]).isInstance(error) || pc < 16 || pc >= 21) {
                            if (pc >= 23 && pc < 27) {
                                pc = 21;
                            } else {
                                short thirdLength = (short) -table[162];
                                Object[] thirdOut = new Object[1];
                                initDecode(errorTypeStart, typeKey, thirdLength, thirdOut);
                                if (!Class.forName((String) thirdOut[0]).isInstance(error) || pc < 27 || pc >= 36) {
                                    short fourthLength = (short) -table[162];
                                    Object[] fourthOut = new Object[1];
                                    initDecode(errorTypeStart, typeKey, fourthLength, fourthOut);
                                    if (!Class.forName((String) fourthOut[0]).isInstance(error) || pc < 30 || pc >= 36) {
                                        throw error;
                                    }
                                    pc = 43;
                                } else {
                                    pc = 42;
                                }
                            }
                        } else {
                            pc = 42;
                        }
                    } else {
                        pc = 42;
                    }
                    // The error is handed to the machine through pending and step 24 before work
                    // resumes at the chosen pc.
                    state.pending = error;
                    state.step(24);
                    continue;
                }
                pc = next;
            }
        } catch (Throwable thrown) {
            // Every error that gets here, checked or not, leaves unchanged, because rethrow never
            // returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Same layout as show, but with a different receiver string, different branch values, jump
     * targets and handler ranges, and a different reflected call.
     */
    @ReactMethod
    public void hide() {
        try {
            // As in show, a fresh machine per call shares nothing but the two static fields.
            StateMachine state = new StateMachine(this);
            byte[] data = encoded;
            byte receiverKey = (byte) data[86];
            Object[] receiverOut = new Object[1];
            // Unlike show, the length depends on the key: it is the key byte, sign-extended, OR'd
            // with 0xae, so the entry at index 86 decides both the key and the length of receiver,
            // which starts from index 172.
            initDecode((short) 167, receiverKey, (short) (receiverKey | 0xae), receiverOut);
            String receiver = (String) receiverOut[0];
            // Start 119 and key 62 are shared with show and getName, so the argument and the class
            // names match theirs.
            short argumentStart = (short) 119;
            byte argumentKey = (byte) data[40];
            Object[] argumentOut = new Object[1];
            initDecode(argumentStart, argumentKey, (short) argumentKey, argumentOut);
            String argument = (String) argumentOut[0];
            byte typeKey;
            Object[] parts;
            try {
                Object[] callArgs = {argument};
                typeKey = (byte) 62;
                short typeLength = (short) -data[47];
                Object[] typeOut = new Object[1];
                initDecode(argumentStart, typeKey, typeLength, typeOut);
                Class<?> receiverClass = Class.forName((String) typeOut[0]);
                // 222 & 0x3a7 = 134, the same name start as in show.
                short nameStart = (short) (SplashScreenModule.baseKey & 0x3a7);
                byte nameKey = (byte) (data[3] + 1);
                short nameLength = (short) data[10];
                Object[] nameOut = new Object[1];
                initDecode(nameStart, nameKey, nameLength, nameOut);
                String methodName = (String) nameOut[0];
                Class[] parameterTypes = new Class[1];
                short parameterLength = (short) -data[47];
                Object[] parameterOut = new Object[1];
                initDecode(argumentStart, typeKey, parameterLength, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                // A result that is not an Object[] fails the cast; errors from this block bypass
                // the opcode handler.
                parts = (Object[]) receiverClass.getMethod(methodName, parameterTypes).invoke(receiver, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The parts are converted in order, and the array length bounds every jump target.
            int[] ops = new int[parts.length];
            for (int index = 0; index < parts.length; index++) {
                Object part = parts[index];
                short typeLength;
                byte[] table;
                Object converted;
                short typeStart;
                try {
                    Object[] convertArgs = {part};
                    int localKey = SplashScreenModule.baseKey;
                    // 62 & 0x50 = 16, so both class names in this loop are 17 characters from
                    // start 138.
                    typeLength = (short) (typeKey & 0x50);
                    Object[] classOut = new Object[1];
                    initDecode((short) (localKey & 0x3ab), typeKey, typeLength, classOut);
                    Class<?> converterClass = Class.forName((String) classOut[0]);
                    table = encoded;
                    short nameLength = (short) table[22];
                    Object[] nameOut = new Object[1];
                    // Same start 154 and key 74 as in show, so the same converter method is used.
                    initDecode((short) (localKey & 0x3bb), (byte) (localKey & 0x16b), nameLength, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -table[47];
                    Object[] parameterOut = new Object[1];
                    initDecode(argumentStart, typeKey, parameterLength, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // A static call with a null target; each part is converted independently, so
                    // the order of parts alone sets the order of opcodes.
                    converted = converterClass.getMethod(methodName, parameterTypes).invoke(null, convertArgs);
                    typeStart = (short) (localKey & 0x3ab);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    Object[] classOut = new Object[1];
                    // Same start, key and length as the converter class, so it names the same
                    // type.
                    initDecode(typeStart, typeKey, typeLength, classOut);
                    Class<?> valueClass = Class.forName((String) classOut[0]);
                    byte nameKey = (byte) (table[128] + 1);
                    short nameLength = (short) table[19];
                    Object[] nameOut = new Object[1];
                    initDecode((short) 160, nameKey, nameLength, nameOut);
                    // A null return or a non-Integer one fails here, outside the opcode handler.
                    intValue = (Integer) valueClass.getMethod((String) nameOut[0], null).invoke(converted, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ops[index] = intValue;
            }
            // Runs the decoded opcodes against the state machine.
            int pc = 0;
            // The interpreter from show with its own targets; continue keeps the pc a case set,
            // break advance uses next.
            while (true) {
                int next = pc + 1;
                advance: {
                    Throwable error;
                    activityFailed: {
                        stepFailed: {
                            try {
                                // Returns without a case, non-negative ones included, fall to
                                // default and advance.
                                switch (state.step(ops[pc])) {
                                    case -20:
                                        pc = 48;
                                        continue;
                                    // Runs step 21; only a result of 65 resumes at 1, and any
                                    // other result continues at 36 through next.
                                    case -19:
                                        {
                                            state.step(21);
                                            if (state.result != 65) {
                                                next = 36;
                                                break advance;
                                            }
                                            pc = 1;
                                            continue;
                                        }
                                    case -18:
                                        pc = 43;
                                        continue;
                                    // Runs step 21; a result of 77 continues at 8 through next,
                                    // and any other result, 41 included, resumes at 22.
                                    case -17:
                                        {
                                            state.step(21);
                                            int result = state.result;
                                            if (result != 41 && result == 77) {
                                                next = 8;
                                                break advance;
                                            }
                                            pc = 22;
                                            continue;
                                        }
                                    // Mode 1, steps 9 and 14, then the hashCode of state.value
                                    // becomes the mode for step 6.
                                    case -16:
                                        {
                                            state.mode = 1;
                                            state.step(9);
                                            state.step(14);
                                            state.mode = state.value.hashCode();
                                            state.step(6);
                                            break advance;
                                        }
                                    case -15:
                                        pc = 49;
                                        continue;
                                    case -14:
                                        pc = 51;
                                        continue;
                                    case -13:
                                        {
                                            state.step(12);
                                            if (state.result == 0) {
                                                next = 34;
                                            }
                                            break advance;
                                        }
                                    // Throws what step 4 leaves in state.value; casting or null
                                    // errors reach the same handler.
                                    case -12:
                                        {
                                            state.step(4);
                                            throw (Throwable) state.value;
                                        }
                                    case -11:
                                        pc = 44;
                                        continue;
                                    case -10:
                                        pc = 46;
                                        continue;
                                    case -9:
                                        {
                                            state.step(12);
                                            if (state.result == 0) {
                                                next = 20;
                                            }
                                            break advance;
                                        }
                                    // The only savedFlag write in hide.
                                    case -8:
                                        {
                                            state.mode = 1;
                                            state.step(9);
                                            state.step(10);
                                            savedFlag = state.result;
                                            break advance;
                                        }
                                    // Depends on savedResult, which only getName sets.
                                    case -7:
                                        {
                                            state.mode = savedResult;
                                            state.step(6);
                                            break advance;
                                        }
                                    // The only normal exit from hide.
                                    case -6:
                                        return;
                                    case -5:
                                        pc = 25;
                                        continue;
                                    case -4:
                                        pc = 10;
                                        continue;
                                    // Unlike show, -3 only leaves the switch; the Activity is
                                    // fetched in its own try afterwards.
                                    case -3:
                                        break;
                                    // Stores getCurrentActivity, null when none is attached, in
                                    // pending for step 1.
                                    case -2:
                                        {
                                            state.mode = 1;
                                            state.step(9);
                                            state.step(14);
                                            state.pending = ((ReactContextBaseJavaModule) state.value)
                                                    .getCurrentActivity();
                                            state.step(1);
                                            break advance;
                                        }
                                    case -1:
                                        pc = 5;
                                        continue;
                                    default:
                                        break advance;
                                }
                            } catch (Throwable caught) {
                                // A failed step skips both the Activity fetch and the reflected
                                // call.
                                error = caught;
                                break stepFailed;
                            }
                            Activity activity;
                            try {
                                // Mode 1 with steps 9 and 14 must leave an Activity in
                                // state.value; any other type fails the cast and is handled like a
                                // step error.
                                state.mode = 1;
                                state.step(9);
                                state.step(14);
                                activity = (Activity) state.value;
                            } catch (Throwable caught) {
                                error = caught;
                                break activityFailed;
                            }
                            try {
                                Object[] callArgs = {activity};
                                // A different cache key and name string from show, but the same
                                // shape: one Activity parameter, invoked statically on a cache
                                // miss after resolve.
                                Object method = MethodLookup.getCached(787744955);
                                if (method == null) {
                                    method = MethodLookup.resolve(ExpandableListView.getPackedPositionChild(0L)
                                            + 25, AndroidCharacter.getMirror('0') + 45647,
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 8828), -1605842755, false,
                                            "BioMetricAlertDialogueDu", new Class[]{Activity.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                                // Success moves on to the next opcode.
                                break advance;
                            } catch (Throwable caught) {
                                // Unwraps the reflection wrapper so the handler tests the real
                                // error's type.
                                try {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                } catch (Throwable rethrown) {
                                    error = rethrown;
                                }
                            }
                        }
                    }
                    // Picks the handler for the error by its type and the current position.
                    short errorTypeStart = (short) 342;
                    // Both class checks decode from start 342 with key 62 and the negated entry at
                    // index 162 as length, so they test the same class.
                    byte[] table = encoded;
                    short firstLength = (short) -table[162];
                    Object[] firstOut = new Object[1];
                    initDecode(errorTypeStart, typeKey, firstLength, firstOut);
                    // Traced: a matching error at pc 12 or 17 resumes at 54, any error at pc 23 or
                    // 24 resumes at 21, and any error at pc 40 resumes at 35 whatever its type.
                    if (Class.forName((String) firstOut[0]).isInstance(error) && pc >= 10 && pc < 21) {
                        pc = 54;
                    } else {
                        short secondLength = (short) -table[162];
                        Object[] secondOut = new Object[1];
                        initDecode(errorTypeStart, typeKey, secondLength, secondOut);
                        if (Class.forName((String) secondOut[0]).isInstance(error) && pc >= 15 && pc < 21) {
                            pc = 53;
                        } else if (pc >= 23 && pc < 25) {
                            pc = 21;
                        } else {
                            // Errors outside every window leave hide unchanged through rethrow.
                            if (pc < 39 || pc >= 43) {
                                throw error;
                            }
                            pc = 35;
                        }
                    }
                    // Passes the error to step 24 before resuming at the chosen pc.
                    state.pending = error;
                    state.step(24);
                    continue;
                }
                pc = next;
            }
        } catch (Throwable thrown) {
            // rethrow keeps the original type, so callers see the real error.
            throw rethrow(thrown);
        }
    }

    /**
     * React Native asks the module for this name; the body builds it by running the same kind of
     * opcode loop, and it returns only through the -5 opcode.
     */
    @Override
    public String getName() {
        try {
            StateMachine state = new StateMachine(this);
            byte[] data = encoded;
            // The receiver's start is itself a table entry (index 6) and its length is fixed at
            // 120, so receiver has 121 characters.
            short receiverStart = (short) data[6];
            byte receiverKey = (byte) data[86];
            Object[] receiverOut = new Object[1];
            initDecode(receiverStart, receiverKey, (short) 120, receiverOut);
            // Set before decoding so the loop below can reset it; it is 0 whenever the interpreter
            // starts.
            int pc = 0;
            String receiver = (String) receiverOut[0];
            short argumentStart = (short) 119;
            byte argumentKey = (byte) data[40];
            Object[] argumentOut = new Object[1];
            initDecode(argumentStart, argumentKey, (short) argumentKey, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // Failures while building ops break out to the end of the method, where the reflection
            // cause is unwrapped; the opcode handler never sees them.
            decodeFailed: {
                byte typeKey;
                Object[] parts;
                try {
                    Object[] callArgs = {argument};
                    typeKey = (byte) 62;
                    short typeLength = (short) -data[47];
                    Object[] typeOut = new Object[1];
                    initDecode(argumentStart, typeKey, typeLength, typeOut);
                    Class<?> receiverClass = Class.forName((String) typeOut[0]);
                    short nameStart = (short) (SplashScreenModule.baseKey & 0x3a7);
                    byte nameKey = (byte) (data[3] + 1);
                    short nameLength = (short) data[10];
                    Object[] nameOut = new Object[1];
                    initDecode(nameStart, nameKey, nameLength, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -data[47];
                    Object[] parameterOut = new Object[1];
                    initDecode(argumentStart, typeKey, parameterLength, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    parts = (Object[]) receiverClass.getMethod(methodName, parameterTypes).invoke(receiver, callArgs);
                } catch (Throwable caught) {
                    // Splitting failures skip both the opcode build and the interpreter.
                    failure = caught;
                    break decodeFailed;
                }
                int[] ops = new int[parts.length];
                int index = 0;
                // Builds ops one part at a time, then falls into the interpreter once index
                // reaches parts.length.
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            Object[] convertArgs = {part};
                            int localKey = SplashScreenModule.baseKey;
                            // 62 & 0x50 = 16, so both class names in this loop have 17 characters
                            // from start 138.
                            short typeLength = (short) (typeKey & 0x50);
                            Object[] classOut = new Object[1];
                            initDecode((short) (localKey & 0x3ab), typeKey, typeLength, classOut);
                            Class<?> converterClass = Class.forName((String) classOut[0]);
                            byte[] table = encoded;
                            short nameLength = (short) table[22];
                            Object[] nameOut = new Object[1];
                            initDecode((short) (localKey & 0x3bb), (byte) (localKey & 0x16b), nameLength,
                                    nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) -table[47];
                            Object[] parameterOut = new Object[1];
                            initDecode(argumentStart, typeKey, parameterLength, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            // A static call with a null target, given one part.
                            Object converted = converterClass.getMethod(methodName, parameterTypes).invoke(null, convertArgs);
                            // Same start, key and length as the converter class, so both name one
                            // type.
                            Object[] valueClassOut = new Object[1];
                            initDecode((short) (localKey & 0x3ab), typeKey, typeLength, valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            byte valueNameKey = (byte) (table[128] + 1);
                            short valueNameLength = (short) table[19];
                            Object[] valueNameOut = new Object[1];
                            initDecode((short) 160, valueNameKey, valueNameLength, valueNameOut);
                            // A null or non-Integer reply lands in failure and ends getName
                            // through the unwrap at the end.
                            intValue = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            // Leaves the build loop, skips the interpreter and goes to the code
                            // after the decode block.
                            failure = caught;
                            break;
                        }
                        ops[index] = intValue;
                        index++;
                        // Reset after each stored opcode, so the interpreter always starts at
                        // ops[0].
                        pc = 0;
                        continue;
                    }
                    // Runs the decoded opcodes against the state machine.
                    while (true) {
                        // next is pc + 1 unless a case changes it; the nested labels route the two
                        // extra blocks after the switch and the handler.
                        int next = pc + 1;
                        advance: {
                            Throwable error;
                            handleError: {
                                lateFailed: {
                                    storeResult: {
                                        try {
                                            // Three exits differ from show: -14 stores a result in
                                            // savedResult, -13 takes its mode from savedFlag and
                                            // then runs step 6, and -5 returns the value.
                                            switch (state.step(ops[pc])) {
                                                case -19:
                                                    pc = 34;
                                                    continue;
                                                // Runs step 21 and resumes at 6 only for a result of
                                                // exactly 1; any other value, 0 included, resumes at
                                                // 19.
                                                case -18:
                                                    {
                                                        state.step(21);
                                                        int result = state.result;
                                                        if (result != 0
                                                                && result == 1) {
                                                            pc = 6;
                                                            continue;
                                                        }
                                                        pc = 19;
                                                        continue;
                                                    }
                                                case -17:
                                                    pc = 1;
                                                    continue;
                                                case -16:
                                                    pc = 33;
                                                    continue;
                                                case -15:
                                                    {
                                                        // Tests step 20 rather than 12; a zero result skips
                                                        // to 32.
                                                        state.step(20);
                                                        if (state.result == 0) {
                                                            next = 32;
                                                        }
                                                        break advance;
                                                    }
                                                // Jumps past the step 6 block into the code that
                                                // stores savedResult.
                                                case -14:
                                                    break storeResult;
                                                case -13:
                                                    // A plain break leaves the switch into the step 6
                                                    // block below instead of going straight to the next
                                                    // opcode.
                                                    state.mode = savedFlag;
                                                    break;
                                                case -12:
                                                    {
                                                        state.mode = 1;
                                                        state.step(9);
                                                        state.step(14);
                                                        state.mode = state.value.hashCode();
                                                        state.step(6);
                                                        break advance;
                                                    }
                                                case -11:
                                                    {
                                                        // Throws what step 4 leaves in state.value; only pc
                                                        // 20 to 23 is caught below.
                                                        state.step(4);
                                                        throw (Throwable) state.value;
                                                    }
                                                case -10:
                                                    pc = 35;
                                                    continue;
                                                case -9:
                                                    pc = 37;
                                                    continue;
                                                case -8:
                                                    {
                                                        // Zero after step 12 skips to 17, anything else
                                                        // moves on by one.
                                                        state.step(12);
                                                        if (state.result == 0) {
                                                            next = 17;
                                                        }
                                                        break advance;
                                                    }
                                                case -7:
                                                    {
                                                        // getName's only savedFlag write, under opcode -7
                                                        // here rather than -8 as in show and hide.
                                                        state.mode = 1;
                                                        state.step(9);
                                                        state.step(10);
                                                        savedFlag = state.result;
                                                        break advance;
                                                    }
                                                case -6:
                                                    {
                                                        // Under -6 here, reads savedResult as the mode for
                                                        // step 6.
                                                        state.mode = savedResult;
                                                        state.step(6);
                                                        break advance;
                                                    }
                                                // The only return: step 4 must leave a String in
                                                // state.value, otherwise ClassCastException goes to
                                                // the handler, or out of getName if pc is outside 20
                                                // to 23.
                                                case -5:
                                                    {
                                                        state.step(4);
                                                        return (String) state.value;
                                                    }
                                                case -4:
                                                    pc = 24;
                                                    continue;
                                                case -3:
                                                    pc = 8;
                                                    continue;
                                                // The only place the literal name enters the
                                                // machine, through pending and step 1; what is
                                                // finally returned still comes from state.value
                                                // under -5.
                                                case -2:
                                                    {
                                                        state.pending = "SplashScreen";
                                                        state.step(1);
                                                        break advance;
                                                    }
                                                case -1:
                                                    pc = 3;
                                                    continue;
                                                default:
                                                    break advance;
                                            }
                                        } catch (Throwable caught) {
                                            // Step errors skip both follow-up blocks and go
                                            // straight to the pc check.
                                            error = caught;
                                            break handleError;
                                        }
                                        // Reached only from -13, right after the mode is set from
                                        // savedFlag; success advances to the next opcode.
                                        try {
                                            state.step(6);
                                            break advance;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break lateFailed;
                                        }
                                    }
                                    // Reached only from -14: mode 1, then step 9; a failure here
                                    // skips the savedResult write.
                                    try {
                                        state.mode = 1;
                                        state.step(9);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break lateFailed;
                                    }
                                    // Stores step 10's result in savedResult, which later -6
                                    // opcodes here and -7 opcodes in show and hide read.
                                    try {
                                        state.step(10);
                                        savedResult = state.result;
                                        break advance;
                                    } catch (Throwable caught) {
                                        error = caught;
                                    }
                                }
                            }
                            // Any error type is handled, but only at pc 20 to 23; an error at pc
                            // 21 resumes at 18, while one at pc 5 leaves getName.
                            if (pc < 20 || pc >= 24) {
                                throw error;
                            }
                            // The error is handed to step 24 before resuming at 18.
                            state.pending = error;
                            state.step(24);
                            pc = 18;
                            continue;
                        }
                        pc = next;
                    }
                }
            }
            // Reached only when building ops failed; the reflection wrapper is removed as in show
            // and hide.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Keeps the original error type for the caller.
            throw rethrow(thrown);
        }
    }

    /**
     * The generic bound is what lets a checked Throwable pass through methods that don't declare
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased and unchecked, so the Throwable is thrown unchanged; the
        // RuntimeException return type exists only so callers can write throw rethrow(t), which
        // satisfies the compiler's flow analysis.
        throw (T) t;
    }
    }
