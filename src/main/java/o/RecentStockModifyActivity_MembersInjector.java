/*
 * Static injection helpers that each assign one dependency straight into a field of a
 * RecentStockModifyActivity. They do no checks, so a null argument is stored as is.
 */
package o;

import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity;

public final class RecentStockModifyActivity_MembersInjector implements Injector<RecentStockModifyActivity> {
    public static void injectCrixRealtimeLifecycleSubscriber(RecentStockModifyActivity recentStockModifyActivity, common.CrixRealtimeLifecycleSubscriber crixRealtimeLifecycleSubscriber) {
        recentStockModifyActivity.crixRealtimeLifecycleSubscriber = crixRealtimeLifecycleSubscriber;
    }

    public static void injectShowToast(RecentStockModifyActivity recentStockModifyActivity, common.ToastUtil showToast) {
        recentStockModifyActivity.showToast = showToast;
    }
}
