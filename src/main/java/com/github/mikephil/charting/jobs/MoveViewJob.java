/*
 * Moves a chart's viewport so that given x- and y-values sit at its center, and keeps a shared
 * ObjectPool of these jobs. The methods run, instantiate, recycleInstance and getInstance all
 * follow the same path. Each wraps its inputs in an InterpreterState, rebuilds a program string
 * and an argument string from encodedData with decodeString, and turns the program into an int
 * array through reflective calls. It then steps through that array, and the value state.step
 * returns picks a Java action, such as reading a job field, calling the Transformer or
 * ViewPortHandler, or taking from or returning to the pool. The static pool and the primaryToken
 * and secondaryToken fields are shared by those four methods, and any throwable escaping them is
 * rethrown unchecked through sneakyThrow.
 */
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import device.InterpreterState;

/**
 * Runnable that moves the viewport to the specified x- and y-values.
 */
public class MoveViewJob extends ViewPortJob {

    /**
     * Byte table of 723 entries, filled once in the static initializer. decodeString walks it to
     * rebuild strings. The methods also read single entries at fixed indexes (7, 10, 15, 20, 23,
     * 33, 35, 64 and 215) and negate or mask them to get the lengths and seeds they pass to
     * decodeString, so changing any byte changes every string built from it.
     */
    private static final byte[] encodedData;
    /**
     * Fixed at 219 and masked with constants to derive decode arguments. For example, 219 & 0x16d
     * is 73, the program seed in instantiate, recycleInstance and getInstance, and 219 & 0x16e is
     * 74, the argument seed in all four methods.
     */
    private static final int dataKey;
    /**
     * Static values shared by every job and every call. Cases that call step(18) store intOut into
     * one of them, and cases that call step(15) feed the other back through intIn. run and
     * instantiate write primaryToken and read secondaryToken, recycleInstance writes
     * secondaryToken and reads primaryToken, and getInstance has cases for both directions.
     */
    private static int primaryToken;
    /**
     * Starts at 1 while primaryToken starts at 0, so these are the values the first call of any
     * method sees.
     */
    private static int secondaryToken;
    /**
     * Written only in the static initializer, from guardStep: with guardStep 1 the check value is
     * 32, so guardCounter becomes 32 % 128 = 32.
     */
    private static int guardCounter;
    private static int guardStep;
    /**
     * The single pool shared by all jobs. getInstance takes jobs from it and recycleInstance hands
     * them back, and both first put it on the state through objectIn and step(1).
     */
    private static ObjectPool<MoveViewJob> pool;

