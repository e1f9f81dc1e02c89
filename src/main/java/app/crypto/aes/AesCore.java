/*
 * Builds AES lookup tables once, when the class loads, and derives decryption round keys from
 * them. The static initializer fills the S-box, its inverse, four rotated InvMixColumns tables and
 * the round constants. expandKey runs the forward key expansion and then reorders the round keys
 * for decryption. toBitPairs uses none of this and only splits an int into 2-bit fields.
 */
package app.crypto.aes;

public final class AesCore {
    private static byte[] SBOX = new byte[256];
    static final byte[] INV_SBOX = new byte[256];
    static final int[] T0 = new int[256];
    static final int[] T1 = new int[256];
    static final int[] T2 = new int[256];
    static final int[] T3 = new int[256];
    private static int[] RCON = new int[10];

    /**
     * Splits each byte of i, least significant first, into four 2-bit fields, low bits first; a
     * low byte of 0x1B yields {3, 2, 1, 0}.
     */
    public static byte[][] toBitPairs(int i) {
        byte[][] converted = new byte[4][];
        for (int j = 0; j < 4; j++) {
            int word = i >>> (8 * j);
            converted[j] =
                    new byte[]{
                            (byte) (word & 3),
                            (byte) ((word >> 2) & 3),
                            (byte) ((word >> 4) & 3),
                            (byte) ((word >> 6) & 3)
                    };
        }
        return converted;
    }

    static {
        byte p = 1;
        byte q = 1;
        // p walks the field by multiplying with 3, q by dividing by 3, so q is always p's inverse
        while (true) {
            p = (byte) (p ^ (p << 1) ^ ((p & 128) != 0 ? 27 : 0));
            byte q1 = (byte) (q ^ (q << 1));
            byte q2 = (byte) (q1 ^ (q1 << 2));
            byte q3 = (byte) (q2 ^ (q2 << 4));
            q = (byte) (q3 ^ ((q3 & 128) != 0 ? 9 : 0));
            int pIndex = p & 255;
            int qValue = q & 255;
            // Maps p to the affine transform of its inverse q: q XOR its left rotations by 1 to 4
            // bits XOR 99, truncated to a byte.
            SBOX[pIndex] =
                    (byte) (((qValue << 4) | (qValue >> 4))
                            ^ (q ^ 99
                            ^ ((qValue << 1) | (qValue >> 7))
                            ^ ((qValue << 2) | (qValue >> 6))
                            ^ ((qValue << 3) | (qValue >> 5))));
            // Multiplying by 3 visits all 255 nonzero bytes before reaching 1 again, so every
            // entry except SBOX[0] is set by then.
            if (pIndex == 1) {
                break;
            }
        }
        // Zero has no inverse, so its entry is the affine constant alone.
        SBOX[0] = 99;

        for (int i = 0; i < 256; i++) {
            int sb = SBOX[i] & 255;
            INV_SBOX[sb] = (byte) i;
            // b2, b4 and b8 are i times 2, 4 and 8 in the field, reduced by 283 whenever a
            // doubling exceeds 255.
            int b2 = i << 1;
            if (b2 >= 256) {
                b2 ^= 283;
            }
            int b4 = b2 << 1;
            if (b4 >= 256) {
                b4 ^= 283;
            }
            int b8 = b4 << 1;
            if (b8 >= 256) {
                b8 ^= 283;
            }
            int b9 = b8 ^ i;
            // Packs i times 14, 9, 13 and 11 from the high byte down; storing it at SBOX[i] makes
            // T0[SBOX[b]] equal that column for b itself.
            int t = (b2 ^ b9) | ((b4 ^ b9) << 8) | ((b8 ^ b4 ^ b2) << 24) | (b9 << 16);
            T0[sb] = t;
            // T1 to T3 are T0 rotated right by 8, 16 and 24 bits, one table per byte position.
            T1[sb] = (t >>> 8) | (t << 24);
            T2[sb] = (t >>> 16) | (t << 16);
            T3[sb] = (t >>> 24) | (t << 8);
        }
        int i2 = 1;
        RCON[0] = 1 << 24;
        // Each constant doubles the previous one in the field and sits in the top byte: 1, 2, ...
        // 128, then 256 ^ 283 = 27, then 54.
        for (int i = 1; i < 10; i++) {
            int i3 = i2 << 1;
            if (i3 < 256) {
                i2 = i3;
            } else {
                i2 = i3 ^ 283;
            }
            RCON[i] = i2 << 24;
        }
    }

