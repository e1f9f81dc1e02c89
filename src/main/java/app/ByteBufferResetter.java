/*
 * Adapts a ByteBuffer to the DataResetter contract, and a nested factory builds one for any
 * ByteBuffer source.
 */
package app;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferResetter implements DataResetter {
    private final ByteBuffer buffer;

    public ByteBufferResetter(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void cleanup() {
    }

    /**
     * Sets the position back to zero and leaves the limit unchanged, so every call hands back the
     * same buffer ready to be read from its start again.
     */
    @Override
    public final Object resetAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Creates {@link ByteBufferResetter} instances for ByteBuffer data.
     */
    public static final class Factory implements DataResetter.Factory {
        @Override
        public final DataResetter build(Object o) {
            return new ByteBufferResetter(((ByteBuffer) o));
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
