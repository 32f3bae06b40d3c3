/*
 * Exposes configuration strings held in the native library du-lib through static native methods,
 * most of which take an int that selects the environment. The library must be loaded before any of
 * these methods can be called, and the static block does this the first time the class is used.
 */
package lanmetec.duapp.splash.utils;

public class NativeUtils {

    // Loads the 'du-lib' native library when this class is first used.
    static {
        // If the library is missing for the device's ABI, this throws UnsatisfiedLinkError and the
        // class fails to initialise.
        System.loadLibrary("du-lib");
    }

    public static native String getDbName();

    /**
     * env selects which environment's value the native code returns; the Java side does not check
     * its range.
     */
    public static native String getServerUrl(int env);

    public static native String getWebViewLoadingURL(int env);

    public static native String getBasicAuthKey(int env);

    public static native String getGoogleMerchantID(int env);

    public static native String getSamsungMerchantID(int env);

    public static native String getMerchantName(int env);

    public static native String getSamsungPayServiceID(int env);

    public static native String getProfileMerchantIDForMigs(int env);

    public static native String getProfilingOrgID(int env);

    public static native String getProfilingServerUrlForMIGS(int env);

    public static native String getProfilingServerUrlForVisa(int env);

    public static native String getSalt();

    public static native String getBelmeTraClientSecret(int env);

    public static native String getBelmeTraRedirectUrl(int env);

    public static native String getBelmeTraXapiKey(int env);

    public static native String getIpLocationApiKey(int env);
}
