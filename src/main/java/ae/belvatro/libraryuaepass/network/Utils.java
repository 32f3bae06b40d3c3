/*
 * Answers three yes/no questions: isInternetConnected for a Context, and isEmpty for a Collection
 * or a String. Each answer comes from running a small opcode program against an Interpreter built
 * around the argument. Every public method rebuilds its program text, and every class, method and
 * field name it needs, from the shared tableBytes through decodeStringFromTable. It turns the text
 * into a token array by reflection, converts each token to an int opcode, then loops over the
 * opcodes and switches on the code execute returns. The static savedResult and savedValue are
 * written and read by all three programs, so calls share them. Reflective failures are unwrapped
 * to their cause and rethrown unchecked through rethrow.
 */
package ae.belvatro.libraryuaepass.network;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import device.DecodeCursor;
import device.Interpreter;
import device.MethodCache;

/**
 * Holds only static members; the mutable statics below are shared by every caller of every method
 * in this class.
 */
public class Utils {

    /**
     * Step table read by buildTableString from position offset * 3 + 4 onward; each byte read is
     * subtracted from the running value to give the next output byte.
     */
    private static final byte[] encodedTable = new byte[0];

    private static final int encodedTableSeed = 40;

    /**
     * Rolling counter kept in 0..127. Each update in decodeCharsWithOffset sets one cursor to
     * (other cursor + constant) % 128, so cursorA and cursorB feed each other. Starting from
     * cursorB = 1, the remap step gives cursorA = (1 + 107) % 128 = 108.
     */
    private static int cursorA = 0;

    /**
     * Partner of cursorA. Its parity after the cursorA + 5 update decides whether the byte-index
     * branch of decodeCharsWithOffset starts writing at position 0 or 1, since 128 is even and the
     * remainder keeps the parity.
     */
    private static int cursorB = 1;

    /**
     * Shared 1314-byte source for all decoded text. decodeStringFromTable walks it forward from
     * index 1303 - offset, and the public methods also read single entries (such as 47, 40, 1102
     * and 297) as lengths and seeds. It is assigned once in the static initializer and never
     * replaced, though its contents stay writable.
     */
    private static final byte[] tableBytes;

    /**
     * Used only as a derived constant. tableKey + 1 = 87 is an offset in opcode -8 of
     * isInternetConnected. tableKey & 0x1e0 = 64 is a seed in the String isEmpty program, because
     * 86 and 480 share only bit 6.
     */
    private static final int tableKey = 86;

    /**
     * Integer register written by pop-one-int opcodes (execute(3) with 1, then execute(17)) and
     * pushed back by other opcodes in all three programs. Because it is static, a value stored by
     * one call can be read by a later call of any of the three methods.
     */
    private static int savedResult = 0;

    /**
     * Second register with the same lifecycle as savedResult; opcodes store into it and push from
     * it independently of savedResult.
     */
    private static int savedValue = 1;

    /**
     * Alphabet for decodeCharsWithOffset. Each call copies it through a reflective per-char
     * mapping and then indexes the copy with shifted indices; the mapping never writes back into
     * this array.
     */
    private static char[] charTable = new char[0];

    /**
     * Passed through a reflective int-to-int method in decodeCharsWithOffset; the returned value
     * is subtracted from every output char of that call.
     */
    private static int cipherKey = 185587096;

    /**
     * Second choice of index source in decodeCharsWithOffset, tested only when flagFirst is false.
     * Nothing in this class assigns either flag after initialization.
     */
    private static boolean flagSecond = true;

    /**
     * First choice of index source in decodeCharsWithOffset: while true, the byte indices plus
     * extraKey are used and the char and int index arrays are ignored. No statement here changes
     * it, so as the class stands that branch is the one taken.
     */
    private static boolean flagFirst = true;

