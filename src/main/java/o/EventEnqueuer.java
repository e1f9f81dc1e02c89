/*
 * Declares a callback that queues an event for delivery to one EventBus subscription.
 */
package o;

import org.greenrobot.eventbus.Subscription;

public interface EventEnqueuer {
  void enqueue(Subscription subscription, Object event);
}
