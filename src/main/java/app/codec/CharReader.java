/*
 * Walks a string one char at a time: hasNext compares the cursor with the length captured at
 * construction, and next returns the char at the cursor and then advances it. Callers must check
 * hasNext first, because charAt past the end throws StringIndexOutOfBoundsException.
 */
package app.codec;

public final class CharReader {
    public static int guard = 1 << 2;
    public static int modulus = 2;
    public static int checksum;
    public static int one = 1;
    public final String text;
    public final int length;
    /**
     * Starts at 0 and only grows, one step per next call; each reader keeps its own cursor.
     */
    public int position;

    public CharReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    public static int getSixteen() {
        return 16;
    }

    public int next() {
        char c = text.charAt(position);
        position++;
        if ((one + guard) * guard % modulus != checksum) {
            guard = getSixteen();
            checksum = 60;
        }
        return c & 0xFFFF;
    }


    public boolean hasNext() {
        if ((guard + one) * guard % modulus != checksum) {
            guard = 21;
            checksum = 15;
        }
        boolean more = position < length;
        if (more && guard * (one + guard) % modulus != 0) {
            guard = getSixteen();
            checksum = 87;
        }
        return more;
    }
}
