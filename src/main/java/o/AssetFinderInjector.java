/*
 * Sets the AssetFinder on a BottomSheetPopularFragment by writing directly into its field.
 */
package o;

import com.torlavia.stockplus.feature.favorite.BottomSheetPopularFragment;
import common.AssetFinder;

public final class AssetFinderInjector implements Injector<BottomSheetPopularFragment> {
    public static void injectAssetFinder(BottomSheetPopularFragment instance, AssetFinder assetFinder) {
        instance.assetFinder = assetFinder;
    }
}
