package o;

import com.torlavia.stockplus.feature.favorite.BottomSheetPopularFragment;

public final class AssetFinderInjector implements FieldInjector<BottomSheetPopularFragment> {
    public static void injectAssetFinder(BottomSheetPopularFragment instance, AssetFinder assetFinder) {
        instance.assetFinder = assetFinder;
    }
}
