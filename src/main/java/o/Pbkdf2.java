/*
 * Derives key bytes from a password and salt with PBKDF2 over a named HMAC obtained through
 * javax.crypto.Mac. pbkdf2 sets the password as the MAC key and sizes the output, then
 * deriveBlocks fills it block by block; deriveKey and derive return the same result under other
 * names.
 */
package o;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Pbkdf2 {
    /**
     * blockCount is used as the iteration count. The MAC must already be initialized, and doFinal
     * leaves it reset with the same key for the next round.
     */
    private static void deriveBlocks(Mac mac, byte[] salt, int blockCount, byte[] derivedKey, int length) throws GeneralSecurityException {
        int macLength = mac.getMacLength();
        double requestedLength = length;
        double twoPow32 = Math.pow(2.0d, 32.0d);
        double macLen = macLength;
        // Rejects outputs longer than (2^32 - 1) MAC lengths, the most that a 32-bit block index
        // can address.
        if (requestedLength > (twoPow32 - 1.0d) * macLen) {
            throw new GeneralSecurityException(StringTable.lookup(""));
        }
        byte[] block = new byte[macLength];
        byte[] xored = new byte[macLength];
        byte[] saltBlock = new byte[salt.length + 4];
        int blockTotal = (int) Math.ceil(requestedLength / macLen);
        System.arraycopy(salt, 0, saltBlock, 0, salt.length);
        for (int blockIndex = 1; blockIndex <= blockTotal; blockIndex++) {
            // Appends the one-based block index after the salt as four big-endian bytes.
            saltBlock[salt.length] = (byte) ((blockIndex >> 24) & 255);
            saltBlock[salt.length + 1] = (byte) ((blockIndex >> 16) & 255);
            saltBlock[salt.length + 2] = (byte) ((blockIndex >> 8) & 255);
            saltBlock[salt.length + 3] = (byte) (blockIndex & 255);
            mac.update(saltBlock);
            mac.doFinal(block, 0);
            System.arraycopy(block, 0, xored, 0, macLength);
            // Starts at 1 because the first MAC already counts as an iteration, so an iteration
            // count of 1 or less yields the plain first MAC.
            for (int iteration = 1; iteration < blockCount; iteration++) {
                mac.update(block);
                mac.doFinal(block, 0);
                for (int j = 0; j < macLength; j++) {
                    xored[j] = (byte) (xored[j] ^ block[j]);
                }
            }
            // Only the last block may be short: with length 40 and a 32-byte MAC, blockTotal is 2,
            // so block 1 fills bytes 0 to 31 and block 2 copies 8 bytes at offset 32.
            System.arraycopy(xored, 0, derivedKey, (blockIndex - 1) * macLength, blockIndex == blockTotal ? length - ((blockTotal - 1) * macLength) : macLength);
        }
    }

    public static byte[] pbkdf2(String algorithm, byte[] password, byte[] salt, int iterations, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(password, algorithm));
        byte[] derivedKey = new byte[length];
        deriveBlocks(mac, salt, iterations, derivedKey, length);
        return derivedKey;
    }

    /** PBKDF2 under the names the key derivers use. */
    public static byte[] deriveKey(String algorithm, byte[] password, byte[] salt, int iterations, int length) throws GeneralSecurityException {
        return pbkdf2(algorithm, password, salt, iterations, length);
    }

    public static byte[] derive(String algorithm, byte[] password, byte[] salt, int iterations, int length) throws GeneralSecurityException {
        return pbkdf2(algorithm, password, salt, iterations, length);
    }
}
