package com.dalronia.securedata;

import java.util.Arrays;

/**
 * A secret (PIN, password) held as bytes. The constructor copies what it is given, so the caller
 * can wipe its own array; clear wipes the held copy.
 */
public class SecureData {

    private byte[] data;

    public SecureData() {
        this.data = new byte[0];
    }

    public SecureData(byte[] data) {
        this.data = data != null ? data.clone() : new byte[0];
    }

    /** A copy of the held bytes. */
    public byte[] getData() {
        return data.clone();
    }

    public void clear() {
        Arrays.fill(data, (byte) 0);
    }

    public void clearPlain() {
        clear();
    }

    public void clearAll() {
        clear();
        data = new byte[0];
    }
}
