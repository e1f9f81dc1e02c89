package o;

import com.torlavia.stockplus.ui.asset.chooser.AssetChooserActivity;

/**
 * Injection entry point for AssetChooserActivity members: the component fills the fields.
 */
public interface AssetChooserActivityInjector {
    void injectAssetChooserActivity(AssetChooserActivity assetChooserActivity);
}
