/*
 * Converts bytes to hex text in either letter case, with or without spaces, and parses hex text
 * back into bytes.
 */
package com.seltavel.cloud.core;

public class Hex
{

    /**
     * A _case of 1 gives uppercase and any other value gives lowercase, while a space of 1
     * separates bytes with single spaces. Bytes are taken 16 at a time. Because count is length /
     * 16, the loop runs count + 1 times and the last pass may be empty. Each byte is split into
     * its high and low nibbles, so 0xAF yields the digits for 10 and 15.
     */
    public static String encode(byte[] values, int _case, int space) {
        int count = values.length/16; //The number of 16 byte arrays
        int off = 0, len = 16;
        StringBuffer sb = new StringBuffer(256);
        StringBuffer ret;

        for (int ii = 0; ii <= count; ii++) {
            ret = new StringBuffer(83);
            off = ii * 16;
            len = Math.min(16, values.length - off);
            for (int x = 0; x < len; x++) {
                ret.append(_case == 1 ? Character.toUpperCase(Util.forDigit((values[off+x] >> 4) & 0xf, 16)) :
                                        Character.toLowerCase(Util.forDigit((values[off+x] >> 4) & 0xf, 16)));
                ret.append(_case == 1 ? Character.toUpperCase(Util.forDigit(values[off+x] & 0xf, 16)) :
                                        Character.toLowerCase(Util.forDigit(values[off+x] & 0xf, 16)));
                if (space == 1 && (ii != count || x != len-1))
                    ret.append(" ");
            }
            sb.append(ret.toString());
        }
        return sb.toString();
    }

    public static String encodeUpperSpace(byte[] values) {
        int _case = 1;
        int space = 1;
        return encode(values, _case, space);
    }

    public static String encodeUpper(byte[] values) {
        int _case = 1;
        int space = 0;
        return encode(values, _case, space);
    }

    public static String encodeLowerSpace(byte[] values) {
        int _case = 0;
        int space = 1;
        return encode(values, _case, space);
    }

    public static String encodeLower(byte[] values) {
        int _case = 0;
        int space = 0;
        return encode(values, _case, space);
    }

    /**
     * Characters from 'a' (0x61) lose 87 and those from 'A' (0x41) lose 55, so both 'a' and 'A'
     * give 10. Other characters lose 48, so '0' gives 0. Characters are not otherwise checked.
     * Example: "1f" gives 1*16 + 15 = 31.
     */
    public static byte[] decode(byte[] values) {
        int len = values.length;
        byte[] out;

        if (len % 2 == 1) return null; //byte 배열의 길이는 반드시 짝수여야 함.
        out = new byte[len/2];
        for (int ii = 0; ii < len; ii += 2) {
            int cc0, cc1;

            cc0 = (int)values[ii];
            if (cc0 >= 0x61) cc0 -= 87;
            else if (cc0 >= 0x41) cc0 -= 55;
            else cc0 -= 48;
            cc1 =(int) values[ii + 1];
            if (cc1 >= 0x61) cc1 -= 87;
            else if (cc1 >= 0x41) cc1 -= 55;
            else cc1 -= 48;
            out[ii / 2] = (byte) ((cc0 << 0x04) + (cc1));
        }
        return out;
    }

    public static byte[] decode(String values)
    {
        // getBytes uses the platform default charset. Hex digits are ASCII, so each one becomes a
        // single byte.
        return decode(values.getBytes());
    }

}
