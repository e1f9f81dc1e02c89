package o;

/**
 * Pushes values of type T into an emitter; subscribe may throw a checked exception.
 */
public interface SubscribeSource<T> {
    void subscribe(SourceEmitter<T> emitter) throws Exception;
}
