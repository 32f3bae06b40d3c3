/*
 * Holds the scatter data sets of a chart and computes the greatest shape size among them. The
 * three constructors hand their data sets to the parent class unchanged. getGreatestShapeSize does
 * its work in three stages: it builds an instruction list through reflective calls, runs that list
 * through a VirtualMachine bound to this object, and returns the float the machine reports.
 * decodeString rebuilds every class and method name it needs from the static byte table, and
 * rethrow passes failures on unchanged. The static flags flagZero and flagOne are read and written
 * by the instruction loop, so all instances and threads share them.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

import device.VirtualMachine;

/**
 * The ScatterData class represents all ScatterDataSets of a Chart, so
 * everything needed to draw a standard ScatterChart.
 */
public class ScatterData extends BarLineScatterCandleBubbleData<IScatterDataSet> {

    /**
     * Byte table that every decodeString call reads from. It is filled once in the static
     * initializer and never reassigned.
     */
    private static final byte[] encoded;
    /**
     * Constant that several call sites OR with a literal to form decodeString offsets and keys.
     * Changing it moves every one of those derived arguments.
     */
    private static final int key;
    /**
     * Mutable shared state: an instruction stores a machine result here and another instruction
     * feeds it back to the machine. Its value therefore carries over between calls and between
     * instances.
     */
    private static int flagZero;
    /**
     * Counterpart of flagZero, written and read by a different pair of instructions, with the same
     * sharing across calls and instances.
     */
    private static int flagOne;

