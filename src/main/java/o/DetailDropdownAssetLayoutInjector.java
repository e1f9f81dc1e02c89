package o;

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;

/**
 * Injection entry point for DetailDropdownAssetLayout members: the component fills the fields.
 */
public interface DetailDropdownAssetLayoutInjector {
    void inject(DetailDropdownAssetLayout detailDropdownAssetLayout);
}
