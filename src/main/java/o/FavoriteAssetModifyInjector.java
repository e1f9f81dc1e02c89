/*
 * Static setters that put a realtime lifecycle subscriber and an analytics tracker into public
 * fields of the favorite-asset edit fragment. Each writes exactly one field with no check, so the
 * two calls are independent of order.
 */
package o;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyFragment;
import common.CrixRealtimeLifecycleSubscriber;

public final class FavoriteAssetModifyInjector implements Injector<FavoriteAssetModifyFragment> {
    public static void injectCrixRealtimeLifecycleSubscriber(FavoriteAssetModifyFragment favoriteAssetModifyFragment, CrixRealtimeLifecycleSubscriber crixRealtimeLifecycleSubscriber) {
        favoriteAssetModifyFragment.crixRealtimeLifecycleSubscriber = crixRealtimeLifecycleSubscriber;
    }

    public static void injectAmplitudeTracker(FavoriteAssetModifyFragment favoriteAssetModifyFragment, AmplitudeTracker amplitudeTracker) {
        favoriteAssetModifyFragment.amplitudeTracker = amplitudeTracker;
    }
}
