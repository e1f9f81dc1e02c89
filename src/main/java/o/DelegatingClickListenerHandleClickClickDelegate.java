package o;

import android.view.View;

/**
 * Click listener that forwards each click to its ClickDelegate and ignores the clicked view.
 */
public final class DelegatingClickListenerHandleClickClickDelegate implements View.OnClickListener {
    public final ClickDelegate delegate;

    public DelegatingClickListenerHandleClickClickDelegate(ClickDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickDelegate.handleClick(this.delegate);
    }
}
