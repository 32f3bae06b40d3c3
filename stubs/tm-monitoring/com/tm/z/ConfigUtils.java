package com.tm.z;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/* Stand-in for the not-served com.tm network-monitoring SDK: reads a config file from its address (an http or file URL). */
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
}
