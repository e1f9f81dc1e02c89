package o;

/**
 * A message digest over bytes: {@link #digest} hashes a whole input from a fresh state, and
 * {@link #reset} returns it to that state.
 */
public abstract class ByteProcessor {

    public abstract byte[] digest(byte[] input);

    public abstract void reset();
}
