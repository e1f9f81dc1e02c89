/*
 * Wraps an InputStream so that after mark(n), at most n bytes can be read or skipped before
 * reset(). Each read, skip and available call first trims its request to the bytes left. Once that
 * count reaches zero, reads return -1 and skips return 0, as if the stream had ended. reset()
 * removes the limit. mark and reset are synchronized, but the read paths are not.
 */
package common;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    // Bytes that may still be read before the mark limit is reached; Integer.MIN_VALUE when no mark is set.
    private int remainingBeforeMark = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void mark(int readLimit) {
        synchronized (this) {
            super.mark(readLimit);
            remainingBeforeMark = readLimit;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        // A return of -1 means the mark budget is used up, so end-of-stream is reported without
        // touching the wrapped stream.
        if (clampToRemaining(1) == -1) {
            return -1;
        }
        int read = super.read();
        int remaining = this.remainingBeforeMark;
        if (remaining != Integer.MIN_VALUE) {
            this.remainingBeforeMark = (int) (remaining - 1);
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Example: after mark(10) and 4 single-byte reads, remaining is 6, so a request for 100
        // bytes asks the wrapped stream for only 6.
        int clampToRemaining = (int) clampToRemaining(length);
        if (clampToRemaining == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToRemaining);
        long bytesRead = read;
        int remaining = this.remainingBeforeMark;
        if (remaining != Integer.MIN_VALUE && bytesRead != -1) {
            this.remainingBeforeMark = (int) (remaining - bytesRead);
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void reset() throws IOException {
        synchronized (this) {
            super.reset();
            // Clearing the budget after reset lets the re-read bytes and any later ones be read
            // without limit until the next mark.
            this.remainingBeforeMark = Integer.MIN_VALUE;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long byteCount) throws IOException {
        long clampToRemaining = clampToRemaining(byteCount);
        if (clampToRemaining == -1) {
            // A spent budget yields 0 here, since skip reports a count rather than an
            // end-of-stream marker.
            return 0;
        }
        long skip = super.skip(clampToRemaining);
        int remaining = this.remainingBeforeMark;
        if (remaining != Integer.MIN_VALUE && skip != -1) {
            this.remainingBeforeMark = (int) (remaining - skip);
        }
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int remaining = this.remainingBeforeMark;
        if (remaining == Integer.MIN_VALUE) {
            return super.available();
        }
        // With a mark set, available never exceeds the remaining budget. For example, remaining 3
        // and 50 buffered bytes gives 3.
        return Math.min(remaining, super.available());
    }

    private long clampToRemaining(long byteCount) {
        int remaining = this.remainingBeforeMark;
        // The result is -1 at zero budget. It is the request unchanged when no mark is set or the
        // request fits. Otherwise it is the remaining count. mark(0) therefore makes the stream
        // look ended at once.
        return remaining == 0 ? -1 : (remaining == Integer.MIN_VALUE || byteCount <= remaining) ? byteCount : remaining;
    }
}
