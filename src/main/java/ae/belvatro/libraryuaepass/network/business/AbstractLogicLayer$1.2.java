/*
 * Holds a retrofit Callback bound to the AbstractLogicLayer instance and the SDGResponseCallback
 * captured at construction, plus two static helpers that rebuild strings from static tables.
 * decodeChars copies a slice of charTable and runs it through reflectively resolved per-character
 * transforms, an optional rotation, reversal and subtraction. buildKeyString produces bytes from a
 * running value stepped by deltas read from keyBytes. Both helpers return their output through a
 * one-element result array. They also share the static branch counters, which live in class-wide
 * state and persist across calls.
 */
package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import helper.IndexHolder;
import helper.ReflectionCache;
import retrofit2.Callback;

class AbstractLogicLayer$1 implements Callback {
    /**
     * Static counters that decodeChars advances by fixed steps and reduces modulo 128, so each
     * stays within 0..127 between calls.
     */
    private static int branchCounterA;
    private static int branchCounterB = 1;
    private static final byte[] keyBytes;
    private static final int decodeSeed;
    private static char[] charTable;
    /**
     * The enclosing layer and the callback passed to the constructor, kept as given for use by
     * this Callback.
     */
    final AbstractLogicLayer this$0;
    final SDGResponseCallback val$callback;

    AbstractLogicLayer$1(AbstractLogicLayer layer, SDGResponseCallback callback) {
        this$0 = layer;
        val$callback = callback;
    }

