package o;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class KeyDerivation {

    // HKDF: extract with the salt, then expand with the info and a block counter
    public static byte[] deriveKey(String macAlgorithm, byte[] ikm, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        Mac mac = EngineFactory.MAC.getInstance(macAlgorithm);
        // The counter is sent as one byte, so at most 255 blocks. A 32-byte MAC caps size at 8160.
        if (size > mac.getMacLength() * 255) {
            throw new GeneralSecurityException("size too large");
        }
        // A null salt and an empty salt give the same result: a zero-filled key one MAC length
        // long.
        if (salt == null || salt.length == 0) {
            mac.init(new SecretKeySpec(new byte[mac.getMacLength()], macAlgorithm));
        } else {
            mac.init(new SecretKeySpec(salt, macAlgorithm));
        }
        byte[] prk = mac.doFinal(ikm);
        byte[] result = new byte[size];
        mac.init(new SecretKeySpec(prk, macAlgorithm));
        byte[] block = new byte[0];
        int counter = 1;
        int offset = 0;
        while (true) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            // With a 32-byte MAC and size 80, blocks fill bytes 0–63, and only 16 bytes of the
            // third block are copied.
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
}
