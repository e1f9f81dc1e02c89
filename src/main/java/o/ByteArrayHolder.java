/*
 * Wraps a non-null byte array as a Glide Resource, reporting the array length as its size.
 */
package o;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayHolder implements Resource<byte[]> {
    private final byte[] bytes;

    public ByteArrayHolder(byte[] bArr) {
        if (bArr == null) {
            throw new NullPointerException("Argument must not be null");
        }
        // The array is stored without copying, so later changes by the caller show through get.
        bytes = (byte[]) bArr;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return bytes.length;
    }

    @Override
    public final byte[] get() {
        return bytes;
    }

    /**
     * Holds nothing to release.
     */
    @Override
    public final void recycle() {
    }
}
