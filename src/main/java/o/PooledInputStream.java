/*
 * Wraps another InputStream, forwarding every call to it and recording any IOException thrown by a
 * read or skip so the caller can check it afterwards. wrap takes an instance from a shared static
 * queue when one is available and otherwise creates one, then points it at the given stream.
 */
package o;

import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
    /**
     * Code that reads this shared queue locks on the queue itself, as wrap does.
     */
    public static final Queue<PooledInputStream> POOL = Util.createQueue(0);
    /**
     * Holds the last exception from a failing read or skip; the exception is still rethrown
     * unchanged.
     */
    public IOException ioException;
    public InputStream stream;

    PooledInputStream() {
    }

    public static PooledInputStream wrap(InputStream other) {
        PooledInputStream pooledInputStream;
        synchronized (POOL) {
            pooledInputStream = POOL.poll();
        }
        if (pooledInputStream == null) {
            pooledInputStream = new PooledInputStream();
        }
        // Only the wrapped stream is replaced, so a reused instance keeps any ioException it held
        // before.
        pooledInputStream.stream = other;
        return pooledInputStream;
    }

    /**
     * Unlike reads and skip, failures from available, close and reset pass straight through
     * without being recorded.
     */
    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.stream.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.stream.read(buffer);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return this.stream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override
    public final void reset() throws IOException {
        synchronized (this) {
            this.stream.reset();
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        try {
            return this.stream.skip(byteCount);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
