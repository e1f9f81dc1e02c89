/*
 * Abstract byte destination that accepts writes of a buffer, an array slice or a single byte, plus
 * lazy variants for buffers and array slices.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink {

    public abstract void write(ByteBuffer byteBuffer) throws IOException;

    public abstract void write(byte[] bytes, int i, int i2) throws IOException;

    public abstract void write(byte b) throws IOException;

    public abstract void writeLazy(ByteBuffer byteBuffer) throws IOException;

    public abstract void writeLazy(byte[] bytes, int i, int i2) throws IOException;
}
