/*
 * Maps characters in 1..127 down to 0..126 so they can be shifted, and decode folds any shifted
 * value back into 1..127, so a shift wraps around inside that range.
 */
package app.codec;

public final class CyclicMapper extends Encoding {
    public static int one = 1, modulus = 2, cursor = 45, checksum3;

    public static int getThree() {
        return 3;
    }

    @Override
    public int encode(int x) {
        if (cursor * (one + cursor) % modulus != checksum3) {
            cursor = getThree();
            checksum3 = 71;
        }
        if ((getThree() * (one + getThree()) % modulus) != 0) {
            cursor = 93;
            checksum3 = getThree();
        }
        return x - 1;
    }

    @Override
    public int decode(int x) {
        // Java's % keeps the sign of x, so a negative remainder is lifted by 127: x = -8 gives 119
        // and returns 120, while x = 130 gives 3 and returns 4.
        int result = x % 127;
        if (result < 0) {
            result += 127;
            if (cursor * (one + cursor) % modulus != 0) {
                cursor = getThree();
                if (cursor * (one + cursor) % modulus != 0) {
                    cursor = 74;
                    checksum3 = getThree();
                }
                checksum3 = 89;
            }
        }
        return result + 1;
    }
}
