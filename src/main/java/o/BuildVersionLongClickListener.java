/*
 * Sends a long press to LongClickHost.handleLongClick for the stored host; the returned boolean
 * tells Android whether the event was consumed.
 */
package o;

import android.view.View;

public final class BuildVersionLongClickListener implements View.OnLongClickListener {
    public final LongClickHost buildVersion;

    public BuildVersionLongClickListener(LongClickHost buildVersion) {
        this.buildVersion = buildVersion;
    }

    @Override
    public final boolean onLongClick(View view) {
        return LongClickHost.handleLongClick(this.buildVersion);
    }
}
