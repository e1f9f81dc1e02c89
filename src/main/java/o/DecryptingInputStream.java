/*
 * Decrypts a stream of 8-byte blocks on the fly, one block at a time. fillBuffer reads the next
 * ciphertext block and runs it through BlockTransform with keys from a KeySchedule. It keeps one
 * byte of lookahead so it can tell when a block is the last one and trim its padding. In mode 2
 * each decrypted block is XORed with the previous ciphertext block, starting from the caller's iv.
 * read, skip and available all draw from the same block through pos and limit.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream {
    private KeySchedule cipher;
    private final int segmentSize;
    private int segmentNr = 1;
    private int pos;
    private int limit;
    /**
     * Integer.MAX_VALUE marks that no lookahead byte has been read yet; afterwards this holds the
     * first byte of the next block, or -1 at end of input.
     */
    private int nextByte = Integer.MAX_VALUE;
    private byte[] block;
    private byte[] iv;
    private byte[] nextIv;
    private int mode;
    private int[] result;
    private final int maxSegmentsPerKey;
    private final int segmentsPerKey;


    public DecryptingInputStream(InputStream in, int[] key, byte[] iv, int segmentSize,
                                 boolean lengthPadding, int mode) throws IOException {
        this(in, key, iv, segmentSize, false, mode, (byte) 0);
    }

    private DecryptingInputStream(InputStream in, int[] key, byte[] iv, int segmentSize,
                                  boolean lengthPadding, int mode, byte disableRevolving) throws IOException {
        super(new BufferedInputStream(in, 4096));

        // Clamped to 3..16 before it reaches KeySchedule and processBlock; for example, 20 becomes
        // 16 and 1 becomes 3.
        this.segmentSize = Math.min(Math.max(segmentSize, 3), 16);
        this.block  = new byte[8];
        this.iv     = new byte[8];
        this.nextIv = new byte[8];
        this.result = new int[2];
        // pos == 8 means the block is used up, so the first read loads a block.
        this.pos    = 8;
        this.limit  = 8;
        this.mode   = mode;

        if (mode == 2) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        this.cipher = new KeySchedule(key, this.segmentSize, true, lengthPadding);

        this.maxSegmentsPerKey = 100;
        this.segmentsPerKey = 100;
    }

    private void decryptBlock() {
        if (mode == 2) {
            // Saves the ciphertext before it is overwritten in place; it becomes the chaining
            // value for the next block.
            System.arraycopy(block, 0, nextIv, 0, block.length);
        }

        // Packs the eight bytes big-endian into two ints; the masks drop the sign extension of
        // negative bytes.
        int v0 = ((block[0] << 24) & 0xFF << 24) |
                ((block[1] << 16) & 0xFF << 16) |
                ((block[2] << 8) & 0xFF << 8) |
                (block[3] & 0xFF);

        int v1 = ((block[4] << 24) & 0xFF << 24) |
                ((block[5] << 16) & 0xFF << 16) |
                ((block[6] << 8) & 0xFF << 8) |
                (block[7] & 0xFF);

        BlockTransform.processBlock(v0, v1, false, this.segmentSize,
                this.cipher.primaryKeys, this.cipher.secondaryKeys, this.result);

        v0 = this.result[0];
        v1 = this.result[1];

        block[0] = (byte) (v0 >> 24);
        block[1] = (byte) (v0 >> 16);
        block[2] = (byte) (v0 >> 8);
        block[3] = (byte) (v0);
        block[4] = (byte) (v1 >> 24);
        block[5] = (byte) (v1 >> 16);
        block[6] = (byte) (v1 >> 8);
        block[7] = (byte) (v1);

        if (mode == 2) {
            for (int i = 0; i < 8; i++) {
                block[i] ^= iv[i];
            }
            System.arraycopy(nextIv, 0, iv, 0, nextIv.length);
        }
    }

    private int fillBuffer() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if (pos == 8) {
            // fill block buffer
            block[0] = (byte) nextByte;

            // Reached when a new block is needed but the lookahead byte is end of input, for
            // example on an empty stream.
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int count = 1;
            int n = 0;

            // in.read may return fewer bytes than asked, so this loops until the block is full or
            // the source runs dry; a short block then throws.
            while (count < 8 && (n = in.read(block, count, 8 - count)) > 0) {
                count += n;
            }

            if (count < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            if (maxSegmentsPerKey == segmentsPerKey) {
                // decrypt every block
                decryptBlock();
            } else {
                // only the first maxSegmentsPerKey blocks of every segmentsPerKey blocks are decrypted
                if (segmentNr <= maxSegmentsPerKey) {
                    decryptBlock();
                }

                if (segmentNr < segmentsPerKey) {
                    segmentNr++;
                } else {
                    segmentNr = 1;
                }
            }

            // Peeks one byte past the block. If there is none, this block is the last, and its
            // final byte gives the padding length.
            nextByte = in.read();
            pos = 0;

            // Example: a last decrypted byte of 3 gives limit 5, so readers see only the first
            // five bytes.
            limit = nextByte < 0 ? 8 - (block[7] & 0xFF) : 8;

        }

        return limit;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read(byte[] buffer, int offset, int len) throws IOException {
        for (int i = offset, end = offset + len; i < end; i++) {
            fillBuffer();

            if (pos >= limit) {
                // Returns -1 only if nothing was copied; otherwise it returns i - offset, the
                // count copied so far.
                return i == offset ? -1 : len - (end - i);
            }

            buffer[i] = block[pos++];
        }

        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        long i = 0;
        while (i < n) {
            if (read() == -1) {
                break;
            }
            i++;
        }
        return i;
    }

    @Override
    public int available() throws IOException {
        fillBuffer();
        return limit - pos;
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        return pos >= limit ? -1 : (block[pos++] & 0xFF);
    }
}
