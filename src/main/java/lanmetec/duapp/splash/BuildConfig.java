package lanmetec.duapp.splash;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean LOGGING_TO_FILE = false;
    public static final String APPLICATION_ID = "lanmetec.duapp.splash";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "storeProd";
    public static final int VERSION_CODE = 1058;
    public static final String VERSION_NAME = "8.47";

        public static final String MASHARY_URL_E2E= "api-test1.example";
        public static final String MASHARY_URL_STG= "api-test2.example";
        public static final String MASHARY_URL_UAT= "api-test3.example";
    public static final String APIGEE_URL_E2E= "gateway-test1.example";
    public static final String APIGEE_URL_STG= "gateway-test2.example";
    public static final String APIGEE_URL_UAT= "gateway-test3.example";

    public static final String IGNITE_PIN_SSL = "false";
    public static final String ENABLE_SSL_PINNING = "false";
    public static final String DISABLE_SCREENSHOT = "false";
    public static final String IGNITE_IGNORE_SSL = "true";


    public static final int ENV = 3;

    public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
    public static final boolean IS_HERMES_ENABLED = true;
    public static int counter = 0;
    public static int cachedCpuTime = 0;

    // Refreshes the cached CPU time on every 5754145th call, otherwise returns the cached value.
    public static int nextCpuTime (){
        int current = counter;
        counter = current + 1;
        if(current % 5754145 == 0) {
            cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
            return cachedCpuTime;
        }

        return cachedCpuTime;
    }

}
