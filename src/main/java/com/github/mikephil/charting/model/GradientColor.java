/*
 * Keeps a start and an end colour, but every accessor reaches them through a code program. Each
 * accessor wraps this object (and, for setters, the new colour) in a ValueVector. It decodes a
 * source string and several class and method names from the static byte table, and uses reflection
 * to turn that source into an int array of codes. An interpreter loop feeds the codes to
 * vec.execute and acts on negative results: it jumps, branches on vec.result, copies between a
 * colour field and the vector, or returns. The static sharedA and sharedB carry values across all
 * calls and instances, and every failure leaves through sneakyThrow.
 */
package com.github.mikephil.charting.model;

import device.ValueVector;

public class GradientColor {

    /**
     * Single source for every decoded string and for the seeds and lengths read by index, such as
     * table[0], table[9], table[57], table[84] and table[134]. Editing or reordering any entry
     * changes what all four accessors decode. setEndColor reads data[396], so the array must keep
     * at least 397 entries.
     */
    private static final byte[] encodedBytes = {
            0, -128, -106, -9, 69, -2, 7, -3, 7, 1, -3, 8, 1, -4, 9, -7, 11, -8, 12,
            -9, 13, 1, -5, 10, -10, 14, 1, -6, 11, 1, -7, 12, -3, 3, 6, -3, 2, 7,
            -3, 1, 8, -3, -1, 10, 1, -8, 13, -7, 11, -3, -3, 12, 1, -9, 14, 1,
            -10, 15, 1, -2, 3, 6, 1, -2, 2, 7, -3, 7, 1, -3, 8, -3, -5, 14, -9, 13,
            1, -4, 9, 1, -2, 1, 8, -4, 4, 6, 1, -2, 0, 9, -4, 3, 7, 1, -2, 0, 11,
            -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4, 11, -3, 9, 5, 6, 5, -9,
            11, -19, 23, 53, -60, 13, -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23,
            -9, -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18, -2, 7, -3, 7, 1, -3,
            8, 1, -4, 9, -4, 1, 9, -3, -3, 12, -9, 13, 1, -5, 10, -10, 14, 1, -6,
            11, 1, -7, 12, -4, 0, 10, -4, -1, 11, -4, -2, 12, -3, -3, 12, 1, -8,
            13, -7, 11, -3, -3, 12, 1, -9, 14, 1, -10, 15, 1, -2, 3, 6, 1, -2, 3,
            6, 1, -7, 12, -4, -4, 14, -4, -1, 11, -3, -1, 10, 1, -8, 13, -8, 12, 1,
            -2, 2, 7, 1, -2, 1, 8, 1, -2, 0, 9, 1, -2, -1, 10, -10, 14, -4, 0, 10, -4,
            -5, 15, -5, 5, 6, 1, -6, 11, 1, -2, -2, 11, -5, 4, 7, 1, -2, -3, 12, -5, 3,
            8, 1, -2, -3, 12, 1, -2, -1, 10, 1, -2, -1, 11, -19, 23, 53, -60, 13, -11,
            9, 59, -21, -49, 23, 0, -9, -2, 13, -4, 3, -2, 7, -5, 2, 9, 1, -3, 8, 1, -4,
            9, -7, 11, -7, 11, -5, 1, 10, 1, -5, 10, -10, 14, 1, -6, 11, 1, -7, 12, -5, 0,
            11, -5, -1, 12, -3, -3, 12, 1, -8, 13, -7, 11, -3, -3, 12, 1, -9, 14, 1, -10, 15,
            1, -2, 3, 6, 1, -2, 3, 6, 1, -2, 2, 7, -5, -2, 13, -3, 2, 7, -3, 1, 8, -3, -1, 10, 1,
            -2, 1, 8, -7, 11, -3, -3, 12, 1, -2, 0, 9, 1, -2, -1, 10, 1, -2, -2, 11, 1, -2, -2,
            -2, 7, -5, 2, 9, 1, -3, 8, 1, -4, 9, -5, -3, 14, -9, 13, 1, -5, 10, -10, 14, 1, -6, 11, 1,
            -7, 12, -5, -4, 15, -4, -2, 12, -3, -3, 12, 1, -8, 13, -7, 11, -3, -3, 12, 1, -9, 14, 1, -10, 15,
            1, -2, 3, 6, 1, -2, 3, 6, 1, -7, 12, -4, 0, 10, -3, 2, 7, -6, 6, 6, -3, -3, 12, 1,
            -8, 13, -8, 12, 1, -2, 2, 7, 1, -2, 1, 8, 1, -2, 0, 9, 1, -2, 0, 9, 1, -2, -1, 10, 1, -2, -1
    };
    /**
     * Read only by getStartColor. There 92 | 0xa1 (0x5c | 0xa1 = 0xfd) gives position 253, so
     * decodeString starts from index 396 - 253 = 143 and first reads data[144].
     */
    private static final int offset = 92;
    /**
     * Written directly only by the constructor. After that, only the -2 handler in setStartColor
     * assigns it and only the -2 handler in getStartColor reads it.
     */
    private int startColor;
    /**
     * Written directly only by the constructor. After that, only the -2 handler in setEndColor
     * assigns it and only the -2 handler in getEndColor reads it.
     */
    private int endColor;
    /**
     * Static, so one value is shared by every instance and every accessor, starting at 0. The -6
     * handlers of setStartColor and getStartColor and the -11 handler of setEndColor load it into
     * vec.register. The -7 handlers of setEndColor and getEndColor overwrite it with vec.result.
     */
    private static int sharedA = 0;
    /**
     * Static counterpart of sharedA, starting at 1. The -7 handlers of setStartColor and
     * getStartColor and the -12 handler of setEndColor store vec.result here. The -6 handlers of
     * setEndColor and getEndColor load it into vec.register. Because it outlives each call,
     * interleaved calls observe each other's writes.
     */
    private static int sharedB = 1;

