/*
 * Injects an AmplitudeTracker into a DetailNewsParentFragment by assigning the fragment's
 * amplitudeTracker field directly; nothing else is set.
 */
package o;

import com.torlavia.stockplus.ui.detail.news.DetailNewsParentFragment;

public final class DetailNewsParentFragmentInjector implements Injector<DetailNewsParentFragment> {

    public static void injectAmplitudeTracker(DetailNewsParentFragment instance, AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }
}
