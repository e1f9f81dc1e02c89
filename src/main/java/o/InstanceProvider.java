package o;

/**
 * Hands out an instance of T each time it is asked; the factories of the app's injection graph
 * implement it.
 */
public interface InstanceProvider<T> {
    T get();
}
