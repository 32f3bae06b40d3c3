package com.tm.z;

import android.content.Context;

import com.tm.monitoring.ErrorReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/* Stand-in for the not-served com.tm network-monitoring SDK: the config files kept in the app's files folder. */
public final class ConfigFileStore {
    private ConfigFileStore() {
    }

    /** The file's bytes, or null when there is none. */
    public static byte[] readBytes(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        try {
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] readBytesFrom(Context context, String fileName) {
        return readBytes(context, fileName);
    }

    public static boolean delete(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName).delete();
    }

    /** Writes the bytes to the file (mode 0 replaces it) in the files folder of the SDK's context. */
    public static boolean write(byte[] data, String fileName, int mode) {
        Context context = ErrorReporter.getContext();
        if (context == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName), mode != 0)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
