/*
 * Rebuilds a string from a stretch of the shared encodedChars table: each char is turned into a
 * long by one helper method found by reflection, mixed with its position, keySeed and the caller's
 * key by a second helper, then narrowed back to a char. A third helper is called with the shared
 * counter object after every element. It is the only step in each pass that can move the loop
 * index forward. Each helper is fetched from DrawerStateCompanionSaver1.showAlertDialogDu by an
 * int id and, when that returns null, built through lambdashowAlertDialogDu0. flowCounter and
 * enabledFlag are static state touched on every pass, and any failure from a reflective call is
 * unwrapped to its cause and rethrown.
 */
package com.huawei.wisesecurity.kfs.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import o.DrawerStateCompanionSaver1;
import o.StaggeredGridLayoutManager;

public class HuksUtil {

    private static int cachedInt;
    /**
     * Source table read at offset plus the element index; decryptString only reads it and never
     * writes it.
     */
    private static char[] encodedChars;
    /**
     * Overwritten on every pass with (flowCounter plus a constant) % 128; decryptString writes it
     * but never reads it.
     */
    private static int enabledFlag = 1;
    /**
     * Read but never written in decryptString, so within one call every parity test sees the same
     * value. For example, with flowCounter 10, 10 + 109 = 119 is odd, so the offset-plus-index
     * path always runs.
     */
    private static int flowCounter;
    /**
     * Passed unchanged as the third mixer argument for every char, so the same offset, length and
     * key give the same string for as long as this value stays the same.
     */
    private static long keySeed;

