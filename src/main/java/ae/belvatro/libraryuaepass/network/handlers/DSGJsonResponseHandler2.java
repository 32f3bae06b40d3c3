/*
 * ProgressState carries a bytes-written count and a total size for progress reports passed to
 * handleProgressResponse, and reuses instances through a free list of at most 16 entries. obtain
 * and recycle share that list under sLock, and recycle asks isRecycled first so an instance
 * already in the list is not pushed again. The three accessors do not read their field directly.
 * Each one decodes strings from encodedData and uses reflection to turn them into an int array,
 * then runs that array on a BytecodeInterpreter bound to this instance until a handler returns.
 * The static cachedState and cachedResult are written and read by those handlers, so their values
 * carry over between calls, between instances and between accessors.
 */
package ae.belvatro.libraryuaepass.network.handlers;

import java.lang.reflect.Method;

import device.BytecodeInterpreter;

/**
 * JSON response handler that also receives progress updates.
 */
public interface DSGJsonResponseHandler2 extends DSGJsonResponseHandler {

    /**
     * Handle progress state.
     */
    void handleProgressResponse(ProgressState progressState);

    /**
     * Pooled value object. A pooled instance is linked to the next one through next, and the list
     * head is sPool. A live instance always has next set to null and mRecycled set to false.
     */
    class ProgressState {

        /**
         * Source table for decodeString. Each decoded byte after the first is the previous byte
         * minus one table entry plus 2. Several call sites also read fixed entries (2, 5, 8, 31,
         * 36, 51, 86, 114, 141) as lengths, offsets or seeds. Editing or reordering any entry
         * changes every string decoded from it, and so every class and method the accessors look
         * up.
         */
        private static final byte[] encodedData = {46, -90, 61, -12, -2, 7, -3, 7, 1, -3, 8, 1, -4, 9, -7,
                11, -8, 12, 1, -5, 10, -10, 14, 1, -6, 11, 1, -7, 12, -3, 3, 6, -3, 2, 7, -3, 0, 9, 1, -8, 13, -7, 11,
                -3, 0, 9, 1, -9, 14, 1, -10, 15, 1, -2, 3, 6, 1, -2, 3, 6, 1, -2, 2, 7, -3, -2, 11, -3, -3, 12, -3, 0,
                9, 1, -2, 1, 8, -3, -4, 13, 1, -2, 0, 9, 1, -2, -1, 10, 1, -2, -2, 11, 1, -2, -2, 11, 1, -2, -3, 12, 1,
                -2, -3, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4, 11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60,
                13, -11, 9, 59, -25, -35, -4, 17, 0, 4, -11, 23, -9, -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18, 11,
                -19, 23, 53, -60, 13, -11, 9, 59, -21, -49, 23, 0, -9, -2, 13, -4, 3, -2, 7, -3, 7, 1, -3, 8, 1, -4, 9,
                -4, 3, 7, -3, 0, 9, -4, 2, 8, 1, -5, 10, -10, 14, 1, -6, 11, 1, -7, 12, -4, 1, 9, -4, 0, 10, -4, -1, 11,
                1, -8, 13, -3, -4, 13, 1, -9, 14, 1, -10, 15, 1, -2, 3, 6, 1, -2, 3, 6, 1, -7, 12, -4, -2, 12, -4, -1,
                11, 1, -8, 13, -7, 11, -3, 0, 9, 1, -2, 2, 7, 1, -2, 1, 8, 1, -2, 0, 9, 1, -2, -1, 10, -10, 14, -4, -3,
                13, 1, -2, -2, 11, -4, 2, 8, 1, -6, 11, 1, -2, -3, 12, -4, -5, 15, 1, -2, -4, 13, -5, 5, 6, 1, -2, -4,
                -2, 7, -3, 7, 1, -3, 8, 1, -4, 9, -4, 3, 7, -3, 0, 9, -4, 2, 8, 1, -5, 10, -10, 14, 1, -6, 11, 1, -7,
                12, -5, 3, 8, -5, 2, 9, -4, -1, 11, 1, -8, 13, -3, -4, 13, 1, -9, 14, 1, -10, 15, 1, -2, 3, 6, 1, -2, 2,
                7, -10, 14, -4, -3, 13, 1, -2, 1, 8, -4, 2, 8, 1, -6, 11, 1, -2, 0, 9, -5, 1, 10, -5, 0, 11, -4, 0, 10,
                -3, 2, 7, -3, 0, 9, 1, -2, -1, 10, -3, -4, 13, 1, -2, -2, 11, 1, -2, -3, 12, 1, -2, -4, 13, 1, -2, 2, 7,
                -3, 7, 1, -3, 8, -5, -1, 12, -4, 2, 8, 1, -4, 9, 1, -2, -5, 14, -5, -2, 13, 1, -2, -6, 15, -5, -3, 14,
                1, -2, -6, 15, 1, -3, 4, 6, -5, 5, 6, 1, -3, 3, 7, -4, -5, 15, 1, -3, 3};
        private static final int ENCODING_BASE = 45;
        /**
         * Static and shared by all instances. The -7 handlers store an opcode-12 result here, and
         * the -13 and -11 handlers push it back through intRegister and opcode 9. A value stored
         * in one call can therefore affect a later call on any instance.
         */
        private static int cachedState = 0;
        /**
         * Counterpart of cachedState, written by the -14 and -12 handlers and pushed back by the
         * -6 handlers through opcode 9. It starts at 1, not 0.
         */
        private static int cachedResult = 1;
        private static int counterSeed = 0;
        /**
         * Set once by the static block: with counterSeed at 0 the sum is 29, and 29 % 128 leaves
         * counterValue at 29.
         */
        private static int counterValue = 1;

