/*
 * Member-injection helper that stores a CrixRealtimeLifecycleSubscriber into the fragment's field
 * of that type.
 */
package common;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeFragment;
import o.Injector;

public final class CrixRealtimeSubscriberInjector implements Injector<DetailCrixDailyTradeFragment> {
    public static void injectCrixRealtimeSubscriber(DetailCrixDailyTradeFragment detailCrixDailyTradeFragment, CrixRealtimeLifecycleSubscriber subscriber) {
        detailCrixDailyTradeFragment.crixRealtimeLifecycleSubscriber = subscriber;
    }
}