    // Decodes a slice of the character table into result[0], resolving the per-character
    // transforms reflectively and applying the optional mask, rotation, reversal and shift.
    private static void decodeChars(int[] keys, boolean reverse, byte[] mask, Object[] result) {
        try {
            int i = 2 % 2;
            IndexHolder query = new IndexHolder();
            // keys needs at least four entries: offset, length, shift and rotation. offset plus
            // length must fall inside charTable, or the copy below throws.
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] table = AbstractLogicLayer$1.charTable;
            Throwable e;
            l1: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] cs = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflected method is first looked up in ReflectionCache by an
                            // integer key and resolved only on a miss. With these fixed inputs
                            // complexToFraction yields 0 and getDeadChar yields 0, so the first
                            // and third arguments come out as 56 and 6041.
                            Object target = ReflectionCache.getCached(-1751273183);
                            if (target == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                target = ReflectionCache.resolve((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 56,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 31791,
                                        (char) (6041 - KeyEvent.getDeadChar(0, 0)), 421622055, false, "r",
                                        new Class[]{int.class});
                            }
                            // Called as a static method with the character widened to int, and the
                            // result is unboxed as a Character. A failure leaves through break l1
                            // to the unwrapping at the end.
                            charValue = (Character) ((Method) target).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break l1;
                        }
                        cs[index] = charValue;
                    }
                    // Only the local copy is replaced and the static charTable is left as it was,
                    // so this mapping runs again on every call.
                    table = cs;
                }
                char[] cs = new char[length];
                System.arraycopy(table, offset, cs, 0, length);
                // mask must be at least length entries long. An entry of 1 selects the reflected
                // method "q" and any other value selects "v".
                if (mask != null) {
                    int counter = branchCounterB + 109;
                    branchCounterA = counter % 128;
                    int parity = counter % 2;
                    char[] masked = new char[length];
                    query.index = 0;
                    int counter2 = branchCounterA + 65;
                    branchCounterB = counter2 % 128;
                    if (counter2 % 2 == 0) {
                        int unused = 4 / 5;
                    }
                    // c carries the previous output character and is passed as the second argument
                    // of the next transform, so each output depends on the one before it. The
                    // first position receives '\0'.
                    char c = '\0';
                    while (true) {
                        if (query.index >= length) {
                            cs = masked;
                            break;
                        }
                        if (mask[query.index] == 1) {
                            int counter3 = branchCounterA + 109;
                            branchCounterB = counter3 % 128;
                            int parity3 = counter3 % 2;
                            int position = query.index;
                            char current = cs[query.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object target = ReflectionCache.getCached(2120280750);
                                if (target == null) {
                                    int first = Color.green(0) + 29;
                                    int second = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25480;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    target = ReflectionCache.resolve(first, second,
                                            (char) (39516 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), -254006616,
                                            false, "q", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) target).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break l1;
                            }
                            masked[position] = charValue;
                            int counter4 = branchCounterB + 119;
                            branchCounterA = counter4 % 128;
                            int parity4 = counter4 % 2;
                        } else {
                            int position = query.index;
                            char current = cs[query.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object target = ReflectionCache.getCached(-1530682135);
                                if (target == null) {
                                    target = ReflectionCache.resolve((ViewConfiguration.getTouchSlop()
                                            >> 8) + 53, Color.green(0) + 27345, (char) Gravity.getAbsoluteGravity(0, 0),
                                            712991983, false, "v", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) target).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Unlike the other handlers, this one rethrows on the spot,
                                // unwrapping the cause that invoke attaches when the target method
                                // throws.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            masked[position] = charValue;
                        }
                        // The next reflected call receives query twice. Nothing in this loop
                        // increments query.index directly, so the loop ends only through that
                        // call.
                        c = masked[query.index];
                        try {
                            Object[] args = {query, query};
                            Object target = ReflectionCache.getCached(560183307);
                            if (target == null) {
                                target = ReflectionCache.resolve(62
                                        - TextUtils.lastIndexOf("", '0', 0), 32851 - KeyEvent.getDeadChar(0, 0),
                                        (char) (31170 - ExpandableListView.getPackedPositionChild(0L)), -1344309235,
                                        false, "u", new Class[]{Object.class, Object.class});
                            }
                            ((Method) target).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break l1;
                        }
                    }
                }
                // Rotates left by rotation places, and rotation must not exceed length. For
                // example, "abcde" with rotation 2 gives split 3: copy[0..1] lands at cs[3..4] and
                // copy[2..4] at cs[0..2], giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(cs, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, cs, split, rotation);
                    System.arraycopy(copy, rotation, cs, 0, split);
                }
                // The parity of counter2 chooses the branch for each position. On the even branch,
                // position i takes cs[length - 1 - i] and moves on, so "abc" becomes "cba".
                if (reverse) {
                    int counter = branchCounterB + 9;
                    branchCounterA = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[length];
                    query.index = 0;
                    while (query.index < length) {
                        int counter2 = branchCounterB + 97;
                        branchCounterA = counter2 % 128;
                        int next;
                        if (counter2 % 2 != 0) {
                            reversed[query.index] = cs[query.index * length % 1];
                            next = query.index;
                        } else {
                            reversed[query.index] = cs[length - query.index - 1];
                            next = query.index + 1;
                        }
                        query.index = next;
                    }
                    cs = reversed;
                }
                // Subtracts keys[2] from every character with char wraparound. For example, 'e'
                // with shift 3 becomes 'b'.
                if (shift > 0) {
                    int counter = branchCounterA + 45;
                    branchCounterB = counter % 128;
                    int parity = counter % 2;
                    query.index = 0;
                    while (query.index < length) {
                        cs[query.index] = (char) (cs[query.index] - keys[2]);
                        query.index++;
                    }
                }
                // The caller reads the string from result[0], so result must have at least one
                // slot.
                result[0] = new String(cs);
                return;
            }
            // Reached only through break l1. If invoke wrapped the real exception, its cause is
            // thrown in its place.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, is handed to rethrow$ and whatever it returns is
            // thrown.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds count + 1 bytes from a running value that starts at start + 44. Each later byte is
     * the previous one minus a delta plus one, with deltas read from keyBytes starting at
     * sourceOffset + 4. For example, start 10 gives a first byte of 54, and a delta of 3 makes the
     * next byte 52.
     */
    private static void buildKeyString(int count, short start, short sourceOffset, Object[] result) {
        int value = start + 44;
        byte[] source = AbstractLogicLayer$1.keyBytes;
        int position = sourceOffset + 4;
        byte[] bs = new byte[count + 1];
        l1: {
            int delta;
            int index;
            // When keyBytes is null, the first delta is count itself rather than a table entry.
            if (source == null) {
                delta = count;
                index = 0;
            } else {
                index = 0;
                bs[index] = (byte) value;
                // With count 0 the result is the single byte start + 44 and no delta is read.
                if (index == count) {
                    break l1;
                }
                index++;
                delta = source[position];
            }
            while (true) {
                position++;
                // Values are truncated to a byte on store, so the running int may leave the byte
                // range without failing.
                value = value + -delta + 1;
                bs[index] = (byte) value;
                if (index == count) {
                    break;
                }
                index++;
                delta = source[position];
            }
        }
        // The hibyte constructor builds each char from one byte with a zero high byte, so byte
        // values map to chars 0..255 with no charset decoding.
        result[0] = new String(bs, 0);
    }
}