        /**
         * Once the free list holds this many instances, recycle leaves the instance out of the
         * list and also leaves its mRecycled false.
         */
        private static final int MAX_POOL_COUNT = 16;

        // Lock guarding the pool.
        private static final Object sLock = new Object();

        // Number of instances currently in the pool.
        private static int sPoolCount;

        // Head of the pool of reusable instances.
        private static ProgressState sPool;

        static {
            // Runs once when the class is initialised. Worked through: i = 0 + 29 = 29,
            // counterValue = 29 % 128 = 29, and parity = 29 % 2 = 1.
            int i = counterSeed + 29;
            counterValue = i % 128;
            int parity = i % 2;
        }

        // Next instance in the pool.
        private ProgressState next;
        /**
         * Stored as given. Neither the constructor nor obtain rejects negative values or a count
         * larger than mTotalSize.
         */
        private long mBytesWritten;
        private long mTotalSize;
        /**
         * True only while the instance sits in the free list. recycle sets it when linking the
         * instance, and obtain clears it when unlinking. getBytesWritten and getTotalSize do not
         * check it.
         */
        private boolean mRecycled = false;

        /**
         * Private, so callers must go through obtain, which prefers a pooled instance over a new
         * allocation.
         */
        private ProgressState(long bytesWritten, long totalSize) {
            mBytesWritten = bytesWritten;
            mTotalSize = totalSize;
        }

        /**
         * Pops the list head under sLock. It clears the head's link so a live instance never
         * points into the list, then resets the flag and overwrites both values. Example: with
         * list A→B and count 2, the call returns A, the head becomes B and the count becomes 1.
         * When the list is empty it allocates a new instance after releasing the lock.
         */
        public static ProgressState obtain(long bytesWritten, long totalSize) {
            synchronized (sLock) {
                if (sPool != null) {
                    ProgressState m = sPool;
                    sPool = sPool.next;
                    m.next = null;
                    m.mRecycled = false;
                    m.mBytesWritten = bytesWritten;
                    m.mTotalSize = totalSize;
                    sPoolCount--;
                    return m;
                }
            }
            return new ProgressState(bytesWritten, totalSize);
        }

        /**
         * The flag is read through isRecycled before the lock is taken. Without this check, a
         * second recycle of an instance already in the list would link it to itself and count it
         * twice.
         */
        public void recycle() {
            if (isRecycled()) {
                return;
            }

            synchronized (sLock) {
                // At MAX_POOL_COUNT the body is skipped, so the instance is neither linked nor
                // marked. A later recycle call on it runs this check again.
                if (sPoolCount < MAX_POOL_COUNT) {
                    mRecycled = true;
                    // The instance is linked to the old head before it is published as the new
                    // head. The list therefore stays intact while sLock is held.
                    next = sPool;
                    sPool = this;
                    sPoolCount++;
                }
            }
        }

