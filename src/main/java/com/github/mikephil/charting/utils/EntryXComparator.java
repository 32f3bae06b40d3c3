/*
 * Provides the comparator that orders chart entries by their x-position. Both compare methods work
 * the same way. Each one decodes a program text from the shared byte table and splits it through
 * reflection into parts. It turns each part into an int opcode and then feeds those opcodes one at
 * a time to an InterpreterFrame that holds this comparator and the two arguments. The value
 * returned by each step picks a jump, a call, a store into the static fields, a throw or the final
 * return. The untyped overload hands the real comparison to the Entry overload, which reads each
 * entry's x through getX.
 */
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;

import java.util.Comparator;

import device.InterpreterFrame;

/**
 * Comparator based on the x-position on the chart.
 */
public class EntryXComparator implements Comparator {

    /**
     * Source bytes for every string that decode builds: the program text, the separator, class
     * names, method names and catch types. Every decode call uses a different start, length and
     * seed, so this table must not be edited unless all of those calls are changed with it.
     */
    private static final byte[] ENCODED = {37, -49, 127, 88, -2, 7, -6, 10, 1, -3, 8, -7, 11, 1, -3, 8, -8,
            12, -9, 13, -10, 14, -11, 15, -3, 3, 6, 1, -4, 9, 1, -5, 10, 1, -6, 11, -3, 0, 9, 1, -7, 12, -3, -1, 10, 1,
            -8, 13, 1, -9, 14, 1, -10, 15, -3, -3, 12, 1, -2, 3, 6, -3, -4, 13, 1, -7, 12, -3, -5, 14, -3, -6, 15, -4,
            4, 6, 1, -2, 2, 7, -4, 3, 7, 1, -7, 12, 1, -2, 1, 8, -4, 1, 9, -4, 0, 10, 1, -2, 0, 9, -3, -6, 15, 1, -2,
            -1, 10, 1, -2, -2, 11, 1, -2, -3, 12, -3, -3, 12, 1, -2, 3, 6, 1, -2, 1, 8, -4, -2, 12, -4, -3, 13, -4, 0,
            10, 1, -2, 0, 9, -3, -6, 15, 1, -2, -4, 13, 1, -2, -5, 14, 1, -2, -6, 15, -6, 10, 1, -3, 8, -7, 11, 1, -3,
            8, -4, -4, 14, -4, -5, 15, -5, 5, 6, 1, -3, 4, 6, 1, -3, 3, 7, 1, -3, 2, 8, 1, -3, 1, 9, -3, 0, 9, 1, -3, 0,
            10, -3, -3, 12, 1, -3, 0, 10, 1, -3, -1, 11, -5, 3, 8, 1, -3, -2, 12, -5, 2, 9, 1, -3, -2, 12, 1, -3, -3,
            13, -5, 1, 10, 1, -3, -4, 14, -5, 0, 11, 1, -3, -4, 14, 1, -3, -5, 15, 1, -3, -5, 11, -19, 23, 53, -60, 13,
            -11, 9, 59, -35, -31, 4, 11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13, -11, 9, 59, -25, -35, -4, 17, 0,
            4, -11, 23, -9, -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18, 11, -19, 23, 53, -60, 13, -11, 9, 59, -21, -49,
            23, 0, -9, -2, 13, -4, 3, -2, 7, -5, -3, 14, -6, 10, 1, -3, 8, -7, 11, 1, -3, 8, 1, -4, 9, 1, -5, 10, -6, 6,
            6, -4, 4, 6, 1, -6, 11, -4, 3, 7, 1, -7, 12, 1, -8, 13, -6, 5, 7, -6, 4, 8, -6, 3, 9, 1, -9, 14, -3, -6, 15,
            1, -10, 15, 1, -2, 3, 6, 1, -2, 2, 7, 1, -2, 1, 8, -4, 3, 7, -6, 2, 10, -6, 1, 11, -4, 4, 6, 1, -7, 12, 1,
            -2, 0, 9, -5, 1, 10, -6, 0, 12, -6, 3, 9, 1, -2, -1, 10, -3, -5, 14, -6, 3, 9, 1, -2, -2, 11, 1, -2, -3, 12,
            1, -2, -4, 13, 1, -2, -4, 13, 1, -2, -5, 14, -3, -3, 12, 1, -2, -6, 15, -3, 0, 9, 1, -2, -6, 15, 1, -2, 1,
            8, 1, -2, 1};

