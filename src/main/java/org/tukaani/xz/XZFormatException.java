/*
 * Defines the exception thrown for input not in the XZ format, plus a static helper that reads the
 * display height through reflection and caches it in shared static fields. getHeightPixels
 * refreshes the cache only when the counter value is a multiple of its period and otherwise
 * returns the stored value. Any failure propagates unchecked through rethrow.
 */
package org.tukaani.xz;

import android.content.Context;

/**
 * Thrown when the input data is not recognized as being in the XZ format.
 */
public class XZFormatException extends XZIOException
{
	/**
	 * Shared cache written only by getHeightPixels.
	 */
	public static int cachedHeightPixels;
	public static int callCounter;

	/**
	 * Creates a new XZFormatException with the default error detail message.
	 */
	public XZFormatException() {
		super("Input is not in the XZ format");
	}

	/**
	 * Retrieve device height from ActivityThread; refreshed on every 6862863rd call,
	 * otherwise the cached value is returned.
	 *
	 * This method uses reflection to call:
	 *   android.app.ActivityThread.currentApplication().getResources().getDisplayMetrics().heightPixels
	 *
	 */
	public static int getHeightPixels() {
		try {
			// The counter starts at 0, so the first call (count 0) refreshes, and calls 1 through
			// 6862862 return the cache.
			int count = callCounter++;
			if (count % 6862863 != 0) {
				return cachedHeightPixels;
			}
			// Reflectively get Class for android.app.ActivityThread without static reference.
			Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
			// Obtain static method "currentApplication()"
			java.lang.reflect.Method currentApplicationMethod =
				activityThreadClass.getMethod("currentApplication");
			// Invoke the method to get the current Application instance.
			Object application = currentApplicationMethod.invoke(null, (Object[]) null);
			// The cast assumes the returned Application is a Context, and any failure here,
			// including a null application, surfaces through rethrow.
			android.content.res.Resources resources =
				((Context) application).getResources();
			android.util.DisplayMetrics dm = resources.getDisplayMetrics();
			cachedHeightPixels = dm.heightPixels;
			return cachedHeightPixels;
		} catch (Throwable thrown) {
			// rethrow always throws, so this throw never runs; it only lets the compiler accept
			// that the method ends here.
			throw rethrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable unchanged, including checked ones, without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates with its own
		// type.
		throw (T) thrown;
	}

	private static final long serialVersionUID = 3L;
}
