/*
 * Static setters that assign an amplitude tracker and an asset finder into an
 * IntegratedSearchNewsFragment's fields. Each setter writes exactly one field and does nothing
 * else.
 */
package common;

import com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment;
import o.Injector;
import o.AmplitudeTracker;

public final class IntegratedSearchNewsFragmentMembersInjector implements Injector<IntegratedSearchNewsFragment> {
   public static void injectAmplitudeTracker(IntegratedSearchNewsFragment fragment, AmplitudeTracker amplitudeTracker) {
      fragment.amplitudeTracker = amplitudeTracker;
   }

   public static void injectAssetFinder(IntegratedSearchNewsFragment fragment, AssetFinder assetFinder) {
      fragment.assetFinder = assetFinder;
   }
}
