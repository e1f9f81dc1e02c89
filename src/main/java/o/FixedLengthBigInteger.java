/*
 * Converts a nonnegative BigInteger into a big-endian array of exactly size bytes. It drops the
 * leading sign byte that toByteArray may add, or left-pads with zeros, and throws when the
 * magnitude needs more than size bytes.
 */
package o;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class FixedLengthBigInteger {
    public static byte[] toBytes(BigInteger bigInteger, int size) throws GeneralSecurityException {
        if (bigInteger.signum() == -1) {
            throw new IllegalArgumentException("integer must be nonnegative");
        }
        byte[] byteArray = bigInteger.toByteArray();
        if (byteArray.length == size) {
            return byteArray;
        }
        int length = byteArray.length;
        // One extra byte is allowed for the sign
        int sizeWithSign = size + 1;
        if (length > sizeWithSign) {
            throw new GeneralSecurityException("integer too large");
        } else if (byteArray.length == sizeWithSign) {
            // Example with size 2: 65535 encodes as 00 FF FF, so the zero sign byte is dropped; a
            // nonzero first byte means the value itself needs three bytes.
            if (byteArray[0] == 0) {
                return Arrays.copyOfRange(byteArray, 1, byteArray.length);
            }
            throw new GeneralSecurityException("integer too large");
        } else {
            byte[] padded = new byte[size];
            System.arraycopy(byteArray, 0, padded, size - byteArray.length, byteArray.length);
            return padded;
        }
    }
}
