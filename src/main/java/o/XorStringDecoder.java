/*
 * Reverses a per-character XOR on a string, walking from the last character to the first.
 */
package o;

public final class XorStringDecoder {
    // Walks from the end, XOR-ing characters alternately with 0x66 and 0x4f
    public static String decode(Object obj) {
        String encoded = (String) obj;
        int length = encoded.length();
        char[] chars = new char[length];
        // Each pass handles two characters. With an odd length, index 0 gets the first key, for
        // example at length 3 indices 2 and 0 use it and index 1 uses the second. A non-String
        // argument fails the cast with ClassCastException.
        for (int i = length - 1; i >= 0; ) {
            chars[i] = (char) (encoded.charAt(i) ^ 'f');
            int i2 = i + (-1);
            // This break ends an odd-length string after its first character, before reading index
            // -1.
            if (i2 < 0) {
                break;
            }
            chars[i2] = (char) (encoded.charAt(i2) ^ 'O');
            i = i2 + (-1);
        }
        return new String(chars);
    }
}
