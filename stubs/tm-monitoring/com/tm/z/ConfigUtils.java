package com.tm.z;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/* Stand-in for the not-served com.tm network-monitoring SDK: reads a config file from its address (an http or file URL),
 * and the byte and JSON helpers its config code uses. */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    /** The whole content at the address, or null when it cannot be read. */
    public static byte[] readFile(String path) {
        try (InputStream in = new URL(path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** XORs the bytes in place with the key's 8 bytes (big-endian), cycling through them. */
    public static void xorWithKey(byte[] data, long key) {
        for (int i = 0; i < data.length; i++) {
            data[i] ^= (byte) (key >>> (8 * (7 - i % 8)));
        }
    }

    public static byte[] gzip_uncompress(byte[] data) throws IOException {
        try (InputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The key's JSON array as strings, or the default when the key holds no array. */
    public static String[] optStringArray(JSONObject json, String key, String[] defaultValue) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return defaultValue;
        }
        String[] result = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            result[i] = array.optString(i);
        }
        return result;
    }
}
