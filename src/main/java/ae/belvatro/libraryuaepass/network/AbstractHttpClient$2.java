/*
 * Serves as the async HTTP callback for one request: it holds an AbstractHttpClient, a Context, a
 * DSGJsonResponseHandler, a URL string and a Class, and runs its success, progress and failure
 * callbacks as small integer-coded programs. Each callback wraps its arguments in an OpcodeFrame,
 * decodes a program string and a separator from DATA, and turns the program into an int array
 * through reflective calls. It then loops over that array, calling frame.step on each entry.
 * Negative step codes select jumps, reads of the captured fields, or direct calls to
 * successResponse, failedResponse, getDSGHttpResponseArgs or superOnProgress. The static fields
 * stateValue and stateFlag are shared by every instance: success and failure write stateValue and
 * read stateFlag, while progress does the opposite. Errors are unwrapped to their cause and
 * rethrown unchecked through sneakyThrow.
 */
package ae.belvatro.libraryuaepass.network;

import ae.belvatro.libraryuaepass.network.handlers.DSGClientArgs;
import ae.belvatro.libraryuaepass.network.handlers.DSGJsonResponseHandler;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import runtime.OpcodeFrame;

/**
 * The five final fields are set once in the constructor and never reassigned. The callbacks reach
 * them only from inside their programs: a case casts a value taken from the frame back to this
 * class and copies one field into frame.argument.
 */
class AbstractHttpClient$2 extends AsyncHttpResponseHandler {
    // Encoded table from which the opcode programs and reflected names are decoded.
    private static final byte[] DATA;
    /**
     * Holds a single integer that the callbacks mask with several constants (for example key &
     * 0x3f7) to build decodeString arguments. All three callbacks derive the separator from the
     * same three masks.
     */
    private static final int KEY;
    /**
     * Shared across all instances and threads, with no locking in this class. onSuccess and
     * onFailure overwrite it with the int that frame.step(13) leaves in intResult, and onProgress
     * feeds it back to the frame through step(18). It starts at 0.
     */
    private static int stateValue;
    /**
     * This is the counterpart of stateValue and starts at 1. onProgress overwrites it with the
     * step(13) result, and onSuccess and onFailure pass it to the frame through step(18).
     */
    private static int stateFlag;
    /**
     * The enclosing client and the four values captured from the enclosing call. The programs read
     * them back by field name, so renaming a field also means changing the matching switch case.
     */
    final AbstractHttpClient this$0;
    final Context val$context;
    final DSGJsonResponseHandler val$handler;
    final String val$url;
    final Class val$clazz;

