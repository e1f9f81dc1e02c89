/*
 * Derives a byte array from an input array and a length, throwing GeneralSecurityException on
 * failure.
 */
package o;

import java.security.GeneralSecurityException;

public interface ByteComputer {
    byte[] compute(byte[] input, int length) throws GeneralSecurityException;
}
