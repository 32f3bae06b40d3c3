/*
 * Holds a per-renderer highlight path and, in drawHighlightLines, builds an int instruction list.
 * It decodes two strings from a static byte table, passes the second to a reflectively found
 * method of the first, and turns each element of the Object[] result into an int through two more
 * reflective calls. A dispatch loop then sends codes one at a time to a HighlightLineInterpreter,
 * and the negative number it returns picks a branch. Branches read the data set's highlight
 * settings, the renderer's paint, path or viewport and the viewport's content edges, or make
 * reflective calls, and hand results back through the interpreter's fields. Thrown exceptions are
 * matched against step ranges and resume at handler steps. Static fields hold the byte table, the
 * key that several decode arguments are derived from, and two ints kept between calls.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import device.HighlightLineInterpreter;

/**
 * Abstract base that adds one highlight routine to BarLineScatterCandleBubbleRenderer; subclasses
 * inherit drawHighlightLines and the path field it hands to the interpreter. The byte table and
 * both saved ints are static, so they are shared by every instance and every call: a draw on one
 * renderer can change savedValueA or savedValueB for a later draw on another.
 */
public abstract class LineScatterCandleRadarRenderer extends BarLineScatterCandleBubbleRenderer {
    /**
     * Filled once in the static initializer with 714 bytes. decodeString reads runs of it as
     * deltas, and drawHighlightLines also reads single entries, such as 11, 49, 243 and 591, as
     * lengths and flags for decodeString, so changing any byte changes every string and argument
     * derived from it.
     */
    private static final byte[] encodedData;
    /**
     * Set to 160 (0xA0) at class initialisation and OR-ed with masks to give decodeString
     * arguments; for example 160 | 0x1e is 190, so that decode starts reading the table at 696 -
     * 190 = 506.
     */
    private static final int decodeKey;
    /**
     * Starts at 0; branch -34 overwrites it with the interpreter's lastResult and branch -38
     * copies it into interpreter.mode. Being static, the value persists between calls and across
     * all renderer instances.
     */
    private static int savedValueA;
    /**
     * Starts at 1; branch -39 stores lastResult here and branch -33 loads it back into
     * interpreter.mode, mirroring savedValueA, and it too persists across calls and instances.
     */
    private static int savedValueB;

    /**
     * Created once per renderer when the instance is built; the highlightLinePathOp handler puts
     * this very object into the interpreter's output field, so whatever later codes do with that
     * value acts on the renderer's own path.
     */
    private Path mHighlightLinePath = new Path();

