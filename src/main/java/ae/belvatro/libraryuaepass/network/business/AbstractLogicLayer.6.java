/*
 * Routes a network call's failure to its response callback by running a small opcode program on a
 * VirtualMachine session built from the layer, the Call, the Throwable and the callback. Each
 * method first turns decoded text into an int array through reflection. It then steps a program
 * counter over that array, letting session.execute handle each opcode and handling the listed
 * negative results itself as jumps, returns, throws or calls into library types. The static
 * dispatchFailure reaches the instance method sendFailure through one of its handlers. The static
 * flowStateA and flowStateB are written by some handlers and read by others, so values pass
 * between the two methods and between calls on any instance.
 */
package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;
import ae.belvatro.libraryuaepass.network.model.SDGResponseError;
import vm.VirtualMachine;

import retrofit2.Call;

/**
 * An abstract layer for business logic management
 */

public abstract class AbstractLogicLayer {
    private static char keyCharA;
    private static char keyCharB;
    /**
     * Bytes read by fixed index and passed to decodeKey, mostly as its third argument and once
     * (index 0) as its first. The same indices (0, 12, 21, 23, 117) recur in both methods, so
     * changing one entry changes every string decoded with it.
     */
    static final byte[] keyTable;
    /**
     * Combined by OR with small constants, or lowered by one, to form decodeKey offsets and salts.
     * For example keyBase | 6 and keyBase | 0x6b select the exception type checked by both handler
     * tables.
     */
    static final int keyBase;
    /**
     * Set from session.intRegister by dispatchFailure's -12 handler, and loaded into
     * session.intArgument by its -6 handler and by sendFailure's -9 handler. Being static, the
     * value outlives a single call and is shared by all instances and threads.
     */
    static int flowStateA;
    /**
     * Set by sendFailure's -10 handler and dispatchFailure's -7 handler, and read into intArgument
     * by dispatchFailure's -11 handler, with the same static sharing as flowStateA.
     */
    static int flowStateB;
    private static int keyCountA;
    private static int keyCountB;

