package app;

/**
 * Common supertype of the app's contract marker types; it declares no members.
 */
public interface BaseContract {
}
