package secure;

import java.util.Arrays;

/**
 * A password or key held in memory only as long as needed: the holder reads it with getData and
 * wipes it with clear once done.
 */
public class SecureByteBuffer {
    private byte[] data;

    public SecureByteBuffer(byte[] data) {
        this.data = data == null ? new byte[0] : Arrays.copyOf(data, data.length);
    }

    /** A copy of the bytes held (empty once cleared). */
    public byte[] getData() {
        return Arrays.copyOf(data, data.length);
    }

    public int length() {
        return data.length;
    }

    /** Overwrites the bytes held with zeros and drops them. */
    public void clear() {
        Arrays.fill(data, (byte) 0);
        data = new byte[0];
    }
}
