package util;

/**
 * Helpers of the request error path: the key an error message is stored under, and whether a
 * server code carries a request name after a dash ("500-GETMIGSURL").
 */
public class AppUtils {

    /**
     * The key of the message for a code of a request, in the server's "code-REQUEST" form.
     */
    public static String formatErrorCode(String code, String requestName) {
        return code + "-" + requestName;
    }

    /**
     * True for a code with a dash after its first character, such as "500-GETMIGSURL"; "-1" and
     * plain codes are not split.
     */
    public static boolean hasDash(String code) {
        return code != null && code.indexOf('-') > 0;
    }
}
