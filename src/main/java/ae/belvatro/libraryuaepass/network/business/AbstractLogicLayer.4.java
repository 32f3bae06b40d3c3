/*
 * Runs Retrofit calls for subclasses in two ways. execute performs a call on the current thread
 * and wraps its status, code, body and headers in an SDGResponse. enqueue starts the call
 * asynchronously and routes the outcome to an SDGResponseCallback. Both methods first build an
 * ExecutionFrame around the call and turn a list of decoded text pieces into an int array through
 * decodeString and reflection. They then walk that array, feeding each entry to frame.step and
 * branching on the negative codes it returns. Values pass between steps only through the frame's
 * intArg, objectArg, intResult and objectResult fields.
 */
package ae.belvatro.libraryuaepass.network.business;
import ae.belvatro.libraryuaepass.network.model.SDGError;
import ae.belvatro.libraryuaepass.network.model.SDGResponse;
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import device.ExecutionFrame;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the decode inputs as static fields shared by all instances, plus one list of calls per
 * instance; subclasses pass a Retrofit Call to execute or enqueue.
 */
public abstract class AbstractLogicLayer {
    private static char firstKeyChar;
    private static char secondKeyChar;
    /**
     * Source of single-byte keys and bases for decodeString, read at fixed indexes 0, 12, 21, 23,
     * 108 and 117; the array must be at least 118 long or those reads throw
     * ArrayIndexOutOfBoundsException.
     */
    static final byte[] decodeTable;
    /**
     * Combined with OR masks, or reduced by one, to form base arguments for decodeString, both
     * during setup and in execute's exception handler.
     */
    static final int decodeOffset;
    /**
     * Read but never assigned in this class; both dispatch loops hand it to the frame as intArg
     * before step(10).
     */
    static int storedValue;
    /**
     * Overwritten with frame.intResult by the step(3)/step(13) case in both loops; being static,
     * it holds only the latest value from any instance.
     */
    static int lastValue;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Per-instance list; enqueue passes the list object to the frame in case -4, and the anonymous
     * callback removes each finished call from it.
     */
    List<Call> calls = new ArrayList<>();

