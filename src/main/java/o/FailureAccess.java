package o;

/**
 * A future that can hand out its failure without blocking; FutureFailures reads it.
 */
public interface FailureAccess {
    /**
     * Returns the failure of a future that failed, else null.
     */
    Throwable tryInternalFastPathGetFailure();
}
