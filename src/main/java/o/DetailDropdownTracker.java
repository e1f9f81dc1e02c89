/*
 * Callback contract whose single method receives a DetailDropdownAssetLayout instance.
 */
package o;

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;

public interface DetailDropdownTracker {
    void onDetailDropdownAssetLayout(DetailDropdownAssetLayout detailDropdownAssetLayout);
}
