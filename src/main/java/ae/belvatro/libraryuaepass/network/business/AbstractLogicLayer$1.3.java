/*
 * Handles a Retrofit response by running a small opcode program instead of straight-line code.
 * onResponse builds an Interpreter over this callback, the call and the response, and decodes a
 * program string. It splits that string into parts through reflection, converts each part to an
 * int, then steps through the ints with pc as the index. Each opcode goes to state.execute, whose
 * return code picks a switch branch: a jump, a branch on intResult, a read of this$0 or
 * val$callback, the call to AbstractLogicLayer.access$000, or return. Exceptions are sent to
 * handler pcs chosen by the range pc lies in, or rethrown.
 */
package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;
import vm.Interpreter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback holding the enclosing layer and the callback; the opcode program reads both
 * fields back through the interpreter.
 */
class AbstractLogicLayer$1 implements Callback {
    /**
     * Byte table read at fixed indexes to get the index and seed arguments of every decodeString
     * call below; the parameter-type lookups all use index 2895 with seed table[3006] - 1.
     */
    private static final byte[] table;
    /**
     * Mixed by bitwise OR into the last decodeString argument, and cast to byte as the seed for
     * the program decode.
     */
    private static final int key;
    /**
     * Written by opcode -16 and read back into intRegister by -25; being static, it is shared by
     * every instance and every response, and it reads 0 until -16 has run once.
     */
    private static int savedState;
    /**
     * Same pairing as savedState, written by -26 and read by -15, and equally shared across
     * instances.
     */
    private static int savedFlag;
    /**
     * Enclosing layer, loaded into objectRegister by opcode -6.
     */
    final AbstractLogicLayer this$0;
    /**
     * Callback, loaded into objectRegister by opcode -2.
     */
    final SDGResponseCallback val$callback;

