package util;

import com.selvetra.ks.KSException;
import com.selvetra.ks.KeyAttributes;
import com.seltavel.cloud.core.Der;
import com.seltavel.cloud.core.DerType;

/** Small DER helpers of the signing code. */
public final class Asn1Util {

    private Asn1Util() {
    }

    /**
     * Compares a[offset..offset+length) with b[0..length): 0 when equal, else the 1-based index of
     * the first difference (a shorter a differs).
     */
    public static int compareBytes(byte[] a, byte[] b, int offset, int length) {
        if (a == null || b == null) return -1;
        for (int i = 0; i < length; i++) {
            if (offset + i >= a.length || i >= b.length) return i + 1;
            if (a[offset + i] != b[i]) return i + 1;
        }
        return 0;
    }

    /**
     * Reads KCDSA domain parameters (SEQUENCE { p INTEGER, q INTEGER, g INTEGER, ... }) at offset:
     * the parameter type is the byte length of p's content (256 or 257 for a 2048-bit p).
     */
    public static KeyAttributes parseKeyAttributes(byte[] params, int offset) throws KSException {
        try {
            DerType sequence = Der.dSEQUENCE(params, offset);
            DerType p = Der.dINTEGER(params, offset + sequence.ret);
            KeyAttributes attributes = new KeyAttributes();
            attributes.paramType = p.len;
            return attributes;
        } catch (Exception e) {
            throw new KSException("invalid key parameters: " + e.getMessage());
        }
    }
}
