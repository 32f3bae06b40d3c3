package app.probe;

/**
 * Codec that maps codes into the range 1..127 and decodes by subtracting one.
 */
public final class ShiftCodecC extends ModularCodec {
	@Override
	public int encode(final int code) {
		final int offset = code % 127;
		return (offset < 0 ? offset + 127 : offset) + 1;
	}

	@Override
	public int decode(final int encoded) {
		return encoded - 1;
	}
}
