/*
 * Runs each DSGJsonResponseHandler2 callback as an opcode program that can forward the call to a
 * wrapped handler, context and client. Every callback first rebuilds the strings it needs from the
 * static encodedData table with decode. It then turns a decoded program text into an int[] of
 * opcodes through reflective calls and loops on Interpreter.execute. A negative result from
 * execute asks for a jump, a branch on intResult, a forward to the handler or client, or a read or
 * write of stateA and stateB, which every instance and callback shares. Throwables leave unchecked
 * through sneakyThrow.
 */
package ae.belvatro.libraryuaepass.network;

import ae.belvatro.libraryuaepass.network.handlers.DSGClientArgs;
import ae.belvatro.libraryuaepass.network.handlers.DSGJsonResponse;
import ae.belvatro.libraryuaepass.network.handlers.DSGJsonResponseHandler;
import ae.belvatro.libraryuaepass.network.handlers.DSGJsonResponseHandler2;

import android.content.Context;

import device.Interpreter;

/**
 * Response handler whose callbacks run as opcode sequences: each callback decodes its program
 * from the embedded data table, converts it into opcodes and steps an {@link Interpreter} through them.
 */
class AbstractHttpClient$4 implements DSGJsonResponseHandler2 {
    /**
     * Downstream handler. Only action -2 of the two success callbacks and of the failure callback
     * reads it: that case casts objectResult back to this class and passes the field to opcode 4
     * through objectArgument.
     */
    final DSGJsonResponseHandler handler;

    /**
     * Read only by action -3 of handleProgressResponse, which passes it to opcode 4 in the same
     * way action -2 passes the handler.
     */
    final Context context;

    /**
     * Read only by action -2 of handleProgressResponse. Action -4 there forwards progress to
     * whatever AbstractHttpClient the interpreter hands back, not necessarily this field.
     */
    final AbstractHttpClient client;

    /**
     * Stores the three collaborators as given. Nothing here checks them for null; they are only
     * read later, when an opcode case casts objectResult to this class.
     */
    AbstractHttpClient$4(AbstractHttpClient client, Context context, DSGJsonResponseHandler handler) {
        this.client = client;
        this.context = context;
        this.handler = handler;
    }

