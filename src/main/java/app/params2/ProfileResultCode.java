package app.params2;

/**
 * The status a profiling run ends with.
 */
public enum ProfileResultCode {
    TMX_OK(0),
    TMX_NOT_AVAILABLE(1);

    public final int code;

    ProfileResultCode(int code) {
        this.code = code;
    }
}
