// Stand-in for the ad SDK's RC4 stream cipher (not served): a plain RC4 keystream for the API
// data streams. init() gives a fresh, independent keystream for each stream.
package com.tnkfactory.framework.crypto;

public class RC4Cryptor {
    private final byte[] key;
    private final int[] s = new int[256];
    private int i;
    private int j;

    public RC4Cryptor(byte[] key) {
        this.key = key.clone();
    }

    /** A new keystream at its start. */
    public RC4Cryptor init() {
        RC4Cryptor fresh = new RC4Cryptor(key);
        for (int n = 0; n < 256; n++) {
            fresh.s[n] = n;
        }
        for (int n = 0, m = 0; n < 256; n++) {
            m = (m + fresh.s[n] + (key[n % key.length] & 0xff)) & 0xff;
            int t = fresh.s[n];
            fresh.s[n] = fresh.s[m];
            fresh.s[m] = t;
        }
        return fresh;
    }

    /** XORs the next keystream bytes into b[off, off + len). */
    public void apply(byte[] b, int off, int len) {
        for (int n = off; n < off + len; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            b[n] ^= (byte) s[(s[i] + s[j]) & 0xff];
        }
    }
}
