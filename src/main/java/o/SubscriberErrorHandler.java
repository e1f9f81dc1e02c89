package o;

/**
 * Handles exceptions thrown by event bus subscribers.
 */
public interface SubscriberErrorHandler {
    /**
     * Receives the thrown exception along with the context of the subscriber that failed.
     */
    void handleException(Throwable throwable, com.google.common.eventbus.SubscriberExceptionContext context);
}
