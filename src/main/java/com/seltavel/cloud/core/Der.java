/*
 * Encodes and decodes DER tag-length-value items on byte arrays. Encoders put a tag and a
 * definite-length header in front of the content. Decoders check the expected tag at an offset,
 * read the header through getLen and return a DerType holding the content length, a copy of the
 * content where one is taken, and ret, the number of bytes to skip. For SET, SEQUENCE and
 * context-specific tags ret covers only the tag and header, so a caller steps into the contents
 * and decodes the children in turn. For primitive types ret spans the whole item.
 */
package com.seltavel.cloud.core;

import java.io.Serializable;

public class Der implements Serializable
{
    public static final byte DERTYPE_BOOLEAN = 0x01;
    public static final byte DERTYPE_INTEGER = 0x02;
    public static final byte DERTYPE_BITSTRING = 0x03;
    public static final byte DERTYPE_OCTETSTRING = 0x04;
    public static final byte DERTYPE_NULL = 0x05;
    public static final byte DERTYPE_OBJECTIDENTIFIER = 0x06;
    public static final byte DERTYPE_UTF8STRING = 0x0C;
    public static final byte DERTYPE_PRINTABLESTRING = 0x13;
    public static final byte DERTYPE_IA5STRING = 0x16;
    public static final byte DERTYPE_UTCTIME = 0x17;
    public static final byte DERTYPE_GENERALIZEDTIME = 0x18;
    public static final byte DERTYPE_CONTEXTSPECIFIC = (byte)0xA0;
    public static final byte DERTYPE_BMPSTRING = 0x1E;
    public static final byte DERTYPE_SET = 0x31;
    public static final byte DERTYPE_SEQUENCE = 0x30;
    public static final byte DERTYPE_T61STRING = 0x14;

    /**
     * Widens a byte to 0..255 so headers can be compared with values such as 0x80. For example,
     * (byte)0x81 is -127 as a Java byte but 129 here.
     */
    public static int cint(byte b)
    {
        return (b & 0xff);
    }

    /**
     * Builds the tag, the length header and the first len bytes of dest in one new array. Below
     * 0x80 the length is a single byte. Otherwise a prefix from 0x81 to 0x84 gives the count of
     * big-endian length bytes that follow, and index records where the content starts. Example:
     * len 300 gives 0x82 0x01 0x2C and a 304-byte array with content from index 4.
     */
    public static byte[] setTypeLen(byte type, byte[] dest, int len)
    {
        byte[] out;
        int index = 2;

        if (len < 0x80)
        {
            out = new byte[len + 0x02];
            out[0] = type;
            out[1] = (byte)(len % 0x100);
        }
        else if (len >= 0x80 && len < 0x100)
        {
            out = new byte[len + 0x03];
            out[0] = type;
            out[1] = (byte)0x81;
            out[2] =(byte)(len % 0x100);
            index = 3;
        }
        else if (len >= 0x100 && len < 0x10000)
        {
            out = new byte[len + 0x04];
            out[0] = type;
            out[1] = (byte)0x82;
            out[2] = (byte)(len / 0x100);
            out[3] = (byte)(len % 0x100);
            index = 4;
        }
        else if (len >= 0x10000 && len < 0x1000000)
        {
            out = new byte[len + 0x05];
            out[0] = type;
            out[1] = (byte)0x83;
            out[2] = (byte)((len >>> 16) & 0xFF);
            out[3] = (byte)((len >>> 8) & 0xFF);
            out[4] = (byte)(len & 0xFF);
            index = 5;
        }
        else
        {
            out = new byte[len + 0x06];
            out[0] = type;
            out[1] = (byte)0x84;
            out[2] = (byte)((len >>> 24) & 0xFF);
            out[3] = (byte)((len >>> 16) & 0xFF);
            out[4] = (byte)((len >>> 8) & 0xFF);
            out[5] = (byte)(len & 0xFF);
            index = 6;
        }
        // dest must hold at least len bytes, or the copy throws.
        System.arraycopy(dest, 0, out, index, len);
        return out;
    }

    public static byte[] setTypeLen(byte type, byte[] dest)
    {
        return setTypeLen(type, dest, dest.length);
    }

