package o;

/**
 * Common root of the app's contract marker interfaces; it has no members of its own.
 */
public interface BaseContract {
}
