package ae.belvatro.libraryuaepass;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import common.IndexHolder;
import common.ReflectionCache;

public final class BuildConfig {
    private static int sequence1;
    private static int sequence = 1;
    private static int initSequence;
    public static final boolean DEBUG = false;
    private static char[] table;
    private static long key;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static int initSequence1;

    static {
        initSequence1 = 1;
        initTable();
        int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char seed = (char) (AndroidCharacter.getMirror('0') + 43595);
        Object[] result = new Object[1];
        decodeString(offset, length, seed, result);
        LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21;
        int length2 = TextUtils.indexOf("", '0', 0) + 8;
        char seed2 = (char) (AndroidCharacter.getMirror('0') + 56458);
        Object[] result2 = new Object[1];
        decodeString(offset2, length2, seed2, result2);
        BUILD_TYPE = ((String) result2[0]).intern();
        int next = initSequence + 89;
        initSequence1 = next % 128;
        int parity = next % 2;
    }

    // Decodes a string from the character table through reflectively resolved helpers.
    private static void decodeString(int offset, int length, char seed, Object[] result) {
        try {
            int parity = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int position = holder.index;
                char encoded = table[offset + position];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.lookup(-1653441917);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ReflectionCache.resolve(47
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", "", 0) + 28419, (char) (2547 - TextUtils.indexOf("", '0', 0)),
                                332315269, false, "D", new Class[]{int.class});
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = position;
                long currentKey = BuildConfig.key;
                long mixedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = currentKey;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = ReflectionCache.lookup(1346286360);
                    if (method == null) {
                        method = ReflectionCache.resolve(63
                                - View.combineMeasuredStates(0, 0), 24206 - View.combineMeasuredStates(0, 0),
                                (char) View.resolveSize(0, 0), -561876194, false, "A",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixedValue;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.lookup(156103703);
                    if (method == null) {
                        method = ReflectionCache.resolve(76 - TextUtils.indexOf("", '0', 0),
                                117 - Color.argb(0, 0, 0, 0),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16), -2014235631, false, "G",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                int next = sequence + 13;
                sequence1 = next % 128;
                int nextParity = next % 2;
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.lookup(156103703);
                    if (method == null) {
                        method = ReflectionCache.resolve(77
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Drawable.resolveOpacity(0, 0) + 117,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), -2014235631, false, "G",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int after = sequence + 109;
                sequence1 = after % 128;
                int afterParity = after % 2;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initTable() {
        table = new char[]{'\u6ad1', '\u2081', '\ufe36', '\ub43f', '\u4384', '\u1973', '\ud766',
                '\u6290', '\u3879', '\uf626', '\u8d8a', '\u5b4d', '\u1132', '\uac8d', '\u7a5d', '\u303d', '\ucf95',
                '\u8554', '\u5339', '\ueeff', '\ua453', '\u1c03', '\u5640', '\u88b5', '\uc2e8', '\u3540', '\u6fa6',
                '\ua1ec'};
        key = -200692579402675553L;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