    /**
     * Produces only the length header, in the same forms as setTypeLen. out.len is the header size
     * and out.dest holds its bytes, so len 200 gives {0x81, 0xC8} with out.len 2.
     */
    public static DerType setLen(int len)
    {
        DerType out = new DerType();

        if (len < 0x80)
        {
            out.len = 1;
            out.dest = new byte[out.len];
            out.dest[0] = (byte)(len % 0x100);
        }
        else if (len >= 0x80 && len < 0x100)
        {
            out.len = 2;
            out.dest = new byte[out.len];
            out.dest[0] = (byte)0x81;
            out.dest[1] = (byte)(len % 0x100);
        }
        else if (len >= 0x100 && len < 0x10000)
        {
            out.len = 3;
            out.dest = new byte[out.len];
            out.dest[0] = (byte)0x82;
            out.dest[1] = (byte)(len / 0x100);
            out.dest[2] = (byte)(len % 0x100);
        }
        else if (len >= 0x10000 && len < 0x1000000)
        {
            out.len = 4;
            out.dest = new byte[out.len];
            out.dest[0] = (byte)0x83;
            out.dest[1] = (byte)((len >>> 16) & 0xFF);
            out.dest[2] = (byte)((len >>> 8) & 0xFF);
            out.dest[3] = (byte)(len & 0xFF);
        }
        else
        {
            out.len = 5;
            out.dest = new byte[out.len];
            out.dest[0] = (byte)0x84;
            out.dest[1] = (byte)((len >>> 24) & 0xFF);
            out.dest[2] = (byte)((len >>> 16) & 0xFF);
            out.dest[3] = (byte)((len >>> 8) & 0xFF);
            out.dest[4] = (byte)(len & 0xFF);
        }
        return out;
    }

    /**
     * Reads the length header at offset. out.len is the content length and out.ret is the number
     * of header bytes consumed. Example: 0x82 0x01 0x2C gives len 300 and ret 3. A first byte that
     * is neither below 0x80 nor 0x81 to 0x83 is read as the four-byte form.
     */
    public static DerType getLen(byte[] dest, int offset)
    {
        int ofs = offset;
        DerType out = new DerType();

        if (cint(dest[ofs]) < 0x80)
        {
            out.len = cint(dest[ofs++]);
        }
        else if (cint(dest[ofs]) == 0x81)
        {
            out.len = cint(dest[++ofs]);
            ++ofs;
        }
        else if (cint(dest[ofs]) == 0x82)
        {
            out.len = cint(dest[++ofs]) * 0x100;
            out.len += cint(dest[++ofs]);
            ++ofs;
        }
        else if (cint(dest[ofs]) == 0x83)
        {
            out.len = cint(dest[++ofs]) * 0x10000;
            out.len += cint(dest[++ofs]) * 0x100;
            out.len += cint(dest[++ofs]);
            ++ofs;
        }
        else
        {
            out.len = cint(dest[++ofs]) * 0x1000000;
            out.len += cint(dest[++ofs]) * 0x10000;
            out.len += cint(dest[++ofs]) * 0x100;
            out.len += cint(dest[++ofs]);
            ++ofs;
        }
        out.ret = ofs - offset;
        return out;
    }

    /**
     * Checks the tag and reads the header but copies nothing. ret, the header plus one tag byte,
     * is where the first element starts relative to offset, and len bounds the elements.
     */
    public static DerType dSET(byte[] dest, int offset) throws CryptoException
    {
        int ofs = offset;

        if (dest[ofs++] != (byte)DERTYPE_SET)
        {
            throw new CryptoException("Tag is not SET (49)");
        }
        DerType out = getLen(dest, ofs);
        out.ret += 1;
        return out;
    }

    public static DerType dSEQUENCE(byte[] dest, int offset) throws CryptoException
    {
        int ofs = offset;

        if (dest[ofs++] != (byte)DERTYPE_SEQUENCE)
        {
            throw new CryptoException("Tag is not SEQUENCE (assumed " + DERTYPE_SEQUENCE + ", but " + dest[ofs] + " in offset " + ofs + ")");
        }
        DerType out = getLen(dest, ofs);
        out.ret += 1;
        return out;
    }

