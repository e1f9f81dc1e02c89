/*
 * Declares a second callback type that adds no members beyond BaseCallback.
 */
package o;

public interface ChartCallbackB extends BaseCallback {
}