    /**
     * Stores both colours without running any code program, so any int, including 0 or a negative
     * packed value, is kept exactly as given until a setter's program overwrites it.
     */
    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    // Decodes lastIndex + 1 characters from the encoded table into out[0].
    private static void decodeString(int seed, int lastIndex, short position, Object[] out) {
        // Converts position into a starting index, so position 301 gives 95. The index is
        // incremented before use, so the first table entry read is data[96]. Larger positions
        // start earlier in the table.
        int index = 396 - position;
        // The first character is seed + 44 truncated to a byte and takes nothing from the table.
        // Each later character is derived from the one before it.
        int current = seed + 44;
        byte[] data = GradientColor.encodedBytes;
        // lastIndex is inclusive, so lastIndex 16 yields 17 characters. A lastIndex of -1 makes an
        // empty array whose first store throws ArrayIndexOutOfBoundsException. Anything lower
        // throws NegativeArraySizeException.
        byte[] chars = new byte[lastIndex + 1];
        int count = -1;
        if (data == null) {
            current = lastIndex + -index + 2;
            count = -1;
        }
        // Each pass stores one character and stops right after storing the one at lastIndex. A
        // string of n characters therefore reads only n - 1 table entries, the ones just after the
        // starting index.
        while (true) {
            count++;
            index++;
            chars[count] = (byte) current;
            if (count == lastIndex) {
                // The String(byte[], int hibyte) constructor puts 0 in the high byte of every
                // char. Each stored byte becomes one char from 0 to 255, with no charset decoding
                // involved.
                out[0] = new String(chars, 0);
                return;
            }
            // Each step subtracts the next table entry and adds 2, and the sum is truncated back
            // to a byte when stored. An entry of 2 therefore repeats the previous character.
            current = current + -data[index] + 2;
        }
    }

