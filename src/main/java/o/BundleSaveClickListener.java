/*
 * Click listener that, on any click, passes its stored CancelActionHost and Bundle to
 * CancelActionHost.handleCancel; the clicked view itself is ignored.
 */
package o;

import android.os.Bundle;
import android.view.View;

public final class BundleSaveClickListener implements View.OnClickListener
{
    public final CancelActionHost extras;
    public final Bundle bundle;
    
    public BundleSaveClickListener(final CancelActionHost extras, final Bundle bundle) {
        this.extras = extras;
        this.bundle = bundle;
    }
    
    public final void onClick(final View view) {
        CancelActionHost.handleCancel(this.extras, this.bundle);
    }
}