    // Builds the decryption key schedule: round keys in reverse order, inner ones passed through InvMixColumns.
    static int[] expandKey(byte[] bArr, int i) throws IllegalArgumentException {
        int[] rKeys;
        // Only 16-byte keys pass; i is the round count, and each round consumes one RCON entry, so
        // i must be 1 to 10.
        if (bArr.length != 16) {
            throw new IllegalArgumentException();
        }
        int totWords = 4 * (i + 1);
        int[] words = new int[totWords];

        for (int j = 0, k = 0; j < 4; j++, k += 4) {
            words[j] =
                    ((bArr[k] << 24)
                            | ((bArr[k + 1] & 255) << 16)
                            | ((bArr[k + 2] & 255) << 8)
                            | (bArr[k + 3] & 255));
        }

        int round = 0, cnt = 0;
        // cnt counts down, so every fourth word, starting at word 4, gets the rotate, substitute
        // and constant step.
        for (int j = 4; j < totWords; j++, cnt--) {
            int tmp = words[j - 1];
            if (cnt == 0) {
                tmp =
                        (((SBOX[(tmp >>> 16) & 255] << 24)
                                | ((SBOX[(tmp >>> 8) & 255] & 255) << 16)
                                | ((SBOX[tmp & 255] & 255) << 8)
                                | (SBOX[tmp >>> 24] & 255))
                                ^ RCON[round++]);
                cnt = 4;
            }
            words[j] = words[j - 4] ^ tmp;
        }
        if (bArr.length != 16) {
            throw new IllegalArgumentException();
        }
        int numRKeys = (i + 1) * 4;
        rKeys = new int[numRKeys];

        // The last four expanded words become the first decryption round key.
        rKeys[0] = words[numRKeys - 4];
        rKeys[1] = words[numRKeys - 3];
        rKeys[2] = words[numRKeys - 2];
        rKeys[3] = words[numRKeys - 1];
        int src = numRKeys - 8;
        int dest = 4;
        round = 1;
        while (round < i) {
            int j = words[src];
            // Looking up the T tables through SBOX cancels the substitution, so this applies
            // InvMixColumns to the raw key word.
            rKeys[dest] = ((T0[SBOX[j >>> 24] & 255] ^ T1[SBOX[(j >>> 16) & 255] & 255])
                    ^ T2[SBOX[(j >>> 8) & 255] & 255]) ^ T3[SBOX[j & 255] & 255];
            j = words[src + 1];
            rKeys[dest + 1] = (((T0[SBOX[j >>> 24] & 255] ^ T1[SBOX[(j >>> 16) & 255] & 255])
                    ^ T2[SBOX[(j >>> 8) & 255] & 255]) ^ T3[SBOX[j & 255] & 255]);
            j = words[src + 2];
            rKeys[dest + 2] = (((T0[SBOX[j >>> 24] & 255] ^ T1[SBOX[(j >>> 16) & 255] & 255])
                    ^ T2[SBOX[(j >>> 8) & 255] & 255]) ^ T3[SBOX[j & 255] & 255]);
            j = words[src + 3];
            rKeys[dest + 3] = (((T0[SBOX[j >>> 24] & 255] ^ T1[SBOX[(j >>> 16) & 255] & 255])
                    ^ T2[SBOX[(j >>> 8) & 255] & 255]) ^ T3[SBOX[j & 255] & 255]);
            src -= 4;
            round++;
            dest += 4;
        }
        // The loop ends with src at 0, so the original key words close the schedule.
        rKeys[dest] = words[src];
        rKeys[dest + 1] = words[src + 1];
        rKeys[dest + 2] = words[src + 2];
        rKeys[dest + 3] = words[src + 3];
        return rKeys;
    }
}
