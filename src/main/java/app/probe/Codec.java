package app.probe;

/**
 * Base type for the swappable offset transformations.
 */
public abstract class Codec {
	public static final Codec decrementCodec;
	public static final Codec modularCodec = new WideCodec();
	public static final Codec offsetCodec;

	static {
		decrementCodec = new ShiftCodecA();
		offsetCodec = new ShiftCodecB();
	}

	public abstract int decode(int code);

	public abstract int encode(int code);

	/**
	 * Picks the codec variant for the bit range a code falls into.
	 */
	public static Codec forCode(final int code) {
		if (code == 0) {
			return offsetCodec;
		}
		final int highBits = code & 63488;
		if (highBits != 0) {
			return modularCodec;
		} else if ((code & 1920) != 0) {
			return offsetCodec;
		}
		return decrementCodec;
	}
}
