/*
 * Static helper that stores the given AmplitudeTracker in a NewsAndDiggingFragment's
 * amplitudeTracker field, replacing any earlier value.
 */
package o;

import com.torlavia.stockplus.ui.newanddigging.NewsAndDiggingFragment;

public final class NewsAndDiggingAmplitudeInjector implements Injector<NewsAndDiggingFragment> {


    public static void injectAmplitudeTracker(NewsAndDiggingFragment argument, AmplitudeTracker ob) {
        argument.amplitudeTracker = ob;
    }
}
