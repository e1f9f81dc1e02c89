/*
 * Click listener that forwards any click, whatever view was pressed, to the static onDropdownClick
 * handler of the DetailDropdownAssetLayout it was built with.
 */
package o;

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;

import android.view.View;

public final class LayoutClickListener implements View.OnClickListener {
    public final DetailDropdownAssetLayout layout;

    public LayoutClickListener(DetailDropdownAssetLayout detailDropdownAssetLayout) {
        this.layout = detailDropdownAssetLayout;
    }

    @Override
    public final void onClick(View view) {
        DetailDropdownAssetLayout.onDropdownClick(this.layout);
    }
}