    /**
     * Only forwards the animator and viewport handler to the superclass; the path field is
     * initialised by its declaration after the superclass constructor returns.
     */
    public LineScatterCandleRadarRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    // Decodes a string from the encoded table into output[0]
    private static void decodeString(short offset, byte flag, int length, Object[] output) {
        // Reading starts at 696 - length, so the third argument chooses a start index counted back
        // from 696; a length of 190 takes its first delta from index 506 and later deltas from the
        // indexes that follow.
        int pos = 696 - length;
        byte[] data = encodedData;
        // The first character code is 118 - flag; a made-up flag of 100 would start at 18.
        int key = 118 - flag;
        // The array holds offset + 1 bytes: offset counts the deltas read after the first byte, so
        // an offset of 0 gives a one-character string and reads nothing from the table.
        byte[] result = new byte[offset + 1];
        // Starts at -1 so the increment at the top of the loop writes the first byte at index 0.
        int idx = -1;
        if (data == null) {
            pos++;
            key = key + offset - 3;
        }
        // Each pass stores the running key, stops once offset + 1 bytes are written, and otherwise
        // adds the next table byte minus 3. Worked example with made-up inputs: flag 100, offset 2
        // and table bytes 5 then 1 give codes 18, then 18 + 5 - 3 = 20, then 20 + 1 - 3 = 18.
        while (true) {
            idx++;
            // The int key is cast to byte, keeping only its low 8 bits, so a key of 300 stores 44;
            // the key itself is not reduced, so later deltas keep adding to the full int value.
            result[idx] = (byte) key;
            if (idx == offset) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char, so with 0 each byte becomes a char from U+0000 to U+00FF by its
                // unsigned value; byte -1, for example, becomes U+00FF.
                output[0] = new String(result, 0);
                return;
            }
            // Table bytes are signed, so a stored value above 127 reads as negative and lowers the
            // key; together with the minus 3 below, a table byte of 3 leaves the key unchanged.
            byte delta = data[pos];
            pos++;
            key = key + delta - 3;
        }
    }

    static {
        // Anything thrown while filling the table goes to rethrow, so it leaves the initializer
        // unchanged and the JVM reports it as an ExceptionInInitializerError, after which the
        // class cannot be used.
        try {
            byte[] bytes = new byte[714];
            // ISO-8859-1 is a charset every Java platform must support, and it encodes each char
            // up to U+00FF as exactly one byte, so byte positions in the table line up with char
            // positions in the source text.
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, bytes, 0, 714);
            // Assigned only after the copy has run, so the final field refers to a fully copied
            // array.
            encodedData = bytes;
            // The base value that drawHighlightLines OR-s with masks such as 0x156, 0x214, 0x1e
            // and 0xb to derive start positions and offsets for decodeString.
            decodeKey = 160;
            // These static ints are set only here and by branches -34 and -39; nothing restores
            // them between calls.
            savedValueA = 0;
            savedValueB = 1;
        } catch (Throwable t) {
            // rethrow throws the original throwable itself; the throw keyword only satisfies the
            // compiler, which needs this catch to end abruptly so that both final fields count as
            // definitely assigned.
            throw rethrow(t);
        }
    }

    // Runs the encoded instruction list through the interpreter
    protected void drawHighlightLines(Canvas canvas, float x, float y, ILineScatterCandleRadarDataSet dataSet) {
        // All work sits in one try whose catch hands every throwable to rethrow, so checked
        // exceptions from reflection, from the interpreter or thrown by branch -43 leave the
        // method without being declared.
        try {
            // A new interpreter per call receives this renderer, the canvas, the position and the
            // data set; its step method and its mode, stack, output, auxOutput, lastResult and
            // floatResult fields are the only channel between the codes and the branches below.
            HighlightLineInterpreter interpreter = new HighlightLineInterpreter(this,
                    canvas, x, y, dataSet);
            // Copied into a local; the masks below are OR-ed into its value of 160.
            int key = decodeKey;
            Object[] results = new Object[1];
            // With key 160, offset 160 | 0x156 is 502 and length 160 | 0x214 is 692, so
            // decodeString builds a 503-character string from flag 73 and reads its 502 deltas
            // from table indexes 4 through 505.
            decodeString((short) (key | 0x156), (byte) 73, (short) (key | 0x214), results);
            String processed = (String) results[0];
            byte[] data = encodedData;
            // The offset of the second string comes from table entry 243 and the same byte OR-ed
            // with 0x4a gives its flag; length 160 | 0x1e = 190 starts reading at index 506, right
            // after the last delta the first string used.
            short separatorLength = (short) data[243];
            Object[] separatorOut = new Object[1];
            decodeString(separatorLength, (byte) (separatorLength | 0x4a), (short) (key | 0x1e), separatorOut);
            String raw = (String) separatorOut[0];
            Throwable error;
            // Builds the int codes and then runs the dispatch loop. Control leaves this block only
            // after a failure has been stored in error, either from the reflective call here or
            // from converting one part; the dispatch loop inside leaves the method by return or by
            // throwing.
            prepare: {
                Object[] parts;
                try {
                    Object[] splitArgs = {raw};
                    // Length and flag for the class name come from table entries 49 and 11 with
                    // start argument flag | 0xb2; the parameter type below is decoded with the
                    // same three values, so the method is looked up with a parameter of its own
                    // declaring class.
                    short classLength = (short) data[49];
                    byte classFlag = (byte) data[11];
                    Object[] classOut = new Object[1];
                    decodeString(classLength, classFlag, (short) (classFlag | 0xb2), classOut);
                    // Class.forName treats the decoded text as a fully qualified class name; a
                    // ClassNotFoundException here is caught below and ends preparation with that
                    // error.
                    Class<?> targetClass = Class.forName((String) classOut[0]);
                    // The method name comes from entries 8 and 57, with flag | 0xac as the start
                    // argument.
                    short methodLength = (short) data[8];
                    byte methodFlag = (byte) data[57];
                    Object[] methodOut = new Object[1];
                    decodeString(methodLength, methodFlag, (short) (methodFlag | 0xac), methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] paramTypes = new Class[1];
                    short paramLength = (short) data[49];
                    byte paramFlag = (byte) data[11];
                    Object[] paramOut = new Object[1];
                    decodeString(paramLength, paramFlag, (short) (paramFlag | 0xb2), paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // The method is invoked on the first decoded string with the second as its
                    // only argument, and its result is cast to Object[]; a ClassCastException or
                    // any reflective failure goes to error and skips conversion and dispatch.
                    parts = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(processed, splitArgs);
                } catch (Throwable t) {
                    // Storing the throwable and leaving prepare by label sends it to the
                    // unwrap-and-rethrow code after the block.
                    error = t;
                    break prepare;
                }
                // One slot per part, filled in order; the dispatch loop sends codes[step], so the
                // order of the parts is the order in which instructions run from step 0.
                int[] codes = new int[parts.length];
                int i = 0;
                while (true) {
                    // Every part is converted before any instruction runs, so a part that fails to
                    // convert stops the method before the interpreter receives a single code.
                    if (i < parts.length) {
                        Object part = parts[i];
                        int intValue;
                        try {
                            Object[] parseArgs = {part};
                            byte[] table = encodedData;
                            short classLength = (short) table[512];
                            byte classFlag = (byte) table[11];
                            int keyValue = decodeKey;
                            Object[] classOut = new Object[1];
                            // keyValue | 0xb is 160 | 11 = 171, so this class name's deltas start
                            // at table index 696 - 171 = 525, with its length from entry 512 and
                            // its flag from entry 11.
                            decodeString(classLength, classFlag, (short) (keyValue | 0xb), classOut);
                            Class<?> parserClass = Class.forName((String) classOut[0]);
                            short methodLength = (short) table[71];
                            byte methodFlag = (byte) table[243];
                            Object[] methodOut = new Object[1];
                            // The method name decodes from entries 71 and 243, with flag | 0x9b as
                            // the start argument.
                            decodeString(methodLength, methodFlag, (short) (methodFlag | 0x9b), methodOut);
                            String methodName = (String) methodOut[0];
                            Class[] paramTypes = new Class[1];
                            // These are the entries and mask used for the first class decoded
                            // during preparation, so this method's single parameter is that class
                            // and each part is passed to it as one argument.
                            short paramLength = (short) table[49];
                            byte paramFlag = (byte) table[11];
                            Object[] paramOut = new Object[1];
                            decodeString(paramLength, paramFlag, (short) (paramFlag | 0xb2), paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            // Invoked with a null receiver, which Method.invoke accepts only for a
                            // static method; the returned object becomes the receiver of the next
                            // call.
                            Object parsed = parserClass.getMethod(methodName, paramTypes).invoke(null, parseArgs);
                            short valueClassLength = (short) table[512];
                            byte valueClassFlag = (byte) table[11];
                            Object[] valueClassOut = new Object[1];
                            // Decoded with exactly the arguments used for parserClass, so
                            // valueClass is the same class and the no-argument method found below
                            // runs on parsed as an instance of it.
                            decodeString(valueClassLength, valueClassFlag, (short) (keyValue | 0xb), valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            short valueMethodLength = (short) table[4];
                            byte valueMethodFlag = (byte) table[40];
                            Object[] valueMethodOut = new Object[1];
                            // The start argument here is the literal 149, so the name's deltas
                            // begin at index 547; its length and flag come from entries 4 and 40.
                            decodeString(valueMethodLength, valueMethodFlag, (short) 149, valueMethodOut);
                            // The result is cast to Integer and unboxed; a null or non-Integer
                            // result throws here and, like any reflective failure, is stored in
                            // error and ends conversion.
                            intValue = (Integer) valueClass.getMethod((String) valueMethodOut[0], null).invoke(parsed, null);
                        } catch (Throwable t) {
                            // This break leaves the conversion loop itself, which drops out of the
                            // prepare block with error set and skips the dispatch loop.
                            error = t;
                            break;
                        }
                        codes[i] = intValue;
                        i++;
                        continue;
                    }
                    // Dispatch starts at the first code; step is the index of the running
                    // instruction and changes only through next, a branch's jump target or the
                    // exception router.
                    int step = 0;
                    // The dispatch loop has no exit condition: each pass runs one code and then
                    // moves to next, jumps to a fixed index or, after an exception, resumes at a
                    // handler index. It ends only at the -31 return or when a throwable goes
                    // unmatched.
                    while (true) {
                        // Left only by branch -50, which makes the assignment after this block set
                        // step to 144.
                        jumpTo144: {
                            int next;
                            // Breaking advance means the instruction is finished and step becomes
                            // next, which is step + 1 unless a branch set another target.
                            advance: {
                                Throwable failure;
                                // The labels caught, caughtDispatch and caughtOp all close onto
                                // the same router, so every failure, whichever try it came from,
                                // is matched with step still equal to the failing instruction's
                                // index.
                                caught: {
                                    caughtDispatch: {
                                        caughtOp: {
                                            // Each label from here inward names a handler placed
                                            // right after its closing brace; a switch case breaks
                                            // the label to run that handler. Handlers therefore
                                            // appear from the innermost label outward, and one
                                            // that finishes without a break falls into the handler
                                            // of the enclosing label.
                                            contentRightOp: {
                                                int storeOp;
                                                // The storeResult handler passes storeOp to
                                                // interpreter.step; handlers leave storeOp at 3
                                                // after writing an object into output and set it to
                                                // 8 after writing a float into auxOutput.
                                                storeResult: {
                                                    contentLeftOp: {
                                                        jumpTo145: {
                                                            jumpTo147: {
                                                                branchIfZeroTo46: {
                                                                    storeFlag: {
                                                                        horizontalEnabledOp: {
                                                                            jumpTo42: {
                                                                                threeOperandCallOp: {
                                                                                    twoFloatCallB: {
                                                                                        contentBottomOp: {
                                                                                            twoFloatCallA: {
                                                                                                contentTopOp: {
                                                                                                viewPortHandlerOp: {
                                                                                                noArgCallOp: {
                                                                                                highlightLinePathOp: {
                                                                                                jumpTo140: {
                                                                                                jumpTo142: {
                                                                                                branchIfZeroTo20: {
                                                                                                verticalEnabledOp: {
                                                                                                objectCallOp: {
                                                                                                try {
                                                                                                // Inner loop for direct jumps: a case that sets step
                                                                                                // and continues runs the new code at once without
                                                                                                // leaving the try, and branch -49 leaves the loop by
                                                                                                // label to reach the fallback jump to 71.
                                                                                                dispatch: while (true) {
                                                                                                // next is computed before the code runs, so any
                                                                                                // branch that does not override it moves on to the
                                                                                                // following instruction.
                                                                                                next = step + 1;
                                                                                                // The interpreter receives the raw code and returns
                                                                                                // a branch number; cases exist only for -50 through
                                                                                                // -1, and any other value falls to the default and
                                                                                                // advances.
                                                                                                int branch = interpreter.step(codes[step]);
                                                                                                // Reset for every instruction so that an 8 set for a
                                                                                                // float store in one pass cannot affect an object
                                                                                                // store in a later one.
                                                                                                storeOp = 3;
                                                                                                switch (branch) {
                                                                                                // Leaves jumpTo144, whose trailing assignment sets
                                                                                                // step to 144 before the next pass.
                                                                                                case -50:
                                                                                                break jumpTo144;
                                                                                                // After step(33), a lastResult of 47 leaves the
                                                                                                // dispatch loop and continues at 71; any other value
                                                                                                // continues at 90.
                                                                                                case -49:
                                                                                                {
                                                                                                interpreter.step(33);
                                                                                                int result = interpreter.lastResult;
                                                                                                if (result != 37
                                                                                                        && result == 47) {
                                                                                                break dispatch;
                                                                                                }
                                                                                                next = 90;
                                                                                                break advance;
                                                                                                }
                                                                                                // A case that only sets step and continues is an
                                                                                                // unconditional jump, here to 139; -46, -45, -42,
                                                                                                // -41, -37, -36, -32, -30, -29, -28 and -1 follow
                                                                                                // the same form with other targets.
                                                                                                case -48:
                                                                                                step = 139;
                                                                                                continue;
                                                                                                case -47:
                                                                                                {
                                                                                                // After step(33), any lastResult other than 46 jumps
                                                                                                // to 42 at once; 46 continues at 21.
                                                                                                interpreter.step(33);
                                                                                                if (interpreter.lastResult != 46) {
                                                                                                step = 42;
                                                                                                continue;
                                                                                                }
                                                                                                next = 21;
                                                                                                break advance;
                                                                                                }
                                                                                                case -46:
                                                                                                step = 75;
                                                                                                continue;
                                                                                                case -45:
                                                                                                step = 138;
                                                                                                continue;
                                                                                                case -44:
                                                                                                {
                                                                                                // Conditional jump: after step(27) a lastResult of 0
                                                                                                // continues at 137 and any other value at the next
                                                                                                // instruction; -40 and -35 follow the same pattern
                                                                                                // with targets 99 and 88, -35 calling step(11)
                                                                                                // instead.
                                                                                                interpreter.step(27);
                                                                                                if (interpreter.lastResult == 0) {
                                                                                                next = 137;
                                                                                                }
                                                                                                break advance;
                                                                                                }
                                                                                                case -43:
                                                                                                {
                                                                                                interpreter.step(28);
                                                                                                // Throws whatever step(28) leaves in
                                                                                                // interpreter.stack, cast to Throwable; the catch
                                                                                                // around the dispatch loop sends it to the router
                                                                                                // like any other failure, so codes can raise
                                                                                                // exceptions that are then matched to handlers.
                                                                                                throw (Throwable) interpreter.stack;
                                                                                                }
                                                                                                case -42:
                                                                                                step = 47;
                                                                                                continue;
                                                                                                case -41:
                                                                                                step = 101;
                                                                                                continue;
                                                                                                case -40:
                                                                                                {
                                                                                                interpreter.step(27);
                                                                                                if (interpreter.lastResult == 0) {
                                                                                                next = 99;
                                                                                                }
                                                                                                break advance;
                                                                                                }
                                                                                                case -39:
                                                                                                {
                                                                                                // The int read by step(7) is saved in savedValueB,
                                                                                                // where branch -33 can later load it into mode,
                                                                                                // possibly during a later call because the field is
                                                                                                // static.
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(7);
                                                                                                savedValueB = interpreter.lastResult;
                                                                                                break advance;
                                                                                                }
                                                                                                case -38:
                                                                                                // Loads savedValueA into mode; the switch break then
                                                                                                // reaches the step(6) after the switch, which passes
                                                                                                // it on and advances.
                                                                                                interpreter.mode = savedValueA;
                                                                                                break;
                                                                                                case -37:
                                                                                                step = 1;
                                                                                                continue;
                                                                                                case -36:
                                                                                                step = 89;
                                                                                                continue;
                                                                                                case -35:
                                                                                                {
                                                                                                interpreter.step(11);
                                                                                                if (interpreter.lastResult == 0) {
                                                                                                next = 88;
                                                                                                }
                                                                                                break advance;
                                                                                                }
                                                                                                case -34:
                                                                                                {
                                                                                                // Same as -39 but the read int is kept in
                                                                                                // savedValueA for branch -38 to load later.
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(7);
                                                                                                savedValueA = interpreter.lastResult;
                                                                                                break advance;
                                                                                                }
                                                                                                case -33:
                                                                                                // Loads savedValueB into mode and, like -38,
                                                                                                // continues to the step(6) after the switch.
                                                                                                interpreter.mode = savedValueB;
                                                                                                break;
                                                                                                case -32:
                                                                                                step = 71;
                                                                                                continue;
                                                                                                case -31:
                                                                                                // The only return in the method, so every call that
                                                                                                // completes without throwing ends at a code whose
                                                                                                // branch is -31.
                                                                                                return;
                                                                                                case -30:
                                                                                                step = 80;
                                                                                                continue;
                                                                                                case -29:
                                                                                                step = 127;
                                                                                                continue;
                                                                                                case -28:
                                                                                                step = 77;
                                                                                                continue;
                                                                                                case -27:
                                                                                                break contentRightOp;
                                                                                                // Cases -27 to -8 each break one label to run that
                                                                                                // label's handler below, running from the outermost
                                                                                                // label at -27 to the innermost at -8; storeResult
                                                                                                // and storeFlag have no case and are reached only
                                                                                                // from other handlers.
                                                                                                case -26:
                                                                                                break contentLeftOp;
                                                                                                case -25:
                                                                                                break jumpTo145;
                                                                                                case -24:
                                                                                                break jumpTo147;
                                                                                                case -23:
                                                                                                break branchIfZeroTo46;
                                                                                                case -22:
                                                                                                break horizontalEnabledOp;
                                                                                                case -21:
                                                                                                break jumpTo42;
                                                                                                case -20:
                                                                                                break threeOperandCallOp;
                                                                                                case -19:
                                                                                                break twoFloatCallB;
                                                                                                case -18:
                                                                                                break contentBottomOp;
                                                                                                case -17:
                                                                                                break twoFloatCallA;
                                                                                                case -16:
                                                                                                break contentTopOp;
                                                                                                case -15:
                                                                                                break viewPortHandlerOp;
                                                                                                case -14:
                                                                                                break noArgCallOp;
                                                                                                case -13:
                                                                                                break highlightLinePathOp;
                                                                                                case -12:
                                                                                                break jumpTo140;
                                                                                                case -11:
                                                                                                break jumpTo142;
                                                                                                case -10:
                                                                                                break branchIfZeroTo20;
                                                                                                case -9:
                                                                                                break verticalEnabledOp;
                                                                                                case -8:
                                                                                                break objectCallOp;
                                                                                                case -7:
                                                                                                {
                                                                                                // mode is set to the number of values then read with
                                                                                                // step(2), step(7) or step(9), and step(1) runs
                                                                                                // first; every fetch in this method follows that
                                                                                                // order. Here one value, the data set, is read, and
                                                                                                // its dash path effect for highlights goes into
                                                                                                // output and is stored with storeOp 3.
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                interpreter.output = ((ILineScatterCandleRadarDataSet) interpreter.stack)
                                                                                                        .getDashPathEffectHighlight();
                                                                                                interpreter.step(storeOp);
                                                                                                break advance;
                                                                                                }
                                                                                                case -6:
                                                                                                {
                                                                                                // With mode 2 it reads a receiver and a float, then
                                                                                                // calls a one-float method on the receiver through
                                                                                                // reflection.
                                                                                                interpreter.mode = 2;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                Object receiver = interpreter.stack;
                                                                                                interpreter.step(9);
                                                                                                float floatValue = interpreter.floatResult;
                                                                                                try {
                                                                                                Object[] args = {floatValue};
                                                                                                byte[] table = encodedData;
                                                                                                short classLength = (short) table[591];
                                                                                                Object[] classOut = new Object[1];
                                                                                                // Entry 591 serves as both length and flag and the
                                                                                                // start argument 142 begins the deltas at index 554;
                                                                                                // this class decode also serves branch -4 and the
                                                                                                // object-call handler.
                                                                                                decodeString(classLength, (byte) classLength, (short) 142, classOut);
                                                                                                Class<?> targetClass = Class.forName((String) classOut[0]);
                                                                                                short methodLength = (short) table[40];
                                                                                                byte methodFlag = (byte) table[57];
                                                                                                Object[] methodOut = new Object[1];
                                                                                                decodeString(methodLength, methodFlag, (short) 114, methodOut);
                                                                                                // getMethod asks for a public method taking a
                                                                                                // primitive float, and invoke unboxes the Float in
                                                                                                // args to match it.
                                                                                                targetClass.getMethod((String) methodOut[0], float.class)
                                                                                                        .invoke(receiver, args);
                                                                                                break advance;
                                                                                                } catch (Throwable t) {
                                                                                                // Method.invoke wraps an exception thrown by the
                                                                                                // target in InvocationTargetException; throwing the
                                                                                                // cause instead lets the router match the real
                                                                                                // exception type, with step unchanged.
                                                                                                Throwable cause = t.getCause();
                                                                                                if (cause != null) {
                                                                                                throw cause;
                                                                                                }
                                                                                                throw t;
                                                                                                }
                                                                                                }
                                                                                                case -5:
                                                                                                {
                                                                                                // Reads the data set's highlight line width into
                                                                                                // auxOutput and stores it as a float by setting
                                                                                                // storeOp to 8 before calling step.
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                interpreter.auxOutput = ((ILineScatterCandleRadarDataSet) interpreter.stack)
                                                                                                        .getHighlightLineWidth();
                                                                                                storeOp = 8;
                                                                                                interpreter.step(storeOp);
                                                                                                break advance;
                                                                                                }
                                                                                                case -4:
                                                                                                {
                                                                                                // Same as -6 but reads its argument with step(7) as
                                                                                                // an int and looks up a method with an int parameter
                                                                                                // on the same decoded class; the name's deltas start
                                                                                                // at index 575 (696 - 121).
                                                                                                interpreter.mode = 2;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                Object receiver = interpreter.stack;
                                                                                                interpreter.step(7);
                                                                                                int intArgument = interpreter.lastResult;
                                                                                                try {
                                                                                                Object[] args = {intArgument};
                                                                                                byte[] table = encodedData;
                                                                                                short classLength = (short) table[591];
                                                                                                Object[] classOut = new Object[1];
                                                                                                decodeString(classLength, (byte) classLength, (short) 142, classOut);
                                                                                                Class<?> targetClass = Class.forName((String) classOut[0]);
                                                                                                short methodLength = (short) table[4];
                                                                                                byte methodFlag = (byte) table[57];
                                                                                                Object[] methodOut = new Object[1];
                                                                                                decodeString(methodLength, methodFlag, (short) 121, methodOut);
                                                                                                targetClass.getMethod((String) methodOut[0], int.class)
                                                                                                        .invoke(receiver, args);
                                                                                                break advance;
                                                                                                } catch (Throwable t) {
                                                                                                Throwable cause = t.getCause();
                                                                                                if (cause != null) {
                                                                                                throw cause;
                                                                                                }
                                                                                                throw t;
                                                                                                }
                                                                                                }
                                                                                                case -3:
                                                                                                {
                                                                                                // The data set's highlight colour int goes into mode
                                                                                                // and step(6) takes it, the same route used for the
                                                                                                // saved ints and the indicator flags.
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                interpreter.mode = ((ILineScatterCandleRadarDataSet) interpreter.stack)
                                                                                                        .getHighLightColor();
                                                                                                interpreter.step(6);
                                                                                                break advance;
                                                                                                }
                                                                                                case -2:
                                                                                                {
                                                                                                // Reads mHighlightPaint from the DataRenderer held
                                                                                                // in stack and stores it as an object with storeOp
                                                                                                // 3.
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                interpreter.output = ((DataRenderer) interpreter.stack).mHighlightPaint;
                                                                                                interpreter.step(storeOp);
                                                                                                break advance;
                                                                                                }
                                                                                                case -1:
                                                                                                step = 72;
                                                                                                continue;
                                                                                                // A returned value without a case, including any
                                                                                                // non-negative one, does nothing more and moves to
                                                                                                // next.
                                                                                                default:
                                                                                                break advance;
                                                                                                }
                                                                                                // Reached only by -38 and -33, which break the
                                                                                                // switch; it passes the mode they set to step(6) and
                                                                                                // advances.
                                                                                                interpreter.step(6);
                                                                                                break advance;
                                                                                                }
                                                                                                } catch (Throwable t) {
                                                                                                // Any throwable from the dispatch loop, including
                                                                                                // those rethrown from reflective calls inside cases,
                                                                                                // goes to the router with step still at the failing
                                                                                                // instruction.
                                                                                                failure = t;
                                                                                                break caughtDispatch;
                                                                                                }
                                                                                                // Reached only when branch -49 leaves the dispatch
                                                                                                // loop; jumps to 71.
                                                                                                step = 71;
                                                                                                continue;
                                                                                                }
                                                                                                // Handler for -8: with mode 2 it reads a receiver
                                                                                                // and one object argument, calls a one-parameter
                                                                                                // method through reflection, and stores the result
                                                                                                // via storeResult, where storeOp is still 3.
                                                                                                Object receiver;
                                                                                                Object argument;
                                                                                                try {
                                                                                                interpreter.mode = 2;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                receiver = interpreter.stack;
                                                                                                interpreter.step(2);
                                                                                                argument = interpreter.stack;
                                                                                                } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                // A failure while reading operands skips the call
                                                                                                // and goes straight to the router.
                                                                                                break caught;
                                                                                                }
                                                                                                Object callResult;
                                                                                                try {
                                                                                                Object[] args = {argument};
                                                                                                byte[] table = encodedData;
                                                                                                short classLength = (short) table[591];
                                                                                                Object[] classOut = new Object[1];
                                                                                                decodeString(classLength, (byte) classLength, (short) 142, classOut);
                                                                                                Class<?> targetClass = Class.forName((String) classOut[0]);
                                                                                                short methodLength = (short) table[11];
                                                                                                byte methodFlag = (byte) table[57];
                                                                                                Object[] methodOut = new Object[1];
                                                                                                // The method name decodes from entries 11 and 57
                                                                                                // with start 101, so its deltas begin at index 595.
                                                                                                decodeString(methodLength, methodFlag, (short) 101, methodOut);
                                                                                                String methodName = (String) methodOut[0];
                                                                                                Class[] paramTypes = new Class[1];
                                                                                                // The parameter type decodes from entries 546 and
                                                                                                // 591 with start 89, index 607 onward, separately
                                                                                                // from the declaring class decode.
                                                                                                short paramLength = (short) table[546];
                                                                                                byte paramFlag = (byte) table[591];
                                                                                                Object[] paramOut = new Object[1];
                                                                                                decodeString(paramLength, paramFlag, (short) 89, paramOut);
                                                                                                paramTypes[0] = Class.forName((String) paramOut[0]);
                                                                                                callResult = targetClass.getMethod(methodName, paramTypes).invoke(receiver, args);
                                                                                                } catch (Throwable t) {
                                                                                                try {
                                                                                                // Unwraps the reflective wrapper as the cases above
                                                                                                // do; the inner try turns that throw into an
                                                                                                // assignment so the handler can leave by caughtOp.
                                                                                                Throwable cause = t.getCause();
                                                                                                if (cause != null) {
                                                                                                throw cause;
                                                                                                }
                                                                                                throw t;
                                                                                                } catch (Throwable rethrown) {
                                                                                                failure = rethrown;
                                                                                                break caughtOp;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // The call's result, possibly null, goes into
                                                                                                // output; storeResult then hands it on with storeOp.
                                                                                                interpreter.output = callResult;
                                                                                                break storeResult;
                                                                                                } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                break caughtOp;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Handler for -9: turns the data set's vertical
                                                                                                // highlight indicator flag into 1 or 0 in mode and
                                                                                                // breaks to storeFlag, whose step(6) takes it.
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                interpreter.mode = ((ILineScatterCandleRadarDataSet) interpreter.stack)
                                                                                                        .isVerticalHighlightIndicatorEnabled()
                                                                                                        ? 1 : 0;
                                                                                                break storeFlag;
                                                                                                } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                break caughtOp;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Handler for -10: after step(11), a lastResult of 0
                                                                                                // continues at 20, anything else at the next code;
                                                                                                // -23 does the same with target 46.
                                                                                                interpreter.step(11);
                                                                                                if (interpreter.lastResult == 0) {
                                                                                                next = 20;
                                                                                                }
                                                                                                break advance;
                                                                                                } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                break caughtOp;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Handlers for -11 and -12 are unconditional jumps
                                                                                                // to 142 and 140; continue restarts the dispatch
                                                                                                // loop at the new step.
                                                                                                step = 142;
                                                                                                continue;
                                                                                                } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                break caughtOp;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                step = 140;
                                                                                                continue;
                                                                                                } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                break caughtOp;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Handler for -13: takes this renderer from stack
                                                                                                // and places its mHighlightLinePath in output, then
                                                                                                // stores it with storeOp 3.
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                interpreter.output = ((LineScatterCandleRadarRenderer) interpreter.stack).mHighlightLinePath;
                                                                                                break storeResult;
                                                                                                } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                break caughtOp;
                                                                                                }
                                                                                                }
                                                                                                // Handler for -14: reads one receiver and calls a
                                                                                                // no-argument method on it through reflection.
                                                                                                Object receiver;
                                                                                                try {
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                receiver = interpreter.stack;
                                                                                                } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                break caught;
                                                                                                }
                                                                                                try {
                                                                                                byte[] table = encodedData;
                                                                                                short classLength = (short) table[571];
                                                                                                byte classFlag = (byte) table[591];
                                                                                                Object[] classOut = new Object[1];
                                                                                                // The class decodes from entry 571 with flag entry
                                                                                                // 591 and start flag | 0x2a; the two-float handlers
                                                                                                // and the first parameter type of the three-operand
                                                                                                // call use the same decode.
                                                                                                decodeString(classLength, classFlag, (short) (classFlag | 0x2a), classOut);
                                                                                                Class<?> targetClass = Class.forName((String) classOut[0]);
                                                                                                short methodLength = (short) table[8];
                                                                                                Object[] methodOut = new Object[1];
                                                                                                // Length and flag both come from entry 8 and the
                                                                                                // start argument 43 begins the deltas at index 653.
                                                                                                decodeString(methodLength, (byte) methodLength, (short) 43, methodOut);
                                                                                                targetClass.getMethod((String) methodOut[0], null)
                                                                                                        .invoke(receiver, null);
                                                                                                break advance;
                                                                                                } catch (Throwable t) {
                                                                                                try {
                                                                                                Throwable cause = t.getCause();
                                                                                                if (cause != null) {
                                                                                                throw cause;
                                                                                                }
                                                                                                throw t;
                                                                                                } catch (Throwable rethrown) {
                                                                                                failure = rethrown;
                                                                                                break caughtOp;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Handler for -15: reads mViewPortHandler from the
                                                                                                // renderer in stack into output and stores it with
                                                                                                // storeOp 3; the content-edge handlers cast stack to
                                                                                                // ViewPortHandler.
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                interpreter.output = ((Renderer) interpreter.stack).mViewPortHandler;
                                                                                                break storeResult;
                                                                                                } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                break caughtOp;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                // Handler for -16: the viewport's top content edge
                                                                                                // goes into auxOutput and storeOp becomes 8, so
                                                                                                // storeResult stores a float; -18 does the same for
                                                                                                // the bottom edge.
                                                                                                interpreter.mode = 1;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                interpreter.auxOutput = ((ViewPortHandler) interpreter.stack)
                                                                                                        .contentTop();
                                                                                                storeOp = 8;
                                                                                                break storeResult;
                                                                                                } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                break caughtOp;
                                                                                                }
                                                                                            }
                                                                                            // Handler for -17: with mode 3 it reads a receiver
                                                                                            // and two floats, then calls a two-float method on
                                                                                            // the class from the shared decode; the method
                                                                                            // name's start argument is table entry 515 minus 1.
                                                                                            try {
                                                                                                interpreter.mode = 3;
                                                                                                interpreter.step(1);
                                                                                                interpreter.step(2);
                                                                                                Object receiver = interpreter.stack;
                                                                                                interpreter.step(9);
                                                                                                float first = interpreter.floatResult;
                                                                                                interpreter.step(9);
                                                                                                float second = interpreter.floatResult;
                                                                                                try {
                                                                                                    // args is filled so that the first float read
                                                                                                    // becomes the first argument, matching the order of
                                                                                                    // the step(9) calls.
                                                                                                    Object[] args = new Object[2];
                                                                                                    args[1] = second;
                                                                                                    args[0] = first;
                                                                                                    byte[] table = encodedData;
                                                                                                    short classLength = (short) table[571];
                                                                                                    byte classFlag = (byte) table[591];
                                                                                                    Object[] classOut = new Object[1];
                                                                                                    decodeString(classLength, classFlag, (short) (classFlag | 0x2a), classOut);
                                                                                                    Class<?> targetClass = Class.forName((String) classOut[0]);
                                                                                                    short methodLength = (short) table[67];
                                                                                                    byte methodFlag = (byte) table[14];
                                                                                                    short methodOffset = (short) (table[515]
                                                                                                            - 1);
                                                                                                    Object[] methodOut = new Object[1];
                                                                                                    decodeString(methodLength, methodFlag, methodOffset, methodOut);
                                                                                                    targetClass.getMethod((String) methodOut[0], float.class,
                                                                                                            float.class).invoke(receiver, args);
                                                                                                    break advance;
                                                                                                } catch (Throwable t) {
                                                                                                    Throwable cause = t.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw t;
                                                                                                }
                                                                                            } catch (Throwable t) {
                                                                                                failure = t;
                                                                                                break caughtOp;
                                                                                            }
                                                                                        }
                                                                                        try {
                                                                                            interpreter.mode = 1;
                                                                                            interpreter.step(1);
                                                                                            interpreter.step(2);
                                                                                            interpreter.auxOutput = ((ViewPortHandler) interpreter.stack)
                                                                                                    .contentBottom();
                                                                                            storeOp = 8;
                                                                                            break storeResult;
                                                                                        } catch (Throwable t) {
                                                                                            failure = t;
                                                                                            break caughtOp;
                                                                                        }
                                                                                    }
                                                                                    // Handler for -19: the same as -17 except that the
                                                                                    // method name takes its flag from entry 17 and its
                                                                                    // start from entry 684 plus 1.
                                                                                    try {
                                                                                        interpreter.mode = 3;
                                                                                        interpreter.step(1);
                                                                                        interpreter.step(2);
                                                                                        Object receiver = interpreter.stack;
                                                                                        interpreter.step(9);
                                                                                        float first = interpreter.floatResult;
                                                                                        interpreter.step(9);
                                                                                        float second = interpreter.floatResult;
                                                                                        try {
                                                                                            Object[] args = new Object[2];
                                                                                            args[1] = second;
                                                                                            args[0] = first;
                                                                                            byte[] table = encodedData;
                                                                                            short classLength = (short) table[571];
                                                                                            byte classFlag = (byte) table[591];
                                                                                            Object[] classOut = new Object[1];
                                                                                            decodeString(classLength, classFlag, (short) (classFlag | 0x2a), classOut);
                                                                                            Class<?> targetClass = Class.forName((String) classOut[0]);
                                                                                            short methodLength = (short) table[67];
                                                                                            byte methodFlag = (byte) table[17];
                                                                                            short methodOffset = (short) (table[684]
                                                                                                    + 1);
                                                                                            Object[] methodOut = new Object[1];
                                                                                            decodeString(methodLength, methodFlag, methodOffset, methodOut);
                                                                                            targetClass.getMethod((String) methodOut[0], float.class,
                                                                                                    float.class).invoke(receiver, args);
                                                                                            break advance;
                                                                                        } catch (Throwable t) {
                                                                                            Throwable cause = t.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw t;
                                                                                        }
                                                                                    } catch (Throwable t) {
                                                                                        failure = t;
                                                                                        break caughtOp;
                                                                                    }
                                                                                }
                                                                                // Handler for -20: mode 3 reads a receiver and two
                                                                                // object arguments and invokes a two-parameter
                                                                                // method found by name and parameter types.
                                                                                try {
                                                                                    interpreter.mode = 3;
                                                                                    interpreter.step(1);
                                                                                    interpreter.step(2);
                                                                                    Object receiver = interpreter.stack;
                                                                                    interpreter.step(2);
                                                                                    Object first = interpreter.stack;
                                                                                    interpreter.step(2);
                                                                                    Object second = interpreter.stack;
                                                                                    try {
                                                                                        Object[] args = {first, second};
                                                                                        byte[] table = encodedData;
                                                                                        // The declaring class decodes from entry 599 with
                                                                                        // flag entry 591 and start flag | 8.
                                                                                        short classLength = (short) table[599];
                                                                                        byte classFlag = (byte) table[591];
                                                                                        Object[] classOut = new Object[1];
                                                                                        decodeString(classLength, classFlag, (short) (classFlag | 8), classOut);
                                                                                        Class<?> targetClass = Class.forName((String) classOut[0]);
                                                                                        // Entry 4 gives both the name's length and its start
                                                                                        // argument, so its deltas begin at 696 minus that
                                                                                        // byte.
                                                                                        byte nameLength = table[4];
                                                                                        byte nameFlag = (byte) table[564];
                                                                                        Object[] methodOut = new Object[1];
                                                                                        decodeString((short) nameLength, nameFlag, (short) nameLength, methodOut);
                                                                                        String methodName = (String) methodOut[0];
                                                                                        Class[] paramTypes = new Class[2];
                                                                                        // The first parameter type is the class used by the
                                                                                        // no-argument and two-float handlers; the second is
                                                                                        // the class from the one-value branches and the
                                                                                        // object-call handler.
                                                                                        short firstParamLength = (short) table[571];
                                                                                        byte firstParamFlag = (byte) table[591];
                                                                                        Object[] firstParamOut = new Object[1];
                                                                                        decodeString(firstParamLength, firstParamFlag, (short) (firstParamFlag | 0x2a), firstParamOut);
                                                                                        paramTypes[0] = Class.forName((String) firstParamOut[0]);
                                                                                        short secondParamLength = (short) table[591];
                                                                                        Object[] secondParamOut = new Object[1];
                                                                                        decodeString(secondParamLength, (byte) secondParamLength, (short) 142, secondParamOut);
                                                                                        paramTypes[1] = Class.forName((String) secondParamOut[0]);
                                                                                        targetClass.getMethod(methodName, paramTypes).invoke(receiver, args);
                                                                                        break advance;
                                                                                    } catch (Throwable t) {
                                                                                        Throwable cause = t.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw t;
                                                                                    }
                                                                                } catch (Throwable t) {
                                                                                    failure = t;
                                                                                    break caughtOp;
                                                                                }
                                                                            }
                                                                            // Handler for -21: unconditional jump to 42, the
                                                                            // target branch -47 also takes when lastResult is
                                                                            // not 46.
                                                                            try {
                                                                                step = 42;
                                                                                continue;
                                                                            } catch (Throwable t) {
                                                                                failure = t;
                                                                                break caughtOp;
                                                                            }
                                                                        }
                                                                        try {
                                                                            // Handler for -22: the horizontal highlight
                                                                            // indicator flag becomes 1 or 0 in mode, and falling
                                                                            // out of this label runs storeFlag's handler.
                                                                            interpreter.mode = 1;
                                                                            interpreter.step(1);
                                                                            interpreter.step(2);
                                                                            interpreter.mode = ((ILineScatterCandleRadarDataSet) interpreter.stack)
                                                                                    .isHorizontalHighlightIndicatorEnabled()
                                                                                    ? 1 : 0;
                                                                        } catch (Throwable t) {
                                                                            failure = t;
                                                                            break caughtOp;
                                                                        }
                                                                    }
                                                                    try {
                                                                        // storeFlag handler, shared by both indicator
                                                                        // handlers: step(6) takes the flag now in mode, and
                                                                        // a throw from it is routed like any other.
                                                                        interpreter.step(6);
                                                                        break advance;
                                                                    } catch (Throwable t) {
                                                                        failure = t;
                                                                        break caughtOp;
                                                                    }
                                                                }
                                                                try {
                                                                    // Handler for -23: after step(11), a lastResult of 0
                                                                    // continues at 46, anything else at the next code.
                                                                    interpreter.step(11);
                                                                    if (interpreter.lastResult == 0) {
                                                                        next = 46;
                                                                    }
                                                                    break advance;
                                                                } catch (Throwable t) {
                                                                    failure = t;
                                                                    break caughtOp;
                                                                }
                                                            }
                                                            try {
                                                                // Handlers for -24 and -25 are unconditional jumps
                                                                // to 147 and 145.
                                                                step = 147;
                                                                continue;
                                                            } catch (Throwable t) {
                                                                failure = t;
                                                                break caughtOp;
                                                            }
                                                        }
                                                        try {
                                                            step = 145;
                                                            continue;
                                                        } catch (Throwable t) {
                                                            failure = t;
                                                            break caughtOp;
                                                        }
                                                    }
                                                    try {
                                                        // Handler for -26: stores contentLeft as a float by
                                                        // setting storeOp to 8 and falling out of
                                                        // storeResult into its step call.
                                                        interpreter.mode = 1;
                                                        interpreter.step(1);
                                                        interpreter.step(2);
                                                        interpreter.auxOutput = ((ViewPortHandler) interpreter.stack)
                                                                .contentLeft();
                                                        storeOp = 8;
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break caughtOp;
                                                    }
                                                }
                                                try {
                                                    // storeResult handler: the store step shared by the
                                                    // fetch handlers; storeOp is 3 for values put in
                                                    // output and 8 for those put in auxOutput.
                                                    interpreter.step(storeOp);
                                                    break advance;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break caughtOp;
                                                }
                                            }
                                            try {
                                                // Handler for -27: contentRight goes into auxOutput
                                                // and is stored with a literal step(8), because
                                                // storeResult lies inside this label and cannot be
                                                // reached by breaking it.
                                                interpreter.mode = 1;
                                                interpreter.step(1);
                                                interpreter.step(2);
                                                interpreter.auxOutput = ((ViewPortHandler) interpreter.stack)
                                                        .contentRight();
                                            } catch (Throwable t) {
                                                failure = t;
                                                break caughtOp;
                                            }
                                            try {
                                                interpreter.step(8);
                                                break advance;
                                            } catch (Throwable t) {
                                                // A failure from step(8) falls out of caughtOp here
                                                // with failure set, reaching the router just as an
                                                // explicit break would.
                                                failure = t;
                                            }
                                        }
                                    }
                                }
                                // Route the caught exception to its handler address, or rethrow it
                                byte[] table = encodedData;
                                // Each test decodes the same class name from entries 564, 11 and
                                // 243 and checks whether failure is an instance of it, combined
                                // with a half-open range of step values.
                                short typeLength1 = (short) table[564];
                                byte typeFlag1 = (byte) table[11];
                                short typeOffset1 = (short) table[243];
                                Object[] typeOut1 = new Object[1];
                                decodeString(typeLength1, typeFlag1, typeOffset1, typeOut1);
                                // A failure of that type at steps 22 through 41 resumes at 150.
                                if (!Class.forName((String) typeOut1[0]).isInstance(failure) || step < 22 || step >= 42) {
                                    short typeLength2 = (short) table[564];
                                    byte typeFlag2 = (byte) table[11];
                                    short typeOffset2 = (short) table[243];
                                    Object[] typeOut2 = new Object[1];
                                    decodeString(typeLength2, typeFlag2, typeOffset2, typeOut2);
                                    if (!Class.forName((String) typeOut2[0]).isInstance(failure) || step < 23 || step >= 24) {
                                        short typeLength3 = (short) table[564];
                                        byte typeFlag3 = (byte) table[11];
                                        short typeOffset3 = (short) table[243];
                                        Object[] typeOut3 = new Object[1];
                                        decodeString(typeLength3, typeFlag3, typeOffset3, typeOut3);
                                        if (!Class.forName((String) typeOut3[0]).isInstance(failure) || step < 25 || step >= 26) {
                                            // Steps 124 to 126 resume at 100 whatever the
                                            // failure's type, since this test checks no class.
                                            if (step >= 124 && step < 127) {
                                                step = 100;
                                            } else {
                                                short typeLength4 = (short) table[564];
                                                byte typeFlag4 = (byte) table[11];
                                                short typeOffset4 = (short) table[243];
                                                Object[] typeOut4 = new Object[1];
                                                decodeString(typeLength4, typeFlag4, typeOffset4, typeOut4);
                                                // A failure of the decoded type at step 127 resumes
                                                // at 150, as one at step 133 does in the next test.
                                                if (Class.forName((String) typeOut4[0]).isInstance(failure) && step >= 127
                                                        && step < 128) {
                                                    step = 150;
                                                } else {
                                                    short typeLength5 = (short) table[564];
                                                    byte typeFlag5 = (byte) table[11];
                                                    short typeOffset5 = (short) table[243];
                                                    Object[] typeOut5 = new Object[1];
                                                    decodeString(typeLength5, typeFlag5, typeOffset5, typeOut5);
                                                    if (!Class.forName((String) typeOut5[0]).isInstance(failure) || step < 133
                                                            || step >= 134) {
                                                        // A failure that matches no range is rethrown,
                                                        // leaving the dispatch loop; the outer catch then
                                                        // passes it on through rethrow.
                                                        throw failure;
                                                    }
                                                    step = 150;
                                                }
                                            }
                                        } else {
                                            step = 149;
                                        }
                                    } else {
                                        step = 149;
                                    }
                                } else {
                                    step = 150;
                                }
                                // The failure goes into output and step(38) runs before the loop
                                // resumes at the chosen handler, so the exception is already
                                // handed to the interpreter when that handler's code runs.
                                interpreter.output = failure;
                                interpreter.step(38);
                                // Restarts the dispatch loop at the handler index and skips the
                                // assignment of next.
                                continue;
                            }
                            // Normal end of an instruction: move to next, which is step + 1 or a
                            // branch's target.
                            step = next;
                            continue;
                        }
                        // Reached only after -50 leaves jumpTo144.
                        step = 144;
                    }
                }
            }
            // Only a preparation failure gets here; an exception thrown inside a reflectively
            // called method arrives wrapped, so its cause is thrown instead.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // Catches everything thrown in the method, including the router's rethrow and the
            // unwrapped cause above, and passes it to rethrow; the throw keyword is never reached
            // because rethrow itself throws.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the original
        // throwable, checked or not, propagates unchanged; the RuntimeException return type only
        // lets callers write throw rethrow(t) so the compiler sees that the path ends there.
        throw (T) thrown;
    }
}
