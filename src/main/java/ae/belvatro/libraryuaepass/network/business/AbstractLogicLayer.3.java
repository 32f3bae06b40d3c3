/*
 * Gives subclasses two protected helpers: one hands a response error to a callback, the other
 * builds an OkHttp request body from a string. Both follow the same path. They wrap this and their
 * arguments in a VmFrame, and get a text program plus a separator from decryptString. Through
 * reflection they split that program into pieces and parse each piece into an int, then loop over
 * the ints, passing each to session.step and acting on the code it returns. The static
 * primaryState and secondaryState are read and written by both methods, so that state is shared
 * across all instances and calls. Every Throwable leaving either method passes through rethrow.
 */
package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;
import ae.belvatro.libraryuaepass.network.model.SDGResponseError;
import device.VmFrame;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class AbstractLogicLayer {

    private static char firstKeyChar;
    private static char secondKeyChar;
    private static char thirdKeyChar;
    /**
     * Read only at fixed positions, and each read byte becomes the byte argument of decryptString;
     * getBody reads index 743, so the array must hold at least 744 entries or that path throws
     * ArrayIndexOutOfBoundsException.
     */
    static final byte[] keyTable;
    /**
     * Never used on its own: every use offsets it by subtraction or ORs it with a mask to form the
     * short key arguments of decryptString.
     */
    static final int keyBase;
    /**
     * Written from the frame's poppedInt in one case and fed back through session.operand in
     * another; as a static it carries its value from one call to the next, and from one method to
     * the other.
     */
    static int primaryState;
    /**
     * Handled the same way as primaryState, by a separate pair of cases in each method, and
     * equally shared by every instance.
     */
    static int secondaryState;
    private static int auxiliaryState;
    private static int auxiliaryIndex;

    /**
     * Delivers responseError to responseCallback by running a stored program on a frame built from
     * this and both arguments. Case -2 pops the callback and then the error and calls onFailure.
     * Case -5 is the only normal way out. Failures are sent to handler positions by the catch
     * block, or else rethrown.
     */
    protected <T> void sendFailure(SDGResponseError responseError, SDGResponseCallback<T> responseCallback) {
        try {
            // Every later operand, popped value and pushed value goes through this one frame, so
            // it must be built before any step call.
            VmFrame session = new VmFrame(this, responseError, responseCallback);
            // The key is two below keyBase; if keyBase were 100, the key passed would be 98.
            short programKey = (short) (AbstractLogicLayer.keyBase - 2);
            Object[] out = new Object[1];
            // decryptString gives back its text through the one-element out array instead of a
            // return value, so out[0] is read right after the call.
            decryptString((short) 1479, programKey, (byte) 73, out);
            String program = (String) out[0];
            // getBody passes the same arguments (102, 269, 74), so both methods split their
            // programs on the same separator.
            short classKey = (short) 102;
            Object[] out1 = new Object[1];
            decryptString(classKey, (short) 269, (byte) 74, out1);
            String splitArgument = (String) out1[0];
            short stringClassKey;
            Object[] pieces;
            // Split the encoded program into its opcode pieces via reflection.
            try {
                Object[] splitArgs = {splitArgument};
                // Here 102 | 0x98 is 0x66 | 0x98, which is 0xFE, so stringClassKey becomes 254; it
                // names the class used both for the split and for the parameter types below.
                stringClassKey = (short) (classKey | 0x98);
                byte[] table = keyTable;
                byte tableByte = (byte) table[21];
                Object[] out2 = new Object[1];
                decryptString(classKey, stringClassKey, tableByte, out2);
                // The class is found by name at runtime; if it cannot be found, the
                // ClassNotFoundException goes to the catch below and is thrown from there.
                Class<?> stringClass = Class.forName((String) out2[0]);
                short methodKey = (short) table[0];
                byte methodByte = (byte) table[117];
                Object[] out3 = new Object[1];
                decryptString(methodKey, (short) 265, methodByte, out3);
                String splitMethod = (String) out3[0];
                Class[] parameterTypes = new Class[1];
                byte parameterByte = (byte) table[21];
                Object[] out4 = new Object[1];
                decryptString(classKey, stringClassKey, parameterByte, out4);
                parameterTypes[0] = Class.forName((String) out4[0]);
                // The method runs on program with splitArgument as its only argument; the result
                // must be an Object[] or the cast throws ClassCastException.
                pieces = (Object[]) stringClass.getMethod(splitMethod, parameterTypes).invoke(program, splitArgs);
            } catch (Throwable error) {
                // Reflection wraps an exception thrown inside the invoked method in
                // InvocationTargetException; throwing the cause when there is one lets the
                // original exception propagate instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Turn each piece into an int opcode.
            int[] opcodes = new int[pieces.length];
            // Pieces are converted in order, so opcodes[i] always comes from pieces[i]. If there
            // are no pieces, the array is empty and the first opcodes[0] read in the run loop
            // throws ArrayIndexOutOfBoundsException. At pc 0 no handler range applies, so that
            // exception is rethrown.
            for (int index = 0; index < pieces.length; index++) {
                Object piece = pieces[index];
                short numberClassKey;
                short numberClassKey2;
                byte[] table;
                Object number;
                try {
                    Object[] parseArgs = {piece};
                    numberClassKey = (short) 121;
                    // Here 121 | 0x84 is 0x79 | 0x84, which is 0xFD, so numberClassKey2 is 253;
                    // with numberClassKey it names the class that does the parsing.
                    numberClassKey2 = (short) (numberClassKey | 0x84);
                    table = keyTable;
                    byte tableByte = (byte) table[21];
                    Object[] out2 = new Object[1];
                    decryptString(numberClassKey, numberClassKey2, tableByte, out2);
                    Class<?> numberClass = Class.forName((String) out2[0]);
                    byte methodByte = (byte) table[12];
                    Object[] out3 = new Object[1];
                    decryptString((short) 137, (short) 263, methodByte, out3);
                    String parseMethod = (String) out3[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterByte = (byte) table[21];
                    Object[] out4 = new Object[1];
                    // The same key trio as the one for the split's parameter type, so the parse
                    // method is looked up with that same single parameter type.
                    decryptString(classKey, stringClassKey, parameterByte, out4);
                    parameterTypes[0] = Class.forName((String) out4[0]);
                    // The target is null, so the method looked up here must be static, or invoke
                    // throws NullPointerException.
                    number = numberClass.getMethod(parseMethod, parameterTypes).invoke(null, parseArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int intValue;
                try {
                    // A second reflective step calls a no-argument method on the parsed object and
                    // unboxes the result as Integer; any other result type fails the cast.
                    byte tableByte = (byte) table[21];
                    Object[] out2 = new Object[1];
                    decryptString(numberClassKey, numberClassKey2, tableByte, out2);
                    Class<?> numberClass = Class.forName((String) out2[0]);
                    // Uses keyBase minus one, next to the minus two used for the program key
                    // above.
                    short valueKey = (short) (AbstractLogicLayer.keyBase - 1);
                    byte valueByte = (byte) table[23];
                    Object[] out3 = new Object[1];
                    decryptString(valueKey, (short) 262, valueByte, out3);
                    // A null parameter-type array and a null argument array both stand for "no
                    // arguments" to getMethod and invoke.
                    intValue = (Integer) numberClass.getMethod((String) out3[0], null).invoke(number, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                opcodes[index] = intValue;
            }
            // Run the opcodes on the frame.
            int pc = 0;
            // In each pass next starts as pc + 1. A case that ends in continue has already set pc
            // to its target. A case that breaks out of the switch, and any code not listed,
            // reaches pc = next below.
            while (true) {
                int next = pc + 1;
                try {
                    // The code that step returns picks the action; values with no case here fall
                    // to default and simply advance by one.
                    switch (session.step(opcodes[pc])) {
                        // Each pure jump case sets an absolute position in the opcode array and
                        // skips the pc = next assignment.
                        case -18:
                            pc = 34;
                            continue;
                        case -17:
                            {
                                // Jumps on the popped int: a value of 1 sets next to 8, and the
                                // break then moves pc there; any other value, such as 0 or 2,
                                // leaves pc at 30 through the continue.
                                session.step(17);
                                int popped = session.poppedInt;
                                pc = 30;
                                if (popped != 0 && popped == 1) {
                                    next = 8;
                                    break;
                                }
                                continue;
                            }
                        case -16:
                            {
                                session.step(15);
                                // The popped object is thrown as it stands; the catch below can
                                // redirect it to a handler position, and otherwise it leaves the
                                // method through rethrow.
                                throw (Throwable) session.poppedObject;
                            }
                        case -15:
                            pc = 35;
                            continue;
                        case -14:
                            pc = 37;
                            continue;
                        case -13:
                            {
                                // A popped 0 moves execution to 28; any other value advances one
                                // position.
                                session.step(14);
                                if (session.poppedInt == 0) {
                                    next = 28;
                                }
                                break;
                            }
                        case -12:
                            {
                                // Sets operand to 1 before the two steps; the int popped after
                                // step 13 overwrites the static primaryState, which later calls of
                                // either method see.
                                session.operand = 1;
                                session.step(3);
                                session.step(13);
                                primaryState = session.poppedInt;
                                break;
                            }
                        case -11:
                            {
                                // Feeds the current static secondaryState back into the frame as
                                // the operand of step 10.
                                session.operand = secondaryState;
                                session.step(10);
                                break;
                            }
                        case -10:
                            pc = 1;
                            continue;
                        case -9:
                            pc = 18;
                            continue;
                        case -8:
                            {
                                // A popped 0 jumps straight to 17; any nonzero value breaks and
                                // advances by one.
                                session.step(34);
                                if (session.poppedInt == 0) {
                                    pc = 17;
                                    continue;
                                }
                                break;
                            }
                        case -7:
                            {
                                // Stores the popped int in secondaryState in the same way case -12
                                // stores primaryState.
                                session.operand = 1;
                                session.step(3);
                                session.step(13);
                                secondaryState = session.poppedInt;
                                break;
                            }
                        case -6:
                            {
                                session.operand = primaryState;
                                session.step(10);
                                break;
                            }
                        case -5:
                            // The only normal exit; nothing is returned, because the method is
                            // void.
                            return;
                        case -4:
                            pc = 10;
                            continue;
                        case -3:
                            pc = 19;
                            continue;
                        case -2:
                            {
                                // With operand 2 set, step 3 prepares two values. The first pop
                                // must be the callback and the second the error; a wrong type
                                // throws ClassCastException, which the catch below treats like any
                                // other failure at this pc.
                                session.operand = 2;
                                session.step(3);
                                session.step(4);
                                SDGResponseCallback failedCallback = (SDGResponseCallback) session.poppedObject;
                                session.step(4);
                                // Any exception that onFailure throws also enters the catch below,
                                // with pc still at this case's position.
                                failedCallback.onFailure((SDGResponseError) session.poppedObject);
                                break;
                            }
                        case -1:
                            pc = 4;
                            continue;
                        default:
                            break;
                    }
                    // Reached only when the switch was left by break, either from the default case
                    // or from a case that set next.
                    pc = next;
                } catch (Throwable failure) {
                    // The failure's class is tested three times against a class named with the
                    // same key arguments, together with the position pc had when the failure
                    // happened. In [2,4) it goes to 39, in [10,18) to 40, and in [13,14) to 40. If
                    // none of these match, any Throwable at a pc in [31,34) goes to 29, and
                    // everything else is rethrown. For example, a matching failure at pc 15
                    // resumes at 40, any failure at pc 32 resumes at 29, and a failure at pc 5 is
                    // rethrown.
                    int base = AbstractLogicLayer.keyBase;
                    byte[] table = keyTable;
                    byte tableByte = (byte) table[21];
                    Object[] out2 = new Object[1];
                    decryptString((short) (base | 6), (short) (base | 0x6b), tableByte, out2);
                    if (Class.forName((String) out2[0]).isInstance(failure) && pc >= 2 && pc < 4) {
                        pc = 39;
                    } else {
                        short handlerKey = (short) (base | 6);
                        short handlerKey2 = (short) (base | 0x6b);
                        byte handlerByte = (byte) table[21];
                        Object[] out3 = new Object[1];
                        decryptString(handlerKey, handlerKey2, handlerByte, out3);
                        if (Class.forName((String) out3[0]).isInstance(failure) && pc >= 10 && pc < 18) {
                            pc = 40;
                        } else {
                            short innerKey = (short) (base | 6);
                            short innerKey2 = (short) (base | 0x6b);
                            byte innerByte = (byte) table[21];
                            Object[] out4 = new Object[1];
                            decryptString(innerKey, innerKey2, innerByte, out4);
                            if (Class.forName((String) out4[0]).isInstance(failure) && pc >= 13 && pc < 14) {
                                pc = 40;
                            } else {
                                // This last range ignores the failure's class entirely; only the
                                // position decides.
                                if (pc < 31 || pc >= 34) {
                                    throw failure;
                                }
                                pc = 29;
                            }
                        }
                    }
                    // The handler code finds the caught Throwable on the frame, because it is
                    // pushed and step 20 runs before the loop resumes at the new pc.
                    session.pushedObject = failure;
                    session.step(20);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones from reflection included, goes through rethrow;
            // because the method declares no checked exceptions, the value rethrow returns must be
            // an unchecked type for this throw to compile.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an OkHttp RequestBody from method_content by running a second program on a frame
     * built from this and that string. Case -7 parses a popped string into a MediaType, and case
     * -8 pops a MediaType and a string and creates the body. Case -6 calls a no-argument method on
     * a popped object, and case -5 decodes a popped char array with a popped int key. Case -11
     * pops and returns the finished body, the only normal exit.
     */
    protected RequestBody getBody(String method_content) {
        try {
            VmFrame session = new VmFrame(this, method_content);
            // ORs keyBase with 0x46d, unlike the subtraction sendFailure uses for its own program
            // key.
            short programKey = (short) (AbstractLogicLayer.keyBase | 0x46d);
            Object[] out = new Object[1];
            decryptString(programKey, (short) 115, (byte) 73, out);
            String program = (String) out[0];
            short classKey = (short) 102;
            Object[] out1 = new Object[1];
            decryptString(classKey, (short) 269, (byte) 74, out1);
            String splitArgument = (String) out1[0];
            Throwable failure;
            // Any failure while splitting or parsing breaks out of this block with failure set; it
            // is then unwrapped once at the end of the method, not inside each catch as in
            // sendFailure.
            decode: {
                short stringClassKey;
                Object[] pieces;
                // Split the encoded program into its opcode pieces via reflection.
                try {
                    Object[] splitArgs = {splitArgument};
                    // Gives the same 254 as in sendFailure, since 0x66 | 0x98 is 0xFE; the run
                    // loop uses it again to name the class for case -6's reflective call.
                    stringClassKey = (short) (classKey | 0x98);
                    byte[] table = keyTable;
                    byte tableByte = (byte) table[21];
                    Object[] out2 = new Object[1];
                    decryptString(classKey, stringClassKey, tableByte, out2);
                    Class<?> stringClass = Class.forName((String) out2[0]);
                    short methodKey = (short) table[0];
                    byte methodByte = (byte) table[117];
                    Object[] out3 = new Object[1];
                    decryptString(methodKey, (short) 265, methodByte, out3);
                    String splitMethod = (String) out3[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterByte = (byte) table[21];
                    Object[] out4 = new Object[1];
                    decryptString(classKey, stringClassKey, parameterByte, out4);
                    parameterTypes[0] = Class.forName((String) out4[0]);
                    // The split result must be an Object[]; a different type throws
                    // ClassCastException, which is caught as failure.
                    pieces = (Object[]) stringClass.getMethod(splitMethod, parameterTypes).invoke(program, splitArgs);
                } catch (Throwable error) {
                    failure = error;
                    // Leaving the labelled block skips the conversion and the run loop and goes
                    // straight to the cause unwrapping at the end.
                    break decode;
                }
                // One int slot per piece, filled in the same order as the pieces.
                int[] opcodes = new int[pieces.length];
                int index = 0;
                // Fills opcodes one index at a time; once index reaches pieces.length, control
                // goes on to run the program.
                while (true) {
                    // Turn each piece into an int opcode.
                    if (index < pieces.length) {
                        Object piece = pieces[index];
                        int intValue;
                        try {
                            Object[] parseArgs = {piece};
                            short numberClassKey = (short) 121;
                            short numberClassKey2 = (short) (numberClassKey | 0x84);
                            byte[] table = keyTable;
                            byte tableByte = (byte) table[21];
                            Object[] out2 = new Object[1];
                            decryptString(numberClassKey, numberClassKey2, tableByte, out2);
                            Class<?> numberClass = Class.forName((String) out2[0]);
                            byte methodByte = (byte) table[12];
                            Object[] out3 = new Object[1];
                            decryptString((short) 137, (short) 263, methodByte, out3);
                            String parseMethod = (String) out3[0];
                            Class[] parameterTypes = new Class[1];
                            byte parameterByte = (byte) table[21];
                            Object[] out4 = new Object[1];
                            // The same key trio as the split's parameter type, so parsing uses the
                            // same single parameter type.
                            decryptString(classKey, stringClassKey, parameterByte, out4);
                            parameterTypes[0] = Class.forName((String) out4[0]);
                            // Invoked with a null target, so the parse method must be static.
                            Object number = numberClass.getMethod(parseMethod, parameterTypes).invoke(null, parseArgs);
                            byte valueClassByte = (byte) table[21];
                            Object[] out5 = new Object[1];
                            decryptString(numberClassKey, numberClassKey2, valueClassByte, out5);
                            Class<?> valueClass = Class.forName((String) out5[0]);
                            short valueKey = (short) (AbstractLogicLayer.keyBase - 1);
                            byte valueByte = (byte) table[23];
                            Object[] out6 = new Object[1];
                            decryptString(valueKey, (short) 262, valueByte, out6);
                            // The no-argument call's result is unboxed as Integer; parse and unbox
                            // share one try block, so a failure in either ends the conversion.
                            intValue = (Integer) valueClass.getMethod((String) out6[0], null).invoke(number, null);
                        } catch (Throwable error) {
                            failure = error;
                            // This break leaves the conversion loop, falls out of the decode block
                            // and reaches the unwrapping at the end with failure set.
                            break;
                        }
                        // The index only advances after a successful conversion, so no slot is
                        // skipped.
                        opcodes[index] = intValue;
                        index++;
                        continue;
                    }
                    // Run the opcodes on the frame.
                    int pc = 0;
                    // The nested labelled blocks route each outcome. Breaking out of advance sets
                    // pc to next. Breaking out of createBody builds the body. Breaking out of
                    // pushResult runs step 21 after a push. Breaking out of failedInStep or failed
                    // goes to the handler check; nothing lies between the ends of those two
                    // blocks, so both labels lead to the same place.
                    while (true) {
                        int next = pc + 1;
                        Throwable caught;
                        failed: {
                            failedInStep: {
                                advance: {
                                    createBody: {
                                        pushResult: {
                                            try {
                                                switch (session.step(opcodes[pc])) {
                                                    // Jump cases set an absolute pc and skip the rest of
                                                    // the pass through continue.
                                                    case -24:
                                                        pc = 44;
                                                        continue;
                                                    case -23:
                                                        {
                                                            // A popped 3 keeps next at 17; any other value, such
                                                            // as 0, sets it to 39; either way pc takes that
                                                            // value through advance.
                                                            next = 17;
                                                            session.step(17);
                                                            if (session.poppedInt != 3) {
                                                                next = 39;
                                                            }
                                                            break advance;
                                                        }
                                                    case -22:
                                                        {
                                                            // The popped object is thrown and goes to the
                                                            // handler check with pc unchanged.
                                                            session.step(15);
                                                            throw (Throwable) session.poppedObject;
                                                        }
                                                    case -21:
                                                        pc = 45;
                                                        continue;
                                                    case -20:
                                                        pc = 47;
                                                        continue;
                                                    case -19:
                                                        {
                                                            // A popped 0 moves execution to 37; any other value
                                                            // advances by one.
                                                            session.step(14);
                                                            if (session.poppedInt == 0) {
                                                                next = 37;
                                                            }
                                                            break advance;
                                                        }
                                                    case -18:
                                                        {
                                                            // Writes the same static primaryState that
                                                            // sendFailure writes, so whichever method ran last
                                                            // determines its value.
                                                            session.operand = 1;
                                                            session.step(3);
                                                            session.step(13);
                                                            primaryState = session.poppedInt;
                                                            break advance;
                                                        }
                                                    case -17:
                                                        {
                                                            // Pushes secondaryState into the frame as the
                                                            // operand of step 10.
                                                            session.operand = secondaryState;
                                                            session.step(10);
                                                            break advance;
                                                        }
                                                    case -16:
                                                        pc = 1;
                                                        continue;
                                                    case -15:
                                                        pc = 28;
                                                        continue;
                                                    case -14:
                                                        {
                                                            // A popped 0 sets next to 27; otherwise execution
                                                            // advances by one.
                                                            session.step(34);
                                                            if (session.poppedInt == 0) {
                                                                next = 27;
                                                            }
                                                            break advance;
                                                        }
                                                    case -13:
                                                        {
                                                            // Stores the int popped after step 13 in the static
                                                            // secondaryState.
                                                            session.operand = 1;
                                                            session.step(3);
                                                            session.step(13);
                                                            secondaryState = session.poppedInt;
                                                            break advance;
                                                        }
                                                    case -12:
                                                        {
                                                            // Pushes primaryState into the frame as the operand
                                                            // of step 10.
                                                            session.operand = primaryState;
                                                            session.step(10);
                                                            break advance;
                                                        }
                                                    case -11:
                                                        {
                                                            // The popped object must be a RequestBody, or the
                                                            // cast throws ClassCastException, which goes to the
                                                            // handler check.
                                                            session.step(15);
                                                            return (RequestBody) session.poppedObject;
                                                        }
                                                    case -10:
                                                        pc = 19;
                                                        continue;
                                                    case -9:
                                                        pc = 29;
                                                        continue;
                                                    case -8:
                                                        // Skips both the case -6 reflective call and the
                                                        // step 21 push, and lands directly at the code after
                                                        // the createBody block.
                                                        break createBody;
                                                    case -7:
                                                        {
                                                            // Pops one string, parses it into a MediaType and
                                                            // pushes the result; breaking out of pushResult
                                                            // leads straight to step 21 below.
                                                            session.operand = 1;
                                                            session.step(3);
                                                            session.step(4);
                                                            session.pushedObject = MediaType.parse((String) session.poppedObject);
                                                            break pushResult;
                                                        }
                                                    case -6:
                                                        // Leaving the switch by this plain break runs the
                                                        // code after it: it pops a target, calls a method on
                                                        // it reflectively, and pushes the result.
                                                        break;
                                                    case -5:
                                                        {
                                                            // Pops an int key and then a char array, in that
                                                            // order; decryptChars returns its String through
                                                            // out2, which is pushed and committed with step 21.
                                                            session.operand = 2;
                                                            session.step(3);
                                                            session.step(13);
                                                            int charKey = session.poppedInt;
                                                            session.step(4);
                                                            char[] encodedChars = (char[]) session.poppedObject;
                                                            Object[] out2 = new Object[1];
                                                            decryptChars(charKey, encodedChars, out2);
                                                            session.pushedObject = (String) out2[0];
                                                            session.step(21);
                                                            break advance;
                                                        }
                                                    case -4:
                                                        {
                                                            // Pushes this fixed char array onto the frame
                                                            // unchanged; step 21 commits it like any other
                                                            // pushed object.
                                                            session.pushedObject = new char[]{'\u2d45', '\u2323',
                                                                    '\u567d', '\uffad', '\ua207', '\uf266', '\u5a3f',
                                                                    '\uca8a', '\u358d', '\u32a9', '\u7ab4', '\u5d5d',
                                                                    '\u2f53', '\u931e', '\u6c71', '\u57d9', '\u28c8',
                                                                    '\ud76e', '\ud24a', '\ue0e6', '\uadd8', '\u7638',
                                                                    '\u8483', '\u1925', '\u4ce4', '\ubae8', '\u0a7f',
                                                                    '\u7e8d', '\u2e74', '\uaf69', '\u2b37', '\uc3f4'};
                                                            session.step(21);
                                                            break advance;
                                                        }
                                                    case -3:
                                                        {
                                                            // Pushes -1 as a long and commits it with step 60,
                                                            // the step used for long values.
                                                            session.pushedLong = -1L;
                                                            session.step(60);
                                                            break advance;
                                                        }
                                                    case -2:
                                                        {
                                                            long result;
                                                            try {
                                                                // Calls a static, no-argument method on a class
                                                                // whose name comes from decryptString. The result is
                                                                // unboxed as Long, so a null result would throw
                                                                // NullPointerException. The class byte is table[108]
                                                                // minus one; index 743 is read here.
                                                                int base = AbstractLogicLayer.keyBase;
                                                                byte[] table = keyTable;
                                                                byte classByte = (byte) (table[108] - 1);
                                                                Object[] out2 = new Object[1];
                                                                decryptString((short) (base | 0x507), (short) (base | 0x68),
                                                                        classByte, out2);
                                                                Class<?> targetClass = Class.forName((String) out2[0]);
                                                                byte methodByte = (byte) table[743];
                                                                Object[] out3 = new Object[1];
                                                                decryptString((short) 1452, (short) (base | 0x67), methodByte, out3);
                                                                result = (Long) targetClass.getMethod((String) out3[0], null)
                                                                        .invoke(null, null);
                                                            } catch (Throwable reflectError) {
                                                                // As elsewhere, an exception thrown inside the
                                                                // invoked method is unwrapped to its cause before it
                                                                // leaves this case.
                                                                Throwable cause = reflectError.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw reflectError;
                                                            }
                                                            // Commits the long through step 60, like case -3.
                                                            session.pushedLong = result;
                                                            session.step(60);
                                                            break advance;
                                                        }
                                                    case -1:
                                                        pc = 12;
                                                        continue;
                                                    default:
                                                        // An unlisted code just advances to next.
                                                        break advance;
                                                }
                                            } catch (Throwable error) {
                                                // A failure in the switch, including the unwrapped
                                                // reflective one from case -2, goes to the handler
                                                // check.
                                                caught = error;
                                                break failedInStep;
                                            }
                                            Object target;
                                            try {
                                                // Reached only through case -6; with operand 1, step
                                                // 3 then step 4 yield the single target object.
                                                session.operand = 1;
                                                session.step(3);
                                                session.step(4);
                                                target = session.poppedObject;
                                            } catch (Throwable error) {
                                                caught = error;
                                                // This label and failedInStep lead to the same
                                                // handler check.
                                                break failed;
                                            }
                                            Object value;
                                            try {
                                                byte[] table = keyTable;
                                                byte tableByte = (byte) table[21];
                                                Object[] out2 = new Object[1];
                                                decryptString(classKey, stringClassKey, tableByte, out2);
                                                Class<?> stringClass = Class.forName((String) out2[0]);
                                                byte methodByte = (byte) table[23];
                                                Object[] out3 = new Object[1];
                                                decryptString((short) 1474, (short) 264, methodByte, out3);
                                                // The no-argument method belongs to the class named
                                                // by the (102, 254) key trio; target must be an
                                                // instance of it, or invoke throws
                                                // IllegalArgumentException.
                                                value = stringClass.getMethod((String) out3[0], null).invoke(target, null);
                                            } catch (Throwable error) {
                                                // The nested try turns the unwrapped cause into
                                                // caught instead of letting it leave the loop
                                                // directly.
                                                try {
                                                    Throwable cause = error.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error;
                                                } catch (Throwable rethrown) {
                                                    caught = rethrown;
                                                    break failedInStep;
                                                }
                                            }
                                            try {
                                                // The reflective result is pushed as it stands and
                                                // committed with step 21 below.
                                                session.pushedObject = value;
                                            } catch (Throwable error) {
                                                caught = error;
                                                break failedInStep;
                                            }
                                        }
                                        try {
                                            // Shared by case -7 and case -6: both push a value,
                                            // and step 21 commits it before pc advances to next.
                                            session.step(21);
                                            break advance;
                                        } catch (Throwable error) {
                                            caught = error;
                                            break failedInStep;
                                        }
                                    }
                                    // Pops the MediaType first and then the string, so the program
                                    // must push them in the reverse order.
                                    try {
                                        session.operand = 2;
                                        session.step(3);
                                        session.step(4);
                                        MediaType mediaType = (MediaType) session.poppedObject;
                                        session.step(4);
                                        // OkHttp encodes the string as UTF-8 when the media type
                                        // names no charset; the new body is pushed and committed
                                        // with step 21.
                                        session.pushedObject = RequestBody.create(mediaType,
                                                (String) session.poppedObject);
                                    } catch (Throwable error) {
                                        caught = error;
                                        break failed;
                                    }
                                    try {
                                        session.step(21);
                                    } catch (Throwable error) {
                                        caught = error;
                                        break failedInStep;
                                    }
                                }
                                try {
                                    pc = next;
                                    continue;
                                } catch (Throwable error) {
                                    caught = error;
                                }
                            }
                        }
                        // Only failures that happen while pc is in [40,44) are handled: the
                        // Throwable is pushed, step 20 runs, and execution resumes at 38. A
                        // failure at pc 41 resumes at 38, while one at pc 5 is thrown out to
                        // rethrow.
                        if (pc < 40 || pc >= 44) {
                            throw caught;
                        }
                        session.pushedObject = caught;
                        session.step(20);
                        pc = 38;
                    }
                }
            }
            // Reached only when splitting or parsing failed; a wrapped reflective exception is
            // replaced by its cause before rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // As in sendFailure, every Throwable leaves through rethrow, whose result must be
            // unchecked because the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }
}
