/*
 * Provides two static accessors that reach an AbstractLogicLayer's calls list and its sendSuccess
 * method by running a small opcode program on an Interpreter instead of touching the members
 * directly. Each accessor decodes a program string and an argument string and turns the program
 * into an array of parts through reflection. It then converts each part to an int opcode and steps
 * a program counter through the opcodes, letting the negative values returned by execute drive
 * jumps, conditional branches and the final action. The static fields savedFlag and savedCount are
 * shared by both accessors and every instance, so concurrent runs see each other's writes. Any
 * failure leaves through sneakyThrow as an unchecked throw, and the reflective wrapper is replaced
 * by its cause when one exists.
 */
package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;
import java.util.ArrayList;
import java.util.List;
import runtime.Interpreter;

import retrofit2.Call;
import retrofit2.Response;

    /**
     * Base type whose per-instance calls list and sendSuccess method are what the interpreter
     * programs below ultimately read or invoke; sendSuccess takes a Response and an
     * SDGResponseCallback.
     */
    public abstract class AbstractLogicLayer {

    /**
     * Created empty for every instance and package-private, so accessCalls can hand this exact
     * list object to opcode 21 rather than a copy made here.
     */
    List<Call> calls = new ArrayList<>();

    private static int stateValue;
    private static int stateObject;
    private static char keyChar;
    private static char flagChar;
    /**
     * Shared lookup bytes read at indexes 0, 12, 21, 23 and 117 to supply start positions and keys
     * for decodeString; every decode in this class depends on these entries staying in place.
     */
    static final byte[] encodedTable;

    /**
     * Written by case -7 of either accessor with the interpreter's intResult, so the last program
     * to reach that case wins.
     */
    static int savedFlag;
    /**
     * Base for derived decode offsets, used both ORed with small masks and reduced by one.
     */
    static final int keyBase;
    /**
     * Loaded into intArgument before opcode 10 in case -6 of both programs.
     */
    static int savedCount;

    // Decodes the opcode list for this accessor and runs it on the interpreter; the program yields the calls list.
    static List accessCalls(AbstractLogicLayer layer) {
        try {
            // The interpreter receives only the layer, so its registers intArgument, intResult,
            // objectArgument and objectResult are the sole channel between the opcodes and this
            // method.
            Interpreter vm = new Interpreter(layer);
            // ORing with 0x24 sets those bits on top of keyBase, so the offset is at least keyBase
            // and never smaller.
            short programOffset = (short) (keyBase | 0x24);
            Object[] programOut = new Object[1];
            // decodeString reports its result through the single slot of the out array, which is
            // read back and cast to String just after.
            decodeString((short) 168, programOffset, (byte) 73, programOut);
            int pc = 0;
            String program = (String) programOut[0];
            short typeStart = (short) 102;
            Object[] argumentOut = new Object[1];
            // This decoded text becomes the only argument of the reflective call that splits the
            // program into parts.
            decodeString(typeStart, (short) 269, (byte) 74, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable e;
            // The labeled block lets a failure in either reflective stage record the throwable in
            // e and jump straight to the rethrow code after the block.
            decode: {
                short typeEnd;
                Object[] parts;
                try {
                    Object[] args = {argument};
                    // With typeStart 102 (0x66), ORing 0x98 gives 0xFE, so typeEnd is 254; the
                    // same start, end and table[21] key are reused for the parameter type below
                    // and in the conversion loop.
                    typeEnd = (short) (typeStart | 0x98);
                    byte[] table = encodedTable;
                    byte typeKey = (byte) table[21];
                    Object[] typeOut = new Object[1];
                    decodeString(typeStart, typeEnd, typeKey, typeOut);
                    Class<?> type = Class.forName((String) typeOut[0]);
                    short methodStart = (short) table[0];
                    byte methodKey = (byte) table[117];
                    Object[] methodOut = new Object[1];
                    decodeString(methodStart, (short) 265, methodKey, methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) table[21];
                    Object[] paramOut = new Object[1];
                    decodeString(typeStart, typeEnd, paramKey, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // The program string is the receiver and the argument string the only
                    // parameter, and the result must be an Object array or the cast throws and is
                    // recorded in e.
                    parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                // One opcode per part; an empty parts array leaves opcodes empty and the first
                // execute then reads past its end.
                int[] opcodes = new int[parts.length];
                int index = 0;
                while (true) {
                    // Conversion phase: while parts remain, each is turned into an int; once index
                    // reaches the length the code falls into the execution loop below.
                    if (index < parts.length) {
                        Object part = parts[index];
                        int intValue;
                        try {
                            Object[] args = {part};
                            short boxStart = (short) 121;
                            // 121 is 0x79, and ORing 0x84 gives 0xFD, so boxEnd is 253 for both
                            // the parse class and the unboxing class decodes.
                            short boxEnd = (short) (boxStart | 0x84);
                            byte[] table = encodedTable;
                            byte boxKey = (byte) table[21];
                            Object[] boxOut = new Object[1];
                            decodeString(boxStart, boxEnd, boxKey, boxOut);
                            Class<?> boxType = Class.forName((String) boxOut[0]);
                            byte parseKey = (byte) table[12];
                            Object[] parseOut = new Object[1];
                            decodeString((short) 137, (short) 263, parseKey, parseOut);
                            String parseName = (String) parseOut[0];
                            Class[] paramTypes = new Class[1];
                            byte paramKey = (byte) table[21];
                            Object[] paramOut = new Object[1];
                            decodeString(typeStart, typeEnd, paramKey, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            // Invoked with a null receiver, so the decoded method must be static;
                            // it takes the part and returns a boxed value that is unboxed next.
                            Object boxed = boxType.getMethod(parseName, paramTypes).invoke(null, args);
                            byte unboxTypeKey = (byte) table[21];
                            Object[] unboxTypeOut = new Object[1];
                            decodeString(boxStart, boxEnd, unboxTypeKey, unboxTypeOut);
                            Class<?> unboxType = Class.forName((String) unboxTypeOut[0]);
                            // One below keyBase, the only offset here derived by subtraction
                            // rather than OR.
                            short unboxStart = (short) (keyBase - 1);
                            byte unboxKey = (byte) table[23];
                            Object[] unboxOut = new Object[1];
                            decodeString(unboxStart, (short) 262, unboxKey, unboxOut);
                            // The no-argument method's result is cast to Integer, so a part that
                            // cannot be parsed fails here and ends the run through e.
                            intValue = (Integer) unboxType.getMethod((String) unboxOut[0], null).invoke(boxed, null);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        opcodes[index] = intValue;
                        index++;
                        // Resetting pc on every converted part guarantees execution starts at
                        // opcode 0 once conversion finishes.
                        pc = 0;
                        continue;
                    }
                    // Execution phase: next defaults to pc + 1; cases ending in continue set pc
                    // themselves and skip the assignment at the bottom, while cases ending in
                    // break take next.
                    while (true) {
                        int next = pc + 1;
                        // Any value without a case label, including non-negative results, takes
                        // the default path and simply advances one step.
                        switch (vm.execute(opcodes[pc])) {
                            case -13:
                                pc = 1;
                                continue;
                            case -12:
                                next = 29;
                                break;
                            // Conditional branch: opcode 14 sets intResult, and a zero result
                            // jumps to 28 while any other value goes to pc + 1, for example from 7
                            // to 8.
                            case -11:
                                {
                                    vm.execute(14);
                                    if (vm.intResult == 0) {
                                        next = 28;
                                    }
                                    break;
                                }
                            case -10:
                                next = 8;
                                break;
                            case -9:
                                next = 19;
                                break;
                            // Same test as case -11 but the zero branch targets 18.
                            case -8:
                                {
                                    vm.execute(14);
                                    if (vm.intResult == 0) {
                                        next = 18;
                                    }
                                    break;
                                }
                            case -7:
                                {
                                    // Pushes a count of 1 before opcode 3, then opcode 13 produces
                                    // the int that is copied into the shared savedFlag.
                                    vm.intArgument = 1;
                                    vm.execute(3);
                                    vm.execute(13);
                                    savedFlag = vm.intResult;
                                    break;
                                }
                            case -6:
                                {
                                    // Feeds the shared savedCount to opcode 10, so this program
                                    // depends on whatever value an earlier run or other code
                                    // stored there.
                                    vm.intArgument = savedCount;
                                    vm.execute(10);
                                    break;
                                }
                            case -5:
                                {
                                    // The only normal exit: opcode 15 leaves the list in
                                    // objectResult, and a non-List value would throw
                                    // ClassCastException to the outer catch.
                                    vm.execute(15);
                                    return (List) vm.objectResult;
                                }
                            case -4:
                                next = 20;
                                break;
                            case -3:
                                pc = 10;
                                continue;
                            case -2:
                                {
                                    // Opcodes 3 and 4 load the first interpreter operand, which
                                    // must be an AbstractLogicLayer; its calls list is then handed
                                    // to opcode 21 through objectArgument.
                                    vm.intArgument = 1;
                                    vm.execute(3);
                                    vm.execute(4);
                                    vm.objectArgument = ((AbstractLogicLayer) vm.objectResult).calls;
                                    vm.execute(21);
                                    break;
                                }
                            case -1:
                                pc = 4;
                                continue;
                            default:
                                break;
                        }
                        pc = next;
                    }
                }
            }
            // Reached only through the breaks above; a reflective wrapper is discarded in favour
            // of its cause, otherwise the throwable itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs but lets the method compile
            // without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the opcode list for this accessor and runs it on the interpreter; the program forwards to sendSuccess.
    static void accessSendSuccess(AbstractLogicLayer layer, Response response, SDGResponseCallback callback) {
        try {
            // This interpreter holds the layer, response and callback, which case -2 later reads
            // back in that order.
            Interpreter vm = new Interpreter(layer, response, callback);
            byte[] table = encodedTable;
            // The program start comes from table[12] and its end from that start ORed with 0xa7,
            // unlike accessCalls, which uses constants.
            short programStart = (short) table[12];
            Object[] programOut = new Object[1];
            decodeString(programStart, (short) (programStart | 0xa7), (byte) 73, programOut);
            String program = (String) programOut[0];
            short typeStart = (short) 102;
            Object[] argumentOut = new Object[1];
            decodeString(typeStart, (short) 269, (byte) 74, argumentOut);
            String argument = (String) argumentOut[0];
            short typeEnd;
            Object[] parts;
            // Unlike accessCalls, each reflective stage here rethrows at once, unwrapping the
            // cause when present, instead of breaking out to shared code.
            try {
                Object[] args = {argument};
                typeEnd = (short) (typeStart | 0x98);
                byte typeKey = (byte) table[21];
                Object[] typeOut = new Object[1];
                decodeString(typeStart, typeEnd, typeKey, typeOut);
                Class<?> type = Class.forName((String) typeOut[0]);
                short methodStart = (short) table[0];
                byte methodKey = (byte) table[117];
                Object[] methodOut = new Object[1];
                decodeString(methodStart, (short) 265, methodKey, methodOut);
                String methodName = (String) methodOut[0];
                Class[] paramTypes = new Class[1];
                byte paramKey = (byte) table[21];
                Object[] paramOut = new Object[1];
                decodeString(typeStart, typeEnd, paramKey, paramOut);
                paramTypes[0] = Class.forName((String) paramOut[0]);
                parts = (Object[]) type.getMethod(methodName, paramTypes).invoke(program, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int[] opcodes = new int[parts.length];
            for (int index = 0; index < parts.length; index++) {
                Object part = parts[index];
                short boxStart;
                short boxEnd;
                byte[] boxTable;
                Object boxed;
                try {
                    Object[] args = {part};
                    boxStart = (short) 121;
                    boxEnd = (short) (boxStart | 0x84);
                    boxTable = encodedTable;
                    byte boxKey = (byte) boxTable[21];
                    Object[] boxOut = new Object[1];
                    decodeString(boxStart, boxEnd, boxKey, boxOut);
                    Class<?> boxType = Class.forName((String) boxOut[0]);
                    byte parseKey = (byte) boxTable[12];
                    Object[] parseOut = new Object[1];
                    decodeString((short) 137, (short) 263, parseKey, parseOut);
                    String parseName = (String) parseOut[0];
                    Class[] paramTypes = new Class[1];
                    byte paramKey = (byte) boxTable[21];
                    Object[] paramOut = new Object[1];
                    decodeString(typeStart, typeEnd, paramKey, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    boxed = boxType.getMethod(parseName, paramTypes).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                // Split from the parse stage, so boxStart, boxEnd, boxTable and boxed are
                // definitely assigned only when parsing succeeded.
                try {
                    byte unboxTypeKey = (byte) boxTable[21];
                    Object[] unboxTypeOut = new Object[1];
                    decodeString(boxStart, boxEnd, unboxTypeKey, unboxTypeOut);
                    Class<?> unboxType = Class.forName((String) unboxTypeOut[0]);
                    short unboxStart = (short) (AbstractLogicLayer.keyBase - 1);
                    byte unboxKey = (byte) boxTable[23];
                    Object[] unboxOut = new Object[1];
                    decodeString(unboxStart, (short) 262, unboxKey, unboxOut);
                    intValue = (Integer) unboxType.getMethod((String) unboxOut[0], null).invoke(boxed, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                opcodes[index] = intValue;
            }
            // Execution starts at the first opcode; each step sits in its own try so the handler
            // below can resume the loop at a new pc.
            int pc = 0;
            while (true) {
                int next = pc + 1;
                try {
                    switch (vm.execute(opcodes[pc])) {
                        case -14:
                            pc = 29;
                            continue;
                        // Opcode 17 sets intResult: nonzero jumps to 21, zero jumps to 1, and
                        // neither path uses next.
                        case -13:
                            {
                                vm.execute(17);
                                if (vm.intResult != 0) {
                                    pc = 21;
                                    continue;
                                }
                                pc = 1;
                                continue;
                            }
                        case -12:
                            {
                                // Loads one operand and passes its hashCode to opcode 10; a null
                                // operand throws NullPointerException, which the step's catch then
                                // maps like any other throwable.
                                vm.intArgument = 1;
                                vm.execute(3);
                                vm.execute(4);
                                vm.intArgument = vm.objectResult.hashCode();
                                vm.execute(10);
                                break;
                            }
                        case -11:
                            {
                                // Opcode 15 supplies the throwable, which is thrown inside the
                                // step's try and so goes through the same range mapping as any
                                // other failure.
                                vm.execute(15);
                                throw (Throwable) vm.objectResult;
                            }
                        case -10:
                            pc = 30;
                            continue;
                        case -9:
                            pc = 32;
                            continue;
                        case -8:
                            {
                                vm.execute(14);
                                if (vm.intResult == 0) {
                                    next = 19;
                                }
                                break;
                            }
                        case -7:
                            {
                                vm.intArgument = 1;
                                vm.execute(3);
                                vm.execute(13);
                                savedFlag = vm.intResult;
                                break;
                            }
                        case -6:
                            {
                                vm.intArgument = savedCount;
                                vm.execute(10);
                                break;
                            }
                        // The only normal exit; the method returns nothing.
                        case -5:
                            return;
                        case -4:
                            pc = 12;
                            continue;
                        case -3:
                            pc = 10;
                            continue;
                        case -2:
                            {
                                // A count of 3 before opcode 3, then three opcode 4 reads in fixed
                                // order yield the layer, the response and the callback; reordering
                                // the reads would break the casts.
                                vm.intArgument = 3;
                                vm.execute(3);
                                vm.execute(4);
                                AbstractLogicLayer target = (AbstractLogicLayer) vm.objectResult;
                                vm.execute(4);
                                Response targetResponse = (Response) vm.objectResult;
                                vm.execute(4);
                                // The forwarded call itself, and any exception it throws is caught
                                // below and mapped by the current pc.
                                target.sendSuccess(targetResponse,
                                        (SDGResponseCallback) vm.objectResult);
                                break;
                            }
                        case -1:
                            pc = 6;
                            continue;
                        default:
                            break;
                    }
                    pc = next;
                } catch (Throwable e) {
                    // Maps the thrown exception to the handler opcode for the current range
                    int base = AbstractLogicLayer.keyBase;
                    byte[] handlerTable = encodedTable;
                    byte handlerKey = (byte) handlerTable[21];
                    Object[] handlerOut = new Object[1];
                    decodeString((short) (base | 6), (short) (base | 0x6b), handlerKey, handlerOut);
                    // A matching throwable at pc 12, the only value in the range 12 to 12, resumes
                    // at 34.
                    if (Class.forName((String) handlerOut[0]).isInstance(e) && pc >= 12 && pc < 13) {
                        pc = 34;
                    } else {
                        short handlerStart = (short) (base | 6);
                        short handlerEnd = (short) (base | 0x6b);
                        byte otherKey = (byte) handlerTable[21];
                        Object[] otherOut = new Object[1];
                        // Decoded with the same arguments as the first check, so both tests use
                        // one class name but guard different pc ranges.
                        decodeString(handlerStart, handlerEnd, otherKey, otherOut);
                        // A matching throwable raised at pc 15 through 19 resumes at 35.
                        if (Class.forName((String) otherOut[0]).isInstance(e) && pc >= 15 && pc < 20) {
                            pc = 35;
                        } else {
                            // Any other throwable is handled only when pc is 25 to 28, resuming at
                            // 20; for example a failure at 26 continues at 20, while one at 30 is
                            // rethrown to the outer catch.
                            if (pc < 25 || pc >= 29) {
                                throw e;
                            }
                            pc = 20;
                        }
                    }
                    // The caught throwable is handed to opcode 20 before the loop resumes at the
                    // chosen pc, which is used as is rather than advanced.
                    vm.objectArgument = e;
                    vm.execute(20);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from sendSuccess or the interpreter leave this void method
            // unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable is thrown as is;
        // the method never returns normally.
        throw (T) thrown;
    }
}