    /**
     * Runs the program for an array of responses. It decodes the program text and a second string,
     * then calls a reflectively found method of the text's class with that second string; the
     * Object[] it returns is the token list, and each token becomes one opcode. In this callback,
     * exceptions from the dispatch loop are not mapped to other opcode indexes: they go straight
     * to the outer catch.
     */
    @Override
    public void handleSuccessResponse(DSGJsonResponse[] responses, DSGClientArgs args) {
        try {
            // The interpreter is built over this wrapper and both callback arguments. Actions such
            // as -2 later cast an objectResult back to AbstractHttpClient$4, which only works for
            // a value of this class.
            Interpreter interpreter = new Interpreter(this, responses, args);
            byte[] data = encodedData;
            // Table byte 50 is used twice here: as the program's offset and, ORed with 0x8d, as
            // its last character index. decode starts reading at 708 minus that offset.
            short programOffset = (short) data[50];
            Object[] decodedProgram = new Object[1];
            decode(programOffset, (short) (programOffset | 0x8d), (byte) 73, decodedProgram);
            int pc = 0;
            String programText = (String) decodedProgram[0];
            // Offset 475 is decoded several times below. decode reads nothing but the static
            // table, so the same offset, last index and base always give the same text.
            short typeOffset = (short) 475;
            // The second string's last index is table byte 50 again. Its base is that byte ORed
            // with 0x4a.
            short argumentLength = (short) data[50];
            Object[] decodedArgument = new Object[1];
            decode(typeOffset, argumentLength, (byte) (argumentLength | 0x4a), decodedArgument);
            String argument = (String) decodedArgument[0];
            Throwable failure;
            // The labeled block lets any reflective failure jump straight to the
            // unwrap-and-rethrow code after it, so the interpreter loop never starts.
            decoding: {
                Object[] tokens;
                try {
                    // The method looked up below takes exactly one parameter. This array supplies
                    // it: the decoded second string.
                    Object[] invokeArgs = {argument};
                    short typeLength = (short) -data[27];
                    byte typeBase = (byte) -data[30];
                    Object[] decodedType = new Object[1];
                    // The receiver's class and the parameter class decode from identical inputs,
                    // so the method found takes one argument of the class it is called on.
                    decode(typeOffset, typeLength, typeBase, decodedType);
                    // Class.forName throws ClassNotFoundException if the decoded name does not
                    // resolve. The catch below keeps that throwable as failure.
                    Class<?> textType = Class.forName((String) decodedType[0]);
                    short nameLength = (short) data[16];
                    byte nameBase = (byte) data[6];
                    Object[] decodedName = new Object[1];
                    decode((short) 460, nameLength, nameBase, decodedName);
                    String methodName = (String) decodedName[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -data[27];
                    byte parameterBase = (byte) -data[30];
                    Object[] decodedParameter = new Object[1];
                    decode(typeOffset, parameterLength, parameterBase, decodedParameter);
                    parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                    // programText must be an instance of textType for invoke to succeed. The
                    // result must be an Object[]; otherwise the cast throws ClassCastException,
                    // which the catch also keeps as failure.
                    tokens = (Object[]) textType.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable thrown) {
                    // Method.invoke wraps an exception thrown by the invoked method in
                    // InvocationTargetException. Keeping the throwable lets the code after the
                    // block rethrow its cause instead of the wrapper.
                    failure = thrown;
                    break decoding;
                }
                // One opcode per token, in token order. An empty token array gives an empty opcode
                // array, and the first execute in the dispatch loop then throws
                // ArrayIndexOutOfBoundsException.
                int[] opcodes = new int[tokens.length];
                int tokenIndex = 0;
                while (true) {
                    // Token conversion and dispatch share this loop. Tokens are converted while
                    // tokenIndex is below the length; after the last one, control falls through to
                    // the inner dispatch loop.
                    if (tokenIndex < tokens.length) {
                        Object token = tokens[tokenIndex];
                        int opcode;
                        try {
                            Object[] invokeArgs = {token};
                            // The converter class and the value class decode from the same offset
                            // 456, last index 16 and base, so both resolve to one class. A static
                            // method of it turns the token into an object, and a no-argument
                            // method of that same class turns that object into the Integer opcode.
                            short converterOffset = (short) 456;
                            short converterLength = (short) 16;
                            byte[] table = encodedData;
                            byte converterBase = (byte) -table[30];
                            Object[] decodedConverter = new Object[1];
                            decode(converterOffset, converterLength, converterBase, decodedConverter);
                            Class<?> converterType = Class.forName((String) decodedConverter[0]);
                            short converterNameLength = (short) table[22];
                            byte converterNameBase = (byte) table[50];
                            Object[] decodedConverterName = new Object[1];
                            decode((short) 440, converterNameLength, converterNameBase, decodedConverterName);
                            String converterName = (String) decodedConverterName[0];
                            // The converter's single parameter decodes from the same inputs as
                            // textType, so it has the class of each token's source text.
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) -table[27];
                            byte parameterBase = (byte) -table[30];
                            Object[] decodedParameter = new Object[1];
                            decode(typeOffset, parameterLength, parameterBase, decodedParameter);
                            parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                            // The receiver is null, so the converter method must be static.
                            // Anything it throws arrives wrapped, as with the first invoke.
                            Object converted = converterType.getMethod(converterName, parameterTypes).invoke(null, invokeArgs);
                            byte valueTypeBase = (byte) -table[30];
                            Object[] decodedValueType = new Object[1];
                            decode(converterOffset, converterLength, valueTypeBase, decodedValueType);
                            Class<?> valueType = Class.forName((String) decodedValueType[0]);
                            short valueNameLength = (short) table[11];
                            byte valueNameBase = (byte) -table[14];
                            Object[] decodedValueName = new Object[1];
                            decode((short) 434, valueNameLength, valueNameBase, decodedValueName);
                            // The returned Integer is unboxed into opcode. A null return would
                            // throw NullPointerException here, and the catch below would keep it
                            // as failure.
                            opcode = (Integer) valueType.getMethod((String) decodedValueName[0], null).invoke(converted, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // This break leaves the enclosing while loop, and that loop is the
                            // last statement of the labeled block. Control therefore reaches the
                            // rethrow code with failure set.
                            break;
                        }
                        opcodes[tokenIndex] = opcode;
                        tokenIndex++;
                        // pc returns to the first opcode, so dispatch starts at index 0 once every
                        // token is converted.
                        pc = 0;
                        continue;
                    }
                    // The dispatch loop has no exit except action -8, which returns, and thrown
                    // exceptions. Exceptions from execute or from a forwarded call propagate to
                    // the outer catch unchanged.
                    while (true) {
                        // next defaults to the opcode after the current one. Cases that break take
                        // pc from next; cases that continue have already set pc.
                        int next = pc + 1;
                        // execute returns an action code. Codes not listed take the default case
                        // and advance to the old pc plus one.
                        int action = interpreter.execute(opcodes[pc]);
                        // pc is overwritten before the switch. A case that continues without
                        // setting pc, as -7 does, therefore resumes at index 15. target starts at
                        // 19, which action -19 uses when intResult is 1.
                        pc = 15;
                        int target = 19;
                        switch (action) {
                            // Action -20 resumes at index 38 through next.
                            case -20:
                                next = 38;
                                break;
                            case -19:
                                {
                                    // Action -19 runs opcode 30 and branches on intResult. Exactly
                                    // 1 jumps to index 19; any other value, 0 included, jumps to
                                    // index 11.
                                    interpreter.execute(30);
                                    int result = interpreter.intResult;
                                    if (result == 0 || result != 1) {
                                        target = 11;
                                    }
                                    pc = target;
                                    continue;
                                }
                            // Actions -18, -17, -15, -14, -10, -9, -5, -4 and -1 are plain jumps
                            // to fixed indexes and run nothing else.
                            case -18:
                                pc = 1;
                                continue;
                            case -17:
                                pc = 37;
                                continue;
                            case -16:
                                {
                                    // Action -16 runs opcode 19 and resumes at index 36 only when
                                    // intResult is 0. Any other result advances normally.
                                    interpreter.execute(19);
                                    if (interpreter.intResult == 0) {
                                        next = 36;
                                    }
                                    break;
                                }
                            case -15:
                                pc = 8;
                                continue;
                            case -14:
                                pc = 28;
                                continue;
                            case -13:
                                {
                                    // Action -13 makes the same test on opcode 19, but a 0 jumps
                                    // straight to index 27. A nonzero result advances to the old
                                    // pc plus one.
                                    interpreter.execute(19);
                                    if (interpreter.intResult == 0) {
                                        pc = 27;
                                        continue;
                                    }
                                    break;
                                }
                            case -12:
                                {
                                    // Action -12 runs opcodes 2 and 18 with intArgument 1 and
                                    // stores intResult in static stateA. The failure callback also
                                    // writes stateA, and the single-response and progress
                                    // callbacks read it, so the value carries across callbacks and
                                    // instances.
                                    interpreter.intArgument = 1;
                                    interpreter.execute(2);
                                    interpreter.execute(18);
                                    stateA = interpreter.intResult;
                                    break;
                                }
                            case -11:
                                {
                                    // Action -11 passes the current static stateB to opcode 15 as
                                    // intArgument. stateB is 1 until some callback stores another
                                    // value.
                                    interpreter.intArgument = stateB;
                                    interpreter.execute(15);
                                    break;
                                }
                            case -10:
                                pc = 11;
                                continue;
                            case -9:
                                pc = 29;
                                continue;
                            // Action -8 is the only normal return from this callback.
                            case -8:
                                return;
                            // Action -7 continues with pc still at 15 from the assignment after
                            // execute.
                            case -7:
                                continue;
                            case -6:
                                {
                                    // Action -6 forwards the success. With intArgument 3 it runs
                                    // opcode 2, then reads objectResult after each of three
                                    // execute(3) calls, taking the values as handler, response
                                    // array and args. A value of the wrong type throws
                                    // ClassCastException.
                                    interpreter.intArgument = 3;
                                    interpreter.execute(2);
                                    interpreter.execute(3);
                                    DSGJsonResponseHandler targetHandler = (DSGJsonResponseHandler) interpreter.objectResult;
                                    interpreter.execute(3);
                                    DSGJsonResponse[] targetResponses = (DSGJsonResponse[]) interpreter.objectResult;
                                    interpreter.execute(3);
                                    targetHandler.handleSuccessResponse(targetResponses,
                                            (DSGClientArgs) interpreter.objectResult);
                                    break;
                                }
                            case -5:
                                pc = 39;
                                continue;
                            case -4:
                                pc = 41;
                                continue;
                            case -3:
                                {
                                    // Action -3 runs opcode 6 and resumes at index 7 when
                                    // intResult is 0.
                                    interpreter.execute(6);
                                    if (interpreter.intResult == 0) {
                                        next = 7;
                                    }
                                    break;
                                }
                            case -2:
                                {
                                    // Action -2 pulls one value with intArgument 1 and casts it to
                                    // this class. It then passes that value's handler field back
                                    // to the interpreter through objectArgument and opcode 4.
                                    interpreter.intArgument = 1;
                                    interpreter.execute(2);
                                    interpreter.execute(3);
                                    interpreter.objectArgument = ((AbstractHttpClient$4) interpreter.objectResult).handler;
                                    interpreter.execute(4);
                                    break;
                                }
                            case -1:
                                pc = 12;
                                continue;
                            default:
                                break;
                        }
                        pc = next;
                    }
                }
            }
            // Reached only when failure is set. It rethrows the cause when there is one, which
            // unwraps InvocationTargetException; otherwise it rethrows the throwable itself.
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
     * Decodes a string from the embedded data table into {@code out[0]}; each character is the
     * running sum of the table bytes starting at the given offset.
     */
    private static void decode(short offset, int lastIndex, short base, Object[] out) {
        // Reads the static table directly. The offset counts back from 708, so a larger offset
        // starts earlier in the table.
        byte[] data = encodedData;
        int index = 708 - offset;
        // The base sets only the first character, as 118 minus base. A base of 20, for instance,
        // gives a first byte of 98, and a negative base gives a value above 118.
        int value = 118 - base;
        // lastIndex is the last position, not the length: a lastIndex of 16 gives a 17-byte buffer
        // and a 17-character result.
        byte[] chars = new byte[lastIndex + 1];
        int position;
        if (data == null) {
            position = 0;
            value = lastIndex + index + 2;
        } else {
            position = 0;
        }
        while (true) {
            // index advances before each write, so the first delta comes from table index 709
            // minus offset. For offset 460 that is index 249, then 250, and so on.
            index++;
            // Each stored byte is the running value cut to 8 bits. String(byte[], int) with a high
            // byte of 0 turns each byte into the char with that value, from 0 to 255.
            chars[position] = (byte) value;
            // The loop stops right after writing position lastIndex, so it reads exactly lastIndex
            // table bytes.
            if (position == lastIndex) {
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            // Each step adds the next signed table byte plus 2 to the running value, which is
            // never reset between characters.
            value = value + data[index] + 2;
        }
    }

    /**
     * Runs the program for a single response, building tokens and opcodes the same way as the
     * array callback. Here the dispatch sits inside a try whose catch maps the index of the
     * failing opcode to an index to resume at.
     */
    @Override
    public void handleSuccessResponse(DSGJsonResponse response, DSGClientArgs args) {
        try {
            Interpreter interpreter = new Interpreter(this, response, args);
            // Offset 198 is also the program's last index. The decoded program therefore has 199
            // characters, and decode starts from index 510, reading table bytes from 511 onward.
            short programOffset = (short) 198;
            Object[] decodedProgram = new Object[1];
            decode(programOffset, (short) programOffset, (byte) 73, decodedProgram);
            String programText = (String) decodedProgram[0];
            // Offset 475 again names both the receiver class and the parameter class of the method
            // that splits work into tokens, so all four callbacks build their tokens in the same
            // way.
            short typeOffset = (short) 475;
            byte[] data = encodedData;
            short argumentLength = (short) data[50];
            Object[] decodedArgument = new Object[1];
            decode(typeOffset, argumentLength, (byte) (argumentLength | 0x4a), decodedArgument);
            String argument = (String) decodedArgument[0];
            Throwable failure;
            // As in the array callback, a reflective failure leaves the labeled block with failure
            // set and skips dispatch.
            decoding: {
                Object[] tokens;
                try {
                    Object[] invokeArgs = {argument};
                    short typeLength = (short) -data[27];
                    byte typeBase = (byte) -data[30];
                    Object[] decodedType = new Object[1];
                    decode(typeOffset, typeLength, typeBase, decodedType);
                    Class<?> textType = Class.forName((String) decodedType[0]);
                    short nameLength = (short) data[16];
                    byte nameBase = (byte) data[6];
                    Object[] decodedName = new Object[1];
                    decode((short) 460, nameLength, nameBase, decodedName);
                    String methodName = (String) decodedName[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -data[27];
                    byte parameterBase = (byte) -data[30];
                    Object[] decodedParameter = new Object[1];
                    decode(typeOffset, parameterLength, parameterBase, decodedParameter);
                    parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                    tokens = (Object[]) textType.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // Conversion matches the array callback: one Integer per token, found through the
                // same two reflective calls.
                int[] opcodes = new int[tokens.length];
                int tokenIndex = 0;
                while (true) {
                    if (tokenIndex < tokens.length) {
                        Object token = tokens[tokenIndex];
                        int opcode;
                        try {
                            Object[] invokeArgs = {token};
                            short converterOffset = (short) 456;
                            short converterLength = (short) 16;
                            byte[] table = encodedData;
                            byte converterBase = (byte) -table[30];
                            Object[] decodedConverter = new Object[1];
                            decode(converterOffset, converterLength, converterBase, decodedConverter);
                            Class<?> converterType = Class.forName((String) decodedConverter[0]);
                            short converterNameLength = (short) table[22];
                            byte converterNameBase = (byte) table[50];
                            Object[] decodedConverterName = new Object[1];
                            decode((short) 440, converterNameLength, converterNameBase, decodedConverterName);
                            String converterName = (String) decodedConverterName[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) -table[27];
                            byte parameterBase = (byte) -table[30];
                            Object[] decodedParameter = new Object[1];
                            decode(typeOffset, parameterLength, parameterBase, decodedParameter);
                            parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                            Object converted = converterType.getMethod(converterName, parameterTypes).invoke(null, invokeArgs);
                            byte valueTypeBase = (byte) -table[30];
                            Object[] decodedValueType = new Object[1];
                            decode(converterOffset, converterLength, valueTypeBase, decodedValueType);
                            Class<?> valueType = Class.forName((String) decodedValueType[0]);
                            short valueNameLength = (short) table[11];
                            byte valueNameBase = (byte) -table[14];
                            Object[] decodedValueName = new Object[1];
                            decode((short) 434, valueNameLength, valueNameBase, decodedValueName);
                            opcode = (Integer) valueType.getMethod((String) decodedValueName[0], null).invoke(converted, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        opcodes[tokenIndex] = opcode;
                        tokenIndex++;
                        continue;
                    }
                    // Unlike the array callback, pc is declared here, so dispatch starts at index
                    // 0 only after every token is converted.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        // The try covers execute and every case body. Exceptions thrown by a
                        // forwarded call or by action -19 therefore also go through the index
                        // mapping in the catch.
                        try {
                            switch (interpreter.execute(opcodes[pc])) {
                                // Actions -26, -24, -22, -18, -17, -15, -14, -10, -9, -7, -5, -4
                                // and -1 are plain jumps to fixed indexes.
                                case -26:
                                    pc = 52;
                                    continue;
                                // Action -25 runs opcode 30. A nonzero intResult resumes at index
                                // 38; zero jumps to index 1.
                                case -25:
                                    {
                                        interpreter.execute(30);
                                        if (interpreter.intResult != 0) {
                                            next = 38;
                                            break;
                                        }
                                        pc = 1;
                                        continue;
                                    }
                                case -24:
                                    pc = 47;
                                    continue;
                                case -23:
                                    {
                                        // Action -23 runs opcode 30 and chooses between index 19
                                        // for a nonzero result and index 11 for zero.
                                        interpreter.execute(30);
                                        if (interpreter.intResult != 0) {
                                            pc = 19;
                                            continue;
                                        }
                                        pc = 11;
                                        continue;
                                    }
                                case -22:
                                    pc = 19;
                                    continue;
                                case -21:
                                    {
                                        // Action -21 runs opcode 6 and resumes at index 46 when
                                        // intResult is 0.
                                        interpreter.execute(6);
                                        if (interpreter.intResult == 0) {
                                            next = 46;
                                        }
                                        break;
                                    }
                                case -20:
                                    {
                                        // Action -20 pulls one value and passes its hashCode to
                                        // opcode 15. A null value throws NullPointerException,
                                        // which the catch below maps like any other throwable.
                                        interpreter.intArgument = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(3);
                                        interpreter.intArgument = interpreter.objectResult.hashCode();
                                        interpreter.execute(15);
                                        break;
                                    }
                                case -19:
                                    {
                                        // Action -19 throws whatever opcode 25 leaves in
                                        // objectResult. A non-Throwable fails the cast, and a null
                                        // makes the throw raise NullPointerException; the catch
                                        // below receives every one of these.
                                        interpreter.execute(25);
                                        throw (Throwable) interpreter.objectResult;
                                    }
                                case -18:
                                    pc = 53;
                                    continue;
                                case -17:
                                    pc = 55;
                                    continue;
                                case -16:
                                    {
                                        // Actions -16 and -13 both test opcode 24 for a result of
                                        // 0, resuming at index 36 or 26 respectively.
                                        interpreter.execute(24);
                                        if (interpreter.intResult == 0) {
                                            next = 36;
                                        }
                                        break;
                                    }
                                case -15:
                                    pc = 7;
                                    continue;
                                case -14:
                                    pc = 27;
                                    continue;
                                case -13:
                                    {
                                        interpreter.execute(24);
                                        if (interpreter.intResult == 0) {
                                            next = 26;
                                        }
                                        break;
                                    }
                                case -12:
                                    {
                                        // Action -12 stores opcode 18's result in stateB, the
                                        // reverse of the array callback, which stores into stateA.
                                        interpreter.intArgument = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(18);
                                        stateB = interpreter.intResult;
                                        break;
                                    }
                                case -11:
                                    {
                                        // Action -11 reads stateA, so it sees the value the array
                                        // or failure callback last stored, or 0 before any store.
                                        interpreter.intArgument = stateA;
                                        interpreter.execute(15);
                                        break;
                                    }
                                case -10:
                                    pc = 11;
                                    continue;
                                case -9:
                                    pc = 28;
                                    continue;
                                case -8:
                                    return;
                                case -7:
                                    // Unlike the array callback, action -7 sets index 15 here
                                    // itself.
                                    pc = 15;
                                    continue;
                                case -6:
                                    {
                                        // Action -6 forwards a single response. After intArgument
                                        // 3, three execute(3) reads give the handler, the response
                                        // and the args, in that order.
                                        interpreter.intArgument = 3;
                                        interpreter.execute(2);
                                        interpreter.execute(3);
                                        DSGJsonResponseHandler targetHandler = (DSGJsonResponseHandler) interpreter.objectResult;
                                        interpreter.execute(3);
                                        DSGJsonResponse targetResponse = (DSGJsonResponse) interpreter.objectResult;
                                        interpreter.execute(3);
                                        targetHandler.handleSuccessResponse(targetResponse,
                                                (DSGClientArgs) interpreter.objectResult);
                                        break;
                                    }
                                case -5:
                                    pc = 48;
                                    continue;
                                case -4:
                                    pc = 50;
                                    continue;
                                case -3:
                                    {
                                        // Action -3 runs opcode 6 and jumps straight to index 6 on
                                        // zero instead of going through next.
                                        interpreter.execute(6);
                                        if (interpreter.intResult == 0) {
                                            pc = 6;
                                            continue;
                                        }
                                        break;
                                    }
                                case -2:
                                    {
                                        interpreter.intArgument = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(3);
                                        interpreter.objectArgument = ((AbstractHttpClient$4) interpreter.objectResult).handler;
                                        interpreter.execute(4);
                                        break;
                                    }
                                case -1:
                                    pc = 12;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable thrown) {
                            // Offset 427 decodes the class name that the thrown value is tested
                            // against with isInstance.
                            short handlerTypeOffset = (short) 427;
                            byte[] table = encodedData;
                            short handlerTypeLength = (short) -table[272];
                            byte handlerTypeBase = (byte) -table[30];
                            Object[] decodedHandlerType = new Object[1];
                            decode(handlerTypeOffset, handlerTypeLength, handlerTypeBase, decodedHandlerType);
                            // The range 9 to 9 means only index 9 qualifies. There, a throwable of
                            // the decoded class resumes at index 58.
                            if (Class.forName((String) decodedHandlerType[0]).isInstance(thrown) && pc >= 9 && pc < 10) {
                                pc = 58;
                            } else {
                                // Any throwable at indexes 41 to 46 resumes at index 37, whatever
                                // its type. Everything else is rethrown to the outer catch.
                                if (pc < 41 || pc >= 47) {
                                    throw thrown;
                                }
                                pc = 37;
                            }
                            // The caught throwable is handed to the interpreter through
                            // objectArgument and opcode 35 before the loop resumes at the new
                            // index.
                            interpreter.objectArgument = thrown;
                            interpreter.execute(35);
                        }
                    }
                }
            }
            // Rethrows the unwrapped cause of a reflective failure, as in the array callback.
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
     * Runs the progress program over a ProgressState. Unlike the other callbacks, it unwraps and
     * rethrows a reflective failure on the spot instead of keeping it, and it splits token
     * conversion into two try blocks.
     */
    @Override
    public void handleProgressResponse(ProgressState state) {
        try {
            // This interpreter gets only the wrapper and the state. Action -4 forwards to
            // AbstractHttpClient instead of to the handler.
            Interpreter interpreter = new Interpreter(this, state);
            Object[] decodedProgram = new Object[1];
            // Offset 409 with last index 211 gives a 212-character program, with table bytes read
            // from index 300 onward.
            decode((short) 409, (short) 211, (byte) 73, decodedProgram);
            String programText = (String) decodedProgram[0];
            short typeOffset = (short) 475;
            byte[] data = encodedData;
            short argumentLength = (short) data[50];
            Object[] decodedArgument = new Object[1];
            decode(typeOffset, argumentLength, (byte) (argumentLength | 0x4a), decodedArgument);
            String argument = (String) decodedArgument[0];
            Object[] tokens;
            try {
                Object[] invokeArgs = {argument};
                short typeLength = (short) -data[27];
                byte typeBase = (byte) -data[30];
                Object[] decodedType = new Object[1];
                decode(typeOffset, typeLength, typeBase, decodedType);
                Class<?> textType = Class.forName((String) decodedType[0]);
                short nameLength = (short) data[16];
                byte nameBase = (byte) data[6];
                Object[] decodedName = new Object[1];
                decode((short) 460, nameLength, nameBase, decodedName);
                String methodName = (String) decodedName[0];
                Class[] parameterTypes = new Class[1];
                short parameterLength = (short) -data[27];
                byte parameterBase = (byte) -data[30];
                Object[] decodedParameter = new Object[1];
                decode(typeOffset, parameterLength, parameterBase, decodedParameter);
                parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                tokens = (Object[]) textType.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
            } catch (Throwable thrown) {
                // An InvocationTargetException is unwrapped right here. The rethrow reaches the
                // outer catch and leaves through sneakyThrow.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int[] opcodes = new int[tokens.length];
            // Each token still becomes exactly one opcode at the same index. Any failure ends the
            // callback before dispatch starts.
            for (int tokenIndex = 0; tokenIndex < tokens.length; tokenIndex++) {
                Object token = tokens[tokenIndex];
                short converterOffset;
                short converterLength;
                byte[] table;
                Object converted;
                try {
                    Object[] invokeArgs = {token};
                    // converterOffset, converterLength and table are assigned inside the first try
                    // so the second try can reuse them to decode the value class.
                    converterOffset = (short) 456;
                    converterLength = (short) 16;
                    table = encodedData;
                    byte converterBase = (byte) -table[30];
                    Object[] decodedConverter = new Object[1];
                    decode(converterOffset, converterLength, converterBase, decodedConverter);
                    Class<?> converterType = Class.forName((String) decodedConverter[0]);
                    short converterNameLength = (short) table[22];
                    byte converterNameBase = (byte) table[50];
                    Object[] decodedConverterName = new Object[1];
                    decode((short) 440, converterNameLength, converterNameBase, decodedConverterName);
                    String converterName = (String) decodedConverterName[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -table[27];
                    byte parameterBase = (byte) -table[30];
                    Object[] decodedParameter = new Object[1];
                    decode(typeOffset, parameterLength, parameterBase, decodedParameter);
                    parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                    converted = converterType.getMethod(converterName, parameterTypes).invoke(null, invokeArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int opcode;
                try {
                    // The value class decodes from the same offset, length and base as the
                    // converter class, so its no-argument method is looked up on the converter's
                    // class.
                    byte valueTypeBase = (byte) -table[30];
                    Object[] decodedValueType = new Object[1];
                    decode(converterOffset, converterLength, valueTypeBase, decodedValueType);
                    Class<?> valueType = Class.forName((String) decodedValueType[0]);
                    short valueNameLength = (short) table[11];
                    byte valueNameBase = (byte) -table[14];
                    Object[] decodedValueName = new Object[1];
                    decode((short) 434, valueNameLength, valueNameBase, decodedValueName);
                    // A null or non-Integer result makes the cast or unboxing throw. That
                    // throwable is unwrapped if it has a cause, then rethrown.
                    opcode = (Integer) valueType.getMethod((String) decodedValueName[0], null).invoke(converted, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                opcodes[tokenIndex] = opcode;
            }
            // Dispatch starts at index 0 after every token has its opcode.
            int pc = 0;
            while (true) {
                int next = pc + 1;
                try {
                    switch (interpreter.execute(opcodes[pc])) {
                        // Actions -22, -20, -18, -17, -13, -12, -7, -6 and -1 are plain jumps to
                        // fixed indexes.
                        case -22:
                            pc = 59;
                            continue;
                        case -21:
                            {
                                // Action -21 runs opcode 30. An intResult of exactly 1 jumps to
                                // index 27; any other value jumps to index 14.
                                interpreter.execute(30);
                                int result = interpreter.intResult;
                                if (result != 0 && result == 1) {
                                    pc = 27;
                                    continue;
                                }
                                pc = 14;
                                continue;
                            }
                        case -20:
                            pc = 54;
                            continue;
                        case -19:
                            {
                                // Action -19 runs opcode 30. Any intResult other than 29 jumps to
                                // index 1; exactly 29 resumes at index 44 through next.
                                interpreter.execute(30);
                                if (interpreter.intResult != 29) {
                                    pc = 1;
                                    continue;
                                }
                                next = 44;
                                break;
                            }
                        case -18:
                            pc = 55;
                            continue;
                        case -17:
                            pc = 57;
                            continue;
                        case -16:
                            {
                                // Action -16 resumes at index 42 when opcode 24 leaves 0.
                                interpreter.execute(24);
                                if (interpreter.intResult == 0) {
                                    next = 42;
                                }
                                break;
                            }
                        case -15:
                            {
                                // Action -15 passes the hashCode of one pulled value to opcode 15,
                                // as action -20 does in the single-response callback.
                                interpreter.intArgument = 1;
                                interpreter.execute(2);
                                interpreter.execute(3);
                                interpreter.intArgument = interpreter.objectResult.hashCode();
                                interpreter.execute(15);
                                break;
                            }
                        case -14:
                            {
                                // Action -14 throws the value opcode 25 leaves in objectResult.
                                // The catch below then maps that throwable like any other.
                                interpreter.execute(25);
                                throw (Throwable) interpreter.objectResult;
                            }
                        case -13:
                            pc = 60;
                            continue;
                        case -12:
                            pc = 62;
                            continue;
                        case -11:
                            {
                                // Action -11 jumps straight to index 25 when opcode 24 leaves 0.
                                // Otherwise it advances.
                                interpreter.execute(24);
                                if (interpreter.intResult == 0) {
                                    pc = 25;
                                    continue;
                                }
                                break;
                            }
                        case -10:
                            {
                                // Action -10 stores opcode 18's result in stateB, and action -9
                                // below reads stateA.
                                interpreter.intArgument = 1;
                                interpreter.execute(2);
                                interpreter.execute(18);
                                stateB = interpreter.intResult;
                                break;
                            }
                        case -9:
                            {
                                interpreter.intArgument = stateA;
                                interpreter.execute(15);
                                break;
                            }
                        case -8:
                            return;
                        case -7:
                            pc = 32;
                            continue;
                        case -6:
                            pc = 16;
                            continue;
                        case -5:
                            {
                                // Action -5 pulls one value and calls recycle on it as a
                                // ProgressState. A value of another type throws
                                // ClassCastException, which the catch maps.
                                interpreter.intArgument = 1;
                                interpreter.execute(2);
                                interpreter.execute(3);
                                ((ProgressState) interpreter.objectResult).recycle();
                                break;
                            }
                        case -4:
                            {
                                // Action -4 forwards progress to
                                // AbstractHttpClient.handleProgressResponse. After intArgument 3,
                                // three execute(3) reads give the client, the context and the
                                // state.
                                interpreter.intArgument = 3;
                                interpreter.execute(2);
                                interpreter.execute(3);
                                AbstractHttpClient targetClient = (AbstractHttpClient) interpreter.objectResult;
                                interpreter.execute(3);
                                Context targetContext = (Context) interpreter.objectResult;
                                interpreter.execute(3);
                                targetClient.handleProgressResponse(targetContext,
                                        (ProgressState) interpreter.objectResult);
                                break;
                            }
                        case -3:
                            {
                                // Action -3 passes the context field of one pulled wrapper to
                                // opcode 4.
                                interpreter.intArgument = 1;
                                interpreter.execute(2);
                                interpreter.execute(3);
                                interpreter.objectArgument = ((AbstractHttpClient$4) interpreter.objectResult).context;
                                interpreter.execute(4);
                                break;
                            }
                        case -2:
                            {
                                // Action -2 passes the client field of one pulled wrapper to
                                // opcode 4.
                                interpreter.intArgument = 1;
                                interpreter.execute(2);
                                interpreter.execute(3);
                                interpreter.objectArgument = ((AbstractHttpClient$4) interpreter.objectResult).client;
                                interpreter.execute(4);
                                break;
                            }
                        case -1:
                            pc = 10;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable thrown) {
                    // Every check below decodes offset 427 from identical inputs, so all five
                    // isInstance tests use one class.
                    short handlerTypeOffset = (short) 427;
                    byte[] table = encodedData;
                    short firstLength = (short) -table[272];
                    byte firstBase = (byte) -table[30];
                    Object[] firstType = new Object[1];
                    decode(handlerTypeOffset, firstLength, firstBase, firstType);
                    // Index ranges map to resume indexes. A throwable of that class resumes at 65
                    // from index 2, at 64 from indexes 4 to 9, and at 64 from indexes 16 to 25.
                    // Any throwable resumes at 26 from indexes 28 to 31 and at 43 from 52 or 53.
                    // All others are rethrown.
                    if (Class.forName((String) firstType[0]).isInstance(thrown) && pc >= 2 && pc < 3) {
                        pc = 65;
                    } else {
                        short secondLength = (short) -table[272];
                        byte secondBase = (byte) -table[30];
                        Object[] secondType = new Object[1];
                        decode(handlerTypeOffset, secondLength, secondBase, secondType);
                        if (Class.forName((String) secondType[0]).isInstance(thrown) && pc >= 4 && pc < 10) {
                            pc = 64;
                        } else {
                            short thirdLength = (short) -table[272];
                            byte thirdBase = (byte) -table[30];
                            Object[] thirdType = new Object[1];
                            decode(handlerTypeOffset, thirdLength, thirdBase, thirdType);
                            if (!Class.forName((String) thirdType[0]).isInstance(thrown) || pc < 6 || pc >= 10) {
                                short fourthLength = (short) -table[272];
                                byte fourthBase = (byte) -table[30];
                                Object[] fourthType = new Object[1];
                                decode(handlerTypeOffset, fourthLength, fourthBase, fourthType);
                                if (!Class.forName((String) fourthType[0]).isInstance(thrown) || pc < 8 || pc >= 10) {
                                    short fifthLength = (short) -table[272];
                                    byte fifthBase = (byte) -table[30];
                                    Object[] fifthType = new Object[1];
                                    decode(handlerTypeOffset, fifthLength, fifthBase, fifthType);
                                    // Indexes 28 to 31 and 52 to 53 resume regardless of type,
                                    // because their branches do not call isInstance.
                                    if (Class.forName((String) fifthType[0]).isInstance(thrown) && pc >= 16 && pc < 26) {
                                        pc = 64;
                                    } else if (pc >= 28 && pc < 32) {
                                        pc = 26;
                                    } else {
                                        if (pc < 52 || pc >= 54) {
                                            throw thrown;
                                        }
                                        pc = 43;
                                    }
                                } else {
                                    pc = 65;
                                }
                            } else {
                                pc = 65;
                            }
                        }
                    }
                    // As in the single-response callback, the throwable goes to opcode 35 before
                    // execution resumes.
                    interpreter.objectArgument = thrown;
                    interpreter.execute(35);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the failure program over the context, args and error. Token building matches the other
     * callbacks, and two typed ranges plus one untyped range map exceptions to resume indexes.
     */
    @Override
    public void handleFailedResponse(Context context, DSGClientArgs args, Throwable error) {
        try {
            // The interpreter receives all three failure arguments. Action -6 later reads four
            // values back: the handler, context, args and error.
            Interpreter interpreter = new Interpreter(this, context, args, error);
            Object[] decodedProgram = new Object[1];
            // Offset 705 with last index 230 gives a 231-character program, with table bytes read
            // from index 4 onward.
            decode((short) 705, (short) 230, (byte) 73, decodedProgram);
            String programText = (String) decodedProgram[0];
            short typeOffset = (short) 475;
            byte[] data = encodedData;
            short argumentLength = (short) data[50];
            Object[] decodedArgument = new Object[1];
            decode(typeOffset, argumentLength, (byte) (argumentLength | 0x4a), decodedArgument);
            String argument = (String) decodedArgument[0];
            Throwable failure;
            decoding: {
                Object[] tokens;
                try {
                    Object[] invokeArgs = {argument};
                    short typeLength = (short) -data[27];
                    byte typeBase = (byte) -data[30];
                    Object[] decodedType = new Object[1];
                    decode(typeOffset, typeLength, typeBase, decodedType);
                    Class<?> textType = Class.forName((String) decodedType[0]);
                    short nameLength = (short) data[16];
                    byte nameBase = (byte) data[6];
                    Object[] decodedName = new Object[1];
                    decode((short) 460, nameLength, nameBase, decodedName);
                    String methodName = (String) decodedName[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLength = (short) -data[27];
                    byte parameterBase = (byte) -data[30];
                    Object[] decodedParameter = new Object[1];
                    decode(typeOffset, parameterLength, parameterBase, decodedParameter);
                    parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                    tokens = (Object[]) textType.getMethod(methodName, parameterTypes).invoke(programText, invokeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // Conversion and the deferred-failure handling match the two success callbacks.
                int[] opcodes = new int[tokens.length];
                int tokenIndex = 0;
                while (true) {
                    if (tokenIndex < tokens.length) {
                        Object token = tokens[tokenIndex];
                        int opcode;
                        try {
                            Object[] invokeArgs = {token};
                            short converterOffset = (short) 456;
                            short converterLength = (short) 16;
                            byte[] table = encodedData;
                            byte converterBase = (byte) -table[30];
                            Object[] decodedConverter = new Object[1];
                            decode(converterOffset, converterLength, converterBase, decodedConverter);
                            Class<?> converterType = Class.forName((String) decodedConverter[0]);
                            short converterNameLength = (short) table[22];
                            byte converterNameBase = (byte) table[50];
                            Object[] decodedConverterName = new Object[1];
                            decode((short) 440, converterNameLength, converterNameBase, decodedConverterName);
                            String converterName = (String) decodedConverterName[0];
                            Class[] parameterTypes = new Class[1];
                            short parameterLength = (short) -table[27];
                            byte parameterBase = (byte) -table[30];
                            Object[] decodedParameter = new Object[1];
                            decode(typeOffset, parameterLength, parameterBase, decodedParameter);
                            parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                            Object converted = converterType.getMethod(converterName, parameterTypes).invoke(null, invokeArgs);
                            byte valueTypeBase = (byte) -table[30];
                            Object[] decodedValueType = new Object[1];
                            decode(converterOffset, converterLength, valueTypeBase, decodedValueType);
                            Class<?> valueType = Class.forName((String) decodedValueType[0]);
                            short valueNameLength = (short) table[11];
                            byte valueNameBase = (byte) -table[14];
                            Object[] decodedValueName = new Object[1];
                            decode((short) 434, valueNameLength, valueNameBase, decodedValueName);
                            opcode = (Integer) valueType.getMethod((String) decodedValueName[0], null).invoke(converted, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        opcodes[tokenIndex] = opcode;
                        tokenIndex++;
                        continue;
                    }
                    // Dispatch starts at index 0 once every opcode is stored.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        try {
                            switch (interpreter.execute(opcodes[pc])) {
                                // Actions -28, -26, -23, -22, -18, -17, -15, -14, -10, -9, -7, -5,
                                // -4 and -1 are plain jumps to fixed indexes.
                                case -28:
                                    pc = 63;
                                    continue;
                                case -27:
                                    {
                                        // Action -27 runs opcode 30. Only an intResult of 78
                                        // resumes at index 8; every other value jumps to index 51.
                                        interpreter.execute(30);
                                        int result = interpreter.intResult;
                                        if (result != 34 && result == 78) {
                                            next = 8;
                                            break;
                                        }
                                        pc = 51;
                                        continue;
                                    }
                                case -26:
                                    pc = 58;
                                    continue;
                                case -25:
                                    {
                                        // Action -25 runs opcode 30. A nonzero result jumps to
                                        // index 12; zero resumes at index 40.
                                        interpreter.execute(30);
                                        if (interpreter.intResult != 0) {
                                            pc = 12;
                                            continue;
                                        }
                                        next = 40;
                                        break;
                                    }
                                case -24:
                                    {
                                        // Action -24 throws opcode 25's objectResult into the
                                        // catch below.
                                        interpreter.execute(25);
                                        throw (Throwable) interpreter.objectResult;
                                    }
                                case -23:
                                    pc = 64;
                                    continue;
                                case -22:
                                    pc = 66;
                                    continue;
                                case -21:
                                    {
                                        // Action -21 resumes at index 49 when opcode 24 leaves 0.
                                        interpreter.execute(24);
                                        if (interpreter.intResult == 0) {
                                            next = 49;
                                        }
                                        break;
                                    }
                                case -20:
                                    {
                                        // This callback writes both statics: action -20 stores
                                        // into stateB and action -12 stores into stateA. Actions
                                        // -19 and -11 read them back.
                                        interpreter.intArgument = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(18);
                                        stateB = interpreter.intResult;
                                        break;
                                    }
                                case -19:
                                    {
                                        interpreter.intArgument = stateA;
                                        interpreter.execute(15);
                                        break;
                                    }
                                case -18:
                                    pc = 17;
                                    continue;
                                case -17:
                                    pc = 39;
                                    continue;
                                case -16:
                                    {
                                        // Actions -16 and -13 test opcode 19 for 0, resuming at
                                        // index 38 or 29.
                                        interpreter.execute(19);
                                        if (interpreter.intResult == 0) {
                                            next = 38;
                                        }
                                        break;
                                    }
                                case -15:
                                    pc = 1;
                                    continue;
                                case -14:
                                    pc = 30;
                                    continue;
                                case -13:
                                    {
                                        interpreter.execute(19);
                                        if (interpreter.intResult == 0) {
                                            next = 29;
                                        }
                                        break;
                                    }
                                case -12:
                                    {
                                        interpreter.intArgument = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(18);
                                        stateA = interpreter.intResult;
                                        break;
                                    }
                                case -11:
                                    {
                                        interpreter.intArgument = stateB;
                                        interpreter.execute(15);
                                        break;
                                    }
                                case -10:
                                    pc = 12;
                                    continue;
                                case -9:
                                    pc = 21;
                                    continue;
                                case -8:
                                    return;
                                case -7:
                                    pc = 31;
                                    continue;
                                case -6:
                                    {
                                        // Action -6 forwards the failure. After intArgument 4,
                                        // four execute(3) reads give the handler, context, args
                                        // and error.
                                        interpreter.intArgument = 4;
                                        interpreter.execute(2);
                                        interpreter.execute(3);
                                        DSGJsonResponseHandler targetHandler = (DSGJsonResponseHandler) interpreter.objectResult;
                                        interpreter.execute(3);
                                        Context targetContext = (Context) interpreter.objectResult;
                                        interpreter.execute(3);
                                        DSGClientArgs targetArgs = (DSGClientArgs) interpreter.objectResult;
                                        interpreter.execute(3);
                                        targetHandler.handleFailedResponse(targetContext, targetArgs,
                                                (Throwable) interpreter.objectResult);
                                        break;
                                    }
                                case -5:
                                    pc = 59;
                                    continue;
                                case -4:
                                    pc = 61;
                                    continue;
                                case -3:
                                    {
                                        // Action -3 resumes at index 7 when opcode 6 leaves 0.
                                        interpreter.execute(6);
                                        if (interpreter.intResult == 0) {
                                            next = 7;
                                        }
                                        break;
                                    }
                                case -2:
                                    {
                                        // Action -2 passes the handler field of one pulled wrapper
                                        // to opcode 4.
                                        interpreter.intArgument = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(3);
                                        interpreter.objectArgument = ((AbstractHttpClient$4) interpreter.objectResult).handler;
                                        interpreter.execute(4);
                                        break;
                                    }
                                case -1:
                                    pc = 13;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable thrown) {
                            // A throwable of the class at offset 427 resumes at 68 from index 21
                            // and at 69 from index 24. Any throwable resumes at 50 from indexes 54
                            // to 57, and all others are rethrown.
                            short handlerTypeOffset = (short) 427;
                            byte[] table = encodedData;
                            short firstLength = (short) -table[272];
                            byte firstBase = (byte) -table[30];
                            Object[] firstType = new Object[1];
                            decode(handlerTypeOffset, firstLength, firstBase, firstType);
                            if (Class.forName((String) firstType[0]).isInstance(thrown) && pc >= 21 && pc < 22) {
                                pc = 68;
                            } else {
                                short secondLength = (short) -table[272];
                                byte secondBase = (byte) -table[30];
                                Object[] secondType = new Object[1];
                                decode(handlerTypeOffset, secondLength, secondBase, secondType);
                                if (Class.forName((String) secondType[0]).isInstance(thrown) && pc >= 24 && pc < 25) {
                                    pc = 69;
                                } else {
                                    if (pc < 54 || pc >= 58) {
                                        throw thrown;
                                    }
                                    pc = 50;
                                }
                            }
                            // The caught throwable goes to opcode 35 before execution resumes at
                            // the mapped index.
                            interpreter.objectArgument = thrown;
                            interpreter.execute(35);
                        }
                    }
                }
            }
            // Rethrows the unwrapped cause of a reflective failure, as in the other callbacks.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Throwables leave unchecked, as in the other callbacks.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(x); the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * decode reads every string from this table. The table indexes used for lengths and bases (6,
     * 11, 14, 16, 22, 27, 30, 50 and 272) and every decode window must stay inside its 850 bytes,
     * or an index exception is thrown.
     */
    private static final byte[] encodedData;

    private static final int encodedKey;

    /**
     * Static, so one value serves all instances. It is written by action -12 of the array and
     * failure callbacks and read by action -11 of the single-response callback, -9 of the progress
     * callback and -19 of the failure callback. It starts at 0.
     */
    private static int stateA;

    /**
     * Static and shared like stateA, starting at 1. The single-response, progress and failure
     * callbacks write it; action -11 of the array and failure callbacks reads it.
     */
    private static int stateB;

    static {
        // getBytes with a named charset declares UnsupportedEncodingException, hence the try. Any
        // failure is rethrown unchecked, and class initialization fails with it.
        try {
            byte[] bytes = new byte[850];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 850);
            encodedData = bytes;
            encodedKey = 108;
            stateA = 0;
            stateB = 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
