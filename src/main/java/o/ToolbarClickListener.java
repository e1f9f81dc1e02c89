/*
 * Forwards each click to TextToolbar.handleClick with the toolbar given at construction, ignoring
 * which view was clicked.
 */
package o;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final TextToolbar toolbar;

    public ToolbarClickListener(TextToolbar textToolbar) {
        this.toolbar = textToolbar;
    }

    @Override
    public final void onClick(View view) {
        TextToolbar.handleClick(this.toolbar);
    }
}
