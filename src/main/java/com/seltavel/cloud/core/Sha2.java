package com.seltavel.cloud.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-256 with the same calls as Sha1: update, doFinal into a buffer, or digest of one input. */
public class Sha2 {
    public static final int DIGEST_LENGTH = 32;

    private final MessageDigest md;

    public Sha2() {
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] in, int offset, int len) {
        md.update(in, offset, len);
    }

    public void update(byte in) {
        md.update(in);
    }

    public void reset() {
        md.reset();
    }

    /** Writes the digest at outOff and resets; returns its length. */
    public int doFinal(byte[] out, int outOff) {
        byte[] digest = md.digest();
        System.arraycopy(digest, 0, out, outOff, digest.length);
        return digest.length;
    }

    /** The digest of data alone (anything updated before is dropped). */
    public byte[] digest(byte[] data) {
        md.reset();
        return md.digest(data);
    }
}
