package o;

/**
 * Marks a members injector of T: a class of static setters that assign each dependency onto the
 * target's fields; the component calls the static methods.
 */
public interface MembersInjector<T> {
}
