package app;

/**
 * An error body that links back to the error it was made for, so a handler of the body can read
 * that error (for MessageError, its message).
 */
public class ErrorBodyImpl extends ErrorBody {
    public ErrorBase error;
}
