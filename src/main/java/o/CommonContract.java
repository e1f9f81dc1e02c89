package o;

/**
 * Common root of the app's marker interfaces that extend it; it has no members of its own.
 */
public interface CommonContract {
}
