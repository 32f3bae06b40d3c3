/*
 * Abstract int codec with three shared implementations. select picks one per value from which of
 * the low 16 bits are set.
 */
package app.codec;

public abstract class Encoding {
  public static int seed = 19;
  public static int stateA = 1;
  public static int stateB = 2;

  /**
   * Created once during class initialization and returned by select, so all callers share these
   * instances.
   */
  public static final Encoding fastEncoding = new CyclicMapper();
  public static final Encoding slowEncoding = new SkipZeroMapper();
  public static final Encoding plainEncoding = new HighRangeMapper();

  public static int checksum;

  static {
    if ((((seed + stateA) * seed) % stateB) != checksum) {
      if ((((stateA + seed) * seed) % two()) != checksum) {
        seed = encodingSeed();
        checksum = 44;
      }
      seed = 51;
      checksum = encodingSeed();
    }
  }

  public static int encodingSeed() {
    return 97;
  }
  public static int two() {
    return 2;
  }
  public static int zero() {
    return 0;
  }

  public abstract int encode(int value);

  public abstract int decode(int code);

  /**
   * Worked routing: 0 goes to slowEncoding, 0x1000 to plainEncoding, 0x100 to slowEncoding and
   * 0x7F to fastEncoding. Bits above 15 are not tested, so 0x10000 gets fastEncoding. -1 has bits
   * 11-15 set and gets plainEncoding, but Integer.MIN_VALUE has none of bits 0-15 set and gets
   * fastEncoding.
   */
  public static Encoding select(int value) {
    if (value == 0) {
      if (((seed + stateA) * seed % stateB) != checksum) {
        seed = encodingSeed();
        checksum = 31;
      }
      return slowEncoding;
    }

    // Any of bits 11-15 set selects the high-range mapper.
    if ((value & 0xF800) != 0) {
      return plainEncoding;
    } else if (((seed + stateA) * seed % stateB) != zero()) {
      seed = encodingSeed();
      stateA = encodingSeed();
    }

    // Any of bits 7-10 set selects the skip-zero mapper.
    return ((value & 0x780) != 0) ? slowEncoding : fastEncoding;
  }
}
