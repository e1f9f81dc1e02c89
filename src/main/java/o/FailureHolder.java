/*
 * Abstract hook for subclasses to return a failure Throwable.
 */
package o;

public abstract class FailureHolder {
    protected abstract Throwable tryInternalFastPathGetFailure();
}
