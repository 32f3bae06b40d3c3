/*
 * Draws a scatter shape by running a small opcode program against a Frame built from this renderer
 * and its render arguments. renderShape decodes a program string and a separator from the embedded
 * byte table, splits the program and parses each part into an int opcode. It then loops: each
 * opcode goes to frame.execute, and the int it returns picks a jump, a conditional branch, a data
 * set getter, or a reflective call whose class and method names are also decoded from the table.
 * Values pass between steps through the frame's argument and result fields, and two static slots
 * persist across calls. Every throwable leaves unchecked through sneakyThrow.
 */
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.reflect.Field;

import interpreter.Frame;

/**
 * Implements IShapeRenderer with a single entry point. The class has no instance fields, so every
 * instance shares the table, the seed and both slots, and all behaviour comes from renderShape's
 * opcode loop.
 */
public class SquareShapeRenderer implements IShapeRenderer {
    /**
     * Byte table walked by decodeString to build strings. renderShape also reads single entries of
     * it directly as decode lengths, seeds and offsets, so changing one byte can change several
     * decoded names at once.
     */
    private static final byte[] DATA;
    /**
     * Fixed at 66 and read by renderShape, which ORs it with constants to form some decode offsets
     * and lengths; changing it moves where those strings are read from the table.
     */
    private static final int SEED;
    /**
     * Static slot that the -23 handler fills from opcode 42's int result and the -27 handler loads
     * back into intArgument; its value survives between calls and is shared by all renderer
     * instances.
     */
    private static int firstSlot;
    /**
     * Second static slot, written by the -28 handler from opcode 42's int result and read into
     * intArgument by the -22 handler; like firstSlot it lives across calls and instances.
     */
    private static int secondSlot;

