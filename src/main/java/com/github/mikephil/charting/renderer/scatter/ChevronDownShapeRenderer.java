/*
 * Draws one scatter point by turning a program stored as bytes into an int array and running it,
 * one instruction at a time, on a VirtualMachine that holds the canvas, data set, view port
 * handler, position and paint. decodeString builds every string that is needed from the shared
 * encodedData table: the program text, the class, method and field names used for reflection, and
 * the error types used when routing errors. renderShape splits the program text and converts each
 * part into an int, then loops with a program counter. Each instruction goes to machine.execute,
 * and the negative codes it returns select local actions: jumps, conditional branches, reading the
 * static sums, and reflective calls on values the machine supplies. Errors either go to a handler
 * position or are rethrown unchanged through rethrow.
 */
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.reflect.Field;

import vm.VirtualMachine;

/**
 * Keeps no instance state; every call builds a fresh VirtualMachine, so only the two static sums
 * survive from one renderShape call to the next.
 */
public class ChevronDownShapeRenderer implements IShapeRenderer {

    /**
     * Every decoded string reads a consecutive run of this table. Some single entries are also
     * read as lengths, keys or offsets, so changing any byte changes both the decoded text and
     * where later reads begin.
     */
    private static final byte[] encodedData = new byte[]{92,36,102,86,-13,-4,-17,-1,-10,-14,-3,-18,0,-19,1,-10,-15,-2,-10,-16,-1,-22,4,-10,-17,0,-10,-18,1,-14,-8,-5,-14,-9,-4,-14,-10,-3,-14,-11,-2,-14,-12,-1,-14,-13,0,-14,-10,-3,-14,-14,1,-10,-19,2,-14,-15,2,-14,-16,3,-14,-17,4,-14,-16,3,-14,-13,0,-15,-7,-5,-19,1,-10,-19,2,-10,-20,3,-15,-8,-4,-15,-9,-3,-10,-21,4,-15,-10,-2,-10,-13,-8,-5,-10,-13,-9,-4,-15,-12,0,-15,-13,1,-15,-14,2,-15,-16,4,-10,-13,-10,-3,-16,-6,-5,-10,-13,-11,-2,-10,-13,-12,-1,-10,-13,-13,0,-10,-13,-13,0,-10,-13,-14,1,-16,-8,-3,-15,-14,2,-15,-16,4,-10,-13,-15,2,-16,-9,-2,-15,-16,4,-10,-13,-16,3,-10,-13,-17,4,-10,-14,-7,-5,-10,-14,-8,-4,-15,-10,-2,-16,-12,1,-16,-13,2,-10,-13,-8,-5,-10,-14,-9,-3,-16,-15,4,-10,-14,-10,-2,-17,-5,-5,-10,-14,-10,-2,-10,-14,-8,-4,-10,-14,-8,0,-30,12,42,-71,2,-22,-2,48,-46,-42,-7,0,-14,-2,-6,-5,-6,-20,0,-30,12,42,-71,2,-22,-2,48,-36,-46,-15,6,-11,-7,-22,12,-20,-18,7,13,-32,-14,-15,21,-20,-20,-18,7,-22,1,-23,-6,-3,-4,45,-66,-20,8,-24,-1,-10,-3,-25,60,-43,-26,-17,-14,-15,71,-56,-42,-14,4,-2,-10,-7,-6,-5,-3,-22,1,-23,-6,-3,-4,45,-66,-20,8,-24,-1,-10,-3,-25,60,-43,-26,-17,-14,-15,5,-24,24,-42,-14,4,-2,5,-24,24,-42,-7,-6,-5,-3,5,-27,-4,-25,3,-22,1,-23,-6,-3,-4,45,-66,-20,8,-24,-1,-10,-3,-25,60,-30,-39,-22,-17,12,-27,-23,8,-31,34,-38,-14,0,0,-30,12,42,-71,2,-22,-2,48,-32,-60,12,-11,-20,-13,2,-15,-8};
    /**
     * Fixes several offsets and the program length: 66 | 0x90 is 210, so the program string has
     * 211 characters; seed + 4 is 70; seed | 9 is 75; 0x31 | seed is 115.
     */
    private static final int seed = 66;
    /**
     * Static, so it is shared by all instances and threads; case -17 overwrites it with the
     * machine's intResult and case -11 passes it back to the machine.
     */
    private static int oddSum = 0;
    /**
     * Static counterpart written by case -12 and read by case -16; it starts at 1 while oddSum
     * starts at 0.
     */
    private static int evenSum = 1;

