/*
 * Static setters that assign the tracker and event bus fields of a NewsScrapActivity.
 */
package o;

import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity;

public final class NewsScrapActivityMembersInjector implements Injector<NewsScrapActivity> {
    public static void injectAmplitudeTracker(NewsScrapActivity newsScrapActivity, AmplitudeTracker amplitudeTracker) {
        newsScrapActivity.amplitudeTracker = amplitudeTracker;
    }

    /**
     * The EventBus2 argument is stored in the activity field named eventBus.
     */
    public static void injectEventBus(NewsScrapActivity newsScrapActivity, EventBus2 eventBus2) {
        newsScrapActivity.eventBus = eventBus2;
    }
}
