package o;

/**
 * Common root of the app's callback marker interfaces; it has no members of its own.
 */
public interface BaseCallback {
}
