package o;

/**
 * Marks a class of static field setters for T (a members injector); the component calls its
 * static methods.
 */
public interface Injector<T> {
}
