/*
 * Supplies the dependencies of the integrated search total fragment through static setters, each
 * of which writes one of the fragment's fields directly. Those fields must therefore be visible to
 * this class, and the fragment holds no dependency until the matching setter has run.
 */
package common;

import com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalFragment;
import o.Injector;
import o.AmplitudeTracker;

public final class IntegratedSearchTotalFragmentInjector implements Injector<IntegratedSearchTotalFragment> {
    /**
     * Each setter simply overwrites its field, so calling it twice keeps the last value, and
     * passing null leaves the field null.
     */
    public static void setCrixRealtimeLifecycleSubscriber(IntegratedSearchTotalFragment integratedSearchTotalFragment, CrixRealtimeLifecycleSubscriber subscriber) {
        integratedSearchTotalFragment.crixRealtimeLifecycleSubscriber = subscriber;
    }

    public static void setAmplitudeTracker(IntegratedSearchTotalFragment integratedSearchTotalFragment, AmplitudeTracker tracker) {
        integratedSearchTotalFragment.amplitudeTracker = tracker;
    }

    public static void setAssetFinder(IntegratedSearchTotalFragment integratedSearchTotalFragment, AssetFinder finder) {
        integratedSearchTotalFragment.assetFinder = finder;
    }

    public static void setZendeskUtils(IntegratedSearchTotalFragment integratedSearchTotalFragment, app.ZendeskManager utils) {
        integratedSearchTotalFragment.zendeskUtils = utils;
    }

    public static void setDetailBoardIntentByAssetComponent(IntegratedSearchTotalFragment integratedSearchTotalFragment, GetDetailBoardIntentByAssetComponent provider) {
        integratedSearchTotalFragment.getDetailBoardIntentByAssetComponent = provider;
    }
}
