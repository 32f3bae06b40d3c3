/*
 * Runs the success, progress and failure callbacks of one request made through AbstractHttpClient
 * by feeding integer codes to an Interpreter instead of running direct Java statements. Each
 * callback first builds its code list at runtime: it rebuilds names from the STRING_DATA table
 * with decodeString, reflectively calls a method that returns an array, and turns each element
 * into an int. A dispatch loop then passes the codes one at a time to Interpreter.execute and, for
 * each negative result, performs a Java-side action itself: reading this handler's captured
 * fields, calling AbstractHttpClient or the DSG handlers, or jumping to another code index. The
 * static handlerState and successState are read and written by these actions and are shared by
 * every instance and all three callbacks. Any throwable that escapes is rethrown unchecked through
 * sneakyThrow.
 */
package ae.belvatro.libraryuaepass.network;

import ae.belvatro.libraryuaepass.network.handlers.DSGClientArgs;
import ae.belvatro.libraryuaepass.network.handlers.DSGJsonResponseHandler;
import ae.belvatro.libraryuaepass.network.handlers.DSGJsonResponseHandler2;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import vm.Interpreter;

/**
 * Response handler bound to one request; the five final fields are the only per-instance state,
 * and the dispatch loops reach them by casting the Interpreter's objectResult back to this class.
 */
class AbstractHttpClient$5 extends AsyncHttpResponseHandler {
    /**
     * Table from which decodeString rebuilds every class name, method name, target string and
     * argument used below; single bytes at indexes 22, 24, 43, 71 and 368 are also read directly
     * as decode keys.
     */
    private static final byte[] STRING_DATA;
    /**
     * Mixed with constants by bitwise AND to derive decode keys; with 254, for example, 254 &
     * 0x14b gives 74 and 254 & 0x3cd gives 204.
     */
    private static final int SEED;
    /**
     * Static, so the value persists across every instance; written by the progress and failure
     * loops and read by the success loop, starting at 0.
     */
    private static int handlerState;
    /**
     * Static and shared like handlerState; written by the success loop and read by the progress
     * and failure loops, starting at 1.
     */
    private static int successState;
    /**
     * The client receives successResponse, failedResponse and getDSGHttpResponseArgs calls from
     * the dispatch loops.
     */
    final AbstractHttpClient client;
    final Context context;
    final Class clazz;
    /**
     * Handed to the interpreter by the progress loop before handleProgressResponse is called on
     * it.
     */
    final DSGJsonResponseHandler2 handler;
    final String url;

