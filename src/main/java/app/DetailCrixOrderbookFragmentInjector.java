/*
 * Static setters that write three dependencies straight into fields of a
 * DetailCrixOrderbookFragment. Each method assigns exactly one field and returns, with no checks
 * and no required call order.
 */
package app;

import com.torlavia.stockplus.ui.detail.quotation.orderbook.DetailCrixOrderbookFragment;
import o.Injector;
import o.AmplitudeTracker;
import common.AppForegroundObserver;
import common.CrixRealtimeLifecycleSubscriber;

public final class DetailCrixOrderbookFragmentInjector implements Injector<DetailCrixOrderbookFragment> {
    /**
     * Each setter overwrites whatever the field already holds, so calling one twice keeps only the
     * last argument.
     */
    public static void injectCrixRealtimeLifecycleSubscriber(DetailCrixOrderbookFragment detailCrixOrderbookFragment, CrixRealtimeLifecycleSubscriber crixRealtimeLifecycleSubscriber) {
        detailCrixOrderbookFragment.crixRealtimeLifecycleSubscriber = crixRealtimeLifecycleSubscriber;
    }

    public static void injectForeground(DetailCrixOrderbookFragment detailCrixOrderbookFragment, AppForegroundObserver foreground) {
        detailCrixOrderbookFragment.foreground = foreground;
    }

    public static void injectAmplitudeTracker(DetailCrixOrderbookFragment detailCrixOrderbookFragment, AmplitudeTracker amplitudeTracker) {
        detailCrixOrderbookFragment.amplitudeTracker = amplitudeTracker;
    }
}