    /**
     * Decodes an opcode program and runs it on a session holding this layer, the call, the error
     * and the callback. It returns normally only when a handler yields -8. Otherwise it leaves by
     * throwing, and every Throwable is passed through rethrow before it escapes.
     */
    final <T> void sendFailure(Call<T> call, Throwable e, SDGResponseCallback<T> callback) {
        try {
            VirtualMachine session = new VirtualMachine(this, call, e, callback);
            // The salt keyBase | 0x2c and offset 365 pick this method's program text, which
            // differs from the one decoded by dispatchFailure.
            short programSalt = (short) (AbstractLogicLayer.keyBase | 0x2c);
            Object[] programOut = new Object[1];
            // decodeKey puts its String result into slot 0 of the one-element array passed last,
            // and every decode below follows this out-parameter pattern.
            decodeKey((short) 365, programSalt, (byte) 73, programOut);
            String programText = (String) programOut[0];
            short classOffset = (short) 102;
            Object[] argumentOut = new Object[1];
            decodeKey(classOffset, (short) 269, (byte) 74, argumentOut);
            String programArgument = (String) argumentOut[0];
            Throwable failure;
            // The labelled block lets a failure while building the opcode array skip the
            // interpreter and go straight to the cause-unwrapping code after the block.
            decode: {
                short classSalt;
                Object[] tokens;
                try {
                    Object[] splitArgs = {programArgument};
                    // classSalt must stay in scope after this try because the parse loop below
                    // decodes its parameter type name with the same offset, salt and key.
                    classSalt = (short) (classOffset | 0x98);
                    byte[] table = keyTable;
                    byte classKey = (byte) table[21];
                    Object[] classNameOut = new Object[1];
                    decodeKey(classOffset, classSalt, classKey, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    short methodOffset = (short) table[0];
                    byte methodKey = (byte) table[117];
                    Object[] methodNameOut = new Object[1];
                    decodeKey(methodOffset, (short) 265, methodKey, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) table[21];
                    Object[] parameterNameOut = new Object[1];
                    decodeKey(classOffset, classSalt, parameterKey, parameterNameOut);
                    parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                    // Invokes a one-argument method, found by decoded class and method names, on
                    // the program text with the decoded argument. The result must be an Object
                    // array with one element per opcode, or the cast throws and control goes to
                    // the catch.
                    tokens = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(programText, splitArgs);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, which is why the code after the block throws
                    // getCause() when one is present.
                    failure = thrown;
                    break decode;
                }
                // There is exactly one slot per token. An empty token array gives a zero-length
                // program, so the first read of opcodes[0] throws ArrayIndexOutOfBoundsException
                // into the handler table below.
                int[] opcodes = new int[tokens.length];
                int index = 0;
                while (true) {
                    if (index < tokens.length) {
                        Object token = tokens[index];
                        int intValue;
                        try {
                            Object[] parseArgs = {token};
                            short numberOffset = (short) 121;
                            short numberSalt = (short) (numberOffset | 0x84);
                            byte[] table = keyTable;
                            byte numberKey = (byte) table[21];
                            Object[] numberClassOut = new Object[1];
                            decodeKey(numberOffset, numberSalt, numberKey, numberClassOut);
                            Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                            byte parseKey = (byte) table[12];
                            Object[] parseNameOut = new Object[1];
                            decodeKey((short) 137, (short) 263, parseKey, parseNameOut);
                            String parseName = (String) parseNameOut[0];
                            Class[] parameterTypes = new Class[1];
                            byte parameterKey = (byte) table[21];
                            Object[] parameterNameOut = new Object[1];
                            decodeKey(classOffset, classSalt, parameterKey, parameterNameOut);
                            parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                            // A static method of the decoded number class turns the token into an
                            // object, looked up with the same parameter type as the reflective
                            // call above.
                            Object parsed = numberClass.getMethod(parseName, parameterTypes).invoke(null, parseArgs);
                            byte valueClassKey = (byte) table[21];
                            Object[] valueClassOut = new Object[1];
                            decodeKey(numberOffset, numberSalt, valueClassKey, valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            short valueOffset = (short) (AbstractLogicLayer.keyBase - 1);
                            byte valueKey = (byte) table[23];
                            Object[] valueNameOut = new Object[1];
                            decodeKey(valueOffset, (short) 262, valueKey, valueNameOut);
                            // A decoded no-argument method on the parsed object must return an
                            // Integer, which is unboxed here. A null result makes the unboxing
                            // throw, which ends the parse like any other failure.
                            intValue = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // This break leaves the whole token loop, not just this iteration, so
                            // one bad token abandons the program and the stored failure is thrown.
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Runs the decoded opcodes on the session interpreter
                    int pc = 0;
                    while (true) {
                        // next is fixed before executing, so a plain step advances by one, while
                        // cases that assign pc and continue skip the pc = next below. For example,
                        // a -13 result at pc 4 moves to 14, not 5.
                        int next = pc + 1;
                        try {
                            // Results not listed fall to default and simply advance. Each listed
                            // negative result asks this method to act, talking to the session
                            // through intArgument and objectArgument and reading intRegister and
                            // objectRegister after further execute calls.
                            switch (session.execute(opcodes[pc])) {
                                case -14:
                                    {
                                        // Opcode 15 leaves a Throwable in objectRegister, and
                                        // throwing it sends control into the handler table in the
                                        // catch below.
                                        session.execute(15);
                                        throw (Throwable) session.objectRegister;
                                    }
                                case -13:
                                    pc = 14;
                                    continue;
                                case -12:
                                    pc = 24;
                                    continue;
                                case -11:
                                    {
                                        // A conditional jump: a zero in intRegister after opcode
                                        // 34 moves to pc 23, and any other value falls through to
                                        // the next opcode.
                                        session.execute(34);
                                        if (session.intRegister == 0) {
                                            pc = 23;
                                            continue;
                                        }
                                        break;
                                    }
                                case -10:
                                    {
                                        // One value is requested from opcode 3, and opcode 13's
                                        // int result is then kept in the shared flowStateB.
                                        session.intArgument = 1;
                                        session.execute(3);
                                        session.execute(13);
                                        flowStateB = session.intRegister;
                                        break;
                                    }
                                case -9:
                                    {
                                        // Opcode 10 receives whatever flowStateA last held, which
                                        // may have been set by an earlier dispatchFailure run.
                                        session.intArgument = flowStateA;
                                        session.execute(10);
                                        break;
                                    }
                                case -8:
                                    // The only normal exit from the interpreter.
                                    return;
                                case -7:
                                    pc = 1;
                                    continue;
                                case -6:
                                    pc = 16;
                                    continue;
                                case -5:
                                    {
                                        // Opcode 3 is asked for three values, which are then read
                                        // one per opcode 4, in order: the layer, the
                                        // SDGResponseError and the callback. If the program
                                        // supplies them in another order, the casts throw
                                        // ClassCastException.
                                        session.intArgument = 3;
                                        session.execute(3);
                                        session.execute(4);
                                        AbstractLogicLayer layer = (AbstractLogicLayer) session.objectRegister;
                                        session.execute(4);
                                        SDGResponseError error = (SDGResponseError) session.objectRegister;
                                        session.execute(4);
                                        // Forwards to the sendFailure overload that takes an
                                        // SDGResponseError and a callback.
                                        layer.sendFailure(error,
                                                (SDGResponseCallback) session.objectRegister);
                                        break;
                                    }
                                case -4:
                                    {
                                        // After one SDGResponseError is pulled, opcode 13's int is
                                        // used as a boolean: any non-zero value marks the error
                                        // cancelled, and zero marks it not cancelled.
                                        session.intArgument = 2;
                                        session.execute(3);
                                        session.execute(4);
                                        SDGResponseError error = (SDGResponseError) session.objectRegister;
                                        session.execute(13);
                                        error.setCancelled(session.intRegister != 0);
                                        break;
                                    }
                                case -3:
                                    {
                                        session.intArgument = 1;
                                        session.execute(3);
                                        session.execute(4);
                                        // The Call's isCanceled() state is encoded as 1 or 0 and
                                        // handed to opcode 10.
                                        session.intArgument = ((Call) session.objectRegister)
                                                .isCanceled() ? 1 : 0;
                                        session.execute(10);
                                        break;
                                    }
                                case -2:
                                    {
                                        session.intArgument = 1;
                                        session.execute(3);
                                        session.execute(4);
                                        Throwable error = (Throwable) session.objectRegister;
                                        // The Throwable taken from the session is wrapped in a new
                                        // SDGResponseError, which opcode 21 receives as
                                        // objectArgument.
                                        session.objectArgument = new SDGResponseError(error);
                                        session.execute(21);
                                        break;
                                    }
                                case -1:
                                    pc = 11;
                                    continue;
                                default:
                                    break;
                            }
                            pc = next;
                        } catch (Throwable thrown) {
                            // A throwable of the decoded type raised inside a covered pc range
                            // resumes the program at a handler pc, and anything else leaves the
                            // loop. For example, a matching throwable at pc 6 makes the first
                            // negated test false, so pc becomes 25.
                            int base = AbstractLogicLayer.keyBase;
                            byte[] table = keyTable;
                            byte typeKey = (byte) table[21];
                            Object[] typeOut = new Object[1];
                            decodeKey((short) (base | 6), (short) (base | 0x6b), typeKey, typeOut);
                            // The first range covers pc 6 only. The negated test moves on to the
                            // next range when the type does not match or pc lies outside [6, 7).
                            if (!Class.forName((String) typeOut[0]).isInstance(thrown) || pc < 6 || pc >= 7) {
                                short secondOffset = (short) (base | 6);
                                short secondSalt = (short) (base | 0x6b);
                                byte secondKey = (byte) table[21];
                                Object[] secondTypeOut = new Object[1];
                                decodeKey(secondOffset, secondSalt, secondKey, secondTypeOut);
                                // The second range covers pc 7 through 10. A matching throwable at
                                // pc 8 passes the first test, fails this one, and resumes at 25.
                                if (!Class.forName((String) secondTypeOut[0]).isInstance(thrown) || pc < 7 || pc >= 11) {
                                    short thirdOffset = (short) (base | 6);
                                    short thirdSalt = (short) (base | 0x6b);
                                    byte thirdKey = (byte) table[21];
                                    Object[] thirdTypeOut = new Object[1];
                                    decodeKey(thirdOffset, thirdSalt, thirdKey, thirdTypeOut);
                                    if (!Class.forName((String) thirdTypeOut[0]).isInstance(thrown) || pc < 9 || pc >= 10) {
                                        // A throwable matching no range is thrown out of the loop
                                        // to the outer catch, bypassing the cause-unwrapping code
                                        // after the block.
                                        throw thrown;
                                    }
                                    pc = 26;
                                } else {
                                    pc = 25;
                                }
                            } else {
                                pc = 25;
                            }
                            // The caught throwable goes to opcode 20 as objectArgument, so the
                            // resumed code can read it. If opcode 20 itself throws, that exception
                            // escapes the loop.
                            session.objectArgument = thrown;
                            session.execute(20);
                        }
                    }
                }
            }
            // Reached only when building the opcode array failed. The wrapped cause is preferred,
            // so reflective wrapping does not hide the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, is handed to rethrow and the result thrown,
            // which lets the method declare no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Static counterpart that builds a session from the given layer, call, error and callback and
     * runs its own program. Unlike sendFailure, a failure while building the opcode array is
     * thrown at once, cause first, instead of being stored.
     */
    static void dispatchFailure(AbstractLogicLayer layer, Call call, Throwable e, SDGResponseCallback callback) {
        try {
            VirtualMachine session = new VirtualMachine(layer, call, e, callback);
            Object[] programOut = new Object[1];
            // The program decode uses different constants from sendFailure's, while the argument
            // decode with 102 and 269 is identical, so both methods pass the same argument to the
            // same reflective call.
            decodeKey((short) 257, (short) 161, (byte) 73, programOut);
            String programText = (String) programOut[0];
            short classOffset = (short) 102;
            Object[] argumentOut = new Object[1];
            decodeKey(classOffset, (short) 269, (byte) 74, argumentOut);
            String programArgument = (String) argumentOut[0];
            short classSalt;
            Object[] tokens;
            try {
                Object[] splitArgs = {programArgument};
                // classSalt is assigned inside the try but read in the loop below. This compiles
                // because the catch always throws.
                classSalt = (short) (classOffset | 0x98);
                byte[] table = keyTable;
                byte classKey = (byte) table[21];
                Object[] classNameOut = new Object[1];
                decodeKey(classOffset, classSalt, classKey, classNameOut);
                Class<?> targetClass = Class.forName((String) classNameOut[0]);
                short methodOffset = (short) table[0];
                byte methodKey = (byte) table[117];
                Object[] methodNameOut = new Object[1];
                decodeKey(methodOffset, (short) 265, methodKey, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] parameterTypes = new Class[1];
                byte parameterKey = (byte) table[21];
                Object[] parameterNameOut = new Object[1];
                decodeKey(classOffset, classSalt, parameterKey, parameterNameOut);
                parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                tokens = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(programText, splitArgs);
            } catch (Throwable thrown) {
                // Method.invoke wraps target exceptions, so the cause is thrown when present.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int[] opcodes = new int[tokens.length];
            // Each token is converted in two separately guarded steps, parse and then unbox. Both
            // rethrow the underlying cause, so a bad token ends the call at once.
            for (int index = 0; index < tokens.length; index++) {
                Object token = tokens[index];
                short numberOffset;
                short numberSalt;
                byte[] table;
                Object parsed;
                try {
                    Object[] parseArgs = {token};
                    numberOffset = (short) 121;
                    // numberOffset, numberSalt and table are declared outside the try because the
                    // unboxing step below reuses them.
                    numberSalt = (short) (numberOffset | 0x84);
                    table = keyTable;
                    byte numberKey = (byte) table[21];
                    Object[] numberClassOut = new Object[1];
                    decodeKey(numberOffset, numberSalt, numberKey, numberClassOut);
                    Class<?> numberClass = Class.forName((String) numberClassOut[0]);
                    byte parseKey = (byte) table[12];
                    Object[] parseNameOut = new Object[1];
                    decodeKey((short) 137, (short) 263, parseKey, parseNameOut);
                    String parseName = (String) parseNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) table[21];
                    Object[] parameterNameOut = new Object[1];
                    decodeKey(classOffset, classSalt, parameterKey, parameterNameOut);
                    parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                    parsed = numberClass.getMethod(parseName, parameterTypes).invoke(null, parseArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int intValue;
                try {
                    byte valueClassKey = (byte) table[21];
                    Object[] valueClassOut = new Object[1];
                    decodeKey(numberOffset, numberSalt, valueClassKey, valueClassOut);
                    Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                    short valueOffset = (short) (AbstractLogicLayer.keyBase - 1);
                    byte valueKey = (byte) table[23];
                    Object[] valueNameOut = new Object[1];
                    decodeKey(valueOffset, (short) 262, valueKey, valueNameOut);
                    // Unboxing a null result throws NullPointerException, which the catch
                    // rethrows, since it has no cause.
                    intValue = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                opcodes[index] = intValue;
            }
            // Runs the decoded opcodes on the session interpreter
            int pc = 0;
            while (true) {
                // As in sendFailure, jumps that assign pc and continue skip this preset next
                // value.
                int next = pc + 1;
                try {
                    switch (session.execute(opcodes[pc])) {
                        case -16:
                            {
                                session.execute(15);
                                // The Throwable left by opcode 15 is thrown into the handler table
                                // below.
                                throw (Throwable) session.objectRegister;
                            }
                        case -15:
                            pc = 9;
                            continue;
                        case -14:
                            pc = 32;
                            continue;
                        case -13:
                            {
                                // This case changes next rather than pc. A zero from opcode 14
                                // still goes through pc = next and lands on 31, and any other
                                // value advances by one.
                                session.execute(14);
                                if (session.intRegister == 0) {
                                    next = 31;
                                }
                                break;
                            }
                        case -12:
                            {
                                // Opcode 13's result after a one-value opcode 3 request is kept in
                                // flowStateA, which sendFailure's -9 handler and this method's -6
                                // handler later read.
                                session.intArgument = 1;
                                session.execute(3);
                                session.execute(13);
                                flowStateA = session.intRegister;
                                break;
                            }
                        case -11:
                            {
                                // Opcode 10 receives flowStateB, which may have been set by
                                // sendFailure's -10 handler or this method's -7 handler.
                                session.intArgument = flowStateB;
                                session.execute(10);
                                break;
                            }
                        case -10:
                            pc = 1;
                            continue;
                        case -9:
                            pc = 21;
                            continue;
                        case -8:
                            {
                                // A conditional jump to pc 20 when opcode 34 leaves zero in
                                // intRegister.
                                session.execute(34);
                                if (session.intRegister == 0) {
                                    pc = 20;
                                    continue;
                                }
                                break;
                            }
                        case -7:
                            {
                                session.intArgument = 1;
                                session.execute(3);
                                session.execute(13);
                                // Same steps as -12, but the result goes to flowStateB.
                                flowStateB = session.intRegister;
                                break;
                            }
                        case -6:
                            {
                                session.intArgument = flowStateA;
                                session.execute(10);
                                break;
                            }
                        case -5:
                            // The only normal exit from this interpreter.
                            return;
                        case -4:
                            pc = 11;
                            continue;
                        case -3:
                            pc = 22;
                            continue;
                        case -2:
                            {
                                // Four values are requested and read in order with opcode 4: the
                                // layer, the call, the throwable and the callback. Anything thrown
                                // by the called sendFailure comes back through rethrow and enters
                                // the handler table below.
                                session.intArgument = 4;
                                session.execute(3);
                                session.execute(4);
                                AbstractLogicLayer targetLayer = (AbstractLogicLayer) session.objectRegister;
                                session.execute(4);
                                Call targetCall = (Call) session.objectRegister;
                                session.execute(4);
                                Throwable error = (Throwable) session.objectRegister;
                                session.execute(4);
                                // Starts a fresh session and program on the target layer, which
                                // does not share this session.
                                targetLayer.sendFailure(targetCall, error,
                                        (SDGResponseCallback) session.objectRegister);
                                break;
                            }
                        case -1:
                            pc = 6;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable thrown) {
                    // Two ranges are covered: pc 11, and pc 16 through 20, both resuming at 34.
                    // For example, a matching throwable at pc 18 fails the first range, passes the
                    // second, and resumes at 34.
                    int base = AbstractLogicLayer.keyBase;
                    byte[] table = keyTable;
                    byte typeKey = (byte) table[21];
                    Object[] typeOut = new Object[1];
                    decodeKey((short) (base | 6), (short) (base | 0x6b), typeKey, typeOut);
                    if (!Class.forName((String) typeOut[0]).isInstance(thrown) || pc < 11 || pc >= 12) {
                        short secondOffset = (short) (base | 6);
                        short secondSalt = (short) (base | 0x6b);
                        byte secondKey = (byte) table[21];
                        Object[] secondTypeOut = new Object[1];
                        decodeKey(secondOffset, secondSalt, secondKey, secondTypeOut);
                        if (!Class.forName((String) secondTypeOut[0]).isInstance(thrown) || pc < 16 || pc >= 21) {
                            throw thrown;
                        }
                    }
                    session.objectArgument = thrown;
                    session.execute(20);
                    // Here pc is set after opcode 20 runs, the reverse of sendFailure. This is
                    // harmless because pc is local, and a throw from opcode 20 leaves the loop
                    // either way.
                    pc = 34;
                }
            }
        } catch (Throwable undeclared) {
            // Wraps every escaping Throwable through rethrow, as sendFailure does, so no checked
            // exception needs declaring.
            throw rethrow(undeclared);
        }
    }
}