    static {
        // Any throwable here is rethrown unchecked; for anything that is not an Error the JVM then
        // wraps it in ExceptionInInitializerError and the class cannot be used.
        try {
            // decodeString indexes into this 687-byte array, so every offset it reaches must stay
            // below 687.
            byte[] data = new byte[687];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, data, 0, 687);
            STRING_DATA = data;
            // Only ever read through masks, so the derived keys shift if this value changes.
            SEED = 254;
            handlerState = 0;
            successState = 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Captures the request's client, context, handler, URL and class; nothing here runs the
     * interpreter, which only starts when the HTTP library calls one of the callbacks.
     */
    AbstractHttpClient$5(AbstractHttpClient abstractHttpClient, Context context, DSGJsonResponseHandler2 dSGJsonResponseHandler2, String str, Class cls) {
        this.client = abstractHttpClient;
        this.context = context;
        this.handler = dSGJsonResponseHandler2;
        this.url = str;
        this.clazz = cls;
    }

    /** Decodes a string from {@link #STRING_DATA} into {@code out[0]}. */
    private static void decodeString(int lengthKey, short startKey, int offsetKey, Object[] out) {
        // Rebuilds a string byte by byte: the first byte is 118 - startKey and each later byte is
        // the previous one minus the next table byte plus 2, so one table byte per character after
        // the first is read.
        byte[] data = AbstractHttpClient$5.STRING_DATA;
        // The first table byte read is at 549 - offsetKey because offset is incremented before
        // use; with offsetKey 219 reading starts at data[330].
        int offset = 548 - offsetKey;
        int current = 118 - startKey;
        // Output length is 327 - lengthKey: 311 gives 16 characters, 326 gives 1, and a lengthKey
        // above 327 makes the array size negative and throws.
        byte[] chars = new byte[327 - lengthKey];
        // Index of the final character; reaching it ends the loop, so a 16-character string reads
        // data[330] to data[344] and stops before the next subtraction.
        int last = 326 - lengthKey;
        int index;
        // Without a table the first byte is derived from the length and offset rather than from
        // startKey.
        if (data == null) {
            current = last + -offset + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            offset++;
            // The byte is stored before the end check, so the last character is written even
            // though no further table byte is consumed.
            chars[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to a char from U+0000 to U+00FF,
                // with no charset lookup.
                out[0] = new String(chars, 0);
                return;
            }
            // Java byte arithmetic on an int accumulator; the (byte) cast when storing keeps only
            // the low 8 bits, so wraparound below zero or above 255 is harmless.
            current = current + -data[offset] + 2;
            index = nextIndex;
        }
    }

    /**
     * Success callback: builds the code list, then dispatches it until a code makes execute return
     * -11; reflection failures during setup are rethrown, and anything thrown by a dispatch action
     * propagates through sneakyThrow.
     */
    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        try {
            // The interpreter gets this handler plus the callback's status code, headers and body;
            // dispatch actions later read these back through objectResult and intResult.
            Interpreter listener = new Interpreter(this, statusCode, headers, bytes);
            int seed = SEED;
            byte[] data = AbstractHttpClient$5.STRING_DATA;
            short targetKey = (short) data[71];
            Object[] targetOut = new Object[1];
            // Length key 254 & 0x3bd is 188, so the target string is 139 characters; its offset
            // key is table byte 71.
            decodeString((short) (seed & 0x3bd), (byte) 73, targetKey, targetOut);
            int pc = 0;
            String target = (String) targetOut[0];
            // 254 & 0x14b is 74; used both as the start key and, OR-ed with 0x91, as the offset
            // key 219.
            byte argumentKey = (byte) (seed & 0x14b);
            Object[] argumentOut = new Object[1];
            // A length key of 326 yields a one-character argument string.
            decodeString((short) 326, argumentKey, (short) (argumentKey | 0x91), argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            // Leaving this block by break means setup failed and failure holds the cause; normal
            // exit happens only through a return inside the dispatch loop.
            load: {
                short nameLength;
                short nameOffset;
                Object[] elements;
                // Any reflective step that fails, including a missing class or method or an
                // exception raised by the invoked method, lands in the catch and ends the
                // callback.
                try {
                    Object[] invokeArgs = {argument};
                    nameLength = (short) 311;
                    byte nameKey = (byte) data[22];
                    nameOffset = (short) 219;
                    Object[] classNameOut = new Object[1];
                    // Class name and parameter type are decoded with identical arguments (311,
                    // table byte 22, 219), so the looked-up method takes one parameter of the same
                    // type as the class declaring it.
                    decodeString(nameLength, nameKey, nameOffset, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    byte methodKey = (byte) data[43];
                    Object[] methodNameOut = new Object[1];
                    // 254 & 0x3cd is 204, giving a 5-character method name read from data[345]
                    // onward.
                    decodeString((short) 322, methodKey, (short) (seed & 0x3cd), methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) data[22];
                    Object[] parameterOut = new Object[1];
                    decodeString(nameLength, parameterKey, nameOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // Instance call on the decoded target string with the one-character argument;
                    // a non-array result fails the cast and is caught like any other setup
                    // failure.
                    elements = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(target, invokeArgs);
                } catch (Throwable t) {
                    failure = t;
                    break load;
                }
                // One int per element; an empty array leaves codes empty, so the dispatch loop's
                // first access to codes[0] throws ArrayIndexOutOfBoundsException.
                int[] codes = new int[elements.length];
                int position = 0;
                while (true) {
                    if (position < elements.length) {
                        Object element = elements[position];
                        int intValue;
                        // Each element becomes an int in two reflective steps: a static
                        // one-argument conversion, then a no-argument method on the converted
                        // value that returns an Integer.
                        try {
                            Object[] convertArgs = {element};
                            short convertLength = (short) 310;
                            byte[] table = AbstractHttpClient$5.STRING_DATA;
                            byte convertKey = (byte) table[22];
                            int convertSeed = SEED;
                            Object[] convertClassOut = new Object[1];
                            // Length key 310 gives 17 characters and offset key 254 & 0x3c8 = 200
                            // starts reading at data[349].
                            decodeString(convertLength, convertKey, (short) (convertSeed & 0x3c8), convertClassOut);
                            Class<?> convertClass = Class.forName((String) convertClassOut[0]);
                            byte convertMethodKey = (byte) table[71];
                            Object[] convertMethodOut = new Object[1];
                            // The offset key depends on table byte 71 OR-ed with 0xb8; length key
                            // 320 gives a 7-character method name.
                            decodeString((short) 320, convertMethodKey, (short) (convertMethodKey | 0xb8), convertMethodOut);
                            String convertMethod = (String) convertMethodOut[0];
                            Class[] convertTypes = new Class[1];
                            byte convertTypeKey = (byte) table[22];
                            Object[] convertTypeOut = new Object[1];
                            // Same arguments as the class decoded during setup, so the conversion
                            // takes a parameter of that type.
                            decodeString(nameLength, convertTypeKey, nameOffset, convertTypeOut);
                            convertTypes[0] = Class.forName((String) convertTypeOut[0]);
                            // The null receiver means the conversion method is invoked as a static
                            // method.
                            Object converted = convertClass.getMethod(convertMethod, convertTypes).invoke(null, convertArgs);
                            byte valueClassKey = (byte) table[22];
                            Object[] valueClassOut = new Object[1];
                            // Decoded with exactly the same arguments as convertClass, so the
                            // value method is looked up on the same class.
                            decodeString(convertLength, valueClassKey, (short) (convertSeed & 0x3c8), valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            byte valueMethodKey = (byte) table[24];
                            Object[] valueMethodOut = new Object[1];
                            // Length key 319 gives an 8-character name; offset key 254 & 0x3b3 =
                            // 178 starts reading at data[371].
                            decodeString((short) 319, valueMethodKey, (short) (convertSeed & 0x3b3), valueMethodOut);
                            // Class.getMethod treats a null parameter array as empty, so this
                            // finds a no-argument method; a null result would throw when unboxed
                            // from Integer.
                            intValue = (Integer) valueClass.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable t) {
                            failure = t;
                            // Leaves the collecting loop with failure set, so the callback ends
                            // with the rethrow below instead of dispatching a partial code list.
                            break;
                        }
                        codes[position] = intValue;
                        position++;
                        // Keeps the dispatch position at the first code once collection finishes.
                        pc = 0;
                        continue;
                    }
                    // Each step sets next to pc + 1; a case either jumps by setting pc and
                    // continuing, or breaks so pc takes next, which some cases first overwrite.
                    while (true) {
                        int next = pc + 1;
                        Object value;
                        // A non-negative result falls to default and simply advances; negative
                        // results select the Java-side action, so the interpreter decides which
                        // action runs at each step.
                        switch (listener.execute(codes[pc])) {
                            // Pure jumps like this change only pc; the target index must be inside
                            // codes or the next access throws.
                            case -19:
                                pc = 1;
                                continue;
                            case -18:
                                pc = 42;
                                continue;
                            // Conditional jump: after execute(53) an intResult of 0 sends control
                            // to code 41, any other value to the following code.
                            case -17:
                                {
                                    listener.execute(53);
                                    if (listener.intResult == 0) {
                                        next = 41;
                                    }
                                    break;
                                }
                            case -16:
                                pc = 20;
                                continue;
                            case -15:
                                pc = 31;
                                continue;
                            // Same shape as the previous conditional, with 30 as the target when
                            // intResult is 0.
                            case -14:
                                {
                                    listener.execute(53);
                                    if (listener.intResult == 0) {
                                        next = 30;
                                    }
                                    break;
                                }
                            // In every action the intArg passed before execute(2) equals the
                            // number of values read back afterwards; here one int read through
                            // execute(16) becomes the new successState.
                            case -13:
                                {
                                    listener.intArg = 1;
                                    listener.execute(2);
                                    listener.execute(16);
                                    successState = listener.intResult;
                                    break;
                                }
                            // Hands the shared handlerState to the interpreter as an int through
                            // execute(5).
                            case -12:
                                {
                                    listener.intArg = AbstractHttpClient$5.handlerState;
                                    listener.execute(5);
                                    break;
                                }
                            // The only way the success loop finishes normally.
                            case -11:
                                return;
                            case -10:
                                pc = 32;
                                continue;
                            case -9:
                                pc = 22;
                                continue;
                            // Reads seven values in a fixed order (client, context, body, handler,
                            // args, URL, class) and passes them to successResponse; the casts only
                            // succeed if the interpreter supplies the values in this order.
                            case -8:
                                {
                                    listener.intArg = 7;
                                    listener.execute(2);
                                    listener.execute(3);
                                    AbstractHttpClient responseClient = (AbstractHttpClient) listener.objectResult;
                                    listener.execute(3);
                                    Context responseContext = (Context) listener.objectResult;
                                    listener.execute(3);
                                    byte[] responseBytes = (byte[]) listener.objectResult;
                                    listener.execute(3);
                                    DSGJsonResponseHandler responseHandler = (DSGJsonResponseHandler) listener.objectResult;
                                    listener.execute(3);
                                    DSGClientArgs responseArgs = (DSGClientArgs) listener.objectResult;
                                    listener.execute(3);
                                    String responseUrl = (String) listener.objectResult;
                                    listener.execute(3);
                                    responseClient.successResponse(responseContext, responseBytes,
                                            responseHandler, responseArgs, responseUrl,
                                            (Class) listener.objectResult);
                                    break;
                                }
                            // Like the other single-value actions, reads this handler back from
                            // objectResult and hands one captured field to the interpreter through
                            // objectArg and execute(4).
                            case -7:
                                {
                                    listener.intArg = 1;
                                    listener.execute(2);
                                    listener.execute(3);
                                    value = ((AbstractHttpClient$5) listener.objectResult).clazz;
                                    listener.objectArg = value;
                                    listener.execute(4);
                                    break;
                                }
                            case -6:
                                {
                                    listener.intArg = 1;
                                    listener.execute(2);
                                    listener.execute(3);
                                    value = ((AbstractHttpClient$5) listener.objectResult).url;
                                    listener.objectArg = value;
                                    listener.execute(4);
                                    break;
                                }
                            // Reads the client, an int code, an object and a String, builds the
                            // response arguments with getDSGHttpResponseArgs and hands the result
                            // back.
                            case -5:
                                {
                                    listener.intArg = 4;
                                    listener.execute(2);
                                    listener.execute(3);
                                    AbstractHttpClient owner = (AbstractHttpClient) listener.objectResult;
                                    listener.execute(16);
                                    int code = listener.intResult;
                                    listener.execute(3);
                                    Object popped = listener.objectResult;
                                    listener.execute(3);
                                    value = owner.getDSGHttpResponseArgs(code, popped,
                                            (String) listener.objectResult);
                                    listener.objectArg = value;
                                    listener.execute(4);
                                    break;
                                }
                            case -4:
                                {
                                    listener.intArg = 1;
                                    listener.execute(2);
                                    listener.execute(3);
                                    value = ((AbstractHttpClient$5) listener.objectResult).handler;
                                    listener.objectArg = value;
                                    listener.execute(4);
                                    break;
                                }
                            case -3:
                                {
                                    listener.intArg = 1;
                                    listener.execute(2);
                                    listener.execute(3);
                                    value = ((AbstractHttpClient$5) listener.objectResult).context;
                                    listener.objectArg = value;
                                    listener.execute(4);
                                    break;
                                }
                            case -2:
                                {
                                    listener.intArg = 1;
                                    listener.execute(2);
                                    listener.execute(3);
                                    value = ((AbstractHttpClient$5) listener.objectResult).client;
                                    listener.objectArg = value;
                                    listener.execute(4);
                                    break;
                                }
                            case -1:
                                pc = 16;
                                continue;
                            default:
                                break;
                        }
                        // Reached by every case that breaks instead of continuing, so a
                        // conditional that leaves next unchanged advances by one code.
                        pc = next;
                    }
                }
            }
            // Only reached when setup failed; an InvocationTargetException from reflection carries
            // the real exception as its cause, which is rethrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked exceptions leave a callback whose signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Progress callback: the same setup as onSuccess, but every dispatch step runs inside a try so
     * that failures can be routed to other code indexes by pc before anything is rethrown.
     */
    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public void onProgress(long currentBytes, long totalBytes) {
        try {
            // The interpreter receives this handler and the two byte counts, later read back as
            // longs through execute(37).
            Interpreter listener = new Interpreter(this, currentBytes, totalBytes);
            Object[] targetOut = new Object[1];
            // Length key 173 gives a 154-character target string, read from data[378] onward
            // because offset key 171 gives 548 - 171 = 377 before the first increment.
            decodeString((short) 173, (byte) 73, (short) 171, targetOut);
            String target = (String) targetOut[0];
            int seed = SEED;
            // The argument string is built exactly as in onSuccess: key 74, offset key 219, one
            // character.
            byte argumentKey = (byte) (seed & 0x14b);
            Object[] argumentOut = new Object[1];
            decodeString((short) 326, argumentKey, (short) (argumentKey | 0x91), argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            load: {
                short nameLength;
                short nameOffset;
                Object[] elements;
                try {
                    Object[] invokeArgs = {argument};
                    nameLength = (short) 311;
                    byte[] data = AbstractHttpClient$5.STRING_DATA;
                    byte nameKey = (byte) data[22];
                    nameOffset = (short) 219;
                    Object[] classNameOut = new Object[1];
                    // Class and parameter type share the arguments (311, table byte 22, 219), as
                    // in the success callback.
                    decodeString(nameLength, nameKey, nameOffset, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    byte methodKey = (byte) data[43];
                    Object[] methodNameOut = new Object[1];
                    decodeString((short) 322, methodKey, (short) (seed & 0x3cd), methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) data[22];
                    Object[] parameterOut = new Object[1];
                    decodeString(nameLength, parameterKey, nameOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    elements = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(target, invokeArgs);
                } catch (Throwable t) {
                    failure = t;
                    break load;
                }
                // An empty element array makes the first dispatch step throw, and that throwable
                // goes through the pc-based handler below with pc 0.
                int[] codes = new int[elements.length];
                int position = 0;
                while (true) {
                    if (position < elements.length) {
                        Object element = elements[position];
                        int intValue;
                        try {
                            Object[] convertArgs = {element};
                            short convertLength = (short) 310;
                            byte[] table = AbstractHttpClient$5.STRING_DATA;
                            byte convertKey = (byte) table[22];
                            int convertSeed = SEED;
                            Object[] convertClassOut = new Object[1];
                            decodeString(convertLength, convertKey, (short) (convertSeed & 0x3c8), convertClassOut);
                            Class<?> convertClass = Class.forName((String) convertClassOut[0]);
                            byte convertMethodKey = (byte) table[71];
                            Object[] convertMethodOut = new Object[1];
                            decodeString((short) 320, convertMethodKey, (short) (convertMethodKey | 0xb8), convertMethodOut);
                            String convertMethod = (String) convertMethodOut[0];
                            Class[] convertTypes = new Class[1];
                            byte convertTypeKey = (byte) table[22];
                            Object[] convertTypeOut = new Object[1];
                            decodeString(nameLength, convertTypeKey, nameOffset, convertTypeOut);
                            convertTypes[0] = Class.forName((String) convertTypeOut[0]);
                            Object converted = convertClass.getMethod(convertMethod, convertTypes).invoke(null, convertArgs);
                            byte valueClassKey = (byte) table[22];
                            Object[] valueClassOut = new Object[1];
                            decodeString(convertLength, valueClassKey, (short) (convertSeed & 0x3c8), valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            byte valueMethodKey = (byte) table[24];
                            Object[] valueMethodOut = new Object[1];
                            decodeString((short) 319, valueMethodKey, (short) (convertSeed & 0x3b3), valueMethodOut);
                            intValue = (Integer) valueClass.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        codes[position] = intValue;
                        position++;
                        continue;
                    }
                    // Set only after all codes are collected, so the handler below never sees a
                    // partially filled list.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        // The try covers both execute and the action, so a failure in either is
                        // handled with pc still pointing at the failing code.
                        try {
                            switch (listener.execute(codes[pc])) {
                                case -19:
                                    pc = 40;
                                    continue;
                                // Compares the value read through execute(31) with 53: any other
                                // value goes to code 13, exactly 53 jumps to 24.
                                case -18:
                                    {
                                        listener.execute(31);
                                        if (listener.intResult != 53) {
                                            next = 13;
                                            break;
                                        }
                                        pc = 24;
                                        continue;
                                    }
                                case -17:
                                    pc = 1;
                                    continue;
                                case -16:
                                    pc = 39;
                                    continue;
                                // Conditional jump on execute(6): intResult 0 goes to code 38,
                                // otherwise to the following code.
                                case -15:
                                    {
                                        listener.execute(6);
                                        if (listener.intResult == 0) {
                                            next = 38;
                                        }
                                        break;
                                    }
                                // The interpreter supplies a Throwable through objectResult;
                                // throwing it here sends it to the catch below, not straight out
                                // of the method.
                                case -14:
                                    {
                                        listener.execute(42);
                                        throw (Throwable) listener.objectResult;
                                    }
                                case -13:
                                    pc = 41;
                                    continue;
                                case -12:
                                    pc = 43;
                                    continue;
                                // When execute(6) gives 0 this jumps directly to 22; any other
                                // value advances by one.
                                case -11:
                                    {
                                        listener.execute(6);
                                        if (listener.intResult == 0) {
                                            pc = 22;
                                            continue;
                                        }
                                        break;
                                    }
                                // One int read through execute(16) replaces the shared
                                // handlerState that onSuccess later reads.
                                case -10:
                                    {
                                        listener.intArg = 1;
                                        listener.execute(2);
                                        listener.execute(16);
                                        AbstractHttpClient$5.handlerState = listener.intResult;
                                        break;
                                    }
                                // Hands the shared successState to the interpreter through
                                // execute(5).
                                case -9:
                                    {
                                        listener.intArg = successState;
                                        listener.execute(5);
                                        break;
                                    }
                                // The only normal exit of the progress loop.
                                case -8:
                                    return;
                                case -7:
                                    pc = 28;
                                    continue;
                                case -6:
                                    pc = 15;
                                    continue;
                                // Reads the progress handler and a ProgressState and delivers the
                                // state to handleProgressResponse.
                                case -5:
                                    {
                                        listener.intArg = 2;
                                        listener.execute(2);
                                        listener.execute(3);
                                        DSGJsonResponseHandler2 progressHandler = (DSGJsonResponseHandler2) listener.objectResult;
                                        listener.execute(3);
                                        progressHandler.handleProgressResponse((DSGJsonResponseHandler2.ProgressState) listener.objectResult);
                                        break;
                                    }
                                // Reads the current and total byte counts as two longs and hands
                                // back a ProgressState built from them with obtain.
                                case -4:
                                    {
                                        listener.intArg = 2;
                                        listener.execute(2);
                                        listener.execute(37);
                                        long current = listener.longResult;
                                        listener.execute(37);
                                        listener.objectArg = DSGJsonResponseHandler2.ProgressState.obtain(current,
                                                listener.longResult);
                                        listener.execute(4);
                                        break;
                                    }
                                // Passes the captured handler to the interpreter so that the next
                                // action can read it back.
                                case -3:
                                    {
                                        listener.intArg = 1;
                                        listener.execute(2);
                                        listener.execute(3);
                                        listener.objectArg = ((AbstractHttpClient$5) listener.objectResult).handler;
                                        listener.execute(4);
                                        break;
                                    }
                                // Reads this handler and both counts, then calls superOnProgress,
                                // the only route to the library's own onProgress from here.
                                case -2:
                                    {
                                        listener.intArg = 3;
                                        listener.execute(2);
                                        listener.execute(3);
                                        AsyncHttpResponseHandler responseHandler = (AsyncHttpResponseHandler) listener.objectResult;
                                        listener.execute(37);
                                        long current = listener.longResult;
                                        listener.execute(37);
                                        ((AbstractHttpClient$5) responseHandler)
                                                .superOnProgress(current, listener.longResult);
                                        break;
                                    }
                                case -1:
                                    pc = 9;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable t) {
                            // Length key 308 gives a 19-character class name; all three lookups
                            // use the same arguments and so test the same class.
                            short handlerLength = (short) 308;
                            byte[] data = AbstractHttpClient$5.STRING_DATA;
                            byte firstKey = (byte) data[22];
                            short firstOffset = (short) data[368];
                            Object[] firstOut = new Object[1];
                            decodeString(handlerLength, firstKey, firstOffset, firstOut);
                            // With pc 5 and a matching throwable this sets pc 46; the narrower
                            // ranges tried next lie inside 4 to 8, so they match only when this
                            // one already did.
                            if (!Class.forName((String) firstOut[0]).isInstance(t) || pc < 4 || pc >= 9) {
                                byte secondKey = (byte) data[22];
                                short secondOffset = (short) data[368];
                                Object[] secondOut = new Object[1];
                                decodeString(handlerLength, secondKey, secondOffset, secondOut);
                                if (!Class.forName((String) secondOut[0]).isInstance(t) || pc < 6 || pc >= 9) {
                                    byte thirdKey = (byte) data[22];
                                    short thirdOffset = (short) data[368];
                                    Object[] thirdOut = new Object[1];
                                    decodeString(handlerLength, thirdKey, thirdOffset, thirdOut);
                                    if (Class.forName((String) thirdOut[0]).isInstance(t) && pc >= 7 && pc < 9) {
                                        pc = 46;
                                    } else {
                                        // For example, a failure at pc 26 resumes at 23 whatever
                                        // its type, while one at pc 30 leaves the method.
                                        if (pc < 25 || pc >= 28) {
                                            throw t;
                                        }
                                        pc = 23;
                                    }
                                } else {
                                    pc = 46;
                                }
                            } else {
                                pc = 46;
                            }
                            // The caught throwable is handed to the interpreter through
                            // execute(48) before dispatch resumes at the chosen pc.
                            listener.objectArg = t;
                            listener.execute(48);
                        }
                    }
                }
            }
            // Reached only when building the code list failed; the cause is preferred so the
            // exception from inside the reflective call is the one that surfaces.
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
     * Failure callback: the same setup as the other callbacks, then a dispatch loop with two exit
     * labels that choose between advancing to next and resuming at code 25.
     */
    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        try {
            // The interpreter receives this handler, the status, headers, body and the library's
            // throwable.
            Interpreter listener = new Interpreter(this, statusCode, headers, bytes, throwable);
            byte[] data = AbstractHttpClient$5.STRING_DATA;
            short targetKey = (short) data[71];
            Object[] targetOut = new Object[1];
            // Unlike the other callbacks, the length key itself is table byte 71 and the start key
            // is that byte OR-ed with 0x49; offset key 545 starts reading at data[4].
            decodeString(targetKey, (byte) (targetKey | 0x49), (short) 545, targetOut);
            String target = (String) targetOut[0];
            int seed = SEED;
            byte argumentKey = (byte) (seed & 0x14b);
            Object[] argumentOut = new Object[1];
            // Same one-character argument as the other callbacks.
            decodeString((short) 326, argumentKey, (short) (argumentKey | 0x91), argumentOut);
            String argument = (String) argumentOut[0];
            Throwable failure;
            load: {
                short nameLength;
                short nameOffset;
                Object[] elements;
                try {
                    Object[] invokeArgs = {argument};
                    nameLength = (short) 311;
                    byte nameKey = (byte) data[22];
                    nameOffset = (short) 219;
                    Object[] classNameOut = new Object[1];
                    decodeString(nameLength, nameKey, nameOffset, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    byte methodKey = (byte) data[43];
                    Object[] methodNameOut = new Object[1];
                    decodeString((short) 322, methodKey, (short) (seed & 0x3cd), methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) data[22];
                    Object[] parameterOut = new Object[1];
                    decodeString(nameLength, parameterKey, nameOffset, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // A missing class or method, or a non-array result, ends the callback through
                    // the rethrow at the end.
                    elements = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(target, invokeArgs);
                } catch (Throwable t) {
                    failure = t;
                    break load;
                }
                // One int per element, produced by the same two-step conversion as in the other
                // callbacks.
                int[] codes = new int[elements.length];
                int position = 0;
                // Labelled so that a failed reflective construction inside the dispatch loop can
                // leave both loops and reach the rethrow.
                run: while (true) {
                    if (position < elements.length) {
                        Object element = elements[position];
                        int intValue;
                        try {
                            Object[] convertArgs = {element};
                            short convertLength = (short) 310;
                            byte[] table = AbstractHttpClient$5.STRING_DATA;
                            byte convertKey = (byte) table[22];
                            int convertSeed = SEED;
                            Object[] convertClassOut = new Object[1];
                            decodeString(convertLength, convertKey, (short) (convertSeed & 0x3c8), convertClassOut);
                            Class<?> convertClass = Class.forName((String) convertClassOut[0]);
                            byte convertMethodKey = (byte) table[71];
                            Object[] convertMethodOut = new Object[1];
                            decodeString((short) 320, convertMethodKey, (short) (convertMethodKey | 0xb8), convertMethodOut);
                            String convertMethod = (String) convertMethodOut[0];
                            Class[] convertTypes = new Class[1];
                            byte convertTypeKey = (byte) table[22];
                            Object[] convertTypeOut = new Object[1];
                            decodeString(nameLength, convertTypeKey, nameOffset, convertTypeOut);
                            convertTypes[0] = Class.forName((String) convertTypeOut[0]);
                            Object converted = convertClass.getMethod(convertMethod, convertTypes).invoke(null, convertArgs);
                            byte valueClassKey = (byte) table[22];
                            Object[] valueClassOut = new Object[1];
                            decodeString(convertLength, valueClassKey, (short) (convertSeed & 0x3c8), valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            byte valueMethodKey = (byte) table[24];
                            Object[] valueMethodOut = new Object[1];
                            decodeString((short) 319, valueMethodKey, (short) (convertSeed & 0x3b3), valueMethodOut);
                            intValue = (Integer) valueClass.getMethod((String) valueMethodOut[0], null).invoke(converted, null);
                        } catch (Throwable t) {
                            failure = t;
                            // Leaves the collecting loop, so failure is the only thing set when
                            // control reaches the rethrow.
                            break;
                        }
                        codes[position] = intValue;
                        position++;
                        continue;
                    }
                    // Dispatch starts from the first collected code.
                    int pc = 0;
                    while (true) {
                        int next = pc + 1;
                        // Breaking to fallback resumes at code 25; breaking to advance moves to
                        // next; a plain break out of the switch first hands pushed back to the
                        // interpreter.
                        fallback: {
                            advance: {
                                Object value;
                                Object pushed;
                                switch (listener.execute(codes[pc])) {
                                    case -40:
                                        pc = 97;
                                        continue;
                                    // Because 83 differs from 55, the test reduces to intResult ==
                                    // 83: 83 jumps to 82, while 55 or any other value resumes at
                                    // 25.
                                    case -39:
                                        {
                                            listener.execute(31);
                                            int result = listener.intResult;
                                            if (result != 55 && result == 83) {
                                                next = 82;
                                                break advance;
                                            }
                                            break fallback;
                                        }
                                    case -38:
                                        pc = 92;
                                        continue;
                                    // A value other than 59 from execute(31) jumps to 15; exactly
                                    // 59 goes to 11.
                                    case -37:
                                        {
                                            listener.execute(31);
                                            if (listener.intResult != 59) {
                                                pc = 15;
                                                continue;
                                            }
                                            next = 11;
                                            break advance;
                                        }
                                    case -36:
                                        pc = 7;
                                        continue;
                                    case -35:
                                        pc = 91;
                                        continue;
                                    // Conditional jump on execute(6): 0 goes to code 90, otherwise
                                    // the following code.
                                    case -34:
                                        {
                                            listener.execute(6);
                                            if (listener.intResult == 0) {
                                                next = 90;
                                            }
                                            break advance;
                                        }
                                    case -33:
                                        pc = 62;
                                        continue;
                                    case -32:
                                        pc = 78;
                                        continue;
                                    case -31:
                                        {
                                            listener.execute(6);
                                            if (listener.intResult == 0) {
                                                next = 77;
                                            }
                                            break advance;
                                        }
                                    // Replaces the shared handlerState with one int read through
                                    // execute(16).
                                    case -30:
                                        {
                                            listener.intArg = 1;
                                            listener.execute(2);
                                            listener.execute(16);
                                            AbstractHttpClient$5.handlerState = listener.intResult;
                                            break advance;
                                        }
                                    // Hands the shared successState to the interpreter as an int.
                                    case -29:
                                        {
                                            listener.intArg = successState;
                                            listener.execute(5);
                                            break advance;
                                        }
                                    // Resumes at code 25 without any other action.
                                    case -28:
                                        break fallback;
                                    // The only normal exit of the failure loop.
                                    case -27:
                                        return;
                                    case -26:
                                        pc = 1;
                                        continue;
                                    case -25:
                                        pc = 57;
                                        continue;
                                    // Reads seven values in order (client, context, URL, class,
                                    // throwable, handler, args) and passes them to failedResponse;
                                    // the order differs from successResponse and the casts depend
                                    // on it.
                                    case -24:
                                        {
                                            listener.intArg = 7;
                                            listener.execute(2);
                                            listener.execute(3);
                                            AbstractHttpClient responseClient = (AbstractHttpClient) listener.objectResult;
                                            listener.execute(3);
                                            Context responseContext = (Context) listener.objectResult;
                                            listener.execute(3);
                                            String responseUrl = (String) listener.objectResult;
                                            listener.execute(3);
                                            Class responseClass = (Class) listener.objectResult;
                                            listener.execute(3);
                                            Throwable responseError = (Throwable) listener.objectResult;
                                            listener.execute(3);
                                            DSGJsonResponseHandler responseHandler = (DSGJsonResponseHandler) listener.objectResult;
                                            listener.execute(3);
                                            responseClient.failedResponse(responseContext, responseUrl,
                                                    responseClass, responseError, responseHandler,
                                                    (DSGClientArgs) listener.objectResult);
                                            break advance;
                                        }
                                    // Builds the response arguments from the client, an int code,
                                    // an object and a String; the result is handed back through
                                    // pushed.
                                    case -23:
                                        {
                                            listener.intArg = 4;
                                            listener.execute(2);
                                            listener.execute(3);
                                            AbstractHttpClient owner = (AbstractHttpClient) listener.objectResult;
                                            listener.execute(16);
                                            int code = listener.intResult;
                                            listener.execute(3);
                                            Object popped = listener.objectResult;
                                            listener.execute(3);
                                            pushed = owner.getDSGHttpResponseArgs(code,
                                                    popped, (String) listener.objectResult);
                                            break;
                                        }
                                    // This and the next two cases only choose which captured field
                                    // to hand back; the hand-off itself happens once after the
                                    // switch.
                                    case -22:
                                        {
                                            listener.intArg = 1;
                                            listener.execute(2);
                                            listener.execute(3);
                                            pushed = ((AbstractHttpClient$5) listener.objectResult).handler;
                                            break;
                                        }
                                    case -21:
                                        {
                                            listener.intArg = 1;
                                            listener.execute(2);
                                            listener.execute(3);
                                            pushed = ((AbstractHttpClient$5) listener.objectResult).clazz;
                                            break;
                                        }
                                    case -20:
                                        {
                                            listener.intArg = 1;
                                            listener.execute(2);
                                            listener.execute(3);
                                            pushed = ((AbstractHttpClient$5) listener.objectResult).context;
                                            break;
                                        }
                                    case -19:
                                        pc = 66;
                                        continue;
                                    case -18:
                                        pc = 36;
                                        continue;
                                    // Reads a byte array and constructs an instance of the same
                                    // class loaded during setup (identical decode arguments)
                                    // through its byte[] constructor.
                                    case -17:
                                        {
                                            listener.intArg = 1;
                                            listener.execute(2);
                                            listener.execute(3);
                                            byte[] body = (byte[]) listener.objectResult;
                                            try {
                                                Object[] constructorArgs = {body};
                                                byte classKey = (byte) AbstractHttpClient$5.STRING_DATA[22];
                                                Object[] classOut = new Object[1];
                                                decodeString(nameLength, classKey, nameOffset, classOut);
                                                pushed = Class.forName((String) classOut[0])
                                                        .getDeclaredConstructor(byte[].class).newInstance(constructorArgs);
                                                break;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break run;
                                            }
                                        }
                                    case -16:
                                        pc = 33;
                                        continue;
                                    case -15:
                                        pc = 29;
                                        continue;
                                    // Conditional jump on execute(8): 0 goes to code 28, otherwise
                                    // the following code.
                                    case -14:
                                        {
                                            listener.execute(8);
                                            if (listener.intResult == 0) {
                                                next = 28;
                                            }
                                            break advance;
                                        }
                                    case -13:
                                        pc = 59;
                                        continue;
                                    // Reads the client and a String, passes them to
                                    // AbstractHttpClient.access$200 and hands the result back.
                                    case -12:
                                        {
                                            listener.intArg = 2;
                                            listener.execute(2);
                                            listener.execute(3);
                                            AbstractHttpClient owner = (AbstractHttpClient) listener.objectResult;
                                            listener.execute(3);
                                            value = AbstractHttpClient.access$200(owner,
                                                    (String) listener.objectResult);
                                            listener.objectArg = value;
                                            listener.execute(4);
                                            break advance;
                                        }
                                    case -11:
                                        {
                                            listener.intArg = 1;
                                            listener.execute(2);
                                            listener.execute(3);
                                            value = ((AbstractHttpClient$5) listener.objectResult).url;
                                            listener.objectArg = value;
                                            listener.execute(4);
                                            break advance;
                                        }
                                    case -10:
                                        pc = 15;
                                        continue;
                                    case -9:
                                        pc = 93;
                                        continue;
                                    case -8:
                                        pc = 95;
                                        continue;
                                    // Same shape as the previous execute(8) test, with 10 as the
                                    // target.
                                    case -7:
                                        {
                                            listener.execute(8);
                                            if (listener.intResult == 0) {
                                                next = 10;
                                            }
                                            break advance;
                                        }
                                    case -6:
                                        pc = 98;
                                        continue;
                                    case -5:
                                        pc = 100;
                                        continue;
                                    // When execute(6) gives 0 this jumps directly to 6; otherwise
                                    // it advances by one.
                                    case -4:
                                        {
                                            listener.execute(6);
                                            if (listener.intResult == 0) {
                                                pc = 6;
                                                continue;
                                            }
                                            break advance;
                                        }
                                    // Turns the client's isDebug flag into 1 or 0 and hands it
                                    // back as an int through execute(5).
                                    case -3:
                                        {
                                            listener.intArg = 1;
                                            listener.execute(2);
                                            listener.execute(3);
                                            listener.intArg = ((AbstractHttpClient) listener.objectResult)
                                                    .isDebug() ? 1 : 0;
                                            listener.execute(5);
                                            break advance;
                                        }
                                    case -2:
                                        {
                                            listener.intArg = 1;
                                            listener.execute(2);
                                            listener.execute(3);
                                            value = ((AbstractHttpClient$5) listener.objectResult).client;
                                            listener.objectArg = value;
                                            listener.execute(4);
                                            break advance;
                                        }
                                    case -1:
                                        pc = 53;
                                        continue;
                                    default:
                                        break advance;
                                }
                                // Reached only by the cases that set pushed (-23, -22, -21, -20
                                // and -17), each of which returns exactly one object to the
                                // interpreter.
                                listener.objectArg = pushed;
                                listener.execute(4);
                            }
                            // Reached from break advance and after the pushed hand-off, so next,
                            // possibly overwritten by a case, becomes the new position.
                            pc = next;
                            continue;
                        }
                        // Reached only from break fallback, which the -39 and -28 actions use.
                        pc = 25;
                    }
                }
            }
            // Either setup failed or the construction in case -17 failed; an
            // InvocationTargetException is unwrapped to its cause before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and any throwable, checked or
        // not, leaves unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(x) so the compiler sees the statement complete abruptly.
        throw (T) thrown;
    }

    /**
     * The progress loop cannot call super.onProgress on another reference, so this private method
     * is its only way to reach the library's own progress handling.
     */
    private void superOnProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
    }
}
