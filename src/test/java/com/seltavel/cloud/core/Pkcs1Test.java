package com.seltavel.cloud.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

/**
 * The PKCS #1 v1.5 block the cloud key decryption unwraps (RsaesPkcs1V15Decrypt hands it the k-1
 * byte block): 02, at least eight nonzero padding bytes, 00, the message.
 */
public class Pkcs1Test {

    @Test
    public void aShortMessageComesBackAndABlockWithoutSeparatorOrMarkerIsRefused() throws Exception {
        Pkcs1 pkcs1 = new Pkcs1();

        byte[] block = pkcs1.EmePkcs1V15Encode(new byte[] {0x41, 0x42}, 127);
        assertArrayEquals(new byte[] {0x41, 0x42}, pkcs1.EmePkcs1V15Decode(block));

        byte[] noSeparator = new byte[127];
        Arrays.fill(noSeparator, (byte) 0x11);
        noSeparator[0] = 0x02;
        assertThrows(Exception.class, () -> pkcs1.EmePkcs1V15Decode(noSeparator));

        byte[] noMarker = block.clone();
        noMarker[0] = 0x05;
        noMarker[1] = 0x00;
        assertThrows(Exception.class, () -> pkcs1.EmePkcs1V15Decode(noMarker));
    }
}
