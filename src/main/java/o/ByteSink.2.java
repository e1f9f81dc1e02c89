package o;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink {
    public abstract void write(byte b) throws IOException;

    public abstract void write(ByteBuffer byteBuffer) throws IOException;

    public abstract void write(byte[] bytes, int offset, int length) throws IOException;

    public abstract void writeLazy(ByteBuffer byteBuffer) throws IOException;

    public abstract void writeLazy(byte[] bytes, int offset, int length) throws IOException;
}
