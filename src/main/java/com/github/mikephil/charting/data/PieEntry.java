/*
 * PieEntry is a chart entry whose constructors store the given value as y, with x fixed at 0, and
 * may attach a label, an icon or a payload. Its getters, setters and copy methods do not act
 * directly. Each builds an Interpreter around the entry and any argument, turns strings decoded
 * from a static byte table into an int program through reflective calls, and then steps through
 * that program. The code returned by each execute call picks a local action, a jump, a return or a
 * throw. The local actions read y, read or write the label field, or reach Entry's own getX and
 * setX. Two static ints are written and read by these actions in every instance, and any failure
 * leaves through sneakyThrow without being declared.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import device.Interpreter;

/**
 * Besides the inherited Entry state, label is the only per-instance field; the other fields on the
 * next line are static and shared by every PieEntry.
 */
public class PieEntry extends Entry {
    /**
     * encodedData is the byte table that every decodeString call reads. stringKey is mixed into
     * most seeds as key | 0x30. flagValue and savedState are mutable statics that the dispatch
     * loops of all instances read and write, so their values carry over between calls and between
     * entries.
     */
    private static final byte[] encodedData; private static final int stringKey; private static int flagValue; private static int savedState;
    /**
     * Stays null for entries built by constructors without a label; setLabel's -2 action and the
     * labelled constructors write it, and getLabel and copyPieEntry read it through their own
     * actions.
     */
    private String label;
    static {
        // Runs once when the class initializes; the table and the three ints must be in place
        // before any decodeString call or dispatch loop runs.
        try {
            byte[] raw = new byte[842];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, raw, 0, 842);
            encodedData = raw;
            // Every seed built as stringKey | 0x30 depends on this value, so changing it changes
            // every class, method and exception name decoded with that seed.
            stringKey = 14;
            // These are the starting values of the two shared ints; after that, the dispatch loops
            // overwrite them.
            flagValue = 0;
            savedState = 1;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked exception leave the initializer. Any failure here stops
            // the class from initializing, and when the failure is an Exception the JVM reports it
            // wrapped in ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string from the encoded table and stores it in {@code out[0]}.
     */
    private static void decodeString(byte seed, short position, int size, Object[] out) {
        // The first output byte is seed + 44 cut to a byte; each later byte is the previous value
        // minus the next table byte plus 2.
        int val = seed + 44;
        // Output length is 168 - size: size 167 gives one character, 152 gives 16 and 77 gives 91.
        // Size 168 gives an empty array that the first write overruns, and larger sizes give a
        // negative array length.
        int length = 168 - size;
        // Reading starts just after 736 - position because index is incremented before each read;
        // for example, position 635 reads from table index 102 onward.
        int index = 736 - position;
        byte[] data_array = encodedData;
        byte[] decode_array = new byte[length];
        int i;
        // With no table, the first byte is derived from length and index instead of the seed.
        if (data_array == null) {
            val = length + -index + 2;
            i = 0;
        } else {
            i = 0;
        }
        // Writes one byte per pass and stops once length bytes are stored, so the last table read
        // is at 736 - position + length - 1, and a one-character result reads no table byte at
        // all.
        while (true) {
            index++;
            int next = i + 1;
            // The value is stored before the length check, so the final computed value is always
            // kept and never combined with a further table byte.
            decode_array[i] = (byte) val;
            if (next == length) {
                // String(byte[], int) puts 0 into each character's high byte, so each output
                // character is the stored byte read as unsigned, from 0 to 255.
                out[0] = new String(decode_array, 0);
                return;
            }
            // val stays an int here; only the cast at the store cuts it to eight bits, so
            // wrap-around happens there rather than in this sum.
            val = val + -data_array[index] + 2;
            i = next;
        }
    }

    /**
     * Every constructor passes 0f as x and the given value as y, so a slice's size lives in y,
     * which getValue's -2 action reads through getY; label stays null here.
     */
    public PieEntry(float value) {
        super(0f, value);
    }

    /**
     * The payload goes to Entry's data slot, where copyPieEntry's -4 action later reads it through
     * getData; label stays null.
     */
    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }

    /**
     * The icon is handed to Entry; label stays null.
     */
    public PieEntry(float value, Drawable icon) {
        super(0f, value, icon);
    }

    /**
     * Both icon and payload go to Entry; label stays null.
     */
    public PieEntry(float value, Drawable icon, Object data) {
        super(0f, value, icon, data);
    }

    /**
     * label is assigned only after super returns, so anything Entry's constructor runs sees it as
     * null.
     */
    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    /**
     * Same as the label constructor, with an icon passed to Entry.
     */
    public PieEntry(float value, String label, Drawable icon) {
        super(0f, value, icon);
        this.label = label;
    }

    /**
     * Icon, payload and label are all set; only label is kept in this class.
     */
    public PieEntry(float value, String label, Drawable icon, Object data) {
        super(0f, value, icon, data);
        this.label = label;
    }

