package app;

/**
 * Common supertype of the app's listener marker types; it declares no members.
 */
public interface BaseListener {
}
