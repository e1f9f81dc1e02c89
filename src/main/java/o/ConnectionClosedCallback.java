/*
 * Declares a callback type that adds no members to BaseCallback.
 */
package o;

public interface ConnectionClosedCallback extends BaseCallback {
}
