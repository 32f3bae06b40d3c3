package lanmetec.duapp.splash.data;
import java.nio.ByteBuffer;

public final class BuildConfig {
    private static int stateCounter;
    private static int stateFlag = 1;
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "lanmetec.duapp.splash.data";
    private static final byte[] emptyKeyBytes = {};
    private static final int byteMask;
    private static int stateIndex;
    private static int stateLimit;
    private static char[] charTable;
    private static long seedValue;

    static {
        try {
            byteMask = 106;
            stateIndex = 0;
            stateLimit = 1;
            char[] cs = new char[102097 - 100138];
            // Decode the packed string data into the character table
            java.nio.ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1959);
            charTable = cs;
            seedValue = 2158160205207355576L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