    /**
     * Decodes and runs the program on every response, keeping nothing between calls except the two
     * static fields; it returns normally only through opcode -14.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // Every Throwable raised below, including checked ones rethrown from reflection, reaches
        // the catch at the end and is thrown again from there.
        try {
            // A new Interpreter per response, so its registers and results start fresh each call.
            Interpreter state = new Interpreter(this, call, response);
            int key = AbstractLogicLayer$1.key;
            byte keyByte = (byte) key;
            // decodeString returns its string through a one-element Object array; the same
            // out-parameter pattern is used for every decode below.
            Object[] programOut = new Object[1];
            decodeString((short) (key | 0x152), keyByte, (short) (keyByte | 0xc06), programOut);
            String program = (String) programOut[0];
            byte[] table = AbstractLogicLayer$1.table;
            // table[8] serves both as the index and, truncated to a byte, as the seed.
            short argumentIndex = (short) table[8];
            byte argumentSeed = (byte) argumentIndex;
            Object[] argumentOut = new Object[1];
            decodeString(argumentIndex, argumentSeed, (short) (argumentSeed | 0xaa0), argumentOut);
            String programArgument = (String) argumentOut[0];
            short typeKey;
            Object[] programParts;
            // Splits the encoded program into its opcode entries via reflection.
            try {
                // The second decoded string is the single argument passed to the split method.
                Object[] programArgs = {programArgument};
                short classIndex = (short) table[2895];
                byte classSeed = (byte) (table[3006] - 1);
                // typeKey is assigned here and reused by the conversion loop for its
                // parameter-type decode, so this block must run before the loop.
                typeKey = (short) 2720;
                Object[] classOut = new Object[1];
                decodeString(classIndex, classSeed, typeKey, classOut);
                Class<?> targetClass = Class.forName((String) classOut[0]);
                short methodIndex = (short) table[163];
                byte methodSeed = (byte) table[2808];
                Object[] methodOut = new Object[1];
                decodeString(methodIndex, methodSeed, (short) (key | 0xaae), methodOut);
                String methodName = (String) methodOut[0];
                Class[] parameterTypes = new Class[1];
                short parameterIndex = (short) table[2895];
                byte parameterSeed = (byte) (table[3006] - 1);
                Object[] parameterOut = new Object[1];
                decodeString(parameterIndex, parameterSeed, typeKey, parameterOut);
                parameterTypes[0] = Class.forName((String) parameterOut[0]);
                // Invoked with program as the receiver; a result that is not an Object[] throws
                // ClassCastException, which leaves onResponse through the outer catch.
                programParts = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(program, programArgs);
            } catch (Throwable e) {
                // Unwraps the cause so the reflected method's own exception is thrown, not its
                // wrapper; a Throwable without a cause is thrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Converts every entry into an int opcode.
            int[] opcodes = new int[programParts.length];
            // An empty program gives an empty opcodes array. opcodes[0] then throws inside the run
            // loop's try, and since pc 0 lies in no handler range, the exception leaves
            // onResponse.
            for (int i = 0; i < programParts.length; i++) {
                Object part = programParts[i];
                byte[] entryTable;
                int entryKey;
                Object boxed;
                try {
                    // Each part goes to a static method, invoked with a null receiver, that
                    // produces a boxed value; a second call then turns that value into an int.
                    Object[] convertArgs = {part};
                    entryTable = AbstractLogicLayer$1.table;
                    short classIndex = (short) entryTable[2755];
                    // entryTable and entryKey, set in this try, are reused by the next try; they
                    // are always assigned there because this block either completes or throws.
                    entryKey = AbstractLogicLayer$1.key;
                    Object[] classOut = new Object[1];
                    decodeString(classIndex, (byte) (classIndex | 0x2e), (short) (entryKey | 0xab2), classOut);
                    Class<?> converterClass = Class.forName((String) classOut[0]);
                    short methodIndex = (short) entryTable[5];
                    Object[] methodOut = new Object[1];
                    decodeString(methodIndex, (byte) 74, (short) (entryKey | 0xac2), methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterIndex = (short) entryTable[2895];
                    byte parameterSeed = (byte) (entryTable[3006] - 1);
                    Object[] parameterOut = new Object[1];
                    decodeString(parameterIndex, parameterSeed, typeKey, parameterOut);
                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                    // Because the first argument to invoke is null, the reflected method must be
                    // static; an instance method would make invoke throw.
                    boxed = converterClass.getMethod(methodName, parameterTypes).invoke(null, convertArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    short classIndex = (short) entryTable[2755];
                    Object[] classOut = new Object[1];
                    decodeString(classIndex, (byte) (classIndex | 0x2e), (short) (entryKey | 0xab2), classOut);
                    Class<?> converterClass = Class.forName((String) classOut[0]);
                    short methodIndex = (short) entryTable[10];
                    byte methodSeed = (byte) -entryTable[2728];
                    Object[] methodOut = new Object[1];
                    decodeString(methodIndex, methodSeed, (short) (entryKey | 0xac8), methodOut);
                    // A no-argument instance method is called on boxed and its result is unboxed
                    // as Integer; a null result throws NullPointerException.
                    intValue = (Integer) converterClass.getMethod((String) methodOut[0], null).invoke(boxed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                opcodes[i] = intValue;
            }
            // Runs the opcodes on the interpreter state; pc is the index of the current opcode.
            int pc = 0;
            // The loop never ends normally. It leaves only through opcode -14's return or an
            // exception that no handler range covers.
            while (true) {
                // next defaults to pc + 1, so a branch that breaks without changing next runs the
                // following opcode; a branch that sets next jumps there instead.
                int next = pc + 1;
                Throwable e;
                // break l5 runs execute(27) and then moves to next. break l4 moves to next only. A
                // plain break, from -10, runs the reflective boolean check and then execute(27).
                // break l3 or l2 goes to exception handling with e set.
                l2: {
                    l3: {
                        l4: {
                            l5: {
                                Object receiver;
                                Object argument;
                                try {
                                    // The code returned by execute picks the branch; any value
                                    // without a case takes default and just advances to pc + 1.
                                    switch (state.execute(opcodes[pc])) {
                                        // Cases that only assign pc and continue are unconditional
                                        // jumps that skip next entirely.
                                        case -35:
                                            pc = 86;
                                            continue;
                                        // Runs operation 219 and branches on intResult: 1 jumps
                                        // straight to opcode 13, and any other value continues at
                                        // 29.
                                        case -34:
                                            {
                                                state.execute(219);
                                                int result = state.intResult;
                                                if (result != 0 && result == 1) {
                                                    pc = 13;
                                                    continue;
                                                }
                                                next = 29;
                                                break l4;
                                            }
                                        case -33:
                                            pc = 81;
                                            continue;
                                        // An intResult of 13 continues at 40, and any other value
                                        // continues at 7.
                                        case -32:
                                            {
                                                state.execute(219);
                                                if (state.intResult != 13) {
                                                    next = 7;
                                                    break l4;
                                                }
                                                next = 40;
                                                break l4;
                                            }
                                        case -31:
                                            pc = 76;
                                            continue;
                                        // A nonzero intResult jumps to 27 right away; zero
                                        // continues at 71.
                                        case -30:
                                            {
                                                state.execute(219);
                                                if (state.intResult != 0) {
                                                    pc = 27;
                                                    continue;
                                                }
                                                next = 71;
                                                break l4;
                                            }
                                        case -29:
                                            pc = 77;
                                            continue;
                                        case -28:
                                            pc = 79;
                                            continue;
                                        // Zero continues at 69; any other value falls through to
                                        // pc + 1, so at pc 10 a nonzero result runs opcode 11.
                                        case -27:
                                            {
                                                state.execute(207);
                                                if (state.intResult == 0) {
                                                    next = 69;
                                                }
                                                break l4;
                                            }
                                        // intRegister set to 1 before operation 11 gives the count
                                        // of values read next; here operation 13 yields an int,
                                        // kept in static savedFlag for a later -15.
                                        case -26:
                                            {
                                                state.intRegister = 1;
                                                state.execute(11);
                                                state.execute(13);
                                                savedFlag = state.intResult;
                                                break l4;
                                            }
                                        case -25:
                                            // break l5 sends savedState through execute(27).
                                            state.intRegister = savedState;
                                            break l5;
                                        case -24:
                                            pc = 1;
                                            continue;
                                        case -23:
                                            pc = 59;
                                            continue;
                                        case -22:
                                            {
                                                state.execute(6);
                                                if (state.intResult == 0) {
                                                    next = 58;
                                                }
                                                break l4;
                                            }
                                        case -21:
                                            {
                                                // Reads one object and passes its hash code to
                                                // execute(27); a null object throws
                                                // NullPointerException, which goes to exception
                                                // handling with the current pc.
                                                state.intRegister = 1;
                                                state.execute(11);
                                                state.execute(12);
                                                state.intRegister = state.objectResult.hashCode();
                                                break l5;
                                            }
                                        case -20:
                                            {
                                                // The object from operation 85 is thrown as a
                                                // Throwable; if it is not one, a ClassCastException
                                                // is thrown instead. Either way the handler table is
                                                // searched with this pc.
                                                state.execute(85);
                                                throw (Throwable) state.objectResult;
                                            }
                                        case -19:
                                            pc = 82;
                                            continue;
                                        case -18:
                                            pc = 84;
                                            continue;
                                        case -17:
                                            {
                                                // intResult 0 continues at 38; otherwise the next
                                                // opcode runs.
                                                state.execute(6);
                                                if (state.intResult == 0) {
                                                    next = 38;
                                                }
                                                break l4;
                                            }
                                        case -16:
                                            {
                                                // Same read as -26, but the int is kept in static
                                                // savedState for a later -25.
                                                state.intRegister = 1;
                                                state.execute(11);
                                                state.execute(13);
                                                savedState = state.intResult;
                                                break l4;
                                            }
                                        case -15:
                                            state.intRegister = savedFlag;
                                            break l5;
                                        case -14:
                                            // The only normal exit from onResponse.
                                            return;
                                        case -13:
                                            pc = 13;
                                            continue;
                                        case -12:
                                            pc = 49;
                                            continue;
                                        case -11:
                                            pc = 60;
                                            continue;
                                        case -10:
                                            {
                                                state.intRegister = 2;
                                                state.execute(11);
                                                state.execute(12);
                                                receiver = state.objectResult;
                                                state.execute(12);
                                                argument = state.objectResult;
                                                break;
                                            }
                                        case -9:
                                            {
                                                // An exception from access$100 goes to the handler
                                                // with the current pc; on success the result is
                                                // placed in objectRegister and handed to operation
                                                // 8.
                                                try {
                                                    state.intRegister = 1;
                                                    state.execute(11);
                                                    state.execute(12);
                                                    state.objectRegister = AbstractLogicLayer.access$100((AbstractLogicLayer) state.objectResult);
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break l2;
                                                }
                                                state.execute(8);
                                                break l4;
                                            }
                                        case -8:
                                            pc = 23;
                                            continue;
                                        case -7:
                                            {
                                                state.intRegister = 3;
                                                state.execute(11);
                                                state.execute(12);
                                                AbstractLogicLayer layer = (AbstractLogicLayer) state.objectResult;
                                                state.execute(12);
                                                Response response1 = (Response) state.objectResult;
                                                state.execute(12);
                                                AbstractLogicLayer.access$000(layer, response1,
                                                        (SDGResponseCallback) state.objectResult);
                                                break l4;
                                            }
                                        case -6:
                                            {
                                                state.intRegister = 1;
                                                state.execute(11);
                                                state.execute(12);
                                                state.objectRegister = ((AbstractLogicLayer$1) state.objectResult).this$0;
                                                state.execute(8);
                                                break l4;
                                            }
                                        case -5:
                                            pc = 87;
                                            continue;
                                        case -4:
                                            pc = 89;
                                            continue;
                                        case -3:
                                            {
                                                state.execute(74);
                                                if (state.intResult == 0) {
                                                    pc = 6;
                                                    continue;
                                                }
                                                pc = next;
                                                continue;
                                            }
                                        case -2:
                                            {
                                                state.intRegister = 1;
                                                state.execute(11);
                                                state.execute(12);
                                                state.objectRegister = ((AbstractLogicLayer$1) state.objectResult).val$callback;
                                                state.execute(8);
                                                break l4;
                                            }
                                        case -1:
                                            pc = 20;
                                            continue;
                                        default:
                                            break l4;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l3;
                                }
                                // Reached only from -10. It calls a one-argument instance method
                                // on receiver, maps the Boolean result to 1 or 0 in intRegister,
                                // and then falls into execute(27).
                                int booleanValue;
                                try {
                                    Object[] checkArgs = {argument};
                                    byte[] checkTable = AbstractLogicLayer$1.table;
                                    short classIndex = (short) checkTable[38];
                                    byte classSeed = (byte) (checkTable[3006] - 1);
                                    Object[] classOut = new Object[1];
                                    decodeString(classIndex, classSeed, (short) 3012, classOut);
                                    Class<?> checkClass = Class.forName((String) classOut[0]);
                                    short methodIndex = (short) checkTable[41];
                                    byte methodSeed = (byte) -checkTable[3002];
                                    Object[] methodOut = new Object[1];
                                    decodeString(methodIndex, methodSeed, (short) 3056, methodOut);
                                    String methodName = (String) methodOut[0];
                                    Class[] parameterTypes = new Class[1];
                                    short parameterIndex = (short) checkTable[2895];
                                    byte parameterSeed = (byte) (checkTable[3006] - 1);
                                    short parameterKey = (short) (AbstractLogicLayer$1.key | 0xad4);
                                    Object[] parameterOut = new Object[1];
                                    decodeString(parameterIndex, parameterSeed, parameterKey, parameterOut);
                                    parameterTypes[0] = Class.forName((String) parameterOut[0]);
                                    // A null Boolean result throws NullPointerException and goes
                                    // to the handler, like any other failure here.
                                    booleanValue = ((Boolean) checkClass.getMethod(methodName, parameterTypes).invoke(receiver, checkArgs)).booleanValue() ? 1
                                            : 0;
                                } catch (Throwable e1) {
                                    // The cause is unwrapped as before, but here the exception
                                    // goes to the handler table and is not thrown out of
                                    // onResponse.
                                    try {
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l3;
                                    }
                                }
                                try {
                                    state.intRegister = booleanValue;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l3;
                                }
                            }
                            // execute(27) consumes intRegister, which the -25, -15, -21 and
                            // boolean-check paths each set just before.
                            try {
                                state.execute(27);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                        }
                        try {
                            // Every completed opcode ends here: pc moves to next, either pc + 1 or
                            // a branch target.
                            pc = next;
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
                // Picks the handler for the thrown exception from the range the failing opcode lies in.
                byte[] handlerTable = AbstractLogicLayer$1.table;
                // The same class name is decoded for each test with identical arguments; each test
                // asks whether e is an instance of that class.
                short handlerIndex = (short) handlerTable[2856];
                int handlerKey = AbstractLogicLayer$1.key;
                Object[] handlerOut = new Object[1];
                decodeString(handlerIndex, (byte) (handlerIndex | 0x2c), (short) (handlerKey | 0xbf4), handlerOut);
                // Routing, traced: an instance at pc 14 to 19 resumes at 92, as do instances at pc
                // 17 and at pc 60 to 69. Any exception at pc 45 to 48 resumes at 39, and any at pc
                // 72 to 75 resumes at 70. Anything else, such as pc 30, is thrown out of
                // onResponse.
                if (!Class.forName((String) handlerOut[0]).isInstance(e) || pc < 14 || pc >= 20) {
                    short secondIndex = (short) handlerTable[2856];
                    Object[] secondOut = new Object[1];
                    decodeString(secondIndex, (byte) (secondIndex | 0x2c), (short) (handlerKey | 0xbf4), secondOut);
                    if (Class.forName((String) secondOut[0]).isInstance(e) && pc >= 15 && pc < 16) {
                        pc = 91;
                    } else {
                        short thirdIndex = (short) handlerTable[2856];
                        Object[] thirdOut = new Object[1];
                        decodeString(thirdIndex, (byte) (thirdIndex | 0x2c), (short) (handlerKey | 0xbf4), thirdOut);
                        if (!Class.forName((String) thirdOut[0]).isInstance(e) || pc < 17 || pc >= 18) {
                            // This range does not check the exception's type, so any exception at
                            // pc 47 resumes at 39.
                            if (pc >= 45 && pc < 49) {
                                pc = 39;
                            } else {
                                short fourthIndex = (short) handlerTable[2856];
                                Object[] fourthOut = new Object[1];
                                decodeString(fourthIndex, (byte) (fourthIndex | 0x2c), (short) (handlerKey | 0xbf4), fourthOut);
                                if (!Class.forName((String) fourthOut[0]).isInstance(e) || pc < 60 || pc >= 70) {
                                    short fifthIndex = (short) handlerTable[2856];
                                    Object[] fifthOut = new Object[1];
                                    decodeString(fifthIndex, (byte) (fifthIndex | 0x2c), (short) (handlerKey | 0xbf4), fifthOut);
                                    if (Class.forName((String) fifthOut[0]).isInstance(e) && pc >= 65 && pc < 70) {
                                        pc = 92;
                                    } else {
                                        // Like the 45 to 48 range, pc 72 to 75 catches every
                                        // exception type; outside all ranges the exception is
                                        // thrown again.
                                        if (pc < 72 || pc >= 76) {
                                            throw e;
                                        }
                                        pc = 70;
                                    }
                                } else {
                                    pc = 92;
                                }
                            }
                        } else {
                            pc = 92;
                        }
                    }
                } else {
                    pc = 92;
                }
                // The caught exception is placed in objectRegister and handed to operation 223
                // before the loop resumes at the chosen handler pc.
                state.objectRegister = e;
                state.execute(223);
            }
        } catch (Throwable undeclared$) {
            // Any Throwable that escapes, checked or not, is passed to rethrow$ and the result is
            // thrown.
            throw rethrow$(undeclared$);
        }
    }
}