    /**
     * The frame gets this layer and the call, and case -10 is the only normal exit, returning the
     * frame's objectResult cast to SDGResponse.
     */
    protected <T> SDGResponse<T> execute(Call<T> call) {
        try {
            ExecutionFrame frame = new ExecutionFrame(this, call);
            // Decode the opcode list that drives the frame below.
            Object[] sourceOut = new Object[1];
            // Two decoded strings: source becomes the receiver and argument the sole parameter of
            // the reflective call at the end of the next try block, whose result must be an
            // Object[].
            decodeString((short) 1143, (short) 135, (byte) 73, sourceOut);
            String source = (String) sourceOut[0];
            short base = (short) 102;
            Object[] argumentOut = new Object[1];
            decodeString(base, (short) 269, (byte) 74, argumentOut);
            String argument = (String) argumentOut[0];
            short typeBase;
            Object[] pieces;
            try {
                Object[] args = {argument};
                // 102 is 0x66, and 0x66 | 0x98 gives 0xFE, which is 254; the same base and key are
                // used again for the parameter type, so both Class.forName calls get the same
                // decodeString arguments.
                typeBase = (short) (base | 0x98);
                byte[] table = decodeTable;
                byte typeKey = (byte) table[21];
                Object[] typeOut = new Object[1];
                decodeString(base, typeBase, typeKey, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                short nameBase = (short) table[0];
                byte nameKey = (byte) table[117];
                Object[] nameOut = new Object[1];
                decodeString(nameBase, (short) 265, nameKey, nameOut);
                String methodName = (String) nameOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[21];
                Object[] parameterOut = new Object[1];
                decodeString(base, typeBase, parameterKey, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                // The method is found by decoded name and one parameter type and invoked on
                // source; a result that is not an Object[] fails the cast with ClassCastException.
                pieces = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exception in InvocationTargetException, so the
                // cause is rethrown when present; otherwise the caught Throwable goes on, and the
                // outer catch hands it to sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // One int per piece, in the same order; an empty pieces array gives an empty list, so
            // opcodes[0] throws, and with i at 0 the handler below rethrows it.
            int[] opcodes = new int[pieces.length];
            for (int i = 0; i < pieces.length; i++) {
                Object piece = pieces[i];
                int intValue;
                try {
                    Object[] args = {piece};
                    short valueBase = (short) 121;
                    // 121 is 0x79, and 0x79 | 0x84 gives 0xFD, which is 253; the same pair is
                    // decoded again at valueTypeOut, so the class holding the parse method also
                    // supplies the getter.
                    short valueTypeBase = (short) (valueBase | 0x84);
                    byte[] table = decodeTable;
                    byte typeKey = (byte) table[21];
                    Object[] typeOut = new Object[1];
                    decodeString(valueBase, valueTypeBase, typeKey, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    byte nameKey = (byte) table[12];
                    Object[] nameOut = new Object[1];
                    decodeString((short) 137, (short) 263, nameKey, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) table[21];
                    Object[] parameterOut = new Object[1];
                    decodeString(base, typeBase, parameterKey, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // invoke with a null receiver requires the looked-up method to be static; its
                    // result is then read back through a no-argument getter.
                    Object parsed = type.getMethod(methodName, parameterTypes).invoke(null, args);
                    byte valueKey = (byte) table[21];
                    Object[] valueTypeOut = new Object[1];
                    decodeString(valueBase, valueTypeBase, valueKey, valueTypeOut);
                    Class<?> valueType = Class.forName((String) valueTypeOut[0]);
                    // Another derived base: decodeOffset minus one, paired with 262 and table[23].
                    short getterBase = (short) (AbstractLogicLayer.decodeOffset - 1);
                    byte getterKey = (byte) table[23];
                    Object[] getterOut = new Object[1];
                    decodeString(getterBase, (short) 262, getterKey, getterOut);
                    // The getter's result must be an Integer; null or another type fails the
                    // unboxing or cast and reaches the catch below.
                    intValue = (Integer) valueType.getMethod((String) getterOut[0], null).invoke(parsed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                opcodes[i] = intValue;
            }
            // Index into opcodes. Each pass sets next to i + 1 first; jumping cases assign i and
            // continue, while cases that break fall through to i = next.
            int i = 0;
            while (true) {
                int next = i + 1;
                try {
                    // A negative result from step selects a Java operation on the frame's values;
                    // any other result falls to default and simply advances.
                    switch (frame.step(opcodes[i])) {
                        // The codes -19, -16, -15, -11, -9 and -1 are unconditional jumps to fixed
                        // positions; for example, -19 moves control to opcodes[40].
                        case -19:
                            i = 40;
                            continue;
                        case -18:
                            {
                                // Conditional branch: after step(17), a nonzero intResult
                                // continues at 36 through next, and zero jumps to 23.
                                frame.step(17);
                                if (frame.intResult != 0) {
                                    next = 36;
                                    break;
                                }
                                i = 23;
                                continue;
                            }
                        case -17:
                            {
                                frame.step(15);
                                // Throws whatever step(15) leaves in objectResult; a non-Throwable
                                // raises ClassCastException instead, and either one lands in the
                                // catch below.
                                throw (Throwable) frame.objectResult;
                            }
                        case -16:
                            i = 41;
                            continue;
                        case -15:
                            i = 43;
                            continue;
                        case -14:
                            {
                                // Zero intResult jumps to 34 and nonzero advances to i + 1, the
                                // opposite sense to case -18.
                                frame.step(34);
                                if (frame.intResult == 0) {
                                    i = 34;
                                    continue;
                                }
                                break;
                            }
                        case -13:
                            {
                                // Every case that reads frame values first sets intArg to the
                                // number of reads that follow; here that is one step(13), whose
                                // result goes to the static lastValue.
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(13);
                                lastValue = frame.intResult;
                                break;
                            }
                        case -12:
                            {
                                frame.intArg = storedValue;
                                frame.step(10);
                                break;
                            }
                        case -11:
                            i = 1;
                            continue;
                        case -10:
                            {
                                frame.step(15);
                                // The only normal return from execute; objectResult must be an
                                // SDGResponse or null.
                                return (SDGResponse) frame.objectResult;
                            }
                        case -9:
                            i = 25;
                            continue;
                        case -8:
                            {
                                // Two reads in order: the first objectResult is the SDGResponse to
                                // update and the second is the Headers set on it; swapping them
                                // would break both casts.
                                frame.intArg = 2;
                                frame.step(3);
                                frame.step(4);
                                SDGResponse sdgResponse = (SDGResponse) frame.objectResult;
                                frame.step(4);
                                sdgResponse.setHeaders((Headers) frame.objectResult);
                                break;
                            }
                        case -7:
                            {
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(4);
                                // Reads one Response and returns its headers through objectArg and
                                // step(21); case -5 does the same with body, and -4 and -3 pass
                                // the code and the success flag as ints through step(10).
                                frame.objectArg = ((Response) frame.objectResult)
                                        .headers();
                                frame.step(21);
                                break;
                            }
                        case -6:
                            {
                                // Three reads in fixed order: the success flag, where nonzero
                                // means true, then the status code, then the body. For example,
                                // reads of 1, 200 and a body object build SDGResponse(true, 200,
                                // body), which is passed back through step(57).
                                frame.intArg = 3;
                                frame.step(3);
                                frame.step(13);
                                boolean successful = frame.intResult != 0;
                                frame.step(13);
                                int code = frame.intResult;
                                frame.step(4);
                                Object body = frame.objectResult;
                                frame.objectArg = new SDGResponse<>(successful, code, body);
                                frame.step(57);
                                break;
                            }
                        case -5:
                            {
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(4);
                                frame.objectArg = ((Response) frame.objectResult)
                                        .body();
                                frame.step(21);
                                break;
                            }
                        case -4:
                            {
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(4);
                                frame.intArg = ((Response) frame.objectResult)
                                        .code();
                                frame.step(10);
                                break;
                            }
                        case -3:
                            {
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(4);
                                frame.intArg = ((Response) frame.objectResult)
                                        .isSuccessful() ? 1 : 0;
                                frame.step(10);
                                break;
                            }
                        case -2:
                            {
                                frame.intArg = 1;
                                frame.step(3);
                                frame.step(4);
                                // The blocking network request: Call.execute runs on the current
                                // thread, and its Response is passed back through objectArg; an
                                // IOException it throws goes to the handler below.
                                frame.objectArg = ((Call) frame.objectResult)
                                        .execute();
                                frame.step(21);
                                break;
                            }
                        case -1:
                            i = 20;
                            continue;
                        default:
                            break;
                    }
                    i = next;
                } catch (Throwable e) {
                    // Pick the handler for the failing range, or rethrow.
                    short errorBase = (short) 742;
                    // decodeString is called three times with identical arguments. A matching
                    // exception with i in [1,4), [4,11) or [11,15) resumes at 17, and any
                    // Throwable with i in [37,40) resumes at 35; everything else is rethrown. For
                    // example, a matching exception at i = 5 fails the first range test and passes
                    // the second, so it resumes at 17.
                    int offset = AbstractLogicLayer.decodeOffset;
                    byte[] table = decodeTable;
                    byte firstKey = (byte) table[21];
                    Object[] firstOut = new Object[1];
                    decodeString(errorBase, (short) (offset | 0x6b), firstKey, firstOut);
                    if (!Class.forName((String) firstOut[0]).isInstance(e) || i < 1 || i >= 4) {
                        short secondBase = (short) (offset | 0x6b);
                        byte secondKey = (byte) table[21];
                        Object[] secondOut = new Object[1];
                        decodeString(errorBase, secondBase, secondKey, secondOut);
                        if (!Class.forName((String) secondOut[0]).isInstance(e) || i < 4 || i >= 11) {
                            short thirdBase = (short) (offset | 0x6b);
                            byte thirdKey = (byte) table[21];
                            Object[] thirdOut = new Object[1];
                            decodeString(errorBase, thirdBase, thirdKey, thirdOut);
                            if (Class.forName((String) thirdOut[0]).isInstance(e) && i >= 11 && i < 15) {
                                i = 17;
                            } else {
                                if (i < 37 || i >= 40) {
                                    throw e;
                                }
                                i = 35;
                            }
                        } else {
                            i = 17;
                        }
                    } else {
                        i = 17;
                    }
                    // The exception is stored in the frame through objectArg and step(20) before
                    // the loop resumes at the chosen handler position.
                    frame.objectArg = e;
                    frame.step(20);
                }
            }
        } catch (Throwable th) {
            // Every Throwable, including causes unwrapped above, is passed to sneakyThrow, and its
            // return value is thrown; execute itself declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    /**
     * The frame gets this layer, the call and the callback; case -8 is the only normal exit and
     * returns with nothing, and the outcome reaches the callback later.
     */
    protected <T> void enqueue(Call<T> call, SDGResponseCallback<T> sdgResponseCallback) {
        try {
            ExecutionFrame frame = new ExecutionFrame(this, call, sdgResponseCallback);
            // Decode the opcode list that drives the frame below.
            short sourceBase = (short) (decodeOffset | 0x2a);
            Object[] sourceOut = new Object[1];
            decodeString((short) 1043, sourceBase, (byte) 73, sourceOut);
            String source = (String) sourceOut[0];
            short base = (short) 102;
            Object[] argumentOut = new Object[1];
            decodeString(base, (short) 269, (byte) 74, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable e;
            // prepare and interpret are labelled blocks: a failure during setup or in case -5
            // stores the Throwable in e and breaks out to the unwrapping code after the blocks.
            prepare: {
                short typeBase;
                Object[] pieces;
                try {
                    Object[] args = {argument};
                    typeBase = (short) (base | 0x98);
                    byte[] table = decodeTable;
                    byte typeKey = (byte) table[21];
                    Object[] typeOut = new Object[1];
                    decodeString(base, typeBase, typeKey, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    short nameBase = (short) table[0];
                    byte nameKey = (byte) table[117];
                    Object[] nameOut = new Object[1];
                    decodeString(nameBase, (short) 265, nameKey, nameOut);
                    String methodName = (String) nameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) table[21];
                    Object[] parameterOut = new Object[1];
                    decodeString(base, typeBase, parameterKey, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    pieces = (Object[]) type.getMethod(methodName, parameterTypes).invoke(source, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break prepare;
                }
                int[] opcodes = new int[pieces.length];
                int i = 0;
                interpret: while (true) {
                    // Setup and dispatch share one loop: while i is below pieces.length, each pass
                    // converts one piece; after that, control drops into the dispatch loop, which
                    // never comes back to this branch.
                    if (i < pieces.length) {
                        Object piece = pieces[i];
                        int intValue;
                        try {
                            Object[] args = {piece};
                            short valueBase = (short) 121;
                            short valueTypeBase = (short) (valueBase | 0x84);
                            byte[] table = decodeTable;
                            byte typeKey = (byte) table[21];
                            Object[] typeOut = new Object[1];
                            decodeString(valueBase, valueTypeBase, typeKey, typeOut);
                            Class<?> type = Class.forName((String) typeOut[0]);
                            byte nameKey = (byte) table[12];
                            Object[] nameOut = new Object[1];
                            decodeString((short) 137, (short) 263, nameKey, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[1];
                            byte parameterKey = (byte) table[21];
                            Object[] parameterOut = new Object[1];
                            decodeString(base, typeBase, parameterKey, parameterOut);
                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                            Object parsed = type.getMethod(methodName, parameterTypes).invoke(null, args);
                            byte valueKey = (byte) table[21];
                            Object[] valueTypeOut = new Object[1];
                            decodeString(valueBase, valueTypeBase, valueKey, valueTypeOut);
                            Class<?> valueType = Class.forName((String) valueTypeOut[0]);
                            short getterBase = (short) (decodeOffset - 1);
                            byte getterKey = (byte) table[23];
                            Object[] getterOut = new Object[1];
                            decodeString(getterBase, (short) 262, getterKey, getterOut);
                            intValue = (Integer) valueType.getMethod((String) getterOut[0], null).invoke(parsed, null);
                        } catch (Throwable thrown) {
                            // This break leaves the interpret loop with e already set for the
                            // unwrapping below.
                            e = thrown;
                            break;
                        }
                        opcodes[i] = intValue;
                        i++;
                        continue;
                    }
                    int position = 0;
                    while (true) {
                        int next = position + 1;
                        dispatch: {
                            Object result;
                            int intResult;
                            // The codes differ from execute's: here -8 returns; -13, -12, -7, -6
                            // and -1 jump; and -9 and -5 produce an int that goes through step(10)
                            // after the switch.
                            switch (frame.step(opcodes[position])) {
                                case -13:
                                    position = 16;
                                    continue;
                                case -12:
                                    position = 29;
                                    continue;
                                case -11:
                                    {
                                        // Zero intResult jumps to 28, and nonzero advances to
                                        // position + 1.
                                        frame.step(34);
                                        if (frame.intResult == 0) {
                                            position = 28;
                                            continue;
                                        }
                                        break dispatch;
                                    }
                                case -10:
                                    {
                                        frame.intArg = 1;
                                        frame.step(3);
                                        frame.step(13);
                                        lastValue = frame.intResult;
                                        break dispatch;
                                    }
                                case -9:
                                    // This break leaves the switch but not dispatch, so
                                    // storedValue reaches step(10) below, matching case -12 in
                                    // execute.
                                    intResult = storedValue;
                                    break;
                                case -8:
                                    // The normal end of enqueue; the result comes later through
                                    // the callback.
                                    return;
                                case -7:
                                    position = 1;
                                    continue;
                                case -6:
                                    position = 18;
                                    continue;
                                case -5:
                                    {
                                        // Reads a receiver and then one element, calls a decoded
                                        // one-argument method on the receiver through reflection,
                                        // and turns its Boolean result into 1 or 0.
                                        frame.intArg = 2;
                                        frame.step(3);
                                        frame.step(4);
                                        Object receiver = frame.objectResult;
                                        frame.step(4);
                                        Object element = frame.objectResult;
                                        try {
                                            Object[] args = {element};
                                            short typeBaseValue = (short) 992;
                                            byte[] table = decodeTable;
                                            byte typeKey = (byte) table[21];
                                            Object[] typeOut = new Object[1];
                                            // 992 is 0x3E0, and 0x3E0 & 0x500 gives 0x100, which
                                            // is 256.
                                            decodeString(typeBaseValue, (short) (typeBaseValue & 0x500), typeKey, typeOut);
                                            Class<?> type = Class.forName((String) typeOut[0]);
                                            // Byte arithmetic wraps: if table[108] were -128, the
                                            // key would become 127.
                                            byte nameKey = (byte) (table[108] - 1);
                                            Object[] nameOut = new Object[1];
                                            decodeString((short) 1126, (short) 267, nameKey, nameOut);
                                            String methodName = (String) nameOut[0];
                                            Class[] parameterTypes = new Class[1];
                                            short parameterBase = (short) (decodeOffset | 0x6e);
                                            byte parameterKey = (byte) table[21];
                                            Object[] parameterOut = new Object[1];
                                            decodeString((short) 1128, parameterBase, parameterKey, parameterOut);
                                            parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                            // A null Boolean throws NullPointerException on
                                            // unboxing; like any other failure, it is caught and
                                            // ends the method through break interpret.
                                            intResult = ((Boolean) type.getMethod(methodName, parameterTypes).invoke(receiver, args)).booleanValue() ? 1 : 0;
                                            break;
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break interpret;
                                        }
                                    }
                                case -4:
                                    {
                                        frame.intArg = 1;
                                        frame.step(3);
                                        frame.step(4);
                                        // Passes this layer's own calls list to the frame, so
                                        // changes made through it change the field.
                                        result = ((AbstractLogicLayer) frame.objectResult).calls;
                                        frame.objectArg = result;
                                        frame.step(21);
                                        break dispatch;
                                    }
                                case -3:
                                    {
                                        frame.intArg = 2;
                                        frame.step(3);
                                        frame.step(4);
                                        Call call1 = (Call) frame.objectResult;
                                        frame.step(4);
                                        // Reads the Call and then the Callback, in that order, and
                                        // starts the request; enqueue returns at once, and the
                                        // Callback runs when the request completes.
                                        call1.enqueue((Callback) frame.objectResult);
                                        break dispatch;
                                    }
                                case -2:
                                    {
                                        frame.intArg = 2;
                                        frame.step(3);
                                        frame.step(4);
                                        AbstractLogicLayer layer = (AbstractLogicLayer) frame.objectResult;
                                        frame.step(4);
                                        SDGResponseCallback callback1 = (SDGResponseCallback) frame.objectResult;
                                        // Adapts Retrofit's Callback to SDGResponseCallback; both
                                        // paths first remove the call from the layer's calls list.
                                        result = new Callback<T>() {
                                            @Override
                                            public void onResponse(Call<T> call, Response<T> response) {
                                                layer.calls.remove(call);
                                                // A 2xx response is passed on with a null error.
                                                // Otherwise the error body is parsed by
                                                // SDGError.view and passed as the third argument,
                                                // and an IOException while reading it sends the
                                                // caller onError instead of onResponse.
                                                if (response.isSuccessful()) {
                                                    callback1.onResponse(call, response, null);
                                                } else {
                                                    try {
                                                        SDGError error = SDGError.view(response.errorBody());
                                                        callback1.onResponse(call, response, error);
                                                    } catch (IOException io) {
                                                        callback1.onError(call, io);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<T> call, Throwable t) {
                                                layer.calls.remove(call);
                                                // A non-IO failure is wrapped in a new IOException
                                                // with the original as its cause, so onError always
                                                // receives an IOException.
                                                if (t instanceof IOException) {
                                                    callback1.onError(call, (IOException) t);
                                                } else {
                                                    callback1.onError(call, new IOException(t));
                                                }
                                            }
                                        };
                                        // The adapter goes back to the frame, ready to be read by
                                        // case -3.
                                        frame.objectArg = result;
                                        frame.step(21);
                                        break dispatch;
                                    }
                                case -1:
                                    position = 12;
                                    continue;
                                default:
                                    break dispatch;
                            }
                            // Reached only from cases -9 and -5, which break the switch rather
                            // than dispatch; both assign intResult first.
                            frame.intArg = intResult;
                            frame.step(10);
                        }
                        position = next;
                    }
                }
            }
            // Reached only through the labelled breaks after a failure; a reflection wrapper is
            // replaced by its cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable th) {
            // As in execute, every Throwable leaves through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

}
