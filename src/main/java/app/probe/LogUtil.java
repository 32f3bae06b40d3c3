package app.probe;

import app.codec.StringDecoder;
import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogUtil {
	public static final Pattern placeholderPattern = Pattern.compile(StringDecoder.decode("", '\u0004', '\u0001'));

	public static boolean disabled = false;

	public static void logError(String tag, String message) {
		if (Log.isLoggable(tag, Log.ERROR)) {
			Log.e(tag, message);
		}
	}

	public static boolean isLoggable(String tag, int level) {
		return !disabled && Log.isLoggable(tag, level);
	}

	public static void logErrorFormatted(final String tag, final String messageFormat, final String... messageArgs) {
		if (Log.isLoggable(tag, Log.ERROR)) {
			Log.e(tag, formatMessage(messageFormat, (Object[]) messageArgs));
		}
	}

	public static void logWarning(String tag, String message) {
		if (isLoggable(tag, Log.WARN)) {
			Log.w(tag, message);
		}
	}

	public static String tagOf(Class clazz) {
		final String name = StringDecoder.decode("", '\u00a6', '\u0003') + clazz.getSimpleName();
		return name.length() > 23 ? name.substring(0, 23) : name;
	}

	public static String formatMessage(String messageFormat, Object... messageArgs) {
		if (messageFormat == null || messageArgs == null) {
			return "";
		}
		final Matcher matcher = placeholderPattern.matcher(messageFormat);
		final StringBuffer buffer = new StringBuffer();
		for (Object arg : messageArgs) {
			if (!matcher.find()) {
				throw new InvalidParameterException(StringDecoder.decodeKeyed("", ')', '\u00e6', '\u0003'));
			}
			matcher.appendReplacement(buffer, arg != null ? String.valueOf(arg) : StringDecoder.decode("", '\u001e', '\u0004'));
		}
		if (matcher.find()) {
			throw new InvalidParameterException(StringDecoder.decodeKeyed("", '\u00d3', '>', '\0'));
		}
		matcher.appendTail(buffer);
		return buffer.toString();
	}

	public static void logErrorWithCause(final String tag, final String message, final Throwable e) {
		if (Log.isLoggable(tag, Log.ERROR)) {
			Log.e(tag, message, e);
		}
	}

	public static class NoOpLog {
		public static void info(String str, String str1) {
		}

		public static void warn(String str, String str1) {
		}

		public static void warnWithCause(String str, String str1, Throwable throwable) {
		}

		public static void debug(String str, String str1) {
		}

		public static void verbose(String str, String str1) {
		}

		public static void trace(String str, String str1, Object obj) {
		}

		public static void errorWithCause(String str, String str1, Throwable throwable) {
		}
	}
}
