/*
 * Builds strings of random lowercase hex digits, all drawn from one shared SecureRandom.
 */
package random;

import java.security.SecureRandom;

/**
 * Random strings for generated ids.
 */
public final class RandomStringUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStringUtil() {
    }

    /**
     * length random hex digits, e.g. a custom device id that passes a hex check.
     */
    public static String randomString(int length) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // nextInt(16) picks each digit uniformly from the 16 entries. A length of 0 gives an
            // empty string, and a negative length throws when the array is allocated.
            out[i] = HEX[RANDOM.nextInt(HEX.length)];
        }
        return new String(out);
    }
}
