package app.probe;

/**
 * Codec that maps codes modulo 1921 above 127, keeping zero as zero.
 */
public final class BlockCodec extends ModularCodec {
	@Override
	public int encode(final int code) {
		final int offset = code % 1921;
		return (offset == 0 ? 0 : ((offset < 0 ? offset + 1921 : offset) + 127));
	}

	@Override
	public int decode(final int encoded) {
		return (encoded == 0 ? 0 : encoded - 127);
	}
}