    static {
        // Any exception raised here goes through sneakyThrow. Because it is thrown out of a static
        // initializer, the JVM wraps it in ExceptionInInitializerError if it is not already an
        // Error, and the class then fails to load for every later use.
        try {
            byte[] table = new byte[582];
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the encoded byte
            // count equals the string's character count, and the 582-byte copy depends on that.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, table, 0, 582);
            DATA = table;
            KEY = 254;
            stateValue = 0;
            stateFlag = 1;
        } catch (Throwable thrown) {
            // Writing throw in front of sneakyThrow tells the compiler that this path ends
            // abruptly. That is why the final fields DATA and KEY need no assignment on the
            // failure path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the captured values without checking them. A null here only shows up later, when a
     * program case passes the value on to successResponse, failedResponse or a similar call.
     */
    AbstractHttpClient$2(AbstractHttpClient abstractHttpClient, Context context, DSGJsonResponseHandler handler, String url, Class clazz) {
        this.this$0 = abstractHttpClient;
        this.val$context = context;
        this.val$handler = handler;
        this.val$url = url;
        this.val$clazz = clazz;
    }

    // Decodes a string out of DATA and stores it in result[0].
    private static void decodeString(int lengthKey, short valueKey, int offsetKey, Object[] result) {
        // Builds the output byte by byte. Each byte after the first equals the previous byte minus
        // the next table byte plus 2, starting from a seed taken from valueKey. offsetKey picks
        // where in DATA the reading starts, and lengthKey sets the output length. The caller
        // supplies a one-element array and reads the String back from index 0.
        byte[] data = DATA;
        // The reading offset counts down from 421 as offsetKey grows. For example, offsetKey 400
        // gives offset 21, and because the offset is incremented before use, the first table byte
        // read is data[22].
        int offset = 421 - offsetKey;
        // Sets the first output byte. For example, valueKey 18 makes it 100, and the cast to byte
        // keeps only the low eight bits.
        int value = 118 - valueKey;
        // The output length is 247 - lengthKey, so lengthKey 240 yields 7 bytes. lengthKey must be
        // at most 246: a value of 247 gives an empty array, and the write to chars[0] then throws
        // ArrayIndexOutOfBoundsException.
        byte[] chars = new byte[247 - lengthKey];
        // This is the index of the final byte, always one less than the array length, and it ends
        // the loop.
        int last = 246 - lengthKey;
        int position;
        // When DATA is null, the seed is taken from last and offset instead of valueKey. A
        // one-byte result then returns before any table byte is read.
        if (data == null) {
            value = last + -offset + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The offset moves forward before the current byte is stored. The table byte applied
            // for the next position is therefore the one just after the previous read.
            offset++;
            chars[position] = (byte) value;
            int next = position + 1;
            // The loop checks for the last index after writing, so every output position,
            // including index 0, is filled exactly once.
            if (position == last) {
                // The two-argument String(byte[], int) constructor builds each char as (hibyte <<
                // 8) | (b & 0xff). With hibyte 0, a byte of -56 becomes char 200, so each byte
                // gives exactly one char from 0 to 255.
                result[0] = new String(chars, 0);
                return;
            }
            // Example: a current value of 100 and a table byte of 5 give 97 for the next position.
            // Arithmetic is done in int and only narrowed when stored.
            value = value + -data[offset] + 2;
            position = next;
        }
    }

    /**
     * Runs when the request succeeds. The frame wraps this handler together with the status,
     * headers and body, the decoded program decides what happens, and its main effect is a call to
     * AbstractHttpClient.successResponse with the captured values and the body.
     */
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // Values the program reads later come out of this frame. A case sets intArgument,
            // calls step(3), then calls step(4) once per value, each time taking frame.result as
            // the next value.
            OpcodeFrame frame = new OpcodeFrame(this, statusCode, headers, responseBody);
            byte[] data = DATA;
            // Both the program's length key and its offset key are read from DATA itself (bytes 2
            // and 75), so this decode depends on the table contents as well as on constants.
            short programLength = (short) -data[2];
            short programOffset = (short) data[75];
            Object[] programOut = new Object[1];
            decodeString(programLength, (byte) 73, programOffset, programOut);
            String program = (String) programOut[0];
            int key = KEY;
            Object[] separatorOut = new Object[1];
            // The same three KEY masks appear in onProgress and onFailure, so all three programs
            // are split on the same separator.
            decodeString((short) (key & 0x3f7), (byte) (key & 0x14b),
                    (short) (key & 0x3ad), separatorOut);
            String separator = (String) separatorOut[0];
            Throwable setupFailure;
            // A failure while splitting the program or converting any part is stored in
            // setupFailure, and the break skips the interpreter entirely. Control then reaches the
            // unwrap-and-rethrow at the end of the method.
            decode: {
                short lengthKey;
                Object[] parts;
                try {
                    Object[] splitArgs = {separator};
                    // 231 is also reused as the length key for later decodes (the parameter type
                    // here, the conversion type after the switch, and the constructor type in
                    // onFailure's case -5). Changing it changes all of them.
                    lengthKey = (short) 231;
                    byte typeKey = (byte) data[23];
                    Object[] typeOut = new Object[1];
                    // This decode and the one for paramTypes[0] use identical arguments, so the
                    // resolved type and the single parameter type are the same class.
                    decodeString(lengthKey, typeKey, (short) (typeKey | 0xa0), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    byte nameKey = (byte) data[48];
                    Object[] nameOut = new Object[1];
                    decodeString((short) (key & 0x3f3), nameKey, (short) 157, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) data[23];
                    Object[] paramOut = new Object[1];
                    decodeString(lengthKey, paramKey, (short) (paramKey | 0xa0), paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // Calls the resolved one-argument method on the program string itself, passing
                    // the separator, and casts the result to Object[]. Each element of that array
                    // becomes one program entry.
                    parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, splitArgs);
                } catch (Throwable e) {
                    setupFailure = e;
                    break decode;
                }
                // Converts each part to an int in two reflective steps. First, a static method of
                // the decoded type is called with the part. Then a no-argument method is called on
                // the returned object, and its result is cast to Integer.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            Object[] parseArgs = {part};
                            int localKey = KEY;
                            byte[] table = DATA;
                            byte typeKey = (byte) table[23];
                            short typeOffset = (short) 153;
                            Object[] typeOut = new Object[1];
                            // This decode and the one for boxedType use the same arguments, so the
                            // static method's declaring class and the class of the no-argument
                            // call are one and the same.
                            decodeString((short) (localKey & 0x3e7), typeKey, typeOffset, typeOut);
                            Class<?> type = Class.forName((String) typeOut[0]);
                            byte nameKey = (byte) table[75];
                            Object[] nameOut = new Object[1];
                            decodeString((short) (localKey & 0x3f0), nameKey, (short) (nameKey | 0x89), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[1];
                            byte paramKey = (byte) table[23];
                            Object[] paramOut = new Object[1];
                            decodeString(lengthKey, paramKey, (short) (paramKey | 0xa0), paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            // Passing a null receiver to Method.invoke is valid only because the
                            // method is static. An instance method here would throw
                            // NullPointerException, which the catch turns into setupFailure.
                            Object boxed = type.getMethod(methodName, paramTypes).invoke(null, parseArgs);
                            byte boxedTypeKey = (byte) table[23];
                            Object[] boxedTypeOut = new Object[1];
                            decodeString((short) (localKey & 0x3e7), boxedTypeKey, typeOffset, boxedTypeOut);
                            Class<?> boxedType = Class.forName((String) boxedTypeOut[0]);
                            byte valueKey = (byte) table[28];
                            Object[] valueNameOut = new Object[1];
                            decodeString((short) 239, valueKey, (short) 131, valueNameOut);
                            // A null parameter-type array in getMethod and a null argument array
                            // in invoke are both treated as empty, which matches a method with no
                            // parameters.
                            intValue = (Integer) boxedType.getMethod((String) valueNameOut[0], null).invoke(boxed, null);
                        } catch (Throwable e) {
                            setupFailure = e;
                            // This break exits only the parse loop. Control then falls out of the
                            // decode block to the setupFailure handling, and the interpreter never
                            // runs.
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Runs the decoded opcode program step by step.
                    int pc = 0;
                    // Inside this loop, continue jumps straight to the pc just set. break advance
                    // moves to nextPc. Breaking out of the switch first runs step(5). break
                    // readResult converts result to an int and passes it on through step(18).
                    while (true) {
                        // Recomputed on every iteration, so a case can redirect only the current
                        // step by assigning nextPc.
                        int nextPc = pc + 1;
                        Throwable failure;
                        fail: {
                            advance: {
                                Object result;
                                readResult: {
                                    try {
                                        // frame.step interprets the entry and returns a code. A pc
                                        // past the end of opcodes throws
                                        // ArrayIndexOutOfBoundsException, which becomes a failure
                                        // and goes through the same pc-range check as any other
                                        // error.
                                        switch (frame.step(opcodes[pc])) {
                                            // The unconditional jumps in this switch map -22 to
                                            // 45, -20 to 1, -19 to 44, -15 to 46, -14 to 48, -9 to
                                            // 35, -8 to 21 and -1 to 14.
                                            case -22:
                                                pc = 45;
                                                continue;
                                            // A two-way branch: after step(29), a nonzero
                                            // intResult goes to 19, and zero goes to 30.
                                            case -21:
                                                {
                                                    frame.step(29);
                                                    if (frame.intResult != 0) {
                                                        nextPc = 19;
                                                        break advance;
                                                    }
                                                    nextPc = 30;
                                                    break advance;
                                                }
                                            case -20:
                                                pc = 1;
                                                continue;
                                            case -19:
                                                pc = 44;
                                                continue;
                                            // After step(22), an intResult of 0 redirects to 43.
                                            // Any other value leaves nextPc at pc + 1.
                                            case -18:
                                                {
                                                    frame.step(22);
                                                    if (frame.intResult == 0) {
                                                        nextPc = 43;
                                                    }
                                                    break advance;
                                                }
                                            // Takes exactly one value from the frame and sends it
                                            // to the int conversion that follows the switch,
                                            // rather than storing it in frame.argument.
                                            case -17:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    result = frame.result;
                                                    break readResult;
                                                }
                                            // step(27) must leave a Throwable in frame.result, or
                                            // the cast throws ClassCastException. Either way the
                                            // throw is caught below as the current failure, so it
                                            // can still be handled by the pc-range check.
                                            case -16:
                                                {
                                                    frame.step(27);
                                                    throw (Throwable) frame.result;
                                                }
                                            case -15:
                                                pc = 46;
                                                continue;
                                            case -14:
                                                pc = 48;
                                                continue;
                                            // Behaves like case -18, but jumps at once with
                                            // continue. A zero intResult goes to 28, and anything
                                            // else goes to pc + 1.
                                            case -13:
                                                {
                                                    frame.step(22);
                                                    if (frame.intResult == 0) {
                                                        pc = 28;
                                                        continue;
                                                    }
                                                    pc = nextPc;
                                                    continue;
                                                }
                                            // Takes one value and stores step(13)'s intResult in
                                            // the shared stateValue, where onProgress later reads
                                            // it.
                                            case -12:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(13);
                                                    stateValue = frame.intResult;
                                                    break advance;
                                                }
                                            // Passes onProgress's last stored stateFlag, or 1 if
                                            // none has been stored yet, into the frame as
                                            // intArgument for step(18).
                                            case -11:
                                                {
                                                    frame.intArgument = stateFlag;
                                                    frame.step(18);
                                                    break advance;
                                                }
                                            // The only normal exit from onSuccess. Any other path
                                            // out of the loop ends in an exception.
                                            case -10:
                                                return;
                                            case -9:
                                                pc = 35;
                                                continue;
                                            case -8:
                                                pc = 21;
                                                continue;
                                            // Takes six values in a fixed order (client, context,
                                            // body, handler, url, class) and calls successResponse
                                            // with them. Changing the order here means the program
                                            // must supply the values in a matching order, or the
                                            // casts fail.
                                            case -7:
                                                {
                                                    frame.intArgument = 6;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    AbstractHttpClient client = (AbstractHttpClient) frame.result;
                                                    frame.step(4);
                                                    Context context = (Context) frame.result;
                                                    frame.step(4);
                                                    byte[] body = (byte[]) frame.result;
                                                    frame.step(4);
                                                    DSGJsonResponseHandler handler = (DSGJsonResponseHandler) frame.result;
                                                    frame.step(4);
                                                    String url = (String) frame.result;
                                                    frame.step(4);
                                                    client.successResponse(context,
                                                            body, handler, url,
                                                            (Class) frame.result);
                                                    break advance;
                                                }
                                            // Cases -6 through -2 each take one value, cast it to
                                            // this class and copy one captured field into
                                            // frame.argument: -6 clazz, -5 url, -4 handler, -3
                                            // context and -2 this$0. step(5) then runs after the
                                            // switch.
                                            case -6:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    frame.argument = ((AbstractHttpClient$2) frame.result).val$clazz;
                                                    break;
                                                }
                                            case -5:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    frame.argument = ((AbstractHttpClient$2) frame.result).val$url;
                                                    break;
                                                }
                                            case -4:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    frame.argument = ((AbstractHttpClient$2) frame.result).val$handler;
                                                    break;
                                                }
                                            case -3:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    frame.argument = ((AbstractHttpClient$2) frame.result).val$context;
                                                    break;
                                                }
                                            case -2:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    frame.argument = ((AbstractHttpClient$2) frame.result).this$0;
                                                    break;
                                                }
                                            case -1:
                                                pc = 14;
                                                continue;
                                            // Any code not listed here, including zero and
                                            // positive codes, simply advances to pc + 1.
                                            default:
                                                break advance;
                                        }
                                        // Reached only through a plain break, which is used by the
                                        // field-loading cases. step(5) consumes the argument they
                                        // just placed in frame.argument.
                                        frame.step(5);
                                        break advance;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break fail;
                                    }
                                }
                                // Reached only through break readResult. The object taken from the
                                // frame is turned into an int by calling a no-argument method,
                                // resolved reflectively, that returns Integer.
                                int intValue;
                                try {
                                    byte[] table = DATA;
                                    byte typeKey = (byte) table[23];
                                    Object[] typeOut = new Object[1];
                                    // Uses an offset of typeKey | 0x70, unlike the 0xa0 used while
                                    // splitting, so the type resolved here comes from a different
                                    // place in the table.
                                    decodeString(lengthKey, typeKey, (short) (typeKey | 0x70), typeOut);
                                    Class<?> type = Class.forName((String) typeOut[0]);
                                    byte nameKey = (byte) table[33];
                                    Object[] nameOut = new Object[1];
                                    decodeString((short) 239, nameKey, (short) 109, nameOut);
                                    intValue = (Integer) type.getMethod((String) nameOut[0], null)
                                            .invoke(result, null);
                                } catch (Throwable e) {
                                    // Reflective calls wrap exceptions from the target method, so
                                    // the cause is rethrown when present. The failure recorded is
                                    // then the real error, not the wrapper.
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        failure = rethrown;
                                        break fail;
                                    }
                                }
                                // The converted int becomes step(18)'s argument, so case -17's
                                // value is passed on as an int and not as an object.
                                try {
                                    frame.intArgument = intValue;
                                    frame.step(18);
                                } catch (Throwable e) {
                                    failure = e;
                                    break fail;
                                }
                            }
                            try {
                                pc = nextPc;
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // Failures raised while pc is between 31 and 34 are handled by the program
                        // itself. For example, a failure at pc 33 resumes at 29, while one at pc
                        // 35 or pc 10 is rethrown out of onSuccess.
                        if (pc < 31 || pc >= 35) {
                            throw failure;
                        }
                        // The caught Throwable is handed to the program through frame.argument for
                        // step(34) before execution resumes at 29.
                        frame.argument = failure;
                        frame.step(34);
                        pc = 29;
                    }
                }
            }
            // A setup failure that arrived wrapped by reflection is rethrown as its cause.
            // Otherwise the original failure is thrown.
            Throwable cause = setupFailure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw setupFailure;
        } catch (Throwable thrown) {
            // Every exception leaves onSuccess unchecked and unchanged in type, even though the
            // signature declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs on each upload or download progress report. The frame wraps this handler and the two
     * byte counts, and the program can forward them to the library's own onProgress through
     * superOnProgress.
     */
    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        try {
            // Here the frame holds only the two long counts after this handler, which case -2
            // reads back with step(36).
            OpcodeFrame frame = new OpcodeFrame(this, bytesWritten, totalSize);
            int key = KEY;
            Object[] programOut = new Object[1];
            // The program's keys are all derived from KEY masks or constants, so unlike the other
            // two callbacks this decode does not read DATA to obtain them.
            decodeString((short) (key & 0x390), (byte) 73, (short) (key & 0x167), programOut);
            String program = (String) programOut[0];
            Object[] separatorOut = new Object[1];
            decodeString((short) (key & 0x3f7), (byte) (key & 0x14b),
                    (short) (key & 0x3ad), separatorOut);
            String separator = (String) separatorOut[0];
            Throwable setupFailure;
            decode: {
                short lengthKey;
                Object[] parts;
                try {
                    Object[] splitArgs = {separator};
                    lengthKey = (short) 231;
                    byte[] data = DATA;
                    byte typeKey = (byte) data[23];
                    Object[] typeOut = new Object[1];
                    decodeString(lengthKey, typeKey, (short) (typeKey | 0xa0), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    byte nameKey = (byte) data[48];
                    Object[] nameOut = new Object[1];
                    decodeString((short) (key & 0x3f3), nameKey, (short) 157, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) data[23];
                    Object[] paramOut = new Object[1];
                    decodeString(lengthKey, paramKey, (short) (paramKey | 0xa0), paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, splitArgs);
                } catch (Throwable e) {
                    setupFailure = e;
                    break decode;
                }
                // Parsing works exactly as in onSuccess and uses the same decode arguments, so any
                // conversion failure here also skips the interpreter.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            Object[] parseArgs = {part};
                            int localKey = KEY;
                            byte[] data = DATA;
                            byte typeKey = (byte) data[23];
                            short typeOffset = (short) 153;
                            Object[] typeOut = new Object[1];
                            decodeString((short) (localKey & 0x3e7), typeKey, typeOffset, typeOut);
                            Class<?> type = Class.forName((String) typeOut[0]);
                            byte nameKey = (byte) data[75];
                            Object[] nameOut = new Object[1];
                            decodeString((short) (localKey & 0x3f0), nameKey, (short) (nameKey | 0x89), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[1];
                            byte paramKey = (byte) data[23];
                            Object[] paramOut = new Object[1];
                            decodeString(lengthKey, paramKey, (short) (paramKey | 0xa0), paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            Object boxed = type.getMethod(methodName, paramTypes).invoke(null, parseArgs);
                            byte boxedTypeKey = (byte) data[23];
                            Object[] boxedTypeOut = new Object[1];
                            decodeString((short) (localKey & 0x3e7), boxedTypeKey, typeOffset, boxedTypeOut);
                            Class<?> boxedType = Class.forName((String) boxedTypeOut[0]);
                            byte valueKey = (byte) data[28];
                            Object[] valueNameOut = new Object[1];
                            decodeString((short) 239, valueKey, (short) 131, valueNameOut);
                            intValue = (Integer) boxedType.getMethod((String) valueNameOut[0], null).invoke(boxed, null);
                        } catch (Throwable e) {
                            setupFailure = e;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Runs the decoded opcode program step by step.
                    int pc = 0;
                    // Unlike onSuccess, this switch has no readResult label, and a plain break
                    // skips step(5) and goes directly to the int conversion.
                    while (true) {
                        int nextPc = pc + 1;
                        Throwable failure;
                        fail: {
                            advance: {
                                Object result;
                                try {
                                    switch (frame.step(opcodes[pc])) {
                                        // The fixed jumps here map -14 to 28, -10 to 29, -9 to 31,
                                        // -4 to 9, -3 to 7 and -1 to 4.
                                        case -14:
                                            pc = 28;
                                            continue;
                                        // After step(29), a nonzero intResult sets nextPc to 20,
                                        // and zero jumps straight to 1.
                                        case -13:
                                            {
                                                frame.step(29);
                                                if (frame.intResult != 0) {
                                                    nextPc = 20;
                                                    break advance;
                                                }
                                                pc = 1;
                                                continue;
                                            }
                                        // Takes one value and breaks out of the switch, which
                                        // leads directly to the int conversion and step(18), with
                                        // no step(5).
                                        case -12:
                                            {
                                                frame.intArgument = 1;
                                                frame.step(3);
                                                frame.step(4);
                                                result = frame.result;
                                                break;
                                            }
                                        case -11:
                                            {
                                                // As in onSuccess, frame.result must be a Throwable,
                                                // and the exception thrown becomes the current
                                                // failure.
                                                frame.step(27);
                                                throw (Throwable) frame.result;
                                            }
                                        case -10:
                                            pc = 29;
                                            continue;
                                        case -9:
                                            pc = 31;
                                            continue;
                                        case -8:
                                            {
                                                frame.step(41);
                                                if (frame.intResult == 0) {
                                                    pc = 18;
                                                    continue;
                                                }
                                                break advance;
                                            }
                                        case -7:
                                            {
                                                frame.intArgument = 1;
                                                frame.step(3);
                                                frame.step(13);
                                                stateFlag = frame.intResult;
                                                break advance;
                                            }
                                        case -6:
                                            {
                                                frame.intArgument = stateValue;
                                                frame.step(18);
                                                break advance;
                                            }
                                        case -5:
                                            // The only normal exit from onProgress.
                                            return;
                                        case -4:
                                            pc = 9;
                                            continue;
                                        case -3:
                                            pc = 7;
                                            continue;
                                        case -2:
                                            {
                                                frame.intArgument = 3;
                                                frame.step(3);
                                                frame.step(4);
                                                AsyncHttpResponseHandler handler = (AsyncHttpResponseHandler) frame.result;
                                                frame.step(36);
                                                long written = frame.longResult;
                                                frame.step(36);
                                                ((AbstractHttpClient$2) handler)
                                                        .superOnProgress(written,
                                                        frame.longResult);
                                                break advance;
                                            }
                                        case -1:
                                            pc = 4;
                                            continue;
                                        default:
                                            break advance;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break fail;
                                }
                                int intValue;
                                try {
                                    byte[] data = DATA;
                                    byte typeKey = (byte) data[23];
                                    Object[] typeOut = new Object[1];
                                    decodeString(lengthKey, typeKey, (short) (typeKey | 0x70), typeOut);
                                    Class<?> type = Class.forName((String) typeOut[0]);
                                    byte nameKey = (byte) data[33];
                                    Object[] nameOut = new Object[1];
                                    decodeString((short) 239, nameKey, (short) 109, nameOut);
                                    intValue = (Integer) type.getMethod((String) nameOut[0], null)
                                            .invoke(result, null);
                                } catch (Throwable e) {
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        failure = rethrown;
                                        break fail;
                                    }
                                }
                                try {
                                    frame.intArgument = intValue;
                                    frame.step(18);
                                } catch (Throwable e) {
                                    failure = e;
                                    break fail;
                                }
                            }
                            try {
                                pc = nextPc;
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // Failures while pc is between 24 and 27 are handed to step(34), and
                        // execution resumes at 19. All others are rethrown.
                        if (pc < 24 || pc >= 28) {
                            throw failure;
                        }
                        frame.argument = failure;
                        frame.step(34);
                        pc = 19;
                    }
                }
            }
            // Handled the same way as in onSuccess: a wrapped setup failure is rethrown as its
            // cause.
            Throwable cause = setupFailure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw setupFailure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs when the request fails. Its program can build response arguments with
     * getDSGHttpResponseArgs and report through AbstractHttpClient.failedResponse. The frame wraps
     * the status, headers, body and error.
     */
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        try {
            OpcodeFrame frame = new OpcodeFrame(this, statusCode, headers, responseBody, error);
            byte[] data = DATA;
            // The program's length key comes from table byte 75, and its value key is that same
            // byte ORed with 0x49.
            short programKey = (short) data[75];
            Object[] programOut = new Object[1];
            decodeString(programKey, (byte) (programKey | 0x49), (short) 418, programOut);
            String program = (String) programOut[0];
            int key = KEY;
            Object[] separatorOut = new Object[1];
            decodeString((short) (key & 0x3f7), (byte) (key & 0x14b),
                    (short) (key & 0x3ad), separatorOut);
            String separator = (String) separatorOut[0];
            Throwable setupFailure;
            decode: {
                short lengthKey;
                Object[] parts;
                try {
                    Object[] splitArgs = {separator};
                    lengthKey = (short) 231;
                    byte typeKey = (byte) data[23];
                    Object[] typeOut = new Object[1];
                    decodeString(lengthKey, typeKey, (short) (typeKey | 0xa0), typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    byte nameKey = (byte) data[48];
                    Object[] nameOut = new Object[1];
                    decodeString((short) (key & 0x3f3), nameKey, (short) 157, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) data[23];
                    Object[] paramOut = new Object[1];
                    decodeString(lengthKey, paramKey, (short) (paramKey | 0xa0), paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, splitArgs);
                } catch (Throwable e) {
                    setupFailure = e;
                    break decode;
                }
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            Object[] parseArgs = {part};
                            int localKey = KEY;
                            byte[] table = DATA;
                            byte typeKey = (byte) table[23];
                            short typeOffset = (short) 153;
                            Object[] typeOut = new Object[1];
                            decodeString((short) (localKey & 0x3e7), typeKey, typeOffset, typeOut);
                            Class<?> type = Class.forName((String) typeOut[0]);
                            byte nameKey = (byte) table[75];
                            Object[] nameOut = new Object[1];
                            decodeString((short) (localKey & 0x3f0), nameKey, (short) (nameKey | 0x89), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[1];
                            byte paramKey = (byte) table[23];
                            Object[] paramOut = new Object[1];
                            decodeString(lengthKey, paramKey, (short) (paramKey | 0xa0), paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            Object boxed = type.getMethod(methodName, paramTypes).invoke(null, parseArgs);
                            byte boxedTypeKey = (byte) table[23];
                            Object[] boxedTypeOut = new Object[1];
                            decodeString((short) (localKey & 0x3e7), boxedTypeKey, typeOffset, boxedTypeOut);
                            Class<?> boxedType = Class.forName((String) boxedTypeOut[0]);
                            byte valueKey = (byte) table[28];
                            Object[] valueNameOut = new Object[1];
                            decodeString((short) 239, valueKey, (short) 131, valueNameOut);
                            intValue = (Integer) boxedType.getMethod((String) valueNameOut[0], null).invoke(boxed, null);
                        } catch (Throwable e) {
                            setupFailure = e;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Runs the decoded opcode program step by step.
                    int pc = 0;
                    while (true) {
                        int nextPc = pc + 1;
                        // Reset to 68 at the top of every iteration. Case -29 therefore always
                        // jumps to 68, and only case -30 ever uses the value 47 it sets.
                        int fallbackPc = 68;
                        Throwable failure;
                        fail: {
                            advance: {
                                Object result;
                                readResult: {
                                    try {
                                        switch (frame.step(opcodes[pc])) {
                                            case -31:
                                                pc = 73;
                                                continue;
                                            // The condition value != 85 && value == 90 reduces to
                                            // value == 90. An intResult of 90 jumps to 34, while
                                            // 85, 0 or any other value jumps to 47.
                                            case -30:
                                                {
                                                    frame.step(29);
                                                    int value = frame.intResult;
                                                    fallbackPc = 47;
                                                    if (value != 85
                                                            && value == 90) {
                                                        pc = 34;
                                                        continue;
                                                    }
                                                    pc = fallbackPc;
                                                    continue;
                                                }
                                            // Jumps to fallbackPc, which is still 68 here because
                                            // only case -30 changes it and that case continues
                                            // straight away.
                                            case -29:
                                                pc = fallbackPc;
                                                continue;
                                            // After step(29), any intResult other than 82 sets
                                            // nextPc to 61, and exactly 82 jumps back to 1.
                                            case -28:
                                                {
                                                    frame.step(29);
                                                    if (frame.intResult != 82) {
                                                        nextPc = 61;
                                                        break advance;
                                                    }
                                                    pc = 1;
                                                    continue;
                                                }
                                            // step(2) is the test here. An intResult of 0
                                            // redirects to 67, and any other value advances to pc
                                            // + 1.
                                            case -27:
                                                {
                                                    frame.step(2);
                                                    if (frame.intResult == 0) {
                                                        nextPc = 67;
                                                    }
                                                    break advance;
                                                }
                                            case -26:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    result = frame.result;
                                                    break readResult;
                                                }
                                            case -25:
                                                {
                                                    frame.step(27);
                                                    throw (Throwable) frame.result;
                                                }
                                            // The fixed jumps in this switch are -31 to 73, -24 to
                                            // 69, -23 to 71, -21 to 74, -20 to 76, -16 to 50, -7
                                            // to 11, -6 to 37, -4 to 9, -3 to 5 and -1 to 29.
                                            case -24:
                                                pc = 69;
                                                continue;
                                            case -23:
                                                pc = 71;
                                                continue;
                                            // Cases -22 and -19 both test step(22). A zero
                                            // intResult redirects to 59 in case -22 and to 46 in
                                            // case -19.
                                            case -22:
                                                {
                                                    frame.step(22);
                                                    if (frame.intResult == 0) {
                                                        nextPc = 59;
                                                    }
                                                    break advance;
                                                }
                                            case -21:
                                                pc = 74;
                                                continue;
                                            case -20:
                                                pc = 76;
                                                continue;
                                            case -19:
                                                {
                                                    frame.step(22);
                                                    if (frame.intResult == 0) {
                                                        nextPc = 46;
                                                    }
                                                    break advance;
                                                }
                                            // Writes the shared stateValue, just as case -12 does
                                            // in onSuccess.
                                            case -18:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(13);
                                                    stateValue = frame.intResult;
                                                    break advance;
                                                }
                                            // Passes the shared stateFlag, last set by onProgress,
                                            // to step(18).
                                            case -17:
                                                {
                                                    frame.intArgument = stateFlag;
                                                    frame.step(18);
                                                    break advance;
                                                }
                                            case -16:
                                                pc = 50;
                                                continue;
                                            case -15:
                                                // The only normal exit from onFailure.
                                                return;
                                            // Takes seven values in this order: client, context,
                                            // url, class, error, handler, response args. It then
                                            // calls failedResponse, whose parameter order differs
                                            // from the order in which the values are taken.
                                            case -14:
                                                {
                                                    frame.intArgument = 7;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    AbstractHttpClient client = (AbstractHttpClient) frame.result;
                                                    frame.step(4);
                                                    Context context = (Context) frame.result;
                                                    frame.step(4);
                                                    String url = (String) frame.result;
                                                    frame.step(4);
                                                    Class clazz = (Class) frame.result;
                                                    frame.step(4);
                                                    Throwable thrownError = (Throwable) frame.result;
                                                    frame.step(4);
                                                    DSGJsonResponseHandler handler = (DSGJsonResponseHandler) frame.result;
                                                    frame.step(4);
                                                    client.failedResponse(context,
                                                            url, clazz, thrownError,
                                                            handler, (DSGClientArgs) frame.result);
                                                    break advance;
                                                }
                                            // Takes four values: the client, an int through
                                            // step(13), an object body and a string. It stores
                                            // getDSGHttpResponseArgs's result in frame.argument,
                                            // which case -14 can later take as its last value.
                                            case -13:
                                                {
                                                    frame.intArgument = 4;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    AbstractHttpClient client = (AbstractHttpClient) frame.result;
                                                    frame.step(13);
                                                    int value = frame.intResult;
                                                    frame.step(4);
                                                    Object body = frame.result;
                                                    frame.step(4);
                                                    frame.argument = client.getDSGHttpResponseArgs(value,
                                                            body, (String) frame.result);
                                                    break;
                                                }
                                            // Cases -12 through -8 copy one captured field each
                                            // into frame.argument: handler, clazz, url, context
                                            // and this$0. step(5) then consumes it after the
                                            // switch.
                                            case -12:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    frame.argument = ((AbstractHttpClient$2) frame.result).val$handler;
                                                    break;
                                                }
                                            case -11:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    frame.argument = ((AbstractHttpClient$2) frame.result).val$clazz;
                                                    break;
                                                }
                                            case -10:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    frame.argument = ((AbstractHttpClient$2) frame.result).val$url;
                                                    break;
                                                }
                                            case -9:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    frame.argument = ((AbstractHttpClient$2) frame.result).val$context;
                                                    break;
                                                }
                                            case -8:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    frame.argument = ((AbstractHttpClient$2) frame.result).this$0;
                                                    break;
                                                }
                                            case -7:
                                                pc = 11;
                                                continue;
                                            case -6:
                                                pc = 37;
                                                continue;
                                            // Takes the byte[] body and creates an object from it
                                            // through a one-argument byte[] constructor found by
                                            // reflection. Exceptions are unwrapped to their cause,
                                            // and the new object goes into frame.argument for
                                            // step(5).
                                            case -5:
                                                {
                                                    frame.intArgument = 1;
                                                    frame.step(3);
                                                    frame.step(4);
                                                    byte[] body = (byte[]) frame.result;
                                                    Object created;
                                                    try {
                                                        Object[] constructorArgs = {body};
                                                        byte typeKey = (byte) DATA[23];
                                                        Object[] typeOut = new Object[1];
                                                        // Uses the same decode arguments as the split step,
                                                        // so the class built here is the same class whose
                                                        // method split the program.
                                                        decodeString(lengthKey, typeKey, (short) (typeKey | 0xa0), typeOut);
                                                        created = Class.forName((String) typeOut[0])
                                                                .getDeclaredConstructor(byte[].class).newInstance(constructorArgs);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    frame.argument = created;
                                                    break;
                                                }
                                            case -4:
                                                pc = 9;
                                                continue;
                                            case -3:
                                                pc = 5;
                                                continue;
                                            // After step(2), a zero intResult jumps straight to 4,
                                            // and any other value advances to pc + 1.
                                            case -2:
                                                {
                                                    frame.step(2);
                                                    if (frame.intResult == 0) {
                                                        pc = 4;
                                                        continue;
                                                    }
                                                    break advance;
                                                }
                                            case -1:
                                                pc = 29;
                                                continue;
                                            default:
                                                break advance;
                                        }
                                        frame.step(5);
                                        break advance;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break fail;
                                    }
                                }
                                int intValue;
                                try {
                                    byte[] table = DATA;
                                    byte typeKey = (byte) table[23];
                                    Object[] typeOut = new Object[1];
                                    decodeString(lengthKey, typeKey, (short) (typeKey | 0x70), typeOut);
                                    Class<?> type = Class.forName((String) typeOut[0]);
                                    byte nameKey = (byte) table[33];
                                    Object[] nameOut = new Object[1];
                                    decodeString((short) 239, nameKey, (short) 109, nameOut);
                                    intValue = (Integer) type.getMethod((String) nameOut[0], null)
                                            .invoke(result, null);
                                } catch (Throwable e) {
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        failure = rethrown;
                                        break fail;
                                    }
                                }
                                try {
                                    frame.intArgument = intValue;
                                    frame.step(18);
                                } catch (Throwable e) {
                                    failure = e;
                                    break fail;
                                }
                            }
                            try {
                                pc = nextPc;
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // Failures while pc is between 62 and 67 go to step(34) with the Throwable
                        // as frame.argument, and execution resumes at 60. Any other pc rethrows.
                        if (pc < 62 || pc >= 68) {
                            throw failure;
                        }
                        frame.argument = failure;
                        frame.step(34);
                        pc = 60;
                    }
                }
            }
            // A setup failure is unwrapped to its cause when present, in the same way as in the
            // other two callbacks.
            Throwable cause = setupFailure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw setupFailure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast check happens at runtime. At call sites without
        // explicit type arguments, Java infers T as RuntimeException, which lets checked
        // exceptions pass through undeclared. The RuntimeException return type is never produced;
        // it exists only so that callers can write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Gives onProgress's case -2 a way to reach the library's onProgress. A super call can only be
     * written inside this class, and onProgress itself is overridden here, so calling it again
     * would rerun this handler's program.
     */
    private void superOnProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
    }
}
