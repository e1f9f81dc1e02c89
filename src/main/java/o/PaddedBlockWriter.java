/*
 * Byte sink that groups input into 4-byte blocks for subclasses. write and writeByte collect bytes
 * and hand each full block to writeBlock, while totalBytes counts every byte fed in. finish pads
 * the tail, passes the pre-padding length in bits to writeLong and calls flushBlock; reset clears
 * the buffer and counters.
 */
package o;

public abstract class PaddedBlockWriter extends ByteProcessor {
    private byte[] buffer;
    private int bufferPos;
    private long totalBytes;

    protected PaddedBlockWriter() {
        byte[] initialBuffer = new byte[4];
        this.buffer = initialBuffer;
        this.bufferPos = 0;
    }

    protected abstract void writeLong(long bitLength);

    protected abstract void writeBlock(byte[] array, int offset);

    protected abstract void flushBlock();

    // Fills a partly used buffer first, then passes whole blocks straight through.
    public final void write(byte[] input, int length) {
        int offset = 0;
        while (true) {
            int pos = this.bufferPos;
            if (pos != 0 && length > 0) {
                writeByte(input[offset]);
                offset++;
                length--;
            } else {
                // Because of the strict >, exactly one remaining block still goes through
                // writeByte, which flushes it. For example, with bufferPos 3 and length 10, one
                // byte completes a block, two blocks go direct, and the last byte stays buffered.
                while (length > this.buffer.length) {
                    writeBlock(input, offset);
                    offset += this.buffer.length;
                    length -= this.buffer.length;
                    this.totalBytes += this.buffer.length;
                }
                while (length > 0) {
                    writeByte(input[offset]);
                    offset++;
                    length--;
                }
                return;
            }
        }
    }

    private void writeByte(byte value) {
        byte[] buf = this.buffer;
        int pos = this.bufferPos;
        this.bufferPos = pos + 1;
        buf[pos] = value;
        if (this.bufferPos == this.buffer.length) {
            writeBlock(this.buffer, 0);
            this.bufferPos = 0;
        }
        this.totalBytes++;
    }

    public void reset() {
        this.totalBytes = 0;
        this.bufferPos = 0;
        int i = 0;
        while (true) {
            byte[] buf = this.buffer;
            if (i < buf.length) {
                buf[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    // Pads with 0x80 and then zeros up to a block boundary, then appends the length in bits.
    public final void finish() {
        // The count is taken before padding, so padding bytes are not in the length. For example,
        // 6 bytes leave bufferPos 2; padding adds 0x80 and one zero, and writeLong gets 48.
        long byteCount = this.totalBytes;
        byte padding = Byte.MIN_VALUE;
        while (true) {
            writeByte(padding);
            if (this.bufferPos != 0) {
                padding = 0;
            } else {
                writeLong(byteCount << 3);
                flushBlock();
                return;
            }
        }
    }
}
