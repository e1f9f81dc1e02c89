package o;

/**
 * Applies a one-byte XOR to the bytes selected by a 64-bit flag.
 */
public class ByteXorMask {
    // XORs every byte whose index bit is set in the flag mask with the key
    public static void xorBytes(byte[] data, byte key, long flag) {
        for (int i = 0; i < data.length; i++) {
            // Only indices 0 to 63 can be selected; Java masks the shift to six bits, so index 64
            // tests bit 0 again.
            if ((flag & (1L << i)) != 0) {
                int i2 = i;
                data[i2] = (byte) (data[i2] ^ key);
            }
        }
    }
}
