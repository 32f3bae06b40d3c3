package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;
import retrofit2.Callback;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import helper.IndexHolder;
import helper.ReflectionCache;
import vm.Interpreter;
import retrofit2.Call;
import retrofit2.Response;

class AbstractLogicLayer$1 implements Callback {
    private static int rotationA;
    private static int rotationB = 1;
    private static final byte[] emptyByteArray = {};
    private static final int intConstantE;
    private static final byte[] byteArrayA;
    private static final int intConstantB;
    private static final byte[] dataBytes;
    private static final int seedValue;
    private static int stateA;
    private static int stateB;
    private static char[] charTable;
    final AbstractLogicLayer logicLayer;
    final SDGResponseCallback callback;

    static {
        try {
            intConstantE = 98;
            byteArrayA = new byte[]{};
            intConstantB = 83;
            // Copies the embedded data table out of its Latin-1 string form
            byte[] bs = new byte[3422];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bs, 0, 3422);
            dataBytes = bs;
            seedValue = 1;
            stateA = 0;
            stateB = 1;
            charTable = new char[]{};
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /*
     * Holds a retrofit Callback bound to the AbstractLogicLayer instance and the SDGResponseCallback
     * captured at construction, plus two static helpers that rebuild strings from static tables.
     * decodeChars copies a slice of charTable and runs it through reflectively resolved per-character
     * transforms, an optional rotation, reversal and subtraction. buildKeyString produces bytes from a
     * running value stepped by deltas read from keyBytes. Both helpers return their output through a
     * one-element result array. They also share the static branch counters, which live in class-wide
     * state and persist across calls.
     */

    /**
     * Static counters that decodeChars advances by fixed steps and reduces modulo 128, so each
     * stays within 0..127 between calls.
     */
    private static int branchCounterA;
    private static int branchCounterB = 1;
    private static final byte[] keyBytes;
    private static final int decodeSeed;
    private static char[] charTable2;
    /**
     * The enclosing layer and the callback2 passed to the constructor, kept as given for use by
     * this Callback.
     */
    final AbstractLogicLayer this$0;
    final SDGResponseCallback val$callback;

    AbstractLogicLayer$1(AbstractLogicLayer layer, SDGResponseCallback callback2) {
        this$0 = layer;
        val$callback = callback2;
    }

    // Decodes a slice of the character table into result[0], resolving the per-character
    // transforms reflectively and applying the optional mask, rotation, reversal and shift.
    private static void decodeChars(int[] keys, boolean reverse, byte[] mask, Object[] result) {
        try {
            int i = 2 % 2;
            IndexHolder query = new IndexHolder();
            // keys needs at least four entries: offset, length, shift and rotation. offset plus
            // length must fall inside charTable2, or the copy below throws.
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] table = AbstractLogicLayer$1.charTable2;
            Throwable e;
            l1: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] cs = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflected method is first looked up in ReflectionCache by an
                            // integer key and resolved only on a miss. With these fixed inputs
                            // complexToFraction yields 0 and getDeadChar yields 0, so the first
                            // and third arguments come out as 56 and 6041.
                            Object target = ReflectionCache.getCached(-1751273183);
                            if (target == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                target = ReflectionCache.resolve((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 56,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 31791,
                                        (char) (6041 - KeyEvent.getDeadChar(0, 0)), 421622055, false, "r",
                                        new Class[]{int.class});
                            }
                            // Called as a static method with the character widened to int, and the
                            // result is unboxed as a Character. A failure leaves through break l1
                            // to the unwrapping at the end.
                            charValue = (Character) ((Method) target).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break l1;
                        }
                        cs[index] = charValue;
                    }
                    // Only the local copy is replaced and the static charTable2 is left as it was,
                    // so this mapping runs again on every call.
                    table = cs;
                }
                char[] cs = new char[length];
                System.arraycopy(table, offset, cs, 0, length);
                // mask must be at least length entries long. An entry of 1 selects the reflected
                // method "q" and any other value selects "v".
                if (mask != null) {
                    int counter = branchCounterB + 109;
                    branchCounterA = counter % 128;
                    int parity = counter % 2;
                    char[] masked = new char[length];
                    query.index = 0;
                    int counter2 = branchCounterA + 65;
                    branchCounterB = counter2 % 128;
                    if (counter2 % 2 == 0) {
                        int unused = 4 / 5;
                    }
                    // c carries the previous output character and is passed as the second argument
                    // of the next transform, so each output depends on the one before it. The
                    // first position receives '\0'.
                    char c = '\0';
                    while (true) {
                        if (query.index >= length) {
                            cs = masked;
                            break;
                        }
                        if (mask[query.index] == 1) {
                            int counter3 = branchCounterA + 109;
                            branchCounterB = counter3 % 128;
                            int parity3 = counter3 % 2;
                            int position = query.index;
                            char current = cs[query.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object target = ReflectionCache.getCached(2120280750);
                                if (target == null) {
                                    int first = Color.green(0) + 29;
                                    int second = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25480;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    target = ReflectionCache.resolve(first, second,
                                            (char) (39516 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), -254006616,
                                            false, "q", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) target).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break l1;
                            }
                            masked[position] = charValue;
                            int counter4 = branchCounterB + 119;
                            branchCounterA = counter4 % 128;
                            int parity4 = counter4 % 2;
                        } else {
                            int position = query.index;
                            char current = cs[query.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object target = ReflectionCache.getCached(-1530682135);
                                if (target == null) {
                                    target = ReflectionCache.resolve((ViewConfiguration.getTouchSlop()
                                            >> 8) + 53, Color.green(0) + 27345, (char) Gravity.getAbsoluteGravity(0, 0),
                                            712991983, false, "v", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) target).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Unlike the other handlers, this one rethrows on the spot,
                                // unwrapping the cause that invoke attaches when the target method
                                // throws.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            masked[position] = charValue;
                        }
                        // The next reflected call receives query twice. Nothing in this loop
                        // increments query.index directly, so the loop ends only through that
                        // call.
                        c = masked[query.index];
                        try {
                            Object[] args = {query, query};
                            Object target = ReflectionCache.getCached(560183307);
                            if (target == null) {
                                target = ReflectionCache.resolve(62
                                        - TextUtils.lastIndexOf("", '0', 0), 32851 - KeyEvent.getDeadChar(0, 0),
                                        (char) (31170 - ExpandableListView.getPackedPositionChild(0L)), -1344309235,
                                        false, "u", new Class[]{Object.class, Object.class});
                            }
                            ((Method) target).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break l1;
                        }
                    }
                }
                // Rotates left by rotation places, and rotation must not exceed length. For
                // example, "abcde" with rotation 2 gives split 3: copy[0..1] lands at cs[3..4] and
                // copy[2..4] at cs[0..2], giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(cs, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, cs, split, rotation);
                    System.arraycopy(copy, rotation, cs, 0, split);
                }
                // The parity of counter2 chooses the branch for each position. On the even branch,
                // position i takes cs[length - 1 - i] and moves on, so "abc" becomes "cba".
                if (reverse) {
                    int counter = branchCounterB + 9;
                    branchCounterA = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[length];
                    query.index = 0;
                    while (query.index < length) {
                        int counter2 = branchCounterB + 97;
                        branchCounterA = counter2 % 128;
                        int next;
                        if (counter2 % 2 != 0) {
                            reversed[query.index] = cs[query.index * length % 1];
                            next = query.index;
                        } else {
                            reversed[query.index] = cs[length - query.index - 1];
                            next = query.index + 1;
                        }
                        query.index = next;
                    }
                    cs = reversed;
                }
                // Subtracts keys[2] from every character with char wraparound. For example, 'e'
                // with shift 3 becomes 'b'.
                if (shift > 0) {
                    int counter = branchCounterA + 45;
                    branchCounterB = counter % 128;
                    int parity = counter % 2;
                    query.index = 0;
                    while (query.index < length) {
                        cs[query.index] = (char) (cs[query.index] - keys[2]);
                        query.index++;
                    }
                }
                // The caller reads the string from result[0], so result must have at least one
                // slot.
                result[0] = new String(cs);
                return;
            }
            // Reached only through break l1. If invoke wrapped the real exception, its cause is
            // thrown in its place.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, is handed to rethrow$ and whatever it returns is
            // thrown.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds count + 1 bytes from a running value that starts at start + 44. Each later byte is
     * the previous one minus a delta plus one, with deltas read from keyBytes starting at
     * sourceOffset + 4. For example, start 10 gives a first byte of 54, and a delta of 3 makes the
     * next byte 52.
     */
    private static void buildKeyString(int count, short start, short sourceOffset, Object[] result) {
        int value = start + 44;
        byte[] source = AbstractLogicLayer$1.keyBytes;
        int position = sourceOffset + 4;
        byte[] bs = new byte[count + 1];
        l1: {
            int delta;
            int index;
            // When keyBytes is null, the first delta is count itself rather than a table entry.
            if (source == null) {
                delta = count;
                index = 0;
            } else {
                index = 0;
                bs[index] = (byte) value;
                // With count 0 the result is the single byte start + 44 and no delta is read.
                if (index == count) {
                    break l1;
                }
                index++;
                delta = source[position];
            }
            while (true) {
                position++;
                // Values are truncated to a byte on store, so the running int may leave the byte
                // range without failing.
                value = value + -delta + 1;
                bs[index] = (byte) value;
                if (index == count) {
                    break;
                }
                index++;
                delta = source[position];
            }
        }
        // The hibyte constructor builds each char from one byte with a zero high byte, so byte
        // values map to chars 0..255 with no charset decoding.
        result[0] = new String(bs, 0);
    }

    /*
     * Handles a Retrofit response by running a small opcode program instead of straight-line code.
     * onResponse builds an Interpreter over this callback, the call and the response, and decodes a
     * program string. It splits that string into parts through reflection, converts each part to an
     * int, then steps through the ints with pc as the index. Each opcode goes to state.execute, whose
     * return code picks a switch branch: a jump, a branch on intResult, a read of this$0 or
     * val$callback, the call to AbstractLogicLayer.access$000, or return. Exceptions are sent to
     * handler pcs chosen by the range pc lies in, or rethrown.
     */

    /**
     * Byte table read at fixed indexes to get the index and seed arguments of every decodeString
     * call below; the parameter-type lookups all use index 2895 with seed table[3006] - 1.
     */
    private static final byte[] table;
    /**
     * Mixed by bitwise OR into the last decodeString argument, and cast to byte as the seed for
     * the program decode.
     */
    private static final int key;
    /**
     * Written by opcode -16 and read back into intRegister by -25; being static, it is shared by
     * every instance and every response, and it reads 0 until -16 has run once.
     */
    private static int savedState;
    /**
     * Same pairing as savedState, written by -26 and read by -15, and equally shared across
     * instances.
     */
    private static int savedFlag;
    /**
     * Enclosing layer, loaded into objectRegister by opcode -6.
     */
    final AbstractLogicLayer this$0;
    /**
     * Callback, loaded into objectRegister by opcode -2.
     */
    final SDGResponseCallback val$callback;

    /**
     * Decodes and runs the program on every response, keeping nothing between calls except the two
     * static fields; it returns normally only through opcode -14.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Every Throwable raised below, including checked ones rethrown from reflection, reaches
        // the catch at the end and is thrown again from there.
        try {
            // A new Interpreter per response, so its registers and results start fresh each call.
            Interpreter state = new Interpreter(this, call, response);
            int key = AbstractLogicLayer$1.key;
            byte keyByte = (byte) key;
            // decodeString returns its string through a one-element Object array; the same
            // out-parameter pattern is used for every decode below.
            Object[] programOut = new Object[1];
            decodeString((short) (key | 0x152), keyByte, (short) (keyByte | 0xc06), programOut);
            String program = (String) programOut[0];
            byte[] table = AbstractLogicLayer$1.table;
            // table[8] serves both as the index and, truncated to a byte, as the seed.
            short argumentIndex = (short) table[8];
            byte argumentSeed = (byte) argumentIndex;
            Object[] argumentOut = new Object[1];
            decodeString(argumentIndex, argumentSeed, (short) (argumentSeed | 0xaa0), argumentOut);
            String programArgument = (String) argumentOut[0];
            short typeKey;
            Object[] programParts;
            // Splits the encoded program into its opcode entries via reflection.
            try {
                // The second decoded string is the single argument passed to the split method.
                Object[] programArgs = {programArgument};
                short classIndex = (short) table[2895];
                byte classSeed = (byte) (table[3006] - 1);
                // typeKey is assigned here and reused by the conversion loop for its
                // parameter-type decode, so this block must run before the loop.
                typeKey = (short) 2720;
                Object[] classOut = new Object[1];
                decodeString(classIndex, classSeed, typeKey, classOut);
                Class<?> targetClass = Class.forName((String) classOut[0]);
                short methodIndex = (short) table[163];
                byte methodSeed = (byte) table[2808];
                Object[] methodOut = new Object[1];
                decodeString(methodIndex, methodSeed, (short) (key | 0xaae), methodOut);
                String methodName = (String) methodOut[0];
                Class[] parameterTypes = new Class[1];
                short parameterIndex = (short) table[2895];
                byte parameterSeed = (byte) (table[3006] - 1);
                Object[] parameterOut = new Object[1];
                decodeString(parameterIndex, parameterSeed, typeKey, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                // Invoked with program as the receiver; a result that is not an Object[] throws
                // ClassCastException, which leaves onResponse through the outer catch.
                programParts = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(program, programArgs);
            } catch (Throwable e) {
                // Unwraps the cause so the reflected method's own exception is thrown, not its
                // wrapper; a Throwable without a cause is thrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Converts every entry into an int opcode.
            int[] opcodes = new int[programParts.length];
            // An empty program gives an empty opcodes array. opcodes[0] then throws inside the run
            // loop's try, and since pc 0 lies in no handler range, the exception leaves
            // onResponse.
            for (int i = 0; i < programParts.length; i++) {
                Object part = programParts[i];
                byte[] entryTable;
                int entryKey;
                Object boxed;
                try {
                    // Each part goes to a static method, invoked with a null receiver, that
                    // produces a boxed value; a second call then turns that value into an int.
                    Object[] convertArgs = {part};
                    entryTable = AbstractLogicLayer$1.table;
                    short classIndex = (short) entryTable[2755];
                    // entryTable and entryKey, set in this try, are reused by the next try; they
                    // are always assigned there because this block either completes or throws.
                    entryKey = AbstractLogicLayer$1.key;
                    Object[] classOut = new Object[1];
                    decodeString(classIndex, (byte) (classIndex | 0x2e), (short) (entryKey | 0xab2), classOut);
                    Class<?> converterClass = Class.forName((String) classOut[0]);
                    short methodIndex = (short) entryTable[5];
                    Object[] methodOut = new Object[1];
                    decodeString(methodIndex, (byte) 74, (short) (entryKey | 0xac2), methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterIndex = (short) entryTable[2895];
                    byte parameterSeed = (byte) (entryTable[3006] - 1);
                    Object[] parameterOut = new Object[1];
                    decodeString(parameterIndex, parameterSeed, typeKey, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // Because the first argument to invoke is null, the reflected method must be
                    // static; an instance method would make invoke throw.
                    boxed = converterClass.getMethod(methodName, parameterTypes).invoke(null, convertArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    short classIndex = (short) entryTable[2755];
                    Object[] classOut = new Object[1];
                    decodeString(classIndex, (byte) (classIndex | 0x2e), (short) (entryKey | 0xab2), classOut);
                    Class<?> converterClass = Class.forName((String) classOut[0]);
                    short methodIndex = (short) entryTable[10];
                    byte methodSeed = (byte) -entryTable[2728];
                    Object[] methodOut = new Object[1];
                    decodeString(methodIndex, methodSeed, (short) (entryKey | 0xac8), methodOut);
                    // A no-argument instance method is called on boxed and its result is unboxed
                    // as Integer; a null result throws NullPointerException.
                    intValue = (Integer) converterClass.getMethod((String) methodOut[0], null).invoke(boxed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                opcodes[i] = intValue;
            }
            // Runs the opcodes on the interpreter state; pc is the index of the current opcode.
            int pc = 0;
            // The loop never ends normally. It leaves only through opcode -14's return or an
            // exception that no handler range covers.
            while (true) {
                // next defaults to pc + 1, so a branch that breaks without changing next runs the
                // following opcode; a branch that sets next jumps there instead.
                int next = pc + 1;
                Throwable e;
                // break l5 runs execute(27) and then moves to next. break l4 moves to next only. A
                // plain break, from -10, runs the reflective boolean check and then execute(27).
                // break l3 or l2 goes to exception handling with e set.
                l2: {
                    l3: {
                        l4: {
                            l5: {
                                Object receiver;
                                Object argument;
                                try {
                                    // The code returned by execute picks the branch; any value
                                    // without a case takes default and just advances to pc + 1.
                                    switch (state.execute(opcodes[pc])) {
                                        // Cases that only assign pc and continue are unconditional
                                        // jumps that skip next entirely.
                                        case -35:
                                            pc = 86;
                                            continue;
                                        // Runs operation 219 and branches on intResult: 1 jumps
                                        // straight to opcode 13, and any other value continues at
                                        // 29.
                                        case -34:
                                            {
                                                state.execute(219);
                                                int result = state.intResult;
                                                if (result != 0 && result == 1) {
                                                    pc = 13;
                                                    continue;
                                                }
                                                next = 29;
                                                break l4;
                                            }
                                        case -33:
                                            pc = 81;
                                            continue;
                                        // An intResult of 13 continues at 40, and any other value
                                        // continues at 7.
                                        case -32:
                                            {
                                                state.execute(219);
                                                if (state.intResult != 13) {
                                                    next = 7;
                                                    break l4;
                                                }
                                                next = 40;
                                                break l4;
                                            }
                                        case -31:
                                            pc = 76;
                                            continue;
                                        // A nonzero intResult jumps to 27 right away; zero
                                        // continues at 71.
                                        case -30:
                                            {
                                                state.execute(219);
                                                if (state.intResult != 0) {
                                                    pc = 27;
                                                    continue;
                                                }
                                                next = 71;
                                                break l4;
                                            }
                                        case -29:
                                            pc = 77;
                                            continue;
                                        case -28:
                                            pc = 79;
                                            continue;
                                        // Zero continues at 69; any other value falls through to
                                        // pc + 1, so at pc 10 a nonzero result runs opcode 11.
                                        case -27:
                                            {
                                                state.execute(207);
                                                if (state.intResult == 0) {
                                                    next = 69;
                                                }
                                                break l4;
                                            }
                                        // intRegister set to 1 before operation 11 gives the count
                                        // of values read next; here operation 13 yields an int,
                                        // kept in static savedFlag for a later -15.
                                        case -26:
                                            {
                                                state.intRegister = 1;
                                                state.execute(11);
                                                state.execute(13);
                                                savedFlag = state.intResult;
                                                break l4;
                                            }
                                        case -25:
                                            // break l5 sends savedState through execute(27).
                                            state.intRegister = savedState;
                                            break l5;
                                        case -24:
                                            pc = 1;
                                            continue;
                                        case -23:
                                            pc = 59;
                                            continue;
                                        case -22:
                                            {
                                                state.execute(6);
                                                if (state.intResult == 0) {
                                                    next = 58;
                                                }
                                                break l4;
                                            }
                                        case -21:
                                            {
                                                // Reads one object and passes its hash code to
                                                // execute(27); a null object throws
                                                // NullPointerException, which goes to exception
                                                // handling with the current pc.
                                                state.intRegister = 1;
                                                state.execute(11);
                                                state.execute(12);
                                                state.intRegister = state.objectResult.hashCode();
                                                break l5;
                                            }
                                        case -20:
                                            {
                                                // The object from operation 85 is thrown as a
                                                // Throwable; if it is not one, a ClassCastException
                                                // is thrown instead. Either way the handler table is
                                                // searched with this pc.
                                                state.execute(85);
                                                throw (Throwable) state.objectResult;
                                            }
                                        case -19:
                                            pc = 82;
                                            continue;
                                        case -18:
                                            pc = 84;
                                            continue;
                                        case -17:
                                            {
                                                // intResult 0 continues at 38; otherwise the next
                                                // opcode runs.
                                                state.execute(6);
                                                if (state.intResult == 0) {
                                                    next = 38;
                                                }
                                                break l4;
                                            }
                                        case -16:
                                            {
                                                // Same read as -26, but the int is kept in static
                                                // savedState for a later -25.
                                                state.intRegister = 1;
                                                state.execute(11);
                                                state.execute(13);
                                                savedState = state.intResult;
                                                break l4;
                                            }
                                        case -15:
                                            state.intRegister = savedFlag;
                                            break l5;
                                        case -14:
                                            // The only normal exit from onResponse.
                                            return;
                                        case -13:
                                            pc = 13;
                                            continue;
                                        case -12:
                                            pc = 49;
                                            continue;
                                        case -11:
                                            pc = 60;
                                            continue;
                                        case -10:
                                            {
                                                state.intRegister = 2;
                                                state.execute(11);
                                                state.execute(12);
                                                receiver = state.objectResult;
                                                state.execute(12);
                                                argument = state.objectResult;
                                                break;
                                            }
                                        case -9:
                                            {
                                                // An exception from access$100 goes to the handler
                                                // with the current pc; on success the result is
                                                // placed in objectRegister and handed to operation
                                                // 8.
                                                try {
                                                    state.intRegister = 1;
                                                    state.execute(11);
                                                    state.execute(12);
                                                    state.objectRegister = AbstractLogicLayer.access$100((AbstractLogicLayer) state.objectResult);
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break l2;
                                                }
                                                state.execute(8);
                                                break l4;
                                            }
                                        case -8:
                                            pc = 23;
                                            continue;
                                        case -7:
                                            {
                                                state.intRegister = 3;
                                                state.execute(11);
                                                state.execute(12);
                                                AbstractLogicLayer layer = (AbstractLogicLayer) state.objectResult;
                                                state.execute(12);
                                                Response response1 = (Response) state.objectResult;
                                                state.execute(12);
                                                AbstractLogicLayer.access$000(layer, response1,
                                                        (SDGResponseCallback) state.objectResult);
                                                break l4;
                                            }
                                        case -6:
                                            {
                                                state.intRegister = 1;
                                                state.execute(11);
                                                state.execute(12);
                                                state.objectRegister = ((AbstractLogicLayer$1) state.objectResult).this$0;
                                                state.execute(8);
                                                break l4;
                                            }
                                        case -5:
                                            pc = 87;
                                            continue;
                                        case -4:
                                            pc = 89;
                                            continue;
                                        case -3:
                                            {
                                                state.execute(74);
                                                if (state.intResult == 0) {
                                                    pc = 6;
                                                    continue;
                                                }
                                                pc = next;
                                                continue;
                                            }
                                        case -2:
                                            {
                                                state.intRegister = 1;
                                                state.execute(11);
                                                state.execute(12);
                                                state.objectRegister = ((AbstractLogicLayer$1) state.objectResult).val$callback;
                                                state.execute(8);
                                                break l4;
                                            }
                                        case -1:
                                            pc = 20;
                                            continue;
                                        default:
                                            break l4;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l3;
                                }
                                // Reached only from -10. It calls a one-argument instance method
                                // on receiver, maps the Boolean result to 1 or 0 in intRegister,
                                // and then falls into execute(27).
                                int booleanValue;
                                try {
                                    Object[] checkArgs = {argument};
                                    byte[] checkTable = AbstractLogicLayer$1.table;
                                    short classIndex = (short) checkTable[38];
                                    byte classSeed = (byte) (checkTable[3006] - 1);
                                    Object[] classOut = new Object[1];
                                    decodeString(classIndex, classSeed, (short) 3012, classOut);
                                    Class<?> checkClass = Class.forName((String) classOut[0]);
                                    short methodIndex = (short) checkTable[41];
                                    byte methodSeed = (byte) -checkTable[3002];
                                    Object[] methodOut = new Object[1];
                                    decodeString(methodIndex, methodSeed, (short) 3056, methodOut);
                                    String methodName = (String) methodOut[0];
                                    Class[] parameterTypes = new Class[1];
                                    short parameterIndex = (short) checkTable[2895];
                                    byte parameterSeed = (byte) (checkTable[3006] - 1);
                                    short parameterKey = (short) (AbstractLogicLayer$1.key | 0xad4);
                                    Object[] parameterOut = new Object[1];
                                    decodeString(parameterIndex, parameterSeed, parameterKey, parameterOut);
                                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                    // A null Boolean result throws NullPointerException and goes
                                    // to the handler, like any other failure here.
                                    booleanValue = ((Boolean) checkClass.getMethod(methodName, parameterTypes).invoke(receiver, checkArgs)).booleanValue() ? 1
                                            : 0;
                                } catch (Throwable e1) {
                                    // The cause is unwrapped as before, but here the exception
                                    // goes to the handler table and is not thrown out of
                                    // onResponse.
                                    try {
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l3;
                                    }
                                }
                                try {
                                    state.intRegister = booleanValue;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l3;
                                }
                            }
                            // execute(27) consumes intRegister, which the -25, -15, -21 and
                            // boolean-check paths each set just before.
                            try {
                                state.execute(27);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                        }
                        try {
                            // Every completed opcode ends here: pc moves to next, either pc + 1 or
                            // a branch target.
                            pc = next;
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
                // Picks the handler for the thrown exception from the range the failing opcode lies in.
                byte[] handlerTable = AbstractLogicLayer$1.table;
                // The same class name is decoded for each test with identical arguments; each test
                // asks whether e is an instance of that class.
                short handlerIndex = (short) handlerTable[2856];
                int handlerKey = AbstractLogicLayer$1.key;
                Object[] handlerOut = new Object[1];
                decodeString(handlerIndex, (byte) (handlerIndex | 0x2c), (short) (handlerKey | 0xbf4), handlerOut);
                // Routing, traced: an instance at pc 14 to 19 resumes at 92, as do instances at pc
                // 17 and at pc 60 to 69. Any exception at pc 45 to 48 resumes at 39, and any at pc
                // 72 to 75 resumes at 70. Anything else, such as pc 30, is thrown out of
                // onResponse.
                if (!Class.forName((String) handlerOut[0]).isInstance(e) || pc < 14 || pc >= 20) {
                    short secondIndex = (short) handlerTable[2856];
                    Object[] secondOut = new Object[1];
                    decodeString(secondIndex, (byte) (secondIndex | 0x2c), (short) (handlerKey | 0xbf4), secondOut);
                    if (Class.forName((String) secondOut[0]).isInstance(e) && pc >= 15 && pc < 16) {
                        pc = 91;
                    } else {
                        short thirdIndex = (short) handlerTable[2856];
                        Object[] thirdOut = new Object[1];
                        decodeString(thirdIndex, (byte) (thirdIndex | 0x2c), (short) (handlerKey | 0xbf4), thirdOut);
                        if (!Class.forName((String) thirdOut[0]).isInstance(e) || pc < 17 || pc >= 18) {
                            // This range does not check the exception's type, so any exception at
                            // pc 47 resumes at 39.
                            if (pc >= 45 && pc < 49) {
                                pc = 39;
                            } else {
                                short fourthIndex = (short) handlerTable[2856];
                                Object[] fourthOut = new Object[1];
                                decodeString(fourthIndex, (byte) (fourthIndex | 0x2c), (short) (handlerKey | 0xbf4), fourthOut);
                                if (!Class.forName((String) fourthOut[0]).isInstance(e) || pc < 60 || pc >= 70) {
                                    short fifthIndex = (short) handlerTable[2856];
                                    Object[] fifthOut = new Object[1];
                                    decodeString(fifthIndex, (byte) (fifthIndex | 0x2c), (short) (handlerKey | 0xbf4), fifthOut);
                                    if (Class.forName((String) fifthOut[0]).isInstance(e) && pc >= 65 && pc < 70) {
                                        pc = 92;
                                    } else {
                                        // Like the 45 to 48 range, pc 72 to 75 catches every
                                        // exception type; outside all ranges the exception is
                                        // thrown again.
                                        if (pc < 72 || pc >= 76) {
                                            throw e;
                                        }
                                        pc = 70;
                                    }
                                } else {
                                    pc = 92;
                                }
                            }
                        } else {
                            pc = 92;
                        }
                    }
                } else {
                    pc = 92;
                }
                // The caught exception is placed in objectRegister and handed to operation 223
                // before the loop resumes at the chosen handler pc.
                state.objectRegister = e;
                state.execute(223);
            }
        } catch (Throwable undeclared$) {
            // Any Throwable that escapes, checked or not, is passed to rethrow$ and the result is
            // thrown.
            throw rethrow$(undeclared$);
        }
    }
}

/**
 * Retrofit callback3 holding the enclosing layer and the callback3; the opcode program reads both
 * fields back through the interpreter.
 */
