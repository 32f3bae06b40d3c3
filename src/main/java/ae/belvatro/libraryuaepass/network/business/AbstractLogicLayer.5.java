/*
 * Delivers a retrofit Response to an SDGResponseCallback by running a small opcode program.
 * sendSuccess uses decodeString to pull the program text and several class and method names out of
 * the static encodedData table, turns the text into an int array, and steps through it with a
 * faceSession built from this object, the response and the callback. For each opcode, the session
 * runs it and returns a dispatch code. The switch then jumps, branches on the session's intResult,
 * or runs a host step: these steps read the Response (success flag, code, body, headers, message,
 * errorBody), build an SDGResponse or SDGResponseError, and call onResponse or onFailure. Values
 * pass between the session and the host steps through argCount, operand, intResult and
 * objectResult. An exception raised by a step goes to a recovery pc chosen from the failing pc and
 * the exception's type, or is rethrown through rethrow$.
 */
package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.model.SDGResponse;
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;
import ae.belvatro.libraryuaepass.network.model.SDGResponseError;
import vm.faceSession;

import okhttp3.Headers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Abstract base whose shown method, sendSuccess, is a private instance method, so the concrete
 * subclass object is what the faceSession receives as its owner. All decoding input it reads sits
 * in static fields, so every instance sees the same program and names.
 */
public abstract class AbstractLogicLayer {
    private static char firstSeedChar;
    private static char secondSeedChar;
    /**
     * Byte table read in two ways: as input to decodeString, and as a source of single-byte keys
     * and lengths. sendSuccess reads entries 0, 12, 21, 23, 117 and 137 directly. A negative entry
     * stays negative after the cast to short, so it yields a negative length or offset.
     */
    static final byte[] encodedData;
    /**
     * Base value from which several decodeString offsets and lengths are derived, by OR-ing in a
     * constant (for example decodeBase | 0x6b or decodeBase | 6) or by subtracting one. Changing
     * it shifts every such offset and length at once.
     */
    static final int decodeBase;
    /**
     * Written by opcode case -26 with an int read from the session. Because it is static, the
     * value left behind is whatever any instance or thread wrote last. Nothing in sendSuccess
     * reads it back.
     */
    static int lastResult;
    /**
     * Static count that case -25 copies into session.argCount before session step 10. sendSuccess
     * only reads it and never assigns it.
     */
    static int defaultArgCount;
    private static int sequenceValue;
    private static int sequenceIndex;

