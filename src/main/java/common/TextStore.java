package common;

/**
 * Decoder of the app's hidden strings (the key pad's and charts' texts). The decoding is not
 * written: it hands the data back still encoded.
 */
public final class TextStore {
    private TextStore() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
