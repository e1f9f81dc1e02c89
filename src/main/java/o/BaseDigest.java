package o;

/**
 * {@link PaddedBlockWriter} under the names the digests use: each 4-byte word goes to
 * {@link #processWord}, the message length in bits to {@link #processLength} and the end of the
 * last block to {@link #processBlock}; {@link #update} feeds input.
 */
public abstract class BaseDigest extends PaddedBlockWriter {

    protected abstract void processWord(byte[] input, int offset);

    protected abstract void processLength(long bitLength);

    protected abstract void processBlock();

    @Override
    protected final void writeBlock(byte[] array, int offset) {
        processWord(array, offset);
    }

    @Override
    protected final void writeLong(long bitLength) {
        processLength(bitLength);
    }

    @Override
    protected final void flushBlock() {
        processBlock();
    }

    /** Feeds the first {@code length} bytes of {@code input}. */
    public final void update(byte[] input, int length) {
        write(input, length);
    }
}
