/*
 * Converts between byte arrays and hex strings. toHex writes two lowercase hex digits per byte,
 * and fromHex reads two digits per byte. Null or empty input gives empty output in both
 * directions.
 */
package util;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public final class HexUtil {

    /**
     * Bytes convert to hex
     */
    public static String toHex(byte[] content) {
        if (content == null || content.length == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < content.length; i++) {
            // Masking with 0xff keeps negative bytes positive, e.g. -1 becomes 255 and prints ff,
            // and a single digit such as 5 is padded to 05.
            String s = Integer.toHexString(content[i] & 0xff);

            if (s.length() == 1) {
                builder.append('0');
            }
            builder.append(s);
        }

        return builder.toString();
    }

    /**
     * Hex string to bytes
     */
    public static byte[] fromHex(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }
        hexString = hexString.toUpperCase(Locale.ENGLISH);
        // Length is halved with integer division, so an odd-length string drops its final digit:
        // ABC yields one byte.
        byte[] hexByte = new byte[hexString.length() / 2];

        try {
            byte[] bytes = hexString.getBytes("UTF-8");
            for (int i = 0; i < hexByte.length; i++) {
                // Each pair is the high nibble shifted left four, XORed with the low nibble, e.g.
                // 1F gives 16 ^ 15 = 31.
                hexByte[i] = (byte) ((byte) (Byte.decode("0x" + new String(new byte[]{bytes[2 * i]}, "UTF-8")).byteValue() << 4)
                        ^ Byte.decode("0x" + new String(new byte[]{(bytes[2 * i + 1])}, "UTF-8")).byteValue());
            }
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            // On a character that is not a hex digit the error is logged and the partly filled
            // array is returned.
            Log.e("HexUtil", "hex string 2 byte UnsupportedEncodingException or NumberFormatException : "  +e.getMessage());
        } catch (Exception e) {
            Log.e("HexUtil", "byte array 2 hex string exception : " +e.getMessage());
        }

        return hexByte;
    }
}
