package common;

/**
 * Byte-array helpers for the keypad's HMAC (com.quarira.transkey.crypto.HmacUtil).
 */
public final class ByteArrayUtil {

    private ByteArrayUtil() {
    }

    /** The bytes of first followed by the bytes of second, in a new array. */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = new byte[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }
}
