/*
 * Computes the matrix offset for the horizontal bar chart by running a small instruction program
 * on an Interpreter instead of inline code. prepareMatrixOffset first builds the program: it
 * decodes two strings from ENCODED, reflectively calls a method that turns them into an array of
 * parts, and converts each part to an int through two more reflective calls. A dispatch loop then
 * feeds each code to the Interpreter, which reports an action code; that code drives jumps,
 * view-port reads, reflective float calls, access to the mViewPortHandler and mMatrixOffset
 * fields, and the final return. State is shared through the Interpreter's fields and through two
 * static registers, savedInt0 and savedInt1. A failed instruction is sent to a resume point chosen
 * by the failing program counter and the exception type.
 */
package com.github.mikephil.charting.utils;

import device.Interpreter;

/**
 * Transformer class for the HorizontalBarChart.
 */
public class TransformerHorizontalBarChart extends Transformer {

    /**
     * Only hands the handler to Transformer. All the behaviour specific to this subclass is in
     * prepareMatrixOffset.
     */
    public TransformerHorizontalBarChart(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    /**
     * Returns only through the exit action inside the dispatch loop. Every other way out is a
     * thrown exception, which is rethrown unchecked at the end of the method.
     */
    @Override
    public void prepareMatrixOffset(boolean inverted) {
        try {
            // The Interpreter holds this transformer and the inverted flag as 1 or 0. The program
            // reads them back through step calls, so the flag affects the result only through the
            // instruction stream.
            Interpreter machine = new Interpreter(this, inverted ? 1 : 0);
            Object[] out = new Object[1];
            // decodeString writes length + 1 bytes, because it stops when the index equals the
            // length. This string becomes the receiver of the reflective call further down.
            decodeString((short) 457, (short) 352, (byte) 73, out);
            String receiverText = (String) out[0];
            short offset = (short) 105;
            byte[] data = ENCODED;
            // The length and the seed both come from a fixed ENCODED slot, with the seed built as
            // length | 0x4a. Changing that slot changes both values.
            short length = (short) data[212];
            Object[] out1 = new Object[1];
            decodeString(offset, length, (byte) (length | 0x4a), out1);
            String argumentText = (String) out1[0];
            Object[] parts;
            try {
                Object[] args = {argumentText};
                // The negated slot and the seed slot used here appear again for the parameter
                // type, and with the same offset. The class and the parameter type are therefore
                // decoded from identical arguments and name the same class.
                short classLength = (short) -data[46];
                byte classSeed = (byte) data[387];
                Object[] classOut = new Object[1];
                decodeString(offset, classLength, classSeed, classOut);
                Class<?> type = Class.forName((String) classOut[0]);
                // KEY_BASE | 0x18 is 0x42 | 0x18, which is 0x5A, so the method name is decoded
                // with offset 90.
                short methodOffset = (short) (KEY_BASE | 0x18);
                short methodLength = (short) data[13];
                byte methodSeed = (byte) data[10];
                Object[] methodOut = new Object[1];
                decodeString(methodOffset, methodLength, methodSeed, methodOut);
                String methodName = (String) methodOut[0];
                Class[] parameterTypes = new Class[1];
                short paramLength = (short) -data[46];
                byte paramSeed = (byte) data[387];
                Object[] paramOut = new Object[1];
                decodeString(offset, paramLength, paramSeed, paramOut);
                parameterTypes[0] = Class.forName((String) paramOut[0]);
                // The named method runs on the decoded receiver text with the argument text. Its
                // result must be an Object[], or the cast fails; each element becomes one
                // instruction code.
                parts = (Object[]) type.getMethod(methodName, parameterTypes).invoke(receiverText, args);
            } catch (Throwable thrown) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // unwrapped and the method's own exception propagates. Failures with no cause,
                // such as a class that cannot be found, are rethrown unchanged.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Convert each part into an instruction code.
            int[] program = new int[parts.length];
            // Each part is converted in two reflective steps: a static call turns the part into a
            // value, and a no-argument call on that value yields an Integer. program ends up
            // exactly as long as parts.
            for (int index = 0; index < parts.length; index++) {
                Object part = parts[index];
                byte[] table;
                int keyBase;
                Object value;
                try {
                    Object[] args = {part};
                    table = ENCODED;
                    // The class name comes from fixed ENCODED slots that do not depend on the
                    // part. The same type is therefore looked up again on every iteration and
                    // again in the unboxing step.
                    short classOffset = (short) table[3];
                    short classLength = (short) -table[40];
                    byte classSeed = (byte) table[387];
                    Object[] classOut = new Object[1];
                    decodeString(classOffset, classLength, classSeed, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    keyBase = KEY_BASE;
                    short methodLength = (short) table[15];
                    byte methodSeed = (byte) table[212];
                    Object[] methodOut = new Object[1];
                    // keyBase + 4 is 66 + 4, so this method name is decoded starting at offset 70.
                    decodeString((short) (keyBase + 4), methodLength, methodSeed, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short paramLength = (short) -table[46];
                    byte paramSeed = (byte) table[387];
                    Object[] paramOut = new Object[1];
                    decodeString(offset, paramLength, paramSeed, paramOut);
                    parameterTypes[0] = Class.forName((String) paramOut[0]);
                    // A null receiver makes this a static call, with the current part as its only
                    // argument.
                    value = type.getMethod(methodName, parameterTypes).invoke(null, args);
                } catch (Throwable thrown) {
                    // Same unwrapping as above: an exception thrown by the invoked method keeps
                    // its own type rather than the reflection wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int intValue;
                try {
                    short classOffset = (short) table[3];
                    short classLength = (short) -table[40];
                    byte classSeed = (byte) table[387];
                    Object[] classOut = new Object[1];
                    decodeString(classOffset, classLength, classSeed, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    short methodLength = (short) table[24];
                    byte methodSeed = (byte) table[394];
                    Object[] methodOut = new Object[1];
                    // keyBase - 2 is 64, which is the offset for this method name.
                    decodeString((short) (keyBase - 2), methodLength, methodSeed, methodOut);
                    // The no-argument method runs on value, and its result is cast to Integer and
                    // unboxed. A null or non-Integer result fails here, and that failure leaves
                    // the method before the program runs.
                    intValue = (Integer) type.getMethod((String) methodOut[0], null).invoke(value, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Codes are stored in part order, so a pc equal to an index selects the code that
                // came from that part.
                program[index] = intValue;
            }
            // Run the instruction codes on the interpreter.
            int pc = 0;
            // next defaults to pc + 1. Actions either jump by assigning pc directly or set next
            // and fall through to it. A pc outside program throws inside the try below, and that
            // exception goes through handler selection like any other failure.
            while (true) {
                int next = pc + 1;
                Throwable error;
                try {
                    // step returns an action code. Only the negative codes listed here do anything
                    // in this loop; all other values fall to the default case and move on to the
                    // next instruction.
                    switch (machine.step(program[pc])) {
                        case -38:
                            pc = 104;
                            continue;
                        case -37:
                            {
                                // This makes a second step with code 39 and branches on its
                                // result: a non-zero result jumps to 1, and zero jumps to 78.
                                machine.step(39);
                                if (machine.result != 0) {
                                    pc = 1;
                                    continue;
                                }
                                next = 78;
                                pc = next;
                                continue;
                            }
                        case -36:
                            pc = 99;
                            continue;
                        case -35:
                            {
                                machine.step(39);
                                // The comparison is with 20, not zero: any result other than 20
                                // jumps to 26, and exactly 20 jumps to 8.
                                if (machine.result != 20) {
                                    pc = 26;
                                    continue;
                                }
                                pc = 8;
                                continue;
                            }
                        case -34:
                            pc = 62;
                            continue;
                        case -33:
                            pc = 98;
                            continue;
                        case -32:
                            {
                                // This is a conditional jump. If step 6 leaves result at 0,
                                // control goes to 97; otherwise it goes on to the next
                                // instruction.
                                machine.step(6);
                                if (machine.result == 0) {
                                    next = 97;
                                }
                                pc = next;
                                continue;
                            }
                        case -31:
                            {
                                // Mode 1 with steps 1 and 32 yields an int, kept in savedInt0.
                                // Because the register is static, the value is shared by every
                                // transformer instance and every call. It is read back only by the
                                // -21 action.
                                machine.mode = 1;
                                machine.step(1);
                                machine.step(32);
                                savedInt0 = machine.result;
                                pc = next;
                                continue;
                            }
                        case -30:
                            {
                                // Restores mode from savedInt1, which the -22 action writes, and
                                // commits it with step 15. The pairs cross over: -31 pairs with
                                // -21, and -22 pairs with -30.
                                machine.mode = savedInt1;
                                machine.step(15);
                                pc = next;
                                continue;
                            }
                        case -29:
                            pc = 26;
                            continue;
                        case -28:
                            pc = 8;
                            continue;
                        case -27:
                            {
                                // Same shape as the -32 action, but a zero result here jumps to
                                // 87.
                                machine.step(6);
                                if (machine.result == 0) {
                                    next = 87;
                                }
                                pc = next;
                                continue;
                            }
                        case -26:
                            {
                                machine.step(34);
                                // The machine's target is thrown as a Throwable. The catch at the
                                // bottom of the loop sees it like any other failure, so a handler
                                // range can resume the program after it.
                                throw (Throwable) machine.target;
                            }
                        case -25:
                            pc = 105;
                            continue;
                        case -24:
                            pc = 107;
                            continue;
                        case -23:
                            {
                                machine.step(33);
                                // Here the test uses step 33 instead of step 6; a zero result
                                // jumps to 76.
                                if (machine.result == 0) {
                                    next = 76;
                                }
                                pc = next;
                                continue;
                            }
                        case -22:
                            {
                                // Mode 1 with steps 1 and 32 stores an int into the static
                                // savedInt1, which the -30 action later restores.
                                machine.mode = 1;
                                machine.step(1);
                                machine.step(32);
                                savedInt1 = machine.result;
                                pc = next;
                                continue;
                            }
                        case -21:
                            {
                                // Restores mode from savedInt0, which the -31 action set, and
                                // applies it with step 15.
                                machine.mode = savedInt0;
                                machine.step(15);
                                pc = next;
                                continue;
                            }
                        case -20:
                            // This is the only normal exit from prepareMatrixOffset. Every other
                            // way out of the loop is an exception.
                            return;
                        case -19:
                            pc = 66;
                            continue;
                        case -18:
                            pc = 88;
                            continue;
                        case -17:
                            {
                                // Mode 3 followed by steps 1 and 2 yields the receiver, and each
                                // step 14 yields one float. The two floats are then passed in pop
                                // order to a boolean method taking (float, float).
                                machine.mode = 3;
                                machine.step(1);
                                machine.step(2);
                                Object receiver = machine.target;
                                machine.step(14);
                                float first = machine.floatReg;
                                machine.step(14);
                                float second = machine.floatReg;
                                int flag;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = second;
                                    // The args array is filled in reverse order but by index, so
                                    // first is still the method's first parameter.
                                    args[0] = first;
                                    byte[] table = ENCODED;
                                    short classLength = (short) -table[422];
                                    Object[] classOut = new Object[1];
                                    decodeString((short) 57, classLength, (byte) (classLength - 1), classOut);
                                    Class<?> type = Class.forName((String) classOut[0]);
                                    short methodOffset = (short) table[31];
                                    byte methodSeed = (byte) table[15];
                                    Object[] methodOut = new Object[1];
                                    // The decoded length here is the same slot value as the
                                    // offset. The class name uses offset 57 with a seed one less
                                    // than its length, the same as the other float-call actions.
                                    decodeString(methodOffset, (short) methodOffset, methodSeed, methodOut);
                                    flag = ((Boolean) type.getMethod((String) methodOut[0], float.class, float.class)
                                            .invoke(receiver, args)).booleanValue() ? 1 : 0;
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                // The boolean becomes 1 for true and 0 for false, and step 15
                                // records it in the machine, so later conditional actions can
                                // branch on it.
                                machine.mode = flag;
                                machine.step(15);
                                pc = next;
                                continue;
                            }
                        case -16:
                            {
                                // Pushes the constant -1.0F through step 8, the same channel the
                                // view-port actions use for their float results.
                                machine.fvalue = -1.0F;
                                machine.step(8);
                                pc = next;
                                continue;
                            }
                        case -15:
                            {
                                // Same operand handling as the -17 action, but the decoded
                                // method's return value is ignored. Only its side effect on the
                                // receiver counts.
                                machine.mode = 3;
                                machine.step(1);
                                machine.step(2);
                                Object receiver = machine.target;
                                machine.step(14);
                                float first = machine.floatReg;
                                machine.step(14);
                                float second = machine.floatReg;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = second;
                                    args[0] = first;
                                    byte[] table = ENCODED;
                                    short classLength = (short) -table[422];
                                    Object[] classOut = new Object[1];
                                    decodeString((short) 57, classLength, (byte) (classLength - 1), classOut);
                                    Class<?> type = Class.forName((String) classOut[0]);
                                    // The method name uses different ENCODED slots from the
                                    // boolean actions, so a different method is called on the same
                                    // decoded class.
                                    short methodOffset = (short) table[395];
                                    short methodLength = (short) table[428];
                                    byte methodSeed = (byte) table[10];
                                    Object[] methodOut = new Object[1];
                                    decodeString(methodOffset, methodLength, methodSeed, methodOut);
                                    type.getMethod((String) methodOut[0], float.class, float.class).invoke(receiver, args);
                                    pc = next;
                                    continue;
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                        case -14:
                            {
                                // Mode 1 with steps 1 and 2 leaves a ViewPortHandler in target.
                                // Its offsetRight value is pushed as a float with step 8. A target
                                // of any other type fails the cast, and that failure goes to
                                // handler selection.
                                machine.mode = 1;
                                machine.step(1);
                                machine.step(2);
                                machine.fvalue = ((ViewPortHandler) machine.target).offsetRight();
                                machine.step(8);
                                pc = next;
                                continue;
                            }
                        case -13:
                            {
                                machine.mode = 1;
                                machine.step(1);
                                machine.step(2);
                                // The same pattern as the offsetRight action, pushing the
                                // handler's chart width.
                                machine.fvalue = ((ViewPortHandler) machine.target).getChartWidth();
                                machine.step(8);
                                pc = next;
                                continue;
                            }
                        case -12:
                            pc = 64;
                            continue;
                        case -11:
                            {
                                // A third boolean (float, float) call on the same decoded class.
                                // Only the method-name slots differ, and the method offset is one
                                // more than the value stored in its ENCODED slot.
                                machine.mode = 3;
                                machine.step(1);
                                machine.step(2);
                                Object receiver = machine.target;
                                machine.step(14);
                                float first = machine.floatReg;
                                machine.step(14);
                                float second = machine.floatReg;
                                int flag;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = second;
                                    args[0] = first;
                                    byte[] table = ENCODED;
                                    short classLength = (short) -table[422];
                                    Object[] classOut = new Object[1];
                                    decodeString((short) 57, classLength, (byte) (classLength - 1), classOut);
                                    Class<?> type = Class.forName((String) classOut[0]);
                                    short methodOffset = (short) (table[456] + 1);
                                    short methodLength = (short) table[387];
                                    byte methodSeed = (byte) table[15];
                                    Object[] methodOut = new Object[1];
                                    decodeString(methodOffset, methodLength, methodSeed, methodOut);
                                    flag = ((Boolean) type.getMethod((String) methodOut[0], float.class, float.class)
                                            .invoke(receiver, args)).booleanValue() ? 1 : 0;
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                machine.mode = flag;
                                machine.step(15);
                                pc = next;
                                continue;
                            }
                        case -10:
                            {
                                machine.mode = 1;
                                machine.step(1);
                                machine.step(2);
                                // Pushes the handler's bottom offset the same way as the other
                                // view-port reads.
                                machine.fvalue = ((ViewPortHandler) machine.target).offsetBottom();
                                machine.step(8);
                                pc = next;
                                continue;
                            }
                        case -9:
                            {
                                machine.mode = 1;
                                machine.step(1);
                                machine.step(2);
                                // Pushes the chart height. Together with the bottom offset, this
                                // gives the program the values it needs for the vertical part of
                                // the offset.
                                machine.fvalue = ((ViewPortHandler) machine.target).getChartHeight();
                                machine.step(8);
                                pc = next;
                                continue;
                            }
                        case -8:
                            {
                                machine.mode = 1;
                                machine.step(1);
                                machine.step(2);
                                // Pushes the left offset; the right offset and the chart width
                                // come from separate actions.
                                machine.fvalue = ((ViewPortHandler) machine.target).offsetLeft();
                                machine.step(8);
                                pc = next;
                                continue;
                            }
                        case -7:
                            {
                                machine.mode = 1;
                                machine.step(1);
                                machine.step(2);
                                // Reads the protected mViewPortHandler field from the Transformer
                                // in target and hands it to the machine with step 3. Later actions
                                // that need a ViewPortHandler obtain it this way.
                                machine.pending = ((Transformer) machine.target).mViewPortHandler;
                                machine.step(3);
                                pc = next;
                                continue;
                            }
                        case -6:
                            pc = 100;
                            continue;
                        case -5:
                            pc = 102;
                            continue;
                        case -4:
                            {
                                // Conditional jump: if step 6 leaves result at 0, control goes to
                                // 7; otherwise it goes to pc + 1.
                                machine.step(6);
                                if (machine.result == 0) {
                                    next = 7;
                                }
                                pc = next;
                                continue;
                            }
                        case -3:
                            {
                                Object receiver;
                                short classOffset;
                                try {
                                    machine.mode = 1;
                                    machine.step(1);
                                    machine.step(2);
                                    receiver = machine.target;
                                    classOffset = (short) 57;
                                } catch (Throwable thrown) {
                                    // A failure while getting the receiver is recorded and the
                                    // switch is left with break. Handler selection below then runs
                                    // with the current pc, just as it would for an exception
                                    // caught by the outer catch.
                                    error = thrown;
                                    break;
                                }
                                try {
                                    byte[] table = ENCODED;
                                    short classLength = (short) -table[422];
                                    Object[] classOut = new Object[1];
                                    decodeString(classOffset, classLength, (byte) (classLength - 1), classOut);
                                    Class<?> type = Class.forName((String) classOut[0]);
                                    // The method offset is one less than its ENCODED slot value,
                                    // and the seed equals the length. The decoded method takes no
                                    // arguments, and any return value is discarded.
                                    short methodOffset = (short) (table[1] - 1);
                                    short methodLength = (short) table[13];
                                    Object[] methodOut = new Object[1];
                                    decodeString(methodOffset, methodLength, (byte) methodLength, methodOut);
                                    type.getMethod((String) methodOut[0], null).invoke(receiver, null);
                                    pc = next;
                                    continue;
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                        case -2:
                            {
                                machine.mode = 1;
                                machine.step(1);
                                machine.step(2);
                                // Hands the inherited mMatrixOffset field to the machine with step
                                // 3, so later reflective float calls can work on that matrix.
                                machine.pending = ((Transformer) machine.target).mMatrixOffset;
                                machine.step(3);
                                pc = next;
                                continue;
                            }
                        case -1:
                            pc = 58;
                            continue;
                        // Any code not listed is a plain fall-through to pc + 1.
                        default:
                            pc = next;
                            continue;
                    }
                } catch (Throwable caught) {
                    // Recorded together with the pc that was current when it failed; the handler
                    // choice below depends on both.
                    error = caught;
                }
                // Pick the handler for the failed instruction, or rethrow if none covers it.
                byte[] table = ENCODED;
                // The same ENCODED slots are decoded before every test below, so every type test
                // uses one and the same class name.
                short classOffset = (short) table[212];
                short classLength = (short) table[358];
                byte classSeed = (byte) table[387];
                Object[] classOut = new Object[1];
                decodeString(classOffset, classLength, classSeed, classOut);
                // Trace of the routing, checked in order: a matching exception at pc 9 or pc 12
                // resumes at 109; a matching one at pc 13 to 25 resumes at 110. Otherwise, any
                // exception at pc 82 to 87 resumes at 77, whatever its type, and anything else is
                // rethrown. For example, a matching failure at pc 20 goes to 110, and a failure at
                // pc 5 leaves the method.
                if (Class.forName((String) classOut[0]).isInstance(error) && pc >= 9 && pc < 10) {
                    pc = 109;
                } else {
                    short classOffset2 = (short) table[212];
                    short classLength2 = (short) table[358];
                    byte classSeed2 = (byte) table[387];
                    Object[] classOut2 = new Object[1];
                    decodeString(classOffset2, classLength2, classSeed2, classOut2);
                    if (!Class.forName((String) classOut2[0]).isInstance(error) || pc < 12 || pc >= 13) {
                        short classOffset3 = (short) table[212];
                        short classLength3 = (short) table[358];
                        byte classSeed3 = (byte) table[387];
                        Object[] classOut3 = new Object[1];
                        decodeString(classOffset3, classLength3, classSeed3, classOut3);
                        if (Class.forName((String) classOut3[0]).isInstance(error) && pc >= 13 && pc < 26) {
                            pc = 110;
                        } else {
                            short classOffset4 = (short) table[212];
                            short classLength4 = (short) table[358];
                            byte classSeed4 = (byte) table[387];
                            Object[] classOut4 = new Object[1];
                            decodeString(classOffset4, classLength4, classSeed4, classOut4);
                            if (!Class.forName((String) classOut4[0]).isInstance(error) || pc < 15 || pc >= 26) {
                                short classOffset5 = (short) table[212];
                                short classLength5 = (short) table[358];
                                byte classSeed5 = (byte) table[387];
                                Object[] classOut5 = new Object[1];
                                decodeString(classOffset5, classLength5, classSeed5, classOut5);
                                if (Class.forName((String) classOut5[0]).isInstance(error) && pc >= 16 && pc < 26) {
                                    pc = 109;
                                } else {
                                    if (pc < 82 || pc >= 88) {
                                        // No handler covers this pc, so the exception leaves the
                                        // loop and goes through the outer catch.
                                        throw error;
                                    }
                                    pc = 77;
                                }
                            } else {
                                pc = 109;
                            }
                        }
                    } else {
                        pc = 109;
                    }
                }
                // Before the loop resumes at the chosen pc, the caught exception is placed in
                // pending and given to the machine with step 44, so the handler code can use it.
                machine.pending = error;
                machine.step(44);
            }
        } catch (Throwable undeclared) {
            // Lets a checked Throwable leave a method that declares no exceptions. Writing throw
            // is needed only for the compiler, because rethrowUnchecked itself always throws.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The only data source for every decoded class name, method name and argument, and for the
     * offsets, lengths and seeds read at fixed indices above. Changing or reordering any entry
     * changes what those reads produce.
     */
    private static final byte[] ENCODED = {92, 36, 102, 86, -7, 2, -11, 5, -4, -8, 3, -4, -9, 4, -12,
            6, -4, -10, 5, -4, -11, 6, -4, -12, 7, -11, 5, -4, -8, 3, -14, 8, -11, 5, -4, -13, 8, -4, -14, 9, -16, 10,
            -4, -13, 8, -4, -15, 10, -8, -2, 1, -4, -13, 8, -4, -7, -2, 1, -8, -3, 2, -8, -4, 3, -8, -5, 4, -4, -7, -3,
            2, -8, -8, 7, -4, -7, -4, 3, -11, 5, -4, -8, 3, -14, 8, -11, 5, -4, -13, 8, -4, -7, -5, 4, -11, 5, -4, -13,
            8, -4, -7, -6, 5, -8, -9, 8, -8, -10, 9, -16, 10, -4, -13, 8, -4, -15, 10, -8, -11, 10, -11, 5, -4, -13, 8,
            -4, -7, -2, 1, -8, -3, 2, -9, -1, 1, -9, -2, 2, -9, -3, 3, -9, -4, 4, -8, -9, 8, -4, -7, -7, 6, -11, 5, -4,
            -8, 3, -4, -7, -8, 7, -9, -5, 5, -4, -7, -9, 8, -8, -8, 7, -4, -7, -10, 9, -9, -6, 6, -9, -7, 7, -8, -8, 7,
            -4, -7, -11, 10, -9, -8, 8, -4, -8, -1, 1, -9, -8, 8, -4, -8, -1, 1, -4, -8, -2, 2, -9, -9, 9, -9, -10, 10,
            -10, 0, 1, -10, -1, 2, -4, -8, -3, 3, -9, -6, 6, -10, -1, 2, -4, -8, -4, 4, -4, -8, -5, 5, -4, -8, -6, 6,
            -4, -8, -7, 7, -11, 5, -4, -8, 3, -4, -9, 4, -12, 6, -10, -5, 6, -10, -6, 7, -8, -8, 7, -4, -8, -8, 8, -4,
            -8, -9, 9, -4, -8, -10, 10, -4, -9, 0, 1, -10, -7, 8, -10, -8, 9, -10, 0, 1, -10, -1, 2, -4, -9, -1, 2, -9,
            -7, 7, -4, -9, -2, 3, -4, -9, -3, 4, -4, -9, -4, 5, -4, -9, -4, 5, -4, -9, -5, 6, -11, 1, 1, -4, -9, -6, 7,
            -11, 0, 2, -4, -9, -6, 7, -4, -9, -7, 8, -11, -1, 3, -4, -9, -8, 9, -11, -2, 4, -4, -9, -8, 9, -4, -8, -7,
            7, -4, -8, -7, 6, -24, 18, 48, -65, 8, -16, 4, 54, -40, -36, -1, 6, -8, 4, 0, 1, 0, -14, 6, -24, 18, 48,
            -65, 8, -16, 4, 54, -30, -40, -9, 12, -5, -1, -16, 18, -14, -12, 13, 19, -26, -8, -9, 27, -14, -14, -12, 13,
            -16, 7, -17, 0, 3, 2, 51, -60, -14, 14, -18, 5, -4, 3, -19, 66, -34, -23, -22, -1, 6, -18, 10, -17, 11, -18,
            -2, -7, -4, 29, -33, 14, -16, -8, 4, 8, -22, 12, 11, -18, 29, -33, 14, -16, -8, 4, 8, -22, 12, -2, -7, -4,
            30, -19, -1, -14, 4, 6, -24, 18, 48, -65, 8, -16, 4, 54, -26, -54, 18, -5, -14, -7, 8, -9, -2};
    /**
     * Base for computed decode offsets: | 0x18 gives 90, + 4 gives 70, and - 2 gives 64.
     */
    private static final int KEY_BASE=0x42;
    /**
     * savedInt0 and savedInt1 are static registers that the program writes and reads through its
     * save and restore actions. They start at 1 and 0, and because they are static they keep their
     * values across calls and instances.
     */
    private static int savedInt0=1;
    private static int savedInt1=0;

    // Decodes a string from ENCODED into out[0].
    private static void decodeString(int endRef, short stringId, short iterations, Object[] out) {
        // Callers pass (offset, length, seed) into (endRef, stringId, iterations). The output
        // holds stringId + 1 bytes, starting at key 118 - iterations. The table is read from index
        // 461 - endRef onward; for example, offset 457 with length 352 reads indices 4 to 355.
        byte[] patternData = ENCODED;
        int key = 118 - iterations;
        int startRef = 461 - endRef;
        // Requires stringId to be 0 or more. At -1 the array is empty and the first store fails;
        // below -1 the allocation itself fails.
        byte[] result = new byte[stringId + 1];
        int decodedLength = 0;

        if (patternData == null) {
            key = (stringId + -key) - 3;
            startRef++;
        }

        int currentIndex = decodedLength;

        while (true) {
            // Each output byte is the current key cut to its low 8 bits. The running key itself is
            // kept as a full int.
            result[currentIndex] = (byte) key;

            if (currentIndex == stringId) {
                // The hibyte constructor puts 0 in each char's high byte, so each byte becomes a
                // character from 0 to 255, with no charset applied.
                out[0] = new String(result, 0);

                return;
            }

            int pos = currentIndex + 1;
            // The next key subtracts the current table byte and 3. startRef therefore advances
            // once per byte after the first, and startRef + stringId must stay inside ENCODED.
            key = (key + -patternData[startRef]) - 3;
            startRef++;
            currentIndex = pos;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged. The
     * declared RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
