package o;

/**
 * Acts as a source, a processor and a subscriber of the same element type at once.
 */
public abstract class ResponseBase<T> extends StreamSource<T> implements StreamProcessor<T, T>, StreamSubscriber<T> {
}
