/*
 * Member injector whose static methods store a BrazeAnalytics and an AmplitudeTracker in the
 * matching ThemeDetailActivity fields exactly as passed, each independently of the other.
 */
package o;

import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;

public final class ThemeDetailActivity_MembersInjector
implements Injector<ThemeDetailActivity> {
    public static void injectBrazeTracker(ThemeDetailActivity themeDetailActivity, BrazeAnalytics brazeTracker) {
        themeDetailActivity.brazeTracker = brazeTracker;
    }

    public static void injectAmplitudeTracker(ThemeDetailActivity themeDetailActivity, AmplitudeTracker amplitudeTracker) {
        themeDetailActivity.amplitudeTracker = amplitudeTracker;
    }
}
