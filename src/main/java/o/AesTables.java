/*
 * Builds the AES substitution box, its inverse, four InvMixColumns lookup tables and the round
 * constants once, in a static initializer, from arithmetic in GF(2^8) rather than from literal
 * tables. expandKey reads SBOX, RCON and T0 to T3 to turn a 16-byte key into round keys ordered
 * for decryption. The tables are filled before any static method can run. splitToBitPairs reads
 * none of them.
 */
package o;

// AES lookup tables: S-box, inverse S-box, InvMixColumns tables indexed by S-box output, round constants
public final class AesTables {
    static final byte[] INV_SBOX = new byte[256];
    static final int[] RCON = new int[10];
    static final byte[] SBOX = new byte[256];
    static final int[] T0 = new int[256];
    static final int[] T1 = new int[256];
    static final int[] T2 = new int[256];
    static final int[] T3 = new int[256];

    static {
        // power walks GF(2^8) by multiplying with 3, inverse by dividing by 3, so inverse stays power's inverse
        byte power = 1;
        byte inverse = 1;
        while (true) {
            // Multiplies power by 3 in GF(2^8), that is power·2 XOR power, and reduces by 0x1B
            // when the top bit overflows.
            power = (byte) (((power & 128) != 0 ? 27 : 0) ^ (power << 1 ^ power));
            // These three shift-XOR steps and the conditional XOR with 9 divide inverse by 3, so
            // power·inverse stays 1 on every pass.
            inverse = (byte) (inverse ^ (inverse << 1));
            inverse = (byte) (inverse ^ (inverse << 2));
            inverse = (byte) (inverse ^ (inverse << 4));
            if ((inverse & 128) != 0) {
                inverse = (byte) (inverse ^ 9);
            }
            byte[] sbox = SBOX;
            int index = power & 255;
            int x = inverse & 255;
            // The affine step XORs the inverse with its rotations by 1, 2, 3 and 4 bits and with
            // 0x63.
            sbox[index] = (byte) (inverse ^ 0x63 ^ (x << 1 | x >> 7) ^ (x << 2 | x >> 6) ^ (x << 3 | x >> 5)
                    ^ (x >> 4 | x << 4));
            // Because 3 generates every nonzero element, power returns to 1 after 255 steps, so
            // all nonzero indices are filled once.
            if (index == 1) {
                break;
            }
        }
        // Zero has no multiplicative inverse, so its entry is set directly to the affine constant
        // 0x63.
        SBOX[0] = 99;
        for (int value = 0; value < 256; value++) {
            int substituted = SBOX[value] & 255;
            INV_SBOX[substituted] = (byte) value;
            // Each doubling subtracts the AES polynomial 0x11B on overflow. For example, value
            // 0x80 gives times2 = 0x100 ^ 0x11B = 0x1B.
            int times2 = value << 1;
            if (times2 >= 256) {
                times2 ^= 283;
            }
            int times4 = times2 << 1;
            if (times4 >= 256) {
                times4 ^= 283;
            }
            int times8 = times4 << 1;
            if (times8 >= 256) {
                times8 ^= 283;
            }
            int times9 = times8 ^ value;
            // Packs 14·v, 9·v, 13·v and 11·v from the high byte to the low byte, which is one
            // InvMixColumns column for input byte v.
            int column = (times2 ^ (times4 ^ times8)) << 24 | times9 << 16 | (times9 ^ times4) << 8 | times9 ^ times2;
            // The column is stored at SBOX[v], so T0[SBOX[b]] gives the InvMixColumns column of b
            // itself; expandKey depends on this.
            T0[substituted] = column;
            // T1, T2 and T3 are the same column rotated right by 8, 16 and 24 bits, for input
            // bytes in the other three positions.
            T1[substituted] = (column << 24) | (column >>> 8);
            T2[substituted] = (column << 16) | (column >>> 16);
            T3[substituted] = (column << 8) | (column >>> 24);
        }
        // Each round constant sits in the top byte of its word. RCON[0] is 1 << 24.
        RCON[0] = 16777216;
        int rcon = 1;
        for (int round = 1; round < 10; round++) {
            // Doubling in GF(2^8) gives 2, 4, … 0x80, then 0x1B and 0x36, so RCON[8] is 0x1B << 24
            // and RCON[9] is 0x36 << 24.
            rcon <<= 1;
            if (rcon >= 256) {
                rcon ^= 283;
            }
            RCON[round] = rcon << 24;
        }
    }

