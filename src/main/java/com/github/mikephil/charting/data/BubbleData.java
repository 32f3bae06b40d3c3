/*
 * BubbleData holds bubble data sets, which its constructors hand to the superclass, and adds
 * setHighlightCircleWidth. That method first rebuilds strings from a byte table with decodeString
 * and uses them as class and method names for reflective calls. Those calls turn one decoded
 * string into an int array, which is stepped through with an InstructionFrame. The frame carries
 * the operands and results that the steps share. A switch on each step's result picks a jump, a
 * reflective read, a throw, a return, or the call that sets the width on a data set. Any failure
 * leaves the method unchecked through sneakyThrow.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;

import java.util.List;

import device.InstructionFrame;

/**
 * Data container for bubble data sets.
 */
public class BubbleData extends BarLineScatterCandleBubbleData<IBubbleDataSet> {

    /**
     * Starts with no data sets passed in; what the container holds then is decided by the
     * superclass constructor.
     */
    public BubbleData() {
        super();
    }

    /**
     * The list goes straight to the superclass, so the rules on a null or empty list are the
     * superclass's rules.
     */
    public BubbleData(List<IBubbleDataSet> dataSets) {
        super(dataSets);
    }

    /**
     * Varargs form of the list constructor; zero arguments arrive as an empty array, not as null.
     */
    public BubbleData(IBubbleDataSet... dataSets) {
        super(dataSets);
    }

    /**
     * Bytes are read in two ways: as running deltas by decodeString, and directly at fixed indices
     * such as 4, 19, 28 and 291 as lengths and seeds. Changing any byte can therefore change both
     * decoded text and the length of some other decoded string.
     */
    private static final byte[] stringTable = {64, -114, 47, -55, 0, -9, 4, -12, -3, 1, -10, -3, 2, -11, 5, -13, -3, 3, -12, 7, -15, -3, 4, -13, -3, 5, -14, -3, 6, -15, -3, 7, -16, 7, -15, -3, 8, -17, -3, 0, -5, -8, 1, -5, -8, -3, 0, -4, -9, -3, 0, -3, -10, -3, 0, -2, -11, 1, -4, -9, 1, -4, -9, 1, -3, -10, 1, -2, -11, -3, 0, -1, -12, 1, -1, -12, 1, -2, -11, -3, 3, -12, -3, 0, 0, -13, 1, 0, -13, 1, 1, -14, 1, -3, -10, -3, 0, 1, -14, 1, 3, -16, -3, 0, 2, -15, -3, 0, 3, -16, -3, 0, 4, -17, -3, 0, 4, -17, -3, 0, 0, -13, 1, 4, -17, 2, -6, -8, 1, -3, -10, -3, 0, 1, -14, 1, -4, -9, 1, -3, -10, -3, 1, -6, -8, -3, 1, -5, -9, -3, 1, -4, -10, -3, 1, -3, -11, 7, -15, -3, 8, -17, -3, 0, -5, -8, 1, -5, -8, -3, 0, -4, -9, 2, -4, -10, 1, -2, -11, -3, 0, -3, -10, -3, 1, -2, -12, 2, -2, -12, -3, 1, -1, -13, 2, -1, -13, -3, 1, -1, -13, -3, 1, 0, -14, 2, 0, -14, -3, 1, 1, -15, 2, 1, -15, -3, 1, 1, -15, -3, 1, -3, -11, -3, 1, -3, -13, 17, -25, -55, 58, -15, 9, -11, -61, 33, 29, -6, -13, 1, -11, -7, -8, -7, 7, -13, 17, -25, -55, 58, -15, 9, -11, -61, 23, 33, 2, -19, -2, -6, 9, -25, 7, 5, -20, -26, 19, 1, 2, -34, 7, 7, 5, -20, -13, 17, -25, -55, 67, -5, -15, -1, -66, 26, 25, 6, -3, 7, -19, 9, -21, 15, -9, -1, -13, 17, -25, -55, 67, -5, -15, -1, -66, 23, 39, -19, 9, -21, 15, -9, -1, -11, 14, -41, 19, 15, -8, -13, 15, -8, -13, 17, -25, -55, 58, -15, 9, -11, -61, 19, 47, -25, -2, 7, 0, -15, 2, -5};
    /**
     * Base value that is ORed into offsets and seeds: 20 | 0xca gives offset 222, 20 | 0x2a gives
     * seed 62, and 20 | 0x128 gives offset 316.
     */
    private static final int decodeSeed = 20;
    /**
     * Static, so every BubbleData instance shares it; it is written with the frame's integer
     * result after the -16 step.
     */
    private static int lastIntResult = 0;
    /**
     * Static and never assigned in this class, so the value fed to the frame on the storeOperand
     * path is always 1.
     */
    private static int storedOperand = 1;