        // Loads an instruction stream via reflection and runs it on the interpreter.
        public boolean isRecycled() {
            // Everything is inside one try so that any Throwable, checked or not, leaves through
            // rethrow unchanged, even though isRecycled declares no exceptions. Every call repeats
            // the whole decode, reflection and interpretation work; nothing is cached between
            // calls except cachedState and cachedResult.
            try {
                // The interpreter is given this instance. The -2 handler casts objectRegister to
                // ProgressState after opcodes 2 and 3, so those opcodes are expected to leave a
                // ProgressState there.
                BytecodeInterpreter interpreter = new BytecodeInterpreter(this);
                byte[] chars = encodedData;
                byte keySeed = (byte) chars[8];
                boolean recycled = true;
                Object[] keyOut = new Object[1];
                // The decoded key is used at 142 as the receiver of the reflected call, so the
                // decoded method must be an instance method of the key's class. The other
                // accessors decode their key from a different offset and length.
                decodeString((short) 288, (short) 165, keySeed, keyOut);
                int i = 0;
                String key = (String) keyOut[0];
                // Offset 98 is shared by the decode of the name, the class and the parameter type.
                // The name decode uses table entry 36 as both length and seed.
                short baseOffset = (short) 98;
                short nameLength = (short) chars[36];
                Object[] nameOut = new Object[1];
                decodeString(baseOffset, nameLength, (byte) nameLength, nameOut);
                String name = (String) nameOut[0];
                Throwable error;
                load: {
                    Object[] values;
                    try {
                        Object[] invokeArgs = {name};
                        short classLength = (short) chars[51];
                        byte classSeed = (byte) (chars[2] + 1);
                        Object[] classOut = new Object[1];
                        decodeString(baseOffset, classLength, classSeed, classOut);
                        // A ClassNotFoundException here, or any other failure up to 142, is caught
                        // at 143 and stored in error. The code then leaves the load block and
                        // reaches the unwrapping tail at 324.
                        Class<?> clazz = Class.forName((String) classOut[0]);

                        short methodLength = (short) chars[114];
                        Object[] methodOut = new Object[1];
                        decodeString((short) 113, methodLength, (byte) (methodLength | 0x43), methodOut);
                        String methodName = (String) methodOut[0];

                        Class<?>[] paramTypes = new Class[1];
                        short paramLength = (short) chars[51];
                        byte paramSeed = (byte) (chars[2] + 1);
                        Object[] paramOut = new Object[1];
                        // The arguments are the same as in the class decode at 126, and
                        // decodeString is deterministic. The parameter type is therefore the same
                        // class as clazz.
                        decodeString(baseOffset, paramLength, paramSeed, paramOut);
                        paramTypes[0] = Class.forName((String) paramOut[0]);

                        // getMethod finds public methods only. The reflected result is cast to
                        // Object[], so a different return type raises ClassCastException, which is
                        // also caught at 143.
                        Method method = clazz.getMethod(methodName, paramTypes);
                        values = (Object[]) method.invoke(key, invokeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break load;
                    }

                    // Converts each element to an int. The element is passed to a static factory
                    // on the class decoded at offset 117, and a no-argument getter is then called
                    // on the object returned. The getter's result is unboxed from Integer.
                    int[] intValues = new int[values.length];
                    int index = 0;
                    while (true) {
                        if (index < values.length) {
                            Object arg = values[index];
                            int intValue;
                            try {
                                Object[] invokeArgs = {arg};
                                short targetOffset = (short) 117;
                                // Worked through: 117 & 0x18 = 16, and 16 | 0x2e = 62. The target
                                // class and the result class at 178 use the same three arguments
                                // and so resolve to the same class.
                                short targetLength = (short) (targetOffset & 0x18);
                                byte targetSeed = (byte) (targetLength | 0x2e);
                                Object[] targetOut = new Object[1];
                                decodeString(targetOffset, targetLength, targetSeed, targetOut);
                                Class<?> targetClass = Class.forName((String) targetOut[0]);

                                short staticLength = (short) chars[31];
                                Object[] staticOut = new Object[1];
                                decodeString((short) 133, staticLength, (byte) 74, staticOut);
                                String staticMethodName = (String) staticOut[0];

                                Class<?>[] paramTypes = new Class[1];
                                short paramLength = (short) chars[51];
                                byte paramSeed = (byte) (chars[2] + 1);
                                Object[] paramOut = new Object[1];
                                decodeString(baseOffset, paramLength, paramSeed, paramOut);
                                paramTypes[0] = Class.forName((String) paramOut[0]);
                                Method staticMethod = targetClass.getMethod(staticMethodName, paramTypes);
                                Object instance = staticMethod.invoke(null, invokeArgs);

                                Object[] resultClassOut = new Object[1];
                                decodeString(targetOffset, targetLength, targetSeed, resultClassOut);
                                Class<?> resultClass = Class.forName((String) resultClassOut[0]);

                                short getterLength = (short) chars[5];
                                byte getterSeed = (byte) chars[2];
                                Object[] getterOut = new Object[1];
                                decodeString((short) 139, getterLength, getterSeed, getterOut);
                                Method getter = resultClass.getMethod((String) getterOut[0]);
                                // A null getter result fails on unboxing with
                                // NullPointerException. Like any other failure in this block, it
                                // is caught at 187 and ends conversion through the tail at 324.
                                intValue = (Integer) getter.invoke(instance);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            intValues[index] = intValue;
                            index++;
                            // Resets the program counter on every element, so it is 0 when the
                            // dispatch loop below starts.
                            i = 0;
                            continue;
                        }

                        while (true) {
                            int next = i + 1;
                            try {
                                switch (interpreter.execute(intValues[i])) {
                                    case -21:
                                        i = 47;
                                        continue;
                                    // The check result != 0 && result == 1 is true only for 1.
                                    // Worked through: opcode 28 giving 1 jumps to 20, and any
                                    // other value jumps to 8.
                                    case -20: {
                                        interpreter.execute(28);
                                        int result = interpreter.intResult;
                                        if (result != 0 && result == 1) {
                                            i = 20;
                                            continue;
                                        }
                                        i = 8;
                                        continue;
                                    }
                                    case -19:
                                        i = 42;
                                        continue;
                                    // True only when the result is 75. Worked through: 75 jumps to
                                    // 1, and any other value, 49 included, jumps to 37.
                                    case -18: {
                                        interpreter.execute(28);
                                        int result = interpreter.intResult;
                                        if (result != 49 && result == 75) {
                                            i = 1;
                                            continue;
                                        }
                                        i = 37;
                                        continue;
                                    }
                                    case -17:
                                        i = 43;
                                        continue;
                                    case -16:
                                        i = 45;
                                        continue;
                                    case -15:
                                        interpreter.execute(18);
                                        if (interpreter.intResult == 0) {
                                            next = 35;
                                        }
                                        break;
                                    // Stores opcode 12's result into the static cachedResult. The
                                    // -6 handlers of every accessor read it back.
                                    case -14:
                                        interpreter.intRegister = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(12);
                                        cachedResult = interpreter.intResult;
                                        break;
                                    case -13:
                                        interpreter.intRegister = cachedState;
                                        interpreter.execute(9);
                                        break;
                                    // Pushes the identity or overridden hash of objectRegister. If
                                    // objectRegister is null, the NullPointerException goes to the
                                    // handler at 309.
                                    case -12:
                                        interpreter.intRegister = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(3);
                                        interpreter.intRegister = interpreter.objectRegister.hashCode();
                                        interpreter.execute(9);
                                        break;
                                    // Throws objectRegister as prepared by opcode 19. If
                                    // objectRegister is not a Throwable, the cast fails first.
                                    // Either way the handler at 309 decides whether execution
                                    // resumes.
                                    case -11:
                                        interpreter.execute(19);
                                        throw (Throwable) interpreter.objectRegister;
                                    case -10:
                                        i = 48;
                                        continue;
                                    case -9:
                                        i = 50;
                                        continue;
                                    case -8:
                                        interpreter.execute(14);
                                        if (interpreter.intResult == 0) {
                                            i = 18;
                                            continue;
                                        }
                                        break;
                                    case -7:
                                        interpreter.intRegister = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(12);
                                        cachedState = interpreter.intResult;
                                        break;
                                    case -6:
                                        interpreter.intRegister = cachedResult;
                                        interpreter.execute(9);
                                        break;
                                    // The only return in the loop. An opcode-31 result of 0 gives
                                    // false, and any other value gives true.
                                    case -5:
                                        interpreter.execute(31);
                                        if (interpreter.intResult == 0) {
                                            recycled = false;
                                        }
                                        return recycled;
                                    case -4:
                                        i = 25;
                                        continue;
                                    case -3:
                                        i = 10;
                                        continue;
                                    // Reads mRecycled from the ProgressState left in
                                    // objectRegister by opcodes 2 and 3 when intRegister is 1. It
                                    // pushes the flag as 1 or 0 through opcode 9.
                                    case -2:
                                        interpreter.intRegister = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(3);
                                        interpreter.intRegister = ((ProgressState) interpreter.objectRegister).mRecycled ? 1 : 0;
                                        interpreter.execute(9);
                                        break;
                                    case -1:
                                        i = 4;
                                        continue;
                                    default:
                                        break;
                                }

                                i = next;
                            } catch (Throwable th) {
                                if (i >= 21 && i < 25) {
                                    i = 19;
                                } else {
                                    if (i < 39 || i >= 42) {
                                        throw th;
                                    }
                                    i = 36;
                                }
                                interpreter.pendingThrowable = th;
                                interpreter.execute(20);
                            }
                        }
                    }
                }
                // Reached only when loading or conversion failed. Reflection wraps a called
                // method's exception in InvocationTargetException, so the cause is thrown when
                // there is one. Otherwise the stored error itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                // rethrow never returns. Writing throw in front of the call lets the compiler
                // treat this as the end of the method.
                throw rethrow(undeclared);
            }
        }

        public long getTotalSize() {
            // Same loading and conversion as isRecycled, but with the key decoded from offset 164
            // with length 124. The instruction stream, and the meaning of each negative result,
            // therefore differ from isRecycled.
            try {
                BytecodeInterpreter interpreter = new BytecodeInterpreter(this);
                byte[] chars = encodedData;
                byte keySeed = (byte) chars[8];
                Object[] keyOut = new Object[1];
                decodeString((short) 164, (short) 124, keySeed, keyOut);
                int i = 0;
                String key = (String) keyOut[0];
                short baseOffset = (short) 98;
                short nameLength = (short) chars[36];
                Object[] nameOut = new Object[1];
                decodeString(baseOffset, nameLength, (byte) nameLength, nameOut);
                String name = (String) nameOut[0];
                Throwable error;
                load: {
                    Object[] values;
                    try {
                        Object[] invokeArgs = {name};
                        short classLength = (short) chars[51];
                        byte classSeed = (byte) (chars[2] + 1);
                        Object[] classOut = new Object[1];
                        decodeString(baseOffset, classLength, classSeed, classOut);
                        Class<?> clazz = Class.forName((String) classOut[0]);

                        short methodLength = (short) chars[114];
                        Object[] methodOut = new Object[1];
                        decodeString((short) 113, methodLength, (byte) (methodLength | 0x43), methodOut);
                        String methodName = (String) methodOut[0];

                        Class<?>[] paramTypes = new Class[1];
                        short paramLength = (short) chars[51];
                        byte paramSeed = (byte) (chars[2] + 1);
                        Object[] paramOut = new Object[1];
                        decodeString(baseOffset, paramLength, paramSeed, paramOut);
                        paramTypes[0] = Class.forName((String) paramOut[0]);

                        Method method = clazz.getMethod(methodName, paramTypes);
                        values = (Object[]) method.invoke(key, invokeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break load;
                    }

                    int[] intValues = new int[values.length];
                    int index = 0;
                    while (true) {
                        if (index < values.length) {
                            Object arg = values[index];
                            int intValue;
                            try {
                                Object[] invokeArgs = {arg};
                                short targetOffset = (short) 117;
                                short targetLength = (short) (targetOffset & 0x18);
                                byte targetSeed = (byte) (targetLength | 0x2e);
                                Object[] targetOut = new Object[1];
                                decodeString(targetOffset, targetLength, targetSeed, targetOut);
                                Class<?> targetClass = Class.forName((String) targetOut[0]);

                                short staticLength = (short) chars[31];
                                Object[] staticOut = new Object[1];
                                decodeString((short) 133, staticLength, (byte) 74, staticOut);
                                String staticMethodName = (String) staticOut[0];

                                Class<?>[] paramTypes = new Class[1];
                                short paramLength = (short) chars[51];
                                byte paramSeed = (byte) (chars[2] + 1);
                                Object[] paramOut = new Object[1];
                                decodeString(baseOffset, paramLength, paramSeed, paramOut);
                                paramTypes[0] = Class.forName((String) paramOut[0]);
                                Method staticMethod = targetClass.getMethod(staticMethodName, paramTypes);
                                Object instance = staticMethod.invoke(null, invokeArgs);

                                Object[] resultClassOut = new Object[1];
                                decodeString(targetOffset, targetLength, targetSeed, resultClassOut);
                                Class<?> resultClass = Class.forName((String) resultClassOut[0]);

                                short getterLength = (short) chars[5];
                                byte getterSeed = (byte) chars[2];
                                Object[] getterOut = new Object[1];
                                decodeString((short) 139, getterLength, getterSeed, getterOut);
                                Method getter = resultClass.getMethod((String) getterOut[0]);
                                intValue = (Integer) getter.invoke(instance);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            intValues[index] = intValue;
                            index++;
                            i = 0;
                            continue;
                        }

                        // Two counters work together. current is the instruction being executed,
                        // and i is always set to current + 1 before it runs. A plain continue with
                        // a new current is a jump. continue dispatch restarts the outer loop from
                        // i, which is a normal step unless a case changed i.
                        dispatch:
                        while (true) {
                            int current = i;
                            while (true) {
                                i = current + 1;
                                try {
                                    switch (interpreter.execute(intValues[current])) {
                                        case -17:
                                            current = 35;
                                            continue;
                                        // A nonzero opcode-28 result jumps to 8. Zero instead sets
                                        // i to 30 and restarts from there.
                                        case -16:
                                            interpreter.execute(28);
                                            if (interpreter.intResult != 0) {
                                                current = 8;
                                                continue;
                                            }
                                            i = 30;
                                            continue dispatch;
                                        case -15:
                                            interpreter.intRegister = 1;
                                            interpreter.execute(2);
                                            interpreter.execute(3);
                                            interpreter.intRegister = interpreter.objectRegister.hashCode();
                                            interpreter.execute(9);
                                            continue dispatch;
                                        case -14:
                                            interpreter.execute(19);
                                            throw (Throwable) interpreter.objectRegister;
                                        case -13:
                                            current = 36;
                                            continue;
                                        case -12:
                                            current = 38;
                                            continue;
                                        // A zero from opcode 14 jumps to 28. Anything else steps
                                        // on to current + 1.
                                        case -11:
                                            interpreter.execute(14);
                                            if (interpreter.intResult == 0) {
                                                current = 28;
                                                continue;
                                            }
                                            continue dispatch;
                                        case -10:
                                            current = 1;
                                            continue;
                                        case -9:
                                            current = 19;
                                            continue;
                                        // Unlike -11, a zero here sets i to 18 and restarts the
                                        // outer loop. The two paths reach their targets through
                                        // different counters.
                                        case -8:
                                            interpreter.execute(14);
                                            if (interpreter.intResult == 0) {
                                                i = 18;
                                            }
                                            continue dispatch;
                                        case -7:
                                            interpreter.intRegister = 1;
                                            interpreter.execute(2);
                                            interpreter.execute(12);
                                            cachedState = interpreter.intResult;
                                            continue dispatch;
                                        case -6:
                                            interpreter.intRegister = cachedResult;
                                            interpreter.execute(9);
                                            continue dispatch;
                                        // The only return in this loop. It returns the
                                        // interpreter's long result after opcode 7.
                                        case -5:
                                            interpreter.execute(7);
                                            return interpreter.longResult;
                                        case -4:
                                            current = 10;
                                            continue;
                                        case -3:
                                            current = 20;
                                            continue;
                                        // Loads mTotalSize from the ProgressState placed in
                                        // objectRegister by opcodes 2 and 3. It passes the value
                                        // on through longRegister and opcode 4.
                                        case -2:
                                            interpreter.intRegister = 1;
                                            interpreter.execute(2);
                                            interpreter.execute(3);
                                            interpreter.longRegister = ((ProgressState) interpreter.objectRegister).mTotalSize;
                                            interpreter.execute(4);
                                            continue dispatch;
                                        case -1:
                                            current = 4;
                                            continue;
                                        default:
                                            continue dispatch;
                                    }
                                } catch (Throwable th) {
                                    if (current < 31 || current >= 35) {
                                        throw th;
                                    }
                                    interpreter.pendingThrowable = th;
                                    interpreter.execute(20);
                                    current = 29;
                                }
                            }
                        }
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        public long getBytesWritten() {
            // Same structure as isRecycled. The key's offset and its length (offset & 0x63) both
            // come from table entry 86 rather than from fixed values.
            try {
                BytecodeInterpreter interpreter = new BytecodeInterpreter(this);
                byte[] chars = encodedData;
                short keyOffset = (short) chars[86];
                byte keySeed = (byte) chars[8];
                Object[] keyOut = new Object[1];
                decodeString(keyOffset, (short) (keyOffset & 0x63), keySeed, keyOut);
                String key = (String) keyOut[0];
                short baseOffset = (short) 98;
                short nameLength = (short) chars[36];
                Object[] nameOut = new Object[1];
                decodeString(baseOffset, nameLength, (byte) nameLength, nameOut);
                String name = (String) nameOut[0];
                Throwable error;
                load: {
                    Object[] result;
                    try {
                        Object[] invokeArgs = {name};
                        short classLength = (short) chars[51];
                        byte classSeed = (byte) (chars[2] + 1);
                        Object[] classOut = new Object[1];
                        decodeString(baseOffset, classLength, classSeed, classOut);
                        Class<?> clazz = Class.forName((String) classOut[0]);

                        short methodLength = (short) chars[114];
                        Object[] methodOut = new Object[1];
                        decodeString((short) 113, methodLength, (byte) (methodLength | 0x43), methodOut);
                        String methodName = (String) methodOut[0];

                        Class<?>[] paramTypes = new Class[1];
                        short paramLength = (short) chars[51];
                        byte paramSeed = (byte) (chars[2] + 1);
                        Object[] paramOut = new Object[1];
                        decodeString(baseOffset, paramLength, paramSeed, paramOut);
                        paramTypes[0] = Class.forName((String) paramOut[0]);

                        Method method = clazz.getMethod(methodName, paramTypes);
                        result = (Object[]) method.invoke(key, invokeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break load;
                    }

                    // The conversion loop leaves i alone. The dispatch counter is declared after
                    // it, at 626, and starts at 0.
                    int[] intArray = new int[result.length];
                    int index = 0;
                    while (true) {
                        if (index < result.length) {
                            Object arg = result[index];
                            int intValue;
                            try {
                                Object[] invokeArgs = {arg};
                                short targetOffset = (short) 117;
                                short targetLength = (short) (targetOffset & 0x18);
                                byte targetSeed = (byte) (targetLength | 0x2e);
                                Object[] targetOut = new Object[1];
                                decodeString(targetOffset, targetLength, targetSeed, targetOut);
                                Class<?> targetClass = Class.forName((String) targetOut[0]);

                                short staticLength = (short) chars[31];
                                Object[] staticOut = new Object[1];
                                decodeString((short) 133, staticLength, (byte) 74, staticOut);
                                String staticMethodName = (String) staticOut[0];

                                Class<?>[] paramTypes = new Class[1];
                                short paramLength = (short) chars[51];
                                byte paramSeed = (byte) (chars[2] + 1);
                                Object[] paramOut = new Object[1];
                                decodeString(baseOffset, paramLength, paramSeed, paramOut);
                                paramTypes[0] = Class.forName((String) paramOut[0]);
                                Method staticMethod = targetClass.getMethod(staticMethodName, paramTypes);
                                Object invoke = staticMethod.invoke(null, invokeArgs);

                                Object[] resultClassOut = new Object[1];
                                decodeString(targetOffset, targetLength, targetSeed, resultClassOut);
                                Class<?> resultClass = Class.forName((String) resultClassOut[0]);

                                short getterLength = (short) chars[5];
                                byte getterSeed = (byte) chars[2];
                                Object[] getterOut = new Object[1];
                                decodeString((short) 139, getterLength, getterSeed, getterOut);
                                Method getter = resultClass.getMethod((String) getterOut[0]);
                                intValue = (Integer) getter.invoke(invoke);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            intArray[index] = intValue;
                            index++;
                            continue;
                        }

                        int i = 0;
                        while (true) {
                            int next = i + 1;
                            try {
                                switch (interpreter.execute(intArray[i])) {
                                    case -16:
                                        interpreter.execute(19);
                                        throw (Throwable) interpreter.objectRegister;
                                    case -15:
                                        i = 1;
                                        continue;
                                    case -14:
                                        i = 29;
                                        continue;
                                    // A conditional skip. A zero from opcode 18 sets next to 28,
                                    // and anything else steps by one.
                                    case -13:
                                        interpreter.execute(18);
                                        if (interpreter.intResult == 0) {
                                            next = 28;
                                        }
                                        break;
                                    // This handler and the -7 handler below store into the same
                                    // statics as isRecycled's -14 and -7 handlers. The -11 and -6
                                    // handlers push them back, so values can pass between
                                    // different accessors.
                                    case -12:
                                        interpreter.intRegister = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(12);
                                        cachedResult = interpreter.intResult;
                                        break;
                                    case -11:
                                        interpreter.intRegister = cachedState;
                                        interpreter.execute(9);
                                        break;
                                    case -10:
                                        i = 7;
                                        continue;
                                    case -9:
                                        i = 19;
                                        continue;
                                    case -8:
                                        interpreter.execute(14);
                                        if (interpreter.intResult == 0) {
                                            i = 18;
                                            continue;
                                        }
                                        break;
                                    case -7:
                                        interpreter.intRegister = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(12);
                                        cachedState = interpreter.intResult;
                                        break;
                                    case -6:
                                        interpreter.intRegister = cachedResult;
                                        interpreter.execute(9);
                                        break;
                                    // The only return in this loop. It yields the long result
                                    // produced by opcode 7.
                                    case -5:
                                        interpreter.execute(7);
                                        return interpreter.longResult;
                                    case -4:
                                        i = 20;
                                        continue;
                                    case -3:
                                        i = 9;
                                        continue;
                                    // Loads mBytesWritten from the ProgressState in objectRegister
                                    // into longRegister for opcode 4.
                                    case -2:
                                        interpreter.intRegister = 1;
                                        interpreter.execute(2);
                                        interpreter.execute(3);
                                        interpreter.longRegister = ((ProgressState) interpreter.objectRegister).mBytesWritten;
                                        interpreter.execute(4);
                                        break;
                                    case -1:
                                        i = 4;
                                        continue;
                                    default:
                                        break;
                                }

                                i = next;
                            } catch (Throwable th) {
                                // A throw is handled only when it is an instance of the class
                                // decoded at offset 146 and i is between 20 and 28. The second
                                // test uses the same decode and covers only counter 24, which the
                                // first range already includes. A handled throw goes to the
                                // interpreter through opcode 20 and resumes at 31. A
                                // ClassNotFoundException from the lookup itself escapes to the
                                // outer catch.
                                short typeOffset = (short) 146;
                                short typeLength = (short) chars[141];
                                Object[] typeOut = new Object[1];
                                decodeString(typeOffset, typeLength, (byte) (typeLength | 0x2c), typeOut);
                                if (!Class.forName((String) typeOut[0]).isInstance(th) || i < 20 || i >= 29) {
                                    short retryLength = (short) chars[141];
                                    Object[] retryOut = new Object[1];
                                    decodeString(typeOffset, retryLength, (byte) (retryLength | 0x2c), retryOut);
                                    if (!Class.forName((String) retryOut[0]).isInstance(th) || i < 24 || i >= 25) {
                                        throw th;
                                    }
                                }
                                interpreter.pendingThrowable = th;
                                interpreter.execute(20);
                                i = 31;
                            }
                        }
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Decodes a string from encodedData into out[0].
        private static void decodeString(short offset, int lastIndex, byte seed, Object[] out) {
            // position starts at offset + 4 and is incremented before it is used. Byte 0 is
            // therefore seed + 44, and byte k (k ≥ 1) is byte k−1 minus encodedData[offset + 4 +
            // k] plus 2. Example: a seed of 10 gives a first byte of 54. The result holds
            // lastIndex + 1 bytes. An offset reaching past the table raises
            // ArrayIndexOutOfBoundsException, and a lastIndex below 0 fails on the array size or
            // on the first write.
            int position = offset + 4;
            byte[] encodedChars = encodedData;
            int value = seed + 44;
            byte[] decoded = new byte[lastIndex + 1];
            int index;
            if (encodedChars == null) {
                index = 0;
                value = value + -lastIndex + 2;
            } else {
                index = 0;
            }

            while (true) {
                position++;
                // The cast keeps only the low 8 bits. Sums outside −128..127 wrap, so later bytes
                // depend on that wrapped value.
                decoded[index] = (byte) value;

                if (index == lastIndex) {
                    // new String(bytes, 0) uses its second argument as the high byte of every
                    // char. Each byte b therefore becomes char (b & 0xff), and negative bytes give
                    // chars 128 to 255.
                    out[0] = new String(decoded, 0);
                    return;
                }

                index++;
                value = value + -encodedChars[position] + 2;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable, checked or not, is
            // thrown without being wrapped. The declared RuntimeException return type exists only
            // so callers can write throw rethrow(x).
            throw (T) thrown;
        }

    }
}
