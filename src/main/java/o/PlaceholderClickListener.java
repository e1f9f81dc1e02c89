/*
 * Forwards every tap to PlaceholderView's static onViewClicked with the view captured at
 * construction; the tapped view argument is not used.
 */
package o;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final PlaceholderView placeholderView;

    public PlaceholderClickListener(PlaceholderView placeholderView) {
        this.placeholderView = placeholderView;
    }

    @Override
    public final void onClick(final View view) {
        PlaceholderView.onViewClicked(this.placeholderView);
    }
}