    /**
     * Copies the content into out.dest and sets ret to the size of the whole item. Example: 04 03
     * AA BB CC gives len 3, dest AA BB CC and ret 5.
     */
    public static DerType dOCTETSTRING(byte[] dest, int offset) throws CryptoException
    {
        int ofs = offset;

        if (dest[ofs++] != (byte)DERTYPE_OCTETSTRING)
        {
            throw new CryptoException("Tag is not OCTETSTRING (" + DERTYPE_OCTETSTRING + ")");
        }
        DerType out = getLen(dest, ofs);
        ofs+= out.ret;
        out.dest = new byte[out.len];

        System.arraycopy(dest, ofs, out.dest, 0, out.len);

        out.ret = ofs + out.len - offset;
        return out;
    }

    public static DerType dOBJECTIDENTIFIER(byte[] dest, int offset) throws CryptoException
    {
        int ofs = offset;

        if (dest[ofs++] != (byte)DERTYPE_OBJECTIDENTIFIER)
        {
            throw new CryptoException("Tag is not OBJECTIDENTIFIER (" + DERTYPE_OBJECTIDENTIFIER + ")");
        }
        DerType out = getLen(dest, ofs);
        ofs+= out.ret;
        out.dest = new byte[out.len];

        System.arraycopy(dest, ofs, out.dest, 0, out.len);

        out.ret = ofs + out.len - offset;
        return out;
    }

    /**
     * Copies the content to dest and also folds it big-endian into num, shifting each byte by 8
     * times its distance from the last byte. Bytes are taken as unsigned: 02 02 01 00 gives num
     * 256, and 02 01 FF gives 255.
     */
    public static DerType dINTEGER(byte[] dest, int offset) throws CryptoException
    {
        int ofs = offset;
        int ii;

        if (dest[ofs++] != (byte)DERTYPE_INTEGER)
        {
            throw new CryptoException("Tag is not INTEGER (" + DERTYPE_INTEGER + ")");
        }
        DerType out = getLen(dest, ofs);
        ofs+= out.ret;
        out.dest = new byte[out.len];

        System.arraycopy(dest, ofs, out.dest, 0, out.len);

        for (ii = 1; ii <= out.len; ii++, ofs++)
        {
            out.num += ((cint(dest[ofs])) << (8 * (out.len - ii)));
        }
        out.ret = ofs - offset;
        return out;
    }

    public static DerType dIA5STRING(byte[] dest, int offset) throws CryptoException
    {
        int ofs = offset;

        if (dest[ofs++] != (byte)DERTYPE_IA5STRING)
        {
            throw new CryptoException("Tag is not IA5STRING (" + DERTYPE_IA5STRING + ")");
        }
        DerType out = getLen(dest, ofs);
        ofs+= out.ret;
        out.dest = new byte[out.len];

        System.arraycopy(dest, ofs, out.dest, 0, out.len);

        out.ret = ofs + out.len - offset;
        return out;
    }

    /**
     * Requires the top two tag bits to be 10. Tags 0x80 to 0x9F have bit 5 clear and lose 0x80,
     * while tags 0xA0 to 0xBF lose 0xA0, so spec is the tag number: 0xA1 and 0x81 both give 1. As
     * in dSET, ret covers only the tag and header.
     */
    public static DerType dCONTEXTSPECIFIC(byte[] dest, int offset) throws CryptoException
    {
        int ofs = offset;
        int ll = cint(dest[ofs]);

        if ((ll >>> 6) != 0x02) throw new CryptoException("Tag >> 6 is not 0x02");
        if ((ll >>> 5) == 0x04) ll -= 0x80;
        else ll -= 0xA0;
        DerType out = getLen(dest, ofs + 1);
        out.ret += 1;
        out.spec = ll;
        return out;
    }

    /**
     * Accepts only a length of 1, and any nonzero content byte means true. On success ret is 3.
     */
    public static DerType dBOOLEAN(byte[] dest, int offset) throws CryptoException
    {
        int ofs = offset;
        DerType out = new DerType();

        if (dest[ofs++] != (byte)DERTYPE_BOOLEAN)
        {
            throw new CryptoException("Tag is not BOOLEAN (" + DERTYPE_BOOLEAN + ")");
        }
        if (dest[ofs++] != (byte)0x01)
        {
            throw new CryptoException("Invalid boolean length");
        }
        out.bool = (dest[ofs++] == 0x00 ? false : true);
        out.ret = ofs - offset;
        return out;
    }