    /**
     * Decodes {@code length + 1} characters from the encoded table, starting at index
     * {@code 364 - seed}, and stores the resulting string in {@code data[0]}.
     */
    private static void decodeString(int seed, short length, short sum, Object data[]) {
        byte[] data2 = encodedData;
        // The first output byte depends only on sum, e.g. a sum of 100 gives 18.
        int seed2 = 118 - sum;
        // Converts the caller's offset into a table index, so smaller arguments read further into
        // the table: 360 starts at index 4, 150 at 214, 135 at 229, 131 at 233 and 109 at 255.
        seed = 364 - seed;
        // One more byte than length, because the first byte comes from sum and the loop below adds
        // exactly length further bytes from the table.
        byte[] result = new byte[length+1];
        int i = 0;
        if (data2 == null) {
            seed2 = -9 - seed2 + length;
            seed++;
        }
        // The first character is written before any table byte is read, so a length of 0 yields a
        // one-character string and reads nothing.
        result[i] = (byte)seed2;
        // Each step depends on the previous output byte, so the bytes must be decoded in order
        // from the start. With a previous value of 18 and a table byte of -20, the next value is
        // 18 - 9 + 20 = 29, truncated to a byte.
        while (i != length) {
            seed2 = -9 - data2[seed++] + seed2;
            result[i + 1] = (byte)seed2;
            i++;
        }
        // Uses the String(byte[], int hibyte) constructor with a high byte of 0, so each byte
        // becomes one character: its unsigned value from 0 to 255, with no charset applied.
        data[0] = new String(result, 0);
    }

