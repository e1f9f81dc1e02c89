/*
 * Returns the failure a future exposes through its fast-path failure hook.
 */
package o;

public final class FutureFailures {
    public static Throwable failure(FailureAccess future) {
        return future.tryInternalFastPathGetFailure();
    }
}
