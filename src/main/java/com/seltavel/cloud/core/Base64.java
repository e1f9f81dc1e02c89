/*
 * Converts between raw bytes and the standard Base64 alphabet with '=' padding, using two static
 * lookup tables: encodingTable maps a 6-bit value to its character and decodingTable maps an ASCII
 * code back to its 6-bit value. encode walks the input in 3-byte groups and then handles a 1- or
 * 2-byte tail by adding padding. Both decode overloads size the output from the trailing '='
 * characters, decode every 4-character block except the last in a loop, and then write the last
 * block at the end of the output. Empty input gives null from every method.
 */
package com.seltavel.cloud.core;

public class Base64 {
    /**
     * The index is the 6-bit value: 0-25 are upper case, 26-51 lower case, 52-61 digits, 62 is '+'
     * and 63 is '/'.
     */
    public static final byte[] encodingTable = {(byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F', (byte) 'G', (byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N', (byte) 'O', (byte) 'P', (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U', (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y', (byte) 'Z', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h', (byte) 'i', (byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n', (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r', (byte) 's', (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x', (byte) 'y', (byte) 'z', (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) '+', (byte) '/'};

    /**
     * Has 128 entries, so it covers only ASCII codes; characters outside the alphabet, including
     * '=', keep the default value 0.
     */
    public static final byte[] decodingTable;

    static {
        decodingTable = new byte[128];
        for (int i = 'A'; i <= 'Z'; ++i)
            decodingTable[i] = (byte) (i - 'A');
        for (int i = 'a'; i <= 'z'; ++i)
            decodingTable[i] = (byte) (i - 'a' + 26);
        for (int i = '0'; i <= '9'; ++i)
            decodingTable[i] = (byte) (i - '0' + 52);
        decodingTable['+'] = 62;
        decodingTable['/'] = 63;
    }

    public static byte[] encode(byte[] input) {
        if (input.length == 0 || input.length < 0)

            return null;

        // Every started group of 3 bytes takes 4 characters, so the output is always a multiple of
        // 4: 6 bytes give 6*4/3 = 8, and 2 bytes give (0+1)*4 = 4.
        byte[] output = new byte[input.length % 3 == 0 ? (input.length * 4) / 3 : ((input.length / 3) + 1) * 4];

        int inputLength = input.length;

        // This is the number of bytes (0, 1 or 2) left after the last full 3-byte group; the main
        // loop stops before them so the switch below can pad them.
        int paddingBytes = inputLength % 3;

        int inputIndex = 0;

        int outputIndex = 0;


        for (; inputIndex < inputLength - paddingBytes; inputIndex += 3, outputIndex += 4) {

            int c0 = input[inputIndex] & 0xff;

            int c1 = input[inputIndex + 1] & 0xff;

            int c2 = input[inputIndex + 2] & 0xff;


            // Splits 24 bits into four 6-bit indexes; each & 0x3f drops the bits that belong to
            // the neighbouring character.
            output[outputIndex] = encodingTable[(c0 >>> 2) & 0x3f];

            output[outputIndex + 1] = encodingTable[(c0 << 4 | c1 >>> 4) & 0x3f];

            output[outputIndex + 2] = encodingTable[(c1 << 2 | c2 >>> 6) & 0x3f];

            output[outputIndex + 3] = encodingTable[c2 & 0x3f];

        }


        if (paddingBytes != 0) {

            switch (paddingBytes) {

                // A single trailing byte fills two characters with 6 and 2 bits, and two '=' stand
                // for the two missing bytes.
                case 1:

                    int c0 = input[input.length - 1] & 0xff;

                    output[outputIndex] = encodingTable[(c0 >>> 2) & 0x3f];

                    output[outputIndex + 1] = encodingTable[(c0 << 4) & 0x3f];

                    output[outputIndex + 2] = (byte) '=';

                    output[outputIndex + 3] = (byte) '=';

                    break;

                // For input "Ma" (77, 97): 77>>>2 = 19 gives 'T', (77<<4 | 97>>>4) & 0x3f = 22
                // gives 'W', and (97<<2) & 0x3f = 4 gives 'E'; one '=' follows, so the result is
                // "TWE=".
                case 2:

                    c0 = input[input.length - 2] & 0xff;

                    int c1 = input[input.length - 1] & 0xff;

                    output[outputIndex] = encodingTable[(c0 >>> 2) & 0x3f];

                    output[outputIndex + 1] = encodingTable[(c0 << 4 | c1 >>> 4) & 0x3f];

                    output[outputIndex + 2] = encodingTable[(c1 << 2) & 0x3f];

                    output[outputIndex + 3] = (byte) '=';

                    break;

            }

        }

        return output;

    }

    /**
     * Expects a length that is a multiple of 4. Unlike the String overload it has no catch, so
     * input shorter than 2 bytes, or a byte outside 0..127, ends in an
     * ArrayIndexOutOfBoundsException for the caller.
     */
    public static byte[] decode(byte[] input) {
        if (input.length == 0 || input.length < 0)
            return null;

        // One '=' at the end removes 1 byte and '==' removes 2 from the (length/4)*3 total; for
        // example, "TWE=" gives (1-1)*3 + 2 = 2 bytes.
        byte[] output = new byte[input[input.length - 2] == '=' ? (((input.length / 4) - 1) * 3 + 1) : (input[input.length - 1] == '=' ? (((input.length / 4) - 1) * 3 + 2) : ((input.length / 4) * 3))];

        int inputLength = input.length;
        int inputIndex = 0;
        int outputIndex = 0;

        // Stops before the last 4 characters, which may hold padding and are decoded below; for a
        // 4-character input the loop body never runs.
        for (; inputIndex < inputLength - 4; inputIndex += 4, outputIndex += 3) {
            byte c0 = decodingTable[input[inputIndex]];
            byte c1 = decodingTable[input[inputIndex + 1]];
            byte c2 = decodingTable[input[inputIndex + 2]];
            byte c3 = decodingTable[input[inputIndex + 3]];

            // Joins four 6-bit values back into three bytes; the byte cast drops the high bits
            // that are shifted past each byte.
            output[outputIndex] = (byte) (c0 << 2 | c1 >> 4);
            output[outputIndex + 1] = (byte) (c1 << 4 | c2 >> 2);
            output[outputIndex + 2] = (byte) (c2 << 6 | c3);
        }

        // the last block is written at the end of the output
        if (input[inputLength - 2] == '=') {
            byte c0 = decodingTable[input[inputLength - 4]];
            byte c1 = decodingTable[input[inputLength - 3]];

            // With '==' only 8 bits are real: c0 gives the top 6 bits and the top 2 bits of c1
            // give the rest.
            output[output.length - 1] = (byte) (c0 << 2 | c1 >> 4);
        } else if (input[inputLength - 1] == '=') {
            byte c0 = decodingTable[input[inputLength - 4]];
            byte c1 = decodingTable[input[inputLength - 3]];
            byte c2 = decodingTable[input[inputLength - 2]];

            // For "TWE=": c0=19, c1=22 and c2=4 give 19<<2 | 22>>4 = 77 ('M'), and 22<<4 | 4>>2 =
            // 353, which the byte cast turns into 97 ('a').
            output[output.length - 2] = (byte) (c0 << 2 | c1 >> 4);
            output[output.length - 1] = (byte) (c1 << 4 | c2 >> 2);
        } else {
            byte c0 = decodingTable[input[inputLength - 4]];
            byte c1 = decodingTable[input[inputLength - 3]];
            byte c2 = decodingTable[input[inputLength - 2]];
            byte c3 = decodingTable[input[inputLength - 1]];

            output[output.length - 3] = (byte) (c0 << 2 | c1 >> 4);
            output[output.length - 2] = (byte) (c1 << 4 | c2 >> 2);
            output[output.length - 1] = (byte) (c2 << 6 | c3);
        }

        return output;

    }

    /**
     * Runs the same algorithm over the characters of a String; any index error, such as a string
     * of length 1 or a character above 127, is caught and turned into null.
     */
    public static byte[] decode(String input) {
        if (input.length() == 0 || input.length() < 0)
            return null;

        try {
            byte[] output = new byte[input.charAt(input.length() - 2) == '=' ? (((input.length() / 4) - 1) * 3 + 1) : (input.charAt(input.length() - 1) == '=' ? (((input.length() / 4) - 1) * 3 + 2) : ((input.length() / 4) * 3))];

            int inputLength = input.length();
            int inputIndex = 0;
            int outputIndex = 0;

            for (; inputIndex < inputLength - 4; inputIndex += 4, outputIndex += 3) {
                byte c0 = decodingTable[input.charAt(inputIndex)];
                byte c1 = decodingTable[input.charAt(inputIndex + 1)];
                byte c2 = decodingTable[input.charAt(inputIndex + 2)];
                byte c3 = decodingTable[input.charAt(inputIndex + 3)];

                output[outputIndex] = (byte) (c0 << 2 | c1 >> 4);
                output[outputIndex + 1] = (byte) (c1 << 4 | c2 >> 2);
                output[outputIndex + 2] = (byte) (c2 << 6 | c3);
                
            }

            // the last block is written at the end of the output
            if (input.charAt(inputLength - 2) == '=') {
                byte c0 = decodingTable[input.charAt(inputLength - 4)];
                byte c1 = decodingTable[input.charAt(inputLength - 3)];

                output[output.length - 1] = (byte) (c0 << 2 | c1 >> 4);
            } else if (input.charAt(inputLength - 1) == '=') {
                byte c0 = decodingTable[input.charAt(inputLength - 4)];
                byte c1 = decodingTable[input.charAt(inputLength - 3)];
                byte c2 = decodingTable[input.charAt(inputLength - 2)];

                output[output.length - 2] = (byte) (c0 << 2 | c1 >> 4);
                output[output.length - 1] = (byte) (c1 << 4 | c2 >> 2);
            } else {
                byte c0 = decodingTable[input.charAt(inputLength - 4)];
                byte c1 = decodingTable[input.charAt(inputLength - 3)];
                byte c2 = decodingTable[input.charAt(inputLength - 2)];
                byte c3 = decodingTable[input.charAt(inputLength - 1)];

                output[output.length - 3] = (byte) (c0 << 2 | c1 >> 4);
                output[output.length - 2] = (byte) (c1 << 4 | c2 >> 2);
                output[output.length - 1] = (byte) (c2 << 6 | c3);
            }

            return output;
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }
}
