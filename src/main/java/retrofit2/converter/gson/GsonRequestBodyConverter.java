/*
 * Serializes a value to JSON and wraps the bytes as an OkHttp request body, with a media type that
 * a static initializer builds by running table-driven character transforms before any instance is
 * used. convert delegates to toRequestBody, which writes the value through the adapter into a
 * JsonWriter made by the Gson instance, buffers the output in memory, and hands the bytes to
 * RequestBody.create with MEDIA_TYPE. The static block must run initStatics before decryptString,
 * because decryptString reads encodedChars, keyOffset, useCharKeys and reverseMode to choose its
 * path. Several static int counters step modulo 128 on each call and are shared by every instance.
 */
package retrofit2.converter.gson;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import device.ReflectionHelper;
import device.ObjectAdapter;
import device.DecryptState;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * Holds only the Gson instance and the adapter, both fixed at construction, so one converter can
 * be reused for any number of values of type T.
 */
final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final int salt;
    /** 步骤索引 */
    private static int stepIndex;
    /** 步骤计数器 */
    private static int stepCounter;
    /**
     * Written only by convert, as (convertState + 121) % 128, and read by toRequestBody. Starting
     * from convertState 1, this gives 122, and toRequestBody then sets convertState to (122 + 15)
     * % 128 = 9.
     */
    private static int keyShift;
    /** 转换状态 */
    private static int convertState;
    /** 种子B */
    private static int seedB;
    /** 种子A */
    private static int seedA;
    /**
     * Assigned once in the static block from the string that decryptString produces. MediaType.get
     * throws IllegalArgumentException on a malformed string, which would make class initialization
     * fail.
     */
    private static final MediaType MEDIA_TYPE;
    /** UTF-8字符集 */
    private static final Charset UTF_8;

    /** 编码字节数组 */
    private static final byte[] encodedBytes = {};
    /** 编码字符数组 */
    private static char[] encodedChars;
    /** 整数编码的密钥 */
    private static int keyOffset;
    /** 是否使用字符密钥 */
    private static boolean useCharKeys;
    /** 是否按字节数组解密 */
    private static boolean reverseMode;
    /**
     * Used only to create a JsonWriter that honors this Gson's writer settings. The adapter does
     * the actual writing.
     */
    private final Gson gson;
    private final ObjectAdapter<T> adapter;

    @Override
    public final RequestBody convert(T value) throws IOException {
        int unused = 2 % 2;
        // convertState stays odd across the convert and toRequestBody pair: adding 121 to an odd
        // value gives an even keyShift, and adding 15 to that gives an odd convertState again.
        // When calls do not interleave, parity is therefore 0 and the branch below is not entered.
        int next = convertState + 121;
        keyShift = next % 128;
        int parity = next % 2;
        RequestBody body = toRequestBody(value);
        if (parity != 0) {
            int trap = 44 / 0;
        }
        return body;
    }

    /**
     * Buffers the whole JSON document in memory before creating the body, so the body has a known
     * length. An adapter exception leaves the buffer to be discarded.
     */
    public final RequestBody toRequestBody(T value) throws IOException {
        int unused = 2 % 2;
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes the OutputStreamWriter, which flushes its encoder
        // into the buffer. Without this step, readByteString could miss trailing characters.
        // Gson's close throws IOException if the document is incomplete.
        jsonWriter.close();
        // readByteString consumes the buffer's contents.
        RequestBody body = RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        int next = keyShift + 15;
        convertState = next % 128;
        int parity = next % 2;
        return body;
    }

    /**
     * 字符串解密方法
     * @param bytes 字节数组
     * @param chars 字符数组
     * @param offset 索引偏移
     * @param ints 整数数组
     * @param result 输出参数，result[0] 为解密后的字符串
     */
    private static void decryptString(byte[] bytes, char[] chars, int offset, int[] ints, Object[] result) {
        // Wraps the whole body so that any Throwable, checked or not, leaves through sneakyThrow
        // without being declared.
        try {
            int unused = 2 % 2;
            // 初始化解密状态
            DecryptState state = new DecryptState();
            // 使用已编码的字符数组
            char[] table = encodedChars;
            // Set only just before a break out of the labeled block, so it is always assigned when
            // control reaches the unwrapping code after the block.
            Throwable failure;
            decrypt:
            {
                // 检查字符数组是否存在
                if (table != null) {
                    // The first pass maps every entry of encodedChars through a static method
                    // fetched by a numeric id. The method takes an int and returns a Character. If
                    // the lookup returns null, the method is created from computed arguments.
                    int count = table.length;
                    char[] decoded = new char[count];
                    int position = 0;

                    // 遍历每个字符
                    while (position < count) {
                        // 更新步骤计数器
                        int step = stepIndex + 97;
                        stepCounter = step % 128;
                        // stepIndex starts at 0, so step is 97, which is odd, and the first pass
                        // begins in the branch further down.
                        if (step % 2 == 0) {
                            char c = table[position];
                            char value;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionHelper.findMethod(-533908251);
                                if (method == null) {
                                    // Under stock platform values each platform call here
                                    // contributes 0 or a sign of 0, and scroll friction is
                                    // positive. Both branches therefore pass 51, 7730 and 49410.
                                    // The decodeBytes(0, 0, 0) argument yields a one-character
                                    // string.
                                    int methodIndex = View.getDefaultSize(0, 0) + 51;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int methodOffset = 7731 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    char methodSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 49410);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionHelper.createMethod(methodIndex, methodOffset, methodSeed,
                                            1855059171, false, decodeBytes(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decrypt;
                            }
                            decoded[position] = value;
                            position <<= 1;
                            continue;
                        }
                        char c = table[position];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionHelper.findMethod(-533908251);
                            if (method == null) {
                                int methodIndex = 51 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int methodOffset = 7730 - TextUtils.getOffsetBefore("", 0);
                                char methodSeed = (char) (49410 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionHelper.createMethod(methodIndex, methodOffset, methodSeed,
                                        1855059171, false, decodeBytes(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decrypt;
                        }
                        decoded[position] = value;
                        position++;
                    }
                    // 更新字符数组引用
                    table = decoded;
                }

                // 处理整数编码
                int key;
                // key comes from a second reflective method applied to keyOffset, and every
                // decoding path below subtracts it from a table entry.
                try {
                    Object[] args = {keyOffset};
                    Object method = ReflectionHelper.findMethod(-2059417659);
                    if (method == null) {
                        method = ReflectionHelper.createMethod((ViewConfiguration.getWindowTouchSlop() >> 8) + 16,
                                29031 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 9867), 193136579, false, "",
                                new Class[]{int.class});
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decrypt;
                }

                // 检查解密模式
                if (reverseMode) {
                    // 使用字节数组进行解密
                    state.length = bytes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionHelper.findMethod(-2131965390);
                            if (method == null) {
                                method = ReflectionHelper.createMethod(KeyEvent.keyCodeFromString("") + 28,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 800,
                                        (char) (Color.green(0) + 49802), 240126516, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decrypt;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }

                // Reached only when reverseMode is false. It decodes from chars instead of bytes
                // and, like the path above, depends on the reflective call to advance state.index.
                if (useCharKeys) {
                    // 使用字符数组进行解密
                    int step = stepIndex + 101;
                    stepCounter = step % 128;
                    int parity = step % 2;
                    state.length = chars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int innerStep = stepIndex + 113;
                        stepCounter = innerStep % 128;
                        if (innerStep % 2 == 0) {
                            decoded[state.index] = (char) (table[chars[state.length >> state.index] >>> offset] >> key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionHelper.findMethod(-2131965390);
                                if (method == null) {
                                    int methodIndex = 28 - KeyEvent.normalizeMetaState(0);
                                    int methodOffset = 800 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ReflectionHelper.createMethod(methodIndex, methodOffset,
                                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 49802),
                                            240126516, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decrypt;
                            }
                        } else {
                            // This mirrors the byte path: it reads chars in reverse, subtracts
                            // offset to index the table, then subtracts key.
                            decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionHelper.findMethod(-2131965390);
                                if (method == null) {
                                    method = ReflectionHelper.createMethod((ViewConfiguration.getDoubleTapTimeout() >> 16) + 28,
                                            Color.alpha(0) + 800,
                                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49802),
                                            240126516, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decrypt;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }

                // 使用整数编码进行解密
                int next = 0;
                state.length = ints.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = next;
                    if (state.index >= state.length) {
                        break;
                    }
                    decoded[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - key);
                    next = state.index + 1;
                }
                String text = new String(decoded);
                // This is the only write to stepIndex shown, and it changes the parity that later
                // calls see in the branch checks above.
                int step = stepCounter + 59;
                stepIndex = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                result[0] = text;
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present. Otherwise the reflective failure itself is
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 初始化静态字段
     */
    static void initStatics() {
        // 初始化编码字符数组
        encodedChars = new char[]{};
        // 设置密钥偏移值
        keyOffset = 185587011;
        // Together with reverseMode below, this means the byte path always runs first, so the
        // chars and ints arguments are never read while these values hold.
        useCharKeys = true;
        // 启用反向模式
        reverseMode = true;
    }

    /**
     * 字节数组解密方法
     * @param magic 魔数
     * @param lengthSeed 用于计算结果长度
     * @param offsetSeed 用于计算起始位置
     * @return 解密后的字符串
     */
    private static String decodeBytes(byte magic, int lengthSeed, int offsetSeed) {
        // current starts as the read position in source. After the first byte is emitted it
        // becomes the running byte value, beginning at 122 - 2 * magic, and each later byte
        // subtracts source[index] from the previous value. With all three arguments 0, length is
        // 1, one byte of 122 is written, and the loop never runs.
        int current = offsetSeed * 3 + 4;
        // 计算解密后数据的长度
        int length = lengthSeed * 3 + 1;
        int first = 122 - magic * 2;
        byte[] source = encodedBytes;
        // 初始化结果数组
        byte[] data = new byte[length];
        decode:
        {
            int delta;
            int index;
            int written;
            // With no source table, the first delta is the length itself and nothing is written
            // before the loop.
            if (source == null) {
                delta = length;
                index = current;
                written = 0;
            } else {
                int slot = 0;
                index = current;
                current = first;
                written = slot + 1;
                data[slot] = (byte) current;
                if (written == length) {
                    break decode;
                }
                delta = source[index];
            }
            while (true) {
                current += -delta;
                index++;
                int slot = written;
                written = slot + 1;
                data[slot] = (byte) current;
                // 检查是否已完成解密
                if (written == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // The deprecated String(byte[], int hibyte) constructor builds each char as (hibyte << 8)
        // | (b & 0xff). With hibyte 0, bytes map straight to U+0000 through U+00FF and no charset
        // is involved.
        return new String(data, 0);
    }

    /**
     * Both references are stored as given. The class does no null checking, so a null here fails
     * only when convert runs.
     */
    GsonRequestBodyConverter(Gson gson, ObjectAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * The cast to E is erased at runtime, so any Throwable propagates without being declared. The
     * RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
     * sees the path end, but the method never returns.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    static {
        // Counters are seeded before initStatics and decryptString run, so the parity checks
        // inside decryptString see these starting values.
        salt = 205;
        stepIndex = 0;
        stepCounter = 1;
        keyShift = 0;
        convertState = 1;
        seedB = 0;
        seedA = 1;
        // 初始化静态字段
        initStatics();

        // 解密媒体类型字符串
        byte[] mediaTypeBytes = {};
        // combineMeasuredStates(0, 0) is 0 | 0, so the offset is 127.
        int mediaTypeOffset = View.combineMeasuredStates(0, 0) + 127;
        Object[] decrypted = new Object[1];
        // Passing null for chars and ints works only because reverseMode is true, and the byte
        // path reads nothing but bytes.
        decryptString(mediaTypeBytes, null, mediaTypeOffset, null, decrypted);
        // intern returns the canonical instance of the decoded string before it is parsed.
        MEDIA_TYPE = MediaType.get(((String) decrypted[0]).intern());

        // 初始化UTF-8字符集
        UTF_8 = Charset.forName("UTF-8");

        // seedA is 1, so seedB becomes 30.
        int next = seedA + 29;
        seedB = next % 128;
        int parity = next % 2;
    }
}
