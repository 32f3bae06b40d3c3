package util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Helpers of the request error path (the key an error message is stored under, whether a server
 * code carries a request name after a dash, "500-GETMIGSURL"), and of the payment page: the
 * device's address and the form body posted to the page.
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

    /**
     * The first address of the device that is not a loopback one: IPv4 when useIpv4, else IPv6;
     * "" when there is none.
     */
    public static String localIpAddress(boolean useIpv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIpv4) {
                        String host = address.getHostAddress();
                        int zone = host.indexOf('%');
                        return zone < 0 ? host : host.substring(0, zone);
                    }
                }
            }
        } catch (Exception e) {
            // no interface readable: no address
        }
        return "";
    }

    /**
     * The object's members as a URL-encoded form body ("key=value&..."), as a web view posts it.
     */
    public static byte[] toQueryBytes(JSONObject json) {
        StringBuilder body = new StringBuilder();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (body.length() > 0) {
                body.append('&');
            }
            try {
                body.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(json.optString(key), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }
}
