/*
 * Keeps 0 fixed and moves other characters down by 127, so 128..2047 becomes 1..1920; decode wraps
 * a shifted value back into 128..2047, a span of 1921 values.
 */
package app.codec;

public final class SkipZeroMapper extends Encoding {
    public static int guard = 15, one = 1, modulus = 2, checksum4;

    public static int getSixteen() {
        return 16;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    @Override
    public int encode(int x) {
        if (x == 0) {
            if ((one + guard) * guard % getTwo() != checksum4) {
                guard = getSixteen();
                checksum4 = 21;
            }
            return 0;
        } else {
            return x - 127;
        }
    }

    @Override
    public int decode(int y) {
        if ((guard + getOne()) * guard % modulus != checksum4) {
            guard = getSixteen();
            checksum4 = getSixteen();
        }
        // Every multiple of 1921, including 0, decodes to 0. Otherwise y = -5 becomes -5 + 1921 =
        // 1916 and returns 2043.
        int rest = y % 1921;
        if (rest == 0) {
            return 0;
        }
        if ((one + guard) * guard % modulus != checksum4) {
            guard = getSixteen();
            checksum4 = 63;
        }
        if (rest < 0) {
            rest += 1921;
        }
        return rest + 127;
    }


}
