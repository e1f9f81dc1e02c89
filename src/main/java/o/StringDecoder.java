package o;

/**
 * Reverses an alternating two-key XOR; applying decode twice returns the input.
 */
public final class StringDecoder {

    // Walks from the end, XOR-ing characters with two alternating keys.
    public static String decode(String s) {
        char[] c = new char[s.length()];
        // Starts at the last index so that the final character always takes the first key,
        // whatever the length is.
        for (int i = c.length - 1; 0 <= i; i -= 2) {
            c[i]     = (char)(s.charAt(i)     ^ 0x51);
            // An odd-length string leaves index 0 with no partner, so the loop stops here.
            if (i - 1 < 0) {
                break;
            }
            c[i - 1] = (char)(s.charAt(i - 1) ^ 0x38);
        }
        return new String(c);
    }

}
