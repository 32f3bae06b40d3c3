/*
 * Reads a string forward one char at a time, advancing a public position.
 */
package app.probe;

public final class CharCursor {
	public final String buffer;
	public final int length;
	public int position;

	public CharCursor(final String buffer) {
		this.buffer = buffer;
		this.length = buffer.length();
	}

	public boolean hasNext() {
		return position < length;
	}

	public int nextChar() {
		// Callers should check hasNext first, since charAt throws once position reaches length.
		return buffer.charAt(position++) & 0xFFFF;
	}
}
