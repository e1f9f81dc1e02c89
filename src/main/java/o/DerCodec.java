/*
 * Encodes and decodes ASN.1 DER tag-length-value structures held in byte arrays. Each typed
 * decoder checks its tag byte and calls decodeLength on the next byte. For primitive types it then
 * runs checkContentBounds before copying the content into f. decodeSequence and decodeContextTag
 * stop after the header, so callers walk into the content themselves, using a as the header size
 * and b as the content length. The compare helpers report equality as 0 and any difference as a
 * nonzero number, not as an ordering.
 */
package o;

import com.selvetra.ks.KSException;
import com.selvetra.ks.KSUtil;
import com.selvetra.ks.DerElement;

import java.io.Serializable;

/**
 * Static helpers that build and read DER tag-length-value bytes; every decoder returns a DerElement whose
 * a is the bytes consumed from the start offset.
 */
public final class DerCodec implements Serializable {
    /**
     * A length under 128 fits in one byte; longer lengths use a marker from 0x81 to 0x84 giving
     * the count of big-endian length bytes. For example, 300 content bytes give the header 0x82
     * 0x01 0x2C, so i ends as 4 and the content is copied at offset 4.
     */
    public static byte[] encodeTlv(byte b, byte[] bArr) {
        int length = bArr.length;
        byte[] bArr2 = null;
        int i = 2;
        if (length < 128) {
            byte[] bArr3 = new byte[length + 2];
            bArr3[0] = b;
            bArr3[1] = (byte) (length % 256);
            bArr2 = bArr3;
        } else {
            if (length >= 128 && length < 256) {
                bArr2 = new byte[length + 3];
                bArr2[0] = b;
                bArr2[1] = -127;
                bArr2[2] = (byte) (length % 256);
                i = 3;
            } else if (length >= 256 && length < 65536) {
                bArr2 = new byte[length + 4];
                bArr2[0] = b;
                bArr2[1] = -126;
                bArr2[2] = (byte) (length / 256);
                bArr2[3] = (byte) (length % 256);
                i = 4;
            } else {
                if (length >= 65536 && length < 16777216) {
                    bArr2 = new byte[length + 5];
                    bArr2[0] = b;
                    bArr2[1] = -125;
                    bArr2[2] = (byte) ((length >>> 16) & 255);
                    bArr2[3] = (byte) ((length >>> 8) & 255);
                    bArr2[4] = (byte) (length & 255);
                    i = 5;
                } else {
                    bArr2 = new byte[length + 6];
                    bArr2[0] = b;
                    bArr2[1] = -124;
                    bArr2[2] = (byte) ((length >>> 24) & 255);
                    bArr2[3] = (byte) ((length >>> 16) & 255);
                    bArr2[4] = (byte) ((length >>> 8) & 255);
                    bArr2[5] = (byte) (length & 255);
                    i = 6;
                }
            }
        }
        System.arraycopy(bArr, 0, bArr2, i, length);
        return bArr2;
    }

    public static DerElement decodeSequence(byte[] bArr, int i) throws KSException {
        int i2 = i + 1;
        if (bArr[i] != 48) {
            StringBuilder sb = new StringBuilder();
            sb.append("Tag is not SEQUENCE (assumed ");
            sb.append(48);
            sb.append(", but ");
            sb.append(bArr[i2]);
            sb.append(" in offset ");
            sb.append(i2);
            sb.append(")");
            throw new KSException(sb.toString());
        }
        // Here a covers only the tag and the length bytes; the content is not consumed, so the
        // caller continues parsing from i + a.
        DerElement element = decodeLength(bArr, i2);
        element.a++;
        return element;
    }

    public static DerElement decodeOctetString(byte[] bArr, int i) throws KSException {
        int i2 = i + 1;
        if (bArr[i] != 4) {
            throw new KSException("Tag is not OCTETSTRING (4)");
        }
        DerElement element = decodeLength(bArr, i2);
        int i3 = i2 + element.a;
        int i4 = element.b;
        checkContentBounds(bArr, i3, i4);
        element.f = new byte[i4];
        System.arraycopy(bArr, i3, element.f, 0, i4);
        // Example: 04 02 AA BB at offset 0 gives a length field of one byte and content at 2, so a
        // = 4.
        element.a = (i3 + element.b) - i;
        return element;
    }

