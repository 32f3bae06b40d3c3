/*
 * Fills a bar buffer from bar data by running instruction codes on an Interpreter rather than
 * through plain Java statements. Each feed overload rebuilds a program string and several class
 * and method names from the static TABLE through decodeString. By reflection it turns the program
 * into an array of parts and each part into an int code, then loops over the codes, with the value
 * interpreter.execute returns choosing the next Java-side action. The cases reach into the buffer,
 * the data set and its entries to read fields, call getters, call addBar or reset, or hand off to
 * feed(IBarDataSet) on another buffer. The static savedState and savedFlag are shared by both
 * overloads and by every instance, and every failure leaves through rethrow without being
 * declared.
 */
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import device.Interpreter;

/**
 * Buffer class for horizontal bars.
 */
public class HorizontalBarBuffer extends BarBuffer {

    /**
     * Bytes that decodeString walks to rebuild every class name, method name and program string
     * used here. They are filled once in the static block and the code here only reads them
     * afterwards, so two decode calls with the same arguments yield the same text.
     */
    private static final byte[] TABLE;
    /**
     * Fixed at 201. feed(IBarDataSet) masks it with 0x17f to get the key 73 for its program
     * string, and ORs it with 0x400 to get the length argument 1225, which makes the float helper
     * method name 1228 - 1225 = 3 characters long.
     */
    private static final int seed;
    /**
     * Static, so all instances and both feed overloads read and write this one value. Cases that
     * run instruction 2 with intArgument 1 and then instruction 18 store its intResult here; other
     * cases later hand it back as intArgument to instruction 4. It starts at 0.
     */
    private static int savedState;
    /**
     * Static and shared in the same way as savedState, and set and read by the matching twin cases
     * in both overloads. It starts at 1, so a program that reads it before storing into it sees 1.
     */
    private static int savedFlag;

    // Loads the encoded string table.
    static {
        // getBytes with a charset name declares the checked UnsupportedEncodingException, so the
        // copy must sit in a try, although ISO-8859-1 is a charset every Java runtime has to
        // support.
        try {
            // TABLE is exactly 1459 bytes long. The fixed indexes read later (6, 14, 16, 35, 1271
            // and 1289) all fall inside it, and the runs that decodeString walks must stay inside
            // it as well.
            byte[] bytes = new byte[1459];
            // ISO-8859-1 turns each char below 256 into one byte, so byte k of the array matches
            // char k of the literal. arraycopy takes the first 1459 of these bytes.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 1459);
            TABLE = bytes;
            // These statics are set here instead of at their declarations. After this block,
            // savedState and savedFlag change only in the interpreter cases of the two feed
            // methods, while TABLE and seed stay fixed.
            seed = 201;
            savedState = 0;
            savedFlag = 1;
        } catch (Throwable error) {
            // When a throwable that is not an Error leaves a static initializer, the JVM wraps it
            // in ExceptionInInitializerError and the class cannot be used afterwards. rethrow only
            // lets the compiler accept a checked exception being thrown from here.
            throw rethrow(error);
        }
    }

