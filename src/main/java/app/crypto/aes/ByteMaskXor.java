/*
 * XORs mask into each byte whose index is a set bit of maskPos; indexes past 63 stay unchanged.
 */
package app.crypto.aes;

public class ByteMaskXor {

    public static void xorMaskedBytes(byte[] data, byte mask, long maskPos) {
        for (int i = 0; i < data.length; i++) {
            if (i < 64 && (maskPos & (1L << i)) != 0) {
                data[i] = (byte) (data[i] ^ mask);
            }
        }
    }
}
