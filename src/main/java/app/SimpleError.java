/*
 * Error type with code LOGOUT01 that has neither a body nor a fallback body and is never retried
 * or treated as cancelled.
 */
package app;

public class SimpleError extends ErrorBase {
    
    @Override
    public final String getCode() {
        return "LOGOUT01";
    }

    @Override
    public final ErrorBody getErrorBody() {
        return null;
    }

    @Override
    public final ErrorBody getFallbackBody() {
        return null;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }
}
