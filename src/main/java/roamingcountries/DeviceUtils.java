package roamingcountries;

/**
 * State the roaming screens share across the activity: set when the customer comes back from the
 * auto-payment info screen, before activation is retried.
 */
public class DeviceUtils {
    public static boolean isReturnedFromInfo = false;
}
