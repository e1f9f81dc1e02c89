/*
 * Click listener that ignores the clicked view and passes its fixed entry to
 * ActionList.Entry.onEntryClick on each click.
 */
package o;

import android.view.View;

public final class DefaultNetworkClickListener implements View.OnClickListener {
    public final ActionList.Entry target;

    public DefaultNetworkClickListener(ActionList.Entry target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ActionList.Entry.onEntryClick(this.target);
    }
}
