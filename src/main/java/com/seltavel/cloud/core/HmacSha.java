/*
 * Computes an HMAC over Sha1 with a 64-byte block. The constructor zero-pads the key to 64 bytes
 * and starts the inner hash with key XOR 0x36. update feeds the message into it. doFinal finishes
 * the 20-byte inner digest, hashes key XOR 0x5C followed by that digest, and returns the outer
 * digest. Only the first 64 bytes of a longer key are used.
 */
package com.seltavel.cloud.core;

public class HmacSha
{
    public static final int HMACSHA_MAXCBLOCK = 64;
    public byte[] key = null;
    public int keyLength;
    public Sha1 hash = null;

    public void update(byte[] data) {
        this.hash.update(data, 0, data.length);
    }

    public byte[] doFinal()
    {
        byte[] temp = new byte[20];
        this.hash.doFinal(temp, 0);

        byte[] opad = new byte[HMACSHA_MAXCBLOCK];
        for (int ii = 0; ii < HMACSHA_MAXCBLOCK; ii++)
            opad[ii] = (byte)(this.key[ii] ^ 0x5C);
        Sha1 hsh = new Sha1();
        hsh.update(opad, 0, HMACSHA_MAXCBLOCK);
        hsh.update(temp, 0, 20);
        byte[] temp2 = new byte[20];
        hsh.doFinal(temp2, 0);

        // Wipes the stored key after the outer hash, so one instance serves a single MAC.
        for (int ii = 0; ii < this.key.length; ii++)
            this.key[ii] = 0;
        return temp2;
    }

    public HmacSha(byte[] key)
    {
        this.key = new byte[HMACSHA_MAXCBLOCK];
        this.keyLength = key.length > HMACSHA_MAXCBLOCK ? HMACSHA_MAXCBLOCK : key.length;
        System.arraycopy(key, 0, this.key, 0, this.keyLength);

        byte[] ipad = new byte[HMACSHA_MAXCBLOCK];
        for (int ii = 0; ii < HMACSHA_MAXCBLOCK; ii++)
            ipad[ii] = (byte)(this.key[ii] ^ 0x36);
        this.hash = new Sha1();
        this.hash.update(ipad, 0, HMACSHA_MAXCBLOCK);
    }
}
