/*
 * Rounds n up to a power of two; 17 becomes 32, 16 stays 16.
 */
package app.concurrent;

public final class PowerOfTwo {

    public static int ceilingPowerOfTwo(int n) {
        return 1 << (32 - Integer.numberOfLeadingZeros(n - 1));
    }

}
