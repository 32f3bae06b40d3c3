package lanmetec.duapp.splash.data;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

import runtime.DrawerStateCompanionSaver1;
import runtime.StaggeredGridLayoutManager;

public final class BuildConfig {
    private static int counterBase;
    private static int counterState = 1;
    private static int showAlertDialogDu;
    private static char[] BioMetricAlertDialogueDuExternalSyntheticLambda0;
    private static long lambdashowAlertDialogDu0;

    // Decodes length chars of the packed table, starting at offset, and stores the string in result[0].
    private static void decodeChars(int length, int offset, char key, Object[] result) {
        try {
            int unused = 2 % 2;
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager();
            long[] decoded = new long[length];
            staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0 = 0;
            Throwable failure;
            while (true) {
                if (staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0 >= length) {
                    char[] chars = new char[length];
                    staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0 = 0;
                    int step = counterBase + 23;
                    counterState = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0 >= length) {
                            String str = new String(chars);
                            int finalStep = counterBase + 5;
                            counterState = finalStep % 128;
                            int finalParity = finalStep % 2;
                            result[0] = str;
                            return;
                        }
                        chars[staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0] = (char) (int) decoded[staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0];
                        try {
                            Object[] args = {staggeredGridLayoutManager, staggeredGridLayoutManager};
                            Object method = DrawerStateCompanionSaver1.showAlertDialogDu(156103703);
                            if (method == null) {
                                method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(77
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 117,
                                        (char) (48 - AndroidCharacter.getMirror('0')), -2014235631, false, "G",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    break;
                }
                int index = staggeredGridLayoutManager.BioMetricAlertDialogueDuExternalSyntheticLambda0;
                char packed = BioMetricAlertDialogueDuExternalSyntheticLambda0[offset + index];
                long charValue;
                try {
                    Object[] args = {(int) packed};
                    Object method = DrawerStateCompanionSaver1.showAlertDialogDu(-1653441917);
                    if (method == null) {
                        int first = TextUtils.lastIndexOf("", '0') + 48;
                        int second = TextUtils.indexOf("", "", 0) + 28419;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(first, second,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2547), 332315269,
                                false, "D", new Class[]{int.class});
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                long position = index;
                long seed = BuildConfig.lambdashowAlertDialogDu0;
                long mixedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = DrawerStateCompanionSaver1.showAlertDialogDu(1346286360);
                    if (method == null) {
                        int first = 63 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(first,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24205,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                -561876194, false, "A", new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                decoded[index] = mixedValue;
                try {
                    Object[] args = {staggeredGridLayoutManager, staggeredGridLayoutManager};
                    Object method = DrawerStateCompanionSaver1.showAlertDialogDu(156103703);
                    if (method == null) {
                        int first = 77 - View.resolveSizeAndState(0, 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = DrawerStateCompanionSaver1.lambdashowAlertDialogDu0(first,
                                118 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (KeyEvent.getMaxKeyCode() >> 16), -2014235631, false, "G",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
