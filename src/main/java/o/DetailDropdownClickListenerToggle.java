package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;

/**
 * Hands the layout's click on to its handler; it holds a reference to the layout.
 */
public final class DetailDropdownClickListenerToggle implements View.OnClickListener {
    public final DetailDropdownAssetLayout layout;

    public DetailDropdownClickListenerToggle(DetailDropdownAssetLayout layout) {
        this.layout = layout;
    }

    @Override public final void onClick(View view) {
        DetailDropdownAssetLayout.onDropdownClick(this.layout);
    }
}
