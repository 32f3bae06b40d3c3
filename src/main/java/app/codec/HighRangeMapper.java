/*
 * Moves values down by 2048, and decode wraps any shifted result back into 2048..65535, a span of
 * 63488 values.
 */
package app.codec;

public final class HighRangeMapper extends Encoding {
    public static int guard = 0b1010101, checksum2, one = 1, modulus = 2;

    public static int getTwenty() {
        return 20;
    }

    public static int floorMod(int floor, int mod) {
        // Gives a non-negative remainder even for negative input: floorMod(-5, 63488) is 63483, so
        // decode(-5) returns 65531.
        return (floor %= mod) < 0 ? floor + mod : floor;
    }

    @Override
    public int encode(int x) {
        if (getTwenty() * (one + getTwenty()) % modulus != 0) {
            guard = 93;
            checksum2 = getTwenty();
        }
        return x - 2048;
    }

    @Override
    public int decode(int y) {
        if (guard * (one + guard) % modulus != 0) {
            guard = 34;
            checksum2 = 94;
        }
        return floorMod(y, 63488) + 2048;
    }


}
