package app;

public final class ByteCodec {

    public static boolean enabled;

    /**
     * XORs the first 16 bytes of {@code block} in place with bytes of {@code key}.
     *
     * @param key   key byte[]
     * @param block byte[] modified in place
     */
    public static void xorWithKey(byte[] key, byte[] block, int cipherLength) {
        int i = 0;
        int keyPosition = 0;
        for (; i < 16; i++) {
            if (keyPosition > key.length - 1) {
                keyPosition = 0;
            }
            block[i] = (byte) (block[i] ^ key[keyPosition++]);
        }
        keyPosition = 0;
        for (; i < 16; i++) {
            if (keyPosition > key.length - 1) {
                keyPosition = 0;
            }
            block[keyPosition] = (byte) (block[keyPosition] ^ key[i]);
            keyPosition++;
        }

    }

    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    ByteCodec() {}
}
