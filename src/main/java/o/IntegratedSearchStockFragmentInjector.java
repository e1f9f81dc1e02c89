/*
 * Static injection helpers that each write one dependency, a realtime lifecycle subscriber or a
 * tracker, straight into a field of the given fragment; they are independent and may run in any
 * order.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockFragment;

public final class IntegratedSearchStockFragmentInjector implements Injector<IntegratedSearchStockFragment> {
    public static void injectCrixRealtimeLifecycleSubscriber(IntegratedSearchStockFragment instance, common.CrixRealtimeLifecycleSubscriber crixRealtimeLifecycleSubscriber) {
        instance.crixRealtimeLifecycleSubscriber = crixRealtimeLifecycleSubscriber;
    }

    public static void injectAmplitudeTracker(IntegratedSearchStockFragment instance, AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }
}