    /**
     * Decodes a string of {@code lastIndex + 1} characters from the table, starting at {@code offset},
     * and stores it in {@code out[0]}.
     */
    private static void decodeString(short offset, short lastIndex, byte seed, Object[] out) {
        // The first character is seed + 44 cut to a byte; each later one adds the next table byte
        // plus 4 to the previous value. With seed 10 and deltas 2 and -5, the bytes are 54, 60 and
        // 59.
        int value = seed + 44;
        byte[] table = stringTable;
        // Reading begins four bytes past offset and consumes exactly lastIndex bytes, so offset +
        // 3 + lastIndex must stay inside the table or an ArrayIndexOutOfBoundsException is thrown.
        int position = offset + 4;
        // Index 0 is always written, so lastIndex must be at least 0; -1 gives an empty array and
        // fails on the first store.
        byte[] chars = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = lastIndex + position + 4;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            // The cast keeps only the low 8 bits, so the running int sum may grow past 127 and
            // still yields a byte that wraps.
            chars[index] = (byte) value;
            if (index == lastIndex) {
                // The two-argument String constructor with hibyte 0 maps each byte, taken as
                // unsigned, to a char from 0 to 255, with no charset involved.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            // The delta is read only after the end check, so the last character consumes no table
            // byte.
            byte delta = table[position];
            position++;
            value = value + delta + 4;
        }
    }

