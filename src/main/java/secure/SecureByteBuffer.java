package secure;

import com.selvetra.ks.KSException;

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

    /** A copy of the bytes held; fails once the buffer has been cleared. */
    public byte[] getData() throws KSException {
        if (data == null) throw new KSException("the password buffer was cleared");
        return Arrays.copyOf(data, data.length);
    }

    public int length() {
        return data == null ? 0 : data.length;
    }

    /** Overwrites the bytes held with zeros and drops them. */
    public void clear() {
        if (data != null) Arrays.fill(data, (byte) 0);
        data = null;
    }
}
