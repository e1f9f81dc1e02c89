package common;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeFragment;

/**
 * Assigns the realtime subscriber to the fragment field for dependency injection.
 */
public final class CrixRealtimeSubscriberInjector implements FieldInjector<DetailCrixDailyTradeFragment> {
    public static void injectCrixRealtimeSubscriber(DetailCrixDailyTradeFragment detailCrixDailyTradeFragment, CrixRealtimeLifecycleSubscriber subscriber) {
        detailCrixDailyTradeFragment.crixRealtimeLifecycleSubscriber = subscriber;
    }
}