    /**
     * Sets the highlight circle width on the contained bubble data sets. The work runs as an
     * instruction stream executed through {@link InstructionFrame}.
     */
    public void setHighlightCircleWidth(float f) {
        try {
            // The frame is given this instance and the width; later steps read values only through
            // the frame's results, not through f or this directly.
            InstructionFrame frame = new InstructionFrame(this, f);
            byte[] table = stringTable;
            short sourceOffset = (short) table[4];
            byte sourceSeed = (byte) table[9];
            Object[] decodedSource = new Object[1];
            // The length argument is the offset ORed with 0xde, so this string has at least 223
            // characters.
            decodeString(sourceOffset, (short) (sourceOffset | 0xde), sourceSeed, decodedSource);
            String source = (String) decodedSource[0];
            int seed = decodeSeed;
            short argumentLength = (short) table[4];
            Object[] decodedArgument = new Object[1];
            decodeString((short) (seed | 0xca), argumentLength, (byte) argumentLength, decodedArgument);
            String sourceArgument = (String) decodedArgument[0];
            Throwable failure;
            // Any failure while building the instruction array leaves this block with failure set
            // and lands at the cause-unwrapping throw after it.
            parse: {
                Object[] parts;
                try {
                    Object[] sourceArguments = {sourceArgument};
                    short classNameLength = (short) table[291];
                    Object[] decodedClass = new Object[1];
                    decodeString((short) (seed | 0xca), classNameLength, (byte) (seed | 0x2a), decodedClass);
                    // A name that cannot be resolved throws ClassNotFoundException, which the
                    // catch below turns into the parse failure.
                    Class<?> sourceClass = Class.forName((String) decodedClass[0]);
                    short methodNameLength = (short) table[6];
                    Object[] decodedMethod = new Object[1];
                    decodeString((short) 237, methodNameLength, (byte) (methodNameLength | 0x43), decodedMethod);
                    String methodName = (String) decodedMethod[0];
                    Class<?>[] parameterTypes = new Class<?>[1];
                    short parameterNameLength = (short) table[291];
                    Object[] decodedParameter = new Object[1];
                    decodeString((short) (seed | 0xca), parameterNameLength, (byte) (seed | 0x2a), decodedParameter);
                    parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                    // An instance method is called on the decoded source string with the decoded
                    // argument; its result must be an Object array, each element of which becomes
                    // one instruction.
                    parts = (Object[]) sourceClass.getMethod(methodName, parameterTypes).invoke(source, sourceArguments);
                } catch (Throwable t) {
                    failure = t;
                    break parse;
                }
                // There is one int slot per element, so the program counter must stay below
                // parts.length or the step read throws ArrayIndexOutOfBoundsException.
                int[] instructions = new int[parts.length];
                int i = 0;
                while (true) {
                    if (i < parts.length) {
                        Object part = parts[i];
                        int intValue;
                        try {
                            Object[] convertArguments = {part};
                            short converterOffset = (short) 241;
                            byte[] strings = stringTable;
                            short converterLength = (short) -strings[32];
                            Object[] decodedConverter = new Object[1];
                            decodeString(converterOffset, converterLength, (byte) (converterLength | 0x2e), decodedConverter);
                            Class<?> converterClass = Class.forName((String) decodedConverter[0]);
                            short factoryNameLength = (short) strings[28];
                            Object[] decodedFactory = new Object[1];
                            decodeString((short) 257, factoryNameLength, (byte) 74, decodedFactory);
                            String factoryName = (String) decodedFactory[0];
                            Class<?>[] factoryTypes = new Class<?>[1];
                            int innerSeed = decodeSeed;
                            short factoryTypeLength = (short) strings[291];
                            Object[] decodedFactoryType = new Object[1];
                            decodeString((short) (innerSeed | 0xca), factoryTypeLength, (byte) (innerSeed | 0x2a),
                                    decodedFactoryType);
                            factoryTypes[0] = Class.forName((String) decodedFactoryType[0]);
                            // The factory is static, so null is passed as the target; its single
                            // argument is the current element.
                            Object converted = converterClass.getMethod(factoryName, factoryTypes).invoke(null, convertArguments);
                            short valueClassLength = (short) -strings[32];
                            Object[] decodedValueClass = new Object[1];
                            decodeString(converterOffset, valueClassLength, (byte) (valueClassLength | 0x2e), decodedValueClass);
                            Class<?> valueClass = Class.forName((String) decodedValueClass[0]);
                            short accessorLength = (short) strings[19];
                            byte accessorSeed = (byte) -strings[234];
                            Object[] decodedAccessor = new Object[1];
                            decodeString((short) 263, accessorLength, accessorSeed, decodedAccessor);
                            // The accessor's result is unboxed from Integer; a null or a different
                            // type throws here and ends conversion with failure set.
                            intValue = (Integer) valueClass.getMethod((String) decodedAccessor[0], (Class<?>[]) null)
                                    .invoke(converted, (Object[]) null);
                        } catch (Throwable t) {
                            failure = t;
                            // This break leaves the conversion loop and, with it, the parse block,
                            // so one bad element stops the whole method before any step runs.
                            break;
                        }
                        instructions[i] = intValue;
                        i++;
                        continue;
                    }
                    // Execution starts at the first converted instruction; pc indexes the
                    // instructions array.
                    int pc = 0;
                    while (true) {
                        // By default the next step is pc + 1. Cases either change next and break
                        // to advance, or set pc and continue, which skips the assignment at the
                        // end of the loop.
                        int next = pc + 1;
                        advance: {
                            Throwable error;
                            caught: {
                                caughtInCall: {
                                    caughtAfterCall: {
                                        storeOperand: {
                                            jumpBack: {
                                                finish: {
                                                    jumpAhead: {
                                                        applyWidth: {
                                                            completeCall: {
                                                                try {
                                                                    // Each instruction is passed to the frame, and its
                                                                    // return value selects the host action. A negative
                                                                    // code means special handling; any other value falls
                                                                    // to default and simply advances.
                                                                    switch (frame.execute(instructions[pc])) {
                                                                        case -27:
                                                                            pc = 60;
                                                                            continue;
                                                                        // Conditional branch: after execute(23), a nonzero
                                                                        // intResult jumps to 17; zero goes to 36.
                                                                        case -26: {
                                                                            frame.execute(23);
                                                                            if (frame.intResult != 0) {
                                                                                pc = 17;
                                                                                continue;
                                                                            }
                                                                            next = 36;
                                                                            break advance;
                                                                        }
                                                                        case -25:
                                                                            pc = 55;
                                                                            continue;
                                                                        case -24: {
                                                                            frame.execute(23);
                                                                            // Only an intResult of exactly 44 selects 11; every
                                                                            // other value goes to 47.
                                                                            next = frame.intResult != 44 ? 47 : 11;
                                                                            break advance;
                                                                        }
                                                                        case -23: {
                                                                            // The object the frame produced is thrown. It is
                                                                            // caught just below and routed to the handler
                                                                            // selection, like any other failing step.
                                                                            frame.execute(21);
                                                                            throw (Throwable) frame.objectResult;
                                                                        }
                                                                        case -22:
                                                                            pc = 56;
                                                                            continue;
                                                                        case -21:
                                                                            pc = 58;
                                                                            continue;
                                                                        case -20: {
                                                                            // This step and the -17 and -6 steps share one
                                                                            // pattern: when execute(8) leaves zero, control goes
                                                                            // to a fixed target (45, 34 or 10); otherwise it
                                                                            // falls through to pc + 1.
                                                                            frame.execute(8);
                                                                            if (frame.intResult == 0) {
                                                                                next = 45;
                                                                            }
                                                                            break advance;
                                                                        }
                                                                        case -19:
                                                                            pc = 1;
                                                                            continue;
                                                                        case -18:
                                                                            pc = 35;
                                                                            continue;
                                                                        case -17: {
                                                                            frame.execute(8);
                                                                            if (frame.intResult == 0) {
                                                                                next = 34;
                                                                            }
                                                                            break advance;
                                                                        }
                                                                        case -16: {
                                                                            // With intOperand 1, execute(1) then execute(17) are
                                                                            // run, and the integer result is copied into the
                                                                            // shared static.
                                                                            frame.intOperand = 1;
                                                                            frame.execute(1);
                                                                            frame.execute(17);
                                                                            lastIntResult = frame.intResult;
                                                                            break advance;
                                                                        }
                                                                        // Each labeled break jumps to the code after that
                                                                        // label's block. -15 stores the operand and runs
                                                                        // execute(6); -14 sets pc to 26; -13 returns; -12
                                                                        // sets pc to 23; -11 applies the width.
                                                                        case -15:
                                                                            break storeOperand;
                                                                        case -14:
                                                                            break jumpBack;
                                                                        case -13:
                                                                            break finish;
                                                                        case -12:
                                                                            break jumpAhead;
                                                                        case -11:
                                                                            break applyWidth;
                                                                        // The object read with intOperand 1 must be an
                                                                        // IBubbleDataSet, or a ClassCastException reaches
                                                                        // the handler; it then goes to execute(3) through
                                                                        // the completeCall tail.
                                                                        case -10: {
                                                                            frame.intOperand = 1;
                                                                            frame.execute(1);
                                                                            frame.execute(2);
                                                                            frame.objectOperand = (IBubbleDataSet) frame.objectResult;
                                                                            break completeCall;
                                                                        }
                                                                        // Leaving the switch this way runs the code just
                                                                        // after the try. That code reads a value through a
                                                                        // reflective no-arg getter on the object loaded with
                                                                        // intOperand 1 and passes it to execute(3).
                                                                        case -9:
                                                                            break;
                                                                        case -8:
                                                                            pc = 61;
                                                                            continue;
                                                                        case -7:
                                                                            pc = 63;
                                                                            continue;
                                                                        case -6: {
                                                                            frame.execute(8);
                                                                            if (frame.intResult == 0) {
                                                                                next = 10;
                                                                            }
                                                                            break advance;
                                                                        }
                                                                        case -5: {
                                                                            // Loads the object selected by intOperand 1, calls a
                                                                            // reflective no-arg method on it that must return a
                                                                            // Boolean, and passes true as 1 or false as 0 to
                                                                            // execute(6).
                                                                            frame.intOperand = 1;
                                                                            frame.execute(1);
                                                                            frame.execute(2);
                                                                            Object target = frame.objectResult;
                                                                            short ownerOffset = (short) 290;
                                                                            int booleanValue;
                                                                            try {
                                                                                byte[] strings = stringTable;
                                                                                short ownerLength = (short) strings[227];
                                                                                int callSeed = decodeSeed;
                                                                                Object[] decodedOwner = new Object[1];
                                                                                decodeString(ownerOffset, ownerLength,
                                                                                        (byte) (callSeed | 0x2a), decodedOwner);
                                                                                Class<?> ownerClass = Class.forName((String) decodedOwner[0]);
                                                                                short getterLength = (short) strings[28];
                                                                                Object[] decodedGetter = new Object[1];
                                                                                decodeString((short) 307, getterLength,
                                                                                        (byte) (callSeed | 0x28), decodedGetter);
                                                                                booleanValue = ((Boolean) ownerClass.getMethod((String) decodedGetter[0],
                                                                                        (Class<?>[]) null).invoke(target, (Object[]) null))
                                                                                        .booleanValue() ? 1 : 0;
                                                                            } catch (Throwable t) {
                                                                                Throwable cause = t.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw t;
                                                                            }
                                                                            frame.intOperand = booleanValue;
                                                                            frame.execute(6);
                                                                            break advance;
                                                                        }
                                                                        case -4:
                                                                            pc = 6;
                                                                            continue;
                                                                        case -3: {
                                                                            // Same loading as the -5 step, but the getter's
                                                                            // result is passed unchanged as objectOperand to
                                                                            // execute(3).
                                                                            frame.intOperand = 1;
                                                                            frame.execute(1);
                                                                            frame.execute(2);
                                                                            Object target = frame.objectResult;
                                                                            short ownerOffset = (short) 270;
                                                                            Object value;
                                                                            try {
                                                                                byte[] strings = stringTable;
                                                                                short ownerLength = (short) -strings[15];
                                                                                byte ownerSeed = (byte) (decodeSeed | 0x2a);
                                                                                Object[] decodedOwner = new Object[1];
                                                                                decodeString(ownerOffset, ownerLength, ownerSeed, decodedOwner);
                                                                                Class<?> ownerClass = Class.forName((String) decodedOwner[0]);
                                                                                short getterLength = (short) strings[19];
                                                                                byte getterSeed = (byte) -strings[234];
                                                                                Object[] decodedGetter = new Object[1];
                                                                                decodeString((short) 283, getterLength, getterSeed, decodedGetter);
                                                                                value = ownerClass.getMethod((String) decodedGetter[0], (Class<?>[]) null)
                                                                                        .invoke(target, (Object[]) null);
                                                                            } catch (Throwable t) {
                                                                                Throwable cause = t.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw t;
                                                                            }
                                                                            frame.objectOperand = value;
                                                                            frame.execute(3);
                                                                            break advance;
                                                                        }
                                                                        case -2: {
                                                                            // The object loaded with intOperand 1 is cast to
                                                                            // ChartData, and its mDataSets field is read
                                                                            // directly instead of through a method, then handed
                                                                            // to execute(3).
                                                                            frame.intOperand = 1;
                                                                            frame.execute(1);
                                                                            frame.execute(2);
                                                                            frame.objectOperand = ((ChartData) frame.objectResult).mDataSets;
                                                                            frame.execute(3);
                                                                            break advance;
                                                                        }
                                                                        case -1:
                                                                            pc = 18;
                                                                            continue;
                                                                        // An ordinary instruction: the frame has already
                                                                        // done its work, so the loop just moves to pc + 1.
                                                                        default:
                                                                            break advance;
                                                                    }
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    break caughtInCall;
                                                                }
                                                                Object target;
                                                                short ownerOffset;
                                                                try {
                                                                    frame.intOperand = 1;
                                                                    frame.execute(1);
                                                                    frame.execute(2);
                                                                    target = frame.objectResult;
                                                                    ownerOffset = (short) 290;
                                                                } catch (Throwable t) {
                                                                    // The labels caught, caughtInCall and
                                                                    // caughtAfterCall are nested with nothing between
                                                                    // their ends, so every break to any of them reaches
                                                                    // the same handler selection below.
                                                                    error = t;
                                                                    break caught;
                                                                }
                                                                Object value;
                                                                try {
                                                                    byte[] strings = stringTable;
                                                                    short ownerLength = (short) strings[227];
                                                                    byte ownerSeed = (byte) (decodeSeed | 0x2a);
                                                                    Object[] decodedOwner = new Object[1];
                                                                    decodeString(ownerOffset, ownerLength, ownerSeed, decodedOwner);
                                                                    Class<?> ownerClass = Class.forName((String) decodedOwner[0]);
                                                                    short getterLength = (short) strings[17];
                                                                    byte getterSeed = (byte) -strings[282];
                                                                    Object[] decodedGetter = new Object[1];
                                                                    // This getter decodes at offset 313, unlike the -5
                                                                    // getter at 307, although both use owner offset 290;
                                                                    // the two read different members of the same class.
                                                                    decodeString((short) 313, getterLength, getterSeed, decodedGetter);
                                                                    value = ownerClass.getMethod((String) decodedGetter[0], (Class<?>[]) null)
                                                                            .invoke(target, (Object[]) null);
                                                                } catch (Throwable t) {
                                                                    try {
                                                                        Throwable cause = t.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw t;
                                                                    } catch (Throwable rethrown) {
                                                                        error = rethrown;
                                                                        break caughtInCall;
                                                                    }
                                                                }
                                                                try {
                                                                    frame.objectOperand = value;
                                                                } catch (Throwable t) {
                                                                    error = t;
                                                                    break caughtInCall;
                                                                }
                                                            }
                                                            try {
                                                                frame.execute(3);
                                                                break advance;
                                                            } catch (Throwable t) {
                                                                error = t;
                                                                break caughtInCall;
                                                            }
                                                        }
                                                        // The applyWidth tail loads the data set with
                                                        // intOperand 2, not 1, so the frame must have placed
                                                        // an IBubbleDataSet in that position beforehand.
                                                        IBubbleDataSet dataSet;
                                                        try {
                                                            frame.intOperand = 2;
                                                            frame.execute(1);
                                                            frame.execute(2);
                                                            dataSet = (IBubbleDataSet) frame.objectResult;
                                                        } catch (Throwable t) {
                                                            error = t;
                                                            break caught;
                                                        }
                                                        try {
                                                            frame.execute(9);
                                                            // This is the one place in the method where the
                                                            // width is actually applied. The value is the
                                                            // frame's float result after execute(9), not the
                                                            // parameter f read directly.
                                                            dataSet.setHighlightCircleWidth(frame.floatResult);
                                                            break advance;
                                                        } catch (Throwable t) {
                                                            error = t;
                                                            break caughtAfterCall;
                                                        }
                                                    }
                                                    try {
                                                        // The jumpAhead tail continues at instruction 23
                                                        // without running the assignment from next.
                                                        pc = 23;
                                                        continue;
                                                    } catch (Throwable t) {
                                                        error = t;
                                                        break caughtAfterCall;
                                                    }
                                                }
                                                try {
                                                    // This is the only normal way out of the method;
                                                    // every other exit is a thrown exception.
                                                    return;
                                                } catch (Throwable t) {
                                                    error = t;
                                                    break caughtAfterCall;
                                                }
                                            }
                                            try {
                                                // The jumpBack tail resumes at instruction 26,
                                                // bypassing next.
                                                pc = 26;
                                                continue;
                                            } catch (Throwable t) {
                                                error = t;
                                                break caughtAfterCall;
                                            }
                                        }
                                        try {
                                            // The storeOperand tail passes the shared static to
                                            // execute(6), so this path always feeds it 1.
                                            frame.intOperand = storedOperand;
                                        } catch (Throwable t) {
                                            error = t;
                                            break caughtAfterCall;
                                        }
                                        try {
                                            frame.execute(6);
                                            break advance;
                                        } catch (Throwable t) {
                                            error = t;
                                        }
                                    }
                                }
                            }
                            // Pick the handler for the failing instruction, or rethrow when none matches.
                            if (pc >= 52 && pc < 55) {
                                pc = 46;
                            } else {
                                int handlerSeed = decodeSeed;
                                short typeLength = (short) (handlerSeed - 2);
                                Object[] decodedType = new Object[1];
                                // The three checks decode with identical arguments: offset 316,
                                // length index 18, and seed 18 | 0x2c = 62. They therefore test
                                // against one class and differ only in the pc ranges they accept.
                                decodeString((short) (handlerSeed | 0x128), typeLength, (byte) (typeLength | 0x2c), decodedType);
                                // An error of that class at pc 48 resumes at 66; at pc 49 to 54 it
                                // resumes at 65.
                                if (Class.forName((String) decodedType[0]).isInstance(error) && pc >= 48 && pc < 49) {
                                    pc = 66;
                                } else {
                                    short secondOffset = (short) (handlerSeed | 0x128);
                                    short secondLength = (short) (handlerSeed - 2);
                                    byte secondSeed = (byte) (secondLength | 0x2c);
                                    Object[] decodedSecond = new Object[1];
                                    decodeString(secondOffset, secondLength, secondSeed, decodedSecond);
                                    if (Class.forName((String) decodedSecond[0]).isInstance(error) && pc >= 49 && pc < 55) {
                                        pc = 65;
                                    } else {
                                        short thirdOffset = (short) (handlerSeed | 0x128);
                                        handlerSeed -= 2;
                                        short thirdLength = (short) handlerSeed;
                                        byte thirdSeed = (byte) (thirdLength | 0x2c);
                                        Object[] decodedThird = new Object[1];
                                        decodeString(thirdOffset, thirdLength, thirdSeed, decodedThird);
                                        if (!Class.forName((String) decodedThird[0]).isInstance(error) || pc < 51 || pc >= 52) {
                                            // An unmatched error is rethrown out of the loop and
                                            // reaches the outer catch, which passes it unchanged
                                            // to sneakyThrow.
                                            throw error;
                                        }
                                        pc = 65;
                                    }
                                }
                            }
                            // The handler step receives the error through objectOperand and
                            // execute(28), then runs at the pc chosen above, skipping the
                            // assignment from next.
                            frame.objectOperand = error;
                            frame.execute(28);
                            continue;
                        }
                        // Reached only when a step broke to advance; jumps, handlers and the tails
                        // that set pc continue before this line.
                        pc = next;
                    }
                }
            }
            // Reached only after parsing or conversion failed, and the cause is rethrown when
            // present so that callers see the reflected method's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler's
            // need for the method to end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates with its
        // own type, including checked exceptions that the public method does not declare.
        throw (T) thrown;
    }
}
