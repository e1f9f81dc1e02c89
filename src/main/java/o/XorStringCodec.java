package o;

public final class XorStringCodec {
    // XORs the characters with two alternating keys, walking from the end of the string.
    public static String xor(Object obj) {
        // The key depends on position from the end: the last char uses 121, the one before 118.
        // Applying it twice restores the input.
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = str.charAt(i);
            int prev = i - 1;
            chars[i] = (char) (c ^ 121);
            // Stops after an odd-length string's first char, which takes the 121 key.
            if (prev < 0) {
                break;
            }
            i -= 2;
            chars[prev] = (char) (str.charAt(prev) ^ 118);
        }
        return new String(chars);
    }
}