    public static DerType dBMPSTRING(byte[] dest, int offset) throws CryptoException
    {
        int ofs = offset;

        // 30 is the value of DERTYPE_BMPSTRING (0x1E). The content is returned as raw bytes, with
        // no character decoding.
        if (dest[ofs++] != (byte)30)
        {
            throw new CryptoException("Tag is not BMPSTRING (" + 30 + ")");
        }
        DerType out = getLen(dest, ofs);
        ofs+= out.ret;
        out.dest = new byte[out.len];

        System.arraycopy(dest, ofs, out.dest, 0, out.len);

        out.ret = ofs + out.len - offset;
        return out;
    }

    public static DerType dBITSTRING(byte[] dest, int offset) throws CryptoException
    {
        int ofs = offset;

        if (dest[ofs++] != (byte)DERTYPE_BITSTRING)
        {
            throw new CryptoException("Tag is not BITSTRING (" + DERTYPE_BITSTRING + ")");
        }
        DerType out = getLen(dest, ofs);
        ofs+= out.ret;
        // the first content byte holds the count of unused bits
        out.unusedBit = dest[ofs++];
        // Removes the unused-bits byte from the count, so dest holds only the bit data while ret
        // still spans the whole item. Example: 03 03 00 AB CD gives unusedBit 0, dest AB CD, len 2
        // and ret 5.
        --out.len;
        out.dest = new byte[out.len];

        System.arraycopy(dest, ofs, out.dest, 0, out.len);

        out.ret = ofs + out.len - offset;
        return out;
    }

    /**
     * Returns 0 when the arrays are equal. If the lengths differ it returns their difference,
     * whose sign shows which array is longer. Otherwise it returns the 1-based position of the
     * first mismatch, so the result is not an ordering. Example: {1,2,3} against {1,9,3} gives 2.
     */
    public static int byteCompare(byte[] srcv, byte[] destv)
    {

        if (srcv.length != destv.length)
        {
            return srcv.length - destv.length;
        }
        for (int ii = 0; ii < srcv.length; ii++)
        {
            if (srcv[ii] != destv[ii]) return ii + 1;
        }
        return 0;
    }

    /**
     * Applies the same 1-based mismatch rule over len bytes from each offset. Lengths are not
     * checked, so both ranges must exist.
     */
    public static int byteCompare(byte[] src, int srcOfs, byte[] dest, int destOfs, int len)
    {
        for (int ii = 0; ii < len; ii++)
        {
            if (src[srcOfs + ii] != dest[destOfs + ii]) return ii + 1;
        }
        return 0;

    }

    public static byte[] SET(byte[] dest)
    {
        return setTypeLen(DERTYPE_SET, dest);
    }

    public static byte[] SEQUENCE(byte[] dest)
    {
        return setTypeLen(DERTYPE_SEQUENCE, dest);
    }

    public static byte[] OCTETSTRING(byte[] dest)
    {
        return setTypeLen(DERTYPE_OCTETSTRING, dest);
    }

    /**
     * hm counts the leading zero bytes among the first four bytes of tmp. Those bytes are dropped
     * and the remaining 4 - hm bytes become the content, so tmp must have at least four bytes.
     * Zero is answered directly with a single zero content byte.
     */
    public static byte[] INTEGER(int num)
    {
        byte[] tmp = Util.intToByte(num);
        int hm = 0;

        if (num == 0) return new byte[] {(byte)DERTYPE_INTEGER, 0x01, 0x00};
        while (hm < 0x04 && tmp[hm] == 0) ++hm;
        byte[] ret = new byte[0x06 - hm];
        ret[0] = (byte)DERTYPE_INTEGER;
        ret[1] = (byte)(0x04 - hm);
        System.arraycopy(tmp, hm, ret, 2, 0x04 - hm);
        return ret;
    }

    /**
     * Uses tag 0x80 + num, the primitive context-specific form, where CONTEXTSPECIFIC uses 0xA0 +
     * num. For num 1 these give 0x81 and 0xA1. A num of 32 or more spills into the form bit.
     */
    public static byte[] CONTEXTSPECIFIC0(byte[] dest, byte num)
    {
        return setTypeLen((byte)(0x80 + num), dest);
    }

    public static byte[] CONTEXTSPECIFIC(byte[] dest, byte num)
    {
        return setTypeLen((byte)(DERTYPE_CONTEXTSPECIFIC + num), dest);
    }
}
