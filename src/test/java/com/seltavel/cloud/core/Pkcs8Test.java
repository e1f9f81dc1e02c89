package com.seltavel.cloud.core;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * A PBES2 (PBKDF2, SEED-CBC) encrypted private key as dEncryptedPrivateKeyInfo reads it.
 */
public class Pkcs8Test {

    private static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) length += part.length;
        byte[] out = new byte[length];
        int i = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, i, part.length);
            i += part.length;
        }
        return out;
    }

    @Test
    public void aKeyWhosePbkdf2ParamsNameTheHmacWithSha1PrfIsRead() throws Exception {
        byte[] key = "a private key of thirty bytes.".getBytes();
        byte[] password = "secret".getBytes();
        byte[] salt = {1, 2, 3, 4, 5, 6, 7, 8};
        byte[] iv = new byte[16];
        byte[] plain = Der.SEQUENCE(concat(Der.INTEGER(0), Der.SEQUENCE(concat(Oid.RSAEncryption, new byte[] {0x05, 0x00})), Der.OCTETSTRING(key)));
        byte[] ciphered = new Pkcs5(iv).Pbes2Encrypt(plain, password, salt, 2048);

        // hmacWithSHA1 1.2.840.113549.2.7 with NULL parameters
        byte[] prf = Der.SEQUENCE(new byte[] {0x06, 0x08, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x02, 0x07, 0x05, 0x00});
        byte[] kdf = Der.SEQUENCE(concat(Oid.idPBKDF2, Der.SEQUENCE(concat(Der.OCTETSTRING(salt), Der.INTEGER(2048), prf))));
        byte[] scheme = Der.SEQUENCE(concat(Oid.pbeWithSHA1AndSEED, Der.OCTETSTRING(iv)));
        byte[] algorithm = Der.SEQUENCE(concat(Oid.idPBES2, Der.SEQUENCE(concat(kdf, scheme))));
        byte[] file = Der.SEQUENCE(concat(algorithm, Der.OCTETSTRING(ciphered)));

        assertArrayEquals(key, new Pkcs8().dEncryptedPrivateKeyInfo(file, password).getDerPrivateKey());
    }
}
