package app;

/**
 * The body that an {@link ErrorBase} carries for display.
 */
public class ErrorBody {
}
