/*
 * Encodes a byte array into Base64-style output bytes: each run of three input bytes is split into
 * four 6-bit indices that select bytes from ENCODE_TABLE, and a final group of one or two bytes is
 * padded out to four output bytes. The static block fills DECODE_TABLE as a reverse lookup, but
 * encode reads only ENCODE_TABLE.
 */
package o;

public final class Base64Encoder {
    private static byte[] DECODE_TABLE = new byte[128];
    private static byte[] ENCODE_TABLE = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

    static {
        // The three loops map input codes 65 to 90 onto 0 to 25, 97 to 122 onto 26 to 51, and 48
        // to 57 onto 52 to 61; the two single entries fill 62 and 63.
        int i;
        for (i = 65; i <= 90; ++i) {
            Base64Encoder.DECODE_TABLE[i] = (byte)(i - 65);
        }
        for (i = 97; i <= 122; ++i) {
            Base64Encoder.DECODE_TABLE[i] = (byte)(i - 71);
        }
        for (i = 48; i <= 57; ++i) {
            Base64Encoder.DECODE_TABLE[i] = (byte)(i + 4);
        }
        Base64Encoder.DECODE_TABLE[43] = 62;
        Base64Encoder.DECODE_TABLE[47] = 63;
    }

    public static byte[] encode(final byte[] input) {
        int outputLength;
        // Output length is four bytes per started group of three: 6 input bytes give 8, 5 give (1
        // + 1) * 4 = 8 as well, and empty input gives an empty array.
        final int length = 4 * input.length / 3;
        if (input.length % 3 == 0) {
            outputLength = length;
        }
        else {
            outputLength = (input.length / 3 + 1) * 4;
        }
        final byte[] output = new byte[outputLength];
        int outIndex = 0;
        int i = 0;
        while (i < input.length / 3 * 3) {
            final int first = input[i] & 0xFF;
            final int second = input[i + 1] & 0xFF;
            final int third = input[i + 2] & 0xFF;
            final byte[] table = Base64Encoder.ENCODE_TABLE;
            // Example: bytes 255, 0, 255 give indices 63, 48, 3 and 63, since (255 << 4 | 0) &
            // 0x3F keeps only the low six bits of 4080.
            output[outIndex] = table[first >>> 2 & 0x3F];
            output[outIndex + 1] = table[(first << 4 | second >>> 4) & 0x3F];
            output[outIndex + 2] = table[(second << 2 | third >>> 6) & 0x3F];
            output[outIndex + 3] = table[third & 0x3F];
            i += 3;
            outIndex += 4;
        }
        // Remaining one or two bytes are padded with '='
        switch (input.length % 3) {
            case 2: {
                final int first = input[input.length - 2] & 0xFF;
                final int second = input[input.length - 1] & 0xFF;
                final byte[] table = Base64Encoder.ENCODE_TABLE;
                output[outputLength - 4] = table[first >>> 2 & 0x3F];
                output[outputLength - 3] = table[(first << 4 | second >>> 4) & 0x3F];
                output[outputLength - 2] = table[second << 2 & 0x3F];
                output[outputLength - 1] = 61;
                break;
            }
            case 1: {
                final int first = input[input.length - 1] & 0xFF;
                final byte[] table = Base64Encoder.ENCODE_TABLE;
                output[outputLength - 4] = table[first >>> 2 & 0x3F];
                output[outputLength - 3] = table[first << 4 & 0x3F];
                output[outputLength - 2] = 61;
                output[outputLength - 1] = 61;
                break;
            }
            case 0: {
                break;
            }
        }
        return output;
    }
}
