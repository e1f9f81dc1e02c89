package app;

/**
 * An error a request can end in: its code, the body shown for it (and a fallback body), and
 * whether the request may be retried or was cancelled.
 */
public abstract class ErrorBase {
    public abstract String getCode();

    public abstract ErrorBody getErrorBody();

    public abstract ErrorBody getFallbackBody();

    public abstract boolean isRetryable();

    public abstract boolean isCancelled();
}
