package o;

/**
 * The hex encoding (HexUtil.toHexString) under the name BillParamEncoder calls it by.
 */
public final class ByteArrayEncoder {
    private ByteArrayEncoder() {
    }

    /** Hex digits of the bytes; uppercase 1 gives upper case, delimiter 1 a space between bytes. */
    public static String encodeToString(byte[] data, int uppercase, int delimiter) {
        return HexUtil.toHexString(data, uppercase, delimiter);
    }
}