    /**
     * Splits each of the four bytes, lowest byte first, into four 2-bit fields, lowest bits first.
     * For example, low byte 0x1B gives {3, 2, 1, 0}.
     */
    public static byte[][] splitToBitPairs(int value) {
        byte[][] result = new byte[4][];
        for (int index = 0; index < 4; index++) {
            int shifted = value >>> (index * 8);
            byte first = (byte) (shifted & 3);
            byte second = (byte) ((shifted >> 2) & 3);
            result[index] = new byte[]{first, second, (byte) ((shifted >> 4) & 3), (byte) ((shifted >> 6) & 3)};
        }
        return result;
    }

    // Expands a 16-byte key and returns the round keys in decryption order, inner ones run through InvMixColumns
    static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int outIndex = 4;
        // Needs rounds from 1 to 10, because each round consumes one of the ten RCON entries.
        int wordCount = (rounds + 1) * 4;
        int[] words = new int[wordCount];
        int keyOffset = 0;
        for (int word = 0; word < 4; word++) {
            // The key is read big-endian. The unmasked first byte is harmless because the shift by
            // 24 discards its sign-extended bits.
            words[word] = key[keyOffset] << 24 | (key[keyOffset + 1] & 255) << 16 | (key[keyOffset + 2] & 255) << 8
                    | key[keyOffset + 3] & 255;
            keyOffset += 4;
        }
        int wordIndex = 4;
        int wordsUntilRcon = 0;
        int rconIndex = 0;
        while (wordIndex < wordCount) {
            int temp = words[wordIndex - 1];
            // The counter reaches zero on every fourth word (4, 8, …), where the key schedule
            // applies RotWord, SubWord and the round constant.
            if (wordsUntilRcon == 0) {
                byte[] sbox = SBOX;
                int rotated = sbox[temp >>> 16 & 255] << 24 | (sbox[temp >>> 8 & 255] & 255) << 16
                        | (sbox[temp & 255] & 255) << 8;
                temp = (sbox[temp >>> 24] & 255 | rotated) ^ RCON[rconIndex];
                wordsUntilRcon = 4;
                rconIndex++;
            }
            words[wordIndex] = temp ^ words[wordIndex - 4];
            wordIndex++;
            wordsUntilRcon--;
        }
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int[] decryptionWords = new int[wordCount];
        int lastRoundOffset = rounds * 4;
        // The decryption schedule starts with the final round key.
        decryptionWords[0] = words[lastRoundOffset];
        decryptionWords[1] = words[lastRoundOffset + 1];
        decryptionWords[2] = words[lastRoundOffset + 2];
        decryptionWords[3] = words[lastRoundOffset + 3];
        int sourceIndex = lastRoundOffset - 4;
        // Each inner round key is taken in reverse order. Each byte goes through SBOX then T0 to
        // T3, which cancels the substitution and leaves InvMixColumns applied to the key word.
        for (int round = 1; round < rounds; round++) {
            byte[] sbox = SBOX;
            int word0 = words[sourceIndex];
            decryptionWords[outIndex] = T0[sbox[word0 >>> 24] & 255] ^ T1[sbox[(word0 >>> 16) & 255] & 255]
                    ^ T2[sbox[(word0 >>> 8) & 255] & 255] ^ T3[sbox[word0 & 255] & 255];
            int word1 = words[sourceIndex + 1];
            decryptionWords[outIndex + 1] = T0[sbox[word1 >>> 24] & 255] ^ T1[sbox[(word1 >>> 16) & 255] & 255]
                    ^ T2[sbox[(word1 >>> 8) & 255] & 255] ^ T3[sbox[word1 & 255] & 255];
            int word2 = words[sourceIndex + 2];
            decryptionWords[outIndex + 2] = T0[sbox[word2 >>> 24] & 255] ^ T1[sbox[(word2 >>> 16) & 255] & 255]
                    ^ T2[sbox[(word2 >>> 8) & 255] & 255] ^ T3[sbox[word2 & 255] & 255];
            int word3 = words[sourceIndex + 3];
            decryptionWords[outIndex + 3] = T0[sbox[word3 >>> 24] & 255] ^ T1[sbox[(word3 >>> 16) & 255] & 255]
                    ^ T2[sbox[(word3 >>> 8) & 255] & 255] ^ T3[sbox[word3 & 255] & 255];
            outIndex += 4;
            sourceIndex -= 4;
        }
        // The original key words end the schedule without InvMixColumns.
        decryptionWords[outIndex] = words[sourceIndex];
        decryptionWords[outIndex + 1] = words[sourceIndex + 1];
        decryptionWords[outIndex + 2] = words[sourceIndex + 2];
        decryptionWords[outIndex + 3] = words[sourceIndex + 3];
        return decryptionWords;
    }
}
