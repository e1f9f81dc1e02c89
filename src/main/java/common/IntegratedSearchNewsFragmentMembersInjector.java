package common;

import com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment;

/**
 * Static setters that assign dependencies straight into the fragment's fields.
 */
public final class IntegratedSearchNewsFragmentMembersInjector implements MemberInjector<IntegratedSearchNewsFragment> {
   public static void injectAmplitudeTracker(IntegratedSearchNewsFragment fragment, AmplitudeTracker amplitudeTracker) {
      fragment.amplitudeTracker = amplitudeTracker;
   }

   public static void injectAssetFinder(IntegratedSearchNewsFragment fragment, AssetFinder assetFinder) {
      fragment.assetFinder = assetFinder;
   }
}