    // Decodes a string by looking up the given indices in the (remapped) character table.
    private static void decodeCharsWithOffset(byte[] indices, char[] dataChars, int extraKey, int[] pairIndices, Object[] outputArr) {
        // Wraps the whole body so that any Throwable, including checked ones from reflection,
        // leaves through rethrow without a throws clause.
        try {
            int state = 2 % 2;
            // Fresh cursor per call holding length and position; the same object is handed to the
            // reflective stepping method so that it can move position between writes.
            DecodeCursor indexingState = new DecodeCursor();
            // Copies only the reference: the remapped array replaces it for this call alone, so
            // charTable still holds the unmapped chars for the next call.
            char[] alphabet = charTable;
            Throwable failure;
            // Every failure path sets failure and breaks out of this block to the unwrap at its
            // end; every successful path returns from inside it.
            decode:
            {
                if (alphabet != null) {
                    // Cursor bookkeeping: cursorA becomes (cursorB + 107) % 128 once per remap,
                    // not once per char.
                    int nextCond = cursorB + 107;
                    cursorA = nextCond % 128;
                    int state2 = nextCond % 2;
                    // The remap builds a new array of the same length, so the shared alphabet is
                    // left as it was.
                    int length = alphabet.length;
                    char[] remapped = new char[length];
                    int i = 0;
                    while (i < length) {
                        char ch = alphabet[i];
                        char mapped;
                        try {
                            Object[] args = {(int) ch};
                            // The mapping method is looked up in MethodCache by a fixed key. Only
                            // when the cache returns null is it resolved, using numbers derived
                            // from platform calls and a name built by buildTableString.
                            Object m = MethodCache.lookup(-533908251);
                            if (m == null) {
                                int deadKeyB = TextUtils.indexOf("", '0', 0, 0) + 52;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Only the sign of the uptime matters: the comparison gives -1, 0
                                // or 1, so a positive uptime yields 1 + 7729 = 7730.
                                int scrollB = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7729;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // Same sign step with CPU time: a positive value gives 49411 - 1 =
                                // 49410 as the char argument.
                                char scrollA = (char) (49411 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte base = (byte) 0;
                                byte count = (byte) base;
                                // With base and count both 0, buildTableString has last = 0, so it
                                // writes a single byte and returns before touching encodedTable.
                                m = MethodCache.resolve(deadKeyB, scrollB, scrollA, 1855059171, false,
                                        buildTableString(base, count, (byte) count), new Class[]{int.class});
                            }
                            // Static invocation (null receiver) whose result must be a Character.
                            // A wrong type throws ClassCastException here, which the catch records
                            // like any invocation failure.
                            mapped = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable th) {
                            // Recording the failure and leaving the labeled block sends it to the
                            // cause-unwrapping code below rather than straight to the outer catch.
                            failure = th;
                            break decode;
                        }
                        remapped[i] = mapped;
                        i++;
                        // After each mapped char, cursorB becomes (cursorA + 39) % 128; with
                        // cursorA = 108 the first pass gives 147 % 128 = 19.
                        int nextCond2 = cursorA + 39;
                        cursorB = nextCond2 % 128;
                        int state3 = nextCond2 % 2;
                    }
                    alphabet = remapped;
                }

                // row is derived once per call from cipherKey and subtracted from every output
                // char, so all decoded chars of a call shift together when row changes.
                int key = cipherKey;
                int row;
                try {
                    Object[] args2 = {key};
                    Object m = MethodCache.lookup(-2059417659);
                    // Uses the cached method when present, otherwise resolves it with a numeric
                    // descriptor. The call is static and its Integer result is unboxed, so a null
                    // result throws NullPointerException inside the try and is recorded as
                    // failure.
                    row = (Integer) ((Method) (m == null
                            ? MethodCache.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16,
                            KeyEvent.getDeadChar(0, 0) + 29032,
                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 9867), 193136579, false, "",
                            new Class[]{int.class}) : m)).invoke(null, args2);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }

                // One of three index sources is used per call, tested in order: bytes plus
                // extraKey, then chars minus extraKey, then ints minus extraKey. The arrays not
                // chosen are never read.
                if (flagFirst) {
                    int nextCond = cursorA + 5;
                    cursorB = nextCond % 128;
                    char[] buffer;
                    // Parity of cursorA + 5 picks the start position: even starts at 1 and leaves
                    // buffer[0] as char 0, odd starts at 0. Both branches size the buffer to
                    // indices.length.
                    if (nextCond % 2 == 0) {
                        indexingState.length = indices.length;
                        buffer = new char[indexingState.length];
                        indexingState.position = 1;
                    } else {
                        indexingState.length = indices.length;
                        buffer = new char[indexingState.length];
                        indexingState.position = 0;
                    }
                    // Output is written front to back while indices are read back to front: with
                    // three indices, position 0 reads indices[2] and position 2 reads indices[0],
                    // so the result is reversed.
                    while (indexingState.position < indexingState.length) {
                        // Each char is alphabet[index + extraKey] minus row, narrowed to char.
                        // Byte indices are signed (-128..127), so extraKey must bring them into
                        // the alphabet's range; otherwise an ArrayIndexOutOfBoundsException
                        // escapes to the outer catch. For example, an alphabet entry of 100 with
                        // row 3 gives char 97.
                        buffer[indexingState.position] =
                                (char) (alphabet[indices[indexingState.length - 1 - indexingState.position] + extraKey] - row);
                        try {
                            // The cursor is passed as both arguments, and nothing else in this
                            // loop changes position, so the loop only ends if the reflective call
                            // advances it.
                            Object[] args = {indexingState, indexingState};
                            Object m = MethodCache.lookup(-2131965390);
                            if (m == null) {
                                // The descriptor numbers for the stepping method come from
                                // ViewConfiguration values shifted right by 16 bits and from the
                                // sign of the global-action timeout.
                                int keyA = 28 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int keyB = 800 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                m = MethodCache.resolve(keyA, keyB,
                                        (char) (49803
                                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        240126516, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    // Builds the string from the whole buffer, including any leading char 0 left
                    // when writing started at position 1.
                    outputArr[0] = new String(buffer);
                    return;
                }

                if (flagSecond) {
                    // Char-index branch: it uses the same reversal and row subtraction, but
                    // subtracts extraKey from each index instead of adding it, and always starts
                    // writing at 0.
                    indexingState.length = dataChars.length;
                    char[] buffer = new char[indexingState.length];
                    indexingState.position = 0;
                    while (indexingState.position < indexingState.length) {
                        buffer[indexingState.position] =
                                (char) (alphabet[dataChars[indexingState.length - 1 - indexingState.position] - extraKey] - row);
                        try {
                            Object[] args = {indexingState, indexingState};
                            Object m = MethodCache.lookup(-2131965390);
                            if (m == null) {
                                // Resolves the same cache key as the byte branch, with a different
                                // set of platform-derived descriptor numbers.
                                m = MethodCache.resolve(ExpandableListView.getPackedPositionChild(0L) + 29,
                                        MotionEvent.axisFromString("") + 801,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 49803),
                                        240126516, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    outputArr[0] = new String(buffer);
                    return;
                }

                // Int-index branch: position is advanced locally rather than through the
                // reflective stepping method, so this loop ends after exactly pairIndices.length
                // writes.
                indexingState.length = pairIndices.length;
                char[] resultChars = new char[indexingState.length];
                indexingState.position = 0;
                // Cursor bookkeeping: cursorB becomes (cursorA + 111) % 128.
                int nextVal = cursorA + 111;
                cursorB = nextVal % 128;
                int parity = nextVal % 2;
                while (indexingState.position < indexingState.length) {
                    resultChars[indexingState.position] =
                            (char) (alphabet[pairIndices[indexingState.length - 1 - indexingState.position] - extraKey] - row);
                    indexingState.position++;
                }
                String built2 = new String(resultChars);
                int nextCond2 = cursorB + 41;
                cursorA = nextCond2 % 128;
                if (nextCond2 % 2 != 0) {
                    int seedBase = 76 / 0;
                    outputArr[0] = built2;
                    return;
                }
                // The result goes back through the one-element array, as with every decode helper
                // in this class.
                outputArr[0] = built2;
                return;
            }
            // A reflective invocation wraps the real exception. Rethrowing the cause when there is
            // one lets callers see the original exception; a failure with no cause is rethrown as
            // is.
            Throwable actual = failure.getCause();
            if (actual != null) {
                throw actual;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(th);
        }
    }

    // Decodes a string from the shared byte table, starting at the given offset.
    private static void decodeStringFromTable(final short length, final short offset, final short seed, final Object[] resultArr) {
        // The running value starts at seed + 44, and each output byte is its low 8 bits. For
        // example, seed 10 makes the first byte 54.
        int value = seed + 44;
        byte[] table = tableBytes;
        // Offsets count backwards from 1303: offset 651 starts reading at index 652, and offset
        // 1299 at index 4. The walk reads length entries forward from there, so start + length - 1
        // must stay below 1314.
        int index = 1303 - offset;
        // One byte more than length is produced, because the seed byte comes before any step:
        // length 448 yields 449 bytes.
        int size = length + 1;
        byte[] buffer = new byte[size];
        fill:
        {
            int step;
            int written;
            // With no table, the seed byte is not written and size is used as the first step.
            if (table == null) {
                step = size;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                buffer[slot] = (byte) value;
                // Length 0 ends here with the single seed byte and no table read.
                if (written == size) {
                    break fill;
                }
                // The step for the second byte is read at the start index before the loop advances
                // it.
                step = table[index];
            }
            while (true) {
                // advance with table step
                index++;
                // Each byte is the previous one plus step minus 1, so a stored step of 1 repeats
                // the previous byte. For example, 54 with step 3 becomes 56. Only the low 8 bits
                // of the running int are stored.
                value = value + step - 1;
                int slot = written;
                written = slot + 1;
                buffer[slot] = (byte) value;
                if (written == size) {
                    break;
                }
                // Reads the step for the following byte. This read never happens after the final
                // byte, because the size check breaks first.
                step = table[index];
            }
        }
        // The hibyte constructor maps each byte b to char (b & 0xff), so the output chars are
        // 0–255 and no charset is involved.
        resultArr[0] = new String(buffer, 0);
    }

    /**
     * Runs the context-based program and returns true unless its final opcode reports 0. Any
     * reflective or interpreter failure is thrown to the caller instead of producing false.
     */
    public static boolean isInternetConnected(final Context context) {
        try {
            // Data moves between this method and the interpreter only through its fields:
            // intOperand and objectOperand are set before execute, and intResult and objectResult
            // are read after it.
            Interpreter locationUtils = new Interpreter(context);
            byte[] table = tableBytes;
            // The seed for the program text comes from a fixed table entry, so the text depends
            // only on tableBytes.
            byte dataKey = (byte) table[47];
            // Stays true for the whole run; the only exit that yields false is the final opcode
            // seeing intResult 0.
            boolean result = true;
            Object[] out0 = new Object[1];
            // Program text: length 448 and offset 651 give 449 chars read from index 652 onward.
            decodeStringFromTable((short) 448, (short) 651, dataKey, out0);
            String dataField = (String) out0[0];
            byte seed = table[40];
            short s0 = (short) seed;
            Object[] out1 = new Object[1];
            // The second string uses the table byte as both length and seed, with offset seed |
            // 0x3f2. For seed 5 that is 5 | 1010 = 1015, read from index 288. It is the single
            // argument of the reflective call that turns the program text into tokens.
            decodeStringFromTable(s0, (short) (s0 | 0x3f2), (byte) seed, out1);
            String linkName = (String) out1[0];
            Throwable failure;
            // A failure while tokenizing or converting opcodes breaks out of this block with
            // failure set, ending at the unwrap after it.
            run:
            {
                short classKey;
                Object[] parts;
                try {
                    Object[] splitArgs = {linkName};
                    // The owner class name is decoded from table[1102], offset 1010 and table[297]
                    // - 1. The parameter type below uses the same three inputs, so both resolve to
                    // the same class, and later opcodes reuse this classKey triple.
                    short nameLength = (short) table[1102];
                    classKey = (short) 1010;
                    byte nameSeed = (byte) (table[297] - 1);
                    Object[] out2 = new Object[1];
                    decodeStringFromTable(nameLength, classKey, nameSeed, out2);
                    Class<?> ownerClass = Class.forName((String) out2[0]);
                    short methodLength = (short) table[60];
                    byte methodSeed = (byte) (table[631] - 1);
                    Object[] out3 = new Object[1];
                    decodeStringFromTable(methodLength, (short) 995, methodSeed, out3);
                    String methodName = (String) out3[0];
                    Class[] paramTypes = new Class[1];
                    short paramLength = (short) table[1102];
                    byte paramSeed = (byte) (table[297] - 1);
                    Object[] out4 = new Object[1];
                    decodeStringFromTable(paramLength, classKey, paramSeed, out4);
                    paramTypes[0] = Class.forName((String) out4[0]);
                    // Invokes the named method on the program text itself with linkName as
                    // argument, and takes the returned Object[] as one token per opcode.
                    parts = (Object[]) ownerClass.getMethod(methodName, paramTypes).invoke(dataField, splitArgs);
                } catch (Throwable th) {
                    failure = th;
                    break run;
                }
                // One int slot per token. Tokens are converted in order, and the run phase starts
                // only after every token has converted without error.
                int[] opcodes = new int[parts.length];
                int i = 0;
                interpret:
                while (true) {
                    if (i < parts.length) {
                        Object part = parts[i];
                        int opcode;
                        try {
                            Object[] parseArgs = {part};
                            byte[] bytes = tableBytes;
                            short parserLength = (short) bytes[1130];
                            byte parserSeed = (byte) (bytes[297] - 1);
                            Object[] out5 = new Object[1];
                            // Parser class name: length bytes[1130], offset length | 0x3cf (975).
                            // The value class below is decoded from identical inputs, so both
                            // lookups yield the same class.
                            decodeStringFromTable(parserLength, (short) (parserLength | 0x3cf), parserSeed, out5);
                            Class<?> parserClass = Class.forName((String) out5[0]);
                            short parseLength = (short) bytes[9];
                            byte parseSeed = (byte) -bytes[1280];
                            Object[] out6 = new Object[1];
                            decodeStringFromTable(parseLength, (short) (parseLength | 0x3c9), parseSeed, out6);
                            String parseName = (String) out6[0];
                            Class[] parseTypes = new Class[1];
                            short typeLength = (short) bytes[1102];
                            byte typeSeed = (byte) (bytes[297] - 1);
                            Object[] out7 = new Object[1];
                            decodeStringFromTable(typeLength, classKey, typeSeed, out7);
                            parseTypes[0] = Class.forName((String) out7[0]);
                            // A static one-argument call turns the token into an object, whose
                            // no-arg method below yields the Integer opcode. A null Integer would
                            // fail unboxing and be recorded as failure.
                            Object parsed = parserClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short valueClassLength = (short) bytes[1130];
                            byte valueClassSeed = (byte) (bytes[297] - 1);
                            Object[] out8 = new Object[1];
                            decodeStringFromTable(valueClassLength, (short) (valueClassLength | 0x3cf), valueClassSeed, out8);
                            Class<?> valueClass = Class.forName((String) out8[0]);
                            short valueLength = (short) bytes[6];
                            byte valueSeed = (byte) -bytes[635];
                            Object[] out9 = new Object[1];
                            decodeStringFromTable(valueLength, (short) 969, valueSeed, out9);
                            opcode = (Integer) valueClass.getMethod((String) out9[0], null).invoke(parsed, null);
                        } catch (Throwable th) {
                            failure = th;
                            // This unlabeled break leaves the interpret loop, so the run block
                            // ends and the failure is unwrapped and rethrown.
                            break;
                        }
                        opcodes[i] = opcode;
                        i++;
                        continue;
                    }
                    // Runs the decoded opcodes on the interpreter until one of them returns.
                    int pc = 0;
                    while (true) {
                        // The default successor is the next opcode. Cases either overwrite next
                        // and break step, or set pc directly and continue, which skips the pc =
                        // next assignment at the bottom.
                        int next = pc + 1;
                        step:
                        {
                            toSixty:
                            {
                                Object value;
                                pushValue:
                                {
                                    Class fieldOwner;
                                    Object fieldName;
                                    readField:
                                    {
                                        Object computed;
                                        int register;
                                        // execute returns a status code. Only the negative codes
                                        // listed are acted on; any other value advances to pc + 1.
                                        // A pc past the end throws ArrayIndexOutOfBoundsException,
                                        // which no inner catch handles, so it goes to the outer
                                        // catch.
                                        switch (locationUtils.execute(opcodes[pc])) {
                                            case -57:
                                                // Plain jump codes move to a fixed opcode index.
                                                // This one moves to 128, so the program needs at
                                                // least 129 opcodes for the jump to land.
                                                next = 128;
                                                break step;
                                            case -56: {
                                                // Conditional jumps ask the interpreter for a state
                                                // with execute(29). Here only state 77 leads to
                                                // index 60 through toSixty; every other state leads
                                                // to 79.
                                                locationUtils.execute(29);
                                                int state = locationUtils.intResult;
                                                if (state != 24 && state == 77) {
                                                    break toSixty;
                                                }
                                                next = 79;
                                                break step;
                                            }
                                            case -55:
                                                next = 123;
                                                break step;
                                            case -54: {
                                                locationUtils.execute(29);
                                                int state = locationUtils.intResult;
                                                // State 1 jumps to 58; anything else jumps to 53.
                                                next = state != 0 && state == 1 ? 58 : 53;
                                                break step;
                                            }
                                            case -53:
                                                next = 118;
                                                break step;
                                            case -52: {
                                                // pc is set to 37 first and kept when intResult is
                                                // nonzero; zero redirects to 60.
                                                pc = 37;
                                                locationUtils.execute(29);
                                                if (locationUtils.intResult != 0) {
                                                    continue;
                                                }
                                                pc = 60;
                                                continue;
                                            }
                                            case -51:
                                                next = 113;
                                                break step;
                                            case -50: {
                                                pc = 37;
                                                locationUtils.execute(29);
                                                int state = locationUtils.intResult;
                                                // Only state 84 replaces the default 37 with 60.
                                                if (state != 49 && state == 84) {
                                                    pc = 60;
                                                }
                                                continue;
                                            }
                                            case -49:
                                                next = 108;
                                                break step;
                                            case -48: {
                                                locationUtils.execute(29);
                                                // Any intResult other than 5 leads to 60 through
                                                // toSixty; 5 leads to 97.
                                                if (locationUtils.intResult != 5) {
                                                    break toSixty;
                                                }
                                                next = 97;
                                                break step;
                                            }
                                            case -47:
                                                next = 21;
                                                break step;
                                            case -46:
                                                next = 107;
                                                break step;
                                            case -45: {
                                                // execute(7) acts as a test: intResult 0 jumps to
                                                // 106, and nonzero falls through to the next opcode.
                                                locationUtils.execute(7);
                                                if (locationUtils.intResult == 0) {
                                                    next = 106;
                                                }
                                                break step;
                                            }
                                            case -44:
                                                next = 114;
                                                break step;
                                            case -43:
                                                next = 116;
                                                break step;
                                            case -42: {
                                                // Tests through execute(57) all follow one pattern:
                                                // intResult 0 jumps to the given index, and nonzero
                                                // continues at pc + 1.
                                                locationUtils.execute(57);
                                                if (locationUtils.intResult == 0) {
                                                    next = 96;
                                                }
                                                break step;
                                            }
                                            case -41:
                                                pc = 29;
                                                continue;
                                            case -40:
                                                next = 90;
                                                break step;
                                            case -39: {
                                                // The execute(37) test works the same way: 0 jumps
                                                // to 89, and nonzero advances.
                                                locationUtils.execute(37);
                                                if (locationUtils.intResult == 0) {
                                                    next = 89;
                                                }
                                                break step;
                                            }
                                            case -38: {
                                                // Pop pattern: intOperand gives execute(3) the
                                                // number of values read right after it (1 here), and
                                                // execute(17) yields that int in intResult, which is
                                                // stored into the shared savedValue.
                                                locationUtils.intOperand = 1;
                                                locationUtils.execute(3);
                                                locationUtils.execute(17);
                                                savedValue = locationUtils.intResult;
                                                break step;
                                            }
                                            case -37: {
                                                // Push pattern for ints: the value goes into
                                                // intOperand and execute(6) consumes it. Here the
                                                // shared savedResult is pushed.
                                                register = savedResult;
                                                locationUtils.intOperand = register;
                                                locationUtils.execute(6);
                                                break step;
                                            }
                                            case -36:
                                                pc = 45;
                                                continue;
                                            case -35:
                                                pc = 78;
                                                continue;
                                            case -34: {
                                                locationUtils.execute(7);
                                                if (locationUtils.intResult == 0) {
                                                    pc = 77;
                                                    continue;
                                                }
                                                break step;
                                            }
                                            case -33: {
                                                locationUtils.intOperand = 1;
                                                locationUtils.execute(3);
                                                locationUtils.execute(17);
                                                savedResult = locationUtils.intResult;
                                                break step;
                                            }
                                            case -32: {
                                                register = savedValue;
                                                locationUtils.intOperand = register;
                                                locationUtils.execute(6);
                                                break step;
                                            }
                                            case -31:
                                                pc = 58;
                                                continue;
                                            case -30:
                                                pc = 1;
                                                continue;
                                            case -29: {
                                                locationUtils.execute(11);
                                                // The only return of this run: intResult 0 from
                                                // execute(11) makes the method return false, and any
                                                // other value returns result, which is true.
                                                return locationUtils.intResult == 0 ? false : result;
                                            }
                                            case -28:
                                                pc = 65;
                                                continue;
                                            case -27:
                                                pc = 124;
                                                continue;
                                            case -26:
                                                pc = 126;
                                                continue;
                                            case -25: {
                                                locationUtils.execute(57);
                                                if (locationUtils.intResult == 0) {
                                                    pc = 52;
                                                    continue;
                                                }
                                                break step;
                                            }
                                            case -24: {
                                                byte[] bytes = tableBytes;
                                                short ownerLength = (short) bytes[321];
                                                short ownerOffset = (short) bytes[637];
                                                byte ownerSeed = (byte) -bytes[1106];
                                                Object[] outA = new Object[1];
                                                decodeStringFromTable(ownerLength, ownerOffset, ownerSeed, outA);
                                                Class<?> owner = Class.forName((String) outA[0]);
                                                short nameLength = (short) bytes[26];
                                                short nameOffset = (short) bytes[40];
                                                byte nameSeed = (byte) bytes[333];
                                                Object[] outB = new Object[1];
                                                decodeStringFromTable(nameLength, nameOffset, nameSeed, outB);
                                                // Reads a static field by reflection (null receiver)
                                                // and hands its value to the interpreter with
                                                // execute(5), the object counterpart of execute(6).
                                                locationUtils.objectOperand = owner.getField((String) outB[0]).get(null);
                                                locationUtils.execute(5);
                                                break step;
                                            }
                                            case -23:
                                                pc = 60;
                                                continue;
                                            case -22:
                                                pc = 69;
                                                continue;
                                            case -21: {
                                                locationUtils.execute(57);
                                                if (locationUtils.intResult == 0) {
                                                    pc = 44;
                                                    continue;
                                                }
                                                break step;
                                            }
                                            case -20:
                                                pc = 119;
                                                continue;
                                            case -19:
                                                pc = 121;
                                                continue;
                                            case -18: {
                                                locationUtils.execute(57);
                                                if (locationUtils.intResult == 0) {
                                                    pc = 36;
                                                    continue;
                                                }
                                                break step;
                                            }
                                            case -17:
                                                pc = 129;
                                                continue;
                                            case -16:
                                                pc = 131;
                                                continue;
                                            case -15: {
                                                locationUtils.execute(57);
                                                if (locationUtils.intResult == 0) {
                                                    pc = 28;
                                                    continue;
                                                }
                                                break step;
                                            }
                                            case -14: {
                                                byte[] bytes = tableBytes;
                                                short ownerLength = (short) bytes[321];
                                                short ownerOffset = (short) bytes[637];
                                                byte ownerSeed = (byte) -bytes[1106];
                                                Object[] outA = new Object[1];
                                                decodeStringFromTable(ownerLength, ownerOffset, ownerSeed, outA);
                                                // Uses the same owner triple as opcode -24
                                                // (bytes[321], bytes[637], -bytes[1106]), so it
                                                // names the same class. Only the field name differs,
                                                // and the field itself is read at readField below.
                                                fieldOwner = Class.forName((String) outA[0]);
                                                short nameLength = (short) bytes[20];
                                                byte nameSeed = (byte) bytes[1141];
                                                Object[] outB = new Object[1];
                                                decodeStringFromTable(nameLength, (short) nameLength, nameSeed, outB);
                                                fieldName = outB[0];
                                                break readField;
                                            }
                                            case -13:
                                                pc = 109;
                                                continue;
                                            case -12:
                                                pc = 111;
                                                continue;
                                            case -11: {
                                                locationUtils.execute(57);
                                                if (locationUtils.intResult == 0) {
                                                    pc = 20;
                                                    continue;
                                                }
                                                break step;
                                            }
                                            case -10: {
                                                byte[] bytes = tableBytes;
                                                short ownerLength = (short) bytes[321];
                                                short ownerOffset = (short) bytes[637];
                                                byte ownerSeed = (byte) -bytes[1106];
                                                Object[] outA = new Object[1];
                                                decodeStringFromTable(ownerLength, ownerOffset, ownerSeed, outA);
                                                // Another field of that same class, decoded with
                                                // offset bytes[1132]; it shares the readField exit.
                                                fieldOwner = Class.forName((String) outA[0]);
                                                short nameLength = (short) bytes[15];
                                                short nameOffset = (short) bytes[1132];
                                                byte nameSeed = (byte) bytes[1141];
                                                Object[] outB = new Object[1];
                                                decodeStringFromTable(nameLength, nameOffset, nameSeed, outB);
                                                fieldName = outB[0];
                                                break readField;
                                            }
                                            case -9: {
                                                // Pops one object, calls a no-arg method on it and
                                                // pushes the result. Failures are recorded and end
                                                // the run through the interpret label.
                                                locationUtils.intOperand = 1;
                                                locationUtils.execute(3);
                                                locationUtils.execute(4);
                                                Object target = locationUtils.objectResult;
                                                try {
                                                    byte[] bytes = tableBytes;
                                                    short ownerLength = (short) bytes[294];
                                                    short ownerOffset = (short) -bytes[1280];
                                                    byte ownerSeed = (byte) -bytes[1106];
                                                    Object[] outA = new Object[1];
                                                    decodeStringFromTable(ownerLength, ownerOffset, ownerSeed, outA);
                                                    Class<?> owner = Class.forName((String) outA[0]);
                                                    short nameLength = (short) bytes[6];
                                                    short nameOffset = (short) bytes[359];
                                                    Object[] outB = new Object[1];
                                                    decodeStringFromTable(nameLength, nameOffset, (byte) 59, outB);
                                                    value = owner.getMethod((String) outB[0], null).invoke(target, null);
                                                    break pushValue;
                                                } catch (Throwable th) {
                                                    failure = th;
                                                    break interpret;
                                                }
                                            }
                                            case -8: {
                                                // Pops two values in order, an object and then an
                                                // int, and calls a one-int method on the object with
                                                // that int.
                                                locationUtils.intOperand = 2;
                                                locationUtils.execute(3);
                                                locationUtils.execute(4);
                                                Object target = locationUtils.objectResult;
                                                locationUtils.execute(17);
                                                int argument = locationUtils.intResult;
                                                try {
                                                    Object[] callArgs = {argument};
                                                    byte[] bytes = tableBytes;
                                                    short ownerLength = (short) -bytes[1140];
                                                    byte ownerSeed = (byte) -bytes[1106];
                                                    Object[] outA = new Object[1];
                                                    decodeStringFromTable(ownerLength, (short) 117, ownerSeed, outA);
                                                    Class<?> owner = Class.forName((String) outA[0]);
                                                    short nameLength = (short) bytes[32];
                                                    // Offset tableKey + 1 = 87, so reading starts at
                                                    // index 1303 - 87 = 1216.
                                                    short nameOffset = (short) (tableKey + 1);
                                                    Object[] outB = new Object[1];
                                                    decodeStringFromTable(nameLength, nameOffset, (byte) 59, outB);
                                                    value = owner.getMethod((String) outB[0], int.class).invoke(target, callArgs);
                                                    break pushValue;
                                                } catch (Throwable th) {
                                                    failure = th;
                                                    break interpret;
                                                }
                                            }
                                            case -7: {
                                                // Pops one object and pushes the same reference back
                                                // unchanged.
                                                locationUtils.intOperand = 1;
                                                locationUtils.execute(3);
                                                locationUtils.execute(4);
                                                value = locationUtils.objectResult;
                                                break pushValue;
                                            }
                                            case -6: {
                                                // Pops two objects, the receiver and then the
                                                // argument, and calls a method whose parameter type
                                                // is the classKey class.
                                                locationUtils.intOperand = 2;
                                                locationUtils.execute(3);
                                                locationUtils.execute(4);
                                                Object target = locationUtils.objectResult;
                                                locationUtils.execute(4);
                                                Object argument = locationUtils.objectResult;
                                                try {
                                                    Object[] callArgs = {argument};
                                                    byte[] bytes = tableBytes;
                                                    short ownerLength = (short) bytes[294];
                                                    byte ownerSeed = (byte) -bytes[1106];
                                                    Object[] outA = new Object[1];
                                                    decodeStringFromTable(ownerLength, (short) 154, ownerSeed, outA);
                                                    Class<?> owner = Class.forName((String) outA[0]);
                                                    short nameLength = (short) bytes[1102];
                                                    Object[] outB = new Object[1];
                                                    decodeStringFromTable(nameLength, (short) 132, (byte) 59, outB);
                                                    String methodName = (String) outB[0];
                                                    Class[] paramTypes = new Class[1];
                                                    short typeLength = (short) bytes[1102];
                                                    byte typeSeed = (byte) (bytes[297] - 1);
                                                    Object[] outC = new Object[1];
                                                    decodeStringFromTable(typeLength, classKey, typeSeed, outC);
                                                    paramTypes[0] = Class.forName((String) outC[0]);
                                                    value = owner.getMethod(methodName, paramTypes).invoke(target, callArgs);
                                                    break pushValue;
                                                } catch (Throwable th) {
                                                    failure = th;
                                                    break interpret;
                                                }
                                            }
                                            case -5: {
                                                // Pops one object and calls a no-arg method declared
                                                // on the classKey class. The result is pushed as an
                                                // object at the shared exit below the switch.
                                                locationUtils.intOperand = 1;
                                                locationUtils.execute(3);
                                                locationUtils.execute(4);
                                                Object target = locationUtils.objectResult;
                                                try {
                                                    byte[] bytes = tableBytes;
                                                    short ownerLength = (short) bytes[1102];
                                                    byte ownerSeed = (byte) (bytes[297] - 1);
                                                    Object[] outA = new Object[1];
                                                    decodeStringFromTable(ownerLength, classKey, ownerSeed, outA);
                                                    Class<?> owner = Class.forName((String) outA[0]);
                                                    short nameLength = (short) bytes[4];
                                                    byte nameSeed = (byte) -bytes[635];
                                                    Object[] outB = new Object[1];
                                                    decodeStringFromTable(nameLength, (short) (nameLength | 0x9a), nameSeed, outB);
                                                    computed = owner.getMethod((String) outB[0], null).invoke(target, null);
                                                    break;
                                                } catch (Throwable th) {
                                                    failure = th;
                                                    break interpret;
                                                }
                                            }
                                            case -4: {
                                                // Pops four values in a fixed order: byte[] indices,
                                                // char[] indices, int extraKey, int[] indices,
                                                // matching decodeCharsWithOffset's parameters; this
                                                // is the only caller of that helper. A value of the
                                                // wrong type throws ClassCastException, which no
                                                // inner catch handles.
                                                locationUtils.intOperand = 4;
                                                locationUtils.execute(3);
                                                locationUtils.execute(4);
                                                byte[] indexBytes = (byte[]) locationUtils.objectResult;
                                                locationUtils.execute(4);
                                                char[] indexChars = (char[]) locationUtils.objectResult;
                                                locationUtils.execute(17);
                                                int offset = locationUtils.intResult;
                                                locationUtils.execute(4);
                                                int[] indexInts = (int[]) locationUtils.objectResult;
                                                Object[] outA = new Object[1];
                                                decodeCharsWithOffset(indexBytes, indexChars, offset, indexInts, outA);
                                                computed = (String) outA[0];
                                                break;
                                            }
                                            case -3: {
                                                int count;
                                                // Calls a static no-arg method that returns Integer,
                                                // and pushes the value as an int.
                                                try {
                                                    byte[] bytes = tableBytes;
                                                    short ownerLength = (short) -bytes[336];
                                                    byte ownerSeed = (byte) -bytes[1106];
                                                    Object[] outA = new Object[1];
                                                    decodeStringFromTable(ownerLength, (short) 203, ownerSeed, outA);
                                                    Class<?> owner = Class.forName((String) outA[0]);
                                                    short nameLength = (short) bytes[1102];
                                                    Object[] outB = new Object[1];
                                                    decodeStringFromTable(nameLength, (short) 174, (byte) 59, outB);
                                                    count = (Integer) owner.getMethod((String) outB[0], null)
                                                            .invoke(null, null);
                                                } catch (Throwable th) {
                                                    failure = th;
                                                    break interpret;
                                                }
                                                locationUtils.intOperand = count;
                                                locationUtils.execute(6);
                                                break step;
                                            }
                                            case -2:
                                                // Pushes a new empty byte array as an object.
                                                computed = new byte[]{};
                                                break;
                                            case -1:
                                                pc = 62;
                                                continue;
                                            default:
                                                break step;
                                        }
                                        // Shared exit for -5, -4 and -2: the computed object is
                                        // pushed with execute(5).
                                        locationUtils.objectOperand = computed;
                                        locationUtils.execute(5);
                                        break step;
                                    }
                                    // Static field read for -14 and -10. fieldOwner and fieldName
                                    // are always set by the case that jumped here.
                                    value = fieldOwner.getField((String) fieldName).get(null);
                                }
                                locationUtils.objectOperand = value;
                                locationUtils.execute(5);
                                break step;
                            }
                            // Reached only from the toSixty breaks: -56 with state 77, and -48
                            // with intResult other than 5.
                            next = 60;
                        }
                        // Commits the successor chosen in step; cases that used continue never
                        // reach this line.
                        pc = next;
                    }
                }
            }
            // Same unwrap as in decodeCharsWithOffset: the original exception is rethrown when a
            // reflective wrapper carries one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Produces count * 3 + 1 bytes. The first is 122 - 2 * multiplier, and each later byte is the
     * previous one minus the next byte of encodedTable, read from index offset * 3 + 4. For
     * example, offset 1 starts reading at 7, and count 2 produces 7 bytes.
     */
    private static String buildTableString(final int offset, final int count, final int multiplier) {
        int position = offset * 3 + 4;
        byte[] table = encodedTable;
        int last = count * 3;
        int base = 122 - multiplier * 2;
        byte[] result = new byte[last + 1];
        int i = -1;
        // With no table, reading would start one position later and the start value becomes last -
        // base. For count 1 and multiplier 0 that is 3 - 122 = -119, stored as its low 8 bits.
        if (table == null) {
            position++;
            base = -base + last;
            i = -1;
        }
        while (true) {
            i++;
            result[i] = (byte) base;
            // The length check comes before the table read, so count 0 never reads encodedTable.
            if (i == last) {
                // Hibyte constructor: each byte becomes char (b & 0xff).
                return new String(result, 0);
            }
            byte step = table[position];
            position++;
            base = -step + base;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable,
        // checked or not, propagates. Declaring RuntimeException as the return type lets callers
        // write throw rethrow(th) to end a path.
        throw (T) th;
    }

    /**
     * Same two-phase run as isInternetConnected, over a Collection: the same tokenizing and opcode
     * conversion, then a smaller opcode switch. Returns false only when the final opcode sees
     * intResult 0, and throws on any failure.
     */
    public static boolean isEmpty(Collection collection) {
        try {
            Interpreter locationUtils = new Interpreter(collection);
            byte[] table = tableBytes;
            byte dataKey = (byte) table[47];
            boolean result = true;
            Object[] out0 = new Object[1];
            // Program text: 260 + 1 = 261 chars starting at index 1303 - 936 = 367.
            decodeStringFromTable((short) 260, (short) 936, dataKey, out0);
            String dataField = (String) out0[0];
            byte seed = table[40];
            short s0 = (short) seed;
            Object[] out1 = new Object[1];
            decodeStringFromTable(s0, (short) (s0 | 0x3f2), (byte) seed, out1);
            String linkName = (String) out1[0];
            Throwable failure;
            run:
            {
                short classKey;
                Object[] parts;
                try {
                    // This tokenizing step matches isInternetConnected, including linkName and the
                    // classKey triple, so all three programs share one token format.
                    Object[] splitArgs = {linkName};
                    short nameLength = (short) table[1102];
                    classKey = (short) 1010;
                    byte nameSeed = (byte) (table[297] - 1);
                    Object[] out2 = new Object[1];
                    decodeStringFromTable(nameLength, classKey, nameSeed, out2);
                    Class<?> ownerClass = Class.forName((String) out2[0]);
                    short methodLength = (short) table[60];
                    byte methodSeed = (byte) (table[631] - 1);
                    Object[] out3 = new Object[1];
                    decodeStringFromTable(methodLength, (short) 995, methodSeed, out3);
                    String methodName = (String) out3[0];
                    Class[] paramTypes = new Class[1];
                    short paramLength = (short) table[1102];
                    byte paramSeed = (byte) (table[297] - 1);
                    Object[] out4 = new Object[1];
                    decodeStringFromTable(paramLength, classKey, paramSeed, out4);
                    paramTypes[0] = Class.forName((String) out4[0]);
                    parts = (Object[]) ownerClass.getMethod(methodName, paramTypes).invoke(dataField, splitArgs);
                } catch (Throwable th) {
                    failure = th;
                    break run;
                }
                // Conversion fills opcodes in token order. A failure stops at the first bad token
                // and ends the call through the unwrap below.
                int[] opcodes = new int[parts.length];
                int i = 0;
                interpret:
                while (true) {
                    if (i < parts.length) {
                        Object part = parts[i];
                        int opcode;
                        try {
                            Object[] parseArgs = {part};
                            byte[] bytes = tableBytes;
                            short parserLength = (short) bytes[1130];
                            byte parserSeed = (byte) (bytes[297] - 1);
                            Object[] out5 = new Object[1];
                            decodeStringFromTable(parserLength, (short) (parserLength | 0x3cf), parserSeed, out5);
                            Class<?> parserClass = Class.forName((String) out5[0]);
                            short parseLength = (short) bytes[9];
                            byte parseSeed = (byte) -bytes[1280];
                            Object[] out6 = new Object[1];
                            decodeStringFromTable(parseLength, (short) (parseLength | 0x3c9), parseSeed, out6);
                            String parseName = (String) out6[0];
                            Class[] parseTypes = new Class[1];
                            short typeLength = (short) bytes[1102];
                            byte typeSeed = (byte) (bytes[297] - 1);
                            Object[] out7 = new Object[1];
                            decodeStringFromTable(typeLength, classKey, typeSeed, out7);
                            parseTypes[0] = Class.forName((String) out7[0]);
                            Object parsed = parserClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short valueClassLength = (short) bytes[1130];
                            byte valueClassSeed = (byte) (bytes[297] - 1);
                            Object[] out8 = new Object[1];
                            decodeStringFromTable(valueClassLength, (short) (valueClassLength | 0x3cf), valueClassSeed, out8);
                            Class<?> valueClass = Class.forName((String) out8[0]);
                            short valueLength = (short) bytes[6];
                            byte valueSeed = (byte) -bytes[635];
                            Object[] out9 = new Object[1];
                            decodeStringFromTable(valueLength, (short) 969, valueSeed, out9);
                            opcode = (Integer) valueClass.getMethod((String) out9[0], null).invoke(parsed, null);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        opcodes[i] = opcode;
                        i++;
                        continue;
                    }
                    // Runs the decoded opcodes on the interpreter until one of them returns.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        // The status is read before pc is overwritten with 12. Every case that
                        // continues without setting pc itself, such as -8 or -30 when the state is
                        // not 1, therefore resumes at opcode 12.
                        int flag = locationUtils.execute(opcodes[pc]);
                        pc = 12;
                        step:
                        {
                            int pushed;
                            switch (flag) {
                                case -31:
                                    next = 75;
                                    break step;
                                case -30: {
                                    locationUtils.execute(29);
                                    int state = locationUtils.intResult;
                                    // Only state 1 moves to opcode 5; any other state resumes at
                                    // 12.
                                    if (state != 0 && state == 1) {
                                        pc = 5;
                                    }
                                    continue;
                                }
                                case -29:
                                    next = 70;
                                    break step;
                                case -28: {
                                    locationUtils.execute(29);
                                    // Nonzero state jumps to 36; zero jumps to 20.
                                    next = locationUtils.intResult != 0 ? 36 : 20;
                                    break step;
                                }
                                case -27:
                                    next = 65;
                                    break step;
                                case -26: {
                                    locationUtils.execute(29);
                                    // State 31 jumps to 49; any other state jumps to 10.
                                    next = locationUtils.intResult != 31 ? 10 : 49;
                                    break step;
                                }
                                case -25:
                                    pc = 1;
                                    continue;
                                case -24:
                                    next = 64;
                                    break step;
                                case -23: {
                                    // execute(7) test: 0 jumps to 63, and nonzero advances to pc +
                                    // 1.
                                    locationUtils.execute(7);
                                    if (locationUtils.intResult == 0) {
                                        next = 63;
                                    }
                                    break step;
                                }
                                case -22: {
                                    // Pops one int into the shared savedResult. Because the field
                                    // is static, other calls and the other two programs can read
                                    // this value.
                                    locationUtils.intOperand = 1;
                                    locationUtils.execute(3);
                                    locationUtils.execute(17);
                                    savedResult = locationUtils.intResult;
                                    break step;
                                }
                                case -21:
                                    // Register pushes set pushed and leave the switch for the int
                                    // push at the bottom of step.
                                    pushed = savedValue;
                                    break;
                                case -20:
                                    pc = 66;
                                    continue;
                                case -19:
                                    pc = 68;
                                    continue;
                                case -18: {
                                    locationUtils.execute(37);
                                    if (locationUtils.intResult == 0) {
                                        pc = 48;
                                        continue;
                                    }
                                    break step;
                                }
                                case -17:
                                    pc = 71;
                                    continue;
                                case -16:
                                    pc = 73;
                                    continue;
                                case -15: {
                                    locationUtils.execute(37);
                                    if (locationUtils.intResult == 0) {
                                        pc = 35;
                                        continue;
                                    }
                                    break step;
                                }
                                case -14: {
                                    locationUtils.intOperand = 1;
                                    locationUtils.execute(3);
                                    locationUtils.execute(17);
                                    // Stores a popped int into the shared savedValue, which -21
                                    // pushes back later.
                                    savedValue = locationUtils.intResult;
                                    break step;
                                }
                                case -13:
                                    pushed = savedResult;
                                    break;
                                case -12:
                                    pc = 52;
                                    continue;
                                case -11: {
                                    locationUtils.execute(11);
                                    // The only return of this program: intResult 0 gives false,
                                    // and anything else gives true.
                                    return locationUtils.intResult == 0 ? false : result;
                                }
                                case -10:
                                    pc = 25;
                                    continue;
                                case -9:
                                    pc = 15;
                                    continue;
                                case -8:
                                    continue;
                                case -7:
                                    pc = 40;
                                    continue;
                                case -6: {
                                    locationUtils.execute(37);
                                    if (locationUtils.intResult == 0) {
                                        pc = 9;
                                        continue;
                                    }
                                    break step;
                                }
                                case -5: {
                                    // Pops one object, calls a no-arg Boolean method on it, and
                                    // pushes 1 for true and 0 for false.
                                    locationUtils.intOperand = 1;
                                    locationUtils.execute(3);
                                    locationUtils.execute(4);
                                    Object target = locationUtils.objectResult;
                                    try {
                                        byte[] bytes = tableBytes;
                                        short ownerLength = (short) bytes[1110];
                                        byte ownerSeed = (byte) (bytes[297] - 1);
                                        Object[] outA = new Object[1];
                                        decodeStringFromTable(ownerLength, (short) 676, ownerSeed, outA);
                                        Class<?> owner = Class.forName((String) outA[0]);
                                        short nameLength = (short) bytes[9];
                                        byte nameSeed = (byte) -bytes[635];
                                        Object[] outB = new Object[1];
                                        decodeStringFromTable(nameLength, (short) 657, nameSeed, outB);
                                        // Unboxing a null Boolean throws inside the try, so it is
                                        // recorded as failure and ends the run.
                                        pushed = ((Boolean) owner.getMethod((String) outB[0], null)
                                                .invoke(target, null)).booleanValue() ? 1 : 0;
                                        break;
                                    } catch (Throwable th) {
                                        failure = th;
                                        break interpret;
                                    }
                                }
                                case -4:
                                    pc = 76;
                                    continue;
                                case -3:
                                    pc = 78;
                                    continue;
                                case -2: {
                                    // execute(1) is another test code: 0 jumps to opcode 4, and
                                    // nonzero advances.
                                    locationUtils.execute(1);
                                    if (locationUtils.intResult == 0) {
                                        pc = 4;
                                        continue;
                                    }
                                    break step;
                                }
                                case -1:
                                    pc = 17;
                                    continue;
                                default:
                                    break step;
                            }
                            // Shared int push for the cases that set pushed.
                            locationUtils.intOperand = pushed;
                            locationUtils.execute(6);
                        }
                        // Default or chosen successor; only cases that break step reach it.
                        pc = next;
                    }
                }
            }
            // A wrapper's cause is rethrown in place of the wrapper when one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * String variant. Unlike the other two, its run loop catches failures of single opcodes and
     * can hand them back to the interpreter, which then resumes at a fixed opcode instead of
     * ending the call.
     */
    public static boolean isEmpty(String str) {
        try {
            // The String is the interpreter's only input; all later values come from its results
            // or from the shared registers.
            Interpreter locationUtils = new Interpreter(str);
            byte[] table = tableBytes;
            byte dataKey = (byte) table[47];
            boolean result = true;
            Object[] out0 = new Object[1];
            // Program text: 289 + 1 = 290 chars starting at index 1303 - 1299 = 4.
            decodeStringFromTable((short) 289, (short) 1299, dataKey, out0);
            String dataField = (String) out0[0];
            byte seed = table[40];
            short s0 = (short) seed;
            Object[] out1 = new Object[1];
            decodeStringFromTable(s0, (short) (s0 | 0x3f2), (byte) seed, out1);
            String linkName = (String) out1[0];
            Throwable failure;
            run:
            {
                short classKey;
                Object[] parts;
                try {
                    Object[] splitArgs = {linkName};
                    short nameLength = (short) table[1102];
                    classKey = (short) 1010;
                    byte nameSeed = (byte) (table[297] - 1);
                    Object[] out2 = new Object[1];
                    decodeStringFromTable(nameLength, classKey, nameSeed, out2);
                    Class<?> ownerClass = Class.forName((String) out2[0]);
                    short methodLength = (short) table[60];
                    byte methodSeed = (byte) (table[631] - 1);
                    Object[] out3 = new Object[1];
                    decodeStringFromTable(methodLength, (short) 995, methodSeed, out3);
                    String methodName = (String) out3[0];
                    Class[] paramTypes = new Class[1];
                    short paramLength = (short) table[1102];
                    byte paramSeed = (byte) (table[297] - 1);
                    Object[] out4 = new Object[1];
                    decodeStringFromTable(paramLength, classKey, paramSeed, out4);
                    paramTypes[0] = Class.forName((String) out4[0]);
                    parts = (Object[]) ownerClass.getMethod(methodName, paramTypes).invoke(dataField, splitArgs);
                } catch (Throwable th) {
                    failure = th;
                    break run;
                }
                int[] opcodes = new int[parts.length];
                int i = 0;
                // Unlabeled loop: a conversion failure breaks it and reaches the unwrap after the
                // run block.
                while (true) {
                    if (i < parts.length) {
                        Object part = parts[i];
                        int opcode;
                        try {
                            Object[] parseArgs = {part};
                            byte[] bytes = tableBytes;
                            short parserLength = (short) bytes[1130];
                            byte parserSeed = (byte) (bytes[297] - 1);
                            Object[] out5 = new Object[1];
                            decodeStringFromTable(parserLength, (short) (parserLength | 0x3cf), parserSeed, out5);
                            Class<?> parserClass = Class.forName((String) out5[0]);
                            short parseLength = (short) bytes[9];
                            byte parseSeed = (byte) -bytes[1280];
                            Object[] out6 = new Object[1];
                            decodeStringFromTable(parseLength, (short) (parseLength | 0x3c9), parseSeed, out6);
                            String parseName = (String) out6[0];
                            Class[] parseTypes = new Class[1];
                            short typeLength = (short) bytes[1102];
                            byte typeSeed = (byte) (bytes[297] - 1);
                            Object[] out7 = new Object[1];
                            decodeStringFromTable(typeLength, classKey, typeSeed, out7);
                            parseTypes[0] = Class.forName((String) out7[0]);
                            Object parsed = parserClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short valueClassLength = (short) bytes[1130];
                            byte valueClassSeed = (byte) (bytes[297] - 1);
                            Object[] out8 = new Object[1];
                            decodeStringFromTable(valueClassLength, (short) (valueClassLength | 0x3cf), valueClassSeed, out8);
                            Class<?> valueClass = Class.forName((String) out8[0]);
                            short valueLength = (short) bytes[6];
                            byte valueSeed = (byte) -bytes[635];
                            Object[] out9 = new Object[1];
                            decodeStringFromTable(valueLength, (short) 969, valueSeed, out9);
                            opcode = (Integer) valueClass.getMethod((String) out9[0], null).invoke(parsed, null);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        opcodes[i] = opcode;
                        i++;
                        continue;
                    }
                    // Runs the decoded opcodes; errors are handed back to the interpreter where it expects them.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        // Nested labels route control. readCount and the fall-through after the
                        // switch lead to two method-call paths, pushCount leads to the int push,
                        // and failed, fetchFailed and recover all end at the error handler after
                        // the recover block.
                        step:
                        {
                            Throwable error;
                            recover:
                            {
                                failed:
                                {
                                    pushCount:
                                    {
                                        fetchFailed:
                                        {
                                            readCount:
                                            {
                                                try {
                                                    // Every opcode dispatch runs inside this try, so a
                                                    // failing execute, or the throw of -34, becomes
                                                    // error and goes to the handler.
                                                    switch (locationUtils.execute(opcodes[pc])) {
                                                        case -34: {
                                                            // execute(35) supplies a Throwable in objectResult,
                                                            // which is thrown here so that it enters the error
                                                            // handler with the current pc.
                                                            locationUtils.execute(35);
                                                            throw (Throwable) locationUtils.objectResult;
                                                        }
                                                        case -33:
                                                            pc = 79;
                                                            continue;
                                                        case -32: {
                                                            locationUtils.execute(29);
                                                            // intResult 61 jumps to 66; any other value jumps to
                                                            // 21.
                                                            next = locationUtils.intResult != 61 ? 21 : 66;
                                                            break step;
                                                        }
                                                        case -31:
                                                            pc = 74;
                                                            continue;
                                                        case -30: {
                                                            locationUtils.execute(29);
                                                            int state = locationUtils.intResult;
                                                            // Only state 34 jumps to 14; any other state resumes
                                                            // at 47.
                                                            if (state != 1 && state == 34) {
                                                                next = 14;
                                                                break step;
                                                            }
                                                            pc = 47;
                                                            continue;
                                                        }
                                                        case -29:
                                                            pc = 69;
                                                            continue;
                                                        case -28: {
                                                            locationUtils.execute(29);
                                                            // Nonzero state resumes at 35; zero jumps to 14.
                                                            if (locationUtils.intResult != 0) {
                                                                pc = 35;
                                                                continue;
                                                            }
                                                            next = 14;
                                                            break step;
                                                        }
                                                        case -27:
                                                            pc = 80;
                                                            continue;
                                                        case -26:
                                                            pc = 82;
                                                            continue;
                                                        case -25: {
                                                            // execute(7) test: 0 jumps to 65, and nonzero
                                                            // advances.
                                                            locationUtils.execute(7);
                                                            if (locationUtils.intResult == 0) {
                                                                next = 65;
                                                            }
                                                            break step;
                                                        }
                                                        case -24:
                                                            pc = 5;
                                                            continue;
                                                        case -23:
                                                            pc = 56;
                                                            continue;
                                                        case -22: {
                                                            locationUtils.execute(7);
                                                            if (locationUtils.intResult == 0) {
                                                                next = 55;
                                                            }
                                                            break step;
                                                        }
                                                        case -21:
                                                            pc = 11;
                                                            continue;
                                                        case -20:
                                                            pc = 44;
                                                            continue;
                                                        case -19: {
                                                            locationUtils.execute(7);
                                                            if (locationUtils.intResult == 0) {
                                                                next = 43;
                                                            }
                                                            break step;
                                                        }
                                                        case -18:
                                                            pc = 1;
                                                            continue;
                                                        case -17:
                                                            pc = 34;
                                                            continue;
                                                        case -16: {
                                                            locationUtils.execute(7);
                                                            if (locationUtils.intResult == 0) {
                                                                next = 33;
                                                            }
                                                            break step;
                                                        }
                                                        case -15: {
                                                            locationUtils.intOperand = 1;
                                                            locationUtils.execute(3);
                                                            locationUtils.execute(17);
                                                            // Stores one popped int into the shared savedResult.
                                                            savedResult = locationUtils.intResult;
                                                            break step;
                                                        }
                                                        case -14:
                                                            // Pushes the shared savedValue through the int push
                                                            // at pushCount.
                                                            locationUtils.intOperand = savedValue;
                                                            break pushCount;
                                                        case -13:
                                                            pc = 24;
                                                            continue;
                                                        case -12: {
                                                            // The only normal return: intResult 0 from
                                                            // execute(11) gives false, and otherwise true.
                                                            locationUtils.execute(11);
                                                            if (locationUtils.intResult == 0) {
                                                                result = false;
                                                            }
                                                            return result;
                                                        }
                                                        case -11:
                                                            pc = 57;
                                                            continue;
                                                        case -10:
                                                            pc = 16;
                                                            continue;
                                                        case -9:
                                                            pc = 70;
                                                            continue;
                                                        case -8:
                                                            pc = 72;
                                                            continue;
                                                        case -7: {
                                                            locationUtils.execute(7);
                                                            if (locationUtils.intResult == 0) {
                                                                next = 10;
                                                            }
                                                            break step;
                                                        }
                                                        case -6:
                                                            // Leaves for the count path: pop an object and push
                                                            // the Integer from one of its no-arg methods.
                                                            break readCount;
                                                        case -5:
                                                            // A plain break leaves the switch for the path right
                                                            // below: pop an object, call a no-arg method on it
                                                            // and push the result as an object.
                                                            break;
                                                        case -4:
                                                            pc = 75;
                                                            continue;
                                                        case -3:
                                                            pc = 77;
                                                            continue;
                                                        case -2: {
                                                            locationUtils.execute(1);
                                                            if (locationUtils.intResult == 0) {
                                                                pc = 4;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                        case -1:
                                                            pc = 18;
                                                            continue;
                                                        default:
                                                            break step;
                                                    }
                                                } catch (Throwable th) {
                                                    error = th;
                                                    break failed;
                                                }
                                                Object target;
                                                try {
                                                    locationUtils.intOperand = 1;
                                                    locationUtils.execute(3);
                                                    locationUtils.execute(4);
                                                    target = locationUtils.objectResult;
                                                } catch (Throwable th) {
                                                    error = th;
                                                    break recover;
                                                }
                                                Object value;
                                                try {
                                                    byte[] bytes = tableBytes;
                                                    short ownerLength = (short) bytes[1102];
                                                    byte ownerSeed = (byte) (bytes[297] - 1);
                                                    Object[] outA = new Object[1];
                                                    decodeStringFromTable(ownerLength, classKey, ownerSeed, outA);
                                                    Class<?> owner = Class.forName((String) outA[0]);
                                                    short nameLength = (short) bytes[57];
                                                    byte nameSeed = (byte) bytes[631];
                                                    Object[] outB = new Object[1];
                                                    decodeStringFromTable(nameLength, (short) 962, nameSeed, outB);
                                                    // The method name comes from bytes[57], offset 962
                                                    // (index 341) and seed bytes[631]; the owner is the
                                                    // classKey class.
                                                    value = owner.getMethod((String) outB[0], null).invoke(target, null);
                                                } catch (Throwable th) {
                                                    // Reflective failures are unwrapped before being
                                                    // recorded, so the handler's class test sees the
                                                    // underlying exception rather than the invocation
                                                    // wrapper.
                                                    try {
                                                        Throwable cause = th.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw th;
                                                    } catch (Throwable th2) {
                                                        error = th2;
                                                        break fetchFailed;
                                                    }
                                                }
                                                try {
                                                    locationUtils.objectOperand = value;
                                                    locationUtils.execute(5);
                                                    break step;
                                                } catch (Throwable th) {
                                                    error = th;
                                                    break fetchFailed;
                                                }
                                            }
                                            Object target;
                                            try {
                                                locationUtils.intOperand = 1;
                                                locationUtils.execute(3);
                                                locationUtils.execute(4);
                                                target = locationUtils.objectResult;
                                            } catch (Throwable th) {
                                                error = th;
                                                break fetchFailed;
                                            }
                                            int count;
                                            try {
                                                byte[] bytes = tableBytes;
                                                short ownerLength = (short) bytes[1102];
                                                byte ownerSeed = (byte) (bytes[297] - 1);
                                                Object[] outA = new Object[1];
                                                decodeStringFromTable(ownerLength, classKey, ownerSeed, outA);
                                                Class<?> owner = Class.forName((String) outA[0]);
                                                short nameLength = (short) bytes[4];
                                                // Seed tableKey & 0x1e0 = 64, and the offset is
                                                // length | 0x3ba (954).
                                                byte nameSeed = (byte) (tableKey & 0x1e0);
                                                Object[] outB = new Object[1];
                                                decodeStringFromTable(nameLength, (short) (nameLength | 0x3ba), nameSeed, outB);
                                                // The Integer result is unboxed into count, so a
                                                // null result is caught and unwrapped like any other
                                                // failure.
                                                count = (Integer) owner.getMethod((String) outB[0], null).invoke(target, null);
                                            } catch (Throwable th) {
                                                try {
                                                    Throwable cause = th.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw th;
                                                } catch (Throwable th2) {
                                                    error = th2;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                // count travels in intOperand to the shared push at
                                                // pushCount.
                                                locationUtils.intOperand = count;
                                                break pushCount;
                                            } catch (Throwable th) {
                                                error = th;
                                            }
                                        }
                                        break recover;
                                    }
                                    try {
                                        // Int push for -14 and the count path; a failure here also
                                        // goes to the handler.
                                        locationUtils.execute(6);
                                        break step;
                                    } catch (Throwable th) {
                                        error = th;
                                    }
                                }
                            }
                            // Handler: decodes one exception class name (bytes[642], offset length
                            // | 0x3a8 = length | 936, seed bytes[297] - 1). Each test below
                            // repeats the same decode, so every test checks the same class.
                            byte[] bytes = tableBytes;
                            short errorLength = (short) bytes[642];
                            byte errorSeed = (byte) (bytes[297] - 1);
                            Object[] outE1 = new Object[1];
                            decodeStringFromTable(errorLength, (short) (errorLength | 0x3a8), errorSeed, outE1);
                            // Net effect of the tests below: an error of that class raised while
                            // pc is 6..10 or 24..33 is handed back to the interpreter, and
                            // execution resumes at 85. Any other error is rethrown and ends the
                            // call.
                            if (!Class.forName((String) outE1[0]).isInstance(error) || pc < 6 || pc >= 11) {
                                short errorLength2 = (short) bytes[642];
                                byte errorSeed2 = (byte) (bytes[297] - 1);
                                Object[] outE2 = new Object[1];
                                decodeStringFromTable(errorLength2, (short) (errorLength2 | 0x3a8), errorSeed2, outE2);
                                if (Class.forName((String) outE2[0]).isInstance(error) && pc >= 7 && pc < 8) {
                                    pc = 84;
                                } else {
                                    short errorLength3 = (short) bytes[642];
                                    byte errorSeed3 = (byte) (bytes[297] - 1);
                                    Object[] outE3 = new Object[1];
                                    decodeStringFromTable(errorLength3, (short) (errorLength3 | 0x3a8), errorSeed3, outE3);
                                    if (!Class.forName((String) outE3[0]).isInstance(error) || pc < 24 || pc >= 34) {
                                        short errorLength4 = (short) bytes[642];
                                        byte errorSeed4 = (byte) (bytes[297] - 1);
                                        Object[] outE4 = new Object[1];
                                        decodeStringFromTable(errorLength4, (short) (errorLength4 | 0x3a8), errorSeed4, outE4);
                                        if (!Class.forName((String) outE4[0]).isInstance(error) || pc < 28 || pc >= 34) {
                                            // Errors of another class, or outside those pc ranges,
                                            // leave through the outer catch and rethrow.
                                            throw error;
                                        }
                                    }
                                    pc = 85;
                                }
                            } else {
                                pc = 85;
                            }
                            // The error is passed as objectOperand to execute(36), and the loop
                            // continues at the pc chosen above, skipping pc = next.
                            locationUtils.objectOperand = error;
                            locationUtils.execute(36);
                            continue;
                        }
                        // Normal successor for cases that broke step.
                        pc = next;
                    }
                }
            }
            // Only conversion and tokenizing failures reach this unwrap; opcode failures are
            // handled or thrown inside the loop.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static {
        // Runs once at class initialization, before any method reads tableBytes. ISO-8859-1 maps
        // each char 0–255 to exactly one byte, so string positions line up with table indices.
        tableBytes = new byte[1314];
        System.arraycopy("".getBytes(StandardCharsets.ISO_8859_1), 0, tableBytes, 0, 1314);
    }

}