    public static DerElement decodeObjectIdentifier(byte[] bArr, int i) throws KSException {
        int i2 = i + 1;
        if (bArr[i] != 6) {
            throw new KSException("Tag is not OBJECTIDENTIFIER (6)");
        }
        DerElement element = decodeLength(bArr, i2);
        int i3 = i2 + element.a;
        int i4 = element.b;
        checkContentBounds(bArr, i3, i4);
        element.f = new byte[i4];
        System.arraycopy(bArr, i3, element.f, 0, i4);
        element.a = (i3 + element.b) - i;
        return element;
    }

    public static DerElement decodeInteger(byte[] bArr, int i) throws KSException {
        int i2 = i + 1;
        if (bArr[i] != 2) {
            throw new KSException("Tag is not INTEGER (2)");
        }
        DerElement element = decodeLength(bArr, i2);
        int i4 = i2 + element.a;
        int i3 = element.b;
        checkContentBounds(bArr, i4, i3);
        element.f = new byte[i3];
        System.arraycopy(bArr, i4, element.f, 0, i3);
        int i5 = i4;
        // c is accumulated big-endian from the content bytes, so content 01 2C adds 256 + 44 =
        // 300; f keeps the raw bytes as well.
        for (int i6 = 1; i6 <= element.b; i6++) {
            element.c += (bArr[i5] & 255) << ((element.b - i6) * 8);
            i5++;
        }
        element.a = i5 - i;
        return element;
    }

    /**
     * Accepts any context-specific tag (top two bits 10) and stores its tag number in d, e.g. 0xA1
     * yields 1 and 0x82 yields 2; a covers only the tag and length, leaving the content to the
     * caller.
     */
    public static DerElement decodeContextTag(byte[] bArr, int i) throws KSException {
        int i2 = bArr[i] & 255;
        if ((i2 >>> 6) != 2) {
            throw new KSException("Tag >> 6 is not 0x02");
        }
        // strip the context-specific class bits (primitive or constructed)
        if ((i2 >>> 5) == 4) {
            i2 -= 128;
        } else {
            i2 -= 160;
        }
        DerElement element = decodeLength(bArr, i + 1);
        element.a++;
        element.d = i2;
        return element;
    }

    // Turns OID content bytes into dotted form; the first byte is taken as "1.2".
    private static String decodeOid(byte[] bArr) {
        byte[] bArr2 = (byte[]) bArr.clone();
        byte[] bArr3 = new byte[64];
        String str = "1.2";
        int i = 1;
        // Each pass reads one base-128 subidentifier of up to four bytes, where a set high bit
        // means another byte follows; byte 0 is never read, and the loop ends only when i lands
        // exactly on the array length.
        while (i != bArr2.length) {
            String prefix = str + ".";
            byte b = (byte) (bArr2[i] & Byte.MAX_VALUE);
            bArr3[0] = b;
            int next = i + 1;
            int count;
            if ((bArr2[i] & 128) == 128) {
                bArr3[1] = (byte) (bArr2[next] & Byte.MAX_VALUE);
                int third = i + 2;
                count = 2;
                if ((bArr2[next] & 128) != 128) {
                    i = third;
                } else {
                    bArr3[2] = (byte) (bArr2[third] & Byte.MAX_VALUE);
                    next = i + 3;
                    count = 3;
                    if ((bArr2[third] & 128) == 128) {
                        bArr3[3] = (byte) (bArr2[next] & Byte.MAX_VALUE);
                        i += 4;
                        byte last = bArr2[next];
                        count = 4;
                    } else {
                        i = next;
                    }
                }
            } else {
                count = 1;
                i = next;
            }
            int value = 0;
            // Example: content 2A 86 48 gives bArr3 = {6, 72} with count 2, so value = 72 + (6 <<
            // 7) = 840 and the result is 1.2.840.
            for (int i6 = 0; i6 < count; i6++) {
                value += bArr3[count - (i6 + 1)] << (i6 * 7);
            }
            str = prefix + Integer.toString(value);
        }
        return str;
    }

    /**
     * Accepts only tag 1, length 1 and one value byte, so a successful return always has a = 3.
     */
    public static DerElement decodeBoolean(byte[] bArr, int i) throws KSException {
        DerElement element = new DerElement();
        if (bArr[i] != 1) {
            throw new KSException("Tag is not BOOLEAN (1)");
        }
        if (bArr[i + 1] == 1) {
            byte value = bArr[i + 2];
            element.a = (i + 3) - i;
            return element;
        }
        throw new KSException("Invalid boolean length");
    }

