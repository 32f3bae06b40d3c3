package com.tm.z;

import android.content.Context;

import com.tm.monitoring.ErrorReporter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/* Stand-in for the not-served com.tm network-monitoring SDK: its config files, the bundled one in the app's assets and the cached ones in the app's files. */
public final class ConfigFileStore {
    private ConfigFileStore() {
    }

    /** The bytes of a config file bundled in the app's assets, or null when there is none. */
    public static byte[] readBytesFrom(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The bytes of a cached config file, or null when there is none. */
    public static byte[] readBytes(Context context, String fileName) {
        try (InputStream in = context.openFileInput(fileName)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean delete(Context context, String fileName) {
        return context.deleteFile(fileName);
    }

    /** Writes a cached config file in the given Context file mode; false when it can't be written. */
    public static boolean write(byte[] bytes, String fileName, int mode) {
        Context context = ErrorReporter.getContext();
        if (context == null) {
            return false;
        }
        try (OutputStream out = context.openFileOutput(fileName, mode)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            ErrorReporter.report(e);
            return false;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
