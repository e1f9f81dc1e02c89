/*
 * Derives key bytes from secrets with HMAC. pbkdf2 and deriveKey implement PBKDF2 and HKDF on a
 * Mac obtained from Tink's EngineFactory. derive runs one single-iteration PBKDF2 block with
 * HMAC-SHA256, truncated to 16 bytes, through hmacBlock and hmac. sha256 hashes a string. Every
 * Mac and digest is created per call, so the methods share no state and can be called in any
 * order.
 */
package o;

import com.google.crypto.tink.subtle.EngineFactory;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class KeyDerivation {

    // PBKDF2 (RFC 2898): each block is the XOR of the chained MACs of salt || block index
    public static byte[] pbkdf2(String macAlgorithm, byte[] password, byte[] salt, int iterations, int size) throws GeneralSecurityException {
        Mac mac = EngineFactory.MAC.getInstance(macAlgorithm);
        mac.init(new SecretKeySpec(password, macAlgorithm));
        int macLength = mac.getMacLength();
        byte[] out = new byte[size];
        // Blocks are numbered from 1. For example, a 32-byte MAC with size 40 runs blocks 1 and 2,
        // and block 2 copies only min(32, 8) = 8 bytes. A size of 0 skips the loop and returns an
        // empty array.
        for (int block = 1, offset = 0; offset < size; block++, offset += macLength) {
            mac.update(salt);
            mac.update(new byte[]{(byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block});
            // doFinal returns the Mac to its keyed state, so the same instance chains U1, U2 and
            // so on without being initialised again.
            byte[] u = mac.doFinal();
            byte[] t = u.clone();
            // An iterations value of 1 or less leaves t equal to U1.
            for (int i = 1; i < iterations; i++) {
                u = mac.doFinal(u);
                for (int j = 0; j < t.length; j++) {
                    t[j] ^= u[j];
                }
            }
            System.arraycopy(t, 0, out, offset, Math.min(macLength, size - offset));
        }
        return out;
    }

    // HKDF: extract with the salt, then expand with the info and a block counter
    public static byte[] deriveKey(String macAlgorithm, byte[] ikm, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        Mac mac = EngineFactory.MAC.getInstance(macAlgorithm);
        // The counter is a single byte, which caps output at 255 blocks, for example 8160 bytes
        // with a 32-byte MAC.
        if (size > mac.getMacLength() * 255) {
            throw new GeneralSecurityException("size too large");
        }
        // SecretKeySpec rejects an empty key, so a null or empty salt is replaced by a zeroed
        // array of macLength bytes.
        if (salt == null || salt.length == 0) {
            mac.init(new SecretKeySpec(new byte[mac.getMacLength()], macAlgorithm));
        } else {
            mac.init(new SecretKeySpec(salt, macAlgorithm));
        }
        byte[] prk = mac.doFinal(ikm);
        byte[] result = new byte[size];
        // The pseudorandom key from the extract step keys every expand block.
        mac.init(new SecretKeySpec(prk, macAlgorithm));
        byte[] block = new byte[0];
        int counter = 1;
        int offset = 0;
        while (true) {
            // Each block is the HMAC of the previous block, then info, then the counter byte; the
            // first previous block is empty.
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            // The loop stops at the block that covers the rest of the output. For example, size 40
            // with 32-byte blocks copies 32 bytes, then breaks on block 2 and copies 8; size 0
            // breaks at once and copies nothing.
            if (block.length + offset >= size) {
                break;
            }
            System.arraycopy(block, 0, result, offset, block.length);
            offset += block.length;
            counter++;
        }
        System.arraycopy(block, 0, result, offset, size - offset);
        return result;
    }
    
    public static byte[] derive(byte[] passwordHash, byte[] salt)
    {
        int derivedKeyLength = 16;
        byte[] derivedKey = new byte[derivedKeyLength];
        int index = 1;
        int offset = 0;
        // HMAC-SHA256 yields 32 bytes, so the first pass with index 1 fills all 16 bytes and the
        // loop ends.
        while (offset < derivedKeyLength)
        {
            // hmac prefixes the name, so this requests HmacSHA256.
            byte[] scratch = hmacBlock("SHA256", passwordHash, salt, 1, index);
            int length = (derivedKeyLength - offset) < scratch.length ?
                    (derivedKeyLength - offset) : scratch.length;
            for (int i = 0; i < length; i++)
            {
                derivedKey[i] = scratch[i];
            }
            offset += length;
            index++;
        }
        return derivedKey;
    }

    private static byte[] hmacBlock(String hmacName, byte[] password, byte[] salt, 
            int iterations, int index)
    {
        // Builds salt followed by index as 4 big-endian bytes, which is ByteBuffer's default
        // order.
        byte[] current = new byte[salt.length + 4];
        System.arraycopy(salt, 0, current, 0, salt.length);
        byte[] intValue = ByteBuffer.allocate(4).putInt(index).array();
        System.arraycopy(intValue, 0, current, salt.length, intValue.length);
        byte[] result = hmac(hmacName, password, current);
        byte[] ret = new byte[result.length];
        
        System.arraycopy(result, 0, ret, 0, result.length);
        return ret;
    }

    private static byte[] hmac(String algorithm, byte[] key, byte[] content)
    {
        // SecretKeySpec throws on an empty key, so an empty key becomes a single zero byte.
        if (key.length == 0)
        {
            key = new byte[] { 0 };
        }
        
        String HMAC = "Hmac";
        
        try
        {
            Mac macInst = Mac.getInstance(HMAC + algorithm);
            macInst.init(new SecretKeySpec(key, HMAC + algorithm));
            return macInst.doFinal(content);
        }
        catch (NoSuchAlgorithmException e)
        {
            // Checked provider and key errors become an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
        catch (InvalidKeyException e)
        {
            throw new IllegalStateException(e);
        }
    }
    
    public static byte[] sha256(String text)
    {
        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform default charset, so non-ASCII text can hash differently
            // on platforms with different defaults.
            byte[] hash = digest.digest(text.getBytes());
            return hash;
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        
        // Reached only when SHA-256 is unavailable, after the stack trace is printed.
        return null;
    }
}
