/*
 * Byte holder whose constructors copy the given range into a new array. getBytes() returns that
 * internal array itself, while getBytes(offset, length) returns a copy.
 */
package o;

import java.util.Arrays;

public class MessagesResponse {
    protected byte[] bytes;

    public MessagesResponse() {
        this.bytes = new byte[0];
    }

    public MessagesResponse(byte[] data) {
        this(data, 0, data.length);
    }

    public MessagesResponse(byte[] data, int offset, int length) {
        this.bytes = new byte[length];
        System.arraycopy(data, offset, this.bytes, 0, length);
    }

    public final int size() {
        return this.bytes.length;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final byte[] getBytes(int offset, int length) {
        // Copies indices offset to offset+length-1, e.g. 2 and 3 give 2..4; a range past size() is
        // padded with zero bytes.
        return Arrays.copyOfRange(this.bytes, offset, length + offset);
    }
}
