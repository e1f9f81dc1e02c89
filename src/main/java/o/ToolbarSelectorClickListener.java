/*
 * Click listener that ignores the clicked view and passes every click to
 * ToolbarSelector.handleClick with the selector it was built with.
 */
package o;

import android.view.View;

public final class ToolbarSelectorClickListener implements View.OnClickListener {
    public final ToolbarSelector selector;

    public ToolbarSelectorClickListener(ToolbarSelector selector) {
        this.selector = selector;
    }

    public final void onClick(View view) {
        ToolbarSelector.handleClick(this.selector);
    }
}
