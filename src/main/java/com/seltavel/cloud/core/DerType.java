/*
 * Mutable result holder shared by Der's encoders and decoders; which fields are filled depends on
 * the method that returns it.
 */
package com.seltavel.cloud.core;

public class DerType
{
    public int len;
    public int ret;
    public byte[] dest;
    public boolean bool;
    public int spec;
    public int num;
    public int unusedBit;

    public DerType()
    {
    }

    public DerType(int length)
    {
        this.dest = new byte[length];
    }
}
