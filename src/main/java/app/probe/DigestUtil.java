package app.probe;

import app.codec.StringDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * Digest and hex helpers.
 */
public class DigestUtil {
	public static final String TAG = LogUtil.tagOf(DigestUtil.class);
	public static final MessageDigest messageDigest;
	public static final char[] HEX_DIGITS = StringDecoder.decode("", '\u00aa', '\0').toCharArray();
	
	static {
		MessageDigest digest = null;
		try {
			digest = MessageDigest.getInstance(StringDecoder.decode("", '\u00ea', '\u0004'));
		} catch (NoSuchAlgorithmException e) {
			LogUtil.NoOpLog.errorWithCause(TAG, StringDecoder.decodeKeyed("", '\u000b', 'V', '\u0003'), e);
		}
		messageDigest = digest;
	}

	public static final Pattern pattern = Pattern.compile(StringDecoder.decodeKeyed("", '\u001f', '\u008f', '\u0003'));

	/**
	 * Returns a non-reversible hash of bin.
	 * @param bin the bytes to hash
	 * @return the hash, or null if bin is empty or no digest is available
	 */
	public static byte[] digestBytes(byte[] bin) {
		byte[] out = null;
		if ((bin != null && bin.length > 0) && messageDigest != null) {
			synchronized (messageDigest) {
				messageDigest.update(bin);
				out = messageDigest.digest();
				messageDigest.reset();
			}
		}
		return out;
	}

	/** Returns the hex-encoded characters of bin
	 * @param bin the bytes to convert
	 * @return hex-encoded version of bin
	 */
	public static String toHex(byte[] bin) {
		char[] data = new char[bin.length * 2];
		for (int index = 0; index < bin.length; index++) {
			int val = ((int) bin[index]) & 0xFF;
			data[index * 2] = HEX_DIGITS[val >>> 4];
			data[(index * 2) + 1] = HEX_DIGITS[val & 0x0F];
		}
		return new String(data);
	}

	public static boolean isNotEmpty(final String value) {
		return value != null && !value.isEmpty();
	}
}