    /**
     * copyPieEntry's -5 action calls this constructor with y, label and payload, so a copy has x 0
     * and receives no icon argument.
     */
    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    /**
     * Overrides Entry.getX but computes nothing itself. The result is the interpreter's
     * floatOutput once the program reaches the -5 action, and the only read of x is the -2 action,
     * which goes to Entry's getX through superGetX.
     */
    @Override
    @Deprecated
    public float getX() {
        // Everything, including the reflective setup, sits inside this try, so any failure leaves
        // through sneakyThrow with its original type and undeclared.
        try {
            // The interpreter holds this entry; the -2 action later gets it back through
            // execute(1) and execute(2) and casts it to PieEntry.
            Interpreter obj = new Interpreter(this);
            byte caller = encodedData[8];
            Object[] param = new Object[1];
            // Size 77 gives a 91-character str1; its seed and position come from table bytes, so
            // its text depends on the table contents.
            decodeString(caller, (short) (caller | 0xbc), (short) 77, param);
            String str1 = (String) param[0];
            byte code = encodedData[40];
            param = new Object[1];
            // Size 167 gives a single character, passed below as the only argument of the
            // reflective call made on str1.
            decodeString(code, (short) (code | 0x27b), (short) 167, param);
            String nameParameter = (String) param[0];
            short classOffset;
            short classLength;
            Object[] val;
            // Reflective calls wrap whatever the target throws; the catch below unwraps it so that
            // the real exception reaches the outer handler.
            try {
                Object[] args = {nameParameter};
                int key = stringKey;
                classOffset = (short) 635;
                classLength = (short) 152;
                param = new Object[1];
                // The same seed, position and size are decoded twice, once for the receiver's
                // class and once for the parameter type, so the method looked up takes an argument
                // of its own class; size 152 gives a 16-character name.
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                // A name that cannot be loaded raises ClassNotFoundException, which has no cause
                // and is rethrown unchanged by the catch.
                Class<?> cl = Class.forName((String) param[0]);
                param = new Object[1];
                // Size 163 gives the five-character method name.
                decodeString((byte) 71, (short) 620, (short) 163, param);
                String methodName = (String) param[0];
                Class[] className = new Class[1];
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                className[0] = Class.forName((String) param[0]);
                // Invoked on str1 with the one-character string; if the result is not an Object[],
                // the cast throws ClassCastException, which reaches sneakyThrow.
                val = (Object[]) cl.getMethod(methodName, className).invoke(str1, args);
            } catch (Throwable e) {
                // Method.invoke reports the target's exception as the cause of an
                // InvocationTargetException, and that cause is thrown instead. Throwables without
                // a cause, such as a failed Class.forName, pass through as they are.
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw e;
            }
            // The program holds exactly one int per array element. An empty array leaves nothing
            // at slot 0, and the resulting ArrayIndexOutOfBoundsException is rethrown by the
            // loop's handler, because slot 0 lies outside its range.
            int[] data = new int[val.length];
            for (int i = 0; i < val.length; i++) {
                Object element = val[i];
                int value;
                try {
                    Object[] args = {element};
                    int key = stringKey;
                    short entryOffset = (short) 616;
                    short entryLength = (short) 151;
                    param = new Object[1];
                    // Size 151 gives a 17-character class name, used both for the static
                    // conversion call and for the no-argument method read afterwards.
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> cl = Class.forName((String) param[0]);
                    byte nameCode = (byte) (encodedData[0] + 1);
                    param = new Object[1];
                    // The seed is the first table byte plus one, and size 161 gives a
                    // seven-character method name.
                    decodeString(nameCode, (short) 600, (short) 161, param);
                    String methodName = (String) param[0];
                    Class[] classEntry = new Class[1];
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), classOffset, classLength, param);
                    classEntry[0] = Class.forName((String) param[0]);
                    // Static call: invoke ignores the receiver, so null is passed, and the element
                    // is the only argument.
                    Object tempVal = cl.getMethod(methodName, classEntry).invoke(null, args);
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> valueClass = Class.forName((String) param[0]);
                    param = new Object[1];
                    // Size 160 gives an eight-character name for a no-argument method on the
                    // converted element.
                    decodeString((byte) 61, (short) 594, (short) 160, param);
                    // getMethod and invoke treat the null parameter and argument lists as empty.
                    // The result is cast to Integer and unboxed, so a null result would throw
                    // NullPointerException.
                    value = (Integer) valueClass.getMethod((String) param[0], null).invoke(tempVal, null);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
                // Slots keep element order, so program slot i comes from element i.
                data[i] = value;
            }
            // Runs the decoded instruction sequence.
            int dataIter = 0;
            // dataIter is the program counter. Each pass runs data[dataIter], and the returned
            // code picks what happens next; codes without a case fall to default and advance by
            // one.
            while (true) {
                // next is computed before execute so that an action can change the fall-through
                // target, while jump cases set dataIter and skip the advance with continue.
                int next = dataIter + 1;
                try {
                    switch (obj.execute(data[dataIter])) {
                        // Cases that only set dataIter and continue are plain jumps: -14 goes to
                        // 27, -10 to 28, -9 to 30, -4 to 11, -3 to 9 and -1 to 4.
                        case -14:
                            dataIter = 27;
                            continue;
                        // A nonzero result from execute(33) restarts the program at 1; zero makes
                        // the step after this one 21 instead of dataIter + 1.
                        case -13: {
                            obj.execute(33);
                            if (obj.intOutput != 0) {
                                dataIter = 1;
                                continue;
                            }
                            next = 21;
                            break;
                        }
                        // Fetches an object with intInput 1, then feeds its hashCode back through
                        // execute(10); a null object here would throw inside the loop's try.
                        case -12: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(2);
                            obj.intInput = obj.objectOutput.hashCode();
                            obj.execute(10);
                            break;
                        }
                        // execute(8) supplies the object to throw, and the cast fails with
                        // ClassCastException if it is not a Throwable. Either way the throw
                        // happens inside the try, so the loop's own handler sees it first.
                        case -11: {
                            obj.execute(8);
                            throw (Throwable) obj.objectOutput;
                        }
                        case -10:
                            dataIter = 28;
                            continue;
                        case -9:
                            dataIter = 30;
                            continue;
                        // When execute(18) leaves zero, the program jumps to 19; otherwise it
                        // moves on by one.
                        case -8: {
                            obj.execute(18);
                            if (obj.intOutput == 0) {
                                dataIter = 19;
                                continue;
                            }
                            break;
                        }
                        // Writes the shared flagValue from execute(14); setX, getValue, getLabel
                        // and copy later feed it back into their own interpreters.
                        case -7: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(14);
                            flagValue = obj.intOutput;
                            break;
                        }
                        // Feeds the shared savedState into execute(10); it holds 1 until setX,
                        // getValue, getLabel or copy writes it.
                        case -6: {
                            obj.intInput = savedState;
                            obj.execute(10);
                            break;
                        }
                        // Return action: execute(38) must leave the result in floatOutput, which
                        // becomes the x reported to callers.
                        case -5: {
                            obj.execute(38);
                            return obj.floatOutput;
                        }
                        case -4:
                            dataIter = 11;
                            continue;
                        case -3:
                            dataIter = 9;
                            continue;
                        // Reads this entry's real x through superGetX, which calls Entry's getX
                        // and so does not re-enter this override, then hands it back through
                        // floatInput and execute(20).
                        case -2: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(2);
                            obj.floatInput = ((PieEntry) (Entry) obj.objectOutput).superGetX();
                            obj.execute(20);
                            break;
                        }
                        case -1:
                            dataIter = 4;
                            continue;
                        default:
                            break;
                    }
                    // Reached only from break or default, since jump cases bypass it with
                    // continue.
                    dataIter = next;
                } catch (Throwable e) {
                    // Any throwable raised at slots 23 to 26 is handed to the interpreter, and the
                    // loop resumes at 20; at any other slot it is rethrown. For example, an
                    // exception at 24 resumes at 20, while one at 27 escapes.
                    if (dataIter < 23 || dataIter >= 27) {
                        throw e;
                    }
                    // The throwable goes in through objectInput, and execute(19) receives it
                    // before the loop resumes.
                    obj.objectInput = e;
                    obj.execute(19);
                    dataIter = 20;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, which
            // needs a float result on every path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike getX, the interpreter also holds the new x. The -2 action takes back the entry and a
     * float and passes the float to Entry's setX through superSetX, and the method returns only at
     * the -5 action.
     */
    @Override
    @Deprecated
    public void setX(float x) {
        try {
            // x is stored alongside the entry; the -2 action later asks for both, the entry first
            // and then the float.
            Interpreter obj = new Interpreter(this, x);
            byte caller = encodedData[8];
            short start = encodedData[40];
            Object[] param = new Object[1];
            // Seed, position and size all come from table bytes here, so only the table fixes the
            // length of str1.
            decodeString(caller, start, (short) (start | 0x3e), param);
            String str1 = (String) param[0];
            byte code = encodedData[40];
            param = new Object[1];
            // The same one-character argument as in the other methods, decoded from the same seed,
            // position and size.
            decodeString(code, (short) (code | 0x27b), (short) 167, param);
            String nameParameter = (String) param[0];
            short classOffset;
            short classLength;
            Object[] val;
            try {
                Object[] args = {nameParameter};
                int key = stringKey;
                classOffset = (short) 635;
                classLength = (short) 152;
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                Class<?> cl = Class.forName((String) param[0]);
                param = new Object[1];
                decodeString((byte) 71, (short) 620, (short) 163, param);
                String methodName = (String) param[0];
                Class[] className = new Class[1];
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                className[0] = Class.forName((String) param[0]);
                // The parameter type was decoded from the same 16-character name as the receiver
                // class, so receiver and argument share a class.
                val = (Object[]) cl.getMethod(methodName, className).invoke(str1, args);
            } catch (Throwable e) {
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw e;
            }
            int[] data = new int[val.length];
            for (int i = 0; i < val.length; i++) {
                Object element = val[i];
                short entryOffset;
                short entryLength;
                Object tempVal;
                byte entryCode;
                // The lookup is split over two tries; entryOffset, entryLength and entryCode are
                // kept so that the second try can decode the same 17-character class name again.
                try {
                    Object[] args = {element};
                    int key = stringKey;
                    entryOffset = (short) 616;
                    entryLength = (short) 151;
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> cl = Class.forName((String) param[0]);
                    byte nameCode = (byte) (encodedData[0] + 1);
                    param = new Object[1];
                    decodeString(nameCode, (short) 600, (short) 161, param);
                    String methodName = (String) param[0];
                    Class[] classEntry = new Class[1];
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), classOffset, classLength, param);
                    classEntry[0] = Class.forName((String) param[0]);
                    // The static call converts one element; the result is held in tempVal across
                    // the gap between the two tries.
                    tempVal = cl.getMethod(methodName, classEntry).invoke(null, args);
                    entryCode = (byte) (key | 0x30);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
                int value;
                try {
                    param = new Object[1];
                    // This is the same class name as in the first try, now used to find the
                    // eight-character no-argument method.
                    decodeString(entryCode, entryOffset, entryLength, param);
                    Class<?> cl = Class.forName((String) param[0]);
                    param = new Object[1];
                    decodeString((byte) 61, (short) 594, (short) 160, param);
                    // A null or non-Integer result fails here, and the failure is unwrapped by the
                    // catch below before it reaches sneakyThrow.
                    value = (Integer) cl.getMethod((String) param[0], null).invoke(tempVal, null);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
                data[i] = value;
            }
            // Runs the decoded instruction sequence.
            int dataIter = 0;
            while (true) {
                int next = dataIter + 1;
                try {
                    switch (obj.execute(data[dataIter])) {
                        // Throws the object from execute(8); since the throw is inside the try,
                        // the handler below may catch it and pass it back.
                        case -14: {
                            obj.execute(8);
                            throw (Throwable) obj.objectOutput;
                        }
                        // Jump targets: -13 to 1, -12 to 32, -10 to 7, -9 to 21, -4 to 22, -3 to 9
                        // and -1 to 4.
                        case -13:
                            dataIter = 1;
                            continue;
                        case -12:
                            dataIter = 32;
                            continue;
                        // A zero result from execute(15) makes the next step 31; nonzero keeps the
                        // plain advance.
                        case -11: {
                            obj.execute(15);
                            if (obj.intOutput == 0) {
                                next = 31;
                            }
                            break;
                        }
                        case -10:
                            dataIter = 7;
                            continue;
                        case -9:
                            dataIter = 21;
                            continue;
                        // The same test as -11, with fall-through target 20.
                        case -8: {
                            obj.execute(15);
                            if (obj.intOutput == 0) {
                                next = 20;
                            }
                            break;
                        }
                        // Stores execute(14)'s result in the shared savedState, which getX,
                        // setLabel, getValue, getLabel, copyPieEntry and copy feed back later.
                        case -7: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(14);
                            savedState = obj.intOutput;
                            break;
                        }
                        // Feeds the shared flagValue, written by other methods' actions, into
                        // execute(10).
                        case -6: {
                            obj.intInput = flagValue;
                            obj.execute(10);
                            break;
                        }
                        // The only normal exit; the new x is already in Entry at this point if the
                        // -2 action has run.
                        case -5:
                            return;
                        case -4:
                            dataIter = 22;
                            continue;
                        case -3:
                            dataIter = 9;
                            continue;
                        // intInput is 2 here, where the getters use 1. execute(2) first gives the
                        // entry and execute(21) then the float, and both are needed before
                        // superSetX updates Entry's x without calling this override again.
                        case -2: {
                            obj.intInput = 2;
                            obj.execute(1);
                            obj.execute(2);
                            Entry entry = (Entry) obj.objectOutput;
                            obj.execute(21);
                            float toSetData = obj.floatOutput;
                            ((PieEntry) entry).superSetX(toSetData);
                            break;
                        }
                        case -1:
                            dataIter = 4;
                            continue;
                        default:
                            break;
                    }
                    dataIter = next;
                } catch (Throwable e) {
                    // The exception class name is 19 characters (size 149) and is decoded again
                    // for each check. Only throwables of that class raised at slots 9 to 20 are
                    // handed back, resuming at 33; for example, one at 12 resumes at 33, and any
                    // other throwable escapes.
                    int key = stringKey;
                    short errorOffset = (short) 587;
                    short errorLength = (short) 149;
                    Object[] par = new Object[1];
                    decodeString((byte) (key | 0x30), errorOffset, errorLength, par);
                    if (Class.forName((String) par[0]).isInstance(e) && dataIter >= 9 && dataIter < 21) {
                        dataIter = 33;
                    } else {
                        byte errorCode = (byte) (key | 0x30);
                        par = new Object[1];
                        decodeString(errorCode, errorOffset, errorLength, par);
                        if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 15 || dataIter >= 21) {
                            throw e;
                        }
                        dataIter = 34;
                    }
                    // The resume slot is chosen before the throwable is passed through objectInput
                    // to execute(19).
                    obj.objectInput = e;
                    obj.execute(19);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Changes the label through the interpreter: the -2 action gets back the entry and then the
     * new label and writes the field directly, and the method returns at the -5 action.
     */
    public void setLabel(String label) {
        try {
            // The interpreter holds both this entry and the new label; the -2 action reads them
            // back in that order.
            Interpreter obj = new Interpreter(this, label);
            byte caller = encodedData[8];
            Object[] param = new Object[1];
            // Size 68 gives a 100-character str1.
            decodeString(caller, (short) (caller | 0x62), (short) 68, param);
            String str1 = (String) param[0];
            byte code = encodedData[40];
            param = new Object[1];
            decodeString(code, (short) (code | 0x27b), (short) 167, param);
            String nameParameter = (String) param[0];
            short classOffset;
            short classLength;
            Object[] val;
            try {
                Object[] args = {nameParameter};
                int key = stringKey;
                classOffset = (short) 635;
                classLength = (short) 152;
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                Class<?> cl = Class.forName((String) param[0]);
                param = new Object[1];
                decodeString((byte) 71, (short) 620, (short) 163, param);
                String methodName = (String) param[0];
                Class[] className = new Class[1];
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                className[0] = Class.forName((String) param[0]);
                // The shared one-character argument is applied to this method's own str1, so each
                // method gets its own array and program.
                val = (Object[]) cl.getMethod(methodName, className).invoke(str1, args);
            } catch (Throwable e) {
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw e;
            }
            int[] data = new int[val.length];
            for (int i = 0; i < val.length; i++) {
                Object element = val[i];
                int value;
                try {
                    Object[] args = {element};
                    int key = stringKey;
                    short entryOffset = (short) 616;
                    short entryLength = (short) 151;
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> cl = Class.forName((String) param[0]);
                    byte nameCode = (byte) (encodedData[0] + 1);
                    param = new Object[1];
                    decodeString(nameCode, (short) 600, (short) 161, param);
                    String methodName = (String) param[0];
                    Class[] classEntry = new Class[1];
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), classOffset, classLength, param);
                    classEntry[0] = Class.forName((String) param[0]);
                    Object tempVal = cl.getMethod(methodName, classEntry).invoke(null, args);
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> valueClass = Class.forName((String) param[0]);
                    param = new Object[1];
                    decodeString((byte) 61, (short) 594, (short) 160, param);
                    // This is the same eight-character method as in the other loops; its Integer
                    // result becomes one program slot.
                    value = (Integer) valueClass.getMethod((String) param[0], null).invoke(tempVal, null);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
                data[i] = value;
            }
            // Runs the decoded instruction sequence.
            int dataIter = 0;
            while (true) {
                int next = dataIter + 1;
                try {
                    switch (obj.execute(data[dataIter])) {
                        // Jump targets: -13 to 26, -10 to 27, -9 to 29, -4 to 10, -3 to 8 and -1
                        // to 5.
                        case -13:
                            dataIter = 26;
                            continue;
                        // The two tests together mean result == 1: a result of 1 makes the next
                        // step 20, and any other value, 0 included, jumps to 1.
                        case -12: {
                            obj.execute(33);
                            int result = obj.intOutput;
                            if (result != 0 && result == 1) {
                                next = 20;
                                break;
                            }
                            dataIter = 1;
                            continue;
                        }
                        case -11: {
                            obj.execute(8);
                            throw (Throwable) obj.objectOutput;
                        }
                        case -10:
                            dataIter = 27;
                            continue;
                        case -9:
                            dataIter = 29;
                            continue;
                        // When execute(18) leaves zero, the program jumps to 18; otherwise it
                        // advances.
                        case -8: {
                            obj.execute(18);
                            if (obj.intOutput == 0) {
                                dataIter = 18;
                                continue;
                            }
                            break;
                        }
                        // Writes the shared flagValue, which setX, getValue, getLabel and copy
                        // read back.
                        case -7: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(14);
                            flagValue = obj.intOutput;
                            break;
                        }
                        // Feeds savedState into execute(10).
                        case -6: {
                            obj.intInput = savedState;
                            obj.execute(10);
                            break;
                        }
                        case -5:
                            return;
                        case -4:
                            dataIter = 10;
                            continue;
                        case -3:
                            dataIter = 8;
                            continue;
                        // Reads the entry first and then the label with a second execute(2), and
                        // assigns the private field directly, which Java allows inside PieEntry on
                        // any instance.
                        case -2: {
                            obj.intInput = 2;
                            obj.execute(1);
                            obj.execute(2);
                            PieEntry entry = (PieEntry) obj.objectOutput;
                            obj.execute(2);
                            entry.label = (String) obj.objectOutput;
                            break;
                        }
                        case -1:
                            dataIter = 5;
                            continue;
                        default:
                            break;
                    }
                    dataIter = next;
                } catch (Throwable e) {
                    // Throwables of the decoded class raised at slots 10 to 18 resume at 31, any
                    // throwable at slots 23 to 25 resumes at 19, and everything else is rethrown;
                    // for example, an instance at 12 resumes at 31.
                    int key = stringKey;
                    short errorOffset = (short) 587;
                    short errorLength = (short) 149;
                    Object[] par = new Object[1];
                    decodeString((byte) (key | 0x30), errorOffset, errorLength, par);
                    if (Class.forName((String) par[0]).isInstance(e) && dataIter >= 10 && dataIter < 19) {
                        dataIter = 31;
                    } else {
                        byte errorCode = (byte) (key | 0x30);
                        par = new Object[1];
                        decodeString(errorCode, errorOffset, errorLength, par);
                        if (Class.forName((String) par[0]).isInstance(e) && dataIter >= 14 && dataIter < 15) {
                            dataIter = 32;
                        } else {
                            if (dataIter < 23 || dataIter >= 26) {
                                throw e;
                            }
                            dataIter = 19;
                        }
                    }
                    // Whichever branch picked the resume slot, the throwable itself is then handed
                    // in through objectInput and execute(19).
                    obj.objectInput = e;
                    obj.execute(19);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the slice value that the constructors stored as y: the -2 action reads getY, and the
     * -5 action returns execute(38)'s floatOutput. Its program uses codes -19 to -1, and it both
     * writes and reads each shared int within one call.
     */
    public float getValue() {
        try {
            Interpreter obj = new Interpreter(this);
            byte caller = encodedData[8];
            // The string size is one more than a table byte, so str1's length is 167 minus that
            // byte.
            short size = (short) (encodedData[145] + 1);
            Object[] param = new Object[1];
            decodeString(caller, (short) (caller | 0x142), size, param);
            String str1 = (String) param[0];
            byte code = encodedData[40];
            param = new Object[1];
            decodeString(code, (short) (code | 0x27b), (short) 167, param);
            String nameParameter = (String) param[0];
            short classOffset;
            short classLength;
            Object[] val;
            try {
                Object[] args = {nameParameter};
                int key = stringKey;
                classOffset = (short) 635;
                classLength = (short) 152;
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                Class<?> cl = Class.forName((String) param[0]);
                param = new Object[1];
                decodeString((byte) 71, (short) 620, (short) 163, param);
                String methodName = (String) param[0];
                Class[] className = new Class[1];
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                className[0] = Class.forName((String) param[0]);
                // As in the other methods, the Object[] returned here fixes the program length.
                val = (Object[]) cl.getMethod(methodName, className).invoke(str1, args);
            } catch (Throwable e) {
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw e;
            }
            int[] data = new int[val.length];
            for (int i = 0; i < val.length; i++) {
                Object element = val[i];
                int value;
                try {
                    Object[] args = {element};
                    int key = stringKey;
                    short entryOffset = (short) 616;
                    short entryLength = (short) 151;
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> cl = Class.forName((String) param[0]);
                    byte nameCode = (byte) (encodedData[0] + 1);
                    param = new Object[1];
                    decodeString(nameCode, (short) 600, (short) 161, param);
                    String methodName = (String) param[0];
                    Class[] classEntry = new Class[1];
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), classOffset, classLength, param);
                    classEntry[0] = Class.forName((String) param[0]);
                    Object tempVal = cl.getMethod(methodName, classEntry).invoke(null, args);
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> valueClass = Class.forName((String) param[0]);
                    param = new Object[1];
                    decodeString((byte) 61, (short) 594, (short) 160, param);
                    value = (Integer) valueClass.getMethod((String) param[0], null).invoke(tempVal, null);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
                data[i] = value;
            }
            // Runs the decoded instruction sequence.
            int dataIter = 0;
            while (true) {
                int next = dataIter + 1;
                try {
                    switch (obj.execute(data[dataIter])) {
                        // Jump targets: -19 to 37, -15 to 38, -14 to 40, -10 to 1, -9 to 20, -4 to
                        // 11, -3 to 21 and -1 to 4.
                        case -19:
                            dataIter = 37;
                            continue;
                        // dataIter is set to 32 first. When result is 50, the break path
                        // overwrites it with next, which is 9; any other result continues at 32.
                        case -18: {
                            obj.execute(33);
                            int result = obj.intOutput;
                            dataIter = 32;
                            if (result != 32 && result == 50) {
                                next = 9;
                                break;
                            }
                            continue;
                        }
                        // Feeds the hash code of the object fetched with intInput 1 back through
                        // execute(10).
                        case -17: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(2);
                            obj.intInput = obj.objectOutput.hashCode();
                            obj.execute(10);
                            break;
                        }
                        // Throws the object from execute(8) inside the try, so the handler below
                        // decides whether it escapes.
                        case -16: {
                            obj.execute(8);
                            throw (Throwable) obj.objectOutput;
                        }
                        case -15:
                            dataIter = 38;
                            continue;
                        case -14:
                            dataIter = 40;
                            continue;
                        // A zero result from execute(15) makes the following step 30.
                        case -13: {
                            obj.execute(15);
                            if (obj.intOutput == 0) {
                                next = 30;
                            }
                            break;
                        }
                        // Writes savedState; the -6 action in this same program can read it back
                        // later in the same call.
                        case -12: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(14);
                            savedState = obj.intOutput;
                            break;
                        }
                        // Feeds flagValue into execute(10).
                        case -11: {
                            obj.intInput = flagValue;
                            obj.execute(10);
                            break;
                        }
                        case -10:
                            dataIter = 1;
                            continue;
                        case -9:
                            dataIter = 20;
                            continue;
                        // When execute(18) leaves zero, the program jumps to 19.
                        case -8: {
                            obj.execute(18);
                            if (obj.intOutput == 0) {
                                dataIter = 19;
                                continue;
                            }
                            break;
                        }
                        // Writes flagValue; the -11 action can read it back later in the same
                        // call.
                        case -7: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(14);
                            flagValue = obj.intOutput;
                            break;
                        }
                        // Feeds savedState into execute(10).
                        case -6: {
                            obj.intInput = savedState;
                            obj.execute(10);
                            break;
                        }
                        case -5: {
                            // The float left by execute(38) is the value returned to the caller.
                            obj.execute(38);
                            return obj.floatOutput;
                        }
                        case -4:
                            dataIter = 11;
                            continue;
                        case -3:
                            dataIter = 21;
                            continue;
                        // Reads y through BaseEntry.getY on the object fetched with intInput 1,
                        // and hands it back with execute(20).
                        case -2: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(2);
                            obj.floatInput = ((BaseEntry) obj.objectOutput).getY();
                            obj.execute(20);
                            break;
                        }
                        case -1:
                            dataIter = 4;
                            continue;
                        default:
                            break;
                    }
                    dataIter = next;
                } catch (Throwable e) {
                    // Instances of the decoded class resume at 42 from slot 2 or slot 21, and at
                    // 43 from slot 25. Any throwable at slots 33 to 36 resumes at 31, whatever its
                    // class, and all others are rethrown.
                    int key = stringKey;
                    short errorOffset = (short) 587;
                    short errorLength = (short) 149;
                    Object[] par = new Object[1];
                    decodeString((byte) (key | 0x30), errorOffset, errorLength, par);
                    if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 2 || dataIter >= 3) {
                        byte errorCode = (byte) (key | 0x30);
                        par = new Object[1];
                        decodeString(errorCode, errorOffset, errorLength, par);
                        if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 21 || dataIter >= 22) {
                            byte nextErrorCode = (byte) (key | 0x30);
                            par = new Object[1];
                            decodeString(nextErrorCode, errorOffset, errorLength, par);
                            if (Class.forName((String) par[0]).isInstance(e) && dataIter >= 25 && dataIter < 26) {
                                dataIter = 43;
                            } else {
                                if (dataIter < 33 || dataIter >= 37) {
                                    throw e;
                                }
                                dataIter = 31;
                            }
                        } else {
                            dataIter = 42;
                        }
                    } else {
                        dataIter = 42;
                    }
                    // The throwable is handed to the interpreter only after one of the resume
                    // slots above has been chosen.
                    obj.objectInput = e;
                    obj.execute(19);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the label through the interpreter: the -2 action reads the label field into
     * objectInput, and the -5 action returns execute(8)'s object cast to String.
     */
    public String getLabel() {
        try {
            Interpreter obj = new Interpreter(this);
            byte caller = encodedData[8];
            // The size is a table byte, so str1's length is 168 minus that byte, and position 490
            // starts reads at table index 247.
            short size = encodedData[40];
            Object[] param = new Object[1];
            decodeString(caller, (short) 490, size, param);
            String str1 = (String) param[0];
            byte code = encodedData[40];
            param = new Object[1];
            decodeString(code, (short) (code | 0x27b), (short) 167, param);
            String nameParameter = (String) param[0];
            short classOffset;
            short classLength;
            Object[] val;
            try {
                Object[] args = {nameParameter};
                int key = stringKey;
                classOffset = (short) 635;
                classLength = (short) 152;
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                Class<?> cl = Class.forName((String) param[0]);
                param = new Object[1];
                decodeString((byte) 71, (short) 620, (short) 163, param);
                String methodName = (String) param[0];
                Class[] className = new Class[1];
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                className[0] = Class.forName((String) param[0]);
                // The Object[] from this call gives getLabel its own program, longer than the
                // others judging by its jump targets up to 53.
                val = (Object[]) cl.getMethod(methodName, className).invoke(str1, args);
            } catch (Throwable e) {
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw e;
            }
            int[] data = new int[val.length];
            for (int i = 0; i < val.length; i++) {
                Object element = val[i];
                int value;
                try {
                    Object[] args = {element};
                    int key = stringKey;
                    short entryOffset = (short) 616;
                    short entryLength = (short) 151;
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> cl = Class.forName((String) param[0]);
                    byte nameCode = (byte) (encodedData[0] + 1);
                    param = new Object[1];
                    decodeString(nameCode, (short) 600, (short) 161, param);
                    String methodName = (String) param[0];
                    Class[] classEntry = new Class[1];
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), classOffset, classLength, param);
                    classEntry[0] = Class.forName((String) param[0]);
                    Object tempVal = cl.getMethod(methodName, classEntry).invoke(null, args);
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> valueClass = Class.forName((String) param[0]);
                    param = new Object[1];
                    decodeString((byte) 61, (short) 594, (short) 160, param);
                    value = (Integer) valueClass.getMethod((String) param[0], null).invoke(tempVal, null);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
                data[i] = value;
            }
            // Runs the decoded instruction sequence.
            int dataIter = 0;
            while (true) {
                int next = dataIter + 1;
                try {
                    switch (obj.execute(data[dataIter])) {
                        // Jump targets: -20 to 47, -18 to 42, -16 to 43, -15 to 45, -10 to 48, -9
                        // to 50, -4 to 25, -3 to 9 and -1 to 4.
                        case -20:
                            dataIter = 47;
                            continue;
                        // Any result other than 58 makes the next step 7; 58 makes it 20.
                        case -19: {
                            obj.execute(33);
                            next = obj.intOutput != 58 ? 7
                                    : 20;
                            break;
                        }
                        case -18:
                            dataIter = 42;
                            continue;
                        // A result of 1 jumps to 1, and anything else jumps to 38; neither path
                        // advances by one.
                        case -17: {
                            obj.execute(33);
                            int result = obj.intOutput;
                            dataIter = 38;
                            if (result != 0 && result == 1) {
                                dataIter = 1;
                            }
                            continue;
                        }
                        case -16:
                            dataIter = 43;
                            continue;
                        case -15:
                            dataIter = 45;
                            continue;
                        // A zero result from execute(18) makes the next step 36.
                        case -14: {
                            obj.execute(18);
                            if (obj.intOutput == 0) {
                                next = 36;
                            }
                            break;
                        }
                        // Writes flagValue for later reads by this and other methods.
                        case -13: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(14);
                            flagValue = obj.intOutput;
                            break;
                        }
                        // Feeds savedState into execute(10).
                        case -12: {
                            obj.intInput = savedState;
                            obj.execute(10);
                            break;
                        }
                        // Throws execute(8)'s object inside the try, so the handler below may
                        // resume it.
                        case -11: {
                            obj.execute(8);
                            throw (Throwable) obj.objectOutput;
                        }
                        case -10:
                            dataIter = 48;
                            continue;
                        case -9:
                            dataIter = 50;
                            continue;
                        // A zero result from execute(15) jumps to 18.
                        case -8: {
                            obj.execute(15);
                            if (obj.intOutput == 0) {
                                dataIter = 18;
                                continue;
                            }
                            break;
                        }
                        // Writes savedState.
                        case -7: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(14);
                            savedState = obj.intOutput;
                            break;
                        }
                        // Feeds flagValue into execute(10).
                        case -6: {
                            obj.intInput = flagValue;
                            obj.execute(10);
                            break;
                        }
                        // execute(8) must leave a String or null; any other type fails the cast.
                        case -5: {
                            obj.execute(8);
                            return (String) obj.objectOutput;
                        }
                        case -4:
                            dataIter = 25;
                            continue;
                        case -3:
                            dataIter = 9;
                            continue;
                        // Reads the label field of the entry fetched with intInput 1 and passes it
                        // in through objectInput and execute(3).
                        case -2: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(2);
                            obj.objectInput = ((PieEntry) obj.objectOutput).label;
                            obj.execute(3);
                            break;
                        }
                        case -1:
                            dataIter = 4;
                            continue;
                        default:
                            break;
                    }
                    dataIter = next;
                } catch (Throwable e) {
                    // Only the check at slot 2 looks at the class: an instance raised there
                    // resumes at 53. Any throwable at slots 21 to 24 resumes at 19, one at 40 or
                    // 41 resumes at 37, and all others are rethrown.
                    byte errorCode = (byte) (stringKey | 0x30);
                    Object[] par = new Object[1];
                    decodeString(errorCode, (short) 587, (short) 149, par);
                    if (Class.forName((String) par[0]).isInstance(e) && dataIter >= 2 && dataIter < 3) {
                        dataIter = 53;
                    } else if (dataIter >= 21 && dataIter < 25) {
                        dataIter = 19;
                    } else {
                        if (dataIter < 40 || dataIter >= 42) {
                            throw e;
                        }
                        dataIter = 37;
                    }
                    obj.objectInput = e;
                    obj.execute(19);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new PieEntry from this entry's y, label and payload. Actions -2, -3 and -4 read
     * them into the interpreter, and -5 takes them back out to call the label-and-data
     * constructor.
     */
    public PieEntry copyPieEntry() {
        try {
            Interpreter obj = new Interpreter(this);
            byte caller = encodedData[8];
            Object[] param = new Object[1];
            // Size 88 gives an 80-character str1.
            decodeString(caller, (short) (caller | 0x238), (short) 88, param);
            String str1 = (String) param[0];
            byte code = encodedData[40];
            param = new Object[1];
            decodeString(code, (short) (code | 0x27b), (short) 167, param);
            String nameParameter = (String) param[0];
            short classOffset;
            short classLength;
            Object[] val;
            try {
                Object[] args = {nameParameter};
                int key = stringKey;
                classOffset = (short) 635;
                classLength = (short) 152;
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                Class<?> cl = Class.forName((String) param[0]);
                param = new Object[1];
                decodeString((byte) 71, (short) 620, (short) 163, param);
                String methodName = (String) param[0];
                Class[] className = new Class[1];
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                className[0] = Class.forName((String) param[0]);
                val = (Object[]) cl.getMethod(methodName, className).invoke(str1, args);
            } catch (Throwable e) {
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw e;
            }
            int[] data = new int[val.length];
            for (int i = 0; i < val.length; i++) {
                Object element = val[i];
                short entryOffset;
                short entryLength;
                Object tempVal;
                byte entryCode;
                try {
                    Object[] args = {element};
                    int key = stringKey;
                    entryOffset = (short) 616;
                    entryLength = (short) 151;
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> cl = Class.forName((String) param[0]);
                    byte nameCode = (byte) (encodedData[0] + 1);
                    param = new Object[1];
                    decodeString(nameCode, (short) 600, (short) 161, param);
                    String methodName = (String) param[0];
                    Class[] classEntry = new Class[1];
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), classOffset, classLength, param);
                    classEntry[0] = Class.forName((String) param[0]);
                    // The converted element is kept in tempVal for the second try, which reads its
                    // int value.
                    tempVal = cl.getMethod(methodName, classEntry).invoke(null, args);
                    entryCode = (byte) (key | 0x30);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
                int value;
                try {
                    param = new Object[1];
                    decodeString(entryCode, entryOffset, entryLength, param);
                    Class<?> cl = Class.forName((String) param[0]);
                    param = new Object[1];
                    decodeString((byte) 61, (short) 594, (short) 160, param);
                    value = (Integer) cl.getMethod((String) param[0], null).invoke(tempVal, null);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
                data[i] = value;
            }
            // Runs the decoded instruction sequence.
            int dataIter = 0;
            while (true) {
                int next = dataIter + 1;
                try {
                    switch (obj.execute(data[dataIter])) {
                        // Throws execute(8)'s object inside the try, where the handler below may
                        // catch it.
                        case -14: {
                            obj.execute(8);
                            throw (Throwable) obj.objectOutput;
                        }
                        // Jump targets: -13 to 13, -12 to 24, -7 to 1, -6 to 15 and -1 to 9.
                        case -13:
                            dataIter = 13;
                            continue;
                        case -12:
                            dataIter = 24;
                            continue;
                        case -11: {
                            // A zero result from execute(18) sets the next step to 23.
                            obj.execute(18);
                            if (obj.intOutput == 0) {
                                next = 23;
                            }
                            break;
                        }
                        // Writes the shared flagValue.
                        case -10: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(14);
                            flagValue = obj.intOutput;
                            break;
                        }
                        // Feeds savedState into execute(10).
                        case -9: {
                            obj.intInput = savedState;
                            obj.execute(10);
                            break;
                        }
                        // execute(8) must leave the new entry, which is returned as the copy.
                        case -8: {
                            obj.execute(8);
                            return (PieEntry) obj.objectOutput;
                        }
                        case -7:
                            dataIter = 1;
                            continue;
                        case -6:
                            dataIter = 15;
                            continue;
                        // Takes three values in order: the float from execute(21), then the label
                        // and the payload from two execute(2) calls. The constructor gives the
                        // copy x 0 and y equal to that float, and the new entry goes back in
                        // through execute(3).
                        case -5: {
                            obj.intInput = 3;
                            obj.execute(1);
                            obj.execute(21);
                            float value = obj.floatOutput;
                            obj.execute(2);
                            String labelValue = (String) obj.objectOutput;
                            obj.execute(2);
                            obj.objectInput = new PieEntry(value, labelValue,
                                    obj.objectOutput);
                            obj.execute(3);
                            break;
                        }
                        // Reads the payload through BaseEntry.getData on the entry fetched with
                        // intInput 1.
                        case -4: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(2);
                            obj.objectInput = ((BaseEntry) obj.objectOutput).getData();
                            obj.execute(3);
                            break;
                        }
                        // Reads the label field directly, which is possible because the code is
                        // inside PieEntry.
                        case -3: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(2);
                            obj.objectInput = ((PieEntry) obj.objectOutput).label;
                            obj.execute(3);
                            break;
                        }
                        // Reads y through BaseEntry.getY, the value that the copy's constructor
                        // later receives.
                        case -2: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(2);
                            obj.floatInput = ((BaseEntry) obj.objectOutput).getY();
                            obj.execute(20);
                            break;
                        }
                        case -1:
                            dataIter = 9;
                            continue;
                        default:
                            break;
                    }
                    dataIter = next;
                } catch (Throwable e) {
                    // Only throwables of the decoded class are handed back, and all of them resume
                    // at 25, from slots 2 to 8 or 15 to 23. For example, an instance at 16 resumes
                    // at 25, while one at 10, or a throwable of another class at any slot,
                    // escapes.
                    int key = stringKey;
                    short errorOffset = (short) 587;
                    short errorLength = (short) 149;
                    Object[] par = new Object[1];
                    decodeString((byte) (key | 0x30), errorOffset, errorLength, par);
                    if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 2 || dataIter >= 9) {
                        byte errorCode = (byte) (key | 0x30);
                        par = new Object[1];
                        decodeString(errorCode, errorOffset, errorLength, par);
                        if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 4 || dataIter >= 5) {
                            byte secondCode = (byte) (key | 0x30);
                            par = new Object[1];
                            decodeString(secondCode, errorOffset, errorLength, par);
                            if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 6 || dataIter >= 7) {
                                byte thirdCode = (byte) (key | 0x30);
                                par = new Object[1];
                                decodeString(thirdCode, errorOffset, errorLength, par);
                                if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 15 || dataIter >= 24) {
                                    byte fourthCode = (byte) (key | 0x30);
                                    par = new Object[1];
                                    decodeString(fourthCode, errorOffset, errorLength, par);
                                    if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 19 || dataIter >= 24) {
                                        throw e;
                                    }
                                }
                            }
                        }
                    }
                    obj.objectInput = e;
                    obj.execute(19);
                    dataIter = 25;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Meets Entry's copy contract by running copyPieEntry from the -2 action on the fetched entry;
     * the -5 action returns execute(8)'s object as an Entry.
     */
    @Override
    public Entry copy() {
        try {
            Interpreter obj = new Interpreter(this);
            byte caller = encodedData[8];
            // Both the position and the size derive from a table byte, so str1's length depends on
            // that byte.
            short start = (short) (caller | 0x2dc);
            Object[] param = new Object[1];
            decodeString(caller, start, (short) (start & 0x167), param);
            String str1 = (String) param[0];
            byte code = encodedData[40];
            param = new Object[1];
            decodeString(code, (short) (code | 0x27b), (short) 167, param);
            String nameParameter = (String) param[0];
            short classOffset;
            short classLength;
            Object[] val;
            try {
                Object[] args = {nameParameter};
                int key = stringKey;
                classOffset = (short) 635;
                classLength = (short) 152;
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                Class<?> cl = Class.forName((String) param[0]);
                param = new Object[1];
                decodeString((byte) 71, (short) 620, (short) 163, param);
                String methodName = (String) param[0];
                Class[] className = new Class[1];
                param = new Object[1];
                decodeString((byte) (key | 0x30), classOffset, classLength, param);
                className[0] = Class.forName((String) param[0]);
                val = (Object[]) cl.getMethod(methodName, className).invoke(str1, args);
            } catch (Throwable e) {
                Throwable throwable = e.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw e;
            }
            int[] data = new int[val.length];
            for (int i = 0; i < val.length; i++) {
                Object element = val[i];
                short entryOffset;
                short entryLength;
                Object tempVal;
                byte entryCode;
                try {
                    Object[] args = {element};
                    int key = stringKey;
                    entryOffset = (short) 616;
                    entryLength = (short) 151;
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), entryOffset, entryLength, param);
                    Class<?> cl = Class.forName((String) param[0]);
                    byte nameCode = (byte) (encodedData[0] + 1);
                    param = new Object[1];
                    decodeString(nameCode, (short) 600, (short) 161, param);
                    String methodName = (String) param[0];
                    Class[] classEntry = new Class[1];
                    param = new Object[1];
                    decodeString((byte) (key | 0x30), classOffset, classLength, param);
                    classEntry[0] = Class.forName((String) param[0]);
                    tempVal = cl.getMethod(methodName, classEntry).invoke(null, args);
                    entryCode = (byte) (key | 0x30);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
                int value;
                try {
                    param = new Object[1];
                    decodeString(entryCode, entryOffset, entryLength, param);
                    Class<?> cl = Class.forName((String) param[0]);
                    param = new Object[1];
                    decodeString((byte) 61, (short) 594, (short) 160, param);
                    value = (Integer) cl.getMethod((String) param[0], null).invoke(tempVal, null);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
                data[i] = value;
            }
            // Runs the decoded instruction sequence.
            int dataIter = 0;
            while (true) {
                int next = dataIter + 1;
                try {
                    switch (obj.execute(data[dataIter])) {
                        // Throws execute(8)'s object inside the try, so the handler below may
                        // resume it.
                        case -16: {
                            obj.execute(8);
                            throw (Throwable) obj.objectOutput;
                        }
                        // Jump targets: -15 to 9, -14 to 29, -10 to 1, -9 to 20, -4 to 11, -3 to
                        // 21 and -1 to 4.
                        case -15:
                            dataIter = 9;
                            continue;
                        case -14:
                            dataIter = 29;
                            continue;
                        // A zero result from execute(18) makes the next step 28.
                        case -13: {
                            obj.execute(18);
                            if (obj.intOutput == 0) {
                                next = 28;
                            }
                            break;
                        }
                        // Writes the shared flagValue.
                        case -12: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(14);
                            flagValue = obj.intOutput;
                            break;
                        }
                        // Feeds savedState into execute(10).
                        case -11: {
                            obj.intInput = savedState;
                            obj.execute(10);
                            break;
                        }
                        case -10:
                            dataIter = 1;
                            continue;
                        case -9:
                            dataIter = 20;
                            continue;
                        // A zero result from execute(15) jumps to 19.
                        case -8: {
                            obj.execute(15);
                            if (obj.intOutput == 0) {
                                dataIter = 19;
                                continue;
                            }
                            break;
                        }
                        // Writes savedState, which later calls by any method read.
                        case -7: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(14);
                            savedState = obj.intOutput;
                            break;
                        }
                        // Feeds flagValue into execute(10).
                        case -6: {
                            obj.intInput = flagValue;
                            obj.execute(10);
                            break;
                        }
                        case -5: {
                            obj.execute(8);
                            return (Entry) obj.objectOutput;
                        }
                        case -4:
                            dataIter = 11;
                            continue;
                        case -3:
                            dataIter = 21;
                            continue;
                        // copyPieEntry runs its own full cycle, with a separate Interpreter and
                        // program, nested inside this loop; anything it throws lands in the
                        // handler below.
                        case -2: {
                            obj.intInput = 1;
                            obj.execute(1);
                            obj.execute(2);
                            obj.objectInput = ((PieEntry) obj.objectOutput).copyPieEntry();
                            obj.execute(3);
                            break;
                        }
                        case -1:
                            dataIter = 4;
                            continue;
                        default:
                            break;
                    }
                    dataIter = next;
                } catch (Throwable e) {
                    // Instances of the decoded class resume at 31 from slots 11 to 19, and at 30
                    // from slots 21 to 28. For example, an instance at 20, or any other class at
                    // any slot, is rethrown.
                    int key = stringKey;
                    short errorOffset = (short) 587;
                    short errorLength = (short) 149;
                    Object[] par = new Object[1];
                    decodeString((byte) (key | 0x30), errorOffset, errorLength, par);
                    if (Class.forName((String) par[0]).isInstance(e) && dataIter >= 11 && dataIter < 20) {
                        dataIter = 31;
                    } else {
                        byte errorCode = (byte) (key | 0x30);
                        par = new Object[1];
                        decodeString(errorCode, errorOffset, errorLength, par);
                        if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 15 || dataIter >= 20) {
                            byte secondCode = (byte) (key | 0x30);
                            par = new Object[1];
                            decodeString(secondCode, errorOffset, errorLength, par);
                            if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 21 || dataIter >= 29) {
                                byte thirdCode = (byte) (key | 0x30);
                                par = new Object[1];
                                decodeString(thirdCode, errorOffset, errorLength, par);
                                if (!Class.forName((String) par[0]).isInstance(e) || dataIter < 24 || dataIter >= 25) {
                                    throw e;
                                }
                                dataIter = 30;
                            } else {
                                dataIter = 30;
                            }
                        } else {
                            dataIter = 30;
                        }
                    }
                    obj.objectInput = e;
                    obj.execute(19);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and checked
        // exceptions pass without a throws clause. The RuntimeException return type lets callers
        // write throw sneakyThrow(...) in methods that must return a value, though the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Calls Entry's setX directly; a plain setX call would dispatch back to this class's override
     * and start a new interpreter cycle.
     */
    private void superSetX(float x) {
        super.setX(x);
    }

    /**
     * Calls Entry's getX directly for the same reason, so the -2 action of getX reads the stored x
     * instead of re-entering the override.
     */
    private float superGetX() {
        return super.getX();
    }
}
