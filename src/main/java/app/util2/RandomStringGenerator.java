/*
 * Builds random strings of a fixed length from a given character set, by default using
 * SecureRandom.
 */
package app.util2;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/* 
    To generate 5 character alpha-numeric string

    final RandomStringGenerator generator = new RandomStringGenerator(5, RandomStringGenerator.alphanumerics);
    final String generatedString = generator.generate(); */
public class RandomStringGenerator {
    /**
     * Locale.ENGLISH keeps the lowercase conversion from depending on the device's default locale.
     */
    public static final String lowerCaseLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ENGLISH);
    public static final String alphanumerics = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + RandomStringGenerator.lowerCaseLetters + "0123456789";
    public static final String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + RandomStringGenerator.lowerCaseLetters;

    public final Random r;
    public final char[] symbols;
    /**
     * A single buffer is reused by every generate call. Each call returns a new String built from
     * a copy of it, so a later call does not change an earlier result.
     */
    public final char[] buf;

    public RandomStringGenerator(final int length, final Random random, final String symbols)
    {
        // The length must be at least 1 and the symbol set must have at least two characters;
        // otherwise construction fails.
        if (length < 1) throw new IllegalArgumentException();
        if (symbols.length() < 2) throw new IllegalArgumentException();
        this.r = Objects.requireNonNull(random);
        this.symbols = symbols.toCharArray();
        this.buf = new char[length];
    }

    public RandomStringGenerator(final int length, final String symbols)
    {
        this(length, new SecureRandom(), symbols);
    }

    public String generate()
    {
        for (int idx = 0; idx < this.buf.length; ++idx)
            this.buf[idx] = this.symbols[this.r.nextInt(this.symbols.length)];
        return new String(this.buf);
    }
}
