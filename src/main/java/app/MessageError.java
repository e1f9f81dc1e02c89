/*
 * Error type with code LOGOTB01 that carries a message field and is never retried or treated as
 * cancelled.
 */
package app;

import o.JsonField;

public class MessageError extends ErrorBase {
    
    @Override
    public final String getCode() {
        return CODE;
    }

    @Override
    public final ErrorBody getErrorBody() {
        // A new ErrorBodyImpl is built on every call and points back at this error instance.
        ErrorBodyImpl errorBody = new ErrorBodyImpl();
        errorBody.error = MessageError.this;
        return errorBody;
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

    public static final String CODE = "LOGOTB01";
    /**
     * Filled from the JSON key message.
     */
    @JsonField(name = "message")
    public String message;
}