    static {
        // Builds the table and constants once at class load. Any failure is rethrown unchanged
        // through sneakyThrow, which leaves the class uninitialised.
        try {
            byte[] data = new byte[614];
            // ISO-8859-1 maps each char in the range 0 to 255 to exactly one byte, so each table
            // byte corresponds to one source character and exactly 614 bytes are copied into the
            // table.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, data, 0, 614);
            // Assigned from the local array only after the copy has run, so the final field is set
            // exactly once on the success path.
            DATA = data;
            SEED = 66;
            // Starting values of the two slots; the program can overwrite them through the -23 and
            // -28 handlers, and later calls see whatever was stored last.
            firstSlot = 0;
            secondSlot = 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the embedded table and stores it in out[0].
    private static void decodeString(int offset, short length, short seed, Object[] out) {
        byte[] data = DATA;
        // The first output byte is 118 minus seed; each later byte is the previous value minus the
        // next table byte minus 9. With seed 100 the first byte would be 18, and a table byte of 3
        // would then give 18 - 3 - 9 = 6. Values are stored through a byte cast, so they wrap
        // modulo 256.
        int value = 118 - seed;
        // Reading starts at index 607 minus offset and moves forward, consuming length table
        // bytes; offset 153 starts at index 454. The last index read is 607 - offset + length - 1,
        // which must stay inside the 614-entry table.
        int index = 607 - offset;
        // One byte longer than length because the first output byte comes from the seed alone,
        // before any table byte is read.
        byte[] decoded = new byte[length + 1];
        int position;
        if (data == null) {
            value = length + -value - 9;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Storing before the end test keeps the last computed byte and stops the loop before
            // it reads a table byte that would not be used.
            decoded[position] = (byte) value;
            if (position == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with that
                // unsigned value, so no charset is involved. The result goes into out[0] because
                // the method returns nothing.
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            value = value + -data[index] - 9;
            index++;
        }
    }

    /**
     * Every argument is handed to the Frame, and any drawing happens only through the dispatched
     * opcodes. The method returns normally only when frame.execute yields -19; every other exit is
     * a throw.
     */
    @Override
    public void renderShape(
            Canvas c,
            IScatterDataSet dataSet,
            ViewPortHandler viewPortHandler,
            float posX,
            float posY,
            Paint renderPaint) {
        try {
            // The frame receives this renderer and all six arguments. Its intArgument,
            // floatArgument and objectArgument fields and its intResult, floatResult and
            // objectResult fields are the only channel between the handlers below and the frame.
            Frame frame = new Frame(this, c, dataSet, viewPortHandler, posX, posY,
                    renderPaint);
            // The program string's offset and length come from ORing SEED with constants, while
            // its seed argument is a literal, so changing SEED alone moves this read.
            int seed = SquareShapeRenderer.SEED;
            Object[] result = new Object[1];
            decodeString((short) (seed | 0x219), (short) (seed | 0x180), (byte) 73, result);
            String program = (String) result[0];
            // decodeString's output depends on offset, length and seed together, so this shared
            // offset yields different strings for the separator and for the class name decoded
            // below.
            short sharedOffset = (short) 153;
            byte[] data = DATA;
            // The separator's length comes from table entry 12, and its seed is that length ORed
            // with 0x4a, so both depend on the table contents.
            short separatorLength = (short) data[12];
            Object[] separatorResult = new Object[1];
            decodeString(sharedOffset, separatorLength, (byte) (separatorLength | 0x4a), separatorResult);
            String separator = (String) separatorResult[0];
            Throwable error;
            // Leaving this block by a break carries a failure in error. The code after the block
            // is reached only that way, because the dispatch loop ends only by return or throw.
            decodeFailed: {
                Object[] parts;
                try {
                    Object[] splitArgs = {separator};
                    // The owner class here and the parameter class below are decoded with the same
                    // offset, length and seed, so the method is looked up on that class and takes
                    // one argument of the same class.
                    short classLength = (short) -data[22];
                    byte classSeed = (byte) data[456];
                    Object[] classResult = new Object[1];
                    decodeString(sharedOffset, classLength, classSeed, classResult);
                    Class<?> ownerType = Class.forName((String) classResult[0]);
                    short methodLength = (short) data[20];
                    byte methodSeed = (byte) data[18];
                    Object[] methodResult = new Object[1];
                    decodeString((short) 138, methodLength, methodSeed, methodResult);
                    String methodName = (String) methodResult[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -data[22];
                    byte parameterSeed = (byte) data[456];
                    Object[] parameterResult = new Object[1];
                    decodeString(sharedOffset, parameterLength, parameterSeed, parameterResult);
                    parameterTypes[0] = Class.forName((String) parameterResult[0]);
                    // Invoked on the program string with the separator as its argument. The result
                    // must be an Object array, and each element becomes one opcode; a lookup,
                    // invocation or cast failure goes to error.
                    parts = (Object[]) ownerType.getMethod(methodName, parameterTypes).invoke(program, splitArgs);
                } catch (Throwable t) {
                    error = t;
                    // Parsing stops at the first failure; the throwable is unwrapped and rethrown
                    // after the labelled block.
                    break decodeFailed;
                }
                // Same length as parts, so pc indexes both arrays one-to-one. A pc outside the
                // array raises an index exception inside the dispatch try, which then takes the
                // failure path like any other throwable.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    // First phase of the loop: parse each part in order. Once index reaches the
                    // length, the same iteration falls through into execution and never returns to
                    // this branch.
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            // The parser class and the class of the parsed value share offset 134
                            // and identical decode arguments, so they are the same class. The
                            // method's parameter class uses the same arguments as the split's
                            // owner class.
                            Object[] parseArgs = {part};
                            short parserOffset = (short) 134;
                            byte[] table = DATA;
                            short parserLength = (short) -table[25];
                            byte parserSeed = (byte) table[456];
                            Object[] parserResult = new Object[1];
                            decodeString(parserOffset, parserLength, parserSeed, parserResult);
                            Class<?> parserType = Class.forName((String) parserResult[0]);
                            short parseOffset = (short) (SquareShapeRenderer.SEED | 0x34);
                            short parseLength = (short) table[485];
                            byte parseSeed = (byte) table[12];
                            Object[] parseResult = new Object[1];
                            decodeString(parseOffset, parseLength, parseSeed, parseResult);
                            String parseName = (String) parseResult[0];
                            Class[] parseTypes = new Class[1];
                            short argumentLength = (short) -table[22];
                            byte argumentSeed = (byte) table[456];
                            Object[] argumentResult = new Object[1];
                            decodeString(sharedOffset, argumentLength, argumentSeed, argumentResult);
                            parseTypes[0] = Class.forName((String) argumentResult[0]);
                            // Called with a null receiver, which means the method must be static;
                            // the part is its only argument. The result is then converted by a
                            // no-argument method looked up on that same parser class.
                            Object parsed = parserType.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short unboxTypeLength = (short) -table[25];
                            byte unboxTypeSeed = (byte) table[456];
                            Object[] unboxTypeResult = new Object[1];
                            decodeString(parserOffset, unboxTypeLength, unboxTypeSeed, unboxTypeResult);
                            Class<?> unboxType = Class.forName((String) unboxTypeResult[0]);
                            short unboxNameLength = (short) table[492];
                            byte unboxNameSeed = (byte) table[493];
                            Object[] unboxNameResult = new Object[1];
                            decodeString((short) 112, unboxNameLength, unboxNameSeed, unboxNameResult);
                            // The no-argument method's result is cast to Integer and unboxed. A
                            // null or non-Integer result throws and is captured like any other
                            // parse failure.
                            intValue = (Integer) unboxType.getMethod((String) unboxNameResult[0], null).invoke(parsed, null);
                        } catch (Throwable t) {
                            error = t;
                            // This break leaves the enclosing while loop, so a failed part skips
                            // execution entirely and reaches the unwrapping code with error set.
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Runs the decoded opcodes against the frame.
                    int pc = 0;
                    // Each pass runs one step and then sets pc to next, which defaults to pc + 1.
                    // Execution starts at opcode 0, and the loop ends only by return or by a throw
                    // that escapes the protected-range check.
                    while (true) {
                        int next;
                        // Handlers that change the flow only on their next step set next and break
                        // step. The assignment at the bottom then applies next, so pc still names
                        // the current instruction if that step fails.
                        step: {
                            Throwable failure;
                            // Failure routing: a throw during dispatch breaks dispatchFailed, and
                            // a failed field read or int-parameter call breaks handlerFailed. Both
                            // arrive at the protected-range check with failure set.
                            dispatchFailed: {
                                handlerFailed: {
                                    // Breaking intCall skips the rest of the dispatch try and runs
                                    // the int-parameter method call that follows this block.
                                    intCall: {
                                        Field field;
                                        try {
                                            // An inner loop lets a jump written as 'pc = X;
                                            // continue' dispatch its target at once, without
                                            // leaving the try. Only -17 uses break dispatch, to
                                            // reach the field read placed after the try.
                                            dispatch: while (true) {
                                                // next is reset to pc + 1 before every dispatch, so
                                                // a step that does not override it falls through to
                                                // the following opcode.
                                                next = pc + 1;
                                                // The int returned for the opcode selects the
                                                // handling. Each negative code listed here has its
                                                // own case, and any other value goes to default,
                                                // which just advances.
                                                switch (frame.execute(opcodes[pc])) {
                                                    // Unconditional jump: the target opcode is
                                                    // dispatched in this same pass, and pc is updated
                                                    // before it runs.
                                                    case -39:
                                                        pc = 133;
                                                        continue;
                                                    case -38:
                                                        {
                                                            frame.execute(66);
                                                            int value = frame.intResult;
                                                            // The condition reduces to value == 53. So 53 makes
                                                            // 51 the next pc, and any other value, 19 included,
                                                            // makes it 107.
                                                            next = value != 19 && value == 53 ? 51 : 107;
                                                            break step;
                                                        }
                                                    case -37:
                                                        pc = 128;
                                                        continue;
                                                    case -36:
                                                        {
                                                            frame.execute(66);
                                                            int value = frame.intResult;
                                                            // The condition reduces to value == 74. So 74
                                                            // dispatches 61 immediately within this pass, and
                                                            // any other value makes 23 the next pc.
                                                            if (value != 63 && value == 74) {
                                                                pc = 61;
                                                                continue;
                                                            }
                                                            next = 23;
                                                            break step;
                                                        }
                                                    case -35:
                                                        pc = 123;
                                                        continue;
                                                    case -34:
                                                        {
                                                            frame.execute(66);
                                                            int value = frame.intResult;
                                                            // The condition reduces to value == 1. So 1 makes 79
                                                            // the next pc, and any other value, 0 included,
                                                            // makes it 93.
                                                            next = value != 0 && value == 1 ? 79 : 93;
                                                            break step;
                                                        }
                                                    case -33:
                                                        {
                                                            // Opcode 1 is primed with 1, matching the one value
                                                            // read after it. That object's hashCode becomes
                                                            // intArgument, and the switch break then passes it
                                                            // to opcode 15.
                                                            frame.intArgument = 1;
                                                            frame.execute(1);
                                                            frame.execute(2);
                                                            frame.intArgument = frame.objectResult.hashCode();
                                                            break;
                                                        }
                                                    case -32:
                                                        {
                                                            // Opcode 61 supplies an object that is cast and
                                                            // thrown as it is. The throw lands in the dispatch
                                                            // catch and follows the protected-range rule like
                                                            // any other failure.
                                                            frame.execute(61);
                                                            throw (Throwable) frame.objectResult;
                                                        }
                                                    case -31:
                                                        pc = 134;
                                                        continue;
                                                    case -30:
                                                        pc = 136;
                                                        continue;
                                                    case -29:
                                                        {
                                                            frame.execute(60);
                                                            // A zero int result from opcode 60 dispatches 105
                                                            // immediately; a nonzero result just advances to the
                                                            // next opcode.
                                                            if (frame.intResult == 0) {
                                                                pc = 105;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                    case -28:
                                                        {
                                                            frame.intArgument = 1;
                                                            frame.execute(1);
                                                            frame.execute(42);
                                                            // Stores opcode 42's int result in the shared static
                                                            // slot, where it outlives this call and is visible
                                                            // to every later call on any instance.
                                                            SquareShapeRenderer.secondSlot = frame.intResult;
                                                            break step;
                                                        }
                                                    case -27:
                                                        // Loads the stored slot value into intArgument; the
                                                        // switch break then runs opcode 15 with it.
                                                        frame.intArgument = firstSlot;
                                                        break;
                                                    case -26:
                                                        pc = 124;
                                                        continue;
                                                    case -25:
                                                        pc = 126;
                                                        continue;
                                                    case -24:
                                                        {
                                                            frame.execute(55);
                                                            if (frame.intResult == 0) {
                                                                // Only a zero result overrides next, to 92; any
                                                                // other result lets the step advance by one.
                                                                next = 92;
                                                            }
                                                            break step;
                                                        }
                                                    case -23:
                                                        {
                                                            frame.intArgument = 1;
                                                            frame.execute(1);
                                                            frame.execute(42);
                                                            // Same pattern as -28 but for firstSlot: opcode 42's
                                                            // int result is kept for later calls.
                                                            firstSlot = frame.intResult;
                                                            break step;
                                                        }
                                                    case -22:
                                                        // Loads secondSlot into intArgument, after which the
                                                        // switch break runs opcode 15 with it.
                                                        frame.intArgument = SquareShapeRenderer.secondSlot;
                                                        break;
                                                    case -21:
                                                        pc = 1;
                                                        continue;
                                                    case -20:
                                                        pc = 84;
                                                        continue;
                                                    case -19:
                                                        // The only normal exit from renderShape.
                                                        return;
                                                    case -18:
                                                        // Hands control to the int-parameter method call
                                                        // after the intCall block, outside the dispatch try.
                                                        break intCall;
                                                    case -17:
                                                        {
                                                            byte[] table = DATA;
                                                            short typeLength = (short) -table[571];
                                                            byte typeSeed = (byte) table[497];
                                                            Object[] typeResult = new Object[1];
                                                            decodeString((short) 105, typeLength, typeSeed, typeResult);
                                                            // The class is decoded with offset 105, length
                                                            // negated from entry 571 and seed from entry 497. -9
                                                            // and -10 decode a class from the same arguments, so
                                                            // all three use that class.
                                                            Class<?> type = Class.forName((String) typeResult[0]);
                                                            short fieldLength = (short) table[18];
                                                            byte fieldSeed = (byte) table[462];
                                                            Object[] fieldResult = new Object[1];
                                                            // The same table value serves as both the offset and
                                                            // the length of the field name.
                                                            decodeString(fieldLength, (short) fieldLength, fieldSeed, fieldResult);
                                                            field = type.getField((String) fieldResult[0]);
                                                            // The field is read after the try, so a failure in
                                                            // get goes to handlerFailed instead of
                                                            // dispatchFailed; both lead to the same range check.
                                                            break dispatch;
                                                        }
                                                    case -16:
                                                        pc = 74;
                                                        continue;
                                                    case -15:
                                                        pc = 97;
                                                        continue;
                                                    case -14:
                                                        {
                                                            frame.execute(40);
                                                            if (frame.intResult == 0) {
                                                                // A zero result from opcode 40 makes 50 the next pc;
                                                                // otherwise the step advances by one.
                                                                next = 50;
                                                            }
                                                            break step;
                                                        }
                                                    case -13:
                                                        {
                                                            // A fixed int goes to opcode 15 without reading
                                                            // anything from the frame first.
                                                            frame.intArgument = 1122867;
                                                            frame.execute(15);
                                                            break step;
                                                        }
                                                    case -12:
                                                        {
                                                            // Primes opcode 1 with 6, matching the six values
                                                            // read next: the target object, four floats from
                                                            // opcode 10, and one more object. They feed a
                                                            // reflective call with four float parameters and one
                                                            // parameter whose class is decoded below.
                                                            frame.intArgument = 6;
                                                            frame.execute(1);
                                                            frame.execute(2);
                                                            Object target = frame.objectResult;
                                                            frame.execute(10);
                                                            float firstFloat = frame.floatResult;
                                                            frame.execute(10);
                                                            float secondFloat = frame.floatResult;
                                                            frame.execute(10);
                                                            float thirdFloat = frame.floatResult;
                                                            frame.execute(10);
                                                            float fourthFloat = frame.floatResult;
                                                            frame.execute(2);
                                                            Object lastArgument = frame.objectResult;
                                                            try {
                                                                // Arguments are placed in reading order, the four
                                                                // floats first and the last object fifth, to line up
                                                                // positionally with parameterTypes.
                                                                Object[] arguments = new Object[5];
                                                                arguments[4] = lastArgument;
                                                                arguments[3] = fourthFloat;
                                                                arguments[2] = thirdFloat;
                                                                arguments[1] = secondFloat;
                                                                arguments[0] = firstFloat;
                                                                byte[] table = DATA;
                                                                short typeOffset = (short) -table[494];
                                                                short typeLength = (short) -table[19];
                                                                byte typeSeed = (byte) table[497];
                                                                Object[] typeResult = new Object[1];
                                                                decodeString(typeOffset, typeLength, typeSeed, typeResult);
                                                                Class<?> type = Class.forName((String) typeResult[0]);
                                                                short nameOffset = (short) -table[8];
                                                                short nameLength = (short) table[492];
                                                                byte nameSeed = (byte) -table[11];
                                                                Object[] nameResult = new Object[1];
                                                                decodeString(nameOffset, nameLength, nameSeed, nameResult);
                                                                String methodName = (String) nameResult[0];
                                                                Class[] parameterTypes = new Class[5];
                                                                parameterTypes[0] = float.class;
                                                                parameterTypes[1] = float.class;
                                                                parameterTypes[2] = float.class;
                                                                parameterTypes[3] = float.class;
                                                                short lastLength = (short) table[497];
                                                                Object[] lastResult = new Object[1];
                                                                // The fifth parameter class uses offset 73 with both
                                                                // length and seed taken from entry 497, the same
                                                                // arguments that -11, -10 and the int call use for
                                                                // their receiver class.
                                                                decodeString((short) 73, lastLength, (byte) lastLength, lastResult);
                                                                parameterTypes[4] = Class.forName((String) lastResult[0]);
                                                                // The return value is ignored, and the step then
                                                                // advances.
                                                                type.getMethod(methodName, parameterTypes).invoke(target, arguments);
                                                                break step;
                                                            } catch (Throwable t) {
                                                                // Method.invoke wraps an exception thrown by the
                                                                // target, so the cause is rethrown when one is
                                                                // present; otherwise the throwable itself is. Either
                                                                // way it reaches the protected-range check.
                                                                Throwable cause = t.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw t;
                                                            }
                                                        }
                                                    case -11:
                                                        {
                                                            // Primes opcode 1 with 2 for the two values read
                                                            // next: the target object and one float. They feed a
                                                            // method looked up with a single primitive float
                                                            // parameter.
                                                            frame.intArgument = 2;
                                                            frame.execute(1);
                                                            frame.execute(2);
                                                            Object target = frame.objectResult;
                                                            frame.execute(10);
                                                            float floatValue = frame.floatResult;
                                                            try {
                                                                Object[] arguments = {floatValue};
                                                                byte[] table = DATA;
                                                                short typeLength = (short) table[497];
                                                                Object[] typeResult = new Object[1];
                                                                decodeString((short) 73, typeLength, (byte) typeLength, typeResult);
                                                                Class<?> type = Class.forName((String) typeResult[0]);
                                                                short nameOffset = (short) table[508];
                                                                short nameLength = (short) table[493];
                                                                byte nameSeed = (byte) table[18];
                                                                Object[] nameResult = new Object[1];
                                                                decodeString(nameOffset, nameLength, nameSeed, nameResult);
                                                                // The receiver class is decoded from the same
                                                                // arguments used by -10 and the int call; the float
                                                                // is boxed into the argument array and unboxed by
                                                                // invoke.
                                                                type.getMethod((String) nameResult[0], float.class)
                                                                        .invoke(target, arguments);
                                                                break step;
                                                            } catch (Throwable t) {
                                                                Throwable cause = t.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw t;
                                                            }
                                                        }
                                                    case -10:
                                                        {
                                                            // Reads a target and one object argument, priming
                                                            // opcode 1 with 2. The parameter class uses the same
                                                            // decode arguments as the class in -17 and -9.
                                                            frame.intArgument = 2;
                                                            frame.execute(1);
                                                            frame.execute(2);
                                                            Object target = frame.objectResult;
                                                            frame.execute(2);
                                                            Object argument = frame.objectResult;
                                                            try {
                                                                Object[] arguments = {argument};
                                                                byte[] table = DATA;
                                                                short typeLength = (short) table[497];
                                                                Object[] typeResult = new Object[1];
                                                                decodeString((short) 73, typeLength, (byte) typeLength, typeResult);
                                                                Class<?> type = Class.forName((String) typeResult[0]);
                                                                short nameLength = (short) table[492];
                                                                byte nameSeed = (byte) table[18];
                                                                Object[] nameResult = new Object[1];
                                                                decodeString((short) 52, nameLength, nameSeed, nameResult);
                                                                String methodName = (String) nameResult[0];
                                                                Class[] parameterTypes = new Class[1];
                                                                short parameterLength = (short) -table[571];
                                                                byte parameterSeed = (byte) table[497];
                                                                Object[] parameterResult = new Object[1];
                                                                decodeString((short) 105, parameterLength, parameterSeed, parameterResult);
                                                                parameterTypes[0] = Class.forName((String) parameterResult[0]);
                                                                // As in the other reflective handlers, the call's
                                                                // result is discarded, and an exception it throws is
                                                                // unwrapped before the range check.
                                                                type.getMethod(methodName, parameterTypes).invoke(target, arguments);
                                                                break step;
                                                            } catch (Throwable t) {
                                                                Throwable cause = t.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw t;
                                                            }
                                                        }
                                                    case -9:
                                                        {
                                                            byte[] table = DATA;
                                                            short typeLength = (short) -table[571];
                                                            byte typeSeed = (byte) table[497];
                                                            Object[] typeResult = new Object[1];
                                                            decodeString((short) 105, typeLength, typeSeed, typeResult);
                                                            // Reads a static field of the class shared with -17.
                                                            // Its name offset is SEED | 0xc and its seed one
                                                            // below table entry 1, and the field's value goes to
                                                            // opcode 21.
                                                            Class<?> type = Class.forName((String) typeResult[0]);
                                                            short nameOffset = (short) (SquareShapeRenderer.SEED
                                                                    | 0xc);
                                                            short nameLength = (short) table[555];
                                                            byte nameSeed = (byte) (table[1] - 1);
                                                            Object[] nameResult = new Object[1];
                                                            decodeString(nameOffset, nameLength, nameSeed, nameResult);
                                                            frame.objectArgument = type.getField((String) nameResult[0])
                                                                    .get(null);
                                                            frame.execute(21);
                                                            break step;
                                                        }
                                                    case -8:
                                                        pc = 129;
                                                        continue;
                                                    case -7:
                                                        pc = 131;
                                                        continue;
                                                    case -6:
                                                        {
                                                            frame.execute(20);
                                                            // A zero result from opcode 20 dispatches 22
                                                            // immediately within this pass; a nonzero result
                                                            // advances normally.
                                                            if (frame.intResult == 0) {
                                                                pc = 22;
                                                                continue;
                                                            }
                                                            break step;
                                                        }
                                                    case -5:
                                                        {
                                                            frame.intArgument = 1;
                                                            frame.execute(1);
                                                            frame.execute(2);
                                                            // The object read is cast to IScatterDataSet, and
                                                            // its hole colour goes to opcode 15 as an int; a
                                                            // non-data-set object throws ClassCastException into
                                                            // the failure path.
                                                            frame.intArgument = ((IScatterDataSet) frame.objectResult)
                                                                    .getScatterShapeHoleColor();
                                                            frame.execute(15);
                                                            break step;
                                                        }
                                                    case -4:
                                                        {
                                                            frame.intArgument = 1;
                                                            frame.execute(1);
                                                            frame.execute(10);
                                                            // Reads one float, converts it from dp to pixels
                                                            // with Utils.convertDpToPixel, and gives the result
                                                            // to opcode 3.
                                                            frame.floatArgument = Utils.convertDpToPixel(frame.floatResult);
                                                            frame.execute(3);
                                                            break step;
                                                        }
                                                    case -3:
                                                        {
                                                            frame.intArgument = 1;
                                                            frame.execute(1);
                                                            frame.execute(2);
                                                            // The data set's hole radius is passed to opcode 3
                                                            // as a float, in the same way -2 passes the shape
                                                            // size.
                                                            frame.floatArgument = ((IScatterDataSet) frame.objectResult)
                                                                    .getScatterShapeHoleRadius();
                                                            frame.execute(3);
                                                            break step;
                                                        }
                                                    case -2:
                                                        {
                                                            frame.intArgument = 1;
                                                            frame.execute(1);
                                                            frame.execute(2);
                                                            // The data set's shape size goes to opcode 3 through
                                                            // floatArgument, and the step then advances.
                                                            frame.floatArgument = ((IScatterDataSet) frame.objectResult)
                                                                    .getScatterShapeSize();
                                                            frame.execute(3);
                                                            break step;
                                                        }
                                                    case -1:
                                                        pc = 75;
                                                        continue;
                                                    default:
                                                        // Any code without its own case just advances to pc
                                                        // + 1.
                                                        break step;
                                                }
                                                // Reached only from handlers that end with a plain
                                                // switch break (-33, -27 and -22), each of which has
                                                // just set intArgument.
                                                frame.execute(15);
                                                break step;
                                            }
                                        } catch (Throwable t) {
                                            // Any throwable from dispatch or from a handler's
                                            // reflective call is kept with pc still naming the
                                            // failing instruction, which the range check then
                                            // tests.
                                            failure = t;
                                            break dispatchFailed;
                                        }
                                        try {
                                            // A static field read with a null receiver; the value
                                            // goes to opcode 21 exactly as in -9.
                                            frame.objectArgument = field.get(null);
                                            frame.execute(21);
                                            break step;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break handlerFailed;
                                        }
                                    }
                                    Object target;
                                    int argument;
                                    try {
                                        // Primes opcode 1 with 2 for the two values read next: the
                                        // target object and an int from opcode 42.
                                        frame.intArgument = 2;
                                        frame.execute(1);
                                        frame.execute(2);
                                        target = frame.objectResult;
                                        frame.execute(42);
                                        argument = frame.intResult;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break handlerFailed;
                                    }
                                    try {
                                        Object[] arguments = {argument};
                                        byte[] table = DATA;
                                        short typeLength = (short) table[497];
                                        Object[] typeResult = new Object[1];
                                        decodeString((short) 73, typeLength, (byte) typeLength, typeResult);
                                        Class<?> type = Class.forName((String) typeResult[0]);
                                        short nameOffset = (short) table[12];
                                        short nameLength = (short) table[492];
                                        byte nameSeed = (byte) table[18];
                                        Object[] nameResult = new Object[1];
                                        decodeString(nameOffset, nameLength, nameSeed, nameResult);
                                        // Looked up with one primitive int parameter on the
                                        // receiver class shared with -11 and -10; the int is boxed
                                        // for invoke.
                                        type.getMethod((String) nameResult[0], int.class).invoke(target, arguments);
                                        break step;
                                    } catch (Throwable t) {
                                        try {
                                            // The cause is unwrapped as in the other handlers, but
                                            // here the rethrow is caught so that it lands in
                                            // failure and falls through to the range check.
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        } catch (Throwable rethrown) {
                                            failure = rethrown;
                                        }
                                    }
                                }
                            }
                            // Only failures raised while pc is 119 through 122 are handled; any
                            // other pc lets the throwable escape renderShape. A failure at pc 120
                            // is handed to opcode 73 and execution resumes at 106, while one at pc
                            // 123 is rethrown.
                            if (pc < 119 || pc >= 123) {
                                throw failure;
                            }
                            frame.objectArgument = failure;
                            frame.execute(73);
                            next = 106;
                        }
                        // Applies next after every completed step, including the handled-failure
                        // path that sets it to 106.
                        pc = next;
                    }
                }
            }
            // Reached only with error set by the parsing phase. An invocation wrapper is replaced
            // by its cause before the rethrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables unchanged, so callers see the original
            // type even though renderShape declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so that
        // reachability rules treat the path as ending.
        throw (T) thrown;
    }
}