    /**
     * Replaces the start colour by running a code program. The new value travels inside the
     * ValueVector, and the -2 handler copies vec.result into startColor. The method returns
     * normally only when the program yields -5; every other exit is a thrown exception.
     */
    public void setStartColor(int color) {
        try {
            // Nothing is written here. startColor changes only if the program reaches its -2
            // handler.
            ValueVector vec = new ValueVector(this, color);
            byte[] table = GradientColor.encodedBytes;
            byte key = (byte) table[9];
            short sourcePosition = (short) table[0];
            Object[] sourceOut = new Object[1];
            // The source length is derived from key | 0x64 and its position from table[0], so
            // editing those entries moves which part of the table is read.
            decodeString(key, (short) (key | 0x64), sourcePosition, sourceOut);
            String source = (String) sourceOut[0];
            byte zero = (byte) table[0];
            short zeroLength = (short) zero;
            Object[] argumentOut = new Object[1];
            // The single argument for the reflective call is decoded from table[0] alone, used as
            // seed and as lastIndex, at position table[0] | 0x12d. All four accessors decode it
            // identically.
            decodeString(zero, zeroLength, (short) (zeroLength | 0x12d), argumentOut);
            String argument = (String) argumentOut[0];
            Throwable error;
            // The labelled block funnels any failure of the reflective setup or the code
            // conversion into error, which the statements after the block rethrow. Exceptions
            // inside the interpreter loop never pass through here.
            decoding: {
                byte seed;
                short typePosition;
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    seed = (byte) 62;
                    short typeLength = (short) table[57];
                    typePosition = (short) 301;
                    Object[] ownerOut = new Object[1];
                    // Owner class name, decoded with seed 62 at position 301 and length table[57].
                    // The parameter type below and the factory parameter type later use exactly
                    // the same arguments, so all three resolve to the same class.
                    decodeString(seed, typeLength, typePosition, ownerOut);
                    // A ClassNotFoundException here is caught below and ends the call through the
                    // unwrapping path after the block.
                    Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                    short nameLength = (short) table[84];
                    Object[] nameOut = new Object[1];
                    // The method name uses seed 71 and position table[84] | 0x11a, and its
                    // lastIndex is table[84] itself.
                    decodeString((byte) 71, nameLength, (short) (nameLength | 0x11a), nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) table[57];
                    Object[] parameterOut = new Object[1];
                    decodeString(seed, parameterLength, typePosition, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // Invokes the found method with the decoded source as receiver and the decoded
                    // argument as its only parameter. The result must be an Object array with one
                    // element per code. Otherwise the cast throws ClassCastException and the block
                    // exits with that error.
                    parts = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(source, invokeArgs);
                } catch (Throwable anError) {
                    error = anError;
                    break decoding;
                }
                // opcodes[i] comes from parts[i], in the same order. An empty result leaves an
                // empty array, and the first execute then throws ArrayIndexOutOfBoundsException.
                int[] opcodes = new int[parts.length];
                int partIndex = 0;
                while (true) {
                    if (partIndex < parts.length) {
                        Object part = parts[partIndex];
                        int value;
                        try {
                            Object[] valueArgs = {part};
                            // seed is 62 (0x3e), so classLength is 0x3e & 0x50 = 0x10 = 16 and
                            // classPosition is 16 | 0x10a = 282. That gives a 17-character name
                            // whose table reads start at data[115].
                            short classLength = (short) (seed & 0x50);
                            short classPosition = (short) (classLength | 0x10a);
                            Object[] classOut = new Object[1];
                            decodeString(seed, classLength, classPosition, classOut);
                            Class<?> valueClass = Class.forName((String) classOut[0]);
                            byte[] codes = GradientColor.encodedBytes;
                            short factoryLength = (short) codes[34];
                            Object[] factoryOut = new Object[1];
                            // The factory name uses fixed seed 74 and position 266, a starting
                            // index of 130, with lastIndex codes[34].
                            decodeString((byte) 74, factoryLength, (short) 266, factoryOut);
                            String factoryName = (String) factoryOut[0];
                            Class[] factoryTypes = new Class[1];
                            short factoryTypeLength = (short) codes[57];
                            Object[] factoryTypeOut = new Object[1];
                            decodeString(seed, factoryTypeLength, typePosition, factoryTypeOut);
                            factoryTypes[0] = Class.forName((String) factoryTypeOut[0]);
                            // Invoked with a null receiver, so the found method must be static or
                            // Method.invoke throws NullPointerException. The current element is
                            // its single argument.
                            Object boxed = valueClass.getMethod(factoryName, factoryTypes).invoke(null, valueArgs);
                            Object[] boxedClassOut = new Object[1];
                            // Same seed, length and position as classOut, so boxedClass resolves
                            // to the same class as valueClass.
                            decodeString(seed, classLength, classPosition, boxedClassOut);
                            Class<?> boxedClass = Class.forName((String) boxedClassOut[0]);
                            short getterLength = (short) codes[6];
                            Object[] getterOut = new Object[1];
                            decodeString((byte) 61, getterLength, (short) 260, getterOut);
                            // Calls the no-argument method named by the seed-61, position-260
                            // decode on the boxed value. Its result must be an Integer. A null
                            // result throws NullPointerException on unboxing and another type
                            // throws ClassCastException; both end the conversion with error set.
                            value = (Integer) boxedClass.getMethod((String) getterOut[0], null).invoke(boxed, null);
                        } catch (Throwable anError) {
                            error = anError;
                            // Leaves the conversion loop and the whole block. One bad element
                            // therefore abandons the call before any code runs, and the error is
                            // rethrown after the block.
                            break;
                        }
                        opcodes[partIndex] = value;
                        partIndex++;
                        continue;
                    }
                    // Runs the decoded opcode program on the vector.
                    int currentLine = 0;
                    // Each step sets nextLine to currentLine + 1, runs opcodes[currentLine] and
                    // inspects the result. A case ending in continue jumps straight to its own
                    // position. A case that breaks, and any unlisted or non-negative value, moves
                    // on to nextLine, which a branching case may already have replaced.
                    while (true) {
                        int nextLine = currentLine + 1;
                        try {
                            switch (vec.execute(opcodes[currentLine])) {
                                // Runs action 17 and throws vec.target, which must then be a
                                // Throwable or the cast fails. Either exception arises inside the
                                // try, so the handler below sees it first and may route it back
                                // into the program.
                                case -14:
                                    {
                                        vec.execute(17);
                                        throw (Throwable) vec.target;
                                    }
                                case -13:
                                    currentLine = 1;
                                    continue;
                                case -12:
                                    currentLine = 30;
                                    continue;
                                // Conditional branch: if action 27 leaves vec.result at 0, control
                                // goes to position 29; otherwise it goes to the next code.
                                case -11:
                                    {
                                        vec.execute(27);
                                        if (vec.result == 0) {
                                            nextLine = 29;
                                        }
                                        break;
                                    }
                                case -10:
                                    currentLine = 7;
                                    continue;
                                case -9:
                                    currentLine = 19;
                                    continue;
                                // The same test with action 27, jumping to position 18 on a zero
                                // result.
                                case -8:
                                    {
                                        vec.execute(27);
                                        if (vec.result == 0) {
                                            nextLine = 18;
                                        }
                                        break;
                                    }
                                // Loads 1 into vec.register, runs actions 2 and 13, and stores
                                // vec.result in the static sharedB, where later calls on any
                                // instance will read it.
                                case -7:
                                    {
                                        vec.register = 1;
                                        vec.execute(2);
                                        vec.execute(13);
                                        sharedB = vec.result;
                                        break;
                                    }
                                // Feeds the static sharedA into the vector through vec.register
                                // and action 4. What the program does here depends on the last
                                // value any call left there, which is 0 before the first write.
                                case -6:
                                    {
                                        vec.register = sharedA;
                                        vec.execute(4);
                                        break;
                                    }
                                // The only normal exit. The setter returns after whatever field
                                // writes the program has already made.
                                case -5:
                                    return;
                                case -4:
                                    currentLine = 20;
                                    continue;
                                case -3:
                                    currentLine = 9;
                                    continue;
                                // With register 2, actions 2 and 3 run first. The target is
                                // captured between action 3 and action 13, and vec.result after
                                // action 13 becomes that target's startColor. A target that is not
                                // a GradientColor throws ClassCastException at the cast.
                                case -2:
                                    {
                                        vec.register = 2;
                                        vec.execute(2);
                                        vec.execute(3);
                                        GradientColor target = (GradientColor) vec.target;
                                        vec.execute(13);
                                        target.startColor = vec.result;
                                        break;
                                    }
                                case -1:
                                    currentLine = 4;
                                    continue;
                                // Unlisted return values, including every non-negative one,
                                // advance to the next code.
                                default:
                                    break;
                            }
                            currentLine = nextLine;
                        } catch (Throwable anError) {
                            short handledLength = (short) GradientColor.encodedBytes[134];
                            Object[] handledOut = new Object[1];
                            decodeString(seed, handledLength, (short) (handledLength | 0x64), handledOut);
                            if (!Class.forName((String) handledOut[0]).isInstance(anError) || currentLine < 2 || currentLine >= 4) {
                                throw anError;
                            }
                            vec.onNegativeAction = anError;
                            vec.execute(22);
                            currentLine = 32;
                        }
                    }
                }
            }
            // Reached only when setup or conversion failed. Method.invoke wraps an exception from
            // the called method in InvocationTargetException, so throwing a non-null cause exposes
            // the underlying exception. An error without a cause is rethrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every exception, checked or not, leaves through sneakyThrow. Callers can therefore
            // receive checked exceptions that this signature never declares.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same pipeline as setStartColor, but the -2 handler writes endColor. Its interpreter loop has
     * no catch handler, so any exception raised while codes run leaves directly through
     * sneakyThrow.
     */
    public void setEndColor(int color) {
        try {
            // Vector built over this object and the requested end colour.
            ValueVector vec = new ValueVector(this, color);
            byte[] table = GradientColor.encodedBytes;
            byte key = (byte) table[9];
            short sourceLength = (short) 100;
            Object[] sourceOut = new Object[1];
            // Length and position are both 100. lastIndex 100 gives 101 characters, the start
            // index is 396 - 100 = 296, and the reads run from data[297] to data[396].
            decodeString(key, sourceLength, (short) sourceLength, sourceOut);
            // Declared before decoding because the conversion loop resets it to 0 after every
            // element. The interpreter therefore starts at position 0 whether or not any element
            // was converted.
            int currentLine = 0;
            String source = (String) sourceOut[0];
            byte zero = (byte) table[0];
            short zeroLength = (short) zero;
            Object[] argumentOut = new Object[1];
            decodeString(zero, zeroLength, (short) (zeroLength | 0x12d), argumentOut);
            String argument = (String) argumentOut[0];
            Throwable error;
            decoding: {
                byte seed;
                short typePosition;
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    seed = (byte) 62;
                    short typeLength = (short) table[57];
                    typePosition = (short) 301;
                    Object[] ownerOut = new Object[1];
                    decodeString(seed, typeLength, typePosition, ownerOut);
                    Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                    short nameLength = (short) table[84];
                    Object[] nameOut = new Object[1];
                    decodeString((byte) 71, nameLength, (short) (nameLength | 0x11a), nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) table[57];
                    Object[] parameterOut = new Object[1];
                    decodeString(seed, parameterLength, typePosition, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    parts = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(source, invokeArgs);
                } catch (Throwable anError) {
                    error = anError;
                    break decoding;
                }
                int[] opcodes = new int[parts.length];
                int partIndex = 0;
                while (true) {
                    if (partIndex < parts.length) {
                        Object part = parts[partIndex];
                        int value;
                        try {
                            Object[] valueArgs = {part};
                            short classLength = (short) (seed & 0x50);
                            short classPosition = (short) (classLength | 0x10a);
                            Object[] classOut = new Object[1];
                            decodeString(seed, classLength, classPosition, classOut);
                            Class<?> valueClass = Class.forName((String) classOut[0]);
                            byte[] codes = GradientColor.encodedBytes;
                            short factoryLength = (short) codes[34];
                            Object[] factoryOut = new Object[1];
                            decodeString((byte) 74, factoryLength, (short) 266, factoryOut);
                            String factoryName = (String) factoryOut[0];
                            Class[] factoryTypes = new Class[1];
                            short factoryTypeLength = (short) codes[57];
                            Object[] factoryTypeOut = new Object[1];
                            decodeString(seed, factoryTypeLength, typePosition, factoryTypeOut);
                            factoryTypes[0] = Class.forName((String) factoryTypeOut[0]);
                            Object boxed = valueClass.getMethod(factoryName, factoryTypes).invoke(null, valueArgs);
                            Object[] boxedClassOut = new Object[1];
                            decodeString(seed, classLength, classPosition, boxedClassOut);
                            Class<?> boxedClass = Class.forName((String) boxedClassOut[0]);
                            short getterLength = (short) codes[6];
                            Object[] getterOut = new Object[1];
                            decodeString((byte) 61, getterLength, (short) 260, getterOut);
                            value = (Integer) boxedClass.getMethod((String) getterOut[0], null).invoke(boxed, null);
                        } catch (Throwable anError) {
                            error = anError;
                            break;
                        }
                        opcodes[partIndex] = value;
                        partIndex++;
                        currentLine = 0;
                        continue;
                    }
                    // Runs the decoded opcode program on the vector.
                    while (true) {
                        int nextLine = currentLine + 1;
                        // An empty code array, or running past its end without a -5, throws
                        // ArrayIndexOutOfBoundsException straight out of the method.
                        int opcodeResult = vec.execute(opcodes[currentLine]);
                        // Set right after the code runs, so a case that ends in a bare continue
                        // without its own target resumes at position 4. Cases that break overwrite
                        // it with nextLine.
                        currentLine = 4;
                        // Holds a static value only long enough to copy it into vec.register in
                        // the -11 and -6 handlers.
                        int sharedValue;
                        switch (opcodeResult) {
                            case -15:
                                currentLine = 8;
                                continue;
                            case -14:
                                currentLine = 32;
                                continue;
                            // Branches to position 31 when action 27 leaves a zero result.
                            case -13:
                                {
                                    vec.execute(27);
                                    if (vec.result == 0) {
                                        nextLine = 31;
                                    }
                                    break;
                                }
                            // After register 1 and actions 2 and 13, stores vec.result in the
                            // static sharedB.
                            case -12:
                                {
                                    vec.register = 1;
                                    vec.execute(2);
                                    vec.execute(13);
                                    sharedB = vec.result;
                                    break;
                                }
                            // Loads sharedA into the vector, so this program sees values written
                            // by other accessors and instances.
                            case -11:
                                {
                                    sharedValue = sharedA;
                                    vec.register = sharedValue;
                                    vec.execute(4);
                                    break;
                                }
                            case -10:
                                currentLine = 1;
                                continue;
                            case -9:
                                currentLine = 20;
                                continue;
                            // Tests with action 15 rather than 27; a zero result jumps to position
                            // 19.
                            case -8:
                                {
                                    vec.execute(15);
                                    if (vec.result == 0) {
                                        nextLine = 19;
                                    }
                                    break;
                                }
                            // Like -12 but writes sharedA, which setStartColor and getStartColor
                            // read in their -6 handlers.
                            case -7:
                                {
                                    vec.register = 1;
                                    vec.execute(2);
                                    vec.execute(13);
                                    sharedA = vec.result;
                                    break;
                                }
                            // Loads sharedB, last written by a -7 or -12 handler of some earlier
                            // call.
                            case -6:
                                {
                                    sharedValue = sharedB;
                                    vec.register = sharedValue;
                                    vec.execute(4);
                                    break;
                                }
                            // Normal exit; nothing is returned.
                            case -5:
                                return;
                            case -4:
                                currentLine = 10;
                                continue;
                            case -3:
                                currentLine = 21;
                                continue;
                            // Same sequence as setStartColor's -2 handler, but vec.result lands in
                            // the captured target's endColor.
                            case -2:
                                {
                                    vec.register = 2;
                                    vec.execute(2);
                                    vec.execute(3);
                                    GradientColor target = (GradientColor) vec.target;
                                    vec.execute(13);
                                    target.endColor = vec.result;
                                    break;
                                }
                            // Relies on the assignment of 4 made right after execute, so this
                            // resumes at position 4.
                            case -1:
                                continue;
                            default:
                                break;
                        }
                        currentLine = nextLine;
                    }
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the start colour through the same pipeline. The value returned is vec.result after
     * action 9 in the -5 handler; startColor reaches the vector only through the -2 handler.
     */
    public int getStartColor() {
        try {
            ValueVector vec = new ValueVector(this);
            byte[] table = GradientColor.encodedBytes;
            byte key = (byte) table[9];
            short sourcePosition = (short) (offset | 0xa1);
            Object[] sourceOut = new Object[1];
            decodeString(key, (short) (key | 0x86), sourcePosition, sourceOut);
            String source = (String) sourceOut[0];
            byte zero = (byte) table[0];
            short zeroLength = (short) zero;
            Object[] argumentOut = new Object[1];
            decodeString(zero, zeroLength, (short) (zeroLength | 0x12d), argumentOut);
            String argument = (String) argumentOut[0];
            Throwable error;
            decoding: {
                byte seed;
                short typePosition;
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    seed = (byte) 62;
                    short typeLength = (short) table[57];
                    typePosition = (short) 301;
                    Object[] ownerOut = new Object[1];
                    decodeString(seed, typeLength, typePosition, ownerOut);
                    Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                    short nameLength = (short) table[84];
                    Object[] nameOut = new Object[1];
                    decodeString((byte) 71, nameLength, (short) (nameLength | 0x11a), nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) table[57];
                    Object[] parameterOut = new Object[1];
                    decodeString(seed, parameterLength, typePosition, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // The argument, owner class, method name and parameter type are decoded with
                    // the same parameters in all four accessors, so the split into codes works the
                    // same way; only the source string differs.
                    parts = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(source, invokeArgs);
                } catch (Throwable anError) {
                    error = anError;
                    break decoding;
                }
                int[] opcodes = new int[parts.length];
                int partIndex = 0;
                while (true) {
                    if (partIndex < parts.length) {
                        Object part = parts[partIndex];
                        int value;
                        try {
                            Object[] valueArgs = {part};
                            short classLength = (short) (seed & 0x50);
                            short classPosition = (short) (classLength | 0x10a);
                            Object[] classOut = new Object[1];
                            decodeString(seed, classLength, classPosition, classOut);
                            Class<?> valueClass = Class.forName((String) classOut[0]);
                            byte[] codes = GradientColor.encodedBytes;
                            short factoryLength = (short) codes[34];
                            Object[] factoryOut = new Object[1];
                            decodeString((byte) 74, factoryLength, (short) 266, factoryOut);
                            String factoryName = (String) factoryOut[0];
                            Class[] factoryTypes = new Class[1];
                            short factoryTypeLength = (short) codes[57];
                            Object[] factoryTypeOut = new Object[1];
                            decodeString(seed, factoryTypeLength, typePosition, factoryTypeOut);
                            factoryTypes[0] = Class.forName((String) factoryTypeOut[0]);
                            Object boxed = valueClass.getMethod(factoryName, factoryTypes).invoke(null, valueArgs);
                            Object[] boxedClassOut = new Object[1];
                            decodeString(seed, classLength, classPosition, boxedClassOut);
                            Class<?> boxedClass = Class.forName((String) boxedClassOut[0]);
                            short getterLength = (short) codes[6];
                            Object[] getterOut = new Object[1];
                            decodeString((byte) 61, getterLength, (short) 260, getterOut);
                            value = (Integer) boxedClass.getMethod((String) getterOut[0], null).invoke(boxed, null);
                        } catch (Throwable anError) {
                            error = anError;
                            break;
                        }
                        opcodes[partIndex] = value;
                        partIndex++;
                        continue;
                    }
                    // Runs the decoded opcode program on the vector.
                    int currentLine = 0;
                    while (true) {
                        int nextLine = currentLine + 1;
                        try {
                            switch (vec.execute(opcodes[currentLine])) {
                                // The jump codes here are -16, -13, -12, -10, -9, -4, -3 and -1,
                                // each going to a fixed position.
                                case -16:
                                    currentLine = 37;
                                    continue;
                                // Reads a flag through action 19. A flag of 1 breaks and resumes
                                // at position 8; any other flag continues at position 32.
                                case -15:
                                    {
                                        vec.execute(19);
                                        int flag = vec.result;
                                        currentLine = 32;
                                        if (flag != 0 && flag == 1) {
                                            nextLine = 8;
                                            break;
                                        }
                                        continue;
                                    }
                                // As in setStartColor, the thrown object first reaches this loop's
                                // own catch handler.
                                case -14:
                                    {
                                        vec.execute(17);
                                        throw (Throwable) vec.target;
                                    }
                                case -13:
                                    currentLine = 38;
                                    continue;
                                case -12:
                                    currentLine = 40;
                                    continue;
                                // A zero result from action 27 jumps to position 30; otherwise
                                // execution falls through.
                                case -11:
                                    {
                                        vec.execute(27);
                                        if (vec.result == 0) {
                                            nextLine = 30;
                                        }
                                        break;
                                    }
                                case -10:
                                    currentLine = 1;
                                    continue;
                                case -9:
                                    currentLine = 21;
                                    continue;
                                // Jumps to position 20 on a zero result from action 27.
                                case -8:
                                    {
                                        vec.execute(27);
                                        if (vec.result == 0) {
                                            nextLine = 20;
                                        }
                                        break;
                                    }
                                // Even this getter updates the static sharedB, so reading a colour
                                // can change what later setter and getter calls see.
                                case -7:
                                    {
                                        vec.register = 1;
                                        vec.execute(2);
                                        vec.execute(13);
                                        sharedB = vec.result;
                                        break;
                                    }
                                case -6:
                                    {
                                        vec.register = sharedA;
                                        vec.execute(4);
                                        break;
                                    }
                                // The only normal exit: action 9 runs and its vec.result is the
                                // returned colour.
                                case -5:
                                    {
                                        vec.execute(9);
                                        return vec.result;
                                    }
                                case -4:
                                    currentLine = 10;
                                    continue;
                                case -3:
                                    currentLine = 22;
                                    continue;
                                // After register 1 and actions 2 and 3, loads the captured
                                // target's startColor into vec.register and hands it over through
                                // action 4. The field itself is not modified.
                                case -2:
                                    {
                                        vec.register = 1;
                                        vec.execute(2);
                                        vec.execute(3);
                                        vec.register = ((GradientColor) vec.target).startColor;
                                        vec.execute(4);
                                        break;
                                    }
                                case -1:
                                    currentLine = 4;
                                    continue;
                                default:
                                    break;
                            }
                            currentLine = nextLine;
                        } catch (Throwable anError) {
                            byte[] codes = GradientColor.encodedBytes;
                            short handledLength = (short) codes[134];
                            Object[] handledOut = new Object[1];
                            decodeString(seed, handledLength, (short) (handledLength | 0x64), handledOut);
                            if (Class.forName((String) handledOut[0]).isInstance(anError) && currentLine >= 22 && currentLine < 31) {
                                currentLine = 42;
                            } else {
                                short otherLength = (short) codes[134];
                                Object[] otherOut = new Object[1];
                                decodeString(seed, otherLength, (short) (otherLength | 0x64), otherOut);
                                if (Class.forName((String) otherOut[0]).isInstance(anError) && currentLine >= 26 && currentLine < 27) {
                                    currentLine = 43;
                                } else {
                                    if (currentLine < 33 || currentLine >= 37) {
                                        throw anError;
                                    }
                                    currentLine = 31;
                                }
                            }
                            vec.onNegativeAction = anError;
                            vec.execute(22);
                        }
                    }
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors getStartColor for endColor, with its own numbering of return codes and a catch
     * handler that recovers by position alone.
     */
    public int getEndColor() {
        try {
            ValueVector vec = new ValueVector(this);
            byte[] table = GradientColor.encodedBytes;
            byte key = (byte) table[9];
            Object[] sourceOut = new Object[1];
            // Decoded at fixed position 392, so the first table read is data[5]; its lastIndex is
            // key | 0x5a.
            decodeString(key, (short) (key | 0x5a), (short) 392, sourceOut);
            int currentLine = 0;
            String source = (String) sourceOut[0];
            byte zero = (byte) table[0];
            short zeroLength = (short) zero;
            Object[] argumentOut = new Object[1];
            decodeString(zero, zeroLength, (short) (zeroLength | 0x12d), argumentOut);
            String argument = (String) argumentOut[0];
            Throwable error;
            decoding: {
                byte seed;
                short typePosition;
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    seed = (byte) 62;
                    short typeLength = (short) table[57];
                    typePosition = (short) 301;
                    Object[] ownerOut = new Object[1];
                    decodeString(seed, typeLength, typePosition, ownerOut);
                    Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                    short nameLength = (short) table[84];
                    Object[] nameOut = new Object[1];
                    decodeString((byte) 71, nameLength, (short) (nameLength | 0x11a), nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) table[57];
                    Object[] parameterOut = new Object[1];
                    decodeString(seed, parameterLength, typePosition, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    parts = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(source, invokeArgs);
                } catch (Throwable anError) {
                    error = anError;
                    break decoding;
                }
                int[] opcodes = new int[parts.length];
                int partIndex = 0;
                while (true) {
                    if (partIndex < parts.length) {
                        Object part = parts[partIndex];
                        int value;
                        try {
                            Object[] valueArgs = {part};
                            short classLength = (short) (seed & 0x50);
                            short classPosition = (short) (classLength | 0x10a);
                            Object[] classOut = new Object[1];
                            decodeString(seed, classLength, classPosition, classOut);
                            Class<?> valueClass = Class.forName((String) classOut[0]);
                            byte[] codes = GradientColor.encodedBytes;
                            short factoryLength = (short) codes[34];
                            Object[] factoryOut = new Object[1];
                            decodeString((byte) 74, factoryLength, (short) 266, factoryOut);
                            String factoryName = (String) factoryOut[0];
                            Class[] factoryTypes = new Class[1];
                            short factoryTypeLength = (short) codes[57];
                            Object[] factoryTypeOut = new Object[1];
                            decodeString(seed, factoryTypeLength, typePosition, factoryTypeOut);
                            factoryTypes[0] = Class.forName((String) factoryTypeOut[0]);
                            Object boxed = valueClass.getMethod(factoryName, factoryTypes).invoke(null, valueArgs);
                            Object[] boxedClassOut = new Object[1];
                            decodeString(seed, classLength, classPosition, boxedClassOut);
                            Class<?> boxedClass = Class.forName((String) boxedClassOut[0]);
                            short getterLength = (short) codes[6];
                            Object[] getterOut = new Object[1];
                            decodeString((byte) 61, getterLength, (short) 260, getterOut);
                            value = (Integer) boxedClass.getMethod((String) getterOut[0], null).invoke(boxed, null);
                        } catch (Throwable anError) {
                            error = anError;
                            break;
                        }
                        opcodes[partIndex] = value;
                        partIndex++;
                        currentLine = 0;
                        continue;
                    }
                    // Runs the decoded opcode program on the vector.
                    while (true) {
                        int nextLine = currentLine + 1;
                        try {
                            switch (vec.execute(opcodes[currentLine])) {
                                case -13:
                                    currentLine = 27;
                                    continue;
                                // A flag of 90 from action 19 jumps to position 22 and every other
                                // value to position 1; this case never falls through to nextLine.
                                case -12:
                                    {
                                        vec.execute(19);
                                        int flag = vec.result;
                                        if (flag != 47 && flag == 90) {
                                            currentLine = 22;
                                            continue;
                                        }
                                        currentLine = 1;
                                        continue;
                                    }
                                // Runs action 17 and throws vec.target, which reaches this loop's
                                // handler before anything else.
                                case -11:
                                    {
                                        vec.execute(17);
                                        throw (Throwable) vec.target;
                                    }
                                case -10:
                                    currentLine = 28;
                                    continue;
                                case -9:
                                    currentLine = 30;
                                    continue;
                                // Tests with action 15; a zero result jumps to position 20.
                                case -8:
                                    {
                                        vec.execute(15);
                                        if (vec.result == 0) {
                                            nextLine = 20;
                                        }
                                        break;
                                    }
                                // Writes the static sharedA from actions 2 and 13 after register
                                // 1. setEndColor writes the same slot in its -7 handler.
                                case -7:
                                    {
                                        vec.register = 1;
                                        vec.execute(2);
                                        vec.execute(13);
                                        sharedA = vec.result;
                                        break;
                                    }
                                // Loads sharedB into the vector through action 4.
                                case -6:
                                    {
                                        vec.register = sharedB;
                                        vec.execute(4);
                                        break;
                                    }
                                // Normal exit, returning vec.result after action 9.
                                case -5:
                                    {
                                        vec.execute(9);
                                        return vec.result;
                                    }
                                case -4:
                                    currentLine = 10;
                                    continue;
                                case -3:
                                    currentLine = 8;
                                    continue;
                                // Passes the captured target's endColor into the vector without
                                // changing the field.
                                case -2:
                                    {
                                        vec.register = 1;
                                        vec.execute(2);
                                        vec.execute(3);
                                        vec.register = ((GradientColor) vec.target).endColor;
                                        vec.execute(4);
                                        break;
                                    }
                                case -1:
                                    currentLine = 4;
                                    continue;
                                default:
                                    break;
                            }
                            currentLine = nextLine;
                        } catch (Throwable anError) {
                            if (currentLine < 24 || currentLine >= 27) {
                                throw anError;
                            }
                            vec.onNegativeAction = anError;
                            vec.execute(22);
                            currentLine = 21;
                        }
                    }
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at runtime and the
        // original throwable is thrown unchanged. The RuntimeException return type lets callers
        // write throw sneakyThrow(...), so the compiler sees that path end, although the method
        // never returns normally.
        throw (T) thrown;
    }
}
