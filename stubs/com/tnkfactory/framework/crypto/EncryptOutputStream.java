// Stand-in for the ad SDK (not served): encrypts what is written with an RC4 keystream.
package com.tnkfactory.framework.crypto;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EncryptOutputStream extends FilterOutputStream {
    private final RC4Cryptor cipher;

    public EncryptOutputStream(OutputStream out, RC4Cryptor cipher) {
        super(out);
        this.cipher = cipher;
    }

    @Override
    public void write(int b) throws IOException {
        byte[] one = {(byte) b};
        cipher.apply(one, 0, 1);
        out.write(one[0]);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        byte[] copy = new byte[len];
        System.arraycopy(b, off, copy, 0, len);
        cipher.apply(copy, 0, len);
        out.write(copy, 0, len);
    }
}