    /**
     * Drops the leading zero bytes of KSUtil.intToByte's four bytes; if those are 00 00 01 2C, i2
     * is 2 and the result is 02 02 01 2C. Zero is handled first because all four of its bytes
     * would be stripped, leaving no content.
     */
    public static byte[] encodeInteger(int i) {
        byte[] intToByte = KSUtil.intToByte(i);
        if (i == 0) {
            return new byte[]{2, 1, 0};
        }
        int i2 = 0;
        while (i2 < 4 && intToByte[i2] == 0) {
            i2++;
        }
        byte[] bArr = new byte[6 - i2];
        bArr[0] = 2;
        int i3 = 4 - i2;
        bArr[1] = (byte) i3;
        System.arraycopy(intToByte, i2, bArr, 2, i3);
        return bArr;
    }

    public static DerElement decodeBitString(byte[] bArr, int i) throws KSException {
        if (bArr[i] != 3) {
            throw new KSException("Tag is not BITSTRING (3)");
        }
        DerElement element = decodeLength(bArr, i + 1);
        int unusedBitsOffset = i + 1 + element.a;
        int i2 = unusedBitsOffset + 1;
        // Checks that the whole content, including the unused-bits byte, fits before reading it;
        // empty content has no such byte and is rejected next.
        checkContentBounds(bArr, unusedBitsOffset, element.b);
        if (element.b < 1) {
            throw new KSException("Invalid bitstring length");
        }
        // The first content byte is the count of unused trailing bits, stored in e; b drops by one
        // so f and a cover only the remaining bit bytes.
        element.e = bArr[unusedBitsOffset];
        element.b--;
        int i3 = element.b;
        checkContentBounds(bArr, i2, i3);
        element.f = new byte[i3];
        System.arraycopy(bArr, i2, element.f, 0, i3);
        element.a = (i2 + element.b) - i;
        return element;
    }

    /**
     * Comparing length with bArr.length - offset instead of summing offset + length keeps a huge
     * length from overflowing int and passing the check.
     */
    private static void checkContentBounds(byte[] bArr, int offset, int length) throws KSException {
        if (length < 0 || offset < 0 || offset > bArr.length || length > bArr.length - offset) {
            throw new KSException("Length exceeds available data");
        }
    }

    /**
     * Returns 0 when equal and the length difference when lengths differ; otherwise it returns the
     * positive 1-based index of the first differing byte.
     */
    public static int compareBytes(byte[] bArr, byte[] bArr2) {
        if (bArr.length != bArr2.length) {
            return bArr.length - bArr2.length;
        }
        for (int i = 0; i < bArr.length; i++) {
            if (bArr[i] != bArr2[i]) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Compares the first i2 bytes of bArr with bArr2 from offset i, with the same result
     * convention; neither array is bounds-checked, so a short array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int compareRange(byte[] bArr, byte[] bArr2, int i, int i2) {
        for (int i3 = 0; i3 < i2; i3++) {
            if (bArr[i3] != bArr2[i + i3]) {
                return i3 + 1;
            }
        }
        return 0;
    }

    /**
     * Compares the decoded dotted text by length difference first, then returns -1 for same length
     * but different text, and 0 when equal.
     */
    public static int compareOid(String str, byte[] bArr) {
        String decodeOid = decodeOid(bArr);
        if (str.length() != decodeOid.length()) {
            return str.length() - decodeOid.length();
        }
        if (!str.equals(decodeOid)) {
            return -1;
        }
        return 0;
    }

    // Reads a DER length field at the offset: b is the content length, a the number of length bytes.
    public static DerElement decodeLength(byte[] bArr, int i) {
        DerElement element = new DerElement();
        byte b = bArr[i];
        int end;
        // Short form: a byte below 0x80 is itself the length, e.g. 0x05 gives b = 5 and a = 1.
        if ((b & 255) < 128) {
            end = i + 1;
            element.b = b & 255;
        } else {
            int i2 = i + 1;
            int i3 = b & 255;
            if (i3 == 129) {
                element.b = bArr[i2] & 255;
                end = i + 2;
            } else if (i3 == 130) {
                element.b = (bArr[i2] & 255) * 256;
                element.b += bArr[i + 2] & 255;
                end = i + 3;
            } else if (i3 == 131) {
                element.b = (bArr[i2] & 255) * 65536;
                element.b += (bArr[i + 2] & 255) * 256;
                element.b += bArr[i + 3] & 255;
                end = i + 4;
            } else {
                element.b = (bArr[i2] & 255) * 16777216;
                element.b = (bArr[i + 2] & 255) * 65536;
                element.b += (bArr[i + 3] & 255) * 256;
                element.b += bArr[i + 4] & 255;
                end = i + 5;
            }
        }
        element.a = end - i;
        return element;
    }
}
