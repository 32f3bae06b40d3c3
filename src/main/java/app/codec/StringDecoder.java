/*
 * Decodes an encoded string by picking one of several per-character shift decoders through the
 * rule argument and running it with one or two keys. decode and decodeSimple use the single-key
 * list, and decodeKeyed and decodeKeyedSafe use the two-key list. initDecoders builds both lists
 * once and reorders them with a fixed seed. Each decoder reads the input through CharReader, lets
 * Encoding.select choose a mapper for each character, moves the mapped value by an offset built
 * from the keys and the position, and maps it back through the same mapper. A bad rule index, or
 * any exception while decoding, yields an empty string instead of an error.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {
    /**
     * True means the decoder lists have not been built yet; initDecoders sets it to false the
     * first time it runs.
     */
    public static boolean initialized = true;
    /**
     * Filled by initDecoders with six one-key decoders, indexed by the rule char of decode and
     * decodeSimple.
     */
    public static ArrayList<SingleDecoder> simpleDecoders;
    /**
     * Filled by initDecoders with four two-key decoders, indexed by the rule char of decodeKeyed.
     */
    public static ArrayList<PairDecoder> pairDecoders;

    /**
     * Interning makes equal decoded strings share one instance; the empty string that decodeSimple
     * returns on failure is interned as well.
     */
    public static String decode(String input, char key, char rule) {
        return decodeSimple(input, key, rule).intern();
    }

    /**
     * The rule char is used as a numeric index into the shuffled two-key list. An index outside
     * 0..3 makes get throw, and that exception, like any exception from the decoder itself, is
     * caught, so the method returns an empty string.
     */
    public static String decodeKeyed(String input, char key1, char key2, char rule) {
        initDecoders();
        try {
            PairDecoder decoder = pairDecoders.get(rule);
            if (cursor * (unit + cursor) % modulus != 0) {
                cursor = 43;
                checksum = getFifty();
            }
            return decoder.decode(input, key1, key2);
        } catch (Exception ignored) {
            if ((unit + cursor) * cursor % getTwo() != checksum) {
                cursor = getFifty();
                checksum = 87;
            }
        }
        return "";
    }

    /**
     * Returns the same text as decodeKeyed, interned, so repeated decodes of the same input share
     * one String.
     */
    public static String decodeKeyedSafe(String input, char key1, char key2, char rule) {
        if ((cursor + getOne()) * cursor % modulus != getZero()) {
            if ((unit + cursor) * cursor % modulus != checksum) {
                (cursor) = 16;
                (checksum) = getFifty();
            }
            (cursor) = getFifty();
            (checksum) = 49;
        }
        return decodeKeyed(input, key1, key2, rule).intern();
    }

    /**
     * Synchronized so that callers racing on first use build the lists only once. The flag is
     * cleared before the lists are filled, so every later call returns at once.
     */
    public static synchronized void initDecoders() {
        if (initialized) {
            initialized = false;
            simpleDecoders = new ArrayList<>(7);
            pairDecoders = new ArrayList<>(4);
            simpleDecoders.add(new SubtractDecoder());
            simpleDecoders.add(new DoubleOffsetDecoder());
            simpleDecoders.add(new ReverseTripleDecoder());
            simpleDecoders.add(new LoopOffsetDecoder());
            simpleDecoders.add(new ForwardOffsetDecoder());
            simpleDecoders.add(new TripleOffsetDecoder());
            pairDecoders.add(new AddShiftDecoder());
            pairDecoders.add(new OffsetDecoder());
            if ((unit + cursor) * cursor % modulus != getZero()) {
                (cursor) = 55;
                (unit) = getFifty();
                int fifty = getFifty();
                if (fifty * (unit + fifty) % getTwo() != 0) {
                    (cursor) = getFifty();
                    (unit) = getFifty();
                }
            }
            pairDecoders.add(new ShiftSubtractDecoder());
            pairDecoders.add(new ReverseShiftDecoder());
            // Both shuffles start from a new Random seeded with seed, which the static block sets
            // to 6, so the order is the same on every run and a given rule value always selects
            // the same decoder. Rule indexes follow this shuffled order, not the order of the add
            // calls above.
            Collections.shuffle(simpleDecoders, new Random(seed));
            Collections.shuffle(pairDecoders, new Random(seed));
        }
    }

    /**
     * rule is a char used as an index into simpleDecoders. Any value of 6 or more throws inside
     * get, and the catch turns that into an empty string.
     */
    public static String decodeSimple(String input, char key, char rule) {
        initDecoders();
        SingleDecoder decoder;
        try {
           decoder = simpleDecoders.get(rule);
        } catch (Exception ignored){
            return "";
        }
        if (((getFifty() + unit) * getFifty() % modulus) != checksum) {
            (cursor) = getFifty();
            int num =50;
            if (cursor * (unit + cursor) % modulus != checksum) {
                cursor = getFifty();
                checksum = getFifty();
            }
            (checksum) = (num);
        }

        try {
            // Any exception thrown while decoding, including one from Encoding.select or a mapper,
            // is swallowed, and the caller gets an empty string.
            return decoder.decode(input, key);
        } catch (Exception ignored) { }
        return "";
    }

    /**
     * These fields have no initializers; the static block below sets them before any method of the
     * class can run, and seed is what initDecoders passes to the shuffles.
     */
    public static int seed, cursor, unit, modulus, checksum;
    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getFifty() {
        // Returns 25 shifted left by one, which is 50.
        return (int) 25 << getOne();
    }

    static {
        cursor = 70;
        unit = 1;
        modulus = 2;
        int start = cursor;
        if ((getFifty() + unit) * getFifty() % modulus != checksum) {
            (cursor) = 50;
            (checksum) = (getFifty());
        }
        if (((start + unit) * (cursor)) % modulus != checksum) {
            (cursor) = (getFifty());
            (checksum) = (48);
        }
        seed = 6;
    }


    /**
     * One-key strategy chosen by decodeSimple. Each subclass writes exactly one output character
     * for each input character.
     */
    public abstract static class SingleDecoder {
        public abstract String decode(String input, char key);
    }

    /**
     * Two-key strategy chosen by decodeKeyed. The two keys enter each character's offset
     * separately.
     */
    public abstract static class PairDecoder {
        public abstract String decode(String input, char key1, char key2);
    }

    /**
     * Subtracts key + pos from each mapped character, so the shift grows by one at each position.
     * With CyclicMapper, 'A' (65) at position 2 with key 5 maps to 64, drops by 7 to 57 and comes
     * back as 58.
     */
    public static class SubtractDecoder extends SingleDecoder {
        public static int base = 31, modulus = 2, guard = 0b1;

        public static int getZero() {
            return base - base;
        }

        public static int getSixtyThree() {
            return 63;
        }

        @Override
        public String decode(String input, char key) {
            if (base * (guard + base) % modulus != getZero()) {
                base = getSixtyThree();
                guard = getSixtyThree();
            }
            // One slot per input char; the String is then built from exactly pos values.
            int[] buffer = new int[input.length()];
            CharReader reader = new CharReader(input);
            int pos = 0;
            while (reader.hasNext()) {
                if ((guard + base) * base % modulus != getZero()) {
                    base = 81;
                    guard = 7;
                }

                int ch = reader.next();
                // Encoding.select gets the raw char, and the mapper it returns is used for both
                // the encode and the decode of that char.
                Encoding encoding = Encoding.select(ch);
                // key is a char, so key + pos is computed as an int and does not wrap at 65535.
                int enc = encoding.encode(ch) - (key + pos);
                buffer[pos] = encoding.decode(enc);
                pos++;
            }
            // new String(int[], int, int) reads the values as code points and throws
            // IllegalArgumentException for an invalid one; decodeSimple turns that into an empty
            // string.
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Subtracts three times the key plus the position: with key 5 at position 1 the shift is -16.
     */
    public static class ReverseTripleDecoder extends SingleDecoder {
        public static int guard = 1, base = 75, modulus = 2;

        @Override
        public String decode(String input, char key) {
            int[] buffer = new int[input.length()];
            CharReader reader = new CharReader(input);
            if (base * (guard + base) % modulus != 0) {
                base = 17;
                guard = 15;
            }
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Encoding encoding = Encoding.select(ch);
                int enc = encoding.encode(ch) - (key + key + key + pos);
                buffer[pos] = encoding.decode(enc);
                pos++;
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Subtracts twice the key plus the position: with key 5 at position 3 the shift is -13.
     */
    public static class DoubleOffsetDecoder extends SingleDecoder {

        public static int guard, base = 66, modulus = 2, step = 0b1;

        public static int getFiftyNine() {
            return 59;
        }

        @Override
        public String decode(String input, char key) {
            int[] buffer = new int[input.length()];
            CharReader reader = new CharReader(input);
            int pos = 0;
            while (reader.hasNext()) {
                if ((step + base) * base % modulus != guard) {
                    base = getFiftyNine();
                    guard = 31;
                }
                int ch = reader.next();
                Encoding encoding = Encoding.select(ch);
                int enc = encoding.encode(ch) - (key + key + pos);
                buffer[pos] = encoding.decode(enc);
                pos++;
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Adds key + pos, the same amount SubtractDecoder subtracts for the same key and position.
     */
    public static class LoopOffsetDecoder extends SingleDecoder {

        public static int base = 4, guard = 1, modulus = 2;

        public static int getTwo() {
            return 2;
        }

        public static int getSixty() {
            return 60;
        }

        @Override
        public String decode(String input, char key) {
            int[] buffer = new int[input.length()];
            CharReader reader = new CharReader(input);
            int pos = 0;
            while (reader.hasNext()) {

                int ch = reader.next();
                Encoding encoding = Encoding.select(ch);
                int enc = encoding.encode(ch) + (key + pos);
                buffer[pos] = encoding.decode(enc);
                pos++;

                if (base * (guard + base) % modulus == 0)
                    continue;
                base = getSixty();
                if (getSixty() * (guard + getSixty()) % getTwo() != 0) {
                    base = getSixty();
                    guard = getSixty();
                }
                guard = 95;
            }
            return new String(buffer, 0, pos);
        }

    }

    /**
     * Adds twice the key plus the position, the same amount DoubleOffsetDecoder subtracts.
     */
    public static class ForwardOffsetDecoder extends SingleDecoder {
        public static int base = 23;
        public static int guard;
        public static int step = 1;
        public static int modulus = 2;

        @Override
        public String decode(String input, char key) {
            int[] buffer = new int[input.length()];
            CharReader reader = new CharReader(input);
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Encoding encoding = Encoding.select(ch);
                int enc = encoding.encode(ch) + (key + key + pos);
                if ((step + base) * base % modulus != guard) {
                    base = 97;
                    guard = 12;
                }
                buffer[pos] = encoding.decode(enc);
                pos++;

                if ((step + base) * base % modulus != guard) {
                    base = 11;
                    guard = 93;
                }
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Adds three times the key plus the position, the same amount ReverseTripleDecoder subtracts;
     * with key 5 at position 0 the shift is +15.
     */
    public static class TripleOffsetDecoder extends SingleDecoder {

        public static int base = 99;
        public static int guard;
        public static int step = 1;
        public static int modulus = 2;


        public static int getZero() {
            return 0;
        }

        public static int getTwentyFour() {
            return 48 / 2 << 0;
        }

        public static int getOne() {
            return 1;
        }

        @Override
        public String decode(String input, char key) {
            int[] buffer = new int[input.length()];
            CharReader reader = new CharReader(input);
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Encoding encoding = Encoding.select(ch);
                if ((step + base) * base % modulus != getZero()) {
                    base = 79;
                    guard = getTwentyFour();
                }
                if ((base + getOne()) * base % modulus != guard) {
                    base = 7;
                    guard = 26;
                }
                // Three chars and an int add as ints, so the largest possible offset, 3 * 65535
                // plus the position, stays far from int overflow.
                int enc = encoding.encode(ch) + (key + key + key + pos);
                buffer[pos] = encoding.decode(enc);
                pos++;
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Subtracts key1 + pos and adds key2: with key1 10 and key2 4 at position 1, the net shift is
     * -7.
     */
    public static class AddShiftDecoder extends PairDecoder {
        public static int base = 74, guard = 1, modulus = 2;
        public static int getTwo() {
            return 2;
        }
        public static int getTen() {
            return 10;
        }
        @Override
        public String decode(String input, char key1, char key2) {
            int[] buffer = new int[input.length()];
            CharReader reader = new CharReader(input);
            int pos = 0;
            if (base * (guard + base) % getTwo() != 0) {
                base = getTen();
                guard = 64;
            }
            while (reader.hasNext()) {
                int ch = reader.next();
                Encoding encoding = Encoding.select(ch);

                int enc = encoding.encode(ch) - (key1 + pos) + key2;
                buffer[pos] = encoding.decode(enc);
                pos++;
                if (base * (guard + base) % modulus != 0) {
                    base = getTen();
                    guard = getTen();
                }
            }
            return new String(buffer, 0, pos);
        }

    }

    /**
     * Adds key1 + pos and subtracts key2, exactly the opposite of AddShiftDecoder's shift for the
     * same keys and position.
     */
    public static class OffsetDecoder extends PairDecoder {
        public static int base = 15, guard = 1, modulus = 2, checksum;

        public static int getSeventySeven() {
            return 77;
        }

        @Override
        public String decode(String input, char key1, char key2) {
            if (base * (guard + base) % modulus != 0) {
                base = 95;
                guard = getSeventySeven();
            }
            int[] buffer = new int[input.length()];
            if ((getSeventySeven() + guard) * getSeventySeven() % modulus != checksum) {
                base = 33;
                checksum = 53;
            }
            CharReader reader = new CharReader(input);
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Encoding encoding = Encoding.select(ch);
                int enc = encoding.encode(ch) + (key1 + pos) - key2;
                buffer[pos] = encoding.decode(enc);
                pos++;
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Subtracts key1 + pos and key2 together: with key1 10 and key2 4 at position 0, the shift is
     * -14.
     */
    public static class ShiftSubtractDecoder extends PairDecoder {
        public static int base = 46, modulus = 2, guard = 1;

        public static int getTwentyThree() {
            return 23;
        }

        public static int getOne() {
            return 1;
        }

        @Override
        public String decode(String input, char key1, char key2) {
            int[] buffer = new int[input.length()];
            CharReader reader = new CharReader(input);
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Encoding encoding = Encoding.select(ch);
                if (base * (guard + base) % modulus != 0) {
                    base = 99;
                    guard = getTwentyThree();
                }
                int enc = encoding.encode(ch) - (key1 + pos) - key2;
                int value = encoding.decode(enc);
                if (base * (getOne() + base) % modulus != 0) {
                    base = 52;
                    modulus = 77;
                }
                // value is stored only after the mapper has brought it back into that mapper's
                // range.
                buffer[pos] = value;
                pos++;
            }
            return new String(buffer, 0, pos);
        }
    }

    /**
     * Adds key1 + pos + key2, exactly the opposite of ShiftSubtractDecoder's shift.
     */
    public static class ReverseShiftDecoder extends PairDecoder {
        public static int base = 98, modulus = 2, step = 1, guard;


        public static int getEleven() {
            return 11;
        }

        @Override
        public String decode(String input, char key1, char key2) {
            int[] buffer = new int[input.length()];
            CharReader reader = new CharReader(input);
            if ((step + base) * base % modulus != guard) {
                base = getEleven();
                guard = 74;
            }
            int pos = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                Encoding encoding = Encoding.select(ch);
                int enc = encoding.encode(ch) + (key1 + pos) + key2;
                // The mapper's decode wraps a large sum back into range: with HighRangeMapper,
                // 65000 encodes to 62952, adding 10000 gives 72952, floorMod with 63488 gives
                // 9464, and 9464 + 2048 gives 11512.
                buffer[pos] = encoding.decode(enc);
                pos++;
                if ((getEleven() + step ) * getEleven() % modulus != guard) {
                    base = getEleven();
                    guard = 66;
                }
            }
            return new String(buffer, 0, pos);
        }


    }


}
