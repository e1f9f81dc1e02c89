package app;

/**
 * Receiver of the values a ValueSource pushes.
 */
public interface ValueEmitter<T> {
}