    /**
     * Decodes an instruction list and runs it on the virtual machine; errors raised by an
     * instruction are routed to a handler position when they fall in a guarded range.
     */
    @Override
    public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                            float posX, float posY, Paint renderPaint) {
        try {
            // The machine receives this renderer and all six drawing arguments up front. The
            // switch below only reaches them through execute and the operand and result fields.
            VirtualMachine machine = new VirtualMachine(this, c, dataSet, viewPortHandler, posX, posY,
                    renderPaint);
            short programLength = (short) (seed | 0x90);
            Object[] programHolder = new Object[1];
            // Offset 360 starts at index 4 and length 210 reads 210 table bytes, so the program
            // text is the longest string decoded here.
            decodeString((short) 360, programLength, (byte) 73, programHolder);
            String programText = (String) programHolder[0];
            short stringOffset = (short) 150;
            byte[] data = ChevronDownShapeRenderer.encodedData;
            // The same table entry serves as a length here and as a key in the converter name
            // below. The argument string's key is that length ORed with 0x4a.
            short argumentLength = (short) data[12];
            Object[] argumentHolder = new Object[1];
            // This string is the single argument passed to the method that splits the program text
            // into parts.
            decodeString(stringOffset, argumentLength, (byte) (argumentLength | 0x4a), argumentHolder);
            String textArgument = (String) argumentHolder[0];
            Throwable failure;
            // Any failure while the program is being built leaves this block with failure set, and
            // execution resumes after the block, where that failure is thrown.
            parsing: {
                Object[] parts;
                try {
                    Object[] splitArguments = {textArgument};
                    // The negated table entry becomes a positive length. The same offset, length
                    // and key are used again below, so the owner class and the parameter type both
                    // come from one decoded name.
                    short classLength = (short) -data[16];
                    byte classKey = (byte) data[216];
                    Object[] classHolder = new Object[1];
                    decodeString(stringOffset, classLength, classKey, classHolder);
                    Class<?> ownerClass = Class.forName((String) classHolder[0]);
                    short nameLength = (short) data[22];
                    byte nameKey = (byte) data[61];
                    Object[] nameHolder = new Object[1];
                    decodeString((short) 135, nameLength, nameKey, nameHolder);
                    String methodName = (String) nameHolder[0];
                    Class[] parameterTypes = new Class[1];
                    short typeLength = (short) -data[16];
                    byte typeKey = (byte) data[216];
                    Object[] typeHolder = new Object[1];
                    decodeString(stringOffset, typeLength, typeKey, typeHolder);
                    parameterTypes[0] = Class.forName((String) typeHolder[0]);
                    // Invokes an instance method on the program text itself, named by the decoded
                    // string and taking one parameter of the decoded type. Its result is cast to
                    // Object[], so it must return an array or a ClassCastException goes to
                    // failure.
                    parts = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(programText, splitArguments);
                } catch (Throwable e) {
                    // The caught throwable may wrap the real error; the code after the parsing
                    // block unwraps one level with getCause before rethrowing.
                    failure = e;
                    break parsing;
                }
                // One int per part, in the same order, so positions in the split text equal
                // program-counter values used by the jumps below.
                int[] program = new int[parts.length];
                int i = 0;
                while (true) {
                    if (i < parts.length) {
                        Object part = parts[i];
                        int intValue;
                        try {
                            Object[] converterArguments = {part};
                            short classOffset = (short) 131;
                            byte[] table = ChevronDownShapeRenderer.encodedData;
                            short converterClassLength = (short) -table[19];
                            byte converterClassKey = (byte) table[216];
                            Object[] converterClassHolder = new Object[1];
                            decodeString(classOffset, converterClassLength, converterClassKey, converterClassHolder);
                            // The class, method and parameter type are decoded again for every
                            // part. The same offset and key are reused for the value class further
                            // down, so both lookups name one class.
                            Class<?> converterClass = Class.forName((String) converterClassHolder[0]);
                            short converterNameOffset = (short) (0x31 | seed);
                            short converterNameLength = (short) table[245];
                            byte converterNameKey = (byte) table[12];
                            Object[] converterNameHolder = new Object[1];
                            decodeString(converterNameOffset, converterNameLength, converterNameKey, converterNameHolder);
                            String converterName = (String) converterNameHolder[0];
                            Class[] converterTypes = new Class[1];
                            short typeLength = (short) -table[16];
                            byte typeKey = (byte) table[216];
                            Object[] typeHolder = new Object[1];
                            decodeString(stringOffset, typeLength, typeKey, typeHolder);
                            converterTypes[0] = Class.forName((String) typeHolder[0]);
                            // The converter is a static one-parameter method, invoked with a null
                            // receiver, that turns one part into an object.
                            Object converted = converterClass.getMethod(converterName, converterTypes).invoke(null, converterArguments);
                            short valueClassLength = (short) -table[19];
                            byte valueClassKey = (byte) table[216];
                            Object[] valueClassHolder = new Object[1];
                            decodeString(classOffset, valueClassLength, valueClassKey, valueClassHolder);
                            Class<?> valueClass = Class.forName((String) valueClassHolder[0]);
                            short getterLength = (short) table[252];
                            byte getterKey = (byte) table[253];
                            Object[] getterHolder = new Object[1];
                            decodeString((short) 109, getterLength, getterKey, getterHolder);
                            // A decoded no-argument method is called on the converted object, and
                            // its result is unboxed to int. A null result or an exception stops
                            // conversion and becomes failure.
                            intValue = (Integer) valueClass.getMethod((String) getterHolder[0], null).invoke(converted, null);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // Only reached after a part converted; one bad part ends the whole build,
                        // and nothing is executed.
                        program[i] = intValue;
                        i++;
                        continue;
                    }
                    // Execution always starts at position 0, and the loop ends only through case
                    // -10 or a thrown error.
                    int pc = 0;
                    while (true) {
                        // Default successor. Conditional cases overwrite it, while jump cases set
                        // pc directly and continue, which skips the assignment at the bottom of
                        // the loop.
                        int next = pc + 1;
                        // Leaving this block normally moves to next. Leaving it by an error goes
                        // to the routing code that follows the handling block instead.
                        step: {
                            Throwable error;
                            handling: {
                                dispatch: {
                                    Object target;
                                    float argument;
                                    try {
                                        // Only negative return codes are handled here; any other
                                        // value just advances to the next position.
                                        switch (machine.execute(program[pc])) {
                                            // Unconditional jump; assigning pc and continuing
                                            // bypasses next, so the target position runs next.
                                            case -23:
                                                pc = 59;
                                                continue;
                                            // Two-way branch on intResult after instruction 38:
                                            // nonzero goes to 55 through next, and zero jumps to
                                            // 31 directly.
                                            case -22:
                                                {
                                                    machine.execute(38);
                                                    if (machine.intResult != 0) {
                                                        next = 55;
                                                        break step;
                                                    }
                                                    pc = 31;
                                                    continue;
                                                }
                                            // The object the machine produces is thrown as a
                                            // Throwable. The catch below then treats it like any
                                            // other error, so it can reach a handler position.
                                            case -21:
                                                {
                                                    machine.execute(35);
                                                    throw (Throwable) machine.objectResult;
                                                }
                                            case -20:
                                                pc = 60;
                                                continue;
                                            case -19:
                                                pc = 62;
                                                continue;
                                            // Falls through to pc + 1 when instruction 34 leaves a
                                            // nonzero intResult, and goes to 53 when it leaves
                                            // zero.
                                            case -18:
                                                {
                                                    machine.execute(34);
                                                    if (machine.intResult == 0) {
                                                        next = 53;
                                                    }
                                                    break step;
                                                }
                                            // Stores a value from the machine into the static
                                            // oddSum. The value persists into later calls and
                                            // other instances, because each call creates a new
                                            // machine but the field is shared.
                                            case -17:
                                                {
                                                    machine.intOperand = 1;
                                                    machine.execute(1);
                                                    machine.execute(28);
                                                    oddSum = machine.intResult;
                                                    break step;
                                                }
                                            // Passes the stored evenSum to the machine through
                                            // intOperand and instruction 24, the reverse of case
                                            // -12.
                                            case -16:
                                                {
                                                    machine.intOperand = evenSum;
                                                    machine.execute(24);
                                                    break step;
                                                }
                                            case -15:
                                                pc = 1;
                                                continue;
                                            case -14:
                                                pc = 43;
                                                continue;
                                            // Same pattern as case -18: a zero intResult from
                                            // instruction 31 branches to 42, and otherwise
                                            // execution continues at pc + 1.
                                            case -13:
                                                {
                                                    machine.execute(31);
                                                    if (machine.intResult == 0) {
                                                        next = 42;
                                                    }
                                                    break step;
                                                }
                                            case -12:
                                                {
                                                    machine.intOperand = 1;
                                                    machine.execute(1);
                                                    machine.execute(28);
                                                    evenSum = machine.intResult;
                                                    break step;
                                                }
                                            case -11:
                                                {
                                                    machine.intOperand = oddSum;
                                                    machine.execute(24);
                                                    break step;
                                                }
                                            case -10:
                                                // Only normal way out of renderShape; the shape is
                                                // complete once the program reaches this code.
                                                return;
                                            case -9:
                                                pc = 33;
                                                continue;
                                            case -8:
                                                pc = 44;
                                                continue;
                                            // The operand 6 matches the six values read next: one
                                            // receiver, four floats and one object, taken in that
                                            // order.
                                            case -7:
                                                {
                                                    machine.intOperand = 6;
                                                    machine.execute(1);
                                                    machine.execute(2);
                                                    Object receiver = machine.objectResult;
                                                    machine.execute(8);
                                                    float first = machine.floatResult;
                                                    machine.execute(8);
                                                    float second = machine.floatResult;
                                                    machine.execute(8);
                                                    float third = machine.floatResult;
                                                    machine.execute(8);
                                                    float fourth = machine.floatResult;
                                                    machine.execute(2);
                                                    Object lastArgument = machine.objectResult;
                                                    try {
                                                        // The four floats fill the first four slots in the
                                                        // order they were read, and the final object goes
                                                        // last, matching the five-entry parameterTypes array
                                                        // below.
                                                        Object[] arguments = new Object[5];
                                                        arguments[4] = lastArgument;
                                                        arguments[3] = fourth;
                                                        arguments[2] = third;
                                                        arguments[1] = second;
                                                        arguments[0] = first;
                                                        byte[] table = ChevronDownShapeRenderer.encodedData;
                                                        short classLength = (short) -table[21];
                                                        byte classKey = (byte) table[257];
                                                        Object[] classHolder = new Object[1];
                                                        decodeString((short) 29, classLength, classKey, classHolder);
                                                        Class<?> ownerClass = Class.forName((String) classHolder[0]);
                                                        short nameLength = (short) table[252];
                                                        byte nameKey = (byte) -table[11];
                                                        Object[] nameHolder = new Object[1];
                                                        // Offset and length are the same table entry here,
                                                        // so this name's start index depends on its own
                                                        // length.
                                                        decodeString(nameLength, (short) nameLength, nameKey, nameHolder);
                                                        String methodName = (String) nameHolder[0];
                                                        Class[] parameterTypes = new Class[5];
                                                        parameterTypes[0] = float.class;
                                                        parameterTypes[1] = float.class;
                                                        parameterTypes[2] = float.class;
                                                        parameterTypes[3] = float.class;
                                                        short typeOffset = (short) (seed + 4);
                                                        short typeLength = (short) table[257];
                                                        Object[] typeHolder = new Object[1];
                                                        decodeString(typeOffset, typeLength, (byte) typeLength, typeHolder);
                                                        // The last parameter type is decoded at runtime,
                                                        // while the first four are fixed as primitive float.
                                                        parameterTypes[4] = Class.forName((String) typeHolder[0]);
                                                        // The call's result is discarded. If the method
                                                        // throws, its cause is unwrapped below and passed on
                                                        // to error routing.
                                                        ownerClass.getMethod(methodName, parameterTypes).invoke(receiver, arguments);
                                                        break step;
                                                    } catch (Throwable e) {
                                                        // A failure inside the invoked method arrives
                                                        // wrapped, and getCause yields the original. A
                                                        // lookup failure with no cause is rethrown as it is.
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                }
                                            // Only case that leaves the switch with break. The
                                            // code after the switch then calls a one-float method
                                            // on target, using the values read here.
                                            case -6:
                                                {
                                                    machine.intOperand = 2;
                                                    machine.execute(1);
                                                    machine.execute(2);
                                                    target = machine.objectResult;
                                                    machine.execute(8);
                                                    argument = machine.floatResult;
                                                    break;
                                                }
                                            // Reads one float from the machine, converts it from
                                            // dp to pixels with Utils.convertDpToPixel, and hands
                                            // the pixel value back through instruction 3.
                                            case -5:
                                                {
                                                    machine.intOperand = 1;
                                                    machine.execute(1);
                                                    machine.execute(8);
                                                    machine.floatOperand = Utils.convertDpToPixel(machine.floatResult);
                                                    machine.execute(3);
                                                    break step;
                                                }
                                            // Reads a receiver and then one object argument; the
                                            // operand 2 matches the two values read.
                                            case -4:
                                                {
                                                    machine.intOperand = 2;
                                                    machine.execute(1);
                                                    machine.execute(2);
                                                    Object receiver = machine.objectResult;
                                                    machine.execute(2);
                                                    Object objectArgument = machine.objectResult;
                                                    try {
                                                        Object[] arguments = {objectArgument};
                                                        short classOffset = (short) (seed + 4);
                                                        byte[] table = ChevronDownShapeRenderer.encodedData;
                                                        short classLength = (short) table[257];
                                                        Object[] classHolder = new Object[1];
                                                        decodeString(classOffset, classLength, (byte) classLength, classHolder);
                                                        Class<?> ownerClass = Class.forName((String) classHolder[0]);
                                                        // This offset is taken from a table entry plus 1,
                                                        // not from a constant.
                                                        short nameOffset = (short) (table[222] + 1);
                                                        short nameLength = (short) table[252];
                                                        byte nameKey = (byte) table[61];
                                                        Object[] nameHolder = new Object[1];
                                                        decodeString(nameOffset, nameLength, nameKey, nameHolder);
                                                        String methodName = (String) nameHolder[0];
                                                        Class[] parameterTypes = new Class[1];
                                                        short typeOffset = (short) table[2];
                                                        short typeLength = (short) -table[331];
                                                        byte typeKey = (byte) table[257];
                                                        Object[] typeHolder = new Object[1];
                                                        decodeString(typeOffset, typeLength, typeKey, typeHolder);
                                                        parameterTypes[0] = Class.forName((String) typeHolder[0]);
                                                        ownerClass.getMethod(methodName, parameterTypes).invoke(receiver, arguments);
                                                        break step;
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                }
                                            // Reads a public static field; the class and the field
                                            // name are both decoded. Only a lookup failure jumps
                                            // straight to error routing through break handling.
                                            case -3:
                                                {
                                                    Field field;
                                                    try {
                                                        byte[] table = ChevronDownShapeRenderer.encodedData;
                                                        short classOffset = (short) table[2];
                                                        short classLength = (short) -table[331];
                                                        byte classKey = (byte) table[257];
                                                        Object[] classHolder = new Object[1];
                                                        decodeString(classOffset, classLength, classKey, classHolder);
                                                        Class<?> ownerClass = Class.forName((String) classHolder[0]);
                                                        short fieldOffset = (short) (seed | 9);
                                                        short fieldLength = (short) table[315];
                                                        byte fieldKey = (byte) (table[1] - 1);
                                                        Object[] fieldHolder = new Object[1];
                                                        decodeString(fieldOffset, fieldLength, fieldKey, fieldHolder);
                                                        field = ownerClass.getField((String) fieldHolder[0]);
                                                    } catch (Throwable e) {
                                                        error = e;
                                                        break handling;
                                                    }
                                                    // Static field, so the receiver passed to get is
                                                    // null; the value is handed to the machine through
                                                    // instruction 7.
                                                    machine.objectOperand = field.get(null);
                                                    machine.execute(7);
                                                    break step;
                                                }
                                            case -2:
                                                {
                                                    machine.intOperand = 1;
                                                    machine.execute(1);
                                                    machine.execute(2);
                                                    // The machine's object is cast to IScatterDataSet,
                                                    // and a ClassCastException here is routed like any
                                                    // other error. The shape size is passed back through
                                                    // instruction 3.
                                                    machine.floatOperand = ((IScatterDataSet) machine.objectResult)
                                                            .getScatterShapeSize();
                                                    machine.execute(3);
                                                    break step;
                                                }
                                            case -1:
                                                pc = 28;
                                                continue;
                                            default:
                                                // Non-negative codes and negative codes without a
                                                // case all advance to next, which is pc + 1 at this
                                                // point.
                                                break step;
                                        }
                                    } catch (Throwable e) {
                                        // Every error from execute or from a case body, including
                                        // the -7 and -4 rethrows, ends up here with pc still at
                                        // the failing position.
                                        error = e;
                                        break dispatch;
                                    }
                                    try {
                                        // argument is boxed to Float for invoke, and the method is
                                        // looked up with a primitive float parameter.
                                        Object[] arguments = {argument};
                                        short classOffset = (short) (seed + 4);
                                        byte[] table = ChevronDownShapeRenderer.encodedData;
                                        short classLength = (short) table[257];
                                        Object[] classHolder = new Object[1];
                                        decodeString(classOffset, classLength, (byte) classLength, classHolder);
                                        Class<?> ownerClass = Class.forName((String) classHolder[0]);
                                        short nameOffset = (short) table[217];
                                        short nameLength = (short) table[253];
                                        byte nameKey = (byte) table[61];
                                        Object[] nameHolder = new Object[1];
                                        decodeString(nameOffset, nameLength, nameKey, nameHolder);
                                        ownerClass.getMethod((String) nameHolder[0], float.class).invoke(target, arguments);
                                        break step;
                                    } catch (Throwable e) {
                                        // Unwraps one level of wrapping so routing checks the
                                        // cause, not the reflective wrapper around it.
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (Throwable rethrown) {
                                            error = rethrown;
                                        }
                                    }
                                }
                            }
                            // Route the error to its handler position, or rethrow it when no range guards it.
                            byte[] table = ChevronDownShapeRenderer.encodedData;
                            // Both checks below decode identical parameters, so they test the
                            // error against the same class.
                            short errorClassOffset = (short) table[12];
                            short errorClassLength = (short) -table[11];
                            byte errorClassKey = (byte) table[216];
                            Object[] errorClassHolder = new Object[1];
                            decodeString(errorClassOffset, errorClassLength, errorClassKey, errorClassHolder);
                            // Errors of the decoded class raised at positions 44 through 53 go to
                            // the handler at 64. For example, a failure at pc 50 resumes at 64.
                            if (Class.forName((String) errorClassHolder[0]).isInstance(error) && pc >= 44 && pc < 54) {
                                pc = 64;
                            } else {
                                short secondClassOffset = (short) table[12];
                                short secondClassLength = (short) -table[11];
                                byte secondClassKey = (byte) table[216];
                                Object[] secondClassHolder = new Object[1];
                                decodeString(secondClassOffset, secondClassLength, secondClassKey, secondClassHolder);
                                // Covers position 48 alone, with the same class and the same
                                // handler.
                                if (Class.forName((String) secondClassHolder[0]).isInstance(error) && pc >= 48 && pc < 49) {
                                    pc = 64;
                                } else {
                                    // Any other error, from any position outside 56 to 58, leaves
                                    // renderShape unchanged. Errors from those three positions
                                    // resume at 54 whatever their type.
                                    if (pc < 56 || pc >= 59) {
                                        throw error;
                                    }
                                    pc = 54;
                                }
                            }
                            // The handler receives the error through objectOperand and instruction
                            // 41 before execution continues at the chosen handler position.
                            machine.objectOperand = error;
                            machine.execute(41);
                            continue;
                        }
                        // Reached only when a step ends without an error or a jump.
                        pc = next;
                    }
                }
            }
            // Reached only when building the program failed; if the failure has a cause, the cause
            // is thrown instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves renderShape unchanged, even though the
            // method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * declared RuntimeException return is never produced and only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {throw (T) throwable;}

}
