/*
 * Click listener tied to one PlaceholderView. It ignores the clicked view and passes that stored
 * target to the static PlaceholderView.handleClick on each click.
 */
package app;

import android.view.View;
import o.PlaceholderView;

public final class RemovePlaceholderClickListener implements View.OnClickListener {
    public final PlaceholderView target;

    public RemovePlaceholderClickListener(PlaceholderView placeholderView) {
        this.target = placeholderView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlaceholderView.handleClick(this.target);
    }
}
