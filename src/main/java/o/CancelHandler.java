/*
 * Declares a single cancel action that may throw any checked exception.
 */
package o;

public interface CancelHandler {
    void cancel() throws Exception;
}