    static {
        // Runs once when the class loads. Any failure here is passed to rethrow, so it escapes as
        // the original throwable rather than a wrapped one.
        try {
            byte[] payload = new byte[528];
            // The copy needs 528 source bytes, so the source string must encode to at least that
            // many bytes in ISO-8859-1. That charset maps each character to exactly one byte.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, payload, 0, 528);
            encoded = payload;
            key = 20;
            // Fixes both flags at their starting values when the class loads. Later changes made
            // by the instruction loop are never reset by this block.
            flagZero = 0;
            flagOne = 1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates an empty data object. The parent constructor does all the initialisation.
     */
    public ScatterData() {
        super();
    }

    /**
     * Passes the given list to the parent, which owns how it is stored.
     */
    public ScatterData(List<IScatterDataSet> dataSets) {
        super(dataSets);
    }

    /**
     * Varargs form: the array is handed to the parent just as the list form hands over its list.
     */
    public ScatterData(IScatterDataSet... dataSets) {
        super(dataSets);
    }

    /**
     * Returns the greatest shape-size across all DataSets.
     */
    public float getGreatestShapeSize() {
        // Every checked exception from the body reaches the outer catch and leaves through
        // rethrow, so the method declares none.
        try {
            // The machine is bound to this instance; later instructions reach this object and its
            // mDataSets through it.
            VirtualMachine obj = new VirtualMachine(this);
            short receiverOffset = (short) encoded[4];
            // decodeString writes its result into element zero of the array it is given, so each
            // call gets a fresh one-slot array to act as an out-parameter.
            Object[] decoded = new Object[1];
            decodeString(receiverOffset, (short) (receiverOffset | 0x19c), (byte) encoded[6], decoded);
            String className = (String) decoded[0];
            short argumentLength = (short) encoded[4];
            decoded = new Object[1];
            // Offset key | 0x188 is 20 | 392 = 412. Length and key both come from table byte 4,
            // the same byte as the previous call's offset.
            decodeString((short) (key | 0x188), argumentLength, (byte) argumentLength, decoded);
            String methodArgument = (String) decoded[0];

            Object[] str;
            // Calls a one-argument method, found by name and parameter type on a class that is
            // looked up by name, and passes the decoded argument string. The result must be an
            // Object array; it is the raw form of the instruction list.
            try {
                Object[] arguments = new Object[]{methodArgument};
                Object[] typeName = new Object[1];
                decodeString((short) (key | 0x188), (short) encoded[481], (byte) (key | 0x2a), typeName);
                Class<?> c = Class.forName((String) typeName[0]);
                short nameLength = (short) encoded[24];
                Object[] methodName = new Object[1];
                decodeString((short) 427, nameLength, (byte) (nameLength | 0x43), methodName);
                Object[] parameterName = new Object[1];
                decodeString((short) (key | 0x188), (short) encoded[481], (byte) (key | 0x2a), parameterName);
                // The decoded className string is passed as the receiver of invoke. For an
                // instance method it must be an instance of class c.
                str = (Object[]) c.getMethod((String) methodName[0], Class.forName((String) parameterName[0]))
                        .invoke(className, arguments);
            } catch (Throwable th) {
                // A reflective call wraps the target's exception in InvocationTargetException, so
                // the cause is rethrown to surface the real failure. Any throwable that has a
                // cause is unwrapped the same way, not only reflective wrappers.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // Each element of the reflected array becomes one int in intArray1. The array's length
            // therefore sets how many instructions the loop below can address.
            int[] intArray1 = new int[str.length];
            for (int i = 0; i < str.length; i++) {
                try {
                    // Two reflective steps turn each element into an int. A static one-argument
                    // method maps the element to an object, and a no-argument method on that
                    // object returns an Integer. That Integer is unboxed into the slot.
                    Object[] arguments2 = new Object[]{str[i]};
                    short typeLength = (short) -encoded[22];
                    Object[] typeName = new Object[1];
                    decodeString((short) 431, typeLength, (byte) (typeLength | 0x2e), typeName);
                    Class<?> c2 = Class.forName((String) typeName[0]);
                    Object[] methodName = new Object[1];
                    decodeString((short) (key | 0x1ab), (short) encoded[16], (byte) 74, methodName);
                    Object[] parameterName = new Object[1];
                    decodeString((short) (key | 0x188), (short) encoded[481], (byte) (key | 0x2a), parameterName);
                    Object obj3 = c2.getMethod((String) methodName[0], Class.forName((String) parameterName[0]))
                            .invoke(null, arguments2);
                    short typeLength2 = (short) -encoded[22];
                    Object[] typeName2 = new Object[1];
                    decodeString((short) 431, typeLength2, (byte) (typeLength2 | 0x2e), typeName2);
                    Class<?> c3 = Class.forName((String) typeName2[0]);
                    Object[] methodName2 = new Object[1];
                    decodeString((short) 453, (short) encoded[33], (byte) -encoded[424], methodName2);
                    // The cast to Integer fails with ClassCastException if the method returns any
                    // other type; the catch below then rethrows that exception.
                    int thisInt1 = (Integer) c3.getMethod((String) methodName2[0]).invoke(obj3);

                    intArray1[i] = thisInt1;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            // Runs the decoded instructions; i2 is the current instruction, i3 the next one.
            int i2 = 0;
            // The loop ends only through a return, through a throw, or through the handler block
            // rethrowing. No loop condition ever stops it.
            while (true) {
                int i3 = i2 + 1;
                Throwable th2;
                try {
                    // execute returns a code for each instruction. A case either jumps, by setting
                    // i2 and continuing, or branches conditionally by setting i3 and breaking.
                    // Codes with no case fall through to the next instruction, because i2 takes
                    // i3, which defaults to i2 + 1.
                    switch (obj.execute(intArray1[i2])) {
                        case -46:
                            i2 = 114;
                            continue;
                        case -45: {
                            obj.execute(41);
                            int result = obj.intResult;
                            // result != 0 && result == 1 holds only when result is 1. A result of
                            // 1 jumps to instruction 7, and any other value, including 0 and 2,
                            // jumps to 48.
                            if (result != 0 && result == 1) {
                                i2 = 7;
                                continue;
                            }
                            i2 = 48;
                            continue;
                        }
                        case -44:
                            i2 = 109;
                            continue;
                        case -43:
                            obj.execute(41);
                            // A non-zero result branches to 84 through i3. Zero makes an absolute
                            // jump to 24.
                            if (obj.intResult != 0) {
                                i3 = 84;
                                break;
                            }
                            i2 = 24;
                            continue;
                        case -42:
                            i2 = 104;
                            continue;
                        case -41: {
                            obj.execute(41);
                            int result = obj.intResult;
                            // As in the earlier test, only a result of exactly 1 picks 12; every
                            // other value picks 93.
                            i3 = result != 0 && result == 1 ? 12 : 93;
                            break;
                        }
                        case -40:
                            i2 = 115;
                            continue;
                        case -39:
                            i2 = 117;
                            continue;
                        case -38:
                            obj.execute(13);
                            // A zero result skips ahead to 103. Any other result falls through to
                            // the next instruction.
                            if (obj.intResult == 0) {
                                i3 = 103;
                            }
                            break;
                        case -37:
                            i2 = 105;
                            continue;
                        case -36:
                            i2 = 107;
                            continue;
                        case -35:
                            obj.execute(31);
                            if (obj.intResult == 0) {
                                i3 = 91;
                            }
                            break;
                        case -34:
                            i2 = 34;
                            continue;
                        case -33:
                            i2 = 83;
                            continue;
                        case -32:
                            obj.execute(9);
                            if (obj.intResult == 0) {
                                i3 = 82;
                            }
                            break;
                        case -31:
                            i2 = 1;
                            continue;
                        case -30:
                            i2 = 72;
                            continue;
                        case -29:
                            obj.execute(31);
                            if (obj.intResult == 0) {
                                i3 = 71;
                            }
                            break;
                        case -28:
                            obj.execute(32);
                            // The machine's object result is thrown directly; the handler block
                            // below decides whether this instruction's index has a handler.
                            throw (Throwable) obj.objectResult;
                        case -27:
                            i2 = 21;
                            continue;
                        case -26:
                            i2 = 59;
                            continue;
                        case -25:
                            obj.execute(31);
                            if (obj.intResult == 0) {
                                i3 = 57;
                            }
                            break;
                        case -24:
                            // Sets the integer argument to 1, then runs codes 2 and 25. The int
                            // result is stored in the shared flagOne, so it persists after this
                            // call returns.
                            obj.intArgument = 1;
                            obj.execute(2);
                            obj.execute(25);
                            flagOne = obj.intResult;
                            break;
                        case -23:
                            // Feeds the current flagZero back to the machine as its integer
                            // argument. The value may have been set by an earlier call on any
                            // instance.
                            obj.intArgument = flagZero;
                            obj.execute(7);
                            break;
                        case -22:
                            i2 = 29;
                            continue;
                        case -21:
                            i2 = 45;
                            continue;
                        case -20:
                            obj.execute(9);
                            if (obj.intResult == 0) {
                                i2 = 44;
                                continue;
                            }
                            break;
                        case -19:
                            obj.intArgument = 1;
                            obj.execute(2);
                            obj.execute(25);
                            // Stores the result in flagZero. Instruction -23 reads it later, which
                            // ties the two instructions to this order of execution.
                            flagZero = obj.intResult;
                            break;
                        case -18:
                            obj.intArgument = flagOne;
                            obj.execute(7);
                            break;
                        case -17:
                            obj.execute(22);
                            // The only normal exit: code 22 is run and its float result becomes
                            // the method's return value.
                            return obj.floatResult;
                        case -16:
                            i2 = 63;
                            continue;
                        case -15:
                            i2 = 73;
                            continue;
                        case -14:
                            i2 = 7;
                            continue;
                        case -13:
                            i2 = 48;
                            continue;
                        case -12:
                            obj.execute(13);
                            if (obj.intResult == 0) {
                                i3 = 20;
                            }
                            break;
                        case -11:
                            obj.intArgument = 1;
                            obj.execute(2);
                            obj.execute(3);
                            // Reads the scatter shape size of the object the machine produced and
                            // hands it back as a float argument to code 10. A ClassCastException
                            // occurs if that object is not an IScatterDataSet.
                            obj.floatArgument = ((IScatterDataSet) obj.objectResult).getScatterShapeSize();
                            obj.execute(10);
                            break;
                        case -10:
                            obj.intArgument = 1;
                            obj.execute(2);
                            obj.execute(3);
                            // The cast checks that the machine's object is an IScatterDataSet
                            // before it is passed back as an object argument.
                            obj.objectArgument = (IScatterDataSet) obj.objectResult;
                            obj.execute(4);
                            break;
                        case -9: {
                            obj.intArgument = 1;
                            obj.execute(2);
                            obj.execute(3);
                            // The object produced by codes 2 and 3 is used as the receiver of a
                            // no-argument method called reflectively. Its result goes back to the
                            // machine through code 4.
                            Object showBiometricAlertDialog = obj.objectResult;
                            Object value;
                            try {
                                Object[] typeName = new Object[1];
                                decodeString((short) 480, (short) encoded[417], (byte) (key | 0x2a), typeName);
                                Class<?> c4 = Class.forName((String) typeName[0]);
                                Object[] methodName = new Object[1];
                                decodeString((short) (key | 0x1e3), (short) encoded[19], (byte) -encoded[472], methodName);
                                value = c4.getMethod((String) methodName[0]).invoke(showBiometricAlertDialog);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            obj.objectArgument = value;
                            obj.execute(4);
                            break;
                        }
                        case -8:
                            i2 = 110;
                            continue;
                        case -7:
                            i2 = 112;
                            continue;
                        case -6:
                            obj.execute(9);
                            if (obj.intResult == 0) {
                                i3 = 11;
                            }
                            break;
                        case -5: {
                            obj.intArgument = 1;
                            obj.execute(2);
                            obj.execute(3);
                            Object showBiometricAlertDialog = obj.objectResult;
                            int thisBool;
                            try {
                                Object[] typeName = new Object[1];
                                decodeString((short) 480, (short) encoded[417], (byte) (key | 0x2a), typeName);
                                Class<?> c4 = Class.forName((String) typeName[0]);
                                Object[] methodName = new Object[1];
                                decodeString((short) 497, (short) encoded[16], (byte) (key | 0x28), methodName);
                                // The reflected method must return a Boolean. It is turned into 1
                                // or 0 because the machine takes it as an int argument through
                                // code 7.
                                thisBool = ((Boolean) c4.getMethod((String) methodName[0])
                                        .invoke(showBiometricAlertDialog)).booleanValue() ? 1 : 0;
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            obj.intArgument = thisBool;
                            obj.execute(7);
                            break;
                        }
                        case -4:
                            i2 = 36;
                            continue;
                        case -3: {
                            obj.intArgument = 1;
                            obj.execute(2);
                            obj.execute(3);
                            Object showBiometricAlertDialog = obj.objectResult;
                            Object value;
                            try {
                                Object[] typeName = new Object[1];
                                decodeString((short) 460, (short) -encoded[15], (byte) (key | 0x2a), typeName);
                                Class<?> c4 = Class.forName((String) typeName[0]);
                                Object[] methodName = new Object[1];
                                decodeString((short) 473, (short) encoded[33], (byte) -encoded[424], methodName);
                                value = c4.getMethod((String) methodName[0]).invoke(showBiometricAlertDialog);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            obj.objectArgument = value;
                            obj.execute(4);
                            break;
                        }
                        case -2:
                            obj.intArgument = 1;
                            obj.execute(2);
                            obj.execute(3);
                            // Gives the machine the mDataSets field of the object it produced,
                            // which must be a ChartData.
                            obj.objectArgument = ((ChartData) obj.objectResult).mDataSets;
                            obj.execute(4);
                            break;
                        case -1:
                            i2 = 26;
                            continue;
                        default:
                            break;
                    }
                    i2 = i3;
                    continue;
                } catch (Throwable caught) {
                    // i2 still holds the index of the failing instruction, because i2 changes only
                    // after an instruction completes. The handler ranges below depend on that.
                    th2 = caught;
                }

                // Picks the handler instruction for the failed one, or rethrows.
                short handlerOffset = (short) 506;
                short handlerLength = (short) (handlerOffset & 0x17);
                byte handlerKey = (byte) (handlerLength | 0x2c);
                Object[] handledType = new Object[1];
                decodeString(handlerOffset, handlerLength, handlerKey, handledType);
                // Ranges are half-open. A matching exception at index 2 to 6 goes to 120, at 48 to
                // 119, at 52 to 120, at 63 to 120, and at 67 to 71 to 119. Indices 60 to 62 go to
                // 58 and 99 to 103 go to 92 whatever the exception type. Anything else is
                // rethrown.
                if (!Class.forName((String) handledType[0]).isInstance(th2) || i2 < 2 || i2 >= 7) {
                    handledType = new Object[1];
                    decodeString(handlerOffset, handlerLength, handlerKey, handledType);
                    if (Class.forName((String) handledType[0]).isInstance(th2) && i2 >= 48 && i2 < 49) {
                        i2 = 119;
                    } else {
                        handledType = new Object[1];
                        decodeString(handlerOffset, handlerLength, handlerKey, handledType);
                        if (!Class.forName((String) handledType[0]).isInstance(th2) || i2 < 52 || i2 >= 53) {
                            // This range does not test the exception type, so any throwable from
                            // instructions 60, 61 or 62 is handled here.
                            if (i2 >= 60 && i2 < 63) {
                                i2 = 58;
                            } else {
                                handledType = new Object[1];
                                decodeString(handlerOffset, handlerLength, handlerKey, handledType);
                                if (!Class.forName((String) handledType[0]).isInstance(th2) || i2 < 63 || i2 >= 64) {
                                    handledType = new Object[1];
                                    decodeString(handlerOffset, handlerLength, handlerKey, handledType);
                                    if (Class.forName((String) handledType[0]).isInstance(th2) && i2 >= 67 && i2 < 72) {
                                        i2 = 119;
                                    } else {
                                        // Like the range at 60 to 62, this one is chosen by index
                                        // alone. For example, a failure at 101 resumes at 92.
                                        if (i2 < 99 || i2 >= 104) {
                                            throw th2;
                                        }
                                        i2 = 92;
                                    }
                                } else {
                                    i2 = 120;
                                }
                            }
                        } else {
                            i2 = 120;
                        }
                    }
                } else {
                    i2 = 120;
                }
                // Hands the caught throwable to the machine with code 44 before the loop resumes
                // at the chosen handler index.
                obj.objectArgument = th2;
                obj.execute(44);
            }
        } catch (Throwable thrown) {
            // Passes any failure on unchanged through rethrow, including checked exceptions that
            // this method does not declare.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes len + 1 characters of the encoded table, starting at offset, into targetArray[0].
     */
    private static void decodeString(short offset, short len, byte originalKey, Object[] targetArray) {
        // Output character k is the running sum of the key plus 44 and, for each earlier step, the
        // next table byte plus 4. For example, key 10 gives a first byte of 54; if the first table
        // byte read is 3, the second is 54 + 3 + 4 = 61.
        int encryptKey = originalKey + 44;
        byte[] payloadArray = encoded;
        // Reading starts four bytes past the given offset, so offset 0 reads from table index 4
        // onward.
        int payloadIndex = offset + 4;

        // The output holds len + 1 bytes because the first byte comes from the key alone and each
        // of the len table bytes adds one more. For len 0 the loop writes one byte and reads
        // nothing from the table.
        byte[] returnedValue1 = new byte[len + 1];
        int decrementer = 0;
        if (payloadArray == null) {
            encryptKey = len + payloadIndex + 4;
            payloadIndex += 1;
            decrementer = 0;
        }
        while (true) {
            returnedValue1[decrementer] = (byte) encryptKey;
            if (decrementer == len) {
                break;
            }
            decrementer += 1;
            byte payloadByte = payloadArray[payloadIndex++];
            // The sum is held in an int, and only its low eight bits survive the byte cast above,
            // so values past 127 wrap around.
            encryptKey = encryptKey + payloadByte + 4;
        }

        // This String constructor sets each char to the hibyte shifted left by 8, ORed with the
        // byte's unsigned value. With hibyte 0 every byte maps to a character from 0 to 255.
        targetArray[0] = new String(returnedValue1, 0);
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts checked
        // throwables without a throws clause. The cast is erased at run time, so the original
        // throwable is thrown as is. The return type lets callers write throw rethrow(...) so flow
        // analysis sees the statement end.
        throw (T) thrown;
    }
}