    // Decodes an instruction list at runtime and runs it step by step on a faceSession.
    private <T> void sendSuccess(Response<T> response, SDGResponseCallback<T> callback) {
        // The whole body sits in one try, so every Throwable, checked or not, leaves through
        // rethrow$ at the end. The method runs in three phases. First it decodes the program text
        // and the argument used to turn that text into an array of parts. Then it converts each
        // part into an int opcode. Finally it interprets the opcodes from pc 0 until case -23
        // returns or an unmatched exception escapes.
        try {
            // The session receives this object, the response and the callback up front. The host
            // steps never use the response or callback parameters directly; they fetch them back
            // from the session through execute(4), so the program decides which value each step
            // works on.
            faceSession session = new faceSession(this, response, callback);
            short programOffset = (short) (AbstractLogicLayer.decodeBase | 0x12e);
            byte[] data = encodedData;
            // The program length comes from table entry 12, and the decode key is that same length
            // OR 0x49, so both change together if entry 12 changes.
            short programLength = (short) data[12];
            Object[] decodedProgram = new Object[1];
            // decodeString writes its result into element 0 of the one-slot array instead of
            // returning it. Every decoded name below uses the same out-parameter pattern, and each
            // result is cast to String, so the slot must hold a String afterwards.
            decodeString(programOffset, programLength, (byte) (programLength | 0x49), decodedProgram);
            String programText = (String) decodedProgram[0];
            short typeOffset = (short) 102;
            Object[] decodedArgument = new Object[1];
            // This second decoded string is the single argument passed to the reflected method
            // that is invoked on programText to produce the parts array.
            decodeString(typeOffset, (short) 269, (byte) 74, decodedArgument);
            String programArgument = (String) decodedArgument[0];
            Throwable failure;
            // Any failure while decoding names or converting the program breaks out of this block
            // with failure set. That skips the interpreter entirely and reaches the rethrow near
            // the end of the method.
            decodeFailed: {
                short typeLength;
                Object[] parts;
                try {
                    Object[] splitArgs = {programArgument};
                    // typeLength is computed once here. Together with typeOffset and the key at
                    // encodedData[21], it is reused by every later decode of a parameter type: in
                    // the parsing loop, in the wrapper constructor step and here.
                    typeLength = (short) (typeOffset | 0x98);
                    byte typeKey = (byte) data[21];
                    Object[] decodedType = new Object[1];
                    decodeString(typeOffset, typeLength, typeKey, decodedType);
                    // The receiver class here and the parameter class decoded just below use the
                    // same offset, length and key. The method looked up therefore takes one
                    // argument of the class decoded from those three values.
                    Class<?> programClass = Class.forName((String) decodedType[0]);
                    short nameOffset = (short) data[0];
                    // The method name is decoded with its offset taken from table entry 0 and its
                    // key from entry 117, whereas the class names use typeOffset and entry 21.
                    byte nameKey = (byte) data[117];
                    Object[] decodedName = new Object[1];
                    decodeString(nameOffset, (short) 265, nameKey, decodedName);
                    String splitName = (String) decodedName[0];
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) data[21];
                    Object[] decodedParam = new Object[1];
                    decodeString(typeOffset, typeLength, paramKey, decodedParam);
                    paramTypes[0] = Class.forName((String) decodedParam[0]);
                    // The decoded method is invoked on programText with programArgument, and its
                    // result is cast to Object[]. Reflection wraps any exception thrown inside
                    // that method, which is why the end of sendSuccess unwraps getCause before
                    // rethrowing.
                    parts = (Object[]) programClass.getMethod(splitName, paramTypes).invoke(programText, splitArgs);
                } catch (Throwable thrown) {
                    // Class lookup, method lookup, invocation and cast errors all land here, and
                    // the labelled break bypasses the interpreter.
                    failure = thrown;
                    break decodeFailed;
                }
                // Turn each decoded part into an opcode
                int[] opcodes = new int[parts.length];
                // opcodes has the same length as parts, so index i always pairs opcode i with part
                // i. An empty parts array gives an empty program: the first opcodes[0] read then
                // throws ArrayIndexOutOfBoundsException at pc 0. No handler rule covers pc 0, so
                // that exception is rethrown.
                int index = 0;
                while (true) {
                    if (index < parts.length) {
                        Object part = parts[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {part};
                            short parserOffset = (short) 121;
                            short parserLength = (short) (parserOffset | 0x84);
                            byte[] table = encodedData;
                            byte parserKey = (byte) table[21];
                            Object[] decodedParser = new Object[1];
                            // Each part is parsed by a method whose class name, method name and
                            // parameter type are all decoded on every iteration. A program of n
                            // parts therefore repeats these decodes and Class.forName lookups n
                            // times.
                            decodeString(parserOffset, parserLength, parserKey, decodedParser);
                            Class<?> parserClass = Class.forName((String) decodedParser[0]);
                            byte parseNameKey = (byte) table[12];
                            Object[] decodedParseName = new Object[1];
                            decodeString((short) 137, (short) 263, parseNameKey, decodedParseName);
                            String parseName = (String) decodedParseName[0];
                            Class[] paramTypes = new Class[1];
                            byte paramKey = (byte) table[21];
                            Object[] decodedParam = new Object[1];
                            decodeString(typeOffset, typeLength, paramKey, decodedParam);
                            paramTypes[0] = Class.forName((String) decodedParam[0]);
                            // The parse method is invoked with a null receiver, so it must be
                            // static. Invoking an instance method with a null receiver throws
                            // NullPointerException, which then becomes the failure rethrown at the
                            // end.
                            Object parsed = parserClass.getMethod(parseName, paramTypes).invoke(null, parseArgs);
                            byte valueClassKey = (byte) table[21];
                            Object[] decodedValueClass = new Object[1];
                            decodeString(parserOffset, parserLength, valueClassKey, decodedValueClass);
                            // The class for the value method is decoded with the same offset,
                            // length and key as the parser class. The int is read from the parsed
                            // object through a method of that class.
                            Class<?> valueClass = Class.forName((String) decodedValueClass[0]);
                            short valueNameOffset = (short) (AbstractLogicLayer.decodeBase - 1);
                            byte valueNameKey = (byte) table[23];
                            Object[] decodedValueName = new Object[1];
                            decodeString(valueNameOffset, (short) 262, valueNameKey, decodedValueName);
                            // The value method is looked up and invoked with no arguments, and its
                            // result is cast to Integer and unboxed into opcode.
                            opcode = (Integer) valueClass.getMethod((String) decodedValueName[0], null).invoke(parsed, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // A failure on one part stops conversion there. The plain break leaves
                            // the enclosing loop, which also skips the interpreter, and falls
                            // through to the common rethrow with failure set.
                            break;
                        }
                        // An opcode is stored only after its part converts without error. After a
                        // failure the array is left partly filled, but it is never run.
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // Run the opcodes; each case either jumps, performs one step or ends the sequence
                    int pc = 0;
                    while (true) {
                        // nextPc defaults to the following instruction. Conditional cases may
                        // overwrite it and then break to nextStep, whose exit copies it into pc.
                        // Unconditional jumps instead assign pc directly and continue, so nextPc
                        // is ignored for them.
                        int nextPc = pc + 1;
                        nextStep: {
                            Throwable stepError;
                            // Both caught and caughtInStep close right before the exception
                            // handler, so a step that sets stepError and breaks to either label
                            // reaches the same recovery code.
                            caught: {
                                caughtInStep: {
                                    // The labels from here inward form a jump table. Each switch
                                    // case breaks out of one label, and control resumes just after
                                    // that label's closing brace, where the matching host step
                                    // lives. The innermost label closes first, so the steps appear
                                    // in reverse label order: break opCheckResult resumes right
                                    // after the case -2 code, and break opInvokeOnWrapper resumes
                                    // at the last step before the handler.
                                    opInvokeOnWrapper: {
                                        opJumpTo67: {
                                            opSetErrorMessage: {
                                                // Value-producing steps put their result in
                                                // session.operand and break storeOperand, which
                                                // resumes at session.execute(21). The
                                                // response-body-text step reaches the same point by
                                                // falling off its end.
                                                storeOperand: {
                                                    opErrorBodyString: {
                                                        opErrorBody: {
                                                            opNewError: {
                                                                opWrapValue: {
                                                                    opMessage: {
                                                                        opJumpTo48: {
                                                                            opOnResponse: {
                                                                                opSetHeaders: {
                                                                                    opHeaders: {
                                                                                        opNewResponse: {
                                                                                            opBody: {
                                                                                                // Breaking finishStep resumes at
                                                                                                // session.execute(10), followed by a move to pc + 1.
                                                                                                // The success-flag step and the status-code step
                                                                                                // both finish there after putting their value in
                                                                                                // argCount.
                                                                                                finishStep: {
                                                                                                opCode: {
                                                                                                opJumpTo21: {
                                                                                                opJumpTo6: {
                                                                                                opCheckResult: {
                                                                                                try {
                                                                                                // session.execute runs the opcode itself and returns
                                                                                                // a dispatch code. Only codes -36 to -1 need host
                                                                                                // work here. Any other code takes the default
                                                                                                // branch, which simply advances to pc + 1.
                                                                                                switch (session.execute(opcodes[pc])) {
                                                                                                case -36:
                                                                                                // Unconditional jumps like this one set pc and
                                                                                                // continue. For example, a dispatch code of -36
                                                                                                // returned at pc 12 resumes at instruction 77.
                                                                                                pc = 77;
                                                                                                continue;
                                                                                                case -35:
                                                                                                {
                                                                                                // Two-way branch on session step 17: a flag of 1 in
                                                                                                // intResult sets nextPc to 60 and leaves through
                                                                                                // nextStep. Any other value, 0 included, jumps back
                                                                                                // to instruction 1.
                                                                                                session.execute(17);
                                                                                                int flag = session.intResult;
                                                                                                if (flag != 0 && flag == 1) {
                                                                                                nextPc = 60;
                                                                                                break nextStep;
                                                                                                }
                                                                                                pc = 1;
                                                                                                continue;
                                                                                                }
                                                                                                case -34:
                                                                                                pc = 45;
                                                                                                continue;
                                                                                                case -33:
                                                                                                pc = 76;
                                                                                                continue;
                                                                                                case -32:
                                                                                                {
                                                                                                session.execute(14);
                                                                                                // Conditional branch: session step 14 leaves a test
                                                                                                // result in intResult. Zero jumps to 75; any other
                                                                                                // value continues at pc + 1. For example, at pc 40 a
                                                                                                // result of 0 resumes at 75, and a result of 1
                                                                                                // resumes at 41.
                                                                                                if (session.intResult == 0) {
                                                                                                nextPc = 75;
                                                                                                }
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -31:
                                                                                                {
                                                                                                session.execute(14);
                                                                                                if (session.intResult == 0) {
                                                                                                // Same zero test as case -32, with 66 as the target.
                                                                                                nextPc = 66;
                                                                                                }
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -30:
                                                                                                {
                                                                                                session.execute(15);
                                                                                                // Session step 15 supplies an exception object,
                                                                                                // which is thrown here. It is caught just below and
                                                                                                // goes through the recovery handler like any other
                                                                                                // step failure. A non-Throwable object would raise
                                                                                                // ClassCastException instead, which is handled the
                                                                                                // same way.
                                                                                                throw (Throwable) session.objectResult;
                                                                                                }
                                                                                                case -29:
                                                                                                pc = 78;
                                                                                                continue;
                                                                                                case -28:
                                                                                                pc = 80;
                                                                                                continue;
                                                                                                case -27:
                                                                                                {
                                                                                                session.execute(14);
                                                                                                if (session.intResult == 0) {
                                                                                                nextPc = 58;
                                                                                                }
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -26:
                                                                                                {
                                                                                                // argCount is set before step 3 to the number of
                                                                                                // values the following reads take. Here one int is
                                                                                                // read with step 13 and saved in the static
                                                                                                // lastResult. Every host step keeps this rule: the
                                                                                                // count always equals the number of execute(4) reads
                                                                                                // for objects and execute(13) reads for ints that
                                                                                                // come after it.
                                                                                                session.argCount = 1;
                                                                                                session.execute(3);
                                                                                                session.execute(13);
                                                                                                lastResult = session.intResult;
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -25:
                                                                                                {
                                                                                                // Passes defaultArgCount to session step 10 through
                                                                                                // argCount. The success-flag and status-code steps
                                                                                                // use the same hand-off.
                                                                                                session.argCount = defaultArgCount;
                                                                                                session.execute(10);
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -24:
                                                                                                pc = 50;
                                                                                                continue;
                                                                                                case -23:
                                                                                                // The only normal exit from the interpreter: the
                                                                                                // program ends when session.execute returns a
                                                                                                // dispatch code of -23.
                                                                                                return;
                                                                                                case -22:
                                                                                                {
                                                                                                // Reads two objects in order, the callback first and
                                                                                                // then the error, and reports the failure. If the
                                                                                                // program supplied them the other way round, the
                                                                                                // callback cast would fail and the handler would
                                                                                                // receive a ClassCastException.
                                                                                                session.argCount = 2;
                                                                                                session.execute(3);
                                                                                                session.execute(4);
                                                                                                SDGResponseCallback failureCallback = (SDGResponseCallback) session.objectResult;
                                                                                                session.execute(4);
                                                                                                failureCallback.onFailure((SDGResponseError) session.objectResult);
                                                                                                break nextStep;
                                                                                                }
                                                                                                case -21:
                                                                                                pc = 37;
                                                                                                continue;
                                                                                                case -20:
                                                                                                // Codes -20 to -3 each select one host step by
                                                                                                // breaking out of the label with the matching name.
                                                                                                // The step sits after that label's closing brace.
                                                                                                break opInvokeOnWrapper;
                                                                                                case -19:
                                                                                                break opJumpTo67;
                                                                                                case -18:
                                                                                                break opSetErrorMessage;
                                                                                                case -17:
                                                                                                break opErrorBodyString;
                                                                                                case -16:
                                                                                                break opErrorBody;
                                                                                                case -15:
                                                                                                break opNewError;
                                                                                                case -14:
                                                                                                break opWrapValue;
                                                                                                case -13:
                                                                                                break opMessage;
                                                                                                case -12:
                                                                                                break opJumpTo48;
                                                                                                case -11:
                                                                                                break opOnResponse;
                                                                                                case -10:
                                                                                                break opSetHeaders;
                                                                                                case -9:
                                                                                                break opHeaders;
                                                                                                case -8:
                                                                                                break opNewResponse;
                                                                                                case -7:
                                                                                                break opBody;
                                                                                                case -6:
                                                                                                break opCode;
                                                                                                case -5:
                                                                                                break opJumpTo21;
                                                                                                case -4:
                                                                                                break opJumpTo6;
                                                                                                case -3:
                                                                                                break opCheckResult;
                                                                                                case -2:
                                                                                                // Code -2 leaves only the switch, so control runs
                                                                                                // the code directly after this try block, which
                                                                                                // reads the response's success flag.
                                                                                                break;
                                                                                                case -1:
                                                                                                pc = 40;
                                                                                                continue;
                                                                                                default:
                                                                                                // Codes the session fully handled need no host
                                                                                                // action; breaking nextStep sets pc to pc + 1.
                                                                                                break nextStep;
                                                                                                }
                                                                                                } catch (Throwable thrown) {
                                                                                                // Any exception from session.execute or from a case
                                                                                                // body, including the one thrown for -30, goes to
                                                                                                // the handler with pc still at the failing
                                                                                                // instruction. The handler's ranges are measured
                                                                                                // against that pc.
                                                                                                stepError = thrown;
                                                                                                break caught;
                                                                                                }
                                                                                                try {
                                                                                                // Success-flag step: fetches the Response from the
                                                                                                // session and passes 1 for a successful response or
                                                                                                // 0 otherwise through argCount. finishStep then
                                                                                                // hands that value to session step 10.
                                                                                                session.argCount = 1;
                                                                                                session.execute(3);
                                                                                                session.execute(4);
                                                                                                session.argCount = ((Response) session.objectResult)
                                                                                                        .isSuccessful() ? 1 : 0;
                                                                                                break finishStep;
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Code -3: another zero test on session step 14.
                                                                                                // Zero jumps to instruction 5 and anything else
                                                                                                // moves to pc + 1; this step assigns pc itself and
                                                                                                // continues instead of breaking to nextStep.
                                                                                                session.execute(14);
                                                                                                if (session.intResult == 0) {
                                                                                                nextPc = 5;
                                                                                                }
                                                                                                pc = nextPc;
                                                                                                continue;
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Code -4: fixed jump to instruction 6.
                                                                                                pc = 6;
                                                                                                continue;
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Code -5: fixed jump to instruction 21.
                                                                                                pc = 21;
                                                                                                continue;
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Code -6: the status code of the response goes into
                                                                                                // argCount, for example 404 for a not-found reply.
                                                                                                // Because there is no break, control then falls past
                                                                                                // the finishStep brace into session step 10.
                                                                                                session.argCount = 1;
                                                                                                session.execute(3);
                                                                                                session.execute(4);
                                                                                                session.argCount = ((Response) session.objectResult)
                                                                                                        .code();
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Shared exit of finishStep: session step 10
                                                                                                // receives the value left in argCount, and the
                                                                                                // interpreter moves on to pc + 1.
                                                                                                session.execute(10);
                                                                                                break nextStep;
                                                                                                } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                                }
                                                                                            }
                                                                                            try {
                                                                                                // Code -7: stores the response body through session
                                                                                                // step 21. Retrofit gives null here for an
                                                                                                // unsuccessful response, and that null is stored as
                                                                                                // it is.
                                                                                                session.argCount = 1;
                                                                                                session.execute(3);
                                                                                                session.execute(4);
                                                                                                session.operand = ((Response) session.objectResult)
                                                                                                        .body();
                                                                                                break storeOperand;
                                                                                            } catch (Throwable thrown) {
                                                                                                stepError = thrown;
                                                                                                break caughtInStep;
                                                                                            }
                                                                                        }
                                                                                        try {
                                                                                            // Code -8: reads three values in this order: the
                                                                                            // success int (any non-zero value means true), the
                                                                                            // status code int and the payload object. It builds
                                                                                            // an SDGResponse from them, so the program must
                                                                                            // supply the values in exactly that order.
                                                                                            session.argCount = 3;
                                                                                            session.execute(3);
                                                                                            session.execute(13);
                                                                                            boolean successful = session.intResult
                                                                                                    != 0;
                                                                                            session.execute(13);
                                                                                            int statusCode = session.intResult;
                                                                                            session.execute(4);
                                                                                            Object payload = session.objectResult;
                                                                                            session.operand = new SDGResponse<>(successful,
                                                                                                    statusCode, payload);
                                                                                            break storeOperand;
                                                                                        } catch (Throwable thrown) {
                                                                                            stepError = thrown;
                                                                                            break caughtInStep;
                                                                                        }
                                                                                    }
                                                                                    try {
                                                                                        // Code -9: stores the response headers through
                                                                                        // session step 21.
                                                                                        session.argCount = 1;
                                                                                        session.execute(3);
                                                                                        session.execute(4);
                                                                                        session.operand = ((Response) session.objectResult)
                                                                                                .headers();
                                                                                        break storeOperand;
                                                                                    } catch (Throwable thrown) {
                                                                                        stepError = thrown;
                                                                                        break caughtInStep;
                                                                                    }
                                                                                }
                                                                                try {
                                                                                    // Code -10: reads the SDGResponse and then the
                                                                                    // Headers, and attaches the headers to that response
                                                                                    // object in place. It stores no new value and moves
                                                                                    // to pc + 1.
                                                                                    session.argCount = 2;
                                                                                    session.execute(3);
                                                                                    session.execute(4);
                                                                                    SDGResponse sdgResponse = (SDGResponse) session.objectResult;
                                                                                    session.execute(4);
                                                                                    sdgResponse.setHeaders((Headers) session.objectResult);
                                                                                    break nextStep;
                                                                                } catch (Throwable thrown) {
                                                                                    stepError = thrown;
                                                                                    break caughtInStep;
                                                                                }
                                                                            }
                                                                            try {
                                                                                // Code -11: reads the callback and then the
                                                                                // SDGResponse, and delivers the response through
                                                                                // onResponse. An exception thrown by the callback is
                                                                                // caught like any step failure and offered to the
                                                                                // handler.
                                                                                session.argCount = 2;
                                                                                session.execute(3);
                                                                                session.execute(4);
                                                                                SDGResponseCallback responseCallback = (SDGResponseCallback) session.objectResult;
                                                                                session.execute(4);
                                                                                responseCallback.onResponse((SDGResponse) session.objectResult);
                                                                                break nextStep;
                                                                            } catch (Throwable thrown) {
                                                                                stepError = thrown;
                                                                                break caughtInStep;
                                                                            }
                                                                        }
                                                                        try {
                                                                            // Code -12: fixed jump to instruction 48.
                                                                            pc = 48;
                                                                            continue;
                                                                        } catch (Throwable thrown) {
                                                                            stepError = thrown;
                                                                            break caughtInStep;
                                                                        }
                                                                    }
                                                                    try {
                                                                        // Code -13: stores the response's status message
                                                                        // through session step 21.
                                                                        session.argCount = 1;
                                                                        session.execute(3);
                                                                        session.execute(4);
                                                                        session.operand = ((Response) session.objectResult)
                                                                                .message();
                                                                        break storeOperand;
                                                                    } catch (Throwable thrown) {
                                                                        stepError = thrown;
                                                                        break caughtInStep;
                                                                    }
                                                                }
                                                                try {
                                                                    // Code -14: wraps one value read from the session in
                                                                    // a new instance of the class decoded from offset
                                                                    // 715. It uses that class's one-argument
                                                                    // constructor, whose parameter type is the type
                                                                    // decoded from typeOffset, typeLength and entry 21,
                                                                    // as in the parsing steps.
                                                                    session.argCount = 1;
                                                                    session.execute(3);
                                                                    session.execute(4);
                                                                    Object value = session.objectResult;
                                                                    Object wrapped;
                                                                    try {
                                                                        Object[] constructorArgs = {value};
                                                                        short wrapperLength = (short) (AbstractLogicLayer.decodeBase
                                                                                | 0x6b);
                                                                        byte[] table = encodedData;
                                                                        byte wrapperKey = (byte) table[21];
                                                                        Object[] decodedWrapper = new Object[1];
                                                                        decodeString((short) 715, wrapperLength, wrapperKey, decodedWrapper);
                                                                        Class<?> wrapperClass = Class.forName((String) decodedWrapper[0]);
                                                                        Class[] paramTypes = new Class[1];
                                                                        byte paramKey = (byte) table[21];
                                                                        Object[] decodedParam = new Object[1];
                                                                        decodeString(typeOffset, typeLength, paramKey, decodedParam);
                                                                        paramTypes[0] = Class.forName((String) decodedParam[0]);
                                                                        wrapped = wrapperClass.getDeclaredConstructor(paramTypes)
                                                                                .newInstance(constructorArgs);
                                                                    } catch (Throwable thrown) {
                                                                        // Reflection wraps constructor failures. Rethrowing
                                                                        // the cause lets the handler match the constructor's
                                                                        // own exception type instead of the reflective
                                                                        // wrapper.
                                                                        Throwable cause = thrown.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw thrown;
                                                                    }
                                                                    session.operand = wrapped;
                                                                    break storeOperand;
                                                                } catch (Throwable thrown) {
                                                                    stepError = thrown;
                                                                    break caughtInStep;
                                                                }
                                                            }
                                                            try {
                                                                // Code -15: reads an int error code and then a
                                                                // Throwable cause, in that order, and stores a new
                                                                // SDGResponseError built from them.
                                                                session.argCount = 2;
                                                                session.execute(3);
                                                                session.execute(13);
                                                                int errorCode = session.intResult;
                                                                session.execute(4);
                                                                Throwable errorCause = (Throwable) session.objectResult;
                                                                session.operand = new SDGResponseError(errorCode, errorCause);
                                                                break storeOperand;
                                                            } catch (Throwable thrown) {
                                                                stepError = thrown;
                                                                break caughtInStep;
                                                            }
                                                        }
                                                        try {
                                                            // Code -16: stores the response's errorBody through
                                                            // session step 21.
                                                            session.argCount = 1;
                                                            session.execute(3);
                                                            session.execute(4);
                                                            session.operand = ((Response) session.objectResult)
                                                                    .errorBody();
                                                            break storeOperand;
                                                        } catch (Throwable thrown) {
                                                            stepError = thrown;
                                                            break caughtInStep;
                                                        }
                                                    }
                                                    try {
                                                        // Code -17: reads a ResponseBody and stores its full
                                                        // text. OkHttp's string() consumes the body, so this
                                                        // step can succeed only once per body. Control then
                                                        // falls through to the storeOperand exit.
                                                        session.argCount = 1;
                                                        session.execute(3);
                                                        session.execute(4);
                                                        session.operand = ((ResponseBody) session.objectResult)
                                                                .string();
                                                    } catch (Throwable thrown) {
                                                        stepError = thrown;
                                                        break caughtInStep;
                                                    }
                                                }
                                                try {
                                                    // Exit of storeOperand: session step 21 takes
                                                    // session.operand, which every value-producing step
                                                    // sets just before arriving here.
                                                    session.execute(21);
                                                    break nextStep;
                                                } catch (Throwable thrown) {
                                                    stepError = thrown;
                                                    break caughtInStep;
                                                }
                                            }
                                            try {
                                                // Code -18: reads the SDGResponseError and then a
                                                // String, and sets that string as the error's
                                                // message.
                                                session.argCount = 2;
                                                session.execute(3);
                                                session.execute(4);
                                                SDGResponseError error = (SDGResponseError) session.objectResult;
                                                session.execute(4);
                                                error.setErrorMessage((String) session.objectResult);
                                                break nextStep;
                                            } catch (Throwable thrown) {
                                                stepError = thrown;
                                                break caughtInStep;
                                            }
                                        }
                                        try {
                                            // Code -19: fixed jump to instruction 67.
                                            pc = 67;
                                            continue;
                                        } catch (Throwable thrown) {
                                            stepError = thrown;
                                            break caughtInStep;
                                        }
                                    }
                                    Object target;
                                    short wrapperOffset;
                                    try {
                                        // Code -20: reads one object and invokes a no-argument
                                        // method of the class decoded from offset 715 on it. That
                                        // is the same class the wrapping step constructs. The
                                        // result is stored through session step 21.
                                        session.argCount = 1;
                                        session.execute(3);
                                        session.execute(4);
                                        target = session.objectResult;
                                        wrapperOffset = (short) 715;
                                    } catch (Throwable thrown) {
                                        stepError = thrown;
                                        break caughtInStep;
                                    }
                                    Object invoked;
                                    try {
                                        int base = AbstractLogicLayer.decodeBase;
                                        byte[] table = encodedData;
                                        byte wrapperKey = (byte) table[21];
                                        Object[] decodedWrapper = new Object[1];
                                        decodeString(wrapperOffset, (short) (base | 0x6b), wrapperKey, decodedWrapper);
                                        Class<?> wrapperClass = Class.forName((String) decodedWrapper[0]);
                                        // The key for the method name is a table entry minus one,
                                        // whereas the other keys use table entries directly.
                                        byte methodKey = (byte) (table[137] - 1);
                                        Object[] decodedMethod = new Object[1];
                                        decodeString((short) (base | 0x24d), (short) 260, methodKey, decodedMethod);
                                        invoked = wrapperClass.getMethod((String) decodedMethod[0], null).invoke(target, null);
                                    } catch (Throwable thrown) {
                                        try {
                                            // Failures of the reflective call are unwrapped to
                                            // their cause as well. This path breaks to caught
                                            // rather than caughtInStep, but both lead to the same
                                            // handler.
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Throwable rethrown) {
                                            stepError = rethrown;
                                            break caught;
                                        }
                                    }
                                    try {
                                        session.operand = invoked;
                                        session.execute(21);
                                        break nextStep;
                                    } catch (Throwable thrown) {
                                        // A failure in session step 21 falls out of the nested
                                        // blocks straight into the handler.
                                        stepError = thrown;
                                    }
                                }
                            }
                            // Pick the recovery step for the failed instruction, or rethrow
                            short errorTypeOffset = (short) 742;
                            // The handler tests stepError against decoded exception classes
                            // together with the range that holds the failing pc. The first rule
                            // that matches picks the resume pc; if none matches, stepError is
                            // rethrown out of the method.
                            int base = AbstractLogicLayer.decodeBase;
                            byte[] table = encodedData;
                            byte errorTypeKey = (byte) table[21];
                            Object[] decodedErrorType = new Object[1];
                            decodeString(errorTypeOffset, (short) (base | 0x6b), errorTypeKey, decodedErrorType);
                            handlerChosen: {
                                int handlerPc;
                                // First rule: an exception of the class decoded from offset 742,
                                // raised at pc 29 to 33, resumes at 34. For example, such a
                                // failure at pc 31 continues at 34, while the same failure at pc
                                // 40 falls through to the later rules.
                                if (Class.forName((String) decodedErrorType[0]).isInstance(stepError) && pc >= 29) {
                                    handlerPc = 34;
                                    if (pc < 34) {
                                        pc = handlerPc;
                                        break handlerChosen;
                                    }
                                }
                                short firstCheckOffset = (short) (base | 6);
                                short firstCheckLength = (short) (base | 0x6b);
                                byte firstCheckKey = (byte) table[21];
                                Object[] firstCheckType = new Object[1];
                                decodeString(firstCheckOffset, firstCheckLength, firstCheckKey, firstCheckType);
                                // Second rule: an exception of the class decoded from base | 6,
                                // raised at exactly pc 50, resumes at 82. The remaining typed
                                // rules test that same class, decoded again for each test.
                                if (!Class.forName((String) firstCheckType[0]).isInstance(stepError) || pc < 50 || pc >= 51) {
                                    short secondCheckOffset = (short) (base | 6);
                                    short secondCheckLength = (short) (base | 0x6b);
                                    byte secondCheckKey = (byte) table[21];
                                    Object[] secondCheckType = new Object[1];
                                    decodeString(secondCheckOffset, secondCheckLength, secondCheckKey, secondCheckType);
                                    // Third rule: that class raised at pc 54 to 58 resumes at 83.
                                    if (Class.forName((String) secondCheckType[0]).isInstance(stepError) && pc >= 54 && pc < 59) {
                                        pc = 83;
                                    } else if (pc >= 62 && pc < 67) {
                                        pc = 59;
                                    } else {
                                        short thirdCheckOffset = (short) (base | 6);
                                        short thirdCheckLength = (short) (base | 0x6b);
                                        byte thirdCheckKey = (byte) table[21];
                                        Object[] thirdCheckType = new Object[1];
                                        decodeString(thirdCheckOffset, thirdCheckLength, thirdCheckKey, thirdCheckType);
                                        // Last rule: that class raised at exactly pc 61 resumes at
                                        // 83. Anything else is rethrown and leaves through
                                        // rethrow$, for example any exception at pc 0 or a failure
                                        // of the wrong type at pc 50.
                                        if (!Class.forName((String) thirdCheckType[0]).isInstance(stepError) || pc < 61 || pc >= 62) {
                                            throw stepError;
                                        }
                                        pc = 83;
                                    }
                                } else {
                                    handlerPc = 82;
                                    pc = handlerPc;
                                }
                            }
                            // Before resuming, the exception is handed to the session as the
                            // operand of step 20, so the recovery instructions can use it. The
                            // continue skips the nextPc assignment, so pc stays at the chosen
                            // recovery point.
                            session.operand = stepError;
                            session.execute(20);
                            continue;
                        }
                        // Normal exit from nextStep: zero-test branches, completed host steps and
                        // default codes land here, and pc becomes either pc + 1 or the branch
                        // target.
                        pc = nextPc;
                    }
                }
            }
            // Reached only from decoding or conversion failures, because the interpreter loop
            // never ends normally. An exception that reflection wrapped is replaced by its cause;
            // one without a cause is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every Throwable that leaves the method, including the handler's rethrow and the
            // unwrapped decoding failure, is passed to rethrow$, and whatever that call returns is
            // thrown.
            throw rethrow$(undeclared);
        }
    }
}
