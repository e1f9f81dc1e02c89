/*
 * Scheduled future that also accepts completion listeners, adding no members.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledValueFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {
}
