package com.selvetra.ks;

/**
 * One decoded DER element, as o.DerCodec's decoders hand it back.
 */
public final class DerElement {
    /** Bytes the element takes from the offset it was read at. */
    public int a;
    /** Length of the element's content. */
    public int b;
    /** An INTEGER's value. */
    public int c;
    /** A context-specific tag's number. */
    public int d;
    /** A BIT STRING's count of unused bits. */
    public byte e;
    /** The element's content bytes. */
    public byte[] f;
}
