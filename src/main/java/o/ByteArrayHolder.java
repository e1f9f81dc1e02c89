package o;

public final class ByteArrayHolder implements DataResource<byte[]> {
    private final byte[] bytes;

    public ByteArrayHolder(byte[] bArr) {
        if (bArr == null) {
            throw new NullPointerException("Argument must not be null");
        }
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
    public final Object get() {
        return bytes;
    }

    @Override
    public final void recycle() {
    }
}
