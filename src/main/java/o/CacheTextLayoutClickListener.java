/*
 * Forwards each click to the static ClickTarget.handleClick with the target stored at
 * construction; the clicked view is not used.
 */
package o;

import android.view.View;

public final class CacheTextLayoutClickListener implements android.view.View.OnClickListener {
    public final ClickTarget input;

    public CacheTextLayoutClickListener(ClickTarget clicktarget)
    {
        input = clicktarget;
    }

    @Override
    public final void onClick(View view)
    {
        ClickTarget.handleClick(input);
    }
}
