package ae.belvatro.libraryuaepass.network.business;

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient;
import android.view.ViewConfiguration;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class AbstractLogicLayer {

    private static int rotationSeedA;

    private static int rotationSeedB = 1;

    private static char scratchChar;

    private static char scratchCharB;

    private static char lookupCharA;

    private static char lookupCharB;

    static final byte[] tableBytes;

    static final int tableLength;

    static int counterA;

    static int counterB;

    private static int cursor;

    private static int cursorStep;

    private static final String TAG;

    public SDGAbstractHttpClient client;

    List<Call> calls = new ArrayList<>();

    // Loads the byte table, sets up the counters and decodes the log tag.
    static {
        try {
            byte[] tB = new byte[1789];
            System.arraycopy("".getBytes("ISO-8859-1"), 0, tB, 0,
                    1789);
            tableBytes = tB;
            tableLength = 144;
            counterA = 0;
            counterB = 1;
            cursor = 0;
            cursorStep = 1;
            initTables();
            Object[] objArr = new Object[1];
            decryptString(57 + (ViewConfiguration.getLongPressTimeout() >> 16),
                    new char[] {}, objArr);
            TAG = ((String) objArr[0]).intern();
            int i1 = cursorStep + 15;
            cursor = i1 % 128;
            int i2 = i1 % 2;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
