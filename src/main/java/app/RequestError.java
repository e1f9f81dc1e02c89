package app;

/**
 * The failure a ResultCallback receives in onError.
 */
public class RequestError {
}
