package com.tm.z;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/* Stand-in for the not-served com.tm network-monitoring SDK: reads a config file from its address (an http or file URL), unpacks and unmasks its bytes, reads string arrays. */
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

    public static byte[] gzip_uncompress(byte[] data) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** XORs the bytes in place with the key's eight bytes, most significant first, repeated. */
    public static void xorWithKey(byte[] data, long key) {
        for (int i = 0; i < data.length; i++) {
            data[i] ^= (byte) (key >>> (8 * (7 - i % 8)));
        }
    }

    public static String[] optStringArray(JSONObject json, String key, String[] defaultValue) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return defaultValue;
        }
        String[] result = new String[array.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = array.optString(i);
        }
        return result;
    }
}
