package app;

/**
 * Common supertype of the app's callback marker types; it declares no members.
 */
public interface BaseCallback {
}
