package o;

/**
 * Marker type at the base of the interfaces that extend it; they use no members of it.
 */
public interface Getter<T> {

    /**
     * Hands back the value this getter stands for.
     */
    T get();
}
