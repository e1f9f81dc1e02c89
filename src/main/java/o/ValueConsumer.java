package o;

/**
 * Single-method callback with no result, usable as a lambda target.
 */
public interface ValueConsumer<T> {
    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t);
}
