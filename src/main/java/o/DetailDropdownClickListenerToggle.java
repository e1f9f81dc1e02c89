package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;

/**
 * Toggles the dropdown layout on click; it holds a reference to the layout.
 */
public final class DetailDropdownClickListenerToggle implements View.OnClickListener {
    public final DetailDropdownAssetLayout layout;

    public DetailDropdownClickListenerToggle(DetailDropdownAssetLayout layout) {
        this.layout = layout;
    }

    @Override public final void onClick(View view) {
        DetailDropdownAssetLayout.toggle(this.layout);
    }
}