    /**
     * Adds no state of its own, because every field declared in this class is static. Each
     * instance keeps only what BarBuffer stores from these three arguments.
     */
    public HorizontalBarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size, dataSetCount, containsStacks);
    }

    // Rebuilds a string from the running sum of table bytes.
    private static void decodeString(int delta, short offset, int len, Object[] dest) {
        // delta fixes where reading begins. The first TABLE byte read is at 1312 - delta, and each
        // further character reads the next byte. For example, delta 40 starts at table[1272],
        // delta 62 at table[1250], and delta 1308 at table[4].
        int pos = 1311 - delta;
        byte[] table = HorizontalBarBuffer.TABLE;
        // The first output byte is 118 - offset. Only its low 8 bits are stored, so an offset
        // outside 0..118 still yields a byte; offset -10, for instance, gives 128, which is stored
        // as -128.
        int key = 118 - offset;
        // The output length is 1228 - len, so len 1220 gives 8 characters, 1211 gives 17 and 1227
        // gives 1. len must be at most 1227: len 1228 makes a zero-length array that the first
        // store cannot fill, and a larger len makes the size negative.
        byte[] out = new byte[1228 - len];
        // last is the index of the final character. The loop ends on reaching it, so exactly 1228
        // - len bytes are written and last TABLE bytes are read, which is none when len is 1227.
        int last = 1227 - len;
        int i = -1;
        if (table == null) {
            key = key + last + 2;
        }
        // Each pass stores the running key, then adds the next TABLE byte plus 2. So character k
        // equals 118 - offset plus the k bytes read before it, each increased by 2, all modulo
        // 256.
        while (true) {
            i++;
            pos++;
            // The cast keeps only the low 8 bits of the running int, so the int can grow past byte
            // range without changing the later characters.
            out[i] = (byte) key;
            // The test comes after the store and before the next read, so the final character
            // needs no TABLE byte of its own. This is why a 17-character result reads only 16
            // bytes, table[1250] to table[1265] when delta is 62.
            if (i == last) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same unsigned value, 0 to 255, without any charset, so a byte of -1 becomes char
                // 255. The method returns void and passes its result out through dest[0], so every
                // caller hands in a one-slot array.
                dest[0] = new String(out, 0);
                return;
            }
            // table[pos] is a signed byte, so a step can lower the key as well as raise it.
            key = key + table[pos] + 2;
        }
    }

    /**
     * Accepts any object and wraps this buffer and it in a fresh Interpreter, then runs a
     * 148-character program. The interpreter state lasts only for this call, while savedState and
     * savedFlag carry over between calls. It returns normally only when an instruction answers -6;
     * it ends any other way by throwing.
     */
    @Override
    public void feed(Object data) {
        try {
            // Each call builds its own Interpreter, so nothing from an earlier run carries into
            // this one except the two static fields.
            Interpreter interpreter = new Interpreter(this,
                    data);
            byte[] table = HorizontalBarBuffer.TABLE;
            // The same TABLE byte serves as the start shift for the program and, ORed with 0x49,
            // as the program's first-character key.
            short offset = (short) table[35];
            Object[] programHolder = new Object[1];
            // Length 1080 gives a 148-character program, whose added bytes start at table[1312 -
            // table[35]].
            decodeString(offset, (byte) (offset | 0x49), (short) 1080, programHolder);
            // pc indexes the codes array built below, not the program string.
            int pc = 0;
            String program = (String) programHolder[0];
            short shift = (short) 81;
            byte argumentKey = (byte) 74;
            Object[] argumentHolder = new Object[1];
            // argumentKey | 0x481 is 1227, so the argument is one character taken straight from
            // the key, and no TABLE bytes are read.
            decodeString(shift, argumentKey, (short) (argumentKey | 0x481), argumentHolder);
            String argument = (String) argumentHolder[0];
            Throwable failure;
            // The parse block turns the program into int codes. Leaving it by break means a
            // reflective step failed, and control then drops to the cause unwrapping just after
            // the block.
            parse: {
                Object[] parts;
                try {
                    // The program string is the receiver of the reflective call, and the argument
                    // string is its only parameter.
                    Object[] arguments = {argument};
                    byte classKey = (byte) -table[14];
                    Object[] classHolder = new Object[1];
                    // The owner class name and, below, the parameter type name come from identical
                    // decode arguments, so both name the same class. The decoded method must
                    // therefore take a single parameter of that class.
                    decodeString(shift, classKey, (short) (classKey | 0x4b0), classHolder);
                    // Class.forName throws ClassNotFoundException for a name it cannot load. That
                    // ends up in failure like any other error in this try.
                    Class<?> ownerClass = Class.forName((String) classHolder[0]);
                    byte methodKey = (byte) table[6];
                    Object[] methodHolder = new Object[1];
                    decodeString((short) 66, methodKey, (short) (methodKey | 0x4c4), methodHolder);
                    String methodName = (String) methodHolder[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) -table[14];
                    Object[] parameterHolder = new Object[1];
                    decodeString(shift, parameterKey, (short) (parameterKey | 0x4b0), parameterHolder);
                    parameterTypes[0] = Class.forName((String) parameterHolder[0]);
                    // getMethod finds only public methods. The result must be an Object[], and its
                    // length sets how many codes the program has. An exception thrown by the
                    // invoked method arrives wrapped in InvocationTargetException, which is why
                    // getCause is checked after the block.
                    parts = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(program, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break parse;
                }
                // There is one code per part, filled in order, so codes[i] comes from parts[i].
                int[] codes = new int[parts.length];
                int index = 0;
                // The loop first converts every part, and only when index reaches parts.length
                // does it move into the execution loop. An empty parts array goes straight there
                // with an empty codes array, where reading codes[0] throws; that is rethrown,
                // because pc 0 lies outside the handled range.
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int code;
                        try {
                            // Each part is passed alone to a static method, so the reflective call
                            // below uses null as its receiver.
                            Object[] arguments = {part};
                            short classShift = (short) 62;
                            byte[] bytes = HorizontalBarBuffer.TABLE;
                            byte classKey = (byte) -bytes[14];
                            short classLength = (short) 1211;
                            Object[] classHolder = new Object[1];
                            // Length 1211 gives a 17-character class name. The value class below
                            // is decoded with the same three arguments, so it is the same class.
                            decodeString(classShift, classKey, classLength, classHolder);
                            Class<?> ownerClass = Class.forName((String) classHolder[0]);
                            byte methodKey = (byte) bytes[35];
                            Object[] methodHolder = new Object[1];
                            // The parameter type below reuses the decode arguments of the parse
                            // step, so this static method takes the same parameter class as the
                            // method that produced parts.
                            decodeString((short) 46, methodKey, (short) (methodKey | 0x4c5), methodHolder);
                            String methodName = (String) methodHolder[0];
                            Class[] parameterTypes = new Class[1];
                            byte parameterKey = (byte) -bytes[14];
                            Object[] parameterHolder = new Object[1];
                            decodeString(shift, parameterKey, (short) (parameterKey | 0x4b0), parameterHolder);
                            parameterTypes[0] = Class.forName((String) parameterHolder[0]);
                            // Invoking with a null receiver works only for a static method; for an
                            // instance method, invoke throws NullPointerException here.
                            Object wrapped = ownerClass.getMethod(methodName, parameterTypes).invoke(null, arguments);
                            byte valueClassKey = (byte) -bytes[14];
                            Object[] valueClassHolder = new Object[1];
                            decodeString(classShift, valueClassKey, classLength, valueClassHolder);
                            Class<?> valueClass = Class.forName((String) valueClassHolder[0]);
                            byte valueMethodKey = (byte) -bytes[16];
                            Object[] valueMethodHolder = new Object[1];
                            // Length 1220 gives an 8-character method name built from table[1272]
                            // to table[1278].
                            decodeString((short) 40, valueMethodKey, (short) 1220, valueMethodHolder);
                            // getMethod and invoke accept null for an empty parameter list, so
                            // this calls a no-argument method on wrapped. The Integer cast and
                            // unboxing make a null result fail with NullPointerException and a
                            // result of another type fail with ClassCastException, and both go to
                            // failure.
                            code = (Integer) valueClass.getMethod((String) valueMethodHolder[0], null).invoke(wrapped, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // This break leaves the conversion loop, which is the last statement
                            // of the parse block, so control lands at the unwrapping just after
                            // the block.
                            break;
                        }
                        codes[index] = code;
                        index++;
                        // pc is reset to 0 after each conversion, so execution starts at codes[0]
                        // however many parts there were.
                        pc = 0;
                        continue;
                    }
                    // Runs the decoded instruction sequence.
                    while (true) {
                        // next defaults to the following code. Branch cases overwrite next, while
                        // jump cases set pc and continue, which skips the pc = next at the bottom.
                        int next = pc + 1;
                        try {
                            // execute returns a selector. The negative values listed here pick a
                            // Java-side action, and any other value takes the default and moves on
                            // to next. Reading codes[pc] out of range throws, and the catch below
                            // treats that like any other failure.
                            switch (interpreter.execute(codes[pc])) {
                                // Jump cases set pc directly and continue, so the loop restarts at
                                // that code without passing through pc = next. They never throw,
                                // so pc at a later failure is the code that actually failed.
                                case -19:
                                    pc = 38;
                                    continue;
                                case -18:
                                    {
                                        // -18 asks instruction 113 for an int and takes next 22
                                        // only when it is 76; any other value goes to 10.
                                        interpreter.execute(113);
                                        next = interpreter.intResult != 76 ? 10 : 22;
                                        break;
                                    }
                                case -17:
                                    pc = 1;
                                    continue;
                                case -16:
                                    pc = 37;
                                    continue;
                                case -15:
                                    {
                                        // Only a zero intResult from instruction 28 branches to
                                        // 36; any other value continues at pc + 1.
                                        interpreter.execute(28);
                                        if (interpreter.intResult == 0) {
                                            next = 36;
                                        }
                                        break;
                                    }
                                case -14:
                                    {
                                        // -14 sets intArgument to 1 before instruction 2, then
                                        // runs 18 and keeps its intResult in the static
                                        // savedState. The value therefore outlives this call and
                                        // is seen by later calls on any instance.
                                        interpreter.intArgument = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(18);
                                        savedState = interpreter.intResult;
                                        break;
                                    }
                                case -13:
                                    {
                                        // -13 hands the stored savedFlag to instruction 4 through
                                        // intArgument. Until some -8 case, or its twin in the
                                        // other overload, has stored a value, this passes the
                                        // initial 1.
                                        interpreter.intArgument = savedFlag;
                                        interpreter.execute(4);
                                        break;
                                    }
                                case -12:
                                    {
                                        // -12 throws whatever instruction 104 leaves in
                                        // objectResult. A non-Throwable fails the cast with
                                        // ClassCastException and null throws NullPointerException,
                                        // and in each case the catch below decides whether the
                                        // throwable is handled.
                                        interpreter.execute(104);
                                        throw (Throwable) interpreter.objectResult;
                                    }
                                case -11:
                                    pc = 39;
                                    continue;
                                case -10:
                                    pc = 41;
                                    continue;
                                case -9:
                                    {
                                        // A zero from instruction 108 branches to 20; anything
                                        // else continues at pc + 1.
                                        interpreter.execute(108);
                                        if (interpreter.intResult == 0) {
                                            next = 20;
                                        }
                                        break;
                                    }
                                case -8:
                                    {
                                        // -8 follows the same steps as -14 but stores into
                                        // savedFlag instead of savedState.
                                        interpreter.intArgument = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(18);
                                        savedFlag = interpreter.intResult;
                                        break;
                                    }
                                case -7:
                                    {
                                        // -7 hands savedState to instruction 4. It is 0 until some
                                        // case stores into it.
                                        interpreter.intArgument = savedState;
                                        interpreter.execute(4);
                                        break;
                                    }
                                case -6:
                                    // -6 is the only normal exit of this method; the loop has no
                                    // other return.
                                    return;
                                case -5:
                                    pc = 27;
                                    continue;
                                case -4:
                                    pc = 12;
                                    continue;
                                case -3:
                                    {
                                        // -3 runs instruction 2 with intArgument 2, then takes two
                                        // objects from instruction 3: first the target buffer,
                                        // then the data set. Swapping the order of these two
                                        // results would fail the casts.
                                        interpreter.intArgument = 2;
                                        interpreter.execute(2);
                                        interpreter.execute(3);
                                        BarBuffer target = (BarBuffer) interpreter.objectResult;
                                        interpreter.execute(3);
                                        // target is typed BarBuffer and the argument IBarDataSet,
                                        // so this calls feed(IBarDataSet). When target is a
                                        // HorizontalBarBuffer, dynamic dispatch runs the override
                                        // below, with its own interpreter and program.
                                        target.feed((IBarDataSet) interpreter.objectResult);
                                        break;
                                    }
                                case -2:
                                    {
                                        // -2 casts the object from instruction 3 to IBarDataSet,
                                        // so a wrong type fails here before instruction 19 runs.
                                        // Otherwise the object is passed on as objectArgument.
                                        interpreter.intArgument = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(3);
                                        interpreter.objectArgument = (IBarDataSet) interpreter.objectResult;
                                        interpreter.execute(19);
                                        break;
                                    }
                                case -1:
                                    pc = 6;
                                    continue;
                                default:
                                    break;
                            }
                            // Reached after a case breaks out of the switch. pc takes next, which
                            // is pc + 1 unless a branch case changed it.
                            pc = next;
                        } catch (Throwable thrown) {
                            // A throwable is handled only while pc is 23 to 26; from anywhere else
                            // it leaves the loop and reaches the outer catch. For example, a
                            // failure at pc 24 is given to instruction 125 and execution resumes
                            // at 21, while a failure at pc 30 ends the call.
                            if (pc < 23 || pc >= 27) {
                                throw thrown;
                            }
                            // The throwable reaches instruction 125 as objectArgument, then pc
                            // moves to 21 directly, so the pc = next step is not taken.
                            interpreter.objectArgument = thrown;
                            interpreter.execute(125);
                            pc = 21;
                        }
                    }
                }
            }
            // Reached only after a parse or conversion failure, because the loop above leaves only
            // by return or throw. When the failure has a cause, such as the exception inside an
            // InvocationTargetException, the cause is thrown instead; otherwise the failure itself
            // is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // Checked throwables, including those from Class.forName and reflection, pass out of
            // feed as the same objects, without being declared, through rethrow.
            throw rethrow(error);
        }
    }

    /**
     * Follows the same pipeline as feed(Object), with a different program and a much larger set of
     * cases. The cases read phaseX, phaseY, mBarWidth, mInverted and mContainsStacks, fetch
     * entries of the data set by index, read entry x, y, negative sums and y-value arrays, and
     * call addBar and reset. They pass floats to instruction 8 through floatArgument, booleans as
     * 1 or 0 and other ints to instruction 4, and objects to instruction 19.
     */
    @Override
    public void feed(IBarDataSet data) {
        try {
            // A new Interpreter is built for each call. feed(Object) reaches this method through
            // its -3 case, and each such call starts its own interpreter and program.
            Interpreter interpreter = new Interpreter(this,
                    data);
            // 201 & 0x17f is 0x49, so the program's first-character key is 73.
            byte key = (byte) (seed & 0x17f);
            byte[] table = HorizontalBarBuffer.TABLE;
            // The table[35] byte that feed(Object) uses as a shift serves here as the length
            // argument, so this program has 1228 - table[35] characters.
            short lengthKey = (short) table[35];
            Object[] programHolder = new Object[1];
            // Shift 1308 starts reading at table[4], near the front of TABLE.
            decodeString((short) 1308, key, lengthKey, programHolder);
            String program = (String) programHolder[0];
            short shift = (short) 81;
            byte argumentKey = (byte) 74;
            Object[] argumentHolder = new Object[1];
            // This is the same decode call as in feed(Object), so the argument is the same
            // one-character string.
            decodeString(shift, argumentKey, (short) (argumentKey | 0x481), argumentHolder);
            String argument = (String) argumentHolder[0];
            Throwable failure;
            // The parse block and the conversion loop repeat the decode calls of feed(Object)
            // exactly, so both overloads use the same reflective methods and only the program
            // strings differ.
            parse: {
                Object[] parts;
                try {
                    Object[] arguments = {argument};
                    byte classKey = (byte) -table[14];
                    Object[] classHolder = new Object[1];
                    decodeString(shift, classKey, (short) (classKey | 0x4b0), classHolder);
                    Class<?> ownerClass = Class.forName((String) classHolder[0]);
                    byte methodKey = (byte) table[6];
                    Object[] methodHolder = new Object[1];
                    decodeString((short) 66, methodKey, (short) (methodKey | 0x4c4), methodHolder);
                    String methodName = (String) methodHolder[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) -table[14];
                    Object[] parameterHolder = new Object[1];
                    decodeString(shift, parameterKey, (short) (parameterKey | 0x4b0), parameterHolder);
                    parameterTypes[0] = Class.forName((String) parameterHolder[0]);
                    // As in feed(Object), any failure here, including a result that is not an
                    // Object[], is stored in failure and handled after the block.
                    parts = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(program, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break parse;
                }
                // One code per part, kept in the same order as parts.
                int[] codes = new int[parts.length];
                int index = 0;
                // Unlike in feed(Object), pc is declared after this loop, once every part has
                // become a code.
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int code;
                        try {
                            Object[] arguments = {part};
                            short classShift = (short) 62;
                            byte[] bytes = HorizontalBarBuffer.TABLE;
                            byte classKey = (byte) -bytes[14];
                            short classLength = (short) 1211;
                            Object[] classHolder = new Object[1];
                            decodeString(classShift, classKey, classLength, classHolder);
                            Class<?> ownerClass = Class.forName((String) classHolder[0]);
                            byte methodKey = (byte) bytes[35];
                            Object[] methodHolder = new Object[1];
                            decodeString((short) 46, methodKey, (short) (methodKey | 0x4c5), methodHolder);
                            String methodName = (String) methodHolder[0];
                            Class[] parameterTypes = new Class[1];
                            byte parameterKey = (byte) -bytes[14];
                            Object[] parameterHolder = new Object[1];
                            decodeString(shift, parameterKey, (short) (parameterKey | 0x4b0), parameterHolder);
                            parameterTypes[0] = Class.forName((String) parameterHolder[0]);
                            Object wrapped = ownerClass.getMethod(methodName, parameterTypes).invoke(null, arguments);
                            byte valueClassKey = (byte) -bytes[14];
                            Object[] valueClassHolder = new Object[1];
                            decodeString(classShift, valueClassKey, classLength, valueClassHolder);
                            Class<?> valueClass = Class.forName((String) valueClassHolder[0]);
                            byte valueMethodKey = (byte) -bytes[16];
                            Object[] valueMethodHolder = new Object[1];
                            decodeString((short) 40, valueMethodKey, (short) 1220, valueMethodHolder);
                            // If a part does not produce an Integer, the call ends with that
                            // failure; no code runs until all parts have converted.
                            code = (Integer) valueClass.getMethod((String) valueMethodHolder[0], null).invoke(wrapped, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // This leaves the conversion loop and with it the parse block, landing
                            // at the cause unwrapping.
                            break;
                        }
                        codes[index] = code;
                        index++;
                        continue;
                    }
                    // Runs the decoded instruction sequence.
                    int pc = 0;
                    // Each pass runs codes[pc] and ends in one of three ways: continue after a
                    // jump or a handled exception, break step to reach pc = next, or return from
                    // -80. An exception leaves the loop only from the routing at the end of step.
                    while (true) {
                        // next is pc + 1 unless a branch case or shared action overwrites it.
                        int next = pc + 1;
                        // The labeled blocks turn a break into a jump: breaking a label resumes
                        // right after its closing brace. After step comes pc = next, after recover
                        // comes the exception routing, and failed and failedInBranch also end in
                        // that routing. After pushFloat comes instruction 8, and each remaining
                        // label leads to its own shared action below.
                        step: {
                            // Every path into the routing code sets thrown, as Java's definite
                            // assignment rule requires; it holds the throwable being routed.
                            Throwable thrown;
                            recover: {
                                failed: {
                                    // Breaking pushFloat runs instruction 8 with whatever
                                    // floatArgument holds and then advances. Case -52 and the
                                    // float conversion both use it.
                                    pushFloat: {
                                        // failedInBranch catches failures raised in the shared
                                        // actions after the switch and sends them to the routing
                                        // through break recover.
                                        failedInBranch: {
                                            // Breaking convertFloat reads a float from instruction
                                            // 48, passes it through a reflective static float
                                            // method, and hands the result to instruction 8.
                                            convertFloat: {
                                                // Each of these labels names the action that follows
                                                // its block: a fixed jump to 230, 71, 63, 336 or
                                                // 338, or a zero test of instruction 40 or 35 that
                                                // branches to 62 or 55.
                                                jumpTo230: {
                                                    jumpTo71: {
                                                        jumpTo63: {
                                                            testFlag40: {
                                                                jumpTo336: {
                                                                    jumpTo338: {
                                                                        testFlag35: {
                                                                            // Only this try covers the switch. Its catch passes
                                                                            // the throwable straight to the routing through
                                                                            // break failed, with pc still at the failing code.
                                                                            try {
                                                                                // Every listed selector is negative, from -117 to
                                                                                // -1. Any value without a case, including every
                                                                                // non-negative one, takes the default and advances
                                                                                // to pc + 1.
                                                                                switch (interpreter.execute(codes[pc])) {
                                                                                    // Plain jumps set pc and continue, skipping pc =
                                                                                    // next. An assignment cannot throw, so none of these
                                                                                    // jumps reaches the routing.
                                                                                    case -117:
                                                                                        pc = 340;
                                                                                        continue;
                                                                                    case -116:
                                                                                        {
                                                                                            // -116 branches on instruction 113: any non-zero
                                                                                            // intResult goes to 155, and zero goes to 263.
                                                                                            interpreter.execute(113);
                                                                                            next = interpreter.intResult != 0 ? 155
                                                                                                    : 263;
                                                                                            break step;
                                                                                        }
                                                                                    case -115:
                                                                                        pc = 335;
                                                                                        continue;
                                                                                    case -114:
                                                                                        {
                                                                                            // -114 jumps to 209 only when instruction 113 yields
                                                                                            // 66; any other value continues at 56.
                                                                                            interpreter.execute(113);
                                                                                            if (interpreter.intResult != 66) {
                                                                                                next = 56;
                                                                                                break step;
                                                                                            }
                                                                                            pc = 209;
                                                                                            continue;
                                                                                        }
                                                                                    case -113:
                                                                                        pc = 330;
                                                                                        continue;
                                                                                    case -112:
                                                                                        {
                                                                                            // A value of 31 from instruction 113 leads to 255,
                                                                                            // and every other value leads to 44.
                                                                                            interpreter.execute(113);
                                                                                            next = interpreter.intResult != 31 ? 44
                                                                                                    : 255;
                                                                                            break step;
                                                                                        }
                                                                                    case -111:
                                                                                        pc = 325;
                                                                                        continue;
                                                                                    case -110:
                                                                                        {
                                                                                            interpreter.execute(113);
                                                                                            int result = interpreter.intResult;
                                                                                            // result == 38 already implies result != 11, so only
                                                                                            // 38 reaches 164; every other value, 11 included,
                                                                                            // jumps to 149.
                                                                                            if (result != 11 && result == 38) {
                                                                                                next = 164;
                                                                                                break step;
                                                                                            }
                                                                                            pc = 149;
                                                                                            continue;
                                                                                        }
                                                                                    case -109:
                                                                                        pc = 320;
                                                                                        continue;
                                                                                    case -108:
                                                                                        {
                                                                                            interpreter.execute(113);
                                                                                            int result = interpreter.intResult;
                                                                                            // This has the same shape: only 75 reaches 288, and
                                                                                            // any other value restarts at code 1.
                                                                                            if (result != 33 && result == 75) {
                                                                                                next = 288;
                                                                                                break step;
                                                                                            }
                                                                                            pc = 1;
                                                                                            continue;
                                                                                        }
                                                                                    case -107:
                                                                                        pc = 315;
                                                                                        continue;
                                                                                    case -106:
                                                                                        {
                                                                                            interpreter.execute(113);
                                                                                            int result = interpreter.intResult;
                                                                                            // Only 1 reaches 20; 0 and every other value go to
                                                                                            // 211.
                                                                                            next = result != 0 && result == 1 ? 20 : 211;
                                                                                            break step;
                                                                                        }
                                                                                    case -105:
                                                                                        pc = 310;
                                                                                        continue;
                                                                                    case -104:
                                                                                        {
                                                                                            interpreter.execute(113);
                                                                                            int result = interpreter.intResult;
                                                                                            // Only 95 reaches 162; all other values jump to 186.
                                                                                            if (result != 85 && result == 95) {
                                                                                                next = 162;
                                                                                                break step;
                                                                                            }
                                                                                            pc = 186;
                                                                                            continue;
                                                                                        }
                                                                                    case -103:
                                                                                        pc = 305;
                                                                                        continue;
                                                                                    case -102:
                                                                                        {
                                                                                            interpreter.execute(113);
                                                                                            int result = interpreter.intResult;
                                                                                            // Only 1 jumps to 209, and every other value jumps
                                                                                            // to 28, so this case never advances to pc + 1.
                                                                                            if (result != 0 && result == 1) {
                                                                                                pc = 209;
                                                                                                continue;
                                                                                            }
                                                                                            pc = 28;
                                                                                            continue;
                                                                                        }
                                                                                    case -101:
                                                                                        pc = 300;
                                                                                        continue;
                                                                                    case -100:
                                                                                        {
                                                                                            interpreter.execute(113);
                                                                                            int result = interpreter.intResult;
                                                                                            // Only 1 reaches 192; all other values go to 198.
                                                                                            next = result != 0 && result == 1 ? 192 : 198;
                                                                                            break step;
                                                                                        }
                                                                                    case -99:
                                                                                        pc = 321;
                                                                                        continue;
                                                                                    case -98:
                                                                                        pc = 323;
                                                                                        continue;
                                                                                    case -97:
                                                                                        {
                                                                                            // -97 goes to 287 when instruction 108 yields zero,
                                                                                            // and to pc + 1 otherwise.
                                                                                            interpreter.execute(108);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 287;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -96:
                                                                                        {
                                                                                            // -96 stores into savedFlag the int that instruction
                                                                                            // 18 yields after instruction 2 has run with
                                                                                            // intArgument 1. feed(Object) reads and writes this
                                                                                            // same static.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(18);
                                                                                            savedFlag = interpreter.intResult;
                                                                                            break step;
                                                                                        }
                                                                                    case -95:
                                                                                        {
                                                                                            // -95 hands savedState to instruction 4 as
                                                                                            // intArgument.
                                                                                            interpreter.intArgument = savedState;
                                                                                            interpreter.execute(4);
                                                                                            break step;
                                                                                        }
                                                                                    case -94:
                                                                                        {
                                                                                            // -94 throws the object from instruction 104.
                                                                                            // Because it is thrown inside the try, it goes
                                                                                            // through the catch into the routing, and it resumes
                                                                                            // at a handler when pc lies in a handled range.
                                                                                            interpreter.execute(104);
                                                                                            throw (Throwable) interpreter.objectResult;
                                                                                        }
                                                                                    case -93:
                                                                                        pc = 153;
                                                                                        continue;
                                                                                    case -92:
                                                                                        pc = 273;
                                                                                        continue;
                                                                                    case -91:
                                                                                        {
                                                                                            // -91, -88, -85, -54, -35 and -18 all test
                                                                                            // instruction 28 and differ only in the target taken
                                                                                            // on zero.
                                                                                            interpreter.execute(28);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 271;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -90:
                                                                                        pc = 331;
                                                                                        continue;
                                                                                    case -89:
                                                                                        pc = 333;
                                                                                        continue;
                                                                                    case -88:
                                                                                        {
                                                                                            interpreter.execute(28);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 254;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -87:
                                                                                        pc = 40;
                                                                                        continue;
                                                                                    case -86:
                                                                                        pc = 242;
                                                                                        continue;
                                                                                    case -85:
                                                                                        {
                                                                                            interpreter.execute(28);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 241;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -84:
                                                                                        {
                                                                                            // -84 stores into savedState, and -96 into
                                                                                            // savedFlag, in the same way.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(18);
                                                                                            savedState = interpreter.intResult;
                                                                                            break step;
                                                                                        }
                                                                                    case -83:
                                                                                        {
                                                                                            // -83 hands savedFlag to instruction 4; until
                                                                                            // something stores into it, this is 1.
                                                                                            interpreter.intArgument = savedFlag;
                                                                                            interpreter.execute(4);
                                                                                            break step;
                                                                                        }
                                                                                    case -82:
                                                                                        pc = 209;
                                                                                        continue;
                                                                                    case -81:
                                                                                        pc = 277;
                                                                                        continue;
                                                                                    case -80:
                                                                                        // -80 is the only normal return of this overload.
                                                                                        return;
                                                                                    case -79:
                                                                                        {
                                                                                            // -79 calls reset on the object from instruction 3,
                                                                                            // cast to AbstractBuffer, so any buffer type in that
                                                                                            // hierarchy is accepted.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            ((AbstractBuffer) interpreter.objectResult).reset();
                                                                                            break step;
                                                                                        }
                                                                                    case -78:
                                                                                        pc = 218;
                                                                                        continue;
                                                                                    case -77:
                                                                                        pc = 222;
                                                                                        continue;
                                                                                    case -76:
                                                                                        pc = 202;
                                                                                        continue;
                                                                                    case -75:
                                                                                        pc = 301;
                                                                                        continue;
                                                                                    case -74:
                                                                                        pc = 303;
                                                                                        continue;
                                                                                    case -73:
                                                                                        {
                                                                                            // -73, -69, -61, -49 and -42 test instruction 57 in
                                                                                            // the same way, each with its own target on zero.
                                                                                            interpreter.execute(57);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 191;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -72:
                                                                                        pc = 186;
                                                                                        continue;
                                                                                    case -71:
                                                                                        pc = 181;
                                                                                        continue;
                                                                                    case -70:
                                                                                        pc = 179;
                                                                                        continue;
                                                                                    case -69:
                                                                                        {
                                                                                            interpreter.execute(57);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 178;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -68:
                                                                                        pc = 173;
                                                                                        continue;
                                                                                    case -67:
                                                                                        pc = 170;
                                                                                        continue;
                                                                                    case -66:
                                                                                        pc = 168;
                                                                                        continue;
                                                                                    case -65:
                                                                                        {
                                                                                            // -65, -57, -45 and -38 test instruction 40 inline;
                                                                                            // -28 reaches the same kind of test through
                                                                                            // testFlag40, with target 62.
                                                                                            interpreter.execute(40);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 167;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -64:
                                                                                        pc = 225;
                                                                                        continue;
                                                                                    case -63:
                                                                                        pc = 311;
                                                                                        continue;
                                                                                    case -62:
                                                                                        pc = 313;
                                                                                        continue;
                                                                                    case -61:
                                                                                        {
                                                                                            interpreter.execute(57);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 161;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -60:
                                                                                        pc = 157;
                                                                                        continue;
                                                                                    case -59:
                                                                                        pc = 341;
                                                                                        continue;
                                                                                    case -58:
                                                                                        pc = 343;
                                                                                        continue;
                                                                                    case -57:
                                                                                        {
                                                                                            interpreter.execute(40);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 152;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -56:
                                                                                        pc = 326;
                                                                                        continue;
                                                                                    case -55:
                                                                                        pc = 328;
                                                                                        continue;
                                                                                    case -54:
                                                                                        {
                                                                                            interpreter.execute(28);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 148;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -53:
                                                                                        {
                                                                                            // -53 runs instruction 2 with intArgument 5, takes
                                                                                            // the target from instruction 3, then reads four
                                                                                            // floats from instruction 48 in turn. They reach
                                                                                            // addBar in the order read. The target must be a
                                                                                            // HorizontalBarBuffer, or the cast throws
                                                                                            // ClassCastException.
                                                                                            interpreter.intArgument = 5;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            HorizontalBarBuffer target = (HorizontalBarBuffer) interpreter.objectResult;
                                                                                            interpreter.execute(48);
                                                                                            float first = interpreter.floatResult;
                                                                                            interpreter.execute(48);
                                                                                            float second = interpreter.floatResult;
                                                                                            interpreter.execute(48);
                                                                                            float third = interpreter.floatResult;
                                                                                            interpreter.execute(48);
                                                                                            // The fourth float is taken straight from
                                                                                            // floatResult in the call, after the fourth
                                                                                            // execute(48).
                                                                                            target.addBar(first,
                                                                                                    second, third,
                                                                                                    interpreter.floatResult);
                                                                                            break step;
                                                                                        }
                                                                                    case -52:
                                                                                        {
                                                                                            // -52 takes phaseY and, unlike the other float
                                                                                            // cases, leaves through pushFloat. Both routes run
                                                                                            // instruction 8 and then advance.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.floatArgument = ((AbstractBuffer) interpreter.objectResult).phaseY;
                                                                                            break pushFloat;
                                                                                        }
                                                                                    case -51:
                                                                                        pc = 122;
                                                                                        continue;
                                                                                    case -50:
                                                                                        pc = 119;
                                                                                        continue;
                                                                                    case -49:
                                                                                        {
                                                                                            interpreter.execute(57);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 118;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -48:
                                                                                        pc = 113;
                                                                                        continue;
                                                                                    case -47:
                                                                                        pc = 111;
                                                                                        continue;
                                                                                    case -46:
                                                                                        pc = 109;
                                                                                        continue;
                                                                                    case -45:
                                                                                        {
                                                                                            interpreter.execute(40);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 108;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -44:
                                                                                        pc = 127;
                                                                                        continue;
                                                                                    case -43:
                                                                                        pc = 101;
                                                                                        continue;
                                                                                    case -42:
                                                                                        {
                                                                                            interpreter.execute(57);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 100;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -41:
                                                                                        pc = 96;
                                                                                        continue;
                                                                                    case -40:
                                                                                        pc = 94;
                                                                                        continue;
                                                                                    case -39:
                                                                                        pc = 91;
                                                                                        continue;
                                                                                    case -38:
                                                                                        {
                                                                                            interpreter.execute(40);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 90;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -37:
                                                                                        pc = 104;
                                                                                        continue;
                                                                                    case -36:
                                                                                        pc = 87;
                                                                                        continue;
                                                                                    case -35:
                                                                                        {
                                                                                            interpreter.execute(28);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 86;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -34:
                                                                                        {
                                                                                            // -34 and -17 turn a boolean field of the buffer
                                                                                            // into 1 for true and 0 for false before instruction
                                                                                            // 4, so the program sees these flags as ints.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.intArgument = ((BarBuffer) interpreter.objectResult).mInverted
                                                                                                    ? 1 : 0;
                                                                                            interpreter.execute(4);
                                                                                            break step;
                                                                                        }
                                                                                    case -33:
                                                                                        pc = 82;
                                                                                        continue;
                                                                                    case -32:
                                                                                        // Cases -32 to -25 reach the shared actions after
                                                                                        // the switch by breaking the matching label.
                                                                                        break convertFloat;
                                                                                    case -31:
                                                                                        break jumpTo230;
                                                                                    case -30:
                                                                                        break jumpTo71;
                                                                                    case -29:
                                                                                        break jumpTo63;
                                                                                    case -28:
                                                                                        break testFlag40;
                                                                                    case -27:
                                                                                        break jumpTo336;
                                                                                    case -26:
                                                                                        break jumpTo338;
                                                                                    case -25:
                                                                                        break testFlag35;
                                                                                    case -24:
                                                                                        pc = 51;
                                                                                        continue;
                                                                                    case -23:
                                                                                        {
                                                                                            // -23, -15, -14, -4 and -3 put a float in
                                                                                            // floatArgument and use a plain break, which leaves
                                                                                            // only the switch and lands on instruction 8 below.
                                                                                            // -23 needs a BarEntry, and the cast throws for any
                                                                                            // other entry.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.floatArgument = ((BarEntry) interpreter.objectResult)
                                                                                                    .getNegativeSum();
                                                                                            break;
                                                                                        }
                                                                                    case -22:
                                                                                        pc = 243;
                                                                                        continue;
                                                                                    case -21:
                                                                                        {
                                                                                            // -21 and -11 both test instruction 23: zero
                                                                                            // branches to 43 here and to 27 in -11.
                                                                                            interpreter.execute(23);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 43;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -20:
                                                                                        pc = 144;
                                                                                        continue;
                                                                                    case -19:
                                                                                        pc = 233;
                                                                                        continue;
                                                                                    case -18:
                                                                                        {
                                                                                            interpreter.execute(28);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 39;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -17:
                                                                                        {
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.intArgument = ((BarBuffer) interpreter.objectResult).mContainsStacks
                                                                                                    ? 1 : 0;
                                                                                            interpreter.execute(4);
                                                                                            break step;
                                                                                        }
                                                                                    case -16:
                                                                                        {
                                                                                            // -16 hands whatever getYVals returns to instruction
                                                                                            // 19 as objectArgument.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.objectArgument = ((BarEntry) interpreter.objectResult)
                                                                                                    .getYVals();
                                                                                            interpreter.execute(19);
                                                                                            break step;
                                                                                        }
                                                                                    case -15:
                                                                                        {
                                                                                            // getY is called through BaseEntry and getX through
                                                                                            // Entry, so these two accept any entry of those
                                                                                            // types, while -23 and -16 need a BarEntry.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.floatArgument = ((BaseEntry) interpreter.objectResult)
                                                                                                    .getY();
                                                                                            break;
                                                                                        }
                                                                                    case -14:
                                                                                        {
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.floatArgument = ((Entry) interpreter.objectResult)
                                                                                                    .getX();
                                                                                            break;
                                                                                        }
                                                                                    case -13:
                                                                                        pc = 306;
                                                                                        continue;
                                                                                    case -12:
                                                                                        pc = 308;
                                                                                        continue;
                                                                                    case -11:
                                                                                        {
                                                                                            interpreter.execute(23);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                next = 27;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -10:
                                                                                        {
                                                                                            // -10 only checks that the object is a BarEntry, and
                                                                                            // the cast throws otherwise. The same reference then
                                                                                            // goes to instruction 19.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.objectArgument = (BarEntry) interpreter.objectResult;
                                                                                            interpreter.execute(19);
                                                                                            break step;
                                                                                        }
                                                                                    case -9:
                                                                                        {
                                                                                            // -9 takes the data set with intArgument 2, then
                                                                                            // reads the index from instruction 18 after it, so
                                                                                            // the order of the two results is fixed. The entry
                                                                                            // that getEntryForIndex returns for that index goes
                                                                                            // to instruction 19.
                                                                                            interpreter.intArgument = 2;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            IBarDataSet dataSet = (IBarDataSet) interpreter.objectResult;
                                                                                            interpreter.execute(18);
                                                                                            interpreter.objectArgument = dataSet.getEntryForIndex(interpreter.intResult);
                                                                                            interpreter.execute(19);
                                                                                            break step;
                                                                                        }
                                                                                    case -8:
                                                                                        pc = 316;
                                                                                        continue;
                                                                                    case -7:
                                                                                        pc = 318;
                                                                                        continue;
                                                                                    case -6:
                                                                                        {
                                                                                            // -6 jumps to 19 when instruction 17 yields 0, and
                                                                                            // otherwise advances to pc + 1.
                                                                                            interpreter.execute(17);
                                                                                            if (interpreter.intResult == 0) {
                                                                                                pc = 19;
                                                                                                continue;
                                                                                            }
                                                                                            break step;
                                                                                        }
                                                                                    case -5:
                                                                                        pc = 14;
                                                                                        continue;
                                                                                    case -4:
                                                                                        {
                                                                                            // -4 reads mBarWidth through BarBuffer, and -3 reads
                                                                                            // phaseX through AbstractBuffer; both then take the
                                                                                            // plain break to instruction 8.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.floatArgument = ((BarBuffer) interpreter.objectResult).mBarWidth;
                                                                                            break;
                                                                                        }
                                                                                    case -3:
                                                                                        {
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.floatArgument = ((AbstractBuffer) interpreter.objectResult).phaseX;
                                                                                            break;
                                                                                        }
                                                                                    case -2:
                                                                                        {
                                                                                            // -2 hands the data set's entry count to instruction
                                                                                            // 4 as intArgument.
                                                                                            interpreter.intArgument = 1;
                                                                                            interpreter.execute(2);
                                                                                            interpreter.execute(3);
                                                                                            interpreter.intArgument = ((IBarDataSet) interpreter.objectResult)
                                                                                                    .getEntryCount();
                                                                                            interpreter.execute(4);
                                                                                            break step;
                                                                                        }
                                                                                    case -1:
                                                                                        pc = 214;
                                                                                        continue;
                                                                                    default:
                                                                                        break step;
                                                                                }
                                                                                // Reached only from the plain-break float cases.
                                                                                // Instruction 8 takes the float they left in
                                                                                // floatArgument, and then pc advances.
                                                                                interpreter.execute(8);
                                                                                break step;
                                                                            } catch (Throwable error) {
                                                                                // Any failure inside the switch, including the throw
                                                                                // in -94 and a failed cast, goes straight to the
                                                                                // routing with pc at the failing code.
                                                                                thrown = error;
                                                                                break failed;
                                                                            }
                                                                        }
                                                                        try {
                                                                            // This is the shared action for -25: a zero from
                                                                            // instruction 35 branches to 55, and any other value
                                                                            // continues at pc + 1.
                                                                            interpreter.execute(35);
                                                                            if (interpreter.intResult == 0) {
                                                                                next = 55;
                                                                            }
                                                                            break step;
                                                                        } catch (Throwable error) {
                                                                            thrown = error;
                                                                            break failedInBranch;
                                                                        }
                                                                    }
                                                                    try {
                                                                        // This is the shared jump for -26, to code 338.
                                                                        pc = 338;
                                                                        continue;
                                                                    } catch (Throwable error) {
                                                                        thrown = error;
                                                                        break failedInBranch;
                                                                    }
                                                                }
                                                                try {
                                                                    // This is the shared jump for -27, to code 336.
                                                                    pc = 336;
                                                                    continue;
                                                                } catch (Throwable error) {
                                                                    thrown = error;
                                                                    break failedInBranch;
                                                                }
                                                            }
                                                            try {
                                                                // This is the shared action for -28: a zero from
                                                                // instruction 40 branches to 62.
                                                                interpreter.execute(40);
                                                                if (interpreter.intResult == 0) {
                                                                    next = 62;
                                                                }
                                                                break step;
                                                            } catch (Throwable error) {
                                                                thrown = error;
                                                                break failedInBranch;
                                                            }
                                                        }
                                                        try {
                                                            // This is the shared jump for -29, to code 63.
                                                            pc = 63;
                                                            continue;
                                                        } catch (Throwable error) {
                                                            thrown = error;
                                                            break failedInBranch;
                                                        }
                                                    }
                                                    try {
                                                        // This is the shared jump for -30, to code 71.
                                                        pc = 71;
                                                        continue;
                                                    } catch (Throwable error) {
                                                        thrown = error;
                                                        break failedInBranch;
                                                    }
                                                }
                                                try {
                                                    // This is the shared jump for -31, to code 230.
                                                    pc = 230;
                                                    continue;
                                                } catch (Throwable error) {
                                                    thrown = error;
                                                    break failedInBranch;
                                                }
                                            }
                                            float value;
                                            try {
                                                // The input for convertFloat comes from instruction
                                                // 2, run with intArgument 1, followed by instruction
                                                // 48, which yields the float to convert.
                                                interpreter.intArgument = 1;
                                                interpreter.execute(2);
                                                interpreter.execute(48);
                                                value = interpreter.floatResult;
                                            } catch (Throwable error) {
                                                thrown = error;
                                                break failedInBranch;
                                            }
                                            float converted;
                                            try {
                                                // The float is boxed into the argument array, and
                                                // invoke unboxes it for the float parameter.
                                                Object[] arguments = {value};
                                                byte[] bytes = HorizontalBarBuffer.TABLE;
                                                byte classKey = (byte) -bytes[14];
                                                Object[] classHolder = new Object[1];
                                                // The length of this class name depends on the table
                                                // byte in classKey through classKey | 0x4b2.
                                                decodeString((short) 33, classKey, (short) (classKey | 0x4b2), classHolder);
                                                Class<?> ownerClass = Class.forName((String) classHolder[0]);
                                                // bytes[1271] sets both the shift (minus 1) and the
                                                // first-character key of the method name, whose
                                                // length is 1228 - (201 | 0x400) = 3.
                                                byte methodKey = bytes[1271];
                                                short methodLength = (short) (seed | 0x400);
                                                Object[] methodHolder = new Object[1];
                                                decodeString((short) (methodKey - 1), (byte) methodKey, methodLength, methodHolder);
                                                // getMethod looks for a public method with a single
                                                // float parameter. With a null receiver it must be
                                                // static, and its result must be a Float, or the
                                                // cast throws; a null result fails when it is
                                                // unboxed.
                                                converted = (Float) ownerClass.getMethod((String) methodHolder[0], float.class)
                                                        .invoke(null, arguments);
                                            } catch (Throwable error) {
                                                try {
                                                    // Reflection wraps exceptions from the invoked
                                                    // method in InvocationTargetException. Throwing and
                                                    // catching the cause here lets the routing test the
                                                    // type of the underlying exception.
                                                    Throwable cause = error.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error;
                                                } catch (Throwable nested) {
                                                    thrown = nested;
                                                    // This breaks failed rather than failedInBranch, but
                                                    // both end in the routing.
                                                    break failed;
                                                }
                                            }
                                            try {
                                                // The converted value goes to instruction 8 through
                                                // pushFloat, like any other float.
                                                interpreter.floatArgument = converted;
                                                break pushFloat;
                                            } catch (Throwable error) {
                                                thrown = error;
                                            }
                                        }
                                        // Reached only when a shared action failed; it skips
                                        // instruction 8 and goes to the routing.
                                        break recover;
                                    }
                                    try {
                                        // This is pushFloat's action: instruction 8 runs with
                                        // floatArgument, then pc advances.
                                        interpreter.execute(8);
                                        break step;
                                    } catch (Throwable error) {
                                        thrown = error;
                                    }
                                }
                            }
                            // Routes a caught exception to its handler or rethrows it.
                            byte[] bytes = HorizontalBarBuffer.TABLE;
                            // Shift bytes[1289] with length 1209 decodes a 19-character class
                            // name. All five checks below use the same arguments, so they test the
                            // same exception type.
                            short firstShift = (short) bytes[1289];
                            byte firstKey = (byte) -bytes[14];
                            short typeLength = (short) 1209;
                            Object[] firstHolder = new Object[1];
                            decodeString(firstShift, firstKey, typeLength, firstHolder);
                            // In order, the handled cases are: that type at pc 145 to 148, 199, or
                            // 207 to 208, resuming at 346; that type at pc 263 or 266, resuming at
                            // 345; and any throwable at pc 274 to 276, resuming at 272. Everything
                            // else is rethrown. For example, that type at pc 147 resumes at 346,
                            // while another type at 147 is rethrown.
                            if (!Class.forName((String) firstHolder[0]).isInstance(thrown) || pc < 145 || pc >= 149) {
                                short secondShift = (short) bytes[1289];
                                byte secondKey = (byte) -bytes[14];
                                Object[] secondHolder = new Object[1];
                                decodeString(secondShift, secondKey, typeLength, secondHolder);
                                if (!Class.forName((String) secondHolder[0]).isInstance(thrown) || pc < 199 || pc >= 200) {
                                    short thirdShift = (short) bytes[1289];
                                    byte thirdKey = (byte) -bytes[14];
                                    Object[] thirdHolder = new Object[1];
                                    decodeString(thirdShift, thirdKey, typeLength, thirdHolder);
                                    if (!Class.forName((String) thirdHolder[0]).isInstance(thrown) || pc < 207 || pc >= 209) {
                                        short fourthShift = (short) bytes[1289];
                                        byte fourthKey = (byte) -bytes[14];
                                        Object[] fourthHolder = new Object[1];
                                        decodeString(fourthShift, fourthKey, typeLength, fourthHolder);
                                        if (Class.forName((String) fourthHolder[0]).isInstance(thrown) && pc >= 263 && pc < 264) {
                                            // Resuming at 345 instead of 346 is the only
                                            // difference between the 263 and 266 cases and the
                                            // earlier three.
                                            pc = 345;
                                        } else {
                                            short fifthShift = (short) bytes[1289];
                                            byte fifthKey = (byte) -bytes[14];
                                            Object[] fifthHolder = new Object[1];
                                            decodeString(fifthShift, fifthKey, typeLength, fifthHolder);
                                            if (Class.forName((String) fifthHolder[0]).isInstance(thrown) && pc >= 266 && pc < 267) {
                                                pc = 345;
                                            } else {
                                                // This last range accepts any throwable, because no
                                                // type check guards it.
                                                if (pc < 274 || pc >= 277) {
                                                    // Rethrown here, the throwable leaves the
                                                    // interpreter loop for the outer catch without the
                                                    // cause unwrapping that parse failures get.
                                                    throw thrown;
                                                }
                                                pc = 272;
                                            }
                                        }
                                    } else {
                                        pc = 346;
                                    }
                                } else {
                                    pc = 346;
                                }
                            } else {
                                pc = 346;
                            }
                            // Each handled throwable reaches instruction 125 as objectArgument
                            // before execution resumes, and continue skips pc = next so the new pc
                            // stands.
                            interpreter.objectArgument = thrown;
                            interpreter.execute(125);
                            continue;
                        }
                        // Reached only through break step.
                        pc = next;
                    }
                }
            }
            // As in feed(Object), only parse and conversion failures arrive here, and the cause of
            // a wrapped exception is thrown in place of its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // Checked throwables leave this feed undeclared and as the same objects.
            throw rethrow(error);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and the throwable
        // is thrown as it is. The RuntimeException return type lets callers write throw
        // rethrow(e), so the compiler sees that path end, although the method never returns.
        throw (T) thrown;
    }
}