    static {
        // Any failure here, including one from the byte copy or from creating the pool, is
        // rethrown by sneakyThrow. That makes initialization of MoveViewJob fail, and every later
        // use of the class then fails as well.
        try {
            // ISO-8859-1 turns each char from 0 to 255 into one byte of the same value, so the
            // literal carries the table bytes one to one, and arraycopy takes exactly 723 of them.
            byte[] buffer = new byte[723];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, buffer, 0, 723);
            encodedData = buffer;
            dataKey = 219;
            primaryToken = 0;
            secondaryToken = 1;
            guardCounter = 0;
            guardStep = 1;
            // Creates the shared pool with capacity 2, seeded with a template job whose handler,
            // transformer and view are null and whose values are 0. The pool makes further jobs by
            // calling instantiate on that template, which needs encodedData and dataKey to be
            // assigned above first.
            pool = ObjectPool.create(2, new MoveViewJob(null, 0.0F, 0.0F, null, null));
            // With capacity 2, a replenish percentage of 0.5 means an empty pool is refilled one
            // job at a time.
            pool.setReplenishPercentage(0.5F);
            // Worked through: guardStep is 1, so check is 32, guardCounter is 32 % 128 = 32, and
            // 32 % 2 is 0, so the branch below is not entered with these starting values.
            int check = guardStep + 31;
            guardCounter = check % 128;
            if (check % 2 != 0) {
                int trap = 48 / 0;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword lets the compiler see that the
            // catch ends abruptly, so the final fields count as assigned on every normal path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores nothing itself: ViewPortJob keeps the handler, values, transformer and view. The
     * opcode cases below read and write ViewPortJob's fields view, mViewPortHandler, mTrans,
     * xValue, yValue and pts.
     */
    public MoveViewJob(ViewPortHandler viewPortHandler,
                       float xValue, float yValue, Transformer trans, View v) {
        super(viewPortHandler, xValue, yValue, trans, v);
    }

    /**
     * Rebuilds a string of {@code length + 1} characters from the encoded table,
     * starting at the given offset, and stores it in {@code out[0]}.
     */
    private static void decodeString(short length, int offset, byte seed, Object[] out) {
        // The first output byte is 118 - seed, so seed 73 starts the string at 45. Each later byte
        // is the previous value plus the next table byte plus 2.
        int value = 118 - seed;
        // Reading begins one past 518 - offset, because index is incremented before its first use.
        // Offset 342 gives index 176, so the first table byte added is data[177]. An offset above
        // 519 makes that first read negative and throws ArrayIndexOutOfBoundsException.
        int index = 518 - offset;
        byte[] data = MoveViewJob.encodedData;
        // One more byte than length is built, so length 204 yields 205 characters. A length of -1
        // fails on the first store, and anything lower fails when the array is allocated.
        int size = length + 1;
        byte[] chars = new byte[size];
        int count;
        if (data == null) {
            count = 0;
            value = index + value + 2;
        } else {
            count = 0;
        }
        // The exit check sits between the store and the next read, so for size n exactly n - 1
        // table bytes are read.
        while (true) {
            index++;
            // The cast keeps only the low 8 bits, so value may grow past 255 as an int without
            // harm; a value of 300, for example, stores 44.
            chars[count] = (byte) value;
            if (++count == size) {
                // This String constructor puts the given high byte, here 0, above each byte's low
                // 8 bits. No charset decoding is applied, and a stored byte -1 becomes char 255.
                out[0] = new String(chars, 0);
                return;
            }
            value = value + data[index] + 2;
        }
    }

    /**
     * Runs a program decoded from encodedData against a state wrapping this job. Its action cases
     * read pts, xValue, yValue, mTrans, mViewPortHandler and view from jobs taken off the state,
     * convert points with pointValuesToPixel, center the viewport with centerViewPort and recycle
     * a job. The method returns normally only through case -13.
     */
    @Override
    public void run() {
        try {
            // A fresh state is built on every call with this job as its only argument, so nothing
            // from one run reaches the next except through the static tokens and pool.
            InterpreterState state = new InterpreterState(this);
            byte[] data = MoveViewJob.encodedData;
            // data[64] is both the program's offset and, ORed with 0x49, its seed. The same entry
            // is also the argument string's length below, so both decodings hang on one table
            // byte.
            short position = (short) data[64];
            Object[] out = new Object[1];
            // The program string has 204 + 1 = 205 characters, and its content becomes the opcode
            // array after the reflective conversion below.
            decodeString((short) 204, position, (byte) (position | 0x49), out);
            String program = (String) out[0];
            short argumentLength = (short) data[64];
            // 219 & 0x16e is 74, the same argument seed used by all four methods.
            byte argumentSeed = (byte) (dataKey & 0x16e);
            Object[] argumentOut = new Object[1];
            // The argument offset is derived from its own length, so the argument string also
            // follows data[64].
            decodeString(argumentLength, (short) (argumentLength | 0x156), argumentSeed, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // Any throwable from the reflective lookup or conversion is stored in failure and
            // leaves this block for the rethrow at the end. Otherwise the block is left only by
            // return or by an exception escaping the dispatch loop.
            decode: {
                short typeOffset;
                Object[] parts;
                try {
                    Object[] arguments = {argument};
                    // A class name is decoded from offset 342 with length -data[35] and seed
                    // -data[23]. The identical triple is reused for the parameter type below and
                    // for the conversion method's parameter, so all three name the same class.
                    short typeLength = (short) -data[35];
                    typeOffset = (short) 342;
                    byte typeSeed = (byte) -data[23];
                    Object[] typeOut = new Object[1];
                    decodeString(typeLength, typeOffset, typeSeed, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    short nameLength = (short) data[10];
                    byte nameSeed = (byte) data[7];
                    Object[] nameOut = new Object[1];
                    // The method name starts at offset nameLength | 0x143, so its position follows
                    // data[10] as well as its length.
                    decodeString(nameLength, (short) (nameLength | 0x143), nameSeed, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -data[35];
                    byte parameterSeed = (byte) -data[23];
                    Object[] parameterOut = new Object[1];
                    decodeString(parameterLength, typeOffset, parameterSeed, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // getMethod finds only public methods, and invoke calls this one on program
                    // with argument as its single parameter. The result must be an Object[] or the
                    // cast throws. An exception thrown by the method itself arrives wrapped in
                    // InvocationTargetException.
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(program, arguments);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Convert every part of the program into an opcode.
                int[] opcodes = new int[parts.length];
                // Parts are converted in order, so opcodes[i] always comes from parts[i]. An empty
                // parts array leaves opcodes empty, and the first fetch below then throws at pc 0,
                // which is rethrown.
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            Object[] elementArguments = {part};
                            int elementKey = dataKey;
                            short converterOffset = (short) 323;
                            byte[] table = MoveViewJob.encodedData;
                            byte converterSeed = (byte) -table[23];
                            Object[] converterOut = new Object[1];
                            // The converter class name has length 219 & 0x34 = 16, so it has 17
                            // characters, decoded from offset 323.
                            decodeString((short) (elementKey & 0x34), converterOffset, converterSeed, converterOut);
                            Class<?> converter = Class.forName((String) converterOut[0]);
                            short parseLength = (short) table[15];
                            byte parseSeed = (byte) table[64];
                            Object[] parseOut = new Object[1];
                            // The conversion method's name comes from offset 307, with length
                            // data[15] and seed data[64].
                            decodeString(parseLength, (short) 307, parseSeed, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseTypeLength = (short) -table[35];
                            byte parseTypeSeed = (byte) -table[23];
                            Object[] parseTypeOut = new Object[1];
                            decodeString(parseTypeLength, typeOffset, parseTypeSeed, parseTypeOut);
                            parseTypes[0] = Class.forName((String) parseTypeOut[0]);
                            // invoke with a null receiver requires a static method; an instance
                            // method here makes invoke throw NullPointerException, which is caught
                            // as failure.
                            Object parsed = converter.getMethod(parseName, parseTypes).invoke(null, elementArguments);
                            byte valueTypeSeed = (byte) -table[23];
                            Object[] valueTypeOut = new Object[1];
                            // Same length, offset and seed as the converter, so valueType is the
                            // same class, looked up again.
                            decodeString((short) (elementKey & 0x34), converterOffset, valueTypeSeed, valueTypeOut);
                            Class<?> valueType = Class.forName((String) valueTypeOut[0]);
                            short valueNameLength = (short) table[20];
                            byte valueNameSeed = (byte) -table[33];
                            Object[] valueNameOut = new Object[1];
                            decodeString(valueNameLength, (short) 301, valueNameSeed, valueNameOut);
                            // getMethod and invoke treat null parameter and argument arrays as
                            // empty, so this calls a no-argument method on parsed. The result must
                            // be an Integer for the cast, and a null result throws on unboxing.
                            intValue = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                        } catch (Throwable t) {
                            // The break leaves the conversion loop and with it the decode block,
                            // so the partly filled opcodes array is dropped and failure is
                            // rethrown below.
                            failure = t;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Run the opcodes on the interpreter state.
                    int pc = 0;
                    // pc indexes opcodes and next defaults to pc + 1. target defaults to 57 and is
                    // used only by cases that break out of the switch (-24, and -23 when intOut is
                    // not 1); all other cases set pc themselves and continue.
                    while (true) {
                        int next = pc + 1;
                        int target = 57;
                        try {
                            // step consumes the opcode and returns a selector. Negative selectors
                            // run the actions below, and any other value falls to default and just
                            // advances.
                            switch (state.step(opcodes[pc])) {
                                // Leaves the switch, so pc becomes target, which is still 57.
                                case -24:
                                    break;
                                // step(26) leaves a value in intOut, and the condition reduces to
                                // intOut == 1. For example, intOut 1 sends pc to 31, while 0 or 2
                                // breaks out and pc becomes the new target, 52.
                                case -23:
                                    {
                                        state.step(26);
                                        int result = state.intOut;
                                        target = 52;
                                        if (result != 0 && result == 1) {
                                            next = 31;
                                            pc = next;
                                            continue;
                                        }
                                        break;
                                    }
                                // step(14) leaves a Throwable in objectOut, which is thrown here.
                                // The catch below resumes at pc 51 only when pc is 53 to 56;
                                // otherwise the throwable leaves run.
                                case -22:
                                    {
                                        state.step(14);
                                        throw (Throwable) state.objectOut;
                                    }
                                // Fixed jumps: these selectors move pc to a set index without
                                // touching the state.
                                case -21:
                                    pc = 58;
                                    continue;
                                case -20:
                                    pc = 60;
                                    continue;
                                // step(25) tests the state. Zero in intOut branches to pc 50, and
                                // anything else continues at pc + 1; at pc 10, intOut 0 gives 50
                                // and intOut 3 gives 11.
                                case -19:
                                    {
                                        state.step(25);
                                        if (state.intOut == 0) {
                                            next = 50;
                                        }
                                        pc = next;
                                        continue;
                                    }
                                case -18:
                                    pc = 1;
                                    continue;
                                case -17:
                                    pc = 41;
                                    continue;
                                // The same test as case -19, but the zero branch goes to pc 40.
                                case -16:
                                    {
                                        state.step(25);
                                        if (state.intOut == 0) {
                                            next = 40;
                                        }
                                        pc = next;
                                        continue;
                                    }
                                // intIn 1 with step(2) and step(18) yields a value in intOut that
                                // replaces the static primaryToken, which every later call of any
                                // method sees.
                                case -15:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(18);
                                        MoveViewJob.primaryToken = state.intOut;
                                        pc = next;
                                        continue;
                                    }
                                // Hands the static secondaryToken to the state through intIn and
                                // step(15).
                                case -14:
                                    {
                                        state.intIn = MoveViewJob.secondaryToken;
                                        state.step(15);
                                        pc = next;
                                        continue;
                                    }
                                // The only normal return from run.
                                case -13:
                                    return;
                                case -12:
                                    pc = 33;
                                    continue;
                                case -11:
                                    pc = 42;
                                    continue;
                                // Takes one object from the state with intIn 1, step(2) and
                                // step(3) and passes it to recycleInstance, which runs its own
                                // program on a new state. The cast fails for anything but a
                                // MoveViewJob.
                                case -10:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        recycleInstance((MoveViewJob) state.objectOut);
                                        pc = next;
                                        continue;
                                    }
                                // intIn 3 with step(2) prepares three step(3) reads, which must
                                // come in this order: the ViewPortHandler, the float[] of points,
                                // then the View. centerViewPort then recenters that handler on
                                // those points for that view.
                                case -9:
                                    {
                                        state.intIn = 3;
                                        state.step(2);
                                        state.step(3);
                                        ViewPortHandler handler = (ViewPortHandler) state.objectOut;
                                        state.step(3);
                                        float[] points = (float[]) state.objectOut;
                                        state.step(3);
                                        handler.centerViewPort(points,
                                                (View) state.objectOut);
                                        pc = next;
                                        continue;
                                    }
                                // Reads a job from the state and hands its view back through
                                // objectIn and step(1). Cases -7, -5 and -2 below do the same for
                                // mViewPortHandler, mTrans and pts.
                                case -8:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.objectIn = ((ViewPortJob) state.objectOut).view;
                                        state.step(1);
                                        pc = next;
                                        continue;
                                    }
                                case -7:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.objectIn = ((ViewPortJob) state.objectOut).mViewPortHandler;
                                        state.step(1);
                                        pc = next;
                                        continue;
                                    }
                                // Two reads, the Transformer first and the float[] second.
                                // pointValuesToPixel writes pixel coordinates back into that same
                                // array.
                                case -6:
                                    {
                                        state.intIn = 2;
                                        state.step(2);
                                        state.step(3);
                                        Transformer transformer = (Transformer) state.objectOut;
                                        state.step(3);
                                        transformer.pointValuesToPixel((float[]) state.objectOut);
                                        pc = next;
                                        continue;
                                    }
                                // yValue is a primitive float, so it goes in through floatIn and
                                // step(39) rather than objectIn; case -3 does the same for xValue.
                                case -5:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.objectIn = ((ViewPortJob) state.objectOut).mTrans;
                                        state.step(1);
                                        pc = next;
                                        continue;
                                    }
                                case -4:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.floatIn = ((ViewPortJob) state.objectOut).yValue;
                                        state.step(39);
                                        pc = next;
                                        continue;
                                    }
                                case -3:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.floatIn = ((ViewPortJob) state.objectOut).xValue;
                                        state.step(39);
                                        pc = next;
                                        continue;
                                    }
                                case -2:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.objectIn = ((ViewPortJob) state.objectOut).pts;
                                        state.step(1);
                                        pc = next;
                                        continue;
                                    }
                                // A fixed jump to pc 27.
                                case -1:
                                    pc = 27;
                                    continue;
                                // Unknown selectors, including all non-negative ones, simply move
                                // to the next opcode.
                                default:
                                    pc = next;
                                    continue;
                            }
                            // Reached only after a case broke out of the switch.
                            pc = target;
                        } catch (Throwable t) {
                            if (pc < 53 || pc >= 57) {
                                throw t;
                            }
                            state.objectIn = t;
                            state.step(29);
                            pc = 51;
                        }
                    }
                }
            }
            // Reached only when lookup or conversion failed. invoke wraps exceptions from the
            // called method in InvocationTargetException, so the cause is thrown when present, and
            // otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave run, whose Runnable signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called on a job to make a new one for the pool. Its program builds a MoveViewJob from a
     * handler, two floats, a transformer and a view read off the state, and the method returns the
     * Poolable that case -10 finds in objectOut.
     */
    @Override
    public ObjectPool.Poolable instantiate() {
        try {
            InterpreterState state = new InterpreterState(this);
            int key = dataKey;
            // 219 & 0x3a6 is 130, used as both length and offset, so the program has 131
            // characters and reading starts after index 518 - 130 = 388.
            short length = (short) (key & 0x3a6);
            Object[] out = new Object[1];
            // Seed 219 & 0x16d = 73, so the first character's value is 118 - 73 = 45.
            decodeString(length, (short) length, (byte) (key & 0x16d), out);
            // pc is declared before the conversion loop here. That loop resets it to 0 after each
            // part, so dispatch starts at the first opcode.
            int pc = 0;
            String program = (String) out[0];
            byte[] data = MoveViewJob.encodedData;
            short argumentLength = (short) data[64];
            Object[] argumentOut = new Object[1];
            // The same argument string as in run: same length from data[64], same derived offset
            // and same seed 74.
            decodeString(argumentLength, (short) (argumentLength | 0x156), (byte) (key & 0x16e), argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            decode: {
                short typeOffset;
                Object[] parts;
                try {
                    Object[] arguments = {argument};
                    // The same class, method and parameter lookups as in run; any failure in them
                    // or in the invoke goes to failure and the rethrow at the end.
                    short typeLength = (short) -data[35];
                    typeOffset = (short) 342;
                    byte typeSeed = (byte) -data[23];
                    Object[] typeOut = new Object[1];
                    decodeString(typeLength, typeOffset, typeSeed, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    short nameLength = (short) data[10];
                    byte nameSeed = (byte) data[7];
                    Object[] nameOut = new Object[1];
                    decodeString(nameLength, (short) (nameLength | 0x143), nameSeed, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -data[35];
                    byte parameterSeed = (byte) -data[23];
                    Object[] parameterOut = new Object[1];
                    decodeString(parameterLength, typeOffset, parameterSeed, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(program, arguments);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Convert every part of the program into an opcode.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            Object[] elementArguments = {part};
                            // Each part goes through the same two reflective calls as in run: a
                            // static method of the class decoded at offset 323, then a no-argument
                            // method on its result that must yield an Integer.
                            int elementKey = dataKey;
                            short converterOffset = (short) 323;
                            byte[] table = MoveViewJob.encodedData;
                            byte converterSeed = (byte) -table[23];
                            Object[] converterOut = new Object[1];
                            decodeString((short) (elementKey & 0x34), converterOffset, converterSeed, converterOut);
                            Class<?> converter = Class.forName((String) converterOut[0]);
                            short parseLength = (short) table[15];
                            byte parseSeed = (byte) table[64];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, (short) 307, parseSeed, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseTypeLength = (short) -table[35];
                            byte parseTypeSeed = (byte) -table[23];
                            Object[] parseTypeOut = new Object[1];
                            decodeString(parseTypeLength, typeOffset, parseTypeSeed, parseTypeOut);
                            parseTypes[0] = Class.forName((String) parseTypeOut[0]);
                            Object parsed = converter.getMethod(parseName, parseTypes).invoke(null, elementArguments);
                            byte valueTypeSeed = (byte) -table[23];
                            Object[] valueTypeOut = new Object[1];
                            decodeString((short) (elementKey & 0x34), converterOffset, valueTypeSeed, valueTypeOut);
                            Class<?> valueType = Class.forName((String) valueTypeOut[0]);
                            short valueNameLength = (short) table[20];
                            byte valueNameSeed = (byte) -table[33];
                            Object[] valueNameOut = new Object[1];
                            decodeString(valueNameLength, (short) 301, valueNameSeed, valueNameOut);
                            intValue = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        pc = 0;
                        continue;
                    }
                    // Run the opcodes on the interpreter state.
                    while (true) {
                        int next = pc + 1;
                        try {
                            switch (state.step(opcodes[pc])) {
                                case -19:
                                    pc = 35;
                                    continue;
                                // step(26) chooses between two successors: a nonzero intOut goes
                                // to pc 17, and zero goes to pc 30.
                                case -18:
                                    {
                                        state.step(26);
                                        next = state.intOut != 0 ? 17 : 30;
                                        break;
                                    }
                                // The hashCode of the object read from the state is handed back as
                                // an int through intIn and step(15).
                                case -17:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.intIn = state.objectOut.hashCode();
                                        state.step(15);
                                        break;
                                    }
                                // Throws the Throwable that step(14) leaves in objectOut, to be
                                // routed by the catch below.
                                case -16:
                                    {
                                        state.step(14);
                                        throw (Throwable) state.objectOut;
                                    }
                                case -15:
                                    pc = 36;
                                    continue;
                                case -14:
                                    pc = 38;
                                    continue;
                                // step(25) tests the state; zero in intOut moves next to pc 28.
                                case -13:
                                    {
                                        state.step(25);
                                        if (state.intOut == 0) {
                                            next = 28;
                                        }
                                        break;
                                    }
                                // The same token exchange as in run: step(18)'s result replaces
                                // primaryToken, and case -11 feeds secondaryToken back.
                                case -12:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(18);
                                        MoveViewJob.primaryToken = state.intOut;
                                        break;
                                    }
                                case -11:
                                    {
                                        state.intIn = secondaryToken;
                                        state.step(15);
                                        break;
                                    }
                                // The only normal exit: step(14) leaves the result in objectOut,
                                // which must implement ObjectPool.Poolable.
                                case -10:
                                    {
                                        state.step(14);
                                        return (ObjectPool.Poolable) state.objectOut;
                                    }
                                case -9:
                                    pc = 1;
                                    continue;
                                case -8:
                                    pc = 19;
                                    continue;
                                // intIn 5 with step(2) prepares five reads in the constructor's
                                // order: handler with step(3), x with step(7), y with step(7),
                                // transformer with step(3) and view with step(3). The new job goes
                                // back to the state through objectIn and step(1).
                                case -7:
                                    {
                                        state.intIn = 5;
                                        state.step(2);
                                        state.step(3);
                                        ViewPortHandler handler = (ViewPortHandler) state.objectOut;
                                        state.step(7);
                                        float x = state.floatOut;
                                        state.step(7);
                                        float y = state.floatOut;
                                        state.step(3);
                                        Transformer transformer = (Transformer) state.objectOut;
                                        state.step(3);
                                        state.objectIn = new MoveViewJob(handler, x, y, transformer,
                                                (View) state.objectOut);
                                        state.step(1);
                                        break;
                                    }
                                // Field reads as in run: -6 hands back view, -5 mTrans and -2
                                // mViewPortHandler, while -4 and -3 pass yValue and xValue through
                                // floatIn and step(39).
                                case -6:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.objectIn = ((ViewPortJob) state.objectOut).view;
                                        state.step(1);
                                        break;
                                    }
                                case -5:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.objectIn = ((ViewPortJob) state.objectOut).mTrans;
                                        state.step(1);
                                        break;
                                    }
                                case -4:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.floatIn = ((ViewPortJob) state.objectOut).yValue;
                                        state.step(39);
                                        break;
                                    }
                                case -3:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.floatIn = ((ViewPortJob) state.objectOut).xValue;
                                        state.step(39);
                                        break;
                                    }
                                case -2:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.objectIn = ((ViewPortJob) state.objectOut).mViewPortHandler;
                                        state.step(1);
                                        break;
                                    }
                                case -1:
                                    pc = 13;
                                    continue;
                                // Unknown selectors fall through to pc = next.
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable t) {
                            if (pc < 31 || pc >= 35) {
                                throw t;
                            }
                            state.objectIn = t;
                            pc = 29;
                            state.step(29);
                        }
                    }
                }
            }
            // The same unwrapping as in run: the cause from InvocationTargetException if present,
            // otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a job to the shared pool by running a program on a state that wraps the job. Its
     * cases put the static pool on the state and call recycle with a pool and a Poolable read back
     * off it, and the method returns normally through case -6.
     */
    public static void recycleInstance(MoveViewJob moveViewJob) {
        try {
            InterpreterState state = new InterpreterState(moveViewJob);
            int key = dataKey;
            Object[] out = new Object[1];
            // The program length is 219 & 0x3b6 = 146, so 147 characters. They are read after
            // index 518 - 276 = 242, with seed 73.
            decodeString((short) (key & 0x3b6), (short) 276, (byte) (key & 0x16d), out);
            String program = (String) out[0];
            byte[] data = MoveViewJob.encodedData;
            short argumentLength = (short) data[64];
            Object[] argumentOut = new Object[1];
            // The same argument string as in the other methods.
            decodeString(argumentLength, (short) (argumentLength | 0x156), (byte) (key & 0x16e), argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            decode: {
                short typeOffset;
                Object[] parts;
                try {
                    Object[] arguments = {argument};
                    // The same reflective lookups as in run, with failures routed to the rethrow
                    // at the end.
                    short typeLength = (short) -data[35];
                    typeOffset = (short) 342;
                    byte typeSeed = (byte) -data[23];
                    Object[] typeOut = new Object[1];
                    decodeString(typeLength, typeOffset, typeSeed, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    short nameLength = (short) data[10];
                    byte nameSeed = (byte) data[7];
                    Object[] nameOut = new Object[1];
                    decodeString(nameLength, (short) (nameLength | 0x143), nameSeed, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -data[35];
                    byte parameterSeed = (byte) -data[23];
                    Object[] parameterOut = new Object[1];
                    decodeString(parameterLength, typeOffset, parameterSeed, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(program, arguments);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Convert every part of the program into an opcode.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            // The same per-part conversion as in run, building one int opcode from
                            // each part in order.
                            Object[] elementArguments = {part};
                            int elementKey = dataKey;
                            short converterOffset = (short) 323;
                            byte[] table = MoveViewJob.encodedData;
                            byte converterSeed = (byte) -table[23];
                            Object[] converterOut = new Object[1];
                            decodeString((short) (elementKey & 0x34), converterOffset, converterSeed, converterOut);
                            Class<?> converter = Class.forName((String) converterOut[0]);
                            short parseLength = (short) table[15];
                            byte parseSeed = (byte) table[64];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, (short) 307, parseSeed, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseTypeLength = (short) -table[35];
                            byte parseTypeSeed = (byte) -table[23];
                            Object[] parseTypeOut = new Object[1];
                            decodeString(parseTypeLength, typeOffset, parseTypeSeed, parseTypeOut);
                            parseTypes[0] = Class.forName((String) parseTypeOut[0]);
                            Object parsed = converter.getMethod(parseName, parseTypes).invoke(null, elementArguments);
                            byte valueTypeSeed = (byte) -table[23];
                            Object[] valueTypeOut = new Object[1];
                            decodeString((short) (elementKey & 0x34), converterOffset, valueTypeSeed, valueTypeOut);
                            Class<?> valueType = Class.forName((String) valueTypeOut[0]);
                            short valueNameLength = (short) table[20];
                            byte valueNameSeed = (byte) -table[33];
                            Object[] valueNameOut = new Object[1];
                            decodeString(valueNameLength, (short) 301, valueNameSeed, valueNameOut);
                            intValue = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Run the opcodes on the interpreter state.
                    int pc = 0;
                    // Cases that finish normally break to pc = next; fixed jumps and the branch in
                    // case -12 continue with pc already set.
                    while (true) {
                        int next = pc + 1;
                        try {
                            switch (state.step(opcodes[pc])) {
                                // A fixed jump to pc 38.
                                case -18:
                                    pc = 38;
                                    continue;
                                // The condition reduces to intOut == 60, which breaks with next
                                // set to 31. Any other value, such as 23 or 0, jumps straight to
                                // pc 1.
                                case -17:
                                    {
                                        state.step(26);
                                        int result = state.intOut;
                                        if (result != 23 && result == 60) {
                                            next = 31;
                                            break;
                                        }
                                        pc = 1;
                                        continue;
                                    }
                                // Hands the object's hashCode back to the state through intIn and
                                // step(15).
                                case -16:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(3);
                                        state.intIn = state.objectOut.hashCode();
                                        state.step(15);
                                        break;
                                    }
                                // Throws the Throwable left in objectOut by step(14), for the
                                // routing in the catch.
                                case -15:
                                    {
                                        state.step(14);
                                        throw (Throwable) state.objectOut;
                                    }
                                case -14:
                                    pc = 39;
                                    continue;
                                case -13:
                                    pc = 41;
                                    continue;
                                // step(20) tests the state. Zero in intOut jumps to pc 29 at once,
                                // and nonzero continues at pc + 1.
                                case -12:
                                    {
                                        state.step(20);
                                        if (state.intOut == 0) {
                                            pc = 29;
                                            continue;
                                        }
                                        break;
                                    }
                                case -11:
                                    pc = 9;
                                    continue;
                                case -10:
                                    pc = 20;
                                    continue;
                                // The same step(20) test, but zero only changes next, to pc 19.
                                case -9:
                                    {
                                        state.step(20);
                                        if (state.intOut == 0) {
                                            next = 19;
                                        }
                                        break;
                                    }
                                // The direction is reversed compared with run and instantiate:
                                // step(18)'s result goes into secondaryToken, and case -7 feeds
                                // primaryToken back.
                                case -8:
                                    {
                                        state.intIn = 1;
                                        state.step(2);
                                        state.step(18);
                                        MoveViewJob.secondaryToken = state.intOut;
                                        break;
                                    }
                                case -7:
                                    {
                                        state.intIn = MoveViewJob.primaryToken;
                                        state.step(15);
                                        break;
                                    }
                                // The only normal return.
                                case -6:
                                    return;
                                case -5:
                                    pc = 21;
                                    continue;
                                case -4:
                                    pc = 11;
                                    continue;
                                // intIn 2 with step(2) prepares two reads: the ObjectPool first,
                                // then the object to give back, which must implement
                                // ObjectPool.Poolable before it is passed to recycle.
                                case -3:
                                    {
                                        state.intIn = 2;
                                        state.step(2);
                                        state.step(3);
                                        ObjectPool targetPool = (ObjectPool) state.objectOut;
                                        state.step(3);
                                        targetPool.recycle((ObjectPool.Poolable) state.objectOut);
                                        break;
                                    }
                                // Puts the static pool on the state through objectIn and step(1).
                                case -2:
                                    {
                                        state.objectIn = pool;
                                        state.step(1);
                                        break;
                                    }
                                case -1:
                                    pc = 5;
                                    continue;
                                // Unknown selectors advance to pc + 1.
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable t) {
                            // Decodes a class name from offset 294, with length -table[215] and
                            // seed -table[23]. The three further decodings below use the same
                            // values, so every isInstance test checks the same class.
                            byte[] table = MoveViewJob.encodedData;
                            short handledLength = (short) -table[215];
                            short handledOffset = (short) 294;
                            byte handledSeed = (byte) -table[23];
                            Object[] handledOut = new Object[1];
                            decodeString(handledLength, handledOffset, handledSeed, handledOut);
                            // An instance of that class thrown at pc 1 or at pc 21 to 29 resumes
                            // at 44, and one thrown at pc 3 resumes at 43. Any throwable at pc 34
                            // to 37 resumes at 30, and everything else is rethrown. For example,
                            // that class at pc 22 goes to 44, but at pc 10 it leaves the method.
                            if (!Class.forName((String) handledOut[0]).isInstance(t) || pc < 1 || pc >= 2) {
                                short secondLength = (short) -table[215];
                                byte secondSeed = (byte) -table[23];
                                Object[] secondOut = new Object[1];
                                decodeString(secondLength, handledOffset, secondSeed, secondOut);
                                if (Class.forName((String) secondOut[0]).isInstance(t) && pc >= 3 && pc < 4) {
                                    pc = 43;
                                } else {
                                    short thirdLength = (short) -table[215];
                                    byte thirdSeed = (byte) -table[23];
                                    Object[] thirdOut = new Object[1];
                                    decodeString(thirdLength, handledOffset, thirdSeed, thirdOut);
                                    if (!Class.forName((String) thirdOut[0]).isInstance(t) || pc < 21 || pc >= 30) {
                                        short fourthLength = (short) -table[215];
                                        byte fourthSeed = (byte) -table[23];
                                        Object[] fourthOut = new Object[1];
                                        decodeString(fourthLength, handledOffset, fourthSeed, fourthOut);
                                        if (Class.forName((String) fourthOut[0]).isInstance(t) && pc >= 25 && pc < 30) {
                                            pc = 43;
                                        } else {
                                            if (pc < 34 || pc >= 38) {
                                                throw t;
                                            }
                                            pc = 30;
                                        }
                                    } else {
                                        pc = 44;
                                    }
                                }
                            } else {
                                pc = 44;
                            }
                            // In every handled case the throwable goes to the state through
                            // objectIn and step(29) after pc is chosen, and the loop resumes
                            // there.
                            state.objectIn = t;
                            state.step(29);
                        }
                    }
                }
            }
            // The same unwrapping as in run before the final rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes a job from the shared pool and fills it with the given handler, values, transformer
     * and view, by running a program on a state built from those five arguments. Cases -5, -6, -7,
     * -8 and -9 write mViewPortHandler, xValue, yValue, mTrans and view on a job read off the
     * state. The method returns the MoveViewJob that case -12 finds in objectOut.
     */
    public static MoveViewJob getInstance(ViewPortHandler viewPortHandler,
                                          float xValue, float yValue,
                                          Transformer trans, View v) {
        try {
            InterpreterState state = new InterpreterState(viewPortHandler,
                    xValue, yValue, trans, v);
            int key = dataKey;
            Object[] out = new Object[1];
            // The program has 173 + 1 = 174 characters, read after index 518 - 515 = 3, with seed
            // 73.
            decodeString((short) 173, (short) 515, (byte) (key & 0x16d), out);
            String program = (String) out[0];
            byte[] data = MoveViewJob.encodedData;
            short argumentLength = (short) data[64];
            Object[] argumentOut = new Object[1];
            // The same argument string as in the other methods.
            decodeString(argumentLength, (short) (argumentLength | 0x156), (byte) (key & 0x16e), argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            decode: {
                short typeOffset;
                Object[] parts;
                try {
                    Object[] arguments = {argument};
                    // The same reflective lookups as in run.
                    short typeLength = (short) -data[35];
                    typeOffset = (short) 342;
                    byte typeSeed = (byte) -data[23];
                    Object[] typeOut = new Object[1];
                    decodeString(typeLength, typeOffset, typeSeed, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    short nameLength = (short) data[10];
                    byte nameSeed = (byte) data[7];
                    Object[] nameOut = new Object[1];
                    decodeString(nameLength, (short) (nameLength | 0x143), nameSeed, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -data[35];
                    byte parameterSeed = (byte) -data[23];
                    Object[] parameterOut = new Object[1];
                    decodeString(parameterLength, typeOffset, parameterSeed, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(program, arguments);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Convert every part of the program into an opcode.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            // The same per-part conversion into int opcodes as in run.
                            Object[] elementArguments = {part};
                            int elementKey = dataKey;
                            short converterOffset = (short) 323;
                            byte[] table = MoveViewJob.encodedData;
                            byte converterSeed = (byte) -table[23];
                            Object[] converterOut = new Object[1];
                            decodeString((short) (elementKey & 0x34), converterOffset, converterSeed, converterOut);
                            Class<?> converter = Class.forName((String) converterOut[0]);
                            short parseLength = (short) table[15];
                            byte parseSeed = (byte) table[64];
                            Object[] parseOut = new Object[1];
                            decodeString(parseLength, (short) 307, parseSeed, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] parseTypes = new Class[1];
                            short parseTypeLength = (short) -table[35];
                            byte parseTypeSeed = (byte) -table[23];
                            Object[] parseTypeOut = new Object[1];
                            decodeString(parseTypeLength, typeOffset, parseTypeSeed, parseTypeOut);
                            parseTypes[0] = Class.forName((String) parseTypeOut[0]);
                            Object parsed = converter.getMethod(parseName, parseTypes).invoke(null, elementArguments);
                            byte valueTypeSeed = (byte) -table[23];
                            Object[] valueTypeOut = new Object[1];
                            decodeString((short) (elementKey & 0x34), converterOffset, valueTypeSeed, valueTypeOut);
                            Class<?> valueType = Class.forName((String) valueTypeOut[0]);
                            short valueNameLength = (short) table[20];
                            byte valueNameSeed = (byte) -table[33];
                            Object[] valueNameOut = new Object[1];
                            decodeString(valueNameLength, (short) 301, valueNameSeed, valueNameOut);
                            intValue = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Run the opcodes on the interpreter state.
                    int pc = 0;
                    // The labeled blocks route each step. Leaving stepDone normally sets pc =
                    // next, while breaking out of stepFailed or handleFailure carries stepFailure
                    // to the exception routing that follows them.
                    while (true) {
                        int next = pc + 1;
                        Throwable stepFailure;
                        handleFailure: {
                            stepFailed: {
                                stepDone: {
                                    try {
                                        // Negative selectors run the actions; everything else
                                        // leaves stepDone through default.
                                        switch (state.step(opcodes[pc])) {
                                            // Fixed jumps set pc directly and skip the shared pc =
                                            // next.
                                            case -25:
                                                pc = 47;
                                                continue;
                                            // step(26) picks the successor: an intOut other than
                                            // 35 continues at pc 34, and exactly 35 continues at
                                            // pc 22.
                                            case -24:
                                                {
                                                    state.step(26);
                                                    next = state.intOut != 35 ? 34 : 22;
                                                    break stepDone;
                                                }
                                            case -23:
                                                pc = 1;
                                                continue;
                                            case -22:
                                                pc = 46;
                                                continue;
                                            // step(25) tests the state; zero in intOut moves next
                                            // to pc 45.
                                            case -21:
                                                {
                                                    state.step(25);
                                                    if (state.intOut == 0) {
                                                        next = 45;
                                                    }
                                                    break stepDone;
                                                }
                                            // getInstance has both token directions: -20 writes
                                            // primaryToken and -19 reads secondaryToken, while -14
                                            // writes secondaryToken and -13 reads primaryToken.
                                            case -20:
                                                {
                                                    state.intIn = 1;
                                                    state.step(2);
                                                    state.step(18);
                                                    MoveViewJob.primaryToken = state.intOut;
                                                    break stepDone;
                                                }
                                            case -19:
                                                {
                                                    state.intIn = secondaryToken;
                                                    state.step(15);
                                                    break stepDone;
                                                }
                                            // Throws the Throwable left by step(14), which goes
                                            // through the routing below.
                                            case -18:
                                                {
                                                    state.step(14);
                                                    throw (Throwable) state.objectOut;
                                                }
                                            case -17:
                                                pc = 48;
                                                continue;
                                            case -16:
                                                pc = 50;
                                                continue;
                                            // step(20) tests the state; zero in intOut moves next
                                            // to pc 32.
                                            case -15:
                                                {
                                                    state.step(20);
                                                    if (state.intOut == 0) {
                                                        next = 32;
                                                    }
                                                    break stepDone;
                                                }
                                            case -14:
                                                {
                                                    state.intIn = 1;
                                                    state.step(2);
                                                    state.step(18);
                                                    secondaryToken = state.intOut;
                                                    break stepDone;
                                                }
                                            case -13:
                                                {
                                                    state.intIn = MoveViewJob.primaryToken;
                                                    state.step(15);
                                                    break stepDone;
                                                }
                                            // The only normal return; the object in objectOut must
                                            // be a MoveViewJob.
                                            case -12:
                                                {
                                                    state.step(14);
                                                    return (MoveViewJob) state.objectOut;
                                                }
                                            case -11:
                                                pc = 37;
                                                continue;
                                            case -10:
                                                pc = 24;
                                                continue;
                                            // Each setter uses intIn 2 with step(2) and reads the
                                            // target job first with step(3). It then reads the
                                            // value: step(3) for objects such as the view, and
                                            // step(7) for floats such as xValue.
                                            case -9:
                                                {
                                                    state.intIn = 2;
                                                    state.step(2);
                                                    state.step(3);
                                                    ViewPortJob job = (ViewPortJob) state.objectOut;
                                                    state.step(3);
                                                    job.view = (View) state.objectOut;
                                                    break stepDone;
                                                }
                                            case -8:
                                                {
                                                    state.intIn = 2;
                                                    state.step(2);
                                                    state.step(3);
                                                    ViewPortJob job = (ViewPortJob) state.objectOut;
                                                    state.step(3);
                                                    job.mTrans = (Transformer) state.objectOut;
                                                    break stepDone;
                                                }
                                            // The only case that leaves the switch with a plain
                                            // break, so it falls into the yValue setter just after
                                            // the switch.
                                            case -7:
                                                break;
                                            case -6:
                                                {
                                                    state.intIn = 2;
                                                    state.step(2);
                                                    state.step(3);
                                                    ViewPortJob job = (ViewPortJob) state.objectOut;
                                                    state.step(7);
                                                    job.xValue = state.floatOut;
                                                    break stepDone;
                                                }
                                            case -5:
                                                {
                                                    state.intIn = 2;
                                                    state.step(2);
                                                    state.step(3);
                                                    ViewPortJob job = (ViewPortJob) state.objectOut;
                                                    state.step(3);
                                                    job.mViewPortHandler = (ViewPortHandler) state.objectOut;
                                                    break stepDone;
                                                }
                                            // The cast throws ClassCastException for any object
                                            // that is not a MoveViewJob, and that failure goes
                                            // through the routing below.
                                            case -4:
                                                {
                                                    state.intIn = 1;
                                                    state.step(2);
                                                    state.step(3);
                                                    state.objectIn = (MoveViewJob) state.objectOut;
                                                    state.step(1);
                                                    break stepDone;
                                                }
                                            // Reads the pool from the state and hands back the
                                            // result of get; when the pool is empty, get refills
                                            // it through instantiate.
                                            case -3:
                                                {
                                                    state.intIn = 1;
                                                    state.step(2);
                                                    state.step(3);
                                                    state.objectIn = ((ObjectPool) state.objectOut).get();
                                                    state.step(1);
                                                    break stepDone;
                                                }
                                            // Puts the static pool on the state through objectIn
                                            // and step(1).
                                            case -2:
                                                {
                                                    state.objectIn = pool;
                                                    state.step(1);
                                                    break stepDone;
                                                }
                                            case -1:
                                                pc = 19;
                                                continue;
                                            default:
                                                break stepDone;
                                        }
                                    } catch (Throwable t) {
                                        stepFailure = t;
                                        break stepFailed;
                                    }
                                    // The yValue setter is reached only through case -7: it reads
                                    // the job, then the float through step(7).
                                    ViewPortJob job;
                                    try {
                                        state.intIn = 2;
                                        state.step(2);
                                        state.step(3);
                                        job = (ViewPortJob) state.objectOut;
                                    } catch (Throwable t) {
                                        // Both labels end just before the routing, so this failure
                                        // is handled the same way as one from the switch.
                                        stepFailure = t;
                                        break handleFailure;
                                    }
                                    try {
                                        state.step(7);
                                        job.yValue = state.floatOut;
                                    } catch (Throwable t) {
                                        stepFailure = t;
                                        break stepFailed;
                                    }
                                }
                                try {
                                    pc = next;
                                    continue;
                                } catch (Throwable t) {
                                    stepFailure = t;
                                }
                            }
                        }
                        // Both decoded class names use offset 294, length -table[215] and seed
                        // -table[23], so they name the same class. An instance of it thrown at pc
                        // 24 to 32 resumes at 52, any throwable at pc 35 or 36 resumes at 33, and
                        // all others are rethrown. For example, that class at pc 30 goes to 52,
                        // and anything at pc 40 leaves getInstance.
                        byte[] table = MoveViewJob.encodedData;
                        short handledLength = (short) -table[215];
                        short handledOffset = (short) 294;
                        byte handledSeed = (byte) -table[23];
                        Object[] handledOut = new Object[1];
                        decodeString(handledLength, handledOffset, handledSeed, handledOut);
                        if (Class.forName((String) handledOut[0]).isInstance(stepFailure) && pc >= 24 && pc < 33) {
                            pc = 52;
                        } else {
                            short secondLength = (short) -table[215];
                            byte secondSeed = (byte) -table[23];
                            Object[] secondOut = new Object[1];
                            decodeString(secondLength, handledOffset, secondSeed, secondOut);
                            if (Class.forName((String) secondOut[0]).isInstance(stepFailure) && pc >= 28 && pc < 33) {
                                pc = 53;
                            } else {
                                if (pc < 35 || pc >= 37) {
                                    throw stepFailure;
                                }
                                pc = 33;
                            }
                        }
                        // The handled throwable goes to the state through objectIn and step(29),
                        // and the loop continues at the chosen pc.
                        state.objectIn = stepFailure;
                        state.step(29);
                    }
                }
            }
            // The same unwrapping as in run: the cause from InvocationTargetException if present,
            // otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // checked or not. The RuntimeException return type never yields a value; it only lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
