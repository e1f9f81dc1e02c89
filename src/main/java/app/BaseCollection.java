package app;

/**
 * Common supertype of the collection holder types; it declares no members.
 */
public interface BaseCollection {
}
