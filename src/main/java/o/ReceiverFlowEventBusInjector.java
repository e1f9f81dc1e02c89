/*
 * Injects the event bus into an AppRemoveReceiver by writing its flowEventBus field directly.
 */
package o;

import com.torlavia.stockplus.receiver.AppRemoveReceiver;

public final class ReceiverFlowEventBusInjector implements Injector<AppRemoveReceiver> {
  public static void injectFlowEventBus(AppRemoveReceiver instance,
      EventBus2 flowEventBus) {
    instance.flowEventBus = flowEventBus;
  }
}
