/*
 * Forwards each click to the static ClickDelegate.handleClick with the delegate stored at
 * construction; the clicked view is not used.
 */
package o;

import android.view.View;

public final class ClickDelegateListener implements View.OnClickListener {
    public final ClickDelegate delegate;
    public ClickDelegateListener(ClickDelegate clickdelegate)
    {
        delegate = clickdelegate;
    }

    @Override
    public final void onClick(View view)
    {
        ClickDelegate.handleClick(delegate);
    }
}
