/*
 * On a click of any view, calls PlaceholderTextView.removePlaceholder on the view it was built
 * with, ignoring the clicked view itself.
 */
package o;

import android.view.View;

public final class RemovePlaceholderClickListener implements View.OnClickListener
{
    public final PlaceholderTextView placeholderTextView;

    public RemovePlaceholderClickListener(PlaceholderTextView placeholderTextView)
    {
        this.placeholderTextView = placeholderTextView;
    }

    @Override
    public final void onClick(View _view)
    {
        PlaceholderTextView.removePlaceholder(placeholderTextView);
    }
}
