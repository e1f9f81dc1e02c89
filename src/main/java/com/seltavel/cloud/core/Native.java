/*
 * Java wrapper over native key and signing functions. The static block runs once, when the class
 * is first used. It loads the library from Initializer's path when set, and otherwise by name, so
 * Initializer.init must have run earlier for the bundled path to apply. Each wrapper hands the
 * native call a 2048-byte buffer and copies out the length it returns.
 */
package com.seltavel.cloud.core;

public class Native
{
    public static Native instance = null;
    static
    {
        if (Initializer.InnerNativeLibraryPath == null || Initializer.InnerNativeLibraryPath.equals(""))
            System.loadLibrary("Cloud_Android_Core");
        else
            System.load(Initializer.InnerNativeLibraryPath);
    }

    public Native() {}

    public static Native getInstance()
    {
        if (instance == null) instance = new Native();
        return instance;
    }

    public byte[] getPubKey()
    {
        byte[] out = new byte[2048];
        byte[] ret = null;
        // The native length must lie between 0 and 2048, or the allocation or copy throws.
        int len = getPubKey(out);
        ret = new byte[len];
        System.arraycopy(out, 0, ret, 0, len);
        return ret;
    }

    public byte[] getPriKey()
    {
        byte[] out = new byte[2048];
        byte[] ret = null;
        int len = getPriKey(out);
        ret = new byte[len];
        System.arraycopy(out, 0, ret, 0, len);
        return ret;
    }

    public byte[] pkcs1Sign(byte[] key, byte[] data)
    {
        int len = 0;
        byte[] sign = new byte[2048];
        byte[] ret = null;

        len = PKCS1Sign(sign, key, data);
        // A zero or negative length from the native signer yields null. The key getters have no
        // such check.
        if (len > 0)
        {
            ret = new byte[len];
            System.arraycopy(sign, 0, ret, 0, len);
        }
        return ret;
    }

    public native int generateKeyPair(int bits);
    public native int getPriKey(byte[] key);
    public native int getPubKey(byte[] key);
    public native int PKCS1Sign(byte[] sign, byte[] key, byte[] plain);
}
