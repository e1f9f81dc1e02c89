package o;

/**
 * Holds one value; FileWrapper holds a file in it.
 */
public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
