/*
 * Assigns the given AmplitudeTracker to the activity's amplitudeTracker field, replacing any
 * earlier value, with no null check.
 */
package o;

import com.torlavia.stockplus.view.activity.news.MarketNewsActivity;

public final class MarketNewsActivity_MembersInjector implements MembersInjector<MarketNewsActivity> {
    public static void injectAmplitudeTracker(MarketNewsActivity marketNewsActivity, AmplitudeTracker amplitudeTracker) {
        marketNewsActivity.amplitudeTracker = amplitudeTracker;
    }
}
