/*
 * Sets a DetailNewsFragment dependency by assigning the given tracker directly to the fragment's
 * amplitudeTracker field.
 */
package o;

import com.torlavia.stockplus.ui.detail.news.DetailNewsFragment;

public final class DetailNewsFragmentMembersInjector implements Injector<DetailNewsFragment> {
  public static void injectAmplitudeTracker(DetailNewsFragment instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }
}
