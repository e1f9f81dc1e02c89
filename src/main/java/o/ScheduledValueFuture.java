package o;

import java.util.concurrent.ScheduledFuture;

/**
 * Joins a scheduled future with the callback future contract.
 */
public interface ScheduledValueFuture<V> extends ScheduledFuture<V>, CallbackFuture<V> {
}