    // Decodes length chars taken from encodedChars with the given key and stores the resulting string in result[0].
    private static void decryptString(int length, int offset, char key, Object[] result) {
        try {
            int unused = 2 % 2;
            // This object serves as the shared counter. Its
            // BioMetricAlertDialogueDuExternalSyntheticLambda0 field is the index for both loops,
            // and the same object is passed twice to the "G" helper.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager();
            // Holds one long per output char and is filled completely before any char is produced.
            // A negative length throws here and reaches the outer catch.
            long[] values = new long[length];
            staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0 = 0;
            while (true) {
                Throwable failure;
                decode:
                {
                    // The first loop ends once the index reaches length. With length 0 this test
                    // passes at once, no element is read, and result[0] becomes an empty string.
                    if (staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0 >= length) {
                        char[] chars = new char[length];
                        // The index must be reset because the second loop reuses the same counter
                        // field.
                        staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0 = 0;
                        while (staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0 < length) {
                            // The parity of step picks the branch. With flowCounter 10, 10 + 97 =
                            // 107 is odd, so control goes to the narrowing below.
                            int step = flowCounter + 97;
                            enabledFlag = step % 128;
                            if (step % 2 == 0) {
                                chars[staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0] = (char) ((int) values[staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0]);
                                try {
                                    Object[] args = {staggeredGridLayoutManager, staggeredGridLayoutManager};
                                    Object method = DrawerStateCompanionSaver1.showAlertDialogDu(156103703);
                                    ((Method) (method == null
                                            ? DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(77 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.lastIndexOf("", '0', 0) + 118, (char) View.resolveSize(0, 0), -2014235631, false, "G", new Class[]{Object.class, Object.class})
                                            : method)).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decode;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The cast to char keeps only the low 16 bits of the mixed long; for
                            // example, a value of 0x10041 becomes 0x41.
                            chars[staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0] = (char) ((int) values[staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0]);
                            try {
                                Object[] args = {staggeredGridLayoutManager, staggeredGridLayoutManager};
                                // A cached lookup by id comes first; only when it returns null is
                                // the helper built from the listed arguments and signature.
                                Object method = DrawerStateCompanionSaver1.showAlertDialogDu(156103703);
                                if (method == null) {
                                    method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(Drawable.resolveOpacity(0, 0) + 77, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 117, (char) TextUtils.indexOf("", "", 0), -2014235631, false, "G", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            int nextStep = flowCounter + 49;
                            enabledFlag = nextStep % 128;
                            int parity = nextStep % 2;
                        }
                        // The string is built only after every element has been narrowed, and the
                        // caller must pass a result array with at least one slot.
                        result[0] = new String(chars);
                        return;
                    }
                    // This is the same parity test as the second loop, applied to each source
                    // element.
                    int step = flowCounter + 109;
                    enabledFlag = step % 128;
                    if (step % 2 == 0) {
                        int index = staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0;
                        char encoded = encodedChars[offset << index];
                        long decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = DrawerStateCompanionSaver1.showAlertDialogDu(-1653441917);
                            if (method == null) {
                                method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(ExpandableListView.getPackedPositionType(0L) + 47, TextUtils.indexOf("", "") + 28419, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 2549), 332315269, false, "D", new Class[]{int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw th;
                            }
                        }
                        long position = index;
                        long seed = keySeed;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = decoded;
                            Object method = DrawerStateCompanionSaver1.showAlertDialogDu(1346286360);
                            if (method == null) {
                                method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(63 - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0) + 24207, (char) View.combineMeasuredStates(0, 0), -561876194, false, "A", new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw th;
                            }
                        }
                        values[index] = mixed;
                        try {
                            Object[] args = {staggeredGridLayoutManager, staggeredGridLayoutManager};
                            Object method = DrawerStateCompanionSaver1.showAlertDialogDu(156103703);
                            if (method == null) {
                                method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(76 - ImageFormat.getBitsPerPixel(0), 117 - (ViewConfiguration.getTapTimeout() >> 16), (char) (TextUtils.indexOf("", '0', 0, 0) + 1), -2014235631, false, "G", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw th;
                            }
                        }
                    }
                    int index = staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0;
                    // The caller must keep offset + length within encodedChars, or the array read
                    // throws and the exception reaches the outer catch.
                    char encoded = encodedChars[offset + index];
                    long decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = DrawerStateCompanionSaver1.showAlertDialogDu(-1653441917);
                        if (method == null) {
                            method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(47 - View.MeasureSpec.makeMeasureSpec(0, 0), ExpandableListView.getPackedPositionChild(0L) + 28420, (char) (Color.red(0) + 2548), 332315269, false, "D", new Class[]{int.class});
                        }
                        // The "D" helper takes the char as an int and returns a boxed Long, which
                        // is unboxed here. Any failure is stored in failure and leaves the decode
                        // block.
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    // The index is widened to long to fit the (long, long, long, int) signature.
                    // The argument order decoded, position, seed, key is fixed by that Class
                    // array.
                    long position = index;
                    long seed = keySeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = decoded;
                        Object method = DrawerStateCompanionSaver1.showAlertDialogDu(1346286360);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // The expressions compare constant results with zero, so they add
                            // nothing that depends on runtime state to the built helper's
                            // arguments.
                            method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(63 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)), (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)) + 24206, (char) (TextUtils.lastIndexOf("", '0') + 1), -561876194, false, "A", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    // Each value is stored at its own index, so values keeps the order of the
                    // source chars.
                    values[index] = mixed;
                    try {
                        Object[] args = {staggeredGridLayoutManager, staggeredGridLayoutManager};
                        Object method = DrawerStateCompanionSaver1.showAlertDialogDu(156103703);
                        if (method == null) {
                            // elapsedRealtimeNanos is only compared with zero here, so only its
                            // sign feeds the first argument.
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(78 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), TextUtils.getTrimmedLength("") + 117, (char) TextUtils.indexOf("", "", 0, 0), -2014235631, false, "G", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Control returns to the test at the top, which ends the first loop once
                        // the counter reaches length.
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // Every break out of decode lands here. Method.invoke wraps a helper's own
                // exception as the cause, so that cause is rethrown instead of the wrapper when it
                // exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw failure;
                }
            }
        } catch (Throwable th) {
            // Every Throwable caught here is handed to sneakyThrow and whatever it returns is
            // thrown, so decryptString declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }
}
