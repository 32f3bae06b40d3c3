/*
 * Stores a bubble entry's size on top of Entry's x, y, icon and data, and runs the size getter,
 * size setter and both copy methods through one shared instruction loop. Each of those four
 * methods decodes a source string and a one-character argument from the static encodedBytes table
 * with decodeString. It calls reflectively resolved methods to split the source into parts and
 * turn each part into an int code. It then feeds the codes one at a time to an InterpreterFrame
 * built from this (and from the new size in setSize). The negative results of frame.step pick
 * inline actions: jumps, reads and writes of mSize, updates of the static stateA and stateB,
 * returns and throws. Failures are unwrapped or routed to handler positions, and anything left
 * over escapes through rethrow without being wrapped.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import device.InterpreterFrame;

/**
 * Subclass of Entry that holds information about a bubble-entry. A bubble entry
 * has different values: icon, x, y, size
 */
public class BubbleEntry extends Entry {

    /**
     * Creates an entry at (x, y) with bubble size size; x and y go to the two-argument Entry
     * constructor, and mSize is set only after that call returns.
     */
    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        this.mSize = size;
    }

    /**
     * Same as the three-float constructor, but also passes the caller's data object to Entry;
     * copyBubbleEntry builds its copies through this overload.
     */
    public BubbleEntry(float x, float y, float size, Object data) {
        super(x, y, data);
        this.mSize = size;
    }

    /**
     * Same as the three-float constructor, but also passes a Drawable icon to Entry.
     */
    public BubbleEntry(float x, float y, float size, Drawable icon) {
        super(x, y, icon);
        this.mSize = size;
    }

    /**
     * Same as the three-float constructor, but also passes both an icon and a data object to
     * Entry.
     */
    public BubbleEntry(float x, float y, float size, Drawable icon, Object data) {
        super(x, y, icon, data);
        this.mSize = size;
    }

    /**
     * Sets the size of the bubble
     */
    public void setSize(float size) {
        // Loads a code array in two reflective phases and then runs it. The new size reaches mSize
        // only through the -2 case below, which writes whatever float the frame yields into
        // whatever BubbleEntry the frame yields.
        try {
            // The frame is built from this entry and the requested size, so later frame.step calls
            // can hand either back as objectResult or floatResult.
            InterpreterFrame frame = new InterpreterFrame(this, size);
            byte[] bytes = encodedBytes;
            // decodeString makes an array of 139 minus limit bytes, so the byte at index 53, used
            // here as the limit, must be at most 138 or the array size is negative.
            byte key = (byte) bytes[8];
            short sourceLimit = (short) bytes[53];
            Object[] out = new Object[1];
            decodeString(key, (short) 412, sourceLimit, out);
            String source = (String) out[0];
            byte argKey = (byte) bytes[53];
            short sharedOffset = (short) 138;
            Object[] argOut = new Object[1];
            // The start offset is argKey OR 0x77, and the limit is 138, so decodeString returns a
            // single character that depends only on argKey and reads no table bytes.
            decodeString(argKey, (short) (argKey | 0x77), sharedOffset, argOut);
            String argument = (String) argOut[0];
            Throwable error;
            // A failure in either loading phase is stored in error and leaves this block, so it
            // reaches the unwrapping steps after the block instead of the instruction loop.
            load: {
                byte classKey;
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    // classKey is assigned inside the try, but the catch always leaves the block,
                    // so the compiler treats it as set for the later type-name decodes that reuse
                    // it.
                    classKey = (byte) 62;
                    int seed = bubbleSeed;
                    // With bubbleSeed 87, 87 OR 0x20 gives 119, so the class name is decoded with
                    // start 119 and limit 123; the same offsets are used again below for the
                    // parameter type.
                    short classStart = (short) (seed | 0x20);
                    Object[] classOut = new Object[1];
                    decodeString(classKey, classStart, (short) (classStart + 4), classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short nameStart = (short) 134;
                    Object[] nameOut = new Object[1];
                    // The key is the low byte of 87 AND 0x1ef, which is 71; start and limit are
                    // both 134.
                    decodeString((byte) (seed & 0x1ef), nameStart, (short) nameStart, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    short paramStart = (short) (seed | 0x20);
                    Object[] paramOut = new Object[1];
                    decodeString(classKey, paramStart, (short) (paramStart + 4), paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // The decoded method is invoked on the source string with the one-character
                    // argument. The cast to Object[] throws if the result is not an object array,
                    // and the catch above stores that failure like any other.
                    parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(source, invokeArgs);
                } catch (Throwable t) {
                    error = t;
                    break load;
                }
                // Each part yields exactly one code, in order, so codes[i] is the instruction run
                // when pc equals i.
                int[] codes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int code;
                        try {
                            // Each part goes through two reflective calls. First a static method
                            // is called (invoke with null as the target) with the part as its only
                            // argument. Then a no-argument method is called on that result.
                            // Passing null as the parameter-type or argument array means no
                            // parameters or arguments, and the Integer it returns is unboxed into
                            // code.
                            Object[] convertArgs = {part};
                            byte[] table = encodedBytes;
                            short convertLimit = (short) table[0];
                            Object[] convertClassOut = new Object[1];
                            decodeString(classKey, sharedOffset, convertLimit, convertClassOut);
                            Class<?> convertType = Class.forName((String) convertClassOut[0]);
                            Object[] convertNameOut = new Object[1];
                            decodeString((byte) 74, (short) 154, (short) 132, convertNameOut);
                            String convertName = (String) convertNameOut[0];
                            Class[] convertParams = new Class[1];
                            short convertParamStart = (short) (bubbleSeed | 0x20);
                            Object[] convertParamOut = new Object[1];
                            decodeString(classKey, convertParamStart, (short) (convertParamStart + 4), convertParamOut);
                            convertParams[0] = Class.forName((String) convertParamOut[0]);
                            Object converted = convertType.getMethod(convertName, convertParams).invoke(null, convertArgs);
                            short valueLimit = (short) table[0];
                            Object[] valueClassOut = new Object[1];
                            decodeString(classKey, sharedOffset, valueLimit, valueClassOut);
                            Class<?> valueType = Class.forName((String) valueClassOut[0]);
                            Object[] valueNameOut = new Object[1];
                            decodeString((byte) 61, (short) 160, (short) 131, valueNameOut);
                            // Unboxing throws NullPointerException if the call returned null, and
                            // a non-Integer result fails the cast; either failure lands in the
                            // catch below.
                            code = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(converted, null);
                        } catch (Throwable t) {
                            // The break leaves the conversion loop and the load block, so the
                            // remaining parts are not converted and the method ends by throwing
                            // this failure.
                            error = t;
                            break;
                        }
                        codes[index] = code;
                        index++;
                        continue;
                    }
                    // Runs the interpreted instructions
                    int pc = 0;
                    // Runs codes starting at index 0. If the parts array was empty, codes[0]
                    // throws ArrayIndexOutOfBoundsException at pc 0; no handler range covers pc 0,
                    // so the exception escapes the method.
                    while (true) {
                        // next defaults to the following instruction. Cases that set pc and
                        // continue jump without touching next; cases that break fall through to pc
                        // = next, possibly after changing next.
                        int next = pc + 1;
                        try {
                            // frame.step returns an int. Values from -18 to -1 select the actions
                            // below, and any other value only advances pc by one.
                            switch (frame.step(codes[pc])) {
                                case -18:
                                    pc = 36;
                                    continue;
                                case -17:
                                    {
                                        // A two-way branch: step(21) sets intResult, and a nonzero
                                        // result goes to 20, zero to 7. For example, intResult 5
                                        // makes pc 20 on the next pass.
                                        frame.step(21);
                                        next = frame.intResult != 0 ? 20 : 7;
                                        break;
                                    }
                                case -16:
                                    pc = 1;
                                    continue;
                                case -15:
                                    pc = 35;
                                    continue;
                                case -14:
                                    {
                                        // A conditional skip: a zero intResult from step(31) sends
                                        // control to 34, any other value falls through to pc + 1.
                                        frame.step(31);
                                        if (frame.intResult == 0) {
                                            next = 34;
                                        }
                                        break;
                                    }
                                case -13:
                                    {
                                        // Sets intArg to 1, runs steps 1 and 14, and stores the
                                        // frame's int result in the static stateB. The value is
                                        // shared by every BubbleEntry and read again by the -6
                                        // case and by the other methods.
                                        frame.intArg = 1;
                                        frame.step(1);
                                        frame.step(14);
                                        stateB = frame.intResult;
                                        break;
                                    }
                                case -12:
                                    {
                                        // Hands the current static stateA to the frame as its int
                                        // argument before step 11.
                                        frame.intArg = stateA;
                                        frame.step(11);
                                        break;
                                    }
                                case -11:
                                    {
                                        // Throws the frame's object result; the cast fails if that
                                        // object is not a Throwable. Either way the catch below
                                        // routes the failure by pc.
                                        frame.step(9);
                                        throw (Throwable) frame.objectResult;
                                    }
                                case -10:
                                    pc = 37;
                                    continue;
                                case -9:
                                    pc = 39;
                                    continue;
                                case -8:
                                    {
                                        // A zero intResult from step(15) moves execution to 18;
                                        // otherwise the next instruction runs.
                                        frame.step(15);
                                        if (frame.intResult == 0) {
                                            next = 18;
                                        }
                                        break;
                                    }
                                case -7:
                                    {
                                        // Like the -13 case, but the int result goes into stateA
                                        // instead of stateB.
                                        frame.intArg = 1;
                                        frame.step(1);
                                        frame.step(14);
                                        stateA = frame.intResult;
                                        break;
                                    }
                                case -6:
                                    {
                                        // Passes the static stateB to the frame for step 11, the
                                        // counterpart of the -12 case.
                                        frame.intArg = stateB;
                                        frame.step(11);
                                        break;
                                    }
                                case -5:
                                    // The only way out of this loop that does not throw; setSize
                                    // returns once the instructions reach this action.
                                    return;
                                case -4:
                                    pc = 24;
                                    continue;
                                case -3:
                                    pc = 9;
                                    continue;
                                case -2:
                                    {
                                        // Sets intArg to 2, then step(2) supplies the target
                                        // BubbleEntry and step(6) supplies the float that becomes
                                        // its mSize. If the object is not a BubbleEntry, the cast
                                        // throws into the catch below.
                                        frame.intArg = 2;
                                        frame.step(1);
                                        frame.step(2);
                                        BubbleEntry entry = (BubbleEntry) frame.objectResult;
                                        frame.step(6);
                                        entry.mSize = frame.floatResult;
                                        break;
                                    }
                                case -1:
                                    pc = 4;
                                    continue;
                                default:
                                    break;
                            }
                            // Reached only by cases that break, including the default, and moves
                            // to next, which is pc + 1 unless a branch changed it.
                            pc = next;
                        } catch (Throwable failure) {
                            // Routes a failure by the pc it happened at. Any failure at pc 21 to
                            // 23 resumes at 19. A failure of the decoded type at pc 24 or pc 29
                            // resumes at 41. Everything else is rethrown out of the loop.
                            if (pc >= 21 && pc < 24) {
                                pc = 19;
                            } else {
                                short catchStart = (short) 167;
                                short catchLimit = (short) 120;
                                Object[] typeOut = new Object[1];
                                // The same type name is decoded from start 167 with limit 120 for
                                // each check, so both checks compare the failure against the same
                                // class.
                                decodeString(classKey, catchStart, catchLimit, typeOut);
                                if (Class.forName((String) typeOut[0]).isInstance(failure) && pc >= 24 && pc < 25) {
                                    pc = 41;
                                } else {
                                    Object[] otherTypeOut = new Object[1];
                                    decodeString(classKey, catchStart, catchLimit, otherTypeOut);
                                    if (!Class.forName((String) otherTypeOut[0]).isInstance(failure) || pc < 29 || pc >= 30) {
                                        throw failure;
                                    }
                                    pc = 41;
                                }
                            }
                            // The caught failure becomes the frame's object argument for step 24.
                            // The loop then restarts at the handler pc chosen above, without
                            // applying next.
                            frame.objectArg = failure;
                            frame.step(24);
                        }
                    }
                }
            }
            // Reflective invoke wraps exceptions thrown by the called method, so a failure that
            // has a cause is replaced by that cause. A failure without one, such as a missing
            // class, is thrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // Every throwable, including the unwrapped cause, passes through rethrow, so checked
            // exceptions leave this void method unwrapped even though it declares none.
            throw rethrow(t);
        }
    }

    /**
     * Returns the size of the bubble
     *
     * @return the size value
     */
    public float getSize() {
        // Uses the same two-phase loading and loop as setSize, but the frame holds only this entry
        // and the float result comes from the -5 action below.
        try {
            InterpreterFrame frame = new InterpreterFrame(this);
            byte[] bytes = encodedBytes;
            byte key = (byte) bytes[8];
            // The source string here starts at offset 282, and its limit is the byte at index 10,
            // so the limit byte must again be at most 138.
            short sourceLimit = (short) bytes[10];
            Object[] out = new Object[1];
            decodeString(key, (short) 282, sourceLimit, out);
            String source = (String) out[0];
            byte argKey = (byte) bytes[53];
            short sharedOffset = (short) 138;
            Object[] argOut = new Object[1];
            decodeString(argKey, (short) (argKey | 0x77), sharedOffset, argOut);
            String argument = (String) argOut[0];
            Throwable error;
            load: {
                byte classKey;
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    classKey = (byte) 62;
                    int seed = bubbleSeed;
                    short classStart = (short) (seed | 0x20);
                    Object[] classOut = new Object[1];
                    decodeString(classKey, classStart, (short) (classStart + 4), classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short nameStart = (short) 134;
                    Object[] nameOut = new Object[1];
                    decodeString((byte) (seed & 0x1ef), nameStart, (short) nameStart, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    short paramStart = (short) (seed | 0x20);
                    Object[] paramOut = new Object[1];
                    decodeString(classKey, paramStart, (short) (paramStart + 4), paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(source, invokeArgs);
                } catch (Throwable t) {
                    error = t;
                    break load;
                }
                int[] codes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int code;
                        try {
                            Object[] convertArgs = {part};
                            byte[] table = encodedBytes;
                            short convertLimit = (short) table[0];
                            Object[] convertClassOut = new Object[1];
                            decodeString(classKey, sharedOffset, convertLimit, convertClassOut);
                            Class<?> convertType = Class.forName((String) convertClassOut[0]);
                            Object[] convertNameOut = new Object[1];
                            decodeString((byte) 74, (short) 154, (short) 132, convertNameOut);
                            String convertName = (String) convertNameOut[0];
                            Class[] convertParams = new Class[1];
                            short convertParamStart = (short) (bubbleSeed | 0x20);
                            Object[] convertParamOut = new Object[1];
                            decodeString(classKey, convertParamStart, (short) (convertParamStart + 4), convertParamOut);
                            convertParams[0] = Class.forName((String) convertParamOut[0]);
                            Object converted = convertType.getMethod(convertName, convertParams).invoke(null, convertArgs);
                            short valueLimit = (short) table[0];
                            Object[] valueClassOut = new Object[1];
                            decodeString(classKey, sharedOffset, valueLimit, valueClassOut);
                            Class<?> valueType = Class.forName((String) valueClassOut[0]);
                            Object[] valueNameOut = new Object[1];
                            decodeString((byte) 61, (short) 160, (short) 131, valueNameOut);
                            code = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(converted, null);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        codes[index] = code;
                        index++;
                        continue;
                    }
                    // Runs the interpreted instructions
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        try {
                            // Same dispatch as in setSize, but the case numbers map to different
                            // actions and jump targets.
                            switch (frame.step(codes[pc])) {
                                case -16:
                                    pc = 34;
                                    continue;
                                case -15:
                                    {
                                        // step(21) decides the path: a nonzero intResult jumps
                                        // straight to 8, and zero continues at 29 through next.
                                        frame.step(21);
                                        if (frame.intResult != 0) {
                                            pc = 8;
                                            continue;
                                        }
                                        next = 29;
                                        break;
                                    }
                                case -14:
                                    {
                                        // Throws the frame's object result, which the catch below
                                        // routes by pc.
                                        frame.step(9);
                                        throw (Throwable) frame.objectResult;
                                    }
                                case -13:
                                    pc = 35;
                                    continue;
                                case -12:
                                    pc = 37;
                                    continue;
                                case -11:
                                    {
                                        // A zero intResult from step(31) moves next to 27;
                                        // otherwise the next instruction runs.
                                        frame.step(31);
                                        if (frame.intResult == 0) {
                                            next = 27;
                                        }
                                        break;
                                    }
                                case -10:
                                    pc = 1;
                                    continue;
                                case -9:
                                    pc = 19;
                                    continue;
                                case -8:
                                    {
                                        // Same test as the -11 case, but a zero result moves next
                                        // to 18 instead.
                                        frame.step(31);
                                        if (frame.intResult == 0) {
                                            next = 18;
                                        }
                                        break;
                                    }
                                case -7:
                                    {
                                        // Runs steps 1 and 14 with intArg 1 and saves the int
                                        // result in the static stateB, shared with the other
                                        // methods and entries.
                                        frame.intArg = 1;
                                        frame.step(1);
                                        frame.step(14);
                                        stateB = frame.intResult;
                                        break;
                                    }
                                case -6:
                                    {
                                        // Passes the static stateA to step 11 as the int argument.
                                        frame.intArg = stateA;
                                        frame.step(11);
                                        break;
                                    }
                                case -5:
                                    {
                                        // step(32) sets floatResult, and that float is the value
                                        // returned to the caller.
                                        frame.step(32);
                                        return frame.floatResult;
                                    }
                                case -4:
                                    pc = 10;
                                    continue;
                                case -3:
                                    pc = 20;
                                    continue;
                                case -2:
                                    {
                                        // Reads mSize from the BubbleEntry given by step(2) and
                                        // passes it to the frame as floatArg for step 3. This is
                                        // how the stored size enters the frame before -5 returns a
                                        // float.
                                        frame.intArg = 1;
                                        frame.step(1);
                                        frame.step(2);
                                        frame.floatArg = ((BubbleEntry) frame.objectResult).mSize;
                                        frame.step(3);
                                        break;
                                    }
                                case -1:
                                    pc = 4;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable failure) {
                            // A failure of the decoded type at pc 20 to 27 resumes at 39. Any
                            // failure at pc 30 to 33 resumes at 28. All other failures propagate.
                            // The pc 23 test below lies inside the first range.
                            short catchStart = (short) 167;
                            short catchLimit = (short) 120;
                            Object[] typeOut = new Object[1];
                            decodeString(classKey, catchStart, catchLimit, typeOut);
                            if (Class.forName((String) typeOut[0]).isInstance(failure) && pc >= 20 && pc < 28) {
                                pc = 39;
                            } else {
                                Object[] otherTypeOut = new Object[1];
                                decodeString(classKey, catchStart, catchLimit, otherTypeOut);
                                if (Class.forName((String) otherTypeOut[0]).isInstance(failure) && pc >= 23 && pc < 24) {
                                    pc = 40;
                                } else {
                                    // Failures at pc 30 to 33 are handled no matter their type;
                                    // outside that range the failure leaves getSize through the
                                    // outer catch.
                                    if (pc < 30 || pc >= 34) {
                                        throw failure;
                                    }
                                    pc = 28;
                                }
                            }
                            // Passes the failure to the frame's step 24 before resuming at the
                            // chosen handler pc.
                            frame.objectArg = failure;
                            frame.step(24);
                        }
                    }
                }
            }
            // Unwraps the cause of a loading failure so that the called method's own exception
            // surfaces, not the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // rethrow lets a checked throwable escape a method whose signature declares none.
            throw rethrow(t);
        }
    }

    @Override
    public Entry copy() {
        // Returns a copy by running the shared loop. The -2 action calls copyBubbleEntry on the
        // frame's object and hands the result to the frame, and -5 returns the frame's object
        // result as an Entry.
        try {
            InterpreterFrame frame = new InterpreterFrame(this);
            byte[] bytes = encodedBytes;
            byte key = (byte) bytes[8];
            // The source offsets are both computed from the key: the start is key OR 0xb8, and the
            // limit is that start AND 0x6f. The byte at index 8 therefore alone decides which span
            // is decoded.
            short sourceStart = (short) (key | 0xb8);
            Object[] out = new Object[1];
            decodeString(key, sourceStart, (short) (sourceStart & 0x6f), out);
            // pc is declared before loading here and reset to 0 after each stored code, so the
            // loop below always starts at instruction 0.
            int pc = 0;
            String source = (String) out[0];
            byte argKey = (byte) bytes[53];
            short sharedOffset = (short) 138;
            Object[] argOut = new Object[1];
            decodeString(argKey, (short) (argKey | 0x77), sharedOffset, argOut);
            String argument = (String) argOut[0];
            Throwable error;
            load: {
                byte classKey;
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    classKey = (byte) 62;
                    int seed = bubbleSeed;
                    short classStart = (short) (seed | 0x20);
                    Object[] classOut = new Object[1];
                    decodeString(classKey, classStart, (short) (classStart + 4), classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short nameStart = (short) 134;
                    Object[] nameOut = new Object[1];
                    decodeString((byte) (seed & 0x1ef), nameStart, (short) nameStart, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    short paramStart = (short) (seed | 0x20);
                    Object[] paramOut = new Object[1];
                    decodeString(classKey, paramStart, (short) (paramStart + 4), paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(source, invokeArgs);
                } catch (Throwable t) {
                    error = t;
                    break load;
                }
                int[] codes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int code;
                        try {
                            Object[] convertArgs = {part};
                            byte[] table = encodedBytes;
                            short convertLimit = (short) table[0];
                            Object[] convertClassOut = new Object[1];
                            decodeString(classKey, sharedOffset, convertLimit, convertClassOut);
                            Class<?> convertType = Class.forName((String) convertClassOut[0]);
                            Object[] convertNameOut = new Object[1];
                            decodeString((byte) 74, (short) 154, (short) 132, convertNameOut);
                            String convertName = (String) convertNameOut[0];
                            Class[] convertParams = new Class[1];
                            short convertParamStart = (short) (bubbleSeed | 0x20);
                            Object[] convertParamOut = new Object[1];
                            decodeString(classKey, convertParamStart, (short) (convertParamStart + 4), convertParamOut);
                            convertParams[0] = Class.forName((String) convertParamOut[0]);
                            Object converted = convertType.getMethod(convertName, convertParams).invoke(null, convertArgs);
                            short valueLimit = (short) table[0];
                            Object[] valueClassOut = new Object[1];
                            decodeString(classKey, sharedOffset, valueLimit, valueClassOut);
                            Class<?> valueType = Class.forName((String) valueClassOut[0]);
                            Object[] valueNameOut = new Object[1];
                            decodeString((byte) 61, (short) 160, (short) 131, valueNameOut);
                            code = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(converted, null);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        codes[index] = code;
                        index++;
                        // Resets pc for each part; only the final reset matters once the loop
                        // begins.
                        pc = 0;
                        continue;
                    }
                    // Runs the interpreted instructions
                    while (true) {
                        int next = pc + 1;
                        int value;
                        // Dispatch values for copy run from -15 to -1; any other value advances pc
                        // by one.
                        switch (frame.step(codes[pc])) {
                            case -15:
                                pc = 1;
                                continue;
                            case -14:
                                pc = 30;
                                continue;
                            case -13:
                                {
                                    // A zero intResult from step(31) sets next to 29; otherwise
                                    // execution continues in order.
                                    frame.step(31);
                                    if (frame.intResult == 0) {
                                        next = 29;
                                    }
                                    break;
                                }
                            case -12:
                                {
                                    // Stores the int result of steps 1 and 14 in the static
                                    // stateB.
                                    frame.intArg = 1;
                                    frame.step(1);
                                    frame.step(14);
                                    stateB = frame.intResult;
                                    break;
                                }
                            case -11:
                                {
                                    // Passes the static stateA to step 11 as intArg.
                                    value = stateA;
                                    frame.intArg = value;
                                    frame.step(11);
                                    break;
                                }
                            case -10:
                                pc = 8;
                                continue;
                            case -9:
                                pc = 20;
                                continue;
                            case -8:
                                {
                                    // A zero intResult from step(15) moves next to 19.
                                    frame.step(15);
                                    if (frame.intResult == 0) {
                                        next = 19;
                                    }
                                    break;
                                }
                            case -7:
                                {
                                    // Stores the int result of steps 1 and 14 in the static
                                    // stateA.
                                    frame.intArg = 1;
                                    frame.step(1);
                                    frame.step(14);
                                    stateA = frame.intResult;
                                    break;
                                }
                            case -6:
                                {
                                    // Passes the static stateB to step 11 as intArg.
                                    value = stateB;
                                    frame.intArg = value;
                                    frame.step(11);
                                    break;
                                }
                            case -5:
                                {
                                    // step(9) supplies the object returned as the copy. It is cast
                                    // to Entry, so a non-Entry result throws ClassCastException
                                    // through rethrow.
                                    frame.step(9);
                                    return (Entry) frame.objectResult;
                                }
                            case -4:
                                pc = 21;
                                continue;
                            case -3:
                                pc = 10;
                                continue;
                            case -2:
                                {
                                    // Takes the BubbleEntry from step(2), builds its copy with
                                    // copyBubbleEntry, and hands that copy to step 5 as objectArg.
                                    frame.intArg = 1;
                                    frame.step(1);
                                    frame.step(2);
                                    frame.objectArg = ((BubbleEntry) frame.objectResult).copyBubbleEntry();
                                    frame.step(5);
                                    break;
                                }
                            case -1:
                                pc = 4;
                                continue;
                            default:
                                break;
                        }
                        // Cases that break land here and advance to next.
                        pc = next;
                    }
                }
            }
            // Only loading failures reach this point, because instruction failures in copy leave
            // directly through the outer catch.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns an exact copy of the BubbleEntry.
     */
    public BubbleEntry copyBubbleEntry() {
        // Builds a new BubbleEntry from values the frame supplies. The -2, -3, -4 and -5 actions
        // push x, y, mSize and data into the frame, and -6 pulls three floats and an object back
        // out to call the data constructor.
        try {
            InterpreterFrame frame = new InterpreterFrame(this);
            byte[] bytes = encodedBytes;
            byte key = (byte) bytes[8];
            short sourceStart = (short) bytes[53];
            // The limit is the negated byte at index 124, and it is computed in int before the
            // cast. For example, a stored byte of -10 gives limit 10 and an array of 129 bytes.
            short sourceLimit = (short) (-bytes[124]);
            Object[] out = new Object[1];
            decodeString(key, sourceStart, sourceLimit, out);
            String source = (String) out[0];
            byte argKey = (byte) bytes[53];
            short sharedOffset = (short) 138;
            Object[] argOut = new Object[1];
            decodeString(argKey, (short) (argKey | 0x77), sharedOffset, argOut);
            String argument = (String) argOut[0];
            Throwable error;
            load: {
                byte classKey;
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    classKey = (byte) 62;
                    int seed = bubbleSeed;
                    short classStart = (short) (seed | 0x20);
                    Object[] classOut = new Object[1];
                    decodeString(classKey, classStart, (short) (classStart + 4), classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short nameStart = (short) 134;
                    Object[] nameOut = new Object[1];
                    decodeString((byte) (seed & 0x1ef), nameStart, (short) nameStart, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    short paramStart = (short) (seed | 0x20);
                    Object[] paramOut = new Object[1];
                    decodeString(classKey, paramStart, (short) (paramStart + 4), paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(source, invokeArgs);
                } catch (Throwable t) {
                    error = t;
                    break load;
                }
                int[] codes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int code;
                        try {
                            Object[] convertArgs = {part};
                            byte[] table = encodedBytes;
                            short convertLimit = (short) table[0];
                            Object[] convertClassOut = new Object[1];
                            decodeString(classKey, sharedOffset, convertLimit, convertClassOut);
                            Class<?> convertType = Class.forName((String) convertClassOut[0]);
                            Object[] convertNameOut = new Object[1];
                            decodeString((byte) 74, (short) 154, (short) 132, convertNameOut);
                            String convertName = (String) convertNameOut[0];
                            Class[] convertParams = new Class[1];
                            short convertParamStart = (short) (bubbleSeed | 0x20);
                            Object[] convertParamOut = new Object[1];
                            decodeString(classKey, convertParamStart, (short) (convertParamStart + 4), convertParamOut);
                            convertParams[0] = Class.forName((String) convertParamOut[0]);
                            Object converted = convertType.getMethod(convertName, convertParams).invoke(null, convertArgs);
                            short valueLimit = (short) table[0];
                            Object[] valueClassOut = new Object[1];
                            decodeString(classKey, sharedOffset, valueLimit, valueClassOut);
                            Class<?> valueType = Class.forName((String) valueClassOut[0]);
                            Object[] valueNameOut = new Object[1];
                            decodeString((byte) 61, (short) 160, (short) 131, valueNameOut);
                            code = (Integer) valueType.getMethod((String) valueNameOut[0], null).invoke(converted, null);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        codes[index] = code;
                        index++;
                        continue;
                    }
                    // Runs the interpreted instructions
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        try {
                            // Dispatch values run from -17 to -1. Cases -9 and -15 end the method,
                            // by returning or by throwing.
                            switch (frame.step(codes[pc])) {
                                case -17:
                                    pc = 32;
                                    continue;
                                case -16:
                                    {
                                        // The first test is implied by the second, so only an
                                        // intResult of exactly 65 jumps to 14. Every other value,
                                        // including 3, jumps to 26.
                                        frame.step(21);
                                        int result = frame.intResult;
                                        if (result != 3 && result == 65) {
                                            pc = 14;
                                            continue;
                                        }
                                        pc = 26;
                                        continue;
                                    }
                                case -15:
                                    {
                                        // Throws the frame's object result, which the catch below
                                        // then routes by pc.
                                        frame.step(9);
                                        throw (Throwable) frame.objectResult;
                                    }
                                case -14:
                                    pc = 33;
                                    continue;
                                case -13:
                                    pc = 35;
                                    continue;
                                case -12:
                                    {
                                        // A zero intResult from step(15) jumps directly to 24; any
                                        // other value falls through to the next instruction.
                                        frame.step(15);
                                        if (frame.intResult == 0) {
                                            pc = 24;
                                            continue;
                                        }
                                        break;
                                    }
                                case -11:
                                    {
                                        // Stores the int result of steps 1 and 14 in the static
                                        // stateA.
                                        frame.intArg = 1;
                                        frame.step(1);
                                        frame.step(14);
                                        stateA = frame.intResult;
                                        break;
                                    }
                                case -10:
                                    {
                                        // Passes the static stateB to step 11.
                                        frame.intArg = stateB;
                                        frame.step(11);
                                        break;
                                    }
                                case -9:
                                    {
                                        // Returns the frame's object result as the copy; it must
                                        // be a BubbleEntry or the cast throws.
                                        frame.step(9);
                                        return (BubbleEntry) frame.objectResult;
                                    }
                                case -8:
                                    pc = 1;
                                    continue;
                                case -7:
                                    pc = 16;
                                    continue;
                                case -6:
                                    {
                                        // Sets intArg to 4, then reads three floats from step(6)
                                        // in the order x, y, size, and takes the data object from
                                        // step(2). The three step(6) calls must stay in this
                                        // order, because each one overwrites floatResult.
                                        frame.intArg = 4;
                                        frame.step(1);
                                        frame.step(6);
                                        float x = frame.floatResult;
                                        frame.step(6);
                                        float y = frame.floatResult;
                                        frame.step(6);
                                        float size = frame.floatResult;
                                        frame.step(2);
                                        // The new entry gets the frame's object result as its
                                        // fourth argument, and it goes back to the frame as
                                        // objectArg for step 5.
                                        frame.objectArg = new BubbleEntry(x, y, size,
                                                frame.objectResult);
                                        frame.step(5);
                                        break;
                                    }
                                case -5:
                                    {
                                        // Pushes the data object from Entry's getData of the
                                        // step(2) object into the frame for step 5.
                                        frame.intArg = 1;
                                        frame.step(1);
                                        frame.step(2);
                                        frame.objectArg = ((BaseEntry) frame.objectResult).getData();
                                        frame.step(5);
                                        break;
                                    }
                                case -4:
                                    {
                                        // Pushes the mSize of the step(2) object into the frame as
                                        // floatArg for step 3.
                                        frame.intArg = 1;
                                        frame.step(1);
                                        frame.step(2);
                                        frame.floatArg = ((BubbleEntry) frame.objectResult).mSize;
                                        frame.step(3);
                                        break;
                                    }
                                case -3:
                                    {
                                        // Pushes getY of the step(2) object into the frame as
                                        // floatArg for step 3.
                                        frame.intArg = 1;
                                        frame.step(1);
                                        frame.step(2);
                                        frame.floatArg = ((BaseEntry) frame.objectResult)
                                                .getY();
                                        frame.step(3);
                                        break;
                                    }
                                case -2:
                                    {
                                        // Pushes getX of the step(2) object into the frame as
                                        // floatArg for step 3.
                                        frame.intArg = 1;
                                        frame.step(1);
                                        frame.step(2);
                                        frame.floatArg = ((Entry) frame.objectResult)
                                                .getX();
                                        frame.step(3);
                                        break;
                                    }
                                case -1:
                                    pc = 11;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable failure) {
                            // A failure of the decoded type at pc 2 to 10 resumes at 38. Any
                            // failure at pc 27 to 31 resumes at 25. The remaining type checks fall
                            // inside the first range, and failures outside these ranges propagate.
                            short catchStart = (short) 167;
                            short catchLimit = (short) 120;
                            Object[] firstTypeOut = new Object[1];
                            decodeString(classKey, catchStart, catchLimit, firstTypeOut);
                            if (Class.forName((String) firstTypeOut[0]).isInstance(failure) && pc >= 2 && pc < 11) {
                                pc = 38;
                            } else {
                                Object[] secondTypeOut = new Object[1];
                                decodeString(classKey, catchStart, catchLimit, secondTypeOut);
                                if (!Class.forName((String) secondTypeOut[0]).isInstance(failure) || pc < 4 || pc >= 11) {
                                    Object[] thirdTypeOut = new Object[1];
                                    decodeString(classKey, catchStart, catchLimit, thirdTypeOut);
                                    if (!Class.forName((String) thirdTypeOut[0]).isInstance(failure) || pc < 6 || pc >= 7) {
                                        Object[] fourthTypeOut = new Object[1];
                                        decodeString(classKey, catchStart, catchLimit, fourthTypeOut);
                                        if (Class.forName((String) fourthTypeOut[0]).isInstance(failure) && pc >= 8 && pc < 9) {
                                            pc = 38;
                                        } else {
                                            if (pc < 27 || pc >= 32) {
                                                throw failure;
                                            }
                                            // Reached for failures at pc 27 to 31 that no typed
                                            // check took, whatever their type.
                                            pc = 25;
                                        }
                                    } else {
                                        pc = 37;
                                    }
                                } else {
                                    pc = 37;
                                }
                            }
                            // Passes the failure to step 24, and the loop restarts at the chosen
                            // handler pc.
                            frame.objectArg = failure;
                            frame.step(24);
                        }
                    }
                }
            }
            // Surfaces the cause of a wrapped reflective failure in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // Sends any throwable out of the method unchanged through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * The bubble size. Being private, it is set only by the four constructors and the -2 action in
     * setSize, and read only by the -2 and -4 actions in getSize and copyBubbleEntry.
     */
    private float mSize;
    /**
     * The 554-byte table behind decodeString. The methods also read single bytes from it directly
     * at indexes 0, 8, 10, 53 and 124 as keys and limits.
     */
    private static final byte[] encodedBytes;
    /**
     * Static, so one value is shared by every BubbleEntry and every thread. Several actions
     * overwrite it from frame results, and others pass it back into the frame.
     */
    private static int stateA;
    /**
     * The counterpart of stateA, with the same sharing; it starts at 1.
     */
    private static int stateB;

    static {
        try {
            String str="";
            byte[] bytes = new byte[554];
            System.arraycopy(str.getBytes("ISO-8859-1"), 0, bytes, 0, 554);
            encodedBytes = bytes;
            // Sets the seed that every method uses for offsets; 87 OR 0x20 gives 119.
            bubbleSeed = 87;
            stateA = 0;
            stateB = 1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decodes a string from encodedBytes and stores it in out[0].
     */
    private static void decodeString(int seed, short start, short limit, Object[] out) {
        // Produces 139 minus limit characters. The first comes from seed + 44, and each later one
        // subtracts the next table byte (starting at start + 4) from the previous value and adds
        // 2, keeping only the low eight bits. For example, limit 131 gives 8 characters and reads
        // 7 table bytes; with start 160 those are indices 164 to 170.
        int position = start + 4;
        int current = seed + 44;
        byte[] data = encodedBytes;
        // limit must not exceed 138, or the size is negative and NegativeArraySizeException is
        // thrown; last is the index of the final character.
        byte[] result = new byte[139 - limit];
        int last = 138 - limit;
        int index;
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            current = current + -position + 2;
            position = nextPosition;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The running value is stored before the end check, so index last is filled with the
            // newest value and the loop never reads a table byte past the one that produced it.
            result[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the character of the same unsigned value, so the result is always one character
                // per byte.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // Reads the table byte at the current position and advances; a start too close to the
            // end of the 554 bytes throws ArrayIndexOutOfBoundsException.
            byte delta = data[position];
            position++;
            current = current + -delta + 2;
        }
    }

    /**
     * Assigned once in the static initializer to 87 and combined with masks to form decode keys
     * and offsets.
     */
    private static final int bubbleSeed;

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter is erased, so the original throwable is thrown
        // unchanged. Declaring a RuntimeException return lets callers write throw rethrow(t), so
        // the compiler sees the path end without a return value.
        throw (T) thrown;
    }
}
