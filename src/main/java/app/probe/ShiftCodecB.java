package app.probe;

/**
 * Codec that maps codes modulo 1921 above 127, keeping zero as zero.
 */
public final class ShiftCodecB extends Codec {
	@Override
	public int encode(final int code) {
		int offset = code % 1921;
		if (offset == 0) {
			return 0;
		}
		return ((offset < 0 ? offset + 1921 : offset) + 127);
	}

	@Override
	public int decode(final int encoded) {
		return (encoded == 0 ? 0 : encoded - 127);
	}
}
