package app;

import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity;

/**
 * Injection entry point for HoldingAssetSyncActivity members: the component fills the fields.
 */
public interface HoldingAssetSyncActivity_GeneratedInjector {
    void inject(HoldingAssetSyncActivity holdingAssetSyncActivity);
}
