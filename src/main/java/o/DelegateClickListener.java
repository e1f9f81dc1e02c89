/*
 * Forwards each click to the static ClickDelegate.handleClick with the stored delegate and ignores
 * which view was clicked.
 */
package o;

import android.view.View;

public final class DelegateClickListener implements View.OnClickListener {
    public final ClickDelegate delegate;

    public DelegateClickListener(ClickDelegate delegate) {
        this.delegate = delegate;
    }

    public final void onClick(View view) {
        ClickDelegate.handleClick(this.delegate);
    }
}
