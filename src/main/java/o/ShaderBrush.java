package o;

import com.torlavia.stockplus.ui.certification.fragment.HoldingAssetSyncFragment;

/**
 * Injection entry point for HoldingAssetSyncFragment members: the component fills the fields.
 */
public interface ShaderBrush {
    void inject(HoldingAssetSyncFragment holdingAssetSyncFragment);
}