    /**
     * Base for the offsets and lengths built with bitwise OR; for example 97 | 0x90 gives 241 and
     * 97 | 0x82 gives 227.
     */
    private static final int KEY_BASE = 97;
    /**
     * Static, so every instance and every call reads and writes the same value; opcodes that
     * return -14 or -8 store frame.state here and later ones load it back into frame.result.
     */
    private static int cachedState = 0;
    /**
     * Shares the same static lifetime as cachedState and starts at 1 until a store opcode replaces
     * it.
     */
    private static int cachedFlag = 1;

    /**
     * Decodes a string from {@link #ENCODED} into {@code out[0]}.
     */
    private static void decode(short start, int lengthOffset, byte seed, Object[] out) {
        // The table is read from start + 5 onward, because cursor starts at start + 4 and is
        // incremented before the first read.
        byte[] data = ENCODED;
        int cursor = start + 4;
        // The first character comes from the seed alone, as seed + 44; later characters are each
        // built from the character before them.
        int current = seed + 44;
        // The length is 243 - lengthOffset, so lengthOffset 238 gives 5 characters, 226 gives 17
        // and 242 gives a single character; a lengthOffset above 243 would make a negative size
        // and throw.
        byte[] decoded = new byte[243 - lengthOffset];
        int last = 242 - lengthOffset;
        int index;
        if (data == null) {
            current = cursor + -current + 2;
            index = 0;
        } else {
            index = 0;
        }
        // Loops once per output character and stops after writing index last, which always equals
        // the array length minus one.
        while (true) {
            // Only the low 8 bits of the running value are kept, so the value may grow or go
            // negative between steps without harm to the stored byte.
            decoded[index] = (byte) current;
            cursor++;
            // The check comes after the store and the cursor advance, so the final character is
            // written but no table byte is read past it.
            if (index == last) {
                // With a high byte of 0, this String constructor turns each byte into the char
                // with the same unsigned value from 0 to 255, which avoids any charset lookup.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            // Each next character is the previous value minus the table byte plus 2; for example,
            // a previous value of 100 and a table byte of -3 give 105.
            current = current + -data[cursor] + 2;
        }
    }

    /**
     * Satisfies the raw Comparator interface, so sorting code that only knows the interface calls
     * this overload rather than the Entry one.
     */
    @Override
    public int compare(Object first, Object second) {
        try {
            // The frame receives this comparator and both arguments; the opcodes later take them
            // back out of frame.pending through step(2).
            InterpreterFrame frame = new InterpreterFrame(this, first, second);
            int base = KEY_BASE;
            byte[] data = ENCODED;
            byte sourceKey = (byte) data[8];
            Object[] sourceOut = new Object[1];
            // Offset base - 3 is 94, so the program text is 243 - 94 = 149 characters long, read
            // from table index 312 onward.
            decode((short) 307, (short) (base - 3), sourceKey, sourceOut);
            String source = (String) sourceOut[0];
            short argumentOffset = (short) (base | 0x90);
            byte argumentKey = (byte) data[37];
            Object[] argumentOut = new Object[1];
            // A lengthOffset one more than the offset, 242, yields a one-character string that is
            // passed as the single argument to the splitting method.
            decode(argumentOffset, (short) (argumentOffset + 1), argumentKey, argumentOut);
            String argument = (String) argumentOut[0];
            byte classKey;
            Object[] parts;
            // The reflective setup is wrapped so that an error thrown inside an invoked method
            // reaches the caller as itself rather than wrapped.
            try {
                Object[] invokeArgs = {argument};
                classKey = (byte) 62;
                Object[] classNameOut = new Object[1];
                decode((short) (base | 0x90), (short) (base | 0x82), classKey, classNameOut);
                Class<?> targetClass = Class.forName((String) classNameOut[0]);
                Object[] methodNameOut = new Object[1];
                decode((short) 256, (short) 238, (byte) 71, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] parameterTypes = new Class[1];
                Object[] parameterOut = new Object[1];
                decode((short) (base | 0x90), (short) (base | 0x82), classKey, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                // The result must be an Object array, or the cast throws; its length fixes how
                // many opcodes the program has.
                parts = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(source, invokeArgs);
            } catch (Throwable error) {
                // Method.invoke wraps exceptions from the target in an exception whose cause is
                // the original, so the cause is rethrown when present and the error itself when
                // not.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Each part is converted in turn; an error on any part aborts the whole comparison
            // before a single opcode runs.
            int[] opcodes = new int[parts.length];
            for (int index = 0; index < parts.length; index++) {
                Object part = parts[index];
                int intValue;
                try {
                    Object[] invokeArgs = {part};
                    short typeOffset = (short) 260;
                    short typeLength = (short) 226;
                    Object[] ownerOut = new Object[1];
                    decode(typeOffset, typeLength, classKey, ownerOut);
                    Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                    Object[] methodNameOut = new Object[1];
                    decode((short) 276, (short) 236, (byte) 74, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    int innerBase = KEY_BASE;
                    Object[] parameterOut = new Object[1];
                    decode((short) (innerBase | 0x90), (short) (innerBase | 0x82), classKey, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    Object converted = ownerClass.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                    Object[] valueTypeOut = new Object[1];
                    decode(typeOffset, typeLength, classKey, valueTypeOut);
                    Class<?> valueClass = Class.forName((String) valueTypeOut[0]);
                    Object[] accessorOut = new Object[1];
                    decode((short) 282, (short) (innerBase | 0x8a), (byte) 61, accessorOut);
                    // A null parameter list and null arguments stand for a no-argument method; the
                    // result must be an Integer to pass the cast, and it is then unboxed into the
                    // opcode.
                    intValue = (Integer) valueClass.getMethod((String) accessorOut[0], null).invoke(converted, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                opcodes[index] = intValue;
            }
            // Runs the decoded opcodes on the frame; caught exceptions jump to handler positions.
            int position = 0;
            while (true) {
                // The default is to fall through to the next opcode; a case may replace
                // nextPosition for a conditional branch or set position directly and continue.
                int nextPosition = position + 1;
                try {
                    // The value that step returns selects what happens here; any value not listed
                    // below only advances to nextPosition.
                    switch (frame.step(opcodes[position])) {
                        // Cases that only set position and continue are unconditional jumps to a
                        // fixed opcode index.
                        case -19:
                            position = 39;
                            continue;
                        case -18:
                            {
                                frame.step(31);
                                int state = frame.state;
                                position = 23;
                                if (state != 0 && state == 1) {
                                    position = 11;
                                }
                                continue;
                            }
                        case -17:
                            position = 1;
                            continue;
                        case -16:
                            position = 38;
                            continue;
                        case -15:
                            {
                                // A state of 0 after step(47) jumps to 37; any other state falls
                                // through to the next opcode.
                                frame.step(47);
                                if (frame.state == 0) {
                                    position = 37;
                                    continue;
                                }
                                break;
                            }
                        case -14:
                            {
                                // Result 1, then step(1) and step(25), leave the value to store in
                                // frame.state, and it is copied into the shared static field.
                                frame.result = 1;
                                frame.step(1);
                                frame.step(25);
                                cachedState = frame.state;
                                break;
                            }
                        case -13:
                            {
                                // Loads the stored value back into the frame; step(22) follows the
                                // load.
                                frame.result = cachedFlag;
                                frame.step(22);
                                break;
                            }
                        case -12:
                            {
                                // step(36) places the throwable in frame.pending, and throwing it
                                // here sends it to the catch below, which may route it to a
                                // handler position.
                                frame.step(36);
                                throw (Throwable) frame.pending;
                            }
                        case -11:
                            position = 40;
                            continue;
                        case -10:
                            position = 42;
                            continue;
                        case -9:
                            {
                                // A conditional branch: when step(11) leaves state 0, the loop
                                // goes to 21 instead of position + 1.
                                frame.step(11);
                                if (frame.state == 0) {
                                    nextPosition = 21;
                                }
                                break;
                            }
                        case -8:
                            {
                                frame.result = 1;
                                frame.step(1);
                                frame.step(25);
                                cachedFlag = frame.state;
                                break;
                            }
                        case -7:
                            {
                                frame.result = cachedState;
                                frame.step(22);
                                break;
                            }
                        // The only normal exit: the int that step(12) leaves in frame.state
                        // becomes the comparison result.
                        case -6:
                            {
                                frame.step(12);
                                return frame.state;
                            }
                        case -5:
                            position = 28;
                            continue;
                        case -4:
                            position = 13;
                            continue;
                        case -3:
                            {
                                // Each step(2) delivers the next value in frame.pending: first the
                                // comparator, then the two entries, which are compared through the
                                // typed overload.
                                frame.result = 3;
                                frame.step(1);
                                frame.step(2);
                                EntryXComparator comparator = (EntryXComparator) frame.pending;
                                frame.step(2);
                                Entry entry = (Entry) frame.pending;
                                frame.step(2);
                                // Calls the Entry overload, so the actual x-based ordering is
                                // worked out there, and its result goes back into the frame.
                                frame.result = comparator.compare(entry, (Entry) frame.pending);
                                frame.step(22);
                                break;
                            }
                        case -2:
                            {
                                // Hands a pending Entry to the frame as operand before step(39); a
                                // pending value that is not an Entry throws ClassCastException
                                // here.
                                frame.result = 1;
                                frame.step(1);
                                frame.step(2);
                                frame.operand = (Entry) frame.pending;
                                frame.step(39);
                                break;
                            }
                        case -1:
                            position = 8;
                            continue;
                        default:
                            break;
                    }
                    // Reached by every case that breaks out of the switch, so nextPosition,
                    // possibly changed by a branch, becomes the next opcode index.
                    position = nextPosition;
                } catch (Throwable error) {
                    // All five checks below decode with the same arguments, so they test the same
                    // catch type and differ only in the range of opcode positions.
                    short typeOffset = (short) 289;
                    short typeLength = (short) 224;
                    Object[] catchTypeFirst = new Object[1];
                    decode(typeOffset, typeLength, classKey, catchTypeFirst);
                    // The checks run in order and the first match wins. For example, a matching
                    // error at position 4 goes to 45, a matching one at 30 goes to 44, and any
                    // throwable at 25 goes to 22.
                    if (!Class.forName((String) catchTypeFirst[0]).isInstance(error) || position < 3 || position >= 8) {
                        Object[] catchTypeSecond = new Object[1];
                        decode(typeOffset, typeLength, classKey, catchTypeSecond);
                        if (Class.forName((String) catchTypeSecond[0]).isInstance(error) && position >= 5 && position < 6) {
                            position = 45;
                        } else {
                            Object[] catchTypeThird = new Object[1];
                            decode(typeOffset, typeLength, classKey, catchTypeThird);
                            if (!Class.forName((String) catchTypeThird[0]).isInstance(error) || position < 6 || position >= 8) {
                                // This range needs no type check, so any throwable raised between
                                // positions 24 and 27 resumes at 22.
                                if (position >= 24 && position < 28) {
                                    position = 22;
                                } else {
                                    Object[] catchTypeFourth = new Object[1];
                                    decode(typeOffset, typeLength, classKey, catchTypeFourth);
                                    if (Class.forName((String) catchTypeFourth[0]).isInstance(error) && position >= 28 && position < 38) {
                                        position = 44;
                                    } else {
                                        Object[] catchTypeFifth = new Object[1];
                                        decode(typeOffset, typeLength, classKey, catchTypeFifth);
                                        if (!Class.forName((String) catchTypeFifth[0]).isInstance(error) || position < 32 || position >= 38) {
                                            // An error that no range claims leaves the loop and
                                            // reaches the outer catch, which rethrows it
                                            // unchanged.
                                            throw error;
                                        }
                                        position = 45;
                                    }
                                }
                            } else {
                                position = 45;
                            }
                        }
                    } else {
                        position = 45;
                    }
                    // The caught error is handed to the frame, and step(37) runs before the loop
                    // resumes at the chosen handler position.
                    frame.operand = error;
                    frame.step(37);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only to satisfy the compiler,
            // and the original throwable propagates without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Typed overload that does the real ordering. It builds its opcodes the same way the Object
     * overload does, and its case -2 reads each entry's x with getX.
     */
    public int compare(Entry entry1, Entry entry2) {
        try {
            InterpreterFrame frame = new InterpreterFrame(this, entry1, entry2);
            byte[] data = ENCODED;
            // Offset and length come from table bytes rather than constants, but they are meant to
            // select the same 149-character program region as the Object overload.
            short sourceOffset = (short) data[43];
            short sourceLength = (short) data[37];
            byte sourceKey = (byte) data[8];
            Object[] sourceOut = new Object[1];
            decode(sourceOffset, sourceLength, sourceKey, sourceOut);
            String source = (String) sourceOut[0];
            int base = KEY_BASE;
            short argumentOffset = (short) (base | 0x90);
            byte argumentKey = (byte) data[37];
            Object[] argumentOut = new Object[1];
            decode(argumentOffset, (short) (argumentOffset + 1), argumentKey, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // An error in the reflective setup or in converting a part breaks out of this block
            // and is unwrapped and rethrown at the end of the method.
            decodeFailed: {
                byte classKey;
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    classKey = (byte) 62;
                    Object[] classNameOut = new Object[1];
                    decode((short) (base | 0x90), (short) (base | 0x82), classKey, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    Object[] methodNameOut = new Object[1];
                    decode((short) 256, (short) 238, (byte) 71, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    Object[] parameterOut = new Object[1];
                    decode((short) (base | 0x90), (short) (base | 0x82), classKey, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    parts = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(source, invokeArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decodeFailed;
                }
                // Opcodes are filled in index order; the loop body below runs only once every part
                // has converted.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            Object[] invokeArgs = {part};
                            short typeOffset = (short) 260;
                            short typeLength = (short) 226;
                            Object[] ownerOut = new Object[1];
                            decode(typeOffset, typeLength, classKey, ownerOut);
                            Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                            Object[] methodNameOut = new Object[1];
                            decode((short) 276, (short) 236, (byte) 74, methodNameOut);
                            String methodName = (String) methodNameOut[0];
                            Class[] parameterTypes = new Class[1];
                            int innerBase = KEY_BASE;
                            Object[] parameterOut = new Object[1];
                            decode((short) (innerBase | 0x90), (short) (innerBase | 0x82), classKey, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object converted = ownerClass.getMethod(methodName, parameterTypes).invoke(null, invokeArgs);
                            Object[] valueTypeOut = new Object[1];
                            decode(typeOffset, typeLength, classKey, valueTypeOut);
                            Class<?> valueClass = Class.forName((String) valueTypeOut[0]);
                            Object[] accessorOut = new Object[1];
                            decode((short) 282, (short) (innerBase | 0x8a), (byte) 61, accessorOut);
                            intValue = (Integer) valueClass.getMethod((String) accessorOut[0], null).invoke(converted, null);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Runs the decoded opcodes on the frame; caught exceptions jump to a handler position.
                    int position = 0;
                    while (true) {
                        int nextPosition = position + 1;
                        try {
                            switch (frame.step(opcodes[position])) {
                                // step(36) leaves a throwable in frame.pending, and it is thrown
                                // into the handler check below.
                                case -29:
                                    {
                                        frame.step(36);
                                        throw (Throwable) frame.pending;
                                    }
                                case -28:
                                    position = 68;
                                    continue;
                                case -27:
                                    {
                                        frame.step(31);
                                        int state = frame.state;
                                        if (state != 60 && state == 75) {
                                            position = 15;
                                            continue;
                                        }
                                        break;
                                    }
                                case -26:
                                    position = 63;
                                    continue;
                                case -25:
                                    {
                                        // Two-way branch: state 21 goes to position 1 and any
                                        // other state goes to 48.
                                        frame.step(31);
                                        if (frame.state != 21) {
                                            position = 48;
                                            continue;
                                        }
                                        position = 1;
                                        continue;
                                    }
                                case -24:
                                    position = 58;
                                    continue;
                                case -23:
                                    {
                                        // A nonzero state jumps to 37, while state 0 goes to 19.
                                        frame.step(31);
                                        if (frame.state != 0) {
                                            position = 37;
                                            continue;
                                        }
                                        nextPosition = 19;
                                        position = nextPosition;
                                        continue;
                                    }
                                case -22:
                                    position = 69;
                                    continue;
                                case -21:
                                    position = 71;
                                    continue;
                                case -20:
                                    {
                                        // step(11) leaving state 0 sends control to 57; otherwise
                                        // control goes to position + 1.
                                        frame.step(11);
                                        if (frame.state == 0) {
                                            nextPosition = 57;
                                        }
                                        position = nextPosition;
                                        continue;
                                    }
                                case -19:
                                    position = 64;
                                    continue;
                                case -18:
                                    position = 66;
                                    continue;
                                case -17:
                                    {
                                        frame.step(11);
                                        if (frame.state == 0) {
                                            nextPosition = 47;
                                        }
                                        position = nextPosition;
                                        continue;
                                    }
                                case -16:
                                    position = 59;
                                    continue;
                                case -15:
                                    position = 61;
                                    continue;
                                // Like the other step(11) branches, but its zero target is 36.
                                case -14:
                                    {
                                        frame.step(11);
                                        if (frame.state == 0) {
                                            position = 36;
                                            continue;
                                        }
                                        position = nextPosition;
                                        continue;
                                    }
                                // Stores the frame state into the shared static cachedFlag, which
                                // the Object overload reads through its case -13.
                                case -13:
                                    {
                                        frame.result = 1;
                                        frame.step(1);
                                        frame.step(25);
                                        cachedFlag = frame.state;
                                        position = nextPosition;
                                        continue;
                                    }
                                // Loads the shared cachedState, which may have been written by an
                                // earlier call of either overload.
                                case -12:
                                    {
                                        frame.result = cachedState;
                                        frame.step(22);
                                        position = nextPosition;
                                        continue;
                                    }
                                case -11:
                                    position = 39;
                                    continue;
                                case -10:
                                    position = 27;
                                    continue;
                                case -9:
                                    position = 21;
                                    continue;
                                case -8:
                                    position = 29;
                                    continue;
                                case -7:
                                    {
                                        // step(15) leaving state 0 branches to 18.
                                        frame.step(15);
                                        if (frame.state == 0) {
                                            nextPosition = 18;
                                        }
                                        position = nextPosition;
                                        continue;
                                    }
                                case -6:
                                    {
                                        // The int that step(12) leaves in frame.state is the value
                                        // this comparison returns.
                                        frame.step(12);
                                        return frame.state;
                                    }
                                case -5:
                                    position = 15;
                                    continue;
                                case -4:
                                    break;
                                case -3:
                                    {
                                        frame.step(11);
                                        if (frame.state == 0) {
                                            position = 12;
                                            continue;
                                        }
                                        position = nextPosition;
                                        continue;
                                    }
                                case -2:
                                    {
                                        // Reads the x-value of the pending Entry into frame.value,
                                        // and step(3) then takes it from there; this is where the
                                        // x-position ordering gets its input.
                                        frame.result = 1;
                                        frame.step(1);
                                        frame.step(2);
                                        frame.value = ((Entry) frame.pending).getX();
                                        frame.step(3);
                                        position = nextPosition;
                                        continue;
                                    }
                                case -1:
                                    position = 23;
                                    continue;
                                // Any value not listed just advances, so such step results act as
                                // plain straight-line opcodes.
                                default:
                                    position = nextPosition;
                                    continue;
                            }
                            // Every other case continues before this point, so only a break from
                            // case -4 or -27 lands here.
                            position = 13;
                        } catch (Throwable error) {
                            // Both checks decode the same catch type; a matching error between
                            // positions 39 and 47 is handled, and because 43 lies inside that
                            // range the second check adds no further position.
                            short typeOffset = (short) 289;
                            short typeLength = (short) 224;
                            Object[] catchTypeFirst = new Object[1];
                            decode(typeOffset, typeLength, classKey, catchTypeFirst);
                            if (!Class.forName((String) catchTypeFirst[0]).isInstance(error) || position < 39 || position >= 48) {
                                Object[] catchTypeSecond = new Object[1];
                                decode(typeOffset, typeLength, classKey, catchTypeSecond);
                                if (!Class.forName((String) catchTypeSecond[0]).isInstance(error) || position < 43 || position >= 44) {
                                    throw error;
                                }
                            }
                            // Every handled error resumes at position 74, with the error passed in
                            // as the frame operand and step(37) run first.
                            frame.operand = error;
                            frame.step(37);
                            position = 74;
                        }
                    }
                }
            }
            // Reached only through the decodeFailed break. A cause from reflective invocation is
            // thrown in place of its wrapper, and the failure itself is thrown when there is none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave unchanged, even though this method
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is unchecked and erased, so it never fails at run time, and
        // the caller infers RuntimeException for T and needs no throws clause.
        throw (T) thrown;
    }
}
